/*
 * Runs the document settings service through a full cycle. Two documents are created under the
 * same kind and a new detail kind, listed with and without a name filter, one is updated and read
 * back, and then it is deleted. KihnBnssAppService does the writes and searches, and
 * JBunsyAppService reads rows by key to confirm the update and to supply the row for the delete.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.bnss.app.KihnBnssAppService;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 文書情報設定: documents are registered, found by kind and by part of their name, updated and deleted
 * as the screen does.
 */
public class KihnBnssAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
    }

    /**
     * Builds a document keyed by kind, detail kind and code, with the given name and a fixed
     * title.
     */
    private static JBunsy bunsy(String bunsyokn, String syosaikn, String jbnsyocd, String bunnamC) {
        JBunsy jbunsy = new JBunsy();
        jbunsy.setComp_id(new JBunsyPK());
        jbunsy.getComp_id().setBunsyokn(bunsyokn);
        jbunsy.getComp_id().setSyosaikn(syosaikn);
        jbunsy.getComp_id().setJbnsyocd(jbnsyocd);
        jbunsy.setBunnamC(bunnamC);
        jbunsy.setTitle("辞令");
        return jbunsy;
    }

    @Test
    public void documentsAreRegisteredFoundUpdatedAndDeleted() {
        KihnBnssAppService service = ApplicationServiceRegistry.getServiceObject(KihnBnssAppService.class);
        JBunsyAppService jbunsyAppService = ApplicationServiceRegistry.getServiceObject(JBunsyAppService.class);
        // A new detail kind for each run limits the counts below to the two documents made here.
        String syosaikn = "S" + TestIds.unique(0, 100000, 1);
        service.createJBunsy(bunsy("1", syosaikn, "01", "採用辞令"));
        service.createJBunsy(bunsy("1", syosaikn, "02", "昇給通知"));

        KihnBnssRequest request = new KihnBnssRequest();
        request.setBunsyokn("1");
        request.setSyosaikn(syosaikn);
        request.setJbnsyocd("");
        request.setBunnamC("");
        // With the code and name left blank, both documents come back.
        assertEquals(2, service.findKihnBnssList(request).size());
        // The name filter matches part of the name: 辞令 hits 採用辞令 only, so document 01 is the
        // single row.
        request.setBunnamC("辞令");
        assertEquals("01", service.findKihnBnssList(request).get(0).getComp_id().getJbnsyocd());
        assertEquals(1, service.findKihnBnssList(request).size());

        JBunsyPK pk = new JBunsyPK();
        pk.setBunsyokn("1");
        pk.setSyosaikn(syosaikn);
        pk.setJbnsyocd("02");
        // The document is read by key, changed and saved through the service, then read by key
        // again to confirm the new body.
        JBunsy found = jbunsyAppService.findUniqueJBunsyByPrimaryKey(pk);
        found.setHonbun1("本文");
        service.updateJBunsy(found);
        assertEquals("本文", jbunsyAppService.findUniqueJBunsyByPrimaryKey(pk).getHonbun1());

        // The delete is given a fresh read of document 02. With the name filter cleared, only
        // document 01 remains.
        service.deleteJBunsy(jbunsyAppService.findUniqueJBunsyByPrimaryKey(pk));
        request.setBunnamC("");
        assertEquals(1, service.findKihnBnssList(request).size());
    }
}
