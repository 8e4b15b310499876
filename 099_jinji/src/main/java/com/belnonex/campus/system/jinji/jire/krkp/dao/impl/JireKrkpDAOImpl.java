/*
 * Lists staff members who, on the reference date, have a valid history row, a valid contract and a
 * valid position record (JSykyk) whose position code is in the Code table. The count method and
 * the list method share the same FROM and WHERE clause and the same parameter binding, so both
 * apply the same filters. Each listed row gets the salary table, grade and step from subqueries on
 * the salary history for the same concurrent post, and is then filled with the appointment record
 * dates and reason names up to the reference date through one more query per row.
 */
package com.belnonex.campus.system.jinji.jire.krkp.dao.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpResponse;
import com.belnonex.campus.system.jinji.jire.krkp.dao.JireKrkpDAO;

/**
 * 職位別経歴一覧印刷DAO実装クラス
 * 適用日時点の教職員（JAgmti）とその職位経歴（JSykyk）、職位コード（Code）の並び順、昇給履歴（JSyoky）の給料表・級・号に、
 * 適用日までの発令記録（JHatrk）の発令日と発令事由を添えます。
 */
public class JireKrkpDAOImpl extends AbstractHibernateDAO implements JireKrkpDAO {

    /** 教職員の別名（画面の並び順キーが使う別名） */
    private static final String ALIAS = "jkysyk";

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireKrkpList(JireKrkpRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches setParameters.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 適用日に有効な契約が複数あっても職位経歴ごとに1件
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Distinct staff ID, concurrent-post number and start date count one row per position
        // record, matching the rows of findJireKrkpList.
        HQLUtil.appendSelectItems(strQuery, "jsykyk.id.kyosyoid", "jsykyk.id.kenmuNo", "jsykyk.id.teksttdy");
        appendFromWhere(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        setParameters(query, request);
        // The count is taken from the size of the loaded list, so every distinct key is fetched to
        // count it.
        return query.list().size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireKrkpResponse> findJireKrkpList(JireKrkpRequest request) throws IllegalArgumentException {
        // Fails before the query is built, so a null request never reaches setParameters.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 適用日に有効な契約が複数あっても職位経歴ごとに1行
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // The array indexes read below follow this select order, and the three salary subqueries
        // after it become indexes 10 to 12.
        HQLUtil.appendSelectItems(strQuery, ALIAS + ".id.kojinId", ALIAS + ".id.kyosyoid", "jsykyk.id.kenmuNo",
                "jsykyk.id.teksttdy", ALIAS + ".kysykNo", ALIAS + ".saiyody", ALIAS + ".shimeiC", ALIAS + ".birthday",
                "code.sortNo", "jsykyk.syokuicd");
        HQLUtil.appendSelectItem(strQuery, syokySubQuery("kyryhycd"), "kyryhycd");
        HQLUtil.appendSelectItem(strQuery, syokySubQuery("kyu"), "kyu");
        HQLUtil.appendSelectItem(strQuery, syokySubQuery("gou"), "gou");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            // Without a caller sort, rows follow the position code's sort number, then the
            // position code.
            HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "jsykyk.syokuicd");
        }
        // Staff number and concurrent-post number are appended after either sort as the final
        // ordering keys.
        HQLUtil.appendOrderByItems(strQuery, ALIAS + ".kysykNo", "jsykyk.id.kenmuNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        setParameters(query, request);
        List<Object[]> rows = query.list();

        List<JireKrkpResponse> result = new ArrayList<JireKrkpResponse>();
        for (Object[] row : rows) {
            // The start date at index 3 is passed twice, once in the fourth argument and once in
            // the tenth.
            JireKrkpResponse response = new JireKrkpResponse((Integer) row[0], (Integer) row[1], (Integer) row[2],
                    (Date) row[3], (String) row[4], (Date) row[5], (String) row[6], (Date) row[7],
                    (Integer) row[8], (Date) row[3], (String) row[9], (String) row[10], (Integer) row[11],
                    (Integer) row[12]);
            // Runs one appointment record query per row, using the row's staff ID and the
            // request's reference date.
            setHatrk(response, (Integer) row[1], request.getTekiyody());
            result.add(response);
        }
        return result;
    }

    /**
     * 適用日までの発令記録の発令日と発令事由名を設定します。
     *
     * @param response 行
     * @param kyosyoid 教職員ID
     * @param tekiyody 適用日
     */
    @SuppressWarnings("unchecked")
    protected void setHatrk(JireKrkpResponse response, Integer kyosyoid, Date tekiyody) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jhatrk.id.haturedy");
        HQLUtil.appendSelectItem(strQuery, "(select code.codnamC from Code code"
                + " where code.id.codeKn = :jiyuCodeKn and code.id.codeNo = jhatrk.jirjiycd)", "idonaiyo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHatrk", "jhatrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jhatrk.id.kyosyoid = :kyosyoid");
        // With no reference date every appointment record of the staff ID is taken.
        HQLUtil.andAppend(strQuery, "jhatrk.id.haturedy <= :tekiyody", tekiyody != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhatrk.id.haturedy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("jiyuCodeKn", KubunJkcmn.CODE_HATSUREIJIYU.getValue());
        query.setInteger("kyosyoid", kyosyoid);
        if (tekiyody != null) {
            query.setTimestamp("tekiyody", tekiyody);
        }
        // The two arrays are parallel and ordered by appointment date ascending; a staff ID with
        // no records gets two empty arrays.
        List<Object[]> rows = query.list();
        Date[] haturedies = new Date[rows.size()];
        String[] idonaiyos = new String[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            haturedies[i] = (Date) rows.get(i)[0];
            idonaiyos[i] = (String) rows.get(i)[1];
        }
        response.setHaturedies(haturedies);
        response.setIdonaiyos(idonaiyos);
    }

    /**
     * 適用日に有効な同じ兼務の昇給履歴の項目を取得する副問合せを返します。
     *
     * @param item 昇給履歴の項目
     * @return 副問合せ
     */
    private String syokySubQuery(String item) {
        // Each item is the highest value among salary history rows of the same staff ID and post
        // valid on :tekiyody, and is null when none is valid; item is placed directly into the HQL
        // text.
        return "(select max(jsyoky." + item + ") from JSyoky jsyoky where jsyoky.id.kyosyoid = jsykyk.id.kyosyoid"
                + " and jsyoky.id.kenmuNo = jsykyk.id.kenmuNo and jsyoky.id.teksttdy <= :tekiyody"
                + " and jsyoky.tekenddy >= :tekiyody)";
    }

    /**
     * FROM句とWHERE句を追加します。
     *
     * @param strQuery クエリ
     * @param request リクエスト
     */
    private void appendFromWhere(StringBuilder strQuery, JireKrkpRequest request) {
        HQLUtil.appendFrom(strQuery);
        // The history entity is given the alias jkysyk because the screen's sort keys and the
        // common staff conditions use that alias.
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendFromItem(strQuery, "JSykyk", "jsykyk");
        // The Code join is an inner join, so a position record whose code has no Code entry of the
        // position class is left out.
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.append(strQuery, "jsykyk.id.kyosyoid = " + ALIAS + ".id.kyosyoid");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :syokuiCodeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jsykyk.syokuicd");
        // Both the history period and the contract period must contain the reference date, with
        // inclusive bounds.
        HQLUtil.andAppend(strQuery, ALIAS + ".id.teksttdy <= :tekiyody and " + ALIAS + ".tekenddy >= :tekiyody"
                + " and " + ALIAS + ".keisttdy <= :tekiyody and " + ALIAS + ".keienddy >= :tekiyody");
        HQLUtil.andAppend(strQuery, "jsykyk.id.teksttdy <= :tekiyody and jsykyk.tekenddy >= :tekiyody");
        JKyosyGenericHQLAppender.andAppend(strQuery, request, ALIAS);
    }

    /**
     * パラメータを設定します。
     *
     * @param query クエリ
     * @param request リクエスト
     */
    private void setParameters(Query query, JireKrkpRequest request) {
        // setProperties binds :tekiyody and any common-condition parameters from the request; the
        // position code class is a constant and is set separately.
        query.setProperties(request);
        query.setString("syokuiCodeKn", KubunJkcmn.CODE_SYOKUI.getValue());
    }
}
