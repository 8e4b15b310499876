/*
 * Deletes the slips chosen on screen in one batch run, then detaches any slips that were paid by
 * them. execute makes two passes over the same list. The first pass deletes each slip through
 * KaikComAppService and stops at the first slip that was changed elsewhere. The second pass runs
 * only after all deletes succeed and clears the payment-slip id on remaining slips that point at a
 * deleted one. The user id and function name are read from UserManager for each slip.
 */
package com.belnonex.campus.system.kaike.niji.dpsb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.DeleteHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.niji.dpsb.app.NijiDpsbExecuteBatch;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;

import java.util.List;

/**
 * 伝票一括削除の実行バッチです。選択された伝票を会計共通サービスで削除します
 * （伝票履歴・メモ履歴・事後共通履歴の作成、実績の戻し、明細と伝票の削除）。削除した支払伝票で支払った伝票は
 * 支払伝票IDを外します（消込対象仕訳データの取消配賦）。
 */
public class NijiDpsbExecuteBatchImpl extends AbstractBatch implements NijiDpsbExecuteBatch {

    /** 会計共通サービス */
    private KaikComAppService kaikComAppService;

    /** 伝票DAO */
    private HDenpyDAO hDenpyDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        NijiDpsbBatchRequest request = (NijiDpsbBatchRequest) getBatchRequest().getApplicationRequest();
        List<NijiDpsbDenpyoResponse> denpyoList = request.getDenpyoList();
        // The planned count is logged before processing starts; countUp then advances once per
        // deleted slip.
        outputCountLog(denpyoList.size());
        for (NijiDpsbDenpyoResponse denpyo : denpyoList) {
            DeleteHDenpyInfoRequest deleteRequest = new DeleteHDenpyInfoRequest();
            deleteRequest.setDenpyId(denpyo.getDenpyId());
            deleteRequest.setDnpjyokn(denpyo.getDnpjyokn());
            // updateno and rowid go with the delete so that the common service can detect a slip
            // changed since it was listed.
            deleteRequest.setUpdateno(denpyo.getUpdateno());
            deleteRequest.setRowid(denpyo.getRowid());
            deleteRequest.setKinounam(getKinounam());
            // 他で更新・削除済みの伝票は排他エラー
            if (!getKaikComAppService().deleteHDenpyInfo(deleteRequest)) {
                // Throwing ends execute here, so later slips are not deleted and the second pass
                // never runs.
                throw new StaleObjectStateException("StaleObjectStateException", denpyo.getDenpyono());
            }
            countUp(1);
        }
        // 削除した支払伝票で支払った（残っている）伝票から支払伝票IDを外す
        for (NijiDpsbDenpyoResponse denpyo : denpyoList) {
            HDenpy paid = new HDenpy();
            paid.setShrdpId(denpyo.getDenpyId());
            paid.setUpdatskn(getName());
            paid.setUpdatuid(UserManager.get().getId());
            getHDenpyDAO().updateShrdpIdAllMod(paid);
        }
        return super.next();
    }

    /**
     * Returns the function name only for a KikanUser; for any other user the delete request
     * carries null.
     */
    protected String getKinounam() {
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            return ((KikanUser) user).getKinounam();
        }
        return null;
    }

    public HDenpyDAO getHDenpyDAO() {
        return hDenpyDAO;
    }

    @DAO
    public void setHDenpyDAO(HDenpyDAO hDenpyDAO) {
        this.hDenpyDAO = hDenpyDAO;
    }

    public KaikComAppService getKaikComAppService() {
        return kaikComAppService;
    }

    @ApplicationService
    public void setKaikComAppService(KaikComAppService kaikComAppService) {
        this.kaikComAppService = kaikComAppService;
    }
}
