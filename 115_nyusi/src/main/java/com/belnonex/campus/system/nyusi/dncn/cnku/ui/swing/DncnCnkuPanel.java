/*
 * Maintains the センター入試 settings of an entrance-exam group: one NCesst record with its detail and
 * English-conversion values, plus the NCeskm rows that say which センター subjects are claimed and
 * which entrance subject and weights each maps to. The search tab passes NykeiInfoPanel conditions
 * to DncnCnkuAppService.findDncnCnkuList and fills the group list in the lower split pane.
 * Selecting a row runs selectedChangeAction, which loads the NCesst, rebuilds the subject grid and
 * side panels, and snapshots them for change detection. The 新規 button instead opens
 * DncnCnkuNewCnkuDialog and switches to ENTRY mode; the update and entry buttons both verify and
 * then call createOrDeleteInsert. selectedDncnCnkuResponse, resultNCesst and compareCodeList are
 * shared by these steps, and compareCodeList must be built before the grid, because the grid's
 * combo boxes read it.
 */
package com.belnonex.campus.system.nyusi.dncn.cnku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCeskmPK;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.app.NycodAppService;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.syozk.app.SettiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.dncn.cnku.app.DncnCnkuAppService;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

/**
 * 入試センター科目画面
 *
 */
@SuppressWarnings("unchecked")
public class DncnCnkuPanel extends CPanel implements RequestMapper, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener , FunctionMenuBarGettable{

    private static final long serialVersionUID = 8387098959354775507L;

    /**
     * Subject-group code that mappingToDncKamokInfoPanel skips, so subjects whose derived group
     * equals "Z" never get a row in the subject grid.
     */
    private static final String DAIMONBETSU = "Z";

    /** テーブルコンポーネントのインデックス番号：センター入試科目 */
    private static final int DNCTABLE_INDEX_CENTERKAMOK = 1;
    /** テーブルコンポーネントのインデックス番号：請求 */
    private static final int DNCTABLE_INDEX_SEIKYU = 2;
    /** テーブルコンポーネントのインデックス番号：科目コード */
    private static final int DNCTABLE_INDEX_KAMOK = 3;
    /** テーブルコンポーネントのインデックス番号：上乗せ */
    private static final int DNCTABLE_INDEX_JYOSAN = 4;
    /** テーブルコンポーネントのインデックス番号：マイナス */
    private static final int DNCTABLE_INDEX_KAGEN = 5;

    /**
     * 操作種別(Enum)
     */
    static enum OPERATION_TYPE {
        /** 登録（IUD） */
        ENTRY,
        /** 更新（IUD） */
        UPDATE,
    }

    /**
     * ダイアログタイプ(Enum)
     */
    static enum DIALOG_TYPE {
        /**
         * NEW makes mappingToCenNyuFromNewDialog call clear() before mapping the new group;
         * CONTINUE, used after a successful entry when the user chooses to register the next one,
         * keeps the screen as it is.
         */
        NEW,
        CONTINUE
    }

    /** カラムサイズ */
    private static final int[] COLSIZE = new int[] { 90, 90, 28, 111, 55, 55 };

    // ***************************************************
    // *****************コンポーネント定義
    // ***************************************************

    private JSplitPane mainSplitPane;
    /**
     * Two tabs: the search conditions and the センター subject editor. The editor tab is disabled
     * until a group is selected or created, and is disabled again on clear, empty results, cancel
     * or deleting the last row.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel cenNyukamokPanel;
    private CLabel countLabel;
    private CPanel nykeiListPanel;
    private CPanel nykeiListHeaderPanel;
    private CLabel nykeiListHeaderCountLabel;
    private CButton displayListButton;
    private CTableScrollPane nykeiListScrollPane;
    /**
     * Group list in the lower split pane. Its selected row drives which NCesst is loaded, and its
     * row count drives the prev/next buttons and the "n / total" label.
     */
    private CListTable<DncnCnkuResponse> nykeiListTable;
    private CButton clearButton;
    private CButton findButton;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CButton entryButton;
    private CPanel nykeiInfoBFindPanel;
    private NykeiInfoPanel nykeiInfoFindPanel;
    private CPanel nykeiBaseInfoPanel;
    private CItemLabel nykeiItemLabel;
    private CLabel nykeiLabel;
    private CPanel centerKamokPanel;
    private CButton cenNyukamokAddButton;
    private CScrollPane centerKamokScrollPane;
    /**
     * Grid of センター subjects built by mappingToDncKamokInfoPanel, one ExNCeskm per subject. Each
     * cell is an input component created per row, and verify and checkedSeikyuAction read those
     * components back by the DNCTABLE_INDEX_* column numbers.
     */
    private CListTable<ExNCeskm> centerKamokTable;
    private CPanel syosaiInfoPanel;
    private CItemLabel cenDaigkcdItemLabel;
    private CItemLabel cenGakubcdItemLabel;
    private CItemLabel cenSeikyuknItemLabel;
    private CTextField cenDaigkcdTextField;
    private CTextField cenGakubcdTextField;
    private KubunComboBox cenSeikyuknComboBox;
    private CPanel kansanPanel;
    private CItemLabel hanteiItemLabel;
    private CItemLabel hikkiItemLabel;
    private CItemLabel listeningItemLabel;
    private CItemLabel menjoItemLabel;
    private KubunComboBox hanteiComboBox;
    private CItemLabel daimonItemLabel;
    private KubunComboBox daimonComboBox;
    private CItemLabel rk1kmkcdItemLabel;
    /**
     * Code combo for 理科一 (rk1kmkcd). Its choices are compareCodeList, and it is enabled and
     * required only while a 理科一 subject row is claimed.
     */
    private NyusiCodeComboBox rk1kmkcdComboBox;
    /** データテーブル内チェックボックス */
    private CCheckBox seikyuCheckBox;
    /** データテーブル内コンボボックス */
    private NyusiCodeComboBox kamokComboBox;
    /** データテーブル内スピナ */
    private NumberDoubleSpinner keisyaJSpiner;
    /** データテーブル内スピナ */
    private NumberDoubleSpinner keisyaKSpiner;

    private CItemLabel cenSikenknLabel;
    private KubunComboBox sikenKubunComboBox;

    /** 英語換算のテキストボックス */
    private NumberDoubleSpinner[] eigoKansanSpinerArray;

    /**
     * NCesst being edited. selectedChangeAction loads it from the service, or
     * mappingToCenNyuFromNewDialog creates it for a new entry. createOrDeleteInsert writes the
     * panels back into it, and deleteCenstAction passes it to deleteCesst.
     */
    private NCesst resultNCesst;
    /** 検索結果制限クラス */
    private FindResultLimitterForNyusi findLimitter;
    /** ビーン状態比較クラス(ビーン) */
    private transient BeanStateChangedChecker<NCesst> beanChecker;
    /** ビーン状態比較クラス(リスト) */
    private transient BeanListStateChangedChecker<ExNCeskm> beanListChecker;

    /**
     * Shared 削除 menu item. Every menu bar from getMenuBar holds this same instance, so
     * menuItemChangeaction can enable or disable it from anywhere.
     */
    private JMenuItem delMenuItem;

	/**
	 * ENTRY or UPDATE. changeOperationType sets it, and menuItemChangeaction reads it to allow
	 * deletion only in UPDATE mode.
	 */
	private OPERATION_TYPE opeType = OPERATION_TYPE.UPDATE;
    // ***************************************************
    // *****************変数定義
    // ***************************************************

    private Integer selectedIndex;

    /**
     * Entrance-subject codes registered for the current group at the first exam stage, built by
     * createCompare. It supplies the choices of every non-理科一 subject combo and of
     * rk1kmkcdComboBox, so it must be rebuilt before the grid for a new group is created.
     */
    private List<Code> compareCodeList;

    /**
     * Group currently shown in the editor: the selected list row in UPDATE mode, or the object
     * built from the new-entry dialog in ENTRY mode. Its year and key fields override the keys of
     * every NCeskm sent on save.
     */
    private DncnCnkuResponse selectedDncnCnkuResponse;

    /**
     * Column operators that show the short names of the 学部 and 学科 codes in the list. They hold a
     * year, which executeFindCenNykeiListAction resets to the searched year before each result is
     * displayed.
     */
    private transient NyusiCodePropertyOperator<DncnCnkuResponse> nyugabNyusiCodeProperty;
    private transient NyusiCodePropertyOperator<DncnCnkuResponse> nyugakNyusiCodeProperty;

    /**
     * Lazily built by getRika1Set and kept for the life of the panel.
     */
    private Set<String> rika1Set;

    // ***************************************************
    // *****************コンストラクタ
    // ***************************************************

    /**
     * コンストラクタ
     */
    public DncnCnkuPanel() {
        // CPanel's constructor runs first, so the panel exists before initialize adds the split
        // pane.
        super();
        initialize();
    }

