/*
 * Drives a Swing screen for finding, creating, updating and deleting NNysed records through
 * NysedAppService. Its top half is a tab pane with a search-condition tab and a detail tab, and
 * its bottom half is the result table. A search maps the condition tab into a FindNysedListRequest
 * and loads the trimmed result into nysedList and the table. Choosing a row reloads that record by
 * primary key, fills the detail tab and snapshots it in stateChangedChecker, so a later row change
 * can warn about unsaved edits. Entry, update and delete all act on selectedNysed after mapping
 * the detail tab back into it.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.domain.nyset.app.SdgrkAppService;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.common.util.NyusiUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.table.JTableHeader;

/**
 * Registers itself with the result table as the header-click and selection listener, so table
 * events arrive in tableHeaderClick and selectedChange. The RequestMapper, StateChangeChecker and
 * StateVerifiable roles are filled by mappingToRequest, isChanged and verify.
 */
public class NykyNsduPanel extends CPanel implements FunctionMenuBarGettable, CListSelectedChangeListener,
        CListTableHeaderClickListener, RequestMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -3054709678825646292L;

    private static final Logger logger = Logger.getLogger(NykyNsduPanel.class);

    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CButton newNysedButton = null;

    private CPanel nysedInfoPanel = null;

    private CButton updateButton = null;

    private CButton entryButton = null;

    private CButton preButton = null;

    private CLabel countLabel = null;

    private CButton nextButton = null;

    private CPanel nysedListPanel = null;

    private CTableScrollPane nysedListScrollPane = null;

    private CPanel nysedListHeaderPanel = null;

    private CLabel headerCountLabel = null;

    private CButton displayListButton = null;

    private CListTable<NNysed> nysedListTable;

    /**
     * View row to restore when the user declines to leave unsaved changes. It is set by
     * selectNysedAt and tableHeaderClick, and holds 1 from initialize until the first selection.
     */
    private int beforeSelectedRow;

    private JMenuItem delMenuItem = null;

    /**
     * Current mode of the detail tab. Only changeOperationType writes it, and menuItemChangeaction
     * reads it to decide whether delete is allowed.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    private NyusinenNendoPanel nyusinenNendoPanel;

    private CPanel basePanel;

    private CItemLabel nyusedcdItemLabel;

    private CItemLabel nyusinenCItemLabel;

    private CTextField nyusedcdTextField;

    private CLabel frontLabel;

    private NykyNsduBaseInfoPanel nykyNsduBaseInfoPanel;

    private NykyNsduNysedNamePanel nykyNsduNysedNamePanel;

    private NykyNsduNyugkInfoPanel nykyNsduNygkInfoPanel;

    private NykyNsduDNCSyosaiInfoPanel nykyNsduDNCSyosaiInfoPanel;

    private NykyNsduSyosaiInfoPanel nykyNsduSyosaiInfoPanel;

    private NykyNsduSignDefaultValuePanel nykyNsduSignDefaultValuePanel;

    /**
     * Record bound to the detail tab, which entry, update and delete all act on. selectNysedAt
     * replaces it with a freshly fetched copy, and displayNewNysedDialog replaces it with a new
     * NNysed that carries the dialog's key.
     */
    private NNysed selectedNysed;

    /**
     * Snapshot of the detail tab taken right after it is filled. While it is null, isChanged
     * reports no change, so clear() and a finished entry turn off the unsaved-change prompt by
     * nulling it.
     */
    private BeanListStateChangedChecker<NNysed> stateChangedChecker;

    /**
     * The same list object that setNysedList hands to the table, indexed by model row. Entry
     * appends to it and delete removes from it at the model index.
     */
    private List<NNysed> nysedList = new ArrayList<NNysed>();

    /**
     * Caps the search size: setCount writes the limit into the request, and adjust reports false
     * when a result exceeds the maximum.
     */
    private FindResultLimitterForNyusi findResultLimitterForNyusi = new FindResultLimitterForNyusi();

    private MultiSearchFieldPanel multiSearchFieldPanel;

    /** 操作種別 */
    enum OPERATION_TYPE {
        /**
         * ENTRY shows only the entry button. UPDATE shows the update button, the previous and next
         * buttons and the count label.
         */
        ENTRY, UPDATE
    }

    /** 新規制度ダイアログの表示種別 */
    enum DIALOG_TYPE {
        /**
         * NEW clears the screen after the dialog closes. CONTINUE keeps the current result list,
         * for creating one record after another.
         */
        NEW, CONTINUE
    }

    /**
     * 入試制度画面のコンストラクタ.<br />
     */
    public NykyNsduPanel() {
        super();
        // Builds the whole component tree at once through the lazy getters.
        initialize();
    }

    /**
     * このコンポーネントが最初に表示されるときに呼び出されるメソッド.<br />
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Starts at row 1 rather than 0; the first selectNysedAt call overwrites it.
        this.beforeSelectedRow = 1;
    }

    /**
     * 「メイン分割画面」を取得する.<br />
     *
     * @return メイン分割画面
     */
    protected JSplitPane getMainSplitPane() {
        // Built on first call. A divider at 380 is the basic display mode, and a divider at 1 is
        // the list display mode tested by isNysedListDisplayMode.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(380);
            mainSplitPane.setDividerSize(5);
            // Disabled, so the divider position is only changed by the display-mode methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getNysedListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 「ボディタブPane」を取得する.<br />
     *
     * @return ボディタブPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("nykynsdu.title.condition", getConditionPanel());
            bodyTabbedPane.addTab("nykynsdu.title.nysedinfo", getNysedInfoPanel());
            // The detail tab stays disabled until a record is selected or the new-record dialog is
            // confirmed.
            bodyTabbedPane.setEnabledComponent(getNysedInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 「検索条件パネル」を取得する.<br />
     *
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getNewNysedButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 「クリアボタン」を取得する.<br />
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // The button runs the overridden clear(), which also resets the list and the snapshot, not
        // only the input fields.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 318));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        super.clear();
        getDelMenuItem().setEnabled(false);
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
        setNysedList(new ArrayList<NNysed>());
        stateChangedChecker = null;
    }

    /**
     * 「検索ボタン」を取得する.<br />
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 318));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 入試制度の検索を行う.<br />
     */
    protected void findAction() {
        // Three outcomes. One hit is selected at once, which opens the detail tab in update mode.
        // Several hits leave the detail tab disabled until a row is picked. No hit shows a dialog
        // and empties the table.
        getMessageViewer().clear();
        if (!findNysedList().isEmpty()) {
            // getNysedList() is the same object that findNysedList returned, because setNysedList
            // stores its argument directly.
            if (getNysedList().size() == 1) {
                selectNysedAt(0);
            } else {
                getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
            }
        } else {
            SwingUtil.showNoSearchResultDialog(this);
            getNysedListTable().clear();
            getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
        }
    }

    /**
     * 入試制度リストを検索し、取得する.<br />
     *
     * @return 入試制度のリスト
     */
    protected List<NNysed> findNysedList() {
        // Null チェック。
        Assert.state(getNysedAppService() != null);
        // リクエストへマッピング
        FindNysedListRequest request = mappingToRequest(new FindNysedListRequest());
        // 検索件数制限
        findResultLimitterForNyusi.setCount(request);
        // 検索
        List<NNysed> list = getNysedAppService().findNysedList(request);
        // setNysedList may warn when the limiter reports too many rows, and it fills the table
        // before the list is returned.
        setNysedList(list);
        return list;
    }

    /**
     * 「新規制度ボタン」を取得する.<br />
     *
     * @return 新規制度ボタン
     */
    protected CButton getNewNysedButton() {
        // The listener clears old messages before the modal dialog opens, so messages from an
        // earlier action do not linger over the new entry.
        if (newNysedButton == null) {
            newNysedButton = new CButton();
            newNysedButton.setLocation(new Point(783, 15));
            newNysedButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newNysedButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    getMessageViewer().clear();
                    displayNewNysedDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newNysedButton;
    }

    /**
     * 「カウントラベル」を取得する.<br />
     *
     * @return カウントラベル
     */
    protected CLabel getCountLabel() {
        // Shows "current / total", set in changePreNextButtonDisplay; only update mode makes it
        // visible.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(170, 323, 58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 「リストヘッダーラベル」を取得する.<br />
     *
     * @return リストヘッダーラベル
     */
    protected CLabel getHeaderCountLabel() {
        // Starts at a count of 0 and is refreshed by setNysedCountText whenever rows are loaded or
        // deleted.
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setBounds(new Rectangle(9, 6, 102, 16));
            headerCountLabel.setMessageWithParams("nykynsdu.label.findresult", 0);
        }
        return headerCountLabel;
    }

    /**
     * 「制度情報パネル」を取得する.<br />
     *
     * @return 制度情報パネル
     */
    protected CPanel getNysedInfoPanel() {
        // The components added here are what mappingToRequest(NNysed), setEditNysed and verify
        // iterate over. A sub-panel that is not added here is not saved, compared or verified.
        if (nysedInfoPanel == null) {
            nysedInfoPanel = new CPanel();
            nysedInfoPanel.setBevelBorder(true);
            nysedInfoPanel.add(getNykyNsduBaseInfoPanel(), null);
            nysedInfoPanel.add(getNykyNsduNysedNamePanel(), null);
            nysedInfoPanel.add(getNykyNsduNygkInfoPanel(), null);
            nysedInfoPanel.add(getNykyNsduDNCSyosaiInfoPanel(), null);
            nysedInfoPanel.add(getNykyNsduSyosaiInfoPanel(), null);
            nysedInfoPanel.add(getNykyNsduSignDefaultValuePanel(), null);
            // The update and entry buttons share the position 783,323, and changeOperationType
            // keeps exactly one of them visible.
            nysedInfoPanel.add(getUpdateButton(), null);
            nysedInfoPanel.add(getEntryButton(), null);
            nysedInfoPanel.add(getPreButton(), null);
            nysedInfoPanel.add(getCountLabel(), null);
            nysedInfoPanel.add(getNextButton(), null);
        }
        return nysedInfoPanel;
    }

    /**
     * 「基本情報パネル」を取得する.<br />
     *
     * @return 基本情報パネル
     */
    protected NykyNsduBaseInfoPanel getNykyNsduBaseInfoPanel() {
        if (nykyNsduBaseInfoPanel == null) {
            nykyNsduBaseInfoPanel = new NykyNsduBaseInfoPanel();
            nykyNsduBaseInfoPanel.setSize(new Dimension(925, 45));
            nykyNsduBaseInfoPanel.setLocation(new Point(9, 9));
        }
        return nykyNsduBaseInfoPanel;
    }

    /**
     * 「入試制度名称パネル」を取得する.<br />
     *
     * @return 入試制度名称パネル
     */
    protected NykyNsduNysedNamePanel getNykyNsduNysedNamePanel() {
        if (nykyNsduNysedNamePanel == null) {
            nykyNsduNysedNamePanel = new NykyNsduNysedNamePanel();
            nykyNsduNysedNamePanel.setBounds(new Rectangle(9, 57, 614, 126));
        }
        return nykyNsduNysedNamePanel;
    }

    /**
     * 「入学金情報パネル」を取得する.<br />
     *
     * @return 入学金情報パネル
     */
    protected NykyNsduNyugkInfoPanel getNykyNsduNygkInfoPanel() {
        if (nykyNsduNygkInfoPanel == null) {
            nykyNsduNygkInfoPanel = new NykyNsduNyugkInfoPanel();
            nykyNsduNygkInfoPanel.setBounds(new Rectangle(9, 186, 304, 126));
        }
        return nykyNsduNygkInfoPanel;
    }

    /**
     * 「DNC詳細情報パネル」を取得する.<br />
     *
     * @return DNC詳細情報パネル
     */
    protected NykyNsduDNCSyosaiInfoPanel getNykyNsduDNCSyosaiInfoPanel() {
        if (nykyNsduDNCSyosaiInfoPanel == null) {
            nykyNsduDNCSyosaiInfoPanel = new NykyNsduDNCSyosaiInfoPanel();
            nykyNsduDNCSyosaiInfoPanel.setBounds(new Rectangle(319, 186, 304, 126));
        }
        return nykyNsduDNCSyosaiInfoPanel;
    }

    /**
     * 「詳細情報パネル」を取得する.<br />
     *
     * @return 詳細情報パネル
     */
    protected NykyNsduSyosaiInfoPanel getNykyNsduSyosaiInfoPanel() {
        if (nykyNsduSyosaiInfoPanel == null) {
            nykyNsduSyosaiInfoPanel = new NykyNsduSyosaiInfoPanel();
            nykyNsduSyosaiInfoPanel.setBounds(new Rectangle(629, 57, 304, 153));
        }
        return nykyNsduSyosaiInfoPanel;
    }

    /**
     * 「記号番号入力時デフォルト値パネル」を取得する.<br />
     *
     * @return 記号番号入力時デフォルト値パネル
     */
    protected NykyNsduSignDefaultValuePanel getNykyNsduSignDefaultValuePanel() {
        if (nykyNsduSignDefaultValuePanel == null) {
            nykyNsduSignDefaultValuePanel = new NykyNsduSignDefaultValuePanel();
            nykyNsduSignDefaultValuePanel.setBounds(new Rectangle(629, 213, 304, 45));
        }
        return nykyNsduSignDefaultValuePanel;
    }

    /**
     * 検索結果リスト用「設定済テーブルパネル」を取得する.<br />
     *
     * @return 設定済テーブルパネル
     */
    protected CPanel getNysedListPanel() {
        if (nysedListPanel == null) {
            nysedListPanel = new CPanel();
            nysedListPanel.setLayout(new BorderLayout());
            nysedListPanel.add(getNysedListHeaderPanel(), BorderLayout.NORTH);
            nysedListPanel.add(getSetiTableScrollPane(), BorderLayout.CENTER);
        }
        return nysedListPanel;
    }

    /**
     * 「登録ボタン」を取得する.<br />
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        // Visible only in ENTRY mode, so it commits a record that came from the new-record dialog.
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 323));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    entryNysedAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 新規登録アクション処理
     */
    protected void entryNysedAction() {
        // フィールドのチェックを行う。
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(NykyNsduPanel.this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("nykynsdu.message.createcheck"), MessageManager.getMessage("nykynsdu.message.createconfirm"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 入力項目 → 入力項目の紐付いているドメインオブジェクト
        mappingToRequest(getSelectedNysed());
        try {
            getNysedAppService().createNysed(getSelectedNysed());
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, MessageManager.getMessage("nykynsdu.msg.errorunique", getSelectedNysed()
                    .getComp_id().getNyusedcd()));
            SwingUtil.showErrorInfoDialog(NykyNsduPanel.this);
            return;
        }
        // Only the list is appended to here. The row index below comes from the table's current
        // selection.
        getNysedList().add(getSelectedNysed());
        int selectedRow = getSelectedNysedIndex();
        int nextRow = selectedRow + 1;
        // Example: if the selected model row is 2 and the table has 3 rows, nextRow is 3, which is
        // not below 3, so only the completion message is shown and the method returns. If the
        // selected row is 0 of 3, nextRow is 1 and the two-option dialog appears instead.
        if (nextRow >= getNysedListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("nykynsdu.msg.updateresultD"),
                    MessageManager.getMessage("nykynsdu.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] option = { MessageManager.getMessage("nykynsdu.message.agree"),
                MessageManager.getMessage("nykynsdu.message.nextcreate") };
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("nykynsdu.message.create"),
                MessageManager.getMessage("nykynsdu.message.createresult"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Index 1 is the second option. Closing the dialog returns JOptionPane.CLOSED_OPTION,
        // which takes the else branch back to the search tab.
        if (result1 == 1) {
            // 新規制度を表示
            displayNewNysedDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Dropping the snapshot stops the next row change from prompting about a record that was
        // just saved.
        stateChangedChecker = null;
    }

    /**
     * Looks the service up in the registry on every call instead of caching it in a field.
     */
    protected NysedAppService getNysedAppService() {
        return ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
    }

    protected NykeiAppService getNykeiAppService() {
        return ApplicationServiceRegistry.getServiceObject(NykeiAppService.class);
    }

    protected SdgrkAppService getSdgrkAppService() {
        return ApplicationServiceRegistry.getServiceObject(SdgrkAppService.class);
    }

    /**
     * 入力された入試制度を構築する.<br />
     *
     * @return 入力内容を格納した入試制度
     */
    protected NNysed getPresentNysed() {
        // Builds a detached NNysed from the current detail-tab values, in the same way as
        // createNowNysed.
        NNysed nysed = new NNysed();
        mappingToRequest(nysed);
        return nysed;
    }

    /**
     * 「更新ボタン」を取得する.<br />
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        // Visible only in UPDATE mode, at the same spot as the entry button.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 323));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    updateNysedAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新アクション
     */
    protected void updateNysedAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(NykyNsduPanel.this);
            return;
        }
        // The confirm dialog comes after validation, so the user is only asked once the input
        // already passes verify.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("nykynsdu.message.updatecheck"), MessageManager.getMessage("nykynsdu.message.updateconfirm"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 入力項目 → 入力項目の紐付いているドメインオブジェクト
        mappingToRequest(getSelectedNysed());
        try {
            getNysedAppService().updateNysed(getSelectedNysed());
        } catch (StaleObjectStateException ste) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(NykyNsduPanel.this);
            return;
        }
        // Swaps the table row at the selected view index for the saved record, then selects that
        // index again so the selection survives the remove and re-add.
        int selectedRowIndex = getNysedListTable().getSelectedRow();
        getNysedListTable().removeViewData(selectedRowIndex);
        getNysedListTable().addData(selectedRowIndex, getSelectedNysed());
        getNysedListTable().setCListRowSelectionInterval(selectedRowIndex);
        // Each selectNysedAt call refetches the record by primary key, refills the detail tab and
        // takes a new snapshot. The first call uses the view row and the second uses the model
        // row.
        selectNysedAt(getNysedListTable().getSelectedRow());
        selectNysedAt(getSelectedNysedIndex());
        int selectedRow = getSelectedNysedIndex();
        int nextRow = selectedRow + 1;
        // Same end-of-list test as in entry: nextRow equal to the row count means the last row was
        // saved, so only the completion message appears.
        if (nextRow >= getNysedListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("nykynsdu.message.updated"),
                    MessageManager.getMessage("nykynsdu.message.updateresult"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Object[] option = { MessageManager.getMessage("nykynsdu.message.agree"),
                MessageManager.getMessage("nykynsdu.message.nextupdate") };
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("nykynsdu.message.updated"),
                MessageManager.getMessage("nykynsdu.message.updateresult"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Option index 1 moves to the following row. Any other choice, including closing the
        // dialog, stays on the saved record.
        if (result == 1) {
            // 次を表示
            selectNysedAt(nextRow);
        }
    }

    /**
     * 入試制度メイン画面の項目をリクエストにマッピングする.<br />
     *
     * @param request
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Dispatches on the runtime type. A FindNysedListRequest is filled from the condition tab,
        // an NNysed from the detail tab, and any other object is returned unchanged.
        logger.debug("リクエストへのマッピングを開始します。");
        if (request instanceof FindNysedListRequest) {
            Assert.isTrue(request instanceof FindNysedListRequest, "リクエストオブジェクトが入試制度情報ではありません");
            // リクエストオブジェクトに、検索条件パネルの各値を格納する。
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        }

        if (request instanceof NNysed) {
            Assert.isTrue(request instanceof NNysed, "リクエストオブジェクトが入試制度情報ではありません");
            // リクエストオブジェクトに、詳細情報パネルの各値を格納する。
            SwingUtil.mappingComponentsToRequest(request, getNysedInfoPanel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
        }
        return request;
    }

    /**
     * 「リストヘッダーパネル」を取得する.<br />
     *
     * @return リストヘッダーパネル
     */
    protected CPanel getNysedListHeaderPanel() {
        if (nysedListHeaderPanel == null) {
            nysedListHeaderPanel = new CPanel();
            // Only the height of 25 matters here, because the panel sits in BorderLayout.NORTH,
            // which stretches it to the full width.
            nysedListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            nysedListHeaderPanel.add(getHeaderCountLabel(), null);
            nysedListHeaderPanel.add(getDisplayListButton(), null);
        }
        return nysedListHeaderPanel;
    }

    /**
     * 「リスト表示ボタン」を取得する.<br />
     *
     * @return リスト表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykynsdu.img.selectprev_nysed"))));
            // Stays disabled until setNysedList receives a non-empty result.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Toggles between the two modes; the icon key tells which direction the next
                    // click will go.
                    if (isBasicDisplayMode()) {
                        changeToSetiListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * リスト表示モードの時にはtrueを返す。
     *
     * @return リスト表示モードの時にはtrueを返す。
     */
    protected boolean isNysedListDisplayMode() {
        // A divider at 1 pixel leaves the top tab pane essentially hidden, so the result table
        // takes the whole split pane.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードの時にはtrueを返す。
     *
     * @return 基本表示モードの時にはtrueを返す。
     */
    protected boolean isBasicDisplayMode() {
        return !isNysedListDisplayMode();
    }

    /**
     * リスト表示モードに変更する。
     *
     */
    protected void changeToSetiListDisplayMode() {
        // Pushing the divider to 1 makes JSplitPane remember the old position as the last divider
        // location, which changeToBasicDisplayMode restores.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynsdu.img.selectnext_nysed"))));
    }

    /**
     * 基本表示モードに変更する。
     *
     */
    protected void changeToBasicDisplayMode() {
        // Example: the divider is at 380, list mode moves it to 1, and JSplitPane's last divider
        // location becomes 380, so this call returns it to 380.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("nykynsdu.img.selectprev_nysed"))));
    }

    /**
     * 「前制度ボタン」を取得する.<br />
     *
     * @return 前制度ボタン
     */
    protected CButton getPreButton() {
        // changePreNextButtonDisplay disables this button on row 0, so in normal use preRow is
        // never negative.
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 323, 153, 24));
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykynsdu.img.pre_nysed"))));
            preButton.setMessage("nykynsdu.button.frontseido");
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // 未保存の変更があれば移動してよいか確認する。
                    if (!canMoveNextNysed()) {
                        return;
                    }
                    int selectedRow = getNysedListTable().getSelectedRow();
                    int preRow = selectedRow - 1;
                    // The assert runs only when JVM assertions are on, and it checks just the
                    // upper bound.
                    assert preRow < getNysedListTable().getRowCount();
                    selectNysedAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * 「次制度ボタン」を取得する.<br />
     *
     * @return 次制度ボタン
     */
    protected CButton getNextButton() {
        // changePreNextButtonDisplay disables this button on the last row, so nextRow stays inside
        // the table.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(234, 323, 153, 24));
            nextButton.setMessage("nykynsdu.button.backeseido");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("nykynsdu.img.next_nysed"))));
            // Puts the text before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // 未保存の変更があれば移動してよいか確認する。
                    if (!canMoveNextNysed()) {
                        return;
                    }
                    int selectedRow = getNysedListTable().getSelectedRow();
                    int nextRow = selectedRow + 1;
                    assert nextRow < getNysedListTable().getRowCount();
                    selectNysedAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * 入力内容に変更があれば、他の入試制度へ移動してよいかを確認する。
     *
     * @return 移動してよい場合は true
     */
    protected boolean canMoveNextNysed() {
        // Asks only when a record is selected, the table has more than one row and the detail tab
        // differs from its snapshot. With a single row, or with no snapshot, it never prompts. A
        // No returns false so the caller keeps the current row.
        if (getSelectedNysed() != null && getNysedListTable().getRowCount() != 1 && isChanged()) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("nykynsdu.daialog.message"), MessageManager
                            .getMessage("nykynsdu.daialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 入試制度情報エリアが変更されたのかのチェック値を返す。<br />
     *
     * @return changeCheckerに1つでもtrueがあれば true、そうでなければ false を返す。
     */
    public boolean isChanged() {
        // Compares a fresh bean read from the detail tab against the snapshot taken by
        // setEditNysed.
        if (stateChangedChecker != null) {
            return stateChangedChecker.isChanged(createNowNysed());
        }
        return false;
    }

    /**
     * 入力された入試制度を作成し、返す。
     *
     * @return 入力内容を格納した入試制度
     */
    protected NNysed createNowNysed() {
        // Reads the detail tab into a new bean. Both the snapshot and the later comparison come
        // from this method, so they are built the same way.
        NNysed nysed = new NNysed();
        return mappingToRequest(nysed);
    }

    /**
     * 直前に選択されていた行番号を返す。
     *
     * @return 直前に選択されていた行番号
     */
    protected int getBeforeSelectedNysedIndex() {
        // Holds a view row, which selectNowSelectedRowNysed puts back into the table selection
        // when a move is declined.
        return beforeSelectedRow;
    }

    /**
     * 「設定済テーブル」を取得する.<br />
     *
     * @return 設定済テーブル
     */
    protected CListTable<NNysed> getNysedListTable() {
        // Single-row selection keeps one current record. The column paths such as
        // "comp_id.nyusinen" name bean properties, including fields of the primary key object.
        if (nysedListTable == null) {
            nysedListTable = new CListTable<NNysed>();
            nysedListTable.setSize(new Dimension(946, 158));
            nysedListTable.setEnabled(true);
            nysedListTable.setRequestFocusEnabled(true);
            nysedListTable.setOpaque(true);
            nysedListTable.setColumnSelectionAllowed(false);
            nysedListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nysedListTable.setShowGrid(true);
            nysedListTable.setShowHorizontalLines(true);
            nysedListTable.setShowVerticalLines(true);
            nysedListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nysedListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nysedListTable.setMinimumSize(new Dimension(668, 90));
            // These two registrations route header clicks to tableHeaderClick and row changes to
            // selectedChange.
            nysedListTable.addListTableHeaderClickListener(this);
            nysedListTable.addListSelectedChangeListener(this);
            nysedListTable.addItem("nykynsdu.ilabel.nyusinen", "comp_id.nyusinen");
            nysedListTable.addItem("nykynsdu.ilabel.nyuseicd", "comp_id.nyusedcd");
            nysedListTable.addItem("nykynsdu.title.sednam", "sednamR");
            nysedListTable.addItem("nykynsdu.ilabel.sednamK", "sednamK");
        }
        return nysedListTable;
    }

    /**
     * 「設定済テーブルスクロールPane」を取得する.<br />
     *
     * @return 設定済テーブルスクロールPane
     */
    protected CTableScrollPane getSetiTableScrollPane() {
        if (nysedListScrollPane == null) {
            nysedListScrollPane = new CTableScrollPane();
            nysedListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The table is the scroll pane's viewport, which sits in the center of nysedListPanel.
            nysedListScrollPane.setViewportView(getNysedListTable());
        }
        return nysedListScrollPane;
    }

    /**
     * 新規制度ダイアログを表示し、入力後に制度情報パネルを表示する.<br />
     *
     * @param dialogType 新規制度ダイアログの表示種別
     */
    protected void displayNewNysedDialog(final Enum<DIALOG_TYPE> dialogType) {
        // The key object is created here and handed to the dialog, and after the dialog closes it
        // becomes comp_id of the new record. The no-argument dialog used when no parent frame is
        // found does not receive it.
        Frame parentFrame = SwingUtil.getParentFrame(NykyNsduPanel.this);
        NykyNsduNewDialog dialog = null;
        NNysedPK nnysedpk = new NNysedPK();
        if (parentFrame != null) {
            dialog = new NykyNsduNewDialog(nnysedpk, parentFrame);
        } else {
            dialog = new NykyNsduNewDialog();
        }
        dialog.setLocationRelativeTo(NykyNsduPanel.this);
        dialog.toFront();
        // setModal must come before setVisible, so that setVisible blocks until the dialog closes
        // and isCancelFlg is read after the user has finished.
        dialog.setModal(true);
        dialog.setVisible(true);
        dialog.setFocusable(false);
        if (!dialog.isCancelFlg()) {
            // Switches to entry mode first so that only the entry button is visible while the new
            // record is edited.
            changeOperationType(OPERATION_TYPE.ENTRY);
            this.getBodyTabbedPane().setSelectedComponent(this.getNysedInfoPanel());
            this.getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), true);

            NNysed nnysed = new NNysed();
            nnysed.setComp_id(nnysedpk);
            this.setSelectedNysed(nnysed);
            // Fills the detail tab from the new bean and snapshots it, so selectedNysed and the
            // panel start out in step.
            setEditNysed(getSelectedNysed());
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // For NEW, clear() empties the result list, disables the detail tab and drops the
                // snapshot set just above. The next line therefore has to enable the tab again.
                clear();
            }
            this.getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), true);
            this.getNysedInfoPanel().requestFocus();
            this.getNykyNsduNysedNamePanel().requestFocus();
            // Focus lands in the name field of the name panel so that typing can begin at once.
            this.getNykyNsduNysedNamePanel().getSednamCTextField().requestFocusInWindow();
            this.getNysedInfoPanel().repaint();
        } else {
            // A cancelled dialog always returns to the search tab with the detail tab disabled,
            // whichever dialog type was used.
            getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 操作種別によってボタンを使い分ける.<br />
     *
     * @param state
     */
    protected void changeOperationType(final OPERATION_TYPE state) {
        // Any other value, including null, changes nothing. The details sub-panel is told the same
        // mode so its own behaviour follows the buttons.
        if (state == OPERATION_TYPE.ENTRY) {
            this.getEntryButton().setVisible(true);
            this.getUpdateButton().setVisible(false);
            this.getPreButton().setVisible(false);
            this.getNextButton().setVisible(false);
            this.getCountLabel().setVisible(false);
            this.editstate = OPERATION_TYPE.ENTRY;
            getNykyNsduSyosaiInfoPanel().setEditstate(OPERATION_TYPE.ENTRY);
        } else if (state == OPERATION_TYPE.UPDATE) {
            this.getEntryButton().setVisible(false);
            this.getUpdateButton().setVisible(true);
            this.getPreButton().setVisible(true);
            this.getNextButton().setVisible(true);
            this.getCountLabel().setVisible(true);
            this.editstate = OPERATION_TYPE.UPDATE;
            getNykyNsduSyosaiInfoPanel().setEditstate(OPERATION_TYPE.UPDATE);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but it always holds the same lazily created delete
        // item, so its enabled state is shared.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューの情報を設定する.<br />
     *
     */
    protected void menuItemChangeaction() {
        // Delete is enabled only while the detail tab is showing and a stored record is loaded in
        // UPDATE mode. New records in ENTRY mode cannot be deleted.
        if(this.getBodyTabbedPane().getSelectedComponent() == this.getNysedInfoPanel()
                && this.editstate ==OPERATION_TYPE.UPDATE){
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 「削除メニュー」を取得する.<br />
     *
     * @return 削除メニュー
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("nykynsdu.menuitem.delete"));
            // Starts disabled; menuItemChangeaction and clear() are the places that change it.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    deleteNsedAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除アクション処理
     */
    protected void deleteNsedAction() {
        // The confirmation comes before any service call, so a No reaches neither the dependency
        // checks nor deleteNysed.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("nykynsdu.dialog.delmessage"),
                MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Two dependency checks use the record's composite key. If either finds a dependent
        // record, the delete is refused with a message matching which one exists, or a combined
        // message when both do.
        boolean existsNykei = getNykeiAppService().exists(getSelectedNysed().getComp_id().getNyusinen(),
                getSelectedNysed().getComp_id().getNyusedcd());
        boolean existsSdgrk = getSdgrkAppService().exists(getSelectedNysed().getComp_id().getNyusinen(),
                getSelectedNysed().getComp_id().getNyusedcd());
        if (existsNykei && existsSdgrk) {
            addErrorMessage(null, "nykynsdu.msg.deleteerror");
            JOptionPane.showMessageDialog(null, MessageManager.getMessage("nykynsdu.msg.deleteerrD"),
                    MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        } else if (existsNykei) {
            addErrorMessage(null, "nykynsdu.msg.nykeideleteerror");
            JOptionPane.showMessageDialog(null, MessageManager.getMessage("nykynsdu.msg.deleteerrD"),
                    MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        } else if (existsSdgrk) {
            addErrorMessage(null, "nykynsdu.msg.sedgrpdeleteerror");
            JOptionPane.showMessageDialog(null, MessageManager.getMessage("nykynsdu.msg.deleteerrD"),
                    MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 削除
        try {
            getNysedAppService().deleteNysed(getSelectedNysed());
        } catch (StaleObjectStateException ste) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(NykyNsduPanel.this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "nykynsdu.msg.deleteerror");
            JOptionPane.showMessageDialog(null, MessageManager.getMessage("nykynsdu.msg.deleteerrD"),
                    MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Taken as the model row, because that is the index nysedList uses, and the same index is
        // then removed from the table.
        int selectedNysedIndex = getSelectedNysedIndex();

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message"), MessageManager
                .getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        getNysedList().remove(selectedNysedIndex);

        getNysedListTable().removeRow(selectedNysedIndex);
        // The header count follows the table's row count after the removal.
        setNysedCountText(getNysedListTable().getRowCount());

        // When the last record is gone, the screen returns to the search tab, delete is disabled
        // and the panel is cleared.
        if (getNysedList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            menuItemChangeaction();
            clear();
            return;
        }
        // Example: with 3 rows, deleting index 2 leaves size 2, so 2 >= 2 and row 1 is selected.
        // Deleting index 0 instead selects the new row 0, the former second row.
        if (selectedNysedIndex >= getNysedList().size()) {
            selectNysedAt(selectedNysedIndex - 1);
        } else {
            selectNysedAt(selectedNysedIndex);
        }
        // With one record left, this makes sure the detail tab is the one shown.
        if (getNysedList().size() == 1) {
            getBodyTabbedPane().setSelectedComponent(getNysedInfoPanel());
        }
    }

    /**
     * 入試制度リストを取得する.<br />
     *
     * @return 入試制度リスト
     */
    protected List<NNysed> getNysedList() {
        return nysedList;
    }

    /**
     * 選択された入試制度情報を設定します.<br />
     *
     * @param nysedListIndex
     */
    protected void selectNysedAt(final int nysedListIndex) {
        // Every selection clears old messages and records the row before any check, so
        // beforeSelectedRow follows the latest attempt.
        getMessageViewer().clear();
        beforeSelectedRow = nysedListIndex;
        // Requires the index to be below the list size; a negative index is not caught here.
        Assert.isTrue(nysedListIndex < getNysedList().size());
        getNysedListTable().setCListRowSelectionInterval(nysedListIndex);
        // The argument is a view row. It is turned into a model row to read the bean from the
        // table, and only the bean's key is used.
        NNysed nnysed = getNysedListTable().getData(getNysedListTable().modelIndex(nysedListIndex));
        // 最新の内容を取得し、選択された入試制度にセット
        NNysed result = getNysedAppService().findNysedByPrimariKey(nnysed.getComp_id());
        // If the record has vanished from storage, a not-found message is shown and the method
        // stops. selectedNysed and the detail tab keep their previous contents even though the
        // table selection has already moved.
        if (result == null) {
            NyusiUtil.noExistErrorMessage(NykyNsduPanel.this, getMessageViewer());
            return;
        }
        setSelectedNysed(result);
        // 次の制度、前の制度のボタンを更新
        changePreNextButtonDisplay(nysedListIndex);
        // 操作種別を更新に変更
        changeOperationType(OPERATION_TYPE.UPDATE);
        // 制度情報タブを有効にし、制度情報タブを表示する。
        getBodyTabbedPane().setEnabledComponent(getNysedInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getNysedInfoPanel());
        menuItemChangeaction();
        if (isNysedListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Runs last, after the buttons and tabs are set, so the snapshot holds exactly what the
        // panel now displays.
        setEditNysed(getSelectedNysed());
    }

    /**
     * 編集対象の入試制度情報を入れる。
     *
     * @param nysed 入試制度情報の上書きする内容
     */
    protected void setEditNysed(final NNysed nysed) {
        // The snapshot is read back from the components rather than taken from the bean. That way
        // isChanged compares panel output with panel output, and bean fields that have no
        // component never count as changes.
        SwingUtil.mappingComponentsFromResponse(nysed, getNysedInfoPanel().getComponents());
        this.stateChangedChecker = new BeanListStateChangedChecker<NNysed>(createNowNysed());
    }

    /**
     * 選択された入試制度を設定する。
     *
     * @param nysed 選択された入試制度
     */
    protected void setSelectedNysed(final NNysed nysed) {
        this.selectedNysed = nysed;
    }

    /**
     * 選択された入試制度を取得する。
     *
     * @return 選択された入試制度
     */
    protected NNysed getSelectedNysed() {
        return selectedNysed;
    }

    /**
     * 次の入試制度、前の入試制度のボタンの表示を変更します.<br />
     *
     * @param nysedListIndex
     */
    protected void changePreNextButtonDisplay(final int nysedListIndex) {

        // Row 0 has no previous record. Otherwise the tooltip shows the code of the neighbouring
        // view row.
        if (nysedListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setToolTipText(
                    (getNysedListTable().getViewData(nysedListIndex - 1)).getComp_id().getNyusedcd());
            getPreButton().setEnabled(true);
        }

        // The last index, size minus 1, has no next record.
        if (nysedListIndex == getNysedList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setToolTipText(
                    (getNysedListTable().getViewData(nysedListIndex + 1)).getComp_id().getNyusedcd());
            getNextButton().setEnabled(true);
        }

        if (getNysedList().size() > 0) {
            // Converts the 0-based index to a 1-based position: index 2 in a list of 5 shows "3 /
            // 5".
            int selectedKougiNo = nysedListIndex + 1;
            getCountLabel().setText(String.format("%s / %s", selectedKougiNo, getNysedList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 入試制度リストから、表示行に対応する入試制度を取得します.<br />
     *
     * @param index 表示上の行番号
     * @return 入試制度
     * @throws IndexOutOfBoundsException
     */
    protected NNysed getNysed(final int index) throws IndexOutOfBoundsException {
        // Takes a view row and looks the bean up in nysedList by model row; an index out of range
        // throws IndexOutOfBoundsException.
        return getNysedList().get(getNysedListTable().modelIndex(index));
    }

    /**
     * 「検索条件の基本情報パネル」を取得する.<br />
     *
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        // Holds the search inputs (year, code, and name search) inside the condition tab.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(9, 9, 765, 72));
            basePanel.setTitleLetterMessage("nykynsdu.title.baseinfo");
            basePanel.add(getNyusedcdItemLabel(), null);
            basePanel.add(getnyusinenCItemLabel(), null);
            basePanel.add(getNyusinenPanel(), null);
            basePanel.add(getNsedCdTextField(), null);
            basePanel.add(getFrontLabel(), null);
            basePanel.add(getMultiSearchFieldPanel(), null);
        }
        return basePanel;
    }

    /**
     * 「入試年度項目ラベル」を取得する.<br />
     *
     * @return 入試年度項目ラベル
     */
    protected CItemLabel getnyusinenCItemLabel() {
        if (nyusinenCItemLabel == null) {
            nyusinenCItemLabel = new CItemLabel();
            nyusinenCItemLabel.setLocation(new Point(6, 15));
            nyusinenCItemLabel.setToolTipText("");
            nyusinenCItemLabel.setMessage("nykynsdu.ilabel.nyusinen");
        }
        return nyusinenCItemLabel;
    }

    /**
     * 「入試年度パネル」を取得する.<br />
     *
     * @return 入試年度パネル
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(90, 12));
            // The starting year is read from the user's environment settings under the "nyusinen"
            // key of the KubunCommon.UNYOU_NYUSI section.
            nyusinenNendoPanel.setNyusinen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"));
        }
        return nyusinenNendoPanel;
    }

    /**
     * 「入試制度コード項目ラベル」を取得する.<br />
     *
     * @return 入試制度コード項目ラベル
     */
    protected CItemLabel getNyusedcdItemLabel() {
        if (nyusedcdItemLabel == null) {
            nyusedcdItemLabel = new CItemLabel();
            nyusedcdItemLabel.setLocation(new Point(205, 15));
            nyusedcdItemLabel.setMessage("nykynsdu.ilabel.nyuseicd");
        }
        return nyusedcdItemLabel;
    }

    /**
     * 「入試制度コードテキストフィールド」を取得する.<br />
     *
     * @return 入試制度コードテキストフィールド
     */
    protected CTextField getNsedCdTextField() {
        if (nyusedcdTextField == null) {
            nyusedcdTextField = new CTextField();
            nyusedcdTextField.setBounds(new Rectangle(292, 15, 39, 21));
            // Writes into the request property "nyusedcd". Input is restricted to ASCII and at
            // most 2 characters.
            nyusedcdTextField.setMappingPropertyName("nyusedcd");
            nyusedcdTextField.setName(getNyusedcdItemLabel().getText());
            nyusedcdTextField.setAsciiInputMode(true);
            nyusedcdTextField.setLimitLength(2);
        }
        return nyusedcdTextField;
    }

    /**
     * 「前方一致ラベル」を取得する.<br />
     *
     * @return 前方一致ラベル
     */
    protected CLabel getFrontLabel() {
        if (frontLabel == null) {
            frontLabel = new CLabel();
            frontLabel.setBounds(new Rectangle(337, 15, 107, 21));
            frontLabel.setMessage("nykynsdu.ilabel.front");
        }
        return frontLabel;
    }

    /**
     * 選択中の行のモデル上の番号を取得する.<br />
     *
     * @return 選択中の行のモデル上の番号
     */
    protected int getSelectedNysedIndex() {
        // Returns the model row, unlike getSelectedRow, which returns the view row. nysedList is
        // indexed by model row.
        return getNysedListTable().getSelectedModelRow();
    }

    /**
     * 入試制度リストを設定.<br />
     *
     * @param resultNysedList
     */
    protected void setNysedList(final List<NNysed> resultNysedList) {
        // The limiter checks the list and may trim it; a false result adds a warning that shows
        // the maximum count.
        if (!findResultLimitterForNyusi.adjust(resultNysedList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitterForNyusi.getFindMaxCount());
        }
        // The list is stored as given, not copied, so the caller and this panel share the same
        // object.
        nysedList = resultNysedList;
        getNysedListTable().setDataList(getNysedList());
        if (resultNysedList.size() > 0) {
            // The list-display toggle is useful only when there are rows to show.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The count comes from the table rather than the list, so it matches what is displayed.
        setNysedCountText(getNysedListTable().getRowCount());
    }

    /**
     * 検索件数テキストの設定.<br />
     *
     * @param count
     */
    protected void setNysedCountText(final int count) {
        getHeaderCountLabel().setMessageWithParams("nykynsdu.label.findresult", count);
    }

    /**
     * 「リスト表示用」のデータを作成する.<br />
     *
     * @param nysed 入試制度情報
     *
     * @return 編集されたリスト表示用データ
     */
    protected Object[] convertForDisplayNysedList(final NNysed nysed) {
        // Builds a three-element row of year, code and sednamC from the bean.
        List<Object> convertedList = new ArrayList<Object>();
        convertedList.add(nysed.getComp_id().getNyusinen());
        convertedList.add(nysed.getComp_id().getNyusedcd());
        convertedList.add(nysed.getSednamC());
        return convertedList.toArray(new Object[0]);
    }

    /**
     * 指定されたコンポーネント初期値を含むコンポーネント群の、入力型検証を行います。
     *
     * @param messageViewer 検証時のエラーメッセージを表示するMessageViewer。
     *
     * @return 入力内容エラーがあった場合はfalseを、そうでない場合はtrueを返します。
     */
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first, so only errors from this check remain for the error dialog
        // that callers show next.
        messageViewer.clear();

        // Only the detail tab is validated; the condition tab is never checked here.
        result &= SwingUtil.verifyStates(messageViewer, getNysedInfoPanel().getComponents());
        return result;
    }

    /**
     * 入試制度リストテーブルから選択された入試制度の情報を設定します.<br />
     *
     * @param selectedRow 選択された行番号
     */
    protected void selectNowSelectedRowNysed(final int selectedRow) {
        // If the user declines to leave unsaved changes, the table selection and the previous/next
        // buttons go back to the row remembered in beforeSelectedRow.
        if (canMoveNextNysed()) {
            selectNysedAt(selectedRow);
        } else {
            getNysedListTable().setCListRowSelectionInterval(getBeforeSelectedNysedIndex());
            changePreNextButtonDisplay(getBeforeSelectedNysedIndex());
        }
    }

    /**
     * 入試制度リストテーブルで選択中の入試制度の情報を設定します.<br />
     *
     */
    protected void selectNowSelectedRowNysed() {
        // Same as the overload above, but it reads the row from the table and restores it with the
        // plain JTable selection call.
        if (canMoveNextNysed()) {
            selectNysedAt(getNysedListTable().getSelectedRow());
        } else {
            getNysedListTable().setRowSelectionInterval(getBeforeSelectedNysedIndex(),
                    getBeforeSelectedNysedIndex());
            changePreNextButtonDisplay(getBeforeSelectedNysedIndex());
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(final MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Reads the view row that is selected after the header click and updates the buttons and
        // the remembered row. A value of -1, meaning no selection, is skipped.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 複数行検索フィールドパネル
     *
     */
    protected MultiSearchFieldPanel getMultiSearchFieldPanel() {
        if (multiSearchFieldPanel == null) {
            multiSearchFieldPanel = new MultiSearchFieldPanel();
            multiSearchFieldPanel.setLocation(new Point(3, 39));
            // The search text is limited to 60 characters and is written into the request property
            // "sednam".
            multiSearchFieldPanel.getSearchTextField().setLimitLength(60);
            multiSearchFieldPanel.setMappingToPropertyName("sednam");
            multiSearchFieldPanel.setLabelText("nykynsdu.title.sednam");
            multiSearchFieldPanel.setToolTipText("tip.info.serchinfoquadruple");
        }
        return multiSearchFieldPanel;
    }

    /**
     * Called by the table with the newly selected view row; the unsaved-change check runs before
     * the row is loaded.
     */
    public void selectedChange(final CListSelectedEvent e) {
        selectNowSelectedRowNysed(e.getViewIndex());
    }

}
