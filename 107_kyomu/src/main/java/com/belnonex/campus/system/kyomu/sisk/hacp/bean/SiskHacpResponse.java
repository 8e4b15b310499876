package com.belnonex.campus.system.kyomu.sisk.hacp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 判定書のレスポンスクラスです。
 */
public class SiskHacpResponse implements Serializable {
  /**
   * The serialVersionUID is fixed, so serialized responses remain readable as long as the field
   * types stay compatible.
   */
  private static final long serialVersionUID = 7871387901205519132L;

  /** 判定書ユーザコード */
  private String hansyucd;
  /** カリキュラムコード */
  private String crclumcd;
  /** 学籍番号 */
  private String gaksekno;
  /** 判定結果区分値名称 */
  private String hntkekkn;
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
  /** 在籍区分値名称 */
  private String zaisekkn;
  /** 判定書作成フラグ */
  private String hansaflg;
  /** 氏名_通称名 */
  private String shimeiC;
  /** 判定日 */
  private Date hanteidy;
  /** (学生等の)専修課程等名略称 */
  private String szknamR;

  /**
   * crclumcdを取得します。
   *
   * @return crclumcd
   */
  public String getCrclumcd() {
    return crclumcd;
  }

  /**
   * crclumcdを設定します。
   *
   * @param crclumcd セットする crclumcd
   */
  public void setCrclumcd(String crclumcd) {
    this.crclumcd = crclumcd;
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
   * 判定書ユーザコードを取得します。
   *
   * @return 判定書ユーザコード
   */
  public String getHansyucd() {
    return hansyucd;
  }

  /**
   * 判定書ユーザコードを設定します。
   *
   * @param hansyucd 判定書ユーザコード
   */
  public void setHansyucd(String hansyucd) {
    this.hansyucd = hansyucd;
  }

  /**
   * 判定日を取得します。
   *
   * @return 判定日
   */
  public Date getHanteidy() {
    // Date is mutable and this returns the stored object itself. A caller that modifies it changes
    // this response's judgement date.
    return hanteidy;
  }

  /**
   * 判定日を設定します。
   *
   * @param hanteidy 判定日
   */
  public void setHanteidy(Date hanteidy) {
    // The caller's Date is stored without copying, so later changes to that object also show up
    // here. Null is accepted.
    this.hanteidy = hanteidy;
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
   * 在籍区分値名称を取得します。
   *
   * @return 在籍区分値名称
   */
  public String getZaisekkn() {
    return zaisekkn;
  }

  /**
   * 在籍区分値名称を設定します。
   *
   * @param zaisekkn 在籍区分値名称
   */
  public void setZaisekkn(String zaisekkn) {
    this.zaisekkn = zaisekkn;
  }

  /**
   * 判定結果区分値名称を取得します。
   *
   * @return 判定結果区分値名称
   */
  public String getHntkekkn() {
    // This holds a name string, not a code, so it is not suitable as a key for lookups.
    return hntkekkn;
  }

  /**
   * 判定結果区分値名称を設定します。
   *
   * @param hntkekkn 判定結果区分値名称
   */
  public void setHntkekkn(String hntkekkn) {
    this.hntkekkn = hntkekkn;
  }

  /**
   * （学生等の）設置コードを取得します。
   *
   * @return （学生等の）設置コード
   */
  public String getSettiCd() {
    return settiCd;
  }

  /**
   * （学生等の）設置コードを設定します。
   *
   * @param settiCd （学生等の）設置コード
   */
  public void setSettiCd(String settiCd) {
    this.settiCd = settiCd;
  }

  /**
   * 所属コード1を取得します。
   *
   * @return syozkcd1
   */
  public String getSyozkcd1() {
    return syozkcd1;
  }

  /**
   * 所属コード1を設定します。
   *
   * @param syozkcd1 syozkcd1
   */
  public void setSyozkcd1(String syozkcd1) {
    this.syozkcd1 = syozkcd1;
  }

  /**
   * 所属コード2を取得します。
   *
   * @return syozkcd2
   */
  public String getSyozkcd2() {
    return syozkcd2;
  }

  /**
   * 所属コード2を設定します。
   *
   * @param syozkcd2 syozkcd2
   */
  public void setSyozkcd2(String syozkcd2) {
    this.syozkcd2 = syozkcd2;
  }

  /**
   * 所属コード3を取得します。
   *
   * @return syozkcd3
   */
  public String getSyozkcd3() {
    return syozkcd3;
  }

  /**
   * 所属コード3を設定します。
   *
   * @param syozkcd3 syozkcd3
   */
  public void setSyozkcd3(String syozkcd3) {
    this.syozkcd3 = syozkcd3;
  }

  /**
   * 所属コード4を取得します。
   *
   * @return syozkcd4
   */
  public String getSyozkcd4() {
    return syozkcd4;
  }

  /**
   * 所属コード4を設定します。
   *
   * @param syozkcd4 syozkcd4
   */
  public void setSyozkcd4(String syozkcd4) {
    this.syozkcd4 = syozkcd4;
  }

  /**
   * 所属コード5を取得します。
   *
   * @return syozkcd5
   */
  public String getSyozkcd5() {
    return syozkcd5;
  }

  /**
   * 所属コード5を設定します。
   *
   * @param syozkcd5 syozkcd5
   */
  public void setSyozkcd5(String syozkcd5) {
    this.syozkcd5 = syozkcd5;
  }

  /**
   * 判定書作成フラグを取得します。
   *
   * @return hansaflg
   */
  public String getHansaflg() {
    // The flag is a String, not a boolean. Compare it with equals and allow for null when it was
    // never set.
    return hansaflg;
  }

  /**
   * 判定書作成フラグを設定します。
   *
   * @param hansaflg hansaflg
   */
  public void setHansaflg(String hansaflg) {
    this.hansaflg = hansaflg;
  }

  /**
   * （学生等の）専修課程等名略称を取得します。
   *
   * @return （学生等の）専修課程等名略称
   */
  public String getSzknamR() {
    return szknamR;
  }

  /**
   * （学生等の）専修課程等名略称を設定します。
   *
   * @param szknamR （学生等の）専修課程等名略称
   */
  public void setSzknamR(String szknamR) {
    this.szknamR = szknamR;
  }
}
