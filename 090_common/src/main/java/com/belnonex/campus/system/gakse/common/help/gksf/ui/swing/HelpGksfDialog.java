/*
 * Modal Swing dialog for searching students and returning the student numbers the user picks. A
 * form tab and a result tab share a tabbed pane that sits above a message panel in a fixed split
 * pane. findAction checks the form, maps its fields into a FindGakseListRequest, queries
 * HelpGksfAppService, caps the result with the limiter, fills the table and switches to the result
 * tab. The select button or a double-click stores student numbers in gakseknoList and disposes the
 * dialog, skipping any number listed in exceptedGakses. After the dialog closes, callers read the
 * choice through getGakseknoList, getSelectedResult or getSelectedGakseResponseList.
 */
package com.belnonex.campus.system.gakse.common.help.gksf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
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
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.gakse.common.help.gksf.app.HelpGksfAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 学生ヘルプウィンドウ.
 */
public class HelpGksfDialog extends AbstractSearchDialog
    implements StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = -5497700688147470520L;

    private CPanel bodyContentPane;
    private CTabbedPane findGakseTabbedPane;
    private CPanel findGaksePanel;
    private MultiSearchFieldPanel shimeiFindTextField;
    private CButton findGakseButton;
    private CButton clearButton;
    private CButton closeButton;
    private CPanel resultGaksePanel;
    private CButton selectGakseButton;
    private CButton backToFindButton;
    private CButton closeButton2;
    private CTableScrollPane gakseListPane;
    private CListTable<GakseResponse> gakseListTable;
    /** 選択学生の学生番号リスト. */
    private List<String> gakseknoList = new ArrayList<String>();
    /**
     * Last search result after the limiter has run; it starts empty so
     * getSelectedGakseResponseList can iterate before any search.
     */
    private List<GakseResponse> resultGakseList = new ArrayList<GakseResponse>();
    /**
     * Shared selection model of the result table; its listener keeps the select button's enabled
     * state in step with the selected row.
     */
    private DefaultListSelectionModel gakseListSelectionModel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private CItemLabel gakseknoLabel;
    private SyozkPanel syozkPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private GakseGroupPanel gkgrpGroupPanel;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    /**
     * Created in initialize and used by findGakseList, mappingToRequest and setResultGakseList, so
     * no search may run before initialize has finished.
     */
    private FindResultLimitter findResultLimitter;
    /** 選択除外する学生の学生番号リスト. */
    private List<String> exceptedGakses;

    /**
     * The default constructor.
     */
    public HelpGksfDialog() {
        super();
        // Each constructor runs initialize first, so every component exists before the
        // constructor's own settings are applied.
        initialize();
    }

    /**
     * The constructor that specifies whether to search old students.
     * @param zaisekiOnly trueの場合は在籍学生のみ、falseの場合は卒業生も対象.
     */
    public HelpGksfDialog(boolean zaisekiOnly) {
        super();
        // This runs after initialize, so it acts on the zaiseki panel that is already placed on
        // the form.
        initialize();

        // 卒業生を対象にするかどうか指定の場合
        setHizaisekiEnabled(zaisekiOnly);
    }

    /**
     * The constructor with the parent window.
     * @param owner The parent window
     */
    public HelpGksfDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * The constructor that specifies whether to search old students.
     * @param owner The parent window
     * @param zaisekiOnly trueの場合は在籍学生のみ、falseの場合は卒業生も対象.
     */
    public HelpGksfDialog(Frame owner, boolean zaisekiOnly) {
        super(owner);
        initialize();

        // Passing true disables the non-enrolled checkbox and its group; in every case the year
        // spinner is disabled.
        setHizaisekiEnabled(zaisekiOnly);
    }

    /**
     * The constructor that define selection mode .
     * @param exceptedGakses 選択対象外の学生
     * @param selectionMode 選択モード
     * @param owner The parent window
     */
    public HelpGksfDialog(List<String> exceptedGakses, SearchResultSelectionMode selectionMode, Frame owner) {
        super(owner);
        initialize();
        // Only the colour maps are reset here, because the table holds no rows yet; rows are
        // highlighted after each search.
        setExceptedGakses(exceptedGakses);
        // This replaces the SINGLE mode that initialize sets as the default.
        setSelectionMode(selectionMode);
    }

    /**
     * 非在籍者検索有無の設定.
     * @param zaisekiOnly 在籍学生のみの場合true
     */
    public void setHizaisekiEnabled(boolean zaisekiOnly) {
        // 非在籍者検索の無効化
        SwingUtil.setEnabledToComponents(!zaisekiOnly,
            getGakseZaisekiPanel().getHizaisekiCheckBox(),
            getGakseZaisekiPanel().getHizaisekiGroupPanel());

        // 年度指定の無効化
        SwingUtil.setEnabledToComponents(false, getGakseZaisekiPanel().getNendoSpinner());
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The size leaves room around the 466x658 split pane that fills the content pane.
        this.setSize(474, 690);
        this.setContentPane(getJContentPane());
        // Because the dialog is modal, a caller that shows it is blocked until dispose, then reads
        // the selection from this object.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("find.gakse"));
        // 選択モードの初期化
        this.setSelectionMode(SearchResultSelectionMode.SINGLE);
        // 検索件数の設定
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * This method initializes findGakseTabbedPane
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getFindGakseTabbedPane() {
        if (findGakseTabbedPane == null) {
            findGakseTabbedPane = new CTabbedPane();
            findGakseTabbedPane.addTab("helpgksf.title.maintab", null, getFindGaksePanel(), null);
            // Tab titles are message keys. The result tab starts disabled and is enabled only by
            // findAction once a search returns rows.
            findGakseTabbedPane.addTab("helpgksf.title.resulttab", null, getResultGaksePanel(), null);
            // 検索結果タブを初期表示時にはDisabledとする
            findGakseTabbedPane.setEnabledComponent(getResultGaksePanel(), false);
        }
        return findGakseTabbedPane;
    }

    /**
     * This method initializes findGaksePanel
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindGaksePanel() {
        if (findGaksePanel == null) {
            // The student-number label and the other fields are placed at absolute points, so
            // changing one position can overlap the others.
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setMessage("gakse.gaksekno");
            gakseknoLabel.setLocation(new Point(9, 9));
            findGaksePanel = new CPanel();
            findGaksePanel.setVisible(false);
            // Only components added to this panel are read by mappingToRequest and checked by
            // verify, so a new search field must be added here to take part in the query.
            findGaksePanel.add(gakseknoLabel, null);
            findGaksePanel.add(getGakseknoVariousPanel(), null);
            findGaksePanel.add(getShimeiFindTextField(), null);
            findGaksePanel.add(getSyozkPanel(), null);
            findGaksePanel.add(getGakseGradePanel(), null);
            findGaksePanel.add(getGakseGaksyuPanel(), null);
            findGaksePanel.add(getGakseZaisekiPanel(), null);
            findGaksePanel.add(getGkgrpGroupPanel(), null);
            findGaksePanel.add(getCloseButton(), null);
            findGaksePanel.add(getClearButton(), null);
            findGaksePanel.add(getFindGakseButton(), null);
        }
        return findGaksePanel;
    }

    /**
     * This method initializes shimeiFindTextField
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(6, 33));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("helpgksf.ilabel.shimei");
            // The text entered here is written to the request's "shimei" property by
            // mappingToRequest.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("helpgksf.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

    /**
     * This method initializes FindGakseButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindGakseButton() {
        if (findGakseButton == null) {
            findGakseButton = new CButton();
            findGakseButton.setLocation(new Point(301, 525));
            findGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // It sits at the same point as the select button on the result tab, so each
                    // tab shows its main action in one place.
                    findAction();
                }
            });
        }
        return findGakseButton;
    }

    /**
     * 検索ボタン押下時の処理.
     */
    protected void findAction() {
        // 前回の検索結果をクリア
        getResultListTable().clear();
        // The previous rows and count are cleared before validation, so a failed check or an empty
        // search never leaves old results on screen.
        displayResultGakseCount(0);

        // 検索条件のバリデーション
        if (!verify(getMessageViewer())) {
            // verify has already written its messages to the message panel, so nothing is shown
            // here.
            return;
        }

        // 検索処理
        setResultGakseList(findGakseList());

        // 検索結果件数のチェック
        if (getResultGakseList().size() == 0) {
            // The table was emptied at the start, so the result tab keeps its current enabled
            // state but shows no rows and a count of 0.
            addErrorMessage(this, MessageManager.getMessage("gakse.notfound"));
            SwingUtil.showErrorInfoDialog(this.getJContentPane());
            return;
        }
        // 検索結果からテーブルデータを設定
        getResultListTable().setDataList(getResultGakseList());
        // Column widths are fitted after setDataList, because they depend on the loaded cell
        // contents.
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // 除外する学生のハイライト表示をセット
        setTableExceptedGakses();

        // 検索結果タブをEnabledして選択状態にする
        getFindGakseTabbedPane().setEnabledComponent(getResultGaksePanel(), true);
        // Highlighting runs before this line and after setDataList, since setTableExceptedGakses
        // reads the rows it colours from the table.
        getFindGakseTabbedPane().setSelectedComponent(getResultGaksePanel());
    }

    /**
     * This method initializes ClearButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 検索結果タブを使用不可にする
                    getFindGakseTabbedPane().setEnabledComponent(getResultGaksePanel(), false);
                    // The result tab is disabled first, so the user cannot reach old results after
                    // the form is reset.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes CloseButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 525));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closing without selecting leaves gakseknoList as the empty list it was
                    // created with.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * This method initializes resultGaksePanel
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultGaksePanel() {
        if (resultGaksePanel == null) {
            resultGaksePanel = new CPanel();
            // getClearButton2 builds and returns closeButton2, the close button of this tab.
            resultGaksePanel.add(getGakseListPane(), null);
            resultGaksePanel.add(getClearButton2(), null);
            resultGaksePanel.add(getBackToFindButton(), null);
            resultGaksePanel.add(getSelectGakseButton(), null);
        }
        return resultGaksePanel;
    }

    /**
     * This method initializes selectGakseButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSelectGakseButton() {
        if (selectGakseButton == null) {
            selectGakseButton = new CButton();
            selectGakseButton.setLocation(new Point(301, 525));
            selectGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // It stays disabled until the selection listener finds a selectable row.
            selectGakseButton.setEnabled(false);
            selectGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 選択したアイテム番号を取得
                    int[] selectedGakseIndexes = getResultListTable().getSelectedRows();
                    // 選択した学生番号を設定
                    List<String> selectedGakseknoList = new ArrayList<String>();
                    // getSelectedRows gives view indexes, and getGaksekno reads through
                    // getViewData with the same index, so row and student number match even when
                    // the view order differs.
                    for (int index : selectedGakseIndexes) {
                        // 除外する学生ではない場合のみ選択
                        if (!getExceptedGakses().contains(getGaksekno(index))) {
                            // Excepted rows are dropped quietly, so the stored list can be shorter
                            // than the number of selected rows.
                            selectedGakseknoList.add(getGaksekno(index));
                        }
                    }
                    // This replaces the list instead of appending, so only the rows chosen in this
                    // action are returned.
                    setGakseknoList(selectedGakseknoList);

                    // ウィンドウを閉じる
                    dispose();
                }
            });
        }
        return selectGakseButton;
    }

    /**
     * This method initializes BackToFindButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpgksf.button.findback");
            backToFindButton.setLocation(new Point(142, 525));
            backToFindButton.setSize(new Dimension(150, 24));
            // It is not focusable, so keyboard focus stays on the table while the user moves
            // between tabs.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The result tab keeps its rows, so the user can return to them without
                    // searching again.
                    getFindGakseTabbedPane().setSelectedComponent(getFindGaksePanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * This method initializes ClearButton2
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton2() {
        // Like the form tab's close button it sits at (9, 525) and only disposes, so nothing is
        // selected.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 525));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    /**
     * This method initializes GakseListPane
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getGakseListPane() {
        if (gakseListPane == null) {
            gakseListPane = new CTableScrollPane();
            gakseListPane.setBounds(new Rectangle(3, 3, 452, 515));
            // displayResultGakseCount casts this border to TitledBorder, so it must remain a
            // titled border.
            gakseListPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager
                .getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
            // The table is taken from getResultListTable, so this pane and the
            // AbstractSearchDialog override show the same instance.
            gakseListPane.setViewportView(getResultListTable());
        }
        return gakseListPane;
    }

    /**
     * This method initializes gakseListSelectionModel
     * @return javax.swing.DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getGakseListSelectionModel() {
        if (gakseListSelectionModel == null) {
            gakseListSelectionModel = new DefaultListSelectionModel();
            gakseListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Adjusting events arrive while a drag is still in progress; skipping them
                    // means the button state is computed once the selection is final.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // getSelectedRow gives the first selected row, or -1 when none is
                        // selected, which disables the button.
                        getSelectGakseButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return gakseListSelectionModel;
    }

    /**
     * This method initializes gakseknoVariousPanel
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setFocusCycleRoot(false);
            gakseknoVariousPanel.setLocation(new Point(96, 9));
            // The panel's own search button is hidden, so searching is done only through this
            // dialog's find button.
            gakseknoVariousPanel.setSearchButtonVisible(false);
        }
        return gakseknoVariousPanel;
    }

    /**
     * This method initializes jContentPane
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            // The split pane below uses the same colour, so the two panes blend.
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 学生ヘルプ情報検索.
     * @return findGakseList 検索結果の学生ヘルプのリスト
     */
    protected List<GakseResponse> findGakseList() {
        // The service is looked up from the registry on each search instead of being kept in a
        // field.
        HelpGksfAppService helpGksfService =
            (HelpGksfAppService) ApplicationServiceRegistry.getServiceObject(HelpGksfAppService.class);
        // パネル情報をRequestへ変換
        FindGakseListRequest request = mappingToRequest(new FindGakseListRequest());
        // 検索件数をリクエストに設定
        findResultLimitter.setCount(request);
        // 学生ヘルプ情報リスト（GakseResponse）をFind
        return helpGksfService.findPartialGakseList(request);
    }

    /**
     * ダブルクリックした場合に学生を選択してウィンドウを閉じます.
     * @param e イベント
     */
    public void selected(CListSelectedEvent e) {
        // The event gives a view index, the same kind that getGaksekno expects.
        int selectedRow = e.getViewIndex();
        // 除外する学生ではない場合のみ選択
        if (isRowSelectable(selectedRow)) {
            // This appends to the current list, which is still the initial empty list when no
            // earlier selection replaced it; dispose then follows at once, so one double-click
            // returns one number.
            getGakseknoList().add(getGaksekno(selectedRow));
            // ウィンドウを閉じる
            dispose();
        }
    }

    /**
     * @return resultGakseList
     */
    protected List<GakseResponse> getResultGakseList() {
        return resultGakseList;
    }

    /**
     * 検索結果を設定し、件数を表示します.
     * @param resultGakseList 検索結果
     */
    protected void setResultGakseList(List<GakseResponse> resultGakseList) {
        // 上限を超える場合には、警告メッセージを出力
        if (!findResultLimitter.adjust(resultGakseList)) {
            // adjust compares the list with the limiter's limit; when it returns false, a warning
            // carrying the maximum count is added with no target component.
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultGakseList = resultGakseList;
        // 検索件数表示
        displayResultGakseCount(this.resultGakseList.size());
    }

    /**
     * 指定した行の学生番号を取得します.
     * @param index 行インデックス
     * @return 学生番号
     */
    protected String getGaksekno(int index) {
        // Reads from the table's view data instead of resultGakseList, so the index must be a view
        // index.
        return ((GakseResponse) getResultListTable().getViewData(index)).getGaksekno();
    }

    /**
     * @param gakseknoList セットする gakseknoList
     */
    protected void setGakseknoList(List<String> gakseknoList) {
        // Replaces the list reference outright; the select button passes a new list each time.
        this.gakseknoList = gakseknoList;
    }

    /**
     * @return gakseknoList 学生番号リスト
     */
    public List<String> getGakseknoList() {
        // Callers read this after the modal dialog closes; it is empty if nothing was selected.
        return this.gakseknoList;
    }

    /**
     * 画面をクリアします.
     */
    public void clear() {
        // Clears state on the dialog's top-level components through SwingUtil.
        SwingUtil.clearState(getComponents());
    }

    /**
     * This method initializes SyozkPanel
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(9, 62));
        }
        return syozkPanel;
    }

    /**
     * 検索結果件数を表示します.
     * @param count 件数
     */
    protected void displayResultGakseCount(int count) {
        // The border's title holds the count line, so it changes whenever a search runs or the
        // list is reset.
        TitledBorder border = (TitledBorder) getGakseListPane().getBorder();
        // The message text is a format pattern filled with the count; for 12 rows it is formatted
        // with 12.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * This method initializes gakseGradePanel
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(9, 251));
        }
        return gakseGradePanel;
    }

    /**
     * This method initializes gakseGaksyuPanel
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(9, 278));
        }
        return gakseGaksyuPanel;
    }

    /**
     * This method initializes gakseZaisekiPanel
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
     */
    public GakseZaisekiPanel getGakseZaisekiPanel() {
        // Public and lazily built, so setHizaisekiEnabled can reach its checkbox, group panel and
        // year spinner at any time.
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(9, 305));
        }
        return gakseZaisekiPanel;
    }

    /**
     * This method initializes GkgrpGroupPanel
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(9, 437));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 画面項目内容をRequestへ変換します.
     * @param <T> bean のクラス
     * @param request 項目変換対象のRequest
     * @return Request
     * @throws IllegalArgumentException Beanに存在しないフィールドを指定した場合に発生
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Request型の項目をすべて取得して設定
        SwingUtil.mappingComponentsToRequest(request, getFindGaksePanel().getComponents());

        // 検索上限件数をリクエストに設定
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        // Returns the same instance it was given, filled first from the form components and then
        // with maxResults; per its own doc, a field the bean lacks raises
        // IllegalArgumentException.
        return request;
    }

    /**
     * This method initializes MainSplitPane
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // With the divider fixed at 584 of the 658 pixel height, the message panel gets the
            // remaining strip at the bottom.
            mainSplitPane.setDividerLocation(584);
            // Disabling the split pane keeps the user from dragging the divider.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindGakseTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Vertical split puts the tabbed pane on top and the message panel below.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes messagePanel
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here lets getMessageViewer return it, so verify and findAction
            // write their messages to this panel.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes gakseListTable
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @Override
    public CListTable<GakseResponse> getResultListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setUseStripe(true);
            // Cell and column selection are off and row selection is on, so a click always selects
            // whole rows.
            gakseListTable.setCellSelectionEnabled(false);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setRowSelectionAllowed(true);
            gakseListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Using the shared model routes every selection change through the listener that
            // enables the select button.
            gakseListTable.setSelectionModel(getGakseListSelectionModel());
            // Each column is a message key for the header plus a GakseResponse property name.
            gakseListTable.addItem("gakse.gaksekno", "gaksekno");
            gakseListTable.addItem("gakse.shimeiC", "shimeiC");
            gakseListTable.addItem("gakse.syozk", "szknamR");
            // The grade and enrolment columns show names looked up from a code table or kubun
            // rather than the raw values.
            gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd", KubunCommon.CODE_GRADE
                , CodeDisplayType.CODNAM_R);
            gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO,
                KubunDisplayType.NAME);
            // Registering this dialog sends double-clicks to selected.
            gakseListTable.addListDClickListener(this);
        }
        return gakseListTable;
    }

    /**
     * 検索で選択された学生に対し、',' でつながれた学生番号を文字列で取得します.
     * @return ',' でつながれた学生番号文字列
     */
    public String getSelectedResult() {
        // Copies the numbers into an array in selection order for StringUtil.
        String[] gakseknos = new String[getGakseknoList().size()];
        for (int i = 0; i < getGakseknoList().size(); i++) {
            gakseknos[i] = getGakseknoList().get(i);
        }
        // Two selected students "1001" and "1002" give "1001,1002".
        return StringUtil.stringArrayToDelimitedList(gakseknos, ",");
    }

    /**
     * @return 除外対象となる学生の学生番号リストを返します。
     */
    public List<String> getExceptedGakses() {
        // Created lazily, so after setExceptedGakses(null) this still returns an empty list and
        // the contains checks never see null.
        if (exceptedGakses == null) {
            exceptedGakses = new ArrayList<String>();
        }
        return exceptedGakses;
    }

    /**
     * 除外する学生番号を設定します.
     * @param exceptedGakses 除外する学生番号リスト
     */
    public void setExceptedGakses(List<String> exceptedGakses) {
        this.exceptedGakses = exceptedGakses;
        // Row colours are recomputed immediately, so changing the list after a search updates the
        // highlighting of the current rows.
        setTableExceptedGakses();
    }

    /**
     * 除外する学生がある場合にハイライト表示をします.
     */
    protected void setTableExceptedGakses() {
        // 既存にある色をクリアする
        getResultListTable().getRowBgColorMap().clear();
        // Both maps are cleared first so colours from an earlier search or an earlier excepted
        // list do not remain on unrelated rows.
        getResultListTable().getSelectedRowBgColorMap().clear();
        // 除外する学生の指定がないか、検索結果がない場合
        if (getExceptedGakses().isEmpty() || getResultListTable().getRowCount() == 0) {
            // With no excepted numbers or no rows, the table ends up with no highlights at all.
            return;
        }
        // 除外する学生が検索結果テーブル内に存在する場合、その行に色を設定する
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            // Keys in the colour maps are the view indexes used here, the same indexes getGaksekno
            // and isRowSelectable use.
            String gaksekno = ((GakseResponse) getResultListTable().getViewData(i)).getGaksekno();
            if (getExceptedGakses().contains(gaksekno)) {
                // Gray is set for both the normal and the selected colour, so selecting an
                // excepted row does not change its look.
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * 選択した学生が選択可能な状態かどうかを判定します.
     * @param index 選択されたレコードのインデックス
     * @return 選択可能な場合true
     */
    protected boolean isRowSelectable(int index) {
        // The -1 check comes first so getGaksekno is never asked for a missing row.
        if (index == -1 || getExceptedGakses().contains(getGaksekno(index))) {
            return false;
        }
        return true;
    }

    /**
     * 検索情報のバリデーションを行います.
     * @param messageViewer メッセージ表示を行うコンポーネント
     * @return 指定したコンポーネント上にあるコンポーネントすべてがバリデーションを満たす場合true、違反時にはfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so only this run's validation messages remain.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getFindGaksePanel());
    }

    /**
     * 選択された学生レスポンスの取得.
     * 
     * @return 選択された学生レスポンス
     */
    public List<GakseResponse> getSelectedGakseResponseList() {
        // The result follows the order of the search results, not the order of selection; a number
        // appearing in several rows adds each of those rows.
        List<GakseResponse> responseList = new ArrayList<GakseResponse>();
        for (GakseResponse response : getResultGakseList()) {
            if (getGakseknoList().contains(response.getGaksekno())) {
                responseList.add(response);
            }
        }
        return responseList;
    }
}
