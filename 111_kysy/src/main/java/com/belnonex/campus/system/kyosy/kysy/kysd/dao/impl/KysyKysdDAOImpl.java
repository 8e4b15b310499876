/*
 * Builds the HQL for the staff data download through the hooks of the generic download DAO: the
 * from, where and order-by clauses, the count key and parameter binding. The where clause and part
 * of the parameters come from KyosyGenericHQLAppender, so the clause and its bindings stay in
 * step. The counting field is shared between createCountQuery and appendOrderbyQuery, so the
 * order-by hook can tell whether it is building the count query or the row query.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.kyosy.kysy.kysd.bean.KysyKysdRequest;
import com.belnonex.campus.system.kyosy.kysy.kysd.dao.KysyKysdDAO;

import org.hibernate.Query;

/**
 * 教職員データダウンロードDAOの実装クラスです。
 * 教員検索と同じ条件で教職員を抽出し、ダウンロード定義の項目を返します。
 * 使用できる別名は kyosy, kojin と、現住所の jyusy です。
 */
public class KysyKysdDAOImpl extends GenericHibernateDownloadDAOImpl<KysyKysdRequest> implements KysyKysdDAO {

    /** 件数取得クエリの作成中かどうか */
    private boolean counting;

    /**
     * コンストラクタです。
     */
    public KysyKysdDAOImpl() {
        // Tells the base DAO which request bean carries the search conditions.
        super(KysyKysdRequest.class);
    }

    /**
     * from句を生成します。<br>
     * 教職員・個人に、現住所（住所種別が現住所コードのもののうち現住所フラグの立ったもの）を外部結合します。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        // Inner join, so a staff row with no kojin is left out.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
        // Outer join, so a staff member with no matching address is still returned, with the jyusy
        // columns empty.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The conditions sit in the join's with clause and not in the where clause, so they only
        // limit which address is joined and never drop the staff row itself; :ssjyuflg is bound in
        // setProperties.
        HQLUtil.append(strQuery, "with jyusy.comp_id.jyusyucd = :genJyusyCode and jyusy.ssjyuflg = :ssjyuflg");
    }

    /**
     * where句を生成します。<br>
     * 条件の組み立てはKyosyGenericHQLAppenderに委譲します。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        // The where clause is built from the same request that setProperties later passes to
        // setPropertyStaffNos, so the placeholders and their bindings match.
        KyosyGenericHQLAppender.andAppend(strQuery, getFindRequest());
    }

    /**
     * orderby句を生成します。<br>
     * 並び順はダウンロード定義（自動ソート）に従います。件数取得と自動ソートなしの検索では order by を付けません。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        // Both cases end with the same result: the query keeps no sort order.
        if (counting || !getDownloadRequest().isAutoSort()) {
            // Cuts the builder at the last "order by", which drops that keyword and everything
            // after it. This needs an "order by" to be present already; without one, lastIndexOf
            // gives -1 and setLength throws.
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * 検索件数取得用のクエリを生成します。<br>
     *
     * @return 検索件数取得用の{@link Query}
     */
    @Override
    protected Query createCountQuery() {
        // Set only for the length of the base call, so appendOrderbyQuery strips the order by from
        // the count query.
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
            // Reset in finally, so that even after an exception the next row query is not taken
            // for a count.
            counting = false;
        }
    }

    /**
     * countキーを取得します。<br>
     *
     * @return countキー
     */
    @Override
    protected String getCountKey() {
        // The property that the base's count query counts.
        return "kyosy.kyosyoid";
    }

    /**
     * 現住所フラグと、職員番号が多い場合の絞込みパラメータを設定します。
     *
     * @param query プロパティを設定するQuery
     */
    @Override
    protected void setProperties(Query query) {
        // Binds the address flag used in the join's with clause to the TAISYOU_YES value.
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        // Binds the staff-number placeholders that andAppend may have written into the where
        // clause.
        KyosyGenericHQLAppender.setPropertyStaffNos(query, getFindRequest());
    }
}
