/*
 * Checks the address label print for universities and partner schools. setUp registers a user with
 * the CmstAtep function settings and inserts one prefecture code, two universities and one partner
 * school on the first run. print starts the print batch, waits for it to end, and splits its form
 * data into lines, one line per label. The tests cover blank labels placed before the start
 * position, printing only the ticked rows, a start position that stays in place when one label
 * fits per page, and how a partner's head is named.
 */
package com.belnonex.campus.system.kyotu.cmst.atep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintDaigkListRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintTeikeListRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 公用者宛先シール・宛先ラベル・個人票ラベル: the search finds the universities, the print batch writes one label
 * per university after the blank labels before the start position; from the target list only the ticked rows.
 */
public class CmstAtepPrintAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("c6test");
        // The function's default settings are added, and a menu title is set as the menu would set
        // it.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstAtep");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "公用者宛先シール・宛先ラベル・個人票ラベル");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows are inserted only if university D9601 does not exist yet, so running setUp again
        // does not try to insert them twice.
        if (session.get(Daigk.class, "D9601") == null) {
            Code code = new Code();
            // Prefecture code 13 is the code the universities and the partner point to, so its
            // name starts their printed addresses.
            code.setComp_id(new CodePK(KubunCommon.CODE_TODOFUKEN.getValue(), "13"));
            code.setCodnamC("東京都");
            code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
            session.save(code);
            // Two universities are created: D9601 and D9602, whose name, postal code, address and
            // phone end in 1 and 2.
            for (int i = 1; i <= 2; i++) {
                Daigk daigk = new Daigk();
                daigk.setDaigkCd("D960" + i);
                daigk.setDainamC("宛先大学" + i);
                daigk.setDaizipcd("100-000" + i);
                daigk.setDaiadrcd("13");
                daigk.setDaiadr1("千代田" + i);
                daigk.setDaitelno("03-0000-000" + i);
                session.save(daigk);
            }
            Teike teike = new Teike();
            teike.setTeikeicd("T9601");
            teike.setTeinamC("提携校");
            teike.setTeizipcd("100-0009");
            teike.setTeiadrcd("13");
            teike.setKeisyo1("学長");
            teike.setDaihynam("提携太郎");
            teike.setKeisyo2("様");
            session.save(teike);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The base request covers both universities, uses the greeting 御中, starts at position 2, turns
     * the phone number on, and asks for DATA output in PDF format.
     */
    private static PrintDaigkListRequest request() {
        PrintDaigkListRequest request = new PrintDaigkListRequest();
        request.setPrintOrgType(CmstAtepOrgType.DAIGK);
        request.setDaigkCdFrom("D9601");
        request.setDaigkCdTo("D9602");
        request.setAtena("御中");
        request.setPosition(2);
        request.setTelOutputFlg(KubunCommon.FLAG_ON.getValue());
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsOneLabelPerUniversityAfterTheStartPosition() throws Exception {
        PrintDaigkListRequest request = request();
        CmstAtepAppService find = ApplicationServiceRegistry.getServiceObject(CmstAtepAppService.class);
        // The search and the count must both return the two universities.
        assertEquals(2, find.findPrintDataList(request).size());
        assertEquals(Integer.valueOf(2), find.countPrintDataList(request));

        request.setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.DIRECT);
        String[] lines = print(request);
        // start position 2: one blank label first
        assertEquals(3, lines.length);
        // A blank label is written as seven empty fields.
        assertEquals(",,,,,,", lines[0]);
        assertEquals("100-0001,東京都千代田1,宛先大学1,御中,TEL 03-0000-0001,D9601,", lines[1]);
    }

    @Test
    public void theTargetListPrintsOnlyTheTickedRows() throws Exception {
        PrintDaigkListRequest request = request();
        // Starting at position 1 adds no blank label.
        request.setPosition(1);
        List found = ApplicationServiceRegistry.getServiceObject(CmstAtepAppService.class).findPrintDataList(request);
        request.setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.SELECTED);
        // subList(1, 2) ticks just the second row found, which is D9602.
        request.setSelectedPrintList(found.subList(1, 2));
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("D9602"));
    }

    @Test
    public void theStartPositionHoldsWhenTheTickedRowsAreOnALaterPage() throws Exception {
        // maxcount set to 1 means one label per page in this test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KYOUTSU, "maxcount", "1");
        PrintDaigkListRequest request = request();
        List found = ApplicationServiceRegistry.getServiceObject(CmstAtepAppService.class).findPrintDataList(request);
        request.setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.SELECTED);
        request.setSelectedPrintList(found.subList(1, 2));
        String[] lines = print(request);
        // one label per page: the ticked university is on the second page, still after one blank label
        assertEquals(2, lines.length);
        assertEquals(",,,,,,", lines[0]);
        assertTrue(lines[1], lines[1].contains("D9602"));
    }

    @Test
    public void aPartnerLabelNamesItsHeadWithTheTitlesChosenOrItsOwn() throws Exception {
        PrintTeikeListRequest request = new PrintTeikeListRequest();
        request.setPrintOrgType(CmstAtepOrgType.TEIKE);
        request.setTeikecdFrom("T9601");
        request.setTeikecdTo("T9601");
        request.setPosition(1);
        request.setOperationMode(PrintCmstAtepRequest.OPERATION_MODE.DIRECT);
        // With a title chosen, the head's name is followed by that title instead of the partner's
        // own second title.
        request.setPostKeisyoSelected(true);
        request.setPostKeisyo("殿");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The phone field is empty because this request never turns the phone flag on, and the
        // address is only the prefecture name because the partner has no address line.
        assertEquals("100-0009,東京都,提携校,学長提携太郎殿,,T9601,", lines[0]);
    }

    private static String[] print(PrintCmstAtepRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(CmstAtepPrintAppService.class).print(request);
        // trim removes the trailing line break before the split, so no empty last element is
        // produced. The split pattern accepts both CRLF and LF line endings.
        return BatchTestSupport.formData(BatchTestSupport.waitForEnd(batchId)).trim().split("\r?\n");
    }
}
