/*
 * Shows an application's attached files in a table, lets the user add files through a file chooser
 * and delete rows, and moves the list to and from the application beans. mappingFromResponse
 * resets the table, loads the attachment list from HSinse and records that list in hSinfiChecker
 * as the baseline isChanged compares against. mappingToRequest commits pending table edits and
 * puts a converted copy of the rows into SinseUpdateRequest, and fileCommit separately commits the
 * attached files the table holds. isTabEnabled, read when initializeHSinfiTable runs, decides
 * whether a delete column exists and which width set applies. changeDisplayReference and
 * changeInputEnable only hide or show the add button.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.util.AttachedFileUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.bean.HSinfiResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;

/**
 * 申請画面の添付ファイル情報(申請添付)のパネルです。
 */
public class SinseTempFilePanel extends AbstractSinseTabPanel implements CListSelectedListener,
 																		 ResponseMapper,
																		 RequestMapper,
																		 AttachedFileCommiter{
    /**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1197908352823461222L;
    // 申請添付情報
    private final static String SINSE_TENPU_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_ATTACH_SINFI.getValue();
	/**
	 * This is the configuration key under which the chooser's last directory is saved in
	 * UIPropertiesRegistry and read back on the next add.
	 */
	private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";
    /**
     * Widths for the two columns used when the tab is enabled: delete button 25 and file name 245.
     * Together they make 270, the same total as the single-column set below.
     */
    private final static int COLSIZE1[] = { 25, 245};
    /**
     * Width for the file-name column alone, used when no delete column is added.
     */
    private final static int COLSIZE2[] = { 270};

    private CButton fileButton = null;
    private CTableScrollPane sinfiListTableScrollPane = null;
    private CListTable<HSinfi> hSinfiListTable = null;

    /**
     * Holds the baseline list from setHSinfiDataList. It is created in initialize, so
     * setHSinfiDataList and isChanged depend on the constructor having finished.
     */
    private BeanListStateChangedChecker<HSinfi> hSinfiChecker;


	/**
	 * This is the default constructor
	 */
	public SinseTempFilePanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {

        // The panel is 500 high, although the table's scroll pane only occupies y=36 to 123.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(),500));
        this.add(getFileButton(), null);
		this.add(getSinfiListTableScrollPane(), null);

		// The checker is created after the table exists and starts with no baseline until
		// setHSinfiDataList is called.
		this.hSinfiChecker = new BeanListStateChangedChecker<HSinfi>();

    }


    /* ============================
     * 以下、各コンポーネントの定義
     * ==========================*/

    /**
     * This method initializes fileButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFileButton() {
        if (fileButton == null) {
            fileButton = new CButton();
            // The icon path is itself a message resolved for this panel's locale, and it is loaded
            // as a resource relative to this class.
            fileButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(),"sinsetempfilepanel.img.file"))));
            fileButton.setLocation(new Point(145, 6));
            fileButton.setMessage("sinsetempfilepanel.button.fileadd");
            fileButton.setVisible(true);
            // The shortcut is the first character of the message, so an empty message makes
            // charAt(0) throw.
            fileButton.setShortCutKey(MessageManager.getMessage("sinsetempfilepanel.add.shortcut").charAt(0));
            fileButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fileButtonAction();
                }
            });
        }
        return fileButton;
    }

    /**
	 * ファイルボタン押下時動作
     */
    protected void fileButtonAction(){
        // ファイル選択ダイアログ
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);// ファイル選択のみ
		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),"sinsetempfilepanel.title.filechooser"));
		// With multi-selection on, getSelectedFiles below can return several files from one
		// dialog.
		fileChooser.setMultiSelectionEnabled(true);// 複数選択可能

        // 前回選択ディレクトリ表示
        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // The saved directory is used only when the key exists; otherwise JFileChooser opens in
        // its default directory.
        if(props.hasKey(UPLOAD_FILE_DIRECTORY)){
            fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
        }

		// ファイル選択ダイアログを親フレーム上に表示
		int ret = fileChooser.showOpenDialog(SwingUtil.getParentFrame(this));

		// ファイル選択(ok)されたときのみ処理を行なう
		if (ret != JFileChooser.APPROVE_OPTION) {
			// Cancel or error returns here, before old messages are cleared and before the
			// directory is saved.
			return;
		}

		// 前にあったメッセージをクリア
		this.getMessageViewer().clear();

		// 選んだディレクトリを次回表示用に保存
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());
		// チェックの上、リストに入れる
        //添付されたファイルをチェックするループ
		File tmpFiles[] = fileChooser.getSelectedFiles();
        List<HSinfi> hSinfiList = new ArrayList<HSinfi>();
        for(File newFile : tmpFiles){
            // Each file is checked separately against the name-length and size limits read from
            // messages, and the message viewer is passed in. Only files that pass become
            // HSinfiResponse rows holding the local file. For example, with three files selected
            // and one failing, two rows are added.
            if(AttachedFileUtil.validateNewFile(newFile,getFileNameUpperSize(),getFileUpperSize(),getMessageViewer())){
                HSinfiResponse hSinfi = new HSinfiResponse();
                hSinfi.setLocalFile(newFile);
                hSinfiList.add(hSinfi);
            }
        }
        // 作成した添付ファイルを追加
        if(!hSinfiList.isEmpty()){
            // Nothing is added when every file failed, so the table is left untouched.
            getHSinfiListTable().addDataList(hSinfiList);
        }

    }

    /**
     * This method initializes sinfiListTableScrollPane
     *
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getSinfiListTableScrollPane() {
        if (sinfiListTableScrollPane == null) {
            sinfiListTableScrollPane = new CTableScrollPane();
            sinfiListTableScrollPane.setLocation(new Point(6, 36));
            sinfiListTableScrollPane.setSize(new Dimension(289,87));
            // The vertical scrollbar is always shown. Its width comes out of the 289 px pane, next
            // to the 270 px of columns.
            sinfiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sinfiListTableScrollPane.setViewportView(getHSinfiListTable());
        }
        return sinfiListTableScrollPane;
    }

	/**
	 * This method initializes hSinfiListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<HSinfi> getHSinfiListTable() {
		if (this.hSinfiListTable == null) {
			this.hSinfiListTable = new CListTable<HSinfi>();
			this.hSinfiListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			this.hSinfiListTable.setAutoResizeColumnWidth(false);
			this.hSinfiListTable.setRowSelectionAllowed(true);
			this.hSinfiListTable.setColumnSelectionAllowed(false);
			this.hSinfiListTable.setSortable(false);
			this.hSinfiListTable.getTableHeader().setReorderingAllowed(false);// 列移動不可
			this.hSinfiListTable.setTableHeaderHeight(21);
			this.hSinfiListTable.setRowHeight(21);
			this.hSinfiListTable.setMouseMotion(true);// マウスモード
			// hSinfiListTable is already assigned at this point, so the getHSinfiListTable calls
			// inside initializeHSinfiTable return this table instead of building another one.
			this.initializeHSinfiTable();
		}
		return this.hSinfiListTable;
	}


    /**
     * テーブル初期化
     *
     */

    public void initializeHSinfiTable() {
        // The table is cleared and given an empty list before the columns are added again, so a
        // repeat call from mappingFromResponse does not stack columns.
        this.getHSinfiListTable().clearAll();
		// 空のデータリストを設定
		this.getHSinfiListTable().setDataList(new ArrayList<HSinfi>());
		if(this.isTabEnabled()){
			// The delete column is added only when the tab is enabled. Its clicks call this
			// panel's selected method, which removes the row.
			this.getHSinfiListTable().addDeleteButton("", "delete", new CListSelectedListener[]{ this });
		}
		// The file-name column is bound to the filename property and tagged with the attachment
		// file category ID used for commitAttachedFiles.
		this.getHSinfiListTable().addAttachedFileItem("sinsetempfilepanel.columnhead.filename", "filename", SINSE_TENPU_FILE_CATEGORY_ID);
        this.setColumnWidth();
    }

	/**
	 * 各列の幅の設定
	 */
    private void setColumnWidth(){
        // tableの各カラムの幅を指定
        int[] colsize;
        // The width set must match the columns initializeHSinfiTable just added: two when enabled
        // and one when disabled. The loop indexes columns by the array length.
        if(this.isTabEnabled()){
            colsize = COLSIZE1;
        }else{
            colsize = COLSIZE2;
        }
        for(int i = 0; i < colsize.length; i++){
            this.getHSinfiListTable().getColumnModel().getColumn(i).setPreferredWidth(colsize[i]);
        }
    }


    /**
     * HSinfiのリストを申請情報画面のテーブルに設定<br>
     *
     * @param hSinfiList HSinfiのリスト
     */
	protected void setHSinfiDataList(List<HSinfi> hSinfiList) {

		// The same list is given to the table and recorded as the checker's baseline, so isChanged
		// reports false until the rows change.
		this.getHSinfiListTable().setDataList(hSinfiList);
        this.hSinfiChecker.setBeforeBeanList(hSinfiList);
	}

	/**
	 * HSinfiの取得
	 *
	 * @return hSinfiList=申請テーブルに表示されているHSinfiのリスト
	 */
    public List<HSinfi> getHSinfiDataList() {
        return this.getHSinfiListTable().getDataList();
    }

	/**
	 * 更新用のHSinfiの取得
	 *
	 * @return hSinfiList=申請テーブルに表示されているHSinfiのリスト(HSinfiResponseはHSinfiに詰め替え)
	 */
    public List<HSinfi> getHSinfiDataListForUpdate() {
    	// Rows added through the chooser are HSinfiResponse objects and are copied into plain
    	// HSinfi beans, while loaded rows are passed through as the same objects. For example,
    	// [loaded HSinfi, new HSinfiResponse] becomes [same HSinfi, new HSinfi copy].
    	List<HSinfi> hSinfiList = new ArrayList<HSinfi>();
    	for (HSinfi hSinfi : this.getHSinfiDataList()) {
        	// HSinfiResponseはHSinfiにプロパティをコピーして追加する
    		if (hSinfi instanceof HSinfiResponse) {
    			HSinfi bean = new HSinfi();
    			PropertyUtil.copyProperty(bean, hSinfi);
    			hSinfiList.add(bean);
    		} else {
    			hSinfiList.add(hSinfi);
    		}
		}
        return hSinfiList;
    }

    /* ========================
     * 以下、I/F実装メソッド定義
     * ======================*/
   /**
	 * {@link ResponseMapper}の {@link ResponseMapper#mappingFromResponse(Object)}を実装します。
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// テーブル初期化
		this.initializeHSinfiTable();
		// 取得したHSinse(申請情報)からHSinfiList(添付情報)を取得する。
		this.setHSinfiDataList(((HSinse)response).getHSinfiList());
		// The response is returned unchanged. Passing anything other than an HSinse makes the cast
		// throw ClassCastException.
		return response;
	}
	
   /**
	 * {@link RequestMapper}の {@link RequestMapper#mappingToRequest(Object)}を実装します。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// テーブルの内容をコミットする。
		this.getHSinfiListTable().commit();
		// 更新リクエストに添付情報を追加する。
		((SinseUpdateRequest)request).setHSinfiList(getHSinfiDataListForUpdate());
		// The request is returned as passed, after its attachment list is replaced. The cast above
		// requires a SinseUpdateRequest.
		return request;
	}
    
	/**
	 * 添付ファイルのコミットを行います。
	 * 
	 * @return コミット完了/失敗の判別
	 */
	public boolean fileCommit() {
		// Only the table's attached files are committed here. mappingToRequest must be called
		// separately to put the rows into the request.
		return getHSinfiListTable().commitAttachedFiles();
	}

	/**
	 * 画面で変更があったか？ Commitされていない変更を含む
	 * 
	 * @return true=変更あり, false=なし
	 */
	public boolean isChanged() {
		boolean result = false;
		// Starting from false and OR-ing in one check makes the result exactly the checker's
		// answer for the rows now in the table.
		result |= this.hSinfiChecker.isChanged(this.getHSinfiDataList());
		return result;
	}

	/**
	 * ファイル名の最大長設定
	 * 
	 * @return 最大長設定値
	 */
    public Integer getFileNameUpperSize(){
        // The limit is parsed from a message string, so a non-numeric message throws
        // NumberFormatException here and on each file add.
        return Integer.valueOf(MessageManager.getMessage("sinsetempfilepanel.limitsize.filename"));
    }

	/**
	 * ファイルアップロードの最大サイズ設定
	 * 
	 * @return 最大サイズ設定値
	 */
	public Long getFileUpperSize() {
		// The size limit is also parsed on every call, and it is passed to
		// AttachedFileUtil.validateNewFile for each selected file.
		return Long.valueOf(MessageManager.getMessage("sinsetempfilepanel.limitsize.file"));
	}

	/**
	 * 削除処理
	 * @param e CListSelectedEvent
	 */
	public void selected(CListSelectedEvent e) {
		// The row is removed by the view index carried in the event from the delete column.
		this.getHSinfiListTable().removeData(e.getViewIndex());
	}

	@Override
	protected void changeDisplayReference() {
        // In reference mode only the add button is hidden. The delete column stays as it was when
        // initializeHSinfiTable last ran.
        SwingUtil.setVisibleToComponents(false, getFileButton());
	}

	@Override
	protected void changeInputEnable() {
        SwingUtil.setVisibleToComponents(true, getFileButton());
	}
}
