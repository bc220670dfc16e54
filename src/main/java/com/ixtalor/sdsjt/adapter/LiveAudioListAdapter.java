/*
 * Binds LiveAudio stations to item_livetv rows in a pull-to-refresh list. Each row shows a flag
 * image and the program name. When the item has a current broadcast and its show flag is "1", the
 * row also shows now/next lines and the title becomes smaller and lighter. Otherwise the title is
 * styled for a single line and the broadcast lines are hidden.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.LiveAudio;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 直播电台列表 adapter
 * 
 */
public class LiveAudioListAdapter extends
		IPullToRefreshListAdapter<LiveAudio> {

	public LiveAudioListAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The live video id is converted through intValue() and then widened to long, so
		// getLiveVideoId() must not return null.
		return viewList.get(position).getLiveVideoId().intValue();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveAudio dto = getItem(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Views are looked up only when a row is first inflated. The ViewHolder is then stored
			// as the row's tag.
			convertView = (ViewGroup) inflater.inflate(
					R.layout.item_livetv, null);
			viewHolder = new ViewHolder();
			viewHolder.tvImg = (ImageView) convertView
					.findViewById(R.id.ltv_item_img);
			viewHolder.tvtitle = (TextView) convertView
					.findViewById(R.id.ltv_item_title);
			viewHolder.nowPlayLayout = (LinearLayout) convertView
					.findViewById(R.id.ltv_item_now_layout);
			viewHolder.nowPlay = (TextView) convertView
					.findViewById(R.id.ltv_item_now);
			viewHolder.nextPaly = (TextView) convertView
					.findViewById(R.id.ltv_item_next);
			convertView.setTag(viewHolder);
		}
		// This read runs on both paths. For a new row it returns the holder just stored.
		viewHolder = (ViewHolder) convertView.getTag();
		String url = "http://media.example/"
				+ dto.getFlagImg();
		ApplicationHelper.fb.display(viewHolder.tvImg, url);
		viewHolder.tvtitle.setText(dto.getProgramName());
		// Both conditions must hold: a non-empty current broadcast and a show flag exactly equal
		// to "1". Example: flag "0", or a null broadcast, takes the else branch.
		if (dto.getNowBroadcast() != null
				&& dto.getNowBroadcast().length() > 0
				&& dto.getShowBroadcast() != null&&dto.getShowBroadcast().equals("1")) {
			viewHolder.tvtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			viewHolder.tvtitle.setTextColor(Color.parseColor("#7d7d7d"));
			viewHolder.nowPlay.setText("正在：" + dto.getNowBroadcast());
			viewHolder.nextPaly.setText(dto.getNextBroadcast());
			viewHolder.nowPlayLayout.setVisibility(View.VISIBLE);
			viewHolder.nextPaly.setVisibility(View.VISIBLE);
		} else {
			// The title size and colour are reset here because a recycled row may still carry the
			// smaller grey style from a broadcasting item.
			viewHolder.tvtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			viewHolder.tvtitle.setTextColor(Color.parseColor("#2f2f2f"));
			viewHolder.nowPlayLayout.setVisibility(View.GONE);
			viewHolder.nextPaly.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds one row's flag image, title, now and next text views, and the layout that wraps the
	 * now line.
	 */
	public static class ViewHolder {
		public ImageView tvImg;
		public TextView tvtitle, nowPlay, nextPaly;
		public LinearLayout nowPlayLayout;
	}

}
