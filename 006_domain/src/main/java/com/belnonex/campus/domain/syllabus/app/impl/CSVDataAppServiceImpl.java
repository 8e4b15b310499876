/*
 * Builds the column list and the header of a CSV export. The request's data kind selects a code
 * row whose cdkan12 value holds comma-separated table names. Each table's column metadata comes
 * from the native DAO, hidden columns are dropped, and any column outside the repeatable set is
 * emitted at most once. Labels come from message keys shaped entity.column.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.CSVDataAppService;
import com.belnonex.campus.domain.syllabus.bean.CSVDataRequest;
import com.belnonex.campus.domain.syllabus.bean.ColumnBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO;
import com.belnonex.campus.domain.syllabus.util.EntityUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CSVDataAppServiceImpl implements CSVDataAppService {

	/**
	 * Holds column names that are never emitted. They are compared with names after EntityUtil
	 * conversion, so entries must be in that converted form.
	 */
	private Set<String> hiddenColumns = new TreeSet<String>();

	/**
	 * Holds columns that may appear once per table instead of once overall; the constructor adds
	 * only kojinId.
	 */
	private Set<String> repeatableColumns = new TreeSet<String>();

	/** 区分値DAO */
	private CodeDAO codeDAO;

	/** ネイティブDAO */
	private NativeSqlDAO nativeSqlDAO;

	/**
	 * Both sets are filled here through protected methods, so a subclass can override those
	 * methods to change which columns are hidden or repeated.
	 */
	public CSVDataAppServiceImpl() {
		makeHiddenColumns();
		makeRepeatableColumns();
	}

	protected void makeHiddenColumns() {
		Set<String> cols = getHiddenColumns();
		cols.add("yukreckn");
		cols.add("updateno");
		cols.add("createdy");
		cols.add("updatedy");
		cols.add("updatskn");
		cols.add("updatuid");
		cols.add("extend01");
		cols.add("extend02");
		cols.add("extend03");
		cols.add("extend04");
		cols.add("extend05");
		cols.add("extend06");
		cols.add("extend07");
		cols.add("extend08");
		cols.add("extend09");
		cols.add("extend10");
		cols.add("extend11");
		cols.add("extend12");
		cols.add("extend13");
		cols.add("extend14");
		cols.add("extend15");
		cols.add("extend16");
		cols.add("extend17");
		cols.add("extend18");
		cols.add("extend19");
		cols.add("extend20");
	}

	protected void makeRepeatableColumns() {
		Set<String> cols = getRepeatableColumns();
		cols.add("kojinId");
	}

	public List<ColumnBean> createColumns(CSVDataRequest key) {
		CodeDAO codeDao = getCodeDAO();
		NativeSqlDAO nativeSqlDao = getNativeSqlDAO();
		// A copy of the hidden set doubles as the set of columns already emitted. Adding to the
		// shared field instead would make columns disappear from later exports.
		Set<String> outputCols = new TreeSet<String>(getHiddenColumns());
		Set<String> repeatableCols = getRepeatableColumns();

		List<ColumnBean> columns = new ArrayList<ColumnBean>();

		Code code = (Code) codeDao.findByPrimaryKey(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), key.getDataSyubetsu()));
		Assert.notNull(code);
		String tables = code.getCdkan12(); //cdkan12 TARGETTABLE
		Assert.notEmpty(tables);
		// Names are split on commas without trimming, so "A,B" yields A and then B, and the output
		// keeps that table order.
		for (String table : tables.split(",")) {
			String entity = EntityUtil.getEntityName(table);
			List<TableColumnMetaDataBean> metaDataList = nativeSqlDao.getTableMetaData(table);
			for (TableColumnMetaDataBean metaData : metaDataList) {
				String columnName = EntityUtil.getEntityName(metaData.getColumnName());
				// For example, if tables A and B both have kojinId and code, the result is A's
				// kojinId and code, then only B's kojinId, because code is already marked as
				// emitted.
				if (!outputCols.contains(columnName)) {
					columns.add(new ColumnBean(MessageManager.getMessage(String.format("%s.%s", entity, columnName)), columnName));
					// 繰り返し出力可能な列以外は一度だけ出力する
					if (!repeatableCols.contains(columnName)) {
						outputCols.add(columnName);
					}
				}
			}
		}
		// The delete-flag column goes after all table columns and skips the hidden and duplicate
		// checks.
		if (key.isDeleteFlagRequired()) {
			columns.add(new ColumnBean(MessageManager.getMessage("csvdata.deleteflag"), "deleteflag"));
		}
		return columns;
	}

	/**
	 * Each call rebuilds the full column list, repeating the code and metadata lookups, and then
	 * keeps only each column's getName value.
	 */
	public List<String> createHeader(CSVDataRequest key) {
		List<ColumnBean> columns = createColumns(key);
		List<String> columnList = new ArrayList<String>();
		for (ColumnBean column : columns) {
			columnList.add(column.getName());
		}
		return columnList;
	}

	protected Set<String> getHiddenColumns() {
		return hiddenColumns;
	}

	protected Set<String> getRepeatableColumns() {
		return repeatableColumns;
	}

	protected CodeDAO getCodeDAO() {
		return codeDAO;
	}

	@DAO
	public void setCodeDAO(CodeDAO dao) {
		codeDAO = dao;
	}

	protected NativeSqlDAO getNativeSqlDAO() {
		return nativeSqlDAO;
	}

	@DAO
	public void setNativeSqlDAO(NativeSqlDAO dao) {
		nativeSqlDAO = dao;
	}

}
