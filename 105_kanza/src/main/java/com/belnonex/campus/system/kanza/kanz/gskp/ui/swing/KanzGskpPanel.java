/*
 * Builds a two-tab Swing screen: a condition tab with output data, asset basic info, department
 * data, two aggregation selectors, print settings and clear/print buttons, and a preview tab that
 * starts disabled. The constructor creates the tab tree through lazy getters, fills the
 * aggregation combo boxes, then pushes the spinner's year into the department tree. Printing
 * validates the condition tab, asks for confirmation, maps this panel's components into a
 * KanzGskpRequest, hands it to KanzGskpAppService and shows the returned id in the preview tab.
 * setMappingPanelToXml and setMappingPanelFromXml copy the same panels to and from a Serializable
 * object for the superclass, and clear returns each panel to its construction-time defaults.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 減価償却総括表の出力画面パネルです
 */
public class KanzGskpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = 1486061244140760903L;

    /**
     * Written to only once, in the catch block of printButtonAction, where print failures are
     * logged.
     */
    private static final Logger logger = Logger.getLogger(KanzGskpPanel.class);

    /** タブパネル */
    private CTabbedPane mainTabbedPane = null;

    /** 出力条件パネル */
    private CPanel conditionPanel = null;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 出力データパネル */
    private KanzGskpFindOutputDataPanel outputDataPanel = null;

    /** 資産基本情報パネル */
    private KanzGskpFindSisanBasicInfoPanel shisanBasicInfoPanel = null;

    /** 部門データパネル */
    private KanzGskpFindBumonDataPanel bumonDataPanel = null;

    /** 集約情報パネル1 */
    private CollectPanel syuyakPanel1 = null;

    /** 集約情報パネル2 */
    private CollectPanel syuyakPanel2 = null;

    /** 印刷設定パネル */
    private PrintPanel printPanel = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 集約情報項目リスト */
    private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();


    /**
     * メイン画面パネルを生成する。
     */
    public KanzGskpPanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have executed.
        initialize();
    }


    /**
     * 画面パネルを構成します。
     */
    protected void initialize() {
        // Adding the tabbed pane creates every child panel through the lazy getters, so the
        // aggregation panels exist before createSyuyakPanelList fills them. The explicit
        // kaikenenChangedAction call at the end hands the initial year to the department tree
        // whether or not setYear notified the spinner listeners.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());
        // 集約情報パネル生成
        createSyuyakPanelList();
        // 会計年の変更アクション
        kaikenenChangedAction();
    }


    /**
     * タブパネルを取得します。
     * @return tabbedPane 生成されたタブパネルを返します。
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter builds its component once and then returns the same instance, so the many
        // repeated getter calls elsewhere all share one component tree.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.addTab("kanzgskp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kanzgskp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The preview tab stays disabled until a print succeeds; printButtonAction enables it
            // and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }


    /**
     * 出力条件パネルを取得します。
     * @return printConditionPanel 生成された出力条件パネルを返します。
     */
    protected CPanel getPrintConditionPanel() {
        // Calling the getters here is what triggers construction of each child panel; they are
        // placed by absolute bounds or locations set inside each getter.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getOutputDataPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getBumonDataPanel());
            conditionPanel.add(getSyuyakPanel1());
            conditionPanel.add(getSyuyakPanel2());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }


    /**
     * 出力データパネルを取得します。
     * @return outputDataPanel 生成されたパネルを返します。
     */
    protected KanzGskpFindOutputDataPanel getOutputDataPanel() {
        if (outputDataPanel == null) {
            outputDataPanel = new KanzGskpFindOutputDataPanel();
            // The output panel spans the top; the asset panel (x 9, width 304) and department
            // panel (x 320) sit side by side below it at y 53, leaving a 7 px gap because 9 + 304
            // = 313.
            outputDataPanel.setBounds(new Rectangle(9, 6, 615, 45));

            // 会計年の初期値の設定
            YearSpinnerPanel kaikenenSpinner = outputDataPanel.getYearSpinnerPanel();
            if (kaikenenSpinner == null) {
                kaikenenSpinner = new YearSpinnerPanel();
            }
            // 運用区分（管財）から、現在の元号を取得
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Both the spinner change listener and the text field's focus-lost listener route to
            // kaikenenChangedAction, so the department tree follows the year whether it is changed
            // with the arrows or typed and left.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });

            // フォーカスが外れたときも会計年変更時処理を行う
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });

            // ログインユーザから会計年度を取得
            kaikenenSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return outputDataPanel;
    }


    /**
     * 資産基本情報パネルを取得します。
     * @return shisanBasicInfoPanel 生成されたパネルを返します。
     */
    protected KanzGskpFindSisanBasicInfoPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzGskpFindSisanBasicInfoPanel();
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 53, 304, 266));
        }
        return shisanBasicInfoPanel;
    }


    /**
     * 部門データパネルを取得します。
     * @return bumonDataPanel 生成されたパネルを返します。
     */
    protected KanzGskpFindBumonDataPanel getBumonDataPanel() {
        if (bumonDataPanel == null) {
            bumonDataPanel = new KanzGskpFindBumonDataPanel();
            bumonDataPanel.setBounds(new Rectangle(320, 53, 304, 265));
        }
        return bumonDataPanel;
    }


    /**
     * 集約情報パネル1を取得します。
     * @return collect1Panel 生成されたパネルを返します。
     */
    protected CollectPanel getSyuyakPanel1() {
        if (syuyakPanel1 == null) {
            syuyakPanel1 = new CollectPanel();
            syuyakPanel1.setTitleLetterMessage(MessageManager.getMessage("kanzgskp.ptitle.syuyak1"));
            // The second aggregation panel starts at x 241, which is 9 + 226 + 6, placing it just
            // right of this one on the same row.
            syuyakPanel1.setBounds(new Rectangle(9, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));
            // The property names "collect1List" and "collect2List" keep the two selectors distinct
            // when values are mapped between components and request objects.
            syuyakPanel1.setMappingToPropertyName("collect1List");
        }
        return syuyakPanel1;
    }


    /**
     * 集約情報パネル2を取得します。
     * @return collect2Panel 生成されたパネルを返します。
     */
    protected CollectPanel getSyuyakPanel2() {
        if (syuyakPanel2 == null) {
            syuyakPanel2 = new CollectPanel();
            syuyakPanel2.setTitleLetterMessage(MessageManager.getMessage("kanzgskp.ptitle.syuyak2"));
            syuyakPanel2.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));
            syuyakPanel2.setMappingToPropertyName("collect2List");

        }
        return syuyakPanel2;
    }


    /**
     * 印刷設定パネルを取得します。
     * @return printPanel 生成された印刷設定パネルを返します。
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The 924 px width lets the print settings span the full condition tab beneath the
            // aggregation row.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
                    HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }


    /**
     * 印刷プレビューパネルを取得します。
     * @return printPreviewPanel 生成された印刷プレビューパネルを返します。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }


    /**
     * クリアボタンを取得します。
     * @return clearButton 生成されたクリアボタンを返します。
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
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }


    /**
     * 印刷ボタンを取得します。
     * @return printButton 生成された印刷ボタンを返します。
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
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
     * 会計年変更時処理
     */
    protected void kaikenenChangedAction() {
        // Reads the spinner's current year and passes it straight to the department tree panel,
        // keeping the tree tied to the selected fiscal year.
        Integer kaikenen = getOutputDataPanel().getYearSpinnerPanel().getYear();
        getBumonDataPanel().getBumonTreePanel().setKaikenen(kaikenen);
    }


    /**
     * [クリア]ボタン押下時の処理を実行します。
     */
    protected void clearButtonAction() {
        clear();
    }


    /**
     * [印刷]ボタン押下時の処理を実行します。
     */
    protected void printButtonAction() {

        // verify clears earlier messages before checking, so the error dialog anchored on the
        // condition tab reflects only this attempt, and no service call is made on failure.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 確認ダイアログを表示
        Object[] msg = { MessageManager.getMessage("kanzgskp.print.dialog.message") };
        // Only YES continues; NO or closing the dialog (CLOSED_OPTION) leaves the screen
        // unchanged.
        int result =
                JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                        .getMessage("kanzgskp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // The old preview is cleared before the new output id from print() is started, and the
            // preview tab is enabled and selected only when both calls complete. On any exception
            // the error is only logged, and the tab keeps its previous state.
            try {
                // 印刷プレビューパネル
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(print());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                logger.error(ex, "減価償却総括表出力中にエラーが発生しました。");
            }
        }
    }


    /**
     * 集約情報パネルリストを生成します。
     */
    protected void createSyuyakPanelList() {

        // 集約情報項目リスト
        syuyakItemList.add(new CollectItem("", ""));
        // The first item has an empty code and label. The loop below starts at index 1 so panel 1
        // gets only "ssnsricd" and "bumoncd", while panel 2 gets all three including the blank
        // choice.
        syuyakItemList.add(new CollectItem("ssnsricd", MessageManager.getMessage("kanzgskp.collitem.ssnsri")));
        syuyakItemList.add(new CollectItem("bumoncd", MessageManager.getMessage("kanzgskp.collitem.bumon")));

        // This method appends without checking for existing entries, so calling it again would add
        // the items twice; initialize is its only caller here.
        for (int i = 1; i < syuyakItemList.size(); i++) {
            getSyuyakPanel1().addCollectItems(syuyakItemList.get(i));
        }

        for (CollectItem item : syuyakItemList) {
            getSyuyakPanel2().addCollectItems(item);
        }

        // With items appended in list order, index 0 in panel 1 is "ssnsricd" and index 2 in panel
        // 2 (blank, ssnsricd, bumoncd) is "bumoncd"; clear resets the same indices.
        getSyuyakPanel1().getCollectComboBox().setSelectedIndex(0);
        getSyuyakPanel2().getCollectComboBox().setSelectedIndex(2);

    }


    /**
     * 印刷処理を実行します。
     * @throws Exception 例外
     * @return printServiceId 印刷サービスＩＤ
     */
    protected Long print() throws Exception {

        // 印刷リクエストオブジェクト
        KanzGskpRequest request = new KanzGskpRequest();

        // 印刷リクエストにマッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 印刷アプリケーションサービス
        KanzGskpAppService service =
                (KanzGskpAppService) ApplicationServiceRegistry.getServiceObject(KanzGskpAppService.class);
        // getComponents returns this panel's direct children, which is the tabbed pane added in
        // initialize. The returned Long is the id passed to startPreview, and any exception
        // propagates to printButtonAction.
        return service.print(request);
    }


    /**
     * 入力されたデータの入力チェックを行います。
     * @param messageViewer メッセージ表示用オブジェクト
     * @return エラーがある場合false
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Returns false when any verifiable state under the condition tab reports an error, with
        // messages collected in messageViewer.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }


    /**
     * 各コンポーネントの入力情報をクリアします。
     */
    @Override
    public void clear() {
        // Runs the superclass reset first, then restores the defaults set during construction: the
        // preview tab disabled, the era and year from the user environment, and all asset list
        // items selected.
        super.clear();

        this.getMessageViewer().clear();

        // 印刷プレビューパネルの設定初期化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 出力データパネルの設定初期化
        getOutputDataPanel().getYearSpinnerPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getOutputDataPanel().getYearSpinnerPanel().setYear(
                UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));

        getShisanBasicInfoPanel().selectAllSisanListItem(); // 資産基本情報パネルの設定初期化

        // 集約情報パネルの設定初期化
        getSyuyakPanel1().getCollectComboBox().setSelectedIndex(0);
        // Index 2 selects "bumoncd" in panel 2, matching the default chosen in
        // createSyuyakPanelList.
        getSyuyakPanel2().getCollectComboBox().setSelectedIndex(2);
    }


    /**
     * 保存ダイアログで使用するリクエストオブジェクトを返します。
     * @return 保存ダイアログで使用するリクエストオブジェクト
     */
    @Override
    protected Object getFindRequest() {
        // Each call returns a fresh, empty request for the superclass's save dialog to use.
        return new KanzGskpRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // Hands the main tabbed pane to the superclass.
        return getMainTabbedPane();
    }

    /**
     * Copies each condition panel into requestObj in the same order that setMappingPanelFromXml
     * reads them back. The aggregation panels are read through their fields, which are non-null
     * after construction, with prefixes "collect1"/"collect2" that must match the restore side for
     * values to round-trip. The same object passed in is returned.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 出力データパネルのデータをマッピング
        SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
        // 資産基本情報パネル
        SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
        // 部門データパネルのデータをマッピング
        SwingUtil.mappingComponentToRequest(requestObj, getBumonDataPanel());
        // 集約情報パネルのデータをマッピング
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel1, "collect1");
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel2, "collect2");
        // 印刷設定パネルのデータをマッピング
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        return requestObj;
    }

    /**
     * Restores the panels from request using the same mappings and prefixes as
     * setMappingPanelToXml, so a saved condition set reappears on the screen.
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 出力データパネルのデータをマッピング
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        // 資産基本情報パネル
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        // 部門データパネルのデータをマッピング
        SwingUtil.mappingComponentFromResponse(request, getBumonDataPanel());
        // 集約情報パネルのデータをマッピング
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "collect1");
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "collect2");
        // 印刷設定パネルのデータをマッピング
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
