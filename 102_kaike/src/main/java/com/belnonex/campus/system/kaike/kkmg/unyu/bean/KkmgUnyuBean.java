/*
 * Holds the accounting unification operation settings as plain properties on top of UnyouBean:
 * four Integer settings and seventeen String settings, each with a getter that returns exactly
 * what its setter last stored. No defaults, validation or conversion happen here. Every field
 * stays null until it is set, and any text or number the caller passes is kept as it is.
 */
package com.belnonex.campus.system.kaike.kkmg.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 項目 : CAMS-NANO
 * 機能：会計一元化運用設定ビーン
 * 機能説明：会計一元化運用設定を保持するBeanです。
 * 備考：
 */
public class KkmgUnyuBean extends UnyouBean{

    /** シリアルID */
    private static final long serialVersionUID = -8279104722093333097L;

    /** 評価方法区分 */
    private String eratypekn;
    /** 決算見込金額の参照件数 */
    private Integer findcount;
    /** 取引データの積み上げ最大件数 */
    private Integer maxcount;
    /** 年度設定 */
    private Integer kaikenen;
    /** 前年度の決在区分 */
    private Integer kszannen;

    /** デフォルト色 */
    private String dkmcolor;
    /** デフォルトスタイル */
    private String dkmstyle;
    /** 言語非依存勘定科目色 */
    private String kgkhyjkn;
    /** 科目の罫線設定 */
    private String dkmboder;
    /** 見出し表示区分 */
    private String ttlhyjkn;
    /** 見出し行の色とスタイル */
    private String ttlstyle;
    /** 小計行色フラグ*/
    private String snkhyjkn;
    /** 補助･内訳行色フラグ*/
    private String hsiysnkn;
    /** 前期差異行色フラグ*/
    private String zkrsaikn;
    /** 明細行・全行色付け */
    private String mtgzankn;

    /** 仮払消費税 */
    private String krkksnkn;
    /** 部門設定 */
    private String bmnkgskn;
    /** ユーザ設定 */
    private String ukmkgskn;
    /** 与信管理設定 */
    private String ytkkgskn;
    /** 大量仕訳設定 */
    private String dsbkgskn;
    /** 摘要欄作成設定 */
    private String tkykgskn;

    /** 評価方法区分 */
    public String getEratypekn() {
        // Returns the stored text as it is, or null if setEratypekn has not been called.
        return eratypekn;
    }

    /** 評価方法区分 */
    public void setEratypekn(String eratypekn) {
        // Any string is accepted, including null and the empty string.
        this.eratypekn = eratypekn;
    }

    /** 決算見込金額の参照件数 */
    public Integer getFindcount() {
        // The value is a boxed Integer, so null means not set, and unboxing a null into an int
        // throws NullPointerException.
        return findcount;
    }

    /** 決算見込金額の参照件数 */
    public void setFindcount(Integer findcount) {
        // No range is enforced here, so zero, negative values and null are all stored unchanged.
        this.findcount = findcount;
    }

    /** 取引データの積み上げ最大件数 */
    public Integer getMaxcount() {
        return maxcount;
    }

    /** 取引データの積み上げ最大件数 */
    public void setMaxcount(Integer maxcount) {
        // No ordering against findcount or any other field is checked when this is set.
        this.maxcount = maxcount;
    }

    /** 年度設定 */
    public Integer getKaikenen() {
        // The value is a boxed Integer that may be null, like the other numeric settings.
        return kaikenen;
    }

    /** 年度設定 */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /** 前年度の決在区分 */
    public Integer getKszannen() {
        // The value is a boxed Integer, so callers comparing it with == against another Integer
        // compare references, not values.
        return kszannen;
    }

    /** 前年度の決在区分 */
    public void setKszannen(Integer kszannen) {
        this.kszannen = kszannen;
    }

    /** デフォルト色 */
    public String getDkmcolor() {
        // The value is kept as free text, and nothing here checks that it names a known colour.
        return dkmcolor;
    }

