/*
 * Returns column metadata for a named table, either as a list or as a map, by passing the table
 * name straight to NativeSqlDAO. The DAO is injected through setNativeSqlDAO and must be set
 * before either query is called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.NativeSqlAppService;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;
import java.util.Map;

public class NativeSqlAppServiceImpl implements NativeSqlAppService {

	/** DAO */
	private NativeSqlDAO nativeSqlDAO;

	@Override
	public List<TableColumnMetaDataBean> getTableMetaData(String tableName) {
		return getNativeSqlDAO().getTableMetaData(tableName);
	}

	@Override
	public Map<String, TableColumnMetaDataBean> getTableMetaDataMap(String tableName) {
		return getNativeSqlDAO().getTableMetaDataMap(tableName);
	}

	/**
	 * DAO を設定
	 * @param dao DAO
	 */
	@DAO
	public void setNativeSqlDAO(NativeSqlDAO dao) {
		this.nativeSqlDAO = dao;
	}

	/**
	 * DAO を取得
	 * @return DAO
	 */
	public NativeSqlDAO getNativeSqlDAO() {
		// Both query methods read the DAO through this getter rather than through the field.
		return nativeSqlDAO;
	}

}
