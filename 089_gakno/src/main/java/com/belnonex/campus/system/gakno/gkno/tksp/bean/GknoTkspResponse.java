package com.belnonex.campus.system.gakno.gkno.tksp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 特待生承認（給付他）申請対象者リスト出力レスポンス
 */
public class GknoTkspResponse implements Serializable {

  /**
   * Variable serialVersionUID .
   */
  private static final long serialVersionUID = -8757806814370847033L;

  /**
   * 対象者番号
   */
  private String taisyono;

  /**
   * 対象者ID
   */
  private Integer taisyId;

  /**
   * 漢字氏名
   */
  private String shimeiC;

  /**
   * カナ氏名
   */
  private String shimeiK;

  /**
   * 郵便番号
   */
  private String zipCd;

  /**
   * 都道府県コード
   */
  private String tdfknCd;

  /**
   * 住所1
   */
  private String jyusyo1;

  /**
   * 住所2
   */
  private String jyusyo2;

  /**
   * 住所3
   */
  private String jyusyo3;

  /**
   * 住所4
   */
  private String jyusyo4;

  /**
   * 系コード
   */
  private String kyonamC;

  /**
   * 転攻プログラムコード
   */
  private String cytanicd;

  /**
   * プログラム名
   */
  private String cytnamC;

  /**
   * 奨学年度
   */
  private Integer cyosynen;

  /**
   * 候補者決定期間コード
   */
  private String cysykicd;

  /**
   * 出願（申請）期間
   */
  private Date syukgndy;

  /**
   * 給付、貸与奨学金額（予定）
   */
  private BigDecimal cyosyyen;

  /**
   * 給付、貸与（仮）採用額
   */
  private BigDecimal syunoyen;

  /**
   * 住所・帳票宛先コード
   */
  private String jyusyucd;

  /**
   * 本プログラム奨学決定年度
   */
  private Integer hcyszkcyosynen;

  /**
   * 本プログラム奨学決定期間
   */
  private String hcyszksemekikn;

  /**
   * @return taisyono
   */
  public String getTaisyono() {
    // The class is Serializable with a fixed serialVersionUID, so renaming or retyping fields can
    // break reading of instances serialized before the change.
    return this.taisyono;
  }

  /**
   * @param taisyono setter 対象
   */
  public void setTaisyono(String taisyono) {
    this.taisyono = taisyono;
  }

  /**
   * @return taisyId
   */
  public Integer getTaisyId() {
    // This is a boxed Integer, so it is null when unset, and unboxing it into an int throws
    // NullPointerException.
    return this.taisyId;
  }

  /**
   * @param taisyId setter 対象
   */
  public void setTaisyId(Integer taisyId) {
    this.taisyId = taisyId;
  }

  /**
   * @return shimeiC
   */
  public String getShimeiC() {
    return this.shimeiC;
  }

  /**
   * @param shimeiC setter 対象
   */
  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * @return shimeiK
   */
  public String getShimeiK() {
    return this.shimeiK;
  }

  /**
   * @param shimeiK setter 対象
   */
  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

  /**
   * @return zipCd
   */
  public String getZipCd() {
    return this.zipCd;
  }

  /**
   * @param zipCd setter 対象
   */
  public void setZipCd(String zipCd) {
    this.zipCd = zipCd;
  }

  /**
   * @return tdfknCd
   */
  public String getTdfknCd() {
    return this.tdfknCd;
  }

  /**
   * @param tdfknCd setter 対象
   */
  public void setTdfknCd(String tdfknCd) {
    this.tdfknCd = tdfknCd;
  }

  /**
   * @return jyusyo1
   */
  public String getJyusyo1() {
    return this.jyusyo1;
  }

  /**
   * @param jyusyo1 setter 対象
   */
  public void setJyusyo1(String jyusyo1) {
    this.jyusyo1 = jyusyo1;
  }

  /**
   * @return jyusyo2
   */
  public String getJyusyo2() {
    return this.jyusyo2;
  }

  /**
   * @param jyusyo2 setter 対象
   */
  public void setJyusyo2(String jyusyo2) {
    this.jyusyo2 = jyusyo2;
  }

