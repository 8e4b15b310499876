package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.jikan.common.bean.FindJikanConditionBean;

/**
 * 授業計画 日程登録 講義短縮コードツリー
 *
 */
public class JgyoSchuKougiTreeRequest extends FindJikanConditionBean {

	/**シリアルバージョン UID*/
	private static final long serialVersionUID = 2733268315774816563L;

	/** 講義コード前方一致*/
	private String kougicdLike;

	/** 職員番号前方一致*/
	private String staffNoLike;

	/** ソートアイテム*/
	private SortItemList sortItemList;

	/**
	 * @return kougicdLike
	 */
	public String getKougicdLike() {
		// kougicdLike and staffNoLike are stored exactly as given. Nothing here adds a wildcard or
		// escapes characters, so no prefix-match pattern is formed in this class.
		return kougicdLike;
	}

	/**
	 * @param kougicdLike kougicdLike をセットする
	 */
	public void setKougicdLike(String kougicdLike) {
		this.kougicdLike = kougicdLike;
	}

	/**
	 * @return staffNoLike staffNoLike
	 */
	public String getStaffNoLike() {
		return staffNoLike;
	}

	/**
	 * @param staffNoLike staffNoLike をセットする
	 */
	public void setStaffNoLike(String staffNoLike) {
		this.staffNoLike = staffNoLike;
	}

	/**
	 * @return sortItemList sortItemList
	 */
	public SortItemList getSortItemList() {
		// sortItemList is null until set.
		return sortItemList;
	}

	/**
	 * @param sortItemList sortItemList をセットする
	 */
	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}
}
