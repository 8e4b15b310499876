/*
 * Row bean that extends GakseJyusyResponse with six more fields, each with a plain getter and
 * setter and no checks. Its instances are the elements of PrintSotgAtepRequest's print target list
 * and of SotgAtepResponse's row list.
 */
package com.belnonex.campus.system.syusy.sotg.atep.bean;

import com.belnonex.campus.system.gakse.common.bean.GakseJyusyResponse;

/**
*
* 機能1追加<br>
* [製作物名]卒業アンケート宛名表印刷<br>
* [製作物概要]卒業アンケート宛名表印刷の一覧レスポンスクラスです。<br>
*
*/
public class SotgAtepListResponse extends GakseJyusyResponse {

  private static final long serialVersionUID = -1878860689564797553L;

  /** 学生番号 */
  private String gaksekno;

  /** 状態コード */
  private String jyotaicd;

  /** 氏名C（カナ) */
  private String shimeiC;

  /** 卒業年 */
  private Integer sotgynen;

  /** 所属 */
  private String szknamR;

  /** 課程 */
  private String stgsemkn;


  public String getGaksekno() {
    return gaksekno;
  }


  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }


  public String getJyotaicd() {
    return jyotaicd;
  }


  public void setJyotaicd(String jyotaicd) {
    this.jyotaicd = jyotaicd;
  }


  public String getShimeiC() {
    return shimeiC;
  }


  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }


  /**
   * An Integer, so it is null when no value was set, unlike a primitive that would read as zero.
   */
  public Integer getSotgynen() {
    return sotgynen;
  }


  public void setSotgynen(Integer sotgynen) {
    this.sotgynen = sotgynen;
  }


  public String getSzknamR() {
    return szknamR;
  }


  public void setSzknamR(String szknamR) {
    this.szknamR = szknamR;
  }


  public String getStgsemkn() {
    return stgsemkn;
  }


  public void setStgsemkn(String stgsemkn) {
    this.stgsemkn = stgsemkn;
  }



}
