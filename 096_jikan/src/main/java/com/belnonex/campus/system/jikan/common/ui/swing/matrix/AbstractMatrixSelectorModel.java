package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 行×列の選択値を保持するモデルの抽象クラスです。
 * 
 */
@SuppressWarnings("serial")
public abstract class AbstractMatrixSelectorModel<R, C> implements
		MatrixSelectorModel<R, C> {

	private static final long serialVersionUID = -3799225079335880231L;

	/** 行リスト */
	protected List<R> rowList;

	/** 列リスト */
	protected List<C> columnList;

	/** リスナーのセット */
	protected Set<MatrixSelectorModelListener> listenerSet = new HashSet<MatrixSelectorModelListener>();

	/** 値 */
	protected boolean[][] values;

	/**
	 * This leaves rowList, columnList and values null. A subclass must fill them before any getter
	 * or setValueAt runs, with values sized [column count][row count].
	 */
	public AbstractMatrixSelectorModel() {
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #addMatrixSelectorModelListener(com.belnonex.campus.system.jikan.common.ui
	 * .swing.matrix.MatrixSelectorModelListener)
	 */
	@Override
	public void addMatrixSelectorModelListener(MatrixSelectorModelListener l) {
		// The listeners are kept in a HashSet, so adding the same one twice registers it once, and
		// notification order is unspecified.
		this.listenerSet.add(l);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return columnList.size();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getColumnName(int)
	 */
	@Override
	public abstract String getColumnName(int column);

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getColumnValue(int)
	 */
	@Override
	public C getColumnValue(int column) {
		return columnList.get(column);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getRowCount()
	 */
	@Override
	public int getRowCount() {
		return rowList.size();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getRowName(int)
	 */
	@Override
	public abstract String getRowName(int row);

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getRowValue(int)
	 */
	@Override
	public R getRowValue(int row) {
		return rowList.get(row);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #getValueAt(int, int)
	 */
	@Override
	public boolean getValueAt(int column, int row) {
		// Indexing is column first, then row, matching the panel's button array.
		return values[column][row];
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #removeMatrixSelectorModelListener(com.belnonex.campus.system.jikan.common
	 * .ui.swing.matrix.MatrixSelectorModelListener)
	 */
	@Override
	public void removeMatrixSelectorModelListener(MatrixSelectorModelListener l) {
		this.listenerSet.remove(l);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.jikan.common.ui.swing.matrix.MatrixSelectorModel
	 * #setValueAt(int, int, boolean)
	 */
	@Override
	public void setValueAt(int column, int row, boolean value) {
		// The value is stored before notifying, so listeners that read getValueAt inside
		// dataChanged see the new value.
		this.values[column][row] = value;
		this.fireDataChanged(column, row);
	}

	/**
	 * データ変更リスナーを呼びます。
	 * 
	 * @param column
	 * @param row
	 */
	protected void fireDataChanged(int column, int row) {
		// The set is iterated directly, so listeners must not add or remove model listeners from
		// inside a notification.
		for (MatrixSelectorModelListener l : this.listenerSet) {
			l.dataChanged(column, row);
		}
	}

	/**
	 * 構造変更リスナーを呼びます。
	 */
	protected void fireStructureChanged() {
		for (MatrixSelectorModelListener l : this.listenerSet) {
			l.structureChanged();
		}
	}
}
