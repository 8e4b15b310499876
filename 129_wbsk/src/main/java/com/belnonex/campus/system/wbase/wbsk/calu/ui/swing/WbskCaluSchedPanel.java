/*
 * Shows the schedules of one calendar in a table and lets the user add, edit and delete them, or
 * bulk-load them from an uploaded file. mappingFromResponse must run first: it stores the
 * calendar, sorts its schedules, fills the event map keyed by event ID and records the snapshots
 * that isChanged compares against. After that, dialog edits, row deletions and uploads change the
 * table, the event map and the delete list, and each new row gets a negative ID taken from a
 * counter. mappingToRequest writes the table rows back into a calendar, and getDeleteSchedList
 * gives the caller the rows that were removed.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.SchedPK;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluUploadAppService;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * カレンダーのスケジュール一覧の表示と操作を行うコンポーネント
 *
 */
public class WbskCaluSchedPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, CListSelectedListener  {
    /** serialVersionUID */
    private static final long serialVersionUID = 3173948822282361862L;

	private static final Logger logger = Logger.getLogger(WbskCaluSchedPanel.class);

    /** 半角スペース */
    private static final String HALFBLANK = " ";

    /** ～（ろんぐ） */
    private static final String LINE = "\uff5e";

    /** 基盤設定ファイルから取得する、アップロードクラス区分 */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** ユーザープロパティファイルから取得する、ファイルの場所(フルパス) */
    private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";

    /** 基盤設定ファイルから取得する、フォーマットファイル名 */
    private static final String FORMAT_FILE_NAME_KEY = "uploadF";

    /** 基盤設定ファイルから取得する、ダウンロード用ローカル名 */
    private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

    /** 一覧の各列の幅 */
    private static final int[] COLSIZE = {10, 400, 700};


    /** 画面操作対象種別*/
    public enum OPERATION_TYPE{
        /** 新規登録 */
        ENTRY,
        /** 更新・参照 */
        UPDATE;
    }
    /** スケジュール情報 */
    protected List<Sched> schedList = new ArrayList<Sched>();

    /** 行事情報 */
    protected Map<Long, Sdsyo> sdsyoMap = new HashMap<Long, Sdsyo>();

    /** 削除するスケジュール情報を保持にするリスト */
    private List<Sched> deleteSchedList = new ArrayList<Sched>();

    /** ユーザ環境ファイルから取得する設定情報。フォーマットファイル、ダウンロード用ローカルファイル名 */
    private UploadFormatFileDownloader formatFileDownloader;
    /** カレンダー情報 */
    private Calnd calnd;
    
    /** スケジュール登録アップロード書式ファイルダウンロードボタン */
    private CButton schedFormatDownloadButton;

    /** スケジュール一括登録ボタン */
    private CButton schedUploadButton;

    /** 行事新規登録ボタン */
    private CButton newSchedButton;

    /** スケジュール一覧スクロールペイン */
    private CTableScrollPane schedListTableScrollPane;

    /** スケジュール一覧 */
    private CListTable<Sched> schedListTable;

    /** 変更チェックオブジェクト(スケジュール) */
    private BeanListStateChangedChecker<Sched> stateSchedCChecker = new BeanListStateChangedChecker<Sched>();

    /** 変更チェックオブジェクト(行事) */
    private BeanListStateChangedChecker<Sdsyo> stateSdsyoCChecker = new BeanListStateChangedChecker<Sdsyo>();

    /** 新規行事に割り当てるダミー行事ID */
    private Long dummySdsyoId = 0L;

    /**
     * コンストラクタ.
     */
    public WbskCaluSchedPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントの初期化を行う.
     */
	protected void initialize() {
        this.setLocation(new java.awt.Point(0,0));
        this.setSize(new java.awt.Dimension(942,280));
        add(getSchedFormatDownloadButton());
        add(getSchedUploadButton());
        add(getNewSchedButton());
        // Adding the scroll pane also creates the schedule table, because the scroll pane getter
        // and the table getter each call the other.
        add(getSchedListTableScrollPane());
        
        // アップロードフォーマット書式ファイルダウンロードボタンの設定
		initFormatFileDownloader();
    }

