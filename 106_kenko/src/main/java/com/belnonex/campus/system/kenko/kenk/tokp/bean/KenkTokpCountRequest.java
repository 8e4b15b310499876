/*
 * Request for the KenkTokpDAO count and sum queries: it inherits every print-request filter and
 * adds a property name and a value to count against.
 */
package com.belnonex.campus.system.kenko.kenk.tokp.bean;

public class KenkTokpCountRequest extends KenkTokpPrintRequest {
    private static final long serialVersionUID = 2618569815120202590L;
    
    /**
     * Both query fields start null and are set independently; nothing here checks that they are
     * set together.
     */
    private String queryParamName;
    
    private String queryParamValue;

    /**
     * @return queryParamName を戻します。
     */
    public String getQueryParamName() {
        return queryParamName;
    }

    /**
     * @param queryParamName 設定する queryParamName。
     */
    public void setQueryParamName(String queryParamName) {
        this.queryParamName = queryParamName;
    }

    /**
     * @return queryParamValue を戻します。
     */
    public String getQueryParamValue() {
        return queryParamValue;
    }

    /**
     * @param queryParamValue 設定する queryParamValue。
     */
    public void setQueryParamValue(String queryParamValue) {
        this.queryParamValue = queryParamValue;
    }
}
