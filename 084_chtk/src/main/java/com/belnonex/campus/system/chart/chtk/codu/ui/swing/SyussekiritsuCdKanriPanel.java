/*
 * Swing panel that edits a code's cdkan01 attendance rate with a decimal spinner and maps it to
 * and from beans by property name. Components are created lazily by their getters, and initialize
 * places them on the panel. mappingFromResponse fills the spinner from a bean, and
 * mappingToRequest writes it back as a string or null. getPresentCode builds a fresh Code through
 * mappingToRequest. setStateChangedChecker stores that Code as the baseline, and isChanged
 * compares the current Code with it, so the baseline should be taken after the values have been
 * loaded.
 */
package com.belnonex.campus.system.chart.chtk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 3.出席率マスタリソース実装クラス。
 * 
 * 
 */
public class SyussekiritsuCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = 9049966633171903358L;

    private CItemLabel cdkan01ItemLabel;
    private NumberDoubleSpinner syussekiritsuNumberDoubleSpinner;

    /** 状態監視します。 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * This is the default constructor
     */
    public SyussekiritsuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getCdkan01ItemLabel(), null);
        this.add(getSyussekiritsuNumberDoubleSpinner(), null);
    }


    /**
     * This method initializes cdkan01ItemLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getCdkan01ItemLabel() {
        // Lazy creation lets the spinner getter ask for this label, to read its text, no matter
        // which getter runs first.
        if (cdkan01ItemLabel == null) {
            cdkan01ItemLabel = new CItemLabel();
            cdkan01ItemLabel.setLocation(new Point(6, 9));
            cdkan01ItemLabel.setSize(new Dimension(81, 21));
            cdkan01ItemLabel.setMessage("chtkcodu.label.syussekiritsu_cdkan_01");
        }
        return cdkan01ItemLabel;
    }

    /**
     * This method initializes syussekiritsuNumberDoubleSpinner	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner	
     */
    protected NumberDoubleSpinner getSyussekiritsuNumberDoubleSpinner() {
        if (syussekiritsuNumberDoubleSpinner == null) {
            // The spinner accepts 0 to 999.9 and steps by 1.0; passing null as the first argument
            // leaves it with no value.
            syussekiritsuNumberDoubleSpinner = new NumberDoubleSpinner(null, 0D , 999.9D , 1.0D);
            syussekiritsuNumberDoubleSpinner.setBounds(new Rectangle(93, 9, 97, 21));
            // The spinner's name is taken from the label's text, so the label must be created, and
            // its message set, before this line runs.
            syussekiritsuNumberDoubleSpinner.setName((getCdkan01ItemLabel().getText()));
            syussekiritsuNumberDoubleSpinner.setMappingPropertyName("cdkan01");
        }
        return syussekiritsuNumberDoubleSpinner;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Only the cdkan01 property is compared, because setStateChangedChecker names just that
        // property.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 状態監視クラスを設定します。<BR>
     * 
     */
    protected void setStateChangedChecker() {
        // 状態監視クラスのインスタンス化
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * 現在の画面状態を返します。<BR>
     * 
     * @return コードマスタ
     */
    protected Code getPresentCode() {
        Code code = new Code();
        // Building the snapshot through the same mapping used for requests keeps the baseline and
        // the current state in one format, a string or null.
        mappingToRequest(code);

        return code;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // An empty spinner maps to null rather than to "0", so a cleared field and a zero rate
        // stay distinct; for example, 85.5 is stored as its BigDecimal's toString() text.
        if (getSyussekiritsuNumberDoubleSpinner().isInputed()) {
            PropertyUtil.setProperty(request, "cdkan01", getSyussekiritsuNumberDoubleSpinner().getBigDecimalValue().toString());
        } else {
            PropertyUtil.setProperty(request, "cdkan01", null);
        }
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null or empty cdkan01 clears the spinner; otherwise a value such as "80" is parsed
        // into a BigDecimal and shown as 80.
        if (StringUtil.notEmpty((String) PropertyUtil.getProperty(response, "cdkan01", String.class))) {
            getSyussekiritsuNumberDoubleSpinner().setValue(new BigDecimal((String) PropertyUtil.getProperty(response, "cdkan01", String.class)));
        } else {
            getSyussekiritsuNumberDoubleSpinner().setValue(null);
        }
        return response;
    }
}
