/*
 * Runs the statement-mail print of SkkoShmbAppService and checks the delivery job it writes. setUp
 * logs in for SkkoShmb, sets maxcount 1, and builds one budgeted purpose class with a single
 * month-4 slip of 100 and a mail with subject and body. request fills the statement conditions,
 * that mail, a creator name and four recipients; each test prints, then reads MLJOBTBL and
 * MLTAITBL by the mail id. The night test checks the stored job; the urgent test waits for its
 * state to change.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbAppService;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import org.junit.Before;
import org.junit.Test;

/**
 * 照会明細書のメール配信 (SkkoShmb): the statement of the conditions is printed and attached to one delivery job of the
 * chosen mail, whose targets are the distinct addresses of the checked recipients; a night delivery stays unsent for the
 * nightly mail run, an urgent one starts the mail send at once.
 */
public class SkkoShmbExecuteBatchTest {

    /**
     * Recreated before each test; request reuses its codes.
     */
    private YnhnBudgetTestSupport budget;
    /**
     * Built from the slip id, so the MLJOBTBL row of this run is found by mail id.
     */
    private String mailId;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("SkkoShmb");
        // Set after login, since the env is reached through the logged-in user.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        budget = new YnhnBudgetTestSupport();
        Long tosho = budget.mobun("01", "教育", "31", "図書費");
        budget.moysn(1, tosho, 1, "予算", 1000);
        for (String mokknrcd : new String[] {budget.mokknrcd1, budget.mokknrcd2}) {
            YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, ?, ?, 0)",
                    mokknrcd, mokknrcd, mokknrcd);
        }
        // One id from a fresh block serves as slip id and as the mail id suffix.
        int denpyId = YsnskTestIds.block(1);
        YnhnBudgetTestSupport.exec("INSERT INTO H_DENPYTBL (DENPY_ID, UPDATENO, KAISYOCD, DENPYONO, DENPYODY, KAIKENEN, SKMNTHKN, DNPJYOKN)"
                + " VALUES (?, 0, ?, ?, DATE '2026-06-01', ?, 4, '3')", Long.valueOf(denpyId), budget.kaisyocd, "D" + denpyId,
                budget.kaikenen);
        YnhnBudgetTestSupport.exec("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UPDATENO, MOBUN1ID, MSTEKYO1, DNPYOYEN)"
                + " VALUES (?, 1, '1', 0, ?, ?, 100)", Long.valueOf(denpyId), tosho, "本の購入");
        mailId = "W" + denpyId;
        YnhnBudgetTestSupport.exec("INSERT INTO MAILTBL (MAIL_ID, MAILNAME, SUBJECT, MAILTEXT, UPDATENO) VALUES (?, ?, ?, ?, 0)",
                mailId, "執行明細のお知らせ", "執行明細", "照会明細書を添付します");
    }

    @Test
    public void nightDeliveryJobCarriesTheStatementToEachAddressOnce() throws Exception {
        SkkoShmbExecuteRequest request = request(KubunCommon.MAILHAISIN_YAKANHAISIN.getValue());
        // Two lines: the carry-forward of purpose "01" and the month-4 slip line.
        assertEquals(2, lines(output(service().print(request))).length);

        // The job row is found by mail id; the later queries use its JOB_ID.
        Object jobId = YnhnBudgetTestSupport.value("SELECT JOB_ID FROM MLJOBTBL WHERE MAIL_ID = ?", mailId);
        assertNotNull(jobId);
        // The history title is the mail's subject and the creator is the sakseish set in request.
        assertEquals("執行明細", YnhnBudgetTestSupport.value("SELECT HISTITLE FROM MLJOBTBL WHERE JOB_ID = ?", jobId));
        assertEquals("予算係", YnhnBudgetTestSupport.value("SELECT SAKSEISH FROM MLJOBTBL WHERE JOB_ID = ?", jobId));
        // A night delivery leaves the job in state MISYORI.
        assertEquals(KubunCommon.HAISHINJYOKYO_MISYORI.getValue(),
                YnhnBudgetTestSupport.value("SELECT HAISINKN FROM MLJOBTBL WHERE JOB_ID = ?", jobId));
        // A file id on the job means the printed statement is attached.
        assertNotNull(YnhnBudgetTestSupport.value("SELECT TPFILEID FROM MLJOBTBL WHERE JOB_ID = ?", jobId));
        // Worked: the addresses a, b, a and none give two target rows, one for a and one for b.
        assertEquals(2, ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM MLTAITBL WHERE JOB_ID = ?", jobId)).intValue());
    }

    @Test
    public void urgentDeliveryStartsTheMailSend() throws Exception {
        output(service().print(request(KubunCommon.MAILHAISIN_KINKYUHAISIN.getValue())));
        Object jobId = YnhnBudgetTestSupport.value("SELECT JOB_ID FROM MLJOBTBL WHERE MAIL_ID = ?", mailId);
        // Starts from MISYORI so the loop reads the state at least once.
        Object haisinkn = KubunCommon.HAISHINJYOKYO_MISYORI.getValue();
        // Rereads the state after each 100 ms sleep, at most 100 times (about 10 seconds),
        // stopping as soon as it leaves MISYORI.
        for (int i = 0; i < 100 && KubunCommon.HAISHINJYOKYO_MISYORI.valueEquals((String) haisinkn); i++) {
            Thread.sleep(100);
            haisinkn = YnhnBudgetTestSupport.value("SELECT HAISINKN FROM MLJOBTBL WHERE JOB_ID = ?", jobId);
        }
        // Any state other than MISYORI shows the send has started.
        assertNotEquals(KubunCommon.HAISHINJYOKYO_MISYORI.getValue(), haisinkn);
    }

    /** The statement conditions of the budget, the mail and four checked recipients (two share an address, one has none). */
    private SkkoShmbExecuteRequest request(String haisinkn) {
        SkkoShmbExecuteRequest request = new SkkoShmbExecuteRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setYstlvlno(1);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        dataMode(request.getPrintInfo());
        // findMail reads the mail written in setUp, so the request carries its subject and body.
        request.setMail(service().findMail(mailId));
        request.setHaisinkn(haisinkn);
        request.setSakseish("予算係");
        // All four recipients share the target kind TAISYOSYA_KYOSY; only the addresses differ,
        // one repeated and one null.
        for (String mailAdd : new String[] {"a@example.jp", "b@example.jp", "a@example.jp", null}) {
            SkkoShmbHaisinsakiResponse haisinsaki = new SkkoShmbHaisinsakiResponse();
            haisinsaki.setTaisyokn(KubunCommon.TAISYOSYA_KYOSY.getValue());
            haisinsaki.setMailAdd(mailAdd);
            request.getHaisinsakiList().add(haisinsaki);
        }
        return request;
    }

    /**
     * Looks the service up in the registry on each call.
     */
    private static SkkoShmbAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SkkoShmbAppService.class);
    }
}
