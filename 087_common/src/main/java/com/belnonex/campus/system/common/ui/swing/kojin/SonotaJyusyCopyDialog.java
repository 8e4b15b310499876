/*
 * Lets the user choose one Jyusy from jyusyList, by its type code in a combo box, as the source to
 * copy into the Jyusy being edited (sonotaJyusy). The combo box offers only type codes found in
 * jyusyList, and in UPDATE mode it drops the code of sonotaJyusy itself. canCopySonotaJyusy tells
 * the caller beforehand whether any choice remains. The copy button verifies the selection, stores
 * the matching Jyusy in selectedJyusy and disposes the dialog; the cancel button and the window
 * close box set cancelFlg instead. Callers read isCancelFlg and getSelectedJyusy once the dialog
 * is gone.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;

/**
 * その他住所コピーダイアログクラス
 */
public class SonotaJyusyCopyDialog extends CDialog implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3900134523364275375L;

    /** ベースコンテンツパネル */
    private CPanel baseContentPanel;

    /** ボディ分割ペイン */
    private JSplitPane bodySplitPane;
    
    /** その他住所コンテンツパネル */
    private CPanel jyusyContentPanel;
    
    /** 住所種別アイテムラベル */
    private CItemLabel jyusyucdItemLabel;

    /** 住所種別コンボボックス */
    private CodeComboBox jyusyucdComboBox;

    /** キャンセルボタン */
    private CButton cancelButton;
    
    /** その他住所コピーボタン */
    private CButton sonotaJyusyCopyButton;
    
    /** メッセージパネル */
    private MessagePanel messagePanel;
    
    /** 処理タイプ */
    private SonotaJyusyPanel.OPERATION_TYPE type;

    /** 選択された住所 */
    private Jyusy selectedJyusy;

    /** その他住所（住所パネル） */
    private Jyusy sonotaJyusy;
    
    /** その他住所（編集対象者） */
    private List<Jyusy> jyusyList = new ArrayList<Jyusy>();

    /** キャンセルフラグ */
    private boolean cancelFlg;
    
    
    /**
     * コンストラクタ
     * @param sonotaJyusy その他住所（住所パネル）
     * @param jyusyList 編集対象者住所リスト
     * @param type 処理タイプ
     * @param owner 親フレーム
     */
    public SonotaJyusyCopyDialog(Jyusy sonotaJyusy, List<Jyusy> jyusyList, SonotaJyusyPanel.OPERATION_TYPE type, Frame owner) {
        // super(owner) comes first, as Java requires.
        super(owner);
        // The setters run before initialize because the combo box built there filters its codes
        // through acceptAction, which reads type, sonotaJyusy and jyusyList.
        setSonotaJyusy(sonotaJyusy);
        setJyusyList(jyusyList);
        setType(type);
        initialize();
    }
    
    /**
     * ダイアログを初期化します。
     */
    protected void initialize() {
        // ダイアログに対する設定
        this.setSize(new Dimension(406, 234));
        this.setTitle(MessageManager.getMessage("kikankojin.title.sonojyucopy"));
        this.setResizable(false);
        // DISPOSE_ON_CLOSE together with the listener below means the close box both disposes the
        // dialog and marks it cancelled.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPanel());
        this.addWindowListener(new WindowAdapter() {
            /**
             * クローズ時のイベント
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e) {
                // Closing through the window frame is treated the same as pressing the cancel
                // button.
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースコンテンツパネルを返します。
     * @return ベースコンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // Building the split pane builds the whole component tree below it, including the
            // message panel that registers the message viewer.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * ボディ分割ペインを返します。
     * @return ボディ分割ペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // A vertical split with its divider at 130 pixels: the top holds the selector and
            // buttons, the bottom holds messages. Disabling the split pane keeps the divider from
            // being dragged.
            bodySplitPane.setDividerLocation(130);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setSize(new Dimension(402, 204));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getJyusyContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * その他住所コンテンツパネルを返します。
     * @return その他住所コンテンツパネル
     */
    protected CPanel getJyusyContentPanel() {
        if (jyusyContentPanel == null) {
            jyusyContentPanel = new CPanel();
            jyusyContentPanel.add(getJyusyucdItemLabel(), null);
            jyusyContentPanel.add(getJyusyucdComboBox(), null);
            jyusyContentPanel.add(getCancelButton(), null);
            jyusyContentPanel.add(getSonotaJyusyCopyButton(), null);
        }
        return jyusyContentPanel;
    }

    /**
     * 住所種別アイテムラベルを返します。
     * @return 住所種別アイテムラベル
     */
    protected CItemLabel getJyusyucdItemLabel() {
        if (jyusyucdItemLabel == null) {
            jyusyucdItemLabel = new CItemLabel();
            jyusyucdItemLabel.setLocation(new Point(9, 9));
            jyusyucdItemLabel.setMessage("kikankojin.ilabel.jyusyucd");
        }
        return jyusyucdItemLabel;
    }

    /**
     * 住所種別コンボボックスを返します。
     * @return 住所種別コンボボックス
     */
    @SuppressWarnings("unchecked")
    protected CodeComboBox getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
            jyusyucdComboBox = new CodeComboBox();
            jyusyucdComboBox.setLocation(new Point(96, 9));
            jyusyucdComboBox.setSize(new Dimension(141, 21));
            // Calling the label getter here also makes sure the label exists and has its message
            // before the combo box is named after its text.
            jyusyucdComboBox.setName(getJyusyucdItemLabel().getText());
            // The combo box is marked as required, so verify, which runs before any copy, can
            // reject an empty selection.
            jyusyucdComboBox.setInputRequired(true);
            jyusyucdComboBox.setDisplayFirstEmptyItem(true);
            // Each code of the address-type category passes through acceptAction, so the choices
            // depend on the fields set in the constructor.
            jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new Filter<Code>() {
                public boolean accept(Code code) {
                    return acceptAction(code);
                }
            });            
        }
        return jyusyucdComboBox;
    }
    
    /**
     * Decides for each code whether it is offered. In UPDATE mode the code of sonotaJyusy is
     * refused outright; otherwise a code is offered only if some Jyusy in jyusyList carries it.
     * For example, with list codes 1 and 2 and sonotaJyusy code 1, UPDATE offers only 2, and any
     * other mode offers both.
     */
    protected boolean acceptAction(Code code) {
        // コンボボックスの選択肢の生成
        String jyusyucd = code.getComp_id().getCodeNo();
        // 更新時は編集対象者の連絡先のコードは除外
        if (SonotaJyusyPanel.OPERATION_TYPE.UPDATE.equals(getType_2()) && jyusyucd.equals(getSonotaJyusy().getComp_id().getJyusyucd())) {
            return false;
        }
        // An empty jyusyList yields no accepted codes, so only the empty first item remains.
        for(Jyusy jyusy : getJyusyList()) {
            if (jyusyucd.equals(jyusy.getComp_id().getJyusyucd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * キャンセルボタンを返します。
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                // キャンセルボタン押下時の処理
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true when the caller
                    // resumes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
   
    /**
     * その他住所コピーボタンを返します。
     * @return その他住所コピーボタン
     */
    protected CButton getSonotaJyusyCopyButton() {
        if (sonotaJyusyCopyButton == null) {
            sonotaJyusyCopyButton = new CButton();
            sonotaJyusyCopyButton.setLocation(new Point(241, 99));
            sonotaJyusyCopyButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "kikankojin.img.download_g"))));
            sonotaJyusyCopyButton.setMessage("kikankojin.button.sonotajyusycopy2");
            sonotaJyusyCopyButton.addActionListener(new ActionListener() {
                // The order matters: verify runs first so the copy happens only with a valid
                // selection, and dispose comes last so selectedJyusy is already set when the
                // caller resumes. cancelFlg stays false on this path.
                public void actionPerformed(ActionEvent e) {
                    // 状態検証 
                    if (!verify(getMessageViewer())) {
                        // エラーダイアログを表示
                        SwingUtil.showErrorInfoDialog(getJyusyContentPanel());
                        // 処理中断
                        return;
                    }
                    // 編集画面の住所パネルに選択された住所の情報をコピー
                    mappingToSonotaJyusy();
                    // 住所選択ダイアログのクローズ
                    dispose();
                }
            });        
        }
        return sonotaJyusyCopyButton;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージビュアークリア
        messageViewer.clear();
        // チェック実行
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    
    /**
     * その他住所のコーピー処理
     */
    protected void mappingToSonotaJyusy() {
        // 選択された住所の情報を取得
        String selectedJyusyucd = getJyusyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
        // 選択された住所の情報を保存
        for (Jyusy jyusy : getJyusyList()) {
            // Every entry is checked without stopping, so if several share the code the last one
            // wins. With no match, selectedJyusy keeps its previous value, which is null unless it
            // was set earlier.
            if (StringUtil.equals(selectedJyusyucd, jyusy.getComp_id().getJyusyucd())) {
                setSelectedJyusy(jyusy);
            }
        }
    }

    /**
     * メッセージパネルを返します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Creating the panel also registers it as the dialog's message viewer, which the copy
            // button passes to verify. initialize reaches this getter, so it happens before any
            // button can be pressed.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 住所をコピーできるかチェックします。<br>
     * （自分自身の住所および編集対象者の住所以外の住所が存在するかチェック）<br>
     * <br>
     *
     * コンボボックスの選択肢が1つより大きい時だけ<br>
     * 住所をコピーできるものとする。なお、更新時はコンボボックスの選択肢に<br>
     * 編集対象者の住所は表示されない。
     *
     * @return true: コピー可能
     */
    public boolean canCopySonotaJyusy() {
        // The combo box is set to show an empty first item, so a count above one means at least
        // one code passed acceptAction. For example, two accepted codes give three items and true,
        // while no accepted code gives one item and false.
        return (getJyusyucdComboBox().getItemCount() > 1) ? true : false;
    }
    
    /**
     * その他住所処理タイプを取得します。
     * @return その他住所処理タイプを返します。
     */
    public SonotaJyusyPanel.OPERATION_TYPE getType_2() {
        return type;
    }
    
    /**
     * その他住所処理タイプを設定します。
     * @param type type to set
     */
    public void setType(SonotaJyusyPanel.OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * コピー元住所を取得します。
     * @return 選択された住所を返します。
     */
    public Jyusy getSelectedJyusy() {
        return selectedJyusy;
    }

    /**
     * コピー元住所を設定します。
     * @param selectedJyusy selectedJyusy to set
     */
    public void setSelectedJyusy(Jyusy selectedJyusy) {
        this.selectedJyusy = selectedJyusy;
    }
    
    /**
     * コピー先住所を取得します。（編集対象者の住所）
     * @return jyusy
     */
    public Jyusy getSonotaJyusy() {
        return sonotaJyusy;
    }

    /**
     * コピー先住所を設定します。
     * @param sonotaJyusy sonotaJyusy to set
     */
    public void setSonotaJyusy(Jyusy sonotaJyusy) {
        this.sonotaJyusy = sonotaJyusy;
    }
    
    /**
     * 住所リストを返します。
     * @return jyusyList
     */
    protected List<Jyusy> getJyusyList() {
        return jyusyList;
    }

    /**
     * 住所リストを設定します。
     * @param jyusyList jyusyList to set
     */
    protected void setJyusyList(List<Jyusy> jyusyList) {
        // A null list is replaced with an empty one so acceptAction and mappingToSonotaJyusy can
        // loop without a null check. A non-null list is kept by reference.
        if (jyusyList == null) {
            this.jyusyList = new ArrayList<Jyusy>();
            return;
        }
        this.jyusyList = jyusyList;
    }

    /**
     * キャンセルフラグを返します。
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     * @param cancelFlg cancelFlg to set
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set by the cancel button and the window-closing listener; it stays false when the copy
        // button closes the dialog.
        this.cancelFlg = cancelFlg;
    }
}
