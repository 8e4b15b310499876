package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.io.Serializable;
import java.util.Date;

/**
 * 収納取扱履歴明細情報のリクエスト<br>
 * 汎用領域用保持項目
 *
 */
public class GknoSysbFindMeisaiRequest extends AbstractAuthorityRequest implements Serializable, Pagable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = -2805234587168507466L;

    /** 登録年月(From) */
    private Date tourokdyFrom;

    /** 登録年月(To) */
    private Date tourokdyTo;

    /** 収納年月(From) */
    private Date syunoudyFrom;

    /** 収納年月(To) */
    private Date syunoudyTo;

    /** 収納機関番号 */
    private String syunoukn;

    /** 徴収歳入科目コード */
    private String cyokkrcd;

    /** 徴収単位コード */
    private String cytanicd;

    /** 対象者番号入力方法モード */
    private Integer taisyonoMode;

    /** 直接入力対象者番号 */
    private String taisyono;

    /** (直接入力の場合の)複数対象者番号 */
    private String[] taisyonos;

    /** 範囲入力対象者番号(from) */
    private String taisyonoFrom;

    /** 範囲入力対象者番号(to) */
    private String taisyonoTo;

    /** 住所コード */
    private String jyusyucd;

    /** カタカナ漢字 */
    private String shimeiK;

    /** 略称漢字 */
    private String shimeiC;

    /** サービス登録順序保持(検索表示時) */
    private Long kzrrkId;

    /** サービス収入番号保持(検索表示時) */
    private Integer kzsyrino;

    /** 表示件数 */
    private Integer maxResults;

    /** 現在ページ */
    private Integer firstResult;

    /**
     * tourokdyFromを取得。
     *
     * @return tourokdyFrom
     */
    public Date getTourokdyFrom() {
        // Returns the stored Date itself. Date is mutable, so changing the result moves this
        // request's search bound. The same holds for the other three date getters.
        return tourokdyFrom;
    }

    /**
     * @param tourokdyFrom tourokdyFrom
     */
    public void setTourokdyFrom(final Date tourokdyFrom) {
        // Stores the caller's Date without copying it, so later changes to that object change this
        // bound.
        this.tourokdyFrom = tourokdyFrom;
    }

    /**
     * tourokdyToを取得。
     *
     * @return tourokdyTo
     */
    public Date getTourokdyTo() {
        return tourokdyTo;
    }

    /**
     * @param tourokdyTo tourokdyTo
     */
    public void setTourokdyTo(final Date tourokdyTo) {
        this.tourokdyTo = tourokdyTo;
    }

    /**
     * syunoudyFromを取得。
     *
     * @return syunoudyFrom
     */
    public Date getSyunoudyFrom() {
        return syunoudyFrom;
    }

    /**
     * @param syunoudyFrom syunoudyFrom
     */
    public void setSyunoudyFrom(final Date syunoudyFrom) {
        this.syunoudyFrom = syunoudyFrom;
    }

    /**
     * syunoudyToを取得。
     *
     * @return syunoudyTo
     */
    public Date getSyunoudyTo() {
        return syunoudyTo;
    }

    /**
     * @param syunoudyTo syunoudyTo
     */
    public void setSyunoudyTo(final Date syunoudyTo) {
        this.syunoudyTo = syunoudyTo;
    }

    /**
     * syunouknを取得。
     *
     * @return syunoukn
     */
    public String getSyunoukn() {
        return syunoukn;
    }

    /**
     * @param syunoukn syunoukn
     */
    public void setSyunoukn(final String syunoukn) {
        this.syunoukn = syunoukn;
    }

    /**
     * cyokkrcdを取得。
     *
     * @return cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd cyokkrcd
     */
    public void setCyokkrcd(final String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * cytanicdを取得。
     *
     * @return cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd cytanicd
     */
    public void setCytanicd(final String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * taisyonoModeを取得。
     *
     * @return taisyonoMode
     */
    public Integer getTaisyonoMode() {
        // Only this mode value tells whether taisyono/taisyonos or taisyonoFrom/taisyonoTo hold
        // the input. Setting one set of fields never clears the other.
        return taisyonoMode;
    }

    /**
     * @param taisyonoMode taisyonoMode
     */
    public void setTaisyonoMode(final Integer taisyonoMode) {
        this.taisyonoMode = taisyonoMode;
    }

    /**
     * taisyonoを取得。
     *
     * @return taisyono
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono taisyono
     */
    public void setTaisyono(final String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * taisyonosを取得。
     *
     * @return taisyonos
     */
    public String[] getTaisyonos() {
        // Returns the array itself, so editing its elements changes the request. It is null until
        // set.
        return taisyonos;
    }

    /**
     * @param taisyonos taisyonos
     */
    public void setTaisyonos(final String[] taisyonos) {
        // Keeps the caller's array rather than a copy.
        this.taisyonos = taisyonos;
    }

    /**
     * taisyonoFromを取得。
     *
     * @return taisyonoFrom
     */
    public String getTaisyonoFrom() {
        return taisyonoFrom;
    }

    /**
     * @param taisyonoFrom taisyonoFrom
     */
    public void setTaisyonoFrom(final String taisyonoFrom) {
        this.taisyonoFrom = taisyonoFrom;
    }

    /**
     * taisyonoToを取得。
     *
     * @return taisyonoTo
     */
    public String getTaisyonoTo() {
        return taisyonoTo;
    }

    /**
     * @param taisyonoTo taisyonoTo
     */
    public void setTaisyonoTo(final String taisyonoTo) {
        this.taisyonoTo = taisyonoTo;
    }

    /**
     * jyusyucdを取得。
     *
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd jyusyucd
     */
    public void setJyusyucd(final String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * shimeiKを取得。
     *
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK shimeiK
     */
    public void setShimeiK(final String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * shimeiCを取得。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC shimeiC
     */
    public void setShimeiC(final String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * サービス登録順序を取得。
     *
     * @return kzrrkId
     */
    public Long getKzrrkId() {
        // kzrrkId and kzsyrino match the fields of the same name on GknoSysbFindSyunouResponse, so
        // a selected summary row can pass its values into this detail search.
        return kzrrkId;
    }

    /**
     * @param kzrrkId kzrrkId
     */
    public void setKzrrkId(final Long kzrrkId) {
        this.kzrrkId = kzrrkId;
    }

    /**
     * サービス収入番号を取得。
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

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    public Integer getMaxResults() {
        // Stays null until set, so unboxing it without a check throws NullPointerException.
        return maxResults;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * codsbtknを取得。(チェック用)
     *
     * @return codsbtkn
     */
    public String getCodsbtkn() {
        /** 徴収系権限 */
        return KubunHojin.CODSBTKN_CYOKR.getValue();
    }

    /**
     * kinounamを取得。 機能ID
     *
     * @return kinounam
     */
    public String getKinounam() {
        // The cast throws ClassCastException if UserManager.get() returns anything other than a
        // KikanUser, and a null result makes the next line throw NullPointerException. The value
        // is read on each call and never stored, so it is not kept when the request is serialized.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getKinounam();
    }
}
