/*
 * Edits a from/to pair of whole numbers held as the cdkan01 and cdkan02 string properties of a
 * code bean. A load through mappingFromResponse sets two spinners and then records their values in
 * a state checker. isChanged compares the current values with that record. mappingToRequest turns
 * each spinner back into a string, or null when the spinner is empty. verify first lets each
 * component check itself, then applies a rule tying the two ends together. The spinner getters
 * create their spinners on first use and name them from the labels, so initialize builds the
 * labels before calling them.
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

/**
 * 資本金コードパネル
 */
public class SihonkinCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6992909434150808852L;

    /**
     * Range-end labels. Their text is reused as the spinner names shown in verify errors.
     */
    private CItemLabel upperItemLabel = null;
    private CItemLabel lowerItemLabel = null;

    private NumberLongSpinner upperNumberLongSpinner = null;
    private NumberLongSpinner lowerNumberLongSpinner = null;
    
    /**
     * Holds the getNull object until the first mappingFromResponse, which swaps in a checker with
     * a real before state.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();
    

    /**
     * This is the default constructor
     */
    public SihonkinCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {        
        
        // Labels come first because each spinner getter reads its label's text.
        lowerItemLabel = new CItemLabel();
        lowerItemLabel.setLocation(new java.awt.Point(6,36));
        lowerItemLabel.setMessage("sukycodu.label.hanni_lower");
        lowerItemLabel.setSize(new java.awt.Dimension(81,21));
        upperItemLabel = new CItemLabel();
        upperItemLabel.setLocation(new java.awt.Point(6,9));
        upperItemLabel.setMessage("sukycodu.label.hanni_upper");
        upperItemLabel.setSize(new java.awt.Dimension(81,21));
        this.setSize(new java.awt.Dimension(705, 120));
        this.add(upperItemLabel, null);
        this.add(lowerItemLabel, null);
        
        this.add(getUpperNumberLongSpinner(), null);
        this.add(getLowerNumberLongSpinner(), null);
    }
    
    /**
     * NumberLongSpinner資本金コード（自）を返します。
     *
     * @return NumberLongSpinner
     */
    protected NumberLongSpinner getUpperNumberLongSpinner() {
        if (upperNumberLongSpinner == null) {
            // Range is 0 to 9999999999 (ten nines), step 1, narrower than the twelve-digit range
            // in the other range panel.
            upperNumberLongSpinner = new NumberLongSpinner(null, 0L, 9999999999L, 1L);
            upperNumberLongSpinner.setBounds(new java.awt.Rectangle(93,9,97,21));
            upperNumberLongSpinner.setMappingPropertyName("cdkan01");
            upperNumberLongSpinner.setName(upperItemLabel.getText());
        }
        return upperNumberLongSpinner;
    }
    
    /**
     * NumberLongSpinner資本金コード（至）を返します。
     *
     * @return NumberLongSpinner
     */
    protected NumberLongSpinner getLowerNumberLongSpinner() {
        if (lowerNumberLongSpinner == null) {
            lowerNumberLongSpinner = new NumberLongSpinner(null, 0L, 9999999999L, 1L);
            lowerNumberLongSpinner.setBounds(new java.awt.Rectangle(93,36,97,21));
            lowerNumberLongSpinner.setMappingPropertyName("cdkan02");
            lowerNumberLongSpinner.setName(lowerItemLabel.getText());
        }
        return lowerNumberLongSpinner;
    }

    /* フィールドの値が変更されたかどうかチェックする為のオブジェクトを設定します。
    */
    protected void setStateChangedChecker() {
       // Each load gets a fresh checker that tracks only cdkan01 and cdkan02, starting from the
       // values currently shown.
       stateChangedChecker = new BeanStateChangedChecker<Code>();
       stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02" });
       stateChangedChecker.setBeforeBean(getPresentCode());
   }
   
   /*
    * @return コードを返します。
    */
   protected Code getPresentCode() {
       // Returns a new Code built from the spinners, so recording and comparing use the same
       // mapping path.
       Code code = new Code();
       mappingToRequest(code);
       return code;
   }

    /*
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 資本金コード（自至）
        if (!getUpperNumberLongSpinner().isNullInput()) {
            // For example, a spinner value of 300 is written as the string "300". An empty spinner
            // writes null, so the bean never keeps a value the user cleared.
            PropertyUtil.setProperty(request, "cdkan01", String
                .valueOf(getUpperNumberLongSpinner().getLongValue()));
        } else {
            PropertyUtil.setProperty(request, "cdkan01", null);
        }
        if (!getLowerNumberLongSpinner().isNullInput()) {
            PropertyUtil.setProperty(request, "cdkan02", String
                    .valueOf(getLowerNumberLongSpinner().getLongValue()));
        } else {
            PropertyUtil.setProperty(request, "cdkan02", null);
        }
        return request;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 資本金コード（自至）
        String cdkan01 = (String) PropertyUtil.getProperty(response, "cdkan01", String.class);
        // Properties arrive as strings. Any non-empty text that is not a valid long makes
        // Long.valueOf throw NumberFormatException.
        String cdkan02 = (String) PropertyUtil.getProperty(response, "cdkan02", String.class);
        if (!StringUtil.isEmpty(cdkan01)) {
            getUpperNumberLongSpinner().setValue(Long.valueOf(cdkan01));
        } else {
            // Null or empty clears the spinner.
            getUpperNumberLongSpinner().setValue(null);
        }
        if (!StringUtil.isEmpty(cdkan02)) {
            getLowerNumberLongSpinner().setValue(Long.valueOf(cdkan02));
        } else {
            getLowerNumberLongSpinner().setValue(null);
        }
        
        // Recording after the spinners are set means a freshly loaded panel is not reported as
        // changed.
        setStateChangedChecker();
        return response;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // When a component fails its own check, the method stops there and the range rule is
        // skipped.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }
        
        // Leaving both ends empty is an error. It is reported on the from spinner, with both field
        // names as message arguments.
        if (getUpperNumberLongSpinner().isNullInput() && getLowerNumberLongSpinner().isNullInput()) {
            // 資本金コード 自至
            addErrorMessage(getUpperNumberLongSpinner(), "input.itemFromItemTo.message",
                    new Object[] { getUpperNumberLongSpinner().getName(), getLowerNumberLongSpinner().getName() });
            return false;
        } else if (!getUpperNumberLongSpinner().isNullInput() && !getLowerNumberLongSpinner().isNullInput()) {
            // With both ends filled, verify passes only if from is greater than to. For example,
            // 20 and 3 pass, but 3 and 20, or equal values, fail. One filled end and one empty end
            // bypass this comparison and are accepted.
            if (getUpperNumberLongSpinner().getLongValue().compareTo(getLowerNumberLongSpinner().getLongValue()) <= 0) {
                // 資本金コード(自) 至
                addErrorMessage(getUpperNumberLongSpinner(), "input.itemFromItemTo.message",
                        new Object[] { getUpperNumberLongSpinner().getName(), getLowerNumberLongSpinner().getName() });
                return false;
            }
        }
        
        return true;
    }

}
