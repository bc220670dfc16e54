/*
 * Binds LxAnime items to ranked rows of the common_list_item_hot layout in a pull-to-refresh list.
 * Each row is inflated once and its views are cached in a ViewHolder tag. getView fills in the
 * name, an episode-count line, a play-count line and a cover image. The row's position decides
 * whether a rank badge is shown.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.LxAnime;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

public class LexCartoonListRecAdapter extends IPullToRefreshListAdapter<LxAnime> {
    Context context;

    public LexCartoonListRecAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The id is taken from the inherited viewList at the same position, so an out-of-range
        // position throws.
        return viewList.get(position).getAnimeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its views are looked up only when the list has no row to
        // recycle. Otherwise the ViewHolder comes back from the tag.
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
        LxAnime programType = getItem(position);
        viewHolder.topTextView.setText(programType.getAnimeName());
        // A non-empty getUpdateSets() must hold a decimal integer string. A missing one is not
        // parsed and hides the count line below.
        boolean hasUpdateSets = programType.getUpdateSets() != null && programType.getUpdateSets().length() > 0;
        int updateSets = hasUpdateSets ? Integer.parseInt(programType.getUpdateSets()) : 0;
        int totalSets = 0;
        // When the total is null it stays 0, so every count falls to the complete form below. A
        // non-null total must parse as an int.
        if (programType.getTotalSets() != null) {
            totalSets = Integer.parseInt(programType.getTotalSets());
        }
        viewHolder.midTextView.setVisibility(hasUpdateSets ? View.VISIBLE : View.GONE);
        // Example: count "3" of total "10" shows 更新至3集. Count "10" of total "10" shows 全10集. The
        // else branch also runs when there is no count, but the line has already been hidden then.
        if (programType.getUpdateSets() != null && programType.getUpdateSets().length() > 0
                && (updateSets < totalSets)) {
            viewHolder.midTextView.setText("更新至" + programType.getUpdateSets() + "集");
        } else {
            viewHolder.midTextView.setText("全" + programType.getUpdateSets() + "集");
        }
        
        // A missing popularity number is shown as a play count of 0 rather than left blank.
        if (programType.getPopularNum() == null) {
            viewHolder.blTextView.setText("播放：  " + 0);
        } else {
            viewHolder.blTextView.setText("播放： " + programType.getPopularNum());
        }
        // The image URL is the host prefix followed by getAnimeImg(). It goes with the cover view
        // to ApplicationHelper.fb.display.
        String url = "http://media.example/" + programType.getAnimeImg();
        ApplicationHelper.fb.display(viewHolder.leftView, url);
        // 前三名显示排名图标
        switch (position) {
            // Positions 0, 1 and 2 each set their own badge drawable as the background of
            // rightView and make it visible.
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
            // Every later position hides the badge. Without this, a recycled row from the top
            // three would keep its old badge.
            default:
                viewHolder.rightView.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * Holds the cover image (leftView), the rank badge (rightView), and the title, episode and
     * play-count text views of one row.
     */
    class ViewHolder {
        ImageView leftView;
        ImageView rightView;
        TextView topTextView;
        TextView midTextView;
        TextView blTextView;
    }
}
