package com.belnonex.campus.system.kanza.kanz.tnab.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HTnaos;
import com.belnonex.campus.domain.kanza.dao.HTnaosDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabUpdateRequest;

import java.util.Date;

/**
 * 棚卸結果取込のバッチです。変更された資産ごとに、資産の棚卸結果(H_TNAOSTBL)を画面の棚卸日・棚卸結果・備考で置き換えます
 * （棚卸日を消した資産は棚卸結果を削除します）。
 */
public class KanzTnabExecuteBatchImpl extends AbstractBatch implements KanzTnabExecuteBatch {

    /** 棚卸結果DAO */
    private HTnaosDAO hTnaosDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        KanzTnabExecuteRequest request = (KanzTnabExecuteRequest) getBatchRequest().getApplicationRequest();
        outputCountLog(request.getUpdateRequestList().size());
        Date now = new Date();
        for (KanzTnabUpdateRequest update : request.getUpdateRequestList()) {
            HTnaos tnaos = new HTnaos();
            tnaos.setSisanId(update.getSisanId());
            getHTnaosDAO().delete(tnaos);
            if (update.getTnaorsdy() != null) {
                tnaos.setKaikenen(update.getKaikenen());
                tnaos.setSsnedano(update.getSsnedano());
                tnaos.setTnaorsdy(update.getTnaorsdy());
                tnaos.setTnakkacd(update.getTnakkacd());
                tnaos.setTnaosrmk(update.getTnaosrmk());
                tnaos.setUpdateno(1);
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

    public HTnaosDAO getHTnaosDAO() {
        return hTnaosDAO;
    }

    @DAO
    public void setHTnaosDAO(HTnaosDAO hTnaosDAO) {
        this.hTnaosDAO = hTnaosDAO;
    }
}
