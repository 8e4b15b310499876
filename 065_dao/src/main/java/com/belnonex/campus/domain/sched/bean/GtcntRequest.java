package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;
import java.util.List;

/**
 * グループスケジュール件数リクエストクラス。
 */
public class GtcntRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 個人IDリスト */
    private List<Integer> kojinIdList;

    /**
     * @return the kojinIdList
     */
    public List<Integer> getKojinIdList() {
        return kojinIdList;
    }

    /**
     * @param kojinIdList the kojinIdList to set
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        this.kojinIdList = kojinIdList;
    }
}
