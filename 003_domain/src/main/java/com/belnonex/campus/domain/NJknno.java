/*
 * Holds one record keyed by NJknnoPK. It has a String settokig, two primitive int fields, a
 * nullable Integer fbntonum, a String flag, Integer/Date/String attributes, references to an
 * NKaijo and an NNykei object, and a map of extra properties. The primitive fields can never be
 * null: they read 0 when no constructor set them. The Integer fields can be null. equals, hashCode
 * and toString depend only on comp_id. The two related objects and every other attribute do not
 * affect identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NJknno implements Serializable {

	// Fields    

     private NJknnoPK comp_id;

     private String settokig;

     /**
      * Primitive int: after the no-argument constructor this reads 0, never null.
      */
     private int tubnketa;

     /**
      * Also a primitive that defaults to 0. Its pairing field fbntonum is an Integer and can be
      * null.
      */
     private int fbnfrnum;

     /**
      * Nullable, unlike fbnfrnum. Code that unboxes it into an int throws NullPointerException
      * when it is unset.
      */
     private Integer fbntonum;

     private String fbnsmflg;

     private Integer updateno;

     private Date createdy;

     private Date updatedy;

     private String updatskn;

     private String updatuid;

     /**
      * Both related objects are held as plain references. They are never used in equality, hashing
      * or toString.
      */
     private NKaijo NKaijo;

     private NNykei NNykei;

    // Constructors

    /** フルコンストラクタです。 */
    public NJknno(NJknnoPK comp_id, String settokig, int tubnketa, int fbnfrnum, Integer fbntonum, String fbnsmflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NKaijo NKaijo, NNykei NNykei) {
        // Stores every argument as given, with no check of the int values or how they relate to
        // each other.
        this.comp_id = comp_id;
        this.settokig = settokig;
        this.tubnketa = tubnketa;
        this.fbnfrnum = fbnfrnum;
        this.fbntonum = fbntonum;
        this.fbnsmflg = fbnsmflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NKaijo = NKaijo;
        this.NNykei = NNykei;
    }

    /** 引数なしのコンストラクタです。 */
    public NJknno() {
    }

    /**
     * Sets the key, settokig and both int fields. fbntonum, fbnsmflg, the update fields and both
     * references stay null.
     */
    public NJknno(NJknnoPK comp_id, String settokig, int tubnketa, int fbnfrnum) {
        this.comp_id = comp_id;
        this.settokig = settokig;
        this.tubnketa = tubnketa;
        this.fbnfrnum = fbnfrnum;
    }

    // Property accessors

    public NJknnoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The key is this object's identity. Replacing it while the instance is in a hash-based
     * collection leaves it under the wrong hash.
     */
    public void setComp_id(NJknnoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSettokig() {
        return this.settokig;
    }

    public void setSettokig(String settokig) {
        this.settokig = settokig;
    }

    public int getTubnketa() {
        return this.tubnketa;
    }

    public void setTubnketa(int tubnketa) {
        this.tubnketa = tubnketa;
    }

    public int getFbnfrnum() {
        return this.fbnfrnum;
    }

    public void setFbnfrnum(int fbnfrnum) {
        this.fbnfrnum = fbnfrnum;
    }

    public Integer getFbntonum() {
        return this.fbntonum;
    }

    public void setFbntonum(Integer fbntonum) {
        this.fbntonum = fbntonum;
    }

    public String getFbnsmflg() {
        return this.fbnsmflg;
    }

    public void setFbnsmflg(String fbnsmflg) {
        this.fbnsmflg = fbnsmflg;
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

    public NKaijo getNKaijo() {
        return this.NKaijo;
    }

    public void setNKaijo(NKaijo NKaijo) {
        this.NKaijo = NKaijo;
    }

    public NNykei getNNykei() {
        return this.NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }

    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal only when the keys match. Two instances with null keys compare equal, and any
     * non-NJknno gives false.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NJknno) ) return false;
        NJknno castOther = (NJknno) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With a null key the hash is 17*37 = 629, otherwise 629 plus the key's hash. The int fields
     * are not included.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * A null field is replaced with an empty map before it is returned, so callers always get a
     * usable map.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null is turned into a new empty map. A supplied map is kept by reference, so the caller and
     * this entity share its entries.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
