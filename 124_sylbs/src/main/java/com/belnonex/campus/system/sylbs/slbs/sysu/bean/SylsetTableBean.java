package com.belnonex.campus.system.sylbs.slbs.sysu.bean;

import com.belnonex.campus.framework.ui.swing.component.CTextField;

/**
 * シラバス シラバスセット情報更新 一覧のデータ一行分を管理するデータクラス。
 * 
 */
public class SylsetTableBean {

    // Property
    /** 項番 */
    private int number;
    /** 属性名 */
    private String attrname;
    /** 属性値 */
    private CTextField attvalue;
    /** 備考 */
    private String biko;

    // Getter and Setter

    /**
     * attrnameを取得する。
     * 
     * @return attrname
     */
    public String getAttrname() {
        return attrname;
    }

    /**
     * attrnameを設定する。
     * 
     * @param attrname
     *        設定するattrname
     */
    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    /**
     * attvalueを取得する。
     * 
     * @return attvalue
     */
    public CTextField getAttvalue() {
        // Returns the live input component rather than its text. The update handler calls
        // getText() on it, so edits made in the table are what get picked up.
        return attvalue;
    }

    /**
     * attvalueを設定する。
     * 
     * @param attvalue
     *        設定するattvalue
     */
    public void setAttvalue(CTextField attvalue) {
        this.attvalue = attvalue;
    }

    /**
     * bikoを取得する。
     * 
     * @return biko
     */
    public String getBiko() {
        return biko;
    }

    /**
     * bikoを設定する。
     * 
     * @param biko
     *        設定するbiko
     */
    public void setBiko(String biko) {
        this.biko = biko;
    }

    /**
     * 項番を取得する。
     * 
     * @return 項番
     */
    public int getNumber() {
        return number;
    }

    /**
     * 項番を設定する。
     * 
     * @param number
     *        設定する項番
     */
    public void setNumber(int number) {
        // createSylsetList numbers rows from 1, so the first row holds 1.
        this.number = number;
    }
}
