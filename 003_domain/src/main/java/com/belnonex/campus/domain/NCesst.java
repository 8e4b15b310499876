/*
 * Holds one record keyed by an NNykeiPK. It also carries code and text strings, six BigDecimal
 * values, Integer, Date and String attributes, a reference to an NNykei object, an untyped Set
 * named NCeskms, and a map of extra properties. There are three constructors: full, none, and a
 * short one taking the key, four strings and the set. Every field is stored by reference, and
 * nothing is checked. Identity, hashing and text output depend only on comp_id. This leaves the
 * BigDecimal values, the related NNykei and the set's contents with no effect on whether two
 * instances are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NCesst implements Serializable {

	// Fields    

     private NNykeiPK comp_id;

     private String cendaicd;

     private String cengabcd;

     private String censknkn;

     private String censskkn;

     private String cenkmhkn;

     private String enghsykn;

     /**
      * The BigDecimal fields are plain values here. No scale or rounding is applied in this class,
      * and none of them affects equals.
      */
     private BigDecimal keisyahj;

     private BigDecimal keisyahk;

     private BigDecimal keisyalj;

     private BigDecimal keisyalk;

     private BigDecimal keisyamj;

     private BigDecimal keisyamk;

     private String rk1kmkcd;

     private Integer updateno;

     private Date createdy;

     private Date updatedy;

     private String updatskn;

     private String updatuid;

     /**
      * A reference to the related object, stored apart from comp_id. Nothing here checks that its
      * key matches this record's key.
      */
     private NNykei NNykei;

     /**
      * Raw Set with no element type. Callers must cast what they read from it. It stays null
      * unless a constructor or setNCeskms supplies one.
      */
     private Set NCeskms;


    // Constructors

    /** フルコンストラクタです。 */
    public NCesst(NNykeiPK comp_id, String cendaicd, String cengabcd, String censknkn, String censskkn, String cenkmhkn, String enghsykn, BigDecimal keisyahj, BigDecimal keisyahk, BigDecimal keisyalj, BigDecimal keisyalk, BigDecimal keisyamj, BigDecimal keisyamk, String rk1kmkcd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NNykei NNykei, Set NCeskms) {
        // Every argument goes straight into its field. The Set is kept by reference, so adding to
        // it later changes this entity's collection too.
        this.comp_id = comp_id;
        this.cendaicd = cendaicd;
        this.cengabcd = cengabcd;
        this.censknkn = censknkn;
        this.censskkn = censskkn;
        this.cenkmhkn = cenkmhkn;
        this.enghsykn = enghsykn;
        this.keisyahj = keisyahj;
        this.keisyahk = keisyahk;
        this.keisyalj = keisyalj;
        this.keisyalk = keisyalk;
        this.keisyamj = keisyamj;
        this.keisyamk = keisyamk;
        this.rk1kmkcd = rk1kmkcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NNykei = NNykei;
        this.NCeskms = NCeskms;
    }

    /** 引数なしのコンストラクタです。 */
    public NCesst() {
    }

    /**
     * Short constructor: enghsykn, cenkmhkn, the six BigDecimal fields, rk1kmkcd, the Integer and
     * Date fields, the last two Strings and NNykei all stay null.
     */
    public NCesst(NNykeiPK comp_id, String cendaicd, String cengabcd, String censknkn, String censskkn, Set NCeskms) {
        this.comp_id = comp_id;
        this.cendaicd = cendaicd;
        this.cengabcd = cengabcd;
        this.censknkn = censknkn;
        this.censskkn = censskkn;
        this.NCeskms = NCeskms;
    }

    // Property accessors

    public NNykeiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * The key drives equals and hashCode. Replacing it while the instance is inside a hash-based
     * collection stops that collection from finding it.
     */
    public void setComp_id(NNykeiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCendaicd() {
        return this.cendaicd;
    }

    public void setCendaicd(String cendaicd) {
        this.cendaicd = cendaicd;
    }

    public String getCengabcd() {
        return this.cengabcd;
    }

    public void setCengabcd(String cengabcd) {
        this.cengabcd = cengabcd;
    }

    public String getCensknkn() {
        return this.censknkn;
    }

    public void setCensknkn(String censknkn) {
        this.censknkn = censknkn;
    }

    public String getCensskkn() {
        return this.censskkn;
    }

    public void setCensskkn(String censskkn) {
        this.censskkn = censskkn;
    }

    public String getCenkmhkn() {
        return this.cenkmhkn;
    }

    public void setCenkmhkn(String cenkmhkn) {
        this.cenkmhkn = cenkmhkn;
    }

    public String getEnghsykn() {
        return this.enghsykn;
    }

    public void setEnghsykn(String enghsykn) {
        this.enghsykn = enghsykn;
    }

    public BigDecimal getKeisyahj() {
        return this.keisyahj;
    }

    public void setKeisyahj(BigDecimal keisyahj) {
        this.keisyahj = keisyahj;
    }

    public BigDecimal getKeisyahk() {
        return this.keisyahk;
    }

    public void setKeisyahk(BigDecimal keisyahk) {
        this.keisyahk = keisyahk;
    }

    public BigDecimal getKeisyalj() {
        return this.keisyalj;
    }

    public void setKeisyalj(BigDecimal keisyalj) {
        this.keisyalj = keisyalj;
    }

    public BigDecimal getKeisyalk() {
        return this.keisyalk;
    }

    public void setKeisyalk(BigDecimal keisyalk) {
        this.keisyalk = keisyalk;
    }

    public BigDecimal getKeisyamj() {
        return this.keisyamj;
    }

    public void setKeisyamj(BigDecimal keisyamj) {
        this.keisyamj = keisyamj;
    }

    public BigDecimal getKeisyamk() {
        return this.keisyamk;
    }

    public void setKeisyamk(BigDecimal keisyamk) {
        this.keisyamk = keisyamk;
    }

    public String getRk1kmkcd() {
        return this.rk1kmkcd;
    }

    public void setRk1kmkcd(String rk1kmkcd) {
        this.rk1kmkcd = rk1kmkcd;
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

    public NNykei getNNykei() {
        return this.NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }

    /**
     * Returns the stored set itself, not a copy. It is null after the no-argument constructor
     * until it is set.
     */
    public Set getNCeskms() {
        return this.NCeskms;
    }

    public void setNCeskms(Set NCeskms) {
        this.NCeskms = NCeskms;
    }

    /**
     * Prints only comp_id. The BigDecimal values and related objects never appear in the output.
     */
    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * The same reference returns true at once. Any object that is not an NCesst, including null,
     * gives false. Otherwise only the two keys are compared.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NCesst) ) return false;
        NCesst castOther = (NCesst) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Only comp_id feeds the hash: 17*37 = 629 plus the key's hash, or exactly 629 when the key is
     * null.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null. The live map is returned, so entries put in by callers stay on this
     * entity.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null becomes a new empty map. Any other map is kept by reference, and none of its entries
     * affect equals or hashCode.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
