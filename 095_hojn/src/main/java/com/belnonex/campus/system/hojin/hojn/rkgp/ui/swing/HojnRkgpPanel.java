/*
 * Builds a Swing screen with two tabs: a condition tab (a radio pair, a system combo box, a code
 * list, a paper panel and clear/print buttons) and a preview tab that is enabled only after a
 * print succeeds. Each child component is created by its getter on first call and cached in a
 * field, so getters can be called in any order and always return the same instance. Selecting
 * either radio button reloads the code list from the matching Kubun's codes and selects every
 * entry. Printing verifies the condition tab, asks for confirmation, maps the panel into a
 * HojnRkgpRequest, calls HojnRkgpAppService.print and previews the returned value. The
 * setMappingPanelToXml/FromXml overrides copy the two upper frames and the paper panel to and from
 * a Serializable request object.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.rkgp.app.HojnRkgpAppService;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpSaveRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * <p>クラス名    : [SYSDS]HojnRkgpPanel</p>
 * <p>機能　　　　: 画面クラス</p>
 */
public class HojnRkgpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -7769052999586228559L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HojnRkgpPanel.class);

    /**
     * Holds the condition tab and the preview tab; built once by getMainTabbedPane and also
     * returned by getTaisyoTabbedPane.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel printConditionPanel; // 条件タブのページ

    private PrintPreviewPanel printPreviewPanel; // プレビュータブのページ

    private CPanel outputBorderPanel; // 上の左枠
    private CItemLabel kgntsyknItemLabel; // 「見出し」ラベル
    private ExclusiveButtonGroupPanel kgntsyknButtonGroupPanel; // 「見出し」ラジオ
    private KubunRadioButton kysybsRadioButton; // 「役職部署」ラジオ
    private KubunRadioButton yakwarRadioButton; // 「役割」ラジオ

    private CItemLabel systemknItemLabel; // 「システム区分」ラベル
    private KubunComboBox systemknComboBox; // システム区分

    private CPanel kgntsyBorderPanel; // 上の右枠
    private CItemLabel kgntsycdItemLabel; // 見出し区分に応じた項目ラベル
    /**
     * Shows the codes of whichever Kubun the radio pair selects; buildKgntsycdList replaces its
     * contents on every switch.
     */
    private BeanListScrollPane<SimpleBeanListItem<String>> kgntsycdListScrollPane;

    private PrintPanel printPanel;

    private CButton printButton;
    private CButton clearButton;

    /**
     * <p>
     * コンストラクタ
     * </p>
     *
     */
    public HojnRkgpPanel() {
        // Builds the whole component tree through the lazy getters; because the yakwar button is
        // selected while it is built, its listener can run before the right frame is added, which
        // works only because kgntsyknChangedAction reaches every component through the getters.
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());
    }

    /**
     * [条件][結果]タブのパネルの取得
     *
     * @return mainTabbedPane 条件・結果タブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds and configures the pane, and later calls return the
        // cached instance unchanged.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("hojnrkgp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("hojnrkgp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab starts disabled; printButtonAction enables it after startPreview
            // returns, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件タブページの取得
     *
     * @return printConditionPanel 条件タブページ
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);

            printConditionPanel.add(getOutputBorderPanel());
            printConditionPanel.add(getKgntsyBorderPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * プレビュータブページ
     *
     * @return printPreviewPanel プレビュータブページ
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 上の左枠を取得
     *
     * @return outputBorderPanel 上の左枠
     */
    protected CPanel getOutputBorderPanel() {
        if (outputBorderPanel == null) {
            outputBorderPanel = new CPanel();
            outputBorderPanel.setTitleLetterMessage("hojnrkgp.ptitle.output");
            // The left frame sits at x 9 and the right frame at x 319, both 180 px high with the
            // same width constant, so they sit side by side 310 px apart.
            outputBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            outputBorderPanel.add(getKgntsyknItemLabel());
            outputBorderPanel.add(getKgntsyknButtonGroupPanel());
            outputBorderPanel.add(getSystemknItemLabel());
            outputBorderPanel.add(getSystemknComboBox());
        }
        return outputBorderPanel;
    }

    /**
     * 「見出し」ラベルの取得
     *
     * @return kgntsyknItemLabel
     */
    protected CItemLabel getKgntsyknItemLabel() {
        if (kgntsyknItemLabel == null) {
            kgntsyknItemLabel = new CItemLabel();
            kgntsyknItemLabel.setLocation(new Point(6, 15));
            kgntsyknItemLabel.setMessage("hojnrkgp.ilabel.kgntsykn");
        }
        return kgntsyknItemLabel;
    }

    /**
     * 「見出し」のラジオボタンを取得
     *
     * @return kgntsyknButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getKgntsyknButtonGroupPanel() {
        if (kgntsyknButtonGroupPanel == null) {
            kgntsyknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // x 93 is shared with the combo box and the code list, lining the inputs up in one
            // column to the right of the labels at x 6.
            kgntsyknButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
            kgntsyknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kgntsyknButtonGroupPanel.add(getKysybsRadioButton());
            kgntsyknButtonGroupPanel.add(getYakwarRadioButton());
            // The selection of this group is mapped under the kgntsykn property when components
            // are mapped to a request.
            kgntsyknButtonGroupPanel.setMappingPropertyName("kgntsykn");
        }
        return kgntsyknButtonGroupPanel;
    }

    /**
     * 「役職部署」のラジオボタンを取得
     *
     * @return kysybsRadioButton
     */
    protected KubunRadioButton getKysybsRadioButton() {
        if (kysybsRadioButton == null) {
            kysybsRadioButton = new KubunRadioButton();
            kysybsRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            kysybsRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kysybsRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            kysybsRadioButton.setKubun(KubunCommon.CODE_SYOKUINBUSYO);
            // Only the SELECTED transition reloads the list; a DESELECTED event is ignored, so a
            // switch that also deselects the other button reloads once rather than twice.
            kysybsRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        kgntsyknChangedAction();
                    }
                }
            });
        }
        return kysybsRadioButton;
    }

    /**
     * 「役割」のラジオボタンを取得
     *
     * @return yakwarRadioButton
     */
    protected KubunRadioButton getYakwarRadioButton() {
        if (yakwarRadioButton == null) {
            yakwarRadioButton = new KubunRadioButton();
            yakwarRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            yakwarRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            yakwarRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            yakwarRadioButton.setKubun(KubunCommon.CODE_YAKUWARI);
            yakwarRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        kgntsyknChangedAction();
                    }
                }
            });
            // Selected after the listener is attached, so this default selection triggers
            // kgntsyknChangedAction and fills the frame title, the label and the list at build
            // time.
            yakwarRadioButton.setSelected(true);
        }
        return yakwarRadioButton;
    }

    /**
     * 「システム区分」ラベル
     *
     * @return systemknItemLabel
     */
    protected CItemLabel getSystemknItemLabel() {
        if (systemknItemLabel == null) {
            systemknItemLabel = new CItemLabel();
            systemknItemLabel.setLocation(new Point(6, 42));
            systemknItemLabel.setMessage("hojnrkgp.ilabel.systemkn");
        }
        return systemknItemLabel;
    }

    /**
     * システム区分リストを取得
     *
     * @return systemknComboBox システム区分リスト
     */
    protected KubunComboBox getSystemknComboBox() {
        if (systemknComboBox == null) {
            systemknComboBox = new KubunComboBox();
            systemknComboBox.setLocation(new Point(93, 42));
            systemknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label is obtained through its getter first, so its text has already been set
            // from the message key when it is copied as this component's name.
            systemknComboBox.setName(getSystemknItemLabel().getText());
            systemknComboBox.setMappingPropertyName("systemkn");
            // An empty first entry lets the system condition be left unselected.
            systemknComboBox.setDisplayFirstEmptyItem(true);
            // Offers only the SYSTEM-category Kubun values that SystemInstallUtil.existSystem
            // accepts.
            systemknComboBox.setKubunCategory(KubunCommonCategory.SYSTEM, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    return SystemInstallUtil.existSystem(obj);
                }
            });
        }
        return systemknComboBox;
    }

    /**
     * 上の右枠を取得
     *
     * @return kgntsyBorderPanel 上の右枠
     */
    protected CPanel getKgntsyBorderPanel() {
        if (kgntsyBorderPanel == null) {
            kgntsyBorderPanel = new CPanel();
            kgntsyBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            kgntsyBorderPanel.add(getKgntsycdItemLabel());
            kgntsyBorderPanel.add(getKgntsycdListScrollPane());
        }
        return kgntsyBorderPanel;
    }

    /**
     * 見出し区分に応じた項目ラベルを取得
     *
     * @return kgntsycdItemLabel
     */
    protected CItemLabel getKgntsycdItemLabel() {
        if (kgntsycdItemLabel == null) {
            kgntsycdItemLabel = new CItemLabel();
            // No text is set here; kgntsyknChangedAction sets it to the selected Kubun's name.
            kgntsycdItemLabel.setLocation(new Point(6, 15));
        }
        return kgntsycdItemLabel;
    }

    /**
     * 見出し区分に応じたコードリストを取得
     *
     * @return kgntsycdListScrollPane
     */
    protected BeanListScrollPane<SimpleBeanListItem<String>> getKgntsycdListScrollPane() {
        if (kgntsycdListScrollPane == null) {
            kgntsycdListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
            kgntsycdListScrollPane.setBounds(new Rectangle(93, 15, 201, 154));
            kgntsycdListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The label text changes with the radio selection, so kgntsyknChangedAction copies it
            // again after each change to keep this name in step.
            kgntsycdListScrollPane.setName(getKgntsycdItemLabel().getText());
            kgntsycdListScrollPane.setMappingPropertyName("kgntsycdList");
            // Selected items are mapped into kgntsycdList by their value property.
            kgntsycdListScrollPane.setMappingToItemPropertyName("value");
            kgntsycdListScrollPane.setInputRequired(true);
        }
        return kgntsycdListScrollPane;
    }

    /**
     * 用紙パネルの取得
     *
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
                    HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * クリアボタンの取得
     *
     * @return clearButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンの取得
     *
     * @return printButton 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 見出し区分にイベント
     */
    protected void kgntsyknChangedAction() {

        // 区分取得
        Kubun kubun = KubunCommon.CODE_YAKUWARI;
        // Starts from CODE_YAKUWARI and switches only when the kysybs button is selected, so
        // exactly one of the two Kubun values drives the title, the label and the list.
        if (getKysybsRadioButton().isSelected()) {
            kubun = KubunCommon.CODE_SYOKUINBUSYO;
        }
        // The frame title is a message with the Kubun's name inserted as its argument.
        getKgntsyBorderPanel().setTitleLetter(MessageManager.getMessage("hojnrkgp.ptitle.kgntsy", new Object[] { kubun.getName() }));
        getKgntsycdItemLabel().setText(kubun.getName());
        buildKgntsycdList(kubun);
        // Must follow the setText above; copying the name earlier would keep the previous Kubun's
        // name.
        getKgntsycdListScrollPane().setName(getKgntsycdItemLabel().getText());
        // リストを全選択
        selectAllKgntsycdList();
    }

    /**
     * 「クリア」ボタン押下時にイベント
     */
    protected void clearButtonAction() {
        // クリアボタン
        this.clear();
    }

    /**
     * 「印刷」ボタン押下時にイベント
     */
    protected void printButtonAction() {
        // verify clears the message viewer and checks only the condition tab; on any error a
        // dialog is shown and nothing is printed.
        if (!this.verify(getMessageViewer())) {
            // 条件入力にエラーが含まれる場合はエラーメッセージ表示
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // 印刷確認メッセージ
        Object[] msg = { MessageManager.getMessage("hojnrkgp.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("hojnrkgp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // JOptionPane.OK_OPTION has the same value as YES_OPTION (0), so this branch runs on Yes;
        // No or closing the dialog skips printing.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // リストレポート印刷処理実行
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printHojnRkgpList());
                // Enabled and selected only after startPreview returns; if the print request or
                // preview throws, these two steps are skipped.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception from clearing, printing or previewing is logged here and not
                // rethrown.
                logger.error(e, "利用権限確認表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * リストレポートを印刷する
     *
     * @return 制御コード
     */
    protected Long printHojnRkgpList() throws Exception {
        // リクエスト
        HojnRkgpRequest request = new HojnRkgpRequest();
        // パネルよりリクエストに値をマッピグ
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The service is looked up by its class in ApplicationServiceRegistry on every print and
        // cast to HojnRkgpAppService.
        HojnRkgpAppService service = (HojnRkgpAppService) ApplicationServiceRegistry.getServiceObject(HojnRkgpAppService.class);

        // The returned Long is what printButtonAction hands to startPreview.
        return service.print(request);
    }

    /**
     * 区分のコード一覧からリストを作成する
     *
     * @param kubun Kubun 区分
     */
    protected void buildKgntsycdList(Kubun kubun) {
        List<SimpleBeanListItem<String>> list = null;
        list = new ArrayList<SimpleBeanListItem<String>>();

        List<? extends Code> codeList;
        // Each call fetches the code list afresh, so switching Kubun always shows that Kubun's
        // current codes.
        codeList = CodeUtil.getCodeList(kubun, true);
        for (Code code : codeList) {
            // Each item pairs the code's number from its composite id with its codnamR, in the
            // order CodeUtil returns them.
            list.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
        }
        // リストの作成
        getKgntsycdListScrollPane().setListData(list.toArray());
    }

    /**
     * コード選択リストを全選択
     */
    protected void selectAllKgntsycdList() {
        // Selection spans 0 to size-1; for example 5 codes select indexes 0 to 4, and an empty
        // list is skipped so no interval with end -1 is set.
        int size = getKgntsycdListScrollPane().getList().getModel().getSize();
        if (size > 0) {
            getKgntsycdListScrollPane().getList().setSelectionInterval(0, size - 1);
        }
    }

    /**
     * 画面の初期化を行う。
     *
     */
    public void clear() {
        // Lets the superclass clear first, then clears messages, disables the preview tab and
        // restores the yakwar default.
        super.clear();

        getMessageViewer().clear();

        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // If this button is already selected and behaves as a Swing toggle button, no item event
        // fires, so the list is not reloaded or reselected by this call.
        getYakwarRadioButton().setSelected(true);
    }

    /**
     * 画面の情報を検証する。
     *
     * @param messageViewer
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so the viewer shows only errors from this check.
        messageViewer.clear();
        // Only components under the condition tab are checked; the preview tab takes no part in
        // verification.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    protected Object getFindRequest() {
        // Supplies an empty HojnRkgpSaveRequest as the request object for the superclass.
        return new HojnRkgpSaveRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Only the two upper frames are mapped, so buttons and the preview tab never reach the
        // saved request; the paper panel goes through HojnExtractMappingUtil instead.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getOutputBorderPanel(), getKgntsyBorderPanel() });
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
        // Returns the same object it was given, now filled from the panel.
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Mirrors setMappingPanelToXml: the same two frames are filled from the request, then the
        // paper panel through HojnExtractMappingUtil.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getOutputBorderPanel(), getKgntsyBorderPanel() });
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
