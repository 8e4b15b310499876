/*
 * Builds the component shown in one attachment cell of a table. create sends rows whose data
 * implements LocalAttachedFileData to a path that copies the chosen file into a temporary file.
 * Every other row takes a path that reads a file ID through the column's property operator and
 * asks the DataFileManager service for the file name. Both paths end in createLinkLabel, which
 * picks a link label or a plain label depending on whether the file exists. A single lazily
 * created converter handles both converting and reconverting names.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.SimpleLocalDataFile;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileNameConverter;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ManagedDataFile;
import com.belnonex.campus.system.common.ui.swing.AttachedFileLinkLabel;

import java.awt.Dimension;
import java.io.File;

import javax.swing.JComponent;

import org.apache.commons.io.FileUtils;

/**
 * 添付ファイル単位のコンポーネントを生成するためのクラスです。
 * ユーザがテーブル上に選択したローカルのファイルの場合と、サーバ上に格納されている場合の両方を想定しています。
 *
 */
public class AttachedFileComponentCreator<T> implements InputComponentCreator<T> {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(AttachedFileComponentCreator.class);

	/**
	 * 表示するファイル名の変換ロジックを保持するオブジェクト。
	 */
	private FileNameConverter converter;

	/**
	 * {@inheritDoc}
	 */
	public JComponent create(int rowIndex, String propertyName, ItemPropertyOperator<T> propertyOperator, T data) {

		// For a local row the property is never read, so the row does not need a file ID at this
		// stage.
		if(data instanceof LocalAttachedFileData) {
			return createForLocalFile((LocalAttachedFileData)data);
		}
		return createForDataFile(propertyOperator, data);
	}

	/**
	 * ローカルのファイルに対するコンポーネントを生成します。
	 * @param localData データオブジェクト
	 * @return 生成したコンポーネント
	 */
	protected JComponent createForLocalFile(LocalAttachedFileData localData) {
		File localFile = localData.getLocalFile();
		// The display name comes from converting the absolute path, and the temp file is named
		// after it. For example, a converted name report.pdf gives the prefix report and the
		// suffix .pdf, so the copy keeps the same base name and extension.
		String fileName = getConverter().convert(localFile.getAbsolutePath());

		// テンポラリファイルにコピー
		File tempFile = FileUtil.createTempFile(FileUtil.getFileNameWithoutExtension(fileName),"." + FileUtil.getExtension(fileName));
		// A failed copy is only logged. Execution stops only when the temp file does not exist;
		// otherwise the label is still built on the temp file.
		try {
			FileUtils.copyFile(localFile, tempFile);
		} catch (Exception ex) {
			logger.warn( "一時ファイル作成時に例外が発生", new Object[0]);
			ex.printStackTrace();

			// ファイルが存在しない場合は実行停止
			if (!tempFile.exists()) {
				Assert.fail(String.format("一時ファイル作成時に異常が発生しました[%s]", tempFile.getAbsoluteFile()));
			}
		}

		DataFile dataFile = new SimpleLocalDataFile(tempFile.getAbsolutePath());
		return createLinkLabel(fileName, dataFile);
	}

	/**
	 * サーバ上のファイルに対するコンポーネントを生成します。
	 * @param propertyOperator プロパティオペレータ
	 * @param data データオブジェクト
	 * @return 生成したコンポーネント
	 */
	protected JComponent createForDataFile(ItemPropertyOperator<T> propertyOperator, T data) {
		String fileId = (String)propertyOperator.getProperty(data);
		// A null or empty file ID means there is no stored file, so this cell gets no component
		// and null is returned.
		if (StringUtil.isEmpty(fileId)) {
			return null;
		}
		String fileName = getDataFileManager().getFileNameByFileId(fileId);
		// The manager is looked up from the service registry on each call, and the ManagedDataFile
		// keeps both the ID and the manager.
		DataFile dataFile = new ManagedDataFile(fileId, getDataFileManager());
		return createLinkLabel(fileName, dataFile);
	}

	/**
	 * リンクを作成します。
	 * @param fileName ファイル名
	 * @param dataFile データファイル
	 * @return 生成したリンクラベル
	 */
	protected CLabel createLinkLabel(String fileName, DataFile dataFile) {
		// Existence decides the component. An existing file gets an 81x21 link label; a missing
		// one gets a wider 350x21 plain label showing the reconverted name.
		if(dataFile != null && dataFile.exists()){
			AttachedFileLinkLabel label = new AttachedFileLinkLabel(getConverter(), fileName, dataFile);
			label.setSize(81, 21);
			return label;
		}else{
			CLabel label = new CLabel();
			label.setSize(new Dimension(350, 21));
			label.setText(getConverter().reconvert(fileName));
			return label;
		}
	}

	/**
	 * @return converter
	 */
	public FileNameConverter getConverter() {
		// The converter is created on first use and reused for all later calls.
		if (converter == null) {
			converter = new SimpleFileNameConverter(true);
		}
		return converter;
	}

	/**
	 * データファイルマネージャを取得します。
	 * @return データファイルマネージャ
	 */
	protected DataFileManager getDataFileManager() {
		return (DataFileManager)ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
	}

}
