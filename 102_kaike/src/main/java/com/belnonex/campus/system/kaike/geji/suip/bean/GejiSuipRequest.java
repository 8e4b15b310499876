/*
 * Carries the report options for GejiSuip, on top of KaikKsnBaseComRequest: company code,
 * processing, comparison and start years, and the aggregation, allocation, statement, level and
 * internal-trade selectors. Every accessor is a plain field getter or setter, except getKaikenen,
 * which falls back to syorinen when no start year was set.
 */
package com.belnonex.campus.system.kaike.geji.suip.bean;

import com.belnonex.campus.system.kaike.common.bean.KaikKsnBaseComRequest;

public class GejiSuipRequest extends KaikKsnBaseComRequest {

	private static final long serialVersionUID = 3835671530125310863L;

	/**
	 * 会社コード
	 */
	private String kaisyocd;

	/**
	 * 処理年
	 */
	private Integer syorinen;

	/**
	 * 比較年
	 */
	private Integer hikaknen;

	/**
	 * 開始年
	 */
	private Integer kaikenen;

	/**
	 * -6.集計月単位
	 */
	private String skmnthkn;

	/**
	 * -5.按分処理単位
	 */
	private String anbunkn;

	/**
	 * -4.計算書コード
	 */
	private String ksnsyocd;

	/**
	 * -3.計算書系列単位
	 */
	private String ksnsyokn;

	/**
	 * -2.レベル別単位
	 */
	private String kmklvlkn;

	/**
	 * 管理項目
	 */
	private String ksigrpcd;

	/**
	 * -1.内部取引
	 */
	private String naibthkn;

	/**
	 * 印刷用会社名
	 */
	private String houjinmei;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Also serves as the start year whenever kaikenen is null.
	 */
	public Integer getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(Integer syorinen) {
		this.syorinen = syorinen;
	}

	public Integer getHikaknen() {
		return hikaknen;
	}

	public void setHikaknen(Integer hikaknen) {
		this.hikaknen = hikaknen;
	}

	/**
	 * Returns the start year, or the processing year when none was set. For example, with kaikenen
	 * null and syorinen 2 it returns 2, and with kaikenen 1 it returns 1. If both are null, it
	 * returns null.
	 */
	public Integer getKaikenen() {
		if(kaikenen == null){
			return this.getSyorinen();
		}
		return kaikenen;
	}

	/**
	 * Setting null here brings back the fallback to syorinen, not a stored null.
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getSkmnthkn() {
		return skmnthkn;
	}

	public void setSkmnthkn(String skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

	public String getAnbunkn() {
		return anbunkn;
	}

	public void setAnbunkn(String anbunkn) {
		this.anbunkn = anbunkn;
	}

	public String getKsnsyocd() {
		return ksnsyocd;
	}

	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	public String getKsnsyokn() {
		return ksnsyokn;
	}

	public void setKsnsyokn(String ksnsyokn) {
		this.ksnsyokn = ksnsyokn;
	}

	public String getKmklvlkn() {
		return kmklvlkn;
	}

	public void setKmklvlkn(String kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	public String getKsigrpcd() {
		return ksigrpcd;
	}

	public void setKsigrpcd(String ksigrpcd) {
		this.ksigrpcd = ksigrpcd;
	}

	public String getNaibthkn() {
		return naibthkn;
	}

	public void setNaibthkn(String naibthkn) {
		this.naibthkn = naibthkn;
	}

	public String getHoujinmei() {
		return houjinmei;
	}

	public void setHoujinmei(String houjinmei) {
		this.houjinmei = houjinmei;
	}
}
