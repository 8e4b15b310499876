/*
 * Edits two time-of-day values of a code record, a from time and a to time, each picked in an
 * hour/minute combo box pair and stored as an HHMM string in cdkan01 and cdkan02.
 * mappingFromResponse loads both values into the boxes, then snapshots them through
 * getPresentCode, which builds a fresh Code by calling mappingToRequest; isChanged compares a new
 * snapshot against that baseline. verify runs the shared component checks and then requires the
 * from time to be earlier than the to time. Until mappingFromResponse runs, the state checker is
 * the one from BeanStateChangedChecker.getNull(), not a loaded baseline.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 試験時限コード管理パネルクラス
 */
public class SknjgcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5709611204250250018L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SknjgcdKanriPanel.class);

    /** 試験時間FラベルItemLabel */
    private CItemLabel sknjknFItemLabel;

    /** 試験時間FComboBoxPanel */
    private TimeComboBoxPanel sknjknFComboBox;

    /** 試験時間TラベルItemLabel */
    private CItemLabel sknjknTItemLabel;

    /** 試験時間TComboBoxPanel */
    private TimeComboBoxPanel sknjknTComboBox;

    /** 更新状態チェッカ */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * デフォルトコンストラクタ
     */
    public SknjgcdKanriPanel() {
        super();
        initialize();
    }


    /**
     * verify passes getComponents() to SwingUtil.verifyStates, so only the components added here
     * take part in the shared checks. Labels sit at x 6 and boxes at x 93, with the from row at y
     * 9 and the to row at y 36.
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getSknjknFItemLabel(), null);
        this.add(getSknjknFComboBox(), null);
        this.add(getSknjknTItemLabel(), null);
        this.add(getSknjknTComboBox(), null);
    }

    /**
     * 試験時間FラベルItemLabelを返します。
     * @return CItemLabel 試験時間FラベルItemLabel
     */
    protected CItemLabel getSknjknFItemLabel() {
        if (sknjknFItemLabel == null) {
            sknjknFItemLabel = new CItemLabel();
            sknjknFItemLabel.setLocation(new Point(6, 9));
            sknjknFItemLabel.setMessage("cmstcodu.ilabel.sknjknF");
        }
        return sknjknFItemLabel;
    }

    /**
     * 試験時間FComboBoxパネルを返します。
     * @return TimeComboBoxPanel 試験時間FComboBoxパネル
     */
    protected TimeComboBoxPanel getSknjknFComboBox() {
        if (sknjknFComboBox == null) {
            sknjknFComboBox = new TimeComboBoxPanel();
            sknjknFComboBox.setLocation(new Point(93, 9));
            sknjknFComboBox.setSize(new Dimension(98, 21));
            // The box name is copied from the label's text, so the label getter runs first and
            // creates the label if it does not exist yet.
            sknjknFComboBox.setName(getSknjknFItemLabel().getText());
            sknjknFComboBox.setInputRequired(true);
            sknjknFComboBox.setDisplayFirstEmptyItem(true);
        }
        return sknjknFComboBox;
    }
    /**
     * 試験時間TラベルItemLabelを返します。
     * @return CItemLabel 試験時間TラベルItemLabel
     */
    protected CItemLabel getSknjknTItemLabel() {
        if (sknjknTItemLabel == null) {
            sknjknTItemLabel = new CItemLabel();
            sknjknTItemLabel.setLocation(new Point(6, 36));
            sknjknTItemLabel.setMessage("cmstcodu.ilabel.sknjknT");
        }
        return sknjknTItemLabel;
    }

    /**
     * 試験時間TComboBoxパネルを返します。
     * @return TimeComboBoxPanel　試験時間TComboBoxパネル
     */
    protected TimeComboBoxPanel getSknjknTComboBox() {
        if (sknjknTComboBox == null) {
            sknjknTComboBox = new TimeComboBoxPanel();
            sknjknTComboBox.setLocation(new Point(93, 36));
            sknjknTComboBox.setSize(new Dimension(98, 21));
            sknjknTComboBox.setName(getSknjknTItemLabel().getText());
            sknjknTComboBox.setInputRequired(true);
            sknjknTComboBox.setDisplayFirstEmptyItem(true);
        }
        return sknjknTComboBox;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // These property names must match those read in mappingFromResponse and those the state
        // checker watches, or a time would go unsaved or its change undetected.
        PropertyUtil.setProperty(request, "cdkan01", getTimeString(getSknjknFComboBox()));
        PropertyUtil.setProperty(request, "cdkan02", getTimeString(getSknjknTComboBox()));
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The boxes are filled before the baseline is taken, so the baseline holds what the boxes
        // show after loading rather than the raw response values.
        setTimeString(getSknjknFComboBox(), PropertyUtil.getProperty(response, "cdkan01",
                String.class));
        setTimeString(getSknjknTComboBox(), PropertyUtil.getProperty(response, "cdkan02",
                String.class));
        Code presentCode = getPresentCode();
        // A new checker replaces the previous one on every load and watches only cdkan01 and
        // cdkan02 of the snapshot taken just above.
        stateChangedChecker =
                new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02" });
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * 時分を時刻文字列として取得します。
     * @param timeComboBoxPanel 時分コンボボックスパネル
     * @return 時刻文字列
     */
    protected String getTimeString(TimeComboBoxPanel timeComboBoxPanel) {
        Assert.notNull(timeComboBoxPanel);
        Integer hour = timeComboBoxPanel.getSelectedHourIntegerValue();
        Integer minute = timeComboBoxPanel.getSelectedMinuteIntegerValue();
        // Both parts must be selected to produce a value: hour 9 and minute 5 give "0905", while a
        // missing hour or minute gives an empty string.
        return (hour != null && minute != null) ? String.format("%02d%02d", hour, minute) : "";
    }

    /**
     * 時刻文字列を時分に設定します。
     * @param timeComboBoxPanel 時分コンボボックスパネル
     * @param hhmm 時刻文字列
     */
    protected void setTimeString(TimeComboBoxPanel timeComboBoxPanel, String hhmm) {
        Assert.notNull(timeComboBoxPanel);
        // Only a non-empty four-character string is split into two hour digits and two minute
        // digits: "0905" selects hour item "09" and minute item "05". A null, empty or
        // other-length value such as "905" clears both boxes instead.
        if (StringUtil.notEmpty(hhmm) && hhmm.length() == 4) {
            timeComboBoxPanel.getHourComboBox().setSelectedItem(hhmm.substring(0, 2));
            timeComboBoxPanel.getMinuteComboBox().setSelectedItem(hhmm.substring(2, 4));
        } else {
            timeComboBoxPanel.getHourComboBox().clear();
            timeComboBoxPanel.getMinuteComboBox().clear();
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        Code presentCode = getPresentCode();
        // Builds a current snapshot from the boxes and compares it with the baseline from the last
        // load; the comparison runs once for the debug log and again for the result.
        logger.debug("試験時限コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 共通チェック
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 固有チェック
        result &= verifyJigenJikanFromTo(messageViewer);

        // Because the from/to check is combined with &=, it runs and adds its message even when
        // the shared checks have already failed, so the user sees every error at once.
        return result;
    }

    /**
     * 試験時間FromToをチェックします。
     * @param messageViewer MessageViewer
     * @return boolean 妥当性チェック結果
     */
    protected boolean verifyJigenJikanFromTo(MessageViewer messageViewer) {
        // The range check applies only when both boxes yield a time; if either is null, nothing is
        // added here. A from time equal to the to time is rejected, not only a later one.
        boolean result = true;
        TimeComboBoxPanel timeFrom = getSknjknFComboBox();
        TimeComboBoxPanel timeTo = getSknjknTComboBox();
        // From - To
        if (timeFrom.getTime() != null && timeTo.getTime() != null
                && timeFrom.getTime() >= timeTo.getTime()) {
            // The error message is attached to the to box.
            MessageUtil.addErrorMessage(messageViewer, timeTo, "cmstcodu.error.jigentimefromto");
            result &= false;
        }
        return result;
    }

    /**
     * 現在のコードを返します。
     * @return Code 現在のコード
     */
    public Code getPresentCode() {
        // Each call fills a new Code from the current box values, so a snapshot taken earlier is
        // not altered by later edits.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
} // @Jve:decl-index=0:visual-constraint="10,10"
