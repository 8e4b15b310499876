/*
 * Pairs an hour combo box (00 to 23) and a minute combo box (00 to 59 in a chosen step) as one
 * time input, and requires both to be chosen or both left blank. The constructors create the child
 * boxes through the lazy getters and then fill their lists. An item listener on the hour box
 * enables, disables and resets the minute box, and setEnabled and clear apply the same rule.
 * Values move to and from request and response objects either as two Integer properties or, when
 * mappingUndivide is set, as one four-character "HHmm" string under a shared property name.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;

/**
 * <P>
 * 時分選択用コンポーネントです。
 * </P>
 *
 */
public class TimeComboBoxPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -8835383175700479790L;

    /** 分のデフォルト最小値 */
    private static final Integer MIN_MINUTE = 0;

    /** 分のデフォルト最大値 */
    private static final Integer MAX_MINUTE = 59;

    /** 時間のデフォルト最小値 */
    private static final Integer MIN_HOUR = 0;

    /** 時間のデフォルト最大値 */
    private static final Integer MAX_HOUR = 23;

    /** 時間開始位置 */
    private static final int HOUR_START_POS = 0;

    /** 時間終了位置 */
    private static final int HOUR_END_POS = 2;

    /** 分開始位置 */
    private static final int MINUTE_START_POS = HOUR_END_POS;

    /** 分終了位置 */
    private static final int MINUTE_END_POS = HOUR_END_POS + 2;

    /** 時間 */
    private CComboBox hourComboBox;

    /** 分 */
    private CComboBox minuteComboBox;

    /** コロン */
    private CLabel colonLabel;

    /** マッピング処理時に時分共通の設定とするか否か */
    private boolean mappingUndivide;

    /** 分間隔 */
    public static enum MINUTE_INTERVAL {
        /**
         * Each constant is the step used by initMinuteComboBox; the loop stops once the value
         * passes 59, so QUARTER gives 00, 15, 30 and 45.
         */
        ONE(1),
        TWO(2),
        FIVE(5),
        TEN(10),
        QUARTER(15),
        HALF(30);

        private final int interval;

        private MINUTE_INTERVAL(Integer interval) {
            this.interval = interval.intValue();
        }

        public int getInterval() {
            return this.interval;
        }
    };

    /**
     * デフォルトで分の間隔を1分としてコンストラクタです。
     */
    public TimeComboBoxPanel() {
        // A one-minute step fills the minute list with 60 entries, 00 to 59.
        this(MINUTE_INTERVAL.ONE);
    }

    /**
     * 分の間隔を指定してこのコンポーネントのコンストラクタです。
     *
     * @param minuteInterval
     *            分間隔
     */
    public TimeComboBoxPanel(MINUTE_INTERVAL minuteInterval) {
        super();
        // initialize must run first because it calls the getters that create both combo boxes,
        // while initHourComboBox and initMinuteComboBox use the fields directly and would fail on
        // null.
        initialize();

        initHourComboBox();

        initMinuteComboBox(minuteInterval.getInterval());
    }

    protected void initialize() {
        // The preferred width of 98 matches the child layout, since the minute box starts at 57
        // and is 41 wide.
        this.setPreferredSize(new Dimension(98, 21));
        this.add(getHourComboBox(), null);
        this.add(getMinuteComboBox(), null);
        this.add(getColonLabel(), null);

        // When focus reaches the panel itself, it is passed on to the hour box, so moving focus
        // into the panel lands on the first field.
        this.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                getHourComboBox().requestFocus();
            }
        });
    }

    protected CLabel getColonLabel() {
        if (colonLabel == null) {
            colonLabel = new CLabel();
            colonLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // The colon fills the gap between the hour box (x 0 to 41) and the minute box (x 57 to
            // 98).
            colonLabel.setSize(new Dimension(13, 21));
            colonLabel.setText(":");
            colonLabel.setLocation(new Point(42, 0));
        }
        return colonLabel;
    }

    public CComboBox getHourComboBox() {
        if (hourComboBox == null) {
            hourComboBox = new CComboBox(false);
            hourComboBox.setLocation(new Point(0, 0));
            hourComboBox.setSize(new Dimension(41, 21));
            hourComboBox.setDisplayFirstEmptyItem(true);
            // Each hour selection change is routed to hourComboBoxItemChanged, which keeps the
            // minute box consistent with the hour.
            hourComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    hourComboBoxItemChanged(e);
                }
            });
        }
        return hourComboBox;
    }

    protected void hourComboBoxItemChanged(ItemEvent e) {
        // A blank hour (index 0 while the hour box shows an empty first item) disables the minute
        // box, moves it back to index 0 and restores its empty-item flag, so a minute cannot be
        // chosen without an hour.
        if (getHourComboBox().isDisplayFirstEmptyItem() && ((CComboBox) e.getSource()).getSelectedIndex() == 0) {
            getMinuteComboBox().setEnabled(false);
            getMinuteComboBox().setSelectedIndex(0);
            getMinuteComboBox().setDisplayFirstEmptyItem(true);
        } else {
            getMinuteComboBox().setEnabled(true);
            if (getMinuteComboBox().isDisplayFirstEmptyItem()) {
                // The item-count test comes first, so with zero or one entries the selected minute
                // item is never read. Once an hour is picked while the minute box is still on its
                // blank entry, the minute box goes to index 0 and its empty-item flag is turned
                // off.
                if (getMinuteComboBox().getItemCount() > 1 && isEmptyItemSelected(getMinuteComboBox())) {
                    getMinuteComboBox().setSelectedIndex(0);
                    getMinuteComboBox().setDisplayFirstEmptyItem(false);
                }
            }
        }
    }

    protected void initHourComboBox() {
        hourComboBox.removeAllItems();

        if (hourComboBox.isDisplayFirstEmptyItem()) {
            hourComboBox.setDisplayFirstEmptyItem(true);
        }

        // This adds 24 two-digit strings. Values read from a response are formatted the same way
        // before being selected, so hour 7 matches the item "07".
        for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
            hourComboBox.addItem(String.format("%02d", i));
        }

    }

    public CComboBox getMinuteComboBox() {
        if (minuteComboBox == null) {
            minuteComboBox = new CComboBox(false);
            minuteComboBox.setLocation(new Point(57, 0));
            minuteComboBox.setSize(new Dimension(41, 21));
            // The minute box starts disabled and is enabled only through hourComboBoxItemChanged,
            // setEnabled, setDisplayFirstEmptyItem or clear.
            minuteComboBox.setEnabled(false);
            minuteComboBox.setDisplayFirstEmptyItem(true);
        }
        return minuteComboBox;
    }

    protected void initMinuteComboBox(int interval) {
        // The list is rebuilt from scratch, so setMinuteInterval can call this again later to
        // change the step.
        minuteComboBox.removeAllItems();

        if (minuteComboBox.isDisplayFirstEmptyItem()) {
            minuteComboBox.setDisplayFirstEmptyItem(true);
        }

        // The step comes from a MINUTE_INTERVAL constant and is always positive; TEN yields 6
        // entries, 00 to 50.
        for (int i = MIN_MINUTE; i <= MAX_MINUTE;) {
            minuteComboBox.addItem(createComboBoxItemValue(i));
            i += interval;
        }
    }

    protected String createComboBoxItemValue(Integer intValue) {
        // Items and selections must share this zero-padded format for setSelectedItem to match, so
        // 5 becomes "05".
        return String.format("%02d", intValue);
    }

    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        getHourComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
        getMinuteComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);

        // With no blank entry, the minute box is enabled whenever the panel is enabled. With a
        // blank entry it stays disabled until an hour is chosen.
        if (!displayFirstEmptyItem && this.isEnabled()) {
            // 空白表示しないならば、選択の判定を優先する
            getMinuteComboBox().setEnabled(true);
        } else {
            getMinuteComboBox().setEnabled(false);
        }
    }

    public boolean isDisplayFirstEmptyItem() {
        // This is true only when both boxes carry the empty-item flag.
        return getHourComboBox().isDisplayFirstEmptyItem() && getMinuteComboBox().isDisplayFirstEmptyItem();
    }

    @Override
    public void clear() {
        super.clear();
        // 空白表示しない場合のみ分を選択可能にする
        getMinuteComboBox().setEnabled(!isDisplayFirstEmptyItem());
    }

    public boolean verify(MessageViewer messageViewer) {
        // The children's own checks run first, and a failure there returns before the pairing
        // check.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        if (result == false) {
            return false;
        }

        // The XOR flags the case where exactly one box is blank. Hour "09" with a blank minute
        // fails, while both blank or both chosen pass. The error is attached to the hour box under
        // the panel's name.
        if (isEmptyItemSelected(getHourComboBox()) ^ isEmptyItemSelected(getMinuteComboBox())) {
            addErrorMessage(getHourComboBox(), "input.selectboth.message", this.getName());
            result = false;
        }
        return result;
    }

    /**
     * 引数のコンボボックスが空選択されているか否かを判定する 必ず空選択表示の場合で呼び出すこと。
     */
    protected boolean isEmptyItemSelected(CComboBox comboBox) {
        // A blank selection is detected by the selected item's string form being empty, so a box
        // with no selected item at all would fail on toString.
        return StringUtil.isEmpty(comboBox.getSelectedItem().toString());
    }

    public void setInputRequired(boolean required) {
        // The required flag is set only on the hour box. The pairing check in verify then forces a
        // minute once an hour is given.
        getHourComboBox().setInputRequired(required);
    }

    public boolean isInputRequired() {
        return getHourComboBox().isInputRequired();
    }

    /**
     * ServiceProvider側への時間フィールドのマッピング名を設定します。
     *
     * @param hourMappingPropertyNameTo
     *            ServiceProvider側への時間フィールドのマッピング名
     */
    public void setHourMappingToPropertyName(String hourMappingPropertyNameTo) {
        getHourComboBox().setMappingToPropertyName(hourMappingPropertyNameTo);
    }

    /**
     * ServiceProvider側への時間フィールドのマッピング名を取得します。
     *
     * @return ServiceProvider側への時間フィールドのマッピング名
     */
    public String getHourMappingToPropertyName() {
        return getHourComboBox().getMappingToPropertyName();
    }

    /**
     * ServiceProvider側への分フィールドのマッピング名を設定します。
     *
     * @param minuteMappingPropertyNameTo
     *            ServiceProvider側への分フィールドのマッピング名
     */
    public void setMinuteMappingToPropertyName(String minuteMappingPropertyNameTo) {
        getMinuteComboBox().setMappingToPropertyName(minuteMappingPropertyNameTo);
    }

    /**
     * ServiceProvider側への分フィールドのマッピング名を取得します。
     *
     * @return ServiceProvider側への分フィールドのマッピング名
     */
    public String getMinuteMappingToPropertyName() {
        return getMinuteComboBox().getMappingToPropertyName();
    }

    /**
     * ServiceProvider側からの時間フィールドのマッピング名を設定します。
     *
     * @param hourMappingPropertyNameFrom
     *            ServiceProvider側からの時間フィールドのマッピング名
     */

    public void setHourMappingFromPropertyName(String hourMappingPropertyNameFrom) {
        getHourComboBox().setMappingFromPropertyName(hourMappingPropertyNameFrom);
    }

    /**
     * ServiceProvider側からの時間フィールドのマッピング名を取得します。
     *
     * @return ServiceProvider側からの時間フィールドのマッピング名
     */
    public String getHourMappingFromPropertyName() {
        return getHourComboBox().getMappingFromPropertyName();
    }

    public void setMinuteMappingFromPropertyName(String minuteMappingPropertyNameFrom) {
        getMinuteComboBox().setMappingFromPropertyName(minuteMappingPropertyNameFrom);
    }

    /**
     * ServiceProvider側からの分フィールドのマッピング名を取得します。
     *
     * @return ServiceProvider側からの分フールドのマッピング名
     */
    public String getMinuteMappingFromPropertyName() {
        return getMinuteComboBox().getMappingFromPropertyName();
    }

    /**
     * 送信および受信のマッピング名を設定します。
     *
     * @param hourMappingPropertyName
     *            時間フィールドのマッピング名
     */
    public void setHourMappingPropertyName(String hourMappingPropertyName) {
        getHourComboBox().setMappingPropertyName(hourMappingPropertyName);
    }

    /**
     * 送受信のマッピング名を取得します。
     *
     * @return 分フィールドのマッピング名
     */
    public String getMinuteMappingPropertyName() {
        return getMinuteComboBox().getMappingPropertyName();
    }

    /**
     * 送受信のマッピング名を設定します。
     *
     * @param minuteMappingPropertyName
     *            分フィールドのマッピング名
     */
    public void setMinuteMappingPropertyName(String minuteMappingPropertyName) {
        getMinuteComboBox().setMappingPropertyName(minuteMappingPropertyName);
    }

    /**
     * 送受信のマッピング名を取得します。
     *
     * @return 時間フィールドのマッピング名
     */
    public String getHourMappingPropertyName() {
        return getHourComboBox().getMappingPropertyName();
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Integer hourValue = null;
        Integer minuteValue = null;

        String hMappingName = null;
        String mMappingName = null;

        // In undivided mode one string property holds both parts, read under the hour box's
        // from-name. The assertion requires both boxes to name the same property, with null
        // counted as empty.
        if (isMappingUndivide()) {
            // 時分が結合されている場合
            hMappingName = getHourComboBox().getMappingPropertyNameHelper().getAvailableMappingFromPropertyName();
            mMappingName = getMinuteComboBox().getMappingPropertyNameHelper().getAvailableMappingFromPropertyName();
            String value = (String) PropertyUtil.getProperty(response, hMappingName, String.class);
            Assert.isTrue(StringUtil.nullToEmpty(hMappingName).equals(StringUtil.nullToEmpty(mMappingName)), "FromとToのマッピング名が等しくありません");
            if (StringUtil.notEmpty(value)) {
                // The first two characters are the hour and the next two the minute, so "0930"
                // gives hour 9 and minute 30. A shorter or non-numeric string throws here.
                hourValue = Integer.valueOf(value.substring(HOUR_START_POS, HOUR_END_POS));
                minuteValue = Integer.valueOf(value.substring(MINUTE_START_POS, MINUTE_END_POS));
            }
        } else {
            // 時分が分かれている場合
            hMappingName = getHourComboBox().getMappingPropertyNameHelper().getAvailableMappingFromPropertyName();
            // In divided mode each box reads its own Integer property, and either one may be null.
            hourValue = (Integer) PropertyUtil.getProperty(response, hMappingName, Integer.class);
            mMappingName = getMinuteComboBox().getMappingPropertyNameHelper().getAvailableMappingFromPropertyName();
            minuteValue = (Integer) PropertyUtil.getProperty(response, mMappingName, Integer.class);
        }

        // A null value clears its box instead of selecting an item, so a response without a time
        // blanks the field.
        if (hourValue != null) {
            getHourComboBox().setSelectedItem(createComboBoxItemValue(hourValue));
        } else {
            getHourComboBox().clear();
        }

        if (minuteValue != null) {
            getMinuteComboBox().setSelectedItem(createComboBoxItemValue(minuteValue));
        } else {
            getMinuteComboBox().clear();
        }

        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        String hMappingName = null;
        String mMappingName = null;

        // In undivided mode both parts are written as one string under the shared to-name. Hour 9
        // and minute 5 give "0905", and an empty string is written unless both are selected.
        if (isMappingUndivide()) {
            StringBuilder sb = new StringBuilder();

            hMappingName = getHourComboBox().getMappingPropertyNameHelper().getAvailableMappingToPropertyName();
            mMappingName = getMinuteComboBox().getMappingPropertyNameHelper().getAvailableMappingToPropertyName();
            Assert.isTrue(StringUtil.nullToEmpty(hMappingName).equals(StringUtil.nullToEmpty(mMappingName)), "FromとToのマッピング名が等しくありません");
            if (getSelectedHourIntegerValue() != null && getSelectedMinuteIntegerValue() != null) {
                sb.append(String.format("%02d", getSelectedHourIntegerValue()));
                sb.append(String.format("%02d", getSelectedMinuteIntegerValue()));
            }
            PropertyUtil.setProperty(request, hMappingName, sb.toString());
        } else {
            hMappingName = getHourComboBox().getMappingPropertyNameHelper().getAvailableMappingToPropertyName();
            // In divided mode each property receives an Integer, or null when its box is blank.
            PropertyUtil.setProperty(request, hMappingName, getSelectedHourIntegerValue());
            mMappingName = getMinuteComboBox().getMappingPropertyNameHelper().getAvailableMappingToPropertyName();
            PropertyUtil.setProperty(request, mMappingName, getSelectedMinuteIntegerValue());
        }
        return request;
    }

    public Integer getSelectedHourIntegerValue() {
        Object obj = getHourComboBox().getSelectedItem();
        Integer value = null;
        try {
            // A blank item does not parse, so NumberFormatException is turned into null. Callers
            // treat null as "not selected".
            value = Integer.valueOf(obj.toString());
        } catch (NumberFormatException nfe) {
            value = null;
        }
        return value;
    }

    public Integer getSelectedMinuteIntegerValue() {
        Object obj = getMinuteComboBox().getSelectedItem();
        Integer value = null;
        try {
            value = Integer.valueOf(obj.toString());
        } catch (NumberFormatException nfe) {
            value = null;
        }
        return value;
    }

    public void setMinuteInterval(MINUTE_INTERVAL minuteInterval) {
        // This rebuilds the minute list with the new step.
        initMinuteComboBox(minuteInterval.getInterval());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The enabled state is held by the child boxes rather than passed to the superclass, which
        // is why isEnabled reads the hour box.
        getHourComboBox().setEnabled(enabled);

        if (enabled) {
            // 可能なときも選択の判定を優先する
            if (this.isEmptyItemSelected(getHourComboBox())) {
                getMinuteComboBox().setEnabled(false);
            } else {
                getMinuteComboBox().setEnabled(enabled);
            }
        } else {
            // 不可能なときは分も不可能にする
            getMinuteComboBox().setEnabled(enabled);
        }
    }

    @Override
    public boolean isEnabled() {
        return getHourComboBox().isEnabled();
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        // Only the hour box takes the name, and it is the component verify attaches its error to.
        getHourComboBox().setName(name);
    }

    public boolean isMappingUndivide() {
        // The default is false, which maps hour and minute as two separate properties.
        return mappingUndivide;
    }

    public void setMappingUndivide(boolean mappingUndivide) {
        this.mappingUndivide = mappingUndivide;
    }

    public void addChangeListener(ChangeListener listener) {
        // Registering the listener on both boxes makes it fire for a change in either part.
        getHourComboBox().addChangeListener(listener);
        getMinuteComboBox().addChangeListener(listener);
    }

    public Long getTime() {
        Calendar cal = Calendar.getInstance();
        // Without both parts there is no time, so null is returned.
        if (getSelectedHourIntegerValue() == null || getSelectedMinuteIntegerValue() == null) {
            return null;
        }

        // The date, seconds and milliseconds come from the current moment in the default time
        // zone. Picking 09:30 gives today at 09:30 with the current seconds, as epoch
        // milliseconds.
        cal.set(Calendar.HOUR_OF_DAY, getSelectedHourIntegerValue());
        cal.set(Calendar.MINUTE, getSelectedMinuteIntegerValue());

        return cal.getTimeInMillis();
    }

}
