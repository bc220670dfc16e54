/*
 * Binds announcements to rows of the ann_list layout, showing each title and a labelled creation
 * time. The pull-to-refresh base class supplies the inflater, the viewList store and the typed
 * getItem; this subclass only maps an item to its row and its id.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Announcement;
import com.ixtalor.ydsjt.R;

/**
 * 公告适配器
 */
public class AnnouncementAdapter extends IPullToRefreshListAdapter<Announcement> {

	public AnnouncementAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the announcement's own id rather than its position, so a row's id follows
		// its item when the list changes.
		return viewList.get(position).getAnnouncementId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is passed in; its two TextViews are cached
		// in a ViewHolder tag so later binds skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ann_list, null);
			holder = new ViewHolder();
			holder.topTextView = (TextView) convertView.findViewById(R.id.ann_title);
			holder.midTextView = (TextView) convertView.findViewById(R.id.ann_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Announcement ann = getItem(position);
		holder.topTextView.setText(ann.getTitle());
		holder.midTextView.setText("发布时间：" + ann.getCreateTime());
		return convertView;
	}

	static class ViewHolder {
		TextView topTextView;
		TextView midTextView;
	}

}
