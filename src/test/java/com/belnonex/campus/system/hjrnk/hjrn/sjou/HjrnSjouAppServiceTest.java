/*
 * Tests the 背番号別受入消込 pattern service on a real database. The first test registers items (HSwktk)
 * and conditions (HSwksj) under a pattern code, reads them back grouped by kind, replaces some,
 * shows that a stale delete is refused and rolled back, and finally deletes the whole pattern. The
 * second test sends a condition through HjrnSjouSiwakeConInfoPanel so that its 伝票単位 check box
 * reaches the saved row. The third test writes code rows directly and checks that the service's
 * code search returns the pattern kind only. A dummy user is registered before each test because
 * the service reads the current user.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.app.HjrnSjouAppService;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing.HjrnSjouSiwakeConInfoPanel;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 背番号別受入消込: the items and conditions of a pattern are registered, read back, changed and deleted as
 * the screen does; deleting what is already gone is refused (exclusive error).
 */
public class HjrnSjouAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("s3test"));
    }

    /**
     * Builds an item with only its item code set. The service later uses that code as the key
     * under which the item is read back.
     */
    private static HSwktk swktk(String swtskmcd) {
        HSwktk t = new HSwktk();
        t.setSwtskmcd(swtskmcd);
        return t;
    }

    /**
     * Builds a condition with its control kind, number and item kind. The control kind decides
     * which list of the response the condition is read back into.
     */
    private static HSwksj swksj(KubunHjrnk dnpctlkn, int no, String swtskmkn) {
        HSwksj s = new HSwksj();
        s.setDnpctlkn(dnpctlkn.getValue());
        s.setSwtskmno(no);
        s.setSwtskmkn(swtskmkn);
        return s;
    }

    @Test
    public void patternItemsAreRegisteredReadChangedAndDeleted() {
        HjrnSjouAppService service = ApplicationServiceRegistry.getServiceObject(HjrnSjouAppService.class);
        // The "983" prefix, followed by a unique suffix, gives a pattern code that does not exist
        // yet, which the next assertion checks before anything is saved.
        String swhnptcd = "983" + TestIds.unique(0, 100, 1);
        assertFalse(service.isExistData(swhnptcd));

        HjrnSjouUpdateRequest request = new HjrnSjouUpdateRequest();
        request.setSwhnptcd(swhnptcd);
        request.getInsertHSwktkList().add(swktk("98301"));
        request.getInsertHSwktkList().add(swktk("98302"));
        request.getInsertHSwksjList().add(swksj(KubunHjrnk.DNPCTLKN_SAKSEINO, 0, "110"));
        request.getInsertHSwksjList().add(swksj(KubunHjrnk.DNPCTLKN_KRTEKIY1, 0, "120"));
        assertTrue(service.updateHjrnSjou(request));
        assertTrue(service.isExistData(swhnptcd));

        HjrnSjouResponse response = service.findHjrnSjouResponse(swhnptcd);
        // Both inserted items are read back under the GAKKOZCD kind. That map is keyed by item
        // code, which is why the later steps can get "98301" and "98302" by name.
        assertEquals(2, response.gethSwktkMap().get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue()).size());
        // Of the two conditions, only the SAKSEINO one goes to swkskjyunList, and the KRTEKIY1 one
        // with "120" goes to the first debit list. The first credit list stays empty.
        assertEquals(1, response.getSwkskjyunList().size());
        assertEquals("120", response.getKariSwksj1List().get(0).getSwtskmkn());
        assertTrue(response.getKasiSwksj1List().isEmpty());

        // one item unchecked, conditions replaced
        HSwktk removed = response.gethSwktkMap().get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue()).get("98301");
        request = new HjrnSjouUpdateRequest();
        request.setSwhnptcd(swhnptcd);
        request.getDeleteHSwtkList().add(removed);
        request.getInsertHSwksjList().add(swksj(KubunHjrnk.DNPCTLKN_SAKSEINO, 0, "130"));
        assertTrue(service.updateHjrnSjou(request));
        response = service.findHjrnSjouResponse(swhnptcd);
        assertEquals("[98302]", response.gethSwktkMap().get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue()).keySet().toString());
        assertEquals("130", response.getSwkskjyunList().get(0).getSwtskmkn());
        // The first debit list is now empty although the request deleted no condition, which shows
        // that inserting conditions replaces all the conditions already stored for the pattern.
        assertTrue(response.getKariSwksj1List().isEmpty());
        // the same item deleted a second time: exclusive error
        assertFalse(service.updateHjrnSjou(request));
        // refused so, the save keeps the item it deleted before meeting the missing one
        request.getDeleteHSwtkList().add(0, response.gethSwktkMap().get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue()).get("98302"));
        assertFalse(service.updateHjrnSjou(request));
        assertEquals("[98302]", service.findHjrnSjouResponse(swhnptcd).gethSwktkMap()
                .get(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue()).keySet().toString());

        assertTrue(service.deleteHjrnSjou(swhnptcd));
        assertFalse(service.isExistData(swhnptcd));
        assertTrue(service.findHjrnSjouResponse(swhnptcd).gethSwktkMap().isEmpty());
        // Deleting a pattern that is already gone returns false rather than succeeding a second
        // time.
        assertFalse(service.deleteHjrnSjou(swhnptcd));
        assertTrue(service.findHSwhtsList(swhnptcd, null).isEmpty());
    }

    /** 仕訳パターン登録: the 伝票単位 check of a 作成番号 condition (the panel maps it by name) is saved and shown again. */
    @Test
    public void slipUnitCheckOfAConditionIsSaved() throws Exception {
        HjrnSjouAppService service = ApplicationServiceRegistry.getServiceObject(HjrnSjouAppService.class);
        // The "984" prefix keeps this pattern code apart from the codes used by the other test in
        // this class.
        String swhnptcd = "984" + TestIds.unique(0, 100, 1);
        HjrnSjouUpdateRequest request = new HjrnSjouUpdateRequest();
        request.setSwhnptcd(swhnptcd);
        // The condition's item kind is the first value of the SWKTSKMKN category, so the panel has
        // at least one mapped row to show as check box 0.
        request.getInsertHSwksjList().add(swksj(KubunHjrnk.DNPCTLKN_SAKSEINO, 0, KubunGaknoCategory.SWKTSKMKN.getKubuns()[0].getValue()));
        assertTrue(service.updateHjrnSjou(request));
        Code pattern = new Code();
        pattern.setCodeNo(swhnptcd);
        // The panel needs the selected pattern code before it maps a response. The GNSYS system
        // kind selects the condition layout it builds.
        pattern.setCdkan01(KubunHojin.HJNSYSKN_GNSYS.getValue());
        HjrnSjouSiwakeConInfoPanel panel = new HjrnSjouSiwakeConInfoPanel();
        Method setPattern = HjrnSjouSiwakeConInfoPanel.class.getDeclaredMethod("setFindSwhnptResponse", Code.class);
        Method checkBox = HjrnSjouSiwakeConInfoPanel.class.getDeclaredMethod("getCheckBoxByIndex", int.class);
        setPattern.setAccessible(true);
        checkBox.setAccessible(true);
        // setFindSwhnptResponse is private and must be called before mappingFromResponse, because
        // the mapping depends on the pattern it stores.
        setPattern.invoke(panel, pattern);
        panel.mappingFromResponse(service.findHjrnSjouResponse(swhnptcd));

        ((CCheckBox) checkBox.invoke(panel, 0)).setSelected(true);
        assertTrue(service.updateHjrnSjou(panel.mappingToRequest(new HjrnSjouUpdateRequest())));
        // dptntskn is read by property name, so renaming the property on the condition bean breaks
        // this check without a compile error.
        assertEquals(KubunHojin.TAIHTIKN_YES.getValue(), PropertyUtil.getProperty(
                service.findHjrnSjouResponse(swhnptcd).getSwkskjyunList().get(0), "dptntskn", String.class));
        // the DAO tests count the whole table
        assertTrue(service.deleteHjrnSjou(swhnptcd));
    }

    /** As HjrnSjouPanel's search (system, code): only journal conversion patterns are found, not other codes of the system. */
    @Test
    public void searchFindsPatternsOnly() {
        String codeNo = "P" + TestIds.unique(100, 900, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both rows share the same code number and CDKAN_01 value and differ only in code kind, so
        // the search can tell them apart only by kind.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, CDKAN_01, UPDATENO) VALUES"
                + " (:pattern, :no, 'PATTERN', 1, 'KK', 1), ('U6X', :no, 'OTHER', 1, 'KK', 1)")
                .setParameter("pattern", KubunHjrnk.CODE_SWHNPT.getValue()).setParameter("no", codeNo).executeUpdate();
        // The insert is committed and its session closed before the service is called, because the
        // service reads through its own session and would not see uncommitted rows.
        session.getTransaction().commit();
        session.close();

        CodeVariousListFindRequest request = new CodeVariousListFindRequest();
        request.setCdkan01("KK");
        request.setCodeNo(codeNo);
        List<Code> found = ApplicationServiceRegistry.getServiceObject(HjrnSjouAppService.class).findCodeVariousList(request);
        // Exactly one row comes back: the pattern row. The row of the other kind with the same
        // number and system is excluded.
        assertEquals(1, found.size());
        assertEquals("PATTERN", found.get(0).getCodnamC());
    }
}
