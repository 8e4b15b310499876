/*
 * Turns the inherited preview button into a CSV output button: the first call takes the button
 * from the parent class, relabels it, gives it an icon and moves it, and later calls return the
 * same cached button.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;

import java.awt.Point;

import javax.swing.ImageIcon;

/**
 * CSV出力ボタンを持つ特定日程抽出CSV出力／バッチPanel。
 */
public class SknjKbodBatchResultPanel extends BatchResultPanel {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 5526069204131223633L;

    /** CSV出力ボタン */
    private CButton downloadButton;

    /**
     * 「一括プレビュー」ボタンを表示します。<br>
     * <br>
     * @return 「一括プレビュー」ボタン
     */
    @Override
    protected CButton getPreviewButton() {
        if (downloadButton == null) {
            downloadButton = super.getPreviewButton();
            downloadButton.setMessage("batch.csv.button.title");
            // The icon path is looked up by message key first and then loaded as a resource
            // relative to this class.
            downloadButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("batch.csv.button.img"))));  //ぼたんをつける

            // 保存ボタンの位置調整
            downloadButton.setLocation(new Point(451, 312));

        }
        return downloadButton;
    }

}
