/*
 * Request bean holding a code, a branch code and a nested map of string maps named kubun. The map
 * is created along with the object and has no setter, so callers fill it through getKubun.
 */
package com.belnonex.campus.system.hojin.hojn.knib.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 口座振込引落とし情報テーブル取得メソッドリクエスト
 */
public class HojnKnibFindTaisykozRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1543683597911304124L;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /**
     * Mapのフィールド
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();


    /**
     * @return kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * @param kinyuucd セットする kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * @param honstncd セットする honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * mapのGetterメソッド
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the map itself, never null. Entries added or removed through the returned
        // reference change this request directly.
        return kubun;
    }


}
