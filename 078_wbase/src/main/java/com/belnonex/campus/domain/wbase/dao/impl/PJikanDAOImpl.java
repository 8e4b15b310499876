/*
 * Builds and runs HQL read queries over PJikan rows for three lookups: lectures taught by a staff
 * member in a given year and semester, one lecture's name and timing, and names for a list of
 * lecture codes. Each public method checks its request, then calls protected append helpers that
 * write the SELECT, FROM, WHERE and ORDER BY clauses in that order into one shared StringBuilder.
 * It then binds the request bean's properties as named parameters and maps the rows onto
 * PJikanResponse. For long code lists, the WHERE helper and the parameter binding must agree on
 * chunk names built from SPLIT_SIZE.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.PJikan;
import com.belnonex.campus.domain.PJikanPK;
import com.belnonex.campus.domain.wbase.bean.PJikanKyosyoKougiRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanResponse;
import com.belnonex.campus.domain.wbase.dao.PJikanDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * PJikanDAO
 * 
 *
 */
public class PJikanDAOImpl extends GenericExtendedHibernateDAOImpl<PJikan, PJikanPK> implements PJikanDAO {

    /** IN句の分割サイズ */
    private static final int SPLIT_SIZE = 1000;

    /**
     * コンストラクタ
     */
    public PJikanDAOImpl() {
        super(PJikan.class);
    }

