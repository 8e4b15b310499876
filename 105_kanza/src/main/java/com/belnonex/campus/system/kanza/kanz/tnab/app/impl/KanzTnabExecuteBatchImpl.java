/*
 * Online batch that walks the update rows of a KanzTnabExecuteRequest in order. For each sisanId
 * it first checks that the asset's stored updateno and rowid still match what the screen read. It
 * then deletes the asset's HTnaos record and inserts a new one only when tnaorsdy is given. A
 * mismatch throws StaleObjectStateException out of execute, so no later row is processed. isStale
 * reruns the screen's own KanzTnabDAO search, narrowed to one asset number and year.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HTnaos;
import com.belnonex.campus.domain.kanza.dao.HTnaosDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.dao.KanzTnabDAO;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 棚卸結果取込のバッチです。変更された資産ごとに、資産の棚卸結果(H_TNAOSTBL)を画面の棚卸日・棚卸結果・備考で置き換えます
 * （棚卸日を消した資産は棚卸結果を削除します）。検索後に他で棚卸結果が変わった資産があれば、排他エラーで全件を取り消します。
 */
public class KanzTnabExecuteBatchImpl extends AbstractBatch implements KanzTnabExecuteBatch {

    /** 棚卸結果DAO */
    private HTnaosDAO hTnaosDAO;

    /** 棚卸結果取込DAO */
    private KanzTnabDAO kanzTnabDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        // The update list must not be null; its size goes to outputCountLog before any row is
        // handled.
        KanzTnabExecuteRequest request = (KanzTnabExecuteRequest) getBatchRequest().getApplicationRequest();
        outputCountLog(request.getUpdateRequestList().size());
        // One timestamp is shared, so every record inserted in this run carries the same createdy
        // and updatedy.
        Date now = new Date();
        // Set.add returns false for a sisanId already seen, and && then skips the query: for rows
        // A (id 5), B (id 5), C (id 7), isStale runs for A and C only.
        Set<Long> checked = new HashSet<Long>();
        for (KanzTnabUpdateRequest update : request.getUpdateRequestList()) {
            // 同じ資産の子番号の行は、最初の行で画面の検索時のままかを確かめます
            if (checked.add(update.getSisanId()) && isStale(update)) {
                throw new StaleObjectStateException("StaleObjectStateException", update.getSisanNo());
            }
            // The entity holds only sisanId when passed to delete; the same object is then filled
            // and reused for the insert.
            HTnaos tnaos = new HTnaos();
            tnaos.setSisanId(update.getSisanId());
            getHTnaosDAO().delete(tnaos);
            // A null tnaorsdy leaves the asset with its record deleted and nothing inserted.
            if (update.getTnaorsdy() != null) {
                tnaos.setKaikenen(update.getKaikenen());
                tnaos.setSsnedano(update.getSsnedano());
                tnaos.setTnaorsdy(update.getTnaorsdy());
                tnaos.setTnakkacd(update.getTnakkacd());
                tnaos.setTnaosrmk(update.getTnaosrmk());
                // The new updateno is one past the value the screen read, or 1 when it read none:
                // 3 becomes 4, null becomes 1.
                tnaos.setUpdateno(update.getUpdateno() == null ? 1 : update.getUpdateno() + 1);
                tnaos.setCreatedy(now);
                tnaos.setUpdatedy(now);
                tnaos.setUpdatskn(getName());
                tnaos.setUpdatuid(UserManager.get().getId());
                getHTnaosDAO().insert(tnaos);
            }
            batchLogger.info("棚卸結果を登録しました[資産番号 %s]", update.getSisanNo());
            countUp(1);
        }
        return super.next();
    }

    /** 資産の年度の棚卸結果（更新回数・行ID）が画面の検索時と違うかを返します。 */
    private boolean isStale(KanzTnabUpdateRequest update) {
        // Builds a one-asset search for the row's asset number and year, so the values compared
        // come from the same query the screen used.
        KanzTnabRequest find = new KanzTnabRequest();
        find.setSisanNoSingle(update.getSisanNo());
        find.setKaikenen(update.getKaikenen());
        List<KanzTnabResponse> list = getKanzTnabDAO().findSisanList(find);
        // An empty result is compared through a new KanzTnabResponse instead of failing on get(0);
        // only the first row of a non-empty result is used.
        KanzTnabResponse now = list.isEmpty() ? new KanzTnabResponse() : list.get(0);
        // Objects.equals treats two nulls as equal; a difference in either updateno or rowid is
        // enough to report the row as stale.
        return !Objects.equals(now.getUpdateno(), update.getUpdateno()) || !Objects.equals(now.getRowid(), update.getRowid());
    }

    public HTnaosDAO getHTnaosDAO() {
        return hTnaosDAO;
    }

    @DAO
    public void setHTnaosDAO(HTnaosDAO hTnaosDAO) {
        this.hTnaosDAO = hTnaosDAO;
    }

    public KanzTnabDAO getKanzTnabDAO() {
        return kanzTnabDAO;
    }

    @DAO
    public void setKanzTnabDAO(KanzTnabDAO kanzTnabDAO) {
        this.kanzTnabDAO = kanzTnabDAO;
    }
}
