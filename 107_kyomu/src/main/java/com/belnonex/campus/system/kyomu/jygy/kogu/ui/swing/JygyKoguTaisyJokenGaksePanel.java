/*
 * Builds the input panel for a student-type target condition: a condition name, a pair of radio
 * buttons for the registration limit, a student number and name search, affiliation, grade,
 * student type, enrollment status and student group. Each getter creates its component on the
 * first call and caches it in a field, so every later call returns the same instance. initialize
 * places the five top-level panels by absolute coordinates. verify checks all of them.
 * mappingToRequest and mappingFromResponse split the components across three objects reached from
 * a JygyKoguTaisyJokenRequest: the name field goes to getRstjk().getJkmst(), the radio group to
 * getRstjk(), and the four search panels to getFindGakseListRequest().
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;

import java.awt.Component;

/**
 * 授業向け帳票作成種別「学生」の場合の画面の左下部分のパネルです<br>
 */
public class JygyKoguTaisyJokenGaksePanel extends CPanel implements StateVerifiable, RequestMapper,
        ResponseMapper {

    /**
     * コンストラクター 引数なし<br>
     */
    public JygyKoguTaisyJokenGaksePanel() {
        // The whole component tree is built here through the protected getters, so a subclass that
        // overrides a getter has it run before the subclass's own field initializers.
        initialize();
    }

    /** serialVersionUID */
    private static final long serialVersionUID = -3634253582620923230L;
    /**
     * Every component field starts null and is filled only by its getter; null means the component
     * has not been built yet.
     */
    private CPanel syosaiBasePanel = null;
    private CPanel baseInfoPanel = null;
    private CItemLabel jokennamItemLabel = null;
    private CTextField jokennamTextField = null;
    private CItemLabel risyuSeigenItemLabel = null;
    private ExclusiveButtonGroupPanel exclusiveButton = null;
    private CRadioButton risyuTaisyouRadioButton = null;
    private CRadioButton risyuTaisyougaiRadioButton = null;
    private GakseknoVariousPanel gakseknoVariousPanel = null;
    private CPanel gakseBasePanel = null;
    private CItemLabel gakseknoItemLabel = null;
    private MultiSearchFieldPanel shimeiSearchFieldPanel = null;
    private CPanel syozkBasePanel = null;
    private GakseGradePanel gakseGradePanel = null;
    private GakseGaksyuPanel gakseGaksyuPanel = null;
    private GakseZaisekiPanel gakseZaisekiPanel = null;
    private SyozkPanel syozkPanel = null;
    private CPanel gakseGroupBasePanel = null;
    private GakseGroupPanel gakseGroupPanel = null;

    /**
     * このコンポーネントを初期化します。<br>
     */
    protected void initialize() {
        // The 613x404 area is filled by absolute bounds: the condition row takes y 0-45 and base
        // info y 48-120. Affiliation (x 0) and details (x 310) each start at y 123, are 304 wide
        // and 207 tall, and end at y 330. The group panel runs from y 333 to 405.
        this.setSize(new java.awt.Dimension(613, 404));
        this.add(getTargetConditionNamePanel(), null);
        this.add(getGakseBasePanel(), null);
        this.add(getSyozkBasePanel(), null);
        this.add(getSyosaiBasePanel(), null);
        this.add(getGakseGroupBasePanel(), null);
    }

    /**
     * 学籍選択向け帳票作成画面における上部パネルの生成<br>
     * 
     * @return baseInfoPanel CPanel ターゲット条件パネルを戻します
     */
    protected CPanel getTargetConditionNamePanel() {

        // The null check means the row is assembled only once; calling this again does not add the
        // children a second time.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setTitleLetterMessage("jygykogu.panel.title");
            baseInfoPanel.setBounds(new java.awt.Rectangle(0, 0, 613, 45));
            // baseInfoPanel上にパーツの貼り付けを行う。
            baseInfoPanel.add(getJokennamItemLabel(), null);
            // The four parts share the row at y 16: the label at x 6, the text field from x 90 to
            // 345, the limit label at x 360 and the radio group from x 445 to 605.
            baseInfoPanel.add(getJokennamTextField(), null);
            baseInfoPanel.add(getRisyuSeigenItemLabel());
            baseInfoPanel.add(getExclusiveButton());
        }
        return baseInfoPanel;
    }

    /**
     * 「ターゲット条件名」のアイテムラベルの生成<br>
     * 
     * @return jokennamItemLabel CItemLabel 「ターゲット条件名」項目のラベルを戻します。
     */
    protected CItemLabel getJokennamItemLabel() {
        if (jokennamItemLabel == null) {
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new java.awt.Point(6, 16));
            jokennamItemLabel.setMessage("jygykogu.label.targetjoken");
        }
        return jokennamItemLabel;
    }

    /**
     * 親画面の「ターゲット条件名」のテキストフィールドの生成<br>
     * 
     * @return jokennamTextField CTextField 「ターゲット条件名」項目のテキストフィールドを戻します。
     */
    protected CTextField getJokennamTextField() {
        if (jokennamTextField == null) {
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new java.awt.Point(90, 16));
            jokennamTextField.setSize(new java.awt.Dimension(255, 21));
            // "jokennam" is the property that SwingUtil copies to and from the
            // getRstjk().getJkmst() object in the two mapping methods.
            jokennamTextField.setMappingPropertyName("jokennam");
            // The field's name is taken from the label's text, so the label getter is called here
            // and creates the label first if needed, with its message already set.
            jokennamTextField.setName(getJokennamItemLabel().getText());
            // The field is marked required, limited to 40 characters and set to kanji input mode.
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setLimitLength(40);
            jokennamTextField.setKanjiInputMode(true);
        }
        return jokennamTextField;
    }

    /**
     * 親画面の「履修制限」のラベルを戻します。<br>
     * 
     * @return risyuSeigenItemLabel CItemLabel 親画面の「履修制限」のラベル
     */
    protected CItemLabel getRisyuSeigenItemLabel() {
        if (risyuSeigenItemLabel == null) {
            risyuSeigenItemLabel = new CItemLabel();
            risyuSeigenItemLabel.setLocation(new java.awt.Point(360, 16));
            risyuSeigenItemLabel.setMessage("jygykogu.label.risyuseigen");
        }
        return risyuSeigenItemLabel;
    }

    /**
     * 親画面排他ボタン（履修制限）のパネル生成<br>
     * 
     * @return exclusiveButton ExclusiveButtonGroupPanel 親画面排他ボタン（履修制限）のパネル
     */
    protected ExclusiveButtonGroupPanel getExclusiveButton() {
        if (exclusiveButton == null) {
            exclusiveButton = new ExclusiveButtonGroupPanel();
            exclusiveButton.setLocation(new java.awt.Point(445, 16));
            exclusiveButton.setSize(new java.awt.Dimension(160, 21));
            // The radio buttons are created through their getters before the default is chosen
            // below. This order matters because the default reads the field directly, which would
            // still be null if the getter had not run.
            exclusiveButton.add(getRisyuTaisyouRadioButton());
            exclusiveButton.add(getRisyuTaisyougaiRadioButton());
            // The group maps the selected button's value into the "rsylmflg" property of
            // getRstjk().
            exclusiveButton.setMappingPropertyName("rsylmflg");
            exclusiveButton.setDefaultSelectedButton(risyuTaisyouRadioButton);
        }
        return exclusiveButton;
    }

    /**
     * 親画面排他ボタン（履修制限）『対象』ボタンの生成<br>
     * 
     * @return risyuTaisyouRadioButton CRadioButton 『対象』ボタン
     */
    protected CRadioButton getRisyuTaisyouRadioButton() {
        if (risyuTaisyouRadioButton == null) {
            risyuTaisyouRadioButton = new CRadioButton();
            risyuTaisyouRadioButton.setLocation(new java.awt.Point(0, 0));
            risyuTaisyouRadioButton.setSize(new java.awt.Dimension(75, 21));
            risyuTaisyouRadioButton.setMessage("jygykogu.button.risyutaisyou");
            risyuTaisyouRadioButton.setSelected(true);
            // 対象 carries FLAG_ON and 対象外 carries FLAG_OFF, so rsylmflg receives FLAG_ON when 対象 is
            // chosen. This button also starts selected, matching the group's default.
            risyuTaisyouRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        }
        return risyuTaisyouRadioButton;
    }

    /**
     * 親画面排他ボタン（履修制限）『対象外』ボタンの生成<br>
     * 
     * @return risyuTaisyougaiRadioButton CRadioButton 『対象外』ボタン
     */
    protected CRadioButton getRisyuTaisyougaiRadioButton() {
        if (risyuTaisyougaiRadioButton == null) {
            risyuTaisyougaiRadioButton = new CRadioButton();
            risyuTaisyougaiRadioButton.setLocation(new java.awt.Point(75, 0));
            risyuTaisyougaiRadioButton.setSize(new java.awt.Dimension(90, 21));
            risyuTaisyougaiRadioButton.setMessage("jygykogu.button.risyutaisyougai");
            risyuTaisyougaiRadioButton.setSelected(false);
            risyuTaisyougaiRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
        }
        return risyuTaisyougaiRadioButton;
    }

    /**
     * 基本情報のCPanelの生成<br>
     * 
     * @return gakseBasePanel CPanel 学籍選択向け帳票作成画面の基本情報パネルです。
     */
    protected CPanel getGakseBasePanel() {
        if (gakseBasePanel == null) {
            // The student number label has no getter of its own; it is created only inside this
            // guard, so the field stays null until the base panel is built.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new java.awt.Point(6, 18));
            gakseknoItemLabel.setMessage("jygykogu.ilabel.gaksekno");

            gakseBasePanel = new CPanel();
            gakseBasePanel.setLocation(new java.awt.Point(0, 48));
            gakseBasePanel.setSize(new java.awt.Dimension(614, 72));
            gakseBasePanel.setTitleLetterMessage("jygykogu.title.baseinfo");
            // gakseBasePanelにgakseknoItemLabelを貼り付け
            gakseBasePanel.add(gakseknoItemLabel, null);
            // gakseBasePanelにgakseknoVariousPanel取得
            gakseBasePanel.add(getGakseknoVariousPanel(), null);
            // gakseBasePanelにshimeiSearchFieldPanel取得
            gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
        }
        return gakseBasePanel;
    }

    /**
     * 左上部の学籍番号向け種別フィールドの生成<br>
     * 
     * @return gakseknoVariousPanel GakseknoVariousPanel 学籍選択向け帳票作成画面における左上部の 学籍番号向け種別フィールドを戻します。
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new java.awt.Point(93, 18));
            // The student number mode combo box maps to "mode" on the find-student-list request.
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return gakseknoVariousPanel;
    }

    /**
     * 氏名検索項目のコンポーネントを生成します<br>
     * 
     * @return shimeiSearchFieldPanel MultiSearchFieldPanel 学籍選択向け帳票作成画面の氏名検索項目を戻します
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new java.awt.Point(3, 42));
            shimeiSearchFieldPanel.setLabelText("jygykogu.ilabel.shimei");
            // Name search maps toward the request under "shimei", with its mode under
            // "shimeimode". Filling from a response instead reads "mappingFromShimei" into the
            // text field, a different property from the one used when writing.
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText("jygykogu.tooltip.shimeiCKE");
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            shimeiSearchFieldPanel.getSearchTextField()
                    .setMappingFromPropertyName("mappingFromShimei");
        }
        return shimeiSearchFieldPanel;
    }

    /**
     * 左中部のCPanelを生成します<br>
     * 
     * @return syozkBasePanel CPanel 学籍選択向け帳票作成画面における左中部のパネルを戻します
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // This panel sits at the left, side by side with the detail panel placed at x 310.
            syozkBasePanel.setLocation(new java.awt.Point(0, 123));
            syozkBasePanel.setSize(new java.awt.Dimension(304, 207));
            syozkBasePanel.setTitleLetterMessage("jygykogu.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属パネル生成<br>
     * 
     * @return syozkPanel SyozkPanel 所属パネルです。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 授業向け帳票作成における右パネルの生成<br>
     * 
     * @return syosaiBasePanel CPanel 詳細情報パネルを戻します
     */
    protected CPanel getSyosaiBasePanel() {
        if (syosaiBasePanel == null) {
            syosaiBasePanel = new CPanel();
            syosaiBasePanel.setLocation(new java.awt.Point(310, 123));
            syosaiBasePanel.setSize(new java.awt.Dimension(304, 207));
            syosaiBasePanel.setTitleLetterMessage("jygykogu.title.detailinfo");
            // The grade, student type and enrollment panels are stacked inside the detail panel at
            // y 15, 42 and 72, set by their own getters.
            syosaiBasePanel.add(getGakseGradePanel(), null);
            syosaiBasePanel.add(getGakseGaksyuPanel(), null);
            syosaiBasePanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiBasePanel;
    }

    /**
     * 学年パネル生成<br>
     * 
     * @return gakseGradePanel GakseGradePanel 学年パネルです。
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学生区分パネル生成<br>
     * 
     * @return gakseGaksyuPanel GakseGaksyuPanel 学生区分パネルです。
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new java.awt.Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍区分パネル生成<br>
     * 
     * @return gakseZaisekiPanel GakseZaisekiPanel 在籍区分パネルです。
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new java.awt.Point(6, 72));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 学生グループのベースパネルの生成<br>
     * 
     * @return gakseGroupBasePanel CPanel 学生グループのベースパネルを戻します。
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            // The group panel starts at y 333, just below the 207-tall panels that begin at y 123
            // and so end at y 330.
            gakseGroupBasePanel.setLocation(new java.awt.Point(0, 333));
            gakseGroupBasePanel.setSize(new java.awt.Dimension(304, 72));
            gakseGroupBasePanel.setTitleLetterMessage("jygykogu.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * 学生グループパネル生成<br>
     * 
     * @return gakseGroupPanel GakseGroupPanel 学生グループパネルです。
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 入力チェックを行います<br>
     * 
     * @param messageViewer MessageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // The message viewer is handed to the student number panel before checking, so that panel
        // can report through the same viewer. verifyStates then walks the five top-level panels
        // returned by getComponents.
        this.getGakseknoVariousPanel().setMessageViewer(messageViewer);
        // The outcome of SwingUtil.verifyStates is returned unchanged to the caller.
        boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }

    /**
     * リクエストにマッピングします<br>
     * 
     * @return aRequest T
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T aRequest) throws IllegalArgumentException {

        // The argument is cast to JygyKoguTaisyJokenRequest, so any other type throws
        // ClassCastException. If getRstjk() or getJkmst() returns null, this throws
        // NullPointerException.
        SwingUtil.mappingComponentsToRequest(((JygyKoguTaisyJokenRequest) aRequest).getRstjk()
                .getJkmst(), new Component[] { this.getJokennamTextField() });

        // Only the radio group is mapped onto the rstjk object itself, separately from the name
        // field mapped one level deeper into jkmst.
        SwingUtil.mappingComponentsToRequest(((JygyKoguTaisyJokenRequest) aRequest).getRstjk(),
                new Component[] { this.getExclusiveButton() });
        // The four container panels are passed together to the find-student-list request. The
        // condition row is left out here, so its field and buttons reach only the rstjk objects
        // above.
        SwingUtil.mappingComponentsToRequest(
                ((JygyKoguTaisyJokenRequest) aRequest).getFindGakseListRequest(), new Component[] {
                        this.getGakseBasePanel(), this.getSyozkBasePanel(),
                        this.getSyosaiBasePanel(), this.getGakseGroupBasePanel() });

        // The same object that was passed in is returned after being filled.
        return aRequest;
    }

    /**
     * レスポンスからマッピングします<br>
     * 
     * @return aResponse T
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T aResponse) throws IllegalArgumentException {

        // The response is also cast to JygyKoguTaisyJokenRequest and read from the same three
        // targets as mappingToRequest. Values flow back into the name field, the radio group and
        // the four search panels in the same grouping.
        SwingUtil.mappingComponentsFromResponse(((JygyKoguTaisyJokenRequest) aResponse).getRstjk()
                .getJkmst(), new Component[] { this.getJokennamTextField() });

        SwingUtil.mappingComponentsFromResponse(((JygyKoguTaisyJokenRequest) aResponse).getRstjk(),
                new Component[] { this.getExclusiveButton() });

        SwingUtil.mappingComponentsFromResponse(
                ((JygyKoguTaisyJokenRequest) aResponse).getFindGakseListRequest(),
                new Component[] { this.getGakseBasePanel(), this.getSyozkBasePanel(),
                        this.getSyosaiBasePanel(), this.getGakseGroupBasePanel() });

        // The argument is returned as it was received; only the screen components change.
        return aResponse;
    }

}
