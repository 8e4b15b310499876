/*
 * Adds a second YEN_TYPE, krsikyenType, and a kubun map to the jisekyen request it extends, so one
 * request carries both int values.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.util.HashMap;
import java.util.Map;

/**
 * 資金配賦依頼募集金実績更新共通Request
 *
 */
public class UpdateHMojskHjrnkRequest extends UpdateHJisekHjrnkRequest implements ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8669485904532452348L;

    private YEN_TYPE krsikyenType;

    /**
     * There is no setter, so callers fill this map through getKubun.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public YEN_TYPE getKrsikyenType() {
        return krsikyenType;
    }

    public void setKrsikyenType(YEN_TYPE krsikyenType) {
        this.krsikyenType = krsikyenType;
    }

    /**
     * Works like getJisekyen: PLUS yields 1, and a null krsikyenType yields 0, just as ZERO does.
     */
    public int getKrsikyen() {
        if (getKrsikyenType() != null) {
            return getKrsikyenType().getValue();
        }
        return 0;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
