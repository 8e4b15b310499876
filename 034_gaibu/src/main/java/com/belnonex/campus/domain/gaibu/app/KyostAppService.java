package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;

import java.util.List;

/**
 * 移送業者情報からの入力用アプリケーションサービスインターフェース
 */
public interface KyostAppService {

	/**
	 * 移送業者情報リストを取得する。
	 * @param requestBean 検索条件
	 * @return 移送業者リスト
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public List<Kyost> findKyostList(FindKyostListRequest requestBean) throws IllegalArgumentException;

	/**
	 * 主キーから移送業者情報エンティティを取得する。
	 * @param kyositcd 移送業者コード
	 * @return 移送業者エンティティ
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Kyost findByPrimaryKey(String kyositcd) throws IllegalArgumentException;

	/**
	 * 移送業者情報が存在するかを返す。
	 * @param kyositcd 移送業者コード
	 * @return true: 存在あり <br>false: 存在なし
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public boolean exists(String kyositcd) throws IllegalArgumentException;

}
