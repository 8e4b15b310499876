/*
 * Runs the bulk transfer, which keeps the whole valid movement under its current movement ID
 * instead of opening a new one. It replaces only register from the base batch. The negative row is
 * written by the shared insertMinus. The positive row is built here and passed to the asset ledger
 * service, followed by the shared location update.
 */
package com.belnonex.campus.system.kanza.kanz.iknb.app.impl;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbExcuteBatch;

import java.sql.SQLException;

/**
 * 移管一括処理のバッチです。選ばれた資産ごとに、有効な資産異動の全部を同じ資産異動IDの中で移します
 * （移管画面で確定したときと同じ登録：選択行+1のマイナス異動、選択行+2のプラス異動）。
 */
public class KanzIknbExcuteBatchImpl extends AbstractKanzIdobExecuteBatch implements KanzIknbExcuteBatch {

    /**
     * 同じ資産異動IDに、マイナス異動（選択行+1）とプラス異動（選択行+2）を登録します。
     * {@inheritDoc}
     */
    @Override
    protected void register(FindSsnIdoResponse selected, KanzIdobExecuteRequest request, int idounen)
            throws SQLException {
        // Passes the same ID with number plus two as the target, e.g. a valid row 3 gives a
        // negative row 4 pointing to 5, and the positive row below takes 5.
        insertMinus(selected, request.getSsnid(), idounen, selected.getSsnidId(), selected.getSsnidono() + 2);

        HSsnid update = request.getSsnid();
        // Unlike insertPlus, this sets no acquisition year on the asset update and keeps the asset
        // number.
        HSisan sisan = new HSisan();
        sisan.setSisanId(selected.getSisanId());
        sisan.setUpdateno(selected.getUpdateno());
        sisan.setRowid(selected.getRowid());

        // Copying the valid row keeps quantity, area and the remaining values; only the fields
        // below are set again.
        HSsnid ssnid = new HSsnid();
        PropertyUtil.copyProperty(ssnid, selected.getSsnid());
        ssnid.setSsnidono(selected.getSsnidono() + 2);
        ssnid.setSsnidody(update.getSsnidody());
        ssnid.setSsnidocd(update.getSsnidocd());
        ssnid.setSidryucd(update.getSidryucd());
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        ssnid.setSyutkyen(selected.getZgstkyen().longValue());
        ssnid.setGnkruyen(selected.getZgruiyen().longValue());
        ssnid.setIdmotId(selected.getSsnidId());
        // Points back to the negative row at plus one.
        ssnid.setIdmotino(selected.getSsnidono() + 1);
        ssnid.setIdsakId(null);
        ssnid.setIdsakino(null);

        // The depreciation copy is keyed to the positive row, and none of its amounts are zeroed.
        HSykyk sykyk = new HSykyk();
        PropertyUtil.copyProperty(sykyk, selected.getSykyk());
        sykyk.setSsnidId(selected.getSsnidId());
        sykyk.setSsnidono(selected.getSsnidono() + 2);
        sykyk.setKaikenen(idounen);

        getKanzSisanAppService().insertHSsnmsPlus(sisan, ssnid, sykyk);
        // Runs after the insert, because it addresses the row just written.
        updateSsnms(ssnid, request);
    }
}
