/*
 * Fills the common list item layout with microblog search results: the title, a 分类 category line,
 * the creation time and a flag image. getView recycles rows through a ViewHolder kept as the row
 * tag and reads each item from the inherited viewList by position. getItemId turns the item's
 * string ID into a long for the list.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchMicroblogItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：搜索第一资讯 <br>
 */
public class SearchMicroblogItemAdapter extends IPullToRefreshListAdapter<SearchMicroblogItem> {

    public SearchMicroblogItemAdapter(Context context){
        super(context);
    }

    /**
     * The microblog ID is a string, so it must hold a decimal number within long range. Otherwise
     * Long.parseLong throws NumberFormatException, and it also throws on null.
     */
    public long getItemId(int index){
        return Long.parseLong(viewList.get(index).getMicroblogId());
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only a freshly inflated row has its four children looked up. A recycled row returns the
        // same holder from its tag.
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
        SearchMicroblogItem item = viewList.get(index);
        viewHolder.topTextView.setText(item.getMicroblogName());
        // Title, category and time are written on every bind, so a recycled row is fully
        // overwritten. A null type name is concatenated as the text null after the label.
        viewHolder.midTextView.setText("分类: "+ item.getMicroblogTypeName());
        viewHolder.botTextView.setText(item.getCreateTime());

        // The image name comes from getFlagImgBak and is appended to the fixed host prefix before
        // being passed with the view to ApplicationHelper.fb.display.
        String url = "http://images.example/" + item.getFlagImgBak();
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
