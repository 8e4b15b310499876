/*
 * Shows the header of one entrance-exam form record: year and exam name, campus, faculty,
 * department and exam category, each as a caption item label with a value label beside it. The
 * constructor runs initialize, which places the caption labels and adds them next to value labels
 * created lazily by the getters. mappingFromResponse accepts only a FindNyksyInfoResponse. It
 * fills the year and campus labels through property-name mapping in SwingUtil. It sets the
 * faculty, department and category labels directly, from code-name lookups keyed by the record's
 * year.
 */
package com.belnonex.campus.system.nyusi.sikn.knku.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 試験区分情報編集用のベース情報パネルです。
 * <p>
 * 「試験区分情報編集」画面で使用されるベース情報のカスタムパネルです。 入試形態情報との対応関係確保のため、 {@linkplain #mappingFromResponse(Object)}
 * メソッドを使用してデータを設定できます。
 */
public class SiknKnkuBaseInfoPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = -4599457912324768979L;

    /** 試験区分のアイテムラベル */
    private CItemLabel sikenknItemLabel;
    
    /**
     * 入学学科コードのアイテムラベル
     * <p>
     * 入学学科コードを表示します。
     */
    private CItemLabel nyugakItemLabel;
    
    /**
     * 入学学部コードのアイテムラベル
     * <p>
     * 入学学部コードを表示します。
     */
    private CItemLabel nyugabItemLabel;
    
    /**
     * 入試校舎コードのアイテムラベル
     * <p>
     * 入試校舎コードを表示します。
     */
    private CItemLabel nyusedItemLabel;
    
    /** 年度と入試名称のアイテムラベル */
    private CItemLabel nyusinenItemLabel;
    
    /**
     * 入学学科名称ラベル
     * <p>
     * 入学学科名称を表示します。
     */
    private CLabel nyugakLabel;
    
    /**
     * 試験区分名称ラベル
     * <p>
     * 試験区分名称を表示します。
     */
    private CLabel sikenknLabel;
    
    /**
     * 入学学部名称ラベル
     * <p>
     * 入学学部名称を表示します。
     */
    private CLabel nyugabLabel;
    
    /** 入試校舎名ラベル */
    private CLabel nyusedLabel;
    
    /** 入試名称ラベル */
    private NyusinenLabel nyusinenLabel;

    /**
     * インスタンスを構築します。標準コンストラクタ
     */
    public SiknKnkuBaseInfoPanel() {
        super();
        // Running initialize from the constructor means every label exists before
        // mappingFromResponse can be called.
        initialize();
    }

    /**
     * SubPanelの初期化を行います。
     */
    protected void initialize() {
        // Captions sit at x 0, 271 and 542, and each value label is 87 pixels to the right of its
        // caption (271 + 87 = 358, 542 + 87 = 629), in two rows at y 0 and 27.
        setSize(new Dimension(900, 48));
        setLocation(new Point(10, 5));

        sikenknItemLabel = new CItemLabel();
        sikenknItemLabel.setLocation(542, 0);
        sikenknItemLabel.setMessage("siknknku.ilabel.sikenkn");

        nyugakItemLabel = new CItemLabel();
        nyugakItemLabel.setLocation(271, 27);
        nyugakItemLabel.setMessage("siknknku.ilabel.nyugakcd");

        nyugabItemLabel = new CItemLabel();
        nyugabItemLabel.setLocation(0, 27);
        nyugabItemLabel.setMessage("siknknku.ilabel.nyugabcd");

        nyusedItemLabel = new CItemLabel();
        nyusedItemLabel.setLocation(271, 0);
        nyusedItemLabel.setMessage("siknknku.ilabel.nyusedcd");

        nyusinenItemLabel = new CItemLabel();
        nyusinenItemLabel.setLocation(0, 0);
        nyusinenItemLabel.setMessage("siknknku.ilabel.nyusinen");

        // The value labels come from the lazy getters, so these are the same instances that
        // mappingFromResponse later fills.
        add(getSikenknLabel(), null);
        add(sikenknItemLabel, null);
        add(getNyugakLabel(), null);
        add(nyugakItemLabel, null);
        add(getNyugabLabel(), null);
        add(nyugabItemLabel, null);
        add(getNyusedLabel(), null);
        add(nyusedItemLabel, null);
        add(getNyusinenLabel(), null);
        add(nyusinenItemLabel, null);
    }

    /**
     * 年度と入試名称のラベルを取得します。
     * @return 年度と入試名称のラベル
     */
    protected NyusinenLabel getNyusinenLabel() {
        // Created only on first call, so initialize and mappingFromResponse share one instance.
        if (nyusinenLabel == null) {
            nyusinenLabel = new NyusinenLabel();
            nyusinenLabel.setBounds(new Rectangle(87, 0, 178, 21));
            // The property name "nyusinen" links this label to the response property of that name
            // when SwingUtil.mappingComponentsFromResponse runs.
            nyusinenLabel.setMappingFromPropertyName("nyusinen");
        }
        return nyusinenLabel;
    }

    /**
     * 入試校舎コードと入試校舎名のラベルを取得します。
     * @return 入試校舎コードと入試校舎名のラベル
     */
    protected CLabel getNyusedLabel() {
        if (nyusedLabel == null) {
            nyusedLabel = new CLabel();
            nyusedLabel.setBounds(new Rectangle(358, 0, 178, 21));
            // Filled from the response property "sednamR" by the same SwingUtil mapping as the
            // year label.
            nyusedLabel.setMappingFromPropertyName("sednamR");
        }
        return nyusedLabel;
    }

    /**
     * 入学学部コードと入学学部名称のラベルを取得します。
     * @return 入学学部コードと入学学部名称のラベル
     */
    protected CLabel getNyugabLabel() {
        if (nyugabLabel == null) {
            nyugabLabel = new CLabel();
            // No mapping property name is set here, because mappingFromResponse sets this label's
            // text itself from a faculty code lookup.
            nyugabLabel.setBounds(new Rectangle(87, 27, 178, 21));
        }
        return nyugabLabel;
    }

    /**
     * 入学学科コードと入学学科名称のラベルを取得します。
     * @return 入学学科コードと入学学科名称のラベル
     */
    protected CLabel getNyugakLabel() {
        if (nyugakLabel == null) {
            nyugakLabel = new CLabel();
            // Like the faculty label, this one gets its text only from the explicit department
            // code lookup in mappingFromResponse.
            nyugakLabel.setBounds(new Rectangle(358, 27, 178, 21));
        }
        return nyugakLabel;
    }

    /**
     * 試験区分コードと試験区分名称のラベルを取得します。
     * @return 試験区分コードと試験区分名称のラベル
     */
    protected CLabel getSikenknLabel() {
        if (sikenknLabel == null) {
            sikenknLabel = new CLabel();
            // Its text is set in mappingFromResponse from the SIKEN category name, not by property
            // mapping.
            sikenknLabel.setBounds(new Rectangle(629, 0, 178, 21));
        }
        return sikenknLabel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Checked before any label is touched, so a null or wrong-typed response leaves the panel
        // unchanged. A null response fails here too, because instanceof is false for null.
        Assert.isTrue(response instanceof FindNyksyInfoResponse, "レスポンスオブジェクトが入試形態情報ではありません"); //$NON-NLS-1$
        // Only the two labels that carry mapping property names are passed here. The other three
        // are filled below from code lookups.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getNyusinenLabel(), getNyusedLabel()});

        // The cast is safe only because of the assertion above.
        FindNyksyInfoResponse nyksyResponse = (FindNyksyInfoResponse) response;

        // 年度区分コードに紐付く学部学科マスタを参照し、学部学科コードに紐付く名称をラベルテキストに設定します。
        Integer nyusinen = nyksyResponse.getNyusinen();

        // 学部
        getNyugabLabel().setText(
        NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nyksyResponse.getNyugabcd()));

        // 学科
        getNyugakLabel().setText(
        NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nyksyResponse.getNyugakcd()));

        // 試験区分
        getSikenknLabel().setText(
        KubunNyusiCategory.SIKEN.getKubun(nyksyResponse.getSikenkn()).getName());

        // Returns the same response object it received; the panel only reads from it.
        return response;
    }

}
