/*
 * Swing panel with one required integer spinner and its label, bound to the property bnkan01. The
 * constructor lays it out, and the lazy getters create each component only once, so layout,
 * verification and mapping all share the same instances. On output, the spinner value becomes a
 * string on the request. Validation and response mapping are handed to SwingUtil across every
 * child component.
 */
package com.belnonex.campus.system.kaike.common.bunu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 管理値部分パネル。
 *
 */
public class DenpyKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {

    /** ID */
    private static final long serialVersionUID = 3863322374806448488L;

    /** 表示契約番号ラベル */
    private CItemLabel bnkan01Label = null;

    /** 表示契約番号スピンナ */
    private NumberIntegerSpinner bnkan01Spinner = null;

    /**
     * コンストラクタ。
     */
    public DenpyKanriPanel() {
        super();
        // Runs in the constructor, so both components exist and are added before the panel is
        // shown or mapped.
        initialize();
    }

    /**
     * 部品の初期化。
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(924, 126));
        setTitleLetterMessage("kkmgbunudenpy.ptitle.kanriinfo");
        add(getBnkan01Label());
        add(getBnkan01Spinner());
    }

    /**
     * 分割枚数ラベルコンポーネント。
     */
    protected CItemLabel getBnkan01Label() {
        // Lazy creation: later calls return the same label, and the spinner getter also reads this
        // label for its name.
        if (bnkan01Label == null) {
            bnkan01Label = new CItemLabel();
            bnkan01Label.setLocation(new Point(6, 15));
            bnkan01Label.setMessage("kkmgbunudenpy.ilabel.bnkan01"); // 表示契約番号:
        }
        return bnkan01Label;
    }

    /**
     * 分割枚数スピンナ。
     */
    protected NumberIntegerSpinner getBnkan01Spinner() {
        if (bnkan01Spinner == null) {
            bnkan01Spinner = new NumberIntegerSpinner(null, 1, 99, 1);
            bnkan01Spinner.setLocation(new Point(93, 15));
            bnkan01Spinner.setSize(new Dimension(51, 21));
            // Calls the label getter, which creates the label here if needed, and takes the
            // label's text as the spinner's name.
            bnkan01Spinner.setName(getBnkan01Label().getText()); //「表示契約番号」
            bnkan01Spinner.setInputRequired(true); // 入力必須にする

            // This name is the property key written in mappingToRequest; renaming it changes which
            // request property receives the value.
            bnkan01Spinner.setMappingPropertyName("bnkan01");
        }
        return bnkan01Spinner;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     * com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageView) {
        // Checks every child component, so the required flag set on the spinner is checked here.
        return SwingUtil.verifyStates(messageView, getComponents());
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     * mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Stays null when the spinner is empty, so the property is set to null; a value of 12
        // becomes the string "12".
        String bnkan01 = null;
        // スピンナの値を文字列にして設定する
        if (getBnkan01Spinner().getIntegerValue() != null) {
            bnkan01 = getBnkan01Spinner().getIntegerValue().toString();
        }
        PropertyUtil.setProperty(request, getBnkan01Spinner()
                .getMappingPropertyName(), bnkan01);
        return request;
    }
    
    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast is unchecked: whatever SwingUtil returns is handed back as T with no type check
        // here.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
