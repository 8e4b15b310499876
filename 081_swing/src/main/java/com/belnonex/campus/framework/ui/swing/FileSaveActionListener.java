/*
 * Lets the user save a copy of a data file through a save dialog. actionPerformed builds a
 * JFileChooser seeded with the file's name and the last-used directory, then loops until the user
 * approves a path that is either new or confirmed for overwrite, and finally copies the data file
 * there. While the dialog is open, a property listener rewrites the typed name whenever the filter
 * changes, so its extension matches the selected CFileFilter. The approved directory is stored in
 * UIPropertiesRegistry under a class-specific key, so the next save opens there. When
 * deleteOriginalDataFile is set, the source file is deleted once the dialog loop ends, whatever
 * the outcome.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.apache.commons.io.FileUtils;

/**
 * ファイル保存アクション処理を実現するクラスです。<br> ファイル保存アクションは、ファイル選択ダイアログを表示し、選択されたファイルにデータファイルの内容をコピーします。
 */
public class FileSaveActionListener implements ActionListener {

	private static final Logger logger = Logger.getLogger(FileSaveActionListener.class);
	/** デフォルト保存先ディレクトリ設定キー **/
	private static final String DEFAULT_FILE_SAVE_DIRECTORY_KEY = String.format("%s.%s",FileSaveActionListener.class.getName(), "dir");
	/** ファイルデータ **/
	protected final DataFile dataFile;
	/** ファイル保存アクション終了時に、ファイルデータを削除するかどうか。<br> <code>true</code>の場合、アクション終了後にファイルデータを削除します。 **/
	protected boolean deleteOriginalDataFile;
	/** 親コンポーネント **/
	private final Component parent;

	/**
	 * インスタンスを生成します。
	 * 
	 * @param dataFile
	 *            ファイルデータ
	 * @param parent 親コンポーネント
	 * @param deleteOriginalDataFile アクション終了後にファイルデータを削除する場合は<code>true</code>
	 * @throws IllegalArgumentException <code>dataFile</code>または<code>parent</code>に <code>null</code>を指定した場合
	 */
	public FileSaveActionListener(DataFile dataFile, Component parent,
			boolean deleteOriginalDataFile) throws IllegalArgumentException {
		Assert.notNull(dataFile, "dataFileにnullを指定することはできません");
		Assert.notNull(parent, "parentにnullを指定することはできません");
		this.deleteOriginalDataFile = deleteOriginalDataFile;
		this.dataFile = dataFile;
		this.parent = parent;
	}

