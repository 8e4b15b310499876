/*
 * Checks how createRisyuRestrictionInfo assembles a lecture's restriction info, and how
 * checkRisyuPossibleGakse applies it to one student id. setUp gives each test a fresh lecture code
 * for year 2094 term 1, plus three consecutive student ids in one new curriculum. condition()
 * stores a list of student numbers as a condition file and attaches it to the lecture as a target
 * or an excluded condition. Lecture groups are written directly as table rows. After each change
 * the tests build a fresh response and check it, so every assertion reflects the rows present at
 * that moment.
 */
package com.belnonex.campus.system.kyomu.common.app;

import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.id;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionResponse;

import org.junit.Before;
import org.junit.Test;

/**
 * 履修制限: the lecture's target conditions (stored condition files), excluded conditions and lecture groups
 * decide which students may take it.
 */
public class RisyuRestrictionAppServiceTest {

    private RisyuRestrictionAppService service;

    private String kougicd;

    /**
     * a, b and c are id() and the next two ids. Tests pass them to checkRisyuPossibleGakse as
     * student ids, while condition files name the same students by the student number "N" + id.
     */
    private int a;

    private int b;

    private int c;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
        service = ApplicationServiceRegistry.getServiceObject(RisyuRestrictionAppService.class);
        kougicd = code("K");
        a = id();
        b = a + 1;
        c = a + 2;
        String crclumcd = code("C");
        // All four rows go in one transaction. The curriculum is inserted before the students that
        // name it, and the lecture row shares the year and term that request() asks for.
        insert(sql("insert into CRCLMTBL (CRCLUMCD, UPDATENO) values (?, 0)", crclumcd),
                gakse(a, crclumcd), gakse(b, crclumcd), gakse(c, crclumcd),
                sql("insert into KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD) values (2094, '1', ?)", kougicd));
    }

    private static Object[] gakse(int gakseId, String crclumcd) {
        // The student number is built as "N" + id, the same form condition() uses when it lists
        // students in a file. For example, id 912345 gives "N912345".
        return sql("insert into GAKSETBL (GAKSE_ID, CRCLUMCD, GAKSEKNO, SSGAKFLG) values (?, ?, ?, ?)", gakseId,
                crclumcd, "N" + gakseId, KubunCommon.TAISYOU_YES.getValue());
    }

    private RisyuRestrictionRequest request() {
        RisyuRestrictionRequest request = new RisyuRestrictionRequest();
        // Year 2094 and term "1" must match the KOUGITBL row and every RSTJKTBL, GKGRPTBL and
        // KKGRPTBL row. Without that match, the service would find no restriction rows for this
        // lecture.
        request.setRisyunen(2094);
        request.setSemekikn("1");
        request.setKougicd(kougicd);
        return request;
    }

    /** A condition file naming the given students, attached to the lecture as target (flag on) or excluded. */
    private void condition(int seqno, KubunCommon rsylmflg, int... gakseIds) {
        FindGakseListRequest gakseRequest = new FindGakseListRequest();
        String[] gakseknos = new String[gakseIds.length];
        for (int i = 0; i < gakseIds.length; i++) {
            gakseknos[i] = "N" + gakseIds[i];
        }
        gakseRequest.setGakseknos(gakseknos);
        // The stored request object becomes the condition's content, saved under the
        // lecture-condition file category. The returned file id links it to the JKMSTTBL row.
        String fileId = ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class).store(gakseRequest,
                KubunCommon.FILECATEGORYID_KOUGI_JYOKEN.getValue());
        // The condition id is offset from the student ids, e.g. id() 912345 with seqno 1 gives
        // 912345 + 50000 + 1 = 962346.
        int jokenId = id() + 50000 + seqno;
        // JKMSTTBL maps the condition id to the file. RSTJKTBL attaches it to the lecture at
        // sequence seqno, and its flag value marks it as target or excluded.
        insert(sql("insert into JKMSTTBL (JOKEN_ID, FILE_ID, UPDATENO) values (?, ?, 0)", jokenId, fileId),
                sql("insert into RSTJKTBL (RISYUNEN, SEMEKIKN, KOUGICD, JKNSEQNO, RSYLMFLG, JOKEN_ID, UPDATENO)"
                        + " values (2094, '1', ?, ?, ?, ?, 0)", kougicd, seqno, rsylmflg.getValue(), jokenId));
    }

    @Test
    public void onlyStudentsOfTheTargetConditionMayTakeTheLecture() {
        // With no condition attached, no target setting is reported and student a is allowed.
        RisyuRestrictionResponse none = service.createRisyuRestrictionInfo(request());
        assertFalse(none.isSettingRstjkInclude());
        assertTrue(service.checkRisyuPossibleGakse(a, none));

        condition(1, KubunCommon.FLAG_ON, a, b);
        // The response is built after the condition insert, so the condition shows up in it.
        RisyuRestrictionResponse response = service.createRisyuRestrictionInfo(request());
        assertTrue(response.isSettingRstjkInclude());
        assertFalse(response.isSettingRstjkExclude());
        // The two target entries are a and b, the students named in the condition file.
        assertEquals(2, response.getTaisyoRstjk().size());
        assertTrue(service.checkRisyuPossibleGakse(a, response));
        // c is in no target file, so it is refused once any target condition exists.
        assertFalse(service.checkRisyuPossibleGakse(c, response));
    }

    @Test
    public void excludedConditionAndLectureGroupsRefuseStudents() {
        // Only an excluded condition naming b is attached, so the only one refused is b.
        condition(1, KubunCommon.FLAG_OFF, b);
        RisyuRestrictionResponse response = service.createRisyuRestrictionInfo(request());
        assertTrue(response.isSettingRstjkExclude());
        assertTrue(service.checkRisyuPossibleGakse(a, response));
        assertFalse(service.checkRisyuPossibleGakse(b, response));

        // a lecture group holding a and b only: c is refused too
        String groupCd = code("GR");
        // The group holds a and b for year 2094 term 1 and is linked to the lecture through
        // KKGRPTBL.
        insert(sql("insert into GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) values (?, 2094, '1', 0)", groupCd),
                sql("insert into GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) values (?, ?, 2094, '1', 0)", a, groupCd),
                sql("insert into GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) values (?, ?, 2094, '1', 0)", b, groupCd),
                sql("insert into KKGRPTBL (RISYUNEN, SEMEKIKN, KOUGICD, GROUP_CD, UPDATENO) values (2094, '1', ?, ?, 0)",
                        kougicd, groupCd));
        response = service.createRisyuRestrictionInfo(request());
        // The response now lists two group entries, one for each member, a and b.
        assertEquals(2, response.getTaisyoKkgrp().size());
        assertTrue(service.checkRisyuPossibleGakse(a, response));
        // b is in the group but still refused, because the excluded condition applies on top of
        // group membership.
        assertFalse(service.checkRisyuPossibleGakse(b, response));
        // c is outside the group and so is refused, even though no condition names it.
        assertFalse(service.checkRisyuPossibleGakse(c, response));
    }
}