    /**
     * コンポーネント初期化
     */
    protected void initialize() {
        // Fixed pixel size. All child components below are placed with absolute coordinates inside
        // it.
        this.setSize(new Dimension(952, 573));

        // Building the split pane builds, through the lazy getters, every component of both tabs
        // and of the list.
        this.add(getMainSplitPane(), null);

        // 入試系のフレームは検索数制限チェック有
        findLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * メインスプリットパネル取得
     *
     * @return メインスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        // Each component getter creates its component on first call and returns the cached one
        // afterwards, so getters can be called freely from any handler.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the divider position of the basic layout. changeToBasicDisplayMode returns to
            // the last location, and changeListDisplayMode moves the divider to 1.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabled so the user cannot drag the divider; only the list toggle button moves it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSinnyListPanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("dncncnku.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("dncncnku.title.updatetab", getCenNyukamokPanel());

            // Start with only the search tab usable; the subject tab needs a loaded or new group
            // first.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getCenNyukamokPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索メインパネル初期化
     *
     * @return 検索メインパネル
     */
    protected CPanel getConditionPanel() {
        // Search tab: group conditions, the 新規 button, the clear button and the search button.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNykeiInfoBFindPanel(), null);
            conditionPanel.add(getCenNyukamokAddButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * センター入試科目パネル初期化
     *
     * @return センター入試科目パネル
     */
    protected CPanel getCenNyukamokPanel() {
        // Editor tab: group label, subject grid, detail panel, English conversion panel,
        // navigation, the update or entry button, and the position label.
        if (cenNyukamokPanel == null) {
            cenNyukamokPanel = new CPanel();
            cenNyukamokPanel.setBevelBorder(true);
            cenNyukamokPanel.add(getNykeiBaseInfoPanel(), null);
            cenNyukamokPanel.add(getCenterKamokPanel(), null);
            cenNyukamokPanel.add(getSyosaiInfoPanel(), null);
            cenNyukamokPanel.add(getKansanPanel(), null);
            cenNyukamokPanel.add(getPreButton(), null);
            cenNyukamokPanel.add(getNextButton(), null);
            cenNyukamokPanel.add(getUpdateButton(), null);
            cenNyukamokPanel.add(getEntryButton(), null);
            cenNyukamokPanel.add(getCountLabel(), null);
        }
        return cenNyukamokPanel;
    }

    /**
     * カウントラベル<br>
     * [インデックス] / [選択した入試番号のリスト件数]<br>
     *
     * @return カウントラベル
     */
    protected CLabel getCountLabel() {
        // Its text is written by changePreNextButtonDisplay as "position / row count", for example
        // "3 / 7". It is shown only in UPDATE mode.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(162, 357));
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 更新ボタン(修正用)
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // The update button sits at the same position as the entry button. changeOperationType
        // makes only one of the two visible at a time.
        if (updateButton == null) {
            updateButton = new CButton();
            // Same point as entryButton.
            updateButton.setLocation(new Point(783, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateCenNyukamAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタン(新規登録用)
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryNysedAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * センター入試科目パネル「更新」ボタン実行
     *
     */
    protected void updateCenNyukamAction() {
        // Input checks come first; when they fail, the error dialog lists the messages that verify
        // collected and nothing is saved.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Nothing is written unless the user answers YES.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("dncncnku.message.updatecheck"),
                MessageManager.getMessage("dncncnku.message.updateconfirm"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // An optimistic-lock failure from the service ends the action with the exclusive-error
        // dialog and leaves the selection where it was.
        try {
            createOrDeleteInsert();
        } catch (StaleObjectStateException e) {
            // Messages are cleared so that only the exclusive-error dialog is shown.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 更新後選択状態の再反映
        selectedChangeAction(getNykeiListTable().getSelectedRow());

        // 更新リスト件数分実行チェック
        int selectedRow = getNykeiListTable().getSelectedRow();
        // Row after the one just saved. On the last row the flow ends with the completion message
        // instead of offering the next row.
        int nextRow = selectedRow + 1;
        // For example, with 4 rows and row 3 saved, nextRow is 4, which is not less than 4, so the
        // completion message is shown.
        if (nextRow >= getNykeiListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("dncncnku.msg.updateresultD"),
                    MessageManager.getMessage("dncncnku.title.updateresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // showOptionDialog returns the index of the chosen button, so choosing option[1] ("next
        // update") returns 1, which equals JOptionPane.NO_OPTION.
        Object[] option = {
                MessageManager.getMessage("dncncnku.message.agree"),
                MessageManager.getMessage("dncncnku.message.nextupdate") };
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("dncncnku.message.updated"),
                MessageManager.getMessage("dncncnku.message.updateresult"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // The second button moves on to the next row. Closing the dialog or choosing the first
        // button only resets the change checkers.
        if (result == JOptionPane.NO_OPTION) {
            selectedChangeAction(nextRow);
        } else {
            // Leaves the reloaded row on screen but drops its change snapshot.
            clearChangeChecker();
        }
    }

    /**
     * 新規入試科目登録
     *
     */
    protected void entryNysedAction() {
        // Same verify step as the update flow, run before any confirmation.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 新規登録の確認
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("dncncnku.message.createcheck"),
                MessageManager.getMessage("dncncnku.message.createconfirm"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A new NCesst can also hit a unique-key violation. That is reported as an error naming
        // the group shown in nykeiLabel.
        try {
            createOrDeleteInsert();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // Messages are cleared before the unique-key error is added, so the dialog shows only
            // that message.
            getMessageViewer().clear();
            // メッセージ表示
            addErrorMessage(null,
                    MessageManager.getMessage("dncncnku.message.error.unique",
                            new Object[] { getNykeiLabel().getText() }), new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リストテーブルへ登録内容を追加
        getNykeiListTable().addData(selectedDncnCnkuResponse);
        // The new group was appended to the list with addData, so the header count is refreshed
        // from the list size.
        setCountLabel();

        // 登録リスト件数分実行チェック
        int selectedRow = getNykeiListTable().getSelectedRow();
        // The next row is computed from the list's current selection, which in ENTRY mode can
        // still be a row selected before the dialog was opened.
        int nextRow = selectedRow + 1;

        // When there is no further row, the flow stops after the completion message; the editor
        // tab stays open and clearChangeChecker is not reached.
        if (nextRow >= getNykeiListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("dncncnku.msg.updateresultD"),
                    MessageManager.getMessage("dncncnku.title.updateresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 「選択終了」と「次新規」ボタンのチェック
        Object[] option = {
                MessageManager.getMessage("dncncnku.message.agree"),
                MessageManager.getMessage("dncncnku.message.nextcreate") };
        // Same two-button scheme as the update flow. Index 1 ("next create") equals NO_OPTION.
        int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("dncncnku.message.create"),
                MessageManager.getMessage("dncncnku.message.createresult"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // Reopens the new-entry dialog in CONTINUE mode, so the screen is not cleared before the
        // next group is mapped.
        if (result1 == JOptionPane.NO_OPTION) {
            displayNewCenNyukamokDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // Finishing returns to the search tab with the editor disabled.
            getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Runs after either choice, so the entry just saved is not treated as unsaved edits.
        clearChangeChecker();
    }

    /**
     * 登録ボタンのアクション
     */
    public void createOrDeleteInsert() {
        // -------------センター入試詳細マッピング------------------
        SwingUtil.mappingComponentsToRequest(resultNCesst, getSyosaiInfoPanel().getComponents());
        // -------------英語換算マッピング-------------
        SwingUtil.mappingComponentsToRequest(resultNCesst, getKansanPanel().getComponents());

        // Only claimed grid rows become NCeskm requests; together with any fixed rows added below,
        // this list is sent as the group's complete set of subjects.
        List<NCeskm> cesListRequest = new ArrayList<NCeskm>();
        // Commits the grid's input components into their ExNCeskm beans first, so the loop sees
        // the latest checkbox, combo and spinner values.
        getCenterKamokTable().commit();
        List<ExNCeskm> dataList = getCenterKamokTable().getDataList();
        for (ExNCeskm exces : dataList) {
            // Rows whose 請求 box is off produce no NCeskm.
            if (exces.isExSeikyu()) {
                // -------------センター入試科目 (リクエスト) マッピング------------------
                NCeskm ceskm = new NCeskm();
                // The key is copied from the grid row first and then overwritten with the group's
                // year, 制度, 学部 and 学科 from selectedDncnCnkuResponse, so each request row belongs
                // to the group on screen even for a new entry whose grid rows have empty keys.
                NCeskmPK ceskmPK = new NCeskmPK();
                ceskm.setComp_id(ceskmPK);
                PropertyUtil.copyProperty(ceskmPK, exces.getComp_id());
                ceskmPK.setNyusinen(selectedDncnCnkuResponse.getNyusinen());
                ceskmPK.setNyusedcd(selectedDncnCnkuResponse.getNyusedcd());
                ceskmPK.setNyugabcd(selectedDncnCnkuResponse.getNyugabcd());
                ceskmPK.setNyugakcd(selectedDncnCnkuResponse.getNyugakcd());

                // The センター subject key is the grid row's subject kubun value, not a value from the
                // loaded key.
                ceskmPK.setCenkamkn(exces.getExKamokkn());
                ceskm.setNyukamcd(exces.getNyukamcd());
                ceskm.setKeisyaJ(exces.getKeisyaJ());
                ceskm.setKeisyaK(exces.getKeisyaK());

                // The claimed subject itself is added before any fixed rows derived from it.
                cesListRequest.add(ceskm);

                // データテーブルで請求フラグがONで、選択した科目が英語の場合、リスニングを追加
                if (KubunNyusi.DNCKAMOKU_EIGO.valueEquals(exces.getExKamokkn())) {
                    // A claimed English row always brings a listening row with the same entrance
                    // subject code.
                    setFixedKubun(cesListRequest, exces, ceskmPK,
                            KubunNyusi.DNCKAMOKU_LISTENING);
                }
                // データテーブルで請求フラグがONで、選択した科目が国語の場合、大問別の科目を追加
                if (KubunNyusi.DNCKAMOKU_KOKUGO.valueEquals(exces.getExKamokkn())) {
                    // A claimed 国語 row adds sub-question rows only when a 大問別 value is selected.
                    // Each case adds the 合計 row and then the parts that the selected value names.
                    if (StringUtil.notEmpty(resultNCesst.getCenkmhkn())) {
                        setFixedKubun(cesListRequest, exces, ceskmPK,
                                KubunNyusi.DNCKAMOKU_DAIMON_GOUKEI);

                        // For example, DAIMONBETU_KINDAI1_2 yields the 国語 row plus 合計, KINDAI1 and
                        // KINDAI2 rows: four NCeskm in all for one grid row.
                        if (KubunNyusi.DAIMONBETU_KINDAI1.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI1);
                        } else if (KubunNyusi.DAIMONBETU_KINDAI2.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI2);
                        } else if (KubunNyusi.DAIMONBETU_KINDAI1_2.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI1);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI2);
                        } else if (KubunNyusi.DAIMONBETU_KINDAIKOBUN.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI1);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI2);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KOBUN);
                        } else if (KubunNyusi.DAIMONBETU_KIDAIKANBUN.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI1);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KINDAI2);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KANBUN);
                        } else if (KubunNyusi.DAIMONBETU_KOBUN.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KOBUN);
                        } else if (KubunNyusi.DAIMONBETU_KANBUN.valueEquals(resultNCesst.getCenkmhkn())) {
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KANBUN);
                        } else {
                            // Any other non-empty 大問別 value falls through to adding the 古文 and 漢文
                            // rows.
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KOBUN);
                            setFixedKubun(cesListRequest, exces, ceskmPK,
                                    KubunNyusi.DNCKAMOKU_KANBUN);
                        }
                    }
                }
            }
        }

        // センター入試に対し、入試学系をマッピング
        NNykei nykei = new NNykei();
        // A fresh NNykei is attached to the NCesst, and its key is copied from the NCesst's own
        // key.
        NNykeiPK nykeiPK = new NNykeiPK();
        nykei.setComp_id(nykeiPK);
        resultNCesst.setNNykei(nykei);
        // The NCesst key was set from the selected or newly created group, so the attached group
        // key matches it.
        PropertyUtil.copyProperty(nykeiPK, resultNCesst.getComp_id());

        // One service call stores the header and the subject list for both entry and update. It
        // may throw StaleObjectStateException or ConstraintViolationException, which the two
        // button handlers catch.
        getService().updateDncnCnkuCesst(resultNCesst, cesListRequest);

    }

    /**
     * 指定したセンター入試科目区分の科目をリクエストに追加する
     *
     * @param entityRequest 追加先のリスト
     * @param exces 元の科目データ
     * @param ceskmPK 元の主キー
     * @param kubun センター入試科目区分
     */
    protected void setFixedKubun(List<NCeskm> entityRequest, ExNCeskm exces,
            NCeskmPK ceskmPK, KubunNyusi kubun) {
        // The fixed row starts from a new entity and a copy of the source key, so it shares the
        // group part of the key and differs only in cenkamkn.
        NCeskm ceskmEntity = new NCeskm();
        NCeskmPK ceskmPKEntity = new NCeskmPK();
        ceskmEntity.setComp_id(ceskmPKEntity);
        PropertyUtil.copyProperty(ceskmPKEntity, ceskmPK);
        ceskmPKEntity.setCenkamkn(kubun.getValue());
        // Only the entrance subject code is inherited from the source row; keisyaJ and keisyaK are
        // not set here.
        ceskmEntity.setNyukamcd(exces.getNyukamcd());
        // The row is appended right after the rows already added for the same source, so the order
        // in the list follows the order of the calls.
        entityRequest.add(ceskmEntity);
    }

    /**
     * 前へボタン
     *
     * @return 前へボタン
     */
    protected CButton getPreButton() {
        // Moves to the previous list row; changePreNextButtonDisplay disables it on the first row
        // and when nothing is selected.
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(145, 24));
            preButton.setMessage("dncncnku.msg.prev");
            // The icon path is itself read from the message resources and then loaded as a
            // classpath resource of this class.
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("dncncnku.img.prev"))));
            preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unsaved edits trigger a confirmation; declining restores the old selection
                    // and leaves the editor unchanged.
                    if (canMoveNextNykei()) {
                        // 行選択の取得
                        int selectedRow = getNykeiListTable().getSelectedRow();
                        // selectedChangeAction reloads everything for that row, including a new
                        // change snapshot.
                        int preRow = selectedRow - 1;
                        assert preRow < getNykeiListTable().getRowCount();
                        // 選択反映
                        selectedChangeAction(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へボタン
     *
     * @return 次へボタン
     */
    protected CButton getNextButton() {
        // Moves to the next list row; disabled on the last row by changePreNextButtonDisplay.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(228, 357));
            nextButton.setSize(new Dimension(145, 24));
            nextButton.setMessage("dncncnku.msg.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("dncncnku.img.next"))));
            // Text is placed before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same guard as the previous button before reloading a different row.
                    if (canMoveNextNykei()) {
                        // 行選択の取得
                        int selectedRow = getNykeiListTable().getSelectedRow();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getNykeiListTable().getRowCount();
                        // 選択反映
                        selectedChangeAction(nextRow);
                    }
                }
            });
        }

        return nextButton;
    }

    /**
     * 「センター入試科目」のパネルから他の入試学系へ移動できるか確認します。
     * 変更がある場合は確認ダイアログを表示します。
     *
     * @return 移動できれば<code>TRUE</code><br/>
     *         できなければ<code>FALSE</code>
     */
    protected boolean canMoveNextNykei() {
        // isChanged returns true when nothing was edited, so the confirmation appears only when
        // the grid or side panels differ from the snapshot.
        if (!isChanged()) {
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("dncncnku.msg.move"),
                    MessageManager.getMessage("dncncnku.title.move"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // 選択Index反映
                getNykeiListTable().setCListRowSelectionInterval(getSelectedIndex());
                return false;
            }
        }
        return true;
    }

    /**
     * データが更新されたかどうか確認します。
     *
     * @return 「センター入試科目」のパネルのデータに変更がなければ<code>TRUE</code><br/>
     *         変更があれば<code>FALSE</code>
     */
    public boolean isChanged() {
        // true means "unchanged". Without a snapshot, for example before any row was loaded, the
        // panel counts as unchanged.
        boolean result = true;
        if (beanChecker == null || beanListChecker == null) {
            return result;
        }

        // Builds a fresh NCesst from the detail and conversion panels in the same way as the
        // snapshot in selectedChangeAction, so the two beans are comparable field by field.
        NCesst initBean = new NCesst();
        SwingUtil.mappingComponentsToRequest(initBean, getSyosaiInfoPanel().getComponents());
        SwingUtil.mappingComponentsToRequest(initBean, getKansanPanel().getComponents());
        // Edits still inside a grid editor are committed first; otherwise the list comparison
        // would miss them.
        getCenterKamokTable().commit();
        // Both comparisons must report no change for the result to stay true.
        result &= !beanChecker.isChanged(initBean);
        result &= !beanListChecker.isChanged(getCenterKamokTable().getDataList());
        return result;
    }

    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // Resets the whole screen back to search mode.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The snapshot is dropped first, so later navigation does not prompt about
                    // edits on the cleared screen.
                    clearChangeChecker();
                    clear();
                    getMessageViewer().clear();
                    setCountLabel();
                    // Recomputes prev/next enabling and the position label for whatever row the
                    // list still reports as selected, including -1.
                    changePreNextButtonDisplay(getNykeiListTable().getSelectedRow());
                    getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
                    // The editor tab is disabled until the next selection or new entry.
                    getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // The search button drops any change snapshot before searching, so running a new search
        // never asks about unsaved edits.
        findButton = new CButton();
        findButton.setLocation(new Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The snapshot of the current row is discarded before the list is replaced.
                clearChangeChecker();
                executeFindCenNykeiListAction();
            }
        });
        return findButton;
    }

    /**
     * 入試学系一覧検索処理
     *
     */
    protected void executeFindCenNykeiListAction() {
        // メッセージ表示部をクリア
        getMessageViewer().clear();
        // 入力チェック 実行
        if (!getNykeiInfoFindPanel().verify(getMessageViewer())) {
            // Search conditions are checked by the find panel itself; failures stop the search.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The find panel copies its conditions into the request, and the same request object is
        // handed to the result limiter before the service call.
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        findLimitter.setCount(mappingToRequest(request));
        List<DncnCnkuResponse> resultList = getService().findDncnCnkuList(request);
        // When the limiter reports false, a warning naming its maximum count is added and the
        // adjusted list is still shown.
        if (!findLimitter.adjust(resultList)) {
            addWarnMessage(null,
                    "excess.error.message",
                    new Object[] { findLimitter.getFindMaxCount() });
        }

        // 一覧のコード名称表示用の年度を設定
        getNyugabNyusiCodeProperty().setNyusinen(getNykeiInfoFindPanel().getNendo());
        getNyugakNyusiCodeProperty().setNyusinen(getNykeiInfoFindPanel().getNendo());
        // 学系一覧 マッピング
        getNykeiListTable().setDataList(resultList);
        // The list/basic toggle is usable only when the search returned rows.
        if (resultList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // センター入試件数
        setCesstCountText(resultList.size());

        // Zero rows also reach the else branch below, which disables the editor tab.
        if (resultList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened in the editor at once, which also switches to the editor tab.
        if (resultList.size() == 1) {
            selectedChangeAction(0);
        } else {
            // センター入試科目タブを無効化
            getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
        }
    }

    /**
     * 入試学系ラベルテキスト設定
     * 
     * @param count 検索結果件数
     */
    protected void setCesstCountText(int count) {
        // Header text "found N" from a message pattern with one parameter.
        getNykeiListHeaderCountLabel()
                .setMessageWithParams("dncncnku.label.findresult", new Object[] { count });
    }

    /**
     * 入試学系一覧<br>
     * レイアウト：BorderLayout<br>
     *
     * @return 入試学系一覧パネル
     */
    protected CPanel getSinnyListPanel() {
        // Header strip on top and the scrollable list filling the rest of the lower pane.
        if (nykeiListPanel == null) {
            nykeiListPanel = new CPanel();
            nykeiListPanel.setLayout(new BorderLayout());
            nykeiListPanel.add(getNykeiListHeaderPanel(), BorderLayout.NORTH);
            nykeiListPanel.add(getNykeiListScrollPane(), BorderLayout.CENTER);
        }
        return nykeiListPanel;
    }

    /**
     * 入試学系一覧ヘッダパネル
     *
     * @return 入試学系一覧ヘッダパネル
     */
    protected CPanel getNykeiListHeaderPanel() {
        if (nykeiListHeaderPanel == null) {
            nykeiListHeaderPanel = new CPanel();
            // Only the height of 25 matters; BorderLayout.NORTH stretches the width.
            nykeiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            nykeiListHeaderPanel.add(getNykeiListHeaderCountLabel(), null);
            nykeiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return nykeiListHeaderPanel;
    }

    /**
     * 入試学系件数
     *
     * @return 入試学系件数ラベル
     */
    protected CLabel getNykeiListHeaderCountLabel() {
        if (nykeiListHeaderCountLabel == null) {
            nykeiListHeaderCountLabel = new CLabel();
            nykeiListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
            // Starts at 0 until the first search.
            nykeiListHeaderCountLabel.setMessageWithParams("dncncnku.label.findresult",
                    new Object[] { Integer.valueOf(0) });
        }
        return nykeiListHeaderCountLabel;
    }

    /**
     * 基本画面とリスト画面の切替ボタン
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        // Toggles between the basic layout and a list-only layout, where the divider is moved to
        // the top.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("dncncnku.img.listup"))));
            // Enabled by executeFindCenNykeiListAction when results exist.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The toggle decides the current mode from the divider position and switches
                    // the icon with it.
                    if (isBasicDisplayMode()) {
                        changeListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本画面へ切替
     *
     */
    protected void changeToBasicDisplayMode() {
        // Returns the divider to where it was before changeListDisplayMode moved it, as tracked by
        // JSplitPane.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("dncncnku.img.listup"))));
    }

    /**
     * リスト画面へ切替
     *
     */
    protected void changeListDisplayMode() {
        // Position 1 is also the marker that isBasicDisplayMode tests.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("dncncnku.img.selectdown"))));
    }

    /**
     * 基本画面であるの要否
     *
     * @return 基本画面であれば<code>TRUE</code><br/>
     *         ではない<code>FALSE</code>
     */
    protected boolean isBasicDisplayMode() {
        // Any divider position other than exactly 1 counts as the basic layout.
        return getMainSplitPane().getDividerLocation() != 1;
    }

    /**
     * 学系一覧スクロールパネル
     *
     * @return 学系一覧スクロールパネル
     */
    protected CTableScrollPane getNykeiListScrollPane() {
        // The border is removed so the table fills the lower pane edge to edge.
        if (nykeiListScrollPane == null) {
            nykeiListScrollPane = new CTableScrollPane();
            nykeiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            nykeiListScrollPane.setViewportView(getNykeiListTable());
        }
        return nykeiListScrollPane;
    }

    /**
     * 学系一覧
     *
     * @return 学系一覧
     */
    @SuppressWarnings("unchecked")
    protected CListTable<DncnCnkuResponse> getNykeiListTable() {
        // Single-row selection, because every handler works with one selected group at a time.
        if (nykeiListTable == null) {
            nykeiListTable = new CListTable<DncnCnkuResponse>();
            nykeiListTable.setSize(new Dimension(668, 90));
            nykeiListTable.setEnabled(true);
            nykeiListTable.setRequestFocusEnabled(true);
            nykeiListTable.setOpaque(true);
            nykeiListTable.setColumnSelectionAllowed(false);
            nykeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nykeiListTable.setShowGrid(true);
            nykeiListTable.setShowHorizontalLines(true);
            nykeiListTable.setShowVerticalLines(true);
            nykeiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nykeiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nykeiListTable.setMinimumSize(new Dimension(668, 90));

            // 項目追加
            nykeiListTable.addItem("dncncnku.ilabel.nyusinen", "nyusinen");
            nykeiListTable.addItem("dncncnku.ilabel.nyusedcd", "sednamR");
            nykeiListTable.addItem("dncncnku.ilabel.nyugabcd", getNyugabNyusiCodeProperty());
            nykeiListTable.addItem("dncncnku.ilabel.nyugakcd", getNyugakNyusiCodeProperty());

            // イベントリスナーを登録
            nykeiListTable.addListSelectedChangeListener(this);
            nykeiListTable.addListTableHeaderClickListener(this);
        }
        return nykeiListTable;
    }

    /**
     * 入試学部
     *
     * @return NyusiCodePropertyOperator<DncnCnkuResponse>
     */
    protected NyusiCodePropertyOperator<DncnCnkuResponse> getNyugabNyusiCodeProperty() {
        // The operator is created with the find panel's year at that moment; later searches update
        // the year through setNyusinen.
        if (nyugabNyusiCodeProperty == null) {
            nyugabNyusiCodeProperty = new NyusiCodePropertyOperator<DncnCnkuResponse>(getNykeiInfoFindPanel().getNendo(),
                    "nyugabcd",
                    KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R);
        }
        return nyugabNyusiCodeProperty;
    }

    /**
     * 入試学科
     *
     * @return NyusiCodePropertyOperator<DncnCnkuResponse>
     */
    protected NyusiCodePropertyOperator<DncnCnkuResponse> getNyugakNyusiCodeProperty() {
        if (nyugakNyusiCodeProperty == null) {
            // Same as the 学部 operator, but for the 学科 code category.
            nyugakNyusiCodeProperty = new NyusiCodePropertyOperator<DncnCnkuResponse>(getNykeiInfoFindPanel().getNendo(),
                    "nyugakcd",
                    KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R);
        }
        return nyugakNyusiCodeProperty;
    }

    /**
     * 検索入試学系情報パネル<br>
     *
     * @return 検索入試学系情報パネル
     */
    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoBFindPanel == null) {
            nykeiInfoBFindPanel = new CPanel();
            // Titled frame around the search condition panel.
            nykeiInfoBFindPanel.setBounds(new Rectangle(9, 9, 304, 177));
            nykeiInfoBFindPanel.setTitleLetterMessage("dncncnku.title.nykeiinfo");
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel(), null);
        }
        return nykeiInfoBFindPanel;
    }

    /**
     * 検索入試学系情報パネル<br>
     *
     * @return 検索入試学系情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (nykeiInfoFindPanel == null) {
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new Point(6, 15));
            nykeiInfoFindPanel.setSize(new Dimension(288, 141));
            // The condition panel's change button is shown on this screen.
            nykeiInfoFindPanel.getChangeButton().setVisible(true);
            // The flag is set before initNykeiInfoPanel, so the panel is initialised with it.
            nykeiInfoFindPanel.setDncryflg(KubunCommon.TAISYOU_YES.getValue());

            // Must run after the settings above.
            nykeiInfoFindPanel.initNykeiInfoPanel();
        }
        return nykeiInfoFindPanel;
    }

    /*******************************************************************************************************************
     ******************************************* センター入試科目 *************************************************************
     ******************************************************************************************************************/

    /**
     * 入試学系基本情報パネル<br>
     *
     * @return 入試学系基本情報パネル
     */
    protected CPanel getNykeiBaseInfoPanel() {
        if (nykeiBaseInfoPanel == null) {
            nykeiBaseInfoPanel = new CPanel();
            // Strip above the grid that names the group being edited.
            nykeiBaseInfoPanel.setBounds(new Rectangle(9, 9, 924, 44));
            nykeiBaseInfoPanel.setTitleLetterMessage("dncncnku.baseinfo.title");
            nykeiBaseInfoPanel.add(getNykeiItemLabel(), null);
            nykeiBaseInfoPanel.add(getNykeiLabel(), null);
        }
        return nykeiBaseInfoPanel;
    }

    /**
     * 入試学系項目ラベル<br>
     *
     * @return 入試学系項目ラベル
     */
    protected CItemLabel getNykeiItemLabel() {
        if (nykeiItemLabel == null) {
            nykeiItemLabel = new CItemLabel();
            nykeiItemLabel.setLocation(new Point(6, 15));
            nykeiItemLabel.setMessage("dncncnku.title.nykeiinfo");
        }
        return nykeiItemLabel;
    }

    /**
     * 入試学系表示ラベル<br>
     *
     * @return 入試学系表示ラベル
     */
    protected CLabel getNykeiLabel() {
        if (nykeiLabel == null) {
            nykeiLabel = new CLabel();
            // Wide label filled by mappingTonykeiBaseInfoPanel with year, 制度, 学部 and 学科.
            nykeiLabel.setBounds(new Rectangle(93, 15, 800, 21));
        }
        return nykeiLabel;
    }

    /**
     * センター入試科目パネル<br>
     *
     * @return センター入試科目パネル
     */
    protected CPanel getCenterKamokPanel() {
        if (centerKamokPanel == null) {
            centerKamokPanel = new CPanel();
            // Left column of the editor tab, holding only the grid's scroll pane.
            centerKamokPanel.setBounds(new Rectangle(9, 55, 459, 294));
            centerKamokPanel.setTitleLetterMessage("dncncnku.title.dnc");
            centerKamokPanel.add(getCenterkamokScrollPane(), null);

        }
        return centerKamokPanel;
    }

    /**
     * 新規追加ボタン
     *
     * @return 新規追加ボタン
     */
    protected CButton getCenNyukamokAddButton() {
        // 新規: starts creating the センター settings for a group chosen in a dialog.
        if (cenNyukamokAddButton == null) {
            cenNyukamokAddButton = new CButton();
            cenNyukamokAddButton.setLocation(new Point(781, 9));
            cenNyukamokAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            cenNyukamokAddButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the dialog opens.
                    getMessageViewer().clear();
                    displayNewCenNyukamokDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return cenNyukamokAddButton;
    }

    /**
     * 新規センター入試科目ダイアログの表示
     *
     */
    protected void displayNewCenNyukamokDialog(Enum<DIALOG_TYPE> dialogType) {
        // Creates a fresh dialog on every call, so no state carries over from earlier entries.
        DncnCnkuNewCnkuDialog dialog = null;
        dialog = new DncnCnkuNewCnkuDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is made modal before it is shown, so setVisible blocks until it closes and
        // the mapping below reads its final state.
        dialog.setModal(true);
        dialog.setVisible(true);
        // Runs only after the dialog is closed, whether by OK or cancel.
        mappingToCenNyuFromNewDialog(dialogType, dialog);
    }

    /**
     * 新入試学系情報パネルを「センター入試科目」パネルにマッピング
     * 
     * @param dialogType ダイアログタイプ
     * @param dialog センター入試科目の新規Dialog
     */
    protected void mappingToCenNyuFromNewDialog(Enum<DIALOG_TYPE> dialogType,
            DncnCnkuNewCnkuDialog dialog) {
        // A cancelled dialog returns to the search tab and disables the editor.
        if (!dialog.isCancelFlg()) {
            // The dialog's group panel supplies the year, 制度, 学部 and 学科 of the new entry.
            NykeiInfoPanel nykeiPanel = dialog.getNykeiInfoPanel();
            // 新規追加の場合は画面クリア初期化、継続の場合画面クリアない
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // 新規の場合クリア処理
                clear();
            }
            // Switches to the editor first, so menuItemChangeaction inside changeOperationType
            // sees the editor tab; in ENTRY mode the delete item is disabled anyway.
            getBodyTabbedPane().setSelectedComponent(getCenNyukamokPanel());
            // 操作種別：登録
            changeOperationType(OPERATION_TYPE.ENTRY);
            // The new group becomes the shared selection used by createCompare, the combo boxes
            // and createOrDeleteInsert.
            this.selectedDncnCnkuResponse = createNewCens(nykeiPanel);
            // The group key is copied field by field from the response bean by matching property
            // names.
            NNykeiPK newPk = new NNykeiPK();
            PropertyUtil.copyProperty(newPk, this.selectedDncnCnkuResponse);

            // センター入試 マッピング
            this.resultNCesst = new NCesst();
            // The new NCesst has only a key and an empty subject set, so
            // mappingToDncKamokInfoPanel builds a grid with every row unclaimed.
            resultNCesst.setComp_id(newPk);
            // Steps that follow must keep this order: initDncInfo fills defaults, createCompare
            // sets compareCodeList, and then the grid and panels are rebuilt from resultNCesst.
            resultNCesst.setNCeskms(new HashSet<NCeskm>());

            // センター入試詳細画面マッピング
            initDncInfo(newPk);
            // 分析コードList プロパティ生成
            this.createCompare(selectedDncnCnkuResponse);
            // センター入試科目マッピング
            initCenterKamokTable();
            // 入試学系基本情報 マッピング
            mappingTonykeiBaseInfoPanel(selectedDncnCnkuResponse);
            // センター入試科目TABLE マッピング
            mappingToDncKamokInfoPanel();
            // 大問別 理科 プロパティ ロード
            mappingToDncInfoPanel();
            // English プロパティ ロード
            mappingToDncEigoInfoPanel();
            // センター入試科目 TAB へ 遷移
            getBodyTabbedPane().setSelectedComponent(getCenNyukamokPanel());
            // センター入試科目パネルを表示
            getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), true);

        } else {
            // Cancelled: only the search tab stays usable.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
            getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        }

    }

    /**
     * センター入試内容取得
     * 
     * @param nykeiPK 入試学系の主キー
     */
    protected void initDncInfo(NNykeiPK nykeiPK) {
        // センター業務：入試学部 名称取得
        NNycodPK nycodPK = new NNycodPK();
        // Looks up the 学部 code entry for the group's year; its cdkan01 value becomes the default
        // センター学部 code.
        nycodPK.setNyusinen(nykeiPK.getNyusinen());
        nycodPK.setCodeKn(KubunNyusi.CODE_NYUSIGAKUBU.getValue());
        nycodPK.setCodeNo(nykeiPK.getNyugabcd());
        // No entry found leaves cengabcd unset.
        NNycod nycod = getNycodService().findUniqueCodeByPrimaryKey(nycodPK);
        if (null != nycod) {
            this.resultNCesst.setCengabcd(nycod.getCdkan01());
        }

        // センター業務：入試学系 名称取得
        NNykei nykei = getNykeiAppService()
                .findUniqueNykeiKmgrpNykamInfoByPrimaryKey(nykeiPK);
        // The group's 制度 supplies the default センター試験区分 and 請求区分; both are skipped when the group
        // is not found.
        if (null != nykei) {
            this.resultNCesst.setCensknkn(nykei.getNNysed().getCensknkn());
            this.resultNCesst.setCensskkn(nykei.getNNysed().getCensskkn());
            // The 設置 record of the group's organisation supplies the default センター大学 code.
            Setti setti = getSettiAppService().findUniqueSettiByPrimaryKey(
                    nykei.getSyozk().getComp_id().getSettiCd());
            if (null != setti) {
                this.resultNCesst.setCendaicd(setti.getCendaicd());
            }
        }
    }

    /**
     * 新入試学系情報パネルを「センター入試科目」へマッピング
     *
     * @return マッピング後の入試科目DTO
     * @param nykeiPanel 入試学系情報パネル
     */
    protected DncnCnkuResponse createNewCens(NykeiInfoPanel nykeiPanel) {
        // Builds a response like a list row so the rest of the screen can treat a new entry and a
        // loaded row alike.
        DncnCnkuResponse res = new DncnCnkuResponse();
        // 入試教科コード
        String nyusedcd = ((NNysed) nykeiPanel.getNysedBeanListComboBox().getSelectedBean())
                .getComp_id().getNyusedcd();
        // 入試教科名
        String sednamR = ((NNysed) nykeiPanel.getNysedBeanListComboBox().getSelectedBean())
                .getSednamR();

        // The 学部 and 学科 combos are mapped into the response by their mapping property names.
        SwingUtil.mappingComponentsToRequest(res, new Component[] {
                nykeiPanel.getNygabComboBox(),
                nykeiPanel.getNygakComboBox() });
        // Year comes from the dialog's year spinner.
        res.setNyusinen(nykeiPanel.getNendoYearSpinner().getYear());
        res.setNyusedcd(nyusedcd);
        res.setSednamR(sednamR);

        return res;
    }

    /**
     * 操作種別により処理を分け
     *
     * @param state 処理ステータス
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // The mode is stored first, because menuItemChangeaction at the end reads it.
        setOpeType(state);
        if (state == OPERATION_TYPE.ENTRY) {
            // ENTRY shows the 登録 button only; navigation and the position label are hidden because
            // a new entry is not a list row.
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            // UPDATE shows 更新 and the navigation controls.
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
        // Enables the delete item only when the editor tab is shown in UPDATE mode.
        menuItemChangeaction();
    }

    /**
     * 操作種別取得
     *
     * @return 操作種別
     */
    public OPERATION_TYPE getOpeType() {
        return opeType;
    }

    /**
     * 操作種別設定
     *
     * @param opeType 操作種別 ENTRY：登録 UPDATE：更新
     */
    public void setOpeType(OPERATION_TYPE opeType) {
        // Plain setter; changeOperationType also adjusts the buttons, so callers that only set
        // this field leave the button visibility as it was.
        this.opeType = opeType;
    }

    /**
     * センター入試科目テーブルスクロールペイン
     *
     * @return CScrollPane
     */
    protected CScrollPane getCenterkamokScrollPane() {
        if (centerKamokScrollPane == null) {
            centerKamokScrollPane = new CScrollPane();
            // Fills the grid frame apart from its title margin.
            centerKamokScrollPane.setBounds(new Rectangle(6, 15, 447, 273));
            centerKamokScrollPane.setViewportView(getCenterKamokTable());
        }
        return centerKamokScrollPane;
    }

    /**
     * センター入試科目テーブル
     *
     * @return CListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<ExNCeskm> getCenterKamokTable() {
        if (centerKamokTable == null) {
            // Created empty; columns and settings are applied by initCenterKamokTable, which runs
            // before each load.
            centerKamokTable = new CListTable();
        }
        return centerKamokTable;
    }

    /**
     * センター入試科目テーブル初期化
     */
    protected void initCenterKamokTable() {

        // initCenterKamokTable adds all six columns again on every call, so the table is first
        // reset with clearAll.
        getCenterKamokTable().clearAll();
        getCenterKamokTable().getTableHeader().setReorderingAllowed(false);
        // Sorting and column moves are turned off, so the DNCTABLE_INDEX_* column numbers used by
        // verify and checkedSeikyuAction stay valid.
        getCenterKamokTable().setSortable(false);
        getCenterKamokTable().setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        // Row height 28 matches the 28-pixel checkbox and leaves room for the combo and spinners.
        getCenterKamokTable().setRowHeight(28);

        // Columns 0 and 1 show the subject group and the subject name from their kubun values; the
        // input columns follow as 2 to 5, matching the DNCTABLE_INDEX_* constants.
        getCenterKamokTable().addKubunItem("dncncnku.header.kyouka", "exKyokakn",
                KubunNyusiCategory.DNCKYOUKA,
                KubunDisplayType.NAME);
        getCenterKamokTable().addKubunItem("dncncnku.header.cenkamoku",
                "exKamokkn",
                KubunNyusiCategory.DNCKAMOKU,
                KubunDisplayType.NAME);
        // 請求
        getCenterKamokTable().addInputItem("dncncnku.header.seikyu", "exSeikyu",
                new InputComponentCreator<ExNCeskm>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<ExNCeskm> operator, ExNCeskm data) {
                        // Each row gets its own input component, built from that row's bean.
                        return getSeikyuCheckBox(data);
                    }
                });
        // 科目
        getCenterKamokTable().addInputItem("dncncnku.header.kamoku", "nyukamcd",
                new InputComponentCreator<ExNCeskm>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<ExNCeskm> operator, ExNCeskm data) {
                        return getKamokComboBox(data);
                    }
                });
        // 上乗せ
        getCenterKamokTable().addInputItem("dncncnku.header.jousan", "keisyaJ",
                new InputComponentCreator<ExNCeskm>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<ExNCeskm> operator, ExNCeskm data) {
                        return getKeisyaJSpiner(data);
                    }
                });
        // マイナス
        getCenterKamokTable().addInputItem("dncncnku.header.kagen", "keisyaK",
                new InputComponentCreator<ExNCeskm>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<ExNCeskm> operator, ExNCeskm data) {
                        return getKeisyaKSpiner(data);
                    }
                });

    }

    /**
     * データテーブル内のマイナス用スピナを生成
     *
     * @param data センター入試科目データ
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getKeisyaKSpiner(ExNCeskm data) {
        // マイナス spinner: -99.99 to 99.99 in steps of 1 with 2 decimals. The initial 0 is replaced
        // at once by the row's value.
        keisyaKSpiner = new NumberDoubleSpinner(
                Double.valueOf(0d),
                Double.valueOf(-99.99d),
                Double.valueOf(99.99d),
                Double.valueOf(1), 2);
        keisyaKSpiner.setName(MessageManager.getMessage("dncncnku.header.kagen"));
        keisyaKSpiner.setValue(data.getKeisyaK());
        // Enabled and required only on claimed rows; checkedSeikyuAction toggles both when the
        // checkbox changes.
        keisyaKSpiner.setEnabled(data.isExSeikyu());
        keisyaKSpiner.setMappingPropertyName("keisyaK");
        keisyaKSpiner.setInputRequired(data.isExSeikyu());
        return keisyaKSpiner;
    }

    /**
     * データテーブル内の上乗せ用スピナを生成
     *
     * @param data センター入試科目データ
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getKeisyaJSpiner(ExNCeskm data) {
        // 上乗せ spinner: 0 to 99.99 in steps of 0.1 with 2 decimals, starting at 1 before the row's
        // value is applied.
        keisyaJSpiner = new NumberDoubleSpinner(
                Double.valueOf(1), Double.valueOf(0),
                Double.valueOf(99.99), Double.valueOf(0.1), 2);
        keisyaJSpiner.setName(MessageManager.getMessage("dncncnku.header.jousan"));
        keisyaJSpiner.setValue(data.getKeisyaJ());
        keisyaJSpiner.setEnabled(data.isExSeikyu());
        keisyaJSpiner.setMappingPropertyName("keisyaJ");
        keisyaJSpiner.setInputRequired(data.isExSeikyu());
        return keisyaJSpiner;
    }

    /**
     * データテーブル内の科目コンボボックスを生成
     *
     * @param data センター入試科目データ
     * @return NyusiCodeComboBox
     */
    protected NyusiCodeComboBox getKamokComboBox(ExNCeskm data) {
        // A new combo per row. The field keeps only the most recently created one; the grid reads
        // each row's own combo.
        kamokComboBox = new NyusiCodeComboBox();
        kamokComboBox.setSize(new Dimension(29, 21));
        kamokComboBox.setMappingPropertyName("nyukamcd");
        kamokComboBox.setName(MessageManager.getMessage("dncncnku.header.kamoku"));
        // The leading empty item lets an unclaimed row show no subject.
        kamokComboBox.setDisplayFirstEmptyItem(true);
        kamokComboBox.setEnabled(data.isExSeikyu());
        kamokComboBox.setMappingPropertyName("nyukamcd");
        kamokComboBox.setInputRequired(data.isExSeikyu());
        // 理科一以外は学系の科目コード一覧を設定する
        if (!getRika1Set().contains(data.getExKamokkn())) {
            kamokComboBox.setCodeList(compareCodeList);
        } else {
            // 理科一の場合は入試科目の全コードを設定する
            kamokComboBox.setCodeCategory(selectedDncnCnkuResponse.getNyusinen(),
                    KubunNyusi.CODE_NYUSIKAMOKU);
        }
        // 「科目コード」を設定する
        kamokComboBox.setSelectedCode(data.getNyukamcd());

        return kamokComboBox;
    }

    /**
     * データテーブル内の請求チェックボックスを生成
     *
     * @param data センター入試科目データ
     * @return CCheckBox
     */
    protected CCheckBox getSeikyuCheckBox(ExNCeskm data) {
        // Checkbox bound to exSeikyu. It is the only control that switches a row between claimed
        // and unclaimed.
        seikyuCheckBox = new CCheckBox();
        seikyuCheckBox.setSize(new Dimension(28, 28));
        seikyuCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        // Checked and unchecked values are Boolean true and false, matching the boolean exSeikyu
        // property.
        seikyuCheckBox.setCheckedValue(true);
        seikyuCheckBox.setUncheckedValue(false);
        seikyuCheckBox.setMappingPropertyName("exSeikyu");
        seikyuCheckBox.setSelected(data.isExSeikyu());
        seikyuCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A click with no selected grid row does nothing, because checkedSeikyuAction
                // works on the selected row.
                if (getCenterKamokTable().getSelectedModelRow() != -1) {
                    // チェックボックス⇔テーブルの値の同期
                    getCenterKamokTable().commit();
                    // 科目コード有効・無効とする
                    checkedSeikyuAction();
                    // After the row update, the side panels that depend on a claimed English, 国語
                    // or 理科一 row are recomputed.
                    ExNCeskm exCeskm = getCenterKamokTable().getData(
                            getCenterKamokTable().getSelectedRow());
                    // Toggling English resets the whole conversion panel, including the 判定 combo.
                    if (KubunNyusi.DNCKAMOKU_EIGO.valueEquals(exCeskm.getExKamokkn())) {
                        changeDisplayDncEigo();
                    }
                    // Unclaiming 国語 clears the 大問別 selection.
                    if (KubunNyusi.DNCKAMOKU_KOKUGO.valueEquals(exCeskm.getExKamokkn())) {
                        changeDisplayDaimon();
                    }
                    // Any 理科一 row re-evaluates whether rk1kmkcd is enabled and required.
                    if (getRika1Set().contains(exCeskm.getExKamokkn())) {
                        changeDisplayRika();
                    }
                }
            }
        });
        return seikyuCheckBox;
    }

    /**
     * 請求フラグチェック操作ハンドリング
     *
     */
    protected void checkedSeikyuAction() {
        // The model row is used because the cell components are read from the table model by row
        // and column.
        int index = getCenterKamokTable().getSelectedModelRow();
        ExNCeskm selectedData = getCenterKamokTable().getData(index);
        // getValueAt returns the cell's input component, so the casts follow the column layout
        // from initCenterKamokTable.
        NyusiCodeComboBox kamoku = (NyusiCodeComboBox) getCenterKamokTable()
                .getValueAt(index, DNCTABLE_INDEX_KAMOK);
        NumberDoubleSpinner jozan = (NumberDoubleSpinner) getCenterKamokTable()
                .getValueAt(index, DNCTABLE_INDEX_JYOSAN);
        NumberDoubleSpinner kazan = (NumberDoubleSpinner) getCenterKamokTable()
                .getValueAt(index, DNCTABLE_INDEX_KAGEN);

        // Subject, 上乗せ and マイナス follow the checkbox: enabled and required only when claimed.
        kamoku.setEnabled(selectedData.isExSeikyu());
        kamoku.setInputRequired(selectedData.isExSeikyu());

        jozan.setEnabled(selectedData.isExSeikyu());
        jozan.setInputRequired(selectedData.isExSeikyu());

        kazan.setEnabled(selectedData.isExSeikyu());
        kazan.setInputRequired(selectedData.isExSeikyu());

        // A newly claimed row without a subject has its weights reset with clear(). Unclaiming
        // empties the subject and sets both weights to null in the components and in the bean, so
        // an unclaimed row carries no weights.
        if (selectedData.isExSeikyu()) {
            if (StringUtil.isEmpty(selectedData.getNyukamcd())) {
                // 科目未選択の場合は上乗せ・マイナスを初期化
                jozan.clear();
                kazan.clear();
            }
        } else {
            // 科目については、なし
            kamoku.clear();
            // 上乗せ・マイナスは空にする
            jozan.setValue(null);
            kazan.setValue(null);

            selectedData.setKeisyaJ(null);
            selectedData.setKeisyaK(null);
        }
        // Repaints so the changed enabled states and values show at once.
        getCenterKamokTable().repaint();
    }

    /**
     * センター入試詳細情報
     *
     * @return CPanel
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            // Right column, upper part. Each input here has a mapping property name of NCesst, so
            // the whole panel is mapped with one call in each direction.
            syosaiInfoPanel.setBounds(new Rectangle(474, 55, 459, 152));
            syosaiInfoPanel.setTitleLetterMessage("dncncnku.title.dncsyosai");
            syosaiInfoPanel.add(getCenDaigkcdItemLabel(), null);
            syosaiInfoPanel.add(getCenDaigkcdTextField(), null);
            syosaiInfoPanel.add(getCenGakubcdItemLabel(), null);
            syosaiInfoPanel.add(getCenGakubcdTextField(), null);

            syosaiInfoPanel.add(getCenSikenknLabel(), null);
            syosaiInfoPanel.add(getSikenKubunComboBox(), null);

            syosaiInfoPanel.add(getCenSeikyuknItemLabel(), null);
            syosaiInfoPanel.add(getCenSeikyuknComboBox(), null);

            syosaiInfoPanel.add(getDaimonItemLabel(), null);
            syosaiInfoPanel.add(getDaimonComboBox(), null);

            syosaiInfoPanel.add(getRk1kmkcdItemLabel(), null);
            syosaiInfoPanel.add(getRk1kmkcdComboBox(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 大学コード ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getCenDaigkcdItemLabel() {
        if (cenDaigkcdItemLabel == null) {
            cenDaigkcdItemLabel = new CItemLabel();
            cenDaigkcdItemLabel.setLocation(new Point(6, 15));
            cenDaigkcdItemLabel.setMessage("dncncnku.ilabel.daigk");
        }
        return cenDaigkcdItemLabel;
    }

    /**
     * センター大学コード
     *
     * @return CTextField
     */
    protected CTextField getCenDaigkcdTextField() {
        if (cenDaigkcdTextField == null) {
            cenDaigkcdTextField = new CTextField();
            cenDaigkcdTextField.setBounds(new Rectangle(93, 15, 51, 21));
            // The label text doubles as the field name used in validation messages.
            cenDaigkcdTextField.setName(getCenDaigkcdItemLabel().getText());
            cenDaigkcdTextField.setAsciiInputMode(true);
            cenDaigkcdTextField.setCheckAsciiChars(true);
            // Required, at most 4 ASCII characters; mapped to cendaicd.
            cenDaigkcdTextField.setLimitLength(4);
            cenDaigkcdTextField.setInputRequired(true);
            cenDaigkcdTextField.setMappingPropertyName("cendaicd");

        }
        return cenDaigkcdTextField;
    }

    /**
     * 入試学部コード
     *
     * @return CItemLabel
     */
    protected CItemLabel getCenGakubcdItemLabel() {
        if (cenGakubcdItemLabel == null) {
            cenGakubcdItemLabel = new CItemLabel();
            cenGakubcdItemLabel.setLocation(new Point(164, 15));
            cenGakubcdItemLabel.setMessage("dncncnku.ilabel.nyugbcd");
        }
        return cenGakubcdItemLabel;
    }

    /**
     * センター学部コード
     *
     * @return CTextField
     */
    protected CTextField getCenGakubcdTextField() {
        if (cenGakubcdTextField == null) {
            cenGakubcdTextField = new CTextField();
            cenGakubcdTextField.setBounds(new Rectangle(251, 15, 51, 21));
            cenGakubcdTextField.setName(getCenGakubcdItemLabel().getText());
            cenGakubcdTextField.setAsciiInputMode(true);
            cenGakubcdTextField.setCheckAsciiChars(true);
            // Same limits as the university code; mapped to cengabcd.
            cenGakubcdTextField.setLimitLength(4);
            cenGakubcdTextField.setInputRequired(true);
            cenGakubcdTextField.setMappingPropertyName("cengabcd");
        }
        return cenGakubcdTextField;
    }

    /**
     * 請求科目  ﾗﾍﾞﾙ
     *
     * @return CItemLabel
     */
    protected CItemLabel getCenSeikyuknItemLabel() {
        if (cenSeikyuknItemLabel == null) {
            cenSeikyuknItemLabel = new CItemLabel();
            cenSeikyuknItemLabel.setLocation(new Point(6, 70));
            cenSeikyuknItemLabel.setMessage("dncncnku.ilabel.seiseikyukn");
        }
        return cenSeikyuknItemLabel;
    }

    /**
     * 請求科目 コンボボックス
     *
     * @return KubunComboBox
     */
    protected KubunComboBox getCenSeikyuknComboBox() {
        if (cenSeikyuknComboBox == null) {
            cenSeikyuknComboBox = new KubunComboBox();
            cenSeikyuknComboBox.setName(getCenSeikyuknItemLabel().getText());
            cenSeikyuknComboBox.setBounds(new Rectangle(93, 70, 201, 21));
            // Choices come from the DNCSEISYU kubun category. The field is required and mapped to
            // censskkn.
            cenSeikyuknComboBox.setKubunCategory(KubunNyusiCategory.DNCSEISYU);
            cenSeikyuknComboBox.setDisplayFirstEmptyItem(true);
            cenSeikyuknComboBox.setMappingPropertyName("censskkn");
            cenSeikyuknComboBox.setInputRequired(true);
        }
        return cenSeikyuknComboBox;
    }

    /**
     * 英語換算パネル
     *
     * @return Cpanel
     */
    protected CPanel getKansanPanel() {
        if (kansanPanel == null) {
            kansanPanel = new CPanel();
            // Right column, lower part: the 判定 combo and six weight spinners in three rows (筆記,
            // リスニング, 免除), each with a 上乗せ and a マイナス value.
            kansanPanel.setBounds(new Rectangle(474, 209, 459, 140));
            kansanPanel.setTitleLetterMessage("dncncnku.title.eigokansan");
            kansanPanel.add(getHanteiItemLabel(), null);
            kansanPanel.add(getHanteiComboBox(), null);
            kansanPanel.add(getHikkiItemLabel(), null);
            // Row 筆記 uses array items 0 and 3, row リスニング uses 1 and 4, and row 免除 uses 2 and 5.
            kansanPanel.add(getEigoKansanSpinerCompArray()[0], null);
            kansanPanel.add(getJousanlabel(93, 45, 51, 21), null);
            kansanPanel.add(getEigoKansanSpinerCompArray()[3], null);
            kansanPanel.add(getKangenlabel(221, 45, 51, 21), null);

            kansanPanel.add(getListeningItemLabel(), null);
            kansanPanel.add(getJousanlabel(93, 70, 51, 21), null);
            kansanPanel.add(getEigoKansanSpinerCompArray()[1], null);
            kansanPanel.add(getKangenlabel(221, 70, 51, 21), null);
            kansanPanel.add(getEigoKansanSpinerCompArray()[4], null);

            kansanPanel.add(getLisMenjoLabel(), null);
            kansanPanel.add(getJousanlabel(93, 97, 51, 21), null);
            kansanPanel.add(getEigoKansanSpinerCompArray()[2], null);
            kansanPanel.add(getKangenlabel(221, 97, 51, 21), null);
            kansanPanel.add(getEigoKansanSpinerCompArray()[5], null);

        }
        return kansanPanel;
    }

    /**
     * 英語換算スピナ配列<br>
     * [0..2]：上乗せ（筆記・リスニング・免除）、[3..5]：マイナス（筆記・リスニング・免除）
     *
     * @return NumberDoubleSpinner[] 英語換算スピナ
     */
    protected NumberDoubleSpinner[] getEigoKansanSpinerCompArray() {
        // Built once. Items 0 to 2 are 上乗せ spinners and items 3 to 5 are マイナス spinners, in 筆記,
        // リスニング, 免除 order, mapped to keisyahj, keisyalj, keisyamj, keisyahk, keisyalk and
        // keisyamk.
        if (eigoKansanSpinerArray == null) {
            eigoKansanSpinerArray = new NumberDoubleSpinner[] {
                    getJyozanNumberSpinner(145, 42, 61, 21, "keisyahj"),
                    getJyozanNumberSpinner(145, 69, 61, 21, "keisyalj"),
                    getJyozanNumberSpinner(145, 96, 61, 21, "keisyamj"),
                    getKagenNumberSpinner(273, 42, 61, 21, "keisyahk"),
                    getKagenNumberSpinner(273, 69, 61, 21, "keisyalk"),
                    getKagenNumberSpinner(273, 96, 61, 21, "keisyamk"), };

        }
        return eigoKansanSpinerArray;
    }

    /**
     * 判定ﾗﾍﾞﾙ
     *
     * @return CItemLabel
     */
    protected CItemLabel getHanteiItemLabel() {
        if (hanteiItemLabel == null) {
            hanteiItemLabel = new CItemLabel();
            hanteiItemLabel.setLocation(new Point(6, 15));
            hanteiItemLabel.setMessage("dncncnku.ilabel.hansyu");
        }
        return hanteiItemLabel;
    }

    /**
     * 筆記 ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getHikkiItemLabel() {
        if (hikkiItemLabel == null) {
            hikkiItemLabel = new CItemLabel();
            hikkiItemLabel.setLocation(new Point(6, 42));
            hikkiItemLabel.setMessage("dncncnku.ilabel.hikki");
        }
        return hikkiItemLabel;
    }

    /**
     * リスニング ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getListeningItemLabel() {
        if (listeningItemLabel == null) {
            listeningItemLabel = new CItemLabel();
            listeningItemLabel.setLocation(new Point(6, 69));
            listeningItemLabel.setMessage("dncncnku.ilabel.listen");
        }
        return listeningItemLabel;
    }

    /**
     * リスニング免除 ラベル
     *
     * @return CLabel
     */
    protected CLabel getLisMenjoLabel() {
        // Created without text; setStateMenjoLabel sets it from the 判定 value, so it stays blank
        // until a mapping or a 判定 selection happens.
        if (menjoItemLabel == null) {
            menjoItemLabel = new CItemLabel();
            menjoItemLabel.setLocation(new Point(6, 96));
        }
        return menjoItemLabel;
    }

    /**
     * マイナス用スピナを生成
     *
     * @param x X座標
     * @param y Y座標
     * @param w 幅
     * @param h 高さ
     * @param propertyName マッピングプロパティ名
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getKagenNumberSpinner(int x, int y, int w,
            int h, String propertyName) {
        // Each call makes a new spinner, so callers must keep it; the conversion array is the only
        // keeper here.
        NumberDoubleSpinner kagenNumberSpinner = new NumberDoubleSpinner(
                Double.valueOf(0d),
                Double.valueOf(-99.99d),
                Double.valueOf(99.99d),
                Double.valueOf(1), 2);
        kagenNumberSpinner.setName(MessageManager.getMessage("dncncnku.header.kagen"));
        kagenNumberSpinner.setBounds(new Rectangle(x, y, w, h));
        kagenNumberSpinner.setMappingPropertyName(propertyName);
        return kagenNumberSpinner;

    }

    /**
     * 上乗せ用スピナを生成
     *
     * @param x X座標
     * @param y Y座標
     * @param w 幅
     * @param h 高さ
     * @param propertyName マッピングプロパティ名
     * @return NumberDoubleSpinner
     */
    protected NumberDoubleSpinner getJyozanNumberSpinner(int x, int y, int w,
            int h, String propertyName) {
        // Same range and step as the grid's 上乗せ spinner: 0 to 99.99 in steps of 0.1, starting at
        // 1.
        NumberDoubleSpinner jozanNumberSpinner = new NumberDoubleSpinner(
                Double.valueOf(1),
                Double.valueOf(0),
                Double.valueOf(99.99d),
                Double.valueOf(0.1), 2);
        jozanNumberSpinner.setName(MessageManager.getMessage("dncncnku.header.jousan"));
        jozanNumberSpinner.setBounds(new Rectangle(x, y, w, h));
        jozanNumberSpinner.setMappingPropertyName(propertyName);
        return jozanNumberSpinner;
    }

    /**
     * マイナス ラベルを生成
     *
     * @param x X座標
     * @param y Y座標
     * @param w 幅
     * @param h 高さ
     * @return CLabel
     */
    protected CLabel getKangenlabel(int x, int y, int w, int h) {
        // A new label on every call, used three times in the conversion panel.
        CLabel kagenLabel = new CLabel();
        kagenLabel.setBounds(new Rectangle(x, y, w, h));
        kagenLabel.setMessage("dncncnku.ilabel.kagen");
        return kagenLabel;
    }

    /**
     * 上乗せ ラベルを生成
     *
     * @param x X座標
     * @param y Y座標
     * @param w 幅
     * @param h 高さ
     * @return CLabel
     */
    protected CLabel getJousanlabel(int x, int y, int w, int h) {
        // Counterpart of getKangenlabel for the 上乗せ caption.
        CLabel jousanLabel = new CLabel();
        jousanLabel.setBounds(new Rectangle(x, y, w, h));
        jousanLabel.setMessage("dncncnku.ilabel.jozan");
        return jousanLabel;
    }

    /**
     * 判定 コンボボックス
     *
     * @return KubunComboBox
     */
    protected KubunComboBox getHanteiComboBox() {
        if (hanteiComboBox == null) {
            hanteiComboBox = new KubunComboBox();
            hanteiComboBox.setName(getHanteiItemLabel().getText());
            hanteiComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Choices come from the EIGOHANTEI category; mapped to enghsykn.
            hanteiComboBox.setKubunCategory(KubunNyusiCategory.EIGOHANTEI);
            hanteiComboBox.setDisplayFirstEmptyItem(true);
            hanteiComboBox.setMappingPropertyName("enghsykn");
            hanteiComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only the SELECTED half of a change updates the 免除 row's caption, so one
                    // change does not run it twice.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setStateMenjoLabel(getHanteiComboBox().getSelectedKubun().getValue());
                    }
                }
            });
        }
        return hanteiComboBox;
    }

    /**
     * 大問別 ラベル
     *
     * @return CItemLabel
     */
    protected CItemLabel getDaimonItemLabel() {
        if (daimonItemLabel == null) {
            daimonItemLabel = new CItemLabel();
            daimonItemLabel.setLocation(new Point(6, 97));
            daimonItemLabel.setMessage("dncncnku.ilabel.daimon");
        }
        return daimonItemLabel;
    }

    /**
     * 大問別 コンボボックス
     *
     * @return KubunComboBox
     */
    protected KubunComboBox getDaimonComboBox() {
        if (daimonComboBox == null) {
            daimonComboBox = new KubunComboBox();
            daimonComboBox.setName(getDaimonItemLabel().getText());
            daimonComboBox.setBounds(new Rectangle(93, 97, 201, 21));
            // Choices come from the DAIMONBETU category. Its value (cenkmhkn) decides which extra
            // 国語 rows createOrDeleteInsert adds.
            daimonComboBox.setKubunCategory(KubunNyusiCategory.DAIMONBETU);
            daimonComboBox.setDisplayFirstEmptyItem(true);
            daimonComboBox.setMappingPropertyName("cenkmhkn");
        }

        return daimonComboBox;
    }

    /**
     * @return CItemLabel
     */
    protected CItemLabel getRk1kmkcdItemLabel() {
        if (rk1kmkcdItemLabel == null) {
            rk1kmkcdItemLabel = new CItemLabel();
            rk1kmkcdItemLabel.setLocation(new Point(6, 124));
            rk1kmkcdItemLabel.setMessage("dncncnku.ilabel.rk1kmkcd");
        }
        return rk1kmkcdItemLabel;
    }

    /**
     * @return NyusiCodeComboBox
     */
    protected NyusiCodeComboBox getRk1kmkcdComboBox() {
        // Choices are set to compareCodeList by mappingToDncInfoPanel on each load.
        if (rk1kmkcdComboBox == null) {
            rk1kmkcdComboBox = new NyusiCodeComboBox();
            rk1kmkcdComboBox.setName(getRk1kmkcdItemLabel().getText());
            rk1kmkcdComboBox.setBounds(new Rectangle(93, 124, 201, 21));
            rk1kmkcdComboBox.setDisplayFirstEmptyItem(true);
            rk1kmkcdComboBox.setMappingPropertyName("rk1kmkcd");
            // Not required at first; changeDisplayRika turns the requirement on while a 理科一 row is
            // claimed.
            rk1kmkcdComboBox.setInputRequired(false);
        }
        return rk1kmkcdComboBox;
    }

    // ***************************************************
    // *****************ロジック実装
    // ***************************************************

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Search conditions are mapped by the find panel; the same object is returned for
        // chaining.
        getNykeiInfoFindPanel().mappingToRequest(request);
        return request;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The panel's own viewer is cleared first, so messages of earlier attempts do not pile up.
        getMessageViewer().clear();

        boolean result = true;
        // Holds the subject codes seen so far. The first row with a code is accepted and a later
        // row with the same non-empty code is flagged. For example, codes A, empty, B, empty, A
        // flag only the last row.
        Set<String> verificationSet = new HashSet<String>();
        for (int i = 0; i < getCenterKamokTable().getDataList().size(); i++) {
            NyusiCodeComboBox verificationTargetKamoku = (NyusiCodeComboBox) getCenterKamokTable()
                    .getValueAt(i,
                            DNCTABLE_INDEX_KAMOK);

            // Every row is checked for duplicates, claimed or not; unclaimed rows are cleared by
            // checkedSeikyuAction and normally hold an empty code.
            String stringUniqCodeNo = verificationTargetKamoku.getSelectedCode()
                    .getComp_id().getCodeNo();
            // 集合体の中に、同じ値を持つものがない場合、一覧データを新集合体に追加される
            if (!verificationSet.contains(stringUniqCodeNo)) {
                verificationSet.add(stringUniqCodeNo);
            } else {
                // 空でない科目コードが重複している場合はエラー
                if (StringUtil.notEmpty(stringUniqCodeNo)) {
                    result &= false;
                    MessageUtil.addErrorMessage(messageViewer, verificationTargetKamoku,
                            MessageManager.getMessage("dncncnku.message.error.duplication",
                                    new Object[] { verificationTargetKamoku
                                            .getSelectedCode().getCodnamR() }),
                            new Object[0]);
                }
            }

            // The three required checks apply only to rows whose 請求 box is ticked.
            boolean verificationTargetFlg = ((CCheckBox) getCenterKamokTable()
                    .getValueAt(i, DNCTABLE_INDEX_SEIKYU)).isSelected();
            if (verificationTargetFlg) {
                // Column 1 holds the subject's value, used as the subject name in the message.
                String centerKamok = (String) getCenterKamokTable().getValueAt(
                        i, DNCTABLE_INDEX_CENTERKAMOK);
                // A claimed row needs a selected entrance subject.
                if (!verificationTargetKamoku.isSelected()) {
                    result &= false;
                    MessageUtil
                            .addErrorMessage(
                                    messageViewer,
                                    verificationTargetKamoku,
                                    MessageManager.getMessage(
                                            "dncncnku.message.error.verify.dnc",
                                            new Object[] {
                                                    centerKamok,
                                                    verificationTargetKamoku
                                                            .getName() }),
                                    new Object[0]);
                }

                NumberDoubleSpinner verificationTargetJyosan = (NumberDoubleSpinner) getCenterKamokTable()
                        .getValueAt(i, DNCTABLE_INDEX_JYOSAN);
                // Both weights of a claimed row must be non-null.
                if (verificationTargetJyosan.getBigDecimalValue() == null) {
                    result &= false;
                    MessageUtil
                            .addErrorMessage(
                                    messageViewer,
                                    verificationTargetJyosan,
                                    MessageManager.getMessage(
                                            "dncncnku.message.error.verify.dnc",
                                            new Object[] {
                                                    centerKamok,
                                                    verificationTargetJyosan
                                                            .getName() }),
                                    new Object[0]);
                }

                NumberDoubleSpinner verificationTargetKagen = (NumberDoubleSpinner) getCenterKamokTable().getValueAt(
                        i,
                        DNCTABLE_INDEX_KAGEN);
                if (verificationTargetKagen.getBigDecimalValue() == null) {
                    result &= false;
                    MessageUtil
                            .addErrorMessage(
                                    messageViewer,
                                    verificationTargetKagen,
                                    MessageManager.getMessage(
                                            "dncncnku.message.error.verify.dnc",
                                            new Object[] {
                                                    centerKamok,
                                                    verificationTargetKagen
                                                            .getName() }),
                                    new Object[0]);
                }

            }

        }
        // センター入試詳細情報
        result &= SwingUtil.verifyStates(messageViewer,
                getSyosaiInfoPanel().getComponents());
        // センター入試英語換算の入力チェック
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getHanteiComboBox() });

        // With English claimed, all six conversion spinners must hold a value; they are checked in
        // the order 筆記, リスニング, 免除, each 上乗せ before マイナス.
        if (isSeikyuCheck(KubunNyusi.DNCKAMOKU_EIGO)) {
            if (getEigoKansanSpinerCompArray()[0].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[0],
                                MessageManager.getMessage(
                                        "dncncnku.message.error.verify.kansan",
                                        new Object[] {
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.hikki"),
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.jozan") }),
                                new Object[0]);
            }

            if (getEigoKansanSpinerCompArray()[3].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[3],
                                MessageManager.getMessage(
                                        "dncncnku.message.error.verify.kansan",
                                        new Object[] {
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.hikki"),
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.kagen") }),
                                new Object[0]);
            }

            if (getEigoKansanSpinerCompArray()[1].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[1],
                                MessageManager.getMessage(
                                        "dncncnku.message.error.verify.kansan",
                                        new Object[] {
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.listen"),
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.jozan") }),
                                new Object[0]);
            }

            if (getEigoKansanSpinerCompArray()[4].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[4],
                                MessageManager.getMessage(
                                        "dncncnku.message.error.verify.kansan",
                                        new Object[] {
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.listen"),
                                                MessageManager
                                                        .getMessage("dncncnku.ilabel.kagen") }),
                                new Object[0]);
            }

            if (getEigoKansanSpinerCompArray()[2].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[2],
                                MessageManager
                                        .getMessage(
                                                "dncncnku.message.error.verify.kansan",
                                                new Object[] {
                                                        MessageManager
                                                                .getMessage("dncncnku.ilabel.listemenjo"),
                                                        MessageManager
                                                                .getMessage("dncncnku.ilabel.jozan") }),
                                new Object[0]);
            }

            if (getEigoKansanSpinerCompArray()[5].getBigDecimalValue() == null) {
                result &= false;
                MessageUtil
                        .addErrorMessage(
                                messageViewer,
                                getEigoKansanSpinerCompArray()[5],
                                MessageManager
                                        .getMessage(
                                                "dncncnku.message.error.verify.kansan",
                                                new Object[] {
                                                        MessageManager
                                                                .getMessage("dncncnku.ilabel.listemenjo"),
                                                        MessageManager
                                                                .getMessage("dncncnku.ilabel.kagen") }),
                                new Object[0]);
            }
        }

        // Errors are collected for every failing field instead of stopping at the first one.
        return result;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Moving to a different row is allowed unless the user declines discarding edits;
        // declining restores the previous row and its buttons.
        if (canMoveNextNykei()) {
            selectedChangeAction(e.getViewIndex());
        } else {
            // 選択Index反映
            getNykeiListTable().setCListRowSelectionInterval(getSelectedIndex());
            changePreNextButtonDisplay(getSelectedIndex());
        }
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // A header click can reorder the list, so prev/next and the position label are recomputed
        // for the new selected row.
        changePreNextButtonDisplay(getNykeiListTable().getSelectedRow());
    }

    /**
     * 入試学系一覧選択時にセンター入試科目を反映
     *
     * @param viewIndex 選択Index
     */
    public void selectedChangeAction(int viewIndex) {
        // メッセージ表示部をクリア
        getMessageViewer().clear();
        // The row is selected and remembered first, so canMoveNextNykei can restore it later.
        getNykeiListTable().setCListRowSelectionInterval(viewIndex);
        setSelectedIndex(viewIndex);

        // A loaded row is always edited in UPDATE mode.
        changeOperationType(OPERATION_TYPE.UPDATE);

        changePreNextButtonDisplay(viewIndex);

        // 選択した入試学系一覧の値を取得
        selectedDncnCnkuResponse = getNykeiListTable().getViewData(viewIndex);
        // compareCodeList is rebuilt before the grid, because the grid's combo boxes read it when
        // their cells are created.
        this.createCompare(selectedDncnCnkuResponse);
        initCenterKamokTable();
        // 選択した入試学系一覧でデータを取得
        NNykeiPK nykeiPk = new NNykeiPK();
        PropertyUtil.copyProperty(nykeiPk, selectedDncnCnkuResponse);
        // Reloads the current state from the service instead of using the list data.
        resultNCesst = getService().findDncnCnkuCesstRelations(nykeiPk);
        // When the record is gone, its list row is dropped and a neighbour is loaded in its place.
        // For example, with 3 rows and index 2 missing, 2 rows remain and index 1 is loaded; a
        // neighbour that is also missing repeats the process until a row loads or the list is
        // empty.
        if (resultNCesst == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // 入試学系UI管理 リスト削除
            getNykeiListTable().removeViewData(viewIndex);
            setCesstCountText(getNykeiListTable().getRowCount());

            if (getNykeiListTable().getRowCount() == 0) {
                // タブ
                getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getNykeiListTable().getRowCount()) {
                    selectedChangeAction(viewIndex - 1);
                } else {
                    selectedChangeAction(viewIndex);
                }

            }
            // The recursive call has already done the full load, or the list is empty, so this
            // call ends here.
            return;
        }

        // タブ
        getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), true);
        // 選択したセンター入試をマッピング
        getBodyTabbedPane().setSelectedComponent(getCenNyukamokPanel());
        // 入試学系基本情報 マッピング
        mappingTonykeiBaseInfoPanel(selectedDncnCnkuResponse);
        // センター入試科目TABLE マッピング
        mappingToDncKamokInfoPanel();
        // 大問別 理科 プロパティ ロード
        mappingToDncInfoPanel();
        // English プロパティ ロード
        mappingToDncEigoInfoPanel();

        // A load always shows the editor area, even when the list was expanded to full size.
        if (!isBasicDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Selection is applied again after all the panels were rebuilt.
        getNykeiListTable().setCListRowSelectionInterval(viewIndex);
        menuItemChangeaction();

        // The snapshot is taken last, from the panels as loaded, so only later user edits count as
        // changes.
        NCesst initBean = new NCesst();
        SwingUtil.mappingComponentsToRequest(initBean, getSyosaiInfoPanel().getComponents());
        SwingUtil.mappingComponentsToRequest(initBean, getKansanPanel().getComponents());
        beanChecker = new BeanStateChangedChecker<NCesst>(initBean);
        beanListChecker =
                new BeanListStateChangedChecker<ExNCeskm>(getCenterKamokTable().getDataList());
    }

    /**
     * 分析コードList プロパティ生成
     *
     * @param res センター入試科目
     */
    protected void createCompare(DncnCnkuResponse res) {
        // A new list is built on each call.
        compareCodeList = new ArrayList<Code>();
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        // Key fields of the request are copied from the response by property name.
        PropertyUtil.copyProperty(request, res);
        String[] nyusedcdArray = new String[] { res.getNyusedcd() };
        request.setNyusedcds(nyusedcdArray);
        // 試験区分＝一次で入試科目を抽出する
        request.setSikenkn(KubunNyusi.SIKEN_1JI.getValue());
        List<NNykam> compareNykamList = getService().findNykamByNyksy(request);
        for (NNykam nykam : compareNykamList) {
            // Each subject code becomes a Code entry of the year's entrance-subject category.
            compareCodeList.add(NyusiCodeUtil.getCode(res.getNyusinen(),
                    KubunNyusi.CODE_NYUSIKAMOKU, nykam.getComp_id().getNyukamcd()));
        }
    }

    /**
     * PRE/Nextボタン表示設定
     * @param nowIndex 選択Index
     */
    protected void changePreNextButtonDisplay(int nowIndex) {
        // Previous is disabled at index 0 and when nothing is selected (-1).
        if (nowIndex != 0 && nowIndex != -1) {
            getPreButton().setEnabled(true);
        } else {
            getPreButton().setEnabled(false);
        }
        // Next is disabled at the last row. With an empty list, -1 equals 0 - 1, so it is disabled
        // too.
        if (nowIndex == getNykeiListTable().getRowCount() - 1) {
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setEnabled(true);
        }
        // For example, index 4 of 5 rows shows "5 / 5". Index -1 with rows present shows "0 / n".
        if (getNykeiListTable().getDataList().size() > 0) {
            int selectedNykei = nowIndex + 1;
            getCountLabel().setText(
                    String.format("%s / %s", selectedNykei, getNykeiListTable()
                            .getRowCount()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }

    }
    /**
     * 英語換算情報をパネルへマッピング
     */
    protected void mappingToDncEigoInfoPanel() {
        // Enabling and clearing run before the values are mapped in, so the loaded values stay on
        // screen.
        changeDisplayDncEigo();

        // Conversion values are loaded from resultNCesst by mapping property name.
        SwingUtil.mappingComponentsFromResponse(resultNCesst, getKansanPanel().getComponents());
        // 免除ラベルのマッピング
        setStateMenjoLabel(resultNCesst.getEnghsykn());
    }

    /**
     * 英語の請求有無により、コントロールの有効無効を変更します。
     */
    protected void changeDisplayDncEigo() {
        // Every call clears the 判定 combo and resets all six spinners: clear() when English is
        // claimed, null when it is not.
        boolean cenEngFlg = isSeikyuCheck(KubunNyusi.DNCKAMOKU_EIGO);
        getHanteiComboBox().clear();
        getHanteiComboBox().setEnabled(cenEngFlg);
        // 判定 is required only while English is claimed.
        getHanteiComboBox().setInputRequired(cenEngFlg);
        //英語換算
        SwingUtil.setEnabledToComponents(cenEngFlg, getEigoKansanSpinerCompArray());
        for (NumberDoubleSpinner comp : getEigoKansanSpinerCompArray()) {
            comp.setInputRequired(cenEngFlg);
            if (cenEngFlg) {
                comp.clear();
            } else if (!cenEngFlg) {
                comp.setValue(null);
            }
        }

    }

    /**
     * 免除ラベルの表示切替
     *
     * @param enghsykn 判定区分のコード
     */
    protected void setStateMenjoLabel(String enghsykn) {
        // Only the HIKAKU value switches the caption to 筆記のみ; any other value, including null,
        // shows リスニング免除.
        if (KubunNyusi.EIGOHANTEI_HIKAKU.valueEquals(enghsykn)) {
            getLisMenjoLabel().setMessage("dncncnku.ilabel.hikkionly");
        } else {
            getLisMenjoLabel().setMessage("dncncnku.ilabel.listemenjo");
        }
    }

    /**
     * チェック有無の確認
     *
     * @param kubun センター入試科目
     * @return boolean
     */
    protected boolean isSeikyuCheck(KubunNyusi kubun) {
        // True as soon as one row of the given subject is claimed.
        for (ExNCeskm ces : getCenterKamokTable().getDataList()) {
            if (kubun.valueEquals(ces.getExKamokkn())) {
                if (ces.isExSeikyu()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 理科チェック有無の確認
     *
     * @return boolean
     */
    protected boolean isSeikyuRikaCheck() {
        // Same as isSeikyuCheck, but matches any of the 理科一 subjects.
        for (ExNCeskm ces : getCenterKamokTable().getDataList()) {
            if (getRika1Set().contains(ces.getExKamokkn())) {
                if (ces.isExSeikyu()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * プロパティ 大問別 理科ロード
     */
    protected void mappingToDncInfoPanel() {
        // Choices are set before the mapping below, so the loaded rk1kmkcd can be selected.
        getRk1kmkcdComboBox().setCodeList(compareCodeList);
        // Enabled states follow the grid's claims before the values are mapped, so unclaimed
        // fields are cleared first and then filled from resultNCesst.
        changeDisplayDaimon();
        changeDisplayRika();

        // Loads every input of the detail panel from resultNCesst by mapping property name.
        SwingUtil.mappingComponentsFromResponse(resultNCesst, getSyosaiInfoPanel().getComponents());
    }

    /**
     * センター国語チェック
     */
    protected void changeDisplayDaimon() {
        // The 大問別 combo is enabled only while 国語 is claimed and is not made required here.
        boolean cenKokFlg = isSeikyuCheck(KubunNyusi.DNCKAMOKU_KOKUGO);
        // 有効 ON/OFF
        getDaimonComboBox().setEnabled(cenKokFlg);
        // 請求されていない場合、国語の大問別項目内容クリア
        if (!cenKokFlg) {
            getDaimonComboBox().clear();
        }
    }

    /**
     * センター理科情報チェック
     */
    protected void changeDisplayRika() {
        // The 理科一 code is enabled and required only while some 理科一 subject is claimed.
        boolean cenRikFlg = isSeikyuRikaCheck();
        // 入力チェック
        getRk1kmkcdComboBox().setEnabled(cenRikFlg);
        getRk1kmkcdComboBox().setInputRequired(cenRikFlg);
        // 請求されていない場合、理科コード項目内容クリア
        if (!cenRikFlg) {
            getRk1kmkcdComboBox().clear();
        }
    }

    /**
     * 入試学系基本情報ラベルの表示設定
     */
    @SuppressWarnings("unchecked")
    protected void mappingTonykeiBaseInfoPanel(DncnCnkuResponse response) {
        // 入試年度
        Integer nyusinen = response.getNyusinen();
        // 入試制度名略称
        String sednamR = response.getSednamR();
        // 入試学部名略称
        String nyugabR = NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU,
                response.getNyugabcd());
        // 入試学科名略称
        String nyugakR = NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA,
                response.getNyugakcd());
        // Text is "<year><年度 label>", 制度, 学部 and 学科 short names, separated by full-width spaces.
        getNykeiLabel().setText(
                String.format(
                        "%s　%s　%s　%s",
                        nyusinen + MessageManager.getMessage("label.nendo"), sednamR,
                        nyugabR,
                        nyugakR));

    }

    /**
     * センター入試科目テーブルのデータを構築
     */
    protected void mappingToDncKamokInfoPanel() {
        // 登録済みのセンター入試科目を科目区分をキーに集める
        String compareKyoukakn = "";
        // One row per センター subject in the category's order, with saved values merged in.
        List<ExNCeskm> exNcList = new ArrayList<ExNCeskm>();
        // Saved subjects are keyed by cenkamkn; if two share a key, the later one wins.
        Map<String, NCeskm> nyukamcdMap = new HashMap<String, NCeskm>();
        for (Object nc : resultNCesst.getNCeskms()) {
            nyukamcdMap.put(((NCeskm) nc).getComp_id().getCenkamkn(), (NCeskm)nc);
        }
        // The group is first taken from the subject value's first character; the sets below
        // override it for 地理歴史公民, 理科一 and 理科② subjects.
        Set<String> tiriRekisiSet = createTiriRekisiSet();
        Set<String> rika2Set = createRika2Set();
        // センター入試科目のコード値＝区分のコード値
        Kubun[] kamokuList = KubunNyusiCategory.DNCKAMOKU.getKubuns();
        // The 理科② check runs last, so a value that is in several sets ends up in the 理科② group.
        for (Kubun kamokuKubun : kamokuList) {
            // 教科区分は科目コードの先頭1文字
            String kyoukaKubun = kamokuKubun.getValue().substring(0, 1);

            // 地理歴史公民の場合、地理歴史公民の教科区分を割り当てる
            if (tiriRekisiSet.contains(kamokuKubun.getValue())) {
                kyoukaKubun = KubunNyusi.DNCKYOUKA_TIRIREKISI_KOUMIN.getValue();
            }
            // 理科一の場合、理科一の教科区分を割り当てる
            if (getRika1Set().contains(kamokuKubun.getValue())) {
                kyoukaKubun = KubunNyusi.DNCKYOUKA_RIKA1.getValue();
            }
            // 理科②の場合、理科②の教科区分を割り当てる
            if (rika2Set.contains(kamokuKubun.getValue())) {
                kyoukaKubun = KubunNyusi.DNCKYOUKA_RIKA2.getValue();
            }

            // リスニング
            if (KubunNyusi.DNCKYOUKA_LISTENING.valueEquals(kyoukaKubun)) {
                // Subjects of the listening group get no row in the grid.
                continue;
            }
            // 大問別
            if (DAIMONBETSU.equals(kyoukaKubun)) {
                // Subjects of the "Z" group get no row either.
                continue;
            }
            ExNCeskm ceskm = new ExNCeskm();
            NCeskmPK pk = new NCeskmPK();
            ceskm.setComp_id(pk);
            ceskm.setExKamokkn(kamokuKubun.getValue());
            // A saved subject copies its stored fields into the row and is marked claimed; other
            // rows start unclaimed with empty values.
            if (nyukamcdMap.get(kamokuKubun.getValue()) != null) {
                PropertyUtil.copyProperty(ceskm, nyukamcdMap.get(kamokuKubun.getValue()));
                ceskm.setExSeikyu(true);
            }
            // 教科区分は教科の先頭行にのみ表示
            if (!kyoukaKubun.equals(compareKyoukakn)) {
                // The group label is set only on the first row of each run. For example, groups
                // G1, G1, G2 show G1 on the first row, nothing on the second and G2 on the third.
                ceskm.setExKyokakn(kyoukaKubun);
                compareKyoukakn = kyoukaKubun;
            }
            exNcList.add(ceskm);
        }
        // The grid scrolls back to its top-left corner for each newly loaded group.
        getCenterkamokScrollPane().getVerticalScrollBar().setValue(0);
        getCenterkamokScrollPane().getHorizontalScrollBar().setValue(0);
        getCenterKamokTable().setDataList(exNcList);

        // COLSIZE holds one width for each of the six columns and is applied after the data is
        // set.
        getCenterKamokTable().setColumnWidth(COLSIZE);
    }

    /**
     * 地理歴史集合
     *
     * @return Set
     */
    protected Set<String> createTiriRekisiSet() {
        // Ten subjects counted as the 地理歴史公民 group in the grid.
        Set<String> tiriRekisiSet = new HashSet<String>();
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_SEKAISI_A.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_SEKAISI_B.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_NIHONSI_A.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_NIHONSI_B.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_TIRI_A.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_TIRI_B.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_GENDAISYAKAI.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_RINRI.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_SEIJIKEIZAI.getValue());
        tiriRekisiSet.add(KubunNyusi.DNCKAMOKU_RINRI_SEIJIKEIZAI.getValue());

        return tiriRekisiSet;
    }

    /**
     * 理科②集合
     *
     * @return Set
     */
    protected Set<String> createRika2Set() {
        // Ten subjects counted as the 理科② group in the grid.
        Set<String> rika2Set = new HashSet<String>();
        rika2Set.add(KubunNyusi.DNCKAMOKU_BUTSURI.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_KAGAKU.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_SEIBUTU.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_TIGAKU.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_RIKASOUGOU_A.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_RIKASOUGOU_B.getValue());

        rika2Set.add(KubunNyusi.DNCKAMOKU_BUTSURI1.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_KAGAKU1.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_SEIBUTU1.getValue());
        rika2Set.add(KubunNyusi.DNCKAMOKU_TIGAKU1.getValue());
        return rika2Set;
    }

    /**
     * センター試験区分ﾗﾍﾞﾙ
     *
     * @return CItemLabel
     */
    protected CItemLabel getCenSikenknLabel() {
        if (cenSikenknLabel == null) {
            cenSikenknLabel = new CItemLabel();
            cenSikenknLabel.setLocation(new Point(6, 42));
            cenSikenknLabel.setMessage("dncncnku.ilabel.sikenkn");
        }
        return cenSikenknLabel;
    }

    /**
     * センター試験区分 コンボボックス
     *
     * @return KubunComboBox
     */
    protected KubunComboBox getSikenKubunComboBox() {
        if (sikenKubunComboBox == null) {
            sikenKubunComboBox = new KubunComboBox();
            sikenKubunComboBox.setName(getCenSikenknLabel().getText());
            sikenKubunComboBox.setBounds(new Rectangle(93, 42, 201, 21));
            // Choices come from the DNCSIKEN category; required and mapped to censknkn.
            sikenKubunComboBox.setKubunCategory(KubunNyusiCategory.DNCSIKEN);
            sikenKubunComboBox.setDisplayFirstEmptyItem(true);
            sikenKubunComboBox.setInputRequired(true);
            sikenKubunComboBox.setMappingPropertyName("censknkn");
        }
        return sikenKubunComboBox;
    }

    /**
     * センター入試科目Service取得
     *
     * @return DncnCnkuAppService
     */
    public DncnCnkuAppService getService() {
        // The service is looked up in the registry on every call instead of being kept in a field.
        return (DncnCnkuAppService)ApplicationServiceRegistry
                .getServiceObject(DncnCnkuAppService.class);
    }

	/**
	 * 編集メニューバー取得
	 * @return JMenuBar バー
	 */
	public JMenuBar getMenuBar() {
        // A new menu bar on each call, always holding the shared delete item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();

        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());

        menuBar.add(menu);
      //メニューバー　イベントリスナーを登録.
        menu.addMenuListener(new MenuListener(){
				@Override
				public void menuDeselected(MenuEvent e) {
				}
				@Override
				public void menuCanceled(MenuEvent e) {
				}
				@Override
				public void menuSelected(MenuEvent e) {
					// The delete item's enabled state is recomputed each time the edit menu opens.
					menuItemChangeaction();
				}
				});
        return menuBar;
    }

    /**
     * 削除メニューアイテム
     *
     * @return JMenuItem
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("dncncnku.title.deletedialog"));
            // Disabled until menuItemChangeaction finds the editor tab shown in UPDATE mode.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteCenstAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * センター削除ボタン操作ハンドリング
     *
     */
    protected void deleteCenstAction() {
        // Deletion needs a confirmation, then a check that no result records exist for the group.
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("dncncnku.msg.deletedialog"),
                MessageManager.getMessage("dncncnku.title.deletedialog"),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Existing result records block deletion with an error message; nothing is sent to the
        // service.
        boolean exist = isExistSgnjy();
        if (exist) {
            getMessageViewer().clear();
            // 削除対象の実績情報が存在するため、削除できません。
            addErrorMessage(null, "dncncnku.exist.delete", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 削除
        try {
            // A constraint violation is reported as a delete error, a stale object as an exclusive
            // error; both leave the list unchanged.
            getService().deleteCesst(resultNCesst);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            // メッセージ表示
            addErrorMessage(null, "dncncnku.error.delete", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;

        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除した行の位置を保持し、削除後も同じ位置を選択する
        int selectedNykeiIndex = getNykeiListTable().getSelectedRow();
        // 削除完了のメッセージを表示
        JOptionPane.showMessageDialog(
                DncnCnkuPanel.this,
                MessageManager.getMessage("delete.daialog.result.message"),
                MessageManager.getMessage("delete.daialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        // 一覧取得した情報も削除を行う
        getNykeiListTable().getDataList().remove(selectedNykeiIndex);
        // The row is removed from both the data list and the table, and the list size is read from
        // the data list below.
        getNykeiListTable().removeRow(selectedNykeiIndex);

        // 削除後の選択済みレコードの表示
        if (getNykeiListTable().getDataList().size() == 0) {
            // Deleting the last row returns to the search tab with the editor disabled.
            getBodyTabbedPane().setEnabledComponent(getCenNyukamokPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            menuItemChangeaction();
            return;
        } else if (selectedNykeiIndex >= getNykeiListTable().getDataList().size()) {
            // Deleting the bottom row loads the row above; otherwise the row that moved into the
            // same position is loaded.
            selectedChangeAction(selectedNykeiIndex - 1);
        } else {
            selectedChangeAction(selectedNykeiIndex);
        }

        // With only one row left, the editor tab is selected.
        if (getNykeiListTable().getDataList().size() == 1) {
            // センター入試科目パネルをアクティブ状態
            getBodyTabbedPane().setSelectedComponent(getCenNyukamokPanel());
        }
        // Refresh the header count and prev/next state for the new list.
        setCountLabel();
        changePreNextButtonDisplay(getNykeiListTable().getSelectedRow());
    }

    /**
     * 入試学系一覧件数表示
     */
    protected void setCountLabel() {
        // The count comes from the list's data, so it includes rows added by entry and excludes
        // deleted ones.
        getNykeiListHeaderCountLabel().setMessageWithParams("dncncnku.label.findresult",
                new Object[] { getNykeiListTable().getDataList().size() });
    }

    /**
     * 削除対象の実績情報が存在するか検索
     *
     * @return 存在するboolean
     */
    protected boolean isExistSgnjy() {
        // The key comes from the selected row of the list, which is the group being deleted.
        NNykeiPK nykeiPk = new NNykeiPK();
        PropertyUtil.copyProperty(nykeiPk,
                getNykeiListTable().getViewData(getNykeiListTable().getSelectedRow()));
        boolean exist = getService().isExistSgnjyByNykeiPK(nykeiPk);
        return exist;
    }

    /**
     * 削除メニュー有効無効設定
     */
    protected void menuItemChangeaction() {
        // Deletion is possible only for a loaded group shown in the editor, never during a new
        // entry.
        if (getBodyTabbedPane().getSelectedComponent() == getCenNyukamokPanel()
                && (getOpeType() == OPERATION_TYPE.UPDATE)) {
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * Beanの変更チェッククラスをクリアします。
     */
    protected void clearChangeChecker() {
        // Replaces both checkers with the objects returned by getNull instead of setting them to
        // null.
        beanChecker = BeanStateChangedChecker.getNull();
        beanListChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 選択インデックス取得
     *
     * @return 選択したインデックス
     */
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 選択インデックス設定
     *
     * @param selectedIndex 選択インデックス
     */
    public void setSelectedIndex(Integer selectedIndex) {
        // Read by canMoveNextNykei and selectedChange to restore the row when the user declines to
        // move.
        this.selectedIndex = selectedIndex;
    }

    /**
     * センター入試科目マッピング Beanプロパティ新規追加
     */
    public class ExNCeskm extends NCeskm {

        private static final long serialVersionUID = 8322423415930749385L;

        /** プロパティ「教科区分」 */
        private String exKyokakn;
        /** プロパティ「科目区分」 */
        private String exKamokkn;
        /** プロパティ「請求区分」 */
        private boolean exSeikyu;

        /**
         * 科目区分のgetter
         *
         * @return 科目区分
         */
        public String getExKamokkn() {
            return exKamokkn;
        }

        /**
         * 科目区分のsetter
         *
         * @param exKamokkn 科目区分
         */
        public void setExKamokkn(String exKamokkn) {
            this.exKamokkn = exKamokkn;
        }

        /**
         * 教科区分のgetter
         * 
         * @return 教科区分
         */
        public String getExKyokakn() {
            return exKyokakn;
        }

        /**
         * 教科区分のsetter
         * 
         * @param exKyokakn 教科区分
         */
        public void setExKyokakn(String exKyokakn) {
            this.exKyokakn = exKyokakn;
        }

        /**
         * 請求区分のgetter
         *
         * @return 請求区分
         */
        public boolean isExSeikyu() {
            // Read as column "exSeikyu" by the grid checkbox. createOrDeleteInsert turns only rows
            // with this flag into NCeskm requests, and mappingToDncKamokInfoPanel sets it for
            // subjects already saved.
            return exSeikyu;
        }

        /**
         * 請求区分のsetter
         *
         * @param exSeikyu 請求区分
         */
        public void setExSeikyu(boolean exSeikyu) {
            this.exSeikyu = exSeikyu;
        }
    }

    /**
     * 理科一集合作成
     *
     * @return Set
     */
    protected Set<String> getRika1Set() {
        // The four 基礎 subjects. They select the all-codes combo, the 理科一 group label and the
        // rk1kmkcd requirement.
        if (rika1Set == null) {
            rika1Set = new HashSet<String>();
            rika1Set.add(KubunNyusi.DNCKAMOKU_BUTSURIKISO.getValue());
            rika1Set.add(KubunNyusi.DNCKAMOKU_KAGAKUKISO.getValue());
            rika1Set.add(KubunNyusi.DNCKAMOKU_SEIBUTUKISO.getValue());
            rika1Set.add(KubunNyusi.DNCKAMOKU_TIGAKUKISO.getValue());
        }
        return rika1Set;
    }

    /**
     * 設置編集Service取得
     *
     * @return SettiAppService
     */
    protected SettiAppService getSettiAppService() {
        // The 設置 service is used by initDncInfo to find the センター大学 code.
        return (SettiAppService)ApplicationServiceRegistry
                .getServiceObject(SettiAppService.class);
    }

    /**
     * 入試学系編集Service取得
     *
     * @return NykeiAppService
     */
    protected NykeiAppService getNykeiAppService() {
        // The group service is used by initDncInfo to read the group's 制度 and organisation.
        return (NykeiAppService)ApplicationServiceRegistry
                .getServiceObject(NykeiAppService.class);
    }

    /**
     * 入試コードService取得
     *
     * @return NycodAppService
     */
    protected NycodAppService getNycodService() {
        // The code service is used by initDncInfo to read the 学部 code entry.
        return (NycodAppService)ApplicationServiceRegistry
                .getServiceObject(NycodAppService.class);
    }

}
