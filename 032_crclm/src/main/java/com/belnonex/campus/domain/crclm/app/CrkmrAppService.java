package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;

import java.util.List;

/**
 * 科目・教務を取得するサービス
 *
 */
public interface CrkmrAppService {

    /**
     * 科目・教務情報を取得します
     *
     * @return List 科目・教務エンティティリスト
     */
    public List<Crkmr> findCrkmrList(FindCrkmrListRequest request) throws IllegalArgumentException;

	/**
	 * 主キーに対応する科目・教務情報を取得します
	 *
	 * @param crkmrPK 主キー
	 * @return 科目・教務情報
	 */
	Crkmr findByPrimaryKey(CrkmrPK crkmrPK) throws IllegalArgumentException;

	/**
	 * 主キーに対応する科目・教務情報が存在するかどうか
	 *
	 * @param crkmrPK 主キー
	 *
	 * @return trueの場合は存在する。falseの場合は存在しない。
	 */
	boolean exists(CrkmrPK crkmrPK);
}
