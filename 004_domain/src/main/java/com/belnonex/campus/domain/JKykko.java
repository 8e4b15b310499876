/*
 * Carries one row keyed by a JKykkoPK held in comp_id, together with an Integer, a primitive int
 * amount, update-tracking values, a JKeyak reference and a free-form map of extra properties.
 * Identity rests on comp_id alone, because equals, hashCode and toString look at nothing else. Two
 * instances with equal keys therefore compare equal even if every other field differs. The three
 * constructors differ only in how many fields they fill, and the rest stay null, or 0 for kingaku.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykko implements Serializable {

	/**
     * 主キー
     */
    private JKykkoPK comp_id;

    /**
     * 個人ＩＤ
     */
    private Integer kojinId;

    /**
     * 契約金額
     */
    private int kingaku;

    /**
     * 更新ＮＯ
     */
    private Integer updateno;

    /**
     * 最終作成日時
     */
    private Date createdy;

    /**
     * 最終更新日時
     */
    private Date updatedy;

    /**
     * 最終更新処理名
     */
    private String updatskn;

    /**
     * 最終更新ＵＩＤ
     */
    private String updatuid;
    
    /**
     * 契約マスタ
     */
    private JKeyak JKeyak;
    
    /**
	 * Full Constructor
	 */		
	public JKykko(	JKykkoPK comp_id,
					Integer kojinId,
					int kingaku,
					Integer updateno,
					Date createdy,
					Date updatedy,
					String updatskn,
					String updatuid,
			        	JKeyak JKeyak) {

		this.comp_id = comp_id;
		this.kojinId = kojinId;
		// kingaku is a primitive int, so it can never be null, and the minimal constructor leaves
		// it at 0.
		this.kingaku = kingaku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JKeyak = JKeyak;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykko() {
		
	}

	
	
	/**
	 * Optional Constructor
	 *  
	 */	
	public JKykko( 	JKykkoPK comp_id, 
							Integer kojinId, 
							int kingaku
					) {

		// Fields not passed here, including the update-tracking values and the JKeyak reference,
		// stay null.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.kingaku = kingaku;
		
	}

	/**
	 * @return 主キー
	 */
	public JKykkoPK getComp_id() {
		return comp_id;
	}

	/**
	 * @param comp_id 主キー
	 */
	public void setComp_id(JKykkoPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * @return 個人ＩＤ
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId 個人ＩＤ
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return 契約金額
	 */
	public int getKingaku() {
		return kingaku;
	}

	/**
	 * @param kingaku 契約金額
	 */
	public void setKingaku(int kingaku) {
		this.kingaku = kingaku;
	}

	/**
	 * @return 更新ＮＯ
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno 更新ＮＯ
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return 最終作成日時
	 */
	public Date getCreatedy() {
		// The Date is returned and stored by reference, so changing it through the returned object
		// changes this entity too.
		return createdy;
	}

	/**
	 * @param createdy 最終作成日時
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}
	
	/**
	 * @return 最終更新日時
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param updatedy 最終更新日時
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return 最終更新処理名
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn 最終更新処理名
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;

	}

	/**
	 * @return 最終更新ＵＩＤ
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid 最終更新ＵＩＤ
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return 契約マスタ
	 */
	public JKeyak getJKeyak() {
		return this.JKeyak;
	}

	/**
	 * @param JKeyak 契約マスタ
	 */
	public void setJKeyak(JKeyak JKeyak) {
		this.JKeyak = JKeyak;
	}

    

	    public String toString() {
        
        // Only the key is printed, so two rows with the same key but different amounts render
        // alike.
        return new ToStringBuilder(this)
  		 		.append("comp_id", getComp_id())
			.toString();
	    }
   
	    /**
	     * Overriden method of java.lang.Object
	     * @param other
	     */
	    public boolean equals(Object other) {
	    
           if ( this == other ) return true;
           if ( !(other instanceof JKykko) ) return false;
           JKykko castOther = (JKykko) other;
           // When both comp_id values are null, EqualsBuilder counts them equal, so two unkeyed
           // instances equal each other.
           return new EqualsBuilder()
  		  		  .append( getComp_id(), castOther.getComp_id() )
				  .isEquals();
	    }
	    
	    
	    /**
	     * Overriden method of java.lang.Object
	     */
	    public int hashCode() {
	        // The hash follows comp_id only, which matches equals. Replacing the key with
	        // setComp_id while the entity sits in a hash set strands it.
	        return new HashCodeBuilder()
  		  		  .append( getComp_id() )
				  .toHashCode();
	    }
	    
	    /**
	     * カスタムプロパティ
	     */
	    private Map<String, Object> customProps = new HashMap<String, Object>();
	    
	    /**
	     * Never returns null: a null field is replaced by a fresh empty map. The same map object
	     * is handed out each time, so callers add entries in place.
	     */
	    public Map<String, Object> getCustomProps() {
	    	if(customProps == null){
	    		customProps = new HashMap<String, Object>();
	    	}
	    	return customProps;
	    }
	    /**
	     * A null argument resets the field to an empty map. A non-null map is kept by reference,
	     * not copied, so later changes the caller makes to it show here. The map plays no part in
	     * equals or hashCode.
	     */
	    public void setCustomProps(Map<String, Object> customProps) {
	    	if(customProps == null){
	    		this.customProps = new HashMap<String, Object>();
	    	}else{
	    		this.customProps = customProps;
	    	}
	    }

}
