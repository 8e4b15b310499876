/*
 * Turns the shared tab panel into a per-item form in which the authority, time-term and
 * effective-term sections each get a checkbox as their title. Ticking a checkbox enables its
 * section; unticking it clears the section, where clearing applies, and disables it. When data is
 * loaded, each checkbox is set from whether the response holds data for its section, and its
 * action is replayed so the enabled state matches. When a request is built, a section is handed to
 * the superclass mapping only while its box is ticked; otherwise its data is cleared or, for the
 * effective term, set to null.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 個別設定用のタブパネルです。<br>
 * 権限設定・時限設定・有効期間の各タイトルにチェックボックスを配置します。
 *
 */
public class SistKgnuIndividualTabPanel extends SistKgnuTabPanel{
	private static final long serialVersionUID = -4770767019644628896L;
	
	/**
	 * 権限設定タイトルパネルのチェックボックスです。
	 */
	private CCheckBox authoritySettingCheckBox;
	/**
	 * 時限設定タイトルパネルのチェックボックスです。
	 */
	private CCheckBox allowTimeTermSettingCheckBox;
	/**
	 * 有効期間タイトルパネルのチェックボックスです。
	 */
	private CCheckBox effectiveTermSettingCheckBox;
	
	/**
	 * These checkboxes override both mapping methods so that their own state is never written to
	 * or read from the beans. Their ticked state is driven instead by the section-level mapping
	 * overrides below.
	 */
	static class NoMappingCCheckBox extends CCheckBox {
		private static final long serialVersionUID = 4063652020988537189L;
		/**
		 * マッピングしません。
		 */
		@Override
		public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
			// The response is returned untouched and no field is read from it.
			return response;
		};

