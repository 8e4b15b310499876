/*
 * Builds a row with a label and three cascading combo boxes that pick up to three sort keys, and
 * turns the picks into a CrclmKougiRequest.SORT array. A pick in the first combo refills the
 * second with every mode except that one. A pick in the second refills the third without either
 * earlier pick, and choosing NONE empties the combos after it. getSorts reads the combos from left
 * to right and stops at the first NONE. mappingToRequest writes that array onto a request under
 * mappingToPropertyName, and clear returns the panel to its starting state.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * シラバス閲覧ダウンロードメイン
 * のソートを選択する
 *
 */
public class SlbsSbddSortPanel extends CPanel implements StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -8334935659086057670L;

    /** ソートラベル */
    private CItemLabel sortLabel;

    /** ソート順番１コンボ */
    private CComboBox sort1ComboBox;

    /** ソート順番２コンボ */
    private CComboBox sort2ComboBox;

    /** ソート順番3コンボ */
    private CComboBox sort3ComboBox;

    /** マッピング先プロパティ */
    private String mappingToPropertyName = "sorts";

    /**
     * Constructor.
     * Creates a new instance of this class.
     */
    public SlbsSbddSortPanel() {
        super();
        // All components are built during construction; each combo getter creates its box lazily
        // on the first call.
        initialize();
    }

    /**
     * 画面部品の初期化を行う。
     */
    protected void initialize() {
        sortLabel = new CItemLabel();
        sortLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        // The label spans x 0 to 81, and the combos start at 87, 174 and 261, each 81 wide with a
        // 6 pixel gap, so the last one ends at 342, the panel's bounds width.
        sortLabel.setBounds(new Rectangle(0, 0, 81, 21));
        sortLabel.setMessage("slbssbdd.label.sort");

        this.setPreferredSize(new Dimension(288, 21));
        this.setBounds(new Rectangle(0, 0, 342, 21));

        this.add(sortLabel, null);
        this.add(getSort1ComboBox(), null);
        this.add(getSort2ComboBox(), null);
        this.add(getSort3ComboBox(), null);

        // Only the first combo is filled at start; the second and third stay empty until the combo
        // before them gets a pick.
        this.setSelectableInputModeAll(getSort1ComboBox());
    }

    /**
     * ソート１コンボ
     * @return SORT1コンボ
     */
    protected CComboBox getSort1ComboBox() {
        if (this.sort1ComboBox == null) {
            this.sort1ComboBox = new CComboBox();
            // Each combo has its own mapping name, sort1 to sort3, separate from the panel-level
            // mappingToPropertyName used by mappingToRequest.
            this.sort1ComboBox.setMappingPropertyName("sort1");
            this.sort1ComboBox.setBounds(new Rectangle(87, 0, 81, 21));
            this.sort1ComboBox.setDisplayFirstEmptyItem(true);
            // Changes in the first combo drive the second combo's contents; the third combo has no
            // listener and ends the chain.
            this.sort1ComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    stateChangedSort1ComboBox();
                }
            });
        }
        return this.sort1ComboBox;
    }

    /**
     * ソート２コンボ
     * @return SORT2コンボ
     */
    protected CComboBox getSort2ComboBox() {
        if (this.sort2ComboBox == null) {
            this.sort2ComboBox = new CComboBox();
            this.sort2ComboBox.setMappingPropertyName("sort2");
            this.sort2ComboBox.setBounds(new Rectangle(174, 0, 81, 21));
            this.sort2ComboBox.setDisplayFirstEmptyItem(true);
            this.sort2ComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    stateChangedSort2ComboBox();
                }
            });
        }
        return this.sort2ComboBox;
    }

   /**
    * ソート３コンボ
    * @return SORT3コンボ
    */
   protected CComboBox getSort3ComboBox() {
       if (this.sort3ComboBox == null) {
           this.sort3ComboBox = new CComboBox();
           this.sort3ComboBox.setMappingPropertyName("sort3");
           this.sort3ComboBox.setBounds(new Rectangle(261, 0, 81, 21));
           this.sort3ComboBox.setDisplayFirstEmptyItem(true);
       }
       return this.sort3ComboBox;
   }

   /**
    * ソートコンボボックスの状態変更。
    */
   protected void stateChangedSort1ComboBox() {

       // The cast relies on the combo holding SlbsSbddSortTypeMode values, as added by
       // setSelectableInputMode.
       SlbsSbddSortTypeMode mode = (SlbsSbddSortTypeMode) this.getSort1ComboBox().getSelectedItem();
       // 選択なし以外選択された場合
       if (mode != SlbsSbddSortTypeMode.NONE) {

           // Combo two is rebuilt from the full list before the removal, so a mode left out after
           // an earlier pick comes back; picking GAKKI, then KOUGICD, in combo one leaves combo
           // two with every mode but KOUGICD.
           this.setSelectableInputModeAll(this.getSort2ComboBox());

           // ２コンボの選択肢から選択済みのものを削除
           this.getSort2ComboBox().removeItem(mode);

       } else {
           // Choosing NONE clears both later combos, so no key can be chosen after a gap.
           this.getSort2ComboBox().removeAllItems();
           this.getSort3ComboBox().removeAllItems();
       }
   }

   /**
    * ソートコンボボックスの状態変更。
    */
   protected void stateChangedSort2ComboBox() {

       SlbsSbddSortTypeMode mode = (SlbsSbddSortTypeMode) this.getSort2ComboBox().getSelectedItem();
       // 選択なし以外選択された場合
       if (mode != SlbsSbddSortTypeMode.NONE) {

           // Combo three is rebuilt in full before the removals, so exclusions from earlier picks
           // do not carry over.
           this.setSelectableInputModeAll(this.getSort3ComboBox());

           // ３コンボの選択肢から１コンボと２コンボで選択済みのものを削除
           this.getSort3ComboBox().removeItem(this.getSort1ComboBox().getSelectedItem());
           // With combo one on KAIKOUSAKI and combo two on GAKKI, combo three ends up offering
           // NONE, KOUGICD, KOUGINAME, FORMNUM and SORT_NO.
           this.getSort3ComboBox().removeItem(mode);

       } else {
           this.getSort3ComboBox().removeAllItems();
       }
   }
    /**
        * イベントの活動化状態を変更する。
        * @param enabled true の場合イベントが活動化される。
        */
        @Override
        public void setEnabled(boolean enabled) {
            // Only the three combos change state; super is not called, so the panel's own enabled
            // flag stays as it was.
            this.getSort1ComboBox().setEnabled(enabled);
            this.getSort2ComboBox().setEnabled(enabled);
            this.getSort3ComboBox().setEnabled(enabled);
        }

        /**
         * 画面部品を初期化する。
         */
        @Override
        public void clear() {
            // Resets the first pick, refills combo one with every mode and empties the later
            // combos, which stay blank until combo one changes again.
            this.getSort1ComboBox().setSelectedIndex(0);
            this.setSelectableInputModeAll(this.getSort1ComboBox());
            this.getSort2ComboBox().removeAllItems();
            this.getSort3ComboBox().removeAllItems();
        }

        /**
         * ソート条件の選択IndexからSORTを返す。
         * @return ソート条件
         */
        public CrclmKougiRequest.SORT[] getSorts() {

            // The combos are read in order one, two, three, so the array order is the sort
            // priority.
            List<CComboBox> combos = new ArrayList<CComboBox>();
            combos.add(this.getSort1ComboBox());
            combos.add(this.getSort2ComboBox());
            combos.add(this.getSort3ComboBox());

            List<CrclmKougiRequest.SORT> list = new ArrayList<CrclmKougiRequest.SORT>();
            for(CComboBox combo : combos) {
                SlbsSbddSortTypeMode mode = (SlbsSbddSortTypeMode) combo.getSelectedItem();
                if(mode == SlbsSbddSortTypeMode.NONE) {
                    // Stops at the first NONE: with combo one on GAKKI and combo two on NONE the
                    // result is just GAKKI, whatever combo three shows, and with combo one on NONE
                    // the array is empty.
                    break;
                }
                list.add(mode.getSort());
            }
            // No picks give a zero-length array, not null; CrclmKougiResponseComparator then
            // treats every pair as equal, while SyllabusTargetComparator uses its default order.
            return list.toArray(new CrclmKougiRequest.SORT[0]);
        }

        /**
         * RequestにSORTをマッピングする。
         * @param req リクエスト
         * @return リクエスト
         * @throws IllegalArgumentException
         */
        @Override
        public <T> T mappingToRequest(T req) throws IllegalArgumentException {

            // プロパティに値を設定する
            PropertyUtil.setProperty(req, this.getMappingToPropertyName(), this.getSorts());
            // Returns the same request object it was given, now holding the sort array under the
            // configured property name.
            return req;
        }

        /**
         * 指定されたコンボボックスの項目内容を設定する
         *  指定可能な全SORTが指定可能
         * @param combobox コンボボックス
         */
        public void setSelectableInputModeAll(CComboBox combobox) {
            // NONE comes first, then the six sortable modes in enum order, seven items in all.
            setSelectableInputMode(combobox,  SlbsSbddSortTypeMode.NONE,
                    SlbsSbddSortTypeMode.KAIKOUSAKI, SlbsSbddSortTypeMode.GAKKI, SlbsSbddSortTypeMode.KOUGICD, SlbsSbddSortTypeMode.KOUGINAME,
                    SlbsSbddSortTypeMode.FORMNUM, SlbsSbddSortTypeMode.SORT_NO);
        }
        /**
         * 指定されたコンボボックスの項目内容を設定する
         * @param combobox コンボボックス
         * @param typeModes 指定可能なSORT
         */
        public void setSelectableInputMode(CComboBox combobox, SlbsSbddSortTypeMode ...typeModes) {
            Assert.notNull(typeModes);
            // At least two modes are required, so a call with NONE alone fails the assertion.
            Assert.isTrue(1 < typeModes.length);
            // Existing items are cleared first, so each call replaces the list instead of adding
            // to it.
            combobox.removeAllItems();
            for(SlbsSbddSortTypeMode mode : typeModes) {
                combobox.addItem(mode);
            }
        }

        /**
         * @return the mappingToPropertyName
         */
        public String getMappingToPropertyName() {
            // Defaults to "sorts", the request property that mappingToRequest writes.
            return mappingToPropertyName;
        }

        /**
         * @param mappingToPropertyName the mappingToPropertyName to set
         */
        public void setMappingToPropertyName(String mappingToPropertyName) {
            // Changes which request property mappingToRequest writes the sort array to.
            this.mappingToPropertyName = mappingToPropertyName;
        }
}
