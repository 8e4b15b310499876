package com.belnonex.campus.system.kyuyo.zuij.ngjp.bean;

import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 ******************************************************************************
 * パラメータ保持 Bean クラス
 * 
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）Batch処理で設定してある、各処理で使用する動的パラメータ情報を含むクラス。<br>
 ******************************************************************************
 */
public class ZuijNgjpRequest extends PrintKyuyoRequest {
    
    /** 職員番号の並び順 */
    public static final String SORT_KYSYK_NO = "jagmti.kysykNo";
    
    /** 氏名(カナ)の並び順 */
    public static final String SORT_SHIMEI_K = "jagmti.shimeiK";
    
    /** 改ページキー(費目コード) */
    public static final String BK_HIMOKU = "himokucd";

    /** 月毎項目数 */
    public static final int ITEM_MONTH = 12;
    
    /** 時間外項目数 */
    public static final int ITEM_JIKANGAI = 4;
    
    /** serialVersionUID */
    private static final long serialVersionUID = 5992190567722974195L;

    /**
     * 金額形態
     */
    public enum METYPE {
       /**
        * Exactly two forms; the meType field starts null, so code switching on it must also handle
        * the unset case.
        */
       KAISUKEI, KINGAKUKEI
    }
    
    /**
     * 項目存在
     */
    public enum KOTYPE{
        /**
         * Exactly two states; koType likewise stays null until setKoType is called.
         */
        ARI, NASHI
    }

    /** 項目存在 */
    private KOTYPE koType;
    
    /** 金額形態 */
    private METYPE meType;
    
    /** 控除科目コード */
    private String himokucd;
    
    /** 対象年 */
    private String taisyonen;
    
    /** 改ページ項目 */
    private BreakKeyItemList breakkey;
    
    /** 作成日 */
    private Date sakuseday;
    
    /**
     * 項目存在を取得する。
     * @return koType
     */
    public KOTYPE getKoType() {
        return koType;
    }

    /**
     * 項目存在を設定する。
     * @param koType セットする koType
     */
    public void setKoType(KOTYPE koType) {
        this.koType = koType;
    }

    /**
     * 金額形態を取得する。
     * @return meType
     */
    public METYPE getMeType() {
        return meType;
    }

    /**
     * 金額形態を設定する。
     * @param meType セットする meType
     */
    public void setMeType(METYPE meType) {
        this.meType = meType;
    }

    /**
     * 控除科目コードを取得する。
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 控除科目コードを設定する。
     * @param himokucd セットする himokucd
     */
    public void setHimokucd(String himokucd) {
        // BK_HIMOKU holds "himokucd", the same text as this property's name, so keep the two in
        // step if either is renamed.
        this.himokucd = himokucd;
    }

    /**
     * 対象年を取得する。
     * @return taisyonen
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * 対象年を設定する。
     * @param taisyonen セットする taisyonen
     */
    public void setTaisyonen(String taisyonen) {
        // The year is kept as a String, so no numeric or range check is applied when it is set.
        this.taisyonen = taisyonen;
    }
    
    /**
     * 改ページ項目を取得する。
     * @return breakkey
     */
    public BreakKeyItemList getBreakkey() {
        return breakkey;
    }

    /**
     * 改ページ項目を設定する。
     * @param breakkey セットする breakkey
     */
    public void setBreakkey(BreakKeyItemList breakkey) {
        this.breakkey = breakkey;
    }

    /**
     * 作成日を取得する。
     * @return sakuseday
     */
    public Date getSakuseday() {
        return sakuseday;
    }

    /**
     * 作成日を設定する。
     * @param sakuseday セットする sakuseday
     */
    public void setSakuseday(Date sakuseday) {
        // The Date is stored as given, not copied, so later changes to the caller's object also
        // change the value held here.
        this.sakuseday = sakuseday;
    }

}
