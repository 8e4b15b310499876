/*
 * A Swing panel that shows a contract's (JKeyak) work-time entries (JKykkj) in a table, lets the
 * user add, edit or delete them through a modal KojnKyouKinmuTimeDialog, and edits one free-text
 * remark. Entries live only in jkykkjList until mappingToRequest copies them into the contract.
 * init must run first: it loads the contract's entries, works out the next sequence number, fills
 * the table and snapshots the contract into beforeJKeyak. isChanged combines dataChangeFlag with a
 * comparison of the remark against that snapshot, and clear resets both.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykkj;
import com.belnonex.campus.domain.JKykkjPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 入力画面（契約要項）の 勤務時間情報情報のパネルクラス。
 * 
 */
public class KojnKyouKinmuTimePanel extends AbstractKojnKyouPanel implements CListSelectedListener {

    /** serialVersionUID  */
    private static final long serialVersionUID = 5378745766800689402L;

    /** ログ*/
    private static final Logger logger = Logger.getLogger(KojnKyouKinmuTimePanel.class);

    /** 勤務時間情報リスト画面の描画コンポーネント用の列サイズリスト */
    private static final int[] COLSIZE_KINMULIST = new int[] {10, 80, 80, 340, 80, 80, 80};

    /**
     * 勤務時間備考の最大文字数
     */
    private static final int MAX_KINMTSNO = 100;

    /**
     * 勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで
     * DBに保存しない）
     */
    protected List<JKykkj> jkykkjList = new ArrayList<JKykkj>();

    /**
     * 勤務時間情報用TableScrollPane。
     */
    private CTableScrollPane kinmuTimeTableScrollPane;

    /** 勤務時間情報テーブルModel */
    private CListTable<JKykkj> kinmuTimeTable;

    /**
     * ラベル
     */
    private CItemLabel kinmtsnoLabel;

    /** 勤務時間情報テキスト */
    private CTextField kinmtsnoTextField;

    /**
     * VerificationDocument
     */
    private VerificationDocument kinmtsnoVerificationDocument;

    /** 勤務時間登録ボタン */
    private CButton createButton;

    /**
     * データ変更フラグ
     */
    private boolean dataChangeFlag;

    /**
     * 次の勤務時間SEQ
     */
    private Integer nextKinmjino;

    /**
     * 契約テーブルを一時保存
     */
    private JKeyak beforeJKeyak;

    /**
     * <p>
     * コンストラクタ
     * </p>
     */
    public KojnKyouKinmuTimePanel() {
        super();
        this.initialize();
    }

    /**
     * <p>
     * この{@link KojnKyouKinmuTimePanel}オブジェクトを初期化します
     * </p>
     */
    private void initialize() {
        // The label must exist before getKimjiremTextField runs, because the text field takes its
        // name from this label's text.
        this.kinmtsnoLabel = new CItemLabel();
        this.kinmtsnoLabel.setBounds(new Rectangle(6, 111, 81, 21));
        this.kinmtsnoLabel.setText(MessageManager.getMessage(getLocale(), "kyjnkyou.kinmtsno.title"));
        // With a null layout, every child is placed only by its own setBounds call.
        this.setLayout(null);
        this.setBounds(new Rectangle(9, 9, 923, 145));
        this.add(getKinmuTimeTableScrollPane(), null);
        this.add(this.kinmtsnoLabel, null);
        this.add(getKimjiremTextField(), null);
        this.add(getCreateButton(), null);
    }

    /**
     * 勤務時間情報リスト用TableScrollPaneを取得します。
     * 
     * @return 勤務時間情報用TableScrollPane kinmuTimeTableScrollPane
     */
    private CTableScrollPane getKinmuTimeTableScrollPane() {
        // Created lazily, and the table inside it is built on first use through getKinmuTimeTable.
        if (this.kinmuTimeTableScrollPane == null) {
            this.kinmuTimeTableScrollPane = new CTableScrollPane();
            this.kinmuTimeTableScrollPane.setBounds(new Rectangle(6, 6, 750, 99));
            this.kinmuTimeTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.kinmuTimeTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.kinmuTimeTableScrollPane.setViewportView(this.getKinmuTimeTable());
        }
        return this.kinmuTimeTableScrollPane;
    }

