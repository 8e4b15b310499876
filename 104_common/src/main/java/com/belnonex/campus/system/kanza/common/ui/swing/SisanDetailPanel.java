/*
 * Shows and edits one asset's detail fields next to a table of its attached files, inside an asset
 * tab. Components are built lazily by their getters and placed at fixed pixel positions.
 * mappingFromResponse fills the fields and file rows, sets label texts and which rows are shown
 * from the asset-class code, and takes snapshots that isChanged later compares against. Files
 * picked with the file button become new rows that carry a local file. mappingToRequest commits
 * the table and copies the shown fields and the file list into the update request, while
 * fileCommit asks the table to commit the attached files.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.LocalAttachedFileData;
import com.belnonex.campus.system.common.util.AttachedFileUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * SisanDetailPanel:資産詳細パネル
 * 
 */
public class SisanDetailPanel extends AbstractSisanTabPanel implements CListSelectedListener, AttachedFileCommiter {

    /** serialVersionUID */
    private static final long serialVersionUID = -7563922567322703240L;

    /** 削除ColumnIndex */
    private static final int COLUMNINDEX_DELETEBUTTON = 0;

    /** 面積小数点以下桁数 */
    private static final int AFTER_THE_DECIMAL_POINT = 2;

    /** HKARIKTテーブルサイズ */
    private static final int[] COLSIZE_HKARIKT = {25, 394};

    /** ファイル保存ディレクトリ */
    private static final String UPLOAD_FILE_DIRECTORY = "uplaod.file.dir";

    /** 添付ファイルカテゴリID */
    private static final String SISAN_TENPU_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_ATTACH_SNTFL.getValue();

    /** 資産詳細情報パネル */
    private CPanel ssnDetailInfoPanel = null;

    /** 添付資料パネル */
    private CPanel tmpfilePanel = null;

    /** 業者項目ラベル */
    private CItemLabel gyosyaItemLabel = null;

    /** 業者名テキストフィールド */
    private CTextField gyosyaTextField = null;

    /** 所在場所項目ラベル */
    private CItemLabel ssnsyo1ItemLabel = null;

    /** 所在場所１テキストフィールド */
    private CTextField ssnsyo1TextField = null;

    /** 所在場所項目ラベル */
    private CItemLabel ssnsyo2ItemLabel = null;

    /** 所在場所２テキストフィールド */
    private CTextField ssnsyo2TextField = null;

    /** 建物ID項目ラベル */
    private CItemLabel tatemonoItemLabel = null;

    /** 建物資産番号入力パネル */
    private SisanNoPanel sisanNoPanel = null;

    /** 登記日項目ラベル */
    private CItemLabel toukiDayItemLabel = null;

    /** 登記日テキストフィールドパネル */
    private DateTextFieldPanel toukiDateTextFieldPanel = null;

    /** 登記番号項目ラベル */
    private CItemLabel toukiNoItemLabel = null;

    /** 登記番号テキストフィールド */
    private CTextField toukiNoTextField = null;

    /** 登記面積項目ラベル */
    private CItemLabel toukiAreaItemLabel = null;

    /** 登記面積テキストフィールド */
    private NumTextField toukiAreaTextField = null;

    /** ファイルButton */
    private CButton fileButton = null;

    /** スクロールPane */
    private CTableScrollPane hsntflScrollPane = null;

    /** 添付ファイルTABLE */
    private CListTable<HSntfl> hsntflListTable;

    /** ステータスチェッカー */
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    /** 添付ファイルステータスチェッカー */
    private BeanListStateChangedChecker<HSntfl> hsntflChecker;

    /** 以前ファイル名リスト */
    private List<String> beforeFilenameList;

    public SisanDetailPanel() {
        super();

        initialize();
    }

    protected void initialize() {

        // The two 449-pixel sub-panels sit at x=9 and x=464, so they end at x=913, inside the
        // 923-pixel width.
        setSize(new Dimension(923, 229));

        // Building both sub-panels here runs every lazy getter, so all components exist before any
        // mapping method reads them.
        add(getSsnDetailInfoPanel());
        add(getTmpfilePanel());
        // This placeholder checker is replaced in mappingFromResponse with one holding a real
        // snapshot.
        stateChangedChecker = BeanStateChangedChecker.getNull();
        hsntflChecker = new BeanListStateChangedChecker<HSntfl>();
    }

