package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 伝票 検索結果情報クラス.
 *
 */
public class FindHDenpyListResponse implements Serializable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 2569517556297111007L;

    /** 会社コード。 */
    private String kaisyocd;

    /** 伝票日付。 */
    private Date denpyody;

    /** 伝票番号。 */
    private String denpyono;

    /** 伝票処分コード。 */
    private String dnpsbtcd;

    /** 伝票状況。 */
    private String dnpjyokn;

    /** 伝票摘要。 */
    private String dnptekyo;

    /** 処理単位コード。 */
    private String shtanicd;

    /** 伝票ID。 */
    private Long denpyId;

    /** 伝票履歴番号。 */
    private Integer dnprrkno;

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
     * 伝票日付 を取得します。
     *
     * @return 伝票日付
     */
    public Date getDenpyody() {
        // The date is returned by reference, unlike FindDnpmsZogenknResponse, which routes its
        // date through HJObjectUtil.getClone. A caller mutating it changes this bean.
        return denpyody;
    }

    /**
     * 伝票日付 を設定します。
     *
     * @param denpyody 伝票日付
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    /**
     * 伝票番号 を取得します。
     *
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号 を設定します。
     *
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 伝票処分コード を取得します。
     *
     * @return 伝票処分コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 伝票処分コード を設定します。
     *
     * @param dnpsbtcd 伝票処分コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 伝票状況 を取得します。
     *
     * @return 伝票状況
     */
    public String getDnpjyokn() {
        // This is a single status value, whereas FindHDenpyListRequest filters on an array of them
        // through dnpjyokns.
        return dnpjyokn;
    }

    /**
     * 伝票状況 を設定します。
     *
     * @param dnpjyokn 伝票状況
     */
    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
    }

    /**
     * 伝票摘要 を取得します。
     *
     * @return 伝票摘要
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * 伝票摘要 を設定します。
     *
     * @param dnptekyo 伝票摘要
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * 処理単位コード を取得します。
     *
     * @return 処理単位コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 処理単位コード を設定します。
     *
     * @param shtanicd 処理単位コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 伝票ID を取得します。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        // Boxed Long, so an unset id is null, and unboxing it into a long throws
        // NullPointerException.
        return denpyId;
    }

    /**
     * 伝票ID を設定します。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票履歴番号 を取得します。
     *
     * @return 伝票履歴番号
     */
    public Integer getDnprrkno() {
        // Boxed Integer that may be null like denpyId; unbox it only after a null check.
        return dnprrkno;
    }

    /**
     * 伝票履歴番号 を設定します。
     *
     * @param dnprrkno 伝票履歴番号
     */
    public void setDnprrkno(Integer dnprrkno) {
        this.dnprrkno = dnprrkno;
    }

}
