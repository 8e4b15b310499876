/*
 * Edits a pair of conditions, normal and abnormal, each made of a check box and a rank-code combo
 * drawn from CODE_KENSAKEKKARANK. The normal combo keeps codes whose cdkan01 equals TAISYOU_YES,
 * and the abnormal combo keeps all other codes. While a check box is selected its combo is
 * enabled; otherwise the combo is cleared and disabled. stateInit applies the same rule at
 * construction and after response mapping. Mapping property names are set only by
 * setMappingPropertyNamePreffix.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 健康状態の判定などで使用する「正常/異常の順位等」編集のためのパネルクラスです。
 * 
 *
 */
public class KenkoGksdIjoPanel extends CPanel implements RequestMapper, ResponseMapper {
	private static final long serialVersionUID = 2362811003593608192L;

	private CCheckBox normalCheckBox;
	private CodeComboBox normalComboBox;
	private CCheckBox abnormalCheckBox;
	private CodeComboBox abnormalComboBox;

	/**
	 * コンストラクタ
	 */
	public KenkoGksdIjoPanel() {
		initialize();
		// Runs after initialize so that each combo's enabled state matches its check box from the
		// start.
		stateInit();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(344, 21));
		this.setPreferredSize(new Dimension(344, 21));
		add(getNormalCheckBox(), null);
		add(getNormalComboBox(), null);
		add(getAbnormalCheckBox(), null);
		add(getAbnormalComboBox(), null);
	}

	/**
	 * 「正常」チェックボックスを返します。
	 * 
	 * @return 「正常」チェックボックス
	 */
	protected CCheckBox getNormalCheckBox() {
		if (normalCheckBox == null) {
			normalCheckBox = new CCheckBox();
			normalCheckBox.setBounds(new Rectangle(0, 0, 51, 21));
			normalCheckBox.setText(KubunKenko.SEIJYOUIJYOU_SEIJYOU.getShortName());
			normalCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			normalCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			// The listener keeps the combo in step with the box on every selection change.
			normalCheckBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (KenkoGksdIjoPanel.this.normalCheckBox.isSelected()) {
						getNormalComboBox().setEnabled(true);
					} else {
						// The combo is cleared before it is disabled, so a disabled combo keeps no
						// earlier rank.
						getNormalComboBox().clear();
						getNormalComboBox().setEnabled(false);
					}
				}
			});
		}
		return normalCheckBox;
	}

	/**
	 * 「正常」順位コンボボックスを返します。
	 * 
	 * @return 正常順位コンボボックス
	 */
	protected CodeComboBox getNormalComboBox() {
		if (normalComboBox == null) {
			normalComboBox = new CodeComboBox();
			normalComboBox.setBounds(new Rectangle(54, 0, 110, 21));
			normalComboBox.setDisplayFirstEmptyItem(true);
			normalComboBox.setCodeCategory(KubunKenko.CODE_KENSAKEKKARANK, new Filter<Code>() {
				public boolean accept(Code obj) {
					// The abnormal filter is the exact negation of this test, so each rank code
					// appears in exactly one of the two combos.
					if (KubunCommon.TAISYOU_YES.valueEquals(obj.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
		}
		return normalComboBox;
	}

	/**
	 * 「異常」チェックボックスを返します。
	 * 
	 * @return 「異常」チェックボックス
	 */
	protected CCheckBox getAbnormalCheckBox() {
		if (abnormalCheckBox == null) {
			abnormalCheckBox = new CCheckBox();
			abnormalCheckBox.setBounds(new Rectangle(176, 0, 51, 21));
			abnormalCheckBox.setText(KubunKenko.SEIJYOUIJYOU_IJYOU.getShortName());
			abnormalCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			abnormalCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			abnormalCheckBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (KenkoGksdIjoPanel.this.abnormalCheckBox.isSelected()) {
						getAbnormalComboBox().setEnabled(true);
					} else {
						getAbnormalComboBox().clear();
						getAbnormalComboBox().setEnabled(false);
					}
				}
			});
		}
		return abnormalCheckBox;
	}

	/**
	 * 「異常」順位コンボボックスを返します。
	 * 
	 * @return 異常順位コンボボックス
	 */
	protected CodeComboBox getAbnormalComboBox() {
		if (abnormalComboBox == null) {
			abnormalComboBox = new CodeComboBox();
			abnormalComboBox.setBounds(new Rectangle(233, 0, 110, 21));
			abnormalComboBox.setDisplayFirstEmptyItem(true);
			abnormalComboBox.setCodeCategory(KubunKenko.CODE_KENSAKEKKARANK, new Filter<Code>() {
				public boolean accept(Code obj) {
					if (!KubunCommon.TAISYOU_YES.valueEquals(obj.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
		}
		return abnormalComboBox;
	}

	/**
	 * 画面状態を初期化します。
	 */
	protected void stateInit() {
		// Uses the same rule as the listeners, for states reached without a change event.
		if (getAbnormalCheckBox().isSelected()) {
			getAbnormalComboBox().setEnabled(true);
		} else {
			getAbnormalComboBox().clear();
			getAbnormalComboBox().setEnabled(false);
		}
		if (getNormalCheckBox().isSelected()) {
			getNormalComboBox().setEnabled(true);
		} else {
			getNormalComboBox().clear();
			getNormalComboBox().setEnabled(false);
		}
	}

	/**
	 * For example, the prefix "height" gives heightSeijyouRnkCd, heightSeijyouflg,
	 * heightIjyouRnkCd and heightIjyouflg.
	 */
	protected void setMappingPropertyNamePreffix(String str) {
		getNormalComboBox().setMappingPropertyName(str + "SeijyouRnkCd");
		getNormalCheckBox().setMappingPropertyName(str + "Seijyouflg");
		getAbnormalComboBox().setMappingPropertyName(str + "IjyouRnkCd");
		getAbnormalCheckBox().setMappingPropertyName(str + "Ijyouflg");
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// All four controls are direct children, so a single call maps them all.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// stateInit clears the combo of any box that is unselected after mapping, so a rank mapped
		// in while its flag is off is discarded.
		stateInit();
		return response;
	}
}
