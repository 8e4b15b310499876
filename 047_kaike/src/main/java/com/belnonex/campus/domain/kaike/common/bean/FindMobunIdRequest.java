package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.MobunIdFindConRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds company, budget, fiscal-year, index and search conditions to MobunIdFindConRequest.
 * getKubun overrides a supertype method.
 */
public class FindMobunIdRequest extends MobunIdFindConRequest implements Serializable, ParamSettable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long        serialVersionUID = -69698796571549697L;
    /**
     * PK 会社コード
     */
    private String                  kaisyocd;
    /**
     * PK 予算執行コード
     */
    private String                  ysntkecd;
    /**
     * PK 会計年度
     */
    private Integer                 kaikenen;
    /**
     * インデックス用 上位階層区分名称
     */
    private String                  ukmkgskn;
    /**
     * インデックス用 部門階層区分名称
     */
    private String                  bmnkgskn;
    /**
     * インデックス用 科目階層区分名称
     */
    private String                  kgskn;
    /**
     * インデックス用 仕訳科目のみのフラグ
     */
    private boolean                 bkmkjflg;
    /**
     * 検索用 システム区分名称
     */
    private String                  systemkn;
    /**
     * 検索用 役割コードリスト
     */
    private List<String>            yakuwacdList;
    /**
     * 検索用 機能ID
     */
    private String                  kinounam;

    /**
     * Starts as an empty map, so getKubun returns non-null until setKubun is given null.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コード<br>
     * PK 会社コード
     * @return
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コード<br>
     * PK 会社コード
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 予算執行コード<br>
     * PK 予算執行コード
     * @return
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算執行コード<br>
     * PK 予算執行コード
     * @param ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 会計年度<br>
     * PK 会計年度
     * @return
     */
    public Integer getKaikenen() {
        // Boxed, so null means the year was not given. Unboxing it into int would throw
        // NullPointerException.
        return kaikenen;
    }

    /**
     * 会計年度<br>
     * PK 会計年度
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 上位階層区分名称<br>
     * インデックス用 上位階層区分名称
     * @return
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 上位階層区分名称<br>
     * インデックス用 上位階層区分名称
     * @param ukmkgskn
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * 部門階層区分名称<br>
     * インデックス用 部門階層区分名称
     * @return
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 部門階層区分名称<br>
     * インデックス用 部門階層区分名称
     * @param bmnkgskn
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 科目階層区分名称<br>
     * インデックス用 科目階層区分名称
     * @return
     */
    public String getKgskn() {
        return kgskn;
    }

    /**
     * 科目階層区分名称<br>
     * インデックス用 科目階層区分名称
     * @param kgskn
     */
    public void setKgskn(String kgskn) {
        this.kgskn = kgskn;
    }

    /**
     * 仕訳科目のみのフラグ<br>
     * インデックス用 仕訳科目のみのフラグ
     * @return
     */
    public boolean isBkmkjflg() {
        // Primitive flag that defaults to false, so "not given" and "false" cannot be told apart.
        return bkmkjflg;
    }

    /**
     * 仕訳科目のみのフラグ<br>
     * インデックス用 仕訳科目のみのフラグ
     * @param bkmkjflg
     */
    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    /**
     * システム区分名称<br>
     * 検索用 システム区分名称
     * @return
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分名称<br>
     * 検索用 システム区分名称
     * @param systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 役割コードリスト<br>
     * 検索用 役割コードリスト
     * @return
     */
    public List<String> getYakuwacdList() {
        // Returned as stored and null until set. The field is typed List, so serialization fails
        // with NotSerializableException if the list class is not serializable.
        return yakuwacdList;
    }

    /**
     * 役割コードリスト<br>
     * 検索用 役割コードリスト
     * @param yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能ID<br>
     * 検索用 機能ID
     * @return
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能ID<br>
     * 検索用 機能ID
     * @param kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * Returns the live map, not a copy, so entries a caller adds end up in this request.
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }

    /**
     * Replaces the whole map by reference. After setKubun(null), getKubun returns null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }
}
