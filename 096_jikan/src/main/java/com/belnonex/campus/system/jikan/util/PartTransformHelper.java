/*
 * Picks the columns of a query result row whose alias starts with a prefix and hands them, with
 * the prefix stripped from their aliases, to a Hibernate ResultTransformer.
 */
package com.belnonex.campus.system.jikan.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.transform.ResultTransformer;

@SuppressWarnings("unchecked")
public class PartTransformHelper<T> implements Serializable {

	private static final long serialVersionUID = -349550637571728718L;

	private final List<Integer> indexList;
	private final ResultTransformer transformer;
	private final String[] aliases;
	private final Object[] tuples;

	public PartTransformHelper(String prefix, String[] aliases, ResultTransformer transformer) {
		indexList = new ArrayList<Integer>();
		this.transformer = transformer;

		List<String> list = new ArrayList<String>();
		for (int i = 0; i < aliases.length; i++) {
			String alias = aliases[i];
			if (alias == null) {
				continue;
			}
			// With prefix "ko." and aliases id, ko.name, null, ko.cd, the kept aliases are name
			// and cd, from positions 1 and 3.
			int p = alias.indexOf(prefix);
			if (p == 0) {
				list.add(alias.substring(p + prefix.length()));
				indexList.add(i);
			}
		}

		this.aliases = list.toArray(new String[0]);
		// Sized by the full alias array and reused by every transform call, which overwrites its
		// leading slots.
		this.tuples = new Object[aliases.length];
	}

	public T transform(Object[] tuple) {
		int i = 0;
		for (Integer index : indexList) {
			tuples[i] = tuple[index];
			i++;
		}
		return (T) transformer.transformTuple(tuples, aliases);
	}

}