		/**
		 * マッピングしません。
		 */
		@Override
		public <T> T mappingToRequest(T request) throws IllegalArgumentException {
			return request;
		}
	}
	
	/**
	 * 権限設定タイトルパネルのチェックボックスを返します。
	 * @return 権限設定タイトルパネルのチェックボックス
	 */
	protected CCheckBox getAuthoritySettingCheckBox() {
		if (authoritySettingCheckBox == null) {
			authoritySettingCheckBox = new NoMappingCCheckBox();
			
			// A ticked box carries TAISYOU_YES's value and an unticked one carries null. Because
			// of the no-mapping overrides, neither value reaches a bean through this class.
			authoritySettingCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			authoritySettingCheckBox.setMessage("sistkgnu.title.parameter.authority");
			authoritySettingCheckBox.setUncheckedValue(null);
			// Only action events run the section logic. Mapping code that calls setSelected
			// therefore calls the action method itself afterwards.
			authoritySettingCheckBox.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					authoritySettingCheckBoxAction();
				}
			});
		}
		return authoritySettingCheckBox;
	}
	
	/**
	 * チェックボクスがチェックされた時の処理を実装します。<br>
	 * チェックがはずれた場合は権限リストの選択をクリアし、リストを無効化します。チェックされた場合はリストを有効化します。
	 */
	protected void authoritySettingCheckBoxAction() {
		// チェックが外れた場合
		if (!getAuthoritySettingCheckBox().isSelected()) {
			// 配下のコンポーネントをクリアする（値も）
			SwingUtil.clearState(getAuthoritySettingPanel());
		}
		
		// チェック状態に合わせてコンポーネントを有効化／無効化する
		SwingUtil.setEnabledToComponents(getAuthoritySettingCheckBox().isSelected(), new Component[]{getAuthoritySettingPanel()});
		
		// チェックボックスは常に有効化
		getAuthoritySettingCheckBox().setEnabled(true);
	}
	
	/**
	 * 「権限設定」タイトルパネルのTitleComponentを返します。<br>
	 * 「権限設定」タイトルのTitleComponentはチェックボックスです。
	 * @return TitleComponent
	 */
	@Override
	protected Component getAuthoritySettingTitleComponent() {
		// Supplying the checkbox here puts it in place of the superclass's title component for the
		// authority section.
		return getAuthoritySettingCheckBox();
	}
	
	/**
	 * 時限設定チェックボックスを返します。
	 * @return 時限設定チェックボックス
	 */
	protected CCheckBox getAllowTimeTermSettingCheckBox() {
		if (allowTimeTermSettingCheckBox == null) {
			allowTimeTermSettingCheckBox = new NoMappingCCheckBox();
			allowTimeTermSettingCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			allowTimeTermSettingCheckBox.setMessage("sistkgnu.title.parameter.allowTimeTerm");
			allowTimeTermSettingCheckBox.setUncheckedValue(null);
			allowTimeTermSettingCheckBox.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					allowTimeTermSettingCheckBoxAction();
				}
			});
		}
		return allowTimeTermSettingCheckBox;
	}

	/**
	 * チェックボクスがチェックされた時の処理を実装します。<br>
	 * チェックがはずれた場合は時限設定パネルをクリアして初期値を設定し、無効化します。
	 * チェックされた場合は時限設定パネルを有効化して初期値を設定します。
	 */
	protected void allowTimeTermSettingCheckBoxAction() {
		// チェックが外れた場合
		if (!getAllowTimeTermSettingCheckBox().isSelected()) {
			// 配下のコンポーネントをクリアする（値も）
			SwingUtil.clearState(getAllowTimeTermSettingPanel());
			
			// Default data is set after clearState, so the cleared section still shows its
			// defaults while disabled.
			getAllowTimeTermSettingPanel().setDefaultData();
			
			// チェック状態に合わせてコンポーネントを有効化／無効化する
			SwingUtil.setEnabledToComponents(false, new Component[]{getAllowTimeTermSettingPanel()});
			
			// 時限年度学期コンボボックスは無効化されれば入力必須にしない
			getAllowTimeTermSettingPanel().getJgydyscdComboBox().setInputRequired(false);
		} else {
			// チェック状態に合わせてコンポーネントを有効化／無効化する
			SwingUtil.setEnabledToComponents(true, new Component[]{getAllowTimeTermSettingPanel()});
			// The defaults are applied after enabling, so ticking the box always restarts the
			// section from defaults rather than from earlier input.
			getAllowTimeTermSettingPanel().setDefaultData();
			
			// 時限年度学期コンボボックスは有効化されれば入力必須にする
			getAllowTimeTermSettingPanel().getJgydyscdComboBox().setInputRequired(true);
		}
		// チェックボックスは常に有効化
		getAllowTimeTermSettingCheckBox().setEnabled(true);
	}
	
	/**
	 * 「時限設定」タイトルパネルのTitleComponentを返します。<br>
	 * 「時限設定」タイトルのTitleComponentはチェックボックスです。
	 * @return TitleComponent
	 */
	@Override
	protected Component getAllowTimeTermSettingTitleComponent() {
		return getAllowTimeTermSettingCheckBox();
	}
	
	/**
	 * 有効期間チェックボックスを返します。
	 * @return 有効期間チェックボックス
	 */
	protected CCheckBox getEffectiveTermSettingCheckBox() {
		if (effectiveTermSettingCheckBox == null) {
			effectiveTermSettingCheckBox = new NoMappingCCheckBox();
			effectiveTermSettingCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			effectiveTermSettingCheckBox.setMessage("sistkgnu.title.parameter.effectiveTerm");
			effectiveTermSettingCheckBox.setUncheckedValue(null);
			effectiveTermSettingCheckBox.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					effectiveTermCheckBoxAction();
				}
			});
		}
		return effectiveTermSettingCheckBox;
	}

	/**
	 * チェックボクスがチェックされた時の処理を実装します。<br>
	 * チェックがはずれた場合は有効期間入力パネルのコンポーネントをクリアして無効化します。<br>
	 * チェックされた場合は有効期間入力パネルのコンポーネントを有効化します。
	 */
	protected void effectiveTermCheckBoxAction() {
		
		// チェックが外れた場合
		if (!getEffectiveTermSettingCheckBox().isSelected()) {
			// 配下のコンポーネントをクリアする（値も）
			SwingUtil.clearState(getEffectiveTermSettingPanel());
		}
		
		// チェック状態に合わせてコンポーネントを有効化／無効化する
		SwingUtil.setEnabledToComponents(getEffectiveTermSettingCheckBox().isSelected(), new Component[]{getEffectiveTermSettingPanel()});
		
		// チェックボックスは常に有効化
		getEffectiveTermSettingCheckBox().setEnabled(true);
	}
	
	/**
	 * 「有効期間」タイトルパネルのTitleComponentを返します。<br>
	 * 「有効期間」タイトルのTitleComponentはチェックボックスです。
	 * @return TitleComponent
	 */
	@Override
	protected Component getEffectiveTermSettingTitleComponent() {
		return getEffectiveTermSettingCheckBox();
	}
	
	/**
	 * レスポンスDataBeanの情報を各画面に設定します。<br>
	 * 時限設定チェックボックスの選択状態を設定して時限設定エリアの有効化／無効化を切り替え、
	 * 時限設定がある場合は親クラスのマッピング処理を行います。
	 * @param dataBean 変換対象のレスポンスDataBean
	 */
	@Override
	protected void mappingAllowTimeTermSettingPanelFromResponse(SistKgnuDataBean dataBean) {
		// 時限設定リストが空じゃないならチェックにする
		getAllowTimeTermSettingCheckBox().setSelected(!dataBean.getAllowTimeTermDataBean().isEmpty());
		// The action is called explicitly so that clearing, enabling and the year-term combo's
		// required flag follow the box even though no click happened.
		allowTimeTermSettingCheckBoxAction();

		// With no time-term data the section stays cleared, disabled and at defaults, and the
		// superclass mapping is skipped.
		if (dataBean.getAllowTimeTermDataBean().isEmpty()) {
			return;
		}
		
		super.mappingAllowTimeTermSettingPanelFromResponse(dataBean);
	}
	
	/**
	 * 指定されたリクエストDataBeanを画面の内容で更新します。<br>
	 * 時限設定チェックボックスが選択されている場合は親クラスのマッピング処理を行い、未選択の場合は時限設定をクリアします。
	 * @param dataBean 変換対象のリクエストDataBean
	 */
	@Override
	protected void mappingAllowTimeTermSettingPanelToRequest(SistKgnuDataBean dataBean) {
		if (getAllowTimeTermSettingCheckBox().isSelected()) {
			super.mappingAllowTimeTermSettingPanelToRequest(dataBean);
		} else {
			// An unticked box empties the time-term data on the request bean, so anything entered
			// earlier is not sent.
			dataBean.getAllowTimeTermDataBean().clear();
		}
	}
	
	/**
	 * レスポンスDataBeanの情報を各画面に設定します。<br>
	 * 権限設定チェックボックスの選択状態を設定して権限設定エリアの有効化／無効化を切り替え、
	 * 権限設定がある場合は親クラスのマッピング処理を行います。
	 * @param dataBean 変換対象のレスポンスDataBean
	 */
	@Override
	protected void mappingAuthoritySettingPanelFromResponse(SistKgnuDataBean dataBean) {
		// 権限リストが空じゃないならチェックにする
		getAuthoritySettingCheckBox().setSelected(!dataBean.getAuthorityDataBeanList().isEmpty());
		// This runs the same clear-and-disable or enable step as a click would, before any values
		// are mapped in.
		authoritySettingCheckBoxAction();

		// An empty authority list leaves the section cleared and disabled, with no superclass
		// mapping.
		if (dataBean.getAuthorityDataBeanList().isEmpty()) {
			return;
		}
		
		super.mappingAuthoritySettingPanelFromResponse(dataBean);
	}

	/**
	 * 指定されたリクエストDataBeanを画面の内容で更新します。<br>
	 * 権限設定チェックボックスが選択されている場合は親クラスのマッピング処理を行い、未選択の場合は権限リストをクリアします。
	 * @param dataBean 変換対象のリクエストDataBean
	 */
	@Override
	protected void mappingAuthoritySettingPanelToRequest(SistKgnuDataBean dataBean) {
		if (getAuthoritySettingCheckBox().isSelected()) {
			super.mappingAuthoritySettingPanelToRequest(dataBean);
		} else {
			dataBean.getAuthorityDataBeanList().clear();
		}
	}
	
	/**
	 * レスポンスDataBeanの情報を各画面に設定します。<br>
	 * 有効期間チェックボックスの選択状態を設定して有効期間エリアの有効化／無効化を切り替え、
	 * 有効期間の設定が空でない場合は親クラスのマッピング処理を行います。
	 * @param dataBean 変換対象のレスポンスDataBean
	 */
	@Override
	protected void mappingEffectiveTermSettingPanelFromResponse(SistKgnuDataBean dataBean) {
		
		// This section is switched on by whether the bean is null, not by whether it is empty,
		// unlike the two list-based sections above.
		SistKgnuEffectiveTermDataBean effectiveTerm = dataBean.getEffectiveTermDataBean();
		
		// 有効期間の設定がある場合は“有効期間あり”のチェックボックスをチェックする。
		if (effectiveTerm != null) {
			getEffectiveTermSettingCheckBox().setSelected(true);
			effectiveTermCheckBoxAction();
			// A non-null but empty term bean ticks and enables the section without mapping any
			// values into it. For example, empty term data shows enabled fields that keep whatever
			// they held before.
			if (!dataBean.getEffectiveTermDataBean().isEmpty()) {
				super.mappingEffectiveTermSettingPanelFromResponse(dataBean);
			}
		} else {
			// A null term bean unticks the box, which clears and disables the term fields through
			// the action.
			getEffectiveTermSettingCheckBox().setSelected(false);
			effectiveTermCheckBoxAction();
		}
	}

	/**
	 * 指定されたリクエストDataBeanを画面の内容で更新します。<br>
	 * 「有効期間あり」のチェックボックスが選択されている場合は親クラスのマッピング処理を行い、
	 * 未選択の場合は有効期間設定情報にnullを設定します。
	 * @param dataBean 変換対象のリクエストDataBean
	 */
	@Override
	protected void mappingEffectiveTermSettingPanelToRequest(SistKgnuDataBean dataBean) {
		if (getEffectiveTermSettingCheckBox().isSelected()) {
			super.mappingEffectiveTermSettingPanelToRequest(dataBean);
		} else {
			// Setting null here rather than clearing matches the load side: a null term bean loads
			// back as an unticked box.
			dataBean.setEffectiveTermDataBean(null);
		}
	}
}
