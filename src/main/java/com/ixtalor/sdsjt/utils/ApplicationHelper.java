/*
 * Holds process-wide state for the app: onCreate stores this instance in a static field and builds
 * the shared list image loader, and other code reads and writes the session flag and the customer,
 * survey and push IDs through the getters and setters.
 */
package com.ixtalor.sdsjt.utils;

import android.app.Application;

import net.tsz.afinal.FinalBitmap;

/**
 * Application助手类
 *
 */
public class ApplicationHelper extends Application {
	/**
	 * Cms系统回传参数
	 */
	private boolean session_enter=false;//判断是否处于会话状态，当会话过期时，退出会话，变为匿名
	private String virtualID=null;//调查回传时使用，首次进入进行初始化，后面调查回传使用
	private String platformRecordId=null;//推送时回传使用
	private String customerId = null;
	/**
	 * 列表图片加载
	 */
	public static FinalBitmap fb;
	/**
	 * 高亮颜色切换标志
	 */
	public boolean isWo = false;

	public static ApplicationHelper getApplicationHelper() {
		// Before onCreate has run, each call builds a new object that nothing keeps, so values set
		// through it are lost and reads see only null or false.
		return ApplicationInstense != null ? ApplicationInstense : new ApplicationHelper();
	}

	private static ApplicationHelper ApplicationInstense;
	
	@Override
	public void onCreate() {
		super.onCreate();
		ApplicationInstense = this;
		fb = FinalBitmap.create(this);
	}
	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public boolean isSession_enter() {
		return session_enter;
	}
	public void setSession_enter(boolean session_enter) {
		this.session_enter = session_enter;
	}
	public String getVirtualID() {
		return virtualID;
	}
	public void setVirtualID(String virtualID) {
		this.virtualID = virtualID;
	}
	public String getPlatformRecordId() {
		return platformRecordId;
	}
	public void setPlatformRecordId(String platformRecordId) {
		this.platformRecordId = platformRecordId;
	}
	
}
