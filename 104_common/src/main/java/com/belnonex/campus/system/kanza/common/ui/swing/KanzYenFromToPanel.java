/*
 * Panel for an amount range, with two numeric fields stacked in rows, each followed by a label
 * whose text comes from a message key. Values move between the fields and request or response
 * objects through SwingUtil, using the property names syutkyenFrom and syutkyenTo. verify first
 * runs each field's own checks. Then, when both fields hold values, it requires the lower value to
 * be strictly below the upper one. setName passes the panel name into both field names, and the
 * range error message uses the panel name as its argument.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Rectangle;

/**
 *
 * 取得価額の範囲指定に使う取得価額コンポーネント.
 *
 */
public class KanzYenFromToPanel extends CPanel implements ResponseMapper, RequestMapper,
        StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 8328143949506348966L;

    /** 簡税価額開始テキストフィールド */
    private NumTextField syutkyenFromTextField;

    /** 簡税価額開始ラベル */
    private CLabel syutkyenFromLabel;

    /** 簡税価額終了テキストフィールド */
    private NumTextField syutkyenToTextField;

    /** 簡税価額終了ラベル */
    private CLabel syutkyenToLabel;

    /**
     * コンストラクタ.
     */
    public KanzYenFromToPanel() {
        super();
        // Builds and adds the four components, so they exist as soon as construction ends.
        initialize();
    }

    /**
     * 各コンポーネントの編成と初期値の設定.
     */
    protected void initialize() {
        // Bounds of 201 by 48 hold two rows: the from row at y 0 and the to row at y 27, with the
        // labels at x 102.
        this.setBounds(new Rectangle(0, 0, 201, 48));
        this.add(getSyutkyenFromTextField());
        this.add(getSyutkyenFromLabel());
        this.add(getSyutkyenToTextField());
        this.add(getSyutkyenToLabel());
    }

    /**
     * 開始簡税価額コンポーネント.
     *
     * @return 簡税価額コンポーネント
     */
    public NumTextField getSyutkyenFromTextField() {
        // Created on first access and reused afterwards, so the bounds and property name are set
        // only once.
        if (syutkyenFromTextField == null) {
            syutkyenFromTextField = new NumTextField();
            syutkyenFromTextField.setBounds(new Rectangle(0, 0,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Name under which this field's value is mapped to and from request and response
            // objects.
            syutkyenFromTextField.setMappingPropertyName("syutkyenFrom");
        }
        return syutkyenFromTextField;
    }

    /**
     * 開始簡税価額ラベル
     *
     * @return CLabel
     */
    public CLabel getSyutkyenFromLabel() {
        if (syutkyenFromLabel == null) {
            syutkyenFromLabel = new CLabel();
            syutkyenFromLabel.setBounds(new Rectangle(102, 0, 45, 21));
            // The label text is looked up from this message key rather than set directly.
            syutkyenFromLabel.setMessage("kanzyenfromtopanel.label.over");
        }
        return syutkyenFromLabel;
    }

    /**
     * 終了簡税価額コンポーネント.
     *
     * @return 簡税価額コンポーネント
     */
    public NumTextField getSyutkyenToTextField() {
        if (syutkyenToTextField == null) {
            syutkyenToTextField = new NumTextField();
            // Same width and height as the from field, placed 27 pixels lower as the second row.
            syutkyenToTextField.setBounds(new Rectangle(0, 27,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syutkyenToTextField.setMappingPropertyName("syutkyenTo");
        }
        return syutkyenToTextField;
    }

    /**
     * 終了簡税価額ラベル
     *
     * @return CLabel
     */
    public CLabel getSyutkyenToLabel() {
        if (syutkyenToLabel == null) {
            syutkyenToLabel = new CLabel();
            syutkyenToLabel.setBounds(new Rectangle(102, 27, 45, 21));
            syutkyenToLabel.setMessage("kanzyenfromtopanel.label.under");
        }
        return syutkyenToLabel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the two fields take part in mapping; the labels are left out.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {
            this.getSyutkyenFromTextField(), this.getSyutkyenToTextField(),
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
            this.getSyutkyenFromTextField(), this.getSyutkyenToTextField()
        });
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Each field's own checks run first and add their messages to the viewer before the range
        // is compared.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
            this.getSyutkyenFromTextField(), this.getSyutkyenToTextField()
        });

        // With either field empty the range is not compared, so an open range, such as one with
        // only a lower bound, passes on the field checks alone.
        if (this.getSyutkyenFromTextField().getValue() == null
                || this.getSyutkyenToTextField().getValue() == null) {
            return result;
        }

        // Strictly less than: from 100 and to 200 passes, while 100 and 100 give compareTo 0 and
        // fail.
        if (this.getSyutkyenFromTextField().getValue().compareTo(
                this.getSyutkyenToTextField().getValue()) < 0) {
            result &= true;

        } else {
            result &= false;
            // The error is attached to the from field and takes the panel's own name as its
            // message argument.
            MessageUtil.addErrorMessage(messageViewer, this.getSyutkyenFromTextField(),
                                        "kanzyenfromtopanel.excess.error.message.fromtoerrorwithname",
                                        new Object[] {
                                            this.getName()
                                        });
        }

        return result;
    }

    @Override
    public void setName(String name) {
        // Each field's name is built from a message key with the panel name as its argument, so
        // the field names follow whatever name the panel is given.
        super.setName(name);
        this.getSyutkyenFromTextField().setName(
                MessageManager.getMessage("kanzyenfromtopanel.ilabel.syutkyenFrom",
                                          new Object[] {
                                            name
                                          }));
        this.getSyutkyenToTextField().setName(
                MessageManager.getMessage("kanzyenfromtopanel.ilabel.syutkyenTo",
                                          new Object[] {
                                            name
                                          }));
    }

}
