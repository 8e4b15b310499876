/*
 * Builds a fixed-size Swing row with a label and a bordered exclusive group holding three radio
 * buttons and a text field. Every child component is created lazily by its getter and kept in a
 * field. The text field is enabled only while the third button is selected. That enabled state is
 * recomputed after each radio click, on init, on clear and after response mapping. Validation and
 * both request and response mapping are delegated to SwingUtil over the panel's direct children.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;

/**
 * 敬称パネル
 */
public class GkseIdkpKeisyouPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -8850710784503104335L;
    private CItemLabel keisyouItemLabel;   // 敬称ラベル
    private ExclusiveButtonGroupPanel keisyouButtonGroupPanel;// 敬称パネル
    private CRadioButton keisyoSamaRadioButton;// 様ラジオボタン
    private CRadioButton keisyoDonoRadioButton;// 殿ラジオボタン
    private CRadioButton keisyoSonotaRadioButton;// その他ラジオボタン
    private CTextField keisyoTextField;// 敬称テキストボックス

    /**
     * コンストラクタです。
     */
    public GkseIdkpKeisyouPanel() {
        super();
        initialize();
    }//GkseIdkpKeisyouPanel()
    
    /**
     * 初期化処理です。
     */
    protected void initialize() {
        // Width 288 is exactly the label offset 87 plus the group width 201, so the group ends at
        // the panel's right edge.
        this.setSize(new Dimension(288, 21));
        // The label must be created before the group panel, because building the group creates the
        // text field, and that reads the keisyouItemLabel field directly; reversing these two adds
        // would hit a null label.
        add(getKeisyouItemLabel(), null);
        add(getKeisyouButtonGroupPanel(), null);
        // The first button starts selected, so the text field starts disabled.
        changeKeisyouTextBoxEnabled();
    }//initialize()

    /**
     * 「その他」が選択されている場合のみ敬称テキストボックスを入力可能にします。
     */
    protected void changeKeisyouTextBoxEnabled(){
        // Keeps the text field editable only for the third choice; enabling it also moves keyboard
        // focus into it so the user can type right away.
        if (getSonotaRadioButton().isSelected()) {
            getKeisyouTextField().setEnabled(true);
            getKeisyouTextField().requestFocus();
        } else {
            getKeisyouTextField().setEnabled(false);
        }
    }
    
    /**
     * 「敬称」ラベルを返します。
     * 
     * @return 敬称ラベル
     */
    protected CItemLabel getKeisyouItemLabel() {
        if (keisyouItemLabel == null) {
            keisyouItemLabel = new CItemLabel();
            keisyouItemLabel.setLocation(new Point(0, 0));
            keisyouItemLabel.setMessage("gkseidkp.ilabel.keisyou");
        }
        return keisyouItemLabel;
    }

    /**
     * 「敬称」パネルを返します。
     * 
     * @return ｛様、殿、その他｝直交パネル
     */
    protected ExclusiveButtonGroupPanel getKeisyouButtonGroupPanel() {
        if (keisyouButtonGroupPanel == null) {
            keisyouButtonGroupPanel = new ExclusiveButtonGroupPanel();
            keisyouButtonGroupPanel.setLocation(new Point(87, 0));
            keisyouButtonGroupPanel.setSize(new Dimension(201, 21));
            keisyouButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The group maps under "keisyo" while the text field maps separately under
            // "inputKeisyo", so the chosen button and the free text reach the request as two
            // properties.
            keisyouButtonGroupPanel.setMappingPropertyName("keisyo");
            keisyouButtonGroupPanel.add(getSamaRadioButton(), null);
            keisyouButtonGroupPanel.add(getDonoRadioButton(), null);
            keisyouButtonGroupPanel.add(getSonotaRadioButton(), null);
            // The text field sits inside the group at x 147 with width 53, ending at 200 within
            // the group's width of 201.
            keisyouButtonGroupPanel.add(getKeisyouTextField(), null);

            // The first button is the group's default and is also selected in its own getter.
            keisyouButtonGroupPanel.setDefaultSelectedButton(getSamaRadioButton());
        }
        return keisyouButtonGroupPanel;
    }

    /**
     * 「様」ラジオボタンを返します。
     * 
     * @return 様ラジオボタン
     */
    protected CRadioButton getSamaRadioButton() {
        if (keisyoSamaRadioButton == null) {
            keisyoSamaRadioButton = new CRadioButton();
            keisyoSamaRadioButton.setLocation(new Point(1, 1));
            keisyoSamaRadioButton.setSize(new Dimension(43, 19));
            keisyoSamaRadioButton.setMessage("gkseidkp.msg.sama");
            keisyoSamaRadioButton.setValue(GkseIdkpRequest.KEISYO_TYPE.SAMA);
            keisyoSamaRadioButton.setSelected(true);
            // Each of the three buttons registers the same listener, so any click recomputes the
            // text field state.
            keisyoSamaRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
    
        }
        return keisyoSamaRadioButton;
    }

    /**
     * 「殿」ラジオボタンを返します。
     * 
     * @return 殿ラジオボタン
     */
    protected CRadioButton getDonoRadioButton() {
        if (keisyoDonoRadioButton == null) {
            keisyoDonoRadioButton = new CRadioButton();
            // Offsets step across the group: x 1, 40, 79, then the text field at 147 after the
            // third button ends at 79+64=143.
            keisyoDonoRadioButton.setLocation(new Point(40, 1));
            keisyoDonoRadioButton.setSize(new Dimension(43, 19));
            keisyoDonoRadioButton.setMessage("gkseidkp.msg.dono");
            keisyoDonoRadioButton.setValue(GkseIdkpRequest.KEISYO_TYPE.DONO);
            keisyoDonoRadioButton.setSelected(false);
            keisyoDonoRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyoDonoRadioButton;
    }

    /**
     * 「その他」ラジオボタンを返します。
     * 
     * @return その他ラジオボタン
     */
    protected CRadioButton getSonotaRadioButton() {
        if (keisyoSonotaRadioButton == null) {
            keisyoSonotaRadioButton = new CRadioButton();
            keisyoSonotaRadioButton.setLocation(new Point(79, 1));
            keisyoSonotaRadioButton.setSize(new Dimension(64, 19));
            keisyoSonotaRadioButton.setMessage("gkseidkp.msg.sonota");
            // The button values come from GkseIdkpRequest.KEISYO_TYPE, so the group's mapped value
            // is one of these three constants.
            keisyoSonotaRadioButton.setValue(GkseIdkpRequest.KEISYO_TYPE.SONOTA);
            keisyoSonotaRadioButton.setSelected(false);
            keisyoSonotaRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyoSonotaRadioButton;
    }

    /**
     * 敬称（その他）テキストボックスを返します。
     * 
     * @return 敬称（その他）テキストボックス
     */
    protected CTextField getKeisyouTextField() {
        if (keisyoTextField == null) {
            keisyoTextField = new CTextField();
            // Uses the label's current text as the component name, which is why the label field
            // must already exist here.
            keisyoTextField.setName(keisyouItemLabel.getText());
            // Input is capped at 3 characters.
            keisyoTextField.setLimitLength(3);
            keisyoTextField.setLocation(new Point(147, 1));
            keisyoTextField.setSize(new Dimension(53, 19));
            keisyoTextField.setMappingPropertyName("inputKeisyo");
        }
        return keisyoTextField;
    }
    
    public void clear() {
        // After the base clear the text is emptied, and the enabled state is then recomputed from
        // whatever button selection remains.
        super.clear();
        getKeisyouTextField().setText("");
        changeKeisyouTextBoxEnabled();
    }
    
    /**
     * このパネルに配置されている<code>Component</code>の妥当性を検証します。
     * <p>
     * このメソッドは{@link StateVerifiable#verify(MessageViewer)}メソッドの実装です。
     * </p>
     * 
     * @param messageViewer
     *            メッセージ表示
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only the direct children, that is the label and the group panel,
        // not the buttons inside the group.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * このパネルのコンポーネントの内容をリクエストへマッピングします。
     * 
     * @param <T> マッピング先の型
     * @param request
     *            マッピング先オブジェクト
     * @return マッピング先オブジェクト
     * @throws IllegalArgumentException
     *             マッピングに失敗した場合。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast back to T is unchecked because SwingUtil returns a general type; the request
        // object itself is what the caller passed.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスの内容をこのパネルのコンポーネントへマッピングします。
     * <p>
     * 「その他」が選択されていない場合、敬称テキストボックスはクリアされます。
     * </p>
     * 
     * @param <T> マッピング元の型
     * @param response
     *            マッピング元オブジェクト
     * @return マッピング元オブジェクト
     * @throws IllegalArgumentException
     *             マッピングに失敗した場合。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The enabled state is recomputed first, so the field matches the newly mapped selection
        // before the check below.
        changeKeisyouTextBoxEnabled();
        // For example, a response with the first button's value and inputKeisyo holding text
        // leaves the field disabled and then clears it, so no stale text is shown.
        if(getSonotaRadioButton().isSelected() == false){
            getKeisyouTextField().clear();
        }

        // Returns the same response object that was passed in.
        return response;
    }
}
