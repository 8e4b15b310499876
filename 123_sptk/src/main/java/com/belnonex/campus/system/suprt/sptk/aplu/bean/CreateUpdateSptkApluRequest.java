/*
 * Carries one application master to create or update, together with the item keys and choice keys
 * to remove and the target-condition requests to update, keyed by integer. The master is fixed
 * when the object is built and has no setter. The other three parts start null and are set
 * afterwards, so readers must treat null as nothing given.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.bean;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.TSnselPK;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 申請マスタの登録・更新リクエスト
 */
public class CreateUpdateSptkApluRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    //申請マスタ
    private TSinse sinse;
    //削除する申請項目のキー
    private List<TSnkmkPK> removeSnkmkPKList;
    //削除する申請選択肢のキー
    private List<TSnselPK> removeTSnselPKList;
    //更新する対象者条件
    private Map<Integer, FindGakseListRequest> updateJokenMap;

    /**
     * @param sinse 登録・更新する申請マスタ
     */
    public CreateUpdateSptkApluRequest(TSinse sinse) {
        // The master is stored as given; a null is not rejected here.
        this.sinse = sinse;
    }

    public TSinse getSinse() {
        return sinse;
    }
    public List<TSnkmkPK> getRemoveSnkmkPKList() {
        return removeSnkmkPKList;
    }
    public void setRemoveSnkmkPKList(List<TSnkmkPK> removeSnkmkPKList) {
        this.removeSnkmkPKList = removeSnkmkPKList;
    }
    public List<TSnselPK> getRemoveTSnselPKList() {
        return removeTSnselPKList;
    }
    public void setRemoveTSnselPKList(List<TSnselPK> removeTSnselPKList) {
        this.removeTSnselPKList = removeTSnselPKList;
    }
    public Map<Integer, FindGakseListRequest> getUpdateJokenMap() {
        return updateJokenMap;
    }
    public void setUpdateJokenMap(Map<Integer, FindGakseListRequest> updateJokenMap) {
        this.updateJokenMap = updateJokenMap;
    }
}
