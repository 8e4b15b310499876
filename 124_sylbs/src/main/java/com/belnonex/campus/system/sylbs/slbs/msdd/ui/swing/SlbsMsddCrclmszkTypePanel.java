/*
 * Shows a label and a kubun combo box side by side in a fixed 288×21 area, and preselects the
 * combo from a syllabus property when a user is logged in. The combo box is built lazily by its
 * getter, so initialize, the default selection and mappingToRequest all use one instance.
 * mappingToRequest copies the selection into the request under the property name crclmszkType.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

/**
 * 教育課程の種類パネルです。
 * 
 */
public class SlbsMsddCrclmszkTypePanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = 6219966373356766952L;

	private CItemLabel crclmszkTypeLabel;
	private KubunComboBox crclmszkTypeComboBox;

	/**
	 * コンストラクタです。
	 * 
	 */
	public SlbsMsddCrclmszkTypePanel() {
		initialize();
	}

	/**
	 * 教育課程の種類コンボボックスを取得します。
	 * 
	 */
	protected KubunComboBox getCrclmszkTypeComboBox() {
		// Built on the first call only; later calls return the same instance, so the settings
		// below apply once.
		if (crclmszkTypeComboBox == null) {
			crclmszkTypeComboBox = new KubunComboBox();
			// x=87 is the 81-wide label plus a 6-pixel gap, and 87+201=288 matches the panel
			// width.
			crclmszkTypeComboBox.setLocation(new Point(87, 0));
			crclmszkTypeComboBox.setSize(new Dimension(201, 21));
			// SwingUtil uses this name to choose the request property that mappingToRequest
			// writes.
			crclmszkTypeComboBox.setMappingPropertyName("crclmszkType");
			crclmszkTypeComboBox.setKubunCategory(KubunSyllabusCategory.KIKANRENKEI_CRNENSYOZK);
		}
		return crclmszkTypeComboBox;
	}

	/**
	 * このパネルを初期化します。
	 * 
	 */
	protected void initialize() {
		// create component
		crclmszkTypeLabel = new CItemLabel();
		// VK_UNDEFINED leaves the label with no mnemonic key.
		crclmszkTypeLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		crclmszkTypeLabel.setSize(new Dimension(81, 21));
		crclmszkTypeLabel.setLocation(new Point(0, 0));
		crclmszkTypeLabel.setMessage("slbsmsdd.option.label.type");
		// set self container
		setPreferredSize(new Dimension(288, 21));
		setBounds(new Rectangle(0, 0, 288, 21));
		add(crclmszkTypeLabel, null);
		// Adding through the getter creates the combo box here if it does not exist yet.
		add(getCrclmszkTypeComboBox(), null);
		// 初期化
		initializeWithDefalutValue();
	}

	/**
	 * デフォルト値でこのパネルを初期化します。
	 * 
	 */
	protected void initializeWithDefalutValue() {
		// With no current user the property lookup is skipped and no kubun is preselected.
		if (UserManager.get() != null) {
			// 初期選択値となるプロパティを取得
			String value = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KIKANRENKEI_CRNENSYOZK.getValue());
			// The property value is passed unchanged to setSelectedKubun as the kubun to select.
			getCrclmszkTypeComboBox().setSelectedKubun(value);
		}
	}

	/**
	 * このパネルを更新します。
	 * 
	 */
	public void update() {
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only the combo box is mapped; the label carries no value.
		return SwingUtil.mappingComponentsToRequest(req, new Component[] {
			getCrclmszkTypeComboBox(),
		});
	}

}  //  @jve:visual-info  decl-index=0 visual-constraint="10,10"
