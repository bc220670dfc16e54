/*
 * Binds SearchLxAnimeItem results to rows of the shared common_list_item layout for a
 * pull-to-refresh list. Each row shows the anime name, an update-count line, a line joining type,
 * area and decade, and an image loaded through ApplicationHelper.fb. Lines with nothing to show
 * are hidden, and rows are recycled through a holder kept in the view tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchLxAnimeItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 点播视频列表
 * <p>
 */
public class SearchLxCartoonItemAdapter extends IPullToRefreshListAdapter<SearchLxAnimeItem> {

    public SearchLxCartoonItemAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int pos) {
        // getAnimeId is returned directly as the row id.
        return viewList.get(pos).getAnimeId();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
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
        SearchLxAnimeItem s = viewList.get(pos);
        holder.topTextView.setText(s.getAnimeName());
        // A non-empty update count reads as "更新至N集". With no count the line is hidden, and a
        // recycled row that was hidden is shown again.
        holder.midTextView.setVisibility(s.getUpdateSets() != null && s.getUpdateSets().length() > 0 ? View.VISIBLE : View.GONE);
        if (s.getUpdateSets() != null && s.getUpdateSets().length() > 0) {
            // For example, an update count of "12" gives "更新至12集".
            holder.midTextView.setText("更新至" + s.getUpdateSets() + "集");
        } else {
            holder.midTextView.setText("全" + s.getUpdateSets() + "集");
        }
        // 拼接类型、地区、年代
        String typeTemp = "";
        if (s.getType() != null && s.getType().length() > 0 && !s.getType().equals("null")) {
            typeTemp += s.getType().replace("/", "|");
        }
        if (s.getArea() != null && s.getArea().length() > 0 && !s.getArea().equals("null")) {
            typeTemp += s.getArea().replace("/", "|");
        }
        if (s.getDecade() != null && s.getDecade().length() > 0 && !s.getDecade().equals("null")) {
            typeTemp += s.getDecade().replace("/", "|");
        }
        // An empty result hides the line. Otherwise the text is set and the line is shown again,
        // which a recycled row needs.
        if (typeTemp.length() > 0) {
            holder.botTextView.setText(typeTemp);
            holder.botTextView.setVisibility(View.VISIBLE);
        } else {
            holder.botTextView.setVisibility(View.GONE);
        }

        // The image URL is the fixed host prefix followed by getAnimeImg().
        String imgurl = "http://img.portal.example/" + s.getAnimeImg();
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
