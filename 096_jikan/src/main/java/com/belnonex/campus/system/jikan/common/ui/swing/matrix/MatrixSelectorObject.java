package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import java.util.EventObject;

/**
 * マトリクスパネル選択情報を保持するクラス[r,c]
 * 
 * @param <R>
 *            ロウタイプ
 * @param <C>
 *            カラムタイプ
 */
public class MatrixSelectorObject<R, C> extends EventObject {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 176443375697797220L;

	/** 行情報 */
	private final R row;

	/** 列情報 */
	private final C column;

	/**
	 * コンストラクタ
	 * 
	 * @param source
	 *            ソース
	 * @param row
	 *            行情報
	 * @param column
	 *            列情報
	 */
	public MatrixSelectorObject(Object source, R row, C column) {
		// When the panel builds this, source is the cell's toggle button, and row and column are
		// the model's values, not indices.
		super(source);
		this.row = row;
		this.column = column;
	}

	/**
	 * 列オブジェクトを取得します。
	 * 
	 * @return 列オブジェクト
	 */
	public C getColumn() {
		return column;
	}

	/**
	 * 行オブジェクトを取得します。
	 * 
	 * @return 行オブジェクト
	 */
	public R getRow() {
		return row;
	}

}
