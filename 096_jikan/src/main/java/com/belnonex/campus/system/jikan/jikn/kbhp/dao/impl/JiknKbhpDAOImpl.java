/*
 * Reads through Hibernate HQL the data the timetable report prints: the teacher-and-lecture list
 * filtered by the request, the timetable slots of one lecture, and the rooms of one slot. Queries
 * are assembled with HQLUtil and parameters are bound afterwards, so each conditional clause and
 * its binding are guarded by the same test. Results are copied into report beans rather than
 * returned as entities. The print batch calls findJiknKbhpList once, then the other two methods
 * per lecture and per slot.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jikn.henb.dao.impl.AbstractJiknJikanDAOImpl;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpHeader;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikan;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikky;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpKougi;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;
import com.belnonex.campus.system.jikan.jikn.kbhp.dao.JiknKbhpDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 教員別の講義・時間割・教室を取得するDAO
 */
public class JiknKbhpDAOImpl extends AbstractJiknJikanDAOImpl implements JiknKbhpDAO {

    /**
     * 講義の時間割を時間NO順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKbhpJikan> findJikanJikkyList(final KougiPK kyokaPk) throws IllegalArgumentException {
        // A null key is rejected before any query is built.
        Assert.notNull(kyokaPk, "kyokaPkにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jikan.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.kougicd = :kougicd");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by slot number fixes the order of each lecture's rows in the CSV.
        HQLUtil.appendOrderByItems(strQuery, "jikan.comp_id.jikanNo");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", kyokaPk.getRisyunen());
        query.setParameter("semekikn", kyokaPk.getSemekikn());
        query.setParameter("kougicd", kyokaPk.getKougicd());

        final List<JiknKbhpJikan> list = new ArrayList<JiknKbhpJikan>();
        // Each entity is copied field by field into a report bean. A lecture with no slots gives
        // an empty list, and the print batch then writes no rows for it.
        for (final Jikan jikan : (List<Jikan>) query.list()) {
            final JiknKbhpJikan row = new JiknKbhpJikan();
            row.setJikanNo(jikan.getComp_id().getJikanNo());
            row.setJkikancd(jikan.getJkikancd());
            row.setYobikn(jikan.getYobikn());
            row.setJigencd(jikan.getJigencd());
            row.setJigenkn(jikan.getJigenkn());
            row.setKaksyucd(jikan.getKaksyucd());
            row.setKikankn(jikan.getKikankn());
            row.setKzengokn(jikan.getKzengokn());
            row.setJzengokn(jikan.getJzengokn());
            list.add(row);
        }
        return list;
    }

    /**
     * 時間割の教室を教室CD順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKbhpJikky> findJikkyList(final JikanPK jikanPk) throws IllegalArgumentException {
        Assert.notNull(jikanPk, "jikanPkにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikky");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikky", "jikky");
        HQLUtil.appendWhere(strQuery);
        // The inherited helpers add the slot key conditions on alias jikky and bind the same key's
        // values; the alias given here must match the select alias.
        appendJikanPkWhere(strQuery, "jikky");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikky.comp_id.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        setJikanPkParameters(query, jikanPk);

        final List<JiknKbhpJikky> list = new ArrayList<JiknKbhpJikky>();
        for (final Jikky jikky : (List<Jikky>) query.list()) {
            final JiknKbhpJikky row = new JiknKbhpJikky();
            row.setKyositcd(jikky.getComp_id().getKyositcd());
            row.setSyukyflg(jikky.getSyukyflg());
            // A room link with no room record leaves both names null, which the print batch writes
            // as empty columns; the room code still comes from the link key.
            if (jikky.getKyost() != null) {
                row.setKyostNameC(jikky.getKyost().getKstnamC());
                row.setKyostNameR(jikky.getKyost().getKstnamR());
            }
            list.add(row);
        }
        return list;
    }

    /**
     * 年度・開講期・教員番号で絞り込んだ担当教員ごとの講義を、教員番号・講義CD順に取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKbhpHeader> findJiknKbhpList(final JiknKbhpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final String[] kaikokns = request.getKaikokns();
        final String[] staffNos = request.getStaffNos();
        // An empty string counts as absent for the three staff number filters, so a blank screen
        // field adds no condition.
        final boolean hasStaffNo = request.getStaffNo() != null && request.getStaffNo().length() > 0;
        final boolean hasStaffNoFrom = request.getStaffNoFrom() != null && request.getStaffNoFrom().length() > 0;
        final boolean hasStaffNoTo = request.getStaffNoTo() != null && request.getStaffNoTo().length() > 0;

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT collapses identical result rows, so each teacher-lecture pair appears once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "kyosy.kyosyoid", "kyosy.staffNo", "kyosy.syomeiC",
                "kougi.comp_id.risyunen", "kougi.comp_id.semekikn", "kougi.comp_id.kougicd", "kougi.kaisyocd",
                "kougi.kkikancd", "kougi.rsunamC", "kougi.rsunamR");
        appendKougiJikttKyosyFromWhere(strQuery);
        // Each filter is appended only when its value is present, and the binding block below uses
        // the same tests. If one side changed alone, Hibernate would report a missing or unknown
        // named parameter.
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kaikokns)", kaikokns != null && kaikokns.length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNo", hasStaffNo);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", hasStaffNoFrom);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", hasStaffNoTo);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", staffNos != null && staffNos.length > 0);
        HQLUtil.appendOrderBy(strQuery);
        // This order puts all rows of one teacher next to each other, which the grouping loop
        // below relies on.
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "kyosy.kyosyoid", "kougi.comp_id.kougicd",
                "kougi.comp_id.semekikn");

        final Query query = this.getSession().createQuery(strQuery.toString());
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        if (kaikokns != null && kaikokns.length > 0) {
            query.setParameterList("kaikokns", Arrays.asList(kaikokns));
        }
        if (hasStaffNo) {
            // The LIKE pattern comes from getStaffNoLike; getStaffNo only decides whether the
            // filter is used.
            query.setString("staffNo", request.getStaffNoLike());
        }
        if (hasStaffNoFrom) {
            query.setString("staffNoFrom", request.getStaffNoFrom());
        }
        if (hasStaffNoTo) {
            query.setString("staffNoTo", request.getStaffNoTo());
        }
        if (staffNos != null && staffNos.length > 0) {
            query.setParameterList("staffNos", Arrays.asList(staffNos));
        }

        // 教員ごとに講義をまとめます。
        final List<JiknKbhpHeader> list = new ArrayList<JiknKbhpHeader>();
        // header holds the teacher currently being filled. Rows are ordered by teacher, so a key
        // change means a new teacher.
        JiknKbhpHeader header = null;
        for (final Object[] row : (List<Object[]>) query.list()) {
            final JiknKbhpHeader current = new JiknKbhpHeader();
            current.setJkntanto((Integer) row[0]);
            current.setStaffNo((String) row[1]);
            current.setStaffName((String) row[2]);
            // A fresh bean is built for each row but kept only when keyEquals reports a different
            // teacher. For example, rows (S1,L1), (S1,L2), (S2,L1) give two teachers, the first
            // with two lectures. If the ORDER BY changed, one teacher could appear as several
            // headers.
            if (header == null || !header.keyEquals(current)) {
                header = current;
                list.add(header);
            }
            // Column indexes follow the select list: 0 to 2 are teacher columns and 3 to 9 are
            // lecture columns, so adding a select item means shifting these indexes.
            final JiknKbhpKougi kougi = new JiknKbhpKougi();
            kougi.setRisyunen((Integer) row[3]);
            kougi.setSemekikn((String) row[4]);
            kougi.setKougicd((String) row[5]);
            kougi.setKaisyocd((String) row[6]);
            kougi.setKkikancd((String) row[7]);
            kougi.setKougiNameC((String) row[8]);
            kougi.setKougiNameR((String) row[9]);
            header.getKougiList().add(kougi);
        }
        return list;
    }
}
