package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科目情報 検索条件設定クラス.
 */
public class FindHMobunRequest implements Serializable, ParamSettable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 4164588912491098556L;

    /** 会社コード。 */
    private String kaisyocd;

    /** 会計年度。 */
    private Integer kaikenen;

    /** 科目情報ID。 */
    private Long mobunId;

    /** 有効基準日。 */
    private String ukmkgskn;

    /** 部門基準日。 */
    private String bmnkgskn;

    /** 起算日。 */
    private String kgnstkn;

    /** ロック状態。 */
    private boolean bkmkjflg;

    /*** 以下は共通パラメータ系 ***/

    /** システム区分。 */
    private String systemkn;

    /** 役割・課コード。 */
    private List<String> yakuwacdList;

    /** 機能名。 */
    private String kinounam;

    /** 区分情報(マッピング用)。 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コード を取得します。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コード を設定します。
     *
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度 を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度 を設定します。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 科目情報ID を取得します。
     *
     * @return 科目情報ID
     */
    public Long getMobunId() {
        // Boxed Long; null means no id was set, and unboxing it throws NullPointerException.
        return mobunId;
    }

    /**
     * 科目情報ID を設定します。
     *
     * @param mobunId 科目情報ID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 有効基準日 を取得します。
     *
     * @return 有効基準日
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 有効基準日 を設定します。
     *
     * @param ukmkgskn 有効基準日
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * 部門基準日 を取得します。
     *
     * @return 部門基準日
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 部門基準日 を設定します。
     *
     * @param bmnkgskn 部門基準日
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 起算日 を取得します。
     *
     * @return 起算日
     */
    public String getKgnstkn() {
        // 起算日 is named kgnstkn here but kgskn in the 伝票 request beans, so property-name mapping
        // must use this spelling.
        return kgnstkn;
    }

    /**
     * 起算日 を設定します。
     *
     * @param kgnstkn 起算日
     */
    public void setKgnstkn(String kgnstkn) {
        this.kgnstkn = kgnstkn;
    }

    /**
     * ロック状態 を取得します。
     *
     * @return ロック状態
     */
    public boolean isBkmkjflg() {
        // A primitive boolean, so it defaults to false and cannot be null. Not set and false
        // cannot be told apart.
        return bkmkjflg;
    }

    /**
     * ロック状態 を設定します。
     *
     * @param bkmkjflg ロック状態
     */
    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    /**
     * システム区分 を取得します。
     *
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分 を設定します。
     *
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 役割・課コード を取得します。
     *
     * @return 役割・課コード
     */
    public List<String> getYakuwacdList() {
        // Kept by reference and may be null; nothing here defaults it to an empty list.
        return yakuwacdList;
    }

    /**
     * 役割・課コード を設定します。
     *
     * @param yakuwacdList 役割・課コード
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名 を取得します。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名 を設定します。
     *
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 区分情報(マッピング用) を取得します。
     *
     * @return 区分情報(マッピング用)
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter, so the map created with the object is the only one and it is never
        // null. Callers fill it through this reference.
        return kubun;
    }

}
