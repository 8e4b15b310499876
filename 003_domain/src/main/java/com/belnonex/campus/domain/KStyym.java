/*
 * Pairs a composite key of type KStyymPK with stykjtkn, a few further plain fields and a reference
 * to a KStyyk, as a serializable bean. Identity rests only on the key: equals and hashCode both
 * delegate to comp_id, so the key's own field-by-field rules decide whether two instances match.
 * Like the other beans, it also carries a map of extra values whose getter never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KStyym  implements Serializable {

     private KStyymPK comp_id;
     private String stykjtkn;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Integer updateno;
     /**
      * The field shares its type's name; inside this class an unqualified KStyyk in an expression
      * means this field, so static members of the type would need the full package name.
      */
     private KStyyk KStyyk;

    public KStyym(KStyymPK comp_id, String stykjtkn, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, KStyyk KStyyk) {
        this.comp_id = comp_id;
        this.stykjtkn = stykjtkn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.KStyyk = KStyyk;
    }
    
   public KStyym() {
    }

	
    /**
     * Sets only the key and stykjtkn; the Date fields, updateno and the KStyyk reference stay
     * null.
     */
    public KStyym(KStyymPK comp_id, String stykjtkn) {
        this.comp_id = comp_id;
        this.stykjtkn = stykjtkn;
    }
    
    public KStyymPK getComp_id() {
       return this.comp_id;
    }
    
    public void setComp_id(KStyymPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getStykjtkn() {
       return this.stykjtkn;
    }
    
    public void setStykjtkn(String stykjtkn) {
        this.stykjtkn = stykjtkn;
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

    public Integer getUpdateno() {
       return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public KStyyk getKStyyk() {
       return this.KStyyk;
    }
    
    public void setKStyyk(KStyyk KStyyk) {
        this.KStyyk = KStyyk;
    }

   @Override
   public String toString() {
     return new ToStringBuilder(this)
        .append("comp_id", getComp_id())
        .toString();
   }
   
   /**
    * Compares only comp_id, through its own equals; two instances whose comp_id are both null
    * count as equal, and the other fields, KStyyk included, are ignored.
    */
   @Override
   public boolean equals(Object other) {
      if ( (this == other ) ) return true;
      if ( !(other instanceof KStyym) ) return false;
      KStyym castOther = ( KStyym ) other;
      return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
   }
   
   /**
    * Matches equals by hashing only comp_id: HashCodeBuilder starts at 17 and multiplies by 37,
    * giving 629 plus the key's hash, or exactly 629 when comp_id is null. Changing comp_id while
    * the object sits in a hash-based collection makes it unfindable there.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(getComp_id())
         .toHashCode();
   }

	//カスタムプロパティを追加できます。
	private Map<String,Object> customProps = new HashMap<>();

	public Map<String,Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<>();
		}
		return customProps;
	}
	
	public void setCustomProps(Map<String,Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<>();
		} else {
			this.customProps = customProps;
		}
	}
}
