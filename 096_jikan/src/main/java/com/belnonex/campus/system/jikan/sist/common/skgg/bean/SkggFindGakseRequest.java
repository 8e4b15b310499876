/*
 * Extends the student list request with one more string, useCheckFlag, so a caller can carry that
 * flag alongside the inherited student search conditions; the class holds it and does not check
 * it.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 学生情報DAOリクエスト.
 * 
 */
public class SkggFindGakseRequest extends FindGakseListRequest {

    /** serialVersionUID. */
    private static final long serialVersionUID = -9208895291074566464L;

    /** 使用チェック. */
    private String useCheckFlag;

    /**
     * 使用チェックを取得.
     * 
     * @return 使用チェック
     */
    public String getUseCheckFlag() {
        return useCheckFlag;
    }

    /**
     * 使用チェックをセット.
     * 
     * @param useCheckFlag 使用チェック
     */
    public void setUseCheckFlag(String useCheckFlag) {
        // The value is stored exactly as passed, and null is accepted.
        this.useCheckFlag = useCheckFlag;
    }
}