    /**
     * 資産詳細情報パネルオブジェクトを取得する。
     */
    protected CPanel getSsnDetailInfoPanel() {

        if (ssnDetailInfoPanel == null) {
            ssnDetailInfoPanel = new CPanel();
            ssnDetailInfoPanel.setLocation(new Point(9, 6));
            ssnDetailInfoPanel.setSize(new Dimension(449, 207));
            ssnDetailInfoPanel.setTitleLetterMessage("sisandetail.ptitle.detailinfo");
            ssnDetailInfoPanel.add(getGyosyaItemLabel());
            ssnDetailInfoPanel.add(getGyosyaTextField());
            ssnDetailInfoPanel.add(getSsnsyo1ItemLabel());
            ssnDetailInfoPanel.add(getSsnsyo1TextField());
            ssnDetailInfoPanel.add(getSsnsyo2ItemLabel());
            ssnDetailInfoPanel.add(getSsnsyo2TextField());
            ssnDetailInfoPanel.add(getTatemonoItemLabel());
            ssnDetailInfoPanel.add(getSisanNoPanel());
            ssnDetailInfoPanel.add(getToukiDayItemLabel());
            ssnDetailInfoPanel.add(getToukiDateTextFieldPanel());
            ssnDetailInfoPanel.add(getToukiNoItemLabel());
            ssnDetailInfoPanel.add(getToukiNoTextField());
            ssnDetailInfoPanel.add(getToukiAreaItemLabel());
            ssnDetailInfoPanel.add(getToukiAreaTextField());
        }

        return ssnDetailInfoPanel;
    }

    /**
     * 資産添付資料を取得する。
     */
    protected CPanel getTmpfilePanel() {

        if (tmpfilePanel == null) {
            tmpfilePanel = new CPanel();
            tmpfilePanel.setLocation(new Point(464, 6));
            tmpfilePanel.setSize(new Dimension(449, 207));
            tmpfilePanel.setTitleLetterMessage("sisandetail.ptitle.tmpfileinfo");
            tmpfilePanel.add(getFileButton());
            tmpfilePanel.add(getHsntflScrollPane());
        }

        return tmpfilePanel;
    }

    /**
     * 業者項目ラベルオブジェクトを取得する。
     */
    protected CItemLabel getGyosyaItemLabel() {

        // The label text is set later in setControlDetail, because it depends on the asset-class
        // code.
        if (gyosyaItemLabel == null) {
            gyosyaItemLabel = new CItemLabel();
            gyosyaItemLabel.setLocation(new Point(6, 15));
        }

        return gyosyaItemLabel;
    }

    /**
     * 業者名テキストフィールドを取得する。
     */
    protected CTextField getGyosyaTextField() {

        // Maps to property "gyousya" and holds at most 20 characters with kanji input; its name is
        // set in setControlDetail once the label text is known.
        if (gyosyaTextField == null) {
            gyosyaTextField = new CTextField();
            gyosyaTextField.setLocation(new Point(93, 15));
            gyosyaTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            gyosyaTextField.setMappingPropertyName("gyousya");
            gyosyaTextField.setLimitLength(20);
            gyosyaTextField.setKanjiInputMode(true);
        }

        return gyosyaTextField;
    }

    /**
     * 所在場所１項目ラベルオブジェクトを取得する。
     */
    protected CItemLabel getSsnsyo1ItemLabel() {

        if (ssnsyo1ItemLabel == null) {
            ssnsyo1ItemLabel = new CItemLabel();
            ssnsyo1ItemLabel.setLocation(new Point(6, 42));
        }

        return ssnsyo1ItemLabel;
    }

