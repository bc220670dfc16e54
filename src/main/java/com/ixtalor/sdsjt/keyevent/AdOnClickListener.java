/*
 * Handles a tap on an advertisement. It first starts an asynchronous task that reports one click
 * for this ad, then either routes inside the app through PushHandleActivity or opens the ad's URL
 * in OpenUrlActivity. The choice depends on the item's target type.
 */
package com.ixtalor.sdsjt.keyevent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.sdsjt.activity.OpenUrlActivity;
import com.ixtalor.sdsjt.activity.PushHandleActivity;
import com.ixtalor.sdsjt.pojo.PushBean;
import com.ixtalor.sdsjt.pojo.ResultSetsUtils;
import com.ixtalor.sdsjt.pojo.TopAdItem;
import com.ixtalor.sdsjt.utils.DataLoadAsyncTask;
import com.ixtalor.sdsjt.utils.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class AdOnClickListener<T> implements View.OnClickListener {
	private final String TAG = getClass().getSimpleName();
	private Context context;
	private TopAdItem topAdItem;
	public AdOnClickListener(Context context, TopAdItem tempItem) {
		this.context = context;
		this.topAdItem = tempItem;
	}
	public void onClick(View v) {
		// The report task is started before any navigation begins.
		addCount();
		// Target type 1 wraps the ad URL in a PushBean for in-app routing, and for this case the
		// context must be a MainActivity or the cast fails. Any other value passes the URL as the
		// "url" extra to OpenUrlActivity.
		if(1 == topAdItem.getTargetType()){
			PushBean pushBean = new PushBean(this.topAdItem.getAdveUrl());
			PushHandleActivity.gotoFragmentByAd((MainActivity)context, pushBean);
		}else {
			Intent intent = new Intent(context, OpenUrlActivity.class);
			intent.putExtra("url", topAdItem.getAdveUrl());
			context.startActivity(intent);
		}
	}
	
	private void addCount() {
		// The request names the server action in "cls" and sends the ad's position and id as a
		// string. It asks for a count of "1", with is_plus_pv set to "false".
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cls", "Advertisement_addsClick");
		map.put("position",topAdItem.getPositions());
		map.put("advertisementId",topAdItem.getAdvertisementId()+"");
		map.put("count","1");
		map.put("is_plus_pv", "false");
		String[] attrStrings={};
		DataLoadAsyncTask<T> task = new DataLoadAsyncTask<T>(context, map,
				TopAdItem.class,
				attrStrings, MainActivity.class.getSimpleName(),
				new DataLoadAsyncTask.OnDataLoadedSuccessListener<T>(){
				   // The result is only logged; a failed report does not affect the navigation.
				   public void onDataLoadedSuccess(ResultSetsUtils<T> result) {
					DebugLog.printDebug(TAG, "广告统计"+result.getResult());
					}
				});
		task.execute();
	}

}
