/*
 * Builds a one-row 288×21 input panel holding a grade-code label and combo, a grade-category combo
 * and a range-category combo, and binds the visible ones to request and response beans. Whether
 * the grade-category combo may ever appear is fixed at construction from the semester setting in
 * SeasonUtil and kept in isGaknenknVisible. Both setTaisyokn and setGaknenknComboBoxVisible
 * consult that flag. When the grade-category combo is hidden, the grade-code combo widens from 74
 * to 146 pixels to fill its slot. mappingToRequest and mappingFromResponse skip hidden children,
 * so a hidden combo neither writes nor reads its bean property.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class HojnGradeComPanel extends CPanel implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 6133653807419664902L;

	/** 学年コード ラベル */
	private CItemLabel gradeCdItemLabel = null;
	/** 学年コード コンボボックス */
	private CodeComboBox gradeCdComboBox = null;
	/** 学年区分 コンボボックス */
	private KubunComboBox gaknenknComboBox = null;
	/** 範囲区分 コンボボックス */
	private KubunComboBox hanistknComboBox = null;

	/** 学年区分コンボボックスの表示有無フラグ */
	private boolean isGaknenknVisible;

	public HojnGradeComPanel() {
		initialize();
	}

	private void initialize() {
		setSize(288, 21);
		setPreferredSize(new Dimension(288, 21));
		this.add(getGradeCdItemLabel());
		this.add(getGradeCdComboBox());
		this.add(getGaknenknComboBox());
		this.add(getHanistknComboBox());

		// In semester mode the grade combo is 74 wide, so starting at x=87 it ends at 161, just
		// left of the grade-category combo at x=165. Otherwise it is 146 wide and ends at 233,
		// just before the range combo at x=237.
		if (SeasonUtil.getInstance().isSemester()) {
			getGradeCdComboBox().setSize(new Dimension(74, 21));
			isGaknenknVisible = true;
		} else {
			getGradeCdComboBox().setSize(new Dimension(146, 21));
			isGaknenknVisible = false;
		}
		getGaknenknComboBox().setVisible(isGaknenknVisible);
	}

	/**
	 * @return ラベルを返します。
	 */
	protected CItemLabel getGradeCdItemLabel() {
		if (gradeCdItemLabel == null) {
			gradeCdItemLabel = new CItemLabel();
			gradeCdItemLabel.setBounds(0, 0, 81, 21);
			gradeCdItemLabel.setMessage("hojingrade.ilabel.gradeCd");
		}
		return gradeCdItemLabel;
	}

	/**
	 * @return コンボボックスを返します。
	 */
	protected CodeComboBox getGradeCdComboBox() {
		if (gradeCdComboBox == null) {
			gradeCdComboBox = new CodeComboBox();
			gradeCdComboBox.setLocation(new Point(87, 0));
			gradeCdComboBox.setDisplayFirstEmptyItem(true);
			gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			gradeCdComboBox.setMappingPropertyName("gradeCd");
			// The combo's name copies the label's current text, so whenever the label message
			// changes the name must be copied again, as setTaisyokn does. Calling
			// getGradeCdItemLabel here also creates the label if it does not exist yet.
			gradeCdComboBox.setName(getGradeCdItemLabel().getText());
		}
		return gradeCdComboBox;
	}

	/**
	 * @return コンボボックスを返します。
	 */
	protected KubunComboBox getGaknenknComboBox() {
		if (gaknenknComboBox == null) {
			gaknenknComboBox = new KubunComboBox();
			gaknenknComboBox.setBounds(new Rectangle(165, 0, 68, 21));
			gaknenknComboBox.setDisplayFirstEmptyItem(true);
			gaknenknComboBox.setKubunCategory(KubunGakseCategory.GAKUNEN);
			gaknenknComboBox.setMappingPropertyName("gaknenkn");
			gaknenknComboBox.setMessage("hojingrade.label.gaknenkn");
		}
		return gaknenknComboBox;
	}

	/**
	 * @return コンボボックスを返します。
	 */
	protected KubunComboBox getHanistknComboBox() {
		if (hanistknComboBox == null) {
			hanistknComboBox = new KubunComboBox();
			hanistknComboBox.setBounds(new Rectangle(237, 0, 51, 21));
			hanistknComboBox.setDisplayFirstEmptyItem(true);
			hanistknComboBox.setKubunCategory(KubunHojinCategory.HANISTKN);
			hanistknComboBox.setMappingPropertyName("hanistkn");
			hanistknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
			hanistknComboBox.setMessage("hojingrade.label.hanistkn");
		}
		return hanistknComboBox;
	}

	/**
	 * @param taisyokn
	 *            対象区分
	 */
	public void setTaisyokn(Kubun taisyokn) {

		// TAISYOKN_SIGAN switches the label to the ngkgrdcd message. Every other value, null
		// included, restores the default grade-code message. Both branches re-sync the combo name
		// with the new label text.
		if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getGradeCdItemLabel().setMessage("hojingrade.ilabel.ngkgrdcd");
			getGradeCdComboBox().setName(getGradeCdItemLabel().getText());
		} else {
			getGradeCdItemLabel().setMessage("hojingrade.ilabel.gradeCd");
			getGradeCdComboBox().setName(getGradeCdItemLabel().getText());
		}

		// The grade-category combo is shown only for TAISYOKN_GAKSE and only when the flag allows
		// it. Outside semester mode the flag is false, so this branch always hides the combo and
		// keeps the 146-pixel grade combo. The flag itself is not changed here.
		if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn) && isGaknenknVisible) {
			getGradeCdComboBox().setSize(new Dimension(74, 21));
			getGaknenknComboBox().setVisible(true);
		} else {
			getGradeCdComboBox().setSize(new Dimension(146, 21));
			getGaknenknComboBox().setVisible(false);
		}
	}

	/**
	 * 
	 * @return 学年コード
	 */
	public String getGradeCd() {
		return getGradeCdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * @param isVisible
	 *            学年区分コンボボックスの表示有無フラグ
	 */
	public void setGaknenknComboBoxVisible(boolean isVisible) {
		// 学期の場合のみ真偽値を使用
		if (SeasonUtil.getInstance().isSemester()) {
			// Outside semester mode the argument is ignored and the flag stays false, so passing
			// true still leaves the combo hidden.
			isGaknenknVisible = isVisible;
		}
		getGaknenknComboBox().setVisible(isGaknenknVisible);
	}

	/**
	 * @param isVisible
	 *            範囲区分コンボボックスの表示有無フラグ
	 */
	public void setHanistknComboBoxVisible(boolean isVisible) {
		getHanistknComboBox().setVisible(isVisible);
	}

	/**
	 * @param required
	 *            学年区分コンボボックス 必須/任意入力（true/false）
	 */
	public void setInputRequiredGaknenkn(boolean required) {
		// 学期の場合のみ必須/任意入力を使用します
		if (SeasonUtil.getInstance().isSemester()) {
			// Outside semester mode the required setting is left untouched, because the flag keeps
			// this combo hidden there.
			getGaknenknComboBox().setInputRequired(required);
		}
	}

	/**
	 * @param required
	 *            学年コードコンボボックス 必須/任意入力（true/false）
	 */
	public void setInputRequiredGradeCd(boolean required) {
		getGradeCdComboBox().setInputRequired(required);
	}

	/**
	 * @param mappingPropertyName
	 *            「学年コードコンボ」のセットするリクエストBeanのname
	 */
	public void setMappingPropertyNameForGradeCdComboBox(String mappingPropertyName) {
		getGradeCdComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * バインド<br>
	 * このパネルにバインドするリクエストBeanを設定してください。<br>
	 * このパネルがバインドするリクエストBeanのプロパティは以下になります<br>
	 * this.gradeCdComboBox<br>
	 * this.gaknenkn<br>
	 * this.hanistkn<br>
	 * <br>
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T request)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Component[] components = getComponents();
		for (Component component : components) {
			// Each visible child, the label included, is handed to SwingUtil in the order it was
			// added. Hidden combos are skipped, so their bean properties are left as they were.
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(request, component);
			}
		}
		return request;
	}

	/**
	 * バインド<br>
	 * このパネルにバインドするレスポンスBeanを設定してください。<br>
	 * このパネルがバインドするレスポンスBeanのプロパティは以下になります<br>
	 * this.gradeCdComboBox<br>
	 * this.gaknenkn<br>
	 * this.hanistkn<br>
	 * <br>
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T response)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Component[] components = getComponents();
		for (Component component : components) {
			// This uses the same visibility rule as mappingToRequest, so a hidden combo is not
			// filled from the response.
			if (component.isVisible()) {
				SwingUtil.mappingComponentFromResponse(response, component);
			}
		}
		return response;
	}
}
