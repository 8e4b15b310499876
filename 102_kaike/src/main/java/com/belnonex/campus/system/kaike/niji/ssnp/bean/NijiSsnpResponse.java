package com.belnonex.campus.system.kaike.niji.ssnp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Niji連携計上元マスタ集計一覧表 レスポンスDTOクラス
 *
 */
public class NijiSsnpResponse implements Serializable {

  /** serialVersionUID */
  private static final long serialVersionUID = 5140705946325423012L;

  /** 計上部属性ＣＤ */
  private String ksnsyocd;

  /** 対象部門 */
  private String bukeiCd;

  /** 対象系統 */
  private String syokeicd;

  /** 対象大項目 */
  private String daikmkcd;

  /** 対象中項目 */
  private String cyukmkcd;

  /** 対象小項目 */
  private String syokmkcd;

  /** 対象作業ＣＤ１ */
  private String utiwk1cd;

  /** 対象作業ＣＤ２ */
  private String utiwk2cd;

  /** 対象作業ＣＤ３ */
  private String utiwk3cd;

  /** 計上元事業名 [Desc("計上元事業名")] */
  private String ksinamR;

  /** 計上元Ｇ */
  private String gakkozcd;

  /** 計上元Ｇ名 */
  private String koznamR;

  /** 支出額 [Desc("支出額")] */
  private String strksgkn;

  /** 件数 */
  private Integer count;

  /** 前月前年度繰越金(円)ﾌﾗｸﾞ */
  private BigDecimal zenznyen;

  /** 当月入金(円)ﾌﾗｸﾞ */
  private BigDecimal nyuknyen;

  /** 当月出金(円)ﾌﾗｸﾞ */
  private BigDecimal syuknyen;

  /** 当月繰越金(円)ﾌﾗｸﾞ */
  private BigDecimal touhsyen;

  /**
   * 計上部属性ＣＤを取得します。
   * @return 計上部属性ＣＤ
   */
  public String getKsnsyocd() {
    // All fields are plain holders, and no trimming or null check is done on get or set.
    return ksnsyocd;
  }

  /**
   * 計上部属性ＣＤを設定します。
   * @param ksnsyocd 計上部属性ＣＤ
   */
  public void setKsnsyocd(String ksnsyocd) {
    this.ksnsyocd = ksnsyocd;
  }

  /**
   * 対象部門を取得します。
   * @return 対象部門
   */
  public String getBukeiCd() {
    return bukeiCd;
  }

  /**
   * 対象部門を設定します。
   * @param bukeiCd 対象部門
   */
  public void setBukeiCd(String bukeiCd) {
    this.bukeiCd = bukeiCd;
  }

  /**
   * 対象系統を取得します。
   * @return 対象系統
   */
  public String getSyokeicd() {
    return syokeicd;
  }

  /**
   * 対象系統を設定します。
   * @param syokeicd 対象系統
   */
  public void setSyokeicd(String syokeicd) {
    this.syokeicd = syokeicd;
  }

  /**
   * 対象大項目を取得します。
   * @return 対象大項目
   */
  public String getDaikmkcd() {
    return daikmkcd;
  }

  /**
   * 対象大項目を設定します。
   * @param daikmkcd 対象大項目
   */
  public void setDaikmkcd(String daikmkcd) {
    this.daikmkcd = daikmkcd;
  }

  /**
   * 対象中項目を取得します。
   * @return 対象中項目
   */
  public String getCyukmkcd() {
    return cyukmkcd;
  }

  /**
   * 対象中項目を設定します。
   * @param cyukmkcd 対象中項目
   */
  public void setCyukmkcd(String cyukmkcd) {
    this.cyukmkcd = cyukmkcd;
  }

  /**
   * 対象小項目を取得します。
   * @return 対象小項目
   */
  public String getSyokmkcd() {
    return syokmkcd;
  }

  /**
   * 対象小項目を設定します。
   * @param syokmkcd 対象小項目
   */
  public void setSyokmkcd(String syokmkcd) {
    this.syokmkcd = syokmkcd;
  }

  /**
   * 対象作業ＣＤ１を取得します。
   * @return 対象作業ＣＤ１
   */
  public String getUtiwk1cd() {
    return utiwk1cd;
  }

  /**
   * 対象作業ＣＤ１を設定します。
   * @param utiwk1cd 対象作業ＣＤ１
   */
  public void setUtiwk1cd(String utiwk1cd) {
    this.utiwk1cd = utiwk1cd;
  }

  /**
   * 対象作業ＣＤ２を取得します。
   * @return 対象作業ＣＤ２
   */
  public String getUtiwk2cd() {
    return utiwk2cd;
  }

