/*
 * A Swing panel that lays out a titled group of inputs for department, position, name in kanji,
 * name in kana and mail address, and copies their values to and from an SJgtrk object. Child
 * components are built lazily by getter methods: initialize calls getTantousyaPanel, which creates
 * the labels first and then pulls in each text field through its own getter. That order matters
 * because several text fields take their name from an item label's text. Data moves through
 * mappingToRequest and mappingFromResponse, which hand this panel's direct children to SwingUtil.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 担当者(JGTRK)詳細
 *
 *
 */
public class WbrsKiguDialogJgtrkSyosaiPanel extends CPanel implements
        RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -7619952360998544940L;

    /**
     * Titled group holding every label and text field; built once by getTantousyaPanel and the
     * only child this panel adds.
     */
    private CPanel tantousyaPanel = null;
    /**
     * 部署名
     */
    private CItemLabel tanbusyoItemLabel = null;
    /**
     * 役職
     */
    private CItemLabel tanyaksyItemLabel = null;
    /**
     * 氏名
     */
    private CItemLabel tannamItemLabel = null;
    /**
     * 部署名
     */
    private CTextField tanbusyoTextField = null;
    /**
     * 役職
     */
    private CTextField tanyaksyTextField = null;
    /**
     * 氏名漢字
     */
    private CTextField tannamCTextField = null;
    /**
     * 氏名カナ
     */
    private CTextField tannamKTextField = null;
    /**
     * メールアドレス
     */
    private CTextField tanmalnoTextField = null;
    /**
     * メールアドレス
     */
    private CItemLabel tanmalnoItemLabel = null;

    /**
     * Short labels placed at x=90 beside the two name rows, so one "name" item label can serve
     * both the kanji row and the kana row.
     */
    private CLabel tannamCLabel = null;
    private CLabel tannamKLabel = null;

    /**
     * This is the default constructor
     */
    public WbrsKiguDialogJgtrkSyosaiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The outer size of 586x211 is larger than the inner group, which spans x 6 to 369 and y 6
        // to 157.
        this.setSize(new Dimension(586, 211));
        this.setPreferredSize(new Dimension(586, 211));
        // Because this is the only child added, getComponents() in the mapping methods returns
        // just this group, not the text fields themselves.
        this.add(getTantousyaPanel(), null);

    }

    /**
     * This method initializes tantousyaPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTantousyaPanel() {
        // The null check makes the getter build the group once; later calls return the same
        // instance with no duplicate children.
        if (tantousyaPanel == null) {
            tantousyaPanel = new CPanel();
            tantousyaPanel
                    .setTitleLetterMessage("wbrskigu.title.tantousya");
            tantousyaPanel.setLocation(new Point(6, 6));
            tantousyaPanel.setSize(new Dimension(363, 151));

            // Rows sit at y = 15, 42, 69, 96 and 123, a 27 px step with 21 px high components,
            // leaving a 6 px gap. Item labels are at x=6 (81 wide), the small labels at x=90 (28
            // wide) and text fields at x=123 (231 wide), ending at 354 inside the 363 px group.
            tannamKLabel = new CLabel();
            tannamKLabel.setSize(new Dimension(28, 21));
            tannamKLabel.setLocation(new Point(90, 96));
            tannamKLabel.setMessage("wbrskigu.label.tannamK");

            tannamCLabel = new CLabel();
            tannamCLabel.setSize(new Dimension(28, 21));
            tannamCLabel.setLocation(new Point(90, 69));
            tannamCLabel.setMessage("wbrskigu.label.tannamC");

            // All item labels are created here, before the text field getters run below, because
            // those getters read the label text for their field names.
            tanmalnoItemLabel = new CItemLabel();
            tanmalnoItemLabel.setLocation(new Point(6, 123));
            tanmalnoItemLabel.setSize(new Dimension(81, 21));
            tanmalnoItemLabel.setMessage("wbrskigu.label.tanmalno");
            tannamItemLabel = new CItemLabel();
            tannamItemLabel.setLocation(new Point(6, 69));
            tannamItemLabel.setSize(new Dimension(81, 21));
            tannamItemLabel.setMessage("wbrskigu.label.tannam");
            tanyaksyItemLabel = new CItemLabel();
            tanyaksyItemLabel.setLocation(new Point(6, 42));
            tanyaksyItemLabel.setSize(new Dimension(81, 21));
            tanyaksyItemLabel.setMessage("wbrskigu.label.tanyaksy");
            tanbusyoItemLabel = new CItemLabel();
            tanbusyoItemLabel.setLocation(new Point(6, 15));
            tanbusyoItemLabel.setSize(new Dimension(81, 21));
            tanbusyoItemLabel.setMessage("wbrskigu.label.tanbusyo");
            tantousyaPanel.add(tanbusyoItemLabel, null);
            tantousyaPanel.add(tanyaksyItemLabel, null);
            tantousyaPanel.add(tannamItemLabel, null);
            // Each getter called here also creates its field on first use; the add order only sets
            // the child order, since every position is given explicitly.
            tantousyaPanel.add(getTanbusyoTextField(), null);
            tantousyaPanel.add(getTanyaksyTextField(), null);
            tantousyaPanel.add(getTannamCTextField(), null);
            tantousyaPanel.add(getTannamKTextField(), null);
            tantousyaPanel.add(tanmalnoItemLabel, null);
            tantousyaPanel.add(getTanmalnoTextField(), null);
            tantousyaPanel.add(tannamCLabel, null);
            tantousyaPanel.add(tannamKLabel, null);
        }
        return tantousyaPanel;
    }

    /**
     * This method initializes tanbusyoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTanbusyoTextField() {
        if (tanbusyoTextField == null) {
            tanbusyoTextField = new CTextField();
            tanbusyoTextField.setSize(new Dimension(231, 21));
            tanbusyoTextField.setLocation(new Point(123, 15));
            tanbusyoTextField.setKanjiInputMode(true);
            tanbusyoTextField.setMappingPropertyName("tanbusyo");
            // The field name is copied from the item label's text, so tanbusyoItemLabel must
            // already exist; calling this getter before getTantousyaPanel would dereference a null
            // label.
            tanbusyoTextField.setName(tanbusyoItemLabel.getText());
            // Input is capped at 20 characters; the position field below allows 10, the two name
            // fields 25 and the mail field 50.
            tanbusyoTextField.setLimitLength(20);
        }
        return tanbusyoTextField;
    }

    /**
     * This method initializes tanyaksyTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTanyaksyTextField() {
        if (tanyaksyTextField == null) {
            tanyaksyTextField = new CTextField();
            tanyaksyTextField.setSize(new Dimension(231, 21));
            tanyaksyTextField.setLocation(new Point(123, 42));
            tanyaksyTextField.setKanjiInputMode(true);
            tanyaksyTextField.setMappingPropertyName("tanyaksy");
            // Like the department field, this relies on tanyaksyItemLabel having been created by
            // getTantousyaPanel.
            tanyaksyTextField.setName(tanyaksyItemLabel.getText());
            tanyaksyTextField.setLimitLength(10);
        }
        return tanyaksyTextField;
    }

    /**
     * This method initializes tannamCTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTannamCTextField() {
        if (tannamCTextField == null) {
            tannamCTextField = new CTextField();
            tannamCTextField.setSize(new Dimension(231, 21));
            tannamCTextField.setLocation(new Point(123, 69));
            tannamCTextField.setKanjiInputMode(true);
            tannamCTextField.setMappingPropertyName("tannamC");
            // The kanji row has no item label of its own, so its name is the "name" message
            // followed by the kanji suffix message, built directly from MessageManager rather than
            // from a label.
            tannamCTextField.setName(MessageManager.getMessage(
                    "wbrskigu.label.tannam")
                    + MessageManager.getMessage("wbrskigu.label.tannamC"));
            tannamCTextField.setLimitLength(25);
        }
        return tannamCTextField;
    }

    /**
     * This method initializes tannamKTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTannamKTextField() {
        if (tannamKTextField == null) {
            tannamKTextField = new CTextField();
            tannamKTextField.setSize(new Dimension(231, 21));
            tannamKTextField.setLocation(new Point(123, 96));
            // Kana input mode is paired with the full-katakana check set below, so the kana name
            // row both switches input mode and checks the characters entered.
            tannamKTextField.setKatakanaInputMode(true);
            tannamKTextField.setMappingPropertyName("tannamK");
            // Built like the kanji name: the "name" message plus the kana suffix message.
            tannamKTextField.setName(MessageManager.getMessage(
                    "wbrskigu.label.tannam")
                    + MessageManager.getMessage("wbrskigu.label.tannamK"));
            tannamKTextField.setLimitLength(25);
            tannamKTextField.setCheckFullKatakana(true);
        }
        return tannamKTextField;
    }

    /**
     * This method initializes tanmalnoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTanmalnoTextField() {
        if (tanmalnoTextField == null) {
            tanmalnoTextField = new CTextField();
            tanmalnoTextField.setSize(new Dimension(231, 21));
            tanmalnoTextField.setLocation(new Point(123, 123));
            tanmalnoTextField.setMappingPropertyName("tanmalno");
            // ASCII input mode is paired with the ASCII character check set below for the mail
            // address.
            tanmalnoTextField.setAsciiInputMode(true);
            tanmalnoTextField.setName(tanmalnoItemLabel.getText());
            tanmalnoTextField.setLimitLength(50);
            tanmalnoTextField.setCheckAsciiChars(true);
        }
        return tanmalnoTextField;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// The request must be non-null and an SJgtrk; both are checked with Assert before the cast
    	// on the next line.
    	Assert.notNull(request, "requestにnullを指定することはできません");
    	Assert.isTrue(request instanceof SJgtrk);
    	SwingUtil.mappingComponentsToRequest((SJgtrk)request, this.getComponents());
    	// The same object that was passed in is returned after its properties are filled from the
    	// components.
    	return request;
    }

    /**
     * Mirror of mappingToRequest: after the same null and SJgtrk checks, values flow from the
     * response object into the components, and the response object itself is returned.
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
    	Assert.notNull(response, "responseにnullを指定することはできません");
    	Assert.isTrue(response instanceof SJgtrk);
    	SwingUtil.mappingComponentsFromResponse((SJgtrk)response, this.getComponents());
    	return response;
    }
}
