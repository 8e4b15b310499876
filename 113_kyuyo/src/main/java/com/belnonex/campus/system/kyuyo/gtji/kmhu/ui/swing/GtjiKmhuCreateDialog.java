/*
 * Lets the user enter one or more staff numbers in a small modeless dialog, then checks each
 * number and turns each one found into a response entry for the caller. The OK button runs verify,
 * which reads the field as one CSV record and looks up every number through the service. It then
 * checks the number against the caller's table model for duplicates, asks the service whether the
 * staff member fits the function codes and has an existence record, and maps the staff member into
 * addKyosykList. Errors go to the bottom message panel. The cancel button and the window close
 * both set the cancel flag instead.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.ui.swing;

import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKKojinAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing.HelpKjnfSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KysykNoTextField;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.app.GtjiKmhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.table.DefaultTableModel;

/**
 * 教師費内訳入力画面－内訳追加ダイアログ。
 */
public class GtjiKmhuCreateDialog extends CDialog implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4325227903857042048L;

    /** ベースパネル */
    private CPanel baseContentPanel = null;

    /** メインパネル */
    private CPanel jContentPane = null;

    /** 作成ボタン */
    private CButton createButton = null;

    /** 取消ボタン */
    private CButton cancelButton = null;

    /** 教職員番号ラベル */
    private CItemLabel kysykNoLabel = null;

    /** 教職員番号テキスト */
    private KysykNoTextField kysykNoTextField = null;

    /** メッセージパネル */
    private MessagePanel messagePanel = null;

    /** 教職員番号ヘルプボタン */
    private HelpKjnfSearchButton helpKsnfSearchButton = null;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** 新規追加フラグ */
    private boolean addnewFlg;

    /** 教職員リスト */
    private List<GtjiKmhuResponse> kyosykList = new ArrayList<GtjiKmhuResponse>();

    /** 追加教職員リスト */
    private List<GtjiKmhuResponse> addKyosykList = new ArrayList<GtjiKmhuResponse>();

    /** 教職員情報 */
    private GtjiKmhuResponse kyosyk;

    /** JHndkj */
    private JHndkj jhndkj;

    /** テーブルモデル */
    private DefaultTableModel kyoModel;

    /** 処理年 */
    private String syorinen;

    /** 処理年月日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** 賞与区分 */
    private String syouyokn;

    /** 基準日 */
    private Date kijunDy;

    /** 機能大区分 */
    private String ksnkmkcd;

    /** 機能小区分 */
    private String kskmsycd;

    /** スプリットペイン */
    private JSplitPane splitPane = null;

    /**
     * 画面初期化。
     * 
     * @param kyosykList
     *            テーブルリスト。
     * @param kyoModel
     *            テーブルモデル。
     * @param syorinen
     *            処理年。
     * @param syoritdy
     *            処理月日。
     * @param shikyukn
     *            支給区分。
     * @param syouyokn
     *            賞与区分。
     * @param kijunDy
     *            基準日。
     * @param ksnkmkcd
     *            機能大区分。
     * @param kskmsycd
     *            機能小区分。
     */
    public GtjiKmhuCreateDialog(List<GtjiKmhuResponse> kyosykList, DefaultTableModel kyoModel,
            String syorinen, Date syoritdy, String shikyukn, String syouyokn, Date kijunDy,
            String ksnkmkcd, String kskmsycd) {
        // Both constructors store the same context. The caller's table model is the one verify
        // scans for duplicates. The processing year, date, payment and bonus kinds, base date and
        // the two function codes go into every service request and key built later. initialize
        // runs last.
        this.kyosykList = kyosykList;
        // Starts as an empty response; mappingTokyosykHndkj replaces it with a fresh object for
        // each number found, so after verify it refers to the last staff member mapped.
        this.kyosyk = new GtjiKmhuResponse();
        this.kyoModel = kyoModel;

        this.syorinen = syorinen;
        this.syoritdy = syoritdy;

        this.shikyukn = shikyukn;
        this.syouyokn = syouyokn;

        this.kijunDy = kijunDy;
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;

        initialize();
    }

    /**
     * 画面初期化。
     * 
     * @param kyosykList
     *            テーブルリスト。
     * @param kyoModel
     *            テーブルモデル。
     * @param syorinen
     *            処理年。
     * @param syoritdy
     *            処理月日。
     * @param shikyukn
     *            支給区分。
     * @param syouyokn
     *            賞与区分。
     * @param kijunDy
     *            基準日。
     * @param ksnkmkcd
     *            機能大区分。
     * @param kskmsycd
     *            機能小区分。
     * @param owner
     *            owner
     */
    public GtjiKmhuCreateDialog(List<GtjiKmhuResponse> kyosykList, DefaultTableModel kyoModel,
            String syorinen, Date syoritdy, String shikyukn, String syouyokn, Date kijunDy,
            String ksnkmkcd, String kskmsycd, Frame owner) {
        // Same as the other constructor, except that the owner frame is passed to the superclass
        // constructor first, as Java requires.
        super(owner);
        this.kyosykList = kyosykList;
        this.kyosyk = new GtjiKmhuResponse();
        this.kyoModel = kyoModel;

        this.syorinen = syorinen;
        this.syoritdy = syoritdy;

        this.shikyukn = shikyukn;
        this.syouyokn = syouyokn;

        this.kijunDy = kijunDy;
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;

        initialize();
    }

    /**
     * ダイアログを初期化します。
     */
    private void initialize() {
        // The 351 by 174 bounds wrap the 347 by 144 split pane, which is placed at the origin of
        // the content panel.
        this.setResizable(false);
        this.setModal(false);
        this.setBounds(new Rectangle(0, 0, 351, 174));
        this.setContentPane(getBaseContentPanel());
        // Closing from the title bar hides the dialog rather than disposing it, and the listener
        // below sets the cancel flag, so a window close counts as a cancel just like the cancel
        // button.
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "gtjikmhu.title.findkysyk",
                new Object[] {}));
        this.setResizable(false);
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテントパネル。
     * 
     * @return コンテントパネル。
     */
    protected CPanel getBaseContentPanel() {
        // Built once on first call; it holds only the split pane.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * このコンポーネントの値を返します。
     * 
     * @return {@link JSplitPane}
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // Vertical split with the input row on top and the message panel below; the divider
            // sits at 70 pixels and is 4 wide, and disabling the pane keeps the user from dragging
            // it.
            splitPane.setDividerLocation(70);
            splitPane.setBounds(new Rectangle(0, 0, 347, 144));
            splitPane.setTopComponent(getJContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 画面データのチェックを行う。
     * 
     * @param messageViewer
     *            エラーダイアログ。
     * @return 結果。
     * 
     */

    public boolean verify(MessageViewer messageViewer) {

        // Old messages are cleared first so only this run's errors show. If the field's own check
        // fails, the method returns false before any CSV parsing or service call. Otherwise every
        // number lands in at most one of the error lists or is mapped, and any non-empty list
        // makes the result false.
        boolean result = true;
        messageViewer.clear();

        if (!getKysykNoTextField().verify(messageViewer)) {
            return false;
        }
        // 入力された教職員番号をCSVとして読み取る
        CSVReader reader = CSVReader.getCSVReaderByString(getKysykNoTextField().getText());
        List<List<String>> kysykNoRecordList = reader.read();
        // The text must parse to exactly one CSV record, and each field of it is one staff number.
        // For example, one record with fields 100 and 200 runs the loop below twice.
        Assert.isTrue(kysykNoRecordList.size() == 1, "CSV教職員情報の読み取り結果が不正です。");
        List<String> kysykNoRecord = kysykNoRecordList.get(0);

        // 教職員NO文字列
        String[] kysykNos = kysykNoRecord.toArray(new String[0]);

        // A new list on every run stops entries from an earlier failed attempt from piling up. The
        // four lists collect numbers by error kind: not found, number duplicate, person duplicate,
        // and ineligible or missing.
        setAddKyosykList(new ArrayList<GtjiKmhuResponse>());
        List<String> notkysykNo = new ArrayList<String>();
        List<String> kysykTyoNo = new ArrayList<String>();
        List<String> kojinidTyoNo = new ArrayList<String>();
        List<String> enableNo = new ArrayList<String>();

        for (int j = 0; j < kysykNos.length; j++) {
            String inputKysykNo = kysykNos[j];
            // A null result sends the number to the not-found list; only found staff are checked
            // further and mapped.
            JKysyk findjkysyk = getGtjiKmhuService().findJkysykByKysykNo(inputKysykNo);

            // 存在チェック
            if (findjkysyk != null) {

                // 入力された個人ＩＤ
                Integer inputKojinId = findjkysyk.getJJnkjn().getKojinId();

                // Column 0 of each row must hold a GtjiKmhuPanel.KysykNoColumnValue; its toString
                // is compared as the number, and it carries the row's response for the person ID.
                // Any other type causes a ClassCastException. Per row the number test runs before
                // the person test, and the scan stops at the first match. So each input adds at
                // most one duplicate entry, and a number match is reported only as a number
                // duplicate.
                for (int i = 0; i < getKyoModel().getRowCount(); i++) {
                    // 教職員NO
                    String kyoNo = getKyoModel().getValueAt(i, 0).toString();
                    // listの個人ＩＤ
                    Integer listKojinId = ((GtjiKmhuPanel.KysykNoColumnValue) getKyoModel().getValueAt(i, 0))
                            .getGtjikmhuresponse().getKojinId();

                    // 入力された教職員番号はリストにすでに存在する場合
                    if (inputKysykNo.equals(kyoNo)) {
                        kysykTyoNo.add(inputKysykNo);
                        break;
                    }

                    // 入力された個人ＩＤはリストにすでに存在する場合
                    if (inputKojinId.equals(listKojinId)) {
                        // Recorded with the number from the found record, not the typed text.
                        kojinidTyoNo.add(findjkysyk.getKysykNo());
                        break;
                    }
                }

                // The eligibility request carries the typed number plus the dialog's base date,
                // payment and bonus kinds and major function code.
                GtjiKmhuKsptncdRequest request = new GtjiKmhuKsptncdRequest();
                request.setKysykNo(inputKysykNo);
                request.setKijunDy(getKijunDy());
                request.setShikyukn(getShikyukn());
                request.setSyouyokn(getSyouyokn());
                request.setKsnkmkcd(getKsnkmkcd());
                // 月次年調の場合は月次として判定する
                if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())) {
                    // Monthly year-end adjustment is judged as plain monthly. Only the request's
                    // copy of the kind is replaced; the dialog's own value is unchanged and still
                    // used in the keys below.
                    request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
                }

                // 教職員が機能区分別対象条件の判定
                boolean ksnkmkcdList = getGtjiKmhuService().kyosyTekigoCheck(request);
                // Remembers the number already flagged as ineligible, so the existence check below
                // does not add it a second time; it stays empty when the staff member is eligible.
                String strenableNo = "";
                if (!ksnkmkcdList) {
                    enableNo.add(findjkysyk.getKysykNo());
                    strenableNo = findjkysyk.getKysykNo();
                }

                // 存在しない教職员Check用
                GtjiKmhuRequest findRequest = new GtjiKmhuRequest();
                // Existence key: year, date and the dialog's original payment kind (not the
                // monthly substitute), plus the person ID and both function codes on the request.
                JSyrdyPK jsyrdyPK = new JSyrdyPK();
                jsyrdyPK.setSyorinen(getSyorinen());
                jsyrdyPK.setSyoritdy(getSyoritdy());
                jsyrdyPK.setShikyukn(getShikyukn());

                JSyrdy jsyrdy = new JSyrdy();
                jsyrdy.setComp_id(jsyrdyPK);

                findRequest.setKojinId(inputKojinId);
                findRequest.setJSyrdy(jsyrdy);
                findRequest.setKsnkmkcd(getKsnkmkcd());
                findRequest.setKskmsycd(getKskmsycd());
                // Mapping below runs whatever this and the earlier checks found. So addKyosykList
                // can hold entries for numbers that also produced errors, even when verify returns
                // false.
                boolean findHndk = getGtjiKmhuService().kyosySonzaiCheck(findRequest);

                // 存在しないチェック
                if (!findHndk) {
                    // 適合チェックで未追加の場合のみ追加
                    if (!strenableNo.equals(inputKysykNo)) {
                        // Example: ineligible and no existence record gives one entry here, not
                        // two, because strenableNo already holds the number. Eligible but no
                        // record gives one entry through this line. Both cases share the same
                        // message key below.
                        enableNo.add(inputKysykNo);
                    }
                }

                // GtjiKmhuResponseまでアサインをする
                mappingTokyosykHndkj(findjkysyk);
            } else {
                // Unknown numbers are only collected; they get no duplicate, eligibility or
                // existence check and no mapping.
                notkysykNo.add(inputKysykNo);
            }
        }

        // 存在しない教職員NO
        if (!notkysykNo.isEmpty()) {
            // Messages are added group by group in a fixed order: not found, number duplicates,
            // person duplicates, then ineligible or missing. Within a group they follow input
            // order, and every non-empty group sets result to false without stopping the others.
            result = false;
            for (int i = 0; i < notkysykNo.size(); i++) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKysykNoTextField(),
                        MessageManager.getMessage(getLocale(), "notfound.error.message",
                                new Object[] { MessageManager.getMessage(getLocale(),
                                        notkysykNo.get(i), new Object[] {}) }), MessageLevel.ERROR) });
            }
        }

        // 教職員NOの重複check
        if (!kysykTyoNo.isEmpty()) {
            result = false;
            for (int i = 0; i < kysykTyoNo.size(); i++) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKysykNoTextField(),
                        MessageManager
                                .getMessage(getLocale(), "gtjikmhu.repeat.kysyk.error",
                                        new Object[] { kysykTyoNo.get(i) }),
                        MessageLevel.ERROR) });
            }
        }

        // 個人IDの重複check
        if (!kojinidTyoNo.isEmpty()) {
            result = false;
            for (int i = 0; i < kojinidTyoNo.size(); i++) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKysykNoTextField(),
                        MessageManager
                                .getMessage(getLocale(), "gtjikmhu.repeat.kojin.error",
                                        new Object[] { kojinidTyoNo.get(i) }),
                        MessageLevel.ERROR) });
            }
        }

        // 教職員有効期間Check
        if (!enableNo.isEmpty()) {
            // One message key covers both the eligibility failure and the missing existence
            // record.
            result = false;
            for (int i = 0; i < enableNo.size(); i++) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKysykNoTextField(),
                        MessageManager
                                .getMessage(getLocale(), "gtjikmhu.notfound.settimej.error",
                                        new Object[] { enableNo.get(i) }),
                        MessageLevel.ERROR) });
            }
        }

        // True only when the field check passed and all four error lists stayed empty.
        return result;
    }

    /**
     * メイン領域。
     * 
     * @return メイン領域。
     */
    private CPanel getJContentPane() {
        // Built once, with a null layout so every child is placed by its own bounds. The label,
        // field and help button share the top row; cancel sits at the left and OK at the right of
        // the second row.
        if (jContentPane == null) {
            kysykNoLabel = new CItemLabel();
            kysykNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
            kysykNoLabel.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.ilabel.kysykNo", //$NON-NLS-1$
                    new Object[] {}));
            jContentPane = new CPanel();
            jContentPane.add(getKysykNoTextField(), null);
            jContentPane.add(getHelpKjnfSearchButton2(), null);
            jContentPane.add(getCreateButton(), null);
            jContentPane.add(getCancelButton(), null);
            jContentPane.setLayout(null);
            jContentPane.add(kysykNoLabel, null);
        }
        return jContentPane;
    }

    protected JHndkj getJHndkj() {
        return jhndkj;
    }

    /**
     * 教員手当エンティティーMapping。
     * 
     * @param findjkysyk 教員NOから取得エンティティー
     */
    protected void mappingTokyosykHndkj(JKysyk findjkysyk) {
        // 教員手当の主キー
        JHndkjPK jhndkjPK = new JHndkjPK();
        // A fresh response per call, so each number gets its own list entry and objects appended
        // earlier are not changed.
        setKyosyk(new GtjiKmhuResponse());
        // 教員手当エンティティー
        jhndkjPK.setKojinId(findjkysyk.getJJnkjn().getKojinId());
        // Key from the staff member's person ID and the dialog context; the payment kind is the
        // dialog's own value, not the monthly substitute used for eligibility.
        jhndkjPK.setSyorinen(getSyorinen());
        jhndkjPK.setSyoritdy(getSyoritdy());
        jhndkjPK.setShikyukn(getShikyukn());
        jhndkjPK.setKesnkmcd(getKsnkmkcd());
        jhndkjPK.setKskmsycd(getKskmsycd());

        // An existing record is attached as returned. Otherwise a new record is built with a key
        // of the same values, and the new-add flag is raised.
        JHndkj jHndkj = getGtjiKmhuService().findJHndkjInfo(jhndkjPK);
        if (jHndkj != null) {
            getKyosyk().setJhndkj(jHndkj);
        } else {
            JHndkjPK njhndkjPK = new JHndkjPK();
            // 個人ＩＤ
            njhndkjPK.setKojinId(findjkysyk.getJJnkjn().getKojinId());
            // 処理年
            njhndkjPK.setSyorinen(getSyorinen());
            // 処理月日
            njhndkjPK.setSyoritdy(getSyoritdy());
            // 支給区分
            njhndkjPK.setShikyukn(getShikyukn());
            // 機能大区分
            njhndkjPK.setKesnkmcd(getKsnkmkcd());
            // 機能小区分
            njhndkjPK.setKskmsycd(getKskmsycd());
            JHndkj njhndkj = new JHndkj();
            njhndkj.setComp_id(njhndkjPK);

            getKyosyk().setJhndkj(njhndkj);
            // The only call in this class passes true and verify never resets it. So once any
            // mapped number in any run lacked a record, the flag stays true for this dialog.
            this.setAddnewFlg(true);
        }
        // The id comes from the found record's key, and the number from the record itself rather
        // than the typed text.
        getKyosyk().setKyosyoid(findjkysyk.getComp_id().getKyosyoid());
        // 教員のＮＯ
        getKyosyk().setKysykNo(findjkysyk.getKysykNo());

        // Names are copied only when the personal record exists; otherwise they stay as the fresh
        // response left them.
        Kojin kojinLast = getKojinService()
                .findKojinByKojinId(findjkysyk.getJJnkjn().getKojinId());
        if (kojinLast != null) {
            // 氏名（カナ）
            getKyosyk().setShimeiC(kojinLast.getShimeiC());
            // 氏名（漢字）
            getKyosyk().setShimeiK(kojinLast.getShimeiK());
        }
        // 追加リストに登録する
        getAddKyosykList().add(getKyosyk());

    }

    /**
     * ＯＫボタン。
     * 
     * @return ＯＫボタン。
     */
    private CButton getCreateButton() {
        // OK validates into the bottom message panel. On success the dialog is disposed with
        // addKyosykList filled and the cancel flag untouched. On failure it stays open, the
        // messages remain in the panel, and an error dialog is shown.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(187, 37, 150, 24));
            createButton.setMessage("gtjikmhu.button.ok");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new ActionListener() {
                // ＯＫボタン実行内容
                public void actionPerformed(ActionEvent e) {
                    if (verify(getMessagePanel())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(GtjiKmhuCreateDialog.this);
                    }
                }
            });
        }
        return createButton;
    }

    /**
     * キャンセルボタン。
     * 
     * @return キャンセルボタン。
     */
    private CButton getCancelButton() {
        // Cancel raises the cancel flag before disposing, so the flag is already set once the
        // dialog is gone.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setText(MessageManager.getMessage(getLocale(), "gtjikmhu.button.cancel",
                    new Object[] {}));
            cancelButton.setBounds(new Rectangle(9, 37, 75, 24));
            cancelButton.setFocusable(false);
            // キャンセルボタンビヘービア
            cancelButton.addActionListener(new ActionListener() {
                // キャンセルボタン実行内容
                public void actionPerformed(ActionEvent e) {
                    // キャンセルフラグ
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 教職員番号入力項目領域。
     * 
     * @return 教職員番号入力項目領域。
     */
    private KysykNoTextField getKysykNoTextField() {
        // With input required, the field's own verify fails on empty text, and verify then returns
        // before parsing.
        if (kysykNoTextField == null) {
            kysykNoTextField = new KysykNoTextField();
            kysykNoTextField.setBounds(new Rectangle(96, 9, 171, 21));
            kysykNoTextField.setText("");
            kysykNoTextField.setName(MessageManager.getMessage("gtjikmhu.ilabel.kysykNo",
                    new Object[] {}));
            kysykNoTextField.getCTextFieldVerificationDocument().setCheckLength(false);
            kysykNoTextField.setInputRequired(true);
            kysykNoTextField.setRemoveDigit(false);
            kysykNoTextField.setSupplyDigit(false);
        }
        return kysykNoTextField;
    }

    /**
     * メッセージ表示領域。
     * 
     * @return メッセージ表示領域。
     */
    private MessagePanel getMessagePanel() {
        // Created once and registered as the dialog's message viewer; the OK button passes this
        // same panel to verify.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * ヘルプ画面作成ボタン。
     * 
     * @return ヘルプ画面作成ボタン。
     */
    private HelpKjnfSearchButton getHelpKjnfSearchButton2() {
        // Multiple selection is enabled, and the button's text component is the same field that
        // verify parses.
        if (helpKsnfSearchButton == null) {
            helpKsnfSearchButton = new HelpKjnfSearchButton();
            helpKsnfSearchButton.setBounds(new Rectangle(270, 7, 24, 24));
            // 複数選択可
            helpKsnfSearchButton.setMultiSelection(true);
            helpKsnfSearchButton.setTextComponent(getKysykNoTextField());
        }
        return helpKsnfSearchButton;
    }

    /**
     * キャンセルフラグ。<br>
     * (boolean)
     * 
     * @param cancelFlg
     *            キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true by the cancel button and by a window close; nothing in this class sets it
        // back to false.
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグのGETTER。<br>
     * (boolean)
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 新規追加フラグ。<br>
     * (boolean)
     * 
     * @param addnewFlg
     *            addnewFlg
     */
    protected void setAddnewFlg(boolean addnewFlg) {
        this.addnewFlg = addnewFlg;
    }

    /**
     * 新規追加フラグのGETTER。<br>
     * (boolean)
     * 
     * @return addnewFlg
     */
    protected boolean isAddnewFlg() {
        return addnewFlg;
    }

    /**
     * @return the kyosyk
     */
    public GtjiKmhuResponse getKyosyk() {
        return kyosyk;
    }

    /**
     * @param kyosyk the kyosyk to set
     */
    public void setKyosyk(GtjiKmhuResponse kyosyk) {
        // Replaces only the reference; entries already in addKyosykList are unaffected.
        this.kyosyk = kyosyk;
    }

    /**
     * 教職員情報のサービスを取得します。
     * 
     * @return {@link GtjiKmhuAppService}
     */
    public GtjiKmhuAppService getGtjiKmhuService() {
        // Looked up in the registry on every call, not cached; each found number costs four calls
        // through it: the lookup, eligibility and existence checks in verify, and the record fetch
        // in mapping.
        return ((GtjiKmhuAppService) ApplicationServiceRegistry
                .getServiceObject(GtjiKmhuAppService.class));
    }

    /**
     * 個人情報のサービスを取得します。
     * 
     * @return {@link JKKojinAppService}
     */
    protected JKKojinAppService getKojinService() {
        // Looked up on every call as well; used once per mapped number.
        return ((JKKojinAppService) ApplicationServiceRegistry
                .getServiceObject(JKKojinAppService.class));
    }

    /**
     * @return the kyosykList
     */
    public List<GtjiKmhuResponse> getKyosykList() {
        // The list reference passed to the constructor, returned as given.
        return kyosykList;
    }

    /**
     * @return the addKyosykList
     */
    public List<GtjiKmhuResponse> getAddKyosykList() {
        // verify replaces this list at its start, so a reference taken before a later verify run
        // no longer reflects the dialog's entries.
        return addKyosykList;
    }

    /**
     * @param addKyosykList
     *            the addKyosykList to set
     */
    public void setAddKyosykList(List<GtjiKmhuResponse> addKyosykList) {
        this.addKyosykList = addKyosykList;
    }

    /**
     * @return the kyoModel
     */
    public DefaultTableModel getKyoModel() {
        // The caller's model; verify reads its rows at the moment it runs.
        return kyoModel;
    }

    /**
     * @return the kijunDy
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    /**
     * @return the kskmsycd
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * @return the ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * @return the shikyukn
     */
    public String getShikyukn() {
        // The dialog's original payment kind; verify substitutes the monthly kind only inside its
        // eligibility request.
        return shikyukn;
    }

    /**
     * @return the syouyokn
     */
    public String getSyouyokn() {
        return syouyokn;
    }

    /**
     * @return the syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * @return the syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }
}
