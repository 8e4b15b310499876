package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.entity.HKikmk;

import java.util.EventListener;

/**
 * KsikmkcdComPanel用選択変更リスナーを表す。
 */
public interface KsikmkcdSelectListener extends EventListener {
    /**
     * 科目コードが選択された時に呼び出される。
     *
     * @param hkikmk HKikmk
     */
    public void selectChanged(HKikmk hkikmk);
}
