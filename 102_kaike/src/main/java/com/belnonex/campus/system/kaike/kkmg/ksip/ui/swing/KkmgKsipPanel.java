/*
 * Swing screen that collects conditions for a listing report, checks them, asks for confirmation,
 * calls the application service and shows the result in a preview tab. Every component is built
 * lazily by its own getter, which creates and adds its children on first call, so one call to
 * getMainTabbedPane builds the whole tree. Selections reach a KkmgKsipRequest through mapping
 * property names (kaisyocd, ksnsyocd, ksigrpcdList, sort), which SwingUtil reads when it maps
 * components to a request. The preview tab stays disabled until a print has started a preview, and
 * clear disables it again. setMappingPanelToXml and setMappingPanelFromXml copy the two condition
 * groups, the sort settings and the print settings to and from a Serializable request object.
 */
package com.belnonex.campus.system.kaike.kkmg.ksip.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.kkmg.ksip.app.KkmgKsipAppService;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 記載科目一覧表出力パネル
 */
public class KkmgKsipPanel extends HojnExtractConPreservePanel {
    /** 自動生成 */
    private static final long serialVersionUID = -2392199912882426852L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KkmgKsipPanel.class);

    /** 開催群の最大選択数 */
    private static final int MAX_KIGRP = 7;

    // 部品
    /** 表示処理タブパネル */
    private CTabbedPane mainTabbedPane;
    /** 印刷条件パネル */
    private CPanel printConditionPanel;
    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;
    /** 機能制御情報グループパネル */
    private CPanel kikmkInfoConBoaderPanel;
    /** 開講コードラベル */
    private CItemLabel kaisyocdConItemLabel;
    /** 開講市場コードコンボボックス */
    private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;
    /** 研修所コードコンボボックスラベル */
    private CItemLabel kensyocdConItemLabel;
    /** 研修所コードコンボボックス */
    private KsnsyocdComboBox kensyocdConComboBox;
    /** 帳票項目出力設定パネル */
    private CPanel outputConBoaderPanel;
    /** 開催群ラベル */
    private CItemLabel ksigrpcdConItemLabel;
    /** 開催群リスト */
    private BeanListScrollPane<SimpleBeanListItem<String>> ksigrpcdListConScrollPane;
    /** ソートパネル */
    private SortPanel sortPanel;
    /** 印刷パネル */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;

    /**
     * コンストラクター
     */
    public KkmgKsipPanel() {
        // Builds the component tree and fills the ksigrp list, so a new panel is ready to show as
        // soon as the constructor returns.
        initialize();
    }

    /**
     * 初期処理を行うメソッドです。
     */
    protected void initialize() {

        // Uses the shared main-panel width and height constants from HJConst, so this screen
        // matches the size of the other screens that use them.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // This one call creates every child component, because each lazy getter builds and adds
        // its own children when it is first called.
        add(getMainTabbedPane());

        // 部品を初期化する
        initSelectKsigrpcdListConScrollPane();

    }

    /**
     * メインタブパネルを取得します。
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means repeated calls return the same instance, so the tabs and the
        // disabled state are set up once only.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // メインタブパネルに追加する
            mainTabbedPane.addTab("kkmgksip.tabtitle.condition", getPrintConditionPanel()); // 選択用タブ　名前の表示
            // プレビュータブパネルを追加で作成
            mainTabbedPane.addTab("kkmgksip.tabtitle.result", getPrintPreviewPanel()); // 選択用タブ　名前の表示
            // The result tab can't be picked until printButtonAction has started a preview. clear
            // turns it off again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 印刷条件パネルを取得します。
     * @return 印刷条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The condition tab holds the two group panels, the sort panel, the print panel and
            // the two buttons. verify checks the components that this panel returns.
            printConditionPanel.add(getKikmkInfoConBoaderPanel());
            printConditionPanel.add(getOutputConBoaderPanel());
            printConditionPanel.add(getSortPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷プレビューパネルを取得します。
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if(printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // Gives the preview tab the same bevel border as the condition tab.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 機能制御情報グループを取得します。
     * @return 機能制御情報グループパネル
     */
    protected CPanel getKikmkInfoConBoaderPanel() {
        if (kikmkInfoConBoaderPanel == null) {
            kikmkInfoConBoaderPanel = new CPanel();
            kikmkInfoConBoaderPanel.setTitleLetterMessage("kkmgksip.ptitle.kikmkinfo");
            // Left group panel. The output group uses the same width and height at x 319, so the
            // two sit side by side.
            kikmkInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 103));
            kikmkInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            kikmkInfoConBoaderPanel.add(getConHojnKaisyocdComComboBox());
            kikmkInfoConBoaderPanel.add(getKensyocdConItemLabel());
            kikmkInfoConBoaderPanel.add(getKensyocdConComboBox());
        }
        return kikmkInfoConBoaderPanel;
    }

    /**
     * 開講コードのラベルを取得します。
     * @return 開講コードのラベル
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kkmgksip.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 開講コードのコンボボックスを取得します。
     * @return 開講コードのコンボボックス
     */
    protected HojnKaisyocdComComboBox getConHojnKaisyocdComComboBox() {
        if (conHojnKaisyocdComComboBox == null) {
            // The combo is built for the kaike system value from KubunCommon, and it is marked as
            // required input.
            conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            conHojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            conHojnKaisyocdComComboBox.setInputRequired(true);
            // The selected kaisyocd goes to the request property of the same name when components
            // are mapped to a request.
            conHojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            conHojnKaisyocdComComboBox.setName(getKaisyocdConItemLabel().getText());
            conHojnKaisyocdComComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Each change of kaisyocd passes the new code number to the ksnsyocd combo, so
                    // that list follows the chosen kaisyocd. A selected code must be present here,
                    // or this line throws.
                    getKensyocdConComboBox().setKaisyocd(getConHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
                }
            });
        }
        return conHojnKaisyocdComComboBox;
    }

    /**
     * 研修所コードのラベルを取得します。
     * @return 研修所コードラベル
     */
    protected CItemLabel getKensyocdConItemLabel() {
        if (kensyocdConItemLabel == null) {
            kensyocdConItemLabel = new CItemLabel();
            kensyocdConItemLabel.setMessage("kkmgksip.ilabel.ksnsyocd");
            // Placed 27 pixels below the kaisyocd label, at the same x position, so the two rows
            // line up.
            kensyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return kensyocdConItemLabel;
    }

    /**
     * 研修所コードコンボボックスを取得します。
     * @return 研修所コードコンボ
     */
    protected KsnsyocdComboBox getKensyocdConComboBox() {
        if (kensyocdConComboBox == null) {
            kensyocdConComboBox = new KsnsyocdComboBox();
            // The x position of 93 matches the kaisyocd combo, so both combos line up in one
            // column.
            kensyocdConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty first entry lets the user leave the ksnsyocd condition blank.
            kensyocdConComboBox.setDisplayFirstEmptyItem(true);
            kensyocdConComboBox.setMappingPropertyName("ksnsyocd");
            // The first list is built from whatever kaisyocd is selected when the combo is
            // created. Calling the kaisyocd getter here creates that combo first if it doesn't
            // exist yet.
            kensyocdConComboBox.buildList(getConHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
            kensyocdConComboBox.setName(getKensyocdConItemLabel().getText());
        }
        return kensyocdConComboBox;
    }

    /**
     * 帳票項目出力設定グループを取得します。
     * @return 帳票項目出力設定グループパネル
     */
    protected CPanel getOutputConBoaderPanel() {
        if (outputConBoaderPanel == null) {
            outputConBoaderPanel = new CPanel();
            outputConBoaderPanel.setTitleLetterMessage("kkmgksip.ptitle.output");
            // Right group panel. It has the same height of 103 as the left group.
            outputConBoaderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 103));
            outputConBoaderPanel.add(getKsigrpcdConItemLabel());
            outputConBoaderPanel.add(getKsigrpcdListConScrollPane());
        }
        return outputConBoaderPanel;
    }

    /**
     * 開催群のラベルを取得します。
     * @return 開催群のラベル
     */
    protected CItemLabel getKsigrpcdConItemLabel() {
        if (ksigrpcdConItemLabel == null) {
            ksigrpcdConItemLabel = new CItemLabel();
            ksigrpcdConItemLabel.setLocation(new Point(6, 15));
            ksigrpcdConItemLabel.setMessage("kkmgksip.ilabel.ksigrpcd");
        }
        return ksigrpcdConItemLabel;
    }

    /**
     * 開催群のリストを取得します。
     * @return 開催群のリスト
     */
    protected BeanListScrollPane<SimpleBeanListItem<String>> getKsigrpcdListConScrollPane() {
        if (ksigrpcdListConScrollPane == null) {
            ksigrpcdListConScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
            // The list starts at x 93 and y 15, the same offset as the combo in the left group.
            ksigrpcdListConScrollPane.setBounds(new Rectangle(93, 15, 201, 79));
            ksigrpcdListConScrollPane.setName(getKsigrpcdConItemLabel().getText());
            // The scroll bar is always shown, so the list keeps the same width whether or not the
            // codes overflow the 79-pixel height.
            ksigrpcdListConScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Each selected item gives its value property, and those values are mapped to the
            // ksigrpcdList request property.
            ksigrpcdListConScrollPane.setMappingToItemPropertyName("value");
            ksigrpcdListConScrollPane.setMappingPropertyName("ksigrpcdList");
        }
        return ksigrpcdListConScrollPane;
    }

    /**
     * ソートパネルを取得します。
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("kkmgksip.ptitle.sort");
            sortPanel.setMappingToPropertyName("sort");
            // The two sort keys are the column names ksikmkcd and ksinam_k. Their captions come
            // from message resources.
            SortItem sortItem1 = new SortItem("ksikmkcd", MessageManager.getMessage("kkmgksip.sort.ksikmkcd", new Object[0]));
            SortItem sortItem2 = new SortItem("ksinam_k", MessageManager.getMessage("kkmgksip.sort.ksinamK", new Object[0]));
            // Each key is added in its own call with a one-item array, first the code and then the
            // kana name.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2 });
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを取得します。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Uses a fixed height of 48 and the shared print-panel position and width from
            // HJConst.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The button's look comes from the CLEAR attribute. Its only behaviour is the listener
            // below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Kept as a separate protected method, so a subclass can change clear-button
                    // behaviour without touching the listener.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The button's look comes from the PRINT attribute. All of the print flow runs in
            // printButtonAction.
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
     * クリアボタンを押した時の処理です。
     */
    protected void clearButtonAction() {
        // Delegates to the clear override, which resets the inherited state, the messages, the
        // preview tab and the ksigrp selection.
        clear();
    }

    /**
     * 印刷ボタンを押した時の処理です。
     */
    protected void printButtonAction() {
        // If the check fails, its messages are already in the message viewer. An error dialog
        // opens over the condition panel, and nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 確認メッセージ表示
        Object[] msg = new Object[] { MessageManager.getMessage("kkmgksip.print.dialog.message", new Object[0]) };
        // Only YES goes on to print. NO, or closing the dialog, returns without changes.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg
                                                 , MessageManager.getMessage("kkmgksip.print.dialog.title", new Object[0])
                                                 , JOptionPane.YES_NO_OPTION);

        // OK選択時のみ印刷処理を行う。
        if (result == JOptionPane.YES_OPTION) {
            // 応答結果を元にレポート出力する。
            try {
                // 印刷プレビュー制御
                getPrintPreviewPanel().clear();
                // The service is called before the preview starts. If it throws, the preview has
                // already been cleared, but the tab state stays as it was.
                getPrintPreviewPanel().startPreview(printKkmgKsipList());
                // Enables the result tab and then switches to it, so the user sees the report at
                // once.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception e) {
                // Any failure is only logged here. This method shows the user no dialog and no
                // message for it.
                logger.error(e, "記載科目一覧表出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * 開催群リストを設定します。
     */
    protected void initSelectKsigrpcdListConScrollPane() {

        // 全ての開催群コードを表示用リストに格納
        List<SimpleBeanListItem<String>> ksigrpList = findKsigrpcdList();
        // Replaces the list contents with all ksigrp codes. Any earlier selection goes away with
        // the old data.
        getKsigrpcdListConScrollPane().setListData(ksigrpList.toArray());

        // 開催群コードを最大7個まで初期選択する
        for (int i = 0; i < ksigrpList.size() && i <= 6; i++) {
            // Index i runs from 0 to 6, so at most seven items are selected. For example, 10 codes
            // selects indices 0 to 6, and 3 codes selects indices 0 to 2.
            getKsigrpcdListConScrollPane().getList().addSelectionInterval(i, i);
        }
    }

    /**
     * 開催群リストを取得するメソッドです。
     * @return 開催群リスト
     */
    protected List<SimpleBeanListItem<String>> findKsigrpcdList() {

        // システムから開催群コードを取得してリスト化
        List<Code> codeList;
        // Reads the code list for the ksigrp code type from KubunKaike.
        codeList = CodeUtil.getCodeList(KubunKaike.CODE_KSIGRP, false);

        // 取得したコードを表示用リストに格納
        List<SimpleBeanListItem<String>> ksigrpcdList = new ArrayList<SimpleBeanListItem<String>>();
        for (Code code : codeList) {
            // Each Code becomes one list item, built from its code number and its codnamR name.
            // The items keep the order of the code list.
            ksigrpcdList.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
        }
        return ksigrpcdList;
    }

    /**
     * 記載科目一覧表出力を行うメソッドです。
     * @return 印刷結果
     * @throws Exception 例外
     */
    protected Long printKkmgKsipList() throws Exception {
        // リクエストデータ作成
        KkmgKsipRequest request = new KkmgKsipRequest();
        // Fills the request from this panel's components by their mapping property names. The
        // request is filled at the moment of printing, from the current selections.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // The application service is looked up by its interface class in
        // ApplicationServiceRegistry. Its print result, a Long, is passed straight to the preview.
        KkmgKsipAppService service = (KkmgKsipAppService) ApplicationServiceRegistry.getServiceObject(KkmgKsipAppService.class);
        // レスポンス返却
        return service.print(request);
    }

    /**
     * 情報を消去するメソッドです。
     */
    @Override
    public void clear() {
        // The inherited clear runs first, and then the messages are cleared and the preview tab
        // disabled.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Reloads the code list and selects up to the first seven codes again. This restores the
        // starting state rather than leaving nothing selected.
        initSelectKsigrpcdListConScrollPane();
    }

    /**
     * 検査をを行うメソッドです。
     * @param messageViewer メッセージ領域
     * @return 入力チェックの結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Removes messages from any earlier check, so only the errors from this run are shown.
        messageViewer.clear();

        // Checks the states of the condition panel's direct components, such as the required
        // kaisyocd combo.
        boolean result = SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());

        // 開催群の選択項目が7つを超えたときエラーとする
        if (MAX_KIGRP < getKsigrpcdListConScrollPane().getList().getSelectedValues().length) {
            // The error is added even if the first check already failed, so both kinds of error
            // can show together. For example, 8 selected items give 7 < 8, which is an error;
            // exactly 7 pass.
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("kkmgksip.msg.maxoverksigrpcd", new Object[0]), new Object[0]);
            // Once set to false, the result can't become true again, whatever the first check
            // returned.
            result = false;
        }

        return result;
    }

    /**
     * 値の取得で必要になる空のリクエストを返します。
     * @return 値の取得で必要になる空のリクエスト
     */
    protected Object getFindRequest() {
        // Returns a new, empty request each time it is called.
        return new KkmgKsipRequest();
    }

    /**
     * メインのタブパネルを返します。
     * @return メインのタブパネル
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same main tab pane that holds the condition and result tabs.
        return getMainTabbedPane();
    }

    /**
     * パネルからXMLへ
     * @param requestObj リクエスト
     * @return マッピング済みのリクエスト
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Only the two group panels are mapped generically. The sort and print panels are copied
        // with their own HojnExtractMappingUtil helpers.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getKikmkInfoConBoaderPanel(), getOutputConBoaderPanel()});
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // Returns the same object it was given, now filled.
        return requestObj;
    }
    /**
     * XMLからパネルへ
     * @param request リクエスト
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Reverses setMappingPanelToXml in the same order: the two group panels first, then the
        // sort settings and the print settings.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {getKikmkInfoConBoaderPanel(), getOutputConBoaderPanel()});
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
