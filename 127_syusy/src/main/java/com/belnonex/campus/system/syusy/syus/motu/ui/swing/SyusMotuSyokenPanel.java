/*
 * Builds a fixed-size Swing entry form of ten numbered comment areas, each a label above a
 * BikouPanel text area, and moves an SMendn bean between the form and a SyusMotuReqResBean
 * response. The constructor calls initialize, which pulls every component through its lazy getter
 * and adds all ten labels first, then all ten panels. Each getter creates its component on its
 * first call, sets its position and size, and configures it from the shared syokenLabels array by
 * index, so label N and text area N get the same ordinal. The text areas carry the mapping
 * property names syoken1 to syoken10. mappingFromResponse takes the SMendn out of the response, or
 * a new one when it is absent, and hands it to the base class mapping.
 */
package com.belnonex.campus.system.syusy.syus.motu.ui.swing;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**<B>概要</B><BR>
 *  所見１～１０の入力パネル.<br>
 */
public class SyusMotuSyokenPanel extends AbstractEntryPanel<SMendn> {

    /**
     * Fixed serial version for this serializable Swing component, so the class keeps the same
     * identifier across builds whether or not its members change.
     */
    private static final long serialVersionUID = 3901818907791413187L;

    /**
     * 意見ラベル情報
     */
    private String[] syokenLabels = new String[]{"１", "２", "３", "４", "５", "６", "７", "８", "９", "１０"};

    /**
     * 意見ラベル１
     */
    private CItemLabel syokenLabel1;
    /**
     * 意見ラベル２
     */
    private CItemLabel syokenLabel2;
    /**
     * 意見ラベル３
     */
    private CItemLabel syokenLabel3;
    /**
     * 意見ラベル４
     */
    private CItemLabel syokenLabel4;
    /**
     * 意見ラベル５
     */
    private CItemLabel syokenLabel5;
    /**
     * 意見ラベル６
     */
    private CItemLabel syokenLabel6;
    /**
     * 意見ラベル７
     */
    private CItemLabel syokenLabel7;
    /**
     * 意見ラベル８
     */
    private CItemLabel syokenLabel8;
    /**
     * 意見ラベル９
     */
    private CItemLabel syokenLabel9;
    /**
     * 意見ラベル１０
     */
    private CItemLabel syokenLabel10;

    /**
     * 意見１パネル
     */
    private BikouPanel syoken1Panel;
    /**
     * 意見２パネル
     */
    private BikouPanel syoken2Panel;
    /**
     * 意見３パネル
     */
    private BikouPanel syoken3Panel;
    /**
     * 意見４パネル
     */
    private BikouPanel syoken4Panel;
    /**
     * 意見５パネル
     */
    private BikouPanel syoken5Panel;
    /**
     * 意見６パネル
     */
    private BikouPanel syoken6Panel;
    /**
     * 意見７パネル
     */
    private BikouPanel syoken7Panel;
    /**
     * 意見８パネル
     */
    private BikouPanel syoken8Panel;
    /**
     * 意見９パネル
     */
    private BikouPanel syoken9Panel;
    /**
     * 意見１０パネル
     */
    private BikouPanel syoken10Panel;

    /**
     * SyusMotuSyokenPanelインスタンスを生成する。
     */
    public SyusMotuSyokenPanel() {
        super();
        // initialize runs from the constructor after the instance field initializers, so
        // syokenLabels already holds its ten entries when the getters read it; an override of
        // initialize in a subclass would run before that subclass's own fields are initialized.
        initialize();
    }

