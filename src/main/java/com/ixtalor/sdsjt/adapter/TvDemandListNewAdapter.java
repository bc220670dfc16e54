/*
 * Shows TV on-demand program entries in their own tvdemand_item_new layout, with a left image and
 * three text lines: item name, program name and play time. getView recycles rows through a
 * tag-held ViewHolder and takes each ProgramType from getItem. getItemId keys rows by the program
 * type ID read from the inherited viewList.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.ProgramType;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 描述：
 * 电视点播的自定义适配器
 */
public class TvDemandListNewAdapter extends IPullToRefreshListAdapter<ProgramType> {

    /**
     * Holds the same context that the constructor also passes to the superclass.
     */
    Context context;

    public TvDemandListNewAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public long getItemId(int index) {
        // The index must be within viewList; the program type ID is returned without conversion.
        return viewList.get(index).getProgramTypeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // This adapter inflates a different layout from the common list item, so the four IDs
            // looked up below must exist in tvdemand_item_new.
            convertView = inflater.inflate(R.layout.tvdemand_item_new, null);

            viewHolder = new ViewHolder();

            viewHolder.leftView = (ImageView) convertView.findViewById(R.id.tvDemand_left_Img);
            viewHolder.topTextView = (TextView) convertView.findViewById(R.id.tvDemand_center_top);
            viewHolder.midTextView = (TextView) convertView.findViewById(R.id.tvDemand_center_middle);
            viewHolder.btTextView = (TextView) convertView.findViewById(R.id.tvDemand_center_bottom);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ProgramType programType = getItem(position);

        // All three lines are written on each bind with no visibility change, so a recycled row is
        // fully overwritten with the current item's text.
        viewHolder.topTextView.setText(programType.getItemsName());
        viewHolder.midTextView.setText(programType.getProgramName());
        viewHolder.btTextView.setText(programType.getPlayTime());

        // The flag image name is appended to the fixed host prefix and passed with the left
        // ImageView to ApplicationHelper.fb.display.
        String url = "http://images.example/"+programType.getFlagImg();
        ApplicationHelper.fb.display(viewHolder.leftView,url);

        return convertView;
    }

    class ViewHolder {
        ImageView leftView;
        TextView topTextView;
        TextView midTextView;
        TextView btTextView;
    }
}
