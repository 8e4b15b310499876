/*
 * Reads the student header for the interview sheet with one HQL query over Gakse, kojin and syozk,
 * then fills four more fields with separate queries keyed by the person or student ID. findKeirkKn
 * and findHanteidy keep the first row of a descending sort, while findZairyukn expects at most one
 * row per student. Every extra query returns null when nothing matches.
 */
package com.belnonex.campus.system.syusy.syus.motp.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.sjyp.dao.impl.SinrSjypDAOImpl;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.dao.SyusMotpDAO;

import java.util.Date;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 面談応対記入シートのデータアクセスオブジェクト実装です。<br>
 * 学生(GAKSETBL)・個人(KOJINTBL)・所属(SYOZKTBL)の項目に、個人の現住所(JYUSYTBL：主住所で、
 * 住所種別コードの汎用01が対象のもののうち住所番号が最大のもの)、最新の経歴区分(KEIRKTBL)、
 * 留学生の在留区分(RYUGKTBL)、最新の卒業見込判定の判定日(HANTETBL)を加えて返します。
 */
public class SyusMotpDAOImpl extends AbstractHibernateDAO implements SyusMotpDAO {

    /**
     * @see SyusMotpDAO#findGakse(Integer)
     */
    public SyusMotpGakseResponse findGakse(Integer id) throws IllegalArgumentException {
        Assert.notNull(id, "idにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, "kojin.MPhone1", "MPhone1");
        HQLUtil.appendSelectItem(strQuery, "kojin.MPhone2", "MPhone2");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn", "seibetkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd", "gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.mailAdd", "mailAdd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC", "szknamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        // The outer join keeps a student without syozk and leaves szknamC null; the inner join
        // drops a student who has no kojin.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", id);
        // aliasToBean needs every alias above to match a property of SyusMotpGakseResponse.
        query.setResultTransformer(Transformers.aliasToBean(SyusMotpGakseResponse.class));
        SyusMotpGakseResponse gakse = (SyusMotpGakseResponse) query.uniqueResult();
        // With no matching student the method returns before the extra queries, which need kojinId
        // from this result.
        if (gakse == null) {
            return null;
        }
        // The address is read by a static method of another DAO, run on this DAO's session with
        // null as its third argument.
        gakse.setJyusy(SinrSjypDAOImpl.findJyusy(getSession(), gakse.getKojinId(), null));
        gakse.setKeirkKn(findKeirkKn(gakse.getKojinId()));
        gakse.setZairyukn(findZairyukn(id));
        gakse.setHanteidy(findHanteidy(id));
        return gakse;
    }

    /**
     * 個人の経歴のうち経歴番号が最大のものの経歴区分を取得します。
     */
    protected String findKeirkKn(Integer kojinId) {
        Query query = getSession().createQuery("select keirk.keirkKn from Keirk keirk"
                + " where keirk.id.kojinId = :kojinId order by keirk.id.keirkNo desc");
        query.setInteger("kojinId", kojinId);
        query.setMaxResults(1);
        return (String) query.uniqueResult();
    }

    /**
     * 学生の卒業見込判定のうち判定日が最新のものの判定日を取得します。
     */
    protected Date findHanteidy(Integer gakseId) {
        Query query = getSession().createQuery("select hante.hanteidy from Hante hante where hante.id.gakseId = :gakseId"
                + " and hante.id.hntjknkn = :hntjknkn order by hante.hanteidy desc");
        query.setInteger("gakseId", gakseId);
        query.setString("hntjknkn", KubunGakse.HANTEI_SOTSUGYOMI.getValue());
        query.setMaxResults(1);
        return (Date) query.uniqueResult();
    }

    /**
     * 学生の留学生情報の在留区分を取得します。
     */
    protected String findZairyukn(Integer gakseId) {
        Query query = getSession().createQuery("select ryugk.zairyukn from Ryugk ryugk where ryugk.gakseId = :gakseId");
        query.setInteger("gakseId", gakseId);
        // uniqueResult gives null for a student with no Ryugk row and throws if the student has
        // more than one.
        return (String) query.uniqueResult();
    }
}
