/*
 * Builds a 288×21 panel with a label and a combo box for address-type codes, and binds the combo
 * to request and response beans under the property jyusyucd unless a caller renames it. The combo
 * lists only codes whose cdkan01 or cdkan02 field equals the FLAG_ON value. The combo's name
 * mirrors the label text, so setJyusyucdItemLabelMessage updates both together. Unlike the grade
 * panel, mapping here hands every child to SwingUtil without checking visibility.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

public class HojnJyusyuComPanel extends CPanel implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 263968409324269700L;
	private CItemLabel jyusyucdItemLabel = null;
	private CodeComboBox jyusyucdComboBox = null;

	/**
	 * This is the default constructor
	 */
	public HojnJyusyuComPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setBounds(new Rectangle(0, 0, 288, 21));
		this.setPreferredSize(new Dimension(288, 21));
		this.add(getJyusyucdItemLabel());
		this.add(getJyusyucdComboBox());
	}

	/**
	 * This method initializes jyusyucdItemLabel
	 * 
	 * @return cItemLabel
	 */
	protected CItemLabel getJyusyucdItemLabel() {
		if (jyusyucdItemLabel == null) {
			jyusyucdItemLabel = new CItemLabel();
			jyusyucdItemLabel.setMessage("hojnjyusyucom.ilabel.jyusyucd");
			jyusyucdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
		}
		return jyusyucdItemLabel;
	}

	/**
	 * This method initializes jyusyucdComboBox
	 * 
	 * @return cCodeComboBox
	 */
	protected CodeComboBox getJyusyucdComboBox() {
		if (jyusyucdComboBox == null) {
			jyusyucdComboBox = new CodeComboBox();
			// Getting the label first creates it with its default message, so the combo's name
			// starts out as that message's text.
			jyusyucdComboBox.setName(getJyusyucdItemLabel().getText());
			jyusyucdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
			jyusyucdComboBox.setMappingPropertyName("jyusyucd");
			jyusyucdComboBox.setDisplayFirstEmptyItem(true);
			jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU,
					new Filter<com.belnonex.campus.domain.Code>() {
						@Override
						public boolean accept(com.belnonex.campus.domain.Code obj) {
							// A code is kept when either flag field equals FLAG_ON's value. Both
							// fields pass through nullToEmpty before the comparison, so a code
							// with neither flag set is dropped.
							if (StringUtil.nullToEmpty(obj.getCdkan01()).equals(KubunCommon.FLAG_ON.getValue())
									|| StringUtil.nullToEmpty(obj.getCdkan02()).equals(KubunCommon.FLAG_ON.getValue())) {
								return true;
							}
							return false;
						}
					});
		}
		return jyusyucdComboBox;
	}

	/**
	 * 【String】「住所種別コード」のラベルを変更します。
	 * 
	 * @param message
	 *            リソースバンドル(messages_ja)のメッセージ
	 */
	public void setJyusyucdItemLabelMessage(String message) {
		getJyusyucdItemLabel().setMessage(message);
		// Re-copies the new label text into the combo's name; without this the name would still
		// carry the old label text.
		getJyusyucdComboBox().setName(getJyusyucdItemLabel().getText());
	}

	/**
	 * @param mappingPropertyName
	 *            「住所種別コードコンボ」のセットするリクエストBeanのname
	 */
	public void setJyusyucdComboBoxMappingPropertyName(String mappingPropertyName) {
		getJyusyucdComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * @return Code jyusyucd Codeオブジェクト Code jyusyucdを返します。
	 */
	public Code getSelectedJyusyucd() {
		// Returns the whole selected Code object, whereas the grade panel's getGradeCd returns
		// only the code number.
		return getJyusyucdComboBox().getSelectedCode();
	}

	/**
	 * バインド<br>
	 * このパネルにバインドするリクエストBeanを設定してください。<br>
	 * このパネルがバインドするリクエストBeanのプロパティは以下になります<br>
	 * this.jyusyucdComboBox<br>
	 * <br>
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T request)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Passes every child, visible or not, to SwingUtil's batch helper and casts its result
		// back to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * バインド<br>
	 * このパネルにバインドするレスポンスBeanを設定してください。<br>
	 * このパネルがバインドするレスポンスBeanのプロパティは以下になります<br>
	 * this.jyusyucdComboBox<br>
	 * <br>
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T response)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Mirrors mappingToRequest, filling every child from the response bean.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

}
