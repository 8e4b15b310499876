/*
 * Swing screen that collects print conditions for an overtime results report (時間外実績表), runs the
 * print through GtjiJkgpAppService and shows the result in a preview tab. The constructor builds a
 * two-tab layout: a condition tab whose child panels are created lazily by their getters, and a
 * preview tab that stays disabled until a print succeeds. The print button runs verify(), asks for
 * confirmation, maps every component under the condition panel into a GtjiJkgpRequest, and passes
 * the Long returned by the service to the preview panel. The business date held by the shared
 * SyrdyMenu (JSyrdy) fills the processing-date combo and dates the expense-item combo, and both
 * the constructor and clear() read it. The aggregation-unit radio buttons rebuild the sort combo
 * with either the expense-item or the affiliation sort items.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.app.GtjiJkgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * <p>
 * GtjiJkgpPanel クラス.</br>
 */
public class GtjiJkgpPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -7997990779096405827L;

    private static final Logger logger = Logger.getLogger(GtjiJkgpPanel.class);

    /**
     * Holds two tabs, the condition panel and the print preview; the preview tab is enabled only
     * after a successful print and is disabled again by clear().
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private PrintPreviewPanel printPreviewPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiinfoPanel;

    private HimokucdPanel himokucdPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private CPanel outputinfoPanel;

    private CItemLabel syoritdyLabel;

    private JsyrdyComboBox syoritdyComboBox;

    private SyukeitanigetPanel syukeitanigetPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    /**
     * The call order matters: initialize() creates the output panel, including the label whose
     * text the processing-date combo reads for its name. setSyoritdyComboBoxItem() can then fill
     * that combo from the menu's business date.
     */
    public GtjiJkgpPanel() {
        initialize();
        setSyoritdyComboBoxItem();
        // The business date may be unset, so the expense-item combo is given the reference date
        // (kijunDy) only when a JSyrdy is present.
        if (getSyrdyMenu().getJsyrdy() != null) {
            getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
    }

    /**
     * This method initializes this.
     *
     * @return void
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);

        // The sort combo starts with the expense-item sort list, and clear() rebuilds the same
        // list.
        createSortHimokuComboBoxList();
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null,
                    getPrintPreviewPanel(), null);
            // The preview tab starts disabled because no result exists before the first print.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // All input panels are placed under this panel because mappingToRequest passes only
            // this panel to the component-to-request mapper.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes printPreviewPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The affiliation panel is switched to its KYOSY display type and the JKDateUtil era
            // type before clear() resets its initial values.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjijkgp.title.detailinfo"));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getHimokucdPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes himokucdPanel
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel
     */
    private HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            himokucdPanel = new HimokucdPanel();
            himokucdPanel.setBounds(new Rectangle(6, 69, 285, 21));
        }
        return himokucdPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes outputinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            // The label is created here, not in its own getter, so this block must run before
            // getSyoritdyComboBox(), which copies the label text into the combo's name.
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjijkgp.ilabel.syoritdy"));
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjijkgp.title.outputinfo"));
            outputinfoPanel.add(syoritdyLabel, null);
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            outputinfoPanel.add(getSyukeitanigetPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * This method initializes syoritdyComboBox
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox
     */
    private JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The combo is marked as required, and its selection is mapped into the request
            // property "jsyrdy". Its name takes the label text, so the label must already exist.
            syoritdyComboBox.setInputRequired(true);
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return syoritdyComboBox;
    }

    /**
     * This method initializes syukeitanigetPanel
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel
     */
    private SyukeitanigetPanel getSyukeitanigetPanel() {
        if (syukeitanigetPanel == null) {
            syukeitanigetPanel = new SyukeitanigetPanel();
            syukeitanigetPanel.setBounds(new Rectangle(6, 42, 286, 49));
            // Each aggregation-unit radio button replaces the sort combo contents with the sort
            // items that suit that unit.
            syukeitanigetPanel.addHimokuRadioActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createSortHimokuComboBoxList();
                }
            });
            syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createSortSyozkComboBoxList();
                }
            });
        }
        return syukeitanigetPanel;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 48));
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 429, 924, 51));
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjijkgp.button.clear");
            // The clear button is not focusable, so clicking it does not pull focus from the input
            // being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes printButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjijkgp.button.print");
            printButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時処理.
     * 
     */
    private void printAction() {
        // When verification fails, the collected messages are shown in an error dialog and no
        // print request is sent.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "gtjijkgp.msg.printD"),
                MessageManager.getMessage(getLocale(), "gtjijkgp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels the print.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old preview is cleared first. The preview tab is enabled and selected only if
            // startPreview returns without throwing.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printGtjiJkgpList());

            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception e) {
            // A failure here is only logged; no dialog is shown, and the tab state stays as it was
            // before the attempt.
            logger.error(e, "時間外実績表出力出力中にエラーが発生しました。");
        }
    }

    /**
     * リクエストを元に時間外実績表を印刷します。
     * 
     * @return 印刷処理の戻り値
     * @throws IllegalArgumentException リクエストへの設定に失敗した場合
     */
    protected Long printGtjiJkgpList() throws IllegalArgumentException {
        // The application service is looked up from the registry on each print instead of being
        // held in a field.
        GtjiJkgpAppService service = (GtjiJkgpAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiJkgpAppService.class);
        // The request is filled from the condition panel's components. The processing date is set
        // afterwards, so any value mapped into it is replaced by the current business date.
        GtjiJkgpRequest request = mappingToRequest(new GtjiJkgpRequest());

        // 処理日付に業務日付をセット
        request.setDate(JKDateUtil.getThisDate());

        // アプリケーションサービスに印刷実行要求を指示します
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned by the service is what printAction hands to the preview panel.
        return service.print(request);
    }

    /**
     * 画面の入力値の整合性チェックを行います.
     * 
     * @return 結果
     */
    protected boolean verify() {
        // The message viewer is cleared first, so only messages from this check are shown in the
        // error dialog.
        getMessageViewer().clear();
        return verify(getMessageViewer());

    }

    /**
     * 画面の入力値の整合性チェックを行います.
     * 
     * @param messageViewer 入力値検証メッセージ
     * @return 結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and each check can only turn it false.
        boolean result = true;

        // The checks are combined with &= rather than &&, so verifyJsyrdy still runs and adds its
        // messages even when the search-condition check has already failed.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        result &= verifyJsyrdy(messageViewer);

        return result;
    }

    /**
     * 画面の項目をリクエストにセットします.
     * 
     * @param request リクエスト情報
     * @return リクエスト情報
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast returns whatever the mapper produced as the caller's type T; mapping
        // failures surface as IllegalArgumentException.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * 画面をクリア、初期化します.
     * 
     */
    @Override
    public void clear() {
        // Reset order: inputs are cleared, then messages, then the preview tab is disabled, then
        // the sort list goes back to the expense-item list.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        createSortHimokuComboBoxList();
        // The menu is reconfigured before the processing-date combo is refilled, so the combo and
        // the expense-item date use the refreshed business date.
        reconfigureSyrdyMenu();
        setSyoritdyComboBoxItem();
        if (getSyrdyMenu().getJsyrdy() != null) {
            getHimokucdPanel().getHimokucdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
    }

    /**
     * ソート用コンボボックスに項目を作成する（費目単位取得）.
     * 
     */
    protected void createSortHimokuComboBoxList() {
        // The first SortItem argument is the sort expression text. Here only jhendo.himokucd is
        // used bare; the other columns are wrapped in max(...).
        SortItem himokucdItem = new SortItem("jhendo.himokucd",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.himokucd"));
        SortItem kysykNo = new SortItem("max(jagmti.kysyk_no)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.kysykNo"));
        SortItem mibunCd = new SortItem("max(jagmti.mibun_cd)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.mibunCd"));

        // リストのクリア
        getSortPanel().getSortComboBox().removeAllItems();

        // ソート項目を設定
        getSortPanel().addSortItems(himokucdItem, kysykNo);
        // The combo was emptied just above, so switching units does not keep the other unit's
        // entries. Each call passes one ordered group of items, the second one adding the status
        // code between the expense item and the employee number.
        getSortPanel().addSortItems(himokucdItem, mibunCd, kysykNo);
    }

    /**
     * ソート用コンボボックスに項目を作成する（所属単位取得）.
     * 
     */
    protected void createSortSyozkComboBoxList() {
        // The affiliation-unit sort items are the setup code, five affiliation code levels, status
        // code and employee number, all as max(...) expressions.
        SortItem settiCd = new SortItem("max(jagmti.ksetticd)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.settiCd"));
        SortItem syozkcd1 = new SortItem("max(jagmti.ksyzkcd1)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.syozkcd1"));
        SortItem syozkcd2 = new SortItem("max(jagmti.ksyzkcd2)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.syozkcd2"));
        SortItem syozkcd3 = new SortItem("max(jagmti.ksyzkcd3)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.syozkcd3"));
        SortItem syozkcd4 = new SortItem("max(jagmti.ksyzkcd4)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.syozkcd4"));
        SortItem syozkcd5 = new SortItem("max(jagmti.ksyzkcd5)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.syozkcd5"));
        SortItem kysykNo = new SortItem("max(jagmti.kysyk_no)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.kysykNo"));
        SortItem mibunCd = new SortItem("max(jagmti.mibun_cd)",
                MessageManager.getMessage(getLocale(), "gtjijkgp.sort.mibunCd"));

        // リストのクリア
        getSortPanel().getSortComboBox().removeAllItems();

        // ソート項目を設定
        getSortPanel().addSortItems(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, kysykNo);
        // As in the expense-item list, the second group inserts the status code before the
        // employee number.
        getSortPanel().addSortItems(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, mibunCd, kysykNo);
    }

    /**
     * 処理日コンボボックスセットを初期化する.
     */
    protected void setSyoritdyComboBoxItem() {
        // 業務年度・業務月度取得
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();

        // 処理日コンボボックス初期化
        getSyoritdyComboBox().removeAllItems();
        // 業務日付未設定時は処理日コンボボックスを空にして終わる。
        if (jsyrdy == null) {
            // Without a business date, the combo stays empty and nothing is selected.
            return;
        }

        JSyrdyRequest jSyrdyRequest = new JSyrdyRequest();
        try {
            // The processing year is parsed so that the previous year can be computed. For
            // example, a syorinen of "10" gives the search years {"9", "10"}, so the combo offers
            // the previous and the current processing year.
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            jSyrdyRequest
                    .setSyorinens(new String[] { String.valueOf(syorinen.intValue() - 1), syorinenStr });
        } catch (NumberFormatException e) {
            // A non-numeric processing year leaves the combo empty; the search condition and the
            // current selection are not set.
            return;
        }

        // コンボボックスに処理年度1つ前、当年のデータを設定する。
        getSyoritdyComboBox().setFindJSyrdy(jSyrdyRequest);

        // コンボボックスに現在の業務日付を設定
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);

    }
}
