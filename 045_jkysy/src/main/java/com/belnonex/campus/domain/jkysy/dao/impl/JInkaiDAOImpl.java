/*
 * Reads JInkai rows through HQL built from a JInkaiRequest, and finds the largest iinkaino,
 * returned as a JInkaiMaxIinkainoResponse. findInkaiList gets its query text from
 * createInkaiQuery, where each condition is tied to whether its request value is set. It then
 * binds every placeholder from the request property of the same name. findJInkaiMaxIinkaino binds
 * by property in the same way, with a single optional kojinId filter.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JInkaiPK;
import com.belnonex.campus.domain.jkysy.bean.JInkaiMaxIinkainoResponse;
import com.belnonex.campus.domain.jkysy.bean.JInkaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JInkaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 委員会院内管理情報（委員会管理情報）のDAO（DAO層）。
 * </p>
 * 
 */
public class JInkaiDAOImpl extends GenericHibernateDAOImpl<JInkai, JInkaiPK>
        implements JInkaiDAO {

    /**
     * コンストラクタ
     */
    public JInkaiDAOImpl() {
        super(JInkai.class);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JInkai> findInkaiList(JInkaiRequest request) throws IllegalArgumentException {
        
        Assert.notNull(request, "requestが設定されていません");

        // クエリ作成
        Query query = createInkaiQuery(request);
        
        // パラメータを設定
        query.setProperties(request);

        // 検索結果を返す
        return query.list();
    }

    /**
     * 委員会院内管理情報を取得するクエリを作成。
     */
    protected Query createInkaiQuery(JInkaiRequest request) {
        
        StringBuilder strQuery = new StringBuilder();
        
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JInkai", "jinkai");

        // The two conditions on :date keep rows in effect on that day: teksttdy on or before it
        // and tekenddy on or after it, with both ends inclusive. tekenddyover keeps only rows that
        // end strictly after its value.
        HQLUtil.appendWhere(strQuery);
        // 個人ID
        HQLUtil.andAppend(strQuery, "jinkai.id.kojinId = :kojinId", 
                request.getKojinId() != null);
        // 委員会番号
        HQLUtil.andAppend(strQuery, "jinkai.id.iinkaino = :iinkaino", 
                request.getIinkaino() != null);
        //日付
        HQLUtil.andAppend(strQuery, "jinkai.id.teksttdy <= :date", 
                request.getDate() != null);
        //日付
        HQLUtil.andAppend(strQuery, "jinkai.tekenddy >= :date", 
                request.getDate() != null);
        //適用終了日付
        HQLUtil.andAppend(strQuery, "jinkai.tekenddy > :tekenddyover", 
                request.getTekenddyover() != null);
        //適用開始日付
        HQLUtil.andAppend(strQuery, "jinkai.id.teksttdy = :teksttdyequal", 
                request.getTeksttdyequal() != null);
        //適用終了日付
        HQLUtil.andAppend(strQuery, "jinkai.tekenddy = :tekenddyequal", 
                request.getTekenddyequal() != null);
        //発生番号
        HQLUtil.andAppend(strQuery, "jinkai.hatureno = :hatureno", 
        		request.getHatureno() != null);
        // OrderBy
        if (request.getSort() != null) {
            // The order clause is added only when a sort list is supplied; otherwise the database
            // decides the order.
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }              

        return super.getSession().createQuery(strQuery.toString());
    }   
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public JInkaiMaxIinkainoResponse findJInkaiMaxIinkaino(
            JInkaiRequest request) throws IllegalArgumentException {
        
        Assert.notNull(request,"requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // 最大委員会番号をレスポンスbeanのコンストラクタで生成する
        strQuery.append("select distinct new com.belnonex.campus.domain.jkysy.bean.JInkaiMaxIinkainoResponse(");
        // MAX gives one row even when nothing matches, and select new passes that value, possibly
        // null, into the response constructor.
        strQuery.append("MAX(jinkai.comp_id.iinkaino) as maxiinkaino");
        strQuery.append(")");
        strQuery.append(" from ");
        strQuery.append("JInkai as jinkai");
        // When kojinId is null its condition is dropped, and the maximum covers all JInkai rows.
        HQLUtil.appendWhere(strQuery);
        
        // 個人ID
        HQLUtil.andAppend(strQuery
                , " jinkai.comp_id.kojinId = :kojinId"
                , request.getKojinId() != null);
        
        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // パラメータを設定
        query.setProperties(request);

        //MAX委員会番号をレスポンスVOとして取得する。
        List<JInkaiMaxIinkainoResponse> list = query.list();
        // An ungrouped aggregate returns exactly one row, so get(0) finds an element.
        Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");        
        return list.get(0);
    }    
}
