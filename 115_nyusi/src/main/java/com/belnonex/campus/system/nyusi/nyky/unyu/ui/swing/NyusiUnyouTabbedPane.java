/*
 * Builds a two-tab pane that shows the first and second operation panels and maps form values to
 * and from request and response objects. initialize adds each panel as a tab and then passes it to
 * addChildInputComponents. Both panels come from lazy getters, so the instance registered is the
 * same one displayed. mappingToRequest and mappingFromResponse hand the pane's direct children,
 * which are the tab panels, to SwingUtil.
 */
package com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * 入試管理-入試共通（入試運用TabbedPane）
 * 
 */
public class NyusiUnyouTabbedPane extends CTabbedPane implements RequestMapper,
        ResponseMapper {

    private static final long serialVersionUID = 7333477000157140006L;

    /** 入試運用１画面 */
    private NyusiUnyou1Panel unyou1Panel;
    /** 入試運用２画面 */
    private NyusiUnyou2Panel unyou2Panel;

    /**
     * デフォルトコンストラクタ
     */
    public NyusiUnyouTabbedPane() {
        super();
        // initialize runs right after super(), so both tabs exist once construction ends. Tab
        // order follows the addTab calls: the first panel is index 0 and the second is index 1.
        initialize();
    }

    /**
     * initialize
     */
    private void initialize() {
        // 入試運用１タブ
        addTab("nykyunyu.tab.unyou1", null, getUnyou1Panel(), null);
        this.addChildInputComponents(getUnyou1Panel());

        // 入試運用２タブ
        addTab("nykyunyu.tab.unyou2", null, getUnyou2Panel(), null);
        this.addChildInputComponents(getUnyou2Panel());
    }

    /**
     * 入試運用１画面を取得します
     * 
     * @return 入試運用１画面
     */
    private NyusiUnyou1Panel getUnyou1Panel() {
        // Each getter is called twice during initialize. The null check makes sure both calls
        // return one instance.
        if (unyou1Panel == null) {
            unyou1Panel = new NyusiUnyou1Panel();
        }
        return unyou1Panel;
    }

    /**
     * 入試運用２画面を取得します
     * 
     * @return 入試運用２画面
     */
    private NyusiUnyou2Panel getUnyou2Panel() {
        if (unyou2Panel == null) {
            unyou2Panel = new NyusiUnyou2Panel();
        }
        return unyou2Panel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents() returns only the tab panels. The unchecked cast returns SwingUtil's
        // result as the caller's type T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
