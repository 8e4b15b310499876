/*
 * Runs the 文系 master service through a full register, search, update and delete cycle, and checks
 * the message a required file label gives when it is left empty. The first test registers a user
 * globally before it fetches the service from the registry. It then reaches the same row by
 * primary key at each step and checks each change by reading it back. The second test needs no
 * service or user: it hands the label's verify an anonymous message viewer that only collects
 * messages into a list.
 */
package com.belnonex.campus.system.kyotu.cmst.bunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.bunu.app.CmstBunuAppService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * 文系マスタ: register, search, update and delete as CmstBunuPanel does.
 */
public class CmstBunuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        // The user is registered before the service is looked up, so every call below runs as
        // c4test.
        UserManager.registerGlobal(new DummyUser("c4test"));
        CmstBunuAppService service = ApplicationServiceRegistry.getServiceObject(CmstBunuAppService.class);
        // The search request below repeats this key's system and its C4, so exactly this row is
        // expected to be found.
        BunsyPK pk = new BunsyPK(KubunCommon.SYSTEM_KO.getValue(), "C4", "B001");
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(pk);
        bunsy.setBunnamC("テスト文系");
        bunsy.setBunnamR("テスト");
        // createBunsy returns the key it stored the row under, and that key must equal pk for the
        // lookups below to reach the row.
        assertEquals(pk, service.createBunsy(bunsy));
        assertTrue(service.isBunsyExist(pk));

        FindBunsyListRequest request = new FindBunsyListRequest();
        request.setSystemkn(KubunCommon.SYSTEM_KO.getValue());
        request.setBunsyukn("C4");
        request.setBunnam("テスト");
        List<Bunsy> found = service.findBunsyList(request);
        assertEquals(1, found.size());

        Bunsy loaded = service.findByPrimaryKey(pk);
        loaded.setBunnamC("変更後文系");
        service.updateBunsy(loaded);
        // The row is read again after the update, so the check is against storage rather than the
        // object in hand.
        assertEquals("変更後文系", service.findByPrimaryKey(pk).getBunnamC());

        // Delete is given a freshly loaded row, read after the update above.
        service.deleteBunsy(service.findByPrimaryKey(pk));
        assertFalse(service.isBunsyExist(pk));
        // The result is ignored; the call only has to return without an exception after the
        // delete.
        service.findAllBunteList();
    }

    /** 登録 with the required 定型ファイル left empty: its file label (AttachedFilePanel) names the field, not a key. */
    @Test
    public void emptyRequiredFileShowsText() {
        CLabel fileLabel = new CLabel();
        fileLabel.setInputRequired(true);
        fileLabel.setName("定型ファイル");
        final List<MessageObject> messages = new ArrayList<MessageObject>();
        // verify must return false for a required label with nothing selected, and the viewer
        // keeps every message added, in order, so the first one can be checked.
        assertFalse(fileLabel.verify(new MessageViewer() {
            public void clear() { messages.clear(); }
            public int addMessage(MessageObject... os) { for (MessageObject o : os) messages.add(o); return 0; }
            public void removeMessageById(int id) { }
            public List<MessageObject> getMessageList() { return messages; }
        }));
        // The text is built from the label's name, 定型ファイル, set above, and not from a message key.
        assertEquals("定型ファイルを選択してください。", messages.get(0).getMessage());
    }
}
