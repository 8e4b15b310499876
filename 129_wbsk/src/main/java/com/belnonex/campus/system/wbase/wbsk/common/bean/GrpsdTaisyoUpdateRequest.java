/*
 * Request bean for the group schedule target update, holding a result limit and an optional set of
 * group schedule codes.
 */
package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * グループスケジュール対象更新バッチのリクエストです。
 */
public class GrpsdTaisyoUpdateRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 最大取得件数 */
    private Integer maxResults;

    /** グループスケジュールコード */
    private String[] grpsdCds;

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * A null or empty array means GrpsdTaisyoUpdateDAOImpl applies no code filter.
     */
    public String[] getGrpsdCds() {
        return grpsdCds;
    }

    public void setGrpsdCds(String[] grpsdCds) {
        this.grpsdCds = grpsdCds;
    }
}
