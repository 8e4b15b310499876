/*
 * Result of RyohSinuAppService.findAiteInfo for one application ID. It holds the other party's
 * H_RYOHI travel row, its shared application header and its H_RYETC other-cost rows. The fields
 * are public and also have getters and setters, so callers may reach them either way.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;
import java.util.List;

public class RyohSinuAitInfoResponse implements Serializable {

	private static final long serialVersionUID = 8090468215341684291L;

	/** 申請情報 */
	public HRyohi hRyohi;

	/** 申請 */
	public HSinseInfoResponse hSinseInfo;

	/** 旅費その他 */
	public List<HRyetc> hRyetcList;

	public HRyohi getHRyohi() {
		return hRyohi;
	}

	public void setHRyohi(HRyohi hRyohi) {
		this.hRyohi = hRyohi;
	}

	public HSinseInfoResponse getHSinseInfo() {
		return hSinseInfo;
	}

	public void setHSinseInfo(HSinseInfoResponse hSinseInfo) {
		this.hSinseInfo = hSinseInfo;
	}

	public List<HRyetc> getHRyetcList() {
		return hRyetcList;
	}

	public void setHRyetcList(List<HRyetc> hRyetcList) {
		this.hRyetcList = hRyetcList;
	}
}
