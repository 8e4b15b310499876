package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人　コース情報サービスQUERY TO.<br/>
 * QUERYパラメータ設定クラス、戻る値クラス利用不可
 *
 */
public class FindHStbsyListRequest implements Serializable, ParamSettable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -1692482535532199708L;

    /** 大学コード（法人） */
    private String campuscd;

    /** 建物コード */
    private String tatemncd;

    /** 運用拠点コード（運用拠点コード）(KYOSITCD) */
    private String kyositcd;

    /** 役割コード（YAKUWACDLIST） */
    private List<String> yakuwacdList;

    /** 機能（KINOUNAM）（機能配列）カンマ連結打たない */
    private String kinounam;

    /** ((((kubun.KUBUNKN) =　内) OR kubun.KUBUNKN IS NULL） */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** コースＩＤパラメータ */
    private String bsylvlkn;

    /** コース概要 */
    private String cmpkgskn;

    /** タイプコード(CODSBTKN) */
    private String codsbtkn;

    /**
     * コンストラクタ
     */
    public FindHStbsyListRequest() {
    }

    /**
     * 大学コード（法人）
     *
     * @return 大学コード（法人）
     */
    public String getCampuscd() {
        // All String conditions start out null and are stored without trimming or checks.
        return campuscd;
    }

    /**
     * 大学コード（法人）
     *
     * @param campuscd
     *            大学コード（法人）
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 建物コード
     *
     * @return 建物コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * 建物コード
     *
     * @param tatemncd
     *            建物コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 運用拠点コード（運用拠点コード）を取得(KYOSITCD)
     *
     * @return 運用拠点コード（運用拠点コード）(KYOSITCD)
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 運用拠点コード（運用拠点コード）を設定(KYOSITCD)
     *
     * @param kyositcd
     *            運用拠点コード（運用拠点コード）(KYOSITCD)
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 役割コード（YAKUWACDLIST）
     *
     * @return 役割コード（YAKUWACDLIST）
     */
    public List<String> getYakuwacdList() {
        // Returns the stored list itself. It is null until set, and any changes made through this
        // reference alter the request.
        return yakuwacdList;
    }

    /**
     * 役割コードリスト設定（YAKUWACDLIST）
     *
     * @param yakuwacdList
     *            役割コード（YAKUWACDLIST）
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // The caller's list is kept by reference, not copied. Null and empty are both stored as
        // they are.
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
     * 後面TO 需要キー作業
     *
     * @return 需要キーとして適用
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter, so this getter is the only way to fill the map. It always returns
        // the same non-null HashMap. Entries added by one caller stay for every later use of this
        // request object.
        return kubun;
    }

    /**
     * コースＩＤパラメータ
     *
     * @return コースＩＤパラメータ
     */
    public String getBsylvlkn() {
        return bsylvlkn;
    }

    /**
     * コースＩＤパラメータ
     *
     * @param bsylvlkn
     *            コースＩＤパラメータ
     */
    public void setBsylvlkn(String bsylvlkn) {
        this.bsylvlkn = bsylvlkn;
    }

    /**
     * コース概要
     *
     * @return コース概要
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * コース概要
     *
     * @param cmpkgskn
     *            コース概要
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * @return タイプコード(CODSBTKN)
     */
    public String getCodsbtkn() {
        // Like the other fields, this is null until set. No default type code is supplied.
        return codsbtkn;
    }

    /**
     * @param codsbtkn
     *            タイプコード(CODSBTKN)
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

}
