package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 母ノード削除Beanクラス<br>
 * 
 */
public class YnhnSinbYsnDeleteRequest implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -4928104996070372608L;

    /** 開示コード */
    private String kaisyocd;

    /** 開催年度 */
    private Integer kaikenen;

    /** 対象予算年度 */
    private Integer taisyoYosan;

    /** ユニット母ノードIDリスト */
    private List<YnhnSinbMobunIdRequest> unitMobunIdList;

    /**
     * 開示コードを取得します。
     * @return 開示コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開示コードを設定します。
     * @param kaisyocd 開示コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開催年度を取得します。
     * @return 開催年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開催年度を設定します。
     * @param kaikenen 開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 対象予算年度を取得します。
     * @return 対象予算年度
     */
    public Integer getTaisyoYosan() {
        // An Integer here, while the related requests carry the budget year as a String.
        return taisyoYosan;
    }

    /**
     * 対象予算年度を設定します。
     * @param taisyoYosan 対象予算年度
     */
    public void setTaisyoYosan(Integer taisyoYosan) {
        this.taisyoYosan = taisyoYosan;
    }

    /**
     * ユニット母ノードIDリストを取得します。
     * @return ユニット母ノードIDリスト
     */
    public List<YnhnSinbMobunIdRequest> getUnitMobunIdList() {
        // Null until set, unlike the list fields in the other request beans, which start empty.
        // Check it before iterating.
        return unitMobunIdList;
    }

    /**
     * ユニット母ノードIDリストを設定します。
     * @param unitMobunIdList ユニット母ノードIDリスト
     */
    public void setUnitMobunIdList(List<YnhnSinbMobunIdRequest> unitMobunIdList) {
        this.unitMobunIdList = unitMobunIdList;
    }
}
