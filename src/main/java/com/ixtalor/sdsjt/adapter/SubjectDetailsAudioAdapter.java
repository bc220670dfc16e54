/*
 * Lists the audio items of a topic in the common list item layout, with the audio name, a fixed
 * 音频专题 label and a cover image. getView reuses rows through a tag-held ViewHolder of three views
 * and reads each Audio by position from the inherited viewList. getItemId returns that audio's ID.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.Audio;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述： 音频专题列表 <br>
 */
public class SubjectDetailsAudioAdapter extends IPullToRefreshListAdapter<Audio> {

    public SubjectDetailsAudioAdapter(Context context) {
        super(context);
    }

    public long getItemId(int index) {
        // The index must be within viewList; the audio ID is returned without conversion.
        return   viewList.get(index).getAudioId();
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

        Audio audio = viewList.get(index);
        holder.topTextView.setText(audio.getAudioName());
        // The middle line is the same fixed label for every row, so a recycled row needs no
        // visibility reset.
        holder.midTextView.setText("所属栏目： 音频专题");

        // The cover URL is the fixed host prefix plus getAudioImg, passed with the reused
        // ImageView to ApplicationHelper.fb.display.
        String url =  "http://images.example/"+ audio.getAudioImg();
        ApplicationHelper.fb.display(holder.imgView, url);

        return convertView;
    }
    /**
     * The class is not static, so each holder keeps a reference to the enclosing adapter instance.
     */
    class ViewHolder{
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
    }
}