	/**
	 * インスタンスを生成します。 ファイル保存時に、ファイルデータは削除されません。
	 * 
	 * @param dataFile
	 *            ファイルデータ
	 * @param parent 親コンポーネント
	 * @throws IllegalArgumentException <code>dataFile</code>または<code>parent</code>に <code>null</code>を指定した場合
	 */
	public FileSaveActionListener(DataFile dataFile, Component parent) throws IllegalArgumentException {
		this(dataFile, parent, false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A null path means there is nothing to save. This return happens before the try block, so
		// the finally block's deletion does not run in this case.
		String absoluteFilePath = this.dataFile.getAbsolutePath();
		if(absoluteFilePath == null){
			return;
		}
		logger.debug("ファイル保存アクション実行[保存対象ファイル=%s]", absoluteFilePath);
		JFileChooser chooser = this.createFileChooser(absoluteFilePath);
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// The chooser's default directory is replaced only when an earlier approved save has
		// stored one.
		if(props.hasKey(DEFAULT_FILE_SAVE_DIRECTORY_KEY)){
			chooser.setCurrentDirectory(new File(props.getString(DEFAULT_FILE_SAVE_DIRECTORY_KEY)));
		}
		try {
			int result;
            File selectedFile;
			while (true) {
			    /*選択ファイル保持*/
                File defaultSelectedFile = chooser.getSelectedFile();
				// Each pass resets to the first filter. When that actually changes the filter, the
				// chooser fires fileFilterChanged, and executeFileChooserPropertyChangeAction then
				// aligns the typed name's extension.
				this.selectFirstFileFilter(chooser);
				result = chooser.showSaveDialog(this.parent);
				// Cancel or an error ends the action here. The finally block still runs, so the
				// data file can be deleted even though nothing was saved.
				if (result != JFileChooser.APPROVE_OPTION) {
					return;
				}

				/*選択ディレクトリ保持*/
				UIPropertiesRegistry.set(DEFAULT_FILE_SAVE_DIRECTORY_KEY, chooser.getCurrentDirectory().getPath());

				// With replaceExtension false, a name lacking a filter extension gets one
				// appended. For example, with filter {csv}, "report" becomes "report.csv" and
				// "report.txt" becomes "report.txt.csv".
				String fileName = this.appendExtension(chooser,
						chooser.getSelectedFile().getName(), false);
				selectedFile = new File(chooser.getSelectedFile()
						.getParent(), fileName);
				//ファイルが存在しない場合、保存へ
				if (!selectedFile.exists()) {
					break;
				}
				// The confirmation is parented to the chooser. Any choice other than OK, including
				// closing the box, loops back to the save dialog.
				result = JOptionPane.showConfirmDialog(
						chooser,
						MessageManager.getMessage("filesavedialog.msg.overwrite",
								selectedFile.getName()),
						MessageManager.getMessage("filesavedialog.title.overwrite"),
						JOptionPane.OK_CANCEL_OPTION);
				//上書き確認でOKが選択された場合、上書き保存へ
				if (result == JOptionPane.OK_OPTION) {
					break;
				}
				//上書きしない場合の再選択処理は、ループ先頭からやり直し
				/*選択ファイル復元*/
				chooser.setSelectedFile(defaultSelectedFile);				
			}
			// This line is reached only through one of the two breaks, so selectedFile is always
			// assigned here.
			this.copyFile(new File(absoluteFilePath), selectedFile);
		} catch (IOException ex) {
		    ex.printStackTrace();
			// The copy failure is logged, and the user sees the generic save-failure message. The
			// FileIOException branch below shows the same message without logging.
			logger.warn(ex, "コピー失敗");
			JOptionPane.showMessageDialog(chooser,
					MessageManager.getMessage("filesavedialog.msg.savefailure"),
					MessageManager.getMessage("filesavedialog.title.error"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (FileIOException ex) {
			JOptionPane.showMessageDialog(chooser,
					MessageManager.getMessage("filesavedialog.msg.savefailure"),
					MessageManager.getMessage("filesavedialog.title.error"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}finally{
			// Because finally runs after a successful copy, a failed copy or a cancel, the flag
			// removes the data file in every case that got past the null-path check.
			if(this.deleteOriginalDataFile){
				this.deleteDataFile(absoluteFilePath);
			}
		}
	}

	/**
	 * 選択可能なファイルフィルタのうち、最初のものを選択状態にします。
	 * 
	 * @param chooser 選択ダイアログ オブジェクト
	 */
	protected void selectFirstFileFilter(JFileChooser chooser) {
		// The filter is set only when at least one filter exists, so a chooser with no choosable
		// filters is left as it is.
		FileFilter[] fileFilters = chooser.getChoosableFileFilters();
		if(fileFilters != null && fileFilters.length > 0){
		    chooser.setFileFilter(fileFilters[0]); 
		}
	}

	/**
	 * <code>fileName</code>に、<code>fileChooser</code>で選択されている <code>FileFilter</code>
	 * に対応した拡張子を付加して返します。<br> <code>fileName</code>の拡張子が、<code>FileFilter</code>が持つ拡張子に含まれる場合は、
	 * <code>fileName</code>をそのまま返します。<br> 含まれない場合は、
	 * <code>replaceExtension</code>の値によって、<code>fileName</code>の拡張子を付け替えるか、 現在のファイル名に
	 * <code>FileFilter</code>が持つ最初の拡張子を追加します。<br> <br>
	 * 選択されている<code>FileFilter</code>が<code>CFileFilter</code>でない場合、
	 * 拡張子付加処理を行わずに <code>fileName</code>をそのまま返します。
	 * 
	 * @param fileChooser
	 *            ファイル選択オブジェクト
	 * @param fileName
	 *            ファイル名
	 * @param replaceExtension
	 *            <code>fileName</code>の拡張子を付け替える場合は<code>true</code>
	 * @return 拡張子を付加したファイル名
	 */
	protected String appendExtension(JFileChooser fileChooser,
			String fileName, boolean replaceExtension) {
		// Filters that are not a CFileFilter, such as the chooser's accept-all filter, leave the
		// name unchanged.
		if (!(fileChooser.getFileFilter() instanceof CFileFilter)) {
			return fileName;
		}
		CFileFilter selectedFileFilter = (CFileFilter) fileChooser.getFileFilter();
		Set<String> extensionsSet = selectedFileFilter.getExtensionSet();
		// An empty extension set also leaves the name unchanged. The extension added comes from
		// the first element of the set's iteration order.
		if (!extensionsSet.isEmpty()
				&& !extensionsSet.contains(FileUtil.getExtension(fileName))) {
			// 選択中のFileFilterに含まれる拡張子の中から最初のものを付加
			String firstExtension = extensionsSet.iterator().next();
			// With replaceExtension true, "report.txt" under filter {csv} becomes "report.csv".
			// With false it becomes "report.txt.csv".
			return (replaceExtension ?
					FileUtil.getFileNameWithoutExtension(fileName) : fileName) // 拡張子を削除（replaceExtension時）
					+ "." + firstExtension; // 拡張子を付加
		} else {
			return fileName;
		}

	}
	
	 /**
     * ファイル選択ダイアログ<code>JFileChooser</code>インスタンスを生成します。
     * 
     * @param origFileAbsolutePath 保存対象ファイルのパス
     * @return ファイル選択ダイアログ<code>JFileChooser</code>インスタンス
     */
    protected JFileChooser createFileChooser(String origFileAbsolutePath){
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Only the bare file name is preselected, with no directory part, so the chooser opens in
        // its default directory unless a stored directory overrides it later.
        chooser.setSelectedFile(new File(new File(origFileAbsolutePath).getName()));
        // The listener routes every chooser property change to
        // executeFileChooserPropertyChangeAction, which ignores all properties except filter
        // changes.
        chooser.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                FileSaveActionListener.this.executeFileChooserPropertyChangeAction(e);
            }
        });
        return chooser;
    }

	/**
	 * ファイルチューザのプロパティ変更アクション実行。
	 * <p>ファイルフィルタ変更時に、FileChooserのファイル名に選択されたファイルフィルタの拡張子を付す。
	 * @param e PropertyChangeEvent
	 */
	protected void executeFileChooserPropertyChangeAction(PropertyChangeEvent e) {
		// "fileFilterChanged" is the property name JFileChooser uses when the selected filter
		// changes.
		if (!"fileFilterChanged".equals(e.getPropertyName())) {
			return;
		}
		if (!(e.getSource() instanceof JFileChooser)) {
			return;
		}
		JFileChooser fileChooser = (JFileChooser) e.getSource();
		// getFileName and setFileName exist only on BasicFileChooserUI, so choosers with any other
		// UI keep the typed name untouched.
		if( ! (fileChooser.getUI() instanceof BasicFileChooserUI)) {
			return;
		}
		
		final BasicFileChooserUI chooserUI =(BasicFileChooserUI) fileChooser.getUI();
		// replaceExtension is true here, so the old extension is swapped rather than kept. For
		// example, "photo.png" becomes "photo.csv" when the csv filter is chosen.
		final String newFileName = this.appendExtension(fileChooser, chooserUI.getFileName(), true);

		//遅らせて、ファイル名を設定
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				chooserUI.setFileName(newFileName);
			}
		});
	}

	/**
	 * ファイルをコピーします。
	 * 
	 * @param srcFile コピー元
	 * @param copyFile コピー先
	 * @throws IOException コピー時にエラーが発生した場合
	 */
	protected void copyFile(File srcFile, File copyFile) throws IOException {
		// Commons IO copyFile overwrites an existing destination. Overwriting has already been
		// confirmed in actionPerformed.
		FileUtils.copyFile(srcFile, copyFile);
	}
	
	/**
	 * A missing file is not an error here; it only produces a warning in the log.
	 */
	protected void deleteDataFile(String absoluteFilePath){
		File targetFile = new File(absoluteFilePath);
		if(targetFile.exists()){
			logger.debug("delete data file exists[%s]", targetFile.getAbsolutePath());
			targetFile.delete();
		}else{
			logger.warn("delte data file not exists!![%s]",targetFile.getAbsolutePath());
		}
	}
	
	public Component getParent(){
		return this.parent;
	}
	
}
