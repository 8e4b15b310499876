/*
 * Holds one exam-date row: the date, the kanji yobi text, the class group code and its output
 * abbreviation, and the start and end period and minute values. It is the element type of the list
 * that setPrintData takes along with a SknjJwhpResponse. All fields start null, and the start and
 * end pairs are stored apart, with no check that the end follows the start.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * [講義大綱] 時間割レスポンスBeanです。
 */
public class SknjJwhpSkndyResponse implements Serializable {

  /** SerialVersionUID **/
  private static final long serialVersionUID = 8738013596782781251L;

  /** 試験日時 **/
  private Date sikendy;
  /** ヨビコード(漢字) **/
  private String yobikn;
  /** 授業グループコード **/
  private String sknjgcd;
  /** 試験時限自 **/
  private Integer skjgjiF;
  /** 試験時間分自 **/
  private Integer skjgfnF;
  /** 試験時限至 **/
  private Integer skjgjiT;
  /** 試験時間分至 **/
  private Integer skjgfnT;
  /** 授業グループ略称出力用 **/
  private String sknjg;

  /**
   * Returns the stored Date object itself, so changing it changes this row as well.
   */
  public Date getSikendy() {
    return sikendy;
  }

  public void setSikendy(Date sikendy) {
    this.sikendy = sikendy;
  }

  public String getYobikn() {
    return yobikn;
  }

  public void setYobikn(String yobikn) {
    this.yobikn = yobikn;
  }

  public String getSknjgcd() {
    return sknjgcd;
  }

  public void setSknjgcd(String sknjgcd) {
    this.sknjgcd = sknjgcd;
  }

  public Integer getSkjgjiF() {
    return skjgjiF;
  }

  public void setSkjgjiF(Integer skjgjiF) {
    this.skjgjiF = skjgjiF;
  }

  public Integer getSkjgfnF() {
    return skjgfnF;
  }

  public void setSkjgfnF(Integer skjgfnF) {
    this.skjgfnF = skjgfnF;
  }

  public Integer getSkjgjiT() {
    return skjgjiT;
  }

  public void setSkjgjiT(Integer skjgjiT) {
    this.skjgjiT = skjgjiT;
  }

  public Integer getSkjgfnT() {
    return skjgfnT;
  }

  public void setSkjgfnT(Integer skjgfnT) {
    this.skjgfnT = skjgfnT;
  }

  public String getSknjg() {
    return sknjg;
  }

  public void setSknjg(String sknjg) {
    this.sknjg = sknjg;
  }

}
