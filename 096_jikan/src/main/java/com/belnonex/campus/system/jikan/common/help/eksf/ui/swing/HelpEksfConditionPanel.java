/*
 * Builds the search-condition panel for the extended facility search help: a From–To date range, a
 * checkbox bound to kyukoflg, campus and building code combo boxes, a multi-pattern facility code
 * panel and a capacity range panel, each bound to a request bean property by its mapping property
 * name. Every component is created lazily by its getter, and initialize adds them all, each
 * carrying its own bounds. Listeners keep the dates consistent: leaving From can overwrite To, Up
 * or Down keys turn typed text into a date, and the checkbox toggles To only in TODATE_DISP_OFF
 * mode. verify runs the component checks and then the range, fiscal-year and month-limit checks.
 * setRisyunen and setInitDialogRequestBean supply the state that verify and the checkbox handler
 * read, so they belong before those run.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfConditionMode;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.SwingConstants;

/**
 * 条件パネル
 * 検索条件の一覧と表示
 */
public class HelpEksfConditionPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -299824454214278765L;

    /** ログ */
    private static final Logger logger = Logger
            .getLogger(HelpEksfConditionPanel.class);

    /** メッセージキー */
    protected transient SystemProperty.MessageProperty myMessage = SystemProperty.MESSAGE.NULL.appendReplacement("kinounam", "HelpEksf");
    
    /** 日付（ラベル） */
    private CItemLabel dateItemLabel;

    /** 日付（From入力パネル） */
    private DateTextFieldPanel dateFromInputPanel;

    /** 日付範囲（ラベル） */
    private CLabel dateRangeLabel;

    /** 日付（To入力パネル） */
    private DateTextFieldPanel dateToInputPanel;
    
    /** 休講チェックボックス */
    private CCheckBox kaikoCheckBox;

    /** キャンパス（ラベル） */
    private CItemLabel campusItemLabel;
    
    /** キャンパスコンボボックス */
    private CodeComboBox campusComboBox;
    
    /** 建屋（ラベル） */
    private CItemLabel tateyaItemLabel;
    
    /** 建屋コンボボックス */
    private CodeComboBox tateyaComboBox;
    
    /** 教室（ラベル） */
    private CItemLabel kyostItemLabel;
    
    /** 施設コードパネル */
    private KyositcdVariousPanel kyositcdVariousPanel;
    
    /** 施設容量一括パネル */
    private HelpEksfSisetuCapacityPanel sisetuCapacityPanel;
    
    /** 履修年度 */
    private int risyunen;
    
    /** 画面初期表示条件のリクエストBean */
    private HelpEksfRequestBean initDialogRequestBean = new HelpEksfRequestBean();
    
    
    /**
     * コンストラクタ
     */
    public HelpEksfConditionPanel() {
        // The constructor builds every child once; afterwards each getter keeps returning that
        // same instance.
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // Each child sets its own position, so the rows stack at y 9, 36, 63, 90 and 117, with the
        // capacity panel starting at y 144 below them.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(580, 400));
        this.add(getDateItemLabel(), null);
        this.add(getDateLabel(), null);
        this.add(getCampusItemLabel(), null);
        this.add(getTateyaItemLabel(), null);
        this.add(getKyostItemLabel(), null);
        this.add(getDateFromInputPanel(), null);
        this.add(getDateToInputPanel(), null);
        this.add(getKaikoCheckBox(), null);
        this.add(getCampusComboBox(), null);
        this.add(getTateyaComboBox(), null);
        this.add(getKyositcdVariousPanel(), null);
        this.add(getSisetuCapacityPanel());
    }

    /**
     * 日付（ラベル）を取得
     * 
     * @return 日付（ラベル）
     */
    public CItemLabel getDateItemLabel() {
        if (this.dateItemLabel == null) {
            this.dateItemLabel = new CItemLabel();
            this.dateItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            this.dateItemLabel.setMessage(myMessage.append(SystemProperty.MESSAGE.ILABEL).append("date").toString());
        }
        return this.dateItemLabel;
    }

    /**
     * 日付範囲（ラベル）を取得
     * 
     * @return 日付範囲（ラベル）
     */
    private CLabel getDateLabel() {
        if (this.dateRangeLabel == null) {
            this.dateRangeLabel = new CLabel();
            // The range label fills the gap between From (x 96, width 92, ending at 188) and To (x
            // 221); at x 194 with width 21 it ends at 215.
            this.dateRangeLabel.setBounds(new Rectangle(194, 9, 21, 21));
            this.dateRangeLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.dateRangeLabel.setMessage(myMessage.append(SystemProperty.MESSAGE.LABEL).append("daterange").toString());
        }

        return this.dateRangeLabel;
    }

    /**
     * 日付（From）パネルを取得
     * 
     * @return 日付（From）パネル
     */
    public DateTextFieldPanel getDateFromInputPanel() {
        if (this.dateFromInputPanel == null) {
            this.dateFromInputPanel = new DateTextFieldPanel();
            this.dateFromInputPanel.setLocation(96, 9);
            // The mapping name dateFrom links this field to the request bean property of that name
            // when values are moved between the panel and a bean.
            this.dateFromInputPanel.setMappingPropertyName("dateFrom");
            this.dateFromInputPanel.setInputRequired(true);
            this.dateFromInputPanel.setSize(new Dimension(92, 21));
            this.dateFromInputPanel.setMessage(myMessage.append(SystemProperty.MESSAGE.LABEL).append("datefrom").toString());
            // 日付（From）のフォーカスロストイベントを追加
            this.dateFromInputPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // The getter is used for To, not the field, so the listener still works
                    // whichever panel was created first.
                    Date fromDate = HelpEksfConditionPanel.this.dateFromInputPanel.getDateTextField().getDate();
                    Date toDate = HelpEksfConditionPanel.this.getDateToInputPanel().getDateTextField().getDate();
                    // To is overwritten with From whenever To is empty or DateUtil.compareTo(from,
                    // to) returns false, so leaving From never keeps an empty To.
                    if (toDate == null || !DateUtil.compareTo(fromDate, toDate)) {
                        HelpEksfConditionPanel.this.getDateToInputPanel().getDateTextField().setDate(fromDate);
                    }
                }
            });
            // 日付（From）のキーダウンイベントを追加(上矢印・下矢印)
            this.dateFromInputPanel.getDateTextField().addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Only Up and Down are handled here; before they act, the typed text is
                    // committed as the panel's date through setCurrentInputDate.
                    if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
                        setCurrentInputDate(dateFromInputPanel);
                    }
                }
            });
        }
        return this.dateFromInputPanel;
    }

    /**
     * 入力されたテキストを元に日付セット
     * @param targetPanel 対象の日付From/To
     */
    protected void setCurrentInputDate(DateTextFieldPanel targetPanel) {
        // Shared by the From and To key listeners; the text is checked first so that
        // convertStringToDate only receives text that ValidateUtil accepts as a date, and empty or
        // invalid text falls back to the system date.
        if (ValidateUtil.isDate(targetPanel.getDateTextField().getText())) {
            // 入力されたテキストを日付に変換してセット
            targetPanel.setDate(DateUtil.convertStringToDate(targetPanel.getDateTextField().getText()));
        } else {
            // 入力された日付が存在しない場合はシステム日付をセットしておく。
            targetPanel.setDate(DateUtil.getNowSystemDate());
        }
    }

    /**
     * 日付（To）パネルを取得
     * 
     * @return 日付（To）パネル
     */
    public DateTextFieldPanel getDateToInputPanel() {
        if (this.dateToInputPanel == null) {
            this.dateToInputPanel = new DateTextFieldPanel();
            this.dateToInputPanel.setLocation(221, 9);
            // Unlike From, To has no focus listener, so a change to To never feeds back into From.
            this.dateToInputPanel.setMappingPropertyName("dateTo");
            this.dateToInputPanel.setInputRequired(true);
            this.dateToInputPanel.setSize(new Dimension(92, 21));
            this.dateToInputPanel.setMessage(myMessage.append(SystemProperty.MESSAGE.LABEL).append("dateto").toString());
            // 日付（To）のキーダウンイベントを追加(上矢印・下矢印)
            this.dateToInputPanel.getDateTextField().addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
                        setCurrentInputDate(dateToInputPanel);
                    }
                }
            });
        }
        return this.dateToInputPanel;
    }

    /**
     * 休講チェックボックスを取得
     * 
     * @return 休講チェックボックス
     */
    public CCheckBox getKaikoCheckBox() {
        if (this.kaikoCheckBox == null) {
            this.kaikoCheckBox = new CCheckBox();
            this.kaikoCheckBox.setBounds(new Rectangle(93, 36, 141, 21));
            this.kaikoCheckBox.setMappingPropertyName("kyukoflg");
            this.kaikoCheckBox.setMessage(myMessage.append(SystemProperty.MESSAGE.LABEL).append("kyuko").toString());
            // With true and false as the checked and unchecked values, the kyukoflg property
            // receives a boolean rather than a text value.
            this.kaikoCheckBox.setCheckedValue(true);
            this.kaikoCheckBox.setUncheckedValue(false);
            this.kaikoCheckBox.addActionListener(new ActionListener() {
                // Each click re-evaluates whether To may be edited; outside TODATE_DISP_OFF mode
                // the handler changes nothing.
                public void actionPerformed(ActionEvent e) {
                    setDateToInputPanelSetting();
                }
            });
        }
        return this.kaikoCheckBox;
    }

    /**
     * 休講チェックボックスが変更したとき、日付(To)設定
     */
    protected void setDateToInputPanelSetting() {
        // 条件モードが日付(To)非表示の場合のみ、チェック状態に応じて日付(To)を切り替え
        if (HelpEksfConditionMode.TODATE_DISP_OFF.equals(this.getInitDialogRequestBean().getConditionMode())) {
            // getInitDialogRequestBean starts as an empty bean, so this works even before a caller
            // sets one; the mode check runs first, so in other modes the checkbox never touches
            // To.
            if (this.getKaikoCheckBox().isSelected()) {
                // チェックありの場合、日付(To)を活性
                this.getDateToInputPanel().setEnabled(true);
            } else {
                // チェックなしの場合、日付(To)を非活性にして初期表示条件の値に戻す
                this.getDateToInputPanel().setEnabled(false);
                // Disabling alone would keep whatever the user typed, so To is also reloaded from
                // the initial request bean through its dateTo mapping.
                this.getDateToInputPanel().mappingFromResponse(this.getInitDialogRequestBean());
            }
        }
    }

    /**
     * キャンパス（ラベル）を取得
     * 
     * @return キャンパス（ラベル）
     */
    public CItemLabel getCampusItemLabel() {
        if (this.campusItemLabel == null) {
            this.campusItemLabel = new CItemLabel();
            this.campusItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
            this.campusItemLabel.setMessage(myMessage.append(SystemProperty.MESSAGE.ILABEL).append("campus").toString());
        }
        return this.campusItemLabel;
    }

    /**
     * キャンパスコンボボックスを取得
     * 
     * @return キャンパスコンボボックス
     */
    public CodeComboBox getCampusComboBox() {
        if (this.campusComboBox == null) {
            this.campusComboBox = new CodeComboBox();
            this.campusComboBox.setBounds(new Rectangle(96, 63, 199, 21));
            this.campusComboBox.setMappingPropertyName("campuscd");
            // The list is filled from the campus code category; the leading empty item lets the
            // campus stay unselected.
            this.campusComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            this.campusComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.campusComboBox;
    }
    
    
    /**
     * 建屋（ラベル）を取得
     * 
     * @return 建屋（ラベル）
     */
    public CItemLabel getTateyaItemLabel() {
        if (this.tateyaItemLabel == null) {
            this.tateyaItemLabel = new CItemLabel();
            this.tateyaItemLabel.setBounds(new Rectangle(9, 90, 81, 21));
            this.tateyaItemLabel.setMessage(myMessage.append(SystemProperty.MESSAGE.ILABEL).append("tateya").toString());
        }
        return this.tateyaItemLabel;
    }

    /**
     * 建屋コンボボックスを取得
     * 
     * @return 建屋コンボボックス
     */
    public CodeComboBox getTateyaComboBox() {
        if (this.tateyaComboBox == null) {
            this.tateyaComboBox = new CodeComboBox();
            this.tateyaComboBox.setBounds(new Rectangle(96, 90, 199, 21));
            this.tateyaComboBox.setMappingPropertyName("tateyacd");
            // The building combo uses the same pattern, with its own code category and a leading
            // empty item.
            this.tateyaComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
            this.tateyaComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tateyaComboBox;
    }
    
    /**
     * 教室（ラベル）を取得
     * 
     * @return 教室（ラベル）
     */
    public CItemLabel getKyostItemLabel() {
        if (this.kyostItemLabel == null) {
            this.kyostItemLabel = new CItemLabel();
            this.kyostItemLabel.setBounds(new Rectangle(9, 117, 81, 21));
            this.kyostItemLabel.setMessage(myMessage.append(SystemProperty.MESSAGE.ILABEL).append("kyost").toString());
        }
        return this.kyostItemLabel;
    }
    
    /**
     * 教室パネル（各種パターン）を取得
     * 
     * @return 各種教室パネル
     */
    public KyositcdVariousPanel getKyositcdVariousPanel() {
        if (this.kyositcdVariousPanel == null) {
            this.kyositcdVariousPanel = new KyositcdVariousPanel();
            this.kyositcdVariousPanel.setLocation(new Point(96, 117));
            
            // 各種にプロパティを設定
            this.kyositcdVariousPanel.getSinglePanel().setMappingPropertyName("sisetucdSingle");
            this.kyositcdVariousPanel.getForwardPanel().setMappingPropertyName("sisetucdLike");
            this.kyositcdVariousPanel.getMultiPanel().setMappingPropertyName("sisetucds");
            this.kyositcdVariousPanel.getFilePanel().setMappingToPropertyName("sisetucds");
            this.kyositcdVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("sisetucdFrom");
            this.kyositcdVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("sisetucdTo");
            
        }
        return this.kyositcdVariousPanel;
    }
    
    /**
     * 施設容量一括パネル
     * @return 施設容量一括パネル
     */
    protected HelpEksfSisetuCapacityPanel getSisetuCapacityPanel() {
        if (this.sisetuCapacityPanel == null) {
            this.sisetuCapacityPanel = new HelpEksfSisetuCapacityPanel();
            // The ten names are passed as five From–To pairs for the capacity ranges, in the order
            // Jy, Sk, T1, T2, T3.
            this.sisetuCapacityPanel.setLocation(0, 144);
            this.sisetuCapacityPanel.setMappingPropertyNames(
                    "syuyoJyFrom", "syuyoJyTo", "syuyoSkFrom", "syuyoSkTo"
                    , "syuyoT1From", "syuyoT1To", "syuyoT2From", "syuyoT2To", "syuyoT3From", "syuyoT3To");
        }
        return this.sisetuCapacityPanel;
    }
    
    /**
     * 画面入力項目の活性を一括設定
     * 
     * @param enabled 活性の場合true
     */
    public void allInputEnabled(boolean enabled) {
        // This sets To as well, without regard to the condition mode, so after enabling everything
        // setToDateEnabled is needed to disable To again in TODATE_DISP_OFF mode.
        getDateFromInputPanel().setEnabled(enabled);
        getDateToInputPanel().setEnabled(enabled);
        getCampusComboBox().setEnabled(enabled);
        getTateyaComboBox().setEnabled(enabled);
        getKyositcdVariousPanel().setEnabled(enabled);
        getSisetuCapacityPanel().setEnabled(enabled);
        getKaikoCheckBox().setEnabled(enabled);
    }
    
    /**
     * ToDate活性制御
     * 
     * @param conditionMode 条件Mode
     */
    public void setToDateEnabled(HelpEksfConditionMode conditionMode) {
        // The constant is the receiver of equals, so a null mode simply enables To.
        if (HelpEksfConditionMode.TODATE_DISP_OFF.equals(conditionMode)) {
            // 日付(To)非表示モードの場合、日付(To)を非活性
            getDateToInputPanel().setEnabled(false);
        } else {
            // それ以外の場合、日付(To)を活性
            getDateToInputPanel().setEnabled(true);
        }
    }
    
    
    /**
     * デフォルトのフォーカスをセット
     * 日付Fromの活性と、キャンパスコンボボックスの活性で、フォーカス遷移調整
     */
    public void setFocus() {
        if (getDateFromInputPanel().isEnabled()) {
            getDateFromInputPanel().requestFocus();
        } else {
            // 日付Fromの活性Offの場合
            getCampusComboBox().requestFocus();
        }
    }

    /**
     * 画面正常チェック
     * @param messageviewer メッセージ表示用のメッセージビューアー
     * @return false: チェックエラー
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageviewer) {
        // verifyStates replaces this initial value; every later check can only turn it false, and
        // each adds its own message, so several errors can be reported in one call.
        boolean result = true;

        // 入力チェック
        result = SwingUtil.verifyStates(messageviewer, getComponents());

        // 日付範囲チェック
        if ((getDateFromInputPanel().getDate() != null)
                && (getDateToInputPanel().getDate() != null)) {

            // after is strict, so a From equal to To passes; the error is attached to To, with the
            // date label text as its parameter.
            if (getDateFromInputPanel().getDate().after(
                    getDateToInputPanel().getDate())) {
                messageviewer
                        .addMessage(new MessageObject[] { MessageUtil
                                .createMessage(
                                        getDateToInputPanel(),
                                        MessageManager
                                                .getMessage(
                                                        "KyKrComn.error.numberRange",
                                                        new Object[] { getDateItemLabel()
                                                                .getMessage() }),
                                        MessageLevel.ERROR) });
                result &= false;
            }
        }

        // 期間が履修年度でないとエラー
        // 開始日
        if (getDateFromInputPanel().getDate() != null) {
            // Each non-null date must fall in the fiscal year held in risyunen; risyunen is 0
            // until setRisyunen is called, so it has to be set before verify.
            if (DateUtil.getNendo(getDateFromInputPanel().getDate()) != getRisyunen()) {
                messageviewer.addMessage(new MessageObject[] { MessageUtil
                        .createMessage(
                                getDateFromInputPanel(),
                                MessageManager
                                        .getMessage(
                                                "HelpEksf.error.toomachdate",
                                                new Object[] { MessageManager.getMessage("HelpEksf.label.datefrom", new Object[]{}) }),
                                MessageLevel.ERROR), });
                result &= false;
            }
        }
        // 終了日
        if (getDateToInputPanel().getDate() != null) {

            // To is checked on its own, so when both dates are outside the year, two separate
            // messages are added.
            if (DateUtil.getNendo(getDateToInputPanel().getDate()) != getRisyunen()) {
                messageviewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getDateToInputPanel(),
                        MessageManager.getMessage("HelpEksf.error.toomachdate",
                                new Object[] { MessageManager.getMessage("HelpEksf.label.dateto", new Object[]{}) }),
                                MessageLevel.ERROR),
                });
                result &= false;
            }
        }
        
        // 日付(From)に指定した月数以内に日付(To)が入らなければエラー
        if (result) {
            // Runs only when every earlier check passed; the month limit is read from the user
            // environment on each call, and the boundary is From plus that many months, e.g. with
            // a limit of 3 it is From plus three months.
            int limitationPeriodKyost = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, "limitationPeriodKyost");
            // ＦｒｏｍからTo日付まで範囲のチェック
            Date checkDate = DateUtil.getDateByAddMonth(getDateFromInputPanel().getDate(), limitationPeriodKyost);
            if (!DateUtil.compareTo(getDateToInputPanel().getDate(), checkDate)) {
                logger.info("期間が指定月数以上です。",new Object[]{});
                messageviewer
                        .addMessage(new MessageObject[] { MessageUtil
                                .createMessage(
                                        getDateFromInputPanel(),
                                        MessageManager
                                                .getMessage(
                                                        "HelpEksf.yoyakuTaisyo.dialog.error.withinMonths",
                                                        new Object[] { limitationPeriodKyost }),
                                        MessageLevel.ERROR) });
                // Returning directly matches returning result, because this is the last check.
                return false;
            }
        }
        return result;
    }
    
    /**
     * 日付範囲チェック
     * @param mstFrom 範囲の開始日
     * @param mstTo 範囲の終了日
     * @param chkDate チェック対象日
     * @return 範囲内の場合true
     */
    public boolean checkDateHaninai(Date mstFrom, Date mstTo, Date chkDate){
        // Each date becomes a yyyyMMdd number, so the time of day is ignored; both ends are
        // inclusive, so a check date equal to either end counts as inside.
        Long mF = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstFrom);
        Long mT = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstTo);
        Long cD = DateUtilXXX.convertDateToStringByYyyyMMddLong(chkDate);
        if(mF <= cD && cD <= mT){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 履修年度を取得
     * @return 履修年度
     */
    public int getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定
     * @param risyunen 履修年度
     */
    public void setRisyunen(int risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 初期表示されたリクエストBeanを取得
     * @return 条件リクエストBean
     */
    public HelpEksfRequestBean getInitDialogRequestBean() {
        return initDialogRequestBean;
    }

    /**
     * 初期表示されたリクエストBeanを設定
     * @param initDialogRequestBean 条件リクエストBean
     */
    public void setInitDialogRequestBean(HelpEksfRequestBean initDialogRequestBean) {
        // setDateToInputPanelSetting reads this bean both for the condition mode and for the To
        // value to restore, so replacing it changes both behaviours.
        this.initDialogRequestBean = initDialogRequestBean;
    }
    
    
}
