/*
 * Edits cdkan01 of a prefecture-number code through a combo box of KubunCommon.CODE_TODOFUKEN
 * codes shown with CODNAM_R, and tracks whether it changed. mappingFromResponse fills the combo
 * box and then snapshots it. isChanged compares the current input with that snapshot on cdkan01
 * alone. The combo box is not marked as required, and the panel has no verify method.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 府県番号コード管理区分（都道府県）
 */
public class TsrkenbangoCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
    StateChangeChecker {

    private static final long serialVersionUID = 7984270625140202527L;

    private CItemLabel cdkan01ItemLabel;

    private CodeComboBox tsrkenbangoComboBox;

    /**
     * Placeholder from getNull until the first mappingFromResponse installs a checker with a real
     * baseline.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    public TsrkenbangoCdKanriPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // Created here before getTsrkenbangoComboBox runs, because that combo box copies its name
        // from this label's text.
        cdkan01ItemLabel = new CItemLabel();
        cdkan01ItemLabel.setLocation(new Point(6, 9));
        cdkan01ItemLabel.setSize(new Dimension(81, 21));
        cdkan01ItemLabel.setMessage("sukycodu.label.tsrkenbango_cdkan_01");
        this.setSize(new Dimension(705, 120));
        this.add(cdkan01ItemLabel, null);
        this.add(getTsrkenbangoComboBox(), null);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Must follow the fill so the snapshot holds the loaded value, not the previous input.
        setStateChangedChecker();
        return response;
    }

    /**
     * @return 変更有無
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Compares a freshly mapped Code with the snapshot, on cdkan01 only.
        return stateChangedChecker.isChanged(getPresentCode());
    }

    /**
     * 状態チェッカー設定メソッド
     */
    public void setStateChangedChecker() {
        // This method is public here, so callers outside the panel can also reset the baseline to
        // the current input.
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
        // A new Code is made on each call, so the baseline and the current state never share an
        // object.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    public CodeComboBox getTsrkenbangoComboBox() {
        if (tsrkenbangoComboBox == null) {
            tsrkenbangoComboBox = new CodeComboBox();
            // Relies on cdkan01ItemLabel already existing, which initialize ensures by creating
            // the label first.
            tsrkenbangoComboBox.setName(cdkan01ItemLabel.getText());
            tsrkenbangoComboBox.setMappingPropertyName("cdkan01");
            tsrkenbangoComboBox.setLocation(new Point(93, 9));
            tsrkenbangoComboBox.setSize(new Dimension(142, 21));
            tsrkenbangoComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // CODNAM_R is the same display type the list column in TsrkenbangoCdCodeManager uses.
            tsrkenbangoComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
            tsrkenbangoComboBox.setDisplayFirstEmptyItem(true);
        }
        return tsrkenbangoComboBox;
    }
}
