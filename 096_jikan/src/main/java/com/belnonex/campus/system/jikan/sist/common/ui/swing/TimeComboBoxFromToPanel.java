/*
 * Builds a fixed-size from–to time picker from two hour:minute combo box pairs separated by a wave
 * dash, and checks that the start time is earlier than the end time. The constructor lays out the
 * lazily created components, fills each minute box in steps of the chosen interval, and fills each
 * hour box with 00 to 24. Choosing an hour rebuilds the matching minute box through
 * initializeTimeComboBox, so hour 24 offers only minute 00. verify first runs the child
 * components' checks, then, unless skipFromToCheck is set, parses the four selections and reports
 * an error when the range is reversed or has no length.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 *
 * {@link CComboBox}を時(0:00～24:00)、分(0～59)で二つ並べたパネル
 */
public class TimeComboBoxFromToPanel extends CPanel implements
        StateVerifiable {

    /**
     * シリアライズバージョン番ID
     */
    private static final long serialVersionUID = 8347462041861315277L;

    /**
     * 分のインターバル
     *
     */
    public static enum MINUTE_INTERVAL {

        /**
         * 1分間隔
         */
        ONE(1),
        /**
         * 2分間隔
         */
        TWO(2),
        /**
         * 5分間隔
         */
        FIVE(5),
        /**
         * 10分間隔
         */
        TEN(10),
        /**
         * 15分間隔
         */
        QUARTER(15),
        /**
         * 30分間隔
         */
        HALF(30);

        /**
         * Step between minute items, in minutes; the constructor and getInterval(int) both read
         * it.
         */
        private final int interval;

        /**
         * Takes an Integer that is unboxed on assignment; every constant passes an int literal.
         */
        MINUTE_INTERVAL(Integer interval) {
            this.interval = interval;
        }

        /**
         * @param interval 分のインターバル
         * @return MINUTE_INTERVAL 時間のインターバル
         */
        public static MINUTE_INTERVAL getInterval(int interval) {
            // Compares the argument with each constant's step in turn. The steps are all
            // different, so at most one branch assigns: 15 gives QUARTER. Any other value, such as
            // 7 or 0, leaves result null, and callers must handle that.
            int i01 = ONE.getInterval();
            int i02 = TWO.getInterval();
            int i05 = FIVE.getInterval();
            int i10 = TEN.getInterval();
            int i15 = QUARTER.getInterval();
            int i30 = HALF.getInterval();
            MINUTE_INTERVAL result = null;

            if (interval == i01) {
                result = ONE;
            }

            if (interval == i02) {
                result = TWO;
            }

            if (interval == i05) {
                result = FIVE;
            }

            if (interval == i10) {
                result = TEN;
            }

            if (interval == i15) {
                result = QUARTER;
            }

            if (interval == i30) {
                result = HALF;
            }

            return result;
        }

        /**
         * @return 分のインターバル
         */
        public int getInterval() {
            return interval;
        }

    }

    /**
     * デフォルト分コンボボックス最小値
     */
    private static final Integer MIN_MINUTE = 0;

    /**
     * デフォルト分コンボボックス最大値
     */
    private static final Integer MAX_MINUTE = 59;

    /**
     * デフォルト時コンボボックス最小値
     */
    private static final Integer MIN_HOUR = 0;

    /**
     * デフォルト時コンボボックス最大値
     */
    private static final Integer MAX_HOUR = 24;

    /**
     * Fields ending in F make up the start time and those ending in T the end time. Each is
     * created on the first call to its getter, and the init methods read these fields directly, so
     * the getters must have run first.
     */
    private CComboBox hourComboBoxF;
    private CComboBox minuteComboBoxF;
    private CLabel colonLabelF;
    private CComboBox hourComboBoxT;
    private CComboBox minuteComboBoxT;
    private CLabel colonLabelT;
    private CLabel wavedashLabel;

    /**
     * When true, verify returns right after the child checks and never compares the start and end
     * times; it is false until set.
     */
    private boolean skipFromToCheck;

    /**
     * Copied from the constructor argument only at the end of the constructor, so it holds 0 while
     * the boxes are first filled.
     */
    private int minuteInterval;

    /**
     * コンストラクタ
     *
     * @param minuteInterval 分のインターバル
     */
    public TimeComboBoxFromToPanel(MINUTE_INTERVAL minuteInterval) {
        super();
        // Must come first, because it creates every box through its getter and the init calls
        // below use the fields without null checks.
        initialize();
        // Fills both minute boxes with the full 0–59 range in interval steps, e.g. 00, 30 for
        // HALF.
        initMinuteComboBoxF(minuteInterval.getInterval(), MIN_MINUTE,
                MAX_MINUTE);
        initMinuteComboBoxT(minuteInterval.getInterval(), MIN_MINUTE,
                MAX_MINUTE);
        initHourComboBoxF();
        initHourComboBoxT();
        // Assigned last, so any hour listener that runs while the hour boxes are being filled
        // still sees 0.
        this.minuteInterval = minuteInterval.getInterval();
    }

    /**
     * @return Object[] 選択中の内容を返します。Index=0開始、0=開始Hour、1=開始Minute、2=終了Hour、3=終了Minute
     */
    public Object[] getFromToComboBoxAllSelectedItem() {
        // Holds the items exactly as stored in the boxes, e.g. the strings "09" and "30", not
        // numbers. setFromToComboBoxAllSelectedItem accepts the same four-slot layout.
        Object[] obj = { null, null, null, null };
        obj[0] = this.getHourComboBoxF().getSelectedItem();
        obj[1] = this.getMinuteComboBoxF().getSelectedItem();
        obj[2] = this.getHourComboBoxT().getSelectedItem();
        obj[3] = this.getMinuteComboBoxT().getSelectedItem();

        return obj;
    }

    /**
     * 開始時コンボボックス
     *
     * @return hourComboBoxF
     */
    public CComboBox getHourComboBoxF() {
        if (hourComboBoxF == null) {
            hourComboBoxF = new CComboBox(false);
            hourComboBoxF.setLocation(new Point(0, 0));
            hourComboBoxF.setSize(new Dimension(41, 21));
            hourComboBoxF.setDisplayFirstEmptyItem(true);
            // Each change of the start hour rebuilds the start minute box, so the minute choices
            // follow the hour chosen (only 00 for hour 24).
            hourComboBoxF.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    TimeComboBoxFromToPanel
                            .this
                            .initializeTimeComboBox(true,
                                    TimeComboBoxFromToPanel.this.getHourComboBoxF());
                }
            });
        }
        return hourComboBoxF;
    }

    /**
     * 終了時コンボボックス
     *
     * @return hourComboBoxT
     */
    public CComboBox getHourComboBoxT() {
        if (hourComboBoxT == null) {
            hourComboBoxT = new CComboBox(false);
            hourComboBoxT.setLocation(new Point(118, 0));
            hourComboBoxT.setSize(new Dimension(41, 21));
            hourComboBoxT.setDisplayFirstEmptyItem(true);
            // Same rebuild as the start hour listener, applied to the end minute box.
            hourComboBoxT.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    TimeComboBoxFromToPanel
                            .this
                            .initializeTimeComboBox(false,
                                    TimeComboBoxFromToPanel.this.getHourComboBoxT());
                }
            });
        }
        return hourComboBoxT;
    }

    /**
     * 開始分コンボボックス
     *
     * @return minuteComboBoxF
     */
    public CComboBox getMinuteComboBoxF() {
        if (minuteComboBoxF == null) {
            // Minute boxes have no listener; their items change only through
            // initMinuteComboBoxF/T.
            minuteComboBoxF = new CComboBox(false);
            minuteComboBoxF.setLocation(new Point(57, 0));
            minuteComboBoxF.setSize(new Dimension(41, 21));
            minuteComboBoxF.setDisplayFirstEmptyItem(true);
        }
        return minuteComboBoxF;
    }

    /**
     * 終了分コンボボックス
     *
     * @return minuteComboBoxT
     */
    public CComboBox getMinuteComboBoxT() {
        if (minuteComboBoxT == null) {
            minuteComboBoxT = new CComboBox(false);
            // Positions are absolute pixel offsets inside the 217-pixel-wide panel, with the end
            // minute box ending at x=216.
            minuteComboBoxT.setLocation(new Point(175, 0));
            minuteComboBoxT.setSize(new Dimension(41, 21));
            minuteComboBoxT.setDisplayFirstEmptyItem(true);
        }
        return minuteComboBoxT;
    }

    /**
     * @param obj 元とする変数
     * @return 数値型に変換した時、変換に失敗した場合nullを、成功した場合数値を返します
     */
    public Integer getSelectedHourIntegerValue(Object obj) {
        Integer value;
        try {
            // obj must not be null, since toString is called on it. An empty or non-numeric item
            // gives null, while "08" gives 8. verify uses this for minutes as well as hours.
            value = Integer.valueOf(obj.toString());
        } catch (NumberFormatException nfe) {
            value = null;
        }
        return value;
    }

    /**
     * @return boolean fromTo
     */
    public boolean isSkipFromToCheck() {
        return skipFromToCheck;
    }

    /**
     * 4つのComboBoxの先頭空項目の表示有無を制御（一括）
     *
     * @param enable
     * @see {@link com.belnonex.campus.framework.ui.swing.component.CComboBox#setDisplayFirstEmptyItem(boolean)}
     */
    public void setFromToComboBoxAllChangeDisplayFirstEmptyItem(boolean enable) {
        // Only changes the setting; the boxes' current items are not rebuilt here.
        this.getHourComboBoxF().setDisplayFirstEmptyItem(enable);
        this.getMinuteComboBoxF().setDisplayFirstEmptyItem(enable);
        this.getHourComboBoxT().setDisplayFirstEmptyItem(enable);
        this.getMinuteComboBoxT().setDisplayFirstEmptyItem(enable);

    }

    /**
     * 4つのComboBoxの領域の有効・無効を制御（一括）
     *
     * @param enable ture:有効, flase:無効
     */
    public void setFromToComboBoxAllChangeEnable(boolean enable) {
        this.getHourComboBoxF().setEnabled(enable);
        this.getMinuteComboBoxF().setEnabled(enable);
        this.getHourComboBoxT().setEnabled(enable);
        this.getMinuteComboBoxT().setEnabled(enable);
    }

    /**
     * 4つのComboBoxの領域の文字色を制御（一括）
     *
     * @param color 設定値
     */
    public void setFromToComboBoxAllChangeForeground(Color color) {
        this.getHourComboBoxF().setForeground(color);
        this.getMinuteComboBoxF().setForeground(color);
        this.getHourComboBoxT().setForeground(color);
        this.getMinuteComboBoxT().setForeground(color);
    }

    /**
     * 4つのComboBoxコンポーネントの状態を配列を使用し２つ領域を選択状態にする(一括)
     * getFromToComboBoxAllSelectedItem()と戻えば、同じデータ
     *
     * @param timeInfo Index=0 開始Hour、Index=1 開始Minute、Index=2 終了Hour、Index=3 終了Minute
     * @see com.belnonex.campus.system.jikan.sist.common.ui.swing.TimeComboBoxFromToPanel#getFromToComboBoxAllSelectedItem()
     */
    public void setFromToComboBoxAllSelectedItem(Object[] timeInfo) {
        // The array needs at least four elements. Each hour is set before its minute because the
        // hour box's listener can rebuild the minute items, which would otherwise replace a minute
        // already chosen.
        this.getHourComboBoxF().setSelectedItem(timeInfo[0]);
        this.getMinuteComboBoxF().setSelectedItem(timeInfo[1]);
        this.getHourComboBoxT().setSelectedItem(timeInfo[2]);
        this.getMinuteComboBoxT().setSelectedItem(timeInfo[3]);
    }

    /**
     * マッピングfromのプロパティは呼び出し先のオブジェクトの"{プロパティ名}"を指定して下さい
     *
     * @param fromHour 時間FromのフィールドMapping名を指定して下さい
     * @param fromMinute 分FromのフィールドMapping名を指定して下さい
     * @param toHour 時間ToのフィールドMapping名を指定して下さい
     * @param toMinute 分ToのフィールドMapping名を指定して下さい
     * @throws IllegalArgumentException
     *             引数が未入力の場合以下のメッセージを表示する
     *             <ul>
     *             <li>指定したfromHourに、null指定できません</li>
     *             <li>指定したfromMinuteに、null指定できません</li>
     *             <li>指定したtoHourに、null指定できません</li>
     *             <li>指定したtoMinuteに、null指定できません</li>
     *             </ul>
     */
    public void setMappingFromPropertyNames(String fromHour,
            String fromMinute, String toHour, String toMinute)
            throws IllegalArgumentException {
        // All four arguments are checked before any box is touched, so one null argument leaves
        // every mapping unchanged.
        Assert.notNull(fromHour, "fromHourにnullは指定できません");
        Assert.notNull(fromMinute, "fromMinuteにnullは指定できません");
        Assert.notNull(toHour, "toHourにnullは指定できません");
        Assert.notNull(toMinute, "toMinuteにnullは指定できません");

        // Each of the four boxes gets its own property name, so hour and minute map to separate
        // properties.
        getHourComboBoxF().setMappingFromPropertyName(fromHour);
        getMinuteComboBoxF().setMappingFromPropertyName(fromMinute);
        getHourComboBoxT().setMappingFromPropertyName(toHour);
        getMinuteComboBoxT().setMappingFromPropertyName(toMinute);
    }

    /**
     * @param fromHour 時間FromのフィールドMapping名を指定して下さい
     * @param fromMinute 分FromのフィールドMapping名を指定して下さい
     * @param toHour 時間ToのフィールドMapping名を指定して下さい
     * @param toMinute 分ToのフィールドMapping名を指定して下さい
     * @throws IllegalArgumentException
     *             引数が未入力の場合以下のメッセージを表示する
     *             <ul>
     *             <li>指定したfromHourに、null指定できません</li>
     *             <li>指定したfromMinuteに、null指定できません</li>
     *             <li>指定したtoHourに、null指定できません</li>
     *             <li>指定したtoMinuteに、null指定できません</li>
     *             </ul>
     */
    public void setMappingPropertyNames(String fromHour, String fromMinute,
            String toHour, String toMinute)
            throws IllegalArgumentException {

        // Same all-or-nothing null check as setMappingFromPropertyNames; only the CComboBox setter
        // called afterwards differs.
        Assert.notNull(fromHour, "fromHourにnullは指定できません");
        Assert.notNull(fromMinute, "fromMinuteにnullは指定できません");
        Assert.notNull(toHour, "toHourにnullは指定できません");
        Assert.notNull(toMinute, "toMinuteにnullは指定できません");

        getHourComboBoxF().setMappingPropertyName(fromHour);
        getMinuteComboBoxF().setMappingPropertyName(fromMinute);
        getHourComboBoxT().setMappingPropertyName(toHour);
        getMinuteComboBoxT().setMappingPropertyName(toMinute);
    }

    /**
     * 呼び出し先のオブジェクトの"プロパティ名()"を直接指定して下さい
     *
     * @param fromHour 時間FromのフィールドMapping名を指定して下さい
     * @param fromMinute 分FromのフィールドMapping名を指定して下さい
     * @param toHour 時間ToのフィールドMapping名を指定して下さい
     * @param toMinute 分ToのフィールドMapping名を指定して下さい
     * @throws IllegalArgumentException
     *             引数が未入力の場合以下のメッセージを表示する
     *             <ul>
     *             <li>指定したfromHourに、null指定できません</li>
     *             <li>指定したfromMinuteに、null指定できません</li>
     *             <li>指定したtoHourに、null指定できません</li>
     *             <li>指定したtoMinuteに、null指定できません</li>
     *             </ul>
     */
    public void setMappingToPropertyNames(String fromHour, String fromMinute,
            String toHour, String toMinute) throws IllegalArgumentException {

        // All four are validated before any box is changed, as in the other mapping setters.
        Assert.notNull(fromHour, "fromHourにnullは指定できません");
        Assert.notNull(fromMinute, "fromMinuteにnullは指定きません");
        Assert.notNull(toHour, "toHourにnullは指定できません");
        Assert.notNull(toMinute, "toMinuteにnullは指定できません");

        getHourComboBoxF().setMappingToPropertyName(fromHour);
        getMinuteComboBoxF().setMappingToPropertyName(fromMinute);
        getHourComboBoxT().setMappingToPropertyName(toHour);
        getMinuteComboBoxT().setMappingToPropertyName(toMinute);
    }

    /**
     * 開始終了チェックをスキップするかを設定する
     *
     * @param skipFromToCheck
     */
    public void setSkipFromToCheck(boolean skipFromToCheck) {
        this.skipFromToCheck = skipFromToCheck;
    }

    /**
     * 検証処理を行う。検証に失敗する場合は、エラーメッセージをMessageViewerに表示する。
     *
     * @return 検証に成功した場合trueを、失敗した場合falseを返します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 子コンポーネントの検証
        boolean result = SwingUtil
                .verifyStates(messageViewer, getComponents());

        // A failing child check ends verification at once, so a reversed range is reported only
        // when every child passes.
        if (!result) {
            return false;
        }

        // Skipping happens after the child checks, so those checks still apply.
        if (isSkipFromToCheck()) {
            return true;
        }

        Integer hourF;
        Integer minF;
        Integer hourT;
        Integer minT;

        // Converts the selected item strings to numbers; an empty first item becomes null.
        hourF = getSelectedHourIntegerValue(getHourComboBoxF().getSelectedItem());
        minF = getSelectedHourIntegerValue(getMinuteComboBoxF().getSelectedItem());
        hourT = getSelectedHourIntegerValue(getHourComboBoxT().getSelectedItem());
        minT = getSelectedHourIntegerValue(getMinuteComboBoxT().getSelectedItem());

        // A missing hour on either side leaves nothing to compare, so the range passes. Minutes
        // are consulted only when both hours are present.
        if (hourF == null || hourT == null) {
            return true;
        }

        // Equal times count as reversed. 09:30–09:30 fails on minutes (compareTo gives 0),
        // 10:00–09:45 fails on hours, and 09:15–09:30 passes. With equal hours and an empty minute
        // on either side the range also fails, because the null minute makes the condition true.
        if (hourF.compareTo(hourT) > 0
                || (hourF.equals(hourT) && (minF == null || minT == null || minF
                        .compareTo(minT) >= 0))) {
            // The error is attached to the start hour box, with the panel's getName() as the
            // message argument.
            MessageUtil.addErrorMessage(messageViewer,
                    getHourComboBoxF(),
                    "timeComboBoxFromTo.error.gyakuten",
                    new Object[] { getName() });
            result = false;
        }

        // Still true here unless the range check set it to false.
        return result;
    }

    /**
     * 時・分コンボボックス項目文字列生成
     *
     * @param intValue 値
     * @return 時・分コンボボックス項目文字列
     */
    protected String createComboBoxItemValue(Integer intValue) {
        // Zero-pads to two digits, so 5 becomes "05". Only the minute boxes call this; the hour
        // boxes format inline, so overriding this method changes only the minute items.
        return String.format("%02d", intValue);
    }

    /**
     * "："ラベル(コロン)
     *
     * @return colonLabelF 開始データ
     */
    protected CLabel getColonLabelF() {
        if (colonLabelF == null) {
            colonLabelF = new CLabel();
            colonLabelF.setHorizontalAlignment(SwingConstants.CENTER);
            colonLabelF.setSize(new Dimension(13, 21));
            colonLabelF.setText(":");
            // Sits between the start hour box (x 0–41) and the start minute box at x=57.
            colonLabelF.setLocation(new Point(42, 0));
            colonLabelF.setOpaque(false);
        }
        return colonLabelF;
    }

    /**
     * "："ラベル(コロン)
     *
     * @return colonLabelT 終了データ
     */
    protected CLabel getColonLabelT() {
        if (colonLabelT == null) {
            colonLabelT = new CLabel();
            colonLabelT.setHorizontalAlignment(SwingConstants.CENTER);
            colonLabelT.setSize(new Dimension(13, 21));
            colonLabelT.setText(":");
            // Sits between the end hour box (x 118–159) and the end minute box at x=175.
            colonLabelT.setLocation(new Point(160, 0));
            colonLabelT.setOpaque(false);
        }
        return colonLabelT;
    }

    /**
     * "～"ラベル
     *
     * @return wavedashLabel
     */
    protected CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            // Spans x 96–117, between the start minute box and the end hour box at x=118.
            wavedashLabel.setLocation(new Point(96, 0));
            wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
            wavedashLabel.setText("\uff5e");
            wavedashLabel.setSize(new Dimension(21, 21));
            wavedashLabel.setOpaque(false);
        }
        return wavedashLabel;
    }

    /**
     * 開始時コンボボックス
     */
    protected void initHourComboBoxF() {
        // Clears the box and refills it with 25 items, 00 to 24, because MAX_HOUR is inclusive.
        // When the first empty item is enabled, that setting is applied again after the clear.
        hourComboBoxF.removeAllItems();
        if (hourComboBoxF.isDisplayFirstEmptyItem()) {
            hourComboBoxF.setDisplayFirstEmptyItem(true);
        }
        for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
            hourComboBoxF.addItem(String.format("%02d", i));
        }
    }

    /**
     * 終了時コンボボックス
     */
    protected void initHourComboBoxT() {
        // Same refill as initHourComboBoxF, applied to the end hour box.
        hourComboBoxT.removeAllItems();
        if (hourComboBoxT.isDisplayFirstEmptyItem()) {
            hourComboBoxT.setDisplayFirstEmptyItem(true);
        }
        for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
            hourComboBoxT.addItem(String.format("%02d", i));
        }
    }

    /**
     * 開始分コンボボックス
     *
     * @param interval 分のインターバル
     * @param minMinute 分最小値
     * @param maxMinite 分最大値
     */
    protected void initMinuteComboBoxF(int interval, int minMinute,
            int maxMinite) {
        // Rebuilds the items from minMinute up to maxMinite, both inclusive, in steps of interval.
        // Interval 15 over 0–59 gives 00, 15, 30, 45, and a 0–0 range gives only 00. The interval
        // must be positive for the loop to advance.
        minuteComboBoxF.removeAllItems();
        if (minuteComboBoxF.isDisplayFirstEmptyItem()) {
            minuteComboBoxF.setDisplayFirstEmptyItem(true);
        }
        for (int i = minMinute; i <= maxMinite; i = i + interval) {
            minuteComboBoxF.addItem(createComboBoxItemValue(i));
        }
    }

    /**
     * 終了分コンボボックス
     *
     * @param interval 分のインターバル
     * @param minMinute 分最小値
     * @param maxMinite 分最大値
     */
    protected void initMinuteComboBoxT(int interval, int minMinute,
            int maxMinite) {
        // Same rebuild as initMinuteComboBoxF, applied to the end minute box.
        minuteComboBoxT.removeAllItems();
        if (minuteComboBoxT.isDisplayFirstEmptyItem()) {
            minuteComboBoxT.setDisplayFirstEmptyItem(true);
        }
        for (int i = minMinute; i <= maxMinite; i = i + interval) {
            minuteComboBoxT.addItem(createComboBoxItemValue(i));
        }
    }

    /**
     * パネルを初期化
     */
    protected void initialize() {
        // The size is fixed at 217×21. The children are added left to right, matching the x
        // positions set in their getters.
        setOpaque(false);
        setSize(new Dimension(217, 21));
        setPreferredSize(new Dimension(217, 21));
        add(getHourComboBoxF(), null);
        add(getColonLabelF(), null);
        add(getMinuteComboBoxF(), null);
        add(getWavedashLabel(), null);
        add(getHourComboBoxT(), null);
        add(getColonLabelT(), null);
        add(getMinuteComboBoxT(), null);
    }

    /**
     * 時間コンボボックスの初期化
     *
     * @param fromFlg 開始終了区分(true=開始、false=終了)
     * @param cmdH 時間コンボボックス
     */
    protected void initializeTimeComboBox(boolean fromFlg, CComboBox cmdH) {

        // The item just chosen: either a string from "00" to "24" or the empty first item.
        Object h = cmdH.getSelectedItem();

        // 時間コンボボックスの選択がnullまたは空ではないときのみ実行
        if (h != null && !"".equals(StringUtil.nullToEmpty(h))) {
            // All non-empty hour items are zero-padded numbers, so parseInt succeeds; "07" gives
            // 7.
            Integer selectHour = Integer.parseInt(h.toString());
            int min;
            int max;
            // 時間コンボボックスが24の時
            if (selectHour.equals(MAX_HOUR)) {
                min = MIN_MINUTE;
                max = MIN_MINUTE;
            } else {
                min = MIN_MINUTE;
                max = MAX_MINUTE;
            }

            // Only the minute box on the same side as the changed hour is rebuilt.
            if (fromFlg) {
                initMinuteComboBoxF(minuteInterval, min, max);
            } else {
                initMinuteComboBoxT(minuteInterval, min, max);
            }

        } else if (minuteInterval != 0) {
            // minuteIntervalが0ではないときのみ実行
            if (fromFlg) {
                initMinuteComboBoxF(minuteInterval, MIN_MINUTE, MAX_MINUTE);
            } else {
                initMinuteComboBoxT(minuteInterval, MIN_MINUTE, MAX_MINUTE);
            }
        }
    }

}
