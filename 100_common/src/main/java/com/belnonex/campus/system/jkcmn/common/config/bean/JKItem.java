package com.belnonex.campus.system.jkcmn.common.config.bean;

import java.io.Serializable;

/**
 * 個人情報および所属区分定義の項目を表す Bean クラスです。<BR>
 *<BR>
 *<BR>
 */
public class JKItem implements Serializable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = -4385027310626714512L;

	/**
	 * 項目番号
	 */
	private Integer itemno;

	/**
	 * 説明文
	 */
	private String description;

	/**
	 * カンマ編集するか否か
	 */
	private boolean comma;

	/**
	 * 小数点以下の桁数
	 */
	private int afterTheDecimalPoint;

	/**
	 * 項目番号を取得します。
	 * @return 項目番号
	 */
	public Integer getItemno() {
		return itemno;
	}

	/**
	 * 項目番号を設定します。
	 * @param itemno 項目番号
	 */
	public void setItemno(Integer itemno) {
		this.itemno = itemno;
	}

	/**
	 * 説明文を取得します。
	 * @return 説明文
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 説明文を設定します。
	 * @param description 説明文
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * カンマ編集するか否かを取得します。
	 * @return カンマ編集する場合 true
	 */
	public boolean isComma() {
		return comma;
	}

	/**
	 * カンマ編集するか否かを設定します。
	 * @param comma カンマ編集する場合 true
	 */
	public void setComma(boolean comma) {
		this.comma = comma;
	}

	/**
	 * 小数点以下の桁数を取得します。
	 * @return 小数点以下の桁数
	 */
	public int getAfterTheDecimalPoint() {
		return afterTheDecimalPoint;
	}

	/**
	 * 小数点以下の桁数を設定します。
	 * @param afterTheDecimalPoint 小数点以下の桁数
	 */
	public void setAfterTheDecimalPoint(int afterTheDecimalPoint) {
		this.afterTheDecimalPoint = afterTheDecimalPoint;
	}
}
