package com.belnonex.campus.system.wbase.wbsk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.wbase.wbsk.unyu.bean.WbskUnyuBean;

/**
 * 運用マネージャ(Webベースシステム運用)
 * <p>
 * WbskUnyuManager<br>
 * WbskUnyuManager
 * </p>
 *
 */
public class WbskUnyuManager implements UnyouManager {

    /**
     * マネージャ区分取得
     * <p>
     * getMangrKn<br>
     * マネージャ区分取得
     * </p>
     *
     * @return 区分クラス区分オブジェクト
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#getMangrKn()
     */
    public Kubun getMangrKn() {
        // Identifies this manager as the web-based system one, so callers can tell it apart from
        // other UnyouManager implementations.
        return KubunCommon.UNYOU_WEBBASE;
    }

    /**
     * 運用情報タブ生成
     * <p>
     * createUnyouTabbedPane<br>
     * 運用情報タブ生成
     * </p>
     *
     * @return CTabbedPane
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane()
     */
    public CTabbedPane createUnyouTabbedPane() {
        // Each call builds a new tab pane with its own panels, so two callers never share one set
        // of components.
        WbskUnyuTabbedPane wbskUnyuTabpane = new WbskUnyuTabbedPane();
        return wbskUnyuTabpane;
    }

    /**
     * WbskUnyuBeanを生成する
     * <p>
     * createBean<br>
     * WbskUnyuBeanを生成する
     * </p>
     * @return WbskUnyuBean
     * @see UnyouManager#createBean()
     * @see WbskUnyuBean
     */
    public UnyouBean createBean() {
        // Returns a new, empty bean on every call.
        return new WbskUnyuBean();
    }

}
