package com.belnonex.campus.system.syusy.kyjn.kjhp.bean;

import java.io.Serializable;

/**
 * One row of the list. The kig-prefixed and jig-prefixed fields form two parallel sets, each with
 * a zip code, an address code, four address lines and a phone number. Keep the two sets in step
 * when adding or renaming a field.
 */
public class KyjnKjhpResponse implements Serializable {

	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = -7016150484788311988L;
	/**
	 * Numeric columns use wrapper types, so a missing value stays null instead of becoming 0.
	 * Readers must check for null before unboxing.
	 */
	private Integer kyujinen;
	private String kigyoucd;
	private String jigyonum;
	private String kignamK;
	private String kignamC;
	private String kigzipCd;
	private String kigadrcd;
	private String kigjyusyo1;
	private String kigjyusyo2;
	private String kigjyusyo3;
	private String kigjyusyo4;
	private String kigtelno;
	private String homepage;
	private String jigyonai;
	/**
	 * The year and month are held as two separate values. Either can be null on its own, so both
	 * need checking before they are combined.
	 */
	private Integer setrtuY;
	private Integer setrtuM;
	private String jyojyocd;
	/**
	 * Held as a Long, so values beyond the int range fit without overflow.
	 */
	private Long sihonkin;
	private Integer jyugyoin;
	private String jigzipCd;
	private String jigadrcd;
	private String jigjyusyo1;
	private String jigjyusyo2;
	private String jigjyusyo3;
	private String jigjyusyo4;
	private String jigtelno;

