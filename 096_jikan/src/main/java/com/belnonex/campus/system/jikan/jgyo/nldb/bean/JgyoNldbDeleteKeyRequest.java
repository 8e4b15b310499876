/*
 * Serializable carrier of key lists: six lists of Long or Integer values plus one nested
 * JgyoNldbPJknytDeleteRequest, each read and set through plain accessors with no validation or
 * copying. Every field stays null until its setter runs.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import java.io.Serializable;
import java.util.List;

public class JgyoNldbDeleteKeyRequest implements Serializable{

	private static final long serialVersionUID = -8234344064068993659L;

	/**
	 * Element types match the single-value fields of the same names in JgyoNldbResponse, for
	 * example Long sstyykid there and List<Long> sstyykidList here.
	 */
	private List<Long> sstyykidList;

	private List<Long> yykktgrpList;

	private List<Long> kohengrpList;

	private List<Long> messgIdList;

	private List<Long> jgknrNoList;

	/**
	 * Integer rather than Long, matching JgyoNldbResponse.jikanNo; the nested
	 * JgyoNldbPJknytDeleteRequest keeps its own jikanNoList, stored separately from this one.
	 */
	private List<Integer> jikanNoList;

	private JgyoNldbPJknytDeleteRequest pJknytDeleteRequest;



	public List<Long> getSstyykidList() {
		// Returns the stored list itself, so a caller that adds to or clears it changes this
		// request.
		return sstyykidList;
	}

	public void setSstyykidList(List<Long> sstyykidList) {
		this.sstyykidList = sstyykidList;
	}

	public List<Long> getYykktgrpList() {
		return yykktgrpList;
	}

	public void setYykktgrpList(List<Long> yykktgrpList) {
		this.yykktgrpList = yykktgrpList;
	}

	public List<Long> getKohengrpList() {
		return kohengrpList;
	}

	public void setKohengrpList(List<Long> kohengrpList) {
		this.kohengrpList = kohengrpList;
	}

	public List<Long> getMessgIdList() {
		return messgIdList;
	}

	public void setMessgIdList(List<Long> messgIdList) {
		this.messgIdList = messgIdList;
	}

	public List<Long> getJgknrNoList() {
		return jgknrNoList;
	}

	public void setJgknrNoList(List<Long> jgknrNoList) {
		this.jgknrNoList = jgknrNoList;
	}

	public JgyoNldbPJknytDeleteRequest getpJknytDeleteRequest() {
		return pJknytDeleteRequest;
	}

	public void setpJknytDeleteRequest(JgyoNldbPJknytDeleteRequest pJknytDeleteRequest) {
		this.pJknytDeleteRequest = pJknytDeleteRequest;
	}

	public List<Integer> getJikanNoList() {
		return jikanNoList;
	}

	public void setJikanNoList(List<Integer> jikanNoList) {
		this.jikanNoList = jikanNoList;
	}
}
