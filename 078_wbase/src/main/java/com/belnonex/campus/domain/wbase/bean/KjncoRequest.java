package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 業務コントローラRequestクラス
 *
 */
public class KjncoRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8252820545781885799L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** コンテ項目番号コード */
    private String contenam;

    /** コントロールX座標 */
    private Integer posX;

    /** コントロールY座標 */
    private Integer posY;

    /** 入力エリア拡張フラグ */
    private String expndflg;

    /** 選択個人ID配列*/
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
     * コンテ項目番号コードを取得します。<br/>
     * @return コンテ項目番号コード
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * コンテ項目番号コードを設定します。<br/>
     * @param contenam コンテ項目番号コード
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * コントロールX座標を取得します。<br/>
     * @return コントロールX座標
     */
    public Integer getPosX() {
        // The coordinate is a boxed Integer and stays null until setPosX is called. Unboxing it
        // while null throws NullPointerException.
        return posX;
    }

    /**
     * コントロールX座標を設定します。<br/>
     * @param posX コントロールX座標
     */
    public void setPosX(Integer posX) {
        this.posX = posX;
    }

    /**
     * コントロールY座標を取得します。<br/>
     * @return コントロールY座標
     */
    public Integer getPosY() {
        return posY;
    }

    /**
     * コントロールY座標を設定します。<br/>
     * @param posY コントロールY座標
     */
    public void setPosY(Integer posY) {
        // The value is stored without range checks, so negative values and null are both kept.
        this.posY = posY;
    }

    /**
     * 入力エリア拡張フラグを取得します。<br/>
     * @return 入力エリア拡張フラグ
     */
    public String getExpndflg() {
        return expndflg;
    }

    /**
     * 入力エリア拡張フラグを設定します。<br/>
     * @param expndflg 入力エリア拡張フラグ
     */
    public void setExpndflg(String expndflg) {
        // Any string is accepted as the flag, including null.
        this.expndflg = expndflg;
    }

    /**
     * 個人ID配列を取得します。<br/>
     * @return kojinIdList 個人ID配列
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, and it is null until setKojinIdList is called.
        return kojinIdList;
    }

    /**
     * 個人ID配列を設定します。<br/>
     * @param kojinIdList 個人ID配列
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        // Keeps the caller's list without copying it, so later changes to that list show through.
        // When this request is serialized, the list's runtime type must be Serializable.
        this.kojinIdList = kojinIdList;
    }
}
