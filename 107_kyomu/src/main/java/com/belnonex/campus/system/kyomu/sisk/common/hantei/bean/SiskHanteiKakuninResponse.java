/*
 * Extends SiskHanteiResponse with an Integer zaigkkkn and a String zghanflg; since the parent is
 * Serializable too, the inherited fields are serialized along with these two.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import java.io.Serializable;

/**
 * 判定確認response
 * SiskHanteiKakuninResponse
 *
 */
public class SiskHanteiKakuninResponse extends SiskHanteiResponse implements Serializable{

	private static final long serialVersionUID = 6561548013596209012L;

	/**
	 * 残学科年
	 */
	private Integer zaigkkkn;

	public Integer getZaigkkkn() {
		return zaigkkkn;
	}

	public void setZaigkkkn(Integer zaigkkkn) {
		this.zaigkkkn = zaigkkkn;
	}


	private String zghanflg;


	public String getZghanflg() {
		return zghanflg;
	}

	public void setZghanflg(String zghanflg) {
		this.zghanflg = zghanflg;
	}

}
