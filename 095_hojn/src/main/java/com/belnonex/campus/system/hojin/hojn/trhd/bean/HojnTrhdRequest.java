package com.belnonex.campus.system.hojin.hojn.trhd.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取引先検索リクエストBeanです
 */
public class HojnTrhdRequest implements Serializable, Pagable, ParamSettable, FindSelectItemListSettable {

    /**
     * Identifies the serialized form of this request; changing it makes previously serialized
     * requests fail to deserialize.
     */
    private static final long serialVersionUID = -146414414331220410L;

    /** 取引先コード検索モード */
    private Integer trhkskcdMode;

    /** 取引先コード */
    private String trhkskcd;

    /** 取引先コード配列 */
    private String[] trhkskcds;

    /** 取引先コード範囲FROM */
    private String trhkskcdFrom;

    /** 取引先コード範囲TO */
    private String trhkskcdTo;

    /** 取引先区分 */
    private String trhkskkn;

    /** 取引先分類コード */
    private String trhksbcd;

    /** 取消年範囲FROM */
    private Integer syurynenFrom;

    /** 取消年範囲TO */
    private Integer syurynenTo;

    /** 郵便番号 */
    private String zipCd;

    /** 都道府県コード */
    private String tdfknCd;

    /** 検索取得項目リスト */
    private List<String> findSelectItemList = new ArrayList<>();

    /** 取得件数 */
    private Integer maxResults;

    /** 開始位置 */
    private Integer firstResult;

    /** 区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 取引先コード検索モードを取得します。
     * @return trhkskcdMode 取引先コード検索モード
     */
    public Integer getTrhkskcdMode() {
        // Property names of this bean are the strings the condition panel maps to, such as
        // "trhkskcdMode", "syurynenFrom" and "syurynenTo". Renaming a getter or setter pair breaks
        // that mapping, and the compiler does not check those strings.
        return trhkskcdMode;
    }

    /**
     * 取引先コード検索モードを設定します。
     * @param trhkskcdMode 取引先コード検索モード
     */
    public void setTrhkskcdMode(Integer trhkskcdMode) {
        this.trhkskcdMode = trhkskcdMode;
    }

    /**
     * 取引先コードを取得します。
     * @return trhkskcd 取引先コード
     */
    public String getTrhkskcd() {
        return trhkskcd;
    }

    /**
     * 取引先コードを設定します。
     * @param trhkskcd 取引先コード
     */
    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    /**
     * 取引先コード配列を取得します。
     * @return trhkskcds 取引先コード配列
     */
    public String[] getTrhkskcds() {
        // Returns the stored array itself, not a copy, so changes by the caller alter this
        // request. It is null until set.
        return trhkskcds;
    }

    /**
     * 取引先コード配列を設定します。
     * @param trhkskcds 設定
     */
    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    /**
     * 取引先コード範囲FROMを取得します。
     * @return trhkskcdFrom 取引先コード範囲FROM
     */
    public String getTrhkskcdFrom() {
        return trhkskcdFrom;
    }

    /**
     * 取引先コード範囲FROMを設定します。
     * @param trhkskcdFrom 取引先コード範囲FROM
     */
    public void setTrhkskcdFrom(String trhkskcdFrom) {
        this.trhkskcdFrom = trhkskcdFrom;
    }

    /**
     * 取引先コード範囲TOを取得します。
     * @return trhkskcdTo 取引先コード範囲TO
     */
    public String getTrhkskcdTo() {
        return trhkskcdTo;
    }

    /**
     * 取引先コード範囲TOを設定します。
     * @param trhkskcdTo 取引先コード範囲TO
     */
    public void setTrhkskcdTo(String trhkskcdTo) {
        this.trhkskcdTo = trhkskcdTo;
    }

    /**
     * 取引先区分を取得します。
     * @return trhkskkn 取引先区分
     */
    public String getTrhkskkn() {
        return trhkskkn;
    }

    /**
     * 取引先区分を設定します。
     * @param trhkskkn 取引先区分
     */
    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    /**
     * 取引先分類コードを取得します。
     * @return trhksbcd 取引先分類コード
     */
    public String getTrhksbcd() {
        return trhksbcd;
    }

    /**
     * 取引先分類コードを設定します。
     * @param trhksbcd 取引先分類コード
     */
    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    /**
     * 取消年範囲FROMを取得します。
     * @return syurynenFrom 取消年範囲FROM
     */
    public Integer getSyurynenFrom() {
        // Both year bounds may be null, meaning unset; From is not checked here to be at most To.
        return syurynenFrom;
    }

    /**
     * 取消年範囲FROMを設定します。
     * @param syurynenFrom 取消年範囲FROM
     */
    public void setSyurynenFrom(Integer syurynenFrom) {
        this.syurynenFrom = syurynenFrom;
    }

    /**
     * 取消年範囲TOを取得します。
     * @return syurynenTo 取消年範囲TO
     */
    public Integer getSyurynenTo() {
        return syurynenTo;
    }

    /**
     * 取消年範囲TOを設定します。
     * @param syurynenTo 取消年範囲TO
     */
    public void setSyurynenTo(Integer syurynenTo) {
        this.syurynenTo = syurynenTo;
    }

    /**
     * 郵便番号を取得します。
     * @return zipCd 郵便番号
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * 郵便番号を設定します。
     * @param zipCd 郵便番号
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * 都道府県コードを取得します。
     * @return tdfknCd 都道府県コード
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    /**
     * 都道府県コードを設定します。
     * @param tdfknCd 都道府県コード
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * 検索取得項目リストを取得します。
     * @return findSelectItemList 検索取得項目リスト
     */
    public List<String> getFindSelectItemList() {
        // Not null by default, because the field starts as an empty list; only a null passed to
        // the setter makes it null.
        return findSelectItemList;
    }

    /**
     * 検索取得項目リストを設定します。
     * @param findSelectItemList 検索取得項目リスト
     */
    public void setFindSelectItemList(List<String> findSelectItemList) {
        // Keeps the caller's list instance rather than copying it.
        this.findSelectItemList = findSelectItemList;
    }

    /**
     * 取得件数を取得します。
     * @return maxResults 取得件数
     */
    public Integer getMaxResults() {
        // Null when unset. No range check is made here, so zero or negative values pass through as
        // given.
        return maxResults;
    }

    /**
     * 取得件数を設定します。
     * @param maxResults 取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 開始位置を取得します。
     * @return firstResult 開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始位置を設定します。<br>
     * @param firstResult 開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 区分マップを取得します。
     * @return kubun 区分マップ
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter. The map is created with the bean and never replaced, so callers fill
        // it in place through this live reference.
        return kubun;
    }
}
