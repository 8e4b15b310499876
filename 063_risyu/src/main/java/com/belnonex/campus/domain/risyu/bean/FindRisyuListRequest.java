package com.belnonex.campus.domain.risyu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * The code array is never null: it starts empty, and both array setters turn null or empty input
 * into an empty array. The other fields stay null until set.
 */
public class FindRisyuListRequest implements Serializable, Pagable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6136687738939919799L;

    /** 履修年 */
    private Integer risyunen;
    /** 学期区分 */
    private String semekikn;
    /** 講義コード */
    private String kougicd;
    /** 科目種コード */
    private String kamsyucd;
    /** 科目コード */
    private String kamokucd;
    /** 科目コード複数 */
    private String[] kamokucds = new String[0];
    /** 科目コードF */
    private String kamokucdFrom;
    /** 科目コードTo */
    private String kamokucdTo;
    /** 最大結果数 */
    private Integer maxResults;
    /** 開始位置 */
    private Integer firstResult;
    /** 追再区分 */
    private String tuisaikn;
    /** 評価コード */
    private String hyoukacd;
    /** 取得区分 */
    private String syutokkn;

    /** ソート情報 */
    private SortItemList sort;

    /**
     * 履修年を取得する。
     *
     * @return risyunen 履修年
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年を設定する。
     *
     * @param risyunen
     *            履修年
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を取得する。
     *
     * @return semekikn 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定する。
     *
     * @param semekikn
     *            学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを取得する。
     *
     * @return kougicd 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定する。
     *
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 科目種コードを取得する。
     *
     * @return kamsyucd 科目種コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種コードを設定する。
     *
     * @param kamsyucd
     *            科目種コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを取得する
     *
     * @return kamokucd 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定する
     *
     * @param kamokucd
     *            科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return 科目コードを取得(Like検索用)します。Empty時、未指定
     */
    public String getKamokucdLike() {
        // An empty code passes through unchanged, so the condition stays unset. Otherwise "%" is
        // appended for a prefix match, e.g. "AB1" becomes "AB1%".
        return StringUtil.isEmpty(getKamokucd()) ? getKamokucd() : getKamokucd() + "%";
    }

    /**
     *
     * @param kamokucdSingle
     *            科目コードを設定します。
     */
    public void setKamokucdSingle(String kamokucdSingle) {
        // An empty single code clears the array instead of storing a one-element array that holds
        // an empty string.
        if (StringUtil.isEmpty(kamokucdSingle)) {
            this.kamokucds = new String[0];
        } else {
            // The varargs call wraps the code in a new one-element array.
            setKamokucds(kamokucdSingle);
        }

    }

    /**
     * @return 科目コードを取得します。
     */
    public String[] getKamokucds() {
        // Returns the stored array itself, never null. Writes into it change this request.
        return kamokucds;
    }

    /**
     *
     * @param kamokucds
     *            科目コードを設定します。
     */
    public void setKamokucds(String... kamokucds) {
        // Null becomes an empty array so callers can loop without a null check.
        if (kamokucds == null) {
            this.kamokucds = new String[0];
        } else {
            // The caller's array is kept, not copied, so later changes to it show through here.
            this.kamokucds = kamokucds;
        }
    }

    /**
     * 科目コードFを取得する
     *
     * @return kamokucdFrom 科目コードF
     */
    public String getKamokucdFrom() {
        return kamokucdFrom;
    }

    /**
     * 科目コードFを設定する
     *
     * @param kamokucdFrom
     *            科目コードF
     */
    public void setKamokucdFrom(String kamokucdFrom) {
        this.kamokucdFrom = kamokucdFrom;
    }

    /**
     * 科目コードToを取得する
     *
     * @return kamokucdTo 科目コードTo
     */
    public String getKamokucdTo() {
        return kamokucdTo;
    }

    /**
     * 科目コードToを設定する
     *
     * @param kamokucdTo
     *            科目コードTo
     */
    public void setKamokucdTo(String kamokucdTo) {
        this.kamokucdTo = kamokucdTo;
    }

    /**
     * 追再区分を取得する
     *
     * @return tuisaikn 追再区分
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追再区分を設定する。
     *
     * @param tuisaikn
     *            追再区分
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 開始位置を取得する。
     *
     * @return firstResult 開始位置
     */
    @Override
    public Integer getFirstResult() {
        // Pagable accessor; it stays null until setFirstResult is called.
        return firstResult;
    }

    /**
     * 開始位置を設定する。
     *
     * @param firstResult
     *            開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大結果数を取得する
     *
     * @return maxResults 最大結果数
     */
    @Override
    public Integer getMaxResults() {
        // Pagable accessor; it stays null until setMaxResults is called.
        return maxResults;
    }

    /**
     * 最大結果数を設定する
     *
     * @param maxResults
     *            最大結果数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 評価コードを取得する。
     *
     * @return hyoukacd 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定する。
     *
     * @param hyoukacd
     *            評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 取得区分を取得する。
     *
     * @return syutokkn 取得区分
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * 取得区分を設定する。
     *
     * @param syutokkn 取得区分
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * ソート情報を取得します。
     *
     * @return sort ソート情報
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソート情報を設定します。
     *
     * @param sort ソート情報
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

}
