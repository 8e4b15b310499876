/*
 * H_RYETC entity extended with an abbreviated cost-item name and the H_SKYSN ID the row had before
 * a change. RyohSinuRyohiResponse holds a list of these.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.entity.HRyetc;

/**
 * 
 * 旅費申請：旅費登録
 * 部品　戻り値　移動先クラス(H_RYET)
 */

public class RyohSinuHRyetcResponse extends HRyetc {

	private static final long serialVersionUID = -2331160043797384087L;

	/**	費目略名	 */
	private String moknamR;

	/**	変更前のH_SKYSNのID	 */
	private Integer beforeSkysnId;

	public String getMoknamR() {
		return moknamR;
	}

	public void setMoknamR(String moknamR) {
		this.moknamR = moknamR;
	}

	public Integer getBeforeSkysnId() {
		return beforeSkysnId;
	}

	public void setBeforeSkysnId(Integer beforeSkysnId) {
		this.beforeSkysnId = beforeSkysnId;
	}

}
