/*
 * Binds a ranked list of Microblog records to rows of the common_list_item_hot layout for a
 * pull-to-refresh list. The superclass supplies viewList, inflater and context. getView reuses
 * recycled rows through a holder stored in the view tag, then fills in the name, the play count,
 * an optional category and a cover image fetched through ApplicationHelper.fb. The first three
 * positions also get rank badges.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Microblog;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 *
 * 类描述：客户端中的列表的适配器
 *<p>
 */
public class MicblogListRecAdapter extends  IPullToRefreshListAdapter<Microblog> {

	@Override
	public long getItemId(int pos) {
		// The row id is the microblog id passed through intValue() before it is widened to long.
		return viewList.get(pos).getMicroblogId().intValue();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		MicroblogViewHolder holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and the
		// child views are looked up once, then stashed in the tag so later calls skip
		// findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_list_item_hot, null);
			holder = new MicroblogViewHolder();
			holder.leftView = (ImageView) convertView
					.findViewById(R.id.common_hot_left_Img);
			holder.rightView = (ImageView) convertView
					.findViewById(R.id.common_hot_right_Img);
			holder.topTextView = (TextView) convertView
					.findViewById(R.id.common_hot_centerTop);
			holder.midTextView = (TextView) convertView
					.findViewById(R.id.common_hot_centerMiddle);
			holder.blTextView = (TextView) convertView
					.findViewById(R.id.common_hot_list_renqi);
			convertView.setTag(holder);

		} else {
			holder = (MicroblogViewHolder) convertView.getTag();
		}

		Microblog v = viewList.get(pos);
		holder.topTextView.setText(v.getMicroblogName());
		// A null popular count shows as "0", giving "播放: 0".
		holder.blTextView.setText("播放: "
				+ (v.getPopularNum() == null ? "0" : v.getPopularNum()));
		// A null or empty category hides the line. Because rows are recycled, GONE must be set
		// here or a reused row would keep the previous item's category.
		if(v.getMicroblogTypeName()!=null&&!"".equals(v.getMicroblogTypeName())){
			holder.midTextView.setText("分类："+v.getMicroblogTypeName());
			holder.midTextView.setVisibility(View.VISIBLE);
		}else{
			holder.midTextView.setVisibility(View.GONE);
		}
		String imgurl="http://img.portal.example/"+ v.getFlagImgBak();
		ApplicationHelper.fb.display(holder.leftView,imgurl);

		// 前三名显示排名图标
		switch (pos) {
		case 0:
			holder.rightView.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.ic_dsdb_paiming1));
			holder.rightView.setVisibility(View.VISIBLE);
			break;
		case 1:
			holder.rightView.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.ic_dsdb_paiming2));
			holder.rightView.setVisibility(View.VISIBLE);
			break;
		case 2:
			holder.rightView.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.ic_dsdb_paiming3));
			holder.rightView.setVisibility(View.VISIBLE);
			break;
		default:
			holder.rightView.setVisibility(View.GONE);
			break;
		}
		return convertView;
	}
	/**
	 * Holds the looked-up child views of one row and is stored as that row's tag.
	 */
	class MicroblogViewHolder {
		public TextView topTextView;
		public TextView midTextView;
		public TextView blTextView;
		public ImageView leftView;
		ImageView rightView;
	}
	public MicblogListRecAdapter(Context context) {
		super(context);
	}
}
