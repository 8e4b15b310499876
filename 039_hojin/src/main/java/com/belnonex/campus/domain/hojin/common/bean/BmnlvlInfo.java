package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.entity.HBmnlvKey;

import java.io.Serializable;
import java.util.List;

/**
 * 部門管理コードレベルごとのコードリスト情報です。
 *
 */
public class BmnlvlInfo implements Serializable{

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2565625806621044055L;
    private List<String>   bumoncdList;
    private String         blvnamR;
    private boolean        kaisyoflg;
    private HBmnlvKey[]  checkedBmnlvls;

    /**
     * コンストラクタ
     */
    public BmnlvlInfo() {
    }

    /**
     * コンストラクタ
     * @param bumoncdList 部門コードリスト
     * @param blvnamR 部門管理レベル略称
     * @param kaisyoflg kaisyoflg
     * @param checkedBmnlvls 部門管理レベルのキー
     */
    public BmnlvlInfo(List<String> bumoncdList, String blvnamR, boolean kaisyoflg, HBmnlvKey... checkedBmnlvls) {
        // The list and array are stored as given, not copied, so later changes made by the caller
        // show up here.
        this.bumoncdList = bumoncdList;
        this.blvnamR = blvnamR;
        this.kaisyoflg = kaisyoflg;
        // With no keys passed, this is an empty array. It is null only after the no-argument
        // constructor or an explicit null array.
        this.checkedBmnlvls = checkedBmnlvls;
    }

    /**
     * @return bumoncdList
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }
    /**
     * @param bumoncdList セットする bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }
    /**
     * @return blvnamR
     */
    public String getBlvnamR() {
        return blvnamR;
    }
    /**
     * @param blvnamR セットする blvnamR
     */
    public void setBlvnamR(String blvnamR) {
        this.blvnamR = blvnamR;
    }
    /**
     * @return kaisyoflg
     */
    public boolean isKaisyoflg() {
        return kaisyoflg;
    }
    /**
     * @param kaisyoflg セットする kaisyoflg
     */
    public void setKaisyoflg(boolean kaisyoflg) {
        this.kaisyoflg = kaisyoflg;
    }
    /**
     * @return checkedBmnlvls
     */
    public HBmnlvKey[] getCheckedBmnlvls() {
        // Returns the held array itself, not a copy.
        return checkedBmnlvls;
    }
    /**
     * @param checkedBmnlvls セットする checkedBmnlvls
     */
    public void setCheckedBmnlvls(HBmnlvKey[] checkedBmnlvls) {
        this.checkedBmnlvls = checkedBmnlvls;
    }
}
