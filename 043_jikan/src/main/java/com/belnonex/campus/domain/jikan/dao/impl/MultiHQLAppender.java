/*
 * Builds an in condition for one property from a request bean that holds many values, and binds
 * those values as Hibernate list parameters. The property is looked up under the suffixes s and
 * List. getQuery uses the first suffix that has values, while splitParameter collects values for
 * every suffix that has them. Above MAX_IN_SIZE values, the condition becomes an or of several in
 * clauses with indexed placeholders, and splitParameter produces matching indexed names, so
 * getQuery and setParameter must see the same request.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 多値条件追加の共通アペンダー。
 * 
 * IN式条件には、多値を設定している。
 * 
 */
public class MultiHQLAppender extends AbstractHQLAppender {
	
    /**
     * Largest number of values put in one in clause. With 2500 values, getSplitCount gives 2500 /
     * 1000 = 2, plus 1 for the remainder of 500, so three clauses.
     */
    private static final int MAX_IN_SIZE = 1000;
	
    // プロパティ名につける接尾辞はここで制御している。
    private static final String[] PROPERTY_NAME_SUFFIXES = new String[] {"s", "List"};
    
    /**
     * Used only by getDefaultEntityName; getQuery and getQueryString use the entity argument they
     * receive.
     */
    private final String entityName;

    private final String propertyName;
    
