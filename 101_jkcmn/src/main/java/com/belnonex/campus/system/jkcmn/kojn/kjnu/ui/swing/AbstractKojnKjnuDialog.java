/*
 * Base for dialogs that can switch into display-only mode. Passing false to setDisplayEnabled
 * records the flag and calls changeDisplayReference, which asks JKSwingUtil to disable this
 * dialog's child components except labels. Subclasses may override changeDisplayReference.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;

import java.awt.Frame;
import java.awt.HeadlessException;

public abstract class AbstractKojnKjnuDialog extends CDialog {
    private boolean displayEnabled;

    public AbstractKojnKjnuDialog() throws HeadlessException {
        super();
    }

    public AbstractKojnKjnuDialog(Frame owner) throws HeadlessException {
        super(owner);
    }

    /**
     * 表示専用の切り替えを行います.
     *
     * @param enabled 偽は表示専用
     */
    public void setDisplayEnabled(boolean enabled) {
        this.displayEnabled = enabled;
        // Only false acts here; passing true records the flag but does not re-enable components
        // that were disabled earlier.
        if (!isDisplayEnabled()) {
            changeDisplayReference();
        }
    }

    /**
     * 表示専用か否かを返します.
     *
     * @return 偽は表示専用
     */
    public boolean isDisplayEnabled() {
        return displayEnabled;
    }

    /**
     * 表示専用の切り替えを行います.
     */
    protected void changeDisplayReference() {
        JKSwingUtil.setEnabledToComponentsExceptedLabel(false, getComponents());
    }
}
