/*
 * Groups the common, class and facility operation tabs into one tabbed pane and acts as the single
 * mapper and validator for them. Request mapping, response mapping and state checks are each
 * passed to SwingUtil together with the tab panels returned by getComponents, so everything the
 * tabs hold is handled in one call.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * 
 * 時間割運用 タブフォルダ
 * <br>
 * 時間割運用のタブフォルダです。
 * <br>
 * 
 */
public class JiknUnyouTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4087289153667021054L;

    /** 共通運用タブパネル */
    private JiknCommonUnyouTabPanel jikanCommonUnyouTabPanel;

    /** 授業運用タブパネル */
    private JyugyoUnyouTabPanel jyugyoUnyouTabPanel;

    /** 施設運用タブパネル */
    private SisetUnyouTabPanel sisetUnyouTabPanel;

    /**
     * インスタンスを生成します。
     * 
     */
    public JiknUnyouTabbedPane() {
        initialize();
    }

    /**
     * 各タブを追加します。
     */
    protected void initialize() {
        // Tabs are added in this order, so the common tab comes first; each title is a message
        // key.
        addTab("jiknunyu.tabtitle.common", getJikanCommonUnyouTabPanel());
        addTab("jiknunyu.tabtitle.jyugyo", getJyugyoUnyouTabPanel());
        addTab("jiknunyu.tabtitle.siset", getSisetUnyouTabPanel());
    }

    /**
     * 共通運用タブパネルを取得します。
     * 
     * @return 共通運用タブパネル
     */
    protected JiknCommonUnyouTabPanel getJikanCommonUnyouTabPanel() {
        // Created once and reused, so initialize and any later caller share the same panel.
        if (jikanCommonUnyouTabPanel == null) {
            jikanCommonUnyouTabPanel = new JiknCommonUnyouTabPanel();
        }
        return jikanCommonUnyouTabPanel;
    }

    /**
     * 授業運用タブパネルを取得します。
     * 
     * @return 授業運用タブパネル
     */
    protected JyugyoUnyouTabPanel getJyugyoUnyouTabPanel() {
        if (jyugyoUnyouTabPanel == null) {
            jyugyoUnyouTabPanel = new JyugyoUnyouTabPanel();
        }
        return jyugyoUnyouTabPanel;
    }

    /**
     * 施設運用タブパネルを取得します。
     * 
     * @return 施設運用タブパネル
     */
    protected SisetUnyouTabPanel getSisetUnyouTabPanel() {
        if (sisetUnyouTabPanel == null) {
            sisetUnyouTabPanel = new SisetUnyouTabPanel();
        }
        return sisetUnyouTabPanel;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast gives the caller back type T from what SwingUtil returns; this holds
        // only if SwingUtil returns the request or an object of the same type.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Same pattern for responses: the tab components are filled from the response and the
        // result is cast back to T.
        return (T)SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     * (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means the viewer shows only the messages from this check, not from an
        // earlier one.
        messageViewer.clear();
        // Returns whatever verifyStates reports for the three tab panels.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
