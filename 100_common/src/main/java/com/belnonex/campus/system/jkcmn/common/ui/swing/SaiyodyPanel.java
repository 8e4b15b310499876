/*
 * Lays out a labelled single date field and writes the entered date onto a request bean as a
 * string property. The field's verification document is the only entry in the panel's document
 * list, and verify delegates to that list. Children are positioned absolutely, with a point label
 * placed to the right of the date field.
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 時点日付入力パネル
 *
 */
public class SaiyodyPanel extends CPanel implements RequestMapper, StateClearable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -5927594381869796439L;
    private CItemLabel saiyodyLabel;
    private CLabel pointLabel;
    private DateTextFieldPanel saiyodyTextField;
    /**
     * Holds only the date field's verification document.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * インスタンス化
     *
     */
    public SaiyodyPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
    	pointLabel = new CLabel();
    	pointLabel.setText(MessageManager.getMessage(getLocale(), "kojnkyoi.label.jiten")); //$NON-NLS-1$
    	// x 227 sits just past the date field, which spans 90 to 217.
    	pointLabel.setLocation(new Point(227, 0));
    	pointLabel.setSize(new Dimension(41, 21));
        saiyodyLabel = new CItemLabel();
        saiyodyLabel.setPreferredSize(new Dimension(28, 18));
        saiyodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        saiyodyLabel.setText(MessageManager.getMessage(getLocale(), "kojnrktu.label.kojnkyou.keykkidy")); //$NON-NLS-1$
        saiyodyLabel.setLocation(new Point(0, 0));
        saiyodyLabel.setSize(new Dimension(81, 21));
        saiyodyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With no layout manager, each child relies on the location and size set on it.
        this.setLayout(null);
        this.add(saiyodyLabel, null);
        this.setSize(251, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(pointLabel, null);
        this.add(getSaiyodyTextField(), null);

    }

    /**
     * 日付フィールドを取得する。
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getSaiyodyTextField() {
        if (saiyodyTextField == null) {
            saiyodyTextField = new DateTextFieldPanel(true);
            saiyodyTextField.setSize(new Dimension(127, 21));
            saiyodyTextField.setLocation(new Point(90, 0));
            // The name is set on the field panel itself, with the same message text as the item
            // label.
            saiyodyTextField.setName(MessageManager.getMessage(getLocale(), "kojnrktu.label.kojnkyou.keykkidy")); //$NON-NLS-1$
            saiyodyTextField.setEraType(JKDateUtil.getEraType());
            saiyodyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registering the document here makes the date field part of what verify checks.
            documentList.add(saiyodyTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return saiyodyTextField;
    }

    /**
     * Requestオブジェクトへパネル内の値のマッピングを行う。
     * @param <T> RequestFormの型
     * @param request RequestFormのインスタンス
     * @throws IllegalArgumentException マッピングの設定に失敗した場合
     * @return マッピングされたRequestFormのインスタンス
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The date is turned into a string with DateUtil in CHRISTIAN_ERA form, whatever era
            // type the field uses for display.
            String saiyody = DateUtil.nullDateToConvertDateString(
                    this.getSaiyodyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
            // The request must expose a saiyody property that accepts a String.
            PropertyUtils.setProperty(request, "saiyody", saiyody); //$NON-NLS-1$
        } catch (Exception e) {
            // Any failure from the conversion or from setting the property is rethrown with the
            // cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e); //$NON-NLS-1$
        }
        return request;
    }
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Passes every direct child, including both labels, to SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
    }
    
    /**
     * このパネルに含まれるコンポーネントの検証を行う.
     * @param messageViewer メッセージビュワーのインスタンス
     * @return 検証の戻り値
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result depends only on the date field's document.
        return documentList.verify(messageViewer);
    }
}
