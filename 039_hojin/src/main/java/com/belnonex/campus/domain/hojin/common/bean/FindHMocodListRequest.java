package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽象 担当者マスク情報レポジトリーを用しチェック操作<br/>
 * 1．抽象　担当者拡張　＋　担当者権限TO<br/>
 * ２．担当者（TANTSYNO)で担当者区分マスク情報List（EXTEND　＋　檢)を戻る
 * <p>
 * ※含み　系統、画面、画面SUB予備項目。
 *
 */
public class FindHMocodListRequest extends MobunIdFindConRequest implements
        Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 8039830168899173894L;


    /** 会社拡張コード */
    private String kaisyocd;

    /** 拡張担当者コード（TAKTSYCD） */
    private String ysntkecd;

    /** 改訂年（KAIKENEN + 担当者拡張ゼロ駒） */
    private Integer kaikenen;

    /** 目黒　アテンダントコード（MOKKNRCD） */
    private String mokknrcd;

    /** 目黒　アテンダント名称（MOKKNRKN） */
    private String mokknrkn;

    /** 目黒担当者区分コード（MOKKBNCD） */
    private String moktkicd;

    /** 目黒　系統コード（UKMKGSKN） */
    private String ukmkgskn;

    /** 目黒　画面コード（BMNKGSKN） */
    private String bmnkgskn;

    /** 目黒　画面SUBコード（SYSTEMKN） */
    private String systemkn;

    /** タイプコード（CODSBTKN) */
    private String codsbtkn;

    /** 役割コード（YAKUWACDLIST） */
    private List<String> yakuwacdList;

    /** 機能（KINOUNAM）（機能配列）カンマ連結打たない */
    private String kinounam;

    /** 検定TOのMap */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社拡張コード
     *
     * @return 会社拡張コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社拡張コード
     *
     * @param kaisyocd
     *            会社拡張コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 拡張担当者コード（TAKTSYCD）
     *
     * @return 拡張担当者コード（TAKTSYCD）
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 拡張担当者コード（TAKTSYCD）
     *
     * @param ysntkecd
     *            拡張担当者コード（TAKTSYCD）
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 改訂年（KAIKENEN + 担当者拡張ゼロ駒）
     *
     * @return 改訂年（KAIKENEN + 担当者拡張ゼロ駒）
     */
    public Integer getKaikenen() {
        // This is an Integer, so an unset year stays null rather than reading as zero. No range
        // check is made.
        return kaikenen;
    }

    /**
     * 改訂年（KAIKENEN + 担当者拡張ゼロ駒）
     *
     * @param kaikenen
     *            改訂年（KAIKENEN + 担当者拡張ゼロ駒）
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 目黒　アテンダントコード（MOKKNRCD）
     *
     * @return 目黒　アテンダントコード（MOKKNRCD）
     */
    public String getMokknrcd() {

        return mokknrcd;
    }

    /**
     * 目黒　アテンダントコード（MOKKNRCD）
     *
     * @param mokknrcd
     *            目黒　アテンダントコード（MOKKNRCD）
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * 目黒担当者区分コード（MOKKBNCD）
     *
     * @return 目黒担当者区分コード（MOKKBNCD）
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 目黒担当者区分コード（MOKKBNCD）
     *
     * @param moktkicd
     *            目黒担当者区分コード（MOKKBNCD）
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * 目黒　アテンダント名称（MOKKNRKN）
     *
     * @return 目黒　アテンダント名称（MOKKNRKN）
     */
    public String getMokknrkn() {
        return mokknrkn;
    }

    /**
     * 目黒　アテンダント名称（MOKKNRKN）
     *
     * @param mokknrkn
     *            目黒　アテンダント名称（MOKKNRKN）
     */
    public void setMokknrkn(String mokknrkn) {
        this.mokknrkn = mokknrkn;
    }

    /**
     * 目黒　系統コード（UKMKGSKN）
     *
     * @return 目黒　系統コード（UKMKGSKN）
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 目黒　系統コード（UKMKGSKN）
     *
     * @param ukmkgskn
     *            目黒　系統コード（UKMKGSKN）
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * 目黒　画面コード（BMNKGSKN）
     *
     * @return 目黒　画面コード（BMNKGSKN）
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 目黒　画面コード（BMNKGSKN）
     *
     * @param bmnkgskn
     *            目黒　画面コード（BMNKGSKN）
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 目黒　画面SUBコード（SYSTEMKN）
     *
     * @return 目黒　画面SUBコード（SYSTEMKN）
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * 目黒　画面SUBコード（SYSTEMKN）
     *
     * @param systemkn
     *            目黒　画面SUBコード（SYSTEMKN）
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * タイプコード（CODSBTKN）
     *
     * @return タイプコード（CODSBTKN）
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * タイプコード（CODSBTKN）
     *
     * @param codsbtkn
     *            タイプコード（CODSBTKN）
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 役割コード（YAKUWACDLIST）
     *
     * @return 役割コード（YAKUWACDLIST）
     */
    public List<String> getYakuwacdList() {
        // Returns the stored list, not a copy. It stays null until setYakuwacdList is called,
        // unlike kubun, which always starts as an empty map.
        return yakuwacdList;
    }

    /**
     * 役割コードリスト設定（YAKUWACDLIST）
     *
     * @param yakuwacdList
     *            役割コード（YAKUWACDLIST）
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Keeps the caller's reference, so later edits to that list change this request. Null and
        // empty lists are both accepted unchanged.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能（KINOUNAM）（機能配列）カンマ連結打たない
     *
     * @return 機能（KINOUNAM）（機能配列）カンマ連結打たない
     */
    public String getKinounam() {
        // The value is a single String and is stored as given. Nothing here splits or joins it.
        return kinounam;
    }

    /**
     * 機能（KINOUNAM）（機能配列）カンマ連結打たない
     *
     * @param kinounam
     *            機能（KINOUNAM）（機能配列）カンマ連結打たない
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 後面TO 需要キー作業
     *
     * @return 需要キーとして適用
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map is created with the object and has no setter, so callers fill it through this
        // getter. It is never null. The live map is returned, so changes made by any caller show
        // up for every later reader. A HashMap keeps no key order, and it is not safe for
        // concurrent writers. For serialization, the inner maps must be serializable too.
        return kubun;
    }

}
