/*
 * Request for the collection-subject lookup, carrying every condition of GknoCykuCyobnRequest plus
 * its own map of kubun parameters exposed through ParamSettable.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.util.HashMap;
import java.util.Map;

/**
 * 徴収金登録処理／徴収科目Request<br>
 * 徴収分納の条件に、区分値パラメータを加えます。
 */
public class GknoCykuCykmkRequest extends GknoCykuCyobnRequest implements ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4308837976899935729L;

    /** 区分値パラメータ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 区分値パラメータ
     * 
     * @return kubun 区分値パラメータ
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy, so callers that fill it change this request's
        // parameters.
        return kubun;
    }
}
