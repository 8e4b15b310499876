/*
 * An input panel for the issue date (発令日), made of a localized label and a date field panel placed
 * by absolute position. When the date field is created, its verification document is registered in
 * documentList, so verify delegates the input check to that list. mappingToRequest copies the
 * field's date into the request property "haturedy". clear resets every child component through
 * SwingUtil.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 *
 * <p>Title: 発令日入力パネル</p>
 *
 */
public class HaturedyPanel  extends CPanel implements RequestMapper, StateClearable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 753866272737486203L;

	/** 発令日ラベル */
    private CItemLabel haturedyLabel;

    /** 発令日テキストボックス */
    private DateTextFieldPanel haturedyTextField;

    /**
     * 入力検証Documentリスト
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * コンストラクタ
     */
    public HaturedyPanel(){
       initialize();
    }

    /**
     * 初期化処理を行います。
     */
    private void initialize() {
        // 「発令日」ラベル
        haturedyLabel = new CItemLabel();
        haturedyLabel.setPreferredSize(new Dimension(28, 18));
        haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The label text has to be set before getHaturedyTextField runs, because the date field
        // takes its component name from this text.
        haturedyLabel.setText(MessageManager.getMessage(getLocale(), "jHatri.haturedy", new Object[0]));
        haturedyLabel.setLocation(new Point(0, 0));
        haturedyLabel.setSize(new Dimension(81, 21));
        haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        // With the null layout, every child is placed only by its setLocation and setSize values.
        this.setLayout(null);
        this.add(haturedyLabel, null);
        this.setPreferredSize(new Dimension(0, 0));
        this.setBounds(new Rectangle(0, 0, 201, 21));
        // This must come after the label is created, since the date field getter dereferences
        // haturedyLabel.
        this.add(getHaturedyTextField(), null);
    }

    /**
     * 発令日テキストボックスを返します。
     * @return 発令日テキストボックス
     */
    public DateTextFieldPanel getHaturedyTextField() {
        if (haturedyTextField == null) {
            // The null check makes the setup, including the registration in documentList, happen
            // only once, so repeated getter calls do not add duplicate verification documents.
            haturedyTextField = new DateTextFieldPanel(true);
            haturedyTextField.setSize(new Dimension(127, 21));
            haturedyTextField.setPreferredSize(new Dimension(21, 21));
            haturedyTextField.setLocation(new Point(87, 0));
            haturedyTextField.getDateTextField().setName(haturedyLabel.getText());
            // The era and format settings come from JKDateUtil, so the field shows dates the way
            // that utility is configured.
            haturedyTextField.setEraType(JKDateUtil.getEraType());
            haturedyTextField.setFormatType(JKDateUtil.getFormatType());
            documentList.add(haturedyTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return haturedyTextField;
    }

    /**
     * 発令日パネルコントロールの値をリクエストに設定します。<br>
     * @param <T> リクエストの型
     * @param request リクエスト
     * @throws IllegalArgumentException リクエストへの設定に失敗
     * @return 引数requestと同じリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException { 
        try {
            // The date is written every time, with no empty check as in the other panels. A
            // missing or unwritable haturedy property is rethrown as IllegalArgumentException.
            PropertyUtils.setProperty(request, "haturedy", getHaturedyTextField().getDate());
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * 入力値を検証します。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns only what the registered verification documents report. The single one here is
        // the date field's.
        return documentList.verify(messageViewer);
    }

    /**
     * 発令日パネルの状態をクリアします。
     */
    public void clear() {
        // Applies SwingUtil.clearState to every direct child, the label included.
        SwingUtil.clearState(getComponents());
    }        
}
