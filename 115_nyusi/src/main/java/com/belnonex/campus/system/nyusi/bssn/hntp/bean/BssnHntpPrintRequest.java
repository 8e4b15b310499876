/*
 * Print request that adds five flags to the inherited applicant-list criteria, one each for
 * printing the entry number, the name, the origin, the grade average and the sex. Each flag is a
 * primitive boolean that defaults to false, so its column stays blank in the CSV unless the screen
 * sets it to true.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintAosjyListRequest;

/**
 * 入試管理システム - BssnHntp一覧出力 - 一覧出力リクエスト情報.
 */
public class BssnHntpPrintRequest extends PrintAosjyListRequest {

  private static final long serialVersionUID = -3187645225091834412L;

  /** エントリー番号インジ */
  private boolean injientryno;

  /** 氏名インジ */
  private boolean injishimei;

  /** 出身インジ */
  private boolean injisyussin;

  /** 評定値インジ */
  private boolean injihyotei;

  /** 性別インジ */
  private boolean injisex;

  public boolean isInjientryno() {
    return injientryno;
  }

  public void setInjientryno(boolean injientryno) {
    this.injientryno = injientryno;
  }

  public boolean isInjishimei() {
    return injishimei;
  }

  public void setInjishimei(boolean injishimei) {
    this.injishimei = injishimei;
  }

  public boolean isInjisyussin() {
    return injisyussin;
  }

  public void setInjisyussin(boolean injisyussin) {
    this.injisyussin = injisyussin;
  }

  public boolean isInjihyotei() {
    return injihyotei;
  }

  public void setInjihyotei(boolean injihyotei) {
    this.injihyotei = injihyotei;
  }

  public boolean isInjisex() {
    return injisex;
  }

  public void setInjisex(boolean injisex) {
    this.injisex = injisex;
  }
}
