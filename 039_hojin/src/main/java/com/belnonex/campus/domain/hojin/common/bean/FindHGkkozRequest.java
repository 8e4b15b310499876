/*
 * Carries search criteria between layers as a serializable bean holding two code strings and a
 * list of school codes. Each value is read and written through a plain getter and setter with no
 * validation, defaults or copying, so every field stays null until set.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 法人奨学金個人口座の検索条件TO.
 */
public class FindHGkkozRequest implements Serializable {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 8741663222852088958L;

    /** コード種別区分(CODSBTKN) */
    private String codsbtkn;

    /** 法人システム区分(HJNSYSKN) */
    private String hjnsyskn;

    /** 学校コード(GAKKOZCD) */
    private List<String> gakkozcdList;

    /**
     * コード種別区分(CODSBTKN).<br/>
     *
     * コード種別区分(CODSBTKN)
     *
     * @return コード種別区分(CODSBTKN)
     */
    public String getCodsbtkn() {
        // Returns null if the setter was never called.
        return codsbtkn;
    }

    /**
     * コード種別区分(CODSBTKN).<br/>
     *
     * コード種別区分(CODSBTKN)
     *
     * @param codsbtkn
     *            コード種別区分(CODSBTKN)
     */
    public void setCodsbtkn(String codsbtkn) {
        // Stores the value as given, with no trimming or null check.
        this.codsbtkn = codsbtkn;
    }

    /**
     * 法人システム区分(HJNSYSKN).<br/>
     *
     * 法人システム区分(HJNSYSKN)
     *
     * @return 法人システム区分(HJNSYSKN)
     */
    public String getHjnsyskn() {
        return hjnsyskn;
    }

    /**
     * 法人システム区分(HJNSYSKN).<br/>
     *
     * 法人システム区分(HJNSYSKN)
     *
     * @param hjnsyskn
     *            法人システム区分(HJNSYSKN)
     */
    public void setHjnsyskn(String hjnsyskn) {
        this.hjnsyskn = hjnsyskn;
    }

    /**
     * 学校コード(GAKKOZCD)リスト.<br/>
     *
     * 学校コード(GAKKOZCD)リスト
     *
     * @return 学校コード(GAKKOZCD)リスト
     */
    public List<String> getGakkozcdList() {
        // Returns the stored list reference itself, so a caller's edits to it change this request.
        return gakkozcdList;
    }

    /**
     * 学校コード(GAKKOZCD)リスト.<br/>
     *
     * 学校コード(GAKKOZCD)リスト
     *
     * @param gakkozcdList
     *            学校コード(GAKKOZCD)リスト
     */
    public void setGakkozcdList(List<String> gakkozcdList) {
        // Keeps the caller's list rather than a copy; null is accepted.
        this.gakkozcdList = gakkozcdList;
    }
}
