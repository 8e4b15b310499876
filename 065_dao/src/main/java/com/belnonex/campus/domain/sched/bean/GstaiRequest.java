package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;
import java.util.List;

/**
 * グループスケジュール対象リクエストクラス。
 */
public class GstaiRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループスケジュールコード */
    private String grpsdCd;

    /** 個人ID */
    private Integer kojinId;

    /** 個人IDリスト */
    private List<Integer> kojinIdList;

    /**
     * @return the grpsdCd
     */
    public String getGrpsdCd() {
        return grpsdCd;
    }

    /**
     * @param grpsdCd the grpsdCd to set
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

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
