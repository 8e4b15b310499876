/*
 * Finds the housing allowance for one housing record. Rented housing is reported as not
 * calculable. Any case other than an owned home with the person as head of household is reported
 * as calculable with an empty amount. For an owned home, the years from the occurrence date to the
 * certification date choose the "five years or less" or "over five years" setting. The amount for
 * that setting is read from the housing calculation parameters in effect on the certification
 * date. The amount is returned as a truncated plain string, or the result is false when no
 * parameter value exists.
 */
package com.belnonex.campus.system.jkcmn.common.calc.app.impl;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKeiprDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.JukyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.JukyoteateCalcResultResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 住居手当計算の実装です。<br>
 * 持家で世帯主の場合、発生日から住居手当認定年月日までの年数が満５年以下なら「築満５年以下」、
 * 満５年を超えれば「築満５年超」の金額を、計算パラメータ（住居）から認定年月日時点で取り出します。
 * 住居無し、持家で世帯主以外の場合は支給額なし（空文字）です。<br>
 * 借家（家賃からの算定）は、区切額・控除額・乗算率・限度額・加算額・最低限度支給額の組み合わせ方が
 * どこにも定められていないため計算できません（計算結果 false）。
 */
public class JukyoteateCalcAppServiceImpl implements JukyoteateCalcAppService {

    /** 築満５年の年数 */
    private static final int CHIKU_NENSU = 5;

    /** 計算パラメータDAO */
    private JKeiprDAO jKeiprDAO;

    /**
     * {@inheritDoc}
     */
    public JukyoteateCalcResultResponse calculate(JJukyo entity, String per36id, Date jutdym)
        throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullは指定できません");

        // The rented check must come before the owned-home check. Otherwise rented housing would
        // fall into the "no payment" branch and return true.
        if (KubunJkcmn.JKJYUKYO_SYAKUYA.valueEquals(entity.getJukyoKn())) {
            // 借家の算定式は定められていない
            return new JukyoteateCalcResultResponse(false, null);
        }
        // Any housing class other than owned, including an unknown one, and any non-head of
        // household reach this branch. The empty string marks a successful calculation with
        // nothing paid.
        if (!KubunJkcmn.JKJYUKYO_MOCHIIE.valueEquals(entity.getJukyoKn())
            || !KubunJkcmn.SETAINUSHI_YES.valueEquals(entity.getSetainkn())) {
            // 支給なし
            return new JukyoteateCalcResultResponse(true, "");
        }
        // Both dates are needed to count the years, so missing either makes the result false, not
        // zero.
        if (entity.getHasseidy() == null || jutdym == null) {
            return new JukyoteateCalcResultResponse(false, null);
        }

        // The year count from DateUtil.getTermYear decides the setting. For example, 5 selects the
        // "five years or less" setting and 6 selects the "over five years" setting.
        KubunJkcmn settei = DateUtil.getTermYear(entity.getHasseidy(), jutdym) <= CHIKU_NENSU
            ? KubunJkcmn.JUKYOTEATESETTEI_CHIKUMANGONENIKA : KubunJkcmn.JUKYOTEATESETTEI_CHIKUMANGONENCHO;

        // 認定年月日時点の住居の計算パラメータ
        JKeiprPK pk = new JKeiprPK();
        pk.setKsnptncd(per36id);
        pk.setKsprsykn(KubunJkcmn.KEISANPARAMETER_JUKYO.getValue());
        pk.setKspraCd(settei.getValue());
        // The first row with a non-null value wins. Rows with a null value are skipped.
        for (JKeipr jkeipr : getJKeiprDAO().findJKeiprList(jutdym, pk)) {
            if (jkeipr.getKomkval1() != null) {
                // The value is truncated to whole units, and toPlainString avoids exponent
                // notation, so 12000.9 becomes "12000".
                return new JukyoteateCalcResultResponse(true,
                    jkeipr.getKomkval1().setScale(0, BigDecimal.ROUND_DOWN).toPlainString());
            }
        }
        // 該当する住居手当設定の計算パラメータがない
        return new JukyoteateCalcResultResponse(false, null);
    }

    /**
     * @return 計算パラメータDAO
     */
    public JKeiprDAO getJKeiprDAO() {
        return jKeiprDAO;
    }

    /**
     * @param jKeiprDAO 計算パラメータDAO
     */
    @DAO
    public void setJKeiprDAO(JKeiprDAO jKeiprDAO) {
        this.jKeiprDAO = jKeiprDAO;
    }
}
