package com.belnonex.campus.system.kyuyo.snte;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.TestIds;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

/**
 * Shared steps of the payroll santei (snte) and deduction (sykj) tests: a user with the function's defaults, rows
 * saved in a session of their own, and the output of a finished batch.
 */
public final class SnteTestSupport {

    /** 2024/04/01 */
    public static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");

    private SnteTestSupport() {
    }

    /** a fresh high id, with the next two free as well */
    public static int newId() {
        return TestIds.unique(958000, 660, 3);
    }

    /** registers a user carrying the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h58ctest");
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

    /** reads an entity in a session of its own */
    public static Object get(Class<?> type, java.io.Serializable id) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return session.get(type, id);
        } finally {
            session.close();
        }
    }

    /** runs one SQL statement in a session of its own */
    public static void sql(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** an in-service staff row (J_AGMTRTBL) valid from 2024/04/01 on, kojinId = kyosyoid = id */
    public static JAgmtr staff(int id, String kysykNo, String shimeiC) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(D20240401);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC(shimeiC);
        jagmtr.setShimeiK(shimeiC);
        jagmtr.setZaisykkn("1");
        return jagmtr;
    }

    /** a person (J_JNKJNTBL) and a mutual-aid membership (J_KYSAITBL) from 2024/04/01 on, numbers given */
    public static Object[] member(int id, String kyosaino, String gkkigono) {
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKysai jkysai = new JKysai();
        jkysai.setComp_id(new JKysaiPK(id, D20240401));
        jkysai.setTekenddy(DateUtil.getMaximumDate());
        jkysai.setKyosaino(kyosaino);
        jkysai.setGkkigono(gkkigono);
        return new Object[] {jjnkjn, jkysai};
    }

    /** waits for the batch, checks it ended normally and returns the lines of its output data */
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
}
