/*
 * Text field that keeps a year as an Integer and displays it formatted for the current era type.
 * setNen(Integer) is the single place that updates both the stored year and the text. The other
 * paths go through it: focus loss parses the typed text, the up/down keys step the year by one,
 * and setEType reformats it. While the field has focus, an input-method handler limits input to
 * Latin characters and selects all text. The verification document is built lazily and bound to
 * this field.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.validation.NenTextFieldVerificationDocument;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.im.InputSubset;
import java.util.Date;

import javax.swing.SwingUtilities;

public class NenTextField extends CTextField implements StateClearable {

    private static final long serialVersionUID = 224423147431820720L;

    private static final Logger logger = Logger.getLogger(NenTextField.class);

    /** 時代区分 */
    private EraType eType;

    /** 内部保持データ : 年 */
    private Integer nen;

    /** 自動入力補助データ */
    private NenTextFieldVerificationDocument nenTextFieldVerificationDocument = null;

    /**
     * On focus loss, the typed text is parsed back into the stored year. Empty text clears it.
     * Unparseable text blanks the display but leaves the stored year as it was.
     */
    static class SetDateFocusListener extends FocusAdapter {
        public void focusLost(FocusEvent e) {

            NenTextField dateTextField = (NenTextField) e.getSource();
            dateTextField.setNen(dateTextField.getText());
        }
    }

    /**
     * Keys act only when a year is stored, so pressing up or down on an empty field does nothing.
     */
    static class UpDownKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent e) {

            NenTextField nenTextField = (NenTextField) e.getSource();

            if (e.getKeyCode() == KeyEvent.VK_UP && nenTextField.getNen() != null) {
                changeDateByCaret(nenTextField, 1);
            }
            if (e.getKeyCode() == KeyEvent.VK_DOWN && nenTextField.getNen() != null) {
                changeDateByCaret(nenTextField, -1);
            }
        }

        /**
         * 現在のキャレット位置の値を変更します。<br>
         * 年の値が変更されます。
         * キャレットが当該コンポーネント
         * に当たっていない場合、何も行いません。<br>
         * 
         * @param nenTextField NenTextField
         * @param value int
         */
        private void changeDateByCaret(NenTextField nenTextField, int value) {
            // The caret is captured first because setNen replaces the text, and it is put back at
            // the end in every case.
            int caret = nenTextField.getCaretPosition();

            // Only caret positions 0 through 4 inclusive change the value; elsewhere the key
            // leaves the year as it is.
            if (caret >= 0 && caret <= 4) {
                // A date inside year nen is built, shifted by value years and read back as a year;
                // for example 2020 with up gives 2021.
                Date date = DateUtil.getDate(nenTextField.getNen(), 4, 1);
                date = DateUtil.getChangedDateYear(date, value);
                nenTextField.setNen(Integer.valueOf(DateUtil.getYear(date)));
            }
            nenTextField.setCaretPosition(caret);
        }
    }

    /**
     * Registered before SetDateFocusListener in initialize, so on focus loss input composition is
     * reset before the text is parsed.
     */
    static class IMEHandler extends FocusAdapter {

        /** {@inheritDoc} */
        public void focusLost(FocusEvent e) {
            NenTextField dateTextField = (NenTextField) e.getSource();
            // Focus loss checks for a missing input context, while focusGained below calls it
            // without a check.
            if (dateTextField.getInputContext() != null) {
                dateTextField.getInputContext().setCompositionEnabled(false);
                dateTextField.getInputContext().setCharacterSubsets(null);
            }
        }

        /** {@inheritDoc} */
        public void focusGained(FocusEvent e) {
            final NenTextField nenTextField = (NenTextField) e.getSource();
            Character.Subset[] subsets = new Character.Subset[] { InputSubset.LATIN, };
            nenTextField.getInputContext().setCompositionEnabled(false);
            nenTextField.getInputContext().setCharacterSubsets(subsets);

            // selectAll is deferred with invokeLater so it runs after the current focus event has
            // been processed.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    nenTextField.selectAll();
                }
            });
        }

    }

    /* コンストラクタ群 ========================================== */
    /**
     * インスタンスを生成します。
     */
    public NenTextField() {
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
        // At this point no year is stored, so setEType only records the era type and leaves the
        // text unchanged.
        setEType(JKDateUtil.getEraType());
        addFocusListener(new SetDateFocusListener());
        addKeyListener(new UpDownKeyListener());

    }

    /**
     * 入力文字列から年を内部保持します。<br>
     * 変換に失敗した場合は表示をクリアします。<br>
     *
     * @param unformatted 入力文字列
     */
    protected void setNen(String unformatted) {

        // An empty string clears the stored year and the text through setNen(Integer).
        if (unformatted.length() == 0) {
            setNen((Integer) null);

        } else {
            try {
                setNen(DateUtil.convertStringToNen(unformatted));
            } catch (ConvertFailedException e) {
                // Only the text is blanked here; the stored year is not touched.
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
        if (getNen() != null) {
            // Reformats the year already held, so an era change is reflected immediately in the
            // display.
            this.setText(DateUtil.convertNenToFormattedString(nen, eType));

            logger.debug("年：%s", nen.toString());
            logger.debug("表示の値；%s", getText());
        }
    }

    /**
     * 内部保持データを取得します。<br>
     *
     * @return 年(表示時点の時代区分のもと)
     */
    public Integer getNen() {
        return this.nen;
    }

    /**
     * 内部保持データを設定します。<br>
     * 実際の表示も更新します。<br>
     *
     * @param nen 年(表示時点の時代区分のもと)
     */
    public void setNen(Integer nen) {

        // The field is assigned before formatting, so getNen() already returns the new value while
        // the text is being updated.
        this.nen = nen;

        if (nen == null) {
            this.setText("");

        } else {
            // Formatting uses getEType(), so the display follows whatever era type was last set.
            this.setText(DateUtil.convertNenToFormattedString(this.nen, getEType()));

            logger.debug("dateの値：%s", this.nen.toString());
        }
        logger.debug("表示の値；%s", getText());

    }

    /** {@inheritDoc} */
    public void clear() {
        // The cast picks the Integer overload; a bare null would be ambiguous between the String
        // and Integer versions.
        setNen((Integer) null);
    }

    /**
     * @return　nenTextFieldVerificationDocument
     */
    public NenTextFieldVerificationDocument getNenTextFieldVerificationDocument() {
        // Built once on first call, pointed at this field and with its year check enabled; later
        // calls return the same object.
        if (nenTextFieldVerificationDocument == null) {
            nenTextFieldVerificationDocument = new NenTextFieldVerificationDocument();
            nenTextFieldVerificationDocument.setJTextComponent(this);
            nenTextFieldVerificationDocument.setCheckNenTextField(true);
        }
        return nenTextFieldVerificationDocument;
    }

    /**
     * @param nenTextFieldVerificationDocument 設定する
     *            nenTextFieldVerificationDocument
     */
    public void setNenTextFieldVerificationDocument(NenTextFieldVerificationDocument nenTextFieldVerificationDocument) {
        // A document supplied here is returned by later getter calls instead of a lazily built
        // one.
        this.nenTextFieldVerificationDocument = nenTextFieldVerificationDocument;
    }
}
