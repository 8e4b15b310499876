/*
 * A modal Swing dialog for searching kamok records and picking one from the results. It has two
 * tabs: a condition tab and a result tab, which starts disabled and is enabled only by a
 * successful findAction. Every component is built lazily by its getter, and the constructors start
 * the whole tree through setContentPane in initialize. A search checks the inputs, maps the
 * condition components into a FindKamokListRequest, calls KamokAppService, trims the list through
 * FindResultLimitter, fills the table and greys rows found in the excepted set. The commit button
 * or a double-click stores the chosen codes, PKs and kamnamR values in fields and disposes the
 * dialog, so callers read those fields once the modal dialog returns.
 */
package com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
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
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokSyosaiFindPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 科目検索ヘルプダイアログ
 */
public class HelpKmkfDialog extends AbstractSearchDialog implements StateClearable,
        StateVerifiable, RequestMapper, CListSelectedListener {

    /** シリアルID */
    private static final long serialVersionUID = -535409495929290133L;

    /** 簡易講義フラグ名 */
    private static final String KANIKOUGI_FLAG = "kanikougiflg"; //$NON-NLS-1$

    /** メインコンテンツペイン */
    private CPanel mainContentPane;

    /**
     * Vertical split with the tab pane on top and the message panel below; it is disabled in its
     * getter so the divider stays at its set place.
     */
    private JSplitPane mainSplitPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 検索タブペーン */
    private CTabbedPane findKamokTabbedPane;

    /** 科目検索ペーン */
    private CPanel findKamokPanel;

    /** 科目検索結果ペーン */
    private CPanel resultKamokPanel;

    /** 科目ペーン （検索条件：基本） */
    private CPanel kihonPanel;

    /** 科目詳細ペーン （検索条件：詳細） */
    private CPanel syosaiFindPanel;

    /** 所属ペーン （検索条件：所属） */
    private CPanel syozkPanel;

    /** 検索ボタン */
    private CButton findButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 閉じるボタン1 */
    private CButton closeButton1;

    /** 選択ボタン */
    private CButton commitButton;

    /** 戻るボタン */
    private CButton returnButton;

    /** 科目一覧リスト */
    private CListTable<KamokResponse> kamokListTable;

    /** 科目種別名 */
    private CItemLabel kamokSyucdItemLabel;

    /** 科目種別コンボリスト */
    private CodeComboBox kamokSyucdComboBox;

    /** 科目検索結果一覧スクロールペーン */
    private CTableScrollPane resultKamokScrollPane;

    /** 科目名 */
    private MultiSearchFieldPanel kamnamSearchFieldPanel;

    /** 科目詳細パネル */
    private KamokSyosaiFindPanel kamokSyosaiFindPanel;

    /** 所属パネル */
    private SyozkPanel kamokSyozkPanel;

    /** 科目 */
    private KamokucdVariousPanel kamokucdVariousPanel;

    /** 科目 */
    private CItemLabel kamokCodeItemLabel;

    /** 科目リスト */
    private List<KamokResponse> kamokList = new ArrayList<>();

    /** 科目リスト選択モデル */
    private DefaultListSelectionModel kamokListSelectionModel;

    /** 選択した科目 */
    private KamokPK[] selectedKamokPKs = new KamokPK[0];

    /** 例外科目 */
    private Set<KamokPK> exceptedKamoks;

    /** 科目コード */
    private List<String> kamokucdList = new ArrayList<>();

    /** 上限チェック */
    private FindResultLimitter findResultLimitter;

    /**
     * kamnamR values of the last committed rows, built by makeSelectedkamnamRs in the same row
     * order and with the same excepted-row filter as selectedKamokPKs; it starts as an empty
     * array.
     */
    private String[] selectedKamnamRs = new String[0];

    /**
     * コンストラクタ
     */
    public HelpKmkfDialog() {
        // Builds the whole UI at once; because every getter creates its component on first use, no
        // field has to be set before initialize runs.
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner 親フレーム
     */
    public HelpKmkfDialog(Frame owner) {
        // The owner frame is handed to AbstractSearchDialog before any component is built.
        super(owner);
        initialize();
    }

    /**
     * ダイアログの初期化
     */
    protected void initialize() {
        // ウインドウの大きさ
        setSize(new Dimension(490, 674));
        // モード設定
        setModal(true);
        // リサイズ禁止
        setResizable(false);
        // 閉じる時にダイアログを破棄する
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // タイトル
        setTitle(MessageManager.getMessage("helpkmkf.function.title", new Object[0])); //$NON-NLS-1$
        // パネル設定
        setContentPane(getMainContentPane());
        // 選択モード
        setSelectionMode(SearchResultSelectionMode.SINGLE);
        // 簡易講義フラグ対応
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, "")) //$NON-NLS-1$
        ) {
            // 科目検索ペーンのレイアウトを修正する
            moveFindKamokPanel();
        }
        // 上限チェック
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * 科目検索タブペーンを取得する。
     *
     * @return 科目検索タブペーン
     */
    protected CTabbedPane getFindKamokTabbedPane() {
        // Created on first call and reused afterwards; the condition panel is tab 0 and the result
        // panel is tab 1.
        if (findKamokTabbedPane == null) {
            findKamokTabbedPane = new CTabbedPane();
            findKamokTabbedPane.setSize(new Dimension(486, 641));
            findKamokTabbedPane.setLocation(new Point(0, 0));
            findKamokTabbedPane.addTab(MessageManager.getMessage("tabtitle.findcondition", new Object[0]), null, getFindKamokPanel(), null); //$NON-NLS-1$
            findKamokTabbedPane.addTab(MessageManager.getMessage("tabtitle.findresult", new Object[0]), null, getResultKamokPanel(), null); //$NON-NLS-1$
            findKamokTabbedPane.setEnabledComponent(getFindKamokPanel(), true);
            // The result tab starts disabled, so the user cannot open it until findAction enables
            // it after a search that finds rows.
            findKamokTabbedPane.setEnabledComponent(getResultKamokPanel(), false);
        }

        return findKamokTabbedPane;
    }

    /**
     * 科目検索ペーンを取得する。
     *
     * @return 科目検索ペーン
     */
    protected CPanel getFindKamokPanel() {
        // The components of this panel are the only ones that mappingToRequest copies into the
        // request and that verify checks, so any new search field must be added under this panel.
        if (findKamokPanel == null) {
            findKamokPanel = new CPanel();
            findKamokPanel.add(getKihonPanel(), null);
            findKamokPanel.add(getSyosaiFindPanel(), null);
            findKamokPanel.add(getSyozkPanel(), null);
            findKamokPanel.add(getCloseButton(), null);
            findKamokPanel.add(getClearButton(), null);
            findKamokPanel.add(getFindButton(), null);
        }

        return findKamokPanel;
    }

    /**
     * 科目検索結果ペーンを取得する。
     *
     * @return 科目検索結果ペーン
     */
    protected CPanel getResultKamokPanel() {
        // Holds the result table and the close, commit and return buttons; the buttons sit at the
        // same positions as the condition tab's buttons.
        if (resultKamokPanel == null) {
            resultKamokPanel = new CPanel();
            resultKamokPanel.add(getKamokListPane(), null);
            resultKamokPanel.add(getCloseButton1(), null);
            resultKamokPanel.add(getCommitButton(), null);
            resultKamokPanel.add(getReturnButton(), null);
        }

        return resultKamokPanel;
    }

    /**
     * メインコンテンツペインを取得する。
     *
     * @return メインコンテンツペイン
     */
    protected CPanel getMainContentPane() {
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            // Uses the same light background as the split pane so the area around the tabs looks
            // uniform.
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.setPreferredSize(new Dimension(10, 10));
            mainContentPane.add(getMainSplitPane(), null);
        }

        return mainContentPane;
    }

    /**
     * 水平分離ペーンを取得する。
     *
     * @return 水平分離ペーン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // With a height of 644 and a 4 px divider at 570, about 70 px is left for the message
            // panel at the bottom.
            mainSplitPane.setDividerLocation(570);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(483, 644));
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKamokTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane keeps the user from dragging the divider, so the fixed
            // layout above stays intact.
            mainSplitPane.setEnabled(false);
        }

        return mainSplitPane;
    }

    /**
     * メッセージパネルを取得する。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; findAction passes
            // getMessageViewer() to verify, which clears it and reports errors into it.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 科目ペーンを取得する。
     *
     * @return 科目ペーン
     */
    protected CPanel getKihonPanel() {
        // The two labels are kept in fields because moveFindKamokPanel hides or moves them
        // directly; by default the rows sit at y = 15 (kamsyucd), 42 (kamokucd) and 66 (name
        // field).
        if (kihonPanel == null) {
            kamokSyucdItemLabel = new CItemLabel();
            kamokSyucdItemLabel.setLocation(new Point(6, 15));
            kamokSyucdItemLabel.setMessage("helpkmkf.ilabel.kamsyucd"); //$NON-NLS-1$
            kamokCodeItemLabel = new CItemLabel();
            kamokCodeItemLabel.setLocation(new Point(6, 42));
            kamokCodeItemLabel.setMessage("helpkmkf.ilabel.kamokucd"); //$NON-NLS-1$
            kihonPanel = new CPanel();
            kihonPanel.setSize(new Dimension(466, 101));
            kihonPanel.setLocation(new Point(4, 5));
            kihonPanel.setTitleLetterMessage("helpkmkf.title.baseinfo"); //$NON-NLS-1$
            kihonPanel.add(kamokSyucdItemLabel, null);
            kihonPanel.add(getKamokSyucdComboBox(), null);
            kihonPanel.add(kamokCodeItemLabel, null);
            kihonPanel.add(getKamokucdVariousPanel(), null);
            kihonPanel.add(getKamnamSearchFieldPanel(), null);
        }

        return kihonPanel;
    }

    /**
     * 科目名
     *
     * @return 科目名
     */
    protected MultiSearchFieldPanel getKamnamSearchFieldPanel() {
        if (kamnamSearchFieldPanel == null) {
            kamnamSearchFieldPanel = new MultiSearchFieldPanel();
            kamnamSearchFieldPanel.setLocation(new Point(3, 66));
            kamnamSearchFieldPanel.setSize(new Dimension(445, 26));
            kamnamSearchFieldPanel.setLabelText("helpkmkf.ilabel.kamnam"); //$NON-NLS-1$
            kamnamSearchFieldPanel.getSearchTextField().setName("helpkmkf.ilabel.kamnam"); //$NON-NLS-1$
            // "kamnam" is the request property that the entered text is mapped to when
            // mappingToRequest runs.
            kamnamSearchFieldPanel.setMappingToPropertyName("kamnam"); //$NON-NLS-1$
            kamnamSearchFieldPanel.setToolTipText("helpkmkf.tooltip.kamnamCRKE"); //$NON-NLS-1$
        }

        return kamnamSearchFieldPanel;
    }

    /**
     * 科目詳細ペーンを取得する。
     *
     * @return 科目詳細ペーン
     */
    protected CPanel getSyosaiFindPanel() {
        if (syosaiFindPanel == null) {
            syosaiFindPanel = new CPanel();
            syosaiFindPanel.setSize(new Dimension(466, 100));
            syosaiFindPanel.setLocation(new Point(4, 112));
            syosaiFindPanel.setTitleLetterMessage("helpkmkf.title.detailinfo"); //$NON-NLS-1$
            syosaiFindPanel.add(getKamokSyosaiFindPanel(), null);
        }

        return syosaiFindPanel;
    }

    /**
     * 科目詳細パネルを取得する。
     *
     * @return 科目詳細パネル
     */
    protected KamokSyosaiFindPanel getKamokSyosaiFindPanel() {
        if (kamokSyosaiFindPanel == null) {
            kamokSyosaiFindPanel = new KamokSyosaiFindPanel();
            kamokSyosaiFindPanel.setSize(new Dimension(454, 81));
            kamokSyosaiFindPanel.setLocation(new Point(6, 15));
            // 年度
            kamokSyosaiFindPanel.setDefaultNendoF(UnyouUtil.getUnyounen());
            // The from-year and to-year both default to the same UnyouUtil.getUnyounen value, so a
            // fresh search covers one year only.
            kamokSyosaiFindPanel.setDefaultNendoT(UnyouUtil.getUnyounen());
        }

        return kamokSyosaiFindPanel;
    }

    /**
     * 所属ペーンを取得する。
     *
     * @return 所属ペーン
     */
    protected CPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new CPanel();
            syozkPanel.setSize(new Dimension(466, 211));
            syozkPanel.setLocation(new Point(3, 218));
            syozkPanel.setTitleLetterMessage("helpkmkf.title.syozk"); //$NON-NLS-1$
            syozkPanel.add(getKamokSyozkPanel(), null);
        }

        return syozkPanel;
    }

    /**
     * 科目所属パネルを取得する。
     *
     * @return 科目所属パネル
     */
    protected SyozkPanel getKamokSyozkPanel() {
        if (kamokSyozkPanel == null) {
            kamokSyozkPanel = new SyozkPanel();
            kamokSyozkPanel.setSize(new Dimension(451, 190));
            kamokSyozkPanel.setLocation(new Point(7, 15));
        }

        return kamokSyozkPanel;
    }

    /**
     * 検索ボタンを取得する。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Sits at x = 319, the same place as the commit button on the result tab.
            findButton.setLocation(new Point(319, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The whole search flow runs in findAction on the event thread.
                    findAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 検索ボタンアクション処理する。
     */
    protected void findAction() {
        // 検索結果の件数を初期化する。
        getResultListTable().clear();
        // The table and the count in the border are reset before validation, so a failed or empty
        // search never shows the previous result count.
        displayResultKamokCount(0);

        // 入力した検索条件が妥当かどうか
        if (!verify(getMessageViewer())) {
            // On invalid input the error dialog is shown and the dialog stays on the condition
            // tab; the request is not built.
            SwingUtil.showErrorInfoDialog(getFindKamokPanel());
            return;
        }

        // setKamokList applies the result limit, may add a warning and updates the count title, so
        // its result is what the table shows.
        setKamokList(findKamokList());

        // An empty result adds the not-found error and returns before the table is filled or the
        // tab is switched.
        if (getKamokList().size() == 0) {
            addErrorMessage(this, "helpkmkf.msg.notfound"); //$NON-NLS-1$
            SwingUtil.showErrorInfoDialog(getFindKamokPanel());
            return;
        }

        // The data is set first, then column widths are adjusted, and only then are excepted rows
        // coloured, because the colouring reads rows back through getViewData.
        getResultListTable().setDataList(getKamokList());
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());
        setTableExceptedKamok();

        getFindKamokTabbedPane().setEnabledComponent(getResultKamokPanel(), true);
        // The result tab is enabled before it is selected; selecting a disabled tab would not
        // switch the view.
        getFindKamokTabbedPane().setSelectedComponent(getResultKamokPanel());
    }

    /**
     * 科目リスト選択モデルを取得する。
     *
     * @return 科目リスト選択モデル
     */
    protected DefaultListSelectionModel getKamokListSelectionModel() {
        if (kamokListSelectionModel == null) {
            // 科目リスト選択モデル
            kamokListSelectionModel = new DefaultListSelectionModel();
            // This listener decides whether the commit button is usable each time the row
            // selection changes.
            kamokListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events during a drag are ignored, so the button state is
                    // computed only once the selection settles.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // getSelectedRow gives the first selected row or -1 when none is selected;
                        // isRowSelectable returns false for -1 and for an excepted kamok, which
                        // disables the commit button.
                        getCommitButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return kamokListSelectionModel;
    }

    /**
     * クリアボタンを取得する。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(235, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before the fields are cleared, so old results
                    // cannot be opened until a new search runs.
                    getFindKamokTabbedPane().setEnabledComponent(getResultKamokPanel(), false);
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Only component state is reset here; kamokList, the selection arrays and the excepted set
        // keep their values.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 閉じるボタンを取得する。
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(6, 513));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closing resets only the PK array to empty so the caller sees no choice;
                    // kamokucdList and selectedKamnamRs are left as they are.
                    setSelectedKamokPKs(new KamokPK[0]);
                    dispose();
                }
            });
        }

        return closeButton;
    }

    /**
     * 科目一覧のスクロールペーンを取得する。
     *
     * @return 科目一覧のスクロールペーン
     */
    protected CTableScrollPane getKamokListPane() {
        if (resultKamokScrollPane == null) {
            resultKamokScrollPane = new CTableScrollPane();
            resultKamokScrollPane.setSize(new Dimension(467, 504));
            resultKamokScrollPane.setLocation(new Point(3, 3));
            resultKamokScrollPane.setBorder(BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
            resultKamokScrollPane.setViewportView(getResultListTable());
        }

        return resultKamokScrollPane;
    }

    /**
     * 科目検索結果リストを取得する。
     *
     * @return 科目検索結果リスト
     */
    @Override
    public CListTable<KamokResponse> getResultListTable() {
        if (kamokListTable == null) {
            kamokListTable = new CListTable<>();
            kamokListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kamokListTable.setEnabled(true);
            kamokListTable.setRequestFocusEnabled(true);
            kamokListTable.setOpaque(true);
            kamokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kamokListTable.setShowGrid(true);
            kamokListTable.setShowHorizontalLines(true);
            kamokListTable.setShowVerticalLines(true);
            kamokListTable.setUseStripe(true);
            kamokListTable.setCellSelectionEnabled(false);
            kamokListTable.setColumnSelectionAllowed(false);
            kamokListTable.setRowSelectionAllowed(true);
            kamokListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // 行選択モデル
            kamokListTable.setSelectionModel(getKamokListSelectionModel());
            // 項目設定

            // 科目コード
            kamokListTable.addItem("helpkmkf.label.kamokucd", new DefaultPropertyOperator<KamokResponse>("") { //$NON-NLS-1$ //$NON-NLS-2$
                @Override
                public Object getProperty(KamokResponse data) {
                    // 科目種別コードと科目コード連結して、科目コードを返す。
                    return KamokUtil.convertKamokucd(data.getKamsyucd(), data.getKamokucd());
                }
            });
            // 科目名
            kamokListTable.addItem("helpkmkf.label.kamokunm", "kamnamR"); //$NON-NLS-1$
            // 単位
            kamokListTable.addItem("helpkmkf.label.tani", "tani", SwingConstants.RIGHT); //$NON-NLS-1$
            // 所属
            kamokListTable.addItem("helpkmkf.label.syozk", new DefaultPropertyOperator<KamokResponse>("") { //$NON-NLS-1$ //$NON-NLS-2$
                // The syozk column resolves a short name from settiCd and syozkcd1 to syozkcd5
                // through SyozkUtil for each row it renders.
                @Override
                public Object getProperty(KamokResponse data) {
                    // 設置コードと所属コードより所属略名を返す。
                    return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(),
                            data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                }
            });
            // ソートNo
            kamokListTable.addItem("helpkmkf.label.sortNo", "sortNo", SwingConstants.RIGHT);  //$NON-NLS-1$
            // Double-clicks on a row arrive in selected(CListSelectedEvent) on this dialog.
            kamokListTable.addListDClickListener(this);
        }

        return kamokListTable;
    }

    /**
     * 閉じるボタン1を取得する。
     *
     * @return 閉じるボタン1
     */
    protected CButton getCloseButton1() {
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            // Same position and behaviour as closeButton, so both tabs close the dialog the same
            // way.
            closeButton1.setLocation(new Point(6, 513));
            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setSelectedKamokPKs(new KamokPK[0]);
                    dispose();
                }
            });
        }

        return closeButton1;
    }

    /**
     * 選択ボタンを取得する。
     *
     * @return 選択ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(319, 513));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; only the selection listener enables it, when the first selected row
            // is not excepted.
            commitButton.setEnabled(false);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 選択した行
                    int[] selectedKamokuIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedKamokucdList = new ArrayList<>();
                    for (int index : selectedKamokuIndexes ) {
                        // 選択したレコード
                        selectedKamokucdList.add(getKamokucd(index));
                    }
                    // This code list takes every selected row, while the PK and kamnamR arrays
                    // below drop excepted kamoks.
                    setKamokucdList(selectedKamokucdList);

                    // Both arrays are rebuilt from the current table selection, so they must be
                    // made before dispose is called.
                    makeSelectedKamoksPKs();
                    makeSelectedkamnamRs();

                    dispose();
                }
            });
        }

        return commitButton;
    }

    /**
     * 選択したレコード
     */
    protected void makeSelectedKamoksPKs() {
        // 選択した行
        int[] selectedKamokuIndexes = getResultListTable().getSelectedRows();
        // Collects PKs in the order of the selected rows, skipping any row whose PK is in the
        // excepted set.
        List<KamokPK> selectedKamokPKList = new ArrayList<>();

        for (int index : selectedKamokuIndexes ) {
            // 選択したレコード
            KamokPK kamokPK = getKamokPK(index);
            if (!getExceptedKamoks().contains(kamokPK)) {
                // 例外な科目に含まないの場合
                selectedKamokPKList.add(kamokPK);
            }
        }

        // The result replaces the previous array; if every selected row is excepted, an empty
        // array is stored.
        setSelectedKamokPKs(selectedKamokPKList.toArray(new KamokPK[0]));
    }

    /**
     * 選択した科目名
     */
    protected void makeSelectedkamnamRs() {
        // 選択した行
        int[] selectedKamokuIndexes = getResultListTable().getSelectedRows();
        // Built with the same loop and filter as makeSelectedKamoksPKs, so the nth name belongs to
        // the nth PK.
        List<String> selectedKamnamRList = new ArrayList<>();

        for (int index : selectedKamokuIndexes ) {
            // 選択したレコード
            KamokPK kamokPK = getKamokPK(index);
            if (!getExceptedKamoks().contains(kamokPK)) {
                // 例外な科目に含まないの場合
                selectedKamnamRList.add(getResultListTable().getViewData(index).getKamnamR());
            }
        }

        // Stored for getSelectedKamnamR, which joins the names with commas.
        setSelectedKamnamRs(selectedKamnamRList.toArray(new String[0]));
    }

    /**
     * 「戻る」ボタンを取得する。
     *
     * @return 「戻る」ボタン
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setLocation(new Point(160, 513));
            returnButton.setMessage("helpkmkf.button.findback"); //$NON-NLS-1$
            returnButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only the tab changes; the results and the selection stay, and the user can
                    // come back through the result tab.
                    getFindKamokTabbedPane().setSelectedComponent(getFindKamokPanel());
                }
            });
        }

        return returnButton;
    }

    /**
     * 科目種別コードコンボを取得する。
     *
     * @return 科目種別コードコンボ
     */
    protected CodeComboBox getKamokSyucdComboBox() {
        if (kamokSyucdComboBox == null) {
            kamokSyucdComboBox = new CodeComboBox();
            // An empty first entry is added before the code items.
            kamokSyucdComboBox.setDisplayFirstEmptyItem(true);
            kamokSyucdComboBox.setSize(new Dimension(113, 21));
            kamokSyucdComboBox.setLocation(new Point(93, 15));
            kamokSyucdComboBox.setMappingToPropertyName("kamsyucd"); //$NON-NLS-1$
            // The items come from the code category KubunKyomu.CODE_KAMOKSYUBETSU, and the chosen
            // value maps to the request property "kamsyucd".
            kamokSyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
        }

        return kamokSyucdComboBox;
    }

    /**
     * 科目検索結果の件数表示する。
     *
     * @param count 科目検索結果の件数
     */
    protected void displayResultKamokCount(int count) {
        // The cast depends on the titled border set in getKamokListPane; the count is put into the
        // "find.message.count" pattern, so 12 results fill the placeholder with 12.
        TitledBorder border = ((TitledBorder) getKamokListPane().getBorder());
        border.setTitle(String.format(MessageManager.getMessage("find.message.count", new Object[0]), //$NON-NLS-1$
                Integer.valueOf(count)));
        // The title colour is set to black on every call.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * 科目コードパネルを取得する。
     *
     * @return 科目コードパネル
     */
    protected KamokucdVariousPanel getKamokucdVariousPanel() {
        if (kamokucdVariousPanel == null) {
            kamokucdVariousPanel = new KamokucdVariousPanel();
            // ロケーション
            kamokucdVariousPanel.setLocation(new Point(93, 42));
            // 「検索」ボタンを消す。
            kamokucdVariousPanel.setSearchButtonVisible(false);
        }

        return kamokucdVariousPanel;
    }

    /**
     * 科目一覧の情報を取得す。
     */
    protected List<KamokResponse> findKamokList() {
        // 科目検索リクエストMapping
        FindKamokListRequest request = mappingToRequest(new FindKamokListRequest());
        // The environment flag is read again on every search, using the same check as initialize;
        // when it is on, kamsyucd is forced to TEISU_KAMSYU because its combo box is hidden.
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, ""))) { //$NON-NLS-1$
            // 簡易講義フラグ対応
            request.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
        }
        // The limiter gets the request after mappingToRequest has set maxResults and after the
        // kamsyucd override.
        findResultLimitter.setCount(request);
        // 科目リストを取得する。
        return getKamokService().findKamokList(request);
    }

    /**
     * 科目AppService
     *
     * @return 科目AppService
     */
    protected KamokAppService getKamokService() {
        // Looked up from the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(KamokAppService.class);
    }

    /**
     * 科目リストを取得する。
     *
     * @return 科目リスト
     */
    protected List<KamokResponse> getKamokList() {
        return kamokList;
    }

    /**
     * 科目リストを設定する。
     *
     * @param resultKamokList 科目リスト
     */
    protected void setKamokList(List<KamokResponse> resultKamokList) {
        // adjust returns false when the list passes the limit; a warning naming the maximum count
        // is then added, but the list is still stored and shown.
        if (!findResultLimitter.adjust(resultKamokList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount()); //$NON-NLS-1$
        }
        kamokList = resultKamokList;
        // The count shown is the size after adjust, so it matches the rows placed in the table.
        displayResultKamokCount(kamokList.size());
    }

    /**
     * 科目PKを取得す。
     *
     * @param index 選択した行の添え字
     * @return 科目PK
     */
    protected KamokPK getKamokPK(int index) {
        // 科目コードを取得す。
        String kamokucd = getResultListTable().getViewData(index).getKamokucd();
        // 科目種別コードを取得す。
        String kamsyucd = getResultListTable().getViewData(index).getKamsyucd();

        // The PK takes kamsyucd first and kamokucd second, taken from the displayed row at that
        // view index.
        return new KamokPK(kamsyucd, kamokucd);
    }

    /**
     * 選択した科目を設定する。
     *
     * @param selectedKamokPKs 選択した科目
     */
    public void setSelectedKamokPKs(KamokPK[] selectedKamokPKs) {
        // The array is stored as given; the close buttons pass a new empty array to signal that
        // nothing was chosen.
        this.selectedKamokPKs = selectedKamokPKs;
    }

    /**
     * 選択した科目を取得する。
     *
     * @return 選択した科目
     */
    public KamokPK[] getSelectedKamokPKs() {
        return selectedKamokPKs;
    }

    /**
     * 科目コードリストを設定する。
     *
     * @param kamokucdList 科目コードリスト
     */
    protected void setKamokucdList(List<String> kamokucdList) {
        // Replaces the list reference; selected(CListSelectedEvent) later appends to whatever list
        // is stored here.
        this.kamokucdList = kamokucdList;
    }

    /**
     * 科目コードリストを取得する。
     *
     * @return kamokucdList 科目コードリスト
     */
    protected List<String> getKamokucdList() {
        return kamokucdList;
    }

    /**
     * 科目検索の結果を取得する。
     *
     * @return String 検索結果
     */
    public String getSelectedResult() {
        // Copies the code list into an array of the same size and passes it to StringUtil with ","
        // as the delimiter.
        String[] kamokucds = new String[getKamokucdList().size()];
        for (int i = 0; i < getKamokucdList().size(); i++ ) {
            kamokucds[i] = getKamokucdList().get(i);
        }

        return StringUtil.stringArrayToDelimitedList(kamokucds, ","); //$NON-NLS-1$
    }

    /**
     * Joins the committed kamnamR values with the same "," delimiter used for the codes.
     */
    protected String getSelectedKamnamR() {
        return StringUtil.stringArrayToDelimitedList(selectedKamnamRs, ","); //$NON-NLS-1$
    }

    protected void setSelectedKamnamRs(String[] selectedKamnamRs) {
        this.selectedKamnamRs = selectedKamnamRs;
    }

    /**
     * Creates an empty set on first access, so the callers in this class always get a set to test
     * with contains.
     */
    public Set<KamokPK> getExceptedKamoks() {
        if (this.exceptedKamoks == null) {
            this.exceptedKamoks = new HashSet<>();
        }
        return exceptedKamoks;
    }

    public void setExceptedKamoks(Set<KamokPK> exceptedKamoks) {
        this.exceptedKamoks = exceptedKamoks;
        // Row colours are refreshed at once, so the excepted set can be given before or after a
        // search; with an empty table the refresh returns early.
        setTableExceptedKamok();
    }

    protected void setTableExceptedKamok() {
        // 選択できない例外科目の行をグレー表示する
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        // Nothing to colour when no kamok is excepted or the table has no rows.
        if (getExceptedKamoks().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }

        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            KamokPK kamokPK = getKamokPK(i);
            if (getExceptedKamoks().contains(kamokPK)) {
                // 例外科目の場合
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面上の値をRequestにMapping
        SwingUtil.mappingComponentsToRequest(request, getFindKamokPanel().getComponents());
        // maxResults is set after the component mapping, so the limiter's maximum replaces any
        // value mapped from the screen.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter //$NON-NLS-1$
                .getFindMaxCount());
        return request;
    }

    /**
     * 科目コードを取得す。
     *
     * @param index 選択した行の添え字
     * @return 科目コード
     */
    protected String getKamokucd(int index) {
        // 科目コードを取得す。
        return getResultListTable().getViewData(index).getKamokucd();
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // The event gives the view index of the double-clicked row.
        int selectedRow = e.getViewIndex();
        // A double-click on an excepted row does nothing and the dialog stays open.
        if (isRowSelectable(selectedRow)) {
            // ダブルクリック場合、選択したデーターを選択状態にする。
            makeSelectedKamoksPKs();
            makeSelectedkamnamRs();
            // The clicked row's code is appended to the existing kamokucdList rather than
            // replacing it.
            getKamokucdList().add(getKamokucd(selectedRow));
            dispose();
        }
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only errors from this check.
        messageViewer.clear();
        // Only the condition panel is checked; the result tab's components are never verified.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
            getFindKamokPanel()
        });
    }

    /**
     * 行が選択可能かどうかを判定する。
     *
     * @param index 行の添え字
     * @return 選択可能の場合true
     */
    protected boolean isRowSelectable(int index) {
        // -1 means no row is selected, and such an index is never selectable.
        if (index != -1) { // 行が選択された場合
            // 選択行からkamokPKを作成する。
            KamokPK kamokPK = new KamokPK();
            kamokPK.setKamsyucd(getResultListTable().getViewData(index).getKamsyucd());
            kamokPK.setKamokucd(getResultListTable().getViewData(index).getKamokucd());
            // 例外な科目に含まないの場合
            if (!getExceptedKamoks().contains(kamokPK)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads kamokSyucdItemLabel and kamokCodeItemLabel directly, so getKihonPanel must already
     * have run; initialize satisfies this by building the content pane first. The kamokucd row
     * moves to y = 15 and the name field to y = 39, the base panel shrinks from 101 to 75 px, and
     * the detail and syozk panels move up to y = 87 and y = 194.
     */
    protected void moveFindKamokPanel() {
        // 科目種別名
        kamokSyucdItemLabel.setVisible(false);

        // 科目
        kamokCodeItemLabel.setLocation(6, 15);
        // 科目種別
        getKamokSyucdComboBox().setVisible(false);
        // 科目
        getKamokucdVariousPanel().setLocation(93, 15);
        // 科目名
        getKamnamSearchFieldPanel().setLocation(3, 39);

        // 科目ペーン
        getKihonPanel().setSize(new Dimension(466, 75));
        // 科目詳細ペーン
        getSyosaiFindPanel().setLocation(4, 87);
        // 所属ペーン
        getSyozkPanel().setLocation(4, 194);
    }
}
