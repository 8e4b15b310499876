/*
 * Moves accounts from one bank and branch to another for each entry of the batch request, updating
 * school accounts and then personal accounts with the same before and after codes. The two updated
 * row counts are summed for a per-entry log line. When the entry carries a row ID, the old bank
 * row is deleted afterwards. The number of entries processed is counted once at the end, before
 * handing off to the base batch's next step.
 */
package com.belnonex.campus.system.hojin.hojn.knib.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.hojin.hojn.knib.app.HojnKnibExecuteBatch;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibExecuteRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibKozInfoBean;
import com.belnonex.campus.system.hojin.hojn.knib.dao.HojnKnibDAO;

/**
 * 口座(学校口座・個人口座)の金融機関・本支店を一括で変更するバッチです。
 * 変更元の行IDが渡された金融機関・本支店は、変更後に削除します。
 */
public class HojnKnibExecuteBatchImpl extends AbstractBatch implements HojnKnibExecuteBatch {

    /** 金融機関一括変更DAO */
    private HojnKnibDAO hojnKnibDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        HojnKnibExecuteRequest request = (HojnKnibExecuteRequest) getBatchRequest().getApplicationRequest();
        // Logs the entry count up front; the request's account list must be non-null.
        outputCountLog(request.getKozInfoList().size());
        int changed = 0;
        for (HojnKnibKozInfoBean koz : request.getKozInfoList()) {
            int rows = getHojnKnibDAO().updateHGkkoz(koz.getBeforeKinyuucd(), koz.getBeforeHonstncd(),
                    koz.getAfterKinyuucd(), koz.getAfterHonstncd());
            // Example: 3 school accounts and 2 personal accounts on the old branch give a log of 5
            // accounts.
            rows += getHojnKnibDAO().updateHKjkoz(koz.getBeforeKinyuucd(), koz.getBeforeHonstncd(),
                    koz.getAfterKinyuucd(), koz.getAfterHonstncd());
            batchLogger.info("金融機関 %s-%s を %s-%s に変更しました[口座 %d件]", koz.getBeforeKinyuucd(), koz.getBeforeHonstncd(),
                    koz.getAfterKinyuucd(), koz.getAfterHonstncd(), rows);
            // Accounts are moved off the old branch before its row is deleted; an entry with a row
            // ID must also carry an update number, since the DAO asserts both.
            if (StringUtil.notEmpty(koz.getRowid())) {
                getHojnKnibDAO().deleteHKinyu(koz.getRowid(), koz.getUpdateno());
            }
            // Counts entries, not account rows, so an entry that matched no accounts still counts.
            changed++;
        }
        countUp(changed);
        return super.next();
    }

    /**
     * 金融機関一括変更DAOを取得します。
     * @return {@link #hojnKnibDAO}
     */
    public HojnKnibDAO getHojnKnibDAO() {
        return hojnKnibDAO;
    }

    /**
     * 金融機関一括変更DAOを設定します。
     * @param hojnKnibDAO 設定する {@link #hojnKnibDAO}
     */
    @DAO
    public void setHojnKnibDAO(HojnKnibDAO hojnKnibDAO) {
        this.hojnKnibDAO = hojnKnibDAO;
    }
}
