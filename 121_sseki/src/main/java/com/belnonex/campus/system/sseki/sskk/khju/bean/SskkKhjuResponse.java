package com.belnonex.campus.system.sseki.sskk.khju.bean;

import java.io.Serializable;

/**
 * One row of the 担当時間割 list from findJikanList. The bean holds only nullable wrappers and strings,
 * and its setters do no validation.
 */
public class SskkKhjuResponse implements Serializable {

	/**
	 * SerialID
	 */
	private static final long serialVersionUID = 248807982841877369L;

	/**
	 * 履修年度
	 */
	private Integer risyunen;
	/**
	 * 出講学期
	 */
	private String semekikn;
	/**
	 * 講義コード
	 */
	private String kougicd;
	/**
	 * 略語漢字名A
	 */
	private String rsunamR;
	/**
	 * 期間
	 */
	private String kkikancd;
	/**
	 * 開講場所
	 */
	private String kaisyocd;
	/**
	 * 時間No.
	 */
	private Integer jikanNo;
	/**
	 * 時間単位
	 */
	private String jkikancd;
	/**
	 * 曜日
	 */
	private String yobikn;
	/**
	 * 時限
	 */
	private String jigencd;
	/**
	 * 科目分類
	 */
	private String kaksyucd;
	/**
	 * 出講期間
	 */
	private String syutyukn;
	/**
	 * 主担当者（漢字）
	 */
	private String ssktantoR;
	/**
	 * 時間割NO 時間割数判定用
	 */
	private String jikanwariName;
	/**
	 * 主担当者（漢字）名称表示用
	 */
	private String jkntantoName;

	/**
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen
	 * 履修年度
	 */
	public void setRisyunen(final Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return 出講学期
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 * 出講学期
	 */
	public void setSemekikn(final String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd
	 * 講義コード
	 */
	public void setKougicd(final String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return 略語漢字名(A)
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 * @param rsunamR
	 * 略語漢字名(A)
	 */
	public void setRsunamR(final String rsunamR) {
		this.rsunamR = rsunamR;
	}

	/**
	 * @return 期間
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * @param kkikancd
	 * 期間
	 */
	public void setKkikancd(final String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * @return 開講場所
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 * 開講場所
	 */
	public void setKaisyocd(final String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 時間No.
	 */
	public Integer getJikanNo() {
		// The fields risyunen, semekikn, kougicd and jikanNo appear with the same types in
		// SskkKhjuScheduleResponse.
		return jikanNo;
	}

	/**
	 * @param jikanNo
	 * 時間No.
	 */
	public void setJikanNo(final Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * @return 時間単位
	 */
	public String getJkikancd() {
		return jkikancd;
	}

	/**
	 * @param jkikancd
	 * 時間単位
	 */
	public void setJkikancd(final String jkikancd) {
		this.jkikancd = jkikancd;
	}

	/**
	 * @return 曜日
	 */
	public String getYobikn() {
		return yobikn;
	}

	/**
	 * @param yobikn
	 * 曜日
	 */
	public void setYobikn(final String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 * @return 時限
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * @param jigencd
	 * 時限
	 */
	public void setJigencd(final String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * @return 科目分類
	 */
	public String getKaksyucd() {
		return kaksyucd;
	}

	/**
	 * @param kaksyucd
	 * 科目分類
	 */
	public void setKaksyucd(final String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	/**
	 * @return 出講期間
	 */
	public String getSyutyukn() {
		return syutyukn;
	}

	/**
	 * @param syutyukn
	 * 出講期間
	 */
	public void setSyutyukn(final String syutyukn) {
		this.syutyukn = syutyukn;
	}

	/**
	 * @return 主担当者（漢字）
	 */
	public String getSsktantoR() {
		return ssktantoR;
	}

	/**
	 * @param ssktantoR
	 * 主担当者（漢字）
	 */
	public void setSsktantoR(final String ssktantoR) {
		this.ssktantoR = ssktantoR;
	}

	/**
	 * @return 時間割NO
	 */
	public String getJikanwariName() {
		// Holds a 時間割NO as text for counting timetables. It sits apart from the Integer jikanNo,
		// and this bean never keeps the two in step.
		return jikanwariName;
	}

	/**
	 * @param jikanwariName
	 * 時間割NO
	 */
	public void setJikanwariName(final String jikanwariName) {
		this.jikanwariName = jikanwariName;
	}

	/**
	 * @return 主担当者（漢字）名称表示用
	 */
	public String getJkntantoName() {
		// This is the display copy of the 主担当者 name. ssktantoR is a separate field, so setting one
		// leaves the other unchanged.
		return jkntantoName;
	}

	/**
	 * @param jkntantoName
	 * 主担当者（漢字）名称表示用
	 */
	public void setJkntantoName(final String jkntantoName) {
		this.jkntantoName = jkntantoName;
	}

}
