/*
 * Two label print tests. The first seeds two students, of whom only the first has a kind-2
 * address. It prints from position 2 in RENMEI mode with a custom honorific and the phone, then
 * reprints from position 1 in GAKUSEI mode with SAMA and no phone. The second sets maxcount to 1
 * and gives the students kana names in reverse number order, so the kana sort sent by the screen
 * decides the output order.
 */
package com.belnonex.campus.system.gakse.gkse.atep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.atep.app.GkseAtepAppService;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 宛名シール(学生宛): one label per student that has an address of the chosen kind, after blank labels
 * up to the start position; the addressee follows the mode (student / resident / both) and the honorific.
 */
public class GkseAtepAppServiceTest {

    @Test
    public void printsOneLabelPerStudentWithTheChosenAddress() throws Exception {
        GkseTestData.registerUser("ateptest", "GkseAtep");
        // Codes are unique per run, e.g. A9ix yields students A9ixA and A9ixB, so the number range
        // covers exactly these two.
        String settiCd = GkseTestData.unique("A");
        String first = settiCd + "A";
        String second = settiCd + "B";
        int[] ids = GkseTestData.saveGakses(settiCd, first, second);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // saveGakses returns only Gakse ids, so the first student's Kojin id is read back to
        // attach the address.
        int kojinId = ((Number) session.createSQLQuery("SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = :id")
                .setInteger("id", ids[0]).uniqueResult()).intValue();
        Jyusy jyusy = new Jyusy();
        // Kind 2 with sequence 1 matches the jyusyucd requested below; the second student gets no
        // address at all.
        jyusy.setComp_id(new JyusyPK(kojinId, "2", 1));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("\u5e30\u7701\u5148");
        jyusy.setKyonamC("\u89aa");
        jyusy.setPhoneNo("0300000000");
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(jyusy);
        session.getTransaction().commit();
        session.close();

        GakseJyusyRequest request = new GakseJyusyRequest();
        request.setGakseknoFrom(first);
        request.setGakseknoTo(second);
        request.setJyusyucd("2");
        // Position 2 means one blank label is printed before the first real one.
        request.setPosition(2);
        request.setAtenaMode(GakseJyusyAtenaMode.RENMEI);
        request.setShimeiOutputMode(AtepNameOutputMode.IPPAN);
        request.setKeisyo(GakseJyusyRequest.KEISYO_TYPE.SONOTA);
        request.setInputKeisyo("\u69d8\u65b9");
        request.setTelOutputFlg("1");
        GkseAtepAppService service = ApplicationServiceRegistry.getServiceObject(GkseAtepAppService.class);
        String[] lines = GkseTestData.print(service, request);

        // the second student has no such address: one blank label, then the first student's label
        assertEquals(2, lines.length);
        // A blank label is eight commas, which is nine empty fields.
        assertEquals(",,,,,,,,", lines[0]);
        // The fields are zipCd, jyusyo1, three empty fields, kyonamC with the custom honorific,
        // the student's name with the custom honorific, phoneNo, and gaksekno.
        assertEquals("1000001,\u5e30\u7701\u5148,,,,\u89aa \u69d8\u65b9,\u5b66\u751f0 \u69d8\u65b9,0300000000,"
                + first, lines[1]);

        request.setPosition(1);
        request.setAtenaMode(GakseJyusyAtenaMode.GAKUSEI);
        request.setKeisyo(GakseJyusyRequest.KEISYO_TYPE.SAMA);
        request.setTelOutputFlg(null);
        lines = GkseTestData.print(service, request);
        assertEquals(1, lines.length);
        // In GAKUSEI mode the student's name with the SAMA honorific moves into the sixth field
        // and the seventh field is empty. The phone field is also empty because telOutputFlg is
        // null.
        assertEquals("1000001,\u5e30\u7701\u5148,,,,\u5b66\u751f0 \u69d8,,," + first, lines[0]);
    }

    @Test
    public void printsInTheOrderTheScreenSends() throws Exception {
        GkseTestData.registerUser("ateptest", "GkseAtep");
        // two labels over pages of maxcount 1: each is printed once and the print ends
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        String settiCd = GkseTestData.unique("A");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        for (int i = 0; i < ids.length; i++) {
            // An SQL fragment that selects the student's Kojin id; it is reused in both statements
            // below.
            String kojinId = "(SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = " + ids[i] + ")";
            // SHIMEI_K is ids.length minus i, so the first student gets 2 and the second gets 1,
            // reversing number order. Each student also gets a kind-2 address.
            SqlTestSupport.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + (ids.length - i) + "' WHERE KOJIN_ID = " + kojinId,
                    "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, JYUSYO1, UPDATENO) VALUES ("
                            + kojinId + ", '2', 1, '1', 'J', 1)");
        }

        GakseJyusyRequest request = new GakseJyusyRequest();
        // Students are selected by setti code here, not by a number range.
        request.setSettiCd(settiCd);
        request.setJyusyucd("2");
        request.setAtenaMode(GakseJyusyAtenaMode.GAKUSEI);
        // the screen's カナ氏名 order: the kana name, then its student number key as it names it (gaksekno)
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("kojin.shimeiK", "kana"));
        sort.add(new SortItem("gaksekno", "gaksekno"));
        request.setSort(sort);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseAtepAppService.class), request);
        // The student with kana 1, whose number ends in 2, must come first. Each assertion carries
        // the line as its failure message.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith("," + settiCd + "2"));
        assertTrue(lines[1], lines[1].endsWith("," + settiCd + "1"));
    }
}
