/*
 * Processing-options panel for this upload, the same as the generic upload panel except that its
 * skip-blank checkbox is hidden.
 */
package com.belnonex.campus.system.gakse.gkse.crst.ui.swing;

import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

public class GkseCrstSyoriknPanel extends UploadSyoriknPanel {

    private static final long serialVersionUID = 2462121590646937904L;

    /**
     * コンストラクタ
     */
    public GkseCrstSyoriknPanel() {
        getSkipBlankCheckBox().setVisible(false);
    }
}
