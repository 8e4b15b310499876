/*
 * Serializable request that carries an application ID and a nested map of category entries, and
 * implements ParamSettable so it can be used where that interface is expected.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlowBoxuFindHSirmeBySinseiidRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = -3546987278233456776L;

    private Integer sinseiid;
    
    
    /**
     * Created empty on construction and never replaced, because there is no setter: callers fill
     * it through getKubun, which returns this same map instance.
     */
    private Map<String, Map<String,String>> kubun = new HashMap<String, Map<String,String>>();


    /**
     * @return sinseiid
     */
    public Integer getSinseiid() {
        return sinseiid;
    }

    
    /**
     * @param sinseiid セットする sinseiid
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    
    public Map<java.lang.String, Map<java.lang.String, java.lang.String>> getKubun() {
        return kubun;
    }
    
}
