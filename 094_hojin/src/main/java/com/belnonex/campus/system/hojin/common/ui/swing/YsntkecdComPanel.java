/*
 * Shows a venue combo and a prediction-type combo in two rows. Choosing a venue reloads the type
 * list for that venue, the stored year and an import category read from the user environment. Item
 * listeners on both combos run kaisyocdComboBoxAction and ysntkecdComboBoxAction, which store the
 * chosen codes in fields and fire "kaisyocd" and "ysntkecd" events through a lazily created
 * PropertyChangeSupport. A listener added to the panel is registered both on the component and on
 * that support, so it receives these events. systemkn must be set before initialize runs, because
 * the venue combo is built with it.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

/**
 * 開催場コード＋予想タイプコードを検索条件とするコンボボックスを持つコンポーネントです。
 * レイアウトは開催場とタイプの2行となります。<br>
 */
public class YsntkecdComPanel extends CPanel
        implements RequestMapper {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 1690212227400177371L;

    /**
     * 開催場コードラベル。
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 開催場コードコンボボックス。
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    /**
     * 予想タイプコードラベル。
     */
    private CItemLabel ysntkecdItemLabel;

    /**
     * 予想タイプコードコンボボックス。
     */
    private BeanListComboBox<HYsntk> ysntkecdComboBox;

    /**
     * 条件パネルとして使用するか否か.<br>
     * trueかつ選択必須の場合は未選択値を表示しない
     */
    private boolean useConditionPanel;

    /**
     * バウンドサポートのハンドル
     */
    private PropertyChangeSupport boundSupport;

    /**
     * 選択中の開催場コード
     */
    private String selectedKaisyocd;

    /**
     * 選択中の予想タイプコード
     */
    private String selectedYsntkecd;

    /**
     * 開催年
     */
    private Integer kaikenen;

    /**
     * システム区分
     */
    private String systemkn;

    /**
     * 予想タイプマスタの取込区分
     */
    private String ytkkgskn;

    /**
     * コンストラクタ。
     * @param systemkn システム区分
     */
    public YsntkecdComPanel(Kubun systemkn)
    {
        this(systemkn.getValue());
    }

    /**
     * コンストラクタ。
     * @param systemkn システム区分
     */
    public YsntkecdComPanel(String systemkn)
    {
        super();

        // This is assigned before initialize, because getKaisyocdComboBox is first called there
        // and passes systemkn to the venue combo's constructor.
        this.systemkn = systemkn;
        this.initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize()
    {
        // ---------------------------
        // 画面レイアウト
        // ---------------------------
        this.setSize(new Dimension(289, 48));

        this.add(this.getKaisyocdItemLabel());
        this.add(this.getKaisyocdComboBox());

        this.add(this.getYsntkecdItemLabel());
        this.add(this.getYsntkecdComboBox());

        // Reads "ytkkgskn" from the user's environment under UNYOU_KAIKEI, with the SETTEIKN_NO
        // value given as the default argument. rebuildYsntkecdComboBox passes the result to the
        // type lookup.
        this.setYtkkgskn(UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KAIKEI, "ytkkgskn",
                KubunHojin.SETTEIKN_NO.getValue()));
    }

    /**
     * 開催場コードラベルをインスタンス化して返します。
     *
     * @return 開催場コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel()
    {
        if (this.kaisyocdItemLabel == null)
        {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(0, 0));
            this.kaisyocdItemLabel
                    .setMessage("ysntkecdcompanel.ilabel.kaisyocd");
        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 開催場コードコンボボックスを生成して返します。
     * @return 開催場コードコンボボックス
     */
    public HojnKaisyocdComComboBox getKaisyocdComboBox()
    {
        if (this.kaisyocdComboBox == null)
        {
            this.kaisyocdComboBox = new HojnKaisyocdComComboBox(this.systemkn);
            this.kaisyocdComboBox.setLocation(new Point(87, 0));
            this.kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            this.kaisyocdComboBox.setName(this.getKaisyocdItemLabel()
                    .getText());
            this.kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            this.kaisyocdComboBox.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    JComboBox comboBox = (JComboBox) e.getSource();
                    // Swing reports a move from one entry to another as DESELECTED for the old
                    // entry and then SELECTED for the new one. Acting only on SELECTED therefore
                    // runs the action once per change. A DESELECTED with index -1 means the
                    // selection was cleared, and the type list must still be reset then.
                    if (e.getStateChange() == ItemEvent.SELECTED
                            || (e.getStateChange() == ItemEvent.DESELECTED && comboBox
                                    .getSelectedIndex() == -1))
                    {
                        YsntkecdComPanel.this.kaisyocdComboBoxAction();
                    }
                }
            });
        }

        return this.kaisyocdComboBox;
    }

    /**
     * 予想タイプコードラベルをインスタンス化して返します。
     *
     * @return 予想タイプコードラベル
     */
    protected CItemLabel getYsntkecdItemLabel()
    {
        if (this.ysntkecdItemLabel == null)
        {
            this.ysntkecdItemLabel = new CItemLabel();
            this.ysntkecdItemLabel.setLocation(new Point(0, 27));
            this.ysntkecdItemLabel
                    .setMessage("ysntkecdcompanel.ilabel.ysntkecd");
        }
        return this.ysntkecdItemLabel;
    }

    /**
     * 予想タイプコードコンボボックスを生成して返します。
     * @return 予想タイプコードコンボボックス
     */
    public BeanListComboBox<HYsntk> getYsntkecdComboBox()
    {
        if (this.ysntkecdComboBox == null)
        {
            this.ysntkecdComboBox = new BeanListComboBox<HYsntk>();
            this.ysntkecdComboBox.setBounds(new Rectangle(87, 27,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ysntkecdComboBox.setPropertyNameForDisplay("ystnamR");
            this.ysntkecdComboBox.setMappingPropertyName("ysntkecd");
            this.ysntkecdComboBox.setMappingToItemPropertyName("ysntkecd");
            this.ysntkecdComboBox.setName(this.getYsntkecdItemLabel()
                    .getText());
            this.ysntkecdComboBox.setDisplayFirstEmptyItem(true);
            // Disabled until a venue is chosen; rebuildYsntkecdComboBox enables it only while the
            // venue combo reports a selection.
            this.ysntkecdComboBox.setEnabled(false);

            this.ysntkecdComboBox.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    JComboBox comboBox = (JComboBox) e.getSource();
                    // This uses the same filter as the venue combo: one action per change, plus
                    // one when the selection is cleared.
                    if (e.getStateChange() == ItemEvent.SELECTED
                            || (e.getStateChange() == ItemEvent.DESELECTED && comboBox
                                    .getSelectedIndex() == -1))
                    {
                        YsntkecdComPanel.this.ysntkecdComboBoxAction();
                    }
                }
            });
        }

        return this.ysntkecdComboBox;
    }

    /**
     * 条件パネルとして使用するか否かを取得する.<br>
     * @return 条件パネルとして使用する場合true
     */
    public boolean isUseConditionPanel()
    {
        return useConditionPanel;
    }

    /**
     * 条件パネルとして使用するか否かを設定する<br>
     * @param useConditionPanel 条件パネルとしての使用有無
     */
    public void setUseConditionPanel(boolean useConditionPanel)
    {
        this.useConditionPanel = useConditionPanel;
    }

    /**
     * 現在指示中の場コードを返します。
     *
     * @return 場コード
     */
    public String getKaisyocd()
    {
        // Reads the code straight from the venue combo's selected code, not from the
        // selectedKaisyocd field.
        return this.getKaisyocdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
    }

    /**
     * 開催場コードを選択します。
     *
     * @param kaisyocd 開催場コード
     */
    public void setSelectedKaisyocd(String kaisyocd)
    {
        this.getKaisyocdComboBox().setSelectedCode(kaisyocd);
    }

    /**
     * 現在指定中の予想タイプコードを返します。
     *
     * @return 予想タイプコード
     */
    public String getYsntkecd()
    {
        if(this.getYsntkecdComboBox().getSelectedBean() == null){
            return null;
        }
        return ((HYsntk)this.getYsntkecdComboBox().getSelectedBean())
            .getYsntkecd();
    }

    /**
     * 現在指示中の予想タイプのmokbunknを返します。
     *
     * @return mokbunkn
     */
    public String getMokbunkn()
    {
        // Same null handling as getYsntkecd: with no bean selected, it returns null.
        if(this.getYsntkecdComboBox().getSelectedBean() == null){
            return null;
        }
        return ((HYsntk)this.getYsntkecdComboBox().getSelectedBean())
            .getMokbunkn();
    }

    /**
     * 予想タイプマスタの取込区分を取得する.<br>
     * @return the ytkkgskn
     */
    public String getYtkkgskn()
    {
        return ytkkgskn;
    }

    /**
     * 予想タイプマスタの取込区分を設定する<br>
     * @param ytkkgskn の予想タイプマスタの取込区分
     */
    public void setYtkkgskn(String ytkkgskn)
    {
        this.ytkkgskn = ytkkgskn;
    }

    /**
     * 開催年を設定する<br>
     * 開催年が変化した場合は予想タイプコードコンボボックスを再構築する<br>
     * @param kaikenen 開催年
     */
    public void setKaikenen(Integer kaikenen) {
        //開催年に変化があった場合のみ処理する
        if (this.kaikenen == null? kaikenen != null
                : !this.kaikenen.equals(kaikenen)) {
            // The null-safe comparison above means null to 2020, 2020 to null, or 2020 to 2021
            // stores the year and reloads the type list. 2020 to 2020 or null to null does
            // nothing.
            this.kaikenen = kaikenen;
            //キーが変化した後の再設定
            rebuildYsntkecdComboBox();
        }
    }

    /**
     * 場コードコンボボックスでアクションがあった場合に呼び出されます。<br>
     * 予想タイプコードコンボボックスをリロードします。<br>
     *
     */
    protected void kaisyocdComboBoxAction() {
        // The old code is kept so the event carries both values. PropertyChangeSupport fires
        // nothing when old and new are equal and non-null, so reselecting the same venue notifies
        // no one. The field is updated before the rebuild, because rebuildYsntkecdComboBox reads
        // selectedKaisyocd. The event fires last, so listeners see the reloaded type list.
        String oldKaisyocd = this.selectedKaisyocd;
        //コンボボックスの内容を更新
        this.selectedKaisyocd = this.getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
        //予想タイプコードを更新
        this.rebuildYsntkecdComboBox();
        //イベントを発行
        this.getBoundSupport().firePropertyChange("kaisyocd",oldKaisyocd,this.selectedKaisyocd);
    }

    /**
     * 予想タイプコンボボックスをリロードすることによって、
     * 予想タイプマスタの情報を更新します。<br>
     */
    protected void rebuildYsntkecdComboBox() {
        // With no venue selected, the list stays empty, so the type combo is cleared and disabled
        // instead of keeping the previous venue's types. Otherwise the list is fetched by venue,
        // year, import category and system, and kaikenen is passed as is, even when null.
        boolean isSelected = this.getKaisyocdComboBox().isSelected();
        List<HYsntk> hysntkList = new ArrayList<HYsntk>();
        if (isSelected == true) {
            hysntkList = HYsntkUtil.getHYsntkList(selectedKaisyocd, kaikenen, getYtkkgskn(), systemkn);
        }
        this.getYsntkecdComboBox().setEnabled(isSelected);
        this.getYsntkecdComboBox().setBeanList(hysntkList);
    }

    /**
     * 予想タイプコードコンボボックスでアクションがあった場合に呼び出されます。
     *
     */
    protected void ysntkecdComboBoxAction() {
        String oldYsntkecd = this.selectedYsntkecd;
        if (this.getYsntkecdComboBox().getSelectedBean() == null) {
            // A null code here reaches listeners as the new value; the subclass reacts to it by
            // disabling and emptying its third combo.
            this.selectedYsntkecd = null;
        }else{
            this.selectedYsntkecd = ((HYsntk)this.getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
        }
        this.getBoundSupport().firePropertyChange("ysntkecd",oldYsntkecd,this.selectedYsntkecd);
    }

    /**
     * 選択必須かどうか指定します。<br>
     *
     * @param required 設定:trueは「必須」を指示<br>
     */
    public void setInputRequired(boolean required) {
        // Both combos always get the same required flag. For example, a required condition panel
        // hides the blank entry in both, while a required selection outside a condition panel
        // keeps it.
        this.getKaisyocdComboBox().setInputRequired(required);
        this.getYsntkecdComboBox().setInputRequired(required);

        //条件パネルで選択必須の場合だけ未選択値を表示しない
        if(this.isUseConditionPanel() && required) {
            this.getKaisyocdComboBox().setDisplayFirstEmptyItem(false);
            this.getYsntkecdComboBox().setDisplayFirstEmptyItem(false);
        }
        else {
            this.getKaisyocdComboBox().setDisplayFirstEmptyItem(true);
            this.getYsntkecdComboBox().setDisplayFirstEmptyItem(true);
        }
    }

    /**
     * 開催場コンボボックスのEnableフラグを設定する<br>
     * @param enabled 設定有無
     */
    public void setEnabledKaisyocdComboBox(boolean enabled)
    {
        this.getKaisyocdComboBox().setEnabled(enabled);
    }

    /**
     * プロパティ変更通知機能の追加
     * @see java.awt.Component#addPropertyChangeListener(
     * 				java.beans.PropertyChangeListener)
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // The listener goes on the component's own support for standard property events and on
        // boundSupport for "kaisyocd" and "ysntkecd". Removal below mirrors this on both.
        super.addPropertyChangeListener(l);
        this.getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * プロパティ変更通知機能の削除
     * @see java.awt.Component#removePropertyChangeListener(
     * 				java.beans.PropertyChangeListener)
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        this.getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * バウンドサポートのハンドルを返します。<br>
     * (未設定の場合は初期設定して返す)
     * @return boundSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created on first use, so registration and firing work whichever of them happens first.
        if (this.boundSupport == null) {
            this.boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * I/FオブジェクトにSwingコンポーネントを束縛します。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper
     *          #mappingToRequest(Object)
     * @param <T> I/Fオブジェクトのクラスタイプ
     * @param request 束縛対象のI/Fオブジェクト
     * @return 束縛後のI/Fオブジェクト
     * @throws IllegalArgumentException 指定可能なクラスタイプ以外の場合
     */
    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // Every child component is passed, so in a subclass that adds its own combo, that combo is
        // mapped as well.
        return (T) SwingUtil.mappingComponentsToRequest(
                request, this.getComponents());
    }
}
