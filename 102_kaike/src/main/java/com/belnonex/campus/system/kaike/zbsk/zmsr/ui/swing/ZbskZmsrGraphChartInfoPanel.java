/*
 * Lets the user pick what to compare (own figures or direction indicators), the chart kind (trend
 * line or radar), a fiscal year and financial indicators, then builds a JFreeChart and shows it in
 * a modal dialog. repaintGraphChartInfo stores the request and response, fills the code lists and
 * resets the choices; every chart builder later reads those two objects, so that call must come
 * first. The two radio groups decide which input controls are visible, and visibility drives both
 * the graph button's enablement and which fields verify checks. The line builders plot raw yearly
 * results; the radar builders turn results into standard scores or into values relative to a
 * direction indicator fixed at 50.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJCalcUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshMapBean;
import com.belnonex.campus.system.kaike.zbsk.zmsr.chart.RaderPlot;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAnchor;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.DefaultPolarItemRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * 「指標推移チャート情報」パネルです。
 */
public class ZbskZmsrGraphChartInfoPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6765801768648420553L;

    /** 「比較」ラベル */
    private CItemLabel hikakuItemLabel;

    /** 「比較」グループボタンパネル */
    private ExclusiveButtonGroupPanel hikakuGroupPanel;

    /** 「自己」ラジオボタン */
    private KubunRadioButton jikoRadioButton;

    /** 「他社」ラジオボタン */
    private KubunRadioButton otherRadioButton;

    /** 「グラフ」ラベル */
    private CItemLabel graphItemLabel;

    /** 「グラフ」グループボタンパネル */
    private ExclusiveButtonGroupPanel graphGroupPanel;

    /** 「推移」(折れ線)ラジオボタン */
    private KubunRadioButton lineChartRadioButton;

    /** 「評価」(レーダー)ラジオボタン */
    private KubunRadioButton raderChartRadioButton;

    /** 「会計年度」ラベル */
    private CItemLabel kaikenenItemLabel;

    /** 会計年度スピナーパネル */
    private YearSpinnerPanel kaikenenSpinner;

    /** 「年度」ラベル */
    private CLabel nendoLabel;

    /** 「財務指標」ラベル */
    private CItemLabel zaimshItemLabel;

    /** 展開指標コード選択パネル */
    private ZbskZmsrZaimshcdListPanel zaimshcdListPanel;

    /** 財務指標リストコンボボックス */
    private CodeComboBox zaimshcdComboBox;

    /** 「方向指標」ラベル */
    private CItemLabel hkzmshcdItemLabel;

    /** 方向指標リストコンボボックス */
    private CodeComboBox hkzmshcdComboBox;

    /** 「グラフ作成」ボタン */
    private CButton chartGraphButton;

    /** リクエスト */
    private ZbskZmsrRequest request;

    /** レスポンス */
    private ZbskZmsrResponse response;

    /** 親パネル */
    private ZbskZmsrPanel parentPanel;

    /**
     * デフォルトコンストラクタ
     */
    public ZbskZmsrGraphChartInfoPanel() {
        // Builds every child component through initialize. The parent panel stays null here, and
        // graphButtonAction and verify report errors through getParentPanel, so callers that press
        // the button need the other constructor or setParentPanel.
        super();
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param parentPanel 親パネル
     */
    public ZbskZmsrGraphChartInfoPanel(ZbskZmsrPanel parentPanel) {
        // this() builds the components before the parent is stored; neither initialize nor the
        // getters it calls read the parent, so this order works.
        this();
        setParentPanel(parentPanel);
    }

    /**
     * ウィンドウを初期化します。
     */
    protected void initialize() {
        // Every getter below creates its component lazily on the first call, so this is where each
        // one is built; listeners that call the getters later get the same instances.
        this.setTitleLetterMessage("zbskzmsr.title.graph");
        this.setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 116));
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 116));
        this.add(getHikakuItemLabel());
        this.add(getHikakuGroupPanel());
        this.add(getGraphItemLabel());
        this.add(getGraphGroupPanel());
        this.add(getKaikenenItemLabel());
        this.add(getKaikenenSpinner());
        this.add(getNendoLabel());
        this.add(getZaimshItemLabel());
        this.add(getZaimshcdListPanel());
        this.add(getZaimshcdComboBox());
        this.add(getHkzmshcdItemLabel());
        this.add(getHkzmshcdComboBox());
        this.add(getChartGraphButton());
    }

    /**
     * 比較ラベルを取得します。
     * 
     * @return 比較ラベル
     */
    protected CItemLabel getHikakuItemLabel() {
        // Only the location is set; the label keeps its own size.
        if (hikakuItemLabel == null) {
            hikakuItemLabel = new CItemLabel();
            hikakuItemLabel.setMessage("zbskzmsr.ilabel.hikaku");
            hikakuItemLabel.setLocation(new Point(6, 15));
        }
        return hikakuItemLabel;
    }

    /**
     * 比較ボタングループパネルを取得します。
     * 
     * @return 比較ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getHikakuGroupPanel() {
        if (hikakuGroupPanel == null) {
            hikakuGroupPanel = new ExclusiveButtonGroupPanel();
            // The radio buttons inside use y = 3, which is relative to this 201x21 group box.
            hikakuGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            hikakuGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            hikakuGroupPanel.add(getJikoRadioButton());
            hikakuGroupPanel.add(getOtherRadioButton());
            // The own button is both the default button and selected at creation, so the panel
            // starts in own-comparison mode; clear() restores the same choice.
            hikakuGroupPanel.setDefaultSelectedButton(getJikoRadioButton());
            hikakuGroupPanel.setName(getHikakuItemLabel().getMessage());
            getJikoRadioButton().setSelected(true);
            // Visibility depends on both radio groups, so this group and the graph group share one
            // handler.
            hikakuGroupPanel.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    radioButtonStateChangeAction();
                }
            });
        }
        return hikakuGroupPanel;
    }

    /**
     * 自己ラジオボタンを取得します。
     * 
     * @return 自己ラジオボタン
     */
    protected KubunRadioButton getJikoRadioButton() {
        if (jikoRadioButton == null) {
            jikoRadioButton = new KubunRadioButton();
            // TOGGLEBUTTON_X and TOGGLEBUTTON_X2_12 place the two options side by side with equal
            // width; the kubun value identifies which comparison the button stands for.
            jikoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            jikoRadioButton.setKubun(KubunHojin.HKKHOHKN_JIKO);
        }
        return jikoRadioButton;
    }

    /**
     * 他社ラジオボタンを取得します。
     * 
     * @return 他社ラジオボタン
     */
    protected KubunRadioButton getOtherRadioButton() {
        if (otherRadioButton == null) {
            otherRadioButton = new KubunRadioButton();
            otherRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            otherRadioButton.setKubun(KubunHojin.HKKHOHKN_TASYA);
        }
        return otherRadioButton;
    }

    /**
     * グラフラベルを取得します。
     * 
     * @return グラフラベル
     */
    protected CItemLabel getGraphItemLabel() {
        if (graphItemLabel == null) {
            graphItemLabel = new CItemLabel();
            graphItemLabel.setMessage("zbskzmsr.ilabel.graphkind");
            graphItemLabel.setLocation(new Point(6, 42));
        }
        return graphItemLabel;
    }

    /**
     * グラフボタングループパネルを取得します。
     * 
     * @return グラフボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getGraphGroupPanel() {
        if (graphGroupPanel == null) {
            graphGroupPanel = new ExclusiveButtonGroupPanel();
            graphGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            graphGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            graphGroupPanel.add(getLineChartRadioButton());
            graphGroupPanel.add(getRaderChartRadioButton());
            // The line chart is the default kind, so a fresh panel is in own/line mode, the mode
            // that clear() also restores.
            graphGroupPanel.setDefaultSelectedButton(getLineChartRadioButton());
            graphGroupPanel.setName(getGraphItemLabel().getMessage());
            getLineChartRadioButton().setSelected(true);
            graphGroupPanel.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    radioButtonStateChangeAction();
                }
            });
        }
        return graphGroupPanel;
    }

    /**
     * 推移ラジオボタン(折れ線)を取得します。
     * 
     * @return 推移ラジオボタン
     */
    protected KubunRadioButton getLineChartRadioButton() {
        if (lineChartRadioButton == null) {
            lineChartRadioButton = new KubunRadioButton();
            lineChartRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            lineChartRadioButton.setKubun(KubunHojin.GRAPHSKN_LINE);
        }
        return lineChartRadioButton;
    }

    /**
     * 評価ラジオボタン(レーダー)を取得します。
     * 
     * @return 評価ラジオボタン
     */
    protected KubunRadioButton getRaderChartRadioButton() {
        if (raderChartRadioButton == null) {
            raderChartRadioButton = new KubunRadioButton();
            raderChartRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            raderChartRadioButton.setKubun(KubunHojin.GRAPHSKN_RADAR);
        }
        return raderChartRadioButton;
    }

    /**
     * 会計年度ラベルを取得します。
     * 
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("zbskzmsr.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(6, 69));
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度スピナーを取得します。
     * 
     * @return 会計年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getMessage());
            kaikenenSpinner.setLocation(new Point(93, 69));
            kaikenenSpinner.setInputRequired(true);
            // The era comes from the accounting operation setting; convertNendo uses the same era,
            // so chart year labels match the spinner.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Starts at the user environment's accounting year; repaintGraphChartInfo overwrites
            // it with the response's latest year.
            kaikenenSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
            // Any property change on the spinner, including a year edit, recomputes whether the
            // graph button is enabled.
            kaikenenSpinner.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    decideEnabledToGraphButton();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 「年度」ラベルを取得します。
     * 
     * @return 「年度」ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 69, 60, 21));
            nendoLabel.setMessage("zbskzmsr.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 「財務指標」ラベルを取得します。
     * 
     * @return 「財務指標」ラベル
     */
    protected CItemLabel getZaimshItemLabel() {
        if (zaimshItemLabel == null) {
            zaimshItemLabel = new CItemLabel();
            zaimshItemLabel.setBounds(new Rectangle(315, 15, 81, 21));
            zaimshItemLabel.setMessage("zbskzmsr.ilabel.zaimsh");
        }
        return zaimshItemLabel;
    }

    /**
     * 展開指標パネルを取得します。
     * 
     * @return 展開指標選択パネル
     */
    protected ZbskZmsrZaimshcdListPanel getZaimshcdListPanel() {
        if (zaimshcdListPanel == null) {
            zaimshcdListPanel = new ZbskZmsrZaimshcdListPanel();
            // Shares its origin (402,15) with the indicator combo box; setZaimshListPanelVisible
            // shows exactly one of the two, and this one is taller so it can show several
            // indicators.
            zaimshcdListPanel.setBounds(new Rectangle(402, 15, 201, 87));
            zaimshcdListPanel.setName(getZaimshItemLabel().getMessage());
            zaimshcdListPanel.setInputRequired(true);
            zaimshcdListPanel.setFocusable(true);
            zaimshcdListPanel.setFocusCycleRoot(true);
            // Any property change on the list panel recomputes the graph button state, so the
            // button follows the user's indicator selection.
            zaimshcdListPanel.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    decideEnabledToGraphButton();
                }
            });
        }
        return zaimshcdListPanel;
    }

    /**
     * 財務指標コンボボックスを取得します。
     * 
     * @return 財務指標コンボボックス
     */
    protected CodeComboBox getZaimshcdComboBox() {
        if (zaimshcdComboBox == null) {
            zaimshcdComboBox = new CodeComboBox();
            zaimshcdComboBox.setBounds(new Rectangle(402, 15, 201, 21));
            zaimshcdComboBox.setInputRequired(true);
            // Starts with the whole CODE_ZAIMSH category; repaintGraphChartInfo replaces it with a
            // filtered list for the current request.
            zaimshcdComboBox.setCodeCategory(KubunKaike.CODE_ZAIMSH);
            zaimshcdComboBox.setName(getZaimshItemLabel().getMessage());
            zaimshcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return zaimshcdComboBox;
    }

    /**
     * 「方向指標」ラベルを取得します。
     * 
     * @return 「方向指標」ラベル
     */
    protected CItemLabel getHkzmshcdItemLabel() {
        if (hkzmshcdItemLabel == null) {
            hkzmshcdItemLabel = new CItemLabel();
            hkzmshcdItemLabel.setBounds(new Rectangle(624, 15, 81, 21));
            hkzmshcdItemLabel.setMessage("zbskzmsr.ilabel.hkzmshcd");
        }
        return hkzmshcdItemLabel;
    }

    /**
     * 方向指標コンボボックスを取得します。
     * 
     * @return 方向指標コンボボックス
     */
    protected CodeComboBox getHkzmshcdComboBox() {
        if (hkzmshcdComboBox == null) {
            hkzmshcdComboBox = new CodeComboBox();
            // Sits to the right of its label at (624,15). radioButtonStateChangeAction shows it
            // only in other/radar mode.
            hkzmshcdComboBox.setBounds(new Rectangle(711, 15, 201, 21));
            hkzmshcdComboBox.setName(getHkzmshcdItemLabel().getText());
            hkzmshcdComboBox.setInputRequired(true);
        }
        return hkzmshcdComboBox;
    }

    /**
     * グラフ作成ボタンを取得します。
     * 
     * @return グラフ作成ボタン
     */
    protected CButton getChartGraphButton() {
        if (chartGraphButton == null) {
            chartGraphButton = new CButton();
            chartGraphButton.setMessage("zbskzmsr.button.graph");
            chartGraphButton.setSize(new Dimension(150, 24));
            chartGraphButton.setLocation(new Point(765, 83));
            // The shortcut key is the first character of the localized message text.
            chartGraphButton.setShortCutKey(MessageManager.getMessage("zbskzmsr.button.graph.shortcut").charAt(0));
            chartGraphButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("zbskzmsr.img.graph"))));
            chartGraphButton.setPressedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("zbskzmsr.img.press"))));
            chartGraphButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    graphButtonAction();
                }
            });
        }
        return chartGraphButton;
    }

    /**
     * ラジオボタン変更時の制御をします。
     */
    protected void radioButtonStateChangeAction() {
        // Three modes: own comparison (either chart) uses the multi-select list and no year;
        // other/line uses the single-indicator combo and no year; other/radar needs the list plus
        // a year, because that radar compares one year only.
        if (getJikoRadioButton().isSelected()) {
            setKaikenenVisible(false);
            setZaimshListPanelVisible(true);
        }
        else if (getLineChartRadioButton().isSelected()) {
            setKaikenenVisible(false);
            setZaimshListPanelVisible(false);
        }
        else {
            setKaikenenVisible(true);
            setZaimshListPanelVisible(true);
        }

        // グラフ作成ボタンの有効・無効
        decideEnabledToGraphButton();

        // 方向指標の表示・非表示
        boolean visible = getOtherRadioButton().isSelected() && getRaderChartRadioButton().isSelected();
        // The direction combo matters only for other/radar; the other/line chart plots every
        // direction indicator found in the response.
        SwingUtil.setVisibleToComponents(visible, new Component[] {getHkzmshcdItemLabel(), getHkzmshcdComboBox()});
    }

    /**
     * グラフ作成ボタンの有効・無効を決定します
     */
    protected void decideEnabledToGraphButton() {
        // Mirrors the visibility above: own needs a list selection, other/radar needs a list
        // selection and a non-null spinner year, other/line needs a combo selection. The direction
        // combo is not checked here; verify checks it when the button is pressed.
        if (getJikoRadioButton().isSelected()) {
            getChartGraphButton().setEnabled(getZaimshcdListPanel().isInputed());
        }
        else if (getRaderChartRadioButton().isSelected()) {
            getChartGraphButton().setEnabled(
                getKaikenenSpinner().isInputed() && getZaimshcdListPanel().isInputed() && getKaikenenSpinner().getYear() != null);
        }
        else {
            getChartGraphButton().setEnabled(getZaimshcdComboBox().isInputed());
        }
    }

    /**
     * 会計年度の表示・非表示を設定します。
     * 
     * @param visible 表示状態
     *            （trueの場合は表示、falseの場合は非表示）
     */
    protected void setKaikenenVisible(boolean visible) {
        getKaikenenItemLabel().setVisible(visible);
        getKaikenenSpinner().setVisible(visible);
        getNendoLabel().setVisible(visible);
    }

    /**
     * 「財務指標」リストパネルとコンボボックスの表示・非表示を設定します。
     * 
     * @param visible 表示状態
     *            （trueの場合は展開指標パネルを表示、falseの場合は展開指標コンボボックスを表示）
     */
    protected void setZaimshListPanelVisible(boolean visible) {
        // true shows the list and hides the combo, false does the reverse, so exactly one
        // indicator input is visible at a time.
        getZaimshcdListPanel().setVisible(visible);
        getZaimshcdComboBox().setVisible(!visible);
    }

    /**
     * 指標推移チャート情報を描画します。
     * 
     * @param request リクエスト
     * @param response レスポンス
     */
    protected void repaintGraphChartInfo(final ZbskZmsrRequest request, final ZbskZmsrResponse response) {
        // Stored first because clear(), the code filters below and every chart builder read them
        // through getRequest and getResponse.
        setRequest(request);
        setResponse(response);

        // Resets the radios to own/line and reapplies visibility before the new data is loaded.
        clear();

        // 会計年度
        Integer year = getResponse().getMaxKaikenen();
        // When the response has no latest year, the spinner shows the request's upper year
        // instead.
        if (year == null) {
            year = getRequest().getKaikenenTo();
        }
        getKaikenenSpinner().setYear(year);

        // 展開指標のモデル作成
        getZaimshcdListPanel().createZaimshListTableRecordData(getRequest().getZmshbrcd(), getRequest().getZaimshcdList());

        // 展開指標のコード作成
        getZaimshcdComboBox().setCodeCategory(KubunKaike.CODE_ZAIMSH, new Filter<Code>() {
            @Override
            public boolean accept(Code code) {
                // Accepts a code only when the request has no group code or the code's cdkan01
                // equals it; within that group, an empty indicator list accepts every code,
                // otherwise only listed code numbers. Example: group "A" with list ["01","03"]
                // rejects code "02" even if its cdkan01 is "A".
                if (getRequest().getZmshbrcd() == null
                        || getRequest().getZmshbrcd() != null && getRequest().getZmshbrcd().equals(code.getCdkan01())) {
                    if (ListUtil.isEmpty(getRequest().getZaimshcdList())) {
                        return true;
                    }
                    for (String zmshcd : getRequest().getZaimshcdList()) {
                        if (zmshcd.equals(code.getComp_id().getCodeNo())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // 方向指標のラジオボタン活性制御
        if (ListUtil.isEmpty(getRequest().getHkzmshcdList())) {
            getOtherRadioButton().setEnabled(false);
        }
        else {
            getOtherRadioButton().setEnabled(true);
        }

        // 方向指標のコード作成
        getHkzmshcdComboBox().setCodeCategory(KubunKaike.CODE_HKZMSH, new Filter<Code>() {
            @Override
            public boolean accept(Code obj) {
                // Only direction codes named in the request appear in the combo.
                return getRequest().getHkzmshcdList().contains(obj.getComp_id().getCodeNo());
            }
        });

        // グラフ作成ボタンの制御
        decideEnabledToGraphButton();
    }

    /**
     * グラフ作成ボタン押下時の制御をします。
     */
    protected void graphButtonAction() {

        // Clears old messages so only errors from this check are shown.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            // verify has already recorded each error through the parent's addErrorMessage; no
            // chart is built.
            getParentPanel().showErrorDialog();
            return;
        }

        // Runs only after verify passes, so every input visible in the current mode has a value,
        // for example a combo selection that the other/line builder reads.
        final JFreeChart chart = createGraphChart();
        ZbskZmsrChartDialog dialog = new ZbskZmsrChartDialog(chart, SwingUtil.getParentFrame(getParentPanel()));
        dialog.setLocationRelativeTo(getParentPanel());
        dialog.toFront();
        // Set before setVisible because a modal dialog's setVisible(true) blocks until the dialog
        // closes; this method returns only after that.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * グラフを作成します。
     * 
     * @return グラフチャート
     */
    protected JFreeChart createGraphChart() {
        final JFreeChart chart;
        // Any state other than line selected builds the radar chart.
        if (getLineChartRadioButton().isSelected()) {
            // 推移グラフを作成
            chart = createLineChart();
        }
        else {
            // 評価グラフを作成
            chart = createRaderChart();
        }
        return chart;
    }

    /**
     * 折れ線チャートを作成します。
     * 
     * @return 折れ線グラフチャート
     */
    protected JFreeChart createLineChart() {
        DefaultCategoryDataset data = new DefaultCategoryDataset();
        if (getJikoRadioButton().isSelected()) {
            createLineChartSelectedJiko(data);
        }
        else {
            createLineChartSelectedTasya(data);
        }
        // Empty axis labels; the booleans turn the legend and tooltips on and URL generation off.
        JFreeChart chart = ChartFactory.createLineChart(getChartTitle(), "", "",
            data,
            PlotOrientation.VERTICAL, true, true, false);

        // チャートの設定
        return setChartConfig(chart);
    }

    /**
     * 「推移」＆「自己」選択時に折れ線グラフで表示する項目のデータを取得します
     * 
     * @param data 
     *            グラフのデータ
     */
    protected void createLineChartSelectedJiko(DefaultCategoryDataset data) {
        // Series follow the list panel's selection order, one row per indicator name, with
        // formatted years as columns. Years from min to max with no result are left out, not
        // plotted as zero. Example: min 3, max 5, results only for 3 and 5 gives two points joined
        // across the gap.
        List<Code> zmshcdList = getZaimshcdListPanel().getSelectedZaimshcd();
        for (int index = 0; index < zmshcdList.size(); index++) {
            String zaimshcd = zmshcdList.get(index).getComp_id().getCodeNo();
            if (isExistZaimshBean(zaimshcd)) {
                ZbskZmsrZaimshMapBean bean = getResponse().getZaimshMap().get(zaimshcd);
                for (int nendo = getResponse().getMinKaikenen(); nendo <= getResponse().getMaxKaikenen(); nendo++) {
                    if (isExistResultCalc(bean, nendo)) {
                        data.addValue(getCalcResult(bean, nendo), bean.getZmshNamC(), convertNendo(nendo));
                    }
                }
            }
        }
    }

    /**
     * 「推移」＆「他社」選択時に折れ線グラフで表示する項目のデータを取得します
     * 
     * @param dataset 
     *            グラフのデータ
     */
    protected void createLineChartSelectedTasya(DefaultCategoryDataset dataset) {

        // The combo is visible in other/line mode, so verify has already required a selection
        // here.
        String zaimshcd = getZaimshcdComboBox().getSelectedCode().getComp_id().getCodeNo();
        if (isExistZaimshBean(zaimshcd)) {
            ZbskZmsrZaimshMapBean bean = getResponse().getZaimshMap().get(zaimshcd);
            // 計算結果
            for (int nendo = getResponse().getMinKaikenen(); nendo <= getResponse().getMaxKaikenen(); nendo++) {
                // 計算結果と同じもの
                if (isExistResultCalc(bean, nendo)) {
                    // Adding the own series first in ascending year order fixes the column order,
                    // because the dataset keeps columns in order of first insertion.
                    dataset.addValue(getCalcResult(bean, nendo), bean.getZmshNamC(), convertNendo(nendo));
                }
            }

            // 方向指標
            Map<String, HashMap<Integer, BigDecimal>> hkzmshMap = getResponse().getHkzmshMap().get(zaimshcd);
            // The map is keyed by direction code, then by year; when this indicator has none, only
            // the own series is drawn.
            if (hkzmshMap == null || hkzmshMap.isEmpty()) {
                return;
            }

            // Each direction indicator for this financial indicator becomes its own series, named
            // by a message that combines the indicator name with the direction code's short name;
            // the hidden direction combo is not consulted.
            Iterator<Map.Entry<String, HashMap<Integer, BigDecimal>>> iterator = hkzmshMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HashMap<Integer, BigDecimal>> entry = iterator.next();
                String hkzmshcd = entry.getKey();
                Map<Integer, BigDecimal> nendoMap = entry.getValue();
                Iterator<Map.Entry<Integer, BigDecimal>> iteNendo = nendoMap.entrySet().iterator();
                while (iteNendo.hasNext()) {
                    Map.Entry<Integer, BigDecimal> entryNendo = iteNendo.next();
                    Integer nendo = entryNendo.getKey();
                    BigDecimal value = entryNendo.getValue();
                    // Null direction values are plotted as zero, unlike own values, whose missing
                    // years are skipped. Years found only here are added after the own series'
                    // years, in HashMap iteration order.
                    dataset.addValue(
                        HJNumberUtil.nullToZero(value),
                        MessageManager.getMessage("zbskzmsr.title.hkzmsh",
                            bean.getZmshNamC(), CodeUtil.getCodnamR(KubunKaike.CODE_HKZMSH, hkzmshcd)),
                        convertNendo(nendo));
                }
            }
        }
    }

    /**
     * チャートの設定
     * 
     * @param chart 折れ線グラフ
     * @return JFreeChart
     */
    protected JFreeChart setChartConfig(JFreeChart chart) {
        // The cast holds because ChartFactory.createLineChart installs a LineAndShapeRenderer;
        // createLineChart is the only caller here.
        LineAndShapeRenderer renderer = (LineAndShapeRenderer) chart.getCategoryPlot()
            .getRenderer();
        // Draws a marker at each data point as well as the connecting lines.
        renderer.setBaseShapesVisible(true);
        chart.setBorderVisible(true);
        chart.setBorderPaint(Color.BLACK);
        chart.setBorderStroke(new BasicStroke(1.0F));

        // 背景
        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(Color.WHITE);
        plot.setRangeGridlinePaint(Color.LIGHT_GRAY);
        plot.setRangeGridlineStroke(new BasicStroke(1.0F));
        plot.setRangeGridlinesVisible(true);
        plot.setDomainGridlinePaint(Color.LIGHT_GRAY);
        // Domain gridlines are drawn at the start of each category band, so they separate adjacent
        // years.
        plot.setDomainGridlinePosition(CategoryAnchor.START);
        plot.setDomainGridlineStroke(new BasicStroke(1.0F));
        plot.setDomainGridlinesVisible(true);
        return chart;
    }

    /**
     * レーダーグラフを作成します。
     * 
     * @return レーダーグラフチャート
     */
    protected JFreeChart createRaderChart() {
        // データ設定
        DefaultCategoryDataset data = new DefaultCategoryDataset();
        // The two radar builders use different data layouts; see each builder.
        if (getJikoRadioButton().isSelected()) {
            createRaderChartSelectedJiko(data);
        }
        else {
            createRaderChartSelectedTasya(data);
        }

        // データを設定して
        RaderPlot rplot = new RaderPlot();
        rplot.setCategoryDataset(data);

        // コンポーネントを作成します
        NumberAxis rangeAxis = new NumberAxis();
        rangeAxis.setVisible(true);
        rplot.setAxis(rangeAxis);
        DefaultPolarItemRenderer dpiRenderer = new DefaultPolarItemRenderer();
        rplot.setRenderer(dpiRenderer);

        // true turns the legend on so the series keys, years or own/direction names, are labeled.
        JFreeChart chart = new JFreeChart(getChartTitle(), JFreeChart.DEFAULT_TITLE_FONT, rplot, true);
        return chart;
    }

    /**
     * 「評価」＆「自己」選択時にレーダーグラフで表示する項目のデータを取得します
     * 
     * @param dataset 
     *            グラフのデータ
     */
    protected void createRaderChartSelectedJiko(DefaultCategoryDataset dataset) {

        // 展開指標の順番を取得する
        List<Code> zmshcdList = getZaimshcdListPanel().getSelectedZaimshcd();
        // Each selected indicator becomes a category and each year a series (the row key is the
        // year), so the chart overlays one series per year across the indicators.
        for (Code code : zmshcdList) {
            String zaimshcd = code.getComp_id().getCodeNo();
            if (getResponse().getZaimshMap().containsKey(zaimshcd)) {
                ZbskZmsrZaimshMapBean bean = getResponse().getZaimshMap().get(zaimshcd);
                // 平均値を取得する
                BigDecimal avg = HJCalcUtil.calcAverage(bean.getNendobetuCalcResultMap().values());
                BigDecimal stdev = HJCalcUtil.calcStandardDeviation(bean.getNendobetuCalcResultMap().values());
                int start = getResponse().getMinKaikenen();
                int end = getResponse().getMaxKaikenen();
                for (int kaikenen = start; kaikenen <= end; kaikenen++) {
                    // A year with no result is scored as zero, so it still appears in that year's
                    // series.
                    BigDecimal value = ValueUtil.convertWhenNull(bean.getNendobetuCalcResultMap().get(kaikenen),
                        BigDecimal.ZERO);
                    // 標準点の算出
                    BigDecimal stsco = calcStandardScore(value, avg, stdev, getScale(code), getRoundingMode(code));
                    dataset.addValue(stsco, convertNendo(kaikenen), bean.getZmshNamC());
                }
            }
        }
    }

    /**
     * 相対値を算出する
     * 
     * @param value 会計年度指標値
     * @param avg 平均値
     * @param scale 小数点桁数
     * @param roundingMode 端数処理
     * @return 相対値
     */
    protected BigDecimal calcRelativeValue(BigDecimal value, BigDecimal avg, int scale, RoundingMode roundingMode) {
        // The result is value × 50 / avg, so a value equal to the average gives 50. Example: value
        // 12, avg 8, scale 1, HALF_UP gives 600 / 8 = 75.0. A zero average skips the division and
        // returns 0.
        BigDecimal rlval = BigDecimal.ZERO;
        if (avg.compareTo(BigDecimal.ZERO) != 0) {
            rlval = value.multiply(BigDecimal.valueOf(50)).divide(avg, scale, roundingMode);
        }
        return rlval;
    }

    /**
     * 標準点の算出
     * 
     * @param value 会計年度指標値
     * @param avg 平均値
     * @param stdev 標準偏差
     * @param scale 小数点桁数
     * @param roundingMode 端数処理
     * @return 標準点
     */
    protected BigDecimal calcStandardScore(BigDecimal value, BigDecimal avg, BigDecimal stdev, int scale, RoundingMode roundingMode) {
        // 標準点の算出
        BigDecimal stsco = BigDecimal.ZERO;
        // The score is (value − avg) × 10 / stdev + 50. Example: avg 20, stdev 5, value 30, scale
        // 1 gives 100 / 5 = 20.0, then 70.0. A zero deviation, as when all values are equal, skips
        // the division and returns exactly 50.
        if (stdev.compareTo(BigDecimal.ZERO) != 0) {
            stsco = value.subtract(avg).multiply(BigDecimal.valueOf(10)).divide(stdev, scale, roundingMode);
        }
        return stsco.add(BigDecimal.valueOf(50));
    }

    /**
     * 小数点桁数を取得する（コードキーの値－１したもの）
     * 
     * @param code
     * @return scale
     */
    protected Integer getScale(Code code) {
        // Example: cdkan02 "3" gives two decimal places for the division in the score and
        // relative-value calculations.
        return Integer.valueOf(code.getCdkan02()) - 1;
    }

    /**
     * 「評価」＆「他社」選択時にレーダーグラフで表示する項目のデータを取得します
     * 
     * @param dataset 
     *            グラフのデータ
     */
    protected void createRaderChartSelectedTasya(DefaultCategoryDataset dataset) {
        // In other/radar mode the spinner and the direction combo are both visible, so verify has
        // required the year and the direction code.
        Integer kaikenen = getKaikenenSpinner().getYear();
        String hkzmshcd = getHkzmshcdComboBox().getSelectedCode().getComp_id().getCodeNo();
        List<Code> zmshcdList = getZaimshcdListPanel().getSelectedZaimshcd();
        for (Code code : zmshcdList) {
            String zaimshcd = code.getComp_id().getCodeNo();
            if (getResponse().getZaimshMap().containsKey(zaimshcd)) {
                ZbskZmsrZaimshMapBean bean = getResponse().getZaimshMap().get(zaimshcd);
                BigDecimal zaimshVal = ValueUtil.convertWhenNull(bean.getNendobetuCalcResultMap().get(kaikenen),
                    BigDecimal.ZERO);

                BigDecimal hkzmshVal = getHkzmshValue(zaimshcd, hkzmshcd, kaikenen);

                // Skipping drops this indicator from both series, so the radar never shows a
                // relative value without its baseline.
                if (hkzmshVal == null || BigDecimal.ZERO.compareTo(hkzmshVal) == 0) {
                    // 方向指標値がNULL、または０の場合
                    continue;
                }
                // The own series is keyed by the "zbskzmsr.title.jiko" message and uses the
                // indicator name as the category.
                dataset.addValue(
                    calcRelativeValue(zaimshVal, hkzmshVal, getScale(code), getRoundingMode(code)),
                    MessageManager.getMessage("zbskzmsr.title.jiko"),
                    bean.getZmshNamC());

                // The direction series is a constant 50, the baseline that an own value equal to
                // the direction value reaches. Example: own 12 against direction 8 plots 75 beside
                // 50.
                dataset.addValue(50.0,
                    CodeUtil.getCodnamR(KubunKaike.CODE_HKZMSH, hkzmshcd),
                    bean.getZmshNamC());
            }
        }
    }

    /**
     * 端数処理
     * 
     * @param code 財務指標コード
     * @return 端数処理方式
     */
    protected RoundingMode getRoundingMode(Code code) {
        // UP rounds away from zero (−1.23 at scale 1 becomes −1.3) and DOWN rounds toward zero;
        // every other cdkan03 value falls back to HALF_UP.
        if (KubunHojin.HASUSRKN_KIRIAG.valueEquals(code.getCdkan03())) {
            return RoundingMode.UP;
        }
        else if (KubunHojin.HASUSRKN_KIRIST.valueEquals(code.getCdkan03())) {
            return RoundingMode.DOWN;
        }
        else {
            // 四捨五入
            return RoundingMode.HALF_UP;
        }
    }

    /**
     * 財務指標マップを参照します。
     * 
     * @param zaimshcd 財務指標コード
     * @return 指標マップが存在する場合はtrue
     */
    protected boolean isExistZaimshBean(String zaimshcd) {
        // Existence means a non-null map entry; the line builders use this before reading the
        // bean.
        return null != getResponse().getZaimshMap().get(zaimshcd);
    }

    /**
     * 展開指標が計算結果のMapに値があるかチェックする
     * 
     * @param bean 財務指標Bean
     * @param nendo 会計年度
     * @return 実績値が存在する場合はtrue
     */
    protected boolean isExistResultCalc(ZbskZmsrZaimshMapBean bean, Integer nendo) {
        // A null entry for the year means there is no result, and the line builders leave that
        // point out.
        return null != bean.getNendobetuCalcResultMap().get(nendo);
    }

    /**
     * 会計年度を表すStringに変換します。
     * 
     * @param nendo 年度
     * @return 会計年度のフォーマットタイプに変換し、年度を表示させるString
     */
    protected String convertNendo(Integer nendo) {
        // Uses the same era setting as the spinner, so labels and spinner show years alike.
        return HJDateUtil.convertNendoToFormattedString(nendo, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
    }

    /**
     * 財務指標Beanを取得します。
     * 表示する財務指標のBeanインスタンス生成
     * 
     * @param code 財務指標コード
     * @return 財務指標Bean
     */
    protected ZbskZmsrZaimshMapBean getZaimshMapBean(Code code) {
        // Returns the response's bean or, when there is none, a new bean that carries the code's
        // name and zero for each year from min to max, so a chart can draw it without null checks.
        // The placeholder is not put back into the response map.
        ZbskZmsrZaimshMapBean bean = getResponse().getZaimshMap().get(code.getComp_id().getCodeNo());
        if (bean == null) {
            bean = new ZbskZmsrZaimshMapBean();
            bean.setZmshNamC(code.getCodnamC());
            Map<Integer, BigDecimal> nendoMap = new HashMap<Integer, BigDecimal>();
            for (int nendo = getResponse().getMinKaikenen(); nendo <= getResponse().getMaxKaikenen(); nendo++) {
                nendoMap.put(nendo, BigDecimal.ZERO);
            }
            bean.setNendobetuCalcResultMap(nendoMap);
        }
        return bean;
    }

    /**
     * 財務指標Beanの計算結果を取得します。
     * 
     * @param bean 財務指標Bean
     * @param nendo 年度
     * @return 計算結果
     */
    protected BigDecimal getCalcResult(ZbskZmsrZaimshMapBean bean, Integer nendo) {
        // A missing or null result becomes zero.
        return HJNumberUtil.nullToZero(bean.getNendobetuCalcResultMap().get(nendo));
    }

    /**
     * 方向指標値を取得します。
     * 
     * @param zaimshcd 展開指標
     * @param hkzmshcd 方向指標
     * @param kaikenen 比較年度
     * @return 方向指標値（存在しない場合はnull）
     */
    protected BigDecimal getHkzmshValue(String zaimshcd, String hkzmshcd, Integer kaikenen) {
        // Two-level lookup: financial indicator, then direction code, then year. A missing level
        // at any step returns null, which the radar builder treats as no data.
        BigDecimal value = null;
        Map<String, HashMap<Integer, BigDecimal>> zaimshbtMap = getResponse().getHkzmshMap().get(zaimshcd);
        if (zaimshbtMap != null) {
            Map<Integer, BigDecimal> hkzmshbtMap = zaimshbtMap.get(hkzmshcd);
            if (hkzmshbtMap != null) {
                value = hkzmshbtMap.get(kaikenen);
            }
        }
        return value;
    }

    /**
     * グラフのタイトルを取得します。
     * 
     * @return グラフのタイトル
     */
    protected String getChartTitle() {
        // The title combines the selected comparison button's text with the department names from
        // the request.
        String hkkhohknName = getHikakuGroupPanel().getSelectedButton().getText();
        return MessageManager.getMessage("zbskzmsr.ptitle.chart", hkkhohknName, getBlvnamR(getRequest()));
    }

    /**
     * 部門・勘定指定値名略称の間を「/」で切り離します。
     * 
     * @param request リクエスト
     * @return 部門・勘定指定値名略称の間を「/」で切り離した文字列
     */
    protected String getBlvnamR(ZbskZmsrRequest request) {
        // Collects one short name per department-level entry in request order, then joins them
        // with the slash message as separator.
        List<String> blvnamRList = new ArrayList<String>();
        for (BmnlvlInfo info : request.getBmnlvlInfoList()) {
            blvnamRList.add(info.getBlvnamR());
        }

        return HJStringUtil.stringsToDelimitedListExceptEmpty(MessageManager.getMessage("zbskzmsr.label.slash"), (String[]) blvnamRList.toArray(new String[] {}));
    }

    /**
     * 必須項目チェックをします。
     * 
     * @param messageViewer エラーメッセージ出力先
     * @return 必須項目チェック結果
     *         （正常の場合はtrue、エラーの場合はfalse）
     */
    protected boolean verify(MessageViewer messageViewer) {
        // Every check runs and errors accumulate, so the user sees all missing fields at once.
        // Each check applies only to a visible component, so inputs hidden in the current mode
        // never fail.
        boolean result = true;

        // 入力チェック
        // 会計年度
        if (getKaikenenSpinner().isVisible() && getKaikenenSpinner().getYear() == null) {
            getParentPanel().addErrorMessage(getKaikenenSpinner(), "zbskzmsr.errormsg.noset", getKaikenenSpinner().getName());
            result &= false;
        }

        // 財務指標リスト
        if (getZaimshcdListPanel().isVisible() && !getZaimshcdListPanel().verify(messageViewer)) {
            getParentPanel().addErrorMessage(getZaimshcdListPanel(), "zbskzmsr.errormsg.noset", getZaimshcdListPanel().getName());
            result &= false;
        }

        // 財務指標コンボボックス
        if (getZaimshcdComboBox().isVisible() && !getZaimshcdComboBox().isSelected()) {
            getParentPanel().addErrorMessage(getZaimshcdComboBox(), "zbskzmsr.errormsg.noset", getZaimshcdComboBox().getName());
            result &= false;
        }

        // 方向指標コンボボックス
        if (getHkzmshcdComboBox().isVisible() && !getHkzmshcdComboBox().isSelected()) {
            getParentPanel().addErrorMessage(getHkzmshcdComboBox(), "zbskzmsr.errormsg.noset", getHkzmshcdComboBox().getName());
            result &= false;
        }

        return result;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // After the base clear, the radios return to own/line, and the visibility handler is
        // called directly so controls and the button state match that selection.
        super.clear();
        getJikoRadioButton().setSelected(true);
        getLineChartRadioButton().setSelected(true);
        radioButtonStateChangeAction();
    }

    /**
     * 画面リクエストを取得します。
     * 
     * @return リクエストを戻します。
     */
    protected ZbskZmsrRequest getRequest() {
        // Null until repaintGraphChartInfo runs; the chart builders and getChartTitle dereference
        // it.
        return request;
    }

    /**
     * 画面リクエストを設定します。
     * 
     * @param request request をセットします。
     */
    protected void setRequest(ZbskZmsrRequest request) {
        this.request = request;
    }

    /**
     * 画面レスポンスを取得します。
     * 
     * @return レスポンスを戻します。
     */
    protected ZbskZmsrResponse getResponse() {
        return response;
    }

    /**
     * レスポンスを設定します。
     * 
     * @param response レスポンスをセットします。
     */
    protected void setResponse(ZbskZmsrResponse response) {
        this.response = response;
    }

    /**
     * 親パネルを取得します。
     * 
     * @return parentPanel を戻します。
     */
    protected ZbskZmsrPanel getParentPanel() {
        return parentPanel;
    }

    /**
     * 親パネルを設定します。
     * 
     * @param parentPanel の parentPanel をセットします。
     */
    protected void setParentPanel(ZbskZmsrPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

}
