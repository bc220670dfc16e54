/*
 * Shows a list of date strings in common_month_list rows and highlights the single position held
 * in curForcused. The highlight colour depends on ApplicationHelper's isWo flag, and every other
 * row uses the not-selected colour. The adapter keeps the list it was given, so the caller's edits
 * to it appear when the list next redraws.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

import java.util.List;

/**
 * 日期列表，通用
 *
 */
public class CommonMonthListAdapter extends BaseAdapter {
	/**
	 * Starts at 0, so the first row is highlighted until setCurForcused is called; a value outside
	 * 0..size-1 highlights no row.
	 */
	private int curForcused=0;//当前选中位置
	private LayoutInflater inflater;
	private List<String> dataLists;

	public CommonMonthListAdapter(Context context,List<String> fiveDaysList) {
		this.dataLists=fiveDaysList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dataLists.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveDaysView holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_month_list, null);
			holder = new LiveDaysView();
			holder.commonSelName = (TextView) convertView.findViewById(R.id.common_list_item_text);
			holder.commonSelLayout= (RelativeLayout) convertView.findViewById(R.id.common_list_item_layout);
			holder.commonSelName.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		} else {
			holder = (LiveDaysView) convertView.getTag();
		}
		// Every branch sets a colour, so a recycled row drops the highlight of the position it
		// showed before.
		if(position==curForcused){
				if(ApplicationHelper.getApplicationHelper().isWo){
					holder.commonSelName.setTextColor(holder.commonSelName.getResources().getColor(R.color.month_scroll_text_selected));
				}else{
					holder.commonSelName.setTextColor(holder.commonSelName.getResources().getColor(R.color.he_ding_gou));
				}
		}else{
				holder.commonSelName.setTextColor(holder.commonSelName.getResources().getColor(R.color.month_scroll_text_notselected));
		}
		holder.commonSelName.setText(dataLists.get(position));
		holder.commonSelName.setVisibility(View.VISIBLE);
		return convertView;
	}

	/**
	 * This only stores the position; rows change colour when getView runs for them again, for
	 * example after notifyDataSetChanged.
	 */
	public void setCurForcused(int curForcused) {
		this.curForcused = curForcused;
	}

	static class LiveDaysView {
		TextView commonSelName;
		RelativeLayout commonSelLayout;
	}

}
