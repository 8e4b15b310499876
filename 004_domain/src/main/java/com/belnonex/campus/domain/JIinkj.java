/*
 * Mutable serializable record identified by a JIinkjPK composite key. Besides the key it holds
 * iinidokn, two Dates teksttdy and tekenddy, the codes iinkaicd, iinyakcd and jirjiycd, updateno,
 * createdy, updatedy, updatskn, updatuid, a JHatri reference and a map of extra properties.
 * Equality and hashing rest on comp_id alone, so two instances with the same key are equal even
 * when every other field differs. All values pass through the constructors and setters unchanged,
 * and the two Dates are stored with no ordering check between them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JIinkj implements Serializable {
	/**
    *  ﾃ力分鍵
    */
    private JIinkjPK comp_id;

    /**
    *  鬥夊勧蝨・Κ蜈・ｮｹ
    */
    private String iinidokn;

    /**
    *  鬥夊勧髢句ｧ区律
    */
    private java.util.Date teksttdy;

    /**
    *  鬥夊勧邨ゆｺ・律
    */
    private java.util.Date tekenddy;

    /**
    *  鬥夊勧蜀・e譌･謨ｰ
    */
    private String iinkaicd;

    /**
    *  鬥夊勧閨ｷ讌ｭ隕冗ｴ・
    */
    private String iinyakcd;

    /**
    *  譖ｴ譁ｰ騾比ｿ｡JA蛟､譬ｼ邏坂D
    */
    private String jirjiycd;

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
     * Link to a JHatri object, set by the full constructor or by setJHatri. The field shares its
     * name with its type, so inside this class the bare name JHatri, used as a value in an
     * expression, means this field.
     */
    private JHatri JHatri;

    /**
    *
    * @param comp_id  ﾃ力分鍵
    * @param iinidokn  鬥夊勧蝨・Κ蜈・ｮｹ
    * @param teksttdy  鬥夊勧髢句ｧ区律
    * @param tekenddy  鬥夊勧邨ゆｺ・律
    * @param iinkaicd  鬥夊勧蜀・e譌･謨ｰ
    * @param iinyakcd  鬥夊勧閨ｷ讌ｭ隕冗ｴ・
    * @param jirjiycd  譖ｴ譁ｰ騾比ｿ｡JA蛟､譬ｼ邏坂D
    * @param updateno  譖ｴ譁ｰ蝗樊焚
    * @param createdy  菴懈・譌･譎・
    * @param updatedy  譖ｴ譁ｰ譌･譎・
    * @param updatskn  譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    * @param updatuid  譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public JIinkj(JIinkjPK comp_id, String iinidokn, java.util.Date teksttdy, java.util.Date tekenddy, String iinkaicd, String iinyakcd, String jirjiycd, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid,JHatri JHatri) {
    	// Copies each argument straight into its field, nulls included. If comp_id is null, any
    	// two such records compare equal under equals.
    	this.comp_id = comp_id;
    	this.iinidokn = iinidokn;
    	this.teksttdy = teksttdy;
    	this.tekenddy = tekenddy;
    	this.iinkaicd = iinkaicd;
    	this.iinyakcd = iinyakcd;
    	this.jirjiycd = jirjiycd;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    	this.JHatri=JHatri;
    }

    /**
    * do nothing
    */
    public JIinkj() {}

    /**
    *
    * @param comp_id  ﾃ力分鍵
    */
    public JIinkj(JIinkjPK comp_id) {
        // Sets only the key, leaving all data fields and JHatri null. That is enough for equals
        // and hashCode lookups.
        this.comp_id = comp_id;
    }


    public JIinkjPK getComp_id() {
        return this.comp_id;
    }

    /**
    *
    *  ﾃ力分鍵
    */
    public void setComp_id(JIinkjPK comp_id) {
        this.comp_id = comp_id;
    }


    /**
    *
    * @return 鬥夊勧蝨・Κ蜈・ｮｹ
    */
    public String getIinidokn() {
        return this.iinidokn;
    }

    /**
    *
    * @param iinidokn 鬥夊勧蝨・Κ蜈・ｮｹ
    */
    public void setIinidokn(String iinidokn) {
        this.iinidokn = iinidokn;
    }


    /**
    *
    * @return 鬥夊勧髢句ｧ区律
    */
    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    /**
    *
    * @param teksttdy 鬥夊勧髢句ｧ区律
    */
    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }


    /**
    *
    * @return 鬥夊勧邨ゆｺ・律
    */
    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    /**
    *
    * @param tekenddy 鬥夊勧邨ゆｺ・律
    */
    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }


    /**
    *
    * @return 鬥夊勧蜀・e譌･謨ｰ
    */
    public String getIinkaicd() {
        return this.iinkaicd;
    }

    /**
    *
    * @param iinkaicd 鬥夊勧蜀・e譌･謨ｰ
    */
    public void setIinkaicd(String iinkaicd) {
        this.iinkaicd = iinkaicd;
    }


    /**
    *
    * @return 鬥夊勧閨ｷ讌ｭ隕冗ｴ・
    */
    public String getIinyakcd() {
        return this.iinyakcd;
    }

    /**
    *
    * @param iinyakcd 鬥夊勧閨ｷ讌ｭ隕冗ｴ・
    */
    public void setIinyakcd(String iinyakcd) {
        this.iinyakcd = iinyakcd;
    }


    /**
    *
    * @return 譖ｴ譁ｰ騾比ｿ｡JA蛟､譬ｼ邏坂D
    */
    public String getJirjiycd() {
        return this.jirjiycd;
    }

    /**
    *
    * @param jirjiycd 譖ｴ譁ｰ騾比ｿ｡JA蛟､譬ｼ邏坂D
    */
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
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
    /**
     * Returns whatever JHatri was stored, which is null unless the full constructor or setJHatri
     * supplied one.
     */
    public JHatri getJHatri() {
		return JHatri;
	}

	public void setJHatri(JHatri JHatri) {
		this.JHatri = JHatri;
	}

	@Override
    public String toString() {
        // Shows only comp_id, whose own toString lists hatureno and iinjinum.
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equality depends on comp_id alone, through JIinkjPK.equals. The other fields, JHatri and
     * customProps are all ignored.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JIinkj) ) return false;
        JIinkj castOther = (JIinkj) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, which keeps it consistent with equals. A null key adds nothing beyond
     * the builder's start value, giving 17*37 = 629.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Per-instance map of extra String-keyed values. It takes no part in equals, hashCode or
	 * toString.
	 */
	private Map<String, Object> customProps  = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map first, so this getter never returns null.
        if ( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map. A non-null map is kept by reference, so the
        // caller and this record share it.
        if ( customProps == null ) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
