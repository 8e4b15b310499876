/*
 * Shows a row with a financial institution code text field of up to 4 characters and a
 * CodeComboBox listing KubunHojin.CODE_KINYUU codes, and keeps the two in step. Leaving the field
 * selects the matching code or clears the combo, and choosing in the combo writes the code number
 * into the field. Typing '*' or double-clicking the field opens KinyuComDialog with the code list,
 * and a chosen entry is selected through the combo. Only the text field is mapped to requests,
 * under kinyuucd.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 金融機関パネル
 * 金融機関コンボボックスと金融コードテキストフィールドパネルを表示します。
 *
 */
public class KinyuuPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -474632552754075170L;
    /** 検索ダイアログキー('*') */
    private static final char OPEN_DIALOG_KEY = '*';

    /** 区分ラベル */
    private CItemLabel kinyuucdItemLabel;
    /** 区分テキストフィールド */
    private CTextField kinyuucdTextField;
    /** 区分コンボボックス */
    private CodeComboBox kinyuucdComboBox;

    /**
     * コンストラクタです。
     *
     */
    public KinyuuPanel() {
        super();
        initialize();
    }
    /**
    *  コンポーネントを初期化します。
    *
    */
    protected void initialize() {
        // A single 21-pixel row, which KinyuComPanel places at its top.
        this.setBounds(new Rectangle(0, 0, 288, 21));
        this.add(getKinyuucdItemLabel());
        this.add(getKinyuucdTextField());
        this.add(getKinyuucdComboBox());
    }
    /**
     * 区分ラベルを取得します。
     *
     * @return kinyuucdItemLabel 区分ラベル
     */
    public CItemLabel getKinyuucdItemLabel() {
       if (kinyuucdItemLabel == null) {
          kinyuucdItemLabel = new CItemLabel();
          kinyuucdItemLabel.setLocation(new Point(0, 0));
          kinyuucdItemLabel.setMessage("kinyuupanel.ilabel.kinyuucd");
       }
      return kinyuucdItemLabel;
    }
    /**
     * 区分テキストフィールドを取得します。
     *
     * @return kinyuucdTextField 区分テキストフィールド
     */
    public CTextField getKinyuucdTextField() {
       if (kinyuucdTextField == null) {
          kinyuucdTextField = new CTextField();
          kinyuucdTextField.setBounds(new Rectangle(87, 0, 31, 21));
          // The name is taken from the label text, so the label getter has to create the label
          // first.
          kinyuucdTextField.setName(getKinyuucdItemLabel().getText());
          kinyuucdTextField.setMappingPropertyName("kinyuucd");
          kinyuucdTextField.setAsciiInputMode(true);
          // Four characters is the length limit for the typed code.
          kinyuucdTextField.setLimitLength(4);
          kinyuucdTextField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                kinyuuCdTextFieldFoucusLostAction();
            }
          });
          kinyuucdTextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                kinyuuCdTextFieldKeyTypedAction(e);
            }
          });
          kinyuucdTextField.addMouseListener(new MouseAdapter() {
              public void mouseClicked(MouseEvent e) {
                  if (SwingUtil.doubleClicked(e)) {
                      showKinyuComDialog();
                  }
              }
          });
       }
       return kinyuucdTextField;
    }
    /**
     * 区分コンボボックスを取得します。
     *
     * @return kinyuucdComboBox 区分コンボボックス
     */
    public CodeComboBox getKinyuucdComboBox() {
       if (kinyuucdComboBox == null) {
          kinyuucdComboBox = new CodeComboBox();
          kinyuucdComboBox.setBounds(new Rectangle(124, 0, 164, 21));
          kinyuucdComboBox.setName(getKinyuucdItemLabel().getText());
          kinyuucdComboBox.setMappingPropertyName("kinyuucd");
          // The leading empty item lets the combo show no selection, which
          // kinyuuCdTextFieldFoucusLostAction relies on when it clears the combo.
          kinyuucdComboBox.setDisplayFirstEmptyItem(true);
          kinyuucdComboBox.setDisplayType(CodeDisplayType.CODNAM_R);
          kinyuucdComboBox.setCodeCategory(KubunHojin.CODE_KINYUU);
          // Every combo action copies the selected code number back into the text field.
          kinyuucdComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kinyuuCdComboBoxActionPerformedAction();
            }
          });
      }
      return kinyuucdComboBox;
    }
    /**
     * 金融機関コードテキストのフォーカス外れるのアクション
     * (1) 区分コンボボックス選択
     */
    protected void kinyuuCdTextFieldFoucusLostAction() {
      String kinyuucd = getKinyuucdTextField().getText();
      // Typed text that is not a known code, including empty text, clears the combo instead of
      // leaving the previous selection.
      if (getKinyuucdComboBox().hasCode(kinyuucd)) {
         getKinyuucdComboBox().setSelectedCode(kinyuucd);
      } else {
         getKinyuucdComboBox().clear();
      }
    }
    /**
     * 金融機関コードテキストキー押下アクション
     * キーガーコードが「*」の場合
     * (1)検索ダイアログ起動
     *
     * @param e キーイベント
     */
    protected void kinyuuCdTextFieldKeyTypedAction(KeyEvent e) {
        if (e.getKeyChar() == OPEN_DIALOG_KEY) {
            // Consuming the key keeps '*' out of the field. Unlike the honstncd field in
            // KinyuComPanel, there is no enabled check here.
            e.consume();
            showKinyuComDialog();
        }
    }
    /**
     * 金融機関コンボボックスの選択アクション
     * 正常の場合
     * (1) 金融機関コードのセット
     */
    protected void kinyuuCdComboBoxActionPerformedAction() {
        getKinyuucdTextField().setText(getKinyuucdComboBox().getSelectedCode().getComp_id().getCodeNo());
    }
    /**
     * 金融機関選択ダイアログを表示する。
     *
     */
    protected void showKinyuComDialog() {
        KinyuComDialog dialog = new KinyuComDialog(SwingUtil.getParentFrame(this));
        // The dialog is filled from the same code category the combo uses.
        dialog.setKinyuList(CodeUtil.getCodeList(KubunHojin.CODE_KINYUU, true));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.getSelectFlg()) {
            // Selecting through the combo fires its action listener, which updates the text field.
            // In KinyuComPanel the combo's item listener also fires and reloads the honstncd
            // choices.
            getKinyuucdComboBox().setSelectedCode(dialog.getSelectedState());
        }
    }
    /**
     * 選択している金融機関のコードを返します。
     *
     * @return 金融機関コード
     */
    public String getSelectedKinyuucd() {
        // Reads the code number from the selected Code's composite id, the same path used when
        // filling the text field.
        return getKinyuucdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }
    /**
     * 金融機関コードの入力インジケータを設定します。
     *
     * @param required 必須とする場合はtrue
     */
    public void setInputRequired(boolean required) {
        getKinyuucdComboBox().setInputRequired(required);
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
        // Maps only the text field, so the request's kinyuucd is whatever text the field holds.
        return SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKinyuucdTextField(),
        });
    }
}
