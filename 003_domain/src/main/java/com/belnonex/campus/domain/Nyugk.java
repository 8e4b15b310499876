/*
 * Holds one Nyugk record as a serializable bean keyed by gakseId, with strings such as ngkwaycd,
 * jyukenno and kougakcd, a Date nyugkDy, an int nyugknen, a BigDecimal hyoteavg, the five fields
 * updateno through updatuid, and direct references to Gakse, Kouko and Daigk objects. Data enters
 * through the full constructor, the minimal constructor or the setters and leaves unchanged
 * through the getters, with no validation anywhere. A customProps map carries extra values beside
 * the fixed fields. The class defines no equals or hashCode, so two instances are equal only when
 * they are the same object, whatever their gakseId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Nyugk entity.
 */
public class Nyugk implements Serializable {

    // Fields    

	private Integer gakseId;
    private String ngkwaycd;
    private String jyukenno;
    private Date nyugkDy;
    /**
     * Primitive int, so it can never be null: an instance from the default constructor reads 0
     * here, and that cannot be told apart from a stored 0.
     */
    private int nyugknen;
    private String ngksemkn;
    private String ngkgrdcd;
    private String nyugkKn;
    private String gakrekkn;
    private String koukatcd;
    private String kougakcd;
    /**
     * The BigDecimal is kept with whatever scale the caller gave it; no rounding or scale change
     * is applied anywhere in this class.
     */
    private BigDecimal hyoteavg;
    /**
     * Stored as a String, unlike the Date-typed nyugkDy, so no date parsing or checking happens
     * for it here.
     */
    private String kousotdy;
    private String koucbnam;
    private String zensyozk;
    private String zengakno;
    private String kinnamC;
    private String kinnamK;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer siganId;
    private String kounamC;
    /**
     * The gakse reference and the gakseId field are independent: setGakse leaves gakseId untouched
     * and setGakseId leaves gakse untouched, so code that changes one must set the other itself if
     * they are to agree.
     */
    private Gakse gakse;
    private Kouko kouko;
    private Daigk daigk;

    // Constructors
    /** full constructor */
    public Nyugk(
			Integer gakseId, 
			String ngkwaycd, 
			String jyukenno, 
			Date nyugkDy, 
			int nyugknen, 
			String ngksemkn, 
			String ngkgrdcd, 
			String nyugkKn, 
			String gakrekkn, 
			String koukatcd, 
			String kougakcd, 
			BigDecimal hyoteavg, 
			String kousotdy, 
			String koucbnam, 
			String zensyozk, 
			String zengakno, 
			String kinnamC, 
			String kinnamK, 
			Integer updateno, 
			Date createdy, 
			Date updatedy, 
			String updatskn, 
			String updatuid, 
			Integer siganId, 
			String kounamC, 
			Gakse gakse, 
			Kouko kouko, 
			Daigk daigk) {
		// All 28 arguments are assigned in declaration order without checks; the Date values and
		// the three related objects are kept by reference, so changes made to them elsewhere show
		// through this entity.
		super();
		this.gakseId = gakseId;
		this.ngkwaycd = ngkwaycd;
		this.jyukenno = jyukenno;
		this.nyugkDy = nyugkDy;
		this.nyugknen = nyugknen;
		this.ngksemkn = ngksemkn;
		this.ngkgrdcd = ngkgrdcd;
		this.nyugkKn = nyugkKn;
		this.gakrekkn = gakrekkn;
		this.koukatcd = koukatcd;
		this.kougakcd = kougakcd;
		this.hyoteavg = hyoteavg;
		this.kousotdy = kousotdy;
		this.koucbnam = koucbnam;
		this.zensyozk = zensyozk;
		this.zengakno = zengakno;
		this.kinnamC = kinnamC;
		this.kinnamK = kinnamK;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.siganId = siganId;
		this.kounamC = kounamC;
		this.gakse = gakse;
		this.kouko = kouko;
		this.daigk = daigk;
	}

    /** default constructor */
    public Nyugk() {
    }

	/** minimal constructor */
    public Nyugk(Integer gakseId, int nyugknen, String ngksemkn, String ngkgrdcd, Kouko kouko, Daigk daigk) {
        // Sets the key, nyugknen, ngksemkn, ngkgrdcd and the kouko and daigk references; gakse
        // stays null even though gakseId is set, so getGakse returns null until setGakse is
        // called.
        this.gakseId = gakseId;
        this.nyugknen = nyugknen;
        this.ngksemkn = ngksemkn;
        this.ngkgrdcd = ngkgrdcd;
        this.kouko = kouko;
        this.daigk = daigk;
    }

    // Property accessors

    
    public Integer getGakseId() {
        return this.gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getNgkwaycd() {
        return this.ngkwaycd;
    }
    
    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }

    public String getJyukenno() {
        return this.jyukenno;
    }
    
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public Date getNyugkDy() {
        return this.nyugkDy;
    }
    
    public void setNyugkDy(Date nyugkDy) {
        this.nyugkDy = nyugkDy;
    }

    public int getNyugknen() {
        return this.nyugknen;
    }
    
    public void setNyugknen(int nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getNgksemkn() {
        return this.ngksemkn;
    }
    
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    public String getNgkgrdcd() {
        return this.ngkgrdcd;
    }
    
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    public String getNyugkKn() {
        return this.nyugkKn;
    }
    
    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }

    public String getGakrekkn() {
        return this.gakrekkn;
    }
    
    public void setGakrekkn(String gakrekkn) {
        this.gakrekkn = gakrekkn;
    }

    public String getKoukatcd() {
        return this.koukatcd;
    }
    
    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }
    
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public BigDecimal getHyoteavg() {
        return this.hyoteavg;
    }
    
    public void setHyoteavg(BigDecimal hyoteavg) {
        this.hyoteavg = hyoteavg;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }
    
    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getKoucbnam() {
        return this.koucbnam;
    }
    
    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }

    public String getZensyozk() {
        return this.zensyozk;
    }
    
    public void setZensyozk(String zensyozk) {
        this.zensyozk = zensyozk;
    }

    public String getZengakno() {
        return this.zengakno;
    }
    
    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }
    
    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getKinnamK() {
        return this.kinnamK;
    }
    
    public void setKinnamK(String kinnamK) {
        this.kinnamK = kinnamK;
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

    public Integer getSiganId() {
        return this.siganId;
    }
    
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String getKounamC() {
        return this.kounamC;
    }
    
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public Gakse getGakse() {
        return this.gakse;
    }
    
    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public Kouko getKouko() {
        return this.kouko;
    }
    
    public void setKouko(Kouko kouko) {
        this.kouko = kouko;
    }

    public Daigk getDaigk() {
        return this.daigk;
    }
    
    public void setDaigk(Daigk daigk) {
        this.daigk = daigk;
    }

    
    /**
     * Prints only gakseId and leaves out every other field and the three related objects, so
     * logging an instance never calls toString on its Gakse, Kouko or Daigk.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }
	
    /**
     * Initialized before any constructor body runs, despite sitting after them, so each instance
     * begins with its own empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
      // A null field is replaced by a new empty map before returning, so the result is never null;
      // the returned map is the stored one, so entries put into it stay on this entity.
      if (customProps == null) {
        customProps = new HashMap<String, Object>();
      }
      return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
      // Null becomes a fresh empty map instead of being stored; any other map is kept as the same
      // object, shared with the caller from then on.
      if (customProps == null) {
        this.customProps = new HashMap<String, Object>();
      } else {
        this.customProps = customProps;
      }
    }

}
