/*
 * Builds the Swing screen that gathers conditions for printing a staff assignment list (配属表), runs
 * the print, and shows the result in a preview tab. The constructor builds the whole component
 * tree at once through lazy getters. Each input subpanel that maps values is registered in
 * requestMapperList as it is created. The 部署/所属 output choice rebuilds the break and sort panels
 * with lists for that mode. Printing runs verify, then a confirm dialog, then mappingToRequest,
 * then the application service, and then enables the preview tab.
 */
package com.belnonex.campus.system.jinji.jire.hznp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.TairyunenPanel;
import com.belnonex.campus.system.jinji.jire.hznp.app.JireHznpAppService;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jire.krkp.ui.swing.JireKrkpPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkOutputSelectPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.BusyoSyozkTabPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SyokuicdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.YaksykcdPanel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <p>配属表出力用の GUI。</p>
 *
 */
public class JireHznpPanel extends CPanel implements MessageViewerSettable, StateVerifiable, StateClearable, RequestMapper {

    private static final long serialVersionUID = -5476747106197736210L;

    /** ロガーインスタンス。 */
    private static final Logger logger = Logger.getLogger(JireKrkpPanel.class);

    /** パネル。 */
    private CTabbedPane bodyTabbedPane = null;              // タブ
    /**
     * Holds its children in a fixed order: 0 base conditions, 1 部署/所属 tabs, 2 detail info, 3
     * break, 4 sort, 5 print, then the two buttons. initializeBreakPanel and initializeSortPanel
     * re-insert panels at indexes 3 and 4 and depend on this order.
     */
    private CPanel conditionPanel = null;                   // 印刷条件
    /**
     * Its tab starts disabled and is enabled only after printAction gets a result from the service
     * without an exception.
     */
    private PrintPreviewPanel printPreviewPanel = null;     // 印刷結果プレビュー画面

    /** 基本情報・検討情報パネル。 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** タブ式部署・所属検索パネル。 */
    private BusyoSyozkTabPanel busyoSyozkTabPanel = null;

    /** 詳細条件情報パネル。 */
    private CPanel syosaiInfPanel = null;

    /** 部署・所属検索条件出力選択パネル。 */
    private BusyoSyozkOutputSelectPanel busyoSyozkOutputSelectPanel = null;

    /** 適用年度パネル。 */
    private TekiyodyPanel tekiyodyPanel = null;

    /** 退陣年パネル。 */
    private TairyunenPanel tairyunenPanel = null;

    /** 身分パネル。 */
    private MibunCdPanel mibunCdPanel = null;

    /** 最終異動発令期間パネル。 */
    private SaiyodyFromToPanel saiyodyFromToPanel = null;

    /** 職位パネル。 */
    private SyokuicdPanel syokuicdPanel = null;

    /** 役職パネル。 */
    private YaksykcdPanel yaksykcdPanel = null;

    /** 改頁フレームパネル。 */
    private BreakPanel breakPanel = null;

    /** ソートフレームパネル。 */
    private SortPanel sortPanel = null;

    /** 印刷フレームパネル。 */
    private PrintPanel printPanel = null;

    /** クリアボタン。 */
    private CButton clearButton = null;

    /** 印刷ボタン。 */
    private CButton printButton = null;

    /** メッセージユーティリティクラス。 */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /** リクエストマッパ。 */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 必須チェックの対象コンポーネント */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * <p>配属表出力用 GUI を生成します。</p>
     */
    public JireHznpPanel() {

        super();
        // Builds every subpanel eagerly, so fields such as breakPanel, sortPanel and
        // tairyunenPanel are non-null once the constructor returns.
        initialize();

    }

    /**
     * <p>画面を初期化します。</p>
     */
    private void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Adding the tab pane sets off the lazy getter chain that creates every subpanel and
        // registers its request mapper. This must happen before the combo lists below are built,
        // because those list builders write to the breakPanel and sortPanel fields directly
        // instead of calling the getters.
        this.add(getBodyTabbedPane(), null);

