/*
 * Decides, row by row, whether a FixableTyusn is fixed for the check-box column by delegating to
 * the row's own isFixed.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.ui.swing;

import com.belnonex.campus.system.common.ui.swing.TargetColumnFixable;
import com.belnonex.campus.system.kyomu.risy.tysu.bean.FixableTyusn;

/**
 * 抽選開始画面抽選資格チェックチェックボックス用のTargetColumnFixable実装クラス orientationと{@link CDataTable#setMultiPleRowSelectionMode() setMultiPleRowSelectionMode}
 * は、生成者側で設定してください。
 * 
 * 
 */
public class RisyTysuTargetColumnFixable implements TargetColumnFixable<FixableTyusn> {

    @Override
    public boolean isFixed(FixableTyusn object) {
        // The row is dereferenced without a check, so a null row throws NullPointerException.
        return object.isFixed();
    }
}
