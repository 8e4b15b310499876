/*
 * Swing screen for entering monthly amounts. It has two tabs: a search tab whose child panels are
 * mapped into a GtjiKnmiRequest, and a result tab that is enabled only after a search returns
 * rows. findAction first resolves the previous and the one-before-previous JSyrdy from the menu's
 * current JSyrdy, then verifies the input and searches. setKyosyList fills the table model and
 * gtjiKnmuList in the same order, so model row i always belongs to response i. Editing the amount
 * column recalculates that row's total. updateAction compares each row with its loaded JKykin,
 * builds create, update and delete lists, saves them in one service call after confirmation, and
 * then searches again.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JkcmnAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.app.JKykctAppService;
import com.belnonex.campus.domain.jkysy.app.JKykinAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKNumUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakdyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.knmi.app.GtjiKnmiAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 月次計算金額入力機能のメイン画面クラスです。
 */
public class GtjiKnmiPanel extends SyrdyMenuPanel implements StateVerifiable, MessageViewerSettable, RequestMapper, StateClearable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 8673576356816553445L;

    /**
     * ロガーオブジェクト
     */
    private static final Logger logger = Logger.getLogger(GtjiKnmiPanel.class);

    /**
     * テーブル　ヘッダーの高さ
     */
    private static final int TABLE_HEADER_HEIGHT = 18;

    /**
     * テーブル　行の高さ
     */
    private static final int TABLE_ROWHEIGHT = 30;

    /**
     * テーブル FixColumn 領域、固定カラムのサイズの配列
     */
    private static final int[] FIXEDCOL_SIZE = new int[] { 60, 70, 150 };

    /**
     * テーブル 可変カラム領域 列サイズ指定
     */
    private static final int[] COLSIZE_CHINGINLIST = new int[] { 130, 80, 80, 80,
        120, 80, 250 };

    /**
     * テーブル 可変カラム領域 回数
     */
    private static final int TABLE_COL_KAISU = 4;

    /**
     * テーブル 可変カラム領域 単価
     */
    private static final int TABLE_COL_TANKA = 5;

    /**
     * テーブル 可変カラム領域 合計
     */
    private static final int TABLE_COL_TOTAL = 6;

    /**
     * 入力可能な数値の最小値
     */
    private static final BigDecimal NUM_MIN = new BigDecimal("0.00");

    /**
     * 入力可能な数値の最大値
     */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999.99");

    /**
     * タブペイン Panel
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 基本情報 Panel
     */
    private CPanel conditionPanel;

    /**
     * 契約勤務記録情報 Panel
     */
    private CPanel keiyakkinmukirokuInfoPanel;

    /**
     * 契約勤務記録情報 Panel - 賃金情報 Panel(検索条件)
     */
    private CPanel chinginInfoPanel;

    /**
     * 契約勤務記録情報 Panel - 詳細情報 Panel(検索条件)
     */
    private CPanel syosaiInfPanel;

    /**
     * 契約勤務記録情報 Panel - 処理情報 Panel
     */
    private CPanel syoriInfPanel;

    /**
     * 契約勤務記録情報 Panel - 賃金一覧 Panel
     */
    private CPanel chinginListPanel;

    /**
     * 個人特定基本パネル
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /**
     * 所属情報 Panel
     */
    private CPanel syozkInfoPanel;

    /**
     * 所属条件入力パネル
     */
    private SyozkPanel syozkPanel;


    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * クリアボタン(賃金一覧 Pane 用)
     */
    private CButton chinginClearButton;

    /**
     * ItemLabel 計算項目名
     */
    private CItemLabel ksnkmkNamItemLabel;

    /**
     * ItemLabel 項目選択肢
     */
    private CItemLabel kskmsNamItemLabel;

    /**
     * 計算項目名表示
     */
    private CLabel ksnkmkNamLabel;

    /**
     * 項目選択肢表示
     */
    private CLabel kskmsNamLabel;

    /**
     * 備考表示
     */
    private CLabel remarkLabel;

    /**
     * 賃金一覧 Panel - Table Scroll Pane
     */
    private FixedColumnTablePane chinginTableScrollPane;

    /**
     * 賃金一覧 Panel - Table Model
     */
    private DefaultTableModel chinginTableModel;

    /**
     * ソート Panel
     */
    private SortPanel sortPanel;

    /**
     * 身分区分Panel
     */
    private MibunCdPanel mibunCdPanel;

    /**
     * 条件入りパネル
     */
    private JyokinknPanel jyokinknPanel;

    /**
     * 在職区分Panel
     */
    private ZaisykknPanel zaisykknPanel;

    /**
     * 計算項目名・項目選択肢Panel
     */
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;

    /**
     * 契約日Panel
     */
    private KeyakdyPanel keyakdyPanel;

    /**
     * 単価Panel
     */
    private TankacdPanel tankacdPanel;

    /**
     * 支給区分Panel
     */
    private ShikkeknPanel shikyuknPanel;

    /**
     * 賃金レコードリスト
     * テーブルへの表示、更新、クリア処理で使用する。
     */
    private List<GtjiKnmiResponse> gtjiKnmuList = new ArrayList<GtjiKnmiResponse>();

    /**
     * 契約終了フラグ
     */
    private KeyakEndflgPanel keyakEndflgPanel;

    /**
     * 前月実施 Jsyrdy エンティティ
     */
    private JSyrdy zengetsuJsyrdy;

    /**
     * 前々月実施 Jsyrdy エンティティ
     */
    private JSyrdy zenzengetsuJsyrdy;

    /**
     * 検索対象Personの上限数
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 時間入力方法(jikanInputKn)のキャッシュ.
     */
    private String jikanInputKn;

    /**
     * コンストラクタ
     */
    public GtjiKnmiPanel() {
        super();
        // The whole component tree, including the result table, is built here through the lazy
        // getters, so the panel is complete once the constructor returns.
        initialize();
    }

    /**
     * 初期化処理
     */
    private void initialize() {
        // The size is fixed; the child bounds set in the getters assume this 952 by 573 area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane here creates both tabs and, through them, every child panel,
        // button and the table model with its listener.
        this.add(getBodyTabbedPane(), null);
        // 上限値設定
        findResultLimitter = new FindResultLimitterForJinkyu();
        
        try {
            // The time-input method is read once from the user's environment and cached;
            // calcTotalSyosai consults it to decide whether hourly values carry minutes in their
            // fraction.
            setJikanInputKn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn"));
        } catch (PropertyAccessException e) {
            // When the property cannot be read, decimal time input is assumed, so calcTotalSyosai
            // then multiplies the entered value by the unit price directly.
            setJikanInputKn(KubunJkcmn.JIKANINPUT_10SHINSU.getValue());
        }
    }

    /**
     * {@link GtjiKnmiAppService}を取得する。
     */
    protected GtjiKnmiAppService getGtjiKnmiAppService() {
        // Each getter looks the service up in the registry on every call; nothing is cached in a
        // field, so every action uses whatever the registry currently holds.
        return (GtjiKnmiAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiKnmiAppService.class);
    }

    /**
     * {@link JHimokAppService}を取得する。
     */
    protected JHimokAppService getJHimokAppService() {
        return (JHimokAppService) ApplicationServiceRegistry
        .getServiceObject(JHimokAppService.class);
    }

    /**
     * {@link JKykinAppService}を取得する。
     */
    protected JKykinAppService getJKykinAppService() {
        return (JKykinAppService) ApplicationServiceRegistry
                .getServiceObject(JKykinAppService.class);
    }

    /**
     * {@link JSyrdyAppService}を取得する。
     */
    protected JSyrdyAppService getJSyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyrdyAppService.class);
    }

    /**
     * {@link HimokuAppService}を取得する。
     */
    protected HimokuAppService getHimokuAppService() {
        return (HimokuAppService) ApplicationServiceRegistry
                .getServiceObject(HimokuAppService.class);
    }

    /**
     * {@link JkcmnAppService}を取得する。
     */
    public JkcmnAppService getJkcmnAppService() {
        return (JkcmnAppService) ApplicationServiceRegistry.getServiceObject(JkcmnAppService.class);
    }

    /**
     * {@link JKtcskAppService}を取得する.
     */
    protected JKtcskAppService getJKtcskAppService() {
        return (JKtcskAppService) ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);
    }

    /**
     * {@link JKykctAppService}を取得する。
     */
    protected JKykctAppService getJKykctAppService() {
        return (JKykctAppService) ApplicationServiceRegistry.getServiceObject(JKykctAppService.class);
    }

    /**
     * 月次処理状況テーブルで現在有効な処理年月日と、画面で選択している処理年月日が一致するかをチェックする。<br>
     * 一致しない場合はエラーメッセージを表示する。<br>
     * @param messageViewer メッセージ表示
     * @return 整合性チェック結果
     *
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {

        // Starts as true and becomes false when any key field differs, so a single mismatch is
        // enough to block the update.
        boolean result = true;
        messageViewer.clear();
        // 整合性チェック
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();
        // The update is refused when there is no active record, or when the processing year,
        // processing date, payment kind or base date differ, for example when the active record
        // has moved on after the menu was loaded.
        if (jsyrdy == null
                || !jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen())
                || !jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy())
                || !jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn())
                || !jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy())) {
            result = false;
        }
        // The error text is added to getMessageViewer(); updateAction then shows the error dialog
        // and stops before any data is built or saved.
        if (!result) {
            // 処理年月日が一致しない旨のエラーメッセージを表示
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(this,
                            MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"),
                            MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * Tab Pane Panel
     * @return TabbedPane Panel
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazily built; the search tab comes first at index 0 and the result tab second.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            // The result tab is added and then disabled straight away; findGtjiKnmiList enables it
            // only when the search returns rows, and clear disables it again.
            bodyTabbedPane.addTab("契約勤務記録情報", null, getKeiyakkinmukirokuInfoPanel(), null);
            // タブペイン 契約勤務記録情報を非活性にする
            bodyTabbedPane.setEnabledComponent(getKeiyakkinmukirokuInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 一括登録一覧のデータを変更した場合はtrueを返します。
     * @return true:変更有り false:変更無し
     */
    public boolean isChanged() {
        // Builds the three lists and throws them away; only their sizes are used, so the answer
        // always reflects the current table contents.
        List<JKykin> createJKykinList = new ArrayList<JKykin>();
        List<JKykin> updateJKykinList = new ArrayList<JKykin>();
        List<JKykin> deleteJKykinList = new ArrayList<JKykin>();
        makeUpdateData(createJKykinList, updateJKykinList, deleteJKykinList);
        // With an empty table, for example before any search, all three lists stay empty and the
        // method returns false.
        if (createJKykinList.size() <= 0
                && updateJKykinList.size() <= 0
                && deleteJKykinList.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 基本情報 Panel
     * @return 基本情報 Panel
     */
    private CPanel getConditionPanel() {
        // Components are added in this fixed order; mappingToRequest walks this panel, so
        // everything placed here becomes part of the search request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getChinginInfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 所属情報Panelを取得する。
     * @return 所属情報 Panel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The frame title comes from the message bundle, with the same key later used for the
            // table's last column header.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(),
                    "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属条件入力パネル
     * @return 所属条件入力パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type is set before the spinner and clear calls below so that those act
            // on the configured panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            //和暦対応
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Clearing after the era type is set puts the new panel into its initial state with
            // that setting already applied.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 契約勤務記録情報 Panel を取得する。
     * @return 契約勤務記録情報 Panel
     */
    private CPanel getKeiyakkinmukirokuInfoPanel() {
        if (keiyakkinmukirokuInfoPanel == null) {
            keiyakkinmukirokuInfoPanel = new CPanel();
            // Holds the processing info labels, the update and clear buttons, and the table panel;
            // the update and clear buttons share the positions of the search tab's find and clear
            // buttons.
            keiyakkinmukirokuInfoPanel.add(getSyoriInfPanel(), null);
            keiyakkinmukirokuInfoPanel.add(getUpdateButton(), null);
            keiyakkinmukirokuInfoPanel.add(getChinginClearButton(), null);
            keiyakkinmukirokuInfoPanel.add(getChinginListPanel(), null);
        }
        return keiyakkinmukirokuInfoPanel;
    }

    /**
     * 個人特定基本パネル
     * @return 個人特定基本パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full width at the top of the search tab; its verify is the first check run
            // in verify.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 詳細情報 Panel を取得する。
     * @return 詳細情報 Panel
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "gtjiknmi.title.detailinfo"));
            syosaiInfPanel.setSize(new Dimension(304, 347));
            syosaiInfPanel.setLocation(new Point(319, 80));
            // Sub-panels are stacked vertically at 27 pixel steps, from y 15 to y 177; a new
            // sub-panel needs its own slot in this column.
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getKeyakdyPanel(), null);
            syosaiInfPanel.add(getTankacdPanel(),null);
            syosaiInfPanel.add(getShikyuknPanel(),null);
            syosaiInfPanel.add(getKeiyakEndflgPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 身分コードパネル
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 条件金を取得する。
     * @return 条件金
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            // Placed in the second row of the detail panel, below the MibunCdPanel.
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネル
     * @return 在職区分パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Pattern and year options are fixed once here; only the selected value is reset again
            // in clear.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
            // clear sets ZAISYOKU_YES again after SwingUtil.clearState, so this default survives a
            // screen clear.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * Find Button(検索ボタン)
     * @return Find Button
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.button.find"));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            // A click on the find button runs findAction on the event thread.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押下した際のアクション
     */
    protected void findAction() {

        // 前月 JSyrdy
        setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
        // 前々月 JSyrdy
        setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));

        // verify is called only after both earlier JSyrdy fields are set, because verify reports
        // an error for each of them that is still null.
        if (!verify(getMessageViewer())) {
            // On failure the collected messages are shown in a dialog and no search runs, so the
            // table and result tab keep their previous state.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        findGtjiKnmiList();
    }

    /**
     * 共製レコードリストを設定します。
     *
     * @param resultGtjiKnmiList 共製レコードリスト
     */
    protected void setKyosyList(List<GtjiKnmiResponse> resultGtjiKnmiList) {
        // The list replaces the previous one; makeUpdateData and changeTextFieldValueAction index
        // it by table row, so it must keep the same order as the rows added below.
        this.gtjiKnmuList = resultGtjiKnmiList;
        // 位置とサイズの設定
        getChinginTableScrollPane().setFixedColumnTableView();
        // Viewポートの位置の指定
        getChinginTableScrollPane().getViewport().setViewPosition(new Point(0, 0));
        // テーブルモデルとレンダラーの再設定
        getChinginTableModel().setRowCount(0);
        // テーブルを初期化してから設定します
        getChinginTableScrollPane().getTable().removeAllRows();
        // 直前の行の共製番号
        String lastKysykNo = "";
        // テーブルへの設定
        for (GtjiKnmiResponse response : resultGtjiKnmiList) {
            // The original number is captured before any blanking, so lastKysykNo always compares
            // real numbers. For example, A, A, A, B is shown as A, blank, blank, B.
            String kysykNo = response.getKysykNo();
            // The response objects themselves are changed, so after this loop getKyosyList also
            // holds the blanked number and name for repeated rows.
            if (lastKysykNo.equals(kysykNo)) {
                // 共製番号が直前の行と重複しているときは空にする。
                response.setKysykNo("");
                response.setShimeiC("");
            }
            // Rows are appended in list order, which keeps model row i paired with response i.
            getChinginTableModel().addRow(convertResponseToObjectArrayForDisplayGtjiKnmiList(response));
            // Updated after the row is added, so each response is compared with the number of the
            // one before it.
            lastKysykNo = kysykNo;
        }
        // 件数をタイトルに表示するために枠タイトルの表示を行う。
        getChinginListPanel().setTitleLetter(
                MessageManager.getMessage(getLocale(), "gtjiknmi.title.kojinListHeaderCount",
                        getChinginTableModel().getRowCount()));
    }

    /**
     * 支給科目情報を取得し設定します。
     *
     * @param response GtjiKnmiResponseエンティティ
     */
    protected void setHimoku(GtjiKnmiResponse response) {
        // 契約支給科目マスタより、該当の契約科目を取得する。
        SyuhimokuJKykhmRequest reqKey = new SyuhimokuJKykhmRequest();
        // 条件を設定する。
        reqKey.setKyosyoid(response.getKyosyoid());
        // The contract is identified by kyosyoid together with keyakNo; both come from the
        // response row.
        reqKey.setKeyakNo(response.getKeyakNo());
        // The first menu of the menu bar is cast to SyrdyMenu through Object; its JSyrdy supplies
        // the base date used below.
        SyrdyMenu syrdyMenu = (SyrdyMenu) (Object) getMenuBar().getMenu(0);
        // 算出対象年月日
        reqKey.setKijunDy(syrdyMenu.getJsyrdy().getKijunDy());
        // Contract-level items are looked up first, and the affiliation-level lookup below runs
        // only when none are found.
        List<JHimok> list = getHimokuAppService().findSyuhimokuJKykhmList(reqKey);

        // 1件も取得できなかった場合、所属支給科目マスタより該当の所属科目を取得する。
        if (list.size() == 0) {

            // The fallback request is keyed by the response's five affiliation codes and setting
            // code, with the same base date as the contract lookup.
            SyuhimokuJSyzhmRequest reqSyz = new SyuhimokuJSyzhmRequest();
            // 条件を設定する
            // ・所属コード
            reqSyz.setSettiCd(response.getKsetticd());
            reqSyz.setSyozkcd1(response.getKsyzkcd1());
            reqSyz.setSyozkcd2(response.getKsyzkcd2());
            reqSyz.setSyozkcd3(response.getKsyzkcd3());
            reqSyz.setSyozkcd4(response.getKsyzkcd4());
            reqSyz.setSyozkcd5(response.getKsyzkcd5());
            // 算出対象年月日
            reqSyz.setKijunDy(syrdyMenu.getJsyrdy().getKijunDy());
            list = getHimokuAppService().findSyuhimokuJSyzhmList(reqSyz);
        }
        // 科目設定を行う
        for (JHimok jhimok : list) {
            // Every entry writes into the same field, so the last item in the list wins; an empty
            // list leaves himokucd as it was.
            response.setHimokucd(jhimok.getComp_id().getHimokucd());
        }
    }

    /**
     * ＢＮ契約勤務記録エンティティを取得する。
     *
     * @param response GtjiKnmiResponseエンティティ
     * @return 契約勤務記録エンティティ
     */
    protected JKykin getJKykin(GtjiKnmiResponse response) {
        // The processing year, date and payment kind of the key come from the menu's current
        // JSyrdy, not from the previous-month records.
        SyrdyMenu syrdyMenu = (SyrdyMenu) (Object) getMenuBar().getMenu(0);
        JSyrdy jsyrdy = syrdyMenu.getJsyrdy();

        JKykinPK jkykinPK = new JKykinPK();
        jkykinPK.setKyosyoid(response.getKyosyoid());
        jkykinPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
        jkykinPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        jkykinPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
        jkykinPK.setKeyakNo(response.getKeyakNo());
        // The calculation item and choice codes are taken from the combo-box selections, so both
        // must have a selection when this is called.
        jkykinPK.setKesnkmcd(getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        jkykinPK.setKskmsycd(getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd());
        jkykinPK.setHimokucd(response.getHimokucd());

        // Returns the single record for this full key, as found by the service.
        return getJKykinAppService().findUniqueJKykinByPrimaryKey(jkykinPK);
    }

    /**
     * 共製レコードリストを取得します。
     *
     * @return 共製レコードリスト
     */
    protected List<GtjiKnmiResponse> getKyosyList() {
        return this.gtjiKnmuList;
    }

    /**
     * 月次手当金額入力 Response エンティティを表示用のObject[]に変換します。<br>
     * 計算フラグ、共製番号、個人名カナ、科目名（科目コード）、回数（テキストフィールド）、単価、合計、契約日、<br>
     * 支給区分、所属名<br>
     * @param response 月次手当金額入力 Response エンティティ
     * @return テーブルに表示するObject[]
     */
    protected Object[] convertResponseToObjectArrayForDisplayGtjiKnmiList(GtjiKnmiResponse response) {
        // The amount field is editable only when the response has a non-empty himokrya; otherwise
        // the row is shown but cannot be typed into.
        boolean enabledFlg = StringUtil.notEmpty(response.getHimokrya());

        // カラムの設定
        // 計算フラグ 対象のときラベルを表示、それ以外は空白
        CLabel calcuflgLabel = new CLabel();
        String calcuflg = "";
        // The first column shows a label only for rows whose calcuflg equals TAISYOU_YES; other
        // rows get an empty label.
        if (KubunCommon.TAISYOU_YES.valueEquals(response.getCalcuflg())) {
            calcuflg = MessageManager.getMessage(getLocale(), "gtjiknmi.label.taisyo");
        }
        calcuflgLabel.setText(calcuflg);
        calcuflgLabel.setHorizontalAlignment(CLabel.CENTER);
        // サイズの設定
        calcuflgLabel.setSize(new Dimension(100, 30));
        // Both size and preferred size are set so the table renderer gives this label a fixed 100
        // by 30 area.
        calcuflgLabel.setPreferredSize(new Dimension(100, 30));

        // 共製番号 CLabel
        CLabel kyosyokIDLabel = new CLabel();
        // This may already be blank, because setKyosyList clears repeated numbers before this
        // conversion runs.
        kyosyokIDLabel.setText(response.getKysykNo());
        kyosyokIDLabel.setHorizontalAlignment(CLabel.CENTER);

        // 個人名カナ Clabel
        CLabel kojinNMCLabel = new CLabel();
        kojinNMCLabel.setText(response.getShimeiC());
        kojinNMCLabel.setHorizontalAlignment(CLabel.LEFT);

        // 契約日 Clabel
        CLabel keidyLabel = new CLabel();
        // HTML text from getKeidyText puts the contract start and end on two lines within the 30
        // pixel row height.
        keidyLabel.setText(getKeidyText(response));
        keidyLabel.setHorizontalAlignment(CLabel.LEFT);

        // 支給区分CLabel
        CLabel shikyuknNMLabel = new CLabel();
        // The payment kind code is turned into its display name through the SHIKYUKEITAI category.
        shikyuknNMLabel.setText(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(response.getShikyukn()).getName());
        shikyuknNMLabel.setHorizontalAlignment(CLabel.CENTER);

        // 所属名 Clabel
        CLabel busyozkNMLabel = new CLabel();
        busyozkNMLabel.setText(response.getKszknamr());
        busyozkNMLabel.setHorizontalAlignment(CLabel.LEFT);

        // 科目名 CLabel
        CLabel himkucdNMLabel = new CLabel();
        // Shows himokrya and himokucd on two centered lines using HTML.
        himkucdNMLabel.setText(getHimokuName(response));
        himkucdNMLabel.setHorizontalAlignment(CLabel.CENTER);

        // 月次計算金額
        NumTextField value = new NumTextField();
        // Two decimal places, comma grouping and the range 0.00 to 99999999.99 apply to every
        // amount field in the table.
        value.setAfterTheDecimalPoint(2); // 小数点位置
        value.setComma(true); // カンマ区切りパターン
        value.setMin(NUM_MIN); // 最小値
        value.setMax(NUM_MAX); // 最大値
        value.setEnabled(enabledFlg); // 科目略名が無い場合は入力不可
        // The field starts from the stored JKykin value; a row without JKykin starts empty, and
        // makeUpdateData uses this later to tell create from update.
        if (response.getJkykin() != null) {
            value.setValue(response.getJkykin().getValue());
        } else {
            value.setValue(null);
        }
        // 合計算出用の金額
        BigDecimal bdValue;
        // Kept apart from the field's value so that the total below is calculated from the stored
        // amount, not from text in the field.
        if (response.getJkykin() != null) {
            bdValue = response.getJkykin().getValue();
        } else {
            bdValue = null;
        }

        // 属性区分が金額かつ単価がNullでない場合、単価と合計をテーブルに表示する。
        // JKykctの金額から単価を取得する
        BigDecimal tankaValue = getTanka(response);
        // 単価を取得できなかった場合は、レスポンスの値を単価とする
        if (tankaValue == null) {
            // Falls back to the value carried on the response when neither master gives a price.
            tankaValue = response.getValue();
        }

        // テーブル表示用変数のLabel
        CLabel tankaLabel = new CLabel();

        // The unit price is shown only for ATAI_KINGAKU rows that have a price. An empty price
        // label later tells changeTextFieldValueAction to skip recalculation for that row.
        if (KubunJkcmn.ATAI_KINGAKU.valueEquals(response.getAtaikn())
                && tankaValue != null) {
            // 3桁カンマ数値編集取得のための変数
            NumberFormat exObject = NumberFormat.getNumberInstance();
            tankaLabel.setHorizontalAlignment(CLabel.RIGHT);
            // Formatting uses the default-locale number format, for example 1500 becomes "1,500";
            // changeTextFieldValueAction removes the commas again before parsing it.
            tankaLabel.setText(exObject.format(tankaValue));
        }

        // 合計
        CLabel totalLabel = new CLabel();
        if (KubunJkcmn.ATAI_KINGAKU.valueEquals(response.getAtaikn())
                && tankaValue != null) {
            // With a stored amount the total is the calculated product after rounding. For
            // example, 3 times 1500 with decimal input gives 4500, shown as "4,500"; without a
            // stored amount "0" is shown. The array returned below follows the model's column
            // order, with the amount at index 4, the price at 5 and the total at 6.
            if (bdValue != null) {
                // 算出
                bdValue = calcTotalSyosai(response, bdValue, tankaValue);
                // 端数処理いたす
                bdValue = calcHasusyori(bdValue, response.getCdkan09(), response.getCdkan10());
                // 3桁カンマ数値編集
                totalLabel = createTotalLabel(bdValue);
            } else {
                // 3桁カンマ数値編集0円
                totalLabel = createTotalLabel(new BigDecimal("0"));
            }
        }


        // Object[] セッティング
        return new Object[]{ calcuflgLabel,
                             kyosyokIDLabel,
                             kojinNMCLabel,
                             himkucdNMLabel,
                             value,
                             tankaLabel,
                             totalLabel,
                             keidyLabel,
                             shikyuknNMLabel,
                             busyozkNMLabel
        };
    }

    /**
     * GtjiKnmiResponse から単価を取得します。<br>
     * 単価を取得できない場合に、nullを返します。
     *
     * @param response GtjiKnmiResponseエンティティ
     * @return 単価
     */
    private BigDecimal getTanka(GtjiKnmiResponse response) {
        // 契約科目マスタ (JKykct) または支給科目マスタ (JKybt) から取得する
        // 契約科目マスタを取得する
        JKykctPK jkykctPK = new JKykctPK();
        jkykctPK.setKyosyoid(response.getKyosyoid());
        jkykctPK.setKeyakNo(response.getKeyakNo());
        // All contract item rows for this contract are fetched and then filtered in memory by
        // calculation item and choice code.
        List<JKykct> jkykctList = getJKykctAppService().findJKykctList(jkykctPK);

        // 契約科目マスタから単価を取得する
        for (JKykct jkyct : jkykctList) {
            // 契約科目マスタに一致する科目がある場合は、それを使用する
            if (response.getKsnkmkcd().equals(jkyct.getComp_id().getKesnkmcd())
                    && response.getKskmsycd().equals(jkyct.getComp_id().getKskmsycd())) {
                // The first row matching both ksnkmkcd and kskmsycd wins, and its kingaku becomes
                // the unit price.
                return new BigDecimal(jkyct.getKingaku());
            }
        }
        // 契約科目マスタに一致する科目がない場合、支給科目マスタから単価を取得して合算する
        // コードからコード情報を取得する
        Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, response.getKsnkmkcd());
        // Only codes whose cdkan01 is SHIHARAI_TEATE and whose cdkan04 is
        // MEISAISYUBETSU_TSUKINTEATE go on to the paid-item master; every other code has no price
        // and gets null.
        if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01())
                && KubunJkcmn.MEISAISYUBETSU_TSUKINTEATE.valueEquals(code.getCdkan04())) {
            // 支払時期から何月のデータを取得するかを決定する（支給用算出対象年月日を設定する）
            String shiharaijiki = StringUtil.nullToEmpty(code.getCdkan02());
            Date kijunDy = null;
            // TOGETSU uses the current JSyrdy, YOKUGETSU the previous one and YOKUYOKUGETSU the
            // one before it. Any other value leaves kijunDy null for the lookup.
            if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(shiharaijiki)) {
                kijunDy = getSyrdyMenu().getJsyrdy().getKijunDy();
            } else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
                kijunDy = getZengetsuJsyrdy().getKijunDy();
            } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
                kijunDy = getZenzengetsuJsyrdy().getKijunDy();
            }
            // 支給科目マスタを取得する
            JKtcskPK jktcskPK = new JKtcskPK();
            jktcskPK.setKyosyoid(response.getKyosyoid());
            jktcskPK.setKeyakNo(response.getKeyakNo());
            // The record is looked up for the chosen base date and this contract; when none is
            // found there is no price.
            JKtcsk jktcsk = getJKtcskAppService().findUniqueJKtcskByPrimaryKey(kijunDy, jktcskPK);
            if (jktcsk == null) {
                // 存在しない場合、nullを返す
                return null;
            }
            // JKybtを走査して回額の単価を合算する
            boolean tankaFlg = false;
            // tankaFlg tells the case of no matching entries, which returns null, apart from a
            // real sum of zero.
            Integer tankaSum = 0;
            // The entries are iterated over a copy of the entity's collection.
            for (JKybt jkybt : new ArrayList<JKybt>(jktcsk.getJKybts())) {
                if (KubunJkcmn.TSUKINSHIKYU_KAIGAKU.valueEquals(jkybt.getSyikyukn())
                        && jkybt.getTanka() != null) {
                    // Only KAIGAKU entries with a price count, and each is cut to an int. For
                    // example, 300 and 450 add up to 750.
                    tankaSum = tankaSum.intValue() + jkybt.getTanka().intValue();
                    tankaFlg = true;
                }
            }
            if (!tankaFlg) {
                return null;
            }
            // 合算した単価をBigDecimal型で返す。
            return new BigDecimal(tankaSum.intValue());
        } else {
            return null;
        }
    }

    /**
     * エンティティから契約日のテキストを返します。<br>
     * 契約開始日と契約終了日を2行で表示し、<br>
     * 契約終了日が最大日付の場合は終了日の表示を省略します。
     * @param response GtjiKnmiResponseエンティティ
     * @return 契約日のテキスト
     */
    protected String getKeidyText(GtjiKnmiResponse response) {
        // Builds HTML such as "<html><p>start<br>&nbsp;&nbsp;~end</p></html>" so the label wraps
        // onto two lines.
        StringBuffer keidyStr = new StringBuffer();
        keidyStr.append("<html><p>");
        keidyStr.append(JKDateUtil.convertDateToFormattedString(response.getKeisttdy()));
        keidyStr.append("<br>&nbsp;&nbsp;\uff5e");
        // An end date equal to DateUtil.getMaximumDate() is left out, so an open-ended contract
        // shows only its start date and the tilde.
        if (!DateUtil.getMaximumDate().equals(response.getKeienddy())) {
            keidyStr.append(JKDateUtil.convertDateToFormattedString(response.getKeienddy()));
        }
        keidyStr.append("</p></html>");
        return keidyStr.toString();
    }

    /**
     * エンティティから科目名のテキストを返します。<br>
     * 科目略名と科目コードを2行で表示します。
     * @param response GtjiKnmiResponseエンティティ
     * @return 科目名のテキスト
     */
    protected String getHimokuName(GtjiKnmiResponse response) {
        // The two values are escaped through convertHtml so that characters in the names cannot
        // break the HTML label.
        StringBuilder himokuStr = new StringBuilder();
        himokuStr.append("<html><center>");
        himokuStr.append(convertHtml(response.getHimokrya()));
        himokuStr.append("<br>");
        himokuStr.append(convertHtml(response.getHimokucd()));
        himokuStr.append("</center></html>");
        return himokuStr.toString();
    }

    /**
     * Swing用にHTML変換を行います。
     * @param value 対象文字列
     * @return HTML文字列
     */
    protected String convertHtml(String value) {
        // Delegates to JKStringUtil so that every HTML label on this screen is escaped the same
        // way.
        return JKStringUtil.convertHtmlForSwingComponent(value);
    }

    /**
     * 検索処理を実行します。
     * 個人単位に1行ずつをテーブルに表示すること。<br>
     * 同一の共製番号が連続する場合は、共製番号と個人名カナを空にして表示すること。<br>
     *
     */
    protected void findGtjiKnmiList() {
        // Fails fast when the registry has no GtjiKnmiAppService, before any request is built.
        Assert.state(this.getGtjiKnmiAppService() != null);

        // 検索条件を構築する
        GtjiKnmiRequest request = mappingToRequest(new GtjiKnmiRequest());
        // The current JSyrdy is set both as the search info and as the JSyrdy; the two earlier
        // records are passed so the service can cover earlier payment timings.
        request.setFindJSyrdyInfo(getSyrdyMenu().getJsyrdy());
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());
        request.setZengetsuJsyrdy(getZengetsuJsyrdy());
        request.setZenzengetsuJsyrdy(getZenzengetsuJsyrdy());
        // 支給区分がnullでない条件を設定する
        request.setShikyuknNotNull(true);
        // A SHIKYU_GETSUJINENCHO payment kind is searched as SHIKYU_GETSUJI, which matches the
        // same mapping in verify.
        if(KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getJksptnShikyukn())){
            request.setJksptnShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }

        // The limiter writes its count into the request before the search, and its adjust call
        // below checks the returned list against its maximum.
        findResultLimitter.setCount(request);
        // 検索処理を実行する
        List<GtjiKnmiResponse> list = this.getGtjiKnmiAppService().findGtjiKnmiList(request);
        // チェックする
        if (list.size() == 0) {
            // 検索なしエラー
            SwingUtil.showNoSearchResultDialog(this);
            // With no results only a dialog is shown; the result tab, table and list keep whatever
            // the previous search left.
            return;
        }
        // When the limit is exceeded an error message with the maximum count is added, but the
        // list is still displayed.
        if (!findResultLimitter.adjust(list)) {
            // 規定人数を超える場合は、エラーメッセージを表示します。
            addErrorMessage(null, "excess.error.message", findResultLimitter
                        .getFindMaxCount());
        }

        // 抽出された結果の表示
        // タブペイン 契約勤務記録情報を活性にする
        setEnabled(getBodyTabbedPane(), getKeiyakkinmukirokuInfoPanel(), true);
        // The tab is enabled before it is selected, and the processing labels are set before the
        // rows are filled.
        getBodyTabbedPane().setSelectedComponent(getKeiyakkinmukirokuInfoPanel());
        setSyoriInfoPanel();
        setKyosyList(list);
        // updateUI refreshes the table so the newly added component cells are painted.
        getChinginTableScrollPane().updateUI();
    }

    /**
     * 処理情報Panelに表示する値を設定する。
     */
    protected void setSyoriInfoPanel() {
        // Both combo boxes must have a selection here; verify has already checked the calculation
        // item panel before a search can reach this point.
        Code code = getKsnkmkcdPanel().getKsnkmkcdComboBox().getSelectedCode();
        getKsnkmkNamLabel().setText(code.getCodnamR());

        JKkval jkkval = getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval();
        getKskmsNamLabel().setText(jkkval.getKskmsnam());

        // 処理月
        int month = DateUtil.getMonth(getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy());
        // YOKUGETSU moves back one month and YOKUYOKUGETSU two; other timings keep the processing
        // month.
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {
            month--;
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code.getCdkan02())) {
            month -= 2;
        }
        // Wraps into the previous year. For example, processing month 1 with YOKUYOKUGETSU gives
        // -1, which becomes 11.
        if (month <= 0) {
            month = 12 + month;
        }

        getRemarkLabel().setText(
                MessageManager.getMessage(getLocale(), "gtjiknmi.label.jisseki", month));
    }

    /**
     * 検索条件Panelの入力内容を検証する。<br>
     * <br>
     * (1) 個人特定、契約日、計算項目名・項目選択肢の入力内容をチェックする。<br>
     * (2) 月次処理データが存在するか、チェックする。<br>
     * (3) 前月実施Jsyrdy が存在するか、チェックする。<br>
     * (4) 前々月実施Jsyrdy が存在するか、チェックする。<br>
     * (5) 計算項目名・項目選択肢コードの計算項目名、項目選択肢の個別補正項目・パラメータ情報が存在するかを確認する。<br>
     * @param messageViewer メッセージ表示
     * @return 整合性チェック結果
     *
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The non-short-circuit &= runs every sub-check even after one fails, so all of their
        // messages are collected at once.
        boolean result = true;
        getMessageViewer().clear();
        result &= getKojinFindConditionBasePanel().verify(messageViewer); // 個人特定Panel
        result &= getKeyakdyPanel().verify(messageViewer); // 契約日Panel
        result &= getKsnkmkcdPanel().verify(messageViewer); // 計算項目名・項目選択肢Panel
        // verifyJsyrdy is the check that monthly processing data exists for the current state.
        result &= this.verifyJsyrdy(messageViewer); // 月次処理データ存在チェック

        // A null previous record means findPrevJsyrdy found nothing for the current JSyrdy; this
        // blocks the search, since getTanka and getNewJKykin read it.
        if (getZengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage(getLocale(), "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));
        }

        // The one-before-previous record is also required; it is always null when the previous
        // record is null, so both errors then appear together.
        if (getZenzengetsuJsyrdy() == null) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage(getLocale(), "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
        }

        // 画面入力項目と月次処理データの、計算項目名、項目選択肢の存在チェック
        if (result) {
            // The calculation item panel's fields are mapped into the request, then the base date,
            // payment kind and syouyokn come from the menu's current JSyrdy.
            JkcmnJksptnJkkvalRequest request = (JkcmnJksptnJkkvalRequest)SwingUtil.mappingComponentsToRequest(
                    new JkcmnJksptnJkkvalRequest(), getKsnkmkcdPanel());
            request.setKijunDy(getSyrdyMenu().getJsyrdy().getKijunDy());
            request.setShikyukn(getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn());
            request.setSyouyokn(getSyrdyMenu().getJsyrdy().getSyouyokn());
            // 月次＋年調の場合は月次として検索する
            if(KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())){
                request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
            }

            // A count of zero means the chosen item and choice have no matching setup for this
            // processing, and the error is attached to the item combo box.
            long cnt = getJkcmnAppService().countJksptnJkkvalInfo(request);
            if (cnt == 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKsnkmkcdPanel()
                        .getKsnkmkcdComboBox(), MessageManager.getMessage(getLocale(),
                        "gtjiknmi.error.notexist"), MessageLevel.ERROR));
            }
        }
        return result;
    }

    /**
     * クリアボタン
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.button.clear"));
            // Placed left of the find button in the same row as the result tab's clear button.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears the whole screen through clear, without a confirmation dialog, unlike
                    // the result tab's clear button.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 賃金情報パネル
     * @return 賃金情報パネル
     */
    private CPanel getChinginInfoPanel() {
        if (chinginInfoPanel == null) {
            chinginInfoPanel = new CPanel();
            chinginInfoPanel.setBounds(new Rectangle(629, 80, 304, 347));
            chinginInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.title.chingininfo"));
            // The calculation item and choice panel is the only child; its selections feed the
            // search, getJKykin and the processing info labels.
            chinginInfoPanel.add(getKsnkmkcdPanel(), null);
        }
        return chinginInfoPanel;
    }

    /**
     * 処理情報Panelを取得する
     * @return 処理情報パネル
     */
    private CPanel getSyoriInfPanel() {
        if (syoriInfPanel == null) {
            // The two item labels are created inside this null check and are only reachable
            // through the panel, since they have no getters.
            ksnkmkNamItemLabel = new CItemLabel();
            ksnkmkNamItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            ksnkmkNamItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.ilabel.ksnkmkcd"));

            kskmsNamItemLabel = new CItemLabel();
            kskmsNamItemLabel.setBounds(new Rectangle(261, 15, 81, 21));
            kskmsNamItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.ilabel.kskmsycd"));
            syoriInfPanel = new CPanel();
            syoriInfPanel.setBounds(new Rectangle(9, 6, 924, 45));
            syoriInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.title.syoriinf"));
            syoriInfPanel.add(ksnkmkNamItemLabel, null);
            syoriInfPanel.add(getKsnkmkNamLabel(), null);
            syoriInfPanel.add(kskmsNamItemLabel, null);
            syoriInfPanel.add(getKskmsNamLabel(), null);
            // The remark label shows the target month set by setSyoriInfoPanel after each search.
            syoriInfPanel.add(getRemarkLabel(), null);
        }
        return syoriInfPanel;
    }

    /**
     * 計算項目名表示
     * @return 計算項目名表示
     */
    private CLabel getKsnkmkNamLabel() {
        if (ksnkmkNamLabel == null) {
            ksnkmkNamLabel = new CLabel();
            ksnkmkNamLabel.setBounds(new Rectangle(93, 15, 159, 21));
        }
        return ksnkmkNamLabel;
    }

    /**
     * 項目選択肢表示
     * @return 項目選択肢表示
     */
    private CLabel getKskmsNamLabel() {
        if (kskmsNamLabel == null) {
            kskmsNamLabel = new CLabel();
            kskmsNamLabel.setBounds(new Rectangle(348, 15, 159, 21));
        }
        return kskmsNamLabel;
    }

    /**
     * 備考表示
     * @return 備考表示
     */
    private CLabel getRemarkLabel() {
        if (remarkLabel == null) {
            remarkLabel = new CLabel();
            remarkLabel.setBounds(new Rectangle(525, 15, 111, 21));
        }
        return remarkLabel;
    }

    /**
     * 更新ボタンを取得する
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            // The COMMIT button type is set on the save button, and updateAction runs on click.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.button.update"));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタンを押下した際のアクション
     */
    protected void updateAction() {
        // Consistency with the active JSyrdy is checked before anything else, so a screen loaded
        // under an older processing state cannot save.
        if (!this.verifyUpdate(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // When no row differs from the stored data an error is shown and nothing is saved.
        if (!isChanged()) {
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "gtjiknmu.notupdate.error"),
                    MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        List<JKykin> createJKykinList = new ArrayList<JKykin>();
        List<JKykin> updateJKykinList = new ArrayList<JKykin>();
        List<JKykin> deleteJKykinList = new ArrayList<JKykin>();
        // The lists are built again from the table, which has not changed since isChanged ran.
        makeUpdateData(createJKykinList, updateJKykinList, deleteJKykinList);

        // 更新ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」が選択された場合
        if (result == JOptionPane.YES_OPTION) {
            // 更新処理
            boolean updateFlg = updateJKykin(createJKykinList, updateJKykinList, deleteJKykinList);
            // Success shows an information dialog; failures have already shown their own dialog in
            // updateJKykin. After a Yes the list is searched again in both cases, so unsaved edits
            // are discarded.
            if (updateFlg) {
                // 「更新ダイアログ」の表示を行う。
                JOptionPane.showMessageDialog(this,
                        MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
            }

            // 更新を行ったら、データの再抽出を必ず行う。
            findGtjiKnmiList();
        }
    }

    /**
     * 更新用データを作成します。<br>
     * 以下の更新データを作成します。<br>
     * ・追加データ... 月次計算金額入力欄に値があり、DBにデータが無い行をリスト追加<br>
     * ・更新データ... 月次計算金額入力欄の値が変更され、DBにデータがある行をリスト追加<br>
     * ・削除データ... 月次計算金額入力欄を空または0にし、DBにデータがある行をリスト追加<br>
     *
     * @param createJKykinList 追加データエンティティのリスト
     * @param updateJKykinList 更新データエンティティのリスト
     * @param deleteJKykinList 削除データエンティティのリスト
     */
    protected void makeUpdateData(List<JKykin> createJKykinList,
            List<JKykin> updateJKykinList, List<JKykin> deleteJKykinList) {

        DefaultTableModel tableModel = getChinginTableModel();
        // Walks the model rows and reads the response at the same index, which depends on
        // setKyosyList keeping the two in step.
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            // 対象のResponseを取得する
            GtjiKnmiResponse response = getKyosyList().get(i);
            // 対象の契約勤務記録のエンティティを取得する。
            JKykin jkykin = response.getJkykin();
            BigDecimal value = null;
            // 今のテーブルの値を取得する。 ※テーブルの値は常に最新とする
            if(StringUtil.notEmpty(((NumTextField) getChinginTableModel().getValueAt(i, TABLE_COL_KAISU)).getText())){
                value = new BigDecimal(((NumTextField) getChinginTableModel().getValueAt(
                    i, TABLE_COL_KAISU)).getText());
                // BigDecimal.equals also compares scale, so only a value parsed as 0.00 is turned
                // into null here; that null then leads to deletion like an empty field.
                if(NUM_MIN.equals(value)){
                    value = null;
                }
            }

            // A row without a loaded JKykin can only produce a create, and only when a value was
            // entered; an empty new row is ignored.
            if (jkykin == null) {
                // リレーション先が null だった場合は新規追加なのでcreate用のリストにAddする。
                if (value != null) {
                    JKykin newJKykin = getNewJKykin(response);
                    newJKykin.setValue(value);
                    createJKykinList.add(newJKykin);
                }
            } else if (!this.equalsBigDecimal(value, jkykin.getValue())) {
                // 値が変更されていて、入力値がnullかnullでないかで処理を分ける。
                if (value == null) {
                    // The loaded entity itself goes into the delete list.
                    deleteJKykinList.add(jkykin);
                } else {
                    // A copy is changed rather than the loaded entity, so the response keeps its
                    // original value while the update is confirmed and saved.
                    JKykin copyJKykin = getCopyJKykin(jkykin);
                    copyJKykin.setValue(value);
                    updateJKykinList.add(copyJKykin);
                }
            }
        }
    }

    /**
     * 新しいエンティティから契約勤務記録を作成して返します。<br>
     * 作成用のデータをセットして返します。<br>
     *
     * @param response GtjiKnmiResponseエンティティ
     * @return 対象エンティティ
     */
    protected JKykin getNewJKykin(GtjiKnmiResponse response) {
        // The codes for the key come from the response, unlike getJKykin, which takes them from
        // the combo boxes.
        JKykinPK jkykinPK = new JKykinPK();
        jkykinPK.setKyosyoid(response.getKyosyoid());
        jkykinPK.setKeyakNo(response.getKeyakNo());
        jkykinPK.setKesnkmcd(response.getKsnkmkcd());
        jkykinPK.setKskmsycd(response.getKskmsycd());
        jkykinPK.setHimokucd(response.getHimokucd());
        // The period part of the key follows the response's shiharaijiki, using the current,
        // previous or one-before-previous JSyrdy; any other value leaves those key fields unset.
        if(KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(response.getShiharaijiki())){
            JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
            jkykinPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
            jkykinPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
            jkykinPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
        } else if(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(response.getShiharaijiki())){
            jkykinPK.setSyorinen(getZengetsuJsyrdy().getComp_id().getSyorinen());
            jkykinPK.setSyoritdy(getZengetsuJsyrdy().getComp_id().getSyoritdy());
            jkykinPK.setShikyukn(getZengetsuJsyrdy().getComp_id().getShikyukn());
        } else if(KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(response.getShiharaijiki())){
            jkykinPK.setSyorinen(getZenzengetsuJsyrdy().getComp_id().getSyorinen());
            jkykinPK.setSyoritdy(getZenzengetsuJsyrdy().getComp_id().getSyoritdy());
            jkykinPK.setShikyukn(getZenzengetsuJsyrdy().getComp_id().getShikyukn());
        }

        // kojinId is carried from the response; the value is left null and makeUpdateData sets it
        // right after.
        JKykin newJKykin = new JKykin();
        newJKykin.setComp_id(jkykinPK);
        newJKykin.setKojinId(response.getKojinId());
        newJKykin.setValue(null);
        return newJKykin;
    }

    /**
     * パラメータの二つのBigDecimalの値を比べます。
     *
     * @param bigDec1 比較するBigDecimal
     * @param bigDec2 比較するBigDecimal
     * @return bigDec1とbigDec2が同じ内容の場合にtrue、違う場合にfalse
     */
    protected boolean equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2){
        // 両方nullの場合は同じ
        if(bigDec1 == null && bigDec2 == null){
            // Two nulls count as equal, so a row with no stored value and an empty field is not
            // treated as a change.
            return true;
        }
        // 片方のみnullの場合は違う
        if(bigDec1 == null || bigDec2 == null){
            return false;
        }
        // どちらもnullではないかつ、表示内容が同じならば同じ
        DecimalFormat df = new DecimalFormat("0.00");
        // Values are compared by their two-decimal text. For example, 1.5 and 1.50 both give
        // "1.50" and count as equal, whatever their scale.
        return df.format(bigDec1).equals(df.format(bigDec2));
    }

    /**
     * ＢＮ契約勤務記録エンティティのコピーの契約勤務記録を返します。
     * @param jkykin 元となる契約勤務記録
     * @return コピーの契約勤務記録
     */
    protected JKykin getCopyJKykin(JKykin jkykin) {
        // コピー用のJKykin を作成
        JKykin copyJKykin = new JKykin();
        try {
            // PropertyUtils copies the readable properties onto the new instance, keeping the key
            // and any version fields the save needs.
            PropertyUtils.copyProperties(copyJKykin, jkykin);
        } catch (Exception e) {
            // A copy failure is only logged, and the instance is returned as far as it was filled.
            logger.fatal(e, "契約勤務記録情報のコピー処理で異常が発生しました。");
        }
        return copyJKykin;
    }

    /**
     * JKykinレコードを一括更新します。<br>
     * ・排他制御のエラーが発生したときは、更新処理を中断しエラーメッセージを表示します。<br>
     * @param createJKykinList 追加エンティティのリスト
     * @param updateJKykinList 更新エンティティのリスト
     * @param deleteJKykinList 削除エンティティのリスト
     * @return true:更新成功 false:更新失敗
     */
    protected boolean updateJKykin(List<JKykin> createJKykinList,
            List<JKykin> updateJKykinList, List<JKykin> deleteJKykinList) {
        try {
            // All three lists go to the service in one call.
            getJKykinAppService().updateJKykin(createJKykinList, updateJKykinList, deleteJKykinList);
            return true;
        } catch (StaleObjectStateException exception) {
            // 排他エラーの場合
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException exception) {
            // 制約違反の場合
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * 賃金一覧 Panel のクリアボタンを取得する。
     * @return chinginClearButton
     */
    private CButton getChinginClearButton() {
        if (chinginClearButton == null) {
            chinginClearButton = new CButton();
            chinginClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            chinginClearButton.setMessage(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.button.clear"));
            chinginClearButton.setFocusable(false);
            chinginClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // クリアダイアログを表示
                    int result = JOptionPane.showConfirmDialog(GtjiKnmiPanel.this,
                            MessageManager.getMessage(getLocale(), "clear.dialog.message"),
                            MessageManager.getMessage(getLocale(), "clear.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    // 「はい」が選択された場合
                    if (result == JOptionPane.YES_OPTION) {
                        // 再検索して入力内容を破棄する。
                        findGtjiKnmiList();
                        getMessageViewer().clear();
                        // The menu is reconfigured after the search, so the search still uses the
                        // menu's previous JSyrdy.
                        reconfigureSyrdyMenu();
                        // The choice selection is saved before setDate, then chosen again by its
                        // code after the combo box is reset for the new base date.
                        JKkval jkkval = getKsnkmkcdPanel().getKskmsycdComboBox().getSelectedJkkval();
                        getKsnkmkcdPanel().getKskmsycdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
                        getKsnkmkcdPanel().getKskmsycdComboBox().setSelectedJkkval(jkkval.getComp_id().getKskmsycd());
                    }
                }
            });
        }
        return chinginClearButton;
    }

    /**
     * 契約勤務記録情報 Panel - 賃金一覧 Panel のテーブル Pane Panel
     * @return chinginTableScrollPane
     */
    private FixedColumnTablePane getChinginTableScrollPane() {
        if (chinginTableScrollPane == null) {
            // The pane wraps the shared table model, so rows added to the model appear here.
            chinginTableScrollPane = new FixedColumnTablePane(getChinginTableModel());
            chinginTableScrollPane.setBounds(new Rectangle(6, 15, 911, 429));
            chinginTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // 先頭の3列を固定カラムにする
            chinginTableScrollPane.setFixedColumn(3);

            // 固定カラムの幅を列ごとに設定する。
            // 月次計算フラグ、共製番号、個人名カナ
            for (int i = 0; i < GtjiKnmiPanel.FIXEDCOL_SIZE.length; i++) {
                // FIXEDCOL_SIZE has three widths for the three fixed columns, and
                // COLSIZE_CHINGINLIST has seven for the scrolling columns, ten in all to match the
                // model.
                chinginTableScrollPane.setFixedColumnWidth(i, GtjiKnmiPanel.FIXEDCOL_SIZE[i]);
            }

            // 可変カラムサイズを設定
            for (int j = 0; j < GtjiKnmiPanel.COLSIZE_CHINGINLIST.length; j++ ) {
                chinginTableScrollPane.setContentColumnWidth(j, GtjiKnmiPanel.COLSIZE_CHINGINLIST[j]);
            }
            // tableに定義した列幅とテーブルヘッダーのプロパティ更新
            chinginTableScrollPane.getTable().setColumnWidth(GtjiKnmiPanel.COLSIZE_CHINGINLIST);
            // 行の高さ
            chinginTableScrollPane.getTable().setRowHeight(TABLE_ROWHEIGHT);

            // 固定カラムのヘッダー背景色を、テーブルヘッダーの色にセット
            chinginTableScrollPane.getHeaderColumn().setBackground(
                    chinginTableScrollPane.getTable().getTableHeader().getBackground());

            // 共製一覧の表示
            chinginTableScrollPane.setFixedColumnTableView();

            // テーブルヘッダーの高さ
            chinginTableScrollPane.getTable().setTableHeaderHeight(TABLE_HEADER_HEIGHT);
        }
        return chinginTableScrollPane;
    }

    /**
     * 契約勤務記録情報 Panel - 賃金一覧 Panel のテーブルモデル Model
     * @return chinginTableModel
     */
    private DefaultTableModel getChinginTableModel() {
        if (chinginTableModel == null) {
            // The ten columns are added in the same order as the array built by
            // convertResponseToObjectArrayForDisplayGtjiKnmiList.
            chinginTableModel = new DefaultTableModel();
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.autocalc"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.kysykNo"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.shimeiC"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.himokucd"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.valuekaisu"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.tanka"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.total"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.keidy"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.tableheader.shikyukn"));
            chinginTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "title.syozk"));
            // リスナーの設定
            chinginTableModel.addTableModelListener(new TableModelListener() {
                public void tableChanged(TableModelEvent event){
                    // テーブル内の回数が変われば合計に変更内容を即時に反映
                    // 単価の変更はないので、無視
                    if(event.getColumn() == TABLE_COL_KAISU){
                        changeTextFieldValueAction(event);
                    }
                    //tableのupdate
                    getChinginTableScrollPane().updateUI();
                }
            });
        }
        return chinginTableModel;
    }

    /**
     * 金額テキストフィールドのリスナーアクション
     */
    protected void changeTextFieldValueAction(TableModelEvent event) {

        // The event's last row is taken as the edited row.
        int selectRow = event.getLastRow();

        // 単価が無い場合は何もせず終了する。
        BigDecimal tankaValue = null;
        // Column 5 is the unit price label; an empty label means the row has no price, so nothing
        // is calculated.
        CLabel tankaLabel = (CLabel) getChinginTableModel().getValueAt(selectRow, 5);
        if(StringUtil.notEmpty(tankaLabel.getText())){
            // The commas added by the display format are removed before parsing, for example
            // "1,500" becomes 1500.
            tankaValue = new BigDecimal(tankaLabel.getText().replace(",", ""));
        } else {
            return;
        }
        // 算出
        // 対象の計算項目の属性区分を取得
        String ataikn = ((GtjiKnmiResponse)getKyosyList().get(selectRow)).getAtaikn();

        // 回数入力欄
        NumTextField valueTextField = (NumTextField) getChinginTableModel().getValueAt(selectRow, TABLE_COL_KAISU);
        // Non-empty text is written back through setValue; an empty field sets the total to "0"
        // and stops.
        if(StringUtil.notEmpty(valueTextField.getText())){
            valueTextField.setValue(new BigDecimal(valueTextField.getText()));
        } else {
            // 回数(個)をNULLにした場合は合計も0になる
            getChinginTableModel().setValueAt(
                    createTotalLabel(new BigDecimal("0")),
                            selectRow,
                            TABLE_COL_TOTAL // 更新箇所
                            );
            return;
        }

        // Rows whose ataikn is not ATAI_KINGAKU keep their total unchanged.
        if (!KubunJkcmn.ATAI_KINGAKU.valueEquals(ataikn)) {
            // 属性区分が金額でないときは、処理を終了する。
            return;
        }

        // The total is recalculated from the typed text, with the same calculation and rounding
        // used when the row was first built.
        BigDecimal value = new BigDecimal(valueTextField.getText());
        value = calcTotalSyosai((GtjiKnmiResponse)getKyosyList().get(selectRow), value, tankaValue);

        // 端数処理いたす
        value = calcHasusyori(value,
                ((GtjiKnmiResponse)getKyosyList().get(selectRow)).getCdkan09(),
                ((GtjiKnmiResponse)getKyosyList().get(selectRow)).getCdkan10());

        // 合計の更新
        getChinginTableModel().setValueAt(
                createTotalLabel(value),
                        selectRow,
                        TABLE_COL_TOTAL // 更新箇所
                        );
    }

    /**
     * 合計の詳細を算出する。
     * (支給形態が時間額かつ時間入力方法が60進数の場合、整数部と小数部に分けて算出する)
     *
     * @param response レスポンスエンティティ
     * @param value 回数
     * @param tanka 時給
     * @return 合計
     */
    protected BigDecimal calcTotalSyosai(GtjiKnmiResponse response, BigDecimal value, BigDecimal tanka) {
        // Starts at zero, so an hourly row whose time-input method matches neither known value
        // ends with a total of 0.
        BigDecimal total = new BigDecimal("0");
        if (KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(response.getShikyukn())) {
            if (KubunJkcmn.JIKANINPUT_60SHINSU.valueEquals(getJikanInputKn())) {
                // 時額
                BigDecimal integerValue = value.setScale(0, BigDecimal.ROUND_DOWN);
                BigDecimal decimalValue = value.subtract(integerValue);
                // 時間金額を算出する
                total = integerValue.multiply(tanka);
                String round = response.getCdkan09();
                // The rounding mode comes from cdkan09; a negative mode skips the minutes part, so
                // only whole hours are paid.
                int roundMode = JKNumUtil.getRoundingMode(round);
                // 小数部(分)を60で割って時間に換算し、単価を乗じる。
                if (roundMode >= 0) {
                    // The division keeps seven decimal places, using the row's rounding mode.
                    total = total.add(decimalValue.multiply(new BigDecimal("100"))
                            .divide(new BigDecimal("60"), 7, roundMode).multiply(tanka));
                }
            } else if (KubunJkcmn.JIKANINPUT_10SHINSU.valueEquals(getJikanInputKn())) {
                // With decimal input 1.5 hours at 1200 gives 1800 directly.
                total = value.multiply(tanka);
            }
        } else {
            // Rows that are not hourly use the plain product of value and price.
            total = value.multiply(tanka);
        }
        return total;
    }

    /**
     * 端数処理を行います。
     * @param value 対象値
     * @param houhou 端数処理方法
     * @param tani 端数処理単位
     * @return 変換後の値
     */
    protected BigDecimal calcHasusyori(BigDecimal value, String houhou, String tani){
        // The value goes through double before rounding, with null turned into 0, and cdkan09 and
        // cdkan10 give the rounding method and unit.
        return JKNumUtil.calcHasusyori(new BigDecimal(nullToDoubleBD(value)), houhou, tani);
    }

    /**
     * null を double へ変換します。
     * @param value 対象値
     * @return 変換後の値
     */
    protected double nullToDoubleBD(BigDecimal value) {
        // A missing total is treated as 0 so that rounding always gets a number.
        if (value == null) {
            return 0;
        } else {
            return value.doubleValue();
        }
    }

    /**
     * createTotal Label テーブル用のラベルを作成します。
     * @param totalValue 桁数カンマのため数値
     * @return Swingコンポーネントテーブルラベル
     */
    protected CLabel createTotalLabel(BigDecimal totalValue){
        CLabel totalLabel = new CLabel();
        // Shows at most two decimals without trailing zeros. For example, 4500 shows "4,500" and
        // 1234.5 shows "1,234.5".
        DecimalFormat dfObject = new DecimalFormat("#,###.##");
        totalLabel.setHorizontalAlignment(CLabel.RIGHT);
        totalLabel.setText(dfObject.format(totalValue));
        return totalLabel;
    }

    /**
     * 賃金一覧 Panel を取得する。
     * @return chinginListPanel
     */
    private CPanel getChinginListPanel() {
        if (chinginListPanel == null) {
            chinginListPanel = new CPanel();
            chinginListPanel.setBounds(new Rectangle(9, 53, 924, 453));
            // The title starts with a count of 0, and setKyosyList replaces it with the number of
            // rows after each search.
            chinginListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "gtjiknmi.title.kojinListHeaderCount", 0));
            chinginListPanel.add(getChinginTableScrollPane(), null);
        }
        return chinginListPanel;
    }

    /**
     * 賃金一覧 Panel - ソート Panel
     * @return sortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
            // 構成項目を設定する。
            SortItem sortItem1 = new SortItem("jagmti.kysykNo", MessageManager
                    .getMessage(getLocale(), "gtjiknmi.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("jagmti.shimeiK", MessageManager
                    .getMessage(getLocale(), "gtjiknmi.sort.shimeiK"));
            sortPanel.addSortItems(sortItem1);
            sortPanel.addSortItems(sortItem2);
        }
        return sortPanel;
    }

    /**
     * 計算項目名 項目選択肢パネルを取得する。
     * @return ksnkmkcdKskmsycdPanel
     */
    private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        if (ksnkmkcdPanel == null) {
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel();
            ksnkmkcdPanel.setLocation(new Point(6, 15));

            // 計算項目を「手当・通勤手当明細」「本給・賃金明細」に絞り込む
            ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, new Filter<Code>() {
                public boolean accept(Code code) {
                    if(KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01())
                            && KubunJkcmn.MEISAISYUBETSU_TSUKINTEATE.valueEquals(code.getCdkan04())
                            || KubunJkcmn.SHIHARAI_HONKYU.valueEquals(code.getCdkan01())
                            && KubunJkcmn.MEISAISYUBETSU_CHINGIN.valueEquals(code.getCdkan04())){
                        return true;
                    }
                    return false;
                }
            });

            // 算出対象年月日の設定
            ksnkmkcdPanel.getKskmsycdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
        return ksnkmkcdPanel;
    }

    /**
     * 契約日パネルを取得する
     * @return 契約日パネル
     */
    private KeyakdyPanel getKeyakdyPanel() {
        if (keyakdyPanel == null) {
            keyakdyPanel = new KeyakdyPanel();
            keyakdyPanel.setLocation(new Point(6, 96));
            keyakdyPanel.setSize(new Dimension(290, 21));
        }
        return keyakdyPanel;
    }

    /**
     * 単価コードパネルを取得する。
     * @return 単価コードパネル
     */
    private TankacdPanel getTankacdPanel() {
        if (tankacdPanel == null) {
            // The constructor arguments set the inner size, and the outer size and position are
            // set just below.
            tankacdPanel = new TankacdPanel(200,21);
            tankacdPanel.setSize(new Dimension(290, 21));
            tankacdPanel.setLocation(new Point(6, 123));
        }
        return tankacdPanel;
    }

    /**
     * 支給区分パネルを取得する。
     * @return 支給区分パネル
     */
    private ShikkeknPanel getShikyuknPanel() {
        if (shikyuknPanel == null) {
            shikyuknPanel = new ShikkeknPanel();
            shikyuknPanel.setSize(new Dimension(203, 21));
            shikyuknPanel.setLocation(new Point(6, 150));
        }
        return shikyuknPanel;
    }

    /**
     * Lazily creates the contract-end flag panel in the last row of the detail panel, at y 177.
     */
    private KeyakEndflgPanel getKeiyakEndflgPanel() {
        if (keyakEndflgPanel == null) {
            keyakEndflgPanel = new KeyakEndflgPanel();
            keyakEndflgPanel.setBounds(new Rectangle(6, 177, 200, 21));
        }
        return keyakEndflgPanel;
    }

    /**
     * 検索条件Panelの入力内容をRequestオブジェクトにマッピングする。
     * @param request マッピング先のRequestオブジェクト
     * @return Requestオブジェクト
     * @exception IllegalArgumentException マッピング失敗
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every component under the search tab is mapped, including the affiliation, detail,
        // calculation item and sort panels; the result is cast to the caller's type without a
        // check.
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
    }

    /**
     * 画面をクリアする。<br>
     */
    @Override
    public void clear() {
        // Disabling the result tab comes first, so after a clear only the search tab can be used.
        setEnabled(getBodyTabbedPane(), getKeiyakkinmukirokuInfoPanel(), false);
        getMessageViewer().clear();
        // clearState resets the search tab's components, after which the employment status default
        // is put back.
        SwingUtil.clearState(getConditionPanel());
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();

        // After reconfigureSyrdyMenu the choice combo box is dated with the menu's base date, so
        // its choices follow the current processing record.
        getKsnkmkcdPanel().getKskmsycdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());

    }

    /**
     * 指定したコンポーネントが有効か無効かを設定する。
     * @param tabbedPane 指定したコンポーネントが属しているタブペイン
     * @param component 操作対象のコンポーネント
     * @param enabled 有効化する場合はtrue、無効化する場合はfalse
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null and the component must be a tab of the pane, otherwise
        // Assert fails.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        // Only the tab's enabled state changes; the component inside keeps its own state.
        tabbedPane.setEnabledAt(index, enabled);

    }

    /**
     * 前月実施 Jsyrdy エンティティを取得します。
     * @return 前月実施 Jsyrdy エンティティ
     */
    protected JSyrdy getZengetsuJsyrdy() {
        return zengetsuJsyrdy;
    }

    /**
     * 前月実施 Jsyrdy エンティティを設定します。
     * @param zengetsuJsyrdy 前月実施 Jsyrdy エンティティ
     */
    protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    /**
     * 前々月実施 Jsyrdy エンティティを取得します。
     * @return 前々月実施 Jsyrdy エンティティ
     */
    protected JSyrdy getZenzengetsuJsyrdy() {
        return zenzengetsuJsyrdy;
    }

    /**
     * 前々月実施 Jsyrdy エンティティを設定します。
     * @param zenzengetsuJsyrdy 前々月実施 Jsyrdy エンティティ
     */
    protected void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }

    /**
     * Jsyrdyエンティティの前、つまり先月分を検索します。
     *
     * @param jsyrdy 対象のJSyrdyエンティティ
     * @return 前月分JSyrdyエンティティ
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy){
        // A null input gives null, so a missing previous record also makes the one-before-previous
        // record null.
        if(jsyrdy == null){
            return null;
        }
        // 前月の算出対象年月日
        JSyrdyRequest request = new JSyrdyRequest();
        // The request carries the record's processing date, its key and the payment kinds from
        // getTaisyoShikyukns, with sorting switched off.
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());
        // The service's result is what findAction stores as the earlier record.
        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }


    /**
     * 対象のJSyrdyエンティティの支給区分を元に、対象の支給区分の配列を取得します。<br>
     * <br>
     * ・支給区分が「月次」または「月次＋年調」→{月次, 月次＋年調}<br>
     * ・上記以外→{対象の支給区分}<br>
     * <br>
     * @param jsyrdy 対象のJSyrdyエンティティ
     * @return 月次または月次＋年調の場合は月次,月次＋年調、それ以外は対象の支給区分
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy){
        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        // Monthly and monthly-plus-year-end kinds are searched together. For example, either kind
        // gives both values, while any other kind gives only itself.
        if(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn) || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)){
            return new String[]{KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
        }
        return new String[]{taisyoShiukyukn};
    }

    /**
     * Get 時間入力方法.
     *
     * @return 時間入力方法
     */
    public String getJikanInputKn() {
        return jikanInputKn;
    }

    /**
     * Set 時間入力方法.
     *
     * @param jikanInputKn 時間入力方法
     */
    public void setJikanInputKn(String jikanInputKn) {
        this.jikanInputKn = jikanInputKn;
    }

}
