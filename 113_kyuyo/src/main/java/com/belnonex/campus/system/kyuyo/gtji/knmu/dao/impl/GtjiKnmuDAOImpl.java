/*
 * Reads contract-work (J_KYKINTBL) data. Wage-type calculation items are fetched through the
 * inherited row-header query. JKykin rows are found for one contract, processing year, processing
 * date, payment kind and set of expense codes, and are joined to the calculation-item codes so
 * that only wage items, optionally of one payment timing, are returned.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmu.dao.impl;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.dao.impl.AbstractGtjiGthuDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.dao.GtjiKnmuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 契約勤務情報登録DAOの実装です。<br>
 * 賃金項目は明細種別が賃金の計算項目を {@link AbstractGtjiGthuDAOImpl} で返します。その値は契約勤務(J_KYKINTBL)から取得します。
 */
public class GtjiKnmuDAOImpl extends AbstractGtjiGthuDAOImpl implements GtjiKnmuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShisyutsuHimokuMeiskBean> findChinginList(final GtjiKnmuRequest request)
            throws IllegalArgumentException {
        // Passes the wage detail type to the inherited row-header query, which performs the
        // search.
        return findGtjiGthuRowHeaderList(request, KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
    }

    /**
     * {@inheritDoc}<br>
     * 支払時期が指定の時期である賃金項目の、指定の費目の契約勤務を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JKykin> findJKykinList(final GtjiKnmuJKykinRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // A null or empty himokus array returns an empty list without querying, so the IN clause
        // below always gets at least one value.
        boolean himokusFlg = request.getHimokus() != null && request.getHimokus().length > 0;
        if (!himokusFlg) {
            return new ArrayList<JKykin>();
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkykin");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKykin", "jkykin");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkykin.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykin.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jkykin.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jkykin.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jkykin.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jkykin.id.himokucd in (:himokus)");
        // Code is joined without an explicit join: the code row of the calculation-item kind whose
        // number equals the JKykin calculation item supplies cdkan04, compared with the wage
        // detail type, and cdkan02, compared with the payment timing.
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkykin.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        // The payment timing condition is added only for a non-empty shiharaijiki, and the
        // parameter is bound below under the same test; changing one without the other leaves a
        // named parameter unbound or unknown to Hibernate.
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :shiharaijiki", StringUtil.notEmpty(request.getShiharaijiki()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkykin.id.himokucd", "jkykin.id.kesnkmcd", "jkykin.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setParameter("keyakNo", request.getKeyakNo());
        query.setString("syorinen", request.getSyorinen());
        // setTimestamp binds the full date and time, so the equality test needs the stored
        // syoritdy to match exactly, not just by day.
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setParameterList("himokus", Arrays.asList(request.getHimokus()));
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
        if (StringUtil.notEmpty(request.getShiharaijiki())) {
            query.setString("shiharaijiki", request.getShiharaijiki());
        }
        // The select item is the entity alias, so each element is a JKykin; the unchecked cast
        // relies on that.
        return query.list();
    }
}
