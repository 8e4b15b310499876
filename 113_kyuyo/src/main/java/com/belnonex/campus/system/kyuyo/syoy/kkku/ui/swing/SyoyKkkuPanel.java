package com.belnonex.campus.system.kyuyo.syoy.kkku.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.kkku.app.SyoyKkkuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * <b> 賞与期末設定画面のメインパネル </b><br>
 *
 * <br>
 */
public class SyoyKkkuPanel extends SyrdyMenuPanel implements StateVerifiable, StateChangeChecker,
        CListSelectedChangeListener, CListTableHeaderClickListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 7773461967393080469L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoyKkkuPanel.class);

    /** リストの列サイズ */
    private static final int[] COLSIZE_KOJINLIST = { 100, 180, 180, 150, 100, 120, 120 };

    /**
     * Each component field below stays null until its lazy getter first runs, so code should reach
     * components through the getters rather than the fields.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel kojinListPanel;
    private CPanel conditionPanel;
    private CPanel syosaiInfPanel;
    private CPanel kkkuInfoPanel;
    private CPanel updatePanel;
    private CPanel kojinListHeaderPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private KihonInfoPanel kojinBaseInfoPanel;
    private SyoyKkkuSetteiPanel syoyKkkuSetteiPanel;
    private CButton clearButton;
    private CButton findButton;
    private CButton displayListButton;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CTableScrollPane kojinListScrollPane;

    /**
     * The table is fed the same list object as kyosyList, but a table row index is passed through
     * modelIndex before it is used as an index into kyosyList, so view order and list order are
     * not assumed to match.
     */
    private CListTable<JKysykBaseResponse> kojinListTable;

    /**
     * Neither label has its own getter: kojinListHeaderCountLabel is created inside
     * getKojinListHeaderPanel and countLabel inside getUpdatePanel, so both stay null until those
     * getters have run (the constructor runs them through getMainSplitPane).
     */
    private CLabel kojinListHeaderCountLabel;
    private CLabel countLabel;
    private SyoyKkkuSytkSetteiPanel syoyKkkuSytkSetteiPanel;
    private CTabbedPane syoyKkkuTabbedPane;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private TankacdPanel tankacdPanel;
    private ShikkeknPanel shikyuknPanel;
    private KeyakEndflgPanel keyakEndflgPanel;

    /** 賞与期末アプリケーションサービス */
    private SyoyKkkuAppService syoyKkkuAppService;

    /** JSyrdyアプリケーションサービス */
    private JSyrdyAppService jsyrdyAppService;

    /** メニューから取得した処理日情報 */
    private JSyrdy jsyrdy;

    /** 検索された教員リスト */
    private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();

    /** 直前に選択された教員の位置 */
    private int beforeKyosySelectedRow;

    /** 選択された教員の基本情報 */
    private JKysykBaseResponse selectedKyosy;

    /** 検索件数の制限 */
    private FindResultLimitter findResultLimitter;

    /**
     * All building happens in initialize, so a panel is fully wired once the constructor returns.
     */
    public SyoyKkkuPanel() {
        super();
        initialize();
    }

    /**
     * Builds the whole component tree through getMainSplitPane before the two services and the
     * result limiter are set; none of the getters reached during building use the services, which
     * are first needed by a search, an update or verify.
     */
    private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainSplitPane(), null);

        // Both services come from the registry; findSyoyKkkuList asserts its service is non-null,
        // and changedTogsyflg calls the JSyrdy service without a null check.
        this.jsyrdyAppService = ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        this.syoyKkkuAppService = ApplicationServiceRegistry.getServiceObject(SyoyKkkuAppService.class);
        // The limiter supplies the maximum result count used both by setKyosyList's adjust check
        // and by the early stop in findSyoyKkkuList.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * <b> mainSplitPaneを生成する。 </b><br>
     * <br>
     *
     * @return JSplitPane
     */
    private JSplitPane getMainSplitPane() {
        // The divider cannot be dragged because the split pane is disabled; the layout moves only
        // between location 440 (tabs on top, list below) and location 1, where the list takes the
        // pane and the display-mode methods treat it as list mode.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            // 440 is also the value that getLastDividerLocation hands back when
            // changeToBasicDisplayMode leaves list mode for the first time.
            mainSplitPane.setDividerLocation(440);
        }
        return mainSplitPane;
    }

    /**
     * <b> bodyTabbedPaneを生成する。 </b><br>
     * <br>
     *
     * @return bodyTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Tab 0 holds the search conditions and tab 1 the per-row update area; tab 1 starts
        // disabled and is enabled only in selectKyosyAt, while clear and a search that does not
        // return exactly one row disable it again.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("契約期末個人別設定", null, getUpdatePanel(), null);
            // setEnabledComponent works by component, so this relies on getUpdatePanel returning
            // the same cached instance that was just added as a tab.
            bodyTabbedPane.setEnabledComponent(getUpdatePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <b> kojinListPanelを生成する。 </b><br>
     * <br>
     *
     * @return kojinListPanel
     */
    private CPanel getKojinListPanel() {
        // The header strip with the count and the toggle button sits above the scrolling table.
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    /**
     * <b> conditionPanelを生成する。 </b><br>
     * <br>
     *
     * @return conditionPanel
     */
    private CPanel getConditionPanel() {
        // Components use absolute bounds, so the panel's layout is assumed to honour setBounds;
        // the three sub-panels here are also the sources read by mappingToRequest.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * <b> 賞与期末個人別設定パネルを生成する。 </b><br>
     * <br>
     *
     * @return 賞与期末個人別設定パネル
     */
    private CPanel getUpdatePanel() {
        if (updatePanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            updatePanel = new CPanel();
            updatePanel.add(getKojinBaseInfoPanel(), null);
            updatePanel.add(getKkkuInfoPanel(), null);
            updatePanel.add(getPreButton(), null);
            updatePanel.add(getNextButton(), null);
            updatePanel.add(countLabel, null);
            updatePanel.add(getUpdateButton(), null);
        }
        return updatePanel;
    }

    /**
     * <b> 個人基本検索条件パネルを生成する。</b><br>
     * <br>
     *
     * @return 個人基本検索条件パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        // Its values are copied into the search request by SwingUtil.mappingComponentToRequest,
        // and its own verify runs first in the private verify.
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * <b> clearButtonを生成する。 </b><br>
     * <br>
     *
     * @return clearButton
     */
    private CButton getClearButton() {
        // Not focusable, so pressing it leaves keyboard focus in the current input; clear resets
        // the result list, the condition panel and the update tab state.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(MessageManager.getMessage(getLocale(), "syoykkku.button.clear"));
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <b> findButtonを生成する。 </b><br>
     * <br>
     *
     * @return findButton
     */
    private CButton getFindButton() {
        // The button runs findAction, which does nothing beyond showing the error dialog when the
        // private verify fails.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage(MessageManager.getMessage(getLocale(), "syoykkku.button.find"));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * <b> 検索処理を実行する。 </b><br>
     * <br>
     */
    protected void findAction() {
        // 入力チェックを行う。
        if (verify()) {
            // 選択された教員を一度クリア
            setSelectedKyosy(null);

            // メニューから処理日情報を取得する。
            SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
            // The menu at index 0 is cast to SyrdyMenu; its processing-day record is captured here
            // and reused for the request's base date, for tab initialisation and for the later
            // comparison in changedTogsyflg.
            setJSyrdy(syrdyMenu.getJsyrdy());

            // 賞与期末設定の検索
            setKyosyList(findSyoyKkkuList());

            // 検索結果がない場合はダイアログを表示する。
            if (getKyosyList().size() == 0) {
                // An empty result shows the no-result dialog and then also falls into the else
                // branch below, because the size is not 1, so the update tab is disabled.
                SwingUtil.showNoSearchResultDialog(this);
            }

            // Exactly one hit is selected and opened at once; two or more hits leave the user to
            // pick a row, with the update tab disabled until then.
            if (getKyosyList().size() == 1) {
                // 検索結果が1件である場合、その教員を選択する。
                selectKyosyAt(0);
            } else {
                setEnabled(getBodyTabbedPane(), getUpdatePanel(), false);
            }
        } else {
            // エラーとしてダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * <b> 教員情報を設定する。 </b><br>
     * <br>
     */
    protected void setKyosyBaseInfo() {
        // Builds the composite key for the base-info panel from four fields of the selected row;
        // selectedKyosy must be non-null here, as selectKyosyAt guarantees by setting it just
        // before.
        JAgmtiPK agmtiId = new JAgmtiPK();
        agmtiId.setKojinId(getSelectedKyosy().getKojinId());
        agmtiId.setKyosyoid(getSelectedKyosy().getKyosyoid());
        agmtiId.setTeksttdy(getSelectedKyosy().getTeksttdy());
        agmtiId.setKeyakNo(getSelectedKyosy().getKeyakNo());
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiId);
    }

    /**
     * <b> 選択された教員の基本情報を設定する。</b><br>
     * <br>
     *
     * @param selectedKyosy 教員基本情報DTO
     */
    protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
        // Cleared to null at the start of each search, so isChanged reports no change until a row
        // is chosen again.
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * <b> 選択された教員の基本情報を取得する。</b><br>
     * <br>
     *
     * @return 教員基本情報DTO
     */
    protected JKysykBaseResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    /**
     * <b> getBeforeKyosySelectedRow</b><br>
     *
     * <br>
     *
     * @return beforeKyosySelectedRow
     */
    public int getBeforeKyosySelectedRow() {
        // Last view row that was shown; selectNowSelectedRowKyosy restores the table selection to
        // it when the user declines to leave unsaved edits.
        return beforeKyosySelectedRow;
    }

    /**
     * <b> setBeforeKyosySelectedRow</b><br>
     * <br>
     *
     * @param beforeKyosySelectedRow 教員のテーブル上の選択位置
     */
    public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
        this.beforeKyosySelectedRow = beforeKyosySelectedRow;
    }

    /**
     * <b> 処理日情報を設定する。</b><br>
     * <br>
     *
     * @param jsyrdy 処理日情報DTO
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        // Set only from the menu in findAction; the other methods read this stored copy, not the
        // menu.
        this.jsyrdy = jsyrdy;
    }

    /**
     * <b> 処理日情報を取得する。</b><br>
     * <br>
     *
     * @return 処理日情報DTO
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * <b> setKyosyList</b><br>
     * <br>
     *
     * @param resultKyosyList 検索した教員一覧を格納するリスト
     */
    protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
        // When adjust returns false an over-limit error naming the maximum count is added, but the
        // list is still stored and displayed afterwards.
        if (!this.findResultLimitter.adjust(resultKyosyList)) {
            // 検索件数が範囲を超えている場合、エラーを発生させる。
            addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // 検索結果をセットする。
        this.kyosyList = resultKyosyList;
        // Table and field share one list instance, so a later change to kyosyList's contents is
        // seen by the table too.
        getKojinListTable().setDataList(kyosyList);

        // カラムの幅を修正
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

        // The list/detail toggle is usable only while there is at least one row to show.
        if (resultKyosyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            // 検索結果がない場合は、ボタンの状態を修正する。
            getDisplayListButton().setEnabled(false);
        }

        // 検索結果件数を表示する。
        setKyosyCountText(getKyosyList().size());
    }

    /**
     * <b> getKyosyList</b><br>
     * <br>
     *
     * @return 教員一覧
     */
    protected List<JKysykBaseResponse> getKyosyList() {
        return kyosyList;
    }

    /**
     * <b> 賞与期末設定検索のアプリケーションサービスを呼び出す。 </b><br>
     * <br>
     *
     * @return 賞与期末情報リスト JKysykBaseResponseのList
     */
    protected List<JKysykBaseResponse> findSyoyKkkuList() {
        // Fails fast if the registry supplied no service, before any request is built.
        Assert.state(getSyoyKkkuAppService() != null);
        // mappingToRequest reads getJSyrdy(), which is why findAction stores the menu's processing
        // day before calling this method.
        FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
        List<JKysykBaseResponse> list = getSyoyKkkuAppService().findSyoyKkkuList(request);

        // An empty result is returned as is, skipping the filtering loop.
        int listSize = list.size();
        if (listSize == 0) {
            return list;
        }

        // Keeps only the first row of each run of consecutive rows sharing a kyosyoid, so it
        // relies on the service returning equal kyosyoid values next to each other; for kyosyoid
        // 5, 5, 7, 5 the result is 5, 7, 5, as the last 5 is not adjacent to the first pair.
        List<JKysykBaseResponse> newList = new ArrayList<JKysykBaseResponse>();
        Integer lastKyosyoid = null;
        for (JKysykBaseResponse jKysykBaseDto : list) {
            // A null lastKyosyoid means either the first row or a row after one whose kyosyoid was
            // null; either way the row is kept, and a row with a null kyosyoid after a non-null
            // one is kept because equals returns false.
            if (lastKyosyoid == null) {
                newList.add(jKysykBaseDto);
            } else if (!lastKyosyoid.equals(jKysykBaseDto.getKyosyoid())) {
                // 違う教員を検出するとリストにセットする。
                newList.add(jKysykBaseDto);
            }

            lastKyosyoid = jKysykBaseDto.getKyosyoid();

            // Stops once the kept rows exceed the maximum, so at most max + 1 rows come back; with
            // a maximum of 100 the loop ends at the 101st distinct row, and that extra row is what
            // setKyosyList's adjust check sees as over the limit.
            if (newList.size() > findResultLimitter.getFindMaxCount()) {
                break;
            }
        }

        return newList;
    }

    /**
     * <b> selectKyosyAt</b><br>
     * <br>
     *
     * @param kyosyListIndex 教員のテーブル上の選択位置
     */
    protected void selectKyosyAt(int kyosyListIndex) {

        // Only the upper bound is asserted; callers pass 0, a table selection, or a neighbour
        // index whose button is disabled at the ends.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());

        // 選択位置を反映する。
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

        // The table selection is set by view index, and the matching list entry is read through
        // modelIndex so the stored row is the one the user sees highlighted.
        JKysykBaseResponse jkysyk = getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));

        // 選択された教員を設定する。
        setSelectedKyosy(jkysyk);

        // メッセージをクリアする。
        getMessageViewer().clear();

        // The base-info panel gets the key of the new row before the tabs are initialised.
        setKyosyBaseInfo();

        // 賞与期末設定パネルを初期化する。
        getSyoyKkkuSetteiPanel().init(jkysyk, getJSyrdy(), getKeyakEndflgPanel().getSelectedKeyakEndflg());

        // タブを使用可能に戻す。
        setEnabled(getBodyTabbedPane(), getUpdatePanel(), true);
        // Enabling tab 1 must come before selecting it, since a disabled tab cannot be selected.
        getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        getSyoyKkkuTabbedPane().setSelectedIndex(0);

        // ボタンの状態を修正する。
        changePreNextButtonDisplay(kyosyListIndex);

        // After a pick from the full-height list, the divider returns to its previous location so
        // the update area becomes visible.
        if (isKyosyListDisplayMode()) {
            // 検索結果が表示されている場合、リスト一覧を閉じる。
            changeToBasicDisplayMode();
        }

        // タブ内のパネルを初期化する。
        init();
    }

    /**
     * <b> 賞与期末設定の項目を初期化する。</b><br>
     * <br>
     */
    protected void init() {
        // Every tab that implements SyoyKkkuPanelInterface is reloaded with the selected row, the
        // stored processing day and the contract-end flag currently chosen in the condition area;
        // other tabs are skipped. The update action also calls this after an update succeeds or
        // fails, to reload the tabs for the same row.
        for (int i = 0; i < getSyoyKkkuTabbedPane().getTabCount(); i++) {
            Component component = getSyoyKkkuTabbedPane().getComponentAt(i);
            if (component instanceof SyoyKkkuPanelInterface) {
                ((SyoyKkkuPanelInterface) component).init(getSelectedKyosy(), getJSyrdy(), getKeyakEndflgPanel()
                        .getSelectedKeyakEndflg());
            }
        }

        // 選択タブを期末設定に戻す。
        getSyoyKkkuTabbedPane().setSelectedIndex(0);
    }

    /**
     * <b> リストヘッダーパネルを生成する。 </b><br>
     * <br>
     *
     * @return リストヘッダーパネル
     */
    private CPanel getKojinListHeaderPanel() {
        // The count label starts at 0; setKyosyCountText later replaces its text with a different
        // message key.
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            kojinListHeaderCountLabel
                    .setText(MessageManager.getMessage("find.result.count.title", 0));

            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
            kojinListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kojinListHeaderPanel;
    }

    /**
     * <b> 個人リストのスクロールペインを生成する。 </b><br>
     * <br>
     *
     * @return 個人リストのテーブルスクロールペイン
     */
    private CTableScrollPane getKojinListScrollPane() {
        // The scroll pane fills the centre of the list panel, so its bounds matter less than the
        // BorderLayout placement.
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setBounds(new Rectangle(23, 50, 325, 38));
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    /**
     * <b> displayListButtonを生成する。 </b><br>
     * <br>
     *
     * @return displayListButton
     */
    private CButton getDisplayListButton() {
        // Starts disabled; setKyosyList enables it only when the search returned rows. The first
        // icon comes from a message key, while the display-mode methods later switch between two
        // fixed image paths.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(), "syoykkku.img.select_prev"))));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles on the divider position alone: location 1 counts as list mode, any
                    // other location as basic mode.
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

    /**
     * <b> 教員一覧表示モードへ変更する。 </b><br>
     * <br>
     */
    protected void changeToKyosyListDisplayMode() {
        // A divider location of 1 collapses the top tabs so the list fills the split pane;
        // isKyosyListDisplayMode and isKojinListDisplayMode detect this exact value.
        getMainSplitPane().setDividerLocation(1);

        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * <b> 教員一覧テーブルを生成する。</b><br>
     * <br>
     *
     * @return 教員一覧テーブル(CListTableフォーマット)
     */
    private CListTable<JKysykBaseResponse> getKojinListTable() {
        // Single selection keeps one current row; the seven columns added below, in order, must
        // match the seven widths in COLSIZE_KOJINLIST.
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 職員番号
            kojinListTable.addItem("syoykkku.tableheader.kysykNo", "kysykNo");

            // 個人名
            kojinListTable.addItem("syoykkku.tableheader.shimeiC", "shimeiC");

            // 所属
            kojinListTable.addItem("title.syozk", "kszknamr");

            // 身分コード
            kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);

            // 在職状況
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);

            // 単価ランクコード
            kojinListTable.addCodeItem("jKeyak.tnkrnkcd", "tnkrnkcd", KubunJkcmn.CODE_TANKARANK);

            // 支給形態
            kojinListTable.addKubunItem("jKeyak.shikyukn", "shikyukn",
                    KubunJkcmnCategory.SHIKYUKEITAI, KubunDisplayType.NAME);

            // setKyosyList and clear apply the same widths again after each data change.
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);

            // The panel itself receives selection changes, routed to selectNowSelectedRowKyosy,
            // and header clicks, routed to tableHeaderClick.
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
        }
        return kojinListTable;
    }

    /**
     * <b> selectedChange</b><br>
     * <br>
     *
     * @param e CListSelectedEvent
     */
    public void selectedChange(CListSelectedEvent e) {
        // 選択が行われた場合に、該当する教員の賞与期末設定を表示する。
        selectNowSelectedRowKyosy();
    }

    /**
     * <b> tableHeaderClick</b><br>
     * <br>
     *
     * @param e MouseEvent
     */
    public void tableHeaderClick(MouseEvent e) {
        // After a header click the selected view row is read back and the previous/next buttons
        // and counter are rebuilt for it, so their tooltips name the rows now above and below;
        // with no selection (-1) nothing changes.
        JTableHeader header = (JTableHeader) e.getSource();
        JTable table = header.getTable();
        int rowIndex = table.getSelectedRow();
        if (0 <= rowIndex) {
            // 選択位置が存在する場合
            changePreNextButtonDisplay(rowIndex);
            beforeKyosySelectedRow = rowIndex;

        }
    }

    /**
     * <b> 選択された教員の賞与期末設定を表示する。</b><br>
     * <br>
     */
    protected void selectNowSelectedRowKyosy() {

        // -1 when the table has no selection.
        int selectedRow = getSelectedKyosyIndex();

        // 変更チェックを行うかどうかを判定する。
        boolean checkChangeFlg = false;
        // Unsaved edits are checked only while tab 1 is showing; with the search tab in front the
        // new row opens without a prompt.
        if (getBodyTabbedPane().getSelectedIndex() != 0) {
            // 入力画面タブの場合のみ判定を行う。
            checkChangeFlg = true;
        }

        // If the user declines to drop unsaved edits, the table selection and buttons are put back
        // on the previously shown row instead of opening the new one.
        if (canMoveNextKyosy(checkChangeFlg)) {
            selectKyosyAt(selectedRow);

        } else {
            getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
            changePreNextButtonDisplay(getBeforeKyosySelectedRow());
        }
    }

    /**
     * <b> 上下ボタンの状態を選択された教員の情報に合わせる。</b><br>
     * <br>
     *
     * @param kyosyListIndex 選択された教員の位置
     */
    private void changePreNextButtonDisplay(int kyosyListIndex) {

        // Recorded first so a later refused move can return to this row.
        setBeforeKyosySelectedRow(kyosyListIndex);

        // Each button's tooltip holds the kysykNo of the neighbouring view row, and the button is
        // disabled at the ends; for index 2 of 5 the previous tooltip comes from view row 1, the
        // next one from view row 3, and the counter reads "3 / 5".
        if (kyosyListIndex == 0) {
            // 先頭の場合
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse jKysykBaseDtoPre = getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(jKysykBaseDtoPre.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // The last view row is size - 1, so on it the next button is disabled with an empty
        // tooltip.
        if (kyosyListIndex == (getKyosyList().size() - 1)) {
            // 最後尾の場合
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse jKysykBaseDtoNext = getKyosyList().get(modelIndex);
            getNextButton().setToolTipText(jKysykBaseDtoNext.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // The counter is 1-based while the index is 0-based.
        if (getKyosyList().size() > 0) {
            // 現在選択されている位置を表示する。
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            // 教員がいない場合は、カウンタを非表示にする。
            countLabel.setVisible(false);
        }
    }

    /**
     * <b> KojinBaseInfoPanelを生成する。 </b><br>
     * <br>
     *
     * @return KojinBaseInfoPanel
     */
    private KihonInfoPanel getKojinBaseInfoPanel() {
        // Shows the key set in setKyosyBaseInfo for the selected row.
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    /**
     * <b> kkkuInfoPanelを生成する。 </b><br>
     * <br>
     *
     * @return kkkuInfoPanel
     */
    private CPanel getKkkuInfoPanel() {
        // Holds the inner tab pane whose tabs are initialised, checked and mapped by this panel.
        if (kkkuInfoPanel == null) {
            kkkuInfoPanel = new CPanel();
            kkkuInfoPanel.setBounds(new Rectangle(9, 53, 924, 303));
            kkkuInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syoykkku.title.kkkuinfo"));
            kkkuInfoPanel.add(getSyoyKkkuTabbedPane(), null);
        }
        return kkkuInfoPanel;
    }

    /**
     * <b> preButtonを生成する。 </b><br>
     * <br>
     *
     * @return preButton
     */
    private CButton getPreButton() {
        // Moves one view row up after the unsaved-change check; the button is disabled on row 0,
        // so preRow is not negative when it can be clicked.
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setMessage(MessageManager.getMessage(getLocale(), "button.pre.jkysy"));
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy(true)) {
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        // The assert runs only when the JVM enables assertions and checks only the
                        // upper bound.
                        assert preRow < getKojinListTable().getRowCount();
                        selectKyosyAt(preRow);

                    }
                }
            });
        }
        return preButton;
    }

    /**
     * <b> nextButtonを生成する。 </b><br>
     * <br>
     *
     * @return nextButton
     */
    private CButton getNextButton() {
        // Mirror of the previous button, moving one view row down; the button is disabled on the
        // last row.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setMessage(MessageManager.getMessage(getLocale(), "button.next.jkysy"));
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKyosy(true)) {
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        // As with the previous button, this assert has effect only with assertions
                        // enabled.
                        assert nextRow < getKojinListTable().getRowCount();
                        selectKyosyAt(nextRow);

                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * <b> updateButtonを生成する。 </b><br>
     * <br>
     *
     * @return updateButton
     */
    private CButton getUpdateButton() {
        // Runs updateSyoyKkkuAction, which shows the error dialog when verify fails and asks for
        // confirmation before any service call.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage(MessageManager.getMessage(getLocale(), "syoykkku.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 更新処理を行う。
                    updateSyoyKkkuAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * <b> 更新処理メソッド </b><br>
     * <br>
     */
    protected void updateSyoyKkkuAction() {
        // verify fails when the processing day differs from the one used for the search, when
        // nothing was edited, or when any tab reports invalid input.
        if (verify(getMessageViewer())) {
            int result;
            // Any answer but yes, including closing the dialog, skips the update.
            result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "update.dialog.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                boolean updateFlg = updateSyoyKkku();
                if (updateFlg) {
                    // 正常に賞与期末設定を更新した場合、次に進むかどうかを判定する。
                    int selectedRow = getSelectedKyosyIndex();
                    int nextRow = selectedRow + 1;
                    // When the updated row is the last in the table there is no next row, so the
                    // end message is shown and the tabs are reloaded.
                    if (nextRow >= getKojinListTable().getRowCount()) {
                        // 次の教員がない場合は、終了を示す。
                        JOptionPane.showMessageDialog(this,
                                MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                                MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                                JOptionPane.INFORMATION_MESSAGE);

                        // 項目を初期化する。
                        init();
                    } else {
                        // showOptionDialog returns the index of the chosen option, so 0 is the
                        // first (agree) button and 1 is the second, next-row button; 1 equals
                        // JOptionPane.NO_OPTION, which is why the test below checks NO_OPTION,
                        // while closing the dialog returns -1 and reloads the current row.
                        Object[] options = {
                                MessageManager.getMessage(getLocale(), "button.agree"),
                                MessageManager.getMessage(getLocale(),
                                        "update.dialog.nextkysyk.message") };
                        // 次に進むかどうかの選択を行う。
                        result = JOptionPane.showOptionDialog(this,
                                MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                                MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options,
                                options[0]);

                        if (result == JOptionPane.NO_OPTION) {
                            // 次に進む場合
                            selectKyosyAt(nextRow);
                        } else {
                            // 項目を初期化する。
                            init();
                        }
                    }
                } else {
                    // 更新に失敗した場合は、項目を初期化する。
                    init();
                }
            }
        } else {
            // エラーとしてダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * <b> 賞与期末設定の更新を行う。 </b><br>
     * <br>
     *
     * @return 更新に成功した場合<code>true</code>
     */
    protected boolean updateSyoyKkku() {
        // One request is filled by every tab that implements RequestMapper, in tab order, so a
        // later tab can overwrite a field an earlier one set.
        SyoyKkkuUpdateRequest request = new SyoyKkkuUpdateRequest();
        for (int i = 0; i < getSyoyKkkuTabbedPane().getTabCount(); i++) {
            Component component = getSyoyKkkuTabbedPane().getComponentAt(i);
            if (component instanceof RequestMapper) {
                ((RequestMapper) component).mappingToRequest(request);
            }
        }

        // Both caught exception types show the same exclusive-error dialog and return false, which
        // makes the caller reload the tabs; any other exception from the service reaches the
        // caller.
        try {
            getSyoyKkkuAppService().updateSyoyKkkuTables(request);

            return true;
        } catch (StaleObjectStateException e1) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e1) {
            // 制約違反
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * <b> syosaiInfPanelを生成する。 </b><br>
     * <br>
     *
     * @return syosaiInfPanel
     */
    private CPanel getSyosaiInfPanel() {
        // The six sub-panels are filter inputs read by mappingToRequest; the contract-end flag
        // chosen here is also passed to the tabs whenever a row is opened.
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 273));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syoykkku.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel());
            syosaiInfPanel.add(getJyokinknPanel());
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getTankacdPanel());
            syosaiInfPanel.add(getShikyuknPanel(), null);
            syosaiInfPanel.add(getKeyakEndflgPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * <b> syozkInfoPanelを生成する。 </b><br>
     * <br>
     *
     * @return syozkInfoPanel
     */
    private CPanel getSyozkInfoPanel() {
        // Holds the SyozkPanel, whose values are copied into the search request through this
        // container.
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 273));
        }
        return syozkInfoPanel;
    }

    /**
     * <b> getSyozkPanel</b><br>
     * <br>
     *
     * @return SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        // The panel is configured for the KYOSY display type and era style and then cleared so it
        // starts from its defaults.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * <b> mibunCdPanelを生成する。 </b><br>
     * <br>
     *
     * @return MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * <b> jyokinknPanelを生成する。 </b><br>
     * <br>
     *
     * @return JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * <b> 単価コードを表示するためのコンポーネントを作成します。 </b><br>
     * <br>
     *
     * @return tankacdPanel 単価コードPanel
     */
    public TankacdPanel getTankacdPanel() {
        // The later setSize and setLocation replace the width and position given to setBounds,
        // leaving 290 × 21 at (6, 98) rather than 385 wide at (6, 15).
        if (tankacdPanel == null) {
            tankacdPanel = new TankacdPanel();
            tankacdPanel.setBounds(new Rectangle(6, 15, 385, 21));
            tankacdPanel.setSize(290, 21);
            tankacdPanel.setLocation(new Point(6, 98));
            tankacdPanel.getTankacdComboBox().setSize(new Dimension(200, 21));
        }
        return tankacdPanel;
    }

    /**
     * <b> shikyuknPanelを生成する。 </b><br>
     * <br>
     *
     * @return ShikkeknPanel
     */
    private ShikkeknPanel getShikyuknPanel() {
        // The label text comes from a message key passed to the constructor.
        if (shikyuknPanel == null) {
            shikyuknPanel = new ShikkeknPanel(MessageManager.getMessage(getLocale(),
                    "syoykksu.ilabel.skeitakn"));
            shikyuknPanel.setLocation(new Point(6, 123));
            shikyuknPanel.setSize(new Dimension(203, 21));
        }
        return shikyuknPanel;
    }

    /**
     * <b> zaisykknPanelを生成する。 </b><br>
     * <br>
     *
     * @return ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        // Defaults to ZAISYOKU_YES; clear sets the same value again after SwingUtil.clearState
        // resets the condition panel.
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * <b> keyakEndflgPanelを生成する。 </b><br>
     * <br>
     *
     * @return keyakEndflgPanel
     */
    private KeyakEndflgPanel getKeyakEndflgPanel() {
        // getSelectedKeyakEndflg is read each time a row is opened or reloaded, so changing this
        // value later affects only later openings.
        if (keyakEndflgPanel == null) {
            keyakEndflgPanel = new KeyakEndflgPanel();
            keyakEndflgPanel.setLocation(new Point(6, 150));
            keyakEndflgPanel.setSize(new Dimension(171, 21));
        }
        return keyakEndflgPanel;
    }

    /**
     * <b> 賞与期末設定のパネルを生成する。</b><br>
     * <br>
     *
     * @return 賞与期末設定のパネル
     */
    private SyoyKkkuSetteiPanel getSyoyKkkuSetteiPanel() {
        // This panel is tab 0 of the inner tab pane, the tab that selectKyosyAt and init bring to
        // the front.
        if (syoyKkkuSetteiPanel == null) {
            syoyKkkuSetteiPanel = new SyoyKkkuSetteiPanel();
            syoyKkkuSetteiPanel.setBounds(new Rectangle(5, 16, 382, 171));
        }
        return syoyKkkuSetteiPanel;
    }

    /**
     * <b> 賞与期末所得税設定のパネルを生成する。</b><br>
     * <br>
     *
     * @return 賞与期末所得税設定のパネル
     */
    private SyoyKkkuSytkSetteiPanel getSyoyKkkuSytkSetteiPanel() {
        // Tab 1 of the inner tab pane; it has no bounds set here.
        if (syoyKkkuSytkSetteiPanel == null) {
            syoyKkkuSytkSetteiPanel = new SyoyKkkuSytkSetteiPanel();
        }
        return syoyKkkuSytkSetteiPanel;
    }

    /**
     * <b> syoyKkkuTabbedPaneを生成する。 </b><br>
     * <br>
     *
     * @return syoyKkkuTabbedPane
     */
    private CTabbedPane getSyoyKkkuTabbedPane() {
        // Both tab panels are given this tab pane after it is built, so the pane's tab order is
        // also fixed here.
        if (syoyKkkuTabbedPane == null) {
            syoyKkkuTabbedPane = new CTabbedPane();
            syoyKkkuTabbedPane.addTab("期末設定", null, getSyoyKkkuSetteiPanel(), null);
            syoyKkkuTabbedPane.addTab("所得税", null, getSyoyKkkuSytkSetteiPanel(), null);
            syoyKkkuTabbedPane.setBounds(new Rectangle(6, 15, 912, 281));

            // パネル上にタブを設定する。
            getSyoyKkkuSetteiPanel().setSyoyKkkuTabbedPane(syoyKkkuTabbedPane);
            getSyoyKkkuSytkSetteiPanel().setSyoyKkkuTabbedPane(syoyKkkuTabbedPane);
        }
        return syoyKkkuTabbedPane;
    }

    /**
     * <b> 表示されている値をクリアし、初期値がある項目はデフォルト値をセットする。</b><br>
     * <br>
     */
    public void clear() {
        // 対象者リストをクリア
        setKyosyList(new ArrayList<JKysykBaseResponse>());

        // タブを使用不可に戻す。
        setEnabled(getBodyTabbedPane(), getUpdatePanel(), false);

        // Messages are cleared and the condition components reset; the zaisykkn default is applied
        // after clearState, which would otherwise leave that selection reset.
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());

        // The column widths are set again after the empty list was loaded by setKyosyList above.
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        // 在職状況の「在職」をセットする
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // メニューを再構成する
        reconfigureSyrdyMenu();
    }

    /**
     * <b> 入力内容の妥当性チェック </b><br>
     * <br>
     *
     * @param messageViewer エラー発生時に表示するメッセージを描画する領域
     * @return 妥当性チェックの結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // The checks run in order with early returns, so the tab checks run only when the
        // processing day is unchanged and some edit exists; the first two errors are added through
        // addErrorMessage instead of the given viewer.
        boolean result = true;
        messageViewer.clear();

        // 処理日情報が変更されている場合はエラーとする。
        if (changedTogsyflg()) {
            addErrorMessage(this,
                    MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"));
            return false;
        }

        // 変更状況をチェックする
        if (!isChanged()) {
            // 変更内容がない場合
            addErrorMessage(this,
                    MessageManager.getMessage(getLocale(), "syoykkku.msg.notupdate"));
            return false;
        }

        // 賞与期末のコンポーネントをチェックする。
        for (int i = 0; i < getSyoyKkkuTabbedPane().getTabCount(); i++) {
            // Every StateVerifiable tab is checked even after one fails, so all tabs can add their
            // messages before false is returned.
            Component component = getSyoyKkkuTabbedPane().getComponentAt(i);
            if ((component instanceof StateVerifiable)) {
                if (!((StateVerifiable) component).verify(messageViewer)) {
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * <b> 妥当性チェック </b><br>
     * <br>
     *
     * @return boolean 妥当性チェックの結果
     */
    private boolean verify() {

        // The &= keeps running both checks after a failure, so condition errors and processing-day
        // errors appear together.
        boolean result = true;
        getMessageViewer().clear();

        // コンポーネントのverifyを発動する
        result &= getKojinFindConditionBasePanel().verify(getMessageViewer());

        // 処理日情報
        if (getSyrdyMenu().getJsyrdy() != null) {
            // 支給区分が賞与以外の場合
            if (!KubunJkcmn.SHIKYU_SYOYO.valueEquals(getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn())) {
                // The processing day's shikyukn must equal SHIKYU_SYOYO; any other value blocks
                // the search.
                addErrorMessage(null, MessageManager.getMessage(getLocale(),
                        "syoykkku.msg.shikyutaisyoError"));
                result = false;
            }
        } else {
            // No processing-day record on the menu also blocks the search.
            addErrorMessage(null, MessageManager.getMessage(getLocale(),
                    "syoykkku.msg.notfoundTogsyflgError"));
            result = false;
        }

        return result;
    }

    /**
     * <b> 前後の教員へ移動できるかどうかを判定する。 </b><br>
     * <br>
     *
     * @param checkChangeFlg 入力項目の変更チェックを行う場合<code>true</code>
     * @return 移動できる場合<code>true</code>
     */
    protected boolean canMoveNextKyosy(boolean checkChangeFlg) {

        // 変更チェックフラグがON以外の場合は、未保存チェックをしない。
        if (!checkChangeFlg) {
            // With no check requested, the move is allowed without asking.
            return true;
        }

        // 変更されている場合は、保存しなくていい場合のみ処理する。
        if (isChanged()) {
            // Asks only when there are unsaved edits; any answer except yes, including closing the
            // dialog, cancels the move.
            int result = JOptionPane.showConfirmDialog(getUpdatePanel(), MessageManager.getMessage(getLocale(),
                    "syoykkku.move.dialog.msg"), MessageManager.getMessage(getLocale(), "move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);

            // 「はい」以外が選択された場合は、処理を中断する。
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * <b> 表示状態から変更があったかどうかを判定する。 </b><br>
     * <br>
     *
     * @return 変更がある場合<code>true</code>
     */
    public boolean isChanged() {
        // 教員が選択されていない場合、変更とみなさない
        if (getSelectedKyosy() == null) {
            // With no row selected nothing counts as edited, so no move prompt appears and verify
            // reports that there is nothing to update.
            return false;
        }

        // Returns true at the first StateChangeChecker tab that reports an edit.
        for (int i = 0; i < getSyoyKkkuTabbedPane().getTabCount(); i++) {
            Component component = getSyoyKkkuTabbedPane().getComponentAt(i);
            if ((component instanceof StateChangeChecker)) {
                if (((StateChangeChecker) component).isChanged()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * <b> リクエストへのマッピングを行う。 </b><br>
     * <br>
     *
     * @param <T> targetクラス
     * @param request マッピング先のオブジェクト
     * @return マッピング後のオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトへの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Though generic, the method casts request to FindJKysykListRequest, so another type, or a
        // null stored processing day, ends in the exception handler below.
        try {
            logger.debug("リクエストへのマッピングを開始します。");

            // 画面の検索条件を設定
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            // The three condition containers are copied one after another into the same request
            // object.
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyosaiInfPanel());

            // 有効基準日付
            ((FindJKysykListRequest) request).setYukoKijundy(getJSyrdy().getKijunDy());

            // 固定情報(Join先の検索条件の為)
            ((FindJKysykListRequest) request).setFromName("JAgmtr");
            ((FindJKysykListRequest) request).setFromAliasName("jagmtr");
            // 支給形態NOT NULL
            ((FindJKysykListRequest) request).setShikyuknNotNull(true);
            // 当初のみ
            ((FindJKysykListRequest) request).setSyonoflgIsNull(true);

            // The fixed join source, the non-null shikyukn filter and the syonoflg-is-null filter
            // are always set, whatever the user entered.
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped here, so callers see only
            // IllegalArgumentException.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * <b> changedTogsyflg</b><br>
     * <br>
     *
     * @return 処理日情報が変更されている場合<code>true</code> それ以外<code>false</code>
     */
    protected boolean changedTogsyflg() {
        // The record captured at search time is compared with the one the service currently
        // returns for findJSyrdyByTogsyflgOn; the stored record must be non-null, which holds once
        // findAction has run.
        JSyrdy beforeJsyrdy = getJSyrdy();
        JSyrdy afterJsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();

        // With no record returned the state counts as changed, so verify fails.
        if (afterJsyrdy == null) {
            // Togsyflgがすべてオフ
            return true;
        }

        // 比較のため処理日を文字列に変換
        String beforeSyoritdy = JKDateUtil.convertDateToFormattedString(beforeJsyrdy.getComp_id().getSyoritdy(),
                DateUtil.EraType.CHRISTIAN_ERA);
        // Both dates are turned into Christian-era strings and compared as text, so only what the
        // format keeps can differ.
        String afterSyoritdy = JKDateUtil.convertDateToFormattedString(afterJsyrdy.getComp_id().getSyoritdy(),
                DateUtil.EraType.CHRISTIAN_ERA);

        // syorinen, syoritno, the formatted syoritdy and shikyukn are compared in turn; the first
        // difference returns true.
        if (!beforeJsyrdy.getComp_id().getSyorinen().equals(afterJsyrdy.getComp_id().getSyorinen())) {
            return true;
        }
        if (!beforeJsyrdy.getComp_id().getSyoritno().equals(afterJsyrdy.getComp_id().getSyoritno())) {
            return true;
        }
        if (!beforeSyoritdy.equals(afterSyoritdy)) {
            return true;
        }
        if (!beforeJsyrdy.getComp_id().getShikyukn().equals(afterJsyrdy.getComp_id().getShikyukn())) {
            return true;
        }
        return false;
    }

    /**
     * <b> 賞与期末アプリケーションサービスを取得する。 </b><br>
     *
     * <br>
     *
     * @return 賞与期末アプリケーションサービス
     */
    protected SyoyKkkuAppService getSyoyKkkuAppService() {
        // Set once in initialize; findSyoyKkkuList asserts it is non-null before use.
        return syoyKkkuAppService;
    }

    /** 個人一覧表示モードかどうか */
    protected boolean isKojinListDisplayMode() {
        // Exactly 1 means list mode; every other divider position is basic mode.
        return (this.getMainSplitPane().getDividerLocation() == 1);
    }

    /** 通常表示モード */
    protected boolean isBasicDisplayMode() {
        return (!isKojinListDisplayMode());
    }

    /** リスト表示モードへ変更 */
    protected void changeToKojinListDisplayMode() {
        // Does the same as changeToKyosyListDisplayMode.
        this.getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /** 通常表示モードへ変更 */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the position before the last move, so going 440 to 1 and back
        // restores 440.
        this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * Writes the count message into the header label.
     */
    protected void setKyosyCountText(int cnt) {
        kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(),
                "find.count.message", cnt));
    }

    /** 教員一覧表示モードかどうか */
    protected boolean isKyosyListDisplayMode() {
        // Same test as isKojinListDisplayMode.
        return (this.getMainSplitPane().getDividerLocation() == 1);
    }

    /**
     * <b> getSelectedKyosyIndex</b><br>
     *
     * <br>
     * @return selectedRow 選択された教員のテーブル上のindex
     */
    protected int getSelectedKyosyIndex() {
        // Returns a view row index, -1 when nothing is selected.
        return getKojinListTable().getSelectedRow();
    }

    /**
     * <b> 指定されたCTabbedPane中のコンポーネントを指定することで、そのタブを選択可能/不可能にします。 </b><br>
     * <br>
     *
     * @param tabbedPane 対象のタブペイン
     * @param component 対象のコンポーネント
     * @param enabled 設定値
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // The component must already be a tab of the given pane; indexOfComponent gives -1
        // otherwise, which fails the assertion below.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * Used by changedTogsyflg.
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return jsyrdyAppService;
    }
}
