/*
 * Builds a Swing screen for searching, viewing, registering, updating and deleting SKgygp group
 * records (企業グループ). A fixed vertical split holds a tab pane on top (search-condition tab and edit
 * tab) and a result table below. Every component is built lazily by its getter, and the
 * constructor's initialize call starts the whole tree. The overridden hooks (findDataList,
 * findData, getUpdateRequest, entryAction, createData, updateData, deleteData) copy component
 * values into KigyKgpuReqResBean or FindKgygpListRequest and call KigyKgpuAppService, which is
 * looked up from ApplicationServiceRegistry on each use. Selected data and the result list are
 * read and written through inherited methods shared by these hooks.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.ui.swing;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KgroupcdVariousPanel;
import com.belnonex.campus.system.syusy.kigy.kgpu.app.KigyKgpuAppService;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 企業グループ
 */
public class KigyKgpuPanel extends AbstractRegisterPanel<SKgygp, FindKgygpListRequest, KigyKgpuReqResBean> {

    private static final long serialVersionUID = 9044207589985608844L;

    /** 一覧テーブル列サイズ指定 */
    private static final int[] COLSIZE = {100, 400, 400};

    /** メイン分割ペイン */
    private JSplitPane mainSplitPane;

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane;

    /** 照会パネル */
    private CPanel conditionPanel;

    /** 保護パネル */
    private CPanel kgygpPanel;

    /** 基本情報パネル */
    private CPanel baseInfoPanel;

    /** 企業グループItemLabel */
    private CItemLabel kgroupcdItemLabel;

    /** 新規登録ボタン */
    private CButton createButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton searchButton;

    /** 一覧パネル */
    private CPanel kigyoListPanel;

    /** 一覧ヘッダパネル */
    private CPanel kgygpListHeaderPanel;

    /** 一覧表示 ScrollPane */
    private CTableScrollPane kgygpListScrollPane;

    /** 一覧ヘッダ件数ラベル */
    private CLabel kgygpListHeaderCountLabel;

    /** List表示ボタン */
    private CButton displayListButton;

    /** 拡張情報タブペイン */
    private CTabbedPane extendInfoTabbedPane;

    /** 更新ボタン */
    private CButton updateButton;

    /** 登録ボタン */
    private CButton entryButton;

    /** 前ボタン */
    private CButton preButton;

    /** 件数ラベル */
    private CLabel countLabel;

    /** 後ボタン */
    private CButton nextButton;

    /** 詳細情報パネル */
    private KigyKgpuSyosaiPanel kigyKgpuSyosaiPanel;

    /** 基本情報パネル */
    private KigyKgpuKihonPanel kigyKgpuKihonPanel;

    /** 企業グループ一覧表 */
    private CListTable<SKgygp> kgygpListTable;

    /** various コンポーネント */
    private KgroupcdVariousPanel kgroupcdVariousPanel;
    
    /** 企業グループ名コンポーネント */
    private MultiSearchFieldPanel kgygpnamMultiSearchFieldPanel; 

    /** 企業登録パネル */
    private KigyKgpuKigyoPanel kigyKgpuKigyoPanel;

    /** 特記備考パネル */
    private TokkiBikouPanel<KigyKgpuReqResBean> tokkiBikouPanel;

    /**
     * コンストラクタ
     */
    public KigyKgpuPanel() {
        // The superclass constructor runs first, and only then does initialize build and attach
        // this screen's components.
        super();
        initialize();
    }

    /**
     * 画面初期化処理を定義します。
     */
    protected void initialize() {
        // 画面サイズ等の設定を行う
        setLocation(new java.awt.Point(0, 0));
        // The panel is 952 by 573. The split pane added next is 950 wide at x = 1, so it fits
        // inside with one pixel to spare on each side.
        setSize(new java.awt.Dimension(952, 573));

        // Calling getMainSplitPane creates the whole component tree through the chain of lazy
        // getters. The delete-menu text and the result limitter are set afterwards, and the
        // limitter is sized from getFindMaxCount.
        add(getMainSplitPane(), null);
        // 削除メニューの設定
        getDelMenuItem().setText(MessageManager.getMessage("kigykgpu.menu.delete"));

        // 企業データリミッター生成
        findResultLimitter = new FindResultLimitter(getFindMaxCount());
    }

