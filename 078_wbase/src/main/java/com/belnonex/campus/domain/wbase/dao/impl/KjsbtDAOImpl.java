/*
 * Reads and deletes Kjsbt rows with HQL strings built by HQLUtil. The two find methods apply the
 * same optional filters on kjnsyucd, devicekn and btnopekn and sort by contenam, then btnNam. One
 * find method returns whole entities, and the other returns only the two name columns, mapped onto
 * FindKjsbtResponse. The delete requires both kjnsyucd and devicekn and removes all rows matching
 * them in one bulk statement.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.KjsbtPK;
import com.belnonex.campus.domain.wbase.bean.FindKjsbtResponse;
import com.belnonex.campus.domain.wbase.bean.KjsbtRequest;
import com.belnonex.campus.domain.wbase.dao.KjsbtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人種別‐ボタンマスタ.のための DAO実装クラス
 *
 */
public class KjsbtDAOImpl extends GenericExtendedHibernateDAOImpl<Kjsbt, KjsbtPK> implements KjsbtDAO {

    /**
     * コンストラクタ
     */
    public KjsbtDAOImpl() {
        super(Kjsbt.class);
    }

    /**
     * 個人種別‐ボタンマスタ情報を取得する<br/>
     * 個人種別コード、端末区分、ボタン運用区分 で絞込し
     *
     * @param request 個人種別－ボタンのリクエスト情報
     * @return List<Kjsbt> 個人種別情報
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<Kjsbt> findKjsbtList(final KjsbtRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjsbt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsbt", "kjsbt");
        HQLUtil.appendWhere(strQuery);
        // Each filter is added only when its request value is non-empty, so a field left unset
        // does not narrow the rows.
        HQLUtil.andAppend(strQuery, "kjsbt.id.kjnsyucd = :kjnsyucd", StringUtil.notEmpty(request.getKjnsyucd()));
        HQLUtil.andAppend(strQuery, "kjsbt.id.devicekn = :devicekn", StringUtil.notEmpty(request.getDevicekn()));
        HQLUtil.andAppend(strQuery, "kjsbt.btnopekn = :btnopekn", StringUtil.notEmpty(request.getBtnopekn()));
        HQLUtil.appendOrderBy(strQuery);
        // Two calls give a two-key sort: contenam first, then btnNam for ties.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjsbt.id.contenam" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjsbt.id.btnNam" });

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds only the placeholders that were added to the query, taking values
        // from the request getters of the same names.
        query.setProperties(request);

        List<Kjsbt> result = query.list();

        return result;
    }

    /**
     * 個人種別‐ボタンマスタ情報を取得する<br/>
     * 個人種別コード、端末区分、ボタン運用区分 で絞込し、カテゴリー名とボタン名のみを取得するために使用する
     *
     * @param request 個人種別－ボタンのリクエスト情報
     * @return List<FindKjsbtResponse> カテゴリー名、ボタン名のみを取得した個人種別情報
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<FindKjsbtResponse> findKjsbtInfoList(final KjsbtRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selects only the two id columns, which aliasToBean below copies into FindKjsbtResponse
        // properties.
        HQLUtil.appendSelectItem(strQuery, "kjsbt.id.contenam");
        HQLUtil.appendSelectItem(strQuery, "kjsbt.id.btnNam");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsbt", "kjsbt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsbt.id.kjnsyucd = :kjnsyucd", StringUtil.notEmpty(request.getKjnsyucd()));
        HQLUtil.andAppend(strQuery, "kjsbt.id.devicekn = :devicekn", StringUtil.notEmpty(request.getDevicekn()));
        HQLUtil.andAppend(strQuery, "kjsbt.btnopekn = :btnopekn", StringUtil.notEmpty(request.getBtnopekn()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjsbt.id.contenam" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kjsbt.id.btnNam" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Turns each row of two columns into a FindKjsbtResponse instead of an Object array.
        query.setResultTransformer(Transformers.aliasToBean(FindKjsbtResponse.class));

        List<FindKjsbtResponse> result = query.list();

        return result;
    }

    /**
     * 個人種別‐ボタンマスタを削除する<br/>
     * 個人種別コード、端末区分 で絞込し削除する
     *
     * @param request 個人種別－ボタンのリクエスト情報
     * @throws IllegalArgumentException requestがnull、kjnsyucdがnull、deviceknがnullのいずれかの場合
     */
    @Override
    public void deleteKjsbts(final KjsbtRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Unlike in the find methods, both values are required here; the check is for null only,
        // so an empty string passes and is bound as given.
        Assert.notNull(request.getKjnsyucd(), "kjnsyucdにnullを指定することはできません");
        Assert.notNull(request.getDevicekn(), "deviceknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        createDeleteKjsbtsQueryFromBlock(strQuery);
        createDeleteKjsbtsQueryWhereBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // The bulk delete removes every row matching kjnsyucd and devicekn, whatever its btnopekn
        // or other fields hold.
        query.executeUpdate();
    }

    /**
     * 個人種別‐ボタンマスタを削除するHQLのFROM句を作成する
     *
     * @param strQuery
     */
    protected void createDeleteKjsbtsQueryFromBlock(final StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsbt", "kjsbt");
    }

    /**
     * 個人種別‐ボタンマスタ を削除するHQLのWHERE句を作成する
     *
     * @param strQuery
     */
    protected void createDeleteKjsbtsQueryWhereBlock(final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsbt.id.kjnsyucd = :kjnsyucd");
        // Neither condition is optional, which is why the caller asserts that both values are
        // non-null.
        HQLUtil.andAppend(strQuery, "kjsbt.id.devicekn = :devicekn");
    }
}
