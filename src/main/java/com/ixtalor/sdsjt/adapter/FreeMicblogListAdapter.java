/*
 * Lists microblogs in common_list_item_new rows: the title, optional content, a creation time cut
 * to ten characters, and an image from getFlagImgBak. Each optional line is hidden with GONE when
 * its value is missing and shown again when it is present. A recycled row therefore never keeps a
 * line that the new item lacks. The holder is an inner class kept in the row tag.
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
 * 自由微博列表
 * 
 */
public class FreeMicblogListAdapter extends IPullToRefreshListAdapter<Microblog> {
        
        
        public FreeMicblogListAdapter(Context context) {
                super(context);
        }

        @Override
        public long getItemId(int position) {
                // The row id is the microblog id, not the position.
                return viewList.get(position).getMicroblogId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                MicroblogViewHolder holder;
                if (convertView == null) {
                        convertView = inflater.inflate(R.layout.common_list_item_new, null);
                        holder = new MicroblogViewHolder();
                        holder.imgView = (ImageView) convertView.findViewById(R.id.common_new_rightImg);
                        holder.topTextView = (TextView) convertView.findViewById(R.id.common_new_centerTop);
                        holder.midTextView = (TextView) convertView.findViewById(R.id.common_new_centerMiddle);
                        holder.botTextView = (TextView) convertView.findViewById(R.id.common_new_centerBottom);
                        convertView.setTag(holder);
                } else {
                        holder = (MicroblogViewHolder) convertView.getTag();
                }
                Microblog microblog=viewList.get(position);
                holder.topTextView.setText(microblog.getMicroblogName());
                // Content counts as missing when null or empty; the middle line is then removed
                // from the layout rather than left blank.
                if(microblog.getMicroblogContent()!=null && !"".equals(microblog.getMicroblogContent())){
                        holder.midTextView.setVisibility(View.VISIBLE);
                        holder.midTextView.setText(microblog.getMicroblogContent());
                }else{
                        holder.midTextView.setVisibility(View.GONE);
                }
                // Only a null time hides the line; an empty string still shows an empty, visible
                // line.
                if(microblog.getCreateTime()!=null){
                        holder.botTextView.setVisibility(View.VISIBLE);
                        // A time longer than ten characters keeps characters 0 to 9, so a
                        // 19-character timestamp shows its first ten; a value of ten or fewer
                        // characters is shown whole.
                        holder.botTextView.setText(microblog.getCreateTime().length()>10?microblog.getCreateTime().subSequence(0, 10):microblog.getCreateTime());
                }else{
                        holder.botTextView.setVisibility(View.GONE);
                }
                // The address is the fixed host prefix plus getFlagImgBak, passed with the
                // ImageView to ApplicationHelper.fb.display.
                String imgPath = "http://img.example/" + microblog.getFlagImgBak();
                ApplicationHelper.fb.display(holder.imgView, imgPath);
                return convertView;
        }

        class MicroblogViewHolder {
                ImageView imgView;
                TextView topTextView;
                TextView midTextView;
                TextView botTextView;
        }
}
