/*
 * Carries the options for the print batch that the jmep service is typed on. It adds filters to
 * the inherited print request: risyunen and semekikn, kaikokns and kkikancds, staff numbers, kougi
 * codes, tuisaikn, rtrksflg and sotnenkns. It also holds two enum choices and paging and sort
 * settings. Staff numbers and kougi codes each come in several parallel forms next to an Integer
 * mode field: a single value with a prefix-match variant, a from/to pair, an array, a multi-value
 * text field and a file path. The varargs setters and the list setter turn null into an empty
 * container, so their getters return empty rather than null. setKkikancds stores its argument as
 * given.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.List;

public class RisyJmepKougiRequest extends PrintGakseListRequest {

	private static final long serialVersionUID = 2715910274013271410L;
	/**
	 * The value of this constant matches the name of the kougicd property below.
	 */
	public static final String BK_KOUGICD = "kougicd";

	/**
	 * Stays null until a value is set. There are only two choices.
	 */
	public enum OUTPUT_TYPE {SSKTANTO, JKNTANTO}
	private OUTPUT_TYPE outputkn;

	/**
	 * Also stays null until set. There are two choices.
	 */
	public enum FURIGANA_TYPE {KANASHIMEI, EIJISHIMEI}
	private FURIGANA_TYPE furiganakn;

	private Integer risyunen;
	private String semekikn;
	/**
	 * Array filters start as empty arrays, so a new request holds no values rather than null.
	 */
	private String[] kaikokns = {};
	private String[] kkikancds = {};
	/**
	 * An Integer that sits beside the staff number fields. The code here gives its values no
	 * meaning.
	 */
	private Integer staffNoMode;
	private String staffNo;
	private String staffNoFrom;
	private String staffNoTo;
	private String[] staffNos = {};
	private String mappingFromStaffNoMulti;
	private String mappingFromKyosyCSVFilePath;
	/**
	 * Integers, so null means no paging value was given.
	 */
	private Integer firstResult;
	private Integer maxResults;
	private SortItemList printSort;
	/**
	 * The counterpart of staffNoMode for the kougi code fields.
	 */
	private Integer kougicdMode;
	private String kougicd;
	private String kougicdFrom;
	private String kougicdTo;
	private String[] kougicds = {};
	private String mappingFromKougicdMulti;
	private String mappingFromKougicdFilePath;
	private String tuisaikn;
	private String rtrksflg;
	/**
	 * Starts as an empty ArrayList, and the setter keeps it non-null.
	 */
	private List<String> sotnenkns = new ArrayList<String>();

	public OUTPUT_TYPE getOutputkn() {
		return outputkn;
	}
	public void setOutputkn(OUTPUT_TYPE outputkn) {
		this.outputkn = outputkn;
	}
	public FURIGANA_TYPE getFuriganakn() {
		return furiganakn;
	}
	public void setFuriganakn(FURIGANA_TYPE furiganakn) {
		this.furiganakn = furiganakn;
	}
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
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
	 * Builds a prefix pattern for a LIKE match by adding a trailing "%". For example, "A12"
	 * becomes "A12%". When StringUtil.isEmpty reports the value empty, the stored value is
	 * returned unchanged, so it never becomes "%" alone.
	 */
	public String getStaffNoLike() {
		if (StringUtil.isEmpty(getStaffNo())) { return this.getStaffNo(); }
		return this.getStaffNo() + "%";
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
	/**
	 * A null argument becomes a new empty array. Otherwise the caller's own array is kept, not
	 * copied, so later changes to it show in this request.
	 */
	public void setStaffNos(String... staffNos) {
		if (staffNos == null) { this.staffNos = new String[0]; return; }
		this.staffNos = staffNos;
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
	public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
		this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
	}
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
	public SortItemList getPrintSort() {
		return printSort;
	}
	public void setPrintSort(SortItemList printSort) {
		this.printSort = printSort;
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
	/**
	 * Works the same way as setStaffNos: null becomes an empty array, and any other array is kept
	 * by reference.
	 */
	public void setKougicds(String... kougicds) {
		if (kougicds == null) { this.kougicds = new String[0]; return; }
		this.kougicds = kougicds;
	}
	/**
	 * Works like getStaffNoLike. For example, "K01" returns "K01%", and an empty code is returned
	 * as it is.
	 */
	public String getKougicdLike() {
		if (StringUtil.isEmpty(getKougicd())) { return this.getKougicd(); }
		return this.getKougicd() + "%";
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
	public void setMappingFromKougicdFilePath(String mappingFromKougicdFilePath) {
		this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
	}
	public String getTuisaikn() {
		return tuisaikn;
	}
	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}
	public String[] getKaikokns() {
		return kaikokns;
	}
	/**
	 * Null becomes an empty array. Otherwise the given array is stored by reference.
	 */
	public void setKaikokns(String... kaikokns) {
		if (kaikokns == null) { this.kaikokns = new String[0]; return; }
		this.kaikokns = kaikokns;
	}
	public String[] getKkikancds() {
		return kkikancds;
	}
	/**
	 * Unlike the varargs setters, this one stores its argument as given, including null.
	 */
	public void setKkikancds(String[] kkikancds) {
		this.kkikancds = kkikancds;
	}
	public String getRtrksflg() {
		return rtrksflg;
	}
	public void setRtrksflg(String rtrksflg) {
		this.rtrksflg = rtrksflg;
	}
	public List<String> getSotnenkns() {
		return sotnenkns;
	}
	/**
	 * Null is replaced with a new empty ArrayList. Any other list is kept by reference, not
	 * copied.
	 */
	public void setSotnenkns(List<String> sotnenkns) {
		if (sotnenkns == null) { this.sotnenkns = new ArrayList<String>(); return; }
		this.sotnenkns = sotnenkns;
	}
}
