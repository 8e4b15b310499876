/*
 * Combines a grade panel, an entrance-year spinner with its labels, and a semester Kubun combo
 * box. Most setters pass through to HojnGradeComPanel. setTaisyokn hides everything except the
 * grade panel when the target is TAISYOKN_SIGAN. Request and response mapping skip hidden
 * children, so hidden fields neither write to nor read from the bean.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class HojnGknenComPanel extends CPanel	implements RequestMapper, ResponseMapper, StateClearable {

	private static final long	serialVersionUID = 3301347297960681529L;

	private HojnGradeComPanel	hojnGradeComPanel;

	private CItemLabel			nyugknenItemLabel;

	private YearSpinnerPanel	nyugknenSpinner;

	private CLabel				nyugknenLabel;

	private KubunComboBox		ngksemknComboBox;

	/**
	 * コンストラクタ。
	 */
	public HojnGknenComPanel() {
		initialize();
	}

	private void initialize() {
		// 288x48 holds two 21-px rows: the grade panel at y=0, and the year and semester controls
		// at y=27.
		setSize(288, 48);
		setPreferredSize(new Dimension(288, 48));
		add(getHojnGradeComPanel());
		add(getNyugknenItemLabel());
		add(getNyugknenSpinner());
		add(getNyugknenLabel());
		add(getNgksemComboBox());
	}

	/**
	 * 学年区分コンポーネントを取得する。
	 * @return HojnGradeComPanel
	 */
	protected HojnGradeComPanel getHojnGradeComPanel() {
		if (hojnGradeComPanel == null) {
			hojnGradeComPanel = new HojnGradeComPanel();
			hojnGradeComPanel.setBounds(0, 0, 288, 21);
		}
		return hojnGradeComPanel;
	}

	protected CItemLabel getNyugknenItemLabel() {
		if (nyugknenItemLabel == null) {
			nyugknenItemLabel = new CItemLabel();
			nyugknenItemLabel.setBounds(0, 27, 81, 21);
			nyugknenItemLabel.setMessage("hojngknencom.ilabel.nyugknen"); // 入学年度
		}
		return nyugknenItemLabel;
	}

	protected YearSpinnerPanel getNyugknenSpinner() {
		if (nyugknenSpinner == null) {
			nyugknenSpinner = new YearSpinnerPanel();
			nyugknenSpinner.setLocation(new Point(87, 27));
			nyugknenSpinner.setSize(new Dimension(51, 21));
			nyugknenSpinner.setMappingPropertyName("nyugknen");
			// The spinner's name comes from the item label's text, so the label is created here if
			// it does not exist yet.
			nyugknenSpinner.setName(getNyugknenItemLabel().getText());
			// 運用値から元号を取得して設定する。
			nyugknenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
		}
		return nyugknenSpinner;
	}

	protected CLabel getNyugknenLabel() {
		if (nyugknenLabel == null) {
			nyugknenLabel = new CLabel();
			nyugknenLabel.setMessage("hojngknencom.label.nendo"); // 年度
			nyugknenLabel.setBounds(new Rectangle(140, 27, 30, 21));
		}
		return nyugknenLabel;
	}

	protected KubunComboBox getNgksemComboBox() {
		if (ngksemknComboBox == null) {
			ngksemknComboBox = new KubunComboBox();
			ngksemknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
			ngksemknComboBox.setBounds(new Rectangle(175, 27, 113, 21));
			// The empty first item lets the semester be left unselected.
			ngksemknComboBox.setDisplayFirstEmptyItem(true);
			ngksemknComboBox.setMappingPropertyName("ngksemkn");
			ngksemknComboBox.setMessage("hojngknencom.label.ngksemkn"); // 学期区分
		}
		return ngksemknComboBox;
	}

	/**
	 * 学年コードを取得する。
	 * @return 学年コード
	 */
	public String getGradeCd() {
		return getHojnGradeComPanel().getGradeCd();
	}

	/**
	 * 入学年度を取得する。
	 *
	 * @return 選択された入学年度
	 */
	public Integer getNyugknen() {
		return getNyugknenSpinner().getYear();
	}

	/**
	 * 学期区分を取得する。
	 *
	 * @return 選択された学期区分
	 */
	public String getNgksemkn() {
		return getNgksemComboBox().getSelectedKubun().getValue();
	}

	/**
	 * 対象区分を設定する。<br>
	 * 対象区分により表示するコンポーネントを制御する。
	 *
	 * @param taisyokn
	 *            対象区分
	 */
	public void setTaisyokn(Kubun taisyokn) {
		getHojnGradeComPanel().setTaisyokn(taisyokn);
		// 対象区分がTAISYOKN_SIGANの場合、学年区分以外は非表示
		if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getNyugknenItemLabel().setVisible(false);
			getNyugknenSpinner().setVisible(false);
			getNyugknenLabel().setVisible(false);
			getNgksemComboBox().setVisible(false);
		} else {
			getNyugknenItemLabel().setVisible(true);
			getNyugknenSpinner().setVisible(true);
			getNyugknenLabel().setVisible(true);
			getNgksemComboBox().setVisible(true);
		}
	}

	/**
	 * 学年区分のコンボボックスの表示、非表示を設定する。
	 *
	 * @param isVisible
	 *            コンボボックスの表示、非表示フラグ
	 */
	public void setGaknenknComboBoxVisible(boolean isVisible) {
		getHojnGradeComPanel().setGaknenknComboBoxVisible(isVisible);
	}

	/**
	 * 班の区分のコンボボックスの表示、非表示を設定する。
	 *
	 * @param isVisible
	 *            コンボボックスの表示、非表示フラグ
	 */
	public void setHanistknComboBoxVisible(boolean isVisible) {
		getHojnGradeComPanel().setHanistknComboBoxVisible(isVisible);
	}

	/**
	 * 学年区分のコンボボックスに対し、入力必須設定を行う。
	 *
	 * @param required
	 *            入力必須指定する場合はtrue
	 */
	public void setInputRequiredGaknenkn(boolean required) {
		getHojnGradeComPanel().setInputRequiredGaknenkn(required);
	}

	/**
	 * 学年コードコンボボックスに対し、入力必須設定を行う。
	 *
	 * @param required
	 *            入力必須指定する場合はtrue
	 */
	public void setInputRequiredGradeCd(boolean required) {
		getHojnGradeComPanel().setInputRequiredGradeCd(required);
	}

	/**
	 * 入学年度コンポーネントに対し、入力必須設定を行う。
	 *
	 * @param required
	 *            入力必須指定する場合はtrue
	 */
	public void setInputRequiredNyugknen(boolean required) {
		getNyugknenSpinner().setInputRequired(required);
	}

	/**
	 * 学期区分コンポーネントに対し、入力必須設定を行う。
	 *
	 * @param required
	 *            入力必須指定する場合はtrue
	 */
	public void setInputRequiredNgksemkn(boolean required) {
		getNgksemComboBox().setInputRequired(required);
	}

	/**
	 * 学年区分コンボボックスの学年コードコンボボックスのマッピング先のプロパティ名を設定する。
	 *
	 * @param mappingPropertyName
	 *            eg:"gradeCode"
	 */
	public void setMappingPropertyNameForGradeCdComboBox(
		String mappingPropertyName) {
		getHojnGradeComPanel().setMappingPropertyNameForGradeCdComboBox(mappingPropertyName);
	}

	/**
	 * このクラスに格納されている情報をリクエストパラメータのBeanに Mappingする。
	 *
	 * @param <T>
	 *            リクエストパラメータのBean の型
	 * @param request
	 *            リクエストパラメータのBean
	 * @return リクエストパラメータのBean
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Iterates only direct children. The grade panel is mapped as one component through
		// SwingUtil, and only if it is visible.
		for (Component component : this.getComponents()) {
			// Visible=falseのコンポーネントは、値を取得しない
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(request, component);
			}
		}
		return request;
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Uses the same visibility rule as mappingToRequest, so a hidden field keeps its current
		// value.
		for (Component component : this.getComponents()) {
			// Visible=falseのコンポーネントは、値を設定しない
			if (component.isVisible()) {
				SwingUtil.mappingComponentFromResponse(response, component);
			}
		}
		return response;
	}

	/**
	 * 年度元号の種別を設定する。
	 *
	 * @param type
	 *            元号種別
	 */
	public void setEraType(DateUtil.EraType type) {
		getNyugknenSpinner().setEraType(type);
	}

	/**
	 * 本クラスに存在する入力必須のコンポーネントをすべて取得する。
	 *
	 * @return JComponent[]
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public JComponent[] getAllInputRepuiredComponent() {

		List<JComponent> compList = new ArrayList<JComponent>();

		// Required components are collected from the grade panel first, then the spinner and the
		// semester combo box are appended if required. The resulting array follows that order.
		for (JComponent comp :
			SwingUtil.getAllInputRepuiredComponent(getHojnGradeComPanel())) {
			compList.add(comp);
		}

		// 入学年度
		if (getNyugknenSpinner().isInputRequired()) {
			((List) compList).add(getNyugknenSpinner());
		}

		// 学期区分
		if (getNgksemComboBox().isInputRequired()) {
			compList.add(getNgksemComboBox());
		}

		return compList.toArray(new JComponent[compList.size()]);
	}
}
