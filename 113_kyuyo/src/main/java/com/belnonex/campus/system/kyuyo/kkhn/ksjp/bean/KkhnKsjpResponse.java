package com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * <br>
 * 国民健康保険資格喪失届モジュールのレスポンスクラスです。
 */
public class KkhnKsjpResponse implements Serializable {
  /**
   * SerialVersionUID
   */
  private static final long serialVersionUID = -7086598780960859267L;

  /** 教職員SQ */
  private Integer kyosyoid;
  /** 給与資格取得申告ヘッダ情報.給与資格取得申告SQ */
  private String kysykNo;
  /** 共通_ ベース国籍.氏名_漢字 */
  private String shimeiC;
  /** 共通_ ベース国籍.氏名_カナ */
  private String shimeiK;
  /** 教職.性別コード */
  private String seibetkn;
  /** 給与資格取得申告ヘッダ情報.資格取得事由コード */
  private String ksetticd;
  /** 給与資格取得申告ヘッダ情報.資格喪失事由コード1 */
  private String ksyzkcd1;
  /** 給与資格取得申告ヘッダ情報.資格喪失事由コード2 */
  private String ksyzkcd2;
  /** 給与資格取得申告ヘッダ情報.資格喪失事由コード3 */
  private String ksyzkcd3;
  /** 給与資格取得申告ヘッダ情報.資格喪失事由コード4 */
  private String ksyzkcd4;
  /** 給与資格取得申告ヘッダ情報.資格喪失事由コード5 */
  private String ksyzkcd5;
  /** 給与資格取得申告ヘッダ情報.事由コード */
  private String jirjiycd;
  /** 教職員.発令日 */
  private Date haturedy;
  /** 給与資格取得申告ヘッダ情報.期間開始年 */
  private Date kikastdy;
  /** 給与資格取得申告ヘッダ情報.期間終了年 */
  private Date kikaendy;
  /** 給与資格取得申告ヘッダ情報.資格取得時報酬_試算 */
  private Integer sttchobs;
  /** 給与資格取得申告ヘッダ情報.資格取得時報酬_本決 */
  private Integer sttchobb;
  /** 給与資格取得申告ヘッダ情報.資格取得時報酬_一括 */
  private Integer sttchori;
  /** 給与資格取得申告ヘッダ情報.一時報酬_資格取得時_試算 */
  private Integer stttsubs;
  /** 給与資格取得申告ヘッダ情報.一時報酬_資格取得時_本決 */
  private Integer stttsubb;
  /** 給与資格取得申告ヘッダ情報.一時報酬_資格取得時_一括 */
  private Integer stttsuri;
  /** 給与資格取得申告ヘッダ情報.資格喪失時報酬_試算 */
  private Integer endchobs;
  /** 給与資格取得申告ヘッダ情報.資格喪失時報酬_本決 */
  private Integer endchobb;
  /** 給与資格取得申告ヘッダ情報.一時報酬_資格喪失時_試算 */
  private Integer endtsubs;
  /** 給与資格取得申告ヘッダ情報.一時報酬_資格喪失時_本決 */
  private Integer endtsubb;

  /**
   * kyosyoidを取得します。
   * 
   * @return Integer
   */
  public Integer getKyosyoid() {
    // Null means the value was never set. No default of zero is applied.
    return kyosyoid;
  }

  /**
   * kyosyoidを設定します。
   * 
   * @param kyosyoid Integer
   */
  public void setKyosyoid(Integer kyosyoid) {
    this.kyosyoid = kyosyoid;
  }

  /**
   * kysykNoを取得します。
   * 
   * @return String
   */
  public String getKysykNo() {
    // Held as a String. The request's SORT_KYSYKNO key, jagmtr.kysykNo, uses this field's name as
    // its column.
    return kysykNo;
  }

  /**
   * kysykNoを設定します。
   * 
   * @param kysykNo String
   */
  public void setKysykNo(String kysykNo) {
    this.kysykNo = kysykNo;
  }

  /**
   * shimeiCを取得します。
   * 
   * @return String
   */
  public String getShimeiC() {
    return shimeiC;
  }

  /**
   * shimeiCを設定します。
   * 
   * @param shimeiC String
   */
  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * shimeiKを取得します。
   * 
   * @return String
   */
  public String getShimeiK() {
    return shimeiK;
  }

