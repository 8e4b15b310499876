/*
 * Pairs a deduction item code and a detail code with the municipality name of that detail and a
 * sort number. GtjiKnmpRequest.jkkvalList holds these so that municipality names are fetched only
 * once. The code fields hold comma-separated lists, so one bean can cover several items in input
 * order.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import java.io.Serializable;

public class GtjiKnmpJkkvalBean implements Serializable{

    private static final long serialVersionUID = -5450100862641094305L;

    private String ksnkmkcd;                   // 個人情報の控除項目コードの入力順（カンマ区切り）
    private String kskmsycd;                   // 個人情報の控除項目明細コードの入力順（カンマ区切り）
    private String kskmsnam;                   // 控除項目明細の自治体名称
    /**
     * Boxed Integer, so it is null when the empty constructor is used, and sorting on it must
     * handle null.
     */
    private Integer sortNo;                    // ソートの順

    public GtjiKnmpJkkvalBean(String ksnkmkcd,String kskmsycd,String kskmsnam,Integer sortNo){
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.kskmsnam = kskmsnam;
        this.sortNo = sortNo;
    }

    public GtjiKnmpJkkvalBean(){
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
