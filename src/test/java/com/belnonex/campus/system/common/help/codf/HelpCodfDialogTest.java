/*
 * Saves three codes under a fresh code kind and searches them through
 * CodeAppService.findCodeListByCodeRequest. It searches first by a name pattern, then by a
 * code-number prefix. The boolean argument decides whether the code whose hyoujikn is "0" is
 * dropped. The fresh kind limits every search to these three rows, and the order of results
 * follows sortNo.
 */
package com.belnonex.campus.system.common.help.codf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 区分マスターのヘルプ (HelpCodfDialog): the codes of the dialog's code kind are found by code and by any of their
 * names, hidden codes left out when the dialog ignores them; the dialog hands back the code numbers.
 */
public class HelpCodfDialogTest {

    @Test
    public void findsCodesOfTheKindByCodeAndName() {
        UserManager.registerGlobal(new DummyUser("helpcodf"));
        // "Q" plus a number from TestIds gives a kind that only these rows use.
        String codeKn = "Q" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(code(codeKn, "01", "Alpha", "1", 2));
        session.save(code(codeKn, "02", "Alpha Two", "0", 1));
        session.save(code(codeKn, "11", "Beta", "1", 3));
        session.getTransaction().commit();
        session.close();

        CodeAppService service = ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        CodeRequest request = new CodeRequest();
        // The lower-case pattern matches "Alpha" and "Alpha Two" but not "Beta", so the name match
        // ignores case.
        request.setCodnam("%alpha%");
        request.setCodeKn(codeKn);
        List<Code> found = service.findCodeListByCodeRequest(request, false);
        assertEquals(2, found.size());
        // display order first
        assertEquals("02", found.get(0).getComp_id().getCodeNo());
        assertEquals("01", found.get(1).getComp_id().getCodeNo());

        // With true, "02", whose hyoujikn is "0", is dropped, which leaves "01".
        found = service.findCodeListByCodeRequest(request, true);
        assertEquals(1, found.size());
        assertEquals("01", found.get(0).getComp_id().getCodeNo());

        // The name filter is cleared and a code prefix "1" is used instead. Only "11" starts with
        // it, and its hyoujikn "1" keeps it in the result under true.
        request.setCodnam(null);
        request.setCodeNoFront("1");
        found = service.findCodeListByCodeRequest(request, true);
        assertEquals(1, found.size());
        assertEquals("Beta", found.get(0).getCodnamR());
    }

    /**
     * Builds an unsaved Code that uses the same text for its C and R names. hyoujikn is the flag
     * the true argument filters on, and sortNo sets the display order.
     */
    private static Code code(String codeKn, String codeNo, String name, String hyoujikn, int sortNo) {
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, codeNo));
        code.setCodnamC(name);
        code.setCodnamR(name);
        code.setHyoujikn(hyoujikn);
        code.setSortNo(sortNo);
        return code;
    }
}
