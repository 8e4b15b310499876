/*
 * Online batch that applies one depreciation change to each asset in the request. For each asset
 * it looks up the movement valid in the fiscal year of the new movement date. It then records two
 * movements through KanzSisanAppService: a minus entry that cancels the found movement's amounts,
 * and a plus entry that carries them on under the new settings. Sequence numbers link the three:
 * the found movement is n, the minus entry n+1 and the plus entry n+2. An asset with no valid
 * movement is logged and skipped, and a SQLException from either insert ends the batch with
 * StaleObjectStateException.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.app.impl;

import java.sql.SQLException;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.skkb.app.KanzSkkbExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSisanRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSsnidRequest;

/**
 * 償却情報一括更新のバッチです。選ばれた資産ごとに、異動年度で有効な資産異動にマイナス異動を、
 * 指定した償却情報の新しい資産異動にプラス異動を登録します（償却情報更新画面の確定と同じ登録）。
 */
public class KanzSkkbExecuteBatchImpl extends AbstractBatch implements KanzSkkbExecuteBatch {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産台帳アプリケーションサービス */
    private KanzSisanAppService kanzSisanAppService;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        KanzSkkbExecuteRequest request = (KanzSkkbExecuteRequest) getBatchRequest().getApplicationRequest();
        KanzSkkbUpdateSsnidRequest update = request.getSsnid();
        // The fiscal year of the new movement date decides which movement is looked up and also
        // the kaikenen written on both new depreciation rows.
        int idounen = DateUtil.getNendo(update.getSsnidody());
        // The logged count is the number of selected assets, which can be greater than the countUp
        // total when some assets are skipped.
        outputCountLog(request.getSisanList().size());
        for (KanzSkkbUpdateSisanRequest target : request.getSisanList()) {
            FindSsnIdoRequest findRequest = new FindSsnIdoRequest();
            findRequest.setSisanId(target.getSisanId());
            findRequest.setSsnidnen(idounen);
            // Movements dated up to the last day of that fiscal year qualify for the lookup.
            findRequest.setSsnidodyTo(DateUtil.getEndDate(idounen));
            FindSsnIdoResponse selected = getKanzComDAO().findSsnIdo(findRequest);
            // A missing movement skips only this asset: the loop goes on, and the asset is not
            // counted.
            if (selected == null) {
                batchLogger.info("対象の資産異動がありません[資産番号 %s]", target.getSisanNo());
                continue;
            }
            try {
                // The minus entry is inserted first, and the plus entry names it (number n+1) as
                // its source.
                insertMinus(selected, update, idounen);
                insertPlus(selected, update, idounen);
            } catch (SQLException e) {
                // 更新対象の資産が他で更新・削除されている
                throw new StaleObjectStateException("StaleObjectStateException", e);
            }
            batchLogger.info("償却情報を更新しました[資産番号 %s]", target.getSisanNo());
            // Only assets whose minus and plus entries were both inserted are counted.
            countUp(1);
        }
        return super.next();
    }

    /** 有効な資産異動を打ち消すマイナス異動を登録します。 */
    private void insertMinus(FindSsnIdoResponse selected, KanzSkkbUpdateSsnidRequest update, int idounen)
            throws SQLException {
        HSsnid ssnid = new HSsnid();
        // The minus entry starts as a full copy of the found movement, and then its date, codes,
        // number, direction and amounts are overridden.
        PropertyUtil.copyProperty(ssnid, selected.getSsnid());
        ssnid.setSsnidody(update.getSsnidody());
        ssnid.setSsnidocd(update.getSsnidocd());
        ssnid.setSidryucd(update.getSidryucd());
        ssnid.setSsnidono(selected.getSsnidono() + 1);
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        // Each amount is the negative of the found value, so zgstkyen 1200000 and sykykyen 300000
        // become syutkyen -1200000 and zgsykyen -300000; these amounts and suuryou must be
        // non-null, while a null area is not negated and keeps the copied value.
        ssnid.setSyutkyen(selected.getZgstkyen().negate().longValue());
        ssnid.setGnkruyen(selected.getZgruiyen().negate().longValue());
        ssnid.setZgsykyen(selected.getSykykyen().negate().longValue());
        ssnid.setSuuryou(-1 * selected.getSuuryou().intValue());
        if (selected.getMenseki() != null) {
            ssnid.setMenseki(selected.getMenseki().negate());
        }
        // The minus entry points back to the found movement (source n) and forward to the plus
        // entry (destination n+2), both under the found movement's id.
        ssnid.setIdmotId(selected.getSsnidId());
        ssnid.setIdmotino(selected.getSsnidono());
        ssnid.setIdsakId(selected.getSsnidId());
        ssnid.setIdsakino(selected.getSsnidono() + 2);

        HSykyk sykyk = new HSykyk();
        // The depreciation row is copied from the found one, renumbered to n+1 in the movement
        // year, and has its two increase and decrease amounts set to 0.
        PropertyUtil.copyProperty(sykyk, selected.getSykyk());
        sykyk.setSsnidId(selected.getSsnidId());
        sykyk.setSsnidono(selected.getSsnidono() + 1);
        sykyk.setKaikenen(idounen);
        sykyk.setZgstkyen(0L);
        sykyk.setZgruiyen(0L);

        // An empty HSisan goes with the minus insert, and only the plus insert passes the asset's
        // id, updateno and rowid.
        getKanzSisanAppService().insertHSsnmsMinus(new HSisan(), ssnid, sykyk);
    }

    /** 指定した償却情報で、資産異動を引き継ぐプラス異動を登録します。 */
    private void insertPlus(FindSsnIdoResponse selected, KanzSkkbUpdateSsnidRequest update, int idounen)
            throws SQLException {
        HSisan sisan = new HSisan();
        // updateno and rowid from the lookup identify the asset row as it was read.
        sisan.setSisanId(selected.getSisanId());
        sisan.setUpdateno(selected.getUpdateno());
        sisan.setRowid(selected.getRowid());

        HSsnid ssnid = new HSsnid();
        // The update request is copied after the found movement's data, so its values are applied
        // last.
        PropertyUtil.copyPartOfProperty(ssnid, selected.getSsnid(), new String[] { "sykyknen" });
        PropertyUtil.copyProperty(ssnid, update);
        ssnid.setSsnidono(selected.getSsnidono() + 2);
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        // The plus entry restores, as positive values, the amounts the minus entry removed, so the
        // asset's totals carry on under the new settings.
        ssnid.setSyutkyen(selected.getZgstkyen().longValue());
        ssnid.setGnkruyen(selected.getZgruiyen().longValue());
        // For the KINTOU method, sykyknen becomes syurynen - idounen + 1; if syurynen is 6 above
        // idounen the result is 7, counting both years.
        if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(ssnid.getSykkeikn())) {
            ssnid.setSykyknen(ssnid.getSyurynen() - idounen + 1);
        }
        // The plus entry's source is the minus entry, n+1, under the found movement's id.
        ssnid.setIdmotId(selected.getSsnidId());
        ssnid.setIdmotino(selected.getSsnidono() + 1);

        HSykyk sykyk = new HSykyk();
        // A second depreciation row, numbered n+2, in the movement year; unlike the minus row, it
        // keeps the copied amounts.
        PropertyUtil.copyProperty(sykyk, selected.getSykyk());
        sykyk.setSsnidId(selected.getSsnidId());
        sykyk.setSsnidono(selected.getSsnidono() + 2);
        sykyk.setKaikenen(idounen);

        getKanzSisanAppService().insertHSsnmsPlus(sisan, ssnid, sykyk);
    }

    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public KanzSisanAppService getKanzSisanAppService() {
        return kanzSisanAppService;
    }

    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }
}
