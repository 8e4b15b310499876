/*
 * Lets the user enter a date range in four parts placed at fixed coordinates in a null layout: a
 * caption label, a From date field, a separator label and a To date field. Both date fields add
 * their verification documents to one VerificationDocumentList, so verify checks them together,
 * and mappingToRequest writes both into the same request object. The caption must be stored before
 * initialize runs, because each date field's component name is built from the caption label's
 * text. setDispLine switches from the default one-row arrangement to a two-row one by resizing the
 * panel and moving the separator and the To field.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 期間指定用パネル.
 *
 */
public class KikanInputPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2401098564303322801L;

    /** 左罫線のラベル */
    private CItemLabel kikanCLabel;

    /** datebox1 */
    private DateTextFieldPanel fromDateTextField;

    /** datebox2 */
    private DateTextFieldPanel toDateTextField;

    /** ToLabel */
    private CLabel karaLabel;

    /** 検証用ドキュメントリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /** 罫線のテキストを格納する */
    private String itemLabelName = "";

    /**
     * 日付から/日付までの表示形式
     */
    private DISPLINE dispLine = DISPLINE.ONE;

    /** 横並びまたは縦並びのタイプ */
    public enum DISPLINE {
        /** 日付から/日付までが横に並んでいる */
        ONE,
        /** 日付から/日付までが縦に並んでいる */
        TWO
    }

    /**
     * コンストラクタ
     *
     * @param itemLabelName
     *            罫線のテキスト
     */
    public KikanInputPanel(String itemLabelName) {
        super();
        // The caption is stored before initialize because initialize copies it into kikanCLabel,
        // and the date field names are derived from that label.
        setItemLabelName(itemLabelName);
        initialize();
    }

    /**
     * 画面項目を構築します.
     */
    private void initialize() {
        // kikanCLabel must exist before the date field getters run, since both read its text; this
        // is why it is created first here.
        kikanCLabel = new CItemLabel();
        kikanCLabel.setText(getItemLabelName());
        kikanCLabel.setLocation(new Point(0, 0));
        kikanCLabel.setSize(new Dimension(81, 21));
        kikanCLabel.setFocusable(false);

        karaLabel = new CLabel();
        // In one row the caption spans x 0 to 81, the From field 87 to 214, the separator sits at
        // 220 and the To field spans 236 to 363, so the panel width of 363 ends exactly at the To
        // field's right edge.
        karaLabel.setBounds(new Rectangle(220, 0, 10, 24));
        karaLabel.setText("\uff5e");

        // With a null layout the fixed locations and sizes set on each part are their actual
        // placement.
        this.setLayout(null);
        this.add(kikanCLabel, null);
        this.setSize(363, 21);
        this.setPreferredSize(new Dimension(0, 0));
        this.add(getFromDateTextField(), null);
        this.add(karaLabel, null);
        this.add(getToDateTextField(), null);
    }

    /**
     * 日付(0000年00月00日)(DATEBOX)を取得します. [from]
     *
     * @return 日付(0000年00月00日)(DATEBOX)
     */
    public DateTextFieldPanel getFromDateTextField() {
        if (fromDateTextField == null) {
            // Built once; the verification document is added only on this first call, so repeated
            // getter calls never register the field twice.
            fromDateTextField = new DateTextFieldPanel(true);
            fromDateTextField.setSize(new Dimension(127, 21));
            fromDateTextField.setLocation(new Point(87, 0));
            // With a caption X the field is named XFROM and the To field XTO, so the two names
            // differ only by suffix.
            fromDateTextField.setName(kikanCLabel.getText() + "FROM");
            // Era and format types are read from JKDateUtil once, when the field is created.
            fromDateTextField.setEraType(JKDateUtil.getEraType());
            fromDateTextField.setFormatType(JKDateUtil.getFormatType());

            documentList.add(fromDateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return fromDateTextField;
    }

    /**
     * 日付(0000年00月00日)(DATEBOX)を取得します. [ｔｏ]
     *
     * @return 日付(0000年00月00日)(DATEBOX)
     */
    public DateTextFieldPanel getToDateTextField() {
        if (toDateTextField == null) {
            toDateTextField = new DateTextFieldPanel(true);
            toDateTextField.setSize(new Dimension(127, 21));
            toDateTextField.setLocation(new Point(236, 0));
            toDateTextField.setName(kikanCLabel.getText() + "TO");
            toDateTextField.setEraType(JKDateUtil.getEraType());
            toDateTextField.setFormatType(JKDateUtil.getFormatType());

            documentList.add(toDateTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return toDateTextField;
    }

    /**
     * 入力チェックを行う.<br>
     *
     * @param messageViewer
     *            入力チェック中の発生したメッセージを通知するハンドラー。
     * @return 検証結果
     * @see com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result covers the documents of both date fields, and any messages go to the given
        // messageViewer.
        return this.documentList.verify(messageViewer);
    }

    /**
     * 入力際のデータをRequestObjectへ設定します. <br>
     *
     * T型パラメータがRequestObjectとして解釈され、委譲されたComponentの{@link RequestMapper#mappingToRequest(Object)}を実行します.
     * <p>
     * <b>注意:</b> 受け取ったリクエストは同じオブジェクトが返されます.
     * </p>
     *
     * @param request
     *            設定するリクエストオブジェクト
     * @return T
     * @throws IllegalArgumentException
     *             プロパティの設定に失敗した場合或いはrequestがRequestObjectとして機能しない場合
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // From is mapped before To into the same object, and the object passed in is returned as
        // is rather than a new one.
        this.getFromDateTextField().mappingToRequest(request);
        this.getToDateTextField().mappingToRequest(request);
        return request;
    }

    /**
     * パネル入力項目をクリアします。<br>
     * 開始日・終了日の入力欄をそれぞれクリアします。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Only the two date fields are cleared; the caption, the separator and the display mode
        // stay as they are.
        this.getFromDateTextField().clear();
        this.getToDateTextField().clear();
    }

    /**
     * 期間のテキストを取得
     *
     * @return the itemLabelName
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * 期間のテキストを設定
     *
     * @param itemLabelName
     *            the itemLabelName to set
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean flg) {
        // The new state goes to the panel and the two date fields only; the caption and separator
        // labels keep their own state.
        super.setEnabled(flg);
        this.getFromDateTextField().setEnabled(flg);
        this.getToDateTextField().setEnabled(flg);
    }

    /**
     * 開始年月日DateboxへのMappingプロパティを設定します
     *
     * @param mappingPropertyName
     *            開始年月日プロパティ
     */
    public void setMappingPropertyNameFrom(String mappingPropertyName) {
        this.getFromDateTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * 開始年月日DateboxへのMappingプロパティを返します
     *
     * @return 開始年月日プロパティ
     */
    public String getMappingPropertyNameFrom() {
        return this.getFromDateTextField().getMappingPropertyName();
    }

    /**
     * 終了年月日DateboxへのMappingプロパティを設定します
     *
     * @param mappingPropertyName
     *            終了年月日プロパティ
     */
    public void setMappingPropertyNameTo(String mappingPropertyName) {
        this.getToDateTextField().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * 終了年月日DateboxへのMappingプロパティを返します
     *
     * @return 終了年月日プロパティ
     */
    public String getMappingPropertyNameTo() {
        return this.getToDateTextField().getMappingPropertyName();
    }

    /**
     * 開始日・終了日の表示形式を返します。
     *
     * @return 表示形式
     * @see #setDispLine(DISPLINE)
     */
    public DISPLINE getDispLine() {
        return dispLine;
    }

    /**
     * 開始日・終了日の入力欄を横並びか縦並びに配置することができます
     *
     * @param dispLine
     *            DISPLINE.ONE・・・横に並んで表示します（通常)
     *            DISPLINE.TWO・・・縦に並んで表示します
     */
    public void setDispLine(DISPLINE dispLine) {
        // In two rows the From field stays at (87, 0), the separator moves to (122, 27) and the To
        // field to (147, 24). The To field then spans x 147 to 274 and y 24 to 45, inside the 281
        // by 48 panel.
        this.dispLine = dispLine;

        // ONE sets only the panel size; the separator and To field keep their current positions,
        // which are the one-row ones unless TWO was applied earlier. A value that matches neither
        // branch, such as null, changes only the stored field.
        if (dispLine == DISPLINE.ONE) {
            // 一行に表示する場合のパネルサイズとパーツ配置を設定する
            this.setSize(363, 21);
        } else if (dispLine == DISPLINE.TWO) {
            // 2行に表示する場合のパネルサイズとパーツ配置を設定する
            this.setSize(281, 48);
            karaLabel.setLocation(new Point(122, 27));
            getToDateTextField().setLocation(new Point(147, 24));
        }
    }

}
