/*
 * Runs the GkmgTszbAppService batch for one year, target kind and SEMEKIKN value over three
 * students inserted before each test. 89661 has no affiliation row for the year. 89662 has one
 * that a charge record refers to. 89663 has one with no charge record. After the batch ends
 * normally, SQL reads the three rows to see which were made from the student master and which were
 * kept.
 */
package com.belnonex.campus.system.gakno.gkmg.tszb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbAppService;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 対象者所属複写: a student without an affiliation of the year gets the one of the student master (unset codes as their dummy values); an affiliation
 * that a charge record refers to stays as it is, one that none refers to is made again from the master.
 */
public class GkmgTszbAppServiceTest {

    /**
     * The target kind used in the affiliation rows, the charge record and the request alike.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("g6test"));
        // Each student has a different GAKNENKN (2, 3, 4), which shows up in the affiliation row
        // only when that row is made from the master. Both existing rows carry OLD in SYOZKCD1,
        // and only 89662 is referred to by a charge record.
        GaknoTestSupport.executeSql(
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89661, '所属一郎', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89662, '所属二郎', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89663, '所属三郎', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN, GAKNENKN) VALUES (89661, 'G89661', 89661, '1', '2')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN, GAKNENKN) VALUES (89662, 'G89662', 89662, '1', '3')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN, GAKNENKN) VALUES (89663, 'G89663', 89663, '1', '4')",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SEMEKIKN, SETTI_CD, SYOZKCD1, UPDATENO)"
                + " VALUES (2906, '" + GAKSE + "', 89662, '1', 'S6', 'OLD', 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SEMEKIKN, SETTI_CD, SYOZKCD1, UPDATENO)"
                + " VALUES (2906, '" + GAKSE + "', 89663, '1', 'S6', 'OLD', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO, UPDATENO)"
                + " VALUES ('K896', 'T1', 2906, 'S1', '" + GAKSE + "', 89662, 1, 'Z896', 1, 1)");
    }

    @Test
    public void affiliationsOfTheYearAreCopiedFromTheStudentMaster() throws Exception {
        GkmgTszbRequest request = new GkmgTszbRequest();
        request.setTaisyokn(GAKSE);
        request.setCyosynen(2906);
        request.setSemekikn("1");
        // executeBatch returns a batch id. Nothing is read until waitForEnd reports the end state.
        long batchId = ApplicationServiceRegistry.getServiceObject(GkmgTszbAppService.class).executeBatch(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // 89661 had no row for the year. Its new row takes GAKNENKN 2 from the master and the
            // requested SEMEKIKN 1, and the unset SYOZKCD1 and GRADE_CD hold ZZ and zz.
            assertEquals("ZZ/zz/2/1", session.createSQLQuery("SELECT SYOZKCD1 || '/' || GRADE_CD || '/' || GAKNENKN"
                + " || '/' || SEMEKIKN FROM H_CYSZKTBL WHERE CYOSYNEN = 2906 AND TAISY_ID = 89661").uniqueResult());
            // The charge record refers to 89662's row, so the row keeps OLD.
            assertEquals("OLD", session.createSQLQuery(
                "SELECT SYOZKCD1 FROM H_CYSZKTBL WHERE CYOSYNEN = 2906 AND TAISY_ID = 89662").uniqueResult());
            // Nothing refers to 89663's row, so it is made again and takes GAKNENKN 4 from the
            // master.
            assertEquals("4", session.createSQLQuery(
                "SELECT GAKNENKN FROM H_CYSZKTBL WHERE CYOSYNEN = 2906 AND TAISY_ID = 89663").uniqueResult());
        } finally {
            session.close();
        }
    }
}
