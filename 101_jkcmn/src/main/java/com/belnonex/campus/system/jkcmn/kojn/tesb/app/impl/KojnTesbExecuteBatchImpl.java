/*
 * Batch step that inserts each selected staff member's new raise record (JSyoky) and fits it into
 * the existing history. For each entry it loads all history rows for the kyosyoid and finds the
 * nearest earlier row, the nearest later row, and whether a row already starts on the new date. A
 * clash is logged and skipped. Otherwise the neighbours set the new row's kenmuNo and end date,
 * and the earlier row is cut off the day before. Only inserted rows are counted and logged before
 * control returns to the batch framework.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.app.impl;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JSyokyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jkcmn.kojn.tesb.app.KojnTesbExecuteBatch;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbUpdateRequest;

import java.util.Collections;
import java.util.Date;

/**
 * 定期一括昇給バッチの実装です。<br>
 * 画面で設定した新しい昇給情報(J_SYOKYTBL)を登録します。新しい適用開始日の前の履歴はその前日で終了し、
 * 新しい履歴は次の履歴の前日まで(無ければ9999/12/31まで)とします。同じ適用開始日の履歴が既に有る教職員は更新しません。
 */
public class KojnTesbExecuteBatchImpl extends AbstractBatch implements KojnTesbExecuteBatch {

    /** 昇給DAO */
    private JSyokyDAO jSyokyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Reports this batch as the online batch type.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 昇給情報を登録します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KojnTesbUpdateRequest request = (KojnTesbUpdateRequest) getBatchRequest().getApplicationRequest();
        // A null target list stops the batch before any row is written.
        Assert.notNull(request.getKojnTesbResponseList(), "kojnTesbResponseListにnullを指定することはできません");

        // Logs the number of entries received, including those later skipped.
        outputCountLog(request.getKojnTesbResponseList().size());
        int updated = 0;
        for (KojnTesbResponse res : request.getKojnTesbResponseList()) {
            JSyoky newJSyoky = res.getNewJSyoky();
            Date newTeksttdy = newJSyoky.getComp_id().getTeksttdy();
            JSyoky mae = null;
            JSyoky ato = null;
            boolean exists = false;
            // mae ends as the last earlier row met and ato as the first later row met; these are
            // the nearest neighbours when rows arrive in ascending start-date order.
            for (JSyoky jsyoky : getJSyokyDAO().findJSyokyList(new JSyokyPK(res.getKyosyoid(), null))) {
                int compare = jsyoky.getComp_id().getTeksttdy().compareTo(newTeksttdy);
                if (compare < 0) {
                    mae = jsyoky;
                } else if (compare == 0) {
                    exists = true;
                } else if (ato == null) {
                    ato = jsyoky;
                }
            }
            if (exists) {
                // The log names the staff number, name and the clashing date in Christian-era
                // form; the entry is then skipped and not counted.
                batchLogger.error(MessageManager.getMessage("kojntesb.msg.exists"), res.getKysykNo(), res.getShimeiC(),
                    DateUtil.convertDateToString(newTeksttdy, DateUtil.EraType.CHRISTIAN_ERA));
                continue;
            }
            // kenmuNo comes from the earlier row, or from the later row when no earlier one
            // exists; with neither, the new row keeps its own.
            JSyoky moto = mae != null ? mae : ato;
            if (moto != null) {
                newJSyoky.getComp_id().setKenmuNo(moto.getComp_id().getKenmuNo());
            }
            if (ato != null) {
                // If the next row starts on day D, the new row ends on D−1; with no later row, the
                // new row keeps the end date it already carries.
                newJSyoky.setTekenddy(DateUtil.getChangedDate(ato.getComp_id().getTeksttdy(), -1));
            }
            if (mae != null) {
                // The earlier row now ends the day before the new start and is updated before the
                // new row is created.
                mae.setTekenddy(DateUtil.getChangedDate(newTeksttdy, -1));
                getJSyokyDAO().updateEntities(Collections.singletonList(mae));
            }
            getJSyokyDAO().createEntities(Collections.singletonList(newJSyoky));
            updated++;
        }
        // Only inserted rows are counted; skipped entries are not.
        countUp(updated);

        batchLogger.info(MessageManager.getMessage("kojntesb.msg.result"), updated);
        return super.next();
    }

    /**
     * @return 昇給DAO
     */
    public JSyokyDAO getJSyokyDAO() {
        return jSyokyDAO;
    }

    /**
     * @param jSyokyDAO 昇給DAO
     */
    @DAO
    public void setJSyokyDAO(JSyokyDAO jSyokyDAO) {
        this.jSyokyDAO = jSyokyDAO;
    }
}
