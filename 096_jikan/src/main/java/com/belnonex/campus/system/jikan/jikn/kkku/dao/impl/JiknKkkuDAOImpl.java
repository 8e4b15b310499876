/*
 * Runs HQL for the room assignment screen: a bulk delete of an offering unit's room links, a
 * lookup of the rooms linked to a unit, and a room search by code prefix, range and list. Both
 * searches return Kyost entities, which toResponseList turns into screen rows ordered by sortNo,
 * then room code.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.dao.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;
import com.belnonex.campus.system.jikan.jikn.kkku.dao.JiknKkkuDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 開講所属教室設定のDAO
 */
public class JiknKkkuDAOImpl extends AbstractHibernateDAO implements JiknKkkuDAO {

    /**
     * 開講所属の教室をすべて削除します。画面は開講所属コードを渡します。
     * {@inheritDoc}
     */
    @Override
    public void deleteJKkkst(final String kyositcd) {
        Assert.notNull(kyositcd, "kyositcdにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKkkst", "kKkkst");
        HQLUtil.appendWhere(strQuery);
        // The parameter named kyositcd is bound to the unit code column kaisyocd, so every link
        // row of that unit is removed, whatever its room.
        HQLUtil.andAppend(strQuery, "kKkkst.comp_id.kaisyocd = :kaisyocd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("kaisyocd", kyositcd);
        // executeUpdate runs a bulk delete directly in the database, so KKkkst objects already
        // loaded in the session are not changed by it.
        query.executeUpdate();
    }

    /**
     * 開講所属に登録された教室を、教室の並び順で取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKkkuResponse> findKaisyoList(final JiknKkkuRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyost");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KKkkst", "kKkkst");
        HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        // The link table and the room table are joined by room code in the WHERE clause, so links
        // without a matching room are dropped.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd = kKkkst.comp_id.kyositcd");
        HQLUtil.andAppend(strQuery, "kKkkst.comp_id.kaisyocd = :kaisyocd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyost.sortNo", "kyost.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setString("kaisyocd", request.getKaisyocd());
        return toResponseList(query.list());
    }

    /**
     * 教室コード・範囲・複数指定で教室を取得します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JiknKkkuResponse> findKyostList(final JiknKkkuKyostRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        final String[] kyositcds = request.getKyositcds();

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyost");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
        HQLUtil.appendWhere(strQuery);
        // Conditions are combined with AND, each added only when its value is non-empty. kyositcds
        // must not be null, since its length is read directly; an empty array skips the IN
        // condition.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd like :kyositcd", StringUtil.notEmpty(request.getKyositcd()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd in (:kyositcds)", kyositcds.length > 0);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyost.sortNo", "kyost.kyositcd");

        final Query query = this.getSession().createQuery(strQuery.toString());
        if (StringUtil.notEmpty(request.getKyositcd())) {
            // The code field is a prefix match: A1 becomes the pattern A1% and also matches A10.
            query.setString("kyositcd", request.getKyositcd() + "%");
        }
        if (StringUtil.notEmpty(request.getKyositcdFrom())) {
            // Range bounds are inclusive string comparisons. With From B and To C, C is included
            // but C1 is not, since C1 sorts after C.
            query.setString("kyositcdFrom", request.getKyositcdFrom());
        }
        if (StringUtil.notEmpty(request.getKyositcdTo())) {
            query.setString("kyositcdTo", request.getKyositcdTo());
        }
        if (kyositcds.length > 0) {
            query.setParameterList("kyositcds", Arrays.asList(kyositcds));
        }
        return toResponseList(query.list());
    }

    /**
     * 教室を画面の行に移します。設備名の連結は画面が行います。
     *
     * @param kyostList 教室リスト
     * @return 行リスト
     */
    private List<JiknKkkuResponse> toResponseList(final List<Kyost> kyostList) {
        final List<JiknKkkuResponse> list = new ArrayList<JiknKkkuResponse>();
        for (final Kyost kyost : kyostList) {
            // Only the short room name kstnamR is copied, along with the five equipment codes
            // setubcd1 to setubcd5.
            list.add(new JiknKkkuResponse(kyost.getKyositcd(), kyost.getKstnamR(), kyost.getCampuscd(),
                    kyost.getTateyacd(), kyost.getKystsbcd(), kyost.getSetubcd1(), kyost.getSetubcd2(),
                    kyost.getSetubcd3(), kyost.getSetubcd4(), kyost.getSetubcd5(), null));
        }
        return list;
    }
}
