package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信科目JKChildBean<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbKyomuJikanwariBean implements Serializable {

  /**
   * シリアルバージョンID
   */
  private static final long serialVersionUID = -3791075169403154508L;

  /**
   * 履修年度
   */
  private Integer risyunen;
  
  /**
   * 開講時季
   */
  private String semekikn;
  
  /***
   * コース科目コード
   */
  private String kougicd;
  
  /**
   * 時間NO
   */
  private Integer jikanNo;

  
  /**
   * @return risyunen
   */
  public Integer getRisyunen() {
    // WbskMstbHsmsgResponse, WbskMstbKyomuGakseResponse and WbskMstbKyomuKyosyResponse all inherit
    // these four fields. All four use wrapper or String types, so null means not set.
    return risyunen;
  }

  
  /**
   * @param risyunen セットする risyunen
   */
  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  
  /**
   * @return semekikn
   */
  public String getSemekikn() {
    return semekikn;
  }

  
  /**
   * @param semekikn セットする semekikn
   */
  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  
  /**
   * @return kougicd
   */
  public String getKougicd() {
    return kougicd;
  }

  
  /**
   * @param kougicd セットする kougicd
   */
  public void setKougicd(String kougicd) {
    this.kougicd = kougicd;
  }

  
  /**
   * @return jikanNo
   */
  public Integer getJikanNo() {
    // jikanNo is an Integer while semekikn and kougicd are Strings.
    return jikanNo;
  }

  
  /**
   * @param jikanNo セットする jikanNo
   */
  public void setJikanNo(Integer jikanNo) {
    this.jikanNo = jikanNo;
  }
}
