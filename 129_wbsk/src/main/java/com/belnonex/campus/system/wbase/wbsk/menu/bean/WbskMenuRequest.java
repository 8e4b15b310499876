/*
 * Serializable search condition for the admin menu data: a display menu type, a kjnsyucd, a
 * devicekn and two boolean switches, findKjsuk and findKjnkg. It holds plain fields with getters
 * and setters and no checks, so the strings and the type start null and the booleans false until
 * set.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.bean;

import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;

import java.io.Serializable;

public class WbskMenuRequest implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5378019546481571371L;

    /**
     * Starts null; nothing here requires it to be set before the request is used.
     */
    private DisplayMenuType displayMenuType;

    /**
     * 個人種別コード
     */
    private String kjnsyucd;

    /**
     * デバイス
     */
    private String devicekn;

    /**
     * 個人情報属性に紐づく
     */
    private boolean findKjsuk;

    /**
     * 個人情報機能に紐づく
     */
    private boolean findKjnkg;

    /**
     * @return displayMenuType
     */
    public DisplayMenuType getDisplayMenuType() {
        return displayMenuType;
    }

    /**
     * @param displayMenuType セットする displayMenuType
     */
    public void setDisplayMenuType(DisplayMenuType displayMenuType) {
        this.displayMenuType = displayMenuType;
    }

    /**
     * @return kjnsyucd
     */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
     * @param kjnsyucd セットする kjnsyucd
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }


    /**
     * @return devicekn
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * @param devicekn セットする devicekn
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * @return findKjsuk
     */
    public boolean isFindKjsuk() {
        // Booleans default to false, so both switches are off unless set explicitly.
        return findKjsuk;
    }

    /**
     * @param findKjsuk セットする findKjsuk
     */
    public void setFindKjsuk(boolean findKjsuk) {
        this.findKjsuk = findKjsuk;
    }

    /**
     * @return findKjnkg
     */
    public boolean isFindKjnkg() {
        return findKjnkg;
    }

    /**
     * @param findKjnkg セットする findKjnkg
     */
    public void setFindKjnkg(boolean findKjnkg) {
        this.findKjnkg = findKjnkg;
    }

}
