/*
 * Holds one BigDecimal value plus an int kojinId, an Integer updateno, two Date values and two
 * String values, addressed by a seven-part JKmsaiPK. As in JKmptn, equals and hashCode read only
 * comp_id, so kojinId, value and customProps play no part in identity. A customProps map carries
 * extra entries alongside the fixed fields and is never null once read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKmsai entity.
 */

public class JKmsai  implements Serializable {


    // Fields    

     private JKmsaiPK comp_id;
     /**
      * A primitive int, so it defaults to 0 under the default constructor and can never be null,
      * unlike the other fields. It is not part of the key.
      */
     private int kojinId;
     private BigDecimal value;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;


    // Constructors

    /** full constructor */
    public JKmsai(JKmsaiPK comp_id, int kojinId, BigDecimal value, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.value = value;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

   
    /** default constructor */
    public JKmsai() {
    }

	/** minimal constructor */
    public JKmsai(JKmsaiPK comp_id, int kojinId) {
        // Takes the key and kojinId. value, updateno and the remaining fields stay null until
        // their setters run.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    
    // Property accessors

    public JKmsaiPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(JKmsaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public BigDecimal getValue() {
        return this.value;
    }
    
    public void setValue(BigDecimal value) {
        this.value = value;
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
	if ((this==other)) {
		return true;
	}
	if (!(other instanceof JKmsai)) {
		return false;                  
	}
	JKmsai castOther = (JKmsai) other;
	// Two records with the same key but different kojinId or value compare equal, and so do two
	// records that have no key.
	return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
}

public int hashCode() {
	// A null key hashes to 629 (17 * 37); otherwise the result is 629 plus the key's hashCode.
	return new HashCodeBuilder().append(getComp_id()).toHashCode();
}

//  今後追加する項目はこの領域に記述する 

    private Map<String,Object> customProps = new HashMap<String,Object>();

	public Map<String,Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String,Object>();
		}
	    return customProps;
	}

	/**
	 * Null becomes a fresh empty map; a non-null map is stored as the same object, not copied.
	 */
	public void setCustomProps(Map<String,Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String,Object>();
		}else{
			this.customProps = customProps;
		}
	}



}
