package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 予算管理_承認者情報レスポンス.
 *
 */
public class SyoninsyInfoResponse implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -662018803861352907L;

	/** 承認者 */
	private Integer syoninsy;

	/** 局所教員ID */
	private Integer kyosyoid;

	/** 所属別職員番号 */
	private String staffNo;

	/** 所属別氏名（漢字） */
	private String shimeiC;

	/** 承認権限 */
	private String syoninkn;

	/** 承認者日付 */
	private Date syonindy;

	/**
	 * @return the syoninsy
	 */
	public Integer getSyoninsy() {
		return syoninsy;
	}

	/**
	 * @param syoninsy the syoninsy to set
	 */
	public void setSyoninsy(Integer syoninsy) {
		this.syoninsy = syoninsy;
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo the staffNo to set
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return the syoninkn
	 */
	public String getSyoninkn() {
		return syoninkn;
	}

	/**
	 * @param syoninkn the syoninkn to set
	 */
	public void setSyoninkn(String syoninkn) {
		this.syoninkn = syoninkn;
	}

	/**
	 * @return the syonindy
	 */
	public Date getSyonindy() {
		// The same Date object is handed out here and taken in by the setter, with no copy.
		// Changing it through a caller also changes this bean.
		return syonindy;
	}

	/**
	 * @param syonindy the syonindy to set
	 */
	public void setSyonindy(Date syonindy) {
		this.syonindy = syonindy;
	}
}
