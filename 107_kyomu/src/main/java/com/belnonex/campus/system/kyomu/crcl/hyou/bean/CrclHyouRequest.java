package com.belnonex.campus.system.kyomu.crcl.hyou.bean;

import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 評価データリクエストの情報を設定する。
 */
public class CrclHyouRequest implements Serializable, Pagable {

    /**
     * The panels copy their components into these fields by the names hyoukacd, hyknam, syutokkn
     * and seisekkn, so renaming a field here means renaming the panel's mapping property too.
     */
    private static final long serialVersionUID = -4622044413083065623L;

    private String hyoukacd;
    private String hyknam;
    /**
     * Boxed, so a bound that is never set stays null instead of reading as 0.
     */
    private Integer toktenF;
    private Integer toktenT;
    private String syutokkn;
    private String seisekkn;
    private TaisyoSelectionMode webssflg;
    private TaisyoSelectionMode sminjflg;
    /**
     * Paging values from Pagable; both stay null until set through the Pagable setters.
     */
    private Integer maxResults;
    private Integer firstResult;

    /**
     * 評価コードの情報を取得する。
     * @return String 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードの情報を設定する。
     * @param hyoukacd String 評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        // When filled from CrclHyouBaseInfoPanel the value is at most two characters long,
        // matching that field's limit.
        this.hyoukacd = hyoukacd;
    }

    /**
     * 表示名称の情報を取得する。
     * @return String 表示名称
     */
    public String getHyknam() {
        return hyknam;
    }

    /**
     * 表示名称の情報を設定する。
     * @param hyknam String 表示名称
     */
    public void setHyknam(String hyknam) {
        this.hyknam = hyknam;
    }

    /**
     * 最低取得点(F)の情報を取得する。
     * @return Integer 最低取得点(F)
     */
    public Integer getToktenF() {
        return toktenF;
    }

    /**
     * 最低取得点(F)の情報を設定する。
     * @param toktenF Integer 最低取得点(F)
     */
    public void setToktenF(Integer toktenF) {
        this.toktenF = toktenF;
    }

    /**
     * 最低取得点(T)の情報を取得する。
     * @return Integer 最低取得点(T)
     */
    public Integer getToktenT() {
        return toktenT;
    }

    /**
     * 最低取得点(T)の情報を設定する。
     * @param toktenT Integer 最低取得点(T)
     */
    public void setToktenT(Integer toktenT) {
        this.toktenT = toktenT;
    }

    /**
     * 取得欄名称コードの情報を取得する。
     * @return String 取得欄名称コード
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 取得欄名称コードの情報を設定する。
     * @param syutokkn String 取得欄名称コード
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * 成績欄名称コードの情報を取得する。
     * @return String 成績欄名称コード
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * 成績欄名称コードの情報を設定する。
     * @param seisekkn String 成績欄名称コード
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * WEB将来対象の情報を取得する。
     * @return TaisyoSelectionMode WEB将来対象
     */
    public TaisyoSelectionMode getWebssflg() {
        return webssflg;
    }

    /**
     * WEB将来対象の情報を設定する。
     * @param webssflg TaisyoSelectionMode WEB将来対象
     */
    public void setWebssflg(TaisyoSelectionMode webssflg) {
        this.webssflg = webssflg;
    }

    /**
     * 修士認定対象の情報を取得する。
     * @return TaisyoSelectionMode 修士認定対象
     */
    public TaisyoSelectionMode getSminjflg() {
        return sminjflg;
    }

    /**
     * 修士認定対象の情報を設定する。
     * @param sminjflg TaisyoSelectionMode 修士認定対象
     */
    public void setSminjflg(TaisyoSelectionMode sminjflg) {
        this.sminjflg = sminjflg;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
