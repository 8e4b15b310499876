/*
 * Two numeric fields for a slip amount range, each followed by a label, laid out in a row 284
 * pixels wide. The fields and labels are created lazily by their getters and added once in
 * initialize. Naming, mapping and required settings are forwarded to both fields. verify first
 * checks each child's own state, then rejects a range whose lower bound is not below its upper
 * bound.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 伝票金額範囲入力パネル.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxComboBox extends DnpyoyenFromToPanel {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxComboBox() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class DnpyoyenFromToPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = -2967286413014231008L;

	private NumTextField fromNumTextField;
	private CLabel fromLabel;
	private NumTextField toNumTextField;
	private CLabel toLabel;

	/**
	 * コンストラクタ.
	 */
	public DnpyoyenFromToPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		// The bounds chain across the width: from field at 0, first label from 102 to 141, to
		// field from 143, and second label from 245 to 284, matching the panel width.
		this.setSize(new Dimension(284, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		this.add(getFromNumTextField());
		this.add(getFromLabel());
		this.add(getToNumTextField());
		this.add(getToLabel());
	}

	protected NumTextField getFromNumTextField() {
		if(fromNumTextField == null) {
			fromNumTextField = new NumTextField();
			fromNumTextField.setLocation(new Point(0, 0));
			fromNumTextField.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Negative input is allowed, and the limits run from -999999999999 to 999999999999,
			// twelve digits on either side of zero.
			fromNumTextField.setInputMinusFlg(true);
			fromNumTextField.setMin(BigDecimal.valueOf(-999999999999L));
			fromNumTextField.setMax(BigDecimal.valueOf(999999999999L));
		}
		return fromNumTextField;
	}

	protected CLabel getFromLabel() {
		if(fromLabel == null) {
			fromLabel = new CLabel();
			fromLabel.setBounds(new Rectangle(102, 0, 39, 21));
			fromLabel.setMessage("dnpyoyenfromtopanel.lable.more");
		}
		return fromLabel;
	}

	protected NumTextField getToNumTextField() {
		if (toNumTextField == null) {
			toNumTextField = new NumTextField();
			toNumTextField.setBounds(new Rectangle(143, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			toNumTextField.setInputMinusFlg(true);
			toNumTextField.setMin(BigDecimal.valueOf(-999999999999L));
			toNumTextField.setMax(BigDecimal.valueOf(999999999999L));
		}
		return toNumTextField;
	}

	protected CLabel getToLabel() {
		if(toLabel == null) {
			toLabel = new CLabel();
			toLabel.setBounds(new Rectangle(245, 0, 39, 21));
			toLabel.setMessage("dnpyoyenfromtopanel.lable.less");
		}
		return toLabel;
	}

	@Override
	public void setName(String name) {
		super.setName(name);
		// Each field gets its own name, built from a message template that takes the panel's name.
		getFromNumTextField().setName(MessageManager.getMessage("dnpyoyenfromtopanel.lable.from", name));
		getToNumTextField().setName(MessageManager.getMessage("dnpyoyenfromtopanel.lable.to", name));
	}

	/**
	 * The two fields map to separate request properties, given in from, then to order.
	 */
	public void setMappingPropertyName(String fromMappingName, String toMappingName) {
		getFromNumTextField().setMappingPropertyName(fromMappingName);
		getToNumTextField().setMappingPropertyName(toMappingName);
	}

	/**
	 * 入力必須属性を設定.
	 * @param required 必須の場合 true
	 */
	public void setInputRequired(boolean required) {
		getFromNumTextField().setInputRequired(required);
		getToNumTextField().setInputRequired(required);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The child checks run first and their result is kept; the range check below can only turn
		// it to false.
		boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
		BigDecimal from = getFromNumTextField().getValue();
		BigDecimal to = getToNumTextField().getValue();
		if (from != null && to != null) {
			// Equal bounds also fail: from 500 and to 500 give compareTo 0 and put an error on the
			// from field, while from 100 and to 500 pass. If either field is empty, the range
			// check is skipped.
			if (from.compareTo(to) >= 0) {
				MessageUtil.addErrorMessage(messageViewer, getFromNumTextField(),
						MessageManager.getMessage("dnpyoyenfromtopanel.msg.fromtoerror"), new Object[]{ this.getName() });
				result = false;
			}
		}
		return result;
	}
}
