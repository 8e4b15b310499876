/*
 * Carries the keys that countUsedMobun and findDeleteMobunList take: kaisyocd and ysntkecd, plus
 * the Integer pair kaisinen and syurynen, on top of what MobunIdFindConRequest already holds.
 * Every field added here starts null, and HojnMkbuMocodRequest extends it with kaikenen and
 * mokknrcd.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import com.belnonex.campus.domain.hojin.common.bean.MobunIdFindConRequest;

import java.io.Serializable;

/**
 * マッキング部リクエストデータ<br>
 *
 */

public class HojnMkbuMobunCommonRequest extends MobunIdFindConRequest implements Serializable {

	private static final long serialVersionUID = -2430043579724131543L;

	private String kaisyocd;

	private String ysntkecd;

	private Integer kaisinen;

	private Integer syurynen;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public Integer getKaisinen() {
		return kaisinen;
	}

	public void setKaisinen(Integer kaisinen) {
		this.kaisinen = kaisinen;
	}

	public Integer getSyurynen() {
		return syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

}