  /**
   * shimeiKを設定します。
   * 
   * @param shimeiK String
   */
  public void setShimeiK(String shimeiK) {
    this.shimeiK = shimeiK;
  }

  /**
   * seibetknを取得します。
   * 
   * @return String
   */
  public String getSeibetkn() {
    return seibetkn;
  }

  /**
   * seibetknを設定します。
   * 
   * @param seibetkn String
   */
  public void setSeibetkn(String seibetkn) {
    this.seibetkn = seibetkn;
  }

  /**
   * ksetticdを取得します。
   * 
   * @return String
   */
  public String getKsetticd() {
    return ksetticd;
  }

  /**
   * ksetticdを設定します。
   * 
   * @param ksetticd String
   */
  public void setKsetticd(String ksetticd) {
    this.ksetticd = ksetticd;
  }

  /**
   * ksyzkcd1を取得します。
   * 
   * @return String
   */
  public String getKsyzkcd1() {
    // Reason codes 1 to 5 are separate fields with no link between them, so any one may be null
    // regardless of the others.
    return ksyzkcd1;
  }

  /**
   * ksyzkcd1を設定します。
   * 
   * @param ksyzkcd1 String
   */
  public void setKsyzkcd1(String ksyzkcd1) {
    this.ksyzkcd1 = ksyzkcd1;
  }

  /**
   * ksyzkcd2を取得します。
   * 
   * @return String
   */
  public String getKsyzkcd2() {
    return ksyzkcd2;
  }

  /**
   * ksyzkcd2を設定します。
   * 
   * @param ksyzkcd2 String
   */
  public void setKsyzkcd2(String ksyzkcd2) {
    this.ksyzkcd2 = ksyzkcd2;
  }

  /**
   * ksyzkcd3を取得します。
   * 
   * @return String
   */
  public String getKsyzkcd3() {
    return ksyzkcd3;
  }

  /**
   * ksyzkcd3を設定します。
   * 
   * @param ksyzkcd3 String
   */
  public void setKsyzkcd3(String ksyzkcd3) {
    this.ksyzkcd3 = ksyzkcd3;
  }

  /**
   * ksyzkcd4を取得します。
   * 
   * @return String
   */
  public String getKsyzkcd4() {
    return ksyzkcd4;
  }

  /**
   * ksyzkcd4を設定します。
   * 
   * @param ksyzkcd4 String
   */
  public void setKsyzkcd4(String ksyzkcd4) {
    this.ksyzkcd4 = ksyzkcd4;
  }

  /**
   * ksyzkcd5を取得します。
   * 
   * @return String
   */
  public String getKsyzkcd5() {
    return ksyzkcd5;
  }

  /**
   * ksyzkcd5を設定します。
   * 
   * @param ksyzkcd5 String
   */
  public void setKsyzkcd5(String ksyzkcd5) {
    this.ksyzkcd5 = ksyzkcd5;
  }

  /**
   * jirjiycdを取得します。
   * 
   * @return String
   */
  public String getJirjiycd() {
    return jirjiycd;
  }

  /**
   * jirjiycdを設定します。
   * 
   * @param jirjiycd String
   */
  public void setJirjiycd(String jirjiycd) {
    this.jirjiycd = jirjiycd;
  }

  /**
   * haturedyを取得します。
   * 
   * @return Date
   */
  public Date getHaturedy() {
    // Returns the stored Date object itself, not a copy, so changing it changes this response.
    return haturedy;
  }

  /**
   * haturedyを設定します。
   * 
   * @param haturedy Date
   */
  public void setHaturedy(Date haturedy) {
    // Keeps the caller's Date reference, so later changes the caller makes to that object show
    // through here.
    this.haturedy = haturedy;
  }

  /**
   * kikastdyを取得します。
   * 
   * @return Date
   */
  public Date getKikastdy() {
    // This field's name is the column in the request's SORT_TEKSTTDY key, jkyshi.kikastdy.
    return kikastdy;
  }

  /**
   * kikastdyを設定します。
   * 
   * @param kikastdy Date
   */
  public void setKikastdy(Date kikastdy) {
    this.kikastdy = kikastdy;
  }

