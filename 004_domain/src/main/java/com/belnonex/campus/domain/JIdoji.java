/*
 * Mutable serializable record that holds the Long hatureno, the String fields mibunCd, syoksycd
 * and jirjiycd, the Integer updateno, the Dates createdy and updatedy, the Strings updatskn and
 * updatuid, a JHatri reference and a free-form map of extra properties. Values arrive through the
 * constructors or setters and leave through the getters, and no method checks or converts them.
 * The class does not override equals or hashCode, so two instances with the same hatureno are
 * still different entries in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JIdoji implements Serializable {
	/**
    *  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    private Long hatureno;

    /**
    *  霄ｫ蛻・さ繝ｼ繝・
    */
    private String mibunCd;

    /**
    *  蛻晄悄蛟､譬ｼ邏坂D
    */
    private String syoksycd;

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
     * 蜿嶺ｻ倅ｿ｡諠・ｱ
     */
    private JHatri JHatri;

    /**
    *
    * @param hatureno  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    * @param mibunCd  霄ｫ蛻・さ繝ｼ繝・
    * @param syoksycd  蛻晄悄蛟､譬ｼ邏坂D
    * @param jirjiycd  譖ｴ譁ｰ騾比ｿ｡JA蛟､譬ｼ邏坂D
    * @param updateno  譖ｴ譁ｰ蝗樊焚
    * @param createdy  菴懈・譌･譎・
    * @param updatedy  譖ｴ譁ｰ譌･譎・
    * @param updatskn  譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    * @param updatuid  譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public JIdoji(Long hatureno, String mibunCd, String syoksycd, String jirjiycd, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid,JHatri JHatri) {
    	// Stores every argument as given, nulls included. The JHatri argument comes last and is
    	// kept as the same reference, not a copy.
    	this.hatureno = hatureno;
    	this.mibunCd = mibunCd;
    	this.syoksycd = syoksycd;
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
    public JIdoji() {}

    /**
    *
    * @param hatureno  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    public JIdoji(Long hatureno) {
        // Sets only hatureno. Every other field stays null, and customProps keeps its initial
        // empty map.
        this.hatureno = hatureno;
    }

    public Long getHatureno() {
        return this.hatureno;
    }

    /**
    *
    * @param hatureno 蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }


    /**
    *
    * @return 霄ｫ蛻・さ繝ｼ繝・
    */
    public String getMibunCd() {
        return this.mibunCd;
    }

    /**
    *
    * @param mibunCd 霄ｫ蛻・さ繝ｼ繝・
    */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }


    /**
    *
    * @return 蛻晄悄蛟､譬ｼ邏坂D
    */
    public String getSyoksycd() {
        return this.syoksycd;
    }

    /**
    *
    * @param syoksycd 蛻晄悄蛟､譬ｼ邏坂D
    */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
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
     * Returns the stored JHatri reference, which is null after the one-argument or no-argument
     * constructor unless setJHatri has filled it.
     */
    public JHatri getJHatri() {
		return JHatri;
	}

	public void setJHatri(JHatri JHatri) {
		this.JHatri = JHatri;
	}

	@Override
    public String toString() {
        // Prints only hatureno, so the codes, Dates and the JHatri link are left out of the text.
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("hatureno", getHatureno())
            .toString();
    }

	/**
	 * Starts as an empty HashMap for each instance and holds arbitrary extra values keyed by
	 * String. It is not part of toString.
	 */
	private Map<String, Object> customProps  = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field was left null, so callers can put into the result
        // without a null check.
        if ( customProps == null ) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument resets the field to a fresh empty map. Any other map is stored as the
        // same reference, so later changes made through the caller's map show up here too.
        if ( customProps == null ) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
