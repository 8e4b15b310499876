/*
 * Holds one row of the withholding-ledger list. To the per-person fields of JKysykBaseResponse it
 * adds the expense item and deduction item codes, the payment timing, the 当退 category and a
 * numeric value. The DAO and the application service both return lists of these objects, one
 * object per row. No field has a default, so any column a query does not fill stays null.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.bean;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;

public class GtjiKnmiResponse extends JKysykBaseResponse{

    private static final long serialVersionUID = -5790332501096222800L;

    private String himokucd;           // 費目コード
    private String himokrya;           // 費目略称
    private String ksnkmkcd;           // 控除項目コード
    private String kskmsycd;           // 控除項目明細コード
    private String shiharaijiki;       // 支払時期
    private String ataikn;             // 当退区分
    /**
     * Kept as BigDecimal so amounts keep exact decimal digits; it is null, not zero, when nothing
     * was set.
     */
    private BigDecimal value;          // 数値
    /**
     * jkykin, cdkan09 and cdkan10 have no comments; they are private holders reached only through
     * the accessors below.
     */
    private JKykin jkykin;
    private String cdkan09;
    private String cdkan10;

    public String getHimokucd(){
        return this.himokucd;
    }

    public void setHimokucd(String himokucd){
        this.himokucd = himokucd;
    }

    public String getHimokrya(){
        return himokrya;
    }

    public void setHimokrya(String himokrya){
        this.himokrya = himokrya;
    }

    public String getKsnkmkcd(){
        return this.ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd){
        this.ksnkmkcd = ksnkmkcd;
    }

    public String getKskmsycd(){
        return this.kskmsycd;
    }

    public void setKskmsycd(String kskmsycd){
        this.kskmsycd = kskmsycd;
    }

    public String getShiharaijiki(){
        return shiharaijiki;
    }

    public void setShiharaijiki(String shiharaijiki){
        this.shiharaijiki = shiharaijiki;
    }

    public String getAtaikn(){
        return this.ataikn;
    }

    public void setAtaikn(String ataikn){
        this.ataikn = ataikn;
    }

    public BigDecimal getValue(){
        return this.value;
    }

    public void setValue(BigDecimal value){
        this.value = value;
    }

    public JKykin getJkykin() {
        return jkykin;
    }

    public void setJkykin(JKykin jkykin) {
        this.jkykin = jkykin;
    }

    public String getCdkan09(){
        return cdkan09;
    }

    public void setCdkan09(String cdkan09){
        this.cdkan09 = cdkan09;
    }

    public String getCdkan10(){
        return cdkan10;
    }

    public void setCdkan10(String cdkan10){
        this.cdkan10 = cdkan10;
    }

}
