package com.belnonex.campus.system.wbase.wbsk.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * Webベースシステム運用(WbaseRegis)メインタブ
 * <p>
 * WbskUnyuTabbedPane<br>
 *
 * </p>
 *
 */
public class WbskUnyuTabbedPane extends CTabbedPane implements RequestMapper,
        ResponseMapper {

    /** <code>serialVersionUID</code>: {@value} */
    private static final long serialVersionUID = -1487331335073526838L;

    /** Webベースシステム運用(WbaseRegis)パネル:運用 */
    private WbskUnyuUnyouPanel wbskUnyuUnyouPanel;

    /** Webベースシステム運用(WbaseRegis)パネル:運用2 */
    private WbskUnyuUnyou2Panel wbskUnyuUnyou2Panel;

    /**
     * デフォルトのコンストラクタです。
     */
    public WbskUnyuTabbedPane() {
        // initialize is protected and runs from the constructor, so an override in a subclass runs
        // before that subclass's own fields are set.
        initialize();
    }

    /**
     * Webベースシステム運用(WbaseRegis)メインタブ初期化
     * <p>
     * initialize<br>
     * Webベースシステム運用(WbaseRegis)メインタブを初期化します。
     * </p>
     *
     */
    protected void initialize() {
        // Tabs appear in the order they are added, so the 運用 tab always comes before the 運用2 tab.
        addTab("wbskunyu.tab.unyou", getWbskUnyuUnyouPanel());
        addTab("wbskunyu.tab.unyou2", getWbskUnyuUnyou2Panel());
    }

    /**
     * Webベースシステム運用(WbaseRegis)パネル:運用取得
     * <p>
     * getWbskUnyuUnyouPanel<br>
     * Webベースシステム運用(WbaseRegis)パネル:運用を取得します。
     * </p>
     *
     * @return WbskUnyuUnyouPanel
     */
    protected WbskUnyuUnyouPanel getWbskUnyuUnyouPanel() {
        // The panel is created on first access, and the same instance is returned afterwards, so
        // initialize and any later caller use one panel.
        if (wbskUnyuUnyouPanel == null) {
            wbskUnyuUnyouPanel = new WbskUnyuUnyouPanel();
        }
        return wbskUnyuUnyouPanel;
    }

    /**
     * Webベースシステム運用(WbaseRegis)パネル:運用2取得
     * <p>
     * getWbskUnyuUnyou2Panel<br>
     * Webベースシステム運用(WbaseRegis)パネル:運用2を取得します。
     * </p>
     *
     * @return WbskUnyuUnyou2Panel
     */
    protected WbskUnyuUnyou2Panel getWbskUnyuUnyou2Panel() {
        if (wbskUnyuUnyou2Panel == null) {
            wbskUnyuUnyou2Panel = new WbskUnyuUnyou2Panel();
        }
        return wbskUnyuUnyou2Panel;
    }

    /**
     * Request要素マッピング
     * <p>
     * mappingToRequest<br>
     * 画面上のコンポーネントからRequestに各要素をマッピングします。
     * </p>
     *
     * @param <T> T
     * @param request request
     * @return request
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // getComponents() returns only this pane's direct children, which are the tab panels added
        // in initialize.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * Response表示
     * <p>
     * mappingFromResponse<br>
     * Responseのデータを画面上の各コンポーネントにマッピングします。
     * </p>
     *
     * @param <T> T
     * @param response response
     * @return response
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
