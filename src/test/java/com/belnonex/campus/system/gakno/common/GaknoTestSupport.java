package com.belnonex.campus.system.gakno.common;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisySzkDtlRequest;

/**
 * The tests of 学納: the user of a function and rows inserted by SQL.
 */
public final class GaknoTestSupport {

    private GaknoTestSupport() {
    }

    /**
     * Registers a user with the function's default settings, its menu title and a maximum count of 1.
     */
    public static void registerUser(String userId, String kinou, String menuTitle) {
        DummyUser user = new DummyUser(userId);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Runs the statements in one transaction of a new session.
     */
    public static void executeSql(String... sql) {
        SqlTestSupport.sql(sql);
    }

    /**
     * A student: the person and student rows under one id, enrolled, with the student number and names (kana may be null).
     */
    public static void student(int id, String gaksekno, String shimeiC, String shimeiK) {
        executeSql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + id + ", '" + shimeiC + "', "
                + (shimeiK == null ? "NULL" : "'" + shimeiK + "'") + ", 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (" + id + ", '" + gaksekno + "', " + id + ", '1')");
    }

    /**
     * Puts the student into a new group of 2024 (semester 1) and chooses that group on the request's group tab.
     */
    public static void group(HojnTaisySzkDtlRequest request, String groupCd, int gakseId) {
        executeSql("INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2024, '1', 1)",
            "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + gakseId + ", '" + groupCd
                + "', 2024, '1', 1)");
        request.setGroupCd(groupCd);
        request.setGroupnnd(2024);
        request.setGroupsmk("1");
    }
}
