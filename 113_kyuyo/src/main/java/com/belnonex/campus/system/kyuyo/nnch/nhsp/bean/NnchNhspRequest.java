/*
 * Carries one processing-year bean and a list of them for the bulk print request. getKijunDy and
 * getSyorinen read through the single jsyrdy, so setJSyrdy must be called first.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 
 * 源泉徴収票一括印刷のリクエストを意味するクラスです。
 * 
 */
public class NnchNhspRequest extends PrintKyuyoRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -2614646272719092346L;
    
    /** 給与賞与処理年マスタビーン */
    private JSyrdy jsyrdy;
    
    /** 給与賞与処理年マスタビーンのリスト */
    private List<JSyrdy> jsyrdyList;
    
    /**
     * 給与賞与処理年マスタビーンを取得します。
     * @return 給与賞与処理年マスタビーン
     */
    public JSyrdy getJSyrdy(){
        return jsyrdy;
    }
    /**
     * 給与賞与処理年マスタビーンを設定します。
     * @param jsyrdy 給与賞与処理年マスタビーン
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }
    
    /**
     * 給与賞与処理年マスタビーンのリストを取得します。
     * @return 給与賞与処理年マスタビーンのリスト
     */
    public List<JSyrdy> getJsyrdyList(){
        return jsyrdyList;
    }
    /**
     * 給与賞与処理年マスタビーンのリストを設定します。
     * @param jsyrdyList 給与賞与処理年マスタビーンのリスト
     */
    public void setJsyrdyList(List<JSyrdy> jsyrdyList) {
        this.jsyrdyList = jsyrdyList;
    }
    
    /** 
     * 基準日を取得します。
     */
    public Date getKijunDy(){
        // Throws NullPointerException when jsyrdy has not been set.
        return getJSyrdy().getKijunDy();
    }
    
    /** 
     * 処理年を取得します。
     */
    public String getSyorinen(){
        // Reads the year from the bean's composite key, so it needs both jsyrdy and its
        // getComp_id() to be non-null.
        return getJSyrdy().getComp_id().getSyorinen();
    }
}
