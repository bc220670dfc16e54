/*
 * Binds Movie items to ranked rows of the common_list_item_hot layout in a pull-to-refresh list.
 * Rows are inflated once and their views are reused through a ViewHolder tag. Each bind sets the
 * name, a type line, a play count and a cover image. A rank badge is shown only in the first three
 * positions.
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

public class LexFilmListRecAdapter extends IPullToRefreshListAdapter<Movie> {
    Context context;

    public LexFilmListRecAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Uses the movie id of the viewList entry at this position as the row id.
        return viewList.get(position).getMovieId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_list_item_hot, null);
            viewHolder = new ViewHolder();
            viewHolder.leftView = (ImageView) convertView.findViewById(R.id.common_hot_left_Img);
            viewHolder.rightView = (ImageView) convertView.findViewById(R.id.common_hot_right_Img);
            viewHolder.topTextView = (TextView) convertView.findViewById(R.id.common_hot_centerTop);
            viewHolder.midTextView = (TextView) convertView.findViewById(R.id.common_hot_centerMiddle);
            viewHolder.blTextView = (TextView) convertView.findViewById(R.id.common_hot_list_renqi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Movie programType = getItem(position);
        viewHolder.topTextView.setText(programType.getMovieName());
        String keyword = "";
        // Types that are null, empty or the text "null" are skipped, which leaves the type line
        // hidden.
        if (programType.getType() != null && programType.getType().length() > 0 && !programType.getType().equals("null")) {
            keyword += programType.getType();
        }
        // Example: "A/B" becomes "A|B", with no spaces around the bar.
        keyword = keyword.replace("/", "|");
        if (keyword.length() > 0) {
            viewHolder.midTextView.setText(keyword);
            // The line is made visible again here because a recycled row may have hidden it for an
            // earlier item without a type.
            viewHolder.midTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.midTextView.setVisibility(View.GONE);
        }
        // A null popularity number is shown as "0". Example: null gives 播放：0, while "1200" gives
        // 播放：1200.
        viewHolder.blTextView.setText("播放：" + (programType.getPopularNum()==null?"0":programType.getPopularNum()));
        String url = "http://media.example/" + programType.getMovieImg();
        // The cover URL is the host prefix plus getMovieImg(). It is handed with leftView to
        // ApplicationHelper.fb.display.
        ApplicationHelper.fb.display(viewHolder.leftView, url);
        // 前三名显示排名图标
        switch (position) {
            // Positions 0 to 2 each get their own badge drawable as rightView's background, and
            // the badge is shown.
            case 0:
                viewHolder.rightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_dsdb_paiming1));
                viewHolder.rightView.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.rightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_dsdb_paiming2));
                viewHolder.rightView.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.rightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_dsdb_paiming3));
                viewHolder.rightView.setVisibility(View.VISIBLE);
                break;
            // Every other position hides the badge, so a row recycled from the top three does not
            // keep its icon.
            default:
                viewHolder.rightView.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * One row's cached views: cover, rank badge, title, type line and play count.
     */
    class ViewHolder {
        ImageView leftView;
        ImageView rightView;
        TextView topTextView;
        TextView midTextView;
        TextView blTextView;
    }
}
