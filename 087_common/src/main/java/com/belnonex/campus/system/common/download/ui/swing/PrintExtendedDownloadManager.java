/*
 * Download manager for ordinary printing: it appends the default print type caption to the base
 * download name. It sets the panel to print with preview and disables the output target panel
 * without removing its tab.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

public class PrintExtendedDownloadManager extends ExtendedDownloadManager implements DownloadPanelInitializable {

    @Override
    protected String createDownloadName(ConfigurationProperties props) {

        // For example, base name N becomes "N [caption]", where the caption is the default print
        // type message.
        return String.format("%s [%s]",
                super.createDownloadName(props),
                MessageManager.getMessage("kikandownloadx.title.defaultprinttype"));
    }

    @Override
    public void initPanel(DownloadPanel downloadPanel) {
        downloadPanel.getDownloadButton().setMessage("kikandownloadx.title.print");
        downloadPanel.getBatchResultPanel().setUsePreview(true);

        // 出力対象パネルの無効化
        downloadPanel.getOutputItemPanel().getTargetPanel().setEnabled(false);
    }
}
