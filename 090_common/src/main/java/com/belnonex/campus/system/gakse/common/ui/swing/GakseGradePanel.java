/*
 * Shows a labelled CodeComboBox for the grade code category in one 288-by-21 row and copies its
 * value to and from beans through the gradeCd property. The combo box is built lazily by its
 * getter, which names it after the label's text, so the label has to exist first; initialize
 * ensures this by creating it before the first getter call. Mapping and clearing pass every child
 * component, the label included, to SwingUtil.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class GakseGradePanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 2621911633298278808L;
    private CItemLabel gradeCdLabel = null;
    private CodeComboBox gradeCdComboBox = null;

    /**
     * The Constructor.
     */
    public GakseGradePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes.
     */
    protected void initialize() {
        this.gradeCdLabel = new CItemLabel();
        this.gradeCdLabel.setMessage("gaksegrade.ilabel.gradeCd");
        this.gradeCdLabel.setLocation(new Point(0, 0));
        this.gradeCdLabel.setSize(new Dimension(81, 21));
        this.add(gradeCdLabel, null);
        this.add(getGradeCdComboBox(), null);
        this.setSize(288, 21);
        this.setPreferredSize(new Dimension(0, 0));
    }

    /**
     * 学年コードコンボボックスを取得します。
     *
     * @return 学年コードコンボボックス
     */
    public CodeComboBox getGradeCdComboBox() {
        if (this.gradeCdComboBox == null) {
            this.gradeCdComboBox = new CodeComboBox();
            // An empty first entry lets the grade stay unchosen.
            this.gradeCdComboBox.setDisplayFirstEmptyItem(true);
            this.gradeCdComboBox.setLocation(new Point(87, 0));
            this.gradeCdComboBox.setSize(new Dimension(201, 21));
            this.gradeCdComboBox.setPreferredSize(new Dimension(28, 18));
            this.gradeCdComboBox.setMappingFromPropertyName("gradeCd");
            this.gradeCdComboBox.setMappingToPropertyName("gradeCd");
            // Needs gradeCdLabel already built; a call before initialize creates it would fail
            // with a NullPointerException.
            this.gradeCdComboBox.setName(this.gradeCdLabel.getText());
            this.gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
            this.gradeCdComboBox.setName(this.gradeCdLabel.getText());
        }
        return this.gradeCdComboBox;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Uses getComponents, so any component later added to this panel is mapped as well; the
        // result is cast unchecked to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
            .getComponents());

    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this
            .getComponents());
    }

    public void clear() {
        SwingUtil.clearState(this.getComponents());
    }
}
