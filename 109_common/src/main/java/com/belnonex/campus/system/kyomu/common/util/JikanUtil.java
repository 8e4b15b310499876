package com.belnonex.campus.system.kyomu.common.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

/**
 * <JA>
 * 授業時間に関するutilクラスです。
 * </JA>
 * <EN>
 * This is util class for class periods.
 * </EN>
 * 
 *
 */
public final class JikanUtil {

    /**
     * <JA>コンストラクタです。</JA><EN>It is a constructor.</EN>
     * 
     */
    private JikanUtil() {
    }

    /** 
     * <JA>
     * 2つの期間コードが重なるか否かを判断します。<br/>
     * </JA>
     * <EN>
     * This method judges whether the two period codes match.<br/>
     * </EN>
     * 
     * @param kikansKei      <JA>期間コード</JA><EN>period Code</EN> 
     * @param kikansUssinki <JA>比較対象の期間コード</JA><EN>period Code to compare</EN> 
     * @return              <JA>判定結果</JA><EN>Result</EN> 
     */
    public static boolean checkKikancds(Code kikansKei, Code kikansUssinki) {

        boolean result = false;

        // Argument order matters: only kikansUssinki's second and third parts decide the branches
        // below.
        if (kikansUssinki.equals(kikansKei)) {
            //開講区間コードと講義コマで完全一致の場合
            result = true;

        } else if (kikansUssinki.getCdkan01().equals(kikansKei.getCdkan01())) {
            //開講区間コードと講義コマで、開講学期コードのみが一致の場合（Ｘ）
            if (KubunKyomu.KIKANZENGO_TSUJYO.valueEquals(kikansUssinki.getCdkan02())) {
                //学生の履修している科目が通常授業の場合
                if (KubunKyomu.SYUTYU_TSUJO.valueEquals(kikansUssinki.getCdkan03())) {
                    //集中授業コードが通常授業の場合
                    result = true;
                } else {
                    //集中授業コードが集中授業の場合
                    result = KubunKyomu.SYUTYU_SYUTYU.valueEquals(kikansKei.getCdkan03());
                }
            } else {
                //学生の履修している科目が通常授業以外の場合
                result = KubunKyomu.SYUTYU_SYUTYU.valueEquals(kikansKei.getCdkan03());
            }

        } else if (KubunKyomu.KIKAN_TSUNEN.valueEquals(kikansUssinki.getCdkan01())) {
            //開講区間コードと講義コマで、開講学期コードが通年の場合（Ｘ）
            if (KubunKyomu.SYUTYU_SYUTYU.valueEquals(kikansUssinki.getCdkan03())) {
                //開講区間が通年と指定されて、集中授業が集中授業の場合
                result = KubunKyomu.SYUTYU_SYUTYU.valueEquals(kikansKei.getCdkan03());
            } else {
                //開講区間が通年と指定されて、集中授業が通常授業の場合
                result = true;
            }
        }
        // False when the first parts differ and kikansUssinki is not full-year.
        return result;
    }
}
