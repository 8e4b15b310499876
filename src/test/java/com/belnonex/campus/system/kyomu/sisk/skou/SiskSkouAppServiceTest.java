package com.belnonex.campus.system.kyomu.sisk.skou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.skou.app.SiskSkouAppService;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiListInKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiRequest;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 講義別成績登録: a lecture is found (also by its unearned enrolments), its students are listed with their
 * grades and graded; a grade entered over a newer row is refused.
 */
public class SiskSkouAppServiceTest {

    @Test
    public void lectureIsFoundAndItsStudentsGraded() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        SiskSkouAppService service = ApplicationServiceRegistry.getServiceObject(SiskSkouAppService.class);
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(990000, 500, 2);
        String kougicd = "SK" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("T", "57", "0" + n, "00", "00", "00"));
        syozk.setSzknamR("成績学部");
        session.save(syozk);
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(2023, "1", kougicd));
        kougi.setRsunamR("成績講義");
        session.save(kougi);
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(gakseId + i);
            kojin.setShimeiC("学生" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(gakseId + i);
            gakse.setGaksekno("SK" + (gakseId + i));
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakseId + i, 2023, "1", kougicd));
            risyu.setTani(new BigDecimal("2"));
            risyu.setSyutokkn(i == 0 ? KubunKyomu.SYUTOKU_MITOMENAI.getValue() : KubunKyomu.SYUTOKU_MITOMERU.getValue());
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();

        SiskSkouKougiRequest kougiRequest = new SiskSkouKougiRequest();
        kougiRequest.setRisyunen(2023);
        kougiRequest.setSemekikn("1");
        kougiRequest.setKougicd(kougicd);
        kougiRequest.setSeisekiJyoken(KubunCommon.TAISYOU_YES.getValue());
        List<SiskSkouKougiResponse> kougiList = service.findKougiList(kougiRequest);
        assertEquals(1, kougiList.size());
        assertEquals("成績講義", kougiList.get(0).getRsunamR());

        FindRisyuListRequest request = new FindRisyuListRequest();
        request.setRisyunen(2023);
        request.setSemekikn("1");
        request.setKougicd(kougicd);
        List<SiskSkouRisyuResponse> risyuList = service.findRisyuList(request);
        assertEquals(2, risyuList.size());
        assertEquals("学生0", risyuList.get(0).getShimeiC());
        request.setSyutokkn(KubunKyomu.SYUTOKU_MITOMENAI.getValue());
        assertEquals(1, service.findRisyuList(request).size());

        UpdateSeisekiListInKougiRequest update = new UpdateSeisekiListInKougiRequest();
        update.setRisyunen(2023);
        update.setSemekikn("1");
        update.setKougicd(kougicd);
        UpdateSeisekiRequest seiseki = new UpdateSeisekiRequest();
        seiseki.setGakseId(gakseId);
        seiseki.setRisyunen(2023);
        seiseki.setSemekikn("1");
        seiseki.setKougicd(kougicd);
        seiseki.setTokuten(72);
        seiseki.setHyoukacd("B");
        seiseki.setTani(new BigDecimal("2"));
        seiseki.setUpdateno(risyuList.get(0).getUpdateno());
        update.addSeisekiRequest(seiseki);
        List<SiskSkouRisyuResponse> updated = service.updateSeisekiListInKougi(update, "SiskSkou");
        assertEquals(Integer.valueOf(72), updated.get(0).getTokuten());
        assertEquals("B", updated.get(0).getHyoukacd());

        seiseki.setHyoukacd("C");
        try {
            service.updateSeisekiListInKougi(update, "SiskSkou");
            fail("a grade read before another update must not overwrite it");
        } catch (StaleObjectStateException e) {
            request.setSyutokkn(null);
            assertEquals("B", service.findRisyuList(request).get(0).getHyoukacd());
        }
    }
}
