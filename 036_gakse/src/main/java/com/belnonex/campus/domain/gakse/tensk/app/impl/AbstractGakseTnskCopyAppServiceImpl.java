/*
 * Copies a student's records from the request's zengakid to its gakseId by building new entity
 * instances, and offers matching delete and id-rewrite operations for the same records. Every
 * entry point first checks that the entity's simple class name is listed in request.getEntities(),
 * and does nothing if it is not. A GakseTnskCopyEntity bundles the entity class, key class, key
 * property name, name and DAO; the createInfo variants build one, and createTnskRequest turns it
 * into DAO lookups. When the key class is in NON_COMPOSITE_PK_CLASSES, the key is the plain
 * property named by propertyName; any other key class is treated as a composite key object held in
 * comp_id. Child copies are grouped by their copied parent's key and persisted after that parent.
 */
package com.belnonex.campus.domain.gakse.tensk.app.impl;

import com.belnonex.campus.domain.gakse.tensk.app.GakseTnskCopyAppService;
import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskCopyEntity;
import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskCopyRequest;
import com.belnonex.campus.domain.gakse.tensk.bean.GakseTnskRequest;
import com.belnonex.campus.domain.gakse.tensk.dao.GakseTnskCopyDAO;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 学籍転入転出のデータコピーサービス抽象クラス。
 */
