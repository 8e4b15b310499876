/*
 * Request bean that extends FindObogListRequest and implements PrintableRequest. It adds
 * address-print options, sort constants, the rows to print, a PrintInfo, a tab index and a list of
 * selected numbers. Most members are plain getters and setters. getPrintInfo creates a PrintInfo
 * on demand, and setSelectedGakseknoList turns null into an empty list, so neither getter returns
 * null. SotgAtepResponse carries an instance of it next to its row list.
 */
package com.belnonex.campus.system.syusy.sotg.atep.bean;

import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 機能1追加<br>
 * [製作物名]卒業アンケート宛名表印刷<br>
 * [製作物概要]卒業アンケート宛名表印刷のリクエストデータクラスです。<br>
 *
 */
public class PrintSotgAtepRequest extends FindObogListRequest implements PrintableRequest {

  private static final long serialVersionUID = -900876164846704685L;

  /** ソート項目　学生番号 */
  public static final String SORT_GAKSEKNO = "gaksek";

  /** ソート項目　よみ50音順 */
  public static final String SORT_SYLLABARICORDER = "syllabaricorder";

  /** ソート項目用のプロパティ名の定数 */
  public static final String ST_GAKSEKNO = "gakse.gaksekno";
  /**
   * The ST_ constants are dotted property paths for sorting, while the SORT_ constants above are
   * short sort names.
   */
  public static final String ST_SHIMEI_K = "kojin.shimeiK";

  /** 状態コード */
  private String jyotaicd;

  /** 位置 */
  private int position;

  /**宛先区分コード */
  private String jyusyucd;

  /**宛名モード */
  private GakseJyusyAtenaMode atenaMode;

  /** 個人指定状態 */
  private boolean externalsState;

  /** 宛先状態 */
  private boolean messrsState;

  /** その他 */
  private boolean othersState;

  /** 敬称入力 */
  private String inputKeisyo;

  /** 電話番号出力フラグ */
  private String telOutputFlg;

  /** 備考 */
  private String bikouText;
  /** 氏名の出力形式 */
  private AtepNameOutputMode shimeiOutputMode;

  /** 印刷対象データ */
  private List<SotgAtepListResponse> printTargetList;

  /** 印刷情報 */
  private PrintInfo printInfo;

  /** 検索要求 */
  private boolean executeFind;

  /** 選択されたタブIndex値 */
  private Integer selectedTabIndex;

  /**  選択された学生番号一覧 */
  private List<String> selectedGakseknoList = new ArrayList<String>();

  /**
   * Never returns null: a missing PrintInfo is created on first access and then kept.
   */
  public PrintInfo getPrintInfo() {
    if (printInfo == null) {
      printInfo = new PrintInfo();
    }
    return printInfo;
  }

  public void setPrintInfo(PrintInfo printInfo) {

    if (this.printInfo == null) {
      this.printInfo = new PrintInfo();
    }

    // The argument is stored as given, so passing null empties the field, and the next
    // getPrintInfo call creates a new PrintInfo.
    this.printInfo = printInfo;
  }



  /**
   *
   * 機能1追加<br>
   * jyotaicd を取得します。 <br>
   *
   */
  public String getJyotaicd() {
    return jyotaicd;
  }

  /**
   *
   * 機能1追加<br>
   * jyotaicd を設定します。 <br>
   *
   */
  public void setJyotaicd(String jyotaicd) {
    this.jyotaicd = jyotaicd;
  }

  public AtepNameOutputMode getShimeiOutputMode() {
    return shimeiOutputMode;
  }

  public void setShimeiOutputMode(AtepNameOutputMode shimeiOutputMode) {
    this.shimeiOutputMode = shimeiOutputMode;
  }

  /**
   *
   * 機能1追加<br>
   * 印刷対象データを取得します。 <br>
   *
   */
  public List<SotgAtepListResponse> getPrintTargetList() {
    // Null until a list is set; the stored reference itself is returned, not a copy.
    return printTargetList;
  }

  /**
   *
   * 機能1追加<br>
   * 印刷対象データを設定します。 <br>
   *
   */
  public void setPrintTargetList(List<SotgAtepListResponse> printTargetList) {
    this.printTargetList = printTargetList;
  }

  public String getTelOutputFlg() {
    return telOutputFlg;
  }

  public void setTelOutputFlg(String telOutputFlg) {
    this.telOutputFlg = telOutputFlg;
  }

  public String getBikouText() {
    return bikouText;
  }

  public void setBikouText(String bikouText) {
    this.bikouText = bikouText;
  }

  public GakseJyusyAtenaMode getAtenaMode() {
    return atenaMode;
  }

  public void setAtenaMode(GakseJyusyAtenaMode gakseJyusyAtenaMode) {
    this.atenaMode = gakseJyusyAtenaMode;
  }

  public boolean isExternalsState() {
    return externalsState;
  }

  public void setExternalsState(boolean externalsState) {
    this.externalsState = externalsState;
  }

  public String getInputKeisyo() {
    return inputKeisyo;
  }

  public void setInputKeisyo(String inputKeisyo) {
    this.inputKeisyo = inputKeisyo;
  }

  public String getJyusyucd() {
    return jyusyucd;
  }

  public void setJyusyucd(String jyusyucd) {
    this.jyusyucd = jyusyucd;
  }

  public boolean isMessrsState() {
    return messrsState;
  }

  public void setMessrsState(boolean messrsState) {
    this.messrsState = messrsState;
  }

  public boolean isOthersState() {
    return othersState;
  }

  public void setOthersState(boolean othersState) {
    this.othersState = othersState;
  }

  /**
   * Zero when never set, since the field is a primitive int.
   */
  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * 機能1追加
   * 検索要求かどうかを取得します。
   */
  public boolean isExecuteFind() {
    // False until set.
    return executeFind;
  }

  /**
   * 機能1追加
   *  検索要求かどうかを設定します。
   */
  public void setExecuteFind(boolean executeFind) {
    this.executeFind = executeFind;
  }

  /**
   * 機能1追加
   * 選択されたタブIndex値を取得します。
   */
  public Integer getSelectedTabIndex() {
    // May be null, because the field is an Integer with no default.
    return selectedTabIndex;
  }

  /**
   * 機能1追加
   * 選択されたタブIndex値を設定します。
   */
  public void setSelectedTabIndex(Integer selectedTabIndex) {
    this.selectedTabIndex = selectedTabIndex;
  }

  /**
   * Never null: the field starts as an empty list and the setter replaces null. The list itself is
   * returned, so a caller adding to it changes this request.
   */
  public List<String> getSelectedGakseknoList() {
    return selectedGakseknoList;
  }

  public void setSelectedGakseknoList(List<String> selectedGakseknoList) {

    // A null argument leaves a fresh empty list instead of null.
    if (selectedGakseknoList == null) {
      this.selectedGakseknoList = new ArrayList<String>();
      return;
    }
    // The caller's list is kept by reference, so its later changes show through this request.
    this.selectedGakseknoList = selectedGakseknoList;
  }
}
