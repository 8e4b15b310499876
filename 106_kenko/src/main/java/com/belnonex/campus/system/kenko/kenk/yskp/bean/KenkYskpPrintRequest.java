/*
 * Carries the selection criteria for this print on top of the inherited student-list request
 * fields. It is the request type of the app service and the argument of both DAO methods. Each
 * property is a plain field with a pass-through getter and setter. None is validated or defaulted
 * here, so every one starts as null.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

public class KenkYskpPrintRequest extends PrintGakseListRequest {

	/**
	 * Fixed so that instances serialized by one build still deserialize after fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = -3749909230835015465L;

	private Integer jusinnen;

	private String kenkoCd;

	/**
	 * Holds FINAL_RESULT, FIRST_EXAMIN or RE_INSPECTION, or null when unset.
	 */
	private KenkYskpUtil.KENSASYU_TYPE kensasyu;

	private Integer jyusinno;

	/**
	 * Filled through the "shindanItem" mapping of SindanItemComboBox, which writes null when the
	 * box has no input.
	 */
	private KenkYskpUtil.SHINDAN_ITEM shindanItem;

	private String seijyouijyoukn;

	private String kensakekkaCd;

	public Integer getJusinnen() {
		return jusinnen;
	}

	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}

	public Integer getJyusinno() {
		return jyusinno;
	}

	public void setJyusinno(Integer jyusinno) {
		this.jyusinno = jyusinno;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}

	public KenkYskpUtil.KENSASYU_TYPE getKensasyu() {
		return kensasyu;
	}

	public void setKensasyu(KenkYskpUtil.KENSASYU_TYPE kensasyu) {
		this.kensasyu = kensasyu;
	}

	/**
	 * @return seijyouijyoukn
	 */
	public String getSeijyouijyoukn() {
		return seijyouijyoukn;
	}

	/**
	 * @param seijyouijyoukn セットする seijyouijyoukn
	 */
	public void setSeijyouijyoukn(String seijyouijyoukn) {
		this.seijyouijyoukn = seijyouijyoukn;
	}

	/**
	 * @return shindanItem
	 */
	public KenkYskpUtil.SHINDAN_ITEM getShindanItem() {
		return shindanItem;
	}

	/**
	 * @param shindanItem セットする shindanItem
	 */
	public void setShindanItem(KenkYskpUtil.SHINDAN_ITEM shindanItem) {
		this.shindanItem = shindanItem;
	}

	public String getKensakekkaCd() {
		return kensakekkaCd;
	}

	public void setKensakekkaCd(String kensakekkaCd) {
		this.kensakekkaCd = kensakekkaCd;
	}

}
