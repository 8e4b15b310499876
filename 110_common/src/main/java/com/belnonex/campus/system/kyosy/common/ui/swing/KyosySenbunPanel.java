/*
 * Shows one row with a message label and a code combo box whose choices come from
 * KubunCommon.CODE_KYOUINSENMON. Both children are created lazily by their getters, and initialize
 * adds them in a fixed order. Mapping to a request and from a response passes every child of the
 * panel to SwingUtil, and the property name "senbuncd" on the combo box links the combo box to
 * those objects. clear is left to CPanel.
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
 * 教員専任区分パネル。<br>
 *
 */
public class KyosySenbunPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {
    /**
     * serialVersionUID。
     */
    private static final long serialVersionUID = 7137136862100287723L;

    /** 教員専任区分名称ラベル。 */
    private CItemLabel senbunCdLabel = null;

    /** 教員専任区分コンボボックス。 */
    private CodeComboBox senbuncdComboBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosySenbunPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        add(getSenbunCdLabel(), null);
        add(getSenbuncdComboBox(), null);
        // The layout fills 288 px: the label takes 0 to 81, there is a 6 px gap, and the combo box
        // runs from 87 for 201 px to 288.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));

    }

    /** 教員専任区分名称ラベルを取得します。
     * 
     * @return 教員専任区分名称ラベル。 */
    protected CItemLabel getSenbunCdLabel() {
        if (senbunCdLabel == null) {
            senbunCdLabel = new CItemLabel();
            senbunCdLabel.setLocation(new Point(0, 0));
            // This panel gives its label a fixed width of 81, which keeps it clear of the combo
            // box at x 87.
            senbunCdLabel.setSize(new Dimension(81, 21));
            senbunCdLabel.setMessage("kyosy.senbuncd");
        }
        return senbunCdLabel;
    }

    /** 教員専任区分コンボボックス。
     * 
     * @return 教員専任区分コンボボックス。
     */
    public CodeComboBox getSenbuncdComboBox() {
        if (senbuncdComboBox == null) {
            senbuncdComboBox = new CodeComboBox();
            senbuncdComboBox.setDisplayFirstEmptyItem(true);
            senbuncdComboBox.setLocation(new Point(87, 0));
            senbuncdComboBox.setSize(new Dimension(201, 21));
            // Calling the label getter creates the label and its message before the label text is
            // read, so the combo box name is always the label's text.
            senbuncdComboBox.setName(getSenbunCdLabel().getText());
            // The property name here is all lower case ("senbuncd"), and mapping matches on this
            // exact string.
            senbuncdComboBox.setMappingPropertyName("senbuncd");
            senbuncdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINSENMON);
        }
        return senbuncdComboBox;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Hands the label and the combo box to SwingUtil and casts its return value back to T
        // without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This mirrors mappingToRequest over the same children, so a response value for "senbuncd"
        // lands in this combo box.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    @Override
    public void clear() {
        // Delegates to CPanel and adds nothing of its own.
        super.clear();
    }

}
