/*
 * Holds only the kubun map that ParamSettable exposes. The map is created empty with each
 * instance, so callers can add entries without first checking for null.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 業務役割権限を条件に持つ検索リクエストの基底クラス
 *
 */
public class HYwkgnRequest implements Serializable, ParamSettable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -3918848705915178045L;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the field itself, not a copy, so entries a caller puts into it stay on this
        // request.
        return kubun;
    }
}
