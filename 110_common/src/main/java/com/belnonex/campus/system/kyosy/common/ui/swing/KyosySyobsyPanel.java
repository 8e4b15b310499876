/*
 * Shows one row with a message label and a code combo box whose choices come from
 * KubunCommon.CODE_SYOKUINBUSYO. The getters build each child once and cache it in its field.
 * initialize adds the label before the combo box. Request and response mapping pass all children
 * to SwingUtil, where the combo box is known by the property name "syobsycd". KyosySyokuinPanel
 * places this panel at y 27.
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
 * 教員所属部署パネル<br>
 */
public class KyosySyobsyPanel extends CPanel implements RequestMapper, ResponseMapper, StateClearable {

    /** serialVersionUID。 */

    private static final long serialVersionUID = -41662410870675243L;

    /** 所属カテゴリコンボボックスラベル。 */
    private CItemLabel syobsycdLabel = null;

    /** 教員所属部署カテゴリコンボボックス。<br> */
    private CodeComboBox syobsycdComboBox = null;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KyosySyobsyPanel() {
        super();
        initialize();
    }

    /**
     * 初期化メソッド。<br>
     * 
     */
    protected void initialize() {
        add(getSyobsycdLabel(), null);
        add(getSyobsycdComboBox(), null);
        // The combo box at x 87 with width 201 ends at 288, the panel width set here.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));

    }

    /** 教員所属部署カテゴリラベルを取得します。
     * 
     * @return 教員所属部署カテゴリラベル。 */
    protected CItemLabel getSyobsycdLabel() {
        if (syobsycdLabel == null) {
            syobsycdLabel = new CItemLabel();
            syobsycdLabel.setLocation(new Point(0, 0));
            // The label's size is not set here, unlike the 81 px width used in the Senbun and
            // Taisyflg panels.
            syobsycdLabel.setMessage("kyosy.syobsycd");
        }
        return syobsycdLabel;
    }

    /** 教員所属部署カテゴリコンボボックス。<br>
     * @return 教員所属部署カテゴリコンボボックス。
     */
    public CodeComboBox getSyobsycdComboBox() {
        if (syobsycdComboBox == null) {
            syobsycdComboBox = new CodeComboBox();
            syobsycdComboBox.setDisplayFirstEmptyItem(true);
            syobsycdComboBox.setLocation(new Point(87, 0));
            syobsycdComboBox.setSize(new Dimension(201, 21));
            // The combo box name comes from the label text, so the label must have its message set
            // first, and the lazy getter makes sure of that.
            syobsycdComboBox.setName(getSyobsycdLabel().getText());
            syobsycdComboBox.setMappingPropertyName("syobsycd");
            // This category gives the list of codes offered for the "syobsycd" property.
            syobsycdComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return syobsycdComboBox;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes both direct children to SwingUtil and casts the returned object back to T without
        // a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the same children from a response object, using the same "syobsycd" property name.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 画面要素をクリアします。
     */
    @Override
    public void clear() {
        // No extra clearing is done beyond what CPanel does.
        super.clear();
    }

}
