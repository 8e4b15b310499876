/*
 * Supplies the timetable system's pieces to the shared operation screen through UnyouManager: a
 * new JiknUnyuBean for the form values, a new JiknUnyouTabbedPane for the tabs, and
 * KubunCommon.UNYOU_JIKANWARI as the management kind.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.jikan.jikn.unyu.bean.JiknUnyuBean;

/**
 * 
 * 時間割運用登録変更のマネージャークラス
 * <br>
 * 
 */
public class JiknUnyouManager implements UnyouManager {

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#
     * createBean()
     */
    public UnyouBean createBean() {
        // Each call builds a new bean, so callers never share one instance.
        return new JiknUnyuBean();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.common.ui.swing.UnyouManager#createUnyouTabbedPane
     * ()
     */
    public CTabbedPane createUnyouTabbedPane() {
        // Each call also builds a new tabbed pane, whose constructor adds all three tabs.
        return new JiknUnyouTabbedPane();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.UnyouManager#
     * getMangrKn()
     */
    public Kubun getMangrKn() {
        // 時間割システムの管理区分を設定
        return KubunCommon.UNYOU_JIKANWARI;
    }

}
