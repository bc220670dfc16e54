/*
 * Lists videos in common_list_item rows with name, column name, play time and a picture. The video
 * whose id equals the base class's currentSelectedId gets a different row background. Views are
 * inflated once and reused through the ViewHolder tag, and the texts, image and background are all
 * set again on each bind.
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
 * 自由点播列表
 * 
 */
public class FreeTvDemandAdapter extends IPullToRefreshListAdapter<Video> {
        
        
        public FreeTvDemandAdapter(Context context) {
                super(context);
        }

        @Override
        public long getItemId(int position) {
                // The row id is the video id, the same value getView compares with
                // currentSelectedId.
                return viewList.get(position).getVideoId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                        convertView = inflater.inflate(R.layout.common_list_item, null);
                        holder = new ViewHolder();
                        holder.imgView = (ImageView) convertView.findViewById(R.id.common_list_rightImg);
                        holder.topTextView = (TextView) convertView.findViewById(R.id.common_list_centerTop);
                        holder.midTextView = (TextView) convertView.findViewById(R.id.common_list_centerMiddle);
                        holder.btTextView = (TextView) convertView.findViewById(R.id.common_list_centerBottom);
                        convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
                Video videoBean=viewList.get(position);
                holder.topTextView.setText(videoBean.getVideoName());
                holder.midTextView.setText("所属栏目："+videoBean.getProgramName());
                holder.btTextView.setText(videoBean.getPlayTime());
                // The address is the fixed host prefix plus getVideoImg, passed with the ImageView
                // to ApplicationHelper.fb.display.
                String imgPath = "http://img.example/" + videoBean.getVideoImg();
                ApplicationHelper.fb.display(holder.imgView, imgPath);
                
                // The colour goes on the whole row. The else branch restores the normal
                // background, so a recycled row that showed the old selection loses its mark.
                if(videoBean.getVideoId()==currentSelectedId){//改变被选中项的背景颜色
                        convertView.setBackgroundColor(context.getResources().getColor(R.color.rel_list_selected_back));
                }else{
                        convertView.setBackgroundColor(context.getResources().getColor(R.color.rel_list_notselected_back));
                }
                return convertView;
        }

        static class ViewHolder {
                ImageView imgView;
                TextView topTextView;
                TextView midTextView;
                TextView btTextView;
        }
}
