/*
 * Serializable holder for a count request: a gaibucd, a COUNT_MODE and a settiCd with five syozkcd
 * codes. Every accessor reads or writes its field directly, with no checks, so every field is null
 * until it is set. This class does not override equals or hashCode, unlike the response beans, so
 * two instances are equal only when they are the same object.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.bean;

import java.io.Serializable;

public class NytkKakpAppRequest implements Serializable {

	/**
	 * Serialization checks this value, so changing it stops streams written under the old value
	 * from being read back.
	 */
	private static final long serialVersionUID = 1409414457486610077L;

	private String gaibucd;

	/**
	 * Four constants; the cm field holds at most one of them and is null by default.
	 */
	public enum COUNT_MODE {
		SIGAN,
		JUKEN,
		GOKAK,
		NYUGK,
	}

	private COUNT_MODE cm;

	private String settiCd;

	/**
	 * Five independent codes; nothing links them or requires them to be filled in order.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;

	/**
	 * @return gaibucd
	 */
	public String getGaibucd() {
		return gaibucd;
	}

	/**
	 * @param gaibucd
	 */
	public void setGaibucd(String gaibucd) {
		this.gaibucd = gaibucd;
	}

	/**
	 * @return cm
	 */
	public COUNT_MODE getCm() {
		return cm;
	}

	/**
	 * @param cm
	 */
	public void setCm(COUNT_MODE cm) {
		this.cm = cm;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

}
