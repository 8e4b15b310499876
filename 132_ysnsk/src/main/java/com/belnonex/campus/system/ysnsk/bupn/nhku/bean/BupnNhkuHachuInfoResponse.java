/*
 * Extends the HBupin entity with the order date and the purchase and supplier codes that the
 * order-info panel shows. BupnNhkuHachuBasePanel keeps this bean and copies these three fields
 * back into an update request.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.bean;

import com.belnonex.campus.domain.entity.HBupin;

import java.util.Date;

/**
 * 購買発注物品情報
 */
public class BupnNhkuHachuInfoResponse extends HBupin {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1073763370319780229L;

    /**
     * 発注日
     */
    private Date hattyudy;

    /**
     * 購入先コード
     */
    private String kounyucd;

    /**
     * 仕入先コード
     */
    private String siharacd;

    /**
     * getHattyudy
     * @return hattyudy
     */
    public Date getHattyudy() {
        // Returns the stored Date object itself, so a caller that changes it also changes this
        // bean.
        return hattyudy;
    }

    /**
     * setHattyudy
     * @param hattyudy
     */
    public void setHattyudy(Date hattyudy) {
        // Stores the caller's Date reference, not a copy.
        this.hattyudy = hattyudy;
    }

    /**
     * getKounyucd
     * @return kounyucd
     */
    public String getKounyucd() {
        return kounyucd;
    }

    /**
     * setKounyucd
     * @param kounyucd
     */
    public void setKounyucd(String kounyucd) {
        // Accepts null, and applies no format check to the code.
        this.kounyucd = kounyucd;
    }

    /**
     * getSiharacd
     * @return siharacd
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * setSiharacd
     * @param siharacd
     */
    public void setSiharacd(String siharacd) {
        // Accepts null, and applies no format check to the code.
        this.siharacd = siharacd;
    }

}
