/*
 * Builds the resident-tax summary print screen as a two-tab Swing panel: the first tab gathers
 * output type, search, affiliation, detail, page-break, sort and print conditions, and the second
 * shows the print preview. Each child component is created by its getter on the first call, stored
 * in a field and reused after that. The output-type radio buttons and the jfrkm check box share
 * one piece of state, whether the box is visible and ticked. Each change to them rebuilds the sort
 * and page-break lists and enables, disables or clears the condition panels. Printing verifies the
 * conditions and asks for confirmation. It then maps the condition tab into a GtjiJmspRequest,
 * calls GtjiJmspAppService.print and starts the preview with the returned Long.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JusakicdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojinMeisaiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.app.GtjiJmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 住民税集計表COMPONENT。
 */
public class GtjiJmspPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 7425408880498695192L;

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(GtjiJmspPanel.class);

    /**
     * メインタブ。
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * 印刷条件のパネル。
     */
    private CPanel conditionPanel = null;

    /**
     * 印刷結果のタブパネル。
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * Child components of the condition tab; each one is built by its getter on first use with
     * fixed absolute bounds, then reused.
     */
    private BreakPanel breakPanel = null;

    private SortPanel sortPanel = null;

    private PrintPanel printPanel = null;

    private CPanel syosaiinfoPanel = null;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private MibunCdPanel mibunCdPanel = null;

    private JyokinknPanel jyokinknPanel = null;

    private CButton clearButton = null;

    private CButton printButton = null;

    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;

    private JusakicdPanel jusakicdPanel = null;

    /**
     * Shown only while the No output-type radio is chosen. Its visible-and-ticked state selects
     * the sort keys and break keys, and whether the condition panels are cleared and disabled.
     */
    private CCheckBox jfrkmCheckBox = null;

    private KojinMeisaiSelectPanel kojinMesaiSelectPanel = null;

    private CPanel outputInfoPanel = null;

    /**
     * コンストラクタ。
     */
    public GtjiJmspPanel() {
        // The whole component tree and both drop-down lists exist once the constructor returns.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Fetching the tab pane through its getter builds every child component in one pass,
        // including the break list built inside getBreakPanel.
        this.add(getBodyTabbedPane(), null);

        // The sort list depends on which output-type radio is selected, so it is built only after
        // the radio panel exists.
        createSortComboBoxList();
        // Starts hidden, the same state clear() restores. While hidden the box has no effect,
        // because every check of it also tests isVisible().
        getJfrkmCheckBox().setVisible(false);
    }

    /**
     * メインタブ。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab stays disabled until print() finishes a preview, and clear() disables
            // it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件設定タブセット。
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Children are stacked by fixed y positions: output info at 6, search conditions at
            // 51, affiliation and detail side by side at 125, break and sort at 379, print
            // settings at 432 and the two buttons at 513.
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果のパネル。
     * 
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
            // The field is assigned before this call, so the getBreakPanel() call inside
            // createBreakComboBoxList returns this instance instead of recursing into a second
            // construction.
            createBreakComboBoxList();
        }
        return breakPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // x 475 plus width 459 ends at 934, so this panel fills the right half beside the
            // break panel at 9 to 468.
            sortPanel.setBounds(new Rectangle(475, 379, 459, 51));
        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 125, 304, 252));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "gtjiJmsp.title.detailinfo", new Object[] {}));
            // The three detail filters are stacked at y 15, 42 and 69 in this box.
            // setClearEnabledFalse enables or disables them as one group.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getJusakicdPanel(), null);
        }
        return syosaiinfoPanel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 51, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getOutputinfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "gtjiJmsp.title.outputinfo", new Object[] {}));
            outputInfoPanel.add(getKojinMesaiSelectPanel(), null);
            outputInfoPanel.add(getJfrkmCheckBox(), null);
        }
        return outputInfoPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 15));
            mibunCdPanel.setSize(new Dimension(218, 21));
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(),
                    "gtjiJmsp.button.clear", new Object[] {}));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it does not pull keyboard focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets every condition and disables the result tab; see clear().
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setText(MessageManager.getMessage(getLocale(),
                    "gtjiJmsp.button.print", new Object[] {}));
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs verification, confirmation and the service call; see print().
                    print();
                }
            });
        }
        return printButton;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "title.syozk", new Object[] {}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 125, 304, 252));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            //教職の所属を表示する。
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner gets the system era type before the panel is cleared for the first
            // time.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected JusakicdPanel getJusakicdPanel() {
        if (jusakicdPanel == null) {
            jusakicdPanel = new JusakicdPanel();
            jusakicdPanel.setSize(new Dimension(286, 21));
            jusakicdPanel.setLocation(new Point(6, 69));
        }

        return jusakicdPanel;
    }

    protected KojinMeisaiSelectPanel getKojinMesaiSelectPanel() {
        if (kojinMesaiSelectPanel == null) {
            kojinMesaiSelectPanel = new KojinMeisaiSelectPanel();
            kojinMesaiSelectPanel.setSize(new Dimension(177, 23));
            kojinMesaiSelectPanel.setLocation(new Point(6, 15));
            // The radio group is mapped to the request's outputType property. Each radio carries
            // the OUTPUTTYPE value used for that mapping when it is the selected one.
            kojinMesaiSelectPanel.getKojinmeisaiButtonGroupPanel().setMappingPropertyName("outputType");
            kojinMesaiSelectPanel.getYesRadioButton().setValue(GtjiJmspRequest.OUTPUTTYPE.YES);
            kojinMesaiSelectPanel.getNoRadioButton().setValue(GtjiJmspRequest.OUTPUTTYPE.NO);
            kojinMesaiSelectPanel.addYesRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Hiding the box makes later visible-and-ticked tests fail even if it is still
                    // ticked. The sort list then offers residence code and kysykNo, and the
                    // condition panels are re-enabled.
                    getJfrkmCheckBox().setVisible(false);
                    createSortComboBoxList();
                    createBreakComboBoxList();
                    setClearEnabledFalse();
                }
            });
            kojinMesaiSelectPanel.addNoRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Showing the box means a tick left from earlier takes effect at once. The
                    // rebuilt lists and panel state then follow its ticked branch.
                    getJfrkmCheckBox().setVisible(true);
                    createSortComboBoxList();
                    createBreakComboBoxList();
                    setClearEnabledFalse();
                }
            });
        }
        return kojinMesaiSelectPanel;
    }

    protected CCheckBox getJfrkmCheckBox() {
        if (jfrkmCheckBox == null) {
            jfrkmCheckBox = new CCheckBox();
            jfrkmCheckBox.setBounds(new Rectangle(189, 15, 205, 21));
            jfrkmCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "gtjiJmsp.label.jfrkm", new Object[] {}));
            // Mapped to the request's jfrkmFlg property, with TAISYOU_YES as the value for the
            // ticked state.
            jfrkmCheckBox.setMappingPropertyName("jfrkmFlg");
            jfrkmCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            jfrkmCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    //ソート情報を作成する
                    createSortComboBoxList();
                    //改ページ条件を作成する
                    createBreakComboBoxList();
                    //条件パネルのクリア・活性を切り替える
                    setClearEnabledFalse();
                }
            });
        }
        return jfrkmCheckBox;
    }

    /**
     * チェックボックスの状態に応じて条件パネルをクリアし、活性・非活性を切り替える。
     */
    protected void setClearEnabledFalse(){
        // Both tests are needed so that a ticked but hidden box, hidden by the Yes radio, does not
        // disable anything. When ticked, the affiliation, search and detail panels are cleared and
        // disabled. Otherwise they are enabled and only the affiliation panel is cleared, so
        // search and detail values typed earlier survive unticking.
        if (getJfrkmCheckBox().isVisible() && getJfrkmCheckBox().isSelected()) {
            //チェックあり⇒条件パネルをクリア・非活性
            //所属パネル
            SwingUtil.clearState(getSyozkInfoPanel());
            //検索条件パネル
            SwingUtil.clearState(getKojinFindConditionBasePanel());
            //詳細情報
            SwingUtil.clearState(getSyosaiinfoPanel());
            //条件パネル非活性
            SwingUtil.setEnabledToComponents(false, new Component[] {
                    getKojinFindConditionBasePanel(), getSyozkInfoPanel(),
                    getMibunCdPanel(), getJyokinknPanel(), getJusakicdPanel() });
        } else {
            //チェックなし⇒条件パネル活性・所属パネルのみクリア
            //条件パネル活性
            SwingUtil.setEnabledToComponents(true, new Component[] {
                    getKojinFindConditionBasePanel(), getSyozkInfoPanel(),
                    getMibunCdPanel(), getJyokinknPanel(), getJusakicdPanel() });
            //所属パネルのみクリア
            SwingUtil.clearState(getSyozkInfoPanel());
        }

    }

    /**
     * ソート情報を作成する。
     */
    protected void createSortComboBoxList() {
        // Emptied first, so the repeated calls made on each radio or check-box change never pile
        // up duplicate entries.
        getSortPanel().getSortComboBox().removeAllItems();
        // There are three cases. Yes gives jkojum.jusakicd and jagmti.kysykNo. Otherwise a
        // visible, ticked box gives jjfrkm.id.jusakicd alone, and any other state gives
        // jkojum.jusakicd alone. Both residence-code keys use the same gtjiJmsp.sort.jusakicd
        // label and differ only in their prefix.
        if (getKojinMesaiSelectPanel().getYesRadioButton().isSelected()) {
            SortItem sortItemJusakicd = new SortItem("jkojum.jusakicd",
                    MessageManager.getMessage(getLocale(), "gtjiJmsp.sort.jusakicd", new Object[] {}));
            SortItem sortItemKysykNo = new SortItem("jagmti.kysykNo",
                    MessageManager.getMessage(getLocale(), "gtjiJmsp.sort.kysykNo", new Object[] {}));
            getSortPanel().addSortItems(new SortItem[] { sortItemJusakicd, sortItemKysykNo });
        } else {
            if (getJfrkmCheckBox().isVisible() && getJfrkmCheckBox().isSelected()) {
                SortItem sortItemJusakicd = new SortItem("jjfrkm.id.jusakicd",
                        MessageManager.getMessage(getLocale(), "gtjiJmsp.sort.jusakicd", new Object[] {}));
                getSortPanel().addSortItems(new SortItem[] { sortItemJusakicd });
            } else {
                SortItem sortItemJusakicd = new SortItem("jkojum.jusakicd",
                        MessageManager.getMessage(getLocale(), "gtjiJmsp.sort.jusakicd", new Object[] {}));
                getSortPanel().addSortItems(new SortItem[] { sortItemJusakicd });
            }
        }
    }

    /**
     * 改ページ条件プルダウンを作成する。
     */
    protected void createBreakComboBoxList() {
        // Emptied first for the same reason as the sort list, so rebuilding never stacks entries.
        getBreakPanel().getBreakComboBox().removeAllItems();
        // Empty key and label; it is added only on the unticked branch.
        BreakKeyItem breakKeyItemNone = new BreakKeyItem("", "");
        // All four items are built on every call, but only those for the chosen branch are passed
        // to the panel.
        BreakKeyItem breakKeyItemKsetticd = new BreakKeyItem("jagmti.ksetticd",
                MessageManager.getMessage(getLocale(), "gtjiJmsp.break.settiCd", new Object[] {}));
        BreakKeyItem breakKeyItemKsyzkcd1 = new BreakKeyItem("jagmti.ksyzkcd1",
                MessageManager.getMessage(getLocale(), "gtjiJmsp.break.syozkcd1", new Object[] {}));
        BreakKeyItem breakKeyItemFrkmgpcd = new BreakKeyItem("jjfrkm.id.frkmgpcd",
                MessageManager.getMessage(getLocale(), "gtjiJmsp.break.frkmgpcd", new Object[] {}));
        // A visible, ticked box allows only frkmgpcd. Otherwise three addBreakKeyItems calls pass
        // the empty item, ksetticd alone, and ksetticd with ksyzkcd1 together.
        if (getJfrkmCheckBox().isVisible() && getJfrkmCheckBox().isSelected()) {
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { breakKeyItemFrkmgpcd });
        } else {
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { breakKeyItemNone });
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { breakKeyItemKsetticd });
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { breakKeyItemKsetticd, breakKeyItemKsyzkcd1 });
        }
    }

    @Override
    public void clear() {
        // State clearing starts from this panel's direct children, which here is the tab pane
        // holding both tabs.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        // Hiding the box before the rebuild steps below makes all three take their unticked
        // branches.
        getJfrkmCheckBox().setVisible(false);
        reconfigureSyrdyMenu();
        createSortComboBoxList();
        createBreakComboBoxList();
        // With the box hidden this takes the enable branch, re-enabling any panels that a ticked
        // box had disabled.
        setClearEnabledFalse();
        // The result tab is disabled again; its preview content is cleared only at the start of
        // the next print().
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
    }

    /**
     * 印刷ボタン押下後処理。
     * <ol>
     * <li>画面項目を検証する。<br>
     * NGの場合、エラー表示して終了</li>
     * <li>確認ダイアログ表示<br>
     * YES以外の場合、処理終了</li>
     * <li>印刷結果をクリアする。</li>
     * <li>アプリケーションサービスを実行し、結果をプレビューする。<br>
     * （アプリケーションサービスのメソッド：print）</li>
     * <li>印刷結果のタブを活性にして選択する</li>
     * </ol>
     */
    protected void print() {
        // Verification writes its messages to the shared viewer. The error dialog then reports
        // them, and no request is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("gtjiJmsp.msg.printD", new Object[] {}), MessageManager
                .getMessage("gtjiJmsp.title.printD", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog both return here without touching the preview.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // The old preview is cleared before the service call, so a failing call leaves it
            // cleared rather than showing stale output.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printGtjiJmspList());

            // Reached only when the service call and startPreview both return normally. An
            // exception skips enabling the tab and is only logged, with no dialog shown.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex, "住民税集計表出力中にエラーが発生しました。", new Object[] {});
        }
    }

    /**
     * アプリケーションサービスを実行する。
     * 
     * @return Long
     * @throws IllegalArgumentException
     */
    protected Long printGtjiJmspList() throws IllegalArgumentException {

        // Condition values come from component mapping first. The processing year from the menu
        // and today's date are set afterwards, so they are the final values for those properties.
        GtjiJmspRequest request = mappingToRequest(new GtjiJmspRequest());
        request.setJSyrdy(getSyrdyMenu().getJsyrdy());
        request.setDate(JKDateUtil.getThisDate());

        // The service is looked up from the registry on every print rather than held in a field.
        GtjiJmspAppService service = (GtjiJmspAppService) ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});

        // The returned Long goes straight to PrintPreviewPanel.startPreview in print().
        return service.print(request);
    }

    /**
     * マッピング（POJO-->Request）。
     * 
     * @param <T>
     * @param request
     * @return　T request
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition tab is mapped. Components given mapping property names in this class,
        // such as outputType on the radio group and jfrkmFlg on the check box, supply those
        // request properties.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        return request;
    }

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The non-short-circuit &= runs every check even after one fails, so the viewer collects
		// messages from both checks in one pass.
		boolean result = true;
        // 共通検索項目チェック
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

		// 処理年度単体チェック
		result &= verifyJsyrdy(messageViewer);

		return result;
	}
}
