/*
 * Hands the copied budgets back to the caller as one map keyed by budget identity string.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * コピー時のコピー結果保持クラス.
 *
 */
public class YnhnSinbCopyResponse implements Serializable {

    private static final long serialVersionUID = -2894497550938823038L;

    /** 予算情報マップ. <br>
     * (key : yosanIdentityStr,<br>
     * Value : 1または5件のYnhnSinbYsnKomkInfoが格納されたList） */
    private Map<String, List<YnhnSinbYsnKomkInfo>> copiedYosanMap = new HashMap<>();

    /**
     * Returns the live map, so entries put through it are what the caller receives; passing null
     * to the setter replaces the initial empty map.
     */
    public Map<String, List<YnhnSinbYsnKomkInfo>> getCopiedYosanMap() {
        return this.copiedYosanMap;
    }

    public void setCopiedYosanMap(Map<String, List<YnhnSinbYsnKomkInfo>> copiedYosanMap) {
        this.copiedYosanMap = copiedYosanMap;
    }

}
