/*
 * Generic Hibernate DAO for one entity class, which is given to the constructor and used for every
 * Criteria, metadata lookup and HQL query here. Single-entity writes call save, saveOrUpdate,
 * update or delete on the current session, and each batch method loops over the matching
 * single-entity method. NON_COMPOSITE_PK_CLASSES sorts keys into two kinds. A key of a listed
 * class is used as one value; any other key is read as a bean whose properties must all be set
 * and, in exists, are matched one by one.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * {@link GenericDAO}を実装する汎用DAOクラスです。
 * 
 * @param <T> エンティティ
 * @param <PK> 主キー型
 */
public class GenericHibernateDAOImpl<T, PK extends Serializable> extends AbstractHibernateDAO implements GenericDAO<T, PK> {
	
	/** 単一値として扱う(複合主キーではない)主キー型のSet */
	private static final Set<Class> NON_COMPOSITE_PK_CLASSES = new HashSet<Class>();
	static{
		// Matching uses the key's exact runtime class, so a subclass such as java.sql.Timestamp is
		// handled as a composite key.
		NON_COMPOSITE_PK_CLASSES.add(String.class);
		NON_COMPOSITE_PK_CLASSES.add(Integer.class);
		NON_COMPOSITE_PK_CLASSES.add(Long.class);
		NON_COMPOSITE_PK_CLASSES.add(Float.class);
		NON_COMPOSITE_PK_CLASSES.add(Double.class);
		NON_COMPOSITE_PK_CLASSES.add(BigDecimal.class);
		NON_COMPOSITE_PK_CLASSES.add(Date.class);
		NON_COMPOSITE_PK_CLASSES.add(Calendar.class);
	}
	
	/** ロガー */
	protected final Logger logger = Logger.getLogger(this.getClass());
    
	/** 対象エンティティ */
	private final Class<T> type;
    
	/**
	 * コンストラクタ
	 * 
	 * @param type エンティティ
	 */
	public GenericHibernateDAOImpl(Class<T> type) {
		this.type = type;
	}
    
	/**
	 * 指定されたエンティティを元にデータを生成します。
	 * 
	 * @param entity エンティティ
	 * @return 生成されたエンティティの主キー
	 */
	@SuppressWarnings("unchecked")
	@Override
    public PK create(T entity) {
		Assert.notNull(entity, "entityにnullを指定することはできません");
		
        // save returns the entity's identifier, which is cast unchecked to PK.
        return (PK) this.getSession().save(entity);
    }
	
	/**
	 * 指定された複数エンティティを元に大量データ生成処理を行います。
	 * {@link #create(Object)}メソッドに処理を委譲します。
	 * 
	 * @param entities エンティティのリスト
	 * @throws IllegalArgumentException 引数にnullを指定した場合
	 */
	@Override
	public void createEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		// A null element fails in create's assertion after the entities before it were already
		// saved.
		for(T entity : entities){
			this.create(entity);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void createOrUpdate(T entity) throws IllegalArgumentException {
		Assert.notNull(entity, "entityにnullを指定することはできません");

		this.getSession().saveOrUpdate(entity);
	}
	
	/**
	 * 指定された複数エンティティを元に大量データ生成処理を行います。
	 * {@link #createOrUpdate(Object)}メソッドに処理を委譲します。
	 * 
	 * @param entities エンティティのリスト
	 * @throws IllegalArgumentException 引数にnullを指定した場合
	 */
	@Override
	public void createOrUpdateEntities(Collection<T> entities)
			throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		for(T entity : entities){
			this.createOrUpdate(entity);
		}
		
	}
	
	/** (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.GenericDAO#findByPrimaryKey(java.io.Serializable, java.lang.String[])
	 */
	@Override
	public T findByPrimaryKey(PK id, String... entityNames) {
		Assert.notNull(id, "idにnullを指定することはできません");
		
		// 主キーの各フィールドに値がセットされているか確認
		this.checkPrimaryKeysPropertiesAllSet(id);
		
		// The key is checked first, so an incomplete composite key fails with
		// IllegalArgumentException before any query runs.
		Criteria cri = this.getSession().createCriteria(this.type);
		cri.add(Restrictions.idEq(id));
		
		// 指定された関連をJOINで取得
		for (String entityName : entityNames) {
			// Each name is an association path loaded by join in the same query; with no names,
			// default fetching is used.
			cri.setFetchMode(entityName, FetchMode.JOIN);
		}
		
		// Returns null when no row matches the key.
		return (T) cri.uniqueResult();
	}

