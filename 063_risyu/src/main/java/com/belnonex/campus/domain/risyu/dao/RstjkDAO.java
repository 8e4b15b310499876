package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.RstjkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Covers all of DB operations for the Rstjk Module
 *
 */
public interface RstjkDAO extends GenericDAO<Rstjk, RstjkPK> {

    /**
     * 指定された講義の最大履修状況順番を取得
     * @param kougiPK KougiPKインスタンス
     * @return 最大の履修状況順番
     */
	public Integer getMaxRstjktblSeq(KougiPK kougiPK);

}
