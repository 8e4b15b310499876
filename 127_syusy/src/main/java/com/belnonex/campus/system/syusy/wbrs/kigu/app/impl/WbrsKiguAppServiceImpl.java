/*
 * Updates a company application (SKgtrk) and its offices (SJgtrk) from screen input. When the
 * review flag equals KIGYOUSINSA_YES, it also creates or updates the master SKigyo and SJigyo rows
 * from the stored application. The stored SKgtrk is loaded, receives the writable properties
 * outside NOT_COPIED and is updated; each passed office is then version-checked and copied. The
 * master step reads the offices back through findJgtrkList and copies them with copyCommon, which
 * WbrsKtnbExecuteBatchImpl calls in the opposite direction. Both copy helpers wrap any reflection
 * failure in IllegalStateException.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.app.impl;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kgapl.dao.JgtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.KgtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;
import com.belnonex.campus.domain.kigyo.dao.JigyoDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.wbrs.kigu.app.WbrsKiguAppService;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * WEB募集機構（企業申請）のアプリケーションサービス実装クラス。<br>
 * 企業から申請された企業情報（S_KGTRKTBL）と事業所（S_JGTRKTBL）を検索・更新し、審査完了：有の場合は
 * 企業マスタ（S_KIGYOTBL）と事業所マスタ（S_JIGYOTBL）に同じ名前の項目を写します。
 */
public class WbrsKiguAppServiceImpl implements WbrsKiguAppService {

    /** 申請企業・事業所とマスタの間で写さない項目（キー、申請・審査の状態、関連） */
    private static final List<String> NOT_COPIED = Arrays.asList("kigyoucd", "comp_id", "kapplykn", "kapplydy",
            "ksinsakn", "updateno", "createdy", "updatedy", "SJgtrks", "SJigyos", "SKgrrks", "SKjtrks", "SKgtrk",
            "SKigyo", "kojin");

    private KgtrkDAO kgtrkDAO;

    private JgtrkDAO jgtrkDAO;

    private KigyoDAO kigyoDAO;

    private JigyoDAO jigyoDAO;

    @Override
    public List<SKgtrk> findKgtrkList(FindKgtrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getKgtrkDAO().findKgtrkList(request);
    }

