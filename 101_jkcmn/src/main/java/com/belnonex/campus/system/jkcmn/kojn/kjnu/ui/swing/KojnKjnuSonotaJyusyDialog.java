/*
 * Shows one kind of address record (Jyusy) as a dated history, one entry at a time, in a
 * fixed-size dialog with a message panel below. Each constructor stores the used type codes,
 * builds all components in initialize, then either seeds one new record or adopts the caller's
 * list, which later edits change in place. Field handlers write input into the selected record and
 * raise dataChangeFlag by comparing it with the snapshot from setBeforeBean, while dispJyusy locks
 * that flag as it fills the form. History buttons navigate, add and delete entries; OK verifies,
 * then sets the type and end dates before closing.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKJyusyUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 管内登録・更改‐その他住所入力ダイアログクラスです。<br/>
 *
 */
public class KojnKjnuSonotaJyusyDialog extends AbstractKojnKjnuDialog implements StateVerifiable,
        RirekiControllable, StateChangeChecker {

    /**
     * Used only to record failures of PropertyUtils.copyProperties when records are snapshotted or
     * copied into a new history entry; the work carries on after the log entry.
     */
    private static final Logger logger = Logger.getLogger(KojnKjnuSonotaJyusyDialog.class);

    private static final long serialVersionUID = 8026471608755666496L;

    private CPanel baseContentPanel;

    private CPanel sonotaJyusyContentPane;

    private CItemLabel tdfknCdLabel;

    private CodeComboBox tdfknCdComboBox;

    private CButton updateButton;

    private CButton deleteButton;

    private CButton cancelButton;

    private CItemLabel jyusyo1Label;

    private CItemLabel jyusyo2Label;

    private CItemLabel jyusyo3Label;

    private CItemLabel jyusyo4Label;

    private CTextField jyusyo1TextField;

    private CTextField jyusyo2TextField;

    private CTextField jyusyo3TextField;

    private CTextField jyusyo4TextField;

    private CItemLabel kyonamCLabel;

    private CTextField kyonamCTextField;

    private CItemLabel zipCdLabel;

    private ZipTextField zipCdTextField;

    private YujyuSearchButton helpYbjfSearchButton;

    private CItemLabel phoneNoLabel;

    private CTextField phoneNoTextField;

    private CItemLabel faxNoLabel;

    private CTextField faxNoTextField;

    private CItemLabel jyusyucdLabel;

    /**
     * Read-only type name shown at the same bounds as jyusyucdComboBox; renewalPanel makes exactly
     * one of the two visible.
     */
    private CLabel jyusyucdLabel1;

    /**
     * Editable type selector, visible only after renewalPanel(false), that is when a new record is
     * seeded without a caller list.
     */
    private CodeComboBox jyusyucdComboBox;

    /** 住所データリスト */
    private List<Jyusy> jyusyList;

    /** 入力チェック要コンポーネント */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 削除ボタンの押下有無 */
    private boolean deleteFlg;

    /** キャンセルボタンの押下有無 */
    private boolean cancelFlg;

    /** 検証対象ドキュメントリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 共通用スプリットペイン */
    private JSplitPane bodySplitPane;

    /** 適用開始日ラべル */
    private CItemLabel kaishidyLabel;
    /** 表示専用の適用開始日ラべル */
    private DateLabel kaishidyLabel1;
    /** 適用開始日 */
    private DateTextFieldPanel kaishidyTextField;

    /** 選択した住所データ */
    private Jyusy selectedJyusy;

    /** 選択した住所データのインデックス番号 */
    private int selectedJyusyIndex;

    /** 追加フラグ */
    private boolean addJyusyFlg;

    /** 履歴制御ボタン */
    private RirekiCtrlButton rirekiCtrlButton;

    /**  登録or更改区分*/
    private KojnKjnuPanel.OPERATION_TYPE type;

    /** 画面で選択された住所種別 */
    private String jyusyucd;

    /** その他住所モードで設定された住所種別リスト */
    private List<String> sonotaJyusyucdList;

    /**   データが変更されたかを判定するフラグ */
    private boolean dataChangeFlag;

    /**   データが変更フラグを動作させないためのフラグ */
    private boolean dataChangeRockFlag;

    /**   開いた時点の住所リスト */
    private List<Jyusy> beforeJyusyList;

    /**
     * コンストラクタです。
     * @param sonotaJyusyucdList 利用済みその他住所種別コードリスト
     */
    public KojnKjnuSonotaJyusyDialog(List<String> sonotaJyusyucdList) {
        // The used-code list is stored before initialize because the type combo built there
        // filters its codes by iterating that list, and initialize must run before
        // setSonotaJyusyucdListInfo because the latter touches the date field and buttons it
        // creates.
        super();

        /*
         * 利用済みその他住所種別コードリストを設定する
         */
        setSonotaJyusyucdList(sonotaJyusyucdList);

        /*
         * フレーム初期化
         */
        this.initialize();

        /*
         * 表示情報を設定する
         */
        setSonotaJyusyucdListInfo();
    }

    /**
     * コンストラクタです。
     * @param sonotaJyusyucdList 利用済みその他住所種別コードリスト
     * @param owner 親ウィンドウ
     */
    public KojnKjnuSonotaJyusyDialog(List<String> sonotaJyusyucdList, Frame owner) {
        // Same order as the constructor without an owner; only the parent window passed to the
        // superclass differs.
        super(owner);

        /*
         * 利用済みその他住所種別コードリストを設定する
         */
        setSonotaJyusyucdList(sonotaJyusyucdList);

        /*
         * フレーム初期化
         */
        this.initialize();

        /*
         * 表示情報を設定する
         */
        setSonotaJyusyucdListInfo();
    }

    /**
     * コンストラクタです。
     * @param jyusyucd 住所種別コード
     * @param jyusyList 住所種別データリスト
     * @param sonotaJyusyucdList 利用済みその他住所種別コードリスト
     * @param addJyusyFlg 追加フラグ
     */
    public KojnKjnuSonotaJyusyDialog(String jyusyucd, List<Jyusy> jyusyList, List<String> sonotaJyusyucdList,
            boolean addJyusyFlg) {
        // Here setJyusyInfo adopts the caller's records instead of seeding one, so the list object
        // passed in is the one that later adds, deletes and end-date updates modify.
        super();

        /*
         * 利用済みその他住所種別コードリストを設定する
         */
        setSonotaJyusyucdList(sonotaJyusyucdList);

        /*
         * フレーム初期化
         */
        this.initialize();

        /*
         * 表示情報を設定する
         */
        setJyusyInfo(jyusyucd, jyusyList, sonotaJyusyucdList, addJyusyFlg);
    }

    /**
     * コンストラクタです。
     * @param jyusyucd 住所種別コード
     * @param jyusyList 住所種別データリスト
     * @param sonotaJyusyucdList 利用済みその他住所種別コードリスト
     * @param addJyusyFlg 追加フラグ
     * @param owner 親ウィンドウ
     */
    public KojnKjnuSonotaJyusyDialog(String jyusyucd, List<Jyusy> jyusyList, List<String> sonotaJyusyucdList,
            boolean addJyusyFlg, Frame owner) {
        // Same sequence as the previous constructor with an owner window; in all four constructors
        // the component tree exists before any display method runs.
        super(owner);

        /*
         * 利用済みその他住所種別コードリストを設定する
         */
        setSonotaJyusyucdList(sonotaJyusyucdList);

        /*
         * フレーム初期化
         */
        this.initialize();

        /*
         * 表示情報を設定する
         */
        setJyusyInfo(jyusyucd, jyusyList, sonotaJyusyucdList, addJyusyFlg);
    }

    /**
     * その他住所種別コードリストから遷移した場合の表示設定を行います.
     */
    protected void setSonotaJyusyucdListInfo() {
        /*
        * 住所リストのセットアップ
        */
        setJyusyList(new ArrayList<Jyusy>());

        // 住所リストにデフォルト値(第1回)を設定する
        Jyusy jyusy = new Jyusy();
        // The seed record has no person id and no type yet and takes number 1; the type is filled
        // later by the combo's focus-lost handler and by mappingToJyusy.
        jyusy.setComp_id(new JyusyPK(null, null, 1));
        // Because the list is created here, nothing outside the dialog holds it at this point.
        getJyusyList().add(jyusy);

        // 第1回の住所を表示対象者に設定する
        setSelectedJyusy(getJyusyList().get(0));
        // Index and selection must agree: every field handler writes into getSelectedJyusy and
        // looks up the snapshot by this index.
        setSelectedJyusyIndex(0);

        /*
        * 追加フラグ
        */
        setAddJyusyFlg(true);

        /*
        * 登録or更改区分
        */
        setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);

        // 削除ボタンを非表示にする
        getDeleteButton().setVisible(false);

        // 更新ボタンを変更する
        getUpdateButton().setMessage("button.ok");

        /*
        * パネル再構築
        */
        renewalPanel(false);

        // 住所画面表示初期化処理
        dispJyusy();

        /*
         * 修正前のデータを設定する
         */
        setBeforeBean();

        // 画面表示完了の為変更フラグを初期化する
        setDataChangeFlag(false);
    }

    /**
     * 既存の住所データリストから遷移した場合の表示設定を行います.
     * @param jyusyucd 住所種別コード
     * @param jyusyList 住所種別データリスト
     * @param sonotaJyusyucdList 利用済みその他住所種別コードリスト
     * @param addJyusyFlg 追加フラグ
     */
    protected void setJyusyInfo(String jyusyucd, List<Jyusy> jyusyList, List<String> sonotaJyusyucdList,
            boolean addJyusyFlg) {

        /*
         * 住所リストのセットアップ
         */
        setJyusyList(jyusyList);
        // Selection is cleared until the mode is known; with an empty list in update mode it stays
        // null and the index is set to -1 below, so the form shows no entry fields.
        setSelectedJyusy(null);

        /*
        * 追加フラグ
        */
        setAddJyusyFlg(addJyusyFlg);

        // 更新ボタンを変更する
        getUpdateButton().setMessage("button.ok");

        /*
         * パネル再構築
         */
        renewalPanel(true);

        /*
         * 登録or更改区分
         */
        setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
        // Entry mode is chosen when the list holds exactly one record whose person id is still
        // null, such as a record built with new JyusyPK(null, ...) the way the seeding code here
        // does.
        if (getJyusyList().size() == 1
                && getJyusyList().get(0).getComp_id().getKojinId() == null) {
            setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
        }

        // In update mode the entry whose start/end period contains today is shown first; when no
        // period contains today the first entry is shown instead.
        if (getOperationType().equals(KojnKjnuPanel.OPERATION_TYPE.UPDATE)) {
            setSelectedJyusyIndex(getCurrentRirekiIndex());
            if (getSelectedJyusyIndex() != -1) {
                setSelectedJyusy(getJyusyList().get(getSelectedJyusyIndex()));
            } else {
                if (getJyusyList().size() >= 1) {
                    // 該当データなし
                    setSelectedJyusyIndex(0);
                    setSelectedJyusy(getJyusyList().get(getSelectedJyusyIndex()));
                }
            }
        } else {
            // 表示対象となるデータを設定する
            setSelectedJyusy(getJyusyList().get(0));
            setSelectedJyusyIndex(0);
        }

        /*
        * 画面で選択された住所種別を表示する
        */
        jyusyucdLabel1.setText(CodeUtil.getCodnamC(KubunCommon.CODE_JYUSYOSYUBETU, jyusyucd));
        // Kept in a field because mappingToJyusy copies it into the last record on OK and
        // isChanged compares it with the snapshot's type.
        setJyusyucd(jyusyucd);

        // When a new entry is being added, the date field starts with the last entry's start date;
        // verify then rejects it unless it is later than every start date before that last entry.
        if (isAddJyusyFlg()) {
            // 最後の履歴の開始日を初期値に設定する
            getKaishidyTextField().setDate(jyusyList.get(jyusyList.size() - 1).getKaishidy());
        }

        // 住所画面表示初期化処理
        dispJyusy();

        /*
         * 修正前のデータを設定する
         */
        setBeforeBean();

        // 画面表示完了の為変更フラグを初期化する
        setDataChangeFlag(false);
    }

    /**
     * 表示前の住所情報を設定する
     */
    protected void setBeforeBean() {

        // A fresh list is built on every call, so the snapshot reflects the records when the
        // display was first completed; within this class only the two set*Info methods call this.
        setBeforeJyusyList(new ArrayList<Jyusy>());
        for (Jyusy jyusy : getJyusyList()) {

            Jyusy newJyusy = new Jyusy();
            try {
                // copyProperties copies each readable bean property onto the new object; a failure
                // is only logged and the partly filled copy is still kept.
                PropertyUtils.copyProperties(newJyusy, jyusy);
            } catch (Exception e) {
                logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
            }
            // A separate key object is built because the type combo's focus-lost handler changes
            // the live record's key in place, which would otherwise change the snapshot too.
            JyusyPK pk = new JyusyPK(jyusy.getComp_id().getKojinId(), jyusy.getComp_id().getJyusyucd(), jyusy
                    .getComp_id().getJyusyono());
            newJyusy.setComp_id(pk);

            // Snapshot positions match jyusyList positions at this moment; records added later
            // have indexes beyond the snapshot, so the field handlers find no before-record for
            // them and leave the change flag alone.
            getBeforeJyusyList().add(newJyusy);
        }

    }

    /**
     * フレームを初期化します。
     */
    private void initialize() {

        /*
         * フレーム設定
         */
        this.setResizable(false);
        // The title comes from the message resources for the current locale; the bounds fix the
        // dialog at 624 by 370 and it cannot be resized.
        this.setTitle(MessageManager.getMessage(getLocale(), "kojnkjnu.title.sonojyu"));
        this.setBounds(new Rectangle(0, 0, 624, 370));
        // Building the content pane here creates every field, label and button through the lazy
        // getters, in the order getSonotaJyusyContentPane sets.
        this.setContentPane(getBaseContentPanel());
        // Closing the window by its frame is reported exactly like the Cancel button, through
        // cancelFlg.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // ウインドウを閉じた場合キャンセルとして受け取る
                setCancelFlg(true);
            }
        });
    }

    /**
     * 管内登録ダイアログ用ベースコンテントパネルを返します。<br/>
     * 本パネルは、画面配置<br/>
     * ─ 管内情報コンテントパネル<br/>
     * からなります。<br/>
     * @return ベースコンテントパネル
     */
    private CPanel getBaseContentPanel() {
        // Built once on first request; every component getter in this class follows the same
        // create-on-null pattern, so each component exists at most once.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }

        return baseContentPanel;
    }

    /**
     * その他住所情報コンテントパネルを返します。<br/>
     * 本パネルはその他住所情報に関する関しての制御を行うパネルです。<br/>
     * @return その他住所情報コンテントパネル
     */
    private CPanel getSonotaJyusyContentPane() {
        // The labels are created before any field getter runs because several getters name their
        // field after a label's text, for example getZipCdTextField reads zipCdLabel, and would
        // fail on a null label.
        if (sonotaJyusyContentPane == null) {
            // 適用開始日表示ラベルの設定
            kaishidyLabel1 = new DateLabel();
            // This read-only date label shares its position with the editable date field at x 466,
            // y 117; changeTeksttdyVisible shows one or the other, or neither.
            kaishidyLabel1.setBounds(new Rectangle(466, 117, 111, 21));
            kaishidyLabel1.setVisible(true);
            // 適用開始日項目ラベルの設定
            kaishidyLabel = new CItemLabel();
            kaishidyLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.kaishidy"));
            kaishidyLabel.setBounds(new Rectangle(364, 117, 96, 21));

            jyusyucdLabel1 = new CLabel();
            // Placed at x 96, y 9, the same spot as the type combo, so only one of them may be
            // visible at a time.
            jyusyucdLabel1.setBounds(new Rectangle(96, 9, 131, 22));
            jyusyucdLabel = new CItemLabel();
            jyusyucdLabel.setBounds(new Rectangle(9, 9, 82, 22));
            jyusyucdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyucd"));
            faxNoLabel = new CItemLabel();
            faxNoLabel.setBounds(new Rectangle(364, 90, 96, 21));
            faxNoLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.faxNo"));
            phoneNoLabel = new CItemLabel();
            phoneNoLabel.setBounds(new Rectangle(364, 63, 96, 21));
            phoneNoLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.phoneNo"));
            zipCdLabel = new CItemLabel();
            zipCdLabel.setBounds(new Rectangle(9, 63, 81, 21));
            zipCdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.zipCd"));
            kyonamCLabel = new CItemLabel();
            kyonamCLabel.setBounds(new Rectangle(9, 36, 81, 21));
            kyonamCLabel.setPreferredSize(new Dimension(81, 21));
            kyonamCLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.kyonamC"));
            jyusyo4Label = new CItemLabel();
            jyusyo4Label.setBounds(new Rectangle(9, 198, 81, 21));
            jyusyo4Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo4"));
            jyusyo3Label = new CItemLabel();
            jyusyo3Label.setBounds(new Rectangle(9, 171, 81, 21));
            jyusyo3Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo3"));
            jyusyo2Label = new CItemLabel();
            jyusyo2Label.setBounds(new Rectangle(9, 144, 81, 21));
            jyusyo2Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo2"));
            jyusyo1Label = new CItemLabel();
            jyusyo1Label.setBounds(new Rectangle(9, 117, 81, 21));
            jyusyo1Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo1"));
            tdfknCdLabel = new CItemLabel();
            tdfknCdLabel.setBounds(new Rectangle(9, 90, 81, 21));
            tdfknCdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.tdfknCd"));

            sonotaJyusyContentPane = new CPanel();

            // 住所種別ラベルの設定
            sonotaJyusyContentPane.add(jyusyucdLabel, null);
            // 住所種別ラベル(表示専用)の設定
            sonotaJyusyContentPane.add(jyusyucdLabel1, null);
            // 住所種別コンボボックスの設定
            sonotaJyusyContentPane.add(getJyusyucdComboBox(), null);
            // 漢字名称ラベルの設定
            sonotaJyusyContentPane.add(kyonamCLabel, null);
            // 漢字名称テキストフィールドの設定
            sonotaJyusyContentPane.add(getKyonamCTextField(), null);
            // 郵便番号ラベルの設定
            sonotaJyusyContentPane.add(zipCdLabel, null);
            // 郵便番号テキストフィールドの設定
            sonotaJyusyContentPane.add(getZipCdTextField(), null);
            // The lookup button's getter also creates the prefecture combo and the first two
            // address fields, whose labels already exist above.
            sonotaJyusyContentPane.add(getHelpYbjfSearchButton(), null);
            // 都道府県コンボボックスの設定
            sonotaJyusyContentPane.add(tdfknCdLabel, null);
            // The getter returns the instance already created for the lookup button, so the combo
            // is added to the panel only here.
            sonotaJyusyContentPane.add(getTdfknCdComboBox(), null);
            // 住所１の設定
            sonotaJyusyContentPane.add(jyusyo1Label, null);
            sonotaJyusyContentPane.add(getJyusyo1TextField(), null);
            // 住所情報の設定
            sonotaJyusyContentPane.add(jyusyo2Label, null);
            sonotaJyusyContentPane.add(getJyusyo2TextField(), null);
            // 住所情報の設定
            sonotaJyusyContentPane.add(jyusyo3Label, null);
            sonotaJyusyContentPane.add(getJyusyo3TextField(), null);
            // 住所情報の設定
            sonotaJyusyContentPane.add(jyusyo4Label, null);
            sonotaJyusyContentPane.add(getJyusyo4TextField(), null);
            // TELNOの設定
            sonotaJyusyContentPane.add(phoneNoLabel, null);
            sonotaJyusyContentPane.add(getPhoneNoTextField(), null);
            // FAXNOの設定
            sonotaJyusyContentPane.add(faxNoLabel, null);
            sonotaJyusyContentPane.add(getFaxNoTextField(), null);
            // 適用開始日の設定
            sonotaJyusyContentPane.add(kaishidyLabel, null);
            sonotaJyusyContentPane.add(kaishidyLabel1, null);
            // Needs kaishidyLabel from above, whose text becomes the inner date field's component
            // name.
            sonotaJyusyContentPane.add(getKaishidyTextField(), null);

            // キャンセルボタンの設定
            sonotaJyusyContentPane.add(getCancelButton(), null);
            // 削除ボタンの設定
            sonotaJyusyContentPane.add(getDeleteButton(), null);
            // 更新ボタンの設定
            sonotaJyusyContentPane.add(getUpdateButton(), null);
            // 履歴制御ボタンを設定する
            sonotaJyusyContentPane.add(getRirekiCtrlButton(), null);
        }
        return sonotaJyusyContentPane;
    }

    /**
     * 更新ボタンを返します。
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(462, 237, 150, 24));
            // This button can take focus, so clicking it moves focus off the field being edited
            // and that field's focus-lost handler copies its text into the selected record before
            // this action runs.
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // 画面を検証チェックする
                    if (!verify(getMessagePanel())) {
                        // On a failed check the messages stay in the message panel filled by
                        // verify and the dialog stays open.
                        SwingUtil.showErrorInfoDialog(KojnKjnuSonotaJyusyDialog.this);
                        return;
                    }

                    // 値をJyusyに取り込む
                    mappingToJyusy();

                    // On success the dialog closes with both deleteFlg and cancelFlg still false,
                    // which is how this outcome differs from delete and cancel.
                    dispose();
                }

            });
        }

        return updateButton;
    }

    /**
     * 削除ボタンを返します。
     * @return 削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(378, 237, 75, 24));
            // Not focusable, so clicking it leaves focus where it was and no field focus-lost
            // handler runs before the confirmation.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 削除要求（確認ダイアログ表示）
                    int result = JOptionPane.showConfirmDialog(getSonotaJyusyContentPane(),
                                                               MessageManager.getMessage("delete.dialog.message"),
                                                               MessageManager.getMessage("delete.dialog.title"),
                                                               JOptionPane.YES_NO_OPTION);

                    // For a yes/no confirm, JOptionPane.OK_OPTION and YES_OPTION share the value
                    // 0, so this branch is taken on Yes; No or closing the confirm leaves the
                    // dialog open.
                    if (result == JOptionPane.OK_OPTION) {
                        // The records are not touched here; the dialog only closes with deleteFlg
                        // set.
                        setDeleteFlg(true);
                        dispose();
                    }

                }

            });
        }

        return deleteButton;
    }

    /**
     * キャンセルボタンを返します。
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 237, 75, 24));

            // Not focusable, so pressing Cancel does not move focus and does not trigger a field's
            // focus-lost write into the selected record.
            cancelButton.setFocusable(false);

            // ダイアログキャンセルボタンイベント
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Records already changed by earlier field handlers stay changed; cancelFlg is
                    // the only sign of this outcome.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }

        return cancelButton;
    }

    /**
     * 履歴制御ボタンを設定する
     * @return RirekiCtrlButton
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The dialog hands itself over as the RirekiControllable; its getRcd sub-dialog holds
            // the previous, current, next, create and delete buttons that
            // changeRirekiButtonDisplay enables.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            // Sits right of the start date at x 593, where the editable field starting at 466 with
            // width 127 ends.
            rirekiCtrlButton.setBounds(new Rectangle(593, 117, 21, 20));
        }
        return rirekiCtrlButton;
    }

    /**
     * スプリットパネルを返します。
     * @return 共通用スプリットペイン
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is fixed at 266 pixels and the pane disabled, so the form always takes
            // the top part and the message panel the rest of the 340-pixel height.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(266);
            bodySplitPane.setBounds(new Rectangle(0, 0, 620, 340));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getSonotaJyusyContentPane());
            // getMessagePanel also registers the panel as this dialog's message viewer on first
            // creation.
            bodySplitPane.setBottomComponent(getMessagePanel());

        }
        return bodySplitPane;
    }

    /**
     * 住所種別コンボボックスを返します。
     * @return  住所種別コンボボックス
     */
    protected CodeComboBox getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
            jyusyucdComboBox = new CodeComboBox();
            jyusyucdComboBox.setBounds(new Rectangle(96, 9, 151, 22));
            // The first item is blank, which initJyusyInfo selects by index 0 to clear the choice.
            jyusyucdComboBox.setDisplayFirstEmptyItem(true);
            jyusyucdComboBox.setActionCommand("jyusyucdComboBox");
            // マッピング先
            jyusyucdComboBox.setMappingToPropertyName("comp_id.jyusyucd");

            // Registered for input checking; setAddJyusyFlg adds the date field to or removes it
            // from the same set.
            inputCheckedComps.add(jyusyucdComboBox);

            // The filter first hides any code found in the used-code list, then keeps only codes
            // whose cdkan03 equals the on flag; a code listed as used is hidden even when its flag
            // is on.
            jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // 利用済みの住所種別を表示しない
                    for (String jyusyucd : getSonotaJyusyucdList()) {
                        if (code.getComp_id().getCodeNo().equals(jyusyucd)) {
                            return false;
                        }
                    }
                    // 画面表示項目以外を表示しない
                    if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan03())) {
                        return true;
                    }

                    return false;
                }
            });
            jyusyucdComboBox.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    // The chosen code is written into the live record's key and into jyusyucd; an
                    // empty choice writes empty strings to both. A selected record must exist when
                    // focus leaves the combo.
                    Code jyusyucd = jyusyucdComboBox.getSelectedCode();
                    if (jyusyucd != null && jyusyucd.getComp_id() != null) {
                        getSelectedJyusy().getComp_id().setJyusyucd(jyusyucd.getComp_id().getCodeNo());
                        setJyusyucd(jyusyucd.getComp_id().getCodeNo());
                    } else {
                        getSelectedJyusy().getComp_id().setJyusyucd("");
                        setJyusyucd("");
                    }
                }

            });
            // Any state change marks the data changed, except while dispJyusy holds the lock and
            // setDataChangeFlag ignores the call.
            jyusyucdComboBox.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    setDataChangeFlag(true);
                }

            });
        }
        return jyusyucdComboBox;
    }

    /**
     * 都道府県コンボボックスを返します。
     * @return 都道府県コンボボックス
     */
    private CodeComboBox getTdfknCdComboBox() {
        if (tdfknCdComboBox == null) {
            tdfknCdComboBox = new CodeComboBox();
            tdfknCdComboBox.setBounds(new Rectangle(96, 90, 100, 21));
            // コードカテゴリ設定
            tdfknCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // 表示設定
            tdfknCdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            // アクションコマンド
            tdfknCdComboBox.setActionCommand("tdfknCdComboBox");
            // マッピング元
            tdfknCdComboBox.setMappingFromPropertyName("comp_id.codeNo");
            // マッピング先
            tdfknCdComboBox.setMappingToPropertyName("tdfkncd");
            // コンボボックスの先頭に空白項目を追加する
            tdfknCdComboBox.setDisplayFirstEmptyItem(true);

            // Listens for every bound property change of the combo, not only selection, and each
            // time copies the current choice into the selected record; no choice gives an empty
            // string.
            tdfknCdComboBox.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent e) {

                    Code tdfknCd = tdfknCdComboBox.getSelectedCode();
                    if (tdfknCd != null && tdfknCd.getComp_id() != null) {
                        getSelectedJyusy().setTdfknCd(tdfknCd.getComp_id().getCodeNo());
                    } else {
                        getSelectedJyusy().setTdfknCd("");
                    }
                }
            });
            // Selection changes mark the data changed, subject to the display lock.
            tdfknCdComboBox.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    setDataChangeFlag(true);
                }
                
            });
        }

        return tdfknCdComboBox;
    }

    /**
     * 郵便番号テキストフィールドを返します。
     * @return 郵便番号テキストフィールド
     */
    private ZipTextField getZipCdTextField() {
        if (zipCdTextField == null) {
            zipCdTextField = new ZipTextField();
            zipCdTextField.setBounds(new Rectangle(96, 63, 55, 21));
            zipCdTextField.setAsciiInputMode(true);
            zipCdTextField.setLimitLength(8);
            zipCdTextField.setCheckAsciiChars(true);
            zipCdTextField.setName(zipCdLabel.getText());
            // Zip, address 1 and address 2 react to property changes, while the remaining text
            // fields copy their value on focus loss.
            zipCdTextField.addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    zipCdPropertyChangeAction(e);
                }
            });
        }

        return zipCdTextField;
    }

    /**
     * 郵便番号のプロパティ変更時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void zipCdPropertyChangeAction(PropertyChangeEvent e) {
        // The event source is cast to CTextField, so this handler only suits text components of
        // that type.
        CTextField zipCd = (CTextField) e.getSource();
        // The text goes into the record first, whatever the comparison below decides.
        getSelectedJyusy().setZipCd(zipCd.getText());

        Jyusy beforeJyusy = null;
        // A before-record exists only when the index lies inside the snapshot; -1, or a record
        // added after the snapshot, skips the comparison.
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        // A null snapshot value counts as empty, so a record with no zip and an empty field is not
        // a change, while typing one digit is. The flag is only ever raised here, never cleared.
        String beforeZipCd = StringUtil.nullToEmpty(beforeJyusy.getZipCd());
        String afterZipCd = zipCd.getText();
        if (!beforeZipCd.equals(afterZipCd)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 郵便検索ボタンを返します。
     * @return YBJF郵便番号住所検索ダイアログ起動ボタン
     */
    private YujyuSearchButton getHelpYbjfSearchButton() {
        if (helpYbjfSearchButton == null) {
            helpYbjfSearchButton = new YujyuSearchButton();
            // Placed at x 160, just right of the zip field that spans x 96 to 151.
            helpYbjfSearchButton.setSize(new Dimension(21, 21));
            helpYbjfSearchButton.setLocation(new Point(160, 63));
            // The lookup button is linked to zip, prefecture and the first two address fields;
            // addresses 3 and 4, name, phone and fax are not linked.
            helpYbjfSearchButton.setZipTextComponent(getZipCdTextField());
            helpYbjfSearchButton.setAddressCdComboBox(getTdfknCdComboBox());
            helpYbjfSearchButton.setAddress1TextComponent(getJyusyo1TextField());
            helpYbjfSearchButton.setAddress2TextComponent(getJyusyo2TextField());
            helpYbjfSearchButton.setVisible(true);
        }
        return helpYbjfSearchButton;
    }

    /**
     * 住所1テキストフィールドを返します。
     * @return 住所1テキストフィールド
     */
    private CTextField getJyusyo1TextField() {
        if (jyusyo1TextField == null) {
            jyusyo1TextField = new CTextField();
            jyusyo1TextField.setBounds(new Rectangle(96, 117, 246, 21));
            jyusyo1TextField.setKanjiInputMode(true);
            // Address 1 accepts up to 16 characters while addresses 2 to 4 accept 20.
            jyusyo1TextField.setLimitLength(16);
            jyusyo1TextField.setName(jyusyo1Label.getText());
            jyusyo1TextField.addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    jyusyo1PropertyChangeAction(e);
                }
            });
        }

        return jyusyo1TextField;
    }

    /**
     * 住所1のプロパティ変更時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void jyusyo1PropertyChangeAction(PropertyChangeEvent e) {
        CTextField jyusyo1 = (CTextField) e.getSource();
        // Same write-then-compare pattern as zipCdPropertyChangeAction, applied to address 1; the
        // record always receives the text even when the flag stays as it is.
        getSelectedJyusy().setJyusyo1(jyusyo1.getText());

        Jyusy beforeJyusy = null;
        // An index of -1 or one past the snapshot leaves beforeJyusy null and ends the handler
        // right after the write.
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        // Example: a null snapshot value and an empty field give equal strings and no flag; any
        // non-empty text raises it.
        String beforeJyusyo1 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo1());
        String afterJyusyo1 = jyusyo1.getText();
        if (!beforeJyusyo1.equals(afterJyusyo1)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 住所2テキストフィールドを返します。
     * @return 住所2テキストフィールド
     */
    private CTextField getJyusyo2TextField() {
        if (jyusyo2TextField == null) {
            jyusyo2TextField = new CTextField();
            jyusyo2TextField.setBounds(new Rectangle(96, 144, 246, 21));
            jyusyo2TextField.setKanjiInputMode(true);
            jyusyo2TextField.setLimitLength(20);
            jyusyo2TextField.setName(jyusyo2Label.getText());
            jyusyo2TextField.addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    jyusyo2PropertyChangeAction(e);
                }
            });
        }

        return jyusyo2TextField;
    }

    /**
     * 住所2のプロパティ変更時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void jyusyo2PropertyChangeAction(PropertyChangeEvent e) {
        CTextField jyusyo2 = (CTextField) e.getSource();
        // Address 2 follows the same pattern; editing back to the snapshot value later does not
        // lower the flag, so isChanged keeps returning true.
        getSelectedJyusy().setJyusyo2(jyusyo2.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforeJyusyo2 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo2());
        String afterJyusyo2 = jyusyo2.getText();
        if (!beforeJyusyo2.equals(afterJyusyo2)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 住所3テキストフィールドを返します。
     * @return 住所3テキストフィールド
     */
    private CTextField getJyusyo3TextField() {
        if (jyusyo3TextField == null) {
            jyusyo3TextField = new CTextField();
            jyusyo3TextField.setBounds(new Rectangle(96, 171, 246, 21));
            jyusyo3TextField.setKanjiInputMode(true);
            jyusyo3TextField.setLimitLength(20);
            jyusyo3TextField.setName(jyusyo3Label.getText());
            // From address 3 on, text is copied on focus loss, so a value typed but never left is
            // not yet in the record.
            jyusyo3TextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    jyusyo3FocusLostAction(e);
                }

            });
        }

        return jyusyo3TextField;
    }

    /**
     * 住所3のフォーカスロスト時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void jyusyo3FocusLostAction(FocusEvent e) {
        // Runs when focus leaves address 3: record first, then the comparison with the same-index
        // snapshot entry.
        CTextField jyusyo3 = (CTextField) e.getSource();
        getSelectedJyusy().setJyusyo3(jyusyo3.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforeJyusyo3 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo3());
        String afterJyusyo3 = jyusyo3.getText();
        if (!beforeJyusyo3.equals(afterJyusyo3)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 住所4テキストフィールドを返します。
     * @return 住所4テキストフィールド
     */
    private CTextField getJyusyo4TextField() {
        if (jyusyo4TextField == null) {
            jyusyo4TextField = new CTextField();
            jyusyo4TextField.setBounds(new Rectangle(96, 198, 246, 21));

            jyusyo4TextField.setKanjiInputMode(true);
            jyusyo4TextField.setLimitLength(20);
            jyusyo4TextField.setName(jyusyo4Label.getText());
            jyusyo4TextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    jyusyo4FocusLostAction(e);
                }
            });
        }

        return jyusyo4TextField;
    }

    /**
     * 住所4のフォーカスロスト時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void jyusyo4FocusLostAction(FocusEvent e) {
        // Address 4 uses the focus-lost variant; changeJyusyItemsVisible hides these fields when
        // nothing is selected, so they cannot take focus then.
        CTextField jyusyo4 = (CTextField) e.getSource();
        getSelectedJyusy().setJyusyo4(jyusyo4.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforeJyusyo4 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo4());
        String afterJyusyo4 = jyusyo4.getText();
        if (!beforeJyusyo4.equals(afterJyusyo4)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 漢字名称テキストフィールドを返します。
     * @return 漢字名称テキストフィールド
     */
    private CTextField getKyonamCTextField() {
        if (kyonamCTextField == null) {
            kyonamCTextField = new CTextField();
            kyonamCTextField.setBounds(new Rectangle(96, 36, 246, 21));
            kyonamCTextField.setKanjiInputMode(true);
            // The name field takes kanji input and up to 10 characters.
            kyonamCTextField.setLimitLength(10);
            kyonamCTextField.setName(kyonamCLabel.getText());
            kyonamCTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kyonamCFocusLostAction(e);

                }

            });

        }

        return kyonamCTextField;
    }

    /**
     * 漢字名称フォーカスロスト時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void kyonamCFocusLostAction(FocusEvent e) {
        // Writes the name into the record and raises the flag when it differs from the snapshot's
        // name, null counting as empty.
        CTextField kyonamC = (CTextField) e.getSource();
        getSelectedJyusy().setKyonamC(kyonamC.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforeKyonamC = StringUtil.nullToEmpty(beforeJyusy.getKyonamC());
        String afterKyonamC = kyonamC.getText();
        if (!beforeKyonamC.equals(afterKyonamC)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * 電話番号テキストフィールドを返します。
     * @return 電話番号テキストフィールド
     */
    private CTextField getPhoneNoTextField() {
        if (phoneNoTextField == null) {
            phoneNoTextField = new CTextField();
            phoneNoTextField.setBounds(new Rectangle(466, 63, 100, 21));
            phoneNoTextField.setAsciiInputMode(true);
            // Phone and fax share the same ASCII-only, 15-character setup.
            phoneNoTextField.setLimitLength(15);
            phoneNoTextField.setCheckAsciiChars(true);
            phoneNoTextField.setName(phoneNoLabel.getText());
            phoneNoTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    phoneNoFocusLostAction(e);
                }
            });

        }

        return phoneNoTextField;
    }

    /**
     * 電話番号のフォーカスロスト時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void phoneNoFocusLostAction(FocusEvent e) {
        // Phone follows the same focus-lost write-and-compare rule as the address fields.
        CTextField phoneNo = (CTextField) e.getSource();
        getSelectedJyusy().setPhoneNo(phoneNo.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforePhoneNo = StringUtil.nullToEmpty(beforeJyusy.getPhoneNo());
        String afterPhoneNo = phoneNo.getText();
        if (!beforePhoneNo.equals(afterPhoneNo)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * FAX番号テキストフィールドを返します。
     * @return FAX番号テキストフィールド
     */
    private CTextField getFaxNoTextField() {
        if (faxNoTextField == null) {
            faxNoTextField = new CTextField();
            faxNoTextField.setBounds(new Rectangle(466, 90, 100, 21));
            faxNoTextField.setAsciiInputMode(true);
            faxNoTextField.setLimitLength(15);
            faxNoTextField.setCheckAsciiChars(true);
            faxNoTextField.setName(faxNoLabel.getText());
            faxNoTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    faxNoFocusLostAction(e);
                }
            });

        }

        return faxNoTextField;
    }

    /**
     * FAX番号のフォーカスロスト時の挙動です。<br/>
     * @param e イベント情報
     */
    protected void faxNoFocusLostAction(FocusEvent e) {
        // Fax follows the same rule; like the others it needs a selected record, and a snapshot
        // entry at the same index to compare against.
        CTextField faxNo = (CTextField) e.getSource();
        getSelectedJyusy().setFaxNo(faxNo.getText());

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        String beforeFaxNo = StringUtil.nullToEmpty(beforeJyusy.getFaxNo());
        String afterFaxNo = faxNo.getText();
        if (!beforeFaxNo.equals(afterFaxNo)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * 適用開始日を返します。
     * @return 適用開始日
     */
    private DateTextFieldPanel getKaishidyTextField() {
        if (kaishidyTextField == null) {
            // Starts hidden; changeTeksttdyVisible makes it visible only for the last entry while
            // adding.
            kaishidyTextField = new DateTextFieldPanel(true);
            kaishidyTextField.setVisible(false);
            kaishidyTextField.setBounds(new Rectangle(466, 117, 127, 21));
            kaishidyTextField.getDateTextField().setName(kaishidyLabel.getText());
            // The field's document is replaced by its own verification document, which verify
            // calls directly and whose required check setAddJyusyFlg toggles.
            kaishidyTextField.getDateTextField()
                    .setDocument(kaishidyTextField.getDateTextField().getDateTextFieldVerificationDocument());

            // Era and format are taken from JKDateUtil rather than fixed here.
            kaishidyTextField.setEraType(JKDateUtil.getEraType());
            kaishidyTextField.setFormatType(JKDateUtil.getFormatType());

            // The listener sits on the inner date text field, the component that actually takes
            // focus.
            kaishidyTextField.getDateTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaishidyChangeAction();
                }
            });
        }

        return kaishidyTextField;
    }

    /**
     * 適用開始日のフォーカスロスト時の挙動です。<br/>
     */
    protected void kaishidyChangeAction() {
        // Until a set*Info method has built the snapshot nothing happens here, and the record is
        // not written either.
        if (getBeforeJyusyList() == null) {
            return;
        }
        Date kaishidy = null;
        // Text that JKDateUtil does not accept as a date is stored as null, so clearing or
        // mistyping the date empties the record's start date.
        if (JKDateUtil.isConvertStringToDate(getKaishidyTextField().getDateTextField().getText())) {
            kaishidy = DateUtil.convertStringToDate(getKaishidyTextField().getDateTextField().getText());
        }
        getSelectedJyusy().setKaishidy(kaishidy);

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }
        // Both dates are formatted in the Christian era before comparing, so formatted text is
        // compared rather than Date objects; a null on either side becomes an empty string.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String beforeKaishidy = beforeJyusy.getKaishidy() == null
                ? ""
                : DateUtil.convertDateToString(beforeJyusy.getKaishidy(), eraType);
        String afterKaishidy = kaishidy == null ? "" : DateUtil.convertDateToString(kaishidy, eraType);

        if (!beforeKaishidy.equals(afterKaishidy)) {
            setDataChangeFlag(true);
        }
    }

    /*
     * ────────────────────────────────
     * Verify,Checkメソッド
     * ────────────────────────────────
     */

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.Verifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // result starts true and each check can only lower it; &= keeps later checks running so
        // every error message is collected in one pass.
        boolean result = true;

        // メッセージ領域をクリア
        messageViewer.clear();
        // 住所種別コンボボックスの入力チェック
        if (jyusyucdComboBox.isVisible()) {
            // The type combo is visible only in new-record mode, so the required check on it
            // applies only there.
            if (!jyusyucdComboBox.isSelected()) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getJyusyucdComboBox(),
                                                                   MessageManager.getMessage("input.required.message",
                                                                                             jyusyucdLabel.getText()),
                                                                   MessageLevel.ERROR));
            }
        }
        // The start date is checked only while adding a history entry, which is also when
        // setAddJyusyFlg has made it required.
        if (isAddJyusyFlg()) {
            // 適用開始日を検証する
            result &= getKaishidyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().verify(messageViewer);

            // 既存履歴の最終の開始日より後であることを検証する
            if (getKaishidyTextField().getDate() != null) {
                // maxKaishidy ignores the last entry, the one being added; with no earlier dated
                // entries it is empty and any entered date passes, because an empty string sorts
                // before any text.
                String maxKaishidy = getMaxKaishidy();
                String kaishidy = DateUtil.nullDateToConvertDateString(getKaishidyTextField().getDate(),
                                                                                    DateUtil.EraType.CHRISTIAN_ERA);
                // The new start must be strictly later: if the latest earlier start is day D,
                // entering D gives compareTo 0 and fails, while D plus one day passes. This relies
                // on the formatted strings sorting in date order.
                if (maxKaishidy.compareTo(kaishidy) >= 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getKaishidyTextField().getDateTextField(),
                                                                       MessageManager.getMessage("range.error.message",
                                                                          MessageManager.getMessage("jyusy.kaishidy")),
                                                                       MessageLevel.ERROR));
                }
            }
        }
        // VerificationDocumentListを利用した検証を行う
        result &= documentList.verify(messageViewer);

        return result;
    }

    @Override
    public boolean isChanged() {
        // The flag set by field handlers answers first; the field-by-field comparison below covers
        // changes those handlers did not flag.
        if (isDataChangeFlag()) {
            return true;
        }

        // Before the snapshot exists, or with no snapshot entry at the selected index, the dialog
        // reports no change.
        if (getBeforeJyusyList() == null) {
            return false;
        }
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1 && getSelectedJyusyIndex() < getBeforeJyusyList().size()) {
            beforeJyusy = getBeforeJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return false;
        }
        // The type is compared through the jyusyucd field, which only the type combo's focus-lost
        // handler and setJyusyInfo set.
        if (!StringUtil.nullToEmpty(getJyusyucd()).equals(StringUtil.nullToEmpty(beforeJyusy.getComp_id().getJyusyucd()))) {
            return true;
        }
        // Zip and the text fields are compared with the snapshot as shown on screen, null snapshot
        // values counting as empty.
        if (!StringUtil.nullToEmpty(beforeJyusy.getZipCd()).equals(getZipCdTextField().getText())) {
            return true;
        }
        String tdfknCd = null;
        // An unselected prefecture counts as empty, matching a snapshot record with a null or
        // empty code.
        if (getTdfknCdComboBox().isSelected()) {
            tdfknCd = getTdfknCdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(tdfknCd).equals(StringUtil.nullToEmpty(beforeJyusy.getTdfknCd()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getJyusyo1()).equals(getJyusyo1TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getJyusyo2()).equals(getJyusyo2TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getJyusyo3()).equals(getJyusyo3TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getJyusyo4()).equals(getJyusyo4TextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getKyonamC()).equals(getKyonamCTextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getPhoneNo()).equals(getPhoneNoTextField().getText())) {
            return true;
        }
        if (!StringUtil.nullToEmpty(beforeJyusy.getFaxNo()).equals(getFaxNoTextField().getText())) {
            return true;
        }

        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        // The start date is compared only while its editable field is visible, that is for the
        // last entry while adding.
        if (getKaishidyTextField().isVisible()) {
            String beforeTeksttdy = "";
            if (beforeJyusy.getComp_id() != null) {
                beforeTeksttdy = beforeJyusy.getKaishidy() == null
                        ? ""
                        : DateUtil.convertDateToString(beforeJyusy.getKaishidy(), eraType);
            }
            // As a side effect the field is reset from its own parsed text; text that does not
            // parse becomes a null date here.
            getKaishidyTextField().setDate(convertStringToDate(getKaishidyTextField().getDateTextField().getText()));
            String afterTeksttdy = getKaishidyTextField().getDate() == null
                    ? ""
                    : DateUtil.convertDateToString(getKaishidyTextField().getDate(), eraType);

            if (!beforeTeksttdy.equals(afterTeksttdy)) {
                return true;
            }
        }

        return false;
    }

    /*
     * ────────────────────────────────
     * RirekiControllableメソッド
     * ────────────────────────────────
     */

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#createRireki()
     */
    /**
     * 履歴を新規作成するためのメソッドです。<br/>
     * 現在の情報を引き継ぐかを確認し、履歴を追加して画面表示・画面状態の変更を行います。<br/>
     */
    public void createRireki() {
        // With an empty list there is nothing to carry over, so no question is asked and the NO
        // path creates a blank entry.
        int result = JOptionPane.NO_OPTION;
        if (getJyusyList().size() > 0) {
            // ダイアログを表示して、閉じられた場合は処理終了
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                                                   MessageManager.getMessage("rireki.add.dialog.message"),
                                                   MessageManager.getMessage("rireki.add.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);
        }
        // Closing the question without answering leaves the history untouched.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        // addJyusyList appends and selects the entry but does not move the index, so the index is
        // set to the new last position right after.
        addJyusyList(result);

        setSelectedJyusyIndex(getJyusyList().size() - 1);

        dispJyusy();

        // After carrying data over, the copied start date has been cleared and focus goes to the
        // date field; a blank entry starts at the zip field.
        if (result == JOptionPane.YES_OPTION) {
            // 引き継いだ場合は適用開始日を入力させる
            getKaishidyTextField().clear();
            getKaishidyTextField().getDateTextField().requestFocus();
        } else {
            // それ以外
            getZipCdTextField().requestFocus();
        }
        // The history sub-dialog is closed once the new entry is on screen.
        getRirekiCtrlButton().closeRirekiCtrlDialog();

    }

    /**
     * 履歴の削除が選択された際に呼ばれるメソッドです。<br/>
     * 選択されている履歴を削除し、選択インデックスをひとつ下げます。<br/>
     */
    public void deleteRireki() {

        // 削除要求（確認ダイアログ表示）
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                                                   MessageManager.getMessage("rireki.del.dialog.message"),
                                                   MessageManager.getMessage("rireki.del.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // Only a Yes answer deletes, and the selected entry is removed from the list object
            // itself.
            int selectIndex = getSelectedJyusyIndex();
            getJyusyList().remove(selectIndex);
            // 適用開始日をクリアする
            getKaishidyTextField().clear();
            // 新規追加フラグをＯＦＦにする
            setAddJyusyFlg(false);
            // The add flag was just turned off, making the date read-only and optional again.
            // Removing the first entry leaves nothing selected and the index at -1, so the form
            // hides its fields; otherwise the preceding entry is shown.
            if (selectIndex == 0) {
                // 第一履歴を削除した場合は、見つからなかったことにする
                setSelectedJyusy(null);
                setSelectedJyusyIndex(-1);
            } else {
                // 一つ前の履歴を見せる
                setSelectedJyusy(getJyusyList().get(selectIndex - 1));
                // Example: with three entries and the third removed, index 1 becomes selected and
                // setJyusyListSyuryody gives that entry the open end date, since it is now last.
                setSelectedJyusyIndex(selectIndex - 1);

                // 住所一覧の終了日メンテ
                setJyusyListSyuryody();
            }
            dispJyusy();
        }
    }

    /**
     * 前の履歴情報を表示します。<br/>
     */
    public void getPreviousRireki() {
        // Relies on changeRirekiButtonDisplay disabling the previous button at index 0, so the
        // index here is 1 or more.
        int selectIndex = getSelectedJyusyIndex();
        int preIndex = selectIndex - 1;

        setSelectedJyusy(getJyusyList().get(preIndex));
        setSelectedJyusyIndex(preIndex);

        dispJyusy();
    }

    /**
     * 現在の履歴を表示します。<br/>
     */
    public void getCurrentRireki() {
        // Relies on the current button being disabled whenever getCurrentRirekiIndex returns -1.
        int currentIndex = getCurrentRirekiIndex();

        setSelectedJyusy(getJyusyList().get(currentIndex));
        setSelectedJyusyIndex(currentIndex);

        dispJyusy();
    }

    /**
     * 後の履歴情報を表示します。<br/>
     */
    public void getNextRireki() {
        // From the no-selection state the index is -1, so next moves to the first entry;
        // changeRirekiButtonDisplay enables next in that state only when the list is not empty.
        int selectIndex = getSelectedJyusyIndex();
        int nextIndex = selectIndex + 1;
        setSelectedJyusy(getJyusyList().get(nextIndex));
        setSelectedJyusyIndex(nextIndex);

        dispJyusy();
    }

    /**
     * 新しい住所を生成して住所リストに追加します。<br/>
     * 以下のような振る舞いを行います。<br/>
     * <br/>
     * 1:「いいえ(NO)」
     * 現在の情報を引き継がない。<br/>
     * <br/>
     * 2:「はい(YES)」
     * 現在の住所の情報を引き継ぎます（適用開始日・終了日は除く）。<br/>
     * <br/>
     * @param result 「いいえ」・「はい」の選択
     */
    protected void addJyusyList(int result) {
        Jyusy newJyusy = new Jyusy();

        // Carrying over needs both a Yes answer and a selected entry; otherwise a blank entry with
        // no person id is created.
        if (getSelectedJyusy() != null && result == JOptionPane.YES_OPTION) {
            // 引き継ぐ
            try {
                // All properties are copied, then the end date is cleared here and the start date
                // below, so the new entry gets its own period; a copy failure is only logged.
                PropertyUtils.copyProperties(newJyusy, getSelectedJyusy());
                newJyusy.setSyuryody(null);
            } catch (Exception e) {
                logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
            }
            // A new key keeps the person id but takes the type from JKJyusyUtil.getGenJyusycd and
            // the next free number, so the copy never shares the source's key object.
            JyusyPK jyusyPK = getSelectedJyusy().getComp_id();
            newJyusy.setComp_id(new JyusyPK(jyusyPK.getKojinId(),
                                            JKJyusyUtil.getGenJyusycd(),
                                            getNextJyusyNo()));
            newJyusy.setKaishidy(null);
        } else {
            // 引き継がない
            newJyusy
                    .setComp_id(new JyusyPK(null, JKJyusyUtil.getGenJyusycd(), getNextJyusyNo()));
        }
        // Appended at the end, so the new entry is always the last one, which the date field
        // visibility and verify both expect.
        getJyusyList().add(newJyusy);

        setSelectedJyusy(newJyusy);

        // Setting the add flag makes the start date required and registers it for input checking.
        setAddJyusyFlg(true);

        // Uses the fields directly, so the components must already have been built by initialize.
        kaishidyTextField.clear();
        kaishidyLabel1.clear();
    }

    /**
     * 住所一覧の終了日をセットします。<br/>
     */
    protected void setJyusyListSyuryody() {
        // Walks from the last entry to the first, carrying the later entry's start and end. The
        // last entry, or any entry followed by one with no start date, gets the open end date
        // 9999/12/31. An entry whose successor starts on another day ends the day before it; one
        // sharing its successor's start takes the successor's end. Example: starts A, B, B with B
        // later: both B entries end 9999/12/31 and A ends the day before B. The list is assumed
        // ordered by start date.
        Date teksttdy = null;
        Date tekenddy = null;
        for (int i = getJyusyList().size() - 1; i >= 0; i--) {
            Jyusy jyusy = getJyusyList().get(i);
            if (teksttdy == null) {
                jyusy.setSyuryody(DateUtil.convertStringToDate("9999/12/31"));
            } else if (!teksttdy.equals(jyusy.getKaishidy())) {
                jyusy.setSyuryody(DateUtil.getChangedDate(teksttdy, -1));
            } else {
                jyusy.setSyuryody(tekenddy);
            }
            teksttdy = jyusy.getKaishidy();
            tekenddy = jyusy.getSyuryody();
        }
    }

    /**
     * その他住所種別コードリストを返します。
     * @return その他住所種別コードリスト
     */
    protected List<String> getSonotaJyusyucdList() {
        return sonotaJyusyucdList;
    }

    /**
     * その他住所種別コードリストを設定します。
     * @param sonotaJyusyucdList その他住所種別コードリスト
     */
    protected void setSonotaJyusyucdList(List<String> sonotaJyusyucdList) {
        // Stored by reference; the type combo's filter reads this list.
        this.sonotaJyusyucdList = sonotaJyusyucdList;
    }

    /**
     * Runs only after OK passes verify. While adding, the last entry receives the type held in
     * jyusyucd and every end date is recomputed; otherwise the records keep what the field
     * handlers wrote.
     */
    protected void mappingToJyusy() {
        if (isAddJyusyFlg()) {
            // 住所種別の設定
            getJyusyList().get(getJyusyList().size() - 1).getComp_id().setJyusyucd(jyusyucd);
            setJyusyListSyuryody();
        }
    }

    /*
     * ============================
     * 画面制御メソッドここから
     * ============================
     */
    /**
     * 住所情報の表示を行います。
     */
    protected void dispJyusy() {
        // While the lock is on, setDataChangeFlag ignores every call, so clearing and refilling
        // the fields below does not count as a user change.
        setDataChangeRockFlag(true);

        //　住所情報をクリア
        initJyusyInfo();

        // 履歴管理ボタンを有効化
        getRirekiCtrlButton().setEnabled(true);

        // 住所項目の表示制御
        changeJyusyItemsVisible();

        // 適応開始日の表示制御
        changeTeksttdyVisible();

        /*
         * Jyusyの表示
         */
        if (getSelectedJyusy() != null) {

            getZipCdTextField().setText(getSelectedJyusy().getZipCd());
            String tdfknCd = getSelectedJyusy().getTdfknCd();
            // An empty prefecture code is passed as null so the combo selects no code.
            if (StringUtil.isEmpty(tdfknCd)) {
                tdfknCd = null;
            }
            getTdfknCdComboBox().setSelectedCode(tdfknCd);
            getJyusyo1TextField().setText(getSelectedJyusy().getJyusyo1());
            getJyusyo2TextField().setText(getSelectedJyusy().getJyusyo2());
            getJyusyo3TextField().setText(getSelectedJyusy().getJyusyo3());
            getJyusyo4TextField().setText(getSelectedJyusy().getJyusyo4());
            getKyonamCTextField().setText(getSelectedJyusy().getKyonamC());
            getPhoneNoTextField().setText(getSelectedJyusy().getPhoneNo());
            getFaxNoTextField().setText(getSelectedJyusy().getFaxNo());
            // The read-only date label shows the stored start date even when the editable field is
            // the visible one.
            kaishidyLabel1.setDate(getSelectedJyusy().getKaishidy());

        }

        /*
         * ボタンの表示
         */
        if (isAddJyusyFlg() && getOperationType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
            // 新規登録時は履歴制御ボタンを無効にする
            getRirekiCtrlButton().setEnabled(false);
        } else {
            // In new-record entry mode the history button was disabled just above; in every other
            // case the sub-dialog buttons are set from the selected position.
            changeRirekiButtonDisplay();
        }

        // Released only after all fields are filled, so handlers triggered by the filling cannot
        // raise the flag.
        setDataChangeRockFlag(false);
    }

    /**
     * 初期化を行います 住所情報をクリアします。<br/>
     */
    protected void initJyusyInfo() {
        // 住所種別
        getJyusyucdComboBox().setSelectedIndex(0);
        // 郵便番号
        getZipCdTextField().setText("");
        // 都道府県
        getTdfknCdComboBox().setSelectedIndex(0);
        // 住所１
        getJyusyo1TextField().setText("");
        // 住所２
        getJyusyo2TextField().setText("");
        // 住所３
        getJyusyo3TextField().setText("");
        // 住所４
        getJyusyo4TextField().setText("");
        // 漢字名称
        getKyonamCTextField().setText("");
        // 電話番号
        getPhoneNoTextField().setText("");
        // FAX番号
        getFaxNoTextField().setText("");
        // Index 0 of both combos is the blank first item, so this clears their selection; the
        // editable date field is not cleared here.
        kaishidyLabel1.clear();
    }

    /**
     * 住所の項目の制御を行います。<br/>
     */
    protected void changeJyusyItemsVisible() {
        // All entry fields are hidden first and shown again only when a record is selected;
        // labels, the lookup button and the type controls are not touched.
        getZipCdTextField().setVisible(false);
        getTdfknCdComboBox().setVisible(false);
        getJyusyo1TextField().setVisible(false);
        getJyusyo2TextField().setVisible(false);
        getJyusyo3TextField().setVisible(false);
        getJyusyo4TextField().setVisible(false);
        getKyonamCTextField().setVisible(false);
        getPhoneNoTextField().setVisible(false);
        getFaxNoTextField().setVisible(false);

        if (getSelectedJyusy() != null) {
            getTdfknCdComboBox().setVisible(true);
            getJyusyo1TextField().setVisible(true);
            getJyusyo2TextField().setVisible(true);
            getJyusyo3TextField().setVisible(true);
            getJyusyo4TextField().setVisible(true);
            getKyonamCTextField().setVisible(true);
            getPhoneNoTextField().setVisible(true);
            getFaxNoTextField().setVisible(true);
            getZipCdTextField().setVisible(true);

        }
    }

    /**
     * 履歴ボタンの表示制御を行います。<br/>
     */
    protected void changeRirekiButtonDisplay() {
        // Example: three entries, entry 1 selected, today inside entry 2: previous on, current on
        // because entry 1 is not today's, next on, delete off, create on.
        if (getSelectedJyusy() != null) {

            // 前の履歴ボタンの有効化
            if (getSelectedJyusyIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // 現在の履歴ボタンの有効化
            if (getCurrentRirekiIndex() == -1) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
                                                           DateUtil.EraType.CHRISTIAN_ERA);
                // The current button is disabled when the shown entry already is the one covering
                // today.
                if (checkNowJyusyRireki(date, getJyusyList().get(getSelectedJyusyIndex()))) {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
                } else {
                    getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
                }
            }

            // 後の履歴ボタン・削除ボタンの有効化
            if (getSelectedJyusyIndex() == getJyusyList().size() - 1) {
                // Only the last entry can be deleted, and only there is next unavailable.
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

            // 新規登録のとき
            if (isAddJyusyFlg()) {
                // データが1件しかないとき
                if (getJyusyList().size() <= 1 && (getSelectedJyusyIndex() == 0)) {
                    // While adding, creating another entry is blocked; a lone entry at index 0 has
                    // next off and delete on.
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
                }
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // 選択された履歴がないとき
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            // With nothing selected only next stays on, reaching the first entry as index -1 plus
            // one; with an empty list next is off and create becomes the only way forward.
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

            // リストの数が0であったら後の履歴に行くことはない
            if (getJyusyList().size() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }
        }
    }

    /**
     * 適応開始日の表示制御を行います。<br/>
     */
    protected void changeTeksttdyVisible() {
        // Editable date field only for an entry being added at the last position, read-only label
        // for every other selected entry, neither when nothing is selected.
        if (getSelectedJyusy() != null) {
            // 適応開始日の表示
            if (isAddJyusyFlg()) {
                if (getSelectedJyusyIndex() >= getJyusyList().size() - 1) {
                    // 追加した履歴が最後の時入力可能
                    kaishidyTextField.setVisible(true);
                    kaishidyLabel1.setVisible(false);
                } else {
                    kaishidyTextField.setVisible(false);
                    kaishidyLabel1.setVisible(true);
                }
            } else {
                kaishidyTextField.setVisible(false);
                kaishidyLabel1.setVisible(true);
            }
        } else {
            // 選んだ履歴がないとき
            kaishidyTextField.setVisible(false);
            kaishidyLabel1.setVisible(false);
        }
    }

    /*
     * ============================
     * 画面制御メソッドここまで
     * ============================
     */
    /*
     * ────────────────────────────────
     * getter/setterメソッド
     * ────────────────────────────────
     */
    /**
     * 削除押下有無を返します。
     * @return 削除押下有無
     */
    protected boolean isDeleteFlg() {
        // deleteFlg and cancelFlg are the only record of how the dialog closed; the OK path leaves
        // both false.
        return deleteFlg;
    }

    /**
     * 削除押下有無を設定します。
     * @param deleteFlg 削除押下有無
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * キャンセルボタンの押下有無を返します。
     * @return キャンセルボタンの押下有無
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルボタンの押下有無を設定します。
     * @param cancelFlg キャンセルボタンの押下有無
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * メッセージパネルを返します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the message viewer once, when it is first created.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 住所画面を再構築します.
     * @param flag 住所種別ラベル表示フラグ
     */
    protected void renewalPanel(boolean flag) {
        // 住所種別を表示するラベル
        jyusyucdLabel1.setVisible(flag);
        // 住所種別を変更可能なコンボボックス
        jyusyucdComboBox.setVisible(!flag);
    }

    /**
     * 最後の履歴を除いた中で最も遅い適用開始日を返します。
     * @return 適用開始日文字列（無い場合は空文字）
     */
    protected String getMaxKaishidy() {
        // Scans every entry except the last and keeps the greatest formatted start date, skipping
        // entries without one. With fewer than two entries the loop does not run and the result is
        // empty.
        String maxKaishidy = "";
        for (int i = 0; i < getJyusyList().size() - 1; i++) {
            Jyusy jyusy = getJyusyList().get(i);
            if (jyusy.getKaishidy() != null) {
                // The first dated entry seeds the maximum; later ones replace it only when their
                // text compares greater.
                if (!StringUtil.isEmpty(maxKaishidy)) {
                    String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                    if (kaishidy.compareTo(maxKaishidy) > 0) {
                        maxKaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                    }
                } else {
                    maxKaishidy = DateUtil.convertDateToString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                }
            }
        }
        return maxKaishidy;
    }

    /**
     * 住所データリストを返します。
     * @return 住所データリスト
     */
    protected List<Jyusy> getJyusyList() {
        return jyusyList;
    }

    /**
     * 住所データリストを設定します。
     * @param jyusyList 住所データリスト
     */
    protected void setJyusyList(List<Jyusy> jyusyList) {
        this.jyusyList = jyusyList;
    }

    /**
     * 住所データの変更前の状態
     * @return beforeJyusyList 住所データ
     */
    protected List<Jyusy> getBeforeJyusyList() {
        return beforeJyusyList;
    }

    /**
     * 住所データの変更前の状態
     * @param beforeJyusyList beforeJyusyList
     */
    protected void setBeforeJyusyList(List<Jyusy> beforeJyusyList) {
        this.beforeJyusyList = beforeJyusyList;
    }

    /**
     * jyusyListから適用開始日順でソートします。<br/>
     */
    protected void sortJyusyListByKaishidy() {
        // Sorts the list object in place, ascending by the Christian-era formatted start date
        // text.
        Collections.sort(getJyusyList(), new Comparator<Jyusy>() {

            @Override
            public int compare(Jyusy o1, Jyusy o2) {
                String kaishidy1 = DateUtil.convertDateToString(o1.getKaishidy(),
                                                                DateUtil.EraType.CHRISTIAN_ERA);
                String kaishidy2 = DateUtil.convertDateToString(o2.getKaishidy(),
                                                                DateUtil.EraType.CHRISTIAN_ERA);
                return kaishidy1.compareTo(kaishidy2);
            }

        });

    }

    /**
     * selectedJyusyを返します。
     * @return selectedJyusy
     */
    protected Jyusy getSelectedJyusy() {
        return selectedJyusy;
    }

    /**
     * selectedJyusyを設定します。
     * @param selectedJyusy selectedJyusy
     */
    protected void setSelectedJyusy(Jyusy selectedJyusy) {
        this.selectedJyusy = selectedJyusy;
    }

    /**
     * selectedJyusyIndexを返します。
     * @return selectedJyusyIndex
     */
    protected int getSelectedJyusyIndex() {
        return selectedJyusyIndex;
    }

    /**
     * selectedJyusyIndexを設定します。
     * @param selectedJyusyIndex selectedJyusyIndex
     */
    protected void setSelectedJyusyIndex(int selectedJyusyIndex) {
        this.selectedJyusyIndex = selectedJyusyIndex;
    }

    /**
     * 現在の履歴番号を返します。
     * @return 現在の履歴番号 (無かった場合−１)
     */
    protected int getCurrentRirekiIndex() {
        // Today comes from JKDateUtil and is formatted the same way as the entries' dates, so
        // checkNowJyusyRireki can compare text.
        String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
                                                   DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < getJyusyList().size(); i++) {
            // Returns the first entry whose period contains today, or -1 when none does, which
            // callers use to disable the current button or fall back to index 0.
            if (checkNowJyusyRireki(date, getJyusyList().get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * リストから選択された履歴が現在の履歴かどうか判断します。<br/>
     * @param date 判断基準日付
     * @param jyusy 選択された履歴
     * @return true:現在の履歴である
     *         false:現在の履歴でない
     */
    protected boolean checkNowJyusyRireki(String date, Jyusy jyusy) {
        // 判定
        String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(),
                                                               DateUtil.EraType.CHRISTIAN_ERA);
        String syuryody = DateUtil.nullDateToConvertDateString(jyusy.getSyuryody(),
                                                               DateUtil.EraType.CHRISTIAN_ERA);
        // A missing end date reads as the open end date, so an entry with only a start date counts
        // as current from that start onward.
        if (syuryody.equals("")) {
            syuryody = "9999/12/31";
        }
        // Both bounds are inclusive and an entry with no start date is never current. Example:
        // with start S and end E, dates S and E both return true and the day before S returns
        // false.
        if (!StringUtil.isEmpty(kaishidy)
            && !StringUtil.isEmpty(syuryody)
            && kaishidy.compareTo(date) <= 0
            && syuryody.compareTo(date) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * addJyusyFlgを返します。
     * @return addJyusyFlg
     */
    protected boolean isAddJyusyFlg() {
        return addJyusyFlg;
    }

    /**
     * addJyusyFlgを設定します。
     * @param addJyusyFlg addJyusyFlg
     */
    protected void setAddJyusyFlg(boolean addJyusyFlg) {
        this.addJyusyFlg = addJyusyFlg;

        // Turning the flag on makes the date required and adds the date field to
        // inputCheckedComps; turning it off undoes both, so this setter must run after the
        // components exist.
        if (addJyusyFlg) {
            // 適用開始日を必須入力にする
            getKaishidyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            inputCheckedComps.add(getKaishidyTextField().getDateTextField());
        } else {
            // 適用開始日の必須入力を解除する
            getKaishidyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
            inputCheckedComps.remove(getKaishidyTextField().getDateTextField());
        }
    }

    /**
     * typeを返します。
     * @return type
     */
    protected KojnKjnuPanel.OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * typeを設定します。
     * @param type type
     */
    protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * jyusyucdを返します。
     * @return jyusyucd
     */
    protected String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * jyusyucdを設定します。
     * @param jyusyucd jyusyucd
     */
    protected void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * 追加する住所の枝番を返す。<br/>
     * @return 枝番
     */
    protected int getNextJyusyNo() {
        // Highest existing number plus one, not the count: numbers 1, 3 and 2 give 4, and an empty
        // list gives 1.
        int jyusyoNo = 0;
        for (int i = 0; i < getJyusyList().size(); i++) {
            if (jyusyoNo < getJyusyList().get(i).getComp_id().getJyusyono()) {
                jyusyoNo = getJyusyList().get(i).getComp_id().getJyusyono();
            }
        }
        jyusyoNo++;
        return jyusyoNo;
    }

    /**
     * 値が変更されたかを判定するフラグを返す。<br/>
     * @return dataChangeFlag
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * 値が変更されたかを判定するフラグを設定。<br/>
     * @param dataChangeFlag dataChangeFlag
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        // Ignored entirely while the display lock is on, for true and false alike; set*Info calls
        // this with false only after dispJyusy has released the lock.
        if (!isDataChangeRockFlg()) {
            this.dataChangeFlag = dataChangeFlag;
        }
    }

    /**
     * 住所画面初期表示時にデータ変更フラグを動作させないためのロックフラグを返す
     * @return dataChangeRockFlag
     */
    protected boolean isDataChangeRockFlg() {
        return dataChangeRockFlag;
    }

    /**
     * 住所画面初期表示時にデータ変更フラグを動作させないためのロックフラグを設定
     * @param dataChangeRockFlag dataChangeRockFlag
     */
    protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
        this.dataChangeRockFlag = dataChangeRockFlag;
    }

    /**
     * 日付文字列を日付型に変換して返します。
     * @param unformatted 未整形日付
     * @return 日付
     */
    protected Date convertStringToDate(String unformatted) {
        Date date = null;
        // Empty text means no date; text that DateUtil cannot convert, signalled by either
        // exception, also gives null instead of an error.
        if (unformatted.length() == 0) {
            return null;
        }

        try {
            date = DateUtil.convertStringToDate(unformatted);
        } catch (ConvertFailedException e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }

        return date;
    }

    /*
     * ────────────────────────────────
     * 画面制御設定メソッド
     * ────────────────────────────────
     */
    @Override
    protected void changeDisplayReference() {
        // Keeps the parent's reference-mode setup, then hides update and delete so nothing can be
        // saved or removed, and leaves cancel enabled as the way out.
        super.changeDisplayReference();

        // 更新ボタン・削除ボタンを非表示
        SwingUtil.setVisibleToComponents(false, getUpdateButton(), getDeleteButton());

        // キャンセルボタンを有効にする
        SwingUtil.setEnabledToComponents(true, getCancelButton());
    }
}
