/*
 * Holds the result of the control call as two separate lists of HMojsk and HMjkrk records, each
 * starting empty rather than null.
 */
package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HMjkrk;
import com.belnonex.campus.domain.entity.HMojsk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目的使用可能金額制御処理応答Responseリスト
 */
public class MojskControlResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4365671096360825209L;

    /** Hmojskレコード配列。「直近ワーク目的使用可能金額（Hmojsk）」レコードを配列とした構造体、ソート順：なし */
    private List<HMojsk> hMojskList = new ArrayList<HMojsk>();

    /** 直近ワーク目的使用可能金額値更新処理要求Requestリスト */
    private List<HMjkrk> hMjkrkList = new ArrayList<HMjkrk>();

    /**
     * @return the hMojskList
     */
    public List<HMojsk> getHMojskList() {
        // Returns the stored list itself, so a caller adding to it changes this response.
        return hMojskList;
    }

    /**
     * @param hMojskList the hMojskList to set
     */
    public void setHMojskList(List<HMojsk> hMojskList) {
        // Keeps the given reference without copying it, and passing null makes the getter return
        // null instead of an empty list.
        this.hMojskList = hMojskList;
    }

    /**
     * @return the hMjkrkList
     */
    public List<HMjkrk> getHMjkrkList() {
        return hMjkrkList;
    }

    /**
     * @param hMjkrkList the hMjkrkList to set
     */
    public void setHMjkrkList(List<HMjkrk> hMjkrkList) {
        this.hMjkrkList = hMjkrkList;
    }


}
