/*
 * Shows and edits the WJkset rows of one WRskrt, plus its hykgrpcd combo, as a table that the user
 * reorders with the up and down buttons, edits or deletes through RskkRskuJksetDialog, or fills
 * from an uploaded file. mappingFromResponse loads the WRskrt, sorts its rows by sortNo into the
 * table and snapshots the combo, the rows and each row's WJkkmk set for isChanged.
 * mappingToRequest later renumbers the rows and writes them, with the stored rows the user
 * deleted, into an RskkRskuUpdateRequest. The fields rskrt, deleteJksets and the checkers are
 * shared across these paths. mappingFromResponse must run first, because the upload, save and
 * change-check paths read rskrt and the checker map it builds.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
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
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.upload.ui.swing.UploadFormatFileDownloader;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuUploadAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 授業設問情報入力、更新パネルです。
 *
 */
public class RskkRskuJkSetumonPanel extends CPanel implements
        RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = 6446026490905060614L;

    /** ロガー */
    private static final Logger logger = Logger
            .getLogger(RskkRskuJkSetumonPanel.class);

    /** テーブル列サイズ */
    private static final int[] COLSIZE = { 20, 60, 200, 200, 310 };

    /** テーブルカラム位置定数定義：選択ボタン */
    private static final int SELECT_BUTTON_COL_COLUMN = 0;

    /** キー：アップロードフォーマットファイル名 */
    private static final String FORMAT_FILE_NAME_KEY = "uploadF";

    /** キー：ローカルにあるフォーマットファイル名 */
    private static final String FORMAT_LOCAL_FILE_NAME_KEY = "uploadLF";

    /** キー：アップロードクラス名 */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    /** プロパティ定義：インプットに使用していたディレクトリ */
    private static final String UPLOAD_FILE_DIRECTORY = "upload.file.dir";

    /** 評価小グループ コンボ項目ラベル */
    private CItemLabel hykgrpcdItemLabel;

    /** 評価小グループ コンボ */
    private CodeComboBox hykgrpcdComboBox;

    /** 授業設問 スクロールペイン */
    private CTableScrollPane jksetTableScrollPane;

    /** 授業設問 テーブル配置対象 */
    private CListTable<WJkset> jksetListTable;

    /** 書式ダウンロード */
    private CButton formatDownloadButton;

    /** アップロード */
    private CButton uploadButton;

    /** 上げ */
    private CButton ascentButton;

    /** 下げ */
    private CButton descentButton;

    /** 新規 */
    private CButton newJksetButton;

    /** 選択中のレーティングレベル */
    private WRskrt rskrt;

    /** 削除対象の設問集合 */
    private Set<WJkset> deleteJksets = new HashSet<WJkset>();

    /** レーティングレベル変更追跡 */
    private BeanStateChangedChecker<WRskrt> rskrtStateChangedChecker = new BeanStateChangedChecker<WRskrt>();

    /** 設問集合 変更追跡 */
    private BeanListStateChangedChecker<WJkset> jksetStateChangedChecker = BeanListStateChangedChecker
            .getNull();

    /** 授業科目 変更追跡：キー＝設問番号、値＝授業科目の変更追跡 */
    private Map<String, BeanListStateChangedChecker<WJkkmk>> jkkmkStateChangeCheckerMap;

    /**
     * コンストラクタです。
     */
    public RskkRskuJkSetumonPanel() {
        super();
        // Builds and places every child component, so a new panel is ready before any data is
        // mapped into it.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        setSize(new Dimension(921, 200));

        // Each getter creates its component once and caches it in its field, so listeners and
        // mapping methods later reach the same instance that is added here.
        add(getHykgrpcdItemLabel());
        add(getHykgrpcdComboBox());

        add(geJksetTableScrollPane());
        add(getFormatDownloadButton());
        add(getUploadButton());

        add(getDescentButton());
        add(getAscentButton());
        add(getNewJksetButton());

        // Runs after the buttons are added. Each call attaches one more listener to the cached
        // download button, so it is meant to run once.
        initFormatFileDownloader();
    }

    /**
     * フォーマットファイルのダウンローダーを初期化します。
     */
    protected void initFormatFileDownloader() {
        // Both file names come from the user's environment under KubunCommon.UNYOU_KINOU, using
        // the keys "uploadF" and "uploadLF".
        UploadFormatFileDownloader formatFileDownloader = new UploadFormatFileDownloader(
                getFormatFileName(), getFormatFileLocalName());
        getFormatDownloadButton().addActionListener(
                new FileSaveActionListener(formatFileDownloader, this, true));
    }

    /**
     * 評価小グループ コンボ項目ラベルを返します。
     *
     * @return 評価小グループ コンボ項目ラベル
     */
    protected CItemLabel getHykgrpcdItemLabel() {
        if (hykgrpcdItemLabel == null) {
            hykgrpcdItemLabel = new CItemLabel();
            hykgrpcdItemLabel.setLocation(new Point(6, 15));
            hykgrpcdItemLabel.setMessage("rskkrsku.label.hykgrpcd");
        }
        return hykgrpcdItemLabel;
    }

    /**
     * 評価小グループ コンボを返します。
     *
     * @return 評価小グループ コンボ
     */
    protected CodeComboBox getHykgrpcdComboBox() {
        if (hykgrpcdComboBox == null) {
            hykgrpcdComboBox = new CodeComboBox();
            hykgrpcdComboBox.setLocation(new Point(93, 15));
            hykgrpcdComboBox.setSize(new Dimension(201, 21));
            // The combo is named with whatever the label's getMessage returns, so both refer to
            // the same item.
            hykgrpcdComboBox.setName(getHykgrpcdItemLabel().getMessage());
            hykgrpcdComboBox
                    .setCodeCategory(KubunKyomu.CODE_JIKOHYOKAGROUP);
            // Ties the combo to the hykgrpcd property of WRskrt for every SwingUtil mapping call
            // here. It is also the only property that rskrtStateChangedChecker compares.
            hykgrpcdComboBox.setMappingPropertyName("hykgrpcd");
            hykgrpcdComboBox.setInputRequired(true);
            // The combo starts with an empty entry, and a value is required.
            hykgrpcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return hykgrpcdComboBox;
    }

    /**
     * 授業設問 スクロールペインを返します。
     *
     * @return 授業設問 スクロールペイン
     */
    protected CTableScrollPane geJksetTableScrollPane() {
        if (jksetTableScrollPane == null) {
            jksetTableScrollPane = new CTableScrollPane();
            jksetTableScrollPane.setLocation(new Point(8, 48));
            jksetTableScrollPane.setSize(new Dimension(902, 181));
            jksetTableScrollPane.setViewportView(getJksetListTable());
        }
        return jksetTableScrollPane;
    }

    /**
     * 授業設問 テーブル配置対象を返します。
     *
     * @return 授業設問 テーブル配置対象
     */
    protected CListTable<WJkset> getJksetListTable() {
        if (jksetListTable == null) {
            jksetListTable = new CListTable<WJkset>();
            jksetListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            jksetListTable.setEnabled(true);
            jksetListTable.setRequestFocusEnabled(true);
            jksetListTable.setOpaque(true);
            jksetListTable.setColumnSelectionAllowed(false);
            // Single selection matters because the up and down buttons, and deletion from the
            // update dialog, act on getSelectedRow.
            jksetListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jksetListTable.setShowGrid(true);
            jksetListTable.setShowHorizontalLines(true);
            jksetListTable.setShowVerticalLines(true);
            jksetListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // With sorting off, the view order equals the data list order, so up and down swaps
            // show exactly what getJksets will number as sortNo.
            jksetListTable.setSortable(false);
            jksetListTable.getTableHeader().setReorderingAllowed(false);
            // The select button becomes column 0, and the four items below make five columns,
            // matching the five widths in COLSIZE.
            jksetListTable.addSelectButton("", "select",
                    new CListSelectedListener[] { new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            // The event source is the row's WJkset bean, which the dialog edits in
                            // place.
                            displayUpdateJksetDialog((WJkset)e.getSource());
                        }
                    }});
            jksetListTable.addItem("rskkrsku.listlabel.setmonno", "setmonno");
            jksetListTable.addCodeItem("rskkrsku.listlabel.setbncd1",
                    "setbncd1", KubunKyomu.CODE_SETUBUN_1);
            jksetListTable.addCodeItem("rskkrsku.listlabel.setbncd2",
                    "setbncd2", KubunKyomu.CODE_SETUBUN_2);
            jksetListTable.addItem("rskkrsku.listlabel.setmnnam", "setmnnam");
            // A double click opens the same update dialog as the select button.
            jksetListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateJksetDialog((WJkset)e.getSource());
                }
            });
            // Assumes the table has at least COLSIZE.length columns, since it indexes columns 0 to
            // 4.
            for (int i = 0; i < COLSIZE.length; i++) {
                jksetListTable.getColumnModel().getColumn(i).setPreferredWidth(
                        COLSIZE[i]);
            }
            jksetListTable.setDisableSortColumn(SELECT_BUTTON_COL_COLUMN);
        }
        return jksetListTable;
    }

    /**
     * 設問集合 更新ダイアログを表示します。
     *
     * @param jkset 表示する設問集合
     */
    protected void displayUpdateJksetDialog(WJkset jkset) {
        // The dialog receives the edit permission and the setmonno of every other row. For rows 1,
        // 2 and 3, editing row 2 passes [1, 3].
        RskkRskuJksetDialog jksetDialog = new RskkRskuJksetDialog(
                isEditableJkset(jkset), getSetmonnoList(jkset.getSetmonno()));
        // Fills the dialog's fields from the bean.
        SwingUtil.mappingComponentFromResponse(jkset, jksetDialog);
        jksetDialog.setLocationRelativeTo(this);
        jksetDialog.toFront();
        // With a modal dialog, setVisible(true) blocks until it closes, so the flags read below
        // are final.
        jksetDialog.setModal(true);
        jksetDialog.setVisible(true);

        if (jksetDialog.isDeleteFlg()) {
            // Removes the currently selected table row from the list.
            getJksetListTable().removeData(getJksetListTable().getSelectedRow());
            // Only stored rows, those with a non-null updateno, are kept for deletion on save. A
            // new row that was never saved is simply dropped.
            if (jkset.getUpdateno() != null) {
                // 削除対象設問
                deleteJksets.add(jkset);
            }
        }

        // 削除もキャンセルもされていなければ
        if (!jksetDialog.isDeleteFlg() && !jksetDialog.isCancelFlg()) {
            // Writes the dialog values back into the same bean, which is still in the table's
            // list. buildList then redraws it, and the widths are reapplied.
            SwingUtil.mappingComponentsToRequest(jkset, jksetDialog);
            getJksetListTable().buildList();
            resizeTableColumns();
        }
    }

    /**
     * 設問集合の編集可否を返します。
     * @param jkset 設問集合
     * @return <code>true</code>：編集可能
     * <code>false</code>：編集不可能
     */
    protected boolean isEditableJkset(WJkset jkset) {
        // Rows are read-only only when kokaiflg is FLAG_ON and the row is stored. If the flag is
        // on but updateno is null, the new row stays editable. If the flag is off, every row is
        // editable.
        if (!KubunCommon.FLAG_ON.valueEquals(getRskrt().getKokaiflg())) {
            return true;
        }
        if (jkset.getUpdateno() == null) {
            return true;
        }
        return false;
    }

    /**
     * 書式ダウンロードボタンを返します。
     *
     * @return 書式ダウンロードボタン
     */
    protected CButton getFormatDownloadButton() {
        if (formatDownloadButton == null) {
            formatDownloadButton = new CButton();
            formatDownloadButton.setBounds(new Rectangle(348, 15, 150, 24));
            formatDownloadButton.setMessage("rskkrsku.button.format");
        }
        return formatDownloadButton;
    }

    /**
     * アップロードボタンを返します。
     *
     * @return アップロードボタン
     */
    protected CButton getUploadButton() {
        if (uploadButton == null) {
            uploadButton = new CButton();
            uploadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            uploadButton.setLocation(new Point(504, 15));
            uploadButton.setSize(new Dimension(150, 24));
            // The icon path is a message resource value, resolved relative to this class.
            uploadButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.upload.img"))));
            uploadButton.setMessage("rskkrsku.button.upload");
            uploadButton.setToolTipText(MessageManager
                    .getMessage("rskkrsku.tooltip.upload"));
            uploadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    uploadAction();
                }
            });
        }
        return uploadButton;
    }

    /**
     * アップロードを実施します。
     */
    protected void uploadAction() {
        // Flow: pick a file, remember its directory, check it, build the request, then upload and
        // refresh the table.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
                "kikanupload.title.filechooserfilesoonly"));

        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // Starts the chooser in the directory remembered from the last upload, when one is stored.
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(
                    props.getString(UPLOAD_FILE_DIRECTORY)));
        }

        int ret = fileChooser.showOpenDialog(this);
        // Cancelling, or any chooser error, ends here without changing anything.
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // The directory is remembered before the file check, so it persists even when the check
        // fails.
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser
                        .getCurrentDirectory().getPath());

        File uploadFile = new File(fileChooser.getSelectedFile()
                .getAbsolutePath());

        // Clears old messages so only this attempt's errors are shown.
        getMessageViewer().clear();
        if (!verifyUpload(getMessageViewer(), uploadFile)) {
            return;
        }

        RskkRskuUploadRequest uploadRequest = createUploadRequest(uploadFile);
        execUpload(uploadRequest);
    }

    /**
     * アップロード対象のファイルをチェックします。
     *
     * @param messageViewer メッセージビュー
     * @param file ファイル
     * @return <code>true</code>：妥当
     * <code>false</code>：妥当ではない
     */
    protected boolean verifyUpload(MessageViewer messageViewer, File file) {
        // Starts true, and each failed check ANDs false into it while still adding its message.
        // File existence is the only check.
        boolean result = true;

        // 該当ファイルが存在するかチェック
        if (!file.exists()) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager
                    .getMessage("kikanupload.msg.notexistfile"));
            result &= false;
        }

        return result;
    }

    /**
     * アップロードを実行します。
     *
     * @param request リクエスト
     */
    protected void execUpload(RskkRskuUploadRequest request) {
        // The service call runs synchronously. The result dialog is then driven by the returned
        // batch id.
        RskkRskuUploadResponse uploadResponse = getUploadAppService().upload(
                request);
        RskkRskuUploadResultDialog uploadResultDialog = new RskkRskuUploadResultDialog();
        uploadResultDialog.startPreview(uploadResponse.getBatchId());
        uploadResultDialog.getMessageLabel().setText(
                MessageManager.getMessage("rskkrsku.msg.upload.action"));
        // The info and close buttons start disabled when the dialog opens.
        uploadResultDialog.getInfoButton().setEnabled(false);
        uploadResultDialog.getCloseButton().setEnabled(false);

        uploadResultDialog.setLocationRelativeTo(this);
        uploadResultDialog.toFront();
        uploadResultDialog.setModal(true);
        uploadResultDialog.setVisible(true);

        // The table is updated from the response only when the result dialog reports no error.
        // Otherwise the rows stay as they were.
        if (!uploadResultDialog.isErrorflg()) {
            mappingUploadResponse(uploadResponse);
        }
    }

    /**
     * アップロードリクエストを生成して返します。
     *
     * @param uploadFile アップロードファイル
     * @return アップロードリクエスト
     */
    protected RskkRskuUploadRequest createUploadRequest(File uploadFile) {
        RskkRskuUploadRequest request = new RskkRskuUploadRequest();
        request.setUploadClassName(getUploadClassName());
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        // Logs everything and checks every record. Only create and delete operations are allowed
        // in the upload.
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        request.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_OR_DELETE);
        request.setAllowUploadTypes(new UploadRequest.ALLOW_UPLOAD_TYPE[] {
                UploadRequest.ALLOW_UPLOAD_TYPE.CREATE,
                UploadRequest.ALLOW_UPLOAD_TYPE.DELETE });
        byte[] uploadFileByBytes = null;
        try {
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            logger.error(MessageManager
                    .getMessage("rskkrsku.error.upload.failgetfile"), uploadFile
                    .getAbsolutePath());
        }
        request.setUploadFileBytes(uploadFileByBytes);

        // Collects the setmonno of every table row into a Set, which drops duplicates. Every row's
        // WJkkmk beans are pooled into the request's single jkkmk collection.
        Set<String> setmonnos = new HashSet<String>();
        for (WJkset jkset : getJksetListTable().getDataList()) {
            // 設問番号集合を生成
            setmonnos.add(jkset.getSetmonno());

            // 授業科目を設定
            request.getJkkmk().addAll(jkset.getWJkkmks());
        }

        // 選択されたレーティングレベル
        request.setSelectRsykrtcd(getRskrt().getRsykrtcd());
        request.setSetmonnos(setmonnos);

        // Finds the enclosing RskkRskuPanel by walking the component's ancestors. The cast
        // requires this panel to sit inside one, and its selected kamoks go into the request.
        RskkRskuPanel parentPanel = (RskkRskuPanel) SwingUtil.getParent(
                RskkRskuPanel.class, this);
        request.setKamoks(parentPanel.getSelectedKamoks());

        return request;
    }

    /**
     * アップロードレスポンスをテーブルにマッピングします。
     *
     * @param uploadResponse アップロードレスポンス
     */
    protected void mappingUploadResponse(RskkRskuUploadResponse uploadResponse) {
        // アップロード対象となった設問単位ループ
        for (WJkset jkset : getJksetListTable().getDataList()) {
            // The response maps are keyed by setmonno. Deletions are applied before additions for
            // each row, and rows missing from both maps are left unchanged.
            String setmonno = jkset.getSetmonno();

            // 対象授業科目が削除されている場合は情報も削除
            if (uploadResponse.getDeleteJkkmksMap().containsKey(setmonno)) {
                Set<WJkkmk> deleteJkkmks = uploadResponse.getDeleteJkkmksMap()
                        .get(setmonno);
                // An explicit iterator is used so entries can be removed while iterating the row's
                // own set.
                Iterator<WJkkmk> ite = jkset.getWJkkmks().iterator();
                while (ite.hasNext()) {
                    WJkkmk jkkmk = ite.next();
                    // Matches by kamsyucd and kamokucd through containsWJkkmk rather than equals,
                    // so response beans match row beans regardless of identity.
                    if (containsWJkkmk(deleteJkkmks, jkkmk)) {
                        ite.remove();
                    }
                }
            }

            // 対象授業科目を新規で追加された場合は情報も追加
            if (uploadResponse.getAddJkkmksMap().containsKey(setmonno)) {
                Set<WJkkmk> addJkkmks = uploadResponse.getAddJkkmksMap().get(
                        setmonno);
                for (WJkkmk jkkmk : addJkkmks) {
                    // Adds a course only when no bean with the same key pair is present, so
                    // repeating an upload adds no duplicates.
                    if (!containsWJkkmk(jkset.getWJkkmks(), jkkmk)) {
                        jkset.getWJkkmks().add(jkkmk);
                    }
                }
            }
        }
    }

    /**
     * 授業科目が含まれるか否かを返します。
     *
     * @param jkkmks 授業科目集合
     * @param targetJkkmk 対象授業科目
     * @return <code>true</code>：含む
     * <code>false</code>：含まない
     */
    protected boolean containsWJkkmk(Set<WJkkmk> jkkmks, WJkkmk targetJkkmk) {
        // Linear scan comparing the two key parts. For a target (A,01) and a set {(A,02),(A,01)},
        // the second element matches and the method returns true.
        String targetKamsyucd = targetJkkmk.getComp_id().getKamsyucd();
        String targetKamokucd = targetJkkmk.getComp_id().getKamokucd();
        for (WJkkmk jkkmk : jkkmks) {
            if (jkkmk.getComp_id().getKamsyucd().equals(targetKamsyucd)
                    && jkkmk.getComp_id().getKamokucd().equals(targetKamokucd)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下げボタンを返します。
     *
     * @return 下げボタン
     */
    protected CButton getDescentButton() {
        if (descentButton == null) {
            descentButton = new CButton();
            descentButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.down.img"))));
            descentButton.setBounds(new Rectangle(660, 15, 47, 24));
            descentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves the selected row down one place. No row selected (-1) and the last row
                    // are skipped. For 3 rows with row 1 selected, list entries 1 and 2 swap and
                    // row 2 becomes selected.
                    int selectedViewIndex = getJksetListTable()
                            .getSelectedRow();
                    if (selectedViewIndex != -1
                            && selectedViewIndex < getJksetListTable()
                                    .getDataList().size() - 1) {
                        // Converts the view index to a model index before swapping in the data
                        // list. They coincide while sorting is off.
                        int selectedModelIndex = getJksetListTable()
                                .modelIndex(selectedViewIndex);
                        Collections.swap(getJksetListTable().getDataList(),
                                selectedModelIndex, selectedModelIndex + 1);
                        getJksetListTable().buildList();
                        // Reselects the moved row so repeated clicks keep moving the same row.
                        getJksetListTable().setCListRowSelectionInterval(
                                selectedViewIndex + 1);

                        resizeTableColumns();
                    }
                }
            });
        }
        return descentButton;
    }

    /**
     * 上げボタンを返します。
     *
     * @return 上げボタン
     */
    protected CButton getAscentButton() {
        if (ascentButton == null) {
            ascentButton = new CButton();
            ascentButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.up.img"))));
            ascentButton.setBounds(new Rectangle(707, 15, 47, 24));
            ascentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves the selected row up one place. Index 0 and -1 both fail the > 0 test,
                    // so nothing happens at the top or without a selection.
                    int selectedViewIndex = getJksetListTable()
                            .getSelectedRow();
                    if (selectedViewIndex > 0) {
                        int selectedModelIndex = getJksetListTable()
                                .modelIndex(selectedViewIndex);
                        Collections.swap(getJksetListTable().getDataList(),
                                selectedModelIndex, selectedModelIndex - 1);
                        getJksetListTable().buildList();
                        getJksetListTable().setCListRowSelectionInterval(
                                selectedViewIndex - 1);

                        resizeTableColumns();
                    }
                }
            });
        }
        return ascentButton;
    }

    /**
     * 新規ボタンを返します。
     *
     * @return 新規ボタン
     */
    protected CButton getNewJksetButton() {
        if (newJksetButton == null) {
            newJksetButton = new CButton();
            newJksetButton.setLocation(new Point(760, 15));
            // Uses the CREATE button attribute.
            newJksetButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newJksetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayNewJksetDialog();
                }
            });
        }
        return newJksetButton;
    }

    /**
     * 設問集合 新規ダイアログを表示します。
     */
    protected void displayNewJksetDialog() {
        // Passing null excludes nothing, so the dialog receives every existing setmonno.
        RskkRskuJksetDialog jksetDialog = new RskkRskuJksetDialog(
                getSetmonnoList(null));
        jksetDialog.setLocationRelativeTo(this);
        jksetDialog.toFront();
        jksetDialog.setModal(true);
        jksetDialog.setVisible(true);

        if (!jksetDialog.isCancelFlg()) {
            // The new bean has a null updateno. That marks it as new, so getJksets will assign it
            // a key, and deleting it later will not queue it for deletion.
            WJkset jkset = SwingUtil.mappingComponentsToRequest(new WJkset(),
                    jksetDialog);
            // Gives the new row an empty course set, so the upload, getJksets and isChanged loops
            // can iterate it.
            jkset.setWJkkmks(new HashSet<WJkkmk>());
            getJksetListTable().addData(jkset);
        }
    }

    /**
     * テーブルの列幅をサイズ変更します。
     */
    protected void resizeTableColumns() {
        // Reapplies the COLSIZE widths, which the callers use after rebuilding the list or
        // replacing its data.
        for (int i = 0; i < COLSIZE.length; i++) {
            getJksetListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 設問集合をソート順にソートします。
     *
     * @param jksetList ソートされる設問集合リスト
     */
    @SuppressWarnings("unchecked")
    protected void sortJksetList(List<WJkset> jksetList) {
        // Orders by sortNo. Commons NullComparator's default places null values after non-null
        // ones, so unnumbered rows go last.
        Collections.sort(jksetList, new BeanComparator("sortNo",
                new NullComparator()));
    }

    /**
     * 授業科目リストを授業科目コード順にソートします。
     *
     * @param jkkmkList ソートされる授業科目リスト
     */
    @SuppressWarnings("unchecked")
    protected void sortJkkmkList(List<WJkkmk> jkkmkList) {
        // Orders by kamsyucd, then kamokucd. (B,01), (A,02), (A,01) sorts to (A,01), (A,02),
        // (B,01). This makes a set's contents compare in a fixed order against the snapshot list.
        ComparatorChain comparator = new ComparatorChain();
        comparator.addComparator(new BeanComparator("comp_id.kamsyucd"));
        comparator.addComparator(new BeanComparator("comp_id.kamokucd"));
        Collections.sort(jkkmkList, comparator);
    }

    /**
     * 設問番号リストを返します。
     *
     * @param exceptedSetmonno 除外する設問番号
     * @return 設問リスト
     */
    protected List<String> getSetmonnoList(String exceptedSetmonno) {
        List<String> setmonnoList = new ArrayList<String>();
        for (WJkset jkset : getJksetListTable().getDataList()) {
            // equals is called on each row's setmonno, so a null argument excludes no row.
            if (!jkset.getSetmonno().equals(exceptedSetmonno)) {
                setmonnoList.add(jkset.getSetmonno());
            }
        }
        return setmonnoList;
    }

    /**
     * 一覧の設問集合を採番、並び順を設定して返します。
     *
     * @return 設問集合
     */
    protected Set<WJkset> getJksets() {
        Set<WJkset> jksets = new HashSet<WJkset>();
        int sortNo = 0;
        // Asks the service for the current maximum setseqno of this rsykrtcd on every call.
        int setseqno = getRskkRskuAppService().findMaxSetseqno(
                getRskrt().getRsykrtcd());
        for (WJkset jkset : getJksetListTable().getDataList()) {
            // sortNo runs 1..n in table order. Only new rows draw the next setseqno. With a stored
            // maximum of 7 and rows [stored, new, new], sortNo is 1, 2, 3 and the new rows get
            // setseqno 8 and 9.
            sortNo++;
            if (jkset.getUpdateno() == null) {
                // 新規の場合
                setseqno++;
                jkset.setComp_id(new WJksetPK(getRskrt().getRsykrtcd(), setseqno));
            }
            jkset.setSortNo(sortNo);
            // Copies the row's rsykrtcd and setseqno into each child key, so courses follow their
            // row even after a new row gets its first key.
            for (WJkkmk jkkmk : jkset.getWJkkmks()) {
                jkkmk.getComp_id().setRsykrtcd(getRskrt().getRsykrtcd());
                jkkmk.getComp_id().setSetseqno(jkset.getComp_id().getSetseqno());
            }
            // The beans are changed in place. The returned HashSet has no order, so sortNo alone
            // carries the table order.
            jksets.add(jkset);
        }
        return jksets;
    }

    /**
     * 画面自身からモデルクラスを生成させて返します。
     *
     * @return Rskrtモデルクラス
     */
    protected WRskrt getPresentRskrt() {
        // Only hykgrpcd is filled, which is enough because rskrtStateChangedChecker compares only
        // that property.
        return SwingUtil.mappingComponentToRequest(new WRskrt(),
                getHykgrpcdComboBox());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request"
                + "にnullを指定することはできません");
        Assert.isTrue(request instanceof RskkRskuUpdateRequest);

        // 各情報をリクエストに変換
        RskkRskuUpdateRequest updateRequest = (RskkRskuUpdateRequest) request;
        // Writes the combo value into the request's existing rskrt rather than a new one.
        SwingUtil.mappingComponentToRequest(updateRequest.getRskrt(),
                getHykgrpcdComboBox());
        // Sets the renumbered rows through the "rskrt.WJksets" property path. getJksets runs here,
        // so saving also assigns new keys and sortNo to the table's beans.
        PropertyUtil.setProperty(request, "rskrt.WJksets", getJksets());
        // Passes the set of stored rows removed since the last load or clear.
        updateRequest.setDeleteJksets(deleteJksets);

        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Checks the combo, then the row fields, then each row's course set, returning true at the
        // first difference.
        if (rskrtStateChangedChecker.isChanged(getPresentRskrt())) {
            logger.debug("isChanged = %s", true);
            return true;
        }

        if (jksetStateChangedChecker.isChanged(getJksetListTable()
                .getDataList())) {
            logger.debug("isChanged = %s", true);
            return true;
        }

        for (WJkset jkset : getJksetListTable().getDataList()) {
            // Copies the set into a sorted list so it lines up with the sorted snapshot taken in
            // mappingFromResponse.
            List<WJkkmk> jkkmkList = new ArrayList<WJkkmk>(jkset.getWJkkmks());
            sortJkkmkList(jkkmkList);

            // Looks up the snapshot by the row's current setmonno. The checkers were keyed by the
            // numbers the rows had at load time.
            BeanListStateChangedChecker<WJkkmk> jkkmkChecker = jkkmkStateChangeCheckerMap
                    .get(jkset.getSetmonno());
            if (jkkmkChecker.isChanged(jkkmkList)) {
                logger.debug("isChanged = %s", true);
                return true;
            }
        }

        logger.debug("isChanged = %s", false);
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response"
                + "にnullを指定することはできません");
        Assert.isTrue(response instanceof WRskrt);

        // 各情報をコンポーネントに変換
        setRskrt((WRskrt)response);
        SwingUtil.mappingComponentFromResponse(getRskrt(),
                getHykgrpcdComboBox());
        // 授業実施情報が存在するか判定
        WJkshtRequest request = new WJkshtRequest();
        request.setRsykrtcd(getRskrt().getRsykrtcd());
        // When WJksht data exists for this rsykrtcd, the combo is always locked. Otherwise it is
        // editable only while kokaiflg is not FLAG_ON.
        if (getRskkRskuAppService().existsWJksht(request)) {
            getHykgrpcdComboBox().setEnabled(false);
        } else {
            getHykgrpcdComboBox().setEnabled(
                    !KubunCommon.FLAG_ON.valueEquals(getRskrt().getKokaiflg()));
        }

        // Copies the rows into a list and orders them by sortNo before showing them.
        List<WJkset> jksetList = new ArrayList<WJkset>(getRskrt().getWJksets());
        sortJksetList(jksetList);
        getJksetListTable().setDataList(jksetList);
        resizeTableColumns();

        // 値の変更状態を検出するオブジェクトで保持
        rskrtStateChangedChecker = new BeanStateChangedChecker<WRskrt>();
        rskrtStateChangedChecker
                .setPropertyNames(new String[] { "hykgrpcd" });
        rskrtStateChangedChecker.setBeforeBean(getRskrt());

        jksetStateChangedChecker = new BeanListStateChangedChecker<WJkset>();
        jksetStateChangedChecker.setPropertyNames(new String[] { "setmonno",
                "setbncd1", "setbncd2", "setmnnam", "setnaiyo" });
        // Row changes are judged only on setmonno, setbncd1, setbncd2, setmnnam and setnaiyo. Row
        // order is part of the list.
        jksetStateChangedChecker.setBeforeBeanList(jksetList);

        jkkmkStateChangeCheckerMap = new HashMap<String, BeanListStateChangedChecker<WJkkmk>>();
        for (WJkset jkset : jksetList) {
            List<WJkkmk> jkkmkList = new ArrayList<WJkkmk>(jkset.getWJkkmks());
            // Sorted the same way as in isChanged, so both lists share an order.
            sortJkkmkList(jkkmkList);

            BeanListStateChangedChecker<WJkkmk> jkkmkChecker = new BeanListStateChangedChecker<WJkkmk>();
            jkkmkChecker
                    .setPropertyNames(new String[] { "comp_id.kamsyucd",
                            "comp_id.kamokucd" });
            jkkmkChecker.setBeforeBeanList(jkkmkList);

            // Keyed by setmonno. If two rows share a number, the later row's checker replaces the
            // earlier one.
            jkkmkStateChangeCheckerMap.put(jkset.getSetmonno(), jkkmkChecker);
        }

        // Drops pending deletions from a previously loaded WRskrt.
        deleteJksets = new HashSet<WJkset>();

        return response;
    }

    /**
     * 選択されているレーティングレベルを返します。
     *
     * @return レーティングレベル
     */
    protected WRskrt getRskrt() {
        return rskrt;
    }

    /**
     * 選択されているレーティングレベルを設定します。
     *
     * @param rskrt セットするレーティングレベル
     */
    protected void setRskrt(WRskrt rskrt) {
        this.rskrt = rskrt;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();
        // Pending deletions are reset together with the components.
        deleteJksets = new HashSet<WJkset>();
    }

    /**
     * 書式ファイル名を返します。
     *
     * @return 書式ファイル名
     */
    protected String getFormatFileName() {
        // All three env lookups read the UNYOU_KINOU section of the current user's environment.
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, FORMAT_FILE_NAME_KEY);
    }

    /**
     * ローカルにある書式ファイル名を返します。
     *
     * @return ローカルにある書式ファイル名
     */
    protected String getFormatFileLocalName() {
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, FORMAT_LOCAL_FILE_NAME_KEY);
    }

    /**
     * アップロードクラス名を返します。
     *
     * @return アップロードクラス名
     */
    protected String getUploadClassName() {
        return UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
    }

    /**
     * RskkRskuUploadAppServiceを返します。
     *
     * @return RskkRskuUploadAppService
     */
    protected RskkRskuUploadAppService getUploadAppService() {
        // Looks up the service in the registry on each call instead of caching it.
        return (RskkRskuUploadAppService) ApplicationServiceRegistry
                .getServiceObject(RskkRskuUploadAppService.class);
    }

    /**
     * RskkRskuAppServiceを返します。
     *
     * @return RskkRskuAppService
     */
    protected RskkRskuAppService getRskkRskuAppService() {
        return (RskkRskuAppService) ApplicationServiceRegistry
                .getServiceObject(RskkRskuAppService.class);
    }
}
