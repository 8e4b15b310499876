/*
 * An H_RYETC entity with one added field, beforeSkysnId, the same extra ID that
 * RyohSinuHRyetcResponse carries.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.entity.HRyetc;

public class RyohSinuRyetcTableBean extends HRyetc {

	private static final long serialVersionUID = -386653791772932319L;

	private Integer beforeSkysnId;

	public Integer getBeforeSkysnId() {
		return beforeSkysnId;
	}

	public void setBeforeSkysnId(Integer beforeSkysnId) {
		this.beforeSkysnId = beforeSkysnId;
	}

}
