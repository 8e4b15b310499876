package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 担当者マスクレポジトリー需要キー<br/>
 * QUERYパラメータ設定クラス、戻る値クラス利用不可
 *
 */
public class FindHTntsyRequest implements Serializable, ParamSettable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4161241779436436829L;

    /**
     * 担当者認証情報
     */
    private String tantsykn;

    /** 担当者ＩＤ */
    private Integer tntsyId;

    /** 担当者ＮＯ */
    private String tantsyno;

    /** 役割コード（YAKUWACDLIST） */
    private List<String> yakuwacdList;

    /** 機能（KINOUNAM）（機能配列）カンマ連結打たない */
    private String kinounam;

    /** 給与担当ID(KYOSYOID) */
    private Integer kyosyoid;

    /** TTSKGSKN */
    private String ttskgskn;

    /** 利用者拠点権根 */
    private String usrkyokn;

    /** ((((kubun.KUBUNKN) =　内) OR kubun.KUBUNKN IS NULL） */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * コンストラクタ
     */
    public FindHTntsyRequest() {
    }

    /**
     * 担当者認証情報を取得する
     *
     * @return 担当者認証情報
     */
    public String getTantsykn() {
        // All scalar fields start out null and are stored without any checks.
        return tantsykn;
    }

    /**
     * 担当者認証情報を設定する
     *
     * @param tantsykn
     *            担当者認証情報
     */
    public void setTantsykn(String tantsykn) {
        this.tantsykn = tantsykn;
    }

    /**
     * 担当者ＩＤを取得する
     *
     * @return 担当者ＩＤ
     */
    public Integer getTntsyId() {
        // An unset ID stays null. This is distinct from an ID of zero.
        return tntsyId;
    }

    /**
     * 担当者ＩＤを設定する
     *
     * @param tntsyId
     *            担当者ＩＤ
     */
    public void setTntsyId(Integer tntsyId) {
        this.tntsyId = tntsyId;
    }

    /**
     * 担当者ＮＯを取得する
     *
     * @return 担当者ＮＯ
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * 担当者ＮＯを設定する
     *
     * @param tantsyno
     *            担当者ＮＯ
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }


    /**
     * 役割コード（YAKUWACDLIST）
     *
     * @return 役割コード（YAKUWACDLIST）
     */
    public List<String> getYakuwacdList() {
        // Returns the stored list itself, which is null until setYakuwacdList is called.
        return yakuwacdList;
    }

    /**
     * 役割コードリスト設定（YAKUWACDLIST）
     *
     * @param yakuwacdList
     *            役割コード（YAKUWACDLIST）
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能（KINOUNAM）（機能配列）カンマ連結打たない
     *
     * @return 機能（KINOUNAM）（機能配列）カンマ連結打たない
     */
    public String getKinounam() {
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
     * 給与担当ＩＤ(KYOSYOID)
     *
     * @return 給与担当ＩＤ(KYOSYOID)
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 給与担当ＩＤ(KYOSYOID)
     *
     * @param kyosyoid
     *            給与担当ＩＤ(KYOSYOID)
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }



    /**
     * TTSKGSKN
     *
     * @return TTSKGSKN
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * TTSKGSKN
     *
     * @param ttskgskn
     *            TTSKGSKN
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * 利用者拠点権根
     *
     * @return 利用者拠点権根
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * 利用者拠点権根
     *
     * @param usrkyokn
     *            利用者拠点権根
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * 後面TO 需要キー作業
     *
     * @return 需要キーとして適用
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map exists from construction and has no setter, so it is filled only through this
        // getter. The same mutable HashMap is returned each time. Its inner maps must be
        // serializable for this request to serialize.
        return kubun;
    }


}