    /**
     * When true, the property is addressed under the entity's id component, as alias.id.property.
     */
    private final boolean primaryKey;
    
    
    protected MultiHQLAppender(boolean primaryKey, String propertyName, String entityName) {
        // Only propertyName is checked. entityName may be empty, and the constructors without it
        // pass an empty string.
        Assert.notEmpty(propertyName);
        this.primaryKey = primaryKey;
        this.propertyName = propertyName;
        this.entityName = entityName;
    }

    
    protected MultiHQLAppender(String propertyName, String entityName) {
    	this(false, propertyName, entityName);
    }

    
    protected MultiHQLAppender(boolean primaryKey, String propertyName) {
    	this(primaryKey, propertyName, "");
    }
    
    
    protected MultiHQLAppender(String propertyName) {
    	this(false, propertyName);
    }

    
    /**
     * プロパティ名の取得
     * 
     * @return プロパティ名
     *         
     */
    protected String getPropertyName() {
        return propertyName;
    }

    
    protected boolean isPrimaryKey() {
    	return primaryKey;
    }
    
    
    @Override
    public String getQuery(Object request, String entity) {
        // プロパティ名のバリエーション分　ループする。
        for (String suffix : PROPERTY_NAME_SUFFIXES) {
            // The first suffix with a non-empty value wins, so if both kyositcds and kyositcdList
            // are set, only kyositcds shapes the query.
            List<Object> values = getValues(request, suffix);
            if (CollectionUtil.notEmpty(values)) {
            	return getSplitValuesQuery(values.size(), entity, suffix);
            }
        }
        
        // No values under any suffix yields null.
        return null;
    }

    
    /**
     * 条件の指定値リストを取得。
     * プロバティ名の接尾辞は配列もしくはコレクションの場合のみ、有効。
     * 
     * @param request リクエストBean
     * @param propertyNameSuffix プロバティ名の接尾辞
     * @return 条件の指定値リスト
     */
    @SuppressWarnings("unchecked")
	protected List<Object> getValues(Object request, String propertyNameSuffix) {
        // Reads propertyName plus the suffix, for example sisetucds or sisetucdList.
        Object value = PropertyUtil.getProperty(request, 
        		getPropertyName().concat(propertyNameSuffix), Object.class, true);
        if (value != null && value.getClass().isArray()) {
        	final Object finalValue = value;
        	// Arrays, including primitive ones, are wrapped without copying in a read-only view
        	// that boxes elements through java.lang.reflect.Array.
        	return new AbstractList<Object>() {

    			public Object get(int index) {
    				return Array.get(finalValue, index);
    			}

    			public int size() {
    				return Array.getLength(finalValue);
    			}
        		
        	};
        } else if (value instanceof Collection<?>) {
        	Collection<Object> c = (Collection<Object>)value;
        	// Collections are copied into a new ArrayList in their iteration order.
        	return new ArrayList<Object>(c);
        } else {
        	// Any other value, whether a single scalar or null, counts as no values.
        	return Collections.emptyList();
        }
    }

    
    /**
     * 条件の生成
     * 
     * @param size 幾つ要素を持っている
     * @param entity エンティティ名 
     * @return 生成済み条件
     */
    protected String getSplitValuesQuery(int size, String entity, String propertyNameSuffix) {
    	// IN式を最大値を超えないように制御。
    	if (size <= MAX_IN_SIZE) {
        	// Up to 1000 values inclusive need one clause, for example kyost.id.kyositcd in
        	// (:kyositcds).
        	return getQueryString(entity, propertyNameSuffix);
    	}
    	StringBuilder strQuery = new StringBuilder();
    	int splitCount = getSplitCount(size, MAX_IN_SIZE);
    	// 幾つのクエリをORで接続する。
    	strQuery.append("(");
    	for (int i = 0; i < splitCount; ++i) {
    		if (i > 0) {
    			strQuery.append(String.format(" %s ", "or"));
    		}
    		// Placeholder names append the chunk index to the suffix, giving :kyositcds0,
    		// :kyositcds1 and so on, the same names splitParameter produces.
    		strQuery.append(getQueryString(entity, String.format("%s%d", propertyNameSuffix, i)));
    	}
    	strQuery.append(")");
    	return strQuery.toString();
    }
    
    
    protected String getQueryString(String entity, String propertyNameSuffix) {
        // An empty entity drops the alias prefix, leaving just property in (:name).
        String completeEntityName = StringUtil.isEmpty(entity) ? "" : String.format("%s.", entity);
        String completePropertyName = getPropertyName().concat(propertyNameSuffix);
        return String.format(
        		"%s%s%s in (:%s)", 
        		completeEntityName, 
        		isPrimaryKey() ? "id." : "",
        		getPropertyName(), 
        		completePropertyName);
    }
    
    
    protected int getSplitCount(int sizeAll, int splitSize) {
    	int base = sizeAll / splitSize;
    	// Rounds up: 2000 values give exactly 2, and 2001 give 3.
    	if (sizeAll % splitSize != 0) {
    		return base + 1;
    	}
    	return base;
    }

    
    /**
     * 多値条件に関するパラメータを設定。
     *  
     *  最大設定数を超える場合、最大設定数ずつに分けて、全ての要素を設定。
     */
    public void setParameter(Query query, Object request) {
        Assert.notNull(query);
        Assert.notNull(request);

        // Each entry is bound with setParameterList, so every value list becomes a collection
        // parameter.
        Map<String, List<Object>> splitParameterMap = splitParameter(request);
        for (Map.Entry<String, List<Object>> entry : splitParameterMap.entrySet()) {
        	query.setParameterList(entry.getKey(), entry.getValue());
        }
    }

    
    protected String getDefaultEntityName() {
        return this.entityName;
    }

    
    public Map<String, List<Object>> splitParameter(Object request) {
        Assert.notNull(request);

        Map<String, List<Object>> splitParameterMap = new HashMap<String, List<Object>>();
        
        for (String suffix : PROPERTY_NAME_SUFFIXES) {
            List<Object> values = getValues(request, suffix);
            if (CollectionUtil.notEmpty(values)) {
                // Above the limit, values are cut into chunks by ListUtil.split and stored under
                // indexed names. The chunk count must equal getSplitCount so that every
                // placeholder in the query receives a value.
                if (values.size() > MAX_IN_SIZE) {
                            List<List<Object>> paramValues = ListUtil.split(values, MAX_IN_SIZE);
                            for (int i = 0; i < paramValues.size(); i++) {
                    	splitParameterMap.put(String.format("%s%s%d", getPropertyName(), suffix, i), paramValues.get(i));
                }

                } else {
                	// At or below the limit, the whole list is stored under the name without an
                	// index.
                	splitParameterMap.put(String.format("%s%s", getPropertyName(), suffix), values);
                }
            }
        }
        // An empty map means setParameter binds nothing.
        return splitParameterMap;
    }

}
