/*
 * Same shape as GtjiKnmpJkkvalBean, but its code fields list the deduction item and detail codes
 * comma-separated in output order rather than input order, next to the municipality name and a
 * sort number.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import java.io.Serializable;

public class GtjiKnmpMejhsBean implements Serializable{

    private static final long serialVersionUID = -5450100862641094305L;

    private String ksnkmkcd;                   // 個人情報の控除項目コードの出力順（カンマ区切り）
    private String kskmsycd;                   // 個人情報の控除項目明細コードの出力順（カンマ区切り）
    private String kskmsnam;                   // 控除項目明細の自治体名称
    private Integer sortNo;                    // ソートの順

    /**
     * Fills all four fields in one call in the order codes, name, sort number; swapping the two
     * code strings would still compile, since both are String.
     */
    public GtjiKnmpMejhsBean(String ksnkmkcd,String kskmsycd,String kskmsnam,Integer sortNo){
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.kskmsnam = kskmsnam;
        this.sortNo = sortNo;
    }

    public GtjiKnmpMejhsBean(){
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

    public String getKskmsnam(){
        return this.kskmsnam;
    }

    public void setKskmsnam(String kskmsnam){
        this.kskmsnam = kskmsnam;
    }

    public Integer getSortNo(){
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo){
        this.sortNo = sortNo;
    }

}
