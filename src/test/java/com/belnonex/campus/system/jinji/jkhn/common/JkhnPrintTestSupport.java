package com.belnonex.campus.system.jinji.jkhn.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

/**
 * Shared steps of the personnel print tests: user with the function's defaults, rows saved in a session of
 * their own, and the form data of a finished print batch.
 */
public final class JkhnPrintTestSupport {

    private JkhnPrintTestSupport() {
    }

    /** registers a user carrying the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h45btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinounam);
        UserManager.registerGlobal(user);
    }

    /** saves the entities in a session of their own */
    public static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object entity : entities) {
            StaffTestSupport.save(session, entity);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** a personnel history row (JAgmtr) of the staff member, valid from {@code from} to {@code to} */
    public static JAgmtr agmtr(int kyosyoid, String setti, Date from, Date to) {
        JAgmtr a = new JAgmtr();
        a.setComp_id(new JAgmtrPK(kyosyoid, kyosyoid, from, 1, from));
        a.setTekenddy(to);
        a.setKeisttdy(from);
        a.setKeienddy(to);
        a.setKrkenddy(to);
        a.setKysykNo("N" + kyosyoid);
        a.setShimeiC("name" + kyosyoid);
        a.setKsetticd(setti);
        return a;
    }

    /** waits for the batch, checks it ended normally and returns the lines of its form data */
    public static List<String> printed(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> lines = new ArrayList<String>();
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        if (!data.isEmpty()) {
            for (String line : data.trim().split("\r?\n")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** waits for the batch and returns its state */
    public static String state(long batchId) throws Exception {
        return BatchTestSupport.waitForEnd(batchId).getBatjyokn();
    }
}
