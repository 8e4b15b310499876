/*
 * Holds the print conditions for the judgment sheet. It adds a year, a term, a judgment-timing
 * code, an all-selected flag and a list of judgment-result choices to the inherited student-list
 * conditions. The list starts as an empty ArrayList, so reads see null only if null is set.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp.bean;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 判定書のリクエストクラスです。
 */
public class SiskHacpRequest extends PrintGakseListRequest {

  private static final long serialVersionUID = -7201073359839520188L;

  /** 履修年度 */
  private Integer risyunen;
  /** 前期後期区分 */
  private String semekikn;
  /** 判定時期区分 */
  private String hntjknkn;

  /** 全て選択チェック必要フラグ */
  private boolean isHanteiAllCheck;
  /** 成績判定選択肢リスト */
  private List<Kubun> hanteiList = new ArrayList<>();

  public Integer getRisyunen() {
    return risyunen;
  }

  public void setRisyunen(Integer risyunen) {
    this.risyunen = risyunen;
  }

  public String getSemekikn() {
    return semekikn;
  }

  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  /**
   * hntjknknを取得します。
   *
   * @return hntjknkn
   */
  public String getHntjknkn() {
    return hntjknkn;
  }

  /**
   * hntjknknを設定します。
   *
   * @param hntjknkn セットする hntjknkn
   */
  public void setHntjknkn(String hntjknkn) {
    this.hntjknkn = hntjknkn;
  }

  /**
   * isHanteiAllCheckを設定します。
   *
   * @param isHanteiAllCheck セットする isHanteiAllCheck
   */
  public void setIsHanteiAllCheck(boolean isHanteiAllCheck) {
    this.isHanteiAllCheck = isHanteiAllCheck;
  }

  /**
   * isHanteiAllCheckを取得します。
   *
   * @return isHanteiAllCheck
   */
  public boolean getIsHanteiAllCheck() {
    // JavaBeans tools read this getter and setter pair as the property isHanteiAllCheck because of
    // their get and set prefixes; renaming either one changes that property.
    return isHanteiAllCheck;
  }

  /**
   * hntkekknsを取得します。
   *
   * @return hntkekkns
   */
  public List<Kubun> getHntkekkns() {
    // Returns the stored list itself, so changes the caller makes to it also change this request.
    return hanteiList;
  }
  
  /**
   * 判定結果区分リストを設定します。
   * @param hanteiList セットする hntkekkns
   */
  public void setHntkekkns(List<Kubun> hanteiList) {
    // Stores the given reference as is; passing null makes getHntkekkns return null.
    this.hanteiList = hanteiList;
  }

}
