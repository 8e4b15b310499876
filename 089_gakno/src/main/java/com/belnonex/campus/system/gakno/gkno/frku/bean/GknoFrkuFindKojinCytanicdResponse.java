package com.belnonex.campus.system.gakno.gkno.frku.bean;

import java.io.Serializable;

/**
 * 科目振替処理／個人の徴収単位Response
 */
public class GknoFrkuFindKojinCytanicdResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2310412974935966878L;

    /** 対象ＩＤ */
    private Integer taisyId;

    /** 対象番号 */
    private String taisyono;

    /** 徴収単位コード */
    private String cytanicd;

    /** 徴収単位名称 */
    private String cytnamR;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /**
     * 対象ＩＤ
     * 
     * @return taisyId 対象ＩＤ
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象ＩＤ
     * 
     * @param taisyId 対象ＩＤ
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 対象番号
     * 
     * @return taisyono 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象番号
     * 
     * @param taisyono 対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 徴収単位コード
     * 
     * @return cytanicd 徴収単位コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 徴収単位コード
     * 
     * @param cytanicd 徴収単位コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収単位名称
     * 
     * @return cytnamR 徴収単位名称
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * 徴収単位名称
     * 
     * @param cytnamR 徴収単位名称
     */
    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * 設置コード
     * 
     * @return settiCd 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コード
     * 
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1
     * 
     * @return syozkcd1 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2
     * 
     * @return syozkcd2 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3
     * 
     * @return syozkcd3 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4
     * 
     * @return syozkcd4 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5
     * 
     * @return syozkcd5 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
}