	public String getHomepage() {
		return homepage;
	}
	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}
	/**
	 * @return jigadrcd
	 */
	public String getJigadrcd() {
		return jigadrcd;
	}
	/**
	 * @param jigadrcd セットする jigadrcd
	 */
	public void setJigadrcd(String jigadrcd) {
		this.jigadrcd = jigadrcd;
	}
	/**
	 * @return jigjyusyo1
	 */
	public String getJigjyusyo1() {
		return jigjyusyo1;
	}
	/**
	 * @param jigjyusyo1 セットする jigjyusyo1
	 */
	public void setJigjyusyo1(String jigjyusyo1) {
		this.jigjyusyo1 = jigjyusyo1;
	}
	/**
	 * @return jigjyusyo2
	 */
	public String getJigjyusyo2() {
		return jigjyusyo2;
	}
	/**
	 * @param jigjyusyo2 セットする jigjyusyo2
	 */
	public void setJigjyusyo2(String jigjyusyo2) {
		this.jigjyusyo2 = jigjyusyo2;
	}
	/**
	 * @return jigjyusyo3
	 */
	public String getJigjyusyo3() {
		return jigjyusyo3;
	}
	/**
	 * @param jigjyusyo3 セットする jigjyusyo3
	 */
	public void setJigjyusyo3(String jigjyusyo3) {
		this.jigjyusyo3 = jigjyusyo3;
	}
	/**
	 * @return jigjyusyo4
	 */
	public String getJigjyusyo4() {
		return jigjyusyo4;
	}
	/**
	 * @param jigjyusyo4 セットする jigjyusyo4
	 */
	public void setJigjyusyo4(String jigjyusyo4) {
		this.jigjyusyo4 = jigjyusyo4;
	}
	/**
	 * @return jigtelno
	 */
	public String getJigtelno() {
		return jigtelno;
	}
	/**
	 * @param jigtelno セットする jigtelno
	 */
	public void setJigtelno(String jigtelno) {
		this.jigtelno = jigtelno;
	}
	/**
	 * @return jigyonai
	 */
	public String getJigyonai() {
		return jigyonai;
	}
	/**
	 * @param jigyonai セットする jigyonai
	 */
	public void setJigyonai(String jigyonai) {
		this.jigyonai = jigyonai;
	}
	/**
	 * @return jigzipCd
	 */
	public String getJigzipCd() {
		return jigzipCd;
	}
	/**
	 * @param jigzipCd セットする jigzipCd
	 */
	public void setJigzipCd(String jigzipCd) {
		this.jigzipCd = jigzipCd;
	}
	/**
	 * @return jyojyocd
	 */
	public String getJyojyocd() {
		return jyojyocd;
	}
	/**
	 * @param jyojyocd セットする jyojyocd
	 */
	public void setJyojyocd(String jyojyocd) {
		this.jyojyocd = jyojyocd;
	}
	/**
	 * @return jyugyoin
	 */
	public Integer getJyugyoin() {
		return jyugyoin;
	}
	/**
	 * @param jyugyoin セットする jyugyoin
	 */
	public void setJyugyoin(Integer jyugyoin) {
		this.jyugyoin = jyugyoin;
	}
	/**
	 * @return kigadrcd
	 */
	public String getKigadrcd() {
		return kigadrcd;
	}
	/**
	 * @param kigadrcd セットする kigadrcd
	 */
	public void setKigadrcd(String kigadrcd) {
		this.kigadrcd = kigadrcd;
	}
	/**
	 * @return kigjyusyo1
	 */
	public String getKigjyusyo1() {
		return kigjyusyo1;
	}
	/**
	 * @param kigjyusyo1 セットする kigjyusyo1
	 */
	public void setKigjyusyo1(String kigjyusyo1) {
		this.kigjyusyo1 = kigjyusyo1;
	}
	/**
	 * @return kigjyusyo2
	 */
	public String getKigjyusyo2() {
		return kigjyusyo2;
	}
	/**
	 * @param kigjyusyo2 セットする kigjyusyo2
	 */
	public void setKigjyusyo2(String kigjyusyo2) {
		this.kigjyusyo2 = kigjyusyo2;
	}
	/**
	 * @return kigjyusyo3
	 */
	public String getKigjyusyo3() {
		return kigjyusyo3;
	}
	/**
	 * @param kigjyusyo3 セットする kigjyusyo3
	 */
	public void setKigjyusyo3(String kigjyusyo3) {
		this.kigjyusyo3 = kigjyusyo3;
	}
	/**
	 * @return kigjyusyo4
	 */
	public String getKigjyusyo4() {
		return kigjyusyo4;
	}
	/**
	 * @param kigjyusyo4 セットする kigjyusyo4
	 */
	public void setKigjyusyo4(String kigjyusyo4) {
		this.kigjyusyo4 = kigjyusyo4;
	}
	/**
	 * @return kignamC
	 */
	public String getKignamC() {
		return kignamC;
	}
	/**
	 * @param kignamC セットする kignamC
	 */
	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
	}
	/**
	 * @return kignamK
	 */
	public String getKignamK() {
		return kignamK;
	}
	/**
	 * @param kignamK セットする kignamK
	 */
	public void setKignamK(String kignamK) {
		this.kignamK = kignamK;
	}
	/**
	 * @return kigtelno
	 */
	public String getKigtelno() {
		return kigtelno;
	}
	/**
	 * @param kigtelno セットする kigtelno
	 */
	public void setKigtelno(String kigtelno) {
		this.kigtelno = kigtelno;
	}
	/**
	 * @return kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}
	/**
	 * @param kigyoucd セットする kigyoucd
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}
	/**
	 * @return kigzipCd
	 */
	public String getKigzipCd() {
		return kigzipCd;
	}
	/**
	 * @param kigzipCd セットする kigzipCd
	 */
	public void setKigzipCd(String kigzipCd) {
		this.kigzipCd = kigzipCd;
	}
	/**
	 * @return kyujinen
	 */
	public Integer getKyujinen() {
		return kyujinen;
	}
	/**
	 * @param kyujinen セットする kyujinen
	 */
	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}
	/**
	 * @return setrtuM
	 */
	public Integer getSetrtuM() {
		return setrtuM;
	}
	/**
	 * @param setrtuM セットする setrtuM
	 */
	public void setSetrtuM(Integer setrtuM) {
		this.setrtuM = setrtuM;
	}
	/**
	 * @return setrtuY
	 */
	public Integer getSetrtuY() {
		return setrtuY;
	}
	/**
	 * @param setrtuY セットする setrtuY
	 */
	public void setSetrtuY(Integer setrtuY) {
		this.setrtuY = setrtuY;
	}
	/**
	 * @return sihonkin
	 */
	public Long getSihonkin() {
		return sihonkin;
	}
	/**
	 * @param sihonkin セットする sihonkin
	 */
	public void setSihonkin(Long sihonkin) {
		this.sihonkin = sihonkin;
	}
	public String getJigyonum() {
		return jigyonum;
	}
	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}
}
