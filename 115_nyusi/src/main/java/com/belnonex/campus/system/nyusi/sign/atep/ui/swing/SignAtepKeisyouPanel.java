/*
 * A small Swing panel for choosing the honorific on address labels: three radio buttons for SAMA,
 * DONO and SONOTA, plus a text field that is enabled only while SONOTA is selected. Components are
 * built lazily by their getters and assembled in initialize. Each button's action listener calls
 * changeKeisyouTextBoxEnabled, so the field follows the selection. Values move to and from a bean
 * through SwingUtil by the property names "keisyou" and "inputKeisyo", which match
 * SignAtepRequest. clear returns the panel to SAMA with an empty field.
 */
package com.belnonex.campus.system.nyusi.sign.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;

import java.awt.Color;

import javax.swing.BorderFactory;

/**
 * Implements clear, request mapping and response mapping so the screen can reset, read and fill
 * this panel like any other input area.
 */
public class SignAtepKeisyouPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /**
     * ロガー
     */
    protected static final Logger logger = Logger.getLogger(SignAtepKeisyouPanel.class);

    private static final long serialVersionUID = -7685336815898270222L;

    // -----------------------------------------------------------

    /**
     * 敬称 様ボタン.
     */
    private CRadioButton keisyouSamaRadioButton;

    /**
     * 敬称 殿ボタン.
     */
    private CRadioButton keisyouDonoRadioButton;

    /**
     * 敬称 その他ボタン.
     */
    private CRadioButton keisyouOtherRadioButton;

    /**
     * 敬称 入力テキストボックス.
     */
    private CTextField keisyouTextField;
    // 敬称ラベル
    private CItemLabel keisyouLabel;

    /**
     * 敬称 ボタングループパネル.
     */
    private ExclusiveButtonGroupPanel keisyouPanel;

    /**
     * コンストラクタ
     */
    public SignAtepKeisyouPanel() {
        super();
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {

        // The layout is absolute. The label sits at x 0, and the group panel starts at x 87 with
        // width 203, so it ends at 290, the panel's own width.
        keisyouLabel = new CItemLabel();
        keisyouLabel.setMessage("signatep.ilabel.keisyou");
        keisyouLabel.setLocation(new java.awt.Point(0, 0));
        this.setLocation(new java.awt.Point(0, 0));
        this.setPreferredSize(new java.awt.Dimension(290, 21));
        this.setSize(new java.awt.Dimension(290, 21));
        this.add(keisyouLabel, null);
        this.add(getKeisyouPanel(), null);

        // Runs after the components exist. SAMA is selected by default, so the text field starts
        // disabled and no focus is requested.
        changeKeisyouTextBoxEnabled();
    }

    /**
     * 敬称 様ボタン取得
     *
     * @return
     */
    protected CRadioButton getKeisyouSamaRadioButton() {
        // Lazy creation: every caller, including changeKeisyouTextBoxEnabled, gets the same
        // instance.
        if (keisyouSamaRadioButton == null) {
            keisyouSamaRadioButton = new CRadioButton();
            keisyouSamaRadioButton.setMessage("signatep.label.samakeisyou");
            // SAMA is the default choice; clear restores this same state.
            keisyouSamaRadioButton.setSelected(true);
            keisyouSamaRadioButton.setLocation(new java.awt.Point(3, 1));
            keisyouSamaRadioButton.setSize(new java.awt.Dimension(37, 19));
            // This value is what gets written into the request's keisyou property when the button
            // is selected.
            keisyouSamaRadioButton.setValue(SignAtepRequest.KEISYO_TYPE.SAMA);
            keisyouSamaRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouSamaRadioButton;
    }

    /**
     * 敬称 殿ボタン取得
     *
     * @return
     */
    protected CRadioButton getKeisyouDonoRadioButton() {
        if (keisyouDonoRadioButton == null) {
            keisyouDonoRadioButton = new CRadioButton();
            // Spacing inside the group panel: SAMA spans x 3 to 40 and DONO x 45 to 82, each 37
            // wide with a 5-pixel gap.
            keisyouDonoRadioButton.setLocation(new java.awt.Point(45, 1));
            keisyouDonoRadioButton.setSize(new java.awt.Dimension(37, 19));
            keisyouDonoRadioButton.setValue(SignAtepRequest.KEISYO_TYPE.DONO);
            keisyouDonoRadioButton.setMessage("signatep.label.donokeisyou");
            keisyouDonoRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouDonoRadioButton;
    }

    /**
     * 敬称 その他ボタン取得.
     *
     * @return
     */
    protected CRadioButton getKeisyouOtherRadioButton() {
        if (keisyouOtherRadioButton == null) {
            keisyouOtherRadioButton = new CRadioButton();
            // SONOTA spans x 87 to 148. The text field starts at 153 with width 47 and ends at
            // 200, inside the 203-wide group panel.
            keisyouOtherRadioButton.setLocation(new java.awt.Point(87, 1));
            keisyouOtherRadioButton.setSize(new java.awt.Dimension(61, 19));
            keisyouOtherRadioButton.setValue(SignAtepRequest.KEISYO_TYPE.SONOTA);
            keisyouOtherRadioButton.setActionCommand("signatep.label.sonota");
            keisyouOtherRadioButton.setMessage("signatep.label.sonota");
            keisyouOtherRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    changeKeisyouTextBoxEnabled();
                }
            });
        }
        return keisyouOtherRadioButton;
    }

    /**
     * 敬称の変更によりTextFieldをEnabledにするか否かを制御する。
     */
    protected void changeKeisyouTextBoxEnabled() {
        // Calls the getters, so it works even before the fields are built.
        if (getKeisyouOtherRadioButton().isSelected()) {
            getKeisyouTextField().setEnabled(true);
            // Focus moves to the field only when SONOTA is selected, so the user can type the
            // custom honorific at once.
            getKeisyouTextField().requestFocus();
        } else {
            // Disabling the field does not empty it; clear and mappingFromResponse remove any
            // leftover text separately.
            getKeisyouTextField().setEnabled(false);
        }
    }

    /**
     * 敬称 テキストボックス取得
     *
     * @return
     */
    protected CTextField getKeisyouTextField() {
        if (keisyouTextField == null) {
            keisyouTextField = new CTextField();
            keisyouTextField.setSize(new java.awt.Dimension(47, 19));
            keisyouTextField.setLocation(new java.awt.Point(153, 1));
            // Must match SignAtepRequest.inputKeisyo for the mapping to find it.
            keisyouTextField.setMappingPropertyName("inputKeisyo");
            // At most three characters of custom honorific are accepted.
            keisyouTextField.setLimitLength(3);
        }
        return keisyouTextField;
    }

    /**
     * 敬称 ボタングループパネル取得
     *
     * @return
     */
    protected ExclusiveButtonGroupPanel getKeisyouPanel() {
        if (keisyouPanel == null) {
            keisyouPanel = new ExclusiveButtonGroupPanel();
            keisyouPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            keisyouPanel.setLocation(new java.awt.Point(87, 0));
            keisyouPanel.setSize(new java.awt.Dimension(203, 21));
            // The selected button's value is mapped under "keisyou", which must match
            // SignAtepRequest.keisyou.
            keisyouPanel.setMappingPropertyName("keisyou");

            // The three buttons and the text field are all children of this group panel, in
            // left-to-right order.
            keisyouPanel.add(getKeisyouSamaRadioButton(), null);
            keisyouPanel.add(getKeisyouDonoRadioButton(), null);
            keisyouPanel.add(getKeisyouOtherRadioButton(), null);
            keisyouPanel.add(getKeisyouTextField(), null);
        }
        return keisyouPanel;
    }

    /**
     * 入力値をクリアします.
     */
    @Override
    public void clear() {
        // 様ラジオボタン選択に戻す
        getKeisyouSamaRadioButton().setSelected(true);
        // その他テキストボックスのクリア
        getKeisyouTextField().clear();
        // テキストボックス活性・非活性制御処理
        changeKeisyouTextBoxEnabled();
    }

    /**
     * このパネル上のコンポーネントの情報をリクエストインスタンスにマッピングします.
     *
     * @return リクエストインスタンスに格納した情報
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only this panel's direct children, the label and the group panel; the same
        // request object is filled and returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * このパネル上のコンポーネントにレスポンスインスタンスの情報を格納します.
     *
     * @return レスポンスインスタンス
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The enabled state is recomputed after this call because loading values this way may not
        // fire the buttons' action listeners.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // ラジオボタン選択後にテキストボックス活性・非活性制御処理を実行する
        changeKeisyouTextBoxEnabled();

        // ラジオボタンが「その他」では無い場合は「その他」の入力場所をクリアする
        if (!getKeisyouOtherRadioButton().isSelected()) {
            // With SAMA or DONO selected, leftover custom text is cleared so it is not shown or
            // mapped back into the next request.
            getKeisyouTextField().clear();
        }
        return response;
    }
}
