/*
 * Serializable key pairing ryuyouid with ryuyosno for HRsysn. Both are Integers that may be null.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HRsysnKey implements Serializable {

  /**
   * Changing this number makes previously serialized key objects fail to deserialize.
   */
  private static final long serialVersionUID = -2757497464000692244L;

  private Integer ryuyouid;

  private Integer ryuyosno;

  public Integer getRyuyouid() {
    return ryuyouid;
  }

  public void setRyuyouid(Integer ryuyouid) {
    this.ryuyouid = ryuyouid;
  }

  public Integer getRyuyosno() {
    return ryuyosno;
  }

  public void setRyuyosno(Integer ryuyosno) {
    this.ryuyosno = ryuyosno;
  }

}
