/*
 * Binds LxTV programs to rows of the common_list_item_new layout in a pull-to-refresh list. A row
 * is inflated only when none is recycled, and its views are cached in a ViewHolder set as the tag.
 * Each bind shows the program name, an episode-count line, a type line and a cover image.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.LxTV;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/***
 * 电视列表 新上映
 *
 */
public class LexTvListNewAdapter extends IPullToRefreshListAdapter<LxTV> {
    Context context;

    public LexTvListNewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the program id of the viewList entry at this position.
        return viewList.get(position).getProgramId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows handed back by the list reuse the ViewHolder in their tag and skip inflation and
        // lookup.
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
        LxTV programType = getItem(position);
        viewHolder.topTextView.setText(programType.getProgramName());
        // A non-empty getUpdateSets() must hold a decimal integer string. A missing one is not
        // parsed and hides the count line below.
        boolean hasUpdateSets = programType.getUpdateSets() != null && programType.getUpdateSets().length() > 0;
        int updateSets = hasUpdateSets ? Integer.parseInt(programType.getUpdateSets()) : 0;
        int totalSets = 0;
        if (programType.getTotalSets() != null) {
            // A null total stays 0. A non-null total must be a decimal integer string, or parseInt
            // throws NumberFormatException.
            totalSets = Integer.parseInt(programType.getTotalSets());
        }
        viewHolder.midTextView.setVisibility(hasUpdateSets ? View.VISIBLE : View.GONE);
        // Example: count "8" of total "40" shows 更新至8集. Count "40" of total "40", or any count
        // with a null total, shows 全40集. When there is no count the else branch still sets text,
        // but the line is already hidden.
        if (programType.getUpdateSets() != null && programType.getUpdateSets().length() > 0
                && (updateSets < totalSets)) {
            viewHolder.midTextView.setText("更新至" + programType.getUpdateSets() + "集");
        } else {
            viewHolder.midTextView.setText("全" + programType.getUpdateSets() + "集");
        }
        String keyword = "";
        // The literal text "null" is treated as no type. For example, "A/B" is shown as "A | B".
        if (programType.getType() != null && programType.getType().length() > 0 && !programType.getType().equals("null")) {
            keyword += programType.getType();
        }
        keyword = keyword.replace("/", " | ");
        // Visibility is set on both paths because the row may be recycled from an item whose type
        // line was hidden.
        if (keyword.length() > 0) {
            viewHolder.btTextView.setVisibility(View.VISIBLE);
            viewHolder.btTextView.setText(keyword);
        } else {
            viewHolder.btTextView.setVisibility(View.GONE);
        }

        // The cover URL is the host prefix plus getProgramImg(), and it is handed to
        // ApplicationHelper.fb.display with leftView.
        String url = "http://media.example/" + programType.getProgramImg();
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
