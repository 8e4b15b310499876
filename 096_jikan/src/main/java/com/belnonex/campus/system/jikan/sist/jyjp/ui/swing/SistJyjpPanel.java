/*
 * Builds a Swing screen where the user enters print conditions and submits a print batch. The
 * conditions are the department, year, date range, campus, facility, lecture, days of the week and
 * periods, and the screen then shows the batch result in a second tab. Each component is created
 * lazily by its getter on first call, and adding the main tabbed pane in initialize pulls in the
 * whole component tree. Printing runs printAction, then checkPrintCondition, a yes/no confirmation
 * and execPrint, which fills a SistJyjpRequest from the panels and passes it to
 * SistJyjpAppService. Startup, the clear button and initAction all reset the fields through
 * initComponentsValue.
 */
package com.belnonex.campus.system.jikan.sist.jyjp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.JigenSiteCheckBoxPanel;
import com.belnonex.campus.system.jikan.sist.jyjp.app.SistJyjpAppService;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import junit.framework.Assert;

/**
 * (JW1)印刷条件パネル
 */
public class SistJyjpPanel extends ExtractConditionPanel {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -3831903661527000873L;


    /** ロガーインスタンス */
    private static final Logger logger = Logger.getLogger(SistJyjpPanel.class);

    /** 履修年度キー */
    private static final String RISYUNEN_KEY = "risyunen";

    /** プロパティ：最大件数 */
    private static final String UNPRPNAME_MAXCOUNT = "maxcount";

    /** プロパティ 期間終了日_システム初期値 */
    private static final String TO_DATE_KEY = "toDate";

    /** プロパティ 期間終了日_システム初期値 → 一週間 */
    private static final Integer TO_DATE_A_WEEK = 1;

    /** 期間終了日_一週間の加算日数 */
    private static final Integer ONE_WEEK = 7;

    /** プロパティ 期間終了日_システム初期値 → 月末 */
    private static final Integer TO_DATE_END_OF_MONTH = 2;

    /** プロパティ 期間終了日_システム初期値 → 月日指定 */
    private static final Integer TO_DATE_DATE_SPECIFIED = 3;

    /** プロパティ 期間終了日_システム初期値 → 月日指定 場合のプロパティ名 */
    private static final String KOBETSU_TO_DATE = "kobetsuToDate";

    //------- gui FIELD ------------------------------------

    /** 印刷・結果タブペーン */
    private CTabbedPane mainTabbedPane = null;

    /** バッチ実行結果確認画面 */
    private BatchResultPanel batchResultPanel = null;

    /** 抽出条件パネル */
    private CPanel conditionPanel = null;

    /** 《 部署情報》 パネル */
    private CPanel bunsyoPanel = null;

    /** 部署コード */
    private CItemLabel bunsyoCdItemLabel = null;

    /** 部署コード */
    private BunsyoComboBox bunsyoComboBox = null;

    /** 〈 基本情報》 パネル */
    private CPanel baseInfoPanel = null;

    /** 履修年度ラベル */
    private CItemLabel risyunenLabel = null;

    /** 履修年度パネル */
    private RisyunenPanel risyunenPanel = null;

    /** 期間のラベル */
    private CItemLabel dateItemLabel = null;

    /** 期間FROM */
    private DateTextFieldPanel dateFromInputPanel = null;

    /** 期間TO */
    private DateTextFieldPanel dateToInputPanel = null;

    /** 期間ラベル */
    private CLabel dateRangeLabel = null;

    /** キャンパスコードラベル */
    private CItemLabel campuscdItemLabel = null;

    /** キャンパスコード */
    private CodeComboBox campuscdComboBox = null;

    /** 施設ラベル */
    private CItemLabel sisetucdLabel = null;

    /** 施設コード */
    private SisetucdVariousPanel sisetucdVariousPanel = null;

    /** 講義ラベル */
    private CItemLabel kougicdItemLabel = null;

    /** 講義コード */
    private KougicdVariousPanel kougicdVariousPanel = null;

    /** 《 印刷情報》 パネル */
    private CPanel printInfoPanel = null;

    /** 曜日パネル */
    private CPanel yobiknPanel = null;

    /** 月チェックボックス */
    private CCheckBox yobiknMonCheckBox = null;

    /** 火チェックボックス */
    private CCheckBox yobiknTsuCheckBox = null;

    /** 水チェックボックス */
    private CCheckBox yobiknWedCheckBox = null;

    /** 木チェックボックス */
    private CCheckBox yobiknTheCheckBox = null;

    /** 金チェックボックス */
    private CCheckBox yobiknFirCheckBox = null;

    /** 土チェックボックス */
    private CCheckBox yobiknSatCheckBox = null;

    /** 日チェックボックス */
    private CCheckBox yobiknSunCheckBox = null;

    /** 「曜日」コメント */
    private CItemLabel yobiknCItemLabel = null;

    /** 「時限」コメント */
    private CItemLabel jigenCItemLabel = null;

