package com.belnonex.campus.system.kyomu.risy.jsup.bean;

import java.io.Serializable;

/**
 * 理科教育法履修者一覧簿印刷 レスポンス
 * 
 */
public class RisyJsupResponse implements Serializable {
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 5489349029115513080L;

	/**
	 * 講義コード
	 */
	private String kougicd;

	/**
	 * 開講期間コード
	 */
	private String kkikancd;

	/**
	 * 講義名
	 */
	private String rsunamC;

	/**
	 * 定員
	 */
	private Integer teiin;

	/**
	 * 教員番号
	 */
	private String staffNo;

	/**
	 * 氏名
	 */
	private String shimeiC;

	/**
	 * 氏名（カナ）
	 */
	private String shimeiK;

	/**
	 * 学年
	 */
	private String gradeCd;

	/**
	 * 学生数
	 */
	private Long gakseCount;

	/**
	 * The student count is a Long while teiin is an Integer. Check both for null before comparing,
	 * since either may be unset, and convert them to one type first.
	 */
	public Long getGakseCount() {
		return gakseCount;
	}

	/**
	 * Stored as given; a null or negative count is not rejected.
	 */
	public void setGakseCount(Long gakseCount) {
		this.gakseCount = gakseCount;
	}

	/**
	 * staffNo を取得します。
	 * 
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * staffNo を設定します。
	 * 
	 * @param staffNo
	 *            設定する staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * gradeCd を取得します。
	 * 
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * gradeCd を設定します。
	 * 
	 * @param gradeCd
	 *            設定する gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * kkikancd を取得します。
	 * 
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * kkikancd を設定します。
	 * 
	 * @param kkikancd
	 *            設定する kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * kougicd を取得します。
	 * 
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * kougicd を設定します。
	 * 
	 * @param kougicd
	 *            設定する kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * rsunamC を取得します。
	 * 
	 * @return rsunamC
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 * rsunamC を設定します。
	 * 
	 * @param rsunamC
	 *            設定する rsunamC
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	/**
	 * shimeiC を取得します。
	 * 
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * shimeiC を設定します。
	 * 
	 * @param shimeiC
	 *            設定する shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * teiin を取得します。
	 * 
	 * @return teiin
	 */
	public Integer getTeiin() {
		// The capacity may be null when unset, and unboxing it directly throws
		// NullPointerException.
		return teiin;
	}

	/**
	 * teiin を設定します。
	 * 
	 * @param teiin
	 *            設定する teiin
	 */
	public void setTeiin(Integer teiin) {
		this.teiin = teiin;
	}

	/**
	 * shimeiK を取得します。
	 * 
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * shimeiK を設定します。
	 * 
	 * @param shimeiK
	 *            設定する shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
}