    /**
     * @return Returns the mainSplitPane.
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // Each lazy getter builds its component only while the field is null and returns the same
        // instance afterwards. This is why getConditionPanel and getEditPanel can be called
        // several times below without creating duplicates.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setSize(new java.awt.Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider is fixed at 414 pixels, and the split pane is disabled. The tab area
            // gets the top 414 pixels, and the result list gets the rest of the 573-pixel height.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getKigyoListPanel());
        }
        return mainSplitPane;
    }

    /**
     * @return Returns the mainTabbedPane.
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new java.awt.Dimension(78, 48));
            // タイトル設定
            mainTabbedPane.addTab("kigykgpu.tabtitle.condition", getConditionPanel());
            // Tab titles are passed as message keys. The edit tab starts disabled, so at first
            // only the search-condition tab can be used.
            mainTabbedPane.addTab("kigykgpu.tabtitle.group", getEditPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * @return Returns the conditionPanel.
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new java.awt.Dimension(1, 1));
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * @return Returns the kgygpPanel.
     */
    @Override
    protected CPanel getEditPanel() {
        if (kgygpPanel == null) {
            kgygpPanel = new CPanel();
            kgygpPanel.setPreferredSize(new java.awt.Dimension(1, 1));
            // The edit panel holds the detail tabs, the update and entry buttons, and the previous
            // and next navigation with the count label between them.
            kgygpPanel.add(getExtendInfoTabbedPane(), null);
            kgygpPanel.add(getUpdateButton(), null);
            kgygpPanel.add(getPreButton(), null);
            kgygpPanel.add(getCountLabel(), null);
            kgygpPanel.add(getNextButton(), null);
            kgygpPanel.add(getKigyKgpuKihonPanel(), null);
            kgygpPanel.add(getEntryButton(), null);
        }
        return kgygpPanel;
    }

