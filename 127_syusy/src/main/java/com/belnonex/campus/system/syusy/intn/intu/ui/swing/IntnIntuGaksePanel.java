/*
 * Swing panel that lists the students attached to an internship record and lets the user add them
 * from a search dialog, load them from an uploaded file, edit each row's assignment date and
 * internship status, and delete rows. The table's row beans are the working data: per-row editors
 * in columns 5 and 6 hold the user's edits, and mappingGakseTableModelToGakseList copies them back
 * into the beans before a sort, change check, upload merge or request mapping reads the list.
 * mappingFromResponse loads the list for an SIntrn and records it as the baseline that isChanged
 * later compares against. mappingToRequest turns the rows into SIntgk entities on the SIntrn.
 * Adding, removing and replacing rows each refresh the count label, and batch additions end with
 * commit, a sort by student number and setGakseList.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.SIntgkPK;
import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuAppService;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuUploadAppService;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 学生インターン個別画面の学生パネルを表します。
 */

public class IntnIntuGaksePanel extends CPanel implements StateChangeChecker, ResponseMapper, RequestMapper, StateVerifiable {

    /** ロガー */
    protected static final Logger logger = Logger
            .getLogger(IntnIntuGaksePanel.class);

    /** Serial Version UID */
    private static final long serialVersionUID = 7235958870183318281L;

    /** COLSIZE ColSize **/
    private static final int[] COLSIZE = new int[] {13, 80, 120,
        80, 304, 93, 150 };

    /** テキストボックスのカラム位置 */
    private static final int TEXT_COLUMNINDEX = 5;

    /** コードコンボボックスのカラム位置 */
    private static final int CODECOMBOBOX_COLUMNINDEX = 6;

    /** 一時的な履歴連番。 */
    private static final int TEMP_INTSEQNO = -1;

    /** フォーマットファイル名のプロパティキー */
    private static final String FORMAT_FILE_NAME_KEY = "uploadF";

    /** アップロードクラス名のプロパティキー */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** ローカルフォーマットファイル名のプロパティキー */
    private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

    /**
     * アップロードファイル選択後のディレクトリパス保持用のキー
     */
    private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";

    /** 件数の表示ラベル  */
    private CLabel listCountLabel;

    /** 学生アップロードボタン */
    private CButton uploadGakseButton;

    /** フォーマットダウンロードボタン */
    private CButton formatDownloadButton;

    /** 学生追加ボタン */
    private CButton addGakseButton;

    /** 学生リストテーブルのスクロールペイン */
    private CTableScrollPane gakseListTableScrollPane;

    /** 学生リストテーブル */
    private CListTable<IntnIntuGakseResponse> gakseListTable;

    /** 学生の変更チェッカー */
    private BeanListStateChangedChecker<IntnIntuGakseResponse> changeChecker = BeanListStateChangedChecker
            .getNull();

    /** 所属コードリスト　*/
    private List<String> intnSyusyocdList;

    /** フォーマットファイルダウンロードコンポーネント  */
    private UploadFormatFileDownloader formatFileDownloader;

    /**
     * このクラスのデフォルト・コンストラクタです。
     */
    public IntnIntuGaksePanel() {
        // Builds the child components and the format downloader; each getter below creates its
        // component lazily, so later calls return the same instances.
        initialize();
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        // Children are placed with absolute locations and sizes. The scroll pane getter also
        // creates the table, and the table then sets itself up with that pane.
        this.setSize(new java.awt.Dimension(916, 172));
        add(getListCountLabel(), null);
        add(getFormatDownloadButton(), null);
        add(getUploadGakseButton(), null);
        add(getAddGakseButton(), null);
        add(getGakseListTableScrollPane(), null);

        // Runs after the components are added because it needs the download button; since only
        // initialize calls it, the save listener is attached to that button once.
        initFormatFileDownloader();
    }

    /**
     * フォーマットファイルダウンローダーを取得します。
     * @return フォーマットファイルダウンローダー
     */
    protected UploadFormatFileDownloader getFormatFileDownloader() {
        return formatFileDownloader;
    }