    /**
     * 学制・開講年度、前期後期、授業担当教職員の開講科目を取得します。
     * 
     * @param request 開講授業、開講時間区分のフォームクラス
     * @return 開講時間区分のリスト
     */
    public List<PJikanResponse> findPJikanListByKyosyoKougi(PJikanKyosyoKougiRequest request) throws IllegalArgumentException {
        // The request is rejected before any query text is built; setProperties below reads
        // risyunen, semekikn and kyosyoid from it.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        appendFindPJikanListByKyosyoKougiSelectQuery(strQuery);
        appendFindPJikanListByKyosyoKougiFromQuery(strQuery);
        appendFindPJikanListByKyosyoKougiWhereQuery(strQuery);
        appendFindPJikanListByKyosyoKougiOrderbyQuery(strQuery);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(PJikanResponse.class));
        // Binds :risyunen, :semekikn and :kyosyoid from the request's getters of the same names;
        // :kyosyoid appears twice in the WHERE text and both uses take the one value.
        query.setProperties(request);
        return query.list();
    }

    /**
     * 科目名を取得（履修登録）のSELECT句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindPJikanListByKyosyoKougiSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses rows that differ only in columns not selected, such as the key's
        // jkntanto, so each lecture slot is listed once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "pjikan.id.kougicd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamC");
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamE");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kikankn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kzengokn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jkikancd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.yobikn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jigencd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jigenkn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jzengokn");
    }

    /**
     * 科目名を取得（履修登録）のFROM句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindPJikanListByKyosyoKougiFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PJikan", "pjikan");
    }

    /**
     * 科目名を取得（履修登録）のWHERE句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindPJikanListByKyosyoKougiWhereQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pjikan.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "pjikan.id.semekikn = :semekikn");
        // The opening bracket here and the closing one on the next line group the two teacher
        // tests, giving risyunen AND semekikn AND (jkntanto = id OR ssktanto = id); without them
        // the OR would bypass the year and semester filters.
        HQLUtil.andAppend(strQuery, "(pjikan.id.jkntanto = :kyosyoid");
        HQLUtil.orAppend(strQuery, "pjikan.ssktanto = :kyosyoid)");
    }

    /**
     * 科目名を取得（履修登録）のORDER BY句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindPJikanListByKyosyoKougiOrderbyQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted only by lecture code, so rows sharing a code keep whatever order the
        // database returns.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"pjikan.id.kougicd"});
    }

    /**
     * 科目名を取得（成績管理）を検索します。
     * 
     * @param request 開講授業のフォームクラス
     * @return 開講時間区分のレスポンスクラス
     */
    public PJikanResponse findKouginam(PJikanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        appendFindKouginamSelectQuery(strQuery);
        appendFindKouginamFromQuery(strQuery);
        appendFindKouginamWhereQuery(strQuery);
        // リクエストからクエリパラメータに値セット
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(PJikanResponse.class));
        query.setProperties(request);
        // uniqueResult returns null when no row matches, and throws if the distinct rows for one
        // lecture code still differ, for example in jigencd across several time slots.
        return (PJikanResponse) query.uniqueResult();
    }

    /**
     * 科目名を取得（成績管理）のSELECT句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindKouginamSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // kougicd is not selected because the WHERE clause already fixes it to :kougicd, so the
        // response's kougicd property is left unset.
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamC");
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamE");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kikankn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kzengokn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jkikancd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.yobikn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jigencd");
    }

    /**
     * 科目名を取得（成績管理）のFROM句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindKouginamFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "PJikan", "pjikan");
    }

    /**
     * 科目名を取得（成績管理）のWHERE句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindKouginamWhereQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pjikan.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "pjikan.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "pjikan.id.kougicd = :kougicd");
    }

    /**
     * 科目名を取得（成績管理）を検索します。
     * 
     * @param request 開講授業のフォームクラス
     * @return 開講時間区分のレスポンスクラスのリスト
     */
    public List<PJikanResponse> findKouginamList(PJikanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null list is rejected, while an empty list is allowed and produces a query with no
        // lecture-code filter.
        Assert.notNull(request.getKougicdList(), "kougicdListにnullを指定することはできません");
        // HQLクエリ文字列を生成
        StringBuilder strQuery = new StringBuilder();
        appendFindKouginamListSelectQuery(strQuery);
        appendFindKouginamFromQuery(strQuery);
        appendFindKouginamListWhereQuery(strQuery, request);
        // リクエストからクエリパラメータに値セット
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(PJikanResponse.class));
        // Binds :risyunen and :semekikn from the request; the chunk parameters kougicds0,
        // kougicds1 and so on are not request properties and are bound separately below.
        query.setProperties(request);
        // 講義コードリストが存在する場合
        if (request.getKougicdList().size() > 0) {
            // Every name written by appendFindKouginamListWhereQuery must receive a value, so the
            // number of chunks here has to equal getSplitCount(size, SPLIT_SIZE); for 2500 codes
            // that is three names, kougicds0 to kougicds2.
            List<List<String>> paramKougicds = ListUtil.split(request.getKougicdList(), SPLIT_SIZE); // 分割したリストをkougicds0, kougicds1, ...に設定
            for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
                query.setParameterList("kougicds" + listIndex, paramKougicds.get(listIndex));
            }
        }
        // With an empty list no IN test was added, so every distinct slot for the year and
        // semester is returned.
        return query.list();
    }

    /**
     * 科目名を取得（成績管理）のSELECT句を追加します。
     * 
     * @param strQuery 検索クエリ
     */
    protected void appendFindKouginamListSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "pjikan.id.kougicd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamC");
        HQLUtil.appendSelectItem(strQuery, "pjikan.rsunamE");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kikankn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.kzengokn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jkikancd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.yobikn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jigencd");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jigenkn");
        HQLUtil.appendSelectItem(strQuery, "pjikan.jzengokn");
    }

    /**
     * 科目名を取得（成績管理）のWHERE句を追加します。
     * 
     * @param strQuery 検索クエリ
     * @param request 開講授業のフォームクラス
     */
    protected void appendFindKouginamListWhereQuery(StringBuilder strQuery, PJikanRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "pjikan.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "pjikan.id.semekikn = :semekikn");
        // 講義コードリストが存在する場合
        if (request.getKougicdList().size() > 0) {
            // Each chunk of at most SPLIT_SIZE codes gets its own IN test, which keeps every IN
            // list within that size.
            int splitCount = getSplitCount(request.getKougicdList().size(), SPLIT_SIZE); // 分割数分のIN条件をORで連結
            for (int i = 0; i < splitCount; i++) {
                if (i == 0) {
                    // The first test opens a bracket and later tests are ORed inside it, so a code
                    // in any chunk matches while the year and semester conditions still apply to
                    // all rows.
                    HQLUtil.andAppend(strQuery, "(pjikan.id.kougicd in (:kougicds" + i + ")");
                } else {
                    HQLUtil.orAppend(strQuery, "pjikan.id.kougicd in (:kougicds" + i + ")");
                }
            }
            // Closes the group opened by the first IN test; it is appended only when that test was
            // written.
            HQLUtil.append(strQuery, ")");
        }
    }

    /**
     * 全要素数とINの要素の最大要素数との剰余より分割数を取得します。
     * 
     * @param sizeAll 配列の全要素数
     * @param splitSize INの要素の最大要素数
     * @return 分割数
     */
    protected int getSplitCount(final int sizeAll, final int splitSize) {
        // This is ceiling division: 2500 with 1000 gives base 2, and the remainder 500 adds one
        // more for 3, while 2000 gives exactly 2. A splitSize of 0 throws ArithmeticException.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        return base;
    }
}
