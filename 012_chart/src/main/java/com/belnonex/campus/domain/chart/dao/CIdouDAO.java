package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CIdou;
import com.belnonex.campus.domain.CIdouPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 異動マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CIdouDAO extends GenericDAO<CIdou, CIdouPK> {

	/**
	 * 引数の学籍番号で後続エンティティを指定して異動情報を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @param entityNames 後続エンティティ名
	 * @return 学籍番号で検索した異動情報
	 * @throws IllegalArgumentException 不正なフォーマットを指定
	 */
	List<CIdou> findCIdouListByGaksekno(String gaksekno ,String... entityNames) throws IllegalArgumentException;
}
