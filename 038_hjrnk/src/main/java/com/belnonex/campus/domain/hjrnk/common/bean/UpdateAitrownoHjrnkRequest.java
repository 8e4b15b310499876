/*
 * Extends AbstractUpdateRequest with only a sinseiid key and a kubun map for the Aitrowno update.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 受配者情報相手行番号更新共通Request
 *
 */
public class UpdateAitrownoHjrnkRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8829015777524380576L;

    private Integer sinseiid;

    /**
     * Created once with no setter, so callers add entries through getKubun and the reference stays
     * non-null.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
