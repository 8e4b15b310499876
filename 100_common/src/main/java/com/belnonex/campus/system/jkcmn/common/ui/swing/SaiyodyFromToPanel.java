/*
 * Lays out a labelled pair of date fields for an employment-date range and writes both dates onto
 * a request bean. The From field's verification document holds a range validator tied to the To
 * field's text, so verify can check the order of the two dates. Verification documents from both
 * fields are collected in one list, and verify delegates to that list. Child positions are
 * absolute, and setDispLine resizes the panel and can move the To half onto a second row.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 採用日の期間入力パネル
 *
 */
public class SaiyodyFromToPanel extends CPanel implements RequestMapper, StateClearable {

    /**
     * 表示ラインで二段と指定された場合の項目表示用
     *
     */
    public static enum DISPLINE {ONE, TWO};
    
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 5009496826087708452L;
    private CItemLabel saiyodyLabel;
    private DateTextFieldPanel saiyodyFromTextField;
    private CLabel fromtoLabel;
    private DateTextFieldPanel saiyodyToTextField;
    /**
     * Holds the verification documents of both date fields; verify runs them all against the given
     * viewer.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /**
     * Layout mode, ONE by default; it changes only through setDispLine.
     */
    private DISPLINE dispLine = DISPLINE.ONE;

    /**
     * インスタンス化
     *
     */
    public SaiyodyFromToPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        saiyodyLabel = new CItemLabel();
        saiyodyLabel.setPreferredSize(new Dimension(28, 18));
        saiyodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        saiyodyLabel.setText(MessageManager.getMessage(getLocale(), "jJnkjn.saiyody")); //$NON-NLS-1$
        saiyodyLabel.setLocation(new Point(0, 0));
        saiyodyLabel.setSize(new Dimension(81, 21));
        saiyodyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With no layout manager, every child relies on the location and size set on it.
        this.setLayout(null);
        this.add(saiyodyLabel, null);
        this.setSize(347, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // The From getter also creates the To field, because it needs the To text field for the
        // range validator, so the call on the next lines only returns the existing instance.
        this.add(getSaiyodyFromTextField(), null);
        this.add(getFromToLabel(), null);
        this.add(getSaiyodyToTextField(), null);

    }

    /**
     * Requestオブジェクトへパネル内の値のマッピングを行う。
     * @param <T> RequestFormの型
     * @param request RequestFormのインスタンス
     * @return マッピングされたRequestFormのインスタンス
     * @throws IllegalArgumentException マッピングの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // PropertyUtils writes the bean properties saiyodyFrom and saiyodyTo, so the request
            // type must expose properties with those names that accept the values getDate returns.
            PropertyUtils.setProperty(request, "saiyodyFrom", getSaiyodyFromTextField().getDate()); //$NON-NLS-1$
            PropertyUtils.setProperty(request, "saiyodyTo", getSaiyodyToTextField().getDate());         //$NON-NLS-1$
        } catch (Exception e) {
            // Any failure, such as a missing property or a type mismatch, is rethrown with the
            // cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e); //$NON-NLS-1$
        }
        return request;
    }

    /**
     * このパネルに含まれるコンポーネントの検証を行う.
     * @param messageViewer メッセージビュワーのインスタンス
     * @return 検証の戻り値
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result comes from the documents of both fields, in the order they were added.
        return documentList.verify(messageViewer);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Passes every direct child, including the two labels, to SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 期間（from）フィールドを取得する。
     *
     * @return DateTextFieldPanel
     */
    public DateTextFieldPanel getSaiyodyFromTextField() {
        if (saiyodyFromTextField == null) {
            saiyodyFromTextField = new DateTextFieldPanel(true);
            saiyodyFromTextField.setSize(new Dimension(127, 21));
            saiyodyFromTextField.setLocation(new Point(87, 0));
            saiyodyFromTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "c.saiyody.error.from")); //$NON-NLS-1$
            // From's document is added before the To field is created on the next lines, so the
            // list holds From first, then To.
            documentList.add(saiyodyFromTextField.getDateTextField().getDateTextFieldVerificationDocument());
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            // The validator points at To's text field, and with setCheckDateFromTo(true) the From
            // document also checks the range.
            dateFromToValidator.setToTextComponent(getSaiyodyToTextField().getDateTextField());
            saiyodyFromTextField.getDateTextField().getDateTextFieldVerificationDocument()
					.setDateFromToValidator(dateFromToValidator);
            saiyodyFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            // Era and format come from JKDateUtil, as for the To field, so both fields use the
            // same date form.
            saiyodyFromTextField.setEraType(JKDateUtil.getEraType());
            saiyodyFromTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return saiyodyFromTextField;
    }

    /**
     * 期間（to）フィールドを取得する。
     *
     * @return DateTextFieldPanel
     */
    public DateTextFieldPanel getSaiyodyToTextField() {
        if (saiyodyToTextField == null) {
            saiyodyToTextField = new DateTextFieldPanel(true);
            saiyodyToTextField.setLocation(new Point(246, 0));
            saiyodyToTextField.setSize(new Dimension(127, 21));
            saiyodyToTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "c.saiyody.error.to")); //$NON-NLS-1$
            saiyodyToTextField.setEraType(JKDateUtil.getEraType());
            saiyodyToTextField.setFormatType(JKDateUtil.getFormatType());
            // The null guard above ensures To's document is added only once, no matter how many
            // times the getter is called.
            documentList.add(saiyodyToTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return saiyodyToTextField;
    }

    /**
     * Fromと Toの間に表示される「〜」を含むラベルクラスです.
     *
     * @return fromtoLabel
     */
    public CLabel getFromToLabel() {
        if (fromtoLabel == null) {
            fromtoLabel = new CLabel();
            fromtoLabel.setText(MessageManager.getMessage(getLocale(), "fromto")); //$NON-NLS-1$
            fromtoLabel.setLocation(new Point(218, 0));
            fromtoLabel.setSize(new Dimension(21, 21));
        }
        return fromtoLabel;
    }

    
    /**
     * 表示ラインを返す。
     *
     * @return dispLine
     */
    public DISPLINE getDispLine() {
        return dispLine;
    }

    /**
     * 表示ラインをセットする。
     *
     * @param dispLine セットする dispLine
     */
    public void setDispLine(DISPLINE dispLine) {
        this.dispLine = dispLine;
        // ONE sets the single-row size of 347 by 21 and leaves child positions as they are.
        if (dispLine == DISPLINE.ONE) {
        	this.setSize(347, 21);
        } else if (dispLine == DISPLINE.TWO) {
        	this.setSize(281, 48);
        	// TWO makes the panel 281 by 48 and moves the separator label and the To field to a
        	// second row at y 27 and 24, while the label and the From field stay on the first row.
        	// fromtoLabel is read directly, so it must already have been created.
        	fromtoLabel.setLocation(new Point(122, 27));
            getSaiyodyToTextField().setLocation(new Point(147, 24));
        } 
    }
}
