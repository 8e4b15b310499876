/*
 * Shows an item label and a NendoTextField side by side at fixed positions. The field is filled
 * with the processing year of the record that JSyrdyAppService returns with its flag on, once
 * during construction and again on every clear; with no such record, an INFO message is posted
 * instead. verify checks the field through documentList, and setEnabled passes the enabled state
 * to the label and the field. mappingToRequest writes the value as a string under the property
 * name that the field itself reports, using an empty string when nothing is entered.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 対象年度
 * 
 */
public class TaisyonendoPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = 6187551653385167637L;

    /**
     * 対象年度ラベル
     */
    private CItemLabel taisyonenLabel;

    /**
     * 対象年度テキストフィールド
     */
    private NendoTextField taisyonenTextField;
    /**
     * バリデーション用ドキュメントリスト。
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    
    /**
     * 対象年度を初期化します。
     */
    public TaisyonendoPanel() {
        super();
        initialize();
    }

    /**
     * 対象年度を初期化します。
     */
    private void initialize() {

        // 対象年度ラベル設定
        taisyonenLabel = new CItemLabel();
        taisyonenLabel.setPreferredSize(new Dimension(28, 18));
        taisyonenLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // This must be set before getTaisyonenTextField runs, because the field's name is copied
        // from this text.
        taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "zuijnksp.ilabel.taisyonendo"));
        taisyonenLabel.setLocation(new Point(0, 0));
        taisyonenLabel.setSize(new Dimension(81, 21));
        taisyonenLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        // 対象年度テキストフィールド
        setLayout(null);
        add(taisyonenLabel, null);
        add(getTaisyonenTextField(), null);
        // 188 = field x 87 + width 101, the field's right edge.
        this.setSize(188, 21);
        this.setPreferredSize(new Dimension(0, 0));
        
        // This runs during construction, so the panel already shows the current processing year
        // when first displayed.
        setJsyrdyNen();
    }

    /**
     * 対象年度テキストフィールドを取得します。
     * 
     * @return 対象年度テキストフィールド
     */
    public NendoTextField getTaisyonenTextField() {
        if (taisyonenTextField == null) {
            // 対象年度テキストフィールド設定
            taisyonenTextField = new NendoTextField();
            taisyonenTextField.setBounds(new Rectangle(87, 0, 101, 21));
            // The name is copied once at creation; setTaisyonenLabelText later changes only the
            // label.
            taisyonenTextField.setName(this.taisyonenLabel.getText());

            // バリデーション用ドキュメントリストに追加
            documentList.add(taisyonenTextField.getNendoTextFieldVerificationDocument());
        }
        return taisyonenTextField;
    }

    /**
     * 対象年度のバリデーションを行います。
     * 
     * @param messageViewer messageViewer
     * @return バリデーションの結果、バリデーションエラーがあればfalse、なければtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // 対象年度のバリデーションを実施
        return documentList.verify(messageViewer);
    }

    /**
     * 当該処理年度を対象年度に設定する。
     * 
     * @return 対象年度が取得できなかった場合はfalseを、それ以外の場合はtrue を返します。
     */
    protected boolean setJsyrdyNen() {
        // 対象年度
	    JSyrdyAppService jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
	        .getServiceObject(JSyrdyAppService.class);
	
	    JSyrdy tmpJSyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
	    // The processing year string is parsed with Integer.parseInt, so a non-numeric value
	    // throws NumberFormatException out of this method and out of its caller.
	    if (tmpJSyrdy != null) {
	        // 対象年度
	        getTaisyonenTextField().setNendo(Integer.parseInt(tmpJSyrdy.getComp_id().getSyorinen()));
	    } else {
            // With no record, an INFO message goes to the panel's message viewer and the field is
            // not touched. After clear has set the field to null, it therefore stays empty.
            getMessageViewer().addMessage(new MessageObject[] { MessageUtil.createMessage(
                this,
                MessageManager.getMessage(getLocale(), "kkhnKkhu.notfound.togsyflg.error"),
                MessageLevel.INFO) });
            // false tells a caller that no year could be set, although clear and initialize ignore
            // the result.
            return false;
        }
        return true;
    }
    /**
     * 対象年度テキストフィールドをクリアします。
     */
    @Override
    public void clear() {
        // 対象年度テキストフィールド
        getTaisyonenTextField().setNendo(null);
        // 対象年度テキストフィールドに現在の処理年度を設定する。
        this.setJsyrdyNen();
        
    }
    /**
     * ラベルにテキストを設定します。
     * @param text 表示するテキスト
     */
    public void setTaisyonenLabelText(String text){
        // Changes only the visible label, not the field's name.
        taisyonenLabel.setText(text);
    }
    @Override
    public void setEnabled(boolean enabled) {
        // Swing does not carry setEnabled down to child components, so the label and the field are
        // switched here explicitly.
        super.setEnabled(enabled);
        // 親パネルが有効/無効が変更されるとラベルも変更する
        taisyonenLabel.setEnabled(enabled);
        // 親パネルが有効/無効が変更されるとテキストフィールドも変更する
        getTaisyonenTextField().setEnabled(enabled);
    }

    /**
     * 対象年度よりリクエストオブジェクトへフィールドをマッピングします。
     * 
     * @param <T>
     *            リクエストオブジェクトの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストへのプロパティ設定に失敗した場合にスローされます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストオブジェクトへプロパティ設定
        try {
            // 対象年度（未入力時は空文字）
            Object nendo = getTaisyonenTextField().getNendo();
            // The property name is taken from the field rather than fixed here. A null value
            // becomes an empty string via nullToEmpty, and any other value is written as its
            // toString, for example an Integer 7 as "7".
            PropertyUtils.setProperty(request,
                    getTaisyonenTextField().getMappingPropertyName(),
                    StringUtil.nullToEmpty(nendo == null ? null : nendo.toString()));
        } catch(Exception ex) {
            // Wraps any failure from PropertyUtils, such as a request with no writable property of
            // that name or a property that is not a String.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        }

        // Returns the request passed in, so it can be handed on to the next mapper.
        return request;
    }

}