    /** 時限時間コンボボックス */
    private CodeComboBox jigenJikanCodeComboBox = null;

    /** 時限指定チェックボックスパネル */
    private JigenSiteCheckBoxPanel jigenSiteCheckBoxPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** デフォルトコンストラクタ */
    public SistJyjpPanel() {
        super();
        initialize();
    }

    /** 初期化 */
    protected void initialize() {
        // 画面サイズ
        setSize(new Dimension(952, 573));
        // Calling getMainTabbedPane here makes the lazy getters build every nested panel, so the
        // date fields and period controls exist before initComponentsValue touches them on the
        // next line.
        add(getMainTabbedPane(), null);
        // 初期値を設定します。
        initComponentsValue(false);
    }

    /**
     * 画面の項目を初期化します。
     *
     * @param isCondition 抽出条件の復元かどうか
     */
    protected void initComponentsValue(boolean isCondition) {

        // Only a fresh start or a clear (false) overwrites the dates. After conditions are
        // restored (true) the mapped dates are kept, but the period check boxes and the
        // period-time combo below are reset in both cases.
        if (!isCondition) {
            // 期間、システム日。
            Date date = DateUtil.getNowSystemDate();
            // The From date and the To date are both derived from this single system-date reading.
            getDateFromInputPanel().setDate(date);
            // The To date is computed from the From date according to the environment property
            // read in getTodateByUnyouJikan.
            getDateToInputPanel().setDate(getTodateByUnyouJikan(date));
        }

        // 時限、全チェックボックスを選択状態にする
        getJigenSiteCheckBoxPanel().getCheckBoxGroupPanel().selectAll(true);
        // 時限時間、先頭の項目を選択
        getJigenJikanCodeComboBox().setSelectedIndex(0);
    }

    /**
     * 運用時間割「期間終了日_システム初期値」のプロパティ値に応じて、終了日を設定する。<br>
     *
     * @param start 開始日
     * @return 終了日
     */
    protected Date getTodateByUnyouJikan(Date start) {

        // The property is read through the current user's environment each time, so a changed
        // property takes effect on the next clear without rebuilding the screen.
        EnvProperties env = UserManager.get().getEnv();
        // プロパティ値を取得。
        Integer unyouToDate = env.getInteger(KubunCommon.UNYOU_JIKANWARI, TO_DATE_KEY, TO_DATE_A_WEEK);
        // 値１の場合：一週間
        if (TO_DATE_A_WEEK.equals(unyouToDate)) {
            // This branch covers value 1 and also a missing property, because TO_DATE_A_WEEK is
            // passed as the default. It passes zero for the first two offsets of addDate and
            // ONE_WEEK (7) for the last.
            return DateUtil.addDate(start, 0, 0, ONE_WEEK);
        }
        // 値２の場合：月末
        if (TO_DATE_END_OF_MONTH.equals(unyouToDate)) {
            // For value 2 the end date is whatever DateUtil.getEndDay returns for the start date's
            // month.
            return DateUtil.getEndDay(start);
        }
        // 値３の場合：月日指定
        if (TO_DATE_DATE_SPECIFIED.equals(unyouToDate)) {
            // For value 3 the kobetsuToDate string property is used. When it is absent, the
            // default is getNendoEnddy(start) turned into a string, so both paths are parsed by
            // convertStringToDate and a stored value must be in the format that method reads.
            return DateUtil.convertStringToDate(env.getString(KubunCommon.UNYOU_JIKANWARI, KOBETSU_TO_DATE, DateUtil
                    .convertDateToString(DateUtil.getNendoEnddy(start))));
        }
        // 上記以外の場合、画面異常とする。
        String error = String.format("運用プロパティ[期間終了日]の設定を見直してください。mangr_kn:JW1, prp_name:toDate, prpvalue:%d",
                unyouToDate);
        // Any other value, for example 0 or 4, is logged with the offending number in the message
        // before failing.
        logger.error(error);
        // Assert.fail throws junit's AssertionFailedError, an Error rather than an Exception. It
        // therefore propagates out of initComponentsValue and the constructor or clear action that
        // called it.
        Assert.fail(error);
        // Java needs this return because Assert.fail is an ordinary method call, but it is not
        // reached once fail has thrown.
        return null;
    }

