/*
 * Reads applicant label data and its count from applicant records (NSgnjy). Both queries use the
 * same FROM/WHERE builder, so they match the same applicants. appendFromWhere takes the base joins
 * and filters from GohiSgnjyHQLUtil and outer-joins the person's address of the requested type.
 * createQuery binds the request's properties plus the ssjyuflg flag. findSignAtepList maps each
 * result row into a SignAtepResponse, and countSignAtepList counts siganId values.
 */
package com.belnonex.campus.system.nyusi.sign.atep.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepResponse;
import com.belnonex.campus.system.nyusi.sign.atep.dao.SignAtepDAO;
import java.util.ArrayList;
import java.util.List;
import org.hibernate.Query;

/**
 * 宛名シール印刷(出願者宛)のDAO実装クラス.
 * 出力条件に該当する出願者を、指定の住所種別(現住所)の住所とともに返します。
 */
public class SignAtepDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements SignAtepDAO {

    public SignAtepDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     * <p>氏名は、氏名(証明書)の指定がある場合は出願個人の証明書用氏名、それ以外は個人の氏名です。
     */
    public List<SignAtepResponse> findSignAtepList(SignAtepRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Row layout: [0] exam number, [1] person name, [2] certificate name from the application
        // person, [3] the whole Jyusy entity or null.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.jyukenno", "kojin.shimeiC", "sgnkh.syomeiC", "jyusy");
        appendFromWhere(strQuery, request);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, request);

        List<SignAtepResponse> result = new ArrayList<SignAtepResponse>();
        for (Object row : createQuery(strQuery, request).list()) {
            Object[] items = (Object[]) row;
            SignAtepResponse response = new SignAtepResponse();
            response.setJyukenno((String) items[0]);
            // The certificate name is used only when the mode is SYOMEI; any other mode, null
            // included, uses the person name.
            response.setShimeiC(AtepNameOutputMode.SYOMEI.equals(request.getShimeiOutputMode())
                    ? (String) items[2] : (String) items[1]);
            Jyusy jyusy = (Jyusy) items[3];
            // Null when the outer join found no address of the type. The address fields then stay
            // unset, and the print batch writes them as empty strings.
            if (jyusy != null) {
                response.setJyusyucd(jyusy.getComp_id().getJyusyucd());
                response.setZipCd(jyusy.getZipCd());
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setJyusyo1(jyusy.getJyusyo1());
                response.setJyusyo2(jyusy.getJyusyo2());
                response.setJyusyo3(jyusy.getJyusyo3());
                response.setJyusyo4(jyusy.getJyusyo4());
                response.setPhoneNo(jyusy.getPhoneNo());
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSignAtepList(SignAtepRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, request);
        // The result is cast to Number rather than a specific type, so any numeric count result is
        // accepted.
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します. 住所は指定の住所種別のものを外部結合します.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignAtepRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // An outer join keeps applicants without a matching address, so they still get a label
        // row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The two with-clauses are guarded by opposite conditions on genJyusycd. With a type
        // given, the join is limited to that type and to rows whose ssjyuflg equals TAISYOU_YES.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd = :genJyusycd and jyusy.ssjyuflg = :ssjyuflg",
                StringUtil.notEmpty(request.getGenJyusycd()));
        // Without a type, only address rows whose type is null can join, so applicants without
        // such a row get no address.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd is null", StringUtil.isEmpty(request.getGenJyusycd()));
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignAtepRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds named parameters from the request's bean properties, including genJyusycd and
        // those used by the GohiSgnjyHQLUtil WHERE clause.
        query.setProperties(request);
        if (StringUtil.notEmpty(request.getGenJyusycd())) {
            // ssjyuflg is bound only when its with-clause was appended, since the query has no
            // such parameter otherwise.
            query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}
