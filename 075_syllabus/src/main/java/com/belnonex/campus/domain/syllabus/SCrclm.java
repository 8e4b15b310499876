package com.belnonex.campus.domain.syllabus;

import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SCrclm entity.
 */
public class SCrclm  implements java.io.Serializable {

    // Fields

    private String crclumcd;
    private String crcnamC;
    private String crcnamR;
    private String crcnamK;
    private String crcnamE;
    /**
     * sortNo is an Integer and may be null; code that unboxes it must check first.
     */
    private Integer sortNo;
    private String dispflag;
    private Integer updateno;
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The three sets are raw and untyped and are stored by reference. A caller that keeps the set
     * it passed in shares it with this entity.
     */
    private Set SBunyas;
    private Set SKoukms;
	private Set SGakses;

    // Constructors

    /** full constructor */
    public SCrclm(String crclumcd, String crcnamC, String crcnamR, String crcnamK, String crcnamE, Integer sortNo, String dispflag, 
    		Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Set SBunyas, Set SKoukms,
			Set SGakses) {
        // No argument is checked; nulls are stored as given.
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.crcnamR = crcnamR;
        this.crcnamK = crcnamK;
        this.crcnamE = crcnamE;
        this.sortNo = sortNo;
        this.dispflag = dispflag;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
        this.SBunyas = SBunyas;
        this.SKoukms = SKoukms;
		this.SGakses = SGakses;
		
	}

	/** default constructor */
    public SCrclm() {
    }

    /** constructor with params */
    public SCrclm(String crclumcd, String crcnamC, Set SBunyas, Set SKoukms, Set SGakses) {
        // Only the code, one name and the sets are filled. crcnamR, crcnamK, crcnamE, sortNo,
        // dispflag and the audit fields stay null.
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.SBunyas = SBunyas;
        this.SKoukms = SKoukms;
        this.SGakses = SGakses;
        
	}

    // Property accessors

    /**
     * @return Returns the crclumcd.
     */
    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * @param crclumcd The crclumcd to set.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return Returns the crcnamC.
     */
    public String getCrcnamC() {
        return this.crcnamC;
    }

    /**
     * @param crcnamC The crcnamC to set.
     */
    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }

    /**
     * @return Returns the crcnamR.
     */
    public String getCrcnamR() {
        return this.crcnamR;
    }

    /**
     * @param crcnamR The crcnamR to set.
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * @return Returns the crcnamK.
     */
    public String getCrcnamK() {
        return this.crcnamK;
	}

	/**
	 * @param crcnamK The crcnamK to set.
	 */
	public void setCrcnamK(String crcnamK) {
		this.crcnamK = crcnamK;
	}

	/**
	 * @return Returns the crcnamE.
	 */
	public String getCrcnamE() {
		return this.crcnamE;
	}

	/**
	 * @param crcnamE The crcnamE to set.
	 */
	public void setCrcnamE(String crcnamE) {
		this.crcnamE = crcnamE;
	}

	/**
	 * @return Returns the sortNo.
	 */
	public Integer getSortNo() {
		return this.sortNo;
	}

	/**
	 * @param sortNo The sortNo to set.
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return Returns the dispflag.
	 */
	public String getDispflag() {
		return this.dispflag;
	}

	/**
	 * @param dispflag The dispflag to set.
	 */
	public void setDispflag(String dispflag) {
		this.dispflag = dispflag;
	}

	/**
	 * @return Returns the updateno.
	 */
	public Integer getUpdateno() {
		return this.updateno;
	}

	/**
	 * @param updateno The updateno to set.
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return Returns the createdy.
	 */
	public java.util.Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * @param createdy The createdy to set.
	 */
	public void setCreatedy(java.util.Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * @return Returns the updatedy.
	 */
	public java.util.Date getUpdatedy() {
		return this.updatedy;
	}

	/**
	 * @param updatedy The updatedy to set.
	 */
	public void setUpdatedy(java.util.Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return Returns the updatskn.
	 */
	public String getUpdatskn() {
		return this.updatskn;
	}

	/**
	 * @param updatskn The updatskn to set.
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return Returns the updatuid.
	 */
	public String getUpdatuid() {
		return this.updatuid;
	}

	/**
	 * @param updatuid The updatuid to set.
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

    /**
     * @return Returns the sBunyas.
     */
    public Set getSBunyas() {
        return this.SBunyas;
    }

    /**
     * @param bunyas The sBunyas to set.
     */
    public void setSBunyas(Set bunyas) {
        this.SBunyas = bunyas;
    }

    /**
     * @return Returns the sKoukms.
     */
    public Set getSKoukms() {
        return this.SKoukms;
    }

    /**
     * @param koukms The sKoukms to set.
     */
    public void setSKoukms(Set koukms) {
        this.SKoukms = koukms;
    }

	/**
	 * @return Returns the sGakses.
	 */
	public Set getSGakses() {
		return this.SGakses;
	}

	/**
	 * @param gakses The sGakses to set.
	 */
	public void setSGakses(Set gakses) {
		this.SGakses = gakses;
	}

    /**
     * Prints crclumcd only, so the sets are never iterated while logging. With no equals or
     * hashCode, instances compare by identity: two instances holding the same crclumcd are not
     * equal in a Set.
     */
    public String toString() {
        return new ToStringBuilder(this).append("crclumcd", getCrclumcd())
        .toString();
    }

}
