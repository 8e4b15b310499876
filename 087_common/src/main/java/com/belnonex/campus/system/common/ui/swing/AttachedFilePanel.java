/*
 * A Swing panel for attaching one file, either through a chooser button or by dropping a file onto
 * it, which shows the file as a label and saves it through the DataFileManager service. A picked
 * file is checked, copied to a temp file, wrapped as a local data file and marked changed.
 * setAttachedFile then rebuilds the label through initFileLabel, switches which of the two buttons
 * is shown, and notifies the registered listeners. mappingFromResponse loads an existing file by
 * ID and clears the changed flag, mappingToRequest writes the derived file ID, and commit stores
 * the bytes only when changed. A file category ID must be set, or be derivable from a loaded file,
 * before mappingToRequest or commit runs with a file attached.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedEvent;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedListener;
import com.belnonex.campus.framework.ui.swing.component.LinkLabel;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.SimpleLocalDataFile;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileNameConverter;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ManagedDataFile;
import com.belnonex.campus.system.common.util.AttachedFileUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.io.FileUtils;

/**
 * 添付ファイル入力部品。<br>
 * ファイル選択ボタンまたはドラッグアンドドロップでファイルを添付し、{@link #commit()}で保存する。
 */
public class AttachedFilePanel extends CPanel
        implements StateChangeChecker, ResponseMapper, RequestMapper, StateVerifiable {
	private static final long serialVersionUID = -5338581168980437548L;
	private final static Logger logger = Logger.getLogger(AttachedFilePanel.class);

	/** 前回選択したディレクトリを保存するプロパティキー */
	private static final String ATTACHED_FILE_DIRECTORY = "attached.file.dir";

	/** マッピング対象フィールドの名前操作定義 */
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

	/** ファイル追加ボタン */
	private CButton fileSelectButton = null;

	/** ファイル削除ボタン */
	private CButton fileDeleteButton = null;

	/** 該当ファイルなし時用の表示ラベル */
	private CLabel notSelectedFileLabel;

	/** ファイル参照用の表示用ラベル */
	private CLabel fileLinkLabel;

	/** 添付しようとしてるファイル */
	private DataFile attachedFile;

	/**
	 * 元ファイル名
	 */
	private String attachedFileName;

	/** 元ファイル名を保存用ファイル名に変換するためのコンバータ */
	private FileNameConverter fileNameConverter;

	/**
	 * ファイルカテゴリID ファイルを取得するときに必要
	 * 
	 * @see DataFileManager
	 */
	private String fileCategoryId;

	/** 変更済フラグ */
	private boolean changed;

	/** ファイルフィルタリスト */
	private List<CFileFilter> fileFilterList = new ArrayList<CFileFilter>();

	/**
	 * 「全てのファイル」フラグ。 true:全てのファイルフィルタを除外する<br>
	 * false:{@link #getFileFilterList()}に設定したフィルタに「全てのファイル」を加えて表示する(初期値)
	 */
	private boolean allFileFilterRemoveFlg;

	/** ファイルの上限サイズ */
	private Long fileUpperSize;

	/** ファイル名の上限サイズ */
	private Integer fileNameUpperSize;

	/** ラベルの表示領域 */
	private Dimension labelDimension;

	/** ドロップ対象 */
	private DropTarget dropTarget;

	/**
	 * 添付ファイルが選択されたときのリスナ。
	 */
	private List<AttachedFileSelectListener> attachedFileSelectListenerList = new ArrayList<AttachedFileSelectListener>();

	/**
	 * Instantiates the panel.
	 */
	public AttachedFilePanel() {
		super();
		// Builds the child labels, buttons and drop target; every later method relies on them, so
		// this must run before the panel is used.
		initialize();
	}

	/**********************************************
	 * Accessors/Mutators<br>
	 **********************************************/

	/**
	 * ファイルカテゴリIDの取得。
	 * 
	 * @return ファイルカテゴリID
	 */
	public String getFileCategoryId() {
		return fileCategoryId;
	}

	/**
	 * ファイルカテゴリIDの設定。
	 * 
	 * @param fileCategoryId ファイルカテゴリID
	 */
	public void setFileCategoryId(String fileCategoryId) {
		// Only non-null IDs are allowed; mappingFromResponse calls this only when no category is
		// set yet and a file ID is present.
		Assert.notNull(fileCategoryId, "fileCategoryIdにnullを指定することはできません");
		this.fileCategoryId = fileCategoryId;
	}

	/**
	 * 元ファイル名を保存用ファイル名に変換するためのコンバータを設定する。
	 * 
	 * @param fileNameConverter コンバータ
	 */
	public void setFileNameConverter(FileNameConverter fileNameConverter) {
		Assert.notNull(this.fileNameConverter, "this.fileNameConverterにnullを指定することはできません");
		this.fileNameConverter = fileNameConverter;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Enabling restores the visibility that matches the attachment state, while disabling
		// hides both buttons so the user can neither pick nor delete a file.
		if (enabled) {
			initFileButtonVisible();
		} else {
			getFileSelectButton().setVisible(false);
			getFileDeleteButton().setVisible(false);
		}
	}

	/**
	 * ファイル選択ボタン/削除ボタンの表示制御を行う。 既にファイルが添付されている場合はファイル削除ボタンのみ表示、 そうでない場合はファイル選択ボタンのみを表示する。
	 */
	protected void initFileButtonVisible() {
		// Both buttons sit at the same position, so exactly one is shown: delete when a file is
		// attached, select otherwise.
		if (getAttachedFile() != null) {
			getFileSelectButton().setVisible(false);
			getFileDeleteButton().setVisible(true);
		} else {
			getFileSelectButton().setVisible(true);
			getFileDeleteButton().setVisible(false);
		}
	}

	/**
	 * 変更済フラグを取得する。
	 * 
	 * @return boolean 変更済
	 */
	public boolean isChanged() {
		return changed;
	}

	/**
	 * 添付ファイルを取得する。
	 * 
	 * @return 添付ファイル
	 */
	public DataFile getAttachedFile() {
		return attachedFile;
	}

	/**
	 * 添付ファイルを設定する。
	 * 
	 * @param attachedFile 添付ファイル
	 * @param attachedFileName ファイル名
	 */
	public void setAttachedFile(DataFile attachedFile, String attachedFileName) {
		this.attachedFile = attachedFile;
		this.attachedFileName = attachedFileName;
		// initFileLabel reads both fields just assigned, so they must be set first; listeners are
		// notified after the label is rebuilt, on every call, including clearing with null from
		// the delete button.
		initFileLabel();

		for (AttachedFileSelectListener listener : getAttachedFileSelectListenerList()) {
			listener.fileSelected();
		}
	}

	/**
	 * 添付ファイル名を取得する。
	 * 
	 * @return 添付ファイル名
	 */
	protected String getAttachedFileName() {
		return attachedFileName;
	}

	/**
	 * 設定されたファイルを読み込みバイトデータとして返します。
	 * 
	 * @return バイトデータ
	 */
	public byte[] getAttachedFileByBytes() {
		// Returns an empty array when nothing is attached or the file is not on disk, so commit
		// can still call the manager without a null check.
		if (getAttachedFile() == null || !getAttachedFile().exists()) {
			return new byte[0];
		}

		byte[] contentArray;
		try {
			// Reads the whole file into memory in one array.
			contentArray = FileUtil.toByteArray(new File(getAttachedFile().getAbsolutePath()));
		} catch (FileIOException e) {
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[] { getAttachedFile().getAbsolutePath() });
			throw new FileIOException("XXXXX", getAttachedFile().getAbsolutePath());
		}
		return contentArray;
	}

	/**
	 * メッセージキーに対応するメッセージをラベルの名前に設定する
	 * 
	 * @param message メッセージキー
	 */
	public void setLabelName(String message) {
		// If the key has no message, the label's name is left unchanged.
		if (MessageManager.hasMessage(message)) {
			getFileLinkLabel().setName(MessageManager.getMessage(message));
		}
	}

	/**
	 * レスポンスDTOからファイルIDを取得
	 * 
	 * @return response レスポンスクラス
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// ファイルの処理を扱うクラス
		DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
				.getServiceObject(DataFileManager.class);
		// レスポンスよりファイルIDを取得
		String fileId = (String) nameHelper.getFromResponse(response, String.class);

		// Cleared before setAttachedFile so initFileLabel sees an unchanged state and draws the
		// link in black.
		this.changed = false;
		if (StringUtil.isEmpty(fileId)) {
			setAttachedFile(null, null);
		} else {

			// A category that was set explicitly wins; otherwise it is looked up from the loaded
			// file ID.
			if (StringUtil.isEmpty(getFileCategoryId())) {
				setFileCategoryId(manager.getFileCategoryIdByFileId(fileId));
			}
			String fileName = manager.getFileNameByFileId(fileId);
			// The managed file is wrapped together with its stored name, which initFileLabel
			// reconverts for display.
			setAttachedFile(new ManagedDataFile(fileId, manager), fileName);
		}
		return response;
	}

	/**
	 * ファイルIDをリクエストDTOに設定
	 * 
	 * @return request リクエストクラス
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// With nothing attached the request property is set to null, so a cleared attachment
		// reaches the request as no file ID.
		if (getAttachedFile() == null) {
			nameHelper.setToRequest(request, null);
		} else {
			Assert.state(StringUtil.notEmpty(getFileCategoryId()),
					"ファイルカテゴリIDは必須です。" + "#setFileCategoryIdを用いて設定する必要があります。");
			DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
					.getServiceObject(DataFileManager.class);
			// The ID is derived from category and stored file name in the same way commit derives
			// it, so the request carries the ID that commit saves under.
			String fileId = manager.getFileId(getFileCategoryId(), getAttachedFileName());
			nameHelper.setToRequest(request, fileId);
		}

		return request;
	}

	/**
	 * 画面に設定されたファイルを保存します。 変更されていない場合、保存しません。
	 * 
	 * @return boolean ファイル保存OK
	 */
	public boolean commit() {
		// Unchanged panels, such as one just loaded by mappingFromResponse, report success without
		// touching storage.
		if (!changed) {
			return true;
		}

		// ファイル未選択の場合、正常終了とする(保存しない)
		if (StringUtil.isEmpty(getAttachedFileName())) {
			// A cleared attachment has nothing to save; resetting the flag makes the next commit
			// return at once.
			changed = false;
			return true;
		}

		Assert.state(StringUtil.notEmpty(getFileCategoryId()), "ファイルカテゴリIDは必須です。" + "#setFileCategoryIdを用いて設定する必要があります。");
		DataFileManager manager = (DataFileManager) ApplicationServiceRegistry
				.getServiceObject(DataFileManager.class);
		String fileId = manager.getFileId(getFileCategoryId(), getAttachedFileName());
		// The bytes come from the temp copy made in setNewAttachedFile; the manager's result is
		// returned as the save outcome.
		boolean result = manager.saveDataFileByBytes(fileId, getAttachedFileByBytes());
		changed = false;
		// Rebuilding after the flag reset turns a blue, unsaved link black.
		initFileLabel();
		return result;
	}

	/**
	 * マッピング対象プロパティ名の設定。
	 * 
	 * @param mappingPropertyName 対象プロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピング対象プロパティ名の取得
	 * 
	 * @return String 対象プロパティ名
	 */
	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	/**
	 * リクエストDTOのマッピング対象プロパティ名の取得。
	 * 
	 * @return String 対象プロパティ名
	 */
	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	/**
	 * リクエストDTOのマッピング対象プロパティ名の設定。
	 * 
	 * @param mappingPropertyNameTo リクエストDTO対象プロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * レスポンスDTOのマッピング対象プロパティ名の取得。
	 * 
	 * @return String 対象プロパティ名
	 */
	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	/**
	 * レスポンスDTOのマッピング対象プロパティ名の設定。
	 * 
	 * @param mappingPropertyNameFrom 対象プロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	public CLabel getFileLinkLabel() {
		return this.fileLinkLabel;
	}

	public void setFileLinkLabel(CLabel fileLinkLabel) {
		// Replaced on every initFileLabel call, so callers should not keep the returned label
		// long.
		this.fileLinkLabel = fileLinkLabel;
	}

	/**
	 * コンポーネントを初期化する。
	 */
	protected void initialize() {
		changed = false;
		// 該当ファイルなし時用ラベルの設定
		notSelectedFileLabel = new CLabel() {
			private static final long serialVersionUID = -1556595455865827287L;

			// Counts as filled only once initFileLabel has taken it off the panel, so a required
			// check fails while no file is attached.
			@Override
			public boolean isInputed() {
				// 親コンポーネントから外されている場合のみ入力済とみなす
				return getParent() == null;
			}
		};
		notSelectedFileLabel.setText(MessageManager.getMessage("attachedfile.label.noselect"));
		notSelectedFileLabel.setLocation(new Point(0, 0));
		// Default size until setSize supplies a label area.
		notSelectedFileLabel.setSize(new Dimension(350, 21));

		// ドラッグアンドドロップ対応
		dropTarget = DragAndDropUtil.fileDragAndDrop(this, new DropTargetAdapter() {
			@Override
			public void drop(DropTargetDropEvent dtde) {
				// The drop target is created before initFileLabel runs, because that method
				// switches it on or off.
				fileDropAction(dtde);
			}
		});

		// 表示用ラベルの初期設定（未選択）
		setFileLinkLabel(notSelectedFileLabel);

		// ファイル取り込み時ラベルの設定
		initFileLabel();

		// 表示系の設定
		this.setLocation(new Point(0, 0));
		// The initial resize skips the child layout, so labelDimension stays null and labels keep
		// their 350x21 default.
		this.setSize(new Dimension(510, 21), true);
		// Both buttons are added once; later code only toggles their visibility and never re-adds
		// them.
		this.add(getFileSelectButton(), null);
		this.add(getFileDeleteButton(), null);
		this.setVisible(true);

		// ファイル名変換用コンバータの作成
		fileNameConverter = new SimpleFileNameConverter(true);
	}

	/**
	 * ドロップ時アクション
	 */
	@SuppressWarnings("unchecked")
	protected void fileDropAction(DropTargetDropEvent dtde) {
		Transferable transfer = dtde.getTransferable();

		try {
			// Drops that do not carry a file list return without accepting or completing the drop.
			if (!transfer.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				return;
			}

			dtde.acceptDrop(DnDConstants.ACTION_LINK);

			List fileList = (List) transfer.getTransferData(DataFlavor.javaFileListFlavor);

			if (!fileList.isEmpty()) {
				// Only the first file is used; dropping three files attaches just the first.
				File droppedFile = (File) fileList.get(0);

				// Files rejected by the filter check are silently ignored, yet the drop is still
				// completed below.
				if (canAcceptFile(droppedFile)) {
					setNewAttachedFile(droppedFile);
				}
			}

			dtde.getDropTargetContext().dropComplete(true);
		} catch (Exception e) {
			logger.warn("ドロップファイルの対処中に例外が発生しました[%s]", e.getMessage());
			e.printStackTrace();
		}
	}

	protected boolean canAcceptFile(File file) {
		// Filters are applied only when some exist and the all-files option is removed; otherwise
		// any file passes. For example, filters for .pdf with the flag false still accept a .txt,
		// matching the chooser, which then also offers all files.
		if (getFileFilterList().isEmpty() || !isAllFileFilterRemoveFlg()) {
			return true;
		}
		for (CFileFilter filter : getFileFilterList()) {
			if (filter.accept(file)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * With initial true only the panel itself is resized; otherwise the overridden setSize also
	 * lays out the buttons and labels.
	 */
	protected void setSize(Dimension dimension, boolean initial) {
		if (initial) {
			// 初期化時は子部品の配置を行わず親クラスの処理のみ行う
			super.setSize(dimension);
		} else {
			this.setSize(dimension);
		}
	}

	/**
	 * 部品サイズの設定
	 * 
	 * @param dimension 部品サイズ
	 */
	@Override
	public void setSize(Dimension dimension) {
		final int totalHeight = dimension.height;
		final int totalWidth = dimension.width;
		// Buttons take the last 27 pixels and the label ends 6 pixels before them; for width 510
		// the buttons sit at x=483 and the label is 477 wide.
		final int buttonStartPos = (totalWidth - 27);
		final int labelWidth = buttonStartPos - 6;
		// Widths of 100 or less are rejected, though the button position is computed first.
		Assert.state(totalWidth > 100, "幅は100以上の設定が必要です。");
		super.setSize(new Dimension(totalWidth, totalHeight));
		getFileSelectButton().setSize(new Dimension(21, totalHeight));
		getFileSelectButton().setLocation(new Point(buttonStartPos, 0));
		getFileDeleteButton().setSize(new Dimension(21, totalHeight));
		getFileDeleteButton().setLocation(new Point(buttonStartPos, 0));
		notSelectedFileLabel.setSize(new Dimension(labelWidth, totalHeight));
		// Both the unselected label and the current label are resized, so swapping labels keeps
		// the layout.
		getFileLinkLabel().setSize(new Dimension(labelWidth, totalHeight));

		// ラベルの表示領域情報を設定
		setLabelDimension(new Dimension(labelWidth, totalHeight));
	}

	/**
	 * 添付ファイルの状態に応じてラベルの再構築を行う。
	 */
	protected void initFileLabel() {
		// The old label is taken off first; for the unselected label this also makes its isInputed
		// return true.
		if (getFileLinkLabel() != null) {
			this.remove(getFileLinkLabel());
		}
		CLabel label = null;
		// 取り込み後のボタンを設定
		initFileButtonVisible();
		// 取り込まれている場合
		if (getAttachedFile() != null) {
			// Dropping is turned off while a file is attached, so a replacement needs the delete
			// button first.
			dropTarget.setActive(false);
			// 表示用にファイル名を逆変換する
			String fileNameForDisplay = fileNameConverter.reconvert(getAttachedFileName());
			// ファイルが存在しない場合
			if (!getAttachedFile().exists()) {
				// A file missing on disk is shown as plain text with no link.
				label = new CLabel();
				label.setText(fileNameForDisplay);
			} else {
				LinkLabel linkLabel = new LinkLabel(fileNameForDisplay);
				// Blue marks a newly picked, unsaved file; black marks one loaded or already
				// committed.
				if (isChanged()) {
					linkLabel.setOrgColor(Color.BLUE);
				} else {
					linkLabel.setOrgColor(Color.BLACK);
				}
				linkLabel.addLinkClickedListener(new LinkClickedListener() {
					public void linkClicked(LinkClickedEvent e) {
						// Opens whatever is attached now; for a new pick that is the temp copy.
						RuntimeUtil.openFileWithDefaultApplication(getAttachedFile().getAbsolutePath());
					}
				});

				label = linkLabel;
			}
		} else {// 取り込まれなかった場合
			dropTarget.setActive(true);
			// The shared unselected label is reused; re-adding it makes its isInputed return false
			// again.
			label = notSelectedFileLabel;
		}
		label.setLocation(new Point(0, 0));

		// labelDimension is known only after a full setSize; until then 350x21 is used.
		if (getLabelDimension() != null) {
			label.setSize(getLabelDimension());
		} else {
			label.setSize(new Dimension(350, 21));
		}
		add(label);
		// Read before setFileLinkLabel, while fileLinkLabel still holds the old label, so the new
		// label inherits the old required state.
		boolean inputRequried = isInputRequired();
		label.setInputRequired(false);
		label.setInputRequired(inputRequried);
		setFileLinkLabel(label);
		repaint();
	}

	/**
	 * ファイル削除ボタンの取得
	 * 
	 * @return CButton
	 */
	protected CButton getFileDeleteButton() {
		if (fileDeleteButton == null) {
			fileDeleteButton = new CButton();
			// This start position is overwritten by setSize.
			fileDeleteButton.setLocation(new Point(375, 0));
			fileDeleteButton.setSize(new Dimension(21, 21));
			fileDeleteButton.setIcon(new ImageIcon(getClass()
					.getResource(MessageManager.getMessage("attachedfile.img.delete"))));
			fileDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The clear is queued to run after the current event has been handled.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							// Clearing does not touch the changed flag.
							setAttachedFile(null, null);
						}
					});
				}
			});
		}
		return fileDeleteButton;
	}

	/**
	 * ファイル追加ボタンの取得
	 * 
	 * @return CButton
	 */
	protected CButton getFileSelectButton() {
		if (fileSelectButton == null) {
			fileSelectButton = new CButton();
			// This start position is overwritten by setSize.
			fileSelectButton.setLocation(new Point(375, 0));
			fileSelectButton.setSize(new Dimension(21, 21));
			fileSelectButton
					.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("attachedfile.img.file"))));
			fileSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							// The chooser dialog is opened from a queued task, not directly inside
							// the click handler.
							fileSelectAction();
						}
					});
				}
			});
		}
		return fileSelectButton;
	}

	/**
	 * 添付ファイルを設定する。
	 * 
	 * @param newFile 新しく添付したファイル
	 */
	protected void setNewAttachedFile(File newFile) {
		// 未選択または存在しない場合
		if (newFile == null || !newFile.exists()) {
			// A cancelled chooser passes null, which makes this a silent no-op.
			return;
		}
		// Old messages are removed so only this file's validation errors are shown.
		getMessageViewer().clear();

		// 新規ファイルの妥当性確認
		if (!AttachedFileUtil.validateNewFile(newFile, getFileNameUpperSize(), getFileUpperSize(),
				getMessageViewer())) {
			// Checks on file-name length and file size use the configured limits and report to the
			// message viewer; a failure leaves the current attachment unchanged.
			return;
		}

		// ファイルパスから使用可能なファイル名に変換する
		String fileName = fileNameConverter.convert(newFile.getAbsolutePath());

		// The temp file is named from the converted name split into base and extension, so the
		// copy keeps the same extension.
		File tempFile = FileUtil.createTempFile(FileUtil.getFileNameWithoutExtension(fileName),
				"." + FileUtil.getExtension(fileName));
		try {
			FileUtils.copyFile(newFile, tempFile);
		} catch (Exception ex) {
			logger.warn("一時ファイル作成時に例外が発生", new Object[0]);
			ex.printStackTrace();
			// A copy error only fails here when the temp file does not exist; otherwise the method
			// goes on with the temp file as it is.
			if (!tempFile.exists()) {
				Assert.fail(String.format("一時ファイル作成時に異常が発生しました[%s]", tempFile.getAbsoluteFile()));
			}
		}
		// Set before setAttachedFile so the label is drawn blue and commit later saves the bytes.
		changed = true;
		// 一時ファイルを添付ファイルとして設定
		setAttachedFile(new SimpleLocalDataFile(tempFile.getAbsolutePath()), fileName);
	}

	protected void fileSelectAction() {
		File selectedFile = chooseNewAttachedFile();

		// A null from a cancelled dialog is handled by setNewAttachedFile.
		setNewAttachedFile(selectedFile);
	}

	protected File chooseNewAttachedFile() {
		JFileChooser fileChooser = new JFileChooser();
		// Only files, never directories, can be picked.
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// 画面のタイトルを変更する
		fileChooser.setDialogTitle(MessageManager.getMessage("attachedfile.title.selectdialog"));

		// フィルタ設定
		if (!getFileFilterList().isEmpty()) {
			for (CFileFilter filter : getFileFilterList()) {
				// Filters are added in list order, which decides what selectFirstFileFilter picks.
				fileChooser.addChoosableFileFilter(filter);
			}
		}

		// 除外フラグが立っている場合は「全てのファイル」（デフォルトの設定）は使用しない
		fileChooser.setAcceptAllFileFilterUsed(!isAllFileFilterRemoveFlg());
		// When all files stays allowed, Swing's all-files filter is already first in the list, so
		// it is selected; when it is removed, the first configured filter is selected.
		selectFirstFileFilter(fileChooser);

		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		if (props.hasKey(ATTACHED_FILE_DIRECTORY)) {
			// Restores the directory saved after the last approved pick.
			fileChooser.setCurrentDirectory(new File(props.getString(ATTACHED_FILE_DIRECTORY)));
		}

		// ダイアログを開く
		int ret = fileChooser.showOpenDialog(this);
		// Cancel or an error returns null and leaves the saved directory as it was.
		if (ret != JFileChooser.APPROVE_OPTION) {
			return null;
		}

		// キャンセル以外の場合、選択したフォルダを保存する
		UIPropertiesRegistry.set(ATTACHED_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());

		// The directory was saved before returning the chosen file.
		return fileChooser.getSelectedFile();
	}

	/**
	 * 設定されたフィルタリストの先頭を選択する。
	 * 
	 * @param chooser JFileChooser
	 */
	protected void selectFirstFileFilter(JFileChooser chooser) {
		FileFilter[] fileFilters = chooser.getChoosableFileFilters();
		if (fileFilters != null && fileFilters.length > 0) {
			// Selects index 0; if no filters are present, the chooser keeps its current filter.
			chooser.setFileFilter(fileFilters[0]);
		}
	}

	/**
	 * 未選択ラベルの取得。
	 * 
	 * @return CLabel
	 */
	public CLabel getNotSelectedFileLabel() {
		return notSelectedFileLabel;
	}

	/**
	 * 添付ファイルを開くためのデフォルトのシステムコマンド（cmd /c）を取得する。
	 * 
	 * @return String
	 */
	protected String getDefaultSystemCommand() {
		return String.format("cmd /c \"%s\"", getAttachedFile().getAbsolutePath());
	}

	public List<CFileFilter> getFileFilterList() {
		return fileFilterList;
	}

	public void setFileFilterList(List<CFileFilter> fileFilterList) {
		this.fileFilterList = fileFilterList;
	}

	public boolean isAllFileFilterRemoveFlg() {
		return allFileFilterRemoveFlg;
	}

	public void setAllFileFilterRemoveFlg(boolean allFileFilterRemoveFlg) {
		this.allFileFilterRemoveFlg = allFileFilterRemoveFlg;
	}

	public Long getFileUpperSize() {
		return fileUpperSize;
	}

	public void setFileUpperSize(Long fileUpperSize) {
		this.fileUpperSize = fileUpperSize;
	}

	public Dimension getLabelDimension() {
		return labelDimension;
	}

	public Integer getFileNameUpperSize() {
		return fileNameUpperSize;
	}

	public void setFileNameUpperSize(Integer fileNameUpperSize) {
		this.fileNameUpperSize = fileNameUpperSize;
	}

	public void setLabelDimension(Dimension labelDimension) {
		this.labelDimension = labelDimension;
	}

	/**
	 * 表示中のラベルと未選択ラベルの入力必須を設定する。
	 */
	public void setInputRequired(boolean required) {
		// Both labels are set so the required state survives when initFileLabel swaps them.
		getFileLinkLabel().setInputRequired(required);
		// The unselected label is kept off the panel while a file is shown and must be updated
		// too.
		notSelectedFileLabel.setInputRequired(required);
	}

	/**
	 * 表示中のラベルと未選択ラベルが共に入力必須の場合にtrueを返す。
	 */
	public boolean isInputRequired() {
		// True only when both labels are required, which keeps the state captured in initFileLabel
		// consistent.
		return getFileLinkLabel().isInputRequired() && notSelectedFileLabel.isInputRequired();
	}

	public boolean verify(MessageViewer messageViewer) {
		// Checks only the label now shown; the unselected label fails a required check while it is
		// on the panel.
		return getFileLinkLabel().verify(messageViewer);
	}

	public void addAttachedFileSelectListener(AttachedFileSelectListener listener) {
		// Duplicates are not filtered, so a listener added twice is notified twice.
		attachedFileSelectListenerList.add(listener);
	}

	public List<AttachedFileSelectListener> getAttachedFileSelectListenerList() {
		return attachedFileSelectListenerList;
	}
}
