/*
 * Builds a small panel that holds one lazily created SsnsricdComPanel, whose combo box is marked
 * as required input, and copies that panel's values into a request object on demand. The
 * constructor runs initialize, which sizes this panel and adds the combo panel. mappingToRequest
 * later hands this panel's child components to SwingUtil for mapping.
 */
package com.belnonex.campus.system.kanza.kanz.kmfb.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Rectangle;

/**
 * kmfbIdobPanel。
 *
 */
public class KanzKmfbIdobPanel extends CPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = -4291205316410702431L;

    /** 資産分類のコンボボックスパネル */
    private SsnsricdComPanel shisanBunItemComPanel;

    /**
     * コンストラクタ。
     */
    public KanzKmfbIdobPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The 288x102 combo panel placed at (0,0) fits inside these 290x129 bounds.
        this.setBounds(new Rectangle(316, 15, 290, 129));
        // Calling the getter here creates the combo panel on first use; later getter calls return
        // this same instance.
        this.add(getShisanBunItemComPanel());
    }

    /**
     * @return 資産分類のコンボボックスパネル
     */
    protected SsnsricdComPanel getShisanBunItemComPanel() {
        if (shisanBunItemComPanel == null) {
            shisanBunItemComPanel = new SsnsricdComPanel();
            shisanBunItemComPanel.setBounds(new Rectangle(0, 0, 288, 102));
            // The required-input flag is applied once, at creation, because the null check skips
            // this block on later calls.
            shisanBunItemComPanel.getSsnsricdComboBox().setInputRequired(true);
        }
        return shisanBunItemComPanel;
    }

    /**
     * リクエストにマッピングします。<br>
     *
     * @param <T>
     *            リクエストの型
     * @param request
     *            リクエスト
     * @return 新しいリクエスト
     * @throws IllegalArgumentException
     *             指定されたリクエストが無効な場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The array passed holds this panel's direct children, which after initialize is the
        // single combo panel; the result is cast to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
