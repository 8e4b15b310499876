package com.belnonex.campus.system.gakno.gkmg.cyjt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * データ抽出時リクエストクラス。
 *
 */
public class GkmgCyjtCyosyRequest implements Serializable, ParamSettable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 1639786594346019906L;

    /** 徴収企画コード。 */
    private String cyokkrcd;

    /** 徴収単位コード。 */
    private String cytanicd;

    /** 徴収予定年度。 */
    private Integer cyosynen;

    /** 徴収期コード。 */
    private String cysykicd;

    /** 徴収対象項目名称。 */
    private String taisyokn;

    /** 徴収対象項目ID。 */
    private Integer taisyId;

    /** 学期期間コード。 */
    private String semekikn;

    /** 徴収明細コード。 */
    private String cyokmkcd;

    /** 徴収請求区分コード。 */
    private String cyouwkcd;

    /** データ抽出時徴収予定年月日。*/
    private Date deleteCyosyudy;

    /**
     * 一覧項目区分情報。
     * <br />key: 項目名称, value: key: 区分コード, value: 区分名称
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * データ抽出時徴収企画コードを取得します。
     *
     * @return データ抽出時徴収企画コード。
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * データ抽出時徴収企画コードを設定します。
     *
     * @param cyokkrcd
     *            データ抽出時徴収企画コード。
     */
    public void setCyokkrcd(final String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * データ抽出時徴収単位コードを取得します。
     *
     * @return データ抽出時徴収単位コード。
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * データ抽出時徴収単位コードを設定します。
     *
     * @param cytanicd
     *            データ抽出時徴収単位コード。
     */
    public void setCytanicd(final String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * データ抽出時徴収予定年度を取得します。
     *
     * @return データ抽出時徴収予定年度。
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * データ抽出時徴収予定年度を設定します。
     *
     * @param cyosynen
     *            データ抽出時徴収予定年度。
     */
    public void setCyosynen(final Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * データ抽出時徴収期コードを取得します。
     *
     * @return データ抽出時徴収期コード。
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * データ抽出時徴収期コードを設定します。
     *
     * @param cysykicd
     *            データ抽出時徴収期コード。
     */
    public void setCysykicd(final String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * データ抽出時徴収対象項目名称を取得します。
     *
     * @return データ抽出時徴収対象項目名称。
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * データ抽出時徴収対象項目名称を設定します。
     *
     * @param taisyokn
     *            データ抽出時徴収対象項目名称。
     */
    public void setTaisyokn(final String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * データ抽出時徴収対象項目IDを取得します。
     *
     * @return データ抽出時徴収対象項目ID。
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * データ抽出時徴収対象項目IDを設定します。
     *
     * @param taisyId
     *            データ抽出時徴収対象項目ID。
     */
    public void setTaisyId(final Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * データ抽出時学期期間コードを取得します。
     *
     * @return データ抽出時学期期間コード。
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * データ抽出時学期期間コードを設定します。
     *
     * @param semekikn
     *            データ抽出時学期期間コード。
     */
    public void setSemekikn(final String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * データ抽出時徴収明細コードを取得します。
     *
     * @return データ抽出時徴収明細コード。
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * データ抽出時徴収明細コードを設定します。
     *
     * @param cyokmkcd
     *            データ抽出時徴収明細コード。
     */
    public void setCyokmkcd(final String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * データ抽出時徴収請求区分コードを取得します。
     *
     * @return データ抽出時徴収請求区分コード。
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * データ抽出時徴収請求区分コードを設定します。
     *
     * @param cyouwkcd
     *            データ抽出時徴収請求区分コード。
     */
    public void setCyouwkcd(final String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * データ抽出時徴収予定年月日を取得します。
     *
     * @return データ抽出時徴収予定年月日。
     */
    public Date getDeleteCyosyudy() {
        // Returns the stored Date itself, so changing it also changes this request.
        return deleteCyosyudy;
    }

    /**
     * データ抽出時徴収予定年月日を設定します。
     *
     * @param cyosyudy
     *            データ抽出時徴収予定年月日。
     */
    public void setDeleteCyosyudy(final Date cyosyudy) {
        // The parameter is named cyosyudy but fills deleteCyosyudy. No copy is made.
        this.deleteCyosyudy = cyosyudy;
    }

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報。
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy. Entries a caller adds go straight into this request.
        // The lookup is two steps, for example kubun.get(item name).get(code) gives that code's
        // name.
        return kubun;
    }

    /**
     * 区分情報を設定します。
     *
     * @param kubun
     *            区分情報。
     */
    public void setKubun(final Map<String, Map<String, String>> kubun) {
        // Replaces the map outright. Passing null makes getKubun return null, and the empty
        // default is not restored.
        this.kubun = kubun;
    }
}
