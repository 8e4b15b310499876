/*
 * Swing panel that shows the basic information of one student group (Gkgrp): the group year and
 * group code as read-only labels, and the kanji name, short name and English name as editable text
 * fields. Each component is created once by its lazy getter and added to the panel by initialize.
 * mappingFromResponse fills the components from a Gkgrp, formats the year label and records a
 * snapshot in the change checker. isChanged rebuilds a Gkgrp from the components and compares it
 * with that snapshot, mappingToRequest writes the component values onto a caller's Gkgrp, and
 * verify checks the three text fields. Until mappingFromResponse runs, the checker is the object
 * returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.gakse.gkse.grpu.ui.swing;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 学生グループ 基本情報画面
 * 
 * 
 */
public class GkseGrpuBasePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable,
        StateChangeChecker {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GkseGrpuBasePanel.class);

    private static final long serialVersionUID = -7198811819936053461L;
    /**
     * Each component field stays null until its getter first runs; the getter creates, positions
     * and caches it, so other code should use the getters rather than the fields.
     */
    private CItemLabel groupnndItemLabel;
    private CLabel groupnndLabel;
    private CItemLabel groupCdItemLabel;
    private CLabel groupCdLabel;
    private CItemLabel grpnamCItemLabel;
    private CTextField grpnamCTextField;
    private CItemLabel grpnamRItemLabel;
    private CTextField grpnamRTextField;
    private CItemLabel grpnamEItemLabel;
    private CTextField grpnamETextField;
    /** 変更チェッカー */
    private BeanStateChangedChecker<Gkgrp> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public GkseGrpuBasePanel() {
        // All components are built and added during construction, so getComponents() already holds
        // them when the mapping and verify methods run.
        initialize();
    }

    /**
     * 画面を初期化する
     */
    protected void initialize() {
        setTitleLetterMessage("gksegrpu.title.baseinfo");
        // Components are placed at fixed points: rows at y 15, 42 and 69 (27 apart), with labels
        // at x 6 and values at x 93 on the left, and labels at x 396 and inputs at x 486 on the
        // right, all fitting within the 923 by 100 size.
        setSize(new Dimension(923, 100));
        setName("");
        add(getGroupnndItemLabel(), null);
        add(getGroupnndLabel(), null);
        add(getGroupCdItemLabel(), null);
        add(getGroupCdLabel(), null);
        add(getGrpnamCItemLabel(), null);
        add(getGrpnamCTextField(), null);
        add(getGrpnamRItemLabel(), null);
        add(getGrpnamRTextField(), null);
        add(getGrpnamEItemLabel(), null);
        add(getGrpnamETextField(), null);
    }

    /**
     * グループ年度項目ラベルを取得する
     */
    protected CItemLabel getGroupnndItemLabel() {
        if (groupnndItemLabel == null) {
            groupnndItemLabel = new CItemLabel();
            groupnndItemLabel.setLocation(new Point(6, 15));
            groupnndItemLabel.setMessage("gksegrpu.ilabel.groupnnd");
        }
        return groupnndItemLabel;
    }

    /**
     * グループコード項目ラベルを取得する
     */
    protected CItemLabel getGroupCdItemLabel() {
        if (groupCdItemLabel == null) {
            groupCdItemLabel = new CItemLabel();
            groupCdItemLabel.setLocation(new Point(6, 42));
            groupCdItemLabel.setMessage("gksegrpu.ilabel.groupCd");
        }
        return groupCdItemLabel;
    }

    /**
     * 学生グループ名称漢字項目ラベルを取得する
     */
    protected CItemLabel getGrpnamCItemLabel() {
        if (grpnamCItemLabel == null) {
            grpnamCItemLabel = new CItemLabel();
            grpnamCItemLabel.setLocation(new Point(396, 15));
            grpnamCItemLabel.setMessage("gksegrpu.ilabel.grpnamC");
        }
        return grpnamCItemLabel;
    }

    /**
     * 学生グループ略称項目ラベルを取得する
     */
    protected CItemLabel getGrpnamRItemLabel() {
        if (grpnamRItemLabel == null) {
            grpnamRItemLabel = new CItemLabel();
            grpnamRItemLabel.setLocation(new Point(396, 42));
            grpnamRItemLabel.setMessage("gksegrpu.ilabel.grpnamR");
        }
        return grpnamRItemLabel;
    }

    /**
     * 学生グループ名称英字項目ラベルを取得する
     */
    protected CItemLabel getGrpnamEItemLabel() {
        if (grpnamEItemLabel == null) {
            grpnamEItemLabel = new CItemLabel();
            grpnamEItemLabel.setLocation(new Point(396, 69));
            grpnamEItemLabel.setMessage("gksegrpu.ilabel.grpnamE");
        }
        return grpnamEItemLabel;
    }

    /**
     * グループ年度を表示するラベルを取得する
     */
    protected CLabel getGroupnndLabel() {
        if (groupnndLabel == null) {
            groupnndLabel = new CLabel();
            groupnndLabel.setLocation(new Point(93, 15));
            groupnndLabel.setSize(new Dimension(75, 21));
            // Calling the item label's getter here creates that label if needed, so this getter
            // does not depend on the order of the add calls. This label has no mapping property;
            // its text is set by hand in mappingFromResponse.
            groupnndLabel.setName(getGroupnndItemLabel().getText());
        }
        return groupnndLabel;
    }

    /**
     * グループコードを表示するラベルを取得する
     */
    protected CLabel getGroupCdLabel() {
        if (groupCdLabel == null) {
            groupCdLabel = new CLabel();
            groupCdLabel.setLocation(new Point(93, 42));
            groupCdLabel.setSize(new Dimension(75, 21));
            groupCdLabel.setName(getGroupCdItemLabel().getText());
            // Only a from-property name is set, so the label is filled from the nested key path
            // comp_id.groupCd of the response. The text fields use setMappingPropertyName instead.
            groupCdLabel.setMappingFromPropertyName("comp_id.groupCd");
        }
        return groupCdLabel;
    }

    /**
     * 学生グループ名称漢字を入力するテキストフィールドを取得する
     */
    protected CTextField getGrpnamCTextField() {
        if (grpnamCTextField == null) {
            grpnamCTextField = new CTextField();
            grpnamCTextField.setLocation(new Point(486, 15));
            grpnamCTextField.setSize(new Dimension(370, 21));
            // The field reuses its item label's message key, so validation messages name the same
            // item the user sees.
            grpnamCTextField.setMessage(getGrpnamCItemLabel().getMessage());
            grpnamCTextField.setKanjiInputMode(true);
            grpnamCTextField.setMappingPropertyName("grpnamC");
            grpnamCTextField.setInputRequired(true);
            // The kanji name is required and limited to 30 characters; the short name below is
            // required and limited to 10.
            grpnamCTextField.setLimitLength(30);
        }
        return grpnamCTextField;
    }

    /**
     * 学生グループ略称を入力するテキストフィールドを取得する
     */
    protected CTextField getGrpnamRTextField() {
        if (grpnamRTextField == null) {
            grpnamRTextField = new CTextField();
            grpnamRTextField.setLocation(new Point(486, 42));
            grpnamRTextField.setSize(new Dimension(132, 21));
            grpnamRTextField.setMessage(getGrpnamRItemLabel().getMessage());
            grpnamRTextField.setKanjiInputMode(true);
            grpnamRTextField.setMappingPropertyName("grpnamR");
            grpnamRTextField.setInputRequired(true);
            grpnamRTextField.setLimitLength(10);
            // Links the short name field to the kanji name field as its origin field.
            grpnamRTextField.setOriginTextField(getGrpnamCTextField());
        }
        return grpnamRTextField;
    }

    /**
     * 学生グループ名称英字を入力するテキストフィールドを取得する
     */
    protected CTextField getGrpnamETextField() {
        if (grpnamETextField == null) {
            grpnamETextField = new CTextField();
            grpnamETextField.setLocation(new Point(486, 69));
            grpnamETextField.setSize(new Dimension(431, 21));
            grpnamETextField.setMessage(getGrpnamEItemLabel().getMessage());
            grpnamETextField.setMappingPropertyName("grpnamE");
            // The English name has no input-required setting, so it may be left empty; it accepts
            // up to 90 characters in ASCII mode, and ASCII characters are checked.
            grpnamETextField.setLimitLength(90);
            grpnamETextField.setAsciiInputMode(true);
            grpnamETextField.setCheckAsciiChars(true);
        }
        return grpnamETextField;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest (java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails with this message when the request is not a Gkgrp; otherwise the same object is
        // filled from the components and returned.
        Assert.isTrue(request instanceof Gkgrp, "リクエストオブジェクトが学生グループではありません");
        SwingUtil.mappingComponentsToRequest((Gkgrp) request, getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentGkgrp()));
        // Each call to getPresentGkgrp builds a fresh Gkgrp from the current component values,
        // which is then compared with the snapshot taken in mappingFromResponse.
        return stateChangedChecker.isChanged(getPresentGkgrp());
    }

    /**
     * 現在表示されている情報を元に新規の学生グループクラスを生成して取得する
     * 
     * @return 現在の入力値を元に生成した学生グループクラス
     */
    protected Gkgrp getPresentGkgrp() {
        // コンポーネントから取得するクラスを生成
        Gkgrp gkgrp = new Gkgrp();
        // An empty key object is attached first so that nested paths such as comp_id.groupCd have
        // an object to be written into.
        gkgrp.setComp_id(new GkgrpPK());
        // コンポーネントから値を取得
        return (Gkgrp) SwingUtil.mappingComponentsToRequest(gkgrp, getComponents());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse (java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Gkgrp, "レスポンスオブジェクトが学生グループではありません");
        Gkgrp gkgrp = (Gkgrp) response;
        // 初期値の変更チェッカーを生成しておく
        SwingUtil.mappingComponentsFromResponse(gkgrp, getComponents());
        // The year label is not mapped automatically, so its text is set here from the formatted
        // year string.
        getGroupnndLabel().setText(getGroupnnd(gkgrp));
        // A new checker replaces the previous one, so every load resets the baseline for
        // isChanged.
        stateChangedChecker = new BeanStateChangedChecker<Gkgrp>();
        // No component in this panel is mapped to comp_id.groupnnd or comp_id.semekikn, so in
        // beans built from the components these stay as a new GkgrpPK leaves them; only the code
        // and the three names can differ.
        stateChangedChecker.setPropertyNames(new String[] { "comp_id.groupnnd", "comp_id.semekikn",
                "comp_id.groupCd", "grpnamC", "grpnamR", "grpnamE" });
        // The baseline is rebuilt from the just-filled components rather than taken from the
        // response, so it is compared like-for-like with later getPresentGkgrp results.
        stateChangedChecker.setBeforeBean(getPresentGkgrp());

        return response;
    }

    /**
     * グループ年度文字列を年度と学期をセットしたものを生成する
     * 
     * @param gkgrp
     *            学生グループ
     * @return グループ年度ラベルに表示する文字列
     */
    protected String getGroupnnd(Gkgrp gkgrp) {
        // The default format passes the year with an empty second argument. Under the semester
        // system it is replaced by a format whose second argument is the name of the semester
        // kubun looked up from comp_id.semekikn.
        String groupnnd = MessageManager.getMessage("gksegrpu.label.groupnndcomment", gkgrp.getComp_id().getGroupnnd(),
                "");
        if (isSemester()) {
            groupnnd = MessageManager.getMessage("gksegrpu.label.groupnndsemestercomment", gkgrp.getComp_id()
                    .getGroupnnd(), KubunCommonCategory.SEMESTER.getKubun(gkgrp.getComp_id().getSemekikn()).getName());
        }
        return groupnnd;
    }

    /**
     * 制度区分がセメスター制かの判定を行う
     * 
     * @return true:セメスター制、false:それ以外
     */
    protected boolean isSemester() {
        // ユーザ情報が無ければセメスター制とする
        if (UserManager.get() == null) {
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        // 教務の制度区分を取得
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");

        // The setting string is compared with the semester constant; any other value gives false,
        // and the plain year format is used.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * 検証を行う
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the three text fields are checked, because the two labels take no input; problems
        // are reported through the given messageViewer.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGrpnamCTextField(), getGrpnamRTextField(),
                getGrpnamETextField() });
    }
}
