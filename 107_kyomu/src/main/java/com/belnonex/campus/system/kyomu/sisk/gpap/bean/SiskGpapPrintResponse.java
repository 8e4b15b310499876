package com.belnonex.campus.system.kyomu.sisk.gpap.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * GPAHI一覧表（短大版）のレスポンスクラスです。
 */
public class SiskGpapPrintResponse implements Serializable {
  /**
   * The serialVersionUID is fixed, so serialized responses stay compatible. Every field here is a
   * String, BigDecimal or Integer, all of which are serializable. Any new field must also be
   * serializable, or serializing this class will throw NotSerializableException.
   */
  private static final long serialVersionUID = -4683108173787003863L;

  /** GPA成績集計表コード */
  private String gpasyucd;
  /** 学籍番号 */
  private String gaksekno;
  /** 氏名_日本語表記 */
  private String shimeiK;
  /** 氏名_通称名 */
  private String shimeiC;
  /** (学生等の)専修課程等名略称 */
  private String szknamR;
  /** (学生等の)学年コード */
  private String gradeCd;
  /** 前期後期区分 */
  private String semekikn;
  /** GPA値 */
  private BigDecimal gpavalue;
  /** GPA積総計 */
  private BigDecimal gpatotal;
  /** GPA値（累積） */
  private BigDecimal gpavalij;
  /** GPA積総計（累積） */
  private BigDecimal gpattlij;
  /** 履修年度 */
  private Integer risyunen;
  /** (学生等の)設置コード */
  private String settiCd;
  /** 所属コード１ */
  private String syozkcd1;
  /** 所属コード２ */
  private String syozkcd2;
  /** 所属コード３ */
  private String syozkcd3;
  /** 所属コード４ */
  private String syozkcd4;
  /** 所属コード５ */
  private String syozkcd5;
  /** 期間区分 */
  private String kikankn;
  /** 全学年GPA総合計 */
  private BigDecimal gpaRisyunenTotal;
  /** 全学年GPA積総合計 */
  private BigDecimal gpaIjRisyunenTotal;

  /**
   * @return kikankn
   */
  public String getKikankn() {
    // Stored as is, with no validation, so null and any string are accepted.
    return kikankn;
  }

  /**
   * @param kikankn セットする kikankn
   */
  public void setKikankn(String kikankn) {
    this.kikankn = kikankn;
  }

  /**
   * 学籍番号を取得します。
   *
   * @return 学籍番号
   */
  public String getGaksekno() {
    return gaksekno;
  }

  /**
   * 学籍番号を設定します。
   *
   * @param gaksekno 学籍番号
   */
  public void setGaksekno(String gaksekno) {
    this.gaksekno = gaksekno;
  }

  /**
   * GPA成績集計表コードを取得します。
   *
   * @return GPA成績集計表コード
   */
  public String getGpasyucd() {
    return gpasyucd;
  }

  /**
   * GPA成績集計表コードを設定します。
   *
   * @param gpasyucd GPA成績集計表コード
   */
  public void setGpasyucd(String gpasyucd) {
    this.gpasyucd = gpasyucd;
  }

  /**
   * GPA積総計を取得します。
   *
   * @return GPA積総計
   */
  public BigDecimal getGpatotal() {
    // BigDecimal.equals also compares scale, so 2.0 and 2.00 are not equal. Use compareTo when
    // comparing totals.
    return gpatotal;
  }

  /**
   * GPA積総計を設定します。
   *
   * @param gpatotal GPA積総計
   */
  public void setGpatotal(BigDecimal gpatotal) {
    // BigDecimal is immutable, so storing the caller's reference cannot be changed from outside
    // afterwards.
    this.gpatotal = gpatotal;
  }

  /**
   * GPA値を取得します。
   *
   * @return GPA値
   */
  public BigDecimal getGpavalue() {
    // Null until set. Unboxing or arithmetic on an unset GPA value throws NullPointerException.
    return gpavalue;
  }

  /**
   * GPA値を設定します。
   *
   * @param gpavalue GPA値
   */
  public void setGpavalue(BigDecimal gpavalue) {
    this.gpavalue = gpavalue;
  }

  /**
   * GPA値（累積）を取得します。
   *
   * @return GPA値（累積）
   */
  public BigDecimal getGpavalij() {
    // gpavalij is a separate field from gpavalue, and setting one never updates the other.
    return gpavalij;
  }

  /**
   * GPA値（累積）を設定します。
   *
   * @param gpavalij GPA値（累積）
   */
  public void setGpavalij(BigDecimal gpavalij) {
    this.gpavalij = gpavalij;
  }

  /**
   * GPA積総計（累積）を取得します。
   *
   * @return GPA積総計（累積）
   */
  public BigDecimal getGpattlij() {
    // gpattlij is a separate field from gpatotal, and setting one never updates the other.
    return gpattlij;
  }

  /**
   * GPA積総計（累積）を設定します。
   *
   * @param gpattlij GPA積総計（累積）
   */
  public void setGpattlij(BigDecimal gpattlij) {
    this.gpattlij = gpattlij;
  }

  /**
   * (学生等の)学年コードを取得します。
   *
   * @return (学生等の)学年コード
   */
  public String getGradeCd() {
    return gradeCd;
  }

