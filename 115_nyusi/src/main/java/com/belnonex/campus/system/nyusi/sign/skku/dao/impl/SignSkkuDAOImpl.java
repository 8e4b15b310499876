/*
 * Hibernate DAO over the application entity NSgnjy that reads applicants for the exam-room screen
 * and writes back their exam-room codes. The read side builds an HQL projection with the shared
 * HQLUtil and GohiSgnjyHQLUtil helpers and maps each row into a response bean. The write side
 * reloads each entity by its primary key and changes only its room code.
 */
package com.belnonex.campus.system.nyusi.sign.skku.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;
import com.belnonex.campus.system.nyusi.sign.skku.dao.SignSkkuDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;

/**
 * 試験室割当のDAO実装クラス.
 * 入試系統・会場で絞り込んだ出願者と、その試験室コードを扱います。
 */
public class SignSkkuDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignSkkuDAO {

    public SignSkkuDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>受験番号順です。
     */
    public List<SignSkkuSignInfoResponse> findSignSkkuList(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnjy.siganId", "sgnjy.jyukenno", "sgnjy.nyugabcd", "sgnjy.nyugakcd",
                "sgnjy.siknstcd", "kojin.shimeiK");
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // The shared FROM and WHERE parts come from GohiSgnjyHQLUtil. The entrance-system filter
        // on the next line is added only when the request carries a non-empty value.
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.appendOrderBy(strQuery);
        // siganId follows the exam number as a tie-breaker, so rows that share an exam number
        // still come back in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");
        Query query = getSession().createQuery(strQuery.toString());
        // The query's named parameters are bound from same-named properties of the request bean.
        query.setProperties(request);

        List<SignSkkuSignInfoResponse> result = new ArrayList<SignSkkuSignInfoResponse>();
        for (Object row : query.list()) {
            // Each row is an Object[] in the order of the select items above, so indexes 0 to 5
            // must stay in step with that list. For example, items[4] is sgnjy.siknstcd and
            // items[5] is kojin.shimeiK.
            Object[] items = (Object[]) row;
            SignSkkuSignInfoResponse response = new SignSkkuSignInfoResponse();
            response.setSiganId((Integer) items[0]);
            response.setJyukenno((String) items[1]);
            response.setNyugabcd((String) items[2]);
            response.setNyugakcd((String) items[3]);
            response.setSiknstcd((String) items[4]);
            response.setShimeiK((String) items[5]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * <p>出願情報が既に無い場合は排他エラーとします。
     */
    public void updateSgnjySiknstcd(List<SignSkkuSignInfoResponse> signSkkuSignInfoList)
            throws IllegalArgumentException, StaleObjectStateException {
        Assert.notNull(signSkkuSignInfoList, "signSkkuSignInfoListにnullを指定することはできません");
        for (SignSkkuSignInfoResponse info : signSkkuSignInfoList) {
            // Each entry is reloaded by siganId rather than saving the bean itself, so only the
            // room code from the screen is copied onto the current entity.
            NSgnjy sgnjy = findByPrimaryKey(info.getSiganId());
            if (sgnjy == null) {
                // A missing row ends the loop at once. Entries earlier in the list have already
                // been passed to update in this session.
                throw new StaleObjectStateException("FW-00032");
            }
            // An empty code is stored as null, which clears the room assignment instead of saving
            // an empty string.
            sgnjy.setSiknstcd(StringUtil.isEmpty(info.getSiknstcd()) ? null : info.getSiknstcd());
            update(sgnjy);
        }
    }
}
