/*
 * Holds a serializable record whose minimal constructor takes only a Long hatureno and a cyokaikn
 * string, together with a Date tekenddy, many nullable Integer values, String codes, an Integer
 * updateno, two Dates and a JHatri reference. All of these are reached through plain getters and
 * setters that store whatever they are given. Unlike JCygkj and JCykaj, it overrides neither
 * equals nor hashCode, so equality is object identity, and it has no customProps map. Its Integer
 * fields share names with those in JCygkj, but nothing here copies values between the two.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Because equals and hashCode come from Object, two instances with the same hatureno are unequal
 * under equals and are separate members of a HashSet.
 */
public class JCykji implements java.io.Serializable {

    // Fields    
    private Long hatureno;
    /**
     * Set by the minimal constructor along with hatureno; every other field starts null.
     */
    private String cyokaikn;
    private java.util.Date tekenddy;
    private String gentukh;
    private String gentankn;
    /**
     * Boxed Integer like the rest of this group, so each one reads null until set and must be
     * null-checked before unboxing.
     */
    private Integer genritbs;
    private Integer genritbb;
    private Integer sttchobs;
    private Integer sttchobb;
    private Integer sttchori;
    private Integer stttsubs;
    private Integer stttsubb;
    private Integer stttsuri;
    private Integer endchobs;
    private Integer endchobb;
    private Integer endtsubs;
    private Integer endtsubb;
    private String jirjiycd;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The field is named like its type; Java picks the field or the type by context, and getJHatri
     * and setJHatri use this field.
     */
    private JHatri JHatri;


    // Constructors

    /** full constructor */
    public JCykji(Long hatureno, String cyokaikn, java.util.Date tekenddy, String gentukh, String gentankn, Integer genritbs, Integer genritbb, Integer sttchobs, Integer sttchobb, Integer sttchori, Integer stttsubs, Integer stttsubb, Integer stttsuri, Integer endchobs, Integer endchobb, Integer endtsubs, Integer endtsubb, String jirjiycd, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, JHatri JHatri) {
        // Stores every argument directly, with no validation; Date and JHatri values are held by
        // reference, so changes made to them through another reference appear here.
        this.hatureno = hatureno;
        this.cyokaikn = cyokaikn;
        this.tekenddy = tekenddy;
        this.gentukh = gentukh;
        this.gentankn = gentankn;
        this.genritbs = genritbs;
        this.genritbb = genritbb;
        this.sttchobs = sttchobs;
        this.sttchobb = sttchobb;
        this.sttchori = sttchori;
        this.stttsubs = stttsubs;
        this.stttsubb = stttsubb;
        this.stttsuri = stttsuri;
        this.endchobs = endchobs;
        this.endchobb = endchobb;
        this.endtsubs = endtsubs;
        this.endtsubb = endtsubb;
        this.jirjiycd = jirjiycd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JHatri = JHatri;
    }

    /** default constructor */
    public JCykji() {
    }
    
    /** minimal constructor */
    public JCykji(Long hatureno,String cyokaikn) {
    	// Only these two are set; tekenddy, every Integer field, updateno through updatuid, and
    	// JHatri stay null.
    	this.hatureno = hatureno;
    	this.cyokaikn = cyokaikn;
    }
    
    // Property accessors

    public Long getHatureno() {
        return this.hatureno;
    }
    
    /**
     * No equals or hashCode depends on this value, so changing it does not disturb hash-based
     * collections that hold the instance.
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }
    public String getCyokaikn() {
        return this.cyokaikn;
    }
    
    public void setCyokaikn(String cyokaikn) {
        this.cyokaikn = cyokaikn;
    }
    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }
    
    /**
     * The Date is stored by reference, not copied.
     */
    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }
    public String getGentukh() {
        return this.gentukh;
    }
    
    public void setGentukh(String gentukh) {
        this.gentukh = gentukh;
    }
    public String getGentankn() {
        return this.gentankn;
    }
    
    public void setGentankn(String gentankn) {
        this.gentankn = gentankn;
    }
    public Integer getGenritbs() {
        return this.genritbs;
    }
    
    public void setGenritbs(Integer genritbs) {
        this.genritbs = genritbs;
    }
    public Integer getGenritbb() {
        return this.genritbb;
    }
    
    public void setGenritbb(Integer genritbb) {
        this.genritbb = genritbb;
    }
    public Integer getSttchobs() {
        return this.sttchobs;
    }
    
    public void setSttchobs(Integer sttchobs) {
        this.sttchobs = sttchobs;
    }
    public Integer getSttchobb() {
        return this.sttchobb;
    }
    
    public void setSttchobb(Integer sttchobb) {
        this.sttchobb = sttchobb;
    }
    public Integer getSttchori() {
        return this.sttchori;
    }
    
    public void setSttchori(Integer sttchori) {
        this.sttchori = sttchori;
    }
    public Integer getStttsubs() {
        return this.stttsubs;
    }
    
    public void setStttsubs(Integer stttsubs) {
        this.stttsubs = stttsubs;
    }
    public Integer getStttsubb() {
        return this.stttsubb;
    }
    
    public void setStttsubb(Integer stttsubb) {
        this.stttsubb = stttsubb;
    }
    public Integer getStttsuri() {
        return this.stttsuri;
    }
    
    public void setStttsuri(Integer stttsuri) {
        this.stttsuri = stttsuri;
    }
    public Integer getEndchobs() {
        return this.endchobs;
    }
    
    public void setEndchobs(Integer endchobs) {
        this.endchobs = endchobs;
    }
    public Integer getEndchobb() {
        return this.endchobb;
    }
    
    public void setEndchobb(Integer endchobb) {
        this.endchobb = endchobb;
    }
    public Integer getEndtsubs() {
        return this.endtsubs;
    }
    
    public void setEndtsubs(Integer endtsubs) {
        this.endtsubs = endtsubs;
    }
    public Integer getEndtsubb() {
        return this.endtsubb;
    }
    
    public void setEndtsubb(Integer endtsubb) {
        this.endtsubb = endtsubb;
    }
    public String getJirjiycd() {
        return this.jirjiycd;
    }
    
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }
    /**
     * Integer rather than int, so a value that was never set reads null rather than 0.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public java.util.Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(java.util.Date updatedy) {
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
    public JHatri getJHatri() {
        return this.JHatri;
    }
    
    public void setJHatri(JHatri JHatri) {
        this.JHatri = JHatri;
    }

    /**
     * Prints only hatureno, for example com.belnonex.campus.domain.JCykji@1b6d3586[hatureno=42],
     * where the hex part is the identity hash. Other fields never appear in log output.
     */
    public String toString() {
        // ToStringBuilder prints a null hatureno as <null>, so records made with the default
        // constructor show [hatureno=<null>].
        return new ToStringBuilder(this)
            .append("hatureno", getHatureno())
            .toString();
    }

}
