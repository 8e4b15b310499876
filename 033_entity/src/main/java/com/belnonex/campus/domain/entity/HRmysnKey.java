/*
 * Serializable two-part key of ryuyomno and ryuyouid for HRmysn. HRsysnKey shares ryuyouid but
 * pairs it with ryuyosno.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HRmysnKey implements Serializable {

  private static final long serialVersionUID = 8659177052284871302L;

  private Integer ryuyomno;

  private Integer ryuyouid;

  public Integer getRyuyouid() {
    return ryuyouid;
  }

  public void setRyuyouid(Integer ryuyouid) {
    this.ryuyouid = ryuyouid;
  }

  public Integer getRyuyomno() {
    return ryuyomno;
  }

  public void setRyuyomno(Integer ryuyomno) {
    this.ryuyomno = ryuyomno;
  }

}
