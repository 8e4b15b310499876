/*
 * Builds HQL strings with HQLUtil to read and bulk-delete WSkksn rows for one student, then runs
 * them on the session from the generic Hibernate base. The find builds a where clause and bound
 * parameters in step: each optional filter is appended and bound under the same non-empty test.
 * The two deletes filter on fixed criteria and run as bulk statements through executeUpdate.
 */
package com.belnonex.campus.domain.sikak.dao.impl;

import com.belnonex.campus.domain.WSkksn;
import com.belnonex.campus.domain.WSkksnPK;
import com.belnonex.campus.domain.sikak.bean.FindWSkksnRequest;
import com.belnonex.campus.domain.sikak.dao.WSkksnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 審査課題情報Domain DAO実装クラス
 */
public class WSkksnDAOImpl extends GenericExtendedHibernateDAOImpl<WSkksn, WSkksnPK> implements WSkksnDAO {

    /**
     * デフォルトコンストラクタ
     */
    public WSkksnDAOImpl() {

        super(WSkksn.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<WSkksn> findWSkksnList(FindWSkksnRequest request) throws IllegalArgumentException {

        // Only the request is checked here; a null student ID inside it fails later at setInteger,
        // when the Integer is unboxed.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // SQL生成
        StringBuilder strQuery = new StringBuilder();
        // from
        HQLUtil.appendFrom(strQuery);
        // The where and order by clauses refer to this entity by the alias wskksn.
        HQLUtil.appendFromItem(strQuery, "WSkksn");
        // where
        HQLUtil.appendWhere(strQuery);
        // エンティティから対象テーブルを取得
        // 学生ID
        HQLUtil.andAppend(strQuery, "wskksn.id.gakseId = :gakseId");
        // 学生課題コード
        HQLUtil.andAppend(strQuery, "wskksn.id.gakskkcd = :gakskkcd",
                StringUtil.notEmpty(request.getGakskkcd()));
        // 試験状況
        HQLUtil.andAppend(strQuery, "wskksn.sikkjokn = :sikkjokn", StringUtil.notEmpty(request.getSikkjokn()));

        // order by
        HQLUtil.appendOrderBy(strQuery);
        // 学生ID
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wskksn.id.gakseId"});
        // 学生課題コード
        HQLUtil.appendOrderByItems(strQuery, new String[]{"wskksn.id.gakskkcd"});

        // クエリ実行
        Query query = super.getSession().createQuery(strQuery.toString());
        // The student ID filter is always present, so its parameter is always bound.
        query.setInteger("gakseId", request.getGakseId());
        // This uses the same StringUtil.notEmpty test as the clause above, so each optional
        // parameter is bound only when its clause was added. For example, with gakseId 10, an
        // empty gakskkcd and sikkjokn "1", only gakseId and sikkjokn are bound.
        if (StringUtil.notEmpty(request.getGakskkcd())) {
            query.setString("gakskkcd", request.getGakskkcd());
        }
        if (StringUtil.notEmpty(request.getSikkjokn())) {
            query.setString("sikkjokn", request.getSikkjokn());
        }
        // Because every row shares the same student ID, the results are in effect ordered by task
        // code.
        return query.list();
    }

    @Override
    public void deleteWSkksnByGakseId(Integer gakseId) throws IllegalArgumentException {

        // Unlike the find, this method asserts the ID itself, so a null ID fails before any query
        // is built.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // SQL生成
        StringBuilder strQuery = new StringBuilder();
        // delete
        strQuery.append("delete");
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WSkksn");
        // where
        HQLUtil.appendWhere(strQuery);
        // エンティティから対象テーブルを指定
        // 学生ID
        HQLUtil.andAppend(strQuery, "wskksn.id.gakseId = :gakseId");

        // クエリ実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // This bulk delete runs directly in the database; WSkksn objects already loaded in the
        // session stay there.
        query.executeUpdate();
    }

    @Override
    public void deleteWSkksnBySikkjokn(Integer gakseId, String sikkjokn) throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // Only null is rejected. An empty string passes and is bound as given, whereas
        // findWSkksnList skips an empty sikkjokn.
        Assert.notNull(sikkjokn, "sikkjoknにnullを指定することはできません");

        // SQL生成
        StringBuilder strQuery = new StringBuilder();
        // delete
        strQuery.append("delete");
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WSkksn");
        // where
        HQLUtil.appendWhere(strQuery);
        // エンティティから対象テーブルを指定
        // 学生ID
        HQLUtil.andAppend(strQuery, "wskksn.id.gakseId = :gakseId");
        // 試験状況
        HQLUtil.andAppend(strQuery, "wskksn.sikkjokn = :sikkjokn");

        // クエリ実行
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("sikkjokn", sikkjokn);
        // Only rows that match both the student and the status are removed. The same session
        // caveat applies as for the delete by student ID.
        query.executeUpdate();

    }

}
