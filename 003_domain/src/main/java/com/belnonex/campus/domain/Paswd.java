/*
 * Holds one Paswd record as a serializable bean whose identity is the PaswdPK in comp_id,
 * alongside an int kojinId, a password string, the strings pshnkflg, stopFlg and taisyokn, an
 * Integer taisyId and the fields updateno through updatuid. Equality and hashing use comp_id
 * alone, so two instances with the same key count as one entry in hashed collections even when
 * their other fields differ. A customProps map holds extra values beside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Paswd entity.
 */
public class Paswd implements Serializable {

    // Fields    

	private PaswdPK comp_id;
    /**
     * Primitive int kept apart from comp_id; nothing here checks that it agrees with the key, and
     * it reads 0 when never set.
     */
    private int kojinId;
    private String password;
    private String pshnkflg;
    private String stopFlg;
    private String taisyokn;
    private Integer taisyId;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    // Constructors

    /** full constructor */
    public Paswd(
			PaswdPK id, 
			int kojinId, 
			String password, 
			String pshnkflg, 
			String stopFlg, 
			String taisyokn, 
			Integer taisyId, 
			Integer updateno, 
			Date createdy, 
			Date updatedy, 
			String updatskn, 
			String updatuid) {
		super();
		this.comp_id = id;
		this.kojinId = kojinId;
		this.password = password;
		this.pshnkflg = pshnkflg;
		this.stopFlg = stopFlg;
		this.taisyokn = taisyokn;
		this.taisyId = taisyId;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

    /** default constructor */
    public Paswd() {
    }

	/** minimal constructor */
    public Paswd(PaswdPK id, int kojinId) {
        // Only the key and kojinId are set; password and every flag stay null until their setters
        // run.
        this.comp_id = id;
        this.kojinId = kojinId;
    }

    // Property accessors

    
    public PaswdPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(PaswdPK id) {
        this.comp_id = id;
    }

    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public String getPassword() {
        return this.password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPshnkflg() {
        return this.pshnkflg;
    }
    
    public void setPshnkflg(String pshnkflg) {
        this.pshnkflg = pshnkflg;
    }

    public String getStopFlg() {
        return this.stopFlg;
    }
    
    public void setStopFlg(String stopFlg) {
        this.stopFlg = stopFlg;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }
    
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }
    
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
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
        // Shows comp_id only, whose text comes from PaswdPK's own toString; the password and the
        // flags are left out of the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Paswd) ) return false;
        Paswd castOther = (Paswd) other;
        // Every other field, password included, is ignored; if both comp_id values are null,
        // EqualsBuilder treats them as equal, so two default-constructed instances are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        // Built from comp_id alone so it stays consistent with equals; a null comp_id gives 17*37
        // = 629. Changing comp_id while the object sits in a HashSet or as a HashMap key changes
        // this value, so lookups there stop finding it.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
	
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
      // A null field is replaced by a new empty map, so callers never get null; the returned map
      // is the stored one, not a copy.
      if (customProps == null) {
        customProps = new HashMap<String, Object>();
      }
      return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
      // Null is turned into a fresh empty map; a non-null map is stored by reference and shared
      // with the caller.
      if (customProps == null) {
        this.customProps = new HashMap<String, Object>();
      } else {
        this.customProps = customProps;
      }
    }

}
