package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;

import java.util.List;

/**
 * 転学科アプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseTnskAppService {

	/**
	 * 転学科学生データを作成します。（学生登録テーブルから取得）
	 * 
	 * @param gakse
	 *            Gakse
	 * @param idrrk
	 *            Idrrk
	 * @throws IllegalArgumentException
	 *             引数がnullの場合や指定したGakseにtensekiDataが存在する場合にスローされます。
	 */
	public void createTensekiGakse(Gakse gakse, Idrrk idrrk)
			throws IllegalArgumentException;

	/**
	 * 転学科学生データを削除します。（学生登録テーブルから取得）
	 * 
	 * @param gakse
	 *            学生情報
	 * @param targetGakse
	 *            転学科学生データ
	 * @throws IllegalArgumentException
	 *             gakseが{@code null}の場合にスローされます。
	 */
	public void deleteGakse(Gakse gakse, Gakse targetGakse)
			throws IllegalArgumentException;

	/**
	 * 転学科追加登録データを削除します。（転学科追加登録テーブルから取得）
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @throws IllegalArgumentException
	 *             引数がnullの場合や指定した学生管理番号の学生がtensekiDataが存在しない場合にスローされます。
	 */
	public void deleteTensekiTskfj(Integer gaksekno)
			throws IllegalArgumentException;

	/**
	 * 学生試験データの削除ログリストを返します。
	 * 
	 * @return 学生試験データの削除ログリスト
	 */
	public List<String> getDeleteSkksnLogList();
}
