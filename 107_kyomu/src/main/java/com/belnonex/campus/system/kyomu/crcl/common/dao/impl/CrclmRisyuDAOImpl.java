/*
 * Queries the enrollment (Risyu) rows for a curriculum subject, selecting students whose
 * curriculum code matches and whose enrollment has the given subject-type and subject codes. Both
 * public methods build the same FROM and WHERE with appendRisyuOfCrkam, then bind the three parts
 * of the CrkamPK with createRisyuOfCrkamQuery. existRisyu counts the matches, and
 * findRisyuListForUpdateTani returns the Risyu entities.
 */
package com.belnonex.campus.system.kyomu.crcl.common.dao.impl;

import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuUpdateCrkamInfo;
import com.belnonex.campus.system.kyomu.crcl.common.dao.CrclmRisyuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * カリキュラムマスタ用の履修データ更新承認DAOの実装です。
 */
public class CrclmRisyuDAOImpl extends GenericExtendedHibernateDAOImpl<Risyu, RisyuPK> implements CrclmRisyuDAO {

    /**
     * コンストラクタ
     */
    public CrclmRisyuDAOImpl() {
        super(Risyu.class);
    }

    /**
     * @see CrclmRisyuDAO#existRisyu(CrkamPK)
     */
    public boolean existRisyu(CrkamPK crkamPK) throws IllegalArgumentException {
        Assert.notNull(crkamPK, "crkamPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        // This must follow the select clause and come before the query is created, because it adds
        // the parameters that createRisyuOfCrkamQuery binds.
        appendRisyuOfCrkam(strQuery);

        Query query = createRisyuOfCrkamQuery(strQuery, crkamPK);
        // Casting to Number accepts whatever numeric type the count comes back as; any count above
        // zero means enrollment exists.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * @see CrclmRisyuDAO#findRisyuListForUpdateTani(CrclmRisyuUpdateCrkamInfo)
     */
    public List<Risyu> findRisyuListForUpdateTani(CrclmRisyuUpdateCrkamInfo updateCrkamInfo) throws IllegalArgumentException {
        Assert.notNull(updateCrkamInfo, "updateCrkamInfoにnullを指定することはできません");
        // The key is checked because createRisyuOfCrkamQuery reads all three of its parts without
        // checking for null.
        Assert.notNull(updateCrkamInfo.getCrkamPK(), "updateCrkamInfo.getCrkamPK()にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu");
        appendRisyuOfCrkam(strQuery);

        Query query = createRisyuOfCrkamQuery(strQuery, updateCrkamInfo.getCrkamPK());
        return query.list();
    }

    /**
     * カリキュラムの科目を履修する学生の履修データを対象とするFROM句、WHERE句を付加します。
     * 
     * @param strQuery クエリ
     */
    protected void appendRisyuOfCrkam(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // The inner join brings in the alias gakse, which the curriculum-code condition uses;
        // enrollments without a student are excluded.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.crclm.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "risyu.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "risyu.kamokucd = :kamokucd");
    }

    /**
     * カリキュラムの科目のキーを設定したクエリを作成します。
     * 
     * @param strQuery クエリ
     * @param crkamPK カリキュラムの科目のキー
     * @return クエリ
     */
    protected Query createRisyuOfCrkamQuery(StringBuilder strQuery, CrkamPK crkamPK) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // The three names bound here must match the :crclumcd, :kamsyucd and :kamokucd
        // placeholders added by appendRisyuOfCrkam.
        query.setString("crclumcd", crkamPK.getCrclumcd());
        query.setString("kamsyucd", crkamPK.getKamsyucd());
        query.setString("kamokucd", crkamPK.getKamokucd());
        return query;
    }
}
