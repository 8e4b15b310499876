/*
 * Holds one extension-item sub-panel for the HBupin table and tracks whether the user has edited
 * it. mappingFromResponse copies the response's HBupin into the sub-panel's components and then
 * takes a snapshot of the displayed values. isChanged rebuilds an HBupin from the components and
 * compares it with that snapshot, so it only means something after a response has been mapped.
 * mappingToRequest copies the values of visible child components into the update request's HBupin.
 * The nested panel places item panels in three vertical groups according to their index.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendItemPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class BupnSinuExtendPanel extends CPanel implements
        StateChangeChecker, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -8455083856425766493L;

    /**
     * Created lazily by getUpdateExtendPanel; always reach it through that getter, because the
     * field is null until the first call.
     */
    private YSExtendUpdatePanel updateExtendPanel;

    /** 明細部状態変更チェッカ */
    private BeanStateChangedChecker<HBupin> stateChangedChecker;

    /**
     * コンストラクタ
     */
    public BupnSinuExtendPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        setSize(920, 194);
        // Going through the getter creates the sub-panel before it is added, so it is the only
        // child of this panel.
        add(this.getUpdateExtendPanel());

        {// 変更検知用状態保持オブジェクト設定
            // Until mappingFromResponse runs, a placeholder checker from getNull is held, so
            // isChanged can be called before any data is loaded without the field being null.
            this.stateChangedChecker = BeanStateChangedChecker.getNull();
        }
    }

    /**
     * 拡張項目(明細部右上)を取得します。
     * @return 拡張項目(明細部右上)
     */
    protected YSExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            updateExtendPanel = new YSExtendUpdatePanel(
                    KubunCommon.TABLE_HBUPIN);

            // The same 920x194 size as the outer panel, so the sub-panel fills it from the
            // top-left corner.
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /**
     * 編集処理用の拡張項目(明細部右上)を取得します。<br>
     * 画面上の拡張項目(明細部右上)と構成が異なる場合にオーバーライドし、
     * 独自のマッピング分を行います。
     * @return 編集処理用の拡張項目(明細部右上)
     */
    protected HBupin getEditExtend() {
        // A fresh HBupin filled from the current component values; both the snapshot and the later
        // comparison value are built this way, so they can be compared like for like.
        HBupin hBupin = new HBupin();
        SwingUtil.mappingComponentsToRequest(hBupin, this.getUpdateExtendPanel()
                .getComponents());

        return hBupin;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Compares the values now on screen with the snapshot taken at the last
        // mappingFromResponse.
        return this.stateChangedChecker.isChanged(this.getEditExtend());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(final T response)
            throws IllegalArgumentException {
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Only a BupnSinuBupinResponse is accepted; any other type fails this assertion before any
        // component is touched.
        Assert.isTrue(response instanceof BupnSinuBupinResponse);

        // response から表示用
        SwingUtil.mappingComponentsFromResponse(((BupnSinuBupinResponse) response)
                .getHBupin(), this.getUpdateExtendPanel().getComponents());
        {// 変更検知用状態保持オブジェクト設定
            // A new checker replaces the placeholder each time a response is loaded, so earlier
            // edits are forgotten.
            this.stateChangedChecker = new BeanStateChangedChecker<HBupin>();
            // The snapshot is read back from the components after they are filled, not taken from
            // the response, so it holds the values as the components show them.
            this.stateChangedChecker.setBeforeBean(this.getEditExtend());
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {
    	
        // 表示中のときのみ値をリクエストにセット
        for (final Component com : this.getComponents()) {
            // Only direct children are checked, and here that is the single sub-panel, so a hidden
            // sub-panel writes nothing; the request must be a BupnSinuUpdateRequest because it is
            // cast to one.
            if (com.isVisible()) {
                SwingUtil.mappingComponentsToRequest(
                		((BupnSinuUpdateRequest) request).getHBupin(), new Component[] {com});
            }
        }
        return request;
    }

    /**
     * 確標TB拡張項目(明細部右上)UIクラス
     */
    public static class YSExtendUpdatePanel extends ExtendUpdatePanel {

        /**
         * シリアルバージョンID
         */
        private static final long serialVersionUID = -3784314966212044455L;

        /**
         * Item indices 0 to 4 go to x=FIRST_POINT_X, 5 to 9 to x=SECOND_POINT_X, and 10 and above
         * to x=THIRD_POINT_X. Within each group y = 6 + 27 × (index − group start); for example,
         * index 7 lands at (308, 6 + 27 × 2) = (308, 60).
         */
        private static final int THIRD_ROW_FIRST = 10;

        private static final int SECOND_ROW_FIRST = 5;

        private static final int THIRD_POINT_X = 610;

        private static final int SECOND_POINT_X = 308;

        /**
         * Vertical step in pixels between items in the same group.
         */
        private static final int INTERLINEAR = 27;

        private static final int FIRST_POINT_Y = 6;

        private static final int FIRST_POINT_X = 6;

        /**
         * コンストラクタ
         * @param tableKn 区分：業務区分 or 照会区分
         */
        public YSExtendUpdatePanel(final Kubun tableKn) {
            // The table kind is passed to the parent panel, which uses it to build the item panels
            // that initComponentLocation then places.
            super(tableKn);
        }

        /**
         * {@inheritDoc}
         * <p>
         * 一段目、２段目、３段目の順序で配置します。
         */
        protected void initComponentLocation(final ExtendItemPanel itemPanel,
                final int componentNumber) {
            // 1行目,2行目,3行目と順に配置する
            if (componentNumber < SECOND_ROW_FIRST) {
                // 1行目
                itemPanel.setLocation(new Point(
                        FIRST_POINT_X,
                        FIRST_POINT_Y + INTERLINEAR * componentNumber));
            } else if (componentNumber < THIRD_ROW_FIRST) {
                // 2行目
                itemPanel.setLocation(new Point(
                        SECOND_POINT_X,
                        FIRST_POINT_Y + INTERLINEAR
                                * (componentNumber - SECOND_ROW_FIRST)));
            } else {
                // 3行目
                itemPanel.setLocation(new Point(
                        THIRD_POINT_X,
                        FIRST_POINT_Y + INTERLINEAR
                                * (componentNumber - THIRD_ROW_FIRST)));
            }
        }
    }
}
