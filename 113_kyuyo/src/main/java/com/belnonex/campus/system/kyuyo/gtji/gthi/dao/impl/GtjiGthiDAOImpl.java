/*
 * Builds search rows that pair each matching staff contract with its main expense items and the
 * chosen calculation item. For each request it reads the calculation item code once and the item
 * value valid on the reference date once, then picks the processing run from the code's payment
 * timing. For each staff result it then looks up the main items and, for each item, the change
 * record. One staff result therefore yields one row per main item, or a single bare row when it
 * has none.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthi.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl.AbstractGtjiDkyiDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthi.dao.GtjiGthiDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 控除区分検索画面のDAO実装クラスです。<br>
 * 検索条件に合う教職員の契約ごとに、契約の主費目(J_KYKHMTBL)と、選択した計算項目・細目の
 * 計算項目値(J_KKVALTBL)・変動情報(J_HENDOTBL)を一行にして返します。
 * 主費目のない契約は費目なしの一行(入力不可)で返します。
 */
public class GtjiGthiDAOImpl extends AbstractGtjiDkyiDAOImpl implements GtjiGthiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiGthiResponse> findGtjiGthiList(final GtjiGthiRequest gtjiGthiRequest)
            throws IllegalArgumentException {

        Assert.notNull(gtjiGthiRequest, "gtjiGthiRequestにnullを指定することはできません");
        // kijunDy is used both for the item value's validity period and for the main item lookup,
        // so it must be set.
        Assert.notNull(gtjiGthiRequest.getKijunDy(), "kijunDyにnullを指定することはできません");

        // 計算項目コードの支払時期・端数処理
        Code code = findCode(gtjiGthiRequest.getKsnkmkcd());
        // 計算項目値(値区分・単価)
        JKkval jkkval = findJKkval(gtjiGthiRequest);
        // Payment timing is cdkan02 of the code; when no code is found it is null and is passed on
        // as null to getTaisyoJSyrdy.
        String shiharaijiki = code != null ? code.getCdkan02() : null;
        // 支払時期に対応する処理年度(当月・前月・前々月)
        JSyrdy taisyoJsyrdy = getTaisyoJSyrdy(shiharaijiki, gtjiGthiRequest.getJsyrdy(),
                gtjiGthiRequest.getZengetsuJsyrdy(), gtjiGthiRequest.getZenzengetsuJsyrdy());

        // 一覧に表示する教職員の項目
        setKyosyItems(gtjiGthiRequest);

        List<GtjiGthiResponse> list = new ArrayList<GtjiGthiResponse>();
        for (JKysykBaseResponse kyosy : super.findKyosyList(gtjiGthiRequest)) {
            List<Object[]> himokList = findSyuhimokuList(kyosy, gtjiGthiRequest.getKijunDy());
            // A contract with no main items still gets one row so that the staff member appears in
            // the list; that row carries no item, calculation item or value fields.
            if (himokList.isEmpty()) {
                list.add(createResponse(kyosy));
                continue;
            }
            for (Object[] himok : himokList) {
                GtjiGthiResponse response = createResponse(kyosy);
                // Each main item row is an array holding the item code at index 0 and the short
                // name at index 1.
                response.setHimokucd((String) himok[0]);
                response.setHimokrya((String) himok[1]);
                response.setKsnkmkcd(gtjiGthiRequest.getKsnkmkcd());
                response.setKskmsycd(gtjiGthiRequest.getKskmsycd());
                response.setShiharaijiki(shiharaijiki);
                // When no code is found, these two fields stay unset on every row.
                if (code != null) {
                    response.setCdkan09(code.getCdkan09());
                    response.setCdkan10(code.getCdkan10());
                }
                if (jkkval != null) {
                    response.setAtaikn(jkkval.getAtaikn());
                    response.setValue(jkkval.getValue());
                }
                // With no processing run chosen, no change record is looked up and the row's
                // JHendo stays unset; otherwise one query runs for each row.
                if (taisyoJsyrdy != null) {
                    response.setJHendo(findJHendo(response, taisyoJsyrdy));
                }
                list.add(response);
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
    protected GtjiGthiResponse createResponse(final JKysykBaseResponse kyosy) {
        GtjiGthiResponse response = copyKyosy(new GtjiGthiResponse(), kyosy);
        return response;
    }

    /**
     * 計算項目コードを取得します。
     *
     * @param ksnkmkcd 計算項目コード
     * @return コード。ない場合はnull
     */
    protected Code findCode(final String ksnkmkcd) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = :codeNo");
        Query query = super.getSession().createQuery(strQuery.toString());
        // The code kind is fixed to the calculation item kind; the request supplies only the code
        // number.
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setString("codeNo", ksnkmkcd);
        // uniqueResult returns null when no code matches, which the caller handles.
        return (Code) query.uniqueResult();
    }

    /**
     * 基準日に有効な計算項目値を取得します。
     *
     * @param request リクエスト
     * @return 計算項目値。ない場合はnull
     */
    protected JKkval findJKkval(final GtjiGthiRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKkval", "jkkval");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkkval.id.ksnkmkcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jkkval.id.kskmsycd = :kskmsycd");
        // The period is inclusive, so a value whose start or end date equals kijunDy counts as
        // valid.
        HQLUtil.andAppend(strQuery, "jkkval.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkkval.tekenddy >= :kijunDy");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("ksnkmkcd", request.getKsnkmkcd());
        query.setString("kskmsycd", request.getKskmsycd());
        query.setTimestamp("kijunDy", request.getKijunDy());
        // Limiting the query to one row keeps uniqueResult from failing when several value periods
        // cover the reference date; one of them is returned.
        query.setMaxResults(1);
        return (JKkval) query.uniqueResult();
    }

    /**
     * 行に対応する変動情報を取得します。
     *
     * @param response 行のレスポンス
     * @param jsyrdy 支払時期に対応する処理年度
     * @return 変動情報。ない場合はnull
     */
    protected JHendo findJHendo(final GtjiGthiResponse response, final JSyrdy jsyrdy) {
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
        HQLUtil.andAppend(strQuery, "jhendo.id.kskmsycd = :kskmsycd");
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd = :himokucd");
        Query query = super.getSession().createQuery(strQuery.toString());
        // Staff and contract IDs are bound with setParameter, using the types they have on the
        // response; the other keys are bound as strings and a timestamp.
        query.setParameter("kyosyoid", response.getKyosyoid());
        query.setParameter("keyakNo", response.getKeyakNo());
        // The run keys come from the run chosen in findGtjiGthiList from the payment timing, not
        // necessarily the request's current run.
        query.setString("syorinen", jsyrdy.getComp_id().getSyorinen());
        query.setTimestamp("syoritdy", jsyrdy.getComp_id().getSyoritdy());
        query.setString("shikyukn", jsyrdy.getComp_id().getShikyukn());
        query.setString("kesnkmcd", response.getKsnkmkcd());
        query.setString("kskmsycd", response.getKskmsycd());
        query.setString("himokucd", response.getHimokucd());
        return (JHendo) query.uniqueResult();
    }
}
