/*
 * Lists audio items in common_list_item rows with name, column label from getSonTypeString, play
 * time and a picture. On each bind the item comes from getItem and the three texts are set. The
 * image address, a fixed host prefix plus getAudioImg, then goes with the ImageView to
 * ApplicationHelper.fb.display. Inflated rows are reused through the ViewHolder tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Audio;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 自由音乐列表
 * 
 */
public class FreeAudioAdapter extends IPullToRefreshListAdapter<Audio> {
        
        
        public FreeAudioAdapter(Context context) {
                super(context);
        }

        @Override
        public long getItemId(int position) {
                // The row id is the audio id rather than the position.
                return viewList.get(position).getAudioId();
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
                        holder.botTextView = (TextView) convertView.findViewById(R.id.common_list_centerBottom);
                        convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
                Audio audioList=getItem(position);
                holder.topTextView.setText(audioList.getAudioName());
                holder.midTextView.setText("所属栏目："+audioList.getSonTypeString());
                holder.botTextView.setText(audioList.getPlayTime());
                // The address is the prefix followed by the raw image value, with no check for an
                // empty or null name.
                String imgPath = "http://img.example/" + audioList.getAudioImg();
                ApplicationHelper.fb.display(holder.imgView, imgPath);
                return convertView;
        }

        static class ViewHolder {
                ImageView imgView;
                TextView topTextView;
                TextView midTextView;
                TextView botTextView;
        }
}
