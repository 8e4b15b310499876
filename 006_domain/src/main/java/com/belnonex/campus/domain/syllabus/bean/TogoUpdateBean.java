package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 *
 * AS 統合の必要情報抽出用Bean
 *
 *
 */
public class TogoUpdateBean  implements Serializable{


	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = -5938854891006630474L;

	/**
	 * risyunen is an Integer and may be null. Unboxing an unset value throws NullPointerException.
	 */
	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private String togokn;

	/**
	 * jtogoflg is held as a String, not a boolean, so a check on it must compare text.
	 */
	private String jtogoflg;

	//講義にGK_CTRLデータ有無の有無判断するフラグ
	//true:データあり、false:データなし。
	//このフラグはサブ講義のみ使う。
	private boolean togoMoto;

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen 設定する risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn 設定する semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd 設定する kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return togokn
	 */
	public String getTogokn() {
		return togokn;
	}

	/**
	 * @param togokn 設定する togokn
	 */
	public void setTogokn(String togokn) {
		this.togokn = togokn;
	}

	/**
	 * @return jtogoflg
	 */
	public String getJtogoflg() {
		return jtogoflg;
	}

	/**
	 * @param jtogoflg 設定する jtogoflg
	 */
	public void setJtogoflg(String jtogoflg) {
		this.jtogoflg = jtogoflg;
	}

	/**
	 * @return togoMoto
	 */
	public boolean isTogoMoto() {
		// Defaults to false, which the field comment defines as no GK_CTRL data. The field comment
		// restricts its use to sub lectures.
		return togoMoto;
	}

	/**
	 * @param togoMoto 設定する togoMoto
	 */
	public void setTogoMoto(boolean togoMoto) {
		this.togoMoto = togoMoto;
	}
}
