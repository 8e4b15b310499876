/*
 * Modal Swing dialog that searches students for the qualification held in a WRskrt record, shows
 * the hits in a result table and lets the user pick one or more student numbers. The constructor
 * stores the record, builds a lazily created component tree (a split pane with a two-tab pane
 * above a message panel) and shows the qualification name. The find button maps the search tab's
 * inputs and the record's curriculum and qualification codes into a request, sends it to
 * RskkRskuAppService, applies the result limiter and fills the table. Excluded students are greyed
 * and cannot be picked. Picking by button or double-click stores the numbers, sets determineFlg
 * and disposes the dialog, after which callers read getSelectedResult or
 * getSelectedGakseResponseList.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.FindResultLimitterForRisyukarte;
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
import com.belnonex.campus.framework.util.Assert;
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
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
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
 * 学生検索ダイアログ
 *
 *     画面上で学生の条件を指定して検索し、検索結果の確認および
 *     学生の選択を行う。
 *
 *     主な機能は以下の通りです。
 *     - 学生の検索条件を指定する
 *     - 検索結果の確認
 *     - 検索結果からの学生の選択
 *     - 検索条件のクリア
 *     - メッセージの表示
 *     - 画面をクローズする（検索結果を選択しない）
 *
 *     表示データ: 学生の情報
 */