    /**
     * @return Returns the countLabel.
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The count label spans x 144 to 200. That places it between the previous button (x 9,
            // width 130, ending at 139) and the next button at x 204.
            countLabel.setLocation(new java.awt.Point(144, 351));
            countLabel.setSize(new java.awt.Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * @return Returns the baseInfoPanel.
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new java.awt.Point(9, 6));
            baseInfoPanel.setSize(new java.awt.Dimension(766, 76));
            // タイトル設定
            baseInfoPanel.setTitleLetterMessage("kigykgpu.title.baseinfo");
            // The group-code label (x 9) and its input panel (x 96) share the row at y 15. The
            // name search field sits below it at y 40.
            baseInfoPanel.add(getKgroupcdItemLabel(), null);
            baseInfoPanel.add(getKgroupcdVariousPanel(), null);
            baseInfoPanel.add(getKgygpnamMultiSearchFieldPanel(), null);
        }
        return baseInfoPanel;
    }

    protected CItemLabel getKgroupcdItemLabel() {
        if (kgroupcdItemLabel == null) {
            kgroupcdItemLabel = new CItemLabel();
            kgroupcdItemLabel.setLocation(new java.awt.Point(9, 15));
            kgroupcdItemLabel.setPreferredSize(new java.awt.Dimension(100, 21));
            kgroupcdItemLabel.setMessage("kigykgpu.label.kgroupcd");
        }
        return kgroupcdItemLabel;
    }

    protected KgroupcdVariousPanel getKgroupcdVariousPanel() {
        if (kgroupcdVariousPanel == null) {
            kgroupcdVariousPanel = new KgroupcdVariousPanel();
            kgroupcdVariousPanel.setLocation(new java.awt.Point(96, 15));
            kgroupcdVariousPanel.setSize(new java.awt.Dimension(406, 21));
        }
        return kgroupcdVariousPanel;
    }

    protected MultiSearchFieldPanel getKgygpnamMultiSearchFieldPanel() {
        if (kgygpnamMultiSearchFieldPanel == null) {
            kgygpnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kgygpnamMultiSearchFieldPanel.setBounds(new Rectangle(6, 40, 456, 26));
            // The name field defaults to partial matching. Its mapping name kgygpnam is the
            // property that findDataList fills when it maps the base-info components into the
            // search request. Input is limited to 50 characters.
            kgygpnamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            kgygpnamMultiSearchFieldPanel.setLabelText("kigykgpu.label.kgynam");
            kgygpnamMultiSearchFieldPanel.setMappingToPropertyName("kgygpnam");
            kgygpnamMultiSearchFieldPanel.setToolTipText("kigrpsearch.label.variousmatch");
            kgygpnamMultiSearchFieldPanel.getSearchTextField().setLimitLength(50);
            kgygpnamMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("kigykgpu.label.kgynam"));
        }
        return kgygpnamMultiSearchFieldPanel;
    }

    /**
     * @return Returns the createButton.
     */
    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // The create button sits at x 781, just right of the base-info panel, which ends at x
            // 9 + 766 = 775.
            createButton.setLocation(new java.awt.Point(781, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    @Override
    protected void displayNewDialog(final DIALOG_TYPE dialogType) {
        // The parent frame can be null when the panel is not inside a frame. In that case the
        // dialog is built without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KigyKgpuNewKigyoGroupDialog newKigyoGroupDialog = null;
        if (parentFrame != null) {
            newKigyoGroupDialog = new KigyKgpuNewKigyoGroupDialog(parentFrame);
        } else {
            newKigyoGroupDialog = new KigyKgpuNewKigyoGroupDialog();
        }
        newKigyoGroupDialog.setLocationRelativeTo(this);
        newKigyoGroupDialog.toFront();
        newKigyoGroupDialog.setModal(true);
        // The dialog is modal, so setVisible blocks until the user closes it. The cancel flag read
        // on the next line therefore reflects the user's choice.
        newKigyoGroupDialog.setVisible(true);
        // OKボタンが選択された場合、新規登録画面へ遷移する
        if (!newKigyoGroupDialog.isCancelFlg()) {
            // Only the NEW type clears the screen first. CONTINUE, used from entryAction, skips
            // the clear. If the dialog was cancelled, the else branch disables the edit tab again
            // and returns to the condition tab.
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // 新規展開時は、保護画面初期化
                clear(); // 新規展開時は画面を初期化
            }

            // 新規登録ダイアログから入力されたグループコードを設定してsetSelectedDataメソッドを呼び出す
            // KigyKgpuRequestにグループコードの設定を行う
            KigyKgpuReqResBean kgpuRequest = new KigyKgpuReqResBean();
            // The new request carries only the group code typed in the dialog. Nothing else is set
            // here.
            kgpuRequest.getKgygp().setKgroupcd(newKigyoGroupDialog.getKgroupcdTextField().getText());

            // setSelectedDataでEditComponentに必要な情報をセットする
            setSelectedData(kgpuRequest);
            // setSelectedData runs before setEditData. getUpdateRequest later takes the group code
            // from the selected data, so the code typed in the dialog becomes the key used when
            // the entry is registered.
            setEditData(kgpuRequest);

            // 新規展開完了後に、モードを登録に変更
            changeOperationType(OPERATION_TYPE.ENTRY);
            // 一覧を隠して保護を表示
            moveToEditPanel();
        } else {
            // 保護タブを無効化
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            // 条件タブを選択
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * @return Returns the clearButton.
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear and search are placed at y 357, at the bottom of the condition tab beside each
            // other.
            clearButton.setLocation(new java.awt.Point(699, 357));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return clearButton;
    }

    /**
     * @return Returns the searchButton.
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new java.awt.Point(783, 357));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return searchButton;
    }

    /**
     * @return Returns the kigyoListPanel.
     */
    protected CPanel getKigyoListPanel() {
        if (kigyoListPanel == null) {
            kigyoListPanel = new CPanel();
            // BorderLayout puts the 25-pixel-high count header on top. The table's scroll pane
            // takes all remaining height.
            kigyoListPanel.setLayout(new BorderLayout());
            kigyoListPanel.add(getKgygpListHeaderPanel(), BorderLayout.NORTH);
            kigyoListPanel.add(getKgygpListScrollPane(), BorderLayout.CENTER);
        }
        return kigyoListPanel;
    }

    /**
     * @return Returns the kgygpListHeaderPanel.
     */
    protected CPanel getKgygpListHeaderPanel() {
        if (kgygpListHeaderPanel == null) {
            kgygpListHeaderPanel = new CPanel();
            kgygpListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            kgygpListHeaderPanel.add(getDataListHeaderCountLabel(), null);
            kgygpListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kgygpListHeaderPanel;
    }

    /**
     * @return Returns the kgygpListScrollPane.
     */
    protected CTableScrollPane getKgygpListScrollPane() {
        if (kgygpListScrollPane == null) {
            kgygpListScrollPane = new CTableScrollPane();
            kgygpListScrollPane.setPreferredSize(new java.awt.Dimension(450, 418));
            kgygpListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // getDataListTable calls getKgygpListScrollPane back to register its pane. The field
            // was already assigned above, so that nested call returns this same instance instead
            // of recursing.
            kgygpListScrollPane.setViewportView(getDataListTable());
        }
        return kgygpListScrollPane;
    }

    /**
     * @return Returns the displayListButton.
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon is loaded from the classpath resource path. The button starts disabled.
            displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * @return Returns the extendInfoTabbedPane.
     */
    protected CTabbedPane getExtendInfoTabbedPane() {
        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            extendInfoTabbedPane.setLocation(new java.awt.Point(9, 57));
            // The detail tabs begin at y 57, just below the basic-info panel, which occupies y 6
            // to 55. They are 925 by 289.
            extendInfoTabbedPane.setSize(new java.awt.Dimension(925, 289));
            extendInfoTabbedPane.setPreferredSize(new java.awt.Dimension(78, 48));
            extendInfoTabbedPane.addTab("kigykgpu.tabtitle.syosai", getKigyKgpuSyosaiPanel());
            extendInfoTabbedPane.addTab("kigykgpu.tabtitle.kigyo", getKigyKgpuKigyoPanel());
            extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou", getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    /**
     * @return Returns the updateButton.
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button is placed at the same point (783, 351) as the entry button.
            updateButton.setLocation(new java.awt.Point(783, 351));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 登録ボタンを取得します。
     * 
     * @return 登録ボタン
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new java.awt.Point(783, 351));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * @return Returns the preButton.
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new java.awt.Point(9, 351));
            preButton.setSize(new java.awt.Dimension(130, 24));
            // メッセージの設定
            preButton.setMessage("kigykgpu.button.pre");
            preButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowl.gif")));
        }
        return preButton;
    }

