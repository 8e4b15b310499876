/*
 * Holds one record as a serializable bean. The record has a string key atfileno, a file name and
 * path, a functype code, an int risyunen, several string codes, audit values and three raw Sets of
 * related objects. Values go in through one of three constructors or the setters and come back
 * unchanged through the getters. Nothing is validated or derived here. No equals or hashCode is
 * declared, so two instances with the same atfileno are still unequal unless they are the same
 * object.
 */
package com.belnonex.campus.domain.syllabus;

import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SAtchfile entity.
 */
public class SAtchfile implements java.io.Serializable {

    // Fields

    private String atfileno;
    private String filename;
    private String filepath;
    private String functype;
    /**
     * risyunen is a primitive int, so it reads 0 rather than null when never set, for example
     * after the no-argument constructor, and callers cannot tell an unset value from a real 0.
     */
    private int risyunen;
    private String semekikn;
    private String kougicd;
    private String yobi1;
    private String yobi2;
    private String yobi3;
    /**
     * Unlike risyunen, updateno is an Integer and stays null until something sets it.
     */
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The three Sets are raw types with no element type, so callers must cast whatever they read
     * from them.
     */
    private Set SSyllatches;
	private Set STextatches;
	private Set SRepoatches;



    // Constructors

    /** full constructor */
    public SAtchfile(String atfileno,String filename,String filepath,String functype,int risyunen,String semekikn,String kougicd,String yobi1,String yobi2,
    		String yobi3,Integer updateno,java.util.Date createdy,java.util.Date updatedy,
    		String updatskn,String updatuid,Set SSyllatches,Set STextatches,Set SRepoatches) {
        // Each argument is stored as given, with no null check, and the Sets are kept as the
        // caller's own references, so later changes to those sets show through this object.
        this.atfileno = atfileno;
		this.filename = filename;
		this.filepath = filepath;
		this.functype = functype;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.yobi1 = yobi1;
		this.yobi2 = yobi2;
		this.yobi3 = yobi3;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SSyllatches = SSyllatches;
        this.STextatches = STextatches;
        this.SRepoatches = SRepoatches;

    }

    /** default constructor */
    public SAtchfile() {
    }

    /** constructor with params */
    public SAtchfile(String atfileno, int risyunen, String semekikn, String kougicd,Set SSyllatches,Set STextatches,Set SRepoatches) {
        // Only the key, risyunen, semekikn, kougicd and the three Sets are filled here, so
        // filename, filepath, the audit values and the rest stay null.
        this.atfileno = atfileno;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.SSyllatches = SSyllatches;
        this.STextatches = STextatches;
        this.SRepoatches = SRepoatches;
    }

    // Property accessors

    public String getAtfileno() {
        return this.atfileno;
    }

    public void setAtfileno(String atfileno) {
        this.atfileno = atfileno;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFunctype() {
        return this.functype;
    }

    public void setFunctype(String functype) {
        this.functype = functype;
    }
    
    public int getRisyunen() {
        return this.risyunen;
    }
    
    public void setRisyunen(int risyunen) {
        this.risyunen = risyunen;
    }
    
    public String getSemekikn() {
        return this.semekikn;
    }
    
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    
    public String getKougicd() {
        return this.kougicd;
    }
    
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getYobi1() {
        return this.yobi1;
    }
    
    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }
    
    public String getYobi2() {
        return this.yobi2;
    }
    
    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    public String getYobi3() {
        return this.yobi3;
    }
    
    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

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

	/**
	 * The stored set itself is returned, so adding to or removing from it changes what this object
	 * holds.
	 */
	public Set getSSyllatches() {
		return SSyllatches;
	}

	public void setSSyllatches(Set syllatches) {
		SSyllatches = syllatches;
	}

	public Set getSTextatches() {
		return STextatches;
	}
	
	public void setSTextatches(Set textatches) {
		STextatches = textatches;
	}

	public Set getSRepoatches() {
		return SRepoatches;
	}
	
	public void setSRepoatches(Set repoatches) {
		SRepoatches = repoatches;
	}
    
	/**
	 * Only atfileno goes into the text, so two objects that differ in every other field print
	 * alike.
	 */
	public String toString() {
        return new ToStringBuilder(this).append("atfileno", getAtfileno())
                .toString();
	}

}
