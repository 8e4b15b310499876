/*
 * Application service for merging duplicate persons. It builds groups of probable duplicates for
 * the screen, then moves the chosen candidates' records onto the first person of each group.
 * findSignTgiuList drives SignTgiuDAO in three steps per group: match-key groups, then member
 * person IDs, then detail rows. Along the way it reuses the request as a carrier and overwrites
 * its countResponseList and kojinIdList. updateSgnjysAndAosjys receives the same nested list back
 * with selection flags set. It saves each moved NSgnjy and NAosjy through its own DAO after
 * recording the previous person ID in oldkjnid.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.app.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sign.tgiu.app.SignTgiuAppService;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuTemporaryResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.dao.SignTgiuDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 同一人統合のアプリケーションサービス実装クラス。
 * <p>
 * 同一人の組ごとに、優先順位の先頭の個人を統合先（統合元）とし、続く個人を候補とします。2つ以上の組に含まれる個人は、
 * 先の組にだけ含めます。統合は、選択された候補の出願情報・合格待受情報を統合先の個人IDに付け替え、統合前の個人IDを
 * OLDKJNIDに残します（統合取消で戻せます）。
 */
public class SignTgiuAppServiceImpl implements SignTgiuAppService {

    /** 同一人統合DAO */
    private SignTgiuDAO signTgiuDAO;

    /** 出願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /** 合格待受DAO */
    private AosjyDAO aosjyDAO;

    /**
     * {@inheritDoc}
     */
    public List<List<SignTgiuResponse>> findSignTgiuList(SignTgiuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<List<SignTgiuResponse>> result = new ArrayList<List<SignTgiuResponse>>();
        // Each group is one combination of the enabled match-key values together with its person
        // count. When no group is found, the method returns an empty list without changing the
        // request.
        List<SignTgiuCountResponse> groups = getSignTgiuDAO().findMatchingKouhoList(request);
        if (groups.isEmpty()) {
            return result;
        }

        // 先の組で使った個人（2つ以上の組に含まれる個人）は後の組に含めません
        Set<Integer> used = new HashSet<Integer>();

        for (SignTgiuCountResponse group : groups) {
            // The request is narrowed to this single group so that the DAO returns only its
            // members. The full group list is put back on the request after the loop.
            request.setCountResponseList(Collections.singletonList(group));
            List<Integer> kojinIds = new ArrayList<Integer>();
            for (Integer kojinId : getSignTgiuDAO().findMatchingKojinList(request)) {
                if (!used.contains(kojinId)) {
                    kojinIds.add(kojinId);
                }
            }
            // Fewer than two people left after dropping those already placed means there is
            // nothing to merge. For example, group {3,5} after {1,3} was kept leaves only 5 and is
            // skipped.
            if (kojinIds.size() < 2) {
                continue;
            }
            request.setKojinIdList(kojinIds);
            // LinkedHashMap keeps the order of the DAO rows, which are sorted by the chosen
            // priority mode. The first person seen therefore ends up at index 0 of the group, the
            // merge target.
            Map<Integer, SignTgiuResponse> persons = new LinkedHashMap<Integer, SignTgiuResponse>();
            for (SignTgiuTemporaryResponse temporary : getSignTgiuDAO().findTougouList(request)) {
                // The DAO returns one row per application or pending record, so a person appears
                // on several rows. Personal fields are copied from the first row only, and later
                // rows just add their record.
                SignTgiuResponse response = persons.get(temporary.getKojinId());
                if (response == null) {
                    response = new SignTgiuResponse();
                    response.setKojinId(temporary.getKojinId());
                    response.setShimeiC(temporary.getShimeiC());
                    response.setShimeiK(temporary.getShimeiK());
                    response.setSeibetkn(temporary.getSeibetkn());
                    response.setBirthday(temporary.getBirthday());
                    response.setKoukoucd(temporary.getKoukoucd());
                    response.setPhoneNo(temporary.getPhoneNo());
                    response.setDncjknno(temporary.getDncjknno());
                    response.setDncsknkj(temporary.getDncsknkj());
                    response.setDnchakou(temporary.getDnchakou());
                    response.setCreatedy(temporary.getCreatedy());
                    response.setUpdatedy(temporary.getUpdatedy());
                    persons.put(temporary.getKojinId(), response);
                }
                if (temporary.getSgnjy() != null) {
                    response.getSgnjyList().add(temporary.getSgnjy());
                }
                if (temporary.getAosjy() != null) {
                    response.getAosjyList().add(temporary.getAosjy());
                }
            }
            // A person with no valid records for the year produces no rows at all, so the group
            // can drop below two here and is skipped.
            if (persons.size() < 2) {
                continue;
            }
            // Only members of kept groups are marked as used. Members of skipped groups stay
            // available to later groups.
            used.addAll(persons.keySet());
            result.add(new ArrayList<SignTgiuResponse>(persons.values()));
        }
        request.setCountResponseList(groups);
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 統合先（組の先頭）が選択された組の、選択された候補の出願情報・合格待受情報を統合先の個人IDに付け替えます。
     */
    public void updateSgnjysAndAosjys(List<List<SignTgiuResponse>> signTgiuList) {
        Assert.notNull(signTgiuList, "signTgiuListにnullを指定することはできません");
        for (List<SignTgiuResponse> group : signTgiuList) {
            // A group is processed only when its first entry, the target, is selected. Empty
            // groups are skipped before get(0) is reached.
            if (group.isEmpty() || !group.get(0).isSelection()) {
                continue;
            }
            Integer kojinId = group.get(0).getKojinId();
            // Candidates start at index 1. Unselected candidates keep their records unchanged.
            for (SignTgiuResponse response : group.subList(1, group.size())) {
                if (!response.isSelection()) {
                    continue;
                }
                for (NSgnjy sgnjy : response.getSgnjyList()) {
                    // oldkjnid must be written before kojinId is overwritten, or the original
                    // owner is lost and the merge cannot be undone. For example, a record of
                    // person 5 merged into person 3 ends with kojinId 3 and oldkjnid 5.
                    sgnjy.setOldkjnid(sgnjy.getKojinId());
                    sgnjy.setKojinId(kojinId);
                    getSgnjyDAO().update(sgnjy);
                }
                for (NAosjy aosjy : response.getAosjyList()) {
                    // Pending records are moved the same way as applications, with the previous
                    // owner kept in oldkjnid.
                    aosjy.setOldkjnid(aosjy.getKojinId());
                    aosjy.setKojinId(kojinId);
                    getAosjyDAO().update(aosjy);
                }
            }
        }
    }

    public SignTgiuDAO getSignTgiuDAO() {
        return signTgiuDAO;
    }

    @DAO
    public void setSignTgiuDAO(SignTgiuDAO signTgiuDAO) {
        this.signTgiuDAO = signTgiuDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }
}
