package com.belnonex.campus.system.kyomu.risy.tykp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpAppService;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 抽選結果確認表: one row per lottery entry of the lecture, with the lecture's wish/won counts and rest.
 */
public class RisyTykpAppServiceTest {

    private static final int ID = TestIds.unique(5300000, 100000, 1);

    private static final String KOUGICD = "TK" + ID;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(Integer.valueOf(2093), "1", KOUGICD));
        kougi.setRsunamC("抽選講義");
        kougi.setTeiin(Integer.valueOf(10));
        kougi.setKyosy((Kyosy) session.get(Kyosy.class, Integer.valueOf(1)));
        session.save(kougi);
        // student 0: 1st call won, student 1: 1st call lost, student 2: 2nd call won
        String[][] entries = {{"1", "1"}, {"1", "2"}, {"2", "1"}};
        for (int i = 0; i < entries.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("G" + ID + i);
            gakse.setKojin(kojin);
            gakse.setGradeCd("1");
            session.save(gakse);
            Tyusn tyusn = new Tyusn();
            tyusn.setComp_id(new TyusnPK(Integer.valueOf(2093), "1", KOUGICD, entries[i][0], Integer.valueOf(ID + i)));
            tyusn.setKaikoKn("1");
            tyusn.setTorakukn(entries[i][1]);
            session.save(tyusn);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheFirstCallEntriesWithTheLectureCounts() throws Exception {
        RisyTyusnRequest request = request();
        request.setBosyukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("抽選結果確認表,2093,1," + KOUGICD + ",抽選講義,A0001,管理者,10,2,1,1,1,8,,G"
                + ID + "0,学生0,ガクセイ0,,1,,1,1"));
        assertTrue(lines[1], lines[1].endsWith(",G" + ID + "1,学生1,ガクセイ1,,1,,1,2"));
    }

    /** The won/lost condition keeps only the entries of that result, of both calls. */
    @Test
    public void torakuConditionKeepsOnlyWonEntries() throws Exception {
        RisyTyusnRequest request = request();
        request.setTorakukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",1,1"));
        assertTrue(lines[1], lines[1].endsWith(",2,1"));
    }

    private static RisyTyusnRequest request() {
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(2093));
        request.setSemekikn("1");
        request.getKougicdList().add(KOUGICD);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private static String[] print(RisyTyusnRequest request) throws Exception {
        DummyUser user = new DummyUser("h53btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyTykp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "抽選結果確認表出力");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        long batchId = ApplicationServiceRegistry.getServiceObject(RisyTykpAppService.class).print(request);
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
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
        return data.trim().split("\r?\n");
    }
}
