/*
 * Builds the Swing screen that prints the accounting role-permission report. It has two tabs: a
 * condition tab and a result tab that holds the preview. The condition tab holds company and
 * output-division combos, a multi-select role-code list, print settings, and Clear and Print
 * buttons. Each child component is created lazily by its getter and cached in a field, so the
 * getters can run in any order and as often as needed. Print verifies the condition tab, asks for
 * confirmation, maps the components into a HojnKykpRequest, calls the registered service, and then
 * enables and shows the result tab. Saving and restoring conditions uses only the output panel,
 * the role panel and the print panel.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.kykp.app.HojnKykpAppService;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpSaveRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 会計役割権限確認表の出力パネル。
 */
public class HojnKykpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -6032753987186372169L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(HojnKykpPanel.class);

    /** 区分選択肢の制限：会計用 */
    private static final Kubun[] CODSBTKN_WHEN_KAIKE = { KubunHojin.CODSBTKN_BUMON, KubunHojin.CODSBTKN_UNKMK, KubunHojin.CODSBTKN_YSNTK,
            KubunHojin.CODSBTKN_DNPSB, KubunHojin.CODSBTKN_TEKYO };

    /** 区分選択肢の制限：管財用 */
    private static final Kubun[] CODSBTKN_WHEN_KANZA = { KubunHojin.CODSBTKN_BUMON };

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane;
    /** 印刷条件入力パネル */
    private CPanel printConditionPanel;
    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;
    /** 出力枠パネル */
    private CPanel outputBorderPanel;
    /** 会社コードラベル */
    private CItemLabel kaisyocdItemLabel;
    /** 会社コードコンボボックス。 */
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    /** 出力区分ラベル */
    private CItemLabel codsbtknItemLabel;
    /** 出力区分コンボボックス。 */
    private KubunComboBox codsbtknComboBox;
    /** 役割コードパネル */
    private CPanel yakuwaBorderPanel;
    /** 役割コードラベル */
    private CItemLabel yakuwacdItemLabel;
    /** 役割コード選択リスト。 */
    private BeanListScrollPane<SimpleBeanListItem<String>> yakuwacdListScrollPane;
    /** 帳票パネル */
    private PrintPanel printPanel;
    /** 印刷ボタン */
    private CButton printButton;
    /** クリアボタン */
    private CButton clearButton;

    /** コンストラクタ */
    public HojnKykpPanel() {
        // The superclass is set up first, then initialize builds the whole component tree through
        // the lazy getters.
        super();
        initialize();
    }

    /** パネルの初期化を行います */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // The tab pane is the only child added directly. Creating it pulls in every condition
        // component through getPrintConditionPanel.
        add(getMainTabbedPane());
    }

    /** タブ部分の初期化を行います */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter in this class uses this null check, so repeated calls return the same
        // component and never build a second one.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // タブの設定
            mainTabbedPane.addTab("hojnkykp.tabtitle.condition", getPrintConditionPanel());
            // The result tab is disabled right after it is added. Only a successful print enables
            // it, and clear disables it again.
            mainTabbedPane.addTab("hojnkykp.tabtitle.result", getPrintPreviewPanel());
            // 実行結果を非アクティブ化
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /** 印刷条件入力パネルの初期化 */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The output and role panels are the two groups mapped on save and restore. The print
            // panel is mapped separately through HojnExtractMappingUtil.
            printConditionPanel.add(getOutputBorderPanel());
            printConditionPanel.add(getYakuwaBorderPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /** 印刷プレビューパネルの初期化 */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /** 出力枠パネルの初期化 */
    protected CPanel getOutputBorderPanel() {
        if (outputBorderPanel == null) {
            outputBorderPanel = new CPanel();
            outputBorderPanel.setTitleLetterMessage("hojnkykp.ptitle.output");
            // The bounds are x 9, y 6 and height 180. The role panel sits at x 319 with the same
            // width and height, so the two groups stand side by side.
            outputBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            outputBorderPanel.add(getKaisyocdItemLabel());
            outputBorderPanel.add(getKaisyocdComboBox());
            outputBorderPanel.add(getCodsbtknItemLabel());
            outputBorderPanel.add(getCodsbtknComboBox());
        }
        return outputBorderPanel;
    }

    /**
     * 会社コードラベルの初期化。
     * 
     * @return 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("hojnkykp.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックスの初期化。
     * 
     * @return 会社コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // The system division is read from the user environment once, when the combo is first
            // created. Later calls reuse this cached combo.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(getKnprpSystemkn());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // The name is taken from the label text, so calling the label getter here also makes
            // sure the label exists first.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // This marks the company as required for the check that verify runs over the condition
            // panel.
            kaisyocdComboBox.setInputRequired(true);
        }
        return kaisyocdComboBox;
    }

    /** システム区分を取得する。 */
    protected String getKnprpSystemkn() {
        // Reads the "systemkn" value under KubunCommon.UNYOU_KINOU from the current user's
        // environment. Each call reads it again, so getCodsbtknComboBox reads it up to twice.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "systemkn");
    }

    /** 出力区分ラベルの初期化 */
    protected CItemLabel getCodsbtknItemLabel() {
        if (codsbtknItemLabel == null) {
            codsbtknItemLabel = new CItemLabel();
            codsbtknItemLabel.setLocation(new Point(6, 42));
            codsbtknItemLabel.setMessage("hojnkykp.ilabel.codsbtkn");
        }
        return codsbtknItemLabel;
    }

    /**
     * 出力区分コンボボックスの初期化。
     * 
     * @return 出力区分コンボボックス
     */
    protected KubunComboBox getCodsbtknComboBox() {
        if (codsbtknComboBox == null) {
            codsbtknComboBox = new KubunComboBox();
            codsbtknComboBox.setLocation(new Point(93, 42));
            codsbtknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codsbtknComboBox.setName(getCodsbtknItemLabel().getText());
            // The property name "codsbtkn" matches the request property, and that match is how the
            // chosen division reaches HojnKykpRequest and the saved conditions.
            codsbtknComboBox.setMappingPropertyName("codsbtkn");
            codsbtknComboBox.setInputRequired(true);

            // システム区分毎に表示区分を変更する。
            if (KubunCommon.SYSTEM_KK.valueEquals(getKnprpSystemkn())) {
                // When the system division equals SYSTEM_KK, the combo offers five divisions. When
                // it equals SYSTEM_KZ, it offers only BUMON. Any other value leaves the list
                // unset.
                codsbtknComboBox.setKubunList(Arrays.asList(CODSBTKN_WHEN_KAIKE));
            } else if (KubunCommon.SYSTEM_KZ.valueEquals(getKnprpSystemkn())) {
                codsbtknComboBox.setKubunList(Arrays.asList(CODSBTKN_WHEN_KANZA));
            }
        }
        return codsbtknComboBox;
    }

    /** 役割コードパネルの初期化 */
    protected CPanel getYakuwaBorderPanel() {
        if (yakuwaBorderPanel == null) {
            yakuwaBorderPanel = new CPanel();
            yakuwaBorderPanel.setTitleLetterMessage("hojnkykp.ptitle.yakuwa");
            yakuwaBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            yakuwaBorderPanel.add(getYakuwacdItemLabel());
            yakuwaBorderPanel.add(getYakuwacdListScrollPane());
        }
        return yakuwaBorderPanel;
    }

    /** 役割コードラベルの初期化 */
    protected CItemLabel getYakuwacdItemLabel() {
        if (yakuwacdItemLabel == null) {
            yakuwacdItemLabel = new CItemLabel();
            yakuwacdItemLabel.setLocation(new Point(6, 15));
            yakuwacdItemLabel.setMessage("hojnkykp.ilabel.yakuwacd");
        }
        return yakuwacdItemLabel;
    }

    /** 役割コード選択リストの初期化 */
    protected BeanListScrollPane<SimpleBeanListItem<String>> getYakuwacdListScrollPane() {
        if (yakuwacdListScrollPane == null) {
            yakuwacdListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
            // The bounds are relative to the role panel: x 93 lines up with the company combo, and
            // the height of 154 fits inside the panel's 180.
            yakuwacdListScrollPane.setBounds(new Rectangle(93, 15, 201, 154));
            yakuwacdListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            yakuwacdListScrollPane.setName(getYakuwacdItemLabel().getText());
            // The selected items map to the request's yakuwacdList. Each item's "value" property
            // is what goes into that list.
            yakuwacdListScrollPane.setMappingPropertyName("yakuwacdList");
            yakuwacdListScrollPane.setMappingToItemPropertyName("value");
            yakuwacdListScrollPane.setInputRequired(true);

            // 役割コード
            List<SimpleBeanListItem<String>> list = null;
            list = new ArrayList<SimpleBeanListItem<String>>();
            // Each role code becomes one item that pairs its code number with its abbreviated
            // name.
            for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, true)) {
                list.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
            }
            yakuwacdListScrollPane.setListData(list.toArray());
            // Every role starts selected, so printing without changes covers all roles. clear
            // restores this state.
            selectAllYakuwacdList();
        }
        return yakuwacdListScrollPane;
    }

    /** 役割コードリストの全ての項目を選択する。 */
    protected void selectAllYakuwacdList() {
        // The size check keeps setSelectionInterval from getting an end of -1 on an empty list.
        // With 4 items, the interval is 0 to 3.
        int size = getYakuwacdListScrollPane().getList().getModel().getSize();
        if (size > 0) {
            getYakuwacdListScrollPane().getList().setSelectionInterval(0, size - 1);
        }
    }

    /** 印刷パネルの初期化 */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The position and width come from shared constants, and the height is fixed at 48.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH
                    .getIntValue(), 48));
        }
        return printPanel;
    }

    /** クリアボタンの初期化 */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The NOSPLIT coordinates are used because this screen has no split pane.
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

    /** 印刷ボタンの初期化 */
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

    /** クリアボタン押下処理 */
    protected void clearButtonAction() {
        // This delegates to the overridden clear, which also resets messages, the result tab and
        // the role selection.
        clear();
    }

    /** 印刷ボタン押下処理 */
    protected void printButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // A failed check shows the error dialog over the condition tab and returns before any
            // confirmation or print.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        // 確認ダイアログを表示する
        Object[] msg = { MessageManager.getMessage("hojnkykp.print.dialog.message") };
        // Yes returns YES_OPTION, which has the same value (0) as OK_OPTION, so the check below
        // passes only on Yes. No or closing the dialog skips printing.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("hojnkykp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // Nothing changes on this screen unless the user confirms.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // 印刷して実行結果パネルでプレビューを表示する
                getPrintPreviewPanel().clear();
                // The old preview is cleared first. startPreview then gets the Long id that the
                // service's print call returns.
                getPrintPreviewPanel().startPreview(printHojnKykpList());

                // 実行結果タブに遷移する
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // The result tab is enabled before it is selected, because it has been disabled
                // since construction or since the last clear.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any failure from the print or the preview is only logged here: no dialog is
                // shown and the tabs keep their earlier state.
                logger.error(e, "会計役割権限確認表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 会計役割権限確認表を印刷する。
     * 
     * @return 処理結果
     * @exception Exception 例外
     */
    protected Long printHojnKykpList() throws Exception {
        // A fresh request is built for each print, so no values carry over from an earlier run.
        // The mapping gets this panel's direct children, while the save path passes only the
        // output and role panels.
        HojnKykpRequest request = new HojnKykpRequest();
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The service is looked up from the registry by its interface on every print. print comes
        // from GenericPrintBatchApplicationService and returns a Long.
        HojnKykpAppService service = (HojnKykpAppService) ApplicationServiceRegistry.getServiceObject(HojnKykpAppService.class);
        // The same Long goes back to printButtonAction, which hands it to the preview.
        return service.print(request);
    }

    /** 指定区分のコード一覧を役割コード選択リストに設定する */
    protected void buildKgntsycdList(Kubun kubun) {
        // This builds items the same way as the role list's setup, but from the given division. It
        // replaces the list data without setting any selection, so call selectAllKgntsycdList
        // afterwards to select every item.
        List<SimpleBeanListItem<String>> list = null;
        list = new ArrayList<SimpleBeanListItem<String>>();
        for (Code code : CodeUtil.getCodeList(kubun, true)) {
            list.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
        }
        getYakuwacdListScrollPane().setListData(list.toArray());
    }

    /** 区分リストに全ての選択項目を選択する。 */
    protected void selectAllKgntsycdList() {
        // The same empty-list guard as selectAllYakuwacdList: with 0 items, no interval is set.
        int size = getYakuwacdListScrollPane().getList().getModel().getSize();
        if (size > 0) {
            getYakuwacdListScrollPane().getList().setSelectionInterval(0, size - 1);
        }
    }

    @Override
    public void clear() {
        // The superclass reset runs first and the message viewer is cleared next. The all-roles
        // selection is applied last, so it is the final state after the other resets.
        super.clear();
        getMessageViewer().clear();

        // 実行結果の非アクティブ化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 役割コードリストの全選択
        selectAllYakuwacdList();
    }

    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the errors from this check.
        // Only components inside the condition tab are checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    protected Object getFindRequest() {
        // Restored conditions use the save-request type, so they also carry the extract-condition
        // print info.
        return new HojnKykpSaveRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // The superclass gets the main tab pane as the one it works on.
        return getMainTabbedPane();
    }

    /**
     * Only the output and role panels are mapped by component, and the print settings are copied
     * separately. This is the counterpart of setMappingPanelFromXml below.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // コンポーネントのマッピング
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getOutputBorderPanel(), getYakuwaBorderPanel() });
        // 帳票出力情報のマッピング
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // This restores the same two panels and the print panel that setMappingPanelToXml writes,
        // so the saved and restored fields match.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getOutputBorderPanel(), getYakuwaBorderPanel() });
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }
}
