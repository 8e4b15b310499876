/*
 * Computes adjustment amounts for adjustment reasons and creates the holder for adjustment
 * management lists. calcCyosyyen maps each request to a response carrying its codes and an amount
 * from calcZogen. calcZogen picks the formula by zgnsetkn and the sign by zougenkn, and sends
 * ratio and fraction results through rounding at the power-of-ten place given by hasuulen.
 * createHCykmkList accepts only an empty detail list.
 */
package com.belnonex.campus.system.gakno.common.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.common.app.CyoiktUtilityService;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenRequest;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCyosyyenResponse;
import com.belnonex.campus.system.gakno.common.bean.CyoiktUtilityServiceResponse;
import com.belnonex.campus.system.gakno.common.bean.CyosyInfoResponse;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 調整徴収ユーティリティサービスの実装クラス。
 */
public class CyoiktUtilityServiceImpl implements CyoiktUtilityService {

    /** 百分率の分母 */
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * H（予告）調整管理リスト作成。<br>
     * 調整詳細情報(CyosyInfoResponse)は項目を持たないため、作成できるのは詳細のない場合(空のリスト)だけである。
     */
    @Override
    public CyoiktUtilityServiceResponse createHCykmkList(Integer maxKetugkcd, CyoiktConRequest request,
            List<CyosyInfoResponse> cyosyInfoList, boolean ketugkcdWkflg) throws IllegalArgumentException {
        Assert.notNull(maxKetugkcd, "maxKetugkcdにnullを指定することはできません");
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(cyosyInfoList, "cyosyInfoListにnullを指定することはできません");
        // After the three null checks, any non-empty cyosyInfoList is rejected, so a call that
        // succeeds returns a response holding two new empty lists.
        Assert.isTrue(cyosyInfoList.isEmpty(), "cyosyInfoListの調整詳細情報には調整管理を作成する項目がありません");
        CyoiktUtilityServiceResponse response = new CyoiktUtilityServiceResponse();
        response.setHcykmkList(new ArrayList<HCykmk>());
        response.setHcptwtList(new ArrayList<HCptwt>());
        return response;
    }

