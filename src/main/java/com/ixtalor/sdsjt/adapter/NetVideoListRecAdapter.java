/*
 * Binds a ranked list of Video records to rows of the netvideo_item_rec layout for a
 * pull-to-refresh list. getView recycles rows through a holder stored in the view tag. It fills in
 * the name, category, play count and a cover image loaded through ApplicationHelper.fb, and puts
 * rank badges on the first three positions. The constructor keeps its own copy of the context,
 * which the badge lookup reads.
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
 * 类描述：客户端中的列表的适配器
 *<p>
 */
public class NetVideoListRecAdapter extends  IPullToRefreshListAdapter<Video> {
	/**
	 * Set in the constructor and read in getView to resolve the badge drawables.
	 */
	Context context;
	@Override
	public long getItemId(int pos) {
		return viewList.get(pos).getVideoId().intValue();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.netvideo_item_rec, null);
			holder = new ViewHolder();
			holder.leftView = (ImageView) convertView
					.findViewById(R.id.netVideo_left_Img);
			holder.rightView = (ImageView) convertView
					.findViewById(R.id.netVideo_right_Img);
			holder.topTextView = (TextView) convertView
					.findViewById(R.id.netVideo_centerTop);
			holder.midTextView = (TextView) convertView
					.findViewById(R.id.netVideo_centerMiddle);
			holder.blTextView = (TextView) convertView
					.findViewById(R.id.netVideo_list_renqi);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The item is looked up through the superclass getItem.
		Video v=getItem(pos);
		holder.topTextView.setText(v.getVideoName());
		// A null program name leaves just "分类：" instead of printing "null".
		if(v.getProgramName()==null){
			holder.midTextView.setText("分类："+"");
		}else{
			holder.midTextView.setText("分类："+v.getProgramName());
		}

		// A null popular count shows as "0", giving "播放:0".
		holder.blTextView.setText("播放:" + (v.getPopularNum() == null ? "0" : v.getPopularNum()));
		String imgurl="http://img.portal.example/"+ v.getVideoImg();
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
	class ViewHolder {
		public TextView topTextView;
		public TextView midTextView;
		public TextView blTextView;
		public ImageView leftView;
		ImageView rightView;
	}
	/**
	 * Passes the context to the superclass and also stores it in the field above.
	 */
	public NetVideoListRecAdapter(Context context) {
		super(context);
		this.context=context;
	}
}
