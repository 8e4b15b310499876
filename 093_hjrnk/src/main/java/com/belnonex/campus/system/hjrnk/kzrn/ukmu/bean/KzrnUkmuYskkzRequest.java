/*
 * Holds the search conditions for the 受講生 list: an 開催年度 code, a 運営キャンパス code and a map of sub-key
 * groups. The map is exposed through the ParamSettable interface and is the only part that has no
 * setter.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>講座リンク受講生簿登録・修正・削除画面一覧のRequest</p>
 */
public class KzrnUkmuYskkzRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 5908926881362127347L;

    /** 開催年度 */
    private String kaisyocd;

    /** 運営キャンパス */
    private String unkamkcd;

    /** 区分(サブキー) */
    private Map<String, Map<String, String>> kubun;

    /**
     * コンストラクタ
     */
    public KzrnUkmuYskkzRequest() {
        // The map is created here so that getKubun never returns null and callers can fill it in
        // place.
        kubun = new HashMap<String, Map<String, String>>();
    }

    /** 開催年度を取得します。 */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /** 開催年度を設定します。 */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /** 運営キャンパスを取得します。 */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /** 運営キャンパスを設定します。 */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * サブキー群
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, so entries that callers put into it are carried by this request.
        return kubun;
    }

}
