package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 就学照会／授受明細Response
 */
public class GknoSyjrSyunoMeisaiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3026044905249891996L;

    /** 収納履歴ID */
    private Integer syrrkId;

    /** 収納日 */
    private Date syunoudy;

    /** 口座名称 */
    private String koznamR;

    /** 振替区分 */
    private String frikaekn;

    /** 徴収科目コード */
    private String cyokmkcd;

    /** 徴収内訳コード */
    private String cyouwkcd;

    /** 収納額 */
    private Long syunoyen;

    /**
     * 収納履歴ID
     * 
     * @return syrrkId 収納履歴ID
     */
    public Integer getSyrrkId() {
        return syrrkId;
    }

    /**
     * 収納履歴ID
     * 
     * @param syrrkId 収納履歴ID
     */
    public void setSyrrkId(Integer syrrkId) {
        this.syrrkId = syrrkId;
    }

    /**
     * 収納日
     * 
     * @return syunoudy 収納日
     */
    public Date getSyunoudy() {
        return syunoudy;
    }

    /**
     * 収納日
     * 
     * @param syunoudy 収納日
     */
    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

    /**
     * 口座名称
     * 
     * @return koznamR 口座名称
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * 口座名称
     * 
     * @param koznamR 口座名称
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * 振替区分
     * 
     * @return frikaekn 振替区分
     */
    public String getFrikaekn() {
        return frikaekn;
    }

    /**
     * 振替区分
     * 
     * @param frikaekn 振替区分
     */
    public void setFrikaekn(String frikaekn) {
        this.frikaekn = frikaekn;
    }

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
     * 収納額
     * 
     * @return syunoyen 収納額
     */
    public Long getSyunoyen() {
        return syunoyen;
    }

    /**
     * 収納額
     * 
     * @param syunoyen 収納額
     */
    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }
}
