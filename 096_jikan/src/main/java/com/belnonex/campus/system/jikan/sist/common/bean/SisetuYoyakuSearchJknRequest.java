/*
 * Collects the search conditions for facility reservations. By extending SistCommonRequest it
 * inherits paging, facility code conditions, sort, target ID and the date term of DateTermBean. It
 * adds applicant and contact details, purpose, application and reservation IDs, and a repeat
 * pattern mode. For both the record creation date and the reservation date it also adds a single
 * date, a list of dates and a from/to range. The class adds no logic; how the single, list and
 * range values combine in a query is up to the code that reads them.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;

import java.util.Date;

/**
 * 施設予約検索実行時のリクエストBean
 *
 */
public class SisetuYoyakuSearchJknRequest extends SistCommonRequest {


    /**
     * There is no toString override here, so the inherited toString lists only the facility code
     * conditions and the DateTermBean part, none of the fields declared in this class.
     */
    private static final long serialVersionUID = 3762304532076374278L;

	/** 略称 */
	private String ryusyakn;
	/** 利用区分 */
	private Integer riyouId;
	/** 施設予約者名称 */
	private String shimeiC;
	/** 使用目的 */
	private String rsvsyucd;
	/** 利用内容 */
	private String rsdetail;
	/** 内線番号 */
	private String phoneNo;
	/** メールアドレス */
	private String mailAdd;
	/** 申請者備考 */
	private String bikoutxt;
	/** 申込書略称 */
	private String snssyakn;
	/** 申込書No */
	private String sinseNo;
	/** 申請ID */
	private Integer sinseId;
	/** 申請者氏名  */
	private String sinssyShimeiC;
	/** 備考 */
	private String remark;
	/** 予約ID */
	private Long sstyykid;

	/** レコード作成日 */
	private Date createdy;
	/** レコード作成日（複数） */
	private Date[] createdys;
	/** レコード作成日開始日 */
	private Date createdyFrom;
	/** レコード作成日終了日 */
	private Date createdyTo;
	/** 設備予約日 */
	private Date sstyykdy;
	/** 設備予約日（複数） */
	private Date[] sstyykdys;
	/** 設備予約日開始日 */
	private Date sstyykdyFrom;
	/** 設備予約日終了日 */
	private Date sstyykdyTo;

	private DateTermRepeatPatternMode dateTermRepeatPatternMode;

	public String getRyusyakn() {
		return ryusyakn;
	}
	public void setRyusyakn(String ryusyakn) {
		this.ryusyakn = ryusyakn;
	}
	public Integer getRiyouId() {
		return riyouId;
	}
	public void setRiyouId(Integer riyouId) {
		this.riyouId = riyouId;
	}
	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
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
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public String getMailAdd() {
		return mailAdd;
	}
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}
	public String getBikoutxt() {
		return bikoutxt;
	}
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}
	public String getSnssyakn() {
		return snssyakn;
	}
	public void setSnssyakn(String snssyakn) {
		this.snssyakn = snssyakn;
	}
	public Integer getSinseId() {
		return sinseId;
	}
	public void setSinseId(Integer sinseId) {
		this.sinseId = sinseId;
	}
	public String getSinssyShimeiC() {
		return sinssyShimeiC;
	}
	public void setSinssyShimeiC(String sinssyShimeiC) {
		this.sinssyShimeiC = sinssyShimeiC;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Long getSstyykid() {
		return sstyykid;
	}
	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}
	public Date getCreatedy() {
		return createdy;
	}
	/**
	 * Each createdy setter stores into its createdy field, whatever its parameter is called.
	 */
	public void setCreatedy(Date updatedy) {
		this.createdy = updatedy;
	}
	/**
	 * The Date arrays have no empty default, unlike the arrays in SistCommonRequest, and are
	 * returned and stored without copying, so they may be null and edits by the caller reach the
	 * request.
	 */
	public Date[] getCreatedys() {
		return createdys;
	}
	public void setCreatedys(Date[] updatedys) {
		this.createdys = updatedys;
	}
	public Date getCreatedyFrom() {
		return createdyFrom;
	}
	public void setCreatedyFrom(Date updatedyFrom) {
		this.createdyFrom = updatedyFrom;
	}
	public Date getCreatedyTo() {
		return createdyTo;
	}
	public void setCreatedyTo(Date updatedyTo) {
		this.createdyTo = updatedyTo;
	}
	public String getSinseNo() {
		return sinseNo;
	}
	public void setSinseNo(String sinseNo) {
		this.sinseNo = sinseNo;
	}
	/**
	 * The single date, the date list and the from/to range are independent fields; setting one
	 * does not clear the others.
	 */
	public Date getSstyykdy() {
		return sstyykdy;
	}
	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}
	public Date[] getSstyykdys() {
		return sstyykdys;
	}
	public void setSstyykdys(Date[] sstyykdys) {
		this.sstyykdys = sstyykdys;
	}
	public Date getSstyykdyFrom() {
		return sstyykdyFrom;
	}
	public void setSstyykdyFrom(Date sstyykdyFrom) {
		this.sstyykdyFrom = sstyykdyFrom;
	}
	public Date getSstyykdyTo() {
		return sstyykdyTo;
	}
	public void setSstyykdyTo(Date sstyykdyTo) {
		this.sstyykdyTo = sstyykdyTo;
	}

	/**
	 * Null until set; the value is a type from the ui.swing package and has no default here.
	 */
	public DateTermRepeatPatternMode getDateTermRepeatPatternMode() {
		return dateTermRepeatPatternMode;
	}
	public void setDateTermRepeatPatternMode(
			DateTermRepeatPatternMode dateTermRepeatPatternMode) {
		this.dateTermRepeatPatternMode = dateTermRepeatPatternMode;
	}
}
