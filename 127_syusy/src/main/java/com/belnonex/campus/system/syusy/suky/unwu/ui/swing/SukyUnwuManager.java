/*
 * Connects the employment operation settings to the common UnyouManager contract. createBean
 * returns a new empty SukyUnwuBean, createUnyouTabbedPane returns a new SukyUnwuTabbedPane on each
 * call, and getMangrKn returns the fixed UNYOU_SYUSYOKUWEB kubun.
 */
package com.belnonex.campus.system.syusy.suky.unwu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.syusy.suky.unwu.bean.SukyUnwuBean;

/**
 * 就職運用マネージャ
 */
public class SukyUnwuManager implements UnyouManager {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
     */
    public UnyouBean createBean() {
        return new SukyUnwuBean();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
     */
    public CTabbedPane createUnyouTabbedPane() {
        return new SukyUnwuTabbedPane();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
     */
    public Kubun getMangrKn() {
        // This kubun is the value that identifies these settings through getMangrKn.
        return KubunCommon.UNYOU_SYUSYOKUWEB;
    }
}
