/*
 * Shows a read-only summary of a class session as pairs of caption labels and value labels, placed
 * at fixed pixel positions in rows 27 pixels apart. Each label is built lazily by its getter and
 * added once by initialize. Value labels that need formatting get a property operator from a
 * matching lazy getter. mappingFromResponse fills every child from a response object, then puts a
 * fallback message into the teacher label when its text comes out empty. The teacher row starts
 * hidden; changeKyosyLayout shows it and moves the two remark rows down one row.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.kyomurenkei.ui.swing.displaytype.TantoKyoinDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.JyugyoStatusLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.PropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.RiyouMokutekiDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.operator.JyugyoDateTimePropertyOperator;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業日時、開講、授業過程、利用目的、教師、備考(補足)、備考の情報を表示するパネル
 *
 */
public class JyugyoInfoPanel extends CPanel implements ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5076209287887054967L;

    private CItemLabel dateTimeILabel;

    /**
     * Value label for the date-time row; it is filled through the date-time operator instead of a
     * property name.
     */
    private CLabel dateTimeLabel;

    private CItemLabel kyostILabel;

    private CLabel kyostLabel;

    private CItemLabel jgyjtiknIlabel;

    private CLabel jgyjtiknLabel;

    private CItemLabel riyouMokutekiIlabel;

    private CLabel riyouMokutekilabel;

    private CItemLabel kyoinIlabel;

    private CLabel kyosyLabel;

    private CItemLabel bikoutxtIlabel;

    private CLabel bikoutxtlabel;

    private CItemLabel remarkIlabel;

    private CLabel remarklabel;

    /**
     * The operators are transient, so they are not serialized; after deserialization they are
     * null, and the null checks in their getters rebuild them on next use.
     */
    private transient ItemPropertyOperator<Object> dateTimePropertyOperator;

    private transient ItemPropertyOperator<Object> kyostPropertyOperator;

    private transient ItemPropertyOperator<Object> riyouMokutekiPropertyOperator;

    private transient ItemPropertyOperator<Object> kyosyPropertyOperator;

    /**
     * コンストラクタ
     */
    public JyugyoInfoPanel() {
        // All child labels are created and added here, so getComponents already holds every label
        // before any mapping call.
        this.initialize();
    }

    /**
     * コンポーネントの初期化を行う。
     */
    protected void initialize() {
        // Height 109 covers four rows whose tops are at 0, 27, 54 and 81 (81 + 21 = 102);
        // changeKyosyLayout raises it to 136 when a fifth row is needed.
        this.setSize(new Dimension(840, 109));
        this.add(this.getDateTimeILabel(), null);
        this.add(this.getDateTimeLabel(), null);
        this.add(this.getKyostILabel(), null);
        this.add(this.getKyostLabel(), null);
        this.add(this.getJgyjtiknIlabel(), null);
        this.add(this.getJgyjtiknLabel(), null);
        this.add(this.getRiyouMokutekiIlabel(), null);
        this.add(this.getRiyouMokutekilabel(), null);
        // The teacher pair is added even though it is hidden, and it sits at y 54 under the remark
        // (supplement) pair until changeKyosyLayout moves that pair away.
        this.add(this.getKyosyIlabel(), null);
        this.add(this.getKyosyLabel(), null);
        this.add(this.getBikoutxtIlabel(), null);
        this.add(this.getBikoutxtlabel(), null);
        this.add(this.getRemarkIlabel(), null);
        this.add(this.getRemarklabel(), null);
    }

    /**
     * 授業日時ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getDateTimeILabel() {
        // Each getter creates its component only on the first call and returns the same instance
        // afterwards, so later calls from changeKyosyLayout or mappingFromResponse reach the very
        // label that initialize added.
        if (this.dateTimeILabel == null) {
            this.dateTimeILabel = new CItemLabel();
            this.dateTimeILabel.setLocation(new Point(0, 0));
            this.dateTimeILabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.dateTime");
            this.dateTimeILabel.setSize(new Dimension(111, 21));
        }
        return this.dateTimeILabel;
    }

    /**
     * 授業日時ラベルを取得します。
     */
    protected CLabel getDateTimeLabel() {
        if (this.dateTimeLabel == null) {
            this.dateTimeLabel = new PropertyLabel();
            this.dateTimeLabel.setLocation(new Point(117, 0));
            ((PropertyLabel) this.dateTimeLabel).setOperator(this.getDateTimePropertyOperator());
            this.dateTimeLabel.setSize(new Dimension(159, 21));
        }
        return this.dateTimeLabel;
    }

    /**
     * 開講ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getKyostILabel() {
        if (this.kyostILabel == null) {
            this.kyostILabel = new CItemLabel();
            this.kyostILabel.setLocation(new Point(280, 0));
            this.kyostILabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.kyost");
            this.kyostILabel.setSize(new Dimension(111, 21));
        }
        return this.kyostILabel;
    }

    /**
     * 開講ラベルを取得します。
     */
    protected CLabel getKyostLabel() {
        if (this.kyostLabel == null) {
            this.kyostLabel = new PropertyLabel();
            this.kyostLabel.setLocation(new Point(395, 0));
            // Filled directly from the response's dispKyost property, with no operator attached.
            this.kyostLabel.setMappingFromPropertyName("dispKyost");
            this.kyostLabel.setSize(new Dimension(455, 21));
        }
        return this.kyostLabel;
    }

    /**
     * 授業過程ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getJgyjtiknIlabel() {
        if (this.jgyjtiknIlabel == null) {
            this.jgyjtiknIlabel = new CItemLabel();
            this.jgyjtiknIlabel.setLocation(new Point(0, 27));
            this.jgyjtiknIlabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.jgyjtikn");
            this.jgyjtiknIlabel.setSize(new Dimension(111, 21));
        }
        return this.jgyjtiknIlabel;
    }

    /**
     * 授業過程ラベルを取得します。
     */
    protected CLabel getJgyjtiknLabel() {
        if (this.jgyjtiknLabel == null) {
            // A JyugyoStatusLabel, not a plain PropertyLabel, is used to render the jgyjtikn
            // value.
            this.jgyjtiknLabel = new JyugyoStatusLabel();
            this.jgyjtiknLabel.setLocation(new Point(117, 27));
            this.jgyjtiknLabel.setMappingFromPropertyName("jgyjtikn");
            this.jgyjtiknLabel.setSize(new Dimension(111, 21));
        }
        return this.jgyjtiknLabel;
    }

    /**
     * 利用目的ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getRiyouMokutekiIlabel() {
        if (this.riyouMokutekiIlabel == null) {
            this.riyouMokutekiIlabel = new CItemLabel();
            this.riyouMokutekiIlabel.setLocation(new Point(280, 27));
            this.riyouMokutekiIlabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.riyouMokuteki");
            this.riyouMokutekiIlabel.setSize(new Dimension(111, 21));
        }
        return this.riyouMokutekiIlabel;
    }

    /**
     * 利用目的ラベルを取得します。
     */
    protected CLabel getRiyouMokutekilabel() {
        if (this.riyouMokutekilabel == null) {
            this.riyouMokutekilabel = new PropertyLabel();
            this.riyouMokutekilabel.setLocation(new Point(395, 27));
            ((PropertyLabel) this.riyouMokutekilabel).setOperator(this.getRiyouMokutekiPropertyOperator());
            this.riyouMokutekilabel.setSize(new Dimension(455, 21));
        }
        return this.riyouMokutekilabel;
    }

    /**
     * 教師ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getKyosyIlabel() {
        if (this.kyoinIlabel == null) {
            this.kyoinIlabel = new CItemLabel();
            this.kyoinIlabel.setLocation(new Point(0, 54));
            this.kyoinIlabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.kyosy");
            this.kyoinIlabel.setSize(new Dimension(111, 21));
            // Hidden by default; changeKyosyLayout is the only method here that makes this caption
            // and its value visible.
            this.kyoinIlabel.setVisible(false);
        }
        return this.kyoinIlabel;
    }

    /**
     * 教師ラベルを取得します。
     */
    protected CLabel getKyosyLabel() {
        if (this.kyosyLabel == null) {
            this.kyosyLabel = new PropertyLabel();
            this.kyosyLabel.setLocation(new Point(117, 54));
            // Unlike the date-time and purpose labels, this one sets a property name as well as an
            // operator, the operator being built on TantoKyoinDisplayType.
            this.kyosyLabel.setMappingFromPropertyName("kogiTantoList");
            ((PropertyLabel) this.kyosyLabel).setOperator(this.getKyosyPropertyOperator());
            this.kyosyLabel.setSize(new Dimension(740, 21));
            this.kyosyLabel.setVisible(false);
        }
        return this.kyosyLabel;
    }

    /**
     * 教師ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Object> getKyosyPropertyOperator() {
        if (this.kyosyPropertyOperator == null) {
            this.kyosyPropertyOperator = new DisplayTypePropertyOperator(new TantoKyoinDisplayType());
        }
        return this.kyosyPropertyOperator;
    }

    /**
     * 教師を表示するようにレイアウトを変更します。
     */
    public void changeKyosyLayout() {
        // Adds one 27-pixel row (109 + 27 = 136). The remark (supplement) pair moves from y 54 to
        // 81 and the remark pair moves from 81 to 108, which frees y 54 for the teacher pair
        // before it is shown. Calling this twice sets the same values again, and nothing here
        // restores the original layout.
        this.setSize(new Dimension(840, 136));
        this.getBikoutxtIlabel().setLocation(new Point(0, 81));
        this.getBikoutxtlabel().setLocation(new Point(117, 81));
        this.getRemarkIlabel().setLocation(new Point(0, 108));
        this.getRemarklabel().setLocation(new Point(117, 108));
        this.getKyosyIlabel().setVisible(true);
        this.getKyosyLabel().setVisible(true);
    }

    /**
     * 備考(補足)ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getBikoutxtIlabel() {
        if (this.bikoutxtIlabel == null) {
            this.bikoutxtIlabel = new CItemLabel();
            // In the default layout this shares y 54 with the hidden teacher caption;
            // changeKyosyLayout moves it to 81.
            this.bikoutxtIlabel.setLocation(new Point(0, 54));
            this.bikoutxtIlabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.bikoutxt");
            this.bikoutxtIlabel.setSize(new Dimension(111, 21));
        }
        return this.bikoutxtIlabel;
    }

    /**
     * 備考(補足)ラベルを取得します。
     */
    protected CLabel getBikoutxtlabel() {
        if (this.bikoutxtlabel == null) {
            this.bikoutxtlabel = new CLabel();
            this.bikoutxtlabel.setLocation(new Point(117, 54));
            this.bikoutxtlabel.setMappingFromPropertyName("bikoutxt");
            this.bikoutxtlabel.setSize(new Dimension(579, 21));
        }
        return this.bikoutxtlabel;
    }

    /**
     * 備考ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getRemarkIlabel() {
        if (this.remarkIlabel == null) {
            this.remarkIlabel = new CItemLabel();
            // In the default layout this is the last row; changeKyosyLayout moves it to 108.
            this.remarkIlabel.setLocation(new Point(0, 81));
            this.remarkIlabel.setMessage("jgyoschu.actiondialog.jyugyoinfo.ilabel.remark");
            this.remarkIlabel.setSize(new Dimension(111, 21));
        }
        return this.remarkIlabel;
    }

    /**
     * 備考ラベルを取得します。
     */
    protected CLabel getRemarklabel() {
        if (this.remarklabel == null) {
            this.remarklabel = new CLabel();
            this.remarklabel.setLocation(new Point(117, 81));
            this.remarklabel.setMappingFromPropertyName("remark");
            this.remarklabel.setSize(new Dimension(579, 21));
        }
        return this.remarklabel;
    }

    /**
     * 授業日時ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Object> getDateTimePropertyOperator() {
        if (this.dateTimePropertyOperator == null) {
            // Created on the first call and then cached, so the date-time label and any later
            // caller share one operator.
            this.dateTimePropertyOperator = new JyugyoDateTimePropertyOperator<Object>();
        }
        return this.dateTimePropertyOperator;
    }

    /**
     * 開講ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Object> getKyostPropertyOperator() {
        if (this.kyostPropertyOperator == null) {
            this.kyostPropertyOperator = new CollectionPropertyOperator<Object>("kyosts", "kstnamR");
        }
        return this.kyostPropertyOperator;
    }

    /**
     * 利用目的ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Object> getRiyouMokutekiPropertyOperator() {
        if (this.riyouMokutekiPropertyOperator == null) {
            this.riyouMokutekiPropertyOperator = new DisplayTypePropertyOperator(
                    (DisplayType) new RiyouMokutekiDisplayType());
        }
        return this.riyouMokutekiPropertyOperator;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Maps the response into every child component, the hidden teacher label included, so the
        // check below sees the teacher text that was just mapped.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // An empty teacher text is replaced by the message key noChangeKyosy. The caller always
        // gets back the same response object it passed in.
        if (StringUtil.isEmpty(this.getKyosyLabel().getText())) {
            this.getKyosyLabel().setMessage("jgyoschu.actiondialog.jyugyoinfo.label.noChangeKyosy");
        }
        return response;
    }
}
