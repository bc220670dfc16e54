/*
 * Binds Regist announcement records to rows of the ann_list layout for a pull-to-refresh list.
 * Each row shows the title and "发布时间：" followed by the creation time, and rows are reused through
 * a holder kept in the view tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Regist;
import com.ixtalor.ydsjt.R;

/**
 *
 * 类描述：公告列表的适配器
 *<p>
 */
public class RegistAdapter extends IPullToRefreshListAdapter<Regist> {

	public RegistAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int pos) {
		// The row id is the announcement id passed through intValue().
		return viewList.get(pos).getAnnouncementId().intValue();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row is inflated and searched for its views; a recycled row brings its
		// holder along.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ann_list, null);
			holder = new ViewHolder();
			holder.topTextView = (TextView) convertView
					.findViewById(R.id.ann_title);
			holder.midTextView = (TextView) convertView
					.findViewById(R.id.ann_time);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		Regist v = getItem(pos);
		holder.topTextView.setText(v.getTitle());
		holder.midTextView.setText("发布时间："+v.getCreateTime());
		return convertView;
	}

	static class ViewHolder {
		public TextView topTextView;
		public TextView midTextView;
	}
}
