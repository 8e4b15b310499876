package com.belnonex.campus.system.jikan.sist.kgnu.dao;

import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;

/**
 * One request drives deletion across all three authority tables. An unrecognised table name ends
 * in IllegalArgumentException.
 */
public interface SistKgnuDAO {

	/**
	 * 時限予約権限テーブル、使用種目時限予約権限テーブル、備品時限予約権限
	 * テーブルを削除する。
	 * <pre>
	 * 以下のテーブルを削除する。
	 * ・時限予約権限テーブル
	 * ・使用種目時限予約権限テーブル
	 * ・備品時限予約権限テーブル
	 * </pre>
	 * @param deleteKengenRequest 削除リクエスト
	 * @throws IllegalArgumentException 予期せぬテーブル名が渡された場合
	 */
	public void deleteKengenTable(DeleteKengenRequest deleteKengenRequest) throws IllegalArgumentException ;
}
