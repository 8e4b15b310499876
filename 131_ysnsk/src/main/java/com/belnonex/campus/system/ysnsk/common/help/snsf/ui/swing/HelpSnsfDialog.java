/*
 * Implements a modal Swing dialog for searching applications and picking one or more application
 * numbers. The constructors store the fixed application type, the allowed type array, the numbers
 * that may not be picked, and the flag that switches the accounting combo box and the year
 * listeners. Only after that do they build the screen through lazy getters. The find button checks
 * the inputs, copies the condition panel into a FindHSinseListRequest, adds login and authority
 * values, runs the query, limits the result and shows it in the table, greying rows that cannot be
 * picked. The select button or a double-click fills selectedSinseinoList and disposes the dialog,
 * and the caller then reads the choice through getSelectedSinseinoList, getSelectedHSinseList or
 * getSelectedResult. resultHSinseList, exceptedSinseinos and selectedSinseinoList are the state
 * shared by the search, the row checks and these getters.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.help.snsf.app.HelpSnsfAppService;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseJyotaiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoCooperativePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenKaisyocdComboBox;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 申請ヘルプダイアログを表現します。
 */
public class HelpSnsfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, StateVerifiable,
        CListSelectedListener {

    private static final long serialVersionUID = 8074365720414584469L;

    /**
     * Pixel widths for the ten result columns, in the same order the columns are added in
     * getResultListTable, so index 2 is the summary column and index 9 the department column. They
     * add up to 1275 pixels, far wider than the 452-pixel scroll pane, and auto-resize is switched
     * off, so the table is wider than its view.
     */
    private static final int[] COLSIZE = { 92/* [ 0] 申請番号 */, 100/* [ 1] 申請日 */, 233/* [ 2] 概要 */, 90/* [ 3] 研究者番号 */,
            160/* [ 4] 申請者 */, 90/* [ 5] 起票者番号 */, 160/* [ 6] 起票者名 */, 90/* [ 7] 状態 */, 100/* [ 8] 完了日 */,
            160/* [ 9] 所属部署 */};

    /*** メイン用コンテンツパネル */
    private CPanel mainContentPane;

    /*** メイン画面分割ペイン */
    private JSplitPane mainSplitPane;

    /** メイン画面タブペイン */
    private CTabbedPane mainTabbedPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 条件パネル */
    private CPanel conditionPanel;

    /*** 申請種別ラベル */
    private CItemLabel sinssyknItemLabel;

    /** 申請種別コンボボックス */
    private KubunComboBox sinssyknComboBox;

    /*** 会計ラベル */
    private CItemLabel kaisyocdConItemLabel;

    /** 会計コンボボックス */
    private HojnKaisyocdComComboBox kaisyocdConComboBox;

    /*** 予算権限用会計コンボボックス */
    private YsnskKengenKaisyocdComboBox kaisyocdKgConComboBox;

    /*** 会計年度ラベル */
    private CItemLabel kaikenenConItemLabel;

    /*** 会計年度スピナーコントロール */
    private YearSpinnerPanel kaikenenSpinner;

    /*** 「年度」ラベル */
    private CLabel nendoLabel;

    /** デフォルト年度 */
    private Integer defaultNendo;

    /*** 所属部署ラベル */
    private CItemLabel sybsycdItemLabel;

    /*** 所属部署コンボボックス */
    private CodeComboBox sybsycdComboBox;

    /** 申請番号ラベル */
    private CItemLabel sinseinoItemLabel;

    /** 申請番号パネル */
    private SinseinoVariousPanel sinseinoVariousPanel;

    /*** 担当者ラベル */
    private CItemLabel sinseisyItemLabel;

    /*** 担当者フォワード/マルチパネル */
    private StaffNoVariousPanel sinseisyVariousPanel;

    /*** 起票者ラベル */
    private CItemLabel kihyousyItemLabel;

    /*** 起票者フォワード/マルチパネル */
    private StaffNoVariousPanel kihyousyVariousPanel;

    /*** 概要ラベル */
    private CItemLabel gaiyouItemLabel;

    /*** 概要テキストフィールド */
    private CTextField gaiyouTextField;

    /*** 申請日ラベル */
    private CItemLabel sinseidyItemLabel;

    /** 申請日Fromto */
    private DateTextFieldFromToPanel sinseidyFromToPanel;

    /*** 決裁完了日ラベル */
    private CItemLabel kanryodyItemLabel;

    /** 決裁完了日 */
    private DateTextFieldFromToPanel kanryodyFromToPanel;

    /*** 状態ラベル */
    private CItemLabel jyotaiItemLabel;

    /*** 状態パネル */
    private SinseJyotaiPanel jyotaiPanel;

    /*** 閉じるボタン */
    private CButton closeButton;

    /*** クリアボタン */
    private CButton clearButton;

    /*** 検索ボタン */
    private CButton findButton;

    /*** 検索結果用パネル */
    private CPanel resultPanel;

    /*** 申請ヘルプ用スクロールペイン */
    private CTableScrollPane sinseListScrollPane;

    /*** 申請ヘルプ用テーブル */
    private CListTable<HelpSnsfResponse> sinseListTable;

    /** 選択不可能な申請番号Set */
    private Set<String> exceptedSinseinos;

    /*** タブ用 閉じるボタン */
    private CButton closeButton2;

    /*** タブ用 選択ボタン */
    private CButton selectButton;

    /** 選択済の申請番号リスト */
    private List<String> selectedSinseinoList = new ArrayList<String>();

    /*** 検索結果 */
    private List<HelpSnsfResponse> resultHSinseList = new ArrayList<HelpSnsfResponse>();

    /*** 検索制限数のlimitter */
    private FindResultLimitter findResultLimitter;

    /*** 申請種別 */
    private String sinssykn;

    /** 申請種別配列 */
    private String[] sinssykns;

    /*** 業務ロール */
    private String ysfindkn;

    /*** 機能変更区分 */
    private String kinouchange;

    /*** 種類 */
    private String shrtaikn;

    /*** 教員ID */
    private Integer kyosyoid;

    /*** ログインユーザー担当か */
    private boolean loginUserSinseiFlg;

    /*** 業務部門コードダイアログ呼出しフラグ */
    private boolean ywbsyflg;

    /** PropertyChangeSupport */
    private PropertyChangeSupport boundSupport;

    /**
     * このコンストラクタは呼び出しWindowがFrameではない場合に使用します。
     * 申請種別、申請種別配列、選択不可能な申請番号Set、部門フラグを指定します。
     * @param sinssykn 申請種別
     * @param sinssykns 申請種別配列
     * @param exceptedSinseinos 選択不可能な申請番号Set
     * @param ywbsyflg 業務部門コードダイアログ呼出しフラグ
     */
    public HelpSnsfDialog(String sinssykn, String[] sinssykns, Set<String> exceptedSinseinos, boolean ywbsyflg) {
        // The setters must run before initialize(), because building the content pane reads these
        // values. getConditionPanel picks one of two accounting combo boxes from the flag,
        // getKaikenenSpinner attaches its listeners only when the flag is true, and
        // initCompornents reads the type and type array.
        super();
        setSinssykn(sinssykn);
        setSinssykns(sinssykns);
        setExceptedSinseinos(exceptedSinseinos);
        setYwbsyflg(ywbsyflg);
        // The components are lazy singletons built once here, so changing ywbsyflg after this
        // point does not swap the accounting combo box or add the year listeners.
        initialize();
        initCompornents();
    }

    /**
     * Same sequence as the parameterless constructor, but with the given Frame as the dialog's
     * owner.
     */
    public HelpSnsfDialog(Frame owner, String sinssykn, String[] sinssykns, Set<String> exceptedSinseinos, boolean ywbsyflg) {
        super(owner);
        setSinssykn(sinssykn);
        setSinssykns(sinssykns);
        setExceptedSinseinos(exceptedSinseinos);
        setYwbsyflg(ywbsyflg);
        initialize();
        initCompornents();
    }

    protected void initialize() {
        // The dialog is modal with a fixed 474 by 690 size, and the child components are placed at
        // fixed coordinates that assume this size. Closing it disposes it rather than hiding it.
        this.setSize(474, 690);
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        this.setTitle(MessageManager.getMessage("helpsnsf.dtitle.sinse", new Object[] {}));
        // Setting the content pane calls getMainContentPane, which builds the whole component tree
        // through the chained lazy getters, including both tabs and the result table.
        this.setContentPane(getMainContentPane());

        // The limiter is created after the tree is built; only mappingToRequest, findHSinseList
        // and setResultHSinseList use it, and they run when a search is made.
        findResultLimitter = new FindResultLimitterForYsnsk();

        // Keeps exceptedSinseinos non-null, so the contains and isEmpty calls in the row checks
        // never need a null test.
        if (getExceptedSinseinos() == null) {
            setExceptedSinseinos(new HashSet<String>());
        }

        KikanUser user = (KikanUser) UserManager.get();
        // The teacher id of the logged-in user is looked up once and reused by findHSinseList and
        // setKengenRequest. sybsycdComboBoxBuildList does its own lookup.
        setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

    }

    protected void initCompornents() {
        // 申請種別を設定
        if (getSinssykn() != null) {
            // A fixed type is shown and locked, so the user cannot search another type. clear()
            // calls this method again, which restores the lock after the screen state is cleared.
            getSinssyknComboBox().setSelectedKubun(getSinssykn());
            getSinssyknComboBox().setEnabled(false);
        }
        else if (getSinssykns() != null && getSinssykns().length > 0) {
            // With no fixed type but a non-empty type array, the combo box offers only the
            // categories whose value equals one of the array entries. For an array of two values,
            // at most two categories remain. With neither set, the full category list from
            // getSinssyknComboBox stays.
            getSinssyknComboBox().setKubunCategory(KubunYsnskCategory.SINSESYUBETSU,
                    new Filter<Kubun>() {
                        @Override
                        public boolean accept(Kubun kubun) {
                            // Linear scan of the array for each candidate category; the first
                            // match accepts it, and no match rejects it.
                            for (String data : getSinssykns()) {
                                if (kubun.valueEquals(data)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
        }

        // 会計年度の初期値として、現在の年度を設定
        getKaikenenSpinner().setYear(getDefaultNendo());
    }

    /**
     * このメソッドは、 [mainContentPane] プロパティのgetterです。
     * mainContentPane はメイン用パネルです。
     * 
     * @return mainContentPane を戻します。
     */
    protected CPanel getMainContentPane() {
        // Builds the root panel once and places the split pane in it; every later call returns the
        // same instance.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
     * このメソッドは、 [mainSplitPane] プロパティのgetterです。
     * 
     * @return mainSplitPane を戻します。
     */
    protected JSplitPane getMainSplitPane() {
        // The divider is fixed at 584 and the pane is disabled, so the user cannot move it. Of the
        // 658-pixel height, the top 584 hold the tabs and the rest, minus the 4-pixel divider,
        // hold the message panel.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 658));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(584);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * このメソッドは、 [mainTabbedPane] プロパティのgetterです。
     * 
     * @return mainTabbedPane を戻します。
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // Tab titles are passed as message keys. The result tab is disabled here and is
            // enabled only by a search that returns rows.
            mainTabbedPane.addTab("helpsnsf.tabtitle.condition", null, getConditionPanel(), null);
            mainTabbedPane.addTab("helpsnsf.tabtitle.findresult", null, getResultPanel(), null);
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // The panel is registered as the dialog's message viewer, which findButtonAction
            // clears and hands to verify so check messages appear under the tabs.
            messagePanel = new MessagePanel();
            // MessageViewerに指定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * このメソッドは、 [conditionPanel] プロパティのgetterです。
     * 　検索条件パネルです。
     * 
     * @return conditionPanel を戻します。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Each row is a label at x 9 and an input at x 96, 27 pixels below the previous row.
            // mappingToRequest copies values only from this panel's components, so only inputs
            // added here can feed the search request.
            conditionPanel = new CPanel();
            // 申請種別関連
            conditionPanel.add(getSinssyknItemLabel(), null);
            conditionPanel.add(getSinssyknComboBox(), null);
            // 会計コード関連
            conditionPanel.add(getKaisyocdConItemLabel());
            // Only one of the two accounting combo boxes is added. With the flag set, the
            // authority-limited combo box is used, and kaikenenSpinnerAction keeps its year in
            // step with the spinner.
            if (isYwbsyflg()) {
                conditionPanel.add(getKaisyocdKgConComboBox());
            }
            else {
                conditionPanel.add(getKaisyocdConComboBox());
            }
            // 会計年度関連
            conditionPanel.add(getKaikenenConItemLabel());
            conditionPanel.add(getKaikenenSpinner());
            conditionPanel.add(getNendoLabel());
            // 部署コード関連
            conditionPanel.add(getSybsycdItemLabel(), null);
            conditionPanel.add(getSybsycdComboBox(), null);
            // 申請番号関連
            conditionPanel.add(getSinseinoItemLabel(), null);
            conditionPanel.add(getSinseinoVariousPanel(), null);
            // 申請担当者関連
            conditionPanel.add(getSinseisyItemLabel(), null);
            conditionPanel.add(getSinseisyVariousPanel(), null);
            // 起票者関連
            conditionPanel.add(getKihyousyItemLabel(), null);
            conditionPanel.add(getKihyousyVariousPanel(), null);
            //概要関連
            conditionPanel.add(getGaiyouItemLabel(), null);
            conditionPanel.add(getGaiyouTextField(), null);
            //申請日
            conditionPanel.add(getSinseidyItemLabel(), null);
            conditionPanel.add(getSinseidyFromToPanel(), null);
            //完了予定日関連
            conditionPanel.add(getKanryodyItemLabel(), null);
            conditionPanel.add(getKanryodyFromToPanel(), null);
            //状態関連
            conditionPanel.add(getJyotaiItemLabel(), null);
            conditionPanel.add(getJyotaiPanel(), null);
            //ボタン関連
            conditionPanel.add(getCloseButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);

        }
        return conditionPanel;
    }

    /** 申請種別ラベルを戻します。 */
    protected CItemLabel getSinssyknItemLabel() {
        if (sinssyknItemLabel == null) {
            sinssyknItemLabel = new CItemLabel();
            sinssyknItemLabel.setLocation(new Point(9, 9));
            // The label text comes from a message key; several inputs below use this text as their
            // own name, so each label getter must be able to build its label first.
            sinssyknItemLabel.setMessage("helpsnsf.ilabel.sinsesykn");
        }
        return sinssyknItemLabel;
    }

    /** 申請種別コンボボックスを戻します。 */
    protected KubunComboBox getSinssyknComboBox() {
        if (sinssyknComboBox == null) {
            // An empty first item lets the user leave the type unset. The mapping name copies the
            // chosen value into the request's sinssykn property.
            sinssyknComboBox = new KubunComboBox();
            sinssyknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));

            sinssyknComboBox.setLocation(new Point(96, 9));
            // 最初の空項目の表示
            sinssyknComboBox.setDisplayFirstEmptyItem(true);

            // 申請種別
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);

            // 名前を入力項目のラベルで設定
            sinssyknComboBox.setName(getSinssyknItemLabel().getText());
            sinssyknComboBox.setMappingPropertyName("sinssykn");
        }
        return sinssyknComboBox;
    }

    /** 会計ラベルを戻します。 */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(new Point(9, 36));
            kaisyocdConItemLabel.setMessage("helpsnsf.ilabel.kaisyocd");
        }
        return kaisyocdConItemLabel;
    }

    /** 会計コンボボックスを戻します。 */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // Built for the system value from KubunCommon and marked as a required input, so it
            // takes part in the verification run by the find button.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(96, 36));
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            kaisyocdConComboBox.setInputRequired(true);
        }
        return kaisyocdConComboBox;
    }

    /** 会計コンボボックス(予算権限用)を戻します。 */
    protected YsnskKengenKaisyocdComboBox getKaisyocdKgConComboBox() {
        if (kaisyocdKgConComboBox == null) {
            // Same position as the other accounting combo box, restricted to the execution
            // authority value and given the default year. kaikenenSpinnerAction later replaces the
            // year or empties the list.
            kaisyocdKgConComboBox = new YsnskKengenKaisyocdComboBox();
            kaisyocdKgConComboBox.setLocation(new Point(96, 36));
            kaisyocdKgConComboBox.setName(getKaisyocdConItemLabel().getText());
            kaisyocdKgConComboBox.setInputRequired(true);
            kaisyocdKgConComboBox.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
            // 初期表示年度を設定
            kaisyocdKgConComboBox.setKaikenen(getDefaultNendo());
        }
        return kaisyocdKgConComboBox;
    }

    /** 会計年度ラベルを戻します。 */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setLocation(new Point(9, 63));
            kaikenenConItemLabel.setMessage("helpsnsf.ilabel.kaikenen");
        }
        return kaikenenConItemLabel;
    }

    /** 会計年度スピナーコントロールを戻します。 */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            // The year spinner maps to the request's kaikenen property, is required, and uses the
            // same era type as the date fields and date columns.
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(96, 63));
            kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setEraType(getEraType());
            // 会計年度の初期値として、現在の年度を設定
            kaikenenSpinner.setYear(getDefaultNendo());

            // Only in the department mode does a year change reach the authority combo box.
            // Listening to both spinner changes and focus loss of the text field covers years that
            // are typed in as well as spun.
            if (isYwbsyflg()) {
                kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        kaikenenSpinnerAction();
                    }
                });
                kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                    @Override
                    public void focusLost(FocusEvent e) {
                        kaikenenSpinnerAction();
                    }
                });
            }

        }
        return kaikenenSpinner;
    }

    /** 「年度」ラベルを戻します。 */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // Placed at x 149 on the year row, just right of the spinner.
            nendoLabel.setBounds(new Rectangle(149, 63, 30, 21));
            nendoLabel.setMessage("helpsnsf.ilabel.nendo");
        }
        return nendoLabel;
    }

    /** 所属部署ラベルを戻します。 */
    protected CItemLabel getSybsycdItemLabel() {
        if (sybsycdItemLabel == null) {
            sybsycdItemLabel = new CItemLabel();
            sybsycdItemLabel.setLocation(new Point(9, 90));
            sybsycdItemLabel.setMessage("helpsnsf.ilabel.sybsycd");
        }
        return sybsycdItemLabel;
    }

    /** 所属部署コンボボックスを戻します。 */
    protected CodeComboBox getSybsycdComboBox() {
        if (sybsycdComboBox == null) {
            // At first the combo box offers the whole department code category with an empty first
            // item. sybsycdComboBoxBuildList can later replace it with a filtered list.
            sybsycdComboBox = new CodeComboBox();
            sybsycdComboBox.setLocation(new Point(96, 90));
            sybsycdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            sybsycdComboBox.setMappingPropertyName("sybsycd");
            sybsycdComboBox.setDisplayFirstEmptyItem(true);
            sybsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycdComboBox.setMessage(getSybsycdItemLabel().getText());
        }
        return sybsycdComboBox;
    }

    /**
    * 業務部門申請対応のパラメータを設定します。
    * @param ysfindkn 業務ロール
    * @param kinouchange 機能変更区分
    */
    public void setYwbsyParameter(String ysfindkn, String kinouchange) {
        // 申請番号パネルに伝達
        getSinseinoVariousPanel().setYsfindkn(ysfindkn);
        // The role and change kind reach only the application number panel and the department list
        // here. findHSinseList reads the dialog's own fields, which are set through setYsfindkn
        // and setKinouchange.
        getSinseinoVariousPanel().setKinouchange(kinouchange);
        // 「承認」以外の場合、所属部署コンボボックスのリストを構築
        if (!KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(kinouchange)) {
            // For the approval change kind, the department list keeps the full category; for any
            // other kind it is narrowed to the departments the service returns.
            sybsycdComboBoxBuildList(ysfindkn, kinouchange);
        }
    }

    /**
     * 所属部署コンボボックスの選択範囲を構築します。
     * @param ysfindkn 業務ロール
     * @param kinouchange 機能変更区分
     */
    public void sybsycdComboBoxBuildList(String ysfindkn, String kinouchange) {
        // The request carries only the authority fields (role, change kind, teacher id, role
        // codes), because this call asks the service only for the allowed department codes.
        FindHSinseListRequest request = new FindHSinseListRequest();
        // 権限関連の検索条件のみ設定する
        request.setYsfindkn(ysfindkn);
        request.setKinouchange(kinouchange);
        KikanUser user = (KikanUser) UserManager.get();
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // A user with no role codes is sent a list holding one blank entry instead of an empty
        // list. setKengenRequest does the same for the search request.
        if (user.getYakuwacdList().isEmpty()) {
            // 役割データ無い場合、役割ＣＤがブランクに指定する
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        }
        else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        // Declared final so the anonymous filter below can capture it. The filter keeps each
        // department code whose code number appears in this list; if the list is empty, no
        // department is offered apart from the empty first item.
        final List<String> busyocdList = getYsnskComAppService().findHYwbsyBusyocdList(request);

        getSybsycdComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO, new Filter<Code>() {
            @Override
            public boolean accept(Code code) {
               return busyocdList.contains(code.getComp_id().getCodeNo());
            }
        });
    }

    /** 申請番号ラベルを戻します。 */
    protected CItemLabel getSinseinoItemLabel() {
        if (sinseinoItemLabel == null) {
            sinseinoItemLabel = new CItemLabel();
            sinseinoItemLabel.setLocation(new Point(9, 117));
            sinseinoItemLabel.setMessage("helpsnsf.ilabel.sinseino");
        }
        return sinseinoItemLabel;
    }

    /** 申請番号用パネルを戻します。 */
    protected SinseinoVariousPanel getSinseinoVariousPanel() {
        if (sinseinoVariousPanel == null) {
            // The panel's own search button is hidden, and its mode combo box maps to
            // sinseinoFindMode, so the search can tell how the number input is meant.
            sinseinoVariousPanel = new SinseinoVariousPanel();
            sinseinoVariousPanel.setLocation(new Point(96, 117));
            sinseinoVariousPanel.setSearchButtonVisible(false);
            sinseinoVariousPanel.getModeComboBox().setMappingPropertyName("sinseinoFindMode");
        }
        return sinseinoVariousPanel;
    }

    /*** 申請担当者ラベルを戻します。 */
    protected CItemLabel getSinseisyItemLabel() {
        if (sinseisyItemLabel == null) {
            sinseisyItemLabel = new CItemLabel();
            sinseisyItemLabel.setLocation(new Point(9, 144));
            sinseisyItemLabel.setMessage("helpsnsf.ilabel.sinseisy");
        }
        return sinseisyItemLabel;
    }

    /** 申請担当者用パネルを戻します。 */
    protected StaffNoVariousPanel getSinseisyVariousPanel() {
        if (sinseisyVariousPanel == null) {
            // The staff panel offers several input forms, each mapped to its own property: one
            // number to sinseisy, a list to sinseisys, and a range to sinseisyFrom and sinseisyTo.
            // The file panel writes into the same sinseisys array as the list panel.
            // findHSinseList overwrites sinseisys when the login-user flag is set.
            sinseisyVariousPanel = new StaffNoVariousPanel();
            sinseisyVariousPanel.setLocation(new Point(96, 144));
            sinseisyVariousPanel.setSearchButtonVisible(true);
            //申請担当者
            sinseisyVariousPanel.getForwardPanel().setMappingPropertyName("sinseisy");
            sinseisyVariousPanel.getMultiPanel().setMappingPropertyName("sinseisys");
            sinseisyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sinseisyFrom");
            sinseisyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sinseisyTo");
            //申請担当者範囲指定用
            sinseisyVariousPanel.getFilePanel().setMappingToPropertyName("sinseisys");
            sinseisyVariousPanel.setInputTextFieldName(getSinseisyItemLabel().getMessage());
        }
        return sinseisyVariousPanel;
    }

    /** 起票者ラベルを戻します。 */
    protected CItemLabel getKihyousyItemLabel() {
        if (kihyousyItemLabel == null) {
            kihyousyItemLabel = new CItemLabel();
            kihyousyItemLabel.setLocation(new Point(9, 171));
            kihyousyItemLabel.setMessage("helpsnsf.ilabel.kihyousy");
        }
        return kihyousyItemLabel;
    }

    /** 起票者用パネルを戻します。 */
    protected StaffNoVariousPanel getKihyousyVariousPanel() {
        if (kihyousyVariousPanel == null) {
            // Same layout as the applicant panel, one row lower, with the creator's properties.
            // Its mode combo box maps to kihyousyFindMode.
            kihyousyVariousPanel = new StaffNoVariousPanel();
            kihyousyVariousPanel.setLocation(new Point(96, 171));
            kihyousyVariousPanel.setSearchButtonVisible(true);
            //起票者
            kihyousyVariousPanel.getForwardPanel().setMappingPropertyName("kihyousy");
            kihyousyVariousPanel.getMultiPanel().setMappingPropertyName("kihyousys");
            kihyousyVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kihyousyFrom");
            kihyousyVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kihyousyTo");
            //起票者範囲指定用
            kihyousyVariousPanel.getFilePanel().setMappingToPropertyName("kihyousys");
            kihyousyVariousPanel.setInputTextFieldName(getKihyousyItemLabel().getMessage());
            kihyousyVariousPanel.getModeComboBox().setMappingPropertyName("kihyousyFindMode");
        }
        return kihyousyVariousPanel;
    }

    /** 概要ラベルを戻します。 */
    protected CItemLabel getGaiyouItemLabel() {
        if (gaiyouItemLabel == null) {
            gaiyouItemLabel = new CItemLabel();
            gaiyouItemLabel.setLocation(new Point(9, 198));
            gaiyouItemLabel.setMessage("helpsnsf.ilabel.gaiyou");
        }
        return gaiyouItemLabel;
    }

    /** 概要テキストフィールドを戻します。 */
    protected CTextField getGaiyouTextField() {
        if (gaiyouTextField == null) {
            // Free-text summary condition mapped to gaiyou, with kanji input mode switched on for
            // typing Japanese text.
            gaiyouTextField = new CTextField();
            gaiyouTextField.setLocation(new Point(96, 198));
            gaiyouTextField.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            gaiyouTextField.setEnabled(true);
            gaiyouTextField.setName(getGaiyouItemLabel().getText());
            gaiyouTextField.setMappingPropertyName("gaiyou");
            gaiyouTextField.setKanjiInputMode(true);
        }
        return gaiyouTextField;
    }

    /** 申請日ラベル を戻します。 */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setLocation(new Point(9, 225));
            sinseidyItemLabel.setMessage("helpsnsf.ilabel.sinseidy");
        }
        return sinseidyItemLabel;
    }

    /** 申請期間Fromtoを戻します。 */
    protected DateTextFieldFromToPanel getSinseidyFromToPanel() {
        if (sinseidyFromToPanel == null) {
            // The from and to dates map to sinseidyFrom and sinseidyTo. Each field is named with
            // the label text plus a from or to suffix from the messages, so the two ends can be
            // told apart. The era type follows the same operation setting as getEraType.
            sinseidyFromToPanel = new DateTextFieldFromToPanel();
            sinseidyFromToPanel.setLocation(new Point(96, 225));
            sinseidyFromToPanel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinseidyFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            sinseidyFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            sinseidyFromToPanel.setName(getSinseidyItemLabel().getText());
            sinseidyFromToPanel.setNameFromDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("helpsnsf.label.from", new Object[] {}));
            sinseidyFromToPanel.setNameToDate(getSinseidyItemLabel().getText()
                    + MessageManager.getMessage("helpsnsf.label.to", new Object[] {}));
            sinseidyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return sinseidyFromToPanel;
    }

    /** 決裁完了予定日ラベルを戻します。 */
    protected CItemLabel getKanryodyItemLabel() {
        if (kanryodyItemLabel == null) {
            kanryodyItemLabel = new CItemLabel();
            kanryodyItemLabel.setLocation(new Point(9, 252));
            kanryodyItemLabel.setMessage("helpsnsf.ilabel.kanryody");
        }
        return kanryodyItemLabel;
    }

    /** 決裁完了予定期間Fromtoを戻します。 */
    protected DateTextFieldFromToPanel getKanryodyFromToPanel() {
        if (kanryodyFromToPanel == null) {
            // The completion-date range works like the application-date range, but maps to
            // kanryodyFrom and kanryodyTo and uses the shared combo width.
            kanryodyFromToPanel = new DateTextFieldFromToPanel();
            kanryodyFromToPanel.setLocation(new Point(96, 252));
            kanryodyFromToPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kanryodyFromToPanel.setMappingPropertyNameFromDate("kanryodyFrom");
            kanryodyFromToPanel.setMappingPropertyNameToDate("kanryodyTo");
            kanryodyFromToPanel.setName(getKanryodyItemLabel().getText());
            kanryodyFromToPanel.setNameFromDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("helpsnsf.label.from", new Object[] {}));
            kanryodyFromToPanel.setNameToDate(getKanryodyItemLabel().getText()
                    + MessageManager.getMessage("helpsnsf.label.to", new Object[] {}));
            kanryodyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kanryodyFromToPanel;
    }

    /** 状態ラベル を戻します。 */
    protected CItemLabel getJyotaiItemLabel() {
        if (jyotaiItemLabel == null) {
            jyotaiItemLabel = new CItemLabel();
            jyotaiItemLabel.setLocation(new Point(9, 279));
            jyotaiItemLabel.setMessage("helpsnsf.ilabel.jyotai");
        }
        return jyotaiItemLabel;
    }


    /**
     * 状況パネルを戻します。
     * @return 状況パネル
     */
    public SinseJyotaiPanel getJyotaiPanel() {
        if (jyotaiPanel == null) {
            // The state panel is 48 pixels high, and two of its check boxes are moved to a second
            // line at y 26, side by side.
            jyotaiPanel = new SinseJyotaiPanel();
            jyotaiPanel.setLocation(new Point(96, 279));
            jyotaiPanel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), 48));
            jyotaiPanel.getKyakkaCheckBox().setLocation(new Point(1, 26));
            jyotaiPanel.getKanryouCheckBox().setLocation(new Point(67, 26));
        }
        return jyotaiPanel;
    }

    /** 閉じるボタンを戻します。 */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            // The close button on the condition tab; the result tab has its own close button at
            // the same position, running the same action.
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 525));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /** 閉じる */
    protected void closeButtonAction() {
        // Disposing ends the modal wait without touching selectedSinseinoList, so a caller that
        // closes this way sees the list unchanged, an empty list if nothing was ever chosen.
        this.dispose();
    }

    /** クリアボタンを戻します。 */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /** クリア */
    protected void clearButtonAction() {
        // Disables the result tab before clearing the inputs. The table rows themselves are reset
        // at the start of the next search, not here.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
        clear();
    }

    /** 検索ボタンを戻します。 */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /** 検索 */
    protected void findButtonAction() {
        // メッセージをクリア
        getMessageViewer().clear();
        // 検索結果テーブルをクリア
        getResultListTable().clear();
        // 検索件数0でタイトルを表示
        displayResultCount(0);
      //タブ列幅を設定する
        getResultListTable().setColumnWidth(COLSIZE);
        // 検索入力のチェック
        if (!verify(getMessageViewer())) {
           // A search first clears the messages and the table and sets the count title to 0.
           // Because of that, a failed check like this one, or an empty result, never leaves old
           // rows on screen. On failure an error dialog is shown and the result tab stays
           // disabled.
           SwingUtil.showErrorInfoDialog(getMainContentPane());
           getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // 申請リストを抽出
        setResultHSinseList(findHSinseList());
        // setResultHSinseList has already applied the limit, added any excess warning and updated
        // the count title. A result of zero rows only shows the no-result dialog and keeps the
        // condition tab.
        if (getResultHSinseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
            return;
        }

        // テーブルに検索結果を設定
        getResultListTable().setDataList(getResultHSinseList());
        //タブ列幅を設定する
        getResultListTable().setColumnWidth(COLSIZE);
        // The result tab is enabled and brought to the front only after the rows are set. Greying
        // runs last because setTableExceptedSinseinos needs a non-zero row count and keys its
        // colours by the index of each loaded row.
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // 検索結果タブにフォーカス移動
        getMainTabbedPane().setSelectedComponent(getResultPanel());

        // すでに選択されている申請を選択不可能に設定
        setTableExceptedSinseinos();
    }

    /**
     * 選択不可能な申請の行を灰色に設定します。
     */
    protected void setTableExceptedSinseinos() {
        // Greying is only visual: isRowSelectable and selectButtonAction are what keep these
        // numbers from being picked. Both the normal and the selected colour maps are set, so a
        // grey row stays grey when selected. For example, if the third result's number is in the
        // set, index 2 is painted grey.
        if (!getExceptedSinseinos().isEmpty() && getResultListTable().getRowCount() != 0) {
            for (int i = 0; i < getResultHSinseList().size(); i++) {
                if (getExceptedSinseinos().contains(getResultHSinseList().get(i).getSinseino())) {
                    getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                    getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
                }
            }
        }
    }

    /**
     * 申請リストを抽出します。
     * 
     * @return 申請リスト
     */
    protected List<HelpSnsfResponse> findHSinseList() {
        // Condition inputs and maxResults are copied first; the steps below then overwrite or add
        // fields, so they take precedence over what the user typed.
        FindHSinseListRequest request = mappingToRequest(new FindHSinseListRequest());

        // ログインユーザー担当の場合、申請者を設定
        if (isLoginUserSinseiFlg()) {
            // When the login-user flag is set, the applicant list becomes the logged-in teacher's
            // staff number. If no staff record is found, the typed applicant values are left as
            // they are.
            Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(getKyosyoid());
            if (kyosy != null) {
                request.setSinseisys(new String[] { kyosy.getStaffNo() });
            }
        }

        //申請種別指定ない場合、申請種別配列をセット
        if (StringUtil.isEmpty(getSinssykn())) {
            // 区分リスト
            @SuppressWarnings("unchecked")
            List<Kubun> tmpkubunList = (List<Kubun>) FieldUtil.getFieldValue(getSinssyknComboBox(), "kubunList");

            // The offered types are read from the combo box's private kubunList field by
            // reflection. When a type array was given, this is the filtered list built in
            // initCompornents, so the request gets every type the combo box offers, alongside any
            // single type the user chose.
            List<String> sinssyknList = new ArrayList<String>();
            for (Kubun kubun : tmpkubunList) {
                sinssyknList.add(kubun.getValue());
            }
            request.setSinssykns(sinssyknList.toArray(new String[0]));
            // If the combo box offers no types, the array becomes one blank entry, so the request
            // never carries an empty type array.
            if (request.getSinssykns().length == 0) {
                request.setSinssykns(new String[] { "" });
            }
        }
        // 種類
        request.setShrtaikn(getShrtaikn());

        //権限関連のSQL情報を設定する
        setKengenRequest(request);

        // 承認の場合、
        if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(getKinouchange())) {
            // For the approval change kind, the logged-in teacher's id is also sent as the
            // approver.
            request.setSyoninsy(getKyosyoid());
        }
        // The limiter writes its count setting into the request before the query.
        // setResultHSinseList later checks the returned list against the same limiter.
        findResultLimitter.setCount(request);
        return getHelpSnsfAppService().findHSinseList(request);
    }

    /**
     * 業務ロール、機能変更区分、業務部門フラグ等をセットする
     * @param request　SQLリクエスト
     */
    protected void setKengenRequest(FindHSinseListRequest request) {
        //業務ロール
        //機能変更区分
        request.setKinouchange(this.getKinouchange());
        // The role and change kind come from the dialog's own fields and are null if their setters
        // were never called. The teacher id is the one looked up in initialize().
        request.setYsfindkn(this.getYsfindkn());
        //　役割コード
        KikanUser user = (KikanUser) UserManager.get();
        //教員ID
        request.setKyosyoid(getKyosyoid());

        // An empty role code list is replaced by one blank entry, the same rule as in
        // sybsycdComboBoxBuildList.
        if (user.getYakuwacdList().isEmpty()) {
            //　権限表データ無い場合、役割ＣＤはブランクに指定する
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        }
        else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
        // The department-mode flag is also passed to the service with the other authority values.
        request.setYwbsyflg(isYwbsyflg());
    }

    /**
     * 検索結果のgetter
     */
    protected List<HelpSnsfResponse> getResultHSinseList() {
        return resultHSinseList;
    }

    /**
     * 検索結果のsetter
     * @param resultHSinseList 検索結果
     */
    protected void setResultHSinseList(List<HelpSnsfResponse> resultHSinseList) {
        this.resultHSinseList = resultHSinseList;
        // adjust returns false when the result went over the limit; a warning naming the maximum
        // count is then added. The count title then shows the size of the list after adjust has
        // run.
        if (!findResultLimitter.adjust(resultHSinseList)) {
             addWarnMessage(null, "helpsnsf.msg.excess", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        displayResultCount(resultHSinseList.size());
        this.resultHSinseList = resultHSinseList;
    }

    protected void displayResultCount(int count){
        // The cast relies on the titled border set in getSinseListScrollPane. The message is a
        // format pattern that takes the count as its one argument, and it replaces the initial
        // result title from the first search on.
        TitledBorder border = (TitledBorder) getSinseListScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage(this.getLocale(), "helpsnsf.ptitle.findcount", new Object[]{}), count));
    }

    /**
     * 検索結果ペインを戻します。
     */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            // The result tab holds the table and its own close and select buttons, which sit at
            // the same y position, 525, as the condition tab's buttons.
            resultPanel.add(getSinseListScrollPane(), null);
            resultPanel.add(getClearButton2(), null);
            resultPanel.add(getSelectButton(), null);
        }
        return resultPanel;
    }

    /**
     * 申請テーブルスクロールペインを戻します。
     */
    protected CTableScrollPane getSinseListScrollPane() {
        if (sinseListScrollPane == null) {
            sinseListScrollPane = new CTableScrollPane();
            // The vertical scroll bar is always shown, and the titled border set here is the one
            // displayResultCount later retitles.
            sinseListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sinseListScrollPane.setLocation(3, 3);
            sinseListScrollPane.setSize(452, 515);
            sinseListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage(
                        "helpsnsf.ptitle.findresult", new Object[] {}), TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION, null, null));
            sinseListScrollPane.setViewportView(getResultListTable());
        }
        return sinseListScrollPane;
    }

    /**
     * 申請ヘルプテーブルを戻します。
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public CListTable<HelpSnsfResponse> getResultListTable() {
        if (sinseListTable == null) {
            // Row selection only, with no cell or column selection, and the custom selection model
            // that turns the select button on and off. Columns are added below in the order
            // COLSIZE expects.
            sinseListTable = new CListTable<HelpSnsfResponse>();
            // 設定
            sinseListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinseListTable.setEnabled(true);
            sinseListTable.setRequestFocusEnabled(true);
            sinseListTable.setOpaque(true);
            sinseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sinseListTable.setAutoResizeColumnWidth(false);
            sinseListTable.setShowGrid(true);
            sinseListTable.setShowHorizontalLines(true);
            sinseListTable.setShowVerticalLines(true);
            sinseListTable.setUseStripe(true);
            sinseListTable.setCellSelectionEnabled(false);
            sinseListTable.setColumnSelectionAllowed(false);
            sinseListTable.setRowSelectionAllowed(true);
            sinseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sinseListTable.setSelectionModel(getSinseListSelectionModel());

            // カラム設定
            // 申請番号
            sinseListTable.addInputItem(MessageManager
                    .getMessage("helpsnsf.columnhead.sinseino", new Object[] {}), "sinseino",
                    new InputComponentCreator<HelpSnsfResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HelpSnsfResponse> operator, HelpSnsfResponse data) {
                            // The number column gets a new SinseinoCooperativePanel each time the
                            // table asks for a cell component, so nothing is shared between rows.
                            return createSinseinoPanel();
                        }

                    });
            // 申請日
            sinseListTable.addItem("helpsnsf.columnhead.sinseidy",
                    new DefaultPropertyOperator<HelpSnsfResponse>() {
                        @Override
                        public Object getProperty(HelpSnsfResponse data) {
                            // Dates are formatted with the era setting of the budget execution
                            // operation, the same one used by the date inputs.
                            return ExtendDateUtil.convertDateToString(data.getSinseidy(), KubunCommon.UNYOU_YOSANSHIKKOU);
                        }
                    });
            // 概要
            sinseListTable.addItem("helpsnsf.columnhead.gaiyou", "gaiyou");
            // 研究者番号
            sinseListTable.addItem("helpsnsf.columnhead.staffNo", "staffNo");           
            // 申請者
            sinseListTable.addItem("helpsnsf.columnhead.sinseinm", "shimeiC");
         // 起票者番号
            sinseListTable.addItem("helpsnsf.columnhead.kihyouno", "kihyouno");
            // 起票者名
            sinseListTable.addItem("helpsnsf.columnhead.kihyounm", "kihyounm");
            // 状態
            sinseListTable.addItem("helpsnsf.columnhead.jyotai",
                    new DefaultPropertyOperator<HelpSnsfResponse>() {
                        @Override
                        public Object getProperty(HelpSnsfResponse data) {
                            // The state column shows the name of the record's current phase rather
                            // than its raw value.
                            return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                        }
                    });
            // 完了日
            sinseListTable.addItem("helpsnsf.columnhead.kanryody",
                    new DefaultPropertyOperator<HelpSnsfResponse>() {
                        @Override
                        public Object getProperty(HelpSnsfResponse data) {
                            return ExtendDateUtil.convertDateToString(data.getKanryody(), KubunCommon.UNYOU_YOSANSHIKKOU);
                        }
                    });
            // 所属部署
            sinseListTable.addItem("helpsnsf.columnhead.sybsycd",
                    new DefaultPropertyOperator<HelpSnsfResponse>() {
                        @Override
                        public Object getProperty(HelpSnsfResponse data) {
                            // The department column shows the name for the record's department
                            // code from the department code category.
                            return CodeUtil.getCodnamR(KubunCommon.CODE_SYOKUINBUSYO, data.getSybsycd());
                        }
                    });
            // Header and rows use the same height constant. The dialog itself is then registered
            // as the double-click listener, so a double-click calls selected().
            sinseListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            sinseListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // ダブルクリックイベント
            sinseListTable.addListDClickListener(this);

        }
        return sinseListTable;
    }

    /**
     * 申請番号選択用SinseinoPanelを戻します。
     */
    protected SinseinoCooperativePanel createSinseinoPanel() {
        // Each cell panel points back to this dialog as its owner and uses the reference change
        // kind.
        SinseinoCooperativePanel sinseinoPanel = new SinseinoCooperativePanel();
        sinseinoPanel.setOwnerDialog(this);
        sinseinoPanel.setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        return sinseinoPanel;
    }

    /**
     * Created on first use by getSinseListSelectionModel and handed to the table once.
     */
    private DefaultListSelectionModel sinseListSelectionModel;
    protected DefaultListSelectionModel getSinseListSelectionModel(){
        if(sinseListSelectionModel == null){
            sinseListSelectionModel = new DefaultListSelectionModel();
            sinseListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Adjusting events are skipped, so the button updates once per finished
                    // selection change. Only the first selected row is checked: with several rows
                    // selected, the button is enabled whenever the first one is selectable, and
                    // selectButtonAction then drops any excepted ones.
                    if(!e.getValueIsAdjusting()){
                        int index = getResultListTable().getSelectedRow();
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return sinseListSelectionModel;
    }
    /**
     * 閉じるボタンを戻します。
     */
    protected CButton getClearButton2() {
        // Despite the getter's name, this builds the result tab's close button, with the same
        // action as the condition tab's close button.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 525));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton2;
    }

    /**
     * 選択ボタンを戻します。
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(301, 525));
            // Starts disabled and is enabled only by the selection listener. The shortcut key is
            // the first character of its message.
            selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            selectButton.setMessage("helpsnsf.button.select");
            selectButton.setShortCutKey(MessageManager.getMessage("helpsnsf.button.select.shortcut", new Object[] {})
                    .charAt(0));
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * 「選択」ボタンがクリックされるときに呼び出しです。
     * 
     */
    protected void selectButtonAction() {
        // テーブルから選択されている申請のインスタンスを取り出し
        int[] selectedIndexs = getResultListTable().getSelectedRows();
        // Collects every selected row's number except the excepted ones, replaces the previous
        // selection and closes the dialog, even if the new list is empty. For example, with rows 0
        // and 2 selected and row 2's number excepted, the list holds only row 0's number.
        List<String> list = new ArrayList<String>();
        for (int index : selectedIndexs) {
        // 選択可能なら選択済みに設定(選択済の場合でも、選択不可能ではないから選択済みに加えます)
            if (!getExceptedSinseinos().contains(getSinseino(index))) {
                list.add(getSinseino(index));
            }
        }
        setSelectedSinseinoList(list);

        this.dispose();
    }

    /**
     * 申請番号を戻します。
     * 
     * @param index インデックス
     * @return 申請番号
     */
    protected String getSinseino(int index) {
        // The index is a view index: the number is read through the table's view data, not
        // straight from resultHSinseList.
        return getResultListTable().getViewData(index).getSinseino();
    }

    /**
     * 選択された申請リストの検索結果のgetter
     */
    public List<String> getSelectedSinseinoList() {
        // Returns the stored list itself; selected() adds to the list returned here after
        // replacing it with a new one.
        return selectedSinseinoList;
    }

    /**
     * 選択された申請リストの検索結果のsetter
     * @param selectedSinseinoList 選択された申請リスト
     */
    public void setSelectedSinseinoList(List<String> selectedSinseinoList) {
        this.selectedSinseinoList = selectedSinseinoList;
   }

    /**
     * 選択された申請リストの抽出結果のgetter
     */
    public List<HelpSnsfResponse> getSelectedHSinseList() {
        // Walks the full result list and keeps the records whose number was selected, so the
        // output follows result order, not selection order.
        List<HelpSnsfResponse> list = new ArrayList<HelpSnsfResponse>();
        for (HelpSnsfResponse res : getResultHSinseList()) {
            if (getSelectedSinseinoList().contains(res.getSinseino())) {
                list.add(res);
            }
        }
        return list;
    }

    /**
     * 申請種別のgetter
     */
    public String getSinssykn() {
        return sinssykn;
    }

    /**
     * 申請種別のsetter
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * 申請種別配列のgetter
     */
    public String[] getSinssykns() {
        return sinssykns;
    }

    /**
     * 申請種別配列のsetter
     */
    public void setSinssykns(String[] sinssykns) {
        this.sinssykns = sinssykns;
    }

    public String getYsfindkn() {
        return ysfindkn;
    }

    /**
     * 業務ロールのsetter
     * @param ysfindkn 業務ロール
     */
    public void setYsfindkn(String ysfindkn) {
        this.ysfindkn = ysfindkn;
    }

    /**
     * 機能変更区分のgetter
     */
    public String getKinouchange() {
        return kinouchange;
    }

    /**
     * 機能変更区分のsetter
     * @param kinouchange 機能変更区分
     */
    public void setKinouchange(String kinouchange) {
        this.kinouchange = kinouchange;
    }

    public String getShrtaikn() {
        return shrtaikn;
    }

    public void setShrtaikn(String shrtaikn) {
        this.shrtaikn = shrtaikn;
     }

    /**
     * 申請番号Setのgetter
     */
    public Set<String> getExceptedSinseinos() {
        return exceptedSinseinos;
    }

    /**
     * 申請番号Setのsetter
     * @param exceptedSinseinos 選択不可能な申請番号Set
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        // Null becomes a new empty set; a non-null set is stored as the given reference, and the
        // row checks consult it on each call.
        if (exceptedSinseinos == null) {
            this.exceptedSinseinos = new HashSet<String>();
        }
        else {
            this.exceptedSinseinos = exceptedSinseinos;
        }
    }

    /**
     * ログインユーザー担当かを戻します。
     * 
     * @return boolean ログインユーザー申請者の場合、trueそれ以外の場合、falseの戻します。
     */
    public boolean isLoginUserSinseiFlg() {
        return loginUserSinseiFlg;
    }

    /**
     * ログインユーザー担当かを設定します。
     * 
     * @param loginUserSinseiFlg ログインユーザー申請者の場合、trueそれ以外の場合、falseの設定します。
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        this.loginUserSinseiFlg = loginUserSinseiFlg;
    }

    /**
     * 業務部門コードダイアログ呼出しフラグのgetter
     */
    public boolean isYwbsyflg() {
        return ywbsyflg;
    }

    /**
     * 業務部門コードダイアログ呼出しフラグのsetter
     * @param ywbsyflg
     */
    protected void setYwbsyflg(boolean ywbsyflg) {
        this.ywbsyflg = ywbsyflg;
    }

    protected Integer getKyosyoid() {
        return kyosyoid;
    }

    protected void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * After the screen state is cleared, initCompornents puts back the fixed or filtered types and
     * the default year.
     */
    public void clear() {
        // 画面の状態をクリア
        SwingUtil.clearState(getComponents());
        // コンポーネントを初期化
        initCompornents();
    }

    /**
     * The viewer is cleared before the components are checked, so it holds only the messages of
     * this check.
     */
    public boolean verify(MessageViewer messageViewer) {
        // Viewerのクリア
        messageViewer.clear();
        // 画面の状態をチェック
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面入力項目にもとづくリクエストを生成します。
     * @param <T> 生成するリクエストの型
     * @param request リクエスト
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components of the condition panel are copied. The request type must also have a
        // maxResults property, which receives the limiter's maximum count; the method is declared
        // to throw IllegalArgumentException.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        return request;
    }

    public String getSelectedResult() {
        // Joins the selected numbers with commas in list order; with two numbers selected, the
        // result is the first, a comma, and the second.
        return StringUtil.stringArrayToDelimitedList(getSelectedSinseinoList().toArray(new String[] {}), ",");
    }

    /**
     * 行選択時の処理
     * 
     * @param e 選択イベント情報
     */
    public void selected(CListSelectedEvent e) {
        // The selection is reset before the check, so double-clicking an excepted row leaves an
        // empty list and the dialog stays open. Only a selectable row is stored, and only then
        // does the dialog close.
        setSelectedSinseinoList(new ArrayList<String>());
        // 行indexを取り出し
        int selectedRow = e.getViewIndex();
        // 選択可能なら選択済みに設定
        if (isRowSelectable(selectedRow)) {
            getSelectedSinseinoList().add(getSinseino(selectedRow));
            // ウィンドウを閉じる
            this.dispose();
        }
    }

    /**
     * 指定した行が選択可能かどうかを戻します。
     * 
     * @param index インデックス
     * @return 選択可能な場合true
     */
    protected boolean isRowSelectable(int index) {
        // The -1 test comes first, so with no row selected getSinseino is never called with an
        // invalid index.
        return index != -1 && !getExceptedSinseinos().contains(getSinseino(index));
    }

    /**
     * 申請ヘルプAppServiceのgetter
     */
    protected HelpSnsfAppService getHelpSnsfAppService() {
        // Each call fetches the service from the registry; no reference is kept in the dialog.
        return ApplicationServiceRegistry.getServiceObject(HelpSnsfAppService.class);
    }

    /**
     * 予算申請共通AppServiceのgetter
     */
    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }


   /** 教員 AppService のgetter */
   protected KyosyAppService getKyosyAppService() {
       return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }
   
   /**
    * 選択された「会計コード」を戻します。
    * @return String 選択された「会計コード」を戻します。
    */
   protected String getSelectedKaisyocd() {
       // Reads the code number of the entry selected in the combo box from getKaisyocdConComboBox.
       return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
   }
   
   /**
    * 画面で入力された会計年度を戻します。
    * @return Integer 画面で入力された会計年度を戻します。
    */
   protected Integer getInputedKaikenen() {
       return getKaikenenSpinner().getYear();
   }

   /**
    * 年号の種別を戻します。
    * @return EraType 年号の種別を戻します。
    */
   protected DateUtil.EraType getEraType() {
       // The era type of the budget execution operation, which the year spinner uses.
       return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
   }
   
   /**
    * 現会計年度を戻します。
    * @return Integer 現会計年度を戻します。
    */
   protected Integer getDefaultNendo() {
       // The current fiscal year is read once from the logged-in user's settings (key sikkonen in
       // the budget execution section) and cached. With no user it stays null and the lookup is
       // tried again on the next call.
       if (defaultNendo == null) {
           if (UserManager.get() != null) {
               EnvProperties env = (EnvProperties) UserManager.get().getEnv();
               defaultNendo = env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "sikkonen");
           }
       }
       return defaultNendo;
   }

   /**
    * The last year passed on by kaikenenSpinnerAction, used as the old value in its change event;
    * null while the spinner is empty.
    */
   private Integer inputKaikenen;

   /**
    * 会計年度スピナーの変更を処理します。
    */
   protected void kaikenenSpinnerAction() {
       // The old value is captured before it is overwritten. An empty spinner clears the authority
       // combo box and sets the year to null, and the combo box then receives the new year or
       // null.
       Integer oldKaikenen = inputKaikenen;
       if (getKaikenenSpinner().isInputed()) {
           inputKaikenen = getKaikenenSpinner().getYear();
       } else {
           getKaisyocdKgConComboBox().removeAllItems();
           inputKaikenen = null;
       }

       // 会計年度を変更
       getKaisyocdKgConComboBox().setKaikenen(inputKaikenen);

       // キー項目値変更通知
       getBoundSupport().firePropertyChange("kaikenen", oldKaikenen, inputKaikenen);
   }

   /**
    * PropertyChangeSupportのgetter
    */
   public PropertyChangeSupport getBoundSupport() {
       if (boundSupport == null) {
           // Created on first use with the dialog as the event source; listeners register through
           // this getter to receive the kaikenen changes.
           boundSupport = new PropertyChangeSupport(this);
       }
       return boundSupport;
   }
}
