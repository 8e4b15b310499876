package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 休講履歴
 */
public class JgyoKyiuRirekiResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 5802814586167646947L;

	/** NN 履修年度 **/
	private Integer risyunen;

	private String semekikn;

	/** NN 講義CD **/
	private String kougicd;

	/** 時間割No **/
	private Integer jikanNo;
	/** 授業No **/
	private Integer jygyoNo;

	/** 授業時期区分 */
	private String jgyjtikn;

	/**  略称区分  **/
	private String ryusyakn;

	/** N 利用者ID **/
	private Integer riyouId;

	/** N 氏名コード **/
	private String shimeiC;

	/** N 電話番号 **/
	private String phoneNo;

	/** N E-mailアドレス **/
	private String mailAdd;

	/** N 登録時間割時限 **/
	private String sinsyukn;

	/**
	 * Primitive int, unlike the other numeric fields. It reads 0 until set and cannot hold null,
	 * so "never set" and "stored 0" look the same.
	 */
	private int sinssyid;

	/** N 光変換用グループ **/
	private Long kohengrp;

	/** N 予約確定グループ **/
	private Long yykktgrp;

	/**
	 * Boxed Long like kohengrp and yykktgrp, so null means unset. Unboxing it into a long without
	 * a null check throws NullPointerException.
	 */
	private Long sstyykid;

	/** N 予約種類コード **/
	private String rsvsyucd;

	/** N 施設使用予約用施設予約詳細内容 **/
	private String rsdetail;

	/** N 備考メモテキスト **/
	private String bikoutxt;

	/** N 施設使用予約用申込者記入備考欄 **/
	private String remark;

	/** N メッセージID **/
	private Long messgId;

	/**
	 * Start and end times are kept as Strings, not as a Date like sstyykdy, so any ordering or
	 * comparison on them is textual unless the caller parses them.
	 */
	private String stime;

	private String etime;


	/** N 施設 **/
	private String sisetucd;


	/** N 施設使用予約日 **/
	private Date sstyykdy;

	/** N 時限 **/
	private String jigencd;

	/** N 履歴 **/
	private Long rirekino;

	/** N 授業科目対応No **/
	private Long jgknrNo;

	/**
	 * Sstyykid フィールドを取得します。
	 * @return sstyykid
	 */
	public Long getSstyykid() {
		return sstyykid;
	}

	/**
	 * sstyykid フィールドに値を設定します。
	 * @param sstyykid sstyykid
	 */
	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

	/**
	 * ryusyakn フィールドを取得します。
	 * @return ryusyakn
	 */
	public String getRyusyakn() {
		return ryusyakn;
	}

	/**
	 * ryusyakn フィールドに値を設定します。
	 * @param ryusyakn ryusyakn
	 */
	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}

	/**
	 * riyouId フィールドを取得します。
	 * @return riyouId
	 */
	public Integer getRiyouId() {
		return riyouId;
	}

	/**
	 * riyouId フィールドに値を設定します。
	 * @param riyouId riyouId
	 */
	public void setRiyouId(Integer riyouId) {
		this.riyouId = riyouId;
	}

	/**
	 * shimeiC フィールドを取得します。
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * shimeiC フィールドに値を設定します。
	 * @param shimeiC shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * phoneNo フィールドを取得します。
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * phoneNo フィールドに値を設定します。
	 * @param phoneNo phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * mailAdd フィールドを取得します。
	 * @return mailAdd
	 */
	public String getMailAdd() {
		return mailAdd;
	}

	/**
	 * mailAdd フィールドに値を設定します。
	 * @param mailAdd mailAdd
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	/**
	 * sinsyukn フィールドを取得します。
	 * @return sinsyukn
	 */
	public String getSinsyukn() {
		return sinsyukn;
	}

	/**
	 * sinsyukn フィールドに値を設定します。
	 * @param sinsyukn sinsyukn
	 */
	public void setSinsyukn(String sinsyukn) {
		this.sinsyukn = sinsyukn;
	}

	/**
	 * sinssyid フィールドを取得します。
	 * @return sinssyid
	 */
	public int getSinssyid() {
		// Returns 0 when setSinssyid was never called, because the field is a primitive.
		return sinssyid;
	}

	/**
	 * sinssyid フィールドに値を設定します。
	 * @param sinssyid sinssyid
	 */
	public void setSinssyid(int sinssyid) {
		this.sinssyid = sinssyid;
	}

	/**
	 * kohengrp フィールドを取得します。
	 * @return kohengrp
	 */
	public Long getKohengrp() {
		return kohengrp;
	}

	/**
	 * kohengrp フィールドに値を設定します。
	 * @param kohengrp kohengrp
	 */
	public void setKohengrp(Long kohengrp) {
		this.kohengrp = kohengrp;
	}

	/**
	 * yykktgrp フィールドを取得します。
	 * @return yykktgrp
	 */
	public Long getYykktgrp() {
		return yykktgrp;
	}

	/**
	 * yykktgrp フィールドに値を設定します。
	 * @param yykktgrp yykktgrp
	 */
	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getJgyjtikn() {
		return jgyjtikn;
	}

	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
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

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public Integer getJygyoNo() {
		return jygyoNo;
	}

	public void setJygyoNo(Integer jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	public String getRsvsyucd() {
		return rsvsyucd;
	}

	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	public String getRsdetail() {
		return rsdetail;
	}

	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	public String getBikoutxt() {
		return bikoutxt;
	}

	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public String getStime() {
		return stime;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * sisetucd フィールドを取得します。
	 * @return sisetucd
	 */
	public String getSisetucd() {
		return sisetucd;
	}

	/**
	 * sisetucd フィールドに値を設定します。
	 * @param sisetucd sisetucd
	 */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}


	/**
	 * sstyykdy フィールドを取得します。
	 * @return sstyykdy
	 */
	public Date getSstyykdy() {
		// Returns the stored Date instance itself, not a copy; mutating the result changes this
		// bean.
		return sstyykdy;
	}

	/**
	 * sstyykdy フィールドに値を設定します。
	 * @param sstyykdy sstyykdy
	 */
	public void setSstyykdy(Date sstyykdy) {
		// Keeps the caller's Date instance, so later changes the caller makes to it show through
		// this bean.
		this.sstyykdy = sstyykdy;
	}

	/**
	 * jigencd フィールドを取得します。
	 * @return jigencd
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * jigencd フィールドに値を設定します。
	 * @param jigencd jigencd
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * rirekino フィールドを取得します。
	 * @return rirekino
	 */
	public Long getRirekino() {
		return rirekino;
	}

	/**
	 * rirekino フィールドに値を設定します。
	 * @param rirekino rirekino
	 */
	public void setRirekino(Long rirekino) {
		this.rirekino = rirekino;
	}

	/**
	 * jgknrNo フィールドを取得します。
	 * @return jgknrNo
	 */
	public Long getJgknrNo() {
		return jgknrNo;
	}

	/**
	 * jgknrNo フィールドに値を設定します。
	 * @param jgknrNo jgknrNo
	 */
	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

}
