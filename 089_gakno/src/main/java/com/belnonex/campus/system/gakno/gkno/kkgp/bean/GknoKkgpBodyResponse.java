package com.belnonex.campus.system.gakno.gkno.kkgp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生呼出一覧表ボディデータを表すレスポンスクラス（印刷クラス用）
 */
public class GknoKkgpBodyResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 6222685452528088125L;

    /** 設置大学コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /** 入学学度 */
    private Integer nygkstnd;

    /** 入学年次 */
    private Integer nyugknen;

    /** 入学学期 */
    private String ngksemkn;

    /** 学年コード */
    private String gradeCd;

    /** 呼出科目コード */
    private String cyokmkcd;

    /** 呼出教員コード */
    private String cyouwkcd;

    /** 呼出時期コード */
    private String cysykicd;

    /** 個人ＩＤ */
    private Long kihonyen;

    /** 出講予定日 */
    private Date syukgndy;

    /**
     * @return 設置大学コードを取得します。
     */
    public String getSettiCd() {
        // Every String field in this row starts null and is stored without trimming or checks, so
        // empty and null stay distinct.
        return settiCd;
    }

    /**
     * @param settiCd
     *            設置大学コードを設定します。
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return 所属コード１を取得します。
     */
    public String getSyozkcd1() {
        // The five 所属コード fields are independent; setting one never clears or fills another.
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *            所属コード１を設定します。
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return 所属コード２を取得します。
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *            所属コード２を設定します。
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return 所属コード３を取得します。
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *            所属コード３を設定します。
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return 所属コード４を取得します。
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *            所属コード４を設定します。
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return 所属コード５を取得します。
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *            所属コード５を設定します。
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return 入学学度を取得します。
     */
    public Integer getNygkstnd() {
        // This is an Integer wrapper, so it is null until set; callers unboxing to int must check
        // for null first.
        return nygkstnd;
    }

    /**
     * @param nygkstnd
     *            入学学度を設定します。
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * @return 入学年次を取得します。
     */
    public Integer getNyugknen() {
        // Same null rule as 入学学度: null until set and never defaulted to zero.
        return nyugknen;
    }

    /**
     * @param nyugknen
     *            入学年次を設定します。
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * @return 入学学期を取得します。
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * @param ngksemkn
     *            入学学期を設定します。
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * @return 学年コードを取得します。
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd
     *            学年コードを設定します。
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return 呼出科目コードを取得します。
     */
    public String getCyokmkcd() {
        // This row holds the subject code only and carries no name for it.
        return cyokmkcd;
    }

    /**
     * @param cyokmkcd
     *            呼出科目コードを設定します。
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * @return 呼出教員コードを取得します。
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * @param cyouwkcd
     *            呼出教員コードを設定します。
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * @return 呼出時期コードを取得します。
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd
     *            呼出時期コードを設定します。
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return 個人ＩＤを取得します。
     */
    public Long getKihonyen() {
        // This is a Long wrapper, so it is null until set rather than zero; callers unboxing to
        // long must check for null first.
        return kihonyen;
    }

    /**
     * @param kihonyen
     *            個人ＩＤを設定します。
     */
    public void setKihonyen(Long kihonyen) {
        this.kihonyen = kihonyen;
    }

    /**
     * @return 出講予定日を取得します。
     */
    public Date getSyukgndy() {
        // Returns the stored Date object itself, not a copy, so a caller that changes it also
        // changes this row's 出講予定日.
        return syukgndy;
    }

    /**
     * @param syukgndy
     *            出講予定日を設定します。
     */
    public void setSyukgndy(Date syukgndy) {
        // Keeps the caller's Date reference as given, so later changes to that object show up
        // here. Null is stored as is.
        this.syukgndy = syukgndy;
    }
}
