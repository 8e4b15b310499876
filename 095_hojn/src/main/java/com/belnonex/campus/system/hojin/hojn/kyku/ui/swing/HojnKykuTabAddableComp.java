package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.entity.HKywkgKey;

/**
 * 本クラスは、画面右側に表示される詳細タブに追加可能なコンポーネントを実装させるために利用するインターフェースです。<br>
 * 以下の目的で用いられます。<br>
 * 同クラスを実装することにより、該当コンポーネントが画面右側に表示される詳細タブに追加可能となります。
 * 
 */
public interface HojnKykuTabAddableComp {

	/**
	 * コード種別区分の値を取得します。
	 * 
	 * @return コード種別区分
	 */
	public String getCodsbtkn();

	/**
	 * 該当コンポーネント内のタブの表題を取得します。
	 * 
	 * @return タブの表題
	 */
	public String getTabTitle();

	/**
	 * 「編集」タブを表示するために、該当コンポーネントの情報をセットします。
	 * 
	 * @param hKywkgKey
	 *            キー情報
	 */
	public void setEdit(HKywkgKey hKywkgKey);
}
