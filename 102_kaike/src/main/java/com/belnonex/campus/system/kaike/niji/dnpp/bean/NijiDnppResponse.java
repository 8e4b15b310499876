/*
 * Holds one result row: header values such as denpyono, denpyody and denpyId, the kariyen and
 * kasiyen totals, count-like numbers and a row number, plus the list of detail rows under it. It
 * is a plain serializable bean with no logic. The only state set at construction is the detail
 * list, which starts as an empty ArrayList so callers can add details straight away.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 摘要行汎用処理の返却データを保持するクラス
 */
public class NijiDnppResponse implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 6673370149079679271L;

    /** 伝票日付 */
    private Date denpyody;

    /** 伝票番号 */
    private String denpyono;

    /** 伝票ID */
    private Long denpyId;

    /** 摘要品数 */
    private Integer dnphansu;

    /** 摘要コード */
    private String dnpsbtcd;

    /** 摘要名称(摘要コード名称) */
    private String dnpbricd;

    /** 支払方法 */
    private String shtanicd;

    /** 借方明細合計金額 */
    private BigDecimal kariyen;

    /** 貸方明細合計金額 */
    private BigDecimal kasiyen;

    /** 明細 */
    private BigDecimal meisaisu;

    /** 行番号 */
    private BigDecimal dnprowno;

    /** 詳細 */
    private List<NijiDnppDetailResponse> detailResponseList = new ArrayList<NijiDnppDetailResponse>();

    /**
     * @return 伝票日付
     */
    public Date getDenpyody() {
        return denpyody;
    }

    /**
     * @param denpyody
     *            伝票日付
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    /**
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono
     *            伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return 伝票ID
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * @param denpyId
     *            伝票ID
     */
    public void setDenpyId(Long denpyId) {
        // Long rather than long, so the id is null until set, and readers that unbox it must check
        // for null.
        this.denpyId = denpyId;
    }

    /**
     * @return 摘要品数
     */
    public Integer getDnphansu() {
        return dnphansu;
    }

    /**
     * @param dnphansu
     *            摘要品数
     */
    public void setDnphansu(Integer dnphansu) {
        this.dnphansu = dnphansu;
    }

    /**
     * @return 摘要コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd
     *            摘要コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return 摘要コード名称
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * @param dnpbricd
     *            摘要コード名称
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * @return 支払方法
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * @param shtanicd
     *            支払方法
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * @return 借方明細合計金額
     */
    public BigDecimal getKariyen() {
        // The totals are stored as given and are null until set. Nothing here recomputes them from
        // detailResponseList, so they can disagree with the details if one side is changed alone.
        return kariyen;
    }

    /**
     * @param kariyen
     *            借方明細合計金額
     */
    public void setKariyen(BigDecimal kariyen) {
        this.kariyen = kariyen;
    }

    /**
     * @return 貸方明細合計金額
     */
    public BigDecimal getKasiyen() {
        return kasiyen;
    }

    /**
     * @param kasiyen
     *            貸方明細合計金額
     */
    public void setKasiyen(BigDecimal kasiyen) {
        this.kasiyen = kasiyen;
    }

    /**
     * @return 明細
     */
    public BigDecimal getMeisaisu() {
        return meisaisu;
    }

    /**
     * @param meisaisu
     *            明細
     */
    public void setMeisaisu(BigDecimal meisaisu) {
        // meisaisu and dnprowno are BigDecimal while dnphansu is Integer, so readers cannot assume
        // one numeric type across these count-like fields.
        this.meisaisu = meisaisu;
    }

    /**
     * @return 行番号
     */
    public BigDecimal getDnprowno() {
        return dnprowno;
    }

    /**
     * @param dnprowno
     *            行番号
     */
    public void setDnprowno(BigDecimal dnprowno) {
        this.dnprowno = dnprowno;
    }

    /**
     * @return 詳細
     */
    public List<NijiDnppDetailResponse> getDetailResponseList() {
        // Returns the live list, not a copy, so adding NijiDnppDetailResponse objects to the
        // result fills this row's details. The list is non-null unless setDetailResponseList was
        // given null.
        return detailResponseList;
    }

    /**
     * @param detailResponseList
     *            詳細
     */
    public void setDetailResponseList(List<NijiDnppDetailResponse> detailResponseList) {
        // Replaces the list reference. The previous list, including anything already added to it,
        // is no longer reachable through this object.
        this.detailResponseList = detailResponseList;
    }
}
