/*
 * Holds one target row for the withholding-ledger print. To the per-person fields of
 * JKysykBaseResponse it adds the expense item code, the calculation flag, the expense item
 * abbreviation and a code name. The 21-argument constructor pushes every value through the
 * setters, so one call builds a complete row, while the empty constructor leaves all fields null.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.util.Date;

public class GtjiKnmpResponse extends JKysykBaseResponse implements Serializable{

    private static final long serialVersionUID = -6289818729822816705L;

    private String himokucd;        // 費目コード
    private String calcuflg;        // 計算フラグ
    private String himoknam;        // 費目略称
    private String mcodnamc;        // マスタ用年度上異動処理コード名称

    public GtjiKnmpResponse(){

    }

    /**
     * Arguments are positional and most are String, so a caller that passes values in the wrong
     * order still compiles but fills the wrong fields.
     */
    public GtjiKnmpResponse(Integer kyosyoid,Integer keyakNo,String himokucd,String kysykNo,
            Integer kojinId,String shimeiC,Date keisttdy,Date keienddy,String shikyukn,
            String calcuflg,String ksetticd,String ksyzkcd1,String ksyzkcd2,String ksyzkcd3,
            String ksyzkcd4,String ksyzkcd5,String mibunCd,String zaisykkn,
            String mcodnamc,String kszknamr,String himoknam){
        setKyosyoid(kyosyoid);
        setKeyakNo(keyakNo);
        setHimokucd(himokucd);
        setKysykNo(kysykNo);
        setKojinId(kojinId);
        setShimeiC(shimeiC);
        setKeisttdy(keisttdy);
        setKeienddy(keienddy);
        setShikyukn(shikyukn);
        setCalcuflg(calcuflg);
        setKsetticd(ksetticd);
        setKsyzkcd1(ksyzkcd1);
        setKsyzkcd2(ksyzkcd2);
        setKsyzkcd3(ksyzkcd3);
        setKsyzkcd4(ksyzkcd4);
        setKsyzkcd5(ksyzkcd5);
        setMibunCd(mibunCd);
        setZaisykkn(zaisykkn);
        setMcodnamc(mcodnamc);
        setKszknamr(kszknamr);
        setHimoknam(himoknam);
    }

    public String getHimokucd(){
        return this.himokucd;
    }

    public void setHimokucd(String himokucd){
        this.himokucd = himokucd;
    }

    /**
     * Overrides the base getter to read this class's own calcuflg field, which the constructor
     * fills through setCalcuflg.
     */
    @Override
    public String getCalcuflg(){
        return calcuflg;
    }

    public void setCalcuflg(String calcuflg){
        this.calcuflg = calcuflg;
    }

    public String getHimoknam(){
        return himoknam;
    }

    public void setHimoknam(String himoknam){
        this.himoknam = himoknam;
    }

    public String getMcodnamc(){
        return this.mcodnamc;
    }

    /**
     * Overrides the base setter so the code name lands in this class's mcodnamc field, which
     * getMcodnamc reads.
     */
    @Override
    public void setMcodnamc(String mcodnamc){
        this.mcodnamc = mcodnamc;
    }

}
