/*
 * Base for list adapters. It holds the item list, an inflater built from the context, and a
 * selected id that subclasses can read while drawing rows. Subclasses still supply getItemId and
 * getView. setList swaps the data and redraws, while setCurrentSelectedId only records the id.
 */
package com.ixtalor.sdsjt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表、布局填充器和当前选中项的 id。
 */
public abstract class IPullToRefreshListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> viewList = new ArrayList<T>();
	/**
	 * 当前选中项的 id，-1 表示没有选中项。
	 */
	protected int currentSelectedId = -1;

	public IPullToRefreshListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return viewList.size();
	}

	@Override
	public T getItem(int position) {
		// A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
		return viewList.get(position);
	}

	/**
	 * 替换整个列表并刷新。
	 */
	public void setList(List<T> list) {
		// The caller's list is kept by reference, so later changes to it reach the adapter but
		// appear only after notifyDataSetChanged. A null list makes getCount throw.
		this.viewList = list;
		notifyDataSetChanged();
	}

	/**
	 * 新的选中项在列表重绘后显示。
	 */
	public void setCurrentSelectedId(int currentSelectedId) {
		// Nothing is redrawn here; the caller must trigger the redraw itself.
		this.currentSelectedId = currentSelectedId;
	}
}
