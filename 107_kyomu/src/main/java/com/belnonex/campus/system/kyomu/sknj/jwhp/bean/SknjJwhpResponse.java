/*
 * Extends the shared timetable print response with the fields this output adds: year,
 * intensive-course and term names, a confirmation flag, course, teacher and group codes, an
 * enrolment count, a kana name, a sort key, an abbreviation and an Excel column position. Each
 * added field is a wrapper type or String with a plain accessor, so values start null and no
 * getter supplies a default. It is the row type that setPrintData takes together with the
 * exam-date list.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.bean;

import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjJikanwariPrintResponse;

/**
 * [講義大綱] 時間割レスポンスBeanです。
 */
public class SknjJwhpResponse extends SknjJikanwariPrintResponse {

  /** serialVersionUID */
  private static final long serialVersionUID = -8789652412394256526L;

  /** 履修年度 **/
  private Integer risyunen;
  /** 集中講義区分名称 **/
  private String sknkikn;
  /** 学期区分名称 **/
  private String semekikn;
  /** 確定テーブル用確定フラグ **/
  private String fixedflg;
  /** 集中講義区分コード **/
  private String syukogcd;
  /** 履修集計時科目名略称 **/
  private String rsunamR;
  /** 教員コード **/
  private String kyositcd;
  /** 履修数 **/
  private Long risyuCount;
  /** 氏名(カナ) **/
  private String skjktShimeiC;
  /** 授業グループコード **/
  private String skjgcd;
  /** ソート用講義コード **/
  private String sortKougicd;
  /** エクセルカラム位置 **/
  private Integer excelCol;
  /** 科目略称R **/
  private String kstnamR;

  public Integer getRisyunen() {
    return risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  public String getSknkikn() {
    return sknkikn;
  }

  public void setSknkikn(String sknkikn) {
    this.sknkikn = sknkikn;
  }

  public String getSemekikn() {
    return semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  /**
   * Held as a String rather than a boolean; no value is checked or limited here.
   */
  public String getFixedflg() {
    return fixedflg;
  }

  public void setFixedflg(String fixedflg) {
    this.fixedflg = fixedflg;
  }

  public String getSyukogcd() {
    return syukogcd;
  }

  public void setSyukogcd(String syukogcd) {
    this.syukogcd = syukogcd;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  public String getKyositcd() {
    return kyositcd;
  }

  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  /**
   * A Long, so it is null when unset, and unboxing it into a long then throws
   * NullPointerException.
   */
  public Long getRisyuCount() {
    return risyuCount;
  }

  public void setRisyuCount(Long risyuCount) {
    this.risyuCount = risyuCount;
  }

  public String getSkjktShimeiC() {
    return skjktShimeiC;
  }

  public void setSkjktShimeiC(String skjktShimeiC) {
    this.skjktShimeiC = skjktShimeiC;
  }

  public String getSkjgcd() {
    return skjgcd;
  }

  public void setSkjgcd(String skjgcd) {
    this.skjgcd = skjgcd;
  }

  public String getSortKougicd() {
    return sortKougicd;
  }

  public void setSortKougicd(String sortKougicd) {
    this.sortKougicd = sortKougicd;
  }

  /**
   * Null until set; an int read of it throws NullPointerException in that case.
   */
  public Integer getExcelCol() {
    return excelCol;
  }

  public void setExcelCol(Integer excelCol) {
    this.excelCol = excelCol;
  }

  public String getKstnamR() {
    return kstnamR;
  }

  public void setKstnamR(String kstnamR) {
    this.kstnamR = kstnamR;
  }

}