    /**
     * 画面を初期化し、各部品を配置する。
     */
    protected void initialize() {

        // 画面の設定
        this.setPreferredSize(new java.awt.Dimension(880,1268));
        this.setLocation(new java.awt.Point(0,0));
        // Size and preferred size are both 880 by 1268. The tenth text area starts at y 1162 and
        // is 100 high, so it ends at 1262, which leaves 6 pixels below it.
        this.setSize(new java.awt.Dimension(880, 1268));

        // パネルに追加
        this.add(getSyokenLabel1(), null);
        // Each add goes through a getter, and the getter creates its component on first use, so
        // this is where all twenty components come into being; the labels are added in order one
        // to ten.
        this.add(getSyokenLabel2(), null);
        this.add(getSyokenLabel3(), null);
        this.add(getSyokenLabel4(), null);
        this.add(getSyokenLabel5(), null);
        this.add(getSyokenLabel6(), null);
        this.add(getSyokenLabel7(), null);
        this.add(getSyokenLabel8(), null);
        this.add(getSyokenLabel9(), null);
        this.add(getSyokenLabel10(), null);

        // The text-area panels are added after all ten labels, again in order one to ten, and each
        // sits directly under its own label.
        this.add(getSyoken1Panel(), null);
        this.add(getSyoken2Panel(), null);
        this.add(getSyoken3Panel(), null);
        this.add(getSyoken4Panel(), null);
        this.add(getSyoken5Panel(), null);
        this.add(getSyoken6Panel(), null);
        this.add(getSyoken7Panel(), null);
        this.add(getSyoken8Panel(), null);
        this.add(getSyoken9Panel(), null);
        this.add(getSyoken10Panel(), null);

    }

    /**
     * getSyokenLabel1
     * 
     * @return syokenLabel1
     */
    protected CItemLabel getSyokenLabel1() {
        // The component is created once and kept in the field; later calls return the same label,
        // so initialize and any subclass code share one instance.
        if (syokenLabel1 == null) {
            syokenLabel1 = new CItemLabel();
            // Rows are stacked by fixed coordinates. Label 1 spans y 4 to 28 and its text area
            // starts at y 30. Label 2 starts at y 130, exactly where text area 1 (y 30 plus height
            // 100) ends.
            syokenLabel1.setBounds(new Rectangle(3, 4, 877, 24));
            syokenLabel1.setHorizontalAlignment(CItemLabel.LEFT);

            // The label text comes from the message key syoken.label with syokenLabels[0] as its
            // parameter; text area 1 uses the same key and the same index, so label and area stay
            // paired.
            syokenLabel1.setMessageWithParams("syoken.label", new Object[]{syokenLabels[0]});
        }
        return syokenLabel1;
    }

    /**
     * getSyokenLabel2
     * 
     * @return syokenLabel2
     */
    protected CItemLabel getSyokenLabel2() {
        if (syokenLabel2 == null) {
            syokenLabel2 = new CItemLabel();
            syokenLabel2.setBounds(new Rectangle(3, 130, 877, 24));
            syokenLabel2.setHorizontalAlignment(CItemLabel.LEFT);
            // The array index is always one less than the label number: label 2 reads
            // syokenLabels[1], and label 10 reads syokenLabels[9].
            syokenLabel2.setMessageWithParams("syoken.label", new Object[]{syokenLabels[1]});

        }
        return syokenLabel2;
    }

    /**
     * getSyokenLabel3
     * 
     * @return syokenLabel3
     */
    protected CItemLabel getSyokenLabel3() {
        if (syokenLabel3 == null) {
            syokenLabel3 = new CItemLabel();
            syokenLabel3.setBounds(new Rectangle(3, 254, 877, 24));
            syokenLabel3.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel3.setMessageWithParams("syoken.label", new Object[]{syokenLabels[2]});
        }
        return syokenLabel3;
    }

    /**
     * getSyokenLabel4
     * 
     * @return syokenLabel4
     */
    protected CItemLabel getSyokenLabel4() {
        if (syokenLabel4 == null) {
            syokenLabel4 = new CItemLabel();
            syokenLabel4.setBounds(new Rectangle(3, 380, 877, 24));
            syokenLabel4.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel4.setMessageWithParams("syoken.label", new Object[]{syokenLabels[3]});
        }
        return syokenLabel4;
    }

