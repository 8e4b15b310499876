/*
 * Swing panel of detail conditions: a prefecture code combo box and two checkboxes, each with a
 * caption label. The constructor calls initialize, which adds every control through lazy getters.
 * Each getter builds its control once and then returns the same instance. Each input control
 * carries a mapping property name. mappingToRequest passes the panel's child components to
 * SwingUtil, which copies their values into a request object by those names, and clear resets
 * their state through the same helper.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <code>KyjnKjhpJigyoSyosaiPanel</code>クラスは、事業所詳細情報を表示するパネル
 * <p>
 * 校内求人一覧印刷機能画面上の「事業所詳細内容」欄用のパネル。
 */

public class KyjnKjhpJigyoSyosaiPanel extends CPanel implements RequestMapper,
		StateClearable {

	private static final long serialVersionUID = -2194888636854056038L;

	private CItemLabel kigpsflgLabel = null;

	private CItemLabel kyuprflgLabel = null;

	private CCheckBox kigpsflgCheckBox = null;

	private CCheckBox kyuprflgCheckBox = null;

	private CItemLabel jigadrcdLabel = null;

	private CodeComboBox jigadrcdComboBox = null;

	/**
	 * This is the default constructor
	 */
	public KyjnKjhpJigyoSyosaiPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// Each control sets its own size and location. Labels sit at x 6 and inputs at x 123, with
		// rows at y 15 for the prefecture, 42 for kyuprflg and 69 for kigpsflg.
		setSize(new Dimension(459, 181));
		add(getJigadrcdLabel(), null);
		add(getKyuprflgLabel(), null);
		add(getKigpsflgLabel(), null);
		add(getJigadrcdComboBox(), null);
		add(getKyuprflgCheckBox(), null);
		add(getKigpsflgCheckBox(), null);

	}

	/**
	 * This method initializes jigadrcdLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getJigadrcdLabel() {
		// Lazily built, so a second call returns the label already added by initialize instead of
		// a new one.
		if (jigadrcdLabel == null) {
			jigadrcdLabel = new CItemLabel();
			jigadrcdLabel.setSize(new Dimension(111, 21));
			jigadrcdLabel.setLocation(new Point(6, 15));
			jigadrcdLabel.setMessage("kyjnkjhp.label.jigadrcd");
		}
		return jigadrcdLabel;
	}

	/**
	 * This method initializes kigpsflgLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKigpsflgLabel() {
		if (kigpsflgLabel == null) {
			kigpsflgLabel = new CItemLabel();
			kigpsflgLabel.setSize(new Dimension(111, 21));
			kigpsflgLabel.setLocation(new Point(6, 69));
			kigpsflgLabel.setMessage("kyjnkjhp.label.kigpsflg");
		}
		return kigpsflgLabel;
	}

	/**
	 * This method initializes kyuprflgLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKyuprflgLabel() {
		if (kyuprflgLabel == null) {
			kyuprflgLabel = new CItemLabel();
			kyuprflgLabel.setSize(new Dimension(111, 21));
			kyuprflgLabel.setLocation(new Point(6, 42));
			kyuprflgLabel.setMessage("kyjnkjhp.label.kyuprflg");
		}
		return kyuprflgLabel;
	}

	/**
	 * This method initializes kigpsflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getKigpsflgCheckBox() {
		if (kigpsflgCheckBox == null) {
			kigpsflgCheckBox = new CCheckBox();
			kigpsflgCheckBox.setMessage("printtarget.only.label");
			// Checked writes TAISYOU_YES into kigpsflg. Unchecked writes null, so an unticked box
			// leaves that condition empty instead of setting a negative value.
			kigpsflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
					.getValue());
			kigpsflgCheckBox.setUncheckedValue(null);
			kigpsflgCheckBox.setSize(new Dimension(103, 21));
			kigpsflgCheckBox.setLocation(new Point(123, 69));
			kigpsflgCheckBox.setMappingPropertyName("kigpsflg");
		}
		return kigpsflgCheckBox;
	}

	/**
	 * This method initializes kyuprflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getKyuprflgCheckBox() {
		if (kyuprflgCheckBox == null) {
			kyuprflgCheckBox = new CCheckBox();
			// Uses the same caption key and the same checked and unchecked values as the kigpsflg
			// checkbox; only the bound property and the row at y 42 differ.
			kyuprflgCheckBox.setMessage("printtarget.only.label");
			kyuprflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES
					.getValue());
			kyuprflgCheckBox.setUncheckedValue(null);
			kyuprflgCheckBox.setSize(new Dimension(103, 21));
			kyuprflgCheckBox.setLocation(new Point(123, 42));
			kyuprflgCheckBox.setMappingPropertyName("kyuprflg");
		}
		return kyuprflgCheckBox;
	}

	/**
	 * 各種コンポーネントのクリア
	 */
	public void clear() {
		// Resets only the direct children of this panel; controls nested deeper are left to their
		// own containers.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * Unchecked cast: the helper's result is cast back to the caller's type T, so the object
	 * passed in must have the properties named by the mapping property names (jigadrcd, kyuprflg,
	 * kigpsflg).
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, this
				.getComponents());
	}

	/**
	 * This method initializes jigadrcdComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getJigadrcdComboBox() {
		if (jigadrcdComboBox == null) {
			jigadrcdComboBox = new CodeComboBox();
			jigadrcdComboBox.setLocation(new Point(123, 15));
			jigadrcdComboBox.setSize(new Dimension(112, 21));
	        // The empty first item lets the user pick no prefecture. The listed codes come from
	        // the CODE_TODOFUKEN category, and the selection is bound to jigadrcd.
	        jigadrcdComboBox.setDisplayFirstEmptyItem(true);
			jigadrcdComboBox
					.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			jigadrcdComboBox.setMappingPropertyName("jigadrcd");
		}
		return jigadrcdComboBox;
	}

}
