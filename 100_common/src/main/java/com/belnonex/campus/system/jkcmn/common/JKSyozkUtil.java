/*
 * Looks up display names for organisation records through SyozkAppService: one method for the
 * top-level Setti record, five for the Syzk1 to Syzk5 levels, and two that read different name
 * fields from the six-part Syozk record. Each public method builds a primary key from its codes,
 * asks the service for the single matching entity and returns its name. It falls back to an empty
 * string when any code is null, no entity is found or the name field is null. The service is
 * fetched from ApplicationServiceRegistry on first use and cached in a static field.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;

public final class JKSyozkUtil {

    /**
     * Cached service instance, null until getSyozkAppService first runs; every lookup in this
     * class goes through that getter rather than reading this field.
     */
    private static SyozkAppService syozkAppService = null;

    private JKSyozkUtil() {
        super();
    }

    /**
     * 所属サービスを取得する。
     * @return SyozkAppService
     */
    public static final SyozkAppService getSyozkAppService() {
        // The registry is consulted only while the cache is null, so after one successful call the
        // same instance is reused; if the registry returns null, the next call asks again.
        if (syozkAppService == null) syozkAppService = (SyozkAppService) ApplicationServiceRegistry.getServiceObject(SyozkAppService.class);
        return syozkAppService;
    }

    /**
     * Returns the SetnamC of the Setti found by settiCd, or an empty string when settiCd is null,
     * no Setti matches or its name is null; a null code skips the service call entirely.
     */
    public static final String getSettiNamC(String settiCd) {
        String settinamc = "";
        if (settiCd == null) return settinamc;

        Setti setti = getSyozkAppService().findUniqueSettiBySettiCd(settiCd);
        if (setti == null) return settinamc;
        if (setti.getSetnamC() != null) settinamc = setti.getSetnamC();
        return settinamc;
    }

    public static final String getSyzk1NamC(String settiCd, String syozkcd1) {
        String szknamc = "";

        // NULLチェック
        if (settiCd == null) return szknamc;
        if (syozkcd1 == null) return szknamc;

        // 所属オブジェクト取得
        Syzk1PK id = new Syzk1PK(settiCd , syozkcd1);
        // The level-1 key is (settiCd, syozkcd1); the result is checked for null below, so a
        // missing record yields an empty string rather than an exception.
        Syzk1 syzk = getSyozkAppService().findUniqueSyzk1ByPrimary(id);

        // 所属名取得
        if (syzk == null) return szknamc;
        if (syzk.getSzknamC() != null) szknamc = syzk.getSzknamC();
        return szknamc;
    }

    public static final String getSyzk2NamC(String settiCd, String syozkcd1, String syozkcd2) {
        String szknamc = "";

        // NULLチェック
        if (settiCd == null) return szknamc;
        if (syozkcd1 == null) return szknamc;
        if (syozkcd2 == null) return szknamc;

        // 所属オブジェクト取得
        Syzk2PK id = new Syzk2PK(settiCd , syozkcd1 , syozkcd2);
        Syzk2 syzk = getSyozkAppService().findUniqueSyzk2ByPrimary(id);

        // 所属名取得
        if (syzk == null) return szknamc;
        if (syzk.getSzknamC() != null) szknamc = syzk.getSzknamC();
        return szknamc;
    }

    public static final String getSyzk3NamC(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3) {
        String szknamc = "";

        // NULLチェック
        if (settiCd == null) return szknamc;
        if (syozkcd1 == null) return szknamc;
        // For example getSyzk3NamC("A", "B", null, "C") stops at this syozkcd2 check and returns
        // an empty string without querying the service.
        if (syozkcd2 == null) return szknamc;
        if (syozkcd3 == null) return szknamc;

        // 所属オブジェクト取得
        Syzk3PK id = new Syzk3PK(settiCd , syozkcd1 , syozkcd2 , syozkcd3);
        Syzk3 syzk = getSyozkAppService().findUniqueSyzk3ByPrimary(id);

        // 所属名取得
        if (syzk == null) return szknamc;
        if (syzk.getSzknamC() != null) szknamc = syzk.getSzknamC();
        return szknamc;
    }

    public static final String getSyzk4NamC(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4) {
        String szknamc = "";

        // NULLチェック
        if (settiCd == null) return szknamc;
        if (syozkcd1 == null) return szknamc;
        if (syozkcd2 == null) return szknamc;
        if (syozkcd3 == null) return szknamc;
        if (syozkcd4 == null) return szknamc;

        // 所属オブジェクト取得
        Syzk4PK id = new Syzk4PK(settiCd , syozkcd1 , syozkcd2 , syozkcd3 , syozkcd4);
        Syzk4 syzk = getSyozkAppService().findUniqueSyzk4ByPrimary(id);

        // 所属名取得
        if (syzk == null) return szknamc;
        if (syzk.getSzknamC() != null) szknamc = syzk.getSzknamC();
        return szknamc;
    }

    /**
     * Deepest level: the key holds all six codes, the same argument list as SyozkPK, but the
     * lookup goes to Syzk5 rather than Syozk.
     */
    public static final String getSyzk5NamC(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
        String szknamc = "";

        // NULLチェック
        if (settiCd == null) return szknamc;
        if (syozkcd1 == null) return szknamc;
        if (syozkcd2 == null) return szknamc;
        if (syozkcd3 == null) return szknamc;
        if (syozkcd4 == null) return szknamc;
        if (syozkcd5 == null) return szknamc;

        // 所属オブジェクト取得
        Syzk5PK id = new Syzk5PK(settiCd , syozkcd1 , syozkcd2 , syozkcd3 , syozkcd4 , syozkcd5);
        Syzk5 syzk = getSyozkAppService().findUniqueSyzk5ByPrimary(id);

        // 所属名取得
        if (syzk == null) return szknamc;
        if (syzk.getSzknamC() != null) szknamc = syzk.getSzknamC();
        return szknamc;
    }

    /**
     * Returns SzknamC from the Syozk record; it shares getSyozk with getSyozkNamR, so both apply
     * the same null checks and key and differ only in the field read.
     */
    public static final String getSyozkNamC(String settiCd,
                                            String syozkcd1,
                                            String syozkcd2,
                                            String syozkcd3,
                                            String syozkcd4,
                                            String syozkcd5) {
        String szknamc = "";
        Syozk syt = getSyozk(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
        if (syt == null) return szknamc;
        if (syt.getSzknamC() != null) szknamc = syt.getSzknamC();
        return szknamc;
    }

    public static final String getSyozkNamR(String settiCd,
                                            String syozkcd1,
                                            String syozkcd2,
                                            String syozkcd3,
                                            String syozkcd4,
                                            String syozkcd5) {
        String szknamr = "";
        Syozk syt = getSyozk(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
        if (syt == null) return szknamr;
        // Reads SzknamR instead of SzknamC; a record whose SzknamR is null still yields an empty
        // string even if SzknamC is set.
        if (syt.getSzknamR() != null) szknamr = syt.getSzknamR();
        return szknamr;
    }

    /**
     * Returns null instead of an empty string so each public caller can pick its own name field
     * and fallback.
     */
    private static final Syozk getSyozk(String settiCd,
                                        String syozkcd1,
                                        String syozkcd2,
                                        String syozkcd3,
                                        String syozkcd4,
                                        String syozkcd5) {
        // NULLチェック
        if (settiCd == null) return null;
        if (syozkcd1 == null) return null;
        if (syozkcd2 == null) return null;
        if (syozkcd3 == null) return null;
        if (syozkcd4 == null) return null;
        if (syozkcd5 == null) return null;

        // 所属オブジェクト取得
        SyozkPK id = new SyozkPK(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);
        // Both callers test this result for null before reading a name.
        return getSyozkAppService().findUniqueSyozkByPrimary(id);
    }


}
