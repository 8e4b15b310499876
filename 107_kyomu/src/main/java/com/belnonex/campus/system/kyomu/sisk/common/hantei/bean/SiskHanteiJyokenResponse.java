/*
 * Serializable holder of four String codes, hansyucd, crclumcd, hntjknkn and gradeCd, each with a
 * plain getter and setter; SiskHanteiSiryoRequest keeps a list of these. Nothing is validated or
 * defaulted, so every field reads null until its setter is called.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import java.io.Serializable;

/**
 * 判定条件response
 * SiskHanteiJyokenResponse
 *
 */
public class SiskHanteiJyokenResponse implements Serializable {

    private static final long serialVersionUID = -7628154933811359649L;
	/**
	 * 判定種類コード
	 */
	private String hansyucd;
	/**
	 * カリキュラムコード
	 */
	private String crclumcd;
	/**
	 * 判定条件年度
	 */
	private String hntjknkn;

	/**
	 * 学年コード
	 */
	private String gradeCd;

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	public String getHansyucd() {
		return hansyucd;
	}

	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}
	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

}
