/*
 * Provides a Swing screen for searching, creating, copying, updating and deleting MKijun records,
 * each keyed by an ijornkcd and seibetkn pair. A vertical split pane holds a tab pane on top and
 * the result table below. The top tabs are a condition panel that feeds FindKijunListRequest and a
 * detail panel that shows one record. The search result is kept in kijunList and shown in the
 * table. Choosing a row re-reads that record through MKijunAppService by its key, maps it into the
 * detail panels and switches the screen to UPDATE mode, while the create dialog switches it to
 * ENTRY mode. The shared state selectedKijun, editstate, copyFlg and beforeSelectedRow decides
 * which buttons and menu items are shown and whether leaving a record asks for confirmation.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.ui.swing;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kenko.FindResultLimitterForKenkou;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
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
 * [共通]キャンパスライフ健康管理:一次検査基準 画面コンテナクラス
 */
public class KenkKjnuPanel extends CPanel implements RequestMapper,
    StateVerifiable, CListSelectedChangeListener,
    CListTableHeaderClickListener, FunctionMenuBarGettable
{

    /** serial versionUID */
    private static final long serialVersionUID = 3626822563499104129L;

    /** 表示する画面 */
    private JSplitPane mainSplitPane = null;

    /** 検索条件・基準情報タブ */
    private CTabbedPane bodyTabbedPane = null;

    /** 検索条件タブ */
    private CPanel conditionPanel = null;

    /** 今検索する基本情報のパネル */
    private CPanel baseInfoPanel = null;

    /** 検査結果ランクItemLabel */
    private CItemLabel findIjornkcdItemLabel = null;

    /** 検査結果ランクComboBox */
    private CodeComboBox findIjornkcdComboBox = null;

    /** 性別ItemLabel */
    private CItemLabel findSeibetknItemLabel = null;

    /** 性別ComboBox */
    private KubunComboBox findSeibetknComboBox = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 基準を新規登録ボタン */
    private CButton newKijunButton = null;

    /** 一次検査基準一覧パネル */
    private CPanel kijunListPanel = null;

    /** 一次検査基準一覧HeaderPanel */
    private CPanel kijunListHeaderPanel = null;

    /** 検索結果CountLabel */
    private CLabel kijunListHeaderCountLabel = null;

    /** 一次検査基準一覧ScrollPane */
    private CTableScrollPane kijunListScrollPane = null;

    /** 一次検査基準一覧List */
    private CListTable<MKijun> kijunListTable = null;

    /** 基準情報パネル */
    private CPanel kijunInfoPanel = null;

    /** 更新ボタン */
    private CButton updateButton = null;

    /** 登録ボタン */
    private CButton entryButton = null;

    /** 前基準ボタン */
    private CButton preButton = null;

    /** 件数Label */
    private CLabel countLabel = null;

    /** 次基準ボタン */
    private CButton nextButton = null;

    /** 基本情報PANEL */
    private KenkKjnuBasePanel kijunBasePanel = null;

    /** 上頁から基準情報を複写ボタン */
    private CButton copyKijunButton = null;

    /** 詳細情報タブ */
    private KenkKjnuTabbedPane kijunTabbedPane = null;

    /** リスト表示・詳細表示切り替えボタン */
    private CButton displayListButton = null;

    /** 検索結果 最大表示件数チェック */
    private FindResultLimitter findResultLimitter = null;

    /** 表示前の一次検査基準のIndex */
    private int beforeSelectedRow;

    /** 編集状態 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * 編集状態
     */
    enum OPERATION_TYPE
    {
        /**
         * changeOperationType shows the entry button for ENTRY and the update, previous, next and
         * count controls for UPDATE; menuItemChangeaction enables deletion only in UPDATE.
         */
        ENTRY, UPDATE
    }

    /** [区分別の基準]情報リスト */
    private List<MKijun> kijunList = new ArrayList<MKijun>();

    /** [一次検査基準]情報 */
    private MKijun selectedKijun;

    /** 削除メニュー */
    private JMenuItem delMenuItem;

    /**
     * 新規基準登録Dialogの開く種別
     */
    enum DIALOG_TYPE
    {
        /**
         * NEW and CONTINUE open the dialog without a preset key, while COPY passes the selected
         * record's key; on confirmation NEW also clears the search state, CONTINUE keeps the
         * current list, and COPY goes to executeCopy instead of starting a new record.
         */
        NEW, CONTINUE, COPY
    }

    /**
     * 複写状態
     */
    private boolean copyFlg;

    /**
     * コンストラクタ
     */
    public KenkKjnuPanel() {
        // Builds the component tree through the lazy getters, starting from the split pane, and
        // creates the result limiter that findKijunList and setKijunList both rely on.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);

        // The value is overwritten by selectKijunAt and tableHeaderClick; until then 1 is the row
        // that selectNowSelectedRowKijun restores when a move is refused.
        beforeSelectedRow = 1;
        // 最大表示件数設定
        findResultLimitter = new FindResultLimitterForKenkou();
    }

    /**
     * 「Center」コンポーネント
     *
     * @return SplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            // 414 is the starting split between the tabs and the list; isKijunListDisplayMode
            // treats a divider at 1 as the collapsed state, so the starting value must not be 1.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so it moves only
            // through the display list button and changeToBasicDisplayMode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 「上」にコンポーネント
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // 「下」にコンポーネント
            mainSplitPane.setBottomComponent(getKijunListPanel());
        }

        return mainSplitPane;
    }

    /**
     * 検索条件と結果表示コンポーネント
     *
     * @return BodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // 上位
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab("kenkkjnu.title.maintab",
                getConditionPanel());
            bodyTabbedPane.addTab("kenkkjnu.title.resulttab",
                getKijunInfoPanel());
            // The detail tab starts disabled and is enabled only when a record is loaded or a new
            // one is started; clear, cancellations and empty lists disable it again.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getKijunInfoPanel(), false);
            bodyTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件タブ
     *
     * @return ConditionPanel
     */
    protected CPanel getConditionPanel() {
        // The condition panel is the root that mappingToRequest reads and that verify checks while
        // this tab is selected, so only the search inputs added here reach the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewKijunButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 検索条件
     *
     * @return BaseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(459, 72));
            baseInfoPanel.setTitleLetterMessage("kenkkjnu.title.baseinfo");
            baseInfoPanel.add(getFindIjornkcdItemLabel(), null);
            baseInfoPanel.add(getFindIjornkcdComboBox(), null);
            baseInfoPanel.add(getFindSeibetknItemLabel(), null);
            // Both combo boxes carry mapping property names, which is how their selections reach
            // the request built in findKijunList.
            baseInfoPanel.add(getFindSeibetknComboBox(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 検査結果ランクItemLabel
     *
     * @return FindIjornkcdItemLabel
     */
    protected CItemLabel getFindIjornkcdItemLabel() {
        if (findIjornkcdItemLabel == null) {
            findIjornkcdItemLabel = new CItemLabel();
            findIjornkcdItemLabel.setLocation(new Point(6, 15));
            findIjornkcdItemLabel.setMessage("kenkkjnu.ilabel.ijornkcd");
        }
        return findIjornkcdItemLabel;
    }

    /**
     * 性別ItemLabel
     *
     * @return FindSeibetknItemLabel
     */
    protected CItemLabel getFindSeibetknItemLabel() {
        if (findSeibetknItemLabel == null) {
            findSeibetknItemLabel = new CItemLabel();
            findSeibetknItemLabel.setLocation(new Point(6, 42));
            findSeibetknItemLabel.setMessage("kenkkjnu.ilabel.seibetkn");
        }
        return findSeibetknItemLabel;
    }

    /**
     * 検査結果ランクComboBox
     *
     * @return FindIjornkcdComboBox
     */
    protected CodeComboBox getFindIjornkcdComboBox() {
        if (findIjornkcdComboBox == null) {
            findIjornkcdComboBox = new CodeComboBox();
            findIjornkcdComboBox.setLocation(new Point(93, 15));
            findIjornkcdComboBox.setSize(new Dimension(201, 21));
            // The list table uses the same code category for its rank column, so search choices
            // and table text share one code list.
            findIjornkcdComboBox.setCodeCategory(KubunKenko.CODE_KENSAKEKKARANK);
            findIjornkcdComboBox.setDisplayFirstEmptyItem(true);
            // The name must match the request property that mappingToRequest fills; renaming it
            // breaks the search condition silently.
            findIjornkcdComboBox.setMappingPropertyName("ijornkcd");
            findIjornkcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
        }
        return findIjornkcdComboBox;
    }

    /**
     * 性別ComboBox
     *
     * @return FindSeibetknComboBox
     */
    protected KubunComboBox getFindSeibetknComboBox() {
        if (findSeibetknComboBox == null) {
            findSeibetknComboBox = new KubunComboBox();
            findSeibetknComboBox.setLocation(new Point(93, 42));
            findSeibetknComboBox.setSize(new Dimension(201, 21));
            findSeibetknComboBox.setKubunCategory(KubunCommonCategory.SEX);
            findSeibetknComboBox.setDisplayFirstEmptyItem(true);
            findSeibetknComboBox.setMappingPropertyName("seibetkn");
            // Shares the label's message so that the combo box and its label carry the same text
            // key.
            findSeibetknComboBox.setMessage(getFindSeibetknItemLabel().getMessage());
        }
        return findSeibetknComboBox;
    }

    /**
     * クリアボタン
     *
     * @return ClearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(697, 354));
            // クリアボタン
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button runs the overridden clear, which empties the result list as well as
            // resetting the inputs.
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public void clear() {
        // After the framework resets the inputs, the copy flag is reset and an empty list goes
        // through setKijunList, which zeroes the header count and disables the display list
        // button. The detail tab is then disabled and messages are removed. selectedKijun and
        // editstate are left as they are.
        super.clear();
        setCopyFlg(false);
        setKijunList(new ArrayList<MKijun>());
        getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 検索ボタン
     *
     * @return FindButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(781, 354));
            // 検索ボタン
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Runs validation, search and result display; see findAction.
                    findAction();
                }

            });
        }
        return findButton;
    }

    /**
     * 基準を新規登録
     *
     * @return NewKijunButton
     */
    protected CButton getNewKijunButton() {
        if (newKijunButton == null) {
            newKijunButton = new CButton();
            newKijunButton.setLocation(new Point(781, 9));
            // 作成ボタン
            newKijunButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKijunButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Old messages are removed first so that messages from this screen's earlier
                    // actions do not stay beside the new-record flow.
                    getMessageViewer().clear();
                    displayNewKijunDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newKijunButton;
    }

    /**
     * 一次検査基準を新規登録
     *
     */
    protected void displayNewKijunDialog(DIALOG_TYPE dialogType) {

        // The parent frame may be absent when the panel is not inside a frame, so each dialog type
        // has a constructor without a parent.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KenkKjnuNewDialog dialog = null;
        // For COPY the dialog receives the selected record's rank and sex key, so COPY needs a
        // non-null selectedKijun; the copy button sits on the detail tab, which is enabled only
        // once a record is present.
        if (DIALOG_TYPE.CONTINUE.equals(dialogType)
            || DIALOG_TYPE.NEW.equals(dialogType)) {
            if (parentFrame != null) {
                dialog = new KenkKjnuNewDialog(parentFrame);
            } else {
                dialog = new KenkKjnuNewDialog();
            }
        } else {
            if (parentFrame != null) {
                dialog =
                    new KenkKjnuNewDialog(getSelectedKijun().getComp_id()
                        .getIjornkcd(), getSelectedKijun().getComp_id()
                        .getSeibetkn(), true, parentFrame);
            } else {
                dialog =
                    new KenkKjnuNewDialog(getSelectedKijun().getComp_id()
                        .getIjornkcd(), getSelectedKijun().getComp_id()
                        .getSeibetkn(), true);
            }
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Making the dialog modal before setVisible makes setVisible block until it closes, so the
        // isCancelFlg check below reads the user's final choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        // ダイアログ[決定]：false [キャンセル]：true
        if (!dialog.isCancelFlg()) {
            // A confirmed NEW or CONTINUE starts a blank record in ENTRY mode, and only NEW also
            // clears the search conditions and the result list. A confirmed COPY keeps the current
            // mode and record and only overwrites the shown values.
            if (!DIALOG_TYPE.COPY.equals(dialogType)) {
                // 更新→登録
                changeOperationType(OPERATION_TYPE.ENTRY);

                if (DIALOG_TYPE.NEW.equals(dialogType)) {
                    // 条件項目をクリアさせる
                    clear();
                }
                // 検索結果Newタグ表示
                getBodyTabbedPane().setSelectedComponent(getKijunInfoPanel());
                // The detail tab is enabled after it is selected, which matches the order that
                // selectKijunAt uses.
                getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(),
                    true);
                // The new record holds only the primary key chosen in the dialog; every other
                // field comes from the detail panels when createKijun maps them.
                MKijun newKijun = new MKijun();
                newKijun.setComp_id(new MKijunPK());
                newKijun.getComp_id().setIjornkcd(
                    dialog.getSelectedIjornkcd());
                newKijun.getComp_id().setSeibetkn(
                    dialog.getSelectedSeibetkn());

                // setEditKijun is passed getSelectedKijun(), so the new record must be stored
                // first; setEditKijun also resets copyFlg and shows the blank record in both
                // detail panels.
                setSelectedKijun(newKijun);
                setEditKijun(getSelectedKijun());
            } else {
                // Copying does not change the operation type, so copying into an existing record
                // is saved with the update button and copying into a new one with the entry
                // button.
                executeCopy(dialog);
            }
        } else if (!DIALOG_TYPE.COPY.equals(dialogType)) {
            // 新規登録でキャンセルを押した場合、初期状態（検索画面）にもどす
            getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), false);
            // 検索結果の詳細タブ非表示
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 上頁の基準を複写
     *
     * @param dialog KenkKjnuNewDialog
     */
    protected void executeCopy(KenkKjnuNewDialog dialog) {
        // 複写元の基準を取得する
        MKijun kijun =
            getMKijunAppService().findByPrimaryKey(
                new MKijunPK(dialog.getSelectedIjornkcd(), dialog
                    .getSelectedSeibetkn()));
        // 複写時のキー・登録または更新情報以外のコピー
        PropertyUtil.copyPartOfProperty(getSelectedKijun(), kijun,
            new String[] {"comp_id", "updateno", "createdy", "updatedy",
                "updatskn", "updatuid"});
        // The source record is read fresh by the key picked in the dialog. Every property except
        // comp_id, updateno, createdy, updatedy, updatskn and updatuid is copied, and the panels
        // are then filled from the selected record, which keeps its own key and those named
        // fields.
        SwingUtil.mappingComponentsFromResponse(getSelectedKijun(),
            new Component[] {getKijunBasePanel(), getKijunTabbedPane()});
        // Setting the flag makes canMoveNextKijun ask before leaving, even when the tab pane
        // reports no change, because the copied values are shown but not saved; setEditKijun,
        // clear and findAction reset it.
        setCopyFlg(true);
    }

    /**
     * 複写Flg
     *
     * @return Flg
     */
    protected boolean isCopyFlg() {
        return copyFlg;
    }

    /**
     * 複写Flg
     *
     * @param copyFlg Flg
     */
    protected void setCopyFlg(boolean copyFlg) {
        // Only executeCopy sets the flag to true; every other caller resets it to false.
        this.copyFlg = copyFlg;
    }

    /**
     * 更新と登録の切り替え
     *
     * @param state OPERATION_TYPE
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // The entry and update buttons share one position, so exactly one of them is visible for
        // either state.
        getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
        getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);

        // Previous, next and the count label make sense only for a record taken from the list, so
        // they are hidden while a new record is entered.
        getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
        getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
        // Stored for menuItemChangeaction, which enables deletion only in UPDATE.
        this.editstate = state;
    }

    /**
     * 基準情報タブ
     *
     * @return KjnuInfoPanel
     */
    protected CPanel getKijunInfoPanel() {
        // This panel is the root that verify checks on the detail tab and that createKijun and
        // updateKijun map into the selected record, so every editable detail field must be added
        // under it.
        if (kijunInfoPanel == null) {
            kijunInfoPanel = new CPanel();
            kijunInfoPanel.setBevelBorder(true);
            kijunInfoPanel.add(getKijunBasePanel(), null);
            kijunInfoPanel.add(getKijunTabbedPane(), null);
            kijunInfoPanel.add(getCopyKijunButton(), null);
            kijunInfoPanel.add(getPreButton(), null);
            kijunInfoPanel.add(getCountLabel(), null);
            kijunInfoPanel.add(getNextButton(), null);
            kijunInfoPanel.add(getUpdateButton(), null);
            kijunInfoPanel.add(getEntryButton(), null);
        }
        return kijunInfoPanel;
    }

    /**
     * [一次検査基準]基本情報パネル
     *
     * @return KijunBasePanel
     */
    protected KenkKjnuBasePanel getKijunBasePanel() {
        if (kijunBasePanel == null) {
            kijunBasePanel = new KenkKjnuBasePanel();
            kijunBasePanel.setLocation(new Point(9, 6));
        }
        return kijunBasePanel;
    }

    /**
     * 詳細情報タブ
     *
     * @return KijunTabbedPane
     */
    protected KenkKjnuTabbedPane getKijunTabbedPane() {
        if (kijunTabbedPane == null) {
            kijunTabbedPane = new KenkKjnuTabbedPane();
            kijunTabbedPane.setLocation(new Point(9, 82));
        }
        return kijunTabbedPane;
    }

    /**
     * 上頁の基準を複写ボタン
     *
     * @return CopyKijunButton
     */
    protected CButton getCopyKijunButton() {
        if (copyKijunButton == null) {
            copyKijunButton = new CButton();
            // Shares its position with the new-record button on the other tab; only one of the two
            // tabs is shown at a time.
            copyKijunButton.setLocation(new Point(781, 9));
            // [kenkkjnu]上頁の基準を複写
            // 未コミットボタン
            copyKijunButton.setMessage("kenkkjnu.button.copy");
            // The UNCOMMIT type marks this button as one that does not save anything by itself;
            // the copied values are saved only by the entry or update button.
            copyKijunButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyKijunButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    displayNewKijunDialog(DIALOG_TYPE.COPY);
                }
            });
        }
        return copyKijunButton;
    }

    /**
     * 前基準ボタン
     *
     * @return PreButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(11, 354));
            preButton.setSize(new Dimension(108, 24));
            preButton.setMessage("kenkkjnu.button.prekijun");
            // The message value must name a class-path resource, because getResource returns null
            // when nothing is found and the icon then cannot be built.
            preButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("kenkkjnu.img.prekijun"))));
            preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Returns without moving when the user declines to leave unsaved changes.
                    if (!canMoveNextKijun()) {
                        return;
                    }

                    // 変更前のメッセージを消す
                    getMessageViewer().clear();

                    int selectedRow = getKijunListTable().getSelectedRow();
                    // The target is the view row above the current one, for example row 3 to row
                    // 2; changePreNextButtonDisplay disables this button at row 0, so the target
                    // is not negative while the button can be clicked.
                    int preRow = (selectedRow - 1);

                    // The assert runs only when assertions are enabled in the JVM, and it checks
                    // only the upper bound.
                    assert preRow < getKijunListTable().getRowCount();

                    selectKijunAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * 次基準ボタン
     *
     * @return NextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(178, 354));
            nextButton.setSize(new Dimension(108, 24));
            nextButton.setMessage("kenkkjnu.button.nextkijun");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("kenkkjnu.img.nextkijun"))));
            // The text goes before the icon, mirroring the previous button, whose icon comes
            // first.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (!canMoveNextKijun()) {
                        return;
                    }

                    // 変更前のメッセージを消す
                    getMessageViewer().clear();

                    int selectedRow = getKijunListTable().getSelectedRow();
                    // The target is the view row below; the button is disabled when the current
                    // row is the last one, so the target stays inside the table while it can be
                    // clicked.
                    int nextRow = (selectedRow + 1);
                    assert nextRow < getKijunListTable().getRowCount();
                    selectKijunAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * 前後ボタンの制御
     *
     * @param selectedKijunIndex 選択された基準のIndex
     */
    protected void changePreNextButtonDisplay(int selectedKijunIndex) {
        // The index is a view row, so neighbours are read with getViewData and follow the table's
        // current display order rather than the order of kijunList.
        if (selectedKijunIndex == 0) {
            // 選択された基準は一覧の一番目
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip names the neighbouring record by its rank name and sex name, so the user
            // sees where the button leads before moving.
            MKijun preKijun =
                getKijunListTable().getViewData(selectedKijunIndex - 1);
            // 検査結果ランク名称：性別名称
            getPreButton().setToolTipText(
                MessageManager.getMessage(
                    "kenkkjnu.tooltip.kijun",
                    new Object[] {
                        CodeUtil.getCodnamR(
                            KubunKenko.CODE_KENSAKEKKARANK,
                            preKijun.getComp_id().getIjornkcd()),
                        KubunCommonCategory.SEX.getKubun(
                            preKijun.getComp_id().getSeibetkn())
                            .getName(),}));
            getPreButton().setEnabled(true);
        }

        // The last index is taken from the size of kijunList; for a list of 5 the next button is
        // disabled at index 4.
        if (selectedKijunIndex == getKijunList().size() - 1) {
            // 選択された基準は一覧の一番後
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            MKijun nextKijun =
                getKijunListTable().getViewData(selectedKijunIndex + 1);
            getNextButton().setToolTipText(
                MessageManager.getMessage(
                    "kenkkjnu.tooltip.kijun",
                    new Object[] {
                        CodeUtil.getCodnamR(
                            KubunKenko.CODE_KENSAKEKKARANK,
                            nextKijun.getComp_id().getIjornkcd()),
                        KubunCommonCategory.SEX.getKubun(
                            nextKijun.getComp_id().getSeibetkn())
                            .getName(),}));
            getNextButton().setEnabled(true);
        }

        if (getKijunList().size() > 0) {
            // The label shows a one-based position, so index 0 of 5 entries reads "1 / 5"; with an
            // empty list the label is hidden.
            int selectedKijunIndex1 = selectedKijunIndex + 1;
            getCountLabel().setText(
                String.format("%s / %s",
                    selectedKijunIndex1, getKijunList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }

    }

    /**
     * 移動可能
     *
     * @return 可能の判定
     */
    protected boolean canMoveNextKijun() {
        // Moving is allowed without asking when nothing is selected, or when no copy is pending
        // and the detail tab pane reports no change; only the tab pane's change state is
        // consulted.
        if ((getSelectedKijun() == null)
            || (!isCopyFlg() && !getKijunTabbedPane().isChanged())) {
            return true;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("kenkkjnu.msg.moveD"), MessageManager
            .getMessage("kenkkjnu.title.moveD"), JOptionPane.YES_NO_OPTION);

        // With YES_NO_OPTION the Yes answer returns YES_OPTION, which has the same value as
        // OK_OPTION, so Yes allows the move and No or closing the dialog blocks it.
        if (result != JOptionPane.OK_OPTION) {
            return false;
        }
        return true;
    }

    /**
     * 基準検索の結果件数のLabelを設定する。
     *
     * @param count 選択された基準
     */
    protected void setkijunCountText(int count) {
        // Writes the plain result-count message into the position label after a removal; the next
        // selectKijunAt replaces it with the "n / total" form through changePreNextButtonDisplay.
        getCountLabel().setMessageWithParams(
            "kenkkjnu.label.findresult", new Object[] {count});
    }

    /**
     * 選択された基準のIndex
     *
     * @return KijunIndex
     */
    protected int getSelectedKijunIndex() {
        // Returns a view row index, which callers convert with modelIndex before reading
        // kijunList.
        return getKijunListTable().getSelectedRow();
    }

    /**
     * 表示前の一次検査基準のIndex
     *
     * @return BeforeSelectedRow
     */
    protected int getBeforeSelectedKijunIndex() {
        // Holds the last row chosen through selectKijunAt or kept by a header click, so a refused
        // move can put the selection back.
        return beforeSelectedRow;
    }

    /**
     * 登録ボタン
     *
     * @return EntryButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Shares its position with the update button; changeOperationType makes sure only one
            // of them is visible.
            entryButton.setLocation(new Point(781, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            entryButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    entryKijunAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 一次検査基準登録
     *
     */
    protected void entryKijunAction() {

        // The detail tab is selected while this button can be clicked, so verify checks the detail
        // panel here.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("kenkkjnu.msg.entryD"), MessageManager
            .getMessage("kenkkjnu.title.entryD"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        try {
            // The panel values are mapped into selectedKijun and saved. A
            // ConstraintViolationException is reported as an error that carries the record's rank
            // and sex key, and nothing is added to the list.
            createKijun();
        } catch (ConstraintViolationException e) {
            // 変更前のメッセージは削除する。
            getMessageViewer().clear();
            addErrorMessage(null, "kenkkjnu.msg.errorinputalready", new Object[] {
                getSelectedKijun().getComp_id().getIjornkcd(),
                getSelectedKijun().getComp_id().getSeibetkn()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The saved object is shown again, which also resets copyFlg, and is appended to the
        // current result list. Passing the same list back to setKijunList refreshes the table, the
        // header count and the display list button, and runs the limiter check again.
        setEditKijun(getSelectedKijun());
        getKijunList().add(getSelectedKijun());
        setKijunList(getKijunList());
        // 選択肢のフォーマットを設定
        Object[] option =
            {
                MessageManager
                    .getMessage("kenkkjnu.button.agree"),
                MessageManager
                    .getMessage("kenkkjnu.msg.nextentryD")};
        // showOptionDialog returns the index of the chosen option: 0 for the first, 1 for the
        // "next entry" option, and -1 when the dialog is closed.
        int result1 = JOptionPane.showOptionDialog(
            this,
            MessageManager.getMessage("kenkkjnu.msg.entryresultD")
            ,
            MessageManager.getMessage("kenkkjnu.title.entryresultD"),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
            option[0]);

        // 二番目の選択肢（次の基準を登録）以外は検索画面に戻す
        if (result1 != 1) {
            // Choosing the first option or closing the dialog returns to the search tab; the new
            // record stays in the list, and the screen stays in ENTRY mode until a row is
            // selected.
            getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {

            // CONTINUE opens the key dialog again without clearing the list, so records entered
            // one after another build up in the result table.
            displayNewKijunDialog(DIALOG_TYPE.CONTINUE);
        }
    }

    /**
     * 登録
     *
     */
    protected void createKijun() {
        // The detail panel values must be mapped into the record before the service call; without
        // this step only the key set by the dialog would be saved.
        SwingUtil.mappingComponentToRequest(getSelectedKijun(),
            getKijunInfoPanel());


        getMKijunAppService().create(
            getSelectedKijun());
    }

    /**
     * Countラベル
     *
     * @return CountLabel
     */
    protected CLabel getCountLabel() {
        // The label shows either "n / total" from changePreNextButtonDisplay or the result message
        // from setkijunCountText, depending on which ran last.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(121, 354));
            countLabel.setSize(new Dimension(56, 26));
            // 中央揃え設定
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 更新ボタン
     *
     * @return UpdateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same position as the entry button; only one of them is visible at a time.
            updateButton.setLocation(new Point(781, 354));
            // 更新ボタン
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    updateKijunAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 基準の更新
     *
     */
    protected void updateKijunAction() {

        // Validates the detail panel, because the detail tab is selected while the update button
        // is shown.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("kenkkjnu.msg.updateD"), MessageManager
            .getMessage("kenkkjnu.title.updateD"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // A StaleObjectStateException means the stored record changed after it was loaded; the
        // error dialog is shown and nothing is reloaded or moved.
        try {
            updateKijun();
        } catch (StaleObjectStateException e) {
            // 排他エラーがあったら、その後の業務処理は実行しないように、
            // エラーとして処理すること
            // 変更前のメッセージは削除する。
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Selecting the same row again reloads the record from the service, so the panels show the
        // stored state, including its new updateno, after the save.
        int selectedRow = this.getSelectedKijunIndex();
        selectKijunAt(selectedRow);
        int nextRow = (selectedRow + 1);
        // When the saved row is the last one there is no next record to offer; for 3 rows with row
        // 2 saved, nextRow is 3, so only the result message is shown.
        if (nextRow >= getKijunListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("update.daialog.result.message"), MessageManager
                .getMessage("update.daialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // 選択肢のフォーマットを設定
        Object[] option =
            {
                MessageManager
                    .getMessage("kenkkjnu.button.agree"),
                MessageManager
                    .getMessage("kenkkjnu.msg.nextupdateD")};
        // Choosing option 1 moves to the next row directly through selectKijunAt, without the
        // unsaved-change prompt, since the current record has just been saved and reloaded.
        result = JOptionPane.showOptionDialog(
            this,
            MessageManager.getMessage("kenkkjnu.msg.updateresultD")
            ,
            MessageManager.getMessage("kenkkjnu.title.updateresultD"),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
            option[0]);
        // 二番目の選択肢（次の基準を更新）以外は何もしない
        if (result != 1) {
            return;
        } else {
            selectKijunAt(nextRow);
        }
    }

    /**
     * 一次検査基準を更新
     *
     */
    protected void updateKijun() {
        // Copies the detail panel values into the loaded record, which keeps the key and the
        // fields read from the service, before it is sent for update.
        SwingUtil.mappingComponentToRequest(getSelectedKijun(),
            getKijunInfoPanel());

        getMKijunAppService().update(getSelectedKijun());
    }

    /**
     * 検索処理
     *
     */
    protected void findAction() {

        // 変更前のメッセージを消す
        getMessageViewer().clear();

        // The condition tab is selected when the find button is clicked, so only the search inputs
        // are validated.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 変更前のメッセージを消す
        getMessageViewer().clear();

        // The new result replaces the list. The copy flag and selection are reset afterwards, so
        // later moves between rows do not ask about changes from the record shown before.
        setKijunList(findKijunList());

        setCopyFlg(false);
        setSelectedKijun(null);

        // An empty result shows the no-result dialog and then, like any count other than 1, leaves
        // the detail tab disabled.
        if (getKijunList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // A single match is loaded straight into the detail tab in UPDATE mode; with several
        // matches the user picks a row, which arrives through selectedChange.
        if (getKijunList().size() == 1) {
            selectKijunAt(0);
        } else {
            // 検索結果のタブ非表示
            getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), false);
        }
    }

    /**
     * ※一次検査基準を検索
     *
     * @return ResultKijunList
     */
    protected List<MKijun> findKijunList() {
        // The service must be registered, otherwise Assert.state stops the search before a request
        // is built.
        Assert.state(getMKijunAppService() != null);

        FindKijunListRequest request =
            mappingToRequest(new FindKijunListRequest());
        // The limiter prepares the request here and checks the returned list in setKijunList.
        findResultLimitter.setCount(request);
        return getMKijunAppService().findKijunList(request);
    }

    /**
     * 検索結果に設定する.
     *
     * @param resultKijunList resultKijunList
     */
    protected void setKijunList(List<MKijun> resultKijunList) {

        // When the limiter reports that the result went past its limit, a warning carrying
        // getFindMaxCount is added, but the list is still displayed.
        if (!findResultLimitter.adjust(resultKijunList)) {
            addWarnMessage(null, "kenkkjnu.msg.excesserror", new Object[] {
                findResultLimitter.getFindMaxCount()});
        }
        // The same list object is kept in kijunList and handed to the table, and
        // getKijunList().size() is used below as the row count.
        kijunList = resultKijunList;
        getKijunListTable().setDataList(kijunList);
        if (resultKijunList.size() > 0) {
            // The display list button is enabled only when there is at least one row to show.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 検索結果の件数設定
        this.setResultCountText(getKijunList().size());
    }

    /**
     * 検索結果の件数Labelを設定する。
     *
     * @param count 選択された基準
     */
    protected void setResultCountText(int count) {
        getKijunListHeaderCountLabel().setMessageWithParams(
            "kenkkjnu.label.findresult", new Object[] {count});
    }

    /**
     * 検索結果を取得する。
     *
     * @return KijunList
     */
    protected List<MKijun> getKijunList() {
        return kijunList;
    }

    /**
     * 選択された基準のIndexBySelectedRowを設定する.
     *
     * @param kijunListIndex 選択された基準
     */
    protected void selectKijunAt(int kijunListIndex) {
        // The index is stored before anything else, so it is the row that
        // selectNowSelectedRowKijun restores after a later refused move.
        this.beforeSelectedRow = kijunListIndex;
        // The index must be below the list size; a negative index would fail at the list read
        // below.
        Assert.isTrue(kijunListIndex < getKijunList().size());
        getKijunListTable().setCListRowSelectionInterval(kijunListIndex);

        // The argument is a view row; modelIndex converts it so the right list element is read
        // when the table order differs from kijunList, for example view row 0 mapping to list
        // element 2.
        MKijunPK mkijunPK =
            getKijunList().get(
                getKijunListTable().modelIndex(kijunListIndex)).getComp_id();
        // The record is read again by its key instead of using the list entry, so the detail
        // panels show the stored state with its current updateno.
        MKijun kjnu =
            getMKijunAppService().findByPrimaryKey(mkijunPK);
        // A null result means the record no longer exists. Its row is removed, an error naming its
        // key is shown, the selection is cleared, and the count label is reset.
        if (kjnu == null) {
            // 一次検査基準が削除されている場合
            int deleteIndex = getKijunListTable().modelIndex(kijunListIndex);

            // リストから削除
            getKijunListTable().removeData(deleteIndex);

            // 変更前のメッセージは削除する。
            getMessageViewer().clear();
            // 基準が存在しないエラーメッセージを追加
            addErrorMessage(
                null,
                "kenkkjnu.msg.errornoexistskijun",
                new Object[] {mkijunPK.getIjornkcd(),
                    mkijunPK.getSeibetkn()});
            SwingUtil.showErrorInfoDialog(this);

            // 選択された基準をクリア
            this.setSelectedKijun(null);
            // Countの表示を再設定する。
            setkijunCountText(getKijunListTable().getDataList().size());
            // With no rows left the screen goes back to the search tab.
            if (this.getKijunList().size() == 0) {
                // 一次検査基準一覧に一件も存在しなければ、検索画面に戻す
                getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(),
                    false);
                // 検索結果の詳細タブ非表示
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            } else {
                // Otherwise the same index is selected again, now pointing at the following
                // record, or the previous one when the removed row was the last. For 3 rows with
                // index 2 removed, the size becomes 2 and index 1 is selected. The recursion
                // repeats until an existing record is found or the list is empty.
                if (kijunListIndex >= this.getKijunList().size()) {
                    // 表示済の画面が最後のレコードのときには、一つ前を選択するようにする
                    selectKijunAt(kijunListIndex - 1);
                } else {
                    selectKijunAt(kijunListIndex);
                }
                return;
            }
        }
        // The navigation buttons are updated from the view index before the record is shown.
        changePreNextButtonDisplay(kijunListIndex);

        changeOperationType(OPERATION_TYPE.UPDATE);
        // 選択された基準の詳細タブ表示
        getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), true);
        // 選択された基準の詳細タブ表示
        getBodyTabbedPane().setSelectedComponent(getKijunInfoPanel());
        // If the list had been expanded over the tabs, the split is restored so the detail tab
        // that was just selected can be seen.
        if (this.isKijunListDisplayMode()) {
            // 選択された基準の詳細表示
            this.changeToBasicDisplayMode();
        }
        // The freshly read record becomes selectedKijun, and the copy flag is reset.
        setEditKijun(kjnu);
    }

    /**
     * 表示対象の一次検査基準の表示設定
     *
     * @param kijun kijun
     */
    protected void setEditKijun(MKijun kijun) {
        // Resetting copyFlg first means that showing any record, new or loaded, drops a pending
        // copy marker; the record is then mapped into both detail panels.
        setCopyFlg(false);
        SwingUtil.mappingComponentsFromResponse(kijun,
            new Component[] {getKijunBasePanel(), getKijunTabbedPane()});
        setSelectedKijun(kijun);
    }

    /**
     * [一次検査基準]情報
     *
     * @return SelectedKijun
     */
    protected MKijun getSelectedKijun() {
        return selectedKijun;
    }

    /**
     * 一次検査基準情報
     *
     * @param kijun MKijun
     */
    protected void setSelectedKijun(MKijun kijun) {
        this.selectedKijun = kijun;
    }

    /**
     * 選択された基準のModelIndexを取得する.
     *
     * @param gakseListIndex 選択された基準
     * @return ModelIndexs
     */
    protected int getGakseListModelIndex(int gakseListIndex) {
        // Converts a view row of the list table to its model index.
        return getKijunListTable().modelIndex(gakseListIndex);
    }

    /**
     * 一次検査基準一覧パネル
     *
     * @return KijunListPanel
     */
    protected CPanel getKijunListPanel() {
        if (kijunListPanel == null) {
            kijunListPanel = new CPanel();
            // Header on top and table in the center, so the table fills whatever height the split
            // pane gives the bottom area.
            kijunListPanel.setLayout(new BorderLayout());
            kijunListPanel.add(getKijunListHeaderPanel(), BorderLayout.NORTH);
            kijunListPanel.add(getKijunListScrollPane(), BorderLayout.CENTER);
        }
        return kijunListPanel;
    }

    /**
     * 一次検査基準一覧ヘッダパネル
     *
     * @return KijunListHeaderPanel
     */
    protected CPanel getKijunListHeaderPanel() {
        if (kijunListHeaderPanel == null) {
            kijunListHeaderPanel = new CPanel();
            // Only the height of 25 matters here; BorderLayout stretches a NORTH component across
            // the full width.
            kijunListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            kijunListHeaderPanel.add(getKijunListHeaderCountLabel(), null);
            kijunListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kijunListHeaderPanel;
    }

    /**
     * 検索結果を表示するLabel
     *
     * @return FindResultLabel
     */
    protected CLabel getKijunListHeaderCountLabel() {
        if (kijunListHeaderCountLabel == null) {
            kijunListHeaderCountLabel = new CLabel();
            kijunListHeaderCountLabel.setLocation(new Point(5, 5));
            kijunListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts with a count of 0 until setKijunList sets the real size.
            kijunListHeaderCountLabel.setMessageWithParams(
                "kenkkjnu.label.findresult", new Object[] {0});
        }
        return kijunListHeaderCountLabel;
    }

    /**
     * 一次検査基準一覧ScrollPane
     *
     * @return KijunListScrollPane
     */
    protected CTableScrollPane getKijunListScrollPane() {
        if (kijunListScrollPane == null) {
            kijunListScrollPane = new CTableScrollPane();
            kijunListScrollPane.setBorder(BorderFactory
                .createEmptyBorder(0, 0, 0, 0));
            kijunListScrollPane.setViewportView(getKijunListTable());
        }
        return kijunListScrollPane;
    }

    /**
     * CListTable
     *
     * @return KijunListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<MKijun> getKijunListTable() {
        if (kijunListTable == null) {
            // Created without a type argument, which is why the method suppresses unchecked
            // warnings.
            kijunListTable = new CListTable();
            kijunListTable.setSize(new Dimension(668, 90));
            kijunListTable.setEnabled(true);
            kijunListTable.setRequestFocusEnabled(true);
            kijunListTable.setOpaque(true);
            kijunListTable.setColumnSelectionAllowed(false);
            // １行限選択
            kijunListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kijunListTable.setShowGrid(true);
            kijunListTable.setShowHorizontalLines(true);
            kijunListTable.setShowVerticalLines(true);
            kijunListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            kijunListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kijunListTable.setMinimumSize(new Dimension(668, 90));
            // This panel receives row changes through selectedChange and header clicks through
            // tableHeaderClick.
            kijunListTable.addListSelectedChangeListener(this);
            kijunListTable.addListTableHeaderClickListener(this);

            // [一次検査基準]検査結果ランク
            kijunListTable.addCodeItem("kenkkjnu.label.ijornkcd",
                "comp_id.ijornkcd", KubunKenko.CODE_KENSAKEKKARANK);
            // [一次検査基準]性別
            kijunListTable.addKubunItem("kenkkjnu.label.seibetkn",
                "comp_id.seibetkn", KubunCommonCategory.SEX,
                com.belnonex.campus.system.common.ui.swing.KubunDisplayType.NAME);

        }
        return kijunListTable;
    }

    /**
     * リストのヘッダをクリックする場合のイベント
     *
     * @param e MouseEvent
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // A header click can change which view row holds the selected record, so the row is read
        // again from the table and the navigation buttons and beforeSelectedRow follow it; nothing
        // is done when no row is selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            this.beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 「選択」基準情報する場合
     *
     * @param e CListSelectedEvent
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener
     *      #selectedChange(CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event carries a view index, which selectKijunAt expects.
        selectNowSelectedRowKijun(e.getViewIndex());
    }

    /**
     * 選択された基準情報を表示する
     *
     * @param selectedRow 行ID
     */
    protected void selectNowSelectedRowKijun(int selectedRow) {
        // When the user refuses to leave unsaved changes, the table selection and navigation
        // buttons go back to beforeSelectedRow and the shown record stays as it is.
        if (canMoveNextKijun()) {
            selectKijunAt(selectedRow);
        } else {
            getKijunListTable().setCListRowSelectionInterval(
                getBeforeSelectedKijunIndex());
            changePreNextButtonDisplay(getBeforeSelectedKijunIndex());
        }
    }

    /**
     * 一次検査基準一覧表示/非表示ボタン
     *
     * @return DisplayListButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("kenkkjnu.img.selectprev"))));
            // Starts disabled; setKijunList enables it only while the list has rows.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Toggles between the list expanded over the tabs and the normal split.
                    if (isKijunListDisplayMode()) {
                        // 基本表示モード
                        changeToBasicDisplayMode();
                    } else {
                        // リスト表示モード
                        changeToGakseListDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * リスト表示モードの場合
     *
     * @return true
     */
    protected boolean isKijunListDisplayMode() {
        // A divider at 1 means the top area is collapsed. changeToBasicDisplayMode restores
        // JSplitPane's last divider location, which is 414 after the first collapse.
        return this.getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 「リスト」基本表示モード
     */
    protected void changeToBasicDisplayMode() {
        // 分割位置を前回の位置に戻す
        getMainSplitPane().setDividerLocation(
            getMainSplitPane().getLastDividerLocation());
        // 基本情報処理ボタン
        getDisplayListButton().setIcon(
            new ImageIcon(getClass().getResource(
                MessageManager.getMessage("kenkkjnu.img.selectprev"))));

    }

    /**
     * 「リスト」表示モードにする
     */
    protected void changeToGakseListDisplayMode() {
        // 「上」領域を閉じてリストを広げる
        getMainSplitPane().setDividerLocation(1);
        // 基本情報処理ボタン
        getDisplayListButton().setIcon(
            new ImageIcon(getClass().getResource(
                MessageManager.getMessage("kenkkjnu.img.selectnext"))));
    }

    /**
     * 画面に入力された項目をリクエストにマッピングする.
     *
     * <pre>
     * 画面の項目をチェックせずにマッピングってよい。
     * </pre>
     *
     * @param <T> リクエストクラス
     * @param request リクエスト
     * @return request RequestData
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the condition panel is mapped, so detail fields never reach the search request; the
        // cast is unchecked because the framework returns Object.
        return (T) SwingUtil.mappingComponentsToRequest(request,
            new Component[] {getConditionPanel()});
    }

    /**
     * 入力された値の妥当性をチェックする.
     *
     * @param messageViewer メッセージコントロール
     * @return true : 妥当 false : 不当な値あり
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *      com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, then only the panel of the selected tab is checked: the
        // conditions on the search tab, and the detail panel otherwise.
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent().equals(
            getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer,
                new Component[] {getConditionPanel()});
        }
        return SwingUtil.verifyStates(messageViewer,
            new Component[] {getKijunInfoPanel()});
    }

    /**
     * 画面の機能メニューを生成する。 {@inheritDoc}.
     *
     * @return 画面の機能メニュー
     */
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but the delete item is created once and
        // reused.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu =
            new JMenu(MessageManager
                .getMessage("kenkkjnu.menu.edit"));
        menu.add(getDelMenuItem());
        // The delete item's enabled state is computed each time the menu opens, since the tab and
        // mode can change at any time.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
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
     * メニュー押下のイベント
     */
    public void menuItemChangeaction() {
        // Deletion is enabled only when the detail tab is selected and the screen is in UPDATE
        // mode, which excludes a new record that has not been saved.
        if (!getBodyTabbedPane().getSelectedComponent().equals(
            getKijunInfoPanel())
            || !OPERATION_TYPE.UPDATE.equals(this.editstate)) {
            getDelMenuItem().setEnabled(false);
        } else {
            getDelMenuItem().setEnabled(true);
        }
    }

    /**
     * 「削除」メニュー。<br>
     *
     * @return 「削除」メニュー
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem =
                new JMenuItem(
                    MessageManager
                        .getMessage("kenkkjnu.menuitem.delete"));
            // Starts disabled until menuItemChangeaction enables it for a loaded record.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the confirm, delete and reselect flow in deleteKijunAction.
                    deleteKijunAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除処理
     *
     */
    protected void deleteKijunAction() {
        // Ok/キャンセルのメッセージ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("kenkkjnu.msg.deleteD")
            , MessageManager
                .getMessage("kenkkjnu.title.deleteD"),
            JOptionPane.YES_NO_OPTION);
        // As in the other confirmations, only Yes, which equals OK_OPTION, goes ahead.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // The view index is read before the service call so the same position can be reselected
        // after the row is removed.
        int selectedIndex = getSelectedKijunIndex();
        try {

            // The selected record is deleted as last loaded; a StaleObjectStateException means it
            // was changed elsewhere, so the error dialog is shown and the list is left as it is.
            getMKijunAppService().delete(
                getSelectedKijun());
        } catch (StaleObjectStateException e) {
            // 排他エラーがあったら、その後の業務処理は実行しないように、
            // エラーとして処理すること
            // 変更前のメッセージは削除する。
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager
            .getMessage("kenkkjnu.msg.deleteresultD")
            , MessageManager
                .getMessage("kenkkjnu.title.deleteresultD"),
            JOptionPane.INFORMATION_MESSAGE);
        // The view index is converted to the model index before removal, so the right element is
        // removed when the table order differs from kijunList.
        int deleteIndex = getKijunListTable().modelIndex(selectedIndex);
        // リストから削除
        getKijunListTable().removeData(deleteIndex);
        // メッセージを消す
        getMessageViewer().clear();
        setkijunCountText(getKijunListTable().getDataList().size());
        // An empty list sends the user back to the search tab.
        if (this.getKijunList().size() == 0) {
            // 検索結果が存在しなくなった場合、検索画面に戻す
            // 検索結果のタブ非表示
            getBodyTabbedPane().setEnabledComponent(getKijunInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else {
            // Otherwise the same position is selected again, or the one before it when the deleted
            // row was last. For 4 rows with row 3 deleted, 3 rows remain and row 2 is selected.
            if (selectedIndex >= this.getKijunList().size()) {
                // 表示済の画面が最後のレコードのときには、一つ前を選択するようにする
                selectKijunAt(selectedIndex - 1);
            } else {
                selectKijunAt(selectedIndex);
            }
            return;
        }
    }

    /**
     * 一次検査基準AppService
     *
     * @return KijunAppService
     */
    protected MKijunAppService getMKijunAppService() {
        // The service is looked up from the registry on every call instead of being kept in a
        // field.
        return (MKijunAppService) ApplicationServiceRegistry
            .getServiceObject(MKijunAppService.class);
    }
}
