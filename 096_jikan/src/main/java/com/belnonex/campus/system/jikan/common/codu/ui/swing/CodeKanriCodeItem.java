package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import com.belnonex.campus.framework.util.Kubun;

/**
 * コード情報管理画面のコードタイプアイテムクラス
 * <p>
 * 本クラスは、コード情報管理画面で利用される関連コンポーネントを管理します。
 * <p>
 * {@link CodeKanriPane}でTableItemとして利用される場合、ここに属することとなる。
 * 	<ul>
 * 		<li>テーブル項目をカスタマイズ
 * 		<li>コード項目
 * 		<li>カテゴリごとに区分項目
 * 		<li>普通の項目
 * 	</ul>
 * 	それぞれに関して1種類の項目を管理することができます。
 */
public interface CodeKanriCodeItem extends CodeKanriItem {

	/**
	 * 区分を取得します。
	 * <br>
	 * 対応するコード項目を利用する場合、区分情報が必要です。
	 * @return 区分
	 */
	public Kubun getCodeKubun();
}
