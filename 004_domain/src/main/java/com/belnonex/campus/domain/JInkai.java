/*
 * Mutable serializable record identified by a JInkaiPK key that is built from kojinId, teksttdy
 * and iinkaino. Besides the key it holds tekenddy, the codes iinkaicd and iinyakcd, a Long
 * hatureno, updateno, createdy, updatedy, updatskn, updatuid and a map of extra properties.
 * Equality and hashing use comp_id alone. teksttdy lives inside the key while tekenddy is an
 * ordinary field, so changing tekenddy never changes the record's identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JInkai implements Serializable {
	/**
    *  ﾃ力分鍵
    */
    private JInkaiPK comp_id;

    /**
    *  菫晉､ｺ邨ゆｺ・律
    */
    private java.util.Date tekenddy;

    /**
    *  菫晉､ｺ蜀・e譌･謨ｰ
    */
    private String iinkaicd;

    /**
    *  菫晉､ｺ閨ｷ讌ｭ隕冗ｴ・
    */
    private String iinyakcd;

    /**
    *  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    private Long hatureno;

    /**
    *  譖ｴ譁ｰ蝗樊焚
    */
    private Integer updateno;

    /**
    *  菴懈・譌･譎・
    */
    private java.util.Date createdy;

    /**
    *  譖ｴ譁ｰ譌･譎・
    */
    private java.util.Date updatedy;

    /**
    *  譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    */
    private String updatskn;

    /**
    *  譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    private String updatuid;

    /**
    *
    * @param comp_id  ﾃ力分鍵
    * @param tekenddy  菫晉､ｺ邨ゆｺ・律
    * @param iinkaicd  菫晉､ｺ蜀・e譌･謨ｰ
    * @param iinyakcd  菫晉､ｺ閨ｷ讌ｭ隕冗ｴ・
    * @param hatureno  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    * @param updateno  譖ｴ譁ｰ蝗樊焚
    * @param createdy  菴懈・譌･譎・
    * @param updatedy  譖ｴ譁ｰ譌･譎・
    * @param updatskn  譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    * @param updatuid  譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public JInkai(JInkaiPK comp_id, java.util.Date tekenddy, String iinkaicd, String iinyakcd, Long hatureno, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
    	// Assigns all ten arguments unchanged. Nothing compares tekenddy with the teksttdy held in
    	// comp_id.
    	this.comp_id = comp_id;
    	this.tekenddy = tekenddy;
    	this.iinkaicd = iinkaicd;
    	this.iinyakcd = iinyakcd;
    	this.hatureno = hatureno;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    }

    /**
    * do nothing
    */
    public JInkai() {}

    /**
    *
    * @param comp_id  ﾃ力分鍵 
    * @param tekenddy  菫晉､ｺ邨ゆｺ・律
    */
    public JInkai(JInkaiPK comp_id, java.util.Date tekenddy) {
        // Sets the key and tekenddy only. The codes, hatureno and the update fields stay null.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
    }


    /**
     * Returns the key object itself. Setting its parts through this reference changes the results
     * of this record's equals and hashCode.
     */
    public JInkaiPK getComp_id() {
        return this.comp_id;
    }

    /**
    *
    *  ﾃ力分鍵
    */
    public void setComp_id(JInkaiPK comp_id) {
        this.comp_id = comp_id;
    }


    /**
    *
    * @return 菫晉､ｺ邨ゆｺ・律
    */
    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    /**
    *
    * @param tekenddy 菫晉､ｺ邨ゆｺ・律
    */
    public void setTekenddy(java.util.Date tekenddy) {
        // Safe to change at any time with respect to identity, because tekenddy sits outside
        // comp_id and takes no part in equality.
        this.tekenddy = tekenddy;
    }


    /**
    *
    * @return 菫晉､ｺ蜀・e譌･謨ｰ
    */
    public String getIinkaicd() {
        return this.iinkaicd;
    }

    /**
    *
    * @param iinkaicd 菫晉､ｺ蜀・e譌･謨ｰ
    */
    public void setIinkaicd(String iinkaicd) {
        this.iinkaicd = iinkaicd;
    }


    /**
    *
    * @return 菫晉､ｺ閨ｷ讌ｭ隕冗ｴ・
    */
    public String getIinyakcd() {
        return this.iinyakcd;
    }

    /**
    *
    * @param iinyakcd 菫晉､ｺ閨ｷ讌ｭ隕冗ｴ・
    */
    public void setIinyakcd(String iinyakcd) {
        this.iinyakcd = iinyakcd;
    }


    /**
    *
    * @return 蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    public Long getHatureno() {
        return this.hatureno;
    }

    /**
    *
    * @param hatureno 蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    public void setHatureno(Long hatureno) {
        // Here hatureno is a plain field, not part of the key. Two records with the same hatureno
        // but different keys are not equal.
        this.hatureno = hatureno;
    }


    /**
    *
    * @return 譖ｴ譁ｰ蝗樊焚
    */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
    *
    * @param updateno 譖ｴ譁ｰ蝗樊焚
    */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }


    /**
    *
    * @return 菴懈・譌･譎・
    */
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    /**
    *
    * @param createdy 菴懈・譌･譎・
    */
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }


    /**
    *
    * @return 譖ｴ譁ｰ譌･譎・
    */
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    /**
    *
    * @param updatedy 譖ｴ譁ｰ譌･譎・
    */
    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }


    /**
    *
    * @return 譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
    *
    * @param updatskn 譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }


    /**
    *
    * @return 譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
    *
    * @param updatuid 譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }



    @Override
    public String toString() {
        // Lists only comp_id, which in turn prints kojinId, teksttdy and iinkaino.
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares comp_id through JInkaiPK.equals. Two records whose keys are both null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JInkai) ) return false;
        JInkai castOther = (JInkai) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash comes from comp_id only, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extra String-keyed values for each record. They are outside equals, hashCode and toString.
     */
    private Map<String, Object> customProps  = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Never returns null: a null field is replaced by a new empty map first.
        if ( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument resets the field to an empty map. Otherwise the given map is kept by
        // reference, not copied.
        if ( customProps == null ) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
