/*
 * Works out a dependant allowance total for one family. First it loads the dependant calculation
 * parameters for the pattern id, effective at the payment date, into a map keyed by setting code.
 * Next it checks whether any spouse is eligible. Then it maps each eligible member's allowance
 * class to a setting code and adds up the matching amounts. The response is false with zero when
 * there are no parameters or a needed amount is missing. Otherwise it is true with the total
 * truncated to whole units. calculate relies on the protected isFuyo and getFuyoteateSettei
 * methods, which subclasses may override.
 */
package com.belnonex.campus.system.jkcmn.common.calc.app.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKeiprDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.calc.app.FuyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.FuyoteateCalcResultResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 扶養手当計算の実装です。<br>
 * 家族ごとの扶養手当区分（配偶者、１人目～５人目以降）に当たる扶養手当設定の金額を、
 * 計算パラメータ（扶養）から支給日時点で取り出して合計します。
 * １人目は、扶養手当の配偶者がいれば「１人目（配偶者あり）」、いなければ「１人目（配偶者なし）」の金額です。
 */
public class FuyoteateCalcAppServiceImpl implements FuyoteateCalcAppService {

    /** 計算パラメータDAO */
    private JKeiprDAO jKeiprDAO;

    /**
     * {@inheritDoc}
     */
    public FuyoteateCalcResultResponse calculate(JKazok entity, String per36id, Date shrymd)
        throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullは指定できません");

        // 支給日時点の扶養の計算パラメータ（扶養手当設定コード→金額）
        JKeiprPK pk = new JKeiprPK();
        pk.setKsnptncd(per36id);
        pk.setKsprsykn(KubunJkcmn.KEISANPARAMETER_FUYO.getValue());
        Map<String, BigDecimal> amounts = new HashMap<String, BigDecimal>();
        // If two rows share a setting code, the later row from the DAO overwrites the earlier one
        // in the map.
        for (JKeipr jkeipr : getJKeiprDAO().findJKeiprList(shrymd, pk)) {
            amounts.put(jkeipr.getComp_id().getKspraCd(), jkeipr.getKomkval1());
        }
        // Having no parameters at all counts as a failed calculation, not as a zero total.
        if (amounts.isEmpty()) {
            return new FuyoteateCalcResultResponse(false, BigDecimal.ZERO);
        }

        // The spouse is found in a separate first pass because the first child's setting depends
        // on it, whatever the order of family members in the collection.
        boolean haigusya = false;
        if (entity.getJKzksies() != null) {
            for (JKzksy jkzksy : entity.getJKzksies()) {
                if (KubunJkcmn.FUYOTEATE_HAIGUSYA.valueEquals(jkzksy.getFuyottkn()) && isFuyo(jkzksy, shrymd)) {
                    haigusya = true;
                }
            }
        }

        BigDecimal total = BigDecimal.ZERO;
        if (entity.getJKzksies() != null) {
            for (JKzksy jkzksy : entity.getJKzksies()) {
                // Members whose allowance class is null or "none", or who are outside their
                // dependant period, add nothing.
                if (!isFuyo(jkzksy, shrymd)) {
                    continue;
                }
                KubunJkcmn settei = getFuyoteateSettei(jkzksy.getFuyottkn(), haigusya);
                // An allowance class that maps to no setting is skipped rather than treated as an
                // error.
                if (settei == null) {
                    continue;
                }
                BigDecimal amount = amounts.get(settei.getValue());
                // One missing amount discards the partial total and fails the whole calculation.
                if (amount == null) {
                    // 該当する扶養手当設定の計算パラメータがない
                    return new FuyoteateCalcResultResponse(false, BigDecimal.ZERO);
                }
                total = total.add(amount);
            }
        }
        // ROUND_DOWN truncates toward zero, so a total of 6500.75 becomes 6500.
        return new FuyoteateCalcResultResponse(true, total.setScale(0, BigDecimal.ROUND_DOWN));
    }

    /**
     * 家族が支給日に扶養手当の対象かを返します（扶養開始日～扶養終了日）。
     * @param jkzksy 家族
     * @param shrymd 支給日
     * @return 対象の場合 true
     */
    protected boolean isFuyo(JKzksy jkzksy, Date shrymd) {
        // A member with no allowance class, or the "none" class, is never eligible, whatever the
        // dates.
        if (jkzksy.getFuyottkn() == null || KubunJkcmn.FUYOTEATE_NO.valueEquals(jkzksy.getFuyottkn())) {
            return false;
        }
        // Without a payment date, the dates are not checked, and any member with an allowance
        // class counts.
        if (shrymd == null) {
            return true;
        }
        // A start date equal to the payment date is not after it, so the member stays eligible. A
        // null start date means no lower bound.
        if (jkzksy.getFyosttdy() != null && jkzksy.getFyosttdy().after(shrymd)) {
            return false;
        }
        // The end date is inclusive, and a null end date means the period is open-ended.
        return jkzksy.getFyoenddy() == null || !jkzksy.getFyoenddy().before(shrymd);
    }

    /**
     * 扶養手当区分に当たる扶養手当設定を返します。
     * @param fuyottkn 扶養手当区分
     * @param haigusya 扶養手当の配偶者がいる場合 true
     * @return 扶養手当設定（当たるものがない場合 null）
     */
    protected KubunJkcmn getFuyoteateSettei(String fuyottkn, boolean haigusya) {
        if (KubunJkcmn.FUYOTEATE_HAIGUSYA.valueEquals(fuyottkn)) {
            return KubunJkcmn.FUYOTEATESETTEI_HAIGUSYA;
        } else if (KubunJkcmn.FUYOTEATE_HITORIME.valueEquals(fuyottkn)) {
            // Only the first child's setting depends on whether an eligible spouse exists. Every
            // other class maps to one fixed setting.
            return haigusya ? KubunJkcmn.FUYOTEATESETTEI_HITORIME_HAI_YES : KubunJkcmn.FUYOTEATESETTEI_HITORIME_HAI_NO;
        } else if (KubunJkcmn.FUYOTEATE_FUTARIME.valueEquals(fuyottkn)) {
            return KubunJkcmn.FUYOTEATESETTEI_FUTARIME;
        } else if (KubunJkcmn.FUYOTEATE_SANNINME.valueEquals(fuyottkn)) {
            return KubunJkcmn.FUYOTEATESETTEI_SANNINME;
        } else if (KubunJkcmn.FUYOTEATE_YONINME.valueEquals(fuyottkn)) {
            return KubunJkcmn.FUYOTEATESETTEI_YONINME;
        } else if (KubunJkcmn.FUYOTEATE_GONINMEIKO.valueEquals(fuyottkn)) {
            return KubunJkcmn.FUYOTEATESETTEI_GONINMEIKO;
        }
        return null;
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
