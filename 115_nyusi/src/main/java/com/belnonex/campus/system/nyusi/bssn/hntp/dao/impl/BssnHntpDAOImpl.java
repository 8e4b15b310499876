/*
 * Thin DAO over the shared applicant-query base class. Both methods reject a null request with
 * IllegalArgumentException and then delegate: the count goes to countAosjyList and the list goes
 * to findAosjyList. The print batch calls the count once in start and the list on every execute
 * pass.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp.dao.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.impl.AbstractBssnAosjyDAO;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;
import com.belnonex.campus.system.nyusi.bssn.hntp.dao.BssnHntpDAO;

import java.util.List;

/**
 * 入試管理システム - BssnHntp一覧出力 - DAOの実装クラス。
 * 有効な志願情報を画面の条件で抽出し、指定の並び順（なければ受験番号順）で返します。
 */
public class BssnHntpDAOImpl extends AbstractBssnAosjyDAO<BssnHntpPrintRequest> implements BssnHntpDAO {

    /**
     * {@inheritDoc}
     */
    public Integer countBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return countAosjyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NAosjy> findBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findAosjyList(request);
    }
}