  /**
   * (学生等の)学年コードを設定します。
   *
   * @param gradeCd (学生等の)学年コード
   */
  public void setGradeCd(String gradeCd) {
    this.gradeCd = gradeCd;
  }

  /**
   * 履修年度を取得します。
   *
   * @return 履修年度
   */
  public Integer getRisyunen() {
    // This is an Integer, so it can be null. Unboxing an unset year to int throws
    // NullPointerException.
    return risyunen;
  }

  /**
   * 履修年度を設定します。
   *
   * @param risyunen 履修年度
   */
  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  /**
   * 前期後期区分を取得します。
   *
   * @return 前期後期区分
   */
  public String getSemekikn() {
    return semekikn;
  }

  /**
   * 前期後期区分を設定します。
   *
   * @param semekikn 前期後期区分
   */
  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  /**
   * (学生等の)設置コードを取得します。
   *
   * @return (学生等の)設置コード
   */
  public String getSettiCd() {
    return settiCd;
  }

  /**
   * (学生等の)設置コードを設定します。
   *
   * @param settiCd (学生等の)設置コード
   */
  public void setSettiCd(String settiCd) {
    this.settiCd = settiCd;
  }

  /**
   * 氏名_通称名を取得します。
   *
   * @return 氏名_通称名
   */
  public String getShimeiC() {
    return shimeiC;
  }

  /**
   * 氏名_通称名を設定します。
   *
   * @param shimeiC 氏名_通称名
   */
  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * 氏名_日本語表記を取得します。
   *
   * @return 氏名_日本語表記
   */
  public String getShimeiK() {
    return shimeiK;
  }

  /**
   * 氏名_日本語表記を設定します。
   *
   * @param shimeiK 氏名_日本語表記
   */
  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

  /**
   * 所属コード１を取得します。
   *
   * @return 所属コード１
   */
  public String getSyozkcd1() {
    return syozkcd1;
  }

  /**
   * 所属コード１を設定します。
   *
   * @param syozkcd1 所属コード１
   */
  public void setSyozkcd1(String syozkcd1) {
    this.syozkcd1 = syozkcd1;
  }

  /**
   * 所属コード２を取得します。
   *
   * @return 所属コード２
   */
  public String getSyozkcd2() {
    return syozkcd2;
  }

  /**
   * 所属コード２を設定します。
   *
   * @param syozkcd2 所属コード２
   */
  public void setSyozkcd2(String syozkcd2) {
    this.syozkcd2 = syozkcd2;
  }

  /**
   * 所属コード３を取得します。
   *
   * @return 所属コード３
   */
  public String getSyozkcd3() {
    return syozkcd3;
  }

  /**
   * 所属コード３を設定します。
   *
   * @param syozkcd3 所属コード３
   */
  public void setSyozkcd3(String syozkcd3) {
    this.syozkcd3 = syozkcd3;
  }

  /**
   * 所属コード４を取得します。
   *
   * @return 所属コード４
   */
  public String getSyozkcd4() {
    return syozkcd4;
  }

  /**
   * 所属コード４を設定します。
   *
   * @param syozkcd4 所属コード４
   */
  public void setSyozkcd4(String syozkcd4) {
    this.syozkcd4 = syozkcd4;
  }

  /**
   * 所属コード５を取得します。
   *
   * @return 所属コード５
   */
  public String getSyozkcd5() {
    return syozkcd5;
  }

  /**
   * 所属コード５を設定します。
   *
   * @param syozkcd5 所属コード５
   */
  public void setSyozkcd5(String syozkcd5) {
    this.syozkcd5 = syozkcd5;
  }

  /**
   * (学生等の)専修課程等名略称を取得します。
   *
   * @return (学生等の)専修課程等名略称
   */
  public String getSzknamR() {
    return szknamR;
  }

  /**
   * (学生等の)専修課程等名略称を設定します。
   *
   * @param szknamR (学生等の)専修課程等名略称
   */
  public void setSzknamR(String szknamR) {
    this.szknamR = szknamR;
  }

  /**
   * gpaRisyunenTotalを取得します。
   *
   * @return gpaRisyunenTotal
   */
  public BigDecimal getGpaRisyunenTotal() {
    // Null until set, like the other totals. Sum these only after a null check.
    return gpaRisyunenTotal;
  }

  /**
   * gpaRisyunenTotalを設定します。
   *
   * @param gpaRisyunenTotal セットする gpaRisyunenTotal
   */
  public void setGpaRisyunenTotal(BigDecimal gpaRisyunenTotal) {
    this.gpaRisyunenTotal = gpaRisyunenTotal;
  }

  /**
   * gpaIjRisyunenTotalを取得します。
   *
   * @return gpaIjRisyunenTotal
   */
  public BigDecimal getGpaIjRisyunenTotal() {
    // This is independent of gpaRisyunenTotal, and the two are set separately.
    return gpaIjRisyunenTotal;
  }

  /**
   * gpaIjRisyunenTotalを設定します。
   *
   * @param gpaIjRisyunenTotal セットする gpaIjRisyunenTotal
   */
  public void setGpaIjRisyunenTotal(BigDecimal gpaIjRisyunenTotal) {
    this.gpaIjRisyunenTotal = gpaIjRisyunenTotal;
  }
}
