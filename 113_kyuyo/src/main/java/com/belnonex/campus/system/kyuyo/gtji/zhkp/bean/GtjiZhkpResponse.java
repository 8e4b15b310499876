/*
 * Holds one row of the retroactive pay reason list, as the DAO's findGtjiZhkpList returns a list
 * of these. Most compared values come in Moto and Saki pairs (processing date, rate, amount) so
 * both sides can be shown together. A row is filled either by the 25-argument constructor or by
 * the no-argument constructor plus setters. Nothing is validated or derived: every getter returns
 * exactly what was stored, null included. The fixed serialVersionUID keeps already serialized rows
 * readable after a recompile, as long as the fields stay compatible.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 遡及事由条件記票Response
 */
public class GtjiZhkpResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 1696252446604954871L;
    /**教員ID*/
    private Integer kyosyoid;
    
    /** 給与遡及申請No*/
    private String kysykNo;
    
    /** 氏名*/
    private String shimeiC;
    
    /** シメイＫ*/
    private String shimeiK;
    
    /** 支払機関名をローマ字*/
    private String shiharaikn;
        
    /** 給与明細コード*/
    private String ksnkmkcd;
    
    /** 給与名称*/
    private String codnamC;
    
    /** 処理対象日（元）*/
    private Date syoritdyMoto;
    /** 処理対象日（先）*/
    private Date syoritdySaki;
    
    /** 支給率（%）（元）*/
    private String shikyuknMoto;
    /** 支給率（%）（先）*/
    private String shikyuknSaki;
        
    /** 金額_価値（元）*/
    private BigDecimal valueMoto;
    
    /** 金額_価値（先）*/
    private BigDecimal valueSaki;
    
    /** 金額/率*/
    private BigDecimal savalue;
    
    /** 摘要No*/
    private Integer keyakNo;
    
    /** 支給期間変更*/
    private String zaisykkn;
    
    /** 人事用給与情報（対象年）*/
    private String settiCd;
    
    /** 属性コード1*/
    private String syozkcd1;
    
    /** 属性コード2*/
    private String syozkcd2;
    
    /** 属性コード3*/
    private String syozkcd3;
    
    /** 属性コード4*/
    private String syozkcd4;
    
    /** 属性コード5*/
    private String syozkcd5;
    
    /** 給与属性マスタ_名称*/
    private String kszknamc;
    
    /** 身分コード*/
    private String mibunCd;
    
    /** 給与引去項目表_給与明細コード_名称*/
    private String mcodnamc;
        
    /**
     * Arguments map one to one, in order, onto the fields. Most neighbouring parameters are
     * Strings, so swapping two of them (for example syozkcd2 and syozkcd3, or codnamC and
     * mcodnamc) still compiles and silently fills the wrong columns. Any caller that passes
     * arguments by position must follow this exact order.
     */
    public GtjiZhkpResponse(Integer kyosyoid, String kysykNo, String shimeiC, String shimeiK, String shiharaikn,
            String ksnkmkcd, String codnamC, Date syoritdyMoto, Date syoritdySaki, String shikyuknMoto,
            String shikyuknSaki, BigDecimal valueMoto, BigDecimal valueSaki, BigDecimal savalue, Integer keyakNo,
            String zaisykkn, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4,
            String syozkcd5, String kszknamc, String mibunCd, String mcodnamc) {
        super();
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shiharaikn = shiharaikn;
        this.ksnkmkcd = ksnkmkcd;
        this.codnamC = codnamC;
        // Both Date arguments are stored as the same objects, not copies. A caller that later
        // changes its Date also changes this row.
        this.syoritdyMoto = syoritdyMoto;
        this.syoritdySaki = syoritdySaki;
        // Rates are kept as the text they arrive in. Unlike the amounts, they are not parsed or
        // scaled here.
        this.shikyuknMoto = shikyuknMoto;
        this.shikyuknSaki = shikyuknSaki;
        this.valueMoto = valueMoto;
        this.valueSaki = valueSaki;
        // savalue is stored on its own. Nothing here computes it from valueMoto and valueSaki, so
        // it does not have to equal their difference.
        this.savalue = savalue;
        this.keyakNo = keyakNo;
        this.zaisykkn = zaisykkn;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.kszknamc = kszknamc;
        this.mibunCd = mibunCd;
        this.mcodnamc = mcodnamc;
    }

    /**
     * Leaves every field null, and the boolean-free design means no field gets a non-null default.
     * Code that builds a row piece by piece must set each field it reads later.
     */
    public GtjiZhkpResponse() {
        super();
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getShiharaikn() {
        return shiharaikn;
    }

    public void setShiharaikn(String shiharaikn) {
        this.shiharaikn = shiharaikn;
    }

    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    public String getCodnamC() {
        return codnamC;
    }

    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * Returns the stored Date itself, so changes made through this reference show up in the row.
     */
    public Date getSyoritdyMoto() {
        return syoritdyMoto;
    }

    public void setSyoritdyMoto(Date syoritdyMoto) {
        this.syoritdyMoto = syoritdyMoto;
    }
    
    public Date getSyoritdySaki() {
        return syoritdySaki;
    }

    public void setSyoritdySaki(Date syoritdySaki) {
        this.syoritdySaki = syoritdySaki;
    }
    
    /**
     * May return null when the row was built without a rate. Nothing here converts a missing rate
     * to zero.
     */
    public String getShikyuknMoto() {
        return shikyuknMoto;
    }

    public void setShikyuknMoto(String shikyuknMoto) {
        this.shikyuknMoto = shikyuknMoto;
    }
    
    public String getShikyuknSaki() {
        return shikyuknSaki;
    }

    public void setShikyuknSaki(String shikyuknSaki) {
        this.shikyuknSaki = shikyuknSaki;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot change the row, unlike
     * the Date getters.
     */
    public BigDecimal getValueMoto() {
        return valueMoto;
    }

    public void setValueMoto(BigDecimal valueMoto) {
        this.valueMoto = valueMoto;
    }
    
    public BigDecimal getValueSaki() {
        return valueSaki;
    }

    public void setValueSaki(BigDecimal valueSaki) {
        this.valueSaki = valueSaki;
    }

    public BigDecimal getSavalue() {
        return savalue;
    }

    public void setSavalue(BigDecimal savalue) {
        this.savalue = savalue;
    }

    /**
     * Integer rather than int, so an unset or absent value comes back as null. Unboxing it without
     * a check throws NullPointerException.
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }
    
    public String getZaisykkn() {
        return zaisykkn;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five syozkcd fields are independent slots with no ordering or uniqueness enforced. Any
     * of them can be null while a higher-numbered one is set.
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    
    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    
    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    
    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Stored separately from the syozkcd codes. Nothing here checks that this name matches any of
     * them.
     */
    public String getKszknamc() {
        return kszknamc;
    }

    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }
    
    /**
     * Kept apart from codnamC. The two come from the 7th and 25th constructor arguments and are
     * never reconciled here.
     */
    public String getMcodnamc() {
        return mcodnamc;
    }

    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }

}
