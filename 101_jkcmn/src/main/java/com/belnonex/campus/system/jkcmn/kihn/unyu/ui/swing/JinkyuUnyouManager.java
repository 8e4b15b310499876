/*
 * Implements UnyouManager by tying the KubunCommon.UNYOU_JINKYU kubun to two factory methods: each
 * call to createUnyouTabbedPane returns a new JinkyuUnyouTabbedPane, and each call to createBean
 * returns a new KihnUnyuBean.
 */
package com.belnonex.campus.system.jkcmn.kihn.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.jkcmn.kihn.unyu.bean.KihnUnyuBean;

public class JinkyuUnyouManager implements UnyouManager {

    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_JINKYU;
    }

    public CTabbedPane createUnyouTabbedPane() {
        return new JinkyuUnyouTabbedPane();
    }

    public UnyouBean createBean() {
        return new KihnUnyuBean();
    }
}
