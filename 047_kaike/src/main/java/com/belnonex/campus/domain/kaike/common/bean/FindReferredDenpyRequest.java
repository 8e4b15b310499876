/*
 * Serializable set of search parameters for fetching a referenced slip, filled through setters and
 * read back by whatever consumes ParamSettable. The kubun map is the only field with a starting
 * value, an empty HashMap, so getKubun returns a non-null map until setKubun is called with null.
 * The other fields stay null until set. Getters hand back the stored references, so changes a
 * caller makes to the returned list or map show up in the request.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 引用伝票取得処理Bean
 *
 */
public class FindReferredDenpyRequest implements Serializable, ParamSettable {

    /**
     * Keeping this constant fixed lets already serialized requests still be read after the class
     * changes.
     */
    private static final long        serialVersionUID = 8700216640871258644L;
    /**
     * 会社コード
     */
    private String                   kaisyocd;

    /**
     * 会計年度
     */
    private Integer                  kaikenen;

    /**
     * 伝票処理コード
     */
    private String                   swkptncd;

    /**
     * 伝票番号
     */
    private String                   denpyono;

    /**
     * 伝票ID
     */
    private Long                     denpyId;

    /**
     * 検索用 役割コードリスト
     */
    private List<String>             yakuwacdList;
    /**
     * 検索用 機能ID
     */
    private String                   kinounam;

    /**
     * 区分情報
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * Keeps a public no-argument constructor available even if other constructors are added; it
     * does nothing beyond Object's constructor.
     */
    public FindReferredDenpyRequest() {
        super();
    }

    /**
     * 会社コードの取得
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードの設定
     *
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度の取得
     *
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度の設定
     *
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 伝票処理コードの取得
     *
     * @return swkptncd
     */
    public String getSwkptncd() {
        return swkptncd;
    }

    /**
     * 伝票処理コードの設定
     *
     * @param swkptncd セットする swkptncd
     */
    public void setSwkptncd(String swkptncd) {
        this.swkptncd = swkptncd;
    }

    /**
     * 伝票番号の取得
     *
     * @return denpyono
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号の設定
     *
     * @param denpyono セットする denpyono
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 伝票IDの取得
     *
     * @return denpyId
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票IDの設定
     *
     * @param denpyId セットする denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * Null until set; there is no empty-list default here as there is for kubun.
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * Fulfils the ParamSettable contract by returning the live map rather than a copy, so entries
     * put through it land in this request.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }
}
