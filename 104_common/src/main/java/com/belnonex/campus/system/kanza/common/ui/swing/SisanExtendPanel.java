/*
 * Hosts the asset table's extension fields as a tab of the asset screen, inside one
 * ExtendUpdatePanel that fills the 920 by 194 tab. mappingFromResponse copies the response's sisan
 * property into that panel's components and snapshots them, and isChanged compares the current
 * values against that snapshot. mappingToRequest writes this tab's visible components into the
 * request's hsisan part.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 資産画面の、<font color="blue"><b>拡張フィールド[タブ]</b></font>を表す部品ベースクラスです。
 */
public class SisanExtendPanel extends AbstractSisanTabPanel {

    private static final long serialVersionUID = -3727945686959862054L;
    private ExtendUpdatePanel updateExtendPanel;
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    /**
     * 拡張フィールド[タブ]を生成します。
     */
    public SisanExtendPanel() {
        initialize();
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        setSize(920, 194);
        add(getUpdateExtendPanel());
        // Assigning a checker at construction gives isChanged something to call before any
        // response is loaded.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 拡張フィールドの更新用パネルを返却します。
     *
     * @return 拡張フィールドの更新用パネル
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            // The panel is built for the TABLE_HSISAN table, so it covers that table's extension
            // fields.
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_HSISAN);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
            // Dates in the extension fields use the era type that ExtendDateUtil derives from the
            // UNYOU_KANZAI setting.
            updateExtendPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return updateExtendPanel;
    }

    /**
     * 画面上の入力値を基に、チェック用資産情報を返却します。<br/>
     * 編集前後の比較を行うには本メソッドを実行し<br/>
     * 資産マスタの形式に整形してください。
     *
     * @return チェック用資産情報
     */
    protected FindHSisanDetailResponse getEditExtend() {
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        // Only the extension panel's components are read, so the snapshot holds just the extension
        // values.
        SwingUtil.mappingComponentsToRequest(
                sisan,
                getUpdateExtendPanel().getComponents());
        return sisan;
    }

    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getEditExtend());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here, before any property is read.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        FindHSisanDetailResponse sisan = PropertyUtil.getProperty(response, "sisan", FindHSisanDetailResponse.class);

        // 資産情報の反映
        SwingUtil.mappingComponentsFromResponse(
                sisan,
                getUpdateExtendPanel().getComponents());

        // The snapshot is taken after the components are filled, so the freshly loaded values
        // count as unchanged. A new checker per load discards the earlier one.
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        stateChangedChecker.setBeforeBean(getEditExtend());
        return response;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // This walks the tab's own direct children, which include the extension panel, and maps
        // each visible one into hsisan. Hidden components add nothing, and the request is cast to
        // UpdateHSisanInfoRequest.
        Component[] comps = getComponents();
        for (Component component : comps) {
            if (component.isVisible()) {
                SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHsisan(), component);
            }
        }
        return request;
    }

}
