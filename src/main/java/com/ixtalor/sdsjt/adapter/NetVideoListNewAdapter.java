/*
 * Binds Video records to rows of the tvdemand_item_new layout for a pull-to-refresh list, using
 * the viewList and inflater from the superclass. Each row shows the video name, the play time, a
 * "分类：" category line and a cover image loaded through ApplicationHelper.fb. Recycled rows are
 * refilled through a holder kept in the view tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Video;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 *
 * 类描述：视频列表的适配器
 *<p>
 */
public class NetVideoListNewAdapter extends IPullToRefreshListAdapter<Video> {

	public NetVideoListNewAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int pos) {
		return viewList.get(pos).getVideoId().intValue();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row is inflated and has its child views looked up; a recycled row already
		// carries its holder in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tvdemand_item_new, null);
			holder = new ViewHolder();
			holder.imgView = (ImageView) convertView
					.findViewById(R.id.tvDemand_left_Img);
			holder.topTextView = (TextView) convertView
					.findViewById(R.id.tvDemand_center_top);
			holder.sortTextView = (TextView) convertView
						.findViewById(R.id.tvDemand_center_middle);
			holder.midTextView = (TextView) convertView
					.findViewById(R.id.tvDemand_center_bottom);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		Video v = getItem(pos);
		holder.topTextView.setText(v.getVideoName());
		holder.midTextView.setText(v.getPlayTime());
		// There is no null check here, so a null programName prints as "分类：null" through string
		// concatenation.
		holder.sortTextView.setText("分类："+v.getProgramName());
		String imgurl="http://img.portal.example/"+ v.getVideoImg();
		ApplicationHelper.fb.display(holder.imgView ,imgurl);

		return convertView;
	}

	/**
	 * The holder is static, so it keeps no reference to the adapter.
	 */
	static class ViewHolder {
		public TextView topTextView;
		public TextView sortTextView;
		public TextView midTextView;
		public ImageView imgView;

	}
}
