/*
 * Three-string key whose equality is Object identity, as equals and hashCode are not overridden.
 * It shares two field names with HUnkmkKey but compares differently.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HYskkzKey implements Serializable {
  /**
   * A fixed UID keeps the serialized form stable as long as the fields stay the same.
   */
  private static final long serialVersionUID = -2500992947108486601L;
  private String ssnsricd;
  private String kaisyocd;
  private String unkamkcd;
    
  //------------------------------
  // Getter＆Setter
  //------------------------------ 
  public String getSsnsricd() {
    return ssnsricd;
  }

  public void setSsnsricd(String ssnsricd) {
    this.ssnsricd = ssnsricd;
  }

  public String getKaisyocd() {
    return kaisyocd;
  }

  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  public String getUnkamkcd() {
    return unkamkcd;
  }

  public void setUnkamkcd(String unkamkcd) {
    this.unkamkcd = unkamkcd;
  }

}
