/*
 * Holds the conditions for a paged search over daigk records. These are a daigkCd in single,
 * array, From/To and mappingFrom forms, plus name and address groups that each pair a mode with a
 * value and a Direct value, and an address code. Callers fill it through setters and search code
 * reads it back through getters. Only getDaigkCdLike and getDaigkcdLike derive anything, a prefix
 * pattern from the single code. firstResult and maxResults hold the paging window and sort holds
 * the ordering; every field is null until set except daigkCds, which is always a non-null array.
 */
package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindDaigkListRequest implements Serializable, Pagable {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -4329049382046211779L;

  /**
   * Being an Integer, the mode stays null until set, which a primitive field could not express;
   * this class gives no default and checks no range.
   */
  private Integer daigkCdMode;
  private String daigkCd;
  /**
   * Starts as an empty array, and setDaigkCds replaces a null argument with a fresh empty one, so
   * getDaigkCds never returns null.
   */
  private String daigkCds[] = new String[]{};
  private String daigkCdFrom;
  private String daigkCdTo;
  private String mappingFromDaigkCdMulti;
  private String mappingFromDaigkCdFilePath;

  // 代行業者名
  private Integer dainamMode;
  private String  dainam;
  private String  dainamDirect;

  // 代行業者住所コード
  private String daiadrcd;

  // 代行業者住所
  private Integer daiadrMode;
  private String daiadr;
  private String daiadrDirect;


  /**
   * ページング
   */
  private Integer maxResults;
  /**
   * Both paging values are stored exactly as given, with no default and no check, so a negative or
   * null firstResult passes straight through to whatever reads it.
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
  

  public Integer getDaigkCdMode() {
    return daigkCdMode;
  }

  public void setDaigkCdMode(Integer daigkCdMode) {
    this.daigkCdMode = daigkCdMode;
  }

  public String getDaigkCd() {
    return daigkCd;
  }

  /**
   * Builds a prefix pattern. When StringUtil.isEmpty reports the code empty, it is returned
   * unchanged, so no lone '%' is produced. Otherwise a trailing '%' is added, e.g. "A12" becomes
   * "A12%", which in a SQL LIKE matches A12, A120, A12X and so on.
   */
  public String getDaigkCdLike() {
    if (StringUtil.isEmpty(this.getDaigkCd())) {
      return this.getDaigkCd();
    }
    return this.getDaigkCd() + "%";
  }

  public void setDaigkCd(String daigkCd) {
    this.daigkCd = daigkCd;
  }

  public String getMappingFromDaigkCdMulti() {
    return mappingFromDaigkCdMulti;
  }

  public void setMappingFromDaigkCdMulti(String mappingFromDaigkCdMulti) {
    this.mappingFromDaigkCdMulti = mappingFromDaigkCdMulti;
  }

  public String getMappingFromDaigkCdFilePath() {
    return mappingFromDaigkCdFilePath;
  }

  public void setMappingFromDaigkCdFilePath(String mappingFromDaigkCdFilePath) {
    this.mappingFromDaigkCdFilePath = mappingFromDaigkCdFilePath;
  }


  public Integer getDaiadrMode() {
    return daiadrMode;
  }

  public void setDaiadrMode(Integer daiadrMode) {
    this.daiadrMode = daiadrMode;
  }

  public String getDaiadr() {
    return daiadr;
  }

  public void setDaiadr(String daiadr) {
    this.daiadr = daiadr;
  }

  public String getDaiadrDirect() {
    return daiadrDirect;
  }

  public void setDaiadrDirect(String daiadrDirect) {
    this.daiadrDirect = daiadrDirect;
  }

  public String getDaiadrcd() {
    return daiadrcd;
  }

  public void setDaiadrcd(String daiadrcd) {
    this.daiadrcd = daiadrcd;
  }

  /**
   * Gives the same result as getDaigkCdLike by the same steps, also built from daigkCd, so both
   * names yield an identical pattern.
   */
  public String getDaigkcdLike() {
    if (StringUtil.isEmpty(this.getDaigkCd())) {
      return this.getDaigkCd();
    }
    return this.getDaigkCd() + "%";
  }

  public Integer getDainamMode() {
    return dainamMode;
  }

  public void setDainamMode(Integer dainamMode) {
    this.dainamMode = dainamMode;
  }

  public String getDainam() {
    return dainam;
  }

  public void setDainam(String dainam) {
    this.dainam = dainam;
  }

  public String getDainamDirect() {
    return dainamDirect;
  }

  public void setDainamDirect(String dainamDirect) {
    this.dainamDirect = dainamDirect;
  }

  public String getDaigkCdFrom() {
    return daigkCdFrom;
  }

  public void setDaigkCdFrom(String daigkCdFrom) {
    this.daigkCdFrom = daigkCdFrom;
  }

  public String[] getDaigkCds() {
    return daigkCds;
  }

  /**
   * Accepts varargs, so setDaigkCds("A", "B") and setDaigkCds(array) both work and setDaigkCds()
   * stores an empty array; the passed array is kept itself, not copied, so later writes to it
   * change this condition.
   */
  public void setDaigkCds(String... daigkCds) {
    if (daigkCds == null) {
      this.daigkCds = new String[]{};
      return;
    }
    this.daigkCds = daigkCds;
  }

  public String getDaigkCdTo() {
    return daigkCdTo;
  }

  public void setDaigkCdTo(String daigkCdTo) {
    this.daigkCdTo = daigkCdTo;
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
