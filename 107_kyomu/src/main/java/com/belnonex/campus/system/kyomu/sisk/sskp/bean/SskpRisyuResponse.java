package com.belnonex.campus.system.kyomu.sisk.sskp.bean;

/**
 * 成績表評価：履修区分集計用成績詳細取得
 *
 */
public class SskpRisyuResponse extends SiskSskpRisyuResponse {

    /**
     * Adds only maxgrdcd; the inherited gradeCd is kept separately and is not updated from it.
     */
    private static final long serialVersionUID = 7057156412595752580L;

    /**
     * 学年コード Max(学年コード)
     */
    private String              maxgrdcd;

    /**
     * 学年コード Maxを取得します。
     *
     * @return 学年コード Max
     */
    public String getMaxgrdcd() {
        return maxgrdcd;
    }

    /**
     * 学年コード Maxを設定します。
     *
     * @param maxgrdcd
     *            学年コード Max
     */
    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

}
