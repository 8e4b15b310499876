package com.belnonex.campus.system.gakno.gkno.askp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpAppService;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 宛先名簿: the print batch writes one line per charged target with the address of the chosen kind.
 */
public class GknoAskpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("g7test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GknoAskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "宛先名簿");
        user.getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (89771, '宛先花子', 'アテサキハナコ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (89772, '宛先一郎', 'アテサキイチロウ', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89771, 'G89772', 89771, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89772, 'G89771', 89772, '1')",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (89771, '9', 1, '100-0001', '東京都千代田区', '保護者A', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K897', 'T1', 2024, 'S1', '" + GAKSE + "', 89771, 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K897', 'T1', 2024, 'S1', '" + GAKSE + "', 89772, 1, 1)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheTargetsWithTheirAddressInNumberOrder() throws Exception {
        GknoAskpRequest request = new GknoAskpRequest();
        request.setCyokkrcd("K897");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setAtesakcd("9");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoAskpAppService.class).print(request);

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
        String[] lines = data.trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",G89771,宛先一郎,アテサキイチロウ,"));
        assertTrue(lines[1], lines[1].contains(",G89772,宛先花子,アテサキハナコ,保護者A,100-0001,東京都千代田区,"));
    }
}
