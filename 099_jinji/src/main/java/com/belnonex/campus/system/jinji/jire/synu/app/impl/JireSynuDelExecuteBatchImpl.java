/*
 * Supplies the cancellation step for the shared batch loop: each record takes the row's singiKn,
 * and its syonindy is cleared only when that value is SINGI_MI_SYONIN.
 */
package com.belnonex.campus.system.jinji.jire.synu.app.impl;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelExecuteBatch;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;

/**
 * 発令承認取消バッチ。選択された発令の審議区分を画面の値に戻し、未承認に戻した発令の承認日を消します。
 */
public class JireSynuDelExecuteBatchImpl extends AbstractJireSynuExecuteBatchImpl implements JireSynuDelExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void apply(final JHatri jhatri, final JireSynuResponse row) {
        jhatri.setSingiKn(row.getSingiKn());
        // Any other singiKn leaves the stored approval date unchanged.
        if (KubunJkcmn.SINGI_MI_SYONIN.valueEquals(row.getSingiKn())) {
            jhatri.setSyonindy(null);
        }
    }
}
