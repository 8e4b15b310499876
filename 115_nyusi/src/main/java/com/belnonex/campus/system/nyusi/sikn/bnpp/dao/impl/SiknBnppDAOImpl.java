package com.belnonex.campus.system.nyusi.sikn.bnpp.dao.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppResponse;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppToktensuCountRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.dao.SiknBnppDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 得点分布表のDAO実装クラスです。<br>
 * 対象は入試科目(n_nykam)ごとで、入試系統所属(n_nyksy)の集計値と入試制度(n_nysed)の名称を添えます。
 * 科目別の得点人数は、入試系統の有効な出願(n_sgnjy)の入学生成績(n_nysei)の素点で数えます。
 */
public class SiknBnppDAOImpl extends GenericExtendedHibernateDAOImpl<NNykam, NNykamPK> implements SiknBnppDAO {

    public SiknBnppDAOImpl() {
        super(NNykam.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return ((Number) createNykamQuery("select count(*)", request, "").uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public List<SiknBnppResponse> findSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createNykamQuery("select nykam, nyksy, nysed.sednamC", request,
                " order by nykam.comp_id.nyusedcd, nykam.comp_id.nyugabcd, nykam.comp_id.nyugakcd,"
                        + " nykam.comp_id.sikenkn, nykam.sortNo, nykam.comp_id.nyukamcd");
        List<SiknBnppResponse> result = new ArrayList<SiknBnppResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NNykam nykam = (NNykam) items[0];
            NNyksy nyksy = (NNyksy) items[1];
            NNykamPK pk = nykam.getComp_id();
            SiknBnppResponse response = new SiknBnppResponse();
            response.setNyusinen(pk.getNyusinen());
            response.setNyusedcd(pk.getNyusedcd());
            response.setNyugabcd(pk.getNyugabcd());
            response.setNyugakcd(pk.getNyugakcd());
            response.setSikenkn(pk.getSikenkn());
            response.setNyukamcd(pk.getNyukamcd());
            response.setSednamC((String) items[2]);
            response.setSotenHi(nykam.getSotenHi());
            response.setSotenLo(nykam.getSotenLo());
            response.setSotenAv(nykam.getSotenAv());
            response.setSotenDe(nykam.getSotenDe());
            response.setKansnHi(nykam.getKansnHi());
            response.setKansnLo(nykam.getKansnLo());
            response.setKansnAv(nykam.getKansnAv());
            response.setHensaHi(nykam.getHensaHi());
            response.setHensaLo(nykam.getHensaLo());
            response.setSotenmax(nyksy.getSotenmax());
            response.setSotenmin(nyksy.getSotenmin());
            response.setSotenavg(nyksy.getSotenavg());
            response.setKansnmax(nyksy.getKansnmax());
            response.setKansnmin(nyksy.getKansnmin());
            response.setKansnavg(nyksy.getKansnavg());
            response.setHensamax(nyksy.getHensamax());
            response.setHensamin(nyksy.getHensamin());
            response.setHantemax(nyksy.getHantemax());
            response.setHantemin(nyksy.getHantemin());
            response.setHanteavg(nyksy.getHanteavg());
            result.add(response);
        }
        return result;
    }

    /**
     * 科目の素点が得点範囲(toktenFrom以上、toktenTo未満)にある出願を数えます。
     * {@inheritDoc}
     */
    public Integer countSiknBnppKamokToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder("select count(*) from NNysei nysei, NSgnjy sgnjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[] {"sgnjy"});
        HQLUtil.andAppend(strQuery, "nysei.comp_id.siganId = sgnjy.siganId");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen and sgnjy.nyusedcd = :nyusedcd");
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd and sgnjy.nyugakcd = :nyugakcd");
        HQLUtil.andAppend(strQuery, "nysei.comp_id.sikenkn = :sikenkn and nysei.comp_id.nyukamcd = :nyukamcd");
        HQLUtil.andAppend(strQuery, "nysei.soten is not null");
        HQLUtil.andAppend(strQuery, "nysei.soten >= :toktenFrom", request.getToktenFrom() != null);
        HQLUtil.andAppend(strQuery, "nysei.soten < :toktenTo", request.getToktenTo() != null);
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.andAppend(strQuery, "kojin.seibetkn = :seibetkn", StringUtil.notEmpty(request.getSeibetkn()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)",
                request.getJyukennos() != null && request.getJyukennos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 個人別の総得点・判定値は出願ごとに保持するテーブルがなく、合計の規則(高得点採用・選択科目数)も
     * 示されていないため数えられません。
     * {@inheritDoc}
     */
    public Integer countSiknBnppKojinToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException {
        throw new UnsupportedOperationException("個人別の総得点・判定値を保持するテーブルがありません");
    }

    /**
     * 入試科目の検索クエリを作成します。
     */
    protected Query createNykamQuery(String select, SiknBnppRequest request, String orderBy) {
        StringBuilder strQuery = new StringBuilder(select);
        strQuery.append(" from NNykam nykam inner join nykam.NNyksy nyksy inner join nyksy.NNykei nykei");
        strQuery.append(" inner join nykei.NNysed nysed");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd in (select sdgrk.comp_id.nyusedcd from NSdgrk sdgrk"
                + " where sdgrk.comp_id.nyusinen = :nyusinen and sdgrk.comp_id.sedgrpcd = :sedgrpcd)",
                StringUtil.notEmpty(request.getSedgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "nykam.kmkgrpcd = :kmkgrpcd", StringUtil.notEmpty(request.getKmkgrpcd()));
        HQLUtil.andAppend(strQuery, "nykam.comp_id.nyukamcd = :nyukamcd", StringUtil.notEmpty(request.getNyukamcd()));
        strQuery.append(orderBy);
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        if (StringUtil.notEmpty(request.getSedgrpcd())) {
            query.setString("sedgrpcd", request.getSedgrpcd());
        }
        if (StringUtil.notEmpty(request.getNyusedcd())) {
            query.setString("nyusedcd", request.getNyusedcd());
        }
        if (StringUtil.notEmpty(request.getNyugabcd())) {
            query.setString("nyugabcd", request.getNyugabcd());
        }
        if (StringUtil.notEmpty(request.getNyugakcd())) {
            query.setString("nyugakcd", request.getNyugakcd());
        }
        if (StringUtil.notEmpty(request.getSikenkn())) {
            query.setString("sikenkn", request.getSikenkn());
        }
        if (StringUtil.notEmpty(request.getKmkgrpcd())) {
            query.setString("kmkgrpcd", request.getKmkgrpcd());
        }
        if (StringUtil.notEmpty(request.getNyukamcd())) {
            query.setString("nyukamcd", request.getNyukamcd());
        }
        return query;
    }
}
