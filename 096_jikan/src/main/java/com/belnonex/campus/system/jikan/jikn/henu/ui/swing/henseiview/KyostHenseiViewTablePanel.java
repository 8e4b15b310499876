/*
 * Shows, for each Kyost row, a lamp for its reservation status and a landscape tooltip table of
 * the hensei terms tied to that room. The renderer takes the current Jikan and TermResource from
 * getLastMappingObject, asks the JiknHenuHenseiViewModel data model for the HenseiKyostStatus and
 * term list of the row's Kyost, and lets the IconLabel superclass draw the icon for that status.
 * Each term bean is wrapped in a BeanWrapper, whose extra getters fetch the Jikan, Kougi and Kyost
 * from the panel's data model, so tooltip columns can follow paths such as kougi.rsunamC or
 * kyost.kstnamC. The wrappers go into one lazily built PropertyTableModel that is cleared and
 * refilled on each render.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.IconLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.table.PropertyTableModel;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.KyostTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiKyostStatus;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

/**
 * 編成状態をアイコンとツールチップで表示する教室テーブルのサブクラス。
 * 
 */
public class KyostHenseiViewTablePanel extends KyostTablePanel {
  private static final long serialVersionUID = 7278978185606584148L;

  public KyostHenseiViewTablePanel() {
    // iconLabel is set by a field initializer, which runs before this constructor body, so it is
    // already present here. The three statuses get three different float triples, and a null
    // status reuses the triple of Opening.
    iconLabel.addIcon(HenseiKyostStatus.ReservedByMyself, "/img/lamp.png",
                      new float[] { 0f, 0f, 1f });
    iconLabel.addIcon(HenseiKyostStatus.Reserved, "/img/lamp.png",
                      new float[] { 1f, 0f, 0f });
    iconLabel.addIcon(HenseiKyostStatus.Opening, "/img/lamp.png",
                      new float[] { 1f, 1f, 1f });
    iconLabel.addIcon(null, "/img/lamp.png", new float[] { 1f, 1f, 1f });
    setRowHeaderRenderer(iconLabel);
  }

  private PropertyTableModel<BeanWrapper> beanModel;

  /**
   * ツールチップ表示用にHenseiTermBeanを包み、
   * 保持されたElementより教室を、JikanPKより時間・講義を引き込む。
   */
  public class BeanWrapper extends HenseiTermBean<String> {
    private static final long serialVersionUID = 8995672785346178210L;

    /**
     * Every accessor below reads and writes the wrapped bean, so changes made through the wrapper
     * land in that bean.
     */
    public BeanWrapper(HenseiTermBean<String> bean) {
      this.bean = bean;
    }

    /**
     * 該当表データのKougiを引き込む。<br>
     * このメソッドではJikan経由なのでDataModel上のKougiその物を返す。
     */
    public Kougi getKougi() {
      // Goes through getJikan, so a JikanPK with no Jikan in the data model ends in a
      // NullPointerException here.
      return getJikan().getKougi();
    }

    public Kyost getKyost() {
      // The element string is the key into the data model's Kyost map, and the cast assumes the
      // value stored under it is a Kyost.
      return (Kyost)KyostHenseiViewTablePanel.this.getDataModel().getKyostMap()
        .get(bean.getElement());
    }

    public Jikan getJikan() {
      // Qualified with the outer instance because BeanWrapper is an inner class of the panel; the
      // bean's JikanPK is resolved against the panel's current data model.
      return KyostHenseiViewTablePanel.this.getDataModel().getJikan(bean.getJikanPK());
    }

    /**
     * equals and hashCode delegate to the wrapped bean, so a wrapper compares and hashes like the
     * bean it holds.
     */
    public boolean equals(Object other) {
      return bean.equals(other);
    }

    public String getElement() {
      return bean.getElement();
    }

    public String getJigenkn() {
      return bean.getJigenkn();
    }

    public JikanPK getJikanPK() {
      return bean.getJikanPK();
    }

    public String getJzengokn() {
      return bean.getJzengokn();
    }

    public String getKaksyukn() {
      return bean.getKaksyukn();
    }

    public String getKikankn() {
      return bean.getKikankn();
    }

    public String getKzengokn() {
      return bean.getKzengokn();
    }

    public Integer getRisyunen() {
      return bean.getRisyunen();
    }

    public String getYobikn() {
      return bean.getYobikn();
    }

    public int hashCode() {
      return bean.hashCode();
    }

    public void setElement(String element) {
      bean.setElement(element);
    }

    public void setJigenkn(String jigenkn) {
      bean.setJigenkn(jigenkn);
    }

    public void setJikanPK(JikanPK jikanPK) {
      bean.setJikanPK(jikanPK);
    }

    public void setJzengokn(String jzengokn) {
      bean.setJzengokn(jzengokn);
    }

    public void setKaksyukn(String kaksyukn) {
      bean.setKaksyukn(kaksyukn);
    }

    public void setKikankn(String kikankn) {
      bean.setKikankn(kikankn);
    }

    public void setKzengokn(String kzengokn) {
      bean.setKzengokn(kzengokn);
    }

    public void setRisyunen(Integer risyunen) {
      bean.setRisyunen(risyunen);
    }

