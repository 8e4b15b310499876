package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * Search conditions for schedule date records, shared by the finders and history-change methods of
 * JyugyoAppService. Several keys come in single, IN-list and From/To range forms.
 */
public class FindKJgyshTreeRequest implements Serializable {

	/**
	 * Keep this value fixed so earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -6336695283897061624L;

	/** 時間割予約番号 */
	private Long sstyykid;
	/** 時間割予約番号(IN句用) */
	private Long[] sstyykids;
	/** 開始時間割予約番号 */
	private Long sstyykidFrom;
	/** 終了時間割予約番号 */
	private Long sstyykidTo;

	/** 履修年度 */
	private Integer risyunen;

	/** 時間帯分類C */
	private String semekikn;

	/** 講義情報C */
	private String kougicd;
	/** 講義情報C(IN句用) */
	private String[] kougicds;
	/** 開始講義情報C */
	private String kougicdFrom;
	/** 終了講義情報C */
	private String kougicdTo;
	/**
	 * Like-match form of kougicd, kept alongside the exact, IN-list and range forms.
	 */
	private String kougicdLike;

	/** 時間割番号 */
	private Integer jikanNo;

	/** 期間分類C(IN句用) */
	private String[] jkikancds = new String[0];

	/** 授業予定番号 */
	private Integer jygyoNo;
	/** 授業形態C */
	private String jgyjtikn;
	/** 授業形態C(IN句用) */
	private String[] jgyjtikns;
	/** 時限C */
	private String jigencd;
	/** 留学区分 */
	private String ryusyakn;
	/** 利用者ID */
	private Integer riyouId;
	/** 氏名C */
	private String shimeiC;
	/** 電話番号 */
	private String phoneNo;
	/** メールアドレス */
	private String mailAdd;
	/** 予約種類C */
	private String rsvsyucd;
	/** 予約詳細C */
	private String rsdetail;
	/** 備考 */
	private String bikoutxt;
	/** 申請状態区分 */
	private String sinsyukn;
	/** 申請状況状態ID */
	private Integer sinssyid;
	/** 備考欄 */
	private String remark;

	/**
	 * Reservation date as one date, an IN list, or a From/To range, mirroring the sstyykid forms.
	 * The Date objects are stored by reference, so later changes to a passed Date also change the
	 * condition.
	 */
	private Date sstyykdy;
	private Date[] sstyykdys;
	private Date sstyykdyFrom;
	private Date sstyykdyTo;
	/**
	 * Start and end times are held as strings, so any comparison depends on their text format.
	 */
	private String stime;
	private String etime;
	private String sisetucd;
	private String stykjtkn;

	private SortItemList sortItemList;

	public Long getSstyykid() {
		return sstyykid;
	}

	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

	/**
	 * Returns the stored array itself. Unlike FindKSisetRequest, the setters here do not clone, so
	 * caller edits after setting change this request.
	 */
	public Long[] getSstyykids() {
		return sstyykids;
	}

	/**
	 * jkikancds starts as an empty array, but setJkikancds stores whatever it is given, including
	 * null. Readers cannot assume it is non-null.
	 */
	public void setSstyykids(Long[] sstyykids) {
		this.sstyykids = sstyykids;
	}

	/**
	 * sstyykidFrom and sstyykidTo are independent fields. Nothing here checks that From is not
	 * greater than To.
	 */
	public Long getSstyykidFrom() {
		return sstyykidFrom;
	}

	public void setSstyykidFrom(Long sstyykidFrom) {
		this.sstyykidFrom = sstyykidFrom;
	}

	public Long getSstyykidTo() {
		return sstyykidTo;
	}

	public void setSstyykidTo(Long sstyykidTo) {
		this.sstyykidTo = sstyykidTo;
	}

	/**
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String[] getKougicds() {
		return kougicds;
	}

	public void setKougicds(String[] kougicds) {
		this.kougicds = kougicds;
	}

	/**
	 * @return the kougicdFrom
	 */
	public String getKougicdFrom() {
		return kougicdFrom;
	}

