/*
 * Runs the bulk disposal or sale batch on the movement flow of AbstractKanzIdobExecuteBatch and
 * overrides its hooks. execute may first register a new buyer and then hands control to the parent
 * flow. register, minusSisan and applyMinus are overrides that the parent flow calls, so they are
 * not called here.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.app.impl;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhksAppService;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbExcuteBatch;

import java.sql.SQLException;

/**
 * 除却・売却一括処理のバッチです。選ばれた資産ごとに、有効な資産異動の全部を減らすマイナス異動を登録します
 * （資産移動画面で対象「すべて」を確定したときと同じ登録。移動先はありません）。売却では売却口座を記録します。
 */
public class KanzJobbExcuteBatchImpl extends AbstractKanzIdobExecuteBatch implements KanzJobbExcuteBatch {

    /** 取引先登録サービス */
    private HojnNewTrhksAppService hojnNewTrhksAppService;

    /**
     * 売却先の新規登録ダイアログで入力された取引先を(個人とともに)登録し、売却先としてから登録します。
     * {@inheritDoc}
     */
    @Override
    public BatchResult execute() {
        KanzIdobExecuteRequest request = (KanzIdobExecuteRequest) getBatchRequest().getApplicationRequest();
        // A new buyer is registered only when both the trading partner and the individual are
        // present. Otherwise any buyer ID already on the request's movement is kept.
        if (request.getHTrhks() != null && request.getKojin() != null) {
            // The new partner's ID is written onto the request's movement before super.execute(),
            // so applyMinus can later copy it into each minus movement.
            request.getSsnid().setBkkskId(getHojnNewTrhksAppService().create(request.getHTrhks(), request.getKojin()).getTrhksId());
        }
        return super.execute();
    }

    /**
     * 移動先のないマイナス異動を登録します。
     * {@inheritDoc}
     */
    @Override
    protected void register(FindSsnIdoResponse selected, KanzIdobExecuteRequest request, int idounen)
            throws SQLException {
        // The two null arguments mean no destination values are passed.
        insertMinus(selected, request.getSsnid(), idounen, null, null);
    }

    /**
     * 移動先がないため、資産（更新番号・行ID）はマイナス異動とともに更新します。
     * {@inheritDoc}
     */
    @Override
    protected HSisan minusSisan(FindSsnIdoResponse selected) {
        HSisan sisan = new HSisan();
        sisan.setUpdateno(selected.getUpdateno());
        // Only the update number and row ID from the selection are copied into the returned asset.
        sisan.setRowid(selected.getRowid());
        return sisan;
    }

    /**
     * 売却口座・売却先（売却の場合に画面が送るもの）を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void applyMinus(HSsnid ssnid, HSsnid update) {
        // A null field in update leaves the movement's own value unchanged, so only values the
        // request sends are written.
        if (update.getBkykkzcd() != null) {
            ssnid.setBkykkzcd(update.getBkykkzcd());
        }
        if (update.getBkkskId() != null) {
            ssnid.setBkkskId(update.getBkkskId());
        }
    }

    public HojnNewTrhksAppService getHojnNewTrhksAppService() {
        return hojnNewTrhksAppService;
    }

    @ApplicationService
    public void setHojnNewTrhksAppService(HojnNewTrhksAppService hojnNewTrhksAppService) {
        this.hojnNewTrhksAppService = hojnNewTrhksAppService;
    }
}
