/*
 * Searches, creates, updates and deletes job postings held for a company group, calling
 * KyjnKyguAppService for every data operation. A fixed vertical split puts a tabbed pane on top
 * and the result list below it. The tabbed pane holds a condition tab for search criteria and an
 * edit tab with the group header, seven category tabs and the navigation buttons. Each component
 * getter builds its component on the first call and caches it in a field, so later calls return
 * the same instance. The overridden hooks (findDataList, findData, getUpdateRequest, updateData,
 * createData, deleteData and the error hooks) supply the data side for AbstractRegisterPanel.
 * Before entry or update, verifyEdit checks that each selected company exists, and the confirm
 * dialog lists the selected companies that are not public.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kigyo.app.KigyoAppService;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKgpfDialog;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyGrpcdPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinBaseInfoPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinKinroBosyuPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinOuboSenkoPanel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.KyujinTaiguFukuriPanel;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguAppService;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguNonKigyoException;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class KyjnKyguPanel
        extends AbstractRegisterPanel<KyjnKyguReqResBean, FindKyujiListRequest, KyjnKyguReqResBean> implements CListSelectedListener {

    private static final long serialVersionUID = -2786078714735541875L;

    /** mainSplitPane */
    private JSplitPane mainSplitPane;

    /** mainTabbedPane */
    private CTabbedPane      mainTabbedPane;

    /** conditionPanel */
    private CPanel           conditionPanel;

    /** kyujinPanel */
    private CPanel           kyujinPanel;

    /** createButton */
    private CButton          createButton;

    /** clearButton */
    private CButton          clearButton;

    /** searchButton */
    private CButton          searchButton;

    /** searchResultListPanel */
    private CPanel           searchResultListPanel;

    /** searchResultListHeaderPanel */
    private CPanel           searchResultListHeaderPanel;

    /** kyujinListScrollPane */
    private CTableScrollPane kyujinListScrollPane;

    /** searchResultListHeaderCountLabel */
    private CLabel           searchResultListHeaderCountLabel;

    /** displayListButton */
    private CButton          displayListButton;

    /** extendInfoTabbedPane */
    private CTabbedPane      extendInfoTabbedPane;

    /** kyujinListTable */
    private CListTable<KyjnKyguReqResBean> kyujinListTable;

    /** entryButton */
    private CButton          entryButton;

    /** updateButton */
    private CButton          updateButton;

    /** kjaddButton */
    private CButton          kjaddButton;

    /** extendKyujinSyokusyuPanel */
    private KyjnKyguExtendKyujinSyokusyuPanel extendKyujinSyokusyuPanel;

    /** fileNoMultiSearchFieldPanel */
    private MultiSearchFieldPanel fileNoMultiSearchFieldPanel;

    /** ukekyudyFromToDatePanel */
    private DateTextFieldFromToPanel ukekyudyFromToDatePanel;

    /** obokknFromToDatePanel */
    private DateTextFieldFromToPanel obokknFromToDatePanel;

    /** zuijiflgCheckBox */
    private CCheckBox        zuijiflgCheckBox;

    /** ukekyudyItemLabel */
    private CItemLabel       ukekyudyItemLabel;

    /** obokknItemLabel */
    private CItemLabel       obokknItemLabel;

    /** zuijiflgItemLabel */
    private CItemLabel       zuijiflgItemLabel;

    /** preButton */
    private CButton          preButton;

    /** nextButton */
    private CButton          nextButton;

    /** countLabel */
    private CLabel           countLabel;

    /** baseInfoPanel */
    private CPanel           baseInfoPanel;

    /** kyujinenLabel */
    private CLabel           kyujinenLabel;

    /** kyujinenYearSpinnerPanel */
    private YearSpinnerPanel kyujinenYearSpinnerPanel;

    /** kyujinenItemLabel */
    private CItemLabel       kyujinenItemLabel;

    /** kgroupcdItemLabel */
    private CItemLabel       kgroupcdItemLabel;

    /** kigyGrpcdPanel */
    private KigyGrpcdPanel     kigyGrpcdPanel;

    /** カテゴリ：企業グループ基本情報パネル */
    private KyjnKyguKigyoGroupBaseInfoPanel kyjnKyguKigyoGroupBaseInfoPanel;

    /** カテゴリ:企業一覧 (拡張用) */
    private KyjnKyguExtendKigyoListPanel kyjnKyguExtendKigyoListPanel;

    /** カテゴリ：基本情報 */
    private KyujinBaseInfoPanel<KyjnKyguReqResBean> kyujinBaseInfoPanel;

    /** カテゴリ：勤労・募集 */
    private KyujinKinroBosyuPanel<KyjnKyguReqResBean> kyujinKinroBosyuPanel;

    /** カテゴリ：待遇・福利 */
    private KyujinTaiguFukuriPanel<KyjnKyguReqResBean> kyujinTaiguFukuriPanel;

    /** カテゴリ：応募・選考 */
    private KyujinOuboSenkoPanel<KyjnKyguReqResBean> kyujinOuboSenkoPanel;

    /** カテゴリ：特記事項 */
    private TokkiBikouPanel<KyjnKyguReqResBean> tokkiBikouPanel;

    /**
     * コンストラクタ。
     */
    public KyjnKyguPanel() {
        // Calling initialize here builds the whole component tree during construction, because
        // each lazy getter it reaches creates its children in turn.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // 自身のサイズ
        this.setLocation(new Point(0, 0));
        // The panel is 952x573, and the split pane at x=1 is 950x573, so the split fills the panel
        // with a one-pixel margin on each side.
        this.setSize(new Dimension(952, 573));
        // mainSplitPaneの配置
        this.add(getMainSplitPane(), null);
        // getDelMenuItem comes from the base class; only its caption is replaced here, using this
        // screen's delete message key.
        getDelMenuItem().setText(MessageManager.getMessage("kyjnkygu.menuitem.delete"));
        // The limiter is created with the maximum from getFindMaxCount, and findDataList applies
        // it to every list request, so it has to exist before the first search.
        findResultLimitter = new FindResultLimitter(getFindMaxCount());

    }

    /**
     * 上下を有する分割ペイン返却
     *
     * @return JSplitPane
     */
    @Override
    protected JSplitPane getMainSplitPane() {
        // The split pane is created once; every later call returns the cached instance that
        // initialize added to this panel.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setSize(new java.awt.Dimension(950, 573));
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            // With a 573-pixel height, a divider at 414 and a 5-pixel divider, the top tabs get
            // 414 pixels and the result list gets 573 - 414 - 5 = 154 pixels.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so the 414/154
            // split stays fixed.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * タブ形式のペイン返却(条件・編集含む)
     *
     * @return CTabbedPane
     */
    @Override
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 48));
            // Tab titles are passed as message keys. Tab index 0 is the condition tab, which
            // displayNewDialog selects again when its dialog is cancelled.
            mainTabbedPane.addTab("kyjnkygu.tabtitle.condition", getConditionPanel());
            mainTabbedPane.addTab("kyjnkygu.tabtitle.kyjninfo", getEditPanel());
            // Only the condition tab starts enabled; the edit tab stays disabled until a row is
            // chosen or a new posting is started.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return (CTabbedPane)mainTabbedPane;
    }

    /**
     * 条件入力パネル返却
     *
     * @return CPanel
     */
    @Override
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The preferred size is kept at 1x1 so the panel's own size does not drive the tabbed
            // pane's layout; the children are placed by their own bounds and locations.
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSearchButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 編集パネル返却
     *
     * @return CPanel
     */
    @Override
    protected CPanel getEditPanel() {
        if (kyujinPanel == null) {
            kyujinPanel = new CPanel();
            kyujinPanel.setPreferredSize(new Dimension(1, 1));
            // The group header sits above the category tabs, which start at y=114. The entry and
            // update buttons are added at the same point, and the prev/count/next group sits on
            // the bottom row at y=357.
            kyujinPanel.add(getKyjnKyguKigyoGroupBaseInfoPanel(), null);
            kyujinPanel.add(getExtendInfoTabbedPane(), null);
            kyujinPanel.add(getEntryButton(), null);
            kyujinPanel.add(getUpdateButton(), null);
            kyujinPanel.add(getPreButton(), null);
            kyujinPanel.add(getCountLabel(), null);
            kyujinPanel.add(getNextButton(), null);
        }
        return kyujinPanel;
    }

    /**
     * fileNoMultiSearchFieldPanel返却
     *
     * @return fileNoMultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getFileNoMultiSearchFieldPanel() {
        // The file number search field sits at (6,70) inside the base info panel, below the year
        // row (y=18) and the group code row (y=45).
        if (fileNoMultiSearchFieldPanel == null) {
            fileNoMultiSearchFieldPanel = new MultiSearchFieldPanel();
            fileNoMultiSearchFieldPanel.setLocation(new Point(6, 70));
            fileNoMultiSearchFieldPanel.setSize(new Dimension(456, 26));

            fileNoMultiSearchFieldPanel.setLabelText("kyjnkygu.label.fileNo");
            // The mapping property name "fileNo" ties this field to the request property of that
            // name when components are mapped into a request.
            fileNoMultiSearchFieldPanel.setMappingToPropertyName("fileNo");
            // Kanji input is switched off and ASCII input on, so the field opens in single-byte
            // entry.
            fileNoMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(false);
            fileNoMultiSearchFieldPanel.getSearchTextField().setAsciiInputMode(true);
            fileNoMultiSearchFieldPanel.setCustomizeSize(30);
            // The component name is the resolved label text, not the key. The from/to date panels
            // below set their names to the raw message key instead.
            fileNoMultiSearchFieldPanel.getSearchTextField()
                    .setName(MessageManager.getMessage("kyjnkygu.label.fileNo"));

        }
        return fileNoMultiSearchFieldPanel;
    }

    /**
     * ukekyudyItemLabel返却
     *
     * @return ukekyudyItemLabel
     */
    protected CItemLabel getUkekyudyItemLabel() {
        if (ukekyudyItemLabel == null) {
            ukekyudyItemLabel = new CItemLabel();
            // The three item labels for reception date, application period and the flag are
            // stacked at x=9 with y=99, 126 and 153, in 27-pixel steps, and their inputs are
            // aligned at x=126.
            ukekyudyItemLabel.setBounds(new Rectangle(9, 99, 111, 21));
            ukekyudyItemLabel.setMessage("kyjnkygu.label.ukekyudy");
        }
        return ukekyudyItemLabel;
    }

    /**
     * ukekyudyFromToDatePanel返却
     *
     * @return ukekyudyFromToDatePanel
     */
    protected DateTextFieldFromToPanel getUkekyudyFromToDatePanel() {
        if (ukekyudyFromToDatePanel == null) {
            ukekyudyFromToDatePanel = new DateTextFieldFromToPanel();
            ukekyudyFromToDatePanel.setBounds(new Rectangle(126, 99, 295, 21));
            // The from and to dates map to the request properties ukekyudyFrom and ukekyudyTo,
            // forming a date range condition.
            ukekyudyFromToDatePanel.setMappingPropertyNameFromDate("ukekyudyFrom");
            ukekyudyFromToDatePanel.setMappingPropertyNameToDate("ukekyudyTo");
            ukekyudyFromToDatePanel.setNameFromDate(
                    MessageManager.getMessage("kyjnkygu.label.ukekyudyFrom"));
            ukekyudyFromToDatePanel.setNameToDate(
                    MessageManager.getMessage("kyjnkygu.label.ukekyudyTo"));
            ukekyudyFromToDatePanel.setName("kyjnkygu.label.ukekyudy");
        }
        return ukekyudyFromToDatePanel;
    }

    /**
     * obokknItemLabel返却
     *
     * @return obokknItemLabel
     */
    protected CItemLabel getObokknItemLabel() {
        if (obokknItemLabel == null) {
            obokknItemLabel = new CItemLabel();
            obokknItemLabel.setBounds(new Rectangle(9, 126, 111, 21));
            obokknItemLabel.setMessage("kyjnkygu.label.obokkn");
        }
        return obokknItemLabel;
    }

    /**
     * obokknFromToDatePanel返却
     *
     * @return obokknFromToDatePanel
     */
    protected DateTextFieldFromToPanel getObokknFromToDatePanel() {
        if (obokknFromToDatePanel == null) {
            obokknFromToDatePanel = new DateTextFieldFromToPanel();
            obokknFromToDatePanel.setBounds(new Rectangle(126, 126, 295, 21));
            // The period bounds map to obokknF and obokknT, the same property names the result
            // table shows as its start and end columns.
            obokknFromToDatePanel.setMappingPropertyNameFromDate("obokknF");
            obokknFromToDatePanel.setMappingPropertyNameToDate("obokknT");
            obokknFromToDatePanel.setNameFromDate(
                    MessageManager.getMessage("kyjnkygu.label.obokknF"));
            obokknFromToDatePanel.setNameToDate(
                    MessageManager.getMessage("kyjnkygu.label.obokknT"));
            obokknFromToDatePanel.setName("kyjnkygu.label.obokkn");
        }
        return obokknFromToDatePanel;
    }

    /**
     * zuijiflgItemLabel返却
     *
     * @return zuijiflgItemLabel
     */
    protected CItemLabel getZuijiflgItemLabel() {
        if (zuijiflgItemLabel == null) {
            zuijiflgItemLabel = new CItemLabel();
            zuijiflgItemLabel.setBounds(new Rectangle(9, 153, 111, 21));
            zuijiflgItemLabel.setMessage("kyjnkygu.label.zuijiflg");
        }
        return zuijiflgItemLabel;
    }

    /**
     * zuijiflgCheckBox返却
     *
     * @return zuijiflgCheckBox
     */
    protected CCheckBox getZuijiflgCheckBox() {
        if (zuijiflgCheckBox == null) {
            zuijiflgCheckBox = new CCheckBox();
            zuijiflgCheckBox.setBounds(new Rectangle(126, 153, 51, 21));
            zuijiflgCheckBox.setMessage("kyjnkygu.label.zuijiflglabel");
            zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
            // When checked, the box yields the TAISYOU_YES value for zuijiflg; when unchecked it
            // yields null.
            zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zuijiflgCheckBox.setUncheckedValue(null);
        }
        return zuijiflgCheckBox;
    }

    /**
     * 新規作成ボタン返却
     *
     * @return CButton
     */
    @Override
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // The create button sits at x=781, just right of the base info panel, which spans x=9
            // to 9 + 769 = 778.
            createButton.setLocation(new Point(781, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * クリアボタン返却
     *
     * @return CButton
     */
    @Override
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and search buttons share the bottom row at y=354, with search to the right
            // at x=783 and clear before it at x=699.
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        }
        return (CButton)clearButton;
    }

    /**
     * 検索ボタン返却
     *
     * @return CButton
     */
    @Override
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(783, 354));
            searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        }
        return (CButton)searchButton;
    }

    /**
     * 検索結果一覧パネル返却
     *
     * @return JPanel
     */
    protected CPanel getSearchResultListPanel() {
        // BorderLayout keeps the count header fixed at the top while the table scroll pane takes
        // the remaining space of the split's bottom part.
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(),
                    BorderLayout.NORTH);
            searchResultListPanel
                    .add(getKyujinListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * 検索結果一覧ヘッダパネル返却
     *
     * @return JPanel
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            // The header height is fixed at 25 pixels; its width of 1 leaves the width to the
            // BorderLayout of the parent.
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(
                    getSearchResultListHeaderCountLabel(), null);
            searchResultListHeaderPanel.add(getDisplayListButton(), null);
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 検索結果一覧ヘッダラベル返却
     *
     * @return CLabel
     */
    protected CLabel getSearchResultListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(
                    new Rectangle(5, 5, 107, 16));
            // The count label starts with the find result message for 0 rows, so it reads
            // correctly before any search.
            searchResultListHeaderCountLabel.setMessageWithParams(
                    "find.message.findresult", new Object[] { Integer.valueOf(0) });
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * kyujinListScrollPane返却
     *
     * @return kyujinListScrollPane
     */
    protected CTableScrollPane getKyujinListScrollPane() {
        // Construction is mutually recursive: this getter calls getDataListTable, which calls back
        // into this getter through setPane. The field is assigned before setViewportView, so the
        // call back returns this partly built pane instead of recursing.
        if (kyujinListScrollPane == null) {
            kyujinListScrollPane = new CTableScrollPane();
            kyujinListScrollPane.setPreferredSize(new Dimension(450, 418));
            kyujinListScrollPane.setBorder(
                    BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // If getDataListTable runs first instead, its table field is already assigned before
            // setPane, so the nested call here returns that same table.
            kyujinListScrollPane.setViewportView(getDataListTable());
        }
        return kyujinListScrollPane;
    }

    /**
     * 表示ボタン返却
     *
     * @return displayListButton
     */
    @Override
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon path is itself read from the message resources under "prev.img" and loaded
            // relative to this class.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("prev.img"))));
            // The display button starts disabled.
            displayListButton.setEnabled(false);
        }
        return displayListButton;
    }

    /**
     * 拡張情報用タブペイン返却
     *
     * 編集パネル内。
     * 求人票を表すパネルを保持。
     *
     * @return -
     */
    protected CTabbedPane getExtendInfoTabbedPane() {

        if (extendInfoTabbedPane == null) {
            extendInfoTabbedPane = new CTabbedPane();
            // The category tab pane is placed at (9,114) with size 925x240, below the group header
            // inside the edit panel. Its seven tabs are added in display order.
            extendInfoTabbedPane.setLocation(new Point(9, 114));
            extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
            extendInfoTabbedPane.setSize(new Dimension(925, 240));
            // カテゴリタブ作成
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.baseinfo", getKyujinBaseInfoPanel());
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.kinrorm", getKyujinKinroBosyuPanel());
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.tigfkr", getKyujinTaiguFukuriPanel());
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.oubosenkorm", getKyujinOuboSenkoPanel());
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.kigyoulist",
                    getKyjnKyguExtendKigyoListPanel());
            extendInfoTabbedPane.addTab("kyjnkygu.tabtitle.kyjnsyksy",
                    getExtendKyujinSyokusyuPanel());
            extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou", getTokkiBikouPanel());
        }
        return extendInfoTabbedPane;
    }

    /**
     * 検索一覧テーブル返却
     *
     * @return -
     */
    @Override
    protected CListTable<KyjnKyguReqResBean> getDataListTable() {
        if (kyujinListTable == null) {
            // The table field is assigned first, so the call back through getKyujinListScrollPane
            // at setPane finds it already set.
            kyujinListTable = new CListTable();
            kyujinListTable.setSize(new Dimension(668, 90));
            kyujinListTable.setMinimumSize(new Dimension(668, 90));
            kyujinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyujinListTable.setEnabled(true);
            kyujinListTable.setRequestFocusEnabled(true);
            kyujinListTable.setOpaque(true);
            kyujinListTable.setColumnSelectionAllowed(false);
            // Single selection matches the click handler, which reads exactly one view index from
            // each selection event.
            kyujinListTable.setSelectionMode(
                    ListSelectionModel.SINGLE_SELECTION);
            kyujinListTable.setShowGrid(true);
            kyujinListTable.setShowHorizontalLines(true);
            kyujinListTable.setShowVerticalLines(true);
            kyujinListTable.setCursor(
                    new Cursor(Cursor.DEFAULT_CURSOR));
            kyujinListTable.setPane(getKyujinListScrollPane());
            // 列を追加
            kyujinListTable.addItem("kyjnkygu.listlabel.kyujinen", "comp_id.kyujinen");
            // All three date columns are shown in the Christian era.
            kyujinListTable.addDateItem("kyjnkygu.listlabel.ukekyudy", "ukekyudy", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addItem("kyjnkygu.listlabel.kgynamC", "kgynamC");
            kyujinListTable.addDateItem("kyjnkygu.listlabel.obokknF", "obokknF", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addDateItem("kyjnkygu.listlabel.obokknT", "obokknT", DateUtil.EraType.CHRISTIAN_ERA);
            kyujinListTable.addItem("kyjnkygu.listlabel.fileNo", "fileNo");
        }
        return kyujinListTable;
    }

    /**
     * 登録ボタン返却
     *
     * @return CButton
     */
    @Override
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // The entry button is placed at (783,357), the same point the update button uses.
            entryButton.setLocation(new Point(783, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
        }
        return entryButton;
    }

    /**
     * 更新ボタン返却
     *
     * @return CButton
     */
    @Override
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button shares the entry button's position at (783,357).
            updateButton.setLocation(new Point(783, 357));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
        }
        return updateButton;
    }

    /**
     * 企業追加ボタン返却
     *
     * @return CButton
     */
    protected CButton getKjaddButton() {
        if (kjaddButton == null) {
            kjaddButton = new CButton();
            // This button has its own bounds and the kyjnkygu.button.entry caption, and its focus
            // painting is turned off.
            kjaddButton.setBounds(new Rectangle(225, 15, 125, 26));
            kjaddButton.setMessage("kyjnkygu.button.entry");
            kjaddButton.setFocusPainted(false);
        }
        return kjaddButton;
    }

    /**
     * 拡張用職種パネル返却
     *
     * @return KyjnKyguExtendKyujinSyokusyuPanel
     */
    protected KyjnKyguExtendKyujinSyokusyuPanel getExtendKyujinSyokusyuPanel() {
        if (extendKyujinSyokusyuPanel == null) {
            // The syokusyu panel receives this panel as its constructor argument.
            extendKyujinSyokusyuPanel = new KyjnKyguExtendKyujinSyokusyuPanel(this);
        }
        return extendKyujinSyokusyuPanel;
    }

    /**
     * 新規登録ボタン押下時ダイアログ表示処理。
     *
     * @param dialogType ダイアログ種類
     */
    @Override
    protected void displayNewDialog(DIALOG_TYPE dialogType) {
        // The dialog is made modal before setVisible, so setVisible(true) blocks here until the
        // user closes it, and the selection can be read right after.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        final HelpKgpfDialog helpDialog = new HelpKgpfDialog(parentFrame);
        // SINGLE selection means exactly one company group's code and name come back from the
        // dialog.
        helpDialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        helpDialog.setModal(true);
        helpDialog.setVisible(true);

        // ダイアログのキャンセルボタンが押されていない場合。
        if (!helpDialog.isCancelFlg()) {
            // Only the NEW dialog type clears the condition panel first; any other type leaves the
            // current conditions in place.
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // 条件パネルをクリア
                clear();
            }
            // 操作種類を"登録"切り替え。
            changeOperationType(OPERATION_TYPE.ENTRY);

            // A fresh bean carries the chosen group code and name; it has no year or sequence
            // number yet, so it is a new posting.
            KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
            bean.setKgroupcd(helpDialog.getSelectedKigyGrpNos());
            bean.setKgynamC(helpDialog.getSelectedKigyGrpNames());
            // グループ企業一覧取得
            Assert.notNull(getKyjnKyguAppService());
            // The group's member company list is fetched with the code just taken from the dialog,
            // so the company list tab opens already filled.
            bean.setGroupKigyoList(getKyjnKyguAppService().findGroupKigyoList(bean.getKgroupcd()));
            // The reception date defaults to the current system date.
            bean.setUkekyudy(DateUtil.getNowSystemDate());

            // The bean is set both as the selected data and as the edit data; getUpdateRequest
            // later starts from the selected data when it builds a request.
            setSelectedData(bean);
            setEditData(bean);
            // 編集パネルへ移動。
            moveToEditPanel();
        } else {
            // On cancel, the edit tab is disabled and the condition tab at index 0 is shown again,
            // whatever dialog type was passed.
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedIndex(0);
        }
    }

    /**
     * pre押下
     *
     * @return preButton
     */
    @Override
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            // The bottom row reads left to right: prev from x=9 to 129, the count label from x=135
            // to 191, then next starting at x=198.
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(120, 24));
            preButton.setMessage("pre.button");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowl.img"))));
        }
        return preButton;
    }

    /**
     * next押下
     *
     * @return nextButton
     */
    @Override
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(120, 24));
            nextButton.setMessage("next.button");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("arrowr.img"))));
            // LEADING text position puts the caption before the right arrow icon, mirroring the
            // prev button, whose icon comes first.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

        }
        return nextButton;
    }

    /**
     * カウント表示
     *
     * @return CountLabel
     */
    @Override
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The count label is 56 pixels wide with centered text, so it fits between prev
            // (ending at 129) and next (starting at 198).
            countLabel.setLocation(new Point(135, 357));
            countLabel.setSize(new Dimension(56, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 削除メニューを含むメニューバー取得
     *
     * @return メニューバー
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but the same delete menu item is added
        // each time. Swing lets a component have only one parent, so adding it to a new menu
        // removes it from any earlier one.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // menuItemChangeaction runs each time the Edit menu opens, before its items are
                // shown.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            // noop
            }

            public void menuCanceled(MenuEvent e) {
            // noop
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 検索結果ヘッダラベル返却
     *
     * @return CLabel
     */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
        // This returns the field directly instead of the lazy getter. It is already set after
        // construction, because initialize reaches getSearchResultListHeaderCountLabel through the
        // split pane, the result list panel and the header panel.
        return searchResultListHeaderCountLabel;
    }

    /**
     * 単数データ検索処理。
     *
     * @param dataBean ReqResBeanクラス
     *
     * @return 企業グループ求人情報
     */
    @Override
    protected KyjnKyguReqResBean findData(KyjnKyguReqResBean dataBean) {
        // nullチェック必須
        Assert.notNull(dataBean, "dataBeanにnullは指定できません");
        // The year and the sequence number form the SKyujiPK key, and the group code is passed to
        // findKyuji as a separate argument, so all three must be present.
        Assert.notNull(dataBean.getKyujinen(), "kyujinenにnullは指定できません");
        Assert.notNull(dataBean.getKyuseqno(), "kyuseqnoにnullは指定できません");
        Assert.notNull(dataBean.getKgroupcd(), "kgroupcdにnullは指定できません");

        SKyujiPK pk = new SKyujiPK();
        pk.setKyujinen(dataBean.getKyujinen());
        pk.setKyuseqno(dataBean.getKyuseqno());
        // The service result is returned as is, with no copying or checking.
        KyjnKyguReqResBean response = getKyjnKyguAppService().findKyuji(pk, dataBean.getKgroupcd());
        return response;
    }

    /**
     * 画面入力内容の妥当性チェックを行う<br>
     * この実装メソッド内で画面の編集パネルに対して共通入力チェックを行う<br>
     * ＜通常実装＞<br>
     * ・「必須」「必須（数字）」「日付チェック」<br>
     * ＜拡張用途＞<br>
     * 入力チェックロジック実装<br>
     * ※登録や更新直前の各付加的なチェック処理を行う場合に使用
     *
     * @param messageViewer エラーメッセージ表示部品
     * @return true：エラーなし、false：エラーあり
     */
    @Override
    public boolean verifyEdit(MessageViewer messageViewer) {

        // The common checks run first; if they fail, the method returns false at once and no
        // company lookups are made.
        if (!super.verifyEdit(messageViewer)) {
            return false;
        }

        boolean result = true;

        // The loop does not stop at the first missing company, so each unknown company code gets
        // its own error message. result &= false simply forces result to false.
        for (SKigyo kigyo : getKyjnKyguExtendKigyoListPanel().getSelectedKigyoList()) {
            if (!getKyjnKyguAppService().existsKigyo(kigyo.getKigyoucd())) {
                addErrorMessage(this, "kyjnkygu.message.nodatakigyoerror", new Object[]{kigyo.getKigyoucd()});
                result &= false;
            }
        }

        return result;
    }

    /**
     * 更新処理開始。
     */
    @Override
    protected void triggerUpdateAction() {
        // Messages from an earlier attempt are cleared so the error dialog shows only this
        // attempt's problems.
        getMessageViewer().clear();

        // If verification fails, an error dialog is shown and nothing is sent to the service.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String msgPrp;
        // An empty list gives the standard update confirmation; otherwise the group-specific
        // message receives the list of non-public company codes as its one parameter.
        List<String> hikokaiKigyoList = getHikokaiKigyo();
        if (CollectionUtil.isEmpty(hikokaiKigyoList)) {
            // メッセージプロパティ
            msgPrp = MessageManager.getMessage("update.dialog.confirm.message");
        } else {
            msgPrp = MessageManager.getMessage("kyjnkygu.dialog.confirm.update",
                    new Object[]{hikokaiKigyoList});
        }

        // Only YES runs updateAction; NO or closing the dialog leaves the data untouched.
        int result = JOptionPane.showConfirmDialog(this,
                msgPrp,
                // タイトル
                MessageManager.getMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            updateAction();
        }
    }

    /**
     * 登録済み修正処理。
     *
     * @param request リクエストBean
     */
    @Override
    protected void updateData(KyjnKyguReqResBean request) {
        // アプリケーション取得
        Assert.notNull(getKyjnKyguAppService());
        // 修正処理
        getKyjnKyguAppService().updateKyuji(request);
        // Attachments are committed only after updateKyuji returns normally; if the update throws,
        // this line is not reached.
        commitAttachedFile();
    }

    /**
     * 修正に使用するリクエストBeanを取得。
     *
     * 選択データに編集パネルの値を設定してupdateに当てる。
     *
     * @return KyjnKyguReqResBean
     */
    @Override
    protected KyjnKyguReqResBean getUpdateRequest() {
        // The request starts as a copy of the selected data so that key and other values not shown
        // on the edit panel carry over; the edit panel components then overwrite the fields they
        // map.
        KyjnKyguReqResBean request = new KyjnKyguReqResBean();
        PropertyUtil.copyProperty(request, getSelectedData());
        SwingUtil.mappingComponentsToRequest(request, getEditPanel().getComponents());

        return request;
    }

    /**
     * 新規登録処理開始。
     */
    @Override
    protected void triggerEntryAction() {
        // Same sequence as the update trigger: clear messages, verify, choose the confirmation
        // text from the non-public companies, then ask for confirmation.
        getMessageViewer().clear();

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        String msgPrp;
        List<String> hikokaiKigyoList = getHikokaiKigyo();
        if (CollectionUtil.isEmpty(hikokaiKigyoList)) {
            // メッセージプロパティ
            msgPrp = MessageManager.getMessage("insert.dialog.confirm.message");
        } else {
            // The insert-specific message lists the non-public company codes when any selected
            // company is not public.
            msgPrp = MessageManager.getMessage("kyjnkygu.dialog.confirm.insert",
                    new Object[]{hikokaiKigyoList});
        }

        // ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                // 確認メッセージ
                MessageManager.getMessage(msgPrp),
                // タイトル
                MessageManager.getMessage("insert.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only YES runs entryAction; any other answer returns without registering.
        if (result == JOptionPane.YES_OPTION) {
            entryAction();
        }

    }

    /**
     * 新規登録処理。
     *
     * @param request リクエストBean
     */
    @Override
    protected void createData(KyjnKyguReqResBean request) {
        // アプリケーション取得
        Assert.notNull(getKyjnKyguAppService());

        // 新規登録・SEQ値取得
        request.getComp_id().setKyuseqno(getKyjnKyguAppService().createKyuji(request));
        // The sequence number returned by createKyuji is written into the request's comp_id before
        // the attachments are committed, so after this call the request holds the new record's
        // key.
        commitAttachedFile();
    }

    /**
     * データ削除処理。選択された削除処理。
     *
     * @return 正常に削除されたか。
     */
    @Override
    protected boolean deleteData() {
        // The service must be available before any delete is attempted.
        Assert.state(getKyjnKyguAppService() != null);

        // A false result from deleteKyuji puts an error on the edit panel, shows the error dialog
        // over the condition panel and returns false; true means the delete went through.
        if (!getKyjnKyguAppService().deleteKyuji(getSelectedData().getKyuji())) {
            // 編集部品からのエラーを発生させる
            addErrorMessage(getEditPanel(), "kyjnkygu.dialog.deleteerror");
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return false;
        }
        return true;
    }

    /**
     * 一覧データ検索処理
     *
     * @return List
     */
    @Override
    protected List<KyjnKyguReqResBean> findDataList() {
        Assert.state(getKyjnKyguAppService() != null);
        // A fresh request is filled from the condition panel's components, so each search uses
        // exactly the conditions entered at that moment.
        FindKyujiListRequest request = new FindKyujiListRequest();
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // 検索結果制限値設定
        findResultLimitter.setCount(request);
        // データ検索
        return getKyjnKyguAppService().findKyujiList(request);
    }

    /**
     * 登録エラー時メッセージエリアにエラーメッセージ表示。
     *
     * @param e Exception
     */
    @Override
    protected void addEntryErrorActionMessage(Exception e) {
        // 企業コードの存在チェックを行う
        checkExistsKigyo(e);
    }

    /**
     * 更新エラー時メッセージエリアにエラーメッセージ表示。
     *
     * @param e Exception
     */
    @Override
    protected void addUpdateErrorActionMessage(Exception e) {
        // 企業コードの存在チェックを行う
        checkExistsKigyo(e);
    }

    /**
     * 各企業コードの存在チェックを行う
     *
     * @param e Exception
     */
    protected void checkExistsKigyo(Exception e) {
        // Only KyjnKyguNonKigyoException produces messages here; any other exception adds nothing
        // in this method.
        if (!(e instanceof KyjnKyguNonKigyoException)) {
            return;
        }

        List<String> errorKigyoucdList = new ArrayList<>();
        // Only the values of the error properties are used, read as company codes through
        // toString; the keys are ignored.
        Map<String, Object> errorProperties = ((KyjnKyguNonKigyoException) e).getErrorProperties();
        for (Map.Entry<String, Object> entry : errorProperties.entrySet()) {
            errorKigyoucdList.add(entry.getValue().toString());
        }

        // Messages follow the order of the selected companies, and only codes in the error list
        // are reported. For example, errors {K001} with K001 and K002 selected give one message
        // for K001.
        for (SKigyo kigyo : getKyjnKyguExtendKigyoListPanel().getSelectedKigyoList()) {
            if (errorKigyoucdList.contains(kigyo.getKigyoucd())) {
                addErrorMessage(this, "kyjnkygu.message.nodatakigyoerror", new Object[]{kigyo.getKigyoucd()});
            }
        }
    }

    /**
     * 非公開企業の企業コードを取得する
     *
     * @return 非公開企業の企業コード
     */
    protected List<String> getHikokaiKigyo() {
        List<String> hikokaiKigyoList = new ArrayList<>();
        for (SKigyo kigyo : getKyjnKyguExtendKigyoListPanel().getSelectedKigyoList()) {
            // A company counts as non-public whenever valueEquals against TAISYOU_YES is false for
            // its kokaiflg, so any flag other than the yes value lands in the list.
            if (!KubunCommon.TAISYOU_YES.valueEquals(kigyo.getKokaiflg())) {
                hikokaiKigyoList.add(kigyo.getKigyoucd());
            }
        }
        return hikokaiKigyoList;
    }

    /**
     * アプリケーションサービス取得
     *
     * @return KyjnKyguAppService
     */
    protected KyjnKyguAppService getKyjnKyguAppService() {
        // The service is looked up in the registry on every call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
    }

    /**
     * 企業サービス取得
     *
     * @return KigyoAppService
     */
    protected KigyoAppService getKigyoAppService() {
        return ApplicationServiceRegistry.getServiceObject(KigyoAppService.class);
    }

    /**
     * "登録"時の画面制御を行う。
     *
     * オーバーライド※必須
     */
    @Override
    protected void changeOperationTypeToEntry() {
        // The base entry handling runs first, then the year becomes editable, because a new
        // posting still needs its year chosen.
        super.changeOperationTypeToEntry();

        // 年度コンポーネントを編集可能にする
        getKyjnKyguKigyoGroupBaseInfoPanel().setKyujinenPanelState(true);
    }

    /**
     * "更新"時の画面制御を行う。
     *
     * オーバーライド※必須
     */
    @Override
    protected void changeOperationTypeToUpdate() {
        // The year is locked on update because it is part of the SKyujiPK key that identifies the
        // existing record.
        super.changeOperationTypeToUpdate();

        // 年度コンポーネントを編集不可にする
        getKyjnKyguKigyoGroupBaseInfoPanel().setKyujinenPanelState(false);
    }

    /**
     * 検索結果一覧クリック時処理。
     *
     * @param e クリックイベント
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // A clicked row is copied into a new bean instead of being edited in place, so the list
        // row itself stays unchanged.
        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        // The index comes from the view, so a sorted or filtered table still yields the clicked
        // row.
        KyjnKyguReqResBean selectedBean = (KyjnKyguReqResBean)getDataListTable().getViewData(e.getViewIndex());
        PropertyUtil.copyProperty(bean, selectedBean);

        // 新規登録としてコピーするため求人連番をnull化
        bean.setKyuseqno(null);
        // With kyuseqno cleared, the copied posting has no sequence number, so committing it
        // creates a new record through createData.
        setEditData(bean);

        // 編集パネルに移動
        moveToEditPanel();

        // "登録"
        changeOperationType(OPERATION_TYPE.ENTRY);
    }

    /**
     * baseInfoPanel返却
     *
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            // The base info panel spans (9,6) to (778,190); the three item label rows at y=99, 126
            // and 153 all fit within its 184-pixel height.
            baseInfoPanel.setBounds(new Rectangle(9, 6, 769, 184));
            baseInfoPanel.setTitleLetterMessage("kyjnkygu.titlemsg.baseinfo");
            baseInfoPanel.add(getUkekyudyItemLabel(), null);
            baseInfoPanel.add(getObokknItemLabel(), null);
            baseInfoPanel.add(getZuijiflgItemLabel(), null);
            baseInfoPanel.add(getKyujinenItemLabel(), null);
            baseInfoPanel.add(getKyujinenYearSpinnerPanel(), null);
            baseInfoPanel.add(getKyujinenLabel(), null);
            baseInfoPanel.add(getKgroupcdItemLabel(), null);
            baseInfoPanel.add(getKigyGrpcdPanel(), null);
            baseInfoPanel.add(getFileNoMultiSearchFieldPanel(), null);
            baseInfoPanel.add(getUkekyudyFromToDatePanel(), null);
            baseInfoPanel.add(getObokknFromToDatePanel(), null);
            baseInfoPanel.add(getZuijiflgCheckBox(), null);
        }
        return baseInfoPanel;
    }

    /**
     * kyujinenItemLabel返却
     *
     * @return kyujinenItemLabel
     */
    protected CItemLabel getKyujinenItemLabel() {
        if (kyujinenItemLabel == null) {
            kyujinenItemLabel = new CItemLabel();
            kyujinenItemLabel.setBounds(new Rectangle(9, 18, 111, 21));
            kyujinenItemLabel.setMessage("kyjnkygu.nendo.label");
        }
        return kyujinenItemLabel;
    }

    /**
     * kyujinenYearSpinnerPanel 年度のスピナー
     */
    protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
        if (kyujinenYearSpinnerPanel == null) {
            kyujinenYearSpinnerPanel = new YearSpinnerPanel();
            kyujinenYearSpinnerPanel.setBounds(new Rectangle(126, 18, 51, 21));
            kyujinenYearSpinnerPanel.setMappingPropertyName("kyujinen");
            // The spinner's name is the year label's resolved text, and calling
            // getKyujinenItemLabel here creates that label if it does not exist yet.
            kyujinenYearSpinnerPanel.setName(getKyujinenItemLabel().getText());
            // The default year is the integer "syusynen" from the user's environment under
            // UNYOU_SYUSYOKU; clear resets the spinner to this same value.
            kyujinenYearSpinnerPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
        }
        return kyujinenYearSpinnerPanel;
    }

    /**
     * kyujinenLabel 年というラベル
     */
    protected CLabel getKyujinenLabel() {
        if (kyujinenLabel == null) {
            kyujinenLabel = new CLabel();
            // The spinner ends at 126 + 51 = 177, and this label starts at 180, just to its right
            // on the same row.
            kyujinenLabel.setBounds(new Rectangle(180, 18, 26, 21));
            kyujinenLabel.setMessage("kyjnkygu.nendo.label");
        }
        return kyujinenLabel;
    }

    /**
     * kgroupcdItemLabel返却
     *
     * @return kgroupcdItemLabel
     */
    protected CItemLabel getKgroupcdItemLabel() {
        if (kgroupcdItemLabel == null) {
            kgroupcdItemLabel = new CItemLabel();
            kgroupcdItemLabel.setBounds(new Rectangle(9, 45, 111, 21));
            kgroupcdItemLabel.setMessage("kyjnkygu.label.kgroupcd");
        }
        return kgroupcdItemLabel;
    }

    /**
     * kigyGrpcdPanel 企業グループコードパネル
     */
    protected KigyGrpcdPanel getKigyGrpcdPanel() {
        if (kigyGrpcdPanel == null) {
            kigyGrpcdPanel = new KigyGrpcdPanel();
            kigyGrpcdPanel.setLocation(new Point(126, 45));
            kigyGrpcdPanel.setSize(new Dimension(400, 21));
            // Inside the group code panel, the text field spans x=0 to 71, the help button sits at
            // 77 and the name label at 101, all on one 21-pixel row.
            kigyGrpcdPanel.getKgroupcdTextField().setSize(new Dimension(71, 21));
            kigyGrpcdPanel.getHelpKgpfSearchButton().setLocation(new Point(77, 0));
            // The text field's name is the resolved group code label text.
            kigyGrpcdPanel.getKgroupcdTextField().setName(getKgroupcdItemLabel().getText());
            kigyGrpcdPanel.getKgynamClabel().setLocation(new Point(101, 0));
        }
        return kigyGrpcdPanel;
    }

    /**
     * The group header panel is created once and shared by the edit panel and the entry/update
     * hooks that toggle its year state.
     */
    protected KyjnKyguKigyoGroupBaseInfoPanel getKyjnKyguKigyoGroupBaseInfoPanel() {
        if (kyjnKyguKigyoGroupBaseInfoPanel == null) {
            kyjnKyguKigyoGroupBaseInfoPanel = new KyjnKyguKigyoGroupBaseInfoPanel();
        }
        return kyjnKyguKigyoGroupBaseInfoPanel;
    }

    protected KyjnKyguExtendKigyoListPanel getKyjnKyguExtendKigyoListPanel() {
        if (kyjnKyguExtendKigyoListPanel == null) {
            // The company list panel receives this panel; its selected companies drive verifyEdit,
            // checkExistsKigyo and getHikokaiKigyo.
            kyjnKyguExtendKigyoListPanel = new KyjnKyguExtendKigyoListPanel(this);
        }
        return kyjnKyguExtendKigyoListPanel;
    }

    /**
     * 条件パネルをクリア。
     */
    @Override
    public void clear() {
        // The base class clears the conditions first, and then the year is set back to the
        // environment default instead of being left empty.
        super.clear();
        getKyujinenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
    }

    /**
     * カテゴリ：基本情報パネル
     *
     * @return 基本情報パネル
     */
    protected KyujinBaseInfoPanel<KyjnKyguReqResBean> getKyujinBaseInfoPanel() {
        if (kyujinBaseInfoPanel == null) {
            // Each category panel is built with KyjnKyguReqResBean.class as its bean type.
            kyujinBaseInfoPanel = new KyujinBaseInfoPanel<>(KyjnKyguReqResBean.class);
        }
        return kyujinBaseInfoPanel;
    }

    /**
     * カテゴリ：勤労・募集
     *
     * @return 勤労・募集パネル
     */
    protected KyujinKinroBosyuPanel<KyjnKyguReqResBean> getKyujinKinroBosyuPanel() {
        if (kyujinKinroBosyuPanel == null) {
            kyujinKinroBosyuPanel = new KyujinKinroBosyuPanel<>(KyjnKyguReqResBean.class);
        }
        return kyujinKinroBosyuPanel;
    }

    /**
     * カテゴリ：待遇・福利
     *
     * @return 待遇・福利パネル
     */
    protected KyujinTaiguFukuriPanel<KyjnKyguReqResBean> getKyujinTaiguFukuriPanel() {
        if (kyujinTaiguFukuriPanel == null) {
            kyujinTaiguFukuriPanel = new KyujinTaiguFukuriPanel<>(KyjnKyguReqResBean.class);
        }
        return kyujinTaiguFukuriPanel;
    }

    /**
     * カテゴリ：応募・選考
     *
     * @return 応募・選考パネル
     */
    protected KyujinOuboSenkoPanel<KyjnKyguReqResBean> getKyujinOuboSenkoPanel() {
        if (kyujinOuboSenkoPanel == null) {
            kyujinOuboSenkoPanel = new KyujinOuboSenkoPanel<>(KyjnKyguReqResBean.class);
        }
        return kyujinOuboSenkoPanel;
    }

    /**
     * カテゴリ：特記事項パネル
     *
     * @return 特記事項パネル
     */
    protected TokkiBikouPanel<KyjnKyguReqResBean> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel<>(KyjnKyguReqResBean.class);
        }
        return tokkiBikouPanel;
    }

    /**
     * Both attachment panels of the base info tab are committed; createData and updateData call
     * this only after their service call returns.
     */
    protected void commitAttachedFile() {
        getKyujinBaseInfoPanel().getAttachedFilePanel1().commit();
        getKyujinBaseInfoPanel().getAttachedFilePanel2().commit();
    }

    /**
     * The list rows and the selected data are the same bean type, so the selected bean is returned
     * unchanged as the list row.
     */
    @Override
    protected KyjnKyguReqResBean convertSelectedDataToListData(KyjnKyguReqResBean selectedData) {
        return selectedData;
    }
}
