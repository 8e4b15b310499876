package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 収納済未収納処理のレスポンス <br>
 * 汎用領域用保持項目
 *
 */
public class GknoSysbFindSyunouResponse implements Serializable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = -8757806814370847033L;

    /** コマンド略称 */
    private String knonamC;

    /** 登録年月日 */
    private Date tourokdy;

    /** 収入処理開始年月日 */
    private Date syorisdy;

    /** 収入処理終了年月日 */
    private Date syoriedy;

    /** コマンド異常内容 */
    private String kzanaiyo;

    /** 収入処理件数 */
    private Integer syrkensu;

    /** 収入処理金額 */
    private BigDecimal syoriyen;

    /** サービス登録順序保持(検索表示時) */
    private Long kzrrkId;

    /** サービス収入番号保持(検索表示時) */
    private Integer kzsyrino;

    /** 機能ID */
    private String kinounam;

    /**
     * knonamCを取得。
     *
     * @return knonamC
     */
    public String getKnonamC() {
        return knonamC;
    }

    /**
     * @param knonamC knonamC
     */
    public void setKnonamC(final String knonamC) {
        this.knonamC = knonamC;
    }

    /**
     * tourokdyを取得。
     *
     * @return tourokdy
     */
    public Date getTourokdy() {
        return tourokdy;
    }

    /**
     * @param tourokdy tourokdy
     */
    public void setTourokdy(final Date tourokdy) {
        this.tourokdy = tourokdy;
    }

    /**
     * syorisdyを取得。
     *
     * @return syorisdy
     */
    public Date getSyorisdy() {
        // Returns the stored Date without copying it. Nothing here requires syorisdy to fall on or
        // before syoriedy.
        return syorisdy;
    }

    /**
     * @param syorisdy syorisdy
     */
    public void setSyorisdy(final Date syorisdy) {
        this.syorisdy = syorisdy;
    }

    /**
     * @return the syoriedy
     */
    public Date getSyoriedy() {
        return syoriedy;
    }

    /**
     * @param syoriedy the syoriedy to set
     */
    public void setSyoriedy(final Date syoriedy) {
        this.syoriedy = syoriedy;
    }

    /**
     * kzanaiyoを取得。
     *
     * @return kzanaiyo
     */
    public String getKzanaiyo() {
        return kzanaiyo;
    }

    /**
     * @param kzanaiyo kzanaiyo
     */
    public void setKzanaiyo(final String kzanaiyo) {
        this.kzanaiyo = kzanaiyo;
    }

    /**
     * syrkensuを取得。
     *
     * @return syrkensu
     */
    public Integer getSyrkensu() {
        // This is an Integer and may be null, so arithmetic that unboxes it throws
        // NullPointerException when it is unset.
        return syrkensu;
    }

    /**
     * @param syrkensu syrkensu
     */
    public void setSyrkensu(final Integer syrkensu) {
        this.syrkensu = syrkensu;
    }

    /**
     * syoriyenを取得。
     *
     * @return syoriyen
     */
    public BigDecimal getSyoriyen() {
        // Use compareTo for amount comparisons, because BigDecimal.equals also checks scale, so 0
        // and 0.00 differ under equals.
        return syoriyen;
    }

    /**
     * @param syoriyen syoriyen
     */
    public void setSyoriyen(final BigDecimal syoriyen) {
        this.syoriyen = syoriyen;
    }

    /**
     * kzrrkIdを取得。
     *
     * @return kzrrkId
     */
    public Long getKzrrkId() {
        // kzrrkId and kzsyrino match the fields of the same name on GknoSysbFindMeisaiRequest, so
        // a selected row can pass them into the detail search.
        return kzrrkId;
    }

    /**
     * @param kzrrkId kzrrkId
     */
    public void setKzrrkId(final Long kzrrkId) {
        this.kzrrkId = kzrrkId;
    }

    /**
     * kzsyrinoを取得。
     *
     * @return kzsyrino
     */
    public Integer getKzsyrino() {
        return kzsyrino;
    }

    /**
     * @param kzsyrino kzsyrino
     */
    public void setKzsyrino(final Integer kzsyrino) {
        this.kzsyrino = kzsyrino;
    }

    /**
     * kinounamを取得。
     *
     * @return kinounam
     */
    public String getKinounam() {
        // This value is stored on the response. GknoSysbFindMeisaiRequest does not store it and
        // reads it from UserManager on each call.
        return kinounam;
    }

    /**
     * @param kinounam kinounam
     */
    public void setKinounam(final String kinounam) {
        this.kinounam = kinounam;
    }
}
