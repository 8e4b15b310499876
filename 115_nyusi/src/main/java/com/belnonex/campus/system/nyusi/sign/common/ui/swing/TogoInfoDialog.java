/*
 * Shows one person's basic details and a single table that merges NSgnjy records (志願者情報) and
 * NAosjy records (エントリー情報) into TogoInfoListResponse rows. The caller builds the dialog with a
 * DIALOG_TYPE, calls initDialog with a TogoInfoResponse, and then shows it. initDialog fills the
 * labels, turns each record into a row sorted by gansyono then jyukenno, and stores the response
 * for later use by selected(). The type decides which date label shows, whether the table has a
 * select column and whether the change button is visible. Picking a row opens a modal
 * CooperativeFunctionDialog for that record, and the change button sets a flag the caller can read
 * through isChangeTogo after the dialog is disposed.
 */
package com.belnonex.campus.system.nyusi.sign.common.ui.swing;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.ui.swing.BssnEntuPanel;
import com.belnonex.campus.system.nyusi.sign.common.bean.TogoInfoListResponse;
import com.belnonex.campus.system.nyusi.sign.common.bean.TogoInfoResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing.SignSgnuPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 統合状況確認ダイアログ
 */
public class TogoInfoDialog extends CDialog implements CListSelectedListener {

    //シリアルバージョンID
    private static final long serialVersionUID = -3636256169423085147L;

    /** 連携機能ID：志願者情報 */
    private static final String COOPERATIVE_SGNJY = "CooperativeSgnjy";

    /** 連携機能ID：エントリー情報 */
    private static final String COOPERATIVE_AOSJY = "CooperativeAosjy";

    /** テーブルの列幅 */
    private static final int[] COLSIZE = { 21, 151, 151, 436, 151 };

    /** 未照会時のテーブルの列幅 */
    private static final int[] NO_REF_COLSIZE = { 151, 151, 457, 151 };

    /** 画面内容 */
    private JSplitPane mainSplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 基本情報パネル */
    private CPanel baseInfoFindPanel;

    /** [ラベル]氏名（カナ） */
    private CItemLabel shimeiCItemLabel;
    /**
     * Filled by SwingUtil.mappingComponentsFromResponse in initDialog through its "shimeiC"
     * mapping; the other mapped value labels work the same way with their own property names.
     */
    private CLabel shimeiCLabel;

    /** [ラベル]氏名（漢字） */
    private CItemLabel shimeiKItemLabel;
    private CLabel shimeiKLabel;

    /** [ラベル]性別 */
    private CItemLabel sexItemLabel;
    /**
     * Has no property mapping; initDialog sets its text from the sex code through getSeibetknnam.
     */
    private CLabel sexLabel;

    /** [ラベル]生年月日 */
    private CItemLabel birthdayItemLabel;
    /**
     * Has no property mapping; initDialog sets its text from the birthday, formatted in the
     * Christian era.
     */
    private CLabel birthdayLabel;

    /** [ラベル]高校コード */
    private CItemLabel koukoucdItemLabel;
    private CLabel koukoucdLabel;

    /** [ラベル]連絡先電話番号 */
    private CItemLabel phoneNoItemLabel;
    private CLabel phoneNoLabel;

    /** [ラベル]調査書番号 */
    private CItemLabel dncnoItemLabel;
    /**
     * Has no property mapping; initDialog sets its text from the three parts joined by
     * createDncno.
     */
    private CLabel dncnoLabel;

    /** [ラベル]日時 */
    private CItemLabel dateItemLabel;
    /**
     * Holds the created or last-updated timestamp, depending on the dialog type; for NO_REF it
     * stays empty.
     */
    private CLabel dateLabel;

    /** 統合情報パネル */
    private CPanel togoInfoPanel;

    /** 統合情報スクロールパネル */
    private CTableScrollPane togoScrollPane;

    /** 統合情報テーブル */
    private CListTable<TogoInfoListResponse> togoTable;

    /** [ラベル]案内 */
    private CLabel infoLabel;

    /** [ボタン]統合変更 */
    private CButton changeTogoButton;

