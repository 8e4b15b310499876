package com.belnonex.campus.system.kyomu.sisk.tuup;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupAppService;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 成績通知書印刷: one line per enrolment of the chosen student, with name and title; a student without
 * enrolments is left out unless asked for.
 */
public class SiskTuupPrintTest {

    @Test
    public void printsEachEnrolmentOfTheStudentWithItsGrade() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        String kamsyucd = "U" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("T", "54", "0" + n, "00", "00", "00"));
        syozk.setSzknamR("認定学部");
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(gakseId);
        kojin.setShimeiC("認定太郎");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        gakse.setGaksekno(gaksekno);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK(kamsyucd, "001"));
        kamok.setKamnamR("認定科目");
        session.save(kamok);
        if (session.get(Hyoka.class, "h54N") == null) {
            Hyoka hyoka = new Hyoka();
            hyoka.setHyoukacd("h54N");
            hyoka.setHyknamC("認");
            session.save(hyoka);
        }
        for (String kougicd : new String[] {"N1", "K1"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(2021, "1", kamsyucd + kougicd));
            session.save(kougi);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakseId, 2021, "1", kamsyucd + kougicd));
            risyu.setKamsyucd(kamsyucd);
            risyu.setKamokucd("001");
            risyu.setTani(new BigDecimal("2"));
            risyu.setHyoukacd("h54N");
            risyu.setSeisekkn(kougicd.startsWith("N") ? KubunKyomu.SEISEKI_NINTEI.getValue() : "1");
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();

        Gakse lone = new Gakse();
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        lone.setGakseId(gakseId + 1);
        lone.setGaksekno(gaksekno + "X");
        lone.setKojin(kojin);
        lone.setSyozk(syozk);
        lone.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(lone);
        session.getTransaction().commit();
        session.close();

        String[] lines = print(gaksekno, false);
        assertEquals(2, lines.length);
        assertEquals("成績通知書," + gaksekno + ",認定太郎 様,,,,,,,2021,1," + kamsyucd + ",001,,2,認", lines[1]);
        assertEquals(0, print(gaksekno + "X", false).length);
        assertEquals(1, print(gaksekno + "X", true).length);
    }

    private String[] print(String gaksekno, boolean noRisyuGakse) throws Exception {
        DummyUser user = new DummyUser("h54btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskTuup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "成績通知書");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        SiskTuupPrintGakseRequest request = new SiskTuupPrintGakseRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        request.setKeisyo(SiskTuupPrintGakseRequest.KEISYO_TYPE.SAMA);
        request.setNoRisyuGakseFlg(noRisyuGakse);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(SiskTuupAppService.class).print(request);

        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())) {
            // 対象なし
            return new String[0];
        }
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = null;
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                data = new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), CharacterUtil.getSystemEncoding())
                        .replace("\"", "");
            }
        }
        return data == null || data.trim().length() == 0 ? new String[0] : data.trim().split("\r?\n");
    }
}
