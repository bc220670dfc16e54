/*
 * Converts "yyyy-MM-dd HH:mm" strings to epoch milliseconds and milliseconds back to strings with
 * seconds, in the default time zone. It also computes the delay until the next 09:00.
 */
package com.ixtalor.ydsjt.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	/**
	 * 此函数是将固定格式的时间转换成毫秒数(均以HH:mm来作为结尾)
	 * @param daString
	 * @return
	 */
	public  static long getLongTime(String daString) {

		// Parsing stops after the minutes, so any trailing seconds are ignored. Unparseable input
		// throws IllegalArgumentException.
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date getDate = null;
		try {
			getDate = sdf.parse(daString);
			System.out.println(getDate.getTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException("not yyyy-MM-dd HH:mm: " + daString, e);
		}

		return getDate.getTime();

	}
	
	/**
	 * 此函数是将毫秒数转为标准时间字符串
	 * @return
	 */
	public  static String getStringTime(long longTime) {

		Date date  =new Date(longTime);

	    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

         return sdf.format(date);

	}
	
	public static void main(String[] args) {
		String push = "2013-05-30 09:56:3";
		// The appended 0 completes the seconds to "30", which getLongTime ignores.
		long pushTime = getLongTime(push+0+"");
		System.out.println(pushTime);
	}

	
	/**
	 * Formats today with a literal 09:00:00 and parses it back, adding a day if that moment is not
	 * still ahead. For example, at 10:00 it returns 23 hours, 82,800,000 ms, and at exactly 09:00
	 * it returns a full day.
	 */
	public static long getPushTime(){
		
		String daString ;
		SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd 09:00:00");
		 
		 daString = format2.format(new Date());
		Date getDate = new Date();
		 DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			try {
				getDate = sdf.parse(daString);
				System.out.println(getDate.getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			long timesparete ;
			  if (getDate.getTime()  > new Date().getTime()) {
				  timesparete = getDate.getTime() - new Date().getTime() ;
			  }else {
				  timesparete = getDate.getTime() + 24 * 3600 * 1000 - new Date().getTime() ;  
			  }
		return timesparete;
	} 
}
