/*
 * Tests KougiChangeMailAppService. setUp registers a user with JygyKogu defaults, saves a lecture
 * through JygyKoguAppService, upserts mail template KM03 and inserts three students with RISYUTBL
 * rows for the lecture. The test reads the lecture, sends the change mail with it as both the
 * before and after state, then reads the mail job's targets for this run's addresses and expects
 * only student 0's two addresses.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.KougiChangeMailAppService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義変更メール: the lecture is read before the change, and the change mail goes as a mail job to the lecture's
 * students, to each address they have (student mail and personal mobile mail).
 */
public class KougiChangeMailAppServiceTest {

    /**
     * Base of the three student ids; keys and mail addresses are built from it, so this run's
     * addresses can be told apart.
     */
    private final int id = TestIds.unique(960000, 13333, 3);
    private final KougiPK pk = new KougiPK(Integer.valueOf(2094), "1", "C" + id);

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w6etest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JygyKogu");
        UserManager.registerGlobal(user);
        Kougi kougi = new Kougi();
        kougi.setComp_id(pk);
        kougi.setRsunamR("変更前" + id);
        kougi.setJikans(new HashSet<Object>());
        kougi.setKoukms(new HashSet<Koukm>());
        kougi.setKkgrps(new HashSet<Object>());
        kougi.setRstjks(new HashSet<Object>());
        ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class).createOrUpdateKougi(kougi, true, null);

        Session s = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        s.beginTransaction();
        // MERGE keyed on MAIL_ID keeps a single KM03 template row when setUp runs again.
        s.createSQLQuery("MERGE INTO MAILTBL (MAIL_ID, MAILNAME, SUBJECT, MAILTEXT, UPDATENO) KEY (MAIL_ID)"
            + " VALUES ('KM03', '講義変更メール', '講義変更のお知らせ', '講義が変更されました。', 0)").executeUpdate();
        // student 0 has both addresses, student 1 has none, student 2 has both but cancelled (取消) the lecture
        for (int i = 0; i < 3; i++) {
            int gakseId = id + i;
            Kojin kojin = new Kojin();
            kojin.setKojinId(Integer.valueOf(gakseId));
            kojin.setShimeiC("学生" + i);
            // Students 0 and 2 get a mobile address ("m") and a student address ("g"); student 1
            // gets neither.
            kojin.setMAddrs1(i != 1 ? "m" + gakseId + "@example.com" : null);
            s.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(Integer.valueOf(gakseId));
            gakse.setGaksekno("M" + gakseId);
            gakse.setKojin(kojin);
            gakse.setMailAdd(i != 1 ? "g" + gakseId + "@example.com" : null);
            s.save(gakse);
            // The flush writes the student before the SQL insert into RISYUTBL refers to it.
            s.flush();
            // Each student is registered for the lecture; student 2's SEISEKKN is SEISEKI_TORIKESI
            // and the others' is null.
            s.createSQLQuery("INSERT INTO RISYUTBL (GAKSE_ID, RISYUNEN, SEMEKIKN, KOUGICD, SEISEKKN, UPDATENO) VALUES ("
                + gakseId + ", 2094, '1', '" + pk.getKougicd() + "', :kn, 0)")
                .setString("kn", i == 2 ? KubunKyomu.SEISEKI_TORIKESI.getValue() : null).executeUpdate();
        }
        s.getTransaction().commit();
        s.close();
    }

    @Test
    public void sendsTheChangeMailToTheAddressesOfTheLecturesStudents() {
        KougiChangeMailAppService service = ApplicationServiceRegistry.getServiceObject(KougiChangeMailAppService.class);
        Kougi before = service.findUniqueKougi(pk);
        assertEquals("変更前" + id, before.getRsunamR());

        // The same object is passed as both states.
        service.sendKougiChangeMail(before, before);

        Session s = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Only addresses ending in the ids of students 0 and 2 are selected, so mails from other
        // tests are left out; student 2's are expected to be absent, and ORDER BY puts "g" before
        // "m".
        List<?> targets = s.createSQLQuery("SELECT T.MAIL_ADD FROM MLTAITBL T JOIN MLJOBTBL J ON J.JOB_ID = T.JOB_ID"
            + " WHERE J.MAIL_ID = 'KM03' AND J.HISTITLE = '講義変更のお知らせ' AND T.TAISYOKN = '1'"
            + " AND (T.MAIL_ADD LIKE '%" + id + "@example.com' OR T.MAIL_ADD LIKE '%" + (id + 2) + "@example.com')"
            + " ORDER BY T.MAIL_ADD").list();
        s.close();
        assertEquals(Arrays.asList("g" + id + "@example.com", "m" + id + "@example.com"), targets);
    }
}
