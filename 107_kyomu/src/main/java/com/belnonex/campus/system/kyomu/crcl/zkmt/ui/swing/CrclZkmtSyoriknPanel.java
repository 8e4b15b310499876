/*
 * Upload panel that behaves like UploadSyoriknPanel except that initSkipBlankCheckBox is
 * overridden to log a debug line without calling the base version, so nothing from the base
 * version of that step runs.
 */
package com.belnonex.campus.system.kyomu.crcl.zkmt.ui.swing;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

public class CrclZkmtSyoriknPanel extends UploadSyoriknPanel {

    private static final Logger          logger                        = Logger.getLogger(CrclZkmtSyoriknPanel.class);

    /**
     * @serial
     */
    private static final long serialVersionUID = -53396629074263104L;

    @Override
    protected void initSkipBlankCheckBox() {
        logger.debug("■ 空白データの上書きチェックボックスは使用しません。");
    }
}
