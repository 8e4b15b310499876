/*
 * Swing panel that keeps the list of students attached to an event. It lets the user add students
 * through a search dialog, drop a row with its delete button, upload a student file, and download
 * a format file. Rows are SyusIvtuGakseResponse beans, and the checkbox column holds the user's
 * edits until mappingGakseTableModelToGakseList copies them into the beans. That copy runs before
 * every sort, change check, request build and upload merge. mappingFromResponse loads the list and
 * snapshots it for isChanged, and mappingToRequest turns the rows into SEvtgk records. Count
 * changes also go to the header of the enclosing SyusIvtuPanel, so the panel relies on sitting
 * inside one.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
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
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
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
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuUploadAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 学生収集の画面です。 This class implements a GUI screen：学生収集.
 */
public class SyusIvtuGaksePanel extends CPanel implements StateChangeChecker, ResponseMapper, RequestMapper {

    /**
     * Used only to log a failed file read in execGakseUpload.
     */
    protected static final Logger logger = Logger.getLogger(SyusIvtuGaksePanel.class);

    private static final long serialVersionUID = 1619151875882986604L;

    /**
     * 書式ファイル名のkey.
     */
    private static final String FORMAT_FILE_NAME_KEY = "uploadF";

    /**
     * アップロード実装クラス名のkey.
     */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /**
     * 書式ファイル名（ダウンロード時）のkey.
     */
    private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

    /**
     * アップロードファイル取込ディレクトリ.
     */
    private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";

    /**
     * リクエスト作成時に仮で設定するイベント連番.
     */
    private static final int TEMP_EVESEQNO = -1;

    /**
     * 実績のチェックボックスの列インデックス.
     */
    private static final int CHECKBOX_COLUMNINDEX = 5;

    /**
     * 学生収集テーブルカラム幅サイズ.
     */
    private static final int[] COLSIZE = { 13, 80, 120, 80, 490, 80 };

    /**
     * 学生収集件数ﾗﾍﾞﾙ.
     */
    private CLabel gakseCountLabel;

    /**
     * 学生登録ボタン.
     */
    private CButton addGakseButton;

    /**
     * アップロードボタン.
     */
    private CButton uploadGakseButton;

    /**
     * 書式ﾀﾞｳﾝﾛｰﾄﾞﾎﾞﾀﾝ.
     */
    private CButton formatDownloadButton;

    /**
     * 学生スクロールペイン.
     */
    private CTableScrollPane gakseListTableScrollPane;

    /**
     * 学生BeanListTable.
     */
    private CListTable<SyusIvtuGakseResponse> gakseListTable;

    /**
     * 実績チェックボックス.
     */
    private CCheckBox jiskiCheckBox;

    /**
     * 状態チェッカー.
     */
    private BeanListStateChangedChecker<SyusIvtuGakseResponse> changeChecker = BeanListStateChangedChecker.getNull();

    /**
     * フォーマットファイルダウンローダ.
     */
    private UploadFormatFileDownloader formatFileDownloader;

    /**
     * This is the default constructor.
     */
    public SyusIvtuGaksePanel() {
        super();
        // initialize runs from the constructor and can be overridden, so an override runs before
        // any subclass field initializers.
        initialize();
    }

    /**
     * This method initializes this panel.
     */
    protected void initialize() {

        gakseCountLabel = new CLabel();
        gakseCountLabel.setLocation(new Point(6, 6));
        gakseCountLabel.setSize(new Dimension(155, 21));
        // The label is set directly instead of through setGakseCountText, which also reaches the
        // enclosing SyusIvtuPanel; while the constructor runs, this panel has not been added to
        // any parent yet.
        gakseCountLabel.setMessageWithParams("syusivtu.label.gaksefindresult", new Object[] { 0 });

        this.setSize(new Dimension(916, 172));
        this.add(gakseCountLabel, null);
        this.add(getFormatDownloadButton(), null);
        this.add(getUploadGakseButton(), null);
        this.add(getAddGakseButton(), null);
        // Getting the scroll pane also builds the table, because the pane's getter creates the
        // table as its viewport view.
        this.add(getGakseListTableScrollPane(), null);

        // 書式ダウンロード機能を持った各種ハンドラーをセットします。
        initFormatFileDownloader();

    }

