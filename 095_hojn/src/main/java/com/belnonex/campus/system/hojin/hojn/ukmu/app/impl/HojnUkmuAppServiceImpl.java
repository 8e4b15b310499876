/*
 * Maintains accounting subjects together with per-system optional data. update and delete first
 * write the subject row through HUnkmkDAO. They then walk the request's interface map, fetch each
 * system's payload from the original map by the same key, and hand it to the service registered
 * under the mapped name. A failure returns false at once and leaves later services uncalled. The
 * thread's cache is cleared only on the success path. Searches go through HojnUkmuDAO.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.app.impl;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.dao.HUnkmkDAO;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAnyAppService;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAppService;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;
import com.belnonex.campus.system.hojin.hojn.ukmu.dao.HojnUkmuDAO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 任意項目管理(HojnUkmu)のアプリケーションサービス実装クラスです。
 * 科目（H_UNKMKTBL）を書き込み、導入システムごとの任意情報は、画面が外部インターフェースのマップ
 * （キー：システム区分、値：{@link HojnUkmuAnyAppService}のサービス名）に載せたサービスに渡します。
 */
public class HojnUkmuAppServiceImpl implements HojnUkmuAppService {

    /** 任意項目管理DAO */
    private HojnUkmuDAO hojnUkmuDAO;

    /** 科目テーブルDAO */
    private HUnkmkDAO hunkmkDAO;

    /**
     * Every method reads the DAOs through these getters, so a subclass that overrides one changes
     * the DAO used everywhere.
     */
    public HojnUkmuDAO getHojnUkmuDAO() {
        return hojnUkmuDAO;
    }

    @DAO
    public void setHojnUkmuDAO(HojnUkmuDAO hojnUkmuDAO) {
        this.hojnUkmuDAO = hojnUkmuDAO;
    }

    public HUnkmkDAO getHunkmkDAO() {
        return hunkmkDAO;
    }

    @DAO
    public void setHunkmkDAO(HUnkmkDAO hunkmkDAO) {
        this.hunkmkDAO = hunkmkDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnUkmuResponse> findSearchList(final HojnUkmuRequest parameter) throws IllegalArgumentException {
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        return getHojnUkmuDAO().findSearchList(parameter);
    }

    /**
     * 会社・科目コードで取得します。
     * {@inheritDoc}
     */
    @Override
    public HUnkmk findHUnkmk(final HUnkmk parameter) throws IllegalArgumentException {
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        return getHunkmkDAO().findHUnkmk(parameter);
    }

    /**
     * 科目を登録または更新し、システムごとの任意情報をそのサービスで更新します。
     * 更新する科目がないか（排他エラー）、任意情報の更新に失敗した場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(final HojnUkmuMappingRequest parameter) throws IllegalArgumentException {
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        // A new subject is refused when one with the same key already exists. The check runs
        // before insert, so a duplicate returns false without this method writing anything.
        if (parameter.getCreateHUnkmk() != null) {
            if (findHUnkmk(parameter.getCreateHUnkmk()) != null) {
                return false;
            }
            getHunkmkDAO().insert(parameter.getCreateHUnkmk());
        }
        // Zero affected rows counts as a conflict and returns false before any optional service
        // runs.
        if (parameter.getUpdateHUnkmk() != null && getHunkmkDAO().update(parameter.getUpdateHUnkmk()) == 0) {
            return false;
        }
        // originalMap is read for every entry, so it must be non-null whenever interfaceAppMap is.
        // An entry with no payload in it is skipped rather than failing.
        if (parameter.getInterfaceAppMap() != null) {
            for (Map.Entry<String, String> entry : parameter.getInterfaceAppMap().entrySet()) {
                Serializable anyEntities = parameter.getOriginalMap().get(entry.getKey());
                if (anyEntities != null && !getAnyAppService(entry.getValue()).update(anyEntities)) {
                    return false;
                }
            }
        }
        // the slip screens read subjects through the subject cache of this thread
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 科目を削除し、システムごとの任意情報をそのサービスで削除します。
     * 削除する科目がないか（排他エラー）、任意情報の削除に失敗した場合はfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean delete(final HojnUkmuMappingRequest parameter) throws IllegalArgumentException {
        Assert.notNull(parameter, "parameterにnullを指定することはできません");
        Assert.notNull(parameter.getUpdateHUnkmk(), "updateHUnkmkにnullを指定することはできません");
        // Zero deleted rows returns false before any per-system delete is tried.
        if (getHunkmkDAO().delete(parameter.getUpdateHUnkmk()) == 0) {
            return false;
        }
        if (parameter.getInterfaceAppMap() != null) {
            for (Map.Entry<String, String> entry : parameter.getInterfaceAppMap().entrySet()) {
                Serializable anyEntities = parameter.getOriginalMap().get(entry.getKey());
                if (anyEntities != null && !getAnyAppService(entry.getValue()).delete(anyEntities)) {
                    return false;
                }
            }
        }
        // The cache is cleared only after the subject and every payload are deleted, matching
        // update.
        ThreadLocalCacheManager.clearCache();
        return true;
    }

    /**
     * 外部インターフェースのサービスを取得します。
     *
     * @param name サービス名（インタフェースのクラス名）
     * @return 任意情報のサービス
     */
    protected HojnUkmuAnyAppService getAnyAppService(final String name) {
        // Looks the service up by name in ApplicationServiceRegistry, typed as
        // HojnUkmuAnyAppService. Because the method is protected, a subclass can supply services
        // another way.
        return ApplicationServiceRegistry.getServiceObject(name, HojnUkmuAnyAppService.class);
    }
}
