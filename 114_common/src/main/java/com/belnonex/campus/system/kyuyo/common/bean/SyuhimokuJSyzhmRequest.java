package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 所属の集計費目を検索するリクエストです。
 *
 */
public class SyuhimokuJSyzhmRequest extends GenericPagableRequest implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -6774692701542104258L;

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

    /** 基準日 */
    private Date kijunDy;

    /**
     * 設置コードを取得します。
     * @return settiCd
     */
    public String getSettiCd() {
        // The setti code and five syozk codes are independent, and none is required by this class.
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 基準日を取得します。
     * @return kijunDy
     */
    public Date getKijunDy() {
        // This returns the stored Date itself, unlike the cloning getters in
        // SyuhimokuJKykhmRequest, so a caller's change to it alters this request.
        return kijunDy;
    }

    /**
     * 基準日を設定します。
     * @param kijunDy セットする kijunDy
     */
    public void setKijunDy(Date kijunDy) {
        // Keeps the caller's Date reference, so later edits to that Date show through here.
        this.kijunDy = kijunDy;
    }

}
