/*
 * Lays out two DateTimePanel controls, FROM and TO, on either side of a wave-dash label so the
 * user can enter a date/time range, and forwards most settings to one or both panels. Each child
 * is built lazily by its getter, so setters work no matter which is called first. Two flags,
 * calendar-button display and wide width, pick one of four fixed pixel layouts in adjustLayout,
 * which each flag's setter calls after storing its flag. verify runs the children's own state
 * checks and then a FROM-not-after-TO check, sending errors to a MessageViewer. Request and
 * response mapping hand all child components to SwingUtil.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * 日付/時刻 範囲コントロール<br/>
 * [機能概要]<br/>
 * システム的な日付/時刻範囲指定コントロールを提供します<br/>
 *
 */
public class DateTimeFromToPanel extends CPanel implements ResponseMapper, RequestMapper, StateClearable, StateVerifiable {

    private static final long serialVersionUID = -7737814306506491884L;

    /** コンポーネント */
    private DateTimePanel dateTimePanelFrom;

    /** ラベル */
    private CLabel wavedashLabel;

    /** コンポーネント */
    private DateTimePanel dateTimePanelTo;

    /** メッセージID */
    private String messageId;

    /**
     * Read by adjustLayout to choose between the layouts with and without a calendar button. Only
     * setCalenderButtonVisible changes it, so the default true has no effect on geometry until a
     * layout setter runs.
     */
    private boolean displayCalendarButton = true;

    /**
     * Read by adjustLayout together with displayCalendarButton; only setWideWidth changes it.
     */
    private boolean wideWidth = false;

    /**
     * コンストラクタ
     */
    public DateTimeFromToPanel() {
        // The constructor sets up the default geometry only; adjustLayout is not called here, so
        // the first four-way layout is applied only when setCalenderButtonVisible or setWideWidth
        // is called.
        initialize();
    }

    /**
     * コンポーネント初期化
     */
    protected void initialize() {
        // This 399x21 size and the child bounds set in the getters form a default layout that
        // matches none of the four adjustLayout cases.
        this.setSize(new Dimension(399, 21));
        this.setPreferredSize(new Dimension(399, 21));
        // The order of adding sets the order of getComponents(), which verify, mappingFromResponse
        // and mappingToRequest pass on to SwingUtil.
        this.add(getDateTimePanelFrom(), null);
        this.add(getWavedashLabel(), null);
        this.add(getDateTimePanelTo(), null);
    }

