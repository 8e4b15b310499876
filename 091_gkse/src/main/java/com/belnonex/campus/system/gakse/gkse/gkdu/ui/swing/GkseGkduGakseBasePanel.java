/*
 * Shows a student's basic record as a titled panel of five caption and value label pairs, and
 * fills the values from a Gakse passed to mappingFromResponse. The constructor runs initialize,
 * which builds each label through a lazy getter and adds it, so later getter calls return those
 * same instances. Student number, name and affiliation are filled by SwingUtil from the mapping
 * property name set on each label. Enrolment period and grade have no mapping name and get their
 * text from a category lookup and a code-name lookup instead.
 */
package com.belnonex.campus.system.gakse.gkse.gkdu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;

/**
 * 業務：共通アプリ <br/>
 * 機能：学生照会 <br/>
 * 部品：学生基本情報表示 <br/><br/>
 * 学生基本情報部品の生成を行うクラスです。
 */
public class GkseGkduGakseBasePanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = 7063750519173134995L;

    /**
     * Labels come in pairs: each CItemLabel shows a caption message at x 6 or 396, and its CLabel
     * shows the value on the same row 87 or 90 px further right; rows sit at y 15, 42 and 69, 27
     * px apart.
     */
    private CItemLabel gakseknoItemLabel = null;

    private CLabel gakseknoLabel = null;

    private CItemLabel shimeiCItemLabel = null;

    private CLabel shimeiCLabel = null;

    private CItemLabel syozkItemLabel = null;

    private CLabel syozkLabel = null;

    private CItemLabel zaisekknItemLabel = null;

    private CLabel zaisekknLabel = null;

    private CItemLabel gradeCdItemLabel = null;

    private CLabel gradeCdLabel = null;

    public GkseGkduGakseBasePanel() {
        // Builds and adds every child label up front, so mappingFromResponse finds them already in
        // place.
        initialize();
    }

    /**
     * <br>
     * 機能：コンポーネント編成処理 <br>
     * <br>
     * コンポーネント編成処理します。 <br>
     * 
     */
    protected void initialize() {
        this.setTitleLetterMessage("gksegkdu.title.baseinfo");
        this.setSize(new java.awt.Dimension(923, 100));
        this.setName("");
        // Added in caption then value order for each pair; the second argument passes no layout
        // constraint.
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getShimeiCItemLabel(), null);
        this.add(getShimeiCLabel(), null);
        this.add(getSyozkItemLabel(), null);
        this.add(getSyozkLabel(), null);
        this.add(getZaisekknItemLabel(), null);
        this.add(getZaisekknLabel(), null);
        this.add(getGradeCdItemLabel(), null);
        this.add(getGradeCdLabel(), null);
    }

    /**
     * 学籍Noラベルの取得。 <br>
     * gakseknoItemLabelプロパティを返します。
     * 
     */
    protected CItemLabel getGakseknoItemLabel() {
        // Created only on the first call; every later call, including those from
        // mappingFromResponse, returns this same label.
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new java.awt.Point(6, 15));
            gakseknoItemLabel.setMessage("gksegkdu.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍No表示ラベルの取得。 <br>
     * gakseknoLabelプロパティを返します。
     * 
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new java.awt.Point(93, 15));
            gakseknoLabel.setSize(new java.awt.Dimension(75, 21));
            // The mapping property name is what lets SwingUtil fill this label in
            // mappingFromResponse; without it the label would stay empty.
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
        }
        return gakseknoLabel;
    }

    /**
     * 氏名ラベルの取得。 <br>
     * shimeiCItemLabelプロパティを返します。
     * 
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new java.awt.Point(6, 42));
            shimeiCItemLabel.setMessage("gksegkdu.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名表示ラベルの取得。 <br>
     * shimeiCLabelプロパティを返します。
     * 
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setLocation(new java.awt.Point(93, 42));
            shimeiCLabel.setSize(new java.awt.Dimension(132, 21));
            shimeiCLabel.setMappingFromPropertyName("kojin.shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * 所属ラベルの取得。 <br>
     * syozkItemLabelプロパティを返します。
     * 
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new java.awt.Point(6, 69));
            syozkItemLabel.setMessage("gksegkdu.ilabel.syozk");
        }
        return syozkItemLabel;
    }

    /**
     * 所属表示ラベルの取得。 <br>
     * syozkLabelプロパティを返します。
     * 
     */
    protected CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new java.awt.Point(93, 69));
            syozkLabel.setSize(new java.awt.Dimension(386, 21));
            // At 386 px this value label runs under the second column, which is free because the
            // third row has no second-column pair.
            syozkLabel.setMappingFromPropertyName("syozk.szknamR");
        }
        return syozkLabel;
    }

    /**
     * 在籍期間ラベルの取得。 <br>
     * zaisekknItemLabelプロパティを返します。
     * 
     */
    protected CItemLabel getZaisekknItemLabel() {
        if (zaisekknItemLabel == null) {
            zaisekknItemLabel = new CItemLabel();
            // Second column: the enrolment period and grade pairs use x 396 and 486 on the first
            // two rows only.
            zaisekknItemLabel.setLocation(new java.awt.Point(396, 15));
            zaisekknItemLabel.setMessage("gksegkdu.ilabel.zaisekkn");
        }
        return zaisekknItemLabel;
    }

    /**
     * 在籍期間表示ラベルの取得。 <br>
     * zaisekknLabelプロパティを返します。
     * 
     */
    public CLabel getZaisekknLabel() {
        // Public, unlike the other getters, and given no mapping property name, so it is left out
        // of the SwingUtil mapping; mappingFromResponse sets its text directly.
        if (zaisekknLabel == null) {
            zaisekknLabel = new CLabel();
            zaisekknLabel.setLocation(new java.awt.Point(486, 15));
            zaisekknLabel.setSize(new java.awt.Dimension(38, 21));
        }
        return zaisekknLabel;
    }

    /**
     * 学年ラベルの取得。 <br>
     * gradeCdItemLabelプロパティを返します。
     * 
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setLocation(new java.awt.Point(396, 42));
            gradeCdItemLabel.setMessage("gksegkdu.ilabel.gradeCd");
        }
        return gradeCdItemLabel;
    }

    /**
     * 学年表示ラベルの取得。 <br>
     * gradeCdLabelプロパティを返します。
     * 
     */
    protected CLabel getGradeCdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            // No mapping property name either; the grade name is written as text in
            // mappingFromResponse.
            gradeCdLabel.setLocation(new java.awt.Point(486, 42));
            gradeCdLabel.setSize(new java.awt.Dimension(254, 21));
        }
        return gradeCdLabel;
    }

    /**
     * 
     * <br>
     * 機能：部品へのマッピング処理<br>
     * <br>
     * レスポンスをコンポーネントへマッピングします。
     * 
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Rejects a null response before any cast or label update takes place.
        Assert.notNull(response,
            "responseにnullを指定することはできません");

        // Despite the generic signature only a Gakse is accepted, so any other type fails here
        // before the cast below.
        Assert.isTrue(response instanceof Gakse);

        Gakse gakse = (Gakse) response;

        // Fills just the three labels that carry mapping property names; the remaining two are set
        // explicitly afterwards.
        SwingUtil.mappingComponentsFromResponse(gakse, new Component[] { getGakseknoLabel(), getShimeiCLabel(), getSyozkLabel() });

        // Looks up the Gakse's enrolment-period code in the ZAISEKIJYO category with getKubun and
        // shows the found entry's name.
        getZaisekknLabel().setText(KubunGakseCategory.ZAISEKIJYO.getKubun(gakse.getZaisekkn()).getName());

        // コードから名称マッピング
        getGradeCdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gakse.getGradeCd()));

        // Returns the argument itself unchanged; only the labels are updated.
        return response;

    }

}
