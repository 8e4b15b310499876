/*
 * Holds one record keyed by SsksyPK that carries nine BigDecimal values, four Integers, two Dates,
 * two Strings and a map of extra properties, with no references to other domain objects. Nothing
 * here computes or checks the numbers: each is set and read as given, and setters accept null.
 * equals, hashCode and toString depend on comp_id alone, so identity follows whatever SsksyPK's
 * own equals and hashCode define.
 */
package com.belnonex.campus.domain;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Ssksy implements java.io.Serializable {

  private SsksyPK    comp_id;
  /**
   * None of the BigDecimal fields take part in equals or hashCode, so values such as 1.0 and 1.00,
   * which BigDecimal.equals treats as different, never affect whether two records are equal.
   */
  private BigDecimal rsutani;
  private BigDecimal syutanY;
  private BigDecimal syutanN;
  private BigDecimal rfrtani;
  private BigDecimal sfrtanY;
  private BigDecimal sfrtanN;
  private BigDecimal routani;
  private BigDecimal soutanY;
  private BigDecimal soutanN;
  private Integer    rsukamok;
  private Integer    syukamY;
  private Integer    syukamN;
  private Integer    updateno;
  private Date       createdy;
  private Date       updatedy;
  private String     updatskn;
  private String     updatuid;

  /**
   * Takes all eighteen values in field order; swapping two of the same-typed BigDecimal or Integer
   * arguments still compiles, so callers must match positions carefully.
   */
  public Ssksy(SsksyPK comp_id, BigDecimal rsutani, BigDecimal syutanY,
               BigDecimal syutanN, BigDecimal rfrtani, BigDecimal sfrtanY,
               BigDecimal sfrtanN, BigDecimal routani, BigDecimal soutanY,
               BigDecimal soutanN, Integer rsukamok, Integer syukamY,
               Integer syukamN, Integer updateno, Date createdy, Date updatedy,
               String updatskn, String updatuid) {
    this.comp_id = comp_id;
    this.rsutani = rsutani;
    this.syutanY = syutanY;
    this.syutanN = syutanN;
    this.rfrtani = rfrtani;
    this.sfrtanY = sfrtanY;
    this.sfrtanN = sfrtanN;
    this.routani = routani;
    this.soutanY = soutanY;
    this.soutanN = soutanN;
    this.rsukamok = rsukamok;
    this.syukamY = syukamY;
    this.syukamN = syukamN;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
  }

  public Ssksy() {
  }

  /**
   * Sets only the key; the numeric fields stay null rather than zero, so code reading them must
   * handle null before arithmetic.
   */
  public Ssksy(SsksyPK comp_id) {
    this.comp_id = comp_id;
  }

  public SsksyPK getComp_id() {
    return this.comp_id;
  }

  public void setComp_id(SsksyPK comp_id) {
    this.comp_id = comp_id;
  }

  public BigDecimal getRsutani() {
    return this.rsutani;
  }

  public void setRsutani(BigDecimal rsutani) {
    this.rsutani = rsutani;
  }

  public BigDecimal getSyutanY() {
    return this.syutanY;
  }

  public void setSyutanY(BigDecimal syutanY) {
    this.syutanY = syutanY;
  }

  public BigDecimal getSyutanN() {
    return this.syutanN;
  }

  public void setSyutanN(BigDecimal syutanN) {
    this.syutanN = syutanN;
  }

  public BigDecimal getRfrtani() {
    return this.rfrtani;
  }

  public void setRfrtani(BigDecimal rfrtani) {
    this.rfrtani = rfrtani;
  }

  public BigDecimal getSfrtanY() {
    return this.sfrtanY;
  }

  public void setSfrtanY(BigDecimal sfrtanY) {
    this.sfrtanY = sfrtanY;
  }

  public BigDecimal getSfrtanN() {
    return this.sfrtanN;
  }

  public void setSfrtanN(BigDecimal sfrtanN) {
    this.sfrtanN = sfrtanN;
  }

  public BigDecimal getRoutani() {
    return this.routani;
  }

  public void setRoutani(BigDecimal routani) {
    this.routani = routani;
  }

  public BigDecimal getSoutanY() {
    return this.soutanY;
  }

  public void setSoutanY(BigDecimal soutanY) {
    this.soutanY = soutanY;
  }

  public BigDecimal getSoutanN() {
    return this.soutanN;
  }

  public void setSoutanN(BigDecimal soutanN) {
    this.soutanN = soutanN;
  }

  public Integer getRsukamok() {
    return this.rsukamok;
  }

  public void setRsukamok(Integer rsukamok) {
    this.rsukamok = rsukamok;
  }

  public Integer getSyukamY() {
    return this.syukamY;
  }

  public void setSyukamY(Integer syukamY) {
    this.syukamY = syukamY;
  }

  public Integer getSyukamN() {
    return this.syukamN;
  }

  public void setSyukamN(Integer syukamN) {
    this.syukamN = syukamN;
  }

  public Integer getUpdateno() {
    return this.updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }

  public Date getCreatedy() {
    return this.createdy;
  }

  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return this.updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }

  public String getUpdatskn() {
    return this.updatskn;
  }

  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }

  public String getUpdatuid() {
    return this.updatuid;
  }

  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }

  public String toString() {
    return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
  }

  public boolean equals(Object other) {
    if ((this == other)) {
      return true;
    }
    if ( (other instanceof Ssksy) == false) {
      return false;
    }
    Ssksy castOther = (Ssksy)other;
    // Delegates to SsksyPK's equals through EqualsBuilder; two null keys count as equal.
    return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
  }

  public int hashCode() {
    // Equals 629 plus the key's hashCode, or 629 when comp_id is null, following HashCodeBuilder's
    // 17 and 37.
    return new HashCodeBuilder().append(getComp_id()).toHashCode();
  }

  /**
   * Declared after the constructors but initialized before any constructor body runs, so it is
   * never null after construction.
   */
  private Map<String,Object> customProps = new HashMap<String,Object>();

  public Map<String,Object> getCustomProps() {
    // Returns the live map, not a copy, so puts on the result change this object.
    if(this.customProps == null) this.customProps = new HashMap<String,Object>();
    return customProps;
  }
  public void setCustomProps(Map<String,Object> customProps) {
    // Null resets to a new empty map; any other map is stored by reference and shared with the
    // caller.
    if(customProps == null) this.customProps = new HashMap<String,Object>();
    else this.customProps = customProps;
  }

}