    /** 主要タブ(印刷条件・印刷結果)を取得します。 */
    protected CTabbedPane getMainTabbedPane() {
        // The same lazy pattern is used by every getter: the first call builds and configures the
        // component, and later calls return that same instance.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // ラベル：印刷条件・印刷結果
            mainTabbedPane.addTab("sistjyjp.tab.printjkn", getConditionPanel());
            mainTabbedPane.addTab("sistjyjp.tab.printResult", getBatchResultPanel());
            // Only the condition tab starts enabled. The result tab stays disabled until execPrint
            // gets a batch id, and clearAction disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /** 抽出条件パネル */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLocation(new Point(0, 6));
            conditionPanel.setSize(new Dimension(952, 573));
            // The department, basic-info and print-info panels are the three that execPrint maps
            // into the request. The two buttons sit in this panel beside them.
            conditionPanel.add(getBunsyoPanel(), null);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getPrintInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 部署情報パネル
     */
    protected CPanel getBunsyoPanel() {
        if (bunsyoPanel == null) {
            bunsyoPanel = new CPanel();
            bunsyoPanel.setLocation(new Point(9, 6));
            bunsyoPanel.setSize(new Dimension(925, 45));
            bunsyoPanel.setTitleLetterMessage("sistjyjp.title.bunsyoinfo");
            bunsyoPanel.add(getBunsyoCdItemLabel(), null);
            bunsyoPanel.add(getBunsyoComboBox(), null);
        }
        return bunsyoPanel;

    }

    /**
     * @return 部署コード
     */
    protected CItemLabel getBunsyoCdItemLabel() {
        if (bunsyoCdItemLabel == null) {
            bunsyoCdItemLabel = new CItemLabel();
            bunsyoCdItemLabel.setLocation(new Point(6, 15));
            bunsyoCdItemLabel.setMessage("sistjyjp.ilabel.bunsyocd");
        }
        return bunsyoCdItemLabel;
    }

    /**
     * @return 部署コード
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            // Marking this required makes verifyStates in checkPrintCondition report an empty
            // selection, and execPrint only runs after that check passes, which matters because it
            // dereferences getSelectedBunsy.
            bunsyoComboBox.setInputRequired(true);
            bunsyoComboBox.setVisible(true);
            // This fully qualified KubunJikan is the same class that is imported at the top.
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JW,
                    com.belnonex.campus.domain.common.jikan.KubunJikan.BUNSYUKN_JUGYOYOYAKUJOKYO);
            bunsyoComboBox.setLocation(new Point(99, 15));
            bunsyoComboBox.setSize(new Dimension(211, 21));
            // The mapping name bunsyocd is how this combo box's value is identified when the
            // department panel is mapped into the request.
            bunsyoComboBox.setMappingPropertyName("bunsyocd");
            bunsyoComboBox.setMessage("sistjyjp.label.bunsyo");
        }
        return bunsyoComboBox;
    }

    /**
     *
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 57));
            baseInfoPanel.setSize(new Dimension(925, 153));
            baseInfoPanel.setTitleLetterMessage("sistjyjp.label.basicinfo");

            // 基本情報パネル
            baseInfoPanel.add(getRisyunenItemLabel(), null);
            baseInfoPanel.add(getRisyunenPanel(), null);

            baseInfoPanel.add(getDateItemLabel(), null);
            baseInfoPanel.add(getDateLabel(), null);
            baseInfoPanel.add(getDateFromInputPanel(), null);
            baseInfoPanel.add(getDateToInputPanel(), null);

            baseInfoPanel.add(getCampuscdItemLabel(), null);
            baseInfoPanel.add(getCampuscdComboBox(), null);

            baseInfoPanel.add(getSisetucdLabel(), null);
            baseInfoPanel.add(getSisetucdVariousPanel(), null);

            baseInfoPanel.add(getKougicdItemLabel(), null);
            baseInfoPanel.add(getKougicdVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 履修年度ラベルを取得。
     *
     * @return {@link CItemLabel}
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenLabel == null) {
            risyunenLabel = new CItemLabel();
            risyunenLabel.setLocation(new Point(6, 18));
            risyunenLabel.setMessage("sistjyjp.label.risyunen");
        }
        return risyunenLabel;
    }

    /**
     * 年度、学期情報パネルを取得。
     *
     * @return {@link RisyunenPanel}
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            // 履修年度は必須項目です。
            risyunenPanel.setInputRequired(true);
            risyunenPanel.setLocation(new Point(99, 18));
            // The panel takes the label's text as its name, so the label is built here first if it
            // does not exist yet.
            risyunenPanel.setName(getRisyunenItemLabel().getText());
            risyunenPanel.setSize(new Dimension(152, 21));
            // The default year comes from the environment property, or from the year of the
            // current system date when the property is unset.
            risyunenPanel.setDefaultRisyunen(getUnyounenByUnyouJikan());
            // Every change to the year or term is pushed into the lecture panel, so lecture
            // lookups follow the selected year.
            risyunenPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    risyunenPanelChangeACtion();
                }
            });
        }
        return risyunenPanel;
    }

    /**
     * 運用プロパティ[履修年度] から、履修年度の 初期値を取得する。
     *
     * @return 履修年度
     */
    protected Integer getUnyounenByUnyouJikan() {
        // The year is read under the key risyunen. The fallback is DateUtil.getNendo of the
        // current system date, the same function checkPrintCondition uses to test both dates
        // against the selected year.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY,
                DateUtil.getNendo(DateUtil.getNowSystemDate()));
    }

    /**
     * 年度、学期情報パネル変更時の動作。
     */
    protected void risyunenPanelChangeACtion() {
        executeRisyunenPanelChange();
    }

