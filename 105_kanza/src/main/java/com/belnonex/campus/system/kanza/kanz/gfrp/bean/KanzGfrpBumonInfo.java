/*
 * Serializable row that holds one sakbmncd code and three Long values: kyosyyen, kansyyen and
 * sykykyen. All four fields start null and have plain getters and setters, so code that reads the
 * Long values must handle null before unboxing.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.bean;

import java.io.Serializable;

public class KanzGfrpBumonInfo
  implements Serializable
{
  private static final long serialVersionUID = 6331883779939994242L;
  private String sakbmncd;
  private Long kyosyyen;
  private Long kansyyen;
  private Long sykykyen;
  
  public String getSakbmncd()
  {
    return this.sakbmncd;
  }
  
  public void setSakbmncd(String sakbmncd)
  {
    this.sakbmncd = sakbmncd;
  }
  
  public Long getKyosyyen()
  {
    return this.kyosyyen;
  }
  
  public void setKyosyyen(Long kyosyyen)
  {
    this.kyosyyen = kyosyyen;
  }
  
  public Long getKansyyen()
  {
    return this.kansyyen;
  }
  
  public void setKansyyen(Long kansyyen)
  {
    this.kansyyen = kansyyen;
  }
  
  public Long getSykykyen()
  {
    return this.sykykyen;
  }
  
  public void setSykykyen(Long sykykyen)
  {
    this.sykykyen = sykykyen;
  }
}