    /**
     * 日付時刻表示コントロール取得(FROM)
     */
    public DateTimePanel getDateTimePanelFrom() {
        // Built once on first use; every later call returns the same panel, so listeners and
        // settings applied through it are kept.
        if (dateTimePanelFrom == null) {
            dateTimePanelFrom = new DateTimePanel();
            dateTimePanelFrom.setBounds(new Rectangle(0, 0, 193, 21));
            // Fires on every caret move in the FROM date text field and reads the FROM-time
            // required flag at that moment, so later calls to setInputRequiredFromTime change its
            // behaviour without adding a new listener.
            dateTimePanelFrom.getDateTextField().addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent e) {
                    if (isInputRequiredFromTime()) {
                        // Setting false before true makes the second call a real change of value,
                        // so the time panel re-applies its required state instead of seeing a
                        // repeat of the current value.
                        dateTimePanelFrom.getTimeComboBoxPanel().setInputRequired(false);
                        dateTimePanelFrom.getTimeComboBoxPanel().setInputRequired(true);
                    }
                }
            });
        }
        return dateTimePanelFrom;
    }

    /**
     * 日付時刻表示コントロール取得(TO)
     */
    public DateTimePanel getDateTimePanelTo() {
        // Lazily created like the FROM panel; x=218 leaves the gap 193-218 for the wave-dash label
        // at x=199, which is 13 pixels wide.
        if (dateTimePanelTo == null) {
            dateTimePanelTo = new DateTimePanel();
            dateTimePanelTo.setBounds(new Rectangle(218, 0, 193, 21));
            // Same caret-driven refresh as the FROM panel, but gated on the TO-time required flag.
            dateTimePanelTo.getDateTextField().addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent e) {
                    if (isInputRequiredToTime()) {
                        dateTimePanelTo.getTimeComboBoxPanel().setInputRequired(false);
                        dateTimePanelTo.getTimeComboBoxPanel().setInputRequired(true);
                    }
                }
            });
        }
        return dateTimePanelTo;
    }

    /**
     * ラベル(~)取得
     */
    protected CLabel getWavedashLabel() {
        // Lazily created separator label placed between the two panels.
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            wavedashLabel.setBounds(new Rectangle(199, 2, 13, 16));
            // The text is taken from the message resource under this key, not set as a literal.
            wavedashLabel.setMessage("label.wavedash");
        }
        return wavedashLabel;
    }

    /**
     * カレンダーボタン表示設定
     * @param displayCalendarButton カレンダーボタン表示有無
     */
    public void setCalenderButtonVisible(boolean displayCalendarButton) {
        // Applied to both panels so the two halves keep matching widths in every layout.
        this.getDateTimePanelFrom().getDateTextFieldPanel().setDisplayCalenderButton(displayCalendarButton);
        this.getDateTimePanelTo().getDateTextFieldPanel().setDisplayCalenderButton(displayCalendarButton);
        // The flag is stored before adjustLayout runs because adjustLayout reads it to pick the
        // bounds.
        this.displayCalendarButton = displayCalendarButton;
        adjustLayout();
    }

    /**
     * FROM日付を初期値に設定する。
     * @param date 初期値
     */
    public void setFromDate(Date date) {
        // Only the FROM panel is changed; the TO panel keeps its value.
        getDateTimePanelFrom().setDate(date);
    }

    /**
     * TO日付を初期値に設定する。
     * @param date 初期値
     */
    public void setToDate(Date date) {
        getDateTimePanelTo().setDate(date);
    }

    /**
     * 表示タイプを設定する。
     * @param dispType 表示タイプ
     */
    public void setDispType(DateUtil.DisplayType dispType) {
        // Display, era and format types are always set on both panels together so the two ends of
        // the range are shown the same way.
        getDateTimePanelFrom().setDispType(dispType);
        getDateTimePanelTo().setDispType(dispType);
    }

    public void setEraType(DateUtil.EraType eraType) {
        getDateTimePanelFrom().setEraType(eraType);
        getDateTimePanelTo().setEraType(eraType);
    }

    /**
     * 日付フォーマットを設定する。
     * @param formatType フォーマットタイプ
     */
    public void setFormatType(DateUtil.FormatType formatType) {
        getDateTimePanelFrom().setFormatType(formatType);
        getDateTimePanelTo().setFormatType(formatType);
    }

    /**
     * FROM日付入力必須設定<br/>
     * @param inputRequired true=入力必須
     */
    public void setInputRequiredFromDate(boolean inputRequired) {
        // Required-flag setters and getters below each touch a single panel and a single part
        // (date or time); nothing keeps FROM and TO in step.
        getDateTimePanelFrom().setInputRequiredDate(inputRequired);
    }

    /**
     * FROM日付入力必須チェック<br/>
     * @return true=入力必須
     */
    public boolean isInputRequiredFromDate() {
        return getDateTimePanelFrom().isInputRequiredDate();
    }

    /**
     * FROM時間入力必須設定<br/>
     * @param inputRequired true=入力必須
     */
    public void setInputRequiredFromTime(boolean inputRequired) {
        // Besides marking the FROM time as required, this turns on the caret-driven refresh in the
        // FROM date field's listener, which checks this flag on every event.
        getDateTimePanelFrom().setInputRequiredTime(inputRequired);
    }

    /**
     * FROM時間入力必須チェック<br/>
     * @return true=入力必須
     */
    public boolean isInputRequiredFromTime() {
        return getDateTimePanelFrom().isInputRequiredTime();
    }

    /**
     * TO日付入力必須設定<br/>
     * @param inputRequired true=入力必須
     */
    public void setInputRequiredToDate(boolean inputRequired) {
        getDateTimePanelTo().setInputRequiredDate(inputRequired);
    }

    /**
     * TO日付入力必須チェック<br/>
     * @return true=入力必須
     */
    public boolean isInputRequiredToDate() {
        return getDateTimePanelTo().isInputRequiredDate();
    }

    /**
     * TO時間入力必須設定<br/>
     * @param inputRequired true=入力必須
     */
    public void setInputRequiredToTime(boolean inputRequired) {
        getDateTimePanelTo().setInputRequiredTime(inputRequired);
    }

    /**
     * TO時間入力必須チェック<br/>
     * @return true=入力必須
     */
    public boolean isInputRequiredToTime() {
        return getDateTimePanelTo().isInputRequiredTime();
    }

    /**
     * マッピングする項目名(FROM)を取得(xxx.yyy.*FromDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameFromDate() {
        // The getters below expose three families of property names (From-style, plain and
        // To-style) for date, hour and minute on each panel; each only reads the value held by the
        // matching DateTimePanel.
        return getDateTimePanelFrom().getMappingFromPropertyNameDate();
    }

    /**
     * マッピングする項目名(FROM)を取得(xxx.yyy.*FromHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameFromHour() {
        return getDateTimePanelFrom().getMappingFromPropertyNameHour();
    }

    /**
     * マッピングする項目名(FROM)を取得(xxx.yyy.*FromMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameFromMinute() {
        return getDateTimePanelFrom().getMappingFromPropertyNameMinute();
    }

    /**
     * マッピングする項目名(TO)を取得(xxx.yyy.*ToDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameToDate() {
        return getDateTimePanelTo().getMappingFromPropertyNameDate();
    }

    /**
     * マッピングする項目名(TO)を取得(xxx.yyy.*ToHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameToHour() {
        return getDateTimePanelTo().getMappingFromPropertyNameHour();
    }

    /**
     * マッピングする項目名(TO)を取得(xxx.yyy.*ToMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingFromPropertyNameToMinute() {
        return getDateTimePanelTo().getMappingFromPropertyNameMinute();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.FromDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameFromDate() {
        return getDateTimePanelFrom().getMappingPropertyNameDate();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.FromHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameFromHour() {
        return getDateTimePanelFrom().getMappingPropertyNameHour();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.FromMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameFromMinute() {
        return getDateTimePanelFrom().getMappingPropertyNameMinute();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.ToDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameToDate() {
        return getDateTimePanelTo().getMappingPropertyNameDate();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.ToHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameToHour() {
        return getDateTimePanelTo().getMappingPropertyNameHour();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.ToMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingPropertyNameToMinute() {
        return getDateTimePanelTo().getMappingPropertyNameMinute();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.*ToDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameFromDate() {
        return getDateTimePanelFrom().getMappingToPropertyNameDate();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.*ToHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameFromHour() {
        return getDateTimePanelFrom().getMappingToPropertyNameHour();
    }

    /**
     * マッピングする項目名(FROM)を取得(*.*.*ToMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameFromMinute() {
        return getDateTimePanelFrom().getMappingToPropertyNameMinute();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.*ToDate)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameToDate() {
        return getDateTimePanelTo().getMappingToPropertyNameDate();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.*ToHour)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameToHour() {
        return getDateTimePanelTo().getMappingToPropertyNameHour();
    }

    /**
     * マッピングする項目名(TO)を取得(*.*.*ToMinute)<br/>
     * @return マッピングする項目名
     */
    public String getMappingToPropertyNameToMinute() {
        return getDateTimePanelTo().getMappingToPropertyNameMinute();
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*fromDate)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByFromDate(String mappingFromPropertyName) {
        // The setters below store property names on one panel and one part each; methods named
        // ...ByTo... write to the TO panel, the others to the FROM panel.
        getDateTimePanelFrom().setMappingFromPropertyNameByDate(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*fromHour)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByFromHour(String mappingFromPropertyName) {
        getDateTimePanelFrom().setMappingFromPropertyNameByHour(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*fromMinute)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByFromMinute(String mappingFromPropertyName) {
        getDateTimePanelFrom().setMappingFromPropertyNameByMinute(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*toDate)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByToDate(String mappingFromPropertyName) {
        getDateTimePanelTo().setMappingFromPropertyNameByDate(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*toHour)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByToHour(String mappingFromPropertyName) {
        getDateTimePanelTo().setMappingFromPropertyNameByHour(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(xxx.yyy.*toMinute)<br/>
     * @param mappingFromPropertyName マッピングする項目名(FROM)
     */
    public void setMappingFromPropertyNameByToMinute(String mappingFromPropertyName) {
        getDateTimePanelTo().setMappingFromPropertyNameByMinute(mappingFromPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.FromDate)<br/>
     * @param mappingPropertyName マッピングする項目名(FROM)
     */
    public void setMappingPropertyNameByFromDate(String mappingPropertyName) {
        getDateTimePanelFrom().setMappingPropertyNameByDate(mappingPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.FromHour)<br/>
     * @param mappingPropertyName マッピングする項目名(FROM)
     */
    public void setMappingPropertyNameByFromHour(String mappingPropertyName) {
        getDateTimePanelFrom().setMappingPropertyNameByHour(mappingPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.FromMinute)<br/>
     * @param mappingPropertyName マッピングする項目名(FROM)
     */
    public void setMappingPropertyNameByFromMinute(String mappingPropertyName) {
        getDateTimePanelFrom().setMappingPropertyNameByMinute(mappingPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.ToDate)<br/>
     * @param mappingPropertyName マッピングする項目名(TO)
     */
    public void setMappingPropertyNameByToDate(String mappingPropertyName) {
        getDateTimePanelTo().setMappingPropertyNameByDate(mappingPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.ToHour)<br/>
     * @param mappingPropertyName マッピングする項目名(TO)
     */
    public void setMappingPropertyNameByToHour(String mappingPropertyName) {
        getDateTimePanelTo().setMappingPropertyNameByHour(mappingPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.ToMinute)<br/>
     * @param mappingPropertyName マッピングする項目名(TO)
     */
    public void setMappingPropertyNameByToMinute(String mappingPropertyName) {
        getDateTimePanelTo().setMappingPropertyNameByMinute(mappingPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.*ToDate)<br/>
     * @param mappingToPropertyName マッピングする項目名(FROM)
     */
    public void setMappingToPropertyNameByFromDate(String mappingToPropertyName) {
        getDateTimePanelFrom().setMappingToPropertyNameByDate(mappingToPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.*ToHour)<br/>
     * @param mappingToPropertyName マッピングする項目名(FROM)
     */
    public void setMappingToPropertyNameByFromHour(String mappingToPropertyName) {
        getDateTimePanelFrom().setMappingToPropertyNameByHour(mappingToPropertyName);
    }

    /**
     * マッピングする項目名(FROM)を設定(*.*.*ToMinute)<br/>
     * @param mappingToPropertyName マッピングする項目名(FROM)
     */
    public void setMappingToPropertyNameByFromMinute(String mappingToPropertyName) {
        getDateTimePanelFrom().setMappingToPropertyNameByMinute(mappingToPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.*ToDate)<br/>
     * @param mappingToPropertyName マッピングする項目名(TO)
     */
    public void setMappingToPropertyNameByToDate(String mappingToPropertyName) {
        getDateTimePanelTo().setMappingToPropertyNameByDate(mappingToPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.*ToHour)<br/>
     * @param mappingToPropertyName マッピングする項目名(TO)
     */
    public void setMappingToPropertyNameByToHour(String mappingToPropertyName) {
        getDateTimePanelTo().setMappingToPropertyNameByHour(mappingToPropertyName);
    }

    /**
     * マッピングする項目名(TO)を設定(*.*.*ToMinute)<br/>
     * @param mappingToPropertyName マッピングする項目名(TO)
     */
    public void setMappingToPropertyNameByToMinute(String mappingToPropertyName) {
        getDateTimePanelTo().setMappingToPropertyNameByMinute(mappingToPropertyName);
    }

    /**
     * 空行表示設定<br/>
     * 
     * @param emptyflg 表示/非表示
     */
    public void setFirstEmptyItem(boolean emptyflg) {
        // 空行表示設定
        this.getDateTimePanelFrom().getHourComboBox().setDisplayFirstEmptyItem(emptyflg);

        // Only the hour combo boxes get the empty first item; minute combo boxes are not changed
        // here.
        this.getDateTimePanelTo().getHourComboBox().setDisplayFirstEmptyItem(emptyflg);
    }
    
    /**
     * FROM日付のcomponent名称設定<br/>
     * @param name 名称
     */
    public void setNameFromDate(String name) {
        // These names are set on the inner date field and time panel; the error text in
        // dateFromToErrorMessage uses this panel's own getName(), which these setters don't
        // change.
        this.getDateTimePanelFrom().getDateTextField().setName(name);
    }

    /**
     * TO日付のcomponent名称設定<br/>
     * @param name 名称
     */
    public void setNameToDate(String name) {
        this.getDateTimePanelTo().getDateTextField().setName(name);
    }
    
    /**
     * FROM時刻のcomponent名称設定<br/>
     * @param name 名称
     */
    public void setNameFromTime(String name) {
        this.getDateTimePanelFrom().getTimeComboBoxPanel().setName(name);
    }

    /**
     * TO時刻のcomponent名称設定<br/>
     * @param name 名称
     */
    public void setNameToTime(String name) {
        this.getDateTimePanelTo().getTimeComboBoxPanel().setName(name);
    }
    /**
     * メッセージID設定<br/>
     * @param messageId メッセージID
     */
    public void setMessageId(String messageId) {
        // Stored as given and returned by getMessageId; no other code in this class reads it.
        this.messageId = messageId;
    }

    /**
     * メッセージID取得<br/>
     * @return メッセージID
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Applied to both panels, then stored before adjustLayout, which reads it.
     */
    public void setWideWidth(boolean wideWidth) {
        getDateTimePanelFrom().setWideWidth(wideWidth);
        getDateTimePanelTo().setWideWidth(wideWidth);
        this.wideWidth = wideWidth;
        adjustLayout();
    }

    /**
     * Picks one of four fixed layouts from displayCalendarButton and wideWidth, each placing FROM
     * at x=0, the label just after FROM, and TO after the label. For example, with no calendar
     * button and narrow width, FROM spans 0-71, the label starts at 72 and ends at 85, TO spans
     * 86-157, and the panel is sized 158x21.
     */
    protected void adjustLayout() {
        if (displayCalendarButton) {
            if (wideWidth) {
                // カレンダー付、幅広レイアウト設定
                getDateTimePanelFrom().setBounds(new Rectangle(0, 0, 127, 21));
                getWavedashLabel().setBounds(new Rectangle(128, 2, 13, 13));
                getDateTimePanelTo().setBounds(new Rectangle(142, 0, 127, 21));
                setSize(new Dimension(268, 21));
                setPreferredSize(new Dimension(268, 21));
            }
            else {
                // カレンダー付、条件入力用レイアウト設定
                getDateTimePanelFrom().setBounds(new Rectangle(0, 0, 94, 21));
                getWavedashLabel().setBounds(new Rectangle(95, 2, 13, 13));
                getDateTimePanelTo().setBounds(new Rectangle(108, 0, 94, 21));
                setSize(new Dimension(201, 21));
                setPreferredSize(new Dimension(201, 21));
            }
        }
        else {
            if (wideWidth) {
                // カレンダー無、幅広レイアウト設定
                getDateTimePanelFrom().setBounds(new Rectangle(0, 0, 101, 21));
                getWavedashLabel().setBounds(new Rectangle(102, 2, 13, 13));
                getDateTimePanelTo().setBounds(new Rectangle(116, 0, 101, 21));
                setSize(new Dimension(220, 21));
                setPreferredSize(new Dimension(220, 21));
            }
            else {
                // カレンダー無、条件入力用レイアウト設定
                getDateTimePanelFrom().setBounds(new Rectangle(0, 0, 71, 21));
                getWavedashLabel().setBounds(new Rectangle(72, 2, 13, 13));
                getDateTimePanelTo().setBounds(new Rectangle(86, 0, 71, 21));
                setSize(new Dimension(158, 21));
                setPreferredSize(new Dimension(158, 21));
            }
        }
    }

    /**
     * Uses &= instead of && so the range check still runs and adds its message even when a child's
     * state check has already failed; the result is true only if both pass.
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // コンポーネント状態検証
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        
        // Runs after the children's own checks, so messages from those checks come before the
        // range error in the MessageViewer.
        result &= dateFromToVerify(messageViewer);
        
        return result;
        
    }
    
    /**
     * 
     * FROM/TOの大小チェック<br/>
     * 日 > 時 > 分の順で大小をチェック(日付が片方でも未入力の場合はチェックしない)
     * 
     * @param messageViewer メッセージビューア
     * @return 正しい場合 true/エラーの場合 false
     */
    protected boolean dateFromToVerify(MessageViewer messageViewer) {
        // Compares the dates first; only when the days are equal are the hours compared, and the
        // minutes only when the hours are also equal. For example, same day, FROM 10:30 and TO
        // 10:15: date compare gives 0, 10 > 10 is false, hours equal and 30 > 15 is true, so an
        // error is added and false is returned.
        boolean result = true;
        Date fromDate = this.getDateTimePanelFrom().getDateTextFieldPanel().getDate();
        Date toDate = this.getDateTimePanelTo().getDateTextFieldPanel().getDate();
        // A missing hour or minute becomes 0, so an empty time counts as 00. For example, same
        // day, FROM hour 9 and TO hour empty gives 9 > 0, which is reported as an error.
        Integer fromHour = nullToInteger(getDateTimePanelFrom().getTimeComboBoxPanel().getSelectedHourIntegerValue());
        Integer toHour = nullToInteger(getDateTimePanelTo().getTimeComboBoxPanel().getSelectedHourIntegerValue());
        Integer fromMinute = nullToInteger(getDateTimePanelFrom().getTimeComboBoxPanel().getSelectedMinuteIntegerValue());
        Integer toMinute = nullToInteger(getDateTimePanelTo().getTimeComboBoxPanel().getSelectedMinuteIntegerValue());
        // If either date is missing, the whole range check is skipped and result stays true, even
        // when hours or minutes are set.
        if (fromDate == null || toDate == null) {
        } else if (getAdjustDateValue(fromDate, toDate) > 0) { // 年月日が不正の場合
            dateFromToErrorMessage(messageViewer);
            result = false;
        } else if (getAdjustDateValue(fromDate, toDate) == 0 // 年月日が同じ＆時が不正の場合＆
                && (getHourVerifyResult(fromHour, toHour)
                || getMinuteVerifyResult(fromHour, toHour,
                        fromMinute, toMinute))) { // 時、分が不正の場合
            dateFromToErrorMessage(messageViewer);
            result = false;
        }
        return result;
    }
    
    /**
     * nullを回避
     * @param integer check values
     * @return 問題ない場合　integer/ダメな場合　0
     */
    protected Integer nullToInteger(Integer integer) {
        // Keeps the hour and minute comparisons from unboxing null, which would throw
        // NullPointerException.
        if (integer == null) {
            return 0;
        }
        return integer;
    }
    
    /**
     * 
     * 日付のfromとtoの大小<br/>
     * @param fromDate From日付　toDate To日付
     * @return 比較値
     */
    public int getAdjustDateValue(Date fromDate, Date toDate) {
        // Both dates go through DateUtil.adjustDate before Date.compareTo, which gives a negative,
        // zero or positive value.
        return DateUtil.adjustDate(fromDate).compareTo(DateUtil.adjustDate(toDate));
    }

    /**
     * 
     * 時のfromとtoの大小<br/>
     * @param fromHour 時（From） toHour 時（To）
     * @return エラーの場合 true/正しい場合 false
     */
    public boolean getHourVerifyResult(Integer fromHour, Integer toHour) {
        // Unboxes both values, so a null argument throws NullPointerException; dateFromToVerify
        // passes values already run through nullToInteger.
        return fromHour > toHour;
    }

    /**
     * 
     * 分のfromとtoの大小(時が同じ場合のみ)<br/>
     * @return エラーの場合 true/正しい場合 false
     */
    public boolean getMinuteVerifyResult(
            Integer fromHour, Integer toHour, Integer fromMinute, Integer toMinute) {
        // equals compares Integer values; == would compare object references, which can differ for
        // equal values outside the small cached range.
        if (!fromHour.equals(toHour)) {return false;}
        // Reached only when the hours are equal; a larger FROM minute is the error case.
        return fromMinute > toMinute;
    }
    
    /**
     * 
     * verify時のmessage<br/>
     * @param messageViewer メッセージビューア
     */
    protected void dateFromToErrorMessage(MessageViewer messageViewer) {
        // With a non-empty panel name, the message that takes the name as a parameter is chosen;
        // otherwise the plain message is used. In both cases the error is attached to the FROM
        // panel.
        if (!StringUtil.isEmpty(getName())) {
            MessageUtil.addErrorMessage(messageViewer,
                    getDateTimePanelFrom(),
                    MessageManager.getMessage("datetimefromto.msg.error.withname"),
                    new Object[] { getName() });
        }
        else {
            MessageUtil.addErrorMessage(messageViewer,
                    getDateTimePanelFrom(),
                    MessageManager.getMessage("datetimefromto.msg.error"),
                    new Object[] {getName()});
        }
    }

    /**
     * コンポーネントをクリアします<br/>
     */
    public void clear() {
        // No behaviour of its own; clearing is done entirely by CPanel.
        super.clear();
    }

    /**
     * レスポンスからコンポーネントへのマッピングを実行します<br/>
     * @param response マッピング元のデータ
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails here instead of reaching SwingUtil; the same response object is
        // returned after its values are copied into the child components.
        Assert.notNull(response, "responseにnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * コンポーネントからリクエストへのマッピングを実行します<br/>
     * @param request マッピング先のデータ
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mirrors mappingFromResponse: rejects null, has SwingUtil fill the request from all child
        // components, and returns the same request object.
        Assert.notNull(request, "requestにnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
    /**
    * TimeComboBoxを活性化<br/>
    */
    public void setEnableTimeComboBox() {
        // Enables the time combo boxes on both panels together.
        this.getDateTimePanelFrom().setEnableTimeComboBox();
        this.getDateTimePanelTo().setEnableTimeComboBox();
      }
}
