/*
 * Binds SearchLxMovieItem results to rows of the shared common_list_item layout for a
 * pull-to-refresh list. Each row shows the movie name, a line joined from type, area and decade,
 * the play time, and an image loaded through ApplicationHelper.fb. The joined line is hidden when
 * it is empty, and rows are recycled through a holder in the view tag.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchLxMovieItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 点播视频列表
 * <p>
 */
public class SearchLxMovieItemAdapter extends IPullToRefreshListAdapter<SearchLxMovieItem> {

    public SearchLxMovieItemAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int pos) {
        // The movie id string must parse as a decimal long, otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(viewList.get(pos).getMovieId());
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated and its views looked up only when there is no row to recycle.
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

        SearchLxMovieItem v = viewList.get(pos);
        holder.topTextView.setText(v.getMovieName());
        // 拼接类型、地区、年代
        String typeTemp = "";
        if (v.getType() != null && v.getType().length() > 0 && !v.getType().equals("null")) {
            typeTemp += v.getType().replace("/", "|");
        }
        if (v.getArea() != null && v.getArea().length() > 0 && !v.getArea().equals("null")) {
            typeTemp += v.getArea().replace("/", "|");
        }
        if (v.getDecade() != null && v.getDecade().length() > 0 && !v.getDecade().equals("null")) {
            typeTemp += v.getDecade().replace("/", "|");
        }
        // Setting VISIBLE in the non-empty case restores a line that was hidden while the row
        // showed another movie.
        if (typeTemp.length() > 0) {
            holder.midTextView.setText(typeTemp);
            holder.midTextView.setVisibility(View.VISIBLE);
        } else {
            holder.midTextView.setVisibility(View.GONE);
        }
        holder.botTextView.setText(v.getPlayTime());
        String imgurl = "http://img.portal.example/" + v.getMovieImg();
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
