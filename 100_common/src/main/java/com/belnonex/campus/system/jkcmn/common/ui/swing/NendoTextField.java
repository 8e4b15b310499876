/*
 * Text field that keeps a nendo value as an Integer and shows it as formatted text.
 * setNendo(Integer) updates the stored value and the display together. Focus loss parses the typed
 * text, and the up/down keys step the value through DateUtil.getNendo. The era type is used for
 * formatting only in setEType; setNendo(Integer) formats through JKDateUtil without passing it. An
 * input-method handler limits focused input to Latin characters and selects all text. A
 * verification document is built lazily.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.validation.NendoTextFieldVerificationDocument;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.im.InputSubset;
import java.util.Date;

import javax.swing.SwingUtilities;

public class NendoTextField extends CTextField implements StateClearable {

    private static final long serialVersionUID = 224423147431820720L;

    private static final Logger logger = Logger.getLogger(NendoTextField.class);

    /** 時代区分 */
    private EraType eType;

    /** 内部保持データ : 年度 */
    private Integer nendo;

    /** 自動入力補助データ */
    private NendoTextFieldVerificationDocument nendoTextFieldVerificationDocument = null;

    /**
     * On focus loss, the typed text is parsed into the stored nendo. Empty text clears it.
     * Unparseable text blanks the display but keeps the previous stored value.
     */
    static class SetDateFocusListener extends FocusAdapter {
        public void focusLost(FocusEvent e) {

            NendoTextField dateTextField = (NendoTextField) e.getSource();
            dateTextField.setNendo(dateTextField.getText());
        }
    }

    /**
     * Arrow keys are ignored while no nendo is stored.
     */
    static class UpDownKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent e) {

            NendoTextField nendoTextField = (NendoTextField) e.getSource();

            if (e.getKeyCode() == KeyEvent.VK_UP && nendoTextField.getNendo() != null) {
                changeDateByCaret(nendoTextField, 1);
            }
            if (e.getKeyCode() == KeyEvent.VK_DOWN && nendoTextField.getNendo() != null) {
                changeDateByCaret(nendoTextField, -1);
            }
        }

        /**
         * 現在のキャレット位置の値を変更します。<br>
         * 年度の値が変更されます。
         * キャレットが当該コンポーネント
         * に当たっていない場合、何も行いません。<br>
         * 
         * @param nendoTextField NendoTextField
         * @param value int
         */
        private void changeDateByCaret(NendoTextField nendoTextField, int value) {
            // The caret is saved because setNendo replaces the text; it is restored after the
            // update whether or not the value changed.
            int caret = nendoTextField.getCaretPosition();

            // Only caret positions 0 through 4 inclusive trigger a change.
            if (caret >= 0 && caret <= 4) {
                // A date inside year nendo is built and shifted by value years, and the new value
                // comes from DateUtil.getNendo of that date, not from the plain year.
                Date date = DateUtil.getDate(nendoTextField.getNendo(), 4, 1);
                date = DateUtil.getChangedDateYear(date, value);
                nendoTextField.setNendo(Integer.valueOf(DateUtil.getNendo(date)));
            }
            nendoTextField.setCaretPosition(caret);
        }
    }

    /**
     * Added before SetDateFocusListener, so on focus loss composition is reset before the typed
     * text is parsed.
     */
    static class IMEHandler extends FocusAdapter {

        /** {@inheritDoc} */
        public void focusLost(FocusEvent e) {
            NendoTextField dateTextField = (NendoTextField) e.getSource();
            // The input context is null-checked on focus loss but used directly on focus gain.
            if (dateTextField.getInputContext() != null) {
                dateTextField.getInputContext().setCompositionEnabled(false);
                dateTextField.getInputContext().setCharacterSubsets(null);
            }
        }

        /** {@inheritDoc} */
        public void focusGained(FocusEvent e) {
            final NendoTextField nendoTextField = (NendoTextField) e.getSource();
            Character.Subset[] subsets = new Character.Subset[] { InputSubset.LATIN, };
            nendoTextField.getInputContext().setCompositionEnabled(false);
            nendoTextField.getInputContext().setCharacterSubsets(subsets);

            // Deferring selectAll lets the focus change finish before the whole text is selected.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    nendoTextField.selectAll();
                }
            });
        }

    }

    /* コンストラクタ群 ========================================== */
    /**
     * インスタンスを生成します。
     */
    public NendoTextField() {
        initialize();
    }

    /* setter,getter群 ========================================== */

    /**
     * 当クラスの初期化処理を行ないます。
     */
    private void initialize() {

        this.setPreferredSize(new Dimension(101, 21));
        this.setSize(new Dimension(101, 21));

        addFocusListener(new IMEHandler());
        // No nendo is stored yet, so this only records the era type without touching the text.
        setEType(JKDateUtil.getEraType());
        addFocusListener(new SetDateFocusListener());
        addKeyListener(new UpDownKeyListener());

    }

    /**
     * 入力文字列から年度を内部保持します。<br>
     * 変換に失敗した場合は表示をクリアします。<br>
     *
     * @param unformatted 入力文字列
     */
    protected void setNendo(String unformatted) {

        // Empty input clears both the value and the display through setNendo(Integer).
        if (unformatted.length() == 0) {
            setNendo((Integer) null);

        } else {
            try {
                setNendo(DateUtil.convertStringToNendo(unformatted));
            } catch (ConvertFailedException e) {
                // Only the display is cleared; the stored nendo keeps its earlier value.
                setText("");

                logger.debug("フォーマット失敗：%s", unformatted);
            }
        }
    }

    /**
     * 時代区分を返します。<br>
     *
     * @return 時代区分
     */
    public EraType getEType() {
        return eType;
    }

    /**
     * 時代区分を設定します。<br>
     * 設定時点で表示されている値も新しい時代区分の基づいた表示に変更します。
     *
     * @param type 時代区分
     */
    public void setEType(EraType type) {
        this.eType = type;

        // 表示を変更
        if (getNendo() != null) {
            // Unlike setNendo(Integer), this reformat passes the era type explicitly to DateUtil.
            this.setText(DateUtil.convertNendoToFormattedString(nendo, eType));

            logger.debug("年度：%s", nendo.toString());
            logger.debug("表示の値；%s", getText());
        }
    }

    /**
     * 内部保持データを取得します。<br>
     *
     * @return 年度(表示時点の時代区分のもと)
     */
    public Integer getNendo() {
        return this.nendo;
    }

    /**
     * 内部保持データを設定します。<br>
     * 実際の表示も更新します。<br>
     *
     * @param nendo 年度(表示時点の時代区分のもと)
     */
    public void setNendo(Integer nendo) {

        // Stored before formatting, so getNendo() reflects the new value during the text update.
        this.nendo = nendo;

        if (nendo == null) {
            this.setText("");

        } else {
            // Formatting goes through JKDateUtil without eType, so the field's era type does not
            // affect text produced here.
            this.setText(JKDateUtil.convertNendoToFormattedString(this.nendo));

            logger.debug("dateの値：%s", this.nendo.toString());
        }
        logger.debug("表示の値；%s", getText());

    }

    /** {@inheritDoc} */
    public void clear() {
        // The cast selects the Integer overload so the value and the text are both cleared.
        setNendo((Integer) null);
    }

    /**
     * @return　nendoTextFieldVerificationDocument
     */
    public NendoTextFieldVerificationDocument getNendoTextFieldVerificationDocument() {
        // Created once, linked to this field and with its nendo check turned on; later calls reuse
        // it.
        if (nendoTextFieldVerificationDocument == null) {
            nendoTextFieldVerificationDocument = new NendoTextFieldVerificationDocument();
            nendoTextFieldVerificationDocument.setJTextComponent(this);
            nendoTextFieldVerificationDocument.setCheckNendoTextField(true);
        }
        return nendoTextFieldVerificationDocument;
    }

    /**
     * @param nendoTextFieldVerificationDocument 設定する
     *            nendoTextFieldVerificationDocument
     */
    public void setNendoTextFieldVerificationDocument(NendoTextFieldVerificationDocument nendoTextFieldVerificationDocument) {
        // After this setter, the getter returns the supplied document and no longer builds its
        // own.
        this.nendoTextFieldVerificationDocument = nendoTextFieldVerificationDocument;
    }
}