public class RskkRskuSearchGakseDialog extends AbstractSearchDialog implements StateVerifiable,
        StateClearable, RequestMapper, CListSelectedListener {

    /**
     * 通番
     */
    private static final long serialVersionUID = 6085162880727538634L;

    /**
     * Fields ＜＜メインパネル＞＞
     *    類型：メインパネル
     */
    private CPanel bodyContentPane = null;

    /**
     * Fields 検索・結果のタブ
     */
    private CTabbedPane findGakseTabbedPane = null;

    /**
     * Fields ＜＜検索条件＞＞
     *    類型：メインパネル
     */
    private CPanel findGaksePanel = null;

    /**
     * Fields ＜＜判定条件＞＞
     *    類型：属性枠板
     */
    private CPanel hanteiJyokenContentPanel = null;

    /**
     * Fields ＜＜資格＞＞
     *    類型：項目ラベル
     */
    private CItemLabel sikakCdItemLabel = null;

    /**
     * Fields ＜＜資格＞＞
     *    類型：ラベル
     */
    private CLabel sikakcdLabel = null;

    /**
     * Fields ＜＜学生基本情報＞＞
     *    類型：属性枠板
     */
    private CPanel gakseBasePanel = null;

    /**
     * Fields ＜＜氏名＞＞
     *    類型：属性テキストフィールド  項目種別：漢字CKE
     */
    private MultiSearchFieldPanel shimeiFindTextField = null;

    /**
     * Fields ＜＜検索＞＞
     *    類型：動作ボタン
     */
    private CButton findGakseButton = null;

    /**
     * Fields ＜＜クリア＞＞
     *    類型：動作ボタン
     */
    private CButton clearButton = null;

    /**
     * Fields ＜＜閉じる＞＞
     *    類型：動作ボタン
     */
    private CButton closeButton = null;

    /**
     * Fields ＜＜結果＞＞
     *    類型：メインパネル
     */
    private CPanel resultGaksePanel = null;

    /**
     * Fields 選択ボタン
     *    類型：動作ボタン
     */
    private CButton selectGakseButton = null;

    /**
     * Fields ＜＜戻る＞＞
     *    類型：動作ボタン
     */
    private CButton backToFindButton = null;

    /**
     * Fields ＜＜閉じる＞＞
     *    類型：動作ボタン
     */
    private CButton resultCloseButton = null;

    /**
     * Fields 結果List
     */
    private CTableScrollPane gakseListPane = null;

    /**
     * Fields 結果テーブル
     */
    private CListTable<RskkRskuGakseResponse> gakseListTable;

    /**
     * Fields 選択した学籍番号
     */
    private List<String> gakseknoList = new ArrayList<String>();

    /**
     * Fields 結果list
     */
    private List<RskkRskuGakseResponse> resultGakseList = new ArrayList<RskkRskuGakseResponse>();

    /**
     * Fields 選択モデル
     */
    private DefaultListSelectionModel gakseListSelectionModel;

    /**
     * Fields ＜＜学籍番号＞＞
     *    類型：コンポジット
     */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /**
     * Fields 学籍番号ラベル
     */
    private CItemLabel gakseknoLabel = null;

    /**
     * Fields ＜＜所属＞＞
     *    類型：属性枠板
     */
    private CPanel syozkBorderPanel = null;

    /**
     * Fields 学生所属
     *    類型：コンポジット
     */
    private SyozkPanel syozkPanel = null;

    /**
     * Fields ＜＜学生詳細＞＞
     *    類型：属性枠板
     */
    private CPanel gakseSyosaiPanel = null;

    /**
     * Fields 学生学年
     *    類型：コンポジット
     */
    private GakseGradePanel gakseGradePanel = null;

    /**
     * Fields 学生学修
     *    類型：コンポジット
     */
    private GakseGaksyuPanel gakseGaksyuPanel = null;

    /**
     * Fields 学生在籍状況
     *    類型：コンポジット
     */
    private GakseZaisekiPanel gakseZaisekiPanel = null;

    /**
     * Fields ＜＜学生グループ＞＞
     *    類型：属性枠板
     */
    private CPanel gakseGroupBorderPanel = null;

    /**
     * Fields 学生グループ
     *    類型：コンポジット
     */
    private GakseGroupPanel gakseGroupPanel = null;

    /**
     * Fields 分割パネル
     */
    private JSplitPane mainSplitPane = null;

    /**
     * Fields メッセージパネル
     *    類型：メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * Fields 結果件数制限用
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Fields 除外学生
     */
    private List<String> exceptedGakses;

    /**
     * Fields 履修カルテ情報
     */
    private WRskrt rskrt;

    /**
     * Fields 判断変数
     */
    private boolean determineFlg;

    /**
     * This method initializes this
     *
     * Creates and initializes the screen in order to display.
     */
    public RskkRskuSearchGakseDialog(WRskrt rSyukaInfo) {
        super();
        // The record is kept because every later search copies its curriculum code and its
        // hansyucd into the request in mappingToRequest.
        setRskrt(rSyukaInfo);
        initialize();
        // Runs after the component tree is built and dereferences the record directly, so a null
        // record fails here on getHansyucd.
        setKyosyokuInfo(rSyukaInfo);
    }

    /**
     * <p>画面を初期化する。</p>
     *
     * Set the Title from the message file. <br>
     *
     * @return void None.
     */
    protected void initialize() {
        // The fixed size matches the absolute coordinates used by every child: the split pane is
        // 631x582 and the buttons sit at y 451.
        this.setSize(638, 614);
        this.setContentPane(getJContentPane());
        // Being modal, a caller's setVisible blocks until one of the dispose paths runs, so the
        // caller can read the selection and determineFlg right afterwards.
        this.setModal(true);
        this.setResizable(false);
        // Closing from the title bar disposes without touching determineFlg or gakseknoList, which
        // gives the same result as the close buttons.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("find.gakse"));
        // Multi selection is requested from the base class; the select button's handler
        // accordingly collects every selected row, not just one.
        this.setSelectionMode(SearchResultSelectionMode.MULTI);
        // Created once per dialog and shared by findGakseList, setResultGakseList and
        // mappingToRequest, so no search can run before initialize has finished.
        this.findResultLimitter = new FindResultLimitterForRisyukarte();
    }

    /**
     * <p>資格名称を表示する</p>
     *
     * @param rSyukaInfo 履修カルテ情報
     * @return void None.
     */
    protected void setKyosyokuInfo(WRskrt rSyukaInfo) {
        // The display name is looked up in the in-school qualification code table by the record's
        // hansyucd, the same code that mappingToRequest sends as gakskkcd.
        getSikakcdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GAKUNAISHIKAKU, rSyukaInfo.getHansyucd()));
    }

    /**
     * <p>This method initializes findGakseTabbedPane</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getFindGakseTabbedPane() {
        // Like every getter here, this creates the component on first call and returns the same
        // instance afterwards, so callers may call it freely in any order.
        if (findGakseTabbedPane == null) {
            findGakseTabbedPane = new CTabbedPane();
            findGakseTabbedPane.addTab("rskkrsku.title.gaksemaintab", null, getFindGaksePanel(), null);
            findGakseTabbedPane.addTab("rskkrsku.title.gakseresulttab", null, getResultGaksePanel(), null);
            // The result tab starts disabled; findAction enables it only after a search returns
            // rows, and the clear button disables it again.
            findGakseTabbedPane.setEnabledComponent(getResultGaksePanel(), false);
        }
        return findGakseTabbedPane;
    }

    /**
     * <p>This method initializes findGaksePanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindGaksePanel() {
        if (findGaksePanel == null) {
            findGaksePanel = new CPanel();
            findGaksePanel.setVisible(false);
            // Children are positioned by their own setLocation values, stacked at y 5, 56 and 134
            // on the left, the detail panel at x 314, the group panel at y 348 and the three
            // buttons on y 451.
            findGaksePanel.add(getHanteiJyokenContentPanel());
            findGaksePanel.add(getGakseConditionPanel());
            findGaksePanel.add(getSyozkBorderPanel());
            findGaksePanel.add(getGakseSyosaiPanel());
            findGaksePanel.add(getGakseGroupBorderPanel());
            findGaksePanel.add(getCloseButton());
            findGaksePanel.add(getClearButton());
            findGaksePanel.add(getFindGakseButton());
        }
        return findGaksePanel;
    }

    /**
     * <p>This method initializes hanteiJyokenContentPanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHanteiJyokenContentPanel() {
        if (hanteiJyokenContentPanel == null) {
            hanteiJyokenContentPanel = new CPanel();
            hanteiJyokenContentPanel.setLocation(new Point(4, 5));
            hanteiJyokenContentPanel.setSize(new Dimension(614, 45));
            // Framed panel that shows the qualification under which students are searched; its
            // value label is filled by setKyosyokuInfo rather than entered by the user.
            hanteiJyokenContentPanel.setTitleLetterMessage("rskkrsku.title.sikaku");
            hanteiJyokenContentPanel.add(getSikakCdItemLabel());
            hanteiJyokenContentPanel.add(getSikakcdLabel());
        }
        return hanteiJyokenContentPanel;
    }

    /**
     * <p>This method initializes sikakCdItemLabel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSikakCdItemLabel() {
        if (sikakCdItemLabel == null) {
            sikakCdItemLabel = new CItemLabel();
            sikakCdItemLabel.setLocation(new Point(9, 15));
            sikakCdItemLabel.setMessage("rskkrsku.ilabel.hansyunam");
        }
        return sikakCdItemLabel;
    }

    /**
     * <p>This method initializes sikakcdLabel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSikakcdLabel() {
        if (sikakcdLabel == null) {
            sikakcdLabel = new CLabel();
            sikakcdLabel.setLocation(new Point(96, 15));
            // Starts empty; setKyosyokuInfo is the only code here that writes its text.
            sikakcdLabel.setSize(new Dimension(201, 21));
        }
        return sikakcdLabel;
    }

    /**
     * <p>This method initializes shimeiFindTextField</p>
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(6, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("rskkrsku.ilabel.shimei");
            // Names the request property this name field is mapped to when mappingToRequest copies
            // the condition panel into the request.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("rskkrsku.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

    /**
     * <p>This method initializes findGakseButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindGakseButton() {
        if (findGakseButton == null) {
            findGakseButton = new CButton();
            findGakseButton.setLocation(new Point(466, 451));
            findGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The whole search sequence lives in findAction so that this listener stays a
                    // one-line delegate.
                    findAction();
                }
            });
        }
        return findGakseButton;
    }

    /**
     * <p>学生を検索し、結果タブに表示する</p>
     */
    protected void findAction() {
        // Clearing the table and resetting the count to 0 first means a failed validation or an
        // empty search leaves the result side showing no rows and a count of 0.
        getResultListTable().clear();
        displayResultGakseCount(0);
        // verify clears old messages and checks only the search panel; when it fails no request is
        // sent and the tab state is left as it was.
        if (!verify(getMessageViewer())) {
            return;
        }
        // setResultGakseList applies the limiter, may add a warning and writes the stored list's
        // size into the result border title.
        setResultGakseList(findGakseList());
        // With zero hits an error is shown and the method returns before enabling or selecting the
        // result tab, so the user stays on the search tab.
        if (getResultGakseList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("gakse.notfound"));
            SwingUtil.showErrorInfoDialog(getJContentPane());
            return;
        }
        // Column widths are adjusted after the data is set because they depend on the cell
        // contents.
        getResultListTable().setDataList(getResultGakseList());
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());
        // Must follow setDataList, since it reads the table's row count and row objects; called
        // earlier it would colour rows of the old or empty data.
        setTableExceptedGakses();
        // The tab is enabled before it is selected, so selection is not attempted on a disabled
        // tab.
        getFindGakseTabbedPane().setEnabledComponent(getResultGaksePanel(), true);
        getFindGakseTabbedPane().setSelectedComponent(getResultGaksePanel());
    }

    /**
     * <p>This method initializes clearButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(382, 451));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disabling the result tab first keeps stale results out of reach once the
                    // conditions are cleared; the table data itself is only replaced by the next
                    // search.
                    getFindGakseTabbedPane().setEnabledComponent(getResultGaksePanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>This method initializes closeButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 451));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closing here leaves determineFlg false and gakseknoList untouched, so a
                    // caller sees no selection.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * <p>This method initializes resultGaksePanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultGaksePanel() {
        if (resultGaksePanel == null) {
            resultGaksePanel = new CPanel();
            resultGaksePanel.add(getGakseListPane(), null);
            resultGaksePanel.add(getResultCloseButton(), null);
            resultGaksePanel.add(getBackToFindButton(), null);
            resultGaksePanel.add(getSelectGakseButton(), null);
        }
        return resultGaksePanel;
    }

    /**
     * <p>This method initializes selectGakseButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSelectGakseButton() {
        if (selectGakseButton == null) {
            selectGakseButton = new CButton();
            selectGakseButton.setLocation(new Point(466, 451));
            selectGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Disabled until the selection model listener finds a selectable first row.
            selectGakseButton.setEnabled(false);
            selectGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Selected view indexes are filtered against the exclusion list; for example
                    // rows 0, 2 and 3 with row 2 excluded yield the numbers of rows 0 and 3.
                    int[] selectedGakseIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedGakseknoList = new ArrayList<String>();
                    for (int index : selectedGakseIndexes) {
                        if (!getExceptedGakses().contains(getGaksekno(index))) {
                            selectedGakseknoList.add(getGaksekno(index));
                        }
                    }
                    // Replaces the whole list, unlike the double-click path in selected, which
                    // appends to the existing list.
                    setGakseknoList(selectedGakseknoList);
                    // The flag is set before dispose so that a caller resumed after the modal
                    // dialog closes sees true.
                    setDetermineFlg(true);
                    dispose();
                }
            });
        }
        return selectGakseButton;
    }

    /**
     * <p>This method initializes backToFindButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            // Uses its own message and size instead of a standard button attribute, placed left of
            // the select button on the same row.
            backToFindButton.setMessage("rskkrsku.button.findback");
            backToFindButton.setLocation(new Point(307, 451));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only switches tabs; the result tab stays enabled and keeps its rows, so the
                    // user can return to it without searching again.
                    getFindGakseTabbedPane().setSelectedComponent(getFindGaksePanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * <p>This method initializes resultCloseButton</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getResultCloseButton() {
        if (resultCloseButton == null) {
            resultCloseButton = new CButton();
            resultCloseButton.setLocation(new Point(9, 451));
            resultCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            resultCloseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same as the search tab's close button: no selection is recorded and
                    // determineFlg stays false.
                    dispose();
                }
            });
        }
        return resultCloseButton;
    }

    /**
     * <p>This method initializes gakseListPane</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getGakseListPane() {
        if (gakseListPane == null) {
            gakseListPane = new CTableScrollPane();
            gakseListPane.setBounds(new Rectangle(3, 3, 614, 442));
            // The border must stay a TitledBorder, because displayResultGakseCount casts it to
            // that type to write the hit count into its title.
            gakseListPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            gakseListPane.setViewportView(getResultListTable());
        }
        return gakseListPane;
    }

    /**
     * <p>This method initializes gakseListSelectionModel</p>
     *
     * @return DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getGakseListSelectionModel() {
        if (gakseListSelectionModel == null) {
            gakseListSelectionModel = new DefaultListSelectionModel();
            gakseListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate events during a drag are skipped; the button state is
                    // recomputed once the selection settles.
                    if (!e.getValueIsAdjusting()) {
                        // getSelectedRow gives the first selected row (or -1 when none), so with
                        // several rows the button state depends only on that row; excluded rows
                        // among the others are dropped later by the button handler.
                        int index = getResultListTable().getSelectedRow();
                        getSelectGakseButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return gakseListSelectionModel;
    }

    /**
     * <p>This method initializes gakseBasePanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGakseConditionPanel() {
        // Returns the basic-info panel that holds the student number and name fields;
        // mappingToRequest passes it as one of the components to copy into the request.
        if (gakseBasePanel == null) {
            gakseBasePanel = new CPanel();
            gakseBasePanel.setLocation(new Point(4, 56));
            gakseBasePanel.setSize(new Dimension(614, 72));
            gakseBasePanel.setTitleLetterMessage("rskkrsku.ptitle.gaksebaseinfo");
            gakseBasePanel.add(getGakseknoLabel());
            gakseBasePanel.add(getGakseknoVariousPanel());
            gakseBasePanel.add(getShimeiFindTextField());
        }
        return gakseBasePanel;
    }

    /**
     * <p>This method initializes gakseknoLabel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setMessage("gakse.gaksekno");
            gakseknoLabel.setLocation(new Point(9, 15));
        }
        return gakseknoLabel;
    }

    /**
     * <p>This method initializes gakseknoVariousPanel</p>
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setFocusCycleRoot(false);
            gakseknoVariousPanel.setLocation(new Point(96, 15));
            // The panel's own search button is hidden in this dialog, leaving only its input part.
            gakseknoVariousPanel.setSearchButtonVisible(false);
        }
        return gakseknoVariousPanel;
    }

    /**
     * This method initializes jContentPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            // Same background colour as the split pane, so the two areas look continuous.
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * <p>学生を検索する</p>
     *
     * @return List<RskkRskuGakseResponse>  検索結果
     */
    protected List<RskkRskuGakseResponse> findGakseList() {
        // The service is fetched from the registry on every search rather than kept in a field.
        RskkRskuAppService rskkRskuAppService = (RskkRskuAppService)ApplicationServiceRegistry
                .getServiceObject(RskkRskuAppService.class);
        RskkRskuKyosyokuGakseRequest request = mappingToRequest(new RskkRskuKyosyokuGakseRequest());
        // setCount runs after mapping so it works on the finished request, which already carries
        // maxResults from the limiter.
        findResultLimitter.setCount(request);
        return rskkRskuAppService.findKyosyokuGakseList(request);
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // Called on a double-click in the result table; the event's view index is checked the same
        // way as the selection model does.
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            // Appends to the current list rather than replacing it; excluded rows and -1 are
            // ignored, and the dialog stays open.
            getGakseknoList().add(getGaksekno(selectedRow));
            setDetermineFlg(true);
            dispose();
        }
    }

    /**
     * <p>検索結果の学生Listを取得</p>
     *
     * @return List<RskkRskuGakseResponse> 検索結果
     */
    protected List<RskkRskuGakseResponse> getResultGakseList() {
        return resultGakseList;
    }

    /**
     * <p>検索結果の学生Listをセット</p>
     *
     * @param resultGakseList 検索結果
     * @return void None.
     */
    protected void setResultGakseList(List<RskkRskuGakseResponse> resultGakseList) {
        // 件数チェック
        if (!findResultLimitter.adjust(resultGakseList)) {
            // When adjust reports the list is over the limit, a warning carrying the limiter's
            // maximum count is added; the list is still stored and shown.
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.resultGakseList = resultGakseList;
        // The count shown in the border title is the stored list's size after adjust has run on
        // it.
        displayResultGakseCount(this.resultGakseList.size());
    }

    /**
     * <p>指定行の学籍番号を取得</p>
     *
     * @param index 行番号
     * @return String  学籍番号
     */
    protected String getGaksekno(int index) {
        // Takes a view index, as the table's selection and double-click events provide, and reads
        // the row object through getViewData.
        return getResultListTable().getViewData(index).getGaksekno();
    }

    /**
     * <p>選択した学籍番号リストを設定</p>
     *
     * @param gakseknoList  学籍番号リスト
     */
    protected void setGakseknoList(List<String> gakseknoList) {
        // Stores the given list reference itself; later changes to that list show up in
        // getSelectedResult and getSelectedGakseResponseList.
        this.gakseknoList = gakseknoList;
    }

    /**
     * <p>選択した学籍番号リストを取得</p>
     * @return List<String>  学籍番号リスト
     */
    protected List<String> getGakseknoList() {
        return gakseknoList;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Resets the states of the dialog's components through SwingUtil; the result tab is
        // disabled by the clear button's handler, not here.
        SwingUtil.clearState(getComponents());
    }

    /**
     * <p>This method initializes syozkBorderPanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyozkBorderPanel() {
        if (syozkBorderPanel == null) {
            syozkBorderPanel = new CPanel();
            syozkBorderPanel.setTitleLetterMessage("rskkrsku.ptitle.syozk");
            syozkBorderPanel.setLocation(new Point(4, 134));
            syozkBorderPanel.setSize(new Dimension(304, 208));
            syozkBorderPanel.add(getSyozkPanel(), null);
        }
        return syozkBorderPanel;
    }

    /**
     * <p>This method initializes syozkPanel</p>
     *
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * <p>検索結果の件数を表示</p>
     *
     * @param count 件数
     */
    protected void displayResultGakseCount(int count) {
        TitledBorder border = (TitledBorder)getGakseListPane().getBorder();
        // The count is passed as the single String.format argument of the find.message.count text,
        // so that message must contain a matching format specifier.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        // The title colour is set back to black on every update.
        border.setTitleColor(Color.BLACK);
    }

    /**
     * <p>This method initializes gakseSyosaiPanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 284));
            gakseSyosaiPanel.setLocation(new Point(314, 134));
            gakseSyosaiPanel.setTitleLetterMessage("rskkrsku.ptitle.detailinfo");
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * <p>This method initializes gakseGradePanel</p>
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * <p>This method initializes gakseGaksyuPanel</p>
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * <p>This method initializes gakseZaisekiPanel</p>
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * <p>This method initializes gakseGroupBorderPanel</p>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGakseGroupBorderPanel() {
        if (gakseGroupBorderPanel == null) {
            gakseGroupBorderPanel = new CPanel();
            gakseGroupBorderPanel.setTitleLetterMessage("rskkrsku.ptitle.gaksegrp");
            gakseGroupBorderPanel.setLocation(new Point(4, 348));
            gakseGroupBorderPanel.setSize(new Dimension(304, 70));
            gakseGroupBorderPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBorderPanel;
    }

    /**
     * <p>This method initializes gakseGroupPanel</p>
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * <p>Mapping from presentation layer components to specified request.</p>
     *
     * @param request a specified request object to map
     * @return マッピング後のリクエスト
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request type other than RskkRskuKyosyokuGakseRequest fails this assertion before any
        // mapping is done.
        Assert.isTrue(request instanceof RskkRskuKyosyokuGakseRequest);

        // Inputs of the basic-info, affiliation, detail and group panels are copied in; the
        // qualification panel is not mapped because its codes come from the record below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getGakseConditionPanel(), getSyozkBorderPanel(),
                getGakseSyosaiPanel(), getGakseGroupPanel() });
        RskkRskuKyosyokuGakseRequest gakseRequest = (RskkRskuKyosyokuGakseRequest)request;
        gakseRequest.setCrclumcd(getRskrt().getCrclumcd());
        // The record's hansyucd is sent as the qualification code, matching the name shown by
        // setKyosyokuInfo.
        gakseRequest.setGakskkcd(getRskrt().getHansyucd());
        // maxResults is set by property name rather than by a typed setter, using the limiter's
        // maximum count.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * <p>This method initializes mainSplitPane</p>
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(631, 582));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // Divider at 508 in a 582-high pane puts the tabs above and the message panel below;
            // the pane is disabled so this fixed split stays as set.
            mainSplitPane.setDividerLocation(508);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindGakseTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * <p>This method initializes messagePanel</p>
     *
     * @return MessagePanel　メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registered as the dialog's message viewer when the panel is first created, which
            // happens while the split pane is built in initialize.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog#getResultListTable()
     *
     * @return CListTable 結果テーブル
     */
    @Override
    public CListTable<RskkRskuGakseResponse> getResultListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<RskkRskuGakseResponse>();
            gakseListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setUseStripe(true);
            gakseListTable.setCellSelectionEnabled(false);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setRowSelectionAllowed(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The shared selection model carries the listener that enables or disables the select
            // button.
            gakseListTable.setSelectionModel(getGakseListSelectionModel());
            // Columns are number, name, affiliation name, grade shown through its code name and
            // enrolment status shown through its kubun name, each bound to a property of
            // RskkRskuGakseResponse.
            gakseListTable.addItem("gakse.gaksekno", "gaksekno");
            gakseListTable.addItem("gakse.shimeiC", "shimeiC");
            gakseListTable.addItem("gakse.syozk", "szknamR");
            gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd", KubunCommon.CODE_GRADE, CodeDisplayType.CODNAM_R);
            gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            // Registers this dialog so that a double-click on a row calls selected.
            gakseListTable.addListDClickListener(this);
        }
        return gakseListTable;
    }

    /**
     * <p>選択した学籍番号の文字列。（,区切り）</p>
     *
     * @return String 選択した学籍番号の文字列。（,区切り）
     */
    public String getSelectedResult() {
        // Copies the chosen numbers into an array and joins them with commas, for example A1 and
        // B2 become "A1,B2".
        String[] gakseknos = new String[getGakseknoList().size()];
        for (int i = 0; i < getGakseknoList().size(); i++) {
            gakseknos[i] = getGakseknoList().get(i);
        }
        return StringUtil.stringArrayToDelimitedList(gakseknos, ",");
    }

    /**
     * <p>getExceptedGakses</p>
     * @return List<String> 設定されている除外学生
     */
    protected List<String> getExceptedGakses() {
        // Created lazily so that every contains check sees a list, even after setExceptedGakses
        // was given null.
        if (exceptedGakses == null) {
            exceptedGakses = new ArrayList<String>();
        }
        return exceptedGakses;
    }

    /**
     * <p>setExceptedGakses</p>
     * @param exceptedGakses List<String>
     */
    public void setExceptedGakses(List<String> exceptedGakses) {
        // Recolours the table at once, so it may be called before or after a search; findAction
        // repeats the colouring after each new result.
        this.exceptedGakses = exceptedGakses;
        setTableExceptedGakses();
    }

    /**
     * <p>テーブルに除外学生を設定</p>
     *
     */
    protected void setTableExceptedGakses() {
        // Both colour maps are cleared first so rows excluded under a previous list lose their
        // grey; it then returns early when there are no exclusions or no rows.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        if (getExceptedGakses().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            String gaksekno = getResultListTable().getViewData(i).getGaksekno();
            if (getExceptedGakses().contains(gaksekno)) {
                // Keys are view row indexes, and the selected-row colour is also grey, so an
                // excluded row looks the same whether or not it is selected.
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * Returns true only for a real row whose student number is not in the exclusion list; -1 means
     * no row and is rejected before the table is read.
     */
    protected boolean isRowSelectable(int index) {
        if (index == -1 || getExceptedGakses().contains(getGaksekno(index))) {
            return false;
        }
        return true;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so only this check's results remain, and only the search
        // tab's components are checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getFindGaksePanel() });
    }

    /**
     * <p>選択された学生の検索結果を取得</p>
     *
     * @return List<RskkRskuGakseResponse>   選択された学生の検索結果
     */
    public List<RskkRskuGakseResponse> getSelectedGakseResponseList() {
        // The result keeps the order of the search results, not the order of selection; with
        // results A, B, C and chosen C, A it returns A then C.
        List<RskkRskuGakseResponse> responseList = new ArrayList<RskkRskuGakseResponse>();
        for (RskkRskuGakseResponse response : getResultGakseList()) {
            if (getGakseknoList().contains(response.getGaksekno())) {
                responseList.add(response);
            }
        }
        return responseList;
    }

    /**
     * <p>履修カルテ情報を取得</p>
     *
     * @return WRskrt 履修カルテ情報
     */
    protected WRskrt getRskrt() {
        return rskrt;
    }

    /**
     * <p>履修カルテ情報を設定</p>
     *
     * @param rskrt
     */
    protected void setRskrt(WRskrt rskrt) {
        this.rskrt = rskrt;
    }

    /**
     * <p>(ボタンを操作した後に判断用のフラグを取る)</p>
     *
     * @return boolean true：選択を実行
     */
    protected boolean isDetermineFlg() {
        // True only after the select button or a valid double-click; the close buttons and the
        // title-bar close leave it false.
        return determineFlg;
    }

    /**
     * <p>(ボタンを操作した後に判断用のフラグを設定)</p>
     *
     * @param determineFlg
     */
    protected void setDetermineFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }
}
