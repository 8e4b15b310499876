/*
 * Reuses the generic upload result panel but selects the skip-blank checkbox and hides it, so the
 * option starts on and the user cannot change it.
 */
package com.belnonex.campus.system.jkcmn.kihn.krht.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

/**
 * 
 * 一括給与手当登録の実行結果画面です。
 * <br>
 * 
 */
public class KihnKrhtSyoriknPanel extends UploadSyoriknPanel {
    private static final long serialVersionUID = 7064581385792227146L;

    /**
     * コンストラクタ。
     */
    public KihnKrhtSyoriknPanel() {
        getSkipBlankCheckBox().setSelected(true);
        getSkipBlankCheckBox().setVisible(false);
    }
}
