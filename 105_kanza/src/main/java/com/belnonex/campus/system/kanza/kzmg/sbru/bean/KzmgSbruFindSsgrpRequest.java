/*
 * Serializable search condition for the group lookup, holding a classification code and a nested
 * map that is created empty along with the object.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 科目マスタメンテナンス・リクエスト「科目区分試用」を実装するクラスです。
 */
public class KzmgSbruFindSsgrpRequest implements ParamSettable, Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6128613069683249832L;

    /** 対象科目分類 */
    private String ssnsricd;

    /** Mapを保持します。 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 対象科目分類を取得します。
     * @return ssnsricd 対象科目分類
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 対象科目分類を設定します。
     * @param ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * Mapを返します。
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map rather than a copy, and there is no setter, so callers fill it
        // through this reference; it is never null.
        return kubun;
    }
}
