package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 集中登録サマリデータを保持する Response クラスです。
 * 
 */
public class SummaryResultResponse implements Serializable {

	/** シリアライズID */
	private static final long serialVersionUID = -7352298046423366714L;

	/**
	 * The caller's Date object is stored as it is. The getter and setter never copy it, so
	 * changing that Date after setting it also changes the value this bean holds.
	 */
	private java.util.Date sikendy;

	/**
	 * Every field here is a String or a Date, and both are Serializable, so the bean serializes as
	 * it stands. A field of a non-serializable type would make serialization throw
	 * NotSerializableException.
	 */
	private String skjgcdF;

	private String skjgcdT;

	/**
	 * Fields start as null, and no setter checks its argument, so null and empty strings are kept
	 * exactly as given.
	 */
	private String skjgNameF;

	private String skjgNameT;

	private String sknjknF;

	private String sknjknT;

	/**
	 * kougicd, rsunamR and the fields above them have the same names and types as in
	 * TimeDupliCheckResultResponse. A change to one class does not carry over to the other.
	 */
	private String kougicd;

	private String rsunamR;

	private String shimeiC;

	/**
	 * fixedflg is a String, not a boolean, so any text, including null, is stored without
	 * conversion.
	 */
	private String fixedflg;

	/**
	 * The six Errorkn fields and the six ErrorMsg fields share prefixes (skchk, skcbc, skckn,
	 * skcrc, skckc, skcks) but are stored independently. Setting one never sets or clears its
	 * partner.
	 */
	private String skchkErrorkn;

	private String skcbcErrorkn;

	private String skcknErrorkn;

	private String skcrcErrorkn;

	private String skckcErrorkn;

	private String skcksErrorkn;

	private String skchkErrorMsg;

	private String skcbcErrorMsg;

	private String skcknErrorMsg;

	private String skcrcErrorMsg;

	private String skckcErrorMsg;

	private String skcksErrorMsg;

	/**
	 * sikendyを返す。
	 * 
	 * @return sikendy sikendy
	 */
	public java.util.Date getSikendy() {
		// Returns the stored Date itself. A caller that mutates it also changes this bean.
		return sikendy;
	}

