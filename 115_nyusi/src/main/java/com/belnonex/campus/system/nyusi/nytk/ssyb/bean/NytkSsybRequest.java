package com.belnonex.campus.system.nyusi.nytk.ssyb.bean;

import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;

/**
 * Search conditions for counting application data. Fields left unset stay null, except
 * maxKousotnenFlg, which defaults to false.
 */
public class NytkSsybRequest extends GsybRequest {
    // シリアル＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜＜
    private static final long serialVersionUID = -4096557391664063261L;

    // 入試年度
    private Integer nyusinen;
    // 性別区分
    private String seibetkn;
    // 高等学校コード（所在地） Fromと To で指定する
    private String koukoucdSyozaiFrom;
    // 高等学校コード（所在地） Fromと To で指定する
    private String koukoucdSyozaiTo;
    // 高等学校コード（所在地） 除外する高校コード
    private String[] koukoucdSyozaiNotIn;
    // 高校種類区分 正規の種類区分リスト 配列で複数設定可
    private String[] kousyuknsNormal;
    // 高校種類区分 それ以外の種類区分リスト 配列で複数設定可
    private String[] kousyuknsOther;
    // 高等学校年度
    private String kousotnen;
    // 最新高校卒業年度であるかどうか
    private boolean maxKousotnenFlg;
    // 状況区分
    private String jyokyokn;

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // Integer, so null means no entrance year was set; unboxing a null value to int throws
        // NullPointerException.
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return the seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn
     *            the seibetkn to set
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * @return the koukoucdSyozaiFrom
     */
    public String getKoukoucdSyozaiFrom() {
        return koukoucdSyozaiFrom;
    }

    /**
     * @param koukoucdSyozaiFrom
     *            the koukoucdSyozaiFrom to set
     */
    public void setKoukoucdSyozaiFrom(String koukoucdSyozaiFrom) {
        this.koukoucdSyozaiFrom = koukoucdSyozaiFrom;
    }

    /**
     * @return the koukoucdSyozaiTo
     */
    public String getKoukoucdSyozaiTo() {
        return koukoucdSyozaiTo;
    }

    /**
     * @param koukoucdSyozaiTo
     *            the koukoucdSyozaiTo to set
     */
    public void setKoukoucdSyozaiTo(String koukoucdSyozaiTo) {
        this.koukoucdSyozaiTo = koukoucdSyozaiTo;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this request.
     */
    public String[] getKoukoucdSyozaiNotIn() {
        return koukoucdSyozaiNotIn;
    }

    /**
     * Calling this with no arguments stores an empty array, not null. Passing an array keeps that
     * same array, so later edits by the caller show through here.
     */
    public void setKoukoucdSyozaiNotIn(String... koukoucdSyozaiNotIn) {
        this.koukoucdSyozaiNotIn = koukoucdSyozaiNotIn;
    }

    public String[] getKousyuknsNormal() {
        return kousyuknsNormal;
    }

    /**
     * The same varargs rules as setKoukoucdSyozaiNotIn apply to both type lists.
     */
    public void setKousyuknsNormal(String... kousyuknsNormal) {
        this.kousyuknsNormal = kousyuknsNormal;
    }

    public String[] getKousyuknsOther() {
        return kousyuknsOther;
    }

    public void setKousyuknsOther(String... kousyuknsOther) {
        this.kousyuknsOther = kousyuknsOther;
    }

    /**
     * @return the kousotnen
     */
    public String getKousotnen() {
        // Held as a String, unlike the Integer entrance year.
        return kousotnen;
    }

    /**
     * @param kousotnen
     *            the kousotnen to set
     */
    public void setKousotnen(String kousotnen) {
        this.kousotnen = kousotnen;
    }

    /**
     * @return the maxKousotnenFlg
     */
    public boolean isMaxKousotnenFlg() {
        return maxKousotnenFlg;
    }

    /**
     * @param maxKousotnenFlg
     *            the maxKousotnenFlg to set
     */
    public void setMaxKousotnenFlg(boolean maxKousotnenFlg) {
        this.maxKousotnenFlg = maxKousotnenFlg;
    }

    public String getJyokyokn() {
        return jyokyokn;
    }

    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }
}