    /**
     * スケジュール登録アップロード書式ファイルダウンロードボタンを取得する.
     * @return スケジュール登録アップロード書式ファイルダウンロードボタン
     */
    protected CButton getSchedFormatDownloadButton() {
        // Created once. The button gets no listener here; initFormatFileDownloader adds its
        // file-save listener later.
        if (schedFormatDownloadButton == null) {
            schedFormatDownloadButton = new CButton();
            schedFormatDownloadButton.setSize(new java.awt.Dimension(200,24));
            schedFormatDownloadButton.setLocation(new java.awt.Point(391,6));
            schedFormatDownloadButton.setMessage("wbskcalu.button.format");
        }
        return schedFormatDownloadButton;
    }

    /**
     * スケジュール一括登録ボタンを取得する.
     * @return スケジュール一括登録ボタン
     */
    protected CButton getSchedUploadButton() {
        if (schedUploadButton == null) {
            schedUploadButton = new CButton();
            schedUploadButton.setSize(new java.awt.Dimension(150,24));
            schedUploadButton.setLocation(new java.awt.Point(600,6));
            schedUploadButton.setMessage("wbskcalu.button.upload");
            schedUploadButton.setMargin(new Insets(1, 1, 1, 1));
            // The icon path is read from the message resources under a key and resolved against
            // this class's classpath location.
            schedUploadButton.setIcon(
					new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskcalu.img.upload", new Object[0]))));
            // Checks the table's component state before the file chooser opens, so no upload
            // starts while the list reports an error.
            schedUploadButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 入力チェック
                    if (!verify(getMessageViewer())) {
                        // verify has already put its messages into the viewer, and the error
                        // dialog reports them.
                        SwingUtil.showErrorInfoDialog(WbskCaluSchedPanel.this);
                        return;
                    }
                    // スケジュール一括登録ファイルアップロード実行
                    execSchedInfoUpload();
                }
            });
        }
        return schedUploadButton;
    }

    /**
     * 行事新規登録ボタンを取得する.
     * @return 行事新規登録ボタン
     */
    protected CButton getNewSchedButton() {
        if (newSchedButton == null) {
            newSchedButton = new CButton();
            newSchedButton.setLocation(new java.awt.Point(759,6));
            newSchedButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newSchedButton.setMessage("wbskcalu.create.button");
            newSchedButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newSchedButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // スケジュール情報新規追加
                    displayWbskCaluNewSchedDialog();
                }
            });

        }
        return newSchedButton;
    }

    /**
     * 「スケジュール情報新規追加」
     */
    protected void displayWbskCaluNewSchedDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskCaluNewSchedDialog dialog = null;

        // Opens in ADD mode with no event, so the dialog starts empty and fills the new event only
        // when confirmed.
        dialog = new WbskCaluNewSchedDialog(parentFrame, WbskCaluNewSchedDialog.DIALOG_TYPE.ADD, null);
        // 新規の場合は"NULL"のとき0になってしまうためダミーのIDを設定
        Long dummySdsyoId = this.dummySdsyoId;
        // The local copy keeps the old value, but the new row uses the decremented field. With the
        // counter at 0, the first new row gets ID -1 and the counter stays at -1, so the next new
        // row gets -2.
        this.dummySdsyoId = this.dummySdsyoId - 1;

        Sched sched = new Sched();
        // Needs calnd, which is set only by mappingFromResponse. The key and the event carry the
        // same negative ID, and that ID is the key later used in the event map.
        sched.setComp_id(new SchedPK(calnd.getCalndCd(), this.dummySdsyoId));
        Sdsyo sdsyo = new Sdsyo();
        sdsyo.setSdsyoId(this.dummySdsyoId);
        sched.setSdsyo(sdsyo);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes, and the cancel flag is read
        // only after the user has finished.
        dialog.setVisible(true);

        // On cancel the prepared schedule is dropped, but the counter stays decremented, so that
        // ID is never used.
        if (!dialog.isCancelflg()) {
            // スケジュール情報新規登録後にデータ更新する
            dialog.mappingToRequest(sched.getSdsyo());
            // The event is stored under the same ID as the row key, so getCurrentSdsyoRequest can
            // find it for this row.
            getSdsyoMap().put(sched.getComp_id().getSdsyoId(), sched.getSdsyo());
            getSchedListTable().addData(sched);
        }

        // テーブル幅セット
        getSchedListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 「スケジュール情報更新」
     */
    protected void displayWbskCaluUpdateSchedDialog(Sched sched) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskCaluNewSchedDialog dialog = null;

        // The dialog gets the row's own event object. Confirmed edits are then written back into
        // that same object, not into a copy.
        dialog = new WbskCaluNewSchedDialog(parentFrame, WbskCaluNewSchedDialog.DIALOG_TYPE.UPDATE, sched.getSdsyo());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelflg()) {
            // Deleting through the dialog removes the row from the table and its event from the
            // map, and records the row in the delete list for the caller.
            if (dialog.isDeleteflg()) {
                // 削除時
                getDeleteSchedList().add(sched);
                getSchedListTable().removeData(sched);
                getSdsyoMap().remove(sched.getComp_id().getSdsyoId());
            } else {
                // 登録時（更新処理）
                dialog.mappingToRequest(sched.getSdsyo());
                // The key is unchanged, so this stores the same event object again under its
                // existing ID.
                getSdsyoMap().put(sched.getComp_id().getSdsyoId(), sched.getSdsyo());
            }

            // リストデータ更新
            getSchedListTable().buildList();
            // テーブル幅セット
            getSchedListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * スケジュール一覧スクロールペインを取得する.
     * @return スケジュール一覧スクロールペイン
     */
    protected CTableScrollPane getSchedListTableScrollPane() {
        if (schedListTableScrollPane == null) {
            schedListTableScrollPane = new CTableScrollPane();
            schedListTableScrollPane.setLocation(new java.awt.Point(6,36));
            schedListTableScrollPane.setSize(new java.awt.Dimension(907,206));
            // The field is assigned before setTable calls the table getter, so the table's own
            // call back to this getter returns the existing pane and the recursion ends.
            schedListTableScrollPane.setTable(getSchedListTable());
        }
        return schedListTableScrollPane;
    }

    /**
     * スケジュール一覧を取得する.
     * @return スケジュール一覧
     */
    protected CListTable<Sched> getSchedListTable() {
        if (schedListTable == null) {
            schedListTable = new CListTable<Sched>();
            schedListTable.setAutoResizeColumnWidth(false);
            // Mode 0 is the Swing single-selection constant, so only one row can be selected at a
            // time.
            schedListTable.setSelectionMode(0);
            schedListTable.setSortable(false);
            schedListTable.getTableHeader().setReorderingAllowed(false);
            schedListTable.setShowHorizontalLines(true);
            schedListTable.setShowVerticalLines(true);
            schedListTable.setSize(new java.awt.Dimension(899,80));
            // マウスカーソル
            schedListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // 一覧に削除ボタンを追加する
            schedListTable.setPane(getSchedListTableScrollPane());
            // Registers this panel as the listener, so a click on a row's delete button reaches
            // selected below.
            schedListTable.addDeleteButton("wbskcalu.title.scheddelete", "delete", new CListSelectedListener[] {this});

            // 表示文字列の編集が必要なカラムをテーブルに追加します。
            schedListTable.addItem("wbskcalu.title.schdate", new DefaultPropertyOperator<Sched>(){
                @Override
                public Object getProperty(Sched data) {
                    // Date and time text for the row is built by createSchedDateForDisplay, not
                    // read from a single property.
                    return createSchedDateForDisplay(data);
                }
            });
            // その他は下記のように、プロパティ名を指定するだけで追加ができます。
            schedListTable.addItem("wbskcalu.title.title", "sdsyo.title");

            // The event source is the clicked row's schedule, and it is passed on to the update
            // dialog.
            schedListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // スケジュール情報更新
                    displayWbskCaluUpdateSchedDialog((Sched)e.getSource());
                }
            });
            // テーブル列幅補正
            for (int ii = 0; ii < COLSIZE.length; ii++) {
                // The column model must already hold at least COLSIZE.length columns: the delete
                // column, the date column and the title column. This loop must therefore stay
                // after the addDeleteButton and addItem calls.
                schedListTable.getColumnModel().getColumn(ii).setPreferredWidth(COLSIZE[ii]);
            }

        }
        return schedListTable;
    }
    /**
     * 削除ボタン押下時の処理
     * @param e イベント
     */
    public void selected(CListSelectedEvent e) {
        // Unlike the dialog delete, this path leaves the event in the map. getCurrentSdsyoRequest
        // reads only the rows still in the table, so the leftover entry is not returned.
        getDeleteSchedList().add((Sched)e.getSource());
        getSchedListTable().removeData((Sched)e.getSource());
}

    /**
     * 削除する予定のスケジュールリストをセットする
     * @param deleteSchedList 削除予定のスケジュールリスト
     */
    public void setDeleteSchedList(List<Sched> deleteSchedList) {
        // Replaces the list that both delete paths append to. Within this class the list is only
        // added to or replaced, never cleared.
        this.deleteSchedList = deleteSchedList;
    }

    /**
     * 行事IDと行事情報を保持するMapを取得する
     * @return 行事IDと行事情報のMap
     */
    public Map<Long, Sdsyo> getSdsyoMap() {
        return sdsyoMap;
    }

    /**
     * 行事IDと行事情報を保持するMapをセットする
     * @param sdsyoMap 行事IDと行事情報の行事IDと行事情報のMap
     */
    public void setSdsyoMap(Map<Long, Sdsyo> sdsyoMap) {
        // mappingFromResponse replaces this map again on every load, so a map set here lasts only
        // until the next load.
        this.sdsyoMap = sdsyoMap;
    }

    /**
     * 削除する予定のスケジュールリストを取得する
     * @return 削除予定のスケジュールリスト
     */
    public List<Sched> getDeleteSchedList() {
        return deleteSchedList;
    }

    /**
     * （一覧表示用に）スケジュール情報のスケジュール日付文字列を生成する。.
     * @param response スケジュール情報
     * @return スケジュール日付情報
     */
    protected String createSchedDateForDisplay(Sched response) {
        // Builds the date text for a row in one of three forms. The list only ever holds one
        // entry, so joining it with an empty delimiter returns that same string.
        List<String> schedDateList = new ArrayList<String>();
        StringBuilder schedDate = new StringBuilder();
        Date dayF = response.getSdsyo().getSchedyF();
        Date dayT = response.getSdsyo().getSchedyT();
        // When the flag is off, both date and time are shown for each end: start date, a space,
        // start time, then " ～ ", then end date, a space and end time.
        if (KubunCommon.FLAG_OFF.valueEquals(response.getSdsyo().getSyjitflg())) {

            schedDate.append(DateUtil.convertDateToString(dayF));
            schedDate.append(HALFBLANK);
            schedDate.append(TimeUtil.convertHmIntegerToString(
                    response.getSdsyo().getSchtmhF(), response.getSdsyo().getSchtmmF()));
            schedDate.append(HALFBLANK);
            schedDate.append(LINE);
            schedDate.append(HALFBLANK);
            schedDate.append(DateUtil.convertDateToString(dayT));
            schedDate.append(HALFBLANK);
            schedDate.append(TimeUtil.convertHmIntegerToString(
                    response.getSdsyo().getSchtmhT(), response.getSdsyo().getSchtmmT()));
            schedDateList.add(schedDate.toString());

            return StringUtil.collectionToDelimitedList(schedDateList, "");

        } else if ((! (DateUtil.convertDateToString(dayF).equals(DateUtil.convertDateToString(dayT))))
                && (dayT != null)) {

            // Reached when the flag is not off, the start and end dates format to different
            // strings and an end date exists. The result is "start ～ end" with no times.
            schedDate.append(DateUtil.convertDateToString(dayF));
            schedDate.append(HALFBLANK);
            schedDate.append(LINE);
            schedDate.append(HALFBLANK);
            schedDate.append(DateUtil.convertDateToString(dayT));
            schedDateList.add(schedDate.toString());

            return StringUtil.collectionToDelimitedList(schedDateList, "");
        }

        // Reached when the start and end dates format the same or there is no end date. Only the
        // start date is shown.
        schedDate.append(DateUtil.convertDateToString(dayF));
        schedDateList.add(schedDate.toString());

        return StringUtil.collectionToDelimitedList(schedDateList, "");
    }

	/**
	 * スケジュール一括登録フォーマットファイルダウンローダを取得する
	 * @return フォーマットファイルダウンローダ
	 */
	protected UploadFormatFileDownloader getFormatFileDownloader() {
		return formatFileDownloader;
	}

	/**
	 * アップロードフォーマットファイルのダウンロード設定
	 */
	protected void initFormatFileDownloader() {
		// ログインユーザーのユーザ環境ファイルから情報を取得
		User user = UserManager.get();
		// Fails with an assertion if no user is logged in, because the format file names come from
		// that user's environment.
		Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");
		String formatFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
		// Both names are read from the UNYOU_KINOU section of the user environment, using the
		// format-file and local-file keys.
		String localFile =  user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY);

		// ファイルダウンローダの生成
		formatFileDownloader = new UploadFormatFileDownloader(formatFile, localFile);

		// ダウンロードボタンにアクションの登録
		getSchedFormatDownloadButton().addActionListener(
				new FileSaveActionListener(getFormatFileDownloader(), this, true));
	}

	/**
	 * スケジュール一括登録ファイルアップロード実行
	 */
	protected void execSchedInfoUpload() {
		// アップロードファイル選択
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Only single files can be chosen; directories cannot be uploaded.
		fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "kikanupload.title.filechooserfilesoonly"));
		// 前回の選択場所を設定しておく
		ConfigurationProperties props = UIPropertiesRegistry.getProperties();
		// Reopens the chooser in the directory stored in the UI properties by the previous upload,
		// when one is stored.
		if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
			fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
		}
		int ret = fileChooser.showOpenDialog(this);
		if (ret != JFileChooser.APPROVE_OPTION) {
			// Cancelling or closing the chooser stops here, and the stored directory is not
			// updated.
			return;
		}
		
		// 次回の選択場所を保持
		UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());

		File uploadFile = new File(fileChooser.getSelectedFile().getAbsolutePath());

		// Old messages are cleared before the file check, so the viewer shows only this upload's
		// errors.
		getMessageViewer().clear();

		// アップロードの主な前提チェック
		if (!verifyUpload(getMessageViewer(), uploadFile)) {
			// A missing file stops the upload. verifyUpload has already added the error message.
			return;
		}

		byte[] uploadFileByBytes = null;
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			// A read failure is logged together with the file's absolute path.
			logger.error(MessageManager.getMessage("sptkgkru.error.upload.failgetfile"), new Object[] {uploadFile.getAbsolutePath()});
		}

		execSchedUploadInternal(uploadFileByBytes);

	}

	/**
	 * 「スケジュール情報アップロード」実行
	 */
	protected void execSchedUploadInternal(byte[] uploadFileByBytes) {
	    // The server-side upload handler is named by the upload class key in the user environment,
	    // so a user must be logged in.
	    String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

	    UploadRequest request = new UploadRequest();
	    request.setUploadClassName(uploadClassName);
	    request.setUploadFileBytes(uploadFileByBytes);
	    // Every row is logged and every row is checked, rather than stopping at the first error.
	    request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
	    request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);

	    WbskCaluUploadResponse uploadResponse = getWbskCaluUploadService().upload(request);

        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskCaluUploadResultDialog uploadResultDialog = new WbskCaluUploadResultDialog(parentFrame);

        // The result dialog loads its preview from the batch ID returned by the upload.
        uploadResultDialog.startPreview(uploadResponse.getBatchId());

        uploadResultDialog.setLocationRelativeTo(this);
        uploadResultDialog.toFront();
        uploadResultDialog.setModal(true);
        uploadResultDialog.setVisible(true);
        // The dialog is modal, so its error flag is read after it closes. Rows are merged into the
        // list only when it reports no error.
        if (!uploadResultDialog.isErrorflg()) {
            // 登録済みの情報
            mappingSchedUploadResponse(uploadResponse);
        }


	}

	/**
	 * アップロードファイルのチェック
	 * @param messageViewer メッセージ出力
	 * @param file アップロードファイル
	 * @return ファイルが取得できたらtrue
	 */
	protected boolean verifyUpload(MessageViewer messageViewer, File file) {
		boolean result = true;

		// The only check is whether the file exists. One error message is added, and the result is
		// false in that case alone.
		if (!file.exists()) {
		    MessageUtil.addErrorMessage(
		    		messageViewer, null, MessageManager.getMessage("wbskcalu.msg.notexistfile"), new Object[0]);
		    result &= false;
		}
		return result;
	}

    /**
     * スケジュールアップロードレスポンスからリクエストへマッピングする.
     * @param response クライアントが受け取った「スケジュールアップロードレスポンス」
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public void mappingSchedUploadResponse(final WbskCaluUploadResponse response) throws IllegalArgumentException {

        Assert.notNull(response, "responseにnullは指定できません");
        // An empty result changes nothing, not even the ID counter.
        if (!response.getSchedresList().isEmpty()) {
            // The uploaded rows belong to the calendar loaded by mappingFromResponse, so calnd
            // must already be set.
            String uploadCalndCd = calnd.getCalndCd();
            Calnd uploadCalnd = getWbskCaluService().findCalndByPrimaryKey(uploadCalndCd);
            // 新規の場合は"NULL"のとき0になってしまうためダミーのIDを設定
            Long dummySdsyoId = this.dummySdsyoId;
            // The counter is decremented once before the loop, and again after each row. With the
            // counter at 0 and two uploaded rows, the rows get -1 and -2 and the counter ends at
            // -3.
            this.dummySdsyoId = this.dummySdsyoId - 1;
            for (Sched sched : response.getSchedresList()) {
                sched.setComp_id(new SchedPK(uploadCalndCd, this.dummySdsyoId));
                // 新規の場合は"NULL"のとき0になってしまうためダミーのIDを設定
                Sdsyo sdsyo = sched.getSdsyo();

                Long dummySdsyoId1 = this.dummySdsyoId;
                this.dummySdsyoId = this.dummySdsyoId - 1;
                // The event gets the same ID as the row key, so the map entry built below matches
                // the row.
                sdsyo.setSdsyoId(dummySdsyoId1);
                schedList.add(sched);
            }
            if (uploadCalnd != null) {
                if (uploadCalnd.getScheds() != null) {
                    // The uploaded schedules are also added to the schedule set of the calendar
                    // fetched from the service, when that set exists.
                    uploadCalnd.getScheds().addAll(response.getSchedresList());
                }
            }

            // The map is refilled for every row in schedList, so entries for earlier rows are
            // stored again under the same IDs.
            for (Sched sched : schedList) {
                getSdsyoMap().put(sched.getComp_id().getSdsyoId(), sched.getSdsyo());
            }
            // Replaces the table's rows with schedList, so the table afterwards shows exactly what
            // schedList holds.
            getSchedListTable().setDataList(schedList);

        }
   }

    /**
     * ワークスケジュール一括登録アップロードアプリケーションサービス取得.
     * @return ワークスケジュール一括登録アップロードアプリケーションサービス
     */
    protected WbskCaluUploadAppService getWbskCaluUploadService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (WbskCaluUploadAppService) ApplicationServiceRegistry.getServiceObject(WbskCaluUploadAppService.class);
    }

    /**
     * ワークスケジュールアプリケーションサービス取得.
     * @return ワークスケジュールアプリケーションサービス
     */
	protected WbskCaluAppService getWbskCaluService() {
		return (WbskCaluAppService) ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
	}

    /**
     * 入力されたリレーションの検証を行う.
     *
     * @param messageViewer
     *            メッセージ表示を行う表示
     * @return 検証結果（エラーが無ければtrue）
     */
    public boolean verify(MessageViewer messageViewer) {
    	// Clearing first stops messages from an earlier check from remaining in the viewer.
    	messageViewer.clear();

        // コンポーネントの状態を確認してください。
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getSchedListTable() });
    }

    /**
     * 現在表示されているスケジュールを取得する.
     * @return スケジュール一覧
     */
    public List<Sched> getCurrentSchedRequest() {
        // A new list is returned, so adding to or removing from it does not change the table's
        // data list. The schedule objects inside are shared.
        List<Sched> tmpList = new ArrayList<Sched>();
        tmpList.addAll(getSchedListTable().getDataList());
        return tmpList;
    }

    /**
     * 現在表示されているスケジュールの行事情報を取得する.
     * @return スケジュールの行事情報一覧
     */
    public List<Sdsyo> getCurrentSdsyoRequest() {
        List<Sdsyo> tmpList = new ArrayList<Sdsyo>();
        for (Sched sched : getSchedListTable().getDataList()) {
            // The event is looked up by the row's key ID. A row without a map entry adds null to
            // the result.
            tmpList.add(getSdsyoMap().get(sched.getComp_id().getSdsyoId()));
        }
        return tmpList;
    }

    /**
     * スケジュール情報の変更状態をチェックする.
     *
     * @return 変更状態がある場合はtrue
     */
    public boolean isChanged() {
    	// The schedule check runs first. The event list is built and compared only when the
    	// schedules show no change.
    	return stateSchedCChecker.isChanged(getCurrentSchedRequest()) ||
    		stateSdsyoCChecker.isChanged(getCurrentSdsyoRequest());
    }

    /**
     * スケジュール情報リストをカレンダー情報へマッピングする。.
     *
     * @param <T> Calnd interfaceの実装オブジェクト
     * @param request マッピングを行うカレンダー情報
     * @return マッピング結果が反映されたカレンダー情報
     * @throws IllegalArgumentException 引数が不正の場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a Calnd, or the cast throws ClassCastException. The view order is
        // lost, because the rows go into a HashSet, which has no order.
        List<Sched> listViewOrderedList = getSchedListTable().getOrderedDataListByView();
        ((Calnd) request).setScheds(new HashSet<Sched>(listViewOrderedList));
        return request;
    }

    /**
     * カレンダー情報をスケジュール情報リストへマッピングする.
     * @param <T> Calnd inferfaseの実装オブジェクト
     * @param response マッピング元のカレンダー情報
     * @return マッピング結果
     * @throws IllegalArgumentException 引数が不正の場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null calendar fails here, before any field is changed.
        Assert.notNull(response, "responseにnullは指定できません");

        calnd = (Calnd) response;
        if (calnd.getScheds() != null ) {
            // The set is copied into a new list, so the sort below does not change the calendar's
            // own collection.
            schedList = new ArrayList<Sched>(calnd.getScheds());
        } else {
            schedList = new ArrayList<Sched>();
        }
        // A new map drops events from the previous load and from earlier dialog edits.
        sdsyoMap = new HashMap<Long, Sdsyo>();

        // 日付→時→分→日付→時→分→タイトルの順で昇順ソートする
        ComparatorChain chain = new ComparatorChain();
        // NullComparator's default places nulls after all non-null values, so missing times, end
        // dates or titles sort last among otherwise equal rows.
        NullComparator nullComparator = new NullComparator();
        // The start date is compared without a null comparator, unlike every later key.
        chain.addComparator(new BeanComparator("sdsyo.schedyF"));
        chain.addComparator(new BeanComparator("sdsyo.schtmhF", nullComparator));
        chain.addComparator(new BeanComparator("sdsyo.schtmmF", nullComparator));
        chain.addComparator(new BeanComparator("sdsyo.schedyT", nullComparator));
        chain.addComparator(new BeanComparator("sdsyo.schtmhT", nullComparator));
        chain.addComparator(new BeanComparator("sdsyo.schtmmT", nullComparator));
        chain.addComparator(new BeanComparator("sdsyo.title", nullComparator));
        // Sorts by start date, start hour, start minute, end date, end hour, end minute and then
        // title, each ascending.
        Collections.sort(schedList, chain);

        // 変更チェック用リストデータ生成
        List<Sdsyo> initialSdsyoList = new ArrayList<Sdsyo>();
        // A new checker is created on each load, so the baseline never includes an earlier
        // calendar's events.
        stateSdsyoCChecker = new BeanListStateChangedChecker<Sdsyo>();
        for (Sched sched : schedList) {
            getSdsyoMap().put(sched.getComp_id().getSdsyoId(), sched.getSdsyo());
            initialSdsyoList.add(sched.getSdsyo());
        }
        // The baseline events follow the sorted order, which is the same order
        // getCurrentSdsyoRequest produces from the unchanged table.
        stateSdsyoCChecker.setBeforeBeanList(initialSdsyoList);

        // 画面表示用タイトルリストデータ設定
        getSchedListTable().setDataList(schedList);
        // Widths are reapplied after the data is replaced, using the three COLSIZE values for the
        // delete, date and title columns.
        getSchedListTable().setColumnWidth(COLSIZE);

        stateSchedCChecker = new BeanListStateChangedChecker<Sched>();
        // The schedule baseline is taken from the table after it is filled, so isChanged starts
        // out false for the schedule list.
        stateSchedCChecker.setBeforeBeanList(getCurrentSchedRequest());

        // コンポーネントのマッピングは、リスト生成後に行う
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // The response is returned unchanged. Only this panel's fields and components take in its
        // contents.
        return response;
    }
}
