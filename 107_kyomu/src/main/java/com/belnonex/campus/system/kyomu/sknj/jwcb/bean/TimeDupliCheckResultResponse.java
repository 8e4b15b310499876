package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 時間重複チェックデータを保持する Response クラスです。
 * 
 */
public class TimeDupliCheckResultResponse implements Serializable {

	/** シリアライズID */
	private static final long serialVersionUID = 6066146199168895979L;

	/**
	 * The caller's Date object is stored as it is. The getter and setter never copy it, so later
	 * changes to that Date show through this bean.
	 */
	private java.util.Date sikendy;

	/**
	 * All fields are String or Date, so the bean serializes as it stands. Each starts as null and
	 * is stored unchecked.
	 */
	private String skjgcdF;

	private String skjgcdT;

	private String skjgNameF;

	private String skjgNameT;

	private String sknjknF;

	private String sknjknT;

	/**
	 * kyositcd and kstnamR are the only fields not also declared in SummaryResultResponse. The
	 * rest match it in name and type.
	 */
	private String kyositcd;

	private String kstnamR;

	private String kougicd;

	private String rsunamR;

	/**
	 * sikendyを返す。
	 * 
	 * @return sikendy sikendy
	 */
	public java.util.Date getSikendy() {
		// Returns the stored Date itself, not a copy.
		return sikendy;
	}

	/**
	 * sikendyをセットする。
	 * 
	 * @param sikendy
	 *            sikendy
	 */
	public void setSikendy(java.util.Date sikendy) {
		this.sikendy = sikendy;
	}

	/**
	 * skjgcdFを返す。
	 * 
	 * @return skjgcdF skjgcdF
	 */
	public String getSkjgcdF() {
		return skjgcdF;
	}

	/**
	 * skjgcdFをセットする。
	 * 
	 * @param skjgcdF
	 *            skjgcdF
	 */
	public void setSkjgcdF(String skjgcdF) {
		this.skjgcdF = skjgcdF;
	}

	/**
	 * skjgcdTを返す。
	 * 
	 * @return skjgcdT skjgcdT
	 */
	public String getSkjgcdT() {
		return skjgcdT;
	}

	/**
	 * skjgcdTをセットする。
	 * 
	 * @param skjgcdT
	 *            skjgcdT
	 */
	public void setSkjgcdT(String skjgcdT) {
		this.skjgcdT = skjgcdT;
	}

	/**
	 * skjgNameFを返す。
	 * 
	 * @return skjgNameF skjgNameF
	 */
	public String getSkjgNameF() {
		return skjgNameF;
	}

	/**
	 * skjgNameFをセットする。
	 * 
	 * @param skjgNameF
	 *            skjgNameF
	 */
	public void setSkjgNameF(String skjgNameF) {
		this.skjgNameF = skjgNameF;
	}

	/**
	 * skjgNameTを返す。
	 * 
	 * @return skjgNameT skjgNameT
	 */
	public String getSkjgNameT() {
		return skjgNameT;
	}

	/**
	 * skjgNameTをセットする。
	 * 
	 * @param skjgNameT
	 *            skjgNameT
	 */
	public void setSkjgNameT(String skjgNameT) {
		this.skjgNameT = skjgNameT;
	}

	/**
	 * sknjknFを返す。
	 * 
	 * @return sknjknF sknjknF
	 */
	public String getSknjknF() {
		return sknjknF;
	}

	/**
	 * sknjknFをセットする。
	 * 
	 * @param sknjknF
	 *            sknjknF
	 */
	public void setSknjknF(String sknjknF) {
		this.sknjknF = sknjknF;
	}

	/**
	 * sknjknTを返す。
	 * 
	 * @return sknjknT sknjknT
	 */
	public String getSknjknT() {
		return sknjknT;
	}

	/**
	 * sknjknTをセットする。
	 * 
	 * @param sknjknT
	 *            sknjknT
	 */
	public void setSknjknT(String sknjknT) {
		this.sknjknT = sknjknT;
	}

	/**
	 * kyositcdを返す。
	 * 
	 * @return kyositcd kyositcd
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * kyositcdをセットする。
	 * 
	 * @param kyositcd
	 *            kyositcd
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * kstnamRを返す。
	 * 
	 * @return kstnamR kstnamR
	 */
	public String getKstnamR() {
		return kstnamR;
	}

	/**
	 * kstnamRをセットする。
	 * 
	 * @param kstnamR
	 *            kstnamR
	 */
	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	/**
	 * kougicdを返す。
	 * 
	 * @return kougicd kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * kougicdをセットする。
	 * 
	 * @param kougicd
	 *            kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * rsunamRを返す。
	 * 
	 * @return rsunamR rsunamR
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 * rsunamRをセットする。
	 * 
	 * @param rsunamR
	 *            rsunamR
	 */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

}
