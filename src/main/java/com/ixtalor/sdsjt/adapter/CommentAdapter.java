/*
 * Shows customer comments and shares in comment_item rows: an avatar picked by sex, the name, an
 * action label, the content and the time. Rows are recycled through the ComHolder tag. Every field
 * is rewritten on each bind, so nothing from the item a reused row showed before carries over.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.CustomerCommit;
import com.ixtalor.ydsjt.R;

/**
 * 评论适配器
 */
public class CommentAdapter extends IPullToRefreshListAdapter<CustomerCommit> {

	public CommentAdapter(Context context) {
		super(context);
	}
	// 子项不可点击
	@Override
	public boolean isEnabled(int position) {
	    return false;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the comment id, not the position.
		return viewList.get(position).getCustomerCommitId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.comment_item, null);
			holder = new ComHolder();
			holder.headerImg = (ImageView) convertView.findViewById(R.id.comment_customer_header);
			holder.nameText = (TextView) convertView.findViewById(R.id.comment_customer_name);
			holder.operateText = (TextView) convertView.findViewById(R.id.comment_customer_operate);
			holder.timeText = (TextView) convertView.findViewById(R.id.comment_time);
			holder.contentText = (TextView) convertView.findViewById(R.id.comment_content);
			convertView.setTag(holder);
		} else {
			holder = (ComHolder) convertView.getTag();
		}
		CustomerCommit customerCommit = viewList.get(position);
		
		
		// 根据性别显示头像
		if("1".equals(customerCommit.getSex())){
			holder.headerImg.setBackgroundResource(R.drawable.ic_dsxq_picture_male);
		}else{
			holder.headerImg.setBackgroundResource(R.drawable.ic_dsxq_picture_female);
		}
		
		
		// The name is written only when it is non-null and non-empty. Otherwise it is cleared, so a
		// recycled row drops the previous author.
		if(customerCommit.getCustomerName() != null && !"".equals(customerCommit.getCustomerName())){
			holder.nameText.setText(customerCommit.getCustomerName());
		}else{
			holder.nameText.setText("");
		}
		
		// The label reads "分享" only for the type "share"; every other type is labelled "评论".
		if(customerCommit.getType().equals("share")){
			holder.operateText.setText("分享");
		}else{
			holder.operateText.setText("评论");
		}
		
		holder.contentText.setText(customerCommit.getContent());
		holder.timeText.setText(customerCommit.getCreateTime());
		
		return convertView;
	}

	static class ComHolder {
		TextView operateText;
		ImageView headerImg;
		TextView nameText;
		TextView contentText;
		TextView timeText;
		
	}

}
