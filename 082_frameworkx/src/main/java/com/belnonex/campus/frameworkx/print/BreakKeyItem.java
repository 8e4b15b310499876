package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

/**
 * 改頁項目
 */
public class BreakKeyItem implements Serializable {

	/**
	 * Keep this value fixed so that serialized instances stay readable.
	 */
	private static final long serialVersionUID = -2138135869710808937L;

	/** 項目 */
	private final String item;

	/** 画面出力名称 */
	private final String displayName;

	/**
	 * コンストラクタ
	 *
	 * @param item    項目
	 * @param displayName    画面表示名
	 * @throws IllegalArgumentException 引数に 'null' を指定できません
	 */
	public BreakKeyItem(String item, String displayName) throws IllegalArgumentException {

		// Both fields are final and checked here, so the getters never return null.
		Assert.notNull(item, "itemにnullを指定することはできません");
		Assert.notNull(displayName, "displayNameにnullを指定することはできません");

		this.item = item;
		this.displayName = displayName;
	}

	/**
	 * 画面表示名を取得する
	 *
	 * @return 画面表示名
	 */
	public String getDisplayName() {
		return this.displayName;
	}

	/**
	 * 項目を取得する
	 *
	 * @return 項目
	 */
	public String getItem() {
		return this.item;
	}

}
