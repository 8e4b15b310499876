/*
 * Swing screen that collects search, affiliation, detail, output, sort and print conditions on one
 * tab and, after a confirmed print, shows the generated report on a second tab. The whole
 * component tree is built lazily through the protected getters, starting from getBodyTabbedPane in
 * initialize. print runs verify, then printGtjiSkjpList, which copies the panels into a
 * GtjiSkjpRequest through mappingToRequest and passes it to the application service; the returned
 * id goes to the preview panel. The processing-year combo box is filled from the superclass's
 * processing-year menu: once at construction, then reselected on each clear.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.ui.swing.GtjiKyhpPanel;
import com.belnonex.campus.system.kyuyo.gtji.skjp.app.GtjiSkjpAppService;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 給与控除一覧表画面
 */
public class GtjiSkjpPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /**
     * Private, so only this class uses it; print logs exceptions from report generation here.
     */
    private static final Logger logger = Logger.getLogger(GtjiKyhpPanel.class);

    private static final long serialVersionUID = -756178257849848918L;

    /**
     * bodyTabbedPane
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 条件入力パネル
     */
    private CPanel conditionPanel;

    /**
     * 印刷プレビューパネル
     */
    private PrintPreviewPanel outputResultPanel;

    /**
     * 個人毎の検索条件パネル
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 詳細条件パネル
     */
    private CPanel syosaiinfoPanel;

    /**
     * ソートパネル
     */
    private SortPanel sortPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 印刷ボタン
     */
    private CButton printButton;

    /**
     * 出力条件パネル
     */
    private CPanel outputinfoPanel;

    /**
     * 集計単位取得パネル
     */
    private SyukeitanigetPanel syukeitanigetPanel;

    /**
     * 印刷パネル
     */
    private PrintPanel printPanel;

    /**
     * 所属コンポーネント群を含むパネル
     */
    private CPanel syozkInfoPanel;

    /**
     * 所属パネル
     */
    private SyozkPanel syozkPanel;

    /**
     * 身分パネル
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 常勤非常勤情報パネル
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 在職区分パネル
     */
    private ZaisykknPanel zaisykknPanel;

    /**
     * 計算項目コンボボックス
     */
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;

    /**
     * 処理対象年度パネル
     */
    private JsyrdyComboBox syoritdyComboBox;

    /**
     * 処理対象年度ラベル
     */
    private CItemLabel syoritdyLabel;

    /**
     * This is the default constructor.
     */
    public GtjiSkjpPanel() {
        // The superclass must be built first, because setSyoritdyComboBoxItem reads its
        // processing-year menu.
        super();
        // Building the layout creates the year combo box before the next line fills it, though the
        // lazy getter would also create it on demand.
        initialize();
        // Fills the year choices once; later clears only reselect the menu year and do not reload
        // this list.
        setSyoritdyComboBoxItem();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        // Asking for the tab pane creates every child panel through the chain of lazy getters.
        this.add(getBodyTabbedPane(), null);

        // ソート項目リストを作成
        createSortSyozkComboBoxList();
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation, like every getter here: the first call builds and configures the
        // component, and later calls return the same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            // The condition tab is added first, so it is the tab shown at start.
            bodyTabbedPane.addTab("gtjiskjp.title.conditon", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("gtjiskjp.title.result", null, getOutputResultPanel(), null);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab stays disabled until print produces a preview; clear disables it
            // again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getOutputResultPanel()), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // Children use absolute bounds, so the order of adding affects only the Swing z-order, not
        // placement.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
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
     * This method initializes outputResultPanel
     * 
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            // Its fields are copied into the request by mappingToRequest, and verify also runs its
            // own check.
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            // Sits between the affiliation panel at x=9 and the output panel at x=629; all three
            // share y=80 and a 304×297 size.
            syosaiinfoPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.setTitleLetterMessage("gtjiskjp.title.detailinfo");
            // The zaisykknPanel field is not added here or anywhere else in this class.
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            // Its items are replaced in full by createSortSyozkComboBoxList.
            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 379, 459, 48));
        }
        return sortPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("gtjiskjp.button.clear");
            clearButton.setFocusable(false);
            // Shares y=513 with the print button at x=783; 699+75 leaves a 9-pixel gap before it.
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Resets every condition and disables the result tab; see clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes printButton
     * 
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Set before the message and listener; this flags the button as a print action for
            // CButton.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("gtjiskjp.button.print");
            printButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs validation, confirmation and report generation on the event thread.
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * This method initializes outputinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            // The output conditions are stacked inside it at y=15, 42 and 69.
            outputinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 297));
            outputinfoPanel.setTitleLetterMessage("gtjiskjp.title.outputinfo");
            
            // 処理対象年度パネル
            outputinfoPanel.add(getSyoritdyLabel(), null);
            // Mapped as "jsyrdy", but this panel is not one of those passed to mappingToRequest,
            // so printGtjiSkjpList sets the year itself.
            outputinfoPanel.add(getSyoritdyComboBox(), null);
            
            // 計算項目パネル
            outputinfoPanel.add(getKsnkmkcdPanel(), null);

            
            // 集計単位取得パネル
            outputinfoPanel.add(getSyukeitanigetPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * This method initializes syoritdyLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyoritdyLabel() {
        if (syoritdyLabel == null) {
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            // The combo box's name comes from this text, so the message is set when the label is
            // created.
            syoritdyLabel.setMessage("gtjijkjp.ilabel.syoritdy");
        }
        return syoritdyLabel;
    }

    /**
     * This method initializes syukeitanigetPanel
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel
     */
    protected SyukeitanigetPanel getSyukeitanigetPanel() {
        if (syukeitanigetPanel == null) {
            // Its affiliation-radio listener below rebuilds the sort list.
            syukeitanigetPanel = new SyukeitanigetPanel(true);
            syukeitanigetPanel.setBounds(new java.awt.Rectangle(6, 69, 286, 76));
            syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each radio action empties the sort combo box and adds back the same seven
                    // fixed items; the choice of unit does not change the list.
                    createSortSyozkComboBoxList();
                }
            });
        }
        return syukeitanigetPanel;
    }

    /**
     * This method initializes printPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Also mapped into the request; it spans the full 924-pixel width under the sort
            // panel.
            printPanel.setBounds(new java.awt.Rectangle(9, 429, 924, 51));
        }
        return printPanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // Only the affiliation panel is placed inside; mappingToRequest maps this wrapper, and
            // through it the affiliation fields.
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // Limits which affiliation types the panel shows; the fiscal-year spinner below then
            // uses the era type from JKDateUtil.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Resets the new panel to its initial values before first display.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // Shares the detail panel with jyokinknPanel, which sits below it at y=42.
            mibunCdPanel.setLocation(new java.awt.Point(6, 15));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes syoritdyComboBox
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new java.awt.Rectangle(93, 15, 201, 21));
            // Marks the combo box as required, and setName gives it the label text as its display
            // name.
            syoritdyComboBox.setInputRequired(true);
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // Calling getSyoritdyLabel here creates the label if it does not exist yet, so the
            // order of construction is safe.
            syoritdyComboBox.setName(getSyoritdyLabel().getText());
        }
        return syoritdyComboBox;
    }
    
    /**
     * This method initializes ksnkmkcdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel
     */
    protected KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        if (ksnkmkcdPanel == null) {
            // Only the compute-item combo box is used; the second combo box is hidden and the
            // first is widened to the same 201 pixels as the year combo box.
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel(1);
            ksnkmkcdPanel.setSize(new java.awt.Dimension(287, 21));
            ksnkmkcdPanel.setLocation(new java.awt.Point(6, 42));
            ksnkmkcdPanel.getKsnkmkcdComboBox().setSize(new java.awt.Dimension(201, 21));
            ksnkmkcdPanel.getKskmsycdComboBox().setVisible(false);
            // Limits the compute-item list to codes kept by this filter; see the filter below.
            ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, new Filter<Code>(){
                public boolean accept(Code code) {
                    // A code is kept only if cdkan04 is non-empty and equals the individual-fixed
                    // detail type, and cdkan01 is non-empty and equals either the allowance or the
                    // deduction payment type. Example: cdkan04 equal to MEISAISYUBETSU_KOJINKOTEI
                    // and cdkan01 equal to SHIHARAI_KOJO gives true; an empty cdkan04 or any other
                    // cdkan01 falls through to false.
                    if (!StringUtil.isEmpty(code.getCdkan04())) {
                        if (KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.valueEquals(code.getCdkan04())) {
                            boolean isTeateOrKojo = KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01());
                            // The |= combines the two checks; each check is still evaluated.
                            isTeateOrKojo |= KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01());
                            if (!StringUtil.isEmpty(code.getCdkan01()) && isTeateOrKojo) {
                                return true;    
                            }
                        }
                    }
                    return false;
                }
            });
        }
        return ksnkmkcdPanel;
    }

    /**
     * {@inheritDoc}
     */
    public GtjiSkjpAppService getGtjiSkjpAppService() {
        // Looked up in the registry on every call; no reference is kept.
        return (GtjiSkjpAppService) ApplicationServiceRegistry.getServiceObject(GtjiSkjpAppService.class);
    }
    
    /**
     * 給与対象対象年度アプリケーションサービス
     * @return JSyrdyAppService JSyrdyAppService
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // Also looked up on every call.
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }
    
    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Clears state across all child components first; the steps below then restore what this
        // screen needs.
        SwingUtil.clearState(this.getComponents());
        getMessageViewer().clear();
        // The processing-year menu is refreshed before the year combo box is reselected from it at
        // the end.
        reconfigureSyrdyMenu();
        // The sort combo box is rebuilt so it again holds the seven default items.
        createSortSyozkComboBoxList();
        // Any earlier preview can no longer be reached until the next successful print.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);
        // Must come after clearState, so the combo box ends up showing the menu year rather than
        // whatever the reset left there.
        initSyoritdyComboBox();
    }

    /**
     * ソート＆指定順所属コンボボックスリストを作成
     */
    protected void createSortSyozkComboBoxList() {
        // Emptied first; without this, each call would add the seven items again.
        getSortPanel().getSortComboBox().removeAllItems();
        // 設置一覧
        SortItem sortItem1 = new SortItem("jagmtr.ksetticd", MessageManager
                .getMessage("gtjiskjp.sort.settiCd"));
        // 兼務先１
        SortItem sortItem2 = new SortItem("jagmtr.ksyzkcd1", MessageManager
                .getMessage("gtjiskjp.sort.syozkcd1"));
        // 兼務先２
        SortItem sortItem3 = new SortItem("jagmtr.ksyzkcd2", MessageManager
                .getMessage("gtjiskjp.sort.syozkcd2"));
        // 兼務先３
        SortItem sortItem4 = new SortItem("jagmtr.ksyzkcd3", MessageManager
                .getMessage("gtjiskjp.sort.syozkcd3"));
        // 兼務先４
        SortItem sortItem5 = new SortItem("jagmtr.ksyzkcd4", MessageManager
                .getMessage("gtjiskjp.sort.syozkcd4"));
        // 兼務先５
        SortItem sortItem6 = new SortItem("jagmtr.ksyzkcd5", MessageManager
                .getMessage("gtjiskjp.sort.syozkcd5"));
        // 給与システム社員番号
        SortItem sortItem7 = new SortItem("jagmtr.kysykNo", MessageManager
                .getMessage("gtjiskjp.sort.kysykNo"));

        // The array order is the order the items appear in the sort combo box.
        getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6,
                sortItem7 });

    }
    
    /**
     * 印刷
     * 
     */
    protected void print() {
        // verify has already loaded the message viewer, and the dialog reports those errors.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gtjiskjp.msg.printD"), MessageManager.getMessage("gtjiskjp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels without changing the
        // screen.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The old preview is cleared before generation, so a failure below leaves the preview
            // empty rather than stale.
            getOutputResultPanel().clear();
            // The Long id returned by the service is what the preview panel loads.
            getOutputResultPanel().startPreview(printGtjiSkjpList());
            // The result tab is enabled and selected only after startPreview returns without an
            // exception.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
        } catch (Exception ex) {
            // Every exception, including the IllegalArgumentException from mappingToRequest, is
            // caught here and only logged; the screen stays on the condition tab.
            logger.error(ex, "給与基本支給･控除一覧表出力中にエラーが発生しました。");
        }
    }
    
    /**
     * 即時一括印刷
     */
    protected Long printGtjiSkjpList() throws IllegalArgumentException {
        // Fills the request from the condition panels; the fixed values set below follow the
        // mapping.
        GtjiSkjpRequest request = mappingToRequest(new GtjiSkjpRequest());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // The year comes from the year combo box, not from the menu, so the user may choose the
        // previous year offered by setSyoritdyComboBoxItem.
        request.setJSyrdy(getSyoritdyComboBox().getSelectedJSyrdy());
        // The effective reference date is the selected year's kijunDy.
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        // Keys are the four in-service division values, each with an empty string as its value, so
        // all four statuses are passed to the service.
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
        request.setUseZaisykkn(useZaisykkn);
        // Returns the id that print hands to the preview panel.
        return getGtjiSkjpAppService().print(request);
    }
    
    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Each panel is mapped in a separate call with its own component subtree; the output
            // panel as a whole is not among them.
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getKojinFindConditionBasePanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyozkInfoPanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyosaiinfoPanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSortPanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getPrintPanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getKsnkmkcdPanel() });
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getSyukeitanigetPanel() });
            // The same object passed in is returned, now filled.
            return request;
        } catch (Exception ex) {
            // Wraps any mapping failure, so callers see only IllegalArgumentException with the
            // cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    protected boolean verify() {
        // Clears old messages first, so only the errors of this attempt are shown.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 入力チェック
     * メッセージをmessageViewerに設定します。
     *
     * @param messageViewer メッセージビューア
     * @return 入力内容が正常の場合trueを、異常の場合falseを返す
     */
    public boolean verify(MessageViewer messageViewer) {

        // Each check below sets result without returning early, so every error is collected in one
        // pass.
        boolean result = true;

        // Assumes the first menu of the menu bar is the SyrdyMenu; the cast fails if it is not.
        SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
        // With no processing year chosen in the menu, there is nothing to print against.
        if (syrdyMenu.getJsyrdy() == null) {
            messageViewer.addMessage(
                    MessageUtil.createMessage(null,
                            MessageManager
                                    .getMessage("gtjiskjp.notfound.togsyflg.error"),
                            MessageLevel.ERROR));
            result = false;
        }

        // The search panel adds its own messages to the same viewer.
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        // Index 0 counts as not chosen, as does -1 when nothing is selected.
        if (getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedIndex() <= 0) {
            messageViewer.addMessage(MessageUtil.createMessage(
                          getKsnkmkcdPanel().getKsnkmkcdComboBox(),
                          MessageManager.getMessage("input.required.message", MessageManager.getMessage("jHdkji.ksnkmkcd")),
                          MessageLevel.ERROR));
            result = false;
        }
        
        return result;
    }

    /**
     * 処理対象年度コンボボックスの初期化
     */
    protected void setSyoritdyComboBoxItem() {
        // Reads the menu year; with none, the combo box is left empty.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        // Emptied before any early return, so an earlier list never survives.
        getSyoritdyComboBox().removeAllItems();
        if (jsyrdy == null) {
            return;
        }
        JSyrdyRequest request = new JSyrdyRequest();
        try {
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            // Parsing allows the previous year to be computed. Example: "05" parses to 5, giving
            // {"4", "05"}; the current year keeps its original string, while the previous year
            // loses any leading zero.
            Integer syorinen = Integer.parseInt(syorinenStr);
            request.setSyorinens(new String[] {String.valueOf(syorinen - 1), syorinenStr });
        } catch (NumberFormatException e) {
            // A non-numeric year leaves the combo box empty, with no lookup set.
            return;
        }
        // The combo box loads the years that match the two year strings, then selects the menu
        // year.
        getSyoritdyComboBox().setFindJSyrdy(request);
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }

    /**
     * 処理対象年度コンボボックスを処理対象年度メニューの値で選択
     */
    protected void initSyoritdyComboBox() {
        // Only selects an item; the list loaded at construction is not reloaded.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        if (jsyrdy == null) {
            // Without a menu year, the current selection is left unchanged.
            return;
        }
        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }
}
