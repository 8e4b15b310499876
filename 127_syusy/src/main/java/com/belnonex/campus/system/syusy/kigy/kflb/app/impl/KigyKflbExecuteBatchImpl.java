/*
 * Online batch that sets or clears one flag across companies or offices. start records how many
 * rows the chosen mode will touch, and execute then runs the matching update, logs the updated
 * count and adds it to the processed count before ending. Both steps read the same application
 * request and choose ON or OFF with the same isOn test, and each step runs its own query.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.syusy.kigy.kflb.app.KigyKflbExecuteBatch;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;
import com.belnonex.campus.system.syusy.kigy.kflb.dao.KigyKflbDAO;
import com.belnonex.campus.system.syusy.kigy.kflb.dao.impl.KigyKflbDAOImpl;

/**
 * 企業フラグ一括更新バッチ（画面から起動）。
 * <p>
 * 更新ステータスがONの場合は抽出条件に合う企業（事業所）の操作対象項目のフラグを立て、OFFの場合は立っている
 * フラグを全件外します。
 */
public class KigyKflbExecuteBatchImpl extends AbstractBatch implements KigyKflbExecuteBatch {

    /** 企業フラグ一括更新DAO */
    private KigyKflbDAO kigyKflbDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 更新対象の件数を設定します。
     */
    @Override
    public void start() {
        // The parent start runs before the request is read and the expected count is set.
        super.start();
        KigyKflbRequest request = getRequest();
        // ON mode counts rows matching the request's conditions whose flag is not yet set; OFF
        // mode counts every row whose flag is set.
        setExpectedResults(isOn(request) ? getKigyKflbDAO().countUpdateKigyoFlagON(request)
                : getKigyKflbDAO().countUpdateKigyoFlagOFF(KigyKflbDAOImpl.getKeyflg(request.getTaisyouItem())), true);
    }

    /**
     * フラグを一括で更新します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KigyKflbRequest request = getRequest();
        // count is the sum of rows changed by the per-row update statements, and it can differ
        // from the expected count if data changed after start.
        int count = isOn(request) ? getKigyKflbDAO().updateKigyoFlagON(request)
                : getKigyKflbDAO().updateKigyoFlagOFF(KigyKflbDAOImpl.getKeyflg(request.getTaisyouItem()));
        batchLogger.info(MessageManager.getMessage("kigykflb.msg.updatecount", new Object[] {count }));
        // Records the updated rows as processed before endProcess builds the result.
        countUp(count);
        return endProcess();
    }

    private static boolean isOn(KigyKflbRequest request) {
        // Any non-empty flgvalue means ON, whatever its content, so "0" also selects ON mode; null
        // or "" selects OFF.
        return request.getFlgvalue() != null && request.getFlgvalue().length() > 0;
    }

    /**
     * リクエストを取得します。
     * @return リクエスト
     */
    protected KigyKflbRequest getRequest() {
        // The application request must be a KigyKflbRequest, or the cast throws
        // ClassCastException.
        return (KigyKflbRequest) getBatchRequest().getApplicationRequest();
    }

    public KigyKflbDAO getKigyKflbDAO() {
        return kigyKflbDAO;
    }

    @DAO
    public void setKigyKflbDAO(KigyKflbDAO kigyKflbDAO) {
        this.kigyKflbDAO = kigyKflbDAO;
    }
}
