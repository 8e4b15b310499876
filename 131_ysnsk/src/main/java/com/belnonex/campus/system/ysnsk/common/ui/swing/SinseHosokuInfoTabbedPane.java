/*
 * Tabbed pane for an application's supplementary information, with a memo tab and an attached file
 * tab at a fixed size and position. initialize adds the tabs in that order through lazy getters.
 * Each getter creates its panel once and returns the same instance afterward, so subclasses that
 * call or override the getters work with the panel shown in the tab.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJMessageUtil;

import java.awt.Dimension;
import java.awt.Point;

public class SinseHosokuInfoTabbedPane extends CTabbedPane {
    private static final long serialVersionUID = -8487109281692730465L;
    private SinseMemoPanel memoPanel;
    private SinseTempFilePanel tempFilePanel;
    
    /**
     * This is the default constructor
     */
    public SinseHosokuInfoTabbedPane() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Width comes from a shared panel constant, with height 165 and absolute location (629,
        // 80); these take effect only when the parent places children without a layout manager.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 165));
        this.setLocation(new Point(629, 80));
        // Tab titles come from message keys, and the add order puts the memo tab at index 0 and
        // attached files at index 1.
        this.addTab(HJMessageUtil.getExtendMessageKey("sinsehosoku.tabtitle.memo"), null, getMemoPanel(), null);
        this.addTab(HJMessageUtil.getExtendMessageKey("sinsehosoku.tabtitle.tempfile"), null, getTempfilePanel(), null);

    }

    /**
     * 申請_補足情報メモパネル
     * 
     * @return 申請_補足情報メモパネル
     */
    protected SinseMemoPanel getMemoPanel() {
        if (memoPanel == null) {
            memoPanel = new SinseMemoPanel();
        }
        return memoPanel;
    }

    /**
     * 申請_補足情報添付ファイルパネル
     * 
     * @return 申請_補足情報添付ファイルパネル
     */
    protected SinseTempFilePanel getTempfilePanel() {
        if (tempFilePanel == null) {
            tempFilePanel = new SinseTempFilePanel();
        }
        return tempFilePanel;
    }

}
