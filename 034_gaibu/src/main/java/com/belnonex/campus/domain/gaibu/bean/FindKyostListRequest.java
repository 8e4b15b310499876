package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * (外部)共同設置先検索条件
 */

public class FindKyostListRequest
  implements Serializable, Pagable {

  private static final long serialVersionUID = 4766195061351861953L;

  /**
   * 共同設置先コード
   */
  private String kyositcd; // 共同設置先コート

  /**
   * 共同設置先コード
   */
  private String kyositcds[] = new String[]{}; // 共同設置先コードリスト
  private String kyositcdFrom; // 共同設置先コードFrom
  private String kyositcdTo; // 共同設置先コードTo

  private String kstnam;
  // キャンパスコード
  private String campuscd;

  // 棟屋コード
  private String tateyacd;

  // 設置コード
  private String setubcd;
  /**
   * ページング
   */
  private Integer maxResults;
  /**
   * Paging window for the search; both values are null until set.
   */
  private Integer firstResult;

  /**
   * @param kyositcd 共同設置先コード を設定します。
   */
  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  /**
   *  @return kyositcd を戻します。
   */
  public String getKyositcd() {
    return kyositcd;
  }

  public String getKyositcdLike() {
    // Adds "%" after the code for a prefix LIKE match, so "A1" gives "A1%". An empty code, as
    // judged by StringUtil.isEmpty, comes back unchanged.
    if (StringUtil.isEmpty(this.getKyositcd())) {
      return this.getKyositcd();
    }
    return this.getKyositcd() + "%";
  }

  /**
   * @param kyositcdSingle 共同設置先コード を設定します。
   */
  public void setKyositcdSingle(String kyositcdSingle) {
    // An empty single code clears the list rather than storing a one-element array that holds it.
    // A non-empty code becomes a list of exactly one.
    if (StringUtil.isEmpty(kyositcdSingle)) {
      this.kyositcds = new String[]{};
      return;
    }
    this.setKyositcds(kyositcdSingle);
  }

  /**
   * @param kyositcds 共同設置先コード を設定します。
   */
  public void setKyositcds(String... kyositcds) {
    // Null is turned into an empty array, so getKyositcds never returns null. Any other array is
    // kept by reference, not copied.
    if (kyositcds == null) {
      this.kyositcds = new String[]{};
      return;
    }
    this.kyositcds = kyositcds;
  }

  /**
   *  @return kyositcds を戻します。
   */
  public String[] getKyositcds() {
    return kyositcds;
  }

  /**
   * @param kyositcdFrom 共同設置先コードFrom を設定します。
   */
  public void setKyositcdFrom(String kyositcdFrom) {
    this.kyositcdFrom = kyositcdFrom;
  }

  /**
   *  @return kyositcdFrom を戻します。
   */
  public String getKyositcdFrom() {
    return kyositcdFrom;
  }

  /**
   * @param kyositcdTo 共同設置先コードTo を設定します。
   */
  public void setKyositcdTo(String kyositcdTo) {
    this.kyositcdTo = kyositcdTo;
  }

  /**
   *  @return kyositcdTo を戻します。
   */
  public String getKyositcdTo() {
    return kyositcdTo;
  }

  public String getKstnam() {
    return kstnam;
  }

  public void setKstnam(String kstnam) {
    this.kstnam = kstnam;
  }
  /**
   * @param campuscd キャンパスコード を設定します。
   */
  public void setCampuscd(String campuscd) {
    this.campuscd = campuscd;
  }

  /**
   *  @return campuscd を戻します。
   */
  public String getCampuscd() {
    return campuscd;
  }

  /**
   * @param tateyacd 棟屋コード を設定します。
   */
  public void setTateyacd(String tateyacd) {
    this.tateyacd = tateyacd;
  }

  /**
   *  @return tateyacd を戻します。
   */
  public String getTateyacd() {
    return tateyacd;
  }

  /**
   * @param setubcd 設置コード を設定します。
   */
  public void setSetubcd(String setubcd) {
    this.setubcd = setubcd;
  }

  /**
   *  @return setubcd を戻します。
   */
  public String getSetubcd() {
    return setubcd;
  }
  /**
   * @param maxResults ページング最大値 を設定します。
   */
  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  /**
   *  @return maxResults を戻します。
   */
  public Integer getMaxResults() {
    return maxResults;
  }

  /**
   * @param firstResult ページング開始位置 を設定します。
   */
  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  /**
   *  @return firstResult を戻します。
   */
  public Integer getFirstResult() {
    return firstResult;
  }
}
