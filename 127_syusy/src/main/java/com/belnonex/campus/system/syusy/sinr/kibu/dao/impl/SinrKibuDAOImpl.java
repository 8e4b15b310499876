/*
 * Reads data for career-wish entry. The student search reuses the inherited findPartialGakseList.
 * findSinkiList turns a student's stored SSinki rows into response beans stripped of their child
 * collections.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.dao.impl;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuSinkiResponse;
import com.belnonex.campus.system.syusy.sinr.kibu.dao.SinrKibuDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 進路希望登録のデータアクセスオブジェクト実装です。<br>
 * 学生の検索は学生DAOの学生一覧検索(データ取得権限による絞込みを含む)を使います。
 */
public class SinrKibuDAOImpl extends GakseDAOImpl implements SinrKibuDAO {

    /**
     * @see SinrKibuDAO#findGakseList(SinrKibuFindGakseRequest)
     */
    public List<GakseResponse> findGakseList(SinrKibuFindGakseRequest findGakseListRequest) throws IllegalArgumentException {
        return findPartialGakseList(findGakseListRequest);
    }

    /**
     * 学生の進路希望の履歴を、新しい順(進路希望連番の降順)に取得します。
     * 希望勤務地・オンデマンドは別に取得するため、応答には含めません。
     * @see SinrKibuDAO#findSinkiList(Integer)
     */
    @SuppressWarnings("unchecked")
    public List<SinrKibuSinkiResponse> findSinkiList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinki", "sinki");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sinki.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "sinki.id.skbseqno desc");
        List<SSinki> list = getSession().createQuery(strQuery.toString()).setInteger("gakseId", gakseId).list();
        List<SinrKibuSinkiResponse> result = new ArrayList<SinrKibuSinkiResponse>();
        for (SSinki sinki : list) {
            SinrKibuSinkiResponse response = new SinrKibuSinkiResponse();
            try {
                // copyProperties copies each readable property from the entity to the same-named
                // writable property of the response. Any reflection failure is rethrown as an
                // unchecked IllegalStateException.
                PropertyUtils.copyProperties(response, sinki);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // The child collections are cleared after the copy, since the copy may have carried
            // them over from the entity. Callers load them through the separate on-demand and
            // workplace finders.
            response.setSOndems(null);
            response.setSKbokns(null);
            result.add(response);
        }
        return result;
    }
}
