/*
 * Builds the search-condition panel for general-introduction job offers: a titled detail sub-panel
 * holding two labelled from/to ranges, employment year and benefit-eligibility date. Each control
 * is created once by its lazy getter, and the detail panel's getter adds the labels and ranges
 * itself, so initialize only needs to add that one panel. Each range and its from and to parts are
 * named from the label text plus message strings, and each range carries mapping property names.
 * mappingToRequest and mappingFromResponse pass this panel's components, together with the request
 * or response, to SwingUtil and return its result cast to the caller's type.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 一般紹介求人の検索条件画面コンポーネント
 * 
 * <li>年度 :開始＜＝終了判断有
 * <li>受給資格期日:開始＜＝終了判断有
 */
public class IntrnConditionPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * @serial
     */
    private static final long serialVersionUID = 8711484096354602927L;

    /**
     * 詳細情報パネル
     */
    private CPanel syosaiInfoPanel;

    /**
     * 受給資格期日アイテムラベル
     */
    private CItemLabel ukekyudyItemLabel;

    /**
     * 就職年度アイテムラベル
     */
    private CItemLabel syusynenItemLabel;

    /**
     * 受給資格期日Panel(開始<=終了判断有)
     */
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    /**
     * 年度Panel(クライアント：開始<=終了判断有)
     */
    private YearSpinnerFromToPanel yearSpinnerFromToPanel;

    /**
     * This is the default constructor
     */
    public IntrnConditionPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The detail panel at (9,6) with height 369 reaches y=375, the outer panel's bottom edge.
        this.setSize(new Dimension(935, 375));

        this.add(getSyosaiInfoPanel(), null);
    }

    /**
     * 詳細情報パネルを取得
     * 
     * @return 詳細情報パネル
     */
    public CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setLocation(new Point(9, 6));
            syosaiInfoPanel.setSize(new Dimension(304, 369));
            syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");

            // Each row pairs a label at x=9 with its range at x=96: year at y=18 and date at y=45,
            // 27px apart.
            syosaiInfoPanel.add(getSyusynenItemLabel(), null);
            syosaiInfoPanel.add(getUkekyudyItemLabel(), null);
            syosaiInfoPanel.add(getYearSpinnerFromToPanel(), null);
            syosaiInfoPanel.add(getDateTextFieldFromToPanel(), null);
        }
        return syosaiInfoPanel;
    }

    /**
     * 就職年度アイテムラベルを取得
     * 
     * @return 就職年度アイテムラベル
     */
    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setLocation(new Point(9, 18));
            syusynenItemLabel.setMessage("syusynen.label");
        }
        return syusynenItemLabel;
    }

    /**
     * 受給資格期日アイテムラベルを取得
     * 
     * @return 受給資格期日アイテムラベル
     */
    protected CItemLabel getUkekyudyItemLabel() {
        if (ukekyudyItemLabel == null) {
            ukekyudyItemLabel = new CItemLabel();
            ukekyudyItemLabel.setLocation(new Point(9, 45));
            ukekyudyItemLabel.setMessage("kigy.common.label.ukekyudy");
        }
        return ukekyudyItemLabel;
    }

    /**
     * 年度Panel(クライアント：開始<=終了判断有)を取得
     * 
     * @return 年度Panel(クライアント：開始<=終了判断有)
     */
    protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
        if (yearSpinnerFromToPanel == null) {
            yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            yearSpinnerFromToPanel.setLocation(new Point(96, 18));
            // The label text is read first, so the label is created here if needed. Example: the
            // whole range is named <year label text><kigy.common.label.intrn message>; the from
            // spinner is <year label text><syusy.from.label message><intrn message>, and the to
            // spinner is the same with syusy.to.label.
            yearSpinnerFromToPanel.setName(getSyusynenItemLabel().getText()
                    + MessageManager.getMessage("kigy.common.label.intrn"));
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(
                    getSyusynenItemLabel().getText() + MessageManager.getMessage("syusy.from.label")
                            + MessageManager.getMessage("kigy.common.label.intrn"));
            yearSpinnerFromToPanel.getToYearSpinnerPanel().setName(
                    getSyusynenItemLabel().getText() + MessageManager.getMessage("syusy.to.label")
                            + MessageManager.getMessage("kigy.common.label.intrn"));

            // insyusynenF and insyusynenT are passed as the from/to pair, using the same F/T
            // suffix pattern as the date range below.
            yearSpinnerFromToPanel.setMappingPropertyNames("insyusynenF", "insyusynenT");
        }
        return yearSpinnerFromToPanel;
    }

    /**
     * 受給資格期日Panel(開始<=終了判断有)を取得
     * 
     * @return 受給資格期日Panel(開始<=終了判断有)
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            dateTextFieldFromToPanel.setLocation(new Point(96, 45));
            dateTextFieldFromToPanel.setName(getUkekyudyItemLabel().getText()
                    + MessageManager.getMessage("kigy.common.label.intrn"));
            // Unlike the year range, the date parts use the from.label and to.label messages
            // rather than the syusy-prefixed ones.
            dateTextFieldFromToPanel.setNameFromDate(getUkekyudyItemLabel().getText()
                    + MessageManager.getMessage("from.label")
                    + MessageManager.getMessage("kigy.common.label.intrn"));
            dateTextFieldFromToPanel.setNameToDate(getUkekyudyItemLabel().getText()
                    + MessageManager.getMessage("to.label")
                    + MessageManager.getMessage("kigy.common.label.intrn"));

            // inukekyudyF and inukekyudyT are the property names given to the from and to dates.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("inukekyudyF");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("inukekyudyT");

        }
        return dateTextFieldFromToPanel;
    }

    /**
     * 画面項目値をアプリケーションサービス向けのリクエストにマッピングする.
     * 
     * @param <T> アプリケーションサービス向けリクエストの型
     * @param request アプリケーションサービス向けリクエスト
     * @return 引数のrequest
     * @throws IllegalArgumentException 項目値の設定時に例外が発生した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The only direct child of this panel is the detail panel, so the array passed has that
        // one element; the ranges and their mapping names sit inside it.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * アプリケーションサービスのレスポンスを画面項目にマッピングする。
     * 
     * @param <T> アプリケーションサービスのレスポンスの型
     * @param response アプリケーションサービスのレスポンス
     * @return 引数のresponse
     * @throws IllegalArgumentException 情報の授受の設定時に例外が発生した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Passes the same component array as mappingToRequest, with the response as the source.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
