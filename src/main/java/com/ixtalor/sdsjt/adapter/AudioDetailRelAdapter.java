/*
 * Binds audio items to rows of the audio_rel_item layout, showing name and play time, and colours
 * the row whose audio id equals the base class's currentSelectedId. Rows are inflated once and
 * reused through a ViewHolder tag, and the colour is applied again on every bind.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Audio;
import com.ixtalor.ydsjt.R;

/**
 * 音频详细界面关联适配器
 */
public class AudioDetailRelAdapter extends IPullToRefreshListAdapter<Audio> {

	public AudioDetailRelAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the audio id, the same value that getView compares with currentSelectedId.
		return viewList.get(position).getAudioId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.audio_rel_item, null);
			holder = new ViewHolder();
			holder.topTextView = (TextView) convertView.findViewById(R.id.music_detail_item_name);
			holder.midTextView = (TextView) convertView.findViewById(R.id.music_detail_item_singer);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Audio audio = viewList.get(position);
		holder.topTextView.setText(audio.getAudioName());
		holder.midTextView.setText(audio.getPlayTime());
		// Both branches set both text colours, so a recycled row that was highlighted for an
		// earlier selection goes back to subOrderColor; without the else branch the old highlight
		// would stay on reused rows.
		if(audio.getAudioId()==currentSelectedId){
			holder.topTextView.setTextColor(context.getResources().getColor(R.color.selected));
			holder.midTextView.setTextColor(context.getResources().getColor(R.color.selected));
		}else{
			holder.topTextView.setTextColor(context.getResources().getColor(R.color.subOrderColor));
			holder.midTextView.setTextColor(context.getResources().getColor(R.color.subOrderColor));
		}
		return convertView;
	}

	static class ViewHolder {
		TextView topTextView;
		TextView midTextView;
	}

}