    /**
     * 勤務時間情報テーブルModelを取得します。
     * 
     * @return 勤務時間情報テーブル kinmuTimeTable
     */
    private CListTable<JKykkj> getKinmuTimeTable() {
        if (this.kinmuTimeTable == null) {
            this.kinmuTimeTable = new CListTable<JKykkj>();
            this.kinmuTimeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Both the select button and the double-click listener register this panel, so either
            // gesture ends in selected().
            this.kinmuTimeTable.addSelectButton("", "select", new CListSelectedListener[] {this});
            this.kinmuTimeTable.addKubunItem("jKykkj.kmyostkn", "kmyostkn", KubunJkcmnCategory.JKYOBI);
            this.kinmuTimeTable.addKubunItem("jKykkj.kmyoenkn", "kmyoenkn", KubunJkcmnCategory.JKYOBI);
            this.kinmuTimeTable.addItem("kyjnkyou.syknaiy.title", "kimtmrep");
            this.kinmuTimeTable.addItem("kyjnkyou.kinmstji.title", "kinmsttt");
            this.kinmuTimeTable.addItem("kyjnkyou.kinmenji.title", "kinmendt");
            this.kinmuTimeTable.addItem("jKykkj.kyukeifn", "kyukeifn", 4);
            // The seven widths cover one select-button column plus six data columns, in the order
            // the columns were added above.
            this.kinmuTimeTable.setColumnWidth(COLSIZE_KINMULIST);
            this.kinmuTimeTable.addListDClickListener(this);
        }
        return this.kinmuTimeTable;
    }

    /**
     * 勤務時間情報テキストを取得します。
     * 
     * @return 勤務時間情報テキスト kinmtsnoTextField
     */
    private CTextField getKimjiremTextField() {
        if (this.kinmtsnoTextField == null) {
            this.kinmtsnoTextField = new CTextField();
            this.kinmtsnoTextField.setBounds(new Rectangle(93, 111, 811, 21));
            this.kinmtsnoTextField.setKanjiInputMode(true);
            this.kinmtsnoTextField.setName(this.kinmtsnoLabel.getText());
            // getKinmtsnoVerificationDocument calls back into getKimjiremTextField, but the field
            // is already assigned, so the lazy check returns it and the calls do not recurse.
            this.kinmtsnoTextField.setDocument(this.getKinmtsnoVerificationDocument());
        }
        return this.kinmtsnoTextField;
    }

    /**
     * 勤務時間情報フィールドのVerificationDocumentの取得を行います。
     * 
     * @return
     */
    protected VerificationDocument getKinmtsnoVerificationDocument() {
        if (this.kinmtsnoVerificationDocument == null) {
            kinmtsnoVerificationDocument = new VerificationDocument();
            // 文字数チェック
            kinmtsnoVerificationDocument.setCheckLength(true);
            // Limits the remark to 100 characters.
            kinmtsnoVerificationDocument.setLimitLength(MAX_KINMTSNO);
            kinmtsnoVerificationDocument.setJTextComponent(this.getKimjiremTextField());
        }
        return this.kinmtsnoVerificationDocument;
    }

    /**
     * 勤務時間登録ボタン。
     * 
     * @return 勤務時間登録ボタン createButton
     */
    private CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setBounds(new Rectangle(764, 6, 150, 24));
            this.createButton.setMessage("button.create");
            this.createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * 勤務時間情報ボタン押下時の制御を行います。
     */
    protected void createAction() {
        KojnKyouKinmuTimeDialog kojnKyouKinmuTimeDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(KojnKyouKinmuTimePanel.this);
        if (parentFrame != null) {
            // 親フレームがnullでない場合、第２引数に渡します
            kojnKyouKinmuTimeDialog = new KojnKyouKinmuTimeDialog(this.nextKinmjino, parentFrame);
        } else {
            kojnKyouKinmuTimeDialog = new KojnKyouKinmuTimeDialog(this.nextKinmjino);
        }
        kojnKyouKinmuTimeDialog.setLocationRelativeTo(KojnKyouKinmuTimePanel.this.getThis());
        kojnKyouKinmuTimeDialog.toFront();
        kojnKyouKinmuTimeDialog.setModal(true);

        // A new entry has nothing to delete yet, so the dialog's delete button is hidden.
        kojnKyouKinmuTimeDialog.getDeleteButton().setVisible(false);
        // Because the dialog was made modal before being shown, this call blocks until it closes,
        // so the flags below reflect the user's final choice.
        kojnKyouKinmuTimeDialog.setVisible(true);

        // キャンセル以外
        if (kojnKyouKinmuTimeDialog.isCancelFlg() != true) {

            // データ変更フラグを立てる
            this.setDataChangeFlag(true);

            // 次の連番をセットする
            this.nextKinmjino++;

            // 詳細・保存領域を更新する
            this.getJkykkjList().add(kojnKyouKinmuTimeDialog.getJKykkj());

            // Re-sorts the list by kinmjino and reloads the table so the new entry appears in
            // order.
            dispJKykkj();
        }
    }

    /**
     * <p>
     * モーダルダイアログに切り替えるためにメインダイアログである画面を取得する
     * </p>
     * 
     * @return java.awt.Component {@link KojnKyouKinmuTimePanel}
     */
    protected java.awt.Component getThis() {
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#mappingToRequest(java.lang
     * .Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof JKeyak, "リクエストオブジェクトが契約情報ではありません");

