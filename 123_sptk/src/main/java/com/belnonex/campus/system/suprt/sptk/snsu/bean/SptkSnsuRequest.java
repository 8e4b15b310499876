package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 申請処理サポートの一覧画面にて使用するリクエストビーンです。
 */
public class SptkSnsuRequest extends FindGakseListRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7472643568147880813L;

    /* 申請コード  */
    private String sinseCd;

    /** from 申請コード  */
    private String sinseCdFrom;

    /*  to 申請コード  */
    private String sinseCdTo;

    /* 申請コード（単一） */
    private String sinseCdSingle;

    /* 申請コード リスト */
    private String sinseCds[] = new String[0];

    /* 申請名  */
    private String sinsenam;

    /* 申請NO  */
    private String sinseino;

    /* from 申請NO  */
    private String sinseinoFrom;

    /* to 申請NO */
    private String sinseinoTo;

    /* 申請NO（単一） */
    private String sinseinoSingle;

    /* 申請NOリスト  */
    private String sinseinos[] = new String[0];

    /* 申請出力日 from  */
    private Date sinseidyFrom;

    /* 申請出力日 to */
    private Date sinseidyTo;

    /* 状態区分配列  */
    private String jyotaikns[] = new String[0];

    /* 学生の通知フラグ  */
    private boolean gnsntflg;

    /* 教職員ID  */
    private Integer kyosyoid;

    /**
     * 申請出力日 fromの調整後取得
     */
    public Date getSinseidyFromAdjust() {
        // Lower bound of the output-date range. It goes through the same DateUtil.adjustDate as
        // the To bound, so both ends are compared in the same form. A null From is passed on to
        // adjustDate as it is.
        return DateUtil.adjustDate(this.getSinseidyFrom());
    }

    /**
     * 申請出力日 toの調整後取得
     */
    public Date getSinseidyToNextAdjust() {
        // The To date is first moved by addDate(to, 0, 0, 1) and only then adjusted, so the value
        // returned lies past To itself, as "Next" in the name says. A search that uses it as an
        // exclusive upper bound still takes in the To date.
        return DateUtil.adjustDate(DateUtil.addDate(this.getSinseidyTo(), 0, 0, 1));
    }

    /**
     * 申請コードの取得
     * @return 申請コード
     */
    public String getSinseCd() {
        return sinseCd;
    }

    /**
     * LIKE指定の申請コードの取得
     * @return LIKE指定の申請コード
     */
    public String getSinseCdLike() {
        // An empty code is returned unchanged, so no bare "%" pattern is built. Otherwise a
        // trailing "%" makes a prefix match, e.g. "A01" becomes "A01%".
        if (StringUtil.isEmpty(getSinseCd())) {
            return getSinseCd();
        }

        return getSinseCd() + "%";
    }

    /**
     * 申請コードの設定
     * @param sinseCd 申請コード
     */
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    /**
     * 申請コードFromの取得
     * @return 申請コード
     */
    public String getSinseCdFrom() {
        return sinseCdFrom;
    }

    /**
     * 申請コードFromの設定
     * @param sinseCdFrom 申請コードFrom
     */
    public void setSinseCdFrom(String sinseCdFrom) {
        this.sinseCdFrom = sinseCdFrom;
    }

    /**
     * 申請コードToの取得
     * @return 申請コード
     */
    public String getSinseCdTo() {
        return sinseCdTo;
    }

    /**
     * 申請コードToの設定
     * @param sinseCdTo 申請コードTo
     */
    public void setSinseCdTo(String sinseCdTo) {
        this.sinseCdTo = sinseCdTo;
    }

    /**
     * 申請コードの取得(Array)
     * @return 申請コード
     */
    public String[] getSinseCds() {
        // Returns the held array itself, not a copy, so writes into it change this request.
        return sinseCds;
    }

    /**
     * 申請コードの設定(Array)
     * @param sinseCds 申請コード
     */
    public void setSinseCds(String... sinseCds) {
        // Null is stored as an empty array, so this setter never leaves the field null.
        if( sinseCds == null){
            this.sinseCds = new String[0];
            return;
        }
        this.sinseCds = sinseCds;
    }

    /**
     * 申請名の取得メソッド
     * @return 申請名
     */
    public String getSinsenam() {
        return sinsenam;
    }

    /**
     * 申請名の設定メソッド
     * @param sinsenam 申請名
     */
    public void setSinsenam(String sinsenam) {
        this.sinsenam = sinsenam;
    }

    /**
     * 申請NOの取得メソッド
     * @return 申請NO
     */
    public String getSinseino() {
        return sinseino;
    }

    /**
     * @param sinseino　申請NO
     */
    public void setsinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * LIKE指定の申請NOの取得メソッド
     * @return LIKE指定の申請NO
     */
    public String getSinseinonoLike() {
        // Follows the same rule as getSinseCdLike: an empty number stays as it is, otherwise "%"
        // is appended for a prefix match.
        if (StringUtil.isEmpty(getSinseino())) {
            return getSinseino();
        }

        return getSinseino() + "%";
    }

    /**
     * 申請NOFromの取得メソッド
     * @return 申請NO
     */
    public String getSinseinoFrom() {
        return sinseinoFrom;
    }

    /**
     * 申請NOFrom設定メソッド
     * @param sinseinoFrom　申請NOFrom
     */
    public void setSinseinoFrom(String sinseinoFrom) {
        this.sinseinoFrom = sinseinoFrom;
    }

    /**
     * 申請NOToの取得メソッド
     * @return 申請NO
     */
    public String getSinseinoTo() {
        return sinseinoTo;
    }

    /**
     * 申請NOTo設定メソッド
     * @param sinseinoTo　申請NOTo
     */
    public void setSinseinoTo(String sinseinoTo) {
        this.sinseinoTo = sinseinoTo;
    }

    /**
     * 申請NOの取得メソッド  参照渡し
     * @return 申請NO
     */
    public String[] getSinseinos() {
        return sinseinos;
    }

    /**
     * @param sinseinos　申請NO
     */
    public void setSinseinos(String... sinseinos) {
        // As with setSinseCds, null becomes an empty array rather than a null field.
        if( sinseinos == null){
            this.sinseinos = new String[0];
            return;
        }
        this.sinseinos = sinseinos;
    }

    /**
     * 申請出力日fromの取得メソッド
     * @return 申請出力日
     */
    public Date getSinseidyFrom() {
        return sinseidyFrom;
    }

    /**
     * 申請出力日fromの設定メソッド
     * @param sinseidy　申請出力日
     */
    public void setSinseidyFrom(Date sinseidy) {
        this.sinseidyFrom = sinseidy;
    }

    /**
     * 申請出力日Toの取得メソッド
     * @return 申請出力日
     */
    public Date getSinseidyTo() {
        return sinseidyTo;
    }

    /**
     * 申請出力日Toの設定メソッド
     * @param sinseidy 申請出力日
     */
    public void setSinseidyTo(Date sinseidy) {
        this.sinseidyTo = sinseidy;
    }

    /**
     * 状態区分配列の取得
     * @return 状態区分
     */
    public String[] getJyotaikns() {
        return jyotaikns;
    }

    /**
     * 状態区分配列の設定
     * @param jyotaikns 状態区分
     */
    public void setJyotaikns(String[] jyotaikns) {
        // This setter has no null guard, unlike setSinseCds and setSinseinos, so getJyotaikns can
        // return null after it is called.
        this.jyotaikns = jyotaikns;
    }

    /**
     * 通知フラグの取得
     * @return 通知フラグ
     */
    public boolean isGnsntflg() {
        return gnsntflg;
    }

    /**
     * 通知フラグの設定
     * @param gnsntflg 通知フラグ
     */
    public void setGnsntflg(boolean gnsntflg) {
        this.gnsntflg = gnsntflg;
    }

    /**　教職員ＩＤの取得
     * @return kyosyoid 教職員ＩＤ
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**　教職員ＩＤの設定
     * @param kyosyoid 教職員ＩＤ
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSinseCdSingle() {
        return sinseCdSingle;
    }

    public void setSinseCdSingle(String sinseCdSingle) {
        this.sinseCdSingle = sinseCdSingle;
    }

    public String getSinseinoSingle() {
        return sinseinoSingle;
    }

    public void setSinseinoSingle(String sinseinoSingle) {
        this.sinseinoSingle = sinseinoSingle;
    }
}
