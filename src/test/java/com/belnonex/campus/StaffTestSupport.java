package com.belnonex.campus;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Session;

/**
 * Saves the staff rows a test builds as JAgmti/JAgmtr beans. J_AGMTITBL and J_AGMTRTBL are views (seed.sql) over what
 * 個人情報 saves, so their source rows are written instead: the person (KOJINTBL, J_JNKJNTBL), the staff period
 * (J_KYSYKTBL), the staff master (KYOSYTBL) when the row carries its 職種 or 採用時所属, the contract (J_KEYAKTBL) and
 * for a JAgmtr the contract history row (J_KYKRKTBL). A row already saved is filled with the values the later staff
 * row sets. 所属名 and 身分名 come from SYOZKTBL and CODE_TBL, which the tests that show them save themselves.
 */
public final class StaffTestSupport {

    private StaffTestSupport() {
    }

    /** saves the entities in a session of their own, staff rows as their source rows */
    public static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object entity : entities) {
            save(session, entity);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** saves the entity in the given session, a staff row (JAgmti or JAgmtr) as its source rows */
    public static void save(Session session, Object staffRow) {
        if (!(staffRow instanceof JAgmti || staffRow instanceof JAgmtr)) {
            session.save(staffRow);
            return;
        }
        try {
            Object key = PropertyUtils.getProperty(staffRow, "comp_id");
            Integer kojinId = (Integer) PropertyUtils.getProperty(key, "kojinId");
            Integer kyosyoid = (Integer) PropertyUtils.getProperty(key, "kyosyoid");
            Kojin kojin = fill(session, Kojin.class, kojinId, staffRow);
            kojin.setKojinId(kojinId);
            session.saveOrUpdate(kojin);
            JJnkjn jjnkjn = fill(session, JJnkjn.class, kojinId, staffRow);
            jjnkjn.setKojinId(kojinId);
            session.saveOrUpdate(jjnkjn);
            JKysykPK kysykKey = new JKysykPK();
            kysykKey.setKyosyoid(kyosyoid);
            kysykKey.setTeksttdy((Date) PropertyUtils.getProperty(key, "teksttdy"));
            JKysyk jkysyk = fill(session, JKysyk.class, kysykKey, staffRow);
            jkysyk.setComp_id(kysykKey);
            jkysyk.setKojinId(kojinId);
            session.saveOrUpdate(jkysyk);
            if (value(staffRow, "kyosyokn") != null || value(staffRow, "settiCd") != null) {
                Kyosy kyosy = fill(session, Kyosy.class, kyosyoid, staffRow);
                kyosy.setKyosyoid(kyosyoid);
                session.saveOrUpdate(kyosy);
            }
            Integer keyakNo = (Integer) PropertyUtils.getProperty(key, "keyakNo");
            JKeyakPK keyakKey = new JKeyakPK();
            keyakKey.setKyosyoid(kyosyoid);
            keyakKey.setKeyakNo(keyakNo);
            JKeyak jkeyak = fill(session, JKeyak.class, keyakKey, staffRow, "settiCd", "ksetticd", "syozkcd1",
                    "ksyzkcd1", "syozkcd2", "ksyzkcd2", "syozkcd3", "ksyzkcd3", "syozkcd4", "ksyzkcd4", "syozkcd5",
                    "ksyzkcd5");
            jkeyak.setComp_id(keyakKey);
            jkeyak.setKojinId(kojinId);
            session.saveOrUpdate(jkeyak);
            if (PropertyUtils.isReadable(key, "krksttdy")) {
                JKykrkPK kykrkKey = new JKykrkPK();
                kykrkKey.setKyosyoid(kyosyoid);
                kykrkKey.setKeisttdy((Date) PropertyUtils.getProperty(key, "krksttdy"));
                JKykrk jkykrk = (JKykrk) session.get(JKykrk.class, kykrkKey);
                if (jkykrk == null) {
                    jkykrk = new JKykrk();
                    jkykrk.setComp_id(kykrkKey);
                }
                jkykrk.setKeyakNo(keyakNo);
                Object krkenddy = PropertyUtils.getProperty(staffRow, "krkenddy");
                jkykrk.setKeienddy(krkenddy != null ? (Date) krkenddy : jkeyak.getKeienddy());
                session.saveOrUpdate(jkykrk);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * the saved row of the key, or a new one, with each value the staff row sets under the same name (or under the
     * name paired with it: target, source, ...) set on it
     */
    private static <T> T fill(Session session, Class<T> type, Serializable id, Object staffRow, String... pairs)
            throws Exception {
        T entity = type.cast(session.get(type, id));
        if (entity == null) {
            entity = type.newInstance();
        }
        List<String> paired = Arrays.asList(pairs);
        for (PropertyDescriptor property : PropertyUtils.getPropertyDescriptors(type)) {
            String name = property.getName();
            int at = paired.indexOf(name);
            String source = at >= 0 && at % 2 == 0 ? pairs[at + 1] : name;
            Object value = "comp_id".equals(name) || property.getWriteMethod() == null ? null : value(staffRow, source);
            if (value != null && property.getPropertyType().isInstance(value)) {
                PropertyUtils.setProperty(entity, name, value);
            }
        }
        return entity;
    }

    private static Object value(Object staffRow, String name) throws Exception {
        return PropertyUtils.isReadable(staffRow, name) ? PropertyUtils.getProperty(staffRow, name) : null;
    }
}
