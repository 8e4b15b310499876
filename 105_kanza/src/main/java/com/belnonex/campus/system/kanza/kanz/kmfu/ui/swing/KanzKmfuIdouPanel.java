/*
 * Provides a movement-info area that holds one lazily created SsnsricdComPanel, with its combo box
 * marked as required input, and maps that area's values into a request through the RequestMapper
 * interface. The constructor runs initialize, which sets the area's bounds and adds the combo
 * panel. mappingToRequest then passes the area's child components to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.kmfu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Rectangle;

/**
 * 移動情報エリアです。<br>
 */
public class KanzKmfuIdouPanel extends CPanel implements RequestMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = -3249777624396516825L;

    /** 資産分類のコンボボックスパネル */
    private SsnsricdComPanel shisanBunItemComPanel;

    /**
     * コンストラクタ。
     */
    public KanzKmfuIdouPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The 288x102 combo panel sits at the top-left of these 290x184 bounds, leaving 82 pixels
        // of height below it.
        this.setBounds(new Rectangle(0, 0, 290, 184));
        this.add(getShisanBunItemComPanel());
    }

    /**
     * @return 資産分類のコンボボックスパネル
     */
    protected SsnsricdComPanel getShisanBunItemComPanel() {
        if (shisanBunItemComPanel == null) {
            shisanBunItemComPanel = new SsnsricdComPanel();
            shisanBunItemComPanel.setBounds(new Rectangle(0, 0, 288, 102));
            // The required-input flag is set only when the combo panel is created; later getter
            // calls skip this block and return the same instance.
            shisanBunItemComPanel.getSsnsricdComboBox().setInputRequired(true);
        }
        return shisanBunItemComPanel;
    }

    /**
     * リクエストにマッピングします。<br>
     * @param <T>
     *          リクエストの型
     * @param request
     *          リクエスト
     * @return 新しいリクエスト
     * @throws IllegalArgumentException
     *           指定されたリクエストが無効な場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // After initialize the child array holds just the combo panel; the mapped result is cast
        // to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
