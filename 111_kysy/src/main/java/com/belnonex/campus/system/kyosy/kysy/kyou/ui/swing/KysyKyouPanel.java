/*
 * Swing screen for searching, viewing, registering, updating and deleting Kyosy records. The top
 * half of a vertical split pane holds two tabs. The condition tab builds a FindKyosyListRequest
 * from its inputs and fills the list table in the lower half. The detail tab's sub-panels are
 * filled from one Kyosy by setEditKyosy and read back by createKyosy or updateKyosy. Shared state
 * is the result list, the selected Kyosy, its password list, the operation mode (ENTRY or UPDATE)
 * and the last selected row, which lets a refused row change be rolled back. User permissions,
 * applied once at construction, may remove or lock detail tabs; every action validates through
 * verify, asks for confirmation, calls KysyKyouAppService and then refreshes the list and the
 * selection.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.KeirekiPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.ShikakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SonotaJyusyPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyoinDetailInfo;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyExtendPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.SyokuinDetailInfo;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Swingとして画面を表示するクラス
 *
 */
public class KysyKyouPanel extends CPanel implements StateVerifiable, StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable {

    /** SerialVersionUID。*/
    private static final long serialVersionUID = 1389868926032914510L;

    /** 更新可否判断キー項目。*/
    private static final String ENTRY = "entry";

    /** 削除不可判断キー項目。*/
    private static final String DELETE_OFF = "deleteoffflg";

    /** 操作タイプを表す列挙。 */
    enum OPERATION_TYPE {

        /** 新規登録。 */
        ENTRY,

        /** 更新。 */
        UPDATE
    }

    /** ダイアログの種別を表す列挙。 */
    enum DIALOG_TYPE {

        /** 初期入力です。 */
        NEW,

        /** 引継入力です。 */
        CONTINUE
    }

    /** 教員写真のファイルカテゴリID。*/
    private static final String KYOSY_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_KYOSY.getValue();

    /** 検索された教員リスト。 */
    private List<Kyosy> kyosyList = new ArrayList<Kyosy>();

    /** 選択されている教員。 */
    private Kyosy selectedKyosy;

    /** 選択された教員のパスワードリスト。 */
    private List<Paswd> selectedPaswdList = new ArrayList<Paswd>();

    /** Main SpritPane。 */
    private JSplitPane mainSplitPane;

    /** メインのタブ。 */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件入力パネル。 */
    private CPanel conditionPanel;

    /** 基本情報パネル。 */
    private CPanel basePanel;

    /** 教職員番号ラベル。 */
    private CItemLabel staffNoLabel;

    /** 名前入力テキスト。 */
    private MultiSearchFieldPanel shimeiFindTextField;

    /** 詳細情報パネル。 */
    private CPanel kyosySyosaiPanel;

    /** 所属型のパネル。 */
    private SyozkPanel syozkPanel;

    /** 所属型のパネル。 */
    private CPanel syozkPanel1;

    /** 拡張項目検索パネル。 */
    private ExtendFindPanel extendPanel;

    /** 新規ボタン。 */
    private CButton newKyosyButton;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 検索ボタン。 */
    private CButton findButton;

    /** 教員情報パネル。 */
    private CPanel kyosyPanel;

    /** 写真情報ラベル。 */
    private PhotoLabel kyosyPhotoLabel;

    /** 教員情報タブ。 */
    private CTabbedPane kyosyTabbedPane;

    /** 基本情報パネル。 */
    private KysyKyouBaseInfoPanel kyosyBasePanel;

    /** 詳細情報パネル。 */
    private KysyKyouSyosaiPanel kysyKyouSyosaiPanel;

    /** 教員情報パネル。 */
    private KysyKyouKyoinPanel kysyKyouKyoinPanel;

    /** 非常勤情報パネル。 */
    private KysyKyouHijyokinPanel kysyKyouHijyokinPanel;

    /** 役割切替パネル。 */
    private KysyKyouYakuwariPanel kysyKyouYakuwariPanel;

    /** 個人情報パネル。 */
    private KysyKyouPersonalPanel kysyKyouPersonalPanel;

    /** 資格情報パネル。 */
    private ShikakuPanel kysyKyouShikakuPanel;

    /** 経歴情報パネル。 */
    private KeirekiPanel kysyKyouKeirekiPanel;

    /** WEBパスワードパネル。 */
    private PasswordPanel webSystemPasswordPanel;

    /** 基幹パスワードパネル。 */
    private PasswordPanel keySystemPasswordPanel;

    /** 連絡先情報パネル。 */
    private RenrakuPanel kysyKyouRenrakuPanel;

    /** 住所情報パネル。 */
    private JyusyPanel kysyKyouJyusyPanel;

    /** その他住所情報パネル。 */
    private SonotaJyusyPanel kysyKyouSonotaJyusyPanel;

    /** 拡張情報パネル。 */
    private KyosyExtendPanel kyosyExtendPanel;

    /** 身分情報パネル。 */
    private KysyKyouMibunPanel kysyKyouMibunPanel;

    /** 教員情報件数ラベル。 */
    private CLabel countLabel;

    /** 前の教員ボタン。 */
    private CButton preButton;

    /** 次の教員ボタン。 */
    private CButton nextButton;

    /** 更新ボタン。 */
    private CButton updateButton;

    /** 登録ボタン。 */
    private CButton entryButton;

    /** 教員一覧パネル。 */
    private CPanel kyosyListPanel;

    /** 教員一覧ヘッダーパネル。 */
    private CPanel kyosyListHeaderPanel;

    /** 教員一覧ヘッダー件数ラベル。 */
    private CLabel kyosyListHeaderCountLabel;

    /** 教員一覧スクロールペイン。 */
    private CTableScrollPane kyosyListScrollPane;

    /** 教員一覧テーブル。 */
    private CListTable<Kyosy> kyosyListTable;

    /** 教員一覧表示ボタン。 */
    private CButton displayListButton;

    /** 編集メニュー。 */
    private JMenu editMenu;

    /** 編集メニュー下の削除メニュー。 */
    private JMenuItem delMenuItem;

    /** 操作タイプ(default:ENRTY) 。 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 前回選択した行番号 */
    private int beforeSelectedRow;

    /** 検索結果の件数制限ツール。 */
    private FindResultLimitter findResultLimitter;

    /** 教職員IDディスプレイ。 */
    private StaffNoVariousPanel staffNoVariousPanel;

    /** 教育公務分割分岐用 ディスプレイ。 */
    private KyosyKyosyoPanel kyosyKyosyoPanel;

    /**
     * Teacher-side detail search inputs. It shares its position inside the detail condition panel
     * with syokuinDetailInfo, and changeKyosyoPanel and clear decide which of the two is visible.
     */
    private KyoinDetailInfo kyoinDetailInfo;

    /**
     * Staff-side counterpart of kyoinDetailInfo. It starts hidden and disabled, and findKyosyList
     * maps it into the request only when the category selector is not on the teacher value.
     */
    private SyokuinDetailInfo syokuinDetailInfo;

    /**
     * Extra selector placed under the category selector in the base condition panel. It reaches
     * the request only through the condition-panel mapping in findKyosyList, and verifyCondition
     * does not check it.
     */
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;


    /**
     *  個人情報画面を生成します。
     */
    public KysyKyouPanel() {
        // initialize must run first. It builds every component and, through changeDisplayEnabled,
        // may remove detail tabs the user has no authority for; the next call links the
        // other-address tab to the address tab only if the address tab survived that removal.
        initialize();
        setSonotaJyusyPanelByExistsJyusyPanel();
    }

