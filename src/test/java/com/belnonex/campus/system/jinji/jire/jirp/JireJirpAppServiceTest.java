/*
 * Tests 辞令印刷 through JireJirpAppService, which is taken from ApplicationServiceRegistry. Each test
 * saves the document, the appointment and the staff records, builds a JireJirpRequest for a staff
 * number and HATUREDY, and checks the lines that JkhnPrintTestSupport.printed returns. setUp
 * registers a user and writes "maxcount" = "1" under UNYOU_JINKYU before every test. Two of the
 * tests send the staff member through KojnKjnuAppService.createJKysyk with a KyosyResponse from
 * registration, and printAppointment then saves the JHatri through JHatriAppService. In those
 * tests the records reach the print the way the screens store them, not by direct saves.
 */
package com.belnonex.campus.system.jinji.jire.jirp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpAppService;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

/**
 * 辞令印刷: each appointment of the date is printed as its document, with the issue number filled in.
 */
public class JireJirpAppServiceTest {

    /**
     * Y2000 and Y2099 bound every validity period, so all saved rows are in force on HATUREDY.
     * GregorianCalendar counts months from zero.
     */
    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2017, 9, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        // Each test class registers its own user name. Every test here then runs as that user and
        // reads the environment value set on the next line.
        JkhnPrintTestSupport.registerUser("JireJirp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void appointmentIsPrintedAsItsDocument() throws Exception {
        JireJirpAppService service = ApplicationServiceRegistry.getServiceObject(JireJirpAppService.class);
        // One id serves as staff id, person id and key part, and the lettered prefixes turn it
        // into separate codes. The saved rows can only meet through these shared values.
        int id = TestIds.unique(980000, 10000, 1);
        String kysykNo = "P" + id;
        String bunsyocd = "B" + id;
        Bunsy bunsy = new Bunsy();
        // The Bunsy is keyed by system, the 辞令 document kind and bunsyocd. Its bnkan01 and bnkan02
        // repeat the last two key parts of the JBunsy below, which ties the appointment's document
        // code to the text that holds the header.
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_JK.getValue(), KubunJkcmn.BUNSYUKN_JIREI.getValue(), bunsyocd));
        bunsy.setBnkan01("S" + id);
        bunsy.setBnkan02("J" + id);
        JBunsy jbunsy = new JBunsy();
        jbunsy.setComp_id(new JBunsyPK(KubunJkcmn.BUNSYUKN_JIREI.getValue(), "S" + id, "J" + id));
        jbunsy.setHeader1("第@発令番号@号");
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        // Both end dates lie after HATUREDY, so the row is still current when the appointment is
        // looked up.
        jagmtr.setTekenddy(Y2099);
        jagmtr.setKrkenddy(Y2099);
        jagmtr.setKysykNo(kysykNo);
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd("X");
        // The appointment points at the Bunsy saved above through bunsyocd.
        jhatri.setBunsyocd(bunsyocd);
        JkhnPrintTestSupport.save(bunsy, jbunsy, jagmtr, jhatri);

        JireJirpRequest request = new JireJirpRequest();
        request.setKysykNo(kysykNo);
        request.setHaturedy(HATUREDY);
        // The search must find exactly the one saved appointment before the print is checked, so a
        // failing print cannot be mistaken for an empty search.
        assertEquals(1, service.findJireJirpList(request).size());
        List<String> lines = JkhnPrintTestSupport.printed(service.printJireJirpList(request));
        assertEquals(1, lines.size());
        // hatureno is never set in this test and is read only after save. The message argument
        // shows the whole printed line when the assertion fails.
        assertTrue(lines.get(0), lines.get(0).contains("第" + jhatri.getHatureno() + "号"));
    }

    @Test
    public void printWithoutAppointmentsEndsAsNoData() throws Exception {
        // 辞令印刷 with conditions that match no appointment: a print job that ends with the no-data message, as other prints do
        JireJirpRequest request = new JireJirpRequest();
        // The trailing "X" gives a staff number that no saved staff record carries.
        request.setKysykNo("Q" + TestIds.unique(980000, 10000, 1) + "X");
        request.setHaturedy(HATUREDY);
        JireJirpAppService service = ApplicationServiceRegistry.getServiceObject(JireJirpAppService.class);
        // A print with nothing to print is expected to report the user-error process state rather
        // than an empty list of lines.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                JkhnPrintTestSupport.state(service.printJireJirpList(request)));
    }

    /** A post entered on 個人情報's 役職 tab with a new staff member is printed in the 役職 column of the appointment. */
    @Test
    public void postOfStaffRegisteredOnPersonalInformationIsPrinted() throws Exception {
        int id = TestIds.unique(990000, 5000, 1);
        // The rate rank is left null because this test only checks the post.
        KyosyResponse create = registration(id, null);
        // as KojnKjnuYakusyokuPanel maps a row added for a new staff member: no staff id, so no person id
        JYaksk jyaksk = new JYaksk();
        jyaksk.setComp_id(new JYakskPK(null, 1, Y2000));
        jyaksk.setTekenddy(Y2099);
        jyaksk.setYaksykcd("07");
        create.setCreateJYaksks(new HashSet<JYaksk>(Collections.singleton(jyaksk)));
        ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class).createJKysyk(create);

        // The limit -1 keeps trailing empty fields. For "a,07," the split gives three fields, and
        // length - 2 points at "07". Without -1 the empty last field is dropped, and the same
        // index would land on "a".
        String[] columns = printAppointment(id, "任命する").split(",", -1);
        assertEquals("07", columns[columns.length - 2]);
    }

    /** @現単価@ prints the name of the 単価ランク that 個人情報's 所属 tab saved on the contract. */
    @Test
    public void rateRankOfStaffRegisteredOnPersonalInformationIsPrinted() throws Exception {
        int id = TestIds.unique(990000, 5000, 1);
        Code tanka = new Code();
        tanka.setComp_id(new CodePK(KubunJkcmn.CODE_TANKARANK.getValue(), "R" + id));
        tanka.setCodnamC("単価" + id);
        JkhnPrintTestSupport.save(tanka);
        ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class).createJKysyk(registration(id, "R" + id));

        // The @現単価@ placeholder is expected to become the code name, for example 単価990001とする.
        String line = printAppointment(id, "@現単価@とする");
        assertTrue(line, line.contains("単価" + id + "とする"));
    }

    /** a new staff member with the first contract and its history, as 個人情報's panels hand them */
    private static KyosyResponse registration(int id, String tnkrnkcd) {
        // The Kyosy's staffNo and the JKysyk's kysykNo are both "P" + id, which is the number
        // printAppointment searches by.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("辞令 太郎");
        kojin.setKyosies(new HashSet<Kyosy>());
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo("P" + id);
        kojin.getKyosies().add(kyosy);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojin(kojin);
        JKysyk jkysyk = new JKysyk();
        // The key parts left null are the ones a new staff member does not have yet. The JKeyak
        // and JKykrk keys below are left null the same way.
        jkysyk.setComp_id(new JKysykPK(null, Y2000));
        jkysyk.setTekenddy(Y2099);
        jkysyk.setKysykNo("P" + id);
        jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jkysyk.setJJnkjn(jjnkjn);
        KyosyResponse create = new KyosyResponse();
        create.setJKysyk(jkysyk);
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(null, 1));
        jkeyak.setKeisttdy(Y2000);
        jkeyak.setKeienddy(Y2099);
        // tnkrnkcd may be null. postOfStaffRegisteredOnPersonalInformationIsPrinted passes null.
        jkeyak.setTnkrnkcd(tnkrnkcd);
        create.setCreateJKeyak(jkeyak);
        JKykrk jkykrk = new JKykrk();
        jkykrk.setComp_id(new JKykrkPK(null, Y2000));
        jkykrk.setKeienddy(Y2099);
        // Contract number 1 repeats the 1 in the JKeyakPK above, so the history row refers to that
        // contract.
        jkykrk.setKeyakNo(1);
        create.setJKykrk(jkykrk);
        return create;
    }

    /** an appointment of the staff member entered with its document, printed as JireJirpPanel asks; the printed line */
    private static String printAppointment(int id, String honbun) throws Exception {
        // The document is keyed as in the first test, but only its honbun1 is filled. The body
        // text alone decides what the assertion finds.
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_JK.getValue(), KubunJkcmn.BUNSYUKN_JIREI.getValue(), "B" + id));
        bunsy.setBnkan01("S" + id);
        bunsy.setBnkan02("J" + id);
        JBunsy jbunsy = new JBunsy();
        jbunsy.setComp_id(new JBunsyPK(KubunJkcmn.BUNSYUKN_JIREI.getValue(), "S" + id, "J" + id));
        jbunsy.setHonbun1(honbun);
        JkhnPrintTestSupport.save(bunsy, jbunsy);
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd("X");
        jhatri.setBunsyocd("B" + id);
        // The second list is empty, so the call only creates the appointment.
        ApplicationServiceRegistry.getServiceObject(JHatriAppService.class)
                .createUpdateDeleteJHatriList(Arrays.asList(jhatri), Collections.<JHatri>emptyList());

        JireJirpRequest request = new JireJirpRequest();
        request.setKysykNo("P" + id);
        request.setHaturedy(HATUREDY);
        // Unlike the first test, the request carries the in-office filter, today's date and the
        // JAgmtr source names. The checks run against the search the panel actually makes.
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setYukoSysdate(new Date());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireJirpAppService.class).printJireJirpList(request));
        // The staff member has a single appointment, so exactly one printed line is expected.
        assertEquals(1, lines.size());
        return lines.get(0);
    }
}
