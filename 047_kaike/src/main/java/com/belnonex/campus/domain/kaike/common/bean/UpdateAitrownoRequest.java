/*
 * Update request that adds one Long identifier and a kubun map to what AbstractUpdateRequest
 * already carries.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UpdateAitrownoRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {
    private static final long serialVersionUID = -7224990065989347303L;
    /**
     * A boxed Long, so an unset request holds null here.
     */
    private Long denpyId;

    /**
     * Built with the object and never given a setter, so getKubun never yields null; callers fill
     * this same map.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return denpyId
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * @param denpyId セットする denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