    /**
     * 所在場所１テキストフィールドを取得する。
     */
    protected CTextField getSsnsyo1TextField() {

        // Holds at most 30 characters; its name follows the label text chosen in setControlDetail.
        if (ssnsyo1TextField == null) {
            ssnsyo1TextField = new CTextField();
            ssnsyo1TextField.setLocation(new Point(93, 42));
            ssnsyo1TextField.setSize(new Dimension(346, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnsyo1TextField.setMappingPropertyName("ssnsyo1");
            ssnsyo1TextField.setLimitLength(30);
            ssnsyo1TextField.setKanjiInputMode(true);
        }
        
        return ssnsyo1TextField;
    }

    /**
     * 所在場所２項目ラベルオブジェクトを取得する。
     */
    protected CItemLabel getSsnsyo2ItemLabel() {

        if (ssnsyo2ItemLabel == null) {
            ssnsyo2ItemLabel = new CItemLabel();
            ssnsyo2ItemLabel.setLocation(new Point(6, 69));
        }

        return ssnsyo2ItemLabel;
    }

    /**
     * 所在場所２テキストフィールドを取得する。
     */
    protected CTextField getSsnsyo2TextField() {

        // Same setup as the first location field but mapped to "ssnsyo2".
        if (ssnsyo2TextField == null) {
            ssnsyo2TextField = new CTextField();
            ssnsyo2TextField.setLocation(new Point(93, 69));
            ssnsyo2TextField.setSize(new Dimension(346, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnsyo2TextField.setMappingPropertyName("ssnsyo2");
            ssnsyo2TextField.setLimitLength(30);
            ssnsyo2TextField.setKanjiInputMode(true);
        }
        
        return ssnsyo2TextField;
    }

    /**
     * 建物ID項目ラベルを取得する。
     */
    protected CItemLabel getTatemonoItemLabel() {

        if (tatemonoItemLabel == null) {
            tatemonoItemLabel = new CItemLabel();
            tatemonoItemLabel.setMessage("sisandetail.ilabel.tmnhtId");
            tatemonoItemLabel.setLocation(new Point(6, 96));
        }

        return tatemonoItemLabel;
    }

    /**
     * 建物資産番号入力パネルを取得する
     */
    protected SisanNoPanel getSisanNoPanel() {

        // Calling getTatemonoItemLabel here builds the label with its message first, so the
        // panel's name takes the label's text; the inner input is capped at 15 characters.
        if (sisanNoPanel == null) {
            sisanNoPanel = new SisanNoPanel();
            sisanNoPanel.setLocation(new Point(93, 96));
            sisanNoPanel.setMappingInnerPropertyName("tmnhtId");
            sisanNoPanel.getSinglePanel().getInputTextField().setLimitLength(15);
            sisanNoPanel.setName(getTatemonoItemLabel().getText());
        }

        return sisanNoPanel;
    }

    /**
     * 登記日項目ラベルを取得する。
     */
    protected CItemLabel getToukiDayItemLabel() {

        if (toukiDayItemLabel == null) {
            toukiDayItemLabel = new CItemLabel();
            toukiDayItemLabel.setMessage("sisandetail.ilabel.toukidy");
            toukiDayItemLabel.setLocation(new Point(6, 123));
        }

        return toukiDayItemLabel;
    }

    /**
     * 登記日テキストフィールドパネルを取得する。
     */
    protected DateTextFieldPanel getToukiDateTextFieldPanel() {

        // The era type comes from the operation-type setting for this subsystem, and the name is
        // copied from the registration-day label, which this getter call builds first.
        if (toukiDateTextFieldPanel == null) {
            toukiDateTextFieldPanel = new DateTextFieldPanel();
            toukiDateTextFieldPanel.setLocation(new Point(93, 123));
            toukiDateTextFieldPanel.setSize(new Dimension(201,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            toukiDateTextFieldPanel.setMappingPropertyName("toukiDy");
            toukiDateTextFieldPanel.setName(getToukiDayItemLabel().getText());
            toukiDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }

        return toukiDateTextFieldPanel;
    }

    /**
     * 登記番号項目ラベルを取得する。
     */
    protected CItemLabel getToukiNoItemLabel() {

        if (toukiNoItemLabel == null) {
            toukiNoItemLabel = new CItemLabel();
            toukiNoItemLabel.setMessage("sisandetail.ilabel.toukiNo");
            toukiNoItemLabel.setLocation(new Point(6, 150));
        }

        return toukiNoItemLabel;
    }

    /**
     * 登記番号テキストフィールドを取得する
     */
    protected CTextField getToukiNoTextField() {

        // Holds up to 15 characters in ASCII input mode, and its width matches a 15-character
        // half-width field.
        if (toukiNoTextField == null) {
            toukiNoTextField = new CTextField();
            toukiNoTextField.setLocation(new Point(93, 150));
            toukiNoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_15.getIntValue()
                , HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            toukiNoTextField.setLimitLength(15);
            toukiNoTextField.setMappingPropertyName("toukiNo");
            toukiNoTextField.setName(getToukiNoItemLabel().getText());
            toukiNoTextField.setAsciiInputMode(true);
        }

        return toukiNoTextField;
    }

    /**
     * 登記面積項目ラベルを取得する。
     */
    protected CItemLabel getToukiAreaItemLabel() {

        if (toukiAreaItemLabel == null) {
            toukiAreaItemLabel = new CItemLabel();
            toukiAreaItemLabel.setMessage("sisandetail.ilabel.toukimen");
            toukiAreaItemLabel.setLocation(new Point(6, 177));
        }

        return toukiAreaItemLabel;
    }

    /**
     * 登記面積テキストフィールドを取得する
     */
    protected NumTextField getToukiAreaTextField() {

        // Shows thousands separators and two decimal places and takes values from 0 to 9999999.99,
        // for example 1,234.50.
        if (toukiAreaTextField == null) {
            toukiAreaTextField = new NumTextField();
            toukiAreaTextField.setComma(true);
            toukiAreaTextField.setAfterTheDecimalPoint(AFTER_THE_DECIMAL_POINT);
            toukiAreaTextField.setLocation(new Point(93, 177));
            toukiAreaTextField.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue()
                , HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            toukiAreaTextField.setMappingPropertyName("toukimen");
            toukiAreaTextField.setMin(BigDecimal.ZERO);
            toukiAreaTextField.setMax(new BigDecimal("9999999.99"));
            toukiAreaTextField.setName(getToukiAreaItemLabel().getText());
        }

        return toukiAreaTextField;
    }

    /**
     * getHsntflScrollPane
     */
    protected CTableScrollPane getHsntflScrollPane() {

        // The vertical scrollbar is always shown, and the 437-pixel pane leaves room beside the
        // table's 25+394=419 pixels of columns.
        if (hsntflScrollPane == null) {
            hsntflScrollPane = new CTableScrollPane();
            hsntflScrollPane.setLocation(new Point(6, 45));
            hsntflScrollPane.setSize(new Dimension(437, 150));
            hsntflScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hsntflScrollPane.setViewportView(getHSntflListTable());
        }

        return hsntflScrollPane;
    }

    /**
     * getHSntflListTable
     */
    protected CListTable<HSntfl> getHSntflListTable() {

        // Column auto-resize, column selection, sorting and header reordering are all off, so
        // columns keep the widths set in initializeHSntflTable.
        if (hsntflListTable == null) {
            hsntflListTable = new CListTable<HSntfl>();
            hsntflListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hsntflListTable.setAutoResizeColumnWidth(false);
            hsntflListTable.setRowSelectionAllowed(true);
            hsntflListTable.setColumnSelectionAllowed(false);
            hsntflListTable.setSortable(false);
            hsntflListTable.getTableHeader().setReorderingAllowed(false);
            hsntflListTable.setTableHeaderHeight(21);
            hsntflListTable.setRowHeight(21);
            hsntflListTable.setMouseMotion(true);
            // The field is already assigned here, so the getHSntflListTable calls inside
            // initializeHSntflTable return this table and do not recurse.
            initializeHSntflTable();
        }

        return hsntflListTable;
    }

    /**
     * 添付ファイルテーブルを初期化する。
     */
    protected void initializeHSntflTable() {

        // Column 0 is the delete button, which changeDisplayReference relies on through
        // COLUMNINDEX_DELETEBUTTON, and column 1 shows the "filename" property; this panel is the
        // delete listener, so a click reaches selected.
        getHSntflListTable().clearAll();
        getHSntflListTable().addDeleteButton("",
            "delete", new CListSelectedListener[] { this });
        getHSntflListTable().addAttachedFileItem(
            "sisandetail.columnhead.filename",
            "filename",
            SISAN_TENPU_FILE_CATEGORY_ID);
        getHSntflListTable().setColumnWidth(COLSIZE_HKARIKT);
    }

    /**
     * 更新用の添付ファイルリストを取得する。
     */
    public List<HSntfl> getHsntflDataListForUpdate() {

        // Rows added through the file button are HSntflResponse instances, so they are copied into
        // plain HSntfl beans and the request carries only the base type. Loaded rows go through as
        // they are. Example: [loaded A, new B] gives [A, plain copy of B].
        List<HSntfl> hsntflList = new ArrayList<HSntfl>();
        for (HSntfl sntfl : getHSntflDataList()) {
            if (sntfl instanceof HSntflResponse) {
                HSntfl bean = new HSntfl();
                PropertyUtil.copyProperty(bean, sntfl);
                hsntflList.add(bean);
            } else {
                hsntflList.add(sntfl);
            }
        }

        return hsntflList;
    }

    /**
     * ファイルButtonを取得する
     */
    protected CButton getFileButton() {

        // The icon resource path and the shortcut key both come from messages; the shortcut is the
        // first character of the "sisandetail.shortcut.add" message.
        if (fileButton == null) {
            fileButton = new CButton();
            fileButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage(getLocale(),"sisandetail.img.file"))));
            fileButton.setLocation(new Point(292, 15));
            fileButton.setMessage("sisandetail.button.fileadd");
            fileButton.setVisible(true);
            fileButton.setShortCutKey(MessageManager.getMessage(
                "sisandetail.shortcut.add").charAt(0));
            fileButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    fileButtonAction();
                }
            });
        }

        return fileButton;
    }