        // 改頁・ソートフレームの部署・所属コンボボックスリストを生成する
        getBusyoSyozkTabPanel().setEnabledAtSyozk();
        // The 部署/所属 tab panel was just switched to 所属, so the break and sort lists are filled with
        // the 所属 variants to match.
        createBreakSyozkComboBoxList();
        createSortSyozkComboBoxList();
    }

    /**
     * Creates the two-tab container once and returns the same instance afterwards. Its first tab
     * holds the conditions and its second tab holds the preview.
     */
    private CTabbedPane getBodyTabbedPane() {

        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The preview tab is disabled because there is nothing to show yet. printAction
            // enables it, and clear disables it again.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
        }

        return bodyTabbedPane;
    }

    /**
     * The order of the add calls sets the child indexes that the break and sort refresh methods
     * rely on.
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getBusyoSyozkTabPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Each input getter follows the same pattern: it creates the panel, positions it, and calls
     * addRequest so that mappingToRequest includes the panel's values.
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {

        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));

            // リクエストマッパを登録する
            addRequest(kojinFindConditionBasePanel);
        }

        return kojinFindConditionBasePanel;
    }

    private BusyoSyozkTabPanel getBusyoSyozkTabPanel() {
        if (busyoSyozkTabPanel == null) {
            // The size passed to the constructor matches the width and height given to setBounds
            // just below.
            busyoSyozkTabPanel = new BusyoSyozkTabPanel(304, 299);
            busyoSyozkTabPanel.setBounds(new Rectangle(9, 80, 304, 299));

            // リクエストマッパを登録する。
            addRequest(busyoSyozkTabPanel);
        }
        return busyoSyozkTabPanel;
    }

    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // The title comes from a message resource looked up with this panel's locale, not from
            // a literal string.
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirehznp.title.detailinfo")); // 詳細情報
            syosaiInfPanel.setBounds(new Rectangle(320, 92, 304, 288));
            syosaiInfPanel.add(getBusyoSyozkOutputSelectPanel(), null);
            syosaiInfPanel.add(getTekiyodyPanel(), null);
            syosaiInfPanel.add(getTairyunenPanel(), null);
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getSaiyodyFromToPanel(), null);
            syosaiInfPanel.add(getSyokuicdPanel(), null);
            syosaiInfPanel.add(getYaksykcdPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * Besides creating the 部署/所属 radio selector, this wires both choices so that switching one
     * changes the enabled tab and rebuilds the break and sort lists.
     */
    private BusyoSyozkOutputSelectPanel getBusyoSyozkOutputSelectPanel() {
        if (busyoSyozkOutputSelectPanel == null) {
            busyoSyozkOutputSelectPanel = new BusyoSyozkOutputSelectPanel();
            busyoSyozkOutputSelectPanel.setBounds(new Rectangle(6, 15, 201, 23));

            // アクションリスナーを設定する
            // 部署先選択時
            busyoSyozkOutputSelectPanel.addBusyoActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Selecting 部署 enables the 部署 side of the tab panel. refreshConditionPanel
                    // then sees isSelectedBusyo true and loads the 部署 break and sort items.
                    getBusyoSyozkTabPanel().setEnabledAtBusyo();
                    refreshConditionPanel();
                }
            });
            // 所属先選択時
            busyoSyozkOutputSelectPanel.addSyozkActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Selecting 所属 mirrors the 部署 case: the 所属 side is enabled and the 所属 break
                    // and sort items are loaded.
                    getBusyoSyozkTabPanel().setEnabledAtSyozk();
                    refreshConditionPanel();
                }
            });
        }
        return busyoSyozkOutputSelectPanel;
    }

    private TekiyodyPanel getTekiyodyPanel() {
        if (tekiyodyPanel == null) {
            tekiyodyPanel = new TekiyodyPanel();
            // The date field is recorded as a checked input and then marked as required. Its
            // validation document therefore reports an empty value when verify calls
            // tekiyodyPanel.verify.
            inputCheckedComps.add(tekiyodyPanel.getTekiyodyTextField().getDateTextField());
            tekiyodyPanel.getTekiyodyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            tekiyodyPanel.setBounds(new Rectangle(6, 42, 211, 21));

            // リクエストマッパを追加する
            addRequest(tekiyodyPanel);
        }
        return tekiyodyPanel;
    }

    private TairyunenPanel getTairyunenPanel() {
        if (tairyunenPanel == null) {
            tairyunenPanel = new TairyunenPanel();
            // Only the text field is recorded here. The empty check for 退陣年 is done by
            // isInputCheck, not by the panel itself.
            inputCheckedComps.add(tairyunenPanel.getTairyunenTextField());
            tairyunenPanel.setBounds(new Rectangle(6, 69, 190, 21));

            // リクエストマッパを追加する
            addRequest(tairyunenPanel);
        }
        return tairyunenPanel;
    }

    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 96, 222, 21));

            // リクエストマッパを追加する
            addRequest(mibunCdPanel);
        }
        return mibunCdPanel;
    }

    private SaiyodyFromToPanel getSaiyodyFromToPanel() {
        if (saiyodyFromToPanel == null) {
            saiyodyFromToPanel = new SaiyodyFromToPanel();
            // Lays the from/to range out over two lines, which matches the 48-pixel height set on
            // the next line.
            saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
            saiyodyFromToPanel.setBounds(new Rectangle(6, 123, 291, 48));

            // リクエストマッパを追加する
            addRequest(saiyodyFromToPanel);
        }
        return saiyodyFromToPanel;
    }

    private SyokuicdPanel getSyokuicdPanel() {
        if (syokuicdPanel == null) {
            syokuicdPanel = new SyokuicdPanel();
            syokuicdPanel.setBounds(new Rectangle(6, 177, 221, 21));

            // リクエストマッパを追加する
            addRequest(syokuicdPanel);
        }
        return syokuicdPanel;
    }

    private YaksykcdPanel getYaksykcdPanel() {
        if (yaksykcdPanel == null) {
            yaksykcdPanel = new YaksykcdPanel();
            yaksykcdPanel.setBounds(new Rectangle(6, 204, 221, 21));

            // リクエストマッパを追加する
            addRequest(yaksykcdPanel);
        }
        return yaksykcdPanel;
    }

    /**
     * Returns the current break panel. After initializeBreakPanel sets the field to null, this
     * creates a fresh panel with empty lists and registers it again through addRequest.
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));

            // リクエストマッパを追加する。
            addRequest(breakPanel);
        }
        return breakPanel;
    }

    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));

            // リクエストマッパを追加する。
            addRequest(sortPanel);
        }
        return sortPanel;
    }

    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));

            // リクエストマッパを追加する。
            addRequest(printPanel);
        }
        return printPanel;
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Takes a message key rather than display text, so the label is resolved from
            // resources.
            clearButton.setMessage("jirehznp.button.clear");                // クリア
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);

            // アクションリスナーを設定する
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the same clear() that callers can invoke through StateClearable.
                    clear();
                }
            });
        }
        return clearButton;
    }

    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("jirehznp.button.print");                // 配属表印刷
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            // Marks the button as a print-type button of the framework's CButton.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);

            // アクションリスナーを設定する
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All print work happens synchronously in printAction on the event thread,
                    // including the service call.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * <p>改頁・ソートフレームを再生成する。</p>
     */
    protected void refreshConditionPanel() {

        // 改頁フレームパネルをリフレッシュする
        initializeBreakPanel();

        // ソートフレームパネルをリフレッシュする
        initializeSortPanel();

        // 改頁・ソートフレームのコンボボックスリストを生成する
        if  (getBusyoSyozkOutputSelectPanel().isSelectedBusyo()) {
            // Only 部署 mode uses 部署 keys (職位, 1級部署). Any other state of the selector falls to the
            // 所属 branch.
            createBreakBusyoComboBoxList();
            createSortBusyoComboBoxList();
        } else {
            createBreakSyozkComboBoxList();
            createSortSyozkComboBoxList();
        }

    }

    /**
     * <p>改頁フレームパネルをリフレッシュする</p>
     */
    protected void initializeBreakPanel() {

        // Break のコントロールを再生成することで、リストを更新する。
        getConditionPanel().remove(getBreakPanel());
        // Setting the field to null makes getBreakPanel build a new panel with empty item lists.
        // Re-adding it at index 3 puts it back between the detail panel and the sort panel, so the
        // layout order is unchanged.
        breakPanel = null;
        getConditionPanel().add(getBreakPanel(), null, 3);

    }

    /**
     * <p>ソートフレームパネルをリフレッシュする</p>
     */
    protected void initializeSortPanel() {
        // Sort を再生成する。
        getConditionPanel().remove(getSortPanel());
        // Uses the same rebuild approach as the break panel, at index 4 just after the break
        // panel. Without it, new sort items would be appended to the old ones.
        sortPanel = null;
        getConditionPanel().add(getSortPanel(), null, 4);
    }

    /**
     * <p>改頁コントロールに表示するアイテムを作成する。</p>
     */
    protected void createBreakBusyoComboBoxList() {

        // Adds three separate choices in order: no break, break on 職位, and break on 1級部署. Each
        // array passed becomes one selectable entry.
        BreakKeyItem noBreak = null;
        BreakKeyItem breakSyokuicd = null;
        BreakKeyItem breakBusyocd1 = null;

        noBreak = new BreakKeyItem("noBreak", MessageManager.getMessage(getLocale(), "jirehznp.break.no_break"));
        breakSyokuicd = new BreakKeyItem("syokuicd", MessageManager.getMessage(getLocale(), "jirehznp.break.syokuicd"));
        breakBusyocd1 = new BreakKeyItem("busyocd1", MessageManager.getMessage(getLocale(), "jirehznp.break.busyocd1"));

        // 改頁
        breakPanel.addBreakKeyItems(new BreakKeyItem[] { noBreak });               // 改頁しない
        breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakSyokuicd });         // 職位
        // The first argument of each BreakKeyItem is the key that getSelectedBreakKey hands to the
        // request as "breakkey".
        breakPanel.addBreakKeyItems(new BreakKeyItem[] { breakBusyocd1 });         // 1級部署

    }

    /**
     * <p>改頁コントロールに表示するアイテムを作成する。</p>
     */
    protected void createBreakSyozkComboBoxList() {

        BreakKeyItem noBreak = null;
        BreakKeyItem settiCd = null;
        BreakKeyItem syozkCd1 = null;

        noBreak = new BreakKeyItem("noBreak", MessageManager.getMessage(getLocale(), "jirehznp.break.no_break"));
        settiCd = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "jirehznp.break.settiCd"));
        syozkCd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(), "jirehznp.break.syozkcd1"));

        // 改頁
        breakPanel.addBreakKeyItems(new BreakKeyItem[] { noBreak });               // 改頁しない
        // Both items go into one array, so 設置 and 1級所属 form a single combined break choice instead
        // of two.
        breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCd, syozkCd1 });     // 設置-所属1級

    }

    /**
     * <p>ソートコントロールに表示するアイテムを作成する。</p>
     */
    protected void createSortBusyoComboBoxList() {

        SortItem sortKyouyoNo = null;      // 共用No
        SortItem sortShimeiK = null;       // 氏名カナ
        SortItem sortSyokuicd = null;      // 職位
        SortItem sortYaksykcd = null;      // 役職
        SortItem sortTeksttdy = null;      // 適用年度
        SortItem sortBusyocd1 = null;      // 1級部署
        SortItem sortBusyocd2 = null;      // 2級部署
        SortItem sortBusyocd3 = null;      // 3級部署
        SortItem sortBusyocd4 = null;      // 4級部署
        SortItem sortBusyocd5 = null;      // 5級部署

        // The first argument is the sort key string sent with the request. The second is the label
        // shown, taken from locale messages.
        sortKyouyoNo = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(), "jirehznp.sort.kysykno"));
        sortShimeiK = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(), "jirehznp.sort.shimeiK"));
        // One SortItem can carry a comma-joined key, here a sort number followed by the code. That
        // orders 職位 by its sort number before the raw code.
        sortSyokuicd = new SortItem("code1.sortNo, jsykyk.syokuicd", MessageManager.getMessage(getLocale(), "jirehznp.sort.syokuicd"));
        sortYaksykcd = new SortItem("code2.sortNo, jsykyk.yaksykcd", MessageManager.getMessage(getLocale(), "jirehznp.sort.yaksykcd"));
        sortTeksttdy = new SortItem("jkjnbu.comp_id.teksttdy", MessageManager.getMessage(getLocale(), "jirehznp.sort.teksttdy"));
        sortBusyocd1 = new SortItem("jkjnbu.busyocd1", MessageManager.getMessage(getLocale(), "jirehznp.sort.busyocd1"));
        sortBusyocd2 = new SortItem("jkjnbu.busyocd2", MessageManager.getMessage(getLocale(), "jirehznp.sort.busyocd2"));
        sortBusyocd3 = new SortItem("jkjnbu.busyocd3", MessageManager.getMessage(getLocale(), "jirehznp.sort.busyocd3"));
        sortBusyocd4 = new SortItem("jkjnbu.busyocd4", MessageManager.getMessage(getLocale(), "jirehznp.sort.busyocd4"));
        // Every combination added below ends with sortKyouyoNo, so rows that tie on the chosen
        // keys are always ordered by 共用No.
        sortBusyocd5 = new SortItem("jkjnbu.busyocd5", MessageManager.getMessage(getLocale(), "jirehznp.sort.busyocd5"));

        // 共用No指定
        sortPanel.addSortItems(new SortItem[] { sortKyouyoNo });
        // 氏名カナ指定
        sortPanel.addSortItems(new SortItem[] { sortShimeiK, sortKyouyoNo });
        // 職位・役職指定
        sortPanel.addSortItems(new SortItem[] { sortSyokuicd, sortYaksykcd, sortKyouyoNo });
        // 適用年度・職位・役職指定
        sortPanel.addSortItems(new SortItem[] { sortTeksttdy, sortSyokuicd, sortYaksykcd, sortKyouyoNo });
        // 部署指定
        sortPanel.addSortItems(new SortItem[] { sortBusyocd1, sortBusyocd2, sortBusyocd3, sortBusyocd4, sortBusyocd5, sortKyouyoNo });

    }

    /**
     * <p>ソートコントロールに表示するアイテムを作成する。</p>
     */
    protected void createSortSyozkComboBoxList() {

        // Mirrors createSortBusyoComboBoxList for 所属 mode. 職位 and 役職 choices are left out, and
        // 適用年度 and the level codes are read from jkjnsy instead of jkjnbu.
        SortItem sortKyouyoNo = null;      // 共用No
        SortItem sortShimeiK = null;       // 氏名カナ
        SortItem sortTeksttdy = null;      // 適用年度
        SortItem sortSettiCd = null;       // 設置
        SortItem sortSyozkcd1 = null;      // 1級所属
        SortItem sortSyozkcd2 = null;      // 2級所属
        SortItem sortSyozkcd3 = null;      // 3級所属
        SortItem sortSyozkcd4 = null;      // 4級所属
        SortItem sortSyozkcd5 = null;      // 5級所属

        sortKyouyoNo = new SortItem("jkysyk.kysykNo", MessageManager.getMessage(getLocale(), "jirehznp.sort.kysykno"));
        sortShimeiK = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(), "jirehznp.sort.shimeiK"));
        sortTeksttdy = new SortItem("jkjnsy.comp_id.teksttdy", MessageManager.getMessage(getLocale(), "jirehznp.sort.teksttdy"));
        sortSettiCd = new SortItem("jkjnsy.settiCd", MessageManager.getMessage(getLocale(), "jirehznp.sort.settiCd"));
        sortSyozkcd1 = new SortItem("jkjnsy.syozkcd1", MessageManager.getMessage(getLocale(), "jirehznp.sort.syozkcd1"));
        sortSyozkcd2 = new SortItem("jkjnsy.syozkcd2", MessageManager.getMessage(getLocale(), "jirehznp.sort.syozkcd2"));
        sortSyozkcd3 = new SortItem("jkjnsy.syozkcd3", MessageManager.getMessage(getLocale(), "jirehznp.sort.syozkcd3"));
        sortSyozkcd4 = new SortItem("jkjnsy.syozkcd4", MessageManager.getMessage(getLocale(), "jirehznp.sort.syozkcd4"));
        sortSyozkcd5 = new SortItem("jkjnsy.syozkcd5", MessageManager.getMessage(getLocale(), "jirehznp.sort.syozkcd5"));

        // 共用No指定
        sortPanel.addSortItems(new SortItem[] { sortKyouyoNo });
        // 氏名カナ指定
        sortPanel.addSortItems(new SortItem[] { sortShimeiK, sortKyouyoNo });
        // 適用年度指定
        sortPanel.addSortItems(new SortItem[] { sortTeksttdy, sortKyouyoNo });
        // 所属指定
        sortPanel.addSortItems(new SortItem[] { sortSettiCd, sortSyozkcd1, sortSyozkcd2, sortSyozkcd3, sortSyozkcd4, sortSyozkcd5,
                sortKyouyoNo });

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any failure while mapping or setting a property, for example the request lacking an
        // "outputType" or "breakkey" property, is rethrown as IllegalArgumentException with the
        // cause attached.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // 各コンポーネントの値をもとにリクエストを生成する
            getRequestMapperList().mappingToRequest(request);

            // リクエストに直接設定するもの
            // 出力区分
            if  (getBusyoSyozkOutputSelectPanel().isSelectedBusyo()) {
                // The two values set here come from widgets that are not registered as request
                // mappers, so they are written straight onto the request after the registered
                // mappers have run.
                PropertyUtils.setProperty(request, "outputType", JireHznpRequest.OUTPUTTYPE.BUSYO);
            } else {
                PropertyUtils.setProperty(request, "outputType", JireHznpRequest.OUTPUTTYPE.SYOZK);
            }
            // 改頁区分
            PropertyUtils.setProperty(request, "breakkey", getBreakPanel().getSelectedBreakKey());

            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception ex) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        // Returns the same object that was passed in, filled in place, which lets
        // printJireHznpList create and map the request in one expression.
        return request;

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {

        // すべての入力をクリアする。
        SwingUtil.clearState(getComponents());

        // 「印刷結果」タブ非表示
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);

        // 「印刷条件」タブの部署・所属パネルを所属選択状態に戻す
        getBusyoSyozkTabPanel().setEnabledAtSyozk();
        // 改頁フレーム・ソートフレームをリフレッシュする。
        refreshConditionPanel();


        // メッセージビューアを初期化する
        messageViewer.clear();

    }

    /**
     * Order of steps: verify all inputs, ask for confirmation, reset the preview, run the service
     * and preview its result, and only then enable and select the preview tab.
     */
    protected void printAction() {

        if (verify()) {
            // Shows a modal yes/no dialog. It blocks until the user answers.
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "jirehznp.msg.printD"),
                    MessageManager.getMessage(getLocale(), "jirehznp.title.printD"),    // 配属表印刷
                    JOptionPane.YES_NO_OPTION);

            // Any answer other than yes, including closing the dialog, ends the action without
            // printing.
            if (result != JOptionPane.YES_OPTION) {
                return;
            }

            // If mapping or the service throws, the error is only logged. The preview tab then
            // keeps its previous enabled state, and the preview has already been cleared.
            try {
                // 印刷プレビューのクリア
                getPrintPreviewPanel().clear();
                // 配属表を出力し、その結果をプレビューに表示する
                getPrintPreviewPanel().startPreview(printJireHznpList());

                // 印刷プレビューのタブを有効化し、選択する
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                // Switches to the result tab so the preview is visible without a further click.
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception ex) {
                logger.error(ex, "配属表出力中にエラーが発生しました。");
            }
        } else {
            // 入力エラーにより印刷できません。
            SwingUtil.showErrorInfoDialog(this);
        }

    }

    /**
     * <p>ＪＩＲＥ配属表出力サービスを取得します。</p>
     *
     * @return ＪＩＲＥ配属表出力サービス
     */
    protected JireHznpAppService getJireHznpAppService() {
        // Looks the service up in the registry on every call instead of caching it.
        return (JireHznpAppService) ApplicationServiceRegistry.getServiceObject(JireHznpAppService.class);
    }

    /**
     * <p>配属表を印刷します。</p>
     *
     * @return
     *  配属表出力の結果。
     * @throws IllegalArgumentException
     *  リクエストオブジェクトの生成に失敗した場合。
     */
    protected Long printJireHznpList() throws IllegalArgumentException {

        // リクエストオブジェクト生成
        JireHznpRequest request = mappingToRequest(new JireHznpRequest());

        // 配属表出力処理呼び出し
        return getJireHznpAppService().printJireHznpList(request);

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer viewer) {


        // メッセージユーティリティクラスのクリア
        messageViewer.clear();

        // Every check runs even after one has failed, so all input errors are collected in
        // messageViewer in a single pass.
        boolean retFlag = true;

        // 検索条件の可否チェックを行う。
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            retFlag = false;
        }

        // 適用年度の可否チェックを行う。
        if (!getTekiyodyPanel().verify(messageViewer)) {
            retFlag = false;
        }

        // 退陣年の可否チェックを行う。
        if (!isInputCheck()) {
            // A blank 退陣年 is reported as an error attached to its text field, using a message key
            // resolved without a locale argument.
            retFlag = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    getTairyunenPanel().getTairyunenTextField(),
                    MessageManager.getMessage("jireidop.tairyunen.error"), MessageLevel.ERROR));
        }

        // 最終異動発令期間の可否チェックを行う。
        if (!getSaiyodyFromToPanel().verify(messageViewer)) {
            retFlag = false;
        }

        // Returns true only when all four checks pass.
        return retFlag;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#getMessageViewer()
     */
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * <p>メッセージユーティリティクラスをセットします。</p>
     *
     * @param messageViewer  MessageViewer
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        // Replaces the default MessageViewer.NULL. Later verify and clear calls report into the
        // viewer set here.
        this.messageViewer = messageViewer;
    }

    /**
     * <p>リクエストマッパーリストを取得します。</p>
     *
     * @return RequestMapperList リクエストマッパーリスト
     */
    protected RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    /**
     * <p>リクエストマッパーを追加します。</p>
     *
     * <p>
     * 指定されたコンポーネントは {@link RequestMapperList} に追加されます。
     * </p>
     *
     * @param rm<tt>RequestMapper</tt>
     */
    protected void addRequest(RequestMapper rm) {
        // Appends to the mapper list. Registration order is the order in which mappers are passed
        // to mappingToRequest.
        requestMapperList.add(rm);
    }

    /**
     * <p>
     * すべての可否チェックを実行します。
     * </p>
     *
     * <p>
     * 事前検査として{@link MessageViewer#clear()}を実行します。
     * </p>
     *
     * @return チェック結果(エラーが無ければtrueを返す)
     */
    protected boolean verify() {

        // Starts as true and turns false only when verify(messageViewer) reports a failure.
        boolean ret = true;

        // 事前検査
        if (messageViewer != null) {
            // The null check matters only if setMessageViewer was given null. Otherwise the field
            // holds at least MessageViewer.NULL.
            messageViewer.clear();
        }

        // Delegates to the overload, which clears the viewer again and runs all field checks.
        if (!verify(messageViewer)) {
            ret = false;
        }
        return ret;
    }

    /**
     * 入力チェックを行う。
     *
     * @return 入力がされていれば、true を返却する。
     */
    protected boolean isInputCheck() {
        // Relies on tairyunenPanel having been built during construction. For example, "" gives
        // false and any non-empty text gives true.
        boolean ret = true;
        // 入力チェック
        if (StringUtil.isEmpty(tairyunenPanel.getTairyunenTextField().getText())) {
            // Combining true with false always gives false, so this is the same as assigning
            // false.
            ret &= false;
        }
        return ret;
    }
}
