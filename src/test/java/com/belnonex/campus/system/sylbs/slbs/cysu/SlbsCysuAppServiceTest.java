/*
 * Drives the survey-target update for one teacher through three states: not a target with no row,
 * set as target, and cleared. It then sets the flag again through the period-setting maintenance
 * service. Each step is read back by primary key through SKyoipkknAppService, so each assertion
 * sees what the step before it left. The year is unique per run, so rows from earlier runs cannot
 * prefill the checked keys.
 */
package com.belnonex.campus.system.sylbs.slbs.cysu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKyoipkknAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.slbs.cysu.app.SlbsCysuAppService;
import com.belnonex.campus.system.sylbs.slbs.kknu.app.SlbsKknuAppService;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業卒業年度(調査対象教員)の更新: 対象にすると教員入力期間の行ができ、外すとフラグが落ちる。
 * 期間設定メンテナンス(SlbsKknu)で対象教員のフラグを一括更新する。
 */
public class SlbsCysuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h63test"));
    }

    /**
     * Builds one target entry: teacher, year, and whether the teacher is a survey target.
     */
    private static CyosaTargetBean target(int kyosyoid, int risyunen, boolean on) {
        CyosaTargetBean bean = new CyosaTargetBean();
        bean.setKyosyoid(kyosyoid);
        bean.setRisyunen(risyunen);
        bean.setIstgtFl(on);
        return bean;
    }

    @Test
    public void cyosaTargetIsSetAndClearedAndKknuUpdatesIt() {
        SlbsCysuAppService service = ApplicationServiceRegistry.getServiceObject(SlbsCysuAppService.class);
        SKyoipkknAppService kyoipkkn = ApplicationServiceRegistry.getServiceObject(SKyoipkknAppService.class);
        int kyosyoid = TestIds.unique(900000, 1000, 1);
        // A second id with no teacher row, used only for the case that must create nothing.
        int off = TestIds.unique(901000, 1000, 1);
        int risyunen = TestIds.unique(2900, 90, 1);

        // the teacher the screen listed (S_KYOSY has no service that writes it)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Raw insert because no service writes S_KYOSY; it is committed before the services run.
        session.createSQLQuery("INSERT INTO S_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID, SYONAM_C) VALUES (:id, 0, :no, :id, 'h63')")
            .setInteger("id", kyosyoid).setString("no", "H63" + kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // not a target and no row: nothing is created
        service.updateCyosaTarget(new ArrayList<CyosaTargetBean>(Collections.singletonList(target(off, risyunen, false))));
        // Clearing a teacher that has no row leaves no row behind: the lookup returns null.
        assertNull(kyoipkkn.findSKyoipkknByPK(off, risyunen));

        service.updateCyosaTarget(new ArrayList<CyosaTargetBean>(Collections.singletonList(target(kyosyoid, risyunen, true))));
        // Setting the target creates the row with the ON flag.
        assertEquals(KubunSyllabus.CYOSA_TARGET_ON.getValue(), kyoipkkn.findSKyoipkknByPK(kyosyoid, risyunen).getIstgtFl());

        service.updateCyosaTarget(new ArrayList<CyosaTargetBean>(Collections.singletonList(target(kyosyoid, risyunen, false))));
        // Clearing an existing row keeps the row and sets OFF; the lookup is dereferenced, so the
        // row must still exist.
        assertEquals(KubunSyllabus.CYOSA_TARGET_OFF.getValue(), kyoipkkn.findSKyoipkknByPK(kyosyoid, risyunen).getIstgtFl());

        // 期間設定メンテナンス: the listed teacher's flag is set for the year
        KikanSettingRequest req = new KikanSettingRequest();
        req.setRisyunen(risyunen);
        req.setIstgtFl(KubunSyllabus.CYOSA_TARGET_ON.getValue());
        // An empty lecture list, not null, so only the teacher list drives this update.
        req.setTargetKougi(new ArrayList<KougiBean>());
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(kyosyoid);
        req.setTargetKyosy(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        ApplicationServiceRegistry.getServiceObject(SlbsKknuAppService.class).update(req);
        // The flag was OFF after the clearing step, so ON here comes from the maintenance update.
        assertEquals(KubunSyllabus.CYOSA_TARGET_ON.getValue(), kyoipkkn.findSKyoipkknByPK(kyosyoid, risyunen).getIstgtFl());
    }
}
