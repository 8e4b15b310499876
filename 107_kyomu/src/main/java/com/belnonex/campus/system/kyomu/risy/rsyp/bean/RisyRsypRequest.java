/*
 * Carries the selection criteria for the print request, extending PrintGakseListRequest. It adds a
 * year, a semekikn value, kaikokns and kkikancds arrays, and two parallel groups of criteria, one
 * for staff numbers and one for kougicd. Each group holds a mode value, a single value, a From/To
 * pair, an array and two mapping strings. This class stores them all and never reads a mode to
 * choose among them. The only derived values come from the two ...Like getters, which turn a
 * single value into a prefix pattern.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 履修成績情報RequestBean。
 * 
 */
public class RisyRsypRequest extends PrintGakseListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -4550140912281780755L;

	/** 履修年度 */
	private Integer risyunen;

	private String semekikn;

	/** 開講区分 */
	private String[] kaikokns = new String[] {};

	/** 教員指定 */
	private Integer staffNoMode;
	/**
	 * staffNo, the staffNoFrom/staffNoTo pair and staffNos are independent slots. Setting one
	 * leaves the others as they were, so stale values stay visible unless they are cleared as
	 * well.
	 */
	private String staffNo;
	private String staffNoFrom;
	private String staffNoTo;
	private String[] staffNos = new String[] {};
	
	private String mappingFromStaffNoMulti;
	private String mappingFromKyosyCSVFilePath;

	/** 講義指定 */
	private Integer kougicdMode;
	private String kougicd;
	private String kougicdFrom;
	private String kougicdTo;
	private String[] kougicds = new String[] {};
	
	private String mappingFromKougicdMulti;
	private String mappingFromKougicdFilePath;

	/** 開講時間 */
	private String[] kkikancds = new String[] {};

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String[] getKaikokns() {
		return kaikokns;
	}

	/**
	 * A null argument is replaced by a fresh empty array. Together with the empty initial value,
	 * this means the getter never returns null. A non-null array is kept by reference and not
	 * copied, so later changes the caller makes to it show through. The same rule holds for
	 * kkikancds, staffNos and kougicds.
	 */
	public void setKaikokns(String... kaikokns) {
		if (kaikokns == null) {
			this.kaikokns = new String[] {};
		} else {
			this.kaikokns = kaikokns;
		}
	}

	public String[] getKkikancds() {
		return kkikancds;
	}

	public void setKkikancds(String... kkikancds) {
		if (kkikancds == null) {
			this.kkikancds = new String[] {};
		} else {
			this.kkikancds = kkikancds;
		}
	}

	public Integer getStaffNoMode() {
		return staffNoMode;
	}

	public void setStaffNoMode(Integer staffNoMode) {
		this.staffNoMode = staffNoMode;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * Builds a prefix pattern from staffNo for a LIKE-style match, so "A12" becomes "A12%". When
	 * StringUtil.isEmpty treats staffNo as empty, the value is returned as it is and no wildcard
	 * is added.
	 */
	public String getStaffNoLike() {
		if (StringUtil.isEmpty(getStaffNo())) {
			return getStaffNo();
		}

		return getStaffNo() + "%";
	}

	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	public String getStaffNoTo() {
		return staffNoTo;
	}

	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

	public String[] getStaffNos() {
		return staffNos;
	}

	public void setStaffNos(String... staffNos) {
		if (staffNos == null) {
			this.staffNos = new String[] {};
		} else {
			this.staffNos = staffNos;
		}
	}

	public String getMappingFromStaffNoMulti() {
		return mappingFromStaffNoMulti;
	}

	public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
		this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
	}

	public String getMappingFromKyosyCSVFilePath() {
		return mappingFromKyosyCSVFilePath;
	}

	public void setMappingFromKyosyCSVFilePath(
			String mappingFromKyosyCSVFilePath) {
		this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
	}

	public Integer getKougicdMode() {
		return kougicdMode;
	}

	public void setKougicdMode(Integer kougicdMode) {
		this.kougicdMode = kougicdMode;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getKougicdFrom() {
		return kougicdFrom;
	}

	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}

	public String getKougicdTo() {
		return kougicdTo;
	}

	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}

	public String[] getKougicds() {
		return kougicds;
	}

	public void setKougicds(String... kougicds) {
		if (kougicds == null) {
			this.kougicds = new String[] {};
		} else {
			this.kougicds = kougicds;
		}
	}

	/**
	 * Applies the same prefix rule as getStaffNoLike to kougicd, so "K01" gives "K01%".
	 */
	public String getKougicdLike() {
		if (StringUtil.isEmpty(getKougicd())) {
			return getKougicd();
		}

		return getKougicd() + "%";
	}

	public String getMappingFromKougicdMulti() {
		return mappingFromKougicdMulti;
	}

	public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
		this.mappingFromKougicdMulti = mappingFromKougicdMulti;
	}

	public String getMappingFromKougicdFilePath() {
		return mappingFromKougicdFilePath;
	}

	public void setMappingFromKougicdFilePath(
			String mappingFromKougicdFilePath) {
		this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
	}

}
