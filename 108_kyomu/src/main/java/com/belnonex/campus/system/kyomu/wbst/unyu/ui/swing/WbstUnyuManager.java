/*
 * Plugs the WEB settings screen into the UnyouManager contract. It reports UNYOU_GAKUMUWEB as its
 * kind, and each create call returns a fresh tabbed pane or bean.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;

public class WbstUnyuManager implements UnyouManager {

    /**
     * {@inheritDoc}
     */
    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_GAKUMUWEB;
    }

    /**
     * {@inheritDoc}
     */
    public CTabbedPane createUnyouTabbedPane() {
        // A new pane is built on every call; nothing is cached here.
        return new WbstUnyuTabbedPane();
    }

    /**
     * {@inheritDoc}
     */
    public UnyouBean createBean() {
        return new WbstUnyuBean();
    }

}
