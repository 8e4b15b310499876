/*
 * Reads leave-pay-rate rows joined to the calculation-item code table, and separately lists all
 * calculation-item codes. Both queries fix the code kind to KubunJkcmn.CODE_KEISANKOUMOKU and sort
 * by the code's sortNo and then its codeNo, so both lists come back in the same item order. Each
 * result is copied field by field into a new response bean.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.dao.KkhnKhpuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 給与計算パターン登録画面のDAO実装クラスです。<br>
 * 休職支給率(J_KYSSKTBL)の設定と、計算項目コードの一覧を取得します。
 */
public class KkhnKhpuDAOImpl extends AbstractHibernateDAO implements KkhnKhpuDAO {

    /**
     * 支給区分・事由・計算パターン・処理期間に設定された休職支給率を、計算項目コードの表示順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnKhpuResponse> findKkhnKhpuList(final KkhnKhpuRequest im) throws IllegalArgumentException {
        // Only im is checked. Its four key fields are bound with setString, so a null field
        // becomes a null parameter, and an equality test against it matches no row.
        Assert.notNull(im, "imにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting two entities makes each result row an Object[] with the JKyssk at index 0 and
        // the Code at index 1, which the casts in the loop rely on.
        HQLUtil.appendSelectItems(strQuery, "jkyssk", "code");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKyssk", "jkyssk");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        // The join runs on the rate row's calculation item code, so a rate whose item has no Code
        // of this kind is left out.
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkyssk.comp_id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jkyssk.comp_id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jkyssk.comp_id.jirjiycd = :jirjiycd");
        HQLUtil.andAppend(strQuery, "jkyssk.comp_id.ksnptncd = :ksnptncd");
        HQLUtil.andAppend(strQuery, "jkyssk.comp_id.syorikkn = :syorikkn");
        HQLUtil.appendOrderBy(strQuery);
        // codeNo breaks ties in sortNo, so two items that share a sortNo always come out in codeNo
        // order.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("shikyukn", im.getShikyukn());
        query.setString("jirjiycd", im.getJirjiycd());
        query.setString("ksnptncd", im.getKsnptncd());
        query.setString("syorikkn", im.getSyorikkn());

        List<KkhnKhpuResponse> list = new ArrayList<KkhnKhpuResponse>();
        for (Object[] row : (List<Object[]>) query.list()) {
            JKyssk jkyssk = (JKyssk) row[0];
            Code code = (Code) row[1];
            KkhnKhpuResponse response = new KkhnKhpuResponse();
            response.setCodeNo(code.getComp_id().getCodeNo());
            response.setCodnamr(code.getCodnamR());
            response.setCdkan01(code.getCdkan01());
            response.setSortNo(code.getSortNo());
            response.setKysskykn(jkyssk.getKysskykn());
            response.setJkyssk(jkyssk);
            list.add(response);
        }
        return list;
    }

    /**
     * 計算項目コードを表示順で返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KkhnKhpuCodeKskmResponse> findKkhnKhpuCodeKskmList() throws IllegalArgumentException {
        // Uses the same code kind and order as findKkhnKhpuList but has no rate join, so every
        // calculation item is returned whether or not it has a rate.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());

        List<KkhnKhpuCodeKskmResponse> list = new ArrayList<KkhnKhpuCodeKskmResponse>();
        // With no select clause and only Code in the from clause, each element is a Code entity,
        // so the cast holds.
        for (Code code : (List<Code>) query.list()) {
            KkhnKhpuCodeKskmResponse response = new KkhnKhpuCodeKskmResponse();
            response.setCodeNo(code.getComp_id().getCodeNo());
            response.setCodnamr(code.getCodnamR());
            response.setCdkan01(code.getCdkan01());
            response.setSortNo(code.getSortNo());
            list.add(response);
        }
        return list;
    }
}
