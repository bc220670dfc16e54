/*
 * Lists the video items of a topic in the common list item layout, with the video name, an
 * optional 所属栏目 line and a thumbnail. getView reuses rows through a tag-held ViewHolder and reads
 * each Video by position from the inherited viewList. getItemId returns that video's ID.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Video;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述： 视频专题列表 <br>
 */
public class SubjectDetailsVideoAdapter extends IPullToRefreshListAdapter<Video> {

    public SubjectDetailsVideoAdapter(Context context) {
        super(context);
    }

    public long getItemId(int index) {
        // The index must be within viewList; the video ID is returned without conversion.
        return   viewList.get(index).getVideoId();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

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

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Video video = viewList.get(index);
        holder.topTextView.setText(video.getVideoName());
        // A null or empty program name hides the line. Otherwise it reads 所属栏目： plus the name, so
        // 新闻 gives 所属栏目：新闻. Both branches set visibility because a recycled row may have been
        // hidden earlier.
        if(video.getProgramName() != null && !"".equals(video.getProgramName())) {
            holder.midTextView.setVisibility(View.VISIBLE);
            holder.midTextView.setText("所属栏目："+video.getProgramName());
        } else
            holder.midTextView.setVisibility(View.GONE);

        // The thumbnail URL is the fixed host prefix plus getVideoImg, handed with the reused
        // ImageView to ApplicationHelper.fb.display.
        String url = "http://images.example/" +video.getVideoImg();
        ApplicationHelper.fb.display(holder.imgView, url);

        return convertView;
    }
    class ViewHolder{
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
    }
}
