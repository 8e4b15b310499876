/*
 * Builds a Swing screen where the user picks one of three organisation types and enters search,
 * position, addressee, sort and print conditions for label printing. An environment setting fixes
 * the tab layout at construction. In list-view mode the find button searches through the
 * application service, trims the result with a FindResultLimitter and opens a target list tab that
 * shares the preview panel; otherwise the print button asks for confirmation, sends a direct print
 * request and previews the returned job. The selected organisation type decides which search, sort
 * and addressee panels are shown, validated, mapped into requests and saved to or restored from
 * client XML. Getters build each component lazily, so any getter may be called first and returns
 * the same instance afterwards.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AtepPositionDPanel;
import com.belnonex.campus.system.common.ui.swing.DaigkSearchConditionPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoSearchConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.TeikeSearchConditionPanel;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintDaigkListRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintKoukoListRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintTeikeListRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <p>公用者宛先シール・宛先ラベル・個人票ラベルUI。</p>
 */
public class CmstAtepPanel extends ExtractConditionPanel
        implements StateVerifiable, StateClearable {

    /** デフォルトシリアルID */
    private static final long serialVersionUID = 1799947360880778975L;
    /** 画面モード設定キー */
    private static final String LIST_VIEW_KEY = "listView";

    /**
     * 条件入力画面パネルインデックス。
     * ○３タブパターンの場合。
     */
    private static final int CONDITIONPANEL_INDEX = 0;

    /**
     * 対象者リスト画面パネルインデックス。
     */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /** メインタブパネル */
    private CTabbedPane mainTabbedPane;

    /** 条件入力画面パネル */
    private CPanel conditionPanel;
    /** 対象情報パネル */
    private CPanel baseInfoPanel;
    /** 対象選択共通パネル */
    private CmstAtepSelectOrgPanel selectOrgPanel;
    /** 講師集計情報検索条件パネル */
    private KoukoSearchConditionPanel koukoSearchPanel;
    /** 代表学校情報検索条件パネル */
    private DaigkSearchConditionPanel daigkSearchPanel;
    /** 定通過集計情報検索条件パネル */
    private TeikeSearchConditionPanel teikeSearchPanel;
    /** 位置情報パネル */
    private CPanel positionBPanel;
    /** 宛名位置情報Dパネル */
    private AtepPositionDPanel atepPositionDPanel;
    /** 講師集計ソート情報パネル */
    private SortPanel koukoSortPanel;
    /** 代表学校ソート情報パネル */
    private SortPanel daigkSortPanel;
    /** 定通課程ソート情報パネル */
    private SortPanel teikeSortPanel;
    /** 宛先情報パネル */
    private CPanel atesakiBPanel;
    /** 宛名出力パネル */
    private CmstAtepAtesakiPanel atesakiPanel;
    /** 定通課程宛名出力パネル */
    private CmstAtepAtesakiTeikePanel atesakiTeikePanel;
    /** 印刷条件パネル */
    private PrintPanel printPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 印刷ボタン */
    private CButton printButton;

    /** 対象リスト確認画面パネル */
    private CmstAtepPrintTargetListPanel printTargetListPanel;
    /** 印刷プレビュー画面パネル */
    private PrintPreviewPanel printPreviewPanel;

    /** タブ表示モード */
    private TAB_MODE tabMode;

    /** 検索結果限定クラス */
    private FindResultLimitter findResultLimitter;

    /** タブ表示モード */
    protected enum TAB_MODE {
        /**
         * Three tabs: conditions at index 0, target list at 1, preview at 2; the find button is
         * added and search results go to the list tab.
         */
        LISTVIEW,
        /**
         * Two tabs: conditions at 0 and preview at 1; the print button is added instead of find
         * and prints directly with no list step.
         */
        PRINTVIEW
    }

    /**
     * 公用者宛先シール・宛先ラベル・個人票ラベルパネルクラスの新しいインスタンスを構築します。
     */
    public CmstAtepPanel() {
        super();
        initialize();
    }

    /**
     * 公用者宛先シール・宛先ラベル・個人票ラベルパネルクラスを
     * 初期化します。
     */
    protected void initialize() {
        // The tab mode must be set first, because getMainTabbedPane and getConditionPanel read
        // isListViewMode while building. The choice of tabs and of find versus print button is not
        // revisited later.
        initTabMode();
        // The fixed 952x573 bounds fit the absolute coordinates used by every child panel; the
        // tabbed pane inside is 950x573 at x=1.
        setBounds(new Rectangle(0, 0, 952, 573));
        add(getMainTabbedPane(), null);
        // The limiter is created once here; setFindResultLimitter can replace it later, and
        // findAction always reads it through the getter.
        setFindResultLimitter(createFindResultLimitter());
    }

    /**
     * 検索結果限定クラスを取得します。
     * @return FindResultLimitter 検索結果限定クラスインスタンス
     */
    public FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    /**
     * 検索結果限定クラスを設定します。
     * @param findResultLimitter 検索結果限定クラス。
     */
    public void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * 検索結果限定クラスを生成します。
     * <p> サブクラスでオーバライドすることにより
     * 各帳票固有の検索結果限定クラスを使用可能です。</p>
     *
     * @return FindResultLimitter 検索結果限定クラスインスタンス
     */
    protected FindResultLimitter createFindResultLimitter() {

        Integer findcount = null;
        // The limit comes from the environment entry findcount; when that key is absent the
        // limiter is built with null.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, "findcount")) {
            findcount = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, "findcount");
        }

        return new FindResultLimitter(findcount);
    }

    /**
     * メインタブパネルを取得します。
     *
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once. Tab indices follow the order of the addTab calls, so in list-view mode
        // conditions=0, list=1, preview=2, and in print mode conditions=0, preview=1.
        // TARGETLISTPANEL_INDEX and the restore logic rely on this numbering.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));

            // Tab titles are passed as message keys; only the condition tab starts enabled, and
            // the other tabs are enabled once a search or print gives them content.
            mainTabbedPane.addTab("cmstatep.tabtitle.condition1", null, getConditionPanel(), null);
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);

            if (isListViewMode()) {
                // 対象者リスト画面
                mainTabbedPane.addTab("cmstatep.tabtitle.condition2", null, getPrintTargetListPanel(), null);
                // The list tab stays disabled until findAction gets a non-empty result.
                mainTabbedPane.setEnabledComponent(getPrintTargetListPanel(), false);
            }

            // 印刷プレビュー画面
            mainTabbedPane.addTab("cmstatep.tabtitle.result", null, getPrintPreviewPanel(), null);
            // The preview tab stays disabled until printAction, or work started from the list
            // panel, has something to show.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件入力画面パネルを構築・取得します。
     *
     * @return 条件入力画面パネルインスタンス
     */
    protected CPanel getConditionPanel() {
        // The search panels of all three types, and likewise the sort panels, are added at
        // identical coordinates and overlap; displaySelectedOrgPanel at the end leaves only the
        // current type's panels visible.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The base info box holds the organisation type selector whose change listener drives
            // all the panel switching below.
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getKoukoSearchPanel(), null);
            conditionPanel.add(getDaigkSearchPanel(), null);
            conditionPanel.add(getTeikeSearchPanel(), null);
            conditionPanel.add(getPositionPanel(), null);

            conditionPanel.add(getAtesakiBPanel(), null);

            conditionPanel.add(getKoukoSortPanel(), null);
            conditionPanel.add(getDaigkSortPanel(), null);
            conditionPanel.add(getTeikeSortPanel(), null);

            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            // Find and print buttons both sit at (783,513), so only the one matching the tab mode
            // is added.
            if (this.isListViewMode()) {
                conditionPanel.add(getFindButton(), null);
            } else {
                conditionPanel.add(getPrintButton(), null);
            }

            // ○対象団体に合わせた 検索条件パネル、ソートパネルに制御する。
            displaySelectedOrgPanel();
        }
        return conditionPanel;
    }

    /**
     * 対象情報パネルを構築・取得します。
     *
     * @return 対象情報パネルインスタンス
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(459, 45));
            baseInfoPanel.setTitleLetterMessage("cmstatep.title.baseinfo");
            baseInfoPanel.add(getSelectOrgPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 対象選択共通パネルを構築・取得します。
     *
     * @return 対象選択共通パネルインスタンス
     */
    protected CmstAtepSelectOrgPanel getSelectOrgPanel() {
        if (selectOrgPanel == null) {
            selectOrgPanel = new CmstAtepSelectOrgPanel();
            selectOrgPanel.setLocation(new Point(6, 15));
            setSelectOrgPanelListener(selectOrgPanel);
        }
        return selectOrgPanel;
    }

    /**
     * 対象選択共通パネルにリスナーを設定します。
     *
     * @param selectOrgPanel 対象選択共通パネル
     */
    protected void setSelectOrgPanelListener(CmstAtepSelectOrgPanel selectOrgPanel) {
        // Every change of the organisation type re-runs displaySelectedOrgPanel, swapping the
        // overlapping search, sort and addressee panels to the new type's set.
        selectOrgPanel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                displaySelectedOrgPanel();
            }
        });
    }

    /**
     * 講師検索条件パネルを構築・取得します。
     *
     * @return 講師検索条件パネルインスタンス
     */
    protected KoukoSearchConditionPanel getKoukoSearchPanel() {
        // All three search panels share location (9,54) and size 459x204; visibility alone
        // separates them.
        if (koukoSearchPanel == null) {
            koukoSearchPanel = new KoukoSearchConditionPanel();
            koukoSearchPanel.setLocation(new Point(9, 54));
            koukoSearchPanel.setSize(new Dimension(459, 204));
        }
        return koukoSearchPanel;
    }

    /**
     * 学校検索条件パネルを構築・取得します。
     *
     * @return 学校検索条件パネルインスタンス
     */
    protected DaigkSearchConditionPanel getDaigkSearchPanel() {
        if (daigkSearchPanel == null) {
            daigkSearchPanel = new DaigkSearchConditionPanel();
            daigkSearchPanel.setLocation(new Point(9, 54));
            daigkSearchPanel.setSize(new Dimension(459, 204));
        }
        return daigkSearchPanel;
    }

    /**
     * 定通課程検索条件パネルを構築・取得します。
     *
     * @return 定通課程検索条件パネルインスタンス
     */
    protected TeikeSearchConditionPanel getTeikeSearchPanel() {
        if (teikeSearchPanel == null) {
            teikeSearchPanel = new TeikeSearchConditionPanel();
            teikeSearchPanel.setLocation(new Point(9, 54));
            teikeSearchPanel.setSize(new Dimension(459, 204));
        }
        return teikeSearchPanel;
    }

    /**
     * 選択した対象種別によって、以下の項目について表示，活性／非活性を切り替える。
     * <ul>
     *   <li>講師検索条件パネルの表示／非表示切り替え。</li>
     *   <li>定通検索条件パネルの表示／非表示切り替え。</li>
     *   <li>ソートパネルの表示／非表示切り替え。</li>
     *   <li>宛先パネルの宛名出力設定チェックの活性／非活性制御。</li>
     * </ul>
     */
    protected void displaySelectedOrgPanel() {

        // Everything type-specific is first hidden and disabled, so switching types never leaves
        // two overlapping panels showing. At most one of the blocks below then re-enables its own
        // set; if the type matches none, all stay hidden.
        getKoukoSearchPanel().setVisible(false);
        getDaigkSearchPanel().setVisible(false);
        getTeikeSearchPanel().setVisible(false);
        changeState(false,
                getKoukoSortPanel(),
                getDaigkSortPanel(),
                getTeikeSortPanel());

        // 初期表示で非活性になる宛先の表示と活性制御を行う
        changeState(false, getAtesakiPanel(), getAtesakiTeikePanel());

        // 講師集計
        if (CmstAtepOrgType.KOUKO.equals(getSelectOrgPanel().getSelectedOrgType())) {
            getKoukoSearchPanel().setVisible(true);
            // KOUKO and DAIGK both use the generic addressee panel; only TEIKE uses the teike
            // addressee panel.
            changeState(true, getKoukoSortPanel(), getAtesakiPanel());
        }

        // 代表学校
        if (CmstAtepOrgType.DAIGK.equals(getSelectOrgPanel().getSelectedOrgType())) {
            getDaigkSearchPanel().setVisible(true);
            changeState(true, getDaigkSortPanel(), getAtesakiPanel());
        }

        // 定通課程
        if (CmstAtepOrgType.TEIKE.equals(getSelectOrgPanel().getSelectedOrgType())) {
            getTeikeSearchPanel().setVisible(true);
            changeState(true, getTeikeSortPanel(), getAtesakiTeikePanel());
            // After changeState has enabled the whole teike addressee panel, these three calls
            // re-apply that panel's own per-field enable rules.
            getAtesakiTeikePanel().changeKeisyofrontEnabled();
            getAtesakiTeikePanel().changeDaihynamEnabled();
            getAtesakiTeikePanel().changeKeisyobackEnabled();
        }

    }

    /**
     * 複数コンポーネントの状態を変更します。
     * <p>対象コンポーネントのEnabled/Visibleを一度に変更したい場合、本メソッドを使用します。</p>
     *
     * @param state 設定するコンポーネントの状態
     * @param comps 状態変更対象のコンポーネント
     */
    protected void changeState(boolean state, Component... comps) {
        // Enabled and visible are set to the same value, so a hidden component is also disabled
        // and a shown one is enabled.
        SwingUtil.setEnabledToComponents(state, comps);
        SwingUtil.setVisibleToComponents(state, comps);
    }

    /**
     * 位置情報パネルを構築・取得します。
     *
     * @return 位置情報パネルインスタンス
     */
    protected CPanel getPositionPanel() {
        if (positionBPanel == null) {
            positionBPanel = new CPanel();
            // The position panel is shared by all three types and is never hidden by
            // displaySelectedOrgPanel.
            positionBPanel.setLocation(new Point(9, 261));
            positionBPanel.setSize(new Dimension(459, 75));
            positionBPanel.setTitleLetterMessage("cmstatep.title.positinfo");
            positionBPanel.add(getAtepPositionDPanel(), null);
        }
        return positionBPanel;
    }

    /**
     * 位置情報Dパネルを構築・取得します。
     *
     * @return 位置情報Dパネルインスタンス
     */
    protected AtepPositionDPanel getAtepPositionDPanel() {
        if (atepPositionDPanel == null) {
            atepPositionDPanel = new AtepPositionDPanel();
            atepPositionDPanel.setLocation(new Point(6, 15));
        }
        return atepPositionDPanel;
    }

    /**
     * 講師集計ソートパネルを構築・取得します。
     *
     * @return ソートパネルインスタンス
     */
    protected SortPanel getKoukoSortPanel() {
        if (koukoSortPanel == null) {
            koukoSortPanel = new SortPanel();
            koukoSortPanel.setLocation(new Point(9, 339));
            koukoSortPanel.setSize(new Dimension(459, 75));

            // Default
            SortItem sortItem1 = new SortItem("koukoucd", MessageManager.getMessage("cmstatep.sort.koukoucd"));
            // Kana
            SortItem sortItem2 = new SortItem("kounamK", MessageManager.getMessage("cmstatep.sort.kana"));
            // Adrcd
            SortItem sortItem3 = new SortItem("kouadrcd", MessageManager.getMessage("cmstatep.sort.adrcd"));

            // Each addSortItems call registers one ordering whose keys are the given items in
            // argument order; the code item is reused as the last key of the later orderings.
            koukoSortPanel.addSortItems(sortItem1);                // [koukoucd]
            koukoSortPanel.addSortItems(sortItem2, sortItem1);     // [kounamK,koukoucd]
            koukoSortPanel.addSortItems(sortItem3, sortItem1);     // [kouadrcd,koukoucd]
        }
        return koukoSortPanel;
    }

    /**
     * 代表学校ソートパネルを構築・取得します。
     *
     * @return ソートパネルインスタンス
     */
    protected SortPanel getDaigkSortPanel() {
        if (daigkSortPanel == null) {
            daigkSortPanel = new SortPanel();
            daigkSortPanel.setLocation(new Point(9, 339));
            daigkSortPanel.setSize(new Dimension(459, 75));

            // Default
            SortItem sortItem1 = new SortItem("daigkCd", MessageManager.getMessage("cmstatep.sort.daigkcd"));
            // Kana
            SortItem sortItem2 = new SortItem("dainamK", MessageManager.getMessage("cmstatep.sort.kana"));
            // Adrcd
            SortItem sortItem3 = new SortItem("daiadrcd", MessageManager.getMessage("cmstatep.sort.adrcd"));

            // Same pattern as the kouko panel: a code-only ordering, then kana and address
            // orderings that each end with the code item.
            daigkSortPanel.addSortItems(sortItem1);                // [daigkCd]
            daigkSortPanel.addSortItems(sortItem2, sortItem1);     // [dainamK,daigkCd]
            daigkSortPanel.addSortItems(sortItem3, sortItem1);     // [daiadrcd,daigkCd]
        }
        return daigkSortPanel;
    }

    /**
     * 定通課程ソートパネルを構築・取得します。
     *
     * @return ソートパネルインスタンス
     */
    protected SortPanel getTeikeSortPanel() {
        if (teikeSortPanel == null) {
            teikeSortPanel = new SortPanel();
            teikeSortPanel.setLocation(new Point(9, 339));
            teikeSortPanel.setSize(new Dimension(459, 75));

            // Default
            SortItem sortItem1 = new SortItem("teikeicd", MessageManager.getMessage("cmstatep.sort.teikeicd"));
            // Kana
            SortItem sortItem2 = new SortItem("teinamK", MessageManager.getMessage("cmstatep.sort.kana"));
            // Syonatcd, Adrcd
            SortItem sortItem3 = new SortItem("syonatcd", MessageManager.getMessage("cmstatep.sort.syonatcd"));
            SortItem sortItem4 = new SortItem("teiadrcd", MessageManager.getMessage("cmstatep.sort.adrcd"));

            teikeSortPanel.addSortItems(sortItem1);                          // [teikeicd]
            teikeSortPanel.addSortItems(sortItem2, sortItem1);               // [teinamK,teikeicd]
            // The third teike ordering has three keys: syonatcd, then the address code, then the
            // teike code.
            teikeSortPanel.addSortItems(sortItem3, sortItem4, sortItem1);    // [syonatcd,teiadrcd,teikeicd]
        }
        return teikeSortPanel;
    }

    /**
     * 宛先情報パネルを構築・取得します。
     *
     * @return 宛先情報パネルインスタンス
     */
    protected CPanel getAtesakiBPanel() {
        if (atesakiBPanel == null) {
            atesakiBPanel = new CPanel();
            // Both addressee panels sit at (6,15) inside this box and overlap;
            // displaySelectedOrgPanel keeps at most one of them visible.
            atesakiBPanel.setLocation(new Point(474, 261));
            atesakiBPanel.setSize(new Dimension(459, 153));
            atesakiBPanel.setTitleLetterMessage("cmstatep.title.atenainfo");
            atesakiBPanel.add(getAtesakiPanel(), null);
            atesakiBPanel.add(getAtesakiTeikePanel(), null);
        }
        return atesakiBPanel;
    }

    /**
     * 宛名出力パネルを構築・取得します。
     *
     * @return 宛名出力パネルインスタンス
     */
    protected CmstAtepAtesakiPanel getAtesakiPanel() {
        if (atesakiPanel == null) {
            atesakiPanel = new CmstAtepAtesakiPanel();
            atesakiPanel.setLocation(new Point(6, 15));
        }
        return atesakiPanel;
    }

    /**
     * 定通課程宛名出力パネルを構築・取得します。
     *
     * @return 定通課程宛名出力パネルインスタンス
     */
    protected CmstAtepAtesakiTeikePanel getAtesakiTeikePanel() {
        if (atesakiTeikePanel == null) {
            atesakiTeikePanel = new CmstAtepAtesakiTeikePanel();
            atesakiTeikePanel.setLocation(new Point(6, 15));
        }
        return atesakiTeikePanel;
    }

    /**
     * 印刷条件パネルを取得します。
     *
     * @return 印刷条件パネルインスタンス
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 416));
        }
        return printPanel;
    }

    /**
     * クリアボタンインスタンスを構築・取得します。
     *
     * @return クリアボタンインスタンス
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button calls clear(), which resets inputs through the superclass, empties
            // messages and returns to the condition tab.
            setClearButtonListener(clearButton);
        }
        return clearButton;
    }

    /**
     * クリアボタンにリスナーを設定します。
     *
     * @param clearButton クリアボタン
     */
    protected void setClearButtonListener(CButton clearButton) {
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                clear();
            }
        });
    }

    /**
     * 検索ボタンインスタンスを構築・取得します。
     *
     * @return 検索ボタンインスタンス
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            setFindButtonListener(findButton);
        }
        return findButton;
    }

    /**
     * 検索ボタンにリスナーを設定します。
     *
     * @param findButton 検索ボタン
     */
    protected void setFindButtonListener(CButton findButton) {
        findButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                findAction();
            }
        });
    }

   /**
     * 検索ボタン押下の際のアクションを定義します。
     * <ol>
     *   <li>条件入力チェック。</li>
     *   <li>検索条件作成。</li>
     *   <li>印刷データの検索条件で検索処理を実行。</li>
     *   <li>対象者リスト画面へ移動。</li>
     * </ol>
     */
    protected void findAction() {
        // The default destination is index 1, the target list tab, which exists only in list-view
        // mode, the mode in which the find button is added.
        findAction(Integer.valueOf(TARGETLISTPANEL_INDEX));
    }

    /**
     * 検索ボタン押下の際のアクションを定義します。
     * <ol>
     *   <li>条件入力チェック。</li>
     *   <li>検索条件作成。</li>
     *   <li>印刷データの検索条件で検索処理を実行。</li>
     *   <li>表示タブ移動。</li>
     * </ol>
     *
     * @param tabIndex 移動先タブインデックス
     */
    protected void findAction(Integer tabIndex) {

        // preFindActionCheck clears messages and tab state before validating, so a failed check
        // leaves the condition tab selected with only the new errors.
        if (!preFindActionCheck()) {
            return;
        }

        // 印刷データを取得するリクエストを作成する。
        PrintCmstAtepRequest request = createFindRequest();

        // 検索結果限定クラスにリクエストを設定
        this.getFindResultLimitter().setCount(request);

        // setCount has been applied to the request before this search runs, and adjust is applied
        // to the returned list afterwards, so both limiter steps see the same request and result.
        // The list must be non-null because size() is called on it directly.
        List resultList = findResultList(request);

        // An empty result resets the tabs and shows the no-result dialog, so the list tab is never
        // enabled with zero rows.
        if (resultList.size() == 0) {
            // 検索なし
            clearTabState();
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // 検索結果限定クラスを使用して、超過分の結果をクリアーする。
        if (!this.getFindResultLimitter().adjust(resultList)) {
            // When adjust reports false, a warning quoting getFindMaxCount is added, but the flow
            // still continues to the list tab with the adjusted list.
            addWarnMessage(null, "excess.error.message", new Object[]{getFindResultLimitter().getFindMaxCount()});
        }

        // 対象者リスト画面へ移動する。
        getPrintTargetListPanel().setSearchResultList(resultList, request);
        // The list panel receives the request together with the rows; the tab is then enabled and
        // the tab given by tabIndex selected: 1 from the find button, or 0 or 1 when restoring
        // saved state.
        getMainTabbedPane().setEnabledComponent(getPrintTargetListPanel(), true);
        getMainTabbedPane().setSelectedIndex(tabIndex.intValue());
    }

    /**
     * 検索処理前チェックを行います。
     * <ol>
     *   <li>エラーメッセージクリアー</li>
     *   <li>タブ移動制限クリアー</li>
     *   <li>妥当性チェック</li>
     * </ol>
     *
     * @return true 妥当性チェックOK<br>
     *         false 妥当性チェックNG<br>
     */
    protected boolean preFindActionCheck() {
        // エラー情報クリアー
        getMessageViewer().clear();
        // タブを初期化する（入力タブへ戻る、選択されているタブ以外のタブは選択不可とする）
        clearTabState();

        // 条件入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already written its errors into the message viewer; the dialog is shown
            // and false is returned so the caller stops before building a request.
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }

        return true;
    }

    /**
     * 印刷リクエストを作成する。
     *
     * @return 印刷リクエスト
     */
    protected PrintCmstAtepRequest createFindRequest() {
        // リクエストパラメータインスタンスを作成する。
        PrintCmstAtepRequest request = null;

        // 講師
        if (CmstAtepOrgType.KOUKO.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            request = new PrintKoukoListRequest();
            // The kouko component set, including the organisation selector, is copied into a
            // PrintKoukoListRequest; the three type checks are exclusive, so at most one request
            // is built.
            SwingUtil.mappingComponentsToRequest(request, getMappingKoukoComponents());
        }

        // 代表学校
        if (CmstAtepOrgType.DAIGK.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            request = new PrintDaigkListRequest();
            SwingUtil.mappingComponentsToRequest(request, getMappingDaigkComponents());
        }

        // 定通課程
        if (CmstAtepOrgType.TEIKE.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            request = new PrintTeikeListRequest();
            SwingUtil.mappingComponentsToRequest(request, getMappingTeikeComponents());
        }

        // Returns null when the selected type is none of KOUKO, DAIGK or TEIKE.
        return request;
    }

    /**
     * アプリケーションサービスにより印刷データを検索します。
     *
     * @param request 検索条件
     * @return 印刷対象リスト
     */
    protected List findResultList(PrintCmstAtepRequest request) {
        // The application service is looked up from ApplicationServiceRegistry on each call and
        // performs the actual search.
        return getCmstAtepAppService().findPrintDataList(request);
    }

    /**
     * 印刷ボタンインスタンスを構築・取得します。
     *
     * @return 印刷ボタンインスタンス
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Same location as the find button; getConditionPanel adds only one of them, depending
            // on tab mode.
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            setPrintButtonListener(printButton);
        }
        return printButton;
    }

    /**
     * 印刷ボタンにリスナーを設定します。
     *
     * @param printButton 印刷ボタン
     */
    protected void setPrintButtonListener(CButton printButton) {
        printButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                printAction();
            }
        });
    }

    /**
     * 印刷ボタンのメイン処理を実装します。
     *
     */
    protected void printAction() {

        // This button is only added in two-tab mode, so calling this method in list-view mode
        // fails the assertion.
        Assert.isFalse(isListViewMode(), "3タブモード時にこの印刷アクションを呼び出す事はできません");

        // Validation and the confirmation dialog both run here; any answer other than Yes stops
        // before a request is built.
        if (!prePrintActionCheck()) {
            return;
        }

        // 印刷リクエストを作成する。
        PrintCmstAtepRequest request = createFindRequest();
        // The request is built with the same mapping as a search, then marked with
        // OPERATION_MODE.DIRECT before it goes to the print service.
        request.setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.DIRECT);

        // 印刷プレビューパネルを初期化
        getPrintPreviewPanel().clear();

        // 印刷を実行しプレビュー
        getPrintPreviewPanel().startPreview(print(request));

        // print returns the job ID that startPreview receives; the preview, cleared just before,
        // is enabled and selected only after the preview has started.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
    }

    /**
     * 印刷処理前チェックを行います。
     * <ol>
     *   <li>エラーメッセージクリアー</li>
     *   <li>タブ移動制限クリアー</li>
     *   <li>妥当性チェック</li>
     *   <li>印刷確認</li>
     * </ol>
     *
     * @return true 妥当性チェック、印刷確認OK<br>
     *         false 妥当性チェック、印刷確認NG<br>
     */
    protected boolean prePrintActionCheck() {
        // Reuses the find check, so messages and tabs are reset and inputs validated before the
        // confirmation is asked.
        if (!preFindActionCheck()) {
            return false;
        }

        // 印刷確認を行う。
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("cmstatep.msg.printD"),
                MessageManager.getMessage("cmstatep.title.printD"),
                JOptionPane.YES_NO_OPTION
        );
        // Only an explicit Yes returns true; No, or closing the dialog (CLOSED_OPTION), returns
        // false.
        return JOptionPane.YES_OPTION == result;
    }

    /**
     * 印刷リクエストを引数として印刷します。
     *
     * @param request 印刷リクエスト
     * @return リスト印刷ジョブID
     */
    protected Long print(PrintCmstAtepRequest request) {
        // The returned Long is the job ID that printAction passes to the preview panel.
        return getPrintAppService().print(request);
    }

    /**
     * 公用者宛先シール・宛先ラベル・個人票ラベル印刷サービス
     * アプリケーションサービスを取得します。
     *
     * @return 公用者宛先シール・宛先ラベル・個人票ラベル印刷サービスインスタンス
     */
    protected CmstAtepPrintAppService getPrintAppService() {
        // Looked up from the registry on each call, with no caching in this class.
        return (CmstAtepPrintAppService)ApplicationServiceRegistry
                .getServiceObject(CmstAtepPrintAppService.class);
    }

    /**
     * 対象者リストパネルを取得します。
     *
     * @return 対象者リストパネル。
     */
    protected CmstAtepPrintTargetListPanel getPrintTargetListPanel() {
        if (printTargetListPanel == null) {
            printTargetListPanel = new CmstAtepPrintTargetListPanel();
            // The list panel is given the same preview instance that sits in the last tab, so
            // previews started from the list appear there.
            printTargetListPanel.setPrintPreviewPanel(getPrintPreviewPanel());
        }
        return printTargetListPanel;
    }

    /**
     * プレビューパネルを取得します。
     *
     * @return プレビューパネルインスタンス
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 画面状態を初期化します。
     *
     */
    @Override
    public void clear() {
        // super.clear resets inputs first; displaySelectedOrgPanel runs afterwards so panel
        // visibility matches whatever organisation type is selected after the reset.
        super.clear();
        getMessageViewer().clear();
        clearTabState();
        displaySelectedOrgPanel();
    }

    /**
     * タブの状態を初期化します。
     * <ol>
     *   <li>対象者リスト画面非活性化。</li>
     *   <li>印刷プレビュー非活性化。</li>
     *   <li>条件入力画面へ移動。</li>
     * </ol>
     */
    protected void clearTabState() {
        // The list tab exists only in list-view mode, so it is disabled only then; the preview is
        // disabled in both modes and the condition tab selected.
        if (isListViewMode()) {
            getMainTabbedPane().setEnabledComponent(getPrintTargetListPanel(), false);
        }
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 全対象の妥当性チェックを行います。
     * 指定されたメッセージビューアインスタンスにエラー情報を設定します。
     *
     * @param messageViewer エラーメッセージビューアー
     * @return 結果 (true:妥当性OK、false:妥当性NG)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 講師
        if (CmstAtepOrgType.KOUKO.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            // Only the components of the selected type are checked; the position and print panels
            // are checked for every type.
            return SwingUtil.verifyStates(messageViewer, new Component[]{
                    getKoukoSearchPanel(),
                    getAtepPositionDPanel(),
                    getAtesakiPanel(),
                    getKoukoSortPanel(),
                    getPrintPanel()}
            );
        }

        // 代表学校
        if (CmstAtepOrgType.DAIGK.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            // Any type that is neither KOUKO nor DAIGK, including no selection, reaches the teike
            // check below.
            return SwingUtil.verifyStates(messageViewer, new Component[]{
                    getDaigkSearchPanel(),
                    getAtepPositionDPanel(),
                    getAtesakiPanel(),
                    getDaigkSortPanel(),
                    getPrintPanel()}
            );
        }

        // 定通課程
        return SwingUtil.verifyStates(messageViewer, new Component[]{
                getTeikeSearchPanel(),
                getAtepPositionDPanel(),
                getAtesakiTeikePanel(),
                getTeikeSortPanel(),
                getPrintPanel()}
        );
    }

    /**
     * 3タブモード（対象者リストを表示するモード）かどうかを返却します。
     * @return true-3タブモード(対象者リストを表示するモード)<br>
     *         false-2タブモード<br>
     */
    protected boolean isListViewMode() {
        // The comparison is made against LISTVIEW, so a null mode, as before initTabMode runs,
        // counts as two-tab mode.
        return TAB_MODE.LISTVIEW.equals(getTabMode());
    }

    /**
     * タブの表示モードを設定します。
     * @param mode タブ表示モード
     */
    protected void setTabMode(TAB_MODE mode) {
        tabMode = mode;
    }

    /**
     * タブの表示モードを取得します。
     * @return タブ表示モード
     */
    protected TAB_MODE getTabMode() {
        return tabMode;
    }

    /**
     * タブの表示モードを初期化します。
     */
    protected void initTabMode() {
        // The listView environment entry picks the mode: only a value equal to TAISYOU_YES gives
        // LISTVIEW, and any other value gives PRINTVIEW.
        if (KubunCommon.TAISYOU_YES.valueEquals(
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, LIST_VIEW_KEY))) {
            setTabMode(TAB_MODE.LISTVIEW);
        } else {
            setTabMode(TAB_MODE.PRINTVIEW);
        }
    }

    /**
     * 公用者宛先シール・宛先ラベル・個人票ラベルアプリケーションサービス。
     *
     * @return 公用者宛先シール・宛先ラベルアプリケーションサービス。
     */
    protected CmstAtepAppService getCmstAtepAppService() {
        // Registry lookup on each call; findResultList is the only caller here.
        return (CmstAtepAppService)ApplicationServiceRegistry.getServiceObject(CmstAtepAppService.class);
    }

    /**
     * 入力パネルの状態をXMLに保存すべく、XML保存用リクエストのインスタンスを返却します。
     *
     * @return XML保存用リクエストのインスタンス
     */
    @Override
    protected Serializable getExtractConditionRequest() {

        // リクエストパラメータインスタンスを作成する。
        PrintCmstAtepRequest request = null;

        // 講師
        if (CmstAtepOrgType.KOUKO.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            // An empty request of the subclass matching the selected type is returned, or null if
            // none matches; panel state is written into requests by mappingPanelToXml, not here.
            request = new PrintKoukoListRequest();
        }

        // 代表学校
        if (CmstAtepOrgType.DAIGK.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            request = new PrintDaigkListRequest();
        }

        // 定通課程
        if (CmstAtepOrgType.TEIKE.equals(
                getSelectOrgPanel().getSelectedOrgType())) {
            request = new PrintTeikeListRequest();
        }

        return request;
    }

    /**
     * タブパネルを返却します。
     *
     * @return タブパネル
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * 条件入力パネルを返却します。
     *
     * @return 条件入力パネル
     */
    @Override
    protected Component[] getConditionPanels() {
        // Both panels are returned in either tab mode; in two-tab mode the list panel is built on
        // demand even though it is not a tab.
        return new Component[]{
                getConditionPanel(),
                getPrintTargetListPanel()
            };
    }

    /**
     * 印刷条件の妥当性チェックを行います。
     *
     * @param messageViewer メッセージエリア
     * @return true エラー無し <br>false エラー有り
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {

        // Two-tab mode defers to the superclass check.
        if (!isListViewMode()) {
            return super.verifyInputState(messageViewer);
        }

        // &= always evaluates its right side, so every enabled tab is checked and all their
        // messages are collected. For example, a condition check of false and a list check of true
        // give false, with only the condition errors shown.
        boolean result = true;

        // 入力タブの妥当性チェック
        if (getMainTabbedPane().isEnabledComponent(getConditionPanel())) {
            result &= verify(messageViewer);
        }

        // 対象リストタブの妥当性チェック
        if (getMainTabbedPane().isEnabledComponent(getPrintTargetListPanel())) {
            // The list tab is validated only after a search has enabled it.
            result &= getPrintTargetListPanel().verifyPrint(messageViewer);
        }

        return result;
    }

    /**
     * 画面の状態をクライアント保存XMLにマッピングします。
     * <p> 対象団体に応じた入力パネルの情報と、対象リスト画面のタブ・選択状態を保存します。 </p>
     *
     * @param request 印刷データ
     * @return マッピング済みクライアント保存パラメータ
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {

        // 対象団体に依存する各パネルの情報を保存する
        if (CmstAtepOrgType.KOUKO.equals(getSelectOrgPanel().getSelectedOrgType())) {
            // State for the selected type is written into the supplied request; the three checks
            // are exclusive, so at most one mapping runs.
            SwingUtil.mappingComponentsToRequest(request, getMappingKoukoComponents());
        }

        if (CmstAtepOrgType.DAIGK.equals(getSelectOrgPanel().getSelectedOrgType())) {
            SwingUtil.mappingComponentsToRequest(request, getMappingDaigkComponents());
        }

        if (CmstAtepOrgType.TEIKE.equals(getSelectOrgPanel().getSelectedOrgType())) {
            SwingUtil.mappingComponentsToRequest(request, getMappingTeikeComponents());
        }

        // Search state is saved only in list-view mode after a search has enabled the list tab;
        // otherwise this method does not set executeFind.
        if (isListViewMode() && getMainTabbedPane().isEnabledComponent(getPrintTargetListPanel())) {

            // 対象リスト画面を開いたことがある場合
            PropertyUtil.setProperty(request, "executeFind", true);
            // タブインデックス
            PropertyUtil.setProperty(request, "selectedTabIndex", getMainTabbedPane().getSelectedIndex());

            // 対象リスト画面に選択された情報がある場合
            List<String> pkList = getPrintTargetListPanel().getSelectedPKList();

            // Selected keys are stored only when at least one row is selected, so an empty
            // selection leaves selectedPKList as it was in the request.
            if (ListUtil.notEmpty(pkList)) {

                // 選択リストを保存する。
                PropertyUtil.setProperty(request, "selectedPKList", pkList);
            }
        }

        return request;

    }

    /**
     * クライアント保存XMLから画面状態に変換します。
     *
     * @param response クライアント保存情報
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {

        // 対象団体をセットする
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getSelectOrgPanel()});
        // ○対象団体に合わせたパネルの切り替えを行う。
        displaySelectedOrgPanel();

        // 対象団体に依存する各パネルの情報を復元する
        if (CmstAtepOrgType.KOUKO.equals(getSelectOrgPanel().getSelectedOrgType())) {
            // The organisation type was restored and the panels switched first, because the
            // component set restored here depends on the type just read back.
            SwingUtil.mappingComponentsFromResponse(response, getMappingKoukoComponents());
        }

        if (CmstAtepOrgType.DAIGK.equals(getSelectOrgPanel().getSelectedOrgType())) {
            SwingUtil.mappingComponentsFromResponse(response, getMappingDaigkComponents());
        }

        if (CmstAtepOrgType.TEIKE.equals(getSelectOrgPanel().getSelectedOrgType())) {
            SwingUtil.mappingComponentsFromResponse(response, getMappingTeikeComponents());
        }

        // The saved object must be a PrintCmstAtepRequest, or this cast throws ClassCastException.
        PrintCmstAtepRequest request = (PrintCmstAtepRequest)response;
        // Only list-view mode with a saved search goes this way; findAction then runs the search
        // again against current data instead of reusing saved rows.
        if (isListViewMode() && request.isExecuteFind()) {
            // 選択していたタブインデックス
            Integer tabIndex = (Integer)ValueUtil.convertWhenNull(request.getSelectedTabIndex(), Integer.valueOf(0));
            // タブインデックス：リスト＝１、プレビュー＝２
            tabIndex = (tabIndex.intValue() == CONDITIONPANEL_INDEX || tabIndex.intValue() == TARGETLISTPANEL_INDEX)
                    ? tabIndex : Integer.valueOf(0);

            // 対象リスト画面を開いたことがある場合
            findAction(tabIndex);

            // The saved tab index was first set to 0 when null and kept only if it is 0 or 1, so a
            // saved preview index of 2 restores to the condition tab and a saved 1 reopens the
            // list. Row selection is restored only when the saved printOrgType equals the current
            // type.
            if (request.getPrintOrgType().equals(getSelectOrgPanel().getSelectedOrgType())) {
                // 保存時と同じ対象団体の場合、選択状態を復元する
                getPrintTargetListPanel().mappingSelectedPKList(request.getSelectedPKList());
            }
        } else {
            // With no saved search, the list is emptied and the tabs are reset to the condition
            // tab.
            getPrintTargetListPanel().clear();
            clearTabState();
        }
    }

    /**
     * 講師のコンポーネントのマッピングします。
     *
     * @return 講師のコンポーネント配列
     */
    protected Component[] getMappingKoukoComponents() {
        // Order: selector, search, sort, position, addressee, print. The same array serves saving,
        // restoring and building kouko search requests.
        List<Component> list = new ArrayList<Component>();
        list.add(getSelectOrgPanel());
        list.add(getKoukoSearchPanel());
        list.add(getKoukoSortPanel());
        list.add(getAtepPositionDPanel());
        list.add(getAtesakiPanel());
        list.add(getPrintPanel());
        return list.toArray(new Component[list.size()]);
    }

    /**
     * 代表学校コンポーネントのマッピングします。
     *
     * @return 代表学校のコンポーネント配列
     */
    protected Component[] getMappingDaigkComponents() {
        // Same order as the kouko set, with the daigk search and sort panels and the generic
        // addressee panel.
        List<Component> list = new ArrayList<Component>();
        list.add(getSelectOrgPanel());
        list.add(getDaigkSearchPanel());
        list.add(getDaigkSortPanel());
        list.add(getAtepPositionDPanel());
        list.add(getAtesakiPanel());
        list.add(getPrintPanel());
        return list.toArray(new Component[list.size()]);
    }

    /**
     * 定通課程のコンポーネントのマッピングします。
     *
     * @return 定通課程のコンポーネント配列
     */
    protected Component[] getMappingTeikeComponents() {
        // Same order again, but with the teike addressee panel instead of the generic one.
        List<Component> list = new ArrayList<Component>();
        list.add(getSelectOrgPanel());
        list.add(getTeikeSearchPanel());
        list.add(getTeikeSortPanel());
        list.add(getAtepPositionDPanel());
        list.add(getAtesakiTeikePanel());
        list.add(getPrintPanel());
        return list.toArray(new Component[list.size()]);
    }

}
