/*
 * Holds one record identified by the single string crclumcd, with four name strings, the integer
 * pair crcnenF and crcnenT, several code strings, audit fields, and ten Set collections of related
 * records under the Children heading. Equals and hashCode are not overridden, so two instances are
 * equal only when they are the same object; Code and Crgpa instead compare by key. toString shows
 * only crclumcd. The collections are raw Sets held by reference, and three getters return them as
 * typed sets without checking their elements. customProps behaves as in Code.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Crclm POJO.
 *
 */ 
public class Crclm implements Serializable {


    // Fields    

    private String crclumcd;
    private String crcnamC;
    private String crcnamR;
    private String crcnamK;
    private String crcnamE;
    /**
     * crcnenF and crcnenT are independent Integers; nothing here enforces any ordering between
     * them or rejects null.
     */
    private Integer crcnenF;
    private Integer crcnenT;
    private String hykgrpcd;
    private Integer sortNo;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String maxgrdcd;
    private String settiCd;
    /**
     * The five syozkcd values are separate fields, each with its own accessor pair, rather than a
     * list.
     */
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;
    private Integer minzinen;    
    private String hkjnnamc;
    private String hkjnname;
    private Integer updateno;
    /**
     * zentes is declared first among the sets, but both constructors take it fifth, after bunyas;
     * positional callers must follow the parameter order, not this one.
     */
    private Set zentes;    
    private Set gpakes;
    private Set gakses;
    private Set rslmts;
    private Set bunyas;
    
    /**
     * These sets, like those above, start null unless a constructor or setter supplies them.
     */
    private Set crkams;
    private Set crkmrs;
    private Set crtkms;
    private Set haitas;
    private Set crskks;
       
    /**
     * Assigns every argument as given. The sets are stored by reference, so elements the caller
     * adds to them later become this record's children.
     */
    public Crclm(
        String crclumcd, 
        String crcnamC, 
        String crcnamR, 
        String crcnamK, 
        String crcnamE, 
        Integer crcnenF, 
        Integer crcnenT, 
        String hykgrpcd, 
        Integer sortNo, 
        Date createdy, 
        Date updatedy, 
        String updatskn, 
        String updatuid, 
        String maxgrdcd, 
        String settiCd, 
        String syozkcd1, 
        String syozkcd2, 
        String syozkcd3, 
        String syozkcd4, 
        String syozkcd5, 
        Integer minzinen, 
        String hkjnnamc,
        String hkjnname,
        Integer updateno,    
        Set gpakes, 
        Set gakses, 
        Set rslmts, 
        Set bunyas, 
        Set zentes, 
        Set crkams, 
        Set crkmrs, 
        Set crtkms, 
        Set haitas, 
        Set crskks 
    ) {
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.crcnamR = crcnamR;
        this.crcnamK = crcnamK;
        this.crcnamE = crcnamE;
        this.crcnenF = crcnenF;
        this.crcnenT = crcnenT;
        this.hykgrpcd = hykgrpcd;
        this.sortNo = sortNo;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.maxgrdcd = maxgrdcd;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.minzinen = minzinen;
        this.hkjnnamc = hkjnnamc;
        this.hkjnname = hkjnname;
        this.updateno = updateno;
        // No copies are made here; this object and the caller share each set.
        this.gpakes = gpakes;
        this.gakses = gakses;
        this.rslmts = rslmts;
        this.bunyas = bunyas;
        this.zentes = zentes;
        this.crkams = crkams;
        this.crkmrs = crkmrs;
        this.crtkms = crtkms;
        this.haitas = haitas;
        this.crskks = crskks;
    }

    /**
     * Leaves every set null rather than empty, so code that iterates the children after this
     * constructor has to check for null first.
     */
    public Crclm() {
    }
	
