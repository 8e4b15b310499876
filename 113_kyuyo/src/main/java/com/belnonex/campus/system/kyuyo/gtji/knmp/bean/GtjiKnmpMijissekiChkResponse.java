/*
 * Holds the key of one record found by the no-results check for the withholding-ledger print. It
 * has the same first four fields as GtjiKnmpJissekiChkResponse but no deduction item codes, so a
 * result is identified only down to the expense item code.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import java.io.Serializable;

public class GtjiKnmpMijissekiChkResponse implements Serializable{

    private static final long serialVersionUID = 1781502175368741868L;

    private Integer kyosyoid;                      // 共通項目
    private Integer kojinId;                       // 個人ＩＤ
    private Integer keyakNo;                       // 計算年月省略番号
    private String  himokucd;                      // 費目コード


    /**
     * The four-argument constructor fills the whole key; the empty one leaves every field null.
     */
    public GtjiKnmpMijissekiChkResponse(Integer kyosyoid,Integer kojinId,Integer keyakNo,String himokucd){
        this.kyosyoid = kyosyoid;
        this.kojinId = kojinId;
        this.keyakNo = keyakNo;
        this.himokucd = himokucd;
    }

    public GtjiKnmpMijissekiChkResponse(){
    }

    public Integer getKyosyoid(){
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid){
        this.kyosyoid = kyosyoid;
    }

    public Integer getKojinId(){
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId){
        this.kojinId = kojinId;
    }

    public Integer getKeyakNo(){
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo){
        this.keyakNo = keyakNo;
    }

    public String getHimokucd(){
        return this.himokucd;
    }

    public void setHimokucd(String himokucd){
        this.himokucd = himokucd;
    }

}
