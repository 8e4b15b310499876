/*
 * Undoes person merges for one entrance year. findSignTgtuCountList asks the DAO for candidate
 * person IDs, then asks for count rows for one page of those IDs. findSignTgtuTogoResponse gathers
 * one person's own NSgnjy and NAosjy rows and the rows carried over from former persons, grouped
 * by person ID. updateSgnjysAndAosjys writes back each selected person's carried-over rows with
 * kojinId restored from oldkjnid. The three DAOs arrive through the @DAO setters and must be set
 * before any call.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.app.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sign.tgtu.app.SignTgtuAppService;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoTemporaryResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.dao.SignTgtuDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 統合取消（取戻し）のアプリケーションサービス実装クラス。
 * <p>
 * 統合された出願情報・合格待受情報は、統合前の個人ID（OLDKJNID）を持ちます。取戻しは、選択された統合前の個人の情報を
 * その個人IDに戻し、統合前の個人IDを消します。
 */
public class SignTgtuAppServiceImpl implements SignTgtuAppService {

    /** 統合取消DAO */
    private SignTgtuDAO signTgtuDAO;

    /** 出願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /** 合格待受DAO */
    private AosjyDAO aosjyDAO;

    /**
     * {@inheritDoc}
     */
    public List<SignTgtuCountResponse> findSignTgtuCountList(SignTgtuRequest signTgtuRequest)
            throws IllegalArgumentException {
        Assert.notNull(signTgtuRequest, "signTgtuRequestにnullを指定することはできません");
        // The candidate query applies all search conditions. The count query only pages over the
        // returned IDs and counts for them.
        List<Integer> kojinIdList = getSignTgtuDAO().findTorimodoshiKouhoList(signTgtuRequest);
        // With no candidates the count query is never run, and a new empty list is returned.
        if (kojinIdList.isEmpty()) {
            return new ArrayList<SignTgtuCountResponse>();
        }
        SignTgtuCountRequest countRequest = new SignTgtuCountRequest();
        countRequest.setKojinIdList(kojinIdList);
        countRequest.setNyusinen(signTgtuRequest.getNyusinen());
        countRequest.setJyusyucds(signTgtuRequest.getJyusyucds());
        // Paging is applied later to the in-memory ID list. For example, 25 IDs with firstResult
        // 20 and maxResults 10 yield rows for the 21st to 25th IDs.
        countRequest.setMaxResults(signTgtuRequest.getMaxResults());
        countRequest.setFirstResult(signTgtuRequest.getFirstResult());
        return getSignTgtuDAO().findTorimodoshiList(countRequest);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 先頭は統合先の個人自身の情報（あれば）、続いて統合前の個人ごとの情報です。
     */
    public List<SignTgtuTogoResponse> findSignTgtuTogoResponse(SignTgtuTogoRequest signTgtuTogoRequest)
            throws IllegalArgumentException {
        Assert.notNull(signTgtuTogoRequest, "signTgtuTogoRequestにnullを指定することはできません");
        // Keys are person IDs. LinkedHashMap keeps first-seen order, and the DAO rows arrive
        // sorted by oldkjnid then jyukenno.
        Map<Integer, SignTgtuTogoResponse> moto = new LinkedHashMap<Integer, SignTgtuTogoResponse>();
        // Rows with a null oldkjnid all report the requested person's ID, so moto holds at most
        // one entry.
        collect(moto, getSignTgtuDAO().findTougoumotoSgnjyList(signTgtuTogoRequest));
        collect(moto, getSignTgtuDAO().findTougoumotoAosjyList(signTgtuTogoRequest));
        // A separate map guarantees that the requested person's own entry comes before every
        // former person in the result.
        Map<Integer, SignTgtuTogoResponse> old = new LinkedHashMap<Integer, SignTgtuTogoResponse>();
        collect(old, getSignTgtuDAO().findTorimodoshiSgnjyList(signTgtuTogoRequest));
        // A former person with both NSgnjy and NAosjy rows ends up with a single entry, because
        // collect merges rows on the same key.
        collect(old, getSignTgtuDAO().findTorimodoshiAosjyList(signTgtuTogoRequest));

        List<SignTgtuTogoResponse> result = new ArrayList<SignTgtuTogoResponse>(moto.values());
        result.addAll(old.values());
        return result;
    }

    /**
     * 情報を個人ごとにまとめます。
     */
    protected void collect(Map<Integer, SignTgtuTogoResponse> map, List<SignTgtuTogoTemporaryResponse> list) {
        for (SignTgtuTogoTemporaryResponse temporary : list) {
            // Only the first row for a person ID creates the entry and copies the person fields.
            // Later rows for that ID only add their record, so their person fields are ignored.
            SignTgtuTogoResponse response = map.get(temporary.getKojinId());
            if (response == null) {
                response = new SignTgtuTogoResponse();
                response.setKojinId(temporary.getKojinId());
                response.setShimeiC(temporary.getShimeiC());
                response.setShimeiK(temporary.getShimeiK());
                response.setDncjknno(temporary.getDncjknno());
                response.setDncsknkj(temporary.getDncsknkj());
                response.setDnchakou(temporary.getDnchakou());
                response.setSeibetkn(temporary.getSeibetkn());
                response.setBirthday(temporary.getBirthday());
                response.setKoukoucd(temporary.getKoukoucd());
                response.setPhoneNo(temporary.getPhoneNo());
                response.setTdfknCd(temporary.getTdfknCd());
                response.setJyusy1(temporary.getJyusy1());
                map.put(temporary.getKojinId(), response);
            }
            // findTemporaryList fills only one of sgnjy and aosjy per row, so each row adds to
            // exactly one list.
            if (temporary.getSgnjy() != null) {
                response.getSgnjyList().add(temporary.getSgnjy());
            }
            if (temporary.getAosjy() != null) {
                response.getAosjyList().add(temporary.getAosjy());
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 選択された個人の、統合された出願情報・合格待受情報を統合前の個人IDに戻します。
     */
    public void updateSgnjysAndAosjys(List<SignTgtuTogoResponse> signTgtuTogoResponseList) {
        Assert.notNull(signTgtuTogoResponseList, "signTgtuTogoResponseListにnullを指定することはできません");
        for (SignTgtuTogoResponse response : signTgtuTogoResponseList) {
            // Entries without the selection flag are skipped entirely, including all their rows.
            if (!response.isSelection()) {
                continue;
            }
            for (NSgnjy sgnjy : response.getSgnjyList()) {
                // Rows with a null oldkjnid already belong to the person and are left alone. As a
                // result, the requested person's own entry produces no updates.
                if (sgnjy.getOldkjnid() != null) {
                    // kojinId must take the old ID before oldkjnid is cleared. For example,
                    // kojinId 100 with oldkjnid 57 becomes kojinId 57 with oldkjnid null.
                    sgnjy.setKojinId(sgnjy.getOldkjnid());
                    sgnjy.setOldkjnid(null);
                    getSgnjyDAO().update(sgnjy);
                }
            }
            for (NAosjy aosjy : response.getAosjyList()) {
                if (aosjy.getOldkjnid() != null) {
                    aosjy.setKojinId(aosjy.getOldkjnid());
                    aosjy.setOldkjnid(null);
                    getAosjyDAO().update(aosjy);
                }
            }
        }
    }

    public SignTgtuDAO getSignTgtuDAO() {
        return signTgtuDAO;
    }

    @DAO
    public void setSignTgtuDAO(SignTgtuDAO signTgtuDAO) {
        this.signTgtuDAO = signTgtuDAO;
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
