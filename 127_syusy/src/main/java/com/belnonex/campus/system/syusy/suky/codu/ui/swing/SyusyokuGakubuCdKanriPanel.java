/*
 * Edits cdkan01 of a faculty code through a combo box of KubunSyusyCategory.BUNKEIRIKEI entries
 * and tracks whether it changed. mappingFromResponse loads a Code into the panel's components and
 * then snapshots the result. isChanged maps the current input into a new Code and compares only
 * cdkan01 against that snapshot. The panel does not implement StateVerifiable.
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

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学部コード管理区分（文系理系）
 */
public class SyusyokuGakubuCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = -5205356148835278507L;

    private CItemLabel bunkeirikeiItemLabel;

    private KubunComboBox kubunComboBox;

    /**
     * Placeholder from getNull, replaced by a checker with a real baseline each time
     * mappingFromResponse runs.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * This is the default constructor
     */
    public SyusyokuGakubuCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        this.setSize(new Dimension(705, 120));
        // The label must be built before the combo box, because getKubunComboBox reads
        // bunkeirikeiItemLabel directly rather than through its getter.
        this.add(getBunkeirikeiItemLabel(), null);
        this.add(getKubunComboBox(), null);
    }

    /**
     * This method initializes bunkeirikeiItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBunkeirikeiItemLabel() {
        // The first call builds and places the label; later calls return the same instance.
        if (bunkeirikeiItemLabel == null) {
            bunkeirikeiItemLabel = new CItemLabel();
            bunkeirikeiItemLabel.setLocation(new Point(6, 9));
            bunkeirikeiItemLabel.setMessage("sukycodu.label.bukeirikei_cdkan_01");
            bunkeirikeiItemLabel.setSize(new Dimension(81, 21));
        }
        return bunkeirikeiItemLabel;
    }

    /**
     * This method initializes kubunComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getKubunComboBox() {
        if (kubunComboBox == null) {
            kubunComboBox = new KubunComboBox();
            kubunComboBox.setLocation(new Point(93, 9));
            kubunComboBox.setSize(new Dimension(142, 21));
            kubunComboBox.setMappingPropertyName("cdkan01");
            // Reads the field, not getBunkeirikeiItemLabel, so calling this getter before the
            // label exists throws a NullPointerException.
            kubunComboBox.setName(bunkeirikeiItemLabel.getText());
            kubunComboBox.setKubunCategory(KubunSyusyCategory.BUNKEIRIKEI);
            kubunComboBox.setDisplayFirstEmptyItem(true);
            kubunComboBox.setInputRequired(true);
        }
        return kubunComboBox;
    }

    /**
     * 状態チェッカー設定メソッド
     */
    protected void setStateChangedChecker() {
        // A new checker is made for each load; it compares only cdkan01 against the values just
        // mapped in.
        stateChangedChecker = new BeanStateChangedChecker();
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});
        stateChangedChecker.setBeforeBean(getPresentCode());
    }

    /**
     * Code取得(状態チェック用)
     * 
     * @return 現在の入力内容を設定したCode
     */
    protected Code getPresentCode() {
        // Builds a separate Code on each call, filled from the components by mappingToRequest.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child component is passed to SwingUtil, which copies their values into the
        // request.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Runs after the fill so the baseline holds the loaded value. If the user then picks
        // another entry, isChanged compares that entry with the loaded one.
        setStateChangedChecker();
        return response;
    }

    /**
     * @return 変更有無
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Each call maps the current input afresh, so the result reflects edits made since the
        // last load.
        return stateChangedChecker.isChanged(getPresentCode());
    }
}
