/*
 * Record keyed by a Long rirekino that copies a reservation's date, start and end times, facility
 * code, usage status, rsvsyucd, detail text and audit values, and points back to one KStyyk.
 * Neither constructor sets rirekino, which is filled only through setRirekino. No equals or
 * hashCode is declared, so instances compare by reference, while toString shows only rirekino.
 * customProps holds extra values outside the columns.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyyh implements Serializable { 

  // Primary Key Fields
  /**
   * 履歴No
   */
  private Long rirekino;

  // Columns

  /**
   * 予約日
   */
  private Date sstyykdy;

  /**
   * 開始時間
   */
  private String stime;

  /**
   * 終了時間
   */
  private String etime;

  /**
   * 施設コード
   */
  private String sisetucd;

  /**
   * 利用状況区分
   */
  private String stykjtkn;

  private String rsvsyucd;

  /**
   * 予約詳細
   */
  private String rsdetail;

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

  /**
   * The field shares its name with the type KStyyk. Inside this class, the name means the field in
   * expressions and the type in declarations.
   */
  private KStyyk KStyyk;

  // All Columns except the key
  public KStyyh(Date sstyykdy, String stime, String etime, String sisetucd, String stykjtkn, String rsvsyucd, String rsdetail, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, KStyyk KStyyk) {
    // Stores every argument as given, including the KStyyk link; rirekino stays null until it is
    // set.
    this.sstyykdy = sstyykdy;
    this.stime = stime;
    this.etime = etime;
    this.sisetucd = sisetucd;
    this.stykjtkn = stykjtkn;
    this.rsvsyucd = rsvsyucd;
    this.rsdetail = rsdetail;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.updateno = updateno;
    this.KStyyk = KStyyk;
  }

  /**
   * All fields start null, including rirekino and the KStyyk link.
   */
  public KStyyh() {
  }

  // Subset of fields
  public KStyyh(Date sstyykdy, String stime, String etime, String sisetucd, String stykjtkn, KStyyk KStyyk) {
    // rsvsyucd, rsdetail and every audit field stay null when this constructor is used.
    this.sstyykdy = sstyykdy;
    this.stime = stime;
    this.etime = etime;
    this.sisetucd = sisetucd;
    this.stykjtkn = stykjtkn;
    this.KStyyk = KStyyk;
  }

  public Long getRirekino() {
    return rirekino;
  }

  public void setRirekino(Long rirekino) {
    this.rirekino = rirekino;
  }

  public Date getSstyykdy() {
    return sstyykdy;
  }

  public void setSstyykdy(Date sstyykdy) {
    this.sstyykdy = sstyykdy;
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

  public String getSisetucd() {
    return sisetucd;
  }

  public void setSisetucd(String sisetucd) {
    this.sisetucd = sisetucd;
  }

  public String getStykjtkn() {
    return stykjtkn;
  }

  public void setStykjtkn(String stykjtkn) {
    this.stykjtkn = stykjtkn;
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

  public KStyyk getKStyyk() {
    return KStyyk;
  }

  public void setKStyyk(KStyyk KStyyk) {
    // Only this side's reference changes; this setter does not update the KStyyk's own KStyyhs
    // set.
    this.KStyyk = KStyyk;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() { 
    // Prints only rirekino, so an object not yet given one shows <null>.
    return new ToStringBuilder(this).append("rirekino", getRirekino()).toString();
  }

  // 拡張用Map(スキーマ変更不要)
  private Map<String, Object> customProps = new HashMap<String, Object>();

  /**
   * 拡張Mapを返す
   */
  public Map<String, Object> getCustomProps() {

    // Replaces a null field so the caller always gets a usable map, which is the live field
    // itself.
    if (this.customProps == null){
      this.customProps = new HashMap<String, Object>();
    }
    return this.customProps;
  }

  /**
   * 拡張Mapをセットする
   */
  public void setCustomProps(Map<String, Object> customProps){
    
    // Null resets the field to a new empty map; other maps are stored by reference, so the caller
    // and this object share them.
    if (customProps == null){
      this.customProps = new HashMap<String, Object>();
    } else {
      this.customProps = customProps;
    }

  }

}