    /**
     * getSyokenLabel5
     * 
     * @return syokenLabel5
     */
    protected CItemLabel getSyokenLabel5() {
        if (syokenLabel5 == null) {
            syokenLabel5 = new CItemLabel();
            syokenLabel5.setBounds(new Rectangle(3, 506, 877, 24));
            syokenLabel5.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel5.setMessageWithParams("syoken.label", new Object[]{syokenLabels[4]});
        }
        return syokenLabel5;
    }

    /**
     * getSyokenLabel6
     * 
     * @return syokenLabel6
     */
    protected CItemLabel getSyokenLabel6() {
        if (syokenLabel6 == null) {
            syokenLabel6 = new CItemLabel();
            syokenLabel6.setBounds(new Rectangle(3, 632, 877, 24));
            syokenLabel6.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel6.setMessageWithParams("syoken.label", new Object[]{syokenLabels[5]});
        }
        return syokenLabel6;
    }

    /**
     * getSyokenLabel7
     * 
     * @return syokenLabel7
     */
    protected CItemLabel getSyokenLabel7() {
        if (syokenLabel7 == null) {
            syokenLabel7 = new CItemLabel();
            syokenLabel7.setBounds(new Rectangle(3, 758, 877, 24));
            syokenLabel7.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel7.setMessageWithParams("syoken.label", new Object[]{syokenLabels[6]});
        }
        return syokenLabel7;
    }

    /**
     * getSyokenLabel8
     * 
     * @return syokenLabel8
     */
    protected CItemLabel getSyokenLabel8() {
        if (syokenLabel8 == null) {
            syokenLabel8 = new CItemLabel();
            syokenLabel8.setBounds(new Rectangle(3, 884, 877, 24));
            syokenLabel8.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel8.setMessageWithParams("syoken.label", new Object[]{syokenLabels[7]});
        }
        return syokenLabel8;
    }

    /**
     * getSyokenLabel9
     * 
     * @return syokenLabel9
     */
    protected CItemLabel getSyokenLabel9() {
        if (syokenLabel9 == null) {
            syokenLabel9 = new CItemLabel();
            syokenLabel9.setBounds(new Rectangle(3, 1010, 877, 24));
            syokenLabel9.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel9.setMessageWithParams("syoken.label", new Object[]{syokenLabels[8]});
        }
        return syokenLabel9;
    }

    /**
     * getSyokenLabel10
     * 
     * @return syokenLabel10
     */
    protected CItemLabel getSyokenLabel10() {
        if (syokenLabel10 == null) {
            syokenLabel10 = new CItemLabel();
            // This is the last label, at y 1136. Its text area follows at y 1162.
            syokenLabel10.setBounds(new Rectangle(3, 1136, 877, 24));
            syokenLabel10.setHorizontalAlignment(CItemLabel.LEFT);
            syokenLabel10.setMessageWithParams("syoken.label", new Object[]{syokenLabels[9]});
        }
        return syokenLabel10;
    }

