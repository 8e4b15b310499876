/*
 * Lets the user choose which JHimok records, identified by himokucd, go to print, using an
 * available list on the left and a chosen list on the right. setHimokuList fills both lists from
 * the service's records for the dialog's date, and the add and delete buttons then move selected
 * entries between the two DefaultListModels. OK runs verify, which only requires at least one
 * chosen entry, and then records COMMIT and disposes the dialog; Cancel records CANCEL and
 * disposes it. The caller then reads getDecision and, after a commit, getJHimokList, which returns
 * the chosen records sorted by code.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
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
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHimokuRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;

/**
 * <p>
 * 表によるお知らせ印刷　細目選択ダイアログを表すクラスです。
 * </p>
 */
public class GtjiHmbpHimokuSelectDialog extends CDialog implements
        StateVerifiable {
    /**
     * 処理区分
     */
    protected enum DECISION_TYPE {
        CANCEL,
        COMMIT
    }

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2581034206838103957L;

    /**
     * Looked up once when the class loads and shared by every instance; setHimokuList uses it to
     * fetch the records for date.
     */
    private static final JHimokAppService SERVICE =
        (JHimokAppService) ApplicationServiceRegistry.getServiceObject(JHimokAppService.class);

    /**
     * ContentPane
     */
    private CPanel baseContentPanel;

    /**
     * 細目表示内容パネル
     */
    private CPanel himokuContentPane;

    /**
     * 印刷可能項目 ラベル
     */
    private CItemLabel printPossibleItemLabel;

    /**
     * 印刷可能項目スクロールペイン
     */
    private CScrollPane printPossibleItemScrollPane;

    /**
     * 印刷可能項目リスト
     */
    private JList printPossibleItemList;

    /**
     * 印刷項目 ラベル
     */
    private CItemLabel printItemLabel;

    /**
     * 印刷項目スクロールペイン
     */
    private CScrollPane printItemScrollPane;

    /**
     * 印刷項目リスト
     */
    private JList printItemList;

    /**
     * 項目追加ボタン
     */
    private CButton addButton;

    /**
     * 項目削除ボタン
     */
    private CButton deleteButton;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * ＯＫボタン
     */
    private CButton okButton;

    /**
     * MessagePanel
     */
    private MessagePanel messagePanel;

    /**
     * スプリットペイン
     */
    private JSplitPane splitPane;

    /**
     * 取得対象年月日
     */
    private Date date;

    /**
     * 処理区分
     */
    private DECISION_TYPE decision;

    /**
     * コンストラクタ
     */
    public GtjiHmbpHimokuSelectDialog(Date date) {
        super();
        initialize();
        // initialize builds every list before date is assigned, which is harmless because date is
        // read only later, by setHimokuList.
        this.date = date;
    }

    /**
     * コンストラクタ
     *
     * @param owner 親のウィンドウ
     */
    public GtjiHmbpHimokuSelectDialog(Frame owner, Date date) {
        super(owner);
        initialize();
        this.date = date;
    }

    /**
     * 処理区分を取得します。
     *
     * @return 処理区分
     */
    public DECISION_TYPE getDecision() {
        // Null until cancel or a successful commit runs; the window close control only hides the
        // dialog (HIDE_ON_CLOSE) and sets nothing here, so only COMMIT shows that the OK path
        // passed verification.
        return decision;
    }

    /**
     * GUIを構築します。
     */
    private void initialize() {
        // The fixed 605x487 size with resizing disabled fits the absolute bounds used inside the
        // null-layout content panel, which would not adapt to another size.
        this.setBounds(new Rectangle(0, 0, 605, 487));
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "gtjihmbp.title.himokuselect"));
        // Building the content pane here also builds both lists, so printItemList and
        // printPossibleItemList are non-null once either constructor returns, as setHimokuList and
        // verify require.
        this.setContentPane(getBaseContentPanel());

    }

    /**
     * 基準となるコンテントパネルを取得します。
     *
     * @return 基準となるコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * スプリットペインを取得します。
     *
     * @return スプリットペイン
     */
    private JSplitPane getSplitPane() {
        if(splitPane == null){
        	splitPane = new JSplitPane();
        	// The divider at 383 gives the lists and buttons the upper part and the message panel
        	// the rest; setEnabled(false) keeps the user from dragging it.
        	splitPane.setDividerLocation(383);
        	splitPane.setSize(new Dimension(601, 457));
        	splitPane.setTopComponent(getHimokuContentPane());
        	splitPane.setBottomComponent(getMessagePanel());
        	splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        	splitPane.setDividerSize(4);
        	splitPane.setEnabled(false);
        }
		return splitPane;
	}

	/**
     * 細目表示内容パネルを取得します。
     *
     * @return 細目表示内容パネル
     */
    private CPanel getHimokuContentPane() {
        // A null layout is used, so each child is placed only by its own setBounds: available list
        // at x 9, move buttons at x 263, chosen list at x 361.
        if(himokuContentPane == null){

        	printItemLabel = new CItemLabel();
            printItemLabel.setBounds(new Rectangle(361, 9, 231, 21));
            printItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gtjihmbp.ilabel.item"));

            printPossibleItemLabel = new CItemLabel();
            printPossibleItemLabel.setBounds(new Rectangle(9, 9, 231, 21));
            printPossibleItemLabel.setText(MessageManager.getMessage(getLocale(),
                    "gtjihmbp.ilabel.possibleitem"));

            himokuContentPane = new CPanel();
            himokuContentPane.setLayout(null);
            himokuContentPane.add(printPossibleItemLabel, null);
            himokuContentPane.add(printItemLabel, null);
            himokuContentPane.add(getPrintPossibleItemScrollPane(), null);
            himokuContentPane.add(getPrintItemScrollPane(), null);
            himokuContentPane.add(getAddButton(), null);
            himokuContentPane.add(getDeleteButton(), null);
            himokuContentPane.add(getCancelButton(), null);
            himokuContentPane.add(getOkButton(), null);
        }
		return himokuContentPane;
	}

    /**
     * 印刷可能項目スクロールペインを取得します。
     *
     * @return 印刷可能項目スクロールペイン
     */
    private CScrollPane getPrintPossibleItemScrollPane() {
        if (printPossibleItemScrollPane == null) {
            printPossibleItemScrollPane = new CScrollPane();
            printPossibleItemScrollPane.setBounds(new Rectangle(9, 36, 231, 294));
            printPossibleItemScrollPane.setPreferredSize(new Dimension(231, 294));
            printPossibleItemScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            printPossibleItemScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            printPossibleItemScrollPane.setViewportView(getPrintPossibleItemList());
        }
        return printPossibleItemScrollPane;
    }

    /**
     * 印刷可能項目リストを取得します。
     *
     * @return 印刷可能項目リスト
     */
    private JList getPrintPossibleItemList() {
        if (printPossibleItemList == null) {
            DefaultListModel model = new DefaultListModel();
            // The model must stay a DefaultListModel, because the rest of the class casts it to
            // DefaultListModel to add and remove entries.
            printPossibleItemList = new JList(model);
        }
        return printPossibleItemList;
    }

    /**
     * 印刷項目スクロールペインを取得します。
     *
     * @return 印刷項目スクロールペイン
     */
    private CScrollPane getPrintItemScrollPane() {
        if (printItemScrollPane == null) {
            printItemScrollPane = new CScrollPane();
            printItemScrollPane.setBounds(new Rectangle(361, 36, 231, 294));
            printItemScrollPane.setPreferredSize(new Dimension(231, 294));
            printItemScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            printItemScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            printItemScrollPane.setViewportView(getPrintItemList());
        }
        return printItemScrollPane;
    }

    /**
     * 印刷項目リストを取得します。
     *
     * @return 印刷項目リスト
     */
    private JList getPrintItemList() {
        if (printItemList == null) {
            DefaultListModel model = new DefaultListModel();
            // Same requirement as the available list: every access casts this model to
            // DefaultListModel.
            printItemList = new JList(model);
        }
        return printItemList;
    }

    /**
     * 項目追加ボタンを取得します。
     *
     * @return 項目追加ボタン
     */
    private CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setMessage("button.addarrow");
            addButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            addButton.setBounds(new Rectangle(263, 142, 75, 24));
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addItem();
                }
            });
        }
        return addButton;
    }

    /**
     * 項目削除ボタンを取得します。
     *
     * @return 項目削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.deletearrow");
            deleteButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            deleteButton.setBounds(new Rectangle(263, 190, 75, 24));
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteItem();
                }
            });
        }
        return deleteButton;
    }

    /**
     * MessagePanelを取得します。
     *
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is created once and registered as the dialog's message viewer when the
            // split pane first asks for it.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルボタンを取得します。
     *
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setText(MessageManager.getMessage(getLocale(),
                    "gtjihmbp.button.cancel"));
            cancelButton.setBounds(new Rectangle(9, 353, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancel();
                }
            });
        }
        return cancelButton;
    }

    /**
     * ＯＫボタンを取得します。
     *
     * @return ＯＫボタン
     */
    private CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setText(MessageManager.getMessage(getLocale(),
                    "gtjihmbp.button.ok"));
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            okButton.setBounds(new Rectangle(442, 353, 150, 24));
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // OK does not close the dialog directly; commit keeps it open when
                    // verification fails.
                    commit();
                }
            });
        }
        return okButton;
    }

    /**
     * 細目リストを設定します。
     *
     * @param targetList
     *            設定する細目リスト
     */
    public void setHimokuList(List<JHimok> targetList) {
        ((DefaultListModel) printItemList.getModel()).removeAllElements();
        ((DefaultListModel) printPossibleItemList.getModel()).removeAllElements();

        // Both models were emptied above, so each call replaces the lists rather than adding to
        // them; with a null date nothing is fetched and both lists stay empty whatever targetList
        // holds.
        List<JHimok> jhimokList = null;
        if(date != null){
        	jhimokList = SERVICE.findAllJHimokList(date);
        }else{
        	jhimokList = new ArrayList<JHimok>();
        }

        // Each fetched record goes to exactly one list, decided by whether any targetList entry
        // has the same himokucd; a targetList entry whose code is not among the fetched records
        // appears in neither list. Example: fetched codes 01, 02, 03 with target codes 02 and 09
        // give chosen [02] and available [01, 03].
        for (JHimok jhimok : jhimokList) {
        	boolean targetflg = false;
        	for (JHimok target : targetList) {
				String himokucd1 = jhimok.getComp_id().getHimokucd();
				String himokucd2 = target.getComp_id().getHimokucd();
				if(himokucd1.equals(himokucd2)){
					targetflg = true;
					break;
				}
			}
            // Both lists hold GtjiHimokuRequest wrappers rather than raw JHimok objects;
            // getJHimokList relies on this when it casts and unwraps them.
            GtjiHimokuRequest himoku = new GtjiHimokuRequest(jhimok);
            if(targetflg){
            	 ((DefaultListModel) printItemList.getModel()).addElement(himoku);
            }else{
            	 ((DefaultListModel) printPossibleItemList.getModel()).addElement(himoku);
            }

        }
    }

    /**
     * 印刷細目項目リストを取得します。
     *
     * @return 印刷細目項目リスト
     */
    public List<JHimok> getJHimokList() {
    	// Unwraps each entry of the chosen list in display order; an empty chosen list yields an
    	// empty result.
    	List<JHimok> result = new ArrayList<JHimok>();
    	for(int i=0;i<((DefaultListModel) printItemList.getModel()).getSize();i++){
    		GtjiHimokuRequest request = (GtjiHimokuRequest)((DefaultListModel) printItemList.getModel()).getElementAt(i);
    		result.add(request.getJHimok());
    	}

    	//----------------------
        // 細目コードを基準に昇順ソートします。
        //----------------------
        Collections.sort(result, new Comparator<JHimok>() {
            public int compare(JHimok o1, JHimok o2) {
                // Codes are compared as strings, so the order is by characters, not by number: 10
                // sorts before 9.
                return o1.getComp_id().getHimokucd().compareTo(o2.getComp_id().getHimokucd());
            }
        });

        return result;
    }

    /**
     * 印刷細目を追加します。
     */
    protected void addItem() {
    	// getSelectedIndices returns ascending indices, so walking them from last to first removes
    	// higher positions first and leaves the lower selected indices still pointing at the right
    	// entries.
    	int[] selectIndices =printPossibleItemList.getSelectedIndices();
    	// Every moved entry is inserted at this fixed position, the chosen list's old size, and
    	// the reverse walk pushes earlier inserts to the right, so moved entries keep their
    	// relative order at the end. Example: available [A,B,C,D] with B and D selected and chosen
    	// [X]: D goes to position 1, then B to position 1, giving chosen [X,B,D] and available
    	// [A,C].
    	int addIndices = ((DefaultListModel) printItemList.getModel()).size();
    	for(int i=(selectIndices.length-1);i>=0;i--){
    		int index = selectIndices[i];
    		Object obj = ((DefaultListModel) printPossibleItemList.getModel()).getElementAt(index);
    		((DefaultListModel) printItemList.getModel()).add(addIndices, obj);
    		((DefaultListModel) printPossibleItemList.getModel()).remove(index);
		}
    }

    /**
     * 印刷細目を削除します。
     */
    protected void deleteItem() {
    	// Mirror of addItem with the same reverse walk and fixed insertion point; entries go back
    	// to the end of the available list, not to their earlier position.
    	int[] selectIndices =printItemList.getSelectedIndices();
    	int addIndices = ((DefaultListModel) printPossibleItemList.getModel()).size();
    	for(int i=(selectIndices.length-1);i>=0;i--){
    		int index = selectIndices[i];
    		Object obj = ((DefaultListModel) printItemList.getModel()).getElementAt(index);
    		((DefaultListModel) printPossibleItemList.getModel()).add(addIndices, obj);
    		((DefaultListModel) printItemList.getModel()).remove(index);
		}
    }

    /**
     * キャンセルします。
     */
    protected void cancel() {
        decision = DECISION_TYPE.CANCEL;
        // After dispose the decision field stays readable, so the caller can still ask how the
        // dialog ended.
        this.dispose();
    }

    /**
     * 確定します。
     */
    protected void commit() {

        // On failure the error dialog is shown and the method returns without setting decision or
        // disposing, so the user can correct the selection.
        if (!this.verify()) {
            SwingUtil.showErrorInfoDialog(this); // 確定時入力不正メッセージダイアログを表示
            return;
        }

        decision = DECISION_TYPE.COMMIT;
        this.dispose();
    }

    /**
     * 入力検証を行います。
     *
     * @return 入力検証結果
     */
    protected boolean verify() {
        // 入力検証前にメッセージを全クリア
        this.getMessagePanel().clear();
        // The viewer is cleared here and again inside verify(MessageViewer), so only this run's
        // messages remain.
        return this.verify(this.getMessagePanel()); // 入力検証の実行
    }

    /**
     * 入力検証を行います。
     *
     * @param messageViewer 検証結果出力先
     * @return 入力検証結果
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // メッセージビューア クリア
        messageViewer.clear();

        // 印刷項目存在チェック
        if (((DefaultListModel) printItemList.getModel()).size() == 0) {
            // The error is tied to the chosen list and uses the generic required-input message,
            // with the himokucd item name as its argument.
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                    getPrintItemList(), MessageManager.getMessage("input.required.message",
                            new Object[] {MessageManager.getMessage("jHimok.himokucd")}),
                    MessageLevel.ERROR)});
            result = false;
        }

        // True exactly when the chosen list holds at least one entry; no other rule is checked.
        return result;
    }


}