    public void setYobikn(String yobikn) {
      bean.setYobikn(yobikn);
    }

    public String toString() {
      return bean.toString();
    }

    public HenseiTermBean<String> getBean() {
      return bean;
    }

    private HenseiTermBean<String> bean;
  }

  /**
   * Headers come from the SystemProperty message key TABLE_COLUMN, extended with kougijikan and
   * then the column name. Paths starting with jikanPK read the key through
   * DefaultPropertyOperator. Paths starting with kougi, jikan and kyost go through the BeanWrapper
   * getters above, and yobikn and jigenkn read the bean's own values.
   */
  protected PropertyTableModel<BeanWrapper> getBeanTableModel() {
    if (beanModel == null) {
      beanModel = new PropertyTableModel<BeanWrapper>();

      SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.TABLE_COLUMN
        .append("kougijikan");

      beanModel.addItem(msgProperty.append("risyunen").toString(),
                        new DefaultPropertyOperator("jikanPK.risyunen"));
      beanModel.addKubunItem(msgProperty.append("semekikn").toString(),
                             "jikanPK.semekikn", KubunCommonCategory.SEMESTER);
      beanModel
        .addItem(msgProperty.append("kougicd").toString(),
                 new DefaultPropertyOperator("jikanPK.kougicd"));
      beanModel
        .addItem(msgProperty.append("jikanNo").toString(),
                 new DefaultPropertyOperator("jikanPK.jikanNo"));
      beanModel.addItem(msgProperty.append("rsunamC").toString(),
                        "kougi.rsunamC");
      beanModel.addCodeItem(msgProperty.append("kkikancd").toString(),
                            "kougi.kkikancd", KubunKyomu.CODE_KIKAN);
      beanModel.addCodeItem(msgProperty.append("jkikancd").toString(),
                            "jikan.jkikancd", KubunKyomu.CODE_KIKAN);
      beanModel.addCodeItem(msgProperty.append("jyukeicd").toString(),
                            "kougi.jyukeicd", KubunKyomu.CODE_JYUGYOKEITAI);
      beanModel.addItem(msgProperty.append("syomeiC").toString(),
                        "kougi.kyosy.syomeiC");

      // Unlike the syomeiC column above, which follows the Kougi, this column gives
      // CollectionPropertyOperator the collection path jikan.jiktts and the item path
      // kyosy.syomeiC.
      beanModel.addItem(msgProperty.append("jikan").append("syomeiC")
                          .toString(),
                        new CollectionPropertyOperator("jikan.jiktts",
                                                       "kyosy.syomeiC"));

      beanModel.addItem(msgProperty.append("teiin").toString(), "kougi.teiin");
      beanModel.addCodeItem(msgProperty.append("kaisyocd").toString(),
                            "kougi.kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);

      beanModel.addKubunItem(msgProperty.append("yobikn").toString(), "yobikn",
                             KubunCommonCategory.YOBI);

      beanModel.addKubunItem(msgProperty.append("jigenkn").toString(),
                             "jigenkn", KubunKyomuCategory.JIGEN);

      beanModel.addItem(msgProperty.append("kyost.kyositcd").toString(),
                        "kyost.kyositcd");
      beanModel.addItem(msgProperty.append("kyost.kstnamC").toString(),
                        "kyost.kstnamC");
    }
    return beanModel;
  }

  private IconLabel<HenseiKyostStatus> iconLabel = new IconLabel<HenseiKyostStatus>() {
    private static final long serialVersionUID = 2351823111381219989L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus) {
      // The Jikan and TermResource come from getLastMappingObject, not from the row value, and a
      // null Jikan makes getComp_id throw.
      Jikan jikan = getLastMappingObject(Jikan.class);
      TermResource termResource = getLastMappingObject(TermResource.class);

      // The status depends on the Jikan key, the term resource and the row's Kyost together, so
      // the row value must be a Kyost and the data model a JiknHenuHenseiViewModel.
      HenseiKyostStatus status = ((JiknHenuHenseiViewModel)getDataModel()).getHenseiStatus(jikan.getComp_id(),

                                                                                 termResource,
                                                                                 (Kyost)value);

      // Passing the status lets the superclass pick the icon registered for it in the constructor.
      Component c = super.getListCellRendererComponent(list, status, index,
                                                       isSelected, cellHasFocus);
      if (c instanceof JComponent) {
        List<HenseiTermBean<String>> henseiList = ((JiknHenuHenseiViewModel)getDataModel()).getHenseiTermList(termResource,
                                                                                   (Kyost)value);
        // Locks on the JList, so renders that share this list don't interleave while clearing and
        // refilling the single shared bean model.
        synchronized (list) {

          // With no term list, the model is neither cleared nor refilled and the tooltip is not
          // set here.
          if (henseiList != null) {
            getBeanTableModel().clearData();
            // Each bean is wrapped so that the kougi, jikan and kyost column paths resolve through
            // BeanWrapper's getters.
            for (HenseiTermBean<String> bean : henseiList) {
              getBeanTableModel().addData(new BeanWrapper(bean));
            }
            ((JComponent)c).setToolTipText(toLandscapeHTML(getBeanTableModel()));
          }

        }
      }
      return c;
    }
  };

}
