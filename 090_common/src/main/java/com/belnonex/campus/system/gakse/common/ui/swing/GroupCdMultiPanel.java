/*
 * Multi-value group-code input that maps its values to "groupCds", is filled from
 * "mappingFromGroupCdMulti" and uses a group help search button. The groupnnd and semekikn
 * settings and the action listeners go straight to that button. Unlike the student multi panel, it
 * does not change the input-value limit or override setName.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.gakse.common.help.grpf.ui.swing.HelpGrpfSearchButton;

import java.awt.event.ActionListener;

/**
 * 合併元コード：複数パネル
 *
 */
public class GroupCdMultiPanel extends AbstractMultiPanel<HelpGrpfSearchButton> implements StateClearable, RequestMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = 1317905622186093391L;

	/** デフォルトコンストラクタ */
	public GroupCdMultiPanel() {
		// 画面部品初期化
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		super.setMappingPropertyName("groupCds");
		super.setMappingFromPropertyName("mappingFromGroupCdMulti");
	}

	/**
	 * HELP種類によってHELPボタンを生成する<br>
	 * @return HELPボタン
	 */
	@Override
	protected HelpGrpfSearchButton createSearchButton() {
		// The casts in setGroupnnd, setSemekikn and addSearchButtonActionLisner depend on this
		// factory returning a HelpGrpfSearchButton.
		return new HelpGrpfSearchButton();
	}

	/**
	 * 年度をセットする<br>
	 * @param groupnnd 年度
	 */
	public void setGroupnnd(final Integer groupnnd) {
		((HelpGrpfSearchButton)this.getSearchButton()).setGroupnnd(groupnnd);
	}

	/**
	 * 履修期間をセットする<br>
	 * @param semekikn 履修期間
	 */
	public void setSemekikn(final String semekikn) {
		((HelpGrpfSearchButton)this.getSearchButton()).setSemekikn(semekikn);
	}

	/**
	 * HELPボタンのイベント処理を登録する<br>
	 * @param listener イベント処理
	 */
	public void addSearchButtonActionLisner(final ActionListener listener) {
		((HelpGrpfSearchButton)this.getSearchButton()).addActionListener(listener);
	}
}
