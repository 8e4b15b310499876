/*
 * Holds the parameters for one request through the ParamSettable contract, and the object can be
 * serialized along with them. Values go in through setters and come out through getters unchanged;
 * no method computes or checks anything. Lists and arrays are kept as the same references the
 * caller passed, so later changes the caller makes to them show here. The kubun map is the only
 * field set up at construction, and it has no setter, so callers fill it through getKubun.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// ----------------------------------------------------------------------
/**
 * KanzKdcpMSInfoRequestクラスの定義。<br/>
 */
// ----------------------------------------------------------------------
public class KanzKdcpMSInfoRequest implements ParamSettable, Serializable {

	/**
	 * serialVersionUID<br/>
	 */
	private static final long serialVersionUID = -5068128481352707863L;

	/**
	 * 区分値YAKUWACDList<br/>
	 */
	private List<String> yakuwacdList;

	/**
	 * 機能名<br/>
	 */
	private String kinounam;

	/**
	 * 教省ID<br/>
	 */
	private Integer kyosyoid;

	/**
	 * キャンパスの略<br/>
	 */
	private String bsykgskn;

	/**
	 * 建屋の略<br/>
	 */
	private String usrbsykn;

	/**
	 * フロアの略<br/>
	 */
	private String ttskgskn;

	/**
	 * 校舎の略<br/>
	 */
	private String usrkyokn;

	/**
	 * 企業グループの略<br/>
	 */
	private String cmpkgskn;

	/**
	 * 試験名ID<br/>
	 */
	private Long ssnidId;

	/**
	 * 試験名NO<br/>
	 */
	private Integer ssnidono;

	/**
	 * 試験名略称<br/>
	 */
	private String mssyukn;

	/**
	 * 部署<br/>
	 */
	private String[] busyocds;

	/**
	 * 担当者No<br/>
	 */
	private String[] tantsynos;

	/**
	 * キャンパス<br/>
	 */
	private String campuscd;

	/**
	 * 建屋<br/>
	 */
	private String tatemncd;

	/**
	 * フロア<br/>
	 */
	private String kyositcd;

	/**
	 * 閲覧者最大印刷ライン数<br/>
	 */
	private Integer mslinecnt;

	/**
	 * 縦用紙用区分<br/>
	 */
	private Map<String, Map<String, String>> kubun;

	/**
	 * getter, setter<br/>
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * Stores the list reference as passed; the field stays null until this is called, because the
	 * constructor does not create it.
	 */
	public void setYakuwacdList(final List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(final String kinounam) {
		this.kinounam = kinounam;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * kyosyoid is a boxed Integer, so null is a possible value distinct from zero, and callers
	 * that unbox it must handle null.
	 */
	public void setKyosyoid(final Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getBsykgskn() {
		return bsykgskn;
	}

	public void setBsykgskn(final String bsykgskn) {
		this.bsykgskn = bsykgskn;
	}

	public String getUsrbsykn() {
		return usrbsykn;
	}

	public void setUsrbsykn(final String usrbsykn) {
		this.usrbsykn = usrbsykn;
	}

	public String getTtskgskn() {
		return ttskgskn;
	}

	public void setTtskgskn(final String ttskgskn) {
		this.ttskgskn = ttskgskn;
	}

	public String getUsrkyokn() {
		return usrkyokn;
	}

	public void setUsrkyokn(final String usrkyokn) {
		this.usrkyokn = usrkyokn;
	}

	public String getCmpkgskn() {
		return cmpkgskn;
	}

	public void setCmpkgskn(final String cmpkgskn) {
		this.cmpkgskn = cmpkgskn;
	}

	public Long getSsnidId() {
		return ssnidId;
	}

	public void setSsnidId(final Long ssnidId) {
		this.ssnidId = ssnidId;
	}

	public Integer getSsnidono() {
		return ssnidono;
	}

	public void setSsnidono(final Integer ssnidono) {
		this.ssnidono = ssnidono;
	}

	public String getMssyukn() {
		return mssyukn;
	}

	public void setMssyukn(final String mssyukn) {
		this.mssyukn = mssyukn;
	}

	public String[] getBusyocds() {
		return busyocds;
	}

	/**
	 * busyocds and tantsynos are separate arrays, and nothing here keeps their lengths in step;
	 * each setter stores its array as is, null included.
	 */
	public void setBusyocds(final String[] busyocds) {
		this.busyocds = busyocds;
	}

	public String[] getTantsynos() {
		return tantsynos;
	}

	public void setTantsynos(final String[] tantsynos) {
		this.tantsynos = tantsynos;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(final String campuscd) {
		this.campuscd = campuscd;
	}

	public String getTatemncd() {
		return tatemncd;
	}

	public void setTatemncd(final String tatemncd) {
		this.tatemncd = tatemncd;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(final String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public Integer getMslinecnt() {
		return mslinecnt;
	}

	/**
	 * mslinecnt is an Integer rather than an int, so it may be null when unset, and it is not
	 * range-checked here.
	 */
	public void setMslinecnt(final Integer mslinecnt) {
		this.mslinecnt = mslinecnt;
	}

	/**
	 * Returns the live map rather than a copy, so entries a caller puts into it, keyed first by
	 * one string and then by another, stay on this request.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * コンストラクタKanzKdcpMSInfoRequest<br/>
	 */
	public KanzKdcpMSInfoRequest() {
		// 区分値格納変数の定義。

		super();
		// Creating the map here keeps getKubun from ever returning null, since no other member
		// assigns kubun.
		this.kubun = new HashMap<>();

	}

}
