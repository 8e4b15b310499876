/*
 * Holds the conditions for fetching an application's approval routes: an application id, a route
 * code and a 区分 map. The id and route code are null until set. The class is serializable under a
 * fixed serialVersionUID.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 申請_承認ルート一覧取得条件DTO
 */
public class FindHSyortListRequest implements Serializable, ParamSettable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 2509374999703180493L;
    /** 申請id */
    private Integer sinseiid;
    /** ルートコード */
    private String routeCd;
    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getRouteCd() {
        return routeCd;
    }

    public void setRouteCd(String routeCd) {
        this.routeCd = routeCd;
    }

    /**
     * Returns the live map, which is created empty and never replaced since there is no setter.
     * Callers fill it through this reference.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