        JKeyak jkeyak = (JKeyak)request;

        // 契約用の勤務時間セットを作成
        Set<JKykkj> jkykkjSet = jkeyak.getJKykkjs();
        // The contract's existing set is reused and cleared, so entries the user removed no longer
        // appear in the contract.
        if (jkykkjSet == null) {
            jkykkjSet = new HashSet<JKykkj>();
        }
        jkykkjSet.clear();
        for (int i = 0; i < this.getJkykkjList().size(); i++) {
            // Each entry is copied into a new object, so the renumbering below changes only the
            // copy and not the entry in jkykkjList.
            JKykkj newJKykkj = new JKykkj();
            try {
                PropertyUtils.copyProperties(newJKykkj, (JKykkj)this.getJkykkjList().get(i));
            } catch (Exception e) {
                // これはあり得ないエラー
                logger.fatal(e, "契約費目プロパティのコピー処理で異常が発生しました");
            }
            // Entries are renumbered by their position in jkykkjList. For example, kinmjino values
            // 2, 5 and 7 become 1, 2 and 3 under this contract's kyosyoid and keyakNo.
            newJKykkj.setComp_id(new JKykkjPK(jkeyak.getComp_id().getKyosyoid(), jkeyak.getComp_id().getKeyakNo(),
                    i + 1));
            // The personal id comes from the response stored by init, so init must have run before
            // mapping.
            newJKykkj.setKojinId(this.getKojinKyouResponse().getKojinId());

            jkykkjSet.add(newJKykkj);
        }
        jkeyak.setJKykkjs(jkykkjSet);

        // 契約に勤務時間備考を取得
        jkeyak.setKimjirem(this.getKimjiremTextField().getText());

        // Once the data has been mapped, the panel counts as unchanged.
        setDataChangeFlag(false);

        try {
            // Refreshes the snapshot, so isChanged compares the remark with the value just
            // written.
            PropertyUtils.copyProperties(beforeJKeyak, jkeyak);
        } catch (Exception e) {
            // これはあり得ないエラー
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }

