/*
 * Builds an absolutely positioned panel with a localized item label and a code combo box that uses
 * the code category KubunJkcmn.CODE_SYOKUI, maps its selection to the "syokuicd" request property
 * and is set to display a first empty item. The constructor runs initialize, which adds the label
 * and then the lazily built combo box, and every other method reaches the combo box through that
 * same getter. clear resets by selecting index 0, and setSyokuicdComboBoxEnabled lets callers
 * toggle the combo box on its own.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * <p>職位入力用パネルクラス(JPanel)
 *
 */
public class SyokuicdPanel extends CPanel implements RequestMapper, StateClearable {

	private static final long serialVersionUID = -7226817582803877942L;
	private CItemLabel syokuicdLabel;
	private CodeComboBox syokuicdComboBox;

	/**
	 * This is the default constructor
	 */
	public SyokuicdPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.syokuicdLabel = new CItemLabel();
		this.syokuicdLabel.setPreferredSize(new Dimension(28, 18));
		this.syokuicdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The label text is looked up once, with the panel's locale at construction time.
		this.syokuicdLabel.setText(MessageManager.getMessage(this.getLocale(), "jSykyk.syokuicd"));
		this.syokuicdLabel.setLocation(new Point(0, 0));
		this.syokuicdLabel.setSize(new Dimension(81, 21));
		this.syokuicdLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
		// A null layout keeps the explicit bounds of each child.
		this.setLayout(null);
		this.add(this.syokuicdLabel, null);
		this.add(this.getSyokuicdComboBox(), null);
		// Width 218 is the combo box's x 87 plus its width 131, so the panel ends exactly at the
		// combo box's right edge.
		this.setSize(218, 21);
		this.setPreferredSize(new Dimension(0, 0));
	}

	/**
	 * This method initializes syokuicdComboBox
	 *
	 * @return CodeComboBox
	 */
	public CodeComboBox getSyokuicdComboBox() {
		if (this.syokuicdComboBox == null) {
			this.syokuicdComboBox = new CodeComboBox();
			this.syokuicdComboBox.setDisplayFirstEmptyItem(true);
			this.syokuicdComboBox.setLocation(new Point(87, 0));
			this.syokuicdComboBox.setSize(new Dimension(131, 21));
			// The preferred size differs from the explicit size, but under this panel's null
			// layout the setSize value of 131 by 21 is what is used.
			this.syokuicdComboBox.setPreferredSize(new Dimension(34, 21));
			this.syokuicdComboBox.setMappingToPropertyName("syokuicd");
			this.syokuicdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUI);// 職位コード
		}
		return syokuicdComboBox;
	}

	/**
	 * 入力されている職位コードをリクエストオブジェクトにマッピングします。
	 *
	 * @param request マッピング先となるリクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The combo box writes its selection under the property name "syokuicd"; exceptions
		// propagate as thrown, with no rewrapping here.
		return this.getSyokuicdComboBox().mappingToRequest(request);
	}

	@Override
	public void clear() {
		// Resets by selecting the entry at index 0 of the combo box; the label is left as it is.
		this.getSyokuicdComboBox().setSelectedIndex(0);
	}

	public void setSyokuicdComboBoxEnabled(boolean enabled)
	{
		// Only the combo box is enabled or disabled; the label keeps its current state.
		this.getSyokuicdComboBox().setEnabled(enabled);
	}

}
