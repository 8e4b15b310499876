/*
 * Shows an item label and a year text field at fixed positions. The field is filled with the year
 * part of the processing date of the record that JSyrdyAppService returns with its flag on, both
 * during construction and on every clear. Without such a record, it posts an INFO message and
 * leaves the field as it is. verify checks the field through documentList, and mappingToRequest
 * writes the year as the string property taisyonen, empty when no year is set.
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NenTextField;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 年
 */
public class TargetNenPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -7747789259702253888L;

    /**
     * 対象年ラベル
     */
    private CItemLabel taisyonenLabel;

    /**
     * 対象年テキストフィールド
     */
    private NenTextField taisyonenTextField;

    /**
     * バリデーション用ドキュメントリスト。
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * 年を初期化します。
     */
    public TargetNenPanel() {
        super();
        initialize();
    }

    /**
     * 年を初期化します。
     */
    private void initialize() {

        // 対象年ラベル設定
        taisyonenLabel = new CItemLabel();
        taisyonenLabel.setPreferredSize(new Dimension(28, 18));
        taisyonenLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // This is set before the text field getter runs, because the field's name is copied from
        // this text.
        taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "nncherrp.ilabel.taisyonen"));
        taisyonenLabel.setLocation(new Point(0, 0));
        taisyonenLabel.setSize(new Dimension(81, 21));
        taisyonenLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        // 対象年
        setLayout(null);
        add(taisyonenLabel, null);
        add(getTaisyonenTextField(), null);
        // 188 = field x 87 + field width 101, so the panel ends at the field's right edge.
        this.setSize(188, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // This runs during construction, so the field holds the current year as soon as the panel
        // exists.
        setJsyrdyNen();
    }

    /**
     * 対象年テキストフィールドを取得します。
     * 
     * @return 対象年テキストフィールド
     */
    public NenTextField getTaisyonenTextField() {
        if (taisyonenTextField == null) {
            // 対象年テキストフィールド設定
            taisyonenTextField = new NenTextField();
            taisyonenTextField.setBounds(new Rectangle(87, 0, 101, 21));
            // The name is copied once; setTaisyonenLabelText later changes the label but not this
            // name.
            taisyonenTextField.setName(this.taisyonenLabel.getText());

            // バリデーション用ドキュメントリストに追加
            documentList.add(taisyonenTextField.getNenTextFieldVerificationDocument());
        }
        return taisyonenTextField;
    }

    /**
     * 対象年よりリクエストオブジェクトへフィールドをマッピングします。
     * 
     * @param <T>
     *            リクエストオブジェクトの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             リクエストへのプロパティ設定に失敗した場合にスローされます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストオブジェクトへプロパティ設定
        try {
            // 対象年
            PropertyUtils.setProperty(request, "taisyonen", StringUtil.nullToEmpty(getTaisyonenTextField().getNen()));
        } catch (Exception ex) {
            // Wraps any PropertyUtils failure, such as a request without a writable String
            // property taisyonen.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", ex);
        }

        return request;
    }

    /**
     * 対象年のバリデーションを行います。
     * 
     * @param messageViewer
     *            messageViewer
     * @return バリデーションの結果、バリデーションエラーがあればfalse、なければtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // 対象年のバリデーションを実施
        return documentList.verify(messageViewer);
    }

    /**
     * 当該処理年度の処理年月日の年を対象年に設定する。
     * 
     * @return 対象年が取得できなかった場合はfalseを、それ以外の場合はtrue を返します。
     */
    protected boolean setJsyrdyNen() {
        // 対象年
        JSyrdyAppService jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyrdyAppService.class);

        JSyrdy tmpJSyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
        // The year comes from the processing date through DateUtil.getYear, not from a stored year
        // string.
        if (tmpJSyrdy != null) {
            // 対象年
            getTaisyonenTextField().setNen(DateUtil.getYear(tmpJSyrdy.getComp_id().getSyoritdy()));
        } else {
            // With no record, the message is posted at INFO level and the field is not set; after
            // clear has emptied the field, it stays empty.
            getMessageViewer().addMessage(new MessageObject[] {
                    MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(),
                            "kkhnKkhu.notfound.togsyflg.error"), MessageLevel.INFO) });
            // false signals that no year was set; neither initialize nor clear acts on this
            // result.
            return false;
        }
        return true;
    }

    /**
     * 年テキストフィールドをクリアします。
     */
    @Override
    public void clear() {
        // 対象年テキストフィールド
        getTaisyonenTextField().setNen(null);
        // 対象年テキストフィールドに現在の処理年度の年を設定する。
        this.setJsyrdyNen();
    }

    /**
     * ラベルにテキストを設定します。
     * 
     * @param text
     *            表示するテキスト
     */
    public void setTaisyonenLabelText(String text) {
        // Only the visible label changes; the text field keeps the name it was given at creation.
        taisyonenLabel.setText(text);
    }
}
