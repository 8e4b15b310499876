/*
 * Builds a Swing panel of four labelled text fields for a Crclm's name, short name, kana name and
 * English name, laid out in rows 27 pixels apart. The useDialog flag must be set before initialize
 * runs, because initialize and the lazy field getters read it to choose between two layouts. Each
 * field carries a mapping property name that SwingUtil uses to copy values between the child
 * components and a Crclm in mappingToRequest and mappingFromResponse. verify passes all child
 * components to SwingUtil for checking. Enabling or disabling the panel also switches whether the
 * name and short-name fields are required.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム情報（基本情報）・名称パネルのUIテンプレートクラス
 *
 */
public class CrclCrcuCrclmNamePanel extends CPanel implements
    StateClearable, RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -5739130219042377884L;

    private CItemLabel crcnamCItemLabel = null;

    private CTextField crcnamCTextField = null;

    private CItemLabel crcnamRItemLabel = null;

    private CTextField crcnamRTextField = null;

    private CItemLabel crcnamKItemLabel = null;

    private CTextField crcnamKTextField = null;

    private CItemLabel crcnamEItemLabel = null;

    private CTextField crcnamETextField = null;

    /**
     * When true, each label gets a fixed 111x21 size and the full-width fields move from x=87 to
     * x=117 and shrink from 411 to 381, so their right edge stays at 498 (87+411 = 117+381). It is
     * only read while the components are created, so changing it later does not change the layout.
     */
    private boolean useDialog = false;

    /**
     * 本クラスのインスタンスを構築する。
     *
     */
    public CrclCrcuCrclmNamePanel() {
    	// Leaves useDialog false, so the non-dialog layout is used.
    	this.initialize();
    }

    /**
     * 本クラスのインスタンスを構築する。
     *
     * @param useDialog useDialog
     */
    public CrclCrcuCrclmNamePanel(boolean useDialog) {
        // Assigned before initialize because initialize and the getters it calls read this flag.
        this.useDialog = useDialog;
        this.initialize();
    }

    /**
     * 初期化処理
     *
     */
    protected void initialize() {

        //カリキュラム名称見出し
        crcnamCItemLabel = new CItemLabel();
        // Labels sit at y = 0, 27, 54 and 81, the same y values as their text fields. Each row is
        // 21 pixels high with a 6-pixel gap below it.
        crcnamCItemLabel.setLocation(new Point(0,0));
        if(useDialog) {
            crcnamCItemLabel.setSize(new Dimension(111,21));
        }
        // Every label is created and given its message before any getter runs, because each getter
        // copies its label's getText() into the field's name.
        crcnamCItemLabel.setMessage("crclcrcu.ilabel.crcnamC");

        //カリキュラム名称略称見出し
        crcnamRItemLabel = new CItemLabel();
        crcnamRItemLabel.setLocation(new Point(0,27));
        if(useDialog) {
            crcnamRItemLabel.setSize(new Dimension(111,21));
        }
        crcnamRItemLabel.setMessage("crclcrcu.ilabel.crcnamR");

        //カリキュラム名称カナ見出し
        crcnamKItemLabel = new CItemLabel();
        crcnamKItemLabel.setLocation(new Point(0,54));
        if(useDialog) {
            crcnamKItemLabel.setSize(new Dimension(111,21));
        }
        crcnamKItemLabel.setMessage("crclcrcu.ilabel.crcnamK");

        //カリキュラム名称英文見出し
        crcnamEItemLabel = new CItemLabel();
        crcnamEItemLabel.setLocation(new Point(0,81));
        if(useDialog) {
            crcnamEItemLabel.setSize(new Dimension(111,21));
        }
        crcnamEItemLabel.setMessage("crclcrcu.ilabel.crcnamE");

        // The getters build their fields here on first use, after all four labels exist.
        this.add(crcnamCItemLabel, null);
        this.add(getCrcnamCTextField(), null);
        this.add(crcnamRItemLabel, null);
        this.add(getCrcnamRTextField(), null);
        this.add(crcnamKItemLabel, null);
        this.add(getCrcnamKTextField(), null);
        this.add(crcnamEItemLabel, null);
        this.add(getCrcnamETextField(), null);

        // The height 102 is the bottom of the last row, 81 + 21.
        this.setSize(new Dimension(504,102));
    }

    /**
     * カリキュラム名称 テキストフィールドを取得する。
     *
     * @return カリキュラム名称 テキストフィールド
     */
    protected CTextField getCrcnamCTextField() {
        // The field is created once; later calls return the same instance.
        if (crcnamCTextField == null) {
            crcnamCTextField = new CTextField();
            crcnamCTextField.setLocation(new Point(87,0));
            crcnamCTextField.setSize(new Dimension(411,21));
            if(useDialog) {
                crcnamCTextField.setLocation(new Point(117,0));
                crcnamCTextField.setSize(new Dimension(381,21));
            }
            crcnamCTextField.setMappingPropertyName("crcnamC");
            crcnamCTextField.setName(crcnamCItemLabel.getText());
            crcnamCTextField.setLimitLength(40);
            crcnamCTextField.setKanjiInputMode(true);
        }
        return crcnamCTextField;
    }

    /**
     * カリキュラム名略称 テキストフィールドを取得する。
     *
     * @return カリキュラム名略称 テキストフィールド
     */
    protected CTextField getCrcnamRTextField() {
        if (crcnamRTextField == null) {
            crcnamRTextField = new CTextField();
            crcnamRTextField.setLocation(new Point(87,27));
            // The short-name field is narrower (261). In dialog mode it is only moved right and
            // keeps its width.
            crcnamRTextField.setSize(new Dimension(261,21));
            if(useDialog) {
            	crcnamRTextField.setLocation(new Point(117,27));
            }
            crcnamRTextField.setMappingPropertyName("crcnamR");
            crcnamRTextField.setName(crcnamRItemLabel.getText());
            crcnamRTextField.setLimitLength(20);
            crcnamRTextField.setKanjiInputMode(true);
            // Calling getCrcnamCTextField here makes sure the origin field exists even if this
            // getter were called first.
            crcnamRTextField.setOriginTextField(this.getCrcnamCTextField());
        }
        return crcnamRTextField;
    }

    /**
     * カリキュラム名称カナ テキストフィールドを取得する。
     *
     * @return カリキュラム名称カナ テキストフィールド
     */
    protected CTextField getCrcnamKTextField() {
        if (crcnamKTextField == null) {
            crcnamKTextField = new CTextField();
            crcnamKTextField.setLocation(new Point(87,54));
            crcnamKTextField.setSize(new Dimension(411,21));
            if(useDialog) {
                crcnamKTextField.setLocation(new Point(117,54));
                crcnamKTextField.setSize(new Dimension(381,21));
            }
            crcnamKTextField.setMappingPropertyName("crcnamK");
            crcnamKTextField.setName(crcnamKItemLabel.getText());
            crcnamKTextField.setLimitLength(80);
            crcnamKTextField.setKatakanaInputMode(true);
            // Kana input mode is paired with a full-width katakana check, and the field allows up
            // to 80 characters.
            crcnamKTextField.setCheckFullKatakana(true);
        }
        return crcnamKTextField;
    }

    /**
     * カリキュラム名称英文 テキストフィールドを取得する。
     *
     * @return カリキュラム名称英文 テキストフィールド
     */
    protected CTextField getCrcnamETextField() {
        if (crcnamETextField == null) {
            crcnamETextField = new CTextField();
            crcnamETextField.setLocation(new Point(87,81));
            crcnamETextField.setSize(new Dimension(411,21));
            if(useDialog) {
                crcnamETextField.setLocation(new Point(117,81));
                crcnamETextField.setSize(new Dimension(381,21));
            }
            crcnamETextField.setMappingPropertyName("crcnamE");
            crcnamETextField.setName(crcnamEItemLabel.getText());
            crcnamETextField.setLimitLength(120);
            crcnamETextField.setAsciiInputMode(true);
            // ASCII input mode is paired with an ASCII character check, and the field allows up to
            // 120 characters.
            crcnamETextField.setCheckAsciiChars(true);
        }
        return crcnamETextField;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes every child component, labels included, to SwingUtil and returns its verdict.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Rejects any request that is not a Crclm before mapping. The mapped result is then cast
        // back to T without a check.
        Assert.isTrue(
                request instanceof Crclm,
                "リクエストオブジェクトがカリキュラム情報ではありません");
        return (T)SwingUtil.mappingComponentsToRequest(request,
                                                            this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(
                response instanceof Crclm,
                "レスポンスオブジェクトがカリキュラム情報ではありません");
        return (T)SwingUtil.mappingComponentsFromResponse(response,
                                                                this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the name and short-name fields have their required flag tied to the enabled state.
        // The kana and English fields keep their own setting.
        super.setEnabled(enabled);
        this.getCrcnamCTextField().setInputRequired(enabled);
        this.getCrcnamRTextField().setInputRequired(enabled);
    }

}  //  @jve:decl-index=0:visual-constraint="35,29"
