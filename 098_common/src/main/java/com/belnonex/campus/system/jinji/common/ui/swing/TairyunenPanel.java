/*
 * Shows a fixed-position row with a caption label, a two-digit numeric field and a trailing label.
 * mappingToRequest copies the field's text, parsed as an int, into the request's "tairyunen"
 * property, and clear empties the field. The field's accepted range is 0 to 99, without comma
 * grouping, and input is optional.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.SwingUtilities;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Panel for entering the number of years of stay.
 */
public class TairyunenPanel extends CPanel implements RequestMapper, StateClearable {

	private static final long serialVersionUID = 1873250217266169930L;
	private CItemLabel tairyunenLabel = null;
	private NumTextField tairyunenTextField = null;
	private CLabel tairyunenijyouLabel = null;
	/**
	 * This is the default constructor
	 */
	public TairyunenPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		tairyunenLabel = new CItemLabel();
		tairyunenLabel.setPreferredSize(new Dimension(28, 18));
		tairyunenLabel.setHorizontalAlignment(SwingUtilities.CENTER);
		tairyunenLabel.setText(MessageManager.getMessage(getLocale(), "jirehznp.ilabel.tairyunen"));
		tairyunenLabel.setLocation(new Point(0, 0));
		// Under the null layout set below, this size wins over the 28x18 preferred size. The label
		// spans x 0–81, the field spans 87–120 and the trailing label spans 126–179, all inside
		// the 185-wide bounds.
		tairyunenLabel.setSize(new Dimension(81, 21));
		tairyunenLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		tairyunenijyouLabel = new CLabel();
		tairyunenijyouLabel.setPreferredSize(new Dimension(53, 21));
		tairyunenijyouLabel.setHorizontalAlignment(SwingUtilities.LEFT);
		tairyunenijyouLabel.setText(MessageManager.getMessage(getLocale(), "jirehznp.label.ijyou"));
		tairyunenijyouLabel.setLocation(new Point(126, 0));
		tairyunenijyouLabel.setSize(new Dimension(53, 21));
		// With no layout manager, every child is placed only by its own location and size, and the
		// preferred size of 0x0 below has no effect on that placement.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(0, 0));
		this.setBounds(new Rectangle(0, 0, 185, 21));
		this.add(tairyunenLabel, null);
		// This is the getter's first call, and it happens after tairyunenLabel exists, which the
		// text-field setup below depends on.
		this.add(getTairyunenTextField(), null);
		this.add(tairyunenijyouLabel, null);
	}

	/**
	 * This method initializes tairyunenTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	public NumTextField getTairyunenTextField() {
		if (tairyunenTextField == null) {
			tairyunenTextField = new NumTextField();
			tairyunenTextField.setLocation(new Point(87, 0));
			tairyunenTextField.setSize(new Dimension(33, 21));
			tairyunenTextField.setComma(false);
			// The field's name is read from the label's text, so the label must be built before
			// the field.
			tairyunenTextField.setName(tairyunenLabel.getText());
			tairyunenTextField.setMin(new BigDecimal("0"));
			tairyunenTextField.setMax(new BigDecimal("99"));
			tairyunenTextField.setInputRequired(false);
		}
		return tairyunenTextField;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			if (StringUtil.notEmpty(getTairyunenTextField().getText())) {
				// When the text is empty, the property is left unchanged. Otherwise the text is
				// parsed, so "5" sets 5, and a parse or property failure is rethrown as
				// IllegalArgumentException.
				PropertyUtils.setProperty(request, "tairyunen", Integer.parseInt(getTairyunenTextField().getText()));
			}
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
		}
		return request;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// This uses the field directly because the constructor has already created it.
		tairyunenTextField.setValue(null);
	}

}
