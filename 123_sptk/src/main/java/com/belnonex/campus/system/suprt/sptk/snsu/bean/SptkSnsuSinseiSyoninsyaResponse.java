/*
 * Carries one approver's name and staff code; the approver list dialog registers its two table
 * columns under the names staffNo and shimeiC, matching these properties.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;

/**
 * 申請の承認者の情報を格納するBean。
 * 照会
 */
public class SptkSnsuSinseiSyoninsyaResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3703302510559950296L;
	/** 承認者名前 */
	private String shimeiC;
	/** 承認者スタッフコード */
	private String staffNo;


	public String getShimeiC() {
		return shimeiC;
	}


	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}


	public String getStaffNo() {
		return staffNo;
	}


	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}


}
