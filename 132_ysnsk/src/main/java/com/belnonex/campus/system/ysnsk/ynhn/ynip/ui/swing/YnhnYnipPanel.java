/*
 * Builds the Swing screen for extracting conditions for the budget request list report (予算申請一覧表),
 * then requests that report from YnhnYnipAppService and shows the result in a preview tab. The
 * components are created lazily by their getters and assembled into a two-tab pane.
 * initializeConditions and propertyChange both rebuild the purpose-classification panel and the
 * three budget combo boxes from the budget-unit panel's company code, unit code and year. A
 * "ysnsyocd" change from the purpose panel rebuilds the break-key list. mappingToRequest turns the
 * screen into a YnhnYnipRequest carrying the break level, sort order, authority and user data, and
 * the superclass also reuses it to save and restore conditions as XML.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.util.YSRequestUtil;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiReferPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 予算申請一覧表出力のGUIクラスです。
 */
public class YnhnYnipPanel extends HojnExtractConPreservePanel implements StateVerifiable,
        RequestMapper, PropertyChangeListener {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -9152194968532081548L;
    private static final Logger logger = Logger.getLogger(YnhnYnipPanel.class);
    private static final int COUNTER_MAX = 10;
    /**
     * Number of budget levels. getYstlvlno returns it when no item code is empty, and
     * mappingToRequest uses it as the count of sort columns moktkicd1 through moktkicd9.
     */
    private static final int MAX_YSTLVLNO = 9;// 予算集計レベル

    /**
     * Holds the condition tab first and the preview tab second; the preview tab is disabled by
     * initializeConditions and is enabled only after printButtonAction gets a transaction number.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel yosanConditionPanel;
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    private CItemLabel yosanNoItemLabel;
    private com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox yosanNoComboBox;
    private CItemLabel zenkaiItemLabel;
    private com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox zenkaiComboBox;
    private CItemLabel zennenItemLabel;
    private com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox zennenComboBox;
    private MokutekiBunruiReferPanel mokuekiBunruiPanel;
    private CPanel outputPanel;
    private CItemLabel ysnkomokItemLabel;
    private CPanel ysnkomokPanel;
    private CCheckBox outputCheckBox;
    private BreakPanel breakPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;

    /**
     * 予算申請一覧表出力照会Panelクラスオブジェクトを作るコンストラクタです。
     */
    public YnhnYnipPanel() {
        // Every component is created here through the lazy getters, so later calls to those
        // getters from clear or propertyChange return the same instances.
        this.initialize();
    }

    /**
     * 初期化を行う。
     */
    protected void initialize() {

        // このカラムのサイズ設定
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));

        // Builds the combo lists and the purpose panel, and disables the preview tab, before the
        // tab pane is added to this panel. The getters it calls create any component that does not
        // yet exist.
        initializeConditions();
        this.add(getBodyTabbedPane());
    }

    /**
     * 本文タブを返す。
     * @return 本文タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Same lazy pattern as every getter here: the component is built and configured once, on
        // the first call, and cached in its field.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnynip.tabtitle.condition"),
                    getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnynip.tabtitle.result"),
                    getPrintPreviewPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネルを返す。
     * @return 抽出条件パネル
     */
    protected CPanel getConditionPanel() {

        // Children are placed by their own absolute setLocation calls; add order only decides
        // membership, and everything added here falls under verify and the request mapping.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYosanConditionPanel());
            conditionPanel.add(getMokutekiBunruiPanel()); // 目的分類参照パネル
            conditionPanel.add(getOutputPanel()); // 出力条件パネル
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton()); // クリアボタン
            conditionPanel.add(getPrintButton()); // 抽出ボタン
        }

        return conditionPanel;
    }

    /**
     * 予算条件パネルを返す。
     * @return 予算条件パネル
     */
    protected CPanel getYosanConditionPanel() {

        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("ynhnynip.ptitle.baseinfo");
            yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 258));
            yosanConditionPanel.add(getYsntkecdPanel());
            yosanConditionPanel.add(getYosanNoItemLabel());
            yosanConditionPanel.add(getYosanNoComboBox());
            yosanConditionPanel.add(getZenkaiItemLabel());
            yosanConditionPanel.add(getZenkaiComboBox());
            yosanConditionPanel.add(getZennenItemLabel());
            yosanConditionPanel.add(getZennenComboBox());
        }
        return yosanConditionPanel;
    }

    /**
     * 予算単位コンポーネントを返す。
     * @return 予算単位コンポーネント
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {

        if (ysntkecdPanel == null) {
            // Built with the HENSENEN year type, the compilation authority and the reference
            // operation. setKengenRepuest writes the same two authority values into the request as
            // yosnkgkn and operatkn.
            ysntkecdPanel = new YsnskKengenYsntkecdPanel(
                    YsnskKengenYsntkecdPanel.NendoType.HENSENEN,
                    KubunYsnsk.YOSANKENGEN_HENSEI.getValue(),
                    KubunCommon.OPERATE_REFERENCE.getValue());
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            ysntkecdPanel.setInputRequired(true);// 必須項目
            ysntkecdPanel.setKengenYukoflg(true);// 権限が存在しない場合エラーにする
            // This panel's propertyChange reacts to "ysntkecd" from here by rebuilding the purpose
            // panel and all three budget combo boxes.
            ysntkecdPanel.addPropertyChangeListener(this);
        }

        return ysntkecdPanel;

    }

    /**
     * 予算番号ラベルを返す。
     * @return 予算番号ラベル
     */
    protected CItemLabel getYosanNoItemLabel() {

        if (yosanNoItemLabel == null) {
            yosanNoItemLabel = new CItemLabel();
            yosanNoItemLabel.setMessage("ynhnynip.ilabel.yosanNo");
            yosanNoItemLabel.setLocation(6, 96);
        }
        return yosanNoItemLabel;

    }

    /**
     * 予算番号コンボボックスを返す。
     * @return 予算番号コンボボックス
     */
    protected MoysnNoComboBox getYosanNoComboBox() {

        if (yosanNoComboBox == null) {
            yosanNoComboBox = new MoysnNoComboBox();
            yosanNoComboBox.setLocation(new Point(93, 96));
            yosanNoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo box takes its component name from the label's text, so the label must
            // exist first; the getter call creates it if needed.
            yosanNoComboBox.setName(getYosanNoItemLabel().getText());
            yosanNoComboBox.setInputRequired(true);// 必須項目
            // The mapping property name binds this combo to the request's yosanNo property when
            // the condition panel is mapped. It is the only one of the three budget combos marked
            // required.
            yosanNoComboBox.setMappingPropertyName("yosanNo");
            // propertyChange receives events from this combo too, but acts only on the names
            // "ysntkecd" and "ysnsyocd".
            yosanNoComboBox.addPropertyChangeListener(this);

        }
        return yosanNoComboBox;

    }

    /**
     * 前回予算コンボボックスラベルを返す。
     * @return 前回予算コンボボックスラベル
     */
    protected CItemLabel getZenkaiItemLabel() {

        if (zenkaiItemLabel == null) {
            zenkaiItemLabel = new CItemLabel();
            zenkaiItemLabel.setMessage("ynhnynip.ilabel.zenkaiyosan");
            zenkaiItemLabel.setLocation(6, 123);
        }
        return zenkaiItemLabel;

    }

    /**
     * 前回予算コンボボックスを返す。
     * @return 前回予算コンボボックス
     */
    protected MoysnNoComboBox getZenkaiComboBox() {

        if (zenkaiComboBox == null) {
            zenkaiComboBox = new MoysnNoComboBox();
            zenkaiComboBox.setLocation(new Point(93, 123));
            zenkaiComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Not marked required, and offers an empty first item so that no previous budget can
            // be chosen. The value maps to zenkaiYosan.
            zenkaiComboBox.setDisplayFirstEmptyItem(true);
            zenkaiComboBox.setMappingPropertyName("zenkaiYosan");
        }
        return zenkaiComboBox;

    }

    /**
     * 前年予算ラベルを返す。
     * @return 前年予算ラベル
     */
    protected CItemLabel getZennenItemLabel() {

        if (zennenItemLabel == null) {
            zennenItemLabel = new CItemLabel();
            zennenItemLabel.setMessage("ynhnynip.ilabel.zennenyosan");
            zennenItemLabel.setLocation(6, 150);
        }
        return zennenItemLabel;

    }

    /**
     * 前年予算コンボボックスを返す。
     * @return 前年予算コンボボックス
     */
    protected MoysnNoComboBox getZennenComboBox() {

        if (zennenComboBox == null) {
            zennenComboBox = new MoysnNoComboBox();
            zennenComboBox.setLocation(new Point(93, 150));
            zennenComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Like the previous-budget combo, it is optional with an empty first item, and it maps
            // to zennenYosan.
            zennenComboBox.setDisplayFirstEmptyItem(true);
            zennenComboBox.setMappingPropertyName("zennenYosan");
        }
        return zennenComboBox;

    }

    /**
     * 目的分類を返す。
     * @return 目的分類
     */
    protected MokutekiBunruiReferPanel getMokutekiBunruiPanel() {

        if (mokuekiBunruiPanel == null) {
            mokuekiBunruiPanel = new MokutekiBunruiReferPanel();
            mokuekiBunruiPanel.setLocation(new Point(319, 6));
            // The flag makes a missing authority count as an error.
            mokuekiBunruiPanel.setKengenYukoflg(true);// 権限なければエラー
            // A "ysnsyocd" change from this panel triggers buildBreakList, so the break keys
            // follow the chosen classification.
            mokuekiBunruiPanel.addPropertyChangeListener(this);
        }

        return mokuekiBunruiPanel;
    }

    /**
     * 出力条件パネルを返す。
     * @return 出力条件パネル
     */
    protected CPanel getOutputPanel() {
        if (outputPanel == null) {
            outputPanel = new CPanel();
            outputPanel.setTitleLetterMessage("ynhnynip.ptitle.output");
            outputPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 266));
            outputPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            outputPanel.add(getYsnkomokLabel(), null);
            outputPanel.add(getYsnkomokPanel(), null);

        }
        return outputPanel;
    }

    /**
     * ラベル：予算項目ラベルを返す。
     * @return ラベル：予算項目ラベル
     */
    protected CItemLabel getYsnkomokLabel() {
        if (ysnkomokItemLabel == null) {
            ysnkomokItemLabel = new CItemLabel();
            ysnkomokItemLabel.setLocation(new Point(6, 15));
            ysnkomokItemLabel.setMessage("ynhnynip.ilabel.yosankoumoku");

        }
        return ysnkomokItemLabel;
    }

    /**
     * コンテナ：予算項目パネルを返す。
     * @return コンテナ：予算項目パネル
     */
    protected CPanel getYsnkomokPanel() {
        if (ysnkomokPanel == null) {
            ysnkomokPanel = new CPanel();
            ysnkomokPanel.setLocation(new Point(93, 15));
            ysnkomokPanel.setSize(new Dimension(122,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysnkomokPanel.setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY, 1));
            ysnkomokPanel.add(getOutputCheckBox(), null);

        }
        return ysnkomokPanel;
    }

    /**
     * チェックボックス：出力チェックボックスを返す。
     * @return チェックボックス：出力チェックボックス
     */
    protected CCheckBox getOutputCheckBox() {
        if (outputCheckBox == null) {
            outputCheckBox = new CCheckBox();
            // Starts checked; initializeConditions re-checks it on every clear as well.
            outputCheckBox.setSelected(true);
            outputCheckBox.setMessage("ynhnynip.ilabel.outputflg");
            outputCheckBox.setSize(new Dimension(120, 19));
            outputCheckBox.setLocation(new Point(1, 1));
            // The checked and unchecked values make the "output" request property a Boolean TRUE
            // or FALSE rather than a bare selection state.
            outputCheckBox.setCheckedValue(Boolean.TRUE);
            outputCheckBox.setUncheckedValue(Boolean.FALSE);
            outputCheckBox.setMappingPropertyName("output");

        }
        return outputCheckBox;
    }

    /**
     * ブレークパネルを返す。
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(),
                                            HJConst.BREAKPANEL_Y.getIntValue()));
        }
        return breakPanel;
    }

    /**
     * 印刷パネルを返す。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(),
                                            HJConst.PRINTPANEL_Y.getIntValue()));
        }
        return printPanel;
    }

    /**
     * クリアボタンを返す
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                                                   HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which resets the superclass state and messages and then
                    // rebuilds the conditions and the break list.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下時の処理です。
     */
    protected void clearButtonAction(){
        clear();
    }

    /**
     * 抽出ボタンを返す。
     * @return 抽出ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                                             HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 抽出ボタン押下時の処理です。
     */
    protected void printButtonAction(){

        // Validates every component inside the condition panel, including the required budget-unit
        // panel and budget number combo. On failure an error dialog is shown and nothing is
        // printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = {MessageManager.getMessage("ynhnynip.print.dialog.msg")};
        int result = JOptionPane.showConfirmDialog(this,
                                                   msg,
                                                   MessageManager.getMessage("ynhnynip.print.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);

        // In a YES_NO dialog the Yes answer has the same value as OK_OPTION, so Yes continues. No,
        // or closing the dialog, aborts.
        if (result != JOptionPane.OK_OPTION) return; // ユーザーが処理中止を選択した場合

        try {
            // The old preview is cleared before printing. If mapping, printing or preview start
            // throws, the exception is only logged and the tab is neither enabled nor selected.
            getPrintPreviewPanel().clear();
            Long transNo = printYnhnYnipList();


            // The transaction number returned by the service identifies the output the preview
            // loads. Only after this is the result tab enabled and brought to the front.
            getPrintPreviewPanel().startPreview(transNo);
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch(Exception e){
            logger.error(e, "予算申請一覧表出力中にエラーが発生しました。");
        }
    }


    /**
     * 印刷ボタン押下時の処理です。
     *
     * @throws Exception
     */
    protected Long printYnhnYnipList() throws Exception {
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // A fresh request is filled by mappingToRequest, taking the YnhnYnipRequest branch, before
        // it is sent to the print service.
        YnhnYnipRequest request = mappingToRequest(new YnhnYnipRequest());

        return getYnhnYnipAppService().print(request);
    }

    /**
     * 印刷プレビューを返す。
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 予算単位コンポーネント、目的分類参照、
     * 出力条件コンポーネントの初期化を行います。
     */
    protected void initializeConditions() {

        // 目的分類参照コンポーネントの初期化を行います。
        getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(),
                                       getYsntkecdPanel().getYsntkecd(),
                                       getYsntkecdPanel().getKaikenen());


        // 出力条件コンポーネント初期化
        getOutputCheckBox().setSelected(true);
        // 印刷プレビュータブを無効にします。
        this.getBodyTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);


        // The budget number list uses the current year. Below, the previous-budget list uses a
        // four-argument buildList with -1, and the previous-year list uses the year minus one, so
        // year 10 lists year 9.
        getYosanNoComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

        // 前回予算コンボボックス
        getZenkaiComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen(), -1);

        // 前年予算コンボボックス
        getZennenComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen() - 1);

    }

    /**
     * リクエストに予算権限・ユーザ情報を設定します。
     * @param <T>    　　リクエスト型
     * @param request リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // These are the same authority and operation values that the budget-unit panel was built
        // with.
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_REFERENCE.getValue());

        // ユーザ情報を取得
        KikanUser user = (KikanUser) UserManager.get();

        //教職員番号を保存する。
        PropertyUtil.setProperty(request,"kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // 役割コードリストが空の場合はダミー値を設定します。
        if (user.getYakuwacdList().isEmpty()) {
            // 空の場合
            List<String> dummyList = new ArrayList<String>();
            // When the user has no role codes, the request gets a one-element list containing an
            // empty string, so yakuwacdList is never set to an empty list.
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);

        } else {
            // ユーザクラスのyakuwaCdsListをRequest型に設定します。
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }

    }

    /**
     * ブレークコンボボックスの中身を作ります。
     * 条件変更時に作り直します。
     */
    protected void buildBreakList() {
        // The list is emptied and a blank key is added at index 0. Combo index 0 therefore means
        // no break, and index i corresponds to entry i-1 of codeList.
        getBreakPanel().getBreakComboBox().removeAllItems();

        BreakKeyItem item1 = new BreakKeyItem("", "");
        getBreakPanel().addBreakKeyItems(new BreakKeyItem[]{item1});

        String kaisyocd = getMokutekiBunruiPanel().getKaisyocd();
        String ysntkecd = getMokutekiBunruiPanel().getYsntkecd();
        String ysnsyocd = getMokutekiBunruiPanel().getYsnsyocd();
        Integer kaikenen = getYsntkecdPanel().getKaikenen();
        // If the company, unit or classification code is empty, or the year is null, only the
        // blank key remains and nothing is selected beyond it.
        if (StringUtil.isEmpty(kaisyocd) || StringUtil.isEmpty(ysntkecd)
                || StringUtil.isEmpty(getMokutekiBunruiPanel().getYsnsyocd()) || kaikenen == null) {
            return;
        }
        // Fetches the level list for the chosen classification. The loop below adds every level
        // except the last: with 4 levels it adds 3 keys, giving 4 combo entries.
        List<Code> codeList = this.getYsnskComAppService().findYstlvMokknrcdList(
                kaisyocd, ysntkecd, ysnsyocd, kaikenen);

        // 最後のレベルを除いてブレークキーに追加します。
        for (int i = 0; i < codeList.size() -1; i++ ){
            BreakKeyItem bk = new BreakKeyItem(codeList.get(i).getComp_id().getCodeNo(), MessageManager.getMessage(this.getLocale(), codeList.get(i).getCodnamR()));
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[]{bk});

        }

        // ブレークキーが追加された場合は先頭のキーを選択状態にします。
        if (codeList.size() > 1) {
            // Selects the first real key only when at least one was added. With a single level the
            // loop adds nothing, so the blank entry stays.
            getBreakPanel().getBreakComboBox().setSelectedIndex(1);
        }

    }

    /**
     * 先頭から見て最初に空となる予算項目の位置を予算レベルとして返します。
     * 空の項目がない場合はMAX_YSTLVLNOを返します。
     *
     * @param mokknrcds 予算項目コード配列
     * @return 予算レベル
     */
    protected Integer getYstlvlno(String[] mokknrcds) {
        // 予算項目コードより予算レベルを取得する
        for (int i = 0; i < mokknrcds.length; i++) {
            // Returns the index of the first empty code. For {"A","B","",...} that is 2; when no
            // entry is empty, including an empty array, it returns 9.
            if (StringUtil.isEmpty(mokknrcds[i])) return i;
        }
        return MAX_YSTLVLNO;

    }

    /**
     * ブレークレベルを返す。
     * @return　ブレークレベル
     */
    protected int getBreakLevel() {
        // The selected index is the break level: 0 for the blank key, 1 for the first level key,
        // and so on, matching the layout built by buildBreakList.
        return getBreakPanel().getBreakComboBox().getSelectedIndex();
    }

    /**
     * 予算申請対象年度の前年度を返します。
     * @param year 予算申請対象年度
     * @return 前年度
     */
    protected Integer getLastYear(Integer year) {
        // Null-safe previous year used by propertyChange for the previous-year list: 7 gives 6,
        // and null stays null.
        if (year == null) {
            return null;
        }
        return year - 1;
    }

    /**
     * 出力条件にcheckBoxで選ばれた値を返します。
     * @return 出力条件
     */
    protected Object getCheckValue() {
        // Returns the checkbox's configured values, which are Boolean TRUE or FALSE here.
        if (getOutputCheckBox().isSelected()) return getOutputCheckBox().getCheckedValue();
        return getOutputCheckBox().getUncheckedValue();
    }

    /**
     * 予算編成申請のサービスを取得します。
     * @return 予算編成申請のサービス
     */
    protected YnhnYnipAppService getYnhnYnipAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (YnhnYnipAppService) ApplicationServiceRegistry.getServiceObject(YnhnYnipAppService.class);
    }

    /**
     * 選択リストのサービスを取得します。
     * @return　選択リストのサービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    @Override
    public void clear() {
        // Order matters: superclass state and messages are reset first, then initializeConditions
        // rebuilds the panels, so buildBreakList reads the reset classification values.
        super.clear();
        getMessageViewer().clear();
        initializeConditions();
        buildBreakList();
    }

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        // Only the condition panel's tree is checked; the preview tab is not part of validation.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel() });
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        if (request instanceof YnhnYnipRequest) {

            // Copies each bound component inside the condition panel into the request by its
            // mapping property name, such as yosanNo, zenkaiYosan, zennenYosan and output.
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    getConditionPanel() });
            PropertyUtil.setProperty(request, "ystlvlno", getBreakLevel());

            // mokknrcds is read back from the request after the component mapping, so the derived
            // level reflects the screen values just mapped.
            String[] mokknrcds = (String[]) PropertyUtil.getProperty(request, "mokknrcds", String[].class);
            PropertyUtil.setProperty(request, "ysnsyoYsntlvlno", getYstlvlno(mokknrcds));
            List<String> sortList = new ArrayList<String>();
            // Builds nine sort keys, moktkicd1 to moktkicd9. Only the key at break level plus one
            // has no "nulls first": break level 2 gives plain moktkicd3, and the blank key (level
            // 0) gives plain moktkicd1.
            for (int i = 1; i < MAX_YSTLVLNO + 1; i++) {
                if (getBreakLevel() == i - 1) {
                    sortList.add("moktkicd" + String.valueOf(i));
                } else {
                    sortList.add("moktkicd" + String.valueOf(i) + " nulls first");
                }
            }
            PropertyUtil.setProperty(request, "sortList", sortList);
            // Authority and user data are added after the component mapping, and setParamFlag runs
            // last on the filled request.
            setKengenRepuest(request);

            YSRequestUtil.setParamFlag((YnhnYnipRequest) request);

        } else if (request instanceof DownloadRequest) {
            // A download request is filled by the superclass instead of the screen mapping above.
            super.mappingToRequest((DownloadRequest) request);
        }

        // Set for every request type passed in, including the download branch, from the operation
        // setting read by isDispzeroflg.
        PropertyUtil.setProperty(request, "ynhnynipdispzero", isDispzeroflg());
        return request;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

        // A unit-code change rebuilds the purpose panel and all three budget combos from the
        // event's new value, together with the panel's current company code and year.
        if (evt.getPropertyName().equals("ysntkecd")) {

            String ysntkecd = (String) evt.getNewValue();
            // 目的分類参照パネルの再構築
            getMokutekiBunruiPanel().build(getYsntkecdPanel().getKaisyocd(),
                                           ysntkecd,
                                           getYsntkecdPanel().getKaikenen());
            // 予算番号コンボボックス
            getYosanNoComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                                           ysntkecd,
                                           getYsntkecdPanel().getKaikenen());

            // 前回予算コンボボックス
            getZenkaiComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                                          ysntkecd,
                                          getYsntkecdPanel().getKaikenen());

            // 前年予算コンボボックス
            getZennenComboBox().buildList(getYsntkecdPanel().getKaisyocd(),
                                          ysntkecd,
                                          getLastYear(getYsntkecdPanel().getKaikenen()));

            // ysnsyocdが変更された場合、ブレークキーコンボボックスのリストを作り直す
        } else if (evt.getPropertyName().equals("ysnsyocd")) {
            // The break keys depend on the selected classification code, so they are rebuilt
            // whenever it changes.
            buildBreakList();

        }

    }

    //以下はHojnExtractConPreservePanel必須メソット

    protected Object getFindRequest() {
        // Gives the superclass a new, empty request instance of the type this screen maps.
        return new YnhnYnipRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // The superclass works with the same two-tab pane that this panel shows.
        return getBodyTabbedPane();
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Restores saved conditions into the budget, purpose and output panels only. The break and
        // print panels are restored separately below because they are not bound in the same way.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {
                getYosanConditionPanel(), getMokutekiBunruiPanel(), getOutputPanel()});
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());

        //印刷パネルにMappingする。
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Reuses the full print mapping, then adds the break and print panel states. The same
        // object is filled and returned.
        mappingToRequest(requestObj);

        //ブレークパネル・印刷パネルの情報をリクエストに設定する
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    /**
     * ダミーレコード表示フラグを運用設定から取得します。
     * 設定がない場合はFLAG_OFFの値を返します。
     *
     * @return ダミーレコード表示フラグ
     */
    protected String isDispzeroflg() {
        // Reads the ynhnynipdispzero entry of the UNYOU_YOSANSHIKKOU operation settings and
        // returns its string value, or the FLAG_OFF value when the setting is missing.
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_YOSANSHIKKOU,
                "ynhnynipdispzero", KubunCommon.FLAG_OFF.getValue());
    }

}
