/*
 * Serves the per-affiliation item master screen by delegating to three DAOs: SyozkDAO for the
 * affiliation list, KihnSyhsDAO for the joined item list, and JSyzhmDAO for writes. Saving applies
 * deletions by key first, then creations, then updates. Each list may be null and is then skipped,
 * and each entry goes to the DAO in its own call.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.app.impl;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.jkysy.dao.JSyzhmDAO;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.jkcmn.kihn.syhs.app.KihnSyhsAppService;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;
import com.belnonex.campus.system.jkcmn.kihn.syhs.dao.KihnSyhsDAO;

import java.util.List;

/**
 * 所属別費目マスタのアプリケーションサービス。
 */
public class KihnSyhsAppServiceImpl implements KihnSyhsAppService {

    /** 所属別費目マスタDAO */
    private KihnSyhsDAO kihnSyhsDAO;

    /** 所属別費目DAO */
    private JSyzhmDAO jSyzhmDAO;

    /** 所属DAO */
    private SyozkDAO syozkDAO;

    /**
     * 所属マスタリストを取得する。
     * @param parameter 所属マスタ取得用パラメータ
     * @return 所属マスタリスト
     */
    public List<Syozk> findSyozkList(FindSyozkListRequest parameter) {
        // The request is forwarded without a null check here.
        return getSyozkDAO().findSyozkList(parameter);
    }

    /**
     * 所属別費目一覧リストを取得する。
     * @param kihnSyhsSyzkRequestForm 検索条件
     * @return 検索結果リスト
     */
    public List<KihnSyhsResponse> findKihnSyhsSyzhmkList(KihnSyhsRequest kihnSyhsSyzkRequestForm) {
        return getKihnSyhsDAO().findKihnSyhsSyzhmkList(kihnSyhsSyzkRequestForm);
    }

    /**
     * 所属別費目を削除・登録・更新する。
     * @param createlist 作成リスト
     * @param editlist 編集リスト
     * @param deletelist 削除リスト
     */
    public void updateJSyzhm(List<JSyzhm> createlist, List<JSyzhm> editlist, List<JSyzhmPK> deletelist)
            throws IllegalArgumentException {
        // Deletion runs first and needs only primary keys, so the caller does not pass the deleted
        // entities.
        if (deletelist != null) {
            for (JSyzhmPK pk : deletelist) {
                getJSyzhmDAO().deleteByPrimaryKey(pk);
            }
        }
        if (createlist != null) {
            for (JSyzhm jSyzhm : createlist) {
                getJSyzhmDAO().create(jSyzhm);
            }
        }
        // Updates run last, after all deletions and creations in the same call.
        if (editlist != null) {
            for (JSyzhm jSyzhm : editlist) {
                getJSyzhmDAO().update(jSyzhm);
            }
        }
    }

    /**
     * @return kihnSyhsDAO
     */
    public KihnSyhsDAO getKihnSyhsDAO() {
        return kihnSyhsDAO;
    }

    /**
     * @param kihnSyhsDAO kihnSyhsDAO
     */
    @DAO
    public void setKihnSyhsDAO(KihnSyhsDAO kihnSyhsDAO) {
        this.kihnSyhsDAO = kihnSyhsDAO;
    }

    /**
     * @return jSyzhmDAO
     */
    public JSyzhmDAO getJSyzhmDAO() {
        return jSyzhmDAO;
    }

    /**
     * @param jSyzhmDAO jSyzhmDAO
     */
    @DAO
    public void setJSyzhmDAO(JSyzhmDAO jSyzhmDAO) {
        this.jSyzhmDAO = jSyzhmDAO;
    }

    /**
     * @return syozkDAO
     */
    public SyozkDAO getSyozkDAO() {
        return syozkDAO;
    }

    /**
     * @param syozkDAO syozkDAO
     */
    @DAO
    public void setSyozkDAO(SyozkDAO syozkDAO) {
        this.syozkDAO = syozkDAO;
    }
}
