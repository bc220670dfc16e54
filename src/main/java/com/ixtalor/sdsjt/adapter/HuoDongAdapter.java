/*
 * Shows activities in huodong_list_items rows: a type icon, a picture sized to the screen width,
 * and a begin-to-end time line. The picture's size is set once, when a row is inflated. Each bind
 * then picks the icon, formats the two times and passes getImgL to ApplicationHelper.fb.display.
 * The class keeps its own context field for the size calculation.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.HDListBean;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.sdsjt.utils.CommonUtils;
import com.ixtalor.ydsjt.R;

public class HuoDongAdapter extends IPullToRefreshListAdapter<HDListBean> {
		/**
		 * Set in the constructor and read by CommonUtils.dip2px in getView.
		 */
		private Context context;
        public HuoDongAdapter(Context context) {
                super(context);
                this.context = context;
        }
       
        @Override
        public long getItemId(int position) {
                // The row id is only the position, so ids move with rows when the list changes.
                return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                HDListBean hdBean = viewList.get(position);
                if (convertView == null) {
                        convertView = inflater.inflate(R.layout.huodong_list_items, null);
                        holder = new ViewHolder();
                        holder.typeImg = (ImageView) convertView.findViewById(R.id.huodong_itemType);
                        holder.contentImg = (ImageView) convertView.findViewById(R.id.huodong_itemContentImg);
                        holder.timerText = (TextView)convertView.findViewById(R.id.huodong_itemTime);
                        
                      //动态修改视图，根据手机宽度缩放列表的图片高度，避免缩放拉伸
        		      int width = ApplicationHelper.getApplicationHelper().getScreenWidth() - CommonUtils.dip2px(context, 24); //减去边缘
        		      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentImg.getLayoutParams();
        		      int height = width * 5/8;//宽高比 8:5
        		      // Example: with a screen width of 1080 and a dip2px result of 72, width is
        		      // 1008 and height is 1008*5/8 = 630; multiplying before dividing keeps the
        		      // integer rounding to one step. These new params carry only width and
        		      // height, so RelativeLayout rules set for this view in XML are not carried
        		      // over.
        		      RelativeLayout.LayoutParams imageLayouts = new RelativeLayout.LayoutParams(width,height);
        		      holder.contentImg.setLayoutParams(imageLayouts);
        		      
                        // The size is computed only for new rows; recycled rows keep the size
                        // worked out when they were inflated.
                        convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
                // The type is matched by substring, checked in the order video, pic, audio, and
                // the first match wins; any other type shows no icon. getActiveType must not be null.
                if(hdBean!=null && hdBean.getActiveType().contains("video")){
                	holder.typeImg.setImageResource(R.drawable.bt_video);
			    }else if(hdBean!=null && hdBean.getActiveType().contains("pic")){
			    	holder.typeImg.setImageResource(R.drawable.bt_photo);
			    }else if(hdBean!=null && hdBean.getActiveType().contains("audio")){
			    	holder.typeImg.setImageResource(R.drawable.bt_audio);
			    }else{
			    	holder.typeImg.setImageDrawable(null);
			    }
                
                // Every "-" in both times becomes "/", and the line reads "时间：" then the begin
                // time, "--" and the end time.
                String beginTime = hdBean.getBeginTime().replace("-", "/");
                
                String endTime = hdBean.getEndTime().replace("-", "/");
                
                holder.timerText.setText("时间："+beginTime+"--"+endTime) ;
                // getImgL is used as the full address with no host prefix added, unlike the other
                // list adapters.
                String imgPath = hdBean.getImgL();
                ApplicationHelper.fb.display(holder.contentImg, imgPath);
                return convertView;
        }

        class ViewHolder {
                ImageView typeImg;
                ImageView contentImg;
                TextView timerText;
        }
}
