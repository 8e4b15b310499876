/*
 * Assembles the group-code search panel from the group-specific file, range, multi, single and
 * forward-match panels created by its factory overrides. The constructor names the input from a
 * message key and maps the mode combo box to "mode". setGroupnnd, setSemekikn and the listener
 * method each forward to the forward-match, single, range and multi panels, reaching both ends of
 * the range through GroupCdFromToPanel, so all their help buttons search with the same settings.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * 合併元コード：種別パネル
 *
 */
public class GroupCdVariousPanel extends AbstractVariousPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = -7872542253919896374L;

	/** デフォルトコンストラクタ */
	public GroupCdVariousPanel() {
		// 入力項目名を合併元コードにする
		this.setInputTextFieldName(MessageManager.getMessage("groupCd.search.name"));
		// The mode is sent under the generic name "mode", whereas the student panel uses
		// "gakseknoMode".
		this.getModeComboBox().setMappingPropertyName("mode");
	}

	/**
	 * CSVファイルパネルを生成する。
	 * @return CSVファイルパネル
	 */
	@Override
	protected GroupCdFilePanel createFilePanel() {
		// The casts in the setters and the listener method rely on these factories returning the
		// group-specific panel types.
		return new GroupCdFilePanel();
	}

	/**
	 * 從〜パネルを生成する。
	 * @return 從〜パネル
	 */
	@Override
	protected GroupCdFromToPanel createFromToPanel() {
		return new GroupCdFromToPanel();
	}

	/**
	 * 複数パネルを生成する。
	 * @return 複数パネル
	 */
	@Override
	protected GroupCdMultiPanel createMultiPanel() {
		return new GroupCdMultiPanel();
	}

	/**
	 * 単一パネルを生成する。
	 * @return 単一パネル
	 */
	@Override
	protected GroupCdSinglePanel createSinglePanel() {
		GroupCdSinglePanel singlePanel = new GroupCdSinglePanel();
		// The single value goes to "groupCdSingle", separate from the forward-match panel, which
		// keeps "groupCd".
		singlePanel.setMappingPropertyName("groupCdSingle");
		return singlePanel;
	}

	/**
	 * 前方一致パネルを生成する。
	 * @return 前方一致パネル
	 */
	@Override
	protected GroupCdSinglePanel createForwardPanel() {
		// Left at the default "groupCd" property.
		return new GroupCdSinglePanel();
	}

	/**
	 * 年度をセットする<br>
	 * @param groupnnd 年度
	 */
	public void setGroupnnd(final Integer groupnnd) {
		// 前方一致
		((GroupCdSinglePanel)this.getForwardPanel()).setGroupnnd(groupnnd);
		// 単一
		((GroupCdSinglePanel)this.getSinglePanel()).setGroupnnd(groupnnd);
		// 範囲
		((GroupCdFromToPanel)this.getFromToPanel()).setGroupnnd(groupnnd);
		// 複数
		((GroupCdMultiPanel)this.getMultiPanel()).setGroupnnd(groupnnd);
	}

	/**
	 * 履修期間をセットする<br>
	 * @param semekikn 履修期間
	 */
	public void setSemekikn(final String semekikn) {
		// 前方一致
		((GroupCdSinglePanel)this.getForwardPanel()).setSemekikn(semekikn);
		// 単一
		((GroupCdSinglePanel)this.getSinglePanel()).setSemekikn(semekikn);
		// 範囲
		((GroupCdFromToPanel)this.getFromToPanel()).setSemekikn(semekikn);
		// 複数
		((GroupCdMultiPanel)this.getMultiPanel()).setSemekikn(semekikn);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		((GroupCdSinglePanel)this.getForwardPanel()).addSearchButtonActionLisner(listener);
		((GroupCdSinglePanel)this.getSinglePanel()).addSearchButtonActionLisner(listener);
		((GroupCdFromToPanel)this.getFromToPanel()).addSearchButtonActionLisner(listener);
		((GroupCdMultiPanel)this.getMultiPanel()).addSearchButtonActionLisner(listener);
	}
}
