/*
 * Lets the user pick a year-school code for a context made of a school code, a system code and a
 * year, and fills a MobunTable for that choice. Callers pass the context to buildList; only when
 * it differs from the stored one does the panel store it and reload the combo from
 * KaikMobunComAppService, or empty and disable the combo when any part is null. Selecting an entry
 * in the combo, or clearing it, rebuilds the table from the stored context plus the selected code.
 * Property change listeners are attached to both the panel and the table, so changes made inside
 * the table reach the same listeners.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.app.KaikMobunComAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * 開設共通部品：配点画面部品（Panel）<br>.
 * 開設共通部品（配点画面部品（Panel））を表す。 <br>
 */
public class MobunPanel extends CPanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = -8704482264443761931L;

    /** 年次学校ア細目ラベル. */
    private CItemLabel ysnsyocdItemLabel;

    /** 年次学校コードコンボボックス. */
    private BeanListComboBox<HYsntk> ysnsyocdComboBox;

    /** 配点等設定テーブル. */
    private MobunTable mobunTable;

    /** 開催校コード. */
    private String kaisyocd;

    /** 年次体系コード. */
    private String ysntkecd;

    /** 開講年度. */
    private Integer kaikenen;

    /**
     * コンストラクタ
     */
    public MobunPanel() {
        initialize();
    }

    /**
     * コンポーネントの初期化を行う。
     */
    protected void initialize() {
        // 542 by 237 leaves the combo row at y 0 and the table from y 27 down.
        this.setSize(new Dimension(542, 237));
        this.add(getYsnsyocdItemLabel());
        this.add(getYsnsyocdComboBox());
        this.add(getMobunTable());
    }

    /**
     * 年次学校ア細目ラベルを取得する。
     *
     * @return 年次学校ア細目ラベル
     */
    protected CItemLabel getYsnsyocdItemLabel() {
        if (ysnsyocdItemLabel == null) {
            ysnsyocdItemLabel = new CItemLabel();
            ysnsyocdItemLabel.setLocation(new Point(0, 0));
            ysnsyocdItemLabel.setMessage("mobunpanel.ilabel.ysnsyocd");
        }
        return ysnsyocdItemLabel;
    }

    /**
     * 年次学校コードコンボボックスを取得する。
     *
     * @return 年次学校コードコンボボックス
     */
    protected BeanListComboBox<HYsntk> getYsnsyocdComboBox() {
        if (ysnsyocdComboBox == null) {
            ysnsyocdComboBox = new BeanListComboBox<HYsntk>();
            // x 87 places the combo to the right of the item label.
            ysnsyocdComboBox.setBounds(new Rectangle(87, 0, 303, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysnsyocdComboBox.setPropertyNameForDisplay("ystnamC");
            ysnsyocdComboBox.setMappingPropertyName("ysnsyocd");
            ysnsyocdComboBox.setMappingToItemPropertyName("ysnsyocd");
            // The combo starts disabled and is only enabled by rebuildYsnsyocdComboBox once all
            // three context values are non-null.
            ysnsyocdComboBox.setInputRequired(true);
            ysnsyocdComboBox.setEnabled(false);
            // Uses the label's text as the component name, so the label is created and given its
            // message first.
            ysnsyocdComboBox.setName(getYsnsyocdItemLabel().getText());
            ysnsyocdComboBox.addItemListener(new ItemListener() {

                /**
                 * {@inheritDoc}
                 */
                public void itemStateChanged(ItemEvent e) {
                    JComboBox comboBox = (JComboBox) e.getSource();
                    // && binds tighter than ||, so the action runs on any SELECTED event, or on
                    // DESELECTED only when nothing stays selected (index -1, for example after the
                    // list is emptied); switching from one item to another therefore rebuilds the
                    // table once, on the SELECTED event.
                    if (e.getStateChange() == ItemEvent.SELECTED || e.getStateChange() == ItemEvent.DESELECTED && comboBox.getSelectedIndex() == -1) {
                        ysnsyocdComboBoxAction(); // コンボボックスActionを実行する
                    }
                }
            });
        }
        return ysnsyocdComboBox;
    }

    /**
     * 配点等設定テーブルを取得する。
     *
     * @return 配点等設定テーブル
     */
    protected MobunTable getMobunTable() {
        if (mobunTable == null) {
            mobunTable = new MobunTable();
            mobunTable.setLocation(new Point(0, 27));
        }
        return mobunTable;
    }

    /**
     * 年次学校コードコンボボックス変更Action
     */
    protected void ysnsyocdComboBoxAction() {
        // When no entry is selected, getSelectedYsnsyocd yields null and that null is passed to
        // the table.
        getMobunTable().buildList(getKaisyocd(), getYsntkecd(), getSelectedYsnsyocd(), getKaikenen());
    }

    /**
     * 配点リストを取得する。
     *
     * @return 配点リスト
     */
    public List<MobunTableData> getMobunResponseList() {
        return getMobunTable().getMobunTableDataList();
    }

    /**
     * 配点等設定テーブルのリストを生成する。
     *
     * @param kaisyocd 開催校コード
     * @param ysntkecd 年次体系コード
     * @param kaikenen 開講年度
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // If nothing changed, the combo is not reloaded and the current selection and table
        // contents stay as they are.
        if (isChanged(kaisyocd, ysntkecd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            this.kaikenen = kaikenen;
            rebuildYsnsyocdComboBox();
        }
    }

    /**
     * パラメータが前回のコールから変更されているか否かの判定を行う。
     *
     * @param kaisyocd 開催校コード
     * @param ysntkecd 年次体系コード
     * @param kaikenen 開講年度
     * @return 変更されていればtrue、前回の内容と同じであればfalse
     */
    protected boolean isChanged(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Each check ORs into the flag, so one differing value is enough to return true.
        boolean isChanged = false;

        // 開催校コードの判定
        isChanged |= StringUtil.isEmpty(this.kaisyocd) ? StringUtil.notEmpty(kaisyocd) : !this.kaisyocd.equals(kaisyocd);

        // 年次体系コードの判定
        isChanged |= StringUtil.isEmpty(this.ysntkecd) ? StringUtil.notEmpty(ysntkecd) : !this.ysntkecd.equals(ysntkecd);

        // 開講年度の判定
        isChanged |= this.kaikenen == null ? kaikenen != null : !this.kaikenen.equals(kaikenen);

        return isChanged;
    }

    /**
     * 年次学校コードコンボボックスを再構築する。
     */
    protected void rebuildYsnsyocdComboBox() {
        // Only null is checked, so an empty string stored by buildList still enables the combo and
        // is passed to the service.
        if (getKaisyocd() != null && getYsntkecd() != null && getKaikenen() != null ) {
            getYsnsyocdComboBox().setEnabled(true);
            getYsnsyocdComboBox().setBeanList(getKaikMobunComAppService().findHYsntk(getKaisyocd(), getYsntkecd(), getKaikenen()));
        } else {
            // Setting an empty list clears entries left over from the previous context before the
            // combo is disabled.
            getYsnsyocdComboBox().setBeanList(new ArrayList<HYsntk>());
            getYsnsyocdComboBox().setEnabled(false);
        }
    }

    /**
     * 開催校コードを取得する。
     *
     * @return 開催校コード
     */
    protected String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 年次体系コードを取得する。
     *
     * @return 年次体系コード
     */
    protected String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 開講年度を取得する。
     *
     * @return 開講年度
     */
    protected Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開設共通部品AppServiceを取得する。
     *
     * @return 開設共通部品AppService
     */
    protected KaikMobunComAppService getKaikMobunComAppService() {
        // The service is looked up from the registry on every call and cast to the requested type.
        return (KaikMobunComAppService) ApplicationServiceRegistry.getServiceObject(KaikMobunComAppService.class);
    }

    /**
     * 年次学校ア細目コンボボックスで選択されている年次学校ア細目コードを取得する。
     *
     * @return 選択されている年次学校ア細目コード
     */
    protected String getSelectedYsnsyocd() {
        // isInputed guards the call to getSelectedBean, so no bean is read while nothing is
        // chosen.
        if (getYsnsyocdComboBox().isInputed()) {
            return getYsnsyocdComboBox().getSelectedBean().getYsnsyocd();
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        super.addPropertyChangeListener(l);
        // Registering on the table as well lets the table's own property changes reach listeners
        // added to this panel.
        getMobunTable().addPropertyChangeListener(l);
    }

    /**
     * {@inheritDoc}
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        // Removes the listener from both places, mirroring addPropertyChangeListener.
        getMobunTable().removePropertyChangeListener(l);
    }

}
