/*
 * Builds the rows for overtime compensatory leave entry, pairing each staff contract with each
 * overtime calculation item. For every staff record returned by the inherited staff search, the
 * main expense items are read as of the request's reference date. Each expense item is crossed
 * with every calculation item code whose cdkan04 marks the overtime detail type. Each resulting
 * row is then given its JJgkyk and JHendo records for the processing period chosen from that
 * code's cdkan02. The staff display items are set on the request before the staff search runs.
 */
package com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.GtjiDkyiDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 時間外代休（手当支給）情報のDAO実装クラスです。<br>
 * 検索条件に合う教職員の契約ごとに、契約の主費目(J_KYKHMTBL)と明細種別が「時間外」の計算項目の組で一行とし、
 * その処理年度(計算項目の支払時期による当月・前月・前々月)の時間外休暇管理(J_JGKYKTBL)と
 * 変動情報(J_HENDOTBL)を付けて返します。主費目のない契約は費目なしの一行(入力不可)で返します。
 */
public class GtjiDkyiDAOImpl extends AbstractGtjiDkyiDAOImpl implements GtjiDkyiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiDkyiResponse> findGtjiDkyiList(final GtjiDkyiRequest request) throws IllegalArgumentException {

        // Both checks fail before any query runs; kijunDy is required because every staff member's
        // expense items are read as of that date.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKijunDy(), "kijunDyにnullを指定することはできません");

        // 一覧に表示する教職員の項目
        setKyosyItems(request);

        // 明細種別が時間外の計算項目
        List<Code> codeList = findJikangaiCodeList();

        // Rows come out grouped by staff record, then by expense item, then by code in sortNo and
        // codeNo order.
        List<GtjiDkyiResponse> list = new ArrayList<GtjiDkyiResponse>();
        for (JKysykBaseResponse kyosy : super.findKyosyList(request)) {
            // Each element is an Object[] holding the expense code at [0] and its short name at
            // [1], as the casts below expect.
            List<Object[]> himokList = findSyuhimokuList(kyosy, request.getKijunDy());
            // Rows are the cross product of items and codes. For example, 2 expense items and 3
            // overtime codes give 6 rows. No items, or no overtime codes at all, still give the
            // staff member exactly one row with no item and empty lists.
            if (himokList.isEmpty() || codeList.isEmpty()) {
                list.add(createResponse(kyosy));
                continue;
            }
            for (Object[] himok : himokList) {
                for (Code code : codeList) {
                    // Each row gets its own empty lists from createResponse, so no two rows share
                    // a list.
                    GtjiDkyiResponse response = createResponse(kyosy);
                    response.setHimokucd((String) himok[0]);
                    response.setHimokrya((String) himok[1]);
                    // The same code number goes into both ksnkmkcd and kesnkmcd, because the
                    // JJgkyk query matches on ksnkmkcd and the JHendo query matches on kesnkmcd.
                    response.setKsnkmkcd(code.getComp_id().getCodeNo());
                    response.setKesnkmcd(code.getComp_id().getCodeNo());
                    response.setShiharaijiki(code.getCdkan02());
                    // The code's cdkan02 picks one of the request's three periods: current,
                    // previous month or the month before that.
                    JSyrdy jsyrdy = getTaisyoJSyrdy(code.getCdkan02(), request.getJsyrdy(), request.getZengetsuJsyrdy(),
                            request.getZenzengetsuJsyrdy());
                    // When no period is chosen, the row keeps the empty lists set by
                    // createResponse.
                    if (jsyrdy != null) {
                        response.setJJgkykList(findJJgkykList(response, jsyrdy));
                        response.setJHendoList(findJHendoList(response, jsyrdy));
                    }
                    list.add(response);
                }
            }
        }
        return list;
    }

    /**
     * 教職員の検索結果から一行分のレスポンスを作成します。
     *
     * @param kyosy 教職員の検索結果
     * @return レスポンス
     */
    protected GtjiDkyiResponse createResponse(final JKysykBaseResponse kyosy) {
        // The response returned by copyKyosy is the one used, filled from the staff search result.
        GtjiDkyiResponse response = copyKyosy(new GtjiDkyiResponse(), kyosy);
        // The lists start out empty rather than null, so rows with no expense item or no period
        // can still be iterated.
        response.setJJgkykList(new ArrayList<JJgkyk>());
        response.setJHendoList(new ArrayList<JHendo>());
        return response;
    }

    /**
     * 明細種別が時間外の計算項目コードを取得します。
     *
     * @return 計算項目コードのリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Code> findJikangaiCodeList() {
        // The query built is from Code code where codeKn and cdkan04 match, order by sortNo then
        // codeNo; that order sets the column order within each expense item.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");
        Query query = super.getSession().createQuery(strQuery.toString());
        // codeKn restricts the query to the calculation item code class, and cdkan04 to the
        // overtime detail type.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("cdkan04", KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue());
        return query.list();
    }

    /**
     * 行に対応する時間外休暇管理情報を取得します。
     *
     * @param response 行のレスポンス
     * @param jsyrdy 処理年度
     * @return 時間外休暇管理情報のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<JJgkyk> findJJgkykList(final GtjiDkyiResponse response, final JSyrdy jsyrdy) {
        // The query matches a JJgkyk row on all seven key parts of the row and period, ordered by
        // kykksnkn.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JJgkyk", "jjgkyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jjgkyk.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.ksnkmkcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jjgkyk.id.himokucd = :himokucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jjgkyk.id.kykksnkn");
        Query query = super.getSession().createQuery(strQuery.toString());
        // The six key values shared with findJHendoList are bound here; only the item code, whose
        // property name differs per table, is bound after.
        setKeyParameters(query, response, jsyrdy);
        query.setString("ksnkmkcd", response.getKsnkmkcd());
        return query.list();
    }

    /**
     * 行に対応する変動情報を取得します。
     *
     * @param response 行のレスポンス
     * @param jsyrdy 処理年度
     * @return 変動情報のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<JHendo> findJHendoList(final GtjiDkyiResponse response, final JSyrdy jsyrdy) {
        // This mirrors findJJgkykList but on JHendo, matched on kesnkmcd and ordered by kskmsycd.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo");
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jhendo.id.kesnkmcd = :kesnkmcd");
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd = :himokucd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.kskmsycd");
        Query query = super.getSession().createQuery(strQuery.toString());
        setKeyParameters(query, response, jsyrdy);
        query.setString("kesnkmcd", response.getKesnkmcd());
        return query.list();
    }

    /**
     * 契約・処理年度・費目の条件値を設定します。
     */
    private void setKeyParameters(final Query query, final GtjiDkyiResponse response, final JSyrdy jsyrdy) {
        // Every name bound here must appear in both queries, because Hibernate rejects a named
        // parameter the query does not declare. The three period values come from the JSyrdy
        // composite key.
        query.setParameter("kyosyoid", response.getKyosyoid());
        query.setParameter("keyakNo", response.getKeyakNo());
        query.setString("syorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("shikyukn", jsyrdy.getComp_id().getShikyukn());
        // himokucd is always set on rows reaching this point, since only rows with an expense item
        // query their lists.
        query.setString("himokucd", response.getHimokucd());
    }
}