    /**
     * 年度、学期情報パネル変更時の動作。
     */
    protected void executeRisyunenPanelChange() {
        // The lecture panel is given the year and the getSemekikn value from the year panel in
        // sequence, and getKougicdVariousPanel creates it if the listener fires before it was
        // built.
        getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
        getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
    }

     /**
      * This builds the label for the date range row. It is placed at y 45, the same row as the two
      * date fields and the separator.
      */
     public CItemLabel getDateItemLabel() {
        if(this.dateItemLabel == null) {
            this.dateItemLabel = new CItemLabel();
            this.dateItemLabel.setLocation(new Point(6, 45));
            this.dateItemLabel.setMessage("sistjyjp.label.kikan");
        }
        return this.dateItemLabel;
    }

    /**
     * 期間FromとToの間の範囲ラベルを設定します。
     */
    private CLabel getDateLabel() {
        if (dateRangeLabel == null) {
            dateRangeLabel = new CLabel();
            // The separator sits between the two date fields: From starts at x 99 with width 92
            // and ends at 191, the separator spans 196 to 217, and To starts at 221.
            dateRangeLabel.setBounds(new Rectangle(196, 45, 21, 21));
            dateRangeLabel.setHorizontalAlignment(SwingConstants.CENTER);
            dateRangeLabel.setMessage("search.label.wavedash");
        }
        return dateRangeLabel;
    }

