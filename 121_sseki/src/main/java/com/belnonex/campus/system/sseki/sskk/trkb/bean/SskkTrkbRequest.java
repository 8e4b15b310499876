/*
 * Carries the input of one SskkTrkb upload run: the reception and import codes, the system date
 * and the uploaded files as beans. It also holds mail-sending fields such as delivery targets, job
 * ids, mail id and a retry limit. It extends UploadRequest and is Serializable.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** SskkTrkbリクエスト。 */
public class SskkTrkbRequest extends UploadRequest implements Serializable {
	/**
	 * Fixed version id for the serialized form of this class.
	 */
	private static final long serialVersionUID = 1729055905427350152L;

	/** 受付コード。 */
	private String uketukcd;

	/** 取込管理コード。 */
	private String torikmcd;

	/** システム日付。 */
	private Date systemDate;

	/** アップロード情報リスト。 */
	private List<SskkTrkbFileUploadBean> uploadbeanList = new ArrayList<SskkTrkbFileUploadBean>();

	/** オンライン処理フラグ。 */
	private String onLineFlg;

	/**
	 * バッチ送信用のhaisinkns。
	 */
	private String[] haisinkns;

	/** ジョブIDリスト。 */
	private List<Long> jobIdList;

	/** メールID。 */
	private String mailId;

	/** 最大再送回数。未設定時は0 */
	private Integer maxRetryCount;

	public String getUketukcd() {
		return uketukcd;
	}

	public void setUketukcd(String uketukcd) {
		this.uketukcd = uketukcd;
	}

	public String getTorikmcd() {
		return torikmcd;
	}

	public void setTorikmcd(String torikmcd) {
		this.torikmcd = torikmcd;
	}

	public Date getSystemDate() {
		return systemDate;
	}

	public void setSystemDate(Date systemDate) {
		this.systemDate = systemDate;
	}

	public List<SskkTrkbFileUploadBean> getUploadbeanList() {
		return uploadbeanList;
	}

	/**
	 * Replaces the list created at construction, and no default is restored when null is passed.
	 */
	public void setUploadbeanList(List<SskkTrkbFileUploadBean> uploadbeanList) {
		this.uploadbeanList = uploadbeanList;
	}

	public String getOnLineFlg() {
		return onLineFlg;
	}

	public void setOnLineFlg(String onLineFlg) {
		this.onLineFlg = onLineFlg;
	}

	public String[] getHaisinkns() {
		return haisinkns;
	}

	/**
	 * Varargs setter: passing an array stores that same array, so later changes by the caller show
	 * through, while passing separate values stores a new array.
	 */
	public void setHaisinkns(String... haisinkns) {
		this.haisinkns = haisinkns;
	}

	public List<Long> getJobIdList() {
		return jobIdList;
	}

	public void setJobIdList(List<Long> jobIdList) {
		this.jobIdList = jobIdList;
	}

	public String getMailId() {
		return mailId;
	}

	public void setMailId(String mailId) {
		this.mailId = mailId;
	}

	/**
	 * Never returns null, because an unset or null value reads as 0.
	 */
	public Integer getMaxRetryCount() {
		if(maxRetryCount == null){
			return 0;
		}
		return maxRetryCount;
	}

	public void setMaxRetryCount(Integer maxRetryCount) {
		// Null is normalised to 0 on write as well, which matches the getter's default.
		if(maxRetryCount == null){
			this.maxRetryCount = 0;
		}else{
			this.maxRetryCount = maxRetryCount;
		}
	}
}
