/*
 * Base class for batches that rebuild target lists from saved condition files. putTargets restores
 * one file and hands its requests to the static helper in AbstractTaisyoJokenAppServiceImpl, which
 * merges the results into a map owned by the caller and keyed by personal ID. The target DAO and
 * the file manager must be injected through the setters before putTargets runs.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.common.dao.TargetInfoCommonDAO;

import java.util.Map;

/**
 * 対象条件ファイルから対象者を作成し直すバッチ（グループ対象・カレンダー対象・個人種別対象の更新）に共通の処理です。
 */
public abstract class AbstractTaisyoUpdateExecuteBatchImpl extends AbstractBatch {

    /** 対象情報DAO */
    private TargetInfoCommonDAO targetInfoCommonDAO;

    /** オブジェクトファイルマネージャ(条件ファイルの復元) */
    private ObjectFileManager objectFileManager;

    /**
     * 条件ファイルを復元し、条件に該当する対象者を個人IDで1件にまとめて追加します。条件ファイルが無ければ何もしません。
     *
     * @param targetMap 個人IDごとの対象者
     * @param fileId 条件ファイルID
     * @param hogsyKigyo 保護者・企業の条件でも検索するとき true（false は学生・教職員のみ）
     */
    protected void putTargets(Map<Integer, TargetInfoResponse> targetMap, String fileId, boolean hogsyKigyo) {
        // A row without a condition file adds no one to the map.
        if (fileId == null) {
            return;
        }
        FindTaisyRequest taisyRequest = getObjectFileManager().restore(fileId, FindTaisyRequest.class);
        // When hogsyKigyo is false, the guardian and company requests are passed as null, which
        // the helper skips, so only students and staff are searched.
        AbstractTaisyoJokenAppServiceImpl.putTargets(getTargetInfoCommonDAO(), targetMap, taisyRequest.getGakseRequest(),
                taisyRequest.getKyosyRequest(), hogsyKigyo ? taisyRequest.getHogsyRequest() : null,
                hogsyKigyo ? taisyRequest.getKigyoRequest() : null);
    }

    public TargetInfoCommonDAO getTargetInfoCommonDAO() {
        return targetInfoCommonDAO;
    }

    @DAO
    public void setTargetInfoCommonDAO(TargetInfoCommonDAO targetInfoCommonDAO) {
        this.targetInfoCommonDAO = targetInfoCommonDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
