/*
 * Shows network-video search results in the common list item layout: the video name, a 分类 line
 * built from the program name, the play time and a thumbnail. getView reuses rows through a
 * tag-held ViewHolder and reads the item at the given position from the inherited viewList.
 * getItemId parses the item's string video ID into the long the list uses.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchNetVideoItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：搜索网络视频 <br>
 */
public class SearchNetVideoItemAdapter  extends IPullToRefreshListAdapter<SearchNetVideoItem> {
    public SearchNetVideoItemAdapter(Context context){
        super(context);
    }

    /**
     * The video ID must be a decimal string within long range, or Long.parseLong throws
     * NumberFormatException.
     */
    public long getItemId(int index){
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
        SearchNetVideoItem item = viewList.get(index);
        viewHolder.topTextView.setText(item.getVideoName());

        String temp = "";
        // A null program name and the literal string null both leave temp empty, so the line reads
        // 分类： with nothing after it. Any other value, including an empty string, is appended as it
        // is.
        if(item.getProgramName() != null && !item.getProgramName().equals("null")) {
            temp = item.getProgramName();
        }
        viewHolder.midTextView.setText("分类： "+temp);
        // This adapter never changes the bottom line's visibility. It only replaces the text on
        // each bind.
        viewHolder.botTextView.setText(item.getPlayTime());

        // The thumbnail URL is the fixed host prefix plus getVideoImg, handed with the reused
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
