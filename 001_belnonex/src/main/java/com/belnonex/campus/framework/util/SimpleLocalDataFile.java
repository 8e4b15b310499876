package com.belnonex.campus.framework.util;

import java.io.File;

/**
 * ローカル上の <code>DataFile</code> を実装した、単純なクラスです。
 *
 */
public class SimpleLocalDataFile implements DataFile {
	/** ファイルのパス */
	private final String filePath;

	/**
	 * コンストラクタ
	 * @param filePath ファイルのパス
	 */
	public SimpleLocalDataFile(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * {@inheritDoc}<br>
	 * <code>filePath</code> を返します。
	 */
	@Override
	public String getAbsolutePath() {
		return this.filePath;
	}

	/**
	 * {@inheritDoc}<br>
	 * <code>filePath</code> に対応するファイルを探します。
	 */
	@Override
	public boolean exists() {
		return new File(this.filePath).exists();
	}
}
