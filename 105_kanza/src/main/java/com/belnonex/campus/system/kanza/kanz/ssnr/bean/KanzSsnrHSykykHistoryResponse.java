package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import java.io.Serializable;

/**
 * Serializable bean. Every field is a wrapper type, so null means the value was not set, which is
 * different from zero.
 */
public class KanzSsnrHSykykHistoryResponse implements Serializable {

	/**
	 * Instances serialized on one side must deserialize on the other, so this value has to stay
	 * the same as long as the field layout is compatible.
	 */
	private static final long serialVersionUID = -479833902287470985L;
	/**
	 * 開催年。
	 */
	private Integer kaikenen;
	
	/**
	 * 新・当年純増加額。
	 */
	private Long ksstkyen;
	
	/**
	 * 新・累計額。
	 */
	private Long ksruiyen;
	
	/**
	 * 新・当年減少額。
	 */
	private Long kstybyen;
	
	/**
	 * 旧・当年純増加額。
	 */
	private Long zgstkyen;
	
	/**
	 * 旧・累計額。
	 */
	private Long zgruiyen;
	
	/**
	 * 処分数量。
	 */
	private Long sykykyen;
	
	/**
	 * 除却数量。
	 */
	private Long jysykyen;
	
	/**
	 * 当年末簿価残高。
	 */
	private Long kmtybyen;

	/**
	 * 開催年を取得します。
	 * @return 開催年。
	 */
	public Integer getKaikenen() {
		// Returns null when unset. Unboxing it to int throws NullPointerException.
		return kaikenen;
	}

	/**
	 * 開催年を設定します。
	 * @param kaikenen 開催年。
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 新・当年純増加額を取得します。
	 * @return 新・当年純増加額。
	 */
	public Long getKsstkyen() {
		return ksstkyen;
	}

	/**
	 * 新・当年純増加額を設定します。
	 * @param ksstkyen 新・当年純増加額。
	 */
	public void setKsstkyen(Long ksstkyen) {
		this.ksstkyen = ksstkyen;
	}

	/**
	 * 新・累計額を取得します。
	 * @return 新・累計額。
	 */
	public Long getKsruiyen() {
		return ksruiyen;
	}

	/**
	 * 新・累計額を設定します。
	 * @param ksruiyen 新・累計額。
	 */
	public void setKsruiyen(Long ksruiyen) {
		this.ksruiyen = ksruiyen;
	}

	/**
	 * 新・当年減少額を取得します。
	 * @return 新・当年減少額。
	 */
	public Long getKstybyen() {
		return kstybyen;
	}

	/**
	 * 新・当年減少額を設定します。
	 * @param kstybyen 新・当年減少額。
	 */
	public void setKstybyen(Long kstybyen) {
		this.kstybyen = kstybyen;
	}

	/**
	 * 旧・当年純増加額を取得します。
	 * @return 旧・当年純増加額。
	 */
	public Long getZgstkyen() {
		return zgstkyen;
	}

	/**
	 * 旧・当年純増加額を設定します。
	 * @param zgstkyen 旧・当年純増加額。
	 */
	public void setZgstkyen(Long zgstkyen) {
		this.zgstkyen = zgstkyen;
	}

	/**
	 * 旧・累計額を取得します。
	 * @return 旧・累計額。
	 */
	public Long getZgruiyen() {
		return zgruiyen;
	}

	/**
	 * 旧・累計額を設定します。
	 * @param zgruiyen 旧・累計額。
	 */
	public void setZgruiyen(Long zgruiyen) {
		this.zgruiyen = zgruiyen;
	}

	/**
	 * 処分数量を取得します。
	 * @return 処分数量。
	 */
	public Long getSykykyen() {
		return sykykyen;
	}

	/**
	 * 処分数量を設定します。
	 * @param sykykyen 処分数量。
	 */
	public void setSykykyen(Long sykykyen) {
		this.sykykyen = sykykyen;
	}

	/**
	 * 除却数量を取得します。
	 * @return 除却数量。
	 */
	public Long getJysykyen() {
		return jysykyen;
	}

	/**
	 * 除却数量を設定します。
	 * @param jysykyen 除却数量。
	 */
	public void setJysykyen(Long jysykyen) {
		this.jysykyen = jysykyen;
	}

	/**
	 * 当年末簿価残高を取得します。
	 * @return 当年末簿価残高。
	 */
	public Long getKmtybyen() {
		return kmtybyen;
	}

	/**
	 * 当年末簿価残高を設定します。
	 * @param kmtybyen 当年末簿価残高。
	 */
	public void setKmtybyen(Long kmtybyen) {
		this.kmtybyen = kmtybyen;
	}
}
