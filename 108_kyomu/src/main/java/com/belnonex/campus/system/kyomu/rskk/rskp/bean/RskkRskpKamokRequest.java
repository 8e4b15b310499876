package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import java.io.Serializable;

/**
 * Entity Class for RskkRskpKamokRequest
 */
public class RskkRskpKamokRequest implements Serializable {

  /**
   * serialVersionUID | Serial version UID
   */
  private static final long serialVersionUID = -7679642428846241581L;

  /**
   * RSYKRTCD | COLUMN:RSYKRTCD | Data Type = char
   */
  private String rsykrtcd;

  /**
   * RSYKRTCD | COLUMN:RSYKRTCD | Data Type = char
   * 
   * @return the RSYKRTCD
   */
  public String getRsykrtcd() {
    // Carries only rsykrtcd. It returns whatever was set, or null when nothing was.
    return rsykrtcd;
  }

  /**
   * @param rsykrtcd
   *            | parameter RSYKRTCD | the rsykrtcd to set
   */
  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

}