    /**
     * Fileを追加する。
     */
    protected void fileButtonAction() {

        // Multi-selection is on, so one dialog can add several files at once.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setDialogTitle(MessageManager.getMessage(getLocale(),
            "sisandetail.dtitle.filechooser"));
        fileChooser.setMultiSelectionEnabled(true);

        // ファイル保存ディレクトリを設定
        ConfigurationProperties props = UIPropertiesRegistry.getProperties();
        // The dialog opens in the directory remembered from the last approved choice when the
        // properties hold one.
        if (props.hasKey(UPLOAD_FILE_DIRECTORY)) {
            fileChooser.setCurrentDirectory(new File(props
                .getString(UPLOAD_FILE_DIRECTORY)));
        }

        int ret = fileChooser.showOpenDialog(this);
        // On cancel the method returns before clearing messages, so earlier validation messages
        // stay on screen.
        if (ret != JFileChooser.APPROVE_OPTION) {
            return;
        }
        getMessageViewer().clear();

        // ファイル保存ディレクトリを保持
        UIPropertiesRegistry.set(UPLOAD_FILE_DIRECTORY, fileChooser
            .getCurrentDirectory().getPath());

        File[] files = fileChooser.getSelectedFiles();
        List<HSntfl> hsntflList = new ArrayList<HSntfl>();
        for (File newFile : files) {

            // ファイル入力チェック
            if (AttachedFileUtil.validateNewFile(newFile, getFileNameUpperSize(),
                getFileUpperSize(),
                getMessageViewer())) {

                HSntflResponse hsntfl = new HSntflResponse();

                // The new row holds only the local file until the table commits it; the file id
                // then comes back through setNewFileId.
                hsntfl.setLocalFile(newFile);
                hsntflList.add(hsntfl);
            }
        }

        // The table is touched only when at least one file passed, so an all-invalid selection
        // changes no rows.
        if (!hsntflList.isEmpty()) {

            getHSntflListTable().addDataList(hsntflList);
        }
    }

    /**
     * 添付ファイル名の上限長
     */
    public Integer getFileNameUpperSize() {

        // The limit is read from a message and parsed with Integer.valueOf, which throws
        // NumberFormatException if the text is not a whole number.
        return Integer.valueOf(MessageManager.getMessage("sisandetail.limitsize.filename"));
    }

    /**
     * 添付ファイルの上限サイズ（単位：byte）
     */
    public Long getFileUpperSize() {

        // Parsed with Long.valueOf, so the message must hold a whole number of bytes.
        return Long.valueOf(MessageManager.getMessage("sisandetail.limitsize.file"));
    }

    /**
     * 表示制御
     * 
     * @param response 資産
     */
    protected void setControlDetail(FindHSisanDetailResponse response) {

        // The asset-class code for the response's class value controls both the label texts and
        // which row groups are shown.
        Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSsnsricd());

        // Labelを表示
        if (StringUtil.isEmpty(code.getCdkan12())) {
            getGyosyaItemLabel().setMessage("sisandetail.ilabel.gyousya");
        } else {
            getGyosyaItemLabel().setMessage(code.getCdkan12());
        }
        if (StringUtil.isEmpty(code.getCdkan13())) {
            getSsnsyo1ItemLabel().setMessage("sisandetail.ilabel.ssnsyo1");
        } else {
            getSsnsyo1ItemLabel().setMessage(code.getCdkan13());
        }
        if (StringUtil.isEmpty(code.getCdkan14())) {
            getSsnsyo2ItemLabel().setMessage("sisandetail.ilabel.ssnsyo2");
        } else {
            getSsnsyo2ItemLabel().setMessage(code.getCdkan14());
        }

        // Field names are refreshed after the labels change so each name follows the label text in
        // use.
        getGyosyaTextField().setName(getGyosyaItemLabel().getText());
        getSsnsyo1TextField().setName(getSsnsyo1ItemLabel().getText());
        getSsnsyo2TextField().setName(getSsnsyo2ItemLabel().getText());

        // 建物IDの表示制御
        SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(code.getCdkan17()),
            new Component[] {getTatemonoItemLabel(), getSisanNoPanel() });
        
        // 登記情報の表示制御
        SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(code.getCdkan16()),
        	new Component[] { 
        		getToukiDayItemLabel()
        		, getToukiDateTextFieldPanel()
        		, getToukiNoItemLabel()
        		, getToukiNoTextField()
        		, getToukiAreaItemLabel()
        		, getToukiAreaTextField()});
    }

    /**
     * 編集中の資産明細情報を取得する。
     */
    protected FindHSisanDetailResponse getEditDetailSisan() {

        // The snapshot reads every detail field whether shown or hidden, so hidden fields still
        // count in isChanged.
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        SwingUtil.mappingComponentsToRequest(sisan, new Component[] {
            getGyosyaTextField(), getSsnsyo1TextField(), getSsnsyo2TextField(), 
            getSisanNoPanel().getSinglePanel().getInputTextField(),
            getToukiDateTextFieldPanel() , getToukiNoTextField() });
        
        // The area is set only when text is present, so an empty field leaves toukimen unset in
        // the snapshot instead of failing to parse.
        if (!StringUtil.isEmpty(getToukiAreaTextField().getText())) {
        	PropertyUtil.setProperty(sisan, "toukimen"
        			, new BigDecimal(getToukiAreaTextField().getText()), true);
        }
        
        return sisan;
    }

    /**
     * 添付ファイルリストを取得する。
     */
    public List<HSntfl> getHSntflDataList() {

        // The table's current rows, including rows added or removed since loading, are what
        // isChanged and getHsntflDataListForUpdate read.
        return getHSntflListTable().getDataList();
    }

    /**
     * 添付ファイルリストを設定する。
     */
    protected void setHSntflDataList(List<HSntfl> hsntflList) {

        // The same list becomes the table data and the file checker's baseline, so a fresh load
        // reports no file changes.
        getHSntflListTable().setDataList(hsntflList);
        hsntflChecker.setBeforeBeanList(hsntflList);
    }

    /**
     * 以前ファイル名リストを取得する。
     */
    public List<String> getBeforeFilenameList() {

        // Holds the file names from the last load, filled in mappingFromResponse.
        return beforeFilenameList;
    }

    /**
     * 以前ファイル名リストを設定する。
     */
    public void setBeforeFilenameList(List<String> beforeFilenameList) {

        this.beforeFilenameList = beforeFilenameList;
    }

    /**
     * 添付ファイルの削除ボタンをクリック
     * 
     * @param e 選択イベント
     */
    public void selected(CListSelectedEvent e) {

        // Sorting is off for this table, and the row is removed at the view index the event gives.
        getHSntflListTable().removeData(e.getViewIndex());
    }

    /**
     * 変更された場合trueを返却する
     * 
     * @return 変更された場合true
     */
    public boolean isChanged() {

        // The |= operator evaluates both checks every time, and the result is true if either the
        // detail fields or the file rows differ from their snapshots.
        boolean result = false;
        result |= stateChangedChecker.isChanged(getEditDetailSisan());
        result |= hsntflChecker.isChanged(getHSntflDataList());
        return result;
    }

    /**
     * レスポンスの内容を画面項目に設定する。
     */
    public <T> T  mappingFromResponse(T response)
        throws IllegalArgumentException {

        // A null response is rejected here before any property is read.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // The response must expose a "sisan" detail bean and a "sntflList" file list, which are
        // read by property name.
        FindHSisanDetailResponse sisan = (FindHSisanDetailResponse) PropertyUtil
            .getProperty(response, "sisan", FindHSisanDetailResponse.class);
        List<HSntfl> sntflList = (List<HSntfl>) PropertyUtil.getProperty(
            response, "sntflList", ArrayList.class);

        // Field values are mapped first, and setControlDetail then sets labels and visibility from
        // the same detail bean.
        SwingUtil.mappingComponentsFromResponse(sisan, getComponents());

        setControlDetail(sisan);
        setHSntflDataList(sntflList);

        // A new list of loaded file names replaces the old one on every load.
        setBeforeFilenameList(new ArrayList<String>());
        for (HSntfl sntfl : sntflList) {
            getBeforeFilenameList().add(sntfl.getFilename());
        }

        // The snapshot is taken after all fields are filled, so freshly loaded values do not count
        // as user changes.
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        stateChangedChecker.setBeforeBean(getEditDetailSisan());

        return response;
    }

    /**
     * 画面項目の内容をリクエストに設定する。
     */
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {

        // The table is committed before anything is read, so the file list sent reflects the
        // table's final state.
        getHSntflListTable().commit();

        // The request must be an UpdateHSisanInfoRequest, otherwise the cast throws
        // ClassCastException. The three text fields always go to its hsisan bean.
        SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request)
            .getHsisan(), new Component[] { getGyosyaTextField(),
            getSsnsyo1TextField(), getSsnsyo2TextField()});

        // The building ID is set only when the panel is shown and has resolved an asset, and it
        // takes that asset's sisanId rather than the typed text.
        if (getSisanNoPanel().isVisible() && getSisanNoPanel().getResponse() != null) {
            PropertyUtil.setProperty(((UpdateHSisanInfoRequest) request)
                .getHsisan(), "tmnhtId",
                getSisanNoPanel().getResponse().getSisanId(), true);
        }
        
        // Each registration field is copied into the hssnid bean only while shown, so a hidden
        // field leaves that property untouched in the request.
        if (getToukiDateTextFieldPanel().isVisible()) {
        	SwingUtil.mappingComponentsToRequest(
        			((UpdateHSisanInfoRequest) request).getHssnid(), 
        			new Component[] { getToukiDateTextFieldPanel()});
        }
        
        if (getToukiNoTextField().isVisible()) {
        	SwingUtil.mappingComponentsToRequest(
        			((UpdateHSisanInfoRequest) request).getHssnid(), 
        			new Component[] { getToukiNoTextField()});
        }
        
        if (getToukiAreaTextField().isVisible()) {
        	SwingUtil.mappingComponentsToRequest(
        			((UpdateHSisanInfoRequest) request).getHssnid(), 
        			new Component[] { getToukiAreaTextField()});
        }
        
        ((UpdateHSisanInfoRequest) request).setHsntflList(getHsntflDataListForUpdate());
        
        return request;
    }


    /**
     * ファイルをコミットする
     * 
     * @return コミット結果
     * @see com.belnonex.campus.framework.ui.swing.AttachedFileCommiter#fileCommit()
     */
    public boolean fileCommit() {

        // Hands off to the table, which commits rows that still carry local files and returns
        // whether that succeeded.
        return getHSntflListTable().commitAttachedFiles();
    }

    /**
     * 画面項目を参照のみ変更する
     * 
     * @see com.belnonex.campus.system.kanza.common.ui.swing.AbstractSisanTabPanel#changeDisplayReference()
     */
    protected void changeDisplayReference() {

        // ラベル以外のコンポーネントを非活性にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getPartOfComponents(
            new Component[] {getTmpfilePanel() }));
        getTmpfilePanel().setEnabled(false);
        getFileButton().setEnabled(false);
        // Each row's delete button in column 0 is disabled one by one, so rows loaded into the
        // table can no longer be removed.
        for (int i = 0; i < getHSntflListTable().getRowCount(); i++) {
            CButton button = (CButton) getHSntflListTable().getValueAt(i, COLUMNINDEX_DELETEBUTTON);
            button.setEnabled(false);
        }
    }

    /**
     * 
     * HSntflResponse:添付ファイル画面-添付ファイルデータ
     *
     */
    protected static class HSntflResponse
        extends HSntfl implements LocalAttachedFileData {

        /** serialVersionUID */
        private static final long serialVersionUID = 1999957354601127462L;

        /** ローカルファイル */
        private File localFile;

        /**
         * Set only for rows picked through the file button, and handed to the table when it
         * commits attached files.
         */
        public File getLocalFile() {

            return localFile;
        }

        public void setLocalFile(File file) {

            this.localFile = file;
        }

        public void setNewFileId(String fileId) {

            // The file id is stored in the filename property, so the id and the name read back
            // through getNewFileId are the same value.
            this.setFilename(fileId);
        }

        public String getNewFileId() {

            return this.getFilename();
        }
    }

}
