/*
 * Inserts a code row and makes sure a syllabus operation property exists, commits them, then reads
 * both back through CommonAppService. The code number is unique per run, and the property's
 * expected value is whatever is stored, so existing data does not break the test.
 */
package com.belnonex.campus.system.sylbs.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * シラバス画面共通: code names keyed by code number, and a syllabus setting read from the operation
 * properties.
 */
public class CommonAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h63test"));
    }

    @Test
    public void codeMapAndSyllabusSettingAreFound() {
        // The code number is made unique per run so the insert never hits an existing key.
        String codeNo = "H" + TestIds.unique(0, 1000000, 1);
        UnprpPK pk = new UnprpPK(KubunCommon.UNYOU_SYLLABUS.getValue(),
            KubunSyllabus.SYLSET_ATT_SYLSETUPDATE_ATTVALUE_MAXLEN.getValue());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C, SORT_NO, HYOUJIKN)"
            + " VALUES (:kn, :no, 0, 'h63', 1, :hyouji)")
            .setString("kn", KubunSyllabus.CODE_YOBI.getValue()).setString("no", codeNo)
            .setString("hyouji", KubunCommon.HYOUJI_YES.getValue()).executeUpdate();
        // The property row may already exist from earlier runs; it is created with 200 only when
        // missing.
        Unprp unprp = (Unprp) session.get(Unprp.class, pk);
        if (unprp == null) {
            unprp = new Unprp();
            unprp.setComp_id(pk);
            unprp.setPrpvalue("200");
            session.save(unprp);
        }
        // The expected value is read from the stored row rather than assumed to be 200.
        String stored = unprp.getPrpvalue();
        // Committed before the service reads through its own session.
        session.getTransaction().commit();
        session.close();

        CommonAppService service = ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
        // The map is keyed by code number, so the inserted row is found under codeNo.
        assertEquals("h63", service.getCodeMap(KubunSyllabus.CODE_YOBI, true).get(codeNo).getCodnamC());
        assertEquals(stored, service.findSSylsetAttvalue(KubunSyllabus.SYLSET_ATT_SYLSETUPDATE_ATTVALUE_MAXLEN));
    }
}
