package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * 評価コンポーネントの表示形式クラスです。<br>
 * 以下に本クラスの表示型を示します。<br>
 * <ul>
 * <li>HYKNAM_C ・・・ 評価名（カナ）</li>
 * <li>HYKNAM_R ・・・ 評価名</li>
 * <li>HYOKACD_AND_HYKNAM_R ・・・ 評価CD 評価名</li>
 * </ul>
 * 
 * @see com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties
 * @see HyokaComboBox#getHyokaDisplayType()
 */
public interface HyokaDisplayType extends DisplayType<Hyoka> {

	/**
	 * 評価の表示文字列表現を設定する属性定数です。<br>
	 * 画面に表示される文字列は以下となります。<br>
	 * * 評価名（カナ）<br>
	 */
	HyokaDisplayType HYKNAM_C = new HyokaDisplayType() {
		@Override
		public String display(Hyoka hyoka) {
			// Returns whatever kana name the element holds, which may be null.
			return hyoka.getHyknamC();
		}
	};

	/**
	 * 評価の表示文字列表現を設定する属性定数です。<br>
	 * 画面に表示される文字列は以下となります。<br>
	 * * 評価名<br>
	 */
	HyokaDisplayType HYKNAM_R = new HyokaDisplayType() {
		@Override
		public String display(Hyoka hyoka) {
			return hyoka.getHyknamR();
		}
	};

	/**
	 * 評価の表示文字列表現を設定する属性定数です。<br>
	 * 画面に表示される文字列は以下となります。<br>
	 * * 評価CD 評価名<br>
	 */
	HyokaDisplayType HYOKACD_AND_HYKNAM_R = new HyokaDisplayType() {
		@Override
		public String display(Hyoka hyoka) {
			// For code "01" and name "A", this shows "01 A". String.format renders a null part as
			// the text "null".
			return String.format("%s %s", hyoka.getHyoukacd(), hyoka.getHyknamR());
		}
	};

	/**
	 * Implementations receive every list element, including the placeholder, when used by
	 * HyokaComboBox.
	 */
	String display(Hyoka hyoka);
}
