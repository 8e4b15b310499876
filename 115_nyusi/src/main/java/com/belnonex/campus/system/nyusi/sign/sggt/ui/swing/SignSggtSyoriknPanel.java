/*
 * Reuses the parent's signature upload screen but keeps the genrou checkbox unchecked and
 * disabled, both at initialization and on every clear(), so a reset cannot turn it back on.
 */
package com.belnonex.campus.system.nyusi.sign.sggt.ui.swing;

import com.belnonex.campus.system.nyusi.sign.sgnt.ui.swing.SignSgntSyoriknPanel;

/**
 * 電子署名（実行受験者高校成績判定値ヘッダ）PC画面です。
 */
public class SignSggtSyoriknPanel extends SignSgntSyoriknPanel {

    /** Serial Version UID */
    private static final long serialVersionUID = -7991216469552323150L;

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        super.initialize();
        clear();
    }
    
    /**
     * {@inheritDoc}
     */
    public void clear() {
        super.clear();
        getGenrouCheckBox().setSelected(false);
        getGenrouCheckBox().setEnabled(false);
    }
    
}
