/*
 * Binds SearchLiveItem live search results to rows of the shared common_list_item layout for a
 * pull-to-refresh list. Only the top line and the image are used. The program name fills the top
 * line, the middle and bottom lines are hidden, and the flag image loads through
 * ApplicationHelper.fb.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchLiveItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 直播搜索结果列表
 * <p>
 */
public class SearchLiveItemAdapter extends IPullToRefreshListAdapter<SearchLiveItem> {

    public SearchLiveItemAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int pos) {
        // The live video id string must parse as a decimal long, otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(viewList.get(pos).getLiveVideoId());
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its views are looked up once, then kept in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_list_item, null);
            holder = new ViewHolder();
            holder.imgView = (ImageView) convertView
                    .findViewById(R.id.common_list_rightImg);
            holder.topTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerTop);
            holder.midTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerMiddle);
            holder.botTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerBottom);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchLiveItem v = viewList.get(pos);
        holder.topTextView.setText(v.getProgramName());
        // These lines are hidden on every bind because this adapter never fills them. Nothing in
        // it makes them visible again.
        holder.midTextView.setVisibility(View.GONE);
        holder.botTextView.setVisibility(View.GONE);
        String imgurl = "http://img.portal.example/" + v.getFlagImg();
        ApplicationHelper.fb.display(holder.imgView, imgurl);
        return convertView;
    }

    static class ViewHolder {
        public TextView topTextView;
        public TextView midTextView;
        public TextView botTextView;
        public ImageView imgView;
    }
}
