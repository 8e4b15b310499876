/*
 * Provides the curriculum-registration checks and the subject-by-curriculum search on top of the
 * inherited subject DAO. The two exists methods build an HQL count query, bind the curriculum code
 * and report whether the count is above zero. findCrtkmList passes its request to the inherited
 * findKamokList. The two overridden append methods extend the FROM and WHERE parts that the parent
 * builds, adding Crtkm rows tied to each subject by its type and subject codes and limited to one
 * curriculum.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.dao.impl;

import com.belnonex.campus.domain.crclm.bean.FindCrtkmListRequest;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.dao.impl.KamokDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.crcl.crcu.dao.CrclCrcuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 教育課程登録のDAO実装です。<br>
 * 教科一覧の検索は科目情報の検索({@link KamokDAOImpl})に教育課程の教科の条件を加えて行います。
 */
public class CrclCrcuDAOImpl extends KamokDAOImpl implements CrclCrcuDAO {

    /**
     * 教育課程の学生の集計資格が存在するか判定します。<br>
     * 画面は(教育課程コード, 集計資格コード)の順に渡します。
     * 
     * @see CrclCrcuDAO#existsSkksn(String, String)
     */
    public boolean existsSkksn(String gakucd, String crclumcd) throws IllegalArgumentException {
        // Both arguments are checked before any query is built, so a null fails fast and no
        // session work is done.
        Assert.notNull(gakucd, "gakucdにnullを指定することはできません");
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd");
        // The subquery limits the qualification rows to students whose curriculum matches, so a
        // qualification held only by students of other curricula does not count.
        HQLUtil.andAppend(strQuery,
                "skksn.id.gakseId in (select gakse.gakseId from Gakse gakse where gakse.crclm.crclumcd = :crclumcd)");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binding follows argument position, not parameter name: gakucd fills :crclumcd and
        // crclumcd fills :gakskkcd, matching the screen order given in the Javadoc.
        query.setString("crclumcd", gakucd);
        query.setString("gakskkcd", crclumcd);
        // count(*) comes back as a Number, so it is read through intValue; for example a count of
        // 3 gives true and 0 gives false.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * @see CrclCrcuDAO#existsRisyu(String)
     */
    public boolean existsRisyu(String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // The inner join drops any registration row without a student, so only registrations
        // reached through Gakse are counted against the curriculum.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.crclm.crclumcd = :crclumcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * @see CrclCrcuDAO#findCrtkmList(FindCrtkmListRequest)
     */
    public List<KamokResponse> findCrtkmList(FindCrtkmListRequest req) throws IllegalArgumentException {
        // The overridden append methods below shape this query, so the request must carry the
        // curriculum code that :crclumcd needs.
        return findKamokList(req);
    }

    /**
     * 教育課程の教科を結びます。
     * 
     * @see KamokDAOImpl#appendFindKamokFromQuery(StringBuilder)
     */
    @Override
    protected void appendFindKamokFromQuery(StringBuilder strQuery) {
        super.appendFindKamokFromQuery(strQuery);
        // Crtkm is added to the parent's FROM items with no join clause; the matching conditions
        // are supplied in appendFindKamokWhereQuery.
        HQLUtil.appendFromItem(strQuery, "Crtkm");
    }

    /**
     * 教育課程コード、分野コードの条件を加えます。
     * 
     * @see KamokDAOImpl#appendFindKamokWhereQuery(FindKamokListRequest, StringBuilder)
     */
    @Override
    protected void appendFindKamokWhereQuery(FindKamokListRequest request, StringBuilder strQuery) {
        super.appendFindKamokWhereQuery(request, strQuery);
        // The cast means any request that reaches this method on this DAO must be a
        // FindCrtkmListRequest; a plain FindKamokListRequest would raise ClassCastException here.
        FindCrtkmListRequest crtkmRequest = (FindCrtkmListRequest) request;
        // These two conditions tie each Crtkm row to its subject by type code and subject code;
        // without them the FROM list would pair every Crtkm row with every subject.
        HQLUtil.andAppend(strQuery, "crtkm.id.kamsyucd = kamok.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "crtkm.id.kamokucd = kamok.id.kamokucd");
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
        // The field filter is added only when the field code is non-empty, so an empty or null
        // code lists all fields of the curriculum.
        if (!StringUtil.isEmpty(crtkmRequest.getBunyacd())) {
            HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");
        }
    }
}
