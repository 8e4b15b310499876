/*
 * Holds one record identified by a composite CodePK, plus four name strings, a sort number, the
 * hyoujikn string, thirty cdkan string slots, an update number, two timestamps and two updater
 * strings. Every property is a plain getter and setter pair with no validation, so any value,
 * including null, is stored as given. Equality, hashing and toString depend only on comp_id, so
 * two instances with the same key but different field values compare equal and hash alike. A
 * customProps map sits alongside the other fields for extra values, and its accessors never hand
 * out null. No method needs another to be called first.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Code POJO.
 *
 */ 
public class Code implements Serializable {


    // List of primary key [PK]

    private CodePK comp_id;

    // Fields    

    private String codnamC;
    private String codnamR;
    private String codnamK;
    private String codnamE;
    /**
     * Boxed Integer, so it can be null; code that sorts on it has to handle a missing value.
     */
    private Integer sortNo;
    private String hyoujikn;
    /**
     * cdkan01 to cdkan20 are declared here and cdkan21 to cdkan30 after the update fields, and the
     * full constructor follows this same order, so cdkan21 comes after updatuid, not after
     * cdkan20.
     */
    private String cdkan01;
    private String cdkan02;
    private String cdkan03;
    private String cdkan04;
    private String cdkan05;
    private String cdkan06;
    private String cdkan07;
    private String cdkan08;
    private String cdkan09;
    private String cdkan10;
    private String cdkan11;
    private String cdkan12;
    private String cdkan13;
    private String cdkan14;
    private String cdkan15;
    private String cdkan16;
    private String cdkan17;
    private String cdkan18;
    private String cdkan19;
    private String cdkan20;
    /**
     * Nothing in this class increments the update number; it changes only through the constructor
     * or setUpdateno.
     */
    private Integer updateno;
    /**
     * Both Date fields hold the caller's Date object itself, so later changes to that object show
     * up here.
     */
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String cdkan21;
    private String cdkan22;
    private String cdkan23;
    private String cdkan24;
    private String cdkan25;
    private String cdkan26;
    private String cdkan27;
    private String cdkan28;
    private String cdkan29;
    private String cdkan30;

    /**
     * Takes every field positionally and assigns each one unchecked. Nearly all parameters are
     * Strings, so swapping two neighbours still compiles and silently stores values in the wrong
     * fields.
     */
    public Code(
        CodePK comp_id,
        String codnamC, 
        String codnamR, 
        String codnamK, 
        String codnamE, 
        Integer sortNo,
        String hyoujikn, 
        String cdkan01, 
        String cdkan02, 
        String cdkan03,
        String cdkan04, 
        String cdkan05, 
        String cdkan06, 
        String cdkan07,
        String cdkan08, 
        String cdkan09, 
        String cdkan10, 
        String cdkan11,
        String cdkan12, 
        String cdkan13, 
        String cdkan14, 
        String cdkan15,
        String cdkan16, 
        String cdkan17, 
        String cdkan18, 
        String cdkan19,
        String cdkan20,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid,
        String cdkan21,
        String cdkan22,
        String cdkan23,
        String cdkan24,
        String cdkan25,
        String cdkan26,
        String cdkan27,
        String cdkan28,
        String cdkan29,
        String cdkan30
    ) {
        // customProps is not a parameter; its field initializer has already given it an empty
        // HashMap before this body runs.
        this.comp_id = comp_id;
        this.codnamC = codnamC;
        this.codnamR = codnamR;
        this.codnamK = codnamK;
        this.codnamE = codnamE;
        this.sortNo = sortNo;
        this.hyoujikn = hyoujikn;
        this.cdkan01 = cdkan01;
        this.cdkan02 = cdkan02;
        this.cdkan03 = cdkan03;
        this.cdkan04 = cdkan04;
        this.cdkan05 = cdkan05;
        this.cdkan06 = cdkan06;
        this.cdkan07 = cdkan07;
        this.cdkan08 = cdkan08;
        this.cdkan09 = cdkan09;
        this.cdkan10 = cdkan10;
        this.cdkan11 = cdkan11;
        this.cdkan12 = cdkan12;
        this.cdkan13 = cdkan13;
        this.cdkan14 = cdkan14;
        this.cdkan15 = cdkan15;
        this.cdkan16 = cdkan16;
        this.cdkan17 = cdkan17;
        this.cdkan18 = cdkan18;
        this.cdkan19 = cdkan19;
        this.cdkan20 = cdkan20;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.cdkan21 = cdkan21;
        this.cdkan22 = cdkan22;
        this.cdkan23 = cdkan23;
        this.cdkan24 = cdkan24;
        this.cdkan25 = cdkan25;
        this.cdkan26 = cdkan26;
        this.cdkan27 = cdkan27;
        this.cdkan28 = cdkan28;
        this.cdkan29 = cdkan29;
        this.cdkan30 = cdkan30;
    }

