/*
 * Covers two parts of leave registration. The first test searches staff by number, then narrows
 * the search by leave order date and reason code. The second test uses JKyshiAppService directly
 * to move a leave to another order date. Because the date is part of the key, the move deletes the
 * stored row and creates a new one.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.app.KkhnKyhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuRequest;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 休職情報登録: the staff search is narrowed to staff with a leave of the given order date and reason.
 */
public class KkhnKyhuAppServiceTest {

    @Test
    public void staffWithLeaveOfTheOrderDateIsFound() {
        KkhnTestSupport.registerUser("KkhnKyhu");
        int id = KkhnTestSupport.newId();
        String cd = "Y" + id;
        Date haturedy = DateUtil.convertStringToDate("2025/10/01");
        JKyshi jkyshi = new JKyshi();
        jkyshi.setComp_id(new JKyshiPK(id, haturedy, "01"));
        jkyshi.setKojinId(id);
        jkyshi.setKikastdy(haturedy);
        // The staff row and its leave are saved together, so the search below can join them.
        KkhnTestSupport.save(KkhnTestSupport.staff(id, cd), jkyshi);

        KkhnKyhuRequest request = new KkhnKyhuRequest();
        request.setKysykNo(cd);
        // The search runs over the JAgmtr entity under the alias "jagmtr", which the service uses
        // to build its query.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        KkhnKyhuAppService service = ApplicationServiceRegistry.getServiceObject(KkhnKyhuAppService.class);
        // With only the staff number set, the search finds the one staff member whatever leaves
        // they have.
        assertEquals(1, service.findKkhnKyhuList(request).size());

        // Setting the order date and reason code keeps only staff who have a leave with that exact
        // date and reason.
        request.setHaturedy(haturedy);
        request.setJirjiycd("01");
        List<JKysykBaseResponse> list = service.findKkhnKyhuList(request);
        assertEquals(1, list.size());
        // The row found carries the staff id the test built the staff row with.
        assertEquals(Integer.valueOf(id), list.get(0).getKyosyoid());

        request.setJirjiycd("02");
        // No leave has reason "02", so the narrowed search finds nobody.
        assertEquals(0, service.findKkhnKyhuList(request).size());
    }
    /** the register button, then an update that moves the order date: the old row is deleted, the new one created */
    @Test
    public void leaveRegisteredAndReplaced() {
        KkhnTestSupport.registerUser("KkhnKyhu");
        int id = KkhnTestSupport.newId();
        Date haturedy = DateUtil.convertStringToDate("2025/10/01");
        Date moved = DateUtil.convertStringToDate("2025/11/01");
        JKyshiAppService service = ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
        JKyshi entry = new JKyshi();
        entry.setComp_id(new JKyshiPK(id, haturedy, "01"));
        entry.setKojinId(id);
        entry.setKikastdy(haturedy);
        entry.setKikaendy(DateUtil.convertStringToDate("2026/03/31"));
        service.createJKyshi(entry);

        // A key with a null date and reason lists all of the person's leaves; the only one is the
        // row just created.
        JKyshi stored = service.findJKyshiList(new JKyshiPK(id, null, null)).get(0);
        // Nothing exists yet under the moved key, so creating the new row cannot collide with an
        // existing one.
        assertNull(service.findUniqueJKyshiByPrimaryKey(new JKyshiPK(id, moved, "01")));
        JKyshi insert = new JKyshi();
        insert.setComp_id(new JKyshiPK(id, moved, "01"));
        insert.setKojinId(id);
        insert.setKikastdy(moved);
        // The end date carries over from the stored row; only the order date and the start date
        // change.
        insert.setKikaendy(stored.getKikaendy());
        // The order date is part of the key, so the move is a delete of the old row followed by a
        // create under the new key.
        service.deleteJKyshi(stored);
        service.createJKyshi(insert);

        List<JKyshi> list = service.findJKyshiList(new JKyshiPK(id, null, null));
        assertEquals(1, list.size());
        // Only the new row remains, and its key holds the moved date 2025/11/01.
        assertEquals(moved, list.get(0).getComp_id().getHaturedy());
    }
}
