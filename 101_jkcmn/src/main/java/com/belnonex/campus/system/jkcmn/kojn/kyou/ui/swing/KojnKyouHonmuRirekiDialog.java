/*
 * Shows the selected person's contract history (JKykrk) in a table and lets the user edit, delete
 * and add entries in a working copy before closing. setHonmuInfo must run first. It stores the
 * contract whose kyosyoid is used for every lookup, copies the history list and calls
 * dispHonmuInfo. dispHonmuInfo filters that copy by end date and the checkbox, fetches each row's
 * contract through JKeyakAppService and refills the table. Selecting a row, or pressing the create
 * button, opens a modal KojnKyouHonmuDialog in UPDATE or ENTRY mode, and on return the working
 * list is rewritten and the table rebuilt. After closing, the caller can read getJkykrkList and
 * isCancelFlg.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouHonmuResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The dialog registers itself as the table's select-button and double-click listener, so a chosen
 * row arrives in selected.
 */
public class KojnKyouHonmuRirekiDialog extends CDialog implements
        CListSelectedListener {

    
    /**
     * ログクラス.
     */
    private static final Logger logger = Logger.getLogger(KojnKyouHonmuRirekiDialog.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3636853655745180438L;

    /**************************************************
     * 一覧のカラムサイズ（定数化）
     **************************************************/
    private static final int[] COLSIZE_HONMULIST = {10, 160, 160, 400, 320, 150, 100};

    /* ダイアログのボタン選択状態 */
    /** キャンセルフラグ */
    protected boolean cancelFlg;

    /*********************************
     * コンポーネント
     **********************************/
    /** スプリットペイン */
    private JSplitPane splitPane = null;
    /** ベースコンテンツパネル */
    private CPanel baseContentPanel = null;
    /** 本務履歴一覧テーブルスクロールペイン */
    private CTableScrollPane honmuListTableScrollPane = null;
    /** 本務履歴一覧テーブル */
    private CListTable<KojnKyouHonmuResponse> honmuListTable = null;

    /** 本務履歴一覧パネル */
    private CPanel honmuistPanel = null;
    /** 本務終了チェックボックス */
    private CCheckBox honendCheckBox = null;
    
    /** 新規ボタン */
    private CButton createButton = null;
    /** メッセージエリアパネル */
    private MessagePanel messagePanel = null;
    /** メッセージラベル */
    private CLabel messageLabel = null;
    /** 更新ボタン */
    private CButton updateButton = null;
    /** キャンセルボタン */
    private CButton cancelButton = null;
    /**
     * Set by setHonmuInfo. Its comp_id kyosyoid is combined with each history entry's keyakNo to
     * look up the contract shown on each row, so it must be set before dispHonmuInfo runs,
     * including a run started by toggling the checkbox.
     */
    private JKeyak jkeyak;
    
    /**
     * Working copy of the history. Delete and update replace it with a new filtered list, while
     * create appends to it in place.
     */
    private List<JKykrk> jkykrkList = new ArrayList<JKykrk>();

    /** 個人教員 */
    private JKysykBaseResponse selectedKojinKyou;
    
    /**
     * コンストラクタ.
     */
    public KojnKyouHonmuRirekiDialog(JKysykBaseResponse selectedKojinKyou) {

        // 選択した個人教員情報を設定する
        setSelectedKojinKyou(selectedKojinKyou);

        // 初期化
        initialize();

    }



    /**
     * コンストラクタ.<br>
     *
     * @param owner Frame
     */
    public KojnKyouHonmuRirekiDialog(Frame owner, JKysykBaseResponse selectedKojinKyou) {
        // Passes the frame as owner. The one-argument constructor builds the dialog without one.
        super(owner);

        // 選択した個人教員情報を設定する
        setSelectedKojinKyou(selectedKojinKyou);

        // 初期化
        initialize();
    }

    /**
     * @return スプリットペイン
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            // スプリットペインのインスタンス生成
            splitPane = new JSplitPane();
            // 本務履歴一覧とメッセージエリアパネルとを分ける位置（ピクセル単位）
            splitPane.setDividerLocation(346);
            // 上ペインに本務履歴一覧のインターフェースを追加
            splitPane.setTopComponent(getHonmuistPanel());
            // 下ペインにメッセージエリアを追加
            splitPane.setBottomComponent(getMessagePanel());
            // 本務履歴一覧とメッセージエリアとを分けるバーを水平に指定
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // With a height of 420, a divider at 346 and a divider size of 4, about 70 pixels
            // remain for the message panel.
            splitPane.setBounds(new Rectangle(0, 0, 923, 420));
            // 区切り線を設定
            splitPane.setDividerSize(4);
            // 区切り線の操作を禁止する
            splitPane.setEnabled(false);

        }
        return splitPane;
    }

    /**
     * @return メッセージエリアパネル
     */
    private MessagePanel getMessagePanel() {
        // Registering the panel as the message viewer is what lets getMessageViewer and
        // addErrorMessage in constructCreateDialog write into it.
        if (messagePanel == null) {
            // メッセージエリアパネルのインスタンス生成
            messagePanel = new MessagePanel();
            // メッセージビューア設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 本務履歴一覧テーブルスクロールペイン.
     *
     * @return CTableScrollPane
     */
    private CTableScrollPane getHonmuListTableScrollPane() {
        if (honmuListTableScrollPane == null) {
            honmuListTableScrollPane = new CTableScrollPane();
            // Keeping the vertical bar always shown holds the viewport width constant whether or
            // not the rows overflow, so the fixed column widths fit the same way.
            honmuListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            honmuListTableScrollPane.setBounds(new Rectangle(9, 42, 906, 241));
            honmuListTableScrollPane.setViewportView(getHonmuListTable());

        }
        return honmuListTableScrollPane;
    }

    /**
     * 本務履歴一覧テーブル.
     *
     * @return CListTable
     */
    private CListTable<KojnKyouHonmuResponse> getHonmuListTable() {
        if (honmuListTable == null) {
            // Columns are added in order: the select button, then six data columns, matching the
            // seven entries of COLSIZE_HONMULIST (10 is the select button column).
            honmuListTable = new CListTable<KojnKyouHonmuResponse>();
            // 行選択モードを単一選択にする
            honmuListTable.setSelectionMode(0);
            // 列幅を自動に設定しないようにする
            honmuListTable.setAutoResizeColumnWidth(false);
            // 選択ボタンをテーブルにセットする
            honmuListTable.addSelectButton("", "select", this);

            // 1．継続開始日
            honmuListTable.addItem("kojnkyou.tableheader.krksttdy",
            new DefaultPropertyOperator<KojnKyouHonmuResponse>() {
                @Override
                public Object getProperty(KojnKyouHonmuResponse response) {
                    // The start date comes from the history entry's key, not from the contract, so
                    // it can differ from the contract period column.
                    return JKDateUtil.convertDateToFormattedString(response.getJkykrk().getComp_id().getKeisttdy());
                }
            });
            
            // 2.契約終了日
            honmuListTable.addItem("kojnkyou.tableheader.krkenddy",
            new DefaultPropertyOperator<KojnKyouHonmuResponse>() {

                @Override
                public Object getProperty(KojnKyouHonmuResponse response) {
                    // The end date is the history entry's own keienddy, which the update and
                    // create dialogs set from their end-date field.
                    return JKDateUtil.convertDateToFormattedString(response.getJkykrk().getKeienddy());
                }
            });

            // 3.所属

            honmuListTable.addItem("title.syozk",
            new DefaultPropertyOperator<KojnKyouHonmuResponse>() {

                public Object getProperty(KojnKyouHonmuResponse response) {
                    
               // The affiliation name is built from the contract's settiCd and its five syozk
               // codes through SyozkUtil, with the trailing flag passed as true.
               return SyozkUtil.getSzknamR(response.getJkeyak().getSettiCd(),response.getJkeyak().getSyozkcd1(),response.getJkeyak().getSyozkcd2(),response.getJkeyak().getSyozkcd3(),response.getJkeyak().getSyozkcd4(),response.getJkeyak().getSyozkcd5(), true);
                }
            });


            // 4.契約期間
            honmuListTable.addItem("kojnkyou.tableheader.kyakukkn",
            new DefaultPropertyOperator<KojnKyouHonmuResponse>() {
                @Override
                public Object getProperty(KojnKyouHonmuResponse response) {
                    // The contract period uses the looked-up contract's own start and end dates,
                    // joined by a separator, unlike the first two columns.
                    StringBuilder sb = new StringBuilder();
                    sb.append(JKDateUtil.convertDateToFormattedString(response.getJkeyak().getKeisttdy()));
                    sb.append(" \uff5e ");
                    sb.append(JKDateUtil.convertDateToFormattedString(response.getJkeyak().getKeienddy()));

                    return sb.toString();
                }
            });

            // 5.単価ランク
            honmuListTable.addCodeItem("jKeyak.tnkrnkcd", "jkeyak.tnkrnkcd", KubunJkcmn.CODE_TANKARANK);


            // 6.支給区分
            honmuListTable.addKubunItem("jKeyak.shikyukn", "jkeyak.shikyukn", KubunJkcmnCategory.SHIKYUKEITAI);

            // コラムサイズの設定
            honmuListTable.setColumnWidth(COLSIZE_HONMULIST);
            // ダブルクリックリスナの登録
            honmuListTable.addListDClickListener(this);

        }
        return honmuListTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selected(CListSelectedEvent e) {

        // 選択された行のインデックスを取得する
        int selectedRow = this.getSelectedHonmuIndex();

        // 選択した行のモデル上の位置を取得する
        int modelIndex = getHonmuListTable().modelIndex(selectedRow);

        // The view row is converted to a model index first, so that a sorted table still yields
        // the response actually clicked.
        KojnKyouHonmuResponse response = (KojnKyouHonmuResponse) getHonmuListTable().getData(modelIndex);


        // 更新ダイアログの生成
        constructUpdateDialog(response);

        // 本務履歴一覧を再表示する
        dispHonmuInfo();

    }



    /**
     * 更新ダイアログの生成
     *
     */
    protected void constructUpdateDialog(KojnKyouHonmuResponse response) {

        // 更新ダイアログ
        KojnKyouHonmuDialog dialog = null;

        // When a parent frame is found, the update dialog is owned by it. Otherwise it is created
        // without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KojnKyouHonmuDialog(response,null,OPERATION_TYPE.UPDATE, parentFrame);

        } else {
            dialog = new KojnKyouHonmuDialog(response,null,OPERATION_TYPE.UPDATE);

        }


        // ダイアログの表示位置
        dialog.setLocationRelativeTo(this);

        // ダイアログを手前に
        dialog.toFront();

        // モーダル
        dialog.setModal(true);

        // 表示
        dialog.setVisible(true);

        // 削除ボタンが押された場合、レスポンスより情報を削除する
        if (dialog.isDeleteFlg()) {

            // A delete keeps only entries whose start date is strictly earlier than the deleted
            // one. For example, with starts 2020-04-01, 2021-04-01 and 2022-04-01, deleting
            // 2021-04-01 leaves only 2020-04-01, so later history is dropped as well.
            List<JKykrk> newJkykrkList = new ArrayList<>();
            for (JKykrk jkykrk : getJkykrkList()) {

                // 選択された履歴より前の履歴を格納していく
                if (!response.getJkykrk().getComp_id().getKeisttdy().equals(jkykrk.getComp_id().getKeisttdy())
                        && response.getJkykrk().getComp_id().getKeisttdy().compareTo(jkykrk.getComp_id().getKeisttdy()) >= 0) {
                    newJkykrkList.add(jkykrk);
                }
            }

            // The field gets a new list object, so any reference the caller took earlier no longer
            // reflects the dialog's state.
            setJkykrkList(newJkykrkList);

            //----------------------
            // 本務履歴一覧を表示
            dispHonmuInfo();
        }

        // キャンセルボタンが押されていなければ契約履歴を更新する
        if (!dialog.isCancelFlg()) {

            // 選択した契約情報を取得
            JKeyak selectJKeyak = dialog.getSelectJKeyak();
            // 修了日を取得
            Date tekenddy = dialog.getTekenddyTextField().getDate();

            // 契約履歴情報を更新する
            List<JKykrk> newJkykrkList = new ArrayList<>();

            // Entries with a start date on or before the edited one are kept, and later ones are
            // dropped. Editing 2021-04-01 in the list 2020, 2021, 2022 keeps 2020 and 2021 only.
            // After a delete, no entry matches, so only the earlier entries survive.
            for (JKykrk jkykrk : getJkykrkList()) {

                if (response.getJkykrk().getComp_id().getKeisttdy().compareTo(jkykrk.getComp_id().getKeisttdy()) >= 0) {
                    if (jkykrk.getComp_id().getKeisttdy().equals(response.getJkykrk().getComp_id().getKeisttdy())) {
                        // Only the entry whose start date equals the edited row's gets the new end
                        // date and contract number. It is mutated in place, and that same object
                        // is kept in the new list.
                        jkykrk.setKeienddy(tekenddy);
                        jkykrk.setKeyakNo(selectJKeyak.getComp_id().getKeyakNo());
                    }

                    newJkykrkList.add(jkykrk);
                }
            }

            setJkykrkList(newJkykrkList);

            //----------------------
            // 本務履歴一覧を表示
            dispHonmuInfo();

        }


    }


    /**
     * 本務履歴一覧テーブルで選択されている項目の位置を取得する
     *
     * @return int 選択された行の位置
     */
    protected int getSelectedHonmuIndex() {
        // Returns a view index, which selected converts to a model index before reading data.
        return this.getHonmuListTable().getSelectedRow();
    }

    /**
     * 本務履歴一覧パネル.
     *
     * @return CPanel
     */
    private CPanel getHonmuistPanel() {
        if (honmuistPanel == null) {
            honmuistPanel = new CPanel();
            honmuistPanel.setBounds(new Rectangle(7, 2, 924, 145));
            honmuistPanel.add(getHonendCheckBox(), null);
            honmuistPanel.add(getCreateButton(), null);
            honmuistPanel.add(getHonmuListTableScrollPane(), null);
            honmuistPanel.add(getMessageLabel(), null);
            honmuistPanel.add(getUpdateButton(), null);
            honmuistPanel.add(getCancelButton(), null);
        }
        return honmuistPanel;
    }

    /**
     * 更新ボタン.
     *
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(757, 316, 150, 24));
            updateButton.setText(MessageManager.getMessage("button.ok"));
            // OK only disposes and leaves cancelFlg unchanged, so the caller sees an accepted
            // result unless the flag was set earlier.
            updateButton.addActionListener(new ActionListener() {
                /* (非 Javadoc)
                * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ダイアログクローズ
                    dispose();

                }
            });

        }
        return updateButton;
    }

    /**
     * キャンセルボタン.
     *
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 316, 75, 24));
            cancelButton.setMessage("button.cancel");
            cancelButton.setFocusable(false);
            // The flag is set before dispose so that it is already true when a caller waiting on
            // the modal dialog resumes.
            cancelButton.addActionListener(new ActionListener() {
                /* (非 Javadoc)
                * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // キャンセルボタンを押下
                    setCancelFlg(true);
                    // ダイアログクローズ
                    dispose();
                }

            });
        }
        return cancelButton;
    }


    /**
     * メッセージラベル.
     * @return CLabel インスタンス
     */
    protected CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setText(MessageManager.getMessage(getLocale(),
                    "kyjnkyou.label.message"));
            messageLabel.setBounds(new Rectangle(7, 289, 901, 21));

        }
        return messageLabel;
    }



    /**
     * 本務終了チェックボックス
     * @return CCheckBox インスタンス
     */
    protected CCheckBox getHonendCheckBox() {
        if (honendCheckBox == null) {
            honendCheckBox = new CCheckBox();
            // 本務終了
            honendCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "kyjnkyou.honend.checkbox.title"));
            honendCheckBox.setSize(new Dimension(200, 21));
            honendCheckBox.setBounds(new Rectangle(6, 15, 200, 21));
            // Any state change, whether check or uncheck, rebuilds the whole table, which again
            // queries the contract service once per shown row.
            honendCheckBox.addItemListener(new ItemListener() {
                // ItemListener
                @Override
                public void itemStateChanged(ItemEvent e) {
                    dispHonmuInfo();
                }
            });

        }
        return honendCheckBox;
    }

    
    
    /**
     * 新規ボタン.
     *
     * @return 新規ボタン
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();

            createButton.setBounds(new Rectangle(760, 12, 150, 24));

            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.setMessage("button.create");
            createButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                */
                @Override
                public void actionPerformed(ActionEvent e) {

                    // 一覧の最終行の情報を初期選択値とする
                    // 一覧に無い場合は最新の契約履歴から契約情報を取得する。
                    if (getHonmuListTable().getData(getHonmuListTable().getDataList().size() - 1) != null) {
                        constructCreateDialog((KojnKyouHonmuResponse) getHonmuListTable().getData(getHonmuListTable().getDataList().size() - 1));

                    } else {

                        // 最新の契約履歴を取り出し、最新の契約を取り出す。
                        if (getJkykrkList().size() == 0) {
                            // With no history at all, the create dialog is opened with no initial
                            // response.
                            constructCreateDialog(null);

                        } else {
                            // The last element of the working list is treated as the latest
                            // history entry. Create appends new entries at the end, which keeps
                            // that order for later presses.
                            JKykrk jkykrk = getJkykrkList().get(getJkykrkList().size() - 1);

                            KojnKyouHonmuResponse response = new KojnKyouHonmuResponse();
                            response.setJkykrk(jkykrk);

                            // The contract key pairs the stored contract's kyosyoid with the
                            // history entry's keyakNo, the same lookup dispHonmuInfo performs.
                            JKeyakPK jkeyakPK = new JKeyakPK(getJkeyak().getComp_id().getKyosyoid(), jkykrk.getKeyakNo());

                            response.setJkeyak(getJkeyakAppService().findByPrimaryKey(jkeyakPK));

                            constructCreateDialog(response);
                        }

                    }

                }
            });
        }
        return createButton;
    }


    /**
     * 新規ダイアログの生成
     *
     * @param response
     */
    protected void constructCreateDialog(KojnKyouHonmuResponse response) {

        // 新規ダイアログ
        KojnKyouHonmuDialog dialog = null;

        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KojnKyouHonmuDialog(response, getSelectedKojinKyou().getKyosyoid(),OPERATION_TYPE.ENTRY, parentFrame);

        } else {
            dialog = new KojnKyouHonmuDialog(response, getSelectedKojinKyou().getKyosyoid(),OPERATION_TYPE.ENTRY);

        }

        // 選択できる契約が無い場合はエラーを表示する
        if (dialog.getKeiyakuComboBox().getItemCount() <= 1) {
            getMessageViewer().clear();
            addErrorMessage(this,"kojnkyou.errormsg.warnkeiyaku", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ダイアログの表示位置
        dialog.setLocationRelativeTo(this);

        // ダイアログを手前に
        dialog.toFront();

        // モーダル
        dialog.setModal(true);

        // 表示
        dialog.setVisible(true);



        // キャンセルボタンが押されていなければ契約履歴を追加する
        if (!dialog.isCancelFlg()) {

            // 選択した契約情報を取得
            JKeyak selectJKeyak = dialog.getSelectJKeyak();
            // 修了日を取得
            Date tekenddy = dialog.getTekenddyTextField().getDate();

            JKykrkPK newJKykrkPK = new JKykrkPK();
            // The new key is given a null kyosyoid. Only the start date is filled here.
            newJKykrkPK.setKyosyoid(null);

            // 新たに契約履歴を登録する
            if (dialog.getKeisttdy() == null) {
                // When the dialog supplies no start date, the start date of the chosen contract is
                // used instead.
                newJKykrkPK.setKeisttdy(selectJKeyak.getKeisttdy());

            } else {
                newJKykrkPK.setKeisttdy(dialog.getKeisttdy());
            }

            JKykrk newJKykrk = new JKykrk();
            newJKykrk.setComp_id(newJKykrkPK);
            newJKykrk.setKeienddy(tekenddy);
            newJKykrk.setKeyakNo(selectJKeyak.getComp_id().getKeyakNo());


            // Unlike update and delete, create appends to the current list object rather than
            // replacing it.
            getJkykrkList().add(newJKykrk);


            //----------------------
            // 本務履歴一覧を表示
            dispHonmuInfo();

        }


    }






    /**
     * ダイアログの初期化.<br>
     */
    private void initialize() {

        // The 929 by 451 window is slightly larger than the 923 by 420 split pane, which leaves
        // room for the window frame.
        this.setSize(929, 451);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),"kyjnkyou.honmurireki.dialog.title"));
        this.setContentPane(getBaseContentPanel());
        // 閉じるボタン
        this.addWindowListener(new WindowAdapter() {
            /*
             * (非 Javadoc)
             * @see java.awt.event.WindowAdapter#windowClosing(java
             * .awt.event.WindowEvent )
             */
            @Override
            public void windowClosing(WindowEvent e) {
                // ダイアログクローズ
                dispose();
                // Closing the window from its title bar is treated the same as pressing cancel.
                setCancelFlg(true);


            }
        });

    }

    /**
     * This method initializes baseContentPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);

        }
        return baseContentPanel;
    }

    /**
     * True after the cancel button or the window close. The OK button never sets it.
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 選択された契約のjkeyak情報を返す
     * @return JKeyak
     */
    protected JKeyak getJkeyak() {
        return jkeyak;
    }

    protected void setJkeyak(JKeyak jkeyak) {
        this.jkeyak = jkeyak;
    }

    /**
     * 契約履歴リストを返す
     * @return List<JKykrk>
     */
    protected List<JKykrk> getJkykrkList() {
        return jkykrkList;
    }

    protected void setJkykrkList(List<JKykrk> jkykrkList) {
        this.jkykrkList = jkykrkList;
    }

    /**
     * 選択した契約の情報を設定する
     * @param jkeyak JKeyak
     * @param jkykrkList List<JKykrk>
     */
    protected void setHonmuInfo(JKeyak jkeyak, List<JKykrk> jkykrkList) {
        // The contract is stored before the loop because dispHonmuInfo, called at the end, needs
        // its kyosyoid for every lookup.
        setJkeyak(jkeyak);

        // 新しい契約履歴情報を格納するためのリスト
        List<JKykrk> newJkykrkList = new ArrayList<>();

        for (JKykrk jkykrk : jkykrkList) {
            JKykrk newJKykrk = new JKykrk();
            try {
                // PropertyUtils copies property values by reference. Changing keienddy or keyakNo
                // on a copy leaves the caller's objects untouched, but the comp_id key object
                // stays shared.
                PropertyUtils.copyProperties(newJKykrk, jkykrk);

            } catch (Exception e) {
                // The error is logged at fatal level and the loop continues. The new object is
                // still added to the list at the next step.
                logger.fatal(e, "\u5951\u7d04\u5c65\u6b74\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
            }
            newJkykrkList.add(newJKykrk);
        }

        setJkykrkList(newJkykrkList);

        //----------------------
        // 本務履歴一覧を表示
        dispHonmuInfo();


    }

    /**
     * 本務履歴一覧の情報を表示する
     */
    protected void dispHonmuInfo() {

        // A fresh response list is built on each call, so the table always mirrors the current
        // working list and checkbox state.
        List<KojnKyouHonmuResponse> responseList = new ArrayList<KojnKyouHonmuResponse>();

        // 履歴情報
        for (JKykrk jkykrk : getJkykrkList()) {
            boolean addFlg = false;

            // 「本務終了含む」が選択されていれば、全て追加する。
            if (this.getHonendCheckBox().isSelected()) {
                // With the checkbox selected, every entry is shown, including ones whose end date
                // has passed.
                addFlg = true;

                // 「本務終了含む」が選択されていなければ、終了年月日が当日以降の契約のみ追加する
            } else if ((!this.getHonendCheckBox().isSelected()) && (jkykrk.getKeienddy().compareTo(JKDateUtil.getThisDate())) >= 0) {
                // Without the checkbox, an entry is shown when its end date is today or later. An
                // entry ending today compares as 0 and stays visible, while one that ended
                // yesterday is hidden.
                addFlg = true;
            }

            // 表示対象ならば表示する。
            if (addFlg) {
                KojnKyouHonmuResponse response = new KojnKyouHonmuResponse();
                response.setJkykrk(jkykrk);

                JKeyakPK jkeyakPK = new JKeyakPK(getJkeyak().getComp_id().getKyosyoid(), jkykrk.getKeyakNo());

                // Each shown row triggers one lookup through the service, so a refresh costs one
                // query per visible entry.
                response.setJkeyak(getJkeyakAppService().findByPrimaryKey(jkeyakPK));

                responseList.add(response);

            }
        }

        // テーブルにセット
        getHonmuListTable().setDataList(responseList);
        // Column widths are applied again after each data replacement, using the same seven-value
        // array as at construction.
        getHonmuListTable().setColumnWidth(COLSIZE_HONMULIST);

    }



    protected JKeyakAppService getJkeyakAppService() {
        // The service is fetched from the registry on every call rather than being cached in a
        // field.
        return (JKeyakAppService) ApplicationServiceRegistry.getServiceObject((JKeyakAppService.class));
    }

    protected JKysykBaseResponse getSelectedKojinKyou() {
        return selectedKojinKyou;
    }

    protected void setSelectedKojinKyou(JKysykBaseResponse selectedKojinKyou) {
        // Stored only for constructCreateDialog, which passes its kyosyoid to the entry dialog.
        this.selectedKojinKyou = selectedKojinKyou;
    }

    /**
    *
    * 処理モード.
    */

   protected enum OPERATION_TYPE {
       /** 新規登録 */
       ENTRY,
       /** 更新 */
       UPDATE;

   }


}
