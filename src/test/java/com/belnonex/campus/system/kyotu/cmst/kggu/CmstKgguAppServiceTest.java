/*
 * Tests the 会議体 master service: groups, their member rows and the member list joined with student
 * data. The first test creates a group and two members, then replaces the members through
 * updateKggkgList using a delete list and a create list worked out like the member panel's. It
 * then deletes the group together with its members. The second test inserts person and student
 * rows with plain SQL in its own committed session, then reads a member's grade. The third changes
 * a group name found by search. Each test registers user c1test before it fetches the service.
 */
package com.belnonex.campus.system.kyotu.cmst.kggu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.KggkgPK;
import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.kggu.app.CmstKgguAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 会議体マスタ: a group and its members are registered, the member list is changed by the
 * screen's delete/create lists, and the group is deleted with its members.
 */
public class CmstKgguAppServiceTest {

    @Test
    public void registerChangeMembersAndDelete() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstKgguAppService service = ApplicationServiceRegistry.getServiceObject(CmstKgguAppService.class);
        Kggrp kggrp = new Kggrp();
        kggrp.setGroupCd("G901");
        kggrp.setGrpnamC("テスト会議体");
        service.createKggrp(kggrp);
        // Members 901 and 902 of G901 are created in one list call, and each KggkgPK holds the
        // member id and then the group code.
        service.createKggkgList(Arrays.asList(new Kggkg(new KggkgPK(901, "G901")), new Kggkg(new KggkgPK(902, "G901"))));
        assertTrue(service.existsKggrp("G901"));

        FindKggrpListRequest request = new FindKggrpListRequest();
        request.setGroupCd("G901");
        List<Kggrp> found = service.findKggrpList(request);
        assertEquals(1, found.size());

        // as CmstKgguKggkgPanel.updateKggkgList: stored {901, 902}, table {902, 903}
        List<Kggkg> delete = service.findKggkgList("G901");
        delete.remove(new Kggkg(new KggkgPK(902, "G901")));
        // The create list holds only 903, the one new in the table, while 902 is neither deleted
        // nor created.
        service.updateKggkgList(delete, Collections.singletonList(new Kggkg(new KggkgPK(903, "G901"))));
        List<Kggkg> members = service.findKggkgList("G901");
        // The stored members are now {902, 903}.
        assertEquals(2, members.size());
        assertTrue(members.contains(new Kggkg(new KggkgPK(903, "G901"))));
        assertFalse(members.contains(new Kggkg(new KggkgPK(901, "G901"))));
        // no GAKSETBL rows for these ids, so the member list with student data is empty
        assertEquals(0, service.findKggkgGakseList("G901").size());

        // The group is deleted through its loaded entity, and the member rows must go with it, as
        // the last assertion checks.
        service.deleteKggrpAndKggkgByGroupCd(service.findKggrpByPrimaryKey("G901"));
        assertFalse(service.existsKggrp("G901"));
        assertEquals(0, service.findKggkgList("G901").size());
    }

    /** The member list of CmstKgguKggkgPanel shows each student's 学年. */
    @Test
    public void memberListShowsTheGrade() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstKgguAppService service = ApplicationServiceRegistry.getServiceObject(CmstKgguAppService.class);
        // The one id serves as the person, student and member id, and groupCd is built from it.
        int id = TestIds.unique(900000, 90000, 1);
        String groupCd = "M" + id;
        // The rows are inserted and committed in a separate session before the service runs, so
        // the service's query can see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The student row points to the person row by KOJIN_ID, and GRADE_CD 3 is what the member
        // list must return.
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'member', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, GRADE_CD) VALUES (" + id + ", "
                + id + ", 'KG" + id + "', '3')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // Only a member row is created, with no group row for groupCd, and the grade is read
        // through the member list alone.
        service.createKggkgList(Collections.singletonList(new Kggkg(new KggkgPK(id, groupCd))));
        assertEquals("3", service.findKggkgGakseList(groupCd).get(0).getGradeCd());
    }

    /** As CmstKgguKggkgPanel.updateKggrp: the listed group, its name changed, is saved and read back. */
    @Test
    public void updateGroupName() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstKgguAppService service = ApplicationServiceRegistry.getServiceObject(CmstKgguAppService.class);
        String groupCd = "U" + TestIds.unique(100, 800, 1);
        Kggrp kggrp = new Kggrp();
        kggrp.setGroupCd(groupCd);
        kggrp.setGrpnamC("変更前");
        service.createKggrp(kggrp);

        FindKggrpListRequest request = new FindKggrpListRequest();
        request.setGroupCd(groupCd);
        // The search is by the exact group code just created, and get(0) is taken as that group.
        Kggrp selected = service.findKggrpList(request).get(0);
        selected.setGrpnamC("変更後");
        service.updateKggrp(selected);
        // The name is read back by primary key rather than by search.
        assertEquals("変更後", service.findKggrpByPrimaryKey(groupCd).getGrpnamC());
    }
}