    /**
     * フォーマットファイルダウンローダーを初期化します。
     */
    protected void initFormatFileDownloader() {
        // The format file names come from the logged-in user's environment settings, so a user
        // must already be set in UserManager; otherwise Assert.state fails and the panel cannot be
        // built.
        User user = UserManager.get();
        Assert.state(user != null,
                "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

        // Both names are read under the KubunCommon.UNYOU_KINOU section, one with key uploadF for
        // the format file name and one with uploadLF for the local format file name.
        String formatFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
        String localFile = user.getEnv().getString(KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY);

        formatFileDownloader = new UploadFormatFileDownloader(formatFile,
                localFile);
        // Clicking the download button hands the downloader to FileSaveActionListener, with this
        // panel as the parent component.
        getFormatDownloadButton().addActionListener(
                new FileSaveActionListener(getFormatFileDownloader(), this,
                        true));
    }

    /**
     * 件数の表示ラベルを取得します。
     * @return 件数の表示ラベル
     */
    protected CLabel getListCountLabel() {
        // Created on first use showing a count of 0; setGakseCountText later swaps in the current
        // row count using the same message key.
        if (listCountLabel == null) {
            listCountLabel = new CLabel();
            listCountLabel.setLocation(new java.awt.Point(6, 6));
            listCountLabel.setSize(new java.awt.Dimension(155, 21));
            listCountLabel.setMessageWithParams(
                    "intunintu.label.gaksefindresult",
                    new Object[] {0 });
        }
        return listCountLabel;
    }

    /**
     * 学生追加ボタンを取得します。
     * @return 学生追加ボタン
     */
    protected CButton getAddGakseButton() {
        if (addGakseButton == null) {
            addGakseButton = new CButton();
            // Positioned at x=759 on the same top row as the other buttons; its look comes from
            // the CREATE attribute rather than from a message key.
            addGakseButton.setLocation(new java.awt.Point(759, 6));
            addGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return addGakseButton;
    }

    /**
     * フォーマットダウンロードボタンを取得します。
     * @return フォーマットダウンロードボタン
     */
    protected CButton getFormatDownloadButton() {
        if (formatDownloadButton == null) {
            formatDownloadButton = new CButton();
            formatDownloadButton.setSize(new java.awt.Dimension(192, 24));
            // Sits at x=398, to the left of the upload button at 596 and the add button at 759,
            // all at y=6 above the table.
            formatDownloadButton.setLocation(new java.awt.Point(398, 6));
            formatDownloadButton
                    .setMessage("kikanupload.button.formatdownload");

        }
        return formatDownloadButton;
    }

    /**
     * 学生アップロード処理を実行します。
     */
    protected void execGakseUpload() {
        // ユーザーにファイル選択をさせる
        JFileChooser fileChooser = new JFileChooser();
        // Only files can be picked, because the upload reads a single file into a byte array.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                "kikanupload.title.filechooserfilesoonly", new Object[] {}));

        // 前回使用時のディレクトリを保持する
        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // Opens in the directory the user picked last time, which is kept in the UI properties
        // under upload.file.dir; without that key the chooser keeps its default directory.
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props
                    .getString(UPLOAD_FILE_DIRECTORY)));
        }
        // アップロードボタン押下後ファイル選択ダイアログが開くようにする
        int ret = fileChooser.showOpenDialog(this);
        // 0 is JFileChooser.APPROVE_OPTION, so cancelling, closing the dialog or a dialog error
        // ends the upload here without touching the table.
        if (ret != 0) {
            // ファイルが選択されなかった場合は終了する
            return;
        }
        // The directory is saved only after a file is approved, so a cancelled dialog leaves the
        // remembered directory unchanged.
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser
                .getCurrentDirectory().getPath());
        File uploadFile = new File(fileChooser.getSelectedFile()
                .getAbsolutePath());

        // アップロードファイルの整合性検証をする
        getMessageViewer().clear();
        // The viewer was cleared just before, so only messages from this check are shown; when
        // verifyUpload returns false, the file is neither read nor uploaded.
        if (!verifyUpload(getMessageViewer(), uploadFile)) {
            return;
        }

        // 選択したファイルのパスからファイルを取得する
        byte[] uploadFileByBytes = null;
        // If reading fails, the error is logged with the file's absolute path, and
        // uploadFileByBytes is still null when it is passed on.
        try {
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            logger.error(MessageManager.getMessage(
                    "intunintu.error.failgetfile", new Object[] {}),
                    new Object[] {uploadFile.getAbsolutePath()});
        }
        // 引数にアップロードファイル(byte配列)を渡す。
        execGakseUploadInternal(uploadFileByBytes);
    }

    /**
     * 学生アップロードファイルの整合性検証をします。<br/>
     * 各画面毎の独自検証が必要な場合は、本メソッドをオーバーライドします。<br/>
     *
     * @param messageViewer メッセージビュアー
     * @param file ファイル
     * @return 検証結果
     */
    protected boolean verifyUpload(MessageViewer messageViewer, File file) {
        // result starts true and each failed check ANDs in false. An override can add its own
        // checks the same way, so all failures are reported to the viewer before returning.
        boolean result = true;
        // アップロードファイルが存在することをチェックする
        if (!file.exists()) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("kikanupload.msg.notexistfile", new Object[] {}), new Object[] {});
            result &= false;
        }
        return result;
    }

    /**
     * 学生アップロード処理を実行します。
     *
     * @param uploadFileByBytes
     *            アップロードファイル(byte配列)
     */
    protected void execGakseUploadInternal(byte[] uploadFileByBytes) {

        // The upload class name is read on each call from the user's environment under key
        // uploadCls, so the settings decide which class handles the file.
        String uploadClassName = UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

        // The request carries the class name, the raw file bytes and the ALL_LOG and ALL_CHECK
        // settings to the upload service. The service's response supplies the batch ID and the
        // SIntgk rows used below.
        UploadRequest request = new UploadRequest();
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);

        IntnIntuGakseUploadResponse uploadResponse = getUploadAppService()
                .upload(request);

        Frame parentFrame = SwingUtil.getParentFrame(this);

        IntnIntuGakseUploadResultDialog intnIntuGakseUploadResultDialog = new IntnIntuGakseUploadResultDialog(
                parentFrame);
        // The result dialog previews the batch identified by the response's batch ID.
        intnIntuGakseUploadResultDialog.startPreview(uploadResponse.getBatchId());
        intnIntuGakseUploadResultDialog.setLocationRelativeTo(this);
        intnIntuGakseUploadResultDialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the user closes the
        // dialog, and the error flag below is read only after the preview is done.
        intnIntuGakseUploadResultDialog.setModal(true);
        intnIntuGakseUploadResultDialog.setVisible(true);

        // ダイアログが閉じたら、学生テーブルを更新します。
        // エラーがある場合は取得しない
        if (!intnIntuGakseUploadResultDialog.isErrorflg()) {
            // When the dialog reports errors, the uploaded rows are dropped and the table stays as
            // it was; otherwise they are merged into the table.
            mappingGakseFromUploadResponse(uploadResponse);
        }

    }

    /**
     * アップロードレスポンスをもとに学生テーブルを設定します。
     *
     * @param response アップロードレスポンス
     * @exception IllegalArgumentException
     *                responseにnull指定した場合やresponseがIntnIntuReqResBeanのインスタンスでない場合
     */
    public void mappingGakseFromUploadResponse(IntnIntuReqResBean response) throws IllegalArgumentException {

        // The method is public and takes any IntnIntuReqResBean, not only an upload response; a
        // null argument fails this first assertion.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof IntnIntuReqResBean,
            "responseがIntnIntuGakseResponseではありません");
        // A response with no SIntgk rows leaves the table and its count untouched.
        if (!response.getSIntgks().isEmpty()) {
            // 画面の学生リスト
            Set<IntnIntuGakseResponse> gakseSet  = new HashSet<IntnIntuGakseResponse>();
            // アップロードした学生ID
            Set<Integer> uploadGakseIdSet = new HashSet<Integer>();
            // 画面の最新情報をlistに反映する
            mappingGakseTableModelToGakseList();
            // The editors' values were copied into the beans just before this. Rows kept from the
            // old table therefore keep the user's unsaved dates and statuses after the table is
            // cleared and refilled.
            for (IntnIntuGakseResponse gakse: getGakseList()) {
                gakseSet.add(gakse);
            }
            // After clearing, uploaded rows go in first, and an old row goes back in only if its
            // student ID is not among the uploaded ones, so an upload replaces an existing row for
            // the same student. Example: the table holds IDs 1 and 2 and the upload holds 2 and 3;
            // the table becomes 2 and 3 from the upload plus the old 1, then sorted by student
            // number.
            getGakseListTable().clear();
            // アップロードした学生を追加する
            for (SIntgk intgk : response.getSIntgks()) {
                uploadGakseIdSet.add(intgk.getComp_id().getGakseId());
                addGakse(convertSIntgkToIntnIntuGakseResponse(intgk));
            }
            // 画面の学生リストのアップロードした学生以外の学生を追加する
            for (IntnIntuGakseResponse gakse: gakseSet) {
                if (!uploadGakseIdSet.contains(gakse.getGakseId())) {
                    addGakse(gakse);
                }
            }
            // commit runs once after all rows are added; then the list is sorted and set back, so
            // the table and the count label show the merged result.
            getGakseListTable().commit();

            sortList(getGakseList());
            setGakseList(getGakseList());
        }
    }
    /**
     * 学生アップロードボタンを取得します。
     * @return 学生アップロードボタン
     */
    protected CButton getUploadGakseButton() {
        if (uploadGakseButton == null) {
            uploadGakseButton = new CButton();
            uploadGakseButton.setSize(new java.awt.Dimension(154, 24));
            uploadGakseButton.setLocation(new java.awt.Point(596, 6));
            uploadGakseButton.setMessage("intnintu.upload.button");
            // The icon path is itself read from the message resource button.upload.img and
            // resolved relative to this class.
            uploadGakseButton.setIcon(new ImageIcon(getClass()
                    .getResource(
                            MessageManager.getMessage("button.upload.img", new Object[] {}))));

            // Each click runs the whole sequence in execGakseUpload: choose a file, check it,
            // upload it and merge the result.
            uploadGakseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execGakseUpload();
                }
            });
        }
        return uploadGakseButton;
    }

    /**
     * 学生選択画面(キャリア用)を表示します。
     */
    protected void displayGakseDialog() {
        // 親フレームの取得
        Frame frame = SwingUtil.getParentFrame(this);

        // The help dialog is modal and in MULTI mode, so several students can be picked in one
        // pass.
        HelpGksfDialog helpDialog = new HelpGksfDialog(frame);

        // 選択モードは複数に設定する。
        helpDialog.setSelectionMode(SearchResultSelectionMode.MULTI);

        // 選択済みの学生を除外リストに追加する。
        if (getGakseList().size() > 0) {
            // Student numbers already in the table are passed as the exclusion list so the dialog
            // does not offer them again; with an empty table, no exclusion list is set.
            List<String> gakseknoList = new ArrayList<String>();
            for (IntnIntuGakseResponse gakse : getGakseList()) {
                gakseknoList.add(gakse.getGaksekno());
            }
            helpDialog.setExceptedGakses(gakseknoList);
        }

        helpDialog.setLocationRelativeTo(this);
        helpDialog.toFront();
        helpDialog.setModal(true);
        // Because the dialog is modal, setVisible(true) blocks, and the selection is read only
        // after the user closes the dialog.
        helpDialog.setVisible(true);

        // 選択された学生を追加する。対象外の学生は確認の上で追加する。
        List<GakseResponse> selectedList = helpDialog.getSelectedGakseResponseList();

        // A null or empty selection changes nothing.
        if (selectedList != null && selectedList.size() > 0) {

            for (GakseResponse gakseRes : selectedList) {

                // Each selected student is checked against the panel's affiliation code list. A
                // student outside it is added only if the user answers YES in a warning that shows
                // the student number; NO skips just that student, and the loop continues.
                if (!getAppService().isTargetGakseAtSelectedSyusyokuGakubu(
                        gakseRes.getGaksekno(), getIntnSyusyocdList())) {
                    int result =  JOptionPane.showConfirmDialog(this,
                            MessageManager.getMessage(getLocale(),
                                    "intunintu.dialog.message",
                                    new Object[]{gakseRes.getGaksekno() }
                                    ),
                            MessageManager.getMessage(getLocale(),
                                    "warning.dialog.title", new Object[] {}
                                    ),JOptionPane.YES_NO_OPTION);

                    if (result == JOptionPane.YES_OPTION) {
                        addGakse(convertGakseResponseToIntnIntuGakseResponse(gakseRes));
                    }

                } else {
                    addGakse(convertGakseResponseToIntnIntuGakseResponse(gakseRes));
                }
            }
            // commit, sort and setGakseList run once after the loop, so the table is rebuilt in
            // student-number order even if every student was declined.
            getGakseListTable().commit();
            sortList(getGakseList());
            setGakseList(getGakseList());
        }
    }


    /**
     * 所属コードリストを取得します。
     * @return　所属コードリスト
     */
    protected List<String> getIntnSyusyocdList() {
        // Returns the list last given to setIntnSyusyocdList, or null if none was set;
        // displayGakseDialog passes it as is to the service's affiliation check.
        return intnSyusyocdList;
    }

    /**
     * 所属コードリストを設定します。
     * @param intnSyusyocdList 所属コードリスト
     */
    protected void setIntnSyusyocdList(List<String> intnSyusyocdList) {
        this.intnSyusyocdList = intnSyusyocdList;
    }


    /**
     * 学生キャリアを追加します。
     * @param gakse 学生キャリアテーブルに追加する単一の学生キャリアです。
     */
    protected void addGakse(IntnIntuGakseResponse gakse) {
        // テーブルにデータを追加
        getGakseListTable().addData(gakse);
        // The count shown is the table's own data list size after the add, so the label stays in
        // step with the rows.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 学生アップロードカラムの内のインターン状況コンボボックスを生成します。
     * @return 生成されたコードコンボボックス
     */
    protected CodeComboBox createIntjyoCodeComboBox() {
        // Each call makes a new combo box, because the table asks its creator for an editor for
        // each row.
        CodeComboBox intjyoCodeComboBox = new CodeComboBox();
        intjyoCodeComboBox.setSize(new java.awt.Dimension(150, 21));
        intjyoCodeComboBox.setPreferredSize(new java.awt.Dimension(150, 21));
        // Choices come from the KubunSyusy.CODE_INTERNSANKA code category and are shown in
        // CODNAM_R style. The mapping property intjyocd matches the column's property name.
        intjyoCodeComboBox.setCodeCategory(KubunSyusy.CODE_INTERNSANKA);
        intjyoCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
        intjyoCodeComboBox.setInputRequired(true);
        intjyoCodeComboBox.setName("intunintu.label.intsnkkn");
        intjyoCodeComboBox.setMappingPropertyName("intjyocd");

        return intjyoCodeComboBox;
    }

    /**
     * 配属日アップロードカラムの内の配属日テキストボックスを生成します。
     * @return 生成された配属日カラムテキストボックス
     */
    protected DateTextFieldPanel createMsikmdyDateTextFieldPanel() {
        // A new date field for each row, 93 pixels wide to match the width at COLSIZE index 5, and
        // mapped to the msikmdy property.
        DateTextFieldPanel msikmdyfield = new DateTextFieldPanel();
        msikmdyfield.setLocation(new java.awt.Point(420, 55));
        msikmdyfield.setSize(new java.awt.Dimension(93, 21));
        msikmdyfield.setPreferredSize(new java.awt.Dimension(93, 21));
        msikmdyfield.setName("intunintu.label.msikmdy");
        msikmdyfield.setMappingPropertyName("msikmdy");

        return msikmdyfield;
    }

    /**
     * 学生リストテーブルのスクロールペインを取得します。
     * @return 学生リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getGakseListTableScrollPane() {
        // The field is assigned before setViewportView calls getGakseListTable, and that getter's
        // setPane call comes back here. Because the field is already set, the nested call returns
        // this pane instead of building another one.
        if (gakseListTableScrollPane == null) {
            gakseListTableScrollPane = new CTableScrollPane();
            gakseListTableScrollPane.setLocation(new java.awt.Point(6, 36));
            gakseListTableScrollPane.setSize(new java.awt.Dimension(904, 168));
            gakseListTableScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListTableScrollPane;
    }

    /**
     * 学生リストテーブルを取得します。
     * @return 学生リストテーブル
     */
    protected CListTable<IntnIntuGakseResponse> getGakseListTable() {
        // The same mutual call in reverse: if the table is requested first, it builds the pane,
        // and the pane's getter then finds this table already assigned.
        if (gakseListTable == null) {
            gakseListTable = new CListTable<IntnIntuGakseResponse>();
            gakseListTable.setMinimumSize(new java.awt.Dimension(668, 90));
            gakseListTable.setAutoResizeColumnWidth(false);
            gakseListTable.setEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setUseStripe(true);
            gakseListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCellSelectionEnabled(false);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable.setRowSelectionAllowed(true);
            gakseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

            gakseListTable.setPane(getGakseListTableScrollPane());
            gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Header sorting and column reordering are turned off. Row order comes only from
            // sortList, and the row accessors read editors at the fixed column indexes 5 and 6.
            gakseListTable.setSortable(false);
            gakseListTable
                    .setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.getTableHeader().setReorderingAllowed(false);

            //要素の追加
            gakseListTable.addDeleteButton("intunintu.delete.button",
                            "delete",
                            new CListSelectedListener[] {
                                new CListSelectedListener() {
                                    public void selected(
                                            CListSelectedEvent e) {
                                        // The delete button's event source is the row's bean,
                                        // which removeGakse takes out of the table before updating
                                        // the count.
                                        IntnIntuGakseResponse gakse =
                                                (IntnIntuGakseResponse) e
                                                        .getSource();
                                        removeGakse(gakse);
                                    }
                                } });
            // 学生番号
            gakseListTable.addItem("gaksekno.label", "gaksekno");
            // 学生氏名(姓)
            gakseListTable.addItem("intunintu.label.shimeiC", "shimeiC");
            // 学年
            gakseListTable.addCodeItem("intunintu.label.gradeCd", "gradeCd",
                    KubunCommon.CODE_GRADE, CodeDisplayType.CODNAM_R);
            // 所属名
            gakseListTable.addItem("intunintu.label.syozk", "szknamR");
            // 配属日
            gakseListTable.addInputItem("intunintu.label.msikmdy", "msikmdy",
                    new InputComponentCreator<IntnIntuGakseResponse>() {
                        // The creator ignores its row, property and bean arguments and returns a
                        // new date field each time.
                        public JComponent create(int row,
                                                 String propertyName,
                                                 ItemPropertyOperator<IntnIntuGakseResponse> operator,
                                                 IntnIntuGakseResponse data) {
                            return createMsikmdyDateTextFieldPanel();
                        } });
            // インターン状況
            gakseListTable
                    .addInputItem(
                            "intunintu.label.intsnkkn",
                            "intjyocd",
                            new InputComponentCreator<IntnIntuGakseResponse>() {
                                public JComponent create(
                                        int row,
                                        String propertyName,
                                        ItemPropertyOperator<IntnIntuGakseResponse> operator,
                                        IntnIntuGakseResponse data) {
                                    // Like the date column, this returns a new status combo box
                                    // for each row regardless of the arguments.
                                    return createIntjyoCodeComboBox();
                                }
                            });

            /* カラム幅を設定する */
            for (int i = 0; i < COLSIZE.length; i++) {
                // COLSIZE holds seven widths for the seven columns, in the order they are added:
                // delete button, student number, name, grade, affiliation, assignment date (index
                // 5) and status (index 6). A column added or removed above needs a matching change
                // here and in the index constants.
                gakseListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
        }
        return gakseListTable;
    }

    /**
     * 学生キャリアを除外します。
     * @param gakse 除外する学生キャリア(テーブルで選択された1つのみ)です。
     */
    protected void removeGakse(IntnIntuGakseResponse gakse) {
        // テーブルから選択されたデータを除外します。
        getGakseListTable().removeData(gakse);

        // The count is recomputed from the table after the removal.
        setGakseCountText(getGakseList().size());
    }

    /**
     * 学生リストを取得します。
     * @return 学生リスト
     */
    protected List<IntnIntuGakseResponse> getGakseList() {
        // The beans held by the table are the panel's only store of students; there is no separate
        // list field.
        return getGakseListTable().getDataList();
    }

    /**
     * 件数の表示文言を設定します。
     * @param size 件数
     */
    protected void setGakseCountText(int size) {
        // Uses the same message key as the label's initial text, with the count as its only
        // parameter.
        getListCountLabel().setMessageWithParams(
                "intunintu.label.gaksefindresult", new Object[] {size });
    }

    /**
     * テーブルにリストをセットします。
     * @param gakseList 学生リスト
     */
    protected void setGakseList(List<IntnIntuGakseResponse> gakseList) {
        // After the data is replaced, the count is read back from the table, so it matches what
        // the table holds.
        getGakseListTable().setDataList(gakseList);
        setGakseCountText(getGakseList().size());
    }

    /**
     * リストを並び替えてセットします。
     * @param list 並び替えるリスト
     */
    protected void sortList(List<IntnIntuGakseResponse> list) {
        // どのソートにおいても、はじめに画面の最新状態をリストに保持する
        mappingGakseTableModelToGakseList();
        // Rows are ordered by the gaksekno property with BeanComparator, and buildList then
        // redraws the table. The mapping step before the sort copies editor values into the beans,
        // so each value stays with its own student when the rows move.
        Collections.sort(list, new BeanComparator("gaksekno"));
        getGakseListTable().buildList();
    }

    /**
     * {@inheritDoc}
     *
     * このメソッドは、BeanListStateChangedCheckerのobject属性を内部的に保持します。
     * isChangedメソッドは、このobject属性に保存されたBean情報と画面上のBeanの
     * 状態が一致するかを検証しています。
     *
     *
     * @exception IllegalArgumentException
     *                responseにnull指定した場合やresponseがSIntrnのインスタンスでない場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SIntrn,
                "responseがIntnIntuReqResBeanではありません");

        // An SIntrn without an intseqno gets an empty list; otherwise its students are fetched
        // from the service by that number.
        Integer intseqno = ((SIntrn) response).getIntseqno();
        List<IntnIntuGakseResponse> gakseList;
        if (intseqno == null) {
            // 履歴連番が無い場合は学生リストを空にする
            gakseList = new ArrayList<IntnIntuGakseResponse>();
        } else {
            gakseList = getAppService().findGakseList(intseqno);
        }
        setGakseList(gakseList);

        // A new checker is created on every load and compares only gakseId, intjyocd and msikmdy
        // against the list that was just loaded, so edits to other fields are not reported as
        // changes. Before the first load, the checker is the one from
        // BeanListStateChangedChecker.getNull().
        changeChecker = new BeanListStateChangedChecker<IntnIntuGakseResponse>();
        changeChecker
                .setPropertyNames(new String[] {"gakseId", "intjyocd", "msikmdy" });
        changeChecker.setBeforeBeanList(getGakseList());

        //レスポンスを返す
        return response;
    }

    /**
     * {@inheritDoc}
     * @exception IllegalArgumentException
     *                requestにnull指定した場合、requestがSIntrnでない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "requestにnullは指定できません");
        // The request must be an SIntrn because the rows are written to it with setSIntgks, which
        // replaces the set it held before.
        Assert.isTrue(request instanceof SIntrn,
                "requestがSIntrnではありません");
        // 入力した学生ブロックの最新状態をlistに反映する
        mappingGakseTableModelToGakseList();
        SIntgk intgk;
        Set<SIntgk> gakseSet = new HashSet<SIntgk>();
        // Each row becomes one SIntgk keyed by TEMP_INTSEQNO (-1) and the student's ID, and
        // carries the bean's deletflg, intjyocd, jisekflg, msikmdy and yoteiflg.
        for (IntnIntuGakseResponse gakse : getGakseList()) {
            intgk = new SIntgk();
            intgk.setComp_id(new SIntgkPK(TEMP_INTSEQNO, gakse.getGakseId()));
            intgk.setDeletflg(gakse.getDeletflg());
            intgk.setIntjyocd(gakse.getIntjyocd());
            intgk.setJisekflg(gakse.getJisekflg());
            intgk.setMsikmdy(gakse.getMsikmdy());
            intgk.setYoteiflg(gakse.getYoteiflg());
            gakseSet.add(intgk);
        }
        ((SIntrn) request).setSIntgks(gakseSet);
        // リクエストを返す
        return request;
    }

    /**
     * 学生リストテーブルの入力内容を学生リストにコピーします。
     */
    protected void mappingGakseTableModelToGakseList() {
        // 学生リストが存在しない場合はコピーしない
        if (getGakseList() != null) {
            // Bean i of the list is paired with the editors in table row i, so the list and the
            // table rows must be in the same order. The date comes from column 5, and the status
            // is the code number of the selected code in column 6.
            for (int row = 0; row < getGakseList().size(); row++) {
                // 配属日
                ((IntnIntuGakseResponse) getGakseList().get(row))
                        .setMsikmdy(getXRowsDateTextField(row).getDate());
                // インターン状況
                ((IntnIntuGakseResponse) getGakseList().get(row))
                        .setIntjyocd(getXRowsCodeComboBox(row)
                                .getSelectedCode().getComp_id().getCodeNo());
            }
        }
    }

    /**
     * 変更をチェックする
     *
     * false：変更なし
     * true ：変更あり
     */
    @Override
    public boolean isChanged() {

        // 判別用に一旦画面の最新状態をlistに反映する。
        mappingGakseTableModelToGakseList();
        // Mapping first makes edits still held in the editors count in the comparison with the
        // baseline taken at load time.
        return changeChecker.isChanged(getGakseList());
    }

    /**
     * 引数で指定された行のコードコンボボックスを取得します。
     * @param row 行位置
     */
    public CodeComboBox getXRowsCodeComboBox(int row) {
        // At these columns getValueAt yields the editor component itself, hence the cast; the
        // index constants must match the order in which columns are added in getGakseListTable.
        return (CodeComboBox) getGakseListTable().getValueAt(row,
                CODECOMBOBOX_COLUMNINDEX);
    }

    /**
     * 引数で指定された行のテキストボックスを取得します。
     * @param row 行位置
     */
    public DateTextFieldPanel getXRowsDateTextField(int row) {
        return (DateTextFieldPanel) getGakseListTable().getValueAt(row,
                TEXT_COLUMNINDEX);
    }

    /** アプリケーションサービスを取得します。  */
    public IntnIntuAppService getAppService() {
        // The service is looked up in the registry on each call rather than kept in a field; the
        // upload service below is found the same way.
        return (IntnIntuAppService) ApplicationServiceRegistry
                .getServiceObject(IntnIntuAppService.class);
    }

    /** アプリケーションサービスを取得します。  */
    public IntnIntuUploadAppService getUploadAppService() {
        return (IntnIntuUploadAppService) ApplicationServiceRegistry
                .getServiceObject(IntnIntuUploadAppService.class);
    }

    /**
     * {@inheritDoc}<br/>
     * ここでの検証は形式チェックのみ行います。<br/>
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // テーブル内のコンポーネント検証
        for (int row = 0; row < getGakseList().size(); row++) {
            // &= does not short-circuit, so both editors in every row are verified even after a
            // failure, and each error message reaches the viewer.
            result &= getXRowsDateTextField(row).getDateTextField().verify(messageViewer);
            result &= getXRowsCodeComboBox(row).verify(messageViewer);
        }

        return result;
    }

    /**
     * 引数のGakseResponseをIntnIntuGakseResponseに変換します
     * @param response 学生
     * @return 変換後のレスポンス
     */
    protected IntnIntuGakseResponse convertGakseResponseToIntnIntuGakseResponse(GakseResponse response) {
        IntnIntuGakseResponse newResponse = new IntnIntuGakseResponse();
        //敢えてAttributeを指定してコピーする
        newResponse.setGakseId(response.getGakseId());
        // Only the listed fields are copied. jisekflg is cleared and yoteiflg is set to the value
        // of KubunCommon.TAISYOU_YES, while msikmdy and intjyocd stay unset until the user fills
        // in the row's editors.
        newResponse.setGaksekno(response.getGaksekno());
        newResponse.setShimeiC(response.getShimeiC());
        newResponse.setGradeCd(response.getGradeCd());
        newResponse.setSzknamR(response.getSzknamR());
        newResponse.setJisekflg(null);
        newResponse.setYoteiflg(KubunCommon.TAISYOU_YES.getValue());

        return newResponse;
    }

    /**
     * 引数のsintgkをIntnIntuGakseResponseに変換します
     * @param intgk インターン学生
     * @return 変換後のレスポンス
     */
    protected IntnIntuGakseResponse convertSIntgkToIntnIntuGakseResponse(SIntgk intgk) {
        IntnIntuGakseResponse newResponse = new IntnIntuGakseResponse();
        //敢えてAttributeを指定してコピーする
        newResponse.setGakseId(intgk.getComp_id().getGakseId());
        // Display fields are read through the SIntgk's linked student, that student's personal
        // record and affiliation, so these must be present on uploaded rows; the editable values
        // and flags come from the SIntgk itself.
        newResponse.setGaksekno(intgk.getGakse().getGaksekno());
        newResponse.setShimeiC(intgk.getGakse().getKojin().getShimeiC());
        newResponse.setGradeCd(intgk.getGakse().getGradeCd());
        newResponse.setSzknamR(intgk.getGakse().getSyozk().getSzknamR());
        newResponse.setMsikmdy(intgk.getMsikmdy());
        newResponse.setIntjyocd(intgk.getIntjyocd());
        newResponse.setYoteiflg(intgk.getYoteiflg());
        newResponse.setDeletflg(intgk.getDeletflg());

        return newResponse;
    }

}
