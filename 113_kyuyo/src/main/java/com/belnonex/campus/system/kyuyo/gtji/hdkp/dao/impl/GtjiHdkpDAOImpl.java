/*
 * Builds the variable deduction list query on top of the inherited staff query. The overridden
 * hooks add the deduction, calculation-item value and code entities, their joins and filters, and
 * a default order. findGtjiHdkpList and countGtjiHdkpList share createGtjiHdkpQuery, which also
 * binds the code category of calculation items. The list is paged and mapped onto GtjiHdkpResponse
 * by alias; the count loads every unpaged row and returns its size.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpResponse;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.dao.GtjiHdkpDAO;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 変動控除情報一覧出力のDAO実装クラスです。<br>
 * 選択した処理年度の変動控除情報(J_HNDKJTBL)を、教職員(画面の指定でJ_AGMTRTBL)・計算項目値(J_KKVALTBL)・
 * 計算項目コード(CODE_TBL)と結合して取得します。計算項目・細目・支払時期(計算項目コードのcdkan02)で絞り込みます。
 */
public class GtjiHdkpDAOImpl extends JKyosyDAOImpl implements GtjiHdkpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiHdkpResponse> findGtjiHdkpList(final GtjiHdkpRequest gtjiHdkpRequest)
            throws IllegalArgumentException {
        Query query = createGtjiHdkpQuery(gtjiHdkpRequest);
        // Paging is applied to the list only.
        HibernateUtil.setPagingCount(query, gtjiHdkpRequest);
        query.setResultTransformer(Transformers.aliasToBean(GtjiHdkpResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiHdkpList(final GtjiHdkpRequest hdkpRequest) throws IllegalArgumentException {
        // Counts by loading all rows of the same unpaged query.
        return createGtjiHdkpQuery(hdkpRequest).list().size();
    }

    /**
     * 一覧と件数に共通のクエリを作成します。条件値はリクエストの同名のプロパティから設定されます。
     *
     * @param request リクエスト
     * @return クエリ
     */
    protected Query createGtjiHdkpQuery(final GtjiHdkpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The conditions on processing year, day and payment kind are always appended, so the
        // processing day must be present.
        Assert.notNull(request.getJsyrdy(), "jsyrdyにnullを指定することはできません");
        Query query = createKojnSykuQuery(request);
        // Only codeKn is bound here; it limits the code join to the calculation-item code
        // category.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        for (String item : new String[] {"id.kojinId", "id.kyosyoid", "kysykNo", "shimeiC", "shimeiK", "mibunCd",
                "mcodnamc", "ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kszknamc"}) {
            // The alias is the part after the first dot: "id.kojinId" gives "kojinId". "kysykNo"
            // has no dot, so indexOf returns -1, the substring starts at 0, and the whole name is
            // kept.
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item.substring(item.indexOf('.') + 1));
        }
        HQLUtil.appendSelectItem(strQuery, "jhndkj.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jhndkj.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jhndkj.id.shikyukn", "shikyukn");
        // The deduction column is spelled kesnkmcd but aliased ksnkmkcd to match the response
        // property; the where clause below uses each spelling on its own side.
        HQLUtil.appendSelectItem(strQuery, "jhndkj.id.kesnkmcd", "ksnkmkcd");
        HQLUtil.appendSelectItem(strQuery, "jhndkj.id.kskmsycd", "kskmsycd");
        HQLUtil.appendSelectItem(strQuery, "jkkval.kskmsnam", "kskmsnam");
        HQLUtil.appendSelectItem(strQuery, "jhndkj.value", "value");
        HQLUtil.appendSelectItem(strQuery, "jkkval.sortNo", "sortNo");
        HQLUtil.appendSelectItem(strQuery, "code.sortNo", "codesortNo");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        HQLUtil.appendFromItem(strQuery, "JHndkj", "jhndkj");
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        // These entities are only listed here and are joined in appendWhereQuery; without those
        // conditions the query would pair every row with every other.
        HQLUtil.appendFromItem(strQuery, "Code", "code");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        GtjiHdkpRequest request = (GtjiHdkpRequest) param;
        String alias = param.getFromAliasName();
        // 変動控除は個人ごとなので、教職員も個人ごとに1行とする（変動控除入力と同じ）
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, alias);
        // Deductions are joined by person id alone, so if a person had several staff rows, each
        // deduction would repeat once per row.
        HQLUtil.andAppend(strQuery, "jhndkj.id.kojinId = " + alias + ".id.kojinId");
        HQLUtil.andAppend(strQuery, "jhndkj.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jhndkj.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jhndkj.id.shikyukn = :hdkpShikyukn");
        // The item and detail filters are optional; an empty value lists all items and details.
        HQLUtil.andAppend(strQuery, "jhndkj.id.kesnkmcd = :ksnkmkcd", StringUtil.notEmpty(request.getKsnkmkcd()));
        HQLUtil.andAppend(strQuery, "jhndkj.id.kskmsycd = :kskmsycd", StringUtil.notEmpty(request.getKskmsycd()));
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = jhndkj.id.kesnkmcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = jhndkj.id.kskmsycd");
        // Keeps only the calculation-item value record valid on the reference date.
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jhndkj.id.kesnkmcd");
        // The payment timing filter is compared with the code row's cdkan02 and applies only when
        // a timing is given.
        HQLUtil.andAppend(strQuery, "code.cdkan02 = :shiharaiJiki", StringUtil.notEmpty(request.getShiharaiJiki()));
    }

    /**
     * {@inheritDoc}<br>
     * 並び順の指定がない場合は、計算項目の表示順・計算項目・細目の表示順・細目・教職員番号の順です。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // Same rule as the transfer list: the screen sort is used only when it has items.
        if (param.getSort() != null && !param.getSort().getSortItemList().isEmpty()) {
            super.appendOrderByQuery(param, strQuery);
            return;
        }
        HQLUtil.appendOrderBy(strQuery);
        // The default order ends with the staff number, so rows within the same item and detail
        // come out in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, GtjiHdkpRequest.SORT_CODESORTNO, GtjiHdkpRequest.SORT_KSNKMKCD,
                GtjiHdkpRequest.SORT_JKKVALSORTNO, GtjiHdkpRequest.SORT_KSKMSYCD,
                param.getFromAliasName() + ".kysykNo");
    }
}
