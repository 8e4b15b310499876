package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 預金科目マスタ取得条件Bean
 *
 */
public class FindYokinKamokRequest implements Serializable, ParamSettable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long        serialVersionUID = -4068109102151105344L;
    /**
     * 会社コード - PK
     */
    private String                   kaisyocd;

    /**
     * 会計年度
     */
    private Integer                  kaikenen;

    /**
     * 資金種類名称
     */
    private String                   shrsknkns[];

    /**
     * 資金資金種類コード
     */
    private String                   ksnsyocd;

    /**
     * 上位階層区分名称
     */
    private String                   ukmkgskn;

    /**
     * システム区分名称
     */
    private String                   systemkn;

    /**
     * 行種別名称
     */
    private String                   codsbtkn;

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
     * Leaves every field null except kubun, which starts as an empty map.
     */
    public FindYokinKamokRequest() {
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
     * 資金種類名称の取得
     *
     * @return shrsknkns
     */
    public String[] getShrsknkns() {
        // Returns the array itself. Writing into it changes this request's values.
        return shrsknkns;
    }

    /**
     * 資金種類名称の設定
     *
     * @param shrsknkns セットする shrsknkns
     */
    public void setShrsknkns(String[] shrsknkns) {
        // Stores the caller's array without copying, so later writes by the caller show through
        // here. Null is accepted.
        this.shrsknkns = shrsknkns;
    }

    /**
     * 資金資金種類コードの取得
     *
     * @return ksnsyocd
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 資金資金種類コードの設定
     *
     * @param ksnsyocd セットする ksnsyocd
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 上位階層区分名称の取得
     *
     * @return ukmkgskn
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 上位階層区分名称の設定
     *
     * @param ukmkgskn セットする ukmkgskn
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * システム区分名称の取得
     *
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分名称の設定
     *
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 行種別名称の取得
     *
     * @return codsbtkn
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * 行種別名称の設定
     *
     * @param codsbtkn セットする codsbtkn
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * Returned and stored by reference, and null until set.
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
     * Returns the live map. With no setter, this map stays the same object for the request's whole
     * life.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }

}
