/*
 * Swing panel for searching, viewing, registering, updating and deleting NSgnjy records through
 * SignSgnuAppService. The condition tab is mapped into a FindSgnjyListRequest by findSgnjyList,
 * the results go through setSgnjyList into siganListTable, and selectSignAt reloads the chosen
 * record by siganId and pushes it into the detail tab with setEditSign. Saving runs the other way:
 * verify, then the base-info panel and every tab map into selectedNSgnjy, then createOrUpdateSgnjy
 * is called. The panel shares selectedNSgnjy, sgnjyList, beforeSelectedRow and the ENTRY/UPDATE
 * state across these paths. Flags in the user environment decide which editing controls are shown,
 * whether check digits are validated, and which genrou conversion option starts selected.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.ShikakuPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateSgnjyJyukennoException;
import com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.common.util.CheckDigitUtil;
import com.belnonex.campus.system.nyusi.common.util.NyusiUtil;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 志願者照会画面 パネルクラス。
 *
 */
public class SignSgnuPanel extends CPanel implements CListTableHeaderClickListener,
        StateVerifiable, CListSelectedChangeListener, FunctionMenuBarGettable, RequestMapper,
        StateChangeChecker, CooperativeFunction<NSgnjy> {

    /**
     * 連携有無の判定に使用する運用設定キー。
     */
    protected static final String GAKSE_COOP = "gakse";

    /** 入力モードなど入力処理関連の判断取得に使用する。 */
    protected static final String ENTRY = "entry";

    /** デフォルトの学年配置（標準 or 学年） */
    protected static final String DEFAULT_GENROU_HENKAN = "defaultGenrouknHenkanMode";

    /** 甲窮月日指定がない場合の初期値 */
    protected static final String DEFAULT_KOUSOT_DAY = "/01";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5562980417632990616L;

    /**
     * Used only for the debug lines written around mappingToRequest.
     */
    private static final Logger logger = Logger.getLogger(SignSgnuPanel.class);

    /**
     * 操作モード
     *
     */
    enum OPERATION_TYPE {
        /**
         * 登録モード
         */
        ENTRY,
        /**
         * 更新モード
         */
        UPDATE
    }

    /**
     * Chooses how displayNewSgnjyDialog behaves. NEW clears the whole panel before the dialog's
     * values are applied. CONTINUE first pre-fills the dialog from createSgnjyRequest, which still
     * holds the values from the previous dialog, and keeps the current list so the record just
     * registered stays visible.
     */
    enum DIALOG_TYPE {
        /**
         * 新規志願作成モード
         */
        NEW,
        /**
         * 連続登録モード
         */
        CONTINUE
    }

    /**
     * 連携有無
     *
     */
    public enum GK_COOP {
        /**
         * 連携する
         */
        YES,
        /**
         * 連携しない
         */
        NO
    }

    /**
     * Top half holds the condition and detail tabs, bottom half the result list. The divider
     * position also records whether the list is expanded.
     */
    private JSplitPane mainSplitPane;

    /**
     * The second tab (sgnjyPanel) stays disabled whenever no record is selected or being created.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel sgnjyPanel;

    private CLabel countLabel;

    private CPanel siganListPanel;

    private CPanel siganListHeaderPanel;

    private CLabel siganListHeaderCountLabel;

    private CButton displayListButton;

    private CTableScrollPane siganListScrollPane;

    /**
     * Result table. Its selection events come back to selectedChange and its header clicks to
     * tableHeaderClick. Its view order can differ from model order, so row indexes are converted
     * with modelIndex before data is read.
     */
    private CListTable<SignSgnuResponse> siganListTable;

    private CButton clearButton;

    private CButton findButton;

    private CButton preButton;

    private CButton nextButton;

    private CButton updateButton;

    private CButton entryButton;

    private CButton newSiganButton;

    private CPanel baseInfoFindPanel;

    private CItemLabel jyukennoItemLabel;

    private CPanel nykeiInfoBFindPanel;

    private NykeiInfoPanel nykeiInfoFindPanel;

    private JyukennoVariousPanel jyukennoVariousPanel;

    private GansyonoVariousPanel gansyonoVariousPanel;

    private CItemLabel gansyonoItemLabel;

    private MultiSearchFieldPanel shimeiFindTextField;

    private CPanel detailInfoPanel;

    private NyujyokyoPanel nyujyokyoPanel;

    private CodeComboBox tetsuzukiComboBox;

    private KaijoComboBox kaijoComboBox;

    private CodeComboBox hanteKekkaComboBox;

    private SignSgnuSgnjyBaseInfoPanel signSgnuSgnjyBaseInfoPanel;

    private CItemLabel kaijyoCItemLabel;

    private CItemLabel gohkekCItemLabel;

    private CItemLabel nyuttzCItemLabel;

    private ExtendFindPanel extendFindPanel;

    private CPanel koukoInfoPanel;

    private CItemLabel koukoucdItemLabel;

    private KoukoucdVariousPanel koukoucdVariousPanel;

    /**
     * Current result rows. setSgnjyList replaces this list, entrySgnjyAction appends to it, and
     * changePreNextButtonDisplay uses its size to find the last row.
     */
    private List<SignSgnuResponse> sgnjyList = new ArrayList<>();

    /**
     * View row to restore when the user refuses to leave unsaved edits. selectSignAt and
     * tableHeaderClick keep it up to date.
     */
    private int beforeSelectedRow;

    /**
     * Entity shown in the detail tab. When it is null, isChanged reports no changes. updateSgnjy
     * and createSgnjy write the edited values back into this same object before saving.
     */
    private NSgnjy selectedNSgnjy;

    private String selectedGansyono;

    private String selectedJyukenno;

    /**
     * Caps the search size through setCount before the query and trims oversized results through
     * adjust afterward.
     */
    private FindResultLimitterForNyusi findResultLimitterForNyusi = new FindResultLimitterForNyusi();

    /**
     * Id returned by the last createOrUpdateSgnjy call in createSgnjy. entrySgnjyAction copies it
     * onto the entity so the new list row can be reloaded later.
     */
    private Integer createdSiganId;

    /**
     * Holds the new-record dialog's values between registrations so a CONTINUE dialog can start
     * from them. It is created lazily and clear() does not reset it.
     */
    private FindSgnjyListRequest createSgnjyRequest;

    /**
     * ENTRY or UPDATE, set only by changeOperationType. It decides which save button is visible,
     * whether verify runs the gansyono duplicate check, and whether the delete menu item can be
     * enabled.
     */
    private OPERATION_TYPE state;

    private JMenuItem delMenuItem;

    private JRadioButtonMenuItem genrouConvertOnMenuItem;

    private JRadioButtonMenuItem genrouConvertOffMenuItem;
    private JMenuItem changeJyukennoMenuItem;

    /**
     * Detail tabs. Each tab that implements RequestMapper, ResponseMapper or StateChangeChecker
     * takes part in saving, displaying and change detection.
     */
    private SiganTabbedPane sgnjyTabbedPane;

    /**
     * Set by isInvalidKaijyocd during an update. It tells getUpdateResultMessage to show the
     * message that says siknstcd was cleared.
     */
    private boolean deleteSiknstcd;

    /**
     * At most one cooperative listener is held at a time. The synchronized methods below replace
     * it, fire it or drop it.
     */
    private CooperativeFunctionListener<NSgnjy> listener;

    /**
     *
     * コンストラクタです。
     *
     */
    public SignSgnuPanel() {
        super();
        // Builds the whole component tree through the lazy getters, then applies the
        // permission-based visibility.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane());

        // 志願者情報照会画面の権限による画面上の表示・非表示設定
        changeDisplayEnabled();

        // Placeholder until the first selectSignAt or header click overwrites it.
        beforeSelectedRow = 1;
        // Replaces the limiter from the field initializer, so each call to initialize starts with
        // a fresh limiter.
        findResultLimitterForNyusi = new FindResultLimitterForNyusi();
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Like most getters here, this builds the component on first call and returns the cached
        // instance after that, so every caller works on the one instance that was added to the
        // layout.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Resting divider position. changeToSgnjyListDisplayMode moves it to 1 to expand the
            // list, and changeToBasicDisplayMode restores it from getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // 分割位置をユーザーが変更できないようにする
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSiganListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 機能：タブ型コンポーネントを取得する。
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("signsgnu.title.conditiontab", getConditionPanel());
            bodyTabbedPane.addTab("signsgnu.title.resulttab", getSgnjyPanel());
            // Starts disabled. displayNewSgnjyDialog and selectSignAt enable it once there is a
            // record to show.
            bodyTabbedPane.setEnabledComponent(getSgnjyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 機能：条件入力エリアのパネルを返す。
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // findSgnjyList passes this panel's child components to
        // SwingUtil.mappingComponentsToRequest, so the children added here are what the search
        // request is built from.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoFindPanel());
            conditionPanel.add(getNykeiInfoBFindPanel());
            conditionPanel.add(getDetailInfoPanel());
            conditionPanel.add(getExtendFindPanel());
            conditionPanel.add(getKoukoInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getNewSiganButton());
        }
        return conditionPanel;
    }

    /**
     * 機能：志願情報エリアのパネルを返す。
     *
     * @return CPanel
     */
    protected CPanel getSgnjyPanel() {
        // The entry and update buttons share one location. changeOperationType makes only one of
        // them visible at a time.
        if (sgnjyPanel == null) {
            sgnjyPanel = new CPanel();
            sgnjyPanel.setBevelBorder(true);
            sgnjyPanel.add(getSignSgnuSgnjyBaseInfoPanel());
            sgnjyPanel.add(getSgnjyTabbedPane());
            sgnjyPanel.add(getPreButton());
            sgnjyPanel.add(getCountLabel());
            sgnjyPanel.add(getNextButton());
            sgnjyPanel.add(getUpdateButton());
            sgnjyPanel.add(getEntryButton());
        }
        return sgnjyPanel;
    }

    /**
     * 機能：一覧件数を表示するラベルを返す<br/>
     * 処理内容：一覧件数を表示するラベルを生成して返す。
     *
     * @return CLabel
     */
    protected CLabel getCountLabel() {
        // Shows "position / total", for example "2 / 5". changePreNextButtonDisplay sets the text
        // and hides the label when the table has no data.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(146, 357));
            countLabel.setSize(new Dimension(58, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 新規志願作成ボタン。
     * @return 新規志願作成ボタン。
     */
    protected CButton getNewSiganButton() {
        if (newSiganButton == null) {
            newSiganButton = new CButton();
            newSiganButton.setLocation(new Point(781, 16));
            newSiganButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newSiganButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the dialog opens, so only messages from the
                    // new flow remain.
                    getMessageViewer().clear();
                    // メッセージビューアを初期化する。

                    displayNewSgnjyDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newSiganButton;
    }

    /**
     * 新規志願作成ダイアログの表示
     * @param dialogType ダイアログタイプ
     */
    protected void displayNewSgnjyDialog(DIALOG_TYPE dialogType) {
        // Opens the new-record dialog and, if confirmed, loads a fresh NSgnjy into the detail tab
        // in ENTRY mode. The dialog is made modal before setVisible, so setVisible blocks until it
        // closes and the cancel check below sees the user's choice.
        SignSgnuNewSgnjyDialog dialog = null;

        Frame parentFrame = SwingUtil.getParentFrame(this);

        dialog = new SignSgnuNewSgnjyDialog(parentFrame, getGkCoop());

        if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
            // Only CONTINUE pre-fills. A NEW dialog always starts from its own defaults.
            dialog.setNykeiInfo(getCreateSgnjyRequest());
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirm, the values are applied. On cancel, the detail tab is disabled, including
        // after a registration when the user chose to continue and then cancelled.
        if (!dialog.isCancelFlg()) {

            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // Clears the result list and the selection as well, so a NEW record is not shown
                // next to stale search results.
                clear();
            }

            NSgnjy sgnjy = new NSgnjy();
            // The same dialog values fill both the new entity and createSgnjyRequest. The second
            // target is what lets the next CONTINUE dialog start from these values.
            dialog.mappingToRequest(sgnjy);
            dialog.mappingToRequest(getCreateSgnjyRequest());
            // setEditSign fills the detail components and makes this unsaved entity
            // selectedNSgnjy, which is what entrySgnjyAction later saves.
            setEditSign(sgnjy);

            getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getSgnjyPanel());

            // 操作モードを変更する。
            changeOperationType(OPERATION_TYPE.ENTRY);
        } else {

            getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * 操作モード変更<br/>
     * 処理内容：引数の操作モードが登録である場合は、エントリーボタンを、 更新であるなら更新ボタンと複数ナビを表示し、引数の操作変更モードとする。
     *
     * @param state 操作モード
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Stored first so that verify and menuItemChangeaction see the new mode even if the code
        // below only hides buttons.
        this.state = state;

        if (state == OPERATION_TYPE.ENTRY) {

            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {

            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }

        // 権限による表示設定

        User user = UserManager.get();

        // 登録モード（入力モード）の権限
        if ((user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)
                && !KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(
                        KubunCommon.UNYOU_KINOU, ENTRY)))) {

            // Applies only when the ENTRY key exists in UNYOU_KINOU with a value other than
            // FLAG_ON. Both save buttons are then hidden in either mode. When the key is missing,
            // the visibility chosen above is kept.
            SwingUtil.setVisibleToComponents(false, getEntryButton(), getUpdateButton());
        }
    }

    /**
     * 更新ボタン<br/>
     * 処理内容：本頁において編集した情報を作成し、編集中の志願の履歴を更新する。
     *
     * @return 更新ボタン
     */

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                /*
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    // Runs the full verify, confirm, save and refresh sequence in
                    // updateSgnjyAction.
                    updateSgnjyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新動作。
     */
    protected void updateSgnjyAction() {
        // Validation runs before the confirmation, so an invalid detail view never reaches the
        // "update?" dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新します。よろしいですか？
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "update.dialog.message", new Object[] {}), MessageManager.getMessage(
                "update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

        // Any answer other than YES, including closing the dialog, abandons the update with
        // nothing saved.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // updateSgnjy maps every tab into selectedNSgnjy and calls the service. Any exception
            // below returns before the list is touched.
            updateSgnjy();

        } catch (StaleObjectStateException e) {
            // StaleObjectStateException and IllegalArgumentException both end with the same
            // exclusive-error dialog. The duplicate-jyukenno case instead puts a message into the
            // viewer and shows the error info dialog.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (DuplicateSgnjyJyukennoException e) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), null,
                    "signsgnu.msg.dupulicate", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (IllegalArgumentException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // After a successful save, the list row is patched from the saved entity and the record is
        // reloaded through selectSignAt. The screen then shows the stored state rather than the
        // edited components.
        int selectedRow = getSelectedSgnjyIndex();
        updateSgnjyListRow(selectedRow);
        selectSignAt(selectedRow);
        // Example: with rows 0 to 2 and row 2 just updated, nextRow is 3, which is not below 3
        // rows. Only the plain result message appears, with no offer to move on.
        int nextRow = selectedRow + 1;
        // 次の志願を選択する。
        if (nextRow >= getSiganListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                    this,
                    getUpdateResultMessage(),
                    MessageManager.getMessage("update.dialog.result.title",
                            new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        EXIT_SET: {
            // The two custom buttons make showOptionDialog return 0 (YES_OPTION) for the first and
            // 1 (NO_OPTION) for the second. Closing the dialog returns -1.
            Object[] option = {
                    MessageManager.getMessage("agree.button", new Object[] {}),
                    MessageManager.getMessage("signsgnu.msg.nextsigan", new Object[] {}),
            };
            result = JOptionPane.showOptionDialog(
                    this,
                    getUpdateResultMessage(),
                    MessageManager.getMessage("update.dialog.result.title",
                            new Object[] {}), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            if (result == JOptionPane.YES_OPTION) {
                // Leaving the labelled block ends the method, so the first button just stays on
                // the updated record.
                break EXIT_SET;

            } else if (result == JOptionPane.NO_OPTION) {

                // The second button moves to the next row. selectSignAt reloads it from the
                // service.
                selectSignAt(nextRow);
                return;
            } else {
                return;
            }
        }
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first means the viewer only holds messages from this run. Callers show an error
        // dialog whenever this method returns false.
        messageViewer.clear();

        boolean result = true;
        // On the condition tab only the four search components are checked. findAction runs this
        // branch because the find button sits on that tab.
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            result &= SwingUtil.verifyStates(messageViewer, getJyukennoVariousPanel());
            result &= SwingUtil.verifyStates(messageViewer, getGansyonoVariousPanel());
            result &= SwingUtil.verifyStates(messageViewer, getNykeiInfoFindPanel());
            result &= SwingUtil.verifyStates(messageViewer, getKoukoucdVariousPanel());
            return result;
        }

        // 以降は志願情報詳細表示

        FindSgnjyListRequest request = new FindSgnjyListRequest();

        // Built only for isExistSgnjyByJyukenno: the year from the search panel plus the jyukenno
        // currently shown in the base-info label, which may have been changed by
        // changeJyukennoAction.
        request.setNyusinen(getNykeiInfoFindPanel().getNendoYearSpinner().getNyusinen());
        request.setJyukenno(getSignSgnuSgnjyBaseInfoPanel().getJyukennoLabel().getText());

        result &= SwingUtil.verifyStates(messageViewer, getSignSgnuSgnjyBaseInfoPanel(),
                getSgnjyTabbedPane());
        // 入力された情報が今存在する受験番号は更新できない。
        if (StringUtil.notEmpty(getSignSgnuSgnjyBaseInfoPanel().getJyukennoLabel().getText())
                && getSignSgnuAppService().isExistSgnjyByJyukenno(request)
                && !getSignSgnuSgnjyBaseInfoPanel().getJyukennoLabel().getText().equals
                (getSelectedNSgnjy().getJyukenno())) {
            addErrorMessage(null,
                    MessageManager.getMessage("signsgnu.msg.existjyukennoerror", new Object[] {}),
                    new Object[] {});
            result = false;
        }

        // 登録モードの場合
        if (OPERATION_TYPE.ENTRY.equals(state)
                && StringUtil.notEmpty(getSelectedNSgnjy().getGansyono())

                && getSignSgnuAppService().isExistSgnjyByGansyonoNotKojinId(
                        new SignSgnuGansyonoRequest(getSelectedNSgnjy().getNyusinen(),
                                getSelectedNSgnjy().getGansyono(), getSelectedNSgnjy().getNSgnkh()
                                        .getKojin().getKojinId()))) {
            result = false;
            addErrorMessage(null,
                    MessageManager.getMessage("signsgnu.msg.existnewgansyonoerror", new Object[] {}),
                    new Object[] {getSelectedNSgnjy().getGansyono()});
        }

        // チェックデジットのチェック
        result &= checkDigit();

        return result;
    }

    /**
     * チェックデジットチェックを行う。
     *
     * @return チェック結果
     */
    protected boolean checkDigit() {
        // Check-digit validation is active when kokkouritsuflg or checkDigitflg is FLAG_ON. Both
        // default to off when the key is missing.
        if (isKokkouritsuflgON() == false && isCheckDigitflgON() == false) {
            return true;
        }

        boolean result = true;

        CTextField dncsknkjTextField = getSignSgnuSgnjyBaseInfoPanel().getDncnoPanel()
                .getDncsknkjTextField();
        CTextField dncjknnoTextField = getSignSgnuSgnjyBaseInfoPanel().getDncnoPanel()
                .getDncjknnoTextField();

        // Uses &= rather than && so both field checks run, and each invalid field gets its own
        // message in one pass.
        result &= checkDncsknkj(dncsknkjTextField);
        result &= checkDncjknno(dncjknnoTextField);

        String dncsknkj = dncsknkjTextField.getText();
        String dncjknno = dncjknnoTextField.getText();

        // チェックデジットチェック
        if (result && StringUtil.notEmpty(dncsknkj) && StringUtil.notEmpty(dncjknno)
                && !CheckDigitUtil.checkDigit(dncsknkj, dncjknno)) {
            addErrorMessage(dncsknkjTextField,
                    MessageManager.getMessage("signsgnu.msg.checkdigiterror", new Object[] {}),
                    new Object[] {});
            result = false;
        }
        return result;
    }

    /**
     * 電子統計コードのチェック（連携後のチェック処理を流用）
     *
     * @param textField 電子統計コード
     * @return 電子統計コードがtrue、そうでないならfalse
     */
    protected boolean checkDncsknkj(CTextField textField) {
        // The format rule lives in CheckDigitUtil.checkDncsknkj. On failure the error is tied to
        // this text field, so the viewer can point at it.
        if (CheckDigitUtil.checkDncsknkj(textField.getText())) {
            return true;
        }
        addErrorMessage(textField,
                MessageManager.getMessage("signsgnu.msg.dncsknkjerror", new Object[] {}),
                new Object[] {});
        return false;
    }

    /**
     * 電子統計コード（受験番号）のチェック（連携後のチェック処理を流用）
     *
     * @param textField 電子統計コード（受験番号）
     * @return 電子統計コード（受験番号）がtrue、そうでないならfalse
     */
    protected boolean checkDncjknno(CTextField textField) {
        // Same pattern as checkDncsknkj, using CheckDigitUtil.checkDncjknno for the second field.
        if (CheckDigitUtil.checkDncjknno(textField.getText())) {
            return true;
        }
        addErrorMessage(textField,
                MessageManager.getMessage("signsgnu.msg.dncjknnoerror", new Object[] {}),
                new Object[] {});
        return false;
    }

    /**
     * 更新後の志願リストを更新する。
     *
     * @param index 行
     */
    protected void updateSgnjyListRow(int index) {
        // The incoming index is a view row and the table may be sorted, so it is converted to a
        // model index before the row object is fetched. The row object is then patched in place.
        int modelIndex = getSiganListTable().modelIndex(index);
        SignSgnuResponse response = getSiganListTable().getData(modelIndex);
        response.setGansyono(getSelectedNSgnjy().getGansyono());
        response.setJyukenno(getSelectedNSgnjy().getJyukenno());
        response.setShimeiK(getSelectedNSgnjy().getNSgnkh().getKojin().getShimeiK());
        response.setNyugabcd(getSelectedNSgnjy().getNyugabcd());
        response.setNyugakcd(getSelectedNSgnjy().getNyugakcd());
        response.setJyokyokn(getSelectedNSgnjy().getJyokyokn());

        // Rebuilds the table so the patched values are redrawn.
        getSiganListTable().buildList();

    }

    /**
     * 志願を更新する。
     */
    protected void updateSgnjy() {
        // The base-info panel is mapped first, then every tab. ShikakuPanel, RenrakuPanel and
        // JyusyPanel write into the NSgnkh sub-object. Other RequestMapper tabs write into NSgnjy
        // itself, and tabs without RequestMapper are skipped.
        getSignSgnuSgnjyBaseInfoPanel().mappingToRequest(getSelectedNSgnjy());

        for (int index = 0; index < getSgnjyTabbedPane().getTabCount(); index++) {
            Component tab = getSgnjyTabbedPane().getComponentAt(index);
            if (tab instanceof RequestMapper) {
                if (tab instanceof ShikakuPanel || tab instanceof RenrakuPanel
                        || tab instanceof JyusyPanel) {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNSgnjy().getNSgnkh());
                } else {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNSgnjy());
                }
            }
        }

        // Runs after mapping, so it reads the kousotdy value just entered, not the stored one.
        genrouSetting();

        // Only the update path cleans siknstcd. createSgnjy saves it as entered.
        siknstcdSetting();

        // StaleObjectStateException and DuplicateSgnjyJyukennoException from this call are handled
        // by updateSgnjyAction.
        getSignSgnuAppService().createOrUpdateSgnjy(getSelectedNSgnjy());
    }

    /**
     * 本頁出入力された甲窮月日より、学年配置（学生系）の設定
     */
    protected void genrouSetting() {
        // Only acts when the "conversion on" menu item is selected and kousotdy is set.
        // DEFAULT_KOUSOT_DAY is appended to the stored value before parsing, and a null result
        // from genrouConvert leaves genroukn unchanged.
        if (getGenrouConvertOnMenuItem().isSelected()) {
            NSgnkh sgnkh = getSelectedNSgnjy().getNSgnkh();
            if (sgnkh.getKousotdy() != null) {
                Date kousotdy = DateUtil.convertStringToDate(sgnkh.getKousotdy()
                        + DEFAULT_KOUSOT_DAY);
                Kubun genroukn = NyusiUtil.genrouConvert(sgnkh.getComp_id().getNyusinen(),
                        kousotdy);
                if (genroukn != null) {
                    sgnkh.setGenroukn(genroukn.getValue());
                }
            }
        }
    }

    /**
     * 取消フラグがOFFかつ回収科目コードに対して志望者が選択した志望回収科目が存在しない場合、 志望回収科目コードをクリアする。
     */
    protected void siknstcdSetting() {
        // The flag is reset on every call, so the result message reflects only this update. An
        // empty siknstcd keeps the flag false and leaves the entity as it is.
        setDeleteSiknstcd(false);
        if (StringUtil.isEmpty(getSelectedNSgnjy().getSiknstcd())) {
            return;
        }

        // 回収科目コードに対しての回収科目マスタのレコードの中に志望回収科目コードを持つレコードが存在しない場合は、志望回収科目コードを未設定にする。
        if (isInvalidKaijyocd(getSelectedNSgnjy())) {
            // Cleared to null before createOrUpdateSgnjy runs, so the saved record has no
            // siknstcd.
            getSelectedNSgnjy().setSiknstcd(null);
        }
    }

    /**
     * 回収科目コードに対して志願回収科目がはいっているか判定する。
     *
     * @param sgnjy 志願情報
     * @return 空の場合はtrue、そうでない場合はfalse
     */
    protected boolean isInvalidKaijyocd(NSgnjy sgnjy) {
        // 回収科目コードに対しての回収科目マスタのレコードの中に志望回収科目コードを持つレコードが存在しない場合は、志望回収科目コードを未設定にする。

        List<NSknsk> skSkList = getSignSgnuAppService().findSknskList(
                sgnjy.getNKaijo().getKaijyocd());
        // Linear scan over the NSknsk rows returned for the record's kaijyocd. Returns false on
        // the first matching siknstcd. An empty list or no match sets the delete flag and returns
        // true, which clears siknstcd. The record's NKaijo must be non-null.
        for (NSknsk sksk : skSkList) {
            if (sgnjy.getSiknstcd().equals(sksk.getComp_id().getSiknstcd())) {
                setDeleteSiknstcd(false);
                return false;
            }
        }
        setDeleteSiknstcd(true);
        return true;
    }

    /**
     * @return メッセージ
     */
    protected String getUpdateResultMessage() {

        // Chooses the message that says siknstcd was cleared when the last siknstcdSetting removed
        // it, and the standard update message otherwise.
        if (isDeleteSiknstcd()) {
            return MessageManager.getMessage("signsgnu.msg.updatemessage", new Object[] {});
        } else {
            return MessageManager.getMessage("update.dialog.result.message", new Object[] {});
        }
    }

    /**
     * 登録ボタン
     *
     * @return エントリーボタン
     */
    protected CButton getEntryButton() {
        // Placed at the same point as the update button. Only one of the two is visible for the
        // current mode.
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    entrySgnjyAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 志願を登録する動作。
     */
    protected void entrySgnjyAction() {
        // 確認
        if (!verify(getMessageViewer())) {
            // Same verify-then-confirm order as updates. In ENTRY mode verify also runs the
            // gansyono duplicate check.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 登録します。よろしいですか？
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("commit.dialog.message", new Object[] {}),
                MessageManager.getMessage("commit.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // createSgnjy maps all tabs into selectedNSgnjy and stores the new id in
            // createdSiganId.
            createSgnjy();
        } catch (StaleObjectStateException e) {
            // Unlike the update path, IllegalArgumentException is not caught here.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (DuplicateSgnjyJyukennoException e) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), null,
                    "signsgnu.msg.dupulicate", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The id is copied onto the entity so the list row built next can be reloaded by
        // selectSignAt later.
        getSelectedNSgnjy().setSiganId(createdSiganId);
        sgnjyList.add(convertSgnjyEntityToSignSgnuResponse(getSelectedNSgnjy()));
        // sgnjyList is passed back into setSgnjyList so the limiter, table, display button and
        // count label all reflect the added row.
        setSgnjyList(sgnjyList);

        // First button (index 0) ends registration. Second button (NO_OPTION) opens a CONTINUE
        // dialog pre-filled from createSgnjyRequest. Closing the dialog is handled like the first
        // button.
        Object[] option = {MessageManager.getMessage("agree.button", new Object[] {}),
                MessageManager.getMessage("commit.dialog.next.message", new Object[] {}), };
        // 登録が終了しました。引き続き登録を行いますか？
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("commit.dialog.result.message", new Object[] {}),
                MessageManager.getMessage("commit.dialog.result.title", new Object[] {}),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                option[0]);
        // 引き続き登録を行う場合

        if (result == JOptionPane.NO_OPTION) {

            displayNewSgnjyDialog(DIALOG_TYPE.CONTINUE);
        } else {

            getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        }

        // 志願ビューを作成する。
        setEditSign(getSelectedNSgnjy());// 編集対象を変更する。
    }

    /**
     * 志願情報リストに表示する時に、志願情報エンティティをSignSgnuResponse型に変更する。
     *
     * @param sgnjy 志願情報エンティティ
     * @return 志願情報リストに表示する時に、志願情報エンティティをSignSgnuResponse型
     */
    protected SignSgnuResponse convertSgnjyEntityToSignSgnuResponse(NSgnjy sgnjy) {
        // Builds a list row from a full entity. The sednamR and the two codes come from the
        // record's NNykei, so NSgnkh, its kojin, NNykei and NNysed must all be non-null.
        SignSgnuResponse sgnjyResponse = new SignSgnuResponse();
        sgnjyResponse.setSiganId(sgnjy.getSiganId());
        sgnjyResponse.setGansyono(sgnjy.getGansyono());
        sgnjyResponse.setJyukenno(sgnjy.getJyukenno());
        sgnjyResponse.setShimeiK(sgnjy.getNSgnkh().getKojin().getShimeiK());
        sgnjyResponse.setSednamR(sgnjy.getNNykei().getNNysed().getSednamR());
        sgnjyResponse.setNyugabcd(sgnjy.getNNykei().getComp_id().getNyugabcd());
        sgnjyResponse.setNyugakcd(sgnjy.getNNykei().getComp_id().getNyugakcd());
        sgnjyResponse.setJyokyokn(sgnjy.getJyokyokn());

        return sgnjyResponse;
    }

    /**
     * 志願を登録する。
     */
    protected void createSgnjy() {

        // Same mapping order and tab split as updateSgnjy, so both save paths write the same
        // fields.
        getSignSgnuSgnjyBaseInfoPanel().mappingToRequest(getSelectedNSgnjy());

        for (int index = 0; index < getSgnjyTabbedPane().getTabCount(); index++) {
            Component tab = getSgnjyTabbedPane().getComponentAt(index);
            if (tab instanceof RequestMapper) {
                if (tab instanceof ShikakuPanel || tab instanceof RenrakuPanel
                        || tab instanceof JyusyPanel) {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNSgnjy().getNSgnkh());
                } else {
                    ((RequestMapper) tab).mappingToRequest(getSelectedNSgnjy());
                }
            }
        }

        genrouSetting();

        // createOrUpdateSgnjy returns the id used afterward for the new list row.
        createdSiganId = getSignSgnuAppService().createOrUpdateSgnjy(getSelectedNSgnjy());

    }

    /**
     * 前志願を閲覧するボタン。
     *
     * @return 前志願を閲覧するボタン。
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(130, 24));
            preButton.setMessage("signsgnu.button.pre_sigan");
            preButton.setIcon(new ImageIcon(
                    this.getClass().getResource(
                            MessageManager.getMessage("signsgnu.img.prev_sigan",
                                    new Object[] {}))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // canMoveNextSgnjy asks before discarding unsaved edits. Refusing leaves the
                    // current record and row untouched.
                    if (canMoveNextSgnjy()) {
                        getMessageViewer().clear();

                        int selectedRow = getSelectedSgnjyIndex();
                        // changePreNextButtonDisplay disables this button on row 0, so it is
                        // normally only clicked when a previous row exists.
                        int preRow = selectedRow - 1;
                        assert (preRow < getSiganListTable().getRowCount());
                        selectSignAt(preRow);
                    }
                }
            });

        }
        return preButton;
    }

    /**
     * 次志願を閲覧するボタン。
     *
     * @return 次志願を閲覧するボタン。
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(213, 357));
            nextButton.setSize(new Dimension(130, 24));
            nextButton.setMessage("signsgnu.button.next_sigan");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("signsgnu.img.next_sigan", new Object[] {}))));

            // Text comes before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextSgnjy()) {
                        getMessageViewer().clear();

                        int selectedRow = getSelectedSgnjyIndex();
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getSiganListTable().getRowCount());
                        selectSignAt(nextRow);
                    }
                }
            });

        }
        return nextButton;
    }

    /**
     * 条件クリアボタン。
     *
     * @return 条件クリアボタン。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Clears conditions, results and selection together. See clear().
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resets the panel to its empty search state. The result tab is disabled, messages are
     * cleared, and the direct child components are reset through SwingUtil.clearState. An empty
     * list goes through setSgnjyList, which disables the display button and shows a count of 0.
     * selectedNSgnjy is nulled, so isChanged returns false.
     */
    @Override
    public void clear() {
        super.clear();

        getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);

        getMessageViewer().clear();
        SwingUtil.clearState(this.getComponents());

        setSgnjyList(new ArrayList<SignSgnuResponse>());

        setSelectedNSgnjy(null);
    }

    /**
     * 条件検索ボタン。
     *
     * @return 条件検索ボタン。
     */
    protected CButton getFindButton() {
        findButton = new CButton();
        findButton.setLocation(new Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Runs verify on the condition tab, then searches.
                findAction();
            }

        });
        return findButton;
    }

    /**
     * 志願を検索する動作。
     */
    protected void findAction() {
        if (!verify(getMessageViewer())) {
            // The error dialog is anchored on the condition panel, where the failing inputs are.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // Dropping the selection first makes isChanged false, so loading a single result never
        // asks about unsaved edits.
        setSelectedNSgnjy(null);

        // One hit opens it directly in the detail tab. Several hits keep the detail tab disabled
        // until a row is chosen. No hits show the "no result" dialog.
        if (!findSgnjyList().isEmpty()) {
            if (getSgnjyList().size() == 1) {
                selectSignAt(0);
            } else {
                getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
            }
        } else {

            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
        }

    }

    /**
     * 志願を選択させる。
     *
     * @param selectedRow
     */
    protected void selectNowSelectedRowSgnjy(int selectedRow) {

        // If the user keeps unsaved edits, the table selection and navigation buttons go back to
        // beforeSelectedRow, so the table and the detail view stay on the same record.
        if (canMoveNextSgnjy()) {
            getMessageViewer().clear();

            selectSignAt(selectedRow);
        } else {

            getSiganListTable().setCListRowSelectionInterval(getBeforeSelectedSgnjyIndex());
            changePreNextButtonDisplay(getBeforeSelectedSgnjyIndex());
        }

    }

    /**
     * 変更前に選択してある行を返す。
     *
     * @return 変更前に選択してある行
     */
    protected int getBeforeSelectedSgnjyIndex() {
        return beforeSelectedRow;
    }

    /**
     * The event carries a view index, which selectNowSelectedRowSgnjy and selectSignAt expect.
     */
    public void selectedChange(CListSelectedEvent e) {
        selectNowSelectedRowSgnjy(e.getViewIndex());
    }

    /**
     * @return sgnjyList
     */
    protected List<SignSgnuResponse> getSgnjyList() {
        return sgnjyList;
    }

    /**
     * 志願の検索を行う。
     *
     * @return 検索結果
     */
    protected List<SignSgnuResponse> findSgnjyList() {
        // The app service must be registered. Assert.state stops the search before any request is
        // built if it is not.
        Assert.state(getSignSgnuAppService() != null);

        FindSgnjyListRequest request = new FindSgnjyListRequest();

        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        // The limiter writes its cap into the request before the query runs. setSgnjyList then
        // applies adjust to the returned list.
        findResultLimitterForNyusi.setCount(request);
        List<SignSgnuResponse> list = new ArrayList<SignSgnuResponse>();
        try {
            list = getSignSgnuAppService().findSgnjyList(request);
            setSgnjyList(list);
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the empty list is returned and setSgnjyList is not
            // called, so the table keeps its previous rows.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 各コンポーネントからリクエストへマッピングを行う
     *
     * @param <T> ジェネリクス
     * @param request リクエスト
     * @return コンポーネントにマッピングされたリクエスト
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only a FindSgnjyListRequest is filled, from both the condition panel and the detail
        // panel. Any other request type is returned as received.
        logger.debug("リクエストへのマッピングを開始します。");

        if (request instanceof FindSgnjyListRequest) {
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
            SwingUtil.mappingComponentsToRequest(request, getSgnjyPanel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");

        }
        return request;
    }

    /**
     * @param resultSgnjyList リスト
     */
    protected void setSgnjyList(List<SignSgnuResponse> resultSgnjyList) {

        // adjust returns false when the result exceeded the limiter's maximum. The warning then
        // shows getFindMaxCount, while the list that was passed in is still displayed.
        if (!findResultLimitterForNyusi.adjust(resultSgnjyList)) {
            // 「大量のデータが予測されたので絞り込みました。（求める結果を出力するためには、絞り込み条件を増やして下さい。）」
            addWarnMessage(null, "excess.error.message",
                    new Object[] {findResultLimitterForNyusi.getFindMaxCount()});
        }

        sgnjyList = resultSgnjyList;
        getSiganListTable().setDataList(sgnjyList);
        // The list/detail toggle is only usable when there are rows.
        if (resultSgnjyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);

        }
        // Uses the table's row count rather than the list size, so the label matches what the
        // table shows.
        setSgnjyCountText(getSiganListTable().getRowCount());
    }

    /**
     * @param count 件数
     */
    protected void setSgnjyCountText(int count) {
        getSiganListHeaderCountLabel().setMessageWithParams("signsgnu.label.findresult",

                new Object[] {count});
    }

    /**
     * 志願詳細を表示
     *
     * @param signListIndex 行数
     */
    protected void selectSignAt(int signListIndex) {
        // Loads the record at a view row into the detail tab. beforeSelectedRow is stored first,
        // so a later refused move returns here. The record is always fetched again by siganId
        // rather than taken from the list row.
        beforeSelectedRow = signListIndex;
        Assert.isTrue(signListIndex < getSgnjyList().size());
        getSiganListTable().setCListRowSelectionInterval(signListIndex);
        changePreNextButtonDisplay(signListIndex);
        SignSgnuResponse response = getSiganListTable().getData(
                getSiganListTable().modelIndex(signListIndex));
        Integer siganId = response.getSiganId();
        NSgnjy sgnjy = getSignSgnuAppService().findSgnjy(siganId);
        // The record no longer exists. Its row is removed and the method calls itself on a
        // neighbour. Example: 3 rows with row 2 missing leaves 2 rows; 2 >= 2, so row 1 is
        // selected. For row 0 missing, the old row 1 moves into index 0 and is tried next.
        if (sgnjy == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            getSiganListTable().removeViewData(signListIndex);
            setSgnjyCountText(getSiganListTable().getRowCount());
            if (getSiganListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (signListIndex >= getSiganListTable().getRowCount()) {
                selectSignAt(signListIndex - 1);
            } else {
                selectSignAt(signListIndex);
            }
            return;

        }
        // Only a record found in storage reaches this point. It switches to UPDATE mode and opens
        // the detail tab.
        setSelectedNSgnjy(sgnjy);

        // 操作モードを変更する。
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getSgnjyPanel());

        // If the list was expanded to fill the panel, the detail half is restored so the loaded
        // record is visible.
        if (isSgnjyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        setEditSign(sgnjy);
    }

    /**
     * 照会画面に戻す。
     */
    protected void changeToBasicDisplayMode() {
        // Restores the divider to the position it had before the list was expanded, and swaps the
        // toggle icon back.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(SignSgnuPanel.this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 前頁、次頁ボタンの有効無効を制御する。
     *
     * @param signListIndex 行数
     */
    protected void changePreNextButtonDisplay(int signListIndex) {
        // Tooltips show the neighbouring rows' gansyono in view order. Example: with 4 rows at
        // index 3, previous shows row 2's gansyono, next is disabled, and the label reads "4 / 4".
        if (signListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            SignSgnuResponse sgnjy = getSiganListTable().getViewData(signListIndex - 1);
            getPreButton().setToolTipText(sgnjy.getGansyono());
            getPreButton().setEnabled(true);
        }
        // The last row is taken from sgnjyList's size, while neighbours are read from the table's
        // view data.
        if (signListIndex == getSgnjyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            SignSgnuResponse sgnjy = getSiganListTable().getViewData(signListIndex + 1);
            getNextButton().setToolTipText(sgnjy.getGansyono());
            getNextButton().setEnabled(true);
        }

        if (getSiganListTable().getDataList().size() > 0) {
            getCountLabel()
                    .setText(
                            String.format("%s / %s", signListIndex + 1, getSiganListTable()
                                    .getRowCount()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * This method initializes siganListPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSiganListPanel() {
        if (siganListPanel == null) {
            siganListPanel = new CPanel();
            siganListPanel.setLayout(new BorderLayout());
            siganListPanel.add(getSiganListHeaderPanel(), BorderLayout.NORTH);
            siganListPanel.add(getSiganListScrollPane(), BorderLayout.CENTER);
        }
        return siganListPanel;
    }

    /**
     * @param enabled 可能フラグ
     */
    protected void allActionEnabled(boolean enabled) {
        getFindButton().setEnabled(enabled);

        getNewSiganButton().setEnabled(enabled);
        getClearButton().setEnabled(enabled);

    }

    /**
     * 志願詳細を表示する。
     *
     * @param sgnjy 志願情報
     */
    protected void setEditSign(NSgnjy sgnjy) {

        // Mirror of the save mapping: the base-info panel, then each ResponseMapper tab.
        // ShikakuPanel, RenrakuPanel and JyusyPanel get the NSgnkh sub-object and other tabs get
        // NSgnjy itself.
        getSignSgnuSgnjyBaseInfoPanel().mappingFromResponse(sgnjy);

        for (int index = 0; index < getSgnjyTabbedPane().getTabCount(); index++) {
            Component tab = getSgnjyTabbedPane().getComponentAt(index);
            if (tab instanceof ResponseMapper) {
                if (tab instanceof ShikakuPanel || tab instanceof RenrakuPanel
                        || tab instanceof JyusyPanel) {
                    ((ResponseMapper) tab).mappingFromResponse(sgnjy.getNSgnkh());
                } else {
                    ((ResponseMapper) tab).mappingFromResponse(sgnjy);
                }
            }
        }

        // The entity becomes selectedNSgnjy, and its gansyono and jyukenno are stored separately
        // from the edited components.
        setSelectedNSgnjy(sgnjy);
        setSelectedGansyono(sgnjy.getGansyono());
        setSelectedJyukenno(sgnjy.getJyukenno());
        // Refreshes the header count, since displaying may follow a row removal or addition.
        setSgnjyCountText(getSiganListTable().getRowCount());
    }

    /**
     * This method initializes siganListHeaderPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSiganListHeaderPanel() {
        if (siganListHeaderPanel == null) {
            siganListHeaderPanel = new CPanel();
            siganListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            siganListHeaderPanel.add(getSiganListHeaderCountLabel());
            siganListHeaderPanel.add(getDisplayListButton());
        }
        return siganListHeaderPanel;
    }

    /**
     * This method initializes siganListHeaderCountLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSiganListHeaderCountLabel() {
        if (siganListHeaderCountLabel == null) {
            siganListHeaderCountLabel = new CLabel();
            siganListHeaderCountLabel.setLocation(new Point(5, 5));
            siganListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts at 0 until setSgnjyCountText replaces it with the real count.
            siganListHeaderCountLabel.setMessageWithParams("signsgnu.title.findresult",
                    new Object[] {0});
        }
        return siganListHeaderCountLabel;
    }

    /**
     * 表示切り替えボタンを取得する。
     *
     * @return 表示切り替えボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    "/img/select_prev.gif")));
            // Stays disabled until setSgnjyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                /*
                 * (非 Javadoc)
                 *
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {

                    // Toggles between expanding the list over the whole panel and the normal
                    // split. The state is read from the divider position.
                    if (isBasicDisplayMode()) {
                        changeToSgnjyListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本表示の状態かどうかを調べる。
     *
     * @return 基本表示の状態
     */
    protected boolean isBasicDisplayMode() {
        return !isSgnjyListDisplayMode();
    }

    /**
     * 志願一覧表示の状態かどうかを調べる。
     *
     * @return 志願一覧表示の状態
     */
    protected boolean isSgnjyListDisplayMode() {
        // A divider exactly at 1 is the marker for the expanded list. Any other position counts as
        // the normal split.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 志願一覧を表示するようにする。
     */
    protected void changeToSgnjyListDisplayMode() {
        // Moving the divider to 1 hides the tab area almost entirely. getLastDividerLocation keeps
        // the old position for changeToBasicDisplayMode.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(SignSgnuPanel.this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * This method initializes siganListScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getSiganListScrollPane() {
        if (siganListScrollPane == null) {
            siganListScrollPane = new CTableScrollPane();
            siganListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            siganListScrollPane.setViewportView(getSiganListTable());
        }
        return siganListScrollPane;
    }

    /**
     * This method initializes siganListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<SignSgnuResponse> getSiganListTable() {
        if (siganListTable == null) {
            siganListTable = new CListTable<SignSgnuResponse>();
            siganListTable.setEnabled(true);
            siganListTable.setRequestFocusEnabled(true);
            siganListTable.setOpaque(true);
            siganListTable.setColumnSelectionAllowed(false);
            // Single selection keeps getSelectedRow meaningful for getSelectedSgnjyIndex and the
            // delete path.
            siganListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            siganListTable.setShowGrid(true);
            siganListTable.setShowHorizontalLines(true);
            siganListTable.setShowVerticalLines(true);
            siganListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            siganListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            siganListTable.setMinimumSize(new Dimension(668, 90));
            siganListTable.addItem("signsgnu.ilabel.gansyono", "gansyono");
            siganListTable.addItem("signsgnu.ilabel.jyukenno", "jyukenno");
            siganListTable.addItem("signsgnu.ilabel.shimei", "shimeiK");
            siganListTable.addItem("signsgnu.label.nykeiinfo",
                    new DefaultPropertyOperator<SignSgnuResponse>() {
                        /**
                         *
                         * 機能：プロパティ値を取得します。
                         *
                         * @param data 表示データ
                         */
                        public Object getProperty(SignSgnuResponse data) {
                            // Builds one display cell: sednamR, a full-width space, the short name
                            // of the nyugabcd code, another full-width space, and the short name
                            // of the nyugakcd code. Codes are looked up with the year currently
                            // set in the search panel at render time, so changing that year
                            // changes the names shown.
                            StringBuilder sb = new StringBuilder();
                            Integer nendo = getNykeiInfoFindPanel().getNendo();
                            sb.append(data.getSednamR());
                            sb.append("　");
                            sb.append(NyusiCodeUtil.getCodnamR(nendo,
                                    KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd()));
                            sb.append("　");
                            // 入学学科情報を追加する
                            sb.append(NyusiCodeUtil.getCodnamR(nendo,
                                    KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));
                            return sb.toString();
                        }
                    });
            // Shows jyokyokn as its kubun name from the NYUJYOKYO category rather than as the raw
            // code.
            siganListTable.addKubunItem("signsgnu.label.jyokyokn", "jyokyokn",
                    KubunNyusiCategory.NYUJYOKYO, KubunDisplayType.NAME);
            siganListTable.buildList();
            // Both listeners are this panel: row changes go to selectedChange and header clicks to
            // tableHeaderClick.
            siganListTable.addListSelectedChangeListener(this);
            siganListTable.addListTableHeaderClickListener(this);
        }
        return siganListTable;
    }

    /**
     * This method initializes baseInfoFindPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseInfoFindPanel() {
        if (baseInfoFindPanel == null) {
            baseInfoFindPanel = new CPanel();
            baseInfoFindPanel.setLocation(new Point(9, 9));
            baseInfoFindPanel.setSize(new Dimension(766, 97));
            baseInfoFindPanel.setTitleLetterMessage("signsgnu.title.baseinfofind");
            baseInfoFindPanel.add(getJyukennoItemLabel());
            baseInfoFindPanel.add(getJyukennoVariousPanel());
            baseInfoFindPanel.add(getGansyonoItemLabel());
            baseInfoFindPanel.add(getGansyonoVariousPanel());
            baseInfoFindPanel.add(getShimeiFindTextField());
        }
        return baseInfoFindPanel;
    }

    /**
     * This method initializes nykeiInfoBFindPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoBFindPanel == null) {
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setLocation(new Point(9, 108));
            nykeiInfoBFindPanel.setSize(new Dimension(304, 210));
            nykeiInfoBFindPanel.setTitleLetterMessage("signsgnu.title.nykeiinfo");
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel());
        }
        return nykeiInfoBFindPanel;
    }

    /**
     * This method initializes nykeiInfoFindPanel
     *
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel
     */
    protected NykeiInfoPanel getNykeiInfoFindPanel() {
        if (nykeiInfoFindPanel == null) {
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoFindPanel;
    }

    /**
     * This method initializes jyukennoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getJyukennoItemLabel() {
        if (jyukennoItemLabel == null) {
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(6, 15));
            jyukennoItemLabel.setMessage("signsgnu.ilabel.jyukenno");
        }
        return jyukennoItemLabel;
    }

    /**
     * This method initializes jyukennoVariousPanel
     *
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
        if (jyukennoVariousPanel == null) {
            jyukennoVariousPanel = new JyukennoVariousPanel();
            jyukennoVariousPanel.setLocation(new Point(93, 15));
            // The search button is hidden, so the field is only typed into.
            jyukennoVariousPanel.setSearchButtonVisible(false);
        }
        return jyukennoVariousPanel;
    }

    /**
     * This method initializes shimeiFindTextField
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 65));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            // Maps to the "shimei" property of the search request. Input is capped at 20
            // characters.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setLabelText("signsgnu.label.shimeiC");
            shimeiFindTextField.setToolTipText("signsgnu.ilabel.shimeiCK");
            shimeiFindTextField.getSearchTextField().setLimitLength(20);
        }
        return shimeiFindTextField;
    }

    /**
     * This method initializes detailInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 108));
            detailInfoPanel.setSize(new Dimension(304, 210));
            detailInfoPanel.setTitleLetterMessage("signsgnu.title.detailinfo");
            detailInfoPanel.add(getKaijyoCItemLabel());
            detailInfoPanel.add(getKaijyoComboBox());
            detailInfoPanel.add(getNyujyokyoPanel());
            detailInfoPanel.add(getGohkekCItemLabel());
            detailInfoPanel.add(getGohikekComboBox());
            detailInfoPanel.add(getNyuttzCItemLabel());
            detailInfoPanel.add(getTetsuzukiComboBox());

        }
        return detailInfoPanel;
    }

    /**
     * This method initializes extendFindPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Extended conditions are bound to the table identified by KubunCommon.TABLE_NSGNJY.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(629, 108));
            extendFindPanel.setSize(new Dimension(304, 210));
            extendFindPanel.setTitleLetterMessage("signsgnu.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * This method initializes koukoInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getKoukoInfoPanel() {
        if (koukoInfoPanel == null) {
            koukoInfoPanel = new CPanel();
            koukoInfoPanel.setLocation(new Point(9, 320));
            koukoInfoPanel.setSize(new Dimension(459, 45));
            koukoInfoPanel.setTitleLetterMessage("signsgnu.title.koukoinfo");
            koukoInfoPanel.add(getKoukoucdItemLabel());
            koukoInfoPanel.add(getKoukoucdVariousPanel());
        }

        return koukoInfoPanel;
    }

    /**
     * This method initializes koukoucdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKoukoucdItemLabel() {
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 15));
            koukoucdItemLabel.setMessage("signsgnu.ilabel.findkoukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * This method initializes koukoucdVariousPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new Point(93, 15));
        }
        return koukoucdVariousPanel;
    }

    /**
     * This method initializes nyujyokyoPanel
     *
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (nyujyokyoPanel == null) {
            nyujyokyoPanel = new NyujyokyoPanel();
            nyujyokyoPanel.setLocation(new Point(6, 42));
        }
        return nyujyokyoPanel;
    }

    /**
     * This method initializes nyuttzCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNyuttzCItemLabel() {
        if (nyuttzCItemLabel == null) {
            nyuttzCItemLabel = new CItemLabel();
            nyuttzCItemLabel.setLocation(new Point(6, 180));
            nyuttzCItemLabel.setMessage("signsgnu.ilabel.tetsuzki");
        }
        return nyuttzCItemLabel;
    }

    /**
     * This method initializes tetsuzukiComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getTetsuzukiComboBox() {
        if (tetsuzukiComboBox == null) {
            tetsuzukiComboBox = new CodeComboBox();
            tetsuzukiComboBox.setLocation(new Point(92, 180));
            tetsuzukiComboBox.setSize(new Dimension(201, 21));
            tetsuzukiComboBox.setMappingPropertyName("tetuzkcd");
            // An empty first item lets this condition be left unselected.
            tetsuzukiComboBox.setDisplayFirstEmptyItem(true);
            tetsuzukiComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
        }
        return tetsuzukiComboBox;
    }

    /**
     * This method initializes kaijyoCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKaijyoCItemLabel() {
        if (kaijyoCItemLabel == null) {
            kaijyoCItemLabel = new CItemLabel();
            kaijyoCItemLabel.setLocation(new Point(6, 15));
            kaijyoCItemLabel.setMessage("signsgnu.ilabel.kaijo");
        }
        return kaijyoCItemLabel;
    }

    /**
     * This method initializes kaijoComboBox
     *
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox
     */
    protected KaijoComboBox getKaijyoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setLocation(new Point(93, 15));
            kaijoComboBox.setSize(new Dimension(201, 21));
            // Maps to the "kaijyocd" property, with an empty first item so no kaijyo needs to be
            // chosen.
            kaijoComboBox.setMappingPropertyName("kaijyocd");
            kaijoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaijoComboBox;
    }

    /**
     * This method initializes gohkekCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGohkekCItemLabel() {
        if (gohkekCItemLabel == null) {
            gohkekCItemLabel = new CItemLabel();
            gohkekCItemLabel.setMessage("signsgnu.ilabel.hantekekka");
            gohkekCItemLabel.setLocation(new Point(6, 153));
        }
        return gohkekCItemLabel;
    }

    /**
     * This method initializes hanteKekkaComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getGohikekComboBox() {
        if (hanteKekkaComboBox == null) {
            hanteKekkaComboBox = new CodeComboBox();
            hanteKekkaComboBox.setLocation(new Point(92, 153));
            hanteKekkaComboBox.setSize(new Dimension(201, 21));
            // Maps to "hanteicd" with codes from CODE_GOHIHANTEI.
            hanteKekkaComboBox.setMappingPropertyName("hanteicd");
            hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
            hanteKekkaComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
        }
        return hanteKekkaComboBox;
    }

    /**
     * This method initializes signSgnuSgnjyBaseInfoPanel
     *
     * @return com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing.SignSgnuSgnjyBaseInfoPanel
     */
    protected SignSgnuSgnjyBaseInfoPanel getSignSgnuSgnjyBaseInfoPanel() {
        if (signSgnuSgnjyBaseInfoPanel == null) {
            signSgnuSgnjyBaseInfoPanel = new SignSgnuSgnjyBaseInfoPanel();
            signSgnuSgnjyBaseInfoPanel.setLocation(new Point(9, 9));
        }
        return signSgnuSgnjyBaseInfoPanel;
    }

    /**
     * This method initializes sgnjyTabbedPane
     *
     * @return com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing.SiganTabbedPane
     */
    protected SiganTabbedPane getSgnjyTabbedPane() {
        if (sgnjyTabbedPane == null) {
            sgnjyTabbedPane = new SiganTabbedPane();
            sgnjyTabbedPane.setSize(new Dimension(923, 220));
            sgnjyTabbedPane.setLocation(new Point(9, 134));
            // Gives the tabs the base-info panel they work with.
            sgnjyTabbedPane.setSgnjyBasePanelToTabs(getSignSgnuSgnjyBaseInfoPanel());
        }
        return sgnjyTabbedPane;
    }

    /**
     * This method initializes gansyonoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGansyonoItemLabel() {
        if (gansyonoItemLabel == null) {
            gansyonoItemLabel = new CItemLabel();
            gansyonoItemLabel.setLocation(new Point(6, 42));
            gansyonoItemLabel.setMessage("signsgnu.ilabel.gansyono");
        }
        return gansyonoItemLabel;
    }

    /**
     * This method initializes gansyonoVariousPanel
     *
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel
     */
    protected GansyonoVariousPanel getGansyonoVariousPanel() {
        if (gansyonoVariousPanel == null) {
            gansyonoVariousPanel = new GansyonoVariousPanel();
            gansyonoVariousPanel.setLocation(new Point(93, 42));
            gansyonoVariousPanel.setSize(new Dimension(354, 21));
            gansyonoVariousPanel.setSearchButtonVisible(false);
            // Name used in from/to error messages for this range field, taken from a message key.
            gansyonoVariousPanel.setInputTextFieldName(MessageManager.getMessage(
                    "gansyono.msg.fromtoerrorwithname", new Object[] {}));
        }
        return gansyonoVariousPanel;
    }

    /**
     * 次志願を表示してもいいかどうか判断する
     *
     * @return 次志願を表示可能ならtrue
     */
    protected boolean canMoveNextSgnjy() {

        // 選択志願に変更がある場合、画面を移動しようとすると画面移動していいかダイアログで尋ねる。
        if (isChanged()) {
            // Asks only when isChanged finds edits. Anything but YES keeps the user on the current
            // record.
            int result = JOptionPane
                    .showConfirmDialog(
                            this,
                            MessageManager.getMessage("signsgnu.msg.move", new Object[] {}),
                            MessageManager.getMessage("signsgnu.title.move", new Object[] {}),
                            JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        // Runs on every allowed move, with or without edits, so the jyuken tab drops its
        // input-checked state before the next record is loaded.
        getSgnjyTabbedPane().getJyukenPanel().removeInputCheckedNyukamComboBox();
        return true;
    }

    /**
     * 選択志願に対して値が変更されているかどうか返す。
     *
     * @return 値が変更されているかどうか
     */
    public boolean isChanged() {

        // With nothing selected there is nothing to lose. Otherwise the base-info panel is checked
        // first, then each StateChangeChecker tab, and the first change found returns true.
        if (getSelectedNSgnjy() == null) {
            return false;
        }

        if (getSignSgnuSgnjyBaseInfoPanel().isChanged()) {
            return true;
        }

        for (int index = 0; index < getSgnjyTabbedPane().getTabCount(); index++) {
            Component tab = getSgnjyTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    public void tableHeaderClick(MouseEvent e) {
        // Sorting through the header can move the selected record to another view row. The
        // navigation buttons and beforeSelectedRow are recomputed from its new position. No
        // selection (-1) changes nothing.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    public JMenuBar getMenuBar() {
        // Builds a new bar on each call, while the menu items themselves are cached. The same item
        // instances appear in every bar and keep their enabled and visible state.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("signsgnu.menu.edit", new Object[] {}));
        menu.add(getDelMenuItem());
        // Enabled states are recomputed each time the menu opens, from the current tab and mode.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {

                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        JMenu optionMenu = new JMenu();
        optionMenu.setText(MessageManager.getMessage("signsgnu.menu.option", new Object[] {}));
        optionMenu.add(getChangeJyukennoMenuItem());
        optionMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {

                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        JMenu genrouMenu = new JMenu();
        genrouMenu.setText(MessageManager.getMessage("signsgnu.menu.genrouconvert",
                new Object[] {}));
        genrouMenu.add(getGenrouConvertOnMenuItem());
        genrouMenu.add(getGenrouConvertOffMenuItem());
        // The conversion menu reacts to no events. Its radio items are simply read by
        // genrouSetting when saving.
        genrouMenu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        menuBar.add(menu);
        menuBar.add(optionMenu);
        menuBar.add(genrouMenu);

        // Makes conversion on and off mutually exclusive. The default is then applied again on
        // every getMenuBar call.
        ButtonGroup genrouButtonGroup = new ButtonGroup();
        genrouButtonGroup.add(getGenrouConvertOnMenuItem());
        genrouButtonGroup.add(getGenrouConvertOffMenuItem());
        setDefaultSelectGenrouConvert();

        return menuBar;
    }

    /**
     * デフォルトの学年配置変換設定の選択
     */
    protected void setDefaultSelectGenrouConvert() {
        User user = UserManager.get();

        // Off is chosen only when DEFAULT_GENROU_HENKAN exists in UNYOU_NYUSI with the value
        // FLAG_OFF. A missing user, a missing key or any other value selects On.
        if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_NYUSI, DEFAULT_GENROU_HENKAN)
                && KubunCommon.FLAG_OFF.valueEquals(user.getEnv().getString
                        (KubunCommon.UNYOU_NYUSI, DEFAULT_GENROU_HENKAN))) {
            getGenrouConvertOffMenuItem().setSelected(true);
        } else {
            getGenrouConvertOnMenuItem().setSelected(true);
        }

    }

    /**
     *
     * メニューアイテムの変更。
     *
     */
    public void menuItemChangeaction() {
        // On the detail tab, change-jyukenno is enabled, and delete is enabled in UPDATE mode. On
        // the condition tab both are disabled.
        if (getBodyTabbedPane().getSelectedComponent().equals(getSgnjyPanel())) {

            if (state == OPERATION_TYPE.UPDATE) {
                getDelMenuItem().setEnabled(true);
            }
            getChangeJyukennoMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
            getChangeJyukennoMenuItem().setEnabled(false);
        }
    }

    /**
     * This method initializes delMenuItem
     *
     * @return javax.swing.JMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem
                    .setText(MessageManager.getMessage("signsgnu.menuitem.delete", new Object[] {}));
            // Starts disabled. menuItemChangeaction enables it when the menu opens on a record in
            // UPDATE mode.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    deleteSignjyAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 受験番号の変更メニュー。
     *
     * @return 受験番号の変更メニュー。
     */
    public JMenuItem getChangeJyukennoMenuItem() {
        if (changeJyukennoMenuItem == null) {
            changeJyukennoMenuItem = new JMenuItem();
            changeJyukennoMenuItem.setText(MessageManager.getMessage(
                    "signsgnu.menuitem.changejyukenno", new Object[] {}));
            changeJyukennoMenuItem.setEnabled(false);
            changeJyukennoMenuItem.addActionListener(new ActionListener() {
                /*
                 * (非 Javadoc)
                 *
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                public void actionPerformed(ActionEvent e) {
                    changeJyukennoAction();
                }
            });
        }
        return changeJyukennoMenuItem;
    }

    /**
     * 受験番号を変更する。
     */
    protected void changeJyukennoAction() {
        // Only the base-info label changes here. verify then checks the new number against
        // existing records, and the next save maps the base-info panel into the entity.
        SignSgnuJyukennoDialog dialog = null;

        dialog = new SignSgnuJyukennoDialog();

        dialog.setOldJyukenno(getSignSgnuSgnjyBaseInfoPanel().getJyukennoLabel().getText());
        // The dialog receives the year of the selected record's NNykei, so a record must be
        // selected.
        dialog.setNyusinen(getSelectedNSgnjy().getNNykei().getComp_id().getNyusinen());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel, the label keeps its old value.
        if (!dialog.isCancelFlg()) {

            getSignSgnuSgnjyBaseInfoPanel().getJyukennoLabel().setText(dialog.getJyukenno());
        }
    }

    /**
     * 機能：変換ONのメニュー項目を取得する。
     *
     * @return JRadioButtonMenuItem
     */
    public JRadioButtonMenuItem getGenrouConvertOnMenuItem() {
        if (genrouConvertOnMenuItem == null) {
            genrouConvertOnMenuItem = new JRadioButtonMenuItem();
            genrouConvertOnMenuItem.setText(MessageManager.getMessage(
                    "signsgnu.menuitem.genrouconverton", new Object[] {}));
        }
        return genrouConvertOnMenuItem;
    }

    /**
     * 機能：変換OFFのメニュー項目を取得する。
     *
     * @return JRadioButtonMenuItem
     */
    public JRadioButtonMenuItem getGenrouConvertOffMenuItem() {
        if (genrouConvertOffMenuItem == null) {
            genrouConvertOffMenuItem = new JRadioButtonMenuItem();
            genrouConvertOffMenuItem.setText(MessageManager.getMessage(
                    "signsgnu.menuitem.genrouconvertoff", new Object[] {}));
        }
        return genrouConvertOffMenuItem;
    }

    /**
     * 志願削除動作。
     */
    protected void deleteSignjyAction() {

        // Deletion is refused when either service check below finds dependent data. Otherwise
        // updateYukrecknForSgnjy is called and the row is dropped from the list.
        getMessageViewer().clear();
        // 選択志願を削除しますか？
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("signsgnu.dialog.delete", new Object[] {}),
                MessageManager.getMessage("signsgnu.dialogtitle.delete", new Object[] {}),
                JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        NSgnjy sgnjy = getSelectedNSgnjy();

        // Key of the record's NNykei, built from the four code fields of the entity, used for the
        // first check.
        NNykeiPK nykeipk = new NNykeiPK(sgnjy.getNyusinen(), sgnjy.getNyusedcd(),
                sgnjy.getNyugabcd(), sgnjy.getNyugakcd());

        // 入学系を持つ場合、削除できない。
        if (getSignSgnuAppService().isExistNyksySknsyflg(nykeipk)) {
            addErrorMessage(null,
                    MessageManager.getMessage("signsgnu.error.delete", new Object[] {}),
                    new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 願書の部分に入学系中の一部が指すため、削除すると、入学系中、願書を全部削除される。
        if (getSignSgnuAppService().isExistNyseiBySiganId(sgnjy.getSiganId())) {
            addErrorMessage(null,
                    MessageManager.getMessage("signsgnu.errornysei.delete", new Object[] {}),
                    new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        try {
            // A concurrent change surfaces as StaleObjectStateException and leaves the list
            // unchanged.
            getSignSgnuAppService().updateYukrecknForSgnjy(sgnjy);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 選択された志願を削除しました。(名前，「志願削除」，Info)
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "signsgnu.success.delete",
                new Object[] {
                        getSignSgnuSgnjyBaseInfoPanel().getNykeiInfoDisplayLabel().getText(),
                        MessageManager.getMessage("signsgnu.successtitle.delete", new Object[] {}),
                        JOptionPane.INFORMATION_MESSAGE}));

        // The view row and its model row are both read before removal. The model row says what to
        // remove and the view index says where to continue.
        int index = getSiganListTable().getSelectedRow();
        getSiganListTable().removeData(getSiganListTable().getSelectedModelRow());
        // After removal the next record shifts into the same index and is selected. Example: 3
        // rows, deleting index 2 leaves size 2 == index, so index 1 is selected. Deleting the only
        // row returns to the condition tab.
        if (getSiganListTable().getDataList().size() > index) {
            selectSignAt(index);
        } else if (getSiganListTable().getDataList().isEmpty()) {
            setSgnjyCountText(getSiganListTable().getRowCount());
            getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
            getBodyTabbedPane().setEnabledComponent(getSgnjyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else if (getSiganListTable().getDataList().size() == index) {
            selectSignAt(index - 1);
        }
    }

    /**
     * 志願者照会各画面の権限による画面上の表示・非表示設定
     */
    protected void changeDisplayEnabled() {

        // Editing is allowed only when the ENTRY key exists in UNYOU_KINOU and equals FLAG_ON. A
        // missing key makes the screen read-only, unlike changeOperationType, which leaves the
        // buttons visible when the key is missing.
        boolean entry = false;
        User user = UserManager.get();

        // 入力モード（登録モード）権限の判定
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(
                    KubunCommon.UNYOU_KINOU, ENTRY));
        }

        // 入力モードではない場合
        if (!entry) {

            // Disables every base-info component except labels, so values stay readable but cannot
            // be edited.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getSignSgnuSgnjyBaseInfoPanel());

            getNewSiganButton().setVisible(false); // 新規志願ボタンを非表示にする。
            getDelMenuItem().setVisible(false); // 「志願削除」メニューを非表示にする。
            getGenrouConvertOnMenuItem().setVisible(false); // 変換ONメニューを非表示にする。
            getGenrouConvertOffMenuItem().setVisible(false); // 変換OFFメニューを非表示にする。
            getChangeJyukennoMenuItem().setVisible(false);
        }
    }

    /**
     * 運用設定の連携フラグを判定して返します。(連携時の初期値として)<br>
     * ONの場合はYES、それ以外はNO
     *
     * @return 連携有無
     */
    public GK_COOP getGkCoop() {
        boolean coop = false;

        // A missing GAKSE_COOP key defaults to FLAG_OFF, giving NO.
        coop = KubunCommon.FLAG_ON.valueEquals((UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_NYUSI, GAKSE_COOP, KubunCommon.FLAG_OFF.getValue())));
        if (coop) {
            return GK_COOP.YES;
        } else {
            return GK_COOP.NO;
        }
    }

    /**
     * 新規志願作成リクエストのインスタンスを取得する。<br>
     * 新規志願作成で、連続作成する際に使用
     *
     * @return 新規志願作成リクエストのインスタンス
     */
    protected FindSgnjyListRequest getCreateSgnjyRequest() {
        // Created once and reused, so values from the previous new-record dialog carry over to a
        // CONTINUE dialog.
        if (createSgnjyRequest == null) {
            createSgnjyRequest = new FindSgnjyListRequest();
        }
        return createSgnjyRequest;
    }

    /**
     * 連携関連の処理
     */
    public synchronized void setFunctionListener(CooperativeFunctionListener<NSgnjy> listener) {
        this.listener = listener;
    }

    /**
     * 連携による情報を返却する。
     *
     * @param event 連携時情報
     */
    public synchronized void fireOperationFinished(CooperativeFunctionEvent<NSgnjy> event) {
        // With no listener registered, the event is dropped.
        if (listener != null) {
            listener.operationFinished(event);
        }
    }

    /**
     * リスナを削除する。
     */
    public synchronized void removeFunctionListener() {
        listener = null;
    }

    /**
     * 初期化処理（連携で他機能から呼び出されるときに使用）
     *
     * @param response レスポンス
     */
    public void initCooperative(SignSgnuResponse response) {

        // Opens one given row directly: a one-item list, selected through selectSignAt so the
        // record is loaded from the service. The condition tab is then disabled so the user stays
        // on this record.
        List<SignSgnuResponse> list = new ArrayList<SignSgnuResponse>();
        list.add(response);

        setSgnjyList(list);
        selectSignAt(0);

        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

    /**
     * @return サービスレイヤー
     */
    @SuppressWarnings("unchecked")
    protected SignSgnuAppService getSignSgnuAppService() {
        // Looked up from the registry on each call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }

    /**
     * 国公立フラグがONかどうか返す。
     *
     * @return ONであればtrue、そうでないならfalse
     */
    protected boolean isKokkouritsuflgON() {
        // A missing kokkouritsuflg key defaults to FLAG_OFF, so the result is false.
        return KubunCommon.FLAG_ON.valueEquals((UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_NYUSI, "kokkouritsuflg", KubunCommon.FLAG_OFF.getValue())));
    }

    /**
     * チェックデジットチェックフラグがONかどうか返す。
     *
     * @return ONであればtrue、そうでないならfalse
     */
    protected boolean isCheckDigitflgON() {
        // Same default-off rule for checkDigitflg. Together with isKokkouritsuflgON it decides
        // whether checkDigit validates anything.
        return KubunCommon.FLAG_ON.valueEquals((UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_NYUSI, "checkDigitflg", KubunCommon.FLAG_OFF.getValue())));
    }

    /**
     *
     * 機能：更新時に志望コードが未設定にされたかどうか返す。
     *
     * @return deleteSiknstcd
     */
    public boolean isDeleteSiknstcd() {
        return deleteSiknstcd;
    }

    /**
     *
     * 機能：更新時に志望コードが未設定にされたかどうか設定する。
     *
     * @param deleteSiknstcd セットする deleteSiknstcd
     */
    public void setDeleteSiknstcd(boolean deleteSiknstcd) {
        this.deleteSiknstcd = deleteSiknstcd;
    }

    /**
     * 選択されている志願の行を取得する
     *
     * @return 選択されている志願の行
     */
    protected int getSelectedSgnjyIndex() {
        // This is a view row, -1 when nothing is selected. Callers convert it with modelIndex
        // where model data is needed.
        return getSiganListTable().getSelectedRow();
    }

    /**
     *
     * 機能：選択者した志願
     *
     * @return selectedNSgnjy
     */
    public NSgnjy getSelectedNSgnjy() {
        return selectedNSgnjy;
    }

    /**
     *
     * 機能：選択者した志願
     *
     * @param selectedNSgnjy セットする selectedNSgnjy
     */
    public void setSelectedNSgnjy(NSgnjy selectedNSgnjy) {
        this.selectedNSgnjy = selectedNSgnjy;
    }

    /**
     *
     * 機能：選択者した志願の願書番号
     *
     * @return selectedGansyono
     */
    public String getSelectedGansyono() {
        return selectedGansyono;
    }

    /**
     *
     * 機能：選択者した志願の願書番号
     *
     * @param selectedGansyono セットする selectedGansyono
     */
    public void setSelectedGansyono(String selectedGansyono) {
        this.selectedGansyono = selectedGansyono;
    }

    /**
     *
     * 機能：選択者した志願の受験番号
     *
     * @return selectedJyukenno
     */
    public String getSelectedJyukenno() {
        return selectedJyukenno;
    }

    /**
     *
     * 機能：選択者した志願の受験番号
     *
     * @param selectedJyukenno セットする selectedJyukenno
     */
    public void setSelectedJyukenno(String selectedJyukenno) {
        this.selectedJyukenno = selectedJyukenno;
    }

}
