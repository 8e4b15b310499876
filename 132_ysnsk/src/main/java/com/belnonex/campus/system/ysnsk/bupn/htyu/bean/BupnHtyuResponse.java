package com.belnonex.campus.system.ysnsk.bupn.htyu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.util.Date;

/**
 * 部品発注	一覧情報Response
 *
 */
public class BupnHtyuResponse extends HSinseInfoResponse{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -609187858935332689L;
	/** 購入種別_部品 */
	private String			 kounyucd;
	/** 購入品名 */
	private String			 knynamc;
	/** 発注日 */
	private Date			 hattyudy;	
	/** 検収/請求印刷日時 */
	private Date	  		 chuprtdy;
	/** 納入場所分類 */
	private String		  	 noujyokn;
	/** 支払区分 */
	private String  	 	 sihjyokn;
	/** 発注日_初期 */
	private Date			 initHattyudy;
	/** 行数 */
	private int rowIndex;
	/**
	 * 購入種別_部品を取得します。
	 * @return kounyucd 購入種別_部品
	 */
	public String getKounyucd() {
		return kounyucd;
	}
	/**
	 * 購入種別_部品を設定します。
	 * @param kounyucd 購入種別_部品
	 */
	public void setKounyucd(String kounyucd) {
		this.kounyucd = kounyucd;
	}
	/**
	 * 購入品名を取得します。
	 * @return knynamc 購入品名
	 */
	public String getKnynamc() {
		return knynamc;
	}
	/**
	 * 購入品名を設定します。
	 * @param knynamc 購入品名
	 */
	public void setKnynamc(String knynamc) {
		this.knynamc = knynamc;
	}
	/**
	 * 発注日を取得します。
	 * @return hattyudy 発注日
	 */
	public Date getHattyudy() {
		// This returns the stored Date object itself, so changing the returned object changes this
		// bean's value.
		return hattyudy;
	}
	/**
	 * 発注日を設定します。
	 * @param hattyudy 発注日
	 */
	public void setHattyudy(Date hattyudy) {
		// This setter does not touch initHattyudy. The two dates are kept in separate fields, so
		// the initial order date can still be read after this one changes.
		this.hattyudy = hattyudy;
	}
	/**
	 *検収/請求印刷日時を取得します。
	 * @return chuprtdy 検収/請求印刷日時
	 */
	public Date getChuprtdy() {
		return chuprtdy;
	}
	/**
	 * 検収/請求印刷日時を設定します。
	 * @param chuprtdy 検収/請求印刷日時
	 */
	public void setChuprtdy(Date chuprtdy) {
		this.chuprtdy = chuprtdy;
	}
	/**
	 * 納入場所分類を取得します。
	 * @return noujyokn 納入場所分類
	 */
	public String getNoujyokn() {
		return noujyokn;
	}
	/**
	 * 納入場所分類を設定します。
	 * @param noujyokn 納入場所分類
	 */
	public void setNoujyokn(String noujyokn) {
		this.noujyokn = noujyokn;
	}
	/**
	 * 支払区分を取得します。
	 * @return sihjyokn 支払区分
	 */
	public String getSihjyokn() {
		return sihjyokn;
	}
	/**
	 * 支払区分を設定します。
	 * @param sihjyokn 支払区分
	 */
	public void setSihjyokn(String sihjyokn) {
		this.sihjyokn = sihjyokn;
	}
	/**
	 * 発注日（初期）を取得します。
	 * @return initHattyudy 発注日（初期）
	 */
	public Date getInitHattyudy() {
		return initHattyudy;
	}
	/**
	 * 発注日（初期）を設定します。
	 * @param initHattyudy 発注日（初期）
	 */
	public void setInitHattyudy(Date initHattyudy) {
		this.initHattyudy = initHattyudy;
	}
	/**
	 * 行数を取得します。
	 * @return 行数
	 */
	public int getRowIndex() {
		return rowIndex;
	}
	/**
	 * 行数を設定します。
	 * @param rowIndex 行数
	 */
	public void setRowIndex(int rowIndex) {
		// The value defaults to 0 until it is set, and no range or duplicate check is made, so any
		// int is stored as given.
		this.rowIndex = rowIndex;
	}
}
