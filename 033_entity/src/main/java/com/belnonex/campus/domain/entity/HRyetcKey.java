/*
 * Serializable key for HRyetc made of the Integers sinseiid and sonotano. Both are boxed, so a
 * part that is not set is null rather than 0.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HRyetcKey implements Serializable {

  private static final long serialVersionUID = 4762866009660517219L;

  private Integer sinseiid;

  private Integer sonotano;

  public Integer getSinseiid() {
    return sinseiid;
  }

  public void setSinseiid(Integer sinseiid) {
    this.sinseiid = sinseiid;
  }

  public Integer getSonotano() {
    return sonotano;
  }

  public void setSonotano(Integer sonotano) {
    this.sonotano = sonotano;
  }

}
