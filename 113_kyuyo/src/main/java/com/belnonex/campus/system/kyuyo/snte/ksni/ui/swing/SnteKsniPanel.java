/*
 * A two-tab Swing screen for searching and registering basic-day-count records. The condition tab
 * is validated and mapped into a SnteKsniRequest. That request is stored as beforeRequest and sent
 * to SnteKsniAppService, and the sorted result goes to ShiharaiKisoPanel on the second tab. That
 * tab is enabled only when rows come back. Registering checks that the JSante held on screen still
 * matches the flagged one in the database, lets the editor panel validate, and saves new and
 * changed JShrkn rows through JShrknAppService. It then re-runs the stored search. The clear and
 * register actions therefore depend on findAction having run first.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSanteAppService;
import com.belnonex.campus.domain.jkysy.app.JShrknAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.ksni.app.SnteKsniAppService;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniRequest;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 算定基礎日数・国年支払実態調査情報登録画面を制御するクラス。
 * 
 */
public class SnteKsniPanel extends SyrdyMenuPanel implements
                                                 StateChangeChecker, RequestMapper {
    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -2519504793645230879L;

    /** ロガー。 */
    private static final Logger logger = Logger
        .getLogger(SnteKsniPanel.class);

    /** 本体：タブパネル。 */
    private CTabbedPane bodyTabbedPane;

    /** 本体：タブ：条件入力パネル。 */
    private CPanel conditionPanel;

    /** 本体：タブ：算定基礎日数パネル。 */
    private CPanel jshrknPanel;

    /** 条件入力：マスタ情報基本パネル。 */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 条件入力：所属情報パネル。 */
    private CPanel syozkInfoPanel;

    /** 条件入力：所属パネル。 */
    private SyozkPanel syozkPanel;

    /** 条件入力：詳細情報パネル。 */
    private CPanel syosaiInfoPanel;

    /** 条件入力：身分コードパネル。 */
    private MibunCdPanel mibunCdPanel;

    /** 条件入力：状況区分パネル。 */
    private JyokinknPanel jyokinknPanel;

    /** 条件入力：対象情報パネル。 */
    private CPanel taisyoInfoPanel;

    /** 条件入力：ソートパネル。 */
    private SortPanel sortPanel;

    /** 条件入力：クリアボタン。 */
    private CButton clearButton;

    /** 条件入力：検索ボタン。 */
    private CButton findButton;

    /** 条件入力：処理内容パネル。 */
    private SyoriNaiyoPanel syoriNaiyoPanel;

    /** 算定基礎日数：処理情報パネル。 */
    private CPanel syoriInfPanel;

    /** 算定基礎日数：処理内容パネル。 */
    private SyoriNaiyoPanel syoriNaiyoPanel1;

    /** 算定基礎日数：クリアボタン。 */
    private CButton clearButton1;

    /** 算定基礎日数：登録ボタン。 */
    private CButton updateButton;

    /** 条件入力：資格区分パネル。 */
    private ShikkeknPanel shikyuknPanel;

    /** 算定基礎日数：情報パネル。 */
    private ShiharaiKisoPanel shiharaiKisoPanel;

    /** 検索機能によって取得してきた国年日数情報要素の一覧。 */
    private List<SnteKsniResponse> snteKsniList = new ArrayList<SnteKsniResponse>();

    /**
     * JSante。
     */
    private JSante jsante;

    /**
     * 前回のRequest。
     */
    private SnteKsniRequest beforeRequest;

    /**
     * 算定基礎日数・国年支払実態調査情報登録画面のインスタンスを生成します。
     */
    public SnteKsniPanel() {

        // Every child component is built lazily by its getter, so this single call to initialize
        // creates the whole component tree once, starting from the tab pane.
        initialize();

    }

    /**
     * 算定基礎日数・国年支払実態調査情報登録画面を初期化します。
     */
    private void initialize() {

        // The screen is 952 by 573, and the tab pane below is placed at x=1 with width 950 so that
        // it stays inside that area.
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);

    }

    /**
     * 本体：タブパネルのゲッター。
     * 
     * @return 本体：タブパネル
     */
    private CTabbedPane getBodyTabbedPane() {
        // Every getter in this class creates its component on the first call and returns the same
        // instance afterwards. That is why getJShrknPanel can be called twice here, and again from
        // findAction and clear, without building a second panel.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));

            // 検索条件
            bodyTabbedPane.addTab("\u691c\u7d22\u6761\u4ef6", null, getConditionPanel(), null);

            // 支払基礎日数
            bodyTabbedPane.addTab("\u652f\u6255\u57fa\u790e\u65e5\u6570", null, getJShrknPanel(), null);

            // The result tab starts disabled. findAction enables it only when a search returns at
            // least one row, and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getJShrknPanel(), false);

        }
        return bodyTabbedPane;
    }

    /**
     * 本体：条件入力：パネルのゲッター。
     * 
     * @return 本体：条件入力：パネル
     */
    private CPanel getConditionPanel() {
        // mappingToRequest reads values only from this panel, so the components added here are the
        // ones that feed the search request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // マスタ情報基本検索
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            // 所属情報
            conditionPanel.add(getSyozkInfoPanel(), null);
            // 詳細情報
            conditionPanel.add(getSyosaiInfoPanel(), null);
            // 対象情報
            conditionPanel.add(getTaisyoInfoPanel(), null);
            // ソート
            conditionPanel.add(getSortPanel(), null);
            // クリア
            conditionPanel.add(getClearButton(), null);
            // 検索
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 本体：国年日数情報タブパネルのゲッター。
     * 
     * @return 本体：国年日数情報タブパネル
     */
    private CPanel getJShrknPanel() {
        // The result tab holds a second processing-content panel, the ShiharaiKisoPanel editor,
        // and its own clear and register buttons, each with separate listeners from the condition
        // tab's buttons.
        if (jshrknPanel == null) {
            jshrknPanel = new CPanel();
            // 処理情報
            jshrknPanel.add(getSyoriInfPanel(), null);
            // 支払基礎日数
            jshrknPanel.add(getShiharaiKisoPanel(), null);

            jshrknPanel.add(getClearButton1(), null);
            jshrknPanel.add(getUpdateButton(), null);

        }
        return jshrknPanel;
    }

    /**
     * 本体：条件入力：マスタ情報基本パネルのゲッター。
     * 
     * @return 本体：条件入力：マスタ情報基本パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 本体：条件入力：所属情報パネルのゲッター。
     * 
     * @return 本体：条件入力：所属情報パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk",
                new Object[] {}));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 本体：条件入力：所属情報パネル：所属パネルのゲッター。
     * 
     * @return 本体：条件入力：所属情報パネル：所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // The year spinner takes its era type from JKDateUtil. clear() runs after this
            // configuration, so the panel first shows its reset values.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(
                JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 本体：条件入力：詳細情報パネルのゲッター。
     * 
     * @return 本体：条件入力：詳細情報パネル
     */
    private CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setBounds(new java.awt.Rectangle(319, 80, 304, 347));
            syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "snteksni.title.detailinfo",
                new Object[] {}));
            // 身分コード
            syosaiInfoPanel.add(getMibunCdPanel(), null);
            // 状況区分
            syosaiInfoPanel.add(getJyokinknPanel(), null);
            // 資格区分
            syosaiInfoPanel.add(getShikyuknPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 本体：条件入力：詳細情報パネル：身分コードパネルのゲッター。
     * 
     * @return 本体：条件入力：詳細情報パネル：身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 本体：条件入力：詳細情報パネル：状況区分パネルのゲッター。
     * 
     * @return 本体：条件入力：詳細情報パネル：状況区分パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 本体：条件入力：対象情報パネルのゲッター。
     * 
     * @return 本体：条件入力：対象情報パネル
     */
    private CPanel getTaisyoInfoPanel() {
        if (taisyoInfoPanel == null) {
            taisyoInfoPanel = new CPanel();
            taisyoInfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 347));
            taisyoInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "snteksni.title.taisyoinfo",
                new Object[] {}));
            // 処理内容
            taisyoInfoPanel.add(getSyoriNaiyoPanel(), null);

        }
        return taisyoInfoPanel;
    }

    /**
     * 本体：条件入力：ソートパネルのゲッター。
     * 
     * @return 本体：条件入力：ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            // ソート情報に何を表示するかはこの時点で指定しておく
            sortPanel = new SortPanel();
            sortPanel.setBounds(new java.awt.Rectangle(9, 429, 459, 48));
            // SortPanelの出力内容も初期表示時点で決める
            // 条件１：共済組合コード、共済組合番号
            SortItem sortItemKyosaino = new SortItem("jkysai.kyosaino",
                MessageManager.getMessage(getLocale(), "snteksni.sort.kyosaino",
                    new Object[] {}));
            // 条件２：姓名カナ
            SortItem sortItemShimeiK = new SortItem("jagmti.shimeiK",
                MessageManager.getMessage(getLocale(), "snteksni.sort.shimeiK",
                    new Object[] {}));
            // sortSnteKsniList compares the selected item's key with the literal
            // "jkysai.kyosaino". That key must stay identical in both places, because any other
            // selected key falls through to name order.
            sortPanel.addSortItems(new SortItem[] { sortItemKyosaino });
            sortPanel.addSortItems(new SortItem[] { sortItemShimeiK });
        }
        return sortPanel;
    }

    /**
     * 本体：条件入力：クリアボタンのゲッター。
     * 
     * @return 本体：条件入力：クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            clearButton.setMessage(MessageManager.getMessage(getLocale(), "snteksni.button.clear",
                new Object[] {}));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // This clear resets the whole screen and disables the result tab straight
                    // away, without asking for confirmation.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 本体：条件入力：検索ボタンのゲッター。
     * 
     * @return 本体：条件入力：検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage(MessageManager.getMessage(getLocale(), "snteksni.button.find",
                new Object[] {}));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The search runs only through findAction, which is also the only place that
                    // records beforeRequest.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の動作。
     */
    protected void findAction() {
        // 入力チェックが正常の場合のみ検索処理を行う
        if (verify()) {
            // 検索要求の作成
            SnteKsniRequest request =
                mappingToRequest(new SnteKsniRequest());
            // 在職区分の設定
            request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
            // The zaisykkn value and this one-entry map are set after mappingToRequest, so they
            // replace whatever the condition panel may have mapped into the same properties.
            Map<String, String> useZaisykkn =
                new HashMap<String, String>();
            // マップの要素の一方を空文字にして検索条件に使用する
            useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
            // beforeRequest must be stored before the search because findSnteKsniList reads the
            // stored request instead of taking one as a parameter.
            request.setUseZaisykkn(useZaisykkn);
            // 前回のRequestを記録する
            setBeforeRequest(request);
            // 検索結果をセットする
            setSnteKsniList(findSnteKsniList());
            // 検索結果が0件の場合には
            if (getSnteKsniList().size() == 0) {
                // 検索結果なしのダイアログを表示する。
                SwingUtil.showNoSearchResultDialog(this);
                // setSnteKsniList has already run by this point, so with zero rows the editor
                // panel holds an empty list. The result tab is disabled even if an earlier search
                // had enabled it.
                setEnabled(getBodyTabbedPane(), getJShrknPanel(), false);
            } else {
                // 検索結果がある場合は結果のタブを表示する
                setEnabled(getBodyTabbedPane(), getJShrknPanel(), true);
                // The result tab is enabled before it is selected.
                getBodyTabbedPane().setSelectedComponent(getJShrknPanel());
            }
        } else {
            // verify leaves its messages in the message viewer before this dialog is shown, and
            // nothing is searched or stored.
            SwingUtil.showErrorInfoDialog(this);
        }

    }

    /**
     * 算定基礎日数・国年支払実態調査の検索処理を実行します。
     * 
     * @return 算定基礎・国年訂正
     */
    protected List<SnteKsniResponse> findSnteKsniList() {
        // Assert.state fails if the registry returns no SnteKsniAppService. The query uses the
        // stored beforeRequest, so clear1Action and updateSnteKsniAction repeat the last search's
        // conditions, not whatever is on the condition tab now. Before the first findAction, the
        // stored request is null.
        Assert.state(getSnteKsniAppService() != null);
        return getSnteKsniAppService().findSnteKsniList(getBeforeRequest());
    }

    /**
     * 本体：条件入力：対象情報パネル：処理内容パネルのゲッター。
     * 
     * @return 本体：条件入力：対象情報パネル：処理内容パネル
     */
    private SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
            syoriNaiyoPanel = new SyoriNaiyoPanel();
            syoriNaiyoPanel.setBounds(new java.awt.Rectangle(6, 15, 287, 21));
        }
        return syoriNaiyoPanel;
    }

    /**
     * 本体：算定基礎日数：処理情報パネルのゲッター。
     * 
     * @return 本体：算定基礎日数：処理情報パネル
     */
    private CPanel getSyoriInfPanel() {
        if (syoriInfPanel == null) {
            syoriInfPanel = new CPanel();
            syoriInfPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
            syoriInfPanel
                .setTitleLetter(MessageManager.getMessage(getLocale(), "snteksni.title.syoriinf",
                    new Object[] {}));
            // 処理内容
            syoriInfPanel.add(getSyoriNaiyoPanel1(), null);
        }
        return syoriInfPanel;
    }

    /**
     * 本体：算定基礎日数：処理情報パネル：処理内容パネルのゲッター。
     * 
     * @return 本体：算定基礎日数：処理情報パネル：処理内容パネル
     */
    private SyoriNaiyoPanel getSyoriNaiyoPanel1() {
        // This SyoriNaiyoPanel is separate from the one on the condition tab. setSnteKsniList
        // takes the JSante from this instance, so this panel decides which JSante the editor and
        // changedGaitoflg work with.
        if (syoriNaiyoPanel1 == null) {
            syoriNaiyoPanel1 = new SyoriNaiyoPanel();
            syoriNaiyoPanel1.setBounds(new java.awt.Rectangle(6, 15, 287, 21));
        }
        return syoriNaiyoPanel1;
    }

    /**
     * 本体：算定基礎日数：クリアボタンのゲッター。
     * 
     * @return 本体：算定基礎日数：クリアボタン
     */
    private CButton getClearButton1() {
        if (clearButton1 == null) {
            clearButton1 = new CButton();
            clearButton1.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            clearButton1.setMessage(MessageManager.getMessage(getLocale(), "snteksni.button.clear",
                new Object[] {}));
            clearButton1.setFocusable(false);
            clearButton1.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The result tab's clear button goes through clear1Action, which asks for
                    // confirmation first, instead of calling clear().
                    clear1Action();
                }
            });
        }
        return clearButton1;
    }

    /**
     * 算定基礎日数クリアボタンのアクションリスナー。
     */
    protected void clear1Action() {
        // When the user confirms, the stored search runs again and its result replaces the editor
        // panel's data, which drops unsaved edits while the tab stays open. When the user cancels,
        // nothing changes.
        if (isClear()) {
            setSnteKsniList(findSnteKsniList());
        }
    }

    /**
     * 表示内容をクリアするかを尋ねます。
     * 
     * @return クリアする場合はtrue、キャンセルした場合はfalse
     */
    protected boolean isClear() {
        boolean result = true;

        // Old messages are cleared before the dialog, whatever the user answers.
        getMessageViewer().clear();
        // Unsaved edits in ShiharaiKisoPanel select the caution wording, and otherwise the plain
        // clear wording is used. In both branches only an explicit YES keeps result true. NO, or
        // closing the dialog, gives false.
        if (isChanged()) {
            if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                getLocale(), "clear.dialog.caution.message", new Object[] {}),
                MessageManager.getMessage(getLocale(),
                    "clear.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                result = false;
            }
        } else {
            if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                getLocale(), "clear.dialog.message", new Object[] {}),
                MessageManager.getMessage(getLocale(),
                    "clear.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 算定基礎日数：登録ボタンのゲッター。
     * 
     * @return 算定基礎日数：登録ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage(MessageManager.getMessage(getLocale(), "snteksni.button.update",
                new Object[] {}));
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateSnteKsniAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタンを押下した時のアクションリスナー。
     */
    protected void updateSnteKsniAction() {
        // When validation fails, the lists are never built and nothing is saved. The messages stay
        // in the viewer under the error dialog.
        if (!verifyUpdate()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新対象リストを作成する
        List<JShrkn> createJShrknList = new ArrayList<JShrkn>();
        List<JShrkn> updateJShrknList = new ArrayList<JShrkn>();
        // The panel fills both empty lists in place. It decides which rows are new records to
        // create and which are existing records to update.
        getShiharaiKisoPanel().makeCreateUpdateList(createJShrknList,
            updateJShrknList);

        // The lists are already built when the user is asked. Answering NO discards them without
        // saving or re-searching.
        int result =
            JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                getLocale(), "update.dialog.message",
                new Object[] {}), MessageManager.getMessage(getLocale(),
                "update.dialog.title", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // A false result means updateJShrkn has already shown its exclusive-error dialog.
            boolean updateFlg = updateJShrkn(createJShrknList, updateJShrknList);

            // The success dialog appears only when the save succeeds. The re-search that follows
            // runs after success and failure alike, so after a conflict the editor shows the
            // current database state again and the user's edits are lost.
            if (updateFlg) {
                JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(),
                        "update.dialog.result.message", new Object[] {}),
                    MessageManager.getMessage(getLocale(),
                        "update.dialog.result.title", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);
            }
            // 再検索を行う
            setSnteKsniList(findSnteKsniList());

        }
    }

    /**
     * 算定基礎日数・国年支払実態調査更新前の情報がパネル表示時に確認したマスタの情報と一致するか検証します。 また、その他更新前の種々の検証を行います。
     * 
     * @return true:妥当 false:妥当でない
     */
    public boolean verifyUpdate() {
        boolean result = true;

        // Messages are cleared first, so the viewer shows only what this validation reports.
        getMessageViewer().clear();

        // A key mismatch stops validation at once with a single error, and the editor panel's own
        // checks are not run in that case.
        if (changedGaitoflg()) {
            addErrorMessage(
                this,
                MessageManager.getMessage(getLocale(), "c.jsante.update.error",
                    new Object[] {}), new Object[] {});
            return false;
        }
        // 算定基礎日数パネルの検証
        if (!getShiharaiKisoPanel().verify()) {
            // The remaining rules belong to ShiharaiKisoPanel.verify, and result stays true only
            // when that check passes as well.
            return false;
        }
        return result;
    }

    /**
     * 画面で保持しているJSanteと、DB上の該当フラグがONのJSanteのキーが異なるかをチェックします。
     * 
     * @return キーが異なる場合、またはデータがない場合はtrue
     */
    protected boolean changedGaitoflg() {

        // 画面で保持しているJSanteを取得
        JSante jsante1 = getJSante();
        // 該当フラグがONのJSanteをDBから取得
        JSante jsante2 = getJSanteAppService().findJSanteByGaitoflgOn();

        // When no JSante in the database has the flag on, the result counts as changed, so
        // registration is refused.
        if (jsante2 == null) {
            return true;
        }

        // The dates are compared as Christian-era formatted strings, not as Date objects, so only
        // what the formatter keeps takes part in the comparison. jsante1 is set by
        // setSnteKsniList, so a search must have run beforehand.
        String sansttdy1 = JKDateUtil.convertDateToFormattedString(
            jsante1.getComp_id().getSansttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String sansttdy2 = JKDateUtil.convertDateToFormattedString(
            jsante2.getComp_id().getSansttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        // santeiknの比較
        if (!(jsante1.getComp_id().getSanteikn().equals(jsante2.getComp_id()
            .getSanteikn()))) {
            // The key is compared field by field: santeikn first, then the formatted sansttdy. A
            // difference in either field returns true, and only a match on both returns false.
            return true;
        }

        // sansttdyの比較
        if (!(sansttdy1.equals(sansttdy2))) {
            return true;
        }
        return false;
    }

    /**
     * 算定基礎日数・国年支払実態調査情報更新処理を実行します。
     * 
     * @param createJShrknList
     *            作成算定基礎日数
     * @param updateJShrknList
     *            更新算定基礎日数
     * @return true:更新成功 false:更新失敗
     */
    protected boolean updateJShrkn(List<JShrkn> createJShrknList,
        List<JShrkn> updateJShrknList) {

        // Both lists go to the service in one call. A StaleObjectStateException and a
        // ConstraintViolationException lead to the same exclusive-error dialog and a false result.
        // Any other exception reaches the caller.
        try {
            getJShrknAppService().updateJShrkn(createJShrknList,
                updateJShrknList);
            return true;
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * 本体：条件入力：詳細情報パネル：資格区分パネルのゲッター。
     * 
     * @return 本体：条件入力：詳細情報パネル：資格区分パネル
     */
    private ShikkeknPanel getShikyuknPanel() {
        if (shikyuknPanel == null) {
            shikyuknPanel = new ShikkeknPanel();
            shikyuknPanel.setBounds(new java.awt.Rectangle(6, 69, 218, 21));

        }
        return shikyuknPanel;
    }

    /**
     * 本体：算定基礎日数：情報パネルのゲッター。
     * 
     * @return 本体：算定基礎日数：情報パネル
     */
    private ShiharaiKisoPanel getShiharaiKisoPanel() {
        if (shiharaiKisoPanel == null) {
            shiharaiKisoPanel = new ShiharaiKisoPanel();
            shiharaiKisoPanel.setBounds(new java.awt.Rectangle(9, 53, 924, 433));
        }
        return shiharaiKisoPanel;
    }

    /**
     * {@inheritDoc} このクラスでは、コンポーネントの値とRequestBeanとのマッピングにmappingComponentToRequest()を使用 する。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components inside the condition panel are mapped. The result tab's components never
        // feed the request.
        SwingUtil.mappingComponentToRequest(request,
            getConditionPanel());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // clearState gets this panel's direct children, which include the tab pane, so both tabs
        // are reset together.
        SwingUtil.clearState(getComponents());
        // The field is used directly here, which is possible because the constructor has already
        // created it through initialize.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane
            .indexOfComponent(getJShrknPanel()), false);
        getMessageViewer().clear();
        // The message viewer is cleared and the inherited menu setup is rebuilt after the
        // components have been reset.
        reconfigureSyrdyMenu();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Only edits in the editor panel count as changes. Values typed on the condition tab never
        // trigger the caution wording in isClear.
        return getShiharaiKisoPanel().isChanged();
    }

    /**
     * tabbedPaneのcomponentをenabledにします。
     * 
     * @param tabbedPane
     *            CTabbedPane
     * @param component
     *            バインドするComponent
     * @param enabled
     *            true:enabled false:disabled
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component,
        boolean enabled) {
        // Both arguments must be non-null, and the component must be a tab of the given pane.
        Assert.notNull(tabbedPane, "tabbedPane\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert
            .notNull(component, "component\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 for a component that is not a tab, so the assertion fails
        // before setEnabledAt would receive an invalid index.
        Assert.isTrue(index >= 0, "\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30d6\u30d1\u30cd\u30eb\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * マスタ情報基本検索情報と対象情報を検証します。
     * 
     * @return true：妥当である／false：妥当でない
     */
    protected boolean verify() {
        // Both checks always run, even when the first one fails. This lets the message viewer
        // collect errors from the master-info conditions and from the processing content together.
        boolean result = true;
        getMessageViewer().clear();
        // マスタ情報基本検索
        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        // 対象情報の処理内容
        if (!getSyoriNaiyoPanel().verify(getMessageViewer())) {
            result = false;
        }

        return result;
    }

    /**
     * 算定基礎日数・国年訂正と支払基礎日数リストの共通部分を取得してセットします。
     * 
     * @param resultSnteKsniList
     *            算定基礎日数・国年支払実態調査リスト
     */
    protected void setSnteKsniList(List<SnteKsniResponse> resultSnteKsniList) {
        // ソート
        sortSnteKsniList(resultSnteKsniList);
        // 条件に該当する算定基礎日数・国年支払実態調査リストをセットする
        snteKsniList = resultSnteKsniList;
        // 各パネルに支払基礎を一度に設定する
        setJSante(getSyoriNaiyoPanel1().getJSante());
        // The order is sort, store, then hand over. The list is sorted in place, and the same
        // reference is kept here and passed on. The JSante from the result tab's processing panel
        // is copied both to this screen and to the editor before the list is set.
        getShiharaiKisoPanel().setJSante(
            getSyoriNaiyoPanel1().getJSante());
        getShiharaiKisoPanel().setSnteKsniList(resultSnteKsniList);

    }

    /**
     * 算定基礎日数・国年訂正と支払基礎日数リストの共通部分のゲッター。
     * 
     * @return 算定基礎日数・国年訂正と支払基礎日数リストの共通部分
     */
    protected List<SnteKsniResponse> getSnteKsniList() {
        return snteKsniList;
    }

    /**
     * 算定基礎日数・国年支払実態調査アプリケーションサービスのゲッター。
     * 
     * @return SnteKsniAppService
     */
    protected SnteKsniAppService getSnteKsniAppService() {
        // The registry is queried on every call. The service is not cached in a field.
        return (SnteKsniAppService) ApplicationServiceRegistry.getServiceObject(
            SnteKsniAppService.class);
    }

    /**
     * 支払基礎アプリケーションサービスのゲッター。
     * 
     * @return JSanteAppService
     */
    protected JSanteAppService getJSanteAppService() {
        return (JSanteAppService) ApplicationServiceRegistry.getServiceObject(
            JSanteAppService.class);
    }

    /**
     * 算定基礎日数アプリケーションサービスのゲッター。
     * 
     * @return JShrknAppService
     */
    protected JShrknAppService getJShrknAppService() {
        return (JShrknAppService) ApplicationServiceRegistry.getServiceObject(
            JShrknAppService.class);
    }

    /**
     * 支払基礎のゲッター。
     * 
     * @return 支払基礎
     */
    public JSante getJSante() {
        return jsante;
    }

    /**
     * 支払基礎のセッター。
     * 
     * @param jsante
     *            支払基礎
     */
    public void setJSante(JSante jsante) {
        this.jsante = jsante;
    }

    /**
     * 算定基礎日数・国年支払実態調査情報のソートを行います。
     * 
     * @param snteKsniList
     *            算定基礎日数・国年支払実態調査リスト
     */
    protected void sortSnteKsniList(List<SnteKsniResponse> snteKsniList) {

        // The selected sort item is read again on every comparison, and only the first item of the
        // selection's list is used. Because Collections.sort is stable, rows that compare equal
        // keep the order the service returned.
        Collections.sort(snteKsniList, new Comparator<SnteKsniResponse>() {
            @Override
            public int compare(SnteKsniResponse o1, SnteKsniResponse o2) {
                // SortPanelで選択されたソート項目を取得する
                SortItem sortItem =
                    (SortItem) getSortPanel().getSelectedSort()
                        .getSortItemList().get(0);
                // 共済組合番号、共済組合コードのソートの場合
                if (sortItem.getItem().equals("jkysai.kyosaino")) {
                    return compareSnteKsniByKyosaino(o1, o2);
                } else {
                    return compareSnteKsniByShimeiK(o1, o2);
                }
            }
        });

    }

    /**
     * 算定基礎日数・国年支払実態調査の加入者番号を取得します。
     * 
     * @param response
     *            算定基礎日数・国年支払実態調査
     * @return 加入者番号
     */
    protected String getKanyusyaNo(SnteKsniResponse response) {
        // Subscriber numbers are built by concatenating gkkigono and kyosaino, with null read as
        // empty. For example, "12" and "345" give "12345", and two nulls give "".
        StringBuffer sb = new StringBuffer();
        sb.append(StringUtil.nullToEmpty(response.getGkkigono()));
        sb.append(StringUtil.nullToEmpty(response.getKyosaino()));
        return sb.toString();
    }

    /**
     * 加入者番号、syoksycdの順でo1とo2を比較します。空の値は後ろに並びます。
     * 
     * @param o1
     *            SnteKsniResponse
     * @param o2
     *            SnteKsniResponse
     * @return int
     */
    protected int compareSnteKsniByKyosaino(SnteKsniResponse o1,
        SnteKsniResponse o2) {

        // null補完
        String kyosaino1 = StringUtil.nullToEmpty(getKanyusyaNo(o1));
        String kyosaino2 = StringUtil.nullToEmpty(getKanyusyaNo(o2));

        // 加入者番号が異なる場合
        if (!kyosaino1.equals(kyosaino2)) {
            // An empty number sorts after every non-empty one, so a row with "" placed against a
            // row with "12345" returns 1. Non-empty numbers compare as text, not as numbers, so
            // "10" comes before "9".
            if (StringUtil.isEmpty(kyosaino1)) {
                return 1;
            }
            if (StringUtil.isEmpty(kyosaino2)) {
                return -1;
            }
            return kyosaino1.compareTo(kyosaino2);
        } else {
            // syoksycdにてソート
            String syoksycd1 = StringUtil.nullToEmpty(o1.getSyoksycd());
            String syoksycd2 = StringUtil.nullToEmpty(o2.getSyoksycd());
            // Rows with the same subscriber number are ordered by syoksycd, again with empty
            // values last. They count as equal only when both codes match.
            if (syoksycd1.equals(syoksycd2)) {
                return 0;
            }
            if (StringUtil.isEmpty(syoksycd1)) {
                return 1;
            }
            if (StringUtil.isEmpty(syoksycd2)) {
                return -1;
            }
            return syoksycd1.compareTo(syoksycd2);
        }
    }

    /**
     * 姓名カナ、共済組合番号、syoksycdの順でo1とo2を比較します。空の共済組合番号とsyoksycdは後ろに並びます。
     * 
     * @param o1
     *            SnteKsniResponse
     * @param o2
     *            SnteKsniResponse
     * @return int
     */
    protected int compareSnteKsniByShimeiK(SnteKsniResponse o1,
        SnteKsniResponse o2) {
        // null補完
        String shimeiK1 = StringUtil.nullToEmpty(o1.getShimeiK());
        String shimeiK2 = StringUtil.nullToEmpty(o2.getShimeiK());

        // 姓名カナが異なる場合
        if (!shimeiK1.equals(shimeiK2)) {
            // Names compare as plain text, and no empty-last rule applies here. An empty name
            // gives "" and therefore sorts before every non-empty name.
            return shimeiK1.compareTo(shimeiK2);
        } else {
            // 共済組合番号にてソート
            String kyosaino1 = StringUtil.nullToEmpty(o1.getKyosaino());
            String kyosaino2 = StringUtil.nullToEmpty(o2.getKyosaino());

            // This tie-break uses kyosaino alone, without the gkkigono prefix used for the number
            // sort. For example, "A1"+"5" and "B2"+"5" tie at this step.
            if (!kyosaino1.equals(kyosaino2)) {
                if (StringUtil.isEmpty(kyosaino1)) {
                    return 1;
                }
                if (StringUtil.isEmpty(kyosaino2)) {
                    return -1;
                }
                return kyosaino1.compareTo(kyosaino2);
            } else {
                // syoksycdにてソート
                String syoksycd1 = StringUtil.nullToEmpty(o1.getSyoksycd());
                String syoksycd2 = StringUtil.nullToEmpty(o2.getSyoksycd());
                if (syoksycd1.equals(syoksycd2)) {
                    return 0;
                }
                if (StringUtil.isEmpty(syoksycd1)) {
                    return 1;
                }
                if (StringUtil.isEmpty(syoksycd2)) {
                    return -1;
                }
                return syoksycd1.compareTo(syoksycd2);
            }
        }
    }

    /**
     * 前回のRequestのゲッター。
     * 
     * @return SnteKsniRequest
     */
    protected SnteKsniRequest getBeforeRequest() {
        // The value is null until the first findAction, and a new request replaces it on every
        // successful validation.
        return beforeRequest;
    }

    /**
     * 前回のRequestのセッター。
     * 
     * @param beforeRequest
     *            SnteKsniRequest
     */
    protected void setBeforeRequest(SnteKsniRequest beforeRequest) {
        this.beforeRequest = beforeRequest;
    }

}
