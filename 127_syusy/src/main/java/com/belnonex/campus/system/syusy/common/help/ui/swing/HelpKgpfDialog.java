/*
 * Runs a modal company-group lookup with two tabs: a search-condition tab and a results tab that
 * starts disabled. The search button verifies the condition panel and copies its fields into a
 * FindKgygpListRequest, capped by maxResults. It passes the request to HelpKgpfAppService, stores
 * the returned list in groupList and shows it in the table. A double-click or the select button
 * maps model row indexes back into groupList, clears cancelFlg and disposes the dialog. Every
 * close path sets cancelFlg instead, so after the modal call returns the caller checks isCancelFlg
 * before reading getSelectedKigyGrpNos or getSelectedKigyGrpNames.
 */
package com.belnonex.campus.system.syusy.common.help.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.common.help.app.HelpKgpfAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKgpfResponse;
import com.belnonex.campus.system.syusy.common.ui.swing.KgroupcdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ヘルプ:企業グループ画面 モーダルダイアログ
 */
public class HelpKgpfDialog
        extends AbstractSearchDialog
        implements StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = -5497700688147470520L;

    /**
     * Preferred widths applied by index to the three table columns in the order they are added:
     * group code, group name, member company names.
     */
    private static final int[] COLSIZE = {90, 140, 460};

    private CPanel bodyContentPane = null;
    private CTabbedPane findKigygrpTabbedPane = null;
    private CPanel findKigygrpPanel = null;
    private CButton findKigygrpButton = null;
    private CButton clearButton = null;
    private CButton closeButton = null;
    private CPanel resultKigygrpPanel = null;
    private CButton selectKigygrpButton = null;
    private CButton backToFindButton = null;
    private CButton closeButton1 = null;
    private JScrollPane kigygrpListPane = null;
    private CListTable<HelpKgpfResponse> kigygrpListTable = null;

    /**
     * Rows chosen by the last selection, held in model-row order; it stays null until a selection
     * is confirmed, and the getters return an empty string in that case.
     */
    private List<HelpKgpfResponse> selectedKgygpList;
    private DefaultListSelectionModel kigygrpListSelectionModel;
    private JSplitPane mainSplitPane = null;
    private MessagePanel messagePanel = null;
    private CItemLabel kigyGrupItemLabel = null;
    private MultiSearchFieldPanel kgygpnamMultiSearchFieldPanel = null;
    /**
     * The list passed to the table by setKgygpList, so a table model index is also an index into
     * this list; setSelectedKigygrpList depends on that alignment.
     */
    private List<HelpKgpfResponse> groupList = new ArrayList<HelpKgpfResponse>();

    /**
     * 最大検索数。
     */
    private int maxKgygpCount;

    /** 共通検索項目パネル「企業グループコード」。 */
    private KgroupcdVariousPanel kgroupcdVariousPanel;

    /** 検索結果制限者。 */
    private FindResultLimitter findResultLimitter;

    /** 選択せずにダイアログを閉じたことを示すフラグ。 */
    private boolean cancelFlg;

    /**
     * This is the default constructor
     */
    public HelpKgpfDialog() {
        // Each constructor builds the whole component tree through initialize once the superclass
        // dialog exists.
        super();
        initialize();
    }

    /**
     * This is the constructor with an owner frame
     */
    public HelpKgpfDialog(Frame f) {
        super(f);
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(798, 647);
        // Building the content pane lazily creates every panel, the table and the message panel,
        // so the message viewer and the result table exist before the calls below use them.
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        // This default close operation disposes the window, and the window listener below also
        // records the close as a cancel.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "kigygroup.window.title"));

        // Starts in single-row mode; a caller may switch to MULTI, and then the select button
        // passes every selected model row to selectKigygrpAt.
        setSelectionMode(SearchResultSelectionMode.SINGLE);

        // Sent to the service as maxResults in mappingToRequest; it is separate from the limiter's
        // maximum, which comes from the user environment.
        setMaxKgygpCount(100);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // 閉じるフラグをON
                setCancelFlg(true);
                dispose();
            }
        });

        // The limiter takes its maximum from getFindMaxCount, which reads the "findcount" setting
        // from the current user's environment when the dialog is built.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());

    }

    /**
     * {@inheritDoc}
     */
    public String getSelectedResult() {
        // The dialog's search result is the comma-joined group codes of the confirmed selection,
        // or an empty string when nothing was selected.
        return getSelectedKigyGrpNos();
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the search-condition panel is checked, and the viewer is cleared first so that just
        // this run's messages are shown.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[]{
                getFindKigygrpPanel(),
        });

    }

    /**
     * This method initializes findKigygrpTabbedPane
     *
     * @return javax.swing.JTabbedPane
     */
    protected CTabbedPane getFindKigygrpTabbedPane() {
        if (findKigygrpTabbedPane == null) {
            findKigygrpTabbedPane = new CTabbedPane();
            findKigygrpTabbedPane.setLocation(new Point(1, 1));
            findKigygrpTabbedPane.addTab("helpkgpf.title.maintab", null, getFindKigygrpPanel(), null);
            findKigygrpTabbedPane.addTab("kigygroup.tab.title", null, getResultKigygrpPanel(), null);

            // Index 1 is the results tab; it stays unusable until a search returns at least one
            // row and is disabled again by the clear button.
            findKigygrpTabbedPane.setEnabledAt(1, false);

        }
        return findKigygrpTabbedPane;
    }

    /**
     * This method initializes findKigygrpPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getFindKigygrpPanel() {
        if (findKigygrpPanel == null) {
            findKigygrpPanel = new CPanel();
            // The panel is placed in the tabbed pane above, and that pane decides which tab
            // component is displayed.
            findKigygrpPanel.setVisible(false);
            findKigygrpPanel.add(getCloseButton(), null);
            findKigygrpPanel.add(getClearButton(), null);
            findKigygrpPanel.add(getFindKigygrpButton(), null);
            findKigygrpPanel.add(getKigyGrupItemLabel(), null);
            findKigygrpPanel.add(getKgroupcdVariousPanel(), null);
            findKigygrpPanel.add(getKgygpnamMultiSearchFieldPanel(), null);
        }
        return findKigygrpPanel;
    }

    /**
     * This method initializes findKigygrpButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getFindKigygrpButton() {
        if (findKigygrpButton == null) {
            findKigygrpButton = new CButton();
            // The search button and the select button share the same position, each on its own
            // tab.
            findKigygrpButton.setLocation(new Point(624, 492));

            findKigygrpButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findKigygrpButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    executeFindKigygrpAction();

                }
            });
        }
        return findKigygrpButton;
    }

    /**
     * 企業グループ検索ボタンのアクション
     */
    protected void executeFindKigygrpAction() {

        // Clears old messages before verifying, so a retry does not show errors from earlier
        // attempts.
        getMessageViewer().clear();
        if (!this.verify(getMessageViewer())) {
            // Stops when verification fails, so the service is never called with invalid
            // conditions.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The result is stored and shown before it is checked for emptiness, so an empty search
        // also replaces an earlier result in the table.
        setKgygpList(findGroupList());

        // With no hits, an error is shown and the dialog stays on the search tab; the results tab
        // keeps whatever enabled state it already had.
        if (getResultKgygpList().size() == 0) {
            HelpKgpfDialog.this.addErrorMessage(this, MessageManager.getMessage("kigyGrpcd.msg.nogrpcd"));
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }
        // The results tab is enabled first and then selected, so the user lands on the new rows.
        getFindKigygrpTabbedPane().setEnabledComponent(getResultKigygrpPanel(), true);
        // 検索結果へタブを切り替える。
        getFindKigygrpTabbedPane().setSelectedComponent(getResultKigygrpPanel());
    }

    /**
     * 業務ロジックのメソッドを呼び出します。
     *
     * @return 業務ロジックを実行した結果得られるJavaBeans
     */
    protected List<HelpKgpfResponse> findGroupList() {
        // The service is looked up in the application registry on every search, not kept in a
        // field.
        HelpKgpfAppService helpKgpfService = (HelpKgpfAppService) ApplicationServiceRegistry.getServiceObject(HelpKgpfAppService.class);
        FindKgygpListRequest request = mappingToRequest(new FindKgygpListRequest());
        return helpKgpfService.findKgygpList(request);
    }

    /**
     * メインパネルの内容をリクエストにします。
     *
     * @throws IllegalArgumentException コンポーネント値のリクエストへの転記に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Each component on the search panel is copied into the request under its mapped
            // property name; for example, the group-name field maps to "kgygpnam".
            SwingUtil.mappingComponentsToRequest(request, getFindKigygrpPanel().getComponents());
            // Sets maxResults by property name, so the request type must expose a writable
            // "maxResults" property.
            PropertyUtil.setProperty(request, "maxResults", getMaxKgygpCount());
            return request;
        } catch (Exception e) {
            // Any failure during mapping or setting a property is rethrown as
            // IllegalArgumentException, keeping the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 検索結果の企業グループリストを画面に設定します。
     *
     * @param resultKgygpList
     */
    protected void setKgygpList(List<HelpKgpfResponse> resultKgygpList) {

        // When the limiter's adjust call returns false, an excess message naming the limiter's
        // maximum is queued; the list is still stored and displayed afterwards.
        if (!findResultLimitter.adjust(resultKgygpList)) {
            addErrorMessage(null, "excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }

        groupList = resultKgygpList;
        // The table and groupList refer to the same list object, which keeps model indexes and
        // list positions in step.
        getResultListTable().setDataList(groupList);

        // 検索件数表示
        displayFindResultCount(resultKgygpList.size());
    }

    /**
     * 検索された企業Beanリストを取得します。
     *
     * @return 企業Beanリスト
     */
    protected List<HelpKgpfResponse> getKgygpList() {
        return groupList;
    }

    /**
     * 件数をタイトルボーダーに表示します。
     *
     * @param count 件数
     */
    protected void displayFindResultCount(int count) {
        // The cast is valid only because getKigygrpListPane installs a TitledBorder; the title and
        // its black color are replaced on every search.
        TitledBorder b = ((TitledBorder) getKigygrpListPane().getBorder());
        b.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        b.setTitleColor(Color.BLACK);
    }

    /**
     * This method initializes clearButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(540, 492));

            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 検索結果へのタブを非表示
                    getFindKigygrpTabbedPane().setEnabledAt(1, false);
                    // 画面のクリア
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes closeButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));

            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 閉じるフラグをON
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * This method initializes resultKigygrpPanel
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getResultKigygrpPanel() {
        if (resultKigygrpPanel == null) {
            resultKigygrpPanel = new CPanel();
            resultKigygrpPanel.add(getKigygrpListPane(), null);
            resultKigygrpPanel.add(getCloseButton1(), null);
            resultKigygrpPanel.add(getBackToFindButton(), null);
            resultKigygrpPanel.add(getSelectKigygrpButton(), null);
        }
        return resultKigygrpPanel;
    }

    /**
     * This method initializes selectKigygrpButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getSelectKigygrpButton() {
        if (selectKigygrpButton == null) {
            selectKigygrpButton = new CButton();
            selectKigygrpButton.setLocation(new Point(624, 492));

            selectKigygrpButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);

            // Disabled at first; the selection-model listener turns it on only while a row is
            // selected.
            selectKigygrpButton.setEnabled(false);

            selectKigygrpButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // Passes model rows, not view rows, so the indexes still match groupList if
                    // the table view is reordered.
                    selectKigygrpAt(getResultListTable().getSelectedModelRows());

                }
            });

        }
        return selectKigygrpButton;
    }

    /**
     * This method initializes backToFindButton
     *
     * @return javax.swing.JButton
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();

            backToFindButton.setMessage("helpkgpf.button.findback");

            backToFindButton.setLocation(new Point(465, 492));
            backToFindButton.setSize(new Dimension(150, 24));

            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 検索条件へのタブへ切り替え
                    getFindKigygrpTabbedPane().setSelectedComponent(getFindKigygrpPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * This method initializes closeButton1
     *
     * @return javax.swing.JButton
     */
    protected CButton getCloseButton1() {
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            closeButton1.setLocation(new Point(9, 492));

            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

            closeButton1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 閉じるフラグをON
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return closeButton1;
    }

    /**
     * This method initializes kigygrpListPane
     *
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getKigygrpListPane() {
        if (kigygrpListPane == null) {
            kigygrpListPane = new JScrollPane();
            kigygrpListPane.setBounds(new Rectangle(3, 3, 778, 482));
            // The initial title shows a count of 0 formatted from the "find.message.count"
            // template, and it must stay a TitledBorder for displayFindResultCount to work.
            kigygrpListPane.setBorder(BorderFactory.createTitledBorder(null, String.format(MessageManager.getMessage("find.message.count"), 0), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            kigygrpListPane.setViewportView(getResultListTable());
        }
        return kigygrpListPane;
    }

    /**
     * {@inheritDoc}
     */
    public CListTable<HelpKgpfResponse> getResultListTable() {
        if (kigygrpListTable == null) {
            kigygrpListTable = new CListTable<HelpKgpfResponse>();
            kigygrpListTable.setMinimumSize(new Dimension(668, 90));
            // With automatic column sizing off, the preferred widths from COLSIZE set at the end
            // of this method decide the layout.
            kigygrpListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            kigygrpListTable.setEnabled(true);
            kigygrpListTable.setRequestFocusEnabled(true);
            kigygrpListTable.setOpaque(true);
            kigygrpListTable.setColumnSelectionAllowed(false);

            // This setting is overridden later by setSelectionMode, which initialize calls with
            // SINGLE.
            kigygrpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            kigygrpListTable.setShowGrid(true);
            kigygrpListTable.setShowHorizontalLines(true);
            kigygrpListTable.setShowVerticalLines(true);

            kigygrpListTable.setUseStripe(true);
            kigygrpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Installs the shared selection model so that its listener can enable or disable the
            // select button.
            kigygrpListTable.setSelectionModel(getKigygrpListSelectionModel());
            kigygrpListTable.setAutoResizeColumnWidth(false);
            kigygrpListTable.addItem("kigygroup.column.title1", "kgroupcd");
            kigygrpListTable.addItem("kigygroup.column.title2", "kgynamC");
            // The third column is computed rather than read from a single property: it collects
            // each member SKigyo's kignamR and joins them with ", ".
            kigygrpListTable.addItem("kigygroup.column.title3", new DefaultPropertyOperator<HelpKgpfResponse>("") {
                public Object getProperty(HelpKgpfResponse data) {
                    List<String> kigyoList = new ArrayList<String>();
                    // A group with a null company list yields an empty list to join, not an
                    // exception.
                    if (data.getKigyos() != null) {
                        for (SKigyo sKigyo : data.getKigyos()) {
                            kigyoList.add(sKigyo.getKignamR());
                        }
                    }
                    return StringUtil.collectionToDelimitedList(kigyoList, ", ");
                }
            }, false, null);

            // A double-click on a row reaches selected(), which confirms that row just as the
            // select button does.
            kigygrpListTable.addListDClickListener(this);
            // Relies on exactly three columns having been added above, one for each COLSIZE entry.
            for (int i = 0; i < COLSIZE.length; i++) {
                kigygrpListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kigygrpListTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // A double-click confirms a single row even in MULTI mode; for example, model index 2
        // becomes new int[]{2} and selects groupList.get(2).
        selectKigygrpAt(new int[]{e.getModelIndex()});
    }

    /**
     * Rebuilds the selection from scratch on each call by looking up each index in groupList; an
     * index outside that list throws.
     */
    protected void setSelectedKigygrpList(int[] indexList) {
        selectedKgygpList = new ArrayList<HelpKgpfResponse>();
        for (int i = 0; i < indexList.length; i++) {
            selectedKgygpList.add(getKgygpList().get(indexList[i]));
        }
    }

    protected List<HelpKgpfResponse> getSelectedKigygrpList() {
        return selectedKgygpList;
    }

    /**
     * リスト選択を確定します。
     *
     * @param kigyoListIndex 選択行インデックス
     */
    protected void selectKigygrpAt(int[] kigyoListIndex) {
        // The selection is stored and the cancel flag cleared before dispose, so both are set by
        // the time the modal call returns to the caller.
        setSelectedKigygrpList(kigyoListIndex);
        // 閉じるフラグをOFF
        setCancelFlg(false);
        dispose();
    }

    protected DefaultListSelectionModel getKigygrpListSelectionModel() {
        if (kigygrpListSelectionModel == null) {
            kigygrpListSelectionModel = new DefaultListSelectionModel();
            kigygrpListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores intermediate events while the user is still dragging and reacts only
                    // to the settled selection.
                    if (!e.getValueIsAdjusting()) {
                        // 選択行が無い場合は選択ボタンの使用を不可とします。
                        int index = getResultListTable().getSelectedRow();
                        // getSelectedRow returns -1 when no row is selected, which keeps the
                        // select button disabled.
                        if (index == -1) {
                            getSelectKigygrpButton().setEnabled(false);
                        } else {
                            getSelectKigygrpButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return kigygrpListSelectionModel;
    }

    /**
     * This method initializes bodyContentPane
     *
     * @return javax.swing.JPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            // The split pane holds both the tabbed pane and the message panel, so this single call
            // builds the whole visible layout.
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 選択された企業の企業グループコードを取得します。
     *
     * @return 選択された企業の企業グループコード
     */
    public String getSelectedKigyGrpNos() {

        // カンマ区切り文字列でリターン
        if (getSelectedKigygrpList() != null) {
            // Collects the kgroupcd values in the same order as the confirmed rows and joins them
            // with a comma.
            int size = getSelectedKigygrpList().size();
            String[] kgroupcds = new String[size];
            for (int i = 0; i < size; i++) {
                kgroupcds[i] = getSelectedKigygrpList().get(i).getKgroupcd();
            }
            return StringUtil.stringArrayToDelimitedList(kgroupcds, ",");
        }
        return "";
    }

    /**
     * 選択された企業の企業グループ名を取得します。
     *
     * @return 選択された企業の企業グループ名
     */
    public String getSelectedKigyGrpNames() {

        // Same pattern as the code getter: null selection gives "", otherwise the kgynamC values
        // joined with a comma.
        if (getSelectedKigygrpList() == null) {
            return "";
        }
        int size = getSelectedKigygrpList().size();
        String[] kgynamCs = new String[size];
        for (int i = 0; i < size; i++) {
            kgynamCs[i] = getSelectedKigygrpList().get(i).getKgynamC();
        }
        return StringUtil.stringArrayToDelimitedList(kgynamCs, ",");

    }

    /**
     * クリアボタン押下時のアクションを実行します。
     */
    public void clear() {
        // Passes the dialog's own components to SwingUtil.clearState, which resets their state.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 件数をタイトルボーダーに表示します。<br>
     * 最大ヒット数以上は強調表示します。
     *
     * @param count 件数
     */
    protected void displayResultKgygrpCount(int count) {
        TitledBorder b = ((TitledBorder) getKigygrpListPane().getBorder());

        if (count >= getMaxKgygpCount()) {
            b.setTitle(String.format(MessageManager.getMessage("find.message.maxover"), findResultLimitter.getFindMaxCount()));
            b.setTitleColor(Color.RED);
        } else {
            b.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
            b.setTitleColor(Color.BLACK);
        }
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(790, 613));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(5);
            // The divider sits at 552 pixels, giving the tabs the top area and the message panel
            // the strip below.
            mainSplitPane.setDividerLocation(552);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKigygrpTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer; getMessageViewer in the search
            // action relies on this, and it happens during initialize.
            setMessageViewer(messagePanel);

        }
        return messagePanel;
    }

    /**
     * {@inheritDoc}
     */
    public void setSelectionMode(SearchResultSelectionMode selectionMode) {
        // Only SINGLE and MULTI change the table; any other mode leaves the current selection mode
        // unchanged.
        if (selectionMode == SearchResultSelectionMode.SINGLE) {
            getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == SearchResultSelectionMode.MULTI) {
            getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    /**
     * This method initializes kigyGrupItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKigyGrupItemLabel() {
        if (kigyGrupItemLabel == null) {
            kigyGrupItemLabel = new CItemLabel();
            kigyGrupItemLabel.setBounds(new Rectangle(6, 6, 81, 21));

            kigyGrupItemLabel.setMessage("kigygroup.column.title1");

        }
        return kigyGrupItemLabel;
    }

    /**
     * This method initializes kgroupcdVariousPanel
     *
     * @return com.belnonex.campus.system.syusy.common.ui.swing.KgroupcdVariousPanel
     */
    protected KgroupcdVariousPanel getKgroupcdVariousPanel() {
        if (kgroupcdVariousPanel == null) {
            kgroupcdVariousPanel = new KgroupcdVariousPanel();
            kgroupcdVariousPanel.setBounds(new Rectangle(93, 6, 400, 22));
            // The panel's own search button is hidden because this dialog is itself the search
            // screen.
            kgroupcdVariousPanel.setSearchButtonVisible(false);
            // Limits the code condition to the FORWARD and FROMTO input modes.
            kgroupcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[]{
                            SearchConditionInputMode.FORWARD,
                            SearchConditionInputMode.FROMTO}
            );
        }
        return kgroupcdVariousPanel;
    }

    /**
     * This method initializes kgygpnamMultiSearchFieldPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getKgygpnamMultiSearchFieldPanel() {
        if (kgygpnamMultiSearchFieldPanel == null) {
            kgygpnamMultiSearchFieldPanel = new MultiSearchFieldPanel();

            // Name searches default to partial matching.
            kgygpnamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);

            kgygpnamMultiSearchFieldPanel.setLocation(new Point(3, 30));
            kgygpnamMultiSearchFieldPanel.setSize(new Dimension(445, 26));

            kgygpnamMultiSearchFieldPanel.setLabelText("kigygroup.search.label");
            kgygpnamMultiSearchFieldPanel.getSearchTextField().setName(MessageManager.getMessage("kigygroup.search.label"));
            // This property name is the key SwingUtil uses to copy the field into the request.
            kgygpnamMultiSearchFieldPanel.setMappingToPropertyName("kgygpnam");
            kgygpnamMultiSearchFieldPanel.setToolTipText("helpkgpf.label.variousmatch");

        }
        return kgygpnamMultiSearchFieldPanel;
    }

    /**
     * 閉じるフラグを設定します。
     *
     * @param cancelFlg 閉じるフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set true by every close path and false only by selectKigygrpAt; it is false by default
        // until one of these runs.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 閉じるフラグを取得します。
     *
     * @return 閉じるフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 最大ヒット数
     */
    public int getMaxKgygpCount() {
        return maxKgygpCount;
    }

    /**
     * 最大ヒット数を設定します。
     */
    public void setMaxKgygpCount(int maxKgygpCount) {
        this.maxKgygpCount = maxKgygpCount;
    }

    /**
     * 検索された企業Beanリストを取得します。
     *
     * @return 企業Beanリスト
     */
    protected List<HelpKgpfResponse> getResultKgygpList() {
        return groupList;
    }

    /**
     * 検索結果の最大表示件数を取得します。
     *
     * @return 最大表示件数
     */
    protected Integer getFindMaxCount() {
        // Read from the current user's environment under the UNYOU_SYUSYOKU category with key
        // "findcount"; only the limiter constructor in initialize uses it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "findcount");
    }

}