public abstract class AbstractGakseTnskCopyAppServiceImpl implements GakseTnskCopyAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(AbstractGakseTnskCopyAppServiceImpl.class);

    /**
     * デフォルト無視プロパティ配列。
     */
    private static final String[] DEFAULT_IGNORE_PROPERTIES = new String[] {"comp_id", "updateno", "createdy", "updatedy", "updatskn",
            "updatuid"};

    /**
     * 複合PK以外のPKクラスセット。
     */
    private static final Set<Class> NON_COMPOSITE_PK_CLASSES = new HashSet<Class>();

    static {
        // Key classes listed here mean the gakseId is written straight into the property named by
        // propertyName; any other key class is instantiated as a composite key and stored in
        // comp_id.
        NON_COMPOSITE_PK_CLASSES.add(String.class);
        NON_COMPOSITE_PK_CLASSES.add(Integer.class);
        NON_COMPOSITE_PK_CLASSES.add(Long.class);
        NON_COMPOSITE_PK_CLASSES.add(Float.class);
        NON_COMPOSITE_PK_CLASSES.add(Double.class);
        NON_COMPOSITE_PK_CLASSES.add(BigDecimal.class);
        NON_COMPOSITE_PK_CLASSES.add(Date.class);
        NON_COMPOSITE_PK_CLASSES.add(Calendar.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInstallSystem() {
        // Reports whether the system identified by getSystemKn() is installed, as answered by
        // SystemInstallUtil.
        return SystemInstallUtil.existSystem(getSystemKn());
    }

    /**
     * コピーデータ作成。
     * @param request 学籍転入転出リクエスト
     * @param info 情報
     * @param childrenInfo 子情報。(省略可)
     */
    protected void createCopyEntities(GakseTnskCopyRequest request, GakseTnskCopyEntity info, GakseTnskCopyEntity... childrenInfo) {

        String entityName = info.getEntity().getSimpleName();
        logger.debug("処理対象エンティティ[%s]", new Object[] {entityName});

        // The filter matches on the simple class name, so it must be listed exactly as the class
        // is named.
        if (!request.getEntities().contains(entityName)) {
            logger.debug("%sは処理対象に含まれていません", new Object[] {entityName});
            return;
        }

        // A LinkedHashMap keeps the children in argument order, so they are attached and persisted
        // in the order the caller passed them.
        Map<GakseTnskCopyEntity, Map<Object, Set<Object>>> childrenMap = new LinkedHashMap<GakseTnskCopyEntity, Map<Object, Set<Object>>>();
        for (GakseTnskCopyEntity childInfo : childrenInfo) {
            // Each child map is built from the children found under zengakid before any parent is
            // copied, keyed by the key the copied parent will have.
            Map<Object, Set<Object>> childMap = getCreateEntityMap(request, info, childInfo);
            childrenMap.put(childInfo, childMap);
        }
        // This is null when no children are given, which makes getIgnoreProperties fall back to
        // the defaults.
        String[] childrenName = getChildrenName(childrenInfo);

        GakseTnskRequest findRequest = createTnskRequest(info.getEntity(), info.getId(), request.getZengakid());
        for (Object old : info.getDao().findEntityListByGakseId(findRequest)) {
            // getCreateEntity has already copied the non-ignored properties and set the key,
            // either the plain property or comp_id.
            Object create = getCreateEntity(request.getGakseId(), old, info);
            // This second copy also skips the child collection properties, so the old children are
            // not carried over. It does overwrite propertyName with the old value, because that
            // property is not ignored; comp_id survives because it is always ignored.
            PropertyUtil.copyPartOfProperty(create, old, getIgnoreProperties(childrenName));
            if (NON_COMPOSITE_PK_CLASSES.contains(info.getId())) {
                // This restores the new gakseId that the copy above replaced with the old one.
                PropertyUtil.setProperty(create, info.getPropertyName(), request.getGakseId());
            }
            // The key is derived the same way getParentPK derives it in getCreateEntityMap, so the
            // lookup matches. With a plain Integer key, gakseId 200 gives the key 200; with a
            // composite key, old {gakseId=100, seq=3} gives {gakseId=200, seq=3}. Matching depends
            // on the key class's equals and hashCode.
            Object pk = getCreatePrimaryKey(request.getGakseId(), old, info);
            for (Map.Entry<GakseTnskCopyEntity, Map<Object, Set<Object>>> entry : childrenMap.entrySet()) {
                String childName = entry.getKey().getChildName();
                // This is null when no child of this type was copied for this parent; it is still
                // set on the parent.
                Set<Object> createChildObjects = entry.getValue().get(pk);
                PropertyUtil.setProperty(create, childName, createChildObjects);
                if (!CollectionUtil.isEmpty(createChildObjects)) {
                    for (Object child : createChildObjects) {
                        // The back reference is tried under the simple class name first, then
                        // under its lower-case form if the property cannot be accessed.
                        try {
                            PropertyUtil.setProperty(child, entityName, create);
                        } catch (BeanPropertyAccessException e) {
                            PropertyUtil.setProperty(child, entityName.toLowerCase(), create);
                        }
                    }
                }
            }
            // The parent is created before its children, and the children hold references to this
            // instance.
            info.getDao().create(create);
            for (Map.Entry<GakseTnskCopyEntity, Map<Object, Set<Object>>> entry : childrenMap.entrySet()) {
                Set<Object> createChildObjects = entry.getValue().get(pk);
                if (!CollectionUtil.isEmpty(createChildObjects)) {
                    // Each child type's copies are created as one batch after the parent.
                    entry.getKey().getDao().createEntities(createChildObjects);
                }
            }
        }
    }

    /**
     * コピーデータ作成用マップ取得。
     * @param request 学籍転入転出リクエスト
     * @param info 情報
     * @param childInfo 子情報
     * @return 子エンティティのコピーデータ作成用マップ。
     */
    protected Map<Object, Set<Object>> getCreateEntityMap(GakseTnskCopyRequest request, GakseTnskCopyEntity info,
            GakseTnskCopyEntity childInfo) {

        String childEntityName = childInfo.getEntity().getSimpleName();
        logger.debug("処理対象エンティティ[%s]", new Object[] {childEntityName});

        // An empty map makes every lookup in createCopyEntities return null, so parents are copied
        // without children of this type.
        if (!request.getEntities().contains(childEntityName)) {
            logger.debug("%sは処理対象に含まれていません", new Object[] {childEntityName});
            return new HashMap<Object, Set<Object>>();
        }

        // info.getName() is used both as the child's property pointing to its parent and as the
        // child name passed to the DAO lookup.
        String entityName = info.getName();
        // Map<Object, Set<子エンティティ>>
        Map<Object, Set<Object>> map = new HashMap<Object, Set<Object>>();
        GakseTnskRequest findRequest = createTnskRequest(childInfo.getEntity(), childInfo.getId(), request.getZengakid(), entityName);
        for (Object old : childInfo.getDao().findEntityListByGakseId(findRequest)) {
            // 複写後子エンティティ取得
            Object create = getCreateEntity(request.getGakseId(), old, childInfo);
            // 元親エンティティ取得
            Object oldParent = PropertyUtil.getProperty(old, entityName, info.getEntity());
            // 複写後親エンティティ取得
            Object parent = getCreateEntity(request.getGakseId(), oldParent, info);
            // The copied parent here only serves to derive the key and to group children;
            // createCopyEntities later replaces this reference with the instance it actually
            // persists.
            PropertyUtil.setProperty(create, entityName, parent);
            // For a plain key, every child of the student lands under the single key gakseId.
            putCreateEntityMap(map, parent, info.getId(), create, info.getPropertyName());
        }
        return map;
    }

    /**
     * コピーデータ作成用マップ追加。
     * @param map コピーデータ作成用マップ。
     * @param parent 親エンティティ
     * @param create 作成エンティティ
     */
    protected void putCreateEntityMap(Map<Object, Set<Object>> map, Object parent, Class id, Object create, String propertyName) {
        // 親PK取得
        Object pk = getParentPK(parent, id, propertyName);
        // Children sharing a parent key collect into one HashSet; entries equal under the entity's
        // equals collapse into one.
        Set set = map.get(pk);
        if (set == null) {
            set = new HashSet();
        }
        set.add(create);
        map.put(pk, set);
    }

    /**
     * 親PK取得。
     * @param parent 親エンティティ
     * @return 親PK
     */
    protected Object getParentPK(Object parent, Class id, String propertyName) {
        // 親PK取得
        if (NON_COMPOSITE_PK_CLASSES.contains(id)) {
            // A plain key is read from the property named by propertyName.
            return PropertyUtil.getProperty(parent, propertyName, id);
        } else {
            // A composite key is read as the whole comp_id object.
            return PropertyUtil.getProperty(parent, "comp_id", id);
        }
    }

    /**
     * 子エンティティ名配列取得。<br/>
     * 子情報が空の場合はnullを返す。
     * @param childrenInfo 子情報配列
     * @return 子エンティティ名配列
     */
    protected String[] getChildrenName(GakseTnskCopyEntity... childrenInfo) {
        // Returning null rather than an empty array lets getIgnoreProperties treat both cases the
        // same way.
        if (isEmpty(childrenInfo)) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (GakseTnskCopyEntity childInfo : childrenInfo) {
            list.add(childInfo.getChildName());
        }
        return list.toArray(new String[0]);
    }

    /**
     * 配列が空かどうか判定。
     * @param childrenInfo 配列
     * @return childrenInfoがnullまたは空の場合はtrue
     */
    protected boolean isEmpty(GakseTnskCopyEntity... childrenInfo) {
        return childrenInfo == null || childrenInfo.length == 0;
    }

    /**
     * 複写後エンティティ取得。
     * @param gakseId 学籍ID
     * @param old 複写前エンティティ
     * @param info 情報
     * @return 複写後エンティティ
     */
    protected Object getCreateEntity(Integer gakseId, Object old, GakseTnskCopyEntity info) {
        return getCreateEntity(gakseId, old, info.getPropertyName(), info.getEntity(), info.getId());
    }

    /**
     * 複写後エンティティ取得。
     * @param gakseId 学籍ID
     * @param old 複写前エンティティ
     * @param propertyName プロパティ名
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @return 複写後エンティティ
     */
    protected Object getCreateEntity(Integer gakseId, Object old, String propertyName, Class entity, Class id) {
        // 複写前後プロパティコピー
        Object create = ObjectUtil.getInstance(entity.getCanonicalName(), entity);
        // comp_id is in the default ignore list, so the old key is never copied and is always set
        // just below.
        PropertyUtil.copyPartOfProperty(create, old, getIgnoreProperties());
        if (NON_COMPOSITE_PK_CLASSES.contains(id)) {
            PropertyUtil.setProperty(create, propertyName, gakseId);
        } else {
            // The new composite key copies the old one except for the gakseId part.
            PropertyUtil.setProperty(create, "comp_id", getCreatePrimaryKey(gakseId, old, propertyName, id));
        }
        return create;
    }

    /**
     * 複写後エンティティ主キーを取得。
     * @param gakseId 学籍ID
     * @param old 複写前エンティティ
     * @param info 情報
     * @return 複写後エンティティ主キー
     */
    protected Object getCreatePrimaryKey(Integer gakseId, Object old, GakseTnskCopyEntity info) {
        return getCreatePrimaryKey(gakseId, old, info.getPropertyName(), info.getId());
    }

    /**
     * 複写後エンティティ主キーを取得。
     * @param gakseId 学籍ID
     * @param old 複写前エンティティ
     * @param propertyName プロパティ名
     * @param id プライマリ・クラス
     * @return 複写後エンティティ主キー
     */
    protected Object getCreatePrimaryKey(Integer gakseId, Object old, String propertyName, Class id) {
        // A plain key is the gakseId itself, so nothing is read from old.
        if (NON_COMPOSITE_PK_CLASSES.contains(id)) {
            return gakseId;
        }

        // 複写前後主キープロパティコピー
        Object pk = ObjectUtil.getInstance(id.getCanonicalName(), id);
        // Properties are copied from old's comp_id, then propertyName is overwritten; for example
        // {gakseId=100, seq=3} becomes {gakseId=200, seq=3}.
        PropertyUtil.copyProperty(pk, getParentPK(old, id, propertyName));
        // 学籍IDを複写後に変更
        PropertyUtil.setProperty(pk, propertyName, gakseId);

        return pk;
    }

    /**
     * 無視プロパティを配列取得。
     * @param properties 無視プロパティ配列
     * @return 無視プロパティ配列
     */
    protected String[] getIgnoreProperties(String... properties) {
        // A null array arrives here when getChildrenName found no children.
        if (properties == null || properties.length == 0) {
            return DEFAULT_IGNORE_PROPERTIES;
        } else {
            Set<String> set = new HashSet<String>();
            for (String property : DEFAULT_IGNORE_PROPERTIES) {
                set.add(property);
            }
            for (String property : properties) {
                set.add(property);
            }
            // The HashSet merges duplicate names, and the resulting order is unspecified.
            return set.toArray(new String[0]);
        }
    }

    /**
     * コピーデータ削除。
     * @param request リクエスト
     * @param info 情報
     * @param childrenInfo 子情報
     */
    protected void deleteCopyEntities(GakseTnskCopyRequest request, GakseTnskCopyEntity info, GakseTnskCopyEntity... childrenInfo) {

        String entityName = info.getEntity().getSimpleName();
        logger.debug("処理対象エンティティ[%s]", new Object[] {entityName});

        if (!request.getEntities().contains(entityName)) {
            logger.debug("%sは処理対象に含まれていません", new Object[] {entityName});
            return;
        }

        // Children are deleted before the parent, each without grandchildren and each subject to
        // its own entity-name check.
        for (GakseTnskCopyEntity childInfo : childrenInfo) {
            deleteCopyEntities(request, childInfo);
        }
        // The deletion targets gakseId, which is the id the copies were made under, not zengakid.
        GakseTnskRequest deleteRequest = createTnskRequest(info.getEntity(), info.getId(), request.getGakseId());
        info.getDao().deleteEntitiesByGakseId(deleteRequest);
    }

    /**
     * コピーデータ更新。
     * @param request リクエスト
     * @param info 情報
     */
    protected void updateCopyEntities(GakseTnskCopyRequest request, GakseTnskCopyEntity info) {
        // Moves existing rows from zengakid to gakseId in place instead of copying them.
        updateCopyEntities(request, info, request.getZengakid(), request.getGakseId());
    }

    /**
     * コピーデータ更新。
     * @param request リクエスト
     * @param info 情報
     */
    protected void rollbackCopyEntities(GakseTnskCopyRequest request, GakseTnskCopyEntity info) {
        // This is the reverse of updateCopyEntities: rows under gakseId are moved back to
        // zengakid.
        updateCopyEntities(request, info, request.getGakseId(), request.getZengakid());
    }

    /**
     * コピーデータ更新。
     * @param request リクエスト
     * @param info 情報
     * @param findGakseId 検索対象学籍ID
     * @param updateGakseId 変更後学籍ID
     */
    protected void updateCopyEntities(GakseTnskCopyRequest request, GakseTnskCopyEntity info, Integer findGakseId, Integer updateGakseId) {

        String entityName = info.getEntity().getSimpleName();
        if (!request.getEntities().contains(entityName)) {
            return;
        }

        GakseTnskRequest findRequest = createTnskRequest(info.getEntity(), info.getId(), findGakseId);
        for (Object update : info.getDao().findEntityListByGakseId(findRequest)) {
            // Only the property named by propertyName is rewritten, one row and one DAO update at
            // a time.
            PropertyUtil.setProperty(update, info.getPropertyName(), updateGakseId);
            info.getDao().update(update);
        }
    }

    /**
     * 情報を生成。
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param dao DAO
     * @return 情報
     */
    protected GakseTnskCopyEntity createInfo(Class entity, Class id, GakseTnskCopyDAO dao) {
        // Both propertyName and name are left null.
        return createInfo(null, entity, id, dao, null, false);
    }

    /**
     * 情報を生成。
     * @param propertyName プロパティ名
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param dao DAO
     * @return 情報
     */
    protected GakseTnskCopyEntity createInfo(String propertyName, Class entity, Class id, GakseTnskCopyDAO dao, String name, boolean lowerCase) {
        GakseTnskCopyEntity info = new GakseTnskCopyEntity();
        info.setPropertyName(propertyName);
        info.setEntity(entity);
        info.setId(id);
        info.setDao(dao);
        if (lowerCase) {
            // The lower-case name is used as the parent property name on child entities.
            info.setName(name.toLowerCase());
        } else {
            info.setName(name);
        }
        return info;
    }

    /**
     * 情報を生成。名前を小文字にして生成。
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param dao DAO
     * @return 情報
     */
    protected GakseTnskCopyEntity createLowerNameInfo(Class entity, Class id, GakseTnskCopyDAO dao) {
        // The name is derived from the entity's simple class name.
        return createInfo(null, entity, id, dao, entity.getSimpleName(), true);
    }

    /**
     * 情報を生成。学籍IDを求める必要がない場合。
     * @param propertyName プロパティ名
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param dao DAO
     * @return 情報
     */
    protected GakseTnskCopyEntity createNotGakseIdInfo(String propertyName, Class entity, Class id, GakseTnskCopyDAO dao) {
        // Here the name is null.
        return createInfo(propertyName, entity, id, dao, null, false);
    }

    /**
     * 学籍転入転出リクエスト。
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param gakseId 学籍ID
     * @return 学籍転入転出リクエスト
     */
    protected GakseTnskRequest createTnskRequest(Class entity, Class id, Integer gakseId, String... childNames) {
        // With no childNames, an empty array is passed, not null.
        return createTnskRequest(null, entity, id, gakseId, childNames);
    }

    /**
     * 学籍転入転出リクエスト。
     * @param propertyName プロパティ名
     * @param entity エンティティクラス
     * @param id プライマリ・クラス
     * @param gakseId 学籍ID
     * @return 学籍転入転出リクエスト
     */
    protected GakseTnskRequest createTnskRequest(String propertyName, Class entity, Class id, Integer gakseId, String... childNames) {
        GakseTnskRequest findRequest = new GakseTnskRequest();
        findRequest.setPropertyName(propertyName);
        findRequest.setEntity(entity);
        findRequest.setId(id);
        findRequest.setGakseId(gakseId);
        // getCreateEntityMap passes the parent's name here so the DAO can look up children by
        // their parent.
        findRequest.setChildNames(childNames);
        return findRequest;
    }
}
