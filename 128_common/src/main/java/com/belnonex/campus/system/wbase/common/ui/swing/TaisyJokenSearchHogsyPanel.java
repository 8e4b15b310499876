/*
 * Reuses the student search panel as it is, except that the name field's label key is replaced
 * once the parent constructor has built it.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

/**
 * <p>学生の検索条件パネルを基に、氏名ラベルを「学生氏名」とした検出条件JPanelを表すクラスです。</p>
 */
public class TaisyJokenSearchHogsyPanel extends TaisyJokenSearchGaksePanel {

	/**
	 * ID
	 */
	private static final long serialVersionUID = -7400034902902696577L;


	/**
	 * デフォルトコンストラクタ
	 */
	public TaisyJokenSearchHogsyPanel() {
		super();
		initialize();
		getShimeiSearchFieldPanel().setLabelText("taisyjoken.ilabel.gakuseishimei"); // 学生氏名
	}
}