    /**
     * フォーマットファイルダウンローダを取得します。
     * 
     * @return フォーマットファイルダウンローダ
     */
    protected UploadFormatFileDownloader getFormatFileDownloader() {
        // Holds null until initFormatFileDownloader has run.
        return formatFileDownloader;
    }

    /**
     * 共通のダウンロードハンドラを作成しイベントリスナーを設定します <br>
     * コンポーネント生成時に呼び出すこと。
     */
    protected void initFormatFileDownloader() {
        User user = UserManager.get();
        // A current user must exist when the panel is built, because both format file names come
        // from that user's environment.
        Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

        // Both names are read from the same KubunCommon.UNYOU_KINOU category. One names the stored
        // format file and the other names the file for the local copy.
        String formatFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
        String localFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY);
        formatFileDownloader = new UploadFormatFileDownloader(formatFile, localFile);
        // The listener is attached once, here, so calling initFormatFileDownloader again would
        // register a second listener on the same button.
        getFormatDownloadButton().addActionListener(new FileSaveActionListener(getFormatFileDownloader(), this, true));
    }

    /**
     * This method initializes addGakseButton.
     * 
     * @return javax.swing.JButton
     */
    protected CButton getAddGakseButton() {
        // Lazily created. Later calls return the same button, so the listener below is registered
        // only once.
        if (addGakseButton == null) {
            addGakseButton = new CButton();
            addGakseButton.setLocation(new Point(763, 6));
            // アトリビュート設定
            addGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);

            addGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Opens the multi-select student search. The rows picked there are added to
                    // the table and then sorted.
                    SyusIvtuGaksePanel.this.displayGakseDialog();
                }
            });
        }
        return addGakseButton;
    }

    /**
     * This method initializes uploadGakseButton.
     * 
     * @return javax.swing.JButton
     */
    protected CButton getUploadGakseButton() {
        if (uploadGakseButton == null) {
            uploadGakseButton = new CButton();
            uploadGakseButton.setSize(new Dimension(154, 24));
            uploadGakseButton.setLocation(new Point(603, 6));
            uploadGakseButton.setMessage("syusivtu.upload.button");
            // The icon's resource path is itself read from the message bundle under
            // "button.upload.img".
            uploadGakseButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(
                    "button.upload.img", new Object[0]))));
            uploadGakseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Starts the file chooser, then runs the upload and merge flow.
                    SyusIvtuGaksePanel.this.execGakseUpload();
                }
            });
        }
        return uploadGakseButton;
    }

    /**
     * This method initializes formatDownloadButton.
     * 
     * @return javax.swing.JButton
     */
    protected CButton getFormatDownloadButton() {
        if (formatDownloadButton == null) {
            formatDownloadButton = new CButton();
            formatDownloadButton.setSize(new Dimension(192, 24));
            formatDownloadButton.setLocation(new Point(405, 6));
            // This button gets its click listener later, from initFormatFileDownloader, not here.
            formatDownloadButton.setMessage("kikanupload.button.formatdownload");
        }
        return formatDownloadButton;
    }

    /**
     * 学生収集ファイルをアップロードする.
     */
    @SuppressWarnings("deprecation")
    protected void execGakseUpload() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(), "kikanupload.title.filechooserfilesoonly",
                new Object[0]));

        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // Opens in the directory remembered from the previous upload, when one has been stored in
        // the UI properties.
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props.getString(UPLOAD_FILE_DIRECTORY)));
        }

        int ret = fileChooser.showOpenDialog(this);
        // Cancel, closing the chooser, or a chooser error all leave the panel unchanged.
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Remembers the directory only after the user approves a file, so the next chooser opens
        // in the same place.
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser.getCurrentDirectory().getPath());

        File uploadFile = new File(fileChooser.getSelectedFile().getAbsolutePath());

        // 検査
        getMessageViewer().clear();
        // The viewer is cleared first, so only this upload's errors are shown. A failed check
        // stops the upload before the file is read.
        if (!verifyUpload(getMessageViewer(), uploadFile)) {
            return;
        }
        // byte[]取得
        byte[] uploadFileByBytes = null;
        try {
            // The whole file is read into memory and sent as bytes, not as a path.
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            // The file's absolute path is passed as the message parameter of the log entry.
            logger.error(MessageManager.getMessage("syusivtu.error.failgetfile", new Object[0]), new Object[] { uploadFile
                    .getAbsolutePath() });
        }
        execGakseUploadInternal(uploadFileByBytes);

    }

    /**
     * 学生収集ファイルをアップロードする.
     * 
     * @param uploadFileByBytes
     */
    protected void execGakseUploadInternal(byte[] uploadFileByBytes) {

        // アップロードアプリケーションを実行
        String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        // The implementation class that processes the file is chosen by the user's environment key
        // "uploadCls", not by this panel.
        UploadRequest request = new UploadRequest();
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        // Asks for every log entry and for every check to run, so that the preview dialog can list
        // all problems.
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        // The returned response gives the batch id for the preview and the SEvtgk rows to merge.
        // It is passed below as a SyusIvtuResponse, so its type must be assignable to that.
        SyusIvtuGakseUploadResponse uploadResponse = getUploadAppService().upload(request);

        // プレビューダイアログを生成、表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SyusIvtuGakseUploadResultDialog syusIvtuGakseUploadResultDialog = new SyusIvtuGakseUploadResultDialog(
                parentFrame);
        // The preview is loaded by batch id before the dialog is shown.
        syusIvtuGakseUploadResultDialog.startPreview(uploadResponse.getBatchId());
        syusIvtuGakseUploadResultDialog.setLocationRelativeTo(this);
        syusIvtuGakseUploadResultDialog.toFront();
        syusIvtuGakseUploadResultDialog.setModal(true);
        // The dialog is modal, so this call blocks until it closes. That is why isErrorflg below
        // reads the dialog's final state.
        syusIvtuGakseUploadResultDialog.setVisible(true);

        // Rows are merged into the table only when the preview reports no error. Otherwise the
        // table keeps its earlier contents.
        if (!syusIvtuGakseUploadResultDialog.isErrorflg()) {
            // 登録結果をロードさせる
            mappingGakseFromUploadResponse(uploadResponse);
        }

    }

    /**
     * This method initializes gakseListTableScrollPane.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getGakseListTableScrollPane() {
        if (gakseListTableScrollPane == null) {
            gakseListTableScrollPane = new CTableScrollPane();
            gakseListTableScrollPane.setBounds(new Rectangle(6, 36, 907, 130));
            // The table getter calls back into this getter through setPane. Because the field was
            // assigned just above, that call returns this pane and does not build a second one.
            gakseListTableScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListTableScrollPane;
    }

    /**
     * This method initializes gakseListTable.
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    protected CListTable<SyusIvtuGakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<SyusIvtuGakseResponse>();
            gakseListTable.setMinimumSize(new Dimension(668, 90));
            gakseListTable.setAutoResizeColumnWidth(false);
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // One row at a time. Delete acts on the bean of the clicked row, not on the current
            // selection.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setPane(getGakseListTableScrollPane());
            // Header sorting is off. Row order comes only from sortList, by student number.
            gakseListTable.setSortable(false);
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.getTableHeader().setReorderingAllowed(false);

            // 削除ボタンをテーブルに追加
            gakseListTable.addDeleteButton("syusivtu.delete.button", "delete", new CListSelectedListener[] { new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    SyusIvtuGakseResponse gakse = (SyusIvtuGakseResponse) e.getSource();
                    // removeGakse also refreshes both count labels.
                    SyusIvtuGaksePanel.this.removeGakse(gakse);
                }
            } });

            // カラムを作成します。
            gakseListTable.addItem("syusivtu.listlabel.gaksekno", "gaksekno");
            gakseListTable.addItem("syusivtu.listlabel.shimeiC", "shimeiC");
            // The grade code is shown as its short code name from the CODE_GRADE table.
            gakseListTable.addCodeItem("syusivtu.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE,
                    CodeDisplayType.CODNAM_R);
            gakseListTable.addItem("syusivtu.listlabel.syozk", "szknamR");

            gakseListTable.addItem("syusivtu.listlabel.jiskiflg", new SelectCheckBoxOperator<SyusIvtuGakseResponse>() {
                // A fresh checkbox is built for each row, ticked only when that row's bean has
                // jiskiflg equal to TAISYOU_YES. After that, the checkbox, not the bean, holds the
                // user's edits.
                protected CCheckBox createCheckBox(int row) {

                    boolean selected = false;

                    if (KubunCommon.TAISYOU_YES.valueEquals(getGakseList().get(row).getJiskiflg())) {
                        selected = true;
                    }

                    return getJiskiCheckBox(selected);

                }
            }, false, null);

            // カラムの表示幅を設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // Widths are set in column order, for example 13 for the first column and 490 for
                // the affiliation name. This loop needs at least COLSIZE.length columns to exist.
                gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);

            }

        }

        return gakseListTable;
    }

    /**
     * JiskiCheckBoxを取得します.
     * 
     * @param selected
     * 
     * @return JiskiCheckBox
     */
    protected CCheckBox getJiskiCheckBox(boolean selected) {
        // Returns a new checkbox on every call. The jiskiCheckBox field only refers to the one
        // built most recently.
        jiskiCheckBox = new CCheckBox();
        jiskiCheckBox.setSize(new Dimension(29, 18));
        jiskiCheckBox.setPreferredSize(new Dimension(29, 18));
        jiskiCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        jiskiCheckBox.setSelected(selected);
        return jiskiCheckBox;
    }

    /**
     * 学生登録ダイアログを表示します。<br>
     */
    protected void displayGakseDialog() {

        Frame frame = SwingUtil.getParentFrame(this);
        HelpGksfDialog helpDialog = new HelpGksfDialog(frame);
        // MULTI lets several students be picked in one visit to the dialog.
        helpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);

        // 登録済みの学生を検索結果から除外対象とします。
        if (getGakseList().size() > 0) {
            // Student numbers already listed are passed to the dialog so that they are excluded
            // from its results. This keeps the same student from being added twice.
            List<String> gakseknoList = new ArrayList<String>();
            for (SyusIvtuGakseResponse gakse : getGakseList()) {
                gakseknoList.add(gakse.getGaksekno());
            }
            helpDialog.setExceptedGakses(gakseknoList);
        }

        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        helpDialog.setModal(true);
        // Modal, so the selection below is read only after the user closes the dialog.
        helpDialog.setVisible(true);

        // A null or empty selection, for example after cancelling, adds nothing and skips the
        // sort.
        List<GakseResponse> selectedList = helpDialog.getSelectedGakseResponseList();
        if ((selectedList != null) && (selectedList.size() > 0)) {

            for (GakseResponse gakseRes : selectedList) {
                // New rows start as planned, with the checkbox unticked. Each add refreshes both
                // counts.
                addGakse(convertGakseResponseToSyusIvtuGakseResponse(gakseRes));
            }

            // ソート
            sortList(getGakseList());

        }
    }

    /**
     * 学生収集一覧に学生収集を１件追加します。 <br>
     * 学生収集件数ﾗﾍﾞﾙの件数も設定します。
     * 
     * @param gakse 学生収集
     */
    protected void addGakse(SyusIvtuGakseResponse gakse) {
        // The count is taken from the list size after the add, so both labels match the table.
        getGakseListTable().addData(gakse);
        setGakseCountText(getGakseList().size());
    }

    /**
     * 指定された学生収集を一覧から除外します。<br>
     * 学生収集件数ﾗﾍﾞﾙの件数も設定します。
     * 
     * @param gakse 学生収集
     */
    protected void removeGakse(SyusIvtuGakseResponse gakse) {

        getGakseListTable().removeData(gakse);
        setGakseCountText(getGakseList().size());

    }

    /**
     * 現在表示している、学生収集一覧を取得します。
     * 
     * @return 学生収集一覧
     */
    protected List<SyusIvtuGakseResponse> getGakseList() {
        // Callers change this list in place: sortList reorders it and the mapping methods set
        // flags on its beans.
        return getGakseListTable().getDataList();
    }

    /**
     * 学生収集件数ﾗﾍﾞﾙに件数を設定します。
     * 
     * @param size 学生収集数
     */
    protected void setGakseCountText(int size) {
        // The header label in the enclosing SyusIvtuPanel is updated along with this panel's
        // label, so the two always show the same number.
        this.gakseCountLabel.setMessageWithParams("syusivtu.label.gaksefindresult", new Object[] { size });
        ((SyusIvtuPanel) SwingUtil.getParent(SyusIvtuPanel.class, this)).getSyusIvtuHeaderInfoPanel().setGakseCountLabel(
                size);
    }

    /**
     * 学生収集一覧を設定します。 学生収集件数ﾗﾍﾞﾙの件数も設定します。
     * 
     * @param gakseList 学生収集
     */
    protected void setGakseList(List<SyusIvtuGakseResponse> gakseList) {
        getGakseListTable().setDataList(gakseList);
        // The count is read back from the table rather than from the argument.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 学生収集一覧をソートします。
     * 
     * @param list 学生対象リスト
     */
    protected void sortList(List<SyusIvtuGakseResponse> list) {
        // Checkbox states are copied into the beans first, while row i still matches bean i. The
        // sort then moves flags and beans together. For example, rows B002 (ticked) and A001
        // become A001 then B002, and B002 stays ticked.
        mappingGakseTableModelToGakseList();
        // BeanComparator orders by the natural ordering of each bean's gaksekno value.
        Collections.sort(list, new BeanComparator("gaksekno"));
        // The table is rebuilt from the reordered list, so each row's checkbox is recreated from
        // its bean's jiskiflg.
        getGakseListTable().buildList();
    }

    /**
     * レスポンスの情報を画面にマッピングします。
     * 
     * @param response レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");

        // 内容の設定
        Integer eveseqno = ((SEvent) response).getEveseqno();
        List<SyusIvtuGakseResponse> gakseList;
        // A null event number, as for an event not yet saved, gives an empty list and makes no
        // service call.
        if (eveseqno != null) {
            gakseList = getAppService().findGakseList(eveseqno);
        } else {
            gakseList = new ArrayList<SyusIvtuGakseResponse>();
        }
        setGakseList(gakseList);

        // チェッカー設定
        changeChecker = new BeanListStateChangedChecker<SyusIvtuGakseResponse>();
        // Only gakseId and jiskiflg are compared. yoteiflg is always the opposite of jiskiflg, so
        // those two cover added rows, removed rows and checkbox changes.
        String[] paramName = { "gakseId", "jiskiflg" };
        changeChecker.setPropertyNames(paramName);
        changeChecker.setBeforeBeanList(getGakseList());

        return response;
    }

    /**
     * レスポンス内の学生収集情報をGUIにマッピングします。
     * 
     * @param response SyusIvtuResponse
     */
    public void mappingGakseFromUploadResponse(SyusIvtuResponse response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");

        // An upload result with no rows leaves the table exactly as it was.
        if (!response.getSEvtgks().isEmpty()) {

            Set<SyusIvtuGakseResponse> gakseSet = new HashSet<SyusIvtuGakseResponse>();
            // 登録結果のgakseId
            Set<Integer> uploadGakseIdSet = new HashSet<Integer>();

            // Checkbox states are saved into the beans before the table is cleared, or unsaved
            // ticks would be lost.
            mappingGakseTableModelToGakseList();

            // いったんＧＵＩの内容を保存しておく
            for (SyusIvtuGakseResponse gakse : getGakseList()) {
                gakseSet.add(gakse);
            }
            // 一覧をクリアして登録結果を追加
            getGakseListTable().clear();

            // Uploaded rows go in first and their ids are recorded. For example, with existing ids
            // {1,2} and uploaded ids {2,3}, the table gets uploaded 2 and 3, then existing 1. The
            // uploaded row replaces the existing row 2.
            for (SEvtgk evtgk : response.getSEvtgks()) {
                uploadGakseIdSet.add(evtgk.getComp_id().getGakseId());
                addGakse(convertSEvtgkToSyusIvtuGakseResponse(evtgk));
            }
            // uploadGakseIdSetに入っていないものを残りとして追加
            for (SyusIvtuGakseResponse gakse : gakseSet) {
                if (!uploadGakseIdSet.contains(gakse.getGakseId())) {
                    addGakse(gakse);
                }
            }
            // ソート
            sortList(getGakseList());
        }
    }

    /**
     * GUIの学生収集情報をリクエストにマッピングします。
     * 
     * @param request SEvent
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a non-null SEvent; it is checked here before the cast below.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof SEvent, "requestがSEventではありません");

        // Checkbox edits are copied into the beans first, so the request carries the states
        // currently shown.
        mappingGakseTableModelToGakseList();
        Set<SEvtgk> gakseSet = new HashSet<SEvtgk>();
        for (SyusIvtuGakseResponse gakse : getGakseList()) {
            SEvtgk evtgk = new SEvtgk();
            // Every key pairs the placeholder TEMP_EVESEQNO (-1) with the row's gakseId, so rows
            // differ only by student.
            evtgk.setComp_id(new SEvtgkPK(TEMP_EVESEQNO, gakse.getGakseId()));
            evtgk.setJiskiflg(gakse.getJiskiflg());
            // deletflg is passed through as it is. Rows added from the search dialog never set it.
            evtgk.setDeletflg(gakse.getDeletflg());
            evtgk.setYoteiflg(gakse.getYoteiflg());
            gakseSet.add(evtgk);
        }
        ((SEvent) request).setSEvtgks(gakseSet);

        return request;
    }

    /**
     * 学生収集一覧のチェックボックス等の項目をJavaBeanにマッピングします。
     */
    protected void mappingGakseTableModelToGakseList() {

        // Row i of the table is assumed to show bean i of the list, which holds as long as the
        // list is changed only through this panel's methods.
        if (getGakseList() != null) {
            for (int i = 0; i < getGakseList().size(); i++) {
                // Exactly one flag ends up set. Ticked rows get jiskiflg YES and yoteiflg null;
                // unticked rows get yoteiflg YES and jiskiflg null.
                if (getXRowsCheckBox(i).isSelected()) {
                    getGakseList().get(i).setYoteiflg(null);
                    getGakseList().get(i).setJiskiflg(KubunCommon.TAISYOU_YES.getValue());
                } else {
                    getGakseList().get(i).setYoteiflg(KubunCommon.TAISYOU_YES.getValue());
                    getGakseList().get(i).setJiskiflg(null);
                }
            }

        }
    }

    /**
     * 実績チェックボックスをすべてオフに初期化します。
     */
    protected void initJiskiCheckBox() {

        // 1件もデータを表示していない場合は処理をしない。
        if (getGakseListTable().getDataList().size() != 0) {
            // Clears every tick, then copies the result into the beans, so every row becomes
            // planned (yoteiflg YES).
            for (int i = 0; i < getGakseListTable().getDataList().size(); i++) {
                getXRowsCheckBox(i).setSelected(false);
            }
            // 最新の状態をJavaBeanにマッピング。
            mappingGakseTableModelToGakseList();
        }

    }

    /**
     * 処理前と状態が異なるかを判定します。
     * 
     * @return 状態異なればtrue, そうでなければfalse
     */
    public boolean isChanged() {
        // Recent checkbox edits are copied into the beans before the comparison; otherwise a tick
        // made since the last sync would not count as a change.
        mappingGakseTableModelToGakseList();
        return changeChecker.isChanged(getGakseList());
    }

    /**
     * JiskiCheckBoxを取得します.
     * 
     * @param rowNo 行番号
     * 
     * @return CCheckBox
     */
    public CCheckBox getXRowsCheckBox(int rowNo) {
        // Reads the checkbox component stored at CHECKBOX_COLUMNINDEX. The cast holds only while
        // that index is the checkbox column.
        return (CCheckBox) getGakseListTable().getValueAt(rowNo, CHECKBOX_COLUMNINDEX);
    }

    /**
     * 収集アプリケーションサービスを取得します。
     * 
     * @return 収集アプリケーションサービス
     */
    public SyusIvtuAppService getAppService() {
        // Looked up from the registry on every call; the panel keeps no reference to the service.
        return (SyusIvtuAppService) ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
    }

    /**
     * 収集アップロードアプリケーションサービスを取得します。
     * 
     * @return 収集アップロードアプリケーションサービス
     */
    public SyusIvtuUploadAppService getUploadAppService() {
        // Also looked up on every call, separately from the main application service.
        return (SyusIvtuUploadAppService) ApplicationServiceRegistry.getServiceObject(SyusIvtuUploadAppService.class);
    }

    /**
     * アップロードファイルの検査を行います。
     * 
     * @param messageViewer
     * @param file
     * @return 問題ない場合true
     */
    protected boolean verifyUpload(MessageViewer messageViewer, File file) {

        // The result starts true and is cleared by any failed check. At present the only check is
        // whether the file exists.
        boolean result = true;

        // #1 ファイル存在検査:
        // ユーザが選択したファイルが存在するかどうか
        if (!file.exists()) {
            // The error goes to the given viewer and is not thrown. The caller stops the upload
            // when this returns false.
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("kikanupload.msg.notexistfile",
                    new Object[0]), new Object[0]);
            result &= false;
        }
        return result;
    }

    /**
     * 学生情報（学生）をSyusIvtuGakseResponseに変換します。
     * 
     * @param response 学生
     * @return SyusIvtuGakseResponse
     */
    protected SyusIvtuGakseResponse convertGakseResponseToSyusIvtuGakseResponse(GakseResponse response) {
        // Only identity and display fields are copied from the search result. deletflg is left
        // unset.
        SyusIvtuGakseResponse newResponse = new SyusIvtuGakseResponse();
        newResponse.setGakseId(response.getGakseId());
        newResponse.setGaksekno(response.getGaksekno());
        newResponse.setShimeiC(response.getShimeiC());
        newResponse.setGradeCd(response.getGradeCd());
        newResponse.setSzknamR(response.getSzknamR());
        // New rows start as planned (yoteiflg YES, jiskiflg null), so their checkbox first appears
        // unticked.
        newResponse.setJiskiflg(null);
        newResponse.setYoteiflg(KubunCommon.TAISYOU_YES.getValue());
        return newResponse;
    }

    /**
     * SEvtgkを画面表示用クラス(SyusIvtuGakseResponse)に変換します。
     * 
     * @param evtgk 学生収集
     * @return SyusIvtuGakseResponse
     */
    protected SyusIvtuGakseResponse convertSEvtgkToSyusIvtuGakseResponse(SEvtgk evtgk) {

        SyusIvtuGakseResponse newResponse = new SyusIvtuGakseResponse();
        // The upload result must carry the student, the student's kojin and the student's syozk on
        // each record, because display fields are read through them.
        newResponse.setGakseId(evtgk.getComp_id().getGakseId());
        newResponse.setGaksekno(evtgk.getGakse().getGaksekno());
        newResponse.setShimeiC(evtgk.getGakse().getKojin().getShimeiC());
        newResponse.setGradeCd(evtgk.getGakse().getGradeCd());
        newResponse.setSzknamR(evtgk.getGakse().getSyozk().getSzknamR());
        // All three flags are copied unchanged, so the row's checkbox shows the uploaded jiskiflg.
        newResponse.setJiskiflg(evtgk.getJiskiflg());
        newResponse.setYoteiflg(evtgk.getYoteiflg());
        newResponse.setDeletflg(evtgk.getDeletflg());

        return newResponse;

    }

}
