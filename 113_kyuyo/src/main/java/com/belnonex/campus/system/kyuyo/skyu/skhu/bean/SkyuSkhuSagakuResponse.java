/*
 * Serializable row that carries three Integer ids, several code strings, a BigDecimal total and
 * name strings; its accessors store and return values exactly as given, including null.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SkyuSkhuSagakuResponse implements Serializable {

	  private static final long serialVersionUID = -7782837917089754469L;
	  /**
	   * The ids are Integer rather than int, so an unset id is null rather than zero, and callers
	   * that unbox them must check for null first.
	   */
	  private Integer kojinId;
	  private Integer kyosyoid;
	  private Integer keyakNo;
	  private String kysykNo;
	  private String cdkan16;
	  private String himokucd;
	  /**
	   * Kept as BigDecimal so that summing amounts avoids binary floating-point rounding; it is
	   * null until set.
	   */
	  private BigDecimal gokeiKingaku;
	  private String shimeiC;
	  private String kszknamr;

	public Integer getKojinId() {
		return kojinId;
	}
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getKysykNo() {
		return kysykNo;
	}
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getCdkan16() {
		return cdkan16;
	}
	public void setCdkan16(String cdkan16) {
		this.cdkan16 = cdkan16;
	}

	public String getHimokucd() {
		return himokucd;
	}
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public BigDecimal getGokeiKingaku() {
		return gokeiKingaku;
	}
	public void setGokeiKingaku(BigDecimal gokeiKingaku) {
		this.gokeiKingaku = gokeiKingaku;
	}

	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getKszknamr() {
		return kszknamr;
	}
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

}
