/*
 * Holds the search conditions for the budget-unit summary list: the chosen budget number, the
 * lists of items to select, group by and order by, a count key, and three lists of purpose codes
 * picked by permission flags. Company code, business code, fiscal year, authority kind, user ID
 * and role codes come from the inherited request type. The condition panel fills the fields by
 * mapping its components onto property names, then sets the three code lists from lookups. The
 * ALIAS_ constants are fixed strings, each equal to its own suffix.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.util.ArrayList;
import java.util.List;

/**
 * 予算単位集計一覧表（業務）リクエストフォームBeanクラス
 *
 */
public class YnhnSindRequest extends FindMobunInfoRequest
  implements ParamSettable,FindSelectItemListSettable {
    /**
     * Fixed serial version id; changing it stops instances written under the old id from being
     * read back.
     */
    private static final long serialVersionUID = 5552735574813683746L;

    /** 目的名称 */
    public static final String ALIAS_MOKNAM        = "MOKNAM";
    /** 目的分類コード1 */
    public static final String ALIAS_MOKTKICD1     = "MOKTKICD1";
    /** 目的名称(小)1 */
    public static final String ALIAS_MOKNAM_C1     = "MOKNAM_C1";
    /** 目的名称(中)1 */
    public static final String ALIAS_MOKNAM_R1     = "MOKNAM_R1";
    /** 目的分類コード2 */
    public static final String ALIAS_MOKTKICD2     = "MOKTKICD2";
    /** 目的名称(小)2 */
    public static final String ALIAS_MOKNAM_C2     = "MOKNAM_C2";
    /** 目的名称(中)2 */
    public static final String ALIAS_MOKNAM_R2     = "MOKNAM_R2";
    /** 目的分類コード3 */
    public static final String ALIAS_MOKTKICD3     = "MOKTKICD3";
    /** 目的名称(小)3 */
    public static final String ALIAS_MOKNAM_C3     = "MOKNAM_C3";
    /** 目的名称(中)3 */
    public static final String ALIAS_MOKNAM_R3     = "MOKNAM_R3";
    /** 目的分類コード4 */
    public static final String ALIAS_MOKTKICD4     = "MOKTKICD4";
    /** 目的名称(小)4 */
    public static final String ALIAS_MOKNAM_C4     = "MOKNAM_C4";
    /** 目的名称(中)4 */
    public static final String ALIAS_MOKNAM_R4     = "MOKNAM_R4";
    /** 目的分類コード5 */
    public static final String ALIAS_MOKTKICD5     = "MOKTKICD5";
    /** 目的名称(小)5 */
    public static final String ALIAS_MOKNAM_C5     = "MOKNAM_C5";
    /** 目的名称(中)5 */
    public static final String ALIAS_MOKNAM_R5     = "MOKNAM_R5";
    /** 目的分類コード6 */
    public static final String ALIAS_MOKTKICD6     = "MOKTKICD6";
    /** 目的名称(小)6 */
    public static final String ALIAS_MOKNAM_C6     = "MOKNAM_C6";
    /** 目的名称(中)6 */
    public static final String ALIAS_MOKNAM_R6     = "MOKNAM_R6";
    /** 目的分類コード7 */
    public static final String ALIAS_MOKTKICD7     = "MOKTKICD7";
    /** 目的名称(小)7 */
    public static final String ALIAS_MOKNAM_C7     = "MOKNAM_C7";
    /** 目的名称(中)7 */
    public static final String ALIAS_MOKNAM_R7     = "MOKNAM_R7";
    /** 目的分類コード8 */
    public static final String ALIAS_MOKTKICD8     = "MOKTKICD8";
    /** 目的名称(小)8 */
    public static final String ALIAS_MOKNAM_C8     = "MOKNAM_C8";
    /** 目的名称(中)8 */
    public static final String ALIAS_MOKNAM_R8     = "MOKNAM_R8";
    /** 目的分類コード9 */
    public static final String ALIAS_MOKTKICD9     = "MOKTKICD9";
    /** 目的名称(小)9 */
    public static final String ALIAS_MOKNAM_C9     = "MOKNAM_C9";
    /** 目的名称(中)9 */
    public static final String ALIAS_MOKNAM_R9     = "MOKNAM_R9";
    /** 予算項目番号 */
    public static final String ALIAS_YSKOMKNO      = "YSKOMKNO";
    /** 予算項目 */
    public static final String ALIAS_YSNKOMOK      = "YSNKOMOK";
    /** 申請時予算額 */
    public static final String ALIAS_SINSEYEN      = "SINSEYEN";
    /** 査定時予算額 */
    public static final String ALIAS_SATEIYEN      = "SATEIYEN";
    /** 最新予算額 */
    public static final String ALIAS_YOSANYEN      = "YOSANYEN";
    /** 目別予算原資理由 */
    public static final String ALIAS_MOYSNRMK      = "MOYSNRMK";
    /** 目別予算査定理由 */
    public static final String ALIAS_MYSSYRMK      = "MYSSYRMK";



  /** 対象予算No */
  private Integer taisyoYosanNo;

  /** 検索項目リスト */
  private List<String> findSelectItemList = new ArrayList<String>();
  
  /** 集計項目リスト */
  private List<String> groupItemList = new ArrayList<String>();

  /** 並び順設定項目 */
  private List<String> orderItemList = new ArrayList<String>();

  /** カウントキー */
  private String countKey;

  /** 部分保守権限フラグ＝ＯＮ（目的コード）のリスト */
  private List<String> bskgnflgOnMokknrcdList;
  /**
   * 削減行使フラグ＝ＯＮ（目的コード）のリスト
   */
  private List<String> kykgnflgOnMokknrcdList;

  /**
   * 自由権チェック＝ＯＦＦ（目的コード）リスト
   */
  private List<String> notFreeMokknrcdList;

  /**
   * 対象予算Noの取得
   * @return 対象予算No
   */
  public Integer getTaisyoYosanNo() {
    return taisyoYosanNo;
  }

  /**
   * 対象予算Noの設定
   * @param taisyoYosanNo 対象予算No
   */
  public void setTaisyoYosanNo(Integer taisyoYosanNo) {
    // Filled by the condition panel's component mapping, because the budget combo box is given the
    // mapping property name taisyoYosanNo.
    this.taisyoYosanNo = taisyoYosanNo;
  }
  
  /** 
   * カウントキーの取得
   * @return カウントキー
   */
  public String getCountKey() {
    return countKey;
  }

  /** 
   * カウントキーの設定
   * @param countKey カウントキー
   */
  public void setCountKey(String countKey) {
    this.countKey = countKey;
  }

  /**
   * 検索項目リストの設定
   * @param findSelectItemList 検索項目リスト
   */
  public void setFindSelectItemList(
    List<String> findSelectItemList) {
    // Replaces the list reference rather than copying it; the field starts as an empty ArrayList,
    // so it is non-null unless a caller passes null here.
    this.findSelectItemList = findSelectItemList;
  }

  /**
   * 検索項目リストの取得
   * @return 検索項目リスト
   */
  public List<String> getFindSelectItemList() {
    // Returns the live list, so a caller that adds to it changes this request's selected items.
    return findSelectItemList;
  }

  /**
   * 集計項目リストの取得
   * @return 集計項目リスト
   */
  public List<String> getGroupItemList() {
    // Returns the live list; edits through it change this request.
    return groupItemList;
  }

  /**
   * 集計項目リストの設定
   * @param groupItemList 集計項目リスト
   */
  public void setGroupItemList(List<String> groupItemList) {
    // Stores the given reference as is; passing null removes the empty default list.
    this.groupItemList = groupItemList;
  }

  /**
   * 並び順設定項目の取得
   * @return 並び順設定項目
   */
  public List<String> getOrderItemList() {
    // Returns the live list; edits through it change this request.
    return orderItemList;
  }

  /**
   * 並び順設定項目の設定
   * @param orderItemList 並び順設定項目
   */
  public void setOrderItemList(List<String> orderItemList) {
    // Stores the given reference as is; passing null removes the empty default list.
    this.orderItemList = orderItemList;
  }

  /**
   * 部分保守権限フラグ＝ＯＮ（目的コード）のリスト
   * @return 部分保守権限フラグ＝ＯＮ（目的コード）のリスト
   */
  public List<String> getBskgnflgOnMokknrcdList() {
    // Unlike the item lists, the three code lists have no initial value and stay null until the
    // condition panel sets them in setKengenRepuest.
    return bskgnflgOnMokknrcdList;
  }

  /**
   * 部分保守権限フラグ＝ＯＮ（目的コード）のリスト
   * @param bskgnflgOnMokknrcdList 部分保守権限フラグ＝ＯＮ（目的コード）のリスト
   */
  public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
    // Set from HMkykgUtil with company code, business code, fiscal year and authority kind already
    // on the request.
    this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
  }

  /**
   * 削減行使フラグ＝ＯＮ（目的コード）のリスト
   * @return 削減行使フラグ＝ＯＮ（目的コード）のリスト
   */
  public List<String> getKykgnflgOnMokknrcdList() {
    // Null until set by the condition panel.
    return kykgnflgOnMokknrcdList;
  }

  /**
   * 削減行使フラグ＝ＯＮ（目的コード）のリスト
   * @param kykgnflgOnMokknrcdList 削減行使フラグ＝ＯＮ（目的コード）のリスト
   */
  public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
    // Set from HMkykgUtil with the same four request values as the other code lists.
    this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
  }

  /**
   * 自由権チェック＝ＯＦＦ（目的コード）リスト
   * @return NotFreeMokknrcdList
   */
  public List<String> getNotFreeMokknrcdList() {
    // Null until set by the condition panel.
    return notFreeMokknrcdList;
  }

  /**
   * 自由権チェック＝ＯＦＦ（目的コード）リスト
   * @param notFreeMokknrcdList
   */
  public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
    // Set first of the three code lists in setKengenRepuest.
    this.notFreeMokknrcdList = notFreeMokknrcdList;
  }


  /**
   * 自由権チェック＝ＯＦＦ（目的コード）件数
   * @return nullの場合0を返す
   */
  public int getNotFreeMokknrcdCount() {
    // Null counts as zero, so callers need no null check: a null list gives 0, a list of three
    // codes gives 3.
    if(getNotFreeMokknrcdList() == null) return 0;
    return getNotFreeMokknrcdList().size();
  }
}