	/**
	 * プライマリキーの各プロパティ設定状態を確認します。
	 * プライマリキーの値が全て設定されていることを確認します。
	 * 
	 * @param id プライマリキー
	 * @throws IllegalArgumentException プロパティにnullの値がセットされている場合
	 */
	private void checkPrimaryKeysPropertiesAllSet(PK id) throws IllegalArgumentException {
		// A single-value key has no properties to check.
		if(NON_COMPOSITE_PK_CLASSES.contains(id.getClass())) return;
		
		Map<String, Object> properties = PropertyUtil.toMap(id);
		for (Map.Entry<String, Object> entry : properties.entrySet()) {
			// Each null property stops with IllegalArgumentException naming that property; for
			// example, a key whose property b is null fails with a message naming b.
			Assert.notNull(entry.getValue(),
					String.format("プライマリキーの値は全て設定されている必要があります[propertyName=%sがnullです]", entry.getKey()));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<T> findAllEntityList(String... entityNames) {
		Criteria cri = this.getSession().createCriteria(this.type);
		
		for(String entityName : entityNames){
			// These names are sort properties, not fetch paths: passing b then a orders by b and
			// then by a, both ascending; passing no names leaves the order unset.
			cri.addOrder(Order.asc(entityName));
		}
		
		return (List<T>)cri.list();
	}
		
	/**
	 * 主キーに一致する条件（完全一致）でエンティティを検索します。
	 *
	 * @param ids 主キーリスト
	 * @return 抽出条件に合致したエンティティのリスト
	 */
	@Override
	public List<T> findEntityListByPrimaryKeys(final Collection<PK> ids) {
		// The identifier property name comes from the mapping metadata of the underlying
		// SessionFactory, so the in restriction targets the real key property whatever it is
		// called.
		String idPropertyName = this.getSessionFactory().getOriginalSessionFactory().getClassMetadata(this.type).getIdentifierPropertyName();

		Criteria criteria = this.getSession().createCriteria(this.type)
				.add(Restrictions.in(idPropertyName, ids));

		return criteria.list();
	}

	@Override
	public void update(T entity) {
		Assert.notNull(entity, "entityにnullを指定することはできません");
		this.getSession().update(entity);
	}
	
	/**
	 * 指定された複数エンティティを元に大量データ更新処理を行います。
	 * 
	 * @param entities エンティティのリスト
	 * @throws IllegalArgumentException entitiesにnullを指定した場合
	 */
	@Override
	public void updateEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		for(T entity : entities){
			this.update(entity);
		}
	}

	@Override
	public void delete(T entity) {
		Assert.notNull(entity, "entityにnullを指定することはできません");
		this.getSession().delete(entity);
	}
	
	/**
	 * 指定された複数エンティティを元に大量データ削除処理を行います。
	 * 
	 * @param entities エンティティのリスト
	 * @throws IllegalArgumentException entitiesにnullを指定した場合
	 */
	@Override
	public void deleteEntities(Collection<T> entities) throws IllegalArgumentException {
		Assert.notNull(entities, "entitiesにnullを指定することはできません");
		
		for (T entity : entities) {
			this.delete(entity);
		}
	}

	@Override
	public void deleteByPrimaryKey(PK id) {
		Assert.notNull(id, "idにnullを指定することはできません");
		
		// 主キーの各プロパティが全てセットされているかを確認
		this.checkPrimaryKeysPropertiesAllSet(id);
		
		// A missing row is only logged at debug level, and no exception reaches the caller.
		T entity = this.findByPrimaryKey(id);
		if(entity!=null)
			this.delete(entity);
		else
			logger.debug("削除対象のエンティティが存在しません[id=%s]", id);
	}

	@Override
	public boolean exists(PK id) {
		Assert.notNull(id, "idにnullを指定することはできません");
		
		StringBuilder queryStr = new StringBuilder();
		
		// Builds a count(*) query over the entity class's full name with the alias entity, ending
		// in a where clause that the branches below complete.
		HQLUtil.appendSelect(queryStr);
		HQLUtil.append(queryStr, "count(*)");
		HQLUtil.appendFrom(queryStr);
		HQLUtil.appendFromItem(queryStr, type.getName(), "entity");
		HQLUtil.appendWhere(queryStr);
		
		Query query = null;
		if(NON_COMPOSITE_PK_CLASSES.contains(id.getClass())){
			// 単一の主キーの場合
			HQLUtil.andAppend(queryStr, "entity.id=:id");
			query = this.getSession().createQuery(queryStr.toString());
			query.setParameter("id", id);
		}else{
			// 複合主キーの場合
			Map<String, Object> map = PropertyUtil.toMap(id);
			for (String key : map.keySet()) {
				// The class entry is skipped. A key with properties a and b gets conditions on
				// entity.id.a and entity.id.b joined by and, and setProperties below binds :a and
				// :b from the same-named properties of id.
				if (!key.equals("class")) {
					HQLUtil.andAppend(queryStr, "entity.id." + key + "= :" + key);
				}
			}
			query = this.getSession().createQuery(queryStr.toString());
			query.setProperties(id);
		}
		
		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try{
			// count(*) yields one row, so its first value decides the result: any nonzero count
			// means the row exists.
			if(iterator.next().intValue()!=0)
				// レコードが存在する場合
				return true;
			else
				return false;
		}finally{
			// Closing the iterator in finally releases its JDBC resources even when next throws.
			Hibernate.close(iterator);
		}
	}
	
}
