/*
 * Builds the basic search-criteria panel of the asset balance list screen and moves values between
 * its inputs and request or response beans. The constructor runs initialize, which sizes the
 * panel, sets its title message key and adds each component through its lazy getter. Each getter
 * creates, places and configures its component on the first call and returns the same instance
 * afterwards. The combo boxes and the date range panel are each given mapping property names, and
 * the two mapping methods hand the panel's child components to SwingUtil for the copy in either
 * direction.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <B>検索項目パネル(KanzZgnpFindBasicPanel.Swing)</B>
 * 
 * <I>資産残高一覧画面の検索項目を表すパネル</I>
 */
public class KanzZgnpFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** <I>serialVersionUID</I> */
    private static final long serialVersionUID = 1792272121815270545L;

    /** 資産G */
    private CItemLabel ssrgrpcdItemLabel;

    /** 資産G */
    private CodeComboBox ssrgrpcdComboBox;

    /** ssnsricdパネル */
    private SsnsricdComPanel ssnsricdComPanel;

    /** 取得 */
    private CItemLabel ssnstkcdItemLabel;

    /** 取得 */
    private CodeComboBox ssnstkcdComboBox;

    /** 取得日 */
    private CItemLabel syutokDayItemLabel;

    /** 取得日（From-To） */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /** <i>コンストラクタ</i> */
    public KanzZgnpFindBasicPanel() {
        super();
        // Runs inside the constructor, so every component exists once construction finishes. A
        // subclass overriding initialize changes what the panel holds.
        initialize();
    }

    /**
     * パネル初期化 <P>
     * <B>初期化</B>は以下のように行う。<BR>
     * <OL>
     * <LI>パネルサイズの設定</LI>
     * <LI>パネルのタイトルレベルメッセージキー設定</LI>
     * <LI>コンポーネントの追加</LI>
     * </OL>
     * </P>
     */
    protected void initialize() {
        // Bounds and preferred size are both 304 by 275, so a layout manager that reads the
        // preferred size gets the same extent as the fixed bounds.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));

        setTitleLetterMessage("kanzzgnp.ptitle.basicinfo");

        // Adding through the getters rather than the fields forces each lazy component to be built
        // here. The fields are still null before this point.
        this.add(getSsrgrpcdItemLabel());
        this.add(getSsrgrpcdComboBox());
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());

    }

    /**
     * @return ssrgrpcdItemLabel
     */
    protected CItemLabel getSsrgrpcdItemLabel() {
        // Created only on the first call, so the location and message below are applied once, and
        // later calls return the same label.
        if (this.ssrgrpcdItemLabel == null) {
            ssrgrpcdItemLabel = new CItemLabel();
            this.ssrgrpcdItemLabel.setLocation(new Point(6, 15));
            this.ssrgrpcdItemLabel.setMessage("kanzzgnp.ilabel.ssrgrpcd");
        }
        return ssrgrpcdItemLabel;
    }

    /**
     * @return ssrgrpcdComboBox
     */
    protected CodeComboBox getSsrgrpcdComboBox() {
        if (this.ssrgrpcdComboBox == null) {
            ssrgrpcdComboBox = new CodeComboBox();
            // Labels sit at x 6 and inputs at x 93 on the same y, giving rows at y 15, 42, 150 and
            // 177.
            this.ssrgrpcdComboBox.setLocation(new Point(93, 15));
            this.ssrgrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The label getter runs first and has already set its message, so the combo's name is
            // the label's text. If the label does not exist yet, this call builds it.
            this.ssrgrpcdComboBox.setName(this.getSsrgrpcdItemLabel().getText());
            this.ssrgrpcdComboBox.setMappingPropertyName("ssrgrpcd");
            // An empty first entry lets the selection be left blank, so this criterion can go
            // unset.
            this.ssrgrpcdComboBox.setDisplayFirstEmptyItem(true);
            this.ssrgrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSRGRP);
        }
        return ssrgrpcdComboBox;
    }

    /**
     * @return ssnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {
        if (this.ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            // Placed at y 42 with no size set here. The next row starts at y 150, which leaves the
            // space between for this panel.
            ssnsricdComPanel.setLocation(new Point(6, 42));
        }
        return ssnsricdComPanel;
    }

    /**
     * @return 取得
     */
    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzzgnp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * @return 取得
     */
    protected CodeComboBox getSsnstkcdComboBox() {
        if (this.ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            this.ssnstkcdComboBox.setLocation(new Point(93, 150));
            this.ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            this.ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            this.ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // These steps run in a different order from the other combo, but the result is the
            // same, because the name still comes from the label after its message is set.
            this.ssnstkcdComboBox.setName(this.getSsnstkcdItemLabel().getText());
            this.ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * @return 取得日
     */
    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzzgnp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 177));
        }
        return syutokDayItemLabel;
    }

    /**
     * @return 取得日（From-To）
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Width 201 starting at x 93 ends at 294, inside the 304-wide panel. The 21 height
            // matches one input row.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 177, 201, 21));
            // Each end of the range gets its own property name, so the From and To dates map to
            // separate bean properties.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(this.getSyutokDayItemLabel().getText());
            // Each end gets its own display name from a separate message key, with the label's
            // text passed as the single message argument.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzzgnp.datetextfieldfromtopanel.label.from", new Object[] {
                        this.getSyutokDayItemLabel().getText()
                    }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "kanzzgnp.datetextfieldfromtopanel.label.to", new Object[] {
                        this.getSyutokDayItemLabel().getText()
                    }));
            // This nested getter call does not recreate the panel, because the field was assigned
            // at the top of this block. If that assignment moved below this line, the call would
            // recurse. The era type comes from ExtendDateUtil for KubunCommon.UNYOU_KANZAI.
            getDateTextFieldFromToPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }

        return dateTextFieldFromToPanel;
    }

    /**
     * 画面からリクエストへのマッピング　<P>
     * <B>画面項目の値をRequestに設定</B>
     * 
     * @param <T> リクエストのインスタンスタイプ
     * @param request リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only this panel's direct child components. The request is filled in place, and
        // the same reference is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * レスポンスから画面へのマッピング　<P>
     * <B>レスポンスの設定値で画面を再構成</B>
     * 
     * @param <T> レスポンスのインスタンスタイプ
     * @param response レスポンス
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast is unchecked, so if SwingUtil returned another type, the failure would show as
        // a ClassCastException where the caller assigns the result.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
