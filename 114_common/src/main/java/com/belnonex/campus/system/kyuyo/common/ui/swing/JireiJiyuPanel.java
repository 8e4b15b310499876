/*
 * Shows a label beside either a JireiJiyuComboBox or a plain label holding the chosen name, both
 * placed in the same 131×21 slot at x=87. In editable mode the combo box is visible;
 * setReadOnly(true) hides it and shows the name label instead. The combo box is configured with a
 * blank first item, writes to the request property "jirjiycd" and loads the CODE_HATSUREIJIYU
 * codes when it is created. Request mapping and clearing both go straight to the combo box.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 発令事由パネルです。<br>
 */
public class JireiJiyuPanel extends CPanel implements RequestMapper, StateClearable {

	/**
	 * serialVersionID です。
	 */
	private static final long serialVersionUID = 7705025388292404339L;

	/**
	 * 発令事由ラベルです。<br>
	 */
	private CItemLabel jireijCdLabel = null;

	/**
	 * 発令事由コンボボックスです。<br>
	 */
	private JireiJiyuComboBox jireijCdComboBox;

	/** 発令事由表示ラベルです。 */
	private CLabel dispJireijiyuLabel;

	/**
	 * 非活性モードかどうかを保持します。<br>
	 */
	private boolean isReadonly;

	/**
	 * 発令事由パネルを生成します。
	 */
	public JireiJiyuPanel() {

		initialize();
	}

	/**
	 * 表示項目を初期化します。
	 */
	private void initialize() {

		// 発令事由ラベル
		jireijCdLabel = new CItemLabel();
		jireijCdLabel.setPreferredSize(new Dimension(28, 18));
		jireijCdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The caption comes from the message resources for this panel's locale.
		jireijCdLabel.setText(MessageManager.getMessage(getLocale(), "kkhnkhpu.ilabel.jirjiycd"));
		jireijCdLabel.setLocation(new Point(0, 0));
		jireijCdLabel.setSize(new Dimension(81, 21));
		jireijCdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		// コンポーネントサイズ決定
		this.setLayout(null);
		this.add(jireijCdLabel, null);
		// Building the combo box here also loads its code list, so constructing the panel calls
		// the code service.
		this.add(getjireijCdComboBox(), null);
		this.add(getDispJireijiyuLabel(), null);
		this.setSize(231, 21);
		this.setPreferredSize(new Dimension(0, 0));

		// The panel starts editable, with the combo box shown and the name label hidden.
		this.setReadOnly(false);
	}

	/**
	 * 発令事由表示ラベルです。
	 *
	 * @return CLabel
	 */
	public CLabel getDispJireijiyuLabel() {
		if (dispJireijiyuLabel == null) {
			dispJireijiyuLabel = new CLabel();
			// The label uses the same position and size as the combo box, so the two swap in
			// place.
			dispJireijiyuLabel.setLocation(new Point(87, 0));
			dispJireijiyuLabel.setSize(new Dimension(131, 21));
			dispJireijiyuLabel.setPreferredSize(new Dimension(34, 21));
		}
		return dispJireijiyuLabel;
	}

	/**
	 * 発令事由コンボボックスの取得を行います。
	 *
	 * @return jireijCdComboBox コンボボックスを戻します。
	 */
	public JireiJiyuComboBox getjireijCdComboBox() {
		if (jireijCdComboBox == null) {
			jireijCdComboBox = new JireiJiyuComboBox();
			// This must come before setCodeCategory, because the combo box applies the blank-item
			// flag only when its list is loaded; it also makes index 0 the blank entry that clear
			// relies on.
			jireijCdComboBox.setDisplayFirstEmptyItem(true);
			jireijCdComboBox.setLocation(new Point(87, 0));
			jireijCdComboBox.setSize(new Dimension(131, 21));
			jireijCdComboBox.setPreferredSize(new Dimension(34, 25));
			// Only the target property changes; the value read stays at the default
			// comp_id.codeNo.
			jireijCdComboBox.setMappingToPropertyName("jirjiycd");
			jireijCdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU);
		}
		return jireijCdComboBox;
	}

	/**
	 * 非活性モードかどうかを取得します。<br>
	 *
	 * @return 非活性モードの場合、true
	 */
	public boolean isReadOnly() {
		return isReadonly;
	}

	/**
	 * 非活性モードかどうかを設定します。<br>
	 *
	 * @param isReadonly 非活性モードの場合、true
	 */
	public void setReadOnly(boolean isReadonly) {
		this.isReadonly = isReadonly;
		// 空の項目が選択されている場合はコードがないため表示名を設定しない
		if (isReadonly && getjireijCdComboBox().getSelectedCode() != null) {
			this.getDispJireijiyuLabel().setText(CodeUtil.getCodnamR(
					KubunJkcmn.CODE_HATSUREIJIYU,
					this.getjireijCdComboBox().getSelectedCode().getComp_id().getCodeNo()));
		}
		// Exactly one of the two components is visible at a time.
		this.getjireijCdComboBox().setVisible(!isReadonly);
		this.getDispJireijiyuLabel().setVisible(isReadonly);
	}


	/**
	 * 発令事由をリクエストにマッピングします。
	 *
	 * @param request リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException プロパティの設定に失敗した場合
	 */
	public <T> T  mappingToRequest(T request)
			throws IllegalArgumentException {
		// When the blank item is selected, the request comes back unchanged.
		return getjireijCdComboBox().mappingToRequest(request);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Index 0 is the blank placeholder, so this leaves no code selected; the change reaches
		// the combo box's change listeners.
		getjireijCdComboBox().setSelectedIndex(0);
	}

}
