/*
 * Fills audio_item rows with program types: items name, latest program name, play time and a flag
 * image. On each bind the item is read with getItem and the three texts are written. An image
 * address is then built from a fixed host prefix plus getFlagImg and handed, with the ImageView,
 * to ApplicationHelper.fb.display. Row views are inflated once and reused through the ViewHolder
 * tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.ProgramType;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

public class AudioListAdapter extends IPullToRefreshListAdapter<ProgramType> {
        
        
        public AudioListAdapter(Context context) {
                super(context);
        }

        @Override
        public long getItemId(int position) {
                // The row id is the program type id, not the position.
                return viewList.get(position).getProgramTypeId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                        convertView = inflater.inflate(R.layout.audio_item, null);
                        holder = new ViewHolder();
                        holder.imgView = (ImageView) convertView.findViewById(R.id.audio_rightImg);
                        holder.topTextView = (TextView) convertView.findViewById(R.id.audio_centerTop);
                        holder.midTextView = (TextView) convertView.findViewById(R.id.audio_centerMiddle);
                        holder.botTextView = (TextView) convertView.findViewById(R.id.audio_centerBottom);
                        convertView.setTag(holder);
                } else {
                        holder = (ViewHolder) convertView.getTag();
                }
                ProgramType audioList=getItem(position);
                holder.topTextView.setText(audioList.getItemsName());
                holder.midTextView.setText("最新节目："+audioList.getProgramName());
                holder.botTextView.setText(audioList.getPlayTime());
                // The bottom line is made visible on every bind, so the play time shows whatever
                // visibility the layout or an earlier bind left on the view.
                holder.botTextView.setVisibility(View.VISIBLE);
                // The address is the prefix followed by the raw flag image value; Java string
                // concatenation turns a null value into the text "null".
                String imgPath = "http://img.example/" + audioList.getFlagImg();
                ApplicationHelper.fb.display(holder.imgView, imgPath);
                return convertView;
        }

        static class ViewHolder {
                ImageView imgView;
                TextView botTextView;  
                TextView topTextView;
                TextView midTextView;
                
        }
}