    /**
     * Builds the whole component tree through getMainSplitPane, then applies user permissions,
     * which needs the detail tabs to exist already. findResultLimitter is assigned last, so
     * setKyosyList, which uses it, cannot be called during this method. beforeSelectedRow starts
     * at 1 and is overwritten by the first selectKyosyAt or header click.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane());
        changeDisplayEnabled();
        beforeSelectedRow = 1;
        this.setSelectedPaswdList(new ArrayList<Paswd>());
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * 教員関連のサービスを取得します。
     * @return サービス
     */
    protected KysyKyouAppService getKysyKyouService() {
        // The service is looked up in the registry on every call rather than kept in a field, so
        // each search, read, write and existence check in this class goes through this lookup.
        return (KysyKyouAppService) ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class);
    }

    protected Kyosy getSelectedKyosy() {
        return selectedKyosy;
    }

    protected void setSelectedKyosy(Kyosy selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * <!-- ignore -->
     *
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        // Built lazily on the first call, which happens while getConditionPanel is assembled. It
        // lays out the inputs that findKyosyList maps into the request and verifyCondition checks:
        // staff number, name, category selector, the flag panel and the full-time panel.
        if (this.basePanel == null) {
            this.basePanel = new CPanel();
            this.basePanel.setLocation(new Point(9, 6));
            this.basePanel.setSize(new Dimension(766, 97));
            this.basePanel.setTitleLetterMessage("kysykyou.title.baseinfo");
            this.basePanel.add(getStaffNoLabel());

            // 職員番号入力ディスプレイ
            this.basePanel.add(getStaffNoVariousPanel());

            this.basePanel.add(getShimeiFindTextField());

            // 区分か職員の選択用 ディスプレイ追加
            this.basePanel.add(getKyosyKyosyoPanel());

            // 教育公務分割分岐用 ディスプレイ追加
            this.basePanel.add(getKyosyTaisyflgPanel());

            // 非常勤情報ON/OFF追加時
            this.basePanel.add(getKyosyJyokinPanel());

        }
        return basePanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員番号ラベル
     */
    protected CItemLabel getStaffNoLabel() {
        // Fixed-position label for the staff number input; its text comes from a message key.
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setLocation(new Point(6, 15));
            staffNoLabel.setMessage("kysykyou.ilabel.staffNo");
        }
        return staffNoLabel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 名前入力テキスト
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        // setMappingToPropertyName gives the request property name "shimei", under which this
        // field's value is copied when findKyosyList maps the condition inputs into the request.
        // The inner text field also gets the message key as its component name.
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            shimeiFindTextField.setLabelText("kysykyou.ilabel.shimei");
            shimeiFindTextField.getSearchTextField().setName("kysykyou.ilabel.shimei");

            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("kysykyou.tooltip.shimeiCKE");

        }
        return shimeiFindTextField;
    }

    /**
     * <!-- ignore -->
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // The clear button calls clear(), which empties the result list, disables the detail tab
        // and resets every component on the screen, not only the condition inputs.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <!-- ignore -->
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // The find button starts the whole search flow in executeFindKyosyListAction.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    executeFindKyosyListAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 教員一覧の検索を行います。
     */
    protected void executeFindKyosyListAction() {
        // Old messages are cleared first so verify reports only this attempt. The find button sits
        // on the condition tab, so verify normally takes its condition branch and checks only the
        // condition panels.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The current selection is dropped before the list is replaced, so isChanged and
        // canMoveNextKyosy treat the screen as having nothing selected.
        setSelectedKyosy(null);
        setKyosyList(findKyosyList());

        // A zero count shows the dialog and then also falls through to the else branch below,
        // which keeps the detail tab disabled.
        if (this.getKyosyList().size() == 0) {
            // 検索結果が0件の場合、フレームの表示は一切変化せず、検索結果0件のモーダルを表示します。
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Example: one hit selects row 0 and opens the detail tab at once. Two or more hits
        // disable the detail tab until the user picks a row from the list, which reaches
        // selectKyosyAt through selectedChange.
        if (getKyosyList().size() == 1) {
            // 検索結果が1件の時は、フェイズ1にはならず、すぐフェイズ2が表示されます
            this.selectKyosyAt(0);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), false);
        }
    }

    /**
     * 教員一覧を取得します。
     * @return 教員一覧
     */
    protected List<Kyosy> findKyosyList() {
        // Assert.state stops the search when the registry returns no service.
        Assert.state(getKysyKyouService() != null);
        FindKyosyListRequest request = new FindKyosyListRequest();
        // Condition inputs are copied into the request by property mapping. The detail panel is
        // passed to getPartOfComponents here, and its two sub-panels are handled separately below
        // so that only one of them contributes.
        SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getPartOfComponents(new Component[] { this.getKyosySyosaiPanel() }));

        // 区分名称選択時
        if (this.isKyouinknSelected()) {
            // 教員
            SwingUtil.mappingComponentToRequest(request, this.getKyoinDetailInfo());
        } else {
            // 職員
            SwingUtil.mappingComponentToRequest(request, this.getSyokuinDetailInfo());
        }

        // The limiter writes its count into the request before the query. setKyosyList later calls
        // adjust on the result and adds a warning when adjust returns false.
        this.findResultLimitter.setCount(request);
        return getKysyKyouService().findKyosyList(request);
    }

    /**
     * <!-- ignore -->
     *
     * @return 検索条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // Condition tab: the base, affiliation, detail and extension condition panels plus clear,
        // find and new buttons. It is built lazily the first time getBodyTabbedPane asks for it.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel());
            conditionPanel.add(getSyozkPanel1());
            conditionPanel.add(getKyosySyosaiPanel());
            conditionPanel.add(getExtendPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getNewKyosyButton());
        }
        return conditionPanel;
    }

    /**
     * 一覧の選択変更後の教員を選択します。
     * @param selectedRow 選択番号
     */
    protected void selectNowSelectedRowKyosy(int selectedRow) {
        // When the user refuses to leave unsaved edits, the list selection is put back on
        // beforeSelectedRow and the prev/next buttons and counter are redrawn for that row, so the
        // table and the detail tab keep showing the same record.
        if (canMoveNextKyosy()) {
            selectKyosyAt(selectedRow);
        } else {
            getKyosyListTable().setCListRowSelectionInterval(getBeforeSelectedKyosyIndex());
            changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());
        }
    }

    /**
     * 指定された番号にあたる教員を選択します。
     *
     * @param kyosyListIndex 選択番号
     */
    protected void selectKyosyAt(int kyosyListIndex) {
        // kyosyListIndex is a view index, the row as displayed after sorting, and it is converted
        // with modelIndex below before the list is read. The assertion requires it to be below the
        // list size.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());
        getMessageViewer().clear();

        // The row is recorded before any check, so a later refused move in
        // selectNowSelectedRowKyosy restores to this row even if this call stops at the authority
        // check.
        beforeSelectedRow = kyosyListIndex;

        // A null selected tab means changeDisplayEnabled removed every detail tab, so there is
        // nothing to show. The error is attached to the detail panel and the record is not loaded.
        if (getKyosyTabbedPane().getSelectedComponent() == null) {
            // 参照権限はあるが、権限区分が「ない」場合はエラーダイヤログを表示します。
            getMessageViewer().clear();
            this.addErrorMessage(getKyosyPanel(), "dialog.msg.noauthorityError");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        getKyosyListTable().setCListRowSelectionInterval(kyosyListIndex);
        changePreNextButtonDisplay(kyosyListIndex);
        // After a header sort the view order differs from the list order, so the id is read
        // through modelIndex. The record is then re-read from the service so the form shows stored
        // data rather than the list's copy.
        Integer kyosyoid =  getKyosyList().get(getKyosyListTable().modelIndex(kyosyListIndex)).getKyosyoid();
        Kyosy kyosy = getKysyKyouService().findKyosy(kyosyoid);

        // A null result means the record no longer exists. The row is dropped from the view and
        // the method calls itself: with 5 rows and index 4 missing, 4 rows remain and 4 >= 4, so
        // index 3 is selected; with index 2 missing, index 2 now holds the former fourth row and
        // is selected. An empty table returns to the condition tab instead.
        if (kyosy == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getKyosyListTable().removeViewData(kyosyListIndex);
            this.setKyosyCountText(this.getKyosyListTable().getRowCount());
            if (this.getKyosyListTable().getRowCount() == 0) {
                this.getBodyTabbedPane().setEnabledComponent(this.getKyosyPanel(), false);
                this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            } else if (kyosyListIndex >= this.getKyosyListTable().getRowCount()) {
                this.selectKyosyAt(kyosyListIndex - 1);
            } else {
                this.selectKyosyAt(kyosyListIndex);
            }
            return;
        }
        // The record is stored and UPDATE mode set, which shows the update and navigation buttons,
        // before the detail tab is enabled and shown. The form itself is filled last by
        // setEditKyosy.
        setSelectedKyosy(kyosy);
        changeOperationType(OPERATION_TYPE.UPDATE);

        this.getBodyTabbedPane().setEnabledComponent(this.getKyosyPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getKyosyPanel());

        // 一覧表示モードなら通常表示モードに変更
        if (isKyosyListDisplayMode()) {
            // In list mode the list covers the window, so switching back makes the freshly filled
            // detail tab visible.
            changeToBasicDisplayMode();
        }

        setEditKyosy(kyosy);

    }

    /**
     * 教員移動ボタンの表示を変更します。
     * @param kyosyListIndex 選択番号
     */
    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        // 教員一覧の1件目の場合
        if (kyosyListIndex == 0) {
            // 前ボタン使用不可
            this.getPreButton().setToolTipText("");
            // On the first row the previous button is disabled with an empty tooltip. Otherwise
            // the tooltip previews the staff number of the row above in view order, which is the
            // row the button will select.
            this.getPreButton().setEnabled(false);
        } else {
            // 前ボタン使用可
            this.getPreButton().setToolTipText(((Kyosy) this.getKyosyListTable().getViewData(kyosyListIndex - 1)).getStaffNo());
            this.getPreButton().setEnabled(true);
        }

        // 教員一覧の最終件目の場合
        if (kyosyListIndex == this.getKyosyList().size() - 1) {
            // 次ボタン使用不可
            this.getNextButton().setToolTipText("");
            // The last-row test uses the list size, so on the final row the next button is
            // disabled. Otherwise its tooltip shows the staff number of the row below in view
            // order.
            this.getNextButton().setEnabled(false);
        } else {
            // 次ボタン使用可
            this.getNextButton().setToolTipText(((Kyosy) this.getKyosyListTable().getViewData(kyosyListIndex + 1)).getStaffNo());
            this.getNextButton().setEnabled(true);
        }

        // 件数ラベル設定
        if (this.getKyosyList().size() > 0) {
            // The counter is one-based. Example: index 2 in a list of 10 shows "3 / 10". With an
            // empty list the label is hidden.
            int selectedStaffNo = kyosyListIndex + 1;
            this.getCountLabel().setText((String.format("%s / %s", selectedStaffNo, this.getKyosyList().size())));
            this.getCountLabel().setVisible(true);
        } else {
            this.getCountLabel().setVisible(false);
        }
    }

    /**
     * <!-- ignore -->
     *
     * @return メインのタブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Two tabs, conditions and detail. The detail tab starts disabled and is enabled only when
        // a record is selected or a new one is started.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("kysykyou.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("kysykyou.title.resulttab", getKyosyPanel());
            bodyTabbedPane.setEnabledComponent(getKyosyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員情報パネル
     */
    protected CPanel getKyosyPanel() {
        // Detail tab layout. The update and entry buttons share the same position;
        // changeOperationType makes one of them visible at a time.
        if (kyosyPanel == null) {
            kyosyPanel = new CPanel();
            kyosyPanel.setBevelBorder(true);
            kyosyPanel.add(getKyosyBasePanel());
            kyosyPanel.add(getKyosyTabbedPane());
            kyosyPanel.add(getKyosyPhotoLabel());
            kyosyPanel.add(getUpdateButton());
            kyosyPanel.add(getEntryButton());
            kyosyPanel.add(getPreButton());
            kyosyPanel.add(getNextButton());
            kyosyPanel.add(getCountLabel());
        }
        return kyosyPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員情報件数ラベル
     */
    protected CLabel getCountLabel() {
        // Counter shown between the prev and next buttons; its text is set by
        // changePreNextButtonDisplay.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(167, 351));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 全てのアクションを制御します。
     * @param enabled 制御フラグ
     */
    protected void allActionEnabled(boolean enabled) {
        // Enables or disables the find, new and clear buttons of the condition tab together.
        this.getFindButton().setEnabled(enabled);
        this.getNewKyosyButton().setEnabled(enabled);
        this.getClearButton().setEnabled(enabled);
    }

    /**
     * <!-- ignore -->
     *
     * @return 写真情報ラベル
     */
    protected PhotoLabel getKyosyPhotoLabel() {
        // The photo label takes its key from the staffNo property when setEditKyosy fills the
        // form. Changes are written by commit in createKyosy and updateKyosy, and isChanged counts
        // a changed photo as an unsaved edit.
        if (kyosyPhotoLabel == null) {
            kyosyPhotoLabel = new PhotoLabel();
            kyosyPhotoLabel.setLocation(new Point(855, 11));
            kyosyPhotoLabel.setSize(new Dimension(75, 85));
            kyosyPhotoLabel.setMappingFromPropertyName("staffNo");
            kyosyPhotoLabel.setFileCategoryId(KYOSY_PHOTO_FILE_CATEGORY_ID);
            kyosyPhotoLabel.setMainPanel(this);
        }
        return kyosyPhotoLabel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員情報タブ
     */
    protected CTabbedPane getKyosyTabbedPane() {
        // Each tab is also registered with addChildInputComponents so the tab pane counts it as
        // input. changeKyosyokn and changeJyokinkn later remove and re-add the teacher and
        // part-time tabs. The extension tab is added only when isVisibleExtend finds definitions,
        // decided once here, and changeDisplayEnabled may remove tabs afterwards.
        if (kyosyTabbedPane == null) {
            kyosyTabbedPane = new CTabbedPane();
            kyosyTabbedPane.setSize(new Dimension(923, 232));
            kyosyTabbedPane.setLocation(new Point(9, 114));

            kyosyTabbedPane.addTab("kysykyou.title.personaltab", getKysyKyouPersonalPanel());
            // タブの入力制御は、教員・非教員のステータスで変動させます。
            kyosyTabbedPane.addChildInputComponents(getKysyKyouPersonalPanel());

            kyosyTabbedPane.addTab("kysykyou.title.syosaitab", getKysyKyouSyosaiPanel());
            // タブの入力制御は、教員・非教員のステータスで変動させます。
            kyosyTabbedPane.addChildInputComponents(getKysyKyouSyosaiPanel());

            // 教員・非教員のステータスで初期から特定のタブを消します。
            kyosyTabbedPane.addTab("kysykyou.title.kyointab", getKysyKyouKyoinPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouKyoinPanel());

            // 非常勤使用フラグで特定のタブをTab順から外します。
            kyosyTabbedPane.addTab("kysykyou.title.hijyokintab", getKysyKyouHijyokinPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouHijyokinPanel());

            kyosyTabbedPane.addTab("kysykyou.title.yakuwaritab", getKysyKyouYakuwariPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouYakuwariPanel());

            kyosyTabbedPane.addTab("kysykyou.title.renrakutab", getKysyKyouRenrakuPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouRenrakuPanel());

            kyosyTabbedPane.addTab("kysykyou.title.jyusyotab", getKysyKyouJyusyoPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouJyusyoPanel());

            kyosyTabbedPane.addTab("kysykyou.title.sonotatab", getKysyKyouSonotaJyusyoPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouSonotaJyusyoPanel());

            kyosyTabbedPane.addTab("kysykyou.title.sikakutab", getKysyKyouSikakuPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouSikakuPanel());

            kyosyTabbedPane.addTab("kysykyou.title.keirekitab", getKysyKyouKeirekiPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouKeirekiPanel());

            kyosyTabbedPane.addTab("kysykyou.title.mibuntab", getKysyKyouMibunPanel());
            kyosyTabbedPane.addChildInputComponents(getKysyKyouMibunPanel());

            kyosyTabbedPane.addTab("kysykyou.title.kikanpasswordtab", getKeySystemPasswordPanel());
            kyosyTabbedPane.addChildInputComponents(getKeySystemPasswordPanel());

            kyosyTabbedPane.addTab("kysykyou.title.webpasswordtab", getWebSystemPasswordPanel());
            kyosyTabbedPane.addChildInputComponents(getWebSystemPasswordPanel());

            // 拡張タブ
            if (isVisibleExtend()) {
                kyosyTabbedPane.addTab("kysykyou.title.extendtab", this.getKyosyExtendPanel());
                kyosyTabbedPane.addChildInputComponents(getKyosyExtendPanel());
            }
        }
        return kyosyTabbedPane;
    }

    /**
     * <!-- ignore -->
     *
     * @return 住所情報パネル
     */
    protected JyusyPanel getKysyKyouJyusyoPanel() {
        // setItemNo gives the key that changeDisplayEnabled looks up in the user's authority map.
        // For users without all-category access, a tab whose key is missing from the map is
        // removed.
        if (kysyKyouJyusyPanel == null) {
            kysyKyouJyusyPanel = new JyusyPanel();
            kysyKyouJyusyPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_JYUSYO.getValue());
        }
        return kysyKyouJyusyPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return その他住所情報パネル
     */
    protected SonotaJyusyPanel getKysyKyouSonotaJyusyoPanel() {
        // Other-address panel, marked as a kyosy address type. Its link to the address panel is
        // set separately by setSonotaJyusyPanelByExistsJyusyPanel after permissions have been
        // applied.
        if (kysyKyouSonotaJyusyPanel == null) {
            kysyKyouSonotaJyusyPanel = new SonotaJyusyPanel();
            kysyKyouSonotaJyusyPanel.setTabEnabled(true);
            kysyKyouSonotaJyusyPanel.setJyusyucdType(SonotaJyusyPanel.JYUSYUCD_TYPE.KYOSY);
            kysyKyouSonotaJyusyPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_SONOTAJYUSYO.getValue());
        }
        return kysyKyouSonotaJyusyPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 資格情報パネル
     */
    protected ShikakuPanel getKysyKyouSikakuPanel() {
        // Qualification tab, enabled for input at creation; its item number is the authority key
        // checked by changeDisplayEnabled.
        if (kysyKyouShikakuPanel == null) {
            kysyKyouShikakuPanel = new ShikakuPanel();
            kysyKyouShikakuPanel.setTabEnabled(true);
            kysyKyouShikakuPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_SHIKAKU.getValue());
        }
        return kysyKyouShikakuPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 詳細情報パネル
     */
    protected KysyKyouSyosaiPanel getKysyKyouSyosaiPanel() {
        // The detail tab receives the base and personal panels so it can work with their values;
        // changeKyosyokn, for example, reinitialises its combo boxes from the base panel's
        // category.
        if (kysyKyouSyosaiPanel == null) {
            kysyKyouSyosaiPanel = new KysyKyouSyosaiPanel();
            kysyKyouSyosaiPanel.setKyosyBasePanel(this.getKyosyBasePanel());
            kysyKyouSyosaiPanel.setKysyKyouPersonalPanel(this.getKysyKyouPersonalPanel());
        }
        return kysyKyouSyosaiPanel;
    }

    /**
     * 入力内容が変更されたかを判定します。
     *
     * @return 入力内容が変更された場合true
     */
    public boolean isChanged() {
        // With no selection there is nothing to lose. Otherwise the base panel, every tab
        // implementing StateChangeChecker and the photo are checked in turn, returning at the
        // first change. Tabs removed by changeDisplayEnabled are not checked, because only the
        // current tabs are walked.
        if (getSelectedKyosy() == null) {
            return false;
        }

        if (getKyosyBasePanel().isChanged()) {
            return true;
        }

        for (int index = 0; index < getKyosyTabbedPane().getTabCount(); index++) {
            Component tab = getKyosyTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        // 写真の変更をここでチェックする
        if (getKyosyPhotoLabel().isChanged()) {
            return true;
        }

        return false;
    }

    /**
     * 次の教員へ遷移可能か判定します。
     *
     * @return チェックOKな場合true
     */
    protected boolean canMoveNextKyosy() {

        // The prompt appears only when a record is selected, the table has more than one row and
        // something changed. Any answer other than OK_OPTION, which has the same value as
        // YES_OPTION, blocks the move; closing the dialog also blocks it.
        if (getSelectedKyosy() != null && getKyosyListTable().getRowCount() != 1 && isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kysymove.daialog.title"), MessageManager.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) { //Noの場合
                return false;
            }
        }
        return true;
    }

    /**
     * <!-- ignore -->
     *
     * @return 前の教員ボタン
     */
    protected CButton getPreButton() {
        // Previous button; its icon path is read from a message key. changePreNextButtonDisplay
        // disables it on the first row.
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setMessage("kysykyou.button.pre_kyosy");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kysykyou.img.pre_kyosy"))));
            preButton.addActionListener(new ActionListener() {

                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy()) {
                        // Navigation starts from the table's current view selection, not from
                        // beforeSelectedRow, and runs only after canMoveNextKyosy has allowed
                        // leaving the current record.
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKyosyListTable().getRowCount();
                        selectKyosyAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * <!-- ignore -->
     *
     * @return 次の教員ボタン
     */
    protected CButton getNextButton() {
        // Next button with the text placed before the icon; changePreNextButtonDisplay disables it
        // on the last row.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(233, 354));
            nextButton.setMessage("kysykyou.button.next_kyosy");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kysykyou.img.next_kyosy"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy()) {
                        // The next row is the current view row plus one, selected only after
                        // canMoveNextKyosy allows leaving unsaved edits.
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKyosyListTable().getRowCount();
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * <!-- ignore -->
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // Update button, shown only in UPDATE mode by changeOperationType.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    updateKyosyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 教員を更新します。
     */
    protected void updateKyosyAction() {
        // With the detail tab selected, verify checks every detail panel. The error dialog is
        // anchored on the detail panel.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getKysyKyouSyosaiPanel());
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kysykyou.msg.updateD"), MessageManager.getMessage("kysykyou.title.updateD"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes cancels without writing anything.
        if (result != JOptionPane.OK_OPTION) { //Noの場合
            return;
        }

        // 教員の更新
        try {
            updateKyosy();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The password list is reset here; selectKyosyAt below reloads it through setEditKyosy.
        this.setSelectedPaswdList(new ArrayList<Paswd>());

        // The list row is patched with the saved values and the record is re-read from the
        // service, so both show the stored state. Example: saving index 2 of 4 rows gives nextRow
        // 3 < 4, so the two-button dialog follows; saving index 3 gives nextRow 4, so only the
        // plain dialog is shown.
        int selectedRow = getSelectedKyosyIndex();
        updateKyosyListRow(selectedRow);

        this.selectKyosyAt(selectedRow);
        int nextRow = selectedRow + 1;

        // 更新した行が一覧の最終件目の場合
        if (nextRow >= this.getKyosyListTable().getRowCount()) {
            // 更新完了ダイヤログを表示して一覧に戻る
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kysykyou.msg.updateresultD"), MessageManager.getMessage("kysykyou.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 更新完了ダイヤログで次の教員への移動か判断
        Object[] option = { MessageManager.getMessage("kysykyou.button.agree"), MessageManager.getMessage("kysykyou.msg.nextkyosyupdateD") };
        // showOptionDialog returns the index of the chosen option. The second button, index 1,
        // equals NO_OPTION and moves on to the next row; the first button or closing the dialog
        // stays on the saved record.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kysykyou.msg.updateresultD"), MessageManager.getMessage("kysykyou.title.updateresultD"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        if (result == JOptionPane.NO_OPTION) { //次の教員入力
            selectKyosyAt(nextRow);
            return;
        }
    }

    /**
     * 一覧の情報を更新します。
     * @param index 選択番号
     */
    protected void updateKyosyListRow(int index) {
        // The view index is turned into a model index first. Only staff number, name and category,
        // the columns shown in the table, are copied; the list entry is changed in place and
        // showRow redraws that row.
        int modelIndex = getKyosyListTable().modelIndex(index);
        Kyosy kyosy = getKyosyListTable().getData(modelIndex);
        kyosy.setStaffNo(getSelectedKyosy().getStaffNo());
        kyosy.getKojin().setShimeiC(getSelectedKyosy().getKojin().getShimeiC());
        kyosy.setKyosyokn(getSelectedKyosy().getKyosyokn());
        getKyosyListTable().showRow(modelIndex);
    }

    /**
     * <!-- ignore -->
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        // Commit button for new records, shown only in ENTRY mode at the same position as the
        // update button.
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    entryKyosyAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 教員の新規登録を行います。
     */
    protected void entryKyosyAction() {
        // Same validation as an update: every detail panel is checked, and errors are shown
        // anchored on the detail panel.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getKysyKyouSyosaiPanel());
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kysykyou.msg.insertD"), MessageManager.getMessage("kysykyou.title.insertD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) { //Noの場合
            return;
        }

        // 教員登録
        try {
            // A constraint violation is reported as a duplicate staff number. getSelectedKyosy
            // still holds the form's object here, because createKyosy replaces it only after a
            // successful insert.
            createKyosy();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "kysykyou.msg.errorunique", getSelectedKyosy().getStaffNo());
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // After createKyosy the selection is the record re-read from the service, so the form now
        // shows stored values, including the generated id that lets setEditKyosy load the record's
        // passwords.
        this.setEditKyosy(getSelectedKyosy());

        // The new record is appended and the list is passed back through setKyosyList so the
        // limiter, the table, the count label and the list button are all refreshed.
        kyosyList.add(getSelectedKyosy());
        this.setKyosyList(kyosyList);

        this.setSelectedPaswdList(new ArrayList<Paswd>());
        // 登録完了ダイヤログで処理を選択
        Object[] option = { MessageManager.getMessage("kysykyou.button.agree"), MessageManager.getMessage("kysykyou.msg.nextkyosyinsertD") };
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kysykyou.msg.insertresultD"), MessageManager.getMessage("kysykyou.title.insertresultD"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                option, option[0]);
        // The second button, NO_OPTION, opens a CONTINUE dialog for another new record without
        // clearing. Any other answer disables the detail tab and returns to the condition tab.
        if (result1 == JOptionPane.NO_OPTION) { //次の教員入力
            displayNewKyosyDialog(DIALOG_TYPE.CONTINUE);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * <!-- ignore -->
     *
     * @return 新規ボタン
     */
    protected CButton getNewKyosyButton() {
        // New-record button on the condition tab; it clears messages before opening the dialog.
        if (newKyosyButton == null) {
            newKyosyButton = new CButton();
            newKyosyButton.setLocation(new Point(781, 13));
            newKyosyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKyosyButton.addActionListener(new ActionListener() {
                /**
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)のコメント。
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    displayNewKyosyDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newKyosyButton;
    }

    /**
     * 新規ボタン用のダイアログを表示します。
     * @param dialogType ダイアログのタイプ
     */
    protected void displayNewKyosyDialog(DIALOG_TYPE dialogType) {

        // Same authority guard as selectKyosyAt: with no detail tab left, a new record cannot be
        // shown.
        if (this.getKyosyTabbedPane().getSelectedComponent() == null) {
            // 参照権限はあるが、権限区分が「ない」場合はエラーダイヤログを表示します。
            getMessageViewer().clear();
            this.addErrorMessage(getKyosyPanel(), "dialog.msg.noauthorityError");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // With a parent frame the dialog is built from the frame alone, whatever dialogType is.
        // Without one, CONTINUE passes the previous record's staff number and category, which
        // requires selectedKyosy to be set, and NEW uses the no-argument constructor.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KysyKyouNewKyosyDialog kysyKyouNewKyosyDialog = null;
        if (parentFrame != null) {
            kysyKyouNewKyosyDialog = new KysyKyouNewKyosyDialog(parentFrame);
        } else {
            if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
                kysyKyouNewKyosyDialog = new KysyKyouNewKyosyDialog(selectedKyosy.getStaffNo(), selectedKyosy.getKyosyokn());
            } else {
                kysyKyouNewKyosyDialog = new KysyKyouNewKyosyDialog();
            }
        }

        kysyKyouNewKyosyDialog.setLocationRelativeTo(this);
        kysyKyouNewKyosyDialog.toFront();
        // The dialog is modal, so setVisible blocks until it closes, and the code below reads its
        // result afterwards.
        kysyKyouNewKyosyDialog.setModal(true);
        kysyKyouNewKyosyDialog.setVisible(true);

        // キャンセル以外の場合
        if (!kysyKyouNewKyosyDialog.isCancelFlg()) {
            // Only NEW clears the search list and the form. CONTINUE keeps the list, including the
            // record just added by entryKyosyAction.
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                clear();
            }
            this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), true);
            this.getBodyTabbedPane().setSelectedComponent(getKyosyPanel());
            // ENTRY mode shows the entry button and hides update, navigation and the counter.
            changeOperationType(OPERATION_TYPE.ENTRY);

            // The new record has no id, so the password lookup in setEditKyosy returns an empty
            // list without calling the service. The three fields below start as empty strings
            // rather than null.
            Kyosy kyosy = new Kyosy();
            kyosy.setStaffNo(kysyKyouNewKyosyDialog.getStaffNo());
            kyosy.setKyosyokn(kysyKyouNewKyosyDialog.getKyosyokn());
            kyosy.setKyosmiR("");
            kyosy.setSyomeiC("");
            kyosy.setSyomeiK("");

            // Attaches a fresh Kojin so the personal panels have a non-null person to map to.
            setDefaultKojin(kyosy);

            this.setSelectedKyosy(kyosy);
            // setEditKyosy fills every detail panel from the unsaved object and recomputes the
            // teacher and part-time tab states from the category taken from the dialog.
            this.setEditKyosy(selectedKyosy);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * @param kyosy 教員
     */
    protected void setDefaultKojin(Kyosy kyosy) {

        // 項目値のデフォルト値を個人へ設定
        Kojin kojin = new Kojin();

        // Null値の代わりに空文字を設定
        kojin.setShimeiC("");
        kojin.setShimeiK("");
        kojin.setShimeiE("");
        kyosy.setKojin(kojin);

    }

    /**
     * 新規・更新時の画面表示を切り替えます。
     * @param state 操作タイプ
     */
    protected void changeOperationType(OPERATION_TYPE state) {

        // ENTRY and UPDATE show opposite button sets. A null state changes no visibility but is
        // still stored below.
        if (state == OPERATION_TYPE.ENTRY) {
            this.getEntryButton().setVisible(true);
            this.getUpdateButton().setVisible(false);
            this.getPreButton().setVisible(false);
            this.getNextButton().setVisible(false);
            this.getCountLabel().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {

            this.getEntryButton().setVisible(false);
            this.getUpdateButton().setVisible(true);
            this.getPreButton().setVisible(true);
            this.getNextButton().setVisible(true);
            this.getCountLabel().setVisible(true);
        }

        // The setting hides both commit buttons only when the key exists and its value is not the
        // ON flag; when the key is absent the buttons keep the visibility chosen above.
        // UserManager.get() must return a user here.
        User user = UserManager.get();
        // 運用機能「各項目」の更新フラグにより各項目の可否を表示を変更します。
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY) && !KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
            SwingUtil.setVisibleToComponents(false, new Component[] { this.getEntryButton(), this.getUpdateButton() });

        }
        // The state is stored last; menuItemChangeaction reads it to allow delete only in UPDATE
        // mode.
        this.editstate = state;
    }

    /**
     * <!-- ignore -->
     *
     * @return 連絡先
     */
    protected RenrakuPanel getKysyKyouRenrakuPanel() {
        // Contact tab; its item number is the authority key used by changeDisplayEnabled.
        if (kysyKyouRenrakuPanel == null) {
            kysyKyouRenrakuPanel = new RenrakuPanel();
            kysyKyouRenrakuPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_RENRAKU.getValue());
        }
        return kysyKyouRenrakuPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 詳細情報パネル
     */
    protected CPanel getKyosySyosaiPanel() {
        // Both detail inputs occupy the same place inside this titled panel; changeKyosyoPanel and
        // clear decide which one is visible.
        if (kyosySyosaiPanel == null) {
            kyosySyosaiPanel = new CPanel();
            kyosySyosaiPanel.setLocation(new Point(321, 108));
            kyosySyosaiPanel.setSize(new Dimension(304, 205));
            kyosySyosaiPanel.setTitleLetterMessage("kysykyou.title.detailinfo");

            // 教員が選択される場合表示する
            kyosySyosaiPanel.add(getKyoinDetailInfo());
            // 職員が選択される場合表示する
            kyosySyosaiPanel.add(getSyokuinDetailInfo());
        }

        return kyosySyosaiPanel;
    }

    /**
     * 教員リストを取得します。
     *
     * @return 教員リスト
     */
    protected List<Kyosy> getKyosyList() {
        return kyosyList;
    }

    /**
     * 教員リストを設定します。
     * @param resultKyosyList 教員リスト
     */
    protected void setKyosyList(List<Kyosy> resultKyosyList) {
        // When adjust returns false, a warning quoting the limiter's maximum count is added; the
        // list is still stored and shown.
        if (!this.findResultLimitter.adjust(resultKyosyList)) {
            // 警告メッセージ表示
            this.addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.kyosyList = resultKyosyList;
        // The table gets the same list object that getKyosyList returns.
        getKyosyListTable().setDataList(kyosyList);

        // 教員一覧表示が可能な場合、ボタンを有効にします。
        if (resultKyosyList.size() > 0) {
            // The list-display button is usable only when there are results; the count label is
            // updated last.
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        setKyosyCountText(getKyosyList().size());
    }

    /**
     * 件数表示のテキストを設定します。
     * @param count 教員リストの件数
     */
    protected void setKyosyCountText(int count) {
        // Writes straight to the header label field, which exists once getMainSplitPane has built
        // the list panel during initialize.
        kyosyListHeaderCountLabel.setMessageWithParams("kysykyou.title.findresult", count);
    }

    /**
     * 選択された教員インデックスを取得します。
     * <p>テーブルの列の選択と複数選択区間フラグにより、
     * 対象行は1つのみである前提。</p>
     *
     * @return 選択された教員インデックス、未選択時は-1
     */
    protected int getSelectedKyosyIndex() {
        // Returns a view index; -1 when no row is selected.
        return getKyosyListTable().getSelectedRow();
    }

    /**
     * 変更される前の選択index
     *
     * @return 選択index
     */
    protected int getBeforeSelectedKyosyIndex() {
        // Last row chosen through selectKyosyAt or a header click, used to restore the selection
        // when a move is refused.
        return beforeSelectedRow;
    }

    /**
     * <!-- ignore -->
     *
     * @return 所属型のパネル
     */
    protected SyozkPanel getSyozkPanel() {
        // Affiliation search panel set to the kyosy display type, wrapped by getSyozkPanel1.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return syozkPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 所属型のパネル
     */
    protected CPanel getSyozkPanel1() {
        // Titled frame that places the affiliation panel on the condition tab.
        if (syozkPanel1 == null) {
            syozkPanel1 = new CPanel();
            syozkPanel1.setLocation(new Point(9, 108));
            syozkPanel1.setSize(new Dimension(304, 205));
            syozkPanel1.setTitleLetterMessage("kysykyou.title.syozk");
            syozkPanel1.add(getSyozkPanel());
        }
        return syozkPanel1;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧スクロールペイン
     */
    protected CTableScrollPane getKyosyListScrollPane() {
        // Borderless scroll pane that holds the list table in the lower half of the split pane.
        if (kyosyListScrollPane == null) {
            kyosyListScrollPane = new CTableScrollPane();
            kyosyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyosyListScrollPane.setViewportView(getKyosyListTable());
        }
        return kyosyListScrollPane;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧テーブル
     */
    protected CListTable<Kyosy> getKyosyListTable() {
        // Single selection, so getSelectedKyosyIndex refers to one row. Columns are staff number,
        // kojin.shimeiC and the category shown by its name. A header click can re-sort the view,
        // which is why indexes are converted with modelIndex before the list is read.
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable<Kyosy>();
            kyosyListTable.setSize(new Dimension(668, 90));
            kyosyListTable.setEnabled(true);
            kyosyListTable.setRequestFocusEnabled(true);
            kyosyListTable.setOpaque(true);
            kyosyListTable.setColumnSelectionAllowed(false);
            kyosyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyosyListTable.setShowGrid(true);
            kyosyListTable.setShowHorizontalLines(true);
            kyosyListTable.setShowVerticalLines(true);
            kyosyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kyosyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyosyListTable.setMinimumSize(new Dimension(668, 90));
            kyosyListTable.addItem("kysykyou.label.staffNo", "staffNo");
            kyosyListTable.addItem("kysykyou.label.shimeiC", "kojin.shimeiC");
            kyosyListTable.addKubunItem("kysykyou.label.kyosyokn", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);

            // The panel listens to its own table: selection changes go to selectedChange and
            // header clicks go to tableHeaderClick.
            kyosyListTable.addListSelectedChangeListener(this);
            kyosyListTable.addListTableHeaderClickListener(this);
        }
        return kyosyListTable;

    }

    /**
     * <!-- ignore -->
     *
     * @param e イベント
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // 教員を選択して詳細情報を表示します。
        selectNowSelectedRowKyosy(e.getViewIndex());
    }

    /**
     * <!-- ignore -->
     *
     * 一覧のカラムにより、ソートの変化が起きるため前回選択した行の位置に
     * 一覧のソート状態に連動したボタン表示を行う。
     * @param e イベント
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // After a sort the same record can sit on another view row. Its new index refreshes the
        // button tooltips and counter and becomes beforeSelectedRow, so a later refused move
        // restores to the right row. With no selection, -1, nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧表示ボタン
     */
    protected CButton getDisplayListButton() {
        // Toggle between basic and list display; disabled until setKyosyList receives results.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kysykyou.img.selectprev"))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Each press switches to the other mode and swaps the icon.
                    if (isBasicDisplayMode()) {
                        changeToKyosyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    protected boolean isKyosyListDisplayMode() {
        // List mode is defined solely by the divider standing at 1, the value set by
        // changeToKyosyListDisplayMode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode() {
        return !isKyosyListDisplayMode();
    }

    protected void changeToKyosyListDisplayMode() {
        // Moving the divider to 1 gives almost all the height to the list.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kysykyou.img.selectnext"))));
    }

    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation restores the previous position. Example: 414 at construction,
        // then list mode sets 1 with 414 remembered, and this call returns the divider to 414.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kysykyou.img.selectprev"))));
    }

    /**
     * <!-- ignore -->
     *
     * @return MainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Top part is the tab pane, bottom part the list panel. The split pane is disabled; its
        // divider is moved here only through the two display-mode methods, starting at 414.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKyosyListPanel());
        }
        return mainSplitPane;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧パネル
     */
    protected CPanel getKyosyListPanel() {
        // Header above, scrolling table in the center.
        if (kyosyListPanel == null) {
            kyosyListPanel = new CPanel();
            kyosyListPanel.setLayout(new BorderLayout());
            kyosyListPanel.add(getKyosyListHeaderPanel(), BorderLayout.NORTH);
            kyosyListPanel.add(getKyosyListScrollPane(), BorderLayout.CENTER);
        }
        return kyosyListPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧ヘッダーパネル
     */
    protected CPanel getKyosyListHeaderPanel() {
        // Holds the result count and the list-display button.
        if (kyosyListHeaderPanel == null) {
            kyosyListHeaderPanel = new CPanel();
            kyosyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kyosyListHeaderPanel.add(getKyosyListHeaderCountLabel());
            kyosyListHeaderPanel.add(getDisplayListButton());
        }
        return kyosyListHeaderPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員一覧ヘッダー件数ラベル
     */
    protected CLabel getKyosyListHeaderCountLabel() {
        // Starts with a count of 0; setKyosyCountText updates it later.
        if (kyosyListHeaderCountLabel == null) {
            kyosyListHeaderCountLabel = new CLabel();
            kyosyListHeaderCountLabel.setLocation(new Point(5, 5));
            kyosyListHeaderCountLabel.setSize(new Dimension(107, 16));
            kyosyListHeaderCountLabel.setMessageWithParams("kysykyou.title.findresult", 0);

        }
        return kyosyListHeaderCountLabel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 教員情報パネル
     */
    protected KysyKyouKyoinPanel getKysyKyouKyoinPanel() {
        // Teacher tab; changeKyosyokn and changeKyoinSyokinEnabled switch it on or off by
        // category.
        if (kysyKyouKyoinPanel == null) {
            kysyKyouKyoinPanel = new KysyKyouKyoinPanel();
        }
        return kysyKyouKyoinPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 非常勤情報パネル
     */
    protected KysyKyouHijyokinPanel getKysyKyouHijyokinPanel() {
        // Part-time tab; changeJyokinkn switches it on or off by the full-time value.
        if (kysyKyouHijyokinPanel == null) {
            kysyKyouHijyokinPanel = new KysyKyouHijyokinPanel();
        }
        return kysyKyouHijyokinPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 役割切替パネル
     */
    protected KysyKyouYakuwariPanel getKysyKyouYakuwariPanel() {
        // Role tab; createKyosy and updateKyosy map it into the request rather than into the
        // Kyosy.
        if (kysyKyouYakuwariPanel == null) {
            kysyKyouYakuwariPanel = new KysyKyouYakuwariPanel();
        }
        return kysyKyouYakuwariPanel;
    }

    /**
     * <!-- ignore -->
     *
     * @return 身分情報パネル
     */
    protected KysyKyouMibunPanel getKysyKyouMibunPanel() {
        // Status tab, one of the panels filled, verified and read back with the rest.
        if (kysyKyouMibunPanel == null) {
            kysyKyouMibunPanel = new KysyKyouMibunPanel();
        }
        return kysyKyouMibunPanel;
    }

    /**
     * 編集対象の教員情報をGUIに設定します。
     * @param kyosy 教員
     */
    protected void setEditKyosy(Kyosy kyosy) {

        // Fills every detail panel, the photo and the password panels from one Kyosy by property
        // mapping. The extension panel is included even when its tab was not added.
        SwingUtil.mappingComponentsFromResponse(kyosy, new Component[] { getKyosyBasePanel(), getKyosyPhotoLabel(), getKysyKyouPersonalPanel(), getKysyKyouSyosaiPanel(), getKysyKyouKyoinPanel(), getKysyKyouHijyokinPanel(),
                getKysyKyouYakuwariPanel(), getKysyKyouRenrakuPanel(), getKysyKyouJyusyoPanel(), getKysyKyouSonotaJyusyoPanel(), getKysyKyouSikakuPanel(), getKysyKyouKeirekiPanel(), getKysyKyouMibunPanel(), getKeySystemPasswordPanel(),
                getWebSystemPasswordPanel(), getKyosyExtendPanel() });

        // 選択された教員の選択パスをコンポーネントに設定
        setSelectedPaswdList(getPaswdList(kyosy));
        // Passwords are fetched separately and the same list goes to both password panels, each
        // built with its own system kind.
        getKeySystemPasswordPanel().mappingPaswdFromResponse(getSelectedPaswdList());
        getWebSystemPasswordPanel().mappingPaswdFromResponse(getSelectedPaswdList());
        // Tab states are recomputed after mapping because both methods read the category and
        // full-time values just written into the base panel.
        this.changeJyokinkn();
        changeKyosyokn();

        // The selection is set again here, so every caller ends with the shown record selected.
        setSelectedKyosy(kyosy);

        // 所属タブの状態の設定
        int syosaiIndex = getKyosyTabbedPane().indexOfComponent(this.getKysyKyouSyosaiPanel());
        // If the detail tab is still present and its inner affiliation panel is disabled, the
        // whole detail tab is locked as well.
        if (syosaiIndex >= 0) {
            if (!getKysyKyouSyosaiPanel().getSyozkPanel().isEnabled()) {
                // 年度切替が使用不可のため、所属タブも使用不可にします。
                getKysyKyouSyosaiPanel().setTabEnabled(false);
            }
        }
    }

    /**
     * 指定された教員の選択パスワードを取得します。
     * @param kyosy 教員
     * @return 選択パスワードのリスト
     */
    protected List<Paswd> getPaswdList(Kyosy kyosy) {

        // New records have a null id, so the empty list is returned without calling the service.
        List<Paswd> paswdList = new ArrayList<Paswd>();

        if (kyosy.getKyosyoid() != null) {
            paswdList = getKysyKyouService().findPaswdList(kyosy.getKojin().getKojinId(), kyosy.getKyosyoid());
        }

        return paswdList;
    }

    /**
     * パスワード関連のサービスを取得します。
     * @return サービス
     */
    public PaswdAppService getPaswdAppService() {
        // Looked up from the registry on each call, like the kyosy service.
        return (PaswdAppService) ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
    }

    public List<Paswd> getSelectedPaswdList() {
        return selectedPaswdList;
    }

    public void setSelectedPaswdList(List<Paswd> selectedPaswdList) {
        this.selectedPaswdList = selectedPaswdList;
    }

    /**
     * 教員の新規登録を行います。
     */
    protected void createKyosy() {
        List<Paswd> paswdList = new ArrayList<Paswd>();
        // Form values are written into the selected Kyosy. The role panel goes into the request
        // instead, and the two password panels fill a separate list.
        SwingUtil.mappingComponentsToRequest(getSelectedKyosy(), new Component[] { getKyosyBasePanel(), getKysyKyouPersonalPanel(), getKysyKyouSyosaiPanel(), getKysyKyouKyoinPanel(), getKysyKyouHijyokinPanel(),
                getKysyKyouRenrakuPanel(), getKysyKyouJyusyoPanel(), getKysyKyouSonotaJyusyoPanel(), getKysyKyouSikakuPanel(), getKysyKyouKeirekiPanel(), getKysyKyouMibunPanel(), this.getKyosyExtendPanel() });
        getKeySystemPasswordPanel().mappingPaswdToRequest(paswdList);
        getWebSystemPasswordPanel().mappingPaswdToRequest(paswdList);

        KysyKyouRequest request = new KysyKyouRequest();
        request.setKyosy(getSelectedKyosy());
        request.setPaswdList(paswdList);
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKysyKyouYakuwariPanel() });

        // The service returns the new id, and the record is re-read so the selection holds stored
        // values. The photo is committed last under the stored staff number.
        Integer kyosyoid = getKysyKyouService().createKyosy(request);
        Kyosy kyosy = getKysyKyouService().findKyosy(kyosyoid);
        setSelectedKyosy(kyosy);
        getKyosyPhotoLabel().commit(getSelectedKyosy().getStaffNo());
    }

    /**
     * 教員を更新します。
     */
    protected void updateKyosy() {
        List<Paswd> paswdList = new ArrayList<Paswd>();

        // Same mapping as createKyosy, written into the currently selected object.
        SwingUtil.mappingComponentsToRequest(getSelectedKyosy(), new Component[] { getKyosyBasePanel(), getKysyKyouPersonalPanel(), getKysyKyouSyosaiPanel(), getKysyKyouKyoinPanel(), getKysyKyouHijyokinPanel(),
                getKysyKyouRenrakuPanel(), getKysyKyouJyusyoPanel(), getKysyKyouSonotaJyusyoPanel(), getKysyKyouSikakuPanel(), getKysyKyouKeirekiPanel(), getKysyKyouMibunPanel(), this.getKyosyExtendPanel() });
        getKeySystemPasswordPanel().mappingPaswdToRequest(paswdList);
        getWebSystemPasswordPanel().mappingPaswdToRequest(paswdList);

        KysyKyouRequest request = new KysyKyouRequest();
        request.setKyosy(getSelectedKyosy());
        request.setPaswdList(paswdList);
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getKysyKyouYakuwariPanel() });

        // The record is not re-read here; updateKyosyAction reloads it through selectKyosyAt after
        // patching the list row.
        getKysyKyouService().updateKyosy(request);

        updatePaswdList(paswdList);
        getKyosyPhotoLabel().commit(getSelectedKyosy().getStaffNo());

    }

    /**
     * @param paswdList パスワードリスト
     */
    protected void updatePaswdList(List<Paswd> paswdList) {
        if (ListUtil.isEmpty(paswdList)) {
            return;
        }

    }

    /**
     * @param paswdList パスワードリスト
     * @return {@link Paswd}
     */
    protected Paswd getPaswdKikanByPaswdList(List<Paswd> paswdList) {

        // Returns the first password whose system kind is KIKAN; null for a null or empty list or
        // when none matches.
        if (paswdList == null || paswdList.isEmpty()) {
            return null;
        }

        for (Paswd paswd : paswdList) {
            if (KubunCommon.SYSTEMSYU_KIKAN.valueEquals(paswd.getComp_id().getSyssyKn())) {
                return paswd;
            }
        }
        return null;
    }

    /**
     * 基幹のKikanUserを取得します。
     * @return {@link KikanUser}
     */
    protected KikanUser getKikanUser() {
        // Returns the current user only when it is a KikanUser, otherwise null.
        if (UserManager.get() instanceof KikanUser) {
            return ((KikanUser) UserManager.get());
        }
        return null;
    }

    /**
     * 認証IDを修正時の基幹ログインユーザ情報の変更を行います。
     * @param userId ユーザID
     */
    protected void changeKikanUser(String userId) {
        // 入力された認証IDがnullによる`null`文字列を比較しないようにするため、
        if (StringUtil.notEmpty(userId)) {
            // Acts only when userId is non-empty, the current user is a KikanUser and its own id
            // is non-empty and equal to userId.
            KikanUser user = this.getKikanUser();
            if (user != null) {
                if (StringUtil.notEmpty(user.getUserId()) && userId.equals(user.getUserId())) {
                    user.setUserId(userId);
                }
            }
        }
    }

    /**
     * 検証を行います。
     * @param messageViewer メッセージビューワー
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared at the start of every call. The branch depends on the selected
        // outer tab, not on which button was pressed.
        messageViewer.clear();

        // 条件領域の場合
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            return verifyCondition(messageViewer);
        }

        // All detail panels are verified together; the photo label is not in this set.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getKyosyBasePanel(), getKysyKyouPersonalPanel(), getKysyKyouSyosaiPanel(), getKysyKyouKyoinPanel(), getKysyKyouHijyokinPanel(),
                getKysyKyouYakuwariPanel(), getKysyKyouRenrakuPanel(), getKysyKyouJyusyoPanel(), getKysyKyouSonotaJyusyoPanel(), getKysyKyouSikakuPanel(), getKysyKyouKeirekiPanel(), getKysyKyouMibunPanel(),
                getKeySystemPasswordPanel(), getWebSystemPasswordPanel(), getKyosyExtendPanel() });

    }

    /**
     * 検索条件の検証を行います。
     * @param messageViewer メッセージビューワー
     * @return 検証結果
     */
    public boolean verifyCondition(MessageViewer messageViewer) {
        // 条件領域の場合
        return SwingUtil.verifyStates(messageViewer, new Component[] { getStaffNoVariousPanel(), getKyosyJyokinPanel(), getKyosyKyosyoPanel(), getExtendPanel() });
    }

    /**
     * <p>個人情報作成パネルを取得します。</p>
     *
     * @return 個人情報作成パネル
     */
    protected KysyKyouPersonalPanel getKysyKyouPersonalPanel() {
        // The personal panel needs the base panel at construction; getKyosyBasePanel sets the link
        // again from its side.
        if (kysyKyouPersonalPanel == null) {
            kysyKyouPersonalPanel = new KysyKyouPersonalPanel(getKyosyBasePanel());
        }
        return kysyKyouPersonalPanel;
    }

    /**
     * <p>教員情報基本作成パネルを取得します。</p>
     *
     * @return 教員情報基本作成パネル
     */
    protected KysyKyouBaseInfoPanel getKyosyBasePanel() {
        // The field is assigned before getKysyKyouPersonalPanel is called, so when that call comes
        // back here through its constructor argument it receives this object instead of recursing.
        // Whichever getter is called first, both panels end up linked.
        if (kyosyBasePanel == null) {
            kyosyBasePanel = new KysyKyouBaseInfoPanel();
            kyosyBasePanel.setLocation(new Point(9, 6));
            kyosyBasePanel.setSize(new Dimension(835, 100));
            getKysyKyouPersonalPanel().setKyosyBasePanel(kyosyBasePanel);
            // Category changes recompute the teacher tab, and full-time changes recompute the
            // part-time tab.
            kyosyBasePanel.addKyosyoknChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    changeKyosyokn();
                }
            });
            kyosyBasePanel.addJyokinknItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    changeJyokinkn();
                }
            });
        }
        return kyosyBasePanel;
    }

    /**
     * 教員情報基本作成パネルの教員区分が教員か否かに応じて作成タブを入力対象とするかを変更します。
     */
    protected void changeKyosyokn() {
        // For the staff category the teacher tab leaves the input set and is disabled; if it was
        // showing, the detail tab is selected when present. Any other value, including null, adds
        // and enables it. The combo boxes are reinitialised only for a non-null category.
        if (KubunCommon.KYOUSYOKUIN_SYOKUIN.valueEquals(getKyosyBasePanel().getKyosyokn())) {
            getKyosyTabbedPane().removeChildInputComponents(getKysyKyouKyoinPanel());
            changeKyoinSyokinEnabled(false);
            if (getKyosyTabbedPane().getSelectedComponent().equals(getKysyKyouKyoinPanel())) {
                int syosaiIndex = getKyosyTabbedPane().indexOfComponent(this.getKysyKyouSyosaiPanel());
                if (syosaiIndex >= 0) {
                    getKyosyTabbedPane().setSelectedComponent(getKysyKyouSyosaiPanel());
                }
            }
        } else {
            getKyosyTabbedPane().addChildInputComponents(getKysyKyouKyoinPanel());
            changeKyoinSyokinEnabled(true);
        }
        if (getKyosyBasePanel().getKyosyokn() != null) {
            getKysyKyouSyosaiPanel().initKsyakcdComboBoxes(getKyosyBasePanel().getKyosyokn());
        }

    }


    /**
     * 常勤区分に応じて非常勤情報タブを入力対象とするかを変更します。
     */
    protected void changeJyokinkn() {
        // The index is read before any change and is -1 when permissions removed the tab, in which
        // case enabling is skipped. JYOKIN_NO turns the part-time tab on; any other value turns it
        // off.
        int hijyokinIndex = getKyosyTabbedPane().indexOfComponent(this.getKysyKyouHijyokinPanel());
        if (KubunCommon.JYOKIN_NO.valueEquals(getKyosyBasePanel().getJyokinkn())) {
            getKyosyTabbedPane().addChildInputComponents(getKysyKyouHijyokinPanel());
            if (hijyokinIndex >= 0) {
                getKyosyTabbedPane().setEnabledComponent(getKysyKyouHijyokinPanel(), true);
            }
        } else {
            getKyosyTabbedPane().removeChildInputComponents(getKysyKyouHijyokinPanel());
            if (hijyokinIndex >= 0) {
                getKyosyTabbedPane().setEnabledComponent(getKysyKyouHijyokinPanel(), false);
            }
            if (getKyosyTabbedPane().getSelectedComponent().equals(getKysyKyouHijyokinPanel())) {
                // Moves away from a disabled tab. Example: part-time tab at index 3 of 13 selects
                // 4; at the last index 12 it selects 11; as the only tab at 0 it stays put.
                if (hijyokinIndex + 1 < getKyosyTabbedPane().getTabCount()) {
                    getKyosyTabbedPane().setSelectedIndex(hijyokinIndex + 1);
                } else if (hijyokinIndex != 0) {
                    getKyosyTabbedPane().setSelectedIndex(hijyokinIndex - 1);
                }
            }
        }
    }

    /**
     * 教員情報基本作成パネルの教員区分が教員か否かに応じて作成タブの入力対象とするかを変更します。
     *
     * @param kyoinFlg 教員か否か
     */
    protected void changeKyoinSyokinEnabled(boolean kyoinFlg) {
        // The tab is enabled or disabled only if it still exists after permissions were applied.
        int kyoinIndex = getKyosyTabbedPane().indexOfComponent(this.getKysyKyouKyoinPanel());
        if (kyoinIndex >= 0) {
            getKyosyTabbedPane().setEnabledComponent(getKysyKyouKyoinPanel(), kyoinFlg);
        }
    }

    /**
     * <p>経歴作成パネルを取得します。</p>
     *
     * @return 経歴情報作成パネル
     */
    protected KeirekiPanel getKysyKyouKeirekiPanel() {
        // Career tab with fixed size and location; its item number is the authority key.
        if (kysyKyouKeirekiPanel == null) {
            kysyKyouKeirekiPanel = new KeirekiPanel();
            kysyKyouKeirekiPanel.setPreferredSize(new Dimension(881, 184));
            kysyKyouKeirekiPanel.setSize(new Dimension(881, 190));
            kysyKyouKeirekiPanel.setLocation(new Point(4, 4));
            kysyKyouKeirekiPanel.setTabEnabled(true);
            kysyKyouKeirekiPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_KEIREKI.getValue());
        }
        return kysyKyouKeirekiPanel;
    }

    /**
     * <p>WEBパスワードパネルを取得します。</p>
     *
     * @return WEBパスワードパネル
     */
    protected PasswordPanel getWebSystemPasswordPanel() {
        // Web password tab, built with the WEB system kind.
        if (webSystemPasswordPanel == null) {
            webSystemPasswordPanel = new PasswordPanel(KubunCommon.SYSTEMSYU_WEB.getValue());
            webSystemPasswordPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_PASSWORD_WEB.getValue());
        }
        return webSystemPasswordPanel;
    }

    /**
     * <p>基幹パスワードパネルを取得します。</p>
     *
     * @return 基幹パスワードパネル
     */
    protected PasswordPanel getKeySystemPasswordPanel() {
        // Main-system password tab, built with the KIKAN system kind.
        if (keySystemPasswordPanel == null) {
            keySystemPasswordPanel = new PasswordPanel(KubunCommon.SYSTEMSYU_KIKAN.getValue());
            keySystemPasswordPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_PASSWORD_KIKAN.getValue());
        }
        return keySystemPasswordPanel;
    }

    /**
     * <p>拡張情報パネルを取得します。</p>
     *
     * @return 拡張情報パネル
     */
    protected KyosyExtendPanel getKyosyExtendPanel() {
        // Created even when isVisibleExtend adds no tab, because setEditKyosy, createKyosy,
        // updateKyosy and verify use it unconditionally.
        if (kyosyExtendPanel == null) {
            kyosyExtendPanel = new KyosyExtendPanel();
            kyosyExtendPanel.setItemNo(KubunCommon.KYOSYOKUINKENGEN_EXTEND.getValue());

        }
        return kyosyExtendPanel;
    }

    /**
     * <p>拡張情報パネルの表示の可否を取得します。</p>
     *
     * @return true:表示、false:非表示
     */
    protected boolean isVisibleExtend() {
        // Queries extension definitions for the kyosy table on each call; any count above zero
        // shows the tab.
        List<Extnd> extendList = ((ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class)).findExtndList(KubunCommon.TABLE_KYOSY.getValue());
        if (extendList.size() != 0) {
            return true;
        }

        return false;
    }

    /**
     * クリアボタンを押下した際の画面項目のクリアを行います。
     */
    public void clear() {
        // setKyosyList with an empty list updates the table, the count label and the list button.
        // clearState then resets all components, after which the teacher detail view is made the
        // visible one again. Selection and passwords are dropped, so isChanged returns false.
        this.setKyosyList(new ArrayList<Kyosy>());
        this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), false);
        this.getMessageViewer().clear();

        SwingUtil.clearState(this.getComponents());
        this.getKyoinDetailInfo().setVisible(true);
        this.getSyokuinDetailInfo().setVisible(false);
        this.setSelectedKyosy(null);
        this.setSelectedPaswdList(new ArrayList<Paswd>());
    }

    protected ExtendFindPanel getExtendPanel() {
        if (extendPanel == null) {
            // Extension search panel for the kyosy table, checked by verifyCondition.
            extendPanel = new ExtendFindPanel(KubunCommon.TABLE_KYOSY);
            extendPanel.setLocation(new Point(633, 108));
            extendPanel.setSize(new Dimension(304, 205));
            extendPanel.setTitleLetterMessage("kysykyou.title.extend");
        }
        return extendPanel;
    }

    /**
     * <p>教職員番号ディスプレイ取得 ソッド。</p>
     *
     * @return 教職員番号ディスプレイ
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        // Staff number condition input with its search button hidden.
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
            staffNoVariousPanel.setSize(new Dimension(367, 21));
            staffNoVariousPanel.setSearchButtonVisible(false);
        }
        return staffNoVariousPanel;
    }

    /**
     * <p>教員公務分割分岐 ソッド。</p>
     *
     * @return 教員公務分割 分岐 ディスプレイ
     */
    protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
        // Each change of the category selector runs changeKyosyoPanel.
        if (kyosyKyosyoPanel == null) {
            kyosyKyosyoPanel = new KyosyKyosyoPanel();
            kyosyKyosyoPanel.setLocation(new java.awt.Point(468, 15));
            kyosyKyosyoPanel.setSize(new java.awt.Dimension(288, 21));
            kyosyKyosyoPanel.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    // ステートチェンジ動作
                    changeKyosyoPanel();
                }
            });
        }
        return kyosyKyosyoPanel;
    }

    /**
     * <p>教員か職員か選択判断。</p>
     *
     * @return 教員が選択されたらtrue、職員が選択されたらfalse
     */
    protected boolean isKyouinknSelected() {
        // Teacher only when the selected value equals KYOUSYOKUIN_KYOUIN; anything else, including
        // no selection, counts as staff.
        if (KubunCommon.KYOUSYOKUIN_KYOUIN.equals(getKyosyKyosyoPanel().getSelectedKyosyokn())) {
            return true;
        }
        return false;
    }

    /**
     * <p>教員公務選択状態の変化を受けて、教員公務情報を変化さす。</p>
     *
     */
    protected void changeKyosyoPanel() {

        // Visibility and enabled state are switched together, so the hidden sub-panel also takes
        // no input.
        boolean flg = isKyouinknSelected();
        // 教員用の情報入力エリアと職員用の情報入力エリアのキネーブルを変化さす。
        // 教員
        this.getKyoinDetailInfo().setVisible(flg);
        this.getKyoinDetailInfo().setEnabled(flg);

        // 職員
        this.getSyokuinDetailInfo().setVisible(!flg);
        this.getSyokuinDetailInfo().setEnabled(!flg);

    }

    /**
     * <p>教員用情報入力ディスプレイを取得します。</p>
     *
     * @return 教員用情報入力ディスプレイ
     */
    protected KyoinDetailInfo getKyoinDetailInfo() {
        // Starts visible and enabled, matching the default teacher view that clear restores.
        if (kyoinDetailInfo == null) {
            kyoinDetailInfo = new KyoinDetailInfo();
            kyoinDetailInfo.setLocation(new java.awt.Point(6, 18));
            kyoinDetailInfo.setSize(new java.awt.Dimension(289, 130));
            kyoinDetailInfo.setVisible(true);
            kyoinDetailInfo.setEnabled(true);

        }
        return kyoinDetailInfo;
    }

    /**
     * <p>職員用情報入力ディスプレイを取得します。</p>
     *
     * @return 職員用情報入力ディスプレイ
     */
    protected SyokuinDetailInfo getSyokuinDetailInfo() {
        // Shorter panel at the same spot, hidden and disabled until staff is selected.
        if (syokuinDetailInfo == null) {
            syokuinDetailInfo = new SyokuinDetailInfo();
            syokuinDetailInfo.setLocation(new java.awt.Point(6, 18));
            syokuinDetailInfo.setSize(new java.awt.Dimension(289, 49));
            syokuinDetailInfo.setVisible(false);
            syokuinDetailInfo.setEnabled(false);
        }
        return syokuinDetailInfo;
    }

    // 教育公務分割区分用ディスプレイ
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
        // Placed under the category selector.
        if (kyosyTaisyflgPanel == null) {
            kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
            kyosyTaisyflgPanel.setLocation(new java.awt.Point(468, 42));
            kyosyTaisyflgPanel.setSize(new java.awt.Dimension(288, 21));
        }
        return kyosyTaisyflgPanel;
    }

    /**
     * <p>教員。</p>
     *
     * @return 教員
     */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {
        // Full-time condition panel, checked by verifyCondition.
        if (kyosyJyokinPanel == null) {
            kyosyJyokinPanel = new KyosyJyokinPanel();
            kyosyJyokinPanel.setLocation(new java.awt.Point(468, 69));
            kyosyJyokinPanel.setSize(new java.awt.Dimension(288, 21));
        }
        return kyosyJyokinPanel;
    }

    /**
     * Created lazily by getKyosyJyokinPanel.
     */
    private KyosyJyokinPanel kyosyJyokinPanel;

    /**
     * Cleared first, then set when an address tab remains. If changeDisplayEnabled removed the
     * address tab, the link stays null.
     */
    protected void setSonotaJyusyPanelByExistsJyusyPanel() {
        this.getKysyKyouSonotaJyusyoPanel().setJyusyPanel(null);
        for (int index = 0; index < getKyosyTabbedPane().getTabCount(); index++) {
            Component tab = getKyosyTabbedPane().getComponentAt(index);
            if (tab instanceof JyusyPanel) {
                getKysyKyouSonotaJyusyoPanel().setJyusyPanel(this.getKysyKyouJyusyoPanel());
            }
        }

    }

    /**
     * レスポンス設定を行います。
     */
    protected void changeDisplayEnabled() {
        // 更新可否
        boolean entry = false;
        // スコープから、用途機能と機能利用権限を取得
        User user = UserManager.get();
        // The authority map is read only for users without all-category access.
        Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;

        // Permission handling applies only to KikanUser; for other users the screen keeps its
        // defaults.
        if (user != null && user instanceof KikanUser) {

            KikanUser kikanUser = (KikanUser) user;

            itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_KYOSYOKUIN);

            // 運用機能「各項目」の更新フラグにより各項目の可否を表示を変更します。
            if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
                // entry becomes true only when the key exists and equals the ON flag; with the key
                // absent the screen stays read-only.
                entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
            }

            // Tabs that are AbstractKojinPanel are checked one by one. All-category users get the
            // entry flag on every such tab; others are handled by their item number below.
            for (Component comp : getKyosyTabbedPane().getComponents()) {
                if (comp instanceof AbstractKojinPanel) {

                    // オールマイティーの場合
                    if (kikanUser.canAllCategoryAccess()) {
                        // 更新可否を判断
                        ((AbstractKojinPanel) comp).setTabEnabled(entry);

                    } else {

                        String itemNo = ((AbstractKojinPanel) comp).getItemNo();

                        // No entry for the item number removes the tab. Update authority enables
                        // it according to the entry flag, reference authority locks it, and any
                        // other value fails the assertion.
                        if (!itemUseAuthorityMap.containsKey(itemNo)) {
                            // コンポーネントに対する権限が存在しないため消す
                            getKyosyTabbedPane().removeTabAt(getKyosyTabbedPane().indexOfComponent(comp));

                        } else {

                            ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
                            if (KubunCommon.OPERATE_UPDATE.valueEquals(item.getOperatkn())) {
                                // 更新可否を判断
                                ((AbstractKojinPanel) comp).setTabEnabled(entry);

                            } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(item.getOperatkn())) {
                                ((AbstractKojinPanel) comp).setTabEnabled(false);

                            } else {
                                Assert.fail(String.format("存在しない権限区分値が定義されています[%s]", item.getOperatkn()));
                            }
                        }
                    }
                }
            }

            // 項目権限による表示
            if (!entry) {
                // Without update rights the base panel inputs are disabled except labels, and the
                // new button and edit menu are hidden.
                SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getKyosyBasePanel() });
                getNewKyosyButton().setVisible(false);
                getEditMenu().setVisible(false);
            }

            // 年度切替コンボ制御処理(非活性固定)
            getKysyKyouSyosaiPanel().getSyozkPanel().getNendoYearSpinner().setEnabled(false);

            // 教員写真更新可否を設定
            getKyosyPhotoLabel().setEditable(entry);

        }
    }

    /**
     * JMenuBarを追加します.
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    @Override
    public JMenuBar getMenuBar() {

        // A new bar is created per call, but it holds the one shared edit menu.
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(getEditMenu());
        return menuBar;
    }

    /**
     * 編集メニューを返します。
     *
     * @return 編集メニュー
     */
    public JMenu getEditMenu() {
        // Each time the menu opens, menuItemChangeaction recomputes whether delete is allowed.
        if (editMenu == null) {
            editMenu = new JMenu(MessageManager.getMessage("kyosymenu.menu.edit"));

            editMenu.add(getDelMenuItem());
            editMenu.addMenuListener(new MenuListener() {

                @Override
                public void menuSelected(MenuEvent e) {
                    menuItemChangeaction();

                }

                @Override
                public void menuDeselected(MenuEvent e) {
                    // 何もしません。
                }

                @Override
                public void menuCanceled(MenuEvent e) {
                    // 何もしません。
                }
            });
        }

        return editMenu;
    }

    /**
     * 削除メニューを返します。
     *
     * @return 削除メニュー
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            // Initial state comes only from the delete-off setting; the full check runs when the
            // menu opens.
            delMenuItem = new JMenuItem(MessageManager.getMessage("kysykyou.menuitem.delete"));
            delMenuItem.setEnabled(!isDeleteMenuOff());
            delMenuItem.addActionListener(new ActionListener() {

                /**
                 * (非 Javadoc)
                 *
                 * @param e イベント
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    deleteKyosyAction();
                }
            });
        }

        return delMenuItem;
    }

    /**
     * {@link #getDelMenuItem()}を「非活性」にするか判定します。
     * <p>
     * 両方条件式を満たしたら「非活性」にすることです。
     *
     * <pre>
     *     条件式 :
     *         １. 運用機能に{@value #DELETE_OFF}キーが存在し、
     *         ２. その値が区分共通値 {@link KubunCommon#TAISYOU_YES}の場合、
     *         「非活性」にします。
     * </pre>
     *
     * @return trueの場合{@link #delMenuItem}が「非活性」、falseの場合「活性」。
     */
    protected boolean isDeleteMenuOff() {
        // Requires a current user; true only when the key exists and equals TAISYOU_YES.
        EnvProperties env = UserManager.get().getEnv();
        if (env.hasKey(KubunCommon.UNYOU_KINOU, DELETE_OFF) &&
                KubunCommon.TAISYOU_YES.valueEquals(env.getString(KubunCommon.UNYOU_KINOU, DELETE_OFF))) {
            return true;
        }

        return false;
    }

    /**
     * 教員情報の削除を行います。
     */
    protected void deleteKyosyAction() {
        // Dependent-record checks come first; the confirmation is asked only when none are found.
        getMessageViewer().clear();
        if (!verifyDelete(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 削除確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kysykyou.msg.deleteD"), MessageManager.getMessage("kysykyou.title.deleteD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // 教員情報削除
        try {
            // A stale-object exception shows the exclusive-error dialog and leaves the list
            // untouched.
            deleteKyosy();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除完了ダイヤを表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("kysykyou.msg.deleteresultD"), MessageManager.getMessage("kysykyou.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);

        // 部分更新
        int selectedKyosyIndex = getSelectedKyosyIndex();
        // The row is removed by model index, since the view may be sorted.
        getKyosyListTable().removeData(getKyosyListTable().modelIndex(selectedKyosyIndex));

        // The form is cleared before the next record is selected, so no values from the deleted
        // record stay in the tabs if selectKyosyAt stops early.
        getKyosyBasePanel().clear();

        for (int index = 0; index < getKyosyTabbedPane().getTabCount(); index++) {
            Component tab = getKyosyTabbedPane().getComponentAt(index);
            if (tab instanceof StateClearable) {
                ((StateClearable) tab).clear();
            }
        }

        // The remaining list size drives the count and the next step; an empty list returns to the
        // conditions.
        setKyosyCountText(getKyosyList().size());
        if (getKyosyList().size() == 0) {
            this.getBodyTabbedPane().setEnabledComponent(getKyosyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // Example: 3 rows, index 2 deleted, 2 remain and 2 >= 2, so index 1 is selected; deleting
        // index 0 reselects index 0, now the former second row.
        if (selectedKyosyIndex >= getKyosyList().size()) {
            selectKyosyAt(selectedKyosyIndex - 1);
        } else {
            selectKyosyAt(selectedKyosyIndex);
        }
        // With one record left, the detail tab is selected explicitly.
        if (getKyosyList().size() == 1) {
            this.getBodyTabbedPane().setSelectedComponent(getKyosyPanel());
        }
    }

    /**
     * 教員の削除前の検証処理を行います。
     * @param messageViewer メッセージビューワー
     * @return 削除可の場合true
     */
    protected boolean verifyDelete(MessageViewer messageViewer) {
        // Eight existence checks, one service call each. Every kind found adds its message, and
        // all of them are joined into a single error.
        List<String> list = new ArrayList<String>();
        if (getKysyKyouService().existsJkmst(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.jkmst"));
        }
        if (getKysyKyouService().existsYwkky(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.ywkky"));
        }
        if (getKysyKyouService().existsSetti(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.setti"));
        }
        if (getKysyKyouService().existsSyzk1(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.syzk1"));
        }
        if (getKysyKyouService().existsSyzk2(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.syzk2"));
        }
        if (getKysyKyouService().existsSyzk3(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.syzk3"));
        }
        if (getKysyKyouService().existsSyzk4(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.syzk4"));
        }
        if (getKysyKyouService().existsSyzk5(getSelectedKyosy().getKyosyoid())) {
            list.add(MessageManager.getMessage("kysykyou.msg.syzk5"));
        }
        if (list.size() != 0) {
            // The messages are joined with a full-width comma.
            MessageUtil.addErrorMessage(messageViewer, null, "kysykyou.msg.errordelete", StringUtil.collectionToDelimitedList(list, "，"));
        }
        return list.size() == 0 ? true : false;
    }

    /**
     * 教員及び関連テーブルを削除します
     *
     */
    protected void deleteKyosy() {
        // The service receives the whole selected object.
        getKysyKyouService().deleteKyosy(getSelectedKyosy());
    }

    /**
     * ｢教員情報タブ｣の選択状態と操作タイプにより「削除」メニューの活性/非活性を判定します。
     * <pre>
     * 条件１(Tab選択): 教員情報タブが選択されていること。
     * 条件２(操作タイプ): 更新モードであること。
     * 条件３(運用設定): 削除不可の設定がされていないこと。
     * </pre>
     */
    public void menuItemChangeaction() {
        // Delete is enabled only when the detail tab is selected, the mode is UPDATE and the
        // delete-off setting is not active; otherwise it is disabled.
        if (this.getKyosyPanel().equals(this.getBodyTabbedPane().getSelectedComponent())) {
            // ①Tab選択
            if (this.editstate == OPERATION_TYPE.UPDATE) {
                // ②更新モード
                if (!isDeleteMenuOff()) {
                    // ③削除不可の設定ではない場合
                    getDelMenuItem().setEnabled(true);
                    return;
                }
            }
        }
        getDelMenuItem().setEnabled(false);
    }
}
