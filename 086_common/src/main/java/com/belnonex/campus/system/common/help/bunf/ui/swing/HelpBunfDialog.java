/*
 * A modal Swing dialog that searches Kyost records and returns the kyositcd codes the user picks.
 * The condition tab's components carry mapping property names. findAction checks them, maps them
 * into a FindKyostListRequest capped by findResultLimitter, calls KyostAppService and fills the
 * result table. The result tab is enabled only after a search with hits. The select button or the
 * table's list-selected event stores codes in selectedKyositcdList and disposes the dialog, after
 * which callers read getSelectedResult. Each getter builds its component on first call and returns
 * that same instance afterwards, so getters can run in any order.
 */
package com.belnonex.campus.system.common.help.bunf.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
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
 * 
 * 教室コード検索ダイアログのクラス
 * 
 *
 */
public class HelpBunfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper
                                                                    , CListSelectedListener {

    private static final long serialVersionUID = -8036637184319397293L;

    /**
     * ログオブジェクト。
     */
    private static final Logger logger = Logger.getLogger(HelpBunfDialog.class);

    /**
     * 複数件選択時の区切り文字
     */
    private static final String DELIMITER = ",";

    /**
     * 検索結果の取得件数上限値のクラス
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Containers built lazily by their getters: the content pane holds the split pane, whose top
     * is the tabbed pane with the condition and result panels and whose bottom is the message
     * panel.
     */
    private CPanel mainContentPane = null;
    private JSplitPane mainSplitPane = null;
    private CTabbedPane mainTabbedPane = null;
    private CPanel conditionPanel = null;

    // 条件入力タブ
    private CItemLabel kyositcdItemLabel = null;
    /**
     * Condition inputs; each one that maps into the request gets its property name in its getter.
     */
    private KyositcdVariousPanel kyositcdVariousPanel = null;
    private CItemLabel kstnamCItemLabel = null;
    private CTextField kstnamCTextField = null;
    private CLabel kstnamCCommentLabel = null;
    private CItemLabel kstnamKItemLabel = null;
    private CTextField kstnamKTextField = null;
    private CLabel kstnamKCommentLabel = null;
    private CItemLabel campuscdItemLabel = null;
    private CodeComboBox campuscdComboBox = null;
    private CItemLabel tateyacdItemLabel = null;
    private CodeComboBox tateyacdComboBox = null;
    private CItemLabel setubcdItemLabel = null;
    private CodeComboBox setubcdComboBox = null;
    /**
     * findButton, clearButton and closeButtonForConditionPanel form the condition tab's button row
     * at y = 492.
     */
    private CButton findButton = null;
    private CButton clearButton = null;
    private CButton closeButtonForConditionPanel = null;

    private CPanel resultPanel = null;

    // 検索結果表示タブ用
    private CTableScrollPane kyostListScrollPane = null;
    private CListTable<Kyost> kyostListTable = null;
    private DefaultListSelectionModel kyostListSelectionModel = null;
    /**
     * Last list passed to setResultList; null until the first search reaches it.
     */
    private List<Kyost> resultList;
    /**
     * Starts as an empty list, so getSelectedResult has something to join when the dialog closes
     * without a choice. The select button swaps in a new list, while selected() appends to the
     * current one.
     */
    private List<String> selectedKyositcdList = new ArrayList<String>();
    /**
     * Button row of the result tab, also at y = 492.
     */
    private CButton closeButtonForResultPanel = null;
    private CButton backToFindButton = null;
    private CButton selectButton = null;
    private MessagePanel messagePanel = null;

    /**
     * コンストラクタ
     */
    public HelpBunfDialog() {
        initialize();
    }


    /**
     * コンストラクタ<br>
     * 引数のオーナーで初期化します。
     * 
     * @param owner オーナー
     */
    public HelpBunfDialog(Frame owner) {
        // Passing owner ties the dialog to that frame; initialize then builds the contents exactly
        // as in the no-arg constructor.
        super(owner);
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // コンポーネントの初期化
        this.setSize(new Dimension(474, 660));
        // Being modal, the setVisible(true) call that shows the dialog blocks its caller until
        // dispose() runs; the caller can then read getSelectedResult.
        this.setModal(true);
        this.setResizable(false);
        // Closing from the window frame disposes the dialog the same way the close buttons do,
        // leaving selectedKyositcdList as it was.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpkysf.function.title"));
        // Building the content pane runs the lazy chain down to the tabbed pane, both tab panels
        // and the message panel, which registers the message viewer before any button can be
        // pressed.
        this.setContentPane(getMainContentPane());
        // 検索結果の最大取得件数の初期化
        this.findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * 背景のコンテントペインを返します。
     * 
     * @return 背景のコンテントペイン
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
     * ボタンと検索画面タブとを表示するスプリットペインを返します。
     * 
     * @return ボタンと検索画面タブとを表示するスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane nearly fills the 474 x 660 dialog, starting at (1, 1).
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // The divider at 551 px gives the tabs the upper 551 px. The message panel gets the
            // rest: 625 - 551 - 4 px divider = 70 px.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }

        return mainSplitPane;
    }

    /**
     * 検索条件入力タブ・検索結果表示タブ用のタブペイン返します。
     * 
     * @return 検索条件入力タブ・検索結果表示タブ用のタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(5, 5));
            mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
            // The result panel is added second and disabled right after sizing. findAction is the
            // only place that enables it, and only after a search with at least one hit.
            mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
            mainTabbedPane.setSize(new Dimension(478, 641));
            // 結果表示タブの無効化
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * メッセージを表示するメッセージパネルを返します。
     * 
     * @return メッセージを表示するメッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel through setMessageViewer. findAction and clear write to
            // getMessageViewer(), and initialize builds this panel before either can run.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 検索条件パネルを返します。
     * 
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setVisible(false);

            // 教室コードアイテムラベル
            kyositcdItemLabel = new CItemLabel();
            // Condition rows sit 27 px apart (y = 9, 36, 63, 90, 117, 144), with labels at x = 9
            // and inputs at x = 96 as set in the input getters.
            kyositcdItemLabel.setLocation(new Point(9, 9));
            kyositcdItemLabel.setMessage("helpkysf.ilabel.kyositcd");

            // 教室名（全角）アイテムラベル
            kstnamCItemLabel = new CItemLabel();
            kstnamCItemLabel.setLocation(new Point(9, 36));
            kstnamCItemLabel.setMessage("helpkysf.ilabel.kstnamC");

            // 教室名(全角)前方一致コメント
            kstnamCCommentLabel = new CLabel();
            // Placed just right of the 226 px name field that starts at x = 96 (96 + 226 = 322,
            // label at 327).
            kstnamCCommentLabel.setLocation(new Point(327, 36));
            kstnamCCommentLabel.setSize(new Dimension(81, 21));
            kstnamCCommentLabel.setMessage("helpkysf.label.matchforward");

            // 教室名（半角カナ）アイテムラベル
            kstnamKItemLabel = new CItemLabel();
            kstnamKItemLabel.setLocation(new Point(9, 63));
            kstnamKItemLabel.setMessage("helpkysf.ilabel.kstnamK");

            // 教室名(半角カナ)前方一致コメント
            kstnamKCommentLabel = new CLabel();
            kstnamKCommentLabel.setLocation(new Point(327, 63));
            kstnamKCommentLabel.setSize(new Dimension(81, 21));
            kstnamKCommentLabel.setMessage("helpkysf.label.matchforward");

            // キャンパスコードアイテムラベル
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(9, 90));
            campuscdItemLabel.setMessage("helpkysf.ilabel.campuscd");

            // 棟アイテムラベル
            tateyacdItemLabel = new CItemLabel();
            tateyacdItemLabel.setLocation(new Point(9, 117));
            tateyacdItemLabel.setMessage("helpkysf.ilabel.tateyacd");

            // 設備の有無アイテムラベル
            setubcdItemLabel = new CItemLabel();
            setubcdItemLabel.setLocation(new Point(9, 144));
            setubcdItemLabel.setMessage("helpkysf.ilabel.setubcd");

            // 条件パネルにこのボタン類を追加
            conditionPanel.add(kyositcdItemLabel, null);
            conditionPanel.add(getKyositcdVariousPanel(), null);
            conditionPanel.add(kstnamCItemLabel, null);
            conditionPanel.add(getKstnamCTextField(), null);
            conditionPanel.add(kstnamCCommentLabel, null);
            conditionPanel.add(kstnamKItemLabel, null);
            conditionPanel.add(getKstnamKTextField(), null);
            conditionPanel.add(kstnamKCommentLabel, null);
            conditionPanel.add(campuscdItemLabel, null);
            conditionPanel.add(getCampuscdComboBox(), null);
            conditionPanel.add(tateyacdItemLabel, null);
            conditionPanel.add(getTateyacdComboBox(), null);
            conditionPanel.add(setubcdItemLabel, null);
            conditionPanel.add(getSetubcdComboBox(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCloseButtonForConditionPanel(), null);
        }
        return conditionPanel;
    }

    /**
     * 教室コード指定メソッドパネルを返します。
     * 
     * @return 教室コード指定メソッドパネル
     */
    protected KyositcdVariousPanel getKyositcdVariousPanel() {
        if (this.kyositcdVariousPanel == null) {
            kyositcdVariousPanel = new KyositcdVariousPanel();
            kyositcdVariousPanel.setLocation(new Point(96, 9));
            kyositcdVariousPanel.setFocusCycleRoot(false);
            // The panel's own search button is hidden, because searching goes through findButton.
            kyositcdVariousPanel.setSearchButtonVisible(false);
            // Only the FORWARD and FROMTO input modes are offered for the kyositcd condition.
            kyositcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[]{
                    SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO
            });
        }
        return this.kyositcdVariousPanel;
    }

    /**
     * 教室名（全角）テキストフィールドを返します。
     * 
     * @return 教室名（全角）テキストフィールド
     */
    protected CTextField getKstnamCTextField() {
        if (kstnamCTextField == null) {
            kstnamCTextField = new CTextField();
            kstnamCTextField.setLocation(new Point(96, 36));
            kstnamCTextField.setSize(new Dimension(226, 21));
            // kstnamC is the request property that mappingToRequest fills from this field.
            kstnamCTextField.setMappingPropertyName("kstnamC");
            // Accepts up to 40 characters, with kanji input mode switched on.
            kstnamCTextField.setMaxLength(40);
            kstnamCTextField.setKanjiInputMode(true);
        }
        return kstnamCTextField;
    }

    /**
     * 教室名（半角カナ）テキストフィールドを返します。
     * 
     * @return 教室名（半角カナ）テキストフィールド
     */
    protected CTextField getKstnamKTextField() {
        if (kstnamKTextField == null) {
            kstnamKTextField = new CTextField();
            kstnamKTextField.setLocation(new Point(96, 63));
            kstnamKTextField.setSize(new Dimension(226, 21));
            kstnamKTextField.setMappingPropertyName("kstnamK");
            // Katakana input mode with up to 80 characters; the value maps to kstnamK.
            kstnamKTextField.setKatakanaInputMode(true);
            kstnamKTextField.setMaxLength(80);
        }
        return kstnamKTextField;
    }

    /**
     * キャンパスコンボボックスを返します。
     * 
     * @return キャンパスコンボボックス
     */
    protected CodeComboBox getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setLocation(new Point(96, 90));
            campuscdComboBox.setSize(new Dimension(199, 21));
            // Entries come from the CODE_CAMPUS code category. An empty first item is shown, and
            // the choice maps to the campuscd request property.
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMappingPropertyName("campuscd");
        }
        return campuscdComboBox;
    }

    /**
     * 棟コンボボックスを返します。
     * 
     * @return 棟コンボボックス
     */
    protected CodeComboBox getTateyacdComboBox() {
        if (tateyacdComboBox == null) {
            tateyacdComboBox = new CodeComboBox();
            tateyacdComboBox.setLocation(new Point(96, 117));
            tateyacdComboBox.setSize(new Dimension(199, 21));
            // Same setup as the campus box but for the CODE_TATEYA category, mapped to tateyacd.
            tateyacdComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
            tateyacdComboBox.setDisplayFirstEmptyItem(true);
            tateyacdComboBox.setMappingPropertyName("tateyacd");
        }
        return tateyacdComboBox;
    }

    /**
     * 設備の有無コンボボックスを返します。
     * 
     * @return 設備の有無コンボボックス
     */
    protected CodeComboBox getSetubcdComboBox() {
        if (setubcdComboBox == null) {
            setubcdComboBox = new CodeComboBox();
            setubcdComboBox.setLocation(new Point(96, 144));
            setubcdComboBox.setSize(new Dimension(199, 21));
            // Same setup for the CODE_SETSUBI category, mapped to setubcd.
            setubcdComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            setubcdComboBox.setDisplayFirstEmptyItem(true);
            setubcdComboBox.setMappingPropertyName("setubcd");
        }
        return setubcdComboBox;
    }

    /**
     * 検索実行ボタンを返します。
     * 
     * @return 検索実行ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Shares the location (301, 492) with selectButton on the result tab.
            findButton.setLocation(new Point(301, 492));
            findButton.setSize(new Dimension(150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("find.button");
            findButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理のアクション
     */
    protected void findAction() {

        // メッセージビューワ・検索結果をクリア
        getMessageViewer().clear();
        // Messages and old rows are cleared first, so a failed check or an empty search never
        // leaves an earlier search's rows on screen.
        getResultListTable().clear();

        // Resets the result border title to a count of 0 before the checks, for the same reason.
        displayResultCount(0);

        // 入力検査と必須チェックを実施。NGの場合は、後の処理を行わない。
        if (!verify(getMessageViewer())) {
            // On a failed check, the error dialog is anchored to the condition panel and no
            // service call is made.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 教室一覧の検索処理
        setResultList(findKyostList());

        // 結果表示タブの無効化
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);

        // 検索処理後、結果0件の場合
        if (getResultList().size() == 0) {
            // setResultList has already run the limitter check and set the count title. For zero
            // hits, the title reads 0 and the result tab stays disabled from the step above.
            addErrorMessage(this, MessageManager.getMessage("helpkysf.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // Rows are loaded only when at least one record came back, and column widths are then
        // fitted to the new data.
        getResultListTable().setDataList(getResultList());
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());

        // 結果表示タブへの自動切替
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // Enabling and then selecting the result tab takes the user straight to the results.
        getMainTabbedPane().setSelectedComponent(getResultPanel());

    }

    /**
     * 検索条件の整合性を検査します。
     * @param messageViewer メッセージビューワ
     * @return 
     *      整合性が問題ない場合に <code>true</code>、問題がある場合に <code>false</code> 
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes the condition panel's direct children and the given viewer to
        // SwingUtil.verifyStates. findAction calls this with getMessageViewer().
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * 教室一覧の検索サービスを呼び出します。<br/>
     * <br/>
     * @return 検索した教室一覧
     */
    protected List<Kyost> findKyostList() {
        // サービスクラスの取得
        KyostAppService kyostAppService = (KyostAppService) ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
        // コンポーネントから検索条件を取得
        FindKyostListRequest request = mappingToRequest(new FindKyostListRequest());
        // 検索上限値の追加
        findResultLimitter.setCount(request);
        // 検索の実行
        return kyostAppService.findKyostList(request);
    }

    /**
     * 入力クリアボタンを返します。
     * 
     * @return 入力クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setMessage("clear.button");
            // Not focusable, so the button never takes keyboard focus from the inputs.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 結果表示タブの無効化
                    getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
                    // The result tab is disabled before clear() runs, so the user cannot open a
                    // tab whose table has just been emptied.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索条件パネルのクローズボタンを返します。
     * 
     * @return 検索条件パネルのクローズボタン
     */
    protected CButton getCloseButtonForConditionPanel() {
        if (closeButtonForConditionPanel == null) {
            closeButtonForConditionPanel = new CButton();
            closeButtonForConditionPanel.setLocation(new Point(9, 492));
            closeButtonForConditionPanel.setSize(new Dimension(75, 24));
            closeButtonForConditionPanel.setMessage("close.button");
            closeButtonForConditionPanel.setFocusable(false);
            closeButtonForConditionPanel.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Disposes without touching selectedKyositcdList, so a caller reading it
                    // afterwards gets the empty starting list.
                    dispose();
                }
            });
        }
        return closeButtonForConditionPanel;
    }

    /**
     * 検索結果表示タブ用パネルを返します。
     * 
     * @return 検索結果表示タブ用パネル
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();

            // 検索結果パネルにこのボタン類を追加
            resultPanel.add(getKyostListScrollPane(), null);
            resultPanel.add(getCloseButtonForResultPanel(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectButton(), null);
        }
        return resultPanel;
    }

    /**
     * 教室一覧スクロールペインを返します。
     * 
     * @return 教室一覧スクロールペイン
     */
    protected CTableScrollPane getKyostListScrollPane() {
        if (kyostListScrollPane == null) {
            kyostListScrollPane = new CTableScrollPane();
            kyostListScrollPane.setLocation(new Point(3, 3));
            // Fills the result tab above the button row: 3 + 469 = 472, leaving a gap before the
            // buttons at y = 492.
            kyostListScrollPane.setSize(new Dimension(452, 469));
            // 検索結果表示枠のタイトル設定
            kyostListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                                                                                 TitledBorder.DEFAULT_POSITION, null, null));
            // The border set just above is a TitledBorder that displayResultCount casts and
            // retitles; another border type here would break that cast.
            kyostListScrollPane.setViewportView(getResultListTable());
        }
        return kyostListScrollPane;
    }

    /**
     * 検索結果一覧表示タブのクローズボタンを返します。
     * 
     * @return 検索結果一覧表示タブのクローズボタン
     */
    protected CButton getCloseButtonForResultPanel() {
        if (closeButtonForResultPanel == null) {
            closeButtonForResultPanel = new CButton();
            closeButtonForResultPanel.setLocation(new Point(9, 492));
            closeButtonForResultPanel.setSize(new Dimension(75, 24));
            closeButtonForResultPanel.setMessage("close.button");
            closeButtonForResultPanel.setFocusable(false);
            closeButtonForResultPanel.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Closes without storing a selection, like the close button on the condition
                    // tab.
                    dispose();
                }
            });
        }
        return closeButtonForResultPanel;
    }

    /**
     * 検索条件画面に戻るボタンを返します。
     * 
     * @return 検索条件画面に戻るボタン
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpbunf.button.findback");
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only switches tabs. The result tab stays enabled and its rows remain, so the
                    // user can go back to them.
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
                }
            });
        }

        return backToFindButton;
    }

    /**
     * 選択ボタンを返します。
     * 
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            selectButton.setMessage("helpbunf.button.select");
            selectButton.setLocation(new Point(301, 492));
            // Starts disabled; the selection model's listener enables it once a row is selected.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // getSelectedRows gives view indices in ascending order, which getKyositcd
                    // resolves through getViewData.
                    int[] selectedIndex = getResultListTable().getSelectedRows();
                    List<String> kyositcdList = new ArrayList<String>();
                    for (int index : selectedIndex) {
                        kyositcdList.add(getKyositcd(index));
                    }
                    // Replaces any earlier list with a new one holding each selected code in row
                    // order, then closes the dialog.
                    setSelectedKyositcdList(kyositcdList);
                    dispose();
                }
            });
        }
        return selectButton;
    }

    /**
     * 選択項目のインデックスから、教室コードを取得します。
     * 
     * @param index 表示上の行インデックス
     * @return 教室コード
     */
    protected String getKyositcd(int index) {
        // Looks the row up by its displayed position through the table, not by position in
        // resultList.
        return getResultListTable().getViewData(index).getKyositcd();
    }

    /**
     * 教室一覧テーブル
     */
    @Override
    public CListTable<Kyost> getResultListTable() {
        if (kyostListTable == null) {
            kyostListTable = new CListTable<Kyost>();
            kyostListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyostListTable.setSelectionModel(getKyostListSelectionModel());
            kyostListTable.setEnabled(true);
            kyostListTable.setOpaque(true);
            kyostListTable.setRequestFocusEnabled(true);
            kyostListTable.setColumnSelectionAllowed(false);
            kyostListTable.setShowGrid(true);
            kyostListTable.setShowHorizontalLines(true);
            kyostListTable.setShowVerticalLines(true);
            kyostListTable.setCellSelectionEnabled(false);
            kyostListTable.setRowSelectionAllowed(true);
            kyostListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Two plain columns bound by property name, then two code columns that show the
            // CODNAM_R form of campuscd and tateyacd within their code categories.
            kyostListTable.addItem("helpkysf.label.kyositcd", "kyositcd");
            kyostListTable.addItem("helpkysf.label.kstnamR", "kstnamR");
            kyostListTable.addCodeItem("helpkysf.label.campuscd", "campuscd",
                                       KubunCommon.CODE_CAMPUS, CodeDisplayType.CODNAM_R);
            kyostListTable.addCodeItem("helpkysf.label.tateyacd", "tateyacd",
                                       KubunCommon.CODE_TATEYA, CodeDisplayType.CODNAM_R);
            // Registers this dialog so that selected(CListSelectedEvent) receives the table's
            // list-selected events.
            kyostListTable.addListDClickListener(this);
        }
        return kyostListTable;
    }

    /**
     * 教室一覧テーブルのセレクションモデルの取得
     * 
     * @return 教室一覧テーブルのセレクションモデル
     */
    protected DefaultListSelectionModel getKyostListSelectionModel() {
        if (kyostListSelectionModel == null) {
            kyostListSelectionModel = new DefaultListSelectionModel();
            kyostListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Skips the intermediate events fired while a selection is still changing, and
                    // acts once it settles.
                    if (!e.getValueIsAdjusting()) {
                        // getSelectedRow returns -1 when no row is selected, which turns the
                        // select button off again.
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
        return kyostListSelectionModel;
    }

    /**
     * ダイアログで選択されたオブジェクトを取得します。
     * 
     * @return 選択したオブジェクト
     */
    public String getSelectedResult() {
        // Converts the list to an array and lets StringUtil join it with DELIMITER. With nothing
        // selected, the array is empty.
        return StringUtil.stringArrayToDelimitedList(getSelectedKyositcdList().toArray(new String[0]), DELIMITER);
    }

    /**
     * 検索条件・メッセージ・検索結果をクリアします。
     */
    public void clear() {
        // Clears the condition components, then the messages and the table rows. Tab state,
        // resultList, the count title and selectedKyositcdList are not changed here.
        SwingUtil.clearState(getConditionPanel());
        getMessageViewer().clear();
        getResultListTable().clear();
    }

    @Override
    public <T>T mappingToRequest(T request) throws IllegalArgumentException {
        // 開始
        logger.debug("リクエストへのマッピングを開始します。");
        // Copies the condition components' values into the request properties named by their
        // mapping names, for example the kstnamC field into kstnamC.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // Then sets maxResults from the limitter; findKyostList also calls setCount on the same
        // request afterwards.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        logger.debug("リクエストへのマッピングを完了しました。");
        return request;
    }

    public void selected(CListSelectedEvent e) {
        // Appends the code of the event's view row to the current list, where the select button
        // replaces the list, then closes the dialog.
        getSelectedKyositcdList().add(getKyositcd(e.getViewIndex()));
        dispose();
    }

    /**
     * 選択した教室コードのリストを取得します。
     * 
     * @return 選択した教室コードのリスト
     */
    public List<String> getSelectedKyositcdList() {
        return selectedKyositcdList;
    }

    /**
     * 選択した教室コードのリストを設定します。
     * 
     * @param selectedKyositcdList 選択した教室コードのリスト
     */
    public void setSelectedKyositcdList(List<String> selectedKyositcdList) {
        // Stores the given list as it is; getSelectedResult and selected() then work on this list.
        this.selectedKyositcdList = selectedKyositcdList;
    }

    /**
     * 教室一覧を返します。
     * 
     * @return 教室一覧
     */
    public List<Kyost> getResultList() {
        return resultList;
    }

    /**
     * 
     * 教室一覧を設定します。
     * @param resultList 教室一覧
     */
    public void setResultList(List<Kyost> resultList) {
        // When adjust returns false, a warning carrying the maximum count is added. The size below
        // is read after adjust, so the title shows what adjust left in the list.
        if (!findResultLimitter.adjust(resultList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        displayResultCount(resultList.size());
        // Stored last, so getResultList in findAction sees the list after the limitter has run on
        // it.
        this.resultList = resultList;
    }

    /**
     * 検索件数を設定します。
     *
     * @param count 検索件数
     */
    protected void displayResultCount(int count) {
        // Relies on the scroll pane's border being the TitledBorder set in getKyostListScrollPane.
        TitledBorder border = (TitledBorder) getKyostListScrollPane().getBorder();
        // The find.message.count text for the dialog's locale is a String.format pattern with the
        // count as its only argument, such as 0 after findAction resets it.
        border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), count));
    }
}
