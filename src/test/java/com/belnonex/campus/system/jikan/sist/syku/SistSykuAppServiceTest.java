/*
 * Creates two facilities, only one of which is in an approval-rights group linked to the login
 * user's target id. It adds two reservation headers and their details, and one detail was last
 * updated by the approver's login id. The tests then check SistSykuAppService's rights lookup,
 * search and detail read. The first test feeds the result of getLoginUserKanoSisetucds into the
 * find request as its rights list before findResultList. The facility outside the group then drops
 * out even though it is listed. The second test registers another user whose target id has no
 * rights row and expects no facility.
 */
package com.belnonex.campus.system.jikan.sist.syku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.sist.syku.app.SistSykuAppService;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設予約承認: only the facilities the login user may approve are searched; the details of an
 * application carry the approver's name.
 */
public class SistSykuAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between the two tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Facility in the rights group. Its header sstyykid has two details, on 10 and 11 June 2031.
     */
    private String sisetucd;

    /**
     * Facility with no rights row. Its only detail belongs to the second header, sstyykid + 1.
     */
    private String otherSisetucd;

    private long sstyykid;

    /**
     * Target id of the login user. It keys the rights row, the approver's person row and the
     * password row.
     */
    private int taisyId;

    private SistSykuAppService service;

    @Before
    public void setUp() {
        // n is the offset above 900000, reused to build the codes, the group and the approver's
        // login id "app" + n.
        long n = TestIds.unique(900000, 1000, 1) - 900000;
        taisyId = TestIds.unique(9440000, 500, 2);
        KikanUser user = new KikanUser("h44syku");
        user.setTaisyId(taisyId);
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(SistSykuAppService.class);

        sisetucd = "SK" + (900000 + n);
        otherSisetucd = "SO" + (900000 + n);
        sstyykid = TestIds.unique(9450000, 1000, 2);
        String group = "G" + (900000 + n);
        // The approval right value is written both as the group's right kind and as the status of
        // the first detail.
        String syonin = KubunJikan.SISETKENGEN_SYONIN.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_R) VALUES ('" + sisetucd + "', 'syku room')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_R) VALUES ('" + otherSisetucd + "', 'other room')").executeUpdate();
        // The group grants that right on sisetucd only, with the flag on.
        session.createSQLQuery("INSERT INTO K_SKGNSTBL (STKGNGCD, SISETUCD, SSTKGNKN, UPDATENO, SSTKGFLG) VALUES ('" + group + "', '"
                + sisetucd + "', '" + syonin + "', 0, '" + KubunCommon.FLAG_ON.getValue() + "')").executeUpdate();
        // Links the login user's target id to the group as a staff user. The second test relies on
        // taisyId + 1 having no such row.
        session.createSQLQuery("INSERT INTO K_SKNGNTBL (TAISY_ID, STKGNGCD, RYUSYAKN) VALUES (" + taisyId + ", '" + group + "', '"
                + KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue() + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + taisyId + ", 0, 'Syonin Jiro')").executeUpdate();
        // The password row maps login id "app" + n to the approver's person id. The first detail's
        // UPDATUID is this login id, and its approver name is expected to be 'Syonin Jiro'.
        session.createSQLQuery("INSERT INTO PASWDTBL (SYSSY_KN, USER_ID, UPDATENO, KOJIN_ID) VALUES ('"
                + KubunCommon.SYSTEMSYU_KIKAN.getValue() + "', 'app" + n + "', 0, " + taisyId + ")").executeUpdate();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + sstyykid + ", 0, 'Sinse')").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + sstyykid + ", 0, 'S" + sstyykid + "', " + sstyykid + ")").executeUpdate();
        // Two headers, both with applicant sstyykid: sstyykid for the approvable facility and
        // sstyykid + 1 for the other.
        for (long id = sstyykid; id <= sstyykid + 1; id++) {
            session.createSQLQuery("INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, SINSYUKN, SINSSYID)"
                    + " VALUES (" + id + ", 0, '1', 'Riyo', '1', " + sstyykid + ")").executeUpdate();
        }
        // Only this detail has UPDATUID. The 11 June detail has none, so its approver name is
        // expected to be null.
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN, UPDATUID)"
                + " VALUES (DATE '2031-06-10', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '" + syonin + "', 'app" + n + "')")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-06-11', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '1')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2031-06-10', '0900', '1030', '" + otherSisetucd + "', " + (sstyykid + 1) + ", 0, '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void onlyApprovableFacilitiesAreSearchedAndDetailsNameTheApprover() {
        SistSykuFindRequest request = new SistSykuFindRequest();
        request.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SYONIN.getValue()});
        // Exactly the one facility of the group is expected.
        String[] kano = service.getLoginUserKanoSisetucds(request.getSstkgnkns());
        assertEquals(Arrays.asList(sisetucd), Arrays.asList(kano));

        request.setKengenSisetucds(kano);
        request.setSisetucds(new String[] {sisetucd, otherSisetucd});
        // otherSisetucd is listed but is not in the rights list, so one header remains, with a
        // detail count of 2.
        List<SistSykuFindResponse> found = service.findResultList(request);
        assertEquals(1, found.size());
        assertEquals(Long.valueOf(sstyykid), found.get(0).getSstyykid());
        assertEquals(Long.valueOf(2), found.get(0).getMesaiSu());

        KStyykviw key = new KStyykviw();
        key.setSstyykid(sstyykid);
        List<SistSykuSelectResponse> details = service.findYoyakuJohoList(key);
        assertEquals(2, details.size());
        // The 10 June detail, the one with UPDATUID, is expected first.
        assertEquals("Syonin Jiro", details.get(0).getSyoninNm());
        assertNull(details.get(1).getSyoninNm());
    }

    @Test
    public void aUserWithoutApprovalRightsGetsNoFacility() {
        KikanUser user = new KikanUser("h44none");
        // This setUp writes no rights row for taisyId + 1, and registering this user replaces the
        // one from setUp.
        user.setTaisyId(taisyId + 1);
        UserManager.registerGlobal(user);
        assertTrue(service.getLoginUserKanoSisetucds(new String[] {KubunJikan.SISETKENGEN_SYONIN.getValue()}).length == 0);
    }
}
