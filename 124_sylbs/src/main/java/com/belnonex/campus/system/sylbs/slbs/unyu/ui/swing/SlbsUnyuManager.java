/*
 * Supplies the syllabus pieces of a shared manager contract: the fixed kubun that identifies this
 * manager, a tab pane for the screen and a matching bean.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.sylbs.slbs.unyu.bean.SlbsUnyuBean;

/**
 *
 * シラバス運用画面のManagerです.<br>
 *
 */
public class SlbsUnyuManager implements UnyouManager {

    /**
     *
     * 運用区分を返します.<br>
     *
     */
    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_SYLLABUS;
    }

    /**
     *
     * 運用タブを生成します.<br>
     *
     * @return 運用タブ
     */
    public CTabbedPane createUnyouTabbedPane() {
        // Creates a new tab pane on every call.
        return new SlbsUnyuTabbedPane();
    }

    /**
     *
     * シラバス運用のUnyouBeanを生成します。<br>
     *
     * @return SlbsUnyuBean
     */
    public UnyouBean createBean() {
        // Creates a new bean on every call, returned as the UnyouBean type.
        return new SlbsUnyuBean();
    }

}
