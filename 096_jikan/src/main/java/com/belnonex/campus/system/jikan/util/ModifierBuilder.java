/*
 * Collects java.lang.reflect.Modifier flags as a list of single-flag ints, so sets of modifiers
 * can be built from ints or names and compared without regard to order. A static table maps each
 * lower-cased Modifier constant name to its value, and append splits a combined value against it.
 * The equals and includes overloads build a second instance from their arguments and compare the
 * two lists element by element.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ModifierBuilder {

	// 標準のモディファイア
	private static final Map<String, Integer> DEFAULT_MODIFIER_MAP;
	static {
		// Filled once from the static int fields of Modifier, with names lower-cased so "PUBLIC"
		// is stored as "public", which append(String) relies on.
		DEFAULT_MODIFIER_MAP = new HashMap<String, Integer>();
		
		Map<String, Object> fieldMap = ReflectionUtil.getStaticFields(
				Modifier.class, int.class);
		for (Map.Entry<String, Object> entry: fieldMap.entrySet()) {
			DEFAULT_MODIFIER_MAP.put(entry.getKey().toLowerCase(),
					(Integer) entry.getValue());
		}
	}

	// モディファイアリスト
	private final List<Integer> modifierList;
	
	public ModifierBuilder() {
		modifierList = new ArrayList<Integer>();
	}

	/**
	 * A value equal to one constant is stored as it is. Any other value is tested against every
	 * table entry through the matching static is method of Modifier, so 9 (PUBLIC 1 | STATIC 8)
	 * adds 1 and 8. A flag appended twice is stored twice.
	 */
	public ModifierBuilder append(int modifier) {
		
		// 定数値ならそのまま加える
		if (DEFAULT_MODIFIER_MAP.containsValue(modifier)) {
			modifierList.add(modifier);
			
		} else {
			// 複数のモディファイアがOR付けされた値ならisXxxxxメソッドを
			// 呼び出してチェックする
			for (Map.Entry<String, Integer> entry: DEFAULT_MODIFIER_MAP.entrySet()) {
				
				if ((Boolean) ReflectionUtil.callStaticMethod(Modifier.class,
						String.format("is%s", StringUtil.convertCamelName(entry.getKey())), 
						modifier)) {
					
					modifierList.add( entry.getValue());
				}
			}
		}
		
		return this;
	}
	
	public ModifierBuilder append(String modifier) {
		Assert.notNull(modifier);
		
		String key = modifier.toLowerCase();
		// The name, with case ignored, must be one of the table keys.
		Assert.isTrue(DEFAULT_MODIFIER_MAP.containsKey(key));
		
		return append(DEFAULT_MODIFIER_MAP.get(key).intValue());
	}
	
	public boolean equals(ModifierBuilder builder) {
		if (builder == null) {
			return false;
		}
		
		Integer[] own = modifierList.toArray(new Integer[0]);
		Integer[] other = builder.modifierList.toArray(new Integer[0]);
		
		return equalsIgnoreOrder(own, other);
	}
	
	public boolean equals(int modifier) {
		return equals(new ModifierBuilder().append(modifier));
	}
	
	public boolean equals(int... modifiers) {
		ModifierBuilder builder = new ModifierBuilder();
		for (int modifier: modifiers) {
			builder.append(modifier);
		}
		return equals(builder);
	}
	
	public boolean includes(ModifierBuilder builder) {
		if (builder == null) {
			return false;
		}
		
		Integer[] own = modifierList.toArray(new Integer[0]);
		Integer[] other = builder.modifierList.toArray(new Integer[0]);
		
		// Passing other first makes the result true when every flag of the argument is also held
		// here.
		return includes(other,own);
	}
	
	public boolean includes(int modifier) {
		return includes(new ModifierBuilder().append(modifier));
	}
	
	public boolean includes(int... modifiers) {
		ModifierBuilder builder = new ModifierBuilder();
		for (int modifier: modifiers) {
			builder.append(modifier);
		}
		return includes(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof ModifierBuilder)) {
			return false;
		}
		return equals((ModifierBuilder)obj);
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		for (Integer value: modifierList) {
			builder.append(value);
		}
		return builder.hashCode();
	}
	
	@Override
	public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this);
		// Prints only the names of flags that are present, in the table's iteration order.
		for (Map.Entry<String, Integer> entry: DEFAULT_MODIFIER_MAP.entrySet()) {
			if (modifierList.contains( entry.getValue())) {
				builder.append(entry.getKey(), entry.getValue());
			}
		}
		return builder.toString();
	}
	
	/**
	 * Arrays of any component type are read through java.lang.reflect.Array, and they count as
	 * equal when their lengths match and each element of array1 occurs in array2.
	 */
	public static boolean equalsIgnoreOrder(Object array1, Object array2) {
		
		Assert.notNull(array1);
		Assert.notNull(array2);
		
		if (Array.getLength(array1) != Array.getLength(array2)) {
			return false;
		}
		return includes(array1, array2);
	}
	
	/**
	 * Copies array2 into a list and returns false at the first element of array1 not found there
	 * by equals, so an empty array1 gives true.
	 */
	public static boolean includes(Object array1, Object array2) {
		
		Assert.notNull(array1);
		Assert.notNull(array2);
		
		List<Object> objList = new ArrayList<Object>();
		for (int loop=0; loop<Array.getLength(array2); loop++) {
			objList.add(Array.get(array2, loop));
		}

		for (int loop=0; loop<Array.getLength(array1); loop++) {
			if (objList.contains(Array.get(array1, loop))) {
				continue;
			}
			return false;
		}
		
		return true;
	}
}
