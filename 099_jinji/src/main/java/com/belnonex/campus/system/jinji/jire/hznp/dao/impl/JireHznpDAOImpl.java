/*
 * Builds the assignment-list query that joins JAgmti, JKjnbu and JSykyk, keeps the rows valid on
 * the application date, can keep only postings held for at least a given number of years, and
 * orders rows by the screen's sort keys followed by a fixed organisational order. createQuery is
 * shared, so countJireHznpList and findJireHznpList see the same filters. Three subqueries are
 * selected only so that screen keys on code sort numbers and on the current affiliation start date
 * can be ordered by their select position.
 */
package com.belnonex.campus.system.jinji.jire.hznp.dao.impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpResponse;
import com.belnonex.campus.system.jinji.jire.hznp.dao.JireHznpDAO;

/**
 * 配属表出力DAO実装クラス
 * 適用日時点の教職員（JAgmti）、兼任部署（JKjnbu）、職位経歴（JSykyk）から配属表の行を取得します。
 */
public class JireHznpDAOImpl extends AbstractHibernateDAO implements JireHznpDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /** 並び順だけに使う選択項目（職位・役職のコードの並び順、適用日の所属の適用開始日） */
    private static final String[] SORT_ITEMS = {
        "(select max(code1.sortNo) from Code code1 where code1.id.codeKn = :syokuiCodeKn"
                + " and code1.id.codeNo = jsykyk.syokuicd)",
        "(select max(code2.sortNo) from Code code2 where code2.id.codeKn = :yaksykCodeKn"
                + " and code2.id.codeNo = jsykyk.yaksykcd)",
        "(select max(jkjnsy.id.teksttdy) from JKjnsy jkjnsy where jkjnsy.id.kyosyoid = jagmti.id.kyosyoid"
                + " and jkjnsy.id.keyakNo = jagmti.id.keyakNo and jkjnsy.id.teksttdy <= :tekiyody)" };

    /** 並び順だけに使う選択項目の先頭の位置（1から数える） */
    private static final int SORT_ITEM_POSITION = 19;

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireHznpList(JireHznpRequest request) throws IllegalArgumentException {
        // Runs the full query and counts the loaded list, so every matching row is fetched just to
        // get the count.
        return createQuery(request).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireHznpResponse> findJireHznpList(JireHznpRequest request) throws IllegalArgumentException {

        // Only row[0] to row[17] are mapped; the three trailing sort-only columns are ignored.
        List<Object[]> rows = createQuery(request).list();
        List<JireHznpResponse> result = new ArrayList<JireHznpResponse>();
        for (Object[] row : rows) {
            JireHznpResponse response = new JireHznpResponse();
            response.setKysykNo((String) row[0]);
            response.setShimeiC((String) row[1]);
            response.setJkysykteksttdy((Date) row[2]);
            response.setTeksttdy((Date) row[3]);
            response.setBusyocd1((String) row[4]);
            response.setBusyocd2((String) row[5]);
            response.setBusyocd3((String) row[6]);
            response.setBusyocd4((String) row[7]);
            response.setBusyocd5((String) row[8]);
            response.setSyokuicd((String) row[9]);
            response.setYaksykcd((String) row[10]);
            response.setSettiCd((String) row[11]);
            response.setSyozkcd1((String) row[12]);
            response.setSyozkcd2((String) row[13]);
            response.setSyozkcd3((String) row[14]);
            response.setSyozkcd4((String) row[15]);
            response.setSyozkcd5((String) row[16]);
            response.setBirthday((Date) row[17]);
            result.add(response);
        }
        return result;
    }

    /**
     * 配属表の行を取得するクエリを作成します。
     *
     * @param request 出力条件
     * @return クエリ
     */
    protected Query createQuery(JireHznpRequest request) {

        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // These are eighteen data items, indexes 0 to 17, so the subqueries added next land at
        // select positions 19, 20 and 21. SORT_ITEM_POSITION must be changed to match if items are
        // added or removed here.
        HQLUtil.appendSelectItems(strQuery, "jagmti.kysykNo", "jagmti.shimeiC", "jagmti.id.teksttdy",
                "jkjnbu.id.teksttdy", "jkjnbu.busyocd1", "jkjnbu.busyocd2", "jkjnbu.busyocd3",
                "jkjnbu.busyocd4", "jkjnbu.busyocd5", "jsykyk.syokuicd", "jsykyk.yaksykcd",
                "jagmti.ksetticd", "jagmti.ksyzkcd1", "jagmti.ksyzkcd2", "jagmti.ksyzkcd3",
                "jagmti.ksyzkcd4", "jagmti.ksyzkcd5", "jagmti.birthday");
        // max() makes each correlated subquery a single value per row. The first two read the sort
        // number of the position and post codes; the third reads the latest JKjnsy start date on
        // or before tekiyody for the same staff and contract.
        HQLUtil.appendSelectItem(strQuery, SORT_ITEMS[0], "syokuiSortNo");
        HQLUtil.appendSelectItem(strQuery, SORT_ITEMS[1], "yaksykSortNo");
        HQLUtil.appendSelectItem(strQuery, SORT_ITEMS[2], "syozkTeksttdy");
        appendFromJAgmtiJKjnbuJSykyk(strQuery);
        boolean hasTekiyody = request.getTekiyody() != null;
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :tekiyody and jagmti.tekenddy >= :tekiyody"
                + " and jagmti.keisttdy <= :tekiyody and jagmti.keienddy >= :tekiyody", hasTekiyody);
        HQLUtil.andAppend(strQuery, "jkjnbu.id.teksttdy <= :tekiyody and jkjnbu.tekenddy >= :tekiyody", hasTekiyody);
        HQLUtil.andAppend(strQuery, "jsykyk.id.teksttdy <= :tekiyody and jsykyk.tekenddy >= :tekiyody", hasTekiyody);
        // 滞留年数：適用日までに部署に在任した年数が指定年数以上
        boolean hasTairyunen = hasTekiyody && request.getTairyunen() > 0;
        // zaisttdyLimit is tekiyody moved back tairyunen years, so with tairyunen 3 a posting
        // qualifies only if it started at least three years before tekiyody. Without tekiyody, or
        // with tairyunen of zero or less, the clause is left out.
        HQLUtil.andAppend(strQuery, "jkjnbu.zaisttdy <= :zaisttdyLimit", hasTairyunen);
        HQLUtil.andAppend(strQuery, "jsykyk.syokuicd = :syokuicd", StringUtil.notEmpty(request.getSyokuicd()));
        HQLUtil.andAppend(strQuery, "jsykyk.yaksykcd = :yaksykcd", StringUtil.notEmpty(request.getYaksykcd()));
        // 教職員の共通条件（教職員番号、氏名、所属、身分、採用日など）
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        // 改頁の項目、画面の並び順（画面の別名の項目をこのクエリの項目に読み替えて）の順
        if (request.getSort() != null) {
            // A screen item may hold several comma-separated columns that share one direction;
            // "jkysyk.kysykNo,kojin.shimeiK" with desc orders by jagmti.kysykNo desc, then
            // jagmti.shimeiK desc.
            for (SortItem item : request.getSort().getSortItemList()) {
                for (String column : item.getItem().split(",")) {
                    HQLUtil.appendOrderByItems(strQuery, sortColumn(column.trim()) + " " + item.getOrder().getValue());
                }
            }
        }
        // These fixed keys come after any screen keys, so rows tied on the screen order still come
        // out in a stable order ending with kysykNo and kenmuNo.
        HQLUtil.appendOrderByItems(strQuery, "jagmti.ksetticd", "jagmti.ksyzkcd1", "jagmti.ksyzkcd2",
                "jagmti.ksyzkcd3", "jagmti.ksyzkcd4", "jagmti.ksyzkcd5", "jagmti.kysykNo", "jkjnbu.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds parameters that match request getters, such as tekiyody, syokuicd
        // and yaksykcd; the code class parameters used by the sort subqueries are set next.
        query.setProperties(request);
        query.setString("syokuiCodeKn", KubunJkcmn.CODE_SYOKUI.getValue());
        query.setString("yaksykCodeKn", KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
        if (hasTairyunen) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(request.getTekiyody());
            // Calendar.add with a negative amount moves tekiyody back by whole years to give the
            // tenure limit.
            calendar.add(Calendar.YEAR, -request.getTairyunen());
            query.setTimestamp("zaisttdyLimit", calendar.getTime());
        }
        return query;
    }

    /**
     * 画面の並び順の項目（教職員 jkysyk、個人 kojin、所属 jkjnsy、職位・役職コード code1・code2 の別名）を
     * このクエリの項目に読み替えます。副問合せの項目は選択項目の位置で並べます。
     *
     * @param column 画面の並び順の項目
     * @return クエリの項目
     */
    private static String sortColumn(String column) {
        // Sort-number keys become the select position of their subquery, so "code1.sortNo" returns
        // "19" and "code2.sortNo" returns "20", and the order by uses that column position.
        if ("code1.sortNo".equals(column)) {
            return String.valueOf(SORT_ITEM_POSITION);
        }
        if ("code2.sortNo".equals(column)) {
            return String.valueOf(SORT_ITEM_POSITION + 1);
        }
        if ("jkjnsy.comp_id.teksttdy".equals(column)) {
            return String.valueOf(SORT_ITEM_POSITION + 2);
        }
        if ("jkjnsy.settiCd".equals(column)) {
            return "jagmti.ksetticd";
        }
        // The affiliation level suffix is kept, so "jkjnsy.syozkcd3" becomes "jagmti.ksyzkcd3".
        if (column.startsWith("jkjnsy.syozkcd")) {
            return "jagmti.ksyzkcd" + column.substring("jkjnsy.syozkcd".length());
        }
        // Any other column keeps its name, with the jkysyk or kojin alias swapped for jagmti; a
        // column with neither alias passes through unchanged.
        return column.replace("jkysyk.", "jagmti.").replace("kojin.", "jagmti.");
    }

    /**
     * 教職員（JAgmti）、兼任部署（JKjnbu）、職位経歴（JSykyk）を教職員・兼務番号で結ぶFROM句とWHERE句を追加します
     * （異動者一覧、人事異動通知書のDAOでも使います）。
     *
     * @param strQuery クエリ
     */
    public static void appendFromJAgmtiJKjnbuJSykyk(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendFromItem(strQuery, "JKjnbu", "jkjnbu");
        HQLUtil.appendFromItem(strQuery, "JSykyk", "jsykyk");
        HQLUtil.appendWhere(strQuery);
        // JSykyk is matched on both kyosyoid and kenmuNo, so each JKjnbu row pairs only with the
        // position history of the same post number.
        HQLUtil.andAppend(strQuery, "jkjnbu.id.kyosyoid = jagmti.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jsykyk.id.kyosyoid = jkjnbu.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jsykyk.id.kenmuNo = jkjnbu.id.kenmuNo");
    }
}
