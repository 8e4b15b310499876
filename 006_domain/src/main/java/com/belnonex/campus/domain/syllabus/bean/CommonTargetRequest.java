/*
 * Carries a Code and a where map from String keys to Object values as one request; both fields
 * stay null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Map;

import com.belnonex.campus.domain.Code;

/**
 * マスタデータ対象検索（コード表・検索条件）のリクエストBean。
 */
public class CommonTargetRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Code code;
    private Map<String, Object> where;

    /** default constructor */
    public CommonTargetRequest() {
    }

    public Code getCode() {
        return this.code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes to it are seen through this
     * bean.
     */
    public Map<String, Object> getWhere() {
        return this.where;
    }

    public void setWhere(Map<String, Object> where) {
        this.where = where;
    }
}
