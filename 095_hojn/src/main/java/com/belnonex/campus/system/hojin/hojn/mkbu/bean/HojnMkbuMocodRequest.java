/*
 * Extends HojnMkbuMobunCommonRequest with kaikenen and mokknrcd, so one object carries them
 * alongside the inherited kaisyocd, ysntkecd, kaisinen, syurynen and MobunIdFindConRequest fields;
 * both new fields start null.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import java.io.Serializable;

/**
 * 目次コードリクエストデータ<br>
 *
 *
 */

public class HojnMkbuMocodRequest  extends HojnMkbuMobunCommonRequest implements Serializable {

	private static final long serialVersionUID = 974977763377835289L;

	private Integer kaikenen;

	private String mokknrcd;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getMokknrcd() {
		return mokknrcd;
	}

	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

}