    /**
     * 調整額算出。<br>
     * 対象理由ごとに、基本額(kihonyen)から増減設定区分に応じた増減額を求める。
     * 比率は基本額×増減率/100、分数は基本額×増減分子/増減分母、金額は増減額、単価は増減額×調整単位数。
     * 比率・分数の端数は端数処理区分(hasusrkn)に従い、10のhasuulen乗の位で処理する。
     * 減額は負の額、削除は0を返す(削除の行は呼出し側で消される)。
     *
     * @param entityList 調整対象理由(基本額つき)のリスト
     * @param hasusrkn 端数処理区分
     * @param hasuulen 端数処理の桁
     * @return 調整支払額リスト
     */
    @Override
    public List<CyoiktCyosyyenResponse> calcCyosyyen(List<CyoiktCyosyyenRequest> entityList, String hasusrkn,
            Integer hasuulen) throws IllegalArgumentException {
        Assert.notNull(entityList, "entityListにnullを指定することはできません");
        List<CyoiktCyosyyenResponse> responseList = new ArrayList<CyoiktCyosyyenResponse>();
        // One response per request, in input order; hasusrkn and hasuulen apply to every entry
        // alike, and an empty list gives an empty result.
        for (CyoiktCyosyyenRequest entity : entityList) {
            CyoiktCyosyyenResponse response = new CyoiktCyosyyenResponse();
            response.setCyokmkcd(entity.getCyokmkcd());
            response.setCyouwkcd(entity.getCyouwkcd());
            response.setZougenkn(entity.getZougenkn());
            response.setZgnsetkn(entity.getZgnsetkn());
            response.setCyosyyen(calcZogen(entity, hasusrkn, hasuulen));
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 対象理由1件の増減額を求める。
     *
     * @param entity 調整対象理由(基本額つき)
     * @param hasusrkn 端数処理区分
     * @param hasuulen 端数処理の桁
     * @return 増減額(減額は負、削除は0)
     */
    protected Long calcZogen(CyoiktCyosyyenRequest entity, String hasusrkn, Integer hasuulen) {
        String zougenkn = entity.getZougenkn();
        String zgnsetkn = entity.getZgnsetkn();
        // A delete reason returns 0 before the formula kind or any operand is checked, so its
        // zgnsetkn may hold any value.
        if (KubunHojin.ZOUGENKN_DEL.valueEquals(zougenkn)) {
            return 0L;
        }
        // A null base amount counts as 0, which makes ratio and fraction results 0 too.
        BigDecimal kihonyen = entity.getKihonyen() == null ? BigDecimal.ZERO : new BigDecimal(entity.getKihonyen());
        BigDecimal zogen;
        if (KubunHojin.ZGNSETKN_HIRITU.valueEquals(zgnsetkn)) {
            Assert.notNull(entity.getZgnritsu(), "zgnritsuにnullを指定することはできません");
            // Division by 100 always ends, so no MathContext is needed. For example, base 12345 at
            // rate 10 gives 1234.5, which rounds to 1235 with HALF_UP at hasuulen 0.
            zogen = rounding(kihonyen.multiply(new BigDecimal(entity.getZgnritsu())).divide(HUNDRED), hasusrkn, hasuulen);
        } else if (KubunHojin.ZGNSETKN_BUNSU.valueEquals(zgnsetkn)) {
            Assert.notNull(entity.getZgnbunsi(), "zgnbunsiにnullを指定することはできません");
            Assert.isTrue(entity.getZgnbunbo() != null && entity.getZgnbunbo() != 0, "zgnbunboに0またはnullを指定することはできません");
            // DECIMAL64 caps the quotient at 16 significant digits, because a divisor such as 3
            // has no exact decimal result: 10000 × 1 / 3 is 3333.333333333333, which becomes 3333
            // with DOWN.
            zogen = rounding(kihonyen.multiply(new BigDecimal(entity.getZgnbunsi()))
                    .divide(new BigDecimal(entity.getZgnbunbo()), MathContext.DECIMAL64), hasusrkn, hasuulen);
        } else if (KubunHojin.ZGNSETKN_KNGK.valueEquals(zgnsetkn)) {
            // The fixed-amount and unit-price kinds skip rounding, so hasusrkn is never validated
            // on these paths.
            zogen = entity.getZogenyen() == null ? BigDecimal.ZERO : new BigDecimal(entity.getZogenyen());
        } else if (KubunHojin.ZGNSETKN_TANKA.valueEquals(zgnsetkn)) {
            BigDecimal tanka = entity.getZogenyen() == null ? BigDecimal.ZERO : new BigDecimal(entity.getZogenyen());
            BigDecimal cytanisu = entity.getCytanisu() == null ? BigDecimal.ZERO : new BigDecimal(entity.getCytanisu());
            zogen = tanka.multiply(cytanisu);
        } else {
            throw new IllegalArgumentException("zgnsetknに不正な値が指定されています");
        }
        // Only the reduction kind flips the sign; any other zougenkn keeps the sign as computed.
        if (KubunHojin.ZOUGENKN_DOWN.valueEquals(zougenkn)) {
            zogen = zogen.negate();
        }
        // longValue drops any fractional part, which can remain only on the fixed-amount and
        // unit-price paths, and keeps only the low 64 bits of a larger value.
        return zogen.longValue();
    }

    /**
     * 端数処理区分に応じて、10のhasuulen乗の位で端数を処理する。
     *
     * @param value 処理する値
     * @param hasusrkn 端数処理区分
     * @param hasuulen 端数処理の桁(nullは0)
     * @return 端数処理した値
     */
    protected BigDecimal rounding(BigDecimal value, String hasusrkn, Integer hasuulen) {
        // An unknown class is rejected before any arithmetic, but only when a ratio or fraction
        // reason reaches this method.
        Assert.isTrue(KubunHojinCategory.HASUSRKN.containsKubun(hasusrkn), "hasusrknに不正な値が指定されています");
        RoundingMode mode;
        if (KubunHojin.HASUSRKN_KIRIAG.valueEquals(hasusrkn)) {
            mode = RoundingMode.UP;
        } else if (KubunHojin.HASUSRKN_ROUND.valueEquals(hasusrkn)) {
            mode = RoundingMode.HALF_UP;
        } else {
            mode = RoundingMode.DOWN;
        }
        int digit = hasuulen == null ? 0 : hasuulen;
        // For example, 1234.5 with hasuulen 1 and HALF_UP becomes 1.23E+3 at scale -1, and the
        // second setScale restores scale 0 as 1230; UP would give 1240.
        return value.setScale(-digit, mode).setScale(0);
    }
}
