/*
 * Extends the applicant help request with a staff number, so that the applicant list statement can
 * be run with one staff number for an existence check.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf.bean;

/**
 * 申請者指定部署ヘルプリクエスト（職員番号検索）
 * 
 */
public class HelpSsyfFindByStaffNoRequest extends HelpSsyfRequest {

	/** SerialVersionUID */
	private static final long serialVersionUID = 4471862951026543872L;

	/** 職員NO */
	private String staffNo;

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo
	 *            staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
}
