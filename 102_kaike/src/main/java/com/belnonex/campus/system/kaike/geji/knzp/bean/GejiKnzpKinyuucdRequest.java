/*
 * Carries the company code for a financial-code lookup plus a two-level string map named kubun.
 * The map is created with the request and has no setter, so callers fill it in place through
 * getKubun.
 */
package com.belnonex.campus.system.kaike.geji.knzp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 金融コード取得のリクエストです。
 */
public class GejiKnzpKinyuucdRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = -5257130448690192257L;

    /** 会社コード */
    private String kaisyocd;

    /** 区分テーブル */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード。
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /** 会社コードを設定します。
     *
     * @param kaisyocd 会社コード(設定値)。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 区分テーブルを取得します。
     *
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is never null, so entries put through it go straight into
        // this request.
        return this.kubun;
    }
}