    /** デフォルト色 */
    public void setDkmcolor(String dkmcolor) {
        this.dkmcolor = dkmcolor;
    }

    /** デフォルトスタイル */
    public String getDkmstyle() {
        // The value is kept as free text, and no format is checked on read or write.
        return dkmstyle;
    }

    /** デフォルトスタイル */
    public void setDkmstyle(String dkmstyle) {
        this.dkmstyle = dkmstyle;
    }

    /** 言語非依存勘定科目色 */
    public String getKgkhyjkn() {
        return kgkhyjkn;
    }

    /** 言語非依存勘定科目色 */
    public void setKgkhyjkn(String kgkhyjkn) {
        this.kgkhyjkn = kgkhyjkn;
    }

    /** 科目の罫線設定 */
    public String getDkmboder() {
        // Returns whatever string was last stored. This class does not parse it into a border
        // style.
        return dkmboder;
    }

    /** 科目の罫線設定 */
    public void setDkmboder(String dkmboder) {
        this.dkmboder = dkmboder;
    }

    /** 見出し表示区分 */
    public String getTtlhyjkn() {
        // Returns null until the setter is called, like every String setting in this bean.
        return ttlhyjkn;
    }

    /** 見出し表示区分 */
    public void setTtlhyjkn(String ttlhyjkn) {
        this.ttlhyjkn = ttlhyjkn;
    }

    /** 見出し行の色とスタイル */
    public String getTtlstyle() {
        return ttlstyle;
    }

    /** 見出し行の色とスタイル */
    public void setTtlstyle(String ttlstyle) {
        this.ttlstyle = ttlstyle;
    }

    /** 小計行色フラグ*/
    public String getSnkhyjkn() {
        // The value is a String rather than a boolean, so callers decide which values mean on or
        // off.
        return snkhyjkn;
    }

    /** 小計行色フラグ*/
    public void setSnkhyjkn(String snkhyjkn) {
        this.snkhyjkn = snkhyjkn;
    }

    /** 補助･内訳行色フラグ*/
    public String getHsiysnkn() {
        return hsiysnkn;
    }

    /** 補助･内訳行色フラグ*/
    public void setHsiysnkn(String hsiysnkn) {
        this.hsiysnkn = hsiysnkn;
    }

    /** 前期差異行色フラグ*/
    public String getZkrsaikn() {
        return zkrsaikn;
    }

    /** 前期差異行色フラグ*/
    public void setZkrsaikn(String zkrsaikn) {
        this.zkrsaikn = zkrsaikn;
    }

    /** 明細行・全行色付け */
    public String getMtgzankn() {
        return mtgzankn;
    }

    /** 明細行・全行色付け */
    public void setMtgzankn(String mtgzankn) {
        this.mtgzankn = mtgzankn;
    }

    /** 仮払消費税 */
    public String getKrkksnkn() {
        // Returns the stored text unchanged, with no default when it is unset.
        return krkksnkn;
    }

    /** 仮払消費税 */
    public void setKrkksnkn(String krkksnkn) {
        this.krkksnkn = krkksnkn;
    }

    /** 部門設定 */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /** 部門設定 */
    public void setBmnkgskn(String bmnkgskn) {
        // Any value, including null, replaces the previous one.
        this.bmnkgskn = bmnkgskn;
    }

    /** ユーザ設定 */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /** ユーザ設定 */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /** 与信管理設定 */
    public String getYtkkgskn() {
        return ytkkgskn;
    }

    /** 与信管理設定 */
    public void setYtkkgskn(String ytkkgskn) {
        this.ytkkgskn = ytkkgskn;
    }

    /** 大量仕訳設定 */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /** 大量仕訳設定 */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /** 摘要欄作成設定 */
    public String getTkykgskn() {
        // This is the last of the String settings, and like the rest it is a plain stored value
        // with no side effects.
        return tkykgskn;
    }

    /** 摘要欄作成設定 */
    public void setTkykgskn(String tkykgskn) {
        this.tkykgskn = tkykgskn;
    }
}
