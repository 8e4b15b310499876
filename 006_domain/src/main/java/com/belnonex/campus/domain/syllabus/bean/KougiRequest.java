/*
 * Holds search conditions and paging values for a lookup in one Serializable object. Codes can be
 * given singly in kougicd, several at once in kougicds, or as a kougicdFrom and kougicdTo pair.
 * The crclumcds, kkikancds and jyokinkns conditions take several values each as arrays. maxResults
 * and firstResult are the paging values of this Pagable request. Every field starts null, and no
 * accessor checks or converts what it stores.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class KougiRequest implements Serializable, Pagable
{

	/** serialVersionUID */
	private static final long serialVersionUID = -8450235032148033432L;

	/**
	 * risyunen, maxResults and firstResult are Integer rather than int, so they can be null, and
	 * unboxing a null one into an int throws NullPointerException.
	 */
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	/**
	 * The array setters keep the caller's array itself and the getters return it, so a write to an
	 * element on either side is seen by the other.
	 */
	private String[] kougicds;
	private String kougicdFrom;
	private String kougicdTo;
	private String rsunam;
	private String[] crclumcds;
	private String[] kkikancds;
	private String[] jyokinkns;
	private String kogitnto;
	private String kogiwrky;
	private String formnum;
	private String kaikoKn;
	private String hyofmnum;
	private String sytanflg;
	private String crclmLinkFlg;
	/**
	 * searchDifference, sytanflg and crclmLinkFlg are plain Strings with no allowed set of values
	 * enforced here, so any text, including null or an empty string, is stored as given.
	 */
	private String searchDifference;
	/**
	 * Both paging values start null, so a request built without calling their setters hands null
	 * to anything that reads them through Pagable.
	 */
	private Integer maxResults;
	private Integer firstResult;
	public String[] getCrclumcds() {
		return crclumcds;
	}
	public void setCrclumcds(String[] crclumcds) {
		this.crclumcds = crclumcds;
	}
	public Integer getFirstResult() {
		return firstResult;
	}
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	public String getFormnum() {
		return formnum;
	}
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}
	public String getHyofmnum() {
		return hyofmnum;
	}
	public void setHyofmnum(String hyofmnum) {
		this.hyofmnum = hyofmnum;
	}
	public String getKaikoKn() {
		return kaikoKn;
	}
	public void setKaikoKn(String kaikoKn) {
		this.kaikoKn = kaikoKn;
	}
	public String[] getKkikancds() {
		return kkikancds;
	}
	public void setKkikancds(String[] kkikancds) {
		this.kkikancds = kkikancds;
	}
	public String getKogitnto() {
		return kogitnto;
	}
	public void setKogitnto(String kogitnto) {
		this.kogitnto = kogitnto;
	}
	public String getKogiwrky() {
		return kogiwrky;
	}
	public void setKogiwrky(String kogiwrky) {
		this.kogiwrky = kogiwrky;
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
	public String[] getKougicds() {
		return kougicds;
	}
	public void setKougicds(String[] kougicds) {
		this.kougicds = kougicds;
	}
	public String getKougicdTo() {
		return kougicdTo;
	}
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}
	public Integer getMaxResults() {
		return maxResults;
	}
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getRsunam() {
		return rsunam;
	}
	public void setRsunam(String rsunam) {
		this.rsunam = rsunam;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	public String getSytanflg() {
		return sytanflg;
	}
	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}
	public String getSearchDifference() {
		return searchDifference;
	}
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}
	public String[] getJyokinkns() {
		return jyokinkns;
	}
	public void setJyokinkns(String[] jyokinkns) {
		this.jyokinkns = jyokinkns;
	}
	public String getCrclmLinkFlg() {
		return crclmLinkFlg;
	}
	public void setCrclmLinkFlg(String crclmLinkFlg) {
		this.crclmLinkFlg = crclmLinkFlg;
	}
}
