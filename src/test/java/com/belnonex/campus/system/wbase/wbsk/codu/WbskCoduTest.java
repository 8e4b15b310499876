/*
 * Creates a mail through the mail-setting service, with an ID built from a per-run number and an
 * empty set of mail targets to remove. The mail service is then asked whether that ID exists, and
 * whether the same ID with "X" appended exists. Only the first may be found, which shows the
 * existence check matches the whole ID and not just its start.
 */
package com.belnonex.campus.system.wbase.wbsk.codu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.mail.app.MailAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;

import java.util.HashSet;

import org.junit.Test;

/**
 * メッセージ種別コード (WbskCodu, MsgsyucdKanriPanel in CmstCoduPanel): the mail ID of a message kind is
 * accepted only when the mail is registered.
 */
public class WbskCoduTest {

    @Test
    public void mailIdOfMessageKindMustNameRegisteredMail() {
        UserManager.registerGlobal(new DummyUser("w2ctest"));
        String mailId = "WB" + TestIds.unique(100000, 800000, 1);
        Mail mail = new Mail();
        mail.setMailId(mailId);
        mail.setMailname("メッセージ種別通知");
        mail.setSubject("件名");
        CmstMlsuUpdateRequest request = new CmstMlsuUpdateRequest();
        request.setMail(mail);
        // An empty set of targets to remove is passed instead of null, so the create request names
        // nothing to delete.
        request.setRemoveMlttgs(new HashSet<Mlttg>());
        ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class).createMail(request);

        MailAppService service = ApplicationServiceRegistry.getServiceObject(MailAppService.class);
        assertTrue(service.existsMailByMailId(mailId));
        // The suffixed ID begins with the registered one, so this check fails if only a prefix is
        // compared.
        assertFalse(service.existsMailByMailId(mailId + "X"));
    }
}
