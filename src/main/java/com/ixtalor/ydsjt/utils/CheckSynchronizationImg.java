/*
 * Keeps one splash ad image on external storage in step with the server. doInBackground takes the
 * ad ID and the image path. When both are non-blank and storage exists, it compares the ID with
 * the newest stored file's name and downloads only when they differ. Saved files are named by a
 * 14-digit yyyyMMddHHmmss timestamp followed by the ad ID. A successful save deletes every other
 * file in the directory, and blank parameters clear the directory.
 */
package com.ixtalor.ydsjt.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于异步加载
 * 
 */
public class CheckSynchronizationImg extends AsyncTask<String, Void, Void> {

	String adID = null;
	String adUrl = null;
	private static final String Tag = "CheckSynchronizationImg";

	@Override
	protected Void doInBackground(String... params) {
		// At least two parameters are required; a null element throws here, before checkParams can
		// reject it.
		adID = params[0].toString();

		adUrl = params[1].toString();

		if (this.checkParams(this.adID, this.adUrl)
				&& this.checkSDCardExist()) {

			String imgName = this.checkFileExist();

			// 当SD卡中不存在图片或者有图片但图片已经过期
			if (imgName.equals(Constants.NOFOUND)
					|| !(imgName.substring(14).equals(adID))) {
				this.startLoadImg(adUrl);
				print("开始下载图片");
			} else {
				print("广告已是最新");
			}

		} else {
			print("adID 和 adUrl 不正确,删除以前图片");
			this.deleteRemoteSplashAd();
		}

		return null;
	}

	/**
	 * 
	 * 广告图片下载
	 * 
	 * @param imgUrl
	 */
	public void startLoadImg(String imgUrl) {
		print("广告图片开始下载");
		// The image path is relative to Constants.IMG_URL.
		imgUrl = Constants.IMG_URL + imgUrl;

		URL url = null;
		try {
			url = new URL(imgUrl);
			// 强制转型
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 超时时间
			conn.setConnectTimeout(5000);
			// 通知服务器，客户端可以处理的内容类型
			conn.setRequestProperty("Accept", "image/png , */*");
			conn.setRequestProperty("Connection", "Keep-Alive");
			// 请求返回的状态
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream input = conn.getInputStream();

				// 读取响应流
				BufferedInputStream bis = new BufferedInputStream(input);
				// 将输入流转化为BitMap
				try {
					Bitmap bitmap = BitmapFactory.decodeStream(bis);

					this.saveFile(bitmap);
				} finally {
					input.close();
				}

			} else {
				print("下载图片网络资源不存在");
			}
			conn.disconnect();

		} catch (Exception e) {
			e.printStackTrace();
			print("下载图片网络连不上");
		}

	}

	/**
	 * 检车SD卡存在性,返回(true/SD卡是否存在)
	 */
	public boolean checkSDCardExist() {

		File sdCardPath = Environment.getExternalStorageDirectory();

		// Only checks that the directory exists, not whether the storage is mounted or writable.
		if (sdCardPath.exists()) {

			return true;
		}
		return false;
	}

	/**
	 * 检查SD卡中是否存在图片 返回（有单张返回文件名，有多张返回最新时间的一张，没有则返回NOTFOUND参数
	 * 
	 */
	public String checkFileExist() {

		File file = new File(Environment.getExternalStorageDirectory()
				.toString() + Constants.IMGDIR);

		if (file.exists()) {

			
			File tempFile [] = file.listFiles();
			
			long time=0;//默认长整型
			
			if (tempFile.length!=0) {
				// Starting from the first file's time means the first file always qualifies. With
				// <=, a tie goes to the file listed later.
				time =tempFile[0].lastModified();
				
			}
			
			String lastFileName = Constants.NOFOUND;
			
			for (File f : tempFile) {
				
				if (time <= f.lastModified()) {
					time = f.lastModified();
					
					String fNameArr[] = f.toString().split("/");
					
					int arrLength = fNameArr.length;
					
					lastFileName = fNameArr[arrLength-1];
				}
				
			}
				
			return lastFileName;
		}

		// Creates only the last path level, so saveFile finds the directory on a later run.
		file.mkdir();
		return Constants.NOFOUND;
	}

	/**
	 * 保存文件
	 * 
	 * @param bm
	 * @throws IOException
	 */
	public boolean saveFile(Bitmap bm) throws IOException {

		
		File dirFile = new File(Environment.getExternalStorageDirectory()
				.toString() + Constants.IMGDIR);

		if (!dirFile.exists()) {
		
			dirFile.mkdir();
		
		}

		Date uDate = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

		// This name layout is what doInBackground relies on when it strips the first 14
		// characters.
		File myCaptureFile = new File(dirFile.toString() + "/"
				+ df.format(uDate) + adID);

		// 这里是保存文件产生异常
	
		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(myCaptureFile));
		
		
		// 这里是压缩方法,把压缩后的数据存放到bos中 (格式,压缩比,输出流)
		// A bitmap that fails to compress, or a null one from a failed decode, leaves no file.
		boolean compressed = false;
		try {
			compressed = bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		} finally {
			if (!compressed) {
				bos.close();
				myCaptureFile.delete();
			}
		}
		if (compressed) {
		     // Delete older photos
			File[] allFiles = dirFile.listFiles();
		    // Removing every other file leaves one image, so checkFileExist's newest file is
		    // always the current ad.
		    for (File f : allFiles) {
		        if (!f.equals(myCaptureFile)) {
		            f.delete();
		        }
		    }
			// 记得调用flush
			bos.flush();
			bos.close();
			return true;
		}
		return false;
	}

	/**
	 * 删除远程的广告(当远端无广告时)
	 */
	private void deleteRemoteSplashAd() {

		File dirFile = new File(Environment.getExternalStorageDirectory()
				.toString() + Constants.IMGDIR);

		if (dirFile.exists()) {
			File files[] = dirFile.listFiles();
			for (File file : files) {
				file.delete();
			}
		} else {
			return;
		}
	}
	
	/**
	 * 检查异步任务参数，保证key，value都不为空
	 * 
	 * @param parmas
	 * @return
	 */
	private boolean checkParams(String... parmas) {
		// A value that is empty after trimming counts as missing, the same as null.
		if (parmas[0] == null || parmas[0].toString().trim().length() <= 0
				|| parmas[1] == null
				|| parmas[1].toString().trim().length() <= 0) {
			return false;
		}
		return true;
	}
	
	private static void print(String msg)
    {
        Log.i(Tag, msg);
    }

}
