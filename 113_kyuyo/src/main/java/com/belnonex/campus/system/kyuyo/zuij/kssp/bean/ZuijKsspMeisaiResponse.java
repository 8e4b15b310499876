package com.belnonex.campus.system.kyuyo.zuij.kssp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 勤労学生就労状況申告書検索結果
 *
 */
public class ZuijKsspMeisaiResponse implements Serializable {

	/** サンバリアル */
	private static final long serialVersionUID = 3672169025967313910L;

	/*処理年*/
	private String syorinen;

	/*処理日時*/
	private Date syoritdy;

	/*種別*/
	private String shikyukn;

	/*明細種別*/
	private String meisyukn;

	/*項目*/
	private BigDecimal value;

	/**
	 * @return 種別
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @param shikyukn 種別
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return 明細種別
	 */
	public String getMeisyukn() {
		return meisyukn;
	}

	/**
	 * @param meisyukn 明細種別
	 */
	public void setMeisyukn(String meisyukn) {
		this.meisyukn = meisyukn;
	}

	/**
	 * @return 項目
	 */
	public BigDecimal getValue() {
		// Null until set; the item amount has no default of zero.
		return value;
	}

	/**
	 * @param value 項目
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * @return 処理年
	 */
	public String getSyorinen() {
		// The year is held as a String, unlike the Date in syoritdy, so it compares and formats as
		// text.
		return syorinen;
	}

	/**
	 * @param syorinen 処理年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * @return 処理日時
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @param syoritdy 処理日時
	 */
	public void setSyoritdy(Date syoritdy) {
		// Keeps the caller's Date instance; later changes to that Date show here.
		this.syoritdy = syoritdy;
	}

}