    /**
     * getSyoken1Panel
     * 
     * @return syoken1Panel
     */
    protected BikouPanel getSyoken1Panel() {
        // Built lazily like the labels. All configuration happens inside this block, so it is
        // applied once, on the first call, and later calls return the panel as already configured.
        if (syoken1Panel == null) {
            syoken1Panel = new BikouPanel();
            // x 1 with width 880 and height 100. y 30 puts it just below label 1, which spans y 4
            // to 28.
            syoken1Panel.setLocation(new Point(1, 30));
            syoken1Panel.setSize(new Dimension(880, 100));
            // The settings go to the text area held inside the BikouPanel, not to the panel
            // itself. The area gets kanji input mode, the syoken.label message with ordinal
            // syokenLabels[0], a length limit of 500 and the mapping property syoken1.
            syoken1Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken1Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[0]});
            syoken1Panel.getBikouTextArea().setLimitLength(500);
            // The mapping property name is what links this area to a bean field. Each of the ten
            // getters passes a distinct name, syoken1 to syoken10, matching its own index, so
            // copying a getter without changing the name would map two areas to one property.
            syoken1Panel.getBikouTextArea().setMappingPropertyName("syoken1");

        }
        return syoken1Panel;
    }

    /**
     * getSyoken2Panel
     * 
     * @return syoken2Panel
     */
    protected BikouPanel getSyoken2Panel() {
        if (syoken2Panel == null) {
            syoken2Panel = new BikouPanel();
            syoken2Panel.setLocation(new Point(1, 154));
            syoken2Panel.setSize(new Dimension(880, 100));
            syoken2Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken2Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[1]});
            syoken2Panel.getBikouTextArea().setLimitLength(500);
            // The setup is the same as panel 1, with index 1 and property syoken2. Each getter
            // repeats its own settings, so changing the limit or key here leaves the other nine
            // areas as they are.
            syoken2Panel.getBikouTextArea().setMappingPropertyName("syoken2");

        }
        return syoken2Panel;
    }

    /**
     * getSyoken3Panel
     * 
     * @return syoken3Panel
     */
    protected BikouPanel getSyoken3Panel() {
        if (syoken3Panel == null) {
            syoken3Panel = new BikouPanel();
            syoken3Panel.setLocation(new Point(1, 280));
            syoken3Panel.setSize(new Dimension(880, 100));
            syoken3Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken3Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[2]});
            syoken3Panel.getBikouTextArea().setLimitLength(500);
            syoken3Panel.getBikouTextArea().setMappingPropertyName("syoken3");

        }
        return syoken3Panel;
    }

    /**
     * getSyoken4Panel
     * 
     * @return syoken4Panel
     */
    protected BikouPanel getSyoken4Panel() {
        if (syoken4Panel == null) {
            syoken4Panel = new BikouPanel();
            // y 405 places this area under label 4, which starts at y 380.
            syoken4Panel.setLocation(new Point(1, 405));
            syoken4Panel.setSize(new Dimension(880, 100));
            syoken4Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken4Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[3]});
            syoken4Panel.getBikouTextArea().setLimitLength(500);
            syoken4Panel.getBikouTextArea().setMappingPropertyName("syoken4");

        }
        return syoken4Panel;
    }

    /**
     * getSyoken5Panel
     * 
     * @return syoken5Panel
     */
    protected BikouPanel getSyoken5Panel() {
        if (syoken5Panel == null) {
            syoken5Panel = new BikouPanel();
            syoken5Panel.setLocation(new Point(1, 532));
            syoken5Panel.setSize(new Dimension(880, 100));
            syoken5Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken5Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[4]});
            syoken5Panel.getBikouTextArea().setLimitLength(500);
            syoken5Panel.getBikouTextArea().setMappingPropertyName("syoken5");
        }
        return syoken5Panel;
    }

    /**
     * getSyoken6Panel
     * 
     * @return syoken6Panel
     */
    protected BikouPanel getSyoken6Panel() {
        if (syoken6Panel == null) {
            syoken6Panel = new BikouPanel();
            syoken6Panel.setLocation(new Point(1, 658));
            syoken6Panel.setSize(new Dimension(880, 100));
            syoken6Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken6Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[5]});
            syoken6Panel.getBikouTextArea().setLimitLength(500);
            syoken6Panel.getBikouTextArea().setMappingPropertyName("syoken6");
        }
        return syoken6Panel;
    }

    /**
     * getSyoken7Panel
     * 
     * @return syoken7Panel
     */
    protected BikouPanel getSyoken7Panel() {
        if (syoken7Panel == null) {
            syoken7Panel = new BikouPanel();
            syoken7Panel.setLocation(new Point(1, 784));
            syoken7Panel.setSize(new Dimension(880, 100));
            syoken7Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken7Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[6]});
            syoken7Panel.getBikouTextArea().setLimitLength(500);
            syoken7Panel.getBikouTextArea().setMappingPropertyName("syoken7");
        }
        return syoken7Panel;
    }

    /**
     * getSyoken8Panel
     * 
     * @return syoken8Panel
     */
    protected BikouPanel getSyoken8Panel() {
        if (syoken8Panel == null) {
            syoken8Panel = new BikouPanel();
            syoken8Panel.setLocation(new Point(1, 910));
            syoken8Panel.setSize(new Dimension(880, 100));
            syoken8Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken8Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[7]});
            syoken8Panel.getBikouTextArea().setLimitLength(500);
            syoken8Panel.getBikouTextArea().setMappingPropertyName("syoken8");
        }
        return syoken8Panel;
    }

    /**
     * getSyoken9Panel
     * 
     * @return syoken9Panel
     */
    protected BikouPanel getSyoken9Panel() {
        if (syoken9Panel == null) {
            syoken9Panel = new BikouPanel();
            syoken9Panel.setLocation(new Point(1, 1036));
            syoken9Panel.setSize(new Dimension(880, 100));
            syoken9Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken9Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[8]});
            syoken9Panel.getBikouTextArea().setLimitLength(500);
            syoken9Panel.getBikouTextArea().setMappingPropertyName("syoken9");
        }
        return syoken9Panel;
    }

    /**
     * getSyoken10Panel
     * 
     * @return syoken10Panel
     */
    protected BikouPanel getSyoken10Panel() {
        if (syoken10Panel == null) {
            syoken10Panel = new BikouPanel();
            syoken10Panel.setLocation(new Point(1, 1162));
            syoken10Panel.setSize(new Dimension(880, 100));
            syoken10Panel.getBikouTextArea().setKanjiInputMode(true);
            syoken10Panel.getBikouTextArea().setMessageWithParams("syoken.label", new Object[]{syokenLabels[9]});
            syoken10Panel.getBikouTextArea().setLimitLength(500);
            // This is the last property name, syoken10. syokenLabels has exactly ten entries, so
            // an eleventh area would also need a new entry in that array, or index 10 would throw
            // ArrayIndexOutOfBoundsException.
            syoken10Panel.getBikouTextArea().setMappingPropertyName("syoken10");
        }
        return syoken10Panel;
    }

    /**
     * インスタンスを新規に生成して返します。
     *
     * @return SMendnの新規インスタンス
     */
    @Override
    protected SMendn createNewBean() {
        // Returns a new SMendn on every call. Nothing is cached, so each caller gets its own bean.
        return new SMendn();
    }

    /**
     * response の保持する SMendn をマッピング元として画面に反映する。
     * SMendn が null の場合は新規インスタンスを反映する。
     *
     * @param <T> レスポンス
     * @param response マッピング元とみなすインスタンス 
     * @return 引数 response
     */
    @Override
    public <T> T mappingFromResponse(T response)throws IllegalArgumentException {
        // A null response is rejected here, before any cast. The method's throws clause declares
        // IllegalArgumentException for these checks.
        Assert.notNull(response, "responseにnullは指定できません");
        // Only a SyusMotuReqResBean is accepted, because the SMendn to show is read through its
        // getMendn. Any other type fails here instead of at the cast below.
        Assert.isTrue((response instanceof SyusMotuReqResBean), "responseがSyusMotuReqResBeanではありません");
        // getMendn is read twice, once for the test and once to pass it on. For example, a
        // response whose getMendn returns null maps a new, empty SMendn instead, so the base
        // mapping never receives null.
        if(((SyusMotuReqResBean)response).getMendn() != null) {
            super.mappingFromResponse(((SyusMotuReqResBean)response).getMendn());
        }
        else {
            super.mappingFromResponse(new SMendn());
        }
        // Returns the same response object the caller passed in, not the SMendn, and ignores the
        // base method's return value; the type parameter T lets the caller keep its own static
        // type.
        return response;
    }

}
