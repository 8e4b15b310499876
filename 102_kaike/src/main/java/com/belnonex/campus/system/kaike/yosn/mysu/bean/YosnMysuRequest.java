/*
 * Holds the search conditions for purpose codes on the purpose-based budget entry, plus paging
 * through the Pagable fields. YosnMysuAppServiceImpl copies it with PropertyUtil.copyProperty into
 * a FindHMocodListRequest before searching.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 目的別予算更新 目的コード検索リクエスト
 */
public class YosnMysuRequest implements Serializable, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 目的管理区分 */
    private String mokknrkn;
    /** 会社コード */
    private String kaisyocd;
    /** 予算体系コード */
    private String ysntkecd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 目的管理コード */
    private String mokknrcd;
    /** 上位の目的コードリスト */
    private List<FindMobunIdMocod> mocodList;
    /** 取得開始位置 */
    private Integer firstResult;
    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 目的管理区分を取得する。
     *
     * @return 目的管理区分
     */
    public String getMokknrkn() {
        return mokknrkn;
    }

    /**
     * 目的管理区分を設定する。
     *
     * @param mokknrkn 目的管理区分
     */
    public void setMokknrkn(String mokknrkn) {
        this.mokknrkn = mokknrkn;
    }

    /**
     * 取得開始位置を取得する。
     *
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        // Null unless it is set; nothing in this bean defaults it or checks it against maxResults.
        return firstResult;
    }

    /**
     * 取得開始位置を設定する。
     *
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     *
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     *
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public Integer getKaikenen() {
        // Boxed, so an unset year stays null rather than 0.
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getMokknrcd() {
        return mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public List<FindMobunIdMocod> getMocodList() {
        // May be null; the service then sends an empty list on its copy and leaves this field
        // null.
        return mocodList;
    }

    public void setMocodList(List<FindMobunIdMocod> mocodList) {
        this.mocodList = mocodList;
    }
}
