package com.belnonex.campus.system.nyusi.ntzk.nkyp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 入学許可書用検索結果を格納する
 */

public class NtzkNkypResponse implements Serializable {

  /**
   * Must stay unchanged as long as serialized instances of this class are read back. Changing the
   * fields without a new value is what keeps older streams readable.
   */
  private static final long serialVersionUID = 1879546624562695335L;

  /** 志願者ID */
  private Integer siganId;

  /** 入学年度 */
  private Integer nyusinen;

  /** 学部課程コード */
  private String ngkgrdcd;

  /** 受験番号 */
  private String jyukenno;

  /** 署名カナ */
  private String syomeiK;

  /** 署名漢字 */
  private String syomeiC;

  /** 署名英文 */
  private String syomeiE;

  /** 生年月日 */
  private Date birthday;

  /** 設置名称（漢字） */
  private String setnamC;

  /** 設置名称（英文） */
  private String setnamE;

  /** 設置地コード  */
  private String settiCd;

  /** 所属コード1 */
  private String syozkcd1;

  /** 所属コード2 */
  private String syozkcd2;

  /** 所属コード3 */
  private String syozkcd3;

  /** 所属コード4 */
  private String syozkcd4;

  /** 所属コード5 */
  private String syozkcd5;

  /** 学長署名（漢字） */
  private String gakchoSyomeiC;

  /** 学長署名（英文） */
  private String gakchoSyomeiE;

  /** 専門名称（漢字） */
  private String sednamC;

  /** 専門名称（英文） */
  private String sednamE;

  /** 入試専教職コード*/
  private String nyusedcd;

  /** 入学学部コード */
  private String nyugabcd;
  /** 入学学科コード */
  private String nyugakcd;
  /** 合格学部 */
  private String gohgabcd;
  /** 合格学科 */
  private String gohgakcd;

  /**
   * 志願者IDを取得します。
   *
   * @return 志願者ID
   */
  public Integer getSiganId() {
    // Every field is a reference type and nothing sets a default, so any getter returns null for a
    // value that was never set. Unboxing this Integer to int without a check throws
    // NullPointerException.
    return siganId;
  }

  /**
   * 志願者IDを設定します。
   *
   * @param siganId
   *            志願者ID
   */
  public void setSiganId(Integer siganId) {
    this.siganId = siganId;
  }

  /**
   * 入学年度を取得します。
   *
   * @return 入学年度
   */
  public Integer getNyusinen() {
    // Null when not set. Callers that compare years should check for null before unboxing.
    return nyusinen;
  }

  /**
   * 入学年度を設定します。
   *
   * @param nyusinen
   *            入学年度
   */
  public void setNyusinen(Integer nyusinen) {
    this.nyusinen = nyusinen;
  }

  /**
   * 学部課程コードを取得します。
   *
   * @return 学部課程コード
   */
  public String getNgkgrdcd() {
    return ngkgrdcd;
  }

  /**
   * 学部課程コードを設定します。
   *
   * @param ngkgrdcd
   *            学部課程コード
   */
  public void setNgkgrdcd(String ngkgrdcd) {
    this.ngkgrdcd = ngkgrdcd;
  }

  /**
   * 受験番号を取得します。
   *
   * @return 受験番号
   */
  public String getJyukenno() {
    // Held as a String, so values compare as text. For example, "10" sorts before "9" unless every
    // value has the same length.
    return jyukenno;
  }

  /**
   * 受験番号を設定します。
   *
   * @param jyukenno
   *            受験番号
   */
  public void setJyukenno(String jyukenno) {
    this.jyukenno = jyukenno;
  }

  /**
   * 署名カナを取得します。
   *
   * @return 署名カナ
   */
  public String getSyomeiK() {
    return syomeiK;
  }

  /**
   * 署名カナを設定します。
   *
   * @param syomeiK
   *            署名カナ
   */
  public void setSyomeiK(String syomeiK) {
    this.syomeiK = syomeiK;
  }

  /**
   * 署名漢字を取得します。
   *
   * @return 署名漢字
   */
  public String getSyomeiC() {
    return syomeiC;
  }

