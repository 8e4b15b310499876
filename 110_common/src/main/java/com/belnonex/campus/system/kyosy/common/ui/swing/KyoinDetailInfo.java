/*
 * Stacks five staff detail sub-panels vertically in a fixed 289 by 129 area, each a 288 by 21
 * strip. Mapping to requests, mapping from responses and clearing all pass this panel's child
 * components to SwingUtil. Whatever happens inside each sub-panel is left to those calls.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 教職員詳細パネルクラス。<br>
 *
 */
public class KyoinDetailInfo extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 6468585921295133113L;

    // 発令パネル
    private KyosySyobsyPanel kyosySyobsyPanel;

    // 分担パネル
    private KyosyKyoyaPanel kyosyKyoyaPanel;

    // 身分パネル
    private KyosyMibunPanel kyosyMibunPanel;

    // 専門パネル
    private KyosySenbunPanel kyosySenbunPanel;

    // 出勤パネル
    private KyosySyugakPanel kyosySyugakPanel;

    /**
     * コンストラクタ。<br>
     *
     */
    public KyoinDetailInfo() {
        super();
        initialize();
    }

    /**
     * 教職員詳細パネルの初期化。<br>
     * 
     */
    @SuppressWarnings("synthetic-access")
    protected void initialize() {
        // Add order matches the top-to-bottom layout; each getter creates its sub-panel on first
        // call.
        this.setSize(new Dimension(289, 129));
        this.add(getKyosySyobsyPanel(), null);
        this.add(getKyosyKyoyaPanel(), null);
        this.add(getKyosyMibunPanel(), null);
        this.add(getKyosySenbunPanel(), null);
        this.add(getKyosySyugakPanel(), null);
    }

    /**
     * 発令パネルを取得します。<br>
     *
     * @return 発令パネル
     */
    protected KyosySyobsyPanel getKyosySyobsyPanel() {
        if (null == kyosySyobsyPanel) {
            kyosySyobsyPanel = new KyosySyobsyPanel();
            // Rows start at y 0, 27, 54, 81 and 108: a 21-pixel strip plus a 6-pixel gap each
            // time.
            kyosySyobsyPanel.setBounds(new Rectangle(0, 0, 288, 21));
        }
        return kyosySyobsyPanel;
    }

    /**
     * 分担パネルを取得します。<br>
     *
     * @return 分担パネル
     */
    protected KyosyKyoyaPanel getKyosyKyoyaPanel() {
        if (null == kyosyKyoyaPanel) {
            kyosyKyoyaPanel = new KyosyKyoyaPanel();
            // Second row, 27 pixels below the first.
            kyosyKyoyaPanel.setBounds(new Rectangle(0, 27, 288, 21));
        }
        return kyosyKyoyaPanel;
    }

    /**
     * 身分パネルを取得します。<br>
     *
     * @return 身分パネル
     */
    protected KyosyMibunPanel getKyosyMibunPanel() {
        if (null == kyosyMibunPanel) {
            kyosyMibunPanel = new KyosyMibunPanel();
            // Third row at y 54, following the same 27-pixel step.
            kyosyMibunPanel.setBounds(new Rectangle(0, 54, 288, 21));
        }
        return kyosyMibunPanel;
    }

    /**
     * 専門パネルを取得します。<br>
     *
     * @return 専門パネル
     */
    protected KyosySenbunPanel getKyosySenbunPanel() {
        if (null == kyosySenbunPanel) {
            kyosySenbunPanel = new KyosySenbunPanel();
            // Fourth row at y 81.
            kyosySenbunPanel.setBounds(new Rectangle(0, 81, 288, 21));
        }
        return kyosySenbunPanel;
    }

    /**
     * 出勤パネルを取得します。<br>
     *
     * @return 出勤パネル
     */
    protected KyosySyugakPanel getKyosySyugakPanel() {
        if (null == kyosySyugakPanel) {
            kyosySyugakPanel = new KyosySyugakPanel();
            // The last row spans y 108 to 129, exactly filling the 129-pixel height set in
            // initialize. A sixth row needs that size raised.
            kyosySyugakPanel.setBounds(new Rectangle(0, 108, 288, 21));
        }
        return kyosySyugakPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes values from the child components into the request and returns the same object.
        SwingUtil.mappingComponentsToRequest(request,
                this.getComponents());
        return request;
    }

    /**
     * すべてのコンポーネントの状態保持をクリアします。<br>
     *
     */
    public void clear() {
        // Acts on the direct children returned by getComponents.
        SwingUtil.clearState(getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the child components from the response. No change snapshot is kept here, unlike
        // KyosyExtendPanel.
        SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
        return response;
    }

}
