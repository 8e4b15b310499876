/*
 * Adds one String flag to the inherited student list criteria. The flag is stored as given, with
 * no check against the documented 0 and 1 values.
 */
package com.belnonex.campus.system.wbase.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 学生情報を検索するためのリクエスト情報が格納されたBEANです。
 *
 */
public class FindGakseRequest extends FindGakseListRequest {

    /** 固定値 */
    private static final long serialVersionUID = -9208895291074566464L;

    /** 無効チェックフラグ(0:有効のみ ,1:含む) */
    private String useCheckFlag;

    /**
     * @return useCheckFlag
     */
    public String getUseCheckFlag() {
        // Returns null until the setter has been called.
        return useCheckFlag;
    }

    /**
     * @param useCheckFlag セットする useCheckFlag
     */
    public void setUseCheckFlag(String useCheckFlag) {
        this.useCheckFlag = useCheckFlag;
    }
}
