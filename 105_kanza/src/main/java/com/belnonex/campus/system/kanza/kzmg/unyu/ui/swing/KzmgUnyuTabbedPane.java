/*
 * Builds a tabbed pane with a single tab that holds a lazily created KzmgUnyuTabPanel. The
 * constructor runs initialize, which adds that tab and registers the same panel for input
 * checking.
 */
package com.belnonex.campus.system.kanza.kzmg.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

import javax.swing.JComponent;

/**
 * 運用パラメータタブのタブ
 */
public class KzmgUnyuTabbedPane extends CTabbedPane {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1165890420944907374L;

    /**
     * 運用パラメータ設定 パネル
     */
    private KzmgUnyuTabPanel unyouPanel;

    /**
     * コンストラクタ
     */
    public KzmgUnyuTabbedPane() {
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // タブの設定
        addTab("kzmgunyu.tabtitle.unyoujoken", getUnyouPanel());
        // getUnyouPanel returns the instance that was just added as the tab, so the tab and the
        // input-check registration both refer to one panel; the empty array adds no extra
        // components.
        addInputCheckedComponents(getUnyouPanel(), new JComponent[0]);
    }

    /**
     * 運用パラメータ設定 パネルを取得
     * 
     * @return 運用パラメータ設定 パネル
     */
    protected KzmgUnyuTabPanel getUnyouPanel() {
        // The panel is created on the first call, which comes from initialize during construction,
        // and every later call reuses it.
        if (unyouPanel == null) {
            unyouPanel = new KzmgUnyuTabPanel();
        }
        return unyouPanel;
    }
}
