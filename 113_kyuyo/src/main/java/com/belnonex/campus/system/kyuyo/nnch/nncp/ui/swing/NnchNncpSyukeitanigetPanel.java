/*
 * Builds a version of the shared aggregation-unit panel with a single choice: one affiliation
 * radio button, selected from the start, and a combo box of affiliation categories. Each component
 * is created lazily by its getter on first call and then reused. mappingToRequest reads both
 * components and writes them onto any request bean by property name through PropertyUtils. clear
 * resets only the combo box.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;

import java.awt.event.ActionListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 *
 * 集計単位取得パネル(年末調整用)クラス
 *
 */
public class NnchNncpSyukeitanigetPanel extends SyukeitanigetPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -6698986320160536702L;

	/** 集計単位ボタングループパネル */
	private ExclusiveButtonGroupPanel syukeitaniButtonGroupPanel;

	/** 所属ラジオボタン */
	private KubunRadioButton syozokuknRadioButton;

	/** 所属区分コンボボックス */
	private KubunComboBox syozokuknComboBox;

	/**
	 * コンストラクタ
	 * 1項目のみを利用します
	 * @param himokuNotVisibleflg 非表示フラグ(本クラスでは使用しません)
	 */
	public NnchNncpSyukeitanigetPanel(boolean himokuNotVisibleflg) {
		// The flag argument is never read, and the panel is always 278 by 21 pixels.
		super();
	
	this.setBounds(new java.awt.Rectangle(0, 0, 278, 21));
	}

	/**
	 * 集計単位ボタングループパネルを取得します。
	 * @return syukeitaniButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getSyukeitaniButtonGroupPanel() {
		if(syukeitaniButtonGroupPanel == null){
			syukeitaniButtonGroupPanel  = new ExclusiveButtonGroupPanel();
			syukeitaniButtonGroupPanel.setBounds(new java.awt.Rectangle(87, 0, 51, 46));
			syukeitaniButtonGroupPanel.add(getSyozokuknRadioButton(), null);
			// The affiliation radio button is the only member of the group, so it is also the
			// default selection.
			syukeitaniButtonGroupPanel.setDefaultSelectedButton(getSyozokuknRadioButton());
		}
		return syukeitaniButtonGroupPanel;
	}

	/**
	 * 所属ラジオボタンを取得します。
	 * @return 所属ラジオボタン
	 */
	protected KubunRadioButton getSyozokuknRadioButton() {
		if(syozokuknRadioButton == null) {
			syozokuknRadioButton = new KubunRadioButton();
			syozokuknRadioButton.setText(KubunJkcmn.SYUKEI_SYOZOKU.getName());
			syozokuknRadioButton.setSelected(true);
			syozokuknRadioButton.setBounds(new java.awt.Rectangle(0, 0, 51, 21));
			syozokuknRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clicking the radio button enables the combo box again; nothing in this class
					// ever disables it.
					syozokuknComboBox.setEnabled(true);
				}
			});
		}
		return syozokuknRadioButton;
	}

	/**
	 * 所属区分コンボボックスを取得します。
	 * @return 所属区分コンボボックス
	 */
	protected KubunComboBox getSyozokuknComboBox() {
		if(syozokuknComboBox == null) {
			syozokuknComboBox = new KubunComboBox();
			syozokuknComboBox.setBounds(new java.awt.Rectangle(144, 0, 111, 21));
			syozokuknComboBox.setEnabled(true);
			syozokuknComboBox.setKubunCategory(KubunJkcmnCategory.SYOZOKU);
			syozokuknComboBox.setDisplayFirstEmptyItem(true);
		}
		return syozokuknComboBox;
	}

	/**
	 * 処理に使用するコンポーネントをクリアします。
	 *
	 */
	public void clear() {
		// Only the combo box is reset; the radio button keeps its current state.
		getSyozokuknComboBox().clear();
	}

	/**
	 * 画面に表示された内容を元にリクエストへのマッピングを行います。
	 * @param request リクエストオブジェクト
	 * @return マッピング後のリクエストオブジェクト
	 * @throws IllegalArgumentException 独自の含有参照クラスが存在する場合、そのフィールドに対してのマッピング不備が発生した場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			Kubun syukeikn = null;

			// 集計区分
			if (getSyozokuknRadioButton().isSelected()) {
				syukeikn = KubunJkcmn.SYUKEI_SYOZOKU;
			}
			// syukeikn is written even when null, so if the radio button is not selected, any
			// earlier value on the request is overwritten with null.
			PropertyUtils.setProperty(request, "syukeikn", syukeikn);

		
			// 所属区分
			if(getSyozokuknComboBox().isSelected()) {
				// syozkkn is set only when the combo box reports a selection; otherwise the
				// request keeps whatever value it already had.
				PropertyUtils.setProperty(request, "syozkkn", getSyozokuknComboBox().getSelectedKubun());
			}

			return request;
			
		} catch (Exception ex) {
			// Any failure is rethrown as IllegalArgumentException with the cause attached, for
			// example a request class with no writable syukeikn or syozkkn property.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

}
