/*
 * Edits the upper and lower bounds of a sales-amount code, stored as strings in cdkan01 and
 * cdkan02, using two long-valued spinners. Instead of the generic SwingUtil mapping,
 * mappingToRequest and mappingFromResponse convert by hand between those strings and the spinners'
 * Long values, treating empty input as null. mappingFromResponse then snapshots both bounds so
 * isChanged can compare them. verify adds a cross-field rule on top of the framework checks.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 売上高コード管理区分（範囲上限・下限）
 */
public class UriagedakaCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
    StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = 6992909434150808852L;

    private CItemLabel upperItemLabel;

    private CItemLabel lowerItemLabel;

    private NumberLongSpinner upperNumberLongSpinner;

    private NumberLongSpinner lowerNumberLongSpinner;

    /**
     * Placeholder from getNull, replaced on each mappingFromResponse by a checker over both
     * bounds.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    public UriagedakaCdKanriPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The labels are created before the spinner getters run, because each spinner takes its
        // name from its label's text.
        lowerItemLabel = new CItemLabel();
        lowerItemLabel.setLocation(new Point(6, 36));
        lowerItemLabel.setMessage("sukycodu.label.hanni_lower");
        lowerItemLabel.setSize(new Dimension(81, 21));
        upperItemLabel = new CItemLabel();
        upperItemLabel.setLocation(new Point(6, 9));
        upperItemLabel.setMessage("sukycodu.label.hanni_upper");
        upperItemLabel.setSize(new Dimension(81, 21));
        this.setSize(new Dimension(705, 120));
        this.add(upperItemLabel, null);
        this.add(lowerItemLabel, null);
        this.add(getUpperNumberLongSpinner(), null);
        this.add(getLowerNumberLongSpinner(), null);
    }

    protected NumberLongSpinner getUpperNumberLongSpinner() {
        if (upperNumberLongSpinner == null) {
            // Both spinners use the same constructor arguments, so the upper and lower bounds
            // share one allowed range and step.
            upperNumberLongSpinner = new NumberLongSpinner(null, 0L, 999999999999L, 1L);
            upperNumberLongSpinner.setBounds(new Rectangle(93, 9, 97, 21));
            upperNumberLongSpinner.setMappingPropertyName("cdkan01");
            // This name is passed into verify's error message, so it must come from a label that
            // is already built.
            upperNumberLongSpinner.setName(upperItemLabel.getText());
        }
        return upperNumberLongSpinner;
    }

    protected NumberLongSpinner getLowerNumberLongSpinner() {
        if (lowerNumberLongSpinner == null) {
            lowerNumberLongSpinner = new NumberLongSpinner(null, 0L, 999999999999L, 1L);
            lowerNumberLongSpinner.setBounds(new Rectangle(93, 36, 97, 21));
            lowerNumberLongSpinner.setMappingPropertyName("cdkan02");
            lowerNumberLongSpinner.setName(lowerItemLabel.getText());
        }
        return lowerNumberLongSpinner;
    }

    /**
     * 状態チェッカー設定メソッド
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker();
        // Both properties are tracked, so the comparison covers either bound.
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01", "cdkan02"});
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * Code取得(状態チェック用)
     * 
     * @return 現在の入力内容を設定したCode
     */
    protected Code getPresentCode() {
        // A fresh Code is made on each call and filled by the hand-written mappingToRequest below.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A filled spinner is stored as its decimal string, so 5000 becomes "5000". An empty
        // spinner stores null, which clears the property rather than keeping an old value.
        if (!getUpperNumberLongSpinner().isNullInput()) {
            PropertyUtil.setProperty(request, "cdkan01", String.valueOf(getUpperNumberLongSpinner()
                .getLongValue()));
        } else {
            PropertyUtil.setProperty(request, "cdkan01", null);
        }
        if (!getLowerNumberLongSpinner().isNullInput()) {
            PropertyUtil.setProperty(request, "cdkan02", String.valueOf(getLowerNumberLongSpinner()
                .getLongValue()));
        } else {
            PropertyUtil.setProperty(request, "cdkan02", null);
        }
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both properties are requested as String, matching what mappingToRequest writes.
        String cdkan01 = (String)PropertyUtil.getProperty(response, "cdkan01", String.class);
        String cdkan02 = (String)PropertyUtil.getProperty(response, "cdkan02", String.class);

        if (!StringUtil.isEmpty(cdkan01)) {
            // Long.valueOf throws NumberFormatException for text that is not a whole number. A
            // stored value such as "12a" would therefore stop the load before the snapshot is
            // taken.
            getUpperNumberLongSpinner().setValue(Long.valueOf(cdkan01));
        } else {
            // Empty or null text clears the spinner instead of keeping the previous code's value.
            getUpperNumberLongSpinner().setValue(null);
        }
        if (!StringUtil.isEmpty(cdkan02)) {
            getLowerNumberLongSpinner().setValue(Long.valueOf(cdkan02));
        } else {
            getLowerNumberLongSpinner().setValue(null);
        }
        // Taken after both spinners are set, so the baseline holds the loaded bounds.
        setStateChangedChecker();
        return response;
    }

    /**
     * @return 変更有無
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 上限・下限の両方が未入力、または上限が下限以下の場合はエラー
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The framework checks run first; if they fail, the cross-field rule is not reached.
        if (!SwingUtil.verifyStates(messageViewer, this.getComponents())) return false;

        // If exactly one bound is filled, neither branch matches and the input passes.
        if (getUpperNumberLongSpinner().isNullInput() && getLowerNumberLongSpinner().isNullInput()) {
            // The message is attached to the upper spinner, with the names of both fields as its
            // arguments.
            addErrorMessage(getUpperNumberLongSpinner(), "input.itemFromItemTo.message", new Object[] {
                getUpperNumberLongSpinner().getName(), getLowerNumberLongSpinner().getName()});
            return false;
        } else if (!getUpperNumberLongSpinner().isNullInput()
            && !getLowerNumberLongSpinner().isNullInput()) {
            // Upper must be strictly greater than lower. Upper 200 with lower 100 passes, while
            // 100 and 100 give compareTo 0 and fail.
            if (getUpperNumberLongSpinner().getLongValue().compareTo(
                getLowerNumberLongSpinner().getLongValue()) <= 0) {
                addErrorMessage(getUpperNumberLongSpinner(), "input.itemFromItemTo.message",
                    new Object[] {
                        getUpperNumberLongSpinner().getName(), getLowerNumberLongSpinner().getName()});
                return false;
            }
        }
        return true;
    }
}
