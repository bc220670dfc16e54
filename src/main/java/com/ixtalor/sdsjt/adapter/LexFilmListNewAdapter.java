/*
 * Binds Movie items to rows of the common_list_item_new layout in a pull-to-refresh list. Each
 * row's views are looked up once and reused through a ViewHolder tag. The row shows the movie
 * name, a type line, the play time and a cover image.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Movie;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/***
 * 电影列表 新上映
 *
 */
public class LexFilmListNewAdapter extends IPullToRefreshListAdapter<Movie> {
    Context context;

    public LexFilmListNewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the movie id of the viewList entry at this position.
        return viewList.get(position).getMovieId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_list_item_new, null);
            viewHolder = new ViewHolder();
            viewHolder.leftView = (ImageView) convertView.findViewById(R.id.common_new_rightImg);
            viewHolder.topTextView = (TextView) convertView.findViewById(R.id.common_new_centerTop);
            viewHolder.midTextView = (TextView) convertView.findViewById(R.id.common_new_centerMiddle);
            viewHolder.btTextView = (TextView) convertView.findViewById(R.id.common_new_centerBottom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Movie programType = getItem(position);
        viewHolder.topTextView.setText(programType.getMovieName());
        String keyword = "";
        // A type that is null, empty or the literal text "null" leaves keyword empty.
        if (programType.getType() != null && programType.getType().length() > 0 && !programType.getType().equals("null")) {
            keyword += programType.getType();
        }
        // Example: "A/B" becomes "A | B".
        keyword = keyword.replace("/", " | ");
        // Both branches set visibility, so a recycled row that hid its type line shows it again
        // when the new item has a type.
        if (keyword.length() > 0) {
            viewHolder.midTextView.setVisibility(View.VISIBLE);
            viewHolder.midTextView.setText(keyword);
        } else {
            viewHolder.midTextView.setVisibility(View.GONE);
        }
        // The play time is set on every bind, so no value from a recycled row stays behind.
        viewHolder.btTextView.setText(programType.getPlayTime());

        // The cover URL is built from the host prefix and getMovieImg(), then passed to
        // ApplicationHelper.fb.display with the image view.
        String url = "http://media.example/" + programType.getMovieImg();
        ApplicationHelper.fb.display(viewHolder.leftView, url);
        return convertView;
    }

    class ViewHolder {
        ImageView leftView;
        TextView topTextView;
        TextView midTextView;
        TextView btTextView;
    }
}
