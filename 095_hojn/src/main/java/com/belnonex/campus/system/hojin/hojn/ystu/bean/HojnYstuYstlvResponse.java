/*
 * A serializable response that groups a list of HojnYstuMokknrcdResponse entries under one
 * kaikenen value. HojnYstuAppService.findHojnYstuYstlvResponseList returns a list of these. Both
 * fields start null and use plain getters and setters, and the list getter hands back the stored
 * list itself.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 免許・資格レイアウト用のMokknrcdResponseリストです
 * 
 * 
 */
public class HojnYstuYstlvResponse implements Serializable {

    private static final long serialVersionUID = 4104266468289293456L;

    /**
     * 改訂年
     */
    private Integer kaikenen;

    /**
     * HojnYstuMokknrcdResponseのリスト
     */
    private List<HojnYstuMokknrcdResponse> mokknrcdResponseList;

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen 改訂年
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return mokknrcdResponseList
     */
    public List<HojnYstuMokknrcdResponse> getMokknrcdResponseList() {
        return mokknrcdResponseList;
    }

    /**
     * @param mokknrcdResponseList HojnYstuMokknrcdResponseのリスト
     */
    public void setMokknrcdResponseList(List<HojnYstuMokknrcdResponse> mokknrcdResponseList) {
        this.mokknrcdResponseList = mokknrcdResponseList;
    }

}
