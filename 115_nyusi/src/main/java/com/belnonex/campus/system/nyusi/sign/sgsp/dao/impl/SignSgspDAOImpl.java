/*
 * Builds and runs Hibernate HQL that counts applicants per summary unit and sex. findSignSgspList
 * puts the optional page-break properties in front of the groupItems, uses that one array for
 * select, group by and order by, and maps each result row back into a SignSgspResponse by
 * position. appendFromWhere and createQuery are shared by the plain applicant count and the
 * grouped query, so both apply the same filters and parameter bindings. countSyukeiTaniList runs
 * the full grouped query and returns its row count.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspResponse;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspSyukeiTaniMode;
import com.belnonex.campus.system.nyusi.sign.sgsp.dao.SignSgspDAO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.hibernate.Query;

/**
 * 志願者表一覧表印刷のDAO実装クラス.
 * 出力条件に該当する出願者を、集計単位(入学学部学科別・出身高校別・高校所在地別・受付日別・会場別)と性別ごとに数えます。
 */
public class SignSgspDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignSgspDAO {

    public SignSgspDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSignSgspList(SignSgspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        // The count query selects no grouping columns, so it yields one number of matching
        // applicants rather than a number of summary rows.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <p>改ページ項目(入学学部学科別以外)、集計単位の項目と性別の順に並べ、各行に出願者数を設定します。
     */
    public List<SignSgspResponse> findSignSgspList(SignSgspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<String> itemList = new ArrayList<String>();
        BreakKeyItemList breakPage = request.getPrintInfo() == null ? null : request.getPrintInfo().getBreakPage();
        // Page-break properties join the select list only for summary units other than
        // faculty/department, and only when print info defines them; blank break entries are
        // skipped.
        if (request.getSyukeiTani() != null && !SignSgspSyukeiTaniMode.NYUGABGAK.equals(request.getSyukeiTani())
                && breakPage != null) {
            for (BreakKeyItem item : breakPage.getBreakKeyItemList()) {
                if (StringUtil.notEmpty(item.getItem())) {
                    itemList.add("sgnjy." + item.getItem());
                }
            }
        }
        int breaks = itemList.size();
        // Example: the high-school unit with two break items gives nyugabcd, nyugakcd, koukoucd,
        // kounamC, settsykn, seibetkn, so with the count each row has seven columns and breaks is
        // 2.
        itemList.addAll(Arrays.asList(groupItems(request.getSyukeiTani())));
        String[] items = itemList.toArray(new String[itemList.size()]);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, items);
        // The count is appended after all grouping items, which makes it the last column.
        HQLUtil.append(strQuery, ", count(sgnjy.siganId)");
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping and ordering use the same items in the same order, so rows come sorted by break
        // columns, then unit items, then sex.
        HQLUtil.appendGroupByItems(strQuery, items);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, items);

        List<SignSgspResponse> result = new ArrayList<SignSgspResponse>();
        for (Object row : createQuery(strQuery, request).list()) {
            Object[] columns = (Object[]) row;
            // values drops the break columns; in the example above it holds five entries: three
            // high-school fields, sex and count.
            Object[] values = Arrays.copyOfRange(columns, breaks, columns.length);
            SignSgspResponse response = new SignSgspResponse();
            if (breaks > 0) {
                // The first break column is stored as the faculty code and the second, if present,
                // as the department code, whatever properties the break items named.
                response.setNyugabcd((String) columns[0]);
                response.setNyugakcd(breaks > 1 ? (String) columns[1] : null);
            }
            SignSgspSyukeiTaniMode mode = request.getSyukeiTani();
            if (SignSgspSyukeiTaniMode.SYUSINKOUKOU.equals(mode)) {
                response.setKoukoucd((String) values[0]);
                response.setKounamC((String) values[1]);
                response.setSettsykn((String) values[2]);
            } else if (SignSgspSyukeiTaniMode.KOUKOUSYOZAI.equals(mode)) {
                response.setSyozaicd((String) values[0]);
            } else if (SignSgspSyukeiTaniMode.UKETKEDY.equals(mode)) {
                response.setUketukdy((Date) values[0]);
            } else if (SignSgspSyukeiTaniMode.KAIJYO.equals(mode)) {
                response.setKaijyocd((String) values[0]);
            } else {
                response.setNyugabcd((String) values[0]);
                response.setNyugakcd((String) values[1]);
            }
            // Every groupItems array ends with sex and the count follows it, so sex and count are
            // read from the last two positions for any unit.
            response.setSeibetkn((String) values[values.length - 2]);
            response.setCount(((Number) values[values.length - 1]).longValue());
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSyukeiTaniList(SignSgspRequest request) throws IllegalArgumentException {
        // Runs the complete grouped query only to count its rows, so the result equals the size of
        // the list findSignSgspList returns for the same request.
        return findSignSgspList(request).size();
    }

    /**
     * 集計単位ごとのグループ化項目(最後は性別)を返します. 未指定の場合は入学学部学科別です.
     * @param mode 集計単位
     * @return グループ化項目
     */
    protected String[] groupItems(SignSgspSyukeiTaniMode mode) {
        if (SignSgspSyukeiTaniMode.SYUSINKOUKOU.equals(mode)) {
            return new String[] {"sgnkh.koukoucd", "kouko.kounamC", "kouko.settsykn", "kojin.seibetkn"};
        } else if (SignSgspSyukeiTaniMode.KOUKOUSYOZAI.equals(mode)) {
            return new String[] {"kouko.kouadrcd", "kojin.seibetkn"};
        } else if (SignSgspSyukeiTaniMode.UKETKEDY.equals(mode)) {
            // The reception timestamp is truncated to its day and cast to a date, so applicants
            // group per calendar day and the column maps to the response's Date field.
            return new String[] {"cast(trunc(sgnjy.uketukdy) as date)", "kojin.seibetkn"};
        } else if (SignSgspSyukeiTaniMode.KAIJYO.equals(mode)) {
            return new String[] {"sgnjy.kaijyocd", "kojin.seibetkn"};
        }
        return new String[] {"sgnjy.nyugabcd", "sgnjy.nyugakcd", "kojin.seibetkn"};
    }

    /**
     * FROM句とWHERE句を追記します. 出身高校別・高校所在地別の集計では出身高校(Kouko)を結合します.
     * 出身高校は単一・複数・範囲のいずれかで絞り込みます.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignSgspRequest request) {
        // The high-school entity is needed only for the units that read its name, establisher or
        // location.
        boolean kouko = SignSgspSyukeiTaniMode.SYUSINKOUKOU.equals(request.getSyukeiTani())
                || SignSgspSyukeiTaniMode.KOUKOUSYOZAI.equals(request.getSyukeiTani());
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        if (kouko) {
            HQLUtil.appendFromItem(strQuery, "Kouko", "kouko");
        }
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // Kouko is added as a plain from item, so this condition is what ties it to the
        // applicant's high school; it is appended only together with that from item.
        HQLUtil.andAppend(strQuery, "kouko.koukoucd = sgnkh.koukoucd", kouko);
        // A single code filters by prefix; the code list and range filters are added only when
        // given and can be combined with it.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd like concat(:koukoucd, '%')", StringUtil.notEmpty(request.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (:koukoucds)", request.getKoukoucds() != null && request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignSgspRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name.
        query.setProperties(request);
        return query;
    }
}
