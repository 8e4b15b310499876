package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 伝票情報検索条件設定クラス.
 *
 */
public class FindHDenpyRequest implements Serializable, ParamSettable {

    /** シリアルバージョンID。 */
    private static final long serialVersionUID = 4577398742585059460L;

    /** 伝票ID。 */
    private Long denpyId;

    /** 伝票履歴番号。 */
    private Integer dnprrkno;

    /** 伝票番号。 */
    private String denpyono;

    /** 会社コード。 */
    private String kaisyocd;

    /** 有効基準日。 */
    private String ukmkgskn;

    /** 部門基準日。 */
    private String bmnkgskn;

    /** 起算日。 */
    private String kgskn;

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
     * 伝票ID を取得します。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        // Boxed, so null means the id was never set, and unboxing it throws NullPointerException.
        return denpyId;
    }

    /**
     * 伝票ID を設定します。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票履歴番号 を取得します。
     *
     * @return 伝票履歴番号
     */
    public Integer getDnprrkno() {
        // Boxed Integer; null means unset, as with denpyId.
        return dnprrkno;
    }

    /**
     * 伝票履歴番号 を設定します。
     *
     * @param dnprrkno 伝票履歴番号
     */
    public void setDnprrkno(Integer dnprrkno) {
        this.dnprrkno = dnprrkno;
    }

    /**
     * 伝票番号 を取得します。
     *
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号 を設定します。
     *
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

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
    public String getKgskn() {
        // 起算日 is named kgskn here and in FindHDenpyListRequest but kgnstkn in FindHMobunRequest,
        // so anything mapping by property name must use the right name for each bean.
        return kgskn;
    }

    /**
     * 起算日 を設定します。
     *
     * @param kgskn 起算日
     */
    public void setKgskn(String kgskn) {
        this.kgskn = kgskn;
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
        return yakuwacdList;
    }

    /**
     * 役割・課コード を設定します。
     *
     * @param yakuwacdList 役割・課コード
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Kept by reference and may be null; nothing here defaults it to an empty list.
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
        // Starts as an empty HashMap, so it is non-null unless setKubun is given null. Callers may
        // add entries directly.
        return kubun;
    }

    /**
     * 区分情報(マッピング用) を設定します。
     *
     * @param kubun 区分情報(マッピング用)
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        // Replaces the whole map, discarding any entries added earlier through getKubun.
        this.kubun = kubun;
    }

}
