/*
 * Edits the one extra attribute of a location code, cdkan01, through a combo box limited to
 * category KubunSyusy.CODE_SYOZAITIAREA, and reports changes and input errors. mappingFromResponse
 * fills the combo box from a Code and then snapshots the loaded value. Later, isChanged maps the
 * current input into a new Code and compares only cdkan01 with that snapshot. verify runs the
 * framework checks over the panel's child components.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 所在地コード管理区分
 */
public class SyozaitiCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
    StateVerifiable {

    private static final long serialVersionUID = -4842802352068674008L;

    private CItemLabel cdkan01ItemLabel;

    private CodeComboBox codeComboBox;

    /**
     * Placeholder from getNull until mappingFromResponse replaces it with a checker that holds the
     * loaded state.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * This method initializes
     * 
     */
    public SyozaitiCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The label is created before getCodeComboBox runs, because the combo box takes its name
        // from this label's text.
        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new Point(6, 9));
        cdkan01ItemLabel.setSize(new Dimension(81, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.syozaiti_cdkan_01");
        this.setSize(new Dimension(705, 120));
        this.add(cdkan01ItemLabel, null);
        this.add(getCodeComboBox(), null);
    }

    /**
     * This method initializes codeComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getCodeComboBox() {
        if (codeComboBox == null) {
            codeComboBox = new CodeComboBox();
            codeComboBox.setLocation(new Point(93, 9));
            codeComboBox.setSize(new Dimension(142, 21));
            // The name is the label text, so this method needs cdkan01ItemLabel to be set already.
            // Calling it before the label exists would throw a NullPointerException.
            codeComboBox.setName(cdkan01ItemLabel.getText());
            codeComboBox.setMappingPropertyName("cdkan01");
            codeComboBox.setCodeCategory(KubunSyusy.CODE_SYOZAITIAREA);
            codeComboBox.setDisplayFirstEmptyItem(true);
            codeComboBox.setInputRequired(true);
        }
        return codeComboBox;
    }

    /**
     * 状態チェッカー設定メソッド
     */
    protected void setStateChangedChecker() {
        // A new checker is built on each load, so the baseline is the values just mapped in,
        // limited to cdkan01.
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
        // A fresh Code is made on each call, so the baseline and the current state are separate
        // objects filled by the same mapping.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from every child component into the request through SwingUtil; the cast
        // only restores the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Must come after the components are filled; otherwise the snapshot would hold the
        // previous input.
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
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the generic component checks apply here; this panel adds no cross-field rule.
        if (!SwingUtil.verifyStates(messageViewer, this.getComponents())) return false;
        return true;
    }

}
