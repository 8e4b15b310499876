/*
 * Maintains Kamok master records from one Swing panel. A vertical split pane holds a tabbed area
 * above a result table: one tab takes search input, the other edits a single record. A search maps
 * the search tab into a FindKamokListRequest, sends it to CrclKamuAppService, passes the result
 * through a FindResultLimitter and shows it in the table. Choosing a row fetches the full Kamok by
 * key again and maps it into the base panel and three sub-tab panels. The entry, update, copy and
 * delete actions share kamokList, selectedKamok, editstate, beforeSelectedRow, copyflg and
 * createdKamokPK. Entry needs displayNewKamokDialog to have built selectedKamok first.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.crcl.common.kamok.ui.swing.CrclKamokFindPanel;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 科目マスタ保守処理のメイン画面（JPanel）です。
 */
public class CrclKamuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable,
        CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker {

    /**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 6365941216774282040L;
    
	/**
     * 更新モード
     */
    protected static enum OPERATION_TYPE {
        /**
         * ENTRY shows the entry button and hides previous/next and the count label. UPDATE shows
         * the update button and navigation instead. menuItemChangeaction enables delete only in
         * UPDATE.
         */
        ENTRY, UPDATE
    }
    
    /**
     * ダイアログモード
     */
    protected static enum DIALOG_TYPE {
        /**
         * NEW clears the whole screen, including the result list, before a new record is started.
         * CONTINUE follows a successful entry and keeps the current list.
         */
        NEW, CONTINUE
    }

    // 検索結果の科目リスト
    private List<KamokResponse> kamokList = new ArrayList<KamokResponse>();
    // 選択中の科目
    private Kamok selectedKamok;
    /**
     * A divider location of exactly 1 means list display mode, as tested by
     * isKamokListDisplayMode; any other location counts as basic display mode.
     */
    private JSplitPane mainSplitPane;
    /**
     * The search tab is always enabled. The edit tab is enabled only while a record is being
     * entered or edited, and many paths disable it again.
     */
    private CTabbedPane bodyTabbedPane;
    /**
     * Bottom half of the split pane: a header row holding the count label and toggle button, above
     * the scrollable result table.
     */
    private CPanel kamokListPanel;
    // 科目マスタ検索パネル
    private CrclKamokFindPanel crclKamokFindPanel;
    // 科目パネル
    private CPanel kamokPanel;
    /**
     * Holds the result count label and the button that switches between list and basic display
     * modes.
     */
    private CPanel kamokListHeaderPanel;
    private CTableScrollPane kamokListScrollPane;
    /**
     * Rows are addressed by view index almost everywhere. updateKamokListRow converts to a model
     * index before it writes row data.
     */
    private CListTable<KamokResponse> kamokListTable;
    /**
     * Disabled until setKamokList receives at least one row. After that it toggles the divider
     * between list and basic modes.
     */
    private CButton displayListButton;
    /**
     * Shows the count formatted by setKamokCountText. It is reset to the full list size after a
     * search and after deletions.
     */
    private CLabel kamokListHeaderCountLabel;
    /**
     * Opens the new-record dialog in NEW mode after clearing any shown messages.
     */
    private CButton newKamokButton;
    // クリアボタン
    private CButton clearButton;
    // 検索ボタン
    private CButton findButton;
    /**
     * Lives on the edit tab. It copies field values from a record chosen in a dialog into the
     * current record.
     */
    private CButton kamokCopyButton;
    /**
     * Shows the key and name fields of the current record. It is refreshed from the name field on
     * focus loss and when the record is mapped.
     */
    private CrclKamuKamokBasePanel kamokBasePanel;
    /**
     * Holds the three editable sub-panels. verify and isChanged walk these tabs only, not the base
     * panel.
     */
    private CTabbedPane kamokTabbedPane;
    private CrclKamuKamokInfoPanel kamokInfoPanel;
    private CrclKamuSyozkPanel kamokSyozkPanel;
    private CrclKamuRisyuLimitPanel risyuLimitPanel;
    /**
     * Enabled only when the current row is not the first. Its tooltip shows the previous row's
     * kamokucd.
     */
    private CButton preButton;
    /**
     * Enabled only when the current row is not the last. Its tooltip shows the next row's
     * kamokucd.
     */
    private CButton nextButton;
    // 登録ボタン
    private CButton entryButton;
    // 更新ボタン
    private CButton updateButton;
    /**
     * Shows "position / total", for example "2 / 5". It is visible only in UPDATE mode and when
     * the table has rows.
     */
    private CLabel countLabel;
    // 編集メニュー-削除
    private JMenuItem delMenuItem;

    /**
     * Starts as ENTRY and is changed only by changeOperationType. clear leaves it unchanged.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    // 選択前の科目行位置
    private int beforeSelectedRow;
    // 検索結果件数制限
    private FindResultLimitter findResultLimitter;
    // 小数点編集
    private final DecimalFormat nf = new DecimalFormat("##0.##");
    // 作成された科目PK
    private KamokPK createdKamokPK;
    // コピーされたかどうかフラグ
    private boolean copyflg;

    /**
     * デフォルトコンストラクタ
     */
    public CrclKamuPanel() {
        // initialize pulls the whole component tree into existence through the lazy getters.
        initialize();
    }

    /**
     * 
     * 画面コンポーネントの初期化処理を定義します。
     * 
     */
    protected void initialize() {
        // Fixed pixel sizes throughout the panel assume absolute placement of child components.
        this.setSize(new Dimension(952, 573));
        // Adding the split pane creates the tab area, the search tab, the edit tab and the result
        // table in one chain of getter calls.
        this.add(getMainSplitPane(), null);
        // Seeded before any row is chosen. selectKamokAt and tableHeaderClick overwrite it with
        // the real view index.
        beforeSelectedRow = 1;
        // Every later setKamokList and findKamokList goes through this limiter.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「mainSplitPane」を取得します。<br>
     * mainSplitPaneが null の場合、デフォルトプロパティを所有するJSplitPane インスタンスを生成します。
     * </p>
     * 
     * @return JSplitPane mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter builds its component once and then returns the same instance. The identity
        // check in menuItemChangeaction depends on this.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Starting divider position. When list mode sets the divider to 1, JSplitPane
            // remembers this value as the last location, and changeToBasicDisplayMode restores it.
            mainSplitPane.setDividerLocation(405);
            mainSplitPane.setDividerSize(5);
            // The divider position is changed by this class's own setDividerLocation calls in the
            // two display mode methods.
            mainSplitPane.setEnabled(false);
            // The tab area is on top and the result list below, so moving the divider trades space
            // between editing and browsing.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKamokListPanel());
        }
        return mainSplitPane;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「bodyTabbedPane」を取得します。<br>
     * bodyTabbedPaneが null の場合、デフォルトプロパティを所有するCTabbedPane インスタンスを生成します。
     * </p>
     * 
     * @return CTabbedPane bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            // Tab titles are given as message keys, not literal text.
            bodyTabbedPane.addTab("crclkamu.title.maintab", getCrclKamokFindPanel());
            bodyTabbedPane.addTab("crclkamu.title.kamoktab", getKamokPanel());
            bodyTabbedPane.setEnabledComponent(getCrclKamokFindPanel(), true);
            // The edit tab starts disabled, because no record exists until a row is chosen or a
            // new record is started.
            bodyTabbedPane.setEnabledComponent(getKamokPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokListPanel」を取得します。<br>
     * kamokListPanelが null の場合、デフォルトプロパティを所有するCPanel インスタンスを生成します。
     * </p>
     * 
     * @return CPanel kamokListPanel
     */
    protected CPanel getKamokListPanel() {
        if (kamokListPanel == null) {
            kamokListPanel = new CPanel();
            kamokListPanel.setPreferredSize(new Dimension(450, 425));
            kamokListPanel.setLayout(new BorderLayout());
            kamokListPanel.add(getKamokListHeaderPanel(), BorderLayout.NORTH);
            kamokListPanel.add(getKamokListScrollPane(), BorderLayout.CENTER);
        }
        return kamokListPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「crclKamokFindPanel」を取得します。<br>
     * crclKamokFindPanelが null の場合、デフォルトプロパティを所有するCrclKamokFindPanel インスタンスを生成します。
     * </p>
     * 
     * @return CrclKamokFindPanel crclKamokFindPanel
     */
    protected CrclKamokFindPanel getCrclKamokFindPanel() {
        if (crclKamokFindPanel == null) {
            crclKamokFindPanel = new CrclKamokFindPanel();
            // Adjusts the reused search panel for this screen: its info box gets a title and the
            // search button on the code panel is hidden.
            crclKamokFindPanel.getKamokInfoPanel().setSize(new java.awt.Dimension(769, 69));
            crclKamokFindPanel.getKamokInfoPanel().setTitleLetterMessage("crclkamu.title.baseinfo");
            crclKamokFindPanel.getKamokucdPanel().setSearchButtonVisible(false);
            // The clear, find and new buttons are placed directly on the search panel at fixed
            // points.
            crclKamokFindPanel.add(getClearButton(), null);
            crclKamokFindPanel.add(getFindButton(), null);
            crclKamokFindPanel.add(getNewKamokButton(), null);
        }
        return crclKamokFindPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「newKamokButton」を取得します。<br>
     * newKamokButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton newKamokButton
     */
    protected CButton getNewKamokButton() {
        if (newKamokButton == null) {
            newKamokButton = new CButton();
            newKamokButton.setLocation(new java.awt.Point(781, 15));
            newKamokButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKamokButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 前処理
                    getMessageViewer().clear();
                    // NEW mode makes the dialog path call clear, so any previous result list is
                    // discarded.
                    displayNewKamokDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newKamokButton;
    }

    /**
     * 科目新規登録ダイアログを表示します。
     */
    protected void displayNewKamokDialog(DIALOG_TYPE dialogType) {
        // Falls back to an ownerless dialog when the panel has no parent frame, for example before
        // it is placed in a window.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CrclKamuNewKamokDialog crclKamuNewKamokDialog = null;
        if (parentFrame != null) {
            crclKamuNewKamokDialog = new CrclKamuNewKamokDialog(parentFrame);
        } else {
            crclKamuNewKamokDialog = new CrclKamuNewKamokDialog();
        }
        crclKamuNewKamokDialog.setLocationRelativeTo(this);
        crclKamuNewKamokDialog.toFront();
        // Being modal, setVisible blocks until the dialog closes, so the code below reads the
        // dialog's final state.
        crclKamuNewKamokDialog.setModal(true);
        crclKamuNewKamokDialog.setVisible(true);

        // 「キャンセル」の場合
        if (crclKamuNewKamokDialog.isCancelFlg()) {
            // タブを無効に変更します。メイン検索タブに移動します
            getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getCrclKamokFindPanel());
            return;
        }

        // 新規ボタンから表示された場合
        if (dialogType.equals(DIALOG_TYPE.NEW)) {
            // クリア処理を実行します
            clear();
        }
        // タブを有効に変更します
        getBodyTabbedPane().setEnabledComponent(getKamokPanel(), true);
        // 科目タブに移動します
        getBodyTabbedPane().setSelectedComponent(getKamokPanel());
        // 登録モードに変更します
        changeOperationType(OPERATION_TYPE.ENTRY);
        // 科目情報を作成します
        Kamok kamok = new Kamok();            
        KamokPK kamokPK = new KamokPK();
        String kamsyucd = null;
        // When isKanikougiflg is true for the user's environment, kamsyucd is the fixed
        // TEISU_KAMSYU value. Otherwise it is the code chosen in the dialog's combo box.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // 簡易開校の場合、定数の科目種別コードを格納します
            kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
        } else {
            // Reads the code number from the combo box's selected code entry.
            kamsyucd = crclKamuNewKamokDialog.getKamokusyComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        String kamokucd = crclKamuNewKamokDialog.getKamokucdTextField().getText();
        kamokPK.setKamsyucd(kamsyucd);
        kamokPK.setKamokucd(kamokucd);
        kamok.setComp_id(kamokPK);
        // Setting selectedKamok before any mapping matters: the name field's focus handler and the
        // entry action both write into this object.
        setSelectedKamok(kamok);
        // The base panel gets the key first. setEditKamok then maps the same object into all four
        // panels and resets copyflg.
        getKamokBasePanel().mappingFromResponse(kamok);
        // 選択された科目を編集対象に設定します
        setEditKamok(selectedKamok);
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「findButton」を取得します。<br>
     * findButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(781, 345));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 処理中
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 科目マスタを検索します。
     */
    protected void findAction() {
        // 前処理
        getMessageViewer().clear();
        // 入力チェック
        boolean result = true;
        // Only the search panel is checked, and any errors go to the message viewer.
        result &= SwingUtil.verifyStates(getMessageViewer(), getCrclKamokFindPanel());
        // 検証エラーが発生した場合
        if (!result) {
            // エラー通知ダイアログ
            SwingUtil.showErrorInfoDialog(this);
            // Invalid search input stops the search before the service is called, so the current
            // list stays shown.
            return;
        }
        // The current record is dropped before the new list arrives, so canMoveNextKamok and
        // isChanged see no record being edited.
        setSelectedKamok(null);
        // findKamokList calls the service, and setKamokList limits the result, fills the table and
        // updates the count label and toggle button.
        setKamokList(findKamokList());
        // 対象データがない場合
        if (getKamokListTable().getRowCount() == 0) {
            // 該当対象を検索できなかった旨の通知ダイアログを表示します
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 科目リストが1件のみの場合
        if (getKamokListTable().getRowCount() == 1) {
            // 一行目を選択します
            selectKamokAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
        }
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「clearButton」を取得します。<br>
     * clearButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(697, 345));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs this class's clear: it empties the list, disables the edit tab, clears
                    // child component state and resets selectedKamok and copyflg.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokPanel」を取得します。<br>
     * kamokPanelが null の場合、デフォルトプロパティを所有するCPanel インスタンスを生成します。
     * </p>
     * 
     * @return CPanel kamokPanel
     */
    protected CPanel getKamokPanel() {
        if (kamokPanel == null) {
            kamokPanel = new CPanel();
            // Gathers the base panel, the sub-tabs, copy, navigation, entry, update and the count
            // label onto one bevelled panel.
            kamokPanel.setBevelBorder(true);
            kamokPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            kamokPanel.add(getKamokBasePanel(), null);
            kamokPanel.add(getKamokTabbedPane(), null);
            kamokPanel.add(getKamokCopyButton(), null);
            kamokPanel.add(getPreButton(), null);
            kamokPanel.add(getNextButton(), null);
            // The entry and update buttons share one location. changeOperationType keeps exactly
            // one of them visible.
            kamokPanel.add(getEntryButton(), null);
            kamokPanel.add(getUpdateButton(), null);
            // The count label sits between the previous and next buttons.
            kamokPanel.add(getCountLabel(), null);
        }
        return kamokPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「countLabel」を取得します。<br>
     * countLabelが null の場合、デフォルトプロパティを所有するCLabel インスタンスを生成します。
     * </p>
     * 
     * @return CLabel countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Placed between the previous button and the next button.
            countLabel.setLocation(new java.awt.Point(125, 345));
            countLabel.setSize(new java.awt.Dimension(56, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokListHeaderPanel」を取得します。<br>
     * kamokListHeaderPanelが null の場合、デフォルトプロパティを所有するCPanel インスタンスを生成します。
     * </p>
     * 
     * @return CPanel kamokListHeaderPanel
     */
    protected CPanel getKamokListHeaderPanel() {
        if (kamokListHeaderPanel == null) {
            kamokListHeaderPanel = new CPanel();
            kamokListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kamokListHeaderPanel.add(getDisplayListButton(), null);
            kamokListHeaderPanel.add(getKamokListHeaderCountLabel(), null);
        }
        return kamokListHeaderPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokListHeaderCountLabel」を取得します。<br>
     * kamokListHeaderCountLabelが null の場合、デフォルトプロパティを所有するCLabel インスタンスを生成します。
     * </p>
     * 
     * @return CLabel kamokListHeaderCountLabel
     */
    protected CLabel getKamokListHeaderCountLabel() {
        if (kamokListHeaderCountLabel == null) {
            kamokListHeaderCountLabel = new CLabel();
            kamokListHeaderCountLabel.setLocation(new java.awt.Point(5, 5));
            kamokListHeaderCountLabel.setSize(new java.awt.Dimension(107, 16));
            // Starts with a count of 0 before any search. Later updates go through
            // setKamokCountText.
            kamokListHeaderCountLabel.setMessageWithParams("crclkamu.label.findresult", 0);
        }
        return kamokListHeaderCountLabel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokListScrollPane」を取得します。<br>
     * kamokListScrollPaneが null の場合、デフォルトプロパティを所有するCTableScrollPane インスタンスを生成します。
     * </p>
     * 
     * @return CTableScrollPane kamokListScrollPane
     */
    protected CTableScrollPane getKamokListScrollPane() {
        if (kamokListScrollPane == null) {
            kamokListScrollPane = new CTableScrollPane();
            kamokListScrollPane.setPreferredSize(new java.awt.Dimension(450, 400));
            kamokListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The scroll pane wraps the table, so long result lists scroll inside the bottom half
            // of the split pane.
            kamokListScrollPane.setViewportView(getKamokListTable());
        }
        return kamokListScrollPane;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokListTable」を取得します。<br>
     * kamokListTableが null の場合、デフォルトプロパティを所有するCListTable インスタンスを生成します。
     * </p>
     * 
     * @return CListTable kamokListTable
     */
    protected CListTable<KamokResponse> getKamokListTable() {
        if (kamokListTable == null) {
            kamokListTable = new CListTable<KamokResponse>();
            kamokListTable.setSize(new Dimension(668, 90));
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
            kamokListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            // Single selection matches the single selectedKamok field. Every row choice replaces
            // the current record.
            kamokListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kamokListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            kamokListTable.setLocation(new java.awt.Point(0, 0));
            // Each addItem takes a message key for the header and a row property name, optionally
            // with alignment.
            kamokListTable.addItem("crclkamu.list.sortno", "sortNo", SwingConstants.RIGHT);

            // 簡易開校チェック
            if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // 簡易開校でない場合、科目種別を表示します
                kamokListTable.addCodeItem("crclkamu.list.kamsyucd", "kamsyucd", KubunKyomu.CODE_KAMOKSYUBETSU,
                        CodeDisplayType.CODNAM_R);
            }
            kamokListTable.addItem("crclkamu.list.kamokucd", "kamokucd");
            // The name column joins kamnamC and kamnamc2 with no separator, adding the second part
            // only when it is not empty. For example, "A" and "B" give "AB", and "A" with an empty
            // second part gives "A".
            kamokListTable.addItem("crclkamu.list.kamnamC", new DefaultPropertyOperator<KamokResponse>("") {
                @Override
                public Object getProperty(KamokResponse data) {
                    StringBuilder kamnam = new StringBuilder();
                    kamnam.append(data.getKamnamC());
                    if (StringUtil.notEmpty(data.getKamnamc2())) {
                        kamnam.append(data.getKamnamc2());
                    }
                    return kamnam.toString();
                }
            });
            kamokListTable.addItem("crclkamu.list.tani", "tani", SwingConstants.RIGHT);
            // The affiliation column is computed per row by getSzknamR, which may call SyozkUtil
            // lookups each time a row is rendered.
            kamokListTable.addItem("crclkamu.list.syozk", new DefaultPropertyOperator<KamokResponse>("") {
                @Override
                public Object getProperty(KamokResponse data) {
                    return getSzknamR(data);
                }
            });
            // This panel receives both events: row selection in selectedChange and header clicks
            // in tableHeaderClick.
            kamokListTable.addListSelectedChangeListener(this);
            kamokListTable.addListTableHeaderClickListener(this);
        }
        return kamokListTable;
    }

    /**
     * 表示用所属名称を取得します。
     * 
     * @param response 科目レスポンス
     * @return 表示用所属名称
     */
    protected String getSzknamR(KamokResponse response) {
                
        // A row without settiCd shows an empty cell, and no lookup is made.
        if (StringUtil.isEmpty(response.getSettiCd())) {
            return "";
        }
        SyozkPK pk = new SyozkPK();
        // Copies the same-named properties, such as settiCd and syozkcd1 to syozkcd5, from the row
        // into a fresh key.
        PropertyUtil.copyProperty(pk, response);
        // The szkusnum from findSetti decides how many syozkcd levels the key keeps as they are.
        // The levels after that are padded below.
        Integer szkusnum = SyozkUtil.findSetti(pk.getSettiCd()).getSzkusnum();
        // 所属数1の場合
        if (szkusnum.intValue() == 1 && StringUtil.notEmpty(pk.getSyozkcd1())) {
            pk.setSyozkcd2(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
        } else if (szkusnum.intValue() == 2 && StringUtil.notEmpty(pk.getSyozkcd2())) {
            pk.setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
        }
        // 所属数3の場合
        else if (szkusnum.intValue() == 3 && StringUtil.notEmpty(pk.getSyozkcd3())) {
            pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
            pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
        }
        // 所属数4の場合
        else if (szkusnum.intValue() == 4 && StringUtil.notEmpty(pk.getSyozkcd4())) {
            pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
        }
        // 所属数5の場合は何もしません
        return SyozkUtil.getSzknamR(pk);
    }

    /**
     * 現在選択中の科目を選択します。
     * 
     * @param selectedRow 選択中の科目
     */
    protected void selectNowSelectedRowKamok(int selectedRow) {
        // 科目を移動できる場合
        if (canMoveNextKamok()) {
            // 選択行の科目を表示します
            selectKamokAt(selectedRow);
        } else {
            // beforeSelectedRow holds the row shown on the edit tab, set by selectKamokAt or
            // tableHeaderClick.
            getKamokListTable().setCListRowSelectionInterval(getBeforeSelectedKamokIndex());
            // 前へ・次へボタンの表示を選択前の行に戻します
            changePreNextButtonDisplay(getBeforeSelectedKamokIndex());
        }
    }

    /**
     * 選択中の科目インデックスを取得します。
     * 
     * @return 選択中の科目インデックス
     */
    protected int getSelectedKamokIndex() {
        // Returns the view index of the table's current selection.
        return getKamokListTable().getSelectedRow();
    }

    /**
     * <p>
     * 選択前の科目インデックスを取得します。
     * </p>
     * 
     * @return 科目インデックス
     */
    protected int getBeforeSelectedKamokIndex() {
        return beforeSelectedRow;
    }

    /**
     * 科目移動可否
     * 
     * @return true：移動可 false：移動不可
     */
    protected boolean canMoveNextKamok() {
        // 現在選択中の科目が存在し、かつ科目リストが1件でない場合
        if (getSelectedKamok() != null && getKamokListTable().getRowCount() != 1) {
            // 科目情報に対する編集がある場合
            if (isChanged()) {
                // A YES_NO confirmation. Closing it or answering No counts as not YES, so the move
                // is refused.
                int result = JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage("crclkamu.dialog.movemessage"),
                        MessageManager.getMessage("crclkamu.title.movedaialog"), JOptionPane.YES_NO_OPTION);
                // 「はい」以外の場合は移動しません
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }
        // 科目情報に対する編集がない場合または移動を承認した場合
        return true;
    }

    /*
     * @see StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // 科目をコピーした場合
        if (isCopyflg()) {
            return true;
        }
        // With no record loaded, nothing can have changed.
        if (getSelectedKamok() == null) {
            return false;
        }
        // Only sub-tabs that implement StateChangeChecker are asked. The first one reporting a
        // change ends the loop with true.
        for (int index = 0; index < getKamokTabbedPane().getTabCount(); index++) {
            Component tab = getKamokTabbedPane().getComponentAt(index);
            if ((tab instanceof StateChangeChecker) && ((StateChangeChecker) tab).isChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「displayListButton」を取得します。<br>
     * displayListButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton displayListButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new java.awt.Point(114, 5));
            displayListButton.setSize(new java.awt.Dimension(36, 16));
            displayListButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("crclkamu.img.selectprev_kamok"))));
            // Stays disabled until setKamokList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 基本情報表示モードの場合
                    if (isBasicDisplayMode()) {
                        // リスト表示モードに変更します
                        changeToKamokListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本情報表示モードを取得します。
     * 
     * @return true：基本情報表示モード
     */
    protected boolean isBasicDisplayMode() {
        // Defined as the inverse of list mode, so any divider position other than 1 is basic mode.
        return !isKamokListDisplayMode();
    }

    /**
     * 科目リスト表示モードを取得します。
     * 
     * @return true：科目リスト表示モード false：基本情報表示モード
     */
    protected boolean isKamokListDisplayMode() {
        // Divider location 1 is set only by changeToKamokListDisplayMode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 科目リスト表示モードに変更します。
     */
    protected void changeToKamokListDisplayMode() {
        // 科目リストを表示します
        getMainSplitPane().setDividerLocation(1);
        // ボタンアイコンの矢印向きを変更します　→
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(
                        MessageManager.getMessage("crclkamu.img.selectnext_kamok"))));
    }

    /**
     * 基本情報表示モードに変更します。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane's last divider location restores the earlier split. For example, going from
        // 405 to 1 and back returns the divider to 405.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        // ボタンアイコンの矢印向きを変更します←
        getDisplayListButton().setIcon(
                new javax.swing.ImageIcon(getClass().getResource(
                        MessageManager.getMessage("crclkamu.img.selectprev_kamok"))));
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokCopyButton」を取得します。<br>
     * kamokCopyButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton kamokCopyButton
     */
    protected CButton getKamokCopyButton() {
        if (kamokCopyButton == null) {
            kamokCopyButton = new CButton();
            kamokCopyButton.setLocation(new java.awt.Point(843, 15));
            kamokCopyButton.setSize(new java.awt.Dimension(91, 24));
            kamokCopyButton.setMessage("crclkamu.button.kamokcopy");
            kamokCopyButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 処理中
                    copyAction();
                }
            });
        }
        return kamokCopyButton;
    }

    /**
     * 科目をコピーします。
     */
    protected void copyAction() {
        // The dialog is built around the current record. After the modal dialog closes, the copy
        // is applied only if it was not cancelled.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CrclKamuCopyKamokDialog dialog = null;
        if (parentFrame != null) {
            dialog = new CrclKamuCopyKamokDialog(parentFrame, getSelectedKamok());
        } else {
            dialog = new CrclKamuCopyKamokDialog(getSelectedKamok());
        }
        dialog.toFront();
        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // copyflg must be set after executeCopy, because executeCopy calls setEditKamok, which
            // resets copyflg to false. Reversing the order would leave the copied edits unflagged.
            executeCopy(dialog.getCopyKamok());
            // コピーするフラグをtrueに変更します
            setCopyflg(true);
        }
    }

    /**
     * 基準の科目の内容を選択中の科目にコピーします。
     * 
     * @param baseKamok 基準の科目
     */
    protected void executeCopy(Kamok baseKamok) {
        // キー項目・カリキュラム・更新情報を除いてコピーします
        PropertyUtil.copyPartOfProperty(getSelectedKamok(), baseKamok, new String[] {"comp_id", "crkams", "updateno",
                "createdy", "updatedy", "updatskn", "updatuid", });
        // Redisplays the target record in all four panels so the copied values become visible.
        setEditKamok(getSelectedKamok());
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokBasePanel」を取得します。<br>
     * kamokBasePanelが null の場合、デフォルトプロパティを所有するCrclKamuKamokBasePanel インスタンスを生成します。
     * </p>
     * 
     * @return CrclKamuKamokBasePanel kamokBasePanel
     */
    protected CrclKamuKamokBasePanel getKamokBasePanel() {
        if (kamokBasePanel == null) {
            kamokBasePanel = new CrclKamuKamokBasePanel();
            // The base panel sits at the top of the edit tab, above the sub-tabs.
            kamokBasePanel.setLocation(new java.awt.Point(9, 6));
        }
        return kamokBasePanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokTabbedPane」を取得します。<br>
     * kamokTabbedPaneが null の場合、デフォルトプロパティを所有するCTabbedPane インスタンスを生成します。
     * </p>
     * 
     * @return CTabbedPane kamokTabbedPane
     */
    protected CTabbedPane getKamokTabbedPane() {
        if (kamokTabbedPane == null) {
            kamokTabbedPane = new CTabbedPane();
            kamokTabbedPane.setSize(new java.awt.Dimension(923, 291));
            kamokTabbedPane.setLocation(new java.awt.Point(9, 49));
            // Tab order is info, affiliation, then risyu limit. Each panel is also registered as a
            // child input component of the tabbed pane.
            kamokTabbedPane.addTab("crclkamu.title.kamsyotab", getKamokInfoPanel());
            kamokTabbedPane.addChildInputComponents(getKamokInfoPanel());
            kamokTabbedPane.addTab("crclkamu.title.syozktab", getKamokSyozkPanel());
            kamokTabbedPane.addChildInputComponents(getKamokSyozkPanel());
            kamokTabbedPane.addTab("crclkamu.title.risyutab", getRisyuLimitPanel());
            kamokTabbedPane.addChildInputComponents(getRisyuLimitPanel());
        }
        return kamokTabbedPane;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokInfoPanel」を取得します。<br>
     * kamokInfoPanelが null の場合、デフォルトプロパティを所有するCrclKamuKamokInfoPanel インスタンスを生成します。
     * </p>
     * 
     * @return CrclKamuKamokInfoPanel kamokInfoPanel
     */
    protected CrclKamuKamokInfoPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CrclKamuKamokInfoPanel();
            // These four fields are marked required, so verify fails while any of them is empty.
            kamokInfoPanel.getKamokNamePanel().getKamnamCTextField().setInputRequired(true);
            kamokInfoPanel.getKamokNamePanel().getKamnamRTextField().setInputRequired(true);
            kamokInfoPanel.getKamokSyosaiPanel().getGradecdComboBox().setInputRequired(true);
            kamokInfoPanel.getKamokSyosaiPanel().getTaniNumberSpinner().setInputRequired(true);
            // 科目名称のフォーカスアウト時の処理
            kamokInfoPanel.getKamokNamePanel().getKamnamCTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    displayKamnamCAppendKamnamC2();
                }
            });
        }
        return kamokInfoPanel;
    }

    /**
     * 入力された科目名称を科目基本情報パネルに反映します。
     */
    protected void displayKamnamCAppendKamnamC2() {
        // Maps only the name panel into selectedKamok, then redisplays that object in the base
        // panel. Other panels' pending input is not written here.
        SwingUtil.mappingComponentToRequest(selectedKamok, getKamokInfoPanel().getKamokNamePanel());
        SwingUtil.mappingComponentFromResponse(selectedKamok, getKamokBasePanel());
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「kamokSyozkPanel」を取得します。<br>
     * kamokSyozkPanelが null の場合、デフォルトプロパティを所有するCrclKamuSyozkPanel インスタンスを生成します。
     * </p>
     * 
     * @return CrclKamuSyozkPanel kamokSyozkPanel
     */
    protected CrclKamuSyozkPanel getKamokSyozkPanel() {
        if (kamokSyozkPanel == null) {
            kamokSyozkPanel = new CrclKamuSyozkPanel();
        }
        return kamokSyozkPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「risyuLimitPanel」を取得します。<br>
     * risyuLimitPanelが null の場合、デフォルトプロパティを所有するCrclKamuRisyuLimitPanel インスタンスを生成します。
     * </p>
     * 
     * @return CrclKamuRisyuLimitPanel risyuLimitPanel
     */
    protected CrclKamuRisyuLimitPanel getRisyuLimitPanel() {
        if (risyuLimitPanel == null) {
            risyuLimitPanel = new CrclKamuRisyuLimitPanel();
        }
        return risyuLimitPanel;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「preButton」を取得します。<br>
     * preButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new java.awt.Point(10, 345));
            preButton.setSize(new java.awt.Dimension(106, 26));
            preButton.setMessage("crclkamu.button.pre_kamok");
            preButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("crclkamu.img.pre_kamok"))));
            preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // After checking for unsaved edits, moves one row up, for example from row 3
                    // to row 2. The button is disabled on row 0 by changePreNextButtonDisplay.
                    if (canMoveNextKamok()) {
                        int selectedRow = getSelectedKamokIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKamokListTable().getRowCount();
                        // 選択された科目を設定します
                        selectKamokAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「nextButton」を取得します。<br>
     * nextButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new java.awt.Point(190, 345));
            nextButton.setSize(new java.awt.Dimension(106, 26));
            nextButton.setMessage("crclkamu.button.next_kamok");
            nextButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                    MessageManager.getMessage("crclkamu.img.next_kamok"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // After checking for unsaved edits, moves one row down. The button is disabled
                    // on the last row by changePreNextButtonDisplay.
                    if (canMoveNextKamok()) {
                        int selectedRow = getSelectedKamokIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKamokListTable().getRowCount();
                        // 選択された科目を設定します
                        selectKamokAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「entryButton」を取得します。<br>
     * entryButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton entryButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Shares its location with the update button. changeOperationType shows only one of
            // them at a time.
            entryButton.setLocation(new java.awt.Point(781, 345));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 処理中
                    entryKamokAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「updateButton」を取得します。<br>
     * updateButtonが null の場合、デフォルトプロパティを所有するCButton インスタンスを生成します。
     * </p>
     * 
     * @return CButton updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same point as the entry button. Only one of the two is visible at a time.
            updateButton.setLocation(new java.awt.Point(781, 345));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateKamokAction();
                }
            });
        }
        return updateButton;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 前処理
        messageViewer.clear();
        // Only the sub-tab panels are verified. The base panel's fields are not checked here.
        return SwingUtil.verifyStates(messageViewer, getKamokTabbedPane());
    }

    @Override
    public void clear() {
        // An empty list resets the table, the count label and the toggle button through
        // setKamokList.
        setKamokList(new ArrayList<KamokResponse>());
        getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
        getMessageViewer().clear();
        // Clears the state of every child component, which covers both tabs and the list area.
        SwingUtil.clearState(getComponents());
        setSelectedKamok(null);
        // コピーするフラグをfalseに変更します
        setCopyflg(false);
    }

    /**
     * 科目リストを設定します。
     * 
     * @param resultKamokList 検索結果
     */
    protected void setKamokList(List<KamokResponse> resultKamokList) {
        // adjust returns false when the result goes over the limit. A warning with the maximum
        // count is added, and the list is still shown.
        if (!findResultLimitter.adjust(resultKamokList)) {
            // メッセージ設定
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // 科目リストを設定します
        this.kamokList = resultKamokList;
        // リストテーブルデータを設定します
        getKamokListTable().setDataList(this.kamokList);
        // カラム幅調整
        SwingUtil.adjustColumnPreferredWidths(getKamokListTable());
        // 上下画面ボタン活性非活性
        if (resultKamokList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 科目件数情報
        setKamokCountText(kamokList.size());
    }

    /**
     * 検索結果件数を表示します。
     * 
     * @param count 件数
     */
    protected void setKamokCountText(int count) {
        // The message pattern is first filled with the count through String.format, then passed to
        // the label.
        getKamokListHeaderCountLabel().setMessageWithParams(
                String.format(MessageManager.getMessage("find.message.count"), count));
    }

    /**
     * 科目検索を実行します。
     * 
     * @return 検索結果の科目リスト
     */
    protected List<KamokResponse> findKamokList() {
        // リクエストコンポーネントにデータをセットします
        FindKamokListRequest request = new FindKamokListRequest();
        // The search panel's components are mapped into the request's properties.
        SwingUtil.mappingComponentsToRequest(request, getCrclKamokFindPanel());
        // 検索結果件数制限
        findResultLimitter.setCount(request);
        // 科目マスタ保守処理アプリケーションサービスで検索します
        return getCrclKamuService().findKamokList(request);
    }

    protected CrclKamuAppService getCrclKamuService() {
        // Fetched from the registry on each call, not cached in a field.
        return (CrclKamuAppService) ApplicationServiceRegistry.getServiceObject(CrclKamuAppService.class);
    }

    /**
     * 科目リストの指定されたインデックスの科目を取得します。
     * 
     * @param index 指定されたインデックス
     * @return 科目データ
     */
    protected KamokResponse getKamok(int index) {
        // Reads row data by view index, so it matches what the user sees in the table.
        return (KamokResponse) getKamokListTable().getViewData(index);
    }

    /**
     * 科目リスト選択された科目を設定します。
     * 
     * @param kamokListIndex 選択科目リストのインデックス
     */
    protected void selectKamokAt(int kamokListIndex) {
        // Recorded before anything else, so a rejected later move rolls back to this row even when
        // the recursive removal path below runs.
        beforeSelectedRow = kamokListIndex;
        Assert.isTrue(kamokListIndex < getKamokListTable().getRowCount());
        // Selects the row in the table even when the call comes from code, which keeps the
        // highlight in step with the edit tab.
        getKamokListTable().setCListRowSelectionInterval(kamokListIndex);
        // 前へ、次へボタンを制御します
        changePreNextButtonDisplay(kamokListIndex);
        // Kamokオブジェクトを取得します
        KamokPK kamokPK = new KamokPK();
        // 科目種別を設定します
        kamokPK.setKamsyucd(getKamok(kamokListIndex).getKamsyucd());
        // 科目コードを設定します
        kamokPK.setKamokucd(getKamok(kamokListIndex).getKamokucd());
        // 選択された科目IDをもとに科目を取得します
        Kamok kamok = getCrclKamuService().findKamok(kamokPK);
        // 科目が既に削除されている場合
        if (kamok == null) {
            getMessageViewer().clear();
            // 対象が存在しない旨のエラーダイアログを表示します
            SwingUtil.showNotExistErrorDialog(this);
            // 科目リストから削除します
            getKamokListTable().removeViewData(kamokListIndex);
            // 科目件数情報
            setKamokCountText(getKamokListTable().getRowCount());
            // 科目リストが0件の場合
            if (getKamokListTable().getRowCount() == 0) {
                // タブを無効にします
                getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
                // メイン検索タブを選択します
                getBodyTabbedPane().setSelectedComponent(getCrclKamokFindPanel());
            } else if (kamokListIndex >= getKamokListTable().getRowCount()) {
                // 最終行だった場合、前の行の科目を選択します
                selectKamokAt(kamokListIndex - 1);
            } else {
                // 同じ行位置の科目を選択します
                selectKamokAt(kamokListIndex);
            }
            return;
        }
        // 選択された科目を設定します
        setSelectedKamok(kamok);
        // 更新モードに変更します
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getKamokPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getKamokPanel());
        // 科目リスト表示モードの場合、基本情報表示モードに変更します
        if (isKamokListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // 選択された科目を編集対象に設定します
        setEditKamok(kamok);
    }

    /**
     * 選択された科目を設定します。
     * 
     * @param selectedKamok 選択された科目
     */
    protected void setSelectedKamok(Kamok selectedKamok) {
        // Only stores the reference. Mapping into the panels is done by setEditKamok.
        this.selectedKamok = selectedKamok;
    }

    /**
     * 
     * 前へ-次へボタンを制御します。
     * 
     * @param kamokListIndex 現在選択された行インデックス
     * 
     */
    protected void changePreNextButtonDisplay(int kamokListIndex) {
        // 一行目の場合
        if (kamokListIndex == 0) {
            // 前へボタンを無効にします
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            KamokResponse preKamok = getKamok(kamokListIndex - 1);
            getPreButton().setToolTipText(preKamok.getKamokucd());
            getPreButton().setEnabled(true);
        }
        // 科目リストの最終行の場合
        if (kamokListIndex == (getKamokListTable().getRowCount() - 1)) {
            // 次へボタンを無効にします
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            KamokResponse nextKamok = getKamok(kamokListIndex + 1);
            getNextButton().setToolTipText(nextKamok.getKamokucd());
            getNextButton().setEnabled(true);
        }
        // 科目リストに1件以上の科目が存在する場合、件数を表示します
        if (getKamokListTable().getRowCount() > 0) {
            getCountLabel().setText(String.format(
                    "%s / %s", kamokListIndex + 1, getKamokListTable().getRowCount()));
            getCountLabel().setVisible(true);
        } else {
            // 件数表示ラベルを隠します
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 操作モードを変更します。
     * 
     * @param state 登録或いは変更
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Any state other than ENTRY or UPDATE, including null, changes nothing.
        if (state == OPERATION_TYPE.ENTRY) {
            // 登録ボタン
            getEntryButton().setVisible(true);
            // 変更ボタン
            getUpdateButton().setVisible(false);
            // 前へ
            getPreButton().setVisible(false);
            // 次へ
            getNextButton().setVisible(false);
            // 科目件数項目
            getCountLabel().setVisible(false);
            this.editstate = OPERATION_TYPE.ENTRY;
        } else if (state == OPERATION_TYPE.UPDATE) {
            // 登録ボタン
            getEntryButton().setVisible(false);
            // 変更ボタン
            getUpdateButton().setVisible(true);
            // 前へ
            getPreButton().setVisible(true);
            // 次へ
            getNextButton().setVisible(true);
            // 科目件数項目
            getCountLabel().setVisible(true);
            this.editstate = OPERATION_TYPE.UPDATE;

        }
    }

    /**
     * 科目を編集モードに設定します。
     * 
     * @param kamok 編集科目
     */
    protected void setEditKamok(Kamok kamok) {
        // 各パネルに科目の内容を表示します
        SwingUtil
                .mappingComponentsFromResponse(kamok, getKamokBasePanel(), getKamokInfoPanel(), getKamokSyozkPanel(),
                        getRisyuLimitPanel());
        // 選択された科目に設定します
        setSelectedKamok(kamok);
        // コピーするフラグをfalseに変更します
        setCopyflg(false);
    }

    /**
     * 科目登録を実行します。
     */
    protected void entryKamokAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // 検証エラーが発生した場合
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 科目を登録します
        try {
            // Writes the screen into selectedKamok and keeps the key returned by the service in
            // createdKamokPK.
            createKamok();
        } catch (ConstraintViolationException cve) {
            // 科目コードが既に存在する旨のエラーを表示します
            getMessageViewer().clear();
            // A constraint violation is reported as a duplicate kamokucd, quoting the code the
            // user entered.
            addErrorMessage(null, "crclkamu.msg.errorunique", selectedKamok.getComp_id().getKamokucd());
            // エラー通知ダイアログ
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 登録完了処理
        getSelectedKamok().setComp_id(createdKamokPK);
        // 登録後の科目を編集対象に設定します
        setEditKamok(getSelectedKamok());
        // 登録した科目を科目リストに追加して再設定します
        kamokList.add(convertKamokEntityToKamokResponse(getSelectedKamok()));
        setKamokList(kamokList);
        // 登録完了ダイアログを表示します
        Object[] option ={
        		MessageManager.getMessage("agree.button"),
        		MessageManager.getMessage("commit.daialog.next.message") };
        // Option 0 is agree and option 1 is next entry. Closing the dialog returns -1 and is
        // handled like agree.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("commit.daialog.result.message"), MessageManager
                .getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 「次の科目登録」を選択した場合
        if (result1 == 1) {
            // CONTINUE starts another new record without clearing the list that now holds the
            // record just stored.
            displayNewKamokDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 科目タブを無効にして、メイン検索タブを選択します
            getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getCrclKamokFindPanel());
        }
    }

    /**
     * Kamokオブジェクト = > KamokResponseオブジェクトを変換します。
     * 
     * @param kamok 選択科目
     * @return 科目レスポンス
     */
    protected KamokResponse convertKamokEntityToKamokResponse(Kamok kamok) {
        // Same-named properties are copied, and the two key fields are set from comp_id, because
        // the response holds them as flat properties.
        KamokResponse kamokResponse = new KamokResponse();
        PropertyUtil.copyProperty(kamokResponse, kamok);
        kamokResponse.setKamsyucd(kamok.getComp_id().getKamsyucd());
        kamokResponse.setKamokucd(kamok.getComp_id().getKamokucd());
        return kamokResponse;
    }

    /**
     * 科目更新を実行します。
     * 
     */
    protected void updateKamokAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // 検証エラーが発生した場合
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 履修単位の更新要否
        boolean updateRisyu = isRisyuTaniUpdateRequired(getSelectedKamok());
        int result;
        // 更新確認ダイアログを表示します
        if (updateRisyu) {
            // A separate confirmation message warns that risyu units will be updated as well.
            result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("crclkamu.msg.updateD_risyu"),
                    MessageManager.getMessage("crclkamu.title.updateD"), JOptionPane.YES_NO_OPTION);
        } else {
            result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("crclkamu.msg.updateD"),
                    MessageManager.getMessage("crclkamu.title.updateD"), JOptionPane.YES_NO_OPTION);
        }
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 科目を更新します
        try {
            // updateKamok writes the screen into selectedKamok first, so updateRisyuTani then
            // passes the newly entered tani.
            updateKamok();
            // 履修単位の更新が必要な場合
            if (updateRisyu) {
                updateRisyuTani(getSelectedKamok());
            }
        } catch (StaleObjectStateException e) {
            // Reports a StaleObjectStateException through the exclusive error dialog and leaves
            // the screen as it is.
            getMessageViewer().clear();
            // 他のユーザの排他制御エラーダイアログを表示します
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }                

        // 選択中の行を取得します
        int selectedRow = getSelectedKamokIndex();
        // 科目リストの行を更新します
        updateKamokListRow(selectedRow);
        // 選択された科目を設定します
        selectKamokAt(selectedRow);

        // 次の科目が存在しない場合
        int nextRow = selectedRow + 1;
        // On the last row, only a plain completion message is shown.
        if (nextRow >= getKamokListTable().getRowCount()) {
            // 更新完了ダイアログを表示します
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("crclkamu.msg.updateresultD"),
                    MessageManager.getMessage("crclkamu.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] option = {
        		MessageManager.getMessage("crclkamu.button.agree"),
        		MessageManager.getMessage("crclkamu.msg.nextkamokD") };

        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("crclkamu.msg.updateresultD"),
                MessageManager.getMessage("crclkamu.title.updateresultD"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 次の科目の場合
        if (result == 1) {
            // 選択された科目を設定します
            selectKamokAt(nextRow);
        } else {
            return;
        }
    }

    /**
     * 履修単位の更新が必要か判定します。
     * 
     * @param kamok 選択された科目
     * @return true：履修単位の更新が必要
     */
    protected boolean isRisyuTaniUpdateRequired(Kamok kamok) {
        // 単位が変更されていない場合は更新不要です
        if (!isTaniChanged()) {
            return false;
        }
        // The service decides from the record's key whether any risyu units need updating.
        return getCrclKamuService().existUpdateRequiredRisyuTani(kamok.getComp_id());
    }

    protected boolean isTaniChanged() {
        return getKamokInfoPanel().getKamokSyosaiPanel().isTaniChanged();
    }

    /**
     * 履修単位を科目の単位で更新します。
     * 
     * @param kamok 選択された科目
     */
    protected void updateRisyuTani(Kamok kamok) {
        // Passes the record's key and its current tani to the service.
        getCrclKamuService().updateRisyuTaniByKamokPK(kamok.getComp_id(), kamok.getTani());
    }

    /**
     * 科目リストテーブルの指定行を選択中の科目の内容で更新します。
     * 
     * @param index 表示上の行インデックス
     */
    protected void updateKamokListRow(int index) {
        // 表示上のインデックスをモデルのインデックスに変換します
        int modelIndex = getKamokListTable().modelIndex(index);
        KamokResponse response = (KamokResponse) getKamokListTable().getData(modelIndex);
        response.setSortNo(getSelectedKamok().getSortNo());
        response.setKamsyucd(getSelectedKamok().getComp_id().getKamsyucd());
        response.setKamokucd(getSelectedKamok().getComp_id().getKamokucd());
        response.setKamnamC(getSelectedKamok().getKamnamC());
        response.setKamnamc2(getSelectedKamok().getKamnamc2());
        response.setKamnamR(getSelectedKamok().getKamnamR());
        // 単位は書式編集した値を設定します
        response.setTani(new BigDecimal(nf.format(getSelectedKamok().getTani())));
        response.setSettiCd(getSelectedKamok().getSettiCd());
        response.setSyozkcd1(getSelectedKamok().getSyozkcd1());
        response.setSyozkcd2(getSelectedKamok().getSyozkcd2());
        response.setSyozkcd3(getSelectedKamok().getSyozkcd3());
        response.setSyozkcd4(getSelectedKamok().getSyozkcd4());
        response.setSyozkcd5(getSelectedKamok().getSyozkcd5());
        // Asks the table to show the updated model row.
        getKamokListTable().showRow(modelIndex);
    }

    /**
     * 科目を削除します。
     */
    protected void deleteKamokAction() {
        // 前処理
        if (existCrkam()) {
            // カリキュラムマスタに存在する科目は削除できません
            getMessageViewer().clear();
            // エラーメッセージを表示します
            addErrorMessage(this, "crclkamu.msg.deleteerrorCrkamExist", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 削除
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("crclkamu.msg.deleteD"),
                MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 選択された科目を記録します
        int selectedKamokIndex = getSelectedKamokIndex();
        // 削除処理
        try {
            // Only after a successful delete are the dialog, the row removal and the count refresh
            // run. Each exception returns before the list is touched.
            deleteKamok();
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("crclkamu.msg.deleteresultD"),
                    MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            // 科目リストから削除します
            getKamokListTable().removeViewData(selectedKamokIndex);
            // Calls the parent class clear, not this class's override, so the result list is kept
            // while the panels are reset.
            super.clear();
            // 科目件数情報
            setKamokCountText(getKamokListTable().getRowCount());
        } catch (StaleObjectStateException e1) {
            getMessageViewer().clear();
            // 他のユーザの排他制御エラーダイアログを表示します
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e1) {
            // A constraint violation means the record cannot be deleted. It is shown as a delete
            // error naming the record type.
            getMessageViewer().clear();
            addErrorMessage(null, "crclkamu.msg.deleteerror", "crclkamu.label.kamok");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 科目リストが空の場合
        if (getKamokListTable().getRowCount() == 0) {
            // タブを無効にします
            getBodyTabbedPane().setEnabledComponent(getKamokPanel(), false);
            // メイン検索タブを選択します
            getBodyTabbedPane().setSelectedComponent(getCrclKamokFindPanel());
        } else {
            // 科目リストにデータが残っている場合
            if (selectedKamokIndex >= getKamokListTable().getRowCount()) {
                // 最終行を削除した場合、前の行を選択します
                selectKamokAt(selectedKamokIndex - 1);
            } else {
                // その他
                selectKamokAt(selectedKamokIndex);
            }
        }
        // 科目リストが残り1行の場合
        if (getKamokListTable().getRowCount() == 1) {
            // 科目タブを選択します
            getBodyTabbedPane().setSelectedComponent(getKamokPanel());
        }
    }

    /**
     * カリキュラムマスタに当該科目が存在するか判定します。
     * 
     * @return true：カリキュラムマスタに当該科目が存在する
     */
    protected boolean existCrkam() {
        // Asks the service whether the curriculum master refers to the current record's key.
        return getCrclKamuService().existsCrkam(selectedKamok.getComp_id());
    }

    /**
     * 科目を登録します。
     */
    protected void createKamok() {

        // 画面の入力内容を科目に設定します
        SwingUtil.mappingComponentsToRequest(selectedKamok, getKamokBasePanel(), getKamokTabbedPane());
        createdKamokPK = getCrclKamuService().createKamok(selectedKamok);
    }

    /**
     * 科目を変更します。
     */
    protected void updateKamok() {

        // 画面の入力内容を科目に設定します
        SwingUtil.mappingComponentsToRequest(selectedKamok, getKamokBasePanel(), getKamokTabbedPane());
        // Stores the selectedKamok object after the screen has been written into it.
        getCrclKamuService().updateKamok(selectedKamok);
    }

    /**
     * 科目を削除します。
     */
    protected void deleteKamok() {
        // Deletes by passing the current record object. Row and screen cleanup happen in
        // deleteKamokAction.
        getCrclKamuService().deleteKamok(selectedKamok);
    }

    /*
     * @see FunctionMenuBarGettable#getMenuBar()
     */
    @Override
    public JMenuBar getMenuBar() {
        // Each call builds a new menu bar, but all of them share the single delete item from
        // getDelMenuItem.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kyomumenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuCanceled(MenuEvent e) {
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            // The delete item's state is worked out again each time the menu opens, not kept in
            // step as the screen changes.
            @Override
            public void menuSelected(MenuEvent e) {
                // メニュー項目の状態を変更します
                menuItemChangeaction();
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニュー項目の状態を変更します。
     */
    public void menuItemChangeaction() {
        // 科目タブが選択され、かつ更新モードの場合
        if (getBodyTabbedPane().getSelectedComponent() == getKamokPanel()
                && editstate == OPERATION_TYPE.UPDATE) {
            // 削除メニューが有効です
            getDelMenuItem().setEnabled(true);
        } else {
            // 削除メニューが無効です
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * <div style="color:red">このメソッドは定義を変更しないでください。</div>
     * 
     * <p>
     * プロパティ「delMenuItem」を取得します。<br>
     * delMenuItemが null の場合、デフォルトプロパティを所有するJMenuItem インスタンスを生成します。
     * </p>
     * 
     * @return JMenuItem delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            // Starts disabled. menuItemChangeaction turns it on only in the allowed state.
            delMenuItem = new JMenuItem(MessageManager.getMessage("crclkamu.menu.editdel"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 処理中
                    deleteKamokAction();
                }
            });
        }
        return delMenuItem;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // 選択された科目のインデックスを取得します
        int selectedRow = e.getViewIndex();
        // 現在選択中の科目を選択します
        selectNowSelectedRowKamok(selectedRow);
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // After a header click, the selected row is looked up again so the button state and
        // beforeSelectedRow follow its view index. With no selection (-1), nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            // 前へ・次へボタンの表示を更新します
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * プロパティ「selectedKamok」を取得します。
     * 
     * @return selectedKamok
     */
    public Kamok getSelectedKamok() {
        return selectedKamok;
    }

    /**
     * プロパティ「copyflg」を取得します。
     * 
     * @return copyflg
     */
    public boolean isCopyflg() {
        return copyflg;
    }

    /**
     * プロパティ「copyflg」を設定します。
     * 
     * @param copyflg セットする copyflg
     */
    public void setCopyflg(boolean copyflg) {
        // Set to true by copyAction and back to false by setEditKamok and clear. While it is true,
        // isChanged reports true.
        this.copyflg = copyflg;
    }

}