	/**
	 * @param kougicdFrom the kougicdFrom to set
	 */
	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}

	/**
	 * @return the kougicdTo
	 */
	public String getKougicdTo() {
		return kougicdTo;
	}

	/**
	 * @param kougicdTo the kougicdTo to set
	 */
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}

	/**
	 * @return the kougicdLike
	 */
	public String getKougicdLike() {
		return kougicdLike;
	}

	/**
	 * @param kougicdLike the kougicdLike to set
	 */
	public void setKougicdLike(String kougicdLike) {
		this.kougicdLike = kougicdLike;
	}

	/**
	 * @return the jikanNo
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	/**
	 * @param jikanNo the jikanNo to set
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * @return the jkikancds
	 */
	public String[] getJkikancds() {
		return jkikancds;
	}

	/**
	 * @param jkikancds the jkikancds to set
	 */
	public void setJkikancds(String[] jkikancds) {
		this.jkikancds = jkikancds;
	}

	/**
	 * @return the jygyoNo
	 */
	public Integer getJygyoNo() {
		return jygyoNo;
	}

	/**
	 * @param jygyoNo the jygyoNo to set
	 */
	public void setJygyoNo(Integer jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	/**
	 * @return the jgyjtikn
	 */
	public String getJgyjtikn() {
		return jgyjtikn;
	}

	/**
	 * @param jgyjtikn the jgyjtikn to set
	 */
	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}

	/**
	 * @return the jgyjtikns
	 */
	public String[] getJgyjtikns() {
		return jgyjtikns;
	}

	/**
	 * @param jgyjtikns the jgyjtikns to set
	 */
	public void setJgyjtikns(String[] jgyjtikns) {
		this.jgyjtikns = jgyjtikns;
	}

	/**
	 * @return the jigencd
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * @param jigencd the jigencd to set
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * @return the ryusyakn
	 */
	public String getRyusyakn() {
		return ryusyakn;
	}

	/**
	 * @param ryusyakn the ryusyakn to set
	 */
	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}

	/**
	 * @return the riyouId
	 */
	public Integer getRiyouId() {
		return riyouId;
	}

	/**
	 * @param riyouId the riyouId to set
	 */
	public void setRiyouId(Integer riyouId) {
		this.riyouId = riyouId;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return the phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo the phoneNo to set
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * @return the mailAdd
	 */
	public String getMailAdd() {
		return mailAdd;
	}

	/**
	 * @param mailAdd the mailAdd to set
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	/**
	 * @return the rsvsyucd
	 */
	public String getRsvsyucd() {
		return rsvsyucd;
	}

	/**
	 * @param rsvsyucd the rsvsyucd to set
	 */
	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	/**
	 * @return the rsdetail
	 */
	public String getRsdetail() {
		return rsdetail;
	}

	/**
	 * @param rsdetail the rsdetail to set
	 */
	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	/**
	 * @return the bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * @param bikoutxt the bikoutxt to set
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	/**
	 * @return the sinsyukn
	 */
	public String getSinsyukn() {
		return sinsyukn;
	}

	/**
	 * @param sinsyukn the sinsyukn to set
	 */
	public void setSinsyukn(String sinsyukn) {
		this.sinsyukn = sinsyukn;
	}

	/**
	 * @return the sinssyid
	 */
	public Integer getSinssyid() {
		return sinssyid;
	}

	/**
	 * @param sinssyid the sinssyid to set
	 */
	public void setSinssyid(Integer sinssyid) {
		this.sinssyid = sinssyid;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the sstyykdy
	 */
	public Date getSstyykdy() {
		return sstyykdy;
	}

	/**
	 * @param sstyykdy the sstyykdy to set
	 */
	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}

	/**
	 * @return the sstyykdys
	 */
	public Date[] getSstyykdys() {
		return sstyykdys;
	}

	/**
	 * @param sstyykdys the sstyykdys to set
	 */
	public void setSstyykdys(Date[] sstyykdys) {
		this.sstyykdys = sstyykdys;
	}

	/**
	 * @return the sstyykdyFrom
	 */
	public Date getSstyykdyFrom() {
		return sstyykdyFrom;
	}

	/**
	 * @param sstyykdyFrom the sstyykdyFrom to set
	 */
	public void setSstyykdyFrom(Date sstyykdyFrom) {
		this.sstyykdyFrom = sstyykdyFrom;
	}

	/**
	 * @return the sstyykdyTo
	 */
	public Date getSstyykdyTo() {
		return sstyykdyTo;
	}

	/**
	 * @param sstyykdyTo the sstyykdyTo to set
	 */
	public void setSstyykdyTo(Date sstyykdyTo) {
		this.sstyykdyTo = sstyykdyTo;
	}

	/**
	 * @return the stime
	 */
	public String getStime() {
		return stime;
	}

	/**
	 * @param stime the stime to set
	 */
	public void setStime(String stime) {
		this.stime = stime;
	}

	/**
	 * @return the etime
	 */
	public String getEtime() {
		return etime;
	}

	/**
	 * @param etime the etime to set
	 */
	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * @return the sisetucd
	 */
	public String getSisetucd() {
		return sisetucd;
	}

	/**
	 * @param sisetucd the sisetucd to set
	 */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	/**
	 * @return the stykjtkn
	 */
	public String getStykjtkn() {
		return stykjtkn;
	}

	/**
	 * @param stykjtkn the stykjtkn to set
	 */
	public void setStykjtkn(String stykjtkn) {
		this.stykjtkn = stykjtkn;
	}

	public SortItemList getSortItemList() {
		return sortItemList;
	}

	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

}
