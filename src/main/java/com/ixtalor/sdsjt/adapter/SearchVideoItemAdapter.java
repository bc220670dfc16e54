/*
 * Shows video search results in the common list item layout: the video name, a 栏目 line holding the
 * program name, the play time and a thumbnail. getView reuses rows via a tag-held ViewHolder and
 * reads the item at the position from the inherited viewList. getItemId parses the string video ID
 * into a long.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchVideoItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：搜索视频 <br>
 */
public class SearchVideoItemAdapter  extends IPullToRefreshListAdapter<SearchVideoItem> {
    public SearchVideoItemAdapter(Context context){
        super(context);
    }

    public long getItemId(int index){
        // The video ID must be a decimal string within long range, or Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(viewList.get(index).getVideoId());
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.common_list_item, null);

            viewHolder = new ViewHolder();

            viewHolder.imgView = (ImageView) convertView
                    .findViewById(R.id.common_list_rightImg);
            viewHolder.topTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerTop);
            viewHolder.midTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerMiddle);
            viewHolder.botTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerBottom);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchVideoItem item = viewList.get(index);
        viewHolder.topTextView.setText(item.getVideoName());

        String temp = "";
        // A null program name or the literal text null gives an empty value, so the line reads 栏目：
        // alone. A name such as 新闻 gives 栏目： 新闻.
        if(item.getProgramName() != null && !item.getProgramName().equals("null")) {
            temp = item.getProgramName();
        }
        viewHolder.midTextView.setText("栏目： "+temp);
        // Play time is replaced on each bind. The bottom line's visibility is never changed here.
        viewHolder.botTextView.setText(item.getPlayTime());

        // The thumbnail URL is the fixed host prefix plus getVideoImg, passed with the reused
        // ImageView to ApplicationHelper.fb.display.
        String url = "http://images.example/" + item.getVideoImg();
        ApplicationHelper.fb.display(viewHolder.imgView, url);

        return convertView;
    }


    static class ViewHolder {
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
        TextView botTextView;
    }
}