    /**
     * 期間FROM
     */
    public DateTextFieldPanel getDateFromInputPanel() {
        if (dateFromInputPanel == null) {
            dateFromInputPanel = new DateTextFieldPanel();
            dateFromInputPanel.setLocation(99, 45);
            dateFromInputPanel.setMappingPropertyName("dateFrom");
            dateFromInputPanel.setInputRequired(true);
            dateFromInputPanel.setSize(new Dimension(92, 21));
            dateFromInputPanel.setMessage("sistjyjp.label.kikanFrom");
            // Only the From field has this focus rule, so editing the To field alone never changes
            // From.
            dateFromInputPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                // フォーカスが外された時に期間Toが未入力、またはFromとの前後関係が不正ならFromをToにコピーします
                @Override
                public void focusLost(FocusEvent e) {
                    // Both values are read from the inner text fields at the moment focus leaves,
                    // so they reflect unsaved typing.
                    Date fromDate = dateFromInputPanel.getDateTextField().getDate();
                    Date toDate = getDateToInputPanel().getDateTextField().getDate();
                    // The To date is overwritten with From when To is empty or when
                    // DateUtil.compareTo(from, to) is false, the same test that
                    // checkPrintCondition reports as an invalid order. This keeps the range valid,
                    // and from then on a one-day range is the default.
                    if (null == toDate || !DateUtil.compareTo(fromDate, toDate)) {
                        getDateToInputPanel().getDateTextField().setDate(fromDate);
                    }
                }
            });
            // 期間テキストボックスで上下キーが押されたら日付設定
            dateFromInputPanel.getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Up and Down keys first normalise the field through setCurrentInputDate. No
                    // other key is handled here.
                    if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
                        setCurrentInputDate(dateFromInputPanel);
                    }
                }
            });
        }
        return dateFromInputPanel;
    }

    /**
     * 指定のDateTextFieldPanelに、入力値が日付ならその日付を、そうでなければシステム日付を設定します
     *
     *
     */
    protected void setCurrentInputDate(DateTextFieldPanel targetPanel) {
        // Valid typed text is parsed and set back through the panel. Any invalid or empty text is
        // replaced by today's system date, so the field always holds a date afterwards.
        if (ValidateUtil.isDate(targetPanel.getDateTextField().getText())) {
            targetPanel.setDate(DateUtil.convertStringToDate(targetPanel.getDateTextField().getText()));
        } else {
            targetPanel.setDate(DateUtil.getNowSystemDate());
        }
    }

    /**
     * 期間TO
     */
    public DateTextFieldPanel getDateToInputPanel() {
        if (dateToInputPanel == null) {
            dateToInputPanel = new DateTextFieldPanel();
            dateToInputPanel.setLocation(221, 45);
            dateToInputPanel.setMappingPropertyName("dateTo");
            dateToInputPanel.setInputRequired(true);
            dateToInputPanel.setSize(new Dimension(92, 21));
            dateToInputPanel.setMessage("sistjyjp.label.kikanTo");
            // 期間テキストボックスで上下キーが押されたら日付設定
            dateToInputPanel.getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
                        setCurrentInputDate(dateToInputPanel);
                    }
                }
            });
        }
        return dateToInputPanel;
    }

    /**
     * 「キャンパスラベル」を設定します。
     *
     */
    protected CItemLabel getCampuscdItemLabel() {
        if (campuscdItemLabel == null) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(6, 72));
            campuscdItemLabel.setMessage("sistjyjp.label.campuscd");
        }
        return campuscdItemLabel;
    }

    /**
     * キャンパスコード
     */
    protected CodeComboBox getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setVisible(true);
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            campuscdComboBox.setLocation(new Point(99, 72));
            campuscdComboBox.setSize(new Dimension(150, 21));
            // The empty first item lets the campus be left unselected, and the combo box is not
            // marked required.
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMessage(KubunCommon.CODE_CAMPUS.getName());
            campuscdComboBox.setMappingPropertyName("campuscd");
        }
        return campuscdComboBox;
    }

    /**
     * 「施設コード」を設定します。
     *
     */
    protected CItemLabel getSisetucdLabel() {
        if (sisetucdLabel == null) {
            sisetucdLabel = new CItemLabel();
            sisetucdLabel.setLocation(6, 99);
            sisetucdLabel.setMessage("sistjyjp.label.sisetucd");
        }
        return sisetucdLabel;
    }

    /**
     * 施設コード
     */
    protected SisetucdVariousPanel getSisetucdVariousPanel() {
        if (sisetucdVariousPanel == null) {
            sisetucdVariousPanel = new SisetucdVariousPanel();
            sisetucdVariousPanel.setLocation(new Point(99, 99));
            sisetucdVariousPanel.setSearchButtonVisible(true);
            // Only the mode combo box inside the facility panel is given a mapping name here. The
            // panel itself gets none in this method.
            sisetucdVariousPanel.getModeComboBox().setMappingPropertyName("sisetucdMode");
        }
        return sisetucdVariousPanel;
    }

    /**
     * 「講義コード」を設定します。
     *
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 126));
            kougicdItemLabel.setMessage("sistjyjp.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義パネルを取得する。
     *
     * @return {@link KougicdVariousPanel}
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(99, 126));
            // The lecture panel is named after its label's text, which builds the label first, in
            // the same way as the year panel.
            kougicdVariousPanel.setName(getKougicdItemLabel().getText());
            // 検索ボタンを表示する。
            kougicdVariousPanel.setSearchButtonVisible(true);
            kougicdVariousPanel.setSize(new Dimension(354, 21));
        }
        return kougicdVariousPanel;
    }

    /**
     * 印刷情報パネル
     */
    protected CPanel getPrintInfoPanel() {
        if (printInfoPanel == null) {
            printInfoPanel = new CPanel();
            printInfoPanel.setTitleLetterMessage("sistjyjp.label.printinfo");
            printInfoPanel.setLocation(new Point(9, 219));
            printInfoPanel.setSize(new Dimension(925, 135));
            printInfoPanel.add(getYobiknCItemLabel(), null);
            printInfoPanel.add(getYobiknPanel(), null);
            printInfoPanel.add(getJigenCItemLabel(), null);
            printInfoPanel.add(getJigenJikanCodeComboBox(), null);
            printInfoPanel.add(getJigenSiteCheckBoxPanel(), null);
        }
        return printInfoPanel;
    }

    /**
     * 「曜日コメント」を設定します。
     *
     * @return 曜日ラベル
     */
    protected CItemLabel getYobiknCItemLabel() {
        if (yobiknCItemLabel == null) {
            yobiknCItemLabel = new CItemLabel();
            yobiknCItemLabel.setLocation(new Point(6, 15));
            // ラベル：曜日
            yobiknCItemLabel.setMessage("sistjyjp.label.yobi");
        }
        return yobiknCItemLabel;
    }

    /**
     * 曜日情報パネル
     */
    protected CPanel getYobiknPanel() {
        if (yobiknPanel == null) {
            yobiknPanel = new CPanel();
            yobiknPanel.setLocation(new Point(93, 15));
            yobiknPanel.setSize(new Dimension(817, 21));
            yobiknPanel.add(getYobiknMonCheckBox(), null);
            yobiknPanel.add(getYobiknTsuCheckBox(), null);
            yobiknPanel.add(getYobiknWedCheckBox(), null);
            yobiknPanel.add(getYobiknTheCheckBox(), null);
            // The Friday getter is named ...Fri, while its field is yobiknFirCheckBox.
            yobiknPanel.add(getYobiknFriCheckBox(), null);
            yobiknPanel.add(getYobiknSatCheckBox(), null);
            yobiknPanel.add(getYobiknSunCheckBox(), null);
        }
        return yobiknPanel;
    }

    /**
     * 月曜日チェックボックスを設定します。
     *
     * @return 月曜日チェックボックス
     */
    protected CCheckBox getYobiknMonCheckBox() {
        if (yobiknMonCheckBox == null) {
            yobiknMonCheckBox = new CCheckBox();
            yobiknMonCheckBox.setLocation(new Point(3, 3));
            yobiknMonCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。月曜
            yobiknMonCheckBox.setMessage(KubunCommon.YOBI_MON.getName());
            // A checked box yields this day's code value and an unchecked box yields null, so the
            // request's day fields hold either the code or null.
            yobiknMonCheckBox.setCheckedValue(KubunCommon.YOBI_MON.getValue());
            // Every day box starts unchecked, and this method does not change any of them on
            // clear.
            yobiknMonCheckBox.setSelected(false);
            yobiknMonCheckBox.setUncheckedValue(null);
            yobiknMonCheckBox.setMappingPropertyName("yobiknMon");
        }
        return yobiknMonCheckBox;
    }

    /**
     * 火曜日チェックボックスを設定します。
     *
     * @return 火曜日チェックボックス
     */
    protected CCheckBox getYobiknTsuCheckBox() {
        if (yobiknTsuCheckBox == null) {
            yobiknTsuCheckBox = new CCheckBox();
            yobiknTsuCheckBox.setLocation(new Point(83, 3));
            yobiknTsuCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。火曜
            yobiknTsuCheckBox.setMessage(KubunCommon.YOBI_TSU.getName());
            yobiknTsuCheckBox.setCheckedValue(KubunCommon.YOBI_TSU.getValue());
            yobiknTsuCheckBox.setSelected(false);
            yobiknTsuCheckBox.setUncheckedValue(null);
            yobiknTsuCheckBox.setMappingPropertyName("yobiknTsu");
        }
        return yobiknTsuCheckBox;
    }

    /**
     * 水曜日チェックボックスを設定します。
     *
     * @return 水曜日チェックボックス
     */
    protected CCheckBox getYobiknWedCheckBox() {
        if (yobiknWedCheckBox == null) {
            yobiknWedCheckBox = new CCheckBox();
            yobiknWedCheckBox.setLocation(new Point(163, 3));
            yobiknWedCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。水曜
            yobiknWedCheckBox.setMessage(KubunCommon.YOBI_WED.getName());
            yobiknWedCheckBox.setCheckedValue(KubunCommon.YOBI_WED.getValue());
            yobiknWedCheckBox.setSelected(false);
            yobiknWedCheckBox.setUncheckedValue(null);
            yobiknWedCheckBox.setMappingPropertyName("yobiknWed");
        }
        return yobiknWedCheckBox;
    }

    /**
     * 木曜日チェックボックスを設定します。
     *
     * @return 木曜日チェックボックス
     */
    protected CCheckBox getYobiknTheCheckBox() {
        if (yobiknTheCheckBox == null) {
            yobiknTheCheckBox = new CCheckBox();
            yobiknTheCheckBox.setLocation(new Point(243, 3));
            yobiknTheCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。木曜
            yobiknTheCheckBox.setMessage(KubunCommon.YOBI_THE.getName());
            yobiknTheCheckBox.setCheckedValue(KubunCommon.YOBI_THE.getValue());
            yobiknTheCheckBox.setSelected(false);
            yobiknTheCheckBox.setUncheckedValue(null);
            yobiknTheCheckBox.setMappingPropertyName("yobiknThe");
        }
        return yobiknTheCheckBox;
    }

    /**
     * 金曜日チェックボックスを設定します。
     *
     * @return 金曜日チェックボックス
     */
    protected CCheckBox getYobiknFriCheckBox() {
        if (yobiknFirCheckBox == null) {
            yobiknFirCheckBox = new CCheckBox();
            yobiknFirCheckBox.setLocation(new Point(323, 3));
            yobiknFirCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。金曜
            yobiknFirCheckBox.setMessage(KubunCommon.YOBI_FRI.getName());
            yobiknFirCheckBox.setCheckedValue(KubunCommon.YOBI_FRI.getValue());
            yobiknFirCheckBox.setSelected(false);
            yobiknFirCheckBox.setUncheckedValue(null);
            yobiknFirCheckBox.setMappingPropertyName("yobiknFri");
        }
        return yobiknFirCheckBox;
    }

    /**
     * 土曜日チェックボックスを設定します。
     *
     * @return 土曜日チェックボックス
     */
    protected CCheckBox getYobiknSatCheckBox() {
        if (yobiknSatCheckBox == null) {
            yobiknSatCheckBox = new CCheckBox();
            yobiknSatCheckBox.setLocation(new Point(403, 3));
            yobiknSatCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。土曜
            yobiknSatCheckBox.setMessage(KubunCommon.YOBI_SAT.getName());
            yobiknSatCheckBox.setCheckedValue(KubunCommon.YOBI_SAT.getValue());
            yobiknSatCheckBox.setSelected(false);
            yobiknSatCheckBox.setUncheckedValue(null);
            yobiknSatCheckBox.setMappingPropertyName("yobiknSat");
        }
        return yobiknSatCheckBox;
    }

    /**
     * 日曜日チェックボックスを設定します。
     *
     * @return 日曜日チェックボックス
     */
    protected CCheckBox getYobiknSunCheckBox() {
        if (yobiknSunCheckBox == null) {
            yobiknSunCheckBox = new CCheckBox();
            yobiknSunCheckBox.setLocation(new Point(483, 3));
            yobiknSunCheckBox.setSize(new Dimension(80, 15));
            // 曜日名とチェック時の値を設定する。日曜
            yobiknSunCheckBox.setMessage(KubunCommon.YOBI_SUN.getName());
            yobiknSunCheckBox.setCheckedValue(KubunCommon.YOBI_SUN.getValue());
            yobiknSunCheckBox.setSelected(false);
            yobiknSunCheckBox.setUncheckedValue(null);
            yobiknSunCheckBox.setMappingPropertyName("yobiknSun");
        }
        return yobiknSunCheckBox;
    }

    /**
     * 「時限コメント」を設定します。
     *
     * @return 時限ラベル
     */
    protected CItemLabel getJigenCItemLabel() {
        if (jigenCItemLabel == null) {
            jigenCItemLabel = new CItemLabel();
            jigenCItemLabel.setLocation(new Point(6, 42));
            jigenCItemLabel.setMessage("jgyokyiu.ilabel.jigen");
        }
        return jigenCItemLabel;
    }

    /**
     * 時限時間コンボボックスを取得する。
     *
     * @return {@link CodeComboBox}
     */
    public CodeComboBox getJigenJikanCodeComboBox() {
        if (jigenJikanCodeComboBox == null) {
            jigenJikanCodeComboBox = new CodeComboBox();
            // コード区分、時限時間
            jigenJikanCodeComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            // The name is resolved through MessageManager here, while the label beside it uses a
            // different message key.
            jigenJikanCodeComboBox.setName(MessageManager.getMessage("sistjyjp.label.jigen"));
            jigenJikanCodeComboBox.setLocation(99, 42);
            jigenJikanCodeComboBox.setSize(200, 21);
            jigenJikanCodeComboBox.setMappingPropertyName("jgntimcd");
            // 先頭に空の項目を表示しません。
            jigenJikanCodeComboBox.setDisplayFirstEmptyItem(false);
            // 時限時間指定は入力不要です。
            jigenJikanCodeComboBox.setInputRequired(false);
            // 時限時間指定の選択により、時限指定エリアの状態を変更します。
            jigenJikanCodeComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    setJigenComboboxState();
                }
            });
        }
        return jigenJikanCodeComboBox;
    }

    /**
     * 時限指定チェックボックスパネルを取得します。
     *
     * @return 時限指定チェックボックスパネル
     */
    protected JigenSiteCheckBoxPanel getJigenSiteCheckBoxPanel() {
        if (jigenSiteCheckBoxPanel == null) {
            jigenSiteCheckBoxPanel = new JigenSiteCheckBoxPanel();
            jigenSiteCheckBoxPanel.setLocation(99, 69);
            jigenSiteCheckBoxPanel.setSize(new Dimension(817, 57));
            // The mapping name jigencds identifies the period selections when the print-info panel
            // is mapped into the request.
            jigenSiteCheckBoxPanel.setMappingPropertyName("jigencds");
            // This call reaches getJigenSiteCheckBoxPanel again, but the field is already
            // assigned, so it returns the instance under construction instead of recursing. It
            // also builds the period-time combo box if that does not exist yet.
            setJigenComboboxState();
        }
        return jigenSiteCheckBoxPanel;
    }

    /**
     * 時限時間選択変更時の処理を実施します。
     */
    protected void setJigenComboboxState() {
        // 選択された時限時間コードを時限指定パネルに設定する。
        getJigenSiteCheckBoxPanel().setNewJigenJikanCd(getJigenJikanCodeComboBox().getSelectedCode());
    }

    /**
     * The clear button's action resets the whole screen through clearAction.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /** クリアボタン押下時の動作。 */
    protected void clearAction() {
        // Clearing the whole tabbed pane covers both tabs. The lines after it restore the tab
        // enable states and the defaults.
        SwingUtil.clearState(getMainTabbedPane());

        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // Passing false restores the system-date range as well as the period defaults.
        initComponentsValue(false);

        // Messages left by an earlier failed check are removed last, after the fields are reset.
        getMessageViewer().clear();
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 513));
            // The button's label and look come from the PRINT attribute. Its only behaviour is
            // calling printAction.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンクリック時の動作。
     */
    protected void printAction() {
        // メッセージビューワのメッセージを消す。
        getMessageViewer().clear();

        // check
        if (!checkPrintCondition()) {
            // When a check fails, the dialog is shown and the method returns without asking for
            // confirmation.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this.getMainTabbedPane(),
                MessageManager.getMessage("sistjyjp.msg.printD"),
                MessageManager.getMessage("sistjyjp.title.printD"), JOptionPane.YES_NO_OPTION);
        // ユーザーが「はい」を選択されたかどうかを判定します。
        if (result == JOptionPane.YES_OPTION) {
            // Only an explicit Yes prints. No, or closing the dialog (CLOSED_OPTION), does
            // nothing.
            execPrint();
        }
    }

    /**
     * 印刷時の条件チェックをします。
     *
     * @return 問題がない場合は true, ある場合は false
     */
    protected boolean checkPrintCondition() {
        // The result starts true and each failed check ANDs in false, so every check still runs
        // and all error messages are collected together.
        boolean checkResult = true;
        // verifyStates walks the condition panel's components and writes its errors to the message
        // viewer, and this covers the required department, year and date fields.
        checkResult &= SwingUtil.verifyStates(getMessageViewer(), getConditionPanel().getComponents());

        // nullチェックはverifyStatesに含まれている
        Date dateFrom = getDateFromInputPanel().getDate();
        Date dateTo = getDateToInputPanel().getDate();

        // The order and year checks are skipped when either date is null, because verifyStates has
        // already reported the missing value.
        if (null != dateFrom && null != dateTo) {

            // This is the same compareTo test the From field's focus rule uses. A false result
            // means the range is rejected.
            if (!DateUtil.compareTo(dateFrom, dateTo)) {
                checkResult &= false;
                // 日付Fromと日付Toの前後関係が不正です。
                addErrorMessage(this, "sistjyjp.error.fromto.illegal");
            }

            // 年度境界値チェック
            if (null != getRisyunenPanel().getRisyunen()) {
                // Both ends must fall in the selected year as computed by DateUtil.getNendo. For
                // example, year N with a From in year N and a To in year N+1 fails even though the
                // order is valid.
                Integer unyounen = getRisyunenPanel().getRisyunen();
                if (!unyounen.equals(DateUtil.getNendo(dateFrom)) || !unyounen.equals(DateUtil.getNendo(dateTo))) {
                    checkResult &= false;
                    addErrorMessage(this, "sistjyjp.error.fromto.range");
                }
            }
        }
        return checkResult;
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // The result tab offers preview but not CSV download, and execPrint starts that
            // preview with the batch id.
            batchResultPanel.setUsePreview(true);
            batchResultPanel.setUseCSVDownload(false);
        }
        return batchResultPanel;
    }

    /**
     * 印刷処理を実行します。
     */
    protected void execPrint() {
        // 印刷リクエストを生成します。
        SistJyjpRequest request = new SistJyjpRequest();

        // Three department fields are copied by hand from the selected Bunsy before any automatic
        // mapping.
        Bunsy bunsy = getBunsyoComboBox().getSelectedBunsy();
        request.setSystemkn(bunsy.getComp_id().getSystemkn());
        request.setBunsyukn(bunsy.getComp_id().getBunsyukn());
        request.setBunteiF(bunsy.getBunteiF());

        // Each panel's components carry mapping property names such as dateFrom, yobiknMon and
        // jigencds, and the panels are passed to SwingUtil in this order to fill the request.
        SwingUtil.mappingComponentsToRequest(request, getBunsyoPanel());
        SwingUtil.mappingComponentsToRequest(request, getBaseInfoPanel());
        SwingUtil.mappingComponentsToRequest(request, getPrintInfoPanel());
        // 最大件数を設定します。
        request.setMaxResults(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, UNPRPNAME_MAXCOUNT));

        // Any exception from the service or the result panel is only logged. No dialog is shown,
        // and the result tab stays as it was before.
        try {
            logger.info("印刷処理の実行を依頼します", new Object[0]);
            // The result panel is cleared before submitting, so a failed submit does not leave an
            // older batch's preview showing.
            SwingUtil.clearState(getBatchResultPanel());
            // The service returns a batch id, which is logged and then used to start the preview.
            long batchId = getSistJyjpAppService().print(request);
            logger.info("印刷処理実行:バッチID=%d", batchId);
            // 画面処理：バッチ実行結果確認タブを選択状態にします。
            getBatchResultPanel().startPreview(batchId);
            // The result tab is enabled before it is selected, and only after the batch id was
            // obtained.
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception ex) {
            logger.error(ex, "印刷処理実行中にエラーが発生しました。", new Object[0]);
        }
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected SistJyjpAppService getSistJyjpAppService() {
        // The service is looked up from the registry on every call, with no caching in this class.
        return (SistJyjpAppService) ApplicationServiceRegistry.getServiceObject(SistJyjpAppService.class);
    }

    /**
     * 抽出条件を入れるタブコンポーネントを取得します。
     *
     * @return 抽出条件を入れるタブコンポーネント
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // This returns the same main tabbed pane that initialize adds, so both names refer to one
        // component.
        return getMainTabbedPane();
    }

    /**
     * 画面初期化処理を行います。
     *
     * @param jkmst 遷移元権限情報
     */
    @Override
    protected void initAction(Jkmst jkmst) {
        // The Jkmst passed in is stored first. Values are mapped from it only when the stored
        // value is not null.
        setDispJkmst(jkmst);
        if (getDispJkmst() != null) {
            mappingFromResponse(getDispJkmst());
        }
        // Passing true keeps any dates that were just mapped, but still checks every period box
        // and selects the first period-time code.
        initComponentsValue(true);
    }

    /**
     * 抽出条件のリクエストを生成します。
     *
     * @return 抽出条件のリクエスト
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty SistJyjpRequest, without copying anything from the
        // screen.
        return new SistJyjpRequest();
    }

}
