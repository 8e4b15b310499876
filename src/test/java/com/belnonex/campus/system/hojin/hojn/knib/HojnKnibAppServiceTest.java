/*
 * Runs the bank batch-change service on one school account. setUp saves two banks, each with
 * branch "001", and one account on the first; the before and after fields hold the two bank codes.
 * The test checks the branch and account searches and runs executeBatch with one move from
 * before/001 to after/001, waiting for it through BatchTestSupport. It then expects the account
 * under the new branch and the old branch gone.
 */
package com.belnonex.campus.system.hojin.hojn.knib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.knib.app.HojnKnibAppService;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibExecuteRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibKozInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 金融機関一括変更: the accounts of a bank branch are found, the batch moves them to another branch and deletes the
 * branch moved from; a branch no account uses is left out when only used ones are asked for.
 */
public class HojnKnibAppServiceTest {

    /**
     * Bank code the account starts at; it and after share the same number, prefixed "B" and "A".
     */
    private String before;

    /**
     * Bank code the account is moved to.
     */
    private String after;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95test"));
        long n = TestIds.unique(0, 10000, 1);
        before = "B" + n;
        after = "A" + n;
        // Both branches and the account are saved and committed in a session of their own before
        // the service reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kinyu(before));
        session.save(kinyu(after));
        // An account with branch "001" and account number "1234567"; the test expects findTaisykoz
        // for before/001 to return it.
        HGkkoz gkkoz = new HGkkoz("G" + n, "学校口座", before);
        gkkoz.setHonstncd("001");
        gkkoz.setKouzaNo("1234567");
        session.save(gkkoz);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds branch "001" of the given bank, named after the bank code.
     */
    private static HKinyu kinyu(String kinyuucd) {
        HKinyu k = new HKinyu();
        k.setKinyuucd(kinyuucd);
        k.setHonstncd("001");
        k.setHstnamC(kinyuucd + "銀行");
        return k;
    }

    /**
     * With useOnly true, the search is expected to find before's branch, which holds the account,
     * and to leave out after's branch, which holds none.
     */
    private static HojnKnibFindHKinyuRequest kinyuRequest(String kinyuucd, boolean useOnly) {
        HojnKnibFindHKinyuRequest r = new HojnKnibFindHKinyuRequest();
        r.setKinyuucd(kinyuucd);
        r.setUseOnly(useOnly);
        return r;
    }

    /**
     * Account search request for branch "001" of the given bank.
     */
    private static HojnKnibFindRequest kozRequest(String kinyuucd) {
        HojnKnibFindRequest r = new HojnKnibFindRequest();
        r.setKinyuucd(kinyuucd);
        r.setHonstncd("001");
        return r;
    }

    @Test
    public void accountsAreMovedToAnotherBranch() throws Exception {
        HojnKnibAppService service = ApplicationServiceRegistry.getServiceObject(HojnKnibAppService.class);
        List<HKinyu> kinyuList = service.findHKinyuList(kinyuRequest(before, true));
        assertEquals(1, kinyuList.size());
        assertTrue(service.findHKinyuList(kinyuRequest(after, true)).isEmpty());
        List<HojnKnibFindTaisykozResponse> koz = service.findTaisykoz(kozRequest(before));
        assertEquals(1, koz.size());
        // The account found is of the school-account kind.
        assertEquals(KubunHojin.KZATAIKN_GKKOZ.getValue(), koz.get(0).getKzataikn());

        HojnKnibKozInfoBean bean = new HojnKnibKozInfoBean();
        bean.setBeforeKinyuucd(before);
        bean.setBeforeHonstncd("001");
        bean.setAfterKinyuucd(after);
        bean.setAfterHonstncd("001");
        // The move carries the rowid and update number of before's branch row as it was just read.
        bean.setRowid(kinyuList.get(0).getRowid());
        bean.setUpdateno(kinyuList.get(0).getUpdateno());
        HojnKnibExecuteRequest request = new HojnKnibExecuteRequest();
        request.setKozInfoList(new ArrayList<HojnKnibKozInfoBean>());
        request.getKozInfoList().add(bean);
        // BatchTestSupport.waitForEnd is given the batch's result, and the batjyokn of what it
        // returns must be normal end.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(service.executeBatch(request)).getBatjyokn());

        // After the batch the account is found only under after/001. before's branch is not found
        // even with useOnly false, so it was deleted.
        assertTrue(service.findTaisykoz(kozRequest(before)).isEmpty());
        assertEquals(1, service.findTaisykoz(kozRequest(after)).size());
        assertTrue(service.findHKinyuList(kinyuRequest(before, false)).isEmpty());
    }
}
