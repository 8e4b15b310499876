package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * syozkcd1 to syozkcd5 are independent fields. No setter requires an earlier level to be set
 * before a later one, and none checks values.
 */
public class JSyzhmRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -7809419677730215001L;

	/** 設置者コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/** 項目コード */
	private String himokucd;

	/** 出身フラグ */
	private Boolean syuhmflg;

	/** ソート条件 */
	private SortItemList sort;

	/**
	 * 設置者コードを取得します。
	 * @return  設置者コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置者コードを設定します。
	 * @param settiCd  設置者コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コード1を取得します。
	 * @return  所属コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属コード1を設定します。
	 * @param syozkcd1  所属コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コード2を取得します。
	 * @return  所属コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属コード2を設定します。
	 * @param syozkcd2  所属コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コード3を取得します。
	 * @return  所属コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属コード3を設定します。
	 * @param syozkcd3  所属コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コード4を取得します。
	 * @return  所属コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属コード4を設定します。
	 * @param syozkcd4  所属コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コード5を取得します。
	 * @return  所属コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属コード5を設定します。
	 * @param syozkcd5  所属コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 項目コードを取得します。
	 * @return  項目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}

	/**
	 * 項目コードを設定します。
	 * @param himokucd  項目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * 出身フラグを取得します。
	 * @return  出身フラグ
	 */
	public Boolean getSyuhmflg() {
		// syuhmflg is a Boolean, not boolean, so it has three states: null when never set, true,
		// or false.
		return syuhmflg;
	}

	/**
	 * 出身フラグを設定します。
	 * @param syuhmflg  出身フラグ
	 */
	public void setSyuhmflg(Boolean syuhmflg) {
		this.syuhmflg = syuhmflg;
	}

	/**
	 * ソート条件を取得します。
	 * @return  ソート条件
	 */
	public SortItemList getSort() {
		// Stored by reference and may be null.
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort  ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

}
