/*
 * Carries one row keyed by a five-part JKykmPK in comp_id, with BigDecimal and Integer quantities,
 * String and Integer codes, a String flag, update-tracking values and a map of extra properties.
 * Equality, hashing and the printed form depend on comp_id alone. The full constructor fills every
 * field, the one-argument constructor only the key, and the no-argument one nothing. After the
 * last two, setters fill fields one by one.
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

public class JKykm implements Serializable {

	/**
     * 主キー
     */
    private JKykmPK comp_id;

    /**
     * 供出時間
     */
    private BigDecimal koyotime;

    /**
     * 供出日数
     */
    private Integer koyodayn;

    /**
     * 供出料率
     */
    private BigDecimal sikyurit;

    /**
     * 供出算出
     */
    private Integer sikkasan;

    /**
     * 処理区分
     */
    private String syotokkn;

    /**
     * 処理ルール
     */
    private Integer syotchri;

    /**
     * 短期解除フラグ
     */
    private String tankcflg;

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
	 * Full Constructor
	 */		
	public JKykm(	JKykmPK comp_id,
					BigDecimal koyotime,
					Integer koyodayn,
					BigDecimal sikyurit,
					Integer sikkasan,
					String syotokkn,
					Integer syotchri,
					String tankcflg,
					Integer updateno,
					Date createdy,
					Date updatedy,
					String updatskn,
					String updatuid) {

		// Every value is stored by reference as passed, with no checks, so null is accepted for
		// any field, the key included.
		this.comp_id = comp_id;
		this.koyotime = koyotime;
		this.koyodayn = koyodayn;
		this.sikyurit = sikyurit;
		this.sikkasan = sikkasan;
		this.syotokkn = syotokkn;
		this.syotchri = syotchri;
		this.tankcflg = tankcflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}			
    
    /**
	 * Minimal Constructor
	 */	
	public JKykm() {
		
	}

	
	
	/**
	 * Optional Constructor
	 *  
	 */	
	public JKykm( 	JKykmPK comp_id
					) {

		// All other fields stay null here, including the numeric ones, since they are wrapper or
		// BigDecimal types.
		this.comp_id = comp_id;
		
	}

	/**
	 * @return 主キー
	 */
	public JKykmPK getComp_id() {
		return comp_id;
	}

	/**
	 * @param comp_id 主キー
	 */
	public void setComp_id(JKykmPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * @return 供出時間
	 */
	public BigDecimal getKoyotime() {
		// BigDecimal is immutable, so handing out this reference cannot alter the entity, whereas
		// the Date getters below return the mutable Date itself.
		return koyotime;
	}

	/**
	 * @param koyotime 供出時間
	 */
	public void setKoyotime(BigDecimal koyotime) {
		this.koyotime = koyotime;
	}

	/**
	 * @return 供出日数
	 */
	public Integer getKoyodayn() {
		return koyodayn;
	}

	/**
	 * @param koyodayn 供出日数
	 */
	public void setKoyodayn(Integer koyodayn) {
		this.koyodayn = koyodayn;
	}

	/**
	 * @return 供出料率
	 */
	public BigDecimal getSikyurit() {
		return sikyurit;
	}

	/**
	 * @param sikyurit 供出料率
	 */
	public void setSikyurit(BigDecimal sikyurit) {
		this.sikyurit = sikyurit;
	}

	/**
	 * @return 供出算出
	 */
	public Integer getSikkasan() {
		return sikkasan;
	}

	/**
	 * @param sikkasan 供出算出
	 */
	public void setSikkasan(Integer sikkasan) {
		this.sikkasan = sikkasan;
	}

	/**
	 * @return 処理区分
	 */
	public String getSyotokkn() {
		return syotokkn;
	}

	/**
	 * @param syotokkn 処理区分
	 */
	public void setSyotokkn(String syotokkn) {
		this.syotokkn = syotokkn;
	}

	/**
	 * @return 処理ルール
	 */
	public Integer getSyotchri() {
		return syotchri;
	}

	/**
	 * @param syotchri 処理ルール
	 */
	public void setSyotchri(Integer syotchri) {
		this.syotchri = syotchri;
	}

	/**
	 * @return 短期解除フラグ
	 */
	public String getTankcflg() {
		// The flag is a plain String, and nothing here restricts which values it may hold.
		return tankcflg;
	}

	/**
	 * @param tankcflg 短期解除フラグ
	 */
	public void setTankcflg(String tankcflg) {
		this.tankcflg = tankcflg;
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

	    public String toString() {
        
        // Only comp_id is printed, so rows with the same key look identical in logs whatever their
        // quantities.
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
           if ( !(other instanceof JKykm) ) return false;
           JKykm castOther = (JKykm) other;
           // Two rows are equal when their keys are equal part by part. Quantities, codes and
           // timestamps are ignored, and two null keys also count as equal.
           return new EqualsBuilder()
  		  		  .append( getComp_id(), castOther.getComp_id() )
				  .isEquals();
	    }
	    
	    
	    /**
	     * Overriden method of java.lang.Object
	     */
	    public int hashCode() {
	        // The hash derives from comp_id only, so it agrees with equals. Changing any key part,
	        // including the key's Date, after insertion into a hash collection strands the entity.
	        return new HashCodeBuilder()
  		  		  .append( getComp_id() )
				  .toHashCode();
	    }
	    
	    /**
	     * カスタムプロパティ
	     */
	    private Map<String, Object> customProps = new HashMap<String, Object>();
	    
	    /**
	     * Never returns null: a missing map is replaced by an empty one and kept. Repeated calls
	     * therefore return the same map, and entries added to it persist.
	     */
	    public Map<String, Object> getCustomProps() {
	    	if(customProps == null){
	    		customProps = new HashMap<String, Object>();
	    	}
	    	return customProps;
	    }
	    /**
	     * Null resets the field to an empty map. Any other map is kept by reference, so the caller
	     * and this entity share it afterwards.
	     */
	    public void setCustomProps(Map<String, Object> customProps) {
	    	if(customProps == null){
	    		this.customProps = new HashMap<String, Object>();
	    	}else{
	    		this.customProps = customProps;
	    	}
	    }
}
