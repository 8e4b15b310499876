/*
 * Sets up a user with the KyjnAtep function's default settings and a company with two offices, one
 * of which has a 2026 visit record. A single request then drives both the search service and the
 * print service. The search runs twice on that request: first without a visit kind, then with one.
 * Its result becomes the print target list, so the search must run before printing.
 * SinrTestData.print returns the print output as lines, and the test compares each line field by
 * field.
 */
package com.belnonex.campus.system.syusy.kyjn.atep;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 宛名シール(企業宛): the offices of the chosen companies are found (narrowed to the visited ones when a visit
 * condition is given) and the chosen ones are printed one label each, with the office address, the names down to
 * the chosen kind with the honorific, after blank labels up to the start position.
 */
public class KyjnAtepAppServiceTest {

    /**
     * Company code of this run's rows, made with TestIds.unique so the inserts and every lookup
     * below use the same value.
     */
    private String kigyoucd;

    @Before
    public void setUp() {
        // The user gets the function's defaults first and then the overrides; registering it
        // globally makes the services called later run as this user.
        DummyUser user = new DummyUser("h65btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KyjnAtep");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5b9b\u540d\u30b7\u30fc\u30eb");
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
        kigyoucd = "KA" + TestIds.unique(0, 10000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Office 01 carries the zip code, address, department and contact person that the label
        // prints, while office 02 has only a name; the single visit row ties kind '1' in year 2026
        // to office 01.
        String[] sql = {
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C, ZIP_CD, JYUSYO1) VALUES ('" + kigyoucd
                + "', '宛名商事', '100-0001', '千代田区')",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, ZIP_CD, JYUSYO1, TANBUSYO, TANNAM_C, UPDATENO)"
                + " VALUES ('" + kigyoucd + "', '01', '本社', '105-0001', '港区', '人事部', '山田', 0)",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '02', '支店', 0)",
            "INSERT INTO S_HOMONTBL (KYUJINEN, KIGYOUCD, JIGYONUM, HOMONNUM, HOMONKN, UPDATENO) VALUES (2026, '"
                + kigyoucd + "', '01', 1, '1', 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // The rows are committed before the test so the services, which open their own sessions,
        // can read them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void officesAreFoundAndPrintedAsLabels() throws Exception {
        KyjnAtepAppService service = ApplicationServiceRegistry.getServiceObject(KyjnAtepAppService.class);
        PrintKyjnAtepRequest request = new PrintKyjnAtepRequest();
        request.setKigyoucds(new String[] {kigyoucd});
        request.setKyujinen(2026);
        // With no visit kind set, both offices of the company are returned.
        assertEquals(2, service.findPrintTargetKigyoList(request).size());
        // Visit kind "1" keeps only offices with a matching 2026 visit row, so office 02 drops out
        // and one row remains.
        request.setHomonkn("1");
        List<KyjnAtepKigyoJigyoResponse> list = service.findPrintTargetKigyoList(request);
        assertEquals(1, list.size());
        assertEquals("01", list.get(0).getJigyonum());

        // print as the screen does: the checked rows, office address, down to the person, 2nd label first
        request.setPrintTargetList(list);
        request.setAddressType(0);
        request.setAtenaType(3);
        request.setMessrsState(true);
        // Start position 2 makes the printer emit one blank label before the single target, which
        // is why two lines come back.
        request.setPosition(2);
        String[] lines = SinrTestData.print(
            ApplicationServiceRegistry.getServiceObject(KyjnAtepPrintAppService.class), request);
        assertEquals(2, lines.length);
        // A blank label is a line of 13 empty fields separated by 12 commas.
        assertEquals(",,,,,,,,,,,,", lines[0]);
        // The honorific comes from the message resource and follows the contact person after a
        // space; the company code and office number close the line.
        assertEquals("105-0001,\u6e2f\u533a,,,,\u5b9b\u540d\u5546\u4e8b,\u672c\u793e,\u4eba\u4e8b\u90e8,\u5c71\u7530 "
            + MessageManager.getMessage("kyjnatep.radioitem.keisyo.messrs") + ",," + kigyoucd + ",01,", lines[1]);
    }
}
