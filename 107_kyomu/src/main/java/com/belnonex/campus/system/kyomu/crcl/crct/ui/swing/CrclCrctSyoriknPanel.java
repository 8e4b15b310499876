/*
 * Processing-choice panel for curriculum data import, built on the generic upload panel. It
 * relabels the inherited two radio buttons through message keys. It replaces the blank-data
 * overwrite checkbox setup with a debug log line, so no such option is offered.
 */
package com.belnonex.campus.system.kyomu.crcl.crct.ui.swing;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

/**
 * 教育課程取込データ処理選択パネル。<br/>
 */
public class CrclCrctSyoriknPanel extends UploadSyoriknPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -7454021459506695734L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CrclCrctSyoriknPanel.class);

    public CrclCrctSyoriknPanel() {
        super();
        getOnlyRadioButton().setMessage("crclcrct.label.createonly");
        getOrRadioButton().setMessage("crclcrct.label.deletecreate");
    }

    /**
     * 空白データの上書きチェックボックスは使用しないため、ログ出力のみ行う。
     */
    protected void initSkipBlankCheckBox() {
        logger.debug("■ 空白データの上書きチェックボックスは使用しません。", new Object[0]);
    }
}
