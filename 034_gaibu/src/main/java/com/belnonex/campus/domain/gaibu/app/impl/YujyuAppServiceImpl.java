package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.gaibu.app.YujyuAppService;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
import com.belnonex.campus.domain.gaibu.dao.YujyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

/**
 * 郵送番号情報からの入力用アプリケーションサービス
 */
public class YujyuAppServiceImpl implements YujyuAppService {
	
	private static final Logger logger =
		Logger.getLogger(YujyuAppServiceImpl.class);
	/** 郵送番号情報DAO */
	private YujyuDAO yujyuDAO;

	/**
	 * 郵送番号情報リストを取得する。
	 * @param requestBean 検索条件
	 * @return 郵送番号一覧
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public List<Yujyu> findYujyuEntityList(FindYujyuRequest requestBean) throws IllegalArgumentException 
	{
		// パラメータのチェックを行う
		Assert.notNull(requestBean, "requestにnullは指定できません");
		// The message is concatenated before the call, so it is built even when debug is off. A
		// null request would print as "null", but the assert above has already rejected it.
		logger.debug("郵便番号情報検索リクエスト[%s]" + requestBean);
		return getYujyuDAO().findYujyuList(requestBean);
	}

	/**
	 * 主キーから郵送番号情報エンティティを取得する。
	 * @param yujyuNo 郵送番号
	 * @return 郵送番号Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Yujyu findByYujyuPrimaryKey(Integer yujyuNo) throws IllegalArgumentException 
	{
		// パラメータのチェックを行う
		Assert.notNull(yujyuNo, "yujyuNoにnullは指定できません");
		// yujyuNo is known non-null here because of the assert above.
		return getYujyuDAO().findByPrimaryKey(yujyuNo);
	}

	/**
	 * 郵送番号エンティティを作成する。
	 * @param yujyu 郵送番号Entity
	 * @return 郵送番号
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Integer createYujyu(Yujyu yujyu) throws IllegalArgumentException{
		Assert.notNull(yujyu, "yujyuにnullは指定できません");
		// The cast assumes the DAO's create() returns the new key as an Integer; any other return
		// type fails here with ClassCastException.
		return (Integer)getYujyuDAO().create(yujyu);
	}

	/**
	 * 郵送番号エンティティを更新する。
	 * @param yujyu 郵送番号Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public void updateYujyu(Yujyu yujyu) throws IllegalArgumentException {
		Assert.notNull(yujyu, "yujyuにnullは指定できません");
		// Unlike delete, update runs no existence check here; the entity goes to the DAO as given.
		getYujyuDAO().update(yujyu);
	}

	/**
	 * 郵送番号エンティティを削除する。
	 * @param yujyu 郵送番号Entity
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public void deleteYujyu(Yujyu yujyu) throws IllegalArgumentException{
		// Rejects a null entity before yujyu.getYujyuNo() is dereferenced in the existence check
		// below.
		Assert.notNull(yujyu, "yujyuNoにnullは指定できません");
		
		//同時実行エラーチェック
		if(!getYujyuDAO().exists(yujyu.getYujyuNo())){
			// Concurrency check: if another process has already removed this number, exists() is
			// false and the delete is refused with StaleObjectStateException, not carried out.
			throw new StaleObjectStateException(
					"StaleObjectStateException");
		}

		getYujyuDAO().delete(yujyu);
	}

	/**
	 * 郵送番号DAOを取得する。
	 * @return YujyuDAO
	 */
	public YujyuDAO getYujyuDAO() {
		return yujyuDAO;
	}

	/**
	 * 郵送番号DAOを設定する。
	 * @param yujyuDAO 郵送番号DAO
	 */
	@DAO
	public void setYujyuDAO(YujyuDAO yujyuDAO) {
		// This setter is the only place the DAO is assigned; until it runs, every method here
		// throws NullPointerException.
		this.yujyuDAO = yujyuDAO;
	}

}
