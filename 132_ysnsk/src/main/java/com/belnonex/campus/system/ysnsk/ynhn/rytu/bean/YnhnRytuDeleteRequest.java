/*
 * Bundles what a delete needs: one HRyuyo transfer header and a list of HMoysn detail entities,
 * passed to YnhnRytuAppService.deleteRyuYosanInfo. It is a plain Serializable holder: both fields
 * start null, and the setters store the given references without copying.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRyuyo;

import java.io.Serializable;
import java.util.List;

/**
 * 流用-削除リクエスト.
 *
 */
public class YnhnRytuDeleteRequest implements Serializable {

    private static final long serialVersionUID = -3680543456386279245L;

    /** 流用ヘッダテーブルエンティティ. */
    private HRyuyo hryuyo;

    /** 流用明細テーブルエンティティ一覧. */
    private List<HMoysn> hmoysnList;

    /**
     * @return hryuyo
     */
    public HRyuyo getHryuyo() {
        return hryuyo;
    }

    /**
     * @param hryuyo hryuyo
     */
    public void setHryuyo(HRyuyo hryuyo) {
        this.hryuyo = hryuyo;
    }

    /**
     * @return hmoysnList
     */
    public List<HMoysn> getHmoysnList() {
        return hmoysnList;
    }

    /**
     * @param hmoysnList hmoysnList
     */
    public void setHmoysnList(List<HMoysn> hmoysnList) {
        this.hmoysnList = hmoysnList;
    }
}
