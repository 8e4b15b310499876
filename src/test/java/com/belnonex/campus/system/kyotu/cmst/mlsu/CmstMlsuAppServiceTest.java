/*
 * Tests the mail information service and the mail ID the CmstMlsu screen gives a new mail. The
 * first test creates mail KO01C2 with a recipient, then finds, updates and deletes it. It then
 * registers the same ID again. The third test saves texts at full screen length and reads them
 * back. The request helper wraps a mail with optional recipient sets to create and to remove, and
 * mlttg keys one recipient by mail id.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.MlttgPK;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;
import com.belnonex.campus.system.kyotu.cmst.mlsu.ui.swing.CmstMlsuPanel;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/**
 * メール情報: register with a recipient, search, update (the removed recipient can be added again)
 * and delete (its recipients go with it, so the same mail can be registered again).
 */
public class CmstMlsuAppServiceTest {

    @Test
    public void registerFindUpdateDeleteWithRecipients() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstMlsuAppService service = ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class);

        // createMail returns the mail id, and here the request creates one recipient for KO01C2
        // and removes none.
        assertEquals("KO01C2", service.createMail(request(mail("KO01C2", "テストメール"), "KO01C2", null)));
        assertTrue(service.isExistMailByMailId("KO01C2"));
        FindMailListRequest find = new FindMailListRequest();
        find.setMailId("KO01C2");
        assertEquals(1, service.findMailResponseList(find).size());

        Mail loaded = service.findMailInfoResponse("KO01C2");
        loaded.setSubject("変更後件名");
        // The update request both adds and removes the recipient keyed KO01C2, 1, 1.
        CmstMlsuUpdateRequest update = request(loaded, "KO01C2", "KO01C2");
        service.updateMail(update);
        assertEquals("変更後件名", service.findMailInfoResponse("KO01C2").getSubject());
        // After the update the mail must have no mail job, and findMailTaisyoByMailId must return
        // an empty result.
        assertFalse(service.existsMailJobByMailId("KO01C2"));
        assertTrue(service.findMailTaisyoByMailId("KO01C2").isEmpty());

        // The delete takes a freshly loaded mail, and creating the same ID again right after must
        // succeed.
        service.deleteMail(service.findMailInfoResponse("KO01C2"));
        assertFalse(service.isExistMailByMailId("KO01C2"));
        service.createMail(request(mail("KO01C2", "再登録"), "KO01C2", null));
        assertTrue(service.isExistMailByMailId("KO01C2"));
    }

    /**
     * The 新規 of メール情報保守 gives the mail the ID that お知らせ取込 (and the other senders of the 共通 mail)
     * send with; a typed suffix would leave them no mail to send.
     */
    @Test
    public void newMailTakesTheIdTheNoticesAreSentWith() {
        KikanUser user = new KikanUser("c2test");
        user.setKinounam("CmstMlsu");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstMlsu");
        UserManager.registerGlobal(user);
        // The expected ID is the mailId the CmstMsgu function's default properties hold under
        // UNYOU_KINOU.
        String sentWith = DefaultEnvProperties.appendDefaultKinouProperties(new EnvProperties(), "CmstMsgu")
                .getString(KubunCommon.UNYOU_KINOU, "mailId");
        // The subclass copies the choice of displayNewMailDialog: null when ID input is enabled,
        // else the mail kind, so the assertion needs input disabled and the kind equal to
        // sentWith.
        String newMailId = new CmstMlsuPanel() {
            private static final long serialVersionUID = 1L;
            // as displayNewMailDialog: the kind alone, or the kind and the ID typed in the dialog
            String newMailId() {
                return isMailidInputEnabled() ? null : getMailkn();
            }
        }.newMailId();
        assertEquals(sentWith, newMailId);
    }

    /** The 本文, ヘッダ, フッタ and 署名 areas of the screen take 1000 characters each, the 宛先 field 256. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstMlsuAppService service = ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class);
        // 1000 characters of あ, used for each of the four text areas.
        String text = new String(new char[1000]).replace('\0', 'あ');
        Mail mail = mail("KO01C3", "長文メール");
        mail.setMailtext(text);
        mail.setMailhead(text);
        mail.setMailfoot(text);
        mail.setMailsymi(text);
        // 256 characters for the 宛先 field.
        String toaddr = new String(new char[256]).replace('\0', 'a');
        mail.setToaddr(toaddr);
        service.createMail(request(mail, "KO01C3", null));
        Mail loaded = service.findMailInfoResponse("KO01C3");
        assertEquals(text, loaded.getMailtext());
        assertEquals(text, loaded.getMailsymi());
        assertEquals(toaddr, loaded.getToaddr());
        // The mail is deleted after the check, so a later run can create KO01C3 again.
        service.deleteMail(loaded);
    }

    /**
     * Builds a mail with only its ID, name and a fixed subject set.
     */
    private static Mail mail(String mailId, String name) {
        Mail mail = new Mail();
        mail.setMailId(mailId);
        mail.setMailname(name);
        mail.setSubject("件名");
        return mail;
    }

    /**
     * A null createFor leaves the create set null, while a null removeFor gives an empty HashSet
     * instead of null.
     */
    private static CmstMlsuUpdateRequest request(Mail mail, String createFor, String removeFor) {
        CmstMlsuUpdateRequest request = new CmstMlsuUpdateRequest();
        request.setMail(mail);
        request.setCreateMlttgs(createFor == null ? null : Collections.singleton(mlttg(createFor)));
        request.setRemoveMlttgs(removeFor == null ? new HashSet<Mlttg>() : Collections.singleton(mlttg(removeFor)));
        return request;
    }

    /**
     * Keys a recipient by the mail id, "1" and 1.
     */
    private static Mlttg mlttg(String mailId) {
        Mlttg mlttg = new Mlttg();
        mlttg.setComp_id(new MlttgPK(mailId, "1", 1));
        return mlttg;
    }
}
