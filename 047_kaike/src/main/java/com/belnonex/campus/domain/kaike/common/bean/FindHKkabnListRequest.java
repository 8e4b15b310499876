package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 科目一覧 関連情報 検索情報クラス.
 *
 */
public class FindHKkabnListRequest implements Serializable, ParamSettable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = -6358696255236313510L;

    /** 会社コード。 */
    private String kaisyocd;

    /** 会計年度。 */
    private Integer kaikenen;

    /** 集計条件コード。 */
    private String skkjyncd;

    /** 部門略称。 */
    private String bmnabncd;

    /** 予算単位。 */
    private String unkamkcd;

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
        // Boxed Integer, so an unset year reads as null, and unboxing it throws
        // NullPointerException.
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
     * 部門略称 を取得します。
     *
     * @return 部門略称
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * 集計条件コード を取得します。
     *
     * @return 集計条件コード
     */
    public String getSkkjyncd() {
        return skkjyncd;
    }

    /**
     * 集計条件コード を設定します。
     *
     * @param skkjyncd 集計条件コード
     */
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    /**
     * 部門略称 を設定します。
     *
     * @param bmnabncd 部門略称
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * 予算単位 を取得します。
     *
     * @return 予算単位
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 予算単位 を設定します。
     *
     * @param unkamkcd 予算単位
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 区分情報(マッピング用) を取得します。
     *
     * @return 区分情報(マッピング用)
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter, so the map created with the object is the only one it ever holds and
        // it is never null. Callers fill it through this reference.
        return kubun;
    }

}
