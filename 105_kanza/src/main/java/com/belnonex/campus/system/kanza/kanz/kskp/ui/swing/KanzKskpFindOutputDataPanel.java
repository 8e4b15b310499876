/*
 * Builds the output-information panel: a required data-creation date field with a fixed text label
 * placed after it. The date is exchanged with requests and responses under the ssnidody property
 * through SwingUtil. setDefaultValueForDatePanel lets a caller preset the date. getDatePanel is
 * public, unlike the other getters, so outside code can reach the date field directly.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 最新の更新情報（出力情報）のパネルです。
 */
public class KanzKskpFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアルＩＤ。<br>
     * 必ず、シリアライズ化の／非シリアライズ化の互換性に注意してください。
     */
    private static final long serialVersionUID = -1112696882277043315L;
    /**
     * データ作成日付
     */
    private CItemLabel dateItemLabel;
    private DateTextFieldPanel datePanel;
    /**
     * 現在
     */
    private CLabel dateLabel;

    /**
     * Constructor for KanzKskpFindOutputDataPanel.
     */
    public KanzKskpFindOutputDataPanel() {
        super();
        initialize();
    }

    /**
     * initialize.
     */
    protected void initialize() {
        // Only one row tall: 304 by 72.
        setBounds(new Rectangle(0, 0, 304, 72));
        setPreferredSize(new Dimension(304, 72));
        setTitleLetterMessage("kanzkskp.ptitle.outputinfo");
        add(getDateItemLabel());
        add(getDatePanel());
        add(getDateLabel());
    }

    /**
     * データ作成日付を取得します。
     *
     * @return データ作成日付
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(new Point(6, 15));
            dateItemLabel.setMessage("kanzkskp.ilabel.ssnidody");
        }
        return dateItemLabel;
    }

    /**
     * データ作成日付パネルを取得します。
     *
     * @return データ作成日付パネル。
     */
    public DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldPanel();
            // ssnidody is the request and response property this date field maps to.
            datePanel.setMappingPropertyName("ssnidody");
            // Spans from x=93 to x=186 (93 + 93). The label after it starts at x=188, leaving a
            // 2-pixel gap.
            datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // This is the only input in these four panels that calls setInputRequired.
            datePanel.setInputRequired(true);
            datePanel.setName(getDateItemLabel().getText());
        }
        return datePanel;
    }

    /**
     * 現在のラベルを取得します。
     *
     * @return 現在のラベル
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CLabel();
            // The label's message key is kanzkskp.label.genzai. It stands right of the date field
            // on the same row at y=15.
            dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
            dateLabel.setMessage("kanzkskp.label.genzai");
        }
        return dateLabel;
    }

    /**
     * 自パネルにあるコンポーネントから、引数にあるリクエストにMappingPropertyNameをキーに値をセットする。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param request Requestインターフェースを
     * @return request
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Copies from this panel's direct children into the request, then returns that same
        // request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 引数のレスポンスから自パネルにあるコンポーネントへの値の再セット。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param response Responseインターフェースを
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Returns whatever SwingUtil returns for the response and these children.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 作成日付をセット
     *
     * @param date 作成日付
     */
    public void setDefaultValueForDatePanel(final Date date) {
        // Goes through the getter, so the field is created first if needed. The instance shown on
        // screen is the one that receives the date.
        getDatePanel().setDate(date);
    }
}
