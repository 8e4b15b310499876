package com.belnonex.campus.system.jikan.sist.sytu.bean;

import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.util.Date;

/**
 * 施設予約結果（教室単位）画面の施設予約情報検索結果Modelです。
 */
public class SistSytuFindResponse extends YoyakuInfoResponse {
  /**
   * Changing this value stops instances serialized under the current value from deserializing.
   */
  private static final long serialVersionUID = -8493517842830431182L;
  /**
   * Numeric fields use wrapper types, so null means unset; unboxing a null value to a primitive
   * throws NullPointerException.
   */
  private Long sstyykid;                   // 申請ID(主キー) 
  private String ryusyakn;                 // 留学者カナ氏名
  private Integer riyouId;                 // 予約者ID
  private String shimeiC;                  // 申請者氏名
  private String phoneNo;                  // 申請者TEL
  private String mailAdd;                  // 申請者MAIL
  private String rsvsyucd;                 // 教室コード
  private String rsdetail;                 // 教室予約明細情報
  private String bikoutxt;                 // 申請者備考
  private String sinsyukn;                 // 申請種別
  private Integer sinssyid;                // 申請書ID
  /**
   * Held here, not in the superclass, because the overriding accessors below never call the
   * superclass versions.
   */
  private String sinseNm;                  // 申請者名
  private String remark;                   // 処理担当者備考
  /**
   * Dates are stored and returned as the same mutable Date object, so changing one through a
   * getter changes this bean too.
   */
  private Date sakseDy;                    // 申請日
  /**
   * Any value is accepted, including null and negative counts; nothing here relates it to other
   * fields.
   */
  private Long mesaiSu;                    // 明細数
  private Date riyoDy;                     // 利用日
  /**
   * Start and end times are plain strings; no format or start-before-end order is checked in this
   * class.
   */
  private String stime;                    // 利用時間帯開始
  private String etime;                    // 利用時間帯終了
  private String riyosyaNm;                // 利用者氏名
  private String sisetucd;                 // 施設コード
  private String campuscd;                 // キャンパスコード
  private String tateyacd;                 // 館舎コード
  /**
   * May be null, so code that sorts by this value has to handle null.
   */
  private Integer sortNo;                  // 表示順

  /**
   * 申請IDを返します。(for JavaBeans)
   * @return 申請ID
   */
  public Long getSstyykid() {
    return sstyykid;
  }

  /**
   * 申請IDを設定します。(for JavaBeans)
   * @param sstyykid 申請ID
   */
  public void setSstyykid(Long sstyykid) {
    this.sstyykid = sstyykid;
  }                                             

  /**
   * 留学者カナ氏名を返します。(for JavaBeans)
   * @return 留学者カナ氏名
   */
  public String getRyusyakn() {
    return ryusyakn;
  }

  /**
   * 留学者カナ氏名を設定します。(for JavaBeans)
   * @param ryusyakn 留学者カナ氏名
   */
  public void setRyusyakn(String ryusyakn) {
    this.ryusyakn = ryusyakn;
  }

  /**
   * 予約者IDを返します。(for JavaBeans)
   * @return 予約者ID
   */
  public Integer getRiyouId() {
    return riyouId;
  }

  /**
   * 予約者IDを設定します。(for JavaBeans)
   * @param riyouId 予約者ID
   */
  public void setRiyouId(Integer riyouId) {
    this.riyouId = riyouId;
  }

  /**
   * 申請者氏名を返します。(for JavaBeans)
   * @return 申請者氏名
   */
  public String getShimeiC() {
    return shimeiC;
  }

  /**
   * 申請者氏名を設定します。(for JavaBeans)
   * @param shimeiC 申請者氏名 
   */
  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * 申請者TELを返します。(for JavaBeans)
   * @return 申請者TEL
   */
  public String getPhoneNo() {
    return phoneNo;
  }

  /**
   * 申請者TELを設定します。(for JavaBeans)
   * @param phoneNo 申請者TEL
   */
  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  /**
   * 申請者MAILを返します。(for JavaBeans)
   * @return 申請者MAIL
   */
  public String getMailAdd() {
    return mailAdd;
  }

  /**
   * 申請者MAILを設定します。(for JavaBeans)
   * @param mailAdd 申請者MAIL
   */
  public void setMailAdd(String mailAdd) {
    this.mailAdd = mailAdd;
  }

  /**
   * 教室コードを返します。(for JavaBeans)
   * @return 教室コード
   */
  public String getRsvsyucd() {
    return rsvsyucd;
  }

  /**
   * 教室コードを設定します。(for JavaBeans)
   * @param rsvsyucd 教室コード
   */
  public void setRsvsyucd(String rsvsyucd) {
    this.rsvsyucd = rsvsyucd;
  }                                                               

  /**
   * 教室予約明細情報を返します。(for JavaBeans)
   * @return 教室予約明細情報
   */
  public String getRsdetail() {
    return rsdetail;
  }

  /**
   * 教室予約明細情報を設定します。(for JavaBeans)
   * @param rsdetail 教室予約明細情報
   */
  public void setRsdetail(String rsdetail) {
    this.rsdetail = rsdetail;
  }                                                                 

  /**
   * 申請者備考を返します。(for JavaBeans)
   * @return 申請者備考
   */
  public String getBikoutxt() {
    return bikoutxt;
  }

