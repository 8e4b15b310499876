package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import com.belnonex.campus.framework.util.KubunCategory;

/**
 * コード情報管理画面の区分アイテムクラス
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
public interface CodeKanriKubunItem extends CodeKanriItem {

	/**
	 * カテゴリ取得します。
	 * <br>
	 * 対応する区分項目を利用する場合、カテゴリ情報が必要です。
	 * @return カテゴリ
	 */
	public KubunCategory getCategory();
}
