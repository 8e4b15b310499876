/*
 * Holds a label and a single checkbox and writes the checkbox state to a request bean's uchiwake
 * property as a Boolean. The checkbox is built lazily on the first getUchiwakeCheckBox call, which
 * initialize makes, so mappingToRequest and clear reuse that one instance.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 
 * UCHIWAKEパネル
 * 
 */
public class UchiwakePanel extends CPanel implements RequestMapper{

	private static final long serialVersionUID = -6168898269004876771L;

	private CItemLabel uchiwakeLabel = null;
	private CCheckBox uchiwakeCheckBox = null;

	/**
	 * コンストラクタ
	 */
	public UchiwakePanel() {
		super();
		initialize();
	}

	private void initialize() {
		uchiwakeLabel = new CItemLabel();
		uchiwakeLabel.setBounds(new Rectangle(0, 0, 81, 21));
		uchiwakeLabel.setText(MessageManager.getMessage(getLocale(),"gtjikysp.ilabel.uchiwake"));
		this.setLayout(null);
		// Panel size matches its children: the checkbox starts at x 87 and with width 180 ends at
		// 267.
		this.setPreferredSize(new Dimension(267, 21));
		this.setBounds(new Rectangle(0, 0, 267, 21));
		this.add(uchiwakeLabel, null);
		this.add(getUchiwakeCheckBox(), null);
	}

	private CCheckBox getUchiwakeCheckBox() {
		if (uchiwakeCheckBox == null) {
			uchiwakeCheckBox = new CCheckBox();
			uchiwakeCheckBox.setBounds(new Rectangle(87, 0, 180, 21));
			uchiwakeCheckBox.setText(MessageManager.getMessage(getLocale(),"gtjikysp.checkbox.uchiwake"));
		}
		return uchiwakeCheckBox;
	}

	@Override
	public <T> T mappingToRequest(T requestObj) throws IllegalArgumentException {

		try {

			// The primitive boolean is boxed, and PropertyUtils does no conversion, so the bean's
			// uchiwake property must accept a Boolean.
			PropertyUtils.setProperty(requestObj, "uchiwake", this.getUchiwakeCheckBox().isSelected());

			return requestObj;

		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました。",
					e);
		}
	}

	@Override
	public void clear() {

		// Lets CPanel's own clearing run first, then unticks the box.
		super.clear();

		this.getUchiwakeCheckBox().setSelected(false);
	}
}
