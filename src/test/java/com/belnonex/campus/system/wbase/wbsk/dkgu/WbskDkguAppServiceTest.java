/*
 * Exercises WbskDkguAppService on Doikk records. One test takes a single key through find, create,
 * change and delete; the other saves texts at full length and reads them back. Each key carries a
 * T code from TestIds.unique in its middle part, and setUp registers the user before every test.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.wbsk.dkgu.app.WbskDkguAppService;

import org.junit.Before;
import org.junit.Test;

/**
 * 項目情報メンテナンス: a record is registered, read back, changed and deleted as the screen does.
 */
public class WbskDkguAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h67test"));
    }

    @Test
    public void doikkIsRegisteredReadChangedAndDeleted() {
        WbskDkguAppService service = ApplicationServiceRegistry.getServiceObject(WbskDkguAppService.class);
        DoikkPK pk = new DoikkPK("1", "T" + TestIds.unique(0, 100000000, 1), "2");
        // The key must be absent at the start; the null check after the delete returns to this
        // state.
        assertNull(service.findDoikk(pk));

        Doikk doikk = new Doikk();
        doikk.setComp_id(pk);
        doikk.setMtitleC("title");
        doikk.setAgreetC("agree");
        // createOrUpdateDoikk serves both this insert and the change below.
        service.createOrUpdateDoikk(doikk);

        Doikk found = service.findDoikk(pk);
        assertEquals("title", found.getMtitleC());
        assertEquals("agree", found.getAgreetC());

        found.setMtitleC("changed");
        // The object read back is changed and saved, then read again, so the assertion checks the
        // stored value and not the object in hand.
        service.createOrUpdateDoikk(found);
        found = service.findDoikk(pk);
        assertEquals("changed", found.getMtitleC());

        service.deleteDoikk(found);
        assertNull(service.findDoikk(pk));
    }

    /** The 同意文 areas of the screen and the 内容 areas of its item dialog take 1000 characters each. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        WbskDkguAppService service = ApplicationServiceRegistry.getServiceObject(WbskDkguAppService.class);
        // An array of 1000 '\0' chars with each one replaced by 'あ' gives a text of exactly 1000
        // characters.
        String text = new String(new char[1000]).replace('\0', 'あ');
        DoikkPK pk = new DoikkPK("1", "T" + TestIds.unique(0, 100000000, 1), "2");
        Doikk doikk = new Doikk();
        doikk.setComp_id(pk);
        doikk.setMtitleC("title");
        doikk.setAgreetC(text);
        doikk.setAgreetE(text);
        doikk.setCntxt1C(text);
        doikk.setCntxt1E(text);
        doikk.setCntxt5C(text);
        doikk.setCntxt5E(text);
        // Six text fields get the full text, but only AgreetE and Cntxt5E are read back; the
        // record is deleted at the end so its key is not left in the table.
        service.createOrUpdateDoikk(doikk);
        Doikk found = service.findDoikk(pk);
        assertEquals(text, found.getAgreetE());
        assertEquals(text, found.getCntxt5E());
        service.deleteDoikk(found);
    }
}
