/*
 * Swing screen for setting GPA key coefficients for each curriculum and GPA type. The top half of
 * a fixed split pane holds a search tab and an edit tab, and the bottom half holds a result list.
 * A search maps the condition components onto a CrclGpauRequest, passes it to CrclGpauAppService
 * and loads the capped result into the list. Picking a row checks that its Crgpa still exists,
 * loads the evaluation keys of its evaluation group and builds one Gpake per key for the editable
 * table, so selectedCrclmGpa, hykkgPKList and displayGpakeList must be set in that order. A
 * BeanListStateChangedChecker snapshot taken after each load lets isChanged ask before edits are
 * discarded, and OPERATION_TYPE switches the edit tab between entering a record from
 * CrclGpauNewGpakeDialog and updating or deleting a listed one.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau.ui.swing;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.HykkgAppService;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.crcl.gpau.app.CrclGpauAppService;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * カリキュラム版に対するＧＰＡ配分画面のＧＵＩクラス。
 */
public class CrclGpauPanel extends CPanel implements StateVerifiable, RequestMapper, StateChangeChecker, CListSelectedChangeListener,
CListTableHeaderClickListener, FunctionMenuBarGettable {

    /**
     * serialID
     */
    private static final long serialVersionUID = -8515684523405782622L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CrclGpauPanel.class);
    /**
     * カラムサイズ
     */
    private static final int[] COLSIZE = { 130, 70, 100 };

    /**
     * ＧＰＡ Key設定テーブルの評価区分インデックス
     */
    private static final int TABLE_HYOUKA_INDEX = 0;

    /**
     * ＧＰＡ Key設定テーブルのＧＰＡ Key係数インデックス
     */
    private static final int TABLE_GPAKEISU_INDEX = 1;

    /**
     * 分割ペイン
     */
    private JSplitPane mainSplitPane;
    /**
     * タブペイン
     */
    private CTabbedPane controlTabbedPane;
    /**
     * 抽出条件パネル
     */
    private CPanel conditionPanel;
    /**
     * カリキュラム版ＧＰＡ配分パネル
     */
    private CPanel       gpauPanel;

    /**
     * ＧＰＡリスト編集パネル
     */
    private CPanel       gpaListPanel;

    /**
     * ＧＰＡ情報パネル
     */
    private CPanel       gpaInfoBPanel;
    /**
     * ＧＰＡ種別コンボボックス
     */
    private CodeComboBox gpasyucdComboBox;
    /**
     * 抽出条件のクリアボタン
     */
    private CButton      clearButton;
    /**
     * 抽出実行ボタン
     */
    private CButton      findButton;
    /**
     * ＧＰＡ一覧リスト
     */
    private List<CrclGpauResponse> crclmGpaList = new ArrayList<CrclGpauResponse>();

    /**
     * 検索件数の上限値
     */
    private FindResultLimitter findResultLimitter;
    /**
     * ＧＰＡ Key配分の状態検知をしているクラス
     */
    private BeanListStateChangedChecker<Gpake> stateChangedChecker;
    /**
     * ＧＰＡリストの抽出結果ヘッダパネル
     */
    private CPanel       crclmGpaListHeaderPanel;
    /**
     * ＧＰＡリストの抽出結果件数ラベル
     */
    private CLabel       crclmGpaListHeaderCountLabel;
    /**
     * 基本/リスト表示切替ボタン
     */
    private CButton      displayListButton;
    /**
     * ＧＰＡリストスクロールペイン
     */
    private CTableScrollPane       crclmGpaListScrollPane;
    /**
     * ＧＰＡリストテーブル
     */
    private CListTable<CrclGpauResponse>     crclmGpaListTable;
    /**
     * 現在選択中のＧＰＡ
     */
    private CrclGpauResponse selectedCrclmGpa;

    /**
     * 直前に選択したＧＰＡ。
     */
    private int          beforeSelectedRow;
    /**
     * 前へボタン
     */

    private CButton      preButton;
    /**
     * 次へボタン
     */

    private CButton      nextButton;
    /**
     * 件数Label
     */
    private CLabel       countLabel;
    /**
     * ＧＰＡ情報パネル
     */
    private CPanel       crclmGpaInfoBorderPanel;
    /**
     * ＧＰＡＫｅｙ表パネル
     */
    private CPanel       gpakeTablePanel;
    /**
     * ＧＰＡＫｅｙ設定テーブルスクロールペイン
     */
    private CTableScrollPane       gpakeScrollPane;
    /**
     * ＧＰＡＫｅｙ設定テーブル
     */
    private CListTable<Gpake>     gpakeTable;

    /**
     * 更新実行ボタン
     */
    private CButton      updateButton;
    /**
     * カリキュラム検索パネル
     */
    private CrclmFindInfoPanel crclmFindInfoPanel;
    /**
     * ＧＰＡ種別ラベル
     */
    private CItemLabel   gpasyucdFindItemLabel;
    /**
     * 新規カリキュラム版ＧＰＡ作成ボタン
     */
    private CButton      newCrclmGpaButton;
    /**
     * カリキュラムコードラベル
     */
    private CItemLabel   crclumcdItemLabel;
    /**
     * カリキュラム名ラベル
     */
    private CItemLabel   crcnamItemLabel;
    /**
     * 評価グループラベル
     */
    private CItemLabel   hykgrpcdItemLabel;
    /**
     * ＧＰＡ種別ラベル
     */
    private CItemLabel   gpasyucdItemLabel;
    /**
     * カリキュラムの値ラベル
     */
    private CLabel       crclumcdLabel;
    /**
     * カリキュラム名の値ラベル
     */
    private CLabel       crcnamLabel;
    /**
     * 評価グループの値のラベル
     */
    private CLabel       hykgrpcdLabel;
    /**
     * ＧＰＡ種別の値のラベル
     */
    private CLabel       gpasyucdLabel;
    /**
     * 削除メニューアイテム
     */
    private JMenuItem    delMenuItem;
    /**
     * 計算式ラベル
     */
    private CLabel       keisansikiLabel;
    /**
     * 計算式パネル
     */
    private CPanel       keisansikiPanel;

    /**
     * 他の区分へコピーボタン
     */
    private CButton      copyToButton;
    /**
     * 他の区分からコピーボタン
     */
    private CButton      copyFromButton;
    /**
     * 評価グループに属する評価のキー一覧
     */
    private List<HykkgPK> hykkgPKList;
    /**
     * テーブル表示用の評価を含むＧＰＡマスタ
     */
    private List<Gpake>     displayGpakeList;
    /**
     * エントリーボタン
     */
    private CButton      entryButton;
    /**
     * 編集状態
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * 業務処理状態
     */
    protected enum OPERATION_TYPE {
        /** 新規作成モード */
        ENTRY,
        /** 更新モード */
        UPDATE,
    }


    /**
     * デフォルトコンストラクタ。
     */
    public CrclGpauPanel() {
        // Builds the whole component tree and resets the screen, so a new panel starts with the
        // search tab active and the edit tab disabled.
        initialize();
    }

    /**
     * コンポーネントの初期化。
     */
    protected void initialize() {
        // Fixed pixel geometry matching the split pane below, which is placed at (1, 0) with a
        // width of 950.
        this.setSize(new Dimension(952, 573));
        this.setAutoscrolls(true);
        this.add(getMainSplitPane(), null);
        // The limiter must exist before clear() runs, because clear() calls setCrclmGpaList, which
        // calls findResultLimitter.adjust and would fail on a null limiter.
        findResultLimitter = new FindResultLimitterForGakumu();
        // Starting fallback row for selectNowSelectedRowCrclmGpa when a move is refused;
        // selectCrclmGpaAt and tableHeaderClick overwrite it.
        beforeSelectedRow = 1;
        // Empties the list, disables the edit tab, clears messages and component states, and drops
        // any change snapshot.
        clear();
    }

    /**
     * 最上位スプリットペイン取得
     *
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Each getX method creates its component once on first call and returns the same instance
        // afterwards, so callers can use the getters freely without building duplicates.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the basic display position; changeToCrclmGpaListDisplayMode moves the divider
            // to 1, and changeToBasicDisplayMode restores the previous location through
            // getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // ユーザから直接変更しない
            mainSplitPane.setEnabled(false);
            // The top half holds the search and edit tabs, and the bottom half holds the result
            // list, which stays visible while a row is edited.
            mainSplitPane.setTopComponent(getControlTabbedPane());
            mainSplitPane.setBottomComponent(getGpaListPanel());

        }
        return mainSplitPane;
    }

    /**
     * 抽出条件・ＧＰＡ配分管理タブペインを取得
     *
     * @return controlTabbedPane
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setTabPlacement(JTabbedPane.TOP);
            controlTabbedPane.addTab("crclgpau.tabtitle.findtab", getConditionPanel());
            controlTabbedPane.addTab("crclgpau.tabtitle.gpautab", getGpauPanel());
            // Only the search tab is enabled here; the edit tab is enabled by selectCrclmGpaAt or
            // displayNewGpakeDialog and disabled again by clear and by searches that do not return
            // exactly one row.
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
        }
        return controlTabbedPane;
    }

    /**
     * 抽出条件パネルを取得
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLocation(new Point(0, 0));
            conditionPanel.setPreferredSize(new Dimension(1, 370));
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCrclmFindInfoPanel(), null);
            // Sits below the curriculum search panel, which occupies the panel from y 6 to 78.
            conditionPanel.add(getGpaInfoBPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewCrclmGpaButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 編集リストデータパネルを取得
     *
     * @return 編集リストデータパネル
     */
    protected CPanel getGpaListPanel() {
        if (gpaListPanel == null) {
            gpaListPanel = new CPanel();
            gpaListPanel.setPreferredSize(new Dimension(450, 425));
            gpaListPanel.setLayout(new BorderLayout());
            gpaListPanel.add(getCrclmGpaListHeaderPanel(), BorderLayout.NORTH);
            gpaListPanel.add(getCrclmGpaListScrollPane(), BorderLayout.CENTER);
        }
        return gpaListPanel;
    }


    /**
     * ＧＰＡ情報パネルを取得
     *
     * @return gpaInfoBPanel
     */
    protected CPanel getGpaInfoBPanel() {
        if (gpaInfoBPanel == null) {
            gpaInfoBPanel = new CPanel();
            gpaInfoBPanel.setLocation(new Point(9, 85));
            gpaInfoBPanel.setSize(new Dimension(769, 45));
            gpaInfoBPanel.setTitleLetterMessage("crclgpau.title.gpasyucd");
            gpaInfoBPanel.add(getGpasyucdFindItemLabel(), null);
            gpaInfoBPanel.add(getGpasyucdComboBox(), null);

        }
        return gpaInfoBPanel;
    }

    /**
     * ＧＰＡ種別ラベル
     *
     * @return gpasyucdFindItemLabel
     */
    protected CItemLabel getGpasyucdFindItemLabel() {
        if (gpasyucdFindItemLabel == null) {
            gpasyucdFindItemLabel = new CItemLabel();
            gpasyucdFindItemLabel.setLocation(new Point(6, 15));
            gpasyucdFindItemLabel.setMessage("crclgpau.ilabel.gpasyucd");
        }
        return gpasyucdFindItemLabel;
    }

    /**
     * ＧＰＡ種別コンボボックス
     *
     * @return gpasyucdComboBox
     */
    protected CodeComboBox getGpasyucdComboBox() {
        if (gpasyucdComboBox == null) {
            gpasyucdComboBox = new CodeComboBox();
            gpasyucdComboBox.setLocation(new Point(93, 15));
            gpasyucdComboBox.setSize(new Dimension(113, 21));
            // The empty first entry lets the user leave the GPA type out of the search conditions.
            gpasyucdComboBox.setDisplayFirstEmptyItem(true);
            gpasyucdComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
            // mappingToRequest uses this property name to copy the selected code into the
            // request's gpasyucd property.
            gpasyucdComboBox.setMappingPropertyName("gpasyucd");
        }
        return gpasyucdComboBox;
    }

    /**
     * 抽出条件のクリアボタンを取得
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(697, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets the screen directly, without the unsaved-change confirmation that row
                    // navigation uses.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 抽出条件、ＧＰＡ配分パネル、ＧＰＡリストを初期値にする。
     */
    public void clear() {
        // Setting the selection to null first makes canMoveNextCrclmGpa return true until another
        // row is loaded.
        setSelectedCrclmGpa(null);
        setCrclmGpaList(new ArrayList<CrclGpauResponse>());
        getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
        getMessageViewer().clear();
        // Clears the input state of every child component, including the search conditions.
        SwingUtil.clearState(getComponents());
        // With no snapshot, isChanged reports false until setEditGpaInfo takes a new one.
        stateChangeCheckerClear();
    }

    /**
     * 抽出ボタンを取得
     *
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(781, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findCrclmGpaListAction();
                }

            });
        }
        return findButton;
    }

    /**
     * ＧＰＡの抽出処理。<br>
     * 抽出結果が一件の場合は配分画面に遷移<br>
     * それ以外の場合は配分画面を使用不可にする
     */
    protected void findCrclmGpaListAction() {
        // verify checks whichever tab is selected; when this button is used, that is the condition
        // panel, so the search fields are checked.
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合は、メッセージ表示を動かしてから処理を中断する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The service result passes through setCrclmGpaList, which applies the result limit and
        // refreshes the list table and its count.
        setCrclmGpaList(findCrclmGpaList());
        if (getCrclmGpaList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // With exactly one hit, that row is loaded and the edit tab is opened immediately;
        // otherwise the user must pick a row from the list.
        if (getCrclmGpaList().size() == 1) { // 1件のみ該当したらそのデータを表示する。
            selectCrclmGpaAt(0);
        } else {//一つも取れなかったか、複数取れた場合は配分パネルを使用できない
            // Covers both zero and several hits, so the edit tab is never left showing data from
            // an earlier search.
            getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
        }
        stateChangeCheckerClear();
    }

    /**
     * 選択中のタブの入力内容を検証する。入力情報が許容範囲内かを検証。
     * 指定されたメッセージ格納オブジェクトにエラーメッセージを設定する。
     *
     * @param messageViewer 入力チェック結果を格納するオブジェクト
     * @return バリデーションの結果、異常が発生しなかった場合はtrue。一つでも異常があればfalse。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are dropped first, so the viewer holds only the results of this check.
        messageViewer.clear();
        if (getControlTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // On the search tab, only the condition panel components are validated through their
            // own input rules.
            return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        } else {
            // Any other tab means the edit tab, where the only check is that every coefficient
            // spinner holds a value.
            return verifyGpakeisuSpinner(messageViewer);
        }
    }

    /**
     * ＧＰＡＫｅｙ設定エリアの入力チェック
     * @param messageViewer 入力チェック結果を格納するオブジェクト
     * @return 未入力の係数がなければtrue
     *
     */
    @SuppressWarnings("unchecked")
    protected boolean verifyGpakeisuSpinner(MessageViewer messageViewer) {
        // commit pushes any value still in a cell editor into the model, so a spinner the user is
        // typing in is read with its latest value.
        getGpakeTable().commit();
        NumberDoubleSpinner spinner;
        boolean result = true;
        for (int i = 0; i < getGpakeTable().getRowCount(); i++) {
            // Column 1 of the model holds the spinner component itself, not a number, so its
            // null-input state can be queried directly.
            spinner = (NumberDoubleSpinner) getGpakeTable().getModel().getValueAt(i, 1);
            if (spinner.isNullInput()) {
                // Column 0 is the evaluation column; its text goes into the error message to name
                // the row with the missing coefficient.
                String hyknam = getGpakeTable().getModel().getValueAt(i, 0).toString();
                MessageUtil.addErrorMessage(messageViewer, spinner, "crclgpau.msg.gpakeerror", new Object[] { hyknam, spinner.getName() });
                // The loop keeps going after a failure, so every empty row gets its own message,
                // and result stays false once any row has failed.
                result &= false;
            }
        }
        return result;
    }

    /**
     * 抽出したカリキュラム版ＧＰＡリストを設定する。
     *
     * @param resultCrclmGpaList 抽出したカリキュラム版ＧＰＡリスト
     */
    protected void setCrclmGpaList(List<CrclGpauResponse> resultCrclmGpaList) {
        // adjust returns false when the result goes past the configured maximum; a warning
        // carrying that maximum is added, and the list is then used as adjust left it.
        if (!findResultLimitter.adjust(resultCrclmGpaList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.crclmGpaList = resultCrclmGpaList;
        // The table is given this same list object, which entryGpakeAction relies on when it
        // appends a row and calls this method again to refresh.
        getCrclmGpaListTable().setDataList(crclmGpaList);
        // The list/basic toggle is enabled only while there are rows to show.
        if (resultCrclmGpaList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The header count comes from the stored list after adjustment, so it matches the rows
        // actually shown.
        setCrclmGpaCountText(getCrclmGpaList().size());
    }

    /**
     * 抽出条件をもとし対象カリキュラム版ＧＰＡリストを作成する。
     *
     * @return 対象カリキュラム版ＧＰＡリスト
     */
    protected List<CrclGpauResponse> findCrclmGpaList() {
        // Fails fast if no CrclGpauAppService is registered in the ApplicationServiceRegistry.
        Assert.state(getCrclGpauService() != null);
        CrclGpauRequest request = mappingToRequest(new CrclGpauRequest());
        // The limiter writes its count onto the request before the search, so the service receives
        // the limit along with the conditions.
        findResultLimitter.setCount(request);
        return getCrclGpauService().findCrclmGpaList(request);
    }

    /**
     * 抽出条件に入力された情報をリクエストBeanにマッピングする。
     *
     * @param <T> リクエストBeanの型
     * @param request マッピング先のリクエストBeanオブジェクト
     * @return request 抽出条件入力された値を保持しているリクエストBean
     * @throws IllegalArgumentException コンポーネントとリクエストBean間でのマッピングに失敗
     */
    public <T> T mappingToRequest(T request)
    throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");
        // Only the condition panel's components are mapped; each component's mapping property
        // name, such as gpasyucd on the type combo box, selects the request property it fills.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        logger.debug("リクエストへのマッピングを完了しました。");
        return request;
    }

    /**
     * カリキュラム版ＧＰＡ配分サービスを取得する。
     *
     * @return カリキュラム版ＧＰＡ配分サービス
     */
    protected CrclGpauAppService getCrclGpauService() {
        // The service is looked up in the registry on every call rather than cached in a field.
        return (CrclGpauAppService) ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class);
    }

    /**
     * 評価サービスを取得する。
     *
     * @return 評価サービス
     */
    protected HyokaAppService getHyokaService() {
        return (HyokaAppService) ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
    }

    /**
     * 評価グループサービスを取得する。
     *
     * @return ＧＰＡ Key評価設定サービス
     */
    protected HykkgAppService getHyykgService() {
        return (HykkgAppService) ApplicationServiceRegistry.getServiceObject(HykkgAppService.class);
    }

    /**
     * 現在選択中の行を返す。
     *
     * @return 現在選択中の行のインデックス
     */
    protected int getSelectedCrclmGpaIndex() {
        // Returns the view row index from the JTable selection, which is -1 when no row is
        // selected.
        return getCrclmGpaListTable().getSelectedRow();
    }

    /**
     * 状態変更検知オブジェクトをクリアする。
     */
    protected void stateChangeCheckerClear() {
        // A null snapshot makes isChanged return false.
        stateChangedChecker = null;
    }

    /**
     * 指定したインデックスのカリキュラム版ＧＰＡを選択し、ＧＰＡ配分画面に情報を表示する。
     *
     * @param crclmGpaListIndex 選択ＧＰＡのインデックス
     */
    protected void selectCrclmGpaAt(int crclmGpaListIndex) {
        // Recorded before anything else, so if a later move is refused,
        // selectNowSelectedRowCrclmGpa returns the selection to this row.
        beforeSelectedRow = crclmGpaListIndex;
        Assert.isTrue(crclmGpaListIndex < getCrclmGpaList().size());
        getCrclmGpaListTable().setCListRowSelectionInterval(crclmGpaListIndex);
        changePreNextButtonDisplay(crclmGpaListIndex);
        // Reads the row by view index, so the result matches what the user sees after the list has
        // been sorted.
        CrclGpauResponse response = getCrclmGpaListTable().getViewData(crclmGpaListIndex);
        // The list may be out of date: when the Crgpa keyed by curriculum code and GPA type no
        // longer exists, the row is dropped instead of being edited.
        if (!getCrclGpauService().existsCrgpa(createCrgpaPK(response))) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            // Removes the vanished row and updates the header count to the table's new row count.
            getCrclmGpaListTable().removeViewData(crclmGpaListIndex);
            setCrclmGpaCountText(getCrclmGpaListTable().getRowCount());
            if (getCrclmGpaListTable().getRowCount() == 0) {
                getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
                getControlTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // Picks a neighbour after the removal. For example, with 3 rows and index 2
                // removed, 2 rows remain and 2 >= 2, so row 1 is selected; if index 0 is removed,
                // index 0 is selected again and now shows the former second row.
                if (crclmGpaListIndex >= getCrclmGpaListTable().getRowCount()) {
                    // Recursion stops because every pass either loads a row or removes one, and an
                    // empty table ends in the branch above.
                    selectCrclmGpaAt(crclmGpaListIndex - 1);
                } else {
                    selectCrclmGpaAt(crclmGpaListIndex);
                }
            }
            return;
        }
        // The selection must be stored first, because createDisplayGpakeList reads its curriculum
        // code and GPA type.
        setSelectedCrclmGpa(response);
        String hykgrpcd = response.getHykgrpcd();
        // The evaluation keys of the row's evaluation group decide how many rows the coefficient
        // table gets.
        hykkgPKList = getHyykgService().findHykkgPKList(hykgrpcd);
        displayGpakeList = createDisplayGpakeList();
        changeOperationType(OPERATION_TYPE.UPDATE);
        getControlTabbedPane().setEnabledComponent(getGpauPanel(), true);
        getControlTabbedPane().setSelectedComponent(getGpauPanel());
        // In list display mode the edit tab is collapsed, so the basic layout is restored to show
        // the loaded data.
        if (isCrclmGpaListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Fills the labels and table, then takes the change snapshot, so a freshly loaded row
        // counts as unchanged.
        setEditGpaInfo();
    }

    /**
     * カリキュラムＧＰＡ配分エンティティ({@link Crgpa})プライマリキーを作成する。
     *
     * @param crclGpauResponse  リスト行選択の際に{@link CListTable}から返る時点での済{@link CrclGpauResponse}
     * @return カリキュラムＧＰＡ配分ID　リスト行選択の際に{@link CListTable}から返る時点での対応カリキュラムＧＰＡ配分エンティティ({@link Crgpa})プライマリキー
     */
    protected CrgpaPK createCrgpaPK(CrclGpauResponse crclGpauResponse) {
        // The Crgpa key is the pair of curriculum code and GPA type; the existence check and the
        // delete use the same two values.
        return new CrgpaPK(crclGpauResponse.getCrclumcd(),
                crclGpauResponse.getGpasyucd());
    }

    /**
     * 編集中のＧＰＡを設定する。
     *
     * @param crclGpauResponse 編集セットのＧＰＡ
     */
    protected void setSelectedCrclmGpa(CrclGpauResponse crclGpauResponse) {
        this.selectedCrclmGpa = crclGpauResponse;
    }

    /**
     * 編集中のＧＰＡを取得する。
     *
     * @return 編集中のＧＰＡ
     */
    protected CrclGpauResponse getSelectedCrclmGpa() {
        return this.selectedCrclmGpa;
    }

    /**
     * ＧＰＡ Key設定画面に表示する情報の設定。
     */
    @SuppressWarnings("unchecked")
    protected void setEditGpaInfo() {
        getCrclumcdLabel().setText(getSelectedCrclmGpa().getCrclumcd());
        getCrcnamLabel().setText(getSelectedCrclmGpa().getCrcnamR());
        // Evaluation group and GPA type are stored as codes, and CodeUtil turns them into display
        // names from their code categories.
        getHykgrpcdLabel().setText(CodeUtil.getCodnamR(KubunKyomu.CODE_HYOKAGROUP, getSelectedCrclmGpa().getHykgrpcd()));
        getGpasyucdLabel().setText(CodeUtil.getCodnamR(KubunKyomu.CODE_GPASYUBETSU, getSelectedCrclmGpa().getGpasyucd()));
        // Old rows are removed before the new list is set, so rows from the previous selection are
        // not kept.
        getGpakeTable().removeAllRows();
        getGpakeTable().setDataList(displayGpakeList);
        // The snapshot is taken after the table is loaded, so isChanged later compares user edits
        // against exactly what was shown.
        stateChangedChecker = new BeanListStateChangedChecker<Gpake>(createNowGpake());
    }

    /**
     * ＧＰＡ一覧ヘッダパネルを取得
     *
     * @return crclmGpaListHeaderPanel
     */
    protected CPanel getCrclmGpaListHeaderPanel() {
        if (crclmGpaListHeaderPanel == null) {
            crclmGpaListHeaderPanel = new CPanel();
            crclmGpaListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            crclmGpaListHeaderPanel.add(getCrclmGpaListHeaderCountLabel(), null);
            crclmGpaListHeaderPanel.add(getDisplayListButton(), null);
        }
        return crclmGpaListHeaderPanel;
    }

    /**
     * ＧＰＡ一覧表示件数ラベルを取得
     *
     * @return crclmGpaListHeaderCountLabel
     */
    protected CLabel getCrclmGpaListHeaderCountLabel() {
        if (crclmGpaListHeaderCountLabel == null) {
            crclmGpaListHeaderCountLabel = new CLabel();
            crclmGpaListHeaderCountLabel.setLocation(new Point(5, 5));
            crclmGpaListHeaderCountLabel.setSize(new Dimension(101, 16));
            // Shows a count of 0 until the first search calls setCrclmGpaCountText.
            crclmGpaListHeaderCountLabel.setMessageWithParams("crclgpau.title.findresult", new Object[] { 0 });
        }
        return crclmGpaListHeaderCountLabel;
    }

    /**
     * 基本/リスト表示切替ボタンを取得
     *
     * @return displayListButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // The icon resource path is read from the message resources under a key rather than
            // hard-coded.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclgpau.img.selectprev"))));
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Basic mode is defined as not being in list mode, that is, any divider
                    // position other than 1.
                    if (isBasicDisplayMode()) {
                        changeToCrclmGpaListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * ＧＰＡ一覧のスクロールペインを取得
     *
     * @return crclmGpaListScrollPane
     */
    protected CTableScrollPane getCrclmGpaListScrollPane() {
        if (crclmGpaListScrollPane == null) {
            crclmGpaListScrollPane = new CTableScrollPane();
            crclmGpaListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The list table sits in a scroll pane so long results can be scrolled while the edit
            // tab stays above.
            crclmGpaListScrollPane.setViewportView(getCrclmGpaListTable());
            crclmGpaListScrollPane.setPreferredSize(new Dimension(450, 400));
        }
        return crclmGpaListScrollPane;
    }

    /**
     * ＧＰＡ一覧のテーブルを取得
     *
     * @return crclmGpaListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<CrclGpauResponse> getCrclmGpaListTable() {
        if (crclmGpaListTable == null) {
            crclmGpaListTable = new CListTable();
            crclmGpaListTable.setSize(new Dimension(668, 90));
            crclmGpaListTable.setEnabled(true);
            crclmGpaListTable.setRequestFocusEnabled(true);
            crclmGpaListTable.setOpaque(true);
            crclmGpaListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one current record, which the previous and next buttons and
            // the count label rely on.
            crclmGpaListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            crclmGpaListTable.setShowGrid(true);
            crclmGpaListTable.setShowHorizontalLines(true);
            crclmGpaListTable.setShowVerticalLines(true);
            crclmGpaListTable.setUseStripe(true);
            crclmGpaListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            crclmGpaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            crclmGpaListTable.setMinimumSize(new Dimension(668, 90));
            crclmGpaListTable.addItem("crclgpau.title.crclumcd", "crclumcd");
            crclmGpaListTable.addItem("crclgpau.title.crcnamR", "crcnamR");
            // Code columns show names from their code categories rather than raw codes, like the
            // labels in setEditGpaInfo.
            crclmGpaListTable.addCodeItem("crclgpau.title.hykgrpcd", "hykgrpcd", KubunKyomu.CODE_HYOKAGROUP);
            crclmGpaListTable.addCodeItem("crclgpau.title.gpasyucd", "gpasyucd", KubunKyomu.CODE_GPASYUBETSU);
            // The panel itself handles row changes and header clicks through selectedChange and
            // tableHeaderClick.
            crclmGpaListTable.addListSelectedChangeListener(this);
            crclmGpaListTable.addListTableHeaderClickListener(this);
        }
        return crclmGpaListTable;
    }

    /**
     * 選択中の行が変更されたときの処理。<br>
     * {@link CListSelectedChangeListener#selectedChange(CListSelectedEvent e)}<br>
     * 選択中の行が変更された際に、選択中の行のＧＰＡを選択する。
     *
     * @param e 変更時にコールされるイベントオブジェクト
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index, so the row loaded is the one the user clicked in the current sort
        // order.
        selectNowSelectedRowCrclmGpa(e.getViewIndex());
    }

    /**
     * ＧＰＡ一覧ヘッダクリック時の処理<br>
     * {@link CListTableHeaderClickListener#tableHeaderClick(MouseEvent e)}<br>
     * ＧＰＡ一覧ヘッダをクリックしたときに、前へ、次へボタンの表示を変更する。
     *
     * @param e 変更時にコールされるイベントオブジェクト
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click re-sorts the list, the selected item can sit at a different view
        // row, so that row is read back from the table.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            // Updates the previous and next buttons and the fallback row to the item's new
            // position; when nothing is selected (-1), nothing changes.
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 選択中の行を表すＧＰＡを選択する。
     *
     * @param selectedRow 選択した行のインデックス
     */
    protected void selectNowSelectedRowCrclmGpa(int selectedRow) {
        getMessageViewer().clear();
        // Asks about unsaved coefficient edits before loading another row.
        if (canMoveNextCrclmGpa()) {
            selectCrclmGpaAt(selectedRow);
        } else {
            // When the user declines, the highlight goes back to the previously loaded row, so the
            // list and the edit tab keep showing the same record.
            getCrclmGpaListTable().setCListRowSelectionInterval(getBeforeSelectedCrclmGpaIndex());
            changePreNextButtonDisplay(getBeforeSelectedCrclmGpaIndex());
        }
    }

    /**
     * ＧＰＡ管理パネルを取得
     *
     * @return ＧＰＡ管理パネル
     */
    protected CPanel getGpauPanel() {
        if (gpauPanel == null) {
            gpauPanel = new CPanel();
            gpauPanel.setPreferredSize(new Dimension(1, 370));
            gpauPanel.setBevelBorder(true);
            gpauPanel.add(getCrclmGpaInfoBorderPanel(), null);
            gpauPanel.add(getCopyToButton(), null);
            gpauPanel.add(getCopyFromButton(), null);
            gpauPanel.add(getPreButton(), null);
            gpauPanel.add(getCountLabel(), null);
            gpauPanel.add(getNextButton(), null);
            gpauPanel.add(getGpakeTablePanel(), null);
            // The update and entry buttons share one position; changeOperationType shows only one
            // of them at a time.
            gpauPanel.add(getUpdateButton(), null);
            gpauPanel.add(getEntryButton(), null);
        }
        return gpauPanel;
    }

    /**
     * １/１の表示ラベルを取得.。
     *
     * @return countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(145, 354));
            countLabel.setSize(new Dimension(56, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }


    /**
     * 現在が基本表示モードか否かを返す。
     *
     * @return 基本表示モードの場合はtrue
     */
    protected boolean isBasicDisplayMode() {
        return !isCrclmGpaListDisplayMode();
    }

    /**
     * 現在がＧＰＡ一覧表示モードか否かを返す。
     *
     * @return ＧＰＡ一覧表示モードの場合はtrue
     */
    protected boolean isCrclmGpaListDisplayMode() {
        // A divider at 1 collapses the top tabs, which is what marks list display mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * ＧＰＡ一覧表示モードに変更。
     */
    protected void changeToCrclmGpaListDisplayMode() {
        // Collapses the tabs so the result list fills the panel, and switches the toggle icon to
        // match.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclgpau.img.selectnext"))));
    }

    /**
     * 基本表示モードに変更。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane's last divider location is the position before the collapse, normally 414, so
        // the tabs return at their previous height.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclgpau.img.selectprev"))));
    }

    /**
     * 現在のＧＰＡ一覧を取得する。
     *
     * @return ＧＰＡ一覧
     */
    protected List<CrclGpauResponse> getCrclmGpaList() {
        return crclmGpaList;
    }

    /**
     * 一覧内での位置に合わせて、前へ、次へボタンの表示を変更する。
     *
     * @param crclmGpaListIndex レコード一覧内でのインデックス
     */
    protected void changePreNextButtonDisplay(int crclmGpaListIndex) {
        // On the first row there is nothing before it, so the button is disabled and its tooltip
        // is cleared.
        if (crclmGpaListIndex == 0) {
            getPreButton().setToolTipText("");//ツールチップを空にする
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setEnabled(true);
        }
        // For example, with 5 rows, index 4 disables the next button and the label shows "5 / 5",
        // while index 0 shows "1 / 5" with only the previous button disabled.
        if (crclmGpaListIndex == getCrclmGpaList().size() - 1) {
            getNextButton().setToolTipText("");//ツールチップを空にする
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setEnabled(true);
        }

        // The label shows a one-based position; with an empty list it is hidden instead of showing
        // a position.
        if (getCrclmGpaList().size() > 0) {
            getCountLabel().setText(String.format("%s / %s", crclmGpaListIndex + 1, getCrclmGpaList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * ＧＰＡ一覧ヘッダ件数表示を更新する。
     *
     * @param count 表示件数
     */
    protected void setCrclmGpaCountText(int count) {
        getCrclmGpaListHeaderCountLabel().setMessageWithParams("crclgpau.title.findresult", new Object[] { count });
    }

    /**
     * 「前のＧＰＡを選択」ポタンを取得する。
     *
     * @return preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(10, 354));
            preButton.setSize(new Dimension(126, 24));
            preButton.setMessage("crclgpau.button.pre_gpa");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclgpau.img.pre_gpa"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Stops if the user declines to drop unsaved edits.
                    if (false == canMoveNextCrclmGpa()) {
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getCrclmGpaListTable().getSelectedRow();
                    // The previous button is disabled on row 0, so preRow is normally at least 0;
                    // the assert checks only the upper bound and only runs with assertions
                    // enabled.
                    int preRow = selectedRow - 1;
                    assert preRow < getCrclmGpaListTable().getRowCount();
                    selectCrclmGpaAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * 「次のＧＰＡを選択」ボタンを取得する。
     *
     * @return nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(210, 354));
            nextButton.setSize(new Dimension(126, 24));
            nextButton.setMessage("crclgpau.button.next_gpa");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclgpau.img.next_gpa"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (false == canMoveNextCrclmGpa()) {
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getCrclmGpaListTable().getSelectedRow();
                    // The next button is disabled on the last row, so nextRow normally stays
                    // within the table.
                    int nextRow = selectedRow + 1;
                    assert nextRow < getCrclmGpaListTable().getRowCount();
                    selectCrclmGpaAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * 他の表に移動できるか否か。
     *
     * @return 移動可能な場合は、true
     */
    protected boolean canMoveNextCrclmGpa() {
        // With nothing loaded, or with a single row, no confirmation is shown, even if the
        // coefficients were edited.
        if ((getSelectedCrclmGpa() == null) || (getCrclmGpaListTable().getRowCount() == 1)) {
            return true;
        }
        if (isChanged()) {
            // JOptionPane's OK_OPTION and YES_OPTION share the value 0, so answering Yes allows
            // the move, while No or closing the dialog blocks it.
            int result = javax.swing.JOptionPane.showConfirmDialog(getGpauPanel(), MessageManager.getMessage("crclgpau.msg.move"), MessageManager
                    .getMessage("crclgpau.title.move"), javax.swing.JOptionPane.YES_NO_OPTION);
            if (result != javax.swing.JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 変更の有無を返す。<br>
     * {@link StateChangeChecker#isChanged()}<br>
     * このクラスのコンポーネント内容の変更有無を返す。
     *
     * @return 変更があの場合true
     */
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Compares the table's current Gpake list against the snapshot taken when the row was
            // loaded.
            return stateChangedChecker.isChanged(createNowGpake());
        }
        return false;
    }

    /**
     * 
     * ＧＰＡ Key配分
     * @return　編集中のＧＰＡ Key配分
     */
    protected Gpake[] createNowGpake() {
        // Commits any open cell editor first, so a value still being typed is included in the
        // comparison.
        getGpakeTable().commit();
        @SuppressWarnings("unchecked")
        List<Gpake> tmpCrgpak = getGpakeTable().getDataList();
        // Converts the table's data list into an array, the form BeanListStateChangedChecker takes
        // both for its snapshot and for comparison.
        return (Gpake[]) tmpCrgpak.toArray(new Gpake[0]);
    }

    /**
     * 直前に選択した行を表すＧＰＡのインデックスを取得。
     *
     * @return 直前に選択した行を表すＧＰＡのインデックス
     */
    protected int getBeforeSelectedCrclmGpaIndex() {
        return beforeSelectedRow;
    }

    /**
     * カリキュラム内ＧＰＡ情報パネルを取得
     *
     * @return crclmGpaInfoBorderPanel
     */
    protected CPanel getCrclmGpaInfoBorderPanel() {
        if (crclmGpaInfoBorderPanel == null) {
            crclmGpaInfoBorderPanel = new CPanel();
            crclmGpaInfoBorderPanel.setLocation(new Point(9, 6));
            crclmGpaInfoBorderPanel.setSize(new Dimension(769, 96));
            crclmGpaInfoBorderPanel.setTitleLetterMessage("crclgpau.title.baseinfo");
            crclmGpaInfoBorderPanel.add(getCrclumcdItemLabel(), null);
            crclmGpaInfoBorderPanel.add(getCrcnamItemLabel(), null);
            crclmGpaInfoBorderPanel.add(getHykgrpcdItemLabel(), null);
            crclmGpaInfoBorderPanel.add(getGpasyucdItemLabel(), null);
            crclmGpaInfoBorderPanel.add(getCrclumcdLabel(), null);
            crclmGpaInfoBorderPanel.add(getCrcnamLabel(), null);
            crclmGpaInfoBorderPanel.add(getHykgrpcdLabel(), null);
            crclmGpaInfoBorderPanel.add(getGpasyucdLabel(), null);
        }
        return crclmGpaInfoBorderPanel;
    }

    /**
     * ＧＰＡ管理画面のカリキュラムのラベルを取得.
     *
     * @return crclumcdItemLabel
     */
    protected CItemLabel getCrclumcdItemLabel() {
        if (crclumcdItemLabel == null) {
            crclumcdItemLabel = new CItemLabel();
            // The item labels form a column at x 6, and the value labels created below sit to
            // their right at x 124 and x 349.
            crclumcdItemLabel.setBounds(new Rectangle(6, 15, 111, 21));
            crclumcdItemLabel.setMessage("crclgpau.ilabel.crclumcd");
        }
        return crclumcdItemLabel;
    }

    /**
     * ＧＰＡ管理画面のカリキュラム名ラベルを取得.
     *
     * @return crcnamItemLabel
     */
    protected CItemLabel getCrcnamItemLabel() {
        if (crcnamItemLabel == null) {
            crcnamItemLabel = new CItemLabel();
            crcnamItemLabel.setBounds(new Rectangle(232, 15, 111, 21));
            crcnamItemLabel.setMessage("crclgpau.ilabel.crcnamR");
        }
        return crcnamItemLabel;
    }

    /**
     * ＧＰＡ管理画面の評価グループラベルを取得.
     *
     * @return hykgrpcdItemLabel
     */
    protected CItemLabel getHykgrpcdItemLabel() {
        if (hykgrpcdItemLabel == null) {
            hykgrpcdItemLabel = new CItemLabel();
            hykgrpcdItemLabel.setBounds(new Rectangle(6, 42, 111, 21));
            hykgrpcdItemLabel.setMessage("crclgpau.ilabel.hykgrpcd");
        }
        return hykgrpcdItemLabel;
    }

    /**
     * ＧＰＡ管理画面のＧＰＡ種別ラベルを取得.
     *
     * @return gpasyucdItemLabel
     */
    protected CItemLabel getGpasyucdItemLabel() {
        if (gpasyucdItemLabel == null) {
            gpasyucdItemLabel = new CItemLabel();
            gpasyucdItemLabel.setBounds(new Rectangle(6, 69, 111, 21));
            gpasyucdItemLabel.setMessage("crclgpau.ilabel.gpasyucd");
        }
        return gpasyucdItemLabel;
    }

    /**
     * ＧＰＡ管理画面のカリキュラムの値ラベルを取得.
     *
     * @return crclumcdLabel
     */
    protected CLabel getCrclumcdLabel() {
        if (crclumcdLabel == null) {
            crclumcdLabel = new CLabel();
            crclumcdLabel.setBounds(new Rectangle(124, 15, 102, 21));
        }
        return crclumcdLabel;
    }

    /**
     * ＧＰＡ管理画面のカリキュラム名の値ラベルを取得.
     *
     * @return crcnamLabel
     */
    protected CLabel getCrcnamLabel() {
        if (crcnamLabel == null) {
            crcnamLabel = new CLabel();
            crcnamLabel.setBounds(new Rectangle(349, 15, 348, 21));
        }
        return crcnamLabel;
    }

    /**
     * ＧＰＡ管理画面の評価グループラベルの値ラベルを取得.
     *
     * @return hykgrpcdLabel
     */
    protected CLabel getHykgrpcdLabel() {
        if (hykgrpcdLabel == null) {
            hykgrpcdLabel = new CLabel();
            hykgrpcdLabel.setBounds(new Rectangle(124, 42, 219, 21));
        }
        return hykgrpcdLabel;
    }

    /**
     * ＧＰＡ管理画面のＧＰＡ種別ラベルの値ラベルを取得.
     *
     * @return gpasyucdLabel
     */
    protected CLabel getGpasyucdLabel() {
        if (gpasyucdLabel == null) {
            gpasyucdLabel = new CLabel();
            gpasyucdLabel.setBounds(new Rectangle(124, 69, 219, 21));
        }
        return gpasyucdLabel;
    }

    /**
     * 更新実行ボタンを取得
     *
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(785, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Update mode only; this button and the entry button are never both visible.
                    updateGpakeAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタンを取得
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(785, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Entry mode only, used after a new record has been described in
                    // CrclGpauNewGpakeDialog.
                    entryGpakeAction();
                }

            });
        }
        return entryButton;
    }

    /**
     * Entryアクション処理。<br>
     */
    protected void entryGpakeAction() {
        // Runs with the edit tab selected, so verify checks that every coefficient has a value.
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合は、メッセージ表示を動かしてから処理を中断する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = javax.swing.JOptionPane.showConfirmDialog(this, MessageManager.getMessage("crclgpau.msg.insertD"), MessageManager
                .getMessage("crclgpau.title.insertD"), javax.swing.JOptionPane.YES_NO_OPTION);
        if (result != javax.swing.JOptionPane.OK_OPTION) {
            return;
        }
        Crgpa crgpa = new Crgpa();
        CrgpaPK crgpaPK = new CrgpaPK();
        // Builds the Crgpa key from the curriculum code and GPA type chosen in the new-record
        // dialog.
        crgpaPK.setCrclumcd(getSelectedCrclmGpa().getCrclumcd());
        crgpaPK.setGpasyucd(getSelectedCrclmGpa().getGpasyucd());
        crgpa.setComp_id(crgpaPK);

        // Commits editor values so the list passed to the service holds the latest coefficients
        // and flags.
        getGpakeTable().commit();
        @SuppressWarnings("unchecked")
        List<Gpake> createGpakeList = getGpakeTable().getDataList();
        try {
            // Creates the Crgpa and its Gpake rows in one service call.
            getCrclGpauService().createCrgpaGpake(crgpa, createGpakeList);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            // カリキュラム版ＧＰＡが既に登録されている場合のｴﾗｰﾒｯｾｰｼﾞ登録
            addErrorMessage(null, "crclgpau.msg.crclmgpakeexist", new Object[] {
                    getSelectedCrclmGpa().getCrclumcd(), getSelectedCrclmGpa().getGpasyucd() });
            // エラーが存在する場合は、メッセージ表示を動かしてから処理を中断する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Appends the new record to the list and calls setCrclmGpaList again to refresh the table,
        // count and toggle button.
        this.crclmGpaList.add(getSelectedCrclmGpa());
        this.setCrclmGpaList(crclmGpaList);

        int resultSKIPCANCEL = 0;
        Object[] SKIPCANCEL = { MessageManager.getMessage("crclgpau.button.agree"),
                MessageManager.getMessage("crclgpau.msg.nextkyosyinsertD") };
        resultSKIPCANCEL = javax.swing.JOptionPane.showOptionDialog(this, MessageManager.getMessage("crclgpau.msg.insertresultD"), MessageManager
                .getMessage("crclgpau.title.insertresultD"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, SKIPCANCEL,
                SKIPCANCEL[0]);
        // Index 1 is the second option button, which opens the dialog for another new record;
        // index 0, or -1 when the dialog is closed, returns to the search tab.
        if (resultSKIPCANCEL == 1) {
            displayNewGpakeDialog();
        } else {
            getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
            getControlTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Drops the snapshot, so the saved state is not reported as unsaved changes.
        stateChangeCheckerClear();
    }


    /**
     * 更新ボタンアクション処理。<br>
     */
    protected void updateGpakeAction() {
        // Same validation as entry: every coefficient spinner must hold a value before saving.
        if (!verify(getMessageViewer())) {
            // エラーが存在する場合は、メッセージ表示を動かしてから処理を中断する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = javax.swing.JOptionPane.showConfirmDialog(this, MessageManager.getMessage("crclgpau.msg.updateD"), MessageManager
                .getMessage("crclgpau.title.updateD"), javax.swing.JOptionPane.YES_NO_OPTION);
        if (result != javax.swing.JOptionPane.OK_OPTION) {
            return;
        }

        try {
            getGpakeTable().commit();
            @SuppressWarnings("unchecked")
            List<Gpake> createGpakeList = getGpakeTable().getDataList();
            // Replaces the coefficients for the selected curriculum code and GPA type with the
            // table's current rows.
            getCrclGpauService().updateCrgpaGpake(getSelectedCrclmGpa().getCrclumcd(), getSelectedCrclmGpa().getGpasyucd(), createGpakeList);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (IllegalArgumentException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 再選択
        selectCrclmGpaAt(getSelectedCrclmGpaIndex());
        int nextRow = getSelectedCrclmGpaIndex() + 1;
        // For example, with 3 rows and row 2 selected, nextRow is 3, which is not below 3, so only
        // a completion message is shown; from row 1, moving to row 2 is offered.
        if (nextRow >= getCrclmGpaListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("crclgpau.msg.updateresultD"), MessageManager
                    .getMessage("crclgpau.title.updateresultD"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        int resultSKIPCANCEL = 0;
        Object[] SKIPCANCEL = { MessageManager.getMessage("crclgpau.button.agree"),
                MessageManager.getMessage("crclgpau.msg.nextkyosyupdateD") };
        resultSKIPCANCEL = javax.swing.JOptionPane.showOptionDialog(this, MessageManager.getMessage("crclgpau.msg.updateresultD"), MessageManager
                .getMessage("crclgpau.title.updateresultD"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, SKIPCANCEL,
                SKIPCANCEL[0]);

        // Option index 1 moves straight to the next row; the new snapshot has already been taken,
        // so no unsaved-change prompt appears.
        if (resultSKIPCANCEL == 1) { // 移動
            selectCrclmGpaAt(nextRow);
        } else {
            return;
        }
    }

    /**
     * ＧＰＡＫｅｙ配分パネルを取得
     *
     * @return gpakeTablePanel
     */
    protected CPanel getGpakeTablePanel() {
        if (gpakeTablePanel == null) {
            gpakeTablePanel = new CPanel();
            gpakeTablePanel.setLocation(new Point(6, 105));
            gpakeTablePanel.setSize(new Dimension(923, 247));

            gpakeTablePanel.add(getGpakeScrollPane(), null);
            gpakeTablePanel.add(getKeisansikiPanel(), null);
        }
        return gpakeTablePanel;
    }

    /**
     * ＧＰＡＫｅｙ配分のスクロールペインを取得
     *
     * @return gpakeScrollPane
     */
    protected CTableScrollPane getGpakeScrollPane() {
        if (gpakeScrollPane == null) {
            gpakeScrollPane = new CTableScrollPane();
            gpakeScrollPane.setLocation(new Point(6, 6));
            gpakeScrollPane.setSize(new Dimension(304, 235));
            // The scroll pane's 304-pixel width roughly fits the three column widths in COLSIZE
            // (130 + 70 + 100).
            gpakeScrollPane.setViewportView(getGpakeTable());
        }
        return gpakeScrollPane;
    }

    /**
     * ＧＰＡ Key設定用のテーブルを取得
     *
     * @return gpakeTable
     */
    protected CListTable<Gpake> getGpakeTable() {
        if (gpakeTable == null) {
            gpakeTable = new CListTable<Gpake>();
            gpakeTable.setUseStripe(false);
            gpakeTable.setRowSelectionAllowed(true);
            gpakeTable.setColumnSelectionAllowed(false);
            gpakeTable.setEnabled(true);
            gpakeTable.setRequestFocusEnabled(true);
            gpakeTable.setOpaque(true);
            gpakeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gpakeTable.setShowGrid(true);
            gpakeTable.setShowHorizontalLines(true);
            gpakeTable.setShowVerticalLines(true);
            // Sorting is off, so table rows stay in the order of hykkgPKList.
            gpakeTable.setSortable(false);
            // Column order is fixed because verifyGpakeisuSpinner reads the spinner from model
            // column 1 and the evaluation from column 0.
            gpakeTable.getTableHeader().setReorderingAllowed(false);
            gpakeTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gpakeTable.addItem("crclgpau.title.hyoukacd", new DefaultPropertyOperator<Gpake>("comp_id.hyoukacd") {
                public Object convertValue(Object value, boolean enable) {
                    // Shows the evaluation's short name instead of its code by finding the
                    // matching key in hykkgPKList and loading the Hyoka through the evaluation
                    // service; a code with no matching key is shown as it is.
                    for (HykkgPK hykkgPK : hykkgPKList) {
                        if (hykkgPK.getHyoukacd().equals(value)) {
                            // A service lookup runs each time a cell value is converted, not once
                            // per row load.
                            Hyoka hyoka = getHyokaService().findByPrimaryKey(hykkgPK.getHyoukacd());
                            return hyoka.getHyknamR();
                        }
                    }
                    return value;
                }
            });
            gpakeTable.addInputItem("crclgpau.title.gpakeisu", "gpakeisu", new InputComponentCreator<Gpake>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<Gpake> operator, Gpake data) {
                    // Each row gets its own spinner, seeded from that row's Gpake value.
                    return getGpakeisuSpinner(data);
                }
            });
            gpakeTable.addInputItem("crclgpau.title.bnaddflg", "bnaddflg", new InputComponentCreator<Gpake>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<Gpake> operator, Gpake data) {
                    // Each row gets a new checkbox bound to bnaddflg.
                    return getBnaddflgCheckBox();
                }
            });
            // Column widths for the evaluation, coefficient and flag columns, in that order.
            gpakeTable.setColumnWidth(COLSIZE);
        }

        return gpakeTable;
    }

    /**
     * gpakeisuSpinnerの生成
     *
     * @param gpake 入力を行うＧＰＡ
     * @return gpakeisuSpinner
     */
    protected NumberDoubleSpinner getGpakeisuSpinner(Gpake gpake) {
        Double value = null;
        // A null coefficient, as on a newly built Gpake, leaves the spinner empty, which
        // verifyGpakeisuSpinner then reports as missing.
        if (gpake.getGpakeisu() != null) {
            BigDecimal gpakeisu = gpake.getGpakeisu();
            // The BigDecimal is turned into a double for the spinner, so 2.5 is shown as 2.5.
            value = gpakeisu.doubleValue();
        }
        // Accepted range is 0.000 to 99.999, stepping by 0.1 per spinner click.
        NumberDoubleSpinner gpakeisuSpinner = new NumberDoubleSpinner(value, new Double(0.000), new Double(99.999), new Double(0.1));
        gpakeisuSpinner.setMappingPropertyName("gpakeisu");
        // The spinner's name is the localized column title, used as a parameter in the
        // missing-coefficient error message.
        gpakeisuSpinner.setName(MessageManager.getMessage("crclgpau.title.gpakeisu"));
        // Marks the field as required input.
        gpakeisuSpinner.setInputRequired(true);
        return gpakeisuSpinner;
    }

    /**
     * bnaddflgCheckBoxの生成
     *
     * @return taisyoCheckBox
     */
    protected CCheckBox getBnaddflgCheckBox() {
        CCheckBox taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29, 21));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        taisyoCheckBox.setMappingPropertyName("bnaddflg");
        // When checked, the checkbox writes TAISYOU_YES's value to bnaddflg.
        taisyoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        return taisyoCheckBox;
    }

    /**
     * カリキュラム検索パネルを取得
     *
     * @return crclmFindInfoPanel
     */
    protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
        if (crclmFindInfoPanel == null) {
            crclmFindInfoPanel = new CrclmFindInfoPanel();
            crclmFindInfoPanel.setLocation(new Point(9, 6));
            crclmFindInfoPanel.setSize(new Dimension(769, 72));
        }
        return crclmFindInfoPanel;
    }

    /**
     * 新規カリキュラム版ＧＰＡ作成ボタンを取得
     *
     * @return newCrclmGpaButton
     */
    protected CButton getNewCrclmGpaButton() {
        if (newCrclmGpaButton == null) {
            newCrclmGpaButton = new CButton();
            newCrclmGpaButton.setLocation(new Point(781, 15));
            newCrclmGpaButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newCrclmGpaButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears old messages before the dialog opens, so errors from an earlier
                    // action are not shown alongside the new record.
                    getMessageViewer().clear();
                    displayNewGpakeDialog();
                }

            });
        }
        return newCrclmGpaButton;
    }

    /**
     * 新規カリキュラム版ＧＰＡ入力ダイアログを表示する。
     */
    protected void displayNewGpakeDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CrclGpauNewGpakeDialog newGpakeDialog = null;
        // Uses the owning frame as the dialog's parent when the panel sits inside one.
        if (parentFrame != null) {
            newGpakeDialog = new CrclGpauNewGpakeDialog(parentFrame);
        } else {
            newGpakeDialog = new CrclGpauNewGpakeDialog();
        }
        newGpakeDialog.setLocationRelativeTo(this);
        newGpakeDialog.toFront();
        newGpakeDialog.setModal(true);
        // The dialog is modal, so this call blocks until the user closes it, and the result is
        // read only after that.
        newGpakeDialog.setVisible(true);
        if (newGpakeDialog.isCancelFlg() == false) {
            // A new response object is filled from the dialog and assigned before
            // createDisplayGpakeList, which reads its curriculum code and GPA type.
            selectedCrclmGpa = new CrclGpauResponse();
            newGpakeDialog.mappingToRequest(selectedCrclmGpa);
            // The evaluation group chosen in the dialog decides which evaluation rows the table
            // offers.
            hykkgPKList = getHyykgService().findHykkgPKList(selectedCrclmGpa.getHykgrpcd());
            displayGpakeList = createDisplayGpakeList();
            getControlTabbedPane().setEnabledComponent(getGpauPanel(), true);
            getControlTabbedPane().setSelectedComponent(getGpauPanel());
            changeOperationType(OPERATION_TYPE.ENTRY);
            // Empties the result list, because the new record is not yet stored and previous and
            // next navigation does not apply.
            setCrclmGpaList(new ArrayList<CrclGpauResponse>());
            if (isCrclmGpaListDisplayMode()) {
                changeToBasicDisplayMode();
            }
            // Fills labels and table for the new record and takes the change snapshot.
            setEditGpaInfo();

        } else {
            // A cancelled dialog leaves the edit tab disabled and the user on the search tab.
            getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
            getControlTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 表示用のGpakeリストを作成する。
     *
     * @return 表示用のGpakeリスト
     */
    protected List<Gpake> createDisplayGpakeList() {
        List<Gpake> gpakeList = new ArrayList<Gpake>();
        // Builds one row per evaluation key, in key order. For example, a group with 3 evaluations
        // of which 2 are saved gives 3 rows, the third blank.
        for (HykkgPK hykkgPK : hykkgPKList) {
            // The Gpake key combines the selected curriculum code and GPA type with the evaluation
            // group and evaluation code from the key.
            GpakePK gpakePK = new GpakePK(getSelectedCrclmGpa().getCrclumcd(), getSelectedCrclmGpa().getGpasyucd(), hykkgPK.getHykgrpcd(),
                    hykkgPK.getHyoukacd());
            Gpake gpake = getCrclGpauService().findGpakeByPrimaryKey(gpakePK);
            // When no Gpake is stored for the key, a new one with only its key set is used, so its
            // coefficient starts empty.
            if (gpake == null) {
                gpake = new Gpake();
                gpake.setComp_id(gpakePK);
            }
            gpakeList.add(gpake);
        }
        return gpakeList;
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but it reuses the single delete menu item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("gaksemenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The delete item's enabled state is recomputed each time the Edit menu opens.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューを選択時の動作。
     *
     */
    public void menuItemChangeaction() {
        // Deletion is enabled only on the edit tab in update mode, since entry mode edits a record
        // that is not yet stored.
        if (getControlTabbedPane().getSelectedComponent() == getGpauPanel()
                && this.editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }


    /**
     * delMenuItemの取得
     *
     * @return delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("crclgpau.menu.delete"));
            // Starts disabled until menuItemChangeaction enables it.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteGpakeAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * keisansikiPanel の取得
     * @return keisansikiPanel
     */
    protected CPanel getKeisansikiPanel() {
        if (keisansikiPanel == null) {
            keisansikiPanel = new CPanel();
            keisansikiPanel.setLocation(new Point(315, 3));
            keisansikiPanel.setSize(new Dimension(457, 97));
            keisansikiPanel.setTitleLetterMessage("crclgpau.title.gpakeisansiki");
            keisansikiPanel.add(getKeisansikiLabel(), null);
        }
        return keisansikiPanel;
    }

    /**
     * 計算式ラベルの取得
     *
     * @return keisansikiLabel
     */
    protected CLabel getKeisansikiLabel() {
        if (keisansikiLabel == null) {
            keisansikiLabel = new CLabel();
            keisansikiLabel.setLocation(new Point(6, 18));
            keisansikiLabel.setSize(new Dimension(439, 76));
            keisansikiLabel.setMessage("crclgpau.label.gpakeisansiki");
        }
        return keisansikiLabel;
    }


    /**
     * 他の区分へコピーボタン
     *
     * @return copyToButton
     */
    protected CButton getCopyToButton() {
        if (copyToButton == null) {
            copyToButton = new CButton();
            copyToButton.setLocation(new Point(785, 15));
            copyToButton.setMessage("crclgpau.button.copyto");
            copyToButton.setMargin(new Insets(0, 0, 0, 0));
            // Created hidden and added to the edit tab without an action listener.
            copyToButton.setVisible(false);
        }
        return copyToButton;
    }

    /**
     * 他の区分からコピーボタンの取得
     *
     * @return copyFromButton
     */
    protected CButton getCopyFromButton() {
        if (copyFromButton == null) {
            copyFromButton = new CButton();
            copyFromButton.setLocation(new Point(785, 48));
            copyFromButton.setMessage("crclgpau.button.copyfrom");
            copyFromButton.setMargin(new Insets(0, 0, 0, 0));
            copyFromButton.setVisible(false);
        }
        return copyFromButton;
    }

    /**
     * ボタンの区別。新規作成EntryButton、更新UpdateButton。<br>
     * どのボタンを表示するかを設定する。
     *
     * @param state のどのボタン<br>
     * エントリーの場合：OPERATION_TYPE.Entry<br>
     * 更新の場合：OPERATION_TYPE.Update
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        if (state == OPERATION_TYPE.ENTRY) {
            // 挿入モード
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            // editstate is read by menuItemChangeaction to decide whether deletion is offered.
            editstate = OPERATION_TYPE.ENTRY;
        } else {
            if (state == OPERATION_TYPE.UPDATE) {
                //　更新モード
                getEntryButton().setVisible(false);
                // Update mode shows the update button and the previous and next controls, whose
                // enabled state is set by changePreNextButtonDisplay.
                getUpdateButton().setVisible(true);
                getPreButton().setVisible(true);
                getNextButton().setVisible(true);
                getCountLabel().setVisible(true);
                editstate = OPERATION_TYPE.UPDATE;
            }
        }
    }

    /**
     * 削除アクション処理。<br>
     */
    protected void deleteGpakeAction() {
        getMessageViewer().clear();
        // When the selected record's gpaijflg equals TAISYOU_YES, deletion is refused with an
        // error and no confirmation is asked.
        if (KubunCommon.TAISYOU_YES.valueEquals(getSelectedCrclmGpa().getGpaijflg())) {
            // 削除できない状態の場合はエラーとする。
            addErrorMessage(getConditionPanel(), "crclgpau.msg.delete.error");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = javax.swing.JOptionPane.showConfirmDialog(this, MessageManager.getMessage("crclgpau.msg.deleteD"), MessageManager
                .getMessage("crclgpau.title.deleteD"), javax.swing.JOptionPane.YES_NO_OPTION);
        if (result != javax.swing.JOptionPane.OK_OPTION) {
            return;
        }
        // The index is captured before the delete, because it is needed afterwards to remove the
        // row and choose which neighbour to load.
        int selectedIndex = getSelectedCrclmGpaIndex();

        // 削除
        CrgpaPK crgpaPK = new CrgpaPK();
        crgpaPK.setCrclumcd(getSelectedCrclmGpa().getCrclumcd());
        crgpaPK.setGpasyucd(getSelectedCrclmGpa().getGpasyucd());

        try {
            // Deletes the record by curriculum code and GPA type; a stale-object failure shows the
            // exclusive-access dialog and leaves the list as it was.
            getCrclGpauService().deleteCrgpaGpake(getSelectedCrclmGpa().getCrclumcd(), getSelectedCrclmGpa().getGpasyucd());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("crclgpau.msg.deleteresultD"), MessageManager
                .getMessage("crclgpau.title.deleteresultD"), javax.swing.JOptionPane.INFORMATION_MESSAGE);

        // Removes the deleted row from the list by its view index.
        getCrclmGpaListTable().removeViewData(selectedIndex);
        getMessageViewer().clear();
        setCrclmGpaCountText(getCrclmGpaList().size());

        // With no rows left, the edit tab is disabled and the search tab is shown.
        if (getCrclmGpaList().size() == 0) {
            getControlTabbedPane().setEnabledComponent(getGpauPanel(), false);
            getControlTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (selectedIndex >= getCrclmGpaList().size()) {
            selectCrclmGpaAt(selectedIndex - 1);
        } else {
            selectCrclmGpaAt(selectedIndex);
        }
        // When a single row remains, the edit tab is selected so that record stays in view.
        if (getCrclmGpaList().size() == 1) {
            getControlTabbedPane().setSelectedComponent(getGpauPanel());
        }
    }
}