  /**
   * 申請者備考を設定します。(for JavaBeans)
   * @param bikoutxt 申請者備考
   */
  public void setBikoutxt(String bikoutxt) {
    this.bikoutxt = bikoutxt;
  }                                                                

  /**
   * 申請種別を返します。(for JavaBeans)
   * @return 申請種別
   */
  public String getSinsyukn() {
    return sinsyukn;
  }

  /**
   * 申請種別を設定します。(for JavaBeans)
   * @param sinsyukn 申請種別
   */
  public void setSinsyukn(String sinsyukn) {
    this.sinsyukn = sinsyukn;
  }                                                                

  /**
   * 申請書IDを返します。(for JavaBeans)
   * @return 申請書ID
   */
  public Integer getSinssyid() {
    return sinssyid;
  }

  /**
   * 申請書IDを設定します。(for JavaBeans)
   * @param sinssyid 申請書ID
   */
  public void setSinssyid(Integer sinssyid) {
    this.sinssyid = sinssyid;
  }

  /**
   * 申請者名を返します。(for JavaBeans)
   * @return 申請者名
   */
  @Override
  public String getSinseNm() {
    return sinseNm;
  }

  /**
   * 申請者名を設定します。(for JavaBeans)
   * @param sinseNm 申請者名
   */
  @Override
  public void setSinseNm(String sinseNm) {
    this.sinseNm = sinseNm;
  }

  /**
   * 処理担当者備考を返します。(for JavaBeans)
   * @return 処理担当者備考
   */
  public String getRemark() {
    return remark;
  }

  /**
   * 処理担当者備考を設定します。(for JavaBeans)
   * @param remark 処理担当者備考
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * 申請日を返します。(for JavaBeans)
   * @return 申請日
   */
  public Date getSakseDy() {
    return sakseDy;
  }

  /**
   * 申請日を設定します。(for JavaBeans)
   * @param sakseDy 申請日
   */
  public void setSakseDy(Date sakseDy) {
    this.sakseDy = sakseDy;
  }

  /**
   * 明細数を取得します。(for JavaBeans)
   * @return 明細数
   */
  public Long getMesaiSu() {
    return mesaiSu;
  }

  /**
   * 利用日を取得します。(for JavaBeans)
   * @return 利用日
   */
  public Date getRiyoDy() {
    return riyoDy;
  }

  /**
   * 明細数を設定します。(for JavaBeans)
   * @param mesaiSu 明細数
   */
  public void setMesaiSu(Long mesaiSu) {
    this.mesaiSu = mesaiSu;
  }

  /**
   * 利用日を設定します。(for JavaBeans)
   * @param riyoDy 利用日
   */
  public void setRiyoDy(Date riyoDy) {
    this.riyoDy = riyoDy;
  }

  /**
   * 利用時間帯開始を返します。(for JavaBeans)
   * @return 利用時間帯開始
   */
  public String getStime() {
    return stime;
  }

  /**
   * 利用時間帯開始を設定します。(for JavaBeans)
   * @param stime 利用時間帯開始
   */
  public void setStime(String stime) {
    this.stime = stime;
  }

  /**
   * 利用時間帯終了を返します。(for JavaBeans)
   * @return 利用時間帯終了
   */
  public String getEtime() {
    return etime;
  }

  /**
   * 利用時間帯終了を設定します。(for JavaBeans)
   * @param etime 利用時間帯終了
   */
  public void setEtime(String etime) {
    this.etime = etime;
  }

  /**
   * 利用者氏名を返します。(for JavaBeans)
   * @return 利用者氏名
   */
  public String getRiyosyaNm() {
    return riyosyaNm;
  }

  /**
   * 利用者氏名を設定します。(for JavaBeans)
   * @param riyosyaNm 利用者氏名
   */
  public void setRiyosyaNm(String riyosyaNm) {
    this.riyosyaNm = riyosyaNm;
  }

  /**
   * 施設コードを返します。(for JavaBeans)
   * @return 施設コード
   */
  public String getSisetucd() {
    return sisetucd;
  }

  /**
   * 施設コードを設定します。(for JavaBeans)
   * @param sisetucd 施設コード
   */
  public void setSisetucd(String sisetucd) {
    this.sisetucd = sisetucd;
  }

  /**
   * キャンパスコードを返します。(for JavaBeans)
   * @return キャンパスコード
   */
  public String getCampuscd() {
    return campuscd;
  }

  /**
   * キャンパスコードを設定します。(for JavaBeans)
   * @param campuscd キャンパスコード
   */
  public void setCampuscd(String campuscd) {
    this.campuscd = campuscd;
  }

  /**
   * 館舎コードを返します。(for JavaBeans)
   * @return 館舎コード
   */
  public String getTateyacd() {
    return tateyacd;
  }

  /**
   * 館舎コードを設定します。(for JavaBeans)
   * @param tateyacd 館舎コード
   */
  public void setTateyacd(String tateyacd) {
    this.tateyacd = tateyacd;
  }

  /**
   * 表示順を返します。(for JavaBeans)
   * @return 表示順
   */
  public Integer getSortNo() {
    return sortNo;
  }

  /**
   * 表示順を設定します。(for JavaBeans)
   * @param sortNo 表示順
   */
  public void setSortNo(Integer sortNo) {
    this.sortNo = sortNo;
  }
}
