/*
 * convert reads every remaining row of a result set into an ordered map keyed by column label and
 * appends it to one list, which getResult returns.
 */
package com.belnonex.campus.framework.dao.jdbc.rs;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link ResultSet}を、1行を1つのMAPとしたリストへ変換するクラスです。<br>
 * MAPのキーは列ラベル(別名があれば別名)です。
 *
 */
public class MapListResultSetConverter implements ResultSetConverter {

	/** 変換結果 */
	private final List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();

	/*
	 * @see
	 * com.belnonex.campus.framework.dao.jdbc.rs.ResultSetConverter#convert(java
	 * .sql.ResultSet)
	 */
	@Override
	public void convert(ResultSet rs) throws SQLException {
		ResultSetMetaData meta = rs.getMetaData();
		int columnCount = meta.getColumnCount();
		while (rs.next()) {
			// Columns keep the order of the select list.
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			// JDBC columns are numbered from 1; if two columns share a label, the later value
			// replaces the earlier one under that key.
			for (int i = 1; i <= columnCount; i++) {
				row.put(meta.getColumnLabel(i), rs.getObject(i));
			}
			result.add(row);
		}
	}

	/**
	 * 変換結果を取得します。
	 *
	 * @return 1行を1つのMAPとしたリスト
	 */
	public List<Map<String, Object>> getResult() {
		// Repeated calls to convert on this instance keep appending to this list.
		return result;
	}

}