	/**
	 * sikendyをセットする。
	 * 
	 * @param sikendy
	 *            sikendy
	 */
	public void setSikendy(java.util.Date sikendy) {
		// Keeps the reference as passed, so null is accepted and clears the value.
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

	/**
	 * shimeiCを返す。
	 * 
	 * @return shimeiC shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * shimeiCをセットする。
	 * 
	 * @param shimeiC
	 *            shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * fixedflgを返す。
	 * 
	 * @return fixedflg fixedflg
	 */
	public String getFixedflg() {
		return fixedflg;
	}

	/**
	 * fixedflgをセットする。
	 * 
	 * @param fixedflg
	 *            fixedflg
	 */
	public void setFixedflg(String fixedflg) {
		this.fixedflg = fixedflg;
	}

	/**
	 * skchkErrorknを返す。
	 * 
	 * @return skchkErrorkn skchkErrorkn
	 */
	public String getSkchkErrorkn() {
		return skchkErrorkn;
	}

	/**
	 * skchkErrorknをセットする。
	 * 
	 * @param skchkErrorkn
	 *            skchkErrorkn
	 */
	public void setSkchkErrorkn(String skchkErrorkn) {
		this.skchkErrorkn = skchkErrorkn;
	}

	/**
	 * skcbcErrorknを返す。
	 * 
	 * @return skcbcErrorkn skcbcErrorkn
	 */
	public String getSkcbcErrorkn() {
		return skcbcErrorkn;
	}

	/**
	 * skcbcErrorknをセットする。
	 * 
	 * @param skcbcErrorkn
	 *            skcbcErrorkn
	 */
	public void setSkcbcErrorkn(String skcbcErrorkn) {
		this.skcbcErrorkn = skcbcErrorkn;
	}

	/**
	 * skcknErrorknを返す。
	 * 
	 * @return skcknErrorkn skcknErrorkn
	 */
	public String getSkcknErrorkn() {
		return skcknErrorkn;
	}

	/**
	 * skcknErrorknをセットする。
	 * 
	 * @param skcknErrorkn
	 *            skcknErrorkn
	 */
	public void setSkcknErrorkn(String skcknErrorkn) {
		this.skcknErrorkn = skcknErrorkn;
	}

	/**
	 * skcrcErrorknを返す。
	 * 
	 * @return skcrcErrorkn skcrcErrorkn
	 */
	public String getSkcrcErrorkn() {
		return skcrcErrorkn;
	}

	/**
	 * skcrcErrorknをセットする。
	 * 
	 * @param skcrcErrorkn
	 *            skcrcErrorkn
	 */
	public void setSkcrcErrorkn(String skcrcErrorkn) {
		this.skcrcErrorkn = skcrcErrorkn;
	}

	/**
	 * skckcErrorknを返す。
	 * 
	 * @return skckcErrorkn skckcErrorkn
	 */
	public String getSkckcErrorkn() {
		return skckcErrorkn;
	}

	/**
	 * skckcErrorknをセットする。
	 * 
	 * @param skckcErrorkn
	 *            skckcErrorkn
	 */
	public void setSkckcErrorkn(String skckcErrorkn) {
		this.skckcErrorkn = skckcErrorkn;
	}

	/**
	 * skcksErrorknを返す。
	 * 
	 * @return skcksErrorkn skcksErrorkn
	 */
	public String getSkcksErrorkn() {
		return skcksErrorkn;
	}

	/**
	 * skcksErrorknをセットする。
	 * 
	 * @param skcksErrorkn
	 *            skcksErrorkn
	 */
	public void setSkcksErrorkn(String skcksErrorkn) {
		this.skcksErrorkn = skcksErrorkn;
	}

	/**
	 * skchkErrorMsgを返す。
	 * 
	 * @return skchkErrorMsg skchkErrorMsg
	 */
	public String getSkchkErrorMsg() {
		return skchkErrorMsg;
	}

	/**
	 * skchkErrorMsgをセットする。
	 * 
	 * @param skchkErrorMsg
	 *            skchkErrorMsg
	 */
	public void setSkchkErrorMsg(String skchkErrorMsg) {
		this.skchkErrorMsg = skchkErrorMsg;
	}

	/**
	 * skcbcErrorMsgを返す。
	 * 
	 * @return skcbcErrorMsg skcbcErrorMsg
	 */
	public String getSkcbcErrorMsg() {
		return skcbcErrorMsg;
	}

	/**
	 * skcbcErrorMsgをセットする。
	 * 
	 * @param skcbcErrorMsg
	 *            skcbcErrorMsg
	 */
	public void setSkcbcErrorMsg(String skcbcErrorMsg) {
		this.skcbcErrorMsg = skcbcErrorMsg;
	}

	/**
	 * skcknErrorMsgを返す。
	 * 
	 * @return skcknErrorMsg skcknErrorMsg
	 */
	public String getSkcknErrorMsg() {
		return skcknErrorMsg;
	}

	/**
	 * skcknErrorMsgをセットする。
	 * 
	 * @param skcknErrorMsg
	 *            skcknErrorMsg
	 */
	public void setSkcknErrorMsg(String skcknErrorMsg) {
		this.skcknErrorMsg = skcknErrorMsg;
	}

	/**
	 * skcrcErrorMsgを返す。
	 * 
	 * @return skcrcErrorMsg skcrcErrorMsg
	 */
	public String getSkcrcErrorMsg() {
		return skcrcErrorMsg;
	}

	/**
	 * skcrcErrorMsgをセットする。
	 * 
	 * @param skcrcErrorMsg
	 *            skcrcErrorMsg
	 */
	public void setSkcrcErrorMsg(String skcrcErrorMsg) {
		this.skcrcErrorMsg = skcrcErrorMsg;
	}

	/**
	 * skckcErrorMsgを返す。
	 * 
	 * @return skckcErrorMsg skckcErrorMsg
	 */
	public String getSkckcErrorMsg() {
		return skckcErrorMsg;
	}

	/**
	 * skckcErrorMsgをセットする。
	 * 
	 * @param skckcErrorMsg
	 *            skckcErrorMsg
	 */
	public void setSkckcErrorMsg(String skckcErrorMsg) {
		this.skckcErrorMsg = skckcErrorMsg;
	}

	/**
	 * skcksErrorMsgを返す。
	 * 
	 * @return skcksErrorMsg skcksErrorMsg
	 */
	public String getSkcksErrorMsg() {
		return skcksErrorMsg;
	}

	/**
	 * skcksErrorMsgをセットする。
	 * 
	 * @param skcksErrorMsg
	 *            skcksErrorMsg
	 */
	public void setSkcksErrorMsg(String skcksErrorMsg) {
		this.skcksErrorMsg = skcksErrorMsg;
	}
}
