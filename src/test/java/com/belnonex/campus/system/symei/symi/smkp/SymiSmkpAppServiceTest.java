/*
 * Lists the individual certificate screen's data for one student, then prints three requests.
 * Three fresh codes are linked to the shared affiliation: one with a kind and a document row, one
 * with a kind only, and one with no code row. The list shows merge print for the first, no merge
 * print for the second, and leaves out the third. The print gives two numbered lines for the
 * first, one unnumbered line for the second and nothing for the third, with matching issue record
 * counts.
 */
package com.belnonex.campus.system.symei.symi.smkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 証明書発行 (SymiSmkpPanel): the student's certificates are those linked to the student's affiliation and held in
 * the certificate codes; printing runs the print of each certificate's kind for its number of copies, numbering them
 * and recording each issue.
 */
public class SymiSmkpAppServiceTest {

    @Test
    public void listsTheStudentsCertificatesAndPrintsThem() throws Exception {
        SymiTestData.registerUser("SymiSmkp");
        String gaksekno = SymiTestData.unique("M");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        String zaigaku = SymiTestData.unique("A");
        String zaiseki = SymiTestData.unique("B");
        String unknown = SymiTestData.unique("C");
        SymiTestData.saveSyomeicd(zaigaku, KubunSymei.SYOMEISHO_ZAIGAKU.getValue(), true);
        SymiTestData.saveSyomeicd(zaiseki, KubunSymei.SYOMEISHO_ZAISEKI.getValue(), false);
        SymiTestData.saveSyomeicd(unknown, null, false);
        SymiSmkpAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class);

        PrintGakseListRequest find = new PrintGakseListRequest();
        find.setGakseknos(gaksekno);
        // Search by student number; the fresh number finds only the student saved above.
        List<GakseResponse> found = service.findPartialGakseList(find);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(gakseId), found.get(0).getGakseId());

        Date hakkoDy = DateUtil.getDate(2026, 12, 15);
        // other tests link their codes to the same affiliation: look at this test's codes only
        Map<String, SyomeisyoRecordResponse> records = new HashMap<String, SyomeisyoRecordResponse>();
        // The third argument is null; the rows are keyed by code so each of this test's codes can
        // be looked up.
        for (SyomeisyoRecordResponse record : service.findSyomeicdList(gakseId, hakkoDy, null).getResponseList()) {
            records.put(record.getSyomeicd(), record);
        }
        // Merge print follows the document row here: zaigaku was saved with one, zaiseki without.
        assertTrue(records.get(zaigaku).getMergePrintOK());
        assertFalse(records.get(zaiseki).getMergePrintOK());
        assertFalse(records.containsKey(unknown));

        // two numbered copies of the first, one of the second, none of a third row
        String[] lines = SymiTestData.lines(service.printSyomeisyo(Arrays.asList(
                request(gakseId, zaigaku, hakkoDy, 2, true), request(gakseId, zaiseki, hakkoDy, 1, false),
                request(gakseId, unknown, hakkoDy, 0, false))));
        // Copies 2 + 1 + 0 give three lines, with zaigaku's two first, in request order.
        assertEquals(Arrays.toString(lines), 3, lines.length);
        // The first copy carries number 1 in the field after the issue date, and the second copy
        // carries number 2.
        assertTrue(lines[0], lines[0].startsWith("\u8a3c" + zaigaku + "," + DateUtil.convertDateToString(hakkoDy)
                + ",1," + gaksekno + ","));
        assertTrue(lines[1], lines[1].contains(",2," + gaksekno + ","));
        // Without numbering, the number field is empty.
        assertTrue(lines[2], lines[2].startsWith("\u8a3c" + zaiseki + "," + DateUtil.convertDateToString(hakkoDy)
                + ",," + gaksekno + ","));
        // One issue record per printed copy: 2 for zaigaku and 1 for zaiseki.
        assertEquals(2, SymiTestData.countSyrrk(gakseId, zaigaku));
        assertEquals(1, SymiTestData.countSyrrk(gakseId, zaiseki));
    }

    /**
     * Builds one individual-mode request; the syomeino argument sets the numbering flag that puts
     * 1, 2, and so on into the number field.
     */
    private static GakseBunsyRequest request(int gakseId, String syomeicd, Date hakkoDy, int tsusu, boolean syomeino) {
        GakseBunsyRequest request = new GakseBunsyRequest();
        request.setGakseId(gakseId);
        request.setSyomeicd(syomeicd);
        request.setHakkoDy(hakkoDy);
        request.setTsusu(tsusu);
        request.setSyomeinoSelectFlg(syomeino);
        request.setHakkoMode(SyomeiHakkoMode.KOJIN);
        return request;
    }
}
