/*
 * Searches for kyosy entries by condition, lists them in the lower pane, and lets the user edit
 * the JSyoky rows of the chosen entry on a second tab before saving the differences. find() checks
 * the condition panels, copies their values into a FindJKysykListRequest through the registered
 * RequestMappers, and passes the result to setKyosyList. selectKyosyAt then loads that entry's
 * JSyoky rows into jsyokyList and keeps property copies in beforeJSyokyList as the baseline. The
 * create and update dialogs change jsyokyList in memory and set dataChangeFlag, which makes every
 * move to another entry ask for confirmation. updateSyoky compares the live list with the
 * baseline, sends create, update and delete lists to KojnSykuAppService, and the
 * CooperativeFunction listener is told which row is selected when the last entry is saved.
 */
package com.belnonex.campus.system.jkcmn.kojn.syku.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.syku.app.KojnSykuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.text.MaskFormatter;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Acts as its own RequestMapper by passing work to the sub-panels registered through addRequest.
 * It listens to its own two tables: selection changes and header clicks on the entry list, and the
 * select-button and double-click events on the JSyoky list. It also acts as a CooperativeFunction
 * source that holds at most one listener.
 */
public class KojnSykuPanel extends CPanel
        implements RequestMapper, CListSelectedChangeListener, CListTableHeaderClickListener, CListSelectedListener, CooperativeFunction<JKysykBaseResponse> {
    /** ロガーを取得します。 */
    private static final Logger logger = Logger.getLogger(KojnSykuPanel.class);
    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -6157272275486888795L;
    /** 講師一覧の列サイズを定義します。 */
    private static final int[] COLSIZE_KOJINLIST = new int[] {100, 250, 250, 250, 100};
    /** 昇給予定一覧の列サイズを定義します。 */
    private static final int[] COLSIZE_SYKULIST = new int[] {1, 110, 100, 100, 240, 240, 90, 50};
    /** マスクフォーマッタ。 */
    private MaskFormatter mf;
    /**
     * The top side holds the tabbed body and the bottom side holds the entry list. The divider
     * position also records the display mode: location 1 means list mode, as read by
     * isKyosyListDisplayMode.
     */
    private JSplitPane mainSplitPane;
    /**
     * Holds the condition tab and the JSyoky tab. The JSyoky tab is enabled only while
     * selectKyosyAt has an entry selected, and clear, find and the constructor disable it again.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel syokyPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel syozkInfoPanel;
    private CPanel syosaiPanel;
    private CPanel kojinListPanel;
    private CPanel kojinListHeaderPanel;
    private CButton displayListButton;
    /**
     * Created inside getKojinListHeaderPanel rather than by a getter of its own, so
     * setKyosyCountText depends on that getter having run, which initialize ensures through
     * getMainSplitPane.
     */
    private CLabel kojinListHeaderCountLabel;
    private CTableScrollPane kojinListScrollPane;
    /**
     * Shows kyosyList. Its row numbers are view rows, so code that reads kyosyList converts them
     * with modelIndex first.
     */
    private CListTable<JKysykBaseResponse> kojinListTable;
    private CTableScrollPane sykuListTableScrollPane;
    /**
     * Shows a sorted copy of jsyokyList that dispJSyoky rebuilds after each change.
     */
    private CListTable<JSyoky> sykuListTable;
    private CButton updateButton;
    private CButton preButton;
    /**
     * Created inside getSyokyPanel, which initialize reaches through getMainSplitPane, so it
     * exists before changePreNextButtonDisplay writes the position text into it.
     */
    private CLabel countLabel;
    private CButton nextButton;
    private KihonInfoPanel kojinBaseInfoPanel;
    private CPanel syokyListPanel;
    private CButton createButton;
    /** 昇給予定データの変更有無を保持します。 */
    private boolean dataChangeFlag;
    /** メインテーブルCListの表示データのみを保持します。 */
    private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();
    /** 選択済み教員名簿集計データを保持します。 */
    private JKysykBaseResponse selectedKyosy;
    /** 昇給予定情報を保持します。 */
    private List<JSyoky> jsyokyList = new ArrayList<JSyoky>();
    /** 昇給予定DB値を保持します。 */
    private List<JSyoky> beforeJSyokyList = new ArrayList<JSyoky>();
    /** アプリケーションサービス。 */
    private KojnSykuAppService kojnSykuService;
    /**
     * This service and the next two are looked up once in initialize from
     * ApplicationServiceRegistry and are only read after that.
     */
    private JSyokyAppService jsyokyService;
    private JKyryhAppService jkyryhService;
    private JKyosyAppService jkyosyAppService;
    /**
     * This panel and the next four condition panels are registered as RequestMappers when their
     * getters first run, so find copies their values into the search request.
     */
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    private SaiyodyFromToPanel saiyodyFromToPanel;
    private SyozkPanel syozkPanel;
    /** ひとつ前の選択済み講師インデックス値保持（CListtable） */
    private int beforeSelectedRow;
    /**
     * Collects every mapper passed to addRequest. Since each getter runs its addRequest only once,
     * each sub-panel appears in this list once.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();
    /** 検索結果最大件数処理 */
    private FindResultLimitter findResultLimitter;
    /**
     * The single cooperative listener. It is null when none is set, and fireOperationFinished then
     * does nothing.
     */
    private CooperativeFunctionListener<JKysykBaseResponse> listener;

    /**
     * Tells KojnSykuSyokyuDialog which mode to open in: create passes ENTRY and
     * constructUpdateDialog passes UPDATE.
     */
    protected static enum OPERATION_TYPE {
        ENTRY, UPDATE
    }

    public KojnSykuPanel() {
        // Builds the component tree and resolves the services. No code in this path reads the
        // services, so building before lookup is harmless.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    private void initialize() {

        // フォーマットをマスクの形式で生成します。
        try {
            // If the pattern fails to parse, the ParseException is only printed, mf stays null,
            // and construction continues.
            mf = new MaskFormatter("AA-AA-AA");
            mf.setPlaceholderCharacter('_');
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        // Calling this getter builds the whole component tree, because each lazy getter calls the
        // getters of its children.
        this.add(getMainSplitPane(), null);

        kojnSykuService = (KojnSykuAppService) ApplicationServiceRegistry.getServiceObject(KojnSykuAppService.class);

        jsyokyService = (JSyokyAppService) ApplicationServiceRegistry.getServiceObject(JSyokyAppService.class);

        jkyryhService = (JKyryhAppService) ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);

        jkyosyAppService = (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);

        // Overwritten whenever changePreNextButtonDisplay or tableHeaderClick runs. Until then,
        // selectNowSelectedRowKyosy would restore the selection to this row if a move is refused.
        beforeSelectedRow = 1;
        // Used at both ends of a search: setCount prepares the request before the query, and
        // adjust checks the result in setKyosyList.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * @return メインのスプリットパネルを返します。
     */
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class follows the same pattern: it creates the component on the
        // first call and returns that same instance afterwards, so listeners and mapper
        // registrations are added only once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider starts at 440. Disabling the pane stops the user from dragging it, so
            // only changeToKyosyListDisplayMode and changeToBasicDisplayMode move it.
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKojinListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("昇給予定", null, getSyokyPanel(), null);
            // The JSyoky tab stays unusable until an entry is selected.
            bodyTabbedPane.setEnabledComponent(getSyokyPanel(), false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getSyokyPanel() {
        if (syokyPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            // A placeholder that stays until changePreNextButtonDisplay writes "n / total" here.
            countLabel.setText("*/*");
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            syokyPanel = new CPanel();
            syokyPanel.add(getKojinBaseInfoPanel(), null);
            syokyPanel.add(getSyokyListPanel(), null);
            syokyPanel.add(getPreButton(), null);
            syokyPanel.add(getNextButton(), null);
            syokyPanel.add(getUpdateButton(), null);
            syokyPanel.add(countLabel, null);
        }
        return syokyPanel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
            // Registering the panel lets mappingToRequest copy its values into the search request.
            addRequest(kojinFindConditionBasePanel);
        }
        return kojinFindConditionBasePanel;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    find();
                }
            });
        }
        return findButton;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so clicking it does not move focus away from the field being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
            syosaiPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getSaiyodyFromToPanel(), null);
        }
        return syosaiPanel;
    }

    protected CPanel getKojinListPanel() {
        if (kojinListPanel == null) {
            kojinListPanel = new CPanel();
            kojinListPanel.setLayout(new BorderLayout());
            kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
            kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return kojinListPanel;
    }

    protected CPanel getKojinListHeaderPanel() {
        if (kojinListHeaderPanel == null) {
            kojinListHeaderCountLabel = new CLabel();
            kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            // Starts at a count of zero through the message key. Later updates use the fixed
            // format in setKyosyCountText instead.
            kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
                    new Object[] {0}));
            kojinListHeaderPanel = new CPanel();
            kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kojinListHeaderPanel.add(getDisplayListButton(), null);
            kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
        }
        return kojinListHeaderPanel;
    }

    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(
                    new ImageIcon(getClass().getResource("/img/select_prev.gif")));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // Stays disabled until setKyosyList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two divider positions. The icon set by each mode change
                    // shows which way the next click will go.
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

    protected CTableScrollPane getKojinListScrollPane() {
        if (kojinListScrollPane == null) {
            kojinListScrollPane = new CTableScrollPane();
            kojinListScrollPane.setViewportView(getKojinListTable());
        }
        return kojinListScrollPane;
    }

    protected CListTable<JKysykBaseResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<JKysykBaseResponse>();
            // Single selection lets getSelectedRow identify the one current entry.
            kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Each item pairs a message key for the header with a property of JKysykBaseResponse.
            // The code and kubun items show the looked-up label for the stored code.
            kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
            kojinListTable.addItem("kojin.shimeiC", "shimeiC");
            kojinListTable.addItem("title.syozk", "kszknamr");
            kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
            kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
                    KubunJkcmnCategory.ZAISYOKU);
            kojinListTable.addListSelectedChangeListener(this);
            kojinListTable.addListTableHeaderClickListener(this);
            kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
        }
        return kojinListTable;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Goes through canMoveNextKyosy, so unsaved JSyoky edits are confirmed before the new row
        // is loaded.
        selectNowSelectedRowKyosy();
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Resyncs the previous/next buttons and beforeSelectedRow with whichever row is selected
        // when the header is clicked. getSelectedRow returns -1 when nothing is selected, and then
        // nothing is changed.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateSyokyAction();
                }
            });
        }
        return updateButton;
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setMessage("button.pre.jkysy");
            preButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The same unsaved-change check guards backward moves. The button is disabled
                    // on row 0, so a click always gives preRow of at least 0; for example,
                    // selected row 3 moves to view row 2.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getKojinListTable().getRowCount();
                        selectKyosyAt(preRow);
                    }
                }
            });

        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.next.jkysy");
            nextButton.setIcon(
                    new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
            // Places the text before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The button is disabled on the last row, so nextRow stays inside the table
                    // whenever this runs.
                    if (canMoveNextKyosy()) {
                        int selectedRow = getSelectedKyosyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getKojinListTable().getRowCount();
                        selectKyosyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    protected KihonInfoPanel getKojinBaseInfoPanel() {
        if (kojinBaseInfoPanel == null) {
            kojinBaseInfoPanel = new KihonInfoPanel();
            kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
        }
        return kojinBaseInfoPanel;
    }

    protected CPanel getSyokyListPanel() {
        if (syokyListPanel == null) {
            syokyListPanel = new CPanel();
            syokyListPanel.setBounds(new Rectangle(9, 53, 924, 323));
            syokyListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kojnsyku.syokuyoteilist.title"));
            syokyListPanel.add(getCreateButton(), null);
            syokyListPanel.add(getSykuListTableScrollPane(), null);
        }

        return syokyListPanel;
    }

    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setType(CButton.BUTTON_TYPE.COMMIT);
            createButton.setMessage("button.create");
            createButton.setBounds(new Rectangle(759, 19, 150, 24));
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    create();
                }
            });
        }
        return createButton;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
            // 共通コントロールにrequestMapperを追加します。
            addRequest(mibunCdPanel);
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
            // 共通コントロールにrequestMapperを追加します。
            addRequest(jyokinknPanel);
        }
        return jyokinknPanel;
    }

    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Sets the search defaults for this condition. clear() sets the same selected value
            // again afterwards.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            addRequest(zaisykknPanel);
        }
        return zaisykknPanel;
    }

    protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (saiyodyFromToPanel == null) {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            saiyodyFromToPanel.setLocation(new Point(6, 96));
            // Shows the start/end range on two lines.
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
            addRequest(saiyodyFromToPanel);
        }
        return saiyodyFromToPanel;
    }

    protected CTableScrollPane getSykuListTableScrollPane() {
        if (sykuListTableScrollPane == null) {
            sykuListTableScrollPane = new CTableScrollPane();
            sykuListTableScrollPane.setBounds(new Rectangle(6, 50, 912, 261));
            // 縦スクロールバーを常に表示させる。
            sykuListTableScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sykuListTableScrollPane.setViewportView(getSykuListTable());
        }
        return sykuListTableScrollPane;
    }

    protected CListTable<JSyoky> getSykuListTable() {
        if (sykuListTable == null) {
            sykuListTable = new CListTable<JSyoky>();
            sykuListTable.removeAll();
            // The first column is a select button with an empty header. Clicking it calls selected
            // on this panel for the clicked row.
            sykuListTable.addSelectButton("", "select", new CListSelectedListener[] {this});
            sykuListTable.addItem("jSyoky.teksttdy",
                    new DefaultPropertyOperator<JSyoky>() {
                        @Override
                        public Object getProperty(JSyoky data) {
                            // Shows the row's key date, formatted by JKDateUtil.
                            return JKDateUtil
                                    .convertDateToFormattedString(data.getComp_id().getTeksttdy());
                        }
                    });
            sykuListTable.addItem("kojnsyku.label.hyokyugou",
                    new DefaultPropertyOperator<JSyoky>() {
                        @Override
                        public Object getProperty(JSyoky data) {
                            // Joins the three values with hyphens only when all are present; for
                            // example, code "A1", kyu 3 and gou 12 give "A1-3-12". Otherwise it
                            // returns null and the cell is blank.
                            if (StringUtil.notEmpty(data.getKyryhycd()) && data.getKyu() != null
                                    && data.getGou() != null) {
                                return data.getKyryhycd() + "-" + data.getKyu() + "-"
                                        + data.getGou();
                            }
                            return null;
                        }
                    });

            sykuListTable.addCodeItem("jSyoky.tekiyocd", "tekiyocd",
                    KubunJkcmn.CODE_TEKIYO);
            sykuListTable.addCodeItem("jSyoky.jiyucd1", "jiyucd1",
                    KubunJkcmn.CODE_SYOKYUJIYU);
            sykuListTable.addCodeItem("jSyoky.jiyucd2", "jiyucd2",
                    KubunJkcmn.CODE_SYOKYUJIYU);
            sykuListTable.addItem("jSyoky.kingaku", "kingaku",
                    4);
            // Age is computed from the selected entry's birthday and the row's key date, so the
            // column depends on selectedKyosy being set when rows are drawn. It is blank when
            // there is no birthday.
            sykuListTable.addItem("kojnsyku.age", new DefaultPropertyOperator<JSyoky>() {
                @Override
                public Object getProperty(JSyoky data) {
                    if (getSelectedKyosy().getBirthday() != null) {
                        return String.valueOf(JKDateUtil.getAge(
                                selectedKyosy.getBirthday(), data.getComp_id().getTeksttdy()));
                    }
                    return "";
                }
            });
            sykuListTable.setSize(new Dimension(860, 75));
            // A double-click also calls selected, the same as the select button.
            sykuListTable.addListDClickListener(this);
            // The eight widths match the select column plus the seven items added above.
            sykuListTable.setColumnWidth(COLSIZE_SYKULIST);
        }
        return sykuListTable;
    }

    @Override
    public void selected(CListSelectedEvent event) {
        int selectedRow = getSelectedSykuIndex();

        // Converts the view row to a model index before getData, because the view order and the
        // data order can differ.
        int modelIndex = getSykuListTable().modelIndex(selectedRow);

        JSyoky jSyoky = getSykuListTable().getData(modelIndex);

        // The dialog is modal, so it returns only after the user closes it, possibly having
        // removed the row from jsyokyList or marked the data as changed.
        constructUpdateDialog(jSyoky);

        // End dates are recomputed in descending order first, and then dispJSyoky sorts ascending
        // again and rebuilds the table.
        setJSyokyTekenddy();

        dispJSyoky();
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared before registering so the spinner and fields start empty with the era type
            // already applied.
            syozkPanel.clear();
            addRequest(syozkPanel);
        }
        return syozkPanel;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#clear()
     */
    @Override
    public void clear() {
        // Resets the result list, which also disables the list button and zeroes the count, then
        // disables the JSyoky tab so no stale entry can be edited.
        setKyosyList(new ArrayList<JKysykBaseResponse>());
        setEnabled(getBodyTabbedPane(), getSyokyPanel(), false);
        // メッセージを消す
        getMessageViewer().clear();
        // Runs before the selection below, so the default is applied after the general clear.
        SwingUtil.clearState(getConditionPanel());
        setDataChangeFlag(false);
        // Applies the same default as at construction, so a cleared condition matches a fresh
        // panel.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Runs every registered sub-panel against the same request object. Any exception from
            // any of them is wrapped as IllegalArgumentException with the original as its cause.
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    protected boolean verify() {
        // Messages are cleared once, then both validators always run without short-circuiting, so
        // errors from both panels appear together.
        getMessageViewer().clear();
        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }

        if (!getSaiyodyFromToPanel().verify(getMessageViewer())) {
            result = false;
        }

        return result;
    }

    protected void find() {
        // The elapsed time of the whole search is logged at warn level. The zero-result path
        // returns before this log line.
        long start = System.currentTimeMillis();
        if (verify()) {
            dataChangeFlag = false;
            setKyosyList(findKojnSykuList());

            // 取得件数により処理を分岐します。
            if (getKyosyList().size() == 1) {
                selectKyosyAt(0);
            } else {
                // 検索0件時
                if (getKyosyList().size() == 0) {
                    // With zero results the panel returns to a cleared state and shows the
                    // no-result dialog instead of the timing log.
                    setKyosyList(new ArrayList<JKysykBaseResponse>());
                    setEnabled(getBodyTabbedPane(), getSyokyPanel(), false);
                    // メッセージを消す
                    getMessageViewer().clear();
                    setDataChangeFlag(false);

                    SwingUtil.showNoSearchResultDialog(this);
                    return;
                }
                // 複数の教員（講師）が見つかった時点では、選択中の教員がいない状態とします。
                setEnabled(getBodyTabbedPane(), getSyokyPanel(), false);
            }
        } else {
            // Shown when either validator failed; the messages come from verify.
            SwingUtil.showErrorInfoDialog(this);

        }
        long stop = System.currentTimeMillis();
        logger.warn(
                "【昇給予定登録-検索時間： " + (stop - start) + " ミリ秒】", "");
    }

    /**
     * Opens the modal entry dialog over the current jsyokyList and, if not cancelled, adds the new
     * row plus any follow-on rows the dialog asked for.
     */
    protected void create() {
        KojnSykuSyokyuDialog kojnSykuSyokyuDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);

        if (parentFrame != null) {
            kojnSykuSyokyuDialog = new KojnSykuSyokyuDialog(getJSyokyList(), parentFrame);
        } else {
            kojnSykuSyokyuDialog = new KojnSykuSyokyuDialog(getJSyokyList());
        }

        kojnSykuSyokyuDialog.setType(OPERATION_TYPE.ENTRY);
        kojnSykuSyokyuDialog.setLocationRelativeTo(this);
        kojnSykuSyokyuDialog.toFront();
        kojnSykuSyokyuDialog.setModal(true);
        kojnSykuSyokyuDialog.setVisible(true);

        if (!kojnSykuSyokyuDialog.isCancelFlg()) {
            dataChangeFlag = true;

            JSyoky jsyoky = kojnSykuSyokyuDialog.getJSyoky();
            // The dialog's row is tied to the selected entry by copying that entry's kyosyoid and
            // kojinId onto it.
            jsyoky.getComp_id().setKyosyoid(selectedKyosy.getKyosyoid());

            jsyoky.setKojinId(selectedKyosy.getKojinId());

            // Rows dated after the new row are dropped before it is added, unless the new date is
            // earlier than today, in which case nothing is dropped.
            removeJSyokyFromTeksttdy(jsyoky.getComp_id().getTeksttdy());

            getJSyokyList().add(jsyoky);

            // Adds up to getRow()-1 extra rows, each moved i years later with gou raised by i. For
            // example, getRow() of 3 with gou 5 tries gou 6 one year on and gou 7 two years on.
            // The loop stops at the first candidate whose JKyryh lookup returns null, so neither
            // is added if gou 6 is missing.
            for (int i = 1; i < kojnSykuSyokyuDialog.getRow(); i++) {
                JSyoky jsyoky1 = createJSyoky(jsyoky, i);
                if (findUniqueJKyryhByPrimaryKey(jsyoky1) == null) {
                    break;
                }

                getJSyokyList().add(jsyoky1);
            }
        }

        // Runs even when the dialog was cancelled; it re-derives end dates and redraws from
        // jsyokyList.
        setJSyokyTekenddy();

        dispJSyoky();
    }

    protected void removeJSyokyFromTeksttdy(Date teksttdy) {
        // Dates are compared as Christian-era formatted strings, so both the early-return check
        // and the removal test are string comparisons of the formatted text.
        String teksttdy1 = JKDateUtil.convertDateToFormattedString(teksttdy,
                DateUtil.EraType.CHRISTIAN_ERA);
        String sysDate = JKDateUtil.convertDateToFormattedString(JKDateUtil.getThisDate(),
                DateUtil.EraType.CHRISTIAN_ERA);

        // A new row dated before today leaves the list unchanged.
        if (sysDate.compareTo(teksttdy1) > 0) {
            return;
        }

        // Walks backwards so removing index i does not shift rows not yet visited. Only rows
        // strictly later are removed; a row with the same date stays.
        for (int i = this.getJSyokyList().size() - 1; i >= 0; i--) {
            JSyoky jsyoky = getJSyokyList().get(i);
            String teksttdy2 = JKDateUtil.convertDateToFormattedString(
                    jsyoky.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);

            if (teksttdy2.compareTo(teksttdy1) > 0) {
                getJSyokyList().remove(i);
            }
        }
    }

    /**
     * 条件にしたがった講師一覧情報を検索します。
     * @return 検索結果リスト
     */
    protected List<JKysykBaseResponse> findKojnSykuList() {
        Assert.state(getKojnSykuService() != null);

        // The sub-panels fill the request first, then the lines below set today's date and the
        // source table and alias names, overriding whatever the mappers put there.
        FindJKysykListRequest request = this.mappingToRequest(new FindJKysykListRequest());
        // 有効開始日のセット
        request.setYukoSysdate(JKDateUtil.getThisDate());
        request.setFromName("JAgmtr"); // テーブル名セット
        request.setFromAliasName("jagmtr"); // エイリアス名セット
        // 件数制限加工をしてから検索実行をします。
        findResultLimitter.setCount(request);
        return getJKyosyAppService().findKyosyList(request);
    }

    /**
     * 講師一覧情報を取得します。
     * @return 講師一覧情報を返します。
     */
    protected List<JKysykBaseResponse> getKyosyList() {
        return kyosyList;
    }

    /**
     * Builds a new list of beans with their properties copied. PropertyUtils.copyProperties copies
     * values by reference, so nested objects such as comp_id are shared with the source. A copy
     * that throws is logged and left out, so the result can be shorter than the input.
     */
    protected List<JSyoky> copyJSyokyList(List<JSyoky> copyFromList) {
        List<JSyoky> tempList = new ArrayList<JSyoky>();

        for (JSyoky syoky : copyFromList) {
            JSyoky copyJSyoky = new JSyoky();

            try {
                PropertyUtils.copyProperties(copyJSyoky, syoky);
                tempList.add(copyJSyoky);
            } catch (Exception e) {
                logger.fatal(e, "昇給予定情報のコピー処理で異常が発生しました。");
            }
        }

        return tempList;
    }

    /**
     * 講師名簿集計データを設定します。
     * @param resultKyosyList 講師名簿集計データリスト
     */
    protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
        // 検索結果件数制限チェック
        if (!findResultLimitter.adjust(resultKyosyList)) {
            // When adjust reports false, an error message with the maximum count is added, and the
            // list is still stored and shown below.
            addErrorMessage(null, "excess.error.message",
                    new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The same list instance becomes both kyosyList and the table's data.
        kyosyList = resultKyosyList;

        getKojinListTable().setDataList(kyosyList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
        // 副ペインの一覧ボタン制御
        if (resultKyosyList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // 一覧件数表示
        setKyosyCountText(getKyosyList().size());
    }

    // 一覧に表示中の件数を一覧上に表示します。
    private void setKyosyCountText(int count) {
        // Uses a fixed format rather than the message key used for the initial text.
        kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
    }

    protected void setEnabled(JTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // 指定されたタブペインからコンポーネントのあるタブのインデックスを取得し、そのタブの有効/無効を設定します。
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    protected void selectNowSelectedRowKyosy() {
        // If the user refuses to drop unsaved edits, the table selection and the button state go
        // back to the last shown row.
        int selectedRow = getSelectedKyosyIndex();
        if (canMoveNextKyosy()) {
            selectKyosyAt(selectedRow);
        } else {
            getKojinListTable().setCListRowSelectionInterval(getBeforeSelectedKyosyIndex());
            changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());
        }
    }

    protected void selectKyosyAt(int kyosyListIndex) {
        // The index is a view row. It is checked against the list size and then converted with
        // modelIndex before reading kyosyList.
        Assert.isTrue(kyosyListIndex < getKyosyList().size());
        getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
        selectedKyosy = getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));
        setSelectedKyosy(selectedKyosy);
        changePreNextButtonDisplay(kyosyListIndex);
        // Enables and switches to the JSyoky tab, leaving list mode if it is active, so the loaded
        // rows are visible.
        setEnabled(getBodyTabbedPane(), getSyokyPanel(), true);

        getBodyTabbedPane().setSelectedComponent(getSyokyPanel());

        if (isKyosyListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Loads the rows from the database, then clears the change flag so the fresh data counts
        // as unchanged.
        setEditKyosy(selectedKyosy);
        setDataChangeFlag(false);
    }

    protected boolean isKyosyListDisplayMode() {
        // List mode is recognised only by the divider sitting exactly at location 1.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode() {
        return !isKyosyListDisplayMode();
    }

    protected void changeToKyosyListDisplayMode() {
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation gives the position before the move to list mode, so basic mode
        // returns to where the user was.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    protected void setEditKyosy(JKysykBaseResponse kyosy) {
        JKysyk jkysyk = new JKysyk();
        JJnkjn jjnkjn = new JJnkjn();
        Kojin kojin = new Kojin();
        jkysyk.setJJnkjn(jjnkjn);
        jjnkjn.setKojin(kojin);

        jkysyk.setKysykNo(getSelectedKyosy().getKysykNo());
        jkysyk.setZaisykkn(getSelectedKyosy().getZaisykkn());
        jkysyk.setMibunCd(getSelectedKyosy().getMibunCd());

        // The query key is the entry's kyosyoid with today's date.
        JSyokyPK jsyokyPK = new JSyokyPK();
        jsyokyPK.setKyosyoid(kyosy.getKyosyoid());
        jsyokyPK.setTeksttdy(JKDateUtil.getThisDate());

        // Both lists are reset first, so a null service result leaves this entry with empty lists
        // rather than the previous entry's rows.
        setJSyokyList(new ArrayList<JSyoky>());
        setBeforeJSyokyList(new ArrayList<JSyoky>());
        List<JSyoky> jsyokyList1 = getJSyokyService().findJSyokyList(jsyokyPK);
        if (jsyokyList1 != null) {
            setJSyokyList(jsyokyList1);
            // The baseline is a separate list of copied beans, so adding or removing rows in
            // jsyokyList does not change it. updateSyoky compares against it.
            setBeforeJSyokyList(copyJSyokyList(getJSyokyList()));

        }

        dispJSyoky();

        // Builds the key for the info panel from the selected entry's kojinId, kyosyoid, keyakNo
        // and teksttdy.
        JAgmtiPK agmtiPK = new JAgmtiPK();
        agmtiPK.setKojinId(kyosy.getKojinId());
        agmtiPK.setKyosyoid(kyosy.getKyosyoid());
        agmtiPK.setKeyakNo(kyosy.getKeyakNo());
        agmtiPK.setTeksttdy(kyosy.getTeksttdy());
        getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
    }

    protected void changePreNextButtonDisplay(int kyosyListIndex) {
        // Records the shown row so a refused move can restore it. Neighbour tooltips read kysykNo
        // through modelIndex of the adjacent view rows.
        beforeSelectedRow = kyosyListIndex;
        if (kyosyListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
            JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
            getPreButton().setToolTipText(preKyosy.getKysykNo());
            getPreButton().setEnabled(true);
        }

        // With 5 rows, index 0 disables the previous button and reads "1 / 5", and index 4
        // disables the next button and reads "5 / 5".
        if (kyosyListIndex == getKyosyList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
            JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
            getNextButton().setToolTipText(nextKyosy.getKysykNo());
            getNextButton().setEnabled(true);
        }

        // With an empty list the position label is hidden.
        if (getKyosyList().size() > 0) {
            int selectedKysykNo = kyosyListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    protected JKysykBaseResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    protected void dispJSyoky() {
        // The table is emptied, jsyokyList is sorted ascending, and then the table gets a new list
        // holding the same beans, so later changes to jsyokyList show only after the next call.
        getSykuListTable().setDataList(new ArrayList<JSyoky>());
        sortJSyokyListByTeksttdy();
        List<JSyoky> addSyokyList = new ArrayList<JSyoky>();
        for (JSyoky jsyoky : getJSyokyList()) {
            addSyokyList.add(jsyoky);
        }

        getSykuListTable().setDataList(addSyokyList);
        getSykuListTable().setColumnWidth(COLSIZE_SYKULIST);
    }

    protected List<JSyoky> getJSyokyList() {
        return jsyokyList;
    }

    protected void setJSyokyList(List<JSyoky> jsyokyList) {
        // Every list set here is sorted by key date straight away.
        this.jsyokyList = jsyokyList;
        sortJSyokyListByTeksttdy();
    }

    protected List<JSyoky> getBeforeJSyokyList() {
        return beforeJSyokyList;
    }

    protected void setBeforeJSyokyList(List<JSyoky> jsyokyList) {
        this.beforeJSyokyList = jsyokyList;
    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    protected String convNullStr(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    protected KojnSykuAppService getKojnSykuService() {
        return kojnSykuService;
    }

    protected JSyokyAppService getJSyokyService() {
        return jsyokyService;
    }

    protected JKyryhAppService getJKyryhService() {
        return jkyryhService;
    }

    protected JKyosyAppService getJKyosyAppService() {
        return jkyosyAppService;
    }

    protected void updateSyokyAction() {
        // Nothing is saved unless the user answers YES.
        int result = JOptionPane.showConfirmDialog(getSyokyPanel(), MessageManager
                .getMessage(getLocale(), "update.dialog.message"), MessageManager.getMessage(
                getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        boolean isSuccess = true;

        try {
            updateSyoky();
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            isSuccess = false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            isSuccess = false;
        }

        // Cleared on success and on failure alike. Each branch below calls selectKyosyAt, which
        // reloads rows from the database.
        setDataChangeFlag(false);

        if (isSuccess) {
            int selectedRow = getSelectedKyosyIndex();
            int nextRow = selectedRow + 1;
            // After saving the last row of the list there is no next entry, so only an information
            // dialog is shown and the current entry is reloaded.
            if (nextRow >= getKojinListTable().getRowCount()) {
                JOptionPane.showMessageDialog(getSyokyPanel(), MessageManager.getMessage(getLocale(),
                        "update.dialog.result.message"), MessageManager.getMessage(getLocale(),
                                "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
                
                 selectKyosyAt(getSelectedKyosyIndex());

                 // The cooperative listener is told only on this last-row path, with the response
                 // of the currently selected view row converted to its model index.
                 if (listener != null) {
                     int modelIndex = getKojinListTable().modelIndex(getKojinListTable().getSelectedRow());
                     JKysykBaseResponse response = getKojinListTable().getData(modelIndex);
                     this.fireOperationFinished(new CooperativeFunctionEvent<JKysykBaseResponse>(response, null));
                 }
                 return;
            }

            // Option 0 stays on the current entry and option 1 moves on. showOptionDialog returns
            // the chosen index, and index 1 equals JOptionPane.NO_OPTION.
            Object[] option = {MessageManager.getMessage(getLocale(), "button.agree"),
                    MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message")};

            result = JOptionPane.showOptionDialog(getSyokyPanel(),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
                    option[0]);

            if (result == JOptionPane.NO_OPTION) {
                selectKyosyAt(nextRow);
                return;
            }

            // Choosing option 0, or closing the dialog, which returns -1, reloads the current
            // entry.
            selectKyosyAt(getSelectedKyosyIndex());
        } else {
            // After a conflict the current entry is reloaded, so in-memory edits are replaced by
            // database values.
            selectKyosyAt(getSelectedKyosyIndex());
        }
    }

    protected void updateSyoky() {
        List<JSyoky> createJSyokyList = new ArrayList<JSyoky>();
        List<JSyoky> updateJSyokyList = new ArrayList<JSyoky>();
        List<JSyoky> deleteJSyokyList = new ArrayList<JSyoky>();

        // The three lists start empty and are filled only by comparing jsyokyList with
        // beforeJSyokyList.
        mappingToUpdateJSyokyList(createJSyokyList, updateJSyokyList, deleteJSyokyList);

        // Passes the lists in delete, update, create order to the application service.
        getKojnSykuService().updateJSyoky(deleteJSyokyList, updateJSyokyList, createJSyokyList);
    }

    protected void mappingToUpdateJSyokyList(List<JSyoky> createList, List<JSyoky> updateList,
            List<JSyoky> deleteList) {

        // A live row goes to update only if the baseline has a row with the same kyosyoid and
        // teksttdy and the live row has a non-null updateno. Any other live row, including rows
        // made by createJSyoky with no updateno, goes to create.
        for (JSyoky jsyoky : getJSyokyList()) {
            boolean isExist = false;

            for (JSyoky beforeJSyoky : getBeforeJSyokyList()) {
                if (beforeJSyoky.getComp_id().getKyosyoid().equals(jsyoky.getComp_id().getKyosyoid())
                        && beforeJSyoky.getComp_id().getTeksttdy()
                                .equals(jsyoky.getComp_id().getTeksttdy()) && jsyoky.getUpdateno() != null) {
                    isExist = true;
                    break;
                }
            }

            if (isExist) {
                // Copies are sent, so the service never receives the beans shown in the table.
                updateList.add(getCopyJSyoky(jsyoky));
            } else {
                createList.add(getCopyJSyoky(jsyoky));
            }
        }

        mappingTodeleteJSyokyList(deleteList);
    }

    protected void mappingTodeleteJSyokyList(List<JSyoky> deleteList) {
        for (JSyoky beforeJSyoky : getBeforeJSyokyList()) {
            boolean isExist = false;

            for (JSyoky jsyoky : getJSyokyList()) {
                // A baseline row is deleted when no live row matches it by kyosyoid and teksttdy
                // with a non-null updateno. For example, a baseline row whose live row was removed
                // in the dialog ends up here.
                if (beforeJSyoky.getComp_id().getKyosyoid()
                        .equals(jsyoky.getComp_id().getKyosyoid())
                        && beforeJSyoky.getComp_id().getTeksttdy()
                                .equals(jsyoky.getComp_id().getTeksttdy()) && jsyoky.getUpdateno() != null) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                deleteList.add(getCopyJSyoky(beforeJSyoky));
            }
        }
    }

    protected JSyoky getCopyJSyoky(JSyoky jsyoky) {
        JSyoky copyJSyoky = new JSyoky();

        try {
            // If copying fails, the error is logged and an empty bean is returned.
            PropertyUtils.copyProperties(copyJSyoky, jsyoky);
        } catch (Exception e) {
            logger.fatal(e, "昇給予定情報のコピー処理で異常が発生しました。");
        }

        return copyJSyoky;
    }

    protected boolean canMoveNextKyosy() {
        // With no unsaved change, moving is always allowed without a dialog. Otherwise only a YES
        // answer allows it.
        if (dataChangeFlag) {
            int result = JOptionPane
                    .showConfirmDialog(getSyokyPanel(), MessageManager.getMessage(getLocale(),
                            "kojnsyku.move.dialog.msg"), MessageManager.getMessage(getLocale(),
                                    "move.dialog.title"), JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    protected JSyoky createJSyoky(JSyoky jsyoky, int count) {
        JSyokyPK jsyokyPk = new JSyokyPK();
        JSyoky jsyoky1 = new JSyoky();

        // Copies the key id, kojinId, table code, kyu and reason codes. updateno and other fields
        // are not set, so the service treats the row as new.
        jsyokyPk.setKyosyoid(jsyoky.getComp_id().getKyosyoid());

        jsyoky1.setKojinId(jsyoky.getKojinId());

        // For example, count 2 moves the key date two years later and turns gou 10 into gou 12.
        jsyokyPk.setTeksttdy(DateUtil.getChangedDateYear(jsyoky.getComp_id().getTeksttdy(), count));

        jsyoky1.setComp_id(jsyokyPk);

        jsyoky1.setKyryhycd(jsyoky.getKyryhycd());
        jsyoky1.setKyu(jsyoky.getKyu());
        jsyoky1.setGou(jsyoky.getGou() + count);
        jsyoky1.setTekiyocd(jsyoky.getTekiyocd());
        jsyoky1.setJiyucd1(jsyoky.getJiyucd1());
        jsyoky1.setJiyucd2(jsyoky.getJiyucd2());

        return jsyoky1;
    }

    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    protected int getSelectedSykuIndex() {
        return getSykuListTable().getSelectedRow();
    }

    /**
     * Opens the modal dialog in update mode for one row together with the whole list.
     */
    protected void constructUpdateDialog(JSyoky jSyoky) {
        KojnSykuSyokyuDialog kojnSykuSyokyuDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);

        if (parentFrame != null) {
            kojnSykuSyokyuDialog = new KojnSykuSyokyuDialog(jSyoky, getJSyokyList(), parentFrame);
        } else {
            kojnSykuSyokyuDialog = new KojnSykuSyokyuDialog(jSyoky, getJSyokyList());
        }

        kojnSykuSyokyuDialog.setLocationRelativeTo(this);
        kojnSykuSyokyuDialog.setType(OPERATION_TYPE.UPDATE);
        kojnSykuSyokyuDialog.toFront();
        kojnSykuSyokyuDialog.setModal(true);
        kojnSykuSyokyuDialog.setVisible(true);

        // A delete removes the row from jsyokyList with List.remove, which matches by equals. The
        // baseline still holds its copy, so the next save deletes it.
        if (kojnSykuSyokyuDialog.isDeleteFlg()) {
            getJSyokyList().remove(jSyoky);
        }

        // Any close other than cancel marks the data as changed, so a later move asks for
        // confirmation.
        if (!kojnSykuSyokyuDialog.isCancelFlg()) {
            setDataChangeFlag(true);
        }
    }

    protected void sortJSyokyListByTeksttdy() {
        // Sorts ascending by the Christian-era formatted key date, compared as strings. A null
        // date fails the assertion instead of being ordered.
        Collections.sort(getJSyokyList(), new Comparator<JSyoky>() {

            @Override
            public int compare(JSyoky o1, JSyoky o2) {
                String teksttdy1 = "";
                String teksttdy2 = "";

                Assert.notNull(o1.getComp_id().getTeksttdy());
                Assert.notNull(o2.getComp_id().getTeksttdy());

                teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);

                return teksttdy1.compareTo(teksttdy2);
            }
        });
    }

    protected void sortJSyokyListByTeksttdyDesc() {
        // The same comparison as the ascending sort with the operands swapped.
        Collections.sort(getJSyokyList(), new Comparator<JSyoky>() {

            @Override
            public int compare(JSyoky o1, JSyoky o2) {
                String teksttdy1 = "";
                String teksttdy2 = "";

                Assert.notNull(o1.getComp_id().getTeksttdy());
                Assert.notNull(o2.getComp_id().getTeksttdy());

                teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);

                return teksttdy2.compareTo(teksttdy1);
            }
        });
    }

    protected void setJSyokyTekenddy() {
        // The list must be in descending order for the walk below, and it stays in that order
        // afterwards until something sorts it again.
        sortJSyokyListByTeksttdyDesc();

        Date teksttdy = null;
        Date tekenddy = null;

        // The latest row gets the fixed end date from the literal. A row with a different date
        // ends the day before the previous row's start, and a row with the same date copies that
        // previous end. For example, start dates C > B = B give the fixed end, the day before C,
        // and the day before C again.
        for (JSyoky jsyoky : getJSyokyList()) {
            if (teksttdy == null) {
                jsyoky.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            } else if (!(teksttdy.equals(jsyoky.getComp_id().getTeksttdy()))) {
                jsyoky.setTekenddy(DateUtil.getChangedDate(teksttdy, -1));
            } else {
                jsyoky.setTekenddy(tekenddy);
            }

            teksttdy = jsyoky.getComp_id().getTeksttdy();
            tekenddy = jsyoky.getTekenddy();
        }
    }

    protected int getSelectedKyosyIndex() {
        return getKojinListTable().getSelectedRow();
    }

    protected int getBeforeSelectedKyosyIndex() {
        return beforeSelectedRow;
    }

    protected List<JKyryh> findJKyryhList(JSyoky jsyoky) {
        // Covers the calendar year of the row's key date, from January 1 to December 31, with the
        // row's table code, kyu and gou as the key.
        int year = DateUtil.getYear(jsyoky.getComp_id().getTeksttdy());
        Date dateFrom = DateUtil.getDate(year, 1, 1);
        Date dateTo = DateUtil.getDate(year, 12, 31);

        JKyryhPK jkyryhPK = new JKyryhPK();
        jkyryhPK.setKyryhycd(jsyoky.getKyryhycd());
        jkyryhPK.setKyu(jsyoky.getKyu());
        jkyryhPK.setGou(jsyoky.getGou());

        return getJKyryhService().findJKyryhList(dateFrom, dateTo, jkyryhPK);
    }

    protected JKyryh findUniqueJKyryhByPrimaryKey(JSyoky jsyoky) {
        Date teksttdy = jsyoky.getComp_id().getTeksttdy();
        JKyryhPK jkyryhPK = new JKyryhPK();
        jkyryhPK.setKyryhycd(jsyoky.getKyryhycd());
        jkyryhPK.setKyu(jsyoky.getKyu());
        jkyryhPK.setGou(jsyoky.getGou());

        // create uses a null result here to stop adding follow-on rows.
        return getJKyryhService().findUniqueJKyryhByPrimaryKey(teksttdy, jkyryhPK);
    }

    /**
     * リクエストのリストを返します。
     * @return リクエストリスト
     */
    public RequestMapperList getRequestMapperList() {
        return this.requestMapperList;
    }

    /**
     * リクエストマッパーを登録します。
     * @param mapper リクエストマッパー
     */
    protected void addRequest(RequestMapper mapper) {
        this.requestMapperList.add(mapper);
    }

    @Override
    public void fireOperationFinished(CooperativeFunctionEvent<JKysykBaseResponse> event) {
        if (listener != null) {
            // The listener is called only when one is set.
            listener.operationFinished(event);
        }
    }

    @Override
    public void removeFunctionListener() {
        this.listener = null;
    }

    @Override
    public void setFunctionListener(CooperativeFunctionListener<JKysykBaseResponse> listener) {
        this.listener = listener;
    }

    public void setKojnkjnuCooperative(JKysykBaseResponse jkysyk) {
        // Shows a single supplied entry without a search. If the list does not hold exactly one
        // entry, only the no-result dialog appears.
        setKyosyList(findCooperativeList(jkysyk));
        if (getKyosyList().size() != 1) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // Selecting the entry opens the JSyoky tab.
        selectKyosyAt(0);
        // 条件ペインのタブペインは選択不可にします。
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), false);
    }

    protected List<JKysykBaseResponse> findCooperativeList(JKysykBaseResponse jkysyk) {
        // Wraps the given response in a one-element list without querying anything.
        List<JKysykBaseResponse> responseList = new ArrayList<JKysykBaseResponse>();
        responseList.add(jkysyk);
        return responseList;
    }
}
