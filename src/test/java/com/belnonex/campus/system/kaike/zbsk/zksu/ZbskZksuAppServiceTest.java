/*
 * Drives ZbskZksu's formula calls for a kaisyocd that setUp gives one H_KIKMKTBL subject with
 * KSINAM_R 流資. A formula is a list of HZaish lines for zaimshcd Z01, each built by line with an
 * order number and a ZMKSKMKN kind. Subject lines carry subject codes, operator lines an operatkn
 * and constant lines a teisunum. The insert, update and delete calls return a boolean, and the
 * tests read the stored formula back through findZmshList and findZmshInfoList. One test checks
 * the formula panel's operator button labels.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.zbsk.zksu.app.ZbskZksuAppService;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing.EnzanshiToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * ZbskZksu: the formula of a company's financial indicator is registered, found, replaced and deleted
 * as the screen does; changing or deleting a formula that is gone is refused.
 */
public class ZbskZksuAppServiceTest {

    private ZbskZksuAppService service;
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h48dtest"));
        service = ApplicationServiceRegistry.getServiceObject(ZbskZksuAppService.class);
        kaisyocd = "Z" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', '流動資産', '流資', '4', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** A three-part formula is registered and read back in order, replaced by a shorter one, then deleted. */
    @Test
    public void formulaIsRegisteredReplacedAndDeleted() {
        // The subject line repeats the codes of the setUp H_KIKMKTBL row, and reading the formula
        // back gives its KSINAM_R 流資.
        HZaish kamok = line(1, KubunKaike.ZMKSKMKN_KAMOK.getValue());
        kamok.setKsnsyocd("K1");
        kamok.setBukeiCd("1");
        kamok.setSyokeicd("1");
        kamok.setDaikmkcd("01");
        kamok.setCyukmkcd("01");
        kamok.setSyokmkcd("001");
        kamok.setUtiwk1cd("***");
        kamok.setUtiwk2cd("***");
        kamok.setUtiwk3cd("**");
        HZaish oper = line(2, KubunKaike.ZMKSKMKN_OPER.getValue());
        oper.setOperatkn("+");
        HZaish teisu = line(3, KubunKaike.ZMKSKMKN_TEISU.getValue());
        teisu.setTeisunum(100L);
        // The three lines, numbered 1 to 3, are the subject, the operator "+" and the constant
        // 100.
        assertTrue(service.insertZbskZksu(kaisyocd, "Z01", new ArrayList<HZaish>(Arrays.asList(kamok, oper, teisu))));

        ZbskZksuRequest request = new ZbskZksuRequest();
        request.setKaisyocdList(Arrays.asList(kaisyocd));
        // Lists the formulas of the given kaisyocd values; the only one registered is Z01.
        List<FindZmshListResponse> pairs = service.findZmshList(request);
        assertEquals(1, pairs.size());
        assertEquals("Z01", pairs.get(0).getZaimshcd());

        List<ZbskZksuResponse> lines = service.findZmshInfoList(new ZbskZksuRequest(kaisyocd, "Z01"));
        // The lines come back in the order they were numbered: subject, operator, constant.
        assertEquals(3, lines.size());
        assertEquals("流資", lines.get(0).getKsinamR());
        assertEquals("+", lines.get(1).getOperatkn());
        assertEquals(Long.valueOf(100L), lines.get(2).getTeisunum());

        // The update replaces all three lines with the single constant line, which keeps its
        // number 3.
        assertTrue(service.updateZbskZksu(kaisyocd, "Z01", new ArrayList<HZaish>(Arrays.asList(teisu))));
        assertEquals(1, service.findZmshInfoList(new ZbskZksuRequest(kaisyocd, "Z01")).size());

        assertTrue(service.deleteZbskZksu(kaisyocd, "Z01"));
        // findZmshList is empty, so no Z01 formula remains at all.
        assertEquals(0, service.findZmshList(new ZbskZksuRequest(kaisyocd, "Z01")).size());
        // the formula is gone: delete and update are refused and nothing is written
        assertFalse(service.deleteZbskZksu(kaisyocd, "Z01"));
        assertFalse(service.updateZbskZksu(kaisyocd, "Z01", new ArrayList<HZaish>(Arrays.asList(teisu))));
        assertEquals(0, service.findZmshList(new ZbskZksuRequest(kaisyocd, "Z01")).size());
    }

    /** A formula that another user registered after the new dialog's check is refused, not overwritten or failed on its key. */
    @Test
    public void registeringAnExistingFormulaIsRefused() {
        HZaish teisu = line(1, KubunKaike.ZMKSKMKN_TEISU.getValue());
        teisu.setTeisunum(100L);
        assertTrue(service.insertZbskZksu(kaisyocd, "Z01", new ArrayList<HZaish>(Arrays.asList(teisu))));
        HZaish other = line(1, KubunKaike.ZMKSKMKN_TEISU.getValue());
        other.setTeisunum(200L);
        // Same kaisyocd and Z01 as the first insert: the call returns false and the stored
        // constant keeps 100.
        assertFalse(service.insertZbskZksu(kaisyocd, "Z01", new ArrayList<HZaish>(Arrays.asList(other))));
        assertEquals(Long.valueOf(100L), service.findZmshInfoList(new ZbskZksuRequest(kaisyocd, "Z01")).get(0).getTeisunum());
    }

    /** the formula panel's operator buttons show the multiplication and division signs */
    @Test
    public void operatorButtonsShowTimesAndDivide() {
        // EnzanshiToggleButton is built from an OPERATKN kind and shows its sign as the button
        // text.
        assertEquals("\u00d7", new EnzanshiToggleButton(KubunHojin.OPERATKN_KAKERU).getText());
        assertEquals("\u00f7", new EnzanshiToggleButton(KubunHojin.OPERATKN_WARU).getText());
    }

    /**
     * Builds one Z01 formula line under this test's kaisyocd. The no argument sets KSNODRNO, which
     * orders the lines, and zmkskmkn sets the kind of line.
     */
    private HZaish line(int no, String zmkskmkn) {
        HZaish hzaish = new HZaish();
        hzaish.setKaisyocd(kaisyocd);
        hzaish.setZaimshcd("Z01");
        hzaish.setKsnodrno(no);
        hzaish.setZmkskmkn(zmkskmkn);
        return hzaish;
    }
}
