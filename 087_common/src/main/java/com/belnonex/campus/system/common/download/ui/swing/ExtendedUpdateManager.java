/*
 * Turns the shared download panel into a bulk update screen: the button gets the update caption,
 * preview and CSV download are switched off, and the output item tab is disabled and then removed
 * from the tabbed pane.
 */
package com.belnonex.campus.system.common.download.ui.swing;

/**
 * バッチ一括更新用マネージャクラスです。
 */
public class ExtendedUpdateManager extends ExtendedDownloadManager implements DownloadPanelInitializable {

    @Override
    public void initPanel(DownloadPanel downloadPanel) {
        downloadPanel.getDownloadButton().setMessage("kikandownloadx.title.update");
        downloadPanel.getBatchResultPanel().setUsePreview(false);
        downloadPanel.getBatchResultPanel().setUseCSVDownload(false);

        // 出力項目タブの削除
        downloadPanel.getOutputItemPanel().getTargetPanel().setEnabled(false);
        downloadPanel.getConditionTabbedPane().remove(downloadPanel.getOutputItemPanel());
    }
}