    /** [ボタン]閉じる */
    private CButton closeButton;

    /** 統合変更選択フラグ */
    private boolean changeTogo;

    /** ダイアログタイプ */
    private DIALOG_TYPE type;

    /** 渡されるレスポンス */
    private TogoInfoResponse togoInfoResponse;

    /**
     * コンストラクタ
     * 
     * @param owner オーナー
     * @param type ダイアログタイプ
     */
    public TogoInfoDialog(Frame owner, DIALOG_TYPE type) {
        super(owner);
        // The type must be set before initialize(), because the lazy getters built there (date
        // label, table columns, change button) read getOperationType() once and are not rebuilt if the type
        // changes later.
        this.setType(type);
        // Building the whole component tree here means every lazy getter runs once with the type
        // already set.
        initialize();
    }

    /**
     * GUI初期化
     */
    protected void initialize() {
        // The split pane below is sized 938 x 451 inside this 942 x 501 window, leaving room for
        // the window frame and title bar.
        setSize(942, 501);
        // This call runs the chain of lazy getters that builds every panel, label, table and
        // button.
        setContentPane(getMainSplitPane());
        setTitle(MessageManager.getMessage("togoinfo.title.togojyokyo"));
        // Starts as false, so a dialog closed any way other than the change button reports that no
        // change was chosen.
        setChangeTogo(false);
        // Closing from the title bar only disposes the dialog, so changeTogo keeps its false
        // value.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }

    /**
     * メインスプリットを返す
     * 
     * @return メインスプリット
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider is fixed at 377 pixels: the main panel's content ends near y = 366
            // (buttons at 342 plus 24), and the message panel takes the rest.
            mainSplitPane.setDividerLocation(377);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            // Disabling the split pane stops the user from dragging the divider, which keeps the
            // absolute layout intact.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(938, 451));
            mainSplitPane.setTopComponent(getMainPanel());
            // getMessagePanel also registers the panel as this dialog's message viewer, so it must
            // run during construction.
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネルを返す
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Each child places itself with its own location or bounds, so the order of these
            // calls does not decide the layout.
            mainPanel.add(getBaseInfoFindPanel());
            mainPanel.add(getTogoInfoPanel());
            mainPanel.add(getChangeTogoButton());
            mainPanel.add(getCloseButton());
        }
        return mainPanel;
    }

    /**
     * 基本情報パネルを返す
     * 
     * @return 基本情報パネルのパネル
     */
    protected CPanel getBaseInfoFindPanel() {
        if (baseInfoFindPanel == null) {
            baseInfoFindPanel = new CPanel();
            // The title comes from a message key, like the item labels in this panel.
            baseInfoFindPanel.setTitleLetterMessage("togoinfo.title.baseinfo");
            baseInfoFindPanel.setSize(new Dimension(924, 97));
            baseInfoFindPanel.setLocation(new Point(6, 6));
            baseInfoFindPanel.add(getShimeiCItemLabel());
            baseInfoFindPanel.add(getShimeiCLabel());
            baseInfoFindPanel.add(getShimeiKItemLabel());
            baseInfoFindPanel.add(getShimeiKLabel());
            baseInfoFindPanel.add(getKoukoucdItemLabel());
            baseInfoFindPanel.add(getKoukoucdLabel());
            baseInfoFindPanel.add(getBirthdayItemLabel());
            baseInfoFindPanel.add(getBirthdayLabel());
            baseInfoFindPanel.add(getSexItemLabel());
            baseInfoFindPanel.add(getSexLabel());
            baseInfoFindPanel.add(getPhoneNoItemLabel());
            baseInfoFindPanel.add(getPhoneNoLabel());
            baseInfoFindPanel.add(getDncnoItemLabel());
            baseInfoFindPanel.add(getDncnoLabel());
            baseInfoFindPanel.add(getDateItemLabel());
            baseInfoFindPanel.add(getDateLabel());
        }
        return baseInfoFindPanel;
    }

    /**
     * [ラベル]氏名（カナ）を返す
     * 
     * @return [ラベル]氏名（カナ）
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(6, 15));
            shimeiCItemLabel.setMessage("togoinfo.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * [ラベル]氏名（カナ）の値ラベルを返す
     * 
     * @return [ラベル]氏名（カナ）の値ラベル
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setBounds(new Rectangle(93, 15, 181, 21));
            // The property name must match a getter on the response passed to initDialog, or the
            // label is not filled by the mapping.
            shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * [ラベル]氏名（漢字）を返す
     * 
     * @return [ラベル]氏名（漢字）
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(new Point(359, 15));
            shimeiKItemLabel.setMessage("togoinfo.ilabel.shimeiK");
        }
        return shimeiKItemLabel;
    }

    /**
     * [ラベル]氏名（漢字）の値ラベルを返す
     * 
     * @return [ラベル]氏名（漢字）の値ラベル
     */
    protected CLabel getShimeiKLabel() {
        if (shimeiKLabel == null) {
            shimeiKLabel = new CLabel();
            shimeiKLabel.setBounds(new Rectangle(446, 15, 181, 21));
            shimeiKLabel.setMappingFromPropertyName("shimeiK");
        }
        return shimeiKLabel;
    }

    /**
     * [ラベル]性別を返す
     * 
     * @return [ラベル]性別
     */
    protected CItemLabel getSexItemLabel() {
        if (sexItemLabel == null) {
            sexItemLabel = new CItemLabel();
            sexItemLabel.setLocation(new Point(642, 15));
            sexItemLabel.setMessage("togoinfo.ilabel.seibetkn");
        }
        return sexItemLabel;
    }

    /**
     * [ラベル]性別の値ラベルを返す
     * 
     * @return [ラベル]性別の値ラベル
     */
    protected CLabel getSexLabel() {
        if (sexLabel == null) {
            sexLabel = new CLabel();
            sexLabel.setBounds(new Rectangle(729, 15, 181, 21));
        }
        return sexLabel;
    }

    /**
     * [ラベル]生年月日を返す
     * 
     * @return [ラベル]生年月日
     */
    protected CItemLabel getBirthdayItemLabel() {
        if (birthdayItemLabel == null) {
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setLocation(new Point(6, 42));
            birthdayItemLabel.setMessage("togoinfo.ilabel.birthday");
        }
        return birthdayItemLabel;
    }

    /**
     * [ラベル]生年月日の値ラベルを返す
     * 
     * @return [ラベル]生年月日の値ラベル
     */
    protected CLabel getBirthdayLabel() {
        if (birthdayLabel == null) {
            birthdayLabel = new CLabel();
            birthdayLabel.setBounds(new Rectangle(93, 42, 181, 21));
        }
        return birthdayLabel;
    }

    /**
     * [ラベル]高校コードを返す
     * 
     * @return [ラベル]高校コード
     */
    protected CItemLabel getKoukoucdItemLabel() {
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(359, 42));
            koukoucdItemLabel.setMessage("togoinfo.ilabel.koukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * [ラベル]高校コードの値ラベルを返す
     * 
     * @return [ラベル]高校コードの値ラベル
     */
    protected CLabel getKoukoucdLabel() {
        if (koukoucdLabel == null) {
            koukoucdLabel = new CLabel();
            koukoucdLabel.setBounds(new Rectangle(446, 42, 181, 21));
            koukoucdLabel.setMappingFromPropertyName("koukoucd");
        }
        return koukoucdLabel;
    }

    /**
     * [ラベル]連絡先電話番号を返す
     * 
     * @return [ラベル]連絡先電話番号
     */
    protected CItemLabel getPhoneNoItemLabel() {
        if (phoneNoItemLabel == null) {
            phoneNoItemLabel = new CItemLabel();
            phoneNoItemLabel.setLocation(new Point(642, 42));
            phoneNoItemLabel.setMessage("togoinfo.ilabel.phoneNo");
        }
        return phoneNoItemLabel;
    }

    /**
     * [ラベル]連絡先電話番号の値ラベルを返す
     * 
     * @return [ラベル]連絡先電話番号の値ラベル
     */
    protected CLabel getPhoneNoLabel() {
        if (phoneNoLabel == null) {
            phoneNoLabel = new CLabel();
            phoneNoLabel.setBounds(new Rectangle(729, 42, 181, 21));
            phoneNoLabel.setMappingFromPropertyName("phoneNo");
        }
        return phoneNoLabel;
    }

    /**
     * [ラベル]調査書番号を返す
     * 
     * @return [ラベル]調査書番号
     */
    protected CItemLabel getDncnoItemLabel() {
        if (dncnoItemLabel == null) {
            dncnoItemLabel = new CItemLabel();
            dncnoItemLabel.setLocation(new Point(6, 69));
            dncnoItemLabel.setMessage("togoinfo.ilabel.dncno");
        }
        return dncnoItemLabel;
    }

    /**
     * [ラベル]調査書番号の値ラベルを返す
     * 
     * @return [ラベル]調査書番号の値ラベル
     */
    protected CLabel getDncnoLabel() {
        if (dncnoLabel == null) {
            dncnoLabel = new CLabel();
            dncnoLabel.setBounds(new Rectangle(93, 69, 181, 21));
        }
        return dncnoLabel;
    }

    /**
     * [ラベル]日時ラベルを返す
     * 
     * @return [ラベル]日時区分
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(new Point(359, 69));

            // Both CREATE types share the "created" caption, and both LAST_UPDATE types share the
            // "last update" caption; initDialog uses the same grouping to pick which timestamp to
            // show.
            if (DIALOG_TYPE.CREATE.equals(getOperationType()) || DIALOG_TYPE.CREATE_NO_CHANGE.equals(getOperationType())) {
                dateItemLabel.setMessage("togoinfo.ilabel.create");
            } else if (DIALOG_TYPE.LAST_UPDATE.equals(getOperationType()) || DIALOG_TYPE.LAST_UPDATE_NO_CHANGE.equals(getOperationType())) {
                dateItemLabel.setMessage("togoinfo.ilabel.lastupdate");
            } else {
                // デフォルトは非表示とする
                dateItemLabel.setVisible(false);
            }
        }
        return dateItemLabel;
    }

    /**
     * 日時区分の値ラベルを返す
     * 
     * @return 日時区分の値ラベル
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CLabel();
            dateLabel.setBounds(new Rectangle(446, 69, 181, 21));
        }
        return dateLabel;
    }

    /**
     * 統合情報パネルを返す
     * 
     * @return 統合情報パネルのパネル
     */
    protected CPanel getTogoInfoPanel() {
        if (togoInfoPanel == null) {
            togoInfoPanel = new CPanel();
            togoInfoPanel.setBounds(new Rectangle(6, 105, 924, 234));
            togoInfoPanel.add(getTogoScrollPane());
            togoInfoPanel.add(getInfoLabel());
        }
        return togoInfoPanel;
    }

    /**
     * 統合情報スクロールパネルを返す
     * 
     * @return 統合情報スクロールパネル
     */
    protected CTableScrollPane getTogoScrollPane() {
        if (togoScrollPane == null) {
            togoScrollPane = new CTableScrollPane();
            togoScrollPane.setBounds(new Rectangle(6, 15, 913, 197));
            togoScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            togoScrollPane.setViewportView(getTogoTable());
        }
        return togoScrollPane;
    }

    /**
     * 統合情報テーブルを返す
     * 
     * @return 統合情報テーブル
     */
    protected CListTable<TogoInfoListResponse> getTogoTable() {
        if (togoTable == null) {
            togoTable = new CListTable<TogoInfoListResponse>();
            // Only one row can be selected at a time.
            togoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sorting is turned off so the gansyono/jyukenno order built in initDialog is the
            // order shown.
            togoTable.setSortable(false);
            // With auto resize off, the widths in COLSIZE or NO_REF_COLSIZE are used as given, and
            // the scroll pane shows a horizontal bar if they overflow.
            togoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            togoTable.setAutoResizeColumnWidth(false);

            // 未照会の時は選択リンク列を表示しない
            if (!DIALOG_TYPE.NO_REF.equals(getOperationType())) {
                // Adds the select column first, with this dialog as listener so a click reaches
                // selected(); it accounts for the extra leading width of 21 in COLSIZE.
                togoTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            }

            // Each column reads the named property of TogoInfoListResponse, so these names must
            // match the setters called in initDialog.
            togoTable.addItem("togoinfo.ilabel.gansyono", "gansyono");
            togoTable.addItem("togoinfo.ilabel.jyukenno", "jyukenno");
            togoTable.addItem("togoinfo.ilabel.nyukeitai", "nyukeitai");
            togoTable.addItem("togoinfo.ilabel.nyujyokyo", "nyujyokyo");

            // Both width arrays total 910 pixels (21+151+151+436+151 and 151+151+457+151), which
            // fits in the 913-pixel-wide scroll pane; NO_REF has one column fewer, so its array
            // has four entries.
            if (DIALOG_TYPE.NO_REF.equals(getOperationType())) {
                togoTable.setColumnWidth(NO_REF_COLSIZE);
            } else {
                togoTable.setColumnWidth(COLSIZE);
            }

        }
        return togoTable;
    }

    /**
     * 案内ラベルを返す
     * 
     * @return 案内ラベル
     */
    protected CLabel getInfoLabel() {
        if (infoLabel == null) {
            infoLabel = new CLabel();
            // Drawn in red near the bottom of the table panel, to the right of its left edge.
            infoLabel.setBounds(340, 210, 580, 21);
            infoLabel.setForeground(Color.red);
            infoLabel.setMessage("togoinfo.msg.entryInfo");
        }
        return infoLabel;
    }

    /**
     * 下部メッセージパネルを返す
     * 
     * @return 下部メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the viewer ties messages shown by this dialog to the bottom panel.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 統合変更ボタンを返す
     * 
     * @return 統合変更ボタン
     */
    protected CButton getChangeTogoButton() {
        if (changeTogoButton == null) {
            changeTogoButton = new CButton();
            changeTogoButton.setMessage("togoinfo.button.changeTogo");
            changeTogoButton.setSize(new Dimension(150, 24));
            changeTogoButton.setLocation(new Point(9, 342));

            // 未照会および変更不可のタイプでは表示しない
            if (DIALOG_TYPE.NO_REF.equals(getOperationType()) || DIALOG_TYPE.CREATE_NO_CHANGE.equals(getOperationType()) || DIALOG_TYPE.LAST_UPDATE_NO_CHANGE.equals(getOperationType())) {
                changeTogoButton.setVisible(false);
            }

            changeTogoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeTogoButtonAction();
                }
            });
        }
        return changeTogoButton;
    }

    /**
     * 閉じるボタンを返す
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(853, 342));
            // The CLOSE attribute supplies the button's appearance, so no message or size is set
            // here.
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * データリストを設定
     * 
     * @param dataList データリスト
     */
    protected void setDataList(List<TogoInfoListResponse> dataList) {
        // The list is shown in the order given, since the table's own sorting is off.
        getTogoTable().setDataList(dataList);
        // The panel title takes the row count as a message argument, so dataList must not be null
        // or size() throws NullPointerException.
        getTogoInfoPanel().setTitleLetter(MessageManager.getMessage("togoinfo.label.jyukenresult", dataList.size()));
    }

    /**
     * ダイアログの初期化。 統合情報からダイアログ上にデータを展開する。
     * 
     * @param response 統合情報
     */
    public void initDialog(TogoInfoResponse response) {
        // Fills only the four labels with property mappings; the others are set by hand below.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
            getShimeiCLabel(),
            getShimeiKLabel(),
            getKoukoucdLabel(),
            getPhoneNoLabel() });

        // An empty or null sex code gives an empty label rather than a lookup.
        getSexLabel().setText(getSeibetknnam(response.getSeibetkn()));
        getBirthdayLabel().setText(DateUtil.convertDateToString(response.getBirthday(), DateUtil.EraType.CHRISTIAN_ERA));
        getDncnoLabel().setText(createDncno(response.getDncsknkj(), response.getDncjknno(), response.getDnchakou()));

        // Uses the same type grouping as getDateItemLabel, so the timestamp shown always matches
        // the caption; NO_REF sets nothing.
        if (DIALOG_TYPE.CREATE.equals(getOperationType()) || DIALOG_TYPE.CREATE_NO_CHANGE.equals(getOperationType())) {
            // 作成日時
            getDateLabel().setText(DateUtil.convertDateToString(response.getCreatedy(), DateUtil.EraType.CHRISTIAN_ERA));
        } else if (DIALOG_TYPE.LAST_UPDATE.equals(getOperationType()) || DIALOG_TYPE.LAST_UPDATE_NO_CHANGE.equals(getOperationType())) {
            // 最終更新日時
            getDateLabel().setText(DateUtil.convertDateToString(response.getUpdatedy(), DateUtil.EraType.CHRISTIAN_ERA));
        }

        List<TogoInfoListResponse> list = new ArrayList<TogoInfoListResponse>();

        // 志願者情報を表示用データに変換。
        for (NSgnjy sgnjy : response.getSgnjyList()) {
            TogoInfoListResponse data = new TogoInfoListResponse();
            // Copies the matching properties of the record onto the row before the computed fields
            // are set.
            PropertyUtil.copyProperty(data, sgnjy);

            // 入試形態は入試制度略称・学部・学科から作成
            data.setNyukeitai(createNykei(
                    data,
                    sgnjy.getNyusinen(),
                    sgnjy.getNyusedcd(),
                    sgnjy.getNyugabcd(),
                    sgnjy.getNyugakcd()));

            // The status column shows the name that the NYUJYOKYO category gives for the record's
            // jyokyokn code.
            data.setNyujyokyo(KubunNyusiCategory.NYUJYOKYO.getKubun(sgnjy.getJyokyokn()).getName());
            // Keeps the source record on the row so selected() can copy it into the cooperative
            // dialog.
            data.setSgnjy(sgnjy);
            list.add(data);
        }

        // エントリー情報を表示用データに変換。
        for (NAosjy aosjy : response.getAosjyList()) {
            TogoInfoListResponse data = new TogoInfoListResponse();
            // The NAosjy record fills the same row type, so NSgnjy and NAosjy rows share one
            // table.
            PropertyUtil.copyProperty(data, aosjy);

            // 下記の項目はコンポーネントと名前が異なるため、セットし直す。
            data.setGansyono(aosjy.getEntryNo());
            data.setJyukenno(aosjy.getJyukenno());

            // 入試形態は入試制度略称・学部・学科から作成
            data.setNyukeitai(createNykei(
                    data,
                    aosjy.getNyusinen(),
                    aosjy.getNyusedcd(),
                    aosjy.getNyugabcd(),
                    aosjy.getNyugakcd()));

            // Entry rows use the ENTRYJYOKYO category with entjyokn, not the NYUJYOKYO category
            // used for NSgnjy rows.
            data.setNyujyokyo(KubunNyusiCategory.ENTRYJYOKYO.getKubun(aosjy.getEntjyokn()).getName());
            data.setAosjy(aosjy);

            // This flag is what selected() checks to choose between the two cooperative dialogs.
            data.setAosjyData(true);
            list.add(data);
        }

        // 願書番号、受験番号の順でソート
        ComparatorChain chain = new ComparatorChain();
        NullComparator nullcomp = new NullComparator();
        chain.addComparator(new BeanComparator("gansyono", nullcomp));
        chain.addComparator(new BeanComparator("jyukenno", nullcomp));
        Collections.sort(list, chain);

        // The response is stored only after the table is filled; selected() reads shimeiK from it,
        // so initDialog must run before any row can be picked.
        setDataList(list);
        setTogoInfoResponse(response);
    }

    /**
     * 調査書番号を作成
     * 
     * @param dncsknkj 調査書作成機関
     * @param dncjknno 調査書受験番号
     * @param dnchakou 調査書枝号番号
     * @return 調査書番号
     */
    protected String createDncno(String dncsknkj, String dncjknno, String dnchakou) {

        StringBuilder sb = new StringBuilder();

        // When all three parts are empty or null the result is an empty string, so the label shows
        // nothing instead of bare hyphens.
        if (StringUtil.notEmpty(dncsknkj) || StringUtil.notEmpty(dncjknno) || StringUtil.notEmpty(dnchakou)) {

            // Each part goes through StringUtil.formatLengthLeft with its own width (6, 5 and 1),
            // and the parts are joined by the hyphen message with one space on each side, giving
            // the form "part1 - part2 - part3".
            sb.append(StringUtil.formatLengthLeft(dncsknkj, 6));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(MessageManager.getMessage("togoinfo.label.hyphen"));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(StringUtil.formatLengthLeft(dncjknno, 5));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(MessageManager.getMessage("togoinfo.label.hyphen"));
            sb.append(StringUtil.getSpaceString(1));
            sb.append(StringUtil.formatLengthLeft(dnchakou, 1));
        }

        return sb.toString();
    }

    /**
     * 入試形態作成
     * 
     * @param response テーブル
     * @param nyusinen 入試年度
     * @param nyusedcd 入試制度コード
     * @param nyugabcd 入学学部コード
     * @param nyugakcd 入学学科コード
     * @return 表示用形態データ
     */
    protected String createNykei(TogoInfoListResponse response, Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd) {
        // The system is looked up by year and code together; a lookup that finds nothing would
        // make getSednamR throw NullPointerException.
        NNysedPK nysedPK = new NNysedPK();
        nysedPK.setNyusinen(nyusinen);
        nysedPK.setNyusedcd(nyusedcd);
        // The service is called once for each row, and the short name is kept on the row as well
        // as being returned inside the label.
        response.setNyusedR(getNysedAppService().findNysedByPrimariKey(nysedPK).getSednamR());

        // 全角スペース区切りで連結
        return String.format("%s\u3000%s\u3000%s",
                response.getNyusedR(),
                NyusiCodeUtil.getCodnamR(nyusinen,
                        KubunNyusi.CODE_NYUSIGAKUBU,
                        nyugabcd),
                NyusiCodeUtil.getCodnamR(nyusinen,
                        KubunNyusi.CODE_NYUSIGAKKA,
                        nyugakcd));
    }

    /**
     * 性別名称を取得
     * 
     * @param seibetkn 性別
     * @return 性別名称
     */
    protected String getSeibetknnam(String seibetkn) {

        String seibetknnam = "";

        if (StringUtil.notEmpty(seibetkn)) {
            // Uses the short name of the SEX category entry for the code.
            seibetknnam = KubunCommonCategory.SEX.getKubun(seibetkn).getShortName();
        }

        return seibetknnam;
    }

    /**
     * 選択時動作
     * 
     * @param e イベント
     */
    public void selected(CListSelectedEvent e) {

        // 選択されたデータ取得
        TogoInfoListResponse response = (TogoInfoListResponse) getTogoTable().getData(e.getModelIndex());
        // The cooperative function ID comes from this user's environment settings.
        User user = UserManager.get();

        // 選択されたデータがエントリー情報か志願者情報かで呼び出し先連携機能を変更。
        if (response.isAosjyData()) {
            // The ID is read under KubunCommon.UNYOU_NYUSI with the COOPERATIVE_AOSJY key, passing
            // "BssnEntr" as the third argument.
            CooperativeFunctionDialog<NAosjy> dialog = new CooperativeFunctionDialog<NAosjy>(
                    user.getEnv().getString(KubunCommon.UNYOU_NYUSI, COOPERATIVE_AOSJY, "BssnEntr"),
                    SwingUtil.getParentFrame(this));
            BssnEntuResponse cooperativeResponse = new BssnEntuResponse();
            PropertyUtil.copyProperty(cooperativeResponse, response.getAosjy());
            // sednamR comes from the row, where createNykei stored it, and shimeiK from the
            // response stored by initDialog.
            cooperativeResponse.setSednamR(response.getNyusedR());
            cooperativeResponse.setShimeiK(getTogoInfoResponse().getShimeiK());
            ((BssnEntuPanel)dialog.getPanel()).initCooperative(cooperativeResponse);
            dialog.setDisplayCloseButton(true);
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            // Being modal, setVisible blocks until the cooperative dialog closes, so this dialog
            // stays behind it.
            dialog.setModal(true);
            dialog.setVisible(true);
        } else {
            // The NSgnjy branch mirrors the NAosjy one, with the COOPERATIVE_SGNJY key, "SignSgnr"
            // as the third argument and a SignSgnuPanel.
            CooperativeFunctionDialog<NSgnjy> dialog = new CooperativeFunctionDialog<NSgnjy>(
                    user.getEnv().getString(KubunCommon.UNYOU_NYUSI, COOPERATIVE_SGNJY, "SignSgnr"),
                    SwingUtil.getParentFrame(this));
            SignSgnuResponse cooperativeResponse = new SignSgnuResponse();
            PropertyUtil.copyProperty(cooperativeResponse, response.getSgnjy());
            cooperativeResponse.setSednamR(response.getNyusedR());
            cooperativeResponse.setShimeiK(getTogoInfoResponse().getShimeiK());
            ((SignSgnuPanel)dialog.getPanel()).initCooperative(cooperativeResponse);
            dialog.setDisplayCloseButton(true);
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);
        }
    }

    /**
     * [ボタン]統合変更選択時の動作
     */
    protected void changeTogoButtonAction() {
        // The flag is set before dispose, so a caller that reads isChangeTogo after the dialog
        // closes sees true.
        setChangeTogo(true);
        this.dispose();
    }

    /**
     * [ボタン]閉じる選択時の動作
     */
    protected void closeButtonAction() {
        // Leaves changeTogo at false, so the caller treats this like closing from the window.
        this.dispose();
    }

    /**
     * ダイアログタイプを返す
     * 
     * @return type ダイアログタイプ
     */
    protected DIALOG_TYPE getOperationType() {
        // Read by the lazy getters and initDialog to decide what is shown for this dialog.
        return type;
    }

    /**
     * ダイアログタイプを設定する。
     * 
     * @param type ダイアログタイプ
     */
    protected void setType(DIALOG_TYPE type) {
        this.type = type;
    }

    /**
     * 統合変更を選択したかのフラグを返す
     * 
     * @return 統合変更を選択
     */
    public boolean isChangeTogo() {
        // Meant to be read after the dialog has been disposed; it is true only when the change
        // button was pressed.
        return changeTogo;
    }

    /**
     * 統合変更を選択されたかのフラグを設定
     * 
     * @param changeTogo 統合変更を選択されたか
     */
    protected void setChangeTogo(boolean changeTogo) {
        this.changeTogo = changeTogo;
    }

    /**
     * 画面レスポンスを返す
     * 
     * @return togoInfoResponse
     */
    protected TogoInfoResponse getTogoInfoResponse() {
        return togoInfoResponse;
    }

    /**
     * 画面レスポンスを設定
     * 
     * @param togoInfoResponse 画面レスポンス
     */
    protected void setTogoInfoResponse(TogoInfoResponse togoInfoResponse) {
        // Set at the end of initDialog and read by selected() for shimeiK.
        this.togoInfoResponse = togoInfoResponse;
    }

    /**
     * 入試制度アプリケーションサービスを取得する。
     * 
     * @return 入試制度アプリケーションサービス
     */
    protected NysedAppService getNysedAppService() {
        // Fetches the service from the registry on every call, once for each row built in
        // initDialog.
        return (NysedAppService)ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
    }

    /**
     * ダイアログタイプ。 タイプにより日時ラベル、選択列、統合変更ボタンの表示が異なる。
     * 
     * NO_REF :未照会
     * LAST_UPDATE:最終更新日時を表示(統合変更可)
     * LAST_UPDATE_NO_CHANGE:最終更新日時を表示(統合変更不可)
     * CREATE:作成日時を表示(統合変更可)
     * CREATE_NO_CHANGE:作成日時を表示(統合変更不可)
     */
    public enum DIALOG_TYPE {
        // 未照会
        NO_REF,
        // 最終更新日時を表示(統合変更可)
        LAST_UPDATE,
        // 最終更新日時を表示(統合変更不可)
        LAST_UPDATE_NO_CHANGE,
        // 作成日時を表示(統合変更可)
        CREATE,
        // 作成日時を表示(統合変更不可)
        CREATE_NO_CHANGE,;
    }
}
