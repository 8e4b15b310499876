/*
 * Deletes every Gsjkn row that belongs to one grpsdCd with a single bulk HQL DELETE. The query
 * text is built from a FROM step and a WHERE step, and the code is bound from the request bean.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.sched.bean.GsjknRequest;
import com.belnonex.campus.domain.sched.dao.GsjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * グーループスケジュール条件DAO実装.<br>
 *
 */
public class GsjknDAOImpl extends GenericExtendedHibernateDAOImpl<Gsjkn, GsjknPK> implements GsjknDAO {
    
    /**
     * コンストラクタ.<br>
     */
    public GsjknDAOImpl() {
        super(Gsjkn.class);
    }
    @Override
    public void deleteGsjkn(GsjknRequest request) throws IllegalArgumentException {
        //クエリに指定する値でnullは不可の場合にnullチェック
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Required because the WHERE condition is unconditional; a null code would be bound as
        // null, and "= null" matches no rows.
        Assert.notNull(request.getGrpsdCd(),
                "grpsdCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        createDeleteGsjknQueryFromBlock(strQuery, request);
        createDeleteGsjknQueryWhereBlock(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds :grpsdCd from the request's getGrpsdCd; on the entity side the code is reached
        // through the embedded id path.
        query.setProperties(request);
        // Runs the delete directly in the database; the returned row count is not used, so
        // deleting zero rows is not an error.
        query.executeUpdate();
    }
    
    /**
     * グーループスケジュール条件削除処理SQL文生成　FROM句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createDeleteGsjknQueryFromBlock(StringBuilder strQuery, GsjknRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gsjkn", "gsjkn");
    }
    
    /**
     * グーループスケジュール条件削除処理SQL文生成　WHERE句<br>
     * @param strQuery SQL文字列
     * @param request リクエスト
     */
    protected void createDeleteGsjknQueryWhereBlock(StringBuilder strQuery, GsjknRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gsjkn.id.grpsdCd = :grpsdCd");
    }
}
