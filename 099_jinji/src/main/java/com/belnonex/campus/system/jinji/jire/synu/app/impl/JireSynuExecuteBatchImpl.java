/*
 * Approves a selected 発令 by copying the screen row's 審議区分 and approval date onto the JHatri
 * entity, through the apply hook it overrides in its abstract batch base.
 */
package com.belnonex.campus.system.jinji.jire.synu.app.impl;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuExecuteBatch;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;

/**
 * 発令承認バッチ。選択された発令に画面の審議区分と承認日を登録します。
 */
public class JireSynuExecuteBatchImpl extends AbstractJireSynuExecuteBatchImpl implements JireSynuExecuteBatch {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void apply(final JHatri jhatri, final JireSynuResponse row) {
        // Both values are copied from the row as they are; nothing here checks them.
        jhatri.setSingiKn(row.getSingiKn());
        jhatri.setSyonindy(row.getSyonindy());
    }
}
