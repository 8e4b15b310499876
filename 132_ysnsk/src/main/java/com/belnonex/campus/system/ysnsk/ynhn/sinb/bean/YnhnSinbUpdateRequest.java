package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算起案更新クラス
 * 
 */
public class YnhnSinbUpdateRequest implements Serializable, Pagable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 8977662373212285935L;

    /** 予算更新ノードリスト */
    private List<YnhnSinbUpdateNodeRequest> updateNodeList = new ArrayList<>();

    /** 予算削除リクエスト */
    private YnhnSinbYsnDeleteRequest ysnDeleteRequest;

    /** 開示コード */
    private String kaisyocd;

    /** 予算年度 */
    private String ysntkecd;

    /** 予算年度名 */
    private String ysntkenamR;

    /** 開催年度 */
    private Integer kaikenen;

    /** 回数 */
    private Integer yosanNo;

    /** 最大データ件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /**
     * 予算更新ノードリスト
     * @return updateNodeList
     */
    public List<YnhnSinbUpdateNodeRequest> getUpdateNodeList() {
        // Starts as an empty list, so iterating is safe until a caller sets null. The live list is
        // returned, not a copy.
        return updateNodeList;
    }

    /**
     * 予算更新ノードリスト を設定します
     * @param updateNodeList 更新ノードリスト
     */
    public void setUpdateNodeList(List<YnhnSinbUpdateNodeRequest> updateNodeList) {
        this.updateNodeList = updateNodeList;
    }

    /**
     * 予算削除リクエスト
     * @return ysnDeleteRequest 予算削除リクエスト
     */
    public YnhnSinbYsnDeleteRequest getYsnDeleteRequest() {
        // Null until set, so callers must check it before reading its fields.
        return ysnDeleteRequest;
    }

    /**
     * 予算削除リクエスト を設定します
     * @param ysnDeleteRequest 予算削除リクエスト
     */
    public void setYsnDeleteRequest(YnhnSinbYsnDeleteRequest ysnDeleteRequest) {
        this.ysnDeleteRequest = ysnDeleteRequest;
    }

    /**
     * カイシヨコード
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * カイシヨコード を設定します
     * @param kaisyocd 開示コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 予算年度
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算年度 を設定します
     * @param ysntkecd 予算年度
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 予算年度（名）
     * @return ysntkenamR
     */
    public String getYsntkenamR() {
        return ysntkenamR;
    }

    /**
     * 予算年度（名） を設定します
     * @param ysntkenamR 予算年度名
     */
    public void setYsntkenamR(String ysntkenamR) {
        this.ysntkenamR = ysntkenamR;
    }

    /**
     * カイケンネン
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // Integer, unlike ysntkecd, which is a String. The two year values are carried in
        // different types.
        return kaikenen;
    }

    /**
     * カイケンネン を設定します
     * @param kaikenen 開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 回数
     * @return yosanNo
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * 回数 を設定します
     * @param yosanNo 回数
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * 最大データ件数
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Null until set. Keeping the wrapper type lets "no limit given" stay distinct from 0.
        return maxResults;
    }

    /**
     * 最大データ件数 を設定します
     * @param maxResults 最大データ件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 取得開始位置
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Null until set, distinct from an explicit start position of 0.
        return firstResult;
    }

    /**
     * 取得開始位置 を設定します
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
