/*
 * Builds a search-condition panel with one required year input, an item label before it and a
 * fixed text label after it, each created lazily and added by initialize from the constructor. The
 * year spinner is mapped under kaikenen, uses an era type looked up for KubunCommon.UNYOU_KANZAI,
 * and is named after its item label's text. setIdounen and getIdounen write and read that same
 * spinner. mappingToRequest rejects a null request before copying the direct children's values
 * into it.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.util.ExtendDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索条件パネル（資産異動年度情報）クラス.
 * 
 */
public class KanzTgouFindSsnidonenPanel extends CPanel implements RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2273047396203006803L;

    /** Util_資産異動年度ラベル */
    private CItemLabel ssnidonenItemLabel = null;
    /** Util_資産異動年度YearSpinnerパネル */
    private YearSpinnerPanel ssnidonenYearPanel = null;
    /** Util_資産異動年度LABEL */
    private CLabel ssnidonenYearLabel = null;

    /**
     * コンストラクタ.
     */
    public KanzTgouFindSsnidonenPanel() {
        // All three children are built and added here, before the panel is returned.
        initialize();
    }

    /**
     * このコンポーネントを初期化する.
     * 
     */
    protected void initialize() {

        // BEGIN ----------------------------------------------------------------------------------

        setBounds(new Rectangle(0, 0, 304, 72));
        setTitleLetterMessage("kanztgou.ptitle.idoinfo");
        // The label is added first; the spinner getter also calls getSsnidodyItemLabel, but it
        // reuses the cached label rather than making a second one.
        add(getSsnidodyItemLabel());
        add(getSsnidonenYearPanel());
        add(getSsnidonenYearLabel());

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_資産異動年度ラベル」を取得する.
     * 
     * @return 「Util_資産異動年度ラベル」
     */
    protected CItemLabel getSsnidodyItemLabel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (ssnidonenItemLabel == null) {
            ssnidonenItemLabel = new CItemLabel();
            ssnidonenItemLabel.setMessage("kanztgou.ilabel.ssnidody");
            // The label sits at (6,15), on the same row as the spinner and the text label.
            ssnidonenItemLabel.setLocation(new Point(6, 15));
        }

        return ssnidonenItemLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_資産異動年度YearSpinnerパネル」を取得する.
     * 
     * @return 「Util_資産異動年度YearSpinnerパネル」
     */
    protected YearSpinnerPanel getSsnidonenYearPanel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (ssnidonenYearPanel == null) {
            ssnidonenYearPanel = new YearSpinnerPanel();
            ssnidonenYearPanel.setLocation(new Point(93, 15));
            // kaikenen is the property this year fills on the request. Because setIdounen and
            // getIdounen address the same spinner, a year set through setIdounen is the one that
            // gets mapped.
            ssnidonenYearPanel.setMappingPropertyName("kaikenen");
            // The era type comes from ExtendDateUtil.getEraFromUnprp for KubunCommon.UNYOU_KANZAI;
            // the extend panel in the tabbed pane makes the same call.
            ssnidonenYearPanel.setEraType(ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // The label getter runs here, so the label and its message exist before the text names
            // the spinner.
            ssnidonenYearPanel.setName(getSsnidodyItemLabel().getText());
            // The spinner is marked as required input, which is the only setInputRequired call
            // among these panels' own children.
            ssnidonenYearPanel.setInputRequired(true);
        }

        return ssnidonenYearPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「Util_資産異動年度LABEL」を取得する.
     * 
     * @return 「Util_資産異動年度LABEL」
     */
    protected CLabel getSsnidonenYearLabel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (ssnidonenYearLabel == null) {
            ssnidonenYearLabel = new CLabel();
            // Explicit bounds put this text at x=146 on the spinner's row y=15, 53 pixels to the
            // right of the spinner's x=93.
            ssnidonenYearLabel.setBounds(new Rectangle(146, 15, 50, 21));
            ssnidonenYearLabel.setMessage("kanztgou.ilabel.label.nend");
        }

        return ssnidonenYearLabel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * このコンポーネントが持つBeanを引数のrequestにプロパティのマッピングを行う.<br>
     * マッピング対象のプロパティは、以下の通り。
     * <ul>
     * <li>kaikenen</li>
     * </ul>
     * 
     * @param request リクエストボディ
     * @return 引数のrequestと同じオブジェクト
     * @exception IllegalArgumentException 引数requestがnullだった場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request throws IllegalArgumentException here, and no component is read.
        Assert.notNull(
            request, "requestにnullを指定することはできません");

        // Only the three direct children are passed, and the spinner is the only one of them given
        // a mapping property name here.
        SwingUtil.mappingComponentsToRequest(request, this
                    .getComponents());
        return request;
    }

    /**
     * 異動年度を設定する
     * 
     * @param idounen 異動年度
     */
    public void setIdounen(Integer idounen) {
        // Going through the getter creates the spinner if it is missing, although the constructor
        // has normally built it already.
        getSsnidonenYearPanel().setYear(idounen);
    }

    /**
     * 異動年度を取得する
     * 
     * @return 異動年度
     */
    public Integer getIdounen() {
        // The year is read straight from the spinner, so it reflects user edits as well as values
        // given to setIdounen.
        return getSsnidonenYearPanel().getYear();
    }

}
