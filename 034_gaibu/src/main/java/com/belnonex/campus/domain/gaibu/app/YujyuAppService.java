package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;

import java.util.List;

/**
 * 郵送番号情報用のアプリケーションサービスインターフェース
 */
public interface YujyuAppService {

	/**
	 * 郵送番号情報リストを取得する。
	 * @param requestBean 検索条件
	 * @return 郵送番号
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public List<Yujyu> findYujyuEntityList(FindYujyuRequest requestBean) throws IllegalArgumentException;

	/**
	 * 主キーから郵送番号情報エンティティを取得する。
	 * @param yujyuNo 郵送番号
	 * @return 郵送番号Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Yujyu findByYujyuPrimaryKey(Integer yujyuNo) throws IllegalArgumentException;

	/**
	 * 郵送番号エンティティを作成する。
	 * @param yujyu 郵送番号Entity
	 * @return 郵送番号
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Integer createYujyu(Yujyu yujyu) throws IllegalArgumentException;

	/**
	 * 郵送番号エンティティを更新する。
	 * @param yujyu 郵送番号Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public void updateYujyu(Yujyu yujyu) throws IllegalArgumentException;

	/**
	 * 郵送番号エンティティを削除する。
	 * @param yujyu 郵送Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public void deleteYujyu(Yujyu yujyu) throws IllegalArgumentException;

}
