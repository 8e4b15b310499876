/*
 * A Swing sub-panel that edits a header text and a footer text, each in a scrolled text area of up
 * to 1000 characters in kanji input mode. Which bean properties the two areas map to depends on
 * the sheet category given to the constructor. The components are created lazily by their getters,
 * and initialize adds them to the panel. mappingToRequest copies the component values into the
 * request's WRskrt. mappingFromResponse fills the components and records their values as a
 * baseline, and isChanged compares the current values with that baseline.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ヘッダ・フッタ部のサブパネル
 *
 */
public class RskkRskuHeaderFooterPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker {

    /**
     * UID
     */
    private static final long serialVersionUID = 7867633907582816371L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(RskkRskuHeaderFooterPanel.class);

    /**
     * ヘッダーエリアラベル
     */
    private CItemLabel headerItemLabel;
    /**
     * ヘッダーエリアテキスト
     */
    private CTextArea headerTextArea;
    /**
     * ヘッダースクロールペイン
     */
    private CScrollPane headerScrollPane;

    /**
     * フッターエリアラベル
     */
    private CItemLabel footerItemLabel;
    /**
     * フッターエリアテキスト
     */
    private CTextArea footerTextArea;
    /**
     * フッタースクロールペイン
     */
    private CScrollPane footerScrollPane;

    /**
     * ビーン更新確認インスタンス
     */
    private BeanStateChangedChecker<WRskrt> stateChangedChecker = new BeanStateChangedChecker<WRskrt>();

    /**
     * シート区分
     */
    private String sheetKn;

    /**
     * コンストラクタ
     *
     * @param sheetKn シート区分
     */
    public RskkRskuHeaderFooterPanel(String sheetKn) {
        // The sheet category must be stored before initialize runs, because initialize reaches the
        // text area getters, which pick their mapping property names from it; reversing these two
        // lines would hand a null category to the name lookups.
        this.setSheetKn(sheetKn);
        this.initialize();
    }

    /**
     * 画面初期化
     *
     */
    protected void initialize() {
        this.setLocation(new Point(9, 6));
        // Adding the scroll panes also builds the text areas through the pane getters, so the text
        // areas are not added directly but shown as viewport views.
        this.add(this.getHeaderItemLabel());
        this.add(this.getHeaderScrollPane());
        this.add(this.getFooterItemLabel());
        this.add(this.getFooterScrollPane());
    }

    /**
     * ヘッダーエリアラベル。
     *
     * @return ヘッダーエリアラベル
     */
    protected CItemLabel getHeaderItemLabel() {
        // Created once and reused, so every later call, including those made during mapping,
        // returns the same component.
        if (headerItemLabel == null) {
            headerItemLabel = new CItemLabel();
            headerItemLabel.setLocation(new java.awt.Point(6, 6));
            headerItemLabel.setMessage("rskkrsku.ilabel.header");
        }
        return headerItemLabel;
    }

    /**
     * ヘッダースクロールペイン。
     *
     * @return ヘッダースクロールペイン
     */
    protected CScrollPane getHeaderScrollPane() {
        if (headerScrollPane == null) {
            headerScrollPane = new CScrollPane();
            // The header pane starts at y=33 with height 75, so it ends at 108; the footer label
            // at y=114 and footer pane at y=141 sit below it without overlap.
            headerScrollPane.setLocation(new Point(6, 33));
            headerScrollPane.setSize(new Dimension(902, 75));
            // The first call creates the header text area here as the pane's view.
            headerScrollPane.setViewportView(this.getHeaderTextArea());
        }
        return headerScrollPane;
    }

    /**
     * ヘッダーテキストエリア。
     *
     * @return ヘッダーテキストエリア
     */
    protected CTextArea getHeaderTextArea() {
        if (headerTextArea == null) {
            headerTextArea = new CTextArea();
            // The mapping property name decides which WRskrt property this area reads and writes,
            // e.g. "rsheader" for the SHEET_RISY_JYOKYO sheet.
            headerTextArea.setMappingPropertyName(this.getHeaderMappingPropertyName(this
                    .getSheetKn()));
            // 変換モードを全角入力にする
            headerTextArea.setKanjiInputMode(true);
            // MaxLengthを1000に設定する
            headerTextArea.setLimitLength(1000);
        }
        return headerTextArea;
    }

    /**
     * フッターエリアラベル。
     *
     * @return フッターエリアラベル
     */
    protected CItemLabel getFooterItemLabel() {
        if (footerItemLabel == null) {
            footerItemLabel = new CItemLabel();
            footerItemLabel.setLocation(new java.awt.Point(6, 114));
            footerItemLabel.setMessage("rskkrsku.ilabel.footer");
        }
        return footerItemLabel;
    }

    /**
     * フッタースクロールペイン。
     *
     * @return フッタースクロールペイン
     */
    protected CScrollPane getFooterScrollPane() {
        if (footerScrollPane == null) {
            footerScrollPane = new CScrollPane();
            footerScrollPane.setLocation(new Point(6, 141));
            footerScrollPane.setSize(new Dimension(902, 75));
            footerScrollPane.setViewportView(this.getFooterTextArea());
        }
        return footerScrollPane;
    }