    /**
     * @return Returns the nextButton.
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new java.awt.Point(204, 351));
            nextButton.setSize(new java.awt.Dimension(130, 24));
            // メッセージ・アイコンの設定
            nextButton.setMessage("kigykgpu.button.next");
            nextButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowr.gif")));
            // With LEADING text position, the arrow icon appears after the label, mirroring the
            // previous button, whose arrow appears before its text.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return nextButton;
    }

    /**
     * 詳細情報パネルを取得します。
     * 
     * @return 詳細情報パネル
     */
    protected KigyKgpuSyosaiPanel getKigyKgpuSyosaiPanel() {
        if (kigyKgpuSyosaiPanel == null) {
            kigyKgpuSyosaiPanel = new KigyKgpuSyosaiPanel();
        }
        return kigyKgpuSyosaiPanel;
    }

    /**
     * @return Returns the kigyKgpuKihonPanel.
     */
    protected KigyKgpuKihonPanel getKigyKgpuKihonPanel() {
        if (kigyKgpuKihonPanel == null) {
            kigyKgpuKihonPanel = new KigyKgpuKihonPanel();
            kigyKgpuKihonPanel.setLocation(new java.awt.Point(9, 6));
            kigyKgpuKihonPanel.setSize(new java.awt.Dimension(925, 49));
        }
        return kigyKgpuKihonPanel;
    }

    /**
     * 一覧表テーブルを取得します。
     * 
     * @return 一覧表テーブル
     */
    @Override
    protected CListTable<SKgygp> getDataListTable() {
        if (kgygpListTable == null) {
            kgygpListTable = new CListTable<SKgygp>();
            kgygpListTable.setSize(new java.awt.Dimension(668, 90));
            kgygpListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            // 画面固有の設定
            kgygpListTable.setAutoResizeColumnWidth(false);
            kgygpListTable.setEnabled(true);
            kgygpListTable.setRequestFocusEnabled(true);
            kgygpListTable.setOpaque(true);
            kgygpListTable.setColumnSelectionAllowed(false);
            // Single selection ensures at most one group row is selected at a time.
            kgygpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kgygpListTable.setShowGrid(true);
            kgygpListTable.setShowHorizontalLines(true);
            kgygpListTable.setShowVerticalLines(true);
            kgygpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // スクロールペインの設定
            kgygpListTable.setPane(getKgygpListScrollPane());
            // 列設定
            kgygpListTable.addItem("kigykgpu.table.kgroupcd", "kgroupcd");
            kgygpListTable.addItem("kigykgpu.table.kgynamC", "kgynamC");
            kgygpListTable.addItem("kigykgpu.table.kgynamK", "kgynamK");
            kgygpListTable.setColumnWidth(COLSIZE);
        }
        return kgygpListTable;
    }

