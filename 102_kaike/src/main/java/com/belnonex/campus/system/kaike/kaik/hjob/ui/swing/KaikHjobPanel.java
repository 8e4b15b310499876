/*
 * Builds a Swing screen for bulk-changing the 補助 code on journal slip rows, organised as three
 * tabs: search conditions, target rows and batch result. The condition tab's combos are chained,
 * so a change of 会計 or 会計年度 rebuilds the 伝票処理番号, 決算書, 予算単位, 目・節 and 部門 lists that depend on it. A
 * search maps the condition components into a KaikHjobRequest and calls KaikHjobAppService. Its
 * rows are then shown in a fixed-column table with one checkbox per row and a per-row change
 * checker on hojocd. Execute sends only the changed rows to the batch service and shows the
 * returned id in the result panel. The target and result tabs stay disabled until a search or a
 * run succeeds.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.GroupTableHeader;
import com.belnonex.campus.framework.ui.swing.component.HeaderGroup;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikKamokComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTable;
import com.belnonex.campus.system.kaike.common.util.KKMoktkiUtil;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobAppService;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 一括更新のメインパネルクラスです。
 */
public class KaikHjobPanel extends HojnExtractConPreservePanel implements StateVerifiable, StateClearable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 4553703371815223838L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KaikHjobPanel.class);

    /** 表示内容テーブル区切り文字 */
    private static final String DELIMITER_SLASH = "/";

    /** 表示内容テーブルの幅 */
    private static final int[] TABLE_COLSIZE = { 21, 21, 126, 65, 95 };

    /** 表示内容テーブルの項目幅 */
    private static final int[] CONTENT_COLUMN_WIDTH = { 368, 99, 99, 50, 145, 35, 125, 330, 330 };

    /** 選択チェックボックス列インデックス */
    private static final int COLUMN_INDEX_SELECT = 0;

    /** 変更内容列インデックス */
    private static final int COLUMN_INDEX_CHANGE = 1;

    /** 補助名列インデックス */
    private static final int COLUMN_INDEX_HOJONAMR = 2;

    /** 全体のタブペイン。 */
    private CTabbedPane bodyTabbedPane;

    /** 条件入力パネル。 */
    private CPanel conditionPanel;

    /** 会計情報パネル（条件）。 */
    private CPanel kaikeiBaseInfoConPanel;

    /** 会計入力項目ラベル（条件）。 */
    private CItemLabel kaisyocdConItemLabel;

    /** 会計コードコンボボックス（条件）（入力パネル）。 */
    private HojnKaisyocdComComboBox kaisyocdConComboBox;

    /** 会計年度入力項目ラベル（条件）。 */
    private CItemLabel kaikenenConItemLabel;

    /** 会計年度入力スピナー。 */
    private YearSpinnerPanel kaikenenConSpinner;

    /** 年度ラベル。 */
    private CLabel nendoLabel;

    /** 伝票日付入力項目ラベル（条件）。 */
    private CItemLabel denpyodyConItemLabel;

    /** 伝票日付（自）～（至）コンポーネント。 */
    private DateTextFieldFromToPanel denpyodyConFromToPanel;

    /** 伝票番号入力項目ラベル（条件）。 */
    private CItemLabel denpyonoItemLabel;

    /** 伝票番号（自）～（至）パネル。 */
    private DenpyonoVariousPanel denpyonoVariousPanel;

    /** 伝票処理番号入力項目ラベル（条件）。 */
    private CItemLabel dnpsbtcdItemLabel;

    /** 伝票処理番号コンボボックス（条件）。 */
    private DnpsbtcdComboBox dnpsbtcdComboBox;

    /** 業務機能ラベル（条件）。 */
    private CItemLabel dnpbricdItemLabel;

    /** 業務機能コンボボックス（条件）。 */
    private HojnYwkgnComComboBox dnpbricdCombobox;

    /** 補助情報パネル（条件）。 */
    private CPanel hojoInfoConPanel;

    /** 補助コンボボックス（条件）ラベル（入力パネル）。 */
    private CItemLabel hojocdConItemLabel;

    /** 補助コンボボックス（条件）（入力パネル）。 */
    private CodeComboBox hojocdConComboBox;

    /** 科目情報パネル（条件）。 */
    private CPanel kamokuInfoConPanel;

    /** 決算書コンボボックス（条件）ラベル（入力パネル）。 */
    private CItemLabel ksnsyocdConItemLabel;

    /** 決算書コンボボックス（条件）（入力パネル）。 */
    private KsnsyocdComboBox ksnsyocdConComboBox;

    /** 科目コードコンボボックス（条件）ラベル（入力パネル）。 */
    private CItemLabel unkamkcdConItemLabel;

    /** 科目コードコンボボックス（条件）（入力パネル）。 */
    private KaikKamokComboBox kamokConComboBox;

    /** 目・節情報パネル（条件）。 */
    private CPanel mobunInfoConBorderPanel;

    /** 予算単位コンボボックスラベル。 */
    private CItemLabel ysntkecdItemLabel;

    /** 予算単位コンボボックス。 */
    private BeanListComboBox<HYsntk> ysntkecdComboBox;

    /** 目・節コンポーネントテーブル。 */
    private MobunTable conMobunPanel;

    /** 部門情報パネル（条件）。 */
    private CPanel bumonInfoConPanel;

    /** 部門ツリーコンポーネント（部門ツリーのみ）（条件）。 */
    private HojnBumonTreeComPanel conBumonTreeComPanel;

    /** クリア・ボタン。 */
    private CButton clearButton;

    /** 検索・ボタン。 */
    private CButton findButton;

    /** 対象パネル。 */
    private CPanel taisyPanel;

    /** 伝票基本情報パネル。 */
    private CPanel denpyoBaseInfoPanel;

    /** 会計項目ラベル（対象）。 */
    private CItemLabel kaisyocdItemLabel;

    /** 会計名称表示ラベル。 */
    private CLabel kaisyocdLabel;

    /** 会計年度項目ラベル（対象）。 */
    private CItemLabel kaikenenItemLabel;

    /** 会計年度表示ラベル。 */
    private CLabel kaikenenLabel;

    /** 伝票情報パネル。 */
    private CPanel denpyoInfoPanel;

    /** 伝票一覧テーブル。 */
    private CFixedColumnTable<KaikHjobResponse> denpyoTablePane;

    /** 全選択・ボタン。 */
    private CButton allSelectButton;

    /** 全解除・ボタン。 */
    private CButton allReleaseButton;

    /** 補助ラベル。 */
    private CItemLabel hojoItemLabel;

    /** 補助コードコンボボックス（対象）。 */
    private CodeComboBox hojoComboBox;

    /** 一括変更・ボタン。 */
    private CButton changeAllButton;

    /** 実行・ボタン。 */
    private CButton executeButton;

    /** 実行結果パネル。 */
    private BatchResultPanel batchResultPanel;

    /** コード種類区分 */
    private Kubun codeKn;

    /** 科目額種類 */
    private String ukmkgskn;

    /** 部門額種類 */
    private String bmnkgskn;

    /** 検索上限件数チェック */
    private FindResultLimitterForKaike findResultLimitter;

    /** 伝票検索条件 */
    private KaikHjobRequest kaikHjobRequest;

    /** 選択チェックボックス */
    private List<CCheckBox> checkBoxList;
    
    /** 伝票リスト */
    private List<KaikHjobResponse> denpyoList;
    
    /** 変更チェックマップ (キー：伝票行RowId 値：補助コードコンボボックス選択) */
    private Map<String, BeanStateChangedChecker<KaikHjobResponse>> stateDenpyoChangedCheckerMap;

    /**
     * Year for which the 予算単位 list was last rebuilt; null until kaikenenChangedAction first runs,
     * so that first call always rebuilds.
     */
    private Integer kaikenen;

    /**
     * コンストラクタ。
     */
    public KaikHjobPanel() {
        // The base panel is set up first; initialize then adds the tab pane, and the lazy getters
        // build every child component from it.
        super();
        // Runs once per instance; all later UI access goes through the lazy getters, which create
        // each component on first call.
        initialize();
    }

    protected void initialize() {
        // Starts empty so that the table's checkbox operator has a list to read before any search;
        // setDenpyoList replaces it with one box per row.
        checkBoxList = new ArrayList<CCheckBox>();
        // Panel size comes from shared HJConst layout values, not from the children.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling getBodyTabbedPane here builds the whole component tree, because each tab getter
        // pulls in its own children.
        add(getBodyTabbedPane());
        // The limiter is used later by findButtonAction, to set the request's fetch count, and by
        // setDenpyoList, to check the result size.
        findResultLimitter = new FindResultLimitterForKaike();
    }

    /**
     * 全体のタブペインを返します。
     * 
     * @return 全体のタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and caches the pane and later calls return the same
        // instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(
                    new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            // The tab titles are message keys, and tab order is condition, target, result; verify
            // and the action methods find tabs by component, not by index.
            bodyTabbedPane.addTab("kaikhjob.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kaikhjob.tabtitle.taisy", getTaisyPanel());
            bodyTabbedPane.addTab("kaikhjob.tabtitle.executeresult", getBatchResultPanel());
            // The target tab stays disabled until a search returns at least one row
            // (findButtonAction), and clear disables it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            // The result tab is enabled only after a confirmed batch run in executeButtonAction.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネルを返します。
     * 
     * @return 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // The five condition panels are added before the buttons; their components are also the
        // source for SwingUtil's request mapping and verification.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeiBaseInfoConPanel());
            conditionPanel.add(getHojoInfoConPanel());
            conditionPanel.add(getKamokuInfoConPanel());
            conditionPanel.add(getMobunInfoConBorderPanel());
            conditionPanel.add(getBumonInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 会計情報パネル（条件）を返します。
     * 
     * @return 会計情報パネル（条件）
     */
    protected CPanel getKaikeiBaseInfoConPanel() {
        if (kaikeiBaseInfoConPanel == null) {
            kaikeiBaseInfoConPanel = new CPanel();
            kaikeiBaseInfoConPanel.setTitleLetterMessage("kaikhjob.ptitle.kaikebaseinfo");
            // Absolute bounds are used throughout this panel, so the 126-pixel height must hold
            // the five label rows placed at y = 15, 42, 69, 96 and 15/42 on the right column.
            kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 126));
            kaikeiBaseInfoConPanel.add(getKaisyocdConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaisyocdConComboBox());
            kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
            kaikeiBaseInfoConPanel.add(getKaikenenConSpinner());
            kaikeiBaseInfoConPanel.add(getNendoLabel());
            kaikeiBaseInfoConPanel.add(getDenpyodyConItemLabel());
            kaikeiBaseInfoConPanel.add(getDenpyodyConFromToPanel());
            kaikeiBaseInfoConPanel.add(getDenpyonoItemLabel());
            kaikeiBaseInfoConPanel.add(getDenpyonoVariousPanel());
            kaikeiBaseInfoConPanel.add(getDnpsbtcdItemLabel());
            kaikeiBaseInfoConPanel.add(getDnpsbtcdComboBox());
            kaikeiBaseInfoConPanel.add(getDnpbricdItemLabel());
            kaikeiBaseInfoConPanel.add(getDnpbricdCombobox());
        }
        return kaikeiBaseInfoConPanel;
    }

    /**
     * 会計入力項目ラベル（条件）を返します。
     * 
     * @return 会計入力項目ラベル（条件）
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kaikhjob.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 会計コードコンボボックス（条件入力パネル）を返します。
     * 
     * @return 会計コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // The combo is limited to codes for the KubunCommon.SYSTEM_KK system value.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            // Marked required, so SwingUtil.verifyStates on the condition panel rejects a search
            // with no 会計 selected; getSelectedKaisyocd also depends on a selection existing.
            kaisyocdConComboBox.setInputRequired(true);
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
            // A JComboBox item change fires both a deselect and a select event, so
            // kaisyocdChangedAction can run twice per change; each run reads only the current
            // selection, so the repeat gives the same result.
            kaisyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }

    /**
     * 会計年度入力項目ラベル（条件）を返します。
     * 
     * @return 会計年度入力項目ラベル（条件）
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (kaikenenConItemLabel == null) {
            kaikenenConItemLabel = new CItemLabel();
            kaikenenConItemLabel.setMessage("kaikhjob.ilabel.kaikenen");
            kaikenenConItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenenConItemLabel;
    }

    /**
     * 会計年度入力スピナーを返します。
     * 
     * @return 会計年度入力スピナー
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            // The spinner supplies the 会計年度 that the 決算書, 科目, 目・節, 部門 and 予算単位 lists are built
            // for.
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
            kaikenenConSpinner.setLocation(new Point(93, 42));
            // The mapping name "kaikenen" ties the spinner value to the request's kaikenen
            // property when the condition panel is mapped.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setInputRequired(true);
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Starts at the operational year from the user environment; clear resets it to the
            // same value.
            kaikenenConSpinner.setYear(getUnyouKaikenen());
            // Spinner arrow changes and focus loss both call kaikenenChangedAction; that method
            // skips the 予算単位 rebuild when the year has not changed, so a double call does no extra
            // work.
            kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            // Catches a year typed into the text field, which is not reported through the spinner
            // change listener.
            kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度ラベルを返します。
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("kaikhjob.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 伝票日付入力項目ラベル（条件）を返します。
     * 
     * @return 伝票日付入力項目ラベル（条件）
     */
    protected CItemLabel getDenpyodyConItemLabel() {
        if (denpyodyConItemLabel == null) {
            denpyodyConItemLabel = new CItemLabel();
            denpyodyConItemLabel.setMessage("kaikhjob.ilabel.denpyody");
            denpyodyConItemLabel.setLocation(new Point(6, 69));
        }
        return denpyodyConItemLabel;
    }

    /**
     * 伝票日付（自）～（至）コンポーネントを返します。
     * 
     * @return 伝票日付（自）～（至）コンポーネント
     */
    protected DateTextFieldFromToPanel getDenpyodyConFromToPanel() {
        if (denpyodyConFromToPanel == null) {
            denpyodyConFromToPanel = new DateTextFieldFromToPanel();
            denpyodyConFromToPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The era type is read from the operational accounting setting, the same setting used
            // for the year spinner and the table's date column.
            denpyodyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            denpyodyConFromToPanel
                    .setNameFromDate(MessageManager.getMessage("kaikhjob.ilabel.denpyodyfrom"));
            denpyodyConFromToPanel
                    .setNameToDate(MessageManager.getMessage("kaikhjob.ilabel.denpyodyto"));
            // The from/to mapping names place the two dates into the request's denpyodyFrom and
            // denpyodyTo properties.
            denpyodyConFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
            denpyodyConFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
        }
        return denpyodyConFromToPanel;
    }

    /**
     * 伝票番号入力項目ラベル（条件）を返します。
     * 
     * @return 伝票番号入力項目ラベル（条件）
     */
    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(6, 96));
            denpyonoItemLabel.setMessage("kaikhjob.ilabel.denpyono");
        }
        return denpyonoItemLabel;
    }

    /**
     * 伝票番号（自）～（至）パネルを返します。
     * 
     * @return 伝票番号（自）～（至）パネル
     */
    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {
        if (denpyonoVariousPanel == null) {
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setLocation(new Point(93, 96));
            denpyonoVariousPanel.setInputTextFieldName(getDenpyonoItemLabel().getText());
        }
        return denpyonoVariousPanel;
    }

    /**
     * 伝票処理番号ラベル（条件）を返します。
     * 
     * @return 伝票処理番号ラベル（条件）
     */
    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(317, 15));
            dnpsbtcdItemLabel.setMessage("kaikhjob.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    /**
     * 伝票処理番号コンボボックス（条件）を返します。
     * 
     * @return 伝票処理番号コンボボックス（条件）
     */
    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox.setBounds(new Rectangle(404, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            // The list is built once for the 会計 selected at creation time; later 会計 changes reach
            // it through setKaisyocd in kaisyocdChangedAction.
            dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
        }
        return dnpsbtcdComboBox;
    }

    /**
     * 業務機能ラベル（条件）を返します。
     * 
     * @return 業務機能ラベル（条件）
     */
    protected CItemLabel getDnpbricdItemLabel() {
        if (dnpbricdItemLabel == null) {
            dnpbricdItemLabel = new CItemLabel();
            dnpbricdItemLabel.setLocation(new Point(317, 42));
            dnpbricdItemLabel.setMessage("kaikhjob.ilabel.dnpbricd");
        }
        return dnpbricdItemLabel;
    }

    /**
     * 業務機能コンボボックス（条件）を返します。
     * 
     * @return 業務機能コンボボックス（条件）
     */
    protected HojnYwkgnComComboBox getDnpbricdCombobox() {
        if (dnpbricdCombobox == null) {
            dnpbricdCombobox = new HojnYwkgnComComboBox();
            dnpbricdCombobox.setLocation(new Point(404, 42));
            dnpbricdCombobox.setName(getDnpbricdItemLabel().getText());
            dnpbricdCombobox.setMappingPropertyName("dnpbricd");
            dnpbricdCombobox.setDisplayFirstEmptyItem(true);
            // The business-function combo lists codes of category KubunKaike.CODE_DNPBRI and maps
            // its choice to the request's dnpbricd.
            dnpbricdCombobox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
        }
        return dnpbricdCombobox;
    }

    /**
     * 補助情報パネル（条件）を返します。
     * 
     * @return 補助情報パネル（条件）
     */
    protected CPanel getHojoInfoConPanel() {
        if (hojoInfoConPanel == null) {
            hojoInfoConPanel = new CPanel();
            hojoInfoConPanel.setTitleLetterMessage("kaikhjob.ptitle.hojoinfo");
            hojoInfoConPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            hojoInfoConPanel.add(getHojocdConItemLabel());
            hojoInfoConPanel.add(getHojocdConComboBox());
        }
        return hojoInfoConPanel;
    }

    /**
     * 補助コンボボックスラベル（条件）を返します。
     * 
     * @return 補助コンボボックスラベル（条件）
     */
    protected CItemLabel getHojocdConItemLabel() {
        if (hojocdConItemLabel == null) {
            hojocdConItemLabel = new CItemLabel();
            // The label text is either a function-specific message key or the code category's
            // name; see getHojoname.
            hojocdConItemLabel.setMessage(getHojoname());
            hojocdConItemLabel.setLocation(new Point(6, 15));
        }
        return hojocdConItemLabel;
    }

    /**
     * 補助コンボボックス（条件）を返します。
     * 
     * @return 補助コンボボックス（条件）
     */
    protected CodeComboBox getHojocdConComboBox() {
        if (hojocdConComboBox == null) {
            hojocdConComboBox = new CodeComboBox();
            hojocdConComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojocdConComboBox.setName(getHojocdConItemLabel().getText());
            hojocdConComboBox.setDisplayFirstEmptyItem(true);
            // The category must be set before getCodeList is read, so that the extra entry below
            // joins the codes of that category.
            hojocdConComboBox.setCodeCategory(getCodeKn());

            // 作成するCode情報
            Code noCode = new Code();
            // Builds an extra Code whose display name and code number both come from
            // KubunHojin.TEISUKN_CODENOSET, so that value can be chosen as a search condition.
            noCode.setComp_id(new CodePK());
            noCode.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
            noCode.getComp_id().setCodeNo(KubunHojin.TEISUKN_CODENOSET.getValue());

            List<Code> syohizeicdList = new ArrayList<Code>();
            syohizeicdList.addAll(hojocdConComboBox.getCodeList());
            syohizeicdList.add(hojocdConComboBox.getItemCount(), noCode);
            // The combined list replaces the combo's codes; the empty first item stays enabled
            // through setDisplayFirstEmptyItem.
            hojocdConComboBox.setCodeList(syohizeicdList);

            // Maps the chosen code number to the request's hojocd.
            hojocdConComboBox.setMappingPropertyName("hojocd");
        }
        return hojocdConComboBox;
    }

    /**
     * 科目情報パネル（条件）を返します。
     * 
     * @return 科目情報パネル（条件）
     */
    protected CPanel getKamokuInfoConPanel() {
        if (kamokuInfoConPanel == null) {
            kamokuInfoConPanel = new CPanel();
            kamokuInfoConPanel.setTitleLetterMessage("kaikhjob.ptitle.kamokinfo");
            kamokuInfoConPanel.setBounds(new Rectangle(319, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            kamokuInfoConPanel.add(getKsnsyocdConItemLabel());
            kamokuInfoConPanel.add(getKsnsyocdConComboBox());
            kamokuInfoConPanel.add(getUnkamkcdConItemLabel());
            kamokuInfoConPanel.add(getKamokConComboBox());
        }
        return kamokuInfoConPanel;
    }

    /**
     * 決算書コンボボックスラベル（条件）を返します。
     * 
     * @return 決算書コンボボックスラベル（条件）
     */
    protected CItemLabel getKsnsyocdConItemLabel() {
        if (ksnsyocdConItemLabel == null) {
            ksnsyocdConItemLabel = new CItemLabel();
            ksnsyocdConItemLabel.setMessage("kaikhjob.ilabel.ksnsyo");
            ksnsyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return ksnsyocdConItemLabel;
    }

    /**
     * 決算書コンボボックス（条件）を返します。
     * 
     * @return 決算書コンボボックス（条件）
     */
    protected KsnsyocdComboBox getKsnsyocdConComboBox() {
        if (ksnsyocdConComboBox == null) {
            ksnsyocdConComboBox = new KsnsyocdComboBox();
            ksnsyocdConComboBox.setLocation(new Point(93, 15));
            // Required, so a search needs a 決算書; its item listener rebuilds the 科目 combo for the
            // new choice.
            ksnsyocdConComboBox.setInputRequired(true);
            ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
            ksnsyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ksnsyocdChangedAction();
                }
            });
            // The initial list uses the 会計 and year current at creation; later changes arrive
            // through setKaisyocd and setKaikenen.
            ksnsyocdConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return ksnsyocdConComboBox;
    }

    /**
     * 科目コードコンボボックスラベル（条件）を返します。
     * 
     * @return 科目コードコンボボックスラベル（条件）
     */
    protected CItemLabel getUnkamkcdConItemLabel() {
        if (unkamkcdConItemLabel == null) {
            unkamkcdConItemLabel = new CItemLabel();
            unkamkcdConItemLabel.setMessage("kaikhjob.ilabel.kamok");
            unkamkcdConItemLabel.setLocation(new Point(6, 42));
        }
        return unkamkcdConItemLabel;
    }

    /**
     * 科目コードコンボボックス（条件）を返します。
     * 
     * @return 科目コードコンボボックス（条件）
     */
    protected KaikKamokComboBox getKamokConComboBox() {
        if (kamokConComboBox == null) {
            kamokConComboBox = new KaikKamokComboBox();
            kamokConComboBox.setLocation(new Point(93, 42));
            kamokConComboBox.setName(getUnkamkcdConItemLabel().getText());
            kamokConComboBox.setDisplayFirstEmptyItem(true);
            // 科目 is optional; with the empty first item chosen, no 科目 condition is set.
            kamokConComboBox.setInputRequired(false);
            // The list is filtered by 会計, year and 決算書 plus the KubunHojin.KMKLVLKN_SYOKMK and
            // LVHNSTKN_IKASAI values; ksnsyocdChangedAction repeats the same call when the 決算書
            // changes.
            kamokConComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen(), getSelectedKsnsyocd(),
                    KubunHojin.KMKLVLKN_SYOKMK.getValue(), KubunHojin.LVHNSTKN_IKASAI.getValue());
        }
        return kamokConComboBox;
    }

    /**
     * 目・節情報（条件）ボーダーパネルを返します。
     * 
     * @return 目・節情報（条件）ボーダーパネル
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
            mobunInfoConBorderPanel = new CPanel();
            mobunInfoConBorderPanel.setBounds(new Rectangle(9, 208, HJConst.PANEL_WIDTH_23.getIntValue(), 261));
            mobunInfoConBorderPanel.setTitleLetterMessage("kaikhjob.ptitle.mobun");
            mobunInfoConBorderPanel.add(getYsntkecdItemLabel());
            mobunInfoConBorderPanel.add(getYsntkecdComboBox());
            mobunInfoConBorderPanel.add(getConMobunPanel());
        }
        return mobunInfoConBorderPanel;
    }

    /**
     * 予算単位ラベル（条件）を返します。
     * 
     * @return 予算単位ラベル（条件）
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setLocation(new Point(6, 15));
            ysntkecdItemLabel.setMessage("kaikhjob.ilabel.ysntkecd");
        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算単位コンボボックス（条件）を返します。
     * 
     * @return 予算単位コンボボックス（条件）
     */
    protected BeanListComboBox<HYsntk> getYsntkecdComboBox() {
        if (ysntkecdComboBox == null) {
            ysntkecdComboBox = new BeanListComboBox<HYsntk>();
            ysntkecdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysntkecdComboBox.setName(getYsntkecdItemLabel().getText());
            ysntkecdComboBox.setPropertyNameForDisplay("ystnamR");
            ysntkecdComboBox.setMappingPropertyName("ysntkecd");
            // The bean's ysntkecd is both the mapped request value and the key for matching an
            // item when the panel is filled from a request.
            ysntkecdComboBox.setMappingToItemPropertyName("ysntkecd");
            ysntkecdComboBox.setDisplayFirstEmptyItem(true);
            // The list is built before the item listener is added, so this first fill does not
            // trigger a 目・節 rebuild.
            rebuildYsntkecdComboBox();
            // JComboBox reports a switch as DESELECTED then SELECTED. Acting only on SELECTED, or
            // on DESELECTED that leaves index -1, rebuilds 目・節 once per switch and also when the
            // selection is cleared. Because && binds tighter than ||, the index test applies only
            // to the DESELECTED case.
            ysntkecdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    JComboBox comboBox = (JComboBox) e.getSource();
                    // 選択時、または選択解除で未選択になった時に目・節を再構築する
                    if (e.getStateChange() == ItemEvent.SELECTED || e.getStateChange() == ItemEvent.DESELECTED
                            && comboBox.getSelectedIndex() == -1) {
                        ysntkecdComboBoxAction();
                    }
                }
            });
        }
        return ysntkecdComboBox;
    }

    /**
     * 目・節コンポーネントテーブルを返します。
     * 
     * @return 目・節コンポーネントテーブル
     */
    protected MobunTable getConMobunPanel() {
        if (conMobunPanel == null) {
            conMobunPanel = new MobunTable();
            conMobunPanel.setLocation(new Point(6, 42));
            // The 目・節 table is built from the current 会計, 予算単位 (null when none) and year;
            // ysntkecdComboBoxAction rebuilds it later.
            conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
        }
        return conMobunPanel;
    }

    /**
     * 部門情報パネル（条件）を返します。
     * 
     * @return 部門情報パネル（条件）
     */
    protected CPanel getBumonInfoConPanel() {
        if (bumonInfoConPanel == null) {
            bumonInfoConPanel = new CPanel();
            bumonInfoConPanel.setTitleLetterMessage("kaikhjob.ptitle.bumoninfo");
            bumonInfoConPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 463));
            bumonInfoConPanel.add(getConBumonTreeComPanel());
        }
        return bumonInfoConPanel;
    }

    /**
     * 部門ツリーコンポーネント（部門ツリーのみ）（条件）を返します。
     * 
     * @return 部門ツリーコンポーネント（部門ツリーのみ）（条件）
     */
    protected HojnBumonTreeComPanel getConBumonTreeComPanel() {
        if (conBumonTreeComPanel == null) {
            conBumonTreeComPanel = new HojnBumonTreeComPanel();
            conBumonTreeComPanel.setLocation(new Point(6, 15));
            // Required, so SwingUtil.verifyStates rejects a search when no 部門 is chosen in the
            // tree.
            conBumonTreeComPanel.setInputRequired(true);
            // The tree is built for the current 会計 and year; kaisyocdChangedAction and
            // kaikenenChangedAction update it later through setKaisyocd and setKaikenen.
            conBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return conBumonTreeComPanel;
    }

    /**
     * クリア・ボタンを返します。
     * 
     * @return クリア・ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(
                    new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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

    /**
     * 検索・ボタンを返します。
     * 
     * @return 検索・ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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

    /**
     * 対象パネルを返します。
     * 
     * @return 対象パネル
     */
    protected CPanel getTaisyPanel() {
        // The execute button sits on the target tab, so verify sees that tab as selected and
        // checks for changed rows instead of condition fields.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getDenpyoBaseInfoPanel());
            taisyPanel.add(getDenpyoInfoPanel());
            taisyPanel.add(getExecuteButton());
        }
        return taisyPanel;
    }

    /**
     * 伝票基本情報パネルを返します。
     * 
     * @return 伝票基本情報パネル
     */
    protected CPanel getDenpyoBaseInfoPanel() {
        if (denpyoBaseInfoPanel == null) {
            denpyoBaseInfoPanel = new CPanel();
            denpyoBaseInfoPanel.setTitleLetterMessage("kaikhjob.ptitle.denpyobaseinfo");
            denpyoBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            denpyoBaseInfoPanel.add(getKaisyocdItemLabel());
            denpyoBaseInfoPanel.add(getKaisyocdLabel());
            denpyoBaseInfoPanel.add(getKaikenenItemLabel());
            denpyoBaseInfoPanel.add(getKaikenenLabel());
        }
        return denpyoBaseInfoPanel;
    }

    /**
     * 会計項目ラベル（対象）を返します。
     * 
     * @return 会計項目ラベル（対象）
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kaikhjob.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会計名称表示ラベルを返します。
     * 
     * @return 会計名称表示ラベル
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    /**
     * 会計年度項目ラベル（対象）を返します。
     * 
     * @return 会計年度項目ラベル（対象）
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("kaikhjob.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(315, 15));
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度表示ラベルを返します。
     * 
     * @return 会計年度表示ラベル
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * 伝票情報パネルを返します。
     * 
     * @return 伝票情報パネル
     */
    protected CPanel getDenpyoInfoPanel() {
        if (denpyoInfoPanel == null) {
            denpyoInfoPanel = new CPanel();
            denpyoInfoPanel.setTitleLetterMessage("kaikhjob.ptitle.denpyoinfo");
            denpyoInfoPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 460));
            denpyoInfoPanel.add(getDenpyoTablePane());
            denpyoInfoPanel.add(getAllSelectButton());
            denpyoInfoPanel.add(getAllReleaseButton());
            denpyoInfoPanel.add(getHojoItemLabel());
            denpyoInfoPanel.add(getHojoComboBox());
            denpyoInfoPanel.add(getChangeAllButton());
        }
        return denpyoInfoPanel;
    }

    /**
     * 伝票一覧テーブルを返します。
     * 
     * @return 伝票一覧テーブル
     */
    protected CFixedColumnTable<KaikHjobResponse> getDenpyoTablePane() {
        if (denpyoTablePane == null) {
            denpyoTablePane = new CFixedColumnTable<KaikHjobResponse>();
            // Both scroll bars always show, so the header and content layout keep the same size
            // whatever the row count.
            denpyoTablePane.setBounds(new Rectangle(6, 15, 912, 375));
            denpyoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            denpyoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Header and row height are both 21; initializeDenpyoTable sets the grouped headers to
            // the same height.
            denpyoTablePane.getTable().setTableHeaderHeight(21);
            denpyoTablePane.getTable().setRowHeight(21);
            // A double-click opens the slip detail dialog through denpyoTableDClickAction.
            denpyoTablePane.getTable().addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    denpyoTableDClickAction();
                }
            });

            // 選択チェックボックス
            denpyoTablePane.getTable().addItem("", new SelectCheckBoxOperator<KaikHjobResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    // Returns the prebuilt box for that row, so a row's checked state lives in
                    // checkBoxList. setDenpyoList must create one box per row before the data list
                    // reaches the table, or get(row) runs past the list.
                    CCheckBox checkBox = checkBoxList.get(row);
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });

            // 変更内容
            denpyoTablePane.getTable()
                    .addItem("", new DefaultPropertyOperator<KaikHjobResponse>() {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            String change = "";
                            // Finds the row by indexOf, so it relies on KaikHjobResponse equality
                            // and on the response being in denpyoList; the checker is then found
                            // through the row's HDnpmsRowid.
                            int index = getDenpyoList().indexOf(response);
                            if (getStateDenpyoChangedCheckerMap()
                                    .get(getDenpyoList()
                                            .get(index).getHDnpmsRowid())
                                    .isChanged(getDenpyoList().get(index))) {
                                // A non-empty marker appears only when the row's checker reports
                                // hojocd as changed; chengeAllButtonAction refreshes this cell
                                // after each edit.
                                change = MessageManager.getMessage("kaikhjob.label.change");
                            }
                            return change;
                        }
                    }, SwingConstants.CENTER);

            // 補助名
            denpyoTablePane.getTable().addCodeItem(getHojoname(), "hojocd", getCodeKn());
            // 伝票日付
            denpyoTablePane.getTable().addDateItem("kaikhjob.columnhead.denpyody", "denpyody",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // 伝票番号
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.denpyono", "denpyono");
            // 摘要コード１ / 摘要コード２
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.tekiyocd",
                    new DefaultPropertyOperator<KaikHjobResponse>() {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            // Shows the two 摘要 values in one cell with DELIMITER_SLASH between
                            // them, using HJStringUtil's join that leaves out empty values.
                            return HJStringUtil.stringsToDelimitedListExceptEmpty(
                                    DELIMITER_SLASH,
                                    new String[] { response.getMstekyo1(), response.getMstekyo2() });
                        }
                    });
            // 借方
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.kari",
                    new NumberPropertyOperator<KaikHjobResponse>("dnpyoyen", true) {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            // The same dnpyoyen field feeds both amount columns; getTaisykNum
                            // gives null for the side that does not match the row's taisykkn, so
                            // each row fills exactly one of 借方 and 貸方.
                            return getTaisykNum(response, KubunHojin.TAISYKKN_KARI.getValue());
                        }
                    });

            // 貸方
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.kasi",
                    new NumberPropertyOperator<KaikHjobResponse>("dnpyoyen", true) {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            return getTaisykNum(response, KubunHojin.TAISYKKN_KASI.getValue());
                        }
                    });

            // 科目コード
            denpyoTablePane.getTable().addItem(
                    MessageManager.getMessage("kaikhjob.columnhead.addcode",
                            "kaikhjob.columnhead.kamoku"),
                    "unkamkcd");

            // 科目名称
            denpyoTablePane.getTable().addItem(
                    MessageManager.getMessage("kaikhjob.columnhead.addmeisyo",
                            "kaikhjob.columnhead.kamoku"),
                    new DefaultPropertyOperator<KaikHjobResponse>("unkamkcd") {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            // The name is looked up with the 会計 of the last search request, not
                            // the current combo, so the names match the listed rows even if the
                            // condition was edited since.
                            return HUnkmkUtil.getUkanamR(
                                    getKaikHjobRequest().getKaisyocd(),
                                    response.getUnkamkcd(),
                                    getUkmkgskn(),
                                    KubunCommon.SYSTEM_KK.getValue());
                        }
                    });

            // 部門コード
            denpyoTablePane.getTable().addItem(
                    MessageManager.getMessage("kaikhjob.columnhead.addcode",
                            "kaikhjob.columnhead.bumon"),
                    "bumoncd");

            // 部門名称
            denpyoTablePane.getTable().addItem(
                    MessageManager.getMessage("kaikhjob.columnhead.addmeisyo",
                            "kaikhjob.columnhead.bumon"),
                    new DefaultPropertyOperator<KaikHjobResponse>("bumoncd") {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            // Uses the last search's 会計 and 年度 plus the environment's 部門額種類 for
                            // the lookup, for the same reason as the 科目 name.
                            return HBumonUtil.getBmnnamR(
                                    getKaikHjobRequest().getKaisyocd(),
                                    getKaikHjobRequest().getKaikenen(),
                                    response.getBumoncd(),
                                    getBmnkgskn(),
                                    KubunCommon.SYSTEM_KK.getValue());
                        }
                    });

            // 目・節コード(目名称)
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.mobun1",
                    new DefaultPropertyOperator<KaikHjobResponse>("moktkiInfo1") {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            // The single MoktkiInfo is wrapped in an array because the util takes
                            // an array and returns the code with its name.
                            return KKMoktkiUtil.getMoktkicdAppendMoknamRString(
                                    new MoktkiInfo[] { response.getMoktkiInfo1() });
                        }
                    });

            // 目・節コード(節名称)
            denpyoTablePane.getTable().addItem("kaikhjob.columnhead.mobun2",
                    new DefaultPropertyOperator<KaikHjobResponse>("moktkiInfo2(") {
                        @Override
                        public Object getProperty(KaikHjobResponse response) {
                            return KKMoktkiUtil.getMoktkicdAppendMoknamRString(
                                    new MoktkiInfo[] { response.getMoktkiInfo2() });
                        }
                    });
            // The first five columns (select, change marker, 補助 name, date, number) stay fixed
            // while the other nine scroll; this matches the five widths in TABLE_COLSIZE.
            denpyoTablePane.setFixedColumns(5);
        }
        return denpyoTablePane;
    }

    /**
     * 全選択・ボタンを返します。
     * 
     * @return 全選択・ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            // The select, release, 補助 combo and 一括変更 controls sit below the 375-pixel table inside
            // the 460-pixel info panel.
            allSelectButton.setLocation(new Point(6, 397));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全解除・ボタンを返します。
     * 
     * @return 全解除・ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(120, 397));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 補助ラベルを返します。
     * 
     * @return 補助ラベル
     */
    protected CItemLabel getHojoItemLabel() {
        if (hojoItemLabel == null) {
            hojoItemLabel = new CItemLabel();
            hojoItemLabel.setMessage(getHojoname());
            hojoItemLabel.setLocation(new Point(6, 427));
        }
        return hojoItemLabel;
    }

    /**
     * 補助コードコンボボックス（対象）を返します。
     * 
     * @return 補助コードコンボボックス（対象）
     */
    protected CodeComboBox getHojoComboBox() {
        if (hojoComboBox == null) {
            hojoComboBox = new CodeComboBox();
            hojoComboBox.setBounds(new Rectangle(93, 427, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The empty first item at index 0 means no 補助 code; editTaisyPanel reselects it after
            // each search, and chengeAllButtonAction writes null when it is chosen.
            hojoComboBox.setDisplayFirstEmptyItem(true);
            // Uses the same code category as the condition combo and the table's 補助 column, so
            // chosen codes show with matching names.
            hojoComboBox.setCodeCategory(getCodeKn());
            hojoComboBox.setName(getHojoItemLabel().getText());
        }
        return hojoComboBox;
    }

    /**
     * 一括変更・ボタンを返します。
     * 
     * @return 一括変更・ボタン
     */
    protected CButton getChangeAllButton() {
        if (changeAllButton == null) {
            changeAllButton = new CButton();
            changeAllButton.setLocation(new Point(300, 427));
            changeAllButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            changeAllButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls chengeAllButtonAction under that exact name.
                    chengeAllButtonAction();
                }
            });
        }
        return changeAllButton;
    }

    /**
     * 実行・ボタンを返します。
     * 
     * @return 実行・ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Shares its position with the find button, but on the target tab.
            executeButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行結果パネルを返します。
     * 
     * @return 実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }



    /**
     * コード種類区分を返します。
     * 
     * @return コード種類区分
     */
    protected Kubun getCodeKn() {
        // Read once from the user environment key "codeKn" under KubunCommon.UNYOU_KINOU, mapped
        // through KubunHojinCategory.CODE, and cached for the panel's life.
        if (codeKn == null) {
            codeKn = KubunHojinCategory.CODE.getKubun(
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "codeKn"));
        }
        return codeKn;
    }

    /**
     * コード種類区分によって、対応する表示名を取得します。
     * 
     * @return コード種類区分によって、対応する表示名
     */
    protected String getHojoname() {
        KikanUser user = (KikanUser) UserManager.get();
        // Builds a key from the lower-cased function name plus ".item.hojoname"; for a function
        // name "ABC" the key is "abc.item.hojoname". If that message exists the key itself is
        // returned, otherwise the code category's name.
        String kinounam = user.getKinounam().toLowerCase();
        String msgkey = String.format("%s.%s", kinounam, "item.hojoname");
        if (MessageManager.hasMessage(msgkey)) {
            return msgkey;
        }
        return getCodeKn().getName();
    }

    /**
     * 科目額種類を取得します。
     * 
     * @return 科目額種類
     */
    protected String getUkmkgskn() {
        // Cached after the first read of "ukmkgskn" from the operational accounting environment;
        // used for every 科目 name cell.
        if (ukmkgskn == null) {
            KikanUser kikanUser = (KikanUser) UserManager.get();
            ukmkgskn = kikanUser.getEnv().getString(
                    KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
        }
        return ukmkgskn;
    }

    /**
     * 部門額種類を取得します。
     * 
     * @return 部門額種類
     */
    protected String getBmnkgskn() {
        // Cached after the first read of "bmnkgskn"; used for every 部門 name cell.
        if (bmnkgskn == null) {
            KikanUser kikanUser = (KikanUser) UserManager.get();
            bmnkgskn = kikanUser.getEnv().getString(
                    KubunCommon.UNYOU_KAIKEI, "bmnkgskn");
        }
        return bmnkgskn;
    }

    /**
     * 運用会計年度を返します。
     * 
     * @return 運用会計年度
     */
    protected Integer getUnyouKaikenen() {
        // Read from the environment on each call with no caching, so clear always picks up the
        // current operational year.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 画面で選択された会計コードを返します。
     * 
     * @return 画面で選択された会計コード
     */
    protected String getSelectedKaisyocd() {
        // Chains through getSelectedCode, so it needs a selected 会計; rebuildYsntkecdComboBox
        // checks isSelected before calling it.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 画面で入力された会計年度を返します。
     * 
     * @return 画面で入力された会計年度
     */
    protected Integer getInputedKaikenen() {
        return getKaikenenConSpinner().getYear();
    }

    /**
     * 画面で選択された決算書コードを返します。
     * 
     * @return 画面で選択された決算書コード
     */
    protected String getSelectedKsnsyocd() {
        // Returns an empty string, not null, when no 決算書 is chosen; that value goes straight into
        // the 科目 combo build.
        if (getKsnsyocdConComboBox().getSelectedBean() == null) {
            return "";
        }
        return ((HKikmk) getKsnsyocdConComboBox().getSelectedBean()).getKsnsyocd();
    }

    /**
     * 画面で選択された予算単位コードを返します。
     * 
     * @return 画面で選択された予算単位コード
     */
    protected String getSelectedYsntkecd() {
        // Returns null when no 予算単位 is chosen; the 目・節 table build receives that null.
        if (getYsntkecdComboBox().getSelectedBean() == null) {
            return null;
        }
        return ((HYsntk) getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
    }

    /**
     * 画面で選択された目番号を返します。
     * 
     * @return 画面で選択された目番号
     */
    protected String getSelectedMokbunkn() {
        // The 目 division comes from the chosen 予算単位 bean, not from a component, so
        // findButtonAction sets it on the request by hand.
        if (getYsntkecdComboBox().getSelectedBean() == null) {
            return null;
        }
        return ((HYsntk) getYsntkecdComboBox().getSelectedBean()).getMokbunkn();
    }

    /**
     * 伝票リストを返します。
     * 
     * @return 伝票リスト
     */
    protected List<KaikHjobResponse> getDenpyoList() {
        return denpyoList;
    }

    /**
     * 伝票リストをセットします。
     * 
     * @param denpyoList
     *            伝票リスト
     * @param request
     *            検索条件
     */
    protected void setDenpyoList(List<KaikHjobResponse> denpyoList, KaikHjobRequest request) {

        // The limiter checks the list against its fetch limit; when it reports false, a warning
        // with getFindMaxCount is added and whatever list it leaves is shown.
        if (!findResultLimitter.adjust(denpyoList)) {
            addWarnMessage(this, "kaikhjob.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        
        // The list is kept as the shared backing for the change column, chengeAllButtonAction and
        // getChangedDenpyoList, all of which index it by table row.
        this.denpyoList = denpyoList;
        
        // The request is kept so the name columns and the detail dialog use the searched 会計 and
        // year.
        setKaikHjobRequest(request);

        // A fresh box per row is made before setDataList so the select column's createCheckBox
        // finds one for every row, and old selections do not carry into a new result.
        checkBoxList = new ArrayList<CCheckBox>();
        for (int i = 0; i < denpyoList.size(); i++) {
            checkBoxList.add(new CCheckBox());
        }
        
        setDataList(denpyoList, request);
    }

    /**
     * 変更チェックマップ (キー：伝票行RowId 値：補助コードコンボボックス選択) を返します。
     * 
     * @return 変更チェックマップ (キー：伝票行RowId 値：補助コードコンボボックス選択)
     */
    protected Map<String, BeanStateChangedChecker<KaikHjobResponse>> getStateDenpyoChangedCheckerMap() {
        return stateDenpyoChangedCheckerMap;
    }

    /**
     * 一括変更サービスを取得します。
     * 
     * @return 一括変更サービス
     */
    protected KaikHjobAppService getKaikHjobAppService() {
        // The service is looked up from the registry on each call, not cached.
        return (KaikHjobAppService) ApplicationServiceRegistry.getServiceObject(
                KaikHjobAppService.class);
    }

    /**
     * 会計コードを選択時の処理内容
     */
    protected void kaisyocdChangedAction() {
        // Each dependent combo or tree gets the new 会計; the 予算単位 rebuild can in turn fire the item
        // listener that rebuilds 目・節.
        String kaisyocd = getSelectedKaisyocd();
        // 会計コード変更時、伝票処理番号も変わる
        getDnpsbtcdComboBox().setKaisyocd(kaisyocd);
        // 会計コード変更時、決算書コードも変わる
        getKsnsyocdConComboBox().setKaisyocd(kaisyocd);
        // 会計コードを変更すると、予算単位も変更する
        rebuildYsntkecdComboBox();
        // 会計コードが変更する場合、部門ツリーも変更になります
        getConBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年度変更時の処理内容
     */
    protected void kaikenenChangedAction() {
        // 決算書 and 部門 follow every call, while the 予算単位 rebuild below runs only when the year
        // really changed.
        getKsnsyocdConComboBox().setKaikenen(getInputedKaikenen());
        // 会計年度が変更する場合、部門ツリーも変更になります
        getConBumonTreeComPanel().setKaikenen(getInputedKaikenen());

        // EqualsBuilder handles a null on either side. On the first call kaikenen is null, so any
        // year rebuilds; a focus-lost call after a spinner change to the same year finds them
        // equal and skips.
        if (!new EqualsBuilder().append(kaikenen, getInputedKaikenen()).isEquals()) {
            kaikenen = getInputedKaikenen();
            rebuildYsntkecdComboBox();
        }
    }

    /**
     * 予算単位コンボボックスを再構築します。
     */
    protected void rebuildYsntkecdComboBox() {

        // 会計コードが選択済みか判定します。
        boolean isSelected = getKaisyocdConComboBox().isSelected();

        List<HYsntk> hysntkList = new ArrayList<HYsntk>();
        // With no 会計 selected the combo gets an empty list, leaving only its empty first item.
        if (isSelected) {
            // The amount-type key "ytkkgskn" falls back to KubunHojin.SETTEIKN_NO when the
            // environment has no value.
            hysntkList = HYsntkUtil.getHYsntkList(
                    getSelectedKaisyocd(),
                    getInputedKaikenen(),
                    UserManager.get().getEnv().getString(
                            KubunCommon.UNYOU_KAIKEI,
                            "ytkkgskn", KubunHojin.SETTEIKN_NO.getValue()),
                    KubunCommon.SYSTEM_KK.getValue());
        }
        // 予算単位・リスト再構築
        getYsntkecdComboBox().setBeanList(hysntkList);

    }

    /**
     * 決算書変更時の処理内容
     */
    protected void ksnsyocdChangedAction() {
        // Rebuilt with the current 会計 and year and the 決算書 from getSelectedKsnsyocd, which is ""
        // when none is chosen.
        getKamokConComboBox().buildList(getSelectedKaisyocd(), getInputedKaikenen(),
                getSelectedKsnsyocd(), KubunHojin.KMKLVLKN_SYOKMK.getValue(),
                KubunHojin.LVHNSTKN_IKASAI.getValue());
    }

    /**
     * 予算単位コンボボックスを選択時の処理内容
     */
    protected void ysntkecdComboBoxAction() {
        getConMobunPanel().buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
    }

    /**
     * クリア・ボタンク時の処理内容
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索・ボタンク時の処理内容
     */
    protected void findButtonAction() {
        // The target tab is disabled first, so a failed or empty search leaves no stale result
        // reachable.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify runs with the condition tab selected, so it checks the condition components;
            // the error dialog is shown over that panel.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // All condition components with mapping names are copied into a new request.
        KaikHjobRequest request = (KaikHjobRequest) SwingUtil.mappingComponentsToRequest(
                new KaikHjobRequest(), new Component[] { getConditionPanel() });

        // mokbunkn and codeKn have no mapped component, so they are set here by hand.
        request.setMokbunkn(getSelectedMokbunkn());
        request.setCodeKn(getCodeKn().getValue());

        // 取得上限件数設定
        findResultLimitter.setCount(request);

        // 検索
        List<KaikHjobResponse> findList = getKaikHjobAppService().findKaikHjobList(request);

        // For an empty result only the dialog is shown; the target tab stays disabled and the
        // earlier list fields are left as they were.
        if (findList.size() == 0) {
            // 0件メッセージ
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }

        // 対象パネルをタブでアクティブ
        editTaisyPanel(request, findList);
        // The tab is enabled before it is selected, only after editTaisyPanel has loaded the new
        // rows.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

    }

    /**
     * 伝票ダブルクリック時の処理内容
     */
    protected void denpyoTableDClickAction() {
        // Takes the response for the selected row, converted to the model index, so the right row
        // opens even if the view order differs.
        KaikHjobResponse data = getDenpyoTablePane().getTable()
                .getData(getDenpyoTablePane().getTable().getSelectedModelRow());
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("denpyId", data.getDenpyId());
        // The 会計 comes from the stored search request, while slip id, type and row number come
        // from the clicked row.
        request.put("kaisyocd", getKaikHjobRequest().getKaisyocd());
        request.put("dnpsbtcd", data.getDnpsbtcd());
        request.put("dnprowno", data.getDnprowno());

        // Opens the function registered as "NijiDnprCF" as a dialog over this panel, with the map
        // as its input.
        FunctionUtil.showFunctionDialog("NijiDnprCF", request, this);
    }

    /**
     * 全選択ボタンク時の処理内容
     */
    protected void allSelectButtonAction() {
        setSelectAll(true);
    }

    /**
     * 全解除ボタンク時の処理内容
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * 一括変更ボタンク時の処理内容
     */
    protected void chengeAllButtonAction() {

        // 伝票リストの選択されたデータを処理
        for (int i = 0; i < getDenpyoTablePane().getTable().getRowCount(); i++) {

            // Reads the checkbox from column 0 of row i and then updates getDenpyoList().get(i),
            // so table row order and list order must match.
            CCheckBox checkBox = (CCheckBox) getDenpyoTablePane().getTable().getValueAt(i, 0);

            if (checkBox.isSelected()) {

                // Stays null when the target 補助 combo has only its empty item chosen, so the
                // change clears hojocd on the checked rows.
                String value = null;
                // The combo is read inside the loop, once per checked row; all checked rows get
                // the same value.
                if (getHojoComboBox().isSelected()) {
                    value = getHojoComboBox().getSelectedCode().getComp_id().getCodeNo();
                }

                // 選択された行の補助コードを設定します。
                getDenpyoList().get(i).setHojocd(value);

                // 変更内容列と補助名列のセルを再表示します。
                getDenpyoTablePane().getTable().showCell(i, COLUMN_INDEX_CHANGE);
                // Refreshes only the change-marker and 補助-name cells of that row, the two cells
                // that depend on hojocd.
                getDenpyoTablePane().getTable().showCell(i, COLUMN_INDEX_HOJONAMR);
            }
        }
    }

    /**
     * 「実行」ボタンク時の処理内容
     */
    protected void executeButtonAction() {

        // The target tab is selected here, so verify fails unless at least one row's hojocd
        // differs from its state at search time.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // 一括変更処理実行
        Object[] msg = { MessageManager.getMessage("kaikhjob.batch.dialog.message") };
        // Nothing runs unless the user answers yes; any other answer, including closing the
        // dialog, leaves the state unchanged.
        int result = JOptionPane.showConfirmDialog(
                getTaisyPanel(), msg, MessageManager.getMessage("kaikhjob.batch.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {

                // The old result is cleared before the new batch id is previewed.
                getBatchResultPanel().clear();
                // executeBatch sends only changed rows and returns the service's Long, which the
                // result panel uses to start its preview.
                getBatchResultPanel().startPreview(executeBatch());

                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
                // Disabling the target tab after a run means a new search is needed before another
                // change can be sent.
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            } catch (Exception ex) {
                // An exception is only logged; tabs stay as they were and no dialog is shown.
                logger.error(ex, "処理中にエラーが発生しました。");
            }
        }
    }

    /**
     * 対象パネルを編集します。
     * 
     * @param request
     *            検索条件
     * @param denpyoList
     *            伝票リスト
     */
    protected void editTaisyPanel(KaikHjobRequest request, List<KaikHjobResponse> denpyoList) {
        // 会計名称
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, request.getKaisyocd()));
        // 会計年度
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(
                request.getKaikenen(), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));

        // The labels above are filled from the request, so they show the searched 会計 and year, not
        // the current combos.
        setDenpyoList(denpyoList, request);

        // 補助コードコンボボックスを初期化する
        getHojoComboBox().setSelectedIndex(0);
    }

    /**
     * 伝票リストを初期設定します。
     * 
     * @param denpyoList
     *            伝票リスト
     * @param request
     *            検索条件
     */
    protected void setDataList(List<KaikHjobResponse> denpyoList, KaikHjobRequest request) {

        // 列幅設定
        setColumnWidthDenpyoListTable();

        // A new map is built for each search, keyed by HDnpmsRowid; when two rows share a key, the
        // later row's checker replaces the earlier one.
        stateDenpyoChangedCheckerMap = new HashMap<String, BeanStateChangedChecker<KaikHjobResponse>>();

        // 変更管理
        for (KaikHjobResponse response : denpyoList) {
            BeanStateChangedChecker<KaikHjobResponse> checker = new BeanStateChangedChecker<KaikHjobResponse>();
            // Only hojocd is tracked, so edits to other properties do not mark a row as changed.
            checker.setPropertyNames(new String[] { "hojocd" });
            checker.setBeforeBean(response);
            // The map is filled before the table receives its data, because the change column's
            // getProperty looks up a checker for every row it draws.
            getStateDenpyoChangedCheckerMap().put(response.getHDnpmsRowid(), checker);
        }

        // ヘッダーグルーピング初期化
        initializeDenpyoTable();

        // The data list is set last, after widths, change checkers and grouped headers are in
        // place.
        getDenpyoTablePane().getTable().setDataList(denpyoList);
    }

    /**
     * 借方・貸方に応じて、表示する伝票金額を取得します。
     * 
     * @param response
     *            伝票情報レスポンス
     * @param taisykkn
     *            対象区分（借方・貸方）
     * @return 表示する伝票金額
     */
    protected Long getTaisykNum(KaikHjobResponse response, String taisykkn) {
        // Null is returned when the row's side differs from taisykkn, giving an empty cell in that
        // amount column.
        Long dnpyoyen = null;
        if (taisykkn.equals(response.getTaisykkn())) {
            dnpyoyen = response.getDnpyoyen().longValue();
        }
        return dnpyoyen;
    }

    /**
     * 伝票リストテーブルの列幅を設定します。
     */
    protected void setColumnWidthDenpyoListTable() {

        // テーブル部
        for (int i = 0; i < TABLE_COLSIZE.length; i++) {
            // Widths 21, 21, 126, 65 and 95 apply to the five fixed columns 0 to 4.
            getDenpyoTablePane().getTable().setColumnWidth(i, TABLE_COLSIZE[i]);
        }

        // コンテンツ部
        for (int j = 0; j < CONTENT_COLUMN_WIDTH.length; j++) {
            // Content widths are offset by the five fixed columns; for example j = 0 sets column 5
            // to 368, and j = 8 sets column 13 to 330.
            getDenpyoTablePane().getTable().setColumnWidth(j + TABLE_COLSIZE.length, CONTENT_COLUMN_WIDTH[j]);
        }

        // The table is rebuilt after the widths are set so the new widths take effect.
        getDenpyoTablePane().buildTable();
    }

    /**
     * 伝票一覧テーブルのヘッダーグルーピングを再初期化します。
     */
    protected void initializeDenpyoTable() {
        // The table pane is removed and re-added around the header swap, and a new pair of
        // GroupTableHeader objects is made on every search.
        getDenpyoInfoPanel().remove(getDenpyoTablePane());

        GroupTableHeader tableHeader = new GroupTableHeader(getDenpyoTablePane().getTable().getColumnModel());
        // The groups cover the fixed part's columns; only 科目 and 部門 span two columns, for their
        // code and name.
        HeaderGroup[] tableHeaderGroup = {
                // 選択
                new HeaderGroup(MessageManager.getMessage(""), 1, 1),
                // 変更内容
                new HeaderGroup(MessageManager.getMessage(""), 2, 2),
                // 伝票日付
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.denpyody"), 3, 3),
                // 伝票番号
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.denpyono"), 4, 4),
                // 摘要コード１/摘要コード２
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.tekiyocd"), 5, 5),
                // 借方
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kari"), 6, 6),
                // 貸方
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kasi"), 7, 7),
                // 科目
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kamoku"), 8, 9),
                // 部門
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.bumon"), 10, 11),
                // 目・節コード(目名称)
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.mobun1"), 12, 12),
                // 目・節コード(節名称)
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.mobun2"), 13, 13) };
        tableHeader.addHeaderGroup(tableHeaderGroup);
        // Normal cell painting is turned off, so the group captions are what appears in the
        // header.
        tableHeader.setNormalCellPaint(false);
        getDenpyoTablePane().getTable().setTableHeader(tableHeader);
        // The height is set directly and as the preferred size, both 21, so the header matches the
        // row height.
        tableHeader.setHeight(21);
        tableHeader.setPreferredSize(new Dimension(tableHeader.getPreferredSize().width, 21));

        GroupTableHeader contentHeader = new GroupTableHeader(getDenpyoTablePane().getContent().getColumnModel());
        // Content indices start at 0 because the content table holds only the nine scrolling
        // columns; 科目 spans 3 to 4 and 部門 5 to 6.
        HeaderGroup[] contentHeaderGroup = {
                // 摘要コード１/摘要コード２
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.tekiyocd"), 0, 0),
                // 借方
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kari"), 1, 1),
                // 貸方
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kasi"), 2, 2),
                // 科目
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.kamoku"), 3, 4),
                // 部門
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.bumon"), 5, 6),
                // 目・節コード(目名称)
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.mobun1"), 7, 7),
                // 目・節コード(節名称)
                new HeaderGroup(MessageManager.getMessage("kaikhjob.columnhead.mobun2"), 8, 8) };
        contentHeader.addHeaderGroup(contentHeaderGroup);
        contentHeader.setNormalCellPaint(false);
        getDenpyoTablePane().getContent().setTableHeader(contentHeader);
        contentHeader.setHeight(21);
        contentHeader.setPreferredSize(new Dimension(contentHeader.getPreferredSize().width, 21));

        // The pane is re-added only after both headers are installed.
        getDenpyoInfoPanel().add(getDenpyoTablePane());

        // スクロールバー位置設定
        getDenpyoTablePane().getMainPane().getVerticalScrollBar().setValue(0);
        // Both scroll bars reset to 0, so each new result starts at the top-left.
        getDenpyoTablePane().getMainPane().getHorizontalScrollBar().setValue(0);
    }

    /**
     * 明細部全選択設定
     * 
     * @param select
     *            true:全選択 false:全解除
     */
    protected void setSelectAll(boolean select) {

        // Sets every row's checkbox through column 0; the rows' hojocd values are left as they
        // are.
        for (int i = 0; i < getDenpyoTablePane().getTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getDenpyoTablePane().getTable().getValueAt(i, 0);
            checkBox.setSelected(select);
        }
        // A repaint is needed because setSelected on the boxes does not go through the table
        // model.
        getDenpyoTablePane().repaint();
    }

    /**
     * 「一括変更」の処理を行うサービスを呼び出します。
     * 
     * @return バッチ実行結果
     */
    protected Long executeBatch() {
        // Only codeKn and the changed rows are sent; checked rows whose hojocd is still unchanged
        // are not part of the request.
        KaikHjobBatchRequest request = new KaikHjobBatchRequest();
        request.setCodeKn(getCodeKn().getValue());

        // The changed rows are collected again at run time, so edits made after verify are
        // included.
        request.setDenpyoList(getChangedDenpyoList());

        // 伝票一括変更処理
        return getKaikHjobAppService().executeBatch(request);
    }

    /**
     * 伝票データが変更されているかチェックします。
     * 
     * @return true データが変更されている
     */
    protected boolean isChangedDenpyoList() {
        // Used by verify on the target tab; true when at least one row's checker reports a change.
        return getChangedDenpyoList().size() > 0;
    }

    /**
     * 変更された伝票リストを取得します。
     * 
     * @return selectedDenpyo 変更された伝票リスト
     */
    protected List<KaikHjobResponse> getChangedDenpyoList() {
        // Walks the table's row count and reads denpyoList by the same index, so both must hold
        // the same rows in the same order.
        List<KaikHjobResponse> selectedDenpyo = new ArrayList<KaikHjobResponse>();
        for (int i = 0; i < getDenpyoTablePane().getTable().getRowCount(); i++) {
            // Each row's checker is found by its HDnpmsRowid.
            if (getStateDenpyoChangedCheckerMap()
                    .get(getDenpyoList().get(i).getHDnpmsRowid())
                    .isChanged(getDenpyoList().get(i))) {
                selectedDenpyo.add(getDenpyoList().get(i));
            }
        }

        return selectedDenpyo;
    }

    /**
     * 初期化{@inheritDoc}
     */
    @Override
    public void clear() {
        // The base class clears its part first; this panel then resets its own tabs, year and
        // list.
        super.clear();

        // Old validation messages are removed along with the inputs.
        getMessageViewer().clear();

        // タブを初期化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // Both result-side tabs are disabled, so only the condition tab stays usable until the
        // next search.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // 会計年度を初期化
        getKaikenenConSpinner().setYear(getUnyouKaikenen());
        // Called directly after setting the year, so 決算書, 部門 and 予算単位 follow the reset year; its
        // equality check skips the 予算単位 rebuild when the year is unchanged.
        kaikenenChangedAction();
        
        // Only the list is reset; the last request, checker map and checkboxes stay until the next
        // search replaces them.
        denpyoList = null;
    }

    /**
     * 入力チェックします。{@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Stays true when neither the condition tab nor the target tab is selected, as on the
        // result tab.
        boolean result = true;

        // The viewer is cleared first, so only messages from this check remain.
        messageViewer.clear();

        // Checks are chosen by the selected tab: the condition tab runs component verification,
        // and each action calls verify while its own tab is showing.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 条件タブ

            result = SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        }

        // On the target tab the only rule is that at least one row's hojocd differs from its
        // search-time value.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
            // 対象タブ
            if (!isChangedDenpyoList()) {
                MessageUtil.addErrorMessage(messageViewer, getDenpyoTablePane(),
                        MessageManager.getMessage("kaikhjob.noselect.error.message", getDenpyoInfoPanel().getTitleLetter()));
                // The error is attached to the table pane, and its message names the slip info
                // panel's title.
                result = false;
            }
        }

        // False when any branch above failed.
        return result;
    }

    /**
     * 伝票検索条件を返します。
     * 
     * @return 伝票検索条件
     */
    public KaikHjobRequest getKaikHjobRequest() {
        // Holds the request of the last successful search; the name columns and the double-click
        // dialog read their 会計 and 年度 from it.
        return kaikHjobRequest;
    }

    /**
     * 伝票検索条件に設定します。
     * 
     * @param kaikHjobRequest
     *            伝票検索条件
     */
    public void setKaikHjobRequest(KaikHjobRequest kaikHjobRequest) {
        this.kaikHjobRequest = kaikHjobRequest;
    }

    /**
     * {@link HojnExtractConPreservePanel}クラス用の検索条件リクエストオブジェクトを返します。
     * 
     * @return {@link HojnExtractConPreservePanel}クラス用の検索条件リクエストオブジェクト
     */
    @Override
    protected Object getFindRequest() {
        // Gives HojnExtractConPreservePanel a fresh, empty request of this screen's type.
        return new KaikHjobRequest();
    }

    /**
     * {@link HojnExtractConPreservePanel}クラス用のタブペインを返します。
     * 
     * @return {@link HojnExtractConPreservePanel}クラス用のタブペイン
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Gives the base class this screen's tab pane.
        return getBodyTabbedPane();
    }

    /**
     * 画面パネルの内容をリクエストオブジェクトに設定します。
     * 
     * @return リクエストオブジェクト
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Only the condition panel is mapped into the request object; target-tab contents are not
        // included.
        requestObj = (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
        return requestObj;
    }

    /**
     * リクエスト内容を画面パネルに設定します。
     * 
     * @param request
     *            リクエスト
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores only the condition panel from a request; the dependent combos then react
        // through their own listeners.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }
}
