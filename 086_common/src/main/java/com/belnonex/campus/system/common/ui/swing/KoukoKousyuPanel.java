/*
 * Pairs a label with a KubunComboBox over the KubunCommonCategory.KOUKOUSYU category on one
 * 288-pixel row. It writes the chosen value into a request under the property name kousyukn, and
 * clear resets every child component through SwingUtil.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

public class KoukoKousyuPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2648747893482313263L;

    private CItemLabel kousyuknLabel;

    private KubunComboBox kousyuknComboBox;

    /**
     * This is the default constructor
     */
    public KoukoKousyuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.add(getKousyuknLabel(), null);
        this.add(getKousyuknComboBox(), null);
        this.setSize(288, 21);
        // The width of 288 is the combo box's x of 87 plus its width of 201. The preferred size is
        // set too so that layouts which use preferred size keep this size.
        this.setPreferredSize(new Dimension(288, 21));
    }

    /**
     * This method initializes kousyuknLabel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getKousyuknLabel() {
        if (kousyuknLabel == null) {
            kousyuknLabel = new CItemLabel();
            kousyuknLabel.setMessage("gaksekousyu.ilabel.kousyukn");
            kousyuknLabel.setLocation(new Point(0, 0));
        }
        return kousyuknLabel;
    }
    
    /**
     * This method initializes kousyuknComboBox 
     * 
     * @return KubunComboBox 
     */
    public KubunComboBox getKousyuknComboBox() {
        if (kousyuknComboBox == null) {
			kousyuknComboBox = new KubunComboBox();
            // A leading empty entry is shown. The component name below comes from the label's
            // text, and getKousyuknLabel creates the label first if needed.
            kousyuknComboBox.setDisplayFirstEmptyItem(true);
            kousyuknComboBox.setLocation(new Point(87, 0));
            kousyuknComboBox.setSize(new Dimension(201, 21));
            kousyuknComboBox.setName(getKousyuknLabel().getText());
            kousyuknComboBox.setMappingPropertyName("kousyukn");
            kousyuknComboBox.setKubunCategory(KubunCommonCategory.KOUKOUSYU);
        }
        return kousyuknComboBox;
    }
	
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the combo box is mapped, and the same request object is returned.
		SwingUtil.mappingComponentToRequest(request, this.getKousyuknComboBox());
		return request;
    }

    @Override
    public void clear() {
        // The only direct children are the label and the combo box added in initialize.
        SwingUtil.clearState(this.getComponents());
    }

}
