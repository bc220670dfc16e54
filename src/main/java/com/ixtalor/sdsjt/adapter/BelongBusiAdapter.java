/*
 * A plain BaseAdapter that shows BelongTypeBusi entries as hotsearch_item rows with their channel
 * name, adding the count when the type is "liveVideo". The list is held by reference: setList
 * swaps in the caller's list and getList returns the same object. Changes to that list appear when
 * the list view next asks for its rows.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.BelongTypeBusi;
import com.ixtalor.ydsjt.R;

import java.util.ArrayList;

public class BelongBusiAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	private String type;
	private ArrayList<BelongTypeBusi> list  = new ArrayList<BelongTypeBusi>();
	
	public BelongBusiAdapter(Context con){
		this.context = con;
		inflater = LayoutInflater.from(con);
	}
	
	/**
	 * Only the type "liveVideo" changes the row text; the one-argument constructor leaves type
	 * null, which yields plain channel names.
	 */
	public BelongBusiAdapter(Context con, String type){
		this.context = con;
		inflater = LayoutInflater.from(con);
		this.type = type;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row and ignores convertView, so no view is recycled and no
		// holder is needed.
		ViewGroup container = (ViewGroup) inflater.inflate(R.layout.hotsearch_item, null);
		final TextView tittle = (TextView)container.findViewById(R.id.hotsearch_tittle);
		tittle.setTextSize(14);
		if("liveVideo".equals(type)){
			// For example, a channel named A with count 3 shows as "A（3）路".
			tittle.setText(list.get(position).getChannelName() + "（" + list.get(position).getCount() + "）路");
		}else{
			tittle.setText(list.get(position).getChannelName());
		}
		return container;
	}

	public ArrayList<BelongTypeBusi> getList() {
		return list;
	}

	public void setList(ArrayList<BelongTypeBusi> list) {
		this.list = list;
	}

}
