/*
 * Shows a label and a code combo box over the KubunCommon.CODE_TODOFUKEN category on one 288-pixel
 * row. It copies the selection into a request under the property name kouadrcd, and clear resets
 * every child component through SwingUtil.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

public class KoukoKouadrPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 7542028534816835841L;

    private CItemLabel kouadrcdLabel;

    private CodeComboBox kouadrcdComboBox;

    /**
     * This is the default constructor
     */
    public KoukoKouadrPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.add(getKouadrcdLabel(), null);
        this.add(getKouadrcdComboBox(), null);
        this.setSize(288, 21);
        // The width of 288 is the combo box's x of 87 plus its width of 201. The preferred size is
        // set as well so that layouts which use preferred size keep the row at this size.
        this.setPreferredSize(new Dimension(288, 21));
    }

    /**
     * This method initializes kouadrcdLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getKouadrcdLabel() {
        if (kouadrcdLabel == null) {
            kouadrcdLabel = new CItemLabel();
            kouadrcdLabel.setMessage("find.kouko.kouadrcd");
            kouadrcdLabel.setLocation(new Point(0, 0));
        }
        return kouadrcdLabel;
    }
    
    /**
     * This method initializes kouadrcdComboBox 
     * 
     * @return CodeComboBox 
     */
    public CodeComboBox getKouadrcdComboBox() {
        if (kouadrcdComboBox == null) {
            kouadrcdComboBox = new CodeComboBox();
            // A leading empty entry is shown, and codes use the CODNAM_R display type, unlike
            // JyusyoPanel's CODNAM_C default.
            kouadrcdComboBox.setDisplayFirstEmptyItem(true);
            kouadrcdComboBox.setLocation(new Point(87, 0));
            kouadrcdComboBox.setSize(new Dimension(201, 21));
            kouadrcdComboBox.setName(getKouadrcdLabel().getText());
            kouadrcdComboBox.setMappingPropertyName("kouadrcd");
            kouadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            kouadrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
        }
        return kouadrcdComboBox;
    }
	
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the combo box is mapped, never the label, and the same request object that was
		// passed in is returned.
		SwingUtil.mappingComponentToRequest(request, this.getKouadrcdComboBox());
		return request;
    }

    @Override
    public void clear() {
        // The only direct children are the label and the combo box added in initialize.
        SwingUtil.clearState(this.getComponents());
    }

}
