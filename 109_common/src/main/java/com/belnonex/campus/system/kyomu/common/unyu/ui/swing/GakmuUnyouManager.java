/*
 * Supplies the parts for one kind of operation setting: it reports UNYOU_GAKUMU as its manager
 * Kubun and creates a new tabbed pane and a new GakmuUnyouKyomuBean on each call.
 */
package com.belnonex.campus.system.kyomu.common.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kyomu.common.unyu.bean.GakmuUnyouKyomuBean;

public class GakmuUnyouManager implements UnyouManager {

    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_GAKUMU;
    }
    
    /**
     * 宂\bhB
     * @return ^uysIGXgA
     */
    public CTabbedPane createUnyouTabbedPane() {
        return new GakmuUnyouTabbedPane();
    }

    /**
     * 俀\bhB
     * @return {ONXɃfB[MJo[[idF", ", "DBa"j
     */
    public UnyouBean createBean() {
        return new GakmuUnyouKyomuBean();
    }

}
