/*
 * Tests the print master service from start to end, with one service writing and another reading
 * back. A print with two department rows is created, then reloaded with its rows, renamed and
 * given a one-element row set, updated, and finally deleted. PrintAppService is used only to read
 * back what CmstPrtuAppService wrote, so each assertion checks stored state rather than the
 * in-memory object.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.Prtkb;
import com.belnonex.campus.domain.PrtkbPK;
import com.belnonex.campus.domain.print.app.PrintAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.prtu.app.CmstPrtuAppService;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * 帳票マスタ: a print is registered with its departments, updated with another set of departments
 * (the old ones are replaced, as CmstPrtuPanel rebuilds the set), and deleted with them.
 */
public class CmstPrtuAppServiceTest {

    @Test
    public void registerUpdateReplacesDepartmentsDeleteRemovesThem() {
        // The dummy user is registered globally first, ahead of any service lookup or call in the
        // test.
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstPrtuAppService service = ApplicationServiceRegistry.getServiceObject(CmstPrtuAppService.class);
        PrintAppService prints = ApplicationServiceRegistry.getServiceObject(PrintAppService.class);

        Print print = new Print();
        print.setPrintecd("C2PRT");
        print.setPrtnamC("テスト帳票");
        print.setPrtpubkn("0");
        print.setPrtkbs(prtkbs("C2PRT", "01", "02"));
        service.createPrint(print);
        // Two rows are expected, one for each department code given to prtkbs ("01" and "02").
        assertEquals(2, prints.findByPrimaryKeyWithPrtkbs("C2PRT").getPrtkbs().size());

        // The print is reloaded with its rows rather than reusing the object passed to
        // createPrint, so the update starts from stored state.
        Print loaded = prints.findByPrimaryKeyWithPrtkbs("C2PRT");
        loaded.setPrtnamC("変更後帳票");
        // The loaded set is cleared and refilled in place, so the same collection goes back to
        // updatePrint. Afterwards only "03" is expected, which shows that "01" and "02" were
        // removed and not kept beside it.
        loaded.getPrtkbs().clear();
        loaded.getPrtkbs().addAll(prtkbs("C2PRT", "03"));
        service.updatePrint(loaded);
        Print updated = prints.findByPrimaryKeyWithPrtkbs("C2PRT");
        assertEquals("変更後帳票", updated.getPrtnamC());
        assertEquals(1, updated.getPrtkbs().size());
        // With a single row left, the iterator's first element is the only one, so its key's
        // department code must be "03".
        assertEquals("03", ((Prtkb) updated.getPrtkbs().iterator().next()).getComp_id().getSybsycd());

        // The print just reread is deleted, and exists must then report false for its code.
        service.deletePrint(updated);
        assertFalse(prints.exists("C2PRT"));
    }

    /**
     * Builds one unsaved Prtkb for each department code, keyed by the print code plus that code,
     * with only the composite key set. An empty varargs list returns an empty set.
     */
    private static Set<Prtkb> prtkbs(String printecd, String... sybsycds) {
        Set<Prtkb> set = new HashSet<Prtkb>();
        for (String sybsycd : sybsycds) {
            Prtkb prtkb = new Prtkb();
            prtkb.setComp_id(new PrtkbPK(printecd, sybsycd));
            set.add(prtkb);
        }
        return set;
    }
}
