package com.belnonex.campus.system.kyomu.sisk.tuup.bean;

import java.io.Serializable;

/**
 * One row returned by SiskTuupDAO.findGakseIdList. Every field is an Integer or String, so any of
 * them is null until set.
 */
public class SiskTuupGakseResponse implements Serializable {

	/**
	 * Fixed serialization id. Change it only when instances serialized with the old form must no
	 * longer be readable.
	 */
	private static final long serialVersionUID = -8332568082204039474L;

	private Integer gakseId;

	private String gaksekno;

	private String settiCd;

	/**
	 * The five syozkcd levels are separate fields, and each is set and read on its own.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String gradeCd;

    /**
	 * @return Returns the gakseId.
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * @param gakseId The gakseId to set.
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return Returns the gaksekno.
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno The gaksekno to set.
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return Returns the syozkcd1.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 The syozkcd1 to set.
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return Returns the syozkcd2.
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 The syozkcd2 to set.
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return Returns the syozkcd3.
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 The syozkcd3 to set.
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return Returns the syozkcd4.
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 The syozkcd4 to set.
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return Returns the syozkcd5.
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 The syozkcd5 to set.
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return Returns the gradeCd.
	 */
	 public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd The gradeCd to set.
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
}
