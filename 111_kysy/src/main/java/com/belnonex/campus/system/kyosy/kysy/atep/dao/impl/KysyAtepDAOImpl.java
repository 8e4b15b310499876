/*
 * Builds and runs the HQL for address-label output of staff. It selects staff matching the shared
 * staff-search conditions, inner-joined to their personal record and to addresses whose type is
 * the requested :jyusyucd and whose current-address flag equals TAISYOU_YES. countKyosyAtenaList
 * and findKyosyAtenaList both build their text through appendFromWhereQuery and bind it through
 * createQuery, so the count and the listed rows use the same conditions. The inner joins drop
 * staff without such an address, and each matching address gives its own row.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepResponse;
import com.belnonex.campus.system.kyosy.kysy.atep.dao.KysyAtepDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 教職員宛名差込DAOの実装クラス。
 * 教員検索と同じ条件で抽出した教職員のうち、指定の住所種別の現住所がある教職員を住所ごとに返します。
 */
public class KysyAtepDAOImpl extends GenericExtendedHibernateDAOImpl<Kyosy, Integer> implements KysyAtepDAO {

    /**
     * コンストラクタ
     */
    public KysyAtepDAOImpl() {
        super(Kyosy.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKyosyAtenaList(KysyAtepRequest request) throws IllegalArgumentException {
        // A null request fails here, before any query text is built.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kyosy.kyosyoid");
        appendFromWhereQuery(request, strQuery);
        // The count query yields one Long, which intValue narrows to fit the Integer return type.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 氏名は、氏名(証明書)の指定がある場合は教職員の証明書用氏名、それ以外は個人の氏名です。
     */
    @Override
    public List<KysyAtepResponse> findKyosyAtenaList(KysyAtepRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting three aliases makes each result row an Object[] ordered kyosy, kojin, jyusy,
        // and the loop below reads it by index 0 to 2.
        HQLUtil.appendSelectItems(strQuery, "kyosy", "kojin", "jyusy");
        appendFromWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Without a requested sort the rows are ordered by staff number; otherwise the request's
        // sort list decides the order.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // Address number is always the last sort key, so two addresses of the same staff come out
        // in jyusyono order. The text starts with a comma because one of the branches above has
        // just written an ORDER BY item.
        HQLUtil.append(strQuery, ", jyusy.comp_id.jyusyono");
        Query query = createQuery(request, strQuery);
        // Paging from the request is applied only to this query, not to the count.
        HibernateUtil.setPagingCount(query, request);

        List<KysyAtepResponse> result = new ArrayList<KysyAtepResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            Kyosy kyosy = (Kyosy) items[0];
            Kojin kojin = (Kojin) items[1];
            Jyusy jyusy = (Jyusy) items[2];
            // When the output mode is SYOMEI the name comes from the staff's certificate name,
            // otherwise from the personal kanji name; the kana name is taken from the personal
            // record in both cases.
            String shimeiC = AtepNameOutputMode.SYOMEI.equals(request.getShimeiOutputMode()) ? kyosy.getSyomeiC() : kojin.getShimeiC();
            KysyAtepResponse response = new KysyAtepResponse(kojin.getKojinId(), jyusy.getComp_id().getJyusyono(), kyosy.getStaffNo(),
                    shimeiC, kojin.getShimeiK(), jyusy.getZipCd(), jyusy.getTdfknCd(), jyusy.getJyusyo1(), jyusy.getJyusyo2(),
                    jyusy.getJyusyo3(), jyusy.getJyusyo4(), jyusy.getComp_id().getJyusyucd(), jyusy.getKyonamC(), jyusy.getKyonamK());
            // The phone number is not a constructor argument and is set afterwards.
            response.setPhoneNo(jyusy.getPhoneNo());
            result.add(response);
        }
        return result;
    }

    /**
     * FROM句とWHERE句を追記します。住所は指定の住所種別の現住所を内部結合します。
     */
    protected void appendFromWhereQuery(KysyAtepRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kojin.jyusies", "jyusy");
        HQLUtil.appendWhere(strQuery);
        // createQuery has no explicit binding for :jyusyucd; query.setProperties fills it from the
        // request property of that name.
        HQLUtil.andAppend(strQuery, "jyusy.comp_id.jyusyucd = :jyusyucd");
        HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");
        // Appends the shared staff-search conditions after the two address conditions; their
        // parameter values are bound in createQuery.
        KyosyGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを生成し、条件値を設定します。
     */
    protected Query createQuery(KysyAtepRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter that matches a request bean property; ssjyuflg
        // is bound separately with the fixed TAISYOU_YES value.
        query.setProperties(request);
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }
}
