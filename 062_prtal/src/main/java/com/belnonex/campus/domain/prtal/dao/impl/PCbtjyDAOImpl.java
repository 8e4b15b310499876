/*
 * Deletes PCbtjy rows, or lists the file IDs linked to them, for one cabinet code. It builds HQL
 * text in a StringBuilder and runs it through the current Hibernate session. Each public method
 * checks its argument and then calls a protected create method. That method puts a delete or
 * select prefix in front of the shared FROM and WHERE builders, binds the cabinet code to the
 * named parameter cabnetcd, and returns the query to be executed. The builders only append, so the
 * order of the calls fixes the order of the clauses.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.prtal.dao.PCbtjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * PCbtjyDAOの実装クラスです。
 */
public class PCbtjyDAOImpl extends GenericExtendedHibernateDAOImpl<PCbtjy, PCbtjyPK>
        implements PCbtjyDAO {

    /**
     * PCbtjyDAOを生成します。
     */
    public PCbtjyDAOImpl() {
        // Passes the entity class to the generic base so that inherited operations work on PCbtjy
        // with PCbtjyPK keys.
        super(PCbtjy.class);
    }

    /**
     * キャビネットコードに一致するPCbtjyを削除します。
     * @param cabnetcd キャビネットコード
     */
    @Override
    public void deletePCbtjyByCabnetcd(String cabnetcd) throws IllegalArgumentException {
        Assert.notNull(cabnetcd, "cabnetcdにnullを指定することはできません");
        Query query = createDeletePCbtjyByCabnetcd(cabnetcd);
        // Runs as a bulk HQL delete, so matching rows are removed without being loaded; the
        // affected-row count it returns is not used.
        query.executeUpdate();
    }

    /**
     * キャビネットコードに一致するファイルIDを検索します。<br>
     * @param cabnetcd キャビネットコード
     * @return List<String> ファイルIDのリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<String> findFileIdListByCabnetcd(String cabnetcd) throws IllegalArgumentException {
        Assert.notNull(cabnetcd, "cabnetcdにnullを指定することはできません");
        Query query = createFindFileIdListByCabnetcd(cabnetcd);
        // Returns the selected fileId values, or an empty list when no row has this cabinet code.
        return query.list();
    }

    /** キャビネットコードに一致するPCbtjyを削除するQueryオブジェクトの作成。
     * @param cabnetcd キャビネットコード
     * @return 削除用のQueryオブジェクト
     */
    protected Query createDeletePCbtjyByCabnetcd(String cabnetcd) {
        StringBuilder strQuery = new StringBuilder();

        // The prefix comes first because the FROM and WHERE builders below are shared with the
        // select query; only this call makes the statement a delete.
        HQLUtil.appendDelete(strQuery);
        appendFromQuery(strQuery);
        appendWhereQueryByCabnetcd(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        // The name must match the :cabnetcd placeholder written by appendWhereQueryByCabnetcd, or
        // Hibernate rejects the binding.
        query.setString("cabnetcd", cabnetcd);
        return query;
    }

    /** キャビネットコードに一致するファイルIDを返すQueryオブジェクトの作成。
     * @param cabnetcd キャビネットコード
     * @return ファイルIDを返すQueryオブジェクト
     */
    protected Query createFindFileIdListByCabnetcd(String cabnetcd) {
        StringBuilder strQuery = new StringBuilder();

        appendFindFileIdSelectQuery(strQuery);
        appendFromQuery(strQuery);
        appendWhereQueryByCabnetcd(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("cabnetcd", cabnetcd);

        return query;
    }

    /**
     * FROMクエリをappendします。
     * @param strQuery クエリ
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PCbtjy", "pcbtjy");
    }

    /**
     * キャビネットコードを条件とするWHEREクエリをappendします。
     * @param strQuery クエリ
     */
    protected void appendWhereQueryByCabnetcd(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The condition tests the cabnetcd field of the composite key id through the alias set in
        // appendFromQuery, so both builders must use the alias pcbtjy.
        HQLUtil.andAppend(strQuery, "pcbtjy.id.cabnetcd = :cabnetcd");
    }

    /**
     * SELECTクエリをappendします。
     * @param strQuery クエリ
     */
    protected void appendFindFileIdSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Selects one value reached through the jkmst association, so the query yields file ID
        // values rather than PCbtjy entities.
        HQLUtil.appendSelectItem(strQuery, "pcbtjy.jkmst.fileId");
    }
}
