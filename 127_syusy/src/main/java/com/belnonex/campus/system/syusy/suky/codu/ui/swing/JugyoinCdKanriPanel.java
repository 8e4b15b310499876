/*
 * Edits an upper and lower number, stored as text in cdkan01 and cdkan02, using two
 * NumberLongSpinner fields. Unlike the combo-box panels, it maps by hand: it writes each spinner's
 * long value as a String, or null when the spinner has no input, and parses the strings back into
 * spinner values on load. After a load it snapshots both properties as the baseline for isChanged.
 * verify first runs the components' own checks. It then requires at least one bound to be filled,
 * and requires the upper bound to be strictly greater than the lower when both are filled. Until
 * the first load, the checker is the object from BeanStateChangedChecker.getNull().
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
 * 従業員 ｺｰﾄﾞ別管理パネル
 *
 */
public class JugyoinCdKanriPanel extends CPanel
    implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** 暗黙的なシリアル・バージョンUID */
    private static final long serialVersionUID = 8158394106242935340L;

    /** ラベル(cdkan01) */
    private CItemLabel upperItemLabel;
    /** ラベル(cdkan02) */
    private CItemLabel lowerItemLabel;
    /** NumberLongSpinner(cdkan01) */
    private NumberLongSpinner upperNumberLongSpinner;
    /** NumberLongSpinner(cdkan02) */
    private NumberLongSpinner lowerNumberLongSpinner;

    /** 状態変化検査 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** デフォルトコンストラクタ */
    public JugyoinCdKanriPanel() {
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {

        // Both labels are created before the spinner getters run at the end of this method,
        // because each spinner is named after its label text. The lower label being built first
        // has no effect on layout, since positions are set explicitly.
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

    /**
     * NumberLongSpinner(cdkan01)の取得
     * @return NumberLongSpinner
     */
    protected NumberLongSpinner getUpperNumberLongSpinner() {
        if (upperNumberLongSpinner == null) {

            // Built with a null first argument and 0L, 999999L, 1L, the same arguments as the
            // lower spinner, so both fields share one configuration.
            upperNumberLongSpinner = new NumberLongSpinner(null, 0L, 999999L, 1L);
            upperNumberLongSpinner.setBounds(new Rectangle(93, 9, 97, 21));
            upperNumberLongSpinner.setMappingPropertyName("cdkan01");
            // This name is later passed into verify's error message, together with the lower
            // spinner's name.
            upperNumberLongSpinner.setName(upperItemLabel.getText());
        }
        return upperNumberLongSpinner;
    }

    /**
     * NumberLongSpinner(cdkan02)の取得
     * @return NumberLongSpinner
     */
    protected NumberLongSpinner getLowerNumberLongSpinner() {
        if (lowerNumberLongSpinner == null) {

            lowerNumberLongSpinner = new NumberLongSpinner(null, 0L, 999999L, 1L);
            lowerNumberLongSpinner.setBounds(new Rectangle(93, 36, 97, 21));
            lowerNumberLongSpinner.setMappingPropertyName("cdkan02");
            lowerNumberLongSpinner.setName(lowerItemLabel.getText());
        }
        return lowerNumberLongSpinner;
    }

    /**
     * 状態変化検査のセット
     */
    protected void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames("cdkan01", "cdkan02");
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 現在の入力状態のコードを取得します.
     * @return 現在の入力状態のコード
     */
    protected Code getPresentCode() {
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    //impl RequestMapper
    @Override
    public <T> T mappingToRequest(T requestObject) throws IllegalArgumentException {
        // With no input, cdkan01 is set to null rather than left unchanged. A reused request
        // object therefore cannot keep an old value. Otherwise the long is written as decimal
        // text, for example 1500 becomes "1500".
        if (!getUpperNumberLongSpinner().isNullInput()) {
            PropertyUtil.setProperty(requestObject,
                                     "cdkan01",
                                     String.valueOf(getUpperNumberLongSpinner().getLongValue()));
        } else {
            PropertyUtil.setProperty(requestObject,
                                     "cdkan01",
                                     null);
        }
        // Same rule as above for the lower bound and cdkan02.
        if (!getLowerNumberLongSpinner().isNullInput()) {
            PropertyUtil.setProperty(requestObject,
                                     "cdkan02",
                                     String.valueOf(getLowerNumberLongSpinner().getLongValue()));
        } else {
            PropertyUtil.setProperty(requestObject,
                                     "cdkan02",
                                     null);
        }
        return requestObject;
    }

    //impl ResponseMapper
    @Override
    public <T> T mappingFromResponse(T responseObject) throws IllegalArgumentException {
        // Both properties are read as String, because that is how mappingToRequest stores them.
        String cdkan01 = (String)PropertyUtil.getProperty(responseObject, "cdkan01", String.class);
        String cdkan02 = (String)PropertyUtil.getProperty(responseObject, "cdkan02", String.class);
        // A value that StringUtil.isEmpty treats as empty clears the spinner to null input.
        // Otherwise Long.valueOf parses it, for example "250" becomes 250L; text that is not a
        // decimal long throws NumberFormatException before the checker is reset. Because the
        // baseline is read back from the spinners, a stored "0250" loads as 250 and its baseline
        // is "250", so it is not seen as changed.
        if (!StringUtil.isEmpty(cdkan01)) {
            getUpperNumberLongSpinner().setValue(Long.valueOf(cdkan01));
        } else {
            getUpperNumberLongSpinner().setValue(null);
        }
        // The same parse-or-clear rule applies to the lower bound.
        if (!StringUtil.isEmpty(cdkan02)) {
            getLowerNumberLongSpinner().setValue(Long.valueOf(cdkan02));
        } else {
            getLowerNumberLongSpinner().setValue(null);
        }

        // 値をマッピングした後の状態を検査対象とします.
        setStateChangedChecker();
        return responseObject;
    }

    // impl StateChangeChecker
    @Override
    public boolean isChanged() {
        // 変更されているかどうかのチェック
        return stateChangedChecker.isChanged(getPresentCode());
    }

    // impl StateVerifiable
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Component-level checks run first. If any fails, verify stops there and the range rules
        // below are skipped.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }

        // If both bounds are blank, the check fails. The message is attached to the upper spinner
        // and names both fields.
        if (getUpperNumberLongSpinner().isNullInput() && getLowerNumberLongSpinner().isNullInput()) {
            addErrorMessage(getUpperNumberLongSpinner(),
                            "input.itemFromItemTo.message",
                            new Object[] {
                        getUpperNumberLongSpinner().getName(),
                        getLowerNumberLongSpinner().getName()
                        });
            return false;
        }

        // Only checked when both bounds are filled, so one blank bound with the other filled
        // passes. The upper bound must be strictly greater: upper 100 with lower 100 gives
        // compareTo 0 and fails, while 101 with 100 passes. The failure uses the same message key
        // as the both-blank case.
        if (!getUpperNumberLongSpinner().isNullInput() && !getLowerNumberLongSpinner().isNullInput()) {
            if (getUpperNumberLongSpinner().getLongValue().compareTo(getLowerNumberLongSpinner().getLongValue()) <= 0) {
                addErrorMessage(getUpperNumberLongSpinner(),
                                "input.itemFromItemTo.message",
                                new Object[] {
                            getUpperNumberLongSpinner().getName(),
                            getLowerNumberLongSpinner().getName()
                            });
                return false;
            }
        }
        return true;
    }
}
