/*
 * Edits one code property, cdkan01, through a combo box of SINGAKUGAKUSYUBETU kubun values.
 * Instead of mapping each field by hand, the SwingUtil helpers copy values between the bean and
 * the panel's child components, guided by each component's mapping property name. After a load,
 * mappingFromResponse records cdkan01 in a state checker, and isChanged compares a fresh copy of
 * the current selection against it.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

/**
 * 進学修学支援コードパネル
 * 
 */
public class SingakusyuCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2896300080628441618L;

    private CItemLabel cdkan01ItemLabel = null;

    /**
     * Created lazily by its getter, which takes its name from the label text, so the label must
     * exist first.
     */
    private KubunComboBox singaksyuComboBox = null;

    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();
    
    /**
     * This is the default constructor
     */
    public SingakusyuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {

        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
        cdkan01ItemLabel.setSize(new java.awt.Dimension(111, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.singaksyu_cdkan_01");
        this.setSize(new java.awt.Dimension(705, 120));
        this.add(cdkan01ItemLabel, null);

        this.add(getSingaksyuComboBox(), null);
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The passed bean is filled from all child components, and the helper's result is cast
        // back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        
        // Recorded after loading, so isChanged stays false until the selection is changed.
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

    /**
     * 区分コンボボックス（進学修学支援）を返します。
     *
     * @return KubunComboBox
     */
    public KubunComboBox getSingaksyuComboBox() {
        if (singaksyuComboBox == null) {
            singaksyuComboBox = new KubunComboBox();
            // Relies on cdkan01ItemLabel having been built, which initialize does before calling
            // this getter.
            singaksyuComboBox.setName(cdkan01ItemLabel.getText());
            singaksyuComboBox.setMappingPropertyName("cdkan01");
            singaksyuComboBox.setLocation(new java.awt.Point(123, 9));
            singaksyuComboBox.setSize(new java.awt.Dimension(142, 21));
            singaksyuComboBox.setKubunCategory(KubunSyusyCategory.SINGAKUGAKUSYUBETU);
            // Shows an empty entry at the top of the list.
            singaksyuComboBox.setDisplayFirstEmptyItem(true);
        }
        return singaksyuComboBox;
    }

    /* チェック用データを設定します。
     */
    public void setStateChangedChecker() {
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 takes part in the change check.
        stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /*
     * @return コードを返します。
     */
    protected Code getPresentCode() {
        // A fresh Code filled from the current selection, used both for the recorded state and for
        // each comparison.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
