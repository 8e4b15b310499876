/*
 * Builds a two-column Swing form of operation settings and moves its values to and from request
 * and response objects. The settings cover list and search counts, background colours, schedule
 * and forwarding times, portlet display counts, address-publishing and delegation flags, and
 * allowed file extensions. Every control is created lazily by its own getter and cached in a
 * field, so getters can call one another in any order without making duplicates. initialize brings
 * the whole tree into being through getColumn1Panel and getColumn2Panel. verify adds one
 * cross-field check on the schedule default time to the generic state checks, and a radio-group
 * listener keeps the initial-publish flag panel in step with the address-publishing choice.
 */
package com.belnonex.campus.system.wbase.wbsk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ColorChooserPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *         動作設定情報 情報を入力するUIクラスです。
 * 
 */
public class WbskUnyuUnyouPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1626956856262704248L;

    /** 予定デフォルト時間上限（時） */
    private static final Integer MAX_SCHEDULE_DEFAULT_HOUR = Integer.valueOf(10);

    /** 予定デフォルト時間上限（分） */
    private static final Integer MAX_SCHEDULE_DEFAULT_MINUTE = Integer.valueOf(30);

    /** 動作設定（左）用Panel */
    private CPanel column1Panel;

    /** 同時一覧取得件数用ラベル */
    private CItemLabel maxcountItemLabel;

    /** 同時一覧取得件数用テキストフィールド */
    private NumberIntegerSpinner maxcountSpinner;

    /** 一覧最大表示件数用ラベル */
    private CItemLabel maxDispListCountItemLabel;

    /** 一覧最大表示件数用テキストフィールド */
    private MaxDispListCountTextField maxDispListCountTextField;

    /** 検索最大表示件数用ラベル */
    private CItemLabel findcountItemLabel;

    /** 検索最大表示件数用テキストフィールド */
    private NumberIntegerSpinner findcountSpinner;

    /** カレンダー個人用背景色用コンボボックス */
    private ColorChooserPanel calKojinBgColorColorChooserPanel;

    /** カレンダー団体用背景色用コンボボックス */
    private ColorChooserPanel calGroupBgColorChooserPanel;

    /** ToDo締切到達予定期間用ラベル */
    private CItemLabel todoLimitAlertPeriodItemLabel;

    /** ToDo締切到達予定期間用テキストフィールド */
    private NumberIntegerSpinner todoLimitAlertPeriodSpinner;

    /** ToDo遅延用背景色用コンボボックス */
    private ColorChooserPanel todoBgColorDelayColorChooserPanel;

    /** ToDo期限用背景色用コンボボックス */
    private ColorChooserPanel todoBgColorLimitColorChooserPanel;

    /** ToDo完了用背景色用コンボボックス */
    private ColorChooserPanel todoBgColorCompleteColorChooserPanel;

    /** 宛先宛先部署用背景色用コンボボックス */
    private ColorChooserPanel grpTargetsBgColorChooserPanel;

    /** スケジュールデフォルト時間用ラベル */
    private CItemLabel scheduleDefaultTimeItemLabel;

    /** スケジュールデフォルト時間用コンボボックス */
    private TimeComboBoxPanel scheduleDefaultTimeComboBoxPanel;

    /** メール便実行フラグ用OnOffパネル */
    private UnyouOnOffPanel mailDeliveryExecflgOnOffPanel;

    /** 転送処理限度回数用ラベル */
    private CItemLabel forwardLimitCountItemLabel;

    /** 転送処理限度回数用テキストフィールド */
    private NumberIntegerSpinner forwardLimitCountSpinner;

    /** 転送処理学籍番号アドレス1 用OnOffパネル */
    private UnyouOnOffPanel forwardGakseAddress1SetOnOffPanel;

    /** 転送処理時間設定用OnOffパネル */
    private UnyouOnOffPanel forwardTimeSetOnOffPanel;

    /** 動作設定（右）用Panel */
    private CPanel column2Panel;

    /** 転送処理デフォルト時間用ラベル */
    private CItemLabel forwardDefaultTimeItemLabel;

    /** 転送処理デフォルト時間用コンボボックス */
    private TimeComboBoxPanel forwardDefaultTimeComboBoxPanel;

    /** 新着保持用日数ラベル */
    private CItemLabel newMessageDaysItemLabel;

    /** 新着保持用日数コンボボックス */
    private NumberIntegerSpinner newMessageDaysSpinner;

    /** 情報表示設定用ラベル */
    private CItemLabel portletInfoDispItemLabel;

    /** 情報表示設定用コンボボックス */
    private NumberIntegerSpinner portletInfoDispSpinner;

    /** イベント表示設定用ラベル */
    private CItemLabel portletEventDispItemLabel;

    /** イベント表示設定用コンボボックス */
    private NumberIntegerSpinner portletEventDispSpinner;

    /** 時間割表示設定用ラベル */
    private CItemLabel portletTodayJikanDispItemLabel;

    /** 時間割表示設定用コンボボックス */
    private NumberIntegerSpinner portletTodayJikanDispSpinner;

    /** スケジュール表示設定用ラベル */
    private CItemLabel portletTodayScheDispItemLabel;

    /** スケジュール表示設定用コンボボックス */
    private NumberIntegerSpinner portletTodayScheDispSpinner;

    /** ToDo表示設定用ラベル */
    private CItemLabel portletTodayTodoDispItemLabel;

    /** ToDo表示設定用コンボボックス */
    private NumberIntegerSpinner portletTodayTodoDispSpinner;

    /** マイ窓口表示設定用ラベル */
    private CItemLabel portletMyDispItemLabel;

    /** マイ窓口表示設定用コンボボックス */
    private NumberIntegerSpinner portletMyDispSpinner;

    /** 大学窓口表示設定用ラベル */
    private CItemLabel portletUnivDispItemLabel;

    /** 大学窓口表示設定用コンボボックス */
    private NumberIntegerSpinner portletUnivDispSpinner;

    /** 宛先公開使用フラグ用ラベル */
    private CItemLabel atesakiItemLabel;

    /** 宛先公開使用フラグ用ラジオボタングループ */
    private ExclusiveButtonGroupPanel atesakiExclusiveButtonGroupPanel;

    /** 宛先公開を行う ラジオボタン YES */
    private CRadioButton atesakiYesRadioButton;

    /** 宛先公開を行う ラジオボタン NO */
    private CRadioButton atesakiNoRadioButton;

    /** 宛先初期値公開フラグ用OnOffパネル */
    private UnyouOnOffPanel atesakiKokaiInitFlgOnOffPanel;

    /** 代行動作を職員に限定するしない用OnOffパネル */
    private UnyouOnOffPanel daikoLimitToSyokuinExecflgOnOffPanel;

    /** 許可ファイル拡張子設定用ラベル */
    private CItemLabel permitFileExtensionItemLabel;

    /** 許可ファイル拡張子設定用テキストフィールド */
    private CTextField permitFileExtensionTextField;

    /**
     * コンストラクタ
     * 
     */
    public WbskUnyuUnyouPanel() {
        // The base CPanel is fully constructed before any child control exists. Because initialize
        // is protected, an override in a subclass runs from here, before that subclass's own field
        // initializers have run.
        super();
        // All child construction happens inside this one call. Nothing is built in field
        // initializers, so each getter's null check is what decides when a control is first
        // created.
        initialize();
    }

    /**
     * 
     * 初期化
     * 
     */
    protected void initialize() {
        // 940 px is wide enough for both columns. Column 1 at x 9 and column 2 at x 474 are each
        // 453 px wide, so they span 9 to 462 and 474 to 927, with a 12 px gutter between them.
        this.setSize(new Dimension(940, 432));
        // Only the two column panels become direct children of this panel. Every field control
        // sits one level down inside one of them, which matters for the getComponents calls in the
        // mapping and verify methods.
        this.add(getColumn1Panel());
        // Calling the getter is what builds the whole right-hand column. Its children are created
        // inside getColumn2Panel on this first call.
        this.add(getColumn2Panel());
    }

    /**
     * 
     * 動作設定（左）用Panelを取得します。
     * 
     * @return Column1Panel
     */
    protected CPanel getColumn1Panel() {
        // The panel is built on the first call only. Later calls return the cached instance, so
        // the add calls below run once and no control is added to the column twice.
        if (column1Panel == null) {
            column1Panel = new CPanel();
            // Coordinates of the children below are relative to this column, not to the outer
            // panel. Each child sets its own location in its getter.
            column1Panel.setLocation(new Point(9, 6));
            column1Panel.setSize(new Dimension(453, 432));
            // Rows are added label first, then control. Each row sits 27 px below the one before
            // (0, 27, 54 … 405), which leaves a 6 px gap under the 21 px tall controls. The
            // forward default time at y 405 is the sixteenth and last row.
            column1Panel.add(getMaxcountItemLabel());
            column1Panel.add(getMaxcountSpinner());
            column1Panel.add(getMaxDispListCountItemLabel());
            column1Panel.add(getMaxDispListCountTextField());
            column1Panel.add(getFindcountItemLabel());
            column1Panel.add(getFindcountSpinner());
            // The colour choosers and, further down, the OnOff panels have no CItemLabel field in
            // this class, so each takes one row on its own rather than a label and control pair.
            column1Panel.add(getCalKojinBgColorColorChooserPanel());
            column1Panel.add(getCalGroupBgColorChooserPanel());
            column1Panel.add(getTodoLimitAlertPeriodItemLabel());
            column1Panel.add(getTodoLimitAlertPeriodSpinner());
            column1Panel.add(getTodoBgColorDelayColorChooserPanel());
            column1Panel.add(getTodoBgColorLimitColorChooserPanel());
            column1Panel.add(getTodoBgColorCompleteColorChooserPanel());
            // The getter name starts with a lower-case "grp" after "get", unlike the others. Any
            // subclass override or caller must use this exact spelling.
            column1Panel.add(getgrpTargetsBgColorChooserPanel());
            column1Panel.add(getScheduleDefaultTimeItemLabel());
            column1Panel.add(getScheduleDefaultTimeComboBoxPanel());
            column1Panel.add(getMailDeliveryExecflgOnOffPanel());
            column1Panel.add(getForwardLimitCountItemLabel());
            column1Panel.add(getForwardLimitCountSpinner());
            column1Panel.add(getForwardGakseAddress1SetOnOffPanel());
            column1Panel.add(getForwardTimeSetOnOffPanel());
            column1Panel.add(getForwardDefaultTimeItemLabel());
            column1Panel.add(getForwardDefaultTimeComboBoxPanel());
        }
        // The same instance is returned on every call, so the initialize step and any later caller
        // share one column panel.
        return column1Panel;
    }

    /**
     * 
     * 動作設定（右）用Panelを取得します。
     * 
     * @return column2Panel
     */
    protected CPanel getColumn2Panel() {
        // Built once, like column 1. The x of 474 places it 12 px to the right of column 1's right
        // edge at 462.
        if (column2Panel == null) {
            column2Panel = new CPanel();
            column2Panel.setLocation(new Point(474, 6));
            column2Panel.setSize(new Dimension(453, 432));

            // Column 2 restarts its rows at y 0 with the same 27 px step. Its twelve rows run down
            // to the permitted-extension row at y 297.
            column2Panel.add(getNewMessageDaysItemLabel());
            column2Panel.add(getNewMessageDaysSpinner());
            column2Panel.add(getPortletInfoDispItemLabel());
            column2Panel.add(getPortletInfoDispSpinner());
            column2Panel.add(getPortletEventDispItemLabel());
            column2Panel.add(getPortletEventDispSpinner());
            column2Panel.add(getPortletTodayJikanDispItemLabel());
            column2Panel.add(getPortletTodayJikanDispSpinner());
            column2Panel.add(getPortletTodayScheDispItemLabel());
            column2Panel.add(getPortletTodayScheDispSpinner());
            column2Panel.add(getPortletTodayTodoDispItemLabel());
            column2Panel.add(getPortletTodayTodoDispSpinner());
            column2Panel.add(getPortletMyDispItemLabel());
            column2Panel.add(getPortletMyDispSpinner());
            column2Panel.add(getPortletUnivDispItemLabel());
            column2Panel.add(getPortletUnivDispSpinner());
            // The address-publishing radio group at row 216 is placed directly above the
            // initial-publish flag panel at row 243. The listener in
            // getAtesakiExclusiveButtonGroupPanel ties the two together.
            column2Panel.add(getAtesakiItemLabel());
            column2Panel.add(getAtesakiExclusiveButtonGroupPanel());
            column2Panel.add(getAtesakiKokaiInitFlgOnOffPanel());
            column2Panel.add(getDaikoLimitToSyokuinExecflgOnOffPanel());
            column2Panel.add(getPermitFileExtensionItemLabel());
            column2Panel.add(getPermitFileExtensionTextField());
        }
        return column2Panel;
    }

    /**
     * 
     * 一覧同時取得件数用ラベルを取得します。
     * 
     * @return 一覧同時取得件数用ラベル
     */
    protected CItemLabel getMaxcountItemLabel() {
        // The label gets its text from the message key given to setMessage. The paired spinner
        // copies that text as its name through getText, so the label must already carry its
        // message when the spinner is built.
        if (maxcountItemLabel == null) {
            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setSize(new Dimension(141, 21));
            maxcountItemLabel.setLocation(new Point(0, 0));
            // The key is resolved by CItemLabel. The text read back by getMaxcountSpinner is
            // whatever that resolution yields.
            maxcountItemLabel.setMessage("wbskunyu.ilabel.maxcount");
        }
        return maxcountItemLabel;
    }

    /**
     * 
     * 同時取得件数用テキストフィールドを取得します。
     * 
     * @return 同時取得件数用テキストフィールド.
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if (maxcountSpinner == null) {
            // Constructed with null followed by 1, 99999 and 1. findcount uses the same four
            // arguments. The portlet display spinners use 1 and 99, and the two day-count spinners
            // use 0 and 99.
            maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            maxcountSpinner.setLocation(new Point(147, 0));
            maxcountSpinner.setSize(new Dimension(54, 21));
            // The mapping property name is the only per-field link this class hands to the mapping
            // methods at the bottom. No other record ties a control to a request or response
            // property.
            maxcountSpinner.setMappingPropertyName("maxcount");
            // Calling the label getter, rather than reading the field, makes sure the label exists
            // and has its message text even if this spinner is built first. For the schedule
            // panel, this kind of name is what verify passes as the error-message argument.
            maxcountSpinner.setName(getMaxcountItemLabel().getText());
        }
        return maxcountSpinner;
    }

    /**
     * 
     * 一覧最大表示件数用ラベルを取得します。
     * 
     * @return 一覧最大表示件数用ラベル
     */
    protected CItemLabel getMaxDispListCountItemLabel() {
        if (maxDispListCountItemLabel == null) {
            maxDispListCountItemLabel = new CItemLabel();
            // The row for the list display count sits at y 27, one 27 px step below the maxcount
            // row.
            maxDispListCountItemLabel.setLocation(new Point(0, 27));
            maxDispListCountItemLabel.setSize(new Dimension(141, 21));
            maxDispListCountItemLabel.setMessage("wbskunyu.ilabel.maxdisp");
        }
        return maxDispListCountItemLabel;
    }

    /**
     * 
     * 一覧最大表示件数用テキストフィールドを取得します。
     * 
     * @return 一覧最大表示件数用テキストフィールド
     */
    protected MaxDispListCountTextField getMaxDispListCountTextField() {
        if (maxDispListCountTextField == null) {
            // Unlike the spinners, this field gets no size and no mapping property name in this
            // class. Only its location and name are set here.
            maxDispListCountTextField = new MaxDispListCountTextField();
            maxDispListCountTextField.setLocation(new Point(147, 27));
            // The name comes from the label's text, following the same pattern as the spinners.
            // The label getter is called so that the label is created first if needed.
            maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
        }
        return maxDispListCountTextField;
    }

    /**
     * 
     * 検索最大表示件数用ラベルを取得します。
     * 
     * @return 検索最大表示件数用ラベル
     */
    protected CItemLabel getFindcountItemLabel() {
        if (findcountItemLabel == null) {
            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setLocation(new Point(0, 54));
            findcountItemLabel.setSize(new Dimension(141, 21));
            findcountItemLabel.setMessage("wbskunyu.ilabel.findcount");
        }
        return findcountItemLabel;
    }

    /**
     * 
     * 検索最大表示件数用テキストフィールドを取得します。
     * 
     * @return 検索最大表示件数用テキストフィールド
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if (findcountSpinner == null) {
            // Uses the same constructor arguments and 54 px width as maxcount, one row lower at y
            // 54.
            findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
            findcountSpinner.setLocation(new Point(147, 54));
            findcountSpinner.setSize(new Dimension(54, 21));
            findcountSpinner.setMappingPropertyName("findcount");
            // The name is the findcount label's display text, read after that label has been given
            // its message key.
            findcountSpinner.setName(getFindcountItemLabel().getText());
        }
        return findcountSpinner;
    }

    /**
     * 
     * カレンダー個人用背景色用コンボボックスを取得します。
     * 
     * @return カレンダー個人用背景色用コンボボックス
     */
    protected ColorChooserPanel getCalKojinBgColorColorChooserPanel() {
        if (calKojinBgColorColorChooserPanel == null) {
            // The chooser takes this panel as its constructor argument, which no other control in
            // the form does.
            calKojinBgColorColorChooserPanel = new ColorChooserPanel(this);
            calKojinBgColorColorChooserPanel.setLocation(new Point(0, 81));
            calKojinBgColorColorChooserPanel.setCustomizeLabelSize(60);
            calKojinBgColorColorChooserPanel.setMappingPropertyName("calKojinBgColor");
            // These rows have no CItemLabel, so setName is given the message key string itself
            // rather than a label's display text, unlike the spinners.
            calKojinBgColorColorChooserPanel.setName("wbskunyu.ilabel.calKojinBgColor");
        }
        return calKojinBgColorColorChooserPanel;
    }

    /**
     * 
     * カレンダー団体用背景色用コンボボックスを取得します。
     * 
     * @return カレンダー団体用背景色用コンボボックス
     */
    protected ColorChooserPanel getCalGroupBgColorChooserPanel() {
        if (calGroupBgColorChooserPanel == null) {
            calGroupBgColorChooserPanel = new ColorChooserPanel(this);
            // Placed one 27 px row below the personal calendar colour at y 81.
            calGroupBgColorChooserPanel.setLocation(new Point(0, 108));
            calGroupBgColorChooserPanel.setCustomizeLabelSize(60);
            calGroupBgColorChooserPanel.setMappingPropertyName("calGroupBgColor");
            calGroupBgColorChooserPanel.setName("wbskunyu.ilabel.calGroupBgColor");
        }
        return calGroupBgColorChooserPanel;
    }

    /**
     * 
     * ToDo締切到達予定期間用ラベルを取得します。
     * 
     * @return ToDo締切到達予定期間用ラベル
     */
    protected CItemLabel getTodoLimitAlertPeriodItemLabel() {
        if (todoLimitAlertPeriodItemLabel == null) {
            todoLimitAlertPeriodItemLabel = new CItemLabel();
            todoLimitAlertPeriodItemLabel.setLocation(new Point(0, 135));
            todoLimitAlertPeriodItemLabel.setSize(new Dimension(141, 21));
            todoLimitAlertPeriodItemLabel.setMessage("wbskunyu.ilabel.todoLimitAlertPeriod");
        }
        return todoLimitAlertPeriodItemLabel;
    }

    /**
     * 
     * ToDo締切到達予定期間用テキストフィールドを取得します。
     * 
     * @return ToDo締切到達予定期間用テキストフィールド
     */
    protected NumberIntegerSpinner getTodoLimitAlertPeriodSpinner() {
        if (todoLimitAlertPeriodSpinner == null) {
            // The only column-1 spinner whose second argument is 0 rather than 1. Its upper
            // argument is 99, and it is 51 px wide instead of 54.
            todoLimitAlertPeriodSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            todoLimitAlertPeriodSpinner.setLocation(new Point(147, 135));
            todoLimitAlertPeriodSpinner.setSize(new Dimension(51, 21));
            todoLimitAlertPeriodSpinner.setMappingPropertyName("todoLimitAlertPeriod");
            todoLimitAlertPeriodSpinner.setName(getTodoLimitAlertPeriodItemLabel().getText());
        }
        return todoLimitAlertPeriodSpinner;
    }

    /**
     * 
     * ToDo遅延用背景色用コンボボックスを取得します。
     * 
     * @return ToDo遅延用背景色用コンボボックス
     */
    protected ColorChooserPanel getTodoBgColorDelayColorChooserPanel() {
        if (todoBgColorDelayColorChooserPanel == null) {
            todoBgColorDelayColorChooserPanel = new ColorChooserPanel(this);
            // The int overload of Component.setLocation sets the same position as passing a Point,
            // so this matches the other choosers' style in effect.
            todoBgColorDelayColorChooserPanel.setLocation(0, 162);
            todoBgColorDelayColorChooserPanel.setCustomizeLabelSize(60);
            todoBgColorDelayColorChooserPanel.setMappingPropertyName("todoBgColorDelay");
            todoBgColorDelayColorChooserPanel.setName("wbskunyu.ilabel.todoBgColorDelay");
        }
        return todoBgColorDelayColorChooserPanel;
    }

    /**
     * 
     * ToDo期限用背景色用コンボボックスを取得します。
     * 
     * @return ToDo期限用背景色用コンボボックス
     */
    protected ColorChooserPanel getTodoBgColorLimitColorChooserPanel() {
        if (todoBgColorLimitColorChooserPanel == null) {
            todoBgColorLimitColorChooserPanel = new ColorChooserPanel(this);
            // Row y 189, directly below the delay colour. The label size of 60 is shared by all
            // six colour choosers.
            todoBgColorLimitColorChooserPanel.setLocation(0, 189);
            todoBgColorLimitColorChooserPanel.setCustomizeLabelSize(60);
            todoBgColorLimitColorChooserPanel.setMappingPropertyName("todoBgColorLimit");
            todoBgColorLimitColorChooserPanel.setName("wbskunyu.ilabel.todoBgColorLimit");
        }
        return todoBgColorLimitColorChooserPanel;
    }

    /**
     * 
     * ToDo完了用背景色用コンボボックスを取得します。
     * 
     * @return ToDo完了用背景色用コンボボックス
     */
    protected ColorChooserPanel getTodoBgColorCompleteColorChooserPanel() {
        if (todoBgColorCompleteColorChooserPanel == null) {
            todoBgColorCompleteColorChooserPanel = new ColorChooserPanel(this);
            todoBgColorCompleteColorChooserPanel.setLocation(0, 216);
            todoBgColorCompleteColorChooserPanel.setCustomizeLabelSize(60);
            todoBgColorCompleteColorChooserPanel.setMappingPropertyName("todoBgColorComplete");
            todoBgColorCompleteColorChooserPanel.setName("wbskunyu.ilabel.todoBgColorComplete");
        }
        return todoBgColorCompleteColorChooserPanel;
    }

    /**
     * 
     *  宛先宛先部署用背景色用コンボボックスを取得します。
     * 
     * @return  宛先宛先部署用背景色用 コンボボックス
     */
    protected ColorChooserPanel getgrpTargetsBgColorChooserPanel() {
        if (grpTargetsBgColorChooserPanel == null) {
            grpTargetsBgColorChooserPanel = new ColorChooserPanel(this);
            // Row y 243. This is the sixth and last colour chooser in column 1.
            grpTargetsBgColorChooserPanel.setLocation(new Point(0, 243));
            grpTargetsBgColorChooserPanel.setCustomizeLabelSize(60);
            grpTargetsBgColorChooserPanel.setMappingPropertyName("grpTargetsBgColor");
            grpTargetsBgColorChooserPanel.setName("wbskunyu.ilabel.grpTargetsBgColor");
        }
        return grpTargetsBgColorChooserPanel;
    }

    /**
     * 
     * スケジュールデフォルト時間用ラベルを取得します。
     * 
     * @return スケジュールデフォルト時間用ラベル
     */
    protected CItemLabel getScheduleDefaultTimeItemLabel() {
        if (scheduleDefaultTimeItemLabel == null) {
            // Row y 270. The paired time combo sits at x 147 on the same row.
            scheduleDefaultTimeItemLabel = new CItemLabel();
            scheduleDefaultTimeItemLabel.setLocation(new Point(0, 270));
            scheduleDefaultTimeItemLabel.setSize(new Dimension(141, 21));
            scheduleDefaultTimeItemLabel.setMessage("wbskunyu.ilabel.scheduleDefault");
        }
        return scheduleDefaultTimeItemLabel;
    }

    /**
     * 
     * スケジュールデフォルト時間用コンボボックスを取得します。
     * 
     * @return スケジュールデフォルト時間用コンボボックス
     */
    protected TimeComboBoxPanel getScheduleDefaultTimeComboBoxPanel() {
        if (scheduleDefaultTimeComboBoxPanel == null) {
            // スケジュールデフォルトは30分間隔
            scheduleDefaultTimeComboBoxPanel = new TimeComboBoxPanel(TimeComboBoxPanel.MINUTE_INTERVAL.HALF);
            // The half-hour interval passed at construction decides which minute values the user
            // can pick. The forwarding time panel is built without that argument.
            scheduleDefaultTimeComboBoxPanel.setLocation(new Point(147, 270));
            scheduleDefaultTimeComboBoxPanel.setSize(new Dimension(98, 21));
            // Hour and minute are bound as two separate properties rather than one time value.
            // verify reads them back separately through getSelectedHourIntegerValue and
            // getSelectedMinuteIntegerValue.
            scheduleDefaultTimeComboBoxPanel.setHourMappingPropertyName("scheduleDefaultHour");
            scheduleDefaultTimeComboBoxPanel.setMinuteMappingPropertyName("scheduleDefaultMin");
            // The name is the label's display text. verify passes this name as the argument of the
            // schedule error message.
            scheduleDefaultTimeComboBoxPanel.setName(getScheduleDefaultTimeItemLabel().getText());
            // スケジュールデフォルト時間は必須ではない
            scheduleDefaultTimeComboBoxPanel.setInputRequired(false);
        }
        return scheduleDefaultTimeComboBoxPanel;
    }

    /**
     *  メール便実行フラグ用OnOffパネルを取得します。
     * 
     * @return メール便実行フラグ用OnOffパネル
     */
    protected UnyouOnOffPanel getMailDeliveryExecflgOnOffPanel() {
        if (mailDeliveryExecflgOnOffPanel == null) {
            // This panel has no CItemLabel row of its own and sits alone at y 297.
            mailDeliveryExecflgOnOffPanel = new UnyouOnOffPanel();
            mailDeliveryExecflgOnOffPanel.setLocation(new Point(0, 297));
            mailDeliveryExecflgOnOffPanel.setMappingPropertyName("mailDeliveryExecflg");
            // Here the on-side button carries FLAG_ON with the On message and the off-side carries
            // FLAG_OFF. The two forwarding panels below pair their buttons the other way round.
            mailDeliveryExecflgOnOffPanel.setPropertyToOnRadioButton(
                "wbskunyu.ilabel.mailDeliveryExecFlgOn", KubunCommon.FLAG_ON);
            mailDeliveryExecflgOnOffPanel.setPropertyToOffRadioButton(
                "wbskunyu.ilabel.mailDeliveryExecFlgOff", KubunCommon.FLAG_OFF);
            // The name is a message key, as with the colour choosers, because there is no
            // CItemLabel whose text could be copied.
            mailDeliveryExecflgOnOffPanel.setName("wbskunyu.ilabel.mailDeliveryExecFlg");
            // デフォルトはOFF
            mailDeliveryExecflgOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return mailDeliveryExecflgOnOffPanel;
    }

    /**
     * 
     * 転送処理限度回数用ラベルを取得します。
     * 
     * @return 転送処理限度回数用ラベル
     */
    protected CItemLabel getForwardLimitCountItemLabel() {
        if (forwardLimitCountItemLabel == null) {
            // Row y 324. It starts the block of forwarding settings that runs to the bottom of
            // column 1.
            forwardLimitCountItemLabel = new CItemLabel();
            forwardLimitCountItemLabel.setLocation(new Point(0, 324));
            forwardLimitCountItemLabel.setSize(new Dimension(141, 21));
            forwardLimitCountItemLabel.setMessage("wbskunyu.ilabel.forwardLimitCount");
        }
        return forwardLimitCountItemLabel;
    }

    /**
     * 
     * 転送処理限度回数用テキストフィールドを取得します。
     * 
     * @return 転送処理限度回数用テキストフィールド
     */
    protected NumberIntegerSpinner getForwardLimitCountSpinner() {
        if (forwardLimitCountSpinner == null) {
            // Constructed with 1 and 3 and only 31 px wide, the narrowest spinner in the form.
            forwardLimitCountSpinner = new NumberIntegerSpinner(null, 1, 3, 1);
            forwardLimitCountSpinner.setLocation(new Point(147, 324));
            forwardLimitCountSpinner.setSize(new Dimension(31, 21));
            forwardLimitCountSpinner.setMappingPropertyName("forwardLimitCount");
            forwardLimitCountSpinner.setName(getForwardLimitCountItemLabel().getText());
        }
        return forwardLimitCountSpinner;
    }

    /**
     * 
     * 転送処理学籍番号アドレス1 用OnOffパネルを取得します。
     * 
     * @return  転送処理学籍番号アドレス1 用OnOffパネル
     */
    protected UnyouOnOffPanel getForwardGakseAddress1SetOnOffPanel() {
        if (forwardGakseAddress1SetOnOffPanel == null) {
            // Row y 351. This is an OnOff panel without a separate label, named by message key on
            // the next line.
            forwardGakseAddress1SetOnOffPanel = new UnyouOnOffPanel();
            forwardGakseAddress1SetOnOffPanel.setLocation(new Point(0, 351));
            forwardGakseAddress1SetOnOffPanel.setName("wbskunyu.ilabel.forwardGakseAddress1Set");
            forwardGakseAddress1SetOnOffPanel.setMappingPropertyName("forwardGakseAddress1Set");
            // The on-side setter is given the ...SetOFF message with FLAG_OFF, and the off-side
            // setter is given the ...SetON message with FLAG_ON. Each button's stored value
            // therefore matches its own message key, not its side.
            forwardGakseAddress1SetOnOffPanel.setPropertyToOnRadioButton(
                "wbskunyu.ilabel.forwardGakseAddress1SetOFF", KubunCommon.FLAG_OFF);
            forwardGakseAddress1SetOnOffPanel.setPropertyToOffRadioButton(
                "wbskunyu.ilabel.forwardGakseAddress1SetON", KubunCommon.FLAG_ON);
            // デフォルトはON
            forwardGakseAddress1SetOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_ON);
        }
        return forwardGakseAddress1SetOnOffPanel;
    }

    /**
     * 
     *  転送処理時間設定用OnOffパネルを取得します。
     * 
     * @return 転送処理時間設定用OnOffパネル
     */
    protected UnyouOnOffPanel getForwardTimeSetOnOffPanel() {
        if (forwardTimeSetOnOffPanel == null) {
            // Row y 378. It follows the same inverted on and off pairing as the student-number
            // address panel.
            forwardTimeSetOnOffPanel = new UnyouOnOffPanel();
            forwardTimeSetOnOffPanel.setLocation(new Point(0, 378));
            forwardTimeSetOnOffPanel.setMappingPropertyName("forwardTimeSet");
            // The on-side button carries FLAG_OFF and the off-side FLAG_ON. Unlike the other four
            // OnOff panels, this getter sets no default selected kubun.
            forwardTimeSetOnOffPanel.setPropertyToOnRadioButton("wbskunyu.ilabel.forwardTimeSetOFF",
                KubunCommon.FLAG_OFF);
            forwardTimeSetOnOffPanel.setPropertyToOffRadioButton("wbskunyu.ilabel.forwardTimeSetON",
                KubunCommon.FLAG_ON);
            forwardTimeSetOnOffPanel.setName("wbskunyu.ilabel.forwardTimeSet");
        }
        return forwardTimeSetOnOffPanel;
    }

    /**
     * 
     *  転送処理デフォルト時間用ラベルを取得します。
     * 
     * @return 転送処理デフォルト時間用ラベル
     */
    protected CItemLabel getForwardDefaultTimeItemLabel() {
        if (forwardDefaultTimeItemLabel == null) {
            // Row y 405. This is the last row of column 1, so its bottom edge sits at 426 inside
            // the 432 px column.
            forwardDefaultTimeItemLabel = new CItemLabel();
            forwardDefaultTimeItemLabel.setLocation(new Point(0, 405));
            forwardDefaultTimeItemLabel.setSize(new Dimension(141, 21));
            forwardDefaultTimeItemLabel.setMessage("wbskunyu.ilabel.forwardDefaultTime");
        }
        return forwardDefaultTimeItemLabel;
    }

    /**
     * 
     *  転送処理デフォルト時間用コンボボックスを取得します。
     * 
     * @return 転送処理デフォルト時間用コンボボックス
     */
    protected TimeComboBoxPanel getForwardDefaultTimeComboBoxPanel() {
        if (forwardDefaultTimeComboBoxPanel == null) {
            // Built with the no-argument constructor, so its minute interval is whatever
            // TimeComboBoxPanel defaults to, not the half-hour interval given to the schedule
            // panel.
            forwardDefaultTimeComboBoxPanel = new TimeComboBoxPanel();
            forwardDefaultTimeComboBoxPanel.setLocation(new Point(147, 405));
            forwardDefaultTimeComboBoxPanel.setSize(new Dimension(98, 21));
            forwardDefaultTimeComboBoxPanel.setHourMappingPropertyName("forwardDefaultHour");
            forwardDefaultTimeComboBoxPanel.setMinuteMappingPropertyName("forwardDefaultMin");
            // This panel is marked as required, while the schedule default time is optional.
            // verify applies no extra cap to this time.
            forwardDefaultTimeComboBoxPanel.setName(getForwardDefaultTimeItemLabel().getText());
            // 転送処理デフォルト時間は必須
            forwardDefaultTimeComboBoxPanel.setInputRequired(true);
        }
        return forwardDefaultTimeComboBoxPanel;
    }

    /**
     * 
     * 新着保持用日数ラベルを取得します。
     * 
     * @return 新着保持用日数ラベル
     */
    protected CItemLabel getNewMessageDaysItemLabel() {
        if (newMessageDaysItemLabel == null) {
            // Column 2 starts again at y 0. The label and spinner pairs use the same 141 px label
            // and x 147 control as column 1.
            newMessageDaysItemLabel = new CItemLabel();
            newMessageDaysItemLabel.setLocation(new Point(0, 0));
            newMessageDaysItemLabel.setSize(new Dimension(141, 21));
            newMessageDaysItemLabel.setMessage("wbskunyu.ilabel.newMessageDays");
        }
        return newMessageDaysItemLabel;
    }

    /**
     * 
     * 新着保持用日数用テキストフィールドを取得します。
     * 
     * @return 新着保持用日数用テキストフィールド
     */
    protected NumberIntegerSpinner getNewMessageDaysSpinner() {
        if (newMessageDaysSpinner == null) {
            newMessageDaysSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            newMessageDaysSpinner.setLocation(new Point(147, 0));
            newMessageDaysSpinner.setSize(new Dimension(51, 21));
            newMessageDaysSpinner.setMappingPropertyName("newMessageDays");
            newMessageDaysSpinner.setName(getNewMessageDaysItemLabel().getText());
        }
        return newMessageDaysSpinner;
    }

    /**
     * 
     *  情報表示設定用ラベルを取得します。
     * 
     * @return 情報表示設定用ラベル
     */
    protected CItemLabel getPortletInfoDispItemLabel() {
        if (portletInfoDispItemLabel == null) {
            // Row y 27. This label starts the run of seven portlet display rows that ends at y
            // 189.
            portletInfoDispItemLabel = new CItemLabel();
            portletInfoDispItemLabel.setLocation(new Point(0, 27));
            portletInfoDispItemLabel.setSize(new Dimension(141, 21));
            portletInfoDispItemLabel.setMessage("wbskunyu.ilabel.portletInfoDisp");
        }
        return portletInfoDispItemLabel;
    }

    /**
     * 
     * 情報表示設定用コンボボックスを取得します。
     * 
     * @return 情報表示設定用コンボボックス
     */
    protected NumberIntegerSpinner getPortletInfoDispSpinner() {
        if (portletInfoDispSpinner == null) {
            // Each of the seven portlet display spinners is built with null, 1, 99, 1 and is 51 px
            // wide at x 147. Only the row and the mapping property name change from one to the
            // next.
            portletInfoDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletInfoDispSpinner.setLocation(new Point(147, 27));
            portletInfoDispSpinner.setSize(new Dimension(51, 21));
            portletInfoDispSpinner.setMappingPropertyName("portletInfoDisp");
            // The name is the label's text, copied after the label getter has given it its message
            // key.
            portletInfoDispSpinner.setName(getPortletInfoDispItemLabel().getText());
        }
        return portletInfoDispSpinner;
    }

    /**
     * 
     * イベント表示設定用ラベルを取得します。
     * 
     * @return イベント表示設定用ラベル
     */
    protected CItemLabel getPortletEventDispItemLabel() {
        if (portletEventDispItemLabel == null) {
            portletEventDispItemLabel = new CItemLabel();
            // Row y 54.
            portletEventDispItemLabel.setLocation(new Point(0, 54));
            portletEventDispItemLabel.setSize(new Dimension(141, 21));
            portletEventDispItemLabel.setMessage("wbskunyu.ilabel.portletEventDisp");
        }
        return portletEventDispItemLabel;
    }

    /**
     * 
     * イベント表示設定用コンボボックスを取得します。
     * 
     * @return イベント表示設定用コンボボックス
     */
    protected NumberIntegerSpinner getPortletEventDispSpinner() {
        if (portletEventDispSpinner == null) {
            // Same constructor arguments as the information display spinner.
            portletEventDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletEventDispSpinner.setLocation(new Point(147, 54));
            portletEventDispSpinner.setSize(new Dimension(51, 21));
            portletEventDispSpinner.setMappingPropertyName("portletEventDisp");
            portletEventDispSpinner.setName(getPortletEventDispItemLabel().getText());
        }
        return portletEventDispSpinner;
    }

    /**
     * 
     *  時間割表示設定用ラベルを取得します。
     * 
     * @return 時間割表示設定用ラベル
     */
    protected CItemLabel getPortletTodayJikanDispItemLabel() {
        if (portletTodayJikanDispItemLabel == null) {
            portletTodayJikanDispItemLabel = new CItemLabel();
            // Row y 81.
            portletTodayJikanDispItemLabel.setLocation(new Point(0, 81));
            portletTodayJikanDispItemLabel.setSize(new Dimension(141, 21));
            portletTodayJikanDispItemLabel.setMessage("wbskunyu.ilabel.portletTodayJikanDisp");
        }
        return portletTodayJikanDispItemLabel;
    }

    /**
     * 
     *  時間割表示設定用コンボボックスを取得します。
     * 
     * @return 時間割表示設定用コンボボックス
     */
    protected NumberIntegerSpinner getPortletTodayJikanDispSpinner() {
        if (portletTodayJikanDispSpinner == null) {
            // Same constructor arguments as the other portlet spinners. The mapping name is
            // portletTodayJikanDisp.
            portletTodayJikanDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletTodayJikanDispSpinner.setLocation(new Point(147, 81));
            portletTodayJikanDispSpinner.setSize(new Dimension(51, 21));
            portletTodayJikanDispSpinner.setMappingPropertyName("portletTodayJikanDisp");
            portletTodayJikanDispSpinner.setName(getPortletTodayJikanDispItemLabel().getText());
        }
        return portletTodayJikanDispSpinner;
    }

    /**
     * 
     * スケジュール表示設定用ラベルを取得します。
     * 
     * @return スケジュール表示設定用ラベル
     */
    protected CItemLabel getPortletTodayScheDispItemLabel() {
        if (portletTodayScheDispItemLabel == null) {
            portletTodayScheDispItemLabel = new CItemLabel();
            // Row y 108.
            portletTodayScheDispItemLabel.setLocation(new Point(0, 108));
            portletTodayScheDispItemLabel.setSize(new Dimension(141, 21));
            portletTodayScheDispItemLabel.setMessage("wbskunyu.ilabel.portletTodayScheDisp");
        }
        return portletTodayScheDispItemLabel;
    }

    /**
     * 
     *  スケジュール表示設定用コンボボックスを取得します。
     * 
     * @return スケジュール表示設定用コンボボックス
     */
    protected NumberIntegerSpinner getPortletTodayScheDispSpinner() {
        if (portletTodayScheDispSpinner == null) {
            // Same arguments; the mapping name is portletTodayScheDisp.
            portletTodayScheDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletTodayScheDispSpinner.setLocation(new Point(147, 108));
            portletTodayScheDispSpinner.setSize(new Dimension(51, 21));
            portletTodayScheDispSpinner.setMappingPropertyName("portletTodayScheDisp");
            portletTodayScheDispSpinner.setName(getPortletTodayScheDispItemLabel().getText());
        }
        return portletTodayScheDispSpinner;
    }

    /**
     * 
     * ToDo表示設定用ラベルを取得します。
     * 
     * @return ToDo表示設定用ラベル
     */
    protected CItemLabel getPortletTodayTodoDispItemLabel() {
        if (portletTodayTodoDispItemLabel == null) {
            portletTodayTodoDispItemLabel = new CItemLabel();
            // Row y 135.
            portletTodayTodoDispItemLabel.setLocation(new Point(0, 135));
            portletTodayTodoDispItemLabel.setSize(new Dimension(141, 21));
            portletTodayTodoDispItemLabel.setMessage("wbskunyu.ilabel.portletTodayTodoDisp");
        }
        return portletTodayTodoDispItemLabel;
    }

    /**
     * 
     * ToDo表示設定用コンボボックスを取得します。
     * 
     * @return ToDo表示設定用コンボボックス
     */
    protected NumberIntegerSpinner getPortletTodayTodoDispSpinner() {
        if (portletTodayTodoDispSpinner == null) {
            // Same arguments; the mapping name is portletTodayTodoDisp.
            portletTodayTodoDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletTodayTodoDispSpinner.setLocation(new Point(147, 135));
            portletTodayTodoDispSpinner.setSize(new Dimension(51, 21));
            portletTodayTodoDispSpinner.setMappingPropertyName("portletTodayTodoDisp");
            portletTodayTodoDispSpinner.setName(getPortletTodayTodoDispItemLabel().getText());
        }
        return portletTodayTodoDispSpinner;
    }

    /**
     * 
     * マイ窓口表示設定ラベルを取得します。
     * 
     * @return マイ窓口表示設定ラベル
     */
    protected CItemLabel getPortletMyDispItemLabel() {
        if (portletMyDispItemLabel == null) {
            portletMyDispItemLabel = new CItemLabel();
            // Row y 162.
            portletMyDispItemLabel.setLocation(new Point(0, 162));
            portletMyDispItemLabel.setSize(new Dimension(141, 21));
            portletMyDispItemLabel.setMessage("wbskunyu.ilabel.portletMyDisp");
        }
        return portletMyDispItemLabel;
    }

    /**
     * 
     * マイ窓口表示設定コンボボックスを取得します。
     * 
     * @return マイ窓口表示設定コンボボックス
     */
    protected NumberIntegerSpinner getPortletMyDispSpinner() {
        if (portletMyDispSpinner == null) {
            // Same arguments; the mapping name is portletMyDisp.
            portletMyDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletMyDispSpinner.setLocation(new Point(147, 162));
            portletMyDispSpinner.setSize(new Dimension(51, 21));
            portletMyDispSpinner.setMappingPropertyName("portletMyDisp");
            portletMyDispSpinner.setName(getPortletMyDispItemLabel().getText());
        }
        return portletMyDispSpinner;
    }

    /**
     * 
     * 大学窓口表示設定ラベルを取得します。
     * 
     * @return 大学窓口表示設定ラベル
     */
    protected CItemLabel getPortletUnivDispItemLabel() {
        if (portletUnivDispItemLabel == null) {
            portletUnivDispItemLabel = new CItemLabel();
            // Row y 189. This is the last of the seven portlet display rows.
            portletUnivDispItemLabel.setLocation(new Point(0, 189));
            portletUnivDispItemLabel.setSize(new Dimension(141, 21));
            portletUnivDispItemLabel.setMessage("wbskunyu.ilabel.portletUnivDisp");
        }
        return portletUnivDispItemLabel;
    }

    /**
     * 
     * 大学窓口表示設定コンボボックスを取得します。
     * 
     * @return 大学窓口表示設定コンボボックス
     */
    protected NumberIntegerSpinner getPortletUnivDispSpinner() {
        if (portletUnivDispSpinner == null) {
            // Same arguments; the mapping name is portletUnivDisp. This is the last spinner in the
            // form.
            portletUnivDispSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            portletUnivDispSpinner.setLocation(new Point(147, 189));
            portletUnivDispSpinner.setSize(new Dimension(51, 21));
            portletUnivDispSpinner.setMappingPropertyName("portletUnivDisp");
            portletUnivDispSpinner.setName(getPortletUnivDispItemLabel().getText());
        }
        return portletUnivDispSpinner;
    }

    /**
     * 
     * 宛先公開使用フラグ用ラベルを取得します。
     * 
     * @return 宛先公開使用フラグ用ラベル
     */
    protected CItemLabel getAtesakiItemLabel() {
        if (atesakiItemLabel == null) {
            atesakiItemLabel = new CItemLabel();
            // Row y 216. The radio group for this flag sits at x 147 on the same row.
            atesakiItemLabel.setLocation(new Point(0, 216));
            atesakiItemLabel.setSize(new Dimension(141, 21));
            atesakiItemLabel.setMessage("wbskunyu.ilabel.atesakiKokaiUseFlg");
        }
        return atesakiItemLabel;
    }

    /**
     * 
     * 宛先公開使用フラグ用ラジオボタングループを取得します。
     * 
     * @return  宛先公開使用フラグ用ラジオボタングループ
     */
    protected ExclusiveButtonGroupPanel getAtesakiExclusiveButtonGroupPanel() {
        if (atesakiExclusiveButtonGroupPanel == null) {
            // The group is 221 px wide, which holds both 101 px radio buttons side by side.
            atesakiExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            atesakiExclusiveButtonGroupPanel.setLocation(new Point(147, 216));
            atesakiExclusiveButtonGroupPanel.setSize(new Dimension(221, 21));
            // Container.add with null constraints places the button with no layout constraint. Its
            // position comes from the setLocation in its own getter.
            atesakiExclusiveButtonGroupPanel.add(getAtesakiYesRadioButton(), null);
            atesakiExclusiveButtonGroupPanel.add(getAtesakiNoRadioButton(), null);
            // The group, not either radio button, carries the mapping property name. The selected
            // button's value is what stands for atesakiKokaiUseFlg.
            atesakiExclusiveButtonGroupPanel.setMappingPropertyName("atesakiKokaiUseFlg");
            // The Yes button is the default, which matches the Yes button already being selected
            // when it was created.
            atesakiExclusiveButtonGroupPanel.setDefaultSelectedButton(getAtesakiYesRadioButton());

            // The listener is registered after the buttons and the default selection are set. Any
            // change notification raised by those calls therefore reaches no listener.
            atesakiExclusiveButtonGroupPanel.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 宛先公開使用ラジオボタン状態変更時の動作
                    changeAtesakiKokaiRadioButton();
                }

            });
        }

        return atesakiExclusiveButtonGroupPanel;
    }

    /**
     * 
     * 宛先公開使用の選択状態に応じて宛先初期値公開フラグの入力可否を切り替えます。
     *  
     */
    protected void changeAtesakiKokaiRadioButton() {
        // Reads the Yes button directly rather than the group's value. With only Yes and No in the
        // group, anything other than Yes selected takes the else branch. For example, clicking No
        // disables the panel and sets its default to OFF; clicking Yes again re-enables it and
        // leaves its selection untouched.
        if (getAtesakiYesRadioButton().isSelected()) {
            // Only the enabled state is restored here. Nothing in this branch changes the flag's
            // selection, so a value forced by the No branch stays until the user changes it.
            getAtesakiKokaiInitFlgOnOffPanel().setEnabledAllComponents(true);
        } else {
            // All components of the initial-publish panel are disabled, so while publishing is off
            // the user cannot switch the flag back on.
            getAtesakiKokaiInitFlgOnOffPanel().setEnabledAllComponents(false);
            // OFFを選択
            getAtesakiKokaiInitFlgOnOffPanel().setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
    }

    /**
     * 
     * 宛先公開を行う YESラジオボタンを取得します。
     * 
     * @return 宛先公開を行う YESラジオボタン
     */
    protected CRadioButton getAtesakiYesRadioButton() {
        if (atesakiYesRadioButton == null) {
            // Placed at (0, 3) inside the group panel. With a height of 15 in the 21 px group,
            // that leaves 3 px above and below.
            atesakiYesRadioButton = new CRadioButton();
            atesakiYesRadioButton.setLocation(new Point(0, 3));
            atesakiYesRadioButton.setSize(new Dimension(101, 15));
            atesakiYesRadioButton.setMessage("wbskunyu.button.atesakiKokaiUseFlgON");
            // The button's value is taken from FLAG_ON, so choosing Yes stands for the same flag
            // value the OnOff panels use for on.
            atesakiYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
            // Selected at creation, before the group exists, so Yes is already chosen when the
            // group sets it as default.
            atesakiYesRadioButton.setSelected(true);
        }
        return atesakiYesRadioButton;
    }

    /**
     * 
     * 宛先公開を行う NOラジオボタンを取得します。
     * 
     * @return 宛先公開を行う NOラジオボタン
     */
    protected CRadioButton getAtesakiNoRadioButton() {
        if (atesakiNoRadioButton == null) {
            atesakiNoRadioButton = new CRadioButton();
            // x 101 butts this button directly against the 101 px wide Yes button.
            atesakiNoRadioButton.setLocation(new Point(101, 3));
            atesakiNoRadioButton.setSize(new Dimension(101, 15));
            atesakiNoRadioButton.setMessage("wbskunyu.button.atesakiKokaiUseFlgOFF");
            // This button gets the FLAG_OFF value and is not selected at creation.
            atesakiNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return atesakiNoRadioButton;
    }

    /**
     * 
     * 宛先初期値公開フラグ用OnOffパネルを取得します。
     * 
     * @return 宛先初期値公開フラグ用OnOffパネル
     */
    protected UnyouOnOffPanel getAtesakiKokaiInitFlgOnOffPanel() {
        if (atesakiKokaiInitFlgOnOffPanel == null) {
            // Row y 243, directly under the radio group that enables and disables it.
            atesakiKokaiInitFlgOnOffPanel = new UnyouOnOffPanel();
            atesakiKokaiInitFlgOnOffPanel.setLocation(new Point(0, 243));
            atesakiKokaiInitFlgOnOffPanel.setMappingPropertyName("atesakiKokaiInitFlg");
            // Uses the three-key setName overload instead of setPropertyToOnRadioButton and
            // setPropertyToOffRadioButton. No FLAG value is assigned to either button in this
            // class.
            atesakiKokaiInitFlgOnOffPanel.setName("wbskunyu.ilabel.atesakiKokaiInitFlg",
                "wbskunyu.button.atesakiKokaiInitFlgON", "wbskunyu.button.atesakiKokaiInitFlgOFF");
            // デフォルトはOFF
            atesakiKokaiInitFlgOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        return atesakiKokaiInitFlgOnOffPanel;
    }

    /**
     * 
     * 代行動作を職員に限定するしない用OnOffパネルを取得します。
     * 
     * @return 代行動作を職員に限定するしない用OnOffパネル
     */
    protected UnyouOnOffPanel getDaikoLimitToSyokuinExecflgOnOffPanel() {
        if (daikoLimitToSyokuinExecflgOnOffPanel == null) {
            // Row y 270 in column 2.
            daikoLimitToSyokuinExecflgOnOffPanel = new UnyouOnOffPanel();
            daikoLimitToSyokuinExecflgOnOffPanel.setLocation(new Point(0, 270));
            daikoLimitToSyokuinExecflgOnOffPanel.setMappingPropertyName("daikoLimitToSyokuin");
            // The same three-key setName overload as the initial-publish panel: caption key, then
            // on and off button keys.
            daikoLimitToSyokuinExecflgOnOffPanel.setName("wbskunyu.ilabel.daikoLimitToSyokuin",
                "wbskunyu.button.daikoLimitToSyokuinON", "wbskunyu.button.daikoLimitToSyokuinOFF");

            // デフォルトはOFF
            daikoLimitToSyokuinExecflgOnOffPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);

            // The only OnOff panel in the form given a custom button size.
            daikoLimitToSyokuinExecflgOnOffPanel.setCustomizeButtonSize(60);
        }
        return daikoLimitToSyokuinExecflgOnOffPanel;
    }

    /**
     * 
     * 許可ファイル拡張子用ラベルを取得します。
     * 
     * @return 許可ファイル拡張子用ラベル
     */
    protected CItemLabel getPermitFileExtensionItemLabel() {
        if (permitFileExtensionItemLabel == null) {
            // Row y 297. This is the last row of column 2.
            permitFileExtensionItemLabel = new CItemLabel();
            permitFileExtensionItemLabel.setLocation(new Point(0, 297));
            permitFileExtensionItemLabel.setSize(new Dimension(141, 21));
            permitFileExtensionItemLabel.setMessage("wbskunyu.ilabel.permitFileExtension");
        }
        return permitFileExtensionItemLabel;
    }

    /**
     * 
     *  許可ファイル拡張子テキストフィールドを取得します。
     * 
     * @return 許可ファイル拡張子テキストフィールド
     */
    protected CTextField getPermitFileExtensionTextField() {
        if (permitFileExtensionTextField == null) {
            // 291 px wide from x 147, so it ends at 438, inside the 453 px column.
            permitFileExtensionTextField = new CTextField();
            permitFileExtensionTextField.setLocation(new Point(147, 297));
            permitFileExtensionTextField.setSize(new Dimension(291, 21));
            // The name is the label's text, as with the spinners, so the label getter runs first.
            permitFileExtensionTextField.setName(getPermitFileExtensionItemLabel().getText());
            permitFileExtensionTextField.setMappingPropertyName("permitFileExtension");
            // The limit of 4000 is the only length limit set on any control in this class.
            permitFileExtensionTextField.setLimitLength(4000);
            // Both the ASCII character check and ASCII input mode are switched on, so the field is
            // set up both to check its contents and to take input in ASCII mode.
            permitFileExtensionTextField.setCheckAsciiChars(true);
            permitFileExtensionTextField.setAsciiInputMode(true);
        }
        return permitFileExtensionTextField;
    }

    /**
     * 
     * データのマッピングです。
     * 
     * @param <T>
     *            リクエストのクラス
     * @param request
     *            リクエスト
     * @return request
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     * 
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Container.getComponents returns only this panel's direct children, here the two column
        // panels built in initialize.
        Component[] components = this.getComponents();
        // The cast to T is unchecked. A wrong runtime type only fails where the caller uses the
        // returned object.
        return (T) SwingUtil.mappingComponentsToRequest(request, components);
    }

    /**
     * データのマッピングです。
     * 
     * @param <T>
     *            レスポンスのクラス
     * @param response
     *            レスポンス
     * @return response
     * @throws IllegalArgumentException
     *             例外
     * 
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Passes the same top-level components as mappingToRequest, so both directions start from
        // the two column panels.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());

    }

    /**
     * 
     * 入力内容のチェックを行います。
     * 
     * @param messageViewer
     *            messageViewer
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // エラーメッセージ初期化
        messageViewer.clear();

        // チェック
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // スケジュールデフォルト時間チェック
        Integer selectHour = getScheduleDefaultTimeComboBoxPanel().getSelectedHourIntegerValue();
        // verifyStates has already run over all components by this point, and its outcome is held
        // in result. The schedule check below runs whatever that outcome, so its message appears
        // alongside any others.
        Integer selectMinute = getScheduleDefaultTimeComboBoxPanel()
            .getSelectedMinuteIntegerValue();
        // If either combo is left empty the check is skipped. Since the schedule time is not
        // required, a blank time passes here.
        if (selectHour != null && selectMinute != null) {
            // The selected hour and minute are compared through TimeUtil.isBeforeEqual against the
            // 10 and 30 held in MAX_SCHEDULE_DEFAULT_HOUR and MAX_SCHEDULE_DEFAULT_MINUTE. A false
            // result adds the error.
            if (!TimeUtil.isBeforeEqual(selectHour, selectMinute, //
                MAX_SCHEDULE_DEFAULT_HOUR, MAX_SCHEDULE_DEFAULT_MINUTE)) {
                // The error is attached to the schedule panel itself. Its argument is the panel's
                // name, which is the schedule label's display text.
                addErrorMessage(getScheduleDefaultTimeComboBoxPanel(),
                    "wbskunyu.msg.error.scheduledefaulttime", //
                    new Object[] {getScheduleDefaultTimeComboBoxPanel().getName()});
                // This can only turn result to false. A failure from verifyStates is never cleared
                // by a passing schedule check.
                result = false;
            }
        }

        // The result is true only when both the generic state checks and the schedule cap pass.
        return result;
    }
}
