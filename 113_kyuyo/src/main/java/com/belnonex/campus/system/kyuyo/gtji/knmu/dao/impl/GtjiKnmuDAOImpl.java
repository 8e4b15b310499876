package com.belnonex.campus.system.kyuyo.gtji.knmu.dao.impl;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.dao.GtjiKnmuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 契約勤務情報登録DAOの実装です。<br>
 * 賃金項目は計算パターン(J_KSPTNTBL)の計算項目のうち、計算項目コード(CODE_TBL)の明細種別が賃金のものを、
 * 計算項目値(J_KKVALTBL)の細目単位で返します。その値は契約勤務(J_KYKINTBL)から取得します。
 */
public class GtjiKnmuDAOImpl extends AbstractHibernateDAO implements GtjiKnmuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShisyutsuHimokuMeiskBean> findChinginList(final GtjiKnmuRequest request)
            throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getDate(), "dateにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkkval.id.ksnkmkcd", "jkkval.id.kskmsycd", "jkkval.kskmsnam",
                "code.cdkan02", "code.cdkan09", "code.cdkan10");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = jkkval.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jksptn.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = :ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn", StringUtil.notEmpty(request.getSyouyokn()));
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jksptn.junjoNo", "jkkval.id.ksnkmkcd", "jkkval.sortNo",
                "jkkval.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
        query.setString("ksnptncd", request.getKsnptncd());
        if (StringUtil.notEmpty(request.getShikyukn())) {
            query.setString("shikyukn", request.getShikyukn());
        }
        if (StringUtil.notEmpty(request.getSyouyokn())) {
            query.setString("syouyokn", request.getSyouyokn());
        }
        query.setTimestamp("kijunDy", request.getDate());

        List<ShisyutsuHimokuMeiskBean> list = new ArrayList<ShisyutsuHimokuMeiskBean>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            ShisyutsuHimokuMeiskBean bean = new ShisyutsuHimokuMeiskBean((String) cols[0], (String) cols[1],
                    (String) cols[2], (String) cols[3]);
            bean.setCdkan09((String) cols[4]);
            bean.setCdkan10((String) cols[5]);
            list.add(bean);
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 支払時期が指定の時期である賃金項目の、指定の費目の契約勤務を返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JKykin> findJKykinList(final GtjiKnmuJKykinRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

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
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkykin.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :meisaisyubetsu");
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :shiharaijiki", StringUtil.notEmpty(request.getShiharaijiki()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkykin.id.himokucd", "jkykin.id.kesnkmcd", "jkykin.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", request.getKyosyoid());
        query.setParameter("keyakNo", request.getKeyakNo());
        query.setString("syorinen", request.getSyorinen());
        query.setTimestamp("syoritdy", request.getSyoritdy());
        query.setString("shikyukn", request.getShikyukn());
        query.setParameterList("himokus", Arrays.asList(request.getHimokus()));
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("meisaisyubetsu", KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue());
        if (StringUtil.notEmpty(request.getShiharaijiki())) {
            query.setString("shiharaijiki", request.getShiharaijiki());
        }
        return query.list();
    }
}
