/*
 * Shows a modal dialog that searches Kyosy records through KyosyAppService and keeps the staff
 * numbers, shimeiC values and Kyosy objects the user picks. Each widget is built lazily by its
 * getter, and initialize pulls the whole tree in through getJContentPane, so all component fields
 * exist once a constructor returns. A search maps the find-tab fields into a FindKyosyListRequest,
 * caps it with the current FindResultLimitter, fills the result table and switches to the result
 * tab. Rows whose kyosyoid is in the exclusion list are painted gray and refused by
 * isRowSelectable, which gates the select button, its row loop and the table-listener path. The
 * chosen values are stored in fields before dispose, where public getters such as
 * getSelectedResult can read them.
 */
package com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyouinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyokuinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * 教員検索ダイアログ
 * </p>
 * 
 * @see Kyosy
 *
 */
public class HelpKyofDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper,
        CListSelectedListener {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4936362364361858930L;

    /** 教務区分マスタ：PRPキー（検索件数） */
    private static final String UNPRP_NAME_FINDCOUNT = "findcount";

    /**
     * <p>
     * パネル.
     * </p>
     */
    private CPanel bodyContentPane;

    /**
     * 教員区分：タブ.
     */
    private CTabbedPane findKyosyTabbedPane;

    /**
     * 教員区分：パネル.
     */
    private CPanel findKyosyPanel;

    /**
     * 教員氏名(ガイダンス)：フィールド.
     */
    private MultiSearchFieldPanel shimeiFindTextField;

    /**
     * 教員区分：ボタン.
     */
    private CButton findKyosyButton;

    /**
     * 教員区分：ボタン.
     */
    private CButton clearButton;

    /**
     * 教員区分：ボタン.
     */
    private CButton closeButton;

    /**
     * 教員区分(結果):パネル.
     */
    private CPanel resultKyosyPanel;

    /**
     * 教員区分(結果):ボタン.
     */
    private CButton selectKyosyButton;

    /**
     * 教員区分(結果):ボタン.
     */
    private CButton backToFindButton;

    /**
     * 教員区分(結果):ボタン.
     */
    private CButton closeButton2;

    /**
     * 教員区分(結果):スクロールペイン.
     */
    private CTableScrollPane kyosyListPane;

    /**
     * 教員区分(結果):リストテーブル.
     */
    private CListTable<Kyosy> kyosyListTable;

    /**
     * 管理番号：選択データ.
     */
    private String[] selectedStaffNos = new String[0];

    /**
     * 管理番号説明：選択データ.
     */
    private String[] selectedShimeiCs = new String[0];

    /**
     * 検索結果：教員リスト.
     */
    private List<Kyosy> resultKyosyList = new ArrayList<Kyosy>();

    /**
     * リストテーブルセレクションモデル.
     */
    private DefaultListSelectionModel kyosyListSelectionModel;

    /**
     * 管理番号：フィールド.
     */
    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * 管理番号：ラベル.
     */
    private CItemLabel staffNoLabel;

    /**
     * 教員区分：フィールド.
     */
    private KyosyKyosyoPanel kyosyKyosyoPanel;

    /**
     * 教員区分：フィールド.
     */
    private KyosyKyouinPanel kyosyKyouinPanel;

    /**
     * 教員区分：フィールド.
     */
    private KyosySyokuinPanel kyosySyokuinPanel;

    /**
     * 教員対象：フラグ
     */
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;

    /**
     * スプリットペイン.
     */
    private JSplitPane mainSplitPane;

    /** メッセージビューア. */
    private MessagePanel messagePanel;

    /**
     * 検索結果制限機能.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 選択した教員.
     */
    private List<Kyosy> selectedKyosyList = new ArrayList<Kyosy>();

    /** 除外する教員OID */
    private List<Integer> exceptedKyosyoids;

    /**
     * <p>
     * デフォルトコンストラクター.
     * </p>
     */
    public HelpKyofDialog() {
        // Java runs the AbstractSearchDialog constructor first; initialize then builds the full
        // component tree, so every lazily created field is non-null once this constructor returns.
        super();
        initialize();
    }

    /**
     * <p>
     * コンストラクター.
     * </p>
     * 
     * @param owner 親Frame
     */
    public HelpKyofDialog(final Frame owner) {
        // Same path as the default constructor, with owner passed on to the superclass as the
        // parent frame.
        super(owner);
        initialize();
    }

    /**
     * <p>
     * 初期化.
     * </p>
     */
    protected void initialize() {
        // The window is 474 by 659 and not resizable, so the fixed positions and sizes the getters
        // below give (the split pane is 466 by 625 at 1,1) stay within it.
        this.setSize(474, 659);
        // getJContentPane creates every child component through the getter chain, so this call
        // must come before anything that reads those fields directly, such as changeKyosyoPanel.
        this.setContentPane(getJContentPane());
        // Modal, so showing the dialog blocks the caller until dispose runs from one of the close
        // buttons, the select button or the table-listener path.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setBackground(new Color(204, 204, 255));
        this.setTitle(MessageManager.getMessage(getLocale(), "find.kyosy"));
        // The select button handler still walks every index from getSelectedRows, so it does not
        // rely on only one row being selected.
        setSelectionMode(SearchResultSelectionMode.SINGLE);

        // 切替えがあるので変数で保持しておく
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * <p>
     * タブ.
     * </p>
     * 
     * @return タブ
     */
    protected CTabbedPane getFindKyosyTabbedPane() {
        // Both tabs are created here and the result tab starts disabled; findAction enables it
        // only after a search returns rows, and the clear button disables it again.
        if (findKyosyTabbedPane == null) {
            findKyosyTabbedPane = new CTabbedPane();
            findKyosyTabbedPane.setLocation(new Point(1, 1));
            findKyosyTabbedPane.addTab("helpkyof.title.maintab", null, getFindKyosyPanel(), null);
            findKyosyTabbedPane.addTab("helpkyof.title.resulttab", null, getResultKyosyPanel(), null);
            findKyosyTabbedPane.setEnabledComponent(this.getResultKyosyPanel(), false);
        }
        return findKyosyTabbedPane;
    }

    /**
     * <p>
     * 教員検索：パネル.
     * </p>
     * 
     * @return パネル
     */
    protected CPanel getFindKyosyPanel() {
        // The staff number label is created inline rather than by a getter, so staffNoLabel is
        // only set once this panel has been built.
        if (findKyosyPanel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(9, 9));
            staffNoLabel.setMessage("kyosy.staffNo");
            findKyosyPanel = new CPanel();
            findKyosyPanel.setVisible(false);
            findKyosyPanel.add(staffNoLabel, null);
            findKyosyPanel.add(getStaffNoVariousPanel(), null);
            findKyosyPanel.add(getShimeiFindTextField(), null);
            findKyosyPanel.add(getKyosyKyosyoPanel(), null);
            findKyosyPanel.add(getKyosyTaisyflgPanel(), null);
            // The kyouin and syokuin panels are both added at point (9, 117); changeKyosyoPanel
            // keeps only one of them visible and enabled, depending on the kyosyokn choice.
            findKyosyPanel.add(getKyosyKyouinPanel(), null);
            findKyosyPanel.add(getKyosySyokuinPanel(), null);
            findKyosyPanel.add(getFindKyosyButton(), null);
            findKyosyPanel.add(getClearButton(), null);
            findKyosyPanel.add(getCloseButton(), null);

        }
        return findKyosyPanel;
    }

    /**
     * <p>
     * 教員名(ガイダンス)：フィールド.
     * </p>
     * 
     * @return フィールド
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(6, 33));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("helpkyof.ilabel.shimei");
            // Names the request property shimei for this field; the field is one of the components
            // mappingToPropertyName-based mapping in mappingToRequest passes to
            // SwingUtil.mappingComponentsToRequest.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("helpkyof.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

    /**
     * <p>
     * 教員検索：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getFindKyosyButton() {
        if (findKyosyButton == null) {
            findKyosyButton = new CButton();
            // Sits at the same point (301, 492) as the select button on the result tab, so the
            // main action is in one place on both tabs.
            findKyosyButton.setLocation(new Point(301, 492));
            findKyosyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // アクションを指定
            findKyosyButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    findAction();
                }
            });
        }
        return findKyosyButton;
    }

    protected void findAction() {
        // Runs one search. The message area, the table and its count title are reset first, so a
        // failed check or an empty result never leaves the previous search on show; both stop with
        // an error dialog while the find tab stays active.
        getMessageViewer().clear();

        getResultListTable().clear();
        displayResultKyosyCount(0);

        // verify checks the find panel's components and writes any problems to the same message
        // viewer that was just cleared.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getFindKyosyPanel());
            return;
        }

        // DBをさぐるよ
        this.setResultKyosyList(this.findKyosyList());

        // setResultKyosyList has already applied the limiter and updated the count title, so when
        // the list is empty the title already reads 0.
        if (this.getResultKyosyList().size() == 0) {
            addErrorMessage(this, "kyosy.notfound");

            SwingUtil.showErrorInfoDialog(this.getFindKyosyPanel());
            return;
        }

        // setTableExceptedKyosies must run after setDataList, because it counts rows from the
        // table and pairs them with resultKyosyList; before this line the table was just cleared.
        getResultListTable().setDataList(this.getResultKyosyList());
        setTableExceptedKyosies();

        // タブ切り替え
        getFindKyosyTabbedPane().setEnabledComponent(this.getResultKyosyPanel(), true);
        // The result tab is enabled and then shown; it stays enabled for later searches until the
        // clear button disables it.
        getFindKyosyTabbedPane().setSelectedComponent(this.getResultKyosyPanel());
        // Column widths are fitted after the new rows are in place, so they follow the current
        // data.
        SwingUtil.adjustColumnPreferredWidths(this.getResultListTable());
    }

    /**
     * <p>
     * クリア：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // アクションを指定
            clearButton.addActionListener(new ActionListener() {
                // Disables the result tab but leaves its table rows and resultKyosyList alone; the
                // next search resets those.
                public void actionPerformed(final ActionEvent e) {
                    // タブ設定を検索タブに戻す
                    getFindKyosyTabbedPane().setEnabledComponent(getResultKyosyPanel(), false);
                    // デフォルトクリア。
                    clear();
                    // clear resets field states, which can change the kyosyokn selection, so
                    // changeKyosyoPanel runs afterwards to show the kyouin or syokuin panel that
                    // matches it.
                    changeKyosyoPanel();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * 閉じる：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // アクションを指定
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Disposes without touching the selection fields, so they keep whatever they
                    // last held, initially empty arrays and an empty list.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * <p>
     * 教員検索結果.
     * </p>
     * 
     * @return パネル
     */
    protected CPanel getResultKyosyPanel() {
        if (resultKyosyPanel == null) {
            resultKyosyPanel = new CPanel();
            resultKyosyPanel.add(getKyosyListPane(), null);
            resultKyosyPanel.add(getSelectKyosyButton(), null);
            resultKyosyPanel.add(getBackToFindButton(), null);
            // getClearButton2 returns closeButton2, the close button of the result tab.
            resultKyosyPanel.add(getClearButton2(), null);
        }
        return resultKyosyPanel;
    }

    /**
     * <p>
     * 教員検索結果(決定)：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getSelectKyosyButton() {
        if (selectKyosyButton == null) {
            selectKyosyButton = new CButton();
            selectKyosyButton.setLocation(new Point(301, 492));
            selectKyosyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Starts disabled; the selection model listener enables it only while the first
            // selected row passes isRowSelectable.
            selectKyosyButton.setEnabled(false);
            // アクションを指定
            selectKyosyButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {

                    // Collects every selected row, not just the first; rows failing
                    // isRowSelectable are skipped, so with rows 0, 1 and 2 selected and row 1
                    // excluded, the results hold rows 0 and 2 in that order.
                    int[] selectedKyosyIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedStaffNoList = new ArrayList<String>();
                    List<String> selectedShimeiCList = new ArrayList<String>();

                    // 選択した教員を保持するリストを初期化
                    setSelectedKyosyList(new ArrayList<Kyosy>());

                    // Each kept row adds to all three collections, so position k in the staff
                    // number array, the shimeiC array and getSelectedKyosyList refers to the same
                    // Kyosy.
                    for (int index : selectedKyosyIndexes) {
                        if (isRowSelectable(index)) {
                            selectedStaffNoList.add(getStaffNo(index));
                            selectedShimeiCList.add(getShimeiC(index));
                            // 選択された教員を取得する
                            getSelectedKyosyList().add(getResultListTable().getViewData(index));
                        }
                    }

                    // The arrays are stored only after the loop; getSelectedResult and
                    // getSelectedShimeiC later join them with commas.
                    setSelectedStaffNos(selectedStaffNoList.toArray(new String[0]));
                    setSelectedShimeiCs(selectedShimeiCList.toArray(new String[0]));

                    // dispose ends the modal wait; if no row passed the check, both arrays are
                    // empty and the selected list is the new empty one.
                    dispose();
                }
            });
        }
        return selectKyosyButton;
    }

    /**
     * <p>
     * 教員検索へ戻る：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpkyof.button.findback");
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setLocation(new Point(142, 492));
            // Not focusable, so clicking it does not take keyboard focus from the table or other
            // controls.
            backToFindButton.setFocusable(false);
            // アクションを指定
            backToFindButton.addActionListener(new ActionListener() {
                // Only switches tabs; the result tab stays enabled and its rows stay in place, so
                // the user can come back to them.
                public void actionPerformed(final ActionEvent e) {
                    // 教員検索タブに遷移
                    getFindKyosyTabbedPane().setSelectedComponent(getFindKyosyPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * <p>
     * 閉じる(結果)：ボタン.
     * </p>
     * 
     * @return ボタン
     */
    protected CButton getClearButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // アクションを指定
            closeButton2.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    /**
     * <p>
     * 教員検索結果(出力)：スクロールペイン.
     * </p>
     * 
     * @return スクロールペイン
     */
    protected CTableScrollPane getKyosyListPane() {
        if (kyosyListPane == null) {
            kyosyListPane = new CTableScrollPane();
            kyosyListPane.setLocation(new Point(3, 3));
            kyosyListPane.setSize(new Dimension(452, 482));
            // displayResultKyosyCount casts this border to TitledBorder and retitles it after
            // every search, so it must remain a TitledBorder.
            kyosyListPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage(
                "find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            kyosyListPane.setViewportView(getResultListTable());
        }
        return kyosyListPane;
    }

    /**
     * <p>
     * 教員検索結果(出力)：リストテーブル.
     * </p>
     * 
     * @return 教員リストテーブル
     */
    @Override
    public CListTable<Kyosy> getResultListTable() {
        // Creates the result table once; findAction, the selection handlers,
        // setTableExceptedKyosies and the row lookups all reach it through this getter.
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable<Kyosy>();
            kyosyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyosyListTable.setEnabled(true);
            kyosyListTable.setRequestFocusEnabled(true);
            kyosyListTable.setOpaque(true);
            kyosyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyosyListTable.setShowGrid(true);
            kyosyListTable.setShowHorizontalLines(true);
            kyosyListTable.setShowVerticalLines(true);
            kyosyListTable.setUseStripe(true);
            // Cell and column selection are off and row selection is on, so selected indexes are
            // whole rows, as isRowSelectable and getViewData expect.
            kyosyListTable.setCellSelectionEnabled(false);
            kyosyListTable.setColumnSelectionAllowed(false);
            kyosyListTable.setRowSelectionAllowed(true);
            kyosyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // The shared selection model carries the listener that enables or disables the select
            // button.
            kyosyListTable.setSelectionModel(getKyosyListSelectionModel());

            // Columns take staffNo, kojin.shimeiC and kyosyokn from each Kyosy; the last is a
            // Kubun of the KYOUSYOKUIN category shown through KubunDisplayType.NAME.
            kyosyListTable.addItem("find.kyosy.staffNo", "staffNo");
            kyosyListTable.addItem("find.kyosy.shimeiC", "kojin.shimeiC");
            kyosyListTable.addKubunItem("find.kyosy.kyosyokn", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN,
                KubunDisplayType.NAME);

            // Registers this dialog as the table's CListSelectedListener, so the table calls
            // selected with the view index of the chosen row.
            kyosyListTable.addListDClickListener(this);
        }
        return kyosyListTable;
    }

    /**
     * <p>
     * リストテーブルセレクションモデル.
     * </p>
     * 
     * @return セレクションモデル
     */
    protected DefaultListSelectionModel getKyosyListSelectionModel() {
        if (kyosyListSelectionModel == null) {
            kyosyListSelectionModel = new DefaultListSelectionModel();

            kyosyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    // Acts only on the final event of a selection change, then sets the select
                    // button from the first selected row; -1 (no row) or an excluded row disables
                    // it.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        getSelectKyosyButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }

        return kyosyListSelectionModel;
    }

    /**
     * <p>
     * 管理番号：フィールド.
     * </p>
     * 
     * @return フィールド
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(96, 9);
            staffNoVariousPanel.setFocusCycleRoot(false);
            // フィールド内の検索ボタンを非表示とする
            staffNoVariousPanel.setSearchButtonVisible(false);
        }
        return staffNoVariousPanel;
    }

    /**
     * <p>
     * パネル.
     * </p>
     * 
     * @return パネル
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.setPreferredSize(new Dimension(10, 10));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * <p>
     * 教員検索
     * </p>
     * 
     * @return 教員リスト
     */
    protected List<Kyosy> findKyosyList() {
        // The service is looked up on every search, and Assert.state guards against a missing
        // service before the request is built.
        KyosyAppService kyosyService = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        Assert.state(kyosyService != null);

        // リクエスト作成
        FindKyosyListRequest request = this.mappingToRequest(new FindKyosyListRequest());

        // 検索上限値設定
        findResultLimitter.setCount(request);

        // The limiter touches the request twice: mappingToRequest stores getFindMaxCount in
        // maxResults, then setCount is applied; both use the limiter currently held, so setMangrKn
        // must be called before a search for its limit to apply.
        return kyosyService.findKyosyList(request);
    }

    /**
     * <p>
     * 管理番号(選択した教員).
     * </p>
     * 
     * @return 管理番号リスト
     */
    public String getSelectedResult() {

        // Joins selectedStaffNos with a comma; the array is filled by the select button or the
        // table-listener path, in row order.
        return StringUtil.stringArrayToDelimitedList(selectedStaffNos, ",");
    }

    /**
     * <p>
     * 管理番号説明(選択した教員).
     * </p>
     * 
     * @return 管理番号説明リスト
     */
    protected String getSelectedShimeiC() {
        return StringUtil.stringArrayToDelimitedList(selectedShimeiCs, ",");
    }

    public List<Kyosy> getSelectedKyosyList() {
        // Returns the live list, not a copy; selected appends to it, while the select button
        // replaces it before collecting rows.
        return selectedKyosyList;
    }

    /**
     * <p>
     * 選択教員リストを設定する.
     * </p>
     * 
     * @param kyosyList 選択教員リスト
     */
    public void setSelectedKyosyList(List<Kyosy> kyosyList) {
        this.selectedKyosyList = kyosyList;
    }

    /**
     * <p>
     * 除外する教員OIDを取得する。
     * </p>
     * 
     * @return 除外する教員OIDのリスト
     * 
     */
    public List<Integer> getExceptedKyosyoids() {
        // Never returns null: a missing list, including one set to null through
        // setExceptedKyosyoids, is replaced here by a new empty list.
        if (exceptedKyosyoids == null) {
            exceptedKyosyoids = new ArrayList<Integer>();
        }
        return exceptedKyosyoids;
    }

    /**
     * <p>
     * 除外する教員OIDを設定する。
     * </p>
     * 
     * 除外教員が存在する場合テーブルに表示する。
     * 
     * @param exceptedKyosyoids 除外する教員OIDを保持するリスト
     * 
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids) {
        // Rows are recoloured at once, so the exclusion list may be set before or after a search;
        // findAction also reapplies it after each search.
        this.exceptedKyosyoids = exceptedKyosyoids;
        setTableExceptedKyosies();
    }

    /**
     * <p>
     * 除外する教員を画面のテーブルに表示する。
     * </p>
     */
    public void setTableExceptedKyosies() {
        // Both colour maps are emptied first, so rows grayed by an earlier list or search lose
        // their colour before the new list is applied.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        // With no exclusions or no rows there is nothing to mark, and both maps stay empty.
        if (this.getExceptedKyosyoids().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            // Row i is paired with entry i of resultKyosyList; for kyosyoids 5, 12 and 7 and an
            // exclusion list holding 12, only row 1 gets gray in both the normal and the selected
            // colour maps.
            Kyosy kyosy = getResultKyosyList().get(i);
            if (getExceptedKyosyoids().contains(kyosy.getKyosyoid())) {
                // 除外する教員の場合背景色をグレーにする。
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                // 選択時の背景色もグレーにする。
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * <p>
     * 検索結果上限値変更.
     * </p>
     * 教務区分によっての上限値フィールドを設定する。
     * 
     * @see FindResultLimitter
     * @param mangrKn 教務区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // Replaces the limiter only when a Kubun is given and the user environment has a findcount
        // entry for it; otherwise the current limiter, at first FindResultLimitterForKyotu, stays
        // in use, so a null argument changes nothing.
        EnvProperties prp = UserManager.get().getEnv();
        if (mangrKn != null && prp.hasKey(mangrKn, UNPRP_NAME_FINDCOUNT)) {
            findResultLimitter = new FindResultLimitter(prp.getInteger(mangrKn, UNPRP_NAME_FINDCOUNT));
        }
    }

    /**
     * <p>
     * 検索結果：教員リスト.
     * </p>
     * 
     * @return 教員リスト
     */
    protected List<Kyosy> getResultKyosyList() {
        return resultKyosyList;
    }

    /**
     * <p>
     * 検索結果：教員リスト.
     * </p>
     * 
     * @param resultKyosyList 教員リスト
     */
    protected void setResultKyosyList(List<Kyosy> resultKyosyList) {
        // adjust sees the list before it is stored; a false result adds a warning carrying
        // getFindMaxCount, but the list is still stored and shown.
        if (!findResultLimitter.adjust(resultKyosyList)) {
            // 上限値を超えた場合の警告メッセージ
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.resultKyosyList = resultKyosyList;
        // The count title always follows the size of the stored list, taken after adjust has run.
        displayResultKyosyCount(this.resultKyosyList.size());
    }

    /**
     * <p>
     * 管理番号.
     * </p>
     * 
     * @param index 選択した教員のindex
     * 
     * @return 管理番号
     */
    protected String getStaffNo(int index) {
        // The index is a view row, as getSelectedRows and CListSelectedEvent.getViewIndex supply
        // it, and getViewData returns the Kyosy for that row.
        return getResultListTable().getViewData(index).getStaffNo();
    }

    /**
     * <p>
     * 管理番号説明.
     * </p>
     * 
     * @param index 選択した教員のindex
     * 
     * @return 管理番号説明
     */
    protected String getShimeiC(int index) {
        // Reads shimeiC through the Kyosy's kojin, the same path as the table's second column.
        return getResultListTable().getViewData(index).getKojin().getShimeiC();
    }

    /**
     * <p>
     * 管理番号.
     * </p>
     * 
     * @param selectedStaffNos 管理番号
     */
    protected void setSelectedStaffNos(String[] selectedStaffNos) {
        this.selectedStaffNos = selectedStaffNos;
    }

    /**
     * <p>
     * 管理番号説明.
     * </p>
     * 
     * @param selectedShimeis 管理番号説明
     */
    protected void setSelectedShimeiCs(String[] selectedShimeis) {
        this.selectedShimeiCs = selectedShimeis;
    }

    /**
     * <p>
     * クリア：画面のフィールドを初期状態とする.
     * </p>
     * 
     */
    public void clear() {
        // Clears the dialog's child components through SwingUtil.clearState; the clear button
        // follows this with changeKyosyoPanel to resync the dependent panels.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * <p>
     * 検索結果件数表示
     * </p>
     * 
     * @param count 検索結果件数
     */
    protected void displayResultKyosyCount(final int count) {
        // The cast relies on getKyosyListPane having given the pane a TitledBorder; the
        // find.message.count message is used as a String.format pattern with count as its one
        // argument.
        TitledBorder border = (TitledBorder) getKyosyListPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * <p>
     * マッピング.
     * </p>
     * 
     * @param <T> toClass
     * @param request マッピング結果のrequest
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     * @return マッピング結果
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Always maps the staff number, kyosyokn, name and taisyflg fields, then exactly one of
        // the kyouin or syokuin panels, chosen by the kyosyokn selection as changeKyosyoPanel
        // chooses which is visible. Building the array through the getters ensures
        // kyosyKyosyoPanel exists before the field is read below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            this.getStaffNoVariousPanel(),
        this.getKyosyKyosyoPanel(), this.getShimeiFindTextField(), this.getKyosyTaisyflgPanel(), });
        if (KubunCommon.KYOUSYOKUIN_KYOUIN.equals(this.kyosyKyosyoPanel.getSelectedKyosyokn())) {
            SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getKyosyKyouinPanel() });
        } else {
            SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getKyosySyokuinPanel() });
        }

        // maxResults is set by property name, so the request type needs a writable maxResults
        // property; the value is the current limiter's maximum.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * <p>
     * 教員区分：フィールド
     * （教員区分・教員職員区分が連動するようにリスナ設定を行う）
     * </p>
     * 
     * @return フィールド
     */
    protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
        if (kyosyKyosyoPanel == null) {
            kyosyKyosyoPanel = new KyosyKyosyoPanel();
            kyosyKyosyoPanel.setLocation(new Point(9, 62));

            // Each kyosyokn change calls changeKyosyoPanel, which uses the kyouin and syokuin
            // fields directly, so those panels must exist before events fire, as they do once
            // getFindKyosyPanel has run.
            kyosyKyosyoPanel.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    changeKyosyoPanel();
                }
            });
        }
        return kyosyKyosyoPanel;
    }

    /**
     * <p>
     * 教員区分(教員区分＝教員の場合に表示する)：フィールド.
     * </p>
     * 
     * @return フィールド
     */
    protected KyosyKyouinPanel getKyosyKyouinPanel() {
        if (kyosyKyouinPanel == null) {
            kyosyKyouinPanel = new KyosyKyouinPanel();
            kyosyKyouinPanel.setLocation(new Point(9, 117));
            // Starts visible and enabled, the opposite of the syokuin panel, matching the branch
            // changeKyosyoPanel takes for KYOUSYOKUIN_KYOUIN.
            kyosyKyouinPanel.setVisible(true);
            kyosyKyouinPanel.setEnabled(true);
        }
        return kyosyKyouinPanel;
    }

    /**
     * <p>
     * 教員区分(教員区分＝教員職員の場合に表示する)：フィールド.
     * </p>
     * 
     * @return フィールド
     */
    protected KyosySyokuinPanel getKyosySyokuinPanel() {
        if (kyosySyokuinPanel == null) {
            kyosySyokuinPanel = new KyosySyokuinPanel();
            kyosySyokuinPanel.setLocation(new Point(9, 117));
            kyosySyokuinPanel.setVisible(false);
            kyosySyokuinPanel.setEnabled(false);
        }
        return kyosySyokuinPanel;
    }

    /**
     * 
     * <p>
     * 教員区分・教員職員区分が連動するようにパネル操作を行う
     * </p>
     * 
     */
    protected void changeKyosyoPanel() {
        // Reads the panels through the fields, not the getters, so it must not run before they are
        // built. After each call exactly one of the two panels at (9, 117) is visible and enabled;
        // any value other than KYOUSYOKUIN_KYOUIN, null included, shows the syokuin panel.
        if (kyosyKyosyoPanel.getSelectedKyosyokn() == KubunCommon.KYOUSYOKUIN_KYOUIN) {
            kyosyKyouinPanel.setVisible(true);
            kyosyKyouinPanel.setEnabled(true);

            kyosySyokuinPanel.setVisible(false);
            kyosySyokuinPanel.setEnabled(false);
        } else {
            kyosyKyouinPanel.setVisible(false);
            kyosyKyouinPanel.setEnabled(false);

            kyosySyokuinPanel.setVisible(true);
            kyosySyokuinPanel.setEnabled(true);
        }

    }

    /**
     * <p>
     * スプリットペイン.
     * </p>
     * 
     * @return スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // The split pane is disabled with its divider held at 551, the tabs above and the
            // message panel below.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKyosyTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * <p>
     * メッセージビューア
     * </p>
     * 
     * @return メッセージビューア
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, the one findAction clears and
            // passes to verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <p>
     * 教員対象フラグ：フィールド.
     * </p>
     * 
     * @return フィールド
     */
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
        if (kyosyTaisyflgPanel == null) {
            kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
            kyosyTaisyflgPanel.setLocation(new Point(9, 89));
            kyosyTaisyflgPanel.setSize(new Dimension(289, 22));
        }
        return kyosyTaisyflgPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // A row failing isRowSelectable is ignored and the dialog stays open. Unlike the select
        // button, this path appends to the existing selected Kyosy list instead of replacing it,
        // while both arrays become one-element arrays.
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            setSelectedStaffNos(new String[] { getStaffNo(selectedRow) });
            setSelectedShimeiCs(new String[] { getShimeiC(selectedRow) });
            // 選択された教員を取得する
            getSelectedKyosyList().add(getResultListTable().getViewData(selectedRow));

            dispose();
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the find panel's components are checked, with problems written to the given viewer.
        return SwingUtil.verifyStates(messageViewer, new Component[] { this.getFindKyosyPanel(), });
    }

    /**
     * 選択可能な行か判断する。
     * 
     * @param index
     *            選択した行インデックス
     * @return 選択可能な行の場合はTrue<br/>選択可能な行でない場合はFalse
     */
    protected boolean isRowSelectable(int index) {
        // A row is refused when nothing is selected (-1) or its Kyosy's kyosyoid is in the
        // exclusion list; with an exclusion list holding 12, the row showing kyosyoid 12 returns
        // false and the others true.
        if (index == -1 || getExceptedKyosyoids().contains(getResultListTable().getViewData(index).getKyosyoid())) {
            return false;
        }
        return true;
    }
}
