package com.belnonex.campus.domain;

import java.io.Serializable;

/**
 * Row keyed by a JHtmrkPK. equals, hashCode and toString rest on comp_id alone. Every other field
 * is plain data that may be null and is never checked here.
 */
public class JHtmrk implements Serializable {
	/**
    *  ﾃ力分鍵
    */
    private JHtmrkPK comp_id;

    /**
    *  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    */
    private Long hatureno;

    /**
    *  蜿嶺ｻ倅ｿ｡譌･
    */
    private java.util.Date haturedy;

    /**
    *  蜿嶺ｻ倅ｿ｡遞ｮ蛻･
    */
    private String hatreicd;

    /**
    *  隱崎ｨｼ迥ｶ諷・
    */
    private String hidukest;

    /**
    *  蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    private String hatureC;

    /**
    *  蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    private String hatnaiyo;

    /**
    *  蛹ｻ逋よ腸險ｼ謔｣閠・｢ｺ隱榊・螳ｹ
    */
    private String hhidukst;

    /**
    *  蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    private String hhaturec;

    /**
    *  蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    private String hhatnaiy;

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
    * @param hatureno  蜿嶺ｻ倅ｿ｡逡ｪ蜿ｷ
    * @param haturedy  蜿嶺ｻ倅ｿ｡譌･
    * @param hatreicd  蜿嶺ｻ倅ｿ｡遞ｮ蛻･
    * @param hidukest  隱崎ｨｼ迥ｶ諷・
    * @param hatureC  蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    * @param hatnaiyo  蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    * @param hhidukst  蛹ｻ逋よ腸險ｼ謔｣閠・｢ｺ隱榊・螳ｹ
    * @param hhaturec  蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    * @param hhatnaiy  蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    * @param updateno  譖ｴ譁ｰ蝗樊焚
    * @param createdy  菴懈・譌･譎・
    * @param updatedy  譖ｴ譁ｰ譌･譎・
    * @param updatskn  譖ｴ譁ｰ蜑肴ｩ溽ｨｮ蛻･
    * @param updatuid  譖ｴ譁ｰ蜑阪Θ繝ｼ繧ｶID
    */
    public JHtmrk(JHtmrkPK comp_id, Long hatureno, java.util.Date haturedy, String hatreicd, String hidukest, String hatureC, String hatnaiyo, String hhidukst, String hhaturec, String hhatnaiy, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
    	// Each argument is stored as given, with no copy and no null check. A Date passed in stays
    	// shared with the caller, so changing it later changes this object too.
    	this.comp_id = comp_id;
    	this.hatureno = hatureno;
    	this.haturedy = haturedy;
    	this.hatreicd = hatreicd;
    	this.hidukest = hidukest;
    	this.hatureC = hatureC;
    	this.hatnaiyo = hatnaiyo;
    	this.hhidukst = hhidukst;
    	this.hhaturec = hhaturec;
    	this.hhatnaiy = hhatnaiy;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    }

    /**
    * do nothing
    */
    public JHtmrk() {}

    /**
    *
    * @param comp_id  ﾃ力分鍵
    */
    public JHtmrk(JHtmrkPK comp_id) {
        // Only the key is set. All other fields stay null until their setters run.
        this.comp_id = comp_id;
    }


    public JHtmrkPK getComp_id() {
        return this.comp_id;
    }

    /**
    *
    *  ﾃ力分鍵
    */
    public void setComp_id(JHtmrkPK comp_id) {
        // Changing the key changes equals and hashCode. Do not call this while the object sits in
        // a HashSet or is a HashMap key, or it can no longer be found there.
        this.comp_id = comp_id;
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
        this.hatureno = hatureno;
    }


    /**
    *
    * @return 蜿嶺ｻ倅ｿ｡譌･
    */
    public java.util.Date getHaturedy() {
        return this.haturedy;
    }

    /**
    *
    * @param haturedy 蜿嶺ｻ倅ｿ｡譌･
    */
    public void setHaturedy(java.util.Date haturedy) {
        this.haturedy = haturedy;
    }


    /**
    *
    * @return 蜿嶺ｻ倅ｿ｡遞ｮ蛻･
    */
    public String getHatreicd() {
        return this.hatreicd;
    }

    /**
    *
    * @param hatreicd 蜿嶺ｻ倅ｿ｡遞ｮ蛻･
    */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }


    /**
    *
    * @return 隱崎ｨｼ迥ｶ諷・
    */
    public String getHidukest() {
        return this.hidukest;
    }

    /**
    *
    * @param hidukest 隱崎ｨｼ迥ｶ諷・
    */
    public void setHidukest(String hidukest) {
        this.hidukest = hidukest;
    }


    /**
    *
    * @return 蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    public String getHatureC() {
        return this.hatureC;
    }

    /**
    *
    * @param hatureC 蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    public void setHatureC(String hatureC) {
        this.hatureC = hatureC;
    }


    /**
    *
    * @return 蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    public String getHatnaiyo() {
        return this.hatnaiyo;
    }

    /**
    *
    * @param hatnaiyo 蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    public void setHatnaiyo(String hatnaiyo) {
        this.hatnaiyo = hatnaiyo;
    }


    /**
    *
    * @return 蛹ｻ逋よ腸險ｼ謔｣閠・｢ｺ隱榊・螳ｹ
    */
    public String getHhidukst() {
        return this.hhidukst;
    }

    /**
    *
    * @param hhidukst 蛹ｻ逋よ腸險ｼ謔｣閠・｢ｺ隱榊・螳ｹ
    */
    public void setHhidukst(String hhidukst) {
        this.hhidukst = hhidukst;
    }


    /**
    *
    * @return 蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    public String getHhaturec() {
        return this.hhaturec;
    }

    /**
    *
    * @param hhaturec 蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ
    */
    public void setHhaturec(String hhaturec) {
        this.hhaturec = hhaturec;
    }


    /**
    *
    * @return 蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    public String getHhatnaiy() {
        return this.hhatnaiy;
    }

    /**
    *
    * @param hhatnaiy 蛹ｻ逋よ腸險ｼ蜿嶺ｻ倅ｿ｡蜀・ｮｹ隧ｳ邏ｰ
    */
    public void setHhatnaiy(String hhatnaiy) {
        this.hhatnaiy = hhatnaiy;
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
     * Prints only the key, so two rows with different data can look the same in logs.
     */
    @Override
    public String toString() {
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing keys.
        if ( (this == other ) ) return true;
        // Also returns false for null, since null is never an instance of any class.
        if ( !(other instanceof JHtmrk) ) return false;
        JHtmrk castOther = (JHtmrk) other;
        // Compares keys with equals. Two objects whose comp_id are both null count as equal, so
        // rows without a key collapse into one entry in a set.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Must stay in step with equals by hashing comp_id and nothing else. A null key gives the same
     * fixed hash every time.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
