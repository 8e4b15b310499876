/*
 * Shows one text area for the student contact text and binds it to the renrakgk property of the
 * Skjkh held by a SknjJwhuSkjkhResponse. mappingFromResponse stores the response, fills the area
 * and builds a change checker that watches only renrakgk, with the current Skjkh as its before
 * bean. mappingToRequest writes the area back into the Skjkh of whatever response it is given.
 * isChanged writes the screen into the stored response and asks the checker whether the value now
 * differs; until mappingFromResponse has run it answers false.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Skjkh;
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
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * (sknjjwhu)連絡欄入力パネルです。
 */
public class SknjJwhuRenrakuPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {
    private static final long serialVersionUID = 5113005886056533092L;

    /** 学生連絡ラベル */
    private CItemLabel gakuseiLabel;

    /** 学生連絡入力のスクロールペイン */
    private CScrollPane gakuseiTextAreaScrollPane;

    /** 学生連絡入力エリア */
    private CTextArea gakuseiTextArea;

    /** 選択された試験情報データ */
    private SknjJwhuSkjkhResponse selectedData;

    /** 変更チェックオブジェクト */
    private BeanStateChangedChecker<Skjkh> stateChangedChecker;

    /**
     * コンストラクタです。
     */
    public SknjJwhuRenrakuPanel() {
        // The getters create each component lazily, so initialize and later calls share the same
        // instances.
        initialize();
    }

    /**
     * 画面の初期化を行います。
     */
    protected void initialize() {
        // The label sits at y 6 with height 21 and the scroll pane starts at y 33, which leaves a
        // 6-pixel gap between them.
        add(getGakuseiLabel());
        add(getGakuseiTextAreaScrollPane());
    }

    /**
     * 「学生連絡」ラベルを返します。
     * @return 「学生連絡」ラベル
     */
    protected CItemLabel getGakuseiLabel() {
        if (gakuseiLabel == null) {
            gakuseiLabel = new CItemLabel();
            gakuseiLabel.setSize(new Dimension(111, 21));
            gakuseiLabel.setLocation(new Point(9, 6));
            gakuseiLabel.setMessage("sknjjwhu.label.renrakgk");
        }
        return gakuseiLabel;
    }

    /**
     * 「学生連絡」入力エリアのスクロールペインを返します。
     * @return 「学生連絡」入力エリアのスクロールペイン
     */
    protected CScrollPane getGakuseiTextAreaScrollPane() {
        if (gakuseiTextAreaScrollPane == null) {
            gakuseiTextAreaScrollPane = new CScrollPane();
            gakuseiTextAreaScrollPane.setLocation(new Point(9, 33));
            gakuseiTextAreaScrollPane.setSize(new Dimension(903, 262));
            gakuseiTextAreaScrollPane.setViewportView(getGakuseiTextArea());
        }
        return gakuseiTextAreaScrollPane;
    }

    /**
     * 「学生連絡」入力エリアを返します。
     * @return 「学生連絡」入力エリア
     */
    protected CTextArea getGakuseiTextArea() {
        if (gakuseiTextArea == null) {
            gakuseiTextArea = new CTextArea();
            // renrakgk is the Skjkh property that SwingUtil mapping reads and writes for this
            // area; it is also the only property the change checker compares.
            gakuseiTextArea.setMappingPropertyName("renrakgk");
            gakuseiTextArea.setKanjiInputMode(true);
            // The area's name is taken from the label's text, so the label is created here first
            // if it does not exist yet.
            gakuseiTextArea.setName(getGakuseiLabel().getText());
            gakuseiTextArea.setLimitLength(1000);
            // 改行以外正規表現チェック
            gakuseiTextArea.setCheckRegularExpression(true);
            // (?s) lets the dot match line breaks, and the lookahead refuses any position where a
            // backslash followed by n begins, so real line breaks pass while that two-character
            // sequence does not.
            gakuseiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return gakuseiTextArea;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof SknjJwhuSkjkhResponse, "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse) request).getSkjkh(), "skjkhにnullは指定できません");
        Skjkh skjkh = ((SknjJwhuSkjkhResponse) request).getSkjkh();

        // getComponents() passes the label and the scroll pane, which are the panel's direct
        // children.
        SwingUtil.mappingComponentsToRequest(skjkh, getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSkjkhResponse, "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse) response).getSkjkh(), "skjkhにnullは指定できません");
        // setSelectedData also demands a non-null comp_id, so a Skjkh without its key fails here
        // before any field is filled.
        setSelectedData((SknjJwhuSkjkhResponse) response);
        Skjkh skjkh = getSelectedData().getSkjkh();
        SwingUtil.mappingComponentsFromResponse(skjkh, getComponents());

        // 変更判定用インスタンスに情報をセット
        this.stateChangedChecker = new BeanStateChangedChecker<Skjkh>();
        // 対象とするプロパティと除外するプロパティを指定
        this.stateChangedChecker.setPropertyNames(new String[] { "renrakgk" });
        // The ignore list is the same one the report panel uses, minus renrakgk, which this panel
        // alone watches.
        this.stateChangedChecker.addIgonorePropertyNames(new String[] { "sknkg",
                "skchk",
                "skcks",
                "kougi",
                "syukougi",
                "skjkts",
                "skckns",
                "skjkies",
                "skcrcs",
                "skcbcs",
                "skckcs",
                "skcsms", });
        // 変更対象を指定
        this.stateChangedChecker.setBeforeBean(getSelectedData().getSkjkh());
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        if (stateChangedChecker != null) {
            // Screen values are first written into the stored data, so the checker compares what
            // is on screen with the before bean set in mappingFromResponse.
            SwingUtil.mappingComponentsToRequest(getSelectedData(), new Component[] { this });
            return stateChangedChecker.isChanged(getSelectedData().getSkjkh());
        }
        return false;
    }

    // -------------------------------------------setter/getter
    /**
     * 選択された試験情報データを返します。
     * @return 選択された試験情報データ
     */
    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }

    /**
     * 選択された試験情報データをセットします。
     * @param selectedData 選択された試験情報データ
     */
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        // Each assert throws on null, so selectedData can only hold a response whose Skjkh has a
        // key.
        Assert.notNull(selectedData);
        Assert.notNull(selectedData.getSkjkh());
        Assert.notNull(selectedData.getSkjkh().getComp_id());
        this.selectedData = selectedData;
    }

}
