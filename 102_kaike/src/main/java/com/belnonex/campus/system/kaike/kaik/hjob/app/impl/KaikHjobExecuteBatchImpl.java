/*
 * Writes the auxiliary code chosen on screen back to each listed journal detail row. Each row gets
 * one UPDATE keyed on its row ID and update number, so a row changed since the search matches
 * nothing. The list comes from the application request. The batch stops with a user error on the
 * first row that no longer matches; otherwise it counts the rows written.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobExecuteBatch;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;
import com.belnonex.campus.system.kaike.kaik.hjob.dao.KaikHjobUpdateDAO;

/**
 * 補助コード一括更新バッチの実装です。<br>
 * 画面で補助コードを変更した伝票明細(H_DNPMSTBL)の補助コードを、行ID・更新番号を確かめて更新します。
 */
public class KaikHjobExecuteBatchImpl extends AbstractBatch implements KaikHjobExecuteBatch {

    /** 補助コード書き込みDAO */
    private KaikHjobUpdateDAO kaikHjobUpdateDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 変更された伝票明細の補助コードを更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KaikHjobBatchRequest request = (KaikHjobBatchRequest) getBatchRequest().getApplicationRequest();
        // The logged count is the list size, or 0 when no list was sent; a null list then ends the
        // batch normally with nothing written.
        outputCountLog(request.getDenpyoList() == null ? 0 : request.getDenpyoList().size());
        if (request.getDenpyoList() == null) {
            return super.next();
        }
        // The same user ID and batch name are stamped on every row as the updater.
        String userId = UserManager.get().getId();
        int updated = 0;
        for (KaikHjobResponse denpyo : request.getDenpyoList()) {
            // A fresh entity per row carries only the key, the expected update number and the new
            // code; per the DAO contract, a null code means no code is set.
            HDnpms dnpms = new HDnpms();
            dnpms.setRowid(denpyo.getHDnpmsRowid());
            dnpms.setUpdateno(denpyo.getHDnpmsUpdateno());
            dnpms.setHojokncd(denpyo.getHojocd());
            dnpms.setUpdatskn(getName());
            dnpms.setUpdatuid(userId);
            // Zero updated rows means the row ID and update number no longer match. Rows earlier
            // in the list have already been sent to the database by this point. countUp is not
            // reached on this path, so no count is recorded for them.
            if (getKaikHjobUpdateDAO().updateHojokncd(dnpms) == 0) {
                // 検索後に他で更新された明細
                batchLogger.warn("伝票明細は他で更新されています。[伝票番号=%s, 行番号=%s]", denpyo.getDenpyono(),
                    denpyo.getDnprowno());
                return new BatchResult(BatchState.USERERROR, "伝票明細は他で更新されています。");
            }
            updated++;
        }
        // Counted once after the loop; for example, three rows that all match give updated = 3 and
        // one countUp(3).
        countUp(updated);
        batchLogger.info("補助コードを%s件更新しました。", updated);
        return super.next();
    }

    /**
     * @return 補助コード書き込みDAO
     */
    public KaikHjobUpdateDAO getKaikHjobUpdateDAO() {
        return kaikHjobUpdateDAO;
    }

    /**
     * @param kaikHjobUpdateDAO 補助コード書き込みDAO
     */
    @DAO
    public void setKaikHjobUpdateDAO(KaikHjobUpdateDAO kaikHjobUpdateDAO) {
        this.kaikHjobUpdateDAO = kaikHjobUpdateDAO;
    }
}