  /**
   * 署名漢字を設定します。
   *
   * @param syomeiC
   *            署名漢字
   */
  public void setSyomeiC(String syomeiC) {
    this.syomeiC = syomeiC;
  }

  /**
   * 署名英文を取得します。
   *
   * @return 署名英文
   */
  public String getSyomeiE() {
    return syomeiE;
  }

  /**
   * 署名英文を設定します。
   *
   * @param syomeiE
   *            署名英文
   */
  public void setSyomeiE(String syomeiE) {
    this.syomeiE = syomeiE;
  }


  /**
   * 生年月日を取得します。
   *
   * @return 生年月日
   */
  public Date getBirthday() {
    // The stored Date itself is returned, not a copy. A caller that changes it also changes this
    // response.
    return birthday;
  }

  /**
   * 生年月日を設定します。
   *
   * @param birthday
   *            生年月日
   */
  public void setBirthday(Date birthday) {
    // The given Date is kept by reference, so later changes to the caller's object show up here.
    this.birthday = birthday;
  }

  /**
   * 設置名称（漢字）を取得します。
   *
   * @return 設置名称（漢字）
   */
  public String getSetnamC() {
    return setnamC;
  }

  /**
   * 設置名称（漢字）を設定します。
   *
   * @param setnamC
   *            設置名称（漢字）
   */
  public void setSetnamC(String setnamC) {
    this.setnamC = setnamC;
  }

  /**
   * 設置名称（英文）を取得します。
   *
   * @return 設置名称（英文）
   */
  public String getSetnamE() {
    return setnamE;
  }

  /**
   * 設置名称（英文）を設定します。
   *
   * @param setnamE
   *            設置名称（英文）
   */
  public void setSetnamE(String setnamE) {
    this.setnamE = setnamE;
  }

  /**
   * 設置地コードを取得します。
   *
   * @return 設置地コード
   */
  public String getSettiCd() {
    return settiCd;
  }

  /**
   * 設置地コードを設定します。
   *
   * @param settiCd
   *            設置地コード
   */
  public void setSettiCd(String settiCd) {
    this.settiCd = settiCd;
  }

  /**
   * 所属コード1を取得します。
   *
   * @return 所属コード1
   */
  public String getSyozkcd1() {
    // The five affiliation codes are stored independently. None is derived from another, and any
    // of them may be null.
    return syozkcd1;
  }

  /**
   * 所属コード1を設定します。
   *
   * @param syozkcd1
   *            所属コード1
   */
  public void setSyozkcd1(String syozkcd1) {
    this.syozkcd1 = syozkcd1;
  }

  /**
   * 所属コード2を取得します。
   *
   * @return 所属コード2
   */
  public String getSyozkcd2() {
    return syozkcd2;
  }

  /**
   * 所属コード2を設定します。
   *
   * @param syozkcd2
   *            所属コード2
   */
  public void setSyozkcd2(String syozkcd2) {
    this.syozkcd2 = syozkcd2;
  }

  /**
   * 所属コード3を取得します。
   *
   * @return 所属コード3
   */
  public String getSyozkcd3() {
    return syozkcd3;
  }

  /**
   * 所属コード3を設定します。
   *
   * @param syozkcd3
   *            所属コード3
   */
  public void setSyozkcd3(String syozkcd3) {
    this.syozkcd3 = syozkcd3;
  }

  /**
   * 所属コード4を取得します。
   *
   * @return 所属コード4
   */
  public String getSyozkcd4() {
    return syozkcd4;
  }

  /**
   * 所属コード4を設定します。
   *
   * @param syozkcd4
   *            所属コード4
   */
  public void setSyozkcd4(String syozkcd4) {
    this.syozkcd4 = syozkcd4;
  }

  /**
   * 所属コード5を取得します。
   *
   * @return 所属コード5
   */
  public String getSyozkcd5() {
    return syozkcd5;
  }

