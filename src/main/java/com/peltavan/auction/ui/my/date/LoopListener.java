package com.peltavan.auction.ui.my.date;

/**
 * 滚轮选择器的滚动回调接口
 *
 */
public interface LoopListener {
	/**
	 * 当选择滚轮中的item时回调
	 * 
	 * @param item
	 *          选中item的位置下标
	 */
	void onItemSelect(int item);
}
