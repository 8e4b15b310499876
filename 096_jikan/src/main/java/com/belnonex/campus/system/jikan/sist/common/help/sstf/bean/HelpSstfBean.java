package com.belnonex.campus.system.jikan.sist.common.help.sstf.bean;

import com.belnonex.campus.domain.KSiset;

import java.io.Serializable;

/**
 * 施設検索（F6）の検索結果
 */
public class HelpSstfBean extends KSiset implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3626896152710630930L;

    /** 収容人数（授業） */
    private Integer syuyoJy;

    /** 収容人数（試験） */
    private Integer syuyoSk;

    /** 収容人数（その他1） */
    private Integer syuyoT1;

    /** 収容人数（その他2） */
    private Integer syuyoT2;

    /** 収容人数（その他3） */
    private Integer syuyoT3;

    /** 設備 */
    private String setubi;

    /** 予約申請有効期間 */
    private String yoyakuShinseiYukoKikan;

    /**
     * 収容人数（授業）
     * 
     * @return syuyoJy 収容人数（授業）
     */
    public Integer getSyuyoJy() {
        return syuyoJy;
    }

    /**
     * 収容人数（授業）
     * 
     * @param syuyoJy 収容人数（授業）
     */
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    /**
     * 収容人数（試験）
     * 
     * @return syuyoSk 収容人数（試験）
     */
    public Integer getSyuyoSk() {
        return syuyoSk;
    }

    /**
     * 収容人数（試験）
     * 
     * @param syuyoSk 収容人数（試験）
     */
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    /**
     * 収容人数（その他1）
     * 
     * @return syuyoT1 収容人数（その他1）
     */
    public Integer getSyuyoT1() {
        return syuyoT1;
    }

    /**
     * 収容人数（その他1）
     * 
     * @param syuyoT1 収容人数（その他1）
     */
    public void setSyuyoT1(Integer syuyoT1) {
        this.syuyoT1 = syuyoT1;
    }

    /**
     * 収容人数（その他2）
     * 
     * @return syuyoT2 収容人数（その他2）
     */
    public Integer getSyuyoT2() {
        return syuyoT2;
    }

    /**
     * 収容人数（その他2）
     * 
     * @param syuyoT2 収容人数（その他2）
     */
    public void setSyuyoT2(Integer syuyoT2) {
        this.syuyoT2 = syuyoT2;
    }

    /**
     * 収容人数（その他3）
     * 
     * @return syuyoT3 収容人数（その他3）
     */
    public Integer getSyuyoT3() {
        return syuyoT3;
    }

    /**
     * 収容人数（その他3）
     * 
     * @param syuyoT3 収容人数（その他3）
     */
    public void setSyuyoT3(Integer syuyoT3) {
        this.syuyoT3 = syuyoT3;
    }

    /**
     * 設備
     * 
     * @return setubi 設備
     */
    public String getSetubi() {
        return setubi;
    }

    /**
     * 設備
     * 
     * @param setubi 設備
     */
    public void setSetubi(String setubi) {
        this.setubi = setubi;
    }

    /**
     * 予約申請有効期間
     * 
     * @return yoyakuShinseiYukoKikan 予約申請有効期間
     */
    public String getYoyakuShinseiYukoKikan() {
        return yoyakuShinseiYukoKikan;
    }

    /**
     * 予約申請有効期間
     * 
     * @param yoyakuShinseiYukoKikan 予約申請有効期間
     */
    public void setYoyakuShinseiYukoKikan(String yoyakuShinseiYukoKikan) {
        this.yoyakuShinseiYukoKikan = yoyakuShinseiYukoKikan;
    }
}
