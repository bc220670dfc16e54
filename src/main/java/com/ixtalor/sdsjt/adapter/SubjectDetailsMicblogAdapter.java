/*
 * Lists the microblog items of a topic in the common list item layout, with the title, an optional
 * fixed category label and a flag image. getView recycles rows through a tag-held
 * MicroblogViewHolder and reads each Microblog by position from the inherited viewList. getItemId
 * returns the microblog ID as the item reports it.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Microblog;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：专题第一资讯 <br>
 */
public class SubjectDetailsMicblogAdapter extends IPullToRefreshListAdapter<Microblog> {

    public SubjectDetailsMicblogAdapter(Context context) {
        super(context);
    }

    public long getItemId(int index) {
        // The index must be within viewList; no parsing is done because the ID is returned
        // directly as the long.
        return   viewList.get(index).getMicroblogId();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        MicroblogViewHolder viewHolder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.common_list_item, null);

            viewHolder = new MicroblogViewHolder();

            viewHolder.imgView = (ImageView) convertView
                    .findViewById(R.id.common_list_rightImg);
            viewHolder.topTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerTop);
            viewHolder.midTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerMiddle);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MicroblogViewHolder) convertView.getTag();
        }

        Microblog microblog = viewList.get(index);
        viewHolder.topTextView.setText(microblog.getMicroblogName());
        // Only whether a type name is present is checked. Any non-empty name shows the same fixed
        // label, and its value is never displayed. Visibility is set on both branches because a
        // reused row may have been hidden by an earlier item.
        if(microblog.getMicroblogTypeName() != null && !"".equals(microblog.getMicroblogTypeName())) {
            viewHolder.midTextView.setVisibility(View.VISIBLE);
            viewHolder.midTextView.setText("所属分类： 第一资讯专题");
        } else
            viewHolder.midTextView.setVisibility(View.GONE);

        // The image name comes from getFlagImgBak, is appended to the fixed host prefix, and is
        // passed with the view to ApplicationHelper.fb.display.
        String url = "http://images.example/" + microblog.getFlagImgBak();
        ApplicationHelper.fb.display(viewHolder.imgView, url);

        return convertView;
    }

    /**
     * The holder is a non-static inner class and caches only three views, because this adapter
     * never touches the layout's bottom line.
     */
    class  MicroblogViewHolder{
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
    }
}
