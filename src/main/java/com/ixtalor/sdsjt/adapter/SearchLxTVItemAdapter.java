/*
 * Binds TV-series search results to rows of the shared common list item layout. getView reuses a
 * recycled row when the list offers one and takes its four child views from a ViewHolder kept as
 * the row tag. It then fills the title, an episode-progress line, a genre line and the poster
 * image from the SearchLxTVProgramItem at that position in the inherited viewList. getItemId
 * returns that item's program ID, so rows are keyed by it and not by position.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.SearchLxTVProgramItem;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

/**
 * 功能描述：搜索电视剧集 <br>
 */
public class SearchLxTVItemAdapter extends IPullToRefreshListAdapter<SearchLxTVProgramItem> {

    public SearchLxTVItemAdapter(Context context) {
        super(context);
    }

    /**
     * The index must lie within viewList; the program ID is returned as the item reports it, with
     * no parsing.
     */
    public long getItemId(int index) {
        return viewList.get(index).getProgramId();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // children are looked up once. Later binds of a reused row read the holder back from the
        // tag instead of searching the view tree again.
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
        SearchLxTVProgramItem item = viewList.get(index);
        viewHolder.topTextView.setText(item.getProgramName());

        // A non-empty episode count reads as still running. For example, "12" shows as 更新至12集.
        // With no count the line is hidden, and a recycled row that was hidden is shown again.
        viewHolder.midTextView.setVisibility(item.getUpdateSets() != null && item.getUpdateSets().length() > 0 ? View.VISIBLE : View.GONE);
        if(item.getUpdateSets() != null && item.getUpdateSets().length() > 0) {
            viewHolder.midTextView.setText("更新至"+item.getUpdateSets()+"集");
        } else {
            viewHolder.midTextView.setText("全"+item.getUpdateSets()+"集");
        }

        String str = "";
        // The type is skipped when it is null, empty or the literal text null. Slashes become
        // bars, so 剧情/爱情 shows as 剧情|爱情.
        if(item.getType() != null && item.getType().length() > 0 && !item.getType().equals("null")) {
            str += item.getType().replace("/", "|");
        }
        // Visibility is set on both branches because a recycled row may still carry the hidden or
        // shown state left by a different item.
        if(str.length() > 0) {
            viewHolder.botTextView.setVisibility(View.VISIBLE);
            viewHolder.botTextView.setText(str);
        } else
            viewHolder.botTextView.setVisibility(View.GONE);

        // The stored image name is appended to a fixed host prefix. The view and URL then go to
        // ApplicationHelper.fb.display, and each bind of a reused ImageView names the current
        // item's image.
        String url = "http://images.example/" + item.getProgramImg();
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
