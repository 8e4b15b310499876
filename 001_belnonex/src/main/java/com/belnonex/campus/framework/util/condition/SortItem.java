package com.belnonex.campus.framework.util.condition;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

/**
 * ソート項目を表すクラスです。
 * 
 */
public class SortItem implements Serializable {
	/**
	 * 指定カラム
	 */
	public static final String SORT_NO = "sortNo";

	/**
	 * ソートの種類
	 */
	public enum ORDER {
		/** 昇順 */
		ASC("asc"),
		/** 降順 */
		DESC("desc");

		private String value;

		private ORDER(String value) {
			// The lowercase value is what getValue exposes, e.g. DESC gives "desc".
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * serialVersionUIDの宣言
	 */
	private static final long serialVersionUID = 5162394558726253822L;

	private final String item;

	private final String displayName;

	private final ORDER order;

	/**
	 * コンストラクタ
	 * 
	 * @param item
	 *            アイテム名
	 * @param displayName
	 *            表示名
	 * @throws IllegalArgumentException
	 *             引数が null の場合
	 */
	public SortItem(String item, String displayName)
			throws IllegalArgumentException {
		// Without an explicit order the item sorts ascending.
		this(item, displayName, ORDER.ASC);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param item
	 *            アイテム名
	 * @param displayName
	 *            表示名
	 * @param order
	 *            ソートの種類
	 * @throws IllegalArgumentException
	 *             引数が null の場合
	 */
	public SortItem(String item, String displayName, ORDER order)
			throws IllegalArgumentException {
		// All three arguments are checked, so the getters never return null.
		Assert.notNull(item, "item" + "に" + "null" + "を指定することはできません");
		Assert.notNull(displayName, "displayName" + "に" + "null"
				+ "を指定することはできません");
		Assert.notNull(order, "order" + "に" + "null" + "を指定することはできません");

		// Fields are final and set once, so a SortItem cannot change after construction.
		this.item = item;
		this.displayName = displayName;
		this.order = order;
	}

	/**
	 * アイテム名を返却します。
	 * 
	 * @return アイテム名
	 */
	public String getItem() {
		return item;
	}

	/**
	 * 表示名を返却します。
	 * 
	 * @return 表示名
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * ソートの種類を返却します。
	 * 
	 * @return ソートの種類
	 */
	public ORDER getOrder() {
		return order;
	}
}
