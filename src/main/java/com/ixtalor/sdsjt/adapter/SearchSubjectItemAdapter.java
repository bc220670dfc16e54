/*
 * Lists topic (专题) search results in the common list item layout, with the topic name, a 类型 line
 * and a flag image. getView recycles rows through a tag-held ViewHolder, takes the item by
 * position from the inherited viewList, and turns the type code into a Chinese label. getItemId
 * parses the string subject ID into a long.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchSubjectItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：搜索专题 <br>
 */
public class SearchSubjectItemAdapter extends IPullToRefreshListAdapter<SearchSubjectItem> {
    public SearchSubjectItemAdapter(Context context){
        super(context);
    }

    /**
     * The subject ID must be a decimal string within long range; otherwise Long.parseLong throws
     * NumberFormatException.
     */
    public long getItemId(int index){
        return Long.parseLong(viewList.get(index).getSubjectId());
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
            viewHolder.botTextView = (TextView) convertView
                    .findViewById(R.id.common_list_centerBottom);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchSubjectItem item = viewList.get(index);
        viewHolder.topTextView.setText(item.getSubjectName());
        String temp = "类型: ";
        // The type code maps to a label: microblog gives 第一资讯专题, video gives 视频专题 and audio gives
        // 音频专题. Any other code, or null, leaves just 类型: with nothing after it. Putting the
        // constant on the left of equals keeps a null type name from throwing.
        if("microblog".equals(item.getSubjectTypeName())) {
            temp += "第一资讯专题";
        } else if("video".equals(item.getSubjectTypeName())) {
            temp += "视频专题";
        } else if("audio".equals(item.getSubjectTypeName())) {
            temp += "音频专题";
        }
        viewHolder.midTextView.setText(temp);
        // The bottom line is hidden on every bind, so it never appears in this list, whether the
        // row is new or recycled.
        viewHolder.botTextView.setVisibility(View.GONE);

        // The image name from getFlagImg is appended to the fixed host prefix and passed with the
        // view to ApplicationHelper.fb.display.
        String url = "http://images.example/" + item.getFlagImg();
        ApplicationHelper.fb.display(viewHolder.imgView, url);

        return convertView;
    }


    static class ViewHolder {
        ImageView imgView;
        TextView topTextView;
        TextView midTextView;
        TextView botTextView;
    }
}
