/*
 * Carries one upload job's parameters on top of UploadRequest: the Tuisaikn choice and the auto
 * flag, plus the system date, user id, menu title and function name that
 * SiskSsktPanel.mappingToRequest fills in from the logged-in user before the request is sent.
 */
package com.belnonex.campus.system.kyomu.sisk.sskt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.Date;

public class SiskSsktRequest extends UploadRequest {
	
	private static final long serialVersionUID = -8916722945596733341L;
	private String tuisaikn;
	/**
	 * Bound to SiskSsktPanel's auto checkbox through its mapping property name "auto".
	 */
	private boolean auto;
	
	
	private Date sysdate;
	private Integer kyosyoid;
	private String upmennam;
	private String kinounam;
	
	public String getTuisaikn() {
		return tuisaikn;
	}
	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}
	public boolean isAuto() {
		return auto;
	}
	public void setAuto(boolean auto) {
		this.auto = auto;
	}
	public Date getSysdate() {
		return sysdate;
	}
	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public String getUpmennam() {
		return upmennam;
	}
	public void setUpmennam(String upmennam) {
		this.upmennam = upmennam;
	}
	public String getKinounam() {
		return kinounam;
	}
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

}
