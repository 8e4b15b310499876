/*
 * Holds the conditions for a paged search over teike records. These are the teikeicd in single,
 * array, teikecdFrom/teikecdTo and mappingFrom forms, and name, address and daihynam groups that
 * each pair a mode with a value and a Direct value. It also holds teiadrcd, syozaikn and syonatcd
 * values. Callers fill it through setters and search code reads it through getters.
 * getTeikeicdLike and getDaihynamLike derive prefix patterns from the code and from daihynam, and
 * setTeikeicds keeps the code array non-null. firstResult and maxResults hold the paging window
 * and sort the ordering, all null until set.
 */
package com.belnonex.campus.domain.gaibu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 
 * 定型業者マスター - 定型業者マスター検索リクエスト
 */
public class FindTeikeListRequest
  implements Serializable, Pagable {
  

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -1051242623329511824L;

  /**
   * Being an Integer, the mode is null until set; no default or allowed range is enforced here.
   */
  private Integer teikeicdMode;
  private String teikeicd;
  /**
   * Starts empty and setTeikeicds swaps a null argument for a fresh empty array, so getTeikeicds
   * never returns null.
   */
  private String teikeicds[] = new String[]{};
  /**
   * The range bounds use the teikecd spelling while the single and array forms use teikeicd, and
   * each accessor follows its own field, e.g. setTeikecdFrom rather than setTeikeicdFrom.
   */
  private String teikecdFrom;
  private String teikecdTo;
  private String mappingFromTeikeicdMulti;
  private String mappingFromTeikeicdFilePath;

  // 定型業者名
  private Integer teinamMode;
  private String  teinam;
  private String  teinamDirect;

  // 定型業者住所コード
  private String teiadrcd;

  // 定型業者住所
  private Integer teiadrMode;
  private String teiadr;
  private String teiadrDirect;

  // 所在地区
  private String syozaikn;

  private String syonatcd;

  // 代表者(定型業者代表者名)
  private Integer daihynamMode;
  /**
   * daihynam is the only value here with both a Direct form and a Like form; getDaihynamLike reads
   * daihynam alone, so daihynamDirect never enters the pattern.
   */
  private String daihynam;
  private String daihynamDirect;

  /**
   * ページング
   */
  private Integer maxResults;
  /**
   * Paging values are kept exactly as passed, with no default and no check.
   */
  private Integer firstResult;
  
  public Integer getFirstResult() {
    return firstResult;
  }

  public Integer getMaxResults() {
    return maxResults;
  }

  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

    public Integer getDaihynamMode() {
    return daihynamMode;
  } 

  public void setDaihynamMode(Integer daihynamMode) {
    this.daihynamMode = daihynamMode;
  }

  public String getDaihynam() {
    return daihynam;
  }

  public void setDaihynam(String daihynam) {
    this.daihynam = daihynam;
  }

  /**
   * When StringUtil.isEmpty reports the name empty, it is returned unchanged; otherwise '%' is
   * appended, e.g. "ABC" becomes "ABC%" and matches every name starting with ABC.
   */
  public String getDaihynamLike() {
    if (StringUtil.isEmpty(this.getDaihynam())) {
      return this.getDaihynam();
    }
    return this.getDaihynam() + "%";
  }

  public String getDaihynamDirect() {
    return daihynamDirect;
  }

  public void setDaihynamDirect(String daihynamDirect) {
    this.daihynamDirect = daihynamDirect;
  }

  public String getSyonatcd() {
    return syonatcd;
  }

  public void setSyonatcd(String syonatcd) {
    this.syonatcd = syonatcd;
  }

  public String getSyozaikn() {
    return syozaikn;
  }

  public void setSyozaikn(String syozaikn) {
    this.syozaikn = syozaikn;
  }

  public Integer getTeiadrMode() {
    return teiadrMode;
  }

  public void setTeiadrMode(Integer teiadrMode) {
    this.teiadrMode = teiadrMode;
  }

  public String getTeiadr() {
    return teiadr;
  }

  public void setTeiadr(String teiadr) {
    this.teiadr = teiadr;
  }

  public String getTeiadrDirect() {
    return teiadrDirect;
  }

  public void setTeiadrDirect(String teiadrDirect) {
    this.teiadrDirect = teiadrDirect;
  }

  public String getTeiadrcd() {
    return teiadrcd;
  }

  public void setTeiadrcd(String teiadrcd) {
    this.teiadrcd = teiadrcd;
  }

  public Integer getTeinamMode() {
    return teinamMode;
  }

  public void setTeinamMode(Integer teinamMode) {
    this.teinamMode = teinamMode;
  }

  public String getTeinam() {
    return teinam;
  }

  public void setTeinam(String teinam) {
    this.teinam = teinam;
  }

  public String getTeinamDirect() {
    return teinamDirect;
  }

  public void setTeinamDirect(String teinamDirect) {
    this.teinamDirect = teinamDirect;
  }

  public Integer getTeikeicdMode() {
    return teikeicdMode;
  }

  public void setTeikeicdMode(Integer teikeicdMode) {
    this.teikeicdMode = teikeicdMode;
  }

  public String getTeikeicd() {
    return teikeicd;
  }

  /**
   * Same prefix rule for the code: an empty code comes back as is, while "T01" becomes "T01%",
   * matching T01, T010, T01A and so on.
   */
  public String getTeikeicdLike() {
    if (StringUtil.isEmpty(this.getTeikeicd())) {
      return this.getTeikeicd();
    }
    return this.getTeikeicd() + "%";
  }

  public void setTeikeicd(String teikeicd) {
    this.teikeicd = teikeicd;
  }

  public String getTeikecdFrom() {
    return teikecdFrom;
  }

  public void setTeikecdFrom(String teikecdFrom) {
    this.teikecdFrom = teikecdFrom;
  }

  /**
   * Returns the stored array itself, so writes into it change this request's condition.
   */
  public String[] getTeikeicds() {
    return teikeicds;
  }

  /**
   * Varargs accepts one code, several or an array; a call with no arguments stores an empty array,
   * and a passed array is kept without copying.
   */
  public void setTeikeicds(String... teikeicds) {
    if (teikeicds == null) {
      this.teikeicds = new String[]{};
      return;
    }
    this.teikeicds = teikeicds;
  }

  public String getTeikecdTo() {
    return teikecdTo;
  }

  public void setTeikecdTo(String teikecdTo) {
    this.teikecdTo = teikecdTo;
  }

  public String getMappingFromTeikeicdMulti() {
    return mappingFromTeikeicdMulti;
  }

  public void setMappingFromTeikeicdMulti(String mappingFromTeikeicdMulti) {
    this.mappingFromTeikeicdMulti = mappingFromTeikeicdMulti;
  }

  public String getMappingFromTeikeicdFilePath() {
    return mappingFromTeikeicdFilePath;
  }

  public void setMappingFromTeikeicdFilePath(String mappingFromTeikeicdFilePath) {
    this.mappingFromTeikeicdFilePath = mappingFromTeikeicdFilePath;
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