    /**
     * Leaves every field null except customProps, which its initializer sets to an empty map;
     * values are meant to be filled in afterwards through the setters.
     */
    public Code() {
    }
	
    /**
     * Sets only the key, two names and hyoujikn. sortNo, updateno, the timestamps and all cdkan
     * slots stay null.
     */
    public Code(
        CodePK comp_id,
        String codnamC, 
        String codnamR, 
        String hyoujikn
    ) {
        this.comp_id = comp_id;
        this.codnamC = codnamC;
        this.codnamR = codnamR;
        this.hyoujikn = hyoujikn;
    }

    public CodePK getComp_id() {
        return this.comp_id;
    }
    
    /**
     * Because equals and hashCode use comp_id, changing it while the instance is a HashSet element
     * or HashMap key leaves it in the wrong bucket, and contains or remove will then miss it.
     */
    public void setComp_id(CodePK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCodnamC() {
        return this.codnamC;
    }

    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }
    public String getCodnamR() {
        return this.codnamR;
    }

    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    public String getCodnamK() {
        return this.codnamK;
    }

    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }
    public String getCodnamE() {
        return this.codnamE;
    }

    public void setCodnamE(String codnamE) {
        this.codnamE = codnamE;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getHyoujikn() {
        return this.hyoujikn;
    }

    public void setHyoujikn(String hyoujikn) {
        this.hyoujikn = hyoujikn;
    }

    public String getCdkan01() {
        return this.cdkan01;
    }

    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    public String getCdkan02() {
        return this.cdkan02;
    }

    public void setCdkan02(String cdkan02) {
        this.cdkan02 = cdkan02;
    }
    public String getCdkan03() {
        return this.cdkan03;
    }

    public void setCdkan03(String cdkan03) {
        this.cdkan03 = cdkan03;
    }

	public String getCdkan04() {
        return this.cdkan04;
    }

    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }
	public String getCdkan05() {
        return this.cdkan05;
    }

    public void setCdkan05(String cdkan05) {
        this.cdkan05 = cdkan05;
    }
    public String getCdkan06() {
        return this.cdkan06;
    }

    public void setCdkan06(String cdkan06) {
        this.cdkan06 = cdkan06;
    }
	public String getCdkan07() {
        return this.cdkan07;
    }

    public void setCdkan07(String cdkan07) {
        this.cdkan07 = cdkan07;
    }
	public String getCdkan08() {
        return this.cdkan08;
    }

    public void setCdkan08(String cdkan08) {
        this.cdkan08 = cdkan08;
    }
    public String getCdkan09() {
        return this.cdkan09;
    }

    public void setCdkan09(String cdkan09) {
        this.cdkan09 = cdkan09;
    }
	public String getCdkan10() {
        return this.cdkan10;
    }

    public void setCdkan10(String cdkan10) {
        this.cdkan10 = cdkan10;
    }
	public String getCdkan11() {
        return this.cdkan11;
    }

    public void setCdkan11(String cdkan11) {
        this.cdkan11 = cdkan11;
    }
    public String getCdkan12() {
        return this.cdkan12;
    }

    public void setCdkan12(String cdkan12) {
        this.cdkan12 = cdkan12;
    }
	public String getCdkan13() {
        return this.cdkan13;
    }

    public void setCdkan13(String cdkan13) {
        this.cdkan13 = cdkan13;
    }
	public String getCdkan14() {
        return this.cdkan14;
    }

    public void setCdkan14(String cdkan14) {
        this.cdkan14 = cdkan14;
    }
    public String getCdkan15() {
        return this.cdkan15;
    }

    public void setCdkan15(String cdkan15) {
        this.cdkan15 = cdkan15;
    }
	public String getCdkan16() {
        return this.cdkan16;
    }

    public void setCdkan16(String cdkan16) {
        this.cdkan16 = cdkan16;
    }
	public String getCdkan17() {
        return this.cdkan17;
    }

    public void setCdkan17(String cdkan17) {
        this.cdkan17 = cdkan17;
    }
    public String getCdkan18() {
        return this.cdkan18;
    }

    public void setCdkan18(String cdkan18) {
        this.cdkan18 = cdkan18;
    }
	public String getCdkan19() {
        return this.cdkan19;
    }

    public void setCdkan19(String cdkan19) {
        this.cdkan19 = cdkan19;
    }

    public String getCdkan20() {
        return this.cdkan20;
    }

    public void setCdkan20(String cdkan20) {
        this.cdkan20 = cdkan20;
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

    /**
     * Stores the reference, not a copy.
     */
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

    public String getCdkan21() {
        return this.cdkan21;
    }

    public void setCdkan21(String cdkan21) {
        this.cdkan21 = cdkan21;
    }
    public String getCdkan22() {
        return this.cdkan22;
    }

    public void setCdkan22(String cdkan22) {
        this.cdkan22 = cdkan22;
    }

	public String getCdkan23() {
        return this.cdkan23;
    }

    public void setCdkan23(String cdkan23) {
        this.cdkan23 = cdkan23;
    }

    public String getCdkan24() {
        return this.cdkan24;
    }

    public void setCdkan24(String cdkan24) {
        this.cdkan24 = cdkan24;
    }
	public String getCdkan25() {
        return this.cdkan25;
    }

    public void setCdkan25(String cdkan25) {
        this.cdkan25 = cdkan25;
    }

    public String getCdkan26() {
        return this.cdkan26;
    }

    public void setCdkan26(String cdkan26) {
        this.cdkan26 = cdkan26;
    }
	public String getCdkan27() {
        return this.cdkan27;
    }

    public void setCdkan27(String cdkan27) {
        this.cdkan27 = cdkan27;
    }

    public String getCdkan28() {
        return this.cdkan28;
    }

    public void setCdkan28(String cdkan28) {
        this.cdkan28 = cdkan28;
    }
	public String getCdkan29() {
        return this.cdkan29;
    }

    public void setCdkan29(String cdkan29) {
        this.cdkan29 = cdkan29;
    }

    public String getCdkan30() {
        return this.cdkan30;
    }

    public void setCdkan30(String cdkan30) {
        this.cdkan30 = cdkan30;
    }

    /**
     * Only comp_id is printed, through CodePK's own toString; no other field appears, so two
     * logged instances with the same key look identical.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    // [PK] ----------------------------------------------------------------

    public boolean equals(Object other) {
        // Same-reference shortcut; it also keeps the result reflexive when comp_id is null.
        if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		// instanceof also accepts subclasses of Code, and it returns false for null, so the check
		// above only makes the null case explicit.
		if ( !(other instanceof Code) ) return false;
		Code castOther = (Code) other; 
        
		// EqualsBuilder compares the keys with CodePK.equals. If both keys are null it reports
		// equal, so two keyless instances count as the same; if only one is null it reports
		// unequal.
		return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        // Built from the key alone, which keeps it consistent with equals. Every instance without
        // a key gets the same fixed hash value.
        return new HashCodeBuilder()
        	.append(getComp_id())
            .toHashCode();
    }
    
    // Utility properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Creates the map lazily if the field is null, so callers never get null. The live map is
     * returned, so a caller's put or remove changes this object directly.
     */
    public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is replaced by a new empty map instead of being stored. A non-null map is
	 * kept by reference, not copied, so the caller's later changes to it show here.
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
