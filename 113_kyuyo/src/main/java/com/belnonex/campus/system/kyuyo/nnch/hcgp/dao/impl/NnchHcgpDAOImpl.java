/*
 * Aggregates the processing year's withholding rows for everyone matching the staff search into
 * one response. findJGsndtList selects the rows through an exists subquery built from the
 * inherited staff from and where clauses. findNnchHcgpList splits them by year-end adjustment
 * category into two arrays of eight running totals: people, payment and tax overall; people and
 * payment with zero tax; and people, payment and tax for the breakdown band. The screen thresholds
 * arrive in units of 10,000 yen and are converted to yen first.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.dao.impl;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpResponse;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.dao.NnchHcgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 法定調書合計表データ出力のDAO実装です。<br>
 * 教職員の検索条件に該当する教職員の処理年の源泉データ（J_GSNDTTBL）を、年末調整をしたもの（年末調整区分が年末調整対象以外でないもの）と
 * しなかったものに分けて、人数・支払金額・徴収税額を集計します。<br>
 * 源泉なしは徴収税額が0（未設定を含む）のもの、年調の内訳は支払金額が画面の年調支払額（万円）を超えるもの、
 * 年調以外の内訳は支払金額が画面の未年調支払額（万円）未満かつ退職支払額（万円）以上のものです。
 */
public class NnchHcgpDAOImpl extends JKyosyDAOImpl implements NnchHcgpDAO {

    /** 万円 */
    private static final BigDecimal MAN = new BigDecimal(10000);

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countNnchHcgpList(final NnchHcgpRequest request) throws IllegalArgumentException {
        // The count is the number of withholding rows found, the same rows findNnchHcgpList
        // aggregates.
        return findJGsndtList(request).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchHcgpResponse> findNnchHcgpList(final NnchHcgpRequest request) throws IllegalArgumentException {
        BigDecimal nencho = amount(request.getNenchoSiharagk());
        BigDecimal minen = amount(request.getMinenSiharagk());
        // A null threshold stays null and turns off the matching breakdown test.
        BigDecimal taisyoku = amount(request.getTaisyokuSiharagk());

        NnchHcgpResponse response = new NnchHcgpResponse();
        // Slots: 0 people, 1 payment, 2 tax; 3 people and 4 payment with zero tax; 5 people, 6
        // payment and 7 tax in the breakdown band.
        BigDecimal[] nen = zero(8);
        BigDecimal[] mi = zero(8);
        for (JGsndt jgsndt : findJGsndtList(request)) {
            // A missing payment or tax counts as zero, so a row with no tax lands in the zero-tax
            // slots.
            BigDecimal siharai = jgsndt.getSiharagk() == null ? BigDecimal.ZERO : new BigDecimal(jgsndt.getSiharagk());
            BigDecimal gensen = jgsndt.getChosyzgk() == null ? BigDecimal.ZERO : new BigDecimal(jgsndt.getChosyzgk());
            // Only rows whose category equals the MINENCHO value go to mi; every other value goes
            // to nen.
            boolean minencho = KubunKyuyo.NENMATSUCHOSEI_MINENCHO.valueEquals(jgsndt.getNencyokn());
            BigDecimal[] sum = minencho ? mi : nen;
            // 人数・支払額・源泉
            add(sum, 0, siharai, gensen);
            // 源泉なし
            if (gensen.signum() == 0) {
                // signum ignores scale, so "0" and "0.00" both count as no tax.
                add(sum, 3, siharai, gensen);
            }
            // 内訳
            boolean uchiwake = minencho
                ? minen != null && taisyoku != null && siharai.compareTo(minen) < 0 && siharai.compareTo(taisyoku) >= 0
                : nencho != null && siharai.compareTo(nencho) > 0;
            // For a non-adjusted row, minen 100 and taisyoku 10 become 1,000,000 and 100,000 yen,
            // so a payment of 500,000 counts and 1,000,000 does not, because the upper bound is
            // exclusive; for adjusted rows, nencho 500 means only payments above 5,000,000 count.
            if (uchiwake) {
                add(sum, 5, siharai, gensen);
            }
        }
        response.setCountnenNinzu(nen[0]);
        response.setSumnenSiharai(nen[1]);
        response.setSumnenGensen(nen[2]);
        response.setCountnenzeroNinzu(nen[3]);
        response.setSumnenzeroSiharai(nen[4]);
        response.setCountnenutiNinzu(nen[5]);
        response.setSumnenutiSiharai(nen[6]);
        response.setSumnenutiGensen(nen[7]);
        response.setCountmiNinzu(mi[0]);
        response.setSummiSiharai(mi[1]);
        response.setSummiGensen(mi[2]);
        response.setCountmizeroNinzu(mi[3]);
        response.setSummizeroSiharai(mi[4]);
        response.setCountmiutiNinzu(mi[5]);
        response.setSummiutiSiharai(mi[6]);
        response.setSummiutiGensen(mi[7]);

        List<NnchHcgpResponse> list = new ArrayList<NnchHcgpResponse>();
        // Always one response, even when no rows match, in which case every total is zero.
        list.add(response);
        return list;
    }

    /**
     * 人数・支払額・源泉を加算します（源泉なしの欄は人数・支払額のみ）。
     */
    private static void add(final BigDecimal[] sum, final int index, final BigDecimal siharai, final BigDecimal gensen) {
        sum[index] = sum[index].add(BigDecimal.ONE);
        sum[index + 1] = sum[index + 1].add(siharai);
        // The zero-tax group at index 3 has only two slots, so writing index + 2 here would add
        // tax into the breakdown count at index 5.
        if (index != 3) {
            sum[index + 2] = sum[index + 2].add(gensen);
        }
    }

    /**
     * 0 の配列を返します。
     */
    private static BigDecimal[] zero(final int size) {
        BigDecimal[] array = new BigDecimal[size];
        for (int i = 0; i < size; i++) {
            array[i] = BigDecimal.ZERO;
        }
        return array;
    }

    /**
     * 万円単位の金額を円にします。
     */
    private static BigDecimal amount(final BigDecimal man) {
        // For example, 250 becomes 2,500,000.
        return man == null ? null : man.multiply(MAN);
    }

    /**
     * 教職員の検索条件に該当する教職員の処理年の源泉データを取得します。
     *
     * @param request 抽出条件
     * @return 源泉データ
     */
    @SuppressWarnings("unchecked")
    protected List<JGsndt> findJGsndtList(final NnchHcgpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder sub = new StringBuilder();
        HQLUtil.appendSelect(sub);
        // The subquery selects person IDs from the staff search and is correlated to the outer row
        // by person ID, so each withholding row is kept at most once however many staff rows
        // match.
        HQLUtil.appendSelectItem(sub, request.getFromAliasName() + ".id.kojinId");
        appendFromQuery(request, sub);
        // These are the inherited staff versions of the from and where builders, since this class
        // does not override them.
        appendWhereQuery(request, sub);
        HQLUtil.andAppend(sub, request.getFromAliasName() + ".id.kojinId = jgsndt.comp_id.kojinId");

        StringBuilder strQuery = new StringBuilder();
        strQuery.append("select jgsndt from JGsndt jgsndt where jgsndt.comp_id.syorinen = :syorinen and exists (");
        strQuery.append(sub).append(")");
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name, so
        // :syorinen and the staff search parameters must all be readable request properties.
        query.setProperties(request);
        return query.list();
    }
}
