/*
 * Lists curricula together with their GPA settings for the GPA-coefficient screen. The query pairs
 * Crclm and Crgpa on curriculum code and adds an optional GPA type filter. It also adds the shared
 * curriculum filters and a fixed sort order, then binds parameters from the request bean and
 * applies its paging. Each five-column result row is copied by position into a response bean.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau.dao.impl;

import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;
import com.belnonex.campus.system.kyomu.crcl.gpau.dao.CrclGpauDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * カリキュラム-GPA係数設定 機能用DAOの実装です。
 */
public class CrclGpauDAOImpl extends GenericExtendedHibernateDAOImpl<Crgpa, CrgpaPK> implements CrclGpauDAO {

    /**
     * コンストラクタ
     */
    public CrclGpauDAOImpl() {
        // Passing Crgpa.class ties the inherited generic operations to the GPA setting entity.
        super(Crgpa.class);
    }

    /**
     * カリキュラムとGPA設定を結び、抽出条件に合う一覧を取得します。
     * 
     * @see CrclGpauDAO#findCrclmGpaList(CrclGpauRequest)
     */
    public List<CrclGpauResponse> findCrclmGpaList(CrclGpauRequest crclGpaRequest) throws IllegalArgumentException {
        // A null request is refused before the query is built.
        Assert.notNull(crclGpaRequest, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR");
        HQLUtil.appendSelectItem(strQuery, "crclm.hykgrpcd");
        HQLUtil.appendSelectItem(strQuery, "crgpa.comp_id.gpasyucd");
        HQLUtil.appendSelectItem(strQuery, "crgpa.gpaijflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crclm");
        HQLUtil.appendFromItem(strQuery, "Crgpa");
        HQLUtil.appendWhere(strQuery);
        // Both entities are listed in FROM, and this condition is the only link between them, so a
        // curriculum without a GPA setting does not appear.
        HQLUtil.andAppend(strQuery, "crgpa.comp_id.crclumcd = crclm.crclumcd");
        // The GPA type filter is added only for a non-empty code, so :gpasyucd appears in the
        // query only when the request carries a value to bind.
        if (!StringUtil.isEmpty(crclGpaRequest.getGpasyucd())) {
            HQLUtil.andAppend(strQuery, "crgpa.comp_id.gpasyucd = :gpasyucd");
        }
        // The shared appender adds the curriculum conditions held in the request.
        CrclmGenericHQLAppender.andAppend(strQuery, crclGpaRequest);
        HQLUtil.appendOrderBy(strQuery);
        // Sort order is curriculum sort number, then curriculum code, then GPA type, which keeps
        // rows of one curriculum together and the paging stable.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
            "crclm.sortNo ASC",
            "crclm.crclumcd ASC",
            "crgpa.comp_id.gpasyucd ASC"
        });

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request bean property of the same
        // name, so every condition appended above needs a matching getter.
        query.setProperties(crclGpaRequest);
        // Paging comes from the request, so a page holds only part of the matching rows.
        HibernateUtil.setPagingCount(query, crclGpaRequest);

        List<CrclGpauResponse> responseList = new ArrayList<CrclGpauResponse>();
        for (Object row : query.list()) {
            // Column indexes follow the select order above: 0 curriculum code, 1 short name, 2
            // evaluation group, 3 GPA type, 4 flag; changing the select list means changing these
            // indexes.
            Object[] cols = (Object[]) row;
            CrclGpauResponse response = new CrclGpauResponse();
            response.setCrclumcd((String) cols[0]);
            response.setCrcnamR((String) cols[1]);
            response.setHykgrpcd((String) cols[2]);
            response.setGpasyucd((String) cols[3]);
            response.setGpaijflg((String) cols[4]);
            responseList.add(response);
        }
        return responseList;
    }
}
