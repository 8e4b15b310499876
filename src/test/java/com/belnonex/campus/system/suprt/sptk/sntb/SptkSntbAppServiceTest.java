/*
 * Tests 申請一括反映 for one student: the count per application definition and the batch that writes
 * approved answers into the student's records. Fixtures create three student-information
 * definitions (学籍基本, 資格, 住所) and four applications, all dated 2026-11-10. Of the two 氏名変更
 * applications, a is approved and b is not; c (資格) and d (住所) are approved. Every test builds its
 * request from the same helper, and reads results back through plain SQL in a fresh session.
 */
package com.belnonex.campus.system.suprt.sptk.sntb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbAppService;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 申請一括反映 (SptkSntbPanel, SptkSntbExecuter): approved student-information applications of the chosen students are
 * counted per application and reflected into the student's person (学籍基本) and qualifications (資格); an application
 * of another state is not taken, an address application (no table holds its answers) is passed over.
 */
public class SptkSntbAppServiceTest {

    /**
     * Used both as the student id and as the student's person id; CD prefixes the definition codes
     * (CD1 to CD3) and the application numbers (CDa to CDd).
     */
    private static final int GAKSE_ID = TestIds.unique(930000, 1000, 1);

    private static final String CD = "W" + GAKSE_ID;

    @BeforeClass
    public static void insertFixtures() {
        // A global user is registered before the fixtures and stays for every test of the class.
        UserManager.registerGlobal(new DummyUser("w4htest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "62", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("h62");
            session.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(GAKSE_ID);
        kojin.setShimeiC("旧氏名");
        // An item that no application covers, checked after the batch to show it is left as it
        // was.
        kojin.setMPhone1("090-1111-2222");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(GAKSE_ID);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("SN" + GAKSE_ID);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        // All three definitions are student-information applications and differ only in their
        // GAKINFKN kind and name.
        String gakuse = KubunSuprt.SINSE_GAKUSEJOHO.getValue();
        sql(session, "INSERT INTO T_SINSETBL (SINSE_CD, SINSE_KN, GAKINFKN, SINSENAM, UPDATENO) VALUES ('" + CD + "1', '"
            + gakuse + "', '" + KubunSuprt.GAKUSEJOHO_GAKUSEKIHON.getValue() + "', '氏名変更', 0)");
        sql(session, "INSERT INTO T_SINSETBL (SINSE_CD, SINSE_KN, GAKINFKN, SINSENAM, UPDATENO) VALUES ('" + CD + "2', '"
            + gakuse + "', '" + KubunSuprt.GAKUSEJOHO_SIKAKU.getValue() + "', '資格取得', 0)");
        sql(session, "INSERT INTO T_SINSETBL (SINSE_CD, SINSE_KN, GAKINFKN, SINSENAM, UPDATENO) VALUES ('" + CD + "3', '"
            + gakuse + "', '" + KubunSuprt.GAKUSEJOHO_JYUSYO.getValue() + "', '住所変更', 0)");
        // the 氏名変更 application's items (申請定義): 氏名 and 氏名カナ only
        sql(session, "INSERT INTO T_SNKJKTBL (SINSE_CD, SMIC_FLG, SMIK_FLG, UPDATENO) VALUES ('" + CD + "1', '1', '1', 0)");
        // a is approved for CD1, b still 申請中 for CD1, c approved for CD2 and d approved for CD3,
        // which has no answer table.
        String approved = KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue();
        sngak(session, CD + "a", approved, CD + "1");
        sngak(session, CD + "b", KubunSuprt.SYONINJOTAI_SINSETYU.getValue(), CD + "1");
        sngak(session, CD + "c", approved, CD + "2");
        sngak(session, CD + "d", approved, CD + "3");
        // The approved name and kana that the batch must copy into KOJINTBL.
        sql(session, "INSERT INTO T_SNKJNTBL (SINSEINO, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES ('" + CD + "a', '新氏名', 'シンシメイ', 0)");
        // Answer of the unapproved application b; the batch must not take it, so the name read
        // afterwards is 新氏名.
        sql(session, "INSERT INTO T_SNKJNTBL (SINSEINO, SHIMEI_C, UPDATENO) VALUES ('" + CD + "b', '未承認', 0)");
        // Qualification answer of c, expected in SIKAKTBL as code Q1 with content 一級.
        sql(session, "INSERT INTO T_SNSKKTBL (SINSEINO, IPNSKKCD, SIKAK_DY, SKKNAIYO, UPDATENO) VALUES ('" + CD
            + "c', 'Q1', DATE '2026-04-01', '一級', 0)");
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Every application gets the same date, 2026-11-10, which the date-range test relies on.
     */
    private static void sngak(Session session, String sinseino, String jyotaikn, String sinseCd) {
        sql(session, "INSERT INTO T_SNGAKTBL (SINSEINO, JYOTAIKN, SINSE_CD, GAKSE_ID, SINSEIDY) VALUES ('" + sinseino + "', '"
            + jyotaikn + "', '" + sinseCd + "', " + GAKSE_ID + ", DATE '2026-11-10')");
    }

    private static void sql(Session session, String sql) {
        session.createSQLQuery(sql).executeUpdate();
    }

    private static SptkSntbAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SptkSntbAppService.class);
    }

    /**
     * Base request used by every test: this definition code, this student's number, and
     * gakseSinseknFlg set.
     */
    private static SptkSntbRequest request() {
        SptkSntbRequest request = new SptkSntbRequest();
        request.setSinseCd(CD);
        request.setGaksekno("SN" + GAKSE_ID);
        request.setGakseSinseknFlg(true);
        return request;
    }

    @Test
    public void approvedApplicationsAreCountedPerApplicationWithinTheDates() {
        // Three entries, one per definition with an approved application; CD1 counts only a,
        // because b is 申請中.
        List<SptkSntbCountResponse> counts = service().findCountList(request());
        assertEquals(3, counts.size());
        assertEquals(CD + "1", counts.get(0).getSinseCd());
        assertEquals("氏名変更", counts.get(0).getSinsenam());
        assertEquals(1L, counts.get(0).getSngakCount());

        // A To date of 11-09 falls before the applications' date 11-10, so nothing is counted.
        SptkSntbRequest before = request();
        before.setSinseidyTo(DateUtil.getDate(2026, 11, 9));
        assertEquals(0, service().findCountList(before).size());
        // From and To both 11-10 still count all three, so the day itself is inside the range at
        // both ends.
        SptkSntbRequest sameDay = request();
        sameDay.setSinseidyFrom(DateUtil.getDate(2026, 11, 10));
        sameDay.setSinseidyTo(DateUtil.getDate(2026, 11, 10));
        assertEquals(3, service().findCountList(sameDay).size());
    }

    @Test
    public void batchReflectsNameAndQualificationAndPassesOverAddress() throws Exception {
        // The batch runs asynchronously; waitForEnd returns its status row once it has ended, and
        // the run ends normally even though the 住所 application is passed over.
        long batchId = service().executeBatch(request());
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Both name columns are joined into one string so that a single query checks them.
        assertEquals("新氏名|シンシメイ", query("SELECT SHIMEI_C || '|' || SHIMEI_K FROM KOJINTBL WHERE KOJIN_ID = " + GAKSE_ID));
        // an item the application does not cover keeps the student's value
        assertEquals("090-1111-2222", query("SELECT M_PHONE1 FROM KOJINTBL WHERE KOJIN_ID = " + GAKSE_ID));
        assertEquals("Q1 一級", query("SELECT IPNSKKCD || ' ' || SKKNAIYO FROM SIKAKTBL WHERE KOJIN_ID = " + GAKSE_ID));
    }

    /**
     * Reads a single value in a fresh session; String.valueOf gives "null" when no row matches.
     */
    private static String query(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return String.valueOf(session.createSQLQuery(sql).uniqueResult());
        } finally {
            session.close();
        }
    }

    /**
     * The message is resolved with the field-name key and the value X as its arguments, and the
     * whole resulting text is compared with the escaped literal.
     */
    @Test
    public void applicationCodeFieldIsNamedInMessages() {
        // SinseicdVariousPanel names its text field with this key; CTextField's messages resolve the name
        assertEquals("\u7533\u8acb\u30b3\u30fc\u30c9\u306b\u5024\uff3bX\uff3d\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002",
                MessageManager.getMessage("textfield.message.mappingfailure", "sinseicd.textfield.name", "X"));
    }
}