  /**
   * 所属コード5を設定します。
   *
   * @param syozkcd5
   *            所属コード5
   */
  public void setSyozkcd5(String syozkcd5) {
    this.syozkcd5 = syozkcd5;
  }

  /**
   * 学長署名（漢字）を取得します。
   *
   * @return 学長署名（漢字）
   */
  public String getGakchoSyomeiC() {
    // The kanji and English forms of each name are set separately, and nothing here keeps a pair
    // consistent.
    return gakchoSyomeiC;
  }

  /**
   * 学長署名（漢字）を設定します。
   *
   * @param gakchoSyomeiC
   *            学長署名（漢字）
   */
  public void setGakchoSyomeiC(String gakchoSyomeiC) {
    this.gakchoSyomeiC = gakchoSyomeiC;
  }

  /**
   * 学長署名（英文）を取得します。
   *
   * @return 学長署名（英文）
   */
  public String getGakchoSyomeiE() {
    return gakchoSyomeiE;
  }

  /**
   * 学長署名（英文）を設定します。
   *
   * @param gakchoSyomeiE
   *            学長署名（英文）
   */
  public void setGakchoSyomeiE(String gakchoSyomeiE) {
    this.gakchoSyomeiE = gakchoSyomeiE;
  }

  /**
   * 専門名称（漢字）を取得します。
   *
   * @return 専門名称（漢字）
   */
  public String getSednamC() {
    return sednamC;
  }

  /**
   * 専門名称（漢字）を設定します。
   *
   * @param sednamC
   *            専門名称（漢字）
   */
  public void setSednamC(String sednamC) {
    this.sednamC = sednamC;
  }

  /**
   * 専門名称（英文）を取得します。
   *
   * @return 専門名称（英文）
   */
  public String getSednamE() {
    return sednamE;
  }

  /**
   * 専門名称（英文）を設定します。
   *
   * @param sednamE
   *            専門名称（英文）
   */
  public void setSednamE(String sednamE) {
    this.sednamE = sednamE;
  }

  /**
   * 入試専教職コードを取得します。
   *
   * @return 入試専教職コード
   */
  public String getNyusedcd() {
    return nyusedcd;
  }

  /**
   * 入試専教職コードを設定します。
   *
   * @param nyusedcd
   *            入試専教職コード
   */
  public void setNyusedcd(String nyusedcd) {
    this.nyusedcd = nyusedcd;
  }

  /**
   * 入学学部コードを取得します。
   *
   * @return 入学学部コード
   */
  public String getNyugabcd() {
    // The entry department and course codes (nyugabcd, nyugakcd) are fields distinct from the
    // passed department and course codes (gohgabcd, gohgakcd). Neither pair is copied into the
    // other.
    return nyugabcd;
  }

  /**
   * 入学学部コードを設定します。
   *
   * @param nyugabcd
   *            入学学部コード
   */
  public void setNyugabcd(String nyugabcd) {
    this.nyugabcd = nyugabcd;
  }

  /**
   * 入学学科コードを取得します。
   *
   * @return 入学学科コード
   */
  public String getNyugakcd() {
    return nyugakcd;
  }

  /**
   * 入学学科コードを設定します。
   *
   * @param nyugakcd
   *            入学学科コード
   */
  public void setNyugakcd(String nyugakcd) {
    this.nyugakcd = nyugakcd;
  }

  /**
   * 合格学部を取得します。
   *
   * @return 合格学部
   */
  public String getGohgabcd() {
    // The request's sort key GOHGABCD names this column in table.column form.
    return gohgabcd;
  }

  /**
   * 合格学部を設定します。
   *
   * @param gohgabcd
   *            合格学部
   */
  public void setGohgabcd(String gohgabcd) {
    this.gohgabcd = gohgabcd;
  }

  /**
   * 合格学科を取得します。
   *
   * @return 合格学科
   */
  public String getGohgakcd() {
    return gohgakcd;
  }

  /**
   * 合格学科を設定します。
   *
   * @param gohgakcd
   *            合格学科
   */
  public void setGohgakcd(String gohgakcd) {
    this.gohgakcd = gohgakcd;
  }

}
