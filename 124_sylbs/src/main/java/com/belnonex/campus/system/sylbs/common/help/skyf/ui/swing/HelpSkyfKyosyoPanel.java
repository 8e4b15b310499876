/*
 * Adapts the parent's category selector to the link-DB kubun given at construction. For V1 and CS,
 * the kyouin and syokuin radio buttons map to that database's own constants; for any other or null
 * kubun, both overridden methods defer to the parent. getMappingProperty returns the chosen
 * constant paired with that database's HEININ constant, while getSelectedKyosyokn returns a single
 * constant.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教員所属コンポーネント.<br>
 * <p>
 * 適用分類に従って教員の所属区分と教員種類を選択する.<br>
 * 本クラスは非常勤向けで教員区分コードには教員情報取込区分が設定される.
 * </p>
 * 
 */
public class HelpSkyfKyosyoPanel extends KyosyKyosyoPanel {
	private static final Logger logger = Logger.getLogger(HelpSkyfKyosyoPanel.class);

	/** SerialVersionUID */
	private static final long serialVersionUID = 782195404421208619L;

	/** 連携DB区分. */
	private Kubun renkeiDBKubun;

	/**
	 * コンストラクタ.
	 * 
	 */
	public HelpSkyfKyosyoPanel() {
		this.initialize();
	}

	/**
	 * @param renkeiDBKubun
	 */
	public HelpSkyfKyosyoPanel(Kubun renkeiDBKubun) {
		this.renkeiDBKubun = renkeiDBKubun;
		this.initialize();
	}

	@Override
	public Kubun[] getMappingProperty() {
		List<Kubun> selected = new ArrayList<Kubun>();
		// Example: V1 with the kyouin button selected yields {V1_SYOBUNKN_KYOUIN,
		// V1_SYOBUNKN_HEININ}; with syokuin selected it yields {V1_SYOBUNKN_SYOKUIN,
		// V1_SYOBUNKN_HEININ}.
		if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_V1)) {
			if (this.getKyouinRadioButton().isSelected()) {
				selected.add(KubunSyllabus.V1_SYOBUNKN_KYOUIN);
				selected.add(KubunSyllabus.V1_SYOBUNKN_HEININ);
			}
			else if (this.getSyokuinRadioButton().isSelected()) {
				selected.add(KubunSyllabus.V1_SYOBUNKN_SYOKUIN);
				selected.add(KubunSyllabus.V1_SYOBUNKN_HEININ);
			}
			else {
				// Having neither button selected is treated as an impossible state; if execution
				// continues, the list stays empty and an empty array is returned.
				Assert.state(false);
				logger.debug("ありえない教職員区分が設定されています．");
			}
		}
		else if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_CS)) {
			if (this.getKyouinRadioButton().isSelected()) {
				selected.add(KubunSyllabus.CS_SYOBUNKN_KYOUIN);
				selected.add(KubunSyllabus.CS_SYOBUNKN_HEININ);
			}
			else if (this.getSyokuinRadioButton().isSelected()) {
				selected.add(KubunSyllabus.CS_SYOBUNKN_SYOKUIN);
				selected.add(KubunSyllabus.CS_SYOBUNKN_HEININ);
			}
			else {
				Assert.state(false);
				logger.debug("ありえない教職員区分が設定されています．");
			}
		}
		else {
			// The parent's array is wrapped here and is only read afterwards, by toArray below.
			selected = Arrays.asList(super.getMappingProperty());
		}
		return selected.toArray(new Kubun[selected.size()]);
	}

	@Override
	public Kubun getSelectedKyosyokn() {
		Kubun ret = null;
		if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_V1)) {
			if (getKyouinRadioButton().isSelected()) {
				ret = KubunSyllabus.V1_SYOBUNKN_KYOUIN;
			}
			else if (getSyokuinRadioButton().isSelected()) {
				ret = KubunSyllabus.V1_SYOBUNKN_SYOKUIN;
			}
			else {
				// 非常勤以外は，取得されないが，エラーチェックは独自で実装・実行する．
				ret = KubunSyllabus.V1_SYOBUNKN_KYOUIN;
			}
		}
		else if (renkeiDBKubun != null && ((Object) renkeiDBKubun).equals(KubunSyllabus.RENKEI_DB_CS)) {
			if (getKyouinRadioButton().isSelected()) {
				ret = KubunSyllabus.CS_SYOBUNKN_KYOUIN;
			}
			else if (getSyokuinRadioButton().isSelected()) {
				ret = KubunSyllabus.CS_SYOBUNKN_SYOKUIN;
			}
			else {
				// 非常勤以外は，取得されないが，エラーチェックは独自で実装・実行する．
				ret = KubunSyllabus.CS_SYOBUNKN_KYOUIN;
			}
		}
		else {
			// Any other kubun, or a null one, uses the parent's choice.
			ret = super.getSelectedKyosyokn();
		}
		return ret;
	}
}
