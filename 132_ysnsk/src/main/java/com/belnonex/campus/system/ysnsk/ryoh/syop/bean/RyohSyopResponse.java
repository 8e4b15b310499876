/*
 * Holds one row of the printout, as returned in the list from RyohSyopDAO.findRyohSyopList, adding
 * its own String, Date, Integer and Long fields to those of HSinseInfoResponse. Every accessor
 * reads or writes its field directly with no checks or conversions, so null values pass through
 * unchanged. The kaisyocd and kaikenen accessors override the superclass and keep their values in
 * this class's own fields.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.util.Date;

/**
 * <b>概要</b><br>
 * RyohSyopResponse <BR>
 */
public class RyohSyopResponse extends HSinseInfoResponse {

  /** serialVersionUID */
  private static final long serialVersionUID = -3936716354114518981L;

  private String shimeiK;

  private String shimeiE;

  private String kihyousyno;

  private String kihyousynm;

  private String kihyousyK;

  private String kihyousyE;

  /**
   * Stored as given by the setter; the getter returns the same Date reference.
   */
  private Date kikandyf;

  /**
   * Stored as given by the setter; the getter returns the same Date reference.
   */
  private Date kikandyt;

  /**
   * Boxed, so an unset value is null rather than 0; code that unboxes it must check for null
   * first.
   */
  private Integer kikanhhf;

  /**
   * Boxed like kikanhhf: it stays null until set.
   */
  private Integer kikanmmf;

  /**
   * Boxed like kikanhhf: it stays null until set.
   */
  private Integer kikanhht;

  /**
   * Boxed like kikanhhf: it stays null until set.
   */
  private Integer kikanmmt;

  private String syupatcd;

  private String syupatti;

  private String mokutkcd;

  private String mokutkti;

  /**
   * Backs the overriding kaisyocd accessors below, not the superclass's own storage.
   */
  private String kaisyocd;

  private String ysntkecd;

  /**
   * Backs the overriding kaikenen accessors below; it is boxed, so it can be null.
   */
  private Integer kaikenen;

  /**
   * Boxed Long, so a row without a value keeps null here instead of 0.
   */
  private Long mobunId;

  private Date seisnydy;

  private String aitsinse;

  /**
   * Read through getEditFlg and written through setEditflg.
   */
  private String editflg;

  private String unkamkcd;

  private String bumoncd;

  /** シメイカナを取得します。 */
  public String getShimeiK() {
    return shimeiK;
  }

  /** シメイカナを指定します。 */
  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

  /** シメイエイゴを取得します。 */
  public String getShimeiE() {
    return shimeiE;
  }

  /** シメイエイゴを指定します。 */
  public void setShimeiE(String shimeiE) {
    this.shimeiE = shimeiE;
  }

  public String getKihyousyno() {
    return kihyousyno;
  }

  public void setKihyousyno(String kihyousyno) {
    this.kihyousyno = kihyousyno;
  }

  public String getKihyousynm() {
    return kihyousynm;
  }

  public void setKihyousynm(String kihyousynm) {
    this.kihyousynm = kihyousynm;
  }

  public String getKihyousyK() {
    return kihyousyK;
  }

  public void setKihyousyK(String kihyousyK) {
    this.kihyousyK = kihyousyK;
  }

  public String getKihyousyE() {
    return kihyousyE;
  }

  public void setKihyousyE(String kihyousyE) {
    this.kihyousyE = kihyousyE;
  }

  /** 期間Fを取得します。 */
  public Date getKikandyf() {
    return kikandyf;
  }

  /** 期間Fを指定します。 */
  public void setKikandyf(Date kikandyf) {
    this.kikandyf = kikandyf;
  }

  /** 期間Tを取得します。 */
  public Date getKikandyt() {
    return kikandyt;
  }

  /** 期間Tを指定します。 */
  public void setKikandyt(Date kikandyt) {
    this.kikandyt = kikandyt;
  }
  
  /**
   * @return kikanhhf を戻します。
   */
  public Integer getKikanhhf() {
    return kikanhhf;
  }
  
  /**
   * @param kikanhhf kikanhhf を設定。
   */
  public void setKikanhhf(Integer kikanhhf) {
    this.kikanhhf = kikanhhf;
  }
  
  /**
   * @return kikanmmf を戻します。
   */
  public Integer getKikanmmf() {
    return kikanmmf;
  }
  
  /**
   * @param kikanmmf kikanmmf を設定。
   */
  public void setKikanmmf(Integer kikanmmf) {
    this.kikanmmf = kikanmmf;
  }
  
  /**
   * @return kikanhht を戻します。
   */
  public Integer getKikanhht() {
    return kikanhht;
  }
  
  /**
   * @param kikanhht kikanhht を設定。
   */
  public void setKikanhht(Integer kikanhht) {
    this.kikanhht = kikanhht;
  }
  
  /**
   * @return kikanmmt を戻します。
   */
  public Integer getKikanmmt() {
    return kikanmmt;
  }
  
  /**
   * @param kikanmmt kikanmmt を設定。
   */
  public void setKikanmmt(Integer kikanmmt) {
    this.kikanmmt = kikanmmt;
  }

  public String getSyupatcd() {
    return syupatcd;
  }

  public void setSyupatcd(String syupatcd) {
    this.syupatcd = syupatcd;
  }

  public String getSyupatti() {
    return syupatti;
  }

  public void setSyupatti(String syupatti) {
    this.syupatti = syupatti;
  }

  public String getMokutkcd() {
    return mokutkcd;
  }

  public void setMokutkcd(String mokutkcd) {
    this.mokutkcd = mokutkcd;
  }

  public String getMokutkti() {
    return mokutkti;
  }

  public void setMokutkti(String mokutkti) {
    this.mokutkti = mokutkti;
  }

  /**
   * Returns only this class's kaisyocd field and does not call the superclass getter.
   */
  @Override
  public String getKaisyocd() {
    return kaisyocd;
  }

  /**
   * Writes only this class's kaisyocd field and does not call the superclass setter.
   */
  @Override
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  public String getYsntkecd() {
    return ysntkecd;
  }

  public void setYsntkecd(String ysntkecd) {
    this.ysntkecd = ysntkecd;
  }

  /**
   * Returns only this class's kaikenen field and does not call the superclass getter; it may
   * return null.
   */
  @Override
  public Integer getKaikenen() {
    return kaikenen;
  }

  /**
   * Writes only this class's kaikenen field and does not call the superclass setter.
   */
  @Override
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  public Long getMobunId() {
    return mobunId;
  }

  public void setMobunId(Long mobunId) {
    this.mobunId = mobunId;
  }

  public Date getSeisnydy() {
    return seisnydy;
  }

  public void setSeisnydy(Date seisnydy) {
    this.seisnydy = seisnydy;
  }

  public String getAitsinse() {
    return aitsinse;
  }

  public void setAitsinse(String aitsinse) {
    this.aitsinse = aitsinse;
  }

  /** 修正フラグを取得します。 */
  public String getEditFlg() {
    return editflg;
  }

  /** 修正フラグを指定します。 */
  public void setEditflg(String editflg) {
    this.editflg = editflg;
  }

  public void setUnkamkcd(String unkamkcd) {
    this.unkamkcd = unkamkcd;
  }

  public String getUnkamkcd() {
    return unkamkcd;
  }

  public void setBumoncd(String bumoncd) {
    this.bumoncd = bumoncd;
  }

  public String getBumoncd() {
    return bumoncd;
  }
}
