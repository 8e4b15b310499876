/*
 * Runs the 一覧出力 batch of BssnHntpAppService for a course with two applications and compares the
 * printed CSV lines in full. H001 is saved directly with a person and that person's applicant
 * record for the year, holding a workplace name and a rating average. H002 comes from BssnTestData
 * without these. The request turns on the name, origin and rating columns and chooses the
 * workplace as the origin kind.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.hntp.app.BssnHntpAppService;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * 一覧出力: one line per applicant in 受験番号 order; the columns not chosen for printing stay blank and the
 * 出身 column shows the name of the chosen kind (here 勤務先).
 */
public class BssnHntpAppServiceTest {

    @Test
    public void printsTheListWithTheChosenColumns() throws Exception {
        BssnTestData.registerUser("h59atest", "BssnHntp");
        BssnTestData data = new BssnTestData();
        // A unique person id keeps this person apart from other tests' rows.
        Integer kojinId = TestIds.unique(900000, 90000, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(kojinId);
        kojin.setShimeiC("一覧太郎");
        kojin.setShimeiK("イチランタロウ");
        BssnTestData.save(kojin);
        NSgnkh sgnkh = new NSgnkh();
        sgnkh.setComp_id(new NSgnkhPK(data.nyusinen, kojinId));
        sgnkh.setKinnamC("勤務会社");
        sgnkh.setHyoteavg(new BigDecimal("4.2"));
        // The applicant record holds the workplace name and the rating average 4.2 that the chosen
        // columns print.
        BssnTestData.save(sgnkh);
        // H002 is created before H001, so H001 printing first shows the order is by exam number.
        data.aosjy("H002", "1", BigDecimal.ONE);
        NAosjy first = new NAosjy();
        first.setNyusinen(data.nyusinen);
        first.setNyusedcd(data.nyusedcd);
        first.setNyugabcd(data.nyugabcd);
        first.setNyugakcd(data.nyugakcd);
        first.setJyukenno("H001");
        first.setEntryNo("E001");
        first.setKojinId(kojinId);
        // The application is saved as valid, so it is included in the list.
        first.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        BssnTestData.save(first);

        BssnHntpAppService service = ApplicationServiceRegistry.getServiceObject(BssnHntpAppService.class);
        BssnHntpPrintRequest request = new BssnHntpPrintRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        request.setInjishimei(true);
        request.setInjisyussin(true);
        request.setInjihyotei(true);
        // With the workplace kind chosen, the 出身 column prints the workplace name 勤務会社.
        request.setSyussin(KubunNyusi.SYUSSIN_KINMU.getValue());
        request.setPrintInfo(new PrintInfo());
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        String[] lines = BssnTestData.lines(BatchTestSupport.waitForEnd(service.printBssnHntpList(request)));
        assertEquals(2, lines.length);
        // Each line starts with the year, the course name (推薦 plus the course code) and the two
        // codes 01, 01.
        String head = "2026,\u63a8\u85a6" + data.nyusedcd + ",01,01,";
        // After the exam number come a blank column, the kanji and kana names, another blank, the
        // workplace name and the rating average.
        assertEquals(head + "H001,,一覧太郎,イチランタロウ,,勤務会社,4.2", lines[0]);
        // H002 has no person data, so all six columns after its exam number are empty.
        assertEquals(head + "H002,,,,,,", lines[1]);
    }
}
