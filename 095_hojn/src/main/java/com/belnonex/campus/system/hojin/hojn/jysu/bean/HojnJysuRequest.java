/*
 * Search criteria for the target list, adding postal code, prefecture, operating year, term, an
 * address flag and the address kinds to the fields of HojnTaisyBaseInfoRequest. Through Pagable it
 * also carries maxResults and firstResult, so one request describes both the filter and the page
 * window.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;

import java.util.List;

public class HojnJysuRequest extends HojnTaisyBaseInfoRequest implements Pagable {

	/**
	 * Declared again here because this subclass adds its own serialized fields.
	 */
	private static final long serialVersionUID = 8403963383171067602L;
	/**		郵便番号 */
	private String zipCd;
	/**		都道府県 */
	private String tdfknCd;
	/**		運用年度 */
	private Integer unyounen;
	/**		在籍学期 */
	private String semekikn;
	/**		住所情報付フラグ */
	private boolean jyusyConFlg;
	/**		住所区分一覧 */
	private List<Code> jyusyucdList;
	
	/** 取得件数 */
	private Integer maxResults;
	
	/** 取得先頭ＩＤ */
	private Integer firstResult;

	public String getZipCd() {
		return zipCd;
	}

	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	public String getTdfknCd() {
		return tdfknCd;
	}

	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}

	/**
	 * Boxed Integer, so null means no year was given.
	 */
	public Integer getUnyounen() {
		return unyounen;
	}

	public void setUnyounen(Integer unyounen) {
		this.unyounen = unyounen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * A primitive boolean, so it is false until set.
	 */
	public boolean isJyusyConFlg() {
		return jyusyConFlg;
	}

	public void setJyusyConFlg(boolean jyusyConFlg) {
		this.jyusyConFlg = jyusyConFlg;
	}

	/**
	 * Returns the same list set by setJyusyucdList, or null if none was set.
	 */
	public List<Code> isJyusyucdList() {
		return jyusyucdList;
	}

	public void setJyusyucdList(List<Code> jyusyucdList) {
		this.jyusyucdList = jyusyucdList;
	}

	/**
	 * Null until set, like firstResult below.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

}
