/*
 * Holds a paged lookup condition made of three ybj values, a zip code, an address code and an
 * address, with firstResult and maxResults for the paging window. Only the zip code gains a
 * derived form, the prefix pattern from getYbjzipcdLike.
 */
package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class FindYujyuRequest implements Serializable, Pagable {
  
  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -4081686817334708358L;

  private String ybjzipcd; // 発送先郵便番号CD
  private String ybjadrcd; // 発送先住所CD
  private String ybjadr;   // 発送先住所

  
  public String getYbjadr() {
    return ybjadr;
  }

  public void setYbjadr(String ybjadr) {
    this.ybjadr = ybjadr;
  }

  public String getYbjadrcd() {
    return ybjadrcd;
  }

  public void setYbjadrcd(String ybjadrcd) {
    this.ybjadrcd = ybjadrcd;
  }

  public String getYbjzipcd() {
    return ybjzipcd;
  }

  public void setYbjzipcd(String ybjzipcd) {
    this.ybjzipcd = ybjzipcd;
  }

  /**
   * Returns the zip code unchanged when StringUtil.isEmpty reports it empty, else appends '%',
   * e.g. "123" becomes "123%" to match every zip code starting with 123.
   */
  public String getYbjzipcdLike() {
    if (StringUtil.isEmpty(this.getYbjzipcd())) {
      return this.getYbjzipcd();
    }
    return this.getYbjzipcd() + "%";
  }

  /**
   * ページング
   */
  private Integer maxResults;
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
}
