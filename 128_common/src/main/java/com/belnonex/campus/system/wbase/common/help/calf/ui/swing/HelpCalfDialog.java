/*
 * Runs a modal search for schedule entries by code and by partial name. It shows the hits in a
 * table on a second tab and returns the chosen codes as one comma-separated string. The Find
 * button drives findAction, which checks the condition panel, maps it to a FindCalndRequest, and
 * calls CalndAppService through the registry. It then passes the list through findResultLimitter
 * and fills the table. The Select button, or the CListSelectedListener callback registered on the
 * table, writes codes into calndCdList and disposes the dialog. getSelectedResult reads that list
 * afterwards. Each component getter builds its component on first call and returns the same
 * instance after that.
 */
package com.belnonex.campus.system.wbase.common.help.calf.ui.swing;

import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.sched.app.CalndAppService;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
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
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.wbase.common.ui.swing.CalndCdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 行事予定検索ダイアログクラス。
 * 
 */
public class HelpCalfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(HelpCalfDialog.class);
    
    /** serialVersionUID */
    private static final long serialVersionUID = -136922488999012934L;

    /** The main content pane. */
    private CPanel mainContentPane;

    /** The main split pane. */
    private JSplitPane mainSplitPane;

    /** The main tabbed pane. */
    private CTabbedPane mainTabbedPane;

    /** The message panel. */
    private MessagePanel messagePanel;
    
    /** 検索条件を格納するパネル。 */
    private CPanel conditionPanel;
    
    /** 検索結果を格納するパネル。 */
    private CPanel resultPanel;

    /** オプションボタン：検索。 */
    private CButton findButton;
    
    /** オプションボタン：クリア。 */
    private CButton clearButton;
    
    /** オプションボタン：閉じる。 */
    private CButton findCloseButton;

    /** 行事予定リストのデータを表示するテーブル。 */
    private CListTable<FindCalndResponse> calndListTable; 

    /** スクロール可能にするための行事予定リストのコンテナ。 */
    private CTableScrollPane calndListScrollPane;
    
    /** オプションボタン：閉じる。 */
    private CButton resultCloseButton;

    /** オプションボタン：条件に戻る。 */
    private CButton backToFindButton;

    /** オプションボタン：選択。 */
    private CButton selectCalndButton;

    /** 行事予定コード項目ラベル。 */
    private CItemLabel calndcdCItemLabel;

    /** 行事予定コード。 */
    private CalndCdVariousPanel calndcdVariousPanel;
    
    /** 行事予定名称。パーシャル一致アイテム。 */
    private MultiSearchFieldPanel calndnamMultiSearchFieldPanel;

    /** 行事予定リスト。 */
    private List<FindCalndResponse> resultCalndList;
    
    /**
     * Codes picked by the user. The list starts empty, so closing without a pick leaves nothing to
     * return. selected() appends to this list, while the Select button replaces it wholesale.
     */
    private List<String> calndCdList = new ArrayList<String>();
    
    /** 行事予定リストの選択行モデル **/
    private DefaultListSelectionModel calndListSelectionModel;
    
    /**
     * Set once in initialize and shared by three steps: setResultCalndList checks results against
     * it, findCalndList applies it to the request, and mappingToRequest copies its maximum into
     * the request's maxResults.
     */
    private FindResultLimitter findResultLimitter; 
    
    /**
     * コンストラクタ。
     */
    public HelpCalfDialog() {
        super();
        // initialize builds the whole component tree through the lazy getters, so every field
        // below is usable once construction returns.
        initialize();
    }
    
    /**
     * コンストラクタ。
     * 親フレームを指定したい場合に利用してください。
     * 
     * @param hostFrame 本ダイアログの親にしたいフレームを指定する。
     */
    public HelpCalfDialog(Frame hostFrame) {
        super(hostFrame);
        // Same setup as the no-argument constructor; only the owner frame passed to the superclass
        // differs.
        initialize();
    }

    /**
     * Initializes this dialog.
     */
    protected void initialize() {
        this.setSize(474, 658);
        // Being modal makes setVisible(true) block until dispose(). HelpCalfSearchButton relies on
        // this to read getSelectedResult right after showing the dialog.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpcalf.function.title"));
        // Calling getMainContentPane here creates every child: split pane, tabs, panels, table and
        // message panel.
        this.setContentPane(getMainContentPane());
        // SINGLE is only the default; HelpCalfSearchButton overwrites it with its own mode before
        // showing the dialog.
        this.setSelectionMode(SearchResultSelectionMode.SINGLE);
        this.findResultLimitter = new FindResultLimitterForWebBase();
    }

    /**
     * Initializes a main content panel.
     *
     * @return A new main content panel.
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }

        return mainContentPane;
    }

    /**
     * Initializes a main split panel.
     *
     * @return A new main split panel.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setDividerSize(4);
            // With a 625-pixel-high split pane, the tabs get the top 551 pixels and the message
            // panel gets the rest (625 - 551 - 4 divider = 70).
            mainSplitPane.setDividerLocation(551);
            // A disabled JSplitPane keeps its divider fixed, so the user cannot resize the message
            // area.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        }

        return mainSplitPane;
    }

    /**
     * Initializes a main tabbed pane.
     *
     * @return A new main tabbed pane.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
            mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
            // The result tab stays disabled until findAction gets at least one row. The Clear
            // button disables it again.
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * Initializes a message panel.
     *
     * @return A new message panel.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer is what lets getMessageViewer() in
            // findAction clear and show messages here.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }
 
    /**
     * Initializes a panel.
     *
     * @return Initialized panel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Every field added to this panel takes part in verify and mappingToRequest, because
            // both walk this panel's components.
            conditionPanel.add(getCalndCdCItemLabel(), null);
            conditionPanel.add(getCalnduCdVariousPanel(), null);
            conditionPanel.add(getCalndunamMultiSearchFieldPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindCloseButton(), null);
        }

        return conditionPanel;
    }

    /**
     * Initializes a panel.
     *
     * @return Initialized panel
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getCalndListScrollPane(), null);
            resultPanel.add(getResultCloseButton(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectCalndButton(), null);
        }

        return resultPanel;
    }

    /**
     * Initializes a scroll pane.
     *
     * @return Initialized scroll pane
     */
    protected CTableScrollPane getCalndListScrollPane() {
        if (calndListScrollPane == null) {
            calndListScrollPane = new CTableScrollPane();
            calndListScrollPane.setLocation(new Point(3, 3));
            calndListScrollPane.setSize(new Dimension(452, 482));
            // The border must remain a TitledBorder, because displayResultCalndCount casts it to
            // that type to rewrite the count in its title.
            calndListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            calndListScrollPane.setViewportView(getResultListTable());
        }

        return calndListScrollPane;
    }

    /**
     * Initializes a item label.
     *
     * @return Initialized item label
     */
    protected CItemLabel getCalndCdCItemLabel() {
        if (calndcdCItemLabel == null) {
            calndcdCItemLabel = new CItemLabel();
            calndcdCItemLabel.setLocation(new Point(9, 9));
            calndcdCItemLabel.setSize(new Dimension(81, 21));
            calndcdCItemLabel.setMessage("helpcalf.ilabel.calndcd");
        }

        return calndcdCItemLabel;
    }

    /**
     * Initializes a panel.
     *
     * @return Initialized panel
     */
    protected CalndCdVariousPanel getCalnduCdVariousPanel() {
        if (calndcdVariousPanel == null) {
            calndcdVariousPanel = new CalndCdVariousPanel();
            calndcdVariousPanel.setLocation(new Point(96, 9));
            calndcdVariousPanel.setSize(new Dimension(354, 21));
            // Hides the code panel's own search button, since this dialog is itself the search.
            calndcdVariousPanel.setSearchButtonVisible(false);
        }

        return calndcdVariousPanel;
    }

    /**
     * Initializes a multi-searchfield.
     *
     * @return Initialized multi-searchfield
     */
    protected MultiSearchFieldPanel getCalndunamMultiSearchFieldPanel() {
        if (calndnamMultiSearchFieldPanel == null) {
            calndnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            calndnamMultiSearchFieldPanel.setLocation(new Point(6, 33));
            calndnamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
            calndnamMultiSearchFieldPanel.setLabelText("helpcalf.ilabel.calndnam");
            // The name given here is the request property the typed name text is mapped into by
            // mappingToRequest.
            calndnamMultiSearchFieldPanel.setMappingToPropertyName("calndnam");
            calndnamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL); /** パーシャル一致* */
        }

        return calndnamMultiSearchFieldPanel;
    }
    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getResultCloseButton() {
        if (resultCloseButton == null) {
            resultCloseButton = new CButton();
            resultCloseButton.setLocation(new Point(9, 492));
            resultCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            resultCloseButton.addActionListener(new ActionListener() {
                /**
                 * ﾀﾞｲｱﾛｸﾞを閉じます。
                 * 
                 * @param e ｲﾍﾞﾝﾄ
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disposing without touching calndCdList leaves the result as it was before
                    // this button.
                    HelpCalfDialog.this.dispose();
                }
            });
        }
        return resultCloseButton;
    }

    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setMargin(new Insets(0, 0, 0, 0));
            backToFindButton.setMessage("helpcalf.button.findback");
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                /**
                 * 検索画面のﾀﾌﾞに切り替えます。
                 * 
                 * @param e ｲﾍﾞﾝﾄ
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only switches tabs. The result tab stays enabled, so the user can return to
                    // the last hits without searching again.
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getSelectCalndButton() {
        if (selectCalndButton == null) {
            selectCalndButton = new CButton();
            selectCalndButton.setLocation(new Point(301, 492));
            selectCalndButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Stays disabled until the selection-model listener sees a selected row.
            selectCalndButton.setEnabled(false);
            selectCalndButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // getSelectedRows returns view row indexes, and getCalndCd resolves them
                    // through getViewData. Selecting view rows 0 and 2 therefore yields the codes
                    // of those two displayed rows in that order.
                    int[] selectedIndex = getResultListTable().getSelectedRows(); 
                    List<String> selectedCalndCdList = new ArrayList<String>();
                    
                    for(int index : selectedIndex) {
                        selectedCalndCdList.add(getCalndCd(index));
                    }
                    // Replaces any earlier list rather than adding to it, so only this pick is
                    // returned.
                    setCalndCdList(selectedCalndCdList);
                    
                    // Disposing ends the modal setVisible call in the caller, which then reads the
                    // codes.
                    HelpCalfDialog.this.dispose();
                }});
        }
        return selectCalndButton;
    }

    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                /** 入力されているデータをクリアします。 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disables the result tab before clearing, so stale hits can't be opened once
                    // the conditions are reset.
                    getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
                    // Hands the dialog's top-level components to SwingUtil.clearState.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getFindCloseButton() {
        if (findCloseButton == null) {
            findCloseButton = new CButton();
            // Shares its position with resultCloseButton; the two sit on different tabs, as do
            // findButton and selectCalndButton.
            findCloseButton.setLocation(new Point(9, 492));
            findCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            findCloseButton.addActionListener(new ActionListener() {
                /** ﾀﾞｲｱﾛｸﾞを閉じます。 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    HelpCalfDialog.this.dispose();
                }
            });
        }
        return findCloseButton;
    }

    /**
     * Initializes a button.
     * 
     * @return Initialized button
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Sits at the same spot as the Select button on the result tab.
            findButton.setLocation(new Point(301, 492));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                /**
                 * 検索を行います。
                 * 
                 * @param e ｲﾍﾞﾝﾄ
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索を行います。
     */
    protected void findAction() {
        // Messages, table rows and the count title are reset before validation, so a failed or
        // empty search never shows the previous hits.
        getMessageViewer().clear();
        getResultListTable().clear();
        displayResultCalndCount(0);
        if (!verify(getMessageViewer())) {
            // Validation messages are already in the viewer; this only raises the error dialog,
            // anchored on the condition panel.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
        } else {
            // Goes through setResultCalndList, so the limiter check and count display happen
            // before the size test below.
            setResultCalndList(findCalndList());
            if (getResultCalndList().size() == 0) {
                // On zero hits the tab state isn't touched. A result tab enabled by an earlier
                // search stays enabled, but with an empty table.
                addErrorMessage(this, MessageManager.getMessage("helpcalf.msg.notfound"), new Object[] {});
                SwingUtil.showErrorInfoDialog(getConditionPanel());
            } else {
                // Order matters: rows are loaded and column widths fitted before the tab is
                // enabled and brought to the front.
                getResultListTable().setDataList(getResultCalndList());
                SwingUtil.adjustColumnPreferredWidths(getResultListTable());
                getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
                getMainTabbedPane().setSelectedComponent(getResultPanel());
            }
        }
    }
    /**
     * 行事予定リストを返します。
     * 
     * @return 行事予定リスト
     */
    protected List<FindCalndResponse> getResultCalndList() {
        return resultCalndList;
    }

    /**
     * 行事予定リストを設定します。
     * 行事予定件数を設定します。
     *
     * @param resultCalndList 行事予定リスト
     */
    protected void setResultCalndList(List<FindCalndResponse> resultCalndList) {
        // adjust sees the list before it is stored. A false result adds the excess warning, with
        // getFindMaxCount() as the message argument. The list is stored either way.
        if (!findResultLimitter.adjust(resultCalndList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        this.resultCalndList = resultCalndList;
        // The count shown is the list size after adjust. A null list would fail here at size(), so
        // findCalndList must return a list.
        displayResultCalndCount(this.resultCalndList.size());
    }

    /**
     * 行事予定件数を設定します。
     *
     * @param count 行事予定件数
     */
    protected void displayResultCalndCount(int count) {
        TitledBorder border = (TitledBorder) getCalndListScrollPane().getBorder();
        // The localized message is used as a String.format pattern, with the count as its only
        // argument.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * Clears components in compnent list.
     */
    public void clear() {
        // Passes the dialog's own components, not only the condition panel, to
        // SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
    }

    /**
     * Initializes a list table.
     *
     * @return A new list table
     */
    @Override
    public CListTable<FindCalndResponse> getResultListTable() {
        if (calndListTable == null) {
            calndListTable = new CListTable<FindCalndResponse>();
            calndListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Shares the selection model whose listener toggles the Select button, so every row
            // selection in this table reaches that listener.
            calndListTable.setSelectionModel(getCalndListSelectionModel());
            calndListTable.setEnabled(true);
            calndListTable.setOpaque(true);
            calndListTable.setRequestFocusEnabled(true);
            calndListTable.setColumnSelectionAllowed(false);
            calndListTable.setShowGrid(true);
            calndListTable.setShowHorizontalLines(true);
            calndListTable.setShowVerticalLines(true);
            calndListTable.setCellSelectionEnabled(false);
            calndListTable.setRowSelectionAllowed(true);
            calndListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Each column pairs a message key with the FindCalndResponse property it shows:
            // calndCd here and calndnam next.
            calndListTable.addItem("helpcalf.label.calndcd", "calndCd");
            calndListTable.addItem("helpcalf.label.calndnam", "calndnam");
            // Registers this dialog so that selected() is called with the chosen row.
            calndListTable.addListDClickListener(this);

        }

        return calndListTable;
    }
    
    /**
     * 行事予定リストの選択行モデルを返します。
     * 
     * @return DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getCalndListSelectionModel() {
        if (calndListSelectionModel == null) {
            calndListSelectionModel = new DefaultListSelectionModel();
            calndListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                /**
                 * リスト選択されたときに設定ﾎﾞﾀﾝの使用可否を設定します。
                 * 
                 * @param e ﾘｽﾄ選択ｲﾍﾞﾝﾄ
                 */
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Events fired while the selection is still being adjusted are skipped; only
                    // the settled selection updates the button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // getSelectedRow returns -1 when no row is selected, which is the only
                        // case that disables the Select button.
                        if (index == -1) {
                            getSelectCalndButton().setEnabled(false);
                        } else {
                            getSelectCalndButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return calndListSelectionModel;
    }

    /**
     * 行事予定リストを取得します。
     *
     * @return 行事予定リスト
     */
    protected List<FindCalndResponse> findCalndList() {
        // The service is looked up from the registry on each search, not held in a field.
        CalndAppService calndAppService = (CalndAppService) ApplicationServiceRegistry.getServiceObject(CalndAppService.class);
        final FindCalndRequest request = mappingToRequest(new FindCalndRequest());
        // The limiter is applied after mapping, so it works on a request that already carries the
        // conditions and maxResults.
        findResultLimitter.setCount(request);
        return calndAppService.findCalndList(request);
    }

    /**
     * 選択されたアイテムの値をカンマ区切り文字列形式で返します。
     * 
     * @return 選択されたアイテムの値。
     */
    public String getSelectedResult() {
        // Copies the codes into an array and joins them with commas. For example, ["A01", "B02"]
        // becomes "A01,B02".
        String[] calndCds = new String[getCalndCdList().size()];
        for (int i = 0; i < getCalndCdList().size(); i++) {
            calndCds[i] = getCalndCdList().get(i);
        }
        return StringUtil.stringArrayToDelimitedList(calndCds, ",");
    }
    
    /**
     * 画面に表示されている情報の精査を行う。
     * 
     * @param messageViewer 精査結果のメッセージを表示するビューア
     * @return 精査結果に問題がなければtrue、あればfalse。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the condition panel is checked; the result table plays no part in validation.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    /**
     * 画面項目の内容をリクエストオブジェクトへマッピングします。
     * 検索条件パネルの画面項目の内容と最大検索件数をリクエストオブジェクトに設定します。
     * 
     * @param request マッピング対象のリクエストオブジェクト
     * @return マッピングしたリクエストオブジェクト
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");
        // Copies the condition panel's fields into the request, then sets its maxResults property
        // from the limiter. The request type must therefore have a maxResults property.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());
        logger.debug("リクエストへのマッピングを完了しました。");
        return (T) request;
    }


    /**
     * The event source is cast to FindCalndResponse, and its code is appended to the current list
     * before the dialog closes.
     */
    public void selected(CListSelectedEvent e) {
        getCalndCdList().add(((FindCalndResponse) e.getSource()).getCalndCd());
        this.dispose();
    }

    /**
     * 行事予定コードを返します。
     * 
     * @param index 表示上の行番号
     * @return 行事予定コード
     */
    protected String getCalndCd(int index) {
        // The index is a view row number, so getViewData is used to return the row as currently
        // displayed.
        return getResultListTable().getViewData(index).getCalndCd();
    }    
    /**
     * 行事予定コードリストを返します。
     * 
     * @return 行事予定コードリスト
     */
    public List<String> getCalndCdList() {
        return calndCdList;
    }
    
    /**
     * 行事予定コードリストを設定します。
     *
     * @param calndCdList 行事予定コードリスト
     */
    public void setCalndCdList(List<String> calndCdList) {
        // Replaces the list reference. The caller's list becomes the one that getSelectedResult
        // reads.
        this.calndCdList = calndCdList;
    }
}
