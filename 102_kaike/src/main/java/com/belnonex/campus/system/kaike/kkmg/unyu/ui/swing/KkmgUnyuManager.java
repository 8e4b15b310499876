/*
 * Supplies the shared operation-settings UI with three things for the accounting group: a new
 * KkmgUnyuBean to hold the values, a KkmgUnyuTabbedPane to edit them, and the kubun
 * KubunCommon.UNYOU_KAIKEI that identifies this group.
 */
package com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kaike.kkmg.unyu.bean.KkmgUnyuBean;

/**
 * 項目 : CAMS-NANO
 * 機能：会計一元化運用設定マネージャ
 * 機能説明：会計一元化運用設定UI制御マネージャです。
 * 備考：
 */

public class KkmgUnyuManager implements UnyouManager{

    /**
     * UnyouBeanを明示的に生成します。
     *
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createBean()
     */
    public UnyouBean createBean() {
        // A new bean is returned on each call, with every field null.
        return new KkmgUnyuBean();
    }

    /**
     * UnyouPanelを明示的に生成します。
     *
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
     */
    public CTabbedPane createUnyouTabbedPane() {
        // A new pane is built on each call, and no instance is cached here.
        return new KkmgUnyuTabbedPane();
    }

    /**
     * 運用設定管理区分を取得します。
     *
     * @return 運用設定管理区分
     */
    public Kubun getMangrKn() {
        // The same constant is returned on every call.
        return KubunCommon.UNYOU_KAIKEI;
    }
}