  /**
   * @return jyusyo3
   */
  public String getJyusyo3() {
    return this.jyusyo3;
  }

  /**
   * @param jyusyo3 setter 対象
   */
  public void setJyusyo3(String jyusyo3) {
    this.jyusyo3 = jyusyo3;
  }

  /**
   * @return jyusyo4
   */
  public String getJyusyo4() {
    return this.jyusyo4;
  }

  /**
   * @param jyusyo4 setter 対象
   */
  public void setJyusyo4(String jyusyo4) {
    this.jyusyo4 = jyusyo4;
  }

  /**
   * @return kyonamC
   */
  public String getKyonamC() {
    return this.kyonamC;
  }

  /**
   * @param kyonamC setter 対象
   */
  public void setKyonamC(String kyonamC) {
    this.kyonamC = kyonamC;
  }

  /**
   * @return cytanicd
   */
  public String getCytanicd() {
    return this.cytanicd;
  }

  /**
   * @param cytanicd setter 対象
   */
  public void setCytanicd(String cytanicd) {
    this.cytanicd = cytanicd;
  }

  /**
   * @return cytnamC
   */
  public String getCytnamC() {
    return this.cytnamC;
  }

  /**
   * @param cytnamC setter 対象
   */
  public void setCytnamC(String cytnamC) {
    this.cytnamC = cytnamC;
  }

  /**
   * @return cyosynen
   */
  public Integer getCyosynen() {
    // Null when unset, like taisyId.
    return this.cyosynen;
  }

  /**
   * @param cyosynen setter 対象
   */
  public void setCyosynen(Integer cyosynen) {
    this.cyosynen = cyosynen;
  }

  /**
   * @return cysykicd
   */
  public String getCysykicd() {
    return this.cysykicd;
  }

  /**
   * @param cysykicd setter 対象
   */
  public void setCysykicd(String cysykicd) {
    this.cysykicd = cysykicd;
  }

  /**
   * @return syukgndy
   */
  public Date getSyukgndy() {
    // Returns the stored Date itself, not a copy, so changes made through the result alter this
    // response.
    return this.syukgndy;
  }

  /**
   * @param syukgndy setter 対象
   */
  public void setSyukgndy(Date syukgndy) {
    // Keeps the caller's Date instance, so later changes the caller makes to it show up here.
    this.syukgndy = syukgndy;
  }

  /**
   * @return cyosyyen
   */
  public BigDecimal getCyosyyen() {
    // May be null when not set. Compare amounts with compareTo rather than equals, because
    // BigDecimal equals also compares scale, so 1000 and 1000.00 are not equal.
    return this.cyosyyen;
  }

  /**
   * @param cyosyyen setter 対象
   */
  public void setCyosyyen(BigDecimal cyosyyen) {
    this.cyosyyen = cyosyyen;
  }

  /**
   * @return syunoyen
   */
  public BigDecimal getSyunoyen() {
    // The same rules apply as for cyosyyen: the value can be null, and scale matters to equals.
    return this.syunoyen;
  }

  /**
   * @param syunoyen setter 対象
   */
  public void setSyunoyen(BigDecimal syunoyen) {
    this.syunoyen = syunoyen;
  }

  /**
   * @return jyusyucd
   */
  public String getJyusyucd() {
    return this.jyusyucd;
  }

  /**
   * @param jyusyucd setter 対象
   */
  public void setJyusyucd(String jyusyucd) {
    this.jyusyucd = jyusyucd;
  }

  /**
   * @return hcyszkcyosynen
   */
  public Integer getHcyszkcyosynen() {
    // Null when unset, like taisyId.
    return this.hcyszkcyosynen;
  }

  /**
   * @param hcyszkcyosynen setter 対象
   */
  public void setHcyszkcyosynen(Integer hcyszkcyosynen) {
    this.hcyszkcyosynen = hcyszkcyosynen;
  }

  /**
   * @return hcyszksemekikn
   */
  public String getHcyszksemekikn() {
    return this.hcyszksemekikn;
  }

  /**
   * @param hcyszksemekikn setter 対象
   */
  public void setHcyszksemekikn(String hcyszksemekikn) {
    this.hcyszksemekikn = hcyszksemekikn;
  }

}
