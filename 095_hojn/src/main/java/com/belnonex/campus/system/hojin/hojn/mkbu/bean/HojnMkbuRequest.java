/*
 * Carries the list query for findHojnMkbuResponseList: key values such as kaikenen, kaisyocd and
 * ysntkecd, filter strings, the paging bounds that Pagable requires, and the kubun map that
 * ParamSettable requires. Everything except yakuwacdList and kubun starts null.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HojnMkbuRequest
 *
 */
public class HojnMkbuRequest implements Serializable, Pagable, ParamSettable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3417528291224368849L;

	private Integer kaikenen;

	private String kaisyocd;

	private String ysntkecd;

	/**
	 * Unlike yakuwacdList, this list has no default and stays null until it is set.
	 */
	private List<String> kaisyocdList;

	private String systemkn;

	private String ytkkgskn;

	/**
	 * Starts as an empty list rather than null, so a caller can add codes straight to the getter's
	 * result. setYakuwacdList replaces the whole list and can set it back to null.
	 */
	private List<String> yakuwacdList = new ArrayList<String>();

	private String kinounam;

	private String codsbtkn;

	/**
	 * firstResult and maxResults only hold values for the Pagable accessors. Nothing here checks
	 * their range or how they relate, and both stay null until set.
	 */
	private Integer firstResult;

	private Integer maxResults;

	/**
	 * Has no setter: the map is created once here and getKubun hands out that same instance, so
	 * values reach it only by being put into the returned map.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public List<String> getKaisyocdList() {
		return kaisyocdList;
	}

	public void setKaisyocdList(List<String> kaisyocdList) {
		this.kaisyocdList = kaisyocdList;
	}

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	public String getYtkkgskn() {
		return ytkkgskn;
	}

	public void setYtkkgskn(String ytkkgskn) {
		this.ytkkgskn = ytkkgskn;
	}

	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	public String getCodsbtkn() {
		return codsbtkn;
	}

	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

}
