/*
 * Swing panel that searches, creates, updates, copies and deletes Kougi records. The condition tab
 * builds a FindJikanListRequest from its components, JygyKoguAppService returns
 * JygyKoguMergeResponse rows for kougiListTable, and choosing a row loads the full Kougi into the
 * detail tab's sub-panels. The fields selectedKougi, selectedASkgst (kept only when the SYSTEM_SK
 * system is installed), kougiList, beforeSelectedRow, editstate and copyflg carry state between
 * the handlers. setEditKougi fills the detail tabs from an entity, createOrUpdateKougi maps them
 * back before saving, and isChanged guards every move away from unsaved edits.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.KkgrpPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.JknwrPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.KougiChangeMailAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguMergeResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 講義情報の検索・登録・更新を行うパネルです。<br>
 *
 */
public class JygyKoguPanel extends CPanel implements FunctionMenuBarGettable, CListSelectedChangeListener,
        CListTableHeaderClickListener, StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = -8225123089036952689L;

    /** 講義変更メールのユーザ環境設定フラグカテゴリ名 */
    private static final String CHANGEKOUGI_SENDMAIL_FLAG = "changeKougiSendMailFlag";

    /** 半角スペース */
    private static final String HALFBLANK = " ";

    /** 講義一覧、表示列の幅 */
    private static final int[] COLSIZE = new int[] {100, 170, 150, 120, 80, 310};

    /** 動作指定用の列挙型定義 */
    enum OPERATION_TYPE {
        /** 登録モード */
        ENTRY,
        /** 更新モード */
        UPDATE;
    }

    /** 動作指定用の列挙型定義 */
    enum DIALOG_TYPE {
        /** 新規登録 */
        NEW,
        /** 登録継続 */
        CONTINUE;
    }

    /** 講義リスト */
    private List<JygyKoguMergeResponse> kougiList = new ArrayList<JygyKoguMergeResponse>();

    /** メイン用SplitPane */
    private JSplitPane mainSplitPane;
    /** メイン用TabbedPane */
    private CTabbedPane mainTabbedPane;
    /** 条件入力メイン部のPanel */
    private CPanel conditionPanel;
    /** 時間割Panel */
    private JknwrPanel jikanwariPanel;
    /** 講義基本情報入力用のPanel */
    private CPanel kougiBaseFindPanel;
    /** 春学期・秋学期情報PanelObject */
    private RisyunenPanel risyunenPanel;
    /** 講義コード可変長Panel */
    private KougicdVariousPanel kougicdVariousPanel;
    /** 講義コード可変長Panelの名称ラベル */
    private CItemLabel kougicdItemLabel;
    /** 担当教員情報入力用のPanel */
    private SsktantoPanel ssktantoPanel;
    /** 講義詳細情報入力用のPanel */
    private CPanel koguSyosaiPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 開講期間の名称ラベル */
    private CItemLabel kkikancdItemLabel;
    /** 履修名称の検索フィールドPanel */
    private MultiSearchFieldPanel rsunamSearchFieldPanel;
    /** 開講期間ComboBox */
    private CodeComboBox kkikancdComboBox;
    /** 開講所属項目の名称ラベル */
    private CItemLabel kaisyocdItemLabel;
    /** 開講所属のComboBox */
    private CodeComboBox kaisyoComboBox;
    /** 授業形態項目の名称ラベル */
    private CItemLabel jyukeicdItemLabel;
    /** 授業形態のComboBox */
    private CodeComboBox jyukeiComboBox;
    /** 講義一覧のBasePanel */
    private CPanel kougiListBasePanel;
    /** 講義一覧のヘッダーPanel */
    private CPanel kougiListHeaderPanel;
    /** 講義一覧件数ラベル */
    private CLabel kougiListCountLabel;
    /** 科目一覧表示ボタン */
    private CButton displayListButton;
    /** 講義リストテーブル用ScrollPane */
    private CTableScrollPane kougiListScrollPane;
    /** 講義リストテーブル表示オブジェクト */
    private CListTable<JygyKoguMergeResponse> kougiListTable;
    /** 講義登録機能メインPanel */
    private CPanel koguMainPanel;
    /** 新規登録ボタン */
    private CButton newKougiButton;
    /** 講義の基本情報を表示するPanel */
    private CPanel kougiBaseInfoPanel;
    /** 講義基本情報の名称ラベル(履修年度) */
    private CItemLabel risyunenItemLabel;
    /** 講義基本情報の名称ラベル(可変長講義コード) */
    private CItemLabel kougicdItemLabel1;
    /** 講義詳細情報を表示するTabelPane(講義、時間割、科目, etc...) */
    private CTabbedPane kougiDetailTabbedPane;
    /** 講義基本情報入力用Panel */
    private JygyKoguKougiPanel kougiInfoPanel;
    /** 科目情報入力用Panel */
    private JygyKoguCrclmPanel crclmInfoPanel;
    /** 講義グループ情報入力用Panel */
    private JygyKoguKkgrpPanel groupInfoPanel;
    /** 対象者情報入力用Panel */
    private JygyKoguTaisyPanel taisyInfoPanel;
    /** 詳細表示用Panel(紐付情報画面) */
    private JygyKoguSskkKnruPanel sskkKnruPanel;
    /** 前講義ボタン */
    private CButton beforeKougiButton;
    /** 講義一覧の件数を表示するラベル */
    private CLabel kougiCountLabel;
    /** 次講義ボタン */
    private CButton nextKougiButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 複写ボタン */
    private CButton copyButton;
    /** 履修年度・学期表示Panel */
    private RisyunenDisplayPanel risyunenDisplayPanel;
    /** 講義コードのラベル */
    private CLabel kougicdLabel;
    /** 登録ボタン */
    private CButton entryButton;
    /** 選択されている講義 */
    private Kougi selectedKougi;
    /** 選択されている紐付き情報 */
    private ASkgst selectedASkgst;
    /** 直前に選択された講義のモデル行 */
    private int beforeSelectedRow;

    /** 講義検索条件 */
    private FindJikanListRequest findRequest;

    /** 講義削除メニュー */
    private JMenuItem delMenuItem;
    /** 動作選択(登録か更新かを判定) */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 検索最大件数チェック用フレームワークオブジェクト */
    private FindResultLimitter findResultLimitter;

    /** 講義複写の場合にtrue */
    private boolean copyflg;

    /**
     * コンストラクタ
     */
    public JygyKoguPanel() {
        initialize();
    }

    /**
     * Builds the whole component tree through the lazy getters, then leaves the detail tab
     * disabled until a row is selected or a new Kougi is started.
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // Shows a count of zero before any search, because the count label has no text until
        // setKougiCountText runs.
        setKougiCountText(0);
        // The detail tab stays unusable while no Kougi is selected; selectKougiAt and
        // displayNewKougiDialog are the only places that enable it.
        getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);

        // The limiter must exist before any call to setKougiList or findKougiList, both of which
        // use it without a null check; clear() reaches setKougiList too.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * メインSplitPaneの取得
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getters like this one create the component once and return the same instance
        // afterwards, so layout settings run only on first access.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 420 pixels is the starting height of the top tab area; changeToBasicDisplayMode
            // later returns to whatever location was used before the list mode.
            mainSplitPane.setDividerLocation(420);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so the divider
            // only moves through the list toggle button, which checks for location 1.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getKougiListBasePanel());
        }
        return mainSplitPane;
    }

    /**
     * 講義メインタブの取得
     * @return 講義メインタブ(領域：直下)
     */
    protected CTabbedPane getMainTabbedPane() {
        // Tab order matters: the condition tab comes first and the Kougi editing tab second, and
        // both are referred to by component rather than by index elsewhere.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setPreferredSize(new Dimension(78, 28));
            // addTab receives a message key; the CTabbedPane resolves the displayed title from it.
            mainTabbedPane.addTab("jygykogu.title.maintab", getConditionPanel());
            // 講義登録機能用
            mainTabbedPane.addTab("jygykogu.title.kougitab", getKoguMainPanel());
        }
        return mainTabbedPane;
    }

    /**
     * 条件入力Panel
     * @return 条件入力Panel(領域：直下)
     */
    protected CPanel getConditionPanel() {
        // All components added here are scanned by findKougiList, which maps every child that has
        // a mapping property name into the search request, so adding a field here can change the
        // search.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getJikanwariPanel(), null);
            conditionPanel.add(getKougiBaseFindPanel(), null);
            conditionPanel.add(getSsktantoPanel(), null);
            conditionPanel.add(getKoguSyosaiPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewKougiButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 時間割Panel
     * @return 時間割Panel(領域：条件入力Pane > Panel)
     */
    protected JknwrPanel getJikanwariPanel() {
        // Only position and size are set here; its search values reach the request through the
        // component mapping in findKougiList.
        if (jikanwariPanel == null) {
            jikanwariPanel = new JknwrPanel();
            jikanwariPanel.setLocation(new Point(319, 135));
            jikanwariPanel.setSize(new Dimension(304, 207));
        }
        return jikanwariPanel;
    }

    /**
     * 講義基本検索条件Panel
     * @return 講義基本検索条件Pane(領域：条件入力Pane > Panel)
     */
    protected CPanel getKougiBaseFindPanel() {
        // Groups the year/term, period, Kougi code and name search fields; verify later checks the
        // year/term panel and code panel inside it.
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new CPanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
            kougiBaseFindPanel.setSize(new Dimension(766, 73));
            kougiBaseFindPanel.setPreferredSize(new Dimension(1, 1));
            kougiBaseFindPanel.setTitleLetterMessage("jygykogu.title.basicInfo");
            kougiBaseFindPanel.add(getRisyunenItemLabel(), null);
            kougiBaseFindPanel.add(getRisyunenPanel(), null);
            kougiBaseFindPanel.add(getKkikancdItemLabel(), null);
            kougiBaseFindPanel.add(getKkikancdComboBox(), null);
            kougiBaseFindPanel.add(getKougicdItemLabel(), null);
            kougiBaseFindPanel.add(getKougicdVariousPanel(), null);
            kougiBaseFindPanel.add(getRsunamSearchFieldPanel(), null);

        }
        return kougiBaseFindPanel;
    }

    /**
     * 履修年度項目の名称ラベルの取得
     * @return 履修年度項目の名称ラベル(領域：直下)
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("jygykogu.label.risyunen");
            risyunenItemLabel.setLocation(new Point(6, 15));
        }
        return risyunenItemLabel;
    }

    /**
     * 春学期・秋学期情報オブジェクトの取得
     * @return 春学期・秋学期情報Panel(領域：条件入力Pane > 講義基本検索条件Panel > Panel > Panel)
     */
    protected RisyunenPanel getRisyunenPanel() {
        // Marked as required, so verify fails on the condition tab while no year/term is entered.
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(92, 15));
            risyunenPanel.setSize(new Dimension(152, 21));
            // The year and term read from this panel also seed the new-Kougi dialog in
            // displayNewKougiDialog for the NEW case.
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * 講義コード項目の名称ラベルの取得
     * @return 講義コード項目の名称ラベル(領域：講義基本検索条件Pane > Panel)
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(314, 15));
            kougicdItemLabel.setMessage("jygykogu.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義コードの可変長Panelの取得
     * @return 講義コードの可変長Panel(領域：条件入力Pane > Panel > Panel)
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        // Receives the year and term values that the year/term panel returns at the moment this
        // panel is first built.
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(399, 15));
            kougicdVariousPanel.setSize(new Dimension(354, 21));
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            // The panel's own search button is hidden; searching goes through the find button of
            // the condition tab.
            kougicdVariousPanel.setSearchButtonVisible(false);
        }
        return kougicdVariousPanel;
    }

    /**
     * 担当教員情報入力用Panelの取得
     * @return 担当教員情報入力用Panel(領域：条件入力Pane > Panel)
     */
    protected SsktantoPanel getSsktantoPanel() {
        // Checked by verify together with the year/term and code panels while the condition tab is
        // shown.
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 84));
            ssktantoPanel.setSize(new Dimension(766, 44));
            ssktantoPanel.setMessage("jygykogu.label.tantoukyouin");
        }
        return ssktantoPanel;
    }

    /**
     * 講義詳細情報入力用Panelの取得
     * @return 講義詳細情報入力用Panel(領域：条件入力Pane > Panel)
     */
    protected CPanel getKoguSyosaiPanel() {
        // Holds the two code combo boxes; their mapping names kaisyocd and jyukeicd become search
        // request properties.
        if (koguSyosaiPanel == null) {
            koguSyosaiPanel = new CPanel();
            koguSyosaiPanel.setLocation(new Point(9, 135));
            koguSyosaiPanel.setSize(new Dimension(304, 207));
            koguSyosaiPanel.setTitleLetterMessage("jygykogu.title.syosaiInfo");
            koguSyosaiPanel.add(getKaisyocdItemLabel(), null);
            koguSyosaiPanel.add(getKaisyoComboBox(), null);
            koguSyosaiPanel.add(getJyukeicdItemLabel(), null);
            koguSyosaiPanel.add(getJyukeiComboBox(), null);
        }
        return koguSyosaiPanel;
    }

    /**
     * クリアボタンの取得
     * @return クリアボタン(領域：条件入力Pane > Panel)
     */
    protected CButton getClearButton() {
        // The clear button resets the whole panel, including the result list, not just the
        // condition fields.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(700, 360));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 全コントロールの表示を初期状態にします。
     */
    @Override
    public void clear() {
        // Going through setKougiList also empties the table, disables the list toggle button and
        // sets the count label to zero.
        setKougiList(new ArrayList<JygyKoguMergeResponse>());
        // Disabling the detail tab prevents editing a Kougi that no longer matches any row in the
        // emptied list.
        getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
        getMessageViewer().clear();
        // Resets the state of every direct child component, which covers both tabs and the list
        // area.
        SwingUtil.clearState(getComponents());
        // Clearing the copy flag keeps isChanged from reporting a pending copy after the screen is
        // reset.
        setCopyflg(false);
    }

    /**
     * 検索ボタンの取得
     * @return 検索ボタン(領域：条件入力Pane > Panel)
     */
    protected CButton getFindButton() {
        // The find button starts kougiListFindAction, which validates the conditions before any
        // service call.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 360));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kougiListFindAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 講義一覧検索 検索ボタンのロジックを実行します。
     */
    protected void kougiListFindAction() {
        // verify checks the condition panels here because the find button sits on the condition
        // tab, which is the selected tab when it is pressed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The previous selection is dropped before the new list arrives so that no stale Kougi
        // remains selected against new rows.
        setSelectedKougi(null);
        setKougiList(findKougiList());

        // The linked ASkgst record is only kept when the SYSTEM_SK system is installed, so it is
        // reset only in that case.
        if (isInstallSseki()) {
            setSelectedASkgst(null);
        }

        // Zero rows shows the no-result dialog and then also falls into the else branch below,
        // disabling the detail tab.
        if (getKougiList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one row is opened directly in the detail tab; two or more rows leave the user to
        // pick one, so the detail tab stays disabled.
        if (getKougiList().size() == 1) {
            selectKougiAt(0);
        } else {
            getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
        }
    }

    /**
     * 講義情報を検索しListにして返します。
     * @return 講義情報(リスト)
     */
    protected List<JygyKoguMergeResponse> findKougiList() {
        // Fails fast if the service registry returns no JygyKoguAppService.
        Assert.state(getJygyKoguService() != null);

        // The request is kept in the findRequest field, replacing the previous one on each search.
        findRequest = new FindJikanListRequest();
        // Copies values from every condition-tab component that has a mapping property name, such
        // as kkikancd or rsunam, into the request.
        SwingUtil.mappingComponentsToRequest(findRequest, getConditionPanel().getComponents());
        // The limiter writes its count setting into the request before the query runs;
        // setKougiList then checks the result against the same limiter.
        findResultLimitter.setCount(findRequest);
        return getJygyKoguService().findKougiList(findRequest);
    }

    /**
     * 履修名称の検索フィールドPanelの取得
     * @return 履修名称の検索フィールドPanel(領域：条件入力Pane > Panel)
     */
    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        // Its value is mapped into the request property rsunam by findKougiList.
        if (rsunamSearchFieldPanel == null) {
            rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            rsunamSearchFieldPanel.setLocation(new Point(311, 39));
            // The mapping name must match a property of FindJikanListRequest for the value to
            // reach the search.
            rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
            rsunamSearchFieldPanel.setLabelText("jygykogu.ilabel.rsunam");
            rsunamSearchFieldPanel.setToolTipText("jygykogu.tooltip.rsunamCRKE");
        }
        return rsunamSearchFieldPanel;
    }

    /**
     * 開講期間の名称ラベルの取得
     * @return 開講期間の名称ラベル(領域：条件入力Pane > 講義基本検索条件Panel > Panel)
     */
    protected CItemLabel getKkikancdItemLabel() {
        if (kkikancdItemLabel == null) {
            kkikancdItemLabel = new CItemLabel();
            kkikancdItemLabel.setLocation(new Point(6, 42));
            kkikancdItemLabel.setMessage("jygykogu.label.kkikancd");
        }
        return kkikancdItemLabel;
    }

    /**
     * 開講期間ComboBoxの取得
     * @return 開講期間ComboBox(領域：条件入力Pane > 講義基本検索条件Panel > Panel)
     */
    protected CodeComboBox getKkikancdComboBox() {
        // An empty first item lets the search run without restricting on this code.
        if (kkikancdComboBox == null) {
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setLocation(new Point(91, 42));
            kkikancdComboBox.setSize(new Dimension(201, 21));
            // Mapped to the request property kkikancd; the same code category labels the kkikancd
            // column of the result table.
            kkikancdComboBox.setMappingToPropertyName("kkikancd");
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            // With the empty first item shown, no code is selected by default.
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kkikancdComboBox;
    }

    /**
     * 開講所属項目の名称ラベルの取得
     * @return 開講所属項目の名称ラベル(領域：条件入力Pane > 講義詳細情報入力用Panel > Panel)
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("jygykogu.title.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開講所属のComboBoxの取得
     * @return 開講所属のComboBox(領域：条件入力Pane > 講義詳細情報入力用Panel > Panel)
     */
    protected CodeComboBox getKaisyoComboBox() {
        // Lists codes of category CODE_KAIKOSYOZOKU, which also decodes the kaisyocd column of the
        // result table.
        if (kaisyoComboBox == null) {
            kaisyoComboBox = new CodeComboBox();
            kaisyoComboBox.setLocation(new Point(91, 15));
            kaisyoComboBox.setSize(new Dimension(201, 21));
            kaisyoComboBox.setMappingToPropertyName("kaisyocd");
            kaisyoComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            kaisyoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyoComboBox;
    }

    /**
     * 授業形態項目の名称ラベルの取得
     * @return 授業形態項目の名称ラベル(領域：条件入力Pane > 講義詳細情報入力用Panel > Panel)
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if (jyukeicdItemLabel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setLocation(new Point(6, 42));
            jyukeicdItemLabel.setMessage("jygykogu.title.jyukeicd");
        }
        return jyukeicdItemLabel;
    }

    /**
     * 授業形態のComboBoxの取得
     * @return 授業形態のComboBox(領域：条件入力Pane > 講義詳細情報入力用Panel > Panel)
     */
    protected CodeComboBox getJyukeiComboBox() {
        // Lists codes of category CODE_JYUGYOKEITAI and maps to the request property jyukeicd.
        if (jyukeiComboBox == null) {
            jyukeiComboBox = new CodeComboBox();
            jyukeiComboBox.setLocation(new Point(91, 42));
            jyukeiComboBox.setSize(new Dimension(201, 21));
            jyukeiComboBox.setMappingToPropertyName("jyukeicd");
            jyukeiComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeiComboBox.setDisplayFirstEmptyItem(true);
        }
        return jyukeiComboBox;
    }

    /**
     * 講義一覧のBasePanelの取得
     * @return 講義一覧のBasePanel
     */
    protected CPanel getKougiListBasePanel() {
        // Bottom half of the split pane: the count header sits on top and the scrolling table
        // fills the rest.
        if (kougiListBasePanel == null) {
            kougiListBasePanel = new CPanel();
            kougiListBasePanel.setPreferredSize(new Dimension(450, 425));
            kougiListBasePanel.setLayout(new BorderLayout());
            kougiListBasePanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
            kougiListBasePanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
        }
        return kougiListBasePanel;
    }

    /**
     * 講義一覧ヘッダーパネルの取得
     * @return 講義一覧ヘッダーパネル
     */
    protected CPanel getKougiListHeaderPanel() {
        // The header keeps a fixed height of 25 pixels so the table gets all remaining space.
        if (kougiListHeaderPanel == null) {
            kougiListHeaderPanel = new CPanel();
            kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            kougiListHeaderPanel.add(getKougiListCountLabel(), null);
            kougiListHeaderPanel.add(getDisplayListButton(), null);
        }
        return kougiListHeaderPanel;
    }

    /**
     * 科目一覧件数ラベルの取得
     * @return 科目一覧件数ラベル
     */
    protected CLabel getKougiListCountLabel() {
        if (kougiListCountLabel == null) {
            kougiListCountLabel = new CLabel();
            kougiListCountLabel.setLocation(new Point(5, 5));
            kougiListCountLabel.setSize(new Dimension(107, 16));
        }
        return kougiListCountLabel;
    }

    /**
     * 科目一覧件数ラベルに設定するテキストを設定します。
     * @param count 件数
     */
    protected void setKougiCountText(int count) {
        // The count is passed as the single message parameter, so a search with 12 rows fills that
        // parameter with 12.
        getKougiListCountLabel().setMessageWithParams("jygykogu.title.findresult", new Object[] {count});
    }

    /**
     * 一覧表示切替ボタンの取得
     * @return 一覧表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        // The toggle switches between showing the tab area and showing the list full height; the
        // icon is swapped to show which mode comes next.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 5));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jygykogu.img.selectprev"))));
            // Starts disabled; setKougiList enables it only when the list holds at least one row.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Basic mode is simply "not list mode", so the button always flips between the
                    // two states.
                    if (isBasicDisplayMode()) {
                        changeToKougiListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 科目基本情報が表示されている場合はtrueを返します。
     * @return 科目基本情報が表示されている場合はtrue、それ以外はfalse
     */
    protected boolean isBasicDisplayMode() {
        // Derived from the divider location rather than stored, so it always matches what the
        // split pane shows.
        return !isKougiListDisplayMode();
    }

    /**
     * 科目一覧が表示されている場合はtrueを返します。
     * @return 科目一覧が表示されている場合はtrue、それ以外はfalse
     */
    protected boolean isKougiListDisplayMode() {
        // List mode is recognised by the divider sitting at exactly 1 pixel, which is the value
        // changeToKougiListDisplayMode sets.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 科目一覧表示モードに変更します
     */
    protected void changeToKougiListDisplayMode() {
        // Moving the divider to 1 collapses the tab area so the list uses nearly the whole height.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("jygykogu.img.selectnext"))));
    }

    /**
     * 科目基本情報表示モードに変更します
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the location before the last move, so after a move from
        // 420 to 1 it restores 420.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("jygykogu.img.selectprev"))));
    }

    /**
     * 講義リストテーブルTableScrollの取得
     * @return 講義リストのTableScrollPane(領域：講義一覧のBasePanel > 中央)
     */
    protected CTableScrollPane getKougiListScrollPane() {
        // The empty border keeps the table flush with the list area.
        if (kougiListScrollPane == null) {
            kougiListScrollPane = new CTableScrollPane();
            kougiListScrollPane.setSize(new Dimension(100, 24));
            kougiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kougiListScrollPane.setViewportView(getKougiListTable());
        }
        return kougiListScrollPane;
    }

    /**
     * 講義リストテーブル表示オブジェクトの取得
     * @return 講義リストテーブル(領域：講義一覧のBasePanel > 中央 > TableScrollPane)
     */
    protected CListTable<JygyKoguMergeResponse> getKougiListTable() {
        // Columns are bound by property name to JygyKoguMergeResponse; the six columns match the
        // six widths in COLSIZE.
        if (kougiListTable == null) {
            kougiListTable = new CListTable<JygyKoguMergeResponse>();
            kougiListTable.setUseStripe(true);
            // Single selection is required because selectedChange and the previous/next buttons
            // work with one selected row at a time.
            kougiListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            kougiListTable.setShowGrid(true);
            kougiListTable.setRequestFocusEnabled(true);
            kougiListTable.setOpaque(true);
            kougiListTable.setColumnSelectionAllowed(false);
            kougiListTable.setShowHorizontalLines(true);
            kougiListTable.setShowVerticalLines(true);
            kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // Each addItem pairs a message key for the header with the response property shown in
            // that column.
            kougiListTable.addItem("jygykogu.label.kougicdcolumn", "kougicd");
            kougiListTable.addItem("jygykogu.label.rsunamrcolumn", "rsunamR");
            kougiListTable.addItem("jygykogu.label.ssktantocolumn", "ssktanto");
            kougiListTable.addCodeItem("jygykogu.label.kaisyocdcolumn", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
            kougiListTable.addCodeItem("jygykogu.label.kkikancdcolumn", "kkikancd", KubunKyomu.CODE_KIKAN);
            kougiListTable.addListSelectedChangeListener(this);
            kougiListTable.addListTableHeaderClickListener(this);
            // The timetable column has no single property, so a DefaultPropertyOperator builds its
            // text per row with createJikanwariForDisplay.
            kougiListTable.addItem("jygykogu.label.jikanwaricolumn",
                    new DefaultPropertyOperator<JygyKoguMergeResponse>() {
                        @Override
                        public Object getProperty(JygyKoguMergeResponse data) {
                            return createJikanwariForDisplay(data);
                        }
                    });

            // Column widths are applied in column order: 100 for the code, 170 for the name, and
            // so on up to 310 for the timetable text.
            kougiListTable.setColumnWidth(COLSIZE);
        }
        return kougiListTable;
    }

    /**
     * 講義一覧表示用の時間割メッセージを取得
     *
     * @param response 講義情報
     * @return メッセージ
     */
    protected String createJikanwariForDisplay(JygyKoguMergeResponse response) {
        // The response's Jikan list is first sorted in place by its number, then re-sorted by the
        // chain comparator; because Collections.sort is stable, entries equal under the chain keep
        // number order.
        List<Jikan> sortedJikanList = getSortedJikanList(response);
        List<String> jikanMsgList = new ArrayList<String>();
        // This sort decides the final display order of the timetable entries joined below.
        sortKougiList(sortedJikanList);
        for (Iterator<Jikan> i = sortedJikanList.iterator(); i.hasNext();) {
            Jikan jikan = i.next();
            // Entries whose syutyukn equals SYUTYU_TSUJO are shown as weekday, period and term;
            // any other entry is shown only by its term code name.
            if (KubunKyomu.SYUTYU_TSUJO.valueEquals(jikan.getSyutyukn())) {
                StringBuilder jikanwari = new StringBuilder();
                String yobi = KubunCommonCategory.YOBI.getKubun(jikan.getYobikn()).getShortName();
                String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                // With an empty kaksyucd the fourth format argument is empty, so weekday A, period
                // 1 and term name T give "A1(T)".
                if (!StringUtil.notEmpty(jikan.getKaksyucd())) {
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, ""));
                    jikanMsgList.add(jikanwari.toString());
                } else {
                    // A half-width space separates the term name from the kaksyucd name, so the
                    // same entry with name K gives "A1(T K)".
                    String kakusyu = HALFBLANK + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());
                    jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, kakusyu));
                    jikanMsgList.add(jikanwari.toString());
                }
            } else {
                // Entries that are not SYUTYU_TSUJO have no weekday or period shown, only the
                // short name of their term code.
                String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
                jikanMsgList.add(kikanName);
            }
        }
        // Entries are joined with a slash, so two entries give "A1(T)/B2(T)"; an empty Jikan list
        // gives the delimited text of an empty collection.
        return StringUtil.collectionToDelimitedList(jikanMsgList, "/");
    }

    /**
     * 講義一覧時間割カラムをソートします。
     *
     *  時間割の優先順位は
     *  syutyukn、kikankn、kzengokn、yobikn、jigenkn、jzengokn、kaksyukn の順
     */
    protected void sortKougiList(List<Jikan> jikanList) {
        //複数列をソートする
        ComparatorChain jikanListChain = new ComparatorChain();
        // Comparators apply in the order added: a later property only decides when all earlier
        // properties are equal.
        jikanListChain.addComparator(new BeanComparator("syutyukn"));
        jikanListChain.addComparator(new BeanComparator("kikankn"));
        jikanListChain.addComparator(new BeanComparator("kzengokn"));
        jikanListChain.addComparator(new BeanComparator("yobikn"));
        jikanListChain.addComparator(new BeanComparator("jigenkn"));
        jikanListChain.addComparator(new BeanComparator("jzengokn"));
        // NullComparator with nullsAreHigh false places entries with a null kaksyukn before
        // entries that have one.
        NullComparator kaksyuknNullComparator = new NullComparator(false);
        jikanListChain.addComparator(new BeanComparator("kaksyukn", kaksyuknNullComparator));
        // Sorts the caller's list in place; nothing is returned.
        Collections.sort(jikanList, jikanListChain);
    }

    /**
     * 指定講義の時間割をソートします。
     *
     * 時間割番号でソートします。
     */
    protected List<Jikan> getSortedJikanList(JygyKoguMergeResponse response) {
        // Sorts the response's own list in place, so the stored list order in the response changes
        // too.
        List<Jikan> jikanList = response.getJikanList();
        Collections.sort(jikanList, new Comparator<Jikan>() {
            @Override
            public int compare(Jikan o1, Jikan o2) {
                Integer jikanwarino1 = o1.getComp_id().getJikanNo();
                Integer jikanwarino2 = o2.getComp_id().getJikanNo();
                // Compares the Integer numbers from the key; a null number on either side would
                // throw here.
                return jikanwarino1.compareTo(jikanwarino2);
            }
        });
        return jikanList;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // The event carries the view index, which may differ from the model index once the table
        // is sorted by a header click.
        selectNowSelectedRowKougi(e.getViewIndex());
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // A header click re-sorts the rows, so the selected row's view index changes and the
        // previous/next buttons must be recalculated.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // A selected row of -1 means nothing is selected, so the buttons are left as they are.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 選択された行の講義を選択します
     * @param selectedRow 選択された行のコード値(Viewにより変更する)
     */
    protected void selectNowSelectedRowKougi(int selectedRow) {
        // If the user refuses to leave unsaved changes, the table selection is put back on the
        // previous Kougi instead of loading the new row.
        if (canMoveNextKougi()) {
            selectKougiAt(selectedRow);
        } else {
            // beforeSelectedRow is kept as a model index, so converting it back to a view index
            // finds the right row even after sorting.
            getKougiListTable().setCListRowSelectionInterval(getBeforeSelectedKougiIndex());
            changePreNextButtonDisplay(getBeforeSelectedKougiIndex());
        }
    }

    /**
     * 直前に選択された講義のインデックスを返します。
     * @return 直前に選択された講義のインデックス
     */
    protected int getBeforeSelectedKougiIndex() {
        // Converts the stored model index to the current view index, which changes whenever the
        // table order changes.
        return getKougiListTable().viewIndex(beforeSelectedRow);
    }

    /**
     * 指定したインデックスの講義情報を選択します。
     * 科目リストの選択行が変更された場合も本メソッドを使用してください。
     *
     * @param kougiListIndex 講義リストテーブルのビュー上のインデックス
     */
    protected void selectKougiAt(int kougiListIndex) {
        // Messages from the previous Kougi are cleared before loading another one.
        getMessageViewer().clear();
        // Stored as a model index so that a later header sort does not make it point to a
        // different Kougi.
        beforeSelectedRow = getKougiListTable().modelIndex(kougiListIndex);
        // The view index must be inside the list; a row beyond kougiList's size stops here.
        Assert.isTrue(kougiListIndex < getKougiList().size());

        getKougiListTable().setCListRowSelectionInterval(kougiListIndex);
        changePreNextButtonDisplay(kougiListIndex);

        // Only the three key values are taken from the list row; the full entity is fetched fresh
        // from the service below.
        KougiPK kougiPK = new KougiPK();
        kougiPK.setRisyunen(getKougi(kougiListIndex).getRisyunen());
        kougiPK.setSemekikn(getKougi(kougiListIndex).getSemekikn());
        kougiPK.setKougicd(getKougi(kougiListIndex).getKougicd());

        // Reading from the service picks up changes made elsewhere since the search ran.
        Kougi kougi = getJygyKoguService().findKougi(kougiPK);
        // A null result means the row no longer exists; it is removed from the view and the
        // selection moves on.
        if (kougi == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            // After removal the count label shows the table's remaining row count.
            getKougiListTable().removeViewData(kougiListIndex);
            setKougiCountText(getKougiListTable().getRowCount());
            // With no rows left, the detail tab is disabled and the condition tab is shown again.
            if (getKougiListTable().getRowCount() == 0) {
                getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (kougiListIndex >= getKougiListTable().getRowCount()) {
                // When the last row was removed the previous row is selected; for example, three
                // rows with index 2 missing leave two rows, and index 1 is loaded. Each further
                // missing row repeats this removal.
                selectKougiAt(kougiListIndex - 1);
            } else {
                selectKougiAt(kougiListIndex);
            }
            return;
        }

        setSelectedKougi(kougi);

        // The linked ASkgst record is loaded only when the SYSTEM_SK system is installed.
        if (isInstallSseki()) {
            ASkgstPK aSkgstPK = new ASkgstPK(
                    kougi.getComp_id().getRisyunen(),
                    kougi.getComp_id().getSemekikn(),
                    kougi.getComp_id().getKougicd());
            // The key of the ASkgst record is the same year, term and Kougi code as the Kougi key.
            ASkgst aSkgst = getJygyKoguService().findASkgst(aSkgstPK);
            // When no linked record is stored, a new one with only the key is used, so saving can
            // create it later.
            if (null == aSkgst) {
                // 紐付き情報が存在しない場合は、新規にセットする
                aSkgst = new ASkgst(aSkgstPK);
            }
            setSelectedASkgst(aSkgst);
        }

        // A loaded Kougi is always in UPDATE mode, which shows the update button and previous/next
        // controls.
        changeOperationType(OPERATION_TYPE.UPDATE);
        getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), true);
        getMainTabbedPane().setSelectedComponent(getKoguMainPanel());
        // The detail tab lives in the top area, so list mode is left to make it visible.
        if (isKougiListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Fills the detail panels and also sets copyflg to false and selectedKougi again.
        setEditKougi(kougi);
    }

    /**
     * 前画面ボタン、次画面ボタンの表示を変更します。
     *
     * @param kougiListIndex 科目リストテーブルのカレントの行
     */
    protected void changePreNextButtonDisplay(int kougiListIndex) {
        // The first row has no previous Kougi, so that button is disabled and gets no tooltip.
        if (kougiListIndex == 0) {
            getBeforeKougiButton().setToolTipText("");
            getBeforeKougiButton().setEnabled(false);
        } else {
            // The tooltip shows the Kougi code of the neighbouring row in current view order.
            JygyKoguMergeResponse kougi = getKougiListTable().getViewData(kougiListIndex - 1);
            getBeforeKougiButton().setToolTipText(kougi.getKougicd());
            getBeforeKougiButton().setEnabled(true);
        }

        // The last view row disables the next button; with ten rows that is index 9.
        if (kougiListIndex == getKougiList().size() - 1) {
            getNextKougiButton().setToolTipText("");
            getNextKougiButton().setEnabled(false);
        } else {
            JygyKoguMergeResponse kougi = getKougiListTable().getViewData(kougiListIndex + 1);
            getNextKougiButton().setToolTipText(kougi.getKougicd());
            getNextKougiButton().setEnabled(true);
        }
        // 講義リストが1件以上存在する場合はテキストを表示
        if (getKougiList().size() > 0) {
            // Shows the one-based position, so index 2 of ten rows displays "3 / 10".
            getKougiCountLabel().setText(String.format("%s / %s", kougiListIndex + 1,
                    getKougiList().size()));
            getKougiCountLabel().setVisible(true);
        } else {
            getKougiCountLabel().setVisible(false);
        }
    }

    /**
     * インデックスから講義情報を取得します。
     *
     * @param index 講義リストテーブルのインデックス
     * @return 該当する講義情報
     */
    protected JygyKoguMergeResponse getKougi(int index) {
        // Reads by view index, so the result follows the table's current sort order.
        return getKougiListTable().getViewData(index);
    }

    /**
     * 他の講義に移動できるかをチェックします。
     * 次講義ボタン、前講義ボタン押下時用
     *
     * @return 次講義・前講義へ遷移可能な場合はtrue、遷移不可の場合はfalse）
     */
    protected boolean canMoveNextKougi() {
        // 選択されているか、リストが1件以上あるか、変更されているか で判定
        if ((getSelectedKougi() == null) || (getKougiListTable().getRowCount() == 1) || !isChanged()) {
            // Moving is allowed without asking when nothing is selected, when the table has a
            // single row, or when no tab reports a change.
            return true;
        } else {
            // With unsaved changes the user must confirm leaving them.
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("jygykogu.msg.moveD"),
                    MessageManager.getMessage("jygykogu.title.moveD"), JOptionPane.YES_NO_OPTION);
            // Closing the dialog returns CLOSED_OPTION, which is not YES, so it also cancels the
            // move.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
            return true;
        }
    }

    /**
     * 講義情報が変更されているかを判定します。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // 講義複写上の場合はtrue
        if (isCopyflg()) {
            // A copied but unsaved Kougi counts as changed even though the tabs may report no
            // change.
            return true;
        }

        // Without a selected Kougi there is nothing that could have been edited.
        if (getSelectedKougi() == null) {
            return false;
        }

        // Asks each detail tab that implements StateChangeChecker and stops at the first that
        // reports a change.
        for (int index = 0; index < getKougiDetailTabbedPane().getTabCount(); index++) {
            Component tab = getKougiDetailTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                if (((StateChangeChecker) tab).isChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 選択された行のインデックスを返します。
     *
     * @return Viewによりindexが変換される
     */
    protected int getSelectedKougiIndex() {
        return getKougiListTable().getSelectedRow();
    }

    /**
     * 講義登録画面メインPanel
     * @return 講義登録画面メインPanel(領域：メインタブ)
     */
    protected CPanel getKoguMainPanel() {
        // The entry and update buttons share one position; changeOperationType shows exactly one
        // of them.
        if (koguMainPanel == null) {
            koguMainPanel = new CPanel();
            koguMainPanel.setBevelBorder(true);
            koguMainPanel.add(getKougiBaseInfoPanel(), null);
            koguMainPanel.add(getKougiDetailTabbedPane(), null);
            koguMainPanel.add(getBeforeKougiButton(), null);
            koguMainPanel.add(getKougiCountLabel(), null);
            koguMainPanel.add(getNextKougiButton(), null);
            koguMainPanel.add(getCopyButton(), null);
            koguMainPanel.add(getUpdateButton(), null);
            koguMainPanel.add(getEntryButton(), null);
        }
        return koguMainPanel;
    }

    /**
     * 講義インデックスラベルの取得
     * @return 講義インデックスラベル(領域：講義登録画面メインPane > Panel)
     */
    protected CLabel getKougiCountLabel() {
        // Shows the current position text set by changePreNextButtonDisplay, such as "3 / 10".
        if (kougiCountLabel == null) {
            kougiCountLabel = new CLabel();
            kougiCountLabel.setLocation(new Point(120, 360));
            kougiCountLabel.setSize(new Dimension(56, 26));
            kougiCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return kougiCountLabel;
    }

    /**
     * 新規講義登録ボタンの取得
     * @return 新規講義登録ボタン(領域：条件入力Pane > Panel)
     */
    protected CButton getNewKougiButton() {
        // The new-Kougi button sits on the condition tab and opens the dialog in NEW mode, which
        // clears the panel when confirmed.
        if (newKougiButton == null) {
            newKougiButton = new CButton();
            newKougiButton.setLocation(new Point(781, 15));
            newKougiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKougiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    // Messages are cleared first so errors from an earlier action are not shown
                    // with the new record.
                    displayNewKougiDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newKougiButton;
    }

    /**
     * 講義基本情報入力用Panelの取得
     * @return 講義基本情報入力用Panel(領域：講義登録画面メインPane > Panel)
     */
    protected CPanel getKougiBaseInfoPanel() {
        // Shows the key of the Kougi in the detail tab; values are filled by setEditKougi through
        // mapping names.
        if (kougiBaseInfoPanel == null) {
            kougiBaseInfoPanel = new CPanel();
            kougiBaseInfoPanel.setLocation(new Point(9, 6));
            kougiBaseInfoPanel.setSize(new Dimension(921, 40));
            kougiBaseInfoPanel.setTitleLetterMessage("jygykogu.title.kougibasicInfo");
            kougiBaseInfoPanel.add(getRisyunenDisplayPanel(), null);
            kougiBaseInfoPanel.add(getKougicdItemLabel1(), null);
            kougiBaseInfoPanel.add(getKougicdLabel(), null);
        }
        return kougiBaseInfoPanel;
    }

    /**
     * 履修年度・学期表示Panelの取得
     * @return 履修年度・学期表示Panel(領域：講義登録画面メインPane > Panel > Panel)
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Filled from the nested key properties comp_id.risyunen and comp_id.semekikn of the
            // mapped entity.
            risyunenDisplayPanel.setMappingName("comp_id.risyunen", "comp_id.semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * 講義基本情報の講義コード項目の名称ラベルの取得
     * @return 講義コード項目の名称ラベル(領域：講義登録画面メインPane > Panel)
     */
    protected CItemLabel getKougicdItemLabel1() {
        if (kougicdItemLabel1 == null) {
            kougicdItemLabel1 = new CItemLabel();
            kougicdItemLabel1.setLocation(new Point(225, 15));
            kougicdItemLabel1.setMessage("jygykogu.label.kougicd");
        }
        return kougicdItemLabel1;
    }

    /**
     * 講義コードのラベルの取得
     * @return 講義コードのラベル(領域：講義登録画面メインPane > Panel)
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(309, 15));
            kougicdLabel.setSize(new Dimension(81, 21));
            // Filled from comp_id.kougicd; entryKougiAction uses this label's text in its
            // duplicate-key message.
            kougicdLabel.setMappingFromPropertyName("comp_id.kougicd");
        }
        return kougicdLabel;
    }

    /**
     * 各種講義情報が表示されるTabelPaneの取得
     * @return 各種講義情報が表示されるTabelPane(領域：講義登録画面メインPane > Panel)
     */
    protected CTabbedPane getKougiDetailTabbedPane() {
        // Tabs are visited in index order by isChanged, createOrUpdateKougi and setEditKougi, so
        // the order of addTab calls is the order of mapping.
        if (kougiDetailTabbedPane == null) {
            kougiDetailTabbedPane = new CTabbedPane();
            kougiDetailTabbedPane.setLocation(new Point(9, 49));
            kougiDetailTabbedPane.setSize(new Dimension(923, 303));
            kougiDetailTabbedPane.setPreferredSize(new Dimension(143, 48));
            // Each tab is both added for display and registered as a child input component of the
            // tabbed pane.
            kougiDetailTabbedPane.addTab("jygykogu.title.kougiinfotab", getKougiInfoPanel());
            kougiDetailTabbedPane.addChildInputComponents(getKougiInfoPanel());
            kougiDetailTabbedPane.addTab("jygykogu.title.crclminfotab", getCrclmInfoPanel());
            kougiDetailTabbedPane.addChildInputComponents(getKougiInfoPanel());
            kougiDetailTabbedPane.addTab("jygykogu.title.groupinfotab", getGroupInfoPanel());
            kougiDetailTabbedPane.addChildInputComponents(getGroupInfoPanel());
            kougiDetailTabbedPane.addTab("jygykogu.title.taisyinfotab", getTaisyInfoPanel());
            kougiDetailTabbedPane.addChildInputComponents(getTaisyInfoPanel());

            // SK連携が入っている場合は、紐付き画面を表示する
            if (isInstallSseki()) {
                // The linked-record tab is added only if the SYSTEM_SK system is installed when
                // this pane is first built.
                kougiDetailTabbedPane.addTab("jygykogu.title.sskkknrutab", getSskkKnruPanel());
                kougiDetailTabbedPane.addChildInputComponents(getSskkKnruPanel());
            }
        }
        return kougiDetailTabbedPane;
    }

    /**
     * 講義基本情報入力用Panelを返します。
     *
     * @return 講義基本情報入力用Panel
     */
    protected JygyKoguKougiPanel getKougiInfoPanel() {
        // Created once and reused; displayNewKougiDialog writes the names straight into its name
        // fields.
        if (kougiInfoPanel == null) {
            kougiInfoPanel = new JygyKoguKougiPanel();
        }
        return kougiInfoPanel;
    }

    /**
     * 科目情報詳細入力用Panelを返します。
     *
     * @return 科目パネル
     */
    protected JygyKoguCrclmPanel getCrclmInfoPanel() {
        if (crclmInfoPanel == null) {
            crclmInfoPanel = new JygyKoguCrclmPanel();
        }
        return crclmInfoPanel;
    }

    /**
     * 講義グループ情報入力用Panelを返します。
     *
     * @return 講義グループ情報入力用Panel
     */
    protected JygyKoguKkgrpPanel getGroupInfoPanel() {
        if (groupInfoPanel == null) {
            groupInfoPanel = new JygyKoguKkgrpPanel();
        }
        return groupInfoPanel;
    }

    /**
     * 対象者情報入力用Panelを返します。
     *
     * @return 対象者情報入力用Panel
     */
    protected JygyKoguTaisyPanel getTaisyInfoPanel() {
        if (taisyInfoPanel == null) {
            taisyInfoPanel = new JygyKoguTaisyPanel();
        }
        return taisyInfoPanel;
    }

    /**
     * 詳細表示用Panel(紐付情報画面)を返します
     *
     * @return 詳細表示用Panel(紐付情報画面)を返します
     */
    protected JygyKoguSskkKnruPanel getSskkKnruPanel() {
        if (sskkKnruPanel == null) {
            sskkKnruPanel = new JygyKoguSskkKnruPanel();
        }
        return sskkKnruPanel;
    }

    /**
     * 前講義ボタンの取得
     * @return 前講義ボタン(領域：講義登録画面メインPanel)
     */
    protected CButton getBeforeKougiButton() {
        // Moves to the row before the current one after the unsaved-change check.
        if (beforeKougiButton == null) {
            beforeKougiButton = new CButton();
            beforeKougiButton.setLocation(new Point(9, 360));
            beforeKougiButton.setSize(new Dimension(106, 26));
            beforeKougiButton.setMessage("jygykogu.button.pre_kougi");
            beforeKougiButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jygykogu.img.pre_kougi"))));
            beforeKougiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // If the user refuses to leave changes, the button does nothing.
                    if (canMoveNextKougi()) {
                        // Works with the view index, so previous means the row above in the
                        // current sort order.
                        int selectedRow = getSelectedKougiIndex();
                        assert (selectedRow - 1 < getKougiListTable().getRowCount());
                        // The button is disabled on the first row, so this index does not go below
                        // zero through a click.
                        selectKougiAt(selectedRow - 1);
                    }
                }
            });
        }
        return beforeKougiButton;
    }

    /**
     * 次講義ボタンの取得
     * @return 次講義ボタン(領域：講義登録画面メインPanel)
     */
    protected CButton getNextKougiButton() {
        if (nextKougiButton == null) {
            nextKougiButton = new CButton();
            nextKougiButton.setLocation(new Point(183, 360));
            nextKougiButton.setSize(new Dimension(106, 26));
            nextKougiButton.setMessage("jygykogu.button.next_kougi");
            nextKougiButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jygykogu.img.next_kougi"))));
            nextKougiButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextKougiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The same unsaved-change check as the previous button runs before moving.
                    if (canMoveNextKougi()) {
                        int selectedRow = getSelectedKougiIndex();
                        assert (selectedRow + 1 < getKougiListTable().getRowCount());
                        // The button is disabled on the last row, so this index stays within the
                        // table through a click.
                        selectKougiAt(selectedRow + 1);
                    }
                }
            });
        }
        return nextKougiButton;
    }

    /**
     * 修正ボタンの取得
     * @return 修正ボタン(領域：講義登録画面メインPanel)
     */
    protected CButton getUpdateButton() {
        // Visible only in UPDATE mode, at the same position as the entry button.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 360));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateKougiAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 講義情報 更新ボタンのロジックを実行します。
     */
    protected void updateKougiAction() {
        // verify checks the detail panels here because the detail tab is the one showing.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The update asks for confirmation first; anything but YES leaves the data unsaved.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jygykogu.msg.updateD"),
                MessageManager.getMessage("jygykogu.title.updateD"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // createOrUpdateKougi maps the tabs into the entity and saves it together with the
        // optional mail and linked record.
        try {
            createOrUpdateKougi();
        } catch (StaleObjectStateException e) {
            // A stale entity means another change was saved first; the error dialog is shown and
            // the list is left as it was.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Read before the row is replaced so the same view row can be re-selected afterwards.
        int selectedRow = getSelectedKougiIndex();

        // The list row is rebuilt from the saved entity so code, names, teacher and timetable
        // columns show the new values.
        JygyKoguMergeResponse kougiRes = convertKougiToKougiRes(selectedKougi);
        // Replaces the element at the model row, since kougiList is in model order while the table
        // may be sorted.
        getKougiList().set(getKougiListTable().getSelectedModelRow(), kougiRes);
        getKougiListTable().showRow(getKougiListTable().getSelectedModelRow());

        // Re-selecting reloads the saved Kougi from the service into the detail tab.
        selectKougiAt(selectedRow);        // 単に再選択
        int nextRow = selectedRow + 1;
        // On the last row there is no next Kougi to offer, so only the completion message is
        // shown.
        if (nextRow >= getKougiListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("jygykogu.msg.updateresultD"),
                    MessageManager.getMessage("jygykogu.title.updateresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // The second option, at index 1, offers moving to the next Kougi.
        Object[] option = {MessageManager.getMessage("jygykogu.button.agree"),
                           MessageManager.getMessage("jygykogu.msg.nextkamokD")};
        result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("jygykogu.msg.updateresultD"),
                MessageManager.getMessage("jygykogu.title.updateresultD"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);
        // showOptionDialog returns the index of the chosen option, and NO_OPTION equals 1, so this
        // branch runs when the second option is chosen.
        if (result == JOptionPane.NO_OPTION) {
            selectKougiAt(nextRow);        // 次行を表示して終了。
            return;
        }

        // Choosing the first option or closing the dialog stays on the updated Kougi.
        return;
    }

        /**
         * 教職員の取得
         * @param kyosyoid 教職員ID(null不可)
         * @return 教職員オブジェクト
         */
        protected Kyosy findUniqueKyosyByKyosyoid(Integer kyosyoid) {

            // 引数チェック
            Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

            // Looks the Kyosy up through the service registry rather than a stored field.
            KyosyAppService service = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
            Kyosy resultKyosy = service.findUniqueKyosyByKyosyoId(kyosyoid);

            // A missing Kyosy is returned as null to the caller.
            if (resultKyosy == null) {
                return null;
            }

            return resultKyosy;
        }

    /**
     * 登録ボタンの取得
     * @return 登録ボタン(領域：講義登録画面メインPanel)
     */
    protected CButton getEntryButton() {
        // Visible only in ENTRY mode; it saves a Kougi created through the new-Kougi dialog.
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 360));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryKougiAction();
                }
            });
        }
        return entryButton;
    }

        /**
         * 複写ボタンの取得
         * @return 複写ボタン(領域：講義登録画面メインPanel)
         */
        protected CButton getCopyButton() {
            // The copy button fills the selected Kougi with data from another Kougi chosen in
            // JygyKoguCopyKougiDialog.
            if (copyButton == null) {
                copyButton = new CButton();
                copyButton.setLocation(new Point(671, 360));
                copyButton.setSize(new Dimension(103, 24));
                copyButton.setMessage("jygykogu.button.copy");
                // Marked as an uncommitted action, since copying only changes the screen until
                // update is pressed.
                copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
                copyButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        copyAction();
                    }
                });
            }
            return copyButton;
        }

        /**
         * 複写ボタンのロジックを実行します。
         */
        protected void copyAction() {

            // 履修情報が存在する場合、メッセージ表示で終了する
            if (isExistsRisyu()) {
                // Copying is refused while the selected Kougi has risyu or tyusn data, as checked
                // by isExistsRisyu.
                getMessageViewer().clear();
                MessageUtil.addErrorMessage(getMessageViewer(), null, "jygykogu.msg.errorcopyrisyuexist");
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // Dialogを生成
            JygyKoguCopyKougiDialog dialog;

            // SK連携が有効の場合は、講義単位の紐付き情報の情報を渡す
            if (isInstallSseki()) {
                // When the SYSTEM_SK system is installed the dialog also gets the linked record,
                // so it can return a source ASkgst.
                dialog = new JygyKoguCopyKougiDialog(
                        getSelectedKougi(),
                        getSelectedASkgst(),
                        isInstallSseki());
            } else {
                dialog = new JygyKoguCopyKougiDialog(getSelectedKougi());
            }

            // The dialog is modal, so setVisible blocks until it closes and the results below are
            // ready.
            dialog.toFront();
            dialog.setLocationRelativeTo(this);
            dialog.setModal(true);
            dialog.setVisible(true);

            // キャンセルの場合は終了
            if (dialog.isCancelFlg()) {
                // A cancelled dialog leaves the selected Kougi unchanged.
                return;
            }

            // Messageの削除
            getMessageViewer().clear();

            // Diallogで取得した値を元に情報を複写する
            executeCopy(dialog.getCopyKougi());

            // 紐付き情報管理ありの場合のみ
            if (isInstallSseki()) {
                // The linked record is copied only when installed. Afterwards setEditKougi refills
                // the screen and resets copyflg to false, so copyflg is set to true only after it;
                // isChanged then reports the copy as unsaved.
                executeCopySseki(dialog.getCopyASkgst());
            }

            // 更新
            setEditKougi(getSelectedKougi());

            // フラグ設定
            setCopyflg(true);

        }

        /**
         * 履修情報が存在するかどうか
         *
         * @return true:存在する/false:しない
         */
        protected boolean isExistsRisyu() {

            // 現在選択されている講義が、履修されているかどうか
            if (getJygyKoguService().isExistRisyuInKougi(
                    getSelectedKougi().getComp_id())) {
                // Requires a selected Kougi; its key is used for both service checks.
                return true;
            }

            // 現在選択されている講義が、抽選申込されているかどうか
            if (getJygyKoguService().isExistTyusnInKougi(
                    getSelectedKougi().getComp_id())) {
                // Tyusn entries block copying and deletion the same way as risyu entries.
                return true;
            }

            return false;
        }

        /**
         * 複写実行
         * @param baseKougi コピー元講義
         */
        protected void executeCopy(Kougi baseKougi) {

            // 基本情報を上書き
            PropertyUtil.copyPartOfProperty(
                    getSelectedKougi(),
                    baseKougi, new String[] {
                        "comp_id",      // キー
                        "risyus",       // 履修
                        "jikans",       // 時間割
                        "koukms",       // 講義科目
                        "kkgrps",       // 講義グループ
                        "rstjks",       // 履修等条件
                        "tyusns",       // 抽選
                        "updateno",     // 更新カウンター
                        "createdy",     // 作成年月日
                        "updatedy",     // 更新日
                        "updatskn",     // 更新担当者区分
                        "updatuid",     // 更新担当者ID
                        });

            // Rekeys the child entities of the source to the selected Kougi's key before they are
            // moved across; it uses the key of the selected Kougi, which the property copy above
            // did not overwrite.
            changeKougiPK(baseKougi);

            // 各種コピー元講義より、関連Entityの設定
            getSelectedKougi().setJikans(baseKougi.getJikans());         // 時間割
            // The sets assigned here are the rekeyed copies built by changeKougiPK, not the source
            // entity's originals.
            getSelectedKougi().setKoukms(baseKougi.getKoukms());         // 講義科目
            getSelectedKougi().setKkgrps(baseKougi.getKkgrps());         // 講義グループ
            getSelectedKougi().setRstjks(baseKougi.getRstjks());         // 履修等条件
        }

        /**
         * 講義単位紐付情報の複写実行
         * @param baseASkgst コピー元講義単位紐付情報
         */
        protected void executeCopySseki(ASkgst baseASkgst) {

            // 紐付き情報の上書き
            if (baseASkgst == null) {
                // 紐付き情報が存在しない場合は、ＳＫ非連携とする
                getSelectedASkgst().setSskkrflg(KubunCommon.FLAG_OFF.getValue());
                // Without a source record the link flag is set to FLAG_OFF's value and kskkyono is
                // cleared.
                getSelectedASkgst().setKskkyono(null);
            } else {
                // The key and the update and creation fields stay those of the selected record, so
                // the copy saves onto the selected Kougi's linked record.
                PropertyUtil.copyPartOfProperty(getSelectedASkgst(), baseASkgst,
                        new String[] {
                            "comp_id",
                            "updateno",
                            "createdy",
                            "updatedy",
                            "updatskn",
                            "updatuid",
                            });
            }
        }

        /**
         * 講義主キーを変更します。
         *
         * @param baseKougi 講義
         */
        protected void changeKougiPK(Kougi baseKougi) {

            // 時間割処理
            Set<Jikan> jikans = new HashSet<Jikan>();
            // Every Jikan of the source is copied with the selected Kougi's key parts, along with
            // its Jikky and Jiktt children.
            for (Iterator<?> i = baseKougi.getJikans().iterator(); i.hasNext();) {
                Object jikan = i.next();

                // 時間割新規追加
                Jikan jikanCopy = copyEntity(new JikanPK(), new Jikan(), jikan);
                // Copies go into a new HashSet, so the source's original set is not changed while
                // it is being iterated.
                jikans.add(jikanCopy);

                // 時間割に紐付くJikky処理
                Set<Jikky> jikkies = new HashSet<Jikky>();
                // Children are read from the source Jikan, since the copy's child sets still hold
                // source entities after copyProperty.
                for (Iterator<?> j = ((Jikan) jikan).getJikkies().iterator(); j.hasNext();) {
                    Object jikky = j.next();
                    jikkies.add(copyEntity(new JikkyPK(), new Jikky(), jikky));
                }
                // The copied Jikan gets new child sets holding the rekeyed Jikky entities.
                jikanCopy.setJikkies(jikkies);

                // 時間割に紐付くJiktt処理
                Set<Jiktt> jiktts = new HashSet<Jiktt>();
                for (Iterator<?> j = ((Jikan) jikan).getJiktts().iterator(); j.hasNext();) {
                    Object jiktt = j.next();
                    jiktts.add(copyEntity(new JikttPK(), new Jiktt(), jiktt));
                }
                jikanCopy.setJiktts(jiktts);
            }
            // Replacing the set after the loop avoids changing the collection while iterating over
            // it.
            baseKougi.setJikans(jikans);      // 時間割

            // 講義科目処理
            Set<Koukm> koukms = new HashSet<Koukm>();
            // Koukm entities have no child collections here, so only the entity itself is rekeyed.
            for (Iterator<?> i = baseKougi.getKoukms().iterator(); i.hasNext();) {
                Object koukm = i.next();

                // 講義科目新規追加
                Koukm koukmCopy = copyEntity(new KoukmPK(), new Koukm(), koukm);
                koukms.add(koukmCopy);
            }
            // The source's Koukm set is replaced by the rekeyed copies.
            baseKougi.setKoukms(koukms);      // 講義科目

            // 講義グループ処理
            Set<Kkgrp> kkgrps = new HashSet<Kkgrp>();
            // Kkgrp entities are rekeyed the same way as Koukm.
            for (Iterator<?> i = baseKougi.getKkgrps().iterator(); i.hasNext();) {
                Object kkgrp = i.next();

                // 講義グループ新規追加
                Kkgrp kkgrpCopy = copyEntity(new KkgrpPK(), new Kkgrp(), kkgrp);
                kkgrps.add(kkgrpCopy);
            }
            // The source's Kkgrp set is replaced; Rstjk entities are moved by executeCopy without
            // rekeying.
            baseKougi.setKkgrps(kkgrps);      // 講義グループ
        }

        /**
         * 主キーを変更したエンティティのコピー
         *
         * @param pk    主キー
         * @param entity 変更対象のエンティティ
         * @param sourceEntity 変更前のエンティティ
         * @return 主キーを変換してコピーしたエンティティ(引数のentityを再利用)
         */
        protected <E> E copyEntity(Object pk, E entity, Object sourceEntity) {

            // 主キーのコピー
            PropertyUtil.copyProperty(pk,
                    PropertyUtil.getProperty(sourceEntity, "comp_id", Object.class));

            // それ以外をコピー
            PropertyUtil.copyProperty(entity, sourceEntity);

            // 主キーを再セット
            PropertyUtil.setProperty(pk, "risyunen", getSelectedKougi().getComp_id().getRisyunen());
            // Only the year, term and Kougi code are overwritten; other key parts, such as a Jikan
            // number, keep the source values. A source key with Kougi code K0 and number 3 becomes
            // the selected Kougi's code with number 3.
            PropertyUtil.setProperty(pk, "semekikn", getSelectedKougi().getComp_id().getSemekikn());
            PropertyUtil.setProperty(pk, "kougicd", getSelectedKougi().getComp_id().getKougicd());
            // The new key replaces the source key that copyProperty had just copied into the
            // entity.
            PropertyUtil.setProperty(entity, "comp_id", pk);

            // Returns the same entity object passed in, now carrying the rekeyed key.
            return entity;
        }

    /**
     * 講義登録ボタン 新規講義登録用Dialogを表示します
     * @param dialogType Dialog種類(新規・継続)
     */
    protected void displayNewKougiDialog(Enum<DIALOG_TYPE> dialogType) {

        // The dialog type decides the key the dialog starts from: the current Kougi's key for
        // CONTINUE or the search year and term for NEW.
        JygyKoguNewKougiDialog dialog = null;

        // CONTINUE is used after an entry, so selectedKougi must be set here.
        if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
            dialog = new JygyKoguNewKougiDialog(selectedKougi.getComp_id());
        } else {
            // The year and term come from the condition tab's year/term panel.
            dialog = new JygyKoguNewKougiDialog(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn());
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Modal display blocks until the dialog closes, so the cancel flag and key can be read
        // right after.
        dialog.setVisible(true);

        // Only a confirmed dialog starts a new Kougi; cancelling returns to the condition tab
        // below.
        if (!dialog.isCancelFlg()) {
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // NEW clears the list and all fields first; CONTINUE keeps the current list so
                // entries can be added one after another.
                clear();
            }
            // ENTRY mode shows the entry button and hides the update button and the previous/next
            // controls.
            changeOperationType(OPERATION_TYPE.ENTRY);
            Kougi kougi = new Kougi();

            // 新規登録Dialogで入力された履修年度学期、講義コードからKougiPK設定
            KougiPK kougiPK = dialog.getKougiPK();

            // The key typed in the dialog becomes the new Kougi's key.
            kougi.setComp_id(kougiPK);
            // Empty sets are required because convertKougiToKougiRes calls getJikans().size()
            // after an entry, and the tabs read these sets.
            kougi.setJikans(new HashSet<Jikan>());
            kougi.setKoukms(new HashSet<Koukm>());
            kougi.setKkgrps(new HashSet<Kkgrp>());
            kougi.setRstjks(new HashSet<>());

            // A new ASkgst with the same key is created and given to the linked-record tab, so it
            // can be saved with the Kougi.
            if (isInstallSseki()) {
                ASkgstPK aSkgstPK = new ASkgstPK(
                        kougi.getComp_id().getRisyunen(),
                        kougi.getComp_id().getSemekikn(),
                        kougi.getComp_id().getKougicd());
                ASkgst aSkgst = new ASkgst(aSkgstPK);
                // The field is set directly so setEditKougi does not reuse a linked record from
                // the previous Kougi.
                getSskkKnruPanel().setASkgst(aSkgst);
                setSelectedASkgst(aSkgst);
            }
            // selectedKougi must be set before the mapping below and before createOrUpdateKougi
            // saves it.
            setSelectedKougi(kougi);
            // Fills the detail tabs from the nearly empty entity and resets copyflg to false.
            setEditKougi(selectedKougi);

            // 簡易講義対応で、各科目があったらセット
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // The Kamok code is the Kougi code without its last two characters, so "ABCDE01"
                // gives "ABCDE"; a code shorter than two characters makes substring throw.
                String kamokucd = selectedKougi.getComp_id().getKougicd().substring(0, selectedKougi.getComp_id()
                        .getKougicd().length() - 2);

                // Reads the Kamok names for the TEISU_KAMSYU kind and the derived code.
                KamokResponse kamokResponse = getJygyKoguService().findKamokInfo(KubunCommon.TEISU_KAMSYU.getValue(),
                        kamokucd);

                // Name fields are filled from the Kamok; the second name parts are appended with
                // nullToEmpty, so a missing part adds nothing.
                getKougiInfoPanel().getKougiNamePanel().getRsunamCTextField()
                        .setText(kamokResponse.getKamnamC() + StringUtil.nullToEmpty(kamokResponse.getKamnamc2()));
                getKougiInfoPanel().getKougiNamePanel().getRsunamRTextField().setText(kamokResponse.getKamnamR());
                getKougiInfoPanel().getKougiNamePanel().getRsunamKTextField()
                        .setText(StringUtil.nullToEmpty(kamokResponse.getKamnamK()));
                getKougiInfoPanel().getKougiNamePanel().getRsunamETextField()
                        .setText(StringUtil.nullToEmpty(kamokResponse.getKamnamE())
                                + StringUtil.nullToEmpty(kamokResponse.getKamname2()));

                // The kani label shows the derived Kamok code in the crclm tab.
                getCrclmInfoPanel().getKaniKamokuLabel().setText(kamokucd);
            }
            // The detail tab is enabled and shown so the new Kougi can be entered.
            getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), true);
            getMainTabbedPane().setSelectedComponent(getKoguMainPanel());
        } else {

            // ダイアログを閉じた時に、講義・科目非選択状態
            getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
            // After a cancel no Kougi is selected, matching the disabled detail tab.
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
            setSelectedKougi(null);
        }
    }

    /**
     * 選択中の講義を設定します。
     * @param kougi 選択中の講義
     */
    protected void setSelectedKougi(Kougi kougi) {
        selectedKougi = kougi;
    }

    /**
     * 紐付き情報を設定します。
     * @param aSkgst 紐付き情報
     */
    protected void setSelectedASkgst(ASkgst aSkgst) {
        selectedASkgst = aSkgst;
    }

    /**
     * 現在の動作(登録、更新)を切り替えます。
     * @param state モード名(ENTRY...登録モード, UPDATE...更新モード)
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Because the entry and update buttons overlap, exactly one of them is made visible per
        // mode.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getBeforeKougiButton().setVisible(false);
            getNextKougiButton().setVisible(false);
            getKougiCountLabel().setVisible(false);
            // editstate is read by menuItemChangeaction to decide whether deletion is offered.
            editstate = OPERATION_TYPE.ENTRY;
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getBeforeKougiButton().setVisible(true);
            getNextKougiButton().setVisible(true);
            getKougiCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;
        }
    }

    /**
     * 講義サービスオブジェクトの取得
     * @return 講義サービスオブジェクト
     */
    protected JygyKoguAppService getJygyKoguService() {
        // The service is looked up on each call rather than held in a field.
        return ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
    }

    /**
     * 講義結果リストの取得
     * @return 講義リスト
     */
    protected List<JygyKoguMergeResponse> getKougiList() {
        return kougiList;
    }

    /**
     * 講義リストの設定。
     * 講義一覧テーブル、前・次、講義インデックスの更新。
     * @param resultKougiList 講義(結果)リスト
     */
    protected void setKougiList(List<JygyKoguMergeResponse> resultKougiList) {
        // When adjust returns false, a warning naming the maximum count from getFindMaxCount is
        // added.
        if (!findResultLimitter.adjust(resultKougiList)) {
            //最大数を超えたメッセージ表示
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The field is replaced by the given list, which the table then shows.
        kougiList = resultKougiList;
        // The table is bound to the same list object, so getKougiList and the table's data refer
        // to one list.
        getKougiListTable().setDataList(kougiList);
        // Widths are applied again after new data is set.
        getKougiListTable().setColumnWidth(COLSIZE);
        // The list toggle button makes sense only with at least one row.
        if (resultKougiList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The count label shows the size of the list after the limiter has run.
        setKougiCountText(getKougiList().size());
    }

    /**
     * 講義登録画面 登録ボタンのロジックを実行します。
     */
    protected void entryKougiAction() {
        // verify checks the detail panels, since the entry button is on the detail tab.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The entry asks for confirmation; anything but YES leaves it unsaved.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Saving a new key that already exists ends in one of the two exceptions below.
        try {
            createOrUpdateKougi();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // Both exceptions produce the same duplicate message, naming the Kougi code shown in
            // the detail tab.
            addErrorMessage(null, "jygykogu.msg.errorunique", new Object[] {kougicdLabel.getText()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            // A constraint violation also aborts the entry with the duplicate message; the list is
            // not changed.
            addErrorMessage(null, "jygykogu.msg.errorunique", new Object[] {kougicdLabel.getText()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The saved Kougi is turned into a list row so it appears in the result table.
        JygyKoguMergeResponse kougiRes = convertKougiToKougiRes(selectedKougi);
        // The new row is appended to the end of the model list.
        kougiList.add(kougiRes);
        // Passing the same list again refreshes the table, the toggle button and the count label.
        setKougiList(kougiList); // 表示更新のため。

        // The second option, at index 1, offers entering another Kougi.
        Object[] option = {MessageManager.getMessage("agree.button"),
                MessageManager.getMessage("commit.daialog.next.message")};
        int result1 = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("commit.daialog.result.message"),
                MessageManager.getMessage("commit.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option,
                option[0]);

        // Choosing the first option or closing the dialog returns to the condition tab with no
        // Kougi selected.
        if (result1 != JOptionPane.NO_OPTION) {

            // 講義登録パネル
            getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());

            // 講義
            setSelectedKougi(null);

            // ＳＫ連携上の場合は紐付き情報をNULLにする
            if (isInstallSseki()) {
                setSelectedASkgst(null);
            }
        } else {
            // The second option reopens the new-Kougi dialog starting from the key just saved.
            displayNewKougiDialog(DIALOG_TYPE.CONTINUE);
        }
    }

    /**
     * 講義の登録または更新を行います。
     */
    protected void createOrUpdateKougi() {

        // 隠しオプション取得
        boolean sendmailFlag = false;
        // Stays an empty Kougi unless mail sending is on, in which case the stored version
        // replaces it.
        Kougi beforeKougi = new Kougi();
        // The mail option is read from the user environment on every save.
        EnvProperties env = UserManager.get().getEnv();
        // Mail is sent only when the key exists under UNYOU_GAKUMUWEB and its value equals
        // FLAG_ON.
        if (env.hasKey(KubunCommon.UNYOU_GAKUMUWEB, CHANGEKOUGI_SENDMAIL_FLAG)
                && KubunCommon.FLAG_ON.valueEquals(env.getString(
                        KubunCommon.UNYOU_GAKUMUWEB, CHANGEKOUGI_SENDMAIL_FLAG))) {
            sendmailFlag = true;
        }

        // 変更前講義取得(メール送付用)
        if (sendmailFlag) {
            // The stored Kougi must be read before the tabs are mapped and saved, or the mail
            // would compare the new data with itself.
            beforeKougi = getKougiChangeMailAppService().findUniqueKougi(getSelectedKougi().getComp_id());
        }

        // 各Panelを走査しフィールドにマッピングする
        for (int index = 0; index < getKougiDetailTabbedPane().getTabCount(); index++) {
            // Tabs are mapped in tab order; only tabs implementing RequestMapper take part.
            Component tab = getKougiDetailTabbedPane().getComponentAt(index);
            // The linked-record tab writes into selectedASkgst and every other tab into
            // selectedKougi.
            if (tab instanceof RequestMapper) {
                if (tab instanceof JygyKoguSskkKnruPanel) {
                    // 紐付き画面の場合は、紐付きエンティティに設定する
                    SwingUtil.mappingComponentsToRequest(selectedASkgst, tab);
                } else {
                    // Screen values are written into the selected entity in place, so
                    // selectedKougi holds the edited values afterwards.
                    SwingUtil.mappingComponentsToRequest(selectedKougi, tab);
                }
            }
        }

        // 講義の登録・更新
        getJygyKoguService().createOrUpdateKougi(
                selectedKougi, getKougiInfoPanel().isChangedKkikancd(),
                getTaisyInfoPanel().getUpdateJokenMap());

        // 講義変更メール送付(隠しオプション)
        if (sendmailFlag) {
            // The mail is sent after the save and gets both the saved and the earlier version.
            getKougiChangeMailAppService().sendKougiChangeMail(
                    getSelectedKougi(),
                    beforeKougi);
        }

        // ＳＫ連携上の場合は紐付き情報も登録する
        if (isInstallSseki()) {

            ///// 紐付き情報の削除
            deleteASkgst();

            ///// ここで、紐付き情報を登録する
            getJygyKoguService().createOrUpdateASkgst(selectedASkgst);
        }
    }

    /**
     * 入力値をチェックします。
     * ・各入力Panelへの入力値のエラーチェック
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so only the current check's errors are shown.
        messageViewer.clear();
        boolean resultCondition;
        boolean resultDetailInfo;

        // 条件入力Pane Check
        if (getMainTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // On the condition tab only the year/term, code and teacher panels are checked.
            resultCondition = SwingUtil.verifyStates(messageViewer,
                    getRisyunenPanel(),
                    getKougicdVariousPanel(),
                    getSsktantoPanel()
                    );

            return resultCondition;
        } else {
            // On the detail tab the Kougi info and group panels are checked.
            resultDetailInfo = SwingUtil.verifyStates(messageViewer,
                    getKougiInfoPanel(),
                    getGroupInfoPanel()
                    );

            return resultDetailInfo;
        }
    }

    /**
     * 講義詳細情報編集画面 に(時間割情報+科目)を渡して表示します。
     */
        protected void setEditKougi(Kougi kougi) {
            // Maps the entity into every component of the detail tab that has a mapping name,
            // including nested key labels such as comp_id.kougicd.
            SwingUtil.mappingComponentsFromResponse(kougi, getKoguMainPanel().getComponents());

        // The linked-record tab exists only when the SYSTEM_SK system is installed, so its mapping
        // is skipped otherwise.
        if (isInstallSseki()) {
            // The tab's field is set directly only when it is still null; displayNewKougiDialog
            // sets it for new Kougi entries.
            if (null == getSskkKnruPanel().aSkgst) {
                getSskkKnruPanel().aSkgst = getSelectedASkgst();
            }

            // SK用紐付きPanel用
            for (int index = 0; index < getKougiDetailTabbedPane().getTabCount(); index++) {
                // Only the linked-record tab is filled from selectedASkgst; the other tabs were
                // filled from the Kougi above.
                Component tab = getKougiDetailTabbedPane().getComponentAt(index);
                if (tab instanceof RequestMapper) {
                    if (tab instanceof JygyKoguSskkKnruPanel) {
                        SwingUtil.mappingComponentsFromResponse(getSelectedASkgst(), tab);
                    }
                }
            }
        }

        // 簡易講義対応で、各科目があったらセット
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // The Kamok code is derived as in displayNewKougiDialog, by dropping the last two
            // characters of the Kougi code.
            String kougicd = kougi.getComp_id().getKougicd();
            String kamokucd = kougicd.substring(0, kougicd.length() - 2);
                // A Kamok with only its key is built so the kani label can be filled from comp_id
                // by mapping.
                KamokPK kamokPK = new KamokPK(KubunCommon.TEISU_KAMSYU.getValue(), kamokucd);
                Kamok kamok = new Kamok();
                kamok.setComp_id(kamokPK);
                SwingUtil.mappingComponentsFromResponse(kamok, getCrclmInfoPanel().getKaniKamokuLabel());
        }

        // Any screen refill counts as a fresh state, so the copy flag is cleared here; copyAction
        // sets it again afterwards.
        setCopyflg(false);
        // The shown entity becomes the selected one, which createOrUpdateKougi later maps into.
        setSelectedKougi(kougi);
        if (isInstallSseki()) {
                ASkgst aSkgst = getSelectedASkgst();
                // 再選択
            setSelectedASkgst(aSkgst);
        }
    }

    /**
     * 講義情報を講義検索情報に変換します。
     *
     * @param kougi 講義情報
     * @return 講義検索情報 (JygyKoguMergeResponse)
     */
    protected JygyKoguMergeResponse convertKougiToKougiRes(Kougi kougi) {
        // Builds a list row from the saved entity so the table can show it without another search.
        JygyKoguMergeResponse kougiRes = new JygyKoguMergeResponse();
        kougiRes.setRisyunen(kougi.getComp_id().getRisyunen());
        kougiRes.setSemekikn(kougi.getComp_id().getSemekikn());
        kougiRes.setKougicd(kougi.getComp_id().getKougicd());
        kougiRes.setKaisyocd(kougi.getKaisyocd());
        kougiRes.setKkikancd(kougi.getKkikancd());
        kougiRes.setRsunamR(kougi.getRsunamR());
        // With no Kyosy the teacher column is set to empty; a Kyosy without Kojin leaves it unset.
        Kyosy kyosy = kougi.getKyosy();
        if (kyosy != null) {
            if (kyosy.getKojin() != null) {
                kougiRes.setSsktanto(kyosy.getKojin().getShimeiC());
            }
        } else {
            kougiRes.setSsktanto("");
        }
        // The Jikan list is copied only when the set is not empty; the set must not be null here.
        if (kougi.getJikans().size() > 0) {
            kougiRes.setJikanList(new ArrayList<Jikan>(kougi.getJikans()));
        }
        return kougiRes;
    }

    /**
     * Builds a new menu bar on each call, but the delete item inside it is shared through
     * getDelMenuItem.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu(MessageManager.getMessage("kyomumenu.menu.edit"));
        menu.add(getDelMenuItem());
        // Each time the menu opens, the delete item's enabled state is recalculated.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }
            @Override
            public void menuDeselected(MenuEvent e) { }
            @Override
            public void menuCanceled(MenuEvent e) { }
        });
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * メニュー「編集」 - 「講義削除」表示のactionを行います。
     */
    public void menuItemChangeaction() {
        // Deletion is offered only while the detail tab is shown in UPDATE mode, so a new Kougi
        // that has not been saved cannot be deleted.
        if (getMainTabbedPane().getSelectedComponent() == getKoguMainPanel()
                && editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }
    /**
     * Created once; it starts disabled until menuItemChangeaction enables it.
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("jygykogu.menu.editdel"));
            // Disabled until the menu is opened in a state that allows deletion.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteKougiAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 講義情報 削除ボタンのロジックを実行します。
     */
    protected void deleteKougiAction() {

        // With the SYSTEM_SK system installed, a different confirmation message is used, since the
        // linked record is deleted too.
        String deleteMessage = MessageManager.getMessage("jygykogu.dialog.delmessage");

        // The message key is chosen once before the dialog is shown.
        if (isInstallSseki()) {
            deleteMessage = MessageManager.getMessage("jygykogu.dialog.delsskkmessage");
        }

        // Anything but YES, including closing the dialog, cancels the deletion.
        int result = JOptionPane.showConfirmDialog(this,
                deleteMessage,
                MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Messages are cleared before the risyu check so only its error is shown.
        getMessageViewer().clear();

        // 履修情報が存在する場合は、エラー終了
        if (isExistsRisyu()) {
            addErrorMessage(getKoguMainPanel(), "jygykogu.msg.risyuexisterr", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The view index is read before deletion so a neighbouring row can be selected afterwards.
        int selectedKougiIndex = getSelectedKougiIndex();

        try {
            // The Kougi is deleted first and the linked record after it; a failure in either ends
            // in the error dialog.
            deleteKougi();
            // ＳＫ連携上の場合は紐付き情報も削除する
            if (isInstallSseki()) {
                // The linked record is deleted only when the SYSTEM_SK system is installed.
                deleteASkgst();
            }
        } catch (StaleObjectStateException e) {
            // Both exceptions show the same exclusive error and leave the list unchanged.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The success message is shown before the row is removed from the table.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("delete.daialog.result.message"),
                MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        // Removes the deleted row by its view index.
        getKougiListTable().removeViewData(selectedKougiIndex);
        setKougiCountText(getKougiList().size());
        // With no rows left, the detail tab is disabled and the condition tab shown.
        if (getKougiList().size() == 0) {
            getMainTabbedPane().setEnabledComponent(getKoguMainPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        // Deleting the last row selects the one before it; for example, index 4 of five rows
        // leaves four rows and selects index 3.
        if (selectedKougiIndex >= getKougiList().size()) {
            selectKougiAt(selectedKougiIndex - 1);
        } else {
            selectKougiAt(selectedKougiIndex);
        }
        // With one row left, the detail tab is shown again after the selection.
        if (getKougiList().size() == 1) {
            getMainTabbedPane().setSelectedComponent(getKoguMainPanel());
        }
    }

        /**
         * 選択中の講義を削除します。
         */
        protected void deleteKougi() {
            // 削除
            getJygyKoguService().deleteKougi(selectedKougi);
        }

        /**
         * 紐付き情報の削除
         */
        protected void deleteASkgst() {
            // 紐付き情報の削除
            getJygyKoguService().deleteASkgst(selectedASkgst);
        }

    /**
     * 選択している講義を返します。
     * @return 選択している講義
     */
    public Kougi getSelectedKougi() {
        // Read by the copy, delete and save paths, which expect it not to be null.
        return selectedKougi;
    }

    /**
     * 選択している紐付き情報を返します。
     * @return 選択している講義紐付き情報
     */
    public ASkgst getSelectedASkgst() {
        return selectedASkgst;
    }

    /**
     * 講義複写判定
     * @return true:講義複写上/false:未複写
     */
    public boolean isCopyflg() {
        return copyflg;
    }

    /**
     * 講義複写判定
     * @param copyflg trueの場合に講義複写
     */
    public void setCopyflg(boolean copyflg) {
        // Set to true only by copyAction; setEditKougi and clear reset it.
        this.copyflg = copyflg;
    }

    /**
     * 講義変更メールサービスオブジェクトの取得
     * @return 講義変更メールAPPService
     */
    protected KougiChangeMailAppService getKougiChangeMailAppService() {
        // Used only when the mail option is on in createOrUpdateKougi.
        return ApplicationServiceRegistry.getServiceObject(KougiChangeMailAppService.class);
    }

    /**
     * ＳＫ連携機能がインストールされているかどうか
     *
     * @return true:されている/false:されていない
     */
    protected boolean isInstallSseki() {

        // Checks at each call whether the SYSTEM_SK system is installed; the tabbed pane, however,
        // decides on its linked-record tab only once, when first built.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SK);
    }
}