    /**
     * Sets the key, two names, hykgrpcd, maxgrdcd, minzinen and nine of the sets. crtkms is not a
     * parameter and stays null, as do the names K and E, the year pair, sortNo, the syozkcd codes
     * and the audit fields.
     */
    public Crclm(
        String crclumcd,
        String crcnamC, 
        String crcnamR, 
        String hykgrpcd,        
        String maxgrdcd,        
        Integer minzinen,        
        Set gpakes, 
        Set gakses, 
        Set rslmts, 
        Set bunyas, 
        Set zentes, 
        Set crkams, 
        Set crkmrs, 
        Set haitas, 
        Set crskks 
    ) {
        this.crclumcd = crclumcd;
        this.crcnamC = crcnamC;
        this.crcnamR = crcnamR;
        this.hykgrpcd = hykgrpcd;
        this.maxgrdcd = maxgrdcd;
        this.minzinen = minzinen;
        this.gpakes = gpakes;
        this.gakses = gakses;
        this.rslmts = rslmts;
        this.bunyas = bunyas;
        this.zentes = zentes;
        this.crkams = crkams;
        this.crkmrs = crkmrs;
        this.haitas = haitas;
        this.crskks = crskks;
    }


    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    public String getCrcnamC() {
        return this.crcnamC;
    }

    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }
    public String getCrcnamR() {
        return this.crcnamR;
    }

    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }
    
    public String getCrcnamK() {
        return this.crcnamK;
    }

    public void setCrcnamK(String crcnamK) {
        this.crcnamK = crcnamK;
    }

    public String getCrcnamE() {
        return this.crcnamE;
    }

    public void setCrcnamE(String crcnamE) {
        this.crcnamE = crcnamE;
    }

    public Integer getCrcnenF() {
        return this.crcnenF;
    }

    public void setCrcnenF(Integer crcnenF) {
        this.crcnenF = crcnenF;
    }
    public Integer getCrcnenT() {
        return this.crcnenT;
    }

    public void setCrcnenT(Integer crcnenT) {
        this.crcnenT = crcnenT;
    }
    
    public String getHykgrpcd() {
        return this.hykgrpcd;
    }

    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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

    public String getMaxgrdcd() {
        return this.maxgrdcd;
    }

    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }
    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }
    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
    public Integer getMinzinen() {
        return this.minzinen;
    }

    public void setMinzinen(Integer minzinen) {
        this.minzinen = minzinen;
    }
    public String getHkjnnamc() {
        return this.hkjnnamc;
    }

    public void setHkjnnamc(String hkjnnamc) {
        this.hkjnnamc = hkjnnamc;
    }
    
    public String getHkjnname() {
        return this.hkjnname;
    }

    public void setHkjnname(String hkjnname) {
        this.hkjnname = hkjnname;
    }
    
    //---- Children --------------------------
        
    public Set getGpakes() {
        // Returns the held set itself, possibly null. Changes made through it change this record's
        // children.
        return this.gpakes;
    }
    
    public void setGpakes(Set gpakes) {
        this.gpakes = gpakes;
    }    

    public Set getGakses() {
        return this.gakses;
    }
    
    public void setGakses(Set gakses) {
        this.gakses = gakses;
    }
        
    public Set getRslmts() {
        return this.rslmts;
    }
    
    public void setRslmts(Set rslmts) {
        this.rslmts = rslmts;
    }    
        
    /**
     * The raw field is returned as Set<Bunya> by unchecked conversion, so no element is checked. A
     * non-Bunya element only fails, with ClassCastException, when a caller reads it as a Bunya.
     */
    public Set<Bunya> getBunyas() {
        return this.bunyas;
    }
    
    /**
     * Takes a raw Set, so nothing stops elements of other types from reaching the typed getter
     * above.
     */
    public void setBunyas(Set bunyas) {
        this.bunyas = bunyas;
    }        
    /**
     * Same unchecked conversion as getBunyas, here to Set<Crkam>.
     */
    public Set<Crkam> getCrkams() {
        return this.crkams;
    }
    
    public void setCrkams(Set crkams) {
        this.crkams = crkams;
    }    
    public Set getCrkmrs() {
        return this.crkmrs;
    }
    
    public void setCrkmrs(Set crkmrs) {
        this.crkmrs = crkmrs;
    }
    public Set getCrtkms() {
        return this.crtkms;
    }
    
    public void setCrtkms(Set crtkms) {
        this.crtkms = crtkms;
    }    
    
    public Set getZentes() {
        return this.zentes;
    }
    
    public void setZentes(Set zentes) {
        this.zentes = zentes;
    }    
    
    /**
     * Same unchecked conversion, here to Set<Haita>.
     */
    public Set<Haita> getHaitas() {
        return this.haitas;
    }
    
    public void setHaitas(Set haitas) {
        this.haitas = haitas;
    }    
            
   public Set getCrskks() {
        return this.crskks;
    }
    
    public void setCrskks(Set crskks) {
        this.crskks = crskks;
    }    

    /**
     * Prints only crclumcd, so the sets are never walked, even when they are large.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .toString();
    }

    // Utility properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Lazily replaces a null field with an empty map and returns the live map, which callers can
     * change directly.
     */
    public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument becomes a new empty map; any other map is shared with the caller, not
	 * copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) { 
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}   
}
