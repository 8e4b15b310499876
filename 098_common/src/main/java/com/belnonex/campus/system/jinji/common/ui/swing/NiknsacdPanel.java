/*
 * Shows a caption and a code combo box filled from the code category KubunJinji.CODE_NINMEIKENJA,
 * and passes request mapping to the combo under the property name niknsacd. The combo is created
 * once by its public getter. Callers that fetch it directly therefore share the same instance that
 * the panel lays out, maps and clears.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.domain.common.jinji.KubunJinji;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 任命権者コンポーネント.
 */
public class NiknsacdPanel extends CPanel implements RequestMapper, StateClearable {

  /** @see java.io.Serializable */
  private static final long serialVersionUID = -6486949610876827627L;

  private CItemLabel niknsacdLabel = null;

  private CodeComboBox niknsacdComboBox = null;

  /**
   * @see NiknsacdPanel
   */
  public NiknsacdPanel() {
    initialize();
  }

  /**
   * This method initializes this
   * 
   */
  private void initialize() {
    // The caption sits at (0,0) and is 81 wide. The combo starts at x=87 and is 203 wide, so it
    // ends at 290, inside the 293-wide panel set below.
    niknsacdLabel = new CItemLabel();
    niknsacdLabel.setPreferredSize(new Dimension(28, 18));
    niknsacdLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    niknsacdLabel.setText(MessageManager.getMessage(this.getLocale(), "jkhniskp.ilabel.niknsa"));
    niknsacdLabel.setLocation(new Point(0, 0));
    niknsacdLabel.setSize(new Dimension(81, 21));
    niknsacdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
    // With a null layout, the sizes and locations set here and in the getter are the final
    // positions.
    this.setLayout(null);
    this.add(niknsacdLabel, null);
    this.add(getNiknsacdComboBox(), null);
    this.setSize(293, 21);
    this.setPreferredSize(new Dimension(0, 0));
  }

  /**
   * This method initializes niknsacdComboBox.
   * 
   * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
   */
  public CodeComboBox getNiknsacdComboBox() {
    if (niknsacdComboBox == null) {
      niknsacdComboBox = new CodeComboBox();
      // This asks the combo for an empty first entry; clear uses index 0 as its reset position.
      niknsacdComboBox.setDisplayFirstEmptyItem(true);
      niknsacdComboBox.setLocation(new Point(87, 0));
      niknsacdComboBox.setSize(new Dimension(203, 21));
      niknsacdComboBox.setPreferredSize(new Dimension(34, 21));
      // mappingToRequest writes the selection to the request property with this name, so changing
      // the name changes which bean property is filled.
      niknsacdComboBox.setMappingToPropertyName("niknsacd");
      niknsacdComboBox.setCodeCategory(KubunJinji.CODE_NINMEIKENJA);
    }
    return niknsacdComboBox;
  }

  /**
   * @param request
   * @return request
   * @exception IllegalArgumentException
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // The combo fills the request, and its return value is cast to T without a runtime check.
    return (T) getNiknsacdComboBox().mappingToRequest(request);
  }

  public void clear() {
    // The reset selects index 0, the first entry, instead of leaving the combo with no selection.
    getNiknsacdComboBox().setSelectedIndex(0);
  }

}