    /**
     * 申請企業を事業所とともに取得します。
     */
    @Override
    public SKgtrk findKgtrk(String kgtrkId) throws IllegalArgumentException {
        Assert.notNull(kgtrkId, "kgtrkIdにnullを指定することはできません");
        return getKgtrkDAO().findByPrimaryKey(kgtrkId, "SJgtrks");
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面の入力内容を申請企業と渡された事業所に写します（申請区分・申請日は登録済みの値のまま。画面が読んだ後に
     * 他で更新された事業所は更新しません）。審査区分が
     * 審査完了：有の場合は、企業マスタ・事業所マスタを登録または更新します。
     */
    @Override
    public void updateKgtrkAndKigyoForKsinsaknYes(SKgtrk kgtrk) throws IllegalArgumentException {
        Assert.notNull(kgtrk, "kgtrkにnullを指定することはできません");
        SKgtrk entity = getKgtrkDAO().findByPrimaryKey(kgtrk.getKigyoucd());
        Assert.notNull(entity, "申請企業が存在しません[kigyoucd=" + kgtrk.getKigyoucd() + "]");
        // copy walks the SKgtrk properties, so the key, status and association names in NOT_COPIED
        // keep their stored values; ksinsakn is one of them, which is why it is set explicitly
        // next.
        copy(entity, kgtrk, SKgtrk.class);
        entity.setKsinsakn(kgtrk.getKsinsakn());
        getKgtrkDAO().update(entity);
        Set<SJgtrk> jgtrks = kgtrk.getSJgtrks();
        if (jgtrks != null) {
            for (SJgtrk jgtrk : jgtrks) {
                // Offices are found by comp_id; a passed office with no stored row is skipped
                // without error, and offices not in the passed set are not touched.
                SJgtrk jgtrkEntity = getJgtrkDAO().findByPrimaryKey(jgtrk.getComp_id());
                if (jgtrkEntity != null) {
                    // Objects.equals counts two null updateno values as equal; screen 2 against
                    // stored 3 throws StaleObjectStateException after the SKgtrk update has
                    // already been issued.
                    if (!Objects.equals(jgtrk.getUpdateno(), jgtrkEntity.getUpdateno())) {
                        throw new StaleObjectStateException(SJgtrk.class.getName(), jgtrk.getComp_id());
                    }
                    copy(jgtrkEntity, jgtrk, SJgtrk.class);
                    getJgtrkDAO().update(jgtrkEntity);
                }
            }
        }
        // The application update above runs whatever the review flag is; only the master copy
        // depends on it.
        if (!KubunSyusy.KIGYOUSINSA_YES.getValue().equals(kgtrk.getKsinsakn())) {
            return;
        }
        SKigyo kigyo = getKigyoDAO().findByPrimaryKey(entity.getKigyoucd());
        // kigyoucd is in NOT_COPIED and copyCommon never writes it, so a new SKigyo gets its key
        // here from the stored application.
        boolean newKigyo = kigyo == null;
        if (newKigyo) {
            kigyo = new SKigyo();
            kigyo.setKigyoucd(entity.getKigyoucd());
        }
        copyCommon(kigyo, entity);
        if (newKigyo) {
            getKigyoDAO().createKigyo(kigyo);
        } else {
            getKigyoDAO().updateKigyo(kigyo);
        }
        // Offices are read back by company code rather than taken from the passed set, so stored
        // offices the screen did not send are copied to the master too.
        for (SJgtrk jgtrk : getJgtrkDAO().findJgtrkList(entity.getKigyoucd())) {
            // SJgtrk and SJigyo use different key classes, so the office key is rebuilt field by
            // field from kigyoucd and jigyonum.
            SJigyoPK pk = new SJigyoPK();
            pk.setKigyoucd(jgtrk.getComp_id().getKigyoucd());
            pk.setJigyonum(jgtrk.getComp_id().getJigyonum());
            SJigyo jigyo = getJigyoDAO().findByPrimaryKey(pk);
            if (jigyo == null) {
                jigyo = new SJigyo();
                jigyo.setComp_id(pk);
                copyCommon(jigyo, jgtrk);
                getJigyoDAO().create(jigyo);
            } else {
                copyCommon(jigyo, jgtrk);
                getJigyoDAO().update(jigyo);
            }
        }
    }

    /**
     * 同じ型の書き込みできる項目を写します（キー・申請状態・関連を除く）。
     */
    private static <T> void copy(T dest, T orig, Class<T> type) {
        try {
            // Descriptors come from the declared type, and the write-method test drops read-only
            // entries such as the class property.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(type)) {
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !NOT_COPIED.contains(pd.getName())) {
                    PropertyUtils.setProperty(dest, pd.getName(), PropertyUtils.getProperty(orig, pd.getName()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 写し元(申請側またはマスタ側)の項目のうち、写し先に同じ名前・型で存在する項目を写します(キー・申請状態・関連を除く)。
     * WEB企業一括登録バッチ(マスタから申請へ)も使います。
     * @param dest 写し先
     * @param orig 写し元
     */
    public static void copyCommon(Object dest, Object orig) {
        try {
            // Descriptors come from orig, and a name is copied only if dest can write it with the
            // same property type; a String on one side and a Date on the other is skipped instead
            // of failing.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(orig)) {
                String name = pd.getName();
                // isWriteable is tested before getPropertyType, so a name that dest lacks never
                // reaches the type lookup.
                if (pd.getReadMethod() == null || NOT_COPIED.contains(name) || !PropertyUtils.isWriteable(dest, name)
                        || !PropertyUtils.getPropertyType(dest, name).equals(pd.getPropertyType())) {
                    continue;
                }
                PropertyUtils.setProperty(dest, name, PropertyUtils.getProperty(orig, name));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public KgtrkDAO getKgtrkDAO() {
        return kgtrkDAO;
    }

    @DAO
    public void setKgtrkDAO(KgtrkDAO kgtrkDAO) {
        this.kgtrkDAO = kgtrkDAO;
    }

    public JgtrkDAO getJgtrkDAO() {
        return jgtrkDAO;
    }

    @DAO
    public void setJgtrkDAO(JgtrkDAO jgtrkDAO) {
        this.jgtrkDAO = jgtrkDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public JigyoDAO getJigyoDAO() {
        return jigyoDAO;
    }

    @DAO
    public void setJigyoDAO(JigyoDAO jigyoDAO) {
        this.jigyoDAO = jigyoDAO;
    }
}
