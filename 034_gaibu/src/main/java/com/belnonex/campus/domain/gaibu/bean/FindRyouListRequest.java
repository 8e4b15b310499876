/*
 * Carries the conditions for a paged search over ryou records. These are a ryouCd with its prefix
 * form, an array of codes that can also be written and read as a single code, a From/To range, and
 * name, address code and address values. The Single accessors sit on top of the array:
 * setRyouCdSingle stores a one-element array or an empty one, and getRyouCdSingle reads back its
 * first entry. firstResult and maxResults hold the paging window; there is no sort condition.
 */
package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * (外部)寮管理先検索条件
 */

public class FindRyouListRequest
  implements Serializable, Pagable {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 6534120446354126946L;

  /**
   * 寮コード
   */
  private String ryouCd; // 寮コード

  /**
   * 寮コード
   */
  private String ryouCds[] = new String[]{}; // 寮コードリスト
  private String ryouCdFrom; // 寮コードFrom
  private String ryouCdTo; // 寮コードTo

  // 寮名
  private String ryonam;

  // 寮住所コード
  private String ryoadrcd;

  // 寮住所
  private String ryoadr;


  /**
   * ページング
   */
  private Integer maxResults;
  /**
   * Paging values are stored exactly as given, with no default or range check.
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

  /**
   * @param ryouCd 寮コード を設定します。
   */
  public void setRyouCd(String ryouCd) {
    this.ryouCd = ryouCd;
  }

  /**
   *  @return ryouCd を戻します。
   */
  public String getRyouCd() {
    return ryouCd;
  }

  /**
   * An empty code, as StringUtil.isEmpty judges it, comes back unchanged; otherwise '%' is
   * appended, e.g. "R05" becomes "R05%" for a prefix match.
   */
  public String getRyouCdLike() {
    if (StringUtil.isEmpty(this.getRyouCd())) {
      return this.getRyouCd();
    }
    return this.getRyouCd() + "%";
  }

  /**
   * @param ryouCdSingle 寮コード を設定します。
   */
  public void setRyouCdSingle(String ryouCdSingle) {
    // When StringUtil.isEmpty reports the code empty, the list is cleared instead of holding that
    // value as its only entry.
    if (StringUtil.isEmpty(ryouCdSingle)) {
      this.ryouCds = new String[]{};
      return;
    }
    this.setRyouCds(ryouCdSingle);
  }
  
  /**
   * Reads only the first code: after setRyouCds("R1", "R2") it returns "R1" and R2 is not
   * reported, and with no codes it returns "" rather than null.
   */
  public String getRyouCdSingle() {
    if (this.getRyouCds() == null || this.getRyouCds().length == 0 ) {
      return "";
    }
    else return this.getRyouCds()[0];
  }

  /**
   * @param ryouCds 寮コード を設定します。
   */
  public void setRyouCds(String... ryouCds) {
    // A null argument becomes a new empty array, so getRyouCds and getRyouCdSingle can index
    // without meeting null.
    if (ryouCds == null) {
      this.ryouCds = new String[]{};
      return;
    }
    this.ryouCds = ryouCds;
  }

  /**
   *  @return ryouCds を戻します。
   */
  public String[] getRyouCds() {
    return ryouCds;
  }

  /**
   * @param ryouCdFrom 寮コードFrom を設定します。
   */
  public void setRyouCdFrom(String ryouCdFrom) {
    this.ryouCdFrom = ryouCdFrom;
  }

  /**
   *  @return ryouCdFrom を戻します。
   */
  public String getRyouCdFrom() {
    return ryouCdFrom;
  }

  /**
   * @param ryouCdTo　寮コードTo を設定します。
   */
  public void setRyouCdTo(String ryouCdTo) {
    this.ryouCdTo = ryouCdTo;
  }

  /**
   *  @return ryouCdTo を戻します。
   */
  public String getRyouCdTo() {
    return ryouCdTo;
  }
  
  // 寮住所
  public String getRyoadr() {
    return ryoadr;
  }

  public void setRyoadr(String ryoadr) {
    this.ryoadr = ryoadr;
  }

  public String getRyoadrcd() {
    return ryoadrcd;
  }

  public void setRyoadrcd(String ryoadrcd) {
    this.ryoadrcd = ryoadrcd;
  }

  public String getRyonam() {
    return ryonam;
  }

  public void setRyonam(String ryonam) {
    this.ryonam = ryonam;
  }

}