        return request;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.KojnKyouPanelInterface#init(JKeyak,
     * JKysykBaseResponse, com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel.OPERATION_TYPE)
     */
    public void init(JKeyak jkeyak, JKysykBaseResponse kojinKyouResponse, OPERATION_TYPE type) {
        logger.debug("KojnKyouKinmuTimePanel#init start.");
        super.init(jkeyak, kojinKyouResponse, type);

        // Fills the remark field from the contract before the snapshot is taken.
        this.getKimjiremTextField().setText(jkeyak.getKimjirem());

        // 次の連番を初期化
        this.nextKinmjino = 0;
        if (jkeyak.getJKykkjs() != null) {
            // The list is separate from the contract's set, so adding to it or sorting it leaves
            // the set alone until mappingToRequest.
            List<JKykkj> newJKykkjList = new ArrayList<JKykkj>(jkeyak.getJKykkjs());
            this.setJkykkjList(newJKykkjList);

            // 勤務時間SEQの最大値を取得
            for (int i = 0; i < this.getJkykkjList().size(); i++) {
                // Example: kinmjino values 1, 4 and 2 leave a maximum of 4, so the next number is
                // 5. An empty set leaves 0, so the next number is 1.
                if (this.nextKinmjino.intValue() < ((JKykkj)this.getJkykkjList().get(i)).getComp_id().getKinmjino()
                        .intValue()) {
                    this.nextKinmjino = ((JKykkj)this.getJkykkjList().get(i)).getComp_id().getKinmjino();
                }
            }
            // 次の連番をセットする
            this.nextKinmjino++;
        } else {
            // With no set at all, nextKinmjino stays 0 and is not incremented, so the first new
            // entry gets 0.
            this.setJkykkjList(new ArrayList<JKykkj>());
        }

        // データ変更フラグをFALSEにする
        this.setDataChangeFlag(false);

        dispJKykkj();

        // 変更チェック用に契約をコピー
        this.beforeJKeyak = new JKeyak();
        try {
            PropertyUtils.copyProperties(beforeJKeyak, jkeyak);
        } catch (Exception e) {
            // これはあり得ないエラー
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }

        logger.debug("KojnKyouKinmuTimePanel#init done.");
    }

    /**
     * 勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで DBに保存しない）を取得します。
     * 
     * @return 勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで DBに保存しない）
     */
    protected List<JKykkj> getJkykkjList() {
        return jkykkjList;
    }

    /**
     * 勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで DBに保存しない）を設定します。
     * 
     * @param jkykkjList
     *            勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで DBに保存しない）
     */
    protected void setJkykkjList(List<JKykkj> jkykkjList) {
        this.jkykkjList = jkykkjList;
        // Sorting on every set keeps the list in kinmjino order from the start.
        this.sortJKykkjListByKinmjino();
    }

    /**
     * データ変更フラグ
     * 
     * @return データ変更フラグ dataChangeFlag
     */
    public boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データ変更フラグ
     * 
     * @param dataChangeFlag
     *            データ変更フラグ
     */
    public void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;

    }

    /**
     * <p>
     * 画面に勤務時間リストを表示します。
     * </p>
     * 
     */
    protected void dispJKykkj() {
        this.sortJKykkjListByKinmjino();
        this.getKinmuTimeTable().setDataList(this.getJkykkjList());
        this.getKinmuTimeTable().setColumnWidth(COLSIZE_KINMULIST);
    }

    /**
     * 勤務時間＋休憩セット情報（内部にリストを保持するため、確定ボタンが押されるまで DBに保存しない）リストを勤務時間連番でソート
     */
    protected void sortJKykkjListByKinmjino() {
        // Every entry must have a comp_id with a non-null kinmjino, otherwise the comparison
        // throws a NullPointerException.
        Collections.sort(this.getJkykkjList(), new Comparator<JKykkj>() {
            public int compare(JKykkj o1, JKykkj o2) {
                Integer kinmjino1 = o1.getComp_id().getKinmjino();
                Integer kinmjino2 = o2.getComp_id().getKinmjino();
                return kinmjino1.compareTo(kinmjino2);
            }
        });
    }

    /**
     * <p>勤務時間情報の選択された行を取得します。</p>
     *
     * @return 勤務時間情報の選択された行
     */
    protected int getSelectedKinmuTimeIndex() {
        // This is a row index in the table's view order, not the model order.
        return this.getKinmuTimeTable().getSelectedRow();
    }

    /**
     * <p>勤務時間情報の選択ボタンのクリックイベント発生時に呼び出されます。</p>
     *
     */
    protected void constructUpdateDialog(JKykkj jkykkj) {
        KojnKyouKinmuTimeDialog kojnKyouKinmuTimeDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(KojnKyouKinmuTimePanel.this);
        if (parentFrame != null) {
            // 親フレームがnullでない場合、第２引数に渡します
            kojnKyouKinmuTimeDialog = new KojnKyouKinmuTimeDialog(jkykkj, parentFrame);
        } else {
            kojnKyouKinmuTimeDialog = new KojnKyouKinmuTimeDialog(jkykkj);
        }

        kojnKyouKinmuTimeDialog.setLocationRelativeTo(KojnKyouKinmuTimePanel.this.getThis());
        kojnKyouKinmuTimeDialog.toFront();
        kojnKyouKinmuTimeDialog.setModal(true);

        kojnKyouKinmuTimeDialog.setVisible(true);

        // 削除ボタンなら
        if (kojnKyouKinmuTimeDialog.isDeleteFlg()) {
            // テーブルデータを削除
            this.getKinmuTimeTable().removeData(jkykkj);
        }

        // Any outcome other than cancel, including delete, marks the panel as changed.
        if (kojnKyouKinmuTimeDialog.isCancelFlg() != true) {
            // データ変更フラグを立てる
            this.setDataChangeFlag(true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#isChanged()
     */
    @Override
    public boolean isChanged() {
        // An add, edit or delete recorded in the flag counts as a change before the remark is
        // checked.
        if (this.dataChangeFlag) {
            return true;
        }
        // There is no snapshot before init or after clear, so nothing counts as changed then.
        if (this.beforeJKeyak == null) {
            return false;
        }

        // A null remark in the snapshot is treated as an empty string, so null against an empty
        // field is not a change.
        if (!StringUtil.nullToEmpty(this.beforeJKeyak.getKimjirem()).equals(this.getKimjiremTextField().getText())) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#setVerificationDocument()
     */
    @Override
    public void setVerificationDocument() {
        // Hands the 100-character remark check to the base panel's validation through
        // addValidationDocument.
        addValidationDocument(this.getKinmtsnoVerificationDocument());
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#clear()
     */
    @Override
    public void clear() {
        // Clears the flag and drops the snapshot, so isChanged returns false until init runs
        // again.
        this.setDataChangeFlag(false);
        this.beforeJKeyak = null;
    }

    /**
     * 勤務時間情報テーブルDoubleClick
     */
    public void selected(CListSelectedEvent e) {
        int selectedRow = this.getSelectedKinmuTimeIndex();
        // ソートされている場合があるので、改めてモデルのインデックスに対応するセット情報を取得
        int modelIndex = this.getKinmuTimeTable().modelIndex(selectedRow);
        this.constructUpdateDialog((JKykkj)this.getKinmuTimeTable().getData(modelIndex));

        // After the dialog closes, the list is re-sorted and the table reloaded so edits or a
        // deletion show.
        this.dispJKykkj();
    }

}
