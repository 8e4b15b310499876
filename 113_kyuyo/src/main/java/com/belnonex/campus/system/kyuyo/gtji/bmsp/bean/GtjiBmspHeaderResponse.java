package com.belnonex.campus.system.kyuyo.gtji.bmsp.bean;

import java.io.Serializable;

/**
 * 部門別支給控除一覧表(ヘッダ用)のリポジトリのレスポンスオブジェクトです。
 * <p>
 */

public class GtjiBmspHeaderResponse implements Serializable {

	/**serialVersionUID.*/
	private static final long serialVersionUID = -6022599975881502471L;

	/** 計算科目コード. */
	private String ksnkmkcd;

	/** 計算科目名称. */
	private String ksnkmkname;

	/** 略称名称. */
	private String ryakuname;

	/** 表示順. */
	private Integer sortNo;

	/**
	 *	計算科目コードを取得します。
	 * 	@return	計算科目コード
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 *	計算科目コードを設定します。
	 * 	@param ksnkmkcd  計算科目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 *	計算科目名称を取得します。
	 * 	@return	計算科目名称
	 */
	public String getKsnkmkName() {
		return ksnkmkname;
	}

	/**
	 *	計算科目名称を設定します。
	 * 	@param ksnkmkname  計算科目名称
	 */
	public void setKsnkmkName(String ksnkmkname) {
		this.ksnkmkname = ksnkmkname;
	}

	/**
	 *	略称名称を取得します。
	 * 	@return	略称名称
	 */
	public String getRyakuName() {
		return ryakuname;
	}

	/**
	 *	略称名称を設定します。
	 * 	@param ryakuname  略称名称
	 */
	public void setRyakuName(String ryakuname) {
		this.ryakuname = ryakuname;
	}

	/**
	 *	表示順を取得します。
	 * 	@return	表示順
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 *	表示順を設定します。
	 * 	@param sortNo  表示順
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	@Override
	/** 計算科目コードと略称名の表記を変えた文字列を返します。 */
	public String toString() {
		// Only a code of exactly one space maps to a lone space. A null code throws
		// NullPointerException here.
		if (ksnkmkcd.equals(" ")) {		// 計算科目コードがスペース の場合　スペースを返す。
			return " ";
		}
		else {
			String ksnkmkString = ksnkmkcd + "   ";
			// Pads with three spaces and then keeps four characters, so the code column is always
			// four wide. For example, "12" gives "12  :" plus the short name, and "123456" gives
			// "1234:".
			return (ksnkmkString).substring(0, 4) + ":" + ryakuname;
		}
	}
}