  /**
   * 対象作業ＣＤ２を設定します。
   * @param utiwk2cd 対象作業ＣＤ２
   */
  public void setUtiwk2cd(String utiwk2cd) {
    this.utiwk2cd = utiwk2cd;
  }

  /**
   * 対象作業ＣＤ３を取得します。
   * @return 対象作業ＣＤ３
   */
  public String getUtiwk3cd() {
    return utiwk3cd;
  }

  /**
   * 対象作業ＣＤ３を設定します。
   * @param utiwk3cd 対象作業ＣＤ３
   */
  public void setUtiwk3cd(String utiwk3cd) {
    this.utiwk3cd = utiwk3cd;
  }

  /**
   * 計上元事業名を取得します。
   * @return 計上元事業名
   */
  public String getKsinamR() {
    return ksinamR;
  }

  /**
   * 計上元事業名を設定します。
   * @param ksinamR 計上元事業名
   */
  public void setKsinamR(String ksinamR) {
    this.ksinamR = ksinamR;
  }

  /**
   * 計上元Ｇを取得します。
   * @return 計上元Ｇ
   */
  public String getGakkozcd() {
    return gakkozcd;
  }

  /**
   * 計上元Ｇを設定します。
   * @param gakkozcd 計上元Ｇ
   */
  public void setGakkozcd(String gakkozcd) {
    this.gakkozcd = gakkozcd;
  }

  /**
   * 計上元Ｇ名を取得します。
   * @return 計上元Ｇ名
   */
  public String getKoznamR() {
    return koznamR;
  }

  /**
   * 計上元Ｇ名を設定します。
   * @param koznamR 計上元Ｇ名
   */
  public void setKoznamR(String koznamR) {
    this.koznamR = koznamR;
  }

  /**
   * 支出額を取得します。
   * @return 支出額
   */
  public String getStrksgkn() {
    // The spending amount is held as a String, not a number, so any sum or comparison needs it
    // parsed first.
    return strksgkn;
  }

  /**
   * 支出額を設定します。
   * @param strksgkn 支出額
   */
  public void setStrksgkn(String strksgkn) {
    this.strksgkn = strksgkn;
  }

  /**
   * 件数を取得します。
   * @return 件数
   */
  public Integer getCount() {
    // This Integer is null until set, so unboxing the count of a row where it was never set throws
    // NullPointerException.
    return count;
  }

  /**
   * 件数を設定します。
   * @param count 件数
   */
  public void setCount(Integer count) {
    this.count = count;
  }

  /**
   * 前月前年度繰越金(円)ﾌﾗｸﾞを取得します。
   * @return 前月前年度繰越金(円)ﾌﾗｸﾞ
   */
  public BigDecimal getZenznyen() {
    // The four yen fields are BigDecimal, and 100 and 100.00 differ under equals, so compare them
    // with compareTo.
    return zenznyen;
  }

  /**
   * 前月前年度繰越金(円)ﾌﾗｸﾞを設定します。
   * @param zenznyen 前月前年度繰越金(円)ﾌﾗｸﾞ
   */
  public void setZenznyen(BigDecimal zenznyen) {
    this.zenznyen = zenznyen;
  }

  /**
   * 当月入金(円)ﾌﾗｸﾞを取得します。
   * @return 当月入金(円)ﾌﾗｸﾞ
   */
  public BigDecimal getNyuknyen() {
    return nyuknyen;
  }

  /**
   * 当月入金(円)ﾌﾗｸﾞを設定します。
   * @param nyuknyen 当月入金(円)ﾌﾗｸﾞ
   */
  public void setNyuknyen(BigDecimal nyuknyen) {
    this.nyuknyen = nyuknyen;
  }

  /**
   * 当月出金(円)ﾌﾗｸﾞを取得します。
   * @return 当月出金(円)ﾌﾗｸﾞ
   */
  public BigDecimal getSyuknyen() {
    return syuknyen;
  }

  /**
   * 当月出金(円)ﾌﾗｸﾞを設定します。
   * @param syuknyen 当月出金(円)ﾌﾗｸﾞ
   */
  public void setSyuknyen(BigDecimal syuknyen) {
    this.syuknyen = syuknyen;
  }

  /**
   * 当月繰越金(円)ﾌﾗｸﾞを取得します。
   * @return 当月繰越金(円)ﾌﾗｸﾞ
   */
  public BigDecimal getTouhsyen() {
    return touhsyen;
  }

  /**
   * 当月繰越金(円)ﾌﾗｸﾞを設定します。
   * @param touhsyen 当月繰越金(円)ﾌﾗｸﾞ
   */
  public void setTouhsyen(BigDecimal touhsyen) {
    // Stored as given; this class does not compute it from the other three yen fields.
    this.touhsyen = touhsyen;
  }

}
