/*
 * Holds SortItems in insertion order and derives two strings from them: a sort key built up in
 * add, and a display label built in toString. The key is extended from its current value, so a
 * value given to setSortKey becomes the prefix for later adds.
 */
package com.belnonex.campus.framework.util.condition;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ソート条件の一覧を保持し、利用者へ提供するクラスです。
 * 
 */
public class SortItemList implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5456605986623035578L;

	private static final String KUGIRI_MARK = "・";
	private static final String DESC_STR = "(降)";
	private static final String LAST_STR = "順";
	private static final String LAST_NO = "なし";

	private static final String DELIMITER = ":";
	private List<SortItem> sortItemList = new ArrayList<SortItem>();

	private String sortKey;

	/**
	 * 明細のソート条件を追加します。
	 * 
	 * @param sortItem
	 *            明細のソート条件
	 * @throws IllegalArgumentException
	 *             sortItem が null の場合
	 */
	public void add(SortItem sortItem) throws IllegalArgumentException {
		Assert.notNull(sortItem, "sortItem" + "に" + "null"
				+ "を指定することはできません");

		this.sortItemList.add(sortItem);

		StringBuilder sb = new StringBuilder(StringUtil.nullToEmpty(sortKey));
		// A colon goes in only when text is already there, so adding items "id" then "name" yields
		// "id" and then "id:name".
		sb.append(sb.length() != 0 ? DELIMITER : "");
		sb.append(sortItem.getItem());
		setSortKey(sb.toString());
	}

	/**
	 * ソート条件の表示用文字列を返却します。
	 * 
	 * @return ソート設定
	 */
	@Override
	public String toString() {
		StringBuilder sortCondition = new StringBuilder();

		for (int i = 0; i < getSortItemList().size(); i++) {
			SortItem sortItem = getSortItemList().get(i);
			// The separator goes before every entry but the first. For example, display names "A"
			// (ASC) and "B" (DESC) give "A・B(降)", and appending "順" below makes "A・B(降)順".
			if (i != 0) {
				sortCondition.append(KUGIRI_MARK);
			}
			sortCondition.append(sortItem.getDisplayName());
			if (sortItem.getOrder() == SortItem.ORDER.DESC) {
				sortCondition.append(DESC_STR);
			}
		}

		// An empty label, as when there are no items, becomes "なし" instead of a bare "順".
		if ("".equals(sortCondition.toString()))
			sortCondition.append(LAST_NO);
		else {
			sortCondition.append(LAST_STR);
		}

		return sortCondition.toString();
	}

	/**
	 * @return ソート条件の変更不可能な一覧です。取得順序は add でセットされた順番です。
	 */
	public List<SortItem> getSortItemList() {
		// The view is read-only, so callers can add items only through add, which also updates the
		// sort key.
		return Collections.unmodifiableList(sortItemList);
	}

	/**
	 * @return ソートの項目を「:」で区切る項目名＋「:」＋項目名＋…。
	 */
	public String getSortKey() {
		return sortKey;
	}

	/**
	 * @param sortKey
	 *            sortKey をセットします。
	 */
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
}
