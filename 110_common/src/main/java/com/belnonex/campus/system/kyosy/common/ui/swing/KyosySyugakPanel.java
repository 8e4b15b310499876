/*
 * Shows one row with a message label and a code combo box whose choices come from
 * KubunCommon.CODE_KYOUINGAKUI. The getters build and cache each child, and initialize adds the
 * label before the combo box. Request and response mapping pass every direct child to SwingUtil.
 * There the combo box is matched through the property name "syugakcd". clear is left to CPanel.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教員学位パネル<br>
 */
public class KyosySyugakPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = -7561596831049013226L;

    /** 教員学位コンボボックスラベル。 */
    private CItemLabel syugakcdLabel = null;

    /** 教員学位コンボボックス。 */
    private CodeComboBox syugakcdComboBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosySyugakPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        add(getSyugakcdLabel(), null);
        add(getSyugakcdComboBox(), null);
        // The size is 288 × 21: the combo box starts at x 87 and is 201 wide, so it ends at 288.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));

    }

    /** 教員学位ラベルを取得します。
     * 
     * @return 教員学位ラベル。 */
    protected CItemLabel getSyugakcdLabel() {
        if (syugakcdLabel == null) {
            syugakcdLabel = new CItemLabel();
            syugakcdLabel.setLocation(new Point(0, 0));
            // The label text comes from the "kyosy.syugakcd" message, and the combo box later
            // copies it as its name.
            syugakcdLabel.setMessage("kyosy.syugakcd");
        }
        return syugakcdLabel;
    }

    /** 教員学位コンボボックスを取得します。
     * 
     * @return 教員学位コンボボックス。 */
    public CodeComboBox getSyugakcdComboBox() {
        if (syugakcdComboBox == null) {
            syugakcdComboBox = new CodeComboBox();
            syugakcdComboBox.setDisplayFirstEmptyItem(true);
            syugakcdComboBox.setLocation(new Point(87, 0));
            syugakcdComboBox.setSize(new Dimension(201, 21));
            // Calling the getter here creates the label and its message if needed, so the combo
            // box name is never taken from an unset label.
            syugakcdComboBox.setName(getSyugakcdLabel().getText());
            syugakcdComboBox.setMappingPropertyName("syugakcd");
            // The code category is set last, after position, size, name and mapping name.
            syugakcdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINGAKUI);
        }
        return syugakcdComboBox;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands the label and the combo box to SwingUtil and casts the returned object back to T
        // without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the combo box from the response's "syugakcd" value through the same children.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 画面要素をクリアします。
     */
    @Override
    public void clear() {
        // Delegates to CPanel and adds no clearing of its own.
        super.clear();
    }

}
