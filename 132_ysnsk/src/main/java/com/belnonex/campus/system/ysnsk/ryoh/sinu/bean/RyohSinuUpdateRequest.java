/*
 * Save input for a travel application. It extends SinseUpdateRequest with the H_RYOHI row, its
 * route, per-diem and other-cost lists, the contracted-travel row and the other party's H_RYOHI
 * row. getAfterHSkysnList turns the H_SKYSN entries on the travel and other-cost rows into
 * SkysnInfoRequest objects.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅費申請：旅費申請登録処理入力クラス
 */
public class RyohSinuUpdateRequest extends SinseUpdateRequest {

	private static final long serialVersionUID = -2372790517129938878L;

	/**
	 * 旅費
	 */
	private HRyohi hRyohi;

	/**
	 * 経路
	 */
	private List<HKeiro> hKeiroList = new ArrayList<HKeiro>();
	/**
	 * 日当・出迎え
	 */
	private List<HNitto> hNittoList = new ArrayList<HNitto>();
	/**
	 * 契約済旅行等
	 */
	private HSykhk hSykhk;
	/**
	 * その他
	 */
	private List<HRyetc> hRyetcList = new ArrayList<HRyetc>();

	/**
	 * 相手方
	 */
	private HRyohi aitHRyohi;

	public HRyohi getHRyohi() {
		return hRyohi;
	}

	public void setHRyohi(HRyohi ryohi) {
		hRyohi = ryohi;
	}

	public List<HKeiro> getHKeiroList() {
		return hKeiroList;
	}

	public void setHKeiroList(List<HKeiro> keiroList) {
		hKeiroList = keiroList;
	}

	public List<HNitto> getHNittoList() {
		return hNittoList;
	}

	public void setHNittoList(List<HNitto> nittoList) {
		hNittoList = nittoList;
	}

	public List<HRyetc> getHRyetcList() {
		return hRyetcList;
	}

	public void setHRyetcList(List<HRyetc> ryetcList) {
		hRyetcList = ryetcList;
	}

	public HSykhk getHSykhk() {
		return hSykhk;
	}

	public void setHSykhk(HSykhk sykhk) {
		hSykhk = sykhk;
	}

	public HRyohi getAitHRyohi() {
		return aitHRyohi;
	}

	public void setAitHRyohi(HRyohi aitHRyohi) {
		this.aitHRyohi = aitHRyohi;
	}

	/**
	 * Builds a new list on each call. The H_RYOHI row's H_SKYSN comes first, then each H_RYETC
	 * row's in list order, skipping nulls. Only the other-cost entries get
	 * setUnkamkcdListSkipFlg(true). hRyohi must be set first, since getHSkysn is called on it
	 * without a check. Example: an H_SKYSN on the travel row and on two of three other-cost rows
	 * yields three entries, with the last two flagged.
	 */
	public List<SkysnInfoRequest> getAfterHSkysnList() {
		List<SkysnInfoRequest> skysnList = new ArrayList<SkysnInfoRequest>();
		// 旅費：校了会決字
		if (getHRyohi().getHSkysn() != null) {
			SkysnInfoRequest skysn = new SkysnInfoRequest();
			PropertyUtil.copyProperty(skysn, getHRyohi().getHSkysn());
			skysnList.add(skysn);
		}
		// 旅費その他校了会決字
		for (HRyetc ryetc : getHRyetcList()) {
			if (ryetc.getHSkysn() != null) {
				SkysnInfoRequest skysn = new SkysnInfoRequest();
				PropertyUtil.copyProperty(skysn, ryetc.getHSkysn());
				skysn.setUnkamkcdListSkipFlg(true);
				skysnList.add(skysn);
			}
		}
		return skysnList;
	}

}
