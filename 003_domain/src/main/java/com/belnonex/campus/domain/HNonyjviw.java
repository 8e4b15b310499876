/*
 * Holds a record keyed by a six-part HNonyjviwPK. It mixes several strings, two Date values, three
 * long amounts, further strings, an update counter, creation and update dates, two updater strings
 * and a reference to an NSgnjy object. equals, hashCode and toString use comp_id alone, so all the
 * other values sit outside identity. The long fields are primitives and default to 0, while every
 * object field defaults to null. A customProps map, rebuilt on demand, carries extra values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HNonyjviw  implements Serializable {


     private HNonyjviwPK comp_id;
     private String cyokkrnm;
     private String cytaninm;
     private String cysykinm;
     private String cyoptnnm;
     private String bnoenonm;
     private Date syukgndy;
     /**
      * Primitive long: an amount that was never set reads as 0 rather than null, so a real zero
      * and a value not yet filled in cannot be told apart.
      */
     private long cyosyyen;
     private long syunoyen;
     private long henknyen;
     private Date syunoudy;
     private String gakkoznm;
     private String friryunm;
     private String nygttzkn;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * The field shares its name with its type NSgnjy. Java reads the name as a type in
      * declarations and as this field in expressions, so a bare NSgnjy used as a value inside this
      * class means the field.
      */
     private NSgnjy NSgnjy;

    /**
     * Copies all twenty arguments as given. The three long parameters cannot be null, so a caller
     * with no amount must pass 0 or some other number.
     */
    public HNonyjviw(HNonyjviwPK comp_id, String cyokkrnm, String cytaninm, String cysykinm, String cyoptnnm, String bnoenonm, Date syukgndy, long cyosyyen, long syunoyen, long henknyen, Date syunoudy, String gakkoznm, String friryunm, String nygttzkn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NSgnjy NSgnjy) {
       this.comp_id = comp_id;
       this.cyokkrnm = cyokkrnm;
       this.cytaninm = cytaninm;
       this.cysykinm = cysykinm;
       this.cyoptnnm = cyoptnnm;
       this.bnoenonm = bnoenonm;
       this.syukgndy = syukgndy;
       this.cyosyyen = cyosyyen;
       this.syunoyen = syunoyen;
       this.henknyen = henknyen;
       this.syunoudy = syunoudy;
       this.gakkoznm = gakkoznm;
       this.friryunm = friryunm;
       this.nygttzkn = nygttzkn;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       // The this. prefix is required because the parameter NSgnjy hides the field of the same
       // name. Without it the assignment would only set the parameter to itself.
       this.NSgnjy = NSgnjy;
    }

    public HNonyjviw() {
    }


    /**
     * Sets the key, cyokkrnm, cytaninm, cysykinm, syukgndy and the three longs. cyoptnnm,
     * bnoenonm, syunoudy, gakkoznm, friryunm, nygttzkn, the counter, the dates, the updater
     * strings and NSgnjy stay null.
     */
    public HNonyjviw(HNonyjviwPK comp_id, String cyokkrnm, String cytaninm, String cysykinm, Date syukgndy, long cyosyyen, long syunoyen, long henknyen) {
        this.comp_id = comp_id;
        this.cyokkrnm = cyokkrnm;
        this.cytaninm = cytaninm;
        this.cysykinm = cysykinm;
        this.syukgndy = syukgndy;
        this.cyosyyen = cyosyyen;
        this.syunoyen = syunoyen;
        this.henknyen = henknyen;
    }

    public HNonyjviwPK getComp_id() {
        return comp_id;
    }


    public void setComp_id(HNonyjviwPK comp_id) {
        this.comp_id = comp_id;
    }


    public String getCyokkrnm() {
        return cyokkrnm;
    }


    public void setCyokkrnm(String cyokkrnm) {
        this.cyokkrnm = cyokkrnm;
    }


    public String getCytaninm() {
        return cytaninm;
    }


    public void setCytaninm(String cytaninm) {
        this.cytaninm = cytaninm;
    }


    public String getCysykinm() {
        return cysykinm;
    }


    public void setCysykinm(String cysykinm) {
        this.cysykinm = cysykinm;
    }


    public String getCyoptnnm() {
        return cyoptnnm;
    }


    public void setCyoptnnm(String cyoptnnm) {
        this.cyoptnnm = cyoptnnm;
    }


    public String getBnoenonm() {
        return bnoenonm;
    }


    public void setBnoenonm(String bnoenonm) {
        this.bnoenonm = bnoenonm;
    }


    public Date getSyukgndy() {
        return syukgndy;
    }


    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }


    public long getCyosyyen() {
        return cyosyyen;
    }


    public void setCyosyyen(long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }


    public long getSyunoyen() {
        return syunoyen;
    }


    public void setSyunoyen(long syunoyen) {
        this.syunoyen = syunoyen;
    }


    public long getHenknyen() {
        return henknyen;
    }


    public void setHenknyen(long henknyen) {
        this.henknyen = henknyen;
    }


    public Date getSyunoudy() {
        return syunoudy;
    }


    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }


    public String getGakkoznm() {
        return gakkoznm;
    }


    public void setGakkoznm(String gakkoznm) {
        this.gakkoznm = gakkoznm;
    }


    public String getFriryunm() {
        return friryunm;
    }


    public void setFriryunm(String friryunm) {
        this.friryunm = friryunm;
    }


    public String getNygttzkn() {
        return nygttzkn;
    }


    public void setNygttzkn(String nygttzkn) {
        this.nygttzkn = nygttzkn;
    }


    public Integer getUpdateno() {
        return updateno;
    }


    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }


    public Date getCreatedy() {
        return createdy;
    }


    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }


    public Date getUpdatedy() {
        return updatedy;
    }


    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }


    public String getUpdatskn() {
        return updatskn;
    }


    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }


    public String getUpdatuid() {
        return updatuid;
    }


    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    public NSgnjy getNSgnjy() {
        return NSgnjy;
    }


    public void setNSgnjy(NSgnjy NSgnjy) {
        // As in the full constructor, this. is what reaches the field past the same-named
        // parameter.
        this.NSgnjy = NSgnjy;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof HNonyjviw) ) return false;
        HNonyjviw castOther = (HNonyjviw) other;
        // Only the key decides equality, so two records with equal keys but different amounts
        // compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String,Object> customProps = new HashMap<String,Object>();
    public Map<String,Object> getCustomProps() {
        // Rebuilds a null map here, so getCustomProps never returns null.
        if(customProps==null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    public void setCustomProps(Map<String,Object> customProps) {
        // Null is swapped for a fresh empty map. Any other map is kept by reference, so the caller
        // and this object then share one map.
        if(customProps==null) this.customProps=new HashMap<String,Object>();
        else this.customProps = customProps;
    }

}
