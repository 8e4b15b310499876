package com.belnonex.campus.domain.gaibu.app.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.domain.gaibu.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 移送業者情報からの入力用アプリケーションサービス
 */
public class KyostAppServiceImpl implements KyostAppService {

	/** 移送業者情報DAO */
	private KyostDAO kyostDAO;

	/**
	 * 移送業者情報リストを取得する。
	 * @param requestBean 検索条件
	 * @return 移送業者リスト
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public List<Kyost> findKyostList(FindKyostListRequest requestBean) throws IllegalArgumentException {
		// This class does no null check of its own. Any IllegalArgumentException named in the
		// Javadoc can only come from the DAO call.
		return getKyostDAO().findKyostList(requestBean);
	}

	/**
	 * 主キーから移送業者情報エンティティを取得する。
	 * @param kyositcd 移送業者コード
	 * @return 移送業者エンティティ
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public Kyost findByPrimaryKey(String kyositcd) throws IllegalArgumentException {
		return getKyostDAO().findByPrimaryKey(kyositcd);
	}

	/**
	 * 移送業者情報が存在するかを返す。
	 * @param kyositcd 移送業者コード
	 * @return true: 存在あり <br>false: 存在なし
	 * @exception IllegalArgumentException 引数にnullが設定された場合
	 */
	public boolean exists(String kyositcd) {
		// Delegates to the DAO; kyositcd is not checked for null in this method.
		return getKyostDAO().exists(kyositcd);
	}
	/**
	 * 移送業者情報DAOを取得する。
	 * @return 移送業者情報DAO
	 */
	public KyostDAO getKyostDAO() {
		return kyostDAO;
	}

	/**
	 * 移送業者情報DAOを設定する。
	 * @param kyostDAO 移送業者情報DAO
	 */
	@DAO
	public void setKyostDAO(KyostDAO kyostDAO) {
		// This setter is the only place the DAO is assigned; until it runs, every method here
		// throws NullPointerException.
		this.kyostDAO = kyostDAO;
	}


}
