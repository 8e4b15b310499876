package com.belnonex.campus.system.kaike.shar.kktb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @see [関連クラス] シンプルで参照しているもの
 * @see [補足] シンプルのエンンティティとは、機能が少なく把握しやすいクラスの事を指す
 * @see [補足] また、別アプリケーションと切り分け易くするために使用する
 */
public class SharKktbDenpyoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -195518179033129495L;

    /**
     * 未払い伝票 伝票付替 伝票起稿日
     */
    private Date denpyody;

    /**
     * 未払い伝票 伝票付替 伝票No
     */
    private String denpyono;

    /**
     * 未払い伝票 伝票付替 主単位コード
     */
    private String shtanicd;

    /**
     * 未払い伝票 伝票付替 伝票摘要
     */
    private String dnptekyo;

    /**
     * 未払い伝票 伝票付替 伝票円
     */
    private BigDecimal dnpyoyen;

    /**
     * 未払い伝票 伝票付替 伝票付替ID
     */
    private Long denpyId;

    /**
     * 未払い伝票 伝票付替 会社コード
     */
    private String kaisyocd;

    /**
     * 未払い伝票 伝票付替 起稿年度
     */
    private Integer skmnthkn;

    /**
     * 未払い伝票 伝票付替 伝票種別コード
     */
    private String dnpsbtcd;

    /**
     * 未払い伝票 伝票付替 伝票種別略称
     */
    private String dnpskskn;

    /**
     * 未払い伝票 伝票付替 伝票状況略称
     */
    private String dnpjyokn;

    /**
     * 未払い伝票 伝票付替 伝票分類コード
     */
    private String dnpbricd;

    /**
     * 未払い伝票 伝票付替 Update回数
     */
    private Integer updateno;

    /**
     * 未払い伝票 伝票付替 Rowid
     */
    private String rowid;

    /**
     * 未払い伝票紐付け 支払連番
     */
    private Integer shrsnino;

    /**
     * 未払い伝票紐付け 運転資金勘定コード
     */
    private String unkamkcd;

    /**
     * 未払い伝票紐付け 未払い勘定科目略称
     */
    private String mbrkmkkn;

    /**
     * 未払い伝票紐付け 未払い勘定科目コード
     */
    private String kmmbkmcd;

    /**
     * 未払い伝票紐付け 顧客開示用未払い勘定コード
     */
    private String kcmbkmcd;

    /**
     * @return denpyody denpyody を戻します。
     */
    public Date getDenpyody() {
        // Returns the stored Date instance itself, not a copy, so calling setTime on the result
        // also changes this response.
        return denpyody;
    }

    /**
     * @param denpyody denpyody を設定。
     */
    public void setDenpyody(Date denpyody) {
        // Keeps the caller's Date reference without copying it, so later changes to that object
        // show up here. Null is accepted and returned as null.
        this.denpyody = denpyody;
    }

    /**
     * @return denpyono denpyono を戻します。
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono denpyono を設定。
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return shtanicd shtanicd を戻します。
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * @param shtanicd shtanicd を設定。
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * @return dnptekyo dnptekyo を戻します。
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * @param dnptekyo dnptekyo を設定。
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * @return dnpyoyen dnpyoyen を戻します。
     */
    public BigDecimal getDnpyoyen() {
        // Null when never set. BigDecimal is immutable, so sharing the instance needs no copy, but
        // callers that add amounts must handle null before calling add.
        return dnpyoyen;
    }

    /**
     * @param dnpyoyen dnpyoyen を設定。
     */
    public void setDnpyoyen(BigDecimal dnpyoyen) {
        // No scale or rounding is applied and the value is kept exactly as passed; for example,
        // 1000.50 keeps a scale of 2.
        this.dnpyoyen = dnpyoyen;
    }

    /**
     * @return denpyId denpyId を戻します。
     */
    public Long getDenpyId() {
        // This is a boxed Long, so an unset id is null, and unboxing it to long throws
        // NullPointerException.
        return denpyId;
    }

    /**
     * @param denpyId denpyId を設定。
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return skmnthkn skmnthkn を戻します。
     */
    public Integer getSkmnthkn() {
        // This is boxed like the other Integer fields, so null means not set rather than zero.
        return skmnthkn;
    }

    /**
     * @param skmnthkn skmnthkn を設定。
     */
    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return dnpsbtcd dnpsbtcd を戻します。
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd dnpsbtcd を設定。
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return dnpskskn dnpskskn を戻します。
     */
    public String getDnpskskn() {
        return dnpskskn;
    }

    /**
     * @param dnpskskn dnpskskn を設定。
     */
    public void setDnpskskn(String dnpskskn) {
        this.dnpskskn = dnpskskn;
    }

    /**
     * @return dnpjyokn dnpjyokn を戻します。
     */
    public String getDnpjyokn() {
        return dnpjyokn;
    }

    /**
     * @param dnpjyokn dnpjyokn を設定。
     */
    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
    }

    /**
     * @return dnpbricd dnpbricd を戻します。
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * @param dnpbricd dnpbricd を設定。
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * @return updateno updateno を戻します。
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno updateno を設定。
     */
    public void setUpdateno(Integer updateno) {
        // The count is stored exactly as given; nothing in this bean increments it.
        this.updateno = updateno;
    }

    /**
     * @return rowid rowid を戻します。
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid rowid を設定。
     */
    public void setRowid(String rowid) {
        // This is kept as an opaque string; the bean does no parsing or validation of it.
        this.rowid = rowid;
    }

    /**
     * @return shrsnino shrsnino を戻します。
     */
    public Integer getShrsnino() {
        return shrsnino;
    }

    /**
     * @param shrsnino shrsnino を設定。
     */
    public void setShrsnino(Integer shrsnino) {
        // Null when not set; unboxing it to int throws NullPointerException.
        this.shrsnino = shrsnino;
    }

    /**
     * @return unkamkcd unkamkcd を戻します。
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd unkamkcd を設定。
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return mbrkmkkn mbrkmkkn を戻します。
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * @param mbrkmkkn mbrkmkkn を設定。
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    /**
     * @return kmmbkmcd kmmbkmcd を戻します。
     */
    public String getKmmbkmcd() {
        return kmmbkmcd;
    }

    /**
     * @param kmmbkmcd kmmbkmcd を設定。
     */
    public void setKmmbkmcd(String kmmbkmcd) {
        this.kmmbkmcd = kmmbkmcd;
    }

    /**
     * @return kcmbkmcd kcmbkmcd を戻します。
     */
    public String getKcmbkmcd() {
        return kcmbkmcd;
    }

    /**
     * @param kcmbkmcd kcmbkmcd を設定。
     */
    public void setKcmbkmcd(String kcmbkmcd) {
        this.kcmbkmcd = kcmbkmcd;
    }

}
