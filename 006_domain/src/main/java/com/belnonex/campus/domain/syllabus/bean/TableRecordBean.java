/*
 * Bundles three lists of NativeSQLColumnItemBean (column items, primary-key items and sort items)
 * so they travel together as one serializable object. The bean only stores and returns them.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

public class TableRecordBean implements Serializable{

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after compatible changes such
	 * as added fields.
	 */
	private static final long serialVersionUID = -5339714767885015888L;

	//カラムitem
	private List<NativeSQLColumnItemBean> columnItemList;

	//主キーitem
	private List<NativeSQLColumnItemBean> pkeyItemList;

	//ソート項目item
	private List<NativeSQLColumnItemBean> sortItemList;

	/**
	 * @return columnItemList
	 */
	public List<NativeSQLColumnItemBean> getColumnItemList() {
		// Each getter returns the list reference given to its setter, not a copy, or null when it
		// was never set.
		return columnItemList;
	}

	/**
	 * @param columnItemList
	 *            設定する columnItemList
	 */
	public void setColumnItemList(List<NativeSQLColumnItemBean> columnItemList) {
		this.columnItemList = columnItemList;
	}

	/**
	 * @return pkeyItemList
	 */
	public List<NativeSQLColumnItemBean> getPkeyItemList() {
		return pkeyItemList;
	}

	/**
	 * @param pkeyItemList
	 *            設定する pkeyItemList
	 */
	public void setPkeyItemList(List<NativeSQLColumnItemBean> pkeyItemList) {
		this.pkeyItemList = pkeyItemList;
	}

	/**
	 * @return sortItemList
	 */
	public List<NativeSQLColumnItemBean> getSortItemList() {
		return sortItemList;
	}

	/**
	 * @param sortItemList
	 *            設定する sortItemList
	 */
	public void setSortItemList(List<NativeSQLColumnItemBean> sortItemList) {
		this.sortItemList = sortItemList;
	}
}
