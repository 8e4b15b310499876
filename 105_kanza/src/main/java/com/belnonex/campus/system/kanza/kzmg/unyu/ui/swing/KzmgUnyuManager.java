/*
 * Supplies the three things this module's operation-parameter screen needs from a UnyouManager: a
 * new KzmgUnyuBean to hold the settings, a new KzmgUnyuTabbedPane to edit them, and the
 * UNYOU_KANZAI management kubun. Each call builds a fresh object, and no state is kept between
 * calls.
 */
package com.belnonex.campus.system.kanza.kzmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kanza.kzmg.unyu.bean.KzmgUnyuBean;

/**
 * 運用パラメータのManagerクラスです。
 */
public class KzmgUnyuManager implements UnyouManager {

    /**
     * Beanを作成します。
     * 
     * @return Bean
     */
    public UnyouBean createBean() {
        // The bean is returned as its UnyouBean parent type, so callers that need the extra fields
        // must cast it back to KzmgUnyuBean.
        return new KzmgUnyuBean();
    }

    /**
     * 運用パラメータタブパネルを作成します。
     * 
     * @return 運用パラメータタブパネル
     */
    public CTabbedPane createUnyouTabbedPane() {
        return new KzmgUnyuTabbedPane();
    }

    /**
     * 管理区分を返します。
     * 
     * @return 管理区分
     */
    public Kubun getMangrKn() {
        return KubunCommon.UNYOU_KANZAI;
    }
}
