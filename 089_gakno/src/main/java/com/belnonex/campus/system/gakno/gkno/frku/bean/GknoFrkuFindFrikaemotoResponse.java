package com.belnonex.campus.system.gakno.gkno.frku.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 科目振替処理／振替元Response
 */
public class GknoFrkuFindFrikaemotoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2852620545945442658L;

    /** 徴収科目コード */
    private String cyokmkcd;

    /** 徴収内訳コード */
    private String cyouwkcd;

    /** 徴収内訳名称 */
    private String cuwnamR;

    /** 収納額 */
    private BigDecimal syunoyen;

    /** 振替額 */
    private BigDecimal frikayen;

    /**
     * 徴収科目コード
     * 
     * @return cyokmkcd 徴収科目コード
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 徴収科目コード
     * 
     * @param cyokmkcd 徴収科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @return cyouwkcd 徴収内訳コード
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @param cyouwkcd 徴収内訳コード
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * 徴収内訳名称
     * 
     * @return cuwnamR 徴収内訳名称
     */
    public String getCuwnamR() {
        return cuwnamR;
    }

    /**
     * 徴収内訳名称
     * 
     * @param cuwnamR 徴収内訳名称
     */
    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }

    /**
     * 収納額
     * 
     * @return syunoyen 収納額
     */
    public BigDecimal getSyunoyen() {
        return syunoyen;
    }

    /**
     * 収納額
     * 
     * @param syunoyen 収納額
     */
    public void setSyunoyen(BigDecimal syunoyen) {
        this.syunoyen = syunoyen;
    }

    /**
     * 振替額
     * 
     * @return frikayen 振替額
     */
    public BigDecimal getFrikayen() {
        return frikayen;
    }

    /**
     * 振替額
     * 
     * @param frikayen 振替額
     */
    public void setFrikayen(BigDecimal frikayen) {
        this.frikayen = frikayen;
    }
}
