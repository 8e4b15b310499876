/*
 * Thin service over SknjJwcbErrorCheckDAO that rejects a null request and passes it on. It offers
 * a count and a paged list of the exam timetable rows that the error check selects. The DAO builds
 * the same FROM and WHERE clauses for both calls, so for one request the count matches the total
 * of the list's pages.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.app.impl;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbErrorCheckAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.dao.SknjJwcbErrorCheckDAO;
import java.util.List;

/**
 * 授業支援システム（エラーチェックを行う）のアプリケーションサービス実装クラスです。
 */
public class SknjJwcbErrorCheckAppServiceImpl implements SknjJwcbErrorCheckAppService {

    /** 集中登録（重複エラーチェック）ＤＡＯ */
    private SknjJwcbErrorCheckDAO sknjJwcbErrorCheckDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSkjkhKougi(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Counts with the same conditions as findSkjkhKougiList, but without paging or ordering.
        return getSknjJwcbErrorCheckDAO().countSkjkhKougi(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Skjkh> findSkjkhKougiList(SknjJwcbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The returned page and its order come from the paging values and sort keys applied inside
        // the DAO.
        return getSknjJwcbErrorCheckDAO().findSkjkhKougiList(request);
    }

    /**
     * @return sknjJwcbErrorCheckDAO
     */
    protected SknjJwcbErrorCheckDAO getSknjJwcbErrorCheckDAO() {
        return sknjJwcbErrorCheckDAO;
    }

    /**
     * @param sknjJwcbErrorCheckDAO セットする sknjJwcbErrorCheckDAO
     */
    @DAO
    public void setSknjJwcbErrorCheckDAO(SknjJwcbErrorCheckDAO sknjJwcbErrorCheckDAO) {
        this.sknjJwcbErrorCheckDAO = sknjJwcbErrorCheckDAO;
    }
}
