package com.belnonex.campus.system.syusy.suky.nenb.bean;

import java.io.Serializable;

/**
 * 修業年満了処理で集計されたデータを格納する Response.
 */
public class SukyNenbGakseCountResponse implements Serializable {

	/** serialVersionUID. */
  private static final long serialVersionUID = 7505565979209762478L;
	
	/** 設置者コード. */
  private String settiCd;
	
	/** 所属コード1. */
	private String syozkcd1;
	
	/** 所属コード2. */
	private String syozkcd2;
	
	/** 所属コード3. */
	private String syozkcd3;
	
	/** 所属コード4. */
	private String syozkcd4;
	
	/** 所属コード5. */
	private String syozkcd5;
	
	/** 所属略称. */
	private String szknamR;
	
	/** 学生データ件数. */
	private Long gakseCount;

	/**
	 * @return 学生データ件数
	 */
	public Long getGakseCount() {
		// Boxed, so this may be null. The dialog passes the value unchanged to String.format for
		// its count column.
		return gakseCount;
	}

	/**
	 * @param gakseCount 学生データ件数
	 */
	public void setGakseCount(Long gakseCount) {
		// Shown in the second column of the count dialog, formatted with the message
		// "sukynenb.listlabel.gakse".
		this.gakseCount = gakseCount;
	}

	/**
	 * @return 設置者コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd 設置者コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return 所属コード1
	 */
	public String getSyozkcd1() {
		// Codes 1 to 5 are not shown in the count dialog. Only szknamR and gakseCount are bound to
		// its columns.
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 所属コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return 所属コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 所属コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return 所属コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 所属コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return 所属コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 所属コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return 所属コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 所属コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return 所属略称
	 */
	public String getSzknamR() {
		// Bound to the first column of the count dialog by the property name "szknamR". Renaming
		// this accessor breaks that binding.
		return szknamR;
	}

	/**
	 * @param szknamR 所属略称
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	
	
}
