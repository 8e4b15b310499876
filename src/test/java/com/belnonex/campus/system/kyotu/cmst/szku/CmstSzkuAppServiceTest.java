/*
 * Tests the department structure service. Departments are passed in through CmstSzkuSyozkManager,
 * which gathers additions and deletions and hands them to createOrUpdateOrDeleteSyozkList in a
 * single call. Each test first creates its own facility through the facility service, because
 * every department and tree-name key starts with a facility code. The tests cover saving with the
 * placeholder on unused levels and deleting a parent with its children. They also cover reading a
 * facility's empty tree, renaming as seen through SyozkUtil, and adding and removing first- and
 * second-level names through the facility's Syzk1 and Syzk2 sets.
 */
package com.belnonex.campus.system.kyotu.cmst.szku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.setu.app.CmstSetuAppService;
import com.belnonex.campus.system.kyotu.cmst.szku.app.CmstSzkuAppService;
import com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuSyozkManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * 所属構成マスタ: departments added in the manager are saved with the unused levels filled by the
 * placeholder code, and deleting a department through the manager deletes it with its children.
 */
public class CmstSzkuAppServiceTest {

    @Test
    public void addedDepartmentsAreSavedAndDeletedWithTheirChildren() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstSzkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstSzkuAppService.class);
        Setti setti = new Setti();
        setti.setSettiCd("Z9");
        setti.setSetnamC("所属テスト設置");
        setti.setSzkusnum(2);
        ApplicationServiceRegistry.getServiceObject(CmstSetuAppService.class).createSetti(setti);

        // The manager starts from an empty list, so the three rows added below are all new. The
        // helper leaves cd2 null for the two level-1 departments.
        CmstSzkuSyozkManager manager = new CmstSzkuSyozkManager(new ArrayList<Syozk>());
        manager.add(syozk("Z9", "10", null, "学部"));
        manager.add(syozk("Z9", "10", "01", "学科"));
        manager.add(syozk("Z9", "20", null, "研究科"));
        // One call saves everything the manager has collected.
        service.createOrUpdateOrDeleteSyozkList(manager);
        // The facility is reread after the departments are saved and its szkusnum raised from 2 to
        // 3. It is stored through the structure service's own save, and the reread afterwards must
        // show 3.
        Setti loaded = service.findSetti("Z9");
        loaded.setSzkusnum(3);
        service.createOrUpdateOrDeleteSetti(loaded);
        assertEquals(Integer.valueOf(3), service.findSetti("Z9").getSzkusnum());

        // Three rows are expected back: 学部 10, 学科 10/01 and 研究科 20.
        List<Syozk> saved = service.findSyozkList("Z9");
        assertEquals(3, saved.size());
        // 学部 (level 1 only) sorts after its 学科 and gets the placeholder on the unused levels
        assertEquals("ZZ", saved.get(1).getComp_id().getSyozkcd2());
        // By that ordering, index 0 is the 学科 row 10/01 and index 1 is 学部 10, whose level 2 and
        // level 5 both hold the placeholder.
        assertEquals("ZZ", saved.get(1).getComp_id().getSyozkcd5());
        // The first row was just created, so neither existence check is expected to find anything
        // for its key.
        assertFalse(service.existsGakse(saved.get(0).getComp_id()));
        assertFalse(service.existsYwszk(saved.get(0).getComp_id()));

        // The manager is now seeded with the stored rows, so the delete below acts on saved
        // departments.
        manager = new CmstSzkuSyozkManager(saved);
        // The key names only level-1 code 10. Both rows under 10, the department and its 学科, are
        // expected to go, leaving only 20.
        manager.delete(new SyozkPK("Z9", "10", null, null, null, null));
        service.createOrUpdateOrDeleteSyozkList(manager);
        List<Syozk> left = service.findSyozkList("Z9");
        assertEquals(1, left.size());
        assertEquals("20", left.get(0).getComp_id().getSyozkcd1());
        // At least one facility is expected, since this test created Z9.
        assertTrue(service.findAllSettiList().size() > 0);
    }

    @Test
    public void theChosenSettiCarriesItsDepartmentTree() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        Setti setti = new Setti();
        setti.setSettiCd("Z8");
        setti.setSetnamC("所属ツリー設置");
        setti.setSzkusnum(2);
        ApplicationServiceRegistry.getServiceObject(CmstSetuAppService.class).createSetti(setti);

        // read after the call as the tree's root node does when the setti is committed
        Setti loaded = ApplicationServiceRegistry.getServiceObject(CmstSzkuAppService.class).findSetti("Z8");
        // A new facility has no first-level names yet, so the set must be empty rather than null;
        // size() would throw on null.
        assertEquals(0, loaded.getSyzk1s().size());
    }

    /** Screens and prints that name a department by SyozkUtil show the name it was just given. */
    @Test
    public void renamedDepartmentIsShownUnderItsNewName() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstSzkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstSzkuAppService.class);
        Setti setti = new Setti();
        setti.setSettiCd("Z7");
        setti.setSetnamC("所属改名設置");
        setti.setSzkusnum(1);
        ApplicationServiceRegistry.getServiceObject(CmstSetuAppService.class).createSetti(setti);
        CmstSzkuSyozkManager manager = new CmstSzkuSyozkManager(new ArrayList<Syozk>());
        manager.add(syozk("Z7", "10", null, "旧学部"));
        // The first save goes through a manager started from an empty list.
        service.createOrUpdateOrDeleteSyozkList(manager);
        // The key is taken from the saved row rather than built by hand, so it holds the stored
        // values, including whatever fills the unused levels.
        SyozkPK pk = service.findSyozkList("Z7").get(0).getComp_id();
        assertEquals("旧学部", SyozkUtil.getSzknamC(pk));

        List<Syozk> saved = service.findSyozkList("Z7");
        saved.get(0).setSzknamC("新学部");
        // A fresh manager holds only the edited row. The test expects adding an already stored key
        // to update its name rather than fail.
        manager = new CmstSzkuSyozkManager(new ArrayList<Syozk>());
        manager.add(saved.get(0));
        service.createOrUpdateOrDeleteSyozkList(manager);
        // The same key now returns the new name, so the lookup made before the rename leaves no
        // old name showing.
        assertEquals("新学部", SyozkUtil.getSzknamC(pk));
    }

    /** Names added in the tree (level 1 and 2) are saved with the setti, and a removed level 1 goes with its level 2. */
    @Test
    public void treeNamesAddedAndRemovedAreSavedWithTheSetti() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        CmstSzkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstSzkuAppService.class);
        Setti setti = new Setti();
        setti.setSettiCd("Z6");
        setti.setSetnamC("所属名称設置");
        setti.setSzkusnum(2);
        ApplicationServiceRegistry.getServiceObject(CmstSetuAppService.class).createSetti(setti);

        // as CmstSzkuSettiTreeNode / CmstSzkuSyzk1TreeNode.syzkAdd do
        Setti loaded = service.findSetti("Z6");
        Syzk1 syzk1 = new Syzk1();
        syzk1.setComp_id(new Syzk1PK("Z6", "10"));
        syzk1.setSzknamC("学部");
        // The level-1 name goes into the facility's own set, and the level-2 name into a set on
        // the level-1 object, so one save of the facility writes both.
        loaded.getSyzk1s().add(syzk1);
        Syzk2 syzk2 = new Syzk2();
        syzk2.setComp_id(new Syzk2PK("Z6", "10", "01"));
        syzk2.setSzknamC("学科");
        // The level-2 set is assigned before use; the code does not rely on a new Syzk1 providing
        // one.
        syzk1.setSyzk2s(new HashSet<Syzk2>());
        syzk1.getSyzk2s().add(syzk2);
        service.createOrUpdateOrDeleteSetti(loaded);
        // Rereading shows what was stored: one level-1 name whose level-2 set holds 学科.
        loaded = service.findSetti("Z6");
        assertEquals(1, loaded.getSyzk1s().size());
        syzk1 = loaded.getSyzk1s().iterator().next();
        assertEquals("学科", syzk1.getSyzk2s().iterator().next().getSzknamC());

        // as CmstSzkuSyzk1TreeNode.syzkDelete does
        loaded.getSyzk1s().remove(syzk1);
        syzk1.getSyzk2s().clear();
        service.createOrUpdateOrDeleteSetti(loaded);
        assertEquals(0, service.findSetti("Z6").getSyzk1s().size());
    }

    /**
     * Builds an unsaved department whose key sets only the facility and the first two level codes,
     * with levels three to five null. A null cd2 gives a level-1 row.
     */
    private static Syozk syozk(String settiCd, String cd1, String cd2, String name) {
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, cd1, cd2, null, null, null));
        syozk.setSzknamC(name);
        return syozk;
    }
}
