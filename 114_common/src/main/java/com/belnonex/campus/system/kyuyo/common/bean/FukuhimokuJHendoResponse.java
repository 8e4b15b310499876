/*
 * Holds one row of the list returned by HimokuAppService.findFukuhimokuJHendoList: four String
 * codes filled in by the constructor and readable or replaceable through plain accessors.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 福項目_変動手当テーブルの情報取得レスポンスクラスです。
 *
 */
public class FukuhimokuJHendoResponse implements Serializable {

	private static final long serialVersionUID = -5551299732165737705L;

	private String kesnkmcd;

	private String kskmsycd;

	private String himokucd;

	private String himokrya;

	/**
	 * There is no no-argument constructor, so each instance gets all four values in this order;
	 * swapping two String arguments still compiles but stores them in the wrong fields.
	 */
	public FukuhimokuJHendoResponse(
			String kesnkmcd, String kskmsycd,String himokucd,String himokrya) {
		super();
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
		this.himokucd = himokucd;
		this.himokrya = himokrya;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getKskmsycd() {
		return kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getHimokrya() {
		return himokrya;
	}

	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}


}