    /**
     * 企業パネルを返します。
     * 
     * @return 企業パネル
     */
    protected KigyKgpuKigyoPanel getKigyKgpuKigyoPanel() {
        if (kigyKgpuKigyoPanel == null) {
            kigyKgpuKigyoPanel = new KigyKgpuKigyoPanel();
        }
        return kigyKgpuKigyoPanel;
    }

    /**
     * 企業グループサービスを取得します。
     * 
     * @return 企業グループサービス
     */
    protected KigyKgpuAppService getKigyKgpuService() {
        // Nothing is cached. Every call looks the service up in the registry again, so methods
        // that call this twice perform two lookups.
        return (KigyKgpuAppService) ApplicationServiceRegistry.getServiceObject(KigyKgpuAppService.class);
    }

    @Override
    protected CLabel getDataListHeaderCountLabel() {
        if (kgygpListHeaderCountLabel == null) {
            kgygpListHeaderCountLabel = new CLabel();
            kgygpListHeaderCountLabel.setLocation(new java.awt.Point(5, 5));
            kgygpListHeaderCountLabel.setSize(new java.awt.Dimension(107, 16));
            // The header count starts by showing zero results until a search fills it.
            kgygpListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[] {0});
        }
        return kgygpListHeaderCountLabel;
    }

    @Override
    protected KigyKgpuReqResBean findData(final SKgygp dataBean) {
        // 情報を再取得
        SKgygp searchedKgygp = getKigyKgpuService().findKgygp(dataBean.getKgroupcd());
        if (searchedKgygp == null) {
            return null;
        }
        // 該当データが存在すれば詳細取得
        KigyKgpuReqResBean response = new KigyKgpuReqResBean();
        response.setKgygp(searchedKgygp);
        // 企業リスト格納
        response.setUpdateKigyoList(getKigyKgpuService().findKigyoList(dataBean.getKgroupcd()));
        setSelectedData(response);
        return response;
    }

    @Override
    protected void updateData(final KigyKgpuReqResBean request) {
        // The assertion checks that the registry lookup produced a service before it is used.
        Assert.state(getKigyKgpuService() != null);
        getKigyKgpuService().updateKgygp(request);
    }

    @Override
    protected KigyKgpuReqResBean getUpdateRequest() {
        Assert.state(getKigyKgpuService() != null);
        KigyKgpuReqResBean request = new KigyKgpuReqResBean();
        // Container.getComponents returns only the direct children of the edit panel, and those
        // are mapped into the new bean. The group code is then overwritten from the selected data,
        // which is either the row chosen from the list or the code typed in the new-entry dialog.
        SwingUtil.mappingComponentsToRequest(request, getEditPanel().getComponents());

        // 選択されている企業グループコードを設定する
        request.getKgygp().setKgroupcd(getSelectedData().getKgygp().getKgroupcd());
        return request;
    }

    @Override
    protected void entryAction() {
        // リクエスト設定
        KigyKgpuReqResBean request = getUpdateRequest();

        // 新規登録
        try {
            // Both handled failures clear the message viewer, show a dialog and return before the
            // list or selection is touched. A unique-constraint violation names the group code in
            // its message, and a stale-state failure shows the exclusive-error dialog. Any other
            // exception propagates.
            createData(request);
        } catch (ConstraintViolationException ex) {
            getMessageViewer().clear();
            // ユニーク制約エラーがスローされた場合、エラーダイアログを表示
            addErrorMessage(this, MessageManager.getMessage("kigykgpu.msg.uniqueError", request.getKgygp()
                    .getKgroupcd()));
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 選択データ追加
        getDataList().add(convertSelectedDataToListData(request));
        // 企業Grpリスト格納(テーブル更新)
        setDataList(getDataList());
        // 選択データ反映
        setSelectedData(request);
        setEditData(request);
        // 確認ダイアログ出力
        Object[] option = {MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("insert.dialog.next.message")};
        // Option 0 is agree and option 1 is continue. Only a return value of 1 opens another
        // new-entry dialog. Choosing agree (0) or closing the window (JOptionPane.CLOSED_OPTION,
        // -1) disables the edit tab and goes back to the condition tab.
        int result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("insert.dialog.result.message"), MessageManager
                .getMessage("insert.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        if (result == 1) {
            // 引続き登録する
            displayNewDialog(DIALOG_TYPE.CONTINUE);
            // Focus is reset after the CONTINUE dialog has set up the next entry.
            resetFocusOnNextEntry();
        } else {
            // 保護タブを無効化
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            // 条件タブを選択
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 新規登録データを設定します。
     * 
     * @param request 独自のDTO
     */
    @Override
    protected void createData(final KigyKgpuReqResBean request) {
        Assert.state(getKigyKgpuService() != null);
        getKigyKgpuService().createKgygp(request);
    }

    /**
     * 選択されたデータを削除する。
     * 
     * @return 処理ステータス
     */
    @Override
    protected boolean deleteData() {
        Assert.state(getKigyKgpuService() != null);
        // Old messages are cleared first, so the dialog shown on failure lists only the errors
        // from verifyDelete.
        getMessageViewer().clear();
        // 削除チェック
        if (verifyDelete()) {
            // Returns true only after the service delete call returns. On a failed check it
            // returns false after showing the errors.
            getKigyKgpuService().deleteKgygp(getSelectedData().getKgygp());
            return true;
        } else {
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
    }
    
    /**
     * 削除できるかどうかチェックを行う。
     * 
     * @return チェックOK:true NG:false
     */
    protected boolean verifyDelete() {
        // Both checks always run, so errors accumulate. For example, a group that still has three
        // companies and also has holiday settings yields two messages and a result of false.
        boolean result = true;
        // 企業が存在する場合はエラー
        if (getKigyKgpuKigyoPanel().getKigyoCount() > 0) {
            // The company error is attached to the company panel. The holiday-setting error below
            // is added with a null component.
            addErrorMessage(getKigyKgpuKigyoPanel(), "kigykgpu.delete.dialog.error.message");
            result = false;
        }
        // 企業グループに紐づく休日設定が存在する場合はエラー
        if (getKigyKgpuService().existKyuji(getSelectedData().getKgygp().getKgroupcd())) {
            addErrorMessage(null, "kigykgpu.delete.dialog.error.kyujiexist");
            result = false;
        }
        return result;
    }
    
    @Override
    protected List<SKgygp> findDataList() {
        Assert.state(getKigyKgpuService() != null);
        FindKgygpListRequest request = new FindKgygpListRequest();
        // Only the base-info panel's direct children (the group-code panel, name field and label)
        // feed the search request. The limitter then stamps the maximum fetch count onto the
        // request.
        SwingUtil.mappingComponentsToRequest(request, getBaseInfoPanel().getComponents());
        // 取得件数を設定
        findResultLimitter.setCount(request);

        return getKigyKgpuService().findKgygpList(request);
    }

    /**
     * @return Returns the tokkiBikouPanel.
     */
    protected TokkiBikouPanel<KigyKgpuReqResBean> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // The two text areas map to kgygp.remark and kgygp.kyremark, the same names given in
            // the property-name list, so both notes travel inside the bean's group record.
            tokkiBikouPanel = new TokkiBikouPanel<KigyKgpuReqResBean>(KigyKgpuReqResBean.class);
            tokkiBikouPanel.getRemarkTextArea().setMappingPropertyName("kgygp.remark");
            tokkiBikouPanel.getKyremarkTextArea().setMappingPropertyName("kgygp.kyremark");
            tokkiBikouPanel.setPropertyNames(new String[] {"kgygp.remark", "kgygp.kyremark"});
        }
        return tokkiBikouPanel;
    }
    
    /**
     * 選択データを表形式のデータに変換します。
     * 
     * @param selectedData 選択データ
     * @return 表形式データ
     */
    @Override
    protected SKgygp convertSelectedDataToListData(final KigyKgpuReqResBean selectedData) {
        // A list row is the bean's SKgygp as returned by getKgygp. After registration, entryAction
        // appends exactly this object to the table list.
        return selectedData.getKgygp();
    }
}
