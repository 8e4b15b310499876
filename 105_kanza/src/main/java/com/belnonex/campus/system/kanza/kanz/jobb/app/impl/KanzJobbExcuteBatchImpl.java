package com.belnonex.campus.system.kanza.kanz.jobb.app.impl;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbExcuteBatch;

import java.sql.SQLException;

/**
 * 除却・売却一括処理のバッチです。選ばれた資産ごとに、有効な資産異動の全部を減らすマイナス異動を登録します
 * （資産移動画面で対象「すべて」を確定したときと同じ登録。移動先はありません）。売却では売却口座を記録します。
 */
public class KanzJobbExcuteBatchImpl extends AbstractKanzIdobExecuteBatch implements KanzJobbExcuteBatch {

    /**
     * 移動先のないマイナス異動を登録します。
     * {@inheritDoc}
     */
    @Override
    protected void register(FindSsnIdoResponse selected, KanzIdobExecuteRequest request, int idounen)
            throws SQLException {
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
        sisan.setRowid(selected.getRowid());
        return sisan;
    }

    /**
     * 売却口座・売却先（売却の場合に画面が送るもの）を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void applyMinus(HSsnid ssnid, HSsnid update) {
        if (update.getBkykkzcd() != null) {
            ssnid.setBkykkzcd(update.getBkykkzcd());
        }
        if (update.getBkkskId() != null) {
            ssnid.setBkkskId(update.getBkkskId());
        }
    }
}
