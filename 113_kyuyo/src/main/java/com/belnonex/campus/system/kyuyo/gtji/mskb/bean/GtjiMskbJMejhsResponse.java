package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.JMeisk;

import java.io.Serializable;
import java.util.List;

/**
 *
 * GtjiMskbJMejhsResponse
 */

public class GtjiMskbJMejhsResponse implements Serializable {

	/** serial */
	private static final long serialVersionUID = -3806929651131009527L;

	/**
	 * Every field starts null, because the class declares no constructor and no initialisers.
	 */
	private String settiCd;

	/** 身分コード */
	private String mibunCd;

	private String ksnkmkcd;

	private String keisnski;

	/** 順序No */
	private Integer junjoNo;

	/** JMeiskリスト */
	private List<JMeisk> jmeiskList;

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd セットする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * @param mibunCd セットする mibunCd
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param ksnkmkcd セットする ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * @return keisnski
	 */
	public String getKeisnski() {
		return keisnski;
	}

	/**
	 * @param keisnski セットする keisnski
	 */
	public void setKeisnski(String keisnski) {
		this.keisnski = keisnski;
	}

	/**
	 * @return junjoNo
	 */
	public Integer getJunjoNo() {
		// Boxed, so an unset value is null rather than 0. Unboxing it unchecked throws
		// NullPointerException.
		return junjoNo;
	}

	/**
	 * @param junjoNo セットする junjoNo
	 */
	public void setJunjoNo(Integer junjoNo) {
		this.junjoNo = junjoNo;
	}

	/**
	 * @return jmeiskList
	 */
	public List<JMeisk> getJmeiskList() {
		// No initialiser, so this returns null until set. The list is stored and returned without
		// copying. Java serialization of this bean requires every list element to be serializable.
		return jmeiskList;
	}

	/**
	 * @param jmeiskList セットする jmeiskList
	 */
	public void setJmeiskList(List<JMeisk> jmeiskList) {
		this.jmeiskList = jmeiskList;
	}

}
