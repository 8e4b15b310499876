/*
 * Lays out two input rows. The first row is a labelled, required date field mapped to ssnidody;
 * the second is an SsnidoComPanel whose code combo box is made required. Each part is created once
 * by its getter and cached, and initialize adds them in order. The combo panel's getter is public,
 * so callers outside the class reach the same instance this panel displays.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 異動情報パネル
 * 
 */
public class KanzIdobInfoPanel extends CPanel {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -1417104822192755814L;

    /**
     * 固定資産異動日ラベル
     */
    private CItemLabel ssnidodyItemLabel;

    /**
     * 固定資産異動日入力テキストフィールド
     */
    private DateTextFieldPanel ssnidodyTextField;

    /**
     * 固定資産異動事由コードコンボボックスパネル
     */
    private SsnidoComPanel ssnidoComPanel;

    /**
     * コンストラクタ
     */
    public KanzIdobInfoPanel() {
        this.initialize();

    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setTitleLetterMessage("kanzidob.ptitle.taisy.idouinfo");
        this.add(getSsnidodyItemLabel());
        this.add(getSsnidodyTextField());
        this.add(this.getSsnidoComPanel());
    }

    /**
     * 異動日ラベルを取得。
     */
    protected CItemLabel getSsnidodyItemLabel() {
        if (this.ssnidodyItemLabel == null) {
            this.ssnidodyItemLabel = new CItemLabel();
            this.ssnidodyItemLabel.setMessage("kanzidob.ilabel.taisy.ssnidody");
            this.ssnidodyItemLabel.setLocation(new Point(6, 15));

        }
        return this.ssnidodyItemLabel;

    }

    /**
     * 異動日入力テキストフィールドを取得。
     */
    protected DateTextFieldPanel getSsnidodyTextField() {
        if (this.ssnidodyTextField == null) {
            this.ssnidodyTextField = new DateTextFieldPanel();
            // Starts at x 93 like the inputs on the other panels and spans 201 px on the label's
            // row at y 15.
            this.ssnidodyTextField.setBounds(new Rectangle(93, 15, 201, 21));
            this.ssnidodyTextField.setInputRequired(true);
            this.ssnidodyTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.ssnidodyTextField.setMappingPropertyName("ssnidody");
            // The name comes from the label's text. The label getter sets its message on first
            // creation, so the order of the getter calls does not matter.
            this.ssnidodyTextField.setName(this.getSsnidodyItemLabel().getText());
        }
        return this.ssnidodyTextField;

    }

    /**
     * 固定資産異動事由コードコンボボックスパネルを取得。
     */
    public SsnidoComPanel getSsnidoComPanel() {
        if (this.ssnidoComPanel == null) {
            this.ssnidoComPanel = new SsnidoComPanel();
            this.ssnidoComPanel.setLocation(new Point(6, 42));
            // The requirement is set on the combo box inside SsnidoComPanel, not on the panel
            // itself. The panel is placed 27 px below the date row.
            this.ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
        }
        return this.ssnidoComPanel;

    }
}
