/*
 * Lists topics of every kind in the common list item layout, with the topic name, a 类型 line and a
 * flag image; the bottom text line is always hidden. getView recycles rows through a three-field
 * ViewHolder, takes the item from getItem and maps the type code to a Chinese label. getItemId
 * returns the subject ID from viewList without parsing.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Subject;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：综合专题 <br>
 */
public class SubjectAdapter  extends IPullToRefreshListAdapter<Subject> {

    public SubjectAdapter(Context context) {
        super(context);
    }

    /**
     * The index must be within viewList; the ID is returned as the item reports it.
     */
    public long getItemId(int index) {
        return   viewList.get(index).getSubjectId();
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

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The bottom line has no holder field, so it is looked up in the row on each bind and
        // hidden every time. That way a recycled row never shows it either.
        convertView.findViewById(R.id.common_list_centerBottom).setVisibility(View.GONE);
        // The item comes from the inherited getItem here, whereas getItemId reads viewList
        // directly.
        Subject item = getItem(index);
        viewHolder.topTextView.setText(item.getSubjectName());

        String temp = "";
        // The null check guards the equals calls below. The codes video and netVideo both give
        // 視频专题 in the same form, 视频专题; lxMovie, audio, microblog, lxTVProgram and lxAnime each
        // have their own label. An unknown or null code leaves the line as 类型: with nothing after
        // it.
        if(item.getSubjectTypeName() != null) {
            if(item.getSubjectTypeName().equals("video"))
                temp = "视频专题";
            else if(item.getSubjectTypeName().equals("netVideo"))
                temp = "视频专题";
            else if(item.getSubjectTypeName().equals("lxMovie"))
                temp = "电影大片专题";
            else if(item.getSubjectTypeName().equals("audio"))
                temp = "音频专题";
            else if(item.getSubjectTypeName().equals("microblog"))
                temp = "第一资讯专题";
            else if(item.getSubjectTypeName().equals("lxTVProgram"))
                temp = "电视剧集专题";
            else if(item.getSubjectTypeName().equals("lxAnime"))
                temp = "动漫连载专题";
        }

        viewHolder.midTextView.setText("类型: " + temp);

        // The flag image name is appended to the fixed host prefix and handed with the view to
        // ApplicationHelper.fb.display.
        String url =  "http://images.example/"+item.getFlagImg();
        ApplicationHelper.fb.display(viewHolder.imgView,url);

        return convertView;
    }

    static class ViewHolder {
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
    }
}
