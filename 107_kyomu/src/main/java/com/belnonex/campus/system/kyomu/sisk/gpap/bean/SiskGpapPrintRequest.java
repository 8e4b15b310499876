/*
 * Carries the print conditions for the GPA list. It adds a year, a term, an output mode and GPA
 * display settings to the inherited student-list conditions. GPA_SORT_VALUE is an ORDER BY
 * fragment that ranks rows by gpasy2.gpatotal in descending order and breaks ties by gaksekno.
 * OUTPUT_TYPE chooses between combining the first and second terms and a full-year total. Every
 * field is set and read through plain accessors.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * GPAHI一覧表（短大版）のリクエストクラスです。
 */
public class SiskGpapPrintRequest extends PrintGakseListRequest {
  /** 検索条件フィールド名 */
  public static final String BK_KOUGICD = "kougicd";

  /** GPAのデフォルトソート */
  public static final String GPA_SORT_VALUE = "gpasy2.gpatotal desc, gakse.gaksekno";

  /** 出力対象 */
  public enum OUTPUT_TYPE {
    /** 前期後期合算 */
    ZENKIKOUKI,
    /** 年間通算 */
    NENKANTUSAN
  }

  /**
   * Keeps serialized requests readable by this class; changing it breaks that.
   */
  private static final long serialVersionUID = 1991369757013671212L;

  /** 履修年度 */
  private Integer risyunen;
  /** 前期後期区分 */
  private String semekikn;
  /** 履歴年度 */
  private Integer rirekinen;
  /** 集計出力方法 */
  private OUTPUT_TYPE outputkn;
  /** GPA集計表コード */
  private String gpasyucd;
  /** 在留区分 */
  private String zairyukn;
  /** 制度区分 */
  private String seidokn;
  /** GPA小数点位数 */
  private int gpadigit;
  /** GPA出力フラグ */
  private boolean outputgpa;

  public Integer getRisyunen() {
    return risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }
  
  public String getZairyukn() {
    return zairyukn;
  }
  
  public void setZairyukn(String zairyukn) {
    this.zairyukn = zairyukn;
  }
  
  public Integer getRirekinen() {
    return rirekinen;
  }

  public void setRirekinen(Integer rirekinen) {
    this.rirekinen = rirekinen;
  }

  public String getGpasyucd() {
    return gpasyucd;
  }

  public void setGpasyucd(String gpasyucd) {
    this.gpasyucd = gpasyucd;
  }

  public String getSemekikn() {
    return semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  /**
   * Returns null until setOutputkn is called, because the field has no default.
   */
  public OUTPUT_TYPE getOutputkn() {
    return outputkn;
  }

  public void setOutputkn(OUTPUT_TYPE outputkn) {
    this.outputkn = outputkn;
  }

  public String getSeidokn() {
    return seidokn;
  }

  public void setSeidokn(String seidokn) {
    this.seidokn = seidokn;
  }

  /**
   * The field is a primitive int, so an unset request yields 0 rather than null.
   */
  public int getGpadigit() {
    return gpadigit;
  }

  public void setGpadigit(int gpadigit) {
    this.gpadigit = gpadigit;
  }

  /**
   * Returns false when the flag was never set.
   */
  public boolean isOutputgpa() {
    return outputgpa;
  }

  public void setOutputgpa(boolean outputgpa) {
    this.outputgpa = outputgpa;
  }
}
