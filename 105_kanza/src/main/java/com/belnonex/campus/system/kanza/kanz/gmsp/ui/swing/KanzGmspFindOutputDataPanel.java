/*
 * Builds the output-date block of a Swing search form: a fixed-size titled panel with an item
 * label, a required date input and a trailing label, placed by absolute bounds. Each getter
 * creates its child on the first call, caches it in a field and returns the cached one after that.
 * This means initialize, setDefaultValueForDatePanel and the mapping methods all work on the same
 * instances. The two mapping methods hand this panel's direct children to SwingUtil, either to
 * fill a request or to read a response.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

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
 * 資産管理：減価償却（通常）の出力条件検索画面の入力項目共通パネルです。
 *
 */
public class KanzGmspFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -1112696882277043315L;

    /** 出力日時の項目ラベルです。 */
    private CItemLabel dateItemLabel;

    /** 日付入力パネルです。 */
    private DateTextFieldPanel datePanel;

    /** 日付入力パネルの右側のラベルです。 */
    private CLabel dateLabel;

    /**
     * コンストラクタ
     *
     */
    public KanzGmspFindOutputDataPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // All three children sit on one row at y=15. The date panel spans x=93 to 186 and the
        // trailing label spans x=188 to 245, so both fit inside the 304-pixel width set here.
        setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        setTitleLetterMessage("kanzgmsp.ptitle.outputinfo");
        // Children are appended in this order, which is the same order getComponents() returns
        // them in to the mapping methods.
        add(getDateItemLabel());
        add(getDatePanel());
        add(getDateLabel());
    }

    /**
     * 出力日時ラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 出力日時ラベル
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(new Point(6, 15));
            dateItemLabel.setMessage("kanzgmsp.ilabel.ssnidody");
        }
        return dateItemLabel;
    }

    /**
     * 入力パネルを返します。<br>
     * 　名称を設定します。<br>
     * 　プロパティ名称を設定します。<br>
     * 　スタイルを設定します。<br>
     * 　寸法を設定します。<br>
     * 　西暦表記を設定します。<br>
     *
     * @return 入力パネル
     */
    public DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldPanel();
            // The field is registered under the mapping property name ssnidody and marked as
            // required input. Its era type is looked up through ExtendDateUtil for
            // KubunCommon.UNYOU_KANZAI.
            datePanel.setMappingPropertyName("ssnidody");
            datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            datePanel.setInputRequired(true);
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // The component name is copied from the item label's text. Calling the label getter
            // here creates the label first if initialize has not yet done so.
            datePanel.setName(getDateItemLabel().getText());
        }
        return datePanel;
    }

    /**
     * 出力日時の日付入力パネルに入力年月日をセットします。
     *
     * @param date 出力日時の日付初期値
     */
    public void setDefaultValueForDatePanel(Date date) {
        // Goes through the getter, so it works whether or not the date panel has been created yet.
        // The given date, including null, is handed to DateTextFieldPanel as is.
        getDatePanel().setDate(date);
    }

    /**
     * 出力日時右側のラベルを返します。<br>
     * 寸法を設定します。
     *
     * @return 出力日時右側のラベル
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CLabel();
            dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
            dateLabel.setMessage("kanzgmsp.label.genzai");
        }
        return dateLabel;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java .lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the direct children of this panel are passed, and the method returns the same
        // request reference it was given.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang .Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast to T without a runtime check, so a mismatched type only
        // fails where the caller stores the result.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
