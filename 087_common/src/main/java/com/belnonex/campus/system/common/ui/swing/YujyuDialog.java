/*
 * Runs a modal Swing dialog that searches postal address (Yujyu) records by zip code prefix,
 * prefecture code and address text, lists the hits and copies the chosen row into a held Yujyu
 * object before closing. Every component is built once by its lazy getter, starting from
 * initialize, and placed in a tabbed pane (condition tab and result tab) above a message panel in
 * a split pane. A search runs findAction, then findYujyuEntityList, which uses mappingToRequest
 * and the service, then setResultYujyuList, which applies the limiter and updates the count. A
 * button press, a double-click or a single-hit search each reach selectedYujyuRecord, which asks
 * for confirmation when values already held differ from the row, then fills getYujyu() and
 * disposes the dialog.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.YujyuAppService;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 郵住ヘルプダイヤログ
 * 
 * 
 */
public class YujyuDialog extends AbstractSearchDialog implements StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    /** シリアルUID */
    private static final long serialVersionUID = 6897267467890094062L;
    /** 単一結果のリスト配列番号 */
    private static final int SINGLERESULT_INDEX = 0;
    /** MainContentPanel */
    private CPanel mainContentPanel = null;
    /** MainSplitPane */
    private JSplitPane mainSplitPane = null;
    /** MainTabbedPane */
    private CTabbedPane mainTabbedPane = null;
    /** ConditionPanel */
    private CPanel conditionPanel = null;
    /** BasePanel */
    private CPanel basePanel = null;
    /** YbjzipcdItemLabel */
    private CItemLabel ybjzipcdItemLabel = null;
    /** YbjuFindTextField */
    private ZipTextField ybjuFindTextField = null;
    /** YbjzipcdCommentLabel */
    private CLabel ybjzipcdCommentLabel = null;
    /** TdfknItemLabel */
    private CItemLabel tdfknItemLabel = null;
    /** TdfknFindComboBox */
    private CodeComboBox tdfknFindComboBox = null;
    /** 住所 */
    private MultiSearchFieldPanel jyusyoTextFindFieldPanel = null;
    /** FindButton */
    private CButton findButton = null;
    /** ClearButton */
    private CButton clearButton = null;
    /** CloseButton */
    private CButton closeButton = null;
    /** MessagePanel */
    private MessagePanel messagePanel = null;
    /** 検索結果の上限制御 */
    private FindResultLimitter findResultLimitter = null;
    /** ResultPanel */
    private CPanel resultPanel = null;
    /** ResultListScrollPane */
    private CTableScrollPane resultListScrollPane = null;
    /** ResultListTable */
    private CListTable<Yujyu> resultListTable = null;
    /** ResultListSelectionModel */
    private DefaultListSelectionModel resultListSelectionModel = null;
    /** 郵住検索結果 */
    private List<Yujyu> resultYujyuList = new ArrayList<Yujyu>();
    /** CloseButtonForResultPanel */
    private CButton closeButtonForResultPanel = null;
    /** BackToFindButton */
    private CButton backToFindButton = null;
    /** SelectionButton */
    private CButton selectButton = null;
    /** YujyuObject */
    private Yujyu yujyu = new Yujyu();

    /**
     * Builds the whole component tree at once through initialize, because getMainContentPane pulls
     * in every lazy getter below it.
     */
    public YujyuDialog() {
        super();
        initialize();
    }

    /**
     * 親ウィンドウフレームを指定するコンストラクタ
     * 
     * @param parent
     *            親ウィンドウフレーム
     */
    public YujyuDialog(Frame parent) {
        // Same as the no-argument constructor, but the dialog is owned by the given frame.
        super(parent);
        initialize();
    }

    /**
     * 郵住検索モード
     * 
     */
    public enum YujyuSearchMode {
        /** ボタンで検索処理された場合 */
        SEARCH_BUTTON,
        /** ヘルプ検索で検索処理された場合 */
        HELP_SEARCH;
    }

    /**
     * 画面レイアウト構成/初期化
     */
    protected void initialize() {
        // The size is fixed and resizing is off because every child is placed at absolute
        // coordinates. Modality makes the caller's show call block until one of the dispose paths
        // runs.
        setSize(474, 647);
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSelectionMode(SearchResultSelectionMode.SINGLE);
        setTitle(MessageManager.getMessage("yujyu.dialog.title"));
        setContentPane(getMainContentPane());
        // Assigned after the content pane is built; none of the getters reached during
        // construction read the limiter, and only searching and request mapping use it.
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * Each getter creates its component on the first call and returns that same instance
     * afterwards. That is why getConditionPanel and getResultPanel can be called many times
     * without duplicating panels.
     */
    protected CPanel getMainContentPane() {
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.setBackground(new Color(204, 204, 255));
            mainContentPanel.add(getMainSplitPane(), null);
        }
        return mainContentPanel;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 615));
            // On a 615-pixel-high split pane, the divider at 541 gives the tabbed pane the top 541
            // pixels and leaves the rest to the message panel. Disabling the split pane keeps the
            // user from dragging the divider.
            mainSplitPane.setDividerLocation(541);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // Tab titles are given as message keys. The result tab starts disabled and is only
            // enabled by findAction once a search returns at least one row, or by the back-to-find
            // button.
            mainTabbedPane.addTab("tabtitle.findcondition", getConditionPanel());
            mainTabbedPane.addTab("tabtitle.findresult", getResultPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // The direct children of this panel are the components that mappingToRequest copies
            // into the request and that verify checks. Any new search field must therefore be
            // added under this panel to take part in searching.
            conditionPanel = new CPanel();
            conditionPanel.setVisible(false);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCloseButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(0, 0));
            basePanel.setSize(new Dimension(457, 89));
            basePanel.add(getYbjzipcdItemLabel(), null);
            basePanel.add(getYbjuFindTextField(), null);
            basePanel.add(getYbjzipcdCommentLabel(), null);
            basePanel.add(getTdfknItemLabel(), null);
            basePanel.add(getTdfknFindComboBox(), null);
            basePanel.add(getJyusyoFindTextFieldPanel(), null);
        }
        return basePanel;
    }

    protected CItemLabel getYbjzipcdItemLabel() {
        if (ybjzipcdItemLabel == null) {
            ybjzipcdItemLabel = new CItemLabel();
            ybjzipcdItemLabel.setLocation(new Point(6, 6));
            ybjzipcdItemLabel.setSize(new Dimension(81, 21));
            ybjzipcdItemLabel.setMessage("yujyu.ilabel.zipcd");
        }
        return ybjzipcdItemLabel;
    }

    protected ZipTextField getYbjuFindTextField() {
        if (ybjuFindTextField == null) {
            ybjuFindTextField = new ZipTextField();
            ybjuFindTextField.setLocation(new Point(93, 6));
            ybjuFindTextField.setSize(new Dimension(72, 21));
            // The mapping property name ties this field to the request property ybjzipcd when
            // mappingToRequest runs.
            ybjuFindTextField.setMappingPropertyName("ybjzipcd");
            ybjuFindTextField.setAsciiInputMode(true);
            ybjuFindTextField.setCheckAsciiChars(true);
            ybjuFindTextField.setOpeType(ZipTextField.ZIPOPE_TYPE.FIND);
            // The field's name is copied from the item label's text, so this call also ensures
            // that label exists and has its message set.
            ybjuFindTextField.setName(getYbjzipcdItemLabel().getText());
        }
        return ybjuFindTextField;
    }

    protected CLabel getYbjzipcdCommentLabel() {
        if (ybjzipcdCommentLabel == null) {
            ybjzipcdCommentLabel = new CLabel();
            ybjzipcdCommentLabel.setLocation(new Point(167, 7));
            ybjzipcdCommentLabel.setSize(new Dimension(52, 23));
            ybjzipcdCommentLabel.setMessage("multisearch.msg.prefix");
        }
        return ybjzipcdCommentLabel;
    }

    protected CItemLabel getTdfknItemLabel() {
        if (tdfknItemLabel == null) {
            tdfknItemLabel = new CItemLabel();
            tdfknItemLabel.setLocation(new Point(6, 33));
            tdfknItemLabel.setSize(new Dimension(81, 21));
            tdfknItemLabel.setMessage("yujyu.ilabel.tdfkn");
        }
        return tdfknItemLabel;
    }

    protected CodeComboBox getTdfknFindComboBox() {
        if (tdfknFindComboBox == null) {
            tdfknFindComboBox = new CodeComboBox();
            // Lists prefecture codes, shows a leading empty item, and maps to ybjadrcd. That is
            // the same property that the result table's code column shows and that
            // selectedYujyuRecord copies.
            tdfknFindComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            tdfknFindComboBox.setDisplayFirstEmptyItem(true);
            tdfknFindComboBox.setMappingPropertyName("ybjadrcd");
            tdfknFindComboBox.setLocation(new Point(93, 33));
            tdfknFindComboBox.setSize(new Dimension(141, 21));
            tdfknFindComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
        }
        return tdfknFindComboBox;
    }

    protected MultiSearchFieldPanel getJyusyoFindTextFieldPanel() {
        if (jyusyoTextFindFieldPanel == null) {
            jyusyoTextFindFieldPanel = new MultiSearchFieldPanel();
            // Address text is matched partially by default and maps to the request property
            // ybjadr.
            jyusyoTextFindFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            jyusyoTextFindFieldPanel.setLocation(new Point(3, 57));
            jyusyoTextFindFieldPanel.setSize(new Dimension(445, 26));
            jyusyoTextFindFieldPanel.setLabelText("yujyu.ilabel.jyusyo");
            jyusyoTextFindFieldPanel.setMappingToPropertyName("ybjadr");
        }
        return jyusyoTextFindFieldPanel;
    }

    /**
     * CloseButton
     * 
     * @return CButton
     */
    protected CButton getCloseButton() {
        // Closes without touching the held Yujyu, so getYujyu() still returns whatever it held
        // before the dialog opened.
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 482));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    YujyuDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * ClearButton
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 482));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The result tab is disabled before clearing, so rows from an earlier search can't be
            // reached once the conditions are reset.
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * FindButton
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 482));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // SEARCH_BUTTON mode makes an empty result also pop up an error dialog, not
                    // just a message-panel entry.
                    findAction(YujyuSearchMode.SEARCH_BUTTON);
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行う
     * 
     * @param selectionMode
     *            searchMode
     */
    protected void findAction(YujyuSearchMode selectionMode) {
        // Clears the table and shows a count of 0 first, so a search that fails verification or
        // finds nothing leaves no rows from the previous search on screen. With exactly one hit,
        // selectedYujyuRecord(0) runs straight away and may dispose the dialog. If the user
        // declines its confirmation, execution still falls through and the result tab is enabled
        // and selected. For two or more hits the user picks a row from the result tab.
        getResultListTable().clear();
        displayResultYujyuCount(0); // 検索件数の表示

        // 検索条件チェック
        if (!verify(getMessageViewer())) {
            // A failed check keeps the result tab locked; verify has already written the reasons
            // into the message viewer.
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // 検索実行
        setResultYujyuList(findYujyuEntityList());
        getResultListTable().setDataList(getResultYujyuList());

        if (getResultYujyuList().size() == 0) {
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            addErrorMessage(this, MessageManager.getMessage("yujyu.notfound")); //$NON-NLS-1$
            // HELP_SEARCH callers get only the message-panel error, with no popup.
            if (selectionMode == YujyuSearchMode.SEARCH_BUTTON) {
                // 表示モードがボタン検索時だけメッセージ表示する
                SwingUtil.showErrorInfoDialog(getMainContentPane());
            }
            return;
        } else if (getResultYujyuList().size() == 1) { // 検索結果が単一結果で場合
            selectedYujyuRecord(SINGLERESULT_INDEX);
        }

        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
     * MessagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        // Created during initialize through the split pane and registered with setMessageViewer.
        // This is the viewer that verify clears and fills.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            // The close and select buttons sit at the same coordinates as the condition tab's
            // close and find buttons, so each action stays in the same place on both tabs.
            resultPanel.add(getReslutListScrollPane(), null);
            resultPanel.add(getCloseButtonForResultPanel(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectButton(), null);
        }
        return resultPanel;
    }

    protected CTableScrollPane getReslutListScrollPane() {
        if (resultListScrollPane == null) {
            resultListScrollPane = new CTableScrollPane();
            resultListScrollPane.setLocation(new Point(3, 3));
            resultListScrollPane.setSize(new Dimension(452, 472));
            // displayResultYujyuCount casts this border to TitledBorder, so it must remain a
            // titled border.
            resultListScrollPane.setBorder(BorderFactory.createTitledBorder(
                    null,
                    MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION,
                    null, null));
            resultListScrollPane.setViewportView(getResultListTable());
        }
        return resultListScrollPane;
    }

    /**
     * Fills the request by matching each condition component's mapping property name to a request
     * property (ybjzipcd, ybjadrcd, ybjadr). It then sets maxResults to the limiter's maximum. The
     * same request object is returned for chaining.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());
        return request;
    }

    /**
     * The columns are zip code, prefecture code shown as its name, and an address column that
     * joins ybjadr1 and ybjadr2 with nulls treated as empty. For example, ybjadr1 null and ybjadr2
     * "X" display as "X". The double-click listener is this dialog, so a double-click reaches
     * selected().
     */
    @Override
    public CListTable<Yujyu> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<Yujyu>();
            resultListTable.setSelectionModel(getResultListSelectionModel());
            resultListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            resultListTable.setEnabled(true);
            resultListTable.setOpaque(true);
            resultListTable.setRequestFocusEnabled(true);
            resultListTable.setColumnSelectionAllowed(false);
            resultListTable.setShowGrid(true);
            resultListTable.setShowHorizontalLines(true);
            resultListTable.setShowVerticalLines(true);
            resultListTable.setCellSelectionEnabled(false);
            resultListTable.setRowSelectionAllowed(true);
            resultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            resultListTable.addItem("yujyu.label.zipcd", "ybjzipcd");
            resultListTable.addCodeItem("yujyu.label.tdfkn", "ybjadrcd", KubunCommon.CODE_TODOFUKEN, CodeDisplayType.CODNAM_R);
            resultListTable.addItem("yujyu.label.jyusyo", new DefaultPropertyOperator<Yujyu>() {

                @Override
                public Object getProperty(Yujyu data) {
                    return StringUtil.nullToEmpty(data.getYbjadr1()) + StringUtil.nullToEmpty(data.getYbjadr2());
                }
            }, false, null);

            resultListTable.addListDClickListener(this);
        }

        return resultListTable;
    }

    /**
     * 検索件数のラベルを表示します。
     * 
     * @param count
     *            件数
     */
    protected void displayResultYujyuCount(int count) {
        // The count is put into the localized find.message.count text with String.format. For
        // example, count 3 fills that text's format specifier with 3. The title color is set back
        // to black each time.
        TitledBorder border = (TitledBorder) getReslutListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), Integer.valueOf(count)));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 郵住情報の検索結果のリストを返します。
     * 
     * @return 郵住情報の検索結果のリスト
     */
    protected List<Yujyu> getResultYujyuList() {
        return this.resultYujyuList;
    }

    /**
     * 郵住情報の検索結果のリストを設定します。
     * 
     * @param resultYujyuList
     *            resultYujyuList
     */
    protected void setResultYujyuList(List<Yujyu> resultYujyuList) {
        // The list itself is handed to the limiter's adjust. When adjust returns false, a warning
        // that carries the maximum count is added before the list is stored. The count shown is
        // the size of the list after adjust.
        if (!this.findResultLimitter.adjust(resultYujyuList)) {
            this.addWarnMessage(null, "excess.error.message", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }
        this.resultYujyuList = resultYujyuList;
        // 件数の表示
        displayResultYujyuCount(this.resultYujyuList.size());
    }

    /**
     * @return the resultListSelectionModel
     */
    protected DefaultListSelectionModel getResultListSelectionModel() {
        // Fires on every selection change of the result table.
        if (resultListSelectionModel == null) {
            resultListSelectionModel = new DefaultListSelectionModel();
            resultListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores intermediate events while a selection is still being dragged. The
                    // select button is enabled only when a row is selected; a selected row of -1
                    // means no selection.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return resultListSelectionModel;
    }

    /**
     * 郵住情報を検索する。 (リクエストを生成してサービスを呼び出す)
     * 
     * @return 検索結果リスト
     */
    protected List<Yujyu> findYujyuEntityList() {
        // Assert.state fails when no YujyuAppService is registered, so a missing registration
        // stops the search here instead of failing later.
        YujyuAppService yujyuService = (YujyuAppService) ApplicationServiceRegistry.getServiceObject(YujyuAppService.class);
        Assert.state(yujyuService != null);
        // 該当レコードの取得
        FindYujyuRequest findYujyuRequest = mappingToRequest(new FindYujyuRequest());
        // Applied after mappingToRequest, so whatever the limiter sets on the request comes last.
        this.findResultLimitter.setCount(findYujyuRequest);// 検索件数の設定
        return yujyuService.findYujyuEntityList(findYujyuRequest);
    }

    /**
     * @return closeButtonForResultPanel
     */
    protected CButton getCloseButtonForResultPanel() {
        if (closeButtonForResultPanel == null) {
            // Behaves exactly like the condition tab's close button: it disposes the dialog
            // without changing the held Yujyu.
            closeButtonForResultPanel = new CButton();
            closeButtonForResultPanel.setLocation(new Point(9, 482));
            closeButtonForResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButtonForResultPanel.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    YujyuDialog.this.dispose();
                }
            });
        }
        return closeButtonForResultPanel;
    }

    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpyujyu.button.findback");
            backToFindButton.setLocation(new Point(142, 482));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Enables both tabs before switching back, so the user can return to the
                    // existing results without searching again.
                    getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
                    getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * @return the selectButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(301, 482));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection listener enables it once a row is selected.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // getSelectedRow gives a view row index, which matches what getViewData
                    // expects in selectedYujyuRecord.
                    selectedYujyuRecord(getResultListTable().getSelectedRow());
                }
            });
        }
        return selectButton;
    }

    /** {@inheritDoc} */
    @Override
    public String getSelectedResult() {
        // Do nothing
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first so messages from an earlier attempt don't pile up. Only the
        // condition panel is checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {

        // Resets the state of the dialog's direct child components through SwingUtil.
        SwingUtil.clearState(this.getComponents());
    }

    /** {@inheritDoc} */
    @Override
    public void selected(CListSelectedEvent e) {
        // The double-click event gives a view index, so the same row lookup as the select button
        // applies.
        selectedYujyuRecord(e.getViewIndex());
    }

    /**
     * Asks for confirmation only when compareValue finds a mismatch with the values already held.
     * Answering no, or closing the prompt, leaves the dialog open and the held Yujyu unchanged. On
     * confirmation, four fields of the chosen view row are written into the object returned by
     * getYujyu(), and then the dialog is disposed. The zip code is copied even though compareValue
     * never compares it.
     */
    public void selectedYujyuRecord(int selectedRow) {
        // 入力済みの値が選択されたレコードと異なる時は確認する
        if (!compareValue(getYujyu(), selectedRow)) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "yujyu.dialog.change.message"),
                    MessageManager.getMessage(getLocale(), "yujyu.dialog.change.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }
        getYujyu().setYbjzipcd(getResultListTable().getViewData(selectedRow).getYbjzipcd());
        getYujyu().setYbjadrcd(getResultListTable().getViewData(selectedRow).getYbjadrcd());
        getYujyu().setYbjadr1(getResultListTable().getViewData(selectedRow).getYbjadr1());
        getYujyu().setYbjadr2(getResultListTable().getViewData(selectedRow).getYbjadr2());
        this.dispose();
    }

    /**
     * @param yujyu
     *            セットする yujyu
     */
    public void setYujyu(Yujyu yujyu) {
        // selectedYujyuRecord writes into whatever object is set here. A caller that passes its
        // own Yujyu therefore sees that same object filled in after the dialog closes.
        this.yujyu = yujyu;
    }

    /**
     * @return yujyu
     */
    public Yujyu getYujyu() {
        // Returns the held object, which holds the chosen row's values after a confirmed
        // selection.
        return this.yujyu;
    }

    /**
     * 保持している郵住情報の入力済みの値がテーブルで選択されたレコードと一致しているか判定します。
     * 
     * @param yujyu
     *            画面のレコードの内容
     * @param selectedRow
     *            テーブルで選択されたレコード
     * @return 入力済みの値がテーブルで選択されたレコードと一致すれば true
     */
    public boolean compareValue(Yujyu yujyu, int selectedRow) {
        // 入力されている各項目の値が一つでも異なる時はfalseを返す
        if (
            (StringUtil.notEmpty(getYujyu().getYbjadrcd()) && !StringUtil.equals(false, getYujyu().getYbjadrcd(), getResultListTable().getViewData(selectedRow).getYbjadrcd())) ||
                (StringUtil.notEmpty(getYujyu().getYbjadr1()) && !StringUtil.equals(false, getYujyu().getYbjadr1(), getResultListTable().getViewData(selectedRow).getYbjadr1())) ||
                (StringUtil.notEmpty(getYujyu().getYbjadr2()) && !StringUtil.equals(false, getYujyu().getYbjadr2(), getResultListTable().getViewData(selectedRow).getYbjadr2()))
           ) {
            // Only fields already non-empty in getYujyu() are compared with the row, and any one
            // mismatch gives false. For example, with held ybjadrcd equal to the row's, ybjadr1
            // empty, and ybjadr2 "X" against the row's "Y", the third test fails and false is
            // returned. When all three held fields are empty, no test can match, so the result is
            // true and no confirmation is asked.
            return false;
        } else {
            // Reached when every non-empty held field equals the row's value, including when none
            // is filled in. The selection then goes ahead without a prompt.
            return true;
        }
    }
}