    /**
     * フッターテキストエリア。
     *
     * @return フッターテキストエリア
     */
    protected CTextArea getFooterTextArea() {
        if (footerTextArea == null) {
            footerTextArea = new CTextArea();
            footerTextArea.setMappingPropertyName(this.getFooterMappingPropertyName(this
                    .getSheetKn()));
            // 変換モードを全角入力にする
            footerTextArea.setKanjiInputMode(true);
            // MaxLengthを1000に設定する
            footerTextArea.setLimitLength(1000);
        }
        return footerTextArea;
    }

    /**
     * ヘッダーエリアのプロパティ名はシート区分毎に異なるため、引数の区分に見合ったプロパティ名を返す。
     *
     * @param sheetKn シート区分
     * @return プロパティ名（該当なしの場合はnull）
     */
    protected String getHeaderMappingPropertyName(String sheetKn) {
        // Only categories in the SHEET category pass this check; among them, only
        // SHEET_RISY_JYOKYO and SHEET_JIKO_HYOKA get a name, and any other sheet value leaves the
        // result null.
        Assert.isTrue(KubunKyomuCategory.SHEET.containsKubun(sheetKn));
        // -- Return value ---------
        String headerMappingPropertyName = null;
        if (KubunKyomu.SHEET_RISY_JYOKYO.valueEquals(sheetKn)) {
            headerMappingPropertyName = "rsheader";
        }
        if (KubunKyomu.SHEET_JIKO_HYOKA.valueEquals(sheetKn)) {
            headerMappingPropertyName = "jkheader";
        }
        return headerMappingPropertyName;
    }

    /**
     * フッターエリアのプロパティ名はシート区分毎に異なるため、引数の区分に見合ったプロパティ名を返す。
     *
     * @param sheetKn シート区分
     * @return プロパティ名（該当なしの場合はnull）
     */
    protected String getFooterMappingPropertyName(String sheetKn) {
        // Same selection as the header lookup, giving "rsfooter" or "jkfooter" for the two known
        // sheets and null otherwise.
        Assert.isTrue(KubunKyomuCategory.SHEET.containsKubun(sheetKn));
        // -- Return value ---------
        String footerMappingPropertyName = null;
        if (KubunKyomu.SHEET_RISY_JYOKYO.valueEquals(sheetKn)) {
            footerMappingPropertyName = "rsfooter";
        }
        if (KubunKyomu.SHEET_JIKO_HYOKA.valueEquals(sheetKn)) {
            footerMappingPropertyName = "jkfooter";
        }
        return footerMappingPropertyName;
    }

    /**
     * シート区分のゲッター。
     *
     * @return シート区分
     */
    protected String getSheetKn() {
        return sheetKn;
    }

    /**
     * シート区分のセッター。
     *
     * @param sheetKn シート区分
     */
    protected void setSheetKn(String sheetKn) {
        this.sheetKn = sheetKn;
    }

    /**
     * コンポーネントの値を、requestが保持するWRskrtにマッピングする。
     *
     * @param request マッピング先となるRequest（RskkRskuUpdateRequest）
     * @return マッピング後のrequest
     * @throws IllegalArgumentException 引数のrequestがnull、またはRskkRskuUpdateRequestでない場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be non-null and an RskkRskuUpdateRequest, since the values are written
        // into the WRskrt it carries.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.isTrue(request instanceof RskkRskuUpdateRequest);
        final RskkRskuUpdateRequest re = (RskkRskuUpdateRequest)request;
        // The request's own WRskrt is filled in place, so the caller sees the values through the
        // returned request object.
        SwingUtil.mappingComponentsToRequest(re.getRskrt(), this.getComponents());
        return request;
    }

    /**
     * responseの値をコンポーネントにマッピングし、変更判定用にマッピング直後の状態を記録する。
     *
     * @param response マッピング元となるResponse
     * @return マッピング動作後のresponse本体
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Unlike mappingToRequest, the response type is not checked here; matching the response to
        // the components is left to SwingUtil.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // A new checker replaces the old one on each mapping, so the baseline always reflects the
        // most recent response rather than an earlier one.
        stateChangedChecker = new BeanStateChangedChecker<WRskrt>();
        // The comparison is limited to this sheet's two properties, e.g. "jkheader" and "jkfooter"
        // for SHEET_JIKO_HYOKA, so other WRskrt properties never count as changes.
        stateChangedChecker.setPropertyNames(this.getHeaderMappingPropertyName(this.getSheetKn()),
                this.getFooterMappingPropertyName(this.getSheetKn()));
        // The baseline is read back from the components after mapping rather than taken from the
        // response, so it holds exactly what the user starts editing from.
        stateChangedChecker.setBeforeBean(this.getPresentRskrt());
        return response;
    }

    /**
     * 自分がマッピングしたコンポーネントの値が、ユーザにより変更されたか否かの判定を行う。
     *
     * @return true:ユーザによる変更有り、false:変更無し。
     */
    @Override
    public boolean isChanged() {
        // -- Return value ---------
        boolean status = stateChangedChecker.isChanged(this.getPresentRskrt());
        // The status comes from comparing a WRskrt freshly built from the current component values
        // with the baseline recorded by mappingFromResponse.
        logger.debug("isChanged = %s", status);
        return status;
    }

    /**
     * コンポーネントの値をマッピングしたWRskrtのbeanを返す。
     *
     * @return コンポーネントの値をマッピングしたWRskrtのbean
     */
    protected WRskrt getPresentRskrt() {
        // A new WRskrt is built on every call, so the baseline stored by mappingFromResponse and
        // the bean compared in isChanged are separate objects.
        return SwingUtil.mappingComponentsToRequest(new WRskrt(), this.getComponents());
    }
}
