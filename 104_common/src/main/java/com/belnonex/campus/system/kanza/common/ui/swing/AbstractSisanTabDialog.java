/*
 * Base dialog that keeps a display-enabled flag and, when the flag is turned off, switches into
 * reference mode by disabling its components other than labels. Subclasses can override
 * changeDisplayReference to change what that mode does.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CDialog;

import java.awt.Frame;
import java.awt.HeadlessException;

/**
 *
 * ダイアログの抽象クラス.
 *
 */
@SuppressWarnings("serial")
public abstract class AbstractSisanTabDialog extends CDialog {

    /** ダイアログの参照状態が許可状態か否か */
    private boolean displayEnabled;

    /**
     * 画面クラスのインスタンスを作成します.<br>
     */
    public AbstractSisanTabDialog() throws HeadlessException {
        super();
    }

    /**
     * 画面クラスのインスタンスを作成します.<br>
     *
     * @param owner 親フレーム
     */
    public AbstractSisanTabDialog(Frame owner) throws HeadlessException {
        super(owner);
    }

    /**
     * 参照状態の設定.
     *
     * @param displayEnabled 参照状態
     */
    public void setDisplayEnabled(boolean displayEnabled) {
        this.displayEnabled = displayEnabled;
        // Only false triggers the switch; setting true stores the flag but leaves the components
        // as they are.
        if (!this.isDisplayEnabled()) {
            changeDisplayReference();
        }

    }

    public boolean isDisplayEnabled() {
        return displayEnabled;
    }

    /**
     * ダイアログを参照モードへ移行.
     */
    protected void changeDisplayReference() {
        SwingUtil.setEnabledToComponentsExceptedLabel(false, this.getComponents());
    }

}
