/*
 * Shows the phases of one route in a table and lets the user add, edit and delete them, keeping
 * each phase's child lists (HPhyak, HPhsyo, HPhjyo and the nested HPhjys) with it in a
 * YsmgRotuPhaseBean per row. mappingFromResponse must run first: it stores the HRoute, loads every
 * phase and its child lists through the services, records a snapshot for change detection and
 * disables deletion of phases at or below the used maximum phase. Adding goes through
 * createButtonAction, while editing and deleting arrive through selected; after a deletion the
 * remaining rows are renumbered 1..n. isChanged compares the current rows against the snapshot,
 * and mappingToRequest flattens the rows into a YsmgRotuUpdateRequest.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhsyo;
import com.belnonex.campus.domain.entity.HPhsyoKey;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuPhaseBean;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <B>ルート詳細画面.<B><BR>
 * 承認ルートを管理するための、フェーズ用のパネルクラス
 *
 */
public class YsmgRotuSyortInfoPanel extends CPanel implements CListSelectedListener,
         ResponseMapper, RequestMapper, StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = 7157974503228128112L;

    /** 削除コマンド名 */
    private static final String DELETE_COMMAND = "delete";

    /** カラムサイズ */
    private static final int[] COLSIZE = {
        YSConst.TABLE_ROW_HIGHT.getIntValue(), 50, 219, 100, 100, 100, 100, 100, 100
    };

    /** 削除アイコンが存在するカラム */
    private static final int COLINDEX_DELETEBUTTON = 0;

    /** フェーズ最大値 **/
    private static final int PHASE_MAX = 99;

    /** フェーズ追加ボタン */
    private CButton createButton;

    /**
     * Created lazily by getPhaseTableScrollPane and holds the phase table as its viewport.
     */
    private CTableScrollPane phaseTableScrollPane;

    /**
     * One row per phase, in phase order; created lazily by getPhaseListTable and shared by every
     * method that reads or renumbers rows.
     */
    private CListTable<YsmgRotuPhaseBean> phaseListTable;

    /**
     * Holds the object from getNull() until setStateChangeChecker replaces it with a snapshot of
     * the loaded HPhase records.
     */
    private BeanListStateChangedChecker<HPhase> hPhaseStateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * Replaced by setStateChangeChecker with the loaded HPhyak records, compared later by
     * isChanged.
     */
    private BeanListStateChangedChecker<HPhyak> hPhyakStateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * Replaced by setStateChangeChecker with the loaded HPhsyo records.
     */
    private BeanListStateChangedChecker<HPhsyo> hPhsyoStateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * Replaced by setStateChangeChecker with the loaded HPhjyo records.
     */
    private BeanListStateChangedChecker<HPhjyo> hPhjyoStateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * Replaced by setStateChangeChecker with the HPhjys records nested under every loaded HPhjyo.
     */
    private BeanListStateChangedChecker<HPhjys> hPhjysStateChangedChecker = BeanListStateChangedChecker.getNull();

    /** フェーズリストの元の行数 */
    private int beforePhaseCount;

    /**
     * Set in mappingFromResponse; createButtonAction and selected read its route code, so calling
     * them before a response is mapped throws a NullPointerException.
     */
    private HRoute hRoute;

    /**
     * フェーズ情報パネルを生成します。
     */
    public YsmgRotuSyortInfoPanel() {
        // Builds the child components through the lazy getters, so later getter calls return these
        // same instances.
        initialize();
    }

    protected void initialize() {
        this.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH.getIntValue(), 146));
        // The getters create the button and the scroll pane (and with it the table) on first call
        // here.
        this.add(getCreateButton(), null);
        this.add(getPhaseTableScrollPane(), null);
    }

    protected CButton getCreateButton() {
        // Lazy creation, so the listener is attached only once however often the getter is called.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new java.awt.Point(763, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // Clicks are routed to the protected createButtonAction, so a subclass can change the
            // add behaviour by overriding it.
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 新規作成ボタンクリックアクション
     */
    protected void createButtonAction() {

        // ダイアログに渡すデータ保持用Beanを生成
        final YsmgRotuPhaseBean phaseBean = new YsmgRotuPhaseBean();
        // The child lists start empty rather than null, so updatePhase, setPhaseInfoList and
        // mappingToRequest can iterate them without null checks.
        phaseBean.setHPhase(new HPhase());
        phaseBean.setHPhyakList(new ArrayList<HPhyak>());
        phaseBean.setHPhsyoList(new ArrayList<>());
        phaseBean.setHPhjyoList(new ArrayList<HPhjyo>());

        // 追加するフェーズの初期値を設定
        final String phase = String.valueOf(getPhaseListTable().getRowCount() + 1);
        phaseBean.getHPhase().setPhase(phase);
        // Needs hRoute to be set, so mappingFromResponse must have run.
        phaseBean.getHPhase().setRouteCd(getHRoute().getRouteCd());
        // Both the date flag and the output flag start as KYOKA_NO until the dialog changes them.
        phaseBean.getHPhase().setDatedtkn(KubunYsnsk.KYOKA_NO.getValue()); //初期値
        phaseBean.getHPhase().setOutrutkn(KubunYsnsk.KYOKA_NO.getValue());  //初期値

        // The dialog is modal, so this call returns only after it is closed and the cancel flag
        // can be read at once.
        final YsmgRotuPhaseDialog dialog = displayDialog(phaseBean);
        if (!dialog.isCancelFlg()) {
            // The row is added only when the dialog was not cancelled; on cancel the bean is
            // simply dropped.
            getPhaseListTable().addData(phaseBean);
            // Column widths are applied again after the row is added.
            getPhaseListTable().setColumnWidth(COLSIZE);
            // The button stays enabled while the new phase is below 99, e.g. phase "98" leaves it
            // enabled and "99" disables it.
            getCreateButton().setEnabled(PHASE_MAX > Integer.valueOf(phase).intValue());
        }
    }

    protected CTableScrollPane getPhaseTableScrollPane() {
        if (phaseTableScrollPane == null) {
            // Created once; the table is placed in its viewport below the create button.
            phaseTableScrollPane = new CTableScrollPane();
            phaseTableScrollPane.setLocation(new java.awt.Point(6, 36));
            phaseTableScrollPane.setSize(new java.awt.Dimension(908, 192));
            // The vertical scroll bar is always shown, even when all rows fit.
            phaseTableScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            phaseTableScrollPane.setViewportView(getPhaseListTable());
        }
        return phaseTableScrollPane;
    }

    @SuppressWarnings("unused")
	protected CListTable<YsmgRotuPhaseBean> getPhaseListTable() {
        // Created once; this panel is registered for double clicks, so editing a row arrives at
        // selected.
        if (phaseListTable == null) {
            phaseListTable = new CListTable<YsmgRotuPhaseBean>();
            phaseListTable.addListDClickListener(this);
            initializePhaseListTable(phaseListTable);
        }
        return phaseListTable;
    }

    protected void initializePhaseListTable(final CListTable<YsmgRotuPhaseBean> listTable) {

        // Cleared first so each call starts from an empty column set.
        listTable.clearAll();
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Sorting is off because row positions must stay in phase order: createButtonAction,
        // selected and getTableDeleteButton all work by row index.
        listTable.setSortable(false);

        // 削除ボタン列
        listTable.addDeleteButton("", DELETE_COMMAND, new CListSelectedListener[] {this});

        // Plain columns are bound by property path into the row bean, e.g. HPhase.phase.
        listTable.addItem("ysmgrotu.columnhead.phase", "HPhase.phase", SwingConstants.CENTER);
        listTable.addItem("ysmgrotu.columnhead.phasenam", "HPhase.phasenam");

        // 役職設定列
        listTable.addItem("ysmgrotu.columnhead.yakusyokucount", new DefaultPropertyOperator<YsmgRotuPhaseBean>() {
            // Shows the number of HPhyak entries plus a message suffix, e.g. a list of 3 gives "3"
            // followed by the suffix; a null or empty list shows blank.
            public Object getProperty(YsmgRotuPhaseBean data) {
                if (data.getHPhyakList() != null && data.getHPhyakList().size() > 0) {
                    return data.getHPhyakList().size() + MessageManager.getMessage("ysmgrotu.msg.ken");
                }
                return "";
            }
        }, SwingConstants.RIGHT);

        // 承認者設定列
        listTable.addItem("ysmgrotu.columnhead.syoninsycount", new DefaultPropertyOperator<YsmgRotuPhaseBean>() {
            // Same rule for the HPhsyo list, with a different suffix.
            public Object getProperty(YsmgRotuPhaseBean data) {
                if (data.getHPhsyoList() != null && data.getHPhsyoList().size() > 0) {
                    return data.getHPhsyoList().size() + MessageManager.getMessage("ysmgrotu.msg.nin");
                }
                return "";
            }
        }, SwingConstants.RIGHT);

        // Read from the row bean itself, not from its HPhase.
        listTable.addItem("ysmgrotu.columnhead.phasejkn", "phasejkn");

        // 次承認フェーズ可区分
        listTable.addItem("ysmgrotu.columnhead.nextphkn", new DefaultPropertyOperator<YsmgRotuPhaseBean>() {
            public Object getProperty(YsmgRotuPhaseBean data) {
                // Text appears only when nextphkn equals TAISYOU_YES; any other value, null
                // included, shows blank.
                if (KubunCommon.TAISYOU_YES.valueEquals(data.getHPhase().getNextphkn())) {
                    return MessageManager.getMessage("ysmgrotu.msg.nextphase");
                } else {
                    return "";
                }
            }
        });

        // 日付付与
        listTable.addItem("ysmgrotu.columnhead.datedtkn", new DefaultPropertyOperator<YsmgRotuPhaseBean>() {
            public Object getProperty(YsmgRotuPhaseBean data) {
                // Shows the KYOKA_YES name only for that value, so the KYOKA_NO default from
                // createButtonAction shows blank.
                if (KubunYsnsk.KYOKA_YES.valueEquals(data.getHPhase().getDatedtkn())) {
                    return KubunYsnsk.KYOKA_YES.getName();
                } else {
                    return "";
                }
            }
        });

        // 帳票出力
        listTable.addItem("ysmgrotu.columnhead.outrutkn", new DefaultPropertyOperator<YsmgRotuPhaseBean>() {
            public Object getProperty(YsmgRotuPhaseBean data) {
                // Same rule as the date column, applied to outrutkn.
                if (KubunYsnsk.KYOKA_YES.valueEquals(data.getHPhase().getOutrutkn())) {
                    return KubunYsnsk.KYOKA_YES.getName();
                } else {
                    return "";
                }
            }
        });

        // Row height, header height and the width of the delete column (COLSIZE[0]) all come from
        // the same constant.
        listTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * フェーズ編集ダイアログを表示します。
     * @param phaseBean リストに表示するデータ
     * @return 表示したダイアログ
     */
    protected YsmgRotuPhaseDialog displayDialog(final YsmgRotuPhaseBean phaseBean) {
        // Walks up the parents to the enclosing YsmgRotuPanel, which serves as the position anchor
        // and the source of the owner frame; the cast assumes it is a CPanel.
        final CPanel ownerPanel = (CPanel) SwingUtil.getParent(
            YsmgRotuPanel.class, this);
        final Frame parentFrame = SwingUtil.getParentFrame(ownerPanel);

        // The dialog gets the row bean itself, and callers use that same bean afterwards.
        YsmgRotuPhaseDialog dialog = new YsmgRotuPhaseDialog(parentFrame, phaseBean);
        // Centred on the owner panel rather than the frame.
        dialog.setLocationRelativeTo(ownerPanel); // 親コンポーネント基準へ変更

        dialog.toFront();
        // setModal is called before setVisible, so setVisible blocks until the dialog closes;
        // callers depend on this to read isCancelFlg right after the return.
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * フェーズ情報を更新します。
     * @param phaseBean リストに登録するbean
     * @param phase 新しいフェーズ番号
     */
    protected void updatePhase(final YsmgRotuPhaseBean phaseBean, final String phase) {
        // Writes the new number into the HPhase and every child record, including the HPhjys under
        // each HPhjyo, so all keys of one row carry the same phase.
        final HPhase hPhase = phaseBean.getHPhase();
        hPhase.setPhase(phase);
        for (HPhyak hPhyak : phaseBean.getHPhyakList()) {
            hPhyak.setPhase(phase);
        }
        for (HPhsyo hPhsyo : phaseBean.getHPhsyoList()) {
            hPhsyo.setPhase(phase);
        }
        for (HPhjyo hPhjyo : phaseBean.getHPhjyoList()) {
            hPhjyo.setPhase(phase);
            // The nested HPhjys records need the number too, otherwise they would keep the old
            // phase.
            for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                hPhjys.setPhase(phase);
            }
        }
    }

    /**
     * 変更チェック用に変更前のフェーズ情報を設定します。
     *
     * @param list リストに表示するデータ
     */
    protected void setStateChangeChecker(final List<YsmgRotuPhaseBean> list) {

        // Fresh lists receive the flattened records of every row.
        final List<HPhase> hPhaseList = new ArrayList<HPhase>();
        final List<HPhyak> hPhyakList = new ArrayList<HPhyak>();
        final List<HPhsyo> hPhsyoList = new ArrayList<HPhsyo>();
        final List<HPhjyo> hPhjyoList = new ArrayList<HPhjyo>();
        final List<HPhjys> hPhjysList = new ArrayList<HPhjys>();

        // setPhaseInfoList adds the beans' own record objects to these lists, not new ones.
        setPhaseInfoList(list, hPhaseList, hPhyakList, hPhsyoList, hPhjyoList, hPhjysList);

        // ソートする
        sortHPhaseList(hPhaseList);

        // Only the listed properties take part in the HPhase comparison.
        this.hPhaseStateChangedChecker = new BeanListStateChangedChecker<HPhase>();
        this.hPhaseStateChangedChecker.setPropertyNames(
            new String[] {
                "routeCd",
                "phase",
                "phasenam",
                "nextphkn",
                "datedtkn",
                "outrutkn",
        });
        // The before list is in numeric phase order, the same order isChanged sorts the current
        // list into.
        this.hPhaseStateChangedChecker.setBeforeBeanList(hPhaseList);

        // The HPhyak snapshot compares route, phase, sksyakcd and jyotyflg.
        this.hPhyakStateChangedChecker = new BeanListStateChangedChecker<HPhyak>();
        this.hPhyakStateChangedChecker.setPropertyNames(
            new String[] {
                "routeCd",
                "phase",
                "sksyakcd",
                "jyotyflg",
        });
        // This list keeps the row-by-row order from setPhaseInfoList.
        this.hPhyakStateChangedChecker.setBeforeBeanList(hPhyakList);

        // The HPhsyo snapshot compares route, phase and syoninsy.
        this.hPhsyoStateChangedChecker = new BeanListStateChangedChecker<HPhsyo>();
        this.hPhsyoStateChangedChecker.setPropertyNames(
            new String[] {
                "routeCd",
                "phase",
                "syoninsy",
        });
        // Left in row order; isChanged also leaves the HPhsyo list in row order.
        this.hPhsyoStateChangedChecker.setBeforeBeanList(hPhsyoList);

        // The HPhjyo snapshot compares route, phase, group number and group name.
        this.hPhjyoStateChangedChecker = new BeanListStateChangedChecker<HPhjyo>();
        this.hPhjyoStateChangedChecker.setPropertyNames(
            new String[] {
                "routeCd",
                "phase",
                "groupno",
                "groupnam",
        });
        // Left in row order, as in isChanged.
        this.hPhjyoStateChangedChecker.setBeforeBeanList(hPhjyoList);

        // ソートする
        sortHPhjysList(hPhjysList);

        // The HPhjys snapshot compares the route, the phase, the group and the three condition
        // fields.
        this.hPhjysStateChangedChecker = new BeanListStateChangedChecker<HPhjys>();
        this.hPhjysStateChangedChecker.setPropertyNames(
            new String[] {
                "routeCd",
                "phase",
                "groupno",
                "jyoknprp",
                "jyoknope",
                "jyoknval",
        });
        // Sorted first by sortHPhjysList, the same chain isChanged uses.
        this.hPhjysStateChangedChecker.setBeforeBeanList(hPhjysList);
    }

    /**
     * 引数<code>hPhaseList</code>をソートします。
     *
     * @param hPhaseList
     */
    protected void sortHPhaseList(final List<HPhase> hPhaseList) {
        // Phases are parsed to integers so that "10" sorts after "9"; a null or non-numeric phase
        // throws NumberFormatException.
        Collections.sort(hPhaseList, new Comparator<HPhase>() {
            public int compare(HPhase o1, HPhase o2) {
                return Integer.valueOf(o1.getPhase()).compareTo(
                    Integer.valueOf(o2.getPhase()));
            }
        });
    }

    /**
     * 引数<code>hPhyakList</code>をソートします。
     *
     * @param hPhyakList
     */
    @SuppressWarnings("unchecked")
	protected void sortHPhyakList(final List<HPhyak> hPhyakList) {

        // Sorts by routeCd, then phase, then sksyakcd; phase is a String here, so "10" comes
        // before "9".
        final ComparatorChain comp = new ComparatorChain();

        BeanComparator routeCdComp = new BeanComparator("routeCd");
        BeanComparator phaseComp = new BeanComparator("phase");
        BeanComparator sksyakcdComp = new BeanComparator("sksyakcd");

        comp.addComparator(routeCdComp);
        comp.addComparator(phaseComp);
        comp.addComparator(sksyakcdComp);

        // ソートする
        Collections.sort(hPhyakList, comp);
    }

    /**
     * 引数<code>hPhjysList</code>をソートします。
     *
     * @param hPhjysList
     */
    @SuppressWarnings("unchecked")
	protected void sortHPhjysList(final List<HPhjys> hPhjysList) {

        // Sorts by routeCd, phase, groupno and jyoknprp, with phase again compared as a String.
        final ComparatorChain comp = new ComparatorChain();

        BeanComparator routeCdComp = new BeanComparator("routeCd");
        BeanComparator phaseComp = new BeanComparator("phase");
        BeanComparator groupnoComp = new BeanComparator("groupno");
        BeanComparator jyoknprpComp = new BeanComparator("jyoknprp");

        comp.addComparator(routeCdComp);
        comp.addComparator(phaseComp);
        comp.addComparator(groupnoComp);
        comp.addComparator(jyoknprpComp);

        // ソートする
        Collections.sort(hPhjysList, comp);
    }

    /**
     * 各引数へフェーズ情報をセットします。
     *
     * @param list
     * @param hPhaseList
     * @param hPhyakList
     * @param hPhsyoList
     * @param hPhjyoList
     * @param hPhjysList
     */
    protected void setPhaseInfoList(
        final List<YsmgRotuPhaseBean> list,
        final List<HPhase> hPhaseList,
        final List<HPhyak> hPhyakList,
        final List<HPhsyo> hPhsyoList,
        final List<HPhjyo> hPhjyoList,
        final List<HPhjys> hPhjysList) {

        // Appends in table row order; the HPhjys records of each HPhjyo are appended right after
        // that group is added.
        for (YsmgRotuPhaseBean data : list) {

            // 基になるHPhaseを復元
            hPhaseList.add(data.getHPhase());

            // 基になるHPhyakを復元
            for (HPhyak hPhyak : data.getHPhyakList()) {
                // Each HPhyak of the row goes into the flat list.
                hPhyakList.add(hPhyak);
            }

            // 基になるHPhsyoを復元
            for (HPhsyo hPhsyo : data.getHPhsyoList()) {
                // Each HPhsyo of the row goes into the flat list.
                hPhsyoList.add(hPhsyo);
            }

            // 基になるHPhjyoとHPhjysを復元
            for (HPhjyo hPhjyo : data.getHPhjyoList()) {
                // The group is added, then all of its conditions.
                hPhjyoList.add(hPhjyo);
                for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                    hPhjysList.add(hPhjys);
                }
            }
        }
    }

    /**
     * テーブルの削除ボタン取得
     * @param index
     * @return ボタンオブジェクト
     */
    @SuppressWarnings("unchecked")
	protected CButton getTableDeleteButton(int index) {
        // Reads the delete button from column 0 of the given row; the cast assumes that column
        // holds a CButton.
        return (CButton) getPhaseListTable().getValueAt(index, COLINDEX_DELETEBUTTON);
    }

    /**
     * Row count as loaded by mappingFromResponse; it is not changed when rows are added or
     * deleted.
     */
    protected int getBeforePhaseCount() {
        return beforePhaseCount;
    }

    protected void setBeforePhaseCount(int beforePhaseCount) {
        this.beforePhaseCount = beforePhaseCount;
    }

    /**
     * Null until mappingFromResponse has run.
     */
    protected HRoute getHRoute() {
        return hRoute;
    }

    protected void setHRoute(HRoute route) {
        this.hRoute = route;
    }

    protected YsmgRotuAppService getYsmgRotuAppService() {
        // Looked up in the registry on every call rather than cached.
        return (YsmgRotuAppService) ApplicationServiceRegistry
            .getServiceObject(YsmgRotuAppService.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is passed on to the panel's child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any request that is not a YsmgRotuUpdateRequest is rejected through Assert before the
        // cast.
        Assert.isTrue(request instanceof YsmgRotuUpdateRequest,
                "request\u304cYsmgRotuUpdateRequest\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");

        YsmgRotuUpdateRequest updateRequest = (YsmgRotuUpdateRequest) request;

        // No flat HPhjys list goes into the request; the conditions travel inside their HPhjyo
        // groups.
        final List<HPhase> hPhaseList = new ArrayList<HPhase>();
        final List<HPhyak> hPhyakList = new ArrayList<HPhyak>();
        final List<HPhsyo> hPhsyoList = new ArrayList<HPhsyo>();
        final List<HPhjyo> hPhjyoList = new ArrayList<HPhjyo>();

        for (YsmgRotuPhaseBean data : getPhaseListTable().getDataList()) {

            // 基になるHPhaseを復元
            hPhaseList.add(data.getHPhase());

            // 基になるHPhyakを復元
            for (HPhyak hPhyak : data.getHPhyakList()) {
                hPhyakList.add(hPhyak);
            }

            // 基になるHPhsyoを復元
            for (HPhsyo hPhsyo : data.getHPhsyoList()) {
                hPhsyoList.add(hPhsyo);
            }

            // 基になるHPhjyoとHPhjysを復元
            for (HPhjyo hPhjyo : data.getHPhjyoList()) {

                // Each group gets a new ArrayList holding the same HPhjys elements, replacing its
                // previous list object.
                final List<HPhjys> hPhjysList = new ArrayList<HPhjys>();

                for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                    hPhjysList.add(hPhjys);
                }
                hPhjyo.setHPhjysList(hPhjysList);
                hPhjyoList.add(hPhjyo);
            }
        }

        // All lists are in table row order, which is phase order.
        updateRequest.setHPhaseList(hPhaseList);
        updateRequest.setHPhyakList(hPhyakList);
        updateRequest.setHPhsyoList(hPhsyoList);
        updateRequest.setHPhjyoList(hPhjyoList);

        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response must be an HRoute, otherwise the cast throws ClassCastException.
        final HRoute hRoute = (HRoute) response;
        // Stored before the lookups below, because they read the route code through getHRoute.
        this.setHRoute(hRoute);

        List<YsmgRotuPhaseBean> list = new ArrayList<YsmgRotuPhaseBean>();

        // Sorted numerically before the rows are built, so row i holds phase i+1 when phases are
        // numbered 1..n.
        final List<HPhase> hPhaseList =
            getYsmgRotuAppService().findHPhaseList(getHRoute().getRouteCd());

        // ソートする
        sortHPhaseList(hPhaseList);

        // Each phase needs three more lookups keyed by route code and phase.
        for (HPhase data : hPhaseList) {
            YsmgRotuPhaseBean bean = new YsmgRotuPhaseBean();
            bean.setHPhase(data);
            bean.setHPhyakList(getYsmgRotuAppService().findHPhyakList(data.getRouteCd(), data.getPhase()));

            // 承認者情報取得
            final HPhsyoKey phsyoKey = new HPhsyoKey();
            phsyoKey.setRouteCd(data.getRouteCd());
            phsyoKey.setPhase(data.getPhase());
            // Approvers come from the common service, keyed by an HPhsyoKey.
            bean.setHPhsyoList(getYsnskComAppService().findHPhsyoList(phsyoKey));

            bean.setHPhjyoList(getYsmgRotuAppService().findHPhjyoList(data.getRouteCd(), data.getPhase()));
            list.add(bean);
        }
        // Widths are set after the data, as in every other place that changes the rows.
        getPhaseListTable().setDataList(list);
        getPhaseListTable().setColumnWidth(COLSIZE);

        // 変更チェック処理を行う
        setStateChangeChecker(list);
        // Records the loaded row count for the loop below; it is set after the change snapshot is
        // taken.
        setBeforePhaseCount(list.size());

        // 使用不可フェーズの取得
        String usedMaxPhase = getYsmgRotuAppService().findUsedMaxPhase(getHRoute().getRouteCd());

        // 既存で使用されているフェーズまでは、
        // 削除ボタンは使用不可にする
        if (usedMaxPhase != null) {
            for (int i = 0; i < getBeforePhaseCount(); i++) {
                // The phase values are compared as numbers. A row's delete button is disabled when
                // its phase is at or below usedMaxPhase. Only the rows loaded from the service are checked, because
                // getBeforePhaseCount() equals list.size() at this point.
                if (Integer.parseInt(getPhaseListTable().getData(i).getHPhase().getPhase()) <= Integer.parseInt(usedMaxPhase)) {
                    // E.g. with usedMaxPhase "3", phases 1 to 3 lose their delete button and phase
                    // 4 keeps it.
                    getTableDeleteButton(i).setEnabled(false);
                }
            }
        }

        // フェーズ作成上限の判定を行う
        getCreateButton().setEnabled(list.size() < PHASE_MAX);

        // The response is returned unchanged.
        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {

        // The event source is the clicked row's bean, which is also what is removed or edited.
        final YsmgRotuPhaseBean phaseBean = (YsmgRotuPhaseBean) e.getSource();

        // 使用不可フェーズの取得
        final String usedMaxPhase = getYsmgRotuAppService().findUsedMaxPhase(getHRoute().getRouteCd());

        // Only delete clicks carry DELETE_COMMAND; any other event is treated as a request to edit
        // the row.
        if (DELETE_COMMAND.equals(e.getCommand())) {

            // 既にデータが存在している場合、
            // 削除はできないように制御する
            if (usedMaxPhase != null &&
                Integer.parseInt(getPhaseListTable().getData(e.getModelIndex()).getHPhase().getPhase()) <= Integer.parseInt(usedMaxPhase)) {
                // Phases at or below usedMaxPhase cannot be deleted: an error is shown and the
                // method returns before the table is changed.
                getMessageViewer().clear();
                addErrorMessage(null, "ysmgrotu.msg.existssinse");
                final CPanel ownerPanel = (CPanel) SwingUtil.getParent(YsmgRotuPanel.class, this);
                SwingUtil.showErrorInfoDialog(ownerPanel);
                return;
            }

            // 行削除処理
            getPhaseListTable().removeData(phaseBean);
            // 各フェーズを再度設定する
            for (int i = 0; i < getPhaseListTable().getRowCount(); i++) {
                // E.g. deleting phase 2 of phases 1 to 4 renumbers the old 3 and 4 to 2 and 3,
                // along with all of their child records.
                final String phase = String.valueOf(i + 1);
                updatePhase(getPhaseListTable().getData(i), phase);
            }

            // A deletion always leaves fewer rows than before, so adding is enabled again.
            getCreateButton().setEnabled(true);

        } else {
            // ダイアログを表示し選択されたデータを編集する
            final YsmgRotuPhaseDialog dialog = displayDialog(phaseBean);
            // On cancel the rebuild below is skipped.
            if (dialog.isCancelFlg()) {
                return;
            }
        }

        // 行情報再構築
        getPhaseListTable().buildList();
        // After the rebuild, column widths are applied again and the table is committed.
        getPhaseListTable().setColumnWidth(COLSIZE);
        getPhaseListTable().commit();

        // 使用不可フェーズの削除ボタンを再設定する
        if (usedMaxPhase != null) {
            // After the rebuild, every row at or below the usedMaxPhase read at the start of this
            // method has its delete button disabled again.
            for (int i = 0; i < getPhaseListTable().getRowCount(); i++) {
                if (Integer.parseInt(getPhaseListTable().getData(i).getHPhase().getPhase()) <= Integer.parseInt(usedMaxPhase)) {
                    getTableDeleteButton(i).setEnabled(false);
                }
            }
        }

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // 変更チェック結果
        boolean result = false;

        // The current rows are flattened the same way as the snapshot, so both sides can be
        // compared.
        final List<HPhase> hPhaseList = new ArrayList<HPhase>();
        final List<HPhyak> hPhyakList = new ArrayList<HPhyak>();
        final List<HPhsyo> hPhsyoList = new ArrayList<HPhsyo>();
        final List<HPhjyo> hPhjyoList = new ArrayList<HPhjyo>();
        final List<HPhjys> hPhjysList = new ArrayList<HPhjys>();

        // The current data is read from the table at the time of the call.
        setPhaseInfoList(
            getPhaseListTable().getDataList(),
            hPhaseList,
            hPhyakList,
            hPhsyoList,
            hPhjyoList,
            hPhjysList);

        // ソートする
        sortHPhaseList(hPhaseList);
        // ソートする
        sortHPhyakList(hPhyakList);
        // ソートする
        sortHPhjysList(hPhjysList);

        // The non-short-circuit |= runs all five checkers even after one reports a change.
        result |= hPhaseStateChangedChecker.isChanged(hPhaseList);
        result |= hPhyakStateChangedChecker.isChanged(hPhyakList);
        result |= hPhsyoStateChangedChecker.isChanged(hPhsyoList);
        result |= hPhjyoStateChangedChecker.isChanged(hPhjyoList);
        result |= hPhjysStateChangedChecker.isChanged(hPhjysList);

        // True when any record type differs from the snapshot.
        return result;
    }

    /**
     * 共通サービスを取得します。
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looked up in the registry on each call; used for the approver lookup in
        // mappingFromResponse.
        return (YsnskComAppService) ApplicationServiceRegistry
            .getServiceObject(YsnskComAppService.class);
    }

}
