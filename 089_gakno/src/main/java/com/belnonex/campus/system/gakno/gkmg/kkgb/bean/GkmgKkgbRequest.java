/*
 * Serializable, Pagable request type of GkmgKkgbAppService. It holds the selection codes cyokkrcd
 * and cytanicd, each paired with a Name string, the cyosynenMoto and cyosynenSaki pair, batisrkn,
 * and the paging fields firstResult and maxResults.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class GkmgKkgbRequest implements Serializable, Pagable{

  private static final long serialVersionUID = 1650944380911134890L;

  private String cyokkrcd;

  private String cytanicd;

  private Integer cyosynenMoto;

  private Integer cyosynenSaki;

  /**
   * batisrkn has no counterpart in GkmgKkgbInsertHKkgmsRequest or GkmgKkgbResponse.
   */
  private String batisrkn;

  /**
   * The Name fields are stored apart from their codes, and setting a code never updates its name,
   * so the two can disagree.
   */
  private String cyokkrcdName;

  private String cytanicdName;

  /**
   * Both paging fields are boxed Integers that stay null until set, so code that unboxes them must
   * check for null first.
   */
  private Integer maxResults;

  private Integer firstResult;

  public String getCyokkrcd() {
      return cyokkrcd;
  }

  public void setCyokkrcd(String cyokkrcd) {

    this.cyokkrcd = cyokkrcd;
  }

  public String getCytanicd() {
      return cytanicd;
  }

  public void setCytanicd(String cytanicd) {

    this.cytanicd = cytanicd;
  }

  public Integer getCyosynenMoto() {
      return cyosynenMoto;
  }

  public void setCyosynenMoto(Integer cyosynenMoto) {

    this.cyosynenMoto = cyosynenMoto;
  }

  public Integer getCyosynenSaki() {
      return cyosynenSaki;
  }

  public void setCyosynenSaki(Integer cyosynenSaki) {

    this.cyosynenSaki = cyosynenSaki;
  }

  public String getBatisrkn() {
    return batisrkn;
  }

  public void setBatisrkn(String batisrkn) {
    this.batisrkn = batisrkn;
  }

  public String getCyokkrcdName() {
      return cyokkrcdName;
  }

  public void setCyokkrcdName(String cyokkrcdName) {

    this.cyokkrcdName = cyokkrcdName;
  }

  public String getCytanicdName() {
      return cytanicdName;
  }

  public void setCytanicdName(String cytanicdName) {

    this.cytanicdName = cytanicdName;
  }

  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  public Integer getFirstResult() {
    return firstResult;
  }

  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

}
