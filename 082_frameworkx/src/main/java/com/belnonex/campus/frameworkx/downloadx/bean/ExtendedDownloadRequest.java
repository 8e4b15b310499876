/*
 * Holds the named parameter values of an extended download or update request, plus per-name
 * substitutes for empty values. mappingFromBean fills the parameter map from chosen DynaBean
 * properties and mappingToBean copies it back, while the DAO classes read both maps when building
 * and binding SQL.
 */
package com.belnonex.campus.frameworkx.downloadx.bean;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.DynaBean;

public class ExtendedDownloadRequest implements Serializable {

    private static final long serialVersionUID = 7641288693193585618L;

    private Map<String, Object> parametersMap = new HashMap<String, Object>();

    /**
     * Substitute values keyed by parameter name, used by the DAO in place of a parameter whose
     * value is null, an empty string, or an empty collection or array.
     */
    private Map<String, Object> nullParametersMap = new HashMap<String, Object>();

    public Map<String, Object> getNullParametersMap() {
        return nullParametersMap;
    }

    public void setNullParametersMap(Map<String, Object> nullParametersMap) {
        this.nullParametersMap = nullParametersMap;
    }

    public Map<String, Object> getParametersMap() {
        return parametersMap;
    }

    public void setParametersMap(Map<String, Object> paramsMap) {
        this.parametersMap = paramsMap;
    }

    public void mappingFromBean(DynaBean parametersBean, String[] parameterNames) {
        parametersMap = new HashMap<String, Object>();
        for (String parameterName: parameterNames) {
            parametersMap.put(parameterName, PropertyUtil.getProperty(parametersBean, parameterName, Object.class));
        }
    }

    public void mappingToBean(DynaBean params) {
        for (Map.Entry<String, Object> paramEntry: parametersMap.entrySet()) {
            PropertyUtil.setProperty(params, paramEntry.getKey(), paramEntry.getValue());
        }
    }
}
