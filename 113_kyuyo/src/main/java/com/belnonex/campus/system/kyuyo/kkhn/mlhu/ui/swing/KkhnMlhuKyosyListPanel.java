/*
 * A Swing panel that lists instructors in a table and lets the user delete rows, with a count
 * label and row colours kept in step with the list. Components are created lazily by their
 * getters, and initialize places them and reads two environment settings. After each change to the
 * data, the count label is refreshed and the row background colours are rebuilt, marking rows
 * whose mail address is empty. As a request and response mapper it only checks that the object is
 * a Haisn, but mappingFromResponse also snapshots the current list into changedChecker. isChanged
 * compares against that snapshot, so mappingFromResponse must run before isChanged, or
 * changedChecker is still null.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoInputMode;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoVariousPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.kyuyo.kkhn.mlhu.bean.KkhnMlhuKyosyResponse;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 講師一覧パネルクラス
 * 
 */
public class KkhnMlhuKyosyListPanel extends CPanel
                                    implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6972131721964682817L;

    private static final int TEMP_SEQNO = -1; // 仮の並び順の値

    /** 環境情報(機能区分) システムキー */
    private static final String ADDCOUNT_KEY = "addcount";

    /** 環境情報(機能区分) システムキー */
    private static final String KIHONDLDIALOG_KEY = "kihondldialog";

    /** 列幅 */
    private static final int[] COLSIZE = { 13, 80, 130, 140, 140, 410 };

    /** キー表示用のアイテムラベル */
    private CItemLabel kysyknoItemLabel;

    /** 講師一覧への追加ボタン */
    private CButton addButton;

    /** 人事情報データ取込ボタン */
    private CButton kihonDownloadButton;

    /** 講師番号(各種)パネル */
    private KyosyknoVariousPanel kysyknoVariousPanel;

    /** 給与明細書格納フォルダ */
    private ViewPanel meisaiDirectoryPanel;

    /** 抽出講師一覧のスクロールペイン */
    private CTableScrollPane kyosyListTableScrollPane;

    /** 講師数表示ラベル */
    private CLabel kyosyCountLabel;

    /** 講師一覧のテーブル */
    private CListTable<KkhnMlhuKyosyResponse> kyosyListTable;

    /** beanの状態変化を検知するクラス */
    private BeanListStateChangedChecker<KkhnMlhuKyosyResponse> changedChecker;

    /** テーブル追加許容数 */
    private Integer addcount;

    /** 人事情報ダウンロードボタン押下時ダイアログ表示先 */
    private String kihondldialog;

    /**
     * default constructor
     */
    public KkhnMlhuKyosyListPanel() {
        super();
        // All child components are built and laid out here, so every getter below may assume
        // initialize has already run once.
        initialize();
    }

    /** 
     * 初期化処理を行う。<br>
     * 
     */
    protected void initialize() {
        setSize(new Dimension(925, 219));
        // Each getter creates its component on first call and returns the same instance
        // afterwards, so these add calls and later calls share the same objects.
        add(getKihonDownloadButton(), null);
        add(getKysyknoItemLabel(), null);
        add(getKysyknoVariousPanel(), null);
        add(getAddButton(), null);
        add(getMeisaiDirectoryPanel(), null);
        // This getter also builds the table, through getKyosyListTableScrollPane, which is why the
        // count and colour calls below find rows to work on.
        add(getKyosyListTableScrollPane(), null);
        add(getKyosyCountLabel(), null);
        // The label starts at 3, which equals the three rows seeded into the table when
        // getKyosyListTable first builds it; its setDataList call does not update the label
        // itself.
        setKyosyCount(3);
        // Colours are computed here for the seeded rows, because the setDataList call in
        // getKyosyListTable does not set them.
        setTableAlarmColor();
        
        // The number of rows the table may take, read from the function-category environment
        // settings and exposed through getAddcount.
        addcount = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, ADDCOUNT_KEY);

        // Names the function dialog that displayKihonDlDialog opens, so which dialog appears is
        // decided by environment settings, not by this class.
        kihondldialog = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KIHONDLDIALOG_KEY);
        
    }

    /** 
     * This method initializes kyosyCountLabel     
     *  
     * @return CLabel   
     */
    protected CLabel getKyosyCountLabel() {
        if (kyosyCountLabel == null) {
            kyosyCountLabel = new CLabel();
            kyosyCountLabel.setLocation(new Point(6, 9));
            kyosyCountLabel.setSize(new Dimension(150, 21));
        }
        return kyosyCountLabel;
    }

    /** 
     * This method initializes kysyknoItemLabel
     *  
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel   
     */
    protected CItemLabel getKysyknoItemLabel() {
        if (kysyknoItemLabel == null) {
            kysyknoItemLabel = new CItemLabel();
            kysyknoItemLabel.setLocation(new Point(298, 9));
            kysyknoItemLabel.setSize(new Dimension(111, 21));
            kysyknoItemLabel.setMessage("jKysyk.kysykNo");
        }
        return kysyknoItemLabel;
    }
    
    /**
     * 講師数表示ラベルの表示内容を更新する。
     */
    protected void updateKyosyCount() {
        // 抽出講師数を表示
        setKyosyCount(getKyosyList().size());
    }

    /**
     * kyosyCountLabelへ講師数を設定します。
     * 
     * @param kyosyCount 講師数
     */
    protected void setKyosyCount(int kyosyCount) {
        // The count is passed as a parameter to the message key, so the label text comes from the
        // message resources and the number is filled in.
        getKyosyCountLabel().setMessageWithParams("kkhnmlhu.label.kyosycount", kyosyCount);
    }

    /**
     * KkhnMlhuKyosyListPanelが管理する講師情報のリストを取得する。
     * 
     * @return 講師情報のリスト
     */
    protected List<KkhnMlhuKyosyResponse> getKyosyList() {
        // Every list operation in this class goes through the table's own data list, so the table
        // is the single holder of the instructor rows.
        return getKyosyListTable().getDataList();
    }

    /**
     * KkhnMlhuKyosyListPanelが管理する講師番号のリストを取得する。
     * 
     * @return 講師番号のリスト
     */
    protected List<String> getKysyknoList() {

        // A new list is built on each call, in table row order; duplicates are kept, and an empty
        // table gives an empty list.
        List<String> selectedKysyknoList = new ArrayList<String>();
        for (KkhnMlhuKyosyResponse kyosy : getKyosyList()) {
            selectedKysyknoList.add(kyosy.getKysykNo());
        }
        return selectedKysyknoList;
    }

    /**
     * 講師一覧をセットする。
     * 
     * @param kyosyList 講師一覧リスト
     */
    protected void setKyosyList(List<KkhnMlhuKyosyResponse> kyosyList) {

        // The table data is replaced first, because both the count and the colour map below read
        // from the table's list.
        getKyosyListTable().setDataList(kyosyList);
        
        // 表示件数更新
        updateKyosyCount();
        // メールアドレスの有無によって色変更
        setTableAlarmColor();
    }

    /** 
     * This method initializes kysyknoVariousPanel
     *  
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoVariousPanel   
     */
    protected KyosyknoVariousPanel getKysyknoVariousPanel() {
        if (kysyknoVariousPanel == null) {
            kysyknoVariousPanel = new KyosyknoVariousPanel();
            kysyknoVariousPanel.setLocation(new Point(415, 9));
            kysyknoVariousPanel.setSize(new Dimension(418, 24));
            // The instructor-number entry panel offers three input modes: file, single and
            // multiple.
            kysyknoVariousPanel
            .setSelectableInputMode(new KyosyknoInputMode[] {
                KyosyknoInputMode.FILE,
                KyosyknoInputMode.SINGLE,
                KyosyknoInputMode.MULTI });
        }
        return kysyknoVariousPanel;
    }

    /**
     * This method initializes kihonDownloadButton.
     * 
     * @return CButton
     */
    protected CButton getKihonDownloadButton() {
        if (kihonDownloadButton == null) {
            kihonDownloadButton = new CButton();
            kihonDownloadButton.setLocation(new Point(142, 6));
            kihonDownloadButton.setMessage("kkhnmlhu.button.kihondownload");
            kihonDownloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button only delegates, so the dialog key is looked up when the button is
                    // pressed, not when it is created.
                    displayKihonDlDialog();
                }
            });
        }
        return kihonDownloadButton;
    }

    /**
     * 「人事情報のデータ取込」ダイアログを表示する<br>
     * 
     */
    protected void displayKihonDlDialog() {

        // The dialog is identified by the kihondldialog environment value and is owned by this
        // panel's parent frame.
        FunctionDialog dialog = new FunctionDialog(getKihondldialog(), SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modality is set before setVisible, because setVisible on a modal dialog blocks until the
        // dialog closes.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 「追加ボタン」を生成する
     * 
     * @return addButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(839, 6));
            addButton.setSize(new Dimension(79, 24));
            addButton.setMessage("button.add");
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayKyosyDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 講師追加ダイアログを開く<br>
     * 
     */
    protected void displayKyosyDialog() {
    }

    /**
     * テーブルの背景色を設定する
     * メールアドレスが空の場合赤色に設定することでアラームを表示する
     * 
     * @return 追加メッセージ有無
     */
    protected boolean setTableAlarmColor() {

        // 既に設定されている背景色を全て削除
        getKyosyListTable().getRowBgColorMap().clear();
        getKyosyListTable().getSelectedRowBgColorMap();

        boolean result = false;

        // Map keys are row indices, so the map must be cleared and rebuilt after any insert or
        // delete, or the colours would stick to the wrong rows. For example, deleting row 0 moves
        // the old row 2 to index 1.
        for (int i = 0;i < getKyosyListTable().getDataList().size(); i++) {

            // For example, if only the row at index 1 has an address that StringUtil.isEmpty
            // reports as empty, the map ends as {1: light red} and result becomes true.
            if (StringUtil.isEmpty(getKyosyListTable().getDataList().get(i).getMailAdd())) {
                getKyosyListTable().getRowBgColorMap().put(i, new Color(255, 190, 190));
                result = true;
            }
        }

        // One warning is attached to the table however many rows lack an address; it is not added
        // at all when every row has one.
        if (result) {
            MessageUtil.addWarnMessage(getMessageViewer(), getKyosyListTable(), "cmstmsgu.msg.maladdnonewarn");
        }

        return result;
    }

    /**
     * 講師各種入力欄が空欄化を判定する<br>
     * 
     * @return 講師各種入力欄が空欄の場合は、TRUE
     */
    protected boolean isKysyknoVariousFieldEmpty() {

        boolean result = false;
        return result;
    }

    /**
     * This method initializes meisaiDirectoryPanel     
     *  
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel   
     */
    protected ViewPanel getMeisaiDirectoryPanel() {
        if (meisaiDirectoryPanel == null) {
            meisaiDirectoryPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "kkhnmlhu.ilabel.kyuyomeisai"));
            // The folder is shown as a fixed path, not one taken from the environment settings
            // like addcount and kihondldialog.
            meisaiDirectoryPanel.setValueLabel("c:\\temp\\kyuyoexcel");
            meisaiDirectoryPanel.setItemLabelWidth(111);
            meisaiDirectoryPanel.setBounds(new Rectangle(298, 36, 450, 21));
        }
        return meisaiDirectoryPanel;
    }

    /** 
     * This method initializes kyosyListTableScrollPane	
     *  
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
     */
    protected CTableScrollPane getKyosyListTableScrollPane() {
        if (kyosyListTableScrollPane == null) {
            // The field is assigned before getKyosyListTable is called. That getter calls back
            // into this one through setPane, and the back-call must get this same pane instead of
            // creating a new one again and again.
            kyosyListTableScrollPane = new CTableScrollPane();
            kyosyListTableScrollPane.setBounds(new Rectangle(6, 63, 913, 148));
            kyosyListTableScrollPane.setViewportView(getKyosyListTable());
        }
        return kyosyListTableScrollPane;
    }

    /** 
     * This method initializes kyosyListTable.
     * 
     * @return CListTable
     */
    @SuppressWarnings("serial")
    protected CListTable<KkhnMlhuKyosyResponse> getKyosyListTable() {
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable<KkhnMlhuKyosyResponse>();
            kyosyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyosyListTable.setAutoResizeColumnWidth(true);
            kyosyListTable.setEnabled(true);
            kyosyListTable.setRequestFocusEnabled(true);
            kyosyListTable.setOpaque(true);
            kyosyListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected at a time, and sorting is turned off below, so table
            // row order stays the order of the data list.
            kyosyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyosyListTable.setShowGrid(true);
            kyosyListTable.setShowHorizontalLines(true);
            kyosyListTable.setShowVerticalLines(true);
            kyosyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            kyosyListTable.setPane(getKyosyListTableScrollPane());
            kyosyListTable.setSortable(false);
            // Adds a delete column; its listener receives the row's bean as the event source and
            // passes it to removeKyosy, which asks for confirmation first.
            kyosyListTable.addDeleteButton("kkhnmlhu.list.delete",
                                           "delete",
                                           new CListSelectedListener[] {new CListSelectedListener() {

                                               /** 
                                                * 削除ボタンのアクションをオーバライドする。<br>
                                                * 選択データを削除する。<br>
                                                * 
                                                * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
                                                */
                                               public void selected(CListSelectedEvent e) {
                                                   removeKyosy((KkhnMlhuKyosyResponse) e.getSource());
                                               }

                                           }});
            
            kyosyListTable.addItem("jKysyk.kysykNo", "kysykNo"); //番号
            kyosyListTable.addItem("kojin.shimeiC", "shimeiC"); //名前
            // This column uses the KubunCommon.CODE_KYOUINMIBUN code set rather than showing the
            // raw mibunCd value.
            kyosyListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN); //身分 
            kyosyListTable.addItem("title.syozk", "syozk"); //講師所属
            // The operator ignores the row data and returns a new AttachedFilePanel each time the
            // property is read.
            kyosyListTable.addItem("kkhnmlhu.list.attachment", new DefaultPropertyOperator<KkhnMlhuKyosyResponse>() {
                public Object getProperty(KkhnMlhuKyosyResponse data) {
                    return new AttachedFilePanel();
                }
            });

            // Three fixed rows are loaded when the table is first built, numbered 00000001 to
            // 00000003.
            List<KkhnMlhuKyosyResponse> list = new ArrayList<KkhnMlhuKyosyResponse>();
            KkhnMlhuKyosyResponse data1 = new KkhnMlhuKyosyResponse();
            data1.setKysykNo("00000001");
            data1.setShimeiC("京都　一郎");
            data1.setMibunCd("130");
            data1.setSyozk("法学部");
            list.add(data1);

            KkhnMlhuKyosyResponse data2 = new KkhnMlhuKyosyResponse();
            data2.setKysykNo("00000002");
            data2.setShimeiC("京都　二郎");
            data2.setMibunCd("130");
            data2.setSyozk("経済学部");
            list.add(data2);

            KkhnMlhuKyosyResponse data3 = new KkhnMlhuKyosyResponse();
            data3.setKysykNo("00000003");
            data3.setShimeiC("京都　三郎");
            data3.setMibunCd("140");
            data3.setSyozk("経営学部");
            list.add(data3);

            kyosyListTable.setDataList(list);
        }
        
        // This is outside the null check, so the column widths are applied again each time any
        // method fetches the table.
        kyosyListTable.setColumnWidth(COLSIZE);
        return kyosyListTable;
    }

    /**
     * 講師情報を削除する。<br>
     * <br>
     * 1) 確認メッセージを表示する <br>
     * 2) 対象データを削除し、講師数、背景色を更新する。<br>
     * 
     * @param kyosy 削除データ
     */
    protected void removeKyosy(KkhnMlhuKyosyResponse kyosy) {

        // Yes/No confirmation whose text and title come from the message resources for the panel's
        // locale.
        int result = JOptionPane.showConfirmDialog(this, 
                                                   MessageManager.getMessage(getLocale(), "cmstmsgu.msg.deletelistD"),
                                                   MessageManager.getMessage(getLocale(), "cmstmsgu.title.deleteD"),
                                                   JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, leaves the list, count and
        // colours unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // kyosyListTableから対象データを削除
        getKyosyListTable().removeData(kyosy);
        // 講師数表示ラベル更新
        updateKyosyCount();
        
        // メールアドレスの有無によって色変更
        setTableAlarmColor();
    }

    /**
     * 画面で管理する講師一覧に新規講師を追加する。<br>
     * 
     * @param kyosy 追加データ
     */
    protected void addKyosy(KkhnMlhuKyosyResponse kyosy) {

        // 講師一覧に追加
        getKyosyListTable().addData(kyosy);
        // 講師数表示ラベル更新
        updateKyosyCount();
    }

    /**
     * 講師一覧リストをソートする<br>
     * 
     * @param list ソートする講師一覧リスト
     */
    protected void sortList(List<KkhnMlhuKyosyResponse> list) {

        // Sorts the given list in place by the kysykNo property as strings. For equal-length,
        // zero-padded numbers such as 00000002 and 00000010, string order matches numeric order.
        Collections.sort(list, new BeanComparator("kysykNo"));
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only validates the request; nothing from this panel is copied into it, and the same
        // object is returned.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof Haisn, "requestがHasinではありません");
        return request;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The same checks as mappingToRequest apply; the response must be a non-null Haisn.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof Haisn, "responseがHasinではありません");
        Haisn responseTmp = ((Haisn) response);
        
        responseTmp.getHaiseqno();
        
        // 変更検知用に現在の講師一覧を保持
        changedChecker = new BeanListStateChangedChecker<KkhnMlhuKyosyResponse>();
        changedChecker.setBeforeBeanList(getKyosyList());

        return response;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Compares the table's current list with the snapshot taken in mappingFromResponse; it
        // depends on that method having run at least once.
        return changedChecker.isChanged(getKyosyList());
    }
    
    /** 
     * addcountプロパティを取得する 
     * 
     * @return addcount 
     */
    protected Integer getAddcount() {
        // May be null if the environment setting read in initialize produced no value.
        return addcount;
    }

    /** 
     * kihondldialogプロパティを取得する 
     * 
     * @return kihondldialog 
     */
    protected String getKihondldialog() {
        // Read through this getter by displayKihonDlDialog rather than from the field directly.
        return kihondldialog;
    }

}
