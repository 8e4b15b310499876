/*
 * Gathers shared calculations: a service length in years and months from saiyody, minus the
 * periods JKyshiDAO returns; a count delegated to JkcmnDAO; and BigDecimal totals of day fields
 * over entity lists. Both DAOs arrive through the @DAO setters and are reached inside the methods
 * through their getters, so they must be injected before any call that needs them.
 */
package com.belnonex.campus.domain.jkcmn.common.app.impl;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.JkcmnAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnKinzokuymResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JkcmnDAO;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKyshiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ValueUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 各モジュール共通の関数に対するアプリケーションクラス
 *
 */
public class JkcmnAppServiceImpl implements JkcmnAppService {

    /**
     * Supplies the period records that getKinzokuym subtracts.
     */
    private JKyshiDAO jkyshiDAO;

    /**
     * JkcmnDAO 。
     */
    private JkcmnDAO ｊkcmnDAO;

    /**
     * @return the jkyshiDAO
     */
    public JKyshiDAO getJKyshiDAO() {
        return jkyshiDAO;
    }

    /**
     * @param jkyshiDAO the jkyshiDAO to set
     */
    @DAO
    public void setJKyshiDAO(JKyshiDAO jkyshiDAO) {
        this.jkyshiDAO = jkyshiDAO;
    }

    /**
     * @return ｊkcmnDAO
     */
    public JkcmnDAO getJkcmnDAO() {
        return ｊkcmnDAO;
    }

    /**
     * @param ｊkcmnDAO セットする ｊkcmnDAO
     */
    @DAO
    public void setJkcmnDAO(JkcmnDAO ｊkcmnDAO) {
        this.ｊkcmnDAO = ｊkcmnDAO;
    }

    /**
     * 勤続年月を取得する
     * @param kyosy 教員情報
     * @param kijundy 基準日
     * @return  取得した勤続年月
     * @throws IllegalArgumentException kyosyにnullを設定できません
     * @throws IllegalArgumentException kijundyにnullを設定できません
     */
    @Override
    public JkcmnKinzokuymResponse getKinzokuym(JKysykBaseResponse kyosy, Date kijundy) throws IllegalArgumentException {
        Assert.notNull(kyosy, "kyosyにnullは設定できません");
        Assert.notNull(kijundy, "kijundyにnullは設定できません");

        //教員情報にある採用日から日付まで勤続の長さ
        int kinzkNen = DateUtil.getTermYear(kyosy.getSaiyody(), kijundy);
        // The starting figures cover the whole span from saiyody to kijundy, and each period found
        // below is then taken off them.
        int kinzkMonth = DateUtil.getTermMonth(kyosy.getSaiyody(), kijundy, false);

        // キーを設定
        JKyshiRequest request = new JKyshiRequest();
        // 教員ID設定
        request.setKyosyoid(kyosy.getKyosyoid());
        // 日付キーを設定（From　採用日）
        request.setDateFrom(kyosy.getSaiyody());
        // 日付キーを設定（To 　基準日）
        request.setDateTo(kijundy);
        // 適用コードを設定
        request.setCodeKn(KubunJkcmn.CODE_HATSUREIJIYU.getValue());
        // 辞令コードを設定
        request.setCdkan01(KubunJkcmn.JIREI_KYUSYOKU.getValue());
        // Together with the lines above, this narrows the DAO query to this kyosyoid, the
        // saiyody-to-kijundy window and these code values.
        request.setCdkan05(KubunCommon.FLAG_ON.getValue());

        // 教員指示履歴情報を取得する
        for (JKyshi jkyshi : getJKyshiDAO().findJKyshiKikanList(request)) {
            int nen = 0;
            int month = 0;
            // 基準日は休職終了日当日以降かどうかを判断する。
            if (kijundy.compareTo(jkyshi.getKikaendy()) >= 0) {
                // The period ended on or before kijundy, so its whole length from kikastdy to
                // kikaendy is subtracted.
                nen = DateUtil.getTermYear(jkyshi.getKikastdy(), jkyshi.getKikaendy());
                month = DateUtil.getTermMonth(jkyshi.getKikastdy(), jkyshi.getKikaendy(), false);
            } else {
                // The period is still running at kijundy, so only the part up to kijundy counts.
                nen = DateUtil.getTermYear(jkyshi.getKikastdy(), kijundy);
                month = DateUtil.getTermMonth(jkyshi.getKikastdy(), kijundy, false);
            }
            kinzkNen -= nen;
            kinzkMonth -= month;
            // Borrows a year when months go negative. For example, 5 years 2 months minus 1 year 4
            // months gives 4 and -2, which becomes 3 years 10 months.
            if (kinzkMonth < 0) {
                kinzkNen--;
                kinzkMonth = 12 + kinzkMonth;
            }
        }

        // If subtraction leaves a negative year count, null is returned instead of a response, so
        // callers must handle null.
        if (kinzkNen >= 0) {
            JkcmnKinzokuymResponse response = new JkcmnKinzokuymResponse();
            // 勤続年
            response.setKinzkNen(kinzkNen);
            // 勤続月
            response.setKinzkMonth(kinzkMonth);

            return response;
        }

        return null;
    }

