/*
 * Drives the graduate address-label screen's two services over rows written straight into the
 * database. setUp registers a dummy user that carries the label function's settings. In one
 * committed transaction it then inserts an affiliation, two persons each with a graduated student
 * row and a graduate row, and three address rows. The test first asks SotgAtepAppService for the
 * print targets. It then hands that same list to SotgAtepPrintAppService, whose output
 * SinrTestData.print returns as text lines, so the list call has to come first.
 */
package com.belnonex.campus.system.syusy.sotg.atep;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepAppService;
import com.belnonex.campus.system.syusy.sotg.atep.app.SotgAtepPrintAppService;
import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 宛名シール(卒業生宛): graduates having an address of the chosen kind are listed with their current address
 * of that kind (the flagged one, not the lowest number they moved from), and the chosen ones are printed as
 * labels after the blank start positions.
 */
public class SotgAtepAppServiceTest {

    /**
     * Base id of this run: id is the graduate who moved within address kind 9, and id + 1 is the
     * one holding only kind 8. Each value is also the student and person id, and the student
     * number is "AT" followed by it.
     */
    private int id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h66btest");
        // Defaults for the SotgAtep function go in first; the menu title and maximum count are
        // then set on top of them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SotgAtep");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "宛名シール(卒業生宛)");
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
        id = TestIds.unique(966500, 200, 2);
        String setti = "A" + id;
        // All rows go through native SQL in a single transaction and are committed before the
        // test, so the services, which open their own sessions, can read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String sotgyo = KubunGakse.ZAISEKIJYO_SOTGYO.getValue();
        // Both students share affiliation setti with all five sub codes '0'. Of the three address
        // rows, only the kind 9 number 2 row sets SSJYUFLG, and only the two kind 9 rows match the
        // kind requested later.
        String[] sql = {
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, SZKNAM_R, UPDATENO)"
                + " VALUES ('" + setti + "', '0', '0', '0', '0', '0', '卒業学部', '卒学', 0)",
            // id: graduate who moved (kind 9: number 1 flag cleared, number 2 flagged); id+1: another kind only
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + id + ", '宛名太郎', 'アテナタロウ', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + (id + 1) + ", '宛名次郎', 'アテナジロウ', 0)",
            gakse(id, setti, sotgyo), gakse(id + 1, setti, sotgyo),
            "INSERT INTO OBOGTBL (KOJIN_ID, SOTGYNEN, STGSEMKN, UPDATENO) VALUES (" + id + ", 2090, '1', 0)",
            "INSERT INTO OBOGTBL (KOJIN_ID, SOTGYNEN, STGSEMKN, UPDATENO) VALUES (" + (id + 1) + ", 2090, '1', 0)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, PHONE_NO, KYONAM_C, UPDATENO)"
                + " VALUES (" + id + ", '9', 2, '1', '999-0002', '二番目の住所', '0002', '家族二', 0)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, PHONE_NO, KYONAM_C, UPDATENO)"
                + " VALUES (" + id + ", '9', 1, '999-0001', '一番目の住所', '0001', '家族一', 0)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, UPDATENO)"
                + " VALUES (" + (id + 1) + ", '8', 1, '1', '888-0001', '別種別の住所', 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds a student row whose student id and person id are both id, whose student number is
     * "AT" plus id, and whose affiliation is setti with five '0' sub codes, matching the SYOZKTBL
     * row. For example, gakse(id, "A" + id, sotgyo) gives a graduated student numbered "AT" + id.
     */
    private static String gakse(int id, String setti, String zaisekkn) {
        return "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, ZAISEKKN, SSGAKFLG, SETTI_CD, SYOZKCD1, SYOZKCD2,"
            + " SYOZKCD3, SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'AT" + id + "', '" + zaisekkn + "', '"
            + KubunCommon.TAISYOU_YES.getValue() + "', '" + setti + "', '0', '0', '0', '0', '0')";
    }

    /**
     * Asks for both students but for address kind 9, so id + 1, whose only address is kind 8, is
     * expected to drop out. Each call builds a new request, which lets the print step reuse the
     * same targets.
     */
    private PrintSotgAtepRequest request() {
        PrintSotgAtepRequest request = new PrintSotgAtepRequest();
        request.setGakseknos(new String[] {"AT" + id, "AT" + (id + 1)});
        request.setJyusyucd("9");
        return request;
    }

    @Test
    public void graduatesWithTheAddressKindAreListedAndPrinted() throws Exception {
        List<SotgAtepListResponse> list = ApplicationServiceRegistry.getServiceObject(SotgAtepAppService.class)
                .findPrintTargetSotugyoList(request());
        // One row, not two: the kind filter removed id + 1.
        assertEquals(1, list.size());
        SotgAtepListResponse row = list.get(0);
        assertEquals("AT" + id, row.getGaksekno());
        // The flagged number 2 address is returned, not number 1.
        assertEquals("二番目の住所", row.getJyusyo1());
        // SZKNAM_R ('卒学') is returned, not SZKNAM_C.
        assertEquals("卒学", row.getSzknamR());
        assertEquals(Integer.valueOf(2090), row.getSotgynen());

        // joint names with the free honorific, phone numbers printed, labels start at position 3
        PrintSotgAtepRequest request = request();
        // The list from the find step is handed over unchanged as what is to be printed.
        request.setPrintTargetList(list);
        request.setAtenaMode(GakseJyusyAtenaMode.RENMEI);
        request.setOthersState(true);
        request.setInputKeisyo("先輩");
        request.setTelOutputFlg(KubunCommon.FLAG_ON.getValue());
        request.setBikouText("同窓会");
        // Position 3 puts two blank labels before the first real one, so one target gives three
        // lines.
        request.setPosition(3);
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SotgAtepPrintAppService.class),
                request);
        assertEquals(3, lines.length);
        // A blank label is ten empty fields, the same count as the filled line below.
        assertEquals(",,,,,,,,,", lines[0]);
        // Fields in order: zip, address 1, three empty address parts, KYONAM_C of the number 2 row
        // and the graduate's name each followed by the free honorific, the phone of the same row,
        // the student number and the remark text.
        assertEquals("999-0002,二番目の住所,,,,家族二 先輩,宛名太郎 先輩,0002,AT" + id + ",同窓会", lines[2]);
    }
}
