/*
 * Shows a label and a KubunComboBox for the jyokinkn category in one 289 by 21 row. When the panel
 * is built with the V1 link-DB kubun, the label text and the combo category switch to their V1
 * variants, and getSelectedJyokinkn maps the selection to one of two V1 values. For any other
 * kubun, or a null one, the parent's behaviour applies.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教授予定表の常勤区分パネル.<br>
 * <p>
 * </p>
 * 
 */
public class HelpSkyfJyokinPanel extends KyosyJyokinPanel {
	/** SerialVersionUID */
	private static final long serialVersionUID = 3324726556231135108L;

	/** Logger */
	private static final Logger logger = Logger.getLogger(HelpSkyfJyokinPanel.class);

	/** 常勤区分ラベル. */
	private CItemLabel jyokinknLabel;

	/** 常勤区分コンボボックス. */
	private KubunComboBox jyokinknComboBox;

	/** 連携DB区分. */
	private Kubun renkeiDBKubun;

	/**
	 * コンストラクタ.
	 * 
	 */
	public HelpSkyfJyokinPanel() {
		this.initialize();
	}

	/**
	 * @param renkeiDBKubun
	 */
	public HelpSkyfJyokinPanel(Kubun renkeiDBKubun) {
		this.renkeiDBKubun = renkeiDBKubun;
		// Overrides the defaults set when the label and combo were first created; the combo's
		// JYOKINKN category is replaced by V1_JYOKINKN.
		if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_V1)) {
			getJyokinknLabel().setMessage("kyosy.jyokinkn");
			getJyokinknComboBox().setKubunCategory(KubunSyllabusCategory.V1_JYOKINKN);
		}
	}

	/**
	 * 初期化.
	 * 
	 */
	protected void initialize() {
		this.setSize(new Dimension(289, 21));
		this.add(getJyokinknLabel(), null);
		this.add(getJyokinknComboBox(), null);
	}

	/**
	 * 常勤区分ラベルの作成.
	 * 
	 * @return CItemLabel
	 */
	private CItemLabel getJyokinknLabel() {
		if (jyokinknLabel == null) {
			jyokinknLabel = new CItemLabel();
			// 名称設定
			jyokinknLabel.setMessage("helpskyf.label.jyokinkn");
			jyokinknLabel.setLocation(new Point(0, 0));
		}
		return jyokinknLabel;
	}

	/**
	 * 常勤区分コンボボックスの作成.
	 * 
	 * @return 常勤区分コンボボックス
	 */
	public KubunComboBox getJyokinknComboBox() {
		if (jyokinknComboBox == null) {
			jyokinknComboBox = new KubunComboBox();
			jyokinknComboBox.setLocation(new Point(87, 0));
			jyokinknComboBox.setSize(new Dimension(201, 21));
			jyokinknComboBox.setDisplayFirstEmptyItem(true);
			// 分類変更
			jyokinknComboBox.setKubunCategory(KubunSyllabusCategory.JYOKINKN);
			jyokinknComboBox.setMappingPropertyName("jyokinkn");
			// Reads the label's text, so the label must already exist; initialize and the V1
			// constructor both create it first.
			jyokinknComboBox.setName(this.jyokinknLabel.getText());
		}
		return jyokinknComboBox;
	}

	public String getSelectedJyokinkn() {
		String ret = null;
		if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_V1)) {
			// Compares the selected Kubun by value with each V1 constant; any other selection
			// leaves ret null and is only logged at debug level.
			if (getJyokinknComboBox().getSelectedKubun().valueEquals(KubunSyllabus.V1_JYOKINKN_JYOKIN.getValue())) {
				ret = KubunSyllabus.V1_JYOKINKN_JYOKIN.getValue();
			}
			else if (getJyokinknComboBox().getSelectedKubun()
					.valueEquals(KubunSyllabus.V1_JYOKINKN_HIJYOKIN.getValue())) {
				ret = KubunSyllabus.V1_JYOKINKN_HIJYOKIN.getValue();
			}
			else {
				logger.debug("ありえない常勤非常勤区分が設定されています．");
			}
		}
		else {
			// A non-V1 or null kubun falls back to the parent's mapping.
			ret = super.getSelectedJyokinkn();
		}
		return ret;
	}
}
