/*
 * First half of one role's rebuild: it removes every assigned-teacher row of the role, so the
 * register batch that follows starts from none.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbDeleteBatch;

/**
 * {@link ChtkYkwbDeleteBatch}の実装クラスです。
 * <p>
 * 指導者役割の担当教員をすべて削除します。
 */
public class ChtkYkwbDeleteBatchImpl extends AbstractChtkYkwbBatch implements ChtkYkwbDeleteBatch {

    /**
     * 指導者役割の担当教員を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Rows are deleted by role code alone, whatever staff they name, and the log then records
        // that code and the role's name.
        getCsdykkDAO().deleteBySdykwCd(getSdykw().getSdykwCd());
        batchLogger.info(MessageManager.getMessage("chtkykwb.msg.delete"), getSdykw().getSdykwCd(),
            getSdykw().getSdynamC());
        return super.next();
    }
}
