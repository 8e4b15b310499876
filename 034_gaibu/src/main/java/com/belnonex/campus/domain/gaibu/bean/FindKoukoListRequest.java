/*
 * Carries the conditions for a paged search over koukou records, on top of whatever
 * FindExtendRequest supplies. These are the koukoucd in single, array, From/To and mappingFrom
 * forms, and name and address groups that each pair a mode with a value and a Direct value. It
 * also holds kouadrcd, settsykn and kousyukn values. Setters fill it and getters return values
 * unchanged, except getKoukoucdLike, which turns the single code into a prefix pattern.
 * setKoukoucds never stores null. firstResult and maxResults hold the paging window and sort holds
 * the ordering, all null until set.
 */
package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindKoukoListRequest extends FindExtendRequest implements Serializable, Pagable {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 2846527726891692074L;

  /**
   * As an Integer the mode is null until set, so an unset mode can be told apart from any number.
   */
  private Integer koukoucdMode;
  private String koukoucd;
  /**
   * Never null: it starts empty and setKoukoucds swaps a null argument for a fresh empty array.
   */
  private String koukoucds[] = new String[]{};
  private String koukoucdFrom;
  private String koukoucdTo;
  private String mappingFromKoukoucdMulti;
  private String mappingFromKoukoucdFilePath;

  // 高校名
  private Integer kounamMode;
  private String  kounam;
  private String  kounamDirect;

  // 高校住所コード
  private String kouadrcd;

  // 高校住所
  private Integer kouaddrsMode;
  private String kouaddrs;
  private String kouaddrsDirect;

  // 設置種別区分
  private String settsykn;

  // 高校種別区分
  private String kousyukn;


  /**
   * ページング
   */
  private Integer maxResults;
  /**
   * Paging values are kept exactly as passed; nothing here defaults them or checks that they are
   * non-negative.
   */
  private Integer firstResult;

  public Integer getFirstResult() {
    return firstResult;
  }

  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }


  public Integer getKoukoucdMode() {
    return koukoucdMode;
  }

  public void setKoukoucdMode(Integer koukoucdMode) {
    this.koukoucdMode = koukoucdMode;
  }

  public String getKoukoucd() {
    return koukoucd;
  }

  /**
   * When StringUtil.isEmpty reports the code empty it is returned as is, so no pattern of just '%'
   * appears; otherwise '%' is appended, e.g. "0123" becomes "0123%" and matches every code
   * starting with 0123.
   */
  public String getKoukoucdLike() {
    if (StringUtil.isEmpty(this.getKoukoucd())) {
      return this.getKoukoucd();
    }
    return this.getKoukoucd() + "%";
  }

  public void setKoukoucd(String koukoucd) {
    this.koukoucd = koukoucd;
  }

  /**
   * Returns the stored array itself, so a caller writing into it alters this request's condition.
   */
  public String[] getKoukoucds() {
    return koukoucds;
  }

  /**
   * Varargs lets one code, several codes or an array be passed; a call with no arguments stores an
   * empty array, and a passed array is stored without copying.
   */
  public void setKoukoucds(String... koukoucds) {
    if (koukoucds == null) {
      this.koukoucds = new String[]{};
      return;
    }
    this.koukoucds = koukoucds;
  }

  public String getKoukoucdFrom() {
    return koukoucdFrom;
  }

  public void setKoukoucdFrom(String koukoucdFrom) {
    this.koukoucdFrom = koukoucdFrom;
  }

  public String getKoukoucdTo() {
    return koukoucdTo;
  }

  public void setKoukoucdTo(String koukoucdTo) {
    this.koukoucdTo = koukoucdTo;
  }

  public String getMappingFromKoukoucdMulti() {
    return mappingFromKoukoucdMulti;
  }

  public void setMappingFromKoukoucdMulti(String mappingFromKoukoucdMulti) {
    this.mappingFromKoukoucdMulti = mappingFromKoukoucdMulti;
  }

  public String getMappingFromKoukoucdFilePath() {
    return mappingFromKoukoucdFilePath;
  }

  public void setMappingFromKoukoucdFilePath(String mappingFromKoukoucdFilePath) {
    this.mappingFromKoukoucdFilePath = mappingFromKoukoucdFilePath;
  }

  // 高校名
  public Integer getKounamMode() {
    return kounamMode;
  }

  public void setKounamMode(Integer kounamMode) {
    this.kounamMode = kounamMode;
  }

  public String getKounam() {
    return kounam;
  }

  public void setKounam(String kounam) {
    this.kounam = kounam;
  }

  public String getKounamDirect() {
    return kounamDirect;
  }

  public void setKounamDirect(String kounamDirect) {
    this.kounamDirect = kounamDirect;
  }


  // 高校住所コード
  public String getKouadrcd() {
    return kouadrcd;
  }

  public void setKouadrcd(String kouadrcd) {
    this.kouadrcd = kouadrcd;
  }

  // 高校住所
  public Integer getKouaddrsMode() {
    return kouaddrsMode;
  }

  public void setKouaddrsMode(Integer kouaddrsMode) {
    this.kouaddrsMode = kouaddrsMode;
  }

  public String getKouaddrs() {
    return kouaddrs;
  }

  public void setKouaddrs(String kouaddrs) {
    this.kouaddrs = kouaddrs;
  }

  public String getKouaddrsDirect() {
    return kouaddrsDirect;
  }

  public void setKouaddrsDirect(String kouaddrsDirect) {
    this.kouaddrsDirect = kouaddrsDirect;
  }

  // 設置種別区分
  public String getSettsykn() {
    return settsykn;
  }

  public void setSettsykn(String settsykn) {
    this.settsykn = settsykn;
  }

  // 高校種別区分
  public String getKousyukn() {
    return kousyukn;
  }

  public void setKousyukn(String kousyukn) {
    this.kousyukn = kousyukn;
  }

  /**
   * ソート
   */
  private SortItemList sort;
   /**
    * Null until setSort is called; no default ordering is supplied here.
    */
   public SortItemList getSort() {
    return sort;
  }

  public void setSort(SortItemList sort) {
    this.sort = sort;
  }

}
