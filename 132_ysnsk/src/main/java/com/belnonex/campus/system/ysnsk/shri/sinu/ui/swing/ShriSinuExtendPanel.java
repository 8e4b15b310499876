/*
 * Shows the extension fields of the HSirai payment table in three columns and tracks whether the
 * user changed them. mappingFromResponse fills the fields from a ShriSinuSiraiResponse and then
 * records their current values as a baseline HSirai. isChanged builds a fresh HSirai from the
 * fields on each call and compares it with that baseline. mappingToRequest writes the visible
 * fields into the HSirai already held by a ShriSinuUpdateRequest.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSirai;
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
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 支払情報入力画面の拡張項目コンポーネントクラスです。
 *
 */
public class ShriSinuExtendPanel extends CPanel implements StateChangeChecker, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 7827868473657112439L;

    /**
     * Created lazily by getUpdateExtendPanel and added as this panel's child in initialize.
     */
    private YSExtendUpdatePanel updateExtendPanel;

    /**
     * Until a response is mapped this is the checker returned by
     * BeanStateChangedChecker.getNull(); mappingFromResponse replaces it with one holding the
     * loaded values.
     */
    private BeanStateChangedChecker<HSirai> stateChangedChecker;

    /**
     * コンストラクタです。
     */
    public ShriSinuExtendPanel() {
        initialize();
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        this.setSize(920, 194);
        this.add(getUpdateExtendPanel());
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 拡張項目を表示するパネルを取得します。
     *
     * @return 拡張項目を表示するパネル
     */
    protected YSExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            updateExtendPanel = new YSExtendUpdatePanel(KubunCommon.TABLE_HSIRAI);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /**
     * 拡張項目パネルの入力内容を設定したHSiraiを取得します。
     *
     * @return 入力内容を設定したHSirai
     */
    protected HSirai getEditExtend() {
        // Builds a new HSirai from the current component values on every call, so isChanged always
        // compares live input.
        HSirai hSirai = new HSirai();
        SwingUtil.mappingComponentsToRequest(hSirai, getUpdateExtendPanel().getComponents());
        return hSirai;
    }

    /**
     * {@inheritDoc}
     *
     * 変更チェック結果を返します。
     *
     * @return 前回の入力内容と比較して、このパネル内の項目にて値が 変化した場合は true、そうでない場合は false。
     */
    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getEditExtend());
    }

    /**
     * {@inheritDoc}
     *
     * レスポンスの内容を各コンポーネントに設定します。
     *
     * @return 本メソッドの第一引数で渡された response と同じインスタンス。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null argument, or one that is not a ShriSinuSiraiResponse, fails these assertions
        // before any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof ShriSinuSiraiResponse, "responseがShriSinuSiraiResponseでありません");

        ShriSinuSiraiResponse siraiInfo = (ShriSinuSiraiResponse) response;
        SwingUtil.mappingComponentsFromResponse(siraiInfo.getHSirai(), getUpdateExtendPanel().getComponents());

        // The baseline is read back from the components after they are filled, not taken from the
        // response bean, so it holds exactly what the fields show at load time.
        stateChangedChecker = new BeanStateChangedChecker<HSirai>();
        stateChangedChecker.setBeforeBean(getEditExtend());

        return response;
    }

    /**
     * {@inheritDoc}
     *
     * このインスタンスに保持しているサーバ送信元情報を、 リクエスト要求情報に設定します。<br/>
     * ShriSinuUpdateRequestクラスのHSira 情報と、このインスタンスがもつ
     * 拡張項目情報の値を設定します。
     *
     * @return 本メソッドの第一引数で渡された request と同じインスタンス。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only visible children are mapped. The cast means any request other than a
        // ShriSinuUpdateRequest throws ClassCastException, and values go into the HSirai already
        // held by the request rather than into a new one.
        for (Component com : this.getComponents()) {
            if (com.isVisible()) {
                SwingUtil.mappingComponentsToRequest(((ShriSinuUpdateRequest) request).getHSirai(), com);
            }
        }
        return request;
    }

    /**
     * 拡張項目のコンポーネント配置を行う内部クラス。
     *
     * @see com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel
     */
    public class YSExtendUpdatePanel extends ExtendUpdatePanel {

        private static final long serialVersionUID = -6402938893412901773L;

        private static final int FIRST_POINT_X = 6; // 配置のX0地点
        private static final int FIRST_POINT_Y = 6; // 配置のY0地点
        /**
         * The vertical step between items in a column, so the first two columns each hold five
         * items at y = 6, 33, 60, 87 and 114.
         */
        private static final int INTERLINEAR = 27; // コンポーネントの行間値
        private static final int SECOND_POINT_X = 308; // 2段目配置X軸(2段目配置開始)
        private static final int THIRD_POINT_X = 610; // 3段目配置X軸(3段目配置開始)
        private static final int SECOND_ROW_FIRST = 5; // 2段目に移すときの段替わり番号
        private static final int THIRD_ROW_FIRST = 10; // 3段目に移すときの段替わり番号

        /**
         * コンストラクタです。<br/>
         * このコンポーネントを初期化します。<br/>
         *
         * @param tableKn 拡張項目が属するテーブルの区分情報
         */
        public YSExtendUpdatePanel(Kubun tableKn) {
            super(tableKn);
        }

        /**
         * 各項目のコンポーネントの配置指定を行います。<br/>
         * 整理番号0〜4は1段目、5〜9は2段目、10以降は3段目に縦に並べて配置します。
         *
         * @param item ExtendItemPanel
         * @param componentNumber 整理番号
         */
        protected void initComponentLocation(ExtendItemPanel item, int componentNumber) {
            // For example, item 7 lies in the second column at x = 308, y = 6 + 27 × (7 − 5) = 60,
            // and item 12 lies at x = 610, y = 6 + 27 × 2 = 60. Items 10 and above all go into the
            // third column, which has no upper limit.
            if (componentNumber < SECOND_ROW_FIRST) {
                item.setLocation(new Point(FIRST_POINT_X, FIRST_POINT_Y + INTERLINEAR * componentNumber));
            } else if (componentNumber < THIRD_ROW_FIRST) {
                item.setLocation(new Point(SECOND_POINT_X, FIRST_POINT_Y + INTERLINEAR * (componentNumber - SECOND_ROW_FIRST)));
            } else {
                item.setLocation(new Point(THIRD_POINT_X, FIRST_POINT_Y + INTERLINEAR * (componentNumber - THIRD_ROW_FIRST)));
            }
        }
    }
}
