/*
 * Holds a company search request made of nothing but one String flag. Unlike the student and staff
 * requests, it extends no list-request type, so it carries no other criteria.
 */
package com.belnonex.campus.system.wbase.common.bean;

import java.io.Serializable;

/**
 * 企業情報を検索するためのリクエスト情報が格納されたBEANです。
 *
 */
public class FindKigyoRequest implements Serializable{

    /** 固定値 */
    private static final long serialVersionUID = 1294212256646962597L;

    /** 無効チェックフラグ(0:有効のみ ,1:含む) */
    private String useCheckFlag;

    /**
     * @return useCheckFlag
     */
    public String getUseCheckFlag() {
        // Returns null until set.
        return useCheckFlag;
    }

    /**
     * @param useCheckFlag セットする useCheckFlag
     */
    public void setUseCheckFlag(String useCheckFlag) {
        this.useCheckFlag = useCheckFlag;
    }

}
