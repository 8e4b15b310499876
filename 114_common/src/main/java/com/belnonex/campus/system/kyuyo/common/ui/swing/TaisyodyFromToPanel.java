/*
 * Builds a two-row input for a target period. The top row holds an item label and a start date
 * field, and the second row, 27 pixels lower, holds a "～" label and an end date field; everything
 * is placed at fixed positions in a null layout. Both date fields show year and month only and are
 * created lazily by their getters. Each getter registers its field's verification document in the
 * shared documentList, so verify checks both fields together. The start field's document carries a
 * DateFromToValidator aimed at the end field, so the start-before-end check runs from the start
 * side. mappingToRequest writes both dates to the properties taisyodyFr and taisyodyTo, and clear
 * resets every child component.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 対象年度(開始～終了)指定の共通コンポーネント
 * 
 */
public class TaisyodyFromToPanel extends CPanel implements RequestMapper,
        StateClearable, StateVerifiable {
    /**
     * SerialId
     */
    private static final long serialVersionUID = 6001354603780983062L;
    /**
     * 「対象年度」ラベル
     */
    private CItemLabel taisyodyLabel;
    /**
     * バリデーション用ドキュメントリスト
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /**
     * 「～」ラベル
     */
    private CLabel fromtoLabel;
    /**
     * 対象年度FROM
     */
    private DateTextFieldPanel taisyFromdateTextField;
    /**
     * 対象年度TO
     */
    private DateTextFieldPanel taisyTodateTextField;

    /**
     * 対象年度(開始～終了)指定のコンストラクタです。
     */
    public TaisyodyFromToPanel() {
        super();
        // initialize runs inside the constructor, so both date fields are already built,
        // positioned and registered for validation by the time a caller can use the panel.
        initialize();
    }

    /**
     * 対象年度(開始～終了)指定を初期化します。
     */
    private void initialize() {
        // 対象年度ラベル設定
        taisyodyLabel = new CItemLabel();
        // With the null layout set below, only the location and the 81x21 size decide where the
        // label is drawn; this preferred size is only reported to callers that ask for it.
        taisyodyLabel.setPreferredSize(new Dimension(28, 18));
        taisyodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The label text must be set before the date field getters run, because each field's name
        // is built from it, as the label text followed by （開始） or （終了）.
        taisyodyLabel.setText(MessageManager.getMessage(getLocale(),
                "zuijkssp.ilabel.outputtaisy"));
        taisyodyLabel.setLocation(new java.awt.Point(0, 0));
        taisyodyLabel.setSize(new java.awt.Dimension(81, 21));
        taisyodyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        fromtoLabel = new CLabel();
        // Placed on the second row from x 122 to 146, just left of the end field that starts at x
        // 150.
        fromtoLabel.setBounds(new Rectangle(122, 27, 24, 15));
        fromtoLabel.setText(MessageManager.getMessage(getLocale(),
                "zuijkssp.label.fromto"));
        add(fromtoLabel);
        setLayout(null);
        add(taisyodyLabel, null);
        // The preferred size is zero while the actual size is 281x48, which holds the end field:
        // it reaches 150+127=277 across and 27+21=48 down.
        this.setPreferredSize(new Dimension(0, 0));
        this.setSize(new Dimension(281, 48));
        this.setLocation(new Point(0, 0));
        // Getting the start field also creates the end field, because its validator needs the end
        // field's text component, so the call on the next line only returns the cached instance;
        // documentList therefore holds the start document first, then the end document.
        add(getTaisyFromdateTextField(), null);
        add(getTaisyTodateTextField(), null);
    }

    /**
     * 対象年度FROMを取得します。
     * 
     * @return 対象年度FROM
     */
    public DateTextFieldPanel getTaisyFromdateTextField() {
        // The null check makes the setup run once, so repeated calls never add the same
        // verification document to documentList twice.
        if (taisyFromdateTextField == null) {
            // 対象年度FROM設定
            taisyFromdateTextField = new DateTextFieldPanel(true);
            // On the top row, right of the 81-pixel label, spanning x 87 to 214.
            taisyFromdateTextField.setBounds(new Rectangle(87, 0, 127, 21));

            // 元号タイプ設定
            taisyFromdateTextField
                    .setEraType(JKDateUtil.getEraType());

            // 書式タイプ設定
            taisyFromdateTextField
                    .setFormatType(JKDateUtil.getFormatType());

            // 年月で表示する
            taisyFromdateTextField.getDateTextField().setDispType(
                    DateUtil.DisplayType.YEAR_MONTH);

            // 対象年度ラベル名称設定
            taisyFromdateTextField.getDateTextField().setName(
                    taisyodyLabel.getText()
                            + "（開始）");

            // DateTextFieldコンポーネントにバリデーション用ドキュメントの参照をセットする
            // この参照を使用して現在の入力内容を取得しバリデーション処理をおこなう
            documentList.add(taisyFromdateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            // DateFromToValidatorを作成
            DateFromToValidator dateFromToValidator = new DateFromToValidator();

            // 終了日のテキストコンポーネントをセット
            dateFromToValidator.setToTextComponent(this
                    .getTaisyTodateTextField().getDateTextField());

            // Only the start document gets this validator and the end document has none, so the
            // ordering check depends on the start field being verified.
            taisyFromdateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument()
                    .setDateFromToValidator(dateFromToValidator);

            // 開始～終了の前後関係チェックを行う
            taisyFromdateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckDateFromTo(
                            true);
        }
        return taisyFromdateTextField;
    }

    /**
     * 対象年度TOを取得します。
     * 
     * @return 対象年度TO
     */
    public DateTextFieldPanel getTaisyTodateTextField() {
        // This may already be non-null, because the start field's getter asks for the end field
        // while building its validator.
        if (taisyTodateTextField == null) {
            // 対象年度TO設定
            taisyTodateTextField = new DateTextFieldPanel(true);
            // On the second row, 27 pixels down, starting at x 150 after the "～" label.
            taisyTodateTextField.setBounds(new Rectangle(150, 27, 127, 21));

            // 元号タイプ設定
            taisyTodateTextField
                    .setEraType(JKDateUtil.getEraType());

            // 書式タイプ設定
            taisyTodateTextField
                    .setFormatType(JKDateUtil.getFormatType());

            // 年月で表示する
            taisyTodateTextField.setDispType(
                    DateUtil.DisplayType.YEAR_MONTH);

            // 対象年度ラベル名称設定
            taisyTodateTextField.getDateTextField().setName(
                    taisyodyLabel.getText()
                            + "（終了）");

            // DateTextFieldコンポーネントにバリデーション用ドキュメントの参照をセットする
            // この参照を使用して現在の入力内容を取得しバリデーション処理をおこなう
            documentList.add(taisyTodateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }

        return taisyTodateTextField;
    }

    /**
     * 対象年度(開始～終了)より、リクエストオブジェクトへフィールドをマッピングします。
     * 
     * @param <T>
     *            リクエストオブジェクトの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             プロパティの設定に失敗した場合にスローされます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストオブジェクトへプロパティ設定
        try {
            // 対象年度自
            PropertyUtils.setProperty(request, "taisyodyFr",
                    this.getTaisyFromdateTextField().getDate());

            // 対象年度至
            PropertyUtils.setProperty(request, "taisyodyTo",
                    this.getTaisyTodateTextField().getDate());
        } catch (Exception e) {
            // Any failure from PropertyUtils ends here, such as a request without a writable
            // taisyodyFr or taisyodyTo property, or a value of the wrong type. If only taisyodyTo
            // fails, taisyodyFr has already been written to the request.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

        // The same request object is returned, so callers can map several panels onto one request
        // in a chain.
        return request;
    }

    /**
     * 対象年度(開始～終了)指定のバリデーションを行います。
     * 
     * @param messageViewer
     *            messageViewer
     * @return バリデーションの結果、バリデーションエラーがあればfalse、なければtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // 対象年度(開始～終了)のバリデーション実施
        return documentList.verify(messageViewer);
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // 対象年度（開始～終了）のクリア
        SwingUtil.clearState(this.getComponents());
    }
}
