/*
 * Builds a small panel that holds the year for asset movements: a label, a required year spinner
 * and a trailing year-unit label. The spinner starts at the kaikenen value from the current user's
 * UNYOU_KANZAI environment, and clear() resets it to that value. Unlike the sibling panels, both
 * mapping methods work on the spinner alone, under the property name kaikenen, rather than on all
 * the children.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産削除/訂正資産分表示パネルです。
 */
public class KanzHkfuFindSsnidonenPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 7942956711787793631L;

    /**
     * 資産分表示ラベル
     */
    private CItemLabel ssnidonenItemLabel;

    /**
     * 資産分表示パネル
     */
    private YearSpinnerPanel ssnidonenYearPanel;

    /**
     * 資産分表示「年度」ラベル
     */
    private CLabel ssnidonenYearLabel;

    /**
     * デフォルトコンストラクタ
     */
    public KanzHkfuFindSsnidonenPanel() {
        initialize();
    }

    /**
     * 画面の初期化処理を実施します。
     */
    private void initialize() {
        // The panel uses the same 304 width as the basic-information panel and the tabbed pane in
        // this package.
        setBounds(new Rectangle(0, 0, 304, 72));
        setPreferredSize(new Dimension(304, 72));
        setTitleLetterMessage("kanzhkfu.ptitle.idouinfo");

        add(getSsnidodyItemLabel());
        add(getSsnidonenYearPanel());
        add(getSsnidonenYearLabel());
    }

    /**
     * 資産分表示ラベルの処理を行ないます。
     * @return 資産処理日ラベル
     */
    public CItemLabel getSsnidodyItemLabel() {
        if (this.ssnidonenItemLabel == null) {
            this.ssnidonenItemLabel = new CItemLabel();
            this.ssnidonenItemLabel.setMessage("kanzhkfu.ilabel.idounendo");
            this.ssnidonenItemLabel.setLocation(new Point(6, 15));
        }
        return this.ssnidonenItemLabel;
    }

    /**
     * 資産分表示パネルの処理を行ないます。
     * @return 資産処理日パネル
     */
    public YearSpinnerPanel getSsnidonenYearPanel() {
        if (this.ssnidonenYearPanel == null) {
            this.ssnidonenYearPanel = new YearSpinnerPanel();
            this.ssnidonenYearPanel.setLocation(new Point(93, 15));
            this.ssnidonenYearPanel.setMappingPropertyName("kaikenen");
            // The era type comes from ExtendDateUtil for UNYOU_KANZAI, the same source the date
            // range and the extended-item panel of this package use.
            this.ssnidonenYearPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            this.ssnidonenYearPanel.setName(getSsnidodyItemLabel().getText());
            // The spinner is marked as required input. Its starting year is read from the user
            // environment once, when this getter first runs.
            this.ssnidonenYearPanel.setInputRequired(true);
            this.ssnidonenYearPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return this.ssnidonenYearPanel;
    }

    /**
     * 資産処理日パネル「年度」ラベルの処理を行ないます。
     * @return 資産処理年度ラベル
     */
    protected CLabel getSsnidonenYearLabel() {
        if (this.ssnidonenYearLabel == null) {
            this.ssnidonenYearLabel = new CLabel();
            // The year-unit label sits at x = 146, to the right of the spinner that starts at x =
            // 93, on the same y = 15 row.
            this.ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
            this.ssnidonenYearLabel.setMessage("kanzhkfu.ilabel.nendo");
        }
        return this.ssnidonenYearLabel;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only the spinner is filled from the response, through its kaikenen mapping name; the two
        // labels take no part.
        return (T) SwingUtil.mappingComponentFromResponse(response, this.getSsnidonenYearPanel());
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Likewise, only the spinner's year is written to the request.
        return (T) SwingUtil.mappingComponentToRequest(request, this.getSsnidonenYearPanel());
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // super.clear() runs first and the environment year is set afterwards. Whatever the base
        // clearing does to the spinner, it therefore ends up holding the default year.
        super.clear();
        getSsnidonenYearPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
    }
}
