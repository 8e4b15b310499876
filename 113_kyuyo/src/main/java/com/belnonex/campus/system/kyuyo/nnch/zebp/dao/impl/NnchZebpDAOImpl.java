/*
 * Builds and runs one Hibernate HQL query that lists staff members joined to their year-end
 * adjustment detail rows in the pre-correction state. It returns either a row count or a list of
 * NnchZebpResponse beans. The inherited query builder calls the hook methods in this class for the
 * select, from, where and order-by parts, and createQuery then binds the correction-state
 * parameter on the finished query. Both public methods go through createQuery, so the count and
 * the list use the same conditions.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebp.dao.impl;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpResponse;
import com.belnonex.campus.system.kyuyo.nnch.zebp.dao.NnchZebpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 前職者・別途一覧出力のDAO実装クラスです。<br>
 * 条件に該当する教職員の、処理対象年・年調分類（前職／別途）の修正前の年調明細（J_NMSAITBL）を返します。
 */
public class NnchZebpDAOImpl extends JKyosyDAOImpl implements NnchZebpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchZebpList(final NnchZebpRequest req) throws IllegalArgumentException {
        // The count runs the whole query and measures the returned list in memory, with no result
        // transformer and no paging applied.
        return createQuery(req).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NnchZebpResponse> findNnchZebpList(final NnchZebpRequest req) throws IllegalArgumentException {
        Query query = createQuery(req);
        // aliasToBean copies each column into the NnchZebpResponse property named by its alias, so
        // every alias in appendSelectQuery needs a matching property on the response.
        query.setResultTransformer(Transformers.aliasToBean(NnchZebpResponse.class));
        return query.list();
    }

    /**
     * 検索クエリを作成します。
     * @param req 条件
     * @return クエリ
     */
    protected Query createQuery(final NnchZebpRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The inherited builder calls the append hooks below to assemble the query text, so the
        // request must already carry what those hooks read, such as the from alias and the sort.
        Query query = createKojnSykuQuery(req);
        // Only the correction-state parameter is bound here, and its value limits the detail rows
        // to the pre-correction state.
        query.setString("necysykn", KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        return query;
    }

    /**
     * 教職員と年調明細の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes identical rows that the staff query and the detail join can produce for
        // the same person and detail row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, alias + ".mibunCd", "mibunCd");
        HQLUtil.appendSelectItem(strQuery, alias + ".mcodnamc", "mcodnamc");
        HQLUtil.appendSelectItem(strQuery, alias + ".zaisykkn", "zaisykkn");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksetticd", "ksetticd");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd1", "ksyzkcd1");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd2", "ksyzkcd2");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd3", "ksyzkcd3");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd4", "ksyzkcd4");
        HQLUtil.appendSelectItem(strQuery, alias + ".ksyzkcd5", "ksyzkcd5");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamc", "kszknamc");
        // From here on the columns come from the detail entity joined under the alias jnmsai in
        // appendFromQuery, and each alias must match a NnchZebpResponse property.
        HQLUtil.appendSelectItem(strQuery, "jnmsai.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.id.nchobnkn", "nchobnkn");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.id.shikyudy", "shikyudy");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.ssikyugk", "ssikyugk");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.syakaihk", "syakaihk");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.hikazegk", "hikazegk");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.kazeitgk", "kazeitgk");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.fuyosu", "fuyosu");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.sasytzgk", "sasytzgk");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.zeiritsu", "zeiritsu");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.znjyusyo", "znjyusyo");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.znmeisyo", "znmeisyo");
        HQLUtil.appendSelectItem(strQuery, "jnmsai.zntaisdy", "zntaisdy");
    }

    /**
     * 教職員（FROM句のエンティティ）と年調明細を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // The detail entity is added as another from item, so it is linked only by the conditions
        // in appendWhereQuery; without them every staff row would pair with every detail row.
        HQLUtil.appendFromItem(strQuery, "JNmsai", "jnmsai");
    }

    /**
     * 処理対象年・年調分類・修正前の年調明細の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Links each detail row to the staff row of the same person, which is the join condition
        // for the from item added in appendFromQuery.
        HQLUtil.andAppend(strQuery, "jnmsai.id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jnmsai.id.syorinen = :syoritdyNen");
        HQLUtil.andAppend(strQuery, "jnmsai.id.nchobnkn = :nchobnkn");
        HQLUtil.andAppend(strQuery, "jnmsai.id.necysykn = :necysykn");
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
    }

    /**
     * 指定の並び順（なければ教職員番号）・支給日の順で並べます。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Any requested sort comes first, and staff number and then payment date always follow as
        // tie-breakers, so the rows of one person stay together in payment-date order. For
        // example, a sort on kana name orders by kana name, then staff number, then payment date.
        HQLUtil.appendOrderBy(strQuery);
        if (param.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".kysykNo", "jnmsai.id.shikyudy");
    }
}
