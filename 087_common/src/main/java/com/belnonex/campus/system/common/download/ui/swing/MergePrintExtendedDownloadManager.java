/*
 * Download manager for merge printing that accepts only the Excel print type and adds it to the
 * download name. It sets the panel up for printing with preview on, and keeps the output tab in
 * place but disables its target panel.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

/**
 * 差込印刷用マネージャクラスです。
 */
public class MergePrintExtendedDownloadManager extends ExtendedDownloadManager implements DownloadPanelInitializable {

    private final static String MERGE_PRINT_TYPE_EXCEL = "Excel";

    @Override
    protected String createDownloadName(ConfigurationProperties props) {

        String printType = props.getString("print.type");

        // Case is ignored, so "excel" passes; a missing or different type fails the assertion.
        if (!MERGE_PRINT_TYPE_EXCEL.equalsIgnoreCase(printType)) {
            Assert.fail(String.format("指定された差込印刷タイプが正しくありません[type=%s]", printType));
        }

        // For example, base name N with type Excel gives "N [caption : Excel]", where the caption
        // comes from the message key.
        return String.format("%s [%s : %s]",
                super.createDownloadName(props),
                MessageManager.getMessage("kikandownloadx.title.mergeprinttype"),
                printType);
    }

    @Override
    public void initPanel(DownloadPanel downloadPanel) {
        downloadPanel.getDownloadButton().setMessage("kikandownloadx.title.print");
        downloadPanel.getBatchResultPanel().setUsePreview(true);

        // 出力対象パネルの無効化
        downloadPanel.getOutputItemPanel().getTargetPanel().setEnabled(false);
    }
}
