/*
 * Record keyed by a Long sstyykid. It holds user details, reservation codes and text, audit
 * values, one KSinsy link and two raw sets of KStyym and KStyyh objects. Neither constructor sets
 * sstyykid, so it stays null until setSstyykid is called. No equals or hashCode is declared, so
 * identity is by reference, and toString shows only sstyykid. customProps carries extra values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyyk implements Serializable { 

  // Primary Key Fields
  /**
   * 予約ID
   */
  private Long sstyykid;

  // Columns

  /**
   * 利用者種別
   */
  private String ryusyakn;

  /**
   * 利用者ID
   */
  private Integer riyouId;

  /**
   * 氏名
   */
  private String shimeiC;

  /**
   * 電話番号
   */
  private String phoneNo;

  /**
   * メールアドレス
   */
  private String mailAdd;

  private String rsvsyucd;

  /**
   * 予約詳細
   */
  private String rsdetail;

  /**
   * 備考欄
   */
  private String bikoutxt;

  private String sinsyukn;

  /**
   * A primitive int, so it defaults to 0 rather than null when never set, and that default cannot
   * be told apart from a stored 0.
   */
  private int sinssyid;

  /**
   * リマーク
   */
  private String remark;

  /**
   * 時限コード
   */
  private String jigencd;

  /**
   * レコード作成日
   */
  private Date createdy;

  /**
   * 最新更新日
   */
  private Date updatedy;

  /**
   * 最新更新機能
   */
  private String updatskn;

  /**
   * 最新更新ユーザID
   */
  private String updatuid;

  /**
   * 更新回数
   */
  private Integer updateno;

  // Single related entity
  private KSinsy KSinsy;
  // Related collections
  private Set KStyyms;
  /**
   * Both sets are raw types. The getters hand them out as Set<KStyym> and Set<KStyyh> without any
   * check, so an element of another type fails only when it is read as that type.
   */
  private Set KStyyhs;

  // All Columns except the key
  public KStyyk(String ryusyakn, Integer riyouId, String shimeiC, String phoneNo, String mailAdd, String rsvsyucd, String rsdetail, String bikoutxt, String sinsyukn, int sinssyid, String remark, String jigencd, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, KSinsy KSinsy, Set KStyyms, Set KStyyhs) {
    // Stores every argument as given, keeping the sets by reference, and leaves sstyykid null.
    this.ryusyakn = ryusyakn;
    this.riyouId = riyouId;
    this.shimeiC = shimeiC;
    this.phoneNo = phoneNo;
    this.mailAdd = mailAdd;
    this.rsvsyucd = rsvsyucd;
    this.rsdetail = rsdetail;
    this.bikoutxt = bikoutxt;
    this.sinsyukn = sinsyukn;
    this.sinssyid = sinssyid;
    this.remark = remark;
    this.jigencd = jigencd;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.updateno = updateno;
    this.KSinsy = KSinsy;
    this.KStyyms = KStyyms;
    this.KStyyhs = KStyyhs;
  }

  /**
   * All object fields start null, sinssyid starts at 0, and both sets are null until they are set.
   */
  public KStyyk() {
  }

  // Subset of fields
  public KStyyk(String ryusyakn, String rsvsyucd, String sinsyukn, int sinssyid, Set KStyyms, Set KStyyhs) {
    // Fills only ryusyakn, rsvsyucd, sinsyukn, sinssyid and the two sets; the user details, text
    // and audit fields stay null.
    this.ryusyakn = ryusyakn;
    this.rsvsyucd = rsvsyucd;
    this.sinsyukn = sinsyukn;
    this.sinssyid = sinssyid;
    this.KStyyms = KStyyms;
    this.KStyyhs = KStyyhs;
  }

  public Long getSstyykid() {
    return sstyykid;
  }

  public void setSstyykid(Long sstyykid) {
    this.sstyykid = sstyykid;
  }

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

  public String getSinsyukn() {
    return sinsyukn;
  }

  public void setSinsyukn(String sinsyukn) {
    this.sinsyukn = sinsyukn;
  }

  public int getSinssyid() {
    return sinssyid;
  }

  public void setSinssyid(int sinssyid) {
    this.sinssyid = sinssyid;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getJigencd() {
    return jigencd;
  }

  public void setJigencd(String jigencd) {
    this.jigencd = jigencd;
  }

  public Date getCreatedy() {
    return createdy;
  }

  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }

  public String getUpdatskn() {
    return updatskn;
  }

  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }

  public String getUpdatuid() {
    return updatuid;
  }

  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }

  public Integer getUpdateno() {
    return updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }

  public KSinsy getKSinsy() {
    return KSinsy;
  }

  public void setKSinsy(KSinsy KSinsy) {
    // Replaces only this reference; nothing on the KSinsy side is updated here.
    this.KSinsy = KSinsy;
  }

  /**
   * Returns the stored set itself, possibly null, through an unchecked conversion from the raw
   * field.
   */
  public Set<KStyym> getKStyyms() {
    return KStyyms;
  }

  public void setKStyyms(Set KStyyms) {
    // Accepts a raw Set, so the compiler does not check its element type, and the set is stored by
    // reference.
    this.KStyyms = KStyyms;
  }

  /**
   * Like getKStyyms, this returns the live set, possibly null, unchecked as Set<KStyyh>.
   */
  public Set<KStyyh> getKStyyhs() {
    return KStyyhs;
  }

  public void setKStyyhs(Set KStyyhs) {
    // The set is stored by reference, and this method does not set each KStyyh's own KStyyk link.
    this.KStyyhs = KStyyhs;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() { 
    // Prints only sstyykid, not the user or reservation details.
    return new ToStringBuilder(this).append("sstyykid", getSstyykid()).toString();
  }

  // 拡張用Map(スキーマ変更不要)
  private Map<String, Object> customProps = new HashMap<String, Object>();

  /**
   * 拡張Mapを返す
   */
  public Map<String, Object> getCustomProps() {

    // Hands back the live map after replacing a null field with an empty one, so callers never get
    // null.
    if (this.customProps == null){
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  /**
   * 拡張Mapをセットする
   */
  public void setCustomProps(Map<String, Object> customProps){
    
    // Null resets the field to an empty map; a non-null map is shared with the caller rather than
    // copied.
    if (customProps == null){
      this.customProps = new HashMap<String, Object>();
    } else {
      this.customProps = customProps;
    }

  }

}
