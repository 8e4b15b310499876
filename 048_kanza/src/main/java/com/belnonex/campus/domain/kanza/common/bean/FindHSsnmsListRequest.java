/*
 * A request with no filter fields of its own, only the kubun map that ParamSettable requires,
 * created empty for each instance.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 勘定科目一覧取得用BEAN
 */
public class FindHSsnmsListRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live, never-null map, which callers fill in place because it has no setter.
        return kubun;
    }

}
