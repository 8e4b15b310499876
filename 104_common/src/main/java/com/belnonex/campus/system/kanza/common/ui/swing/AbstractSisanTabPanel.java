/*
 * Abstract tab panel that switches between input mode and reference mode by enabling or disabling
 * its components other than labels, and verifies its components through SwingUtil. setTabEnabled
 * stores the flag and then calls one of the two mode methods, which subclasses may override.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;

/**
 *
 * 各資産のタブＰｎｌの抽象クラス.
 *
 */
@SuppressWarnings("serial")
public abstract class AbstractSisanTabPanel extends CTabPanel implements StateVerifiable,
 RequestMapper, ResponseMapper, StateChangeChecker {

    /** タブが操作許可状態か否か */
    private boolean tabEnabled;

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks the panel's components and reports problems to the given viewer; the tab flag
        // plays no part in this check.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * タブの活動状態を設定する.
     *
     * @param enable 活動状態（true：活動中、false：非活動中）
     */
    public void setTabEnabled(boolean enable) {
        this.tabEnabled = enable;
        // Unlike the dialog base class, true here also re-enables the components.
        if (!enable) {
            changeDisplayReference();
        } else {
            changeInputEnable();
        }
    }

    /**
     * 参照モードへ切り替える.
     */
    protected void changeDisplayReference() {
        SwingUtil.setEnabledToComponentsExceptedLabel(false, this.getComponents());
    }

    /**
     * 入力モードへ切り替える.
     */
    protected void changeInputEnable() {
        SwingUtil.setEnabledToComponentsExceptedLabel(true, this.getComponents());
    }

    /**
     * タブが操作許可状態か否かを取得.
     */

    public boolean isTabEnabled() {
        return tabEnabled;
    }

}
