/*
 * Provides a one-row panel for choosing a directory: a text field that takes typed ASCII input or
 * a dropped file, plus an icon button that opens a chooser limited to directories. When a
 * directory is chosen, its absolute path goes into the field and is stored in the shared UI
 * properties under getFileDirectoryKey(). The next chooser then opens at that stored path. Request
 * mapping and validation are handed to SwingUtil over the panel's child components, so the text
 * field's mapping name directoryPath decides which request property receives the path.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * ファイルの格納されたディレクトリを選択するパネルです。
 * 
 */
public class DirectorySelectPanel extends CPanel implements StateClearable, RequestMapper, StateVerifiable, ResponseMapper {

	private static final long serialVersionUID = -7573175818318949756L;
	
	/** デフォルトのプロパティキー */
	private static final String DEFAULT_FILE_DIRECTORY_KEY = String.format("%s.%s", DirectorySelectPanel.class.getName(), "directory");
	/** <tt>ディレクトリ入力用テキストフィールド</tt> */
	private CTextField directoryTextField;
	
	/** <tt>ディレクトリ選択用ボタン</tt> */
	private CButton directoryButton;
	
	
	/**
	 * <p>
	 * <tt>DirectorySelectPanel</tt>インスタンスを生成します。
	 * </p>
	 */
	public DirectorySelectPanel() {
		super();
		// initialize() adds both children through the lazy getters, so later calls to those
		// getters return the same instances that are on screen.
		initialize();
	}
	
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Only the text field is reset; the directory remembered in the UI properties is kept, so
		// the chooser still opens at the last location.
		getDirectoryTextField().setText("");
	}
		
	/**
	 * <p>
	 * <tt>Java Bean</tt>に紐付けるためのファイルディレクトリ入力用{@link CTextField}コンポーネントを取得します。
	 * </p>
	 * 
	 * @return ファイルディレクトリ入力用コンポーネントを返します。
	 */
	public CTextField getDirectoryTextField() {
		// Lazy creation keeps a single instance, which matters because initialize(), clear(), drag
		// and drop and the chooser all reach the field through this getter.
		if (directoryTextField == null) {
			directoryTextField = new CTextField();
			directoryTextField.setLocation(new Point(0, 0));
			// Width 790 at x 0 leaves a 10-pixel gap before the button placed at x 800.
			directoryTextField.setSize(new Dimension(790, 21));
			// SwingUtil.mappingComponentsToRequest uses this name to copy the field's text into
			// the request's directoryPath property.
			directoryTextField.setMappingPropertyName("directoryPath");
			directoryTextField.setAsciiInputMode(true);
		}
		return directoryTextField;
	}
	
	/* （非 Javadoc）
	* @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(Object)
	*/
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return null;
	}

	
	/* （非 Javadoc）
	* @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	*/
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the direct child components are passed, that is the text field and the button; the
		// field's mapping name selects the target property.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}
	
	
	/* （非 Javadoc）
	* @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	*/
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The result is whatever SwingUtil reports for the child components, with any messages
		// sent to the supplied viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
	
	/**
	 * <p>
	 * ファイル選択ダイアログを表示するためのボタンを取得します。
	 * </p>
	 * 
	 * @return ボタン{@link CButton}を返します。
	 */
	protected CButton getDirectoryButton() {
		if (directoryButton == null) {
			directoryButton = new CButton();
			// The icon's resource path is looked up as a message for the panel's locale and then
			// resolved relative to this class.
			directoryButton
					.setIcon(new ImageIcon(
							getClass().getResource(
									MessageManager.getMessage(getLocale(),
											"search.img.file"))));
			directoryButton.setLocation(new Point(800, 0));
			directoryButton.setSize(new Dimension(21, 21));
			directoryButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Delegating to a protected method lets subclasses change the chooser
					// behaviour without replacing the listener.
					actionPerformedDirButton();
				}
			});
		}
		return directoryButton;
	}
	
	
	/**
	 * <p>
	 * ファイル選択ボタン押下時の処理を定義します。
	 * </p>
	 */
	protected void actionPerformedDirButton() {
		// ファイル選択ダイアログ表示
		JFileChooser fileChooser = new JFileChooser();
		// ディレクトリのみ選択可能
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// タイトル
		fileChooser
				.setDialogTitle(MessageManager.getMessage("direselectdialog.button.title"));
		// JFileChooserの前回保存値設定
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// Without a stored key the chooser keeps its default start directory; the stored value is
		// read back as a path string.
		if (props.hasKey(getFileDirectoryKey())) {
			fileChooser.setCurrentDirectory(new File(props
					.getString(getFileDirectoryKey())));
		}
		int ret = fileChooser.showOpenDialog(this);
		// Cancel or error leaves both the field and the stored directory unchanged.
		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}
		// JFileChooserのディレクトリ
		String fileName = fileChooser.getSelectedFile().getAbsolutePath();
		getDirectoryTextField().setText(fileName);
		// Saving under the same key makes the next dialog open here; a subclass that overrides
		// getFileDirectoryKey() keeps its own remembered directory.
		UIPropertiesRegistry.set(getFileDirectoryKey(), fileName);
	}
	
	/**
	 * <p>
	 * ファイルディレクトリ保存用キーを取得します。
	 * </p>
	 * <p>
	 * デフォルト実装では{@link #DEFAULT_FILE_DIRECTORY_KEY}を返します。
	 * </p>
	 * 
	 * @return ファイルディレクトリ保存用キーを返します。
	 */
	protected String getFileDirectoryKey() {
		// Class name plus ".directory", e.g.
		// "com.belnonex.campus.system.kyomu.sknj.common.ui.swing.DirectorySelectPanel.directory".
		return DEFAULT_FILE_DIRECTORY_KEY;
	}
	
	/**
	 * <p>
	 * コンポーネントを初期化します。
	 * </p>
	 */
	protected void initialize() {
		// コンポーネント追加
		this.add(getDirectoryTextField(), null);
		// Drag and drop is registered on the same text field instance that was added just above.
		this.add(getDirectoryButton(), null);
		// ドラッグアンドドロップ
		DragAndDropUtil.fileDragAndDropForTextComponent(
				getDirectoryTextField(), true);
	}
	
	/**
	 * <p>
	 * <tt>FileChooser</tt>にフィルタとして設定されたファイルフィルタから、最初のフィルタを選択します。
	 * </p>
	 * 
	 * @param chooser ファイルチューザ
	 */
	protected void selectFirstFileFilter(JFileChooser chooser) {
		FileFilter[] fileFilters = chooser.getChoosableFileFilters();
		// A chooser with no filters is left untouched; otherwise the first registered filter
		// becomes the active one.
		if (fileFilters != null && fileFilters.length > 0) {
			chooser.setFileFilter(fileFilters[0]);
		}
	}
}
