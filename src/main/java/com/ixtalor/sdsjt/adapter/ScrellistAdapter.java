/*
 * Shows the search history as a list whose last row clears that history. The constructor and
 * setHistoryArr copy each CustomerSearch content into historyArr and append the "CLEAN_DATA"
 * marker. getView inflates the clear-history layout for the marker row and the normal layout for
 * every other row. The click handlers call back into SearchActivity and then refresh its view
 * through showCustomerSearch.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtalor.sdsjt.activity.SearchActivity;
import com.ixtalor.sdsjt.pojo.CustomerSearch;
import com.ixtalor.ydsjt.R;

import java.util.List;

public class ScrellistAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private String[] historyArr;
    private SearchActivity fragment;

    public ScrellistAdapter(Context context, List<CustomerSearch> temp, SearchActivity fragment) {
        mInflater = LayoutInflater.from(context);
        this.fragment = fragment;
        // The array has one extra slot for the marker: three history entries give an array of
        // four, and an empty list gives an array holding only the marker.
        historyArr = new String[temp.size() + 1];
        int index = 0;
        for (CustomerSearch tempCus : temp) {
            historyArr[index] = tempCus.getContent();
            index++;
        }
        // 最后一项为清除历史记录
        historyArr[index] = "CLEAN_DATA";
    }

    @Override
    public int getCount() {
        // The count includes the marker row, so it is never below one.
        return historyArr.length;
    }

    @Override
    public Object getItem(int position) {
        return historyArr[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // A row is recognised as the clear row by matching its content against the marker, not by
        // its position.
        if (historyArr[position].equals("CLEAN_DATA")) {
            view = mInflater.inflate(R.layout.customer_search_delhis, null);
            // Clearing runs delRenameArray first, then showCustomerSearch.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.delRenameArray();
                    fragment.showCustomerSearch();
                }
            });
        } else {
            view = mInflater.inflate(R.layout.customer_search_norhis, null);
            ((TextView) view.findViewById(R.id.textView1)).setText(historyArr[position]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final so the listener can capture it. A click re-runs the search
                    // for that history text.
                    fragment.searchRenameArray(historyArr[position]);
                    fragment.showCustomerSearch();
                }
            });
        }
        return view;
    }

    /**
     * Rebuilds the array the same way the constructor does. It does not notify the list itself, so
     * the caller must do that for the rows to change.
     */
    public void setHistoryArr(List<CustomerSearch> temp) {
        historyArr = new String[temp.size() + 1];
        int index = 0;
        for (CustomerSearch tempCus : temp) {
            historyArr[index] = tempCus.getContent();
            index++;
        }
        historyArr[index] = "CLEAN_DATA";
    }
}
