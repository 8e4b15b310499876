package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード項目情報取得レスポンス
 * 
 */
public class KjnsyTaisyoUpdateKjsmnInfoResponse implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2505565213937470204L;

    /**
     * デバイス区分
     */
    private String devicekn;

    /**
     * 管理画面NO
     */
    private Integer kjnmnNo;

    /**
     * 大分類
     */
    private String menulv1;

    /**
     * 中分類
     */
    private String menulv2;

    /**
     * 小分類
     */
    private String menulv3;

    /**
     * 序列番号
     */
    private Integer sortNo;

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
     * @return kjnmnNo
     */
    public Integer getKjnmnNo() {
        // This is an Integer, so it is null when never set; unboxing it to int then throws
        // NullPointerException.
        return kjnmnNo;
    }

    /**
     * @param kjnmnNo セットする kjnmnNo
     */
    public void setKjnmnNo(Integer kjnmnNo) {
        this.kjnmnNo = kjnmnNo;
    }

    /**
     * @return menulv1
     */
    public String getMenulv1() {
        // The three menu levels are independent fields, and nothing here requires a higher level
        // to be set before a lower one.
        return menulv1;
    }

    /**
     * @param menulv1 セットする menulv1
     */
    public void setMenulv1(String menulv1) {
        this.menulv1 = menulv1;
    }

    /**
     * @return menulv2
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * @param menulv2 セットする menulv2
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * @return menulv3
     */
    public String getMenulv3() {
        return menulv3;
    }

    /**
     * @param menulv3 セットする menulv3
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    /**
     * @return sortNo
     */
    public Integer getSortNo() {
        // Null when never set, so unboxing the value or comparing it in natural order throws
        // NullPointerException.
        return sortNo;
    }

    /**
     * @param sortNo セットする sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

}
