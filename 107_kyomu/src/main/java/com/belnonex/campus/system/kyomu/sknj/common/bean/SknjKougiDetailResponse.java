package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;

/**
 * Row bean returned in lists by the two SknjKougiDetailDAO finders. No field is validated, so any
 * value, null included, is stored and returned exactly as given.
 */
public class SknjKougiDetailResponse implements Serializable {

	/**
	 * Keep this value while the field set stays compatible; a changed value makes earlier
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long	serialVersionUID	= 3326540258036199642L;
	/**
	 * The Integer fields (risyunen, kyosyoid, jikanNo, jkntanto) are boxed, so an unset one reads
	 * back as null, and unboxing that getter result into an int throws NullPointerException.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private String rsunamR;
	private Integer kyosyoid;
	private String staffNo;
	private String shimeiC;
	private String kkikancd;
	private Integer jikanNo;
	private String jkikancd;
	private String yobikn;
	private String jigencd;
	private String kaksyucd;
	private String syutyukn;
	private String kikankn;
	private String kzengokn;
	private String jzengokn;
	private String jigenkn;
	private String kaksyukn;
	/**
	 * jkntanto and jkntantoShimeiC are set on their own; nothing here keeps them consistent with
	 * each other or with staffNo and shimeiC.
	 */
	private Integer jkntanto;
	private String jkntantoShimeiC;
	private String kyositcd;
	private String kstnamR;

	/**
	 * Every field stays null until its setter is called; the setters are the only way to fill an
	 * instance.
	 */
	public SknjKougiDetailResponse() {
		super();
	}
	/**
	 * @return Returns the risyunen.
	 */
	public Integer getRisyunen() {
		// Getters and setters below only read and write the field, with no conversion, trimming or
		// default value.
		return risyunen;
	}
	/**
	 * @param risyunen The risyunen to set.
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	/**
	 * @return Returns the semekikn.
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/**
	 * @param semekikn The semekikn to set.
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	/**
	 * @return Returns the kougicd.
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * @param kougicd The kougicd to set.
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	/**
	 * @return Returns the rsunamR.
	 */
	public String getRsunamR() {
		return rsunamR;
	}
	/**
	 * @param rsunamR The rsunamR to set.
	 */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}
	/**
	 * @return Returns the kyosyoid.
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * @param kyosyoid The kyosyoid to set.
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * @return Returns the staffNo.
	 */
	public String getStaffNo() {
		return staffNo;
	}
	/**
	 * @param staffNo The staffNo to set.
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	/**
	 * @return Returns the shimeiC.
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * @param shimeiC The shimeiC to set.
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * @return Returns the kkikancd.
	 */
	public String getKkikancd() {
		return kkikancd;
	}
	/**
	 * @param kkikancd The kkikancd to set.
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}
	/**
	 * @return Returns the jikanNo.
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}
	/**
	 * @param jikanNo The jikanNo to set.
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}
	/**
	 * @return Returns the jkikancd.
	 */
	public String getJkikancd() {
		return jkikancd;
	}
	/**
	 * @param jkikancd The jkikancd to set.
	 */
	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}
	/**
	 * @return Returns the yobikn.
	 */
	public String getYobikn() {
		return yobikn;
	}
	/**
	 * @param yobikn The yobikn to set.
	 */
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}
	/**
	 * @return Returns the jigencd.
	 */
	public String getJigencd() {
		return jigencd;
	}
	/**
	 * @param jigencd The jigencd to set.
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}
	/**
	 * @return Returns the kaksyucd.
	 */
	public String getKaksyucd() {
		return kaksyucd;
	}
	/**
	 * @param kaksyucd The kaksyucd to set.
	 */
	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}
	/**
	 * @return Returns the syutyukn.
	 */
	public String getSyutyukn() {
		return syutyukn;
	}
	/**
	 * @param syutyukn The syutyukn to set.
	 */
	public void setSyutyukn(String syutyukn) {
		this.syutyukn = syutyukn;
	}
	/**
	 * @return Returns the kikankn.
	 */
	public String getKikankn() {
		return kikankn;
	}
	/**
	 * @param kikankn The kikankn to set.
	 */
	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}
	/**
	 * @return Returns the kzengokn.
	 */
	public String getKzengokn() {
		return kzengokn;
	}
	/**
	 * @param kzengokn The kzengokn to set.
	 */
	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}
	/**
	 * @return Returns the jzengokn.
	 */
	public String getJzengokn() {
		return jzengokn;
	}
	/**
	 * @param jzengokn The jzengokn to set.
	 */
	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}
	/**
	 * @return Returns the jigenkn.
	 */
	public String getJigenkn() {
		return jigenkn;
	}
	/**
	 * @param jigenkn The jigenkn to set.
	 */
	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}
	/**
	 * @return Returns the kaksyukn.
	 */
	public String getKaksyukn() {
		return kaksyukn;
	}
	/**
	 * @param kaksyukn The kaksyukn to set.
	 */
	public void setKaksyukn(String kaksyukn) {
		this.kaksyukn = kaksyukn;
	}
	/**
	 * @return Returns the jkntanto.
	 */
	public Integer getJkntanto() {
		return jkntanto;
	}
	/**
	 * @param jkntanto The jkntanto to set.
	 */
	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}
	/**
	 * @return Returns the jkntantoShimeiC.
	 */
	public String getJkntantoShimeiC() {
		return jkntantoShimeiC;
	}
	/**
	 * @param jkntantoShimeiC The jkntantoShimeiC to set.
	 */
	public void setJkntantoShimeiC(String jkntantoShimeiC) {
		this.jkntantoShimeiC = jkntantoShimeiC;
	}
	/**
	 * @return Returns the kyositcd.
	 */
	public String getKyositcd() {
		return kyositcd;
	}
	/**
	 * @param kyositcd The kyositcd to set.
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}
	/**
	 * @return Returns the kstnamR.
	 */
	public String getKstnamR() {
		return kstnamR;
	}
	/**
	 * @param kstnamR The kstnamR to set.
	 */
	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}
}