    /**
     * 自動打切処理の抽出対象件数を取得する。
     * @param request 検索条件
     * @return 抽出対象件数
     * @throws IllegalArgumentException request=null
     */
    @Override
    public int countJksptnJkkvalInfo(JkcmnJksptnJkkvalRequest request) throws IllegalArgumentException {
        // The request is checked here before delegating; the count itself comes from JkcmnDAO.
        Assert.notNull(request, "requestに nullを指定することはできません。");
        return getJkcmnDAO().countJksptnJkkvalInfo(request);
    }

    /**
     * 指定された期間の取得日数の合計を求める
     *
     * @param jkjyusList 有給休暇使用データ
     * @param startDy 開始日
     * @param endDy 終了日
     * @return 取得日数の合計
     * @throws IllegalArgumentException 引数startDyにnullを指定できません。
     * @throws IllegalArgumentException 引数endDyにnullを指定できません。
     */
    @Override
    public BigDecimal getYukyusyutoku(List<JKjyus> jkjyusList, Date startDy, Date endDy)
        throws IllegalArgumentException {
        // Only the dates are checked; jkjyusList is iterated as given.
        Assert.notNull(startDy, "startDyに nullを指定することはできません。");
        Assert.notNull(endDy, "endDyに nullを指定することはできません。");

        // Starts at 0.0, so an empty list or a list with no match returns 0.0. BigDecimal addition
        // keeps the larger scale of its operands.
        BigDecimal yukyusyutoku = new BigDecimal("0.0");

        for (JKjyus jkjyus : jkjyusList) {
            // Both bounds are inclusive, and entries without sytknisu are skipped. A record whose
            // syutokdy equals endDy is still counted.
            if (jkjyus.getSytknisu() != null
                && (jkjyus.getComp_id().getSyutokdy().compareTo(startDy) >= 0)
                && (jkjyus.getComp_id().getSyutokdy().compareTo(endDy) <= 0)) {
                yukyusyutoku = yukyusyutoku.add(jkjyus.getSytknisu());
            }
        }

        return yukyusyutoku;
    }

    /**
     * 残日数を取得する
     *
     * @param jkjnyuList 有給休暇入力データ
     * @param jkjyusList 有給休暇使用データ
     * @return 残日数
     * @throws IllegalArgumentException 引数jkjnyuListにnullを指定できません。
     * @throws IllegalArgumentException 引数jkjyusListにnullを指定できません。
     */
    @Override
    public BigDecimal getYukyuzan(List<JKjnyu> jkjnyuList, List<JKjyus> jkjyusList)
        throws IllegalArgumentException {
        Assert.notNull(jkjnyuList, "jkjnyuListに nullを指定することはできません。");
        Assert.notNull(jkjyusList, "jkjyusListに nullを指定することはできません。");

        BigDecimal yukyuzan = new BigDecimal("0.0");

        for (JKjnyu jkjnyu : jkjnyuList) {
            // yukfynsu is added without a null default, unlike the next two fields, so each entry
            // needs it set.
            yukyuzan = yukyuzan.add(jkjnyu.getYukfynsu());
            // Null values in these two fields count as zero.
            yukyuzan = yukyuzan.add((BigDecimal) ValueUtil.convertWhenNull(jkjnyu.getZnkurnsu(), new BigDecimal("0.0")));
            yukyuzan = yukyuzan.add((BigDecimal) ValueUtil.convertWhenNull(jkjnyu.getZzkurnsu(), new BigDecimal("0.0")));
        }

        // Used days are then subtracted, skipping null sytknisu. For example, input fields of
        // 10.0, 3.0 and null give 13.0, and one use of 2.5 plus one null leaves 10.5.
        for (JKjyus jkjyus : jkjyusList) {
            if (jkjyus.getSytknisu() != null) {
                yukyuzan = yukyuzan.subtract(jkjyus.getSytknisu());
            }
        }

        // A negative result is returned as is.
        return yukyuzan;
    }
}