  /**
   * kikaendyを取得します。
   * 
   * @return Date
   */
  public Date getKikaendy() {
    // This field's name is the column in the request's SORT_TEKENDDY key, jkyshi.kikaendy.
    return kikaendy;
  }

  /**
   * kikaendyを設定します。
   * 
   * @param kikaendy Date
   */
  public void setKikaendy(Date kikaendy) {
    this.kikaendy = kikaendy;
  }

  /**
   * sttchobsを取得します。
   * 
   * @return Integer
   */
  public Integer getSttchobs() {
    // Amounts are Integer, so null (no value) stays distinct from 0. Callers doing arithmetic must
    // handle null first, or unboxing throws NullPointerException.
    return sttchobs;
  }

  /**
   * sttchobsを設定します。
   * 
   * @param sttchobs Integer
   */
  public void setSttchobs(Integer sttchobs) {
    this.sttchobs = sttchobs;
  }

  /**
   * sttchobbを取得します。
   * 
   * @return Integer
   */
  public Integer getSttchobb() {
    return sttchobb;
  }

  /**
   * sttchobbを設定します。
   * 
   * @param sttchobb Integer
   */
  public void setSttchobb(Integer sttchobb) {
    this.sttchobb = sttchobb;
  }

  /**
   * sttchoriを取得します。
   * 
   * @return Integer
   */
  public Integer getSttchori() {
    // The lump-sum (一括) form exists only for acquisition-time amounts, here and in stttsuri.
    return sttchori;
  }

  /**
   * sttchoriを設定します。
   * 
   * @param sttchori Integer
   */
  public void setSttchori(Integer sttchori) {
    this.sttchori = sttchori;
  }

  /**
   * stttsubsを取得します。
   * 
   * @return Integer
   */
  public Integer getStttsubs() {
    return stttsubs;
  }

  /**
   * stttsubsを設定します。
   * 
   * @param stttsubs Integer
   */
  public void setStttsubs(Integer stttsubs) {
    this.stttsubs = stttsubs;
  }

  /**
   * stttsubbを取得します。
   * 
   * @return Integer
   */
  public Integer getStttsubb() {
    return stttsubb;
  }

  /**
   * stttsubbを設定します。
   * 
   * @param stttsubb Integer
   */
  public void setStttsubb(Integer stttsubb) {
    this.stttsubb = stttsubb;
  }

  /**
   * stttsuriを取得します。
   * 
   * @return Integer
   */
  public Integer getStttsuri() {
    return stttsuri;
  }

  /**
   * stttsuriを設定します。
   * 
   * @param stttsuri Integer
   */
  public void setStttsuri(Integer stttsuri) {
    this.stttsuri = stttsuri;
  }

  /**
   * endchobsを取得します。
   * 
   * @return Integer
   */
  public Integer getEndchobs() {
    // Loss-time amounts have only trial (試算) and final (本決) forms. Unlike the acquisition-time
    // amounts, there is no lump-sum (一括) field.
    return endchobs;
  }

  /**
   * endchobsを設定します。
   * 
   * @param endchobs Integer
   */
  public void setEndchobs(Integer endchobs) {
    this.endchobs = endchobs;
  }

  /**
   * endchobbを取得します。
   * 
   * @return Integer
   */
  public Integer getEndchobb() {
    return endchobb;
  }

  /**
   * endchobbを設定します。
   * 
   * @param endchobb Integer
   */
  public void setEndchobb(Integer endchobb) {
    this.endchobb = endchobb;
  }

  /**
   * endtsubsを取得します。
   * 
   * @return Integer
   */
  public Integer getEndtsubs() {
    return endtsubs;
  }

  /**
   * endtsubsを設定します。
   * 
   * @param endtsubs Integer
   */
  public void setEndtsubs(Integer endtsubs) {
    this.endtsubs = endtsubs;
  }

  /**
   * endtsubbを取得します。
   * 
   * @return Integer
   */
  public Integer getEndtsubb() {
    return endtsubb;
  }

  /**
   * endtsubbを設定します。
   * 
   * @param endtsubb Integer
   */
  public void setEndtsubb(Integer endtsubb) {
    this.endtsubb = endtsubb;
  }
}
