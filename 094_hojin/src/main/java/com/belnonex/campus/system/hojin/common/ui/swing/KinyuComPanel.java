/*
 * Edits a financial institution code and, beneath it, a honstncd code whose choices depend on that
 * institution. The top row is a KinyuuPanel and the second row is a label, text field and combo
 * for honstncd. Choosing an institution clears the honstncd combo, enables or disables its field
 * and combo, and loads HKinyu entries from HKinyuUtil for the chosen code number; the loaded list
 * is kept in response for the search dialog. The honstncd text field and combo mirror each other.
 * mappingFlag is raised only inside mappingFromResponse and clear, and it makes that load run at
 * once instead of on the event queue.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.hkinyu.util.HKinyuUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

/**
 * 機関コードパネル
 * 金融機関コードと機関コードを編集します。
 *
 */
public class KinyuComPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5721267391338456027L;
    /** 金融機関コード */
    private KinyuuPanel kinyuuPanel;
    /** 機関コード */
    private CItemLabel honstnCdItemLabel;
    /** 機関コードテキストフィールド */
    private CTextField honstnCdTextField;
    /** 機関コードコンボボックス */
    private BeanListComboBox<HKinyu> honstncdComboBox;
    /** マッピングフラグ */
    private boolean mappingFlag;
    /** コンボボックス用レスポンス */
    private List<HKinyu> response;

    /**
     * コンストラクタです。
     *
     */
    public KinyuComPanel() {
        super();
        // initialize runs the lazy getters, so every child exists before the constructor returns.
        initialize();
    }
    /**
    *  コンポーネントを初期化します。
    *
    */
    protected void initialize() {
        // The height of 48 holds two 21-pixel rows: the institution row at y 0 and the honstncd
        // row at y 27.
        this.setBounds(new Rectangle(0, 0, 288, 48));
        this.add(getKinyuuPanel());
        this.add(getHonstnCdItemLabel());
        this.add(getHonstnCdTextField());
        this.add(getHonstncdComboBox());
    }
    /**
     * 金融機関パネルを取得します。
     *
     * @return kinyuuPanel 金融機関パネル
     */
    protected KinyuuPanel getKinyuuPanel() {
       if (kinyuuPanel == null) {
          kinyuuPanel = new KinyuuPanel();
          kinyuuPanel.setLocation(new Point(0, 0));
          // The institution combo lives in KinyuuPanel, so the reload of the honstncd choices is
          // hooked to it from here through an item listener.
          kinyuuPanel.getKinyuucdComboBox().addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                kinyuucdComboBoxStateChangeAction();
            }
          });
      }
      return kinyuuPanel;
    }
    /**
     * 金融機関コードテキストフィールドを取得します。
     *
     * @return 金融機関コードテキストフィールド
     */
    public CTextField getKinyuuCdTextField() {
       return getKinyuuPanel().getKinyuucdTextField();
    }
    /**
     * 金融機関コンボボックスを取得します。
     *
     * @return 金融機関コンボボックス
     */
    public CodeComboBox getKinyuuCdComboBox() {
       return getKinyuuPanel().getKinyuucdComboBox();
    }
    /**
     * 機関コードラベルを取得します。
     *
     * @return honstnCdItemLabel 機関コードラベル
     */
    protected CItemLabel getHonstnCdItemLabel() {
       if (honstnCdItemLabel == null) {
          honstnCdItemLabel = new CItemLabel();
          // Uses the same column grid as KinyuuPanel, with the label at x 0, the field at 87 and
          // the combo at 124, but on the second row.
          honstnCdItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
          honstnCdItemLabel.setMessage("kinyucom.ilabel.honstncd");
       }
       return honstnCdItemLabel;
    }
    /**
     * 機関コードテキストフィールドを取得します。
     *
     * @return honstnCdTextField 機関コードテキストフィールド
     */
    public CTextField getHonstnCdTextField() {
       if (honstnCdTextField == null) {
          honstnCdTextField = new CTextField();
          honstnCdTextField.setBounds(new Rectangle(87, 27, 31, 21));
          // The field starts disabled and is enabled by setEnabledHonstncdComps only once an
          // institution is selected.
          honstnCdTextField.setEnabled(false);
          honstnCdTextField.setAsciiInputMode(true);
          honstnCdTextField.setMappingPropertyName("honstncd");
          // The component name comes from the label text, so the label getter must build the label
          // first.
          honstnCdTextField.setName(getHonstnCdItemLabel().getText());
          honstnCdTextField.setLimitLength(3);
          // Leaving the field tries to select the matching bean in the combo.
          honstnCdTextField.addFocusListener(new FocusAdapter() {
             public void focusLost(FocusEvent e) {
                honstnCdTextFieldFoucusLostAction(e);
            }
          });
          honstnCdTextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                honstnCdTextFieldKeyPressAction(e);
            }
          });
          // A double click opens the same search dialog as typing '*'.
          honstnCdTextField.addMouseListener(new MouseAdapter() {
             public void mouseClicked(MouseEvent e) {
                 if (SwingUtil.doubleClicked(e)) {
                     showKinyuComDialog();
                 }
             }
          });
       }
       return honstnCdTextField;
    }
    /**
     * 機関コードコンボボックスを取得します。
     *
     * @return honstncdComboBox 機関コードコンボボックス
     */
    public BeanListComboBox<HKinyu> getHonstncdComboBox() {
       if (honstncdComboBox == null) {
          honstncdComboBox = new BeanListComboBox<HKinyu>();
          honstncdComboBox.setBounds(new Rectangle(124, 27, 164, 21));
          honstncdComboBox.setEnabled(false);
          honstncdComboBox.setName(getHonstnCdItemLabel().getText());
          // The same property name serves request and response mapping and also matches items.
          // setSelectedProperty(code) therefore picks the HKinyu whose honstncd equals code.
          honstncdComboBox.setMappingPropertyName("honstncd");
          honstncdComboBox.setMappingToItemPropertyName("honstncd");
          honstncdComboBox.setPropertyNameForDisplay("hstnamR");
          // The leading empty item allows no selection, which makes getSelectedBean return null.
          honstncdComboBox.setDisplayFirstEmptyItem(true);
          honstncdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("hstnamR"));
          honstncdComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                honstncdComboBoxActionPerformedAction();
            }
          });
       }
       return honstncdComboBox;
    }
    /**
     * 金融機関コンボボックスの選択アクション
     * 正常の場合
     * (1) 機関コンボボックス初期化
     * (2) 機関コンボボックス入力状態制御
     * (3) 機関コンボボックス作成
     */
    protected void kinyuucdComboBoxStateChangeAction() {
        // Clears first so that entries loaded for the previously chosen institution never stay
        // visible under the new one.
        getHonstncdComboBox().clear();
        setEnabledHonstncdComps();

        // During response mapping the list must exist before mappingFromResponse maps the honstncd
        // value, so it loads at once. Otherwise the load is queued and shows a wait cursor.
        if (mappingFlag) {
            createHonstncdComboBox(getKinyuuCdComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            // The Runnable reads the institution selection when it runs, not when it is queued.
            EventQueue.invokeLater(new KinyuucdSelectedRunnable());
        }
    }
    /**
     * 機関コードテキストのフォーカス外れるアクション
     * (1) 機関コードコンボボックス選択
     *
     * @param e フォーカスイベント
     */
    protected void honstnCdTextFieldFoucusLostAction(FocusEvent e) {
        // A disabled field returns without touching the combo. This happens when no institution is
        // selected.
        if (!e.getComponent().isEnabled()) {
            return;
        }

        String inputCode = getHonstnCdTextField().getText();
        // The typed text is looked up in the currently loaded beans. Text that matches nothing,
        // including empty text, clears the combo selection.
        if (getHonstncdComboBox().hasBean(inputCode)) {
            getHonstncdComboBox().setSelectedProperty(inputCode);
        } else {
            getHonstncdComboBox().clear();
        }
    }
    /**
     * 機関コードテキストキー押下アクション
     * キーガーコードが「*」の場合
     * (1)検索ダイアログ起動
     *
     * @param e キーイベント
     */
    protected void honstnCdTextFieldKeyPressAction(KeyEvent e) {
        if (e.getKeyChar() == '*') {
            // The event is consumed so that '*' is never inserted into the 3-character field,
            // whether or not the dialog opens.
            e.consume();
            if (getHonstnCdTextField().isEnabled()) {
                showKinyuComDialog();
            }
        }
    }
    /**
     * 機関コンボボックスの選択アクション
     * 正常の場合
     * (1) 機関コードテキスト表示
     */
    protected void honstncdComboBoxActionPerformedAction() {
        // The selected bean is null when the empty first item is chosen, and then the text field
        // is cleared.
        if (getHonstncdComboBox().getSelectedBean() != null) {
            getHonstnCdTextField().setText(getHonstncdComboBox().getSelectedBean().getHonstncd());
        } else {
            getHonstnCdTextField().clear();
        }
    }
    /**
     * 機関コンポーネントの入力状態を制御する
     * (1) 金融機関コンボボックスの選択場合
     *  　(1) 機関コンボボックス入力
     *　　 (2) 機関コードテキスト入力
     * (2) 金融機関コンボボックスの選択していない場合
     *　　 (1) 機関コンボボックス入力制御
     *　　 (2) 機関コードテキスト入力制御
     */
    protected void setEnabledHonstncdComps() {

        // Both honstncd components follow the institution selection together, so they are never
        // enabled separately.
        if (getKinyuuCdComboBox().isSelected()) {
            getHonstncdComboBox().setEnabled(true);
            getHonstnCdTextField().setEnabled(true);
        } else {
            getHonstncdComboBox().setEnabled(false);
            getHonstnCdTextField().setEnabled(false);
        }
    }
    /**
     * 機関コンボボックス作成
     * 正常の場合
     * (1) 機関コンボボックス作成
     *
     * @param codeNo 金融機関コード
     */
    protected void createHonstncdComboBox(String codeNo) {
        // The loaded list is stored in response for showKinyuComDialog; until an institution has
        // been chosen it is still null.
        response = HKinyuUtil.getHKinyuList(codeNo);
        getHonstncdComboBox().setBeanList(response);
    }
    /**
     * 機関選択ダイアログを表示する。
     *
     */
    protected void showKinyuComDialog() {
        KinyuComDialog dialog = new KinyuComDialog(SwingUtil.getParentFrame(this));
        // The dialog receives the institution combo's selected item as text, together with the
        // list that was last loaded.
        dialog.sethonstnList(String.valueOf(getKinyuuCdComboBox().getSelectedItem()), response);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Because the dialog is modal, setVisible blocks until it closes, so getSelectFlg is read
        // only after the user has chosen or cancelled.
        dialog.setVisible(true);
        if (dialog.getSelectFlg()) {
            // Selecting through the combo fires its action listener, which writes the chosen
            // honstncd into the text field.
            getHonstncdComboBox().setSelectedProperty(dialog.getSelectedState());
        }
    }
    /**
     * 要求オブジェクトを作成します。
     *
     * @param request 要求オブジェクト
     *
     * @return 要求オブジェクト
     * @exception IllegalArgumentException 要求オブジェクトのプロパティ設定失敗時にスローされます
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two text fields are mapped, under kinyuucd and honstncd. The combos reach the
        // request only through the values they copied into those fields.
        return SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKinyuuCdTextField(), getHonstnCdTextField(),
        });
    }
    /**
     * 応答オブジェクトから画面にマッピングします。
     *
     * @param response 応答オブジェクト
     *
     * @return 応答オブジェクト
     * @exception IllegalArgumentException 応答オブジェクトのプロパティ取得失敗時にスローされます
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // With the flag raised, mapping the institution combo fires the reload synchronously, so
        // the honstncd beans are present when the next line maps the honstncd value; the order of
        // these two calls matters.
        mappingFlag = true;
        SwingUtil.mappingComponentFromResponse(response, getKinyuuCdComboBox());
        SwingUtil.mappingComponentFromResponse(response, getHonstncdComboBox());
        mappingFlag = false;
        return response;
    }
    /**
     * 選択された金融機関コンボボックスアイテムを取得します。
     *
     * @return 選択された金融機関アイテム
     */
    public Code getKinyuuCdComboBoxSelectedBean() {
        return getKinyuuCdComboBox().getSelectedCode();
    }
    /**
     * 選択された機関コンボボックスアイテムを取得します。
     *
     * @return 選択された機関コンボボックスアイテム
     */
    public HKinyu getHonstncdComboBoxSelectedBean() {
        return getHonstncdComboBox().getSelectedBean();
    }
    /**
     * 金融機関のコードの入力インジケータを設定します。
     *
     * @param required 必須とする場合はtrue
     */
    public void setInputRequiredKinyuuCd(boolean required) {
        getKinyuuCdComboBox().setInputRequired(required);
    }
    /**
     * 機関のコードの入力インジケータを設定します。
     *
     * @param required 必須とする場合はtrue
     */
    public void setInputRequiredHonstncd(boolean required) {
        getHonstncdComboBox().setInputRequired(required);
    }
    /**
     * 画面状態のチェックをします。
     *
     * @param messageViewer メッセージ表示先
     *
     * @return エラー・警告が無ければtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the two combos are checked; the text fields are not verified.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getKinyuuCdComboBox(), getHonstncdComboBox(),
        });
    }
    /**
     * コンポーネント値をクリアします。
     *
     */
    public void clear() {
        // Clearing the institution combo can fire a reload, and the flag makes that reload run
        // inline instead of being queued after the clear.
        mappingFlag = true;
        super.clear();
        mappingFlag = false;
    }
    /**
     * 金融機関コンボボックス選択のRunnableクラス。
     *
     */
    class KinyuucdSelectedRunnable implements Runnable {
        public void run() {
            // The wait cursor is set on the root pane for the whole window and is restored once
            // the list has been set.
            getHonstncdComboBox().getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            createHonstncdComboBox(getKinyuuCdComboBox().getSelectedCode().getComp_id().getCodeNo());
            getHonstncdComboBox().getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
}
