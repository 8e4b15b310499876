package com.belnonex.campus.domain.common.hojin.util;

import java.util.Map;

/**
 * 区分値情報を提供するインタフェースです。
 */
public interface ParamSettable {

    /**
     * 区分情報を取得します。<br/>
     * キーは区分名、値はその区分のコードと名称のMapです。
     *
     * @return 区分値情報
     */
    public Map<String, Map<String, String>> getKubun();

}
