/*
 * Applies the approval-mail settings chosen on screen to each target in the batch request. For
 * each target it reloads the stored teacher info and skips and logs the target if its update
 * number no longer matches. Otherwise it writes the mail settings over a copy of the stored values
 * and replaces all of that target's mail-receipt rows. At the end, the updated and skipped counts
 * are logged and the updated count is added to the batch count.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.domain.ysnsk.dao.HKinfoDAO;
import com.belnonex.campus.domain.ysnsk.dao.HKjnmlDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbExecuteBatch;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbExecuteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbHkjnmlResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.dao.YsmgMlkuDAO;

/**
 * 承認メール一括設定バッチの実装です。<br>
 * 変更のあった対象者ごとに＜Ｈ教員情報＞を登録・更新し、＜Ｈ教員_メール受信＞を入れ替えます。
 * 検索後に他で更新された対象者は更新せず、ログに出力します。
 */
public class YsmgMalbExecuteBatchImpl extends AbstractBatch implements YsmgMalbExecuteBatch {

    /** 承認メール設定DAO(教員情報の読込) */
    private YsmgMlkuDAO ysmgMlkuDAO;

    /** Ｈ教員情報DAO */
    private HKinfoDAO hKinfoDAO;

    /** Ｈ教員_メール受信DAO */
    private HKjnmlDAO hKjnmlDAO;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象者の承認メール設定を更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        YsmgMalbExecuteRequest request = (YsmgMalbExecuteRequest) getBatchRequest().getApplicationRequest();
        // The logged count is the number of targets received, including those that will later be
        // skipped.
        outputCountLog(request.getTaisyosyList().size());
        int updated = 0;
        int skipped = 0;
        for (YsmgMalbResponse taisyo : request.getTaisyosyList()) {
            YsmgMlkuResponse stored = getYsmgMlkuDAO().findSyoniMailInfo(taisyo.getKyosyoid());
            // A missing stored row is always skipped. A stored null update number passes only when
            // the target's number is also null. For example, a target sent with 7 against stored 7
            // is updated, while 7 against 8, or against a missing row, is logged and counted as
            // skipped.
            Integer storedUpdateno = stored == null ? null : stored.getUpdateno();
            if (stored == null || (taisyo.getUpdateno() == null ? storedUpdateno != null
                    : !taisyo.getUpdateno().equals(storedUpdateno))) {
                batchLogger.info(MessageManager.getMessage("ysmgmalb.msg.exclusive"), taisyo.getStaffNo());
                skipped++;
                continue;
            }
            HKinfo kinfo = new HKinfo();
            // Stored properties are copied first so that fields not set from the screen keep their
            // stored values. The screen's mail kinds, flags and addresses then overwrite them.
            PropertyUtil.copyProperty(kinfo, stored);
            kinfo.setKhmailkn(taisyo.getKhmailkn());
            kinfo.setSymailkn(taisyo.getSymailkn());
            kinfo.setKmljyflg(taisyo.getKmljyflg());
            kinfo.setMl1jyflg(taisyo.getMl1jyflg());
            kinfo.setMailadd1(taisyo.getMailadd1());
            kinfo.setMl2jyflg(taisyo.getMl2jyflg());
            kinfo.setMailadd2(taisyo.getMailadd2());
            kinfo.setUpdatskn(getName());
            // A null stored update number selects insert, with sinseiid set to the kyosyoid and
            // fileno set to 0; otherwise the row is updated. Neither result count is checked.
            if (storedUpdateno == null) {
                kinfo.setSinseiid(taisyo.getKyosyoid());
                kinfo.setFileno(0);
                getHKinfoDAO().insert(kinfo);
            } else {
                getHKinfoDAO().update(kinfo);
            }
            // The teacher's existing mail-receipt rows are deleted before the screen's rows are
            // inserted, so the stored set matches the list exactly. An empty list leaves no rows.
            getHKjnmlDAO().deleteHKjnml(taisyo.getKyosyoid());
            for (YsmgMalbHkjnmlResponse row : taisyo.getHkjnmlList()) {
                HKjnml kjnml = new HKjnml();
                kjnml.setKyosyoid(taisyo.getKyosyoid());
                kjnml.setSinssykn(row.getSinssykn());
                kjnml.setKhysyjkn(row.getKhysyjkn());
                kjnml.setSynsyjkn(row.getSynsyjkn());
                kjnml.setUpdatskn(getName());
                getHKjnmlDAO().insert(kjnml);
            }
            updated++;
        }
        countUp(updated);
        batchLogger.info(MessageManager.getMessage("ysmgmalb.msg.result"), updated, skipped);
        return super.next();
    }

    public YsmgMlkuDAO getYsmgMlkuDAO() {
        return ysmgMlkuDAO;
    }

    @DAO
    public void setYsmgMlkuDAO(YsmgMlkuDAO ysmgMlkuDAO) {
        this.ysmgMlkuDAO = ysmgMlkuDAO;
    }

    public HKinfoDAO getHKinfoDAO() {
        return hKinfoDAO;
    }

    @DAO
    public void setHKinfoDAO(HKinfoDAO hKinfoDAO) {
        this.hKinfoDAO = hKinfoDAO;
    }

    public HKjnmlDAO getHKjnmlDAO() {
        return hKjnmlDAO;
    }

    @DAO
    public void setHKjnmlDAO(HKjnmlDAO hKjnmlDAO) {
        this.hKjnmlDAO = hKjnmlDAO;
    }
}
