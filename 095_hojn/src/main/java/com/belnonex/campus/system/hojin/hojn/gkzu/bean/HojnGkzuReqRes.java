/*
 * Serializable bean used as both the criteria and the result rows of the gkzu list search:
 * HojnGkzuAppService.findGkkozList and HojnGkzuDAO.selectGkkozList take it in and return lists of
 * it. Besides the code, name and account fields, it carries maxResults and firstResult through
 * Pagable, so one object holds both the filter and the page window.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class HojnGkzuReqRes implements Serializable, Pagable{

	private static final long serialVersionUID = -7013696786869671347L;
	
	/**
	 * The same String code that findHGkkoztblByGakkozcd takes; HojnGkzuDialog's entry field for it
	 * accepts at most 4 ASCII characters.
	 */
	private String gakkozcd;

	private String kinyuucd;

	private String honstncd;

	private String koznamC;

	private String hstnamR;
	
	private String yknsmkcd;

	private String kouzaNo;

	private String kmgnamK;
	
	/**
	 * Boxed Integer, so it stays null until set, which leaves the page size unset.
	 */
	private Integer maxResults;
	
	/**
	 * Boxed like maxResults; null until a caller sets it.
	 */
	private Integer firstResult;
	
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * The parameter is spelled gakkozCd, but it writes the field gakkozcd, and the bean property
	 * exposed by these accessors is gakkozcd.
	 */
	public void setGakkozcd(String gakkozCd) {
		this.gakkozcd = gakkozCd;
	}

	public String getKinyuucd() {
		return kinyuucd;
	}

	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	public String getHonstncd() {
		return honstncd;
	}

	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	public String getKoznamC() {
		return koznamC;
	}

	public void setKoznamC(String koznamC) {
		this.koznamC = koznamC;
	}

	public String getHstnamR() {
		return hstnamR;
	}

	public void setHstnamR(String hstnamR) {
		this.hstnamR = hstnamR;
	}

	public String getYknsmkcd() {
		return yknsmkcd;
	}

	public void setYknsmkcd(String yknsmkcd) {
		this.yknsmkcd = yknsmkcd;
	}

	public String getKouzaNo() {
		return kouzaNo;
	}

	public void setKouzaNo(String kouzaNo) {
		this.kouzaNo = kouzaNo;
	}

	public String getKmgnamK() {
		return kmgnamK;
	}

	public void setKmgnamK(String kmgnamK) {
		this.kmgnamK = kmgnamK;
	}
}
