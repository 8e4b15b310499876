/*
 * Customises the shared transfer batch by copying the chosen department and department-allotment
 * codes onto each new asset movement. Empty inputs leave the existing values in place.
 */
package com.belnonex.campus.system.kanza.kanz.bidb.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kanza.kanz.bidb.app.KanzBidbExcuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobExecuteBatch;

/**
 * 部門異動一括処理のバッチです。選ばれた資産ごとに、有効な資産異動の全部を、指定した部門・部門按分の新しい
 * 資産異動へ移します（部門異動画面で対象「すべて」を確定したときと同じ登録）。
 */
public class KanzBidbExcuteBatchImpl extends AbstractKanzIdobExecuteBatch implements KanzBidbExcuteBatch {

    /**
     * 指定した部門と部門按分（未設定コードは按分なし）を設定します。
     * {@inheritDoc}
     */
    @Override
    protected void applyPlus(HSsnid ssnid, HSsnid update) {
        // An empty department code keeps the movement's current department.
        if (StringUtil.notEmpty(update.getBumoncd())) {
            ssnid.setBumoncd(update.getBumoncd());
        }
        if (StringUtil.notEmpty(update.getBmnabncd())) {
            // The TEISUKN_CODENOSET value clears the allotment to null; any other non-empty code
            // is copied, and an empty one leaves the current value.
            ssnid.setBmnabncd(KubunHojin.TEISUKN_CODENOSET.valueEquals(update.getBmnabncd()) ? null : update.getBmnabncd());
        }
    }
}
