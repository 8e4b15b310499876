package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;
import java.util.List;

/**
 * スケジュール詳細検索リクエストクラス。
 */
public class FindSdsyoRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** スケジュールIDリスト */
    private List<Long> sdsyoIdList;

    /**
     * @return the sdsyoIdList
     */
    public List<Long> getSdsyoIdList() {
        return sdsyoIdList;
    }

    /**
     * @param sdsyoIdList the sdsyoIdList to set
     */
    public void setSdsyoIdList(List<Long> sdsyoIdList) {
        this.sdsyoIdList = sdsyoIdList;
    }
}
