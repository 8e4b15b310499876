package com.belnonex.campus.domain.rskrt.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 履修カルテ一覧検索リクエスト.
 */
public class FindRskrtListRequest implements Serializable, Pagable {

    /** SUID. */
    private static final long serialVersionUID = -3993952779708221828L;

    /** 検索区分. */
    private Integer rsykrtcdMode;

    /** 履修カルテコード. */
    private String rsykrtcd;

    /** 履修カルテコード(リスト). */
    private String[] rsykrtcds = new String[0];

    /** 履修カルテコード(FROM). */
    private String rsykrtcdFrom;

    /** 履修カルテコード(TO). */
    private String rsykrtcdTo;

    /** 履修カルテ名. */
    private String kartenam;

    /** 取得件数. */
    private Integer maxResults;

    /** 開始位置. */
    private Integer firstResult;

    /**
     * 検索区分を返します。
     *
     * @return ※null可
     */
    public Integer getRsykrtcdMode() {
        // Every field except rsykrtcds stays null until set. This class makes no range or
        // consistency checks, so a From code above the To code is kept as given.
        return rsykrtcdMode;
    }

    /**
     * 検索区分を設定します。
     *
     * @param rsykrtcdMode ※十分なチェックを施すこと
     */
    public void setRsykrtcdMode(Integer rsykrtcdMode) {
        this.rsykrtcdMode = rsykrtcdMode;
    }

    /**
     * 履修カルテコード(LIKE)を返します。
     * @return ※null可
     */
    public String getRsykrtcdLike() {
        // When StringUtil.isEmpty reports the code empty, it is returned unchanged. An unset code
        // therefore never becomes a bare "%" that would match every row.
        if (StringUtil.isEmpty(getRsykrtcd())) {
            return getRsykrtcd();
        }
        // Appends "%" for a prefix match. For example, "A01" becomes "A01%".
        return getRsykrtcd() + "%";
    }

    /**
     * 履修カルテコードを返します。
     * @return ※null可
     */
    public String getRsykrtcd() {
        return rsykrtcd;
    }

    /**
     * 履修カルテコードを設定します。
     * @param rsykrtcd ※十分なチェックを施すこと
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * 履修カルテコード(リスト)を返します。
     * @return ※必須
     */
    public String[] getRsykrtcds() {
        return rsykrtcds;
    }

    /**
     * 履修カルテコード(リスト)を設定します。
     * @param rsykrtcds ※十分なチェックを施すこと
     */
    public void setRsykrtcds(String... rsykrtcds) {
        // Null is replaced by an empty array, so getRsykrtcds never returns null. Calling with no
        // arguments also gives an empty array.
        if (rsykrtcds == null) {
            this.rsykrtcds = new String[0];
            return;
        }
        // The array is kept by reference. Later changes to it by the caller show through here.
        this.rsykrtcds = rsykrtcds;
    }

    /**
     * 履修カルテコード(FROM)を返します。
     * @return ※null可
     */
    public String getRsykrtcdFrom() {
        return rsykrtcdFrom;
    }

    /**
     * 履修カルテコード(FROM)を設定します。
     * @param rsykrtcdFrom ※十分なチェックを施すこと
     */
    public void setRsykrtcdFrom(String rsykrtcdFrom) {
        this.rsykrtcdFrom = rsykrtcdFrom;
    }

    /**
     * 履修カルテコード(TO)を返します。
     * @return ※null可
     */
    public String getRsykrtcdTo() {
        return rsykrtcdTo;
    }

    /**
     * 履修カルテコード(TO)を設定します。
     * @param rsykrtcdTo ※十分なチェックを施すこと
     */
    public void setRsykrtcdTo(String rsykrtcdTo) {
        this.rsykrtcdTo = rsykrtcdTo;
    }

    /**
     * 履修カルテ名を返します。
     * @return ※null可
     */
    public String getKartenam() {
        return kartenam;
    }

    /**
     * 履修カルテ名を設定します。
     * @param kartenam ※十分なチェックを施すこと
     */
    public void setKartenam(String kartenam) {
        this.kartenam = kartenam;
    }

    /**
     * 取得件数を返します。
     * @return ※null可
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得件数を設定します。
     * @param maxResults ※十分なチェックを施すこと
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 開始位置を返します。
     * @return ※null可
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始位置を設定します。
     * @param firstResult ※十分なチェックを施すこと
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
