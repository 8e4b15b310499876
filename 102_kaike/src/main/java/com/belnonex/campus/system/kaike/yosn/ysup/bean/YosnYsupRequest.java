/*
 * Holds the search and print settings for the budget-vs-actual summary; the DAO queries and the
 * batch factory both take it as input. On top of the common settlement request, it keeps two pairs
 * of department-level and department-code values, a break list of HBmnlv records, and the account
 * and school codes. getBmnlvlkn reads the department category from the first break key in the
 * print settings. setBmnlvlInfoList flattens each department's code list into the inherited
 * bumoncds.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.bean;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 予実集計（予算）リクエストクラス<br>
 */
public class YosnYsupRequest extends KaikKsnComRequest {

    private static final long serialVersionUID = 7028369941697861435L;

    /** 以下 PrintAppyllication用情報保持フィールド **/

    /** 年来区分(yosn_ysup.kuraikn) */
    private String kuraikn;

    /** 前々年予算(yosn_ysup.zenenysn) */
    private Integer zenenysn;
    /**
     * No setter validates or defaults these paired values, so each stays null until it is set.
     */
    private String bmnlvlkn1;
    private String bmnlvlkn2;

    private String bmnCodeKn1;
    private String bmnCodeKn2;

    /** 部門BREAK用のリスト */
    private List<HBmnlv> bumonBreakList;

    /** 会計ID */
    private String kaitnicd;

    /** 学校コード */
    private String gakkoucd;

    
    /**
     * 年来区分を取得します.
     * 
     * @return the kuraiKn
     */
    public String getKuraikn() {
        return kuraikn;
    }

    
    /**
     * 年来区分を設定します.
     * 
     * @param kuraiKn the kuraiKn to set
     */
    public void setKuraikn(String kuraiKn) {
        this.kuraikn = kuraiKn;
    }

    
    /**
     * 前々年予算を取得します.
     * 
     * @return the zenenysn
     */
    public Integer getZenenysn() {
        return zenenysn;
    }

    
    /**
     * 前々年予算を設定します.
     * 
     * @param zenenysn the zenenysn to set
     */
    public void setZenenysn(Integer zenenysn) {
        this.zenenysn = zenenysn;
    }

    
    public String getBmnlvlkn1() {
        return bmnlvlkn1;
    }

    
    public void setBmnlvlkn1(String bmnlvlkn1) {
        this.bmnlvlkn1 = bmnlvlkn1;
    }

    
    public String getBmnlvlkn2() {
        return bmnlvlkn2;
    }

    
    public void setBmnlvlkn2(String bmnlvlkn2) {
        this.bmnlvlkn2 = bmnlvlkn2;
    }

    
    public String getBmnCodeKn1() {
        return bmnCodeKn1;
    }

    
    public void setBmnCodeKn1(String bmnCodeKn1) {
        this.bmnCodeKn1 = bmnCodeKn1;
    }

    
    public String getBmnCodeKn2() {
        return bmnCodeKn2;
    }

    
    public void setBmnCodeKn2(String bmnCodeKn2) {
        this.bmnCodeKn2 = bmnCodeKn2;
    }
    
    
    /**
     * BREAK処理用リストを取得します.
     * 
     * @return the bumonBreakList
     */
    public List<HBmnlv> getBumonBreakList() {
        return bumonBreakList;
    }
    
    
    /**
     * BREAK処理用リストを設定します.
     * 
     * @param bumonBreakList the bumonBreakList to set
     */
    public void setBumonBreakList(List<HBmnlv> bumonBreakList) {
        this.bumonBreakList = bumonBreakList;
    }
    
    
    /**
     * @return the kaitnicd
     */
    public String getKaitnicd() {
        return kaitnicd;
    }
    
    
    /**
     * @param kaitnicd the kaitnicd to set
     */
    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }
    
    
    /**
     * @return the gakkoucd
     */
    public String getGakkoucd() {
        return gakkoucd;
    }
    
    
    /**
     * @param gakkoucd the gakkoucd to set
     */
    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }
    
    
    /**
     * 先頭のBREAKキー項目を部門区分として取得します.
     * 
     * @return the Bmnlvlkn
     */
    public String getBmnlvlkn() {
        // Needs the print info, its break page and a non-empty break key list. A null anywhere in
        // the chain throws NullPointerException, and an empty list fails on get(0). If the first
        // entry is not a BreakKeyItem, the cast throws ClassCastException.
        return ((BreakKeyItem) getPrintInfo().getBreakPage().getBreakKeyItemList().get(0))
                .getItem();
    }
    
    
    /**
     * 部門情報を設定し、その部門コードをまとめて設定します.
     * 
     * @param bmnlvlInfoList 部門情報リスト
     */
    @Override
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // The parent setter runs first, so the loop below reads the stored list back through
        // getBmnlvlInfoList.
        super.setBmnlvlInfoList(bmnlvlInfoList);
        List<String> bumoncds = new ArrayList<>();
        // On null input setBumoncds is skipped, so codes set by an earlier call stay in place. An
        // empty list sets an empty code list.
        if (bmnlvlInfoList != null) {
            for (BmnlvlInfo info : this.getBmnlvlInfoList()) {
                // Codes are appended in list order and duplicates are kept. For example, infos
                // holding [A,B] and [B] give [A,B,B]. An info whose code list is null makes addAll
                // throw NullPointerException.
                bumoncds.addAll(info.getBumoncdList());
            }
            this.setBumoncds(bumoncds);
        }
    }
}
