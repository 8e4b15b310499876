package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 業務画面Requestクラス
 *
 */
public class KjnmnRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8252820545781885799L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** 業務メニュー番号 */
    private Integer kjnmnNo;

    /** メニュー項目１ */
    private String menulv1;

    /** メニュー項目２ */
    private String menulv2;

    /** メニュー項目３ */
    private String menulv3;

    /** 表示順No */
    private Integer sortNo;

    /** 登録個人ID配列 */
    private List<Integer> kojinIdList;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
    * 業務コードを設定します。<br/>
    * @param kjnsyucd 業務コード
    */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
    * デバイス種別コードを取得します。<br/>
    * @return devicekn デバイス種別コード
    */
    public String getDevicekn() {
        return devicekn;
    }

    /**
    * デバイス種別コードを設定します。<br/>
    * @param devicekn デバイス種別コード
    */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
    * 業務メニュー番号を取得します。<br/>
    * @return kjnmnNo 業務メニュー番号
    */
    public Integer getKjnmnNo() {
        // Boxed Integer, so null is kept. Unboxing it while null throws NullPointerException.
        return kjnmnNo;
    }

    /**
    * 業務メニュー番号を設定します。<br/>
    * @param kjnmnNo 業務メニュー番号
    */
    public void setKjnmnNo(Integer kjnmnNo) {
        this.kjnmnNo = kjnmnNo;
    }

    /**
     * メニュー項目１を取得します。<br/>
     * @return メニュー項目１
     */
    public String getMenulv1() {
        return menulv1;
    }

    /**
     * メニュー項目１を設定します。<br/>
     * @param menulv1 メニュー項目１
     */
    public void setMenulv1(String menulv1) {
        // The three menu levels are set independently, and nothing here ties menulv2 or menulv3 to
        // menulv1.
        this.menulv1 = menulv1;
    }

    /**
     * メニュー項目２を取得します。<br/>
     * @return メニュー項目２
     */
    public String getMenulv2() {
        return menulv2;
    }

    /**
     * メニュー項目２を設定します。<br/>
     * @param menulv2  メニュー項目２
     */
    public void setMenulv2(String menulv2) {
        this.menulv2 = menulv2;
    }

    /**
     * メニュー項目３を取得します。<br/>
     * @return menulv3 メニュー項目３
     */
    public String getMenulv3() {
        return menulv3;
    }

    /**
     * メニュー項目３を設定します。<br/>
     * @param menulv3 メニュー項目３
     */
    public void setMenulv3(String menulv3) {
        this.menulv3 = menulv3;
    }

    /**
     * 表示順Noを取得します。<br/>
     * @return sortNo 表示順No
     */
    public Integer getSortNo() {
        // sortNo is a boxed Integer that stays null until set, and no range is enforced.
        return sortNo;
    }

    /**
     * 表示順Noを設定します。<br/>
     * @param sortNo 表示順No
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * 個人ID配列を取得します。<br/>
     * @return 個人ID配列
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, and it is null until a list is set.
        return kojinIdList;
    }

    /**
     * 個人ID配列を設定します。<br/>
     * @param kojinIdList 個人ID配列
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        // The list is kept by reference, not copied. Its runtime type must be Serializable for
        // this request to serialize.
        this.kojinIdList = kojinIdList;
    }
}
