/*
 * Tests approval and rejection through YoyakuEntryAppService.updateYoyakuSyonin, using the helpers
 * sinse, meisai and find from SistSinuYoyakuEntryTest to build reservations. Each test first
 * creates an application with two 0900-1000 details on a fresh facility. Approved details are then
 * sent as KStyym rows with the application id in their key, and rejected ones as KStyyh rows that
 * point to the application header. The first test reads the outcome through SistSytuAppService and
 * asks YoyakuCheckAppService whether the freed slot still clashes. The second test expects
 * StaleObjectStateException whenever the detail or reservation on the screen has already changed.
 */
package com.belnonex.campus.system.jikan.sist.syku;

import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.find;
import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.meisai;
import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.sinse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 施設予約承認: approved details get the approved state, rejected details leave the reservation
 * (into its history) and no longer block their slot.
 */
public class SistSykuYoyakuEntryTest {

    /**
     * Approves day 1 and rejects day 2 in one call, then rejects the remaining detail, leaving the
     * application with no details.
     */
    @Test
    public void detailsAreApprovedAndRejected() {
        UserManager.registerGlobal(new DummyUser("h44dtest"));
        // A unique facility code keeps find(sisetucd) to this test's single application; for
        // example unique 912345 gives SK912345.
        String sisetucd = "SK" + TestIds.unique(900000, 100000, 1);
        YoyakuEntryAppService entry = ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
        entry.createNewYoyakuSinse(sinse("Syku Taro"), new ArrayList<KStyym>(Arrays.asList(
                meisai(sisetucd, 1, "0900", "1000"), meisai(sisetucd, 2, "0900", "1000"))));
        // The facility is fresh, so the first row found is the application just created.
        Long sstyykid = find(sisetucd).get(0).getSstyykid();
        // Header rebuilt as the screen would send it: same applicant text, with the stored id set.
        KStyyk header = sinse("Syku Taro");
        header.setSstyykid(sstyykid);

        // An approved detail needs the application id in its key and the approved state, or it
        // cannot be matched to the stored row.
        KStyym approved = meisai(sisetucd, 1, "0900", "1000");
        approved.getComp_id().setSstyykid(sstyykid);
        approved.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
        // the screen builds the rejected detail from the shown view row (history number 0)
        KStyymPK rejectedKey = meisai(sisetucd, 2, "0900", "1000").getComp_id();
        KStyyh rejected = new KStyyh();
        rejected.setRirekino(Long.valueOf(0));
        rejected.setSstyykdy(rejectedKey.getSstyykdy());
        rejected.setStime("0900");
        rejected.setEtime("1000");
        rejected.setSisetucd(sisetucd);
        rejected.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
        // The header ties the rejected history row to its application; without it the rejection
        // has no application id.
        rejected.setKStyyk(header);
        entry.updateYoyakuSyonin(new SistSykuFindResponse(), Arrays.asList(approved), Arrays.asList(rejected), false);

        KStyykviw key = new KStyykviw();
        key.setSstyykid(sstyykid);
        List<YoyakuInfoResponse> left = ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class)
                .findYoyakuSinseJohoList(key);
        // Only the approved day 1 detail remains; the rejected one has left the reservation.
        assertEquals(1, left.size());
        assertEquals(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue(), left.get(0).getkStyymviw().getStykjtkn());
        // The day 2 slot at 0900-1000 no longer clashes, so a new reservation could take it.
        assertFalse(ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class)
                .isYoyakuJufuku(meisai(sisetucd, 2, "0900", "1000"), null));

        // a second rejection (again history number 0 from the view) gets its own history row
        rejected.setSstyykdy(left.get(0).getkStyymviw().getComp_id().getSstyykdy());
        rejected.setRirekino(Long.valueOf(0));
        entry.updateYoyakuSyonin(new SistSykuFindResponse(), new ArrayList<KStyym>(), Arrays.asList(rejected), false);
        // With both details rejected, the application shows no details.
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class)
                .findYoyakuSinseJohoList(key).size());
    }

    /** An approver whose screen shows a detail rejected or a reservation withdrawn meanwhile gets the exclusive error. */
    @Test
    public void aDetailRejectedMeanwhileIsStale() {
        // The same flow is used, but each step is replayed after the stored state has already
        // changed.
        UserManager.registerGlobal(new DummyUser("h44dtest"));
        String sisetucd = "SK" + TestIds.unique(900000, 100000, 1);
        YoyakuEntryAppService entry = ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
        entry.createNewYoyakuSinse(sinse("Syku Jiro"), new ArrayList<KStyym>(Arrays.asList(
                meisai(sisetucd, 1, "0900", "1000"), meisai(sisetucd, 2, "0900", "1000"))));
        KStyyk header = sinse("Syku Jiro");
        header.setSstyykid(find(sisetucd).get(0).getSstyykid());
        KStyymPK key = meisai(sisetucd, 2, "0900", "1000").getComp_id();
        KStyyh rejected = new KStyyh();
        rejected.setSstyykdy(key.getSstyykdy());
        rejected.setStime("0900");
        rejected.setEtime("1000");
        rejected.setSisetucd(sisetucd);
        rejected.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
        rejected.setKStyyk(header);
        // The first rejection of day 2 succeeds and moves that detail out of the reservation.
        entry.updateYoyakuSyonin(new SistSykuFindResponse(), new ArrayList<KStyym>(), Arrays.asList(rejected), false);

        // Built for day 2, which is no longer a detail, so approving it must fail.
        KStyym approved = meisai(sisetucd, 2, "0900", "1000");
        approved.getComp_id().setSstyykid(header.getSstyykid());
        approved.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
        try {
            // Approving a detail that was rejected meanwhile is refused as stale.
            entry.updateYoyakuSyonin(new SistSykuFindResponse(), Arrays.asList(approved), new ArrayList<KStyyh>(), false);
            fail("approved a detail rejected meanwhile");
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive error
        }
        try {
            // Sending the identical rejection again is refused as stale, because the detail is
            // already gone.
            entry.updateYoyakuSyonin(new SistSykuFindResponse(), new ArrayList<KStyym>(), Arrays.asList(rejected), false);
            fail("rejected a detail twice");
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive error
        }
        // the applicant withdrew the whole reservation meanwhile (施設予約取消)
        entry.deleteYoyaku(header.getSstyykid());
        // Retargeted to day 1, which existed until the deletion, so only the withdrawn reservation
        // makes this rejection stale.
        rejected.setSstyykdy(meisai(sisetucd, 1, "0900", "1000").getComp_id().getSstyykdy());
        try {
            entry.updateYoyakuSyonin(new SistSykuFindResponse(), new ArrayList<KStyym>(), Arrays.asList(rejected), false);
            fail("rejected a detail of a deleted reservation");
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive error
        }
    }
}
