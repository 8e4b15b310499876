/*
 * Tests the KiboKuhbAppService batch. setUp commits rooms of two kinds, a faculty owning two of
 * them, three lectures in year 2094, and leftover earlier rows. executeBatch is run for one
 * timetable code with a 70-character flag string and a map from class form to room kinds. After
 * BatchTestSupport.waitForEnd reports a normal end, the new K_KHYBJTBL and K_KHKSTTBL rows are
 * read back as text and compared whole.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.kibo.kuhb.app.KiboKuhbAppService;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 開講群表・開講別表作成: each lecture period of the year and term gets the chosen days/periods, and as possible
 * classrooms the faculty's classrooms of the kinds chosen for its class form (the "none" row for a lecture
 * without one), once per classroom hope; earlier possible classrooms and days/periods are replaced; other terms are left alone.
 */
public class KiboKuhbAppServiceTest {

    /**
     * Set in setUp; every generated code is a letter plus this id, with a digit added for rooms.
     */
    private int id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w2gtest"));
        id = TestIds.unique(946000, 900, 1);
        // Rooms R1 and R3 are kind A and R2 is kind B, and faculty F owns R1 and R2 only. Lectures
        // B (class form J<id>) and C (none) are under P, and D is under Q. B has room hopes 1 and
        // 2. C already has days/periods Z, and B already has room R3.
        String[] sql = {
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KYSTSBCD) VALUES ('R" + id + "1', 0, 'A')",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KYSTSBCD) VALUES ('R" + id + "2', 0, 'B')",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KYSTSBCD) VALUES ('R" + id + "3', 0, 'A')",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('F" + id + "', 'R" + id + "1')",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('F" + id + "', 'R" + id + "2')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, KAISYOCD, KKIKANCD, JYUKEICD) VALUES (2094, '1', 'B" + id + "', 'F" + id + "', 'P" + id + "', 'J" + id + "')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, KAISYOCD, KKIKANCD) VALUES (2094, '1', 'C" + id + "', 'F" + id + "', 'P" + id + "')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, KAISYOCD, KKIKANCD) VALUES (2094, '1', 'D" + id + "', 'F" + id + "', 'Q" + id + "')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2094, '1', 'B" + id + "', 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2094, '1', 'C" + id + "', 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2094, '1', 'D" + id + "', 1, 0)",
            "INSERT INTO K_KBKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, UPDATENO, HITKYONO) VALUES (2094, '1', 'B" + id + "', 1, 1, 0, 1)",
            "INSERT INTO K_KBKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, UPDATENO, HITKYONO) VALUES (2094, '1', 'B" + id + "', 1, 2, 0, 1)",
            "INSERT INTO K_KHYBJTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, YOBIJIGN) VALUES (2094, '1', 'C" + id + "', 1, 'Z')",
            "INSERT INTO K_KHKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, KYOSITCD) VALUES (2094, '1', 'B" + id + "', 1, 1, 'R" + id + "3')" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void possibleSlotsAndClassroomsAreMadePerLecturePeriod() throws Exception {
        // i % 7 == 2 puts "0" at the third place of each group of seven, so the string is ZZ0ZZZZ
        // repeated ten times.
        StringBuilder flags = new StringBuilder();
        for (int i = 0; i < 70; i++) {
            flags.append(i % 7 == 2 ? "0" : "Z");
        }
        Map<String, List<String>> jyukeimap = new HashMap<String, List<String>>();
        jyukeimap.put("J" + id, Arrays.asList("A"));
        // The "none" row, keyed by the same message the code resolves, maps lectures without a
        // class form to kind B.
        jyukeimap.put(MessageManager.getMessage("KiboKunb.table.column.nasi", new Object[0]), Arrays.asList("B"));
        KiboKuhbRequest request = new KiboKuhbRequest();
        request.setRisyunen(2094);
        // Only P is chosen, so lecture D under Q is left without rows.
        request.setKikancds(new String[] {"P" + id});
        request.setYobijigen(flags.toString());
        request.setJyukeimap(jyukeimap);
        long batchId = ApplicationServiceRegistry.getServiceObject(KiboKuhbAppService.class).executeBatch(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch must end normally before its rows are checked.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // B and C both get the flags, C's earlier Z is replaced, and D is absent. LIKE '_' + id
        // takes any one letter followed by id.
        assertEquals("[[B" + id + ", " + flags + "], [C" + id + ", " + flags + "]]", rows(
                "SELECT KOUGICD, YOBIJIGN FROM K_KHYBJTBL WHERE RISYUNEN = 2094 AND KOUGICD LIKE '_" + id + "'"
                + " ORDER BY KOUGICD"));
        // B gets R1, the faculty's only kind-A room (R3 is kind A but not the faculty's), once for
        // each hope 1 and 2, and its earlier R3 is gone. C gets R2 for KYOSITNO 1.
        assertEquals("[[B" + id + ", 1, R" + id + "1], [B" + id + ", 2, R" + id + "1], [C" + id + ", 1, R" + id + "2]]",
                rows("SELECT KOUGICD, KYOSITNO, KYOSITCD FROM K_KHKSTTBL WHERE RISYUNEN = 2094"
                + " AND KOUGICD LIKE '_" + id + "' ORDER BY KOUGICD, KYOSITNO, KYOSITCD"));
    }

    /**
     * Renders the rows as "[[a, b], [c, d]]", giving "[]" when there are none; each query here
     * selects several columns, so every row is an Object[].
     */
    private static String rows(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            StringBuilder sb = new StringBuilder("[");
            for (Object row : (List<?>) session.createSQLQuery(sql).list()) {
                // The separator is added only once something follows the opening bracket.
                sb.append(sb.length() > 1 ? ", " : "").append(Arrays.toString((Object[]) row));
            }
            return sb.append("]").toString();
        } finally {
            session.close();
        }
    }
}
