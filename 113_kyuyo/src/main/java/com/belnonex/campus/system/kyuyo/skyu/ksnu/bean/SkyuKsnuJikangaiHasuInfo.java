/*
 * Carries four rounding settings as plain strings: a rounding method and rounding unit for the
 * unit price, and the same pair for the allowance. The class has no logic, so each field is null
 * until its setter runs and is returned exactly as stored, without validation.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;

public class SkyuKsnuJikangaiHasuInfo implements Serializable{
	private static final long serialVersionUID = -4136022193811753375L;

	/** 単価用端数処理方法 */
	private String jtanhashou;

	/** 単価用端数処理単位 */
	private String jtanhastan;

	/** 手当用端数処理方法 */
	private String jteahashou;

	/** 手当用端数処理単位 */
	private String jteahastan;

	public String getJtanhashou() {
		return jtanhashou;
	}

	public void setJtanhashou(String jtanhashou) {
		this.jtanhashou = jtanhashou;
	}

	public String getJtanhastan() {
		return jtanhastan;
	}

	public void setJtanhastan(String jtanhastan) {
		this.jtanhastan = jtanhastan;
	}

	public String getJteahashou() {
		return jteahashou;
	}

	public void setJteahashou(String jteahashou) {
		this.jteahashou = jteahashou;
	}

	public String getJteahastan() {
		return jteahastan;
	}

	public void setJteahastan(String jteahastan) {
		this.jteahastan = jteahastan;
	}



}
