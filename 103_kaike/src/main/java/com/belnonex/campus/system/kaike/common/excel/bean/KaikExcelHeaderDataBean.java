package com.belnonex.campus.system.kaike.common.excel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 科外Excel出力
 * 表頭必要な情報設定クラス
 */
public class KaikExcelHeaderDataBean implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -299155891639351933L;
    /** 大内容 */
    private String key1Name;
    /** 小内容 */
    private List<String> key2NameList;


    /**
     * コンストラクタ
     */
    public KaikExcelHeaderDataBean() {
        // Starts as an empty list, not null, so sub-headings can be added without a check.
        // setKey2NameList can still put null here.
        this.key2NameList = new ArrayList<>();
    }

    /**
     * Accessor for key1Name
     * @return the key1Name
     */
    public String getKey1Name() {
        return key1Name;
    }

    /**
     * Mutator for key1Name
     * @param key1Name the key1Name to set
     */
    public void setKey1Name(String key1Name) {
        this.key1Name = key1Name;
    }

    /**
     * Accessor for key2NameList
     * @return the key2NameList
     */
    public List<String> getKey2NameList() {
        // Returns the stored list itself, so a caller that adds to it changes this bean.
        return key2NameList;
    }

    /**
     * Mutator for key2NameList
     * @param key2NameList the key2NameList to set
     */
    public void setKey2NameList(List<String> key2NameList) {
        // Keeps the caller's list by reference, with no copy made.
        this.key2NameList = key2NameList;
    }

}
