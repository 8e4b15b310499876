/*
 * Holds the key of one record found by the actual-results check for the withholding-ledger print.
 * The key is made of the shared item id, personal ID, abbreviated calculation year-month number,
 * expense item code, and the deduction item and detail codes. The six-argument constructor fills
 * every field at once, while the empty constructor leaves them all null so that setters can fill
 * them.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import java.io.Serializable;

public class GtjiKnmpJissekiChkResponse implements Serializable{

    private static final long serialVersionUID = -6895510630326909750L;

    private Integer kyosyoid;                      // 共通項目
    private Integer kojinId;                       // 個人ID
    private Integer keyakNo;                       // 計算年月省略番号
    private String  himokucd;                      // 費目コード
    private String  kesnkmcd;                      // 控除項目コード
    /**
     * This field and its accessors are spelled kesnkmcd, while the other beans use ksnkmkcd for
     * the deduction item code, so any code that matches by property name must use this spelling.
     */
    private String  kskmsycd;                      // 控除項目明細コード

    public GtjiKnmpJissekiChkResponse(Integer kyosyoid,Integer kojinId,Integer keyakNo,
            String himokucd,String kesnkmcd,String kskmsycd){
        this.kyosyoid = kyosyoid;
        this.kojinId = kojinId;
        this.keyakNo = keyakNo;
        this.himokucd = himokucd;
        this.kesnkmcd = kesnkmcd;
        this.kskmsycd = kskmsycd;
    }

    public GtjiKnmpJissekiChkResponse(){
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

    public String getKesnkmcd(){
        return this.kesnkmcd;
    }

    public void setKesnkmcd(String kesnkmcd){
        this.kesnkmcd = kesnkmcd;
    }

    public String getKskmsycd(){
        return this.kskmsycd;
    }

    public void setKskmsycd(String kskmsycd){
        this.kskmsycd = kskmsycd;
    }

}
