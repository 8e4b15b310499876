package com.belnonex.campus.system.hjrnk.ysrn.shiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 仕入後登録 一覧データ
 */
public class YsrnShiuFindResponse implements Serializable {


  /**
   * シリアルID
   */
  private static final long serialVersionUID = 1695842808181386795L;


  /** 申請ID */
  private Integer sinseiid;

  /** 申請書名 */
  private String sinssykn;

  /** クリップコード */
  private String sinseino;

  /** 件名 */
  private String gaiyou;

  /** 完了日時 */
  private Date kanryody;

  /** 支払予定日 */
  private Date siharady;

  /** 伝票ID */
  private Long denpyId;

  /** 会社コード */
  private String kaisyocd;

  /** 会計年度 */
  private Integer kaikenen;

  /** 伝票処理状態 */
  private String dnpsbtcd;

  /** エラー有無フラグ */
  private String errorflg;

  /** 部品の申請書フラグ */
  private String bupinflg;

  /**
   * 申請IDを戻します。
   * @return 申請ID
   */
  public Integer getSinseiid() {
    // Every field starts as null and no setter checks its input, so readers must allow null for
    // each property.
    return sinseiid;
  }

  /**
   * 申請IDを設定します。
   * @param sinseiid 申請ID
   */
  public void setSinseiid(Integer sinseiid) {
    this.sinseiid = sinseiid;
  }

  /**
   * 申請書名を戻します。
   * @return 申請書名
   */
  public String getSinssykn() {
    return sinssykn;
  }

  /**
   * 申請書名を設定します。
   * @param sinssykn 申請書名
   */
  public void setSinssykn(String sinssykn) {
    this.sinssykn = sinssykn;
  }

  /**
   * クリップコードを戻します。
   * @return クリップコード
   */
  public String getSinseino() {
    return sinseino;
  }

  /**
   * クリップコードを設定します。
   * @param sinseino クリップコード
   */
  public void setSinseino(String sinseino) {
    this.sinseino = sinseino;
  }

  /**
   * 件名を戻します。
   * @return 件名
   */
  public String getGaiyou() {
    return gaiyou;
  }

  /**
   * 件名を設定します。
   * @param gaiyou 件名
   */
  public void setGaiyou(String gaiyou) {
    this.gaiyou = gaiyou;
  }

  /**
   * 完了日時を戻します。
   * @return 完了日時
   */
  public Date getKanryody() {
    // The held Date is returned itself, not a copy, so a caller that changes it changes this
    // response.
    return kanryody;
  }

  /**
   * 完了日時を設定します。
   * @param kanryody 完了日時
   */
  public void setKanryody(Date kanryody) {
    // The given Date is stored as passed, so later changes made by the caller show up here.
    this.kanryody = kanryody;
  }

  /**
   * 支払予定日を戻します。
   * @return 支払予定日
   */
  public Date getSiharady() {
    // As with the completion date, the stored Date object is shared with the caller.
    return siharady;
  }

  /**
   * 支払予定日を設定します。
   * @param siharady 支払予定日
   */
  public void setSiharady(Date siharady) {
    this.siharady = siharady;
  }

  /**
   * 伝票IDを戻します。
   * @return 伝票ID
   */
  public Long getDenpyId() {
    return denpyId;
  }

  /**
   * 伝票IDを設定します。
   * @param denpyId 伝票ID
   */
  public void setDenpyId(Long denpyId) {
    this.denpyId = denpyId;
  }

  /**
   * 会社コードを戻します。
   * @return 会社コード
   */
  public String getKaisyocd() {
    return kaisyocd;
  }

  /**
   * 会社コードを設定します。
   * @param kaisyocd 会社コード
   */
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  /**
   * 会計年度を戻します。
   * @return 会計年度
   */
  public Integer getKaikenen() {
    return kaikenen;
  }

  /**
   * 会計年度を設定します。
   * @param kaikenen 会計年度
   */
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  /**
   * 伝票処理状態を戻します。
   * @return 伝票処理状態
   */
  public String getDnpsbtcd() {
    return dnpsbtcd;
  }

  /**
   * 伝票処理状態を設定します。
   * @param dnpsbtcd 伝票処理状態
   */
  public void setDnpsbtcd(String dnpsbtcd) {
    this.dnpsbtcd = dnpsbtcd;
  }

  /**
   * エラー有無フラグを戻します。
   * @return エラー有無フラグ
   */
  public String getErrorflg() {
    return errorflg;
  }

  /**
   * エラー有無フラグを設定します。
   * @param errorflg エラー有無フラグ
   */
  public void setErrorflg(String errorflg) {
    this.errorflg = errorflg;
  }

  /**
   * bupinflgを戻します。
   *
   * @return bupinflg
   */
  public String getBupinflg() {
    return bupinflg;
  }

  /**
   * bupinflgを設定します。
   *
   * @param bupinflg bupinflg
   */
  public void setBupinflg(String bupinflg) {
    this.bupinflg = bupinflg;
  }

}
