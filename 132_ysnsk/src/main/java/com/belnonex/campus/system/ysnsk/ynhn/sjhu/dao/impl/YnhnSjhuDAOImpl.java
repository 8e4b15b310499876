/*
 * Runs the MyBatis statements of the YnhnSjhu namespace: one list query of purpose codes with
 * counts and amounts, two updates and one insert, each returning what the framework reports for
 * its statement. The find, update and insertHMysns methods check their request with Assert.notNull
 * before handing it on. insertHMoysn runs no statement and fails on every call.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.dao.impl;

import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.dao.YnhnSjhuDAO;

import java.util.List;

/**
 * 予算状況更新のDAO実装クラスです。
 */
@SuppressWarnings("unchecked")
public class YnhnSjhuDAOImpl extends AbstractMybatisDAO implements YnhnSjhuDAO {

    /**
     * 選択した階層までの目的コードと申請状態(締め／確定)ごとに、目的分類の件数・流用でロックされた件数・金額を取得します。
     */
    @Override
    public List<YnhnSjhuFindResponse> findYnhnSjhuList(final YnhnSjhuFindRequest request) throws IllegalArgumentException {
        // The request is checked before any of its fields, so a null request fails here instead of
        // with a NullPointerException; the four keys after it must all be set or the query is not
        // run.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getYosanNo(), "yosanNoにnullを指定することはできません");
        return queryForList("YnhnSjhu.findYnhnSjhuList", request);
    }

    /**
     * 締め／確定へ移した目的分類の予算明細の金額を次の段階へ付け替えます(査定額:=申請額、予算額:=査定額)。
     */
    @Override
    public int updateHMoysn(final YnhnSjhuUpdateRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns the count that update reports; zero means no row matched the request.
        return update("YnhnSjhu.updateHMoysn", request);
    }

    /**
     * 移した目的分類の予算申請の締め／確定フラグを設定(対象)または解除(対象外)します。
     */
    @Override
    public int updateHMysns(final YnhnSjhuUpdateRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return update("YnhnSjhu.updateHMysns", request);
    }

    /**
     * 予算明細の登録は、状況更新の画面からは呼ばれず、登録する明細(明細番号・項目・金額)も画面と要求から
     * 決められないため、行いません。
     */
    @Override
    public int insertHMoysn(final YnhnSjhuUpdateRequest request) {
        // Throws before looking at the request, so even a null request gets
        // UnsupportedOperationException rather than an assertion error.
        throw new UnsupportedOperationException("YnhnSjhuDAO.insertHMoysn");
    }

    /**
     * 締め／確定へ移した目的分類のうち、予算回の予算申請が無いものに、フラグを立てた予算申請を登録します。
     */
    @Override
    public int insertHMysns(final YnhnSjhuUpdateRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return insert("YnhnSjhu.insertHMysns", request);
    }
}
