/*
 * Serializable request passed to the deletion batch, carrying the imports chosen for deletion. The
 * batch uses the list's size as its expected count and loops over it, reading only each element's
 * import number.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 過年次Ｉ処理（取り消し・削除・クリア）の削除処理リクエストBeanクラス
 */
public class GtjiFilbDelRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 712030995017723514L;

    /** 削除対象の取込一覧 */
    private List<GtjiFilbResponse> gtjiFilbResponseList;

    /**
     * 削除対象の取込一覧を取得します。
     * @return 削除対象の取込一覧
     */
    public List<GtjiFilbResponse> getGtjiFilbResponseList() {
        // The list is returned as stored, with no copy and no null check; the batch calls size()
        // on it in start.
        return gtjiFilbResponseList;
    }

    /**
     * 削除対象の取込一覧を設定します。
     * @param gtjiFilbResponseList 削除対象の取込一覧
     */
    public void setGtjiFilbResponseList(List<GtjiFilbResponse> gtjiFilbResponseList) {
        this.gtjiFilbResponseList = gtjiFilbResponseList;
    }
}
