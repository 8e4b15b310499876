package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.framework.util.Pagable;

/**
 * 法人部門検索リクエスト<br>
 * 部門レベル・法人部門検索の条件に、会計年度・部門コードとページングを加えます。
 */
public class HBumonFindRequest extends HBmnlvHBumonFindRequest implements Pagable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2363011007819409912L;

    /** 会計年度 */
    private Integer kaikenen;

    /** 部門コード */
    private String bumoncd;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 部門コードを取得します。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します。
     *
     * @param bumoncd
     *            部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 取得開始位置を取得します。
     *
     * @return 取得開始位置
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定します。
     *
     * @param firstResult
     *            取得開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。
     *
     * @return 最大取得件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     *
     * @param maxResults
     *            最大取得件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
