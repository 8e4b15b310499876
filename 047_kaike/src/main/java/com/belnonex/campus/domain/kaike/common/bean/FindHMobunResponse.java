package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 科目情報 検索結果情報クラス.
 */
public class FindHMobunResponse implements Serializable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 7610576457837637019L;

    /** 予算単位コード＋科目コード。 */
    private String ysntkecd;

    /** 科目情報管理画面用の情報。 */
    private MoktkiInfo moktkiinfo;

    /**
     * 予算単位コード＋科目コード を取得します。
     *
     * @return 予算単位コード＋科目コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算単位コード＋科目コード を設定します。
     *
     * @param ysntkecd 予算単位コード＋科目コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }
    
    /**
     * 科目情報管理画面用の情報 を取得します。
     *
     * @return 科目情報管理画面用の情報
     */
    public MoktkiInfo getMoktkiinfo() {
        return moktkiinfo;
    }

    /**
     * 科目情報管理画面用の情報 を設定します。
     *
     * @param mobun 科目情報管理画面用の情報
     */
    public void setMoktkiinfo(MoktkiInfo mobun) {
        // The parameter is named mobun but is stored as moktkiinfo by reference, so later changes
        // to that MoktkiInfo show through this bean.
        this.moktkiinfo = mobun;
    }

}
