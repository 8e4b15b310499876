/*
 * Adjusts the shared bulk batch only where it builds the plus row, putting in the asset type and
 * classification sent by the request.
 */
package com.belnonex.campus.system.kanza.kanz.kmfb.app.impl;

import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbExcuteBatch;

/**
 * 科目振替一括処理のバッチです。選ばれた資産ごとに、有効な資産異動の全部を、指定した資産種類・分類の新しい
 * 資産異動へ移します（科目振替画面で対象「すべて」を確定したときと同じ登録）。
 */
public class KanzKmfbExcuteBatchImpl extends AbstractKanzIdobExecuteBatch implements KanzKmfbExcuteBatch {

    /**
     * 指定した資産種類と分類を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void applyPlus(HSsnid ssnid, HSsnid update) {
        // The three classification codes are copied only when the type is non-empty, and then even
        // if they are null. An empty type keeps the values copied from the selected row.
        if (StringUtil.notEmpty(update.getSsnsricd())) {
            ssnid.setSsnsricd(update.getSsnsricd());
            ssnid.setSbrdaicd(update.getSbrdaicd());
            ssnid.setSbrcyucd(update.getSbrcyucd());
            ssnid.setSbrsyocd(update.getSbrsyocd());
        }
    }
}
