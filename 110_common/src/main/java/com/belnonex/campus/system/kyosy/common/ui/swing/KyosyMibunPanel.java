/*
 * Shows one row with a message label and a code combo box whose choices come from
 * KubunCommon.CODE_KYOUINMIBUN. The constructor builds both children through lazy getters and adds
 * them in a fixed order. Request and response mapping pass every child of the panel to SwingUtil,
 * and the combo box's mapping property name "mibunCd" ties the combo box to those objects. clear
 * is handled entirely by CPanel.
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
 * 教員身分区分パネル。<br>
 *
 */
public class KyosyMibunPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    private static final long serialVersionUID = 1037863763602427671L;

    /** 教員身分区分ラベル。 */
    private CItemLabel mibunCdLabel = null;

    /** 教員身分区分コンボボックス。 */
    private CodeComboBox mibunCdComboBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosyMibunPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        add(getMibunCdLabel(), null);
        add(getMibunCdComboBox(), null);
        // The label starts at x 0 and the combo box at x 87 with width 201, so 87 + 201 = 288
        // fills the panel width exactly, and the height of 21 matches the combo box.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));

    }

    /** 教員身分区分ラベルを取得します。
     * 
     * @return 教員身分区分ラベル。 */
    protected CItemLabel getMibunCdLabel() {
        if (mibunCdLabel == null) {
            mibunCdLabel = new CItemLabel();
            mibunCdLabel.setLocation(new Point(0, 0));
            mibunCdLabel.setMessage("kyosy.mibunCd");
        }
        return mibunCdLabel;
    }

    /** 教員身分区分コンボボックスを取得します。
     * 
     * @return 教員身分区分コンボボックス。
     */
    public CodeComboBox getMibunCdComboBox() {
        if (mibunCdComboBox == null) {
            mibunCdComboBox = new CodeComboBox();
            mibunCdComboBox.setDisplayFirstEmptyItem(true);
            mibunCdComboBox.setLocation(new Point(87, 0));
            mibunCdComboBox.setSize(new Dimension(201, 21));
            // getMibunCdLabel() creates the label first if needed, so its message text is already
            // in place when it is copied as the combo box's component name.
            mibunCdComboBox.setName(getMibunCdLabel().getText());
            mibunCdComboBox.setMappingPropertyName("mibunCd");
            // The code category decides which entries the combo box offers.
            mibunCdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);

        }
        return mibunCdComboBox;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this panel's direct children (the label and the combo box) to SwingUtil and casts
        // the result back to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This is the reverse of mappingToRequest and uses the same children, so the "mibunCd"
        // property is read back into the same combo box.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Adds nothing to CPanel's own clear behaviour.
        super.clear();
    }

}
